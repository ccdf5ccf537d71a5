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
import java.io.BufferedReader;
import java.io.FileReader;
import java.sql.PreparedStatement;
import java.util.List;
import javax.swing.JOptionPane;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import java.sql.SQLException;
import java.util.Calendar;
import java.io.FileWriter;
import java.util.Formatter;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


/**
 * Extends SwingWorker so a long import can report progress through setProgress and be stopped
 * through cancellation; both type parameters are Void because nothing is returned or published.
 */
public class JissekiCSVData extends SwingWorker<Void, Void> {
    Main main;
    DataBase db;
    JFrame frame;
    /**
     * Year, month and day of the row or calendar being handled. The constructor seeds year and
     * month from Main, getDateStr overwrites all three from each CSV row, and before/after read
     * year and month, so the column layout chosen while reading follows the row's own date rather
     * than the month on screen.
     */
    int year = 0;
    int month = 0;
    int date = 0;
    Office office ;
    /**
     * Detail rows of the calendar currently shown. load matches CSV names against them, save walks
     * them by index alongside Main.selectUsers, and getDateStr swaps in the new list when a row
     * belongs to another month.
     */
    ArrayList<KyuhuMeisai> meisais;
    /**
     * Accumulates one line per problem while a file is read or written; load and save show it in a
     * single dialog at the end instead of stopping at the first bad row.
     */
    String message = "";
    File file;
    /**
     * Progress dialog; each path out of load disposes it before its message dialog appears, so it
     * has to be set before the worker runs.
     */
    JDialog dialog;
    ArrayList<JissekiRecord> jissekiRecords;   //実績テーブルからのデータの入れ物
    ArrayList<JikanRecord> jikanRecords;   //同上
    ArrayList<JissekiRecord> santeiJikanRecords; //同上
    ArrayList<JissekiJRecord> jissekiJRecords;   //同上
    ArrayList<JissekiMapRecord> jissekiMapRecords;   //同上
    /**
     * The remaining lists follow the same pattern: the load methods append records to them,
     * dbSetAllRecords writes each list to the table named beside it, and clearRecords replaces
     * them with empty lists.
     */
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
    /**
     * 1-based row number of the current CSV line; it prefixes every error message and feeds the
     * progress percentage.
     */
    int rowNo;          //利用者一覧表の行取り出し用
    /**
     * Column cursor into record. Each load method resets it to 1, because column 0 is the name,
     * and every helper reads record.get(j++), so the order of helper calls must match the CSV
     * header order exactly; reading past the row's end throws the ArrayIndexOutOfBoundsException
     * that load reports as too few columns.
     */
    int j ;
    /**
     * Detail currently being read or written. For users with a second service code the load and
     * save methods replace it with one of the KyuhuMeisaiMulti children chosen by date, so
     * afterwards it may no longer be the entry found in meisais.
     */
    KyuhuMeisai meisai;
    /**
     * Owner of the current row; load sets it before the per-type method runs, and getDateStr uses
     * it as the key for duplicate-date detection.
     */
    User user;
    String dateStr = ""; //YYYY/MM/DDを格納
    String joukyou = "";    //”サービス提供の状況”項目の値を取り出す
    String sTimeStr = "";   //”開始時間”の値を取り出す
    String eTimeStr = "";   //”終了時間”の値を取り出す
    int ou = 0;         //同上
    int hk = 0;         //同上
    /**
     * Counts written after a '+' in the transport cells: getSougei splits "2+1" into ou 2 and ouD
     * 1, and the save methods rebuild the same text.
     */
    int ouD = 0;
    int hkD = 0;
    String syokujiStr = "";  //同上
    String bikou = "";  //備考（save613 で日ごとに取り出す）
    /**
     * Value of the 医療連携体制加算 cell as set by getIryou; 0 when the cell is empty or the column was
     * not read for this row.
     */
    int iryou = 0;
    /**
     * Dates already accepted for each user during this worker's life. getDateStr compares the raw
     * text of the date cell, so "2024/4/1" and "2024/04/01" count as different dates.
     */
    HashMap<User,ArrayList<String>> dateMap = new HashMap<>();
    /**
     * Per user, maps year*100+month to the day this import already used for 定着支援連携促進加算, so load47
     * can enforce one day per month before the rows reach the database; for example, November 2023
     * uses the key 202311.
     */
    HashMap<User,HashMap<Integer,Integer>> sokusin47Map = new HashMap<>();
    /**
     * Per-user list that load33 creates on demand and counts, together with the dates stored on
     * the User, when it checks the two-date limit for 自立生活支援加算.
     */
    HashMap<User,ArrayList<String>> jiritu33Map = new HashMap<>();

