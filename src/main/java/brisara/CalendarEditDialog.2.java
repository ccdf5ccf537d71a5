package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

/**
 * Vertical Box that is its own action, item and document listener. It edits the values of one
 * calendar cell through the shared field value.
 */
public class CalendarEditDialog extends Box
        implements ActionListener, ItemListener, DocumentListener{

    JCheckBox check61 = new JCheckBox("児童発達支援");
    JCheckBox check63 = new JCheckBox("放課後等デイサービス");
    JCheckBox check64 = new JCheckBox("保育所等訪問支援");
    JCheckBox check65 = new JCheckBox("居宅訪問型児童発達支援");
    /**
     * Counts from 1. The row arrays are read at index col - 1, so col must be at least 1 whenever
     * jissekiMap is set.
     */
    int col;
    
    JCheckBox sityoukakuCheck = new JCheckBox("視覚・聴覚・言語機能障害児支援加算");
    int sityoukakuValue = 0;
    
    int defaultTeiinValue = 0;
    int teiinValue = 0;
    
    JCheckBox nyuyokuCheck = new JCheckBox("入浴支援加算");
    
    JCheckBox kakutanCheck = new JCheckBox("喀痰吸引等実施加算");
    
    JCheckBox kinkyuR06Check = new JCheckBox("緊急時受入加算");

    JCheckBox syutyuCheck = new JCheckBox("集中的支援加算");
    JCheckBox syutyu2Check = new JCheckBox("Ⅱ");
    
    JCheckBox senmonCheck = new JCheckBox("専門的支援加算(支援実施時)");
    
    JCheckBox kosapoCheck = new JCheckBox("子育てサポート加算");
    JCheckBox jisapoCheck = new JCheckBox("自立サポート加算");
    JCheckBox kyoudokoudouCheck = new JCheckBox("強度行動障害児支援加算");
    int kyoudokoudouValue = 0;

    JCheckBox kobetu1KisoCheck = new JCheckBox("基礎研修修了者配置");
    int kobetu1KisoValue = 0;

    //保育所等訪問支援---------------------------------------------

    JCheckBox santei64Check = new JCheckBox("訪問日");    
    
    JCheckBox hukusu64Check = new JCheckBox("複数支援");
    JCheckBox syokai64Check = new JCheckBox("初回加算");
    JCheckBox houmonSienin64Check1 = new JCheckBox("訪問支援員特別加算Ⅰ");
    JCheckBox houmonSienin64Check2 = new JCheckBox("Ⅱ");
    
    JCheckBox tasyokusyu64Check = new JCheckBox("多職種連携支援加算");
    JCheckBox kyoudokoudou64Check = new JCheckBox("強度行動障害児支援加算");
    JCheckBox careNeedsCheck = new JCheckBox("ケアニーズ対応加算");
    //居宅訪問型児童発達支援---------------------------------------
    JCheckBox santei65Check = new JCheckBox("訪問日(居児発)");    
    
    JCheckBox ikou65Check = new JCheckBox("移：通所施設移行支援加算");
    JLabel ikou65Label0 = new JLabel("移行日");
    JLabel ikou65Label = new JLabel();
    JButton ikou65Button = new JButton("日付の選択");
    Calendar ikoubi;
    
    JCheckBox houmonSienin65Check1 = new JCheckBox("訪問支援員特別加算Ⅰ");
    JCheckBox houmonSienin65Check2 = new JCheckBox("Ⅱ");
    
    JCheckBox tasyokusyu65Check = new JCheckBox("多職種連携支援加算");
    JCheckBox kyoudokoudou65Check = new JCheckBox("強度行動障害児支援加算");

    //家族支援加算---------
    int kazoku = 0;
    JCheckBox kazokuCheck1 = new JCheckBox("家族支援加算Ⅰ");
    JCheckBox kazokuCheck2 = new JCheckBox("Ⅱ");
    ButtonGroup kazokuGroup = new ButtonGroup();
    JRadioButton kazokuKyotaku = new JRadioButton("居宅訪問");
    JRadioButton kazokuJigyousyo = new JRadioButton("事業所等対面");
    JRadioButton kazokuOnline = new JRadioButton("オンライン");
    int kazoku64 = 0;
    JCheckBox kazoku64Check1 = new JCheckBox("家族支援加算(保訪)Ⅰ");
    JCheckBox kazoku64Check2 = new JCheckBox("Ⅱ");
    ButtonGroup kazoku64Group = new ButtonGroup();
    JRadioButton kazoku64Kyotaku = new JRadioButton("居宅訪問");
    JRadioButton kazoku64Jigyousyo = new JRadioButton("事業所等対面");
    JRadioButton kazoku64Online = new JRadioButton("オンライン");
    int kazoku65 = 0;
    JCheckBox kazoku65Check1 = new JCheckBox("家族支援加算(居児発)Ⅰ");
    JCheckBox kazoku65Check2 = new JCheckBox("Ⅱ");
    ButtonGroup kazoku65Group = new ButtonGroup();
    JRadioButton kazoku65Kyotaku = new JRadioButton("居宅訪問");
    JRadioButton kazoku65Jigyousyo = new JRadioButton("事業所等対面");
    JRadioButton kazoku65Online = new JRadioButton("オンライン");
    int jigyousyokan = 0;
    JCheckBox jigyousyokan1Check = new JCheckBox("事業所間連携加算Ⅰ");
    JCheckBox jigyousyokan2Check = new JCheckBox("Ⅱ");
    
    int hoikuKyouikuIkou = 0;
    JCheckBox hoikuKyouikuIkouCheck = new JCheckBox("保育・教育等移行支援加算");
    
    //---------------------------
    JPanel sougeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0));

    JComboBox<Integer> sougeiOuCombo = new JComboBox();
    JComboBox<Integer> sougeiHkCombo = new JComboBox();
    
    JComboBox<Integer> sougeiDOuCombo = new JComboBox();
    JComboBox<Integer> sougeiDHkCombo = new JComboBox();
    
    JComboBox<Integer> sougeiIOuCombo = new JComboBox();
    JComboBox<Integer> sougeiIHkCombo = new JComboBox();
    JComboBox<Integer> sougeiIDOuCombo = new JComboBox();
    JComboBox<Integer> sougeiIDHkCombo = new JComboBox();
    
    JComboBox<Integer> sougeiIIOuCombo = new JComboBox();
    JComboBox<Integer> sougeiIIHkCombo = new JComboBox();
    JComboBox<Integer> sougeiIIDOuCombo = new JComboBox();
    JComboBox<Integer> sougeiIIDHkCombo = new JComboBox();

    JComboBox<Integer> tuusyoCombo = new JComboBox();
    
    //-------------------------------------------
    JPanel timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0));
    Box timeBox = new Box(BoxLayout.Y_AXIS);
    
    JPanel timePanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 1,3));
    JPanel enchoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1,3));
    
    boolean timePanelInited = false;
    boolean timePanelJInited = false;
    boolean timePanelJ64Inited = false;
    boolean timePanelJ65Inited = false;
    
    JLabel sTimeLabel = new JLabel("　 開始時間 ");
    JLabel eTimeLabel = new JLabel("　 終了時間 ");
    
    
    JComboBox<String> sHourCombo = new JComboBox();
    JComboBox<String> eHourCombo = new JComboBox();
    
    JComboBox<String> sMinCombo = new JComboBox();
    JComboBox<String> eMinCombo = new JComboBox();

    JFormattedTextField sMinField = new JFormattedTextField();
    JFormattedTextField eMinField = new JFormattedTextField();
    
    JCheckBox enchoCheck = new JCheckBox("延長支援加算");
    boolean enchoChecked = false;
    ButtonGroup enchoGroup = new ButtonGroup();
    JRadioButton encho1 = new JRadioButton("1時間未満");
    JRadioButton encho2 = new JRadioButton("1時間以上");
    JRadioButton encho3 = new JRadioButton("2時間以上");
    JRadioButton encho09 = new JRadioButton("9");
    JRadioButton encho10 = new JRadioButton("10");
    JRadioButton encho11 = new JRadioButton("11");
    JRadioButton encho12 = new JRadioButton("12 時間以上");
    JCheckBox enchoManualCheck = new JCheckBox("直接入力");
    
    JLabel santeiJikanLabel = new JLabel("　算定時間数　");
    NumberTextField santeiJikanField = new NumberTextField(3);
    JCheckBox santeiJikanCheck = new JCheckBox("直接入力");
    
    int officeStartTime = 0;
    int officeEndTime = 0;
    JCheckBox kateiRenkeiCheck = new JCheckBox("家庭連携加算");

    
    //--------------------------------事業所内相談支援加算
    JCheckBox jigyousyonaiSoudanCheck = new JCheckBox("事業所内相談支援加算");
    JCheckBox jigyousyonaiSoudanCheck2 = new JCheckBox("事業所内相談支援加算Ⅱ");

    //事業所内相談などの時間設定-----------------------------------
    JLabel sTimeLabelJ = new JLabel("　 開始時間 ");
    JLabel eTimeLabelJ = new JLabel("　 終了時間 ");
    JLabel sColonJ = new JLabel("：");
    JLabel eColonJ = new JLabel("：");

    JComboBox<String> sHourComboJ = new JComboBox();
    JComboBox<String> eHourComboJ = new JComboBox();
    
    JComboBox<String> sMinComboJ = new JComboBox();
    JComboBox<String> eMinComboJ = new JComboBox();
    
    JLabel sTimeLabelJ64 = new JLabel("　 開始時間 ");
    JLabel eTimeLabelJ64 = new JLabel("　 終了時間 ");
    JLabel sColonJ64 = new JLabel("：");
    JLabel eColonJ64 = new JLabel("：");

    JLabel sTimeLabelJ65 = new JLabel("　 開始時間 ");
    JLabel eTimeLabelJ65 = new JLabel("　 終了時間 ");
    JLabel sColonJ65 = new JLabel("：");
    JLabel eColonJ65 = new JLabel("：");

    JComboBox<String> sHourComboJ64 = new JComboBox();
    JComboBox<String> eHourComboJ64 = new JComboBox();
    
    JComboBox<String> sMinComboJ64 = new JComboBox();
    JComboBox<String> eMinComboJ64 = new JComboBox();
    
    JComboBox<String> sHourComboJ65 = new JComboBox();
    JComboBox<String> eHourComboJ65 = new JComboBox();
    
    JComboBox<String> sMinComboJ65 = new JComboBox();
    JComboBox<String> eMinComboJ65 = new JComboBox();
    
     //-------------------------備考-----------------------------
     JPanel bikouPanel;
     JLabel bikouLabel = new JLabel();
    String defaultBikouLabelText = "　 備考：";
    String santei53BikouLabelText = "<html>　 支援の具体的な内容：<br>　 (訪問相談、同行支援等)　</html>";
    JTextField bikouField = new JTextField("",25);
    JButton bikouButton = new JButton("編集");
    
    JPanel defaultBikouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1,5));
    JPanel defaultBikouPanel64 = new JPanel(new FlowLayout(FlowLayout.LEFT, 1,5));
    JPanel defaultBikouPanel65 = new JPanel(new FlowLayout(FlowLayout.LEFT, 1,5));
    JTextArea defaultBikouArea = new JTextArea("",1,30);
    JTextArea defaultBikouArea64 = new JTextArea("",1,30);
    JTextArea defaultBikouArea65 = new JTextArea("",1,30);
    JTextArea bikouArea = new JTextArea("",1,30);
    JButton bikouAreaButton = new JButton("編集");
    
    JButton okButton = new JButton("OK");
    JButton cancelButton = new JButton("キャンセル");
    //-----------------------------------------------------
    
    KyuhuMeisai meisai;
    DataBase db;
     
    int year;
    int month;
    
    Office office;          //事業所情報
    User user;              //利用者情報
    int serviceSyuruiCode;
    /**
     * Key under which the no-argument getJissekiMapValue and setJissekiMapValue read and write
     * jissekiMap.
     */
    int multiCode0 = 0;
    int multiCode1 = 0;
    int multiCode2 = 0;
    
    /**
     * Working value shared by all four get/set methods. Each load overwrites it, so it must be
     * saved before switching to another code.
     */
    int value;
    int valueJ;
    
    int ou = 0;
    int hk = 0;
    int ouD = 0;
    int hkD = 0;
    int ouI = 0;
    int hkI = 0;
    int ouID = 0;
    int hkID = 0;
    
    int ouII = 0;
    int hkII = 0;
    int ouIID = 0;
    int hkIID = 0;
    
    Calendar sCal;
    Calendar eCal;
    
    Calendar sCalJ;
    Calendar eCalJ;
    
    Calendar sCalJ64;
    Calendar eCalJ64;
    
    Calendar sCalJ65;
    Calendar eCalJ65;

    ArrayList<KyotakuTime> kyotakuTimes = new ArrayList<>();

    /**
     * While this is null, all four get/set methods leave value and the map untouched.
     */
    HashMap<Integer,Integer> jissekiMap=null;
    
    String bikou;

    JissekiUtil util;
    CalendarRowItem calRowItem;
    CalendarRowItem newCalRowItem = new CalendarRowItem(1);

    //引数に関わらず常に縦方向に並べる
    public CalendarEditDialog(int axis) {
        super(BoxLayout.Y_AXIS);
    }
    
    
    //-----------------------------
    
    //－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－
     //現在のマルチコードの実績値をvalueに読み込む
     void getJissekiMapValue() {
         if (jissekiMap == null) {
         } else {
             // From here on, every path that finds nothing to load leaves value at 0.
             value = 0;
             // A stored entry wins over the row data, even when that entry is 0 or negative.
             if (jissekiMap.containsKey(multiCode0)) {
                 value = jissekiMap.get(multiCode0);
             } else if (calRowItem.jissekiMaps[col - 1] == null) {
                    // Type 1 leaves value at 0.
                    if (calRowItem.syuruiJisseki[col - 1] == 1) {
                        return;
                    }
                    value = calRowItem.jisseki[col - 1];
                    //上位ビット(0x70000)を落とし、負の値のときだけ戻す
                    value = value & (~0x70000);
                    // For example, 0x10005 becomes 5. The mask never touches the sign bit, so a
                    // negative input stays negative and gets all three bits set again; -1 stays
                    // -1.
                    if (value < 0) {
                        value = value | 0x70000;
                    }
                }
         }
     }
    
    //－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－
     //現在のマルチコードの実績値をjissekiMapに保存する
    void setJissekiMapValue() {
        if (jissekiMap == null) {
        } else if (value > 0 || check61.isSelected() || check63.isSelected()) {
            jissekiMap.put(multiCode0, value);
        }
    }
    
    
    //－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－
    void getJissekiMapValue(int code) {
        // This must run before value is replaced below. Otherwise the value loaded for code would
        // be written under multiCode0. Note that multiCode0 itself is not changed here.
        setJissekiMapValue();//既存のマルチコードの値をセーブ

        if (jissekiMap == null) {
        } else {
            value = 0;
            if (jissekiMap.containsKey(code)) {
                value = jissekiMap.get(code);
            } else if (code == 64 && calRowItem.jissekiMaps[col - 1] == null) {
                    if (office.is61364User(user)) {
                        // Type 0 means there is nothing to load for this user, so value stays 0.
                        if (calRowItem.syuruiJisseki[col - 1] == 0) {
                            return;
                        }
                        value = calRowItem.jisseki[col - 1];
                        // Type 1 returns the raw packed value just read, without the unpacking
                        // below.
                        if (calRowItem.syuruiJisseki[col - 1] == 1) {
                            return;
                        }
                        //上位ビットだけを残し、0x10000→1、0x20000→2 に移す
                        value = value & 0x70000;
                        if ((value & 0x10000) == 0x10000) {
                            value = value | 1;
                        }
                        if ((value & 0x20000) == 0x20000) {
                            value = value | 2;
                        }
                        // After this line, 0x30000 has become 3 and 0x50000 has become 0x40001. Of
                        // the high part, only the 0x40000 bit survives.
                        value = value & (~0x30000);
                    } else {
                        // Users for whom is61364User is false get the packed value unchanged.
                        value = calRowItem.jisseki[col - 1];
                    }
            }
        }
    }

    ////──────────────────────────────────────────────────────────────────────────────────────────────────────────
    void setJissekiMapValue(int code) {
        if (jissekiMap == null) {
        } else {
            // Codes other than 61, 63, 64 and 65 keep this new unselected box, so they are stored
            // only when value is above 0.
            JCheckBox check = new JCheckBox();
            switch (code) {
                case 61:
                    check = check61;
                    break;
                case 63:
                    check = check63;
                    break;
                case 64:
                    check = check64;
                    break;
                case 65:
                    check = check65;
                    break;
            }
            // The same rule applies as in the no-argument save: zero or negative values need the
            // matching box to be selected.
            if (value > 0 || check.isSelected()) {
                jissekiMap.put(code, value);
            }
            // After this call, value holds multiCode0's value again, not the value just stored
            // under code.
            getJissekiMapValue();//現在のマルチコードの値を読み直す
        }
    }

 
}
