package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Every component field below is created while the object is constructed, so an instance should be
 * made on the Swing event dispatch thread, as with any other Swing component.
 */
public class UserEditDialog implements ActionListener, ItemListener {
    JButton kobetuSupportUpdateButton = new JButton("日付の選択");
    JPanel kobetuSupportPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

    KobetuSupportChecks kobetuSupportChecks1;

    JPanel multiUnitPanel61 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
    JPanel multiUnitPanel63 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

    JCheckBox zaitakuCheck = new JCheckBox("在宅利用者");

    static final String REHABILI = "リハビリテーション加算";
    static final String TYOUKIKAN = "長期間の支援が必要";

    static final String TIIKISEIKATU = "地域生活移行個別支援特別加算(3年以内)";

    static final String YAKAN1 = "夜間支援等体制加算Ⅰ";
    static final String YAKAN2 = "夜間支援等体制加算Ⅱ";
    static final String YAKAN3 = "夜間支援等体制加算Ⅲ";

    static final String KEIYAKUEND = "契約終了年月日：";
    /**
     * The label states the rule: a 31-day month gives 23 days, a 30-day month 22, and a 28-day
     * February 20.
     */
    static final String GENSOKU = "原則の日数(当該月の日数から８日を控除した日数)";
    static final String KEIYAKU = "契約支給量";

    static final String JOUGEN = "上限額管理事業所有";
    static final String JIJIGYOUSYO = "自事業所が上限額を管理";
    static final String TAJIGYOUSYO = "他事業所が上限額を管理";

    JDialog dialog;
    CalendarBox calBox;

    Box box;

    /**
     * table, user and office are final, so every constructor must assign each of them exactly
     * once, and they cannot be replaced afterwards.
     */
    private final EdittableUserTable table;
    final User user;
    private final Office office;
    int year; //サービス提供年月
    int month;

    // 所得区分
    int syotoku0 = -1;
    Calendar syotokuKubun0Date;
    Calendar syotokuKubunDate;

    int syotoku = 1;

    // 京都
    int syotokuKyoto = 2;

    int syotokuKobe = 0;
    boolean kobeR05 = false;

    int kobeR05Nengetu = 0;
    int syotokuKyoto0 = -1;
    Calendar syotokuKubunKyoto0Date;
    Calendar syotokuKubunKyotoDate;
    int syotokuKobe0 = -1;
    Calendar syotokuKubunKobe0Date;
    Calendar syotokuKubunKobeDate;

    int tasi = 0;
    Calendar birthday = null;
    Calendar yuukouKigen = null;
    /**
     * bikou starts as an empty string rather than null, so it can be shown or joined before any
     * value is entered.
     */
    String bikou = "";
    int syogai = 0;
    /**
     * This starts at -1 while syogai starts at 0, so an unset second value cannot be mistaken for
     * the first choice.
     */
    int syogai1 = -1;
    boolean nittyuu2 = true;
    int code = 100;
    int code1 = -1;
    int code2 = -1;
    /**
     * This is an empty array rather than null, so a loop over codes runs zero times instead of
     * throwing.
     */
    Integer[] codes = {};
    int rehabili = 0;

    boolean tyoukikan = false;
    boolean tiikiseikatu = false;

    boolean seisinsyougai = false;

    boolean kyoudokoudou = false;
    boolean kyotaku = false;
    boolean tokurei = false;

    boolean yakin = true;

    int iryouCare33 = 0;
    int kyoukouTaiken = 0;

    int juudo33 = 0;
    /**
     * This starts at -1 while juudo33 starts at 0, so an unset value after the change differs from
     * the "none" starting value.
     */
    int juudo33_1 = -1;
    Calendar juudo33_1Date = null;

    boolean tokubetusien = true;
    boolean kobetukeikaku = true;
    boolean iryouv = true;
    boolean iryouKakutan = false;
    int daikibo = 0;
    /**
     * This starts at -1 while daikibo starts at 0, for the same reason as syogai1 and juudo33_1.
     */
    int daikibo1 = -1;
    Calendar daikibo1Cal;

    // 地域区分
    int chiikiKubun = 0;

    // 職員配置体制加算
    int shokuinhaiti = 0;

    // 人員配置体制加算
    int jininHaiti33 = -1;

    // 家賃
    int yachin = 0;
    boolean noYachin = false;