    /**
     * Column layouts per service code. printHeader writes the plain array for dates before April
     * 2024 and the _R06 array from then on; the matching load method must consume cells in exactly
     * this order, because it reads positionally through j.
     */
    String[] array22 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "開始時間", "終了時間", "送迎加算 往", "復","訪問支援特別加算 時間数", "食事提供加算", "体験利用支援加算", "重度障害者支援加算(研修修了者)", "備考"};
    String[] array22_R06 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "開始時間", "終了時間", "算定時間数", "送迎加算 往", "復", "訪問支援特別加算 時間数", "食事提供加算", "体験利用支援加算", "入浴支援加算", "喀痰吸引等実施加算", "緊急時受入加算", "集中的支援加算", "備考"};
    /**
     * Rebuilt from the array by printHeader each time the header is written.
     */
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
    /**
     * Layouts for code 47; from April 2024 the fifth column carries 地域連携会議実施加算 in place of
     * 定着支援連携促進加算.
     */
    String[] array47 = new String[]{"#氏名", "年/月/日", "算定日数", "特別地域加算", "定着支援連携促進加算", "備考"};
    String[] array47_R06 = new String[]{"#氏名", "年/月/日", "算定日数", "特別地域加算", "地域連携会議実施加算", "備考"};
    ArrayList<String> header47 = new ArrayList<String>();
    /**
     * Code 48 has one layout regardless of date.
     */
    String[] array48 = new String[]{"#氏名", "年/月/日", "サービス提供の状況", "開始時間", "終了時間", "送迎加算 往", "復", "食事提供加算", "医療連携体制加算", "備考"};
    ArrayList<String> header48 = new ArrayList<String>();
    /**
     * Built column by column in the constructor because the 61 and 63 layouts differ in only a few
     * columns.
     */
    ArrayList<String> header61 = new ArrayList<String>();
    ArrayList<String> header63 = new ArrayList<String>();

    /**
     * Copies the shared context from Main and builds header61 and header63. Columns are added to
     * one or both lists in print order. The era checks and office.oyatu decide which columns
     * exist, and save613 adds its cells under the same conditions so that rows line up with these
     * headers.
     */
    public JissekiCSVData(Main aMain) {

        main = aMain;
        db = main.db;
        office = main.office;
        frame = main.frame;
        year = main.year;
        month = main.month;
        // The list held by the calendar model itself, assigned by reference; getDateStr re-reads
        // it after switching months.
        meisais = main.calBox.calModel.meisais;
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
        // Only the 63 layout has 提供形態; load613 reads that cell only when the code is 63.
        koumoku = "提供形態";
        header63.add(koumoku);
        koumoku = "開始時間";
        header61.add(koumoku);
        header63.add(koumoku);
        koumoku = "終了時間";
        header61.add(koumoku);
        header63.add(koumoku);
        // From April 2024 both layouts gain 算定時間数, placed before the transport columns.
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
        // Only the 61 layout has 食事提供加算, matching load613, which reads that cell only for code 61.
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
            // 通所自立支援加算 and, below, 自立サポート加算 exist only in the 63 layout.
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
        // おやつ is the last column; load613 reads it only when the row actually has one more cell,
        // so files without it still load.
        if (office.oyatu){
            koumoku = "おやつ";
            header61.add(koumoku);
            header63.add(koumoku);                    
        }
    }

    /**
     * Writes the header row for a service code; a code outside the listed cases prints nothing.
     * The dated cases ask meisai.after(2024), so meisai must already point at the detail being
     * exported, which is why the save methods call this after choosing it and again after a
     * mid-month switch.
     */
    void printHeader(CSVPrinter printer, int code) throws IOException {

        switch (code){
            case 22:
                if (meisai.after(2024)) {
                    array22 = array22_R06;
                }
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
            case 43:
            // 43 and 44 share one layout, as do 45 and 46 below.
            case 44:    
                if (meisai.after(2024)) {
                    array434 = array434_R06;
                }
                header434 = new ArrayList<String>(Arrays.asList(array434));
                printer.printRecord(header434);
                break;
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
            case 48:
                header48 = new ArrayList<String>(Arrays.asList(array48));
                printer.printRecord(header48);
                break;
            // 61 and 63 reuse the lists prepared in the constructor.
            case 61:
                printer.printRecord(header61);
                break;
            case 63:
                printer.printRecord(header63);
                break;                            
        }
    }

	/**
	 * Runs on the worker thread after execute(): it records the chosen file's directory in db,
	 * then imports the file.
	 */
	@Override
	public Void doInBackground() {
		db.setSaveDirectory(file);
		load(file);
		return null;
	}

	/**
	 * Reads the whole CSV file, turns each data row into records through the load method for the
	 * user's service code, and writes them in batches inside one database transaction. A problem
	 * in a single row is added to message and that row is skipped. Only a file read error,
	 * cancellation or a database exception ends the import early, and the last two roll back every
	 * batch already executed.
	 */
	void load(File file) {
		List<CSVRecord> aList = new ArrayList<>(); // データ本体
		// All rows are parsed into memory before the database is touched, so a file that cannot be
		// read ends the method before any record is changed.
		try (BufferedReader br = new BufferedReader(new FileReader(file))) {
			// Excel dialect, skipping blank lines and trimming spaces around each cell, so a value
			// such as " 1 " arrives as "1".
			CSVParser parser = CSVFormat.EXCEL.withIgnoreEmptyLines(true)
					.withIgnoreSurroundingSpaces(true).parse(br);

			aList = parser.getRecords();
		} catch (Exception ex) {
			ex.printStackTrace();
			dialog.dispose();
			message = "ファイルの読み込みでエラーが発生しました:" + ex.getMessage();
			JOptionPane.showMessageDialog(frame, message, "", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		int num = 0; // 読込件数
		// Names already reported as unknown; later rows for the same name are skipped without a
		// second message.
		ArrayList<String> errNames = new ArrayList<>(); // 未登録の氏名
		message = "";

		// Starts from empty buffers so nothing from a previous run is flushed with this file.
		clearRecords();

		try {
			// Autocommit is off for the whole file, so the batches flushed every ten rows only
			// become permanent at the commit after the loop.
			db.con.setAutoCommit(false);
			for (int i = 0; i < aList.size(); i++) { // 行ループ
				// Checked once per row; cancelling undoes the database batches already executed
				// for this file and reports the stop.
				if (isCancelled()) { // 読み込み中断
					try {
						db.con.rollback();
						db.con.setAutoCommit(true);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					dialog.dispose();
					message = "読み込みを中止しました。";
					JOptionPane.showMessageDialog(frame, message, "", JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				rowNo = i + 1;
				// Percentage of rows reached; for example, row 5 of 20 gives 100*5/20 = 25.
				setProgress(100 * rowNo / aList.size());
				record = aList.get(i);
				// # で始まる行は読み飛ばす
				if (record.get(0).startsWith("#")) {
					continue;
				}
				// Column 0 must hold the name; every load method starts reading at column 1.
				String name = record.get(0);
				// A row with an empty name is reported only if some other cell has content; a row
				// of empty cells is skipped silently.
				if (name.length() == 0) {
					for (int c = 1; c < record.size(); c++) {
						String col = record.get(c);
						if (col.length() > 0) {
							message += rowNo + "行目：氏名が空欄です。\n";
							break;
						}
					}
					continue;
				}
				// Half-width and full-width spaces are removed on both sides of the comparison, so
				// names that differ only in such spaces match.
				name = name.replaceAll(" ", "").replaceAll("　", "");
				if (errNames.contains(name)) {
					continue;
				}
				boolean found = false;
				meisai = null;
				// The first detail whose user name matches is taken; later ones with the same name
				// are not reached.
				for (KyuhuMeisai aMeisai : meisais) {
					if (name.equals(aMeisai.user.name.replaceAll(" ", "").replaceAll("　", ""))) {
						found = true;
						meisai = aMeisai;
						break;
					}
				}
				if (found == false) {
					errNames.add(name);
					message += record.get(0) + "さんは、わかるくんに登録されておりません。\n";
					continue;
				}
				user = meisai.user;
				// サービス種類コードチェック
				int code = user.serviceSyuruiCode;
				// Second service code of the user; the checks below accept a user when either code
				// is supported.
				int code1 = user.serviceSyuruiCode1;
				// Codes accepted for import are 22, 33, 41 to 47 and 48, 61 and 63, or a second
				// code of 41 to 46 or 63. save checks the same set.
				if (!(code == 22 || code == 33 || code == 48 || (41 <= code && code <= 47)
						|| (41 <= code1 && code1 <= 46) || code == 61 || code == 63 || code1 == 63)) {
					message += user.name + " さんのサービス種類は、実績CSVデータの読み書きに対応していません。\n";
					continue;
				}
				// 1 means the row produced records and -1 means it was rejected with a message
				// added; the per-type methods return nothing else.
				int result = 0;
				try {
					// サービス種類ごとの読み込み
					if (code == 22 || code == 48 || (41 <= code && code <= 46) || (41 <= code1 && code1 <= 46)) {
						// Branch order matters: a second code of 41 to 46 sends the row here even
						// when the first code is 61 or 63, so such users do not reach load613.
						result = load22414243456();
					} else if (code == 33) {
						result = load33();
					} else if (code == 47) {
						result = load47();
					} else if (code == 61 || code == 63 || code1 == 63) {
						result = load613();
					}
				} catch (ArrayIndexOutOfBoundsException ex) {
					// Reading past the row's last cell throws from record.get, and that is
					// reported as a row with too few columns.
					result = -1;
					message += rowNo + "行目：項目数が足りません。\n";
				}
				// Only accepted rows count; num decides both the flush interval and the final
				// message.
				if (result > 0) {
					num++;
				}

				// 10件ごとにデータベースへ書き込む
				if (num % 10 == 0) {
					// Flushes whenever num is a multiple of ten. num does not change on a rejected
					// row, so while num sits at 0, 10, 20 and so on, each rejected row that
					// reached a load method flushes again. That is cheap because every dbSet
					// method returns at once for an empty list.
					dbSetAllRecords();
				}
			} // 行ループ
			// Writes what is left since the last flush, then commits the whole file at once.
			dbSetAllRecords();
			db.con.commit();
			db.con.setAutoCommit(true);
		} catch (Exception ex) {
			// Any SQL or other exception during the loop lands here; the rollback below discards
			// all batches executed for this file.
			ex.printStackTrace();
			dialog.dispose();
			message = "データベースでエラーが発生しました:" + ex.getMessage();
			JOptionPane.showMessageDialog(frame, message, "", JOptionPane.INFORMATION_MESSAGE);
			try {
				db.con.rollback();
				db.con.setAutoCommit(true);
			} catch (Exception ex1) {
				ex1.printStackTrace();
			}
			return;
		}
		dialog.dispose();
		// Nothing was accepted: show the collected errors, or the fixed text when there were none,
		// and leave the calendar as it is.
		if (num == 0) {
			if (message.length() == 0) {
				message = "読み込み対象データがありませんでした。";
			}
			JOptionPane.showMessageDialog(frame, message, "", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// year and month now hold the values of the last row read, so the calendar is redrawn for
		// that month.
		Main.calBox.setCalendar(year, month);

		if (message.length() > 0) {
			message = message + "\n";
		}
		message = message + "実績CSVデータの読み込みが完了しました。";
		JOptionPane.showMessageDialog(frame, message, "", JOptionPane.INFORMATION_MESSAGE);
	}

	// データベース書き込み
	void dbSetAllRecords() throws Exception {
		// Each list is written to its own table with a delete-then-insert per user, city number
		// and date; a list with no entries skips its table entirely. The lists are emptied at the
		// end so that the next flush does not write the same rows again.
		dbSetJissekis(jissekiRecords, "実績テーブルV41");
		dbSetJikans(jikanRecords, "時間テーブルV41");

		dbSetJissekis(santeiJikanRecords, "算定時間数実績テーブル");
		dbSetJissekiJs(jissekiJRecords, "児童実績テーブル");
		dbSetJissekiMaps(jissekiMapRecords, "実績マップテーブル");
		dbSetJissekis(syuruiRecords, "種類実績テーブル");
		dbSetSougeis(sougeiRecords, "送迎テーブル");
		dbSetSougeis(sougeiDRecords, "送迎Dテーブル");

		dbSetJissekis(iryouRecords, "医療実績テーブル");
		dbSetJissekis(juudo22Records, "重度22実績テーブル");
		dbSetJissekis(chiikiRenkeiRecords, "地域連携会議実施加算実績テーブル");

		dbSetJissekis(nyuyokuRecords, "入浴支援加算実績テーブル");
		dbSetJissekis(kakutanRecords, "喀痰吸引等実施加算実績テーブル");
		dbSetJissekis(kinkyuRecords, "緊急時受入加算実績テーブル");
		dbSetJissekis(syutyuRecords, "集中的支援加算実績テーブル");

		dbSetJissekis(yakanJissekiRecords, "夜間支援実績テーブル");
		dbSetYakanR03s(yakanR03Records, "夜間支援実績テーブルR03");
		dbSetJissekis(taikyogoRecords, "退去後支援実績テーブル");

		dbSetJissekis(jiritu1Records, "自立生活支援加算1実績テーブル");

		dbSetJissekis(kazokuRecords, "家族支援加算実績テーブル");
		dbSetJikans(kazokuJikanRecords, "児童時間テーブル");
		dbSetJissekis(enchoRecords, "延長支援実績テーブル");
		dbSetJissekis(senmonRecords, "専門的支援加算実績テーブル");
		dbSetJissekis(tuusyoRecords, "通所自立支援加算実績テーブル");

		dbSetJissekis(kosapoRecords, "子育てサポート加算実績テーブル");
		dbSetJissekis(jisapoRecords, "自立サポート加算実績テーブル");

		dbSetJissekis(kyoudokoudouRecords, "強度行動実績テーブル");
		dbSetJissekis(jigyousyokanRecords, "事業所間連携加算実績テーブル");

		dbSetJissekis(oyatuJissekiRecords, "おやつ実績テーブル");
		dbSetBikous(bikouRecords, "備考テーブル");
		clearRecords();
	}

	/**
	 * Assigns fresh lists rather than calling clear(), so any reference to an old list keeps its
	 * content.
	 */
	void clearRecords() {
		jissekiRecords = new ArrayList<>();
		jikanRecords = new ArrayList<>();
		santeiJikanRecords = new ArrayList<>();
		jissekiJRecords = new ArrayList<>();
		jissekiMapRecords = new ArrayList<>();
		syuruiRecords = new ArrayList<>();
		sougeiRecords = new ArrayList<>();
		sougeiDRecords = new ArrayList<>();
		iryouRecords = new ArrayList<>();
		juudo22Records = new ArrayList<>();
		chiikiRenkeiRecords = new ArrayList<>();
		nyuyokuRecords = new ArrayList<>();
		kakutanRecords = new ArrayList<>();
		kinkyuRecords = new ArrayList<>();
		syutyuRecords = new ArrayList<>();
		yakanJissekiRecords = new ArrayList<>();
		yakanR03Records = new ArrayList<>();
		taikyogoRecords = new ArrayList<>();
		jiritu1Records = new ArrayList<>();
		kazokuRecords = new ArrayList<>();
		kazokuJikanRecords = new ArrayList<>();
		enchoRecords = new ArrayList<>();
		senmonRecords = new ArrayList<>();
		tuusyoRecords = new ArrayList<>();
		kosapoRecords = new ArrayList<>();
		jisapoRecords = new ArrayList<>();
		kyoudokoudouRecords = new ArrayList<>();
		jigyousyokanRecords = new ArrayList<>();
		oyatuJissekiRecords = new ArrayList<>();
		bikouRecords = new ArrayList<>();
	}

	// records に対応するレコードを、dbのtableから削除して書き込む
	void dbSetJissekis(ArrayList<JissekiRecord> records, String table) throws Exception {
		// Nothing to write; returns before any statement is prepared.
		if (records.size() == 0) {
			return;
		}
		// The table name is concatenated into the SQL and comes from the fixed names passed in
		// dbSetAllRecords; only the key values are bound as parameters.
		try (PreparedStatement del = db.con.prepareStatement(
				"DELETE FROM " + table + " WHERE 受給者証番号=? AND 市町村番号=? AND 日付=?"); // DELETE
				PreparedStatement ins = db.con.prepareStatement(
						"INSERT INTO " + table + " VALUES (?, ?, ?, ?)")) { // INSERT
			// Tracks whether any insert was queued, so an empty insert batch is not executed.
			boolean hasValues = false;
			for (int i = 0; i < records.size(); i++) {
				JissekiRecord record = records.get(i);
				del.setObject(1, record.userNo);
				del.setObject(2, record.cityNo);
				// Dates are bound as strings in the form the load methods build, for example
				// "2024-4-1" from a cell "2024/4/1".
				del.setString(3, String.valueOf(record.date));
				del.addBatch();
				// A value of 0 only deletes, which is how a load method clears a day; negative
				// values such as -1 for 欠席 are stored like any other nonzero value.
				if (record.value != 0) {
					ins.setObject(1, record.userNo);
					ins.setObject(2, record.cityNo);
					ins.setString(3, String.valueOf(record.date));
					ins.setObject(4, record.value);
					ins.addBatch();
					hasValues = true;
				}
			}
			// Deletes run before inserts, so each key written here ends with the row just inserted
			// or with none.
			del.executeBatch();
			if (hasValues) {
				ins.executeBatch();
			}
		}
	}

	// records に対応するレコードを、dbのtableから削除して書き込む
	void dbSetJikans(ArrayList<JikanRecord> records, String table) throws Exception {
		// Same delete-then-insert scheme as dbSetJissekis. A record whose start time is empty
		// deletes the day's times without inserting, so a row read with blank times clears them.
		if (records.size() == 0) {
			return;
		}
		try (PreparedStatement del = db.con.prepareStatement(
				"DELETE FROM " + table + " WHERE 受給者証番号=? AND 市町村番号=? AND 日付=?"); // DELETE
				PreparedStatement ins = db.con.prepareStatement(
						"INSERT INTO " + table + " VALUES (?, ?, ?, ?, ?)")) { // INSERT
			boolean hasValues = false;
			for (int i = 0; i < records.size(); i++) {
				JikanRecord record = records.get(i);
				del.setObject(1, record.userNo);
				del.setObject(2, record.cityNo);
				del.setString(3, String.valueOf(record.date));
				del.addBatch();
				if (record.sTime.length() > 0) {
					ins.setObject(1, record.userNo);
					ins.setObject(2, record.cityNo);
					ins.setString(3, String.valueOf(record.date));
					ins.setString(4, String.valueOf(record.sTime));
					ins.setString(5, String.valueOf(record.eTime));
					ins.addBatch();
					hasValues = true;
				}
			}
			del.executeBatch();
			if (hasValues) {
				ins.executeBatch();
			}
		}
	}

	// records に対応するレコードを、dbのtableから削除して書き込む
	void dbSetJissekiJs(ArrayList<JissekiJRecord> records, String table) throws Exception {
		// Delete-then-insert by user, city number and date; a record with value 0 only deletes,
		// otherwise its start and end time strings are stored with the value.
		if (records.size() == 0) {
			return;
		}
		try (PreparedStatement del = db.con.prepareStatement(
				"DELETE FROM " + table + " WHERE 受給者証番号=? AND 市町村番号=? AND 日付=?"); // DELETE
				PreparedStatement ins = db.con.prepareStatement(
						"INSERT INTO " + table + " VALUES (?, ?, ?, ?, ?, ?)")) { // INSERT
			boolean hasValues = false;
			for (int i = 0; i < records.size(); i++) {
				JissekiJRecord record = records.get(i);
				del.setObject(1, record.userNo);
				del.setObject(2, record.cityNo);
				del.setString(3, String.valueOf(record.date));
				del.addBatch();
				if (record.value != 0) {
					ins.setObject(1, record.userNo);
					ins.setObject(2, record.cityNo);
					ins.setString(3, String.valueOf(record.date));
					ins.setString(4, String.valueOf(record.sTime));
					ins.setString(5, String.valueOf(record.eTime));
					ins.setObject(6, record.value);
					ins.addBatch();
					hasValues = true;
				}
			}
			del.executeBatch();
			if (hasValues) {
				ins.executeBatch();
			}
		}
	}

	// records に対応するレコードを、dbのtableから削除して書き込む
	void dbSetJissekiMaps(ArrayList<JissekiMapRecord> records, String table) throws Exception {
		// Unlike the other writers, this keys the delete on the service code as well and inserts
		// every record, including those with value 0, so only the row for that code and date is
		// replaced.
		if (records.size() == 0) {
			return;
		}
		try (PreparedStatement del = db.con.prepareStatement("DELETE FROM " + table
				+ " WHERE 受給者証番号=? AND 市町村番号=? AND サービス種類コード=? AND 日付=?"); // DELETE
				PreparedStatement ins = db.con.prepareStatement(
						"INSERT INTO " + table + " VALUES (?, ?, ?, ?, ?)")) { // INSERT
			for (int i = 0; i < records.size(); i++) {
				JissekiMapRecord record = records.get(i);
				del.setObject(1, record.userNo);
				del.setObject(2, record.cityNo);
				del.setObject(3, record.code);
				del.setString(4, String.valueOf(record.date));
				del.addBatch();
				// The parameter order differs from the delete: here the date is third and the code
				// fourth, following the positions in the VALUES list.
				ins.setObject(1, record.userNo);
				ins.setObject(2, record.cityNo);
				ins.setString(3, String.valueOf(record.date));
				ins.setObject(4, record.code);
				ins.setObject(5, record.value);
				ins.addBatch();
			}
			del.executeBatch();
			ins.executeBatch();
		}
	}

	// records に対応するレコードを、dbのtableから削除して書き込む
	void dbSetSougeis(ArrayList<SougeiRecord> records, String table) throws Exception {
		// Same scheme; a day is re-inserted when either the outbound or the return count is
		// positive, and a record with both at 0 only removes the day.
		if (records.size() == 0) {
			return;
		}
		try (PreparedStatement del = db.con.prepareStatement(
				"DELETE FROM " + table + " WHERE 受給者証番号=? AND 市町村番号=? AND 日付=?"); // DELETE
				PreparedStatement ins = db.con.prepareStatement(
						"INSERT INTO " + table + " VALUES (?, ?, ?, ?, ?)")) { // INSERT
			boolean hasValues = false;
			for (int i = 0; i < records.size(); i++) {
				SougeiRecord record = records.get(i);
				del.setObject(1, record.userNo);
				del.setObject(2, record.cityNo);
				del.setString(3, String.valueOf(record.date));
				del.addBatch();
				if (record.ou > 0 || record.hk > 0) {
					ins.setObject(1, record.userNo);
					ins.setObject(2, record.cityNo);
					ins.setString(3, String.valueOf(record.date));
					ins.setObject(4, record.ou);
					ins.setObject(5, record.hk);
					ins.addBatch();
					hasValues = true;
				}
			}
			del.executeBatch();
			if (hasValues) {
				ins.executeBatch();
			}
		}
	}

	// records に対応するレコードを、dbのtableから削除して書き込む
	void dbSetYakanR03s(ArrayList<YakanR03Record> records, String table) throws Exception {
		// Same scheme; the type number and count are inserted only when the count is positive, so
		// a record built with count 0 clears the day.
		if (records.size() == 0) {
			return;
		}
		try (PreparedStatement del = db.con.prepareStatement(
				"DELETE FROM " + table + " WHERE 受給者証番号=? AND 市町村番号=? AND 日付=?"); // DELETE
				PreparedStatement ins = db.con.prepareStatement(
						"INSERT INTO " + table + " VALUES (?, ?, ?, ?, ?)")) { // INSERT
			boolean hasValues = false;
			for (int i = 0; i < records.size(); i++) {
				YakanR03Record record = records.get(i);
				del.setObject(1, record.userNo);
				del.setObject(2, record.cityNo);
				del.setString(3, String.valueOf(record.date));
				del.addBatch();
				if (record.ninzuu > 0) {
					ins.setObject(1, record.userNo);
					ins.setObject(2, record.cityNo);
					ins.setString(3, String.valueOf(record.date));
					ins.setObject(4, record.kasan);
					ins.setObject(5, record.ninzuu);
					ins.addBatch();
					hasValues = true;
				}
			}
			del.executeBatch();
			if (hasValues) {
				ins.executeBatch();
			}
		}

	}

    /**
     * Builds one DELETE whose WHERE joins a (user, city, date) group per record with OR, and one
     * multi-row INSERT for the records whose bikou text is not empty. The statement length and the
     * number of bound parameters grow with the list: three per record for the delete and four per
     * non-empty record for the insert.
     */
    void dbSetBikous(ArrayList<BikouRecord> records, String table) throws Exception {
        if (records.size() == 0)
            return;
        String wheres = "";
        String values = "";
        ArrayList<Object> whereParams = new ArrayList<>();
        ArrayList<Object> valueParams = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            BikouRecord record = records.get(i);
            if (i > 0)
                wheres += " OR ";
            wheres += "(受給者証番号=? AND 市町村番号=? AND 日付=?)";
            whereParams.add(record.userNo);
            whereParams.add(record.cityNo);
            whereParams.add(record.date);
            // An empty bikou only deletes, so clearing the cell in the CSV clears the stored text.
            if (record.bikou.length() > 0) {
                if (values.length() > 0)
                    values += ", ";
                values += "(?, ?, ?, ?)";
                valueParams.add(record.userNo);
                valueParams.add(record.cityNo);
                valueParams.add(record.date);
                valueParams.add(record.bikou);

            }
        }
        // Reached only when records exist, so wheres is never empty here.
        String query = "DELETE FROM " + table + " WHERE " + wheres;
        executeBikouUpdate(query, whereParams);
        if (values.length() > 0) {
            query = "INSERT INTO " + table + " VALUES " + values;
            executeBikouUpdate(query, valueParams);
        }
    }

    /**
     * Binds the parameters in list order starting at index 1 and runs the statement once;
     * try-with-resources closes the statement.
     */
    private void executeBikouUpdate(String query, ArrayList<Object> params) throws SQLException {
        try (PreparedStatement ps = db.s.getConnection().prepareStatement(query)) {
            for (int i = 0; i < params.size(); i++)
                ps.setObject(i + 1, params.get(i));
            ps.executeUpdate();
        }
    }
    /**
     * Reads one row for codes 22, 41 to 46 and 48, or for users whose second code is 41 to 46. It
     * returns 1 after appending records, or -1 after adding a message. Which cells exist depends
     * on the effective code and on whether the row's date is from April 2024 on, so the getters
     * are called in the order of the matching printHeader array. The day's value is built as a set
     * of flag bits that save22414243456 decodes again.
     */
    int load22414243456() {
        int code;
        // Column 0 holds the name, which load has already matched.
        j = 1;

        // The date is read first because it selects the detail for two-service users and decides
        // every before/after check below.
        if (getDateStr() < 0)
            return -1;

        // users with two services: choose the detail that applies on this date
        KyuhuMeisai aMeisai = meisai;
        if (user.serviceSyuruiCode1 > 0) {
            meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(0);
            if (user.isMultiServiceUser()) {
                // chkEndedBefore for this day picks the detail: 0 keeps the first, 1 takes the
                // second, and any other result leaves the first one set just above.
                switch (user.chkEndedBefore(year, month, date, office)) {
                    case 0:
                        meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(0);
                        break;
                    case 1:
                        meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(1);
                        break;
                    default:
                        break;
                }
            } else {
                // Users whose second service starts on a given date switch to the second detail
                // from service1StartDate on. Calendar months are zero-based, hence month - 1, and
                // clear() leaves the time of day at midnight.
                Calendar thisDay = Calendar.getInstance();
                thisDay.clear();
                thisDay.set(year, month - 1, date);
                if (thisDay.compareTo(user.service1StartDate) >= 0) {
                    meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(1);
                }
            }
        }

        // From here on, code is the effective code of the chosen detail, which can differ from
        // user.serviceSyuruiCode.
        code = meisai.serviceSyuruiCode;

        if (getJoukyou() < 0)
            return -1;

        String teikyouKeitaiStr = "";
        int teikyouKeitai = 0;
        // Only 41 and 42 have the 提供形態 column. An empty cell is allowed; a non-number, or a
        // positive value other than 1, 2 or 3, rejects the row.
        if (code == 41 || code == 42) {
            teikyouKeitaiStr = record.get(j++);
            if (teikyouKeitaiStr.length() > 0) {
                boolean err = false;
                try {
                    teikyouKeitai = Integer.parseInt(teikyouKeitaiStr);
                } catch (NumberFormatException ex) {
                    err = true;
                }
                if (teikyouKeitai > 0 && (teikyouKeitai != 1 && teikyouKeitai != 2 && teikyouKeitai != 3))
                    err = true;
                if (err) {
                    message += rowNo + "行目：「提供形態」欄に、「1」「2」「3」以外の文字が記載されています。\n";
                    return -1;
                }
            }
        }

        // Reads and checks 開始時間 and 終了時間: both must be empty, or both valid with the end after the
        // start.
        if (getTimeStr() < 0)
            return -1;

        String santeiJikanStr = "";
        double santeiJikanD = 0.0;
        // Only code 22 from April 2024 has 算定時間数. A value equal to the one computed from the times
        // is dropped, so only a differing figure is stored. Example: 10:00 to 15:20 is 320
        // minutes; 320*100/60 = 533 in integer arithmetic, which is 5.33 after dividing by 100, so
        // a cell of 5.33 is discarded.
        if (after(2024) && code == 22) {
            santeiJikanStr = record.get(j++);
            if (santeiJikanStr.length() > 0) {
                try {
                    santeiJikanD = Double.parseDouble(santeiJikanStr);
                } catch (Exception ex) {
                    message += rowNo + "行目：「算定時間数」欄を、ご確認ください。\n";
                    return -1;
                }
                // With empty time cells the split yields an empty first element, so a 算定時間数
                // entered without times fails the parse below and rejects the row.
                String[] sTimeStrs = sTimeStr.split(":");
                String[] eTimeStrs = eTimeStr.split(":");
                int sHour = 0;
                int sMinute = 0;
                int eHour = 0;
                int eMinute = 0;
                try {
                    sHour = Integer.parseInt(sTimeStrs[0]);
                    sMinute = Integer.parseInt(sTimeStrs[1]);
                    eHour = Integer.parseInt(eTimeStrs[0]);
                    eMinute = Integer.parseInt(eTimeStrs[1]);
                } catch (Exception ex) {
                    message += rowNo + "行目：サービス提供時間を、ご確認ください。\n";
                    return -1;
                }
                int startTime = sHour * 60 + sMinute;
                int endTime = eHour * 60 + eMinute;
                int delta = endTime - startTime;
                // Truncates to two decimals rather than rounding; 10 minutes gives 1000/60 = 16,
                // which is 0.16.
                double calcedSanteiJikan = (double) (delta * 100 / 60) / 100;
                if (santeiJikanD == calcedSanteiJikan) {
                    santeiJikanStr = "";
                    santeiJikanD = 0.0;
                }
            }
        }

        // Reads 送迎加算 往 and 復, setting ou, ouD, hk and hkD.
        if (getSougei() < 0)
            return -1;

        String houmonJikanStr = "";
        // The visit-hours column exists for every code handled here except 41, 42 and 48. It is
        // only checked to be a number; a non-empty cell later decides the value, and no hour count
        // is stored from it.
        if (code != 41 && code != 42 && code != 48) {
            houmonJikanStr = record.get(j++);
            if (houmonJikanStr.length() > 0) {
                try {
                    Double.parseDouble(houmonJikanStr);
                } catch (Exception ex) {
                    message += rowNo + "行目：「訪問支援特別加算 時間数」欄を、ご確認ください。\n";
                    return -1;
                }
            }
        }
        // Code 42 consumes the 短期滞在加算 column and ignores its content.
        if (code == 42)
            record.get(j++);

        if (getSyokujiStr() < 0)
            return -1;

        // Reset because codes 22 and 41 have no 医療連携体制加算 column and would otherwise keep the
        // previous row's value.
        iryou = 0;
        if (code != 22 && code != 41 && getIryou(code) < 0)
            return -1;

        // 43 and 44 consume the 通勤訓練加算 column without using it.
        switch(code) {
            case 43:
            case 44:
                record.get(j++);
                break;
        }

        // Every code here except 48 has 体験利用支援加算; only 1, 2 or empty is accepted.
        String taikenStr = "";
        if (code != 48) {
            taikenStr = record.get(j++);
            if (taikenStr.length() > 0 && !taikenStr.equals("1") && !taikenStr.equals("2")) {
                message += rowNo + "行目：「体験利用支援加算」欄に、「1」又は「2」以外の文字が記載されています。\n";
                return -1;
            }
        }

        String juudo22Str = "";
        // Only code 22 before April 2024 has the 重度障害者支援加算 column, and only 1 or empty is
        // accepted.
        if (before(2024) && code == 22) {
            juudo22Str = record.get(j++);
            if (juudo22Str.length() > 0 && !juudo22Str.equals("1")) {
                message += rowNo + "行目：「重度障害者支援加算(研修修了者)」欄に、「1」以外の文字が記載されています。\n";
                return -1;
            }
        }

        String keikakuKaigiStr = "";
        // Before April 2024, 43 and 44 have 支援計画会議実施加算 here; from April 2024 the same position
        // holds 地域連携会議実施加算, which is read next as 0 to 2.
        if (before(2024) && (code == 43 || code == 44)) {
            keikakuKaigiStr = record.get(j++);
            if (keikakuKaigiStr.length() > 0 && !keikakuKaigiStr.equals("1")) {
                message += rowNo + "行目：「支援計画会議実施加算」欄に、「1」以外の文字が記載されています。\n";
                return -1;
            }
        }

        int chiikiRenkei = 0;
        // getInt returns -1 for a non-number, so the range test also rejects text.
        if (after(2024) && (code == 43 || code == 44)) {
            chiikiRenkei = getInt();
            if (chiikiRenkei < 0 || chiikiRenkei > 2) {
                message += rowNo + "行目：「地域連携会議加算」欄に、「1」又は「2」以外の文字が記載されています。\n";
                return -1;   
            }
        }

        // Only 45 and 46 have 地域協働加算.
        String chiikiKyoudouStr = "";
        switch(code) {
            case 45:
            case 46:
                chiikiKyoudouStr = record.get(j++);
                if (chiikiKyoudouStr.length() > 0 && !chiikiKyoudouStr.equals("1")) {
                    message += rowNo + "行目：「地域協働加算」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
                break;
        }

        int nyuyoku = 0;
        int kakutan = 0;
        int kinkyu = 0;
        int syutyu = 0;
        // Columns added from April 2024: 入浴 and 喀痰 for 22 only, then 緊急時受入 and 集中的支援 for 22 and 41
        // to 46, each 0 or 1.
        if (after(2024)) {
            if (code == 22) {
                nyuyoku = getInt();
                if (nyuyoku < 0 || nyuyoku > 1) {
                    message += rowNo + "行目：「入浴支援加算」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
                kakutan = getInt();
                if (kakutan < 0 || kakutan > 1) {
                    message += rowNo + "行目：「喀痰吸引等実施加算」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
            }
            if (code == 22 || (41 <= code && code <= 46)) {
                kinkyu = getInt();
                if (kinkyu < 0 || kinkyu > 1) {
                    message += rowNo + "行目：「緊急時受入加算」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
            }
            if (code == 22 || (41 <= code && code <= 46)) {
                syutyu = getInt();
                if (syutyu < 0 || syutyu > 1) {
                    message += rowNo + "行目：「集中的支援加算」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
            }
        }

        // 43/44 and 45/46 have a flag column at the same place just before 備考, under different
        // names. Both accept only 1 or empty, and a set flag selects value 16 below.
        String sisetugaiStr = "";
        String columnName = "";
        switch(code) {
            case 43:
            case 44:
                sisetugaiStr = record.get(j++);
                columnName = "移行準備支援体制加算";
                break;
            case 45:
            case 46:
                sisetugaiStr = record.get(j++);
                columnName = "施設外支援";
                break;

        }
        if (sisetugaiStr.length() > 0 && !sisetugaiStr.equals("1")) {
            message += rowNo + "行目：「" + columnName + "」欄に、「1」以外の文字が記載されています。\n";
            return -1;
        }


        // 備考 is the last column read; this local shadows the bikou field.
        String bikou = record.get(j++);

        // The first matching case fixes the value: 欠席 gives -1, 提供形態 2 gives 8, 提供形態 3 gives 32, a
        // visit-hours entry gives 8, and 体験利用 gives 1024. Only the last branch starts from 1 and
        // adds flags, so a row with 体験利用 1 and 食事 1 stores 1024 without the meal bit.
        int value = 0;
        if (joukyou.equals("欠席")) {
            value = -1;
        } else if (teikyouKeitai == 2) {
            value = 8;
        } else if (teikyouKeitai == 3) {
            value = 32;
        } else if (houmonJikanStr.length() > 0) {
            value = 8;
        } else if (taikenStr.length() > 0) {
            value = 1024;
        } else {
            value = 1;
            // 施設外支援 replaces the base value 1 with 16; from April 2024 the fixed remark lines are
            // removed from bikou before it is saved.
            if (sisetugaiStr.length() > 0) {
                value = 16;
                if (after(2024)) {
                    bikou = bikou.replaceAll("日報有り（職場体験実習）\n", "");
                    bikou = bikou.replaceAll("日報有り（職場体験実習）", "");
                    bikou = bikou.replaceAll(JissekiUtil.gaiSienBikou + "\n", "");
                    bikou = bikou.replaceAll(JissekiUtil.gaiSienBikou, "");
                }
            } else if ((code == 45 || code == 46) && bikou.contains("施設外就労")) {
                value = 64;
                if (after(2024)) {
                    bikou = bikou.replaceAll("施設外就労（実施報告書等添付）\n", "");
                    bikou = bikou.replaceAll("施設外就労（実施報告書等添付）", "");
                    bikou = bikou.replaceAll(JissekiUtil.gaiSyuurouBikou + "\n", "");
                    bikou = bikou.replaceAll(JissekiUtil.gaiSyuurouBikou, "");
                }
            }
            if (syokujiStr.length () > 0)
                value |= 2;
            // 支援計画会議 without times makes the value exactly 524288 (0x80000), discarding bits set
            // above; save22414243456 recognises that exact value and prints no times.
            if (keikakuKaigiStr.length() > 0) {
                if (sTimeStr.length() == 0 && eTimeStr.length() == 0)
                    value = 524288;
                else
                value |= 524288;
            }
            if (chiikiKyoudouStr.length() > 0)
                value |= 1048576;

            // ピアサポート in bikou sets 2097152 for 46, and for 41 and 42 from April 2024, after which
            // the word is removed from bikou.
            if (bikou.contains("ピアサポート") && (code == 46 || (after(2024) && (code == 41 || code == 42)))) {
                value |= 2097152;
                if (after(2024)) {
                    bikou = bikou.replaceAll("ピアサポート\n", "");
                    bikou = bikou.replaceAll("ピアサポート", "");
                }
            }
            if (ou > 0)
                value |= 256;
            if (hk > 0)
                value |= 512;
            if (iryou > 0)
                value |= 4;

            // A plain attendance row with no times and no flags ends as 0, which dbSetJissekis
            // treats as delete-only, so such a row clears the day.
            if (value == 1 && sTimeStr.length() == 0 && eTimeStr.length() == 0)
                value = 0;
        }
        // Slashes become dashes, but no padding is added: "2024/4/1" is stored as "2024-4-1".
        JissekiRecord jissekiRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/",  "-"), value);
        jissekiRecords.add(jissekiRecord);

        // Added for every row; empty times make dbSetJikans delete the day's times.
        JikanRecord jikanRecord = new JikanRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), sTimeStr, eTimeStr);
        jikanRecords.add(jikanRecord);

        if (after(2024) && code == 22) {
            // Stored in hundredths, so 5.5 becomes 550. The value is 0 when the cell was empty or
            // equalled the computed value, and that 0 deletes any earlier override.
            int santeiJikan = (int) (santeiJikanD * 100.0);
            JissekiRecord santeiJikanRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), santeiJikan);
            santeiJikanRecords.add(santeiJikanRecord);
        }

        // Transport counts are written for every row, so all-zero counts remove the day's
        // transport entries.
        SougeiRecord sougeiRecord = new SougeiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), ou, hk);
        sougeiRecords.add(sougeiRecord);

        SougeiRecord sougeiDRecord = new SougeiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), ouD, hkD);
        sougeiDRecords.add(sougeiDRecord);

        // Converts the CSV code to the stored code: 41 becomes 4, 42 becomes 5, 43 becomes 6 and 6
        // becomes 14; other values are unchanged. save22414243456 maps stored 5 and 6 back to 42
        // and 43.
        int iryouValue = iryou;
        switch(iryou) {
            case 41: iryouValue = 4; break;
            case 42: iryouValue = 5; break;
            case 43: iryouValue = 6; break;
            case 6: iryouValue = 14; break;
        }
        JissekiRecord iryouRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/",  "-"), iryouValue);
        iryouRecords.add(iryouRecord);

        // Written only for kasanH30 users before April 2024; an empty cell stores -1, so the
        // absence is recorded explicitly rather than deleted.
        if (before(2024) && code == 22 && user.kasanH30) {
            int juudo22Value = -1;
            if (juudo22Str.equals("1"))
            juudo22Value = 1;

            JissekiRecord juudo22Record = new JissekiRecord(user.no, user.cityNo, dateStr.replaceAll("/", "-"), juudo22Value);
            juudo22Records.add(juudo22Record);
        }

        // chiikiRenkei is 0 to 2; 0 deletes the day's entry.
        if (after(2024) && (code == 43 || code == 44)) {
            JissekiRecord chiikiRenkeiRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), chiikiRenkei);
            chiikiRenkeiRecords.add(chiikiRenkeiRecord);
        }

        if (after(2024)) {
            if (code == 22) {
                JissekiRecord nyuyokuRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), nyuyoku);
                nyuyokuRecords.add(nyuyokuRecord);
                JissekiRecord kakutanRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), kakutan);
                kakutanRecords.add(kakutanRecord);
            }
            if (code == 22 || (41 <= code && code <= 46)) {
                JissekiRecord kinkyuRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), kinkyu);
                kinkyuRecords.add(kinkyuRecord);
            }
            if (code == 22 || (41 <= code && code <= 46)) {
                JissekiRecord syutyuRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), syutyu);
                syutyuRecords.add(syutyuRecord);
            }
        }

        // bikou is written for every row, after the fixed remark texts above have been stripped;
        // an empty text deletes the stored one.
        BikouRecord bikouRecord = new BikouRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), bikou);
        bikouRecords.add(bikouRecord);

        return 1;
    }

	/**
	 * Reads one row for code 33. Each cell is validated before anything is recorded. The 入院/外泊
	 * status and the flag columns are packed into one value, and the 夜間支援等体制加算 cell goes to either
	 * the simple yakan table or the R03 per-type table, depending on office.isYakanOnlyOne(). The
	 * row may also change the user's tiikiikou dates and save them at once through
	 * CalendarEditDialog.setTiikiikou.
	 */
	int load33() {

		j = 1;

		//日付
		if (getDateStr() < 0) {
			return -1;
		}

		int service = 0;					//サービス種類コード
		// The detail is used as load found it; no second-service switch happens in this reader.
		service = meisai.serviceSyuruiCode;

		//状態
		if (getJoukyou33() < 0) {
			return -1;
		}

		//住居外利用
		int jkg = getInt();
		// Accepts empty, 0 or 1; getInt returns -1 for text, and the first test catches that.
		if (jkg < 0 || (jkg > 0 && jkg != 1)) {
			message += rowNo + "行目：「住居外利用」欄に、「1」以外の文字が記載されています。\n";
			return -1;
		}

		//退去後支援
		int tkg = 0;
		// 退去後支援 exists from April 2024. It is forced to 0 when office.houkatu is 2, and save33
		// likewise leaves the column empty in that case.
		if (after(2024)) {
			tkg = getInt();
			if (tkg < 0 || (tkg > 0 && tkg != 1)) {
				message += rowNo + "行目：「退去後支援」欄に、「1」以外の文字が記載されています。\n";
				return -1;
			}
			if (office.houkatu == 2) {
				tkg = 0;
			}
		}

		//夜間支援等体制加算
		int yakan = getInt();
		// Valid inputs are 1 to 6 alone, or a three-digit form whose hundreds digit is the type
		// and whose last two digits are the count, such as 205 or 630.
		if (yakan < 0
			|| (yakan > 6 && 102 > yakan)
			|| (yakan > 130 && 204 > yakan)
			|| (yakan > 230 && 402 > yakan)
			|| (yakan > 430 && 502 > yakan)
			|| (yakan > 530 && 602 > yakan)
			|| (yakan > 630)) {
			message += rowNo + "行目：「夜間支援等体制加算」欄に、1～6、102～130、204～230、402～430、502～530、602～630以外の文字が記載されています。\n";
			return -1;
		}

		//102以上は、百の位が加算の種類、下二桁が人数
		int yakanNinzuu = 0;			//人数
		int yakan456Ninzuu = 0;			//加算Ⅳ～Ⅵの人数(15人未満は15人)
		// Splits the three-digit form: 205 gives count 5 and type 2. For types 4 to 6 the count is
		// also kept for the type's own entry, raised to at least 15, so 405 gives type 4 with
		// count 5 under type 1 and count 15 under type 4.
		if (yakan >= 102) {
			yakanNinzuu = yakan % 100;
			yakan = yakan / 100;
			if (yakan >= 4) {
				yakan456Ninzuu = yakanNinzuu;
				if (yakan456Ninzuu < 15) {
					yakan456Ninzuu = 15;
				}
			}
		}
		// Types 4 to 6 are recorded against table 1 with the entered count, plus a second entry
		// for the type itself.
		int yakanKasan = yakan;	//加算表番号
		if (yakanKasan >= 4) {
			yakanKasan = 1;
		}

		// office.yakanR03s lists the configured (type, count) pairs. A bare type needs any pair of
		// that type; a three-digit value needs the exact pair.
		if (yakan > 0) {

			boolean found = false;
			for (Integer pair[] : office.yakanR03s) {
				if(pair[0] == yakanKasan) {
					if(yakanNinzuu > 0) {
						if(pair[1] == yakanNinzuu) {
							found = true;
							break;
						}
					}else {
						found = true;
						break;
					}
				}
			}
			// Types 4 to 6 must also be configured with their adjusted count, so 405 needs both
			// (1, 5) and (4, 15).
			if (found && yakan >= 4 && yakan456Ninzuu > 0) {
				found = false;
				for (Integer pair[] : office.yakanR03s) {
					if(pair[0] == yakan && pair[1] == yakan456Ninzuu){
						found = true;
						break;
					}
				}
			}

			if (!found) {
				// Indexed by type 1 to 6 only, since three-digit values were reduced to their type
				// above.
				String romaNos[] = new String[]{"0","Ⅰ","Ⅱ","Ⅲ","Ⅳ","Ⅴ","Ⅵ"};
				String kasanmei = "夜間支援等体制加算" + romaNos[yakan];
				if (yakanNinzuu > 0) {
					String ninzuuStr = Integer.toString(yakanNinzuu) + "人";
					// Count 2 under type 1 and count 4 under type 2 are labelled as upper bounds
					// in the message.
					if (yakanKasan == 1 && yakanNinzuu == 2){
						ninzuuStr = "～2人";
					}
					if (yakanKasan == 2 && yakanNinzuu == 4){
						ninzuuStr = "～4人";
					}
					kasanmei += "(" + ninzuuStr + ")";
				}
				message += rowNo + "行目："
						+ kasanmei + "は、事業所に設定されていません。\n";
				return -1;
			}
		}

		//自立生活支援加算(Ⅱ)
		int jiritu2 = 0;
		String jiritu2mei = "自立生活支援加算";

		//入院時支援特別加算
		int nyuuin = getInt();
		if (nyuuin < 0 || (nyuuin > 0 && nyuuin != 1)) {
			message += rowNo + "行目：「入院時支援特別加算」欄に、「1」以外の文字が記載されています。\n";
			return -1;
		}

		//帰宅時支援加算
		int kitaku = getInt();
		if (kitaku < 0 || (kitaku > 0 && kitaku != 1)) {
			message += rowNo + "行目：「帰宅時支援加算」欄に、「1」以外の文字が記載されています。\n";
			return -1;
		}

		//日中支援加算
		int nittyuu = getInt();
		// 日中支援加算 accepts 0 to 2; 1 and 2 set different bits below.
		if (nittyuu < 0 || nittyuu > 2) {
			message += rowNo + "行目：「日中支援加算」欄に、「1」「2」以外の文字が記載されています。\n";
			return -1;
		}

		//医療
		if (getIryou(service) < 0) {
			return -1;
		}

		//自立生活支援加算(Ⅰ)
		int jiritu1 = 0;
		// From April 2024, 自立生活支援加算(Ⅰ) sits before the (Ⅱ) column and accepts 0 to 2.
		if (after(2024)) {
			jiritu1 = getInt();
			if (jiritu1 < 0 || jiritu1 > 2) {
				message += rowNo + "行目：「自立生活支援加算(Ⅰ)」欄に、「1」又は「2」以外の文字が記載されています。\n";
				return -1;
			}
		}

		//自立生活支援加算
		jiritu2 = getInt();
		// The column name in the message gains (Ⅱ) only from April 2024, matching the header text.
		if (jiritu2 < 0 || (jiritu2 > 0 && jiritu2 != 1)) {
			if (after(2024)) {
				jiritu2mei = "自立生活支援加算(Ⅱ)";
			}
			message += rowNo + "行目：「" + jiritu2mei + "」欄に、「1」以外の文字が記載されています。\n";
			return -1;
		}

		//自立生活支援加算
		ArrayList<String> dateList = jiritu33Map.get(user);
		// The limit check runs only when this row sets the flag.
		if (jiritu2 == 1) {
			if (dateList == null) {
				dateList = new ArrayList<>();
				jiritu33Map.put(user, dateList);
			}
			// The limit of two counts the dates stored on the user, including those set earlier in
			// this import. A third date is rejected and every date already taken is listed.
			int jirituCount = dateList.size();
			String days = "";
			if (user.tiikiikouNyuusyo1 != null) {
				jirituCount ++;
				// These locals shadow the fields year, month and date inside this block; MONTH is
				// zero-based, hence + 1.
				int year = user.tiikiikouNyuusyo1.get(Calendar.YEAR);
				int month = user.tiikiikouNyuusyo1.get(Calendar.MONTH) + 1;
				int date = user.tiikiikouNyuusyo1.get(Calendar.DATE);

				days += year + "/" + month + "/" + date + "\n";
			}
			if (user.tiikiikouNyuusyo2 != null){
				jirituCount ++;
				int year = user.tiikiikouNyuusyo2.get(Calendar.YEAR);
				int month = user.tiikiikouNyuusyo2.get(Calendar.MONTH) + 1;
				int date = user.tiikiikouNyuusyo2.get(Calendar.DATE);

				days += year + "/" + month + "/" + date + "\n";
			}
			for(String jirituDate:dateList) {
				days += jirituDate + "\n";
			}
			// Example: with tiikiikouNyuusyo1 set and tiikiikouNyuusyo2 empty, the count is 1 and
			// the row is accepted; with both set it is 2, and the row is rejected with both dates
			// listed.
			if (jirituCount >= 2) {
				message += rowNo + "行目："
						+ jiritu2mei + "は入居中は2回が限度です。\n"
						+ "以下の日に算定しています。\n"
						+ days + "\n";
				return -1;
			}
		}

		//集中的支援加算
		int syutyu = 0;
		// 集中的支援加算 for code 33 accepts 0 to 3, unlike the other readers, where it is 0 or 1.
		if (after(2024)) {
			syutyu = getInt();
			if (syutyu < 0 || syutyu > 3) {
				message += rowNo + "行目：「集中的支援加算」欄に、「1」「2」「3」以外の文字が記載されています。\n";
				return -1;
			}
		}

		//備考
		String bikou = record.get(j ++);

		//状態　計算
		int value = 0;
		// Bits 16 to 18 hold the status kind 1 to 7, and bits 19 and 20 hold 1, 2 or 3 for the
		// start and end forms. value starts at 0, so each case amounts to setting those bits:
		// "(入院" gives 0x20000 | 0x80000 = 0xA0000. save33 decodes the same fields with shifts of
		// 16 and 19.
		switch (joukyou) {
		case "(入院":
			value = (value & 0xfff8ffff) | 0x00020000;
			value = (value & 0xffe7ffff) | 0x00080000;
			break;
		case "入院":
			value = (value & 0xfff8ffff) | 0x00020000;
			value &= 0xffe7ffff;
			break;
		case "入院)":
			value = (value & 0xfff8ffff) | 0x00020000;
			value = (value & 0xffe7ffff) | 0x00100000;
			break;

		case "(外泊":
			value = (value & 0xfff8ffff) | 0x00030000;
			value = (value & 0xffe7ffff) | 0x00080000;
			break;
		case "外泊":
			value = (value & 0xfff8ffff) | 0x00030000;
			value &= 0xffe7ffff;
			break;
		case "外泊)":
			value = (value & 0xfff8ffff) | 0x00030000;
			value = (value & 0xffe7ffff) | 0x00100000;
			break;

		case "入院→外泊":
			value = (value & 0xfff8ffff) | 0x00040000;
			value &= 0xffe7ffff;
			break;
		case "外泊→入院":
			value = (value & 0xfff8ffff) | 0x00050000;
			value &= 0xffe7ffff;
			break;

		case "入院→共同生活住居に戻る→外泊":
			value = (value & 0xfff8ffff) | 0x00060000;
			value = (value & 0xffe7ffff) | 0x00180000;
			break;
		case "外泊→共同生活住居に戻る→入院":
			value = (value & 0xfff8ffff) | 0x00070000;
			value = (value & 0xffe7ffff) | 0x00180000;
			break;

		// An empty status stores kind 1 (0x10000). With 退去後支援 set the base is 0 instead, and the
		// flags below are then added to 0.
		default:
			value = (value & 0xfff8ffff) | 0x00010000;
			value &= 0xffe7ffff;
			if (tkg == 1) {								//退去後支援
				value = 0;
			}
			break;
		}
		//住居外利用が1なら
		if(jkg == 1) {
			// Each remaining flag column adds its own bit, independent of the status bits above.
			value |= 0x00800000;
		}

		//入院時支援特別加算が1なら
		if(nyuuin == 1) {
			value |= 0x01000000;
		}

		//帰宅時支援加算が1なら
		if (kitaku == 1) {
			value |= 0x02000000;
		}

		//日中支援加算が1以上なら
		if (nittyuu > 0) {
			// 日中支援加算 1 and 2 use separate bits, 0x20000000 and 0x40000000.
			if (nittyuu == 1) {
				value |= 0x20000000;
			}else {
				value |= 0x40000000;
			}
		}
		// Simple mode writes one value per day: -1 with no entry, -2 for type 1 when the office
		// has two configured pairs, and 1 otherwise. save33 turns -2 back into type 1.
		int yakanValue = 0;
		if (office.isYakanOnlyOne()) {
			if (yakan == 0) {
				yakanValue = -1;
			}else if(yakan == 1 && office.yakanR03s.size() == 2){
				yakanValue = -2;
			}else {
				yakanValue = 1;
			}
			JissekiRecord yakanJissekiRecord = new JissekiRecord(
					user.no
					, user.cityNo
					, dateStr.replaceAll("/", "-")
					, yakanValue);

			yakanJissekiRecords.add(yakanJissekiRecord);
		}else {
			// A bare type takes its count from the first configured pair of that type, and types 4
			// to 6 also look up their own pair.
			if (yakanNinzuu == 0) {
				//事業所の設定から人数を取得
				for (Integer pair[] : office.yakanR03s) {
					if(pair[0] == yakanKasan){
						yakanNinzuu = pair[1];
						break;
					}
				}
				if (yakan >= 4) {
					for (Integer pair[] : office.yakanR03s) {
						if(pair[0] == yakan){
							yakan456Ninzuu = pair[1];
							break;
						}
					}
				}
			}
			// This local named record shadows the CSV record field, but only inside this else
			// block.
			YakanR03Record record = new YakanR03Record(
					user.no
					, user.cityNo
					, dateStr.replaceAll("/", "-")
					, yakanKasan
					, yakanNinzuu);
			yakanR03Records.add(record);

			// Types 4 to 6 produce a second entry keyed by the type itself with its count, next to
			// the type 1 entry above.
			if(yakan >= 4) {
				record = new YakanR03Record(
						user.no
						, user.cityNo
						, dateStr.replaceAll("/", "-")
						, yakan
						, yakan456Ninzuu);
				yakanR03Records.add(record);
			}
		}

		//医療
		if (iryou > 0) {
			//保存用の値に変換
			int iryouValue = iryou;
			// Same code conversion as load22414243456: 6 becomes 14, 41 becomes 4, 42 becomes 5
			// and 43 becomes 6. Unlike that method, the 医療 record is added only when iryou is
			// positive, so an empty cell leaves any stored entry for the day untouched.
			switch (iryou) {
			case 6:
				iryouValue = 14;
				break;
			case 41:
				iryouValue = 4;
				break;
			case 42:
				iryouValue = 5;
				break;
			case 43:
				iryouValue = 6;
				break;
			}

			JissekiRecord iryouRecord = new JissekiRecord(
					user.no
					, user.cityNo
					, dateStr.replaceAll("/", "-")
					, iryouValue);

			iryouRecords.add(iryouRecord);

			// Bit 4 marks the day as having a 医療連携体制加算 entry.
			value |= 0x00000004;
		}

		//日付
		Calendar cal = Calendar.getInstance();
		// Midnight of the row's day. It is compared with the stored tiikiikou dates by
		// Calendar.equals, which also compares calendar settings such as the time zone, not only
		// the instant.
		cal.clear();
		cal.set(year, month - 1, date);

		//地域移行
		if(jiritu2 == 0) {
			// Without the flag, a stored date equal to this day is removed and saved at once, so
			// re-importing a row with an empty cell withdraws an earlier entry.
			if(user.tiikiikouNyuusyo1 != null && user.tiikiikouNyuusyo1.equals(cal)) {
				user.tiikiikouNyuusyo1 = null;
				CalendarEditDialog.setTiikiikou(user, db);
			}
			if(user.tiikiikouNyuusyo2 != null && user.tiikiikouNyuusyo2.equals(cal)) {
				user.tiikiikouNyuusyo2 = null;
				CalendarEditDialog.setTiikiikou(user, db);
			}
		}
		if(jiritu2 == 1) {
			if ((user.tiikiikouNyuusyo1 != null && user.tiikiikouNyuusyo1.equals(cal))
				|| (user.tiikiikouNyuusyo2 != null && user.tiikiikouNyuusyo2.equals(cal))) {
				// 取込データの日付が既存の日付と同じなら何もしない
			}else {
				// With the flag, the day goes into the first empty slot unless it is already one
				// of the stored dates; setTiikiikou runs in either case.
				if(user.tiikiikouNyuusyo1 == null) {
					user.tiikiikouNyuusyo1 = cal;
				}else if(user.tiikiikouNyuusyo2 == null) {
					user.tiikiikouNyuusyo2 = cal;
				}
			}
			CalendarEditDialog.setTiikiikou(user, db);
		}

		//長期入院時支援特別加算備考
		String kasanmei = "長期入院時支援特別加算";
		// Each keyword found in bikou sets its bit, and from April 2024 the keyword and a
		// following newline are removed so they are not stored twice. The keywords are checked in
		// the order 長期入院時支援特別加算, 長期帰宅時支援加算, 居宅介護, 体験利用, ピアサポート.
		if(bikou.contains(kasanmei)) {
			value |= 0x04000000;
			if (after(2024)) {
				//備考からの文字列削除
				bikou = bikou.replaceAll(kasanmei + "\n", "");
				bikou = bikou.replaceAll(kasanmei, "");
			}
		}

		//長期帰宅時支援加算備考
		kasanmei = "長期帰宅時支援加算";
		if(bikou.contains(kasanmei)) {
			value |= 0x08000000;
			if (after(2024)) {
				//備考からの文字列削除
				bikou = bikou.replaceAll(kasanmei + "\n", "");
				bikou = bikou.replaceAll(kasanmei, "");
			}
		}

		//居宅介護備考
		kasanmei = "居宅介護";
		if (bikou.contains(kasanmei)) {
			value |= 0x00004000;
			if (after(2024)) {
				//備考からの文字列削除
				bikou = bikou.replaceAll(kasanmei + "\n", "");
				bikou = bikou.replaceAll(kasanmei, "");
			}
		}

		//体験利用備考
		kasanmei = "体験利用";
		if(bikou.contains(kasanmei)) {
			// A plain day, exactly 0x10000 with no other bits, becomes pure 0x400; when other bits
			// are already set, 0x400 is added to them.
			if(value == 0x00010000) {
				value = 0x00000400;
			}else {
				value |= 0x00000400;
			}
			if (after(2024)) {
				//備考からの文字列削除
				bikou = bikou.replaceAll(kasanmei + "\n", "");
				bikou = bikou.replaceAll(kasanmei, "");
			}
		}

		//ピアサポート加算
		kasanmei = "ピアサポート";
		// ピアサポート sets its bit only from April 2024; before that the word stays in bikou and sets
		// nothing.
		if(bikou.contains(kasanmei)) {
			if (after(2024)) {
				value |= 0x00200000;
				//備考からの文字列削除
				bikou = bikou.replaceAll(kasanmei + "\n", "");
				bikou = bikou.replaceAll(kasanmei, "");
			}
		}

		//実績レコード生成
		JissekiRecord jissekiRecord = new JissekiRecord(
				user.no
				, user.cityNo
				, dateStr.replaceAll("/", "-")
				, value);

		//実績レコード追加
		jissekiRecords.add(jissekiRecord);

		// 自立生活支援加算(Ⅰ) is stored times ten, so 2 becomes 20, and save33 divides by ten when
		// exporting.
		if (after(2024)) {
			//退去後支援レコード生成
			JissekiRecord taikyogoRecord = new JissekiRecord(
					meisai.user.no
					, meisai.user.cityNo
					, dateStr.replaceAll("/", "-")
					, tkg);

			//退去後支援レコード追加
			taikyogoRecords.add(taikyogoRecord);

			//自立生活支援加算(Ⅰ)レコード生成
			JissekiRecord jiritu1Record = new JissekiRecord(
					meisai.user.no
					, meisai.user.cityNo
					, dateStr.replaceAll("/", "-")
					, jiritu1 * 10);

			//自立生活支援加算(Ⅰ)レコード追加
			jiritu1Records.add(jiritu1Record);

			//集中的支援加算レコード生成
			JissekiRecord syutyuRecord = new JissekiRecord(
					meisai.user.no
					, meisai.user.cityNo
					, dateStr.replaceAll("/", "-")
					, syutyu);

			//集中的支援加算レコード追加
			syutyuRecords.add(syutyuRecord);
		}

		//備考レコード生成
		BikouRecord bikouRecord = new BikouRecord(user.no, user.cityNo, dateStr.replaceAll("/", "-"), bikou);

		//備考レコード追加
		bikouRecords.add(bikouRecord);

		return 1;

	}

    /**
     * 47＿行読み込み
     */
    int load47() {
        // Reads one row for code 47. The value holds bit 1 whenever any of the three flags is set,
        // plus 0x40000 for 特別地域加算 and 0x80000 for 定着支援連携促進加算, the bits that save47 tests.
        j = 1;

        // 定着支援連携促進加算
        // 地域連携会議等加算

        /* 日付 */
        if (getDateStr() < 0) {
            return -1;
        }

        KyuhuMeisai aMeisai = meisai;

        // Same choice of detail as load22414243456 for users with a second service code.
        if (user.serviceSyuruiCode1 > 0) { /* 複数サービス契約者 */
            meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(0);

            if (user.isMultiServiceUser()) {
                switch (user.chkEndedBefore(year, month, date, office)) {
                    case 0: /* 該当しなかった */
                        meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(0);
                        break;
                    case 1:
                        meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(1);
                        break;
                }
            } else {
                Calendar thisDay = Calendar.getInstance();
                thisDay.clear();
                thisDay.set(year, month - 1, date);

                if (thisDay.compareTo(user.service1StartDate) >= 0) { // 当日以前だったら
                    meisai = ((KyuhuMeisaiMulti) aMeisai).meisais.get(1);
                }
            }
        }

        int code = meisai.serviceSyuruiCode;

        /* 算定日数 */
        int santei47 = getInt();
        // Accepts empty, 0 or 1; getInt's -1 for text is rejected by the first test.
        if (santei47 < 0 || (santei47 > 0 && santei47 != 1)) {
            /* "1"または"0"以外の場合はエラー */
            message += rowNo + "行目：「算定日数」欄に、「1」以外の文字が記載されています。\n";
            return -1;
        }

        /* 特別地域加算 */
        int tokuti47 = getInt();
        if (tokuti47 < 0 || (tokuti47 > 0 && tokuti47 != 1)) {
            /* "1"または"0"以外の場合はエラー */
            message += rowNo + "行目：「特別地域加算」欄に、「1」以外の文字が記載されています。\n";
            return -1;
        }

        int sokusin47 = 0;

        // Before April 2024 the fourth column is 定着支援連携促進加算; from April 2024 the same place holds
        // 地域連携会議実施加算, 0 to 2.
        if (before(2024)) {
            /* 定着支援連携促進加算 */
            sokusin47 = getInt();
            if (sokusin47 < 0 || (sokusin47 > 0 && sokusin47 != 1)) {
                /* "1"または"0"以外の場合はエラー */
                message += rowNo + "行目：「定着支援連携促進加算」欄に、「1」以外の文字が記載されています。\n";
                return -1;
            }
        }

        int chiikiRenkei = 0;

        if (after(2024)) {
            /* 地域連携会議等加算 */
            chiikiRenkei = getInt();
            if (chiikiRenkei < 0 || (chiikiRenkei > 2)) {
                /* "0"、"1"、"2"以外の場合はエラー */
                message += rowNo + "行目：「地域連携会議等加算」欄に、「1」又は「2」以外の文字が記載されています。\n";
                return -1;
            }
        }

        /* 備考 */
        String bikou = record.get(j++);

        int value = 0;

        // The binary literals below are 0x40000 and 0x80000; a row with 算定日数 1 and 特別地域加算 1 gives
        // 1 | 0x40000 = 0x40001.
        if (santei47 == 1) {
             value |= 0b0001;
        }
        if (tokuti47 == 1) {
            value |= 0b0001;
            int bit = 0b0100_0000_0000_0000_0000;
            value |= bit;
        }
        if (sokusin47 == 1) { // 定着支援連携促進加算
            // Limit of one day per month: the day already used in this import, or else the day
            // returned by CalendarEditDialog.chkSokusin47Month, must be 0 or this same date.
            HashMap<Integer, Integer> theDayMap = sokusin47Map.get(user);

            if (theDayMap == null) { // まだない場合
                theDayMap = new HashMap<>();
                sokusin47Map.put(user, theDayMap);
            }

            int key = (year * 100) + month;
            Integer theDay = theDayMap.get(key);
            if (theDay == null) {
                theDay = CalendarEditDialog.chkSokusin47Month(user, year, month, db);
            }

            if (theDay > 0 && theDay != date) {
                message += rowNo + "行目：定着支援連携促進加算は1月につき1回が限度です。"
                        + month + "月は " + theDay + "日に算定しています。\n";
                return -1;
            }

            // A non-empty result means the yearly limit would be exceeded; it lists the days
            // already used.
            String days = CalendarEditDialog.chkSokusin47Year(user,
                    year, month, date, db);

            if (days.length() > 0) {
                message += rowNo + "行目：定着支援連携促進加算は1年につき４回が限度です。\n"
                        + "以下の日に算定しています。\n"
                        + days + "\n";
                return -1;
            }

            // Remembered only after both checks pass, so a rejected row does not block later rows
            // of the month.
            theDayMap.put(key, date);

            value |= 0b0001;
            int bit = 0b1000_0000_0000_0000_0000;
            value |= bit;
        }
        JissekiRecord jissekiRecord = new JissekiRecord(
                meisai.user.no,
                meisai.user.cityNo,
                dateStr.replaceAll("/", "-"),
                value
        );

        jissekiRecords.add(jissekiRecord);

        // From April 2024, 地域連携会議実施加算 is kept in its own table; 0 deletes the day's entry.
        if (after(2024)) {
            JissekiRecord chiikiRenkeiRecord = new JissekiRecord(
                    meisai.user.no,
                    meisai.user.cityNo,
                    dateStr.replaceAll("/", "-"),
                    chiikiRenkei
            );

            chiikiRenkeiRecords.add(chiikiRenkeiRecord);
        }

        BikouRecord bikouRecord = new BikouRecord(
                meisai.user.no,
                meisai.user.cityNo,
                dateStr.replaceAll("/", "-"),
                bikou
        );

        bikouRecords.add(bikouRecord);

        return 1;
    }

    /**
     * Reads one row for codes 61 and 63. Besides validating the cells in header61/header63 order,
     * it consults the calendar's data for the day, the kind in syuruiJisseki and the per-code map
     * in jissekiMaps, and carries those into the stored records. Several 加算 are taken from bikou
     * text, which is then trimmed before bikou is saved.
     */
    int load613(){
        j = 1;
        int i;

        if (getDateStr() < 0) {
            return -1;
        }
        // Zero-based index into the day arrays of the calendar row.
        i = date - 1;

        int code, syurui;
        // Taken before the detail may be switched below, so the day arrays belong to the entry
        // found in meisais.
        CalendarRowItem calRowItem = meisai.calRowItem;
        HashMap<Integer, Integer> jissekiMap;
        boolean is613 = false;
        boolean before613 = true;

        KyuhuMeisai aMeisai = meisai;
        // For 613 users, the second detail applies to days after serviceEndDate when serviceEnd is
        // 1.
        if (user.serviceSyuruiCode1 > 0) {
            meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(0);
            if (user.is613User()) {
                Calendar thisDay = Calendar.getInstance();
                thisDay.clear();
                thisDay.set(year, month - 1, date);
                if (user.serviceEnd == 1 && thisDay.compareTo(user.serviceEndDate) > 0) {
                    meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(1);
                }
            }
        }

        code = meisai.serviceSyuruiCode;
        // syurui is the kind already recorded for this day, and jissekiMap holds its per-code
        // values or is null.
        syurui = calRowItem.syuruiJisseki[i];
        jissekiMap = calRowItem.jissekiMaps[i];

        if (getJoukyou() < 0) {
            return -1;
        }

//提供形態
        String teikyouKeitaiStr = "";
        int teikyouKeitai = 0;

        // Only 63 has 提供形態, which accepts 1, 2 or empty.
        if (code == 63) {
            teikyouKeitaiStr = record.get(j++);
            if (teikyouKeitaiStr.length() > 0) {
                boolean err = false;
                try {
                    teikyouKeitai = Integer.parseInt(teikyouKeitaiStr);
                }
                catch (NumberFormatException ex) {
                    err = true;
                }
                if (teikyouKeitai > 0 && teikyouKeitai != 1 && teikyouKeitai != 2) {
                    err = true;
                }
                if (err) {
                    message += rowNo + "行目：「提供形態」欄に、「1」「2」以外の文字が記載されています。\n";
                    return -1;
                }
            }
        }

        if (getTimeStr() < 0) {
            return -1;
        }

//算定時間数
        String santeiJikanStr = "";
        double santeiJikanD = 0.0;

        // From April 2024 the 算定時間数 cell is kept only when it differs from the value computed from
        // the times. The duration is capped at 300 minutes for 61, and at 180 minutes for 63, or
        // 300 with 提供形態 2. Example: code 63 from 13:00 to 17:30 is 270 minutes, capped to 180,
        // giving 180*100/60 = 300 and so 3.0; a cell of 3 is discarded.
        if (after(2024)) {
            santeiJikanStr = record.get(j++);
            if (santeiJikanStr.length() > 0) {
                try {
                    santeiJikanD = Double.parseDouble(santeiJikanStr);
                }
                catch (Exception ex) {
                    message += rowNo + "行目：「算定時間数」欄を、ご確認ください。\n";
                    return -1;
                }

                String[] sTimeStrs = sTimeStr.split(":");
                String[] eTimeStrs = eTimeStr.split(":");
                int sHour = 0, sMinute = 0, eHour = 0, eMinute = 0;
                try {
                    sHour = Integer.parseInt(sTimeStrs[0]);
                    sMinute = Integer.parseInt(sTimeStrs[1]);
                    eHour = Integer.parseInt(eTimeStrs[0]);
                    eMinute = Integer.parseInt(eTimeStrs[1]);
                }
                catch (Exception ex) {
                    message += rowNo + "行目：サービス提供時間を、ご確認ください。\n";
                    return -1;
                }
                int startTime = sHour * 60 + sMinute;
                int endTime = eHour * 60 + eMinute;
                int delta = endTime - startTime;
                // Without a cap, the full duration is used.
                int saityou = delta;

                if (code == 61) saityou = 300;
                if (code == 63) {
                    saityou = 180;
                    if (teikyouKeitai == 2) saityou = 300;
                }
                if (delta > saityou) delta = saityou;
                double calcedSanteiJikan = (double)(delta * 100 / 60) / 100.0d;
                if (santeiJikanD == calcedSanteiJikan) {    //計算値に一致する場合は、「算定時間数」欄を無視
                    santeiJikanStr = "";
                    santeiJikanD = 0.0;
                }
            }
        }

        if (getSougei() < 0) {
            return -1;
        }

        String kateiRenkeiJikanStr = "";

        // Before April 2024 the 家庭連携加算時間数 cell is only checked to be a number; the stored times
        // come from bikou further down.
        if (before(2024)) {
            kateiRenkeiJikanStr = record.get(j++);
            if (kateiRenkeiJikanStr.length() > 0) {
                try {
                    Double.parseDouble(kateiRenkeiJikanStr);
                }
                catch (Exception ex) {
                    message += rowNo + "行目：「家庭連携加算 時間数」欄を、ご確認ください。\n";
                    return -1;
                }
            }
        }

        // Cleared because only code 61 has the 食事提供加算 column; without this, the field would carry
        // the previous row's value.
        syokujiStr = "";
        if (code == 61) {
            if (getSyokujiStr() < 0) {
                return -1;
            }
        }

        String jigyousyonaiStr = "";

        if (before(2024)) {
            jigyousyonaiStr = record.get(j++);
            if (jigyousyonaiStr.length() > 0) {
                if (!jigyousyonaiStr.equals("1")) {
                    message += rowNo + "行目：「事業所内相談支援加算」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
            }
        }

        int kazoku = 0;

        // 家族支援加算 accepts 0 to 6; a positive value requires times for it in bikou.
        if (after(2024)) {
            kazoku = getInt();
            if (kazoku < 0 || kazoku > 6) {
                message += rowNo + "行目：「家族支援加算」欄に、「1」「2」「3」「4」「5」「6」以外の文字が記載されています。\n";
                return -1;
            }
        }


        // Read for both codes; the value 5 is accepted only for 61 and 63.
        if (getIryou(code) < 0) {
            return -1;
        }

        int encho = 0;
        int syutyu = 0;
        int senmon = 0;
        int tuusyo = 0;
        int nyuyoku = 0;
        int kosapo = 0;
        int jisapo = 0;
        if (after(2024)) {
            encho = getInt();
            if (encho < 0 || encho > 3) {
                message += rowNo + "行目：「延長支援加算」欄に、「1」「2」「3」以外の文字が記載されています。\n";
                return -1;
            }
            // Unless Main.jissekiCSVenchoAutoOption is set, an empty 延長支援加算 is stored as -1, which
            // dbSetJissekis writes rather than deletes.
            if (!Main.jissekiCSVenchoAutoOption && encho == 0) encho = -1;

            syutyu = getInt();
            if (syutyu < 0 || syutyu > 1) {
                message += rowNo + "行目：「集中的支援加算」欄に、「1」以外の文字が記載されています。\n";
                return -1;
            }
            senmon = getInt();
            if (senmon < 0 || senmon > 1) {
                message += rowNo + "行目：「専門的支援加算」欄に、「1」以外の文字が記載されています。\n";
                return -1;
            }
            // 通所自立支援加算 exists only for 63 and accepts any non-negative integer.
            if (code == 63) {
                tuusyo = getInt();
                if (tuusyo < 0) {
                    message += rowNo + "行目：「通所自立支援加算」欄に、整数以外の文字が記載されています。\n";
                    return -1;
                }
            }
            nyuyoku = getInt();
            if (nyuyoku < 0 || nyuyoku > 1) {
                message += rowNo + "行目：「入浴支援加算」欄に、「1」以外の文字が記載されています。\n";
                return -1;
            }
            kosapo = getInt();
            if (kosapo < 0 || kosapo > 1) {
                message += rowNo + "行目：「子育てサポート加算」欄に、「1」以外の文字が記載されています。\n";
                return -1;
            }
            if (code == 63) {
                jisapo = getInt();
                if (jisapo < 0 || jisapo > 1) {
                    message += rowNo + "行目：「自立サポート加算」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
            }
        }

//備考
        String bikou = record.get(j++);

//おやつ
        String oyatuStr = "";
        // The おやつ cell is optional at the end of the row: it is read only when office.oyatu is set
        // and the row has another cell.
        if (office.oyatu && record.size() > j) {
            oyatuStr = record.get(j++);
            if (oyatuStr.length() > 0) {
                if (!oyatuStr.equals("1")) {
                    message += rowNo + "行目：「おやつ」欄に、「1」以外の文字が記載されています。\n";
                    return -1;
                }
            }
        }

        int value = 0;

        int valueJ = 0;
        String sTimeJStr = "";
        String eTimeJStr = "";
        // Before April 2024, a 家庭連携加算 hours entry gives valueJ 1; otherwise a 事業所内相談支援加算 entry
        // gives 2, or 3 when bikou mentions ペアトレーニング. Both need start and end times written after
        // the 加算 name in bikou.
        if (before(2024)) {
            if (kateiRenkeiJikanStr.length() > 0) {
                String kasanmei = "家庭連携加算";
                String[] timeStrPair = new String[2];
                if (getBikouTimeStr(bikou,timeStrPair, kasanmei) < 0) {
                    return -1;
                }
                sTimeJStr = timeStrPair[0];
                eTimeJStr = timeStrPair[1];
                valueJ = 1;
            }
            else if (jigyousyonaiStr.length() > 0) {
                String kasanmei = "事業所内相談支援加算";
                String[] timeStrPair = new String[2];
                if (getBikouTimeStr(bikou, timeStrPair, kasanmei) < 0) {
                    return -1;
                }
                sTimeJStr = timeStrPair[0];
                eTimeJStr = timeStrPair[1];
                valueJ = 2;
                if (bikou.contains("ペアトレーニング")) {
                    valueJ = 3;
                }
            }
        }

        String sTimeJStrA24 = "";
        String eTimeJStrA24 = "";
        int jigyousyokan = 0;

        // From April 2024, 家族支援加算 takes its times from bikou. The text from the 加算 name to the end
        // of the second time, plus one newline, is then cut out of bikou.
        if (after(2024)) {
            if (kazoku > 0) {
                String kasanmei = "家族支援加算";
                String[] timeStrPair = new String[2];
                int end  = getBikouTimeStr(bikou, timeStrPair, kasanmei);
                if (end < 0) {
                    return -1;
                }
                sTimeJStrA24 = timeStrPair[0];
                eTimeJStrA24 = timeStrPair[1];

//家族支援加算は、備考欄から削除
                int idx = bikou.indexOf(kasanmei);
                // getBikouTimeStr returns an offset into the text after the name, so idx and the
                // name length are added. Example: for bikou made of 家族支援加算, then " 10:00-11:00", a
                // newline and X, idx is 0 and the offset is 12; end becomes 18, the newline moves
                // it to 19, and bikou becomes "X".
                end += idx + kasanmei.length();
                if (bikou.length() > end && (bikou.charAt(end) == '\n')) end++;    //改行があれば、それも消去
                String bikouMae = bikou.substring(0, idx);
                String bikouAto = bikou.substring(end);
                bikou = bikouMae + bikouAto;
            }

            // 事業所間連携加算 is 1 when Ⅰ appears anywhere after the name, or else 2 when Ⅱ does; Ⅰ is
            // tested first.
            String kasanmei = "事業所間連携加算";
            if (bikou.contains(kasanmei)) {
                if (bikou.indexOf("Ⅰ", bikou.indexOf(kasanmei)) >= 0) jigyousyokan = 1;
                else if (bikou.indexOf("Ⅱ", bikou.indexOf(kasanmei)) >= 0) jigyousyokan = 2;
            }

            // Removes the name through the numeral, then one closing parenthesis, half- or
            // full-width, and one newline if present.
            if (jigyousyokan > 0) {
//事業所間連携加算は、備考欄から削除
                int idx = bikou.indexOf(kasanmei);
                String suuji = "Ⅰ";
                if (jigyousyokan == 2) suuji = "Ⅱ";
                int end = bikou.indexOf(suuji, idx);
                end++;
                if (bikou.length() > end && (bikou.charAt(end) == ')' || bikou.charAt(end) == '）')) end++;    //閉じ括弧があれば、それも消去
                if (bikou.length() > end && (bikou.charAt(end) == '\n')) end++;    //改行があれば、それも消去

                String bikouMae = bikou.substring(0, idx);
                String bikouAto = bikou.substring(end);
                bikou = bikouMae + bikouAto;
            }
        }

//強行加算
        String kasanmei = "強行加算";
        // 強行加算 in bikou sets kyoudokoudou. The word plus a following newline is removed, every
        // occurrence of that exact text.
        int kyoudokoudou = 0;
        if (bikou.contains(kasanmei)) {
            kyoudokoudou = 1;
//備考欄から削除
            int idx = bikou.indexOf(kasanmei);
            int end = idx + kasanmei.length();
            if (bikou.length() > end && (bikou.charAt(end) == '\n')) end++;    //改行があれば、それも消去
            String target = bikou.substring(idx, end);
            bikou = bikou.replaceAll(target, "");
        }

        // An absence stores -1, or -2 for code 63 before April 2024 when bikou mentions both
        // 欠席時対応加算 and Ⅱ. With a recorded kind, bits 16 to 18 are cleared, and -1 stays negative as
        // 0xFFF8FFFF.
        if (joukyou.equals("欠席")) {
            value = -1;
//欠席時対応加算
            if (code == 63 && before(2024)) {
                if (bikou.contains("欠席時対応加算") && bikou.contains("Ⅱ")) value = -2;
            }
            if (syurui > 0) {
                int bit = 7 << 16;
                value = value & ~bit;
            }
        }
        else {
            // Attendance without times stores 0, which is delete-only; otherwise the value is 1
            // plus flag bits. Shifts bind more loosely than arithmetic, so 1 << 3 * 5 - 1 is 1 <<
            // 14.
            if (sTimeStr.length() == 0 && eTimeStr.length() == 0) {
                value = 0;
            }
            else {
                value = 1;
                if (teikyouKeitai == 2) value = value | 1 << 3 * 5 - 1;  //16384
//食事
                if (syokujiStr.length() > 0) value = value | 1 << 13;  //8192
                if (ou > 0) value = value | 1 << 9 - 1;  //256
                if (hk > 0) value = value | 1 << 10 - 1;  //512
                if (iryou > 0) value = value | 1 << 3 - 1;  //4
            }
        }

        // Users with a code-64 service keep the kind bits of the day's existing value. Kind 1
        // moves bits 1 and 2 up to bits 16 and 17 and becomes kind 2; then bits 16 to 18 are
        // copied into the new value. Example: old value 3 becomes 0x30003, then 0x30000, and
        // 0x30000 is ORed in.
        if (user.serviceSyuruiCode1 == 64 || user.serviceSyuruiCode2 == 64) {
            if (syurui > 0) {   //既存の実績値の種類ビットを上位ビットに移して引き継ぐ
                int oldValue = calRowItem.jisseki[i];
                if (syurui == 1) {
                    if ((oldValue & 1) == 1) oldValue = oldValue | 1 << 16;
                    if ((oldValue & 2) == 2) oldValue = oldValue | 2 << 16;
                    oldValue = oldValue & ~3;
                    syurui = 2;
                }

                if (syurui == 2) {
                    oldValue = oldValue & (7 << 4 * 4);
                    value = value | oldValue;
                }
            }
        }

        // Stored for every accepted row, including 0, which clears the day, and negative absence
        // values.
        JissekiRecord jissekiRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), value);
        jissekiRecords.add(jissekiRecord);

        // A per-code map entry is written only when the office uses per-code values and the day
        // already has a map.
        if (office.is61345() && jissekiMap != null) {
            JissekiMapRecord jissekiMapRecord = new JissekiMapRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), code, value);
            jissekiMapRecords.add(jissekiMapRecord);
        }

        // Times and 算定時間数 are written only for positive values, so absence or empty rows leave the
        // stored times as they were.
        if (value > 0) {
            JikanRecord jikanRecord = new JikanRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), sTimeStr, eTimeStr);
            jikanRecords.add(jikanRecord);
            if (after(2024)) {
                int santeiJikan = (int)(santeiJikanD * 100);
                JissekiRecord santeiJikanRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), santeiJikan);
                santeiJikanRecords.add(santeiJikanRecord);
            }
        }

        // Written for every row; valueJ 0 removes the day's entry.
        JissekiJRecord jissekiJRecord = new JissekiJRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), sTimeJStr, eTimeJStr, valueJ);
        jissekiJRecords.add(jissekiJRecord);

        // Stores the kind, including the switch from 1 to 2 made above.
        JissekiRecord syuruiRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), syurui);
        syuruiRecords.add(syuruiRecord);

        // Transport is written only for positive values.
        if (value > 0) {
            SougeiRecord sougeiRecord = new SougeiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), ou, hk);
            sougeiRecords.add(sougeiRecord);

            SougeiRecord sougeiDRecord = new SougeiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), ouD, hkD);
            sougeiDRecords.add(sougeiDRecord);
        }

        // From April 2024, 家族支援加算 is stored with its own times, and 事業所間連携加算 with 0 to 2.
        if (after(2024)) {
            JissekiRecord kazokuRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), kazoku);
            kazokuRecords.add(kazokuRecord);

            JikanRecord kazokuJikanRecord = new JikanRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), sTimeJStrA24, eTimeJStrA24);
            kazokuJikanRecords.add(kazokuJikanRecord);

            JissekiRecord jigyousyokanRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), jigyousyokan);
            jigyousyokanRecords.add(jigyousyokanRecord);
        }

        // おやつ is written only when the cell is 1; an empty cell adds no record, so any stored
        // entry stays.
        if (oyatuStr.length() > 0) {
            JissekiRecord oyatuJissekiRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), 1);
            oyatuJissekiRecords.add(oyatuJissekiRecord);
        }

        // Maps CSV codes to stored codes: 5 to 7, 7 to 14, 41 to 4, 42 to 5, 43 to 6, 51 to 7, 52
        // to 8 and 53 to 9. save613 maps stored 5 and 6 back to 42 and 43, and 8 and 9 back to 52
        // and 53.
        if (value > 0) {
            int iryouValue = iryou;
            switch(iryou) {
                case 5:
                    iryouValue = 7;
                    break;
                case 7:
                    iryouValue = 14;
                    break;
                case 41:
                    iryouValue = 4;
                    break;
                case 42:
                    iryouValue = 5;
                    break;
                case 43:
                    iryouValue = 6;
                    break;
                case 51:
                    iryouValue = 7;
                    break;
                case 52:
                    iryouValue = 8;
                    break;
                case 53:
                    iryouValue = 9;
                    break;
                default:
                    break;
            }

            JissekiRecord iryouRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), iryouValue);
            iryouRecords.add(iryouRecord);

            // The April-2024 flag columns are recorded only for days with a positive value.
            if (after(2024)) {
                JissekiRecord enchoRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), encho);
                enchoRecords.add(enchoRecord);
                JissekiRecord syutyuRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), syutyu);
                syutyuRecords.add(syutyuRecord);
                JissekiRecord senmonRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), senmon);
                senmonRecords.add(senmonRecord);
                if (code == 63) {
                    JissekiRecord tuusyoRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), tuusyo);
                    tuusyoRecords.add(tuusyoRecord);
                }
                JissekiRecord nyuyokuRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), nyuyoku);
                nyuyokuRecords.add(nyuyokuRecord);
                JissekiRecord kosapoRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), kosapo);
                kosapoRecords.add(kosapoRecord);
                if (code == 63) {
                    JissekiRecord jisapoRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), jisapo);
                    jisapoRecords.add(jisapoRecord);
                }
            }

            // Written for every positive day, so a day without 強行加算 in bikou clears the flag.
            JissekiRecord kyoudokoudouRecord = new JissekiRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), kyoudokoudou);
            kyoudokoudouRecords.add(kyoudokoudouRecord);
        }

        // bikou is saved after the 加算 texts above have been cut out.
        BikouRecord bikouRecord = new BikouRecord(meisai.user.no, meisai.user.cityNo, dateStr.replaceAll("/", "-"), bikou);

        bikouRecords.add(bikouRecord);

        return 1;
    }

	/** 日付文字列読み込み */
	int getDateStr() {
		// Remembers the previous row's month, to detect when a row moves the import to another
		// month.
		int oldYear = year;
		int oldMonth = month;

		dateStr = record.get(j++);

		// The cell must be three numbers separated by slashes. Month 1 to 12 and day 1 to 31 are
		// checked, but not the length of the particular month.
		String[] ymd = dateStr.split("/");
		if (ymd.length != 3) {
			message += rowNo + "行目：「年/月/日」欄をご確認ください。\n";
			return -1;
		}
		try {
			year = Integer.parseInt(ymd[0]);
			month = Integer.parseInt(ymd[1]);
			date = Integer.parseInt(ymd[2]);
		} catch (NumberFormatException e) {
			message += rowNo + "行目：「年/月/日」欄をご確認ください。\n";
			return -1;
		}
		if (month < 1 || 12 < month || date < 1 || 31 < date) {
			message += rowNo + "行目：「年/月/日」欄をご確認ください。\n";
			return -1;
		}
		//日付重複チェック
		ArrayList<String> dateList = dateMap.get(user);
		if (dateList == null) {
			dateList = new ArrayList<>();
			dateMap.put(user, dateList);
		}
		// Duplicate check on the raw cell text for this user.
		if (dateList.contains(dateStr)) {
			message += rowNo + "行目：" + user.name + "さんの" + dateStr + "の行が複数あります。\n";
			return -1;
		}
		// The date is recorded here, before the rest of the row has been validated.
		dateList.add(dateStr);

		//年月が変更になった場合
		if (year != oldYear || month != oldMonth) {
			//カレンダー設定
			main.setCalendar(year, month);
			// main.setCalendar loads the new month. The model's detail list is then re-read, and
			// the current user's detail is looked up again with the same space-insensitive name
			// comparison as in load.
			meisais = Main.calBox.calModel.meisais;

			//同一ユーザーの給付費明細を設定
			String name = user.name.replaceAll(" ", "").replaceAll("　", "");
			for (KyuhuMeisai aMeisai : meisais) {
				if (name.equals(aMeisai.user.name.replaceAll(" ", "").replaceAll("　", ""))) {
					meisai = aMeisai;
					break;
				}
			}
		}
		return 1;
	}

	/**
	 * サービス提供の状況読み込み
	 * @return -1:異常, 1：成功
	 */
	int getJoukyou() {
		// Only empty or 欠席 is accepted; joukyou keeps the text for the caller.
		joukyou = record.get(j++);
		if (joukyou.length() > 0 && joukyou.equals("欠席") == false) {
			message += rowNo + "行目：「サービス提供の状況」欄に、「欠席」以外の文字列が記載されています。\n";
			return -1;
		}
		return 1;
	}

	/**
	 * サービス提供の状況読み込み(入院・外泊)
	 * @return -1:異常, 1：成功
	 */
	int getJoukyou33() {
		// Accepts empty or one of the listed 入院/外泊 forms exactly as written, including the
		// brackets and arrows.
		joukyou = record.get(j++);
		if (joukyou.length() > 0) {
			switch (joukyou) {
			case "":
			case "(入院":
			case "入院":
			case "入院)":
			case "(外泊":
			case "外泊":
			case "外泊)":
			case "入院→外泊":
			case "外泊→入院":
			case "入院→共同生活住居に戻る→外泊":
			case "外泊→共同生活住居に戻る→入院":
				break;
			default:
				message += rowNo + "行目：「サービス提供の状況」欄に、「(入院」「入院」「入院)」\n"
						+ "「(外泊」「外泊」「外泊)」\n"
						+ "「入院→外泊」\n「外泊→入院」\n「入院→共同生活住居に戻る→外泊」\n"
						+ "「外泊→共同生活住居に戻る→入院」\n以外の文字列が記載されています。\n";
				return -1;
			}
		}
		return 1;
	}

	/**
	 * 開始時間、終了時間文字列読み込み
	 * @return -1:異常, 1：成功
	 */
	int getTimeStr() {
		// Consumes two cells, start then end.
		sTimeStr = record.get(j++);
		eTimeStr = record.get(j++);

		if (chkTimeStr(sTimeStr, eTimeStr, "") < 0) {
			return -1;
		}
		return 1;
	}

	/** 開始時間、終了時間文字列チェック */
	int chkTimeStr(String sTimeStr, String eTimeStr, String mStr) {
		// Both cells empty is valid; exactly one empty is an error. mStr names the 加算 when the
		// times come from bikou, and is empty for the time columns.
		if (sTimeStr.length() == 0 && eTimeStr.length() > 0) {
			message += rowNo + "行目：" + mStr + "の開始時間をご確認ください。\n";
			return -1;
		}
		if (sTimeStr.length() > 0 && eTimeStr.length() == 0) {
			message += rowNo + "行目：" + mStr + "の終了時間をご確認ください。\n";
			return -1;
		}

		int sTime = 0;
		if (sTimeStr.length() > 0) {
			String errMessage = rowNo + "行目：" + mStr + "の開始時間をご確認ください。\n";
			// Requires exactly one colon; the digits are then read as HHMM, so "9:30" becomes 930,
			// hour 9 and minute 30, while "24:00" (2400) and "10:75" fail the range test.
			if (sTimeStr.chars().filter(ch -> ch == ':').count() != 1) {
				message += errMessage;
				return -1;
			}
			try {
				sTime = Integer.parseInt(sTimeStr.replaceAll(":", ""));
			} catch (NumberFormatException e) {
				message += errMessage;
				return -1;
			}

			if (sTime / 100 > 23 || sTime % 100 > 59) {
				message += errMessage;
				return -1;
			}
		}

		int eTime = 0;
		if (eTimeStr.length() > 0) {
			String errMessage = rowNo + "行目：" + mStr + "の終了時間をご確認ください。\n";
			if (eTimeStr.chars().filter(ch -> ch == ':').count() != 1) {
				message += errMessage;
				return -1;
			}
			try {
				eTime = Integer.parseInt(eTimeStr.replaceAll(":", ""));
			} catch (NumberFormatException e) {
				message += errMessage;
				return -1;
			}
			if (eTime / 100 > 23 || eTime % 100 > 59) {
				message += errMessage;
				return -1;
			}

			// The end must be strictly later; equal times such as 10:00 and 10:00 are rejected.
			if (sTime >= eTime) {
				message += rowNo + "行目：" + mStr + "の終了時間が開始時間以前です。\n";
				return -1;
			}
		}
		return 1;
	}

	/**
	 * 備考から開始時間、終了時間文字列読み込み
	 * @return -1:異常, 加算名以降の文字列中の終了時間の末尾位置：成功
	 */
	int getBikouTimeStr(String bikou, String[] timeStrPair, String kasanmei) {
		// Finds the first two times after the 加算 name in bikou, rounds their minutes down to five,
		// checks them as a start/end pair, and returns the end of the second match as an offset
		// into the text that follows the name.
		if (bikou.contains(kasanmei) == false) {
			return bikouTimeStrErr(kasanmei);
		}
		int idx = bikou.indexOf(kasanmei);
		String text = bikou.substring(idx + kasanmei.length());
		//時間を見つける
		Pattern pattern = Pattern.compile("[0-2]{0,1}[0-9]:[0-5][0-9]");
		// The pattern allows an optional leading 0 to 2 before one hour digit, so 9:05, 09:05 and
		// 23:59 all match; any text between the name and the times is ignored.
		Matcher matcher = pattern.matcher(text);
		if (matcher.find() == false) {
			return bikouTimeStrErr(kasanmei);
		}
		// The first match is the start time and the next one the end time.
		timeStrPair[0] = getFormattedJikanStr(matcher.group(), kasanmei, "開始時間");
		if (timeStrPair[0].length() == 0) {
			return -1;
		}
		if (matcher.find() == false) {
			return bikouTimeStrErr(kasanmei);
		}
		timeStrPair[1] = getFormattedJikanStr(matcher.group(), kasanmei, "終了時間");
		if (timeStrPair[1].length() == 0) {
			return -1;
		}
		if (chkTimeStr(timeStrPair[0], timeStrPair[1], kasanmei) < 0) {
			return -1;
		}

		// The offset is relative to text, not bikou; load613 adds the name's position and length
		// before removing the entry.
		return matcher.end();
	}

	/**
	 * Appends the missing-times message and returns -1, so callers can return its result directly.
	 */
	int bikouTimeStrErr(String kasanmei) {
		message += rowNo + "行目：" + kasanmei + "の開始時間及び終了時間を備考に記載してください。\n";
		return -1;
	}

	/**
	 * Minutes are rounded down to a multiple of five and the hour is printed without padding, so
	 * "09:07" becomes "9:05".
	 */
	String getFormattedJikanStr(String jikanStr, String kasanmei, String jikanmei) {
		String[] jikanStrs = jikanStr.split(":");

		Formatter formatter = new Formatter();
		try {
			int hour = Integer.parseInt(jikanStrs[0]);
			int min = Integer.parseInt(jikanStrs[1]);
			min = (min / 5) * 5;
			formatter.format("%d:%02d", hour, min);
		} catch (Exception e) {
			message += rowNo + "行目：" + kasanmei + "の" + jikanmei + "をご確認ください。\n";
			return "";
		}
		return formatter.toString();
	}

	/**
	 * 送迎加算往復取得
	 * @return -1:異常, 1：成功
	 */
	int getSougei() {
		// Each cell is empty, an integer, or two integers joined by '+'. "2+1" gives ou 2 and ouD
		// 1. "2+" leaves only one part after the split and "+1" has an empty first part, so both
		// throw and reject the row.
		String ouStr = record.get(j++);
		ou = 0;
		ouD = 0;
		try {
			if (ouStr.contains("+")) {
				String[] ous = ouStr.split("\\+");
				ou = Integer.parseInt(ous[0]);
				ouD = Integer.parseInt(ous[1]);
			} else if (ouStr.length() > 0) {
				ou = Integer.parseInt(ouStr);
			}
		} catch (Exception e) {
			message += rowNo + "行目：「送迎加算 往」欄には、整数(又は整数+整数)を記載してください。\n";
			return -1;
		}

		// The 復 cell follows the same rules, into hk and hkD.
		String hkStr = record.get(j++);
		hk = 0;
		hkD = 0;
		try {
			if (hkStr.contains("+")) {
				String[] hks = hkStr.split("\\+");
				hk = Integer.parseInt(hks[0]);
				hkD = Integer.parseInt(hks[1]);
			} else if (hkStr.length() > 0) {
				hk = Integer.parseInt(hkStr);
			}
		} catch (Exception e) {
			message += rowNo + "行目：「送迎加算 復」欄には、整数(又は整数+整数)を記載してください。\n";
			return -1;
		}
		return 1;
	}

	/**
	 * 食事提供加算読み込み
	 * @return -1:異常, 1：成功
	 */
	int getSyokujiStr() {
		// Only empty or 1 is accepted.
		syokujiStr = record.get(j++);

		if (syokujiStr.length() > 0 && syokujiStr.equals("1") == false) {
			message += rowNo + "行目：「食事提供加算」欄に、「1」以外の文字が記載されています。\n";
			return -1;
		}
		return 1;
	}

	/**
	 * 医療連携体制加算読み込み
	 * @return -1:異常, 1：成功
	 */
	int getIryou(int code) {
		// Accepted for every code: 1, 2, 3, 4, 41, 42, 43, 7, 51, 52 and 53. 6 is accepted only
		// for 33, 42, 43 to 46 and 48, and 5 only for 61 and 63. The parsed number is kept in
		// iryou.
		String iryouStr = record.get(j++);

		iryou = 0;
		boolean err = false;
		if (iryouStr.length() > 0) {
			if (iryouStr.equals("1") == false && iryouStr.equals("2") == false
					&& iryouStr.equals("3") == false && iryouStr.equals("4") == false
					&& iryouStr.equals("41") == false && iryouStr.equals("42") == false
					&& iryouStr.equals("43") == false
					&& ((code == 33 || code == 42 || code == 48
							|| (43 <= code && code <= 46)) == false || iryouStr.equals("6") == false)
					&& ((code == 61 || code == 63) == false || iryouStr.equals("5") == false)
					&& iryouStr.equals("51") == false && iryouStr.equals("52") == false
					&& iryouStr.equals("53") == false && iryouStr.equals("7") == false) {
				err = true;
			}

			if (err == false) {
				try {
					iryou = Integer.parseInt(iryouStr);
				} catch (Exception e) {
					err = true;
				}
			}

			if (err) {
				message += rowNo + "行目：「医療連携体制加算」欄に、";
				// The message lists the values for the code's group; for other codes only the
				// generic wording remains.
				if (code == 33 || code == 42 || code == 48 || (43 <= code && code <= 46)) {
					message += "「1」「2」「3」「4」「41」「42」「43」「6」";
				} else if (code == 61 || code == 63) {
					message += "「1」「2」「3」「4」「41」「42」「43」"
							+ "「5」「51」「52」「53」「7」";
				}

				message += "以外の文字が記載されています。\n";
				return -1;
			}
		}
		return 1;
	}

	/**
	 * Returns 0 for an empty cell and -1 for text that is not an integer; a negative number in the
	 * cell also comes back negative, so the callers' < 0 tests reject both.
	 */
	int getInt() {
		String suujiStr = "";
		int suuji = 0;

		suujiStr = record.get(j++);
		if (suujiStr.length() > 0) {
			try {
				suuji = Integer.parseInt(suujiStr);
			} catch (NumberFormatException e) {
				return -1;
			}
		}
		return suuji;
	}

	/** 実績CSVファイル書き出し */
	void save(File file) {
		// Writes one block per selected user: a header row from printHeader, then one row per day
		// of the calendar month, in the readers' column layouts so the file can be imported again.
		// Unsupported users are listed in message, and the dialog appears whether or not anything
		// was written.
		message = "";
		int num = 0;
		//CSV書き込み ループ
		try (CSVPrinter printer = new CSVPrinter(new FileWriter(file), CSVFormat.EXCEL)) {
			for (int i = 0; i < meisais.size(); i++) {
				// Main.selectUsers is indexed in step with meisais, so it needs an entry for every
				// detail.
				if (Main.selectUsers.get(i) == false) {
					continue;
				}

				meisai = meisais.get(i);
				user = meisai.user;

				int code = user.serviceSyuruiCode;
				int code1 = user.serviceSyuruiCode1;
				if ((code == 22 || code == 33 || code == 48
						|| (41 <= code && code <= 47) || (41 <= code1 && code1 <= 46)
						|| code == 61 || code == 63 || code1 == 63) == false) {

					message += user.name + " さんのサービス種類は、"
							+ "実績CSVデータの読み書きに対応していません。\n";
					continue;
				}

				// サービス種類コードごとの書き出し
				if (code == 22 || code == 48 || (41 <= code && code <= 46)
						|| (41 <= code1 && code1 <= 46)) {
					// Same branch order as load, so a user goes through the same layout when
					// exported and when re-imported.
					save22414243456(printer);
				} else if (code == 33) {
					save33(printer);
				} else if (code == 47) {
					save47(printer);
				} else if (code == 61 || code == 63 || code1 == 63) {
					save613(printer);
				}
				// Counts users written; an IOException resets it to 0, so no completion line is
				// added.
				num++;
			}
		} catch (IOException e) {
			e.printStackTrace();
			message += "書き出し中にエラーが発生しました:" + e.getMessage() + "\n";
			num = 0;
		}
		if (num > 0) {
			if (message.length() > 0) {
				message += "\n";
			}
			message += "実績CSVデータの書き出しが完了しました。";
		}

		JOptionPane.showMessageDialog(frame, message, "", JOptionPane.INFORMATION_MESSAGE);
	}

    /**
     * Exports the days of one user with a code of 22, 41 to 46 or 48. It first picks the detail
     * that applies at the start of the month and notes whether a service ends or starts within it.
     * The day loop then switches detail at that date and prints a new header, so one user can
     * produce two blocks with different layouts.
     */
    void save22414243456(CSVPrinter printer) throws IOException {

        CalendarRowItem calRowItem = meisai.calRowItem;
        KyuhuMeisai aMeisai = meisai;

        boolean serviceEnd = false;
        boolean service1End = false;
        boolean before = true;

        if( user.serviceSyuruiCode1 > 0 ) {
            meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(0);

            if( user.isMultiServiceUser() ) {
                // Day 1 is passed, so the choice reflects the situation at the start of the month.
                switch( user.chkEndedBefore(year,month,1,office) ) {
                    case 0:
                        meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(0);
                        break;
                    case 1:
                        meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(1);
                        break;
                }
                // An end date inside this month marks a mid-month switch to the second detail; an
                // end of the second service inside the month marks a switch back to the first.
                if( user.serviceEnd == 1 && user.serviceEndDate.get(Calendar.YEAR) == year && user.serviceEndDate.get(Calendar.MONTH)+1 == month ) {
                    serviceEnd = true;
                }
                else if( user.service1End == 1 && user.service1EndDate.get(Calendar.YEAR) == year && user.service1EndDate.get(Calendar.MONTH)+1 == month ) {
                    service1End = true;
                }
            }
            else {
                // A second service that started before this month applies all month; one starting
                // this month reuses the serviceEnd flag, so the loop switches on its start date.
                if( user.service1StartDate.get(Calendar.YEAR) < year ||
                        ( user.service1StartDate.get(Calendar.YEAR) == year && user.service1StartDate.get(Calendar.MONTH)+1 < month )) {
                    meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(1);
                }
                else {
                    if( user.service1StartDate.get(Calendar.YEAR) == year && user.service1StartDate.get(Calendar.MONTH)+1 == month ) {
                        serviceEnd = true;
                    }
                }
            }
        }

        int code = meisai.serviceSyuruiCode;
        printHeader(printer,code);

        // Counts 体験利用 days written so far this month; together with meisai.oldTaikenCount it
        // decides between 1 and 2. Example: with oldTaikenCount 3, the first two such days print 1
        // (totals 3 and 4), and from the third (total 5) up to a total of 14 they print 2; after
        // that the cell is empty.
        int tmpTaikenCount = 0;//当月の体験利用回数のカウント用

        // One iteration per day of the calendar row; date holds the 1-based day for the row text.
        for( int i = 0 ; i < calRowItem.jisseki.length ; i++ ) {
            date = i + 1;

            // 月の途中でサービスが切り替わる場合は、切替日以降を別の明細で出力する
            if( serviceEnd || service1End ) {
                if( before ) {
                    // The first matching condition switches the detail once; before then stays
                    // false for the rest of the month.
                    if( serviceEnd && user.serviceEndDate != null && user.serviceEndDate.get(Calendar.DATE) < date ) {
                        before = false;
                        meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(1);
                        code = meisai.serviceSyuruiCode;
                        printHeader(printer,code);
                    }
                    else if( service1End && user.service1EndDate != null && user.service1EndDate.get(Calendar.DATE) < date ) {
                        before = false;
                        meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(0);
                        code = meisai.serviceSyuruiCode;
                        printHeader(printer,code);
                    }
                    else if( serviceEnd && user.service1StartDate != null && user.service1StartDate.get(Calendar.DATE) <= date ) {
                        before = false;
                        meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(1);
                        code = meisai.serviceSyuruiCode;
                        printHeader(printer,code);
                    }
                }
            }

            // Only these codes produce rows; a detail with another code after a switch yields
            // nothing for its days.
            if (code == 22 || code == 41 || code == 42 || code == 48
                    || (43 <= code && code <= 46)) {

                JissekiUtil util = new JissekiUtil(meisai);

                int value = calRowItem.jisseki[i];
                String bikou = util.getBikou(date);

                // Days for which util.isContinueBikou(date) is true produce no row.
                if( util.isContinueBikou(date) ) continue;

                // Absent days print 欠席 with empty cells padded to the length of the code's header
                // for that era, and bikou last; for example, 22 before April 2024 prints 12 cells,
                // like array22.
                if( value < 0 ) {
                    switch(code) {
                        case 22:
                            if( meisai.before(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","",bikou);
                            }
                            if( meisai.after(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","","","","",bikou);
                            }
                            break;
                        case 41:
                            if( meisai.before(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","",bikou);
                            }
                            if( meisai.after(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","",bikou);
                            }
                            break;
                        case 42:
                            if( meisai.before(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","",bikou);
                            }
                            if( meisai.after(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","","","",bikou);
                            }
                            break;
                        case 43:
                        case 44:
                            if( meisai.before(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","","","",bikou);
                            }
                            if( meisai.after(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","","","","","",bikou);
                            }
                            break;
                        case 45:
                        case 46:
                            if( meisai.before(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","","",bikou);
                            }
                            if( meisai.after(2024) ) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","","","","","","","",bikou);
                            }
                            break;
                        case 48:
                            printer.printRecord(user.name, year+"/"+month+"/"+date, "欠席", "","","","","","",bikou);
                            break;
                    }
                }
                else {

                    String teikyouKeitai = "";

                    // Reverses the reader: bit 8 gives 2, bit 32 gives 3, and any other value
                    // without the 体験 bit gives 1.
                    if( code == 41 || code == 42 ) {
                        if(( value & 0x08 ) == 0x08 ) {
                            teikyouKeitai = "2";
                        }
                        else if(( value & 0x20 ) == 0x20 ) {
                            teikyouKeitai = "3";
                        }
                        else if(( value & 0x400 ) != 0x400 ) {
                            teikyouKeitai = "1";
                        }
                    }

                    // Days with no stored time fall back to the office's default start and end.
                    Calendar sCal = calRowItem.sTime.get(date);
                    if( sCal == null ) sCal = office.startTime;
                    Calendar eCal = calRowItem.eTime.get(date);
                    if( eCal == null ) eCal = office.endTime;

                    String sCalStr = "";
                    String eCalStr = "";

                    // Times are printed only for positive values without bit 16 or the 体験 bit
                    // 1024. They are also omitted for a pre-2024 43/44 day whose value is exactly
                    // 0x80000, which the reader creates for a meeting without times.
                    if( value > 0 && ( value & 0x10 ) != 0x10
                            && ( value & 0x400 ) != 0x400 ) {			// 体験ではなく、

                        if( !( meisai.before(2024) && (code == 43 || code==44) && value==0x80000 )) {

                            int hour = sCal.get(Calendar.HOUR_OF_DAY);
                            int min = sCal.get(Calendar.MINUTE);

                            Formatter formatter = new Formatter();
                            formatter.format("%02d:%02d", hour, min);
                            sCalStr = formatter.toString();

                            hour = eCal.get(Calendar.HOUR_OF_DAY);
                            min = eCal.get(Calendar.MINUTE);

                            formatter = new Formatter();
                            formatter.format("%02d:%02d", hour, min);
                            eCalStr = formatter.toString();

                        }
                    }
                    String santeiJikanStr = "";
                    // 算定時間数 comes from util for code 22 from April 2024, except on days with bit 8
                    // or the 体験 bit.
                    if( meisai.after(2024) && meisai.serviceSyuruiCode == 22 && value > 0 && ( value & 0x08 ) != 0x08
                            && ( value & 0x400 ) != 0x400 ) {
                        santeiJikanStr = util.getSanteiJikanStr(date);
                    }

                    int ou = 0;
                    // A set transport bit with a stored count of 0 prints 1, and a nonzero second
                    // count is appended after '+', so 1 and 2 give "1+2", the form getSougei reads
                    // back. ouD and hkD are the class fields, reused here.
                    if(( value & 0x100 ) == 0x100 ) {
                        ou = calRowItem.sougei[0][i];
                        if( ou == 0 ) ou = 1;
                    }
                    ouD = calRowItem.sougeiD[0][i];
                    String ouStr = "";
                    if( ou > 0 || ouD > 0 ) {
                        ouStr = Integer.toString(ou);
                        if( ouD > 0 ) {
                            ouStr += "+";
                            ouStr += Integer.toString(ouD);
                        }
                    }
                    int hk = 0;
                    if(( value & 0x200 ) == 0x200 ) {
                        hk = calRowItem.sougei[1][i];
                        if( hk == 0 ) hk = 1;
                    }
                    hkD = calRowItem.sougeiD[1][i];
                    String hkStr = "";
                    if( hk > 0 || hkD > 0 ) {
                        hkStr = Integer.toString(hk);
                        if( hkD > 0 ) {
                            hkStr += "+";
                            hkStr += Integer.toString(hkD);
                        }
                    }

                    String houmonJikan = "";
                    // Visit hours come from util.getHoumonJikan; any leftover minutes print as .5,
                    // so a result of 2 hours 20 minutes prints 2.5.
                    if( ( value & 0x08 ) == 0x08 ) {
                        int[] result = util.getHoumonJikan(sCal, eCal);
                        int houmonHour = result[0];
                        int houmonMin = result[1];

                        houmonJikan = Integer.toString(houmonHour);

                        if( houmonMin > 0 ) {
                            houmonJikan += ".5";
                        }
                    }

                    int iryou = calRowItem.iryou[i];

                    // util.getIryouNo turns the stored day data into the number printed in the 医療
                    // column.
                    int iryouNo = util.getIryouNo(date,value,code,iryou);

                    // 4 は iryou の値に応じて 42 / 43 に置き換える
                    if( iryouNo == 4 ) {
                        // Stored 5 and 6 print as 42 and 43, the reverse of the reader's 42 to 5
                        // and 43 to 6.
                        switch(iryou) {
                            case 5: iryouNo = 42; break;
                            case 6: iryouNo = 43; break;
                        }
                    }
                    String taiken = "";
                    if( ( value & 0x400 ) == 0x400 ) {
                        if( meisai.oldTaikenCount + tmpTaikenCount < 5) {
                            taiken = "1";
                        }
                        else if(meisai.oldTaikenCount + tmpTaikenCount < 15) {
                            taiken = "2";
                        }
                        tmpTaikenCount++;
                    }

                    String juudo22 = "";
                    if( meisai.before(2024)) {
                        int juudo22Value = calRowItem.juudo22Jisseki[i];
                        // Before April 2024 the 重度 column is 1 when util.isJuudo accepts the day.
                        if( util.isJuudo(date, value, juudo22Value) ) {
                            juudo22 = "1";
                        }
                    }

                    String keikakuKaigi = "";
                    if( meisai.before(2024) && (code==43 || code==44)&& (value & 0x80000) == 0x80000) {
                        keikakuKaigi = "1";
                    }

                    String chiikiRenkei = "";
                    if( meisai.after(2024) && (code==43 || code==44)) {
                        chiikiRenkei = util.str(calRowItem.chiikiRenkeiJisseki[i]);
                    }

                    String chiikiKyoudou = "";
                    // Printed only for code 46, when office.shokuinhaitiB is above 2.
                    if( code == 46 && office.shokuinhaitiB>2 && (value & 0x100000) == 0x100000 ) {
                        chiikiKyoudou = "1";
                    }
                    String nyuyoku = "";
                    String kakutan = "";
                    String kinkyu = "";
                    String syutyu = "";
                    if(meisai.after(2024)) {
                        if( code == 22 ) {
                            nyuyoku = util.str(calRowItem.nyuyokuJisseki[i]);
                            kakutan = util.str(calRowItem.kakutanJisseki[i]);
                        }
                        if( code == 22 || (41<=code&&code<=46) ) {
                            kinkyu = util.str(calRowItem.kinkyuJisseki[i]);
                        }
                        if( code == 22 || (41<=code&&code<=46) ) {
                            syutyu = util.str(calRowItem.syutyuJisseki[i]);
                        }
                    }

                    // Cell order follows printHeader's array for the code and era; the extra ""
                    // cells fill columns the export leaves blank, such as 短期滞在加算 for 42 and 通勤訓練加算
                    // for 43/44.
                    switch(code) {
                        case 22:
                            if( meisai.before(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", sCalStr, eCalStr, ouStr, hkStr, houmonJikan, (value & 2)==2?"1":"", taiken, juudo22, bikou);
                            }
                            if( meisai.after(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", sCalStr, eCalStr, santeiJikanStr, ouStr, hkStr, houmonJikan, (value & 2)==2?"1":"", taiken, nyuyoku, kakutan, kinkyu, syutyu, bikou);
                            }
                            break;
                        case 41:
                            if( meisai.before(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", teikyouKeitai, sCalStr, eCalStr, ouStr, hkStr, (value & 2)==2?"1":"", taiken, bikou);
                            }
                            if( meisai.after(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", teikyouKeitai, sCalStr, eCalStr, ouStr, hkStr, (value & 2)==2?"1":"", taiken, kinkyu, syutyu, bikou);
                            }
                            break;
                        case 42:
                            if( meisai.before(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", teikyouKeitai, sCalStr, eCalStr, ouStr, hkStr, "", (value & 2)==2?"1":"", iryouNo>0?iryouNo:"", taiken, bikou);
                            }
                            if( meisai.after(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", teikyouKeitai, sCalStr, eCalStr, ouStr, hkStr, "", (value & 2)==2?"1":"", iryouNo>0?iryouNo:"", taiken, kinkyu, syutyu, bikou);
                            }
                            break;
                        case 43:
                        case 44:
                            if( meisai.before(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", sCalStr, eCalStr, ouStr, hkStr, houmonJikan, (value & 2)==2?"1":"", iryouNo>0?iryouNo:"","",taiken, keikakuKaigi, (value & 0x10)==0x10?"1":"", bikou);
                            }
                            if( meisai.after(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", sCalStr, eCalStr, ouStr, hkStr, houmonJikan, (value & 2)==2?"1":"", iryouNo>0?iryouNo:"","",taiken, chiikiRenkei, kinkyu, syutyu, (value & 0x10)==0x10?"1":"", bikou);
                            }
                            break;
                        case 45:
                        case 46:
                            if( meisai.before(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", sCalStr, eCalStr, ouStr, hkStr, houmonJikan, (value & 2)==2?"1":"", iryouNo>0?iryouNo:"", taiken, chiikiKyoudou, (value & 0x10)==0x10?"1":"", bikou);
                            }
                            if( meisai.after(2024)) {
                                printer.printRecord(user.name, year+"/"+month+"/"+date, "", sCalStr, eCalStr, ouStr, hkStr, houmonJikan, (value & 2)==2?"1":"", iryouNo>0?iryouNo:"", taiken, chiikiKyoudou, kinkyu, syutyu, (value & 0x10)==0x10?"1":"", bikou);
                            }
                            break;
                        case 48:
                            printer.printRecord(user.name, year+"/"+month+"/"+date, "", sCalStr, eCalStr, ouStr, hkStr, (value & 2)==2?"1":"",iryouNo>0?iryouNo:"",  bikou);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Exports the days of a code 33 user in the array33 layouts, turning the packed status bits,
     * the flag bits and the 夜間 tables back into the cell forms that load33 accepts.
     */
    void save33(CSVPrinter printer) throws IOException {

        CalendarRowItem calRowItem = meisai.calRowItem;

        printHeader(printer,33);

        for( int i = 0 ; i < calRowItem.jisseki.length ; i++ ) {
            date = i + 1;

            JissekiUtil util = new JissekiUtil(meisai);

            int value = calRowItem.jisseki[i];
            String bikou = util.getBikou(date);

            if( util.isContinueBikou(date) ) continue;

            String jkgStr = "";
            // 住居外利用 is printed only when office.houkatu is 2.
            if( office.houkatu==2 && ( value & 0x800000) == 0x800000 ) {
                jkgStr = "1";
            }

            String tkgStr = "";
            if(meisai.after(2024) && office.houkatu<2) {
                tkgStr = util.str(calRowItem.taikyogoJisseki[i]);
            }

            String yakanStr = "";
            // Simple 夜間 mode: a stored 0 counts unless the day is listed in office.noYakanDays,
            // and a stored 1 always counts. The printed type is the only configured one, or the
            // first configured type other than 1, or 1 if every configured type is 1. A stored -2
            // prints type 1.
            if( office.isYakanOnlyOne() ) {
                ArrayList<Integer> noYakanDays = office.noYakanDays;
                int yakanValue = meisai.calRowItem.yakanJisseki[date-1];
                boolean doCount = false;
                
                if( yakanValue == 0 ) {
                    if( noYakanDays.size() > 0 ) {
                        if( !noYakanDays.contains(date) ) doCount = true;
                    }
                    else doCount = true;
                }
                else if( yakanValue == 1 ) {
                    doCount = true;
                }
                if( doCount ) {
                    int kasan = 0;
                    if( office.yakanR03s.size() == 1 ) {
                        Integer[] param = office.yakanR03s.get(0);
                        kasan = param[0];
                    }
                    else {
                        for( Integer[] param : office.yakanR03s ) {
                            kasan = param[0];
                            if( kasan == 1 ) continue;
                            else break;
                        }
                    }
                    yakanStr = Integer.toString(kasan);
                }
                if( yakanValue == -2 ) {
                    for( Integer[] param : office.yakanR03s ) {
                        int kasan = param[0];
                        if( kasan == 1 ) {
                            yakanStr = Integer.toString(kasan);
                            break;
                        }
                    }
                }
            }
            else {
                // Per-type mode rebuilds load33's encoding: type 3 prints bare, types 1 and 2
                // print as type*100 + count, and types 4 to 6 print as type*100 plus the type 1
                // count. Later types overwrite earlier ones, so count 5 under type 1 and count 15
                // under type 4 print 405.
                int ninzuu1 = 0;
                for( int kasan = 1 ; kasan <= 6 ; kasan++ ) {
                    int ninzuu = meisai.calRowItem.yakanR03[kasan][date-1];
                    if( ninzuu > 0 ) {
                        if( kasan == 1 ) ninzuu1 = ninzuu;
                        int suuji = kasan;
                        if( kasan == 3 ) {
                            suuji = kasan;
                        }
                        else if( kasan >= 4 ) {
                            suuji = kasan * 100 + ninzuu1;
                        }
                        else {
                            suuji = kasan * 100 + ninzuu;
                        }
                        yakanStr = Integer.toString(suuji);
                    }
                }
            }

            // 入院・外泊の状況 (bit16-18) と、その開始・終了 (bit19-20)
            int value17 = (value >> 16) & 0x07;
            int value20 = (value >> 19) & 0x03;

            String joukyou33Str = "";
            // Single stays print a bracket on the day whose marker is 1 or 2 and keep the 夜間 cell
            // only when the marker is 2; combined stays always clear it. Kinds 0 and 1 print an
            // empty status.
            switch(value17) {
                case 0:
                case 1:
                    break;
                case 2:
                    joukyou33Str = "入院";
                    if( value20!=2 ) yakanStr = "";
                    if( value20==1 ) joukyou33Str = "(入院";
                    else if( value20==2 ) joukyou33Str = "入院)";
                    break;
                case 3:
                    joukyou33Str = "外泊";
                    if( value20!=2 ) yakanStr = "";
                    if( value20==1 ) joukyou33Str = "(外泊";
                    else if( value20==2 ) joukyou33Str = "外泊)";
                    break;
                case 4: 	joukyou33Str = "入院→外泊"; yakanStr = ""; break;
                case 5: 	joukyou33Str = "外泊→入院"; yakanStr = ""; break;
                case 6: 	joukyou33Str = "入院→共同生活住居に戻る→外泊"; yakanStr = ""; break;
                case 7: joukyou33Str = "外泊→共同生活住居に戻る→入院"; yakanStr = ""; break;
                default: yakanStr = ""; break;
            }

            String nyuuinStr = "";
            if( ( value & 0x1000000 ) == 0x1000000 ) nyuuinStr = "1";

            String kitakuStr = "";

            // With main.kitakuOption, the user's kitakujisien setting decides; otherwise
            // meisai.kitakuKikan must be at least 3.
            if( ( value & 0x2000000) == 0x2000000 ) {

                if( meisai.calBox.main.kitakuOption ) {
                    if( meisai.user.kitakujisien > 0 ) {
                        kitakuStr = "1";
                    }
                }
                else {
                    if( meisai.kitakuKikan >= 3 ) {
                        kitakuStr = "1";
                    }
                }
            }

            // Before April 2024 with office.houkatu 2, a day without either bit prints 2 when the
            // applicable syogaiKubun value is 2 or lower and the 住居外利用 bit is not set;
            // syogaiKubun1 applies from meisai.syogaiKubun1Day on.
            String nittyuuStr = "";
            if( (value & 0x20000000) == 0x20000000 ) {
                nittyuuStr = "1";
            }
            else if((value & 0x40000000) == 0x40000000 ) {
                nittyuuStr = "2";
            }
            else if(meisai.before(2024) && office.houkatu==2) {
                int syougaiKubun = user.syogaiKubun;
                if( user.syogaiKubun1 >= 0 && meisai.syogaiKubun1Day <= date ) {
                    syougaiKubun = user.syogaiKubun1;
                }
                if( syougaiKubun <= 2 && (value&0x800000)!=0x800000 ) {
                    nittyuuStr = "2";
                }
            }

            int iryou = calRowItem.iryou[i];
            int iryouNo = util.getIryouNoSyukuhaku(date,value,iryou);

            // 4 は iryou の値に応じて 42 / 43 に置き換える
            if( iryouNo == 4 ) {
                // Stored 5 and 6 print as 42 and 43.
                switch(iryou) {
                    case 5: iryouNo = 42; break;
                    case 6: iryouNo = 43; break;
                }
            }

            String jirituStr1 = "";
            if( meisai.after(2024) ) {
                // The stored value is ten times the cell value, as written by load33.
                jirituStr1 = util.str(calRowItem.jirituSeikatu1Jisseki[i]/10);
            }

            String jirituStr2 = "";

            if( ( value & 0x10000000 ) == 0x10000000 ) jirituStr2 = "1";

            String syutyu = "";
            if( meisai.after(2024) ) {
                syutyu = util.str(calRowItem.syutyuJisseki[i]); 
            }

            // Two layouts by era, matching array33 and array33_R06.
            if( meisai.before(2024) ) {
                printer.printRecord(user.name, year+"/"+month+"/"+date, joukyou33Str, jkgStr, yakanStr, nyuuinStr, kitakuStr, nittyuuStr, iryouNo>0?iryouNo:"", jirituStr2,  bikou);
            }
            if( meisai.after(2024) ) {
                printer.printRecord(user.name, year+"/"+month+"/"+date, joukyou33Str, jkgStr, tkgStr, yakanStr, nyuuinStr, kitakuStr, nittyuuStr, iryouNo>0?iryouNo:"", jirituStr1, jirituStr2, syutyu, bikou);
            }

        }
    }

	/**
	 * Exports code 47 days. Bit 1 prints 算定日数, 0x40000 prints 特別地域加算, and before April 2024
	 * 0x80000 prints 定着支援連携促進加算; from April 2024 the last flag column holds the stored 地域連携会議実施加算
	 * value.
	 */
	void save47(CSVPrinter printer) throws IOException {

		CalendarRowItem calRowItem = meisai.calRowItem;

		printHeader(printer, 47);

		String bikou, santei47Str, tokuti47Str, sokusin47Str, chiikiRenkei;

		int i, value;

		for (i = 0; i < calRowItem.jisseki.length; i++) {

			date = i + 1;

			JissekiUtil util = new JissekiUtil(meisai);

			value = calRowItem.jisseki[i];

			bikou = util.getBikou(date);

			if(util.isContinueBikou(date)) continue;

			santei47Str = "";
			if((value & 1) == 1) {
				santei47Str = "1";
			}

			tokuti47Str = "";
			if((value & 0x40000) == 0x40000) {
				tokuti47Str = "1";
			}

			sokusin47Str = "";
			if(meisai.before(2024) && (value & 0x80000) == 0x80000) {
				sokusin47Str = "1";
			}

			chiikiRenkei = "";
			if(meisai.after(2024)) {
				chiikiRenkei = util.str(calRowItem.chiikiRenkeiJisseki[i]);
			}

			if(meisai.before(2024)) {
				printer.printRecord(user.name, year + "/" + month + "/" + (date), santei47Str, tokuti47Str, sokusin47Str, bikou);
			}
			if(meisai.after(2024)) {
				printer.printRecord(user.name, year + "/" + month + "/" + (date), santei47Str, tokuti47Str, chiikiRenkei, bikou);
			}
		}
	}

	/**
	 * Exports code 61 or 63 days in header61/header63 order. For 613 users whose service ends this
	 * month, it switches to the second detail after the end date and prints a second header. Days
	 * of kind 1 for code-64 users, and days whose per-code map lacks the current code, are left
	 * out.
	 */
	void save613(CSVPrinter printer) throws IOException {

		CalendarRowItem calRowItem = meisai.calRowItem;
		int i, k, value, valueJ;
		int code;
		int syurui;
		HashMap <Integer, Integer> jissekiMap;
		boolean before613 = true;
		int calYear, calMonth;
		boolean is613 = false;
		String teikyouKeitai;
		KyuhuMeisai aMeisai = meisai, meisai613;
		ArrayList <String> record61, record63;

		calYear = year;
		calMonth = month;

		if(user.serviceSyuruiCode1 > 0) {
			meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(0);

			if(user.is613User()) {

				// Calendar.MONTH is zero-based, hence the +1. If service ended before this month, the
				// whole month uses the second meisai. If it ended in this month, the switch happens
				// mid-month below.
				if(user.serviceEnd == 1 &&
						(user.serviceEndDate.get(Calendar.YEAR) < calYear ||
								(user.serviceEndDate.get(Calendar.YEAR) == calYear
										&& ((user.serviceEndDate.get(Calendar.MONTH) + 1) < calMonth)))) {

					meisai = ((KyuhuMeisaiMulti)aMeisai).meisais.get(1);
				}
				else if(user.serviceEnd == 1 &&
						user.serviceEndDate.get(Calendar.YEAR) == calYear
						&& (user.serviceEndDate.get(Calendar.MONTH) + 1) == calMonth) {

					// The end falls inside this month, so the loop switches detail once the date
					// passes it.
					is613 = true;
				}
			}
		}

		code = meisai.serviceSyuruiCode;

		printHeader(printer, code);

		for (i = 0; i < calRowItem.jisseki.length; i++) {

			syurui = calRowItem.syuruiJisseki[i];

			if((user.serviceSyuruiCode1 == 64 || user.serviceSyuruiCode2 == 64) && syurui == 1)
				//サービス種類64の利用者は、種類1の日を出力しない
				continue;

			jissekiMap = calRowItem.jissekiMaps[i];

			// With per-code values, a day whose map has no entry for the current detail's code is
			// skipped.
			if(office.is61345() && jissekiMap != null
					&& !jissekiMap.containsKey(meisai.serviceSyuruiCode))
				continue;

			date = i + 1;

			//終了月で終了日を過ぎたら、2つ目の明細に切り替えてヘッダを出し直す
			if(is613 && before613 && user.serviceEndDate.get(Calendar.DATE) < date) {
				before613 = false;
				meisai613 = ((KyuhuMeisaiMulti)aMeisai).meisais.get(1);
				meisai = meisai613;
				code = meisai613.serviceSyuruiCode;
				printHeader(printer, code);
			}

			JissekiUtil util = new JissekiUtil(meisai);

			value = calRowItem.jisseki[i];
			valueJ = calRowItem.jissekiJ[i];

			//サービス種類ごとの実績があるときは、現在の明細の種類の値を使う
			if(office.is61345() && jissekiMap != null)
				value = jissekiMap.get(meisai.serviceSyuruiCode);

			bikou = util.getBikou(date);

			if(syurui == 2) {
				//種類2の日は0x70000のビットを消す（欠席のときは立てる）
				value &= ~0x70000;
				// Clearing the bits leaves a negative value negative; they are then set again, so
				// -1 stays -1.
				if(value < 0) {
					value |= 0x70000;
				}
			}

			// Main.oyatuOption selects which util check decides that a day prints nothing.
			boolean cont = Main.oyatuOption ? util.isContinueOyatuBikou(date) : util.isContinueBikou(date);
			if(!cont) {
				record61 = new ArrayList <>();
				record63 = new ArrayList <>();

				teikyouKeitai = "";
				// Reverses load613: 0x4000 prints 2, and otherwise bit 1 prints 1.
				if(code == 63) {
					if(value >= 0) {
						if((value & 0x4000) == 0x4000) {
							teikyouKeitai = "2";
						}
						else if((value & 1) == 1) {
							teikyouKeitai = "1";
						}
					}
				}

				String joukyou = "";
				if(value < 0) {
					joukyou = "\u6b20\u5e2d";
				}

				String sCalStr = "", eCalStr = "";
				Calendar sCal = calRowItem.sTime.get(date), eCal = calRowItem.eTime.get(date);
				if(sCal == null) {
					sCal = office.startTime;
				}
				if(eCal == null) {
					eCal = office.endTime;
				}

				// Times are printed only for positive values.
				if(value > 0) {
					k = sCal.get(Calendar.HOUR_OF_DAY);
					// This local j shadows the column cursor field, which stays unchanged.
					int j = sCal.get(Calendar.MINUTE);
					Formatter fmt = new Formatter();
					fmt.format("%02d:%02d", k, j);
					sCalStr = fmt.toString();

					k = eCal.get(Calendar.HOUR_OF_DAY);
					j = eCal.get(Calendar.MINUTE);
					fmt = new Formatter();
					fmt.format("%02d:%02d", k, j);
					eCalStr = fmt.toString();
				}

				String santeiJikanStr = "";
				if(meisai.after(2024) && value > 0) {
					santeiJikanStr = util.getSanteiJikanStr(date);
				}

				int ou = 0;
				int hk = 0;
				String ouStr = "", hkStr = "";

				// Transport cells follow the same rules as in save22414243456 and are empty on
				// days with negative values.
				if(value >= 0) {
					if((value & 0x100) == 0x100) {
						ou = calRowItem.sougei[0][i];
						if(ou == 0)
							ou = 1;
					}

					ouD = calRowItem.sougeiD[0][i];
					if(ou > 0 || ouD > 0) {
						ouStr = Integer.toString(ou);
						if(ouD > 0) {
							ouStr += "+";
							ouStr += Integer.toString(ouD);
						}
					}

					if((value & 0x200) == 0x200) {
						hk = calRowItem.sougei[1][i];
						if(hk == 0)
							hk = 1;
					}

					hkD = calRowItem.sougeiD[1][i];
					if(hk > 0 || hkD > 0) {
						hkStr = Integer.toString(hk);
						if(hkD > 0) {
							hkStr += "+";
							hkStr += Integer.toString(hkD);
						}
					}
				}

				String kateiRenkeiJikan = "";
				// Before April 2024, valueJ 1 prints the 家庭連携 hours from the separate J times,
				// with the same half-hour rounding as the visit hours.
				if(meisai.before(2024) && valueJ == 1) {

					Calendar sCalJ = calRowItem.sTimeJ.get(date), eCalJ = calRowItem.eTimeJ.get(date);
					if(sCalJ == null) {
						sCalJ = office.startTime;
					}
					if(eCalJ == null) {
						eCalJ = office.endTime;
					}
					int[] result = util.getHoumonJikan(sCalJ, eCalJ);
					int kateiRenkeiHour = result[0];
					int kateiRenkeiMin = result[1];

					kateiRenkeiJikan = Integer.toString(kateiRenkeiHour);
					if(kateiRenkeiMin > 0) {
						kateiRenkeiJikan += ".5";
					}
				}

				// syokuji stays empty, so the 食事提供加算 column of code 61 is always blank on export.
				String syokuji = "";

				String jigyousyonai = "";
				// valueJ 2 and 3 both print 1; the ペアトレーニング distinction lives only in bikou.
				if(meisai.before(2024) && (valueJ == 2 || valueJ == 3)) {
					jigyousyonai = "1";
				}

				String kazoku = "";
				if(meisai.after(2024)) {
					kazoku = util.str(calRowItem.kazokuJisseki[i]);
				}

				int iryo = 0;
				String iryouStr = "";
				if(value >= 0) {
					int iryou = calRowItem.iryou[i];
					iryo = util.getIryouNo(date, value, code, iryou);

					// Reverse mappings of load613: under number 4, stored 5 and 6 print 42 and 43;
					// under number 5, stored 8 and 9 print 52 and 53.
					if(iryo == 4) {

						switch(iryou) {
						case 5:
							iryo = 42;
							break;
						case 6:
							iryo = 43;
							break;
						default:

						}

					}
					else if(iryo == 5) {

						switch(iryou) {
						case 8:
							iryo = 52;
							break;
						case 9:
							iryo = 53;
							break;
						default:

						}
					}

					iryouStr = iryo > 0 ? Integer.toString(iryo) : "";
				}

				String encho = "", syutyu = "", senmon = "",
						tuusyo = "", nyuyoku = "", kosapo = "", jisapo = "";
				// The April-2024 columns are filled only for positive values, matching the reader,
				// which stores them only then.
				if(meisai.after(2024) && value > 0) {

					encho = util.getEnchoStr(date);
					syutyu = util.str(calRowItem.syutyuJisseki[i]);
					senmon = util.str(calRowItem.senmonJisseki[i]);

					if(code == 63) {
						tuusyo = util.str(calRowItem.tuusyoJisseki[i]);
					}

					nyuyoku = util.str(calRowItem.nyuyokuJisseki[i]);
					kosapo = util.str(calRowItem.kosapoJisseki[i]);

					if(code == 63) {
						jisapo = util.str(calRowItem.jisapoJisseki[i]);
					}
				}

				String oyatu = "";
				// A separate おやつ record of 1 prints 1 on positive days, or on any day with
				// Main.oyatuOption; without such a record, bit 0x1000 of a positive value prints
				// 1.
				if(office.oyatu) {
					int oyatuJisseki = calRowItem.oyatuJisseki[i];
					if(oyatuJisseki == 1) {
						if(value > 0 || Main.oyatuOption)
							oyatu = "1";
					}
					else if(oyatuJisseki == 0 && value > 0) {
						if((value & 0x1000) == 0x1000) {
							oyatu = "1";
							value &= ~0x1000;
						}
					}
				}

				String koumoku;

				// Both rows are built in step and only the one for the code is printed; each add
				// mirrors a column the constructor put into header61 or header63.
				koumoku = user.name;
				record61.add(koumoku);
				record63.add(koumoku);

				koumoku = year + "/" + month + "/" + (date);
				record61.add(koumoku);
				record63.add(koumoku);

				koumoku = joukyou;
				record61.add(koumoku);
				record63.add(koumoku);

				if(code == 63) {
					koumoku = teikyouKeitai;
					record63.add(koumoku);
				}

				koumoku = sCalStr;
				record61.add(koumoku);
				record63.add(koumoku);

				koumoku = eCalStr;
				record61.add(koumoku);
				record63.add(koumoku);

				if(meisai.after(2024)) {
					koumoku = santeiJikanStr;
					record61.add(koumoku);
					record63.add(koumoku);
				}

				koumoku = ouStr;
				record61.add(koumoku);
				record63.add(koumoku);

				koumoku = hkStr;
				record61.add(koumoku);
				record63.add(koumoku);

				if(meisai.before(2024)) {
					koumoku = kateiRenkeiJikan;
					record61.add(koumoku);
					record63.add(koumoku);
				}

				// Only record61 gets the meal cell, as only header61 has that column.
				koumoku = syokuji;
				record61.add(koumoku);

				if(meisai.after(2024)) {
					koumoku = kazoku;
					record61.add(koumoku);
					record63.add(koumoku);
				}

				if(meisai.before(2024)) {
					koumoku = jigyousyonai;
					record61.add(koumoku);
					record63.add(koumoku);
				}

				koumoku = iryouStr;
				record61.add(koumoku);
				record63.add(koumoku);

				if(meisai.after(2024)) {
					koumoku = encho;
					record61.add(koumoku);
					record63.add(koumoku);
					koumoku = syutyu;
					record61.add(koumoku);
					record63.add(koumoku);
					koumoku = senmon;
					record61.add(koumoku);
					record63.add(koumoku);
					koumoku = tuusyo;
					record63.add(koumoku);
					koumoku = nyuyoku;
					record61.add(koumoku);
					record63.add(koumoku);
					koumoku = kosapo;
					record61.add(koumoku);
					record63.add(koumoku);
					koumoku = jisapo;
					record63.add(koumoku);
				}

				koumoku = bikou;
				record61.add(koumoku);
				record63.add(koumoku);

				if(office.oyatu) {
					koumoku = oyatu;
					record61.add(koumoku);
					record63.add(koumoku);
				}

				// Codes other than 61 and 63 print nothing.
				switch(code) {
				case 61:
					printer.printRecord(record61);
					break;
				case 63:
					printer.printRecord(record63);
					break;
				default:

				}
			}
		}
	}

	/**
	 * True for months before April of the given year: before(2024) holds for March 2024 but not
	 * for April 2024. It reads the year and month fields, so during an import it follows the
	 * current row's date.
	 */
	boolean before(int nendo) {
		return year < nendo || (year == nendo && month < 4);
	}

	/**
	 * The exact complement of before for the same year and month: after(2024) is true from April
	 * 2024 on.
	 */
	boolean after(int nendo) {
		return year > nendo || (year == nendo && month >= 4);
	}
}
