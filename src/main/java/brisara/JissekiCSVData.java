package brisara;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingWorker;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.csv.CSVRecord;

/**
 * Builds the header rows for a CSV of results, one layout per service code given to printHeader.
 * The year, month, office and list of meisais are taken from Main when the object is built.
 */
public class JissekiCSVData extends SwingWorker<Void, Void> {

    Main main;
    DataBase db;
    JFrame frame;
    int year = 0;
    int month = 0;
    int date = 0;
    Office office ;
    ArrayList<KyuhuMeisai> meisais;
    String message = "";
    File file;
    JDialog dialog;
    ArrayList<JissekiRecord> jissekiRecords;   //実績テーブルからのデータの入れ物
    ArrayList<JikanRecord> jikanRecords;   //同上
    ArrayList<JissekiRecord> santeiJikanRecords; //同上
    ArrayList<JissekiJRecord> jissekiJRecords;   //同上
    ArrayList<JissekiMapRecord> jissekiMapRecords;   //同上
    ArrayList<JissekiRecord> syuruiRecords;
    ArrayList<SougeiRecord> sougeiRecords;
    ArrayList<SougeiRecord> sougeiDRecords;
    ArrayList<JissekiRecord> iryouRecords;
    ArrayList<JissekiRecord> juudo22Records;
    ArrayList<JissekiRecord> chiikiRenkeiRecords;
    ArrayList<JissekiRecord> nyuyokuRecords;
    ArrayList<JissekiRecord> kakutanRecords;
    ArrayList<JissekiRecord> kinkyuRecords;
    ArrayList<JissekiRecord> syutyuRecords;
    ArrayList<JissekiRecord> yakanJissekiRecords;
    ArrayList<YakanR03Record> yakanR03Records;
    ArrayList<JissekiRecord> taikyogoRecords;
    ArrayList<JissekiRecord> jiritu1Records;
    ArrayList<JissekiRecord> kazokuRecords;
    ArrayList<JikanRecord> kazokuJikanRecords;
    ArrayList<JissekiRecord> enchoRecords;
    ArrayList<JissekiRecord> senmonRecords;
    ArrayList<JissekiRecord> tuusyoRecords;
    ArrayList<JissekiRecord> kosapoRecords;
    ArrayList<JissekiRecord> jisapoRecords;
    ArrayList<JissekiRecord> kyoudokoudouRecords;
    ArrayList<JissekiRecord> jigyousyokanRecords;
    ArrayList<JissekiRecord> oyatuJissekiRecords;
    ArrayList<BikouRecord> bikouRecords;
    CSVRecord record;       //レコード行
    int rowNo;          //利用者一覧表の行取り出し用
    int j ;
    KyuhuMeisai meisai;
    User user;
    String dateStr = ""; //YYYY/MM/DDを格納
    String joukyou = "";    //”サービス提供の状況”項目の値を取り出す
    String sTimeStr = "";   //”開始時間”の値を取り出す
    String eTimeStr = "";   //”終了時間”の値を取り出す
    int ou = 0;         //同上
    int hk = 0;         //同上
    int ouD = 0;
    int hkD = 0;
    String syokujiStr = "";  //同上
    int iryou = 0;
    HashMap<User,ArrayList<String>> dateMap = new HashMap<>();
    HashMap<User,HashMap<Integer,Integer>> sokusin47Map = new HashMap<>();
    HashMap<User,ArrayList<String>> jiritu33Map = new HashMap<>();