    // 夜間支援加算
    boolean yakan1 = true;
    /**
     * All three night-support flags start true, unlike most other flags here, which start false.
     */
    boolean yakan2 = true;
    boolean yakan3 = true;

    int yakanCode1 = 0;
    int yakanCode2 = 0;
    int yakanCode3 = 0;
    int yakanCode11 = -1;
    boolean hikoyou = false;

    HashMap<Integer, ServiceSyuruiData> serviceSyuruiDataMap = new HashMap<>();

    HashMap<String, KeiyakuData> keiyakuDataMap = new HashMap<>();

    /**
     * Each default code begins with the two digits in its field name: "153000" starts with 15,
     * "221000" with 22, "411000" with 41 and "241000" with 24.
     */
    String ketteiCode15 = "153000";
    String ketteiCode22 = "221000";
    String ketteiCode41 = "411000";
    String ketteiCode24 = "241000";

    // サービス提供期間
    Calendar serviceStartCal;
    Calendar serviceEndCal;
    Calendar service1StartCal;
    Calendar service1EndCal;
    Calendar service2StartCal;
    Calendar service2EndCal;
    Calendar kasanStartCal;
    Calendar taikyoCal;
    Calendar ikouNyuukyoCal;

    Calendar service61StartCal;
    Calendar service61EndCal;
    Calendar service63StartCal;
    Calendar service63EndCal;
    Calendar service64StartCal;
    Calendar service64EndCal;

    boolean noSyoki22 = false;
    boolean noSyoki46 = false;
    Calendar service22StartCal;
    Calendar service22EndCal;
    Calendar service46StartCal;
    Calendar service46EndCal;

    Calendar keiyakuStartCal;
    Calendar keiyakuEndCal;

    Calendar keiyaku1StartCal;
    Calendar keiyaku1EndCal;
    Calendar keiyaku2StartCal;
    Calendar keiyaku2EndCal;

    Calendar keiyaku61StartCal;
    Calendar keiyaku61EndCal;
    Calendar keiyaku63StartCal;
    Calendar keiyaku63EndCal;
    Calendar keiyaku64StartCal;
    Calendar keiyaku64EndCal;

    Calendar keiyaku22StartCal;
    Calendar keiyaku22EndCal;

    Calendar keiyaku46StartCal;
    Calendar keiyaku46EndCal;

    boolean juusyouSinsin = false; // 重症心身
    boolean nantyou = false;
    int juusyouSinsin1 = -1;
    int iryouCare1 = -1;
    Calendar juusyouSinsin1Cal;
    
    boolean ippan2Syokuji = false;
    boolean kasanH30 = false;
    Calendar kasanH30Date;
    Calendar syakaiSeikatuKasanStartDate;
    Calendar syakaiSeikatuKasanEndDate;
    int kobetuSupport = 0;
    int kobetuSupport1 = -1;
    Calendar kobetuSupport1Cal;

    int sidouinkahai61_1 = 0;
    int sidouinkahai63_1 = 0;

    JCheckBox senmoninCheck3 = new JCheckBox("(1)専門職員");
    JCheckBox jidouinCheck3 = new JCheckBox("(2)児童指導員等");
    JCheckBox sidouinCheck3 = new JCheckBox("(3)その他");

    int sidouinkahai61_2 = 0;
    int sidouinkahai63_2 = 0;

    // 福祉専門
    int fukusisenmon = 0;

    int teiins = 0;
    int sougeiI = 0;

    // 在宅
    boolean zaitaku = false;

    int tanki = 0;
    
    int jidou = 0;
    int iryouCare = 0;

    Calendar taisyoCal;

    // 関係機関連携
    Calendar kankeiKikanRenkei1Cal;
    Calendar kankeiKikanRenkei2Cal;

    int jougenHukuJidouInt = 0;
    boolean noJiJigyousyo = false;

    NumberTextField numberField;
    JTextField nameField;
    JTextField kanaField;
    JTextField pNameField;
    JTextField pKanaField;
    JComboBox<String> kenCombo = new JComboBox<>();
    JComboBox<String> cityCombo = new JComboBox<>();
    JLabel cityNoLabel = new JLabel();
    JTextArea bikouArea = new JTextArea("", 1, 60);

    JPanel tasiPanel = new JPanel();
    /**
     * The slots are null until each button is created. The length fixes the number of choices,
     * here three.
     */
    JRadioButton tasiRadio[] = new JRadioButton[3];

    JPanel birthdayPanel = new JPanel();
    JLabel birthdayLabel = new JLabel();
    JButton birthdayButton = new JButton("日付の選択");

    JLabel musyoukaKikanLabel = new JLabel();

    JPanel yuukouKigenPanel = new JPanel();
    JLabel yuukouKigenLabel = new JLabel();

    JButton yuukouKigenButton = new JButton("日付の選択");

    JPanel syogaiPanel = new JPanel();
    JPanel syogaiPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
    /**
     * There are seven slots, all null until filled. syogai1Radio below has the same count, so one
     * index picks the same position in both.
     */
    JRadioButton syogaiRadio[] = new JRadioButton[7];

    JPanel syogaiPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
    JCheckBox syogai1Check = new JCheckBox("月途中での区分変更有");
    JLabel syogai1Label0 = new JLabel("区分変更年月日：");
    JLabel syogai1Label = new JLabel("");
    JButton syogai1Button = new JButton("日付の選択");
    Calendar syogai1Cal;

    JPanel syogaiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
    JRadioButton syogai1Radio[] = new JRadioButton[7];