    /**
     * In each pair, the _R06 array is the layout printHeader switches to when meisai.after(2024)
     * holds.
     */
    String[] array22 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "開始時間", "終了時間", "送迎加算 往", "復","訪問支援特別加算 時間数", "食事提供加算", "体験利用支援加算", "重度障害者支援加算(研修修了者)", "備考"};
    String[] array22_R06 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "開始時間", "終了時間", "算定時間数", "送迎加算 往", "復", "訪問支援特別加算 時間数", "食事提供加算", "体験利用支援加算", "入浴支援加算", "喀痰吸引等実施加算", "緊急時受入加算", "集中的支援加算", "備考"};
    ArrayList<String> header22 = new ArrayList<String>();
    String[] array33 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "住居外利用", "夜間支援等体制加算", "入院時支援特別加算", "帰宅時支援加算", "日中支援加算", "医療連携体制加算", "自立生活支援加算", "備考"};
    String[] array33_R06 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "住居外利用", "退去後支援", "夜間支援等体制加算", "入院時支援特別加算", "帰宅時支援加算", "日中支援加算", "医療連携体制加算", "自立生活支援加算(Ⅰ)", "自立生活支援加算(Ⅱ)", "集中的支援加算", "備考"};
    ArrayList<String> header33 = new ArrayList<String>();
    String[] array41 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "提供形態", "開始時間", "終了時間", "送迎加算 往", "復", "食事提供加算", "体験利用支援加算", "備考"};
    String[] array41_R06 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "提供形態", "開始時間", "終了時間", "送迎加算 往", "復", "食事提供加算", "体験利用支援加算", "緊急時受入加算", "集中的支援加算", "備考"};
    ArrayList<String> header41 = new ArrayList<String>();
    String[] array42 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "提供形態", "開始時間", "終了時間", "送迎加算 往", "復", "短期滞在加算(未対応)", "食事提供加算", "医療連携体制加算", "体験利用支援加算", "備考"};
    String[] array42_R06 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "提供形態", "開始時間", "終了時間", "送迎加算 往", "復", "短期滞在加算(未対応)", "食事提供加算", "医療連携体制加算", "体験利用支援加算", "緊急時受入加算", "集中的支援加算", "備考"};
    ArrayList<String> header42 = new ArrayList<String>();
    String[] array434 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "開始時間", "終了時間", "送迎加算 往", "復", "訪問支援特別加算 時間数", "食事提供加算", "医療連携体制加算", "通勤訓練加算(未対応)", "体験利用支援加算", "支援計画会議実施加算", "移行準備支援体制加算", "備考"};
    String[] array434_R06 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "開始時間", "終了時間", "送迎加算 往", "復", "訪問支援特別加算 時間数", "食事提供加算", "医療連携体制加算", "通勤訓練加算(未対応)", "体験利用支援加算", "地域連携会議実施加算", "緊急時受入加算", "集中的支援加算", "移行準備支援体制加算", "備考"};
    ArrayList<String> header434 = new ArrayList<String>();
    String[] array456 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "開始時間", "終了時間", "送迎加算 往", "復", "訪問支援特別加算 時間数", "食事提供加算", "医療連携体制加算", "体験利用支援加算", "地域協働加算", "施設外支援", "備考"};
    String[] array456_R06 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "開始時間", "終了時間", "送迎加算 往", "復", "訪問支援特別加算 時間数", "食事提供加算", "医療連携体制加算", "体験利用支援加算", "地域協働加算", "緊急時受入加算", "集中的支援加算", "施設外支援", "備考"};
    ArrayList<String> header456 = new ArrayList<String>();
    String[] array47 = new String[]{"#氏名", "年/月/日", "算定日数", "特別地域加算", "定着支援連携促進加算", "備考"};
    String[] array47_R06 = new String[]{"#氏名", "年/月/日", "算定日数", "特別地域加算", "地域連携会議実施加算", "備考"};
    ArrayList<String> header47 = new ArrayList<String>();
    String[] array48 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "開始時間", "終了時間", "送迎加算 往", "復", "食事提供加算", "医療連携体制加算", "備考"};
    ArrayList<String> header48 = new ArrayList<String>();
    ArrayList<String> header61 = new ArrayList<String>();
    ArrayList<String> header63 = new ArrayList<String>();

    public JissekiCSVData(Main aMain) {

        main = aMain;
        db = main.db;
        office = main.office;
        frame = main.frame;
        year = main.year;
        month = main.month;
        meisais = main.calBox.calModel.meisais;
        // header61 and header63 are built side by side, and the order of the add calls is their
        // column order. Each add is guarded, so a column can be given to only one of the two
        // lists, or only for certain years.
        String koumoku ;
        //判定不要
        koumoku = "#氏名"; 
        header61.add(koumoku);
        header63.add(koumoku);
        koumoku = "年/月/日";    
        header61.add(koumoku);
        header63.add(koumoku);
        koumoku = "サービス提供の状況";
        header61.add(koumoku);
        header63.add(koumoku);
        // This column appears only in header63.
        koumoku = "提供形態";
        header63.add(koumoku);
        koumoku = "開始時間";
        header61.add(koumoku);
        header63.add(koumoku);
        koumoku = "終了時間";
        header61.add(koumoku);
        header63.add(koumoku);
        // Main.after and Main.before are tested separately. The year-dependent columns are present
        // only where the matching test holds.
        if (Main.after(2024)) {
            koumoku = "算定時間数";
            header61.add(koumoku);
            header63.add(koumoku);           
        }      
        koumoku = "送迎加算 往";  
        header61.add(koumoku);
        header63.add(koumoku);
        koumoku = "復";  
        header61.add(koumoku);
        header63.add(koumoku);   
        if (Main.before(2024)) {
            koumoku = "家庭連携加算時間数";
            header61.add(koumoku);
            header63.add(koumoku);                
        }      
        // 食事提供加算 goes into header61 only.
        koumoku = "食事提供加算";
        header61.add(koumoku);
        if (Main.after(2024)) {
            koumoku = "家族支援加算";
            header61.add(koumoku);
            header63.add(koumoku);                    
        }
        if (Main.before(2024)) {
            koumoku = "事業所内相談支援加算";
            header61.add(koumoku);
            header63.add(koumoku);
        }
        koumoku = "医療連携体制加算";
        header61.add(koumoku);
        header63.add(koumoku);
        if (Main.after(2024)) {
            koumoku = "延長支援加算";
            header61.add(koumoku);
            header63.add(koumoku);
            koumoku = "集中的支援加算";
            header61.add(koumoku);
            header63.add(koumoku);            
            koumoku = "専門的支援加算(支援実施時)";
            header61.add(koumoku);
            header63.add(koumoku);                
            // 通所自立支援加算 and 自立サポート加算, added below, belong to header63 only.
            koumoku = "通所自立支援加算";
            header63.add(koumoku);  
            koumoku = "入浴支援加算";
            header61.add(koumoku);
            header63.add(koumoku);   
            koumoku = "子育てサポート加算";
            header61.add(koumoku);
            header63.add(koumoku);
            koumoku = "自立サポート加算";
            header63.add(koumoku);            
        }
        koumoku = "備考";
        header61.add(koumoku);
        header63.add(koumoku);
        // おやつ is placed after 備考, so when office.oyatu is true, 備考 is no longer the last column of
        // either header.
        if (office.oyatu){
            koumoku = "おやつ";
            header61.add(koumoku);
            header63.add(koumoku);                    
        }
    }

    /**
     * Prints exactly one header row for the given code. The field meisai must be set before
     * calling, because it decides the layout for every code except 48, 61 and 63. A code with no
     * case prints nothing.
     */
    void printHeader(CSVPrinter printer, int code) throws IOException {

        switch (code){
            case 22:
                // The field array22 itself is replaced by the R06 layout, so after one call with a
                // meisai for which after(2024) holds, every later call on this instance prints the
                // R06 columns. The same holds for the other arrays below.
                if (meisai.after(2024)) {
                    array22 = array22_R06;
                }
                // The header list is rebuilt from the array on each call, so it always matches
                // whichever array is current.
                header22 = new ArrayList<String>(Arrays.asList(array22));
                printer.printRecord(header22);
                break;
            case 33:
                if (meisai.after(2024)) {
                    array33 = array33_R06;
                }
                header33 = new ArrayList<String>(Arrays.asList(array33));
                printer.printRecord(header33);
                break;
            case 41:
                if (meisai.after(2024)) {
                    array41 = array41_R06;
                }
                header41 = new ArrayList<String>(Arrays.asList(array41));
                printer.printRecord(header41);
                break;
            case 42:    
                if (meisai.after(2024)) {
                    array42 = array42_R06;
                }
                header42 = new ArrayList<String>(Arrays.asList(array42));
                printer.printRecord(header42);
                break;
            // Codes 43 and 44 share one column layout.
            case 43:
            case 44:    
                if (meisai.after(2024)) {
                    array434 = array434_R06;
                }
                header434 = new ArrayList<String>(Arrays.asList(array434));
                printer.printRecord(header434);
                break;
            // Codes 45 and 46 share one column layout.
            case 45:
            case 46:   
                if (meisai.after(2024)) {
                    array456 = array456_R06;
                }             
                header456 = new ArrayList<String>(Arrays.asList(array456));
                printer.printRecord(header456);
                break;
            case 47:   
                if (meisai.after(2024)) {
                    array47 = array47_R06;
                }
                header47 = new ArrayList<String>(Arrays.asList(array47));
                printer.printRecord(header47);
                break;
            // Code 48 has a single layout, which does not depend on the year.
            case 48:
                header48 = new ArrayList<String>(Arrays.asList(array48));
                printer.printRecord(header48);
                break;
            // The layouts for 61 and 63 are fixed in the constructor by Main.after and
            // Main.before, not by meisai. They reflect the state at the time this object was
            // built.
            case 61:
                printer.printRecord(header61);
                break;
            case 63:
                printer.printRecord(header63);
                break;                            
        }
    }

}