    JPanel rehabiliPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));

    // 長期間の支援が必要
    JPanel tyoukikanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));

    JPanel yakanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));

    JPanel kasan33Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));

    JPanel kikanKasan334Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));

    private JPanel ghPanel = new JPanel();
    private JPanel daikiboPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

    private JPanel tokyoGHPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JComboBox<String> syogaiSyubetuCombo = new JComboBox<>();
    JComboBox<String> ghUnitCombo = new JComboBox<>();
    JPanel tokyoGHPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    JCheckBox tokyoGHFlagChk = new JCheckBox("都加算あり");
    JPanel tokyoGHPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

    private JPanel yachinPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    Box yachinBox = new Box(BoxLayout.X_AXIS);
    /**
     * Unlike the other button arrays, yachins is given no length here. It stays null until an
     * array is assigned, so it must be set before any loop reads it.
     */
    JRadioButton[] yachins;
    JCheckBox yachinCheck = new JCheckBox("家賃補助あり");
    JPanel juutakuFujoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    JLabel juutakuFujoLabel = new JLabel("住宅扶助：");
    NumberTextField juutakuFujoField = new NumberTextField(4);

    private JPanel chiikiKubunPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    Box chiikiKubunBox = new Box(BoxLayout.X_AXIS);
    /**
     * There are eight slots, all null until each button is created.
     */
    JRadioButton[] chiikiKubuns = new JRadioButton[8];
    Box shokuinhaitiBox = new Box(BoxLayout.X_AXIS);

    /**
     * The radio buttons below take their text from these constants, so a label and its constant
     * always show the same ratio.
     */
    static final String HAITI33_0 = "（Ⅰ）3 : 1";
    static final String HAITI33_1 = "（Ⅰ）4 : 1";
    static final String HAITI33_2 = "（Ⅱ）5 : 1";
    static final String HAITI33_3 = "（Ⅲ）6 : 1";
    static final String HAITI33_4 = "（Ⅳ）10 : 1";

    private JRadioButton haiti33_0 = new JRadioButton(HAITI33_0);
    private JRadioButton haiti33_1 = new JRadioButton(HAITI33_1);
    private JRadioButton haiti33_2 = new JRadioButton(HAITI33_2);
    private JRadioButton haiti33_3 = new JRadioButton(HAITI33_3);
    private JRadioButton haiti33_4 = new JRadioButton(HAITI33_4);

    Box jininHaiti33Box = new Box(BoxLayout.X_AXIS);
    private JCheckBox jininHaiti33_1 = new JCheckBox("12 : 1");
    private JCheckBox jininHaiti33_2 = new JCheckBox("30 : 1");

    static final String DAIKIBO1 = "8人以上";
    static final String DAIKIBO2 = "21人以上";
    static final String DAIKIBO3 = "一体的運営21人以上";

    private JRadioButton daikibo01 = new JRadioButton(DAIKIBO1);
    private JRadioButton daikibo02 = new JRadioButton(DAIKIBO2);
    private JRadioButton daikibo03 = new JRadioButton(DAIKIBO3);
    private JRadioButton daikibo00 = new JRadioButton("なし");

    private JPanel daikiboPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JCheckBox daikibo1Check = new JCheckBox("月途中での大規模住居等減算変更有　");
    JLabel daikibo1Label0 = new JLabel("変更年月日：");
    JLabel daikibo1Label = new JLabel("");
    JButton daikibo1Button = new JButton("日付の選択");
    private JPanel daikiboPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    /**
     * These texts match DAIKIBO1 to DAIKIBO3 but are separate literals. Changing the constants
     * leaves these labels as they are.
     */
    private JRadioButton daikibo11 = new JRadioButton("8人以上");
    private JRadioButton daikibo12 = new JRadioButton("21人以上");
    private JRadioButton daikibo13 = new JRadioButton("一体的運営21人以上");
    private JRadioButton daikibo10 = new JRadioButton("なし");

    JCheckBox iryouCare33Check = new JCheckBox("医療的ケア対応支援加算");
    JCheckBox kyoukouTaikenCheck = new JCheckBox("強度行動障害者体験利用加算");

    JPanel juudo33Panel = new JPanel();
    JPanel juudo33Panel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel juudo33Panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
    JPanel juudo33Panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JCheckBox juudo33Check1 = new JCheckBox("重度障害者支援加算Ⅰ");
    JCheckBox juudo33Check2 = new JCheckBox("重度障害者支援加算Ⅱ");
    JRadioButton juudo33Radio1 = new JRadioButton("加算Ⅰ");
    JRadioButton juudo33Radio2 = new JRadioButton("加算Ⅱ");
    JRadioButton juudo33Radio0 = new JRadioButton("なし");
    JCheckBox juudo33_1Check = new JCheckBox("月途中での重度障害者支援加算変更有");
    JLabel juudo33_1Label0 = new JLabel("変更年月日：");
    JLabel juudo33_1Label = new JLabel("");
    JButton juudo33_1Button = new JButton("日付の選択");
    /**
     * These mirror juudo33Radio1, juudo33Radio2 and juudo33Radio0 with the same texts, and hold
     * the choice after the mid-month change.
     */
    JRadioButton juudo33_1Radio1 = new JRadioButton("加算Ⅰ");
    JRadioButton juudo33_1Radio2 = new JRadioButton("加算Ⅱ");
    JRadioButton juudo33_1Radio0 = new JRadioButton("なし");

    int juudo33R06 = 0;
    int juudo33R06_2 = 0;
    Calendar juudo33R06Date;
    JPanel juudo33R06Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
    /**
     * There are three slots, null until each check box is created. juudo24Checks also has three.
     */
    JCheckBox[] juudo33R06Checks = new JCheckBox[3];
    JLabel juudo33R06Label0 = new JLabel("加算算定開始日：");
    JLabel juudo33R06Label = new JLabel();
    JButton juudo33R06Button = new JButton("日付の選択");

    int juudo24 = 0;
    JCheckBox juudo24Check1 = new JCheckBox("重度障害者支援加算");
    JCheckBox juudo24Check2 = new JCheckBox("(強度行動)");
    JLabel juudo24TitleLabel = new JLabel(" 重度障害者支援加算Ⅱ");
    JPanel juudo24Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
    JCheckBox[] juudo24Checks = new JCheckBox[3];

    /**
     * yakanCheck1s, yakanCheck2s and yakanCheck11s all hold eleven slots, so one index reaches the
     * same position in each. Every slot is null until filled.
     */
    JCheckBox[] yakanCheck1s = new JCheckBox[11];
    JCheckBox[] yakanCheck2s = new JCheckBox[11];
    JCheckBox yakanCheck3 = new JCheckBox("夜間支援等体制加算Ⅲ");
    private JPanel yakanPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
    JCheckBox yakan11Check = new JCheckBox("月途中での夜間支援等体制加算Ⅰ変更有");
    JLabel yakan11Label0 = new JLabel("変更年月日：");
    JLabel yakan11Label = new JLabel("");
    JButton yakan11Button = new JButton("日付の選択");
    Calendar yakan11Cal;
    private JPanel yakanPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    /**
     * This has the same eleven slots as yakanCheck1s, for the choices after the mid-month change
     * that yakan11Check labels.
     */
    JCheckBox[] yakanCheck11s = new JCheckBox[11];
}
