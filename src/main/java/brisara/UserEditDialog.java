package brisara;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Calendar;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import java.util.HashMap;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import java.util.Enumeration;
import java.util.Iterator;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.Formatter;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import java.sql.ResultSet;
import java.util.Set;
import javax.swing.JOptionPane;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.PointerInfo;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import javax.swing.SwingConstants;
import java.util.Date;

public class UserEditDialog implements ActionListener, ItemListener {
	// 所得区分
	String[] SYOTOKU = {"","生活保護(0円)", "低所得(0円)", "", "一般1(9,300円)", "一般2(37,200円)", "その他：上限月額"};
	/**
	 * Index equals the 区分 number, with 0 meaning "なし", so entries must stay in this order.
	 */
	static final String[] SYOGAI = {"なし","区分1","区分2","区分3","区分4","区分5","区分6"};

	JLabel nameLabel = new JLabel("氏名：");
	Box pNameLabelBox = new Box(BoxLayout.Y_AXIS);
	Box pNameFieldBox = new Box(BoxLayout.Y_AXIS);
	/**
	 * The outer panel has no gaps; the inner panels below use a 10 pixel horizontal gap and no
	 * vertical gap.
	 */
	JPanel syotokuPanel = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT,0,0));
	JPanel syotokuPanel0 = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT,10,0));
	JPanel syotokuPanel2 = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT,10,0));
	JPanel syotokuPanel1 = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT,10,0));
	/**
	 * Field initializers run in textual order, so SYOTOKU must stay declared above this line or
	 * its length would not be available here. Both arrays get one slot per SYOTOKU entry,
	 * including the blank ones, and every slot starts as null.
	 */
	JRadioButton[] syotokuRadio = new JRadioButton[SYOTOKU.length];
	JRadioButton[] syotoku1Radio = new JRadioButton[SYOTOKU.length];
	JCheckBox syotokuKyoto0Chk = new JCheckBox("均等割のみ");
	JCheckBox syotokuKyoto1Chk = new JCheckBox("所得割3.3万円未満");
	JLabel jougenKyotoLabel = new JLabel(""); //上限額表示用
	JCheckBox syotokuKyoto01Chk = new JCheckBox("均等割のみ");
	JCheckBox syotokuKyoto11Chk = new JCheckBox("所得割3.3万円未満");
	JLabel jougenKyoto1Label = new JLabel(""); //上限額表示用
	JCheckBox syotokuKobe1Chk = new JCheckBox("所得割3.3万円未満");
	JCheckBox syotokuKobe2Chk = new JCheckBox("所得割46万円未満");
	JLabel jougenKobeLabel = new JLabel(""); //上限額表示用
	JCheckBox syotokuKobe11Chk = new JCheckBox("所得割3.3万円未満");
	JCheckBox syotokuKobe21Chk = new JCheckBox("所得割46万円未満");
	JLabel jougenKobe1Label = new JLabel(""); //上限額表示用
	JCheckBox kobeR05Chk = new JCheckBox("新基準");
	JLabel kobeR05Label = new JLabel("");
	/**
	 * Both number fields are null until assigned.
	 */
	NumberTextField syotoku6Field;
	NumberTextField syotoku6Field1;
	JCheckBox syotoku1Check = new JCheckBox("所得区分を変更する");
	JLabel syotokuLabel  = new JLabel();
	JLabel syotokuLabel1  = new JLabel();

	// サービス利用
	static final String CODE11 = "居宅介護";
	static final String CODE12 = "重度訪問介護";
	static final String CODE13 = "行動援護";
	static final String CODE15 = "同行援護";
	static final String CODE22 = "生活介護";
	static final String CODE24 = "短期入所";
	static final String CODE41 = "自立訓練(機能訓練)";
	static final String CODE42 = "自立訓練(生活訓練)";
	static final String CODE34 = "宿泊型自立訓練";
	static final String CODE43 = "就労移行支援";
	static final String CODE44 = "就労移行支援(養成施設)";
	static final String CODE45 = "就労継続支援Ａ型";
	static final String CODE46 = "就労継続支援Ｂ型";
	static final String CODE47 = "就労定着支援";
	static final String CODE48 = "就労選択支援";

	/**
	 * A ButtonGroup keeps at most one of its buttons selected. Two groups let the two radio sets
	 * each hold their own selection.
	 */
	ButtonGroup serviceGroup = new ButtonGroup();
	ButtonGroup service1Group = new ButtonGroup();

	// 訪問系
	JCheckBox check11 = new JCheckBox(CODE11);
	JCheckBox check12 = new JCheckBox(CODE12);
	JCheckBox check13 = new JCheckBox(CODE13);
	JCheckBox check15 = new JCheckBox(CODE15);
	// 日中系
	JRadioButton radio22 = new JRadioButton(CODE22);
	JRadioButton radio24 = new JRadioButton(CODE24);
	JRadioButton radio41 = new JRadioButton(CODE41);
	JRadioButton radio34 = new JRadioButton(CODE34);
	JRadioButton radio42 = new JRadioButton(CODE42);
	JRadioButton radio43 = new JRadioButton(CODE43);
	JRadioButton radio44 = new JRadioButton(CODE44);
	JRadioButton radio45 = new JRadioButton(CODE45);
	JRadioButton radio46 = new JRadioButton(CODE46);
	JRadioButton radio47 = new JRadioButton(CODE47);
	JRadioButton radio48 = new JRadioButton(CODE48);

	// 日中系
	JRadioButton radio22_1 = new JRadioButton(CODE22);
	JRadioButton radio42_1 = new JRadioButton(CODE42);
	JRadioButton radio43_1 = new JRadioButton(CODE43);
	JRadioButton radio45_1 = new JRadioButton(CODE45);
	JRadioButton radio46_1 = new JRadioButton(CODE46);
	JRadioButton radio47_1 = new JRadioButton(CODE47);

	// 日中系（複数可）
	JCheckBox check22 = new JCheckBox(CODE22);
	JCheckBox check24 = new JCheckBox(CODE24);
	JCheckBox check41 = new JCheckBox(CODE41);
	JCheckBox check42 = new JCheckBox(CODE42);
	JCheckBox check43 = new JCheckBox(CODE43);
	JCheckBox check45 = new JCheckBox(CODE45);
	JCheckBox check46 = new JCheckBox(CODE46);

	// 短期入所
	JRadioButton tanki18ijou = new JRadioButton("18歳以上");
	JRadioButton tankiJidou = new JRadioButton("障害児");

	// 地域生活
	int chiikiSeikatuJouken = 0;
	JCheckBox chiikiSeikatuJoukenCheck = new JCheckBox("地域生活支援拠点等加算(一定条件)");
	JCheckBox jidouCheck = new JCheckBox("児童");

	// 共同生活援助等加算
	JRadioButton radio33 = new JRadioButton("共同生活援助");
	JCheckBox kyotakuCheck = new JCheckBox("受託居宅介護あり");
	JCheckBox yakinCheck = new JCheckBox("夜勤職員加配加算");
	JCheckBox tokureiCheck = new JCheckBox("個人単位で居宅介護等を利用する場合(特例)");
	JCheckBox nittyuu2Check = new JCheckBox("日中支援加算Ⅱあり");

	// 自立生活援助
	JRadioButton radio35 = new JRadioButton("自立生活援助");

	// 地域生活・相談支援
	JCheckBox check52 = new JCheckBox("計画相談支援");
	JCheckBox check53 = new JCheckBox("地域移行支援");
	JCheckBox check54 = new JCheckBox("地域定着支援");
	JRadioButton radio55 = new JRadioButton("障害児相談支援");

	// 障害児
	static final String CODE61 = "児童発達支援";
	static final String CODE63 = "放課後等デイサービス";
	static final String CODE64 = "保育所等訪問支援";
	static final String CODE65 = "居宅訪問型児童発達支援";

	JRadioButton radio61 = new JRadioButton(CODE61);
	JRadioButton radio63 = new JRadioButton(CODE63);
	JRadioButton radio64 = new JRadioButton(CODE64);
	JRadioButton radio65 = new JRadioButton(CODE65);
	JCheckBox check61 = new JCheckBox(CODE61);
	JCheckBox check63 = new JCheckBox(CODE63);
	JCheckBox check64 = new JCheckBox(CODE64);
	JCheckBox check65 = new JCheckBox(CODE65);

	/**
	 * Opening and closing parenthesis labels, kept as separate components so they can be placed
	 * around other widgets.
	 */
	JLabel kakkoLabel = new JLabel("(");
	JLabel kokkaLabel = new JLabel(")");

	// 重症心身障害児・難聴児・医療的ケア
	JCheckBox juusyouCheck = new JCheckBox("重症心身障害児");
	JCheckBox nantyouCheck = new JCheckBox("難聴児");
	JCheckBox iryouCareCheck = new JCheckBox("医療的ケア");
	/**
	 * Score bands for 医療的ケア. The same four bands appear again for a mid-month change, as separate
	 * components.
	 */
	JCheckBox iryouCareCheck1 = new JCheckBox("医ケア(32点以上)");
	JCheckBox iryouCareCheck2 = new JCheckBox("(16点以上)");
	JCheckBox iryouCareCheck3 = new JCheckBox("(3点以上)");
	JCheckBox iryouCareCheck4 = new JCheckBox("(2点以下)");

	JCheckBox ippan2SyokujiCheck = new JCheckBox("食事提供加算");

	// 重症心身障害児・難聴児 加算月途中での変更処理日
	JPanel juusyouNantyouUpdatePanel = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT,10,0));
	/**
	 * Enables the mid-month change date and the second set of 重症心身・難聴・医ケア boxes below.
	 */
	JCheckBox juusyouNantyouUpdateCheck = new JCheckBox("月途中での重症心身・難聴・医ケア変更有");
	JLabel juusyouNantyouUpdateLabel0 = new JLabel("変更年月日：");
	JLabel juusyouNantyouUpdateLabel = new JLabel("");
	JButton juusyouNantyouUpdateButton = new JButton("日付の選択");
	JCheckBox juusyouUpdateCheck = new JCheckBox("重症心身障害児");
	JCheckBox nantyouUpdateCheck = new JCheckBox("難聴児");
	JCheckBox iryouCareUpdateCheck1 = new JCheckBox("医ケア(32点以上)");
	JCheckBox iryouCareUpdateCheck2 = new JCheckBox("(16点以上)");
	JCheckBox iryouCareUpdateCheck3 = new JCheckBox("(3点以上)");
	JCheckBox iryouCareUpdateCheck4 = new JCheckBox("(2点以下)");

	// 送迎加算Ⅰ
	JPanel sougeiIPanel = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT,10,0));
	JCheckBox sougeiICheck = new JCheckBox("送迎加算Ⅰ(一定条件)有");

	// 医療連携体制加算Ⅴ
	JCheckBox iryouKakutanCheck = new JCheckBox("医療連携体制加算Ⅴ");
	/**
	 * Starts false; it holds a change state separate from the check box's own selection.
	 */
	boolean iryouKakutanChanged = false;

	// 社会生活支援特別加算
	JCheckBox kasanH30Check = new JCheckBox("社会生活支援特別加算");
	JLabel kasanH30Label0 = new JLabel("加算算定開始日：");
	JLabel kasanH30Label  = new JLabel();
	JButton kasanH30Button = new JButton("日付の選択");

	int juudo22 = 0;
	int juudo22_2 = 0;
	Calendar juudo22Date;    // nullを許容するため、直接インスタンスは作りません
	JPanel juudo22Panel = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT,10,0));
	/**
	 * Three slots, each null until a check box is created for it.
	 */
	JCheckBox[] juudo22Checks = new JCheckBox[3];
	JLabel juudo22Label0 = new JLabel("加算算定開始日：");
	JLabel juudo22Label  = new JLabel();
	JButton juudo22Button = new JButton("日付の選択");

	int kyoudokoudouJidou = 0;
	Calendar kyoudokoudouJidouDate;    // nullを許容するため、直接インスタンスは作りません
	/**
	 * Not instantiated either, so it stays null until an end date is set.
	 */
	Calendar kyoudokoudouJidouEndDate;
	JPanel kyoudokoudouJidouPanel = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT,10,0));
	/**
	 * Three slots, each null until a radio button is created for it.
	 */
	JRadioButton[] kyoudokoudouJidouRadios = new JRadioButton[3];
	JLabel kyoudokoudouJidouLabel0 = new JLabel("加算算定開始日：");
	JLabel kyoudokoudouJidouLabel  = new JLabel();
	JButton kyoudokoudouJidouButton = new JButton("日付の選択");
	JCheckBox kyoudokoudouJidouEndCheck = new JCheckBox("終了日：");
	JLabel kyoudokoudouJidouEndLabel  = new JLabel();
	JButton kyoudokoudouJidouEndButton = new JButton("日付の選択");

	// 社会生活支援特別加算
	JLabel syakaiSeikatuKasanStartLabel0 = new JLabel("開始日：");
	JLabel syakaiSeikatuKasanStartLabel  = new JLabel();
	JButton syakaiSeikatuKasanStartButton = new JButton("日付の選択");
	JLabel syakaiSeikatuKasanEndLabel0 = new JLabel("終了日：");
	JLabel syakaiSeikatuKasanEndLabel  = new JLabel();
	JButton syakaiSeikatuKasanEndButton = new JButton("日付の選択");

	// 人工内耳装用児支援加算
	JCheckBox naijiCheck = new JCheckBox("人工内耳装用児支援加算");
	/**
	 * Sized to match naijiLabels below; keep both at the same length. Elements are null until
	 * created.
	 */
	JRadioButton[] naijiRadios = new JRadioButton[3];
	String[] naijiLabels = {"なし","Ⅰ","Ⅱ"};
	// 視覚・聴覚・言語機能障害児支援加算
	JCheckBox sityoukakuCheck = new JCheckBox("視覚・聴覚・言語機能障害児支援加算");
	int naiji = 0;    // 初期値 0
	int sityoukaku = 0;  				// 初期値はなし

	// 個別サポート加算
	JPanel kobetuSupportPanel = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT,10,0));
	/**
	 * Null until assigned.
	 */
	KobetuSupportChecks kobetuSupportChecks;
	// 月途中での個別サポート加算変更処理日
	JPanel kobetuSupportUpdatePanel = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT,10,0));
	JCheckBox kobetuSupportUpdateCheck = new JCheckBox("月途中での個別サポート加算変更有");
	JLabel kobetuSupportUpdateLabel0 = new JLabel("変更年月日：");
	JLabel kobetuSupportUpdateLabel = new JLabel("");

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

	/**
	 * Horizontal gap 10 and vertical gap 5; the decision panels below use vertical gap 0 so their
	 * rows of buttons pack tightly.
	 */
	JPanel hikoyouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));
	JPanel hikoyou1Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));
	/**
	 * Each decision panel holds the choices for one service type, and the two-digit number in the
	 * panel name is repeated in its buttons' names.
	 */
	JPanel ketteiPanel22 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	JRadioButton radio221000 = new JRadioButton( "生活介護基本決定");
	JRadioButton radio222000 = new JRadioButton( "生活介護経過的措置対象者決定");
	JPanel ketteiPanel41 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	JRadioButton radio411000 = new JRadioButton("自立訓練（機能訓練）基本決定");
	JRadioButton radio412000 = new JRadioButton("自立訓練（機能訓練）基本決定（視覚障害）");
	JPanel ketteiPanel24 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	JRadioButton radio241000 = new JRadioButton("障害者決定");
	JRadioButton radio242000 = new JRadioButton("障害者医療型(療養介護)決定");
	JRadioButton radio243000 = new JRadioButton("障害者医療型(その他)決定");
	JRadioButton radio244000 = new JRadioButton("障害児決定");
	JRadioButton radio245000 = new JRadioButton("障害児医療型(重心・医ケア)決定");
	JRadioButton radio246000 = new JRadioButton("障害児医療型(その他)決定");
	JPanel ketteiPanel11 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	/**
	 * Check boxes here rather than radio buttons, so several of these decisions can be ticked at
	 * once.
	 */
	JCheckBox check111000 = new JCheckBox("身体介護決定");
	JCheckBox check112000 = new JCheckBox("家事援助決定");
	JCheckBox check113000 = new JCheckBox("通院介助(身体介護伴う)決定");
	JCheckBox check114000 = new JCheckBox("通院介助(身体介護伴わない)決定");
	JCheckBox check115000 = new JCheckBox("通院等乗降介助決定");
	JPanel ketteiPanel12 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	JRadioButton radio121000 = new JRadioButton("重度障害者等包括支援対象者決定");
	JRadioButton radio122000 = new JRadioButton("障害支援区分６該当者決定");
	JRadioButton radio123000 = new JRadioButton("その他決定");
	/**
	 * Sits among the radio buttons of the same service type but is a check box, so it is ticked on
	 * its own apart from them.
	 */
	JCheckBox check120901 = new JCheckBox("加算移動介護");
	JPanel ketteiPanel15 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	JRadioButton radio153000 = new JRadioButton("同行援護 基本決定");
	JRadioButton radio154000 = new JRadioButton("同行援護 基本決定（盲ろう者）");
	JCheckBox rehabiliCheck1 = new JCheckBox("リハビリテーション加算1");
	JCheckBox rehabiliCheck = new JCheckBox("リハビリテーション加算");
	JCheckBox tyoukikanCheck = new JCheckBox("長期間の支援が必要");
	JCheckBox tiikiseikatuCheck = new JCheckBox("地域生活移行個別支援特別加算(3年以内)");
	JCheckBox seisinsyougaiCheck = new JCheckBox("精神障害者地域移行特別加算(1年以内)");
	JCheckBox kyoudokoudouCheck = new JCheckBox("強度行動障害者地域移行特別加算(1年以内)");
	JCheckBox tokubetusienCheck = new JCheckBox("特別支援加算");
	JCheckBox kobetukeikakuCheck = new JCheckBox("個別計画訓練支援加算");
	JCheckBox iryouvCheck = new JCheckBox("医療連携体制加算Ⅶ");
	
	/**
	 * Two boxes share one label because a Swing component can have only one parent; each goes in
	 * its own panel.
	 */
	JCheckBox hikoyouCheck = new JCheckBox("雇用契約なし");
	JCheckBox hikoyou1Check = new JCheckBox("雇用契約なし");

	
	// 計画データ
	JPanel keikakuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));
	JCheckBox tokubetutiikiCheck = new JCheckBox("特別地域加算");
	JRadioButton kyotaku1 = new JRadioButton("居宅介護支援費重複減算Ⅰ");
	JRadioButton kyotaku2 = new JRadioButton("居宅介護支援費重複減算Ⅱ");
	JRadioButton kaigoyobou = new JRadioButton("介護予防支援費重複減算");
	JRadioButton gensannasi = new JRadioButton("減算なし");

	// 退所日等
	JPanel taisyoDatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));
	/**
	 * Captions ending in 0 keep fixed text, while the label after them starts empty.
	 */
	JLabel taisyoDateLabel0 = new JLabel("退所等年月日：");
	JLabel taisyoDateLabel = new JLabel();
	JButton taisyoDateButton = new JButton("日付の選択");

	// サービス種類別データ
	JPanel servicePanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));

	// 加算
	JPanel kasanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	JPanel serviceDatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
	JLabel serviceStartLabel0 = new JLabel("サービス開始年月日：");
	JLabel serviceStartLabel = new JLabel();
	JButton serviceStartButton = new JButton("日付の選択");
	JCheckBox syokiKasanCheck = new JCheckBox("初期加算");
	/**
	 * The end date caption is a check box, unlike the plain start caption.
	 */
	JCheckBox serviceEndCheck = new JCheckBox("サービス終了年月日：");
	JLabel serviceEndLabel = new JLabel();
	JButton serviceEndButton = new JButton("日付の選択");
	JLabel kasanStartLabel0 = new JLabel("加算開始年月日：");
	JLabel kasanStartLabel = new JLabel();
	JButton kasanStartButton = new JButton("日付の選択");

	JPanel taikyoIkouNyuukyoDatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
	JCheckBox taikyobiCheck = new JCheckBox("退居日：");
	JLabel taikyobiLabel = new JLabel();
	JButton taikyobiButton = new JButton("日付の選択");
	JCheckBox ikouNyuukyobiCheck = new JCheckBox("移行支援住居入居日：");
	JLabel ikouNyuukyobiLabel = new JLabel();
	JButton ikouNyuukyobiButton = new JButton("日付の選択");


	/**
	 * Stacks its children top to bottom.
	 */
	Box service1Box = new Box(BoxLayout.Y_AXIS);
	JCheckBox service1Check = new JCheckBox("月途中でのサービス種類変更有");
	JPanel service1DatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));
	JLabel service1StartLabel0 = new JLabel("サービス開始年月日：");
	JLabel service1StartLabel = new JLabel();
	JButton service1StartButton = new JButton("日付の選択");
	JCheckBox syokiKasan1Check = new JCheckBox("初期加算");
	JCheckBox service1EndCheck = new JCheckBox("サービス終了年月日：");
	JLabel service1EndLabel = new JLabel();
	JButton service1EndButton = new JButton("日付の選択");

	/**
	 * The 61, 63 and 64 panels repeat one layout but have no initial addition box, unlike the 22
	 * and 46 panels.
	 */
	JPanel service61DatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));	// （児発）系
	JLabel service61StartLabel0 = new JLabel("サービス開始年月日(児発)：");
	JLabel service61StartLabel = new JLabel();
	JButton service61StartButton = new JButton("日付の選択");
	JCheckBox service61EndCheck = new JCheckBox("サービス終了年月日：");
	JLabel service61EndLabel = new JLabel();
	JButton service61EndButton = new JButton("日付の選択");

	JPanel service63DatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));	// （放デイ）系
	JLabel service63StartLabel0 = new JLabel("サービス開始年月日(放デイ)：");
	JLabel service63StartLabel = new JLabel();
	JButton service63StartButton = new JButton("日付の選択");
	JCheckBox service63EndCheck = new JCheckBox("サービス終了年月日：");
	JLabel service63EndLabel = new JLabel();
	JButton service63EndButton = new JButton("日付の選択");

	JPanel service64DatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));	// （保訪）系
	JLabel service64StartLabel0 = new JLabel("サービス開始年月日(保訪)：");
	JLabel service64StartLabel = new JLabel();
	JButton service64StartButton = new JButton("日付の選択");
	JCheckBox service64EndCheck = new JCheckBox("サービス終了年月日：");
	JLabel service64EndLabel = new JLabel();
	JButton service64EndButton = new JButton("日付の選択");


	JPanel service22DatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));	// （生介）系
	JLabel service22StartLabel0 = new JLabel("サービス開始年月日(生介)：");
	JLabel service22StartLabel = new JLabel();
	JButton service22StartButton = new JButton("日付の選択");
	JCheckBox syokiKasan22Check = new JCheckBox("初期加算");
	JCheckBox service22EndCheck = new JCheckBox("サービス終了年月日：");
	JLabel service22EndLabel = new JLabel();
	JButton service22EndButton = new JButton("日付の選択");

	JPanel service46DatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));	//（就Ｂ）系
	JLabel service46StartLabel0 = new JLabel("サービス開始年月日(就Ｂ)：");
	JLabel service46StartLabel = new JLabel();
	JButton service46StartButton = new JButton("日付の選択");
	JCheckBox syokiKasan46Check = new JCheckBox("初期加算");
	JCheckBox service46EndCheck = new JCheckBox("サービス終了年月日：");
	JLabel service46EndLabel = new JLabel();
	JButton service46EndButton = new JButton("日付の選択");

	// 各サービスデータ
	HashMap<Integer,ServiceSyuruiDataPanel> serviceSyuruiDataPanelMap = new HashMap<>();

	// 契約データ
	KeiyakuDataPanel[]  keiyaku11Panels = new KeiyakuDataPanel[5];
	/**
	 * Four slots, the count of the radio buttons and check box in ketteiPanel12.
	 */
	KeiyakuDataPanel[]  keiyaku12Panels = new KeiyakuDataPanel[4];
	/**
	 * Holds a single contract panel.
	 */
	KeiyakuDataPanel[]  keiyaku13Panels = new KeiyakuDataPanel[1];
	KeiyakuDataPanel[]  keiyaku15Panels = new KeiyakuDataPanel[1];
	HashMap<Integer,KeiyakuDataPanel>  keiyaku61345PanelMap = new HashMap<>();

	// 契約データ関連
	JPanel keiyakuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	JPanel keiyaku1Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	/**
	 * A null inner border makes TitledBorder use the look and feel's default border.
	 */
	TitledBorder keiyakuTitle = new TitledBorder(null, "契約情報", TitledBorder.LEFT, TitledBorder.TOP);
	TitledBorder keiyaku1Title = new TitledBorder(null, "契約情報(就Ｂ)", TitledBorder.LEFT, TitledBorder.TOP);
	/**
	 * The label's rule gives 31 - 8 = 23 days for a 31-day month and 28 - 8 = 20 for a 28-day
	 * February.
	 */
	JRadioButton gensoku = new JRadioButton("原則の日数(当該月の日数から８日を控除した日数)");
	JRadioButton keiyaku = new JRadioButton("契約支給量");
	/**
	 * Duplicates the controls above for the 就Ｂ contract panel, since one component cannot appear
	 * in two panels.
	 */
	JRadioButton gensoku1 = new JRadioButton("原則の日数(当該月の日数から８日を控除した日数)");
	JRadioButton keiyaku1 = new JRadioButton("契約支給量");
	NumberTextField keiyakuRyouField = new NumberTextField(2);
	NumberTextField keiyaku1RyouField = new NumberTextField(2);
	NumberTextField keiyakuNoField = new NumberTextField(3);
	NumberTextField keiyaku1NoField = new NumberTextField(3);
	JLabel keiyakuStartLabel = new JLabel();
	JLabel keiyaku1StartLabel = new JLabel();
	JButton keiyakuStartButton = new JButton("日付の選択");
	JButton keiyaku1StartButton = new JButton("日付の選択");
	JCheckBox keiyakuEndCheck = new JCheckBox("契約終了年月日：");
	JCheckBox keiyaku1EndCheck = new JCheckBox("契約終了年月日：");
	JLabel keiyakuEndLabel = new JLabel();
	JLabel keiyaku1EndLabel = new JLabel();
	JButton keiyakuEndButton = new JButton("日付の選択");
	JButton keiyaku1EndButton = new JButton("日付の選択");

	JPanel keiyaku61Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	JPanel keiyaku63Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	JPanel keiyaku64Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	/**
	 * One copy of the default-days choice per service type, because each sits in its own panel.
	 */
	JRadioButton gensoku61 = new JRadioButton("原則の日数(当該月の日数から８日を控除した日数)");
	JRadioButton gensoku63 = new JRadioButton("原則の日数(当該月の日数から８日を控除した日数)");
	JRadioButton gensoku64 = new JRadioButton("原則の日数(当該月の日数から８日を控除した日数)");

        JRadioButton keiyaku61 = new JRadioButton("契約支給量");
        JRadioButton keiyaku63 = new JRadioButton("契約支給量");
        JRadioButton keiyaku64 = new JRadioButton("契約支給量");
        NumberTextField keiyaku61RyouField = new NumberTextField(2);
        NumberTextField keiyaku63RyouField = new NumberTextField(2);
        NumberTextField keiyaku64RyouField = new NumberTextField(2);
        NumberTextField keiyaku61NoField = new NumberTextField(3);
        NumberTextField keiyaku63NoField = new NumberTextField(3);
        NumberTextField keiyaku64NoField = new NumberTextField(3);
        JLabel keiyaku61StartLabel = new JLabel();
        JLabel keiyaku63StartLabel = new JLabel();
        JLabel keiyaku64StartLabel = new JLabel();

        JButton keiyaku61StartButton = new JButton("日付の選択");
        JButton keiyaku63StartButton = new JButton("日付の選択");
        JButton keiyaku64StartButton = new JButton("日付の選択");

        JCheckBox keiyaku61EndCheck = new JCheckBox("契約終了年月日：");
        JCheckBox keiyaku63EndCheck = new JCheckBox("契約終了年月日：");
        JCheckBox keiyaku64EndCheck = new JCheckBox("契約終了年月日：");

        JLabel keiyaku61EndLabel = new JLabel();
        JLabel keiyaku63EndLabel = new JLabel();
        JLabel keiyaku64EndLabel = new JLabel();

        JButton keiyaku61EndButton = new JButton("日付の選択");
        JButton keiyaku63EndButton = new JButton("日付の選択");
        JButton keiyaku64EndButton = new JButton("日付の選択");

        JPanel keiyaku22Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        JPanel keiyaku46Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        JRadioButton gensoku22 = new JRadioButton("原則の日数(当該月の日数から８日を控除した日数)");
        JRadioButton gensoku46 = new JRadioButton("原則の日数(当該月の日数から８日を控除した日数)");
        JRadioButton keiyaku22 = new JRadioButton("契約支給量");
        JRadioButton keiyaku46 = new JRadioButton("契約支給量");
        NumberTextField keiyaku22RyouField = new NumberTextField(2);
        NumberTextField keiyaku46RyouField = new NumberTextField(2);
        NumberTextField keiyaku22NoField = new NumberTextField(3);
        NumberTextField keiyaku46NoField = new NumberTextField(3);
        JLabel keiyaku22StartLabel = new JLabel();
        JLabel keiyaku46StartLabel = new JLabel();

        JButton keiyaku22StartButton = new JButton("日付の選択");
        JButton keiyaku46StartButton = new JButton("日付の選択");

        JCheckBox keiyaku22EndCheck = new JCheckBox("契約終了年月日：");
        JCheckBox keiyaku46EndCheck = new JCheckBox("契約終了年月日：");

        JLabel keiyaku22EndLabel = new JLabel();
        JLabel keiyaku46EndLabel = new JLabel();

        JButton keiyaku22EndButton = new JButton("日付の選択");
        JButton keiyaku46EndButton = new JButton("日付の選択");

        JPanel kankeiKikanRenkeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        JCheckBox kankeiKikanRenkei1Check = new JCheckBox();
        JLabel kankeiKikanRenkei1Label = new JLabel();
        JButton kankeiKikanRenkei1Button = new JButton("日付の選択");
        JCheckBox kankeiKikanRenkei2Check = new JCheckBox();
        JLabel kankeiKikanRenkei2Label = new JLabel();
        JButton kankeiKikanRenkei2Button = new JButton("日付の選択");

        JCheckBox jougenCheck = new JCheckBox("上限額管理事業所有");
        JPanel jougenPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        JPanel jougenPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        JRadioButton jougenJi = new JRadioButton("自事業所が上限額を管理");
        JRadioButton jougenTa = new JRadioButton("他事業所が上限額を管理");
        JPanel jougenHukuJidouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        String jougenHukuJidouStr = "同一世帯内で複数児童の利用あり";
        String jougenHukuJidouYokohamaTaStr = "同一世帯内で複数児童の利用があり、この方は２人目以降";
        JCheckBox jougenHukuJidouCheck = new JCheckBox(jougenHukuJidouStr);
        JCheckBox jiJigyousyoCheck = new JCheckBox("自事業所の利用あり");
        Box jougenPanelJi = new Box(BoxLayout.Y_AXIS);
        JPanel jougenPanelTa = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        NumberTextField jougenNoField;
        JTextField jougenNameField;
        /**
         * Both arrays hold User.jougenNum + 1 entries. Their slots stay null until fields are put
         * into them.
         */
        JTextField[] jougenNoFields = new JTextField[User.jougenNum + 1];
        JTextField[] jougenNameFields = new JTextField[User.jougenNum + 1];

        JButton okButton = new JButton("OK");
        JButton cancelButton = new JButton("キャンセル");
/**
 * UserEditDialog クラスのインスタンスを構築します。
 * @param aDialog JDialog クラスのインスタンス 
 * @param aTable EdittableUserTable クラスのインスタンス 
 * @param aUser User クラスのインスタンス
 */
        public UserEditDialog(JDialog aDialog, EdittableUserTable aTable, User aUser) {
                dialog = aDialog;
                table = aTable;
                table.getMain();
                // The office comes from the static Main.office, not from the table. It must be set
                // before the kind search and the juusyouSinsin default below use it.
                office = Main.office;
                // This default is overwritten by user.juusyouSinsin when a user is given, so the
                // office setting only decides it for a new user.
                if (office.juusyouSinsin== 2) juusyouSinsin = true;
                // For an office where is61345() is false, start the service code at the smallest
                // kind code the office offers. For example, kinds {22, 41} give 22. With no kinds,
                // code keeps its start value of 100. This value only lasts when no user is given,
                // because a user's own code replaces it below.
                if (!office.is61345()) {
                        for (Enumeration<Integer> e=office.syuruis.elements();e.hasMoreElements();) {
                                code = Math.min(code, e.nextElement());
                        }   
                }
                // The array is sized from syuruis right before the copy, so codes has exactly one
                // slot per office kind. It is an empty array until this point.
                codes = new Integer[office.syuruis.size()];
                office.syuruis.toArray(codes);
                // user is stored before the null check, so this final field can hold null for the
                // rest of the dialog's life. Code that reads user must allow for that.
                user = aUser;
                // A null user means a new entry: every field keeps its declared default and no
                // date is cloned.
                if (user == null) {
                        return;
                }
                //利用者データをフィールドに設定
                        syotoku = user.syotokuKubun;
                        syotoku0 = user.syotokuKubun0;
                        // Unlike the service and contract dates below, these Calendar values are
                        // shared with the user, not cloned. Changing one in place also changes the
                        // user's value.
                        syotokuKubun0Date = user.syotokuKubun0Date;
                        syotokuKubunDate = user.syotokuKubunDate;
                        syotokuKyoto = user.syotokuKubunKyoto;
                        syotokuKyoto0 = user.syotokuKubunKyoto0;
                        syotokuKubunKyoto0Date = user.syotokuKubunKyoto0Date;
                        syotokuKubunKyotoDate = user.syotokuKubunKyotoDate;
                        syotokuKobe = user.syotokuKubunKobe;
                        syotokuKobe0 = user.syotokuKubunKobe0;
                        syotokuKubunKobe0Date = user.syotokuKubunKobe0Date;
                        syotokuKubunKobeDate = user.syotokuKubunKobeDate;
                        kobeR05 = user.kobeR05;
                        kobeR05Nengetu = user.kobeR05Nengetu;
                        tasi = user.tasiKeigen;
                        syogai = user.syogaiKubun;
                        code = user.serviceSyuruiCode;
                        code1 = user.serviceSyuruiCode1;
                        code2 = user.serviceSyuruiCode2;
                        rehabili = user.rehabili;
                        tyoukikan = user.tyoukikan;
                        tiikiseikatu = user.tiikiseikatu;
                        seisinsyougai = user.seisinsyougai;
                        kyoudokoudou = user.kyoudokoudou;
                        kyotaku = user.kyotaku;
                        tokurei = user.tokurei;
                        nittyuu2 = user.nittyuu2;
                        yakin = user.yakin;
                        iryouCare33 = user.iryouCare33;
                        kyoukouTaiken = user.kyoukouTaiken;
                        yakan1 = user.yakan1;
                        yakan2 = user.yakan2;
                        yakan3 = user.yakan3;
                        yakanCode1 = user.yakanCode1;
                        yakanCode2 = user.yakanCode2;
                        yakanCode3 = user.yakanCode3;
                        yakanCode11 = user.yakanCode11;
                        tokubetusien = user.tokubetusien;
                        kobetukeikaku = user.kobetukeikaku;
                        iryouv = user.iryouv;
                        iryouKakutan = user.iryouKakutan;
                        daikibo = user.daikibo;
                        chiikiKubun = user.chiikiKubun;
                        shokuinhaiti = user.shokuinhaiti;
                        jininHaiti33 = user.jininHaiti33;
                        yachin = user.yachin;
                        noYachin = user.noYachin;
                        hikoyou = user.hikoyou;
                        juusyouSinsin = user.juusyouSinsin;
                        nantyou = user.nantyou;
                        juusyouSinsin1 = user.juusyouSinsin1;
                        iryouCare1 = user.iryouCare1;
                        juusyouSinsin1Cal = user.juusyouSinsin1Date;
                        ippan2Syokuji = user.ippan2Syokuji;
                        kasanH30 = user.kasanH30;
                        kasanH30Date = user.kasanH30Date;
                        juudo22 = user.juudo22;
                        juudo22_2 = user.juudo22_2;
                        juudo22Date = user.juudo22Date;
                        juudo33 = user.juudo33;
                        juudo33R06 = user.juudo33R06;
                        juudo33R06_2 = user.juudo33R06_2;
                        juudo33R06Date = user.juudo33R06Date;
                        juudo24 = user.juudo24;
                        chiikiSeikatuJouken = user.chiikiSeikatuJouken;
                        kyoudokoudouJidou = user.kyoudokoudouJidou;
                        kyoudokoudouJidouDate = user.kyoudokoudouJidouDate;
                        kyoudokoudouJidouEndDate = user.kyoudokoudouJidouEndDate;
                        syakaiSeikatuKasanStartDate = user.syakaiSeikatuKasanStartDate;
                        syakaiSeikatuKasanEndDate = user.syakaiSeikatuKasanEndDate;
                        zaitaku = user.zaitaku;
                        naiji = user.naiji;
                        sityoukaku = user.sityoukaku;
                        kobetuSupport = user.kobetuSupport;
                        kobetuSupport1 = user.kobetuSupport1;
                        kobetuSupport1Cal = user.kobetuSupport1Date;
                        sougeiI = user.sougeiI;
                        sidouinkahai61_1 = user.sidouinkahai61_1;
                        sidouinkahai61_2 = user.sidouinkahai61_2;
                        sidouinkahai63_1 = user.sidouinkahai63_1;
                        sidouinkahai63_2 = user.sidouinkahai63_2;
                        fukusisenmon = user.fukusisenmon;
                        teiins = user.teiins;
                        tanki = user.tanki;
                        jidou = user.jidou;
                        iryouCare = user.iryouCare;
                        jougenHukuJidouInt = user.jougenHukuJidouInt;
                        noJiJigyousyo = user.noJiJigyousyo;
                        taisyoCal = user.taisyoDate;
                        birthday = user.birthday;
                        bikou = user.bikou;
                        yuukouKigen = user.sikyuKetteiYuukouKigen;
                        // The dialog takes the user's own map objects here, not copies. Changes
                        // made to these maps reach the user at once, even if the dialog is
                        // cancelled.
                        if (user.serviceSyuruiDataMap.size()>0) {
                                serviceSyuruiDataMap = user.serviceSyuruiDataMap;
                                keiyakuDataMap = user.keiyakuDataMap;
                                // Only keys beginning with "15" are taken into ketteiCode15, and
                                // the loop stops at the first one found. With more than one such
                                // key, HashMap iteration order decides which one is taken.
                                Iterator iterator = keiyakuDataMap.keySet().iterator();
                                while (iterator.hasNext()) {
                                        String ketteiCode = (String) iterator.next();
                                        if (ketteiCode.startsWith("15")) {
                                                ketteiCode15 = ketteiCode;
                                                break;
                                        }
                                }
                        }
                        // Service codes 11 and 12 share the user's keiyakuDataMap even when
                        // serviceSyuruiDataMap is empty, a case the block above skips.
                        if (code == 11 || code == 12) {
                                keiyakuDataMap = user.keiyakuDataMap;
                        }
                        // The single user.ketteiCode goes only to the field that matches the main
                        // service code. The other three keep their defaults. Because this runs
                        // after the map search, for code 15 it replaces any value that search
                        // found.
                        if (code == 15) {
                                ketteiCode15 = user.ketteiCode;
                        }
                        else if (code == 22) {
                                ketteiCode22 = user.ketteiCode;
                        }
                        else if (code == 41) {
                                ketteiCode41 = user.ketteiCode;
                        }
                        else if (code == 24) {
                                ketteiCode24 = user.ketteiCode;
                        }
                        // Dates the dialog can change are cloned, so editing them does not alter
                        // the user until they are written back. A null date stays null.
                        serviceStartCal = calClone(user.serviceStartDate); //未入力ならnull
                        serviceEndCal = calClone(user.serviceEndDate); //未入力ならnull
                        service1StartCal = calClone(user.service1StartDate); //未入力ならnull
                        service1EndCal = calClone(user.service1EndDate); //未入力ならnull
                        service2StartCal = calClone(user.service2StartDate); //未入力ならnull
                        service2EndCal = calClone(user.service2EndDate); //未入力ならnull
                        kankeiKikanRenkei1Cal = calClone(user.kankeiKikanRenkei1Date); //未入力ならnull
                        kankeiKikanRenkei2Cal = calClone(user.kankeiKikanRenkei2Date); //未入力ならnull
                        keiyakuStartCal = calClone(user.keiyakuStartDate); //未入力ならnull
                        keiyakuEndCal = calClone(user.keiyakuEndDate); //未入力ならnull
                        keiyaku1StartCal = calClone(user.keiyaku1StartDate); //未入力ならnull
                        keiyaku1EndCal = calClone(user.keiyaku1EndDate); //未入力ならnull
                        keiyaku2StartCal = calClone(user.keiyaku2StartDate); //未入力ならnull
                        keiyaku2EndCal = calClone(user.keiyaku2EndDate); //未入力ならnull
                        // The addition's start date falls back to the service start date when none
                        // is stored. If both are null, kasanStartCal is null.
                        if (user.kikanKasanStartDate!=null)
                                kasanStartCal = calClone(user.kikanKasanStartDate);
                        else
                                kasanStartCal = calClone(user.serviceStartDate);
                        taikyoCal = calClone(user.taikyobi); //未入力ならnull
                        ikouNyuukyoCal = calClone(user.ikouNyuukyobi); //未入力ならnull
        }
        /**
         * Returns an independent copy of the Calendar, or null for null, so callers can keep a
         * blank date without a null check.
         */
        Calendar calClone(Calendar newCal) {
                if (newCal == null) return null;
                return (Calendar) newCal.clone();
        }

	/**
	 * Builds the whole dialog for one user and month, then shows it. Calendars get their defaults
	 * first because the panels below read them. Many panels are built for every office and are
	 * then shown or hidden by the user's service codes.
	 */
	void show() {
		calBox = Main.calBox;
		box = new Box(BoxLayout.Y_AXIS);

		// The dialog works on the month shown in the main calendar.
		year = table.getMain().calBox.calModel.year;
		month = table.getMain().calBox.calModel.month;

		// 初期化処理

		if (serviceStartCal == null) {
			serviceStartCal = Calendar.getInstance();
			// clear() zeroes the time-of-day fields left by getInstance(), so defaults built for
			// the same day compare equal. Calendar months are 0-based, hence month - 1.
			serviceStartCal.clear();
			serviceStartCal.set(year, month - 1, 1);
		}

		if (taisyoCal == null) {
			taisyoCal = Calendar.getInstance();
			taisyoCal.clear();
			taisyoCal.set(year, month - 1, 1);
		}

		if (kasanStartCal == null) {
			// The default comes from serviceStartCal, so it must come after that default is set.
			kasanStartCal = calClone(serviceStartCal);
		}
		if (service1StartCal == null) {
			service1StartCal = Calendar.getInstance();
			service1StartCal.clear();
			service1StartCal.set(year, month - 1, 1);
			// End-type defaults take their day from CalendarBox.getGetumatu for the displayed
			// month. Start-type defaults use day 1.
			service1StartCal.set(Calendar.DATE, CalendarBox.getGetumatu(service1StartCal));
		}
		if (service2StartCal == null) {
			service2StartCal = Calendar.getInstance();
			service2StartCal.clear();
			service2StartCal.set(year, month - 1, 1);
			service2StartCal.set(Calendar.DATE, CalendarBox.getGetumatu(service2StartCal));
		}
		if (serviceEndCal == null) {
			serviceEndCal = Calendar.getInstance();
			serviceEndCal.clear();
			serviceEndCal.set(year, month - 1, 1);
			serviceEndCal.set(Calendar.DATE, CalendarBox.getGetumatu(serviceEndCal));
		}
		if (service1EndCal == null) {
			service1EndCal = Calendar.getInstance();
			service1EndCal.clear();
			service1EndCal.set(year, month - 1, 1);
			service1EndCal.set(Calendar.DATE, CalendarBox.getGetumatu(service1EndCal));
		}
		if (service2EndCal == null) {
			service2EndCal = Calendar.getInstance();
			service2EndCal.clear();
			service2EndCal.set(year, month - 1, 1);
			service2EndCal.set(Calendar.DATE, CalendarBox.getGetumatu(service2EndCal));
		}
		if (keiyakuStartCal == null) {
			keiyakuStartCal = Calendar.getInstance();
			keiyakuStartCal.clear();
			keiyakuStartCal.set(year, month - 1, 1);
		}

		if (keiyakuEndCal == null) {
			keiyakuEndCal = Calendar.getInstance();
			keiyakuEndCal.clear();
			keiyakuEndCal.set(year, month - 1, 1);
			keiyakuEndCal.set(Calendar.DATE, CalendarBox.getGetumatu(keiyakuEndCal));
		}

		if (keiyaku1StartCal == null) {
			// clone() gives an independent copy. Contract dates start out equal to the
			// change-service dates but can then be edited separately. These lines must follow the
			// service1 and service2 defaults above.
			keiyaku1StartCal = (Calendar) service1StartCal.clone();
		}
		if (keiyaku1EndCal == null) {
			keiyaku1EndCal = (Calendar) service1EndCal.clone();
		}
		if (keiyaku2StartCal == null) {
			keiyaku2StartCal = (Calendar) service2StartCal.clone();
		}
		if (keiyaku2EndCal == null) {
			keiyaku2EndCal = (Calendar) service2EndCal.clone();
		}

		if (kankeiKikanRenkei1Cal == null) {
			kankeiKikanRenkei1Cal = Calendar.getInstance();
			kankeiKikanRenkei1Cal.clear();
			kankeiKikanRenkei1Cal.set(year, month - 1, 1);
		}
		if (kankeiKikanRenkei2Cal == null) {
			kankeiKikanRenkei2Cal = Calendar.getInstance();
			kankeiKikanRenkei2Cal.clear();
			kankeiKikanRenkei2Cal.set(year, month - 1, 1);
		}
		if (taikyoCal == null) {
			taikyoCal = Calendar.getInstance();
			taikyoCal.clear();
			// This builds the date in a single set call, using the year/month form of getGetumatu.
			taikyoCal.set(year, month - 1,
					CalendarBox.getGetumatu(year, month));
		}
		if (ikouNyuukyoCal == null) {
			ikouNyuukyoCal = Calendar.getInstance();
			ikouNyuukyoCal.clear();
			ikouNyuukyoCal.set(year, month - 1, 1);
		}

		// 2010/4 対応
		if (year < 2014) {
			// Before 2014, the low-income labels depend on whether the displayed month is before
			// April 2010. For example, 2010/3 shows 1,500円 and 2010/4 shows 0円. From 2014 the
			// labels are left as they are. These writes must come before the radio loops build
			// buttons from SYOTOKU.
			if (year >= 2010 && ! (year == 2010 && month < 4)) {
				SYOTOKU[2] = "低所得1(0円)";
				SYOTOKU[3] = "低所得2(0円)";
			} else {
				SYOTOKU[2] = "低所得1(1,500円)";
				SYOTOKU[3] = "低所得2(1,500円)";
			}
		}

		// This overrides category 4's label for jidou users. Like the lines above, it must run
		// before the radio buttons read SYOTOKU.
		if (isJidou()) {
			SYOTOKU[4] = "一般1(4,600円)";
		}

		// 受給者証番号
		Component c = Box.createVerticalStrut(10);
		box.add(c);
		JPanel pPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
		pPanel.add(new JLabel("受給者証番号："));

		numberField = new NumberTextField(15);
		numberField.setColumns(9);
		numberField.enableInputMethods(false);
		new CopyPasteContextMenu(numberField);
		pPanel.add(numberField);

		Box nameLabelBox = new Box(BoxLayout.Y_AXIS);
		Box nameFieldBox = new Box(BoxLayout.Y_AXIS);
		nameLabelBox.add(new JLabel("半角ｶﾅ(任意)："));

		// 障害児対応
		if (isJidou()) {
			nameLabel.setText("障害児氏名：");
		}
		nameLabelBox.add(nameLabel);

		nameField = new JTextField(15);
		kanaField = new JTextField(15);
		nameFieldBox.add(kanaField);
		nameFieldBox.add(nameField);

		pPanel.add(nameLabelBox);
		pPanel.add(nameFieldBox);

		new CopyPasteContextMenu(nameField);
		new CopyPasteContextMenu(kanaField);

		// 障害児対応

		pNameLabelBox.add(new JLabel("半角ｶﾅ(任意)："));
		pNameLabelBox.add(new JLabel("保護者氏名："));
		pNameField = new JTextField(15);
		pKanaField = new JTextField(15);
		pNameFieldBox.add(pKanaField);
		pNameFieldBox.add(pNameField);

		pPanel.add(pNameLabelBox);
		pPanel.add(pNameFieldBox);

		new CopyPasteContextMenu(pNameField);
		new CopyPasteContextMenu(pKanaField);

		pNameLabelBox.setVisible(false);
		pNameFieldBox.setVisible(false);
		if (isJidou()) {
			pNameLabelBox.setVisible(true);
			pNameFieldBox.setVisible(true);
		}

		if (user != null) {
			Formatter f = new Formatter();
			// The number is zero-padded to ten digits; for example, 123 becomes 0000000123.
			f.format("%010d", user.no);
			numberField.setText(f.toString());
			nameField.setText(user.name);
			kanaField.setText(user.kana);

			pNameField.setText(user.parentName);
			pKanaField.setText(user.parentKana);
		}

		box.add(pPanel);

		JPanel adressPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
		adressPanel.add(new JLabel("市町村番号："));

		int kenIndex = 0;
		// If no prefecture matches, kenIndex stays 0. That matches the combo, which selects its
		// first item by default.
		for (int i = 0; i < City.kens.length; i ++) {
			String ken = City.kens[i];
			kenCombo.addItem(ken);
			if (user == null) {
				if (ken.equals(office.ken)) {
					kenCombo.setSelectedIndex(i);
					kenIndex = i;
				}
			} else {
				if (ken.equals(user.ken)) {
					kenCombo.setSelectedIndex(i);
					kenIndex = i;
				}
			}
		}
		kenCombo.setPreferredSize(new Dimension(100, 25));
		// The listener is attached only after the list is filled and the stored prefecture is
		// selected. Otherwise the setSelectedIndex calls above would reach itemStateChanged, which
		// clears and refills cityCombo before it has been built.
		kenCombo.addItemListener(this);
		adressPanel.add(kenCombo);

		// Each City.cityNos[ken][i] entry holds the city name at [0] and its number at [1].
		int cLen = City.cityNos[kenIndex].length;
		for (int i = 0; i < cLen; i ++) {
			String city = City.cityNos[kenIndex][i][0];
			cityCombo.addItem(city);
			if (user == null) {
				if (city.equals(office.city)) {
					cityCombo.setSelectedIndex(i);
				}
			} else {
				if (city.equals(user.city)) {
					cityCombo.setSelectedIndex(i);
				}
			}
		}
		cityCombo.setPreferredSize(new Dimension(100, 25));
		cityCombo.addItemListener(this);
		adressPanel.add(cityCombo);

		// If no city matches, the first city stays selected. The chosen prefecture must have at
		// least one city here, or the index would be -1.
		int cIndex = cityCombo.getSelectedIndex();
		String cityNos = City.cityNos[kenIndex][cIndex][1];
		this.setCityNo(cityNos);

		adressPanel.add(cityNoLabel);

		box.add(adressPanel);

		// 備考
		JPanel bikouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 3));
		bikouPanel.add(new JLabel("備考(任意)："));
		bikouArea.setFont(nameField.getFont());
		bikouArea.setBorder(nameField.getBorder());
		bikouArea.setLineWrap(true);
		bikouArea.setText(bikou);
		bikouPanel.add(bikouArea);
		box.add(bikouPanel);
		new CopyPasteContextMenu(bikouArea);

		yuukouKigenPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 3));
		yuukouKigenPanel.add(
				new JLabel("支給決定有効期限："));
		if (yuukouKigen != null) {
			int y = yuukouKigen.get(Calendar.YEAR);
			int m = yuukouKigen.get(Calendar.MONTH) + 1;
			int d = yuukouKigen.get(Calendar.DATE);
			Formatter f = new Formatter();
			f.format("%d-%02d-%02d", y, m, d);
			yuukouKigenLabel.setText(f.toString());
		}
		yuukouKigenPanel.add(yuukouKigenLabel);

		yuukouKigenButton.addActionListener(this);
		yuukouKigenPanel.add(yuukouKigenButton);

		if (Main.chkYuukouKigenOption) {
			box.add(yuukouKigenPanel);
		}

		c = Box.createVerticalStrut(10);
		box.add(c);

		syotokuPanel.setBorder(new TitledBorder(null,
				"所得区分(上限月額)",	TitledBorder.LEFT, TitledBorder.TOP));
		Box syotokuBox = new Box(BoxLayout.Y_AXIS);

		if (after(2010)) {
			// From 2010, category 3 is folded into 2 for both the current and the earlier
			// category. This happens before any control reads them.
			if (syotoku == 3) {
				syotoku = 2;
			}
			if (syotoku0 == 3) {
				syotoku0 = 2;
			}
		}

		// The a* values feed the first row of income-category controls. When an earlier category
		// exists (syotoku0 > 0), that row shows the earlier category together with its start date,
		// custom cap and Kyoto/Kobe sub-values. The second row, built further down, always shows
		// the current syotoku.
		int aSyotoku = syotoku;
		Calendar aSyotokuKubunDate = syotokuKubunDate;
		int aCustomJougen = 0;	// 上限月額
		int aSyotokuKyoto = syotokuKyoto;	// 京都市対応
		int aSyotokuKobe = syotokuKobe;	// 神戸市対応
		if (user != null) {
			aCustomJougen = user.customJougen;
			if (syotoku0 > 0) {
				aSyotoku = syotoku0;
				aSyotokuKubunDate = syotokuKubun0Date;
				aCustomJougen = user.customJougen0;
				aSyotokuKyoto = syotokuKyoto0;
				aSyotokuKobe = syotokuKobe0;
			}
		}

		// A label that does not parse leaves cityNo at 0. The Kyoto and Kobe checks below then
		// match no city.
		int cityNo = 0;
		try {
			cityNo = Integer.parseInt(cityNoLabel.getText());
		} catch (Exception e) {
			e.printStackTrace();
		}

		ButtonGroup syotokuGroup = new ButtonGroup();
		// Index 0 is never created, so categories run from 1 to 6. syotoku and aSyotoku must lie
		// in that range, or the later setSelected calls on these arrays fail.
		for (int i = 1; i < syotokuRadio.length; i ++) {
			syotokuRadio[i] = new JRadioButton(SYOTOKU[i]);
			syotokuRadio[i].addActionListener(this);
			syotokuGroup.add(syotokuRadio[i]);
			// A category with an empty label still gets a grouped button, so indexing by category
			// number keeps working. It is simply not placed on the panel.
			if (! SYOTOKU[i].equals("")) {
				syotokuPanel0.add(syotokuRadio[i]);
			}
			// Once an earlier category or a category start date exists, the first row is
			// read-only. Further changes go through the second row.
			if (syotoku0 > 0 || aSyotokuKubunDate != null) {
				syotokuRadio[i].setEnabled(false);
			}

			// 京都市対応
			if (i == 4 && (
					year > 2022 ||
					year == 2022 && month >= 7)) {
				syotokuPanel0.add(syotokuKyoto0Chk);
				syotokuPanel0.add(syotokuKyoto1Chk);
				// The Kyoto value is 0 for 均等割のみ, 1 for the 3.3万 box, and 2 when neither box is
				// ticked.
				switch (aSyotokuKyoto) {
				case 0:
					syotokuKyoto0Chk.setSelected(true);
					break;
				case 1:
					syotokuKyoto1Chk.setSelected(true);
					break;
				default:
					break;
				}
				// The two boxes act like radio buttons that can both be cleared. Ticking one
				// clears the other, and clearing one stores 2. The cap label is then refreshed.
				syotokuKyoto0Chk.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						if (syotokuKyoto0Chk.isSelected()) {
							syotokuKyoto = 0;
							syotokuKyoto1Chk.setSelected(false);
						} else {
							syotokuKyoto = 2;
						}

						setSyotokuKyoto();
					}
				});
				syotokuKyoto1Chk.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						if (syotokuKyoto1Chk.isSelected()) {
							syotokuKyoto = 1;
							syotokuKyoto0Chk.setSelected(false);
						} else {
							syotokuKyoto = 2;
						}

						setSyotokuKyoto();
					}
				});

				// The boxes are shown only for a Kyoto city number, a service code in the 60s
				// (code / 10 == 6, e.g. 63 / 10 = 6), and category 4. For code 63 only 均等割のみ is
				// offered.
				if (City.isKyoto(cityNo) && (code / 10 == 6) && aSyotoku == 4) {
					syotokuKyoto0Chk.setVisible(true);
					syotokuKyoto1Chk.setVisible(true);
					if (code == 63) {
						syotokuKyoto1Chk.setVisible(false);
					}
				} else {
					syotokuKyoto0Chk.setVisible(false);
					syotokuKyoto1Chk.setVisible(false);
				}
			}

			// 神戸市対応
			if (year > 2023 || (year == 2023 && month >= 7)) {
				// Box 1 is placed right after category 4 and box 2 after category 5, so each sits
				// beside the category it qualifies. syotokuKobe is 0 when neither box is ticked.
				if (i == 4) {
					syotokuPanel0.add(syotokuKobe1Chk);
					if (aSyotokuKobe == 1) {
						syotokuKobe1Chk.setSelected(true);
					}
					syotokuKobe1Chk.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							if (syotokuKobe1Chk.isSelected()) {
								syotokuKobe = 1;
								syotokuKobe2Chk.setSelected(false);
							} else {
								syotokuKobe = 0;
							}

							setSyotokuKobe();
						}
					});

					// The box is visible from 2024/7 on, or earlier when the kobeR05 option has
					// been set for this user.
					if (City.isKobe(cityNo) && code / 10 == 6 && aSyotoku == 4 && (
							year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
						syotokuKobe1Chk.setVisible(true);
					} else {
						syotokuKobe1Chk.setVisible(false);
					}
				}
				if (i == 5) {
					syotokuPanel0.add(syotokuKobe2Chk);
					if (aSyotokuKobe == 2) {
						syotokuKobe2Chk.setSelected(true);
					}
					syotokuKobe2Chk.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							if (syotokuKobe2Chk.isSelected()) {
								syotokuKobe = 2;
								syotokuKobe1Chk.setSelected(false);
							} else {
								syotokuKobe = 0;
							}

							setSyotokuKobe();
						}
					});

					if (City.isKobe(cityNo) && code / 10 == 6 && aSyotoku == 5 && (
							year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
						syotokuKobe2Chk.setVisible(true);
					} else {
						syotokuKobe2Chk.setVisible(false);
					}
				}
			}
		}

		// 上限月額
		if (syotoku0 > 0 || aSyotokuKubunDate != null) {
			syotokuKyoto0Chk.setEnabled(false);
			syotokuKyoto1Chk.setEnabled(false);
			syotokuKobe1Chk.setEnabled(false);
			syotokuKobe2Chk.setEnabled(false);
		}
		syotoku6Field = new NumberTextField(4);
		syotoku6Field.enableInputMethods(false);
		syotokuPanel0.add(syotoku6Field);
		syotokuPanel0.add(new JLabel("円"));
		syotoku6Field.setEnabled(false);
		// The custom cap field belongs to category 6. It is filled whenever that category is
		// shown, but it is editable only when there is no category start date and syotoku0 is
		// below zero.
		if (aSyotoku == 6) {
			if (aSyotokuKubunDate == null && syotoku0 < 0) {
				syotoku6Field.setEnabled(true);
			}
			syotoku6Field.setText(String.valueOf(aCustomJougen));
		}
		new CopyPasteContextMenu(syotoku6Field);

		syotokuRadio[aSyotoku].setSelected(true);

		// 京都市対応
		if (year > 2022 || (year == 2022 && month >= 7)) {
			syotokuPanel0.add(jougenKyotoLabel);
			if (City.isKyoto(cityNo) && code / 10 == 6) {
				// A temporary User is filled with the category, the Kyoto sub-value and the
				// service code, and is asked for the cap. The dialog's own user object is not
				// touched.
				User aUser = new User();
				aUser.syotokuKubun = aSyotoku;
				aUser.syotokuKubunKyoto = aSyotokuKyoto;
				aUser.serviceSyuruiCode = code;
				Formatter f = new Formatter();
				f.format("京都市上限月額: %,d 円", aUser.getJougenKyoto());
				jougenKyotoLabel.setText(f.toString());
			}
		}

		// 神戸市対応
		if (year > 2023 || (year == 2023 && month >= 7)) {
			syotokuPanel0.add(jougenKobeLabel);
			if (City.isKobe(cityNo) && code / 10 == 6 && (
					year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
				User aUser = new User();
				aUser.syotokuKubun = aSyotoku;
				aUser.syotokuKubunKobe = aSyotokuKobe;
				aUser.serviceSyuruiCode = code;
				Formatter f = new Formatter();
				f.format("神戸市上限月額: %,d 円", aUser.getJougenKobe());
				jougenKobeLabel.setText(f.toString());
			}
		}

		// 境界日対応
		syotokuPanel0.add(syotokuLabel);

		int aYear = year;
		int aMonth = month;
		// bCal is the month before the displayed one; for example, 2024/1 gives 2023/12. An
		// earlier category is labelled as ending there, because the current category applies from
		// the displayed month (see syotokuLabel1).
		Calendar bCal = Calendar.getInstance();
		bCal.clear();
		bCal.set(year, month - 1, 1);
		bCal.add(Calendar.MONTH, -1);
		int bYear = bCal.get(Calendar.YEAR);
		int bMonth = bCal.get(Calendar.MONTH) + 1;
		if (aSyotokuKubunDate != null) {
			aYear = aSyotokuKubunDate.get(Calendar.YEAR);
			aMonth = aSyotokuKubunDate.get(Calendar.MONTH) + 1;
			if (syotoku0 > 0) {
				syotokuLabel.setText(aYear + "/" + aMonth + "～"
						+ bYear + "/" + bMonth);
			} else {
				syotokuLabel.setText(aYear + "/" + aMonth + "～");
			}
		} else {
			if (syotoku0 > 0) {
				syotokuLabel.setText("～" + bYear + "/" + bMonth);
			}
		}

		syotokuBox.add(syotokuPanel0);

		// This is a snapshot of the values the dialog opened with. The change-category box
		// restores them every time it is toggled, so the listener must read these finals and not
		// the live fields.
		final int    syokiSyotoku = aSyotoku;
		final int    syokiSyotokuKyoto = aSyotokuKyoto;
		final int    syokiSyotokuKobe = aSyotokuKobe;
		final int    syokiCustomJougen = aCustomJougen;
		final Calendar syokiSyotokuKubunDate = aSyotokuKubunDate;
		final int    syokiYear = aYear;
		final int    syokiMonth = aMonth;
		syotokuPanel2.add(syotoku1Check);
		syotoku1Check.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ev) {
				// Both branches first return the first row to its opening state. Toggling the box
				// therefore discards any edits made in the first row.
				syotokuRadio[syokiSyotoku].setSelected(true);
				if (syokiSyotoku == 6) {
					syotoku6Field.setText(String.valueOf(syokiCustomJougen));
				}

				// When checked, the second row is shown and the first row is frozen, including the
				// custom cap and the Kyoto/Kobe boxes. The first row is then labelled as running
				// up to the previous month.
				if (syotoku1Check.isSelected()) {
					syotokuPanel1.setVisible(true);
					for (int i = 1; i < syotokuRadio.length; i ++) {
						syotokuRadio[i].setEnabled(false);
					}
					syotoku6Field.setEnabled(false);

					syotokuKyoto0Chk.setEnabled(false);
					syotokuKyoto1Chk.setEnabled(false);
					syotokuKobe1Chk.setEnabled(false);
					syotokuKobe2Chk.setEnabled(false);

					if (syokiSyotokuKubunDate == null) {
						syotokuLabel.setText("～" + bYear + "/" + bMonth);
					} else {
						syotokuLabel.setText(
								syokiYear + "/" + syokiMonth + "～" +
								bYear + "/" + bMonth);
					}
				} else {
					// When unchecked, the current category goes back to its opening value and the
					// second row follows it. The first row becomes editable again only if no
					// category start date was recorded; otherwise it stays frozen and shows its
					// open-ended start.
					syotokuPanel1.setVisible(false);
					syotoku = syokiSyotoku;
					syotoku1Radio[syotoku].setSelected(true);
					// syotoku6Field1 is created later in show(). This listener runs only on a
					// click, which comes after show() has built it.
					syotoku6Field1.setEnabled(syotoku == 6);
					if (syokiSyotokuKubunDate == null) {
						for (int i = 1; i < syotokuRadio.length; i ++) {
							syotokuRadio[i].setEnabled(true);
						}
						syotoku6Field.setEnabled(syokiSyotoku == 6);
						syotokuLabel.setText("");

						syotokuKyoto0Chk.setEnabled(true);
						syotokuKyoto1Chk.setEnabled(true);
						syotokuKobe1Chk.setEnabled(true);
						syotokuKobe2Chk.setEnabled(true);
					} else {
						syotokuLabel.setText(
								syokiYear + "/" + syokiMonth + "～");
					}
				}
				dialogPack();
			}
		});
		// setSelected does not fire action listeners, so this line only ticks the box. The second
		// row's visibility is taken from isSelected() further down, and the first row stays locked
		// by the rule in the radio loop.
		if (syotoku0 > 0) {
			syotoku1Check.setSelected(true);
		}
		syotokuBox.add(syotokuPanel2);

		// 神戸市対応
		if (year > 2023 || (year == 2023 && month >= 7)) {
			syotokuPanel2.add(kobeR05Chk);
			syotokuPanel2.add(kobeR05Label);

			kobeR05Chk.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (kobeR05Chk.isSelected()) {
						kobeR05 = true;
						// The month in which the option was turned on is stored as yyyymm; for
						// example, 2023/11 gives 202311. It is decoded further down with / 100 and
						// % 100.
						kobeR05Nengetu = year * 100 + month;
						kobeR05Label.setText(year + "/" + month + "～");
						setSyotokuKobe();
						dialogPack();
					} else {
						kobeR05 = false;
						kobeR05Nengetu = 0;
						kobeR05Label.setText("");
						setSyotokuKobe();
						dialogPack();
					}
				}
			});

			// The option is offered only before 2024/7, because from then on the Kobe boxes are
			// shown without it.
			if (City.isKobe(cityNo) && code / 10 == 6 && aSyotoku >= 4 && (
					year < 2024 || (year == 2024 && month < 7))) {
				kobeR05Chk.setVisible(true);
				kobeR05Label.setVisible(true);
			} else {
				kobeR05Chk.setVisible(false);
				kobeR05Label.setVisible(false);
			}

			if (kobeR05Nengetu > 0) {
				int y = kobeR05Nengetu / 100;
				int m = kobeR05Nengetu % 100;
				kobeR05Label.setText(y + "/" + m + "～");
			}

			// Once the option has been set in another month it is locked. It can be switched only
			// in the month it was set.
			if (kobeR05Nengetu > 0 && kobeR05Nengetu != year * 100 + month) {
				kobeR05Chk.setEnabled(false);
			}

			if (kobeR05) {
				kobeR05Chk.setSelected(true);
			} else {
				kobeR05Chk.setSelected(false);
			}
		}

		ButtonGroup syotokuGroup1 = new ButtonGroup();
		for (int i = 1; i < syotoku1Radio.length; i ++) {
			syotoku1Radio[i] = new JRadioButton(SYOTOKU[i]);
			syotoku1Radio[i].addActionListener(this);
			syotokuGroup1.add(syotoku1Radio[i]);
			if (! SYOTOKU[i].equals("")) {
				syotokuPanel1.add(syotoku1Radio[i]);
			}

			// 京都市対応
			if (i == 4 && (
					year > 2022 ||
					year == 2022 && month >= 7)) {
				syotokuPanel1.add(syotokuKyoto01Chk);
				syotokuPanel1.add(syotokuKyoto11Chk);

				switch (syotokuKyoto) {
				case 0:
					syotokuKyoto01Chk.setSelected(true);
					break;
				case 1:
					syotokuKyoto11Chk.setSelected(true);
					break;
				default:
					break;
				}

				syotokuKyoto01Chk.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						if (syotokuKyoto01Chk.isSelected()) {
							syotokuKyoto = 0;
							syotokuKyoto11Chk.setSelected(false);
						} else {
							syotokuKyoto = 2;
						}

						setSyotokuKyoto();
					}
				});
				syotokuKyoto11Chk.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						if (syotokuKyoto11Chk.isSelected()) {
							syotokuKyoto = 1;
							syotokuKyoto01Chk.setSelected(false);
						} else {
							syotokuKyoto = 2;
						}

						setSyotokuKyoto();
					}
				});

				if (City.isKyoto(cityNo) && (code / 10 == 6) && syotoku == 4) {
					syotokuKyoto01Chk.setVisible(true);
					syotokuKyoto11Chk.setVisible(true);
					if (code == 63) {
						syotokuKyoto11Chk.setVisible(false);
					}
				} else {
					syotokuKyoto01Chk.setVisible(false);
					syotokuKyoto11Chk.setVisible(false);
				}
			}

			// 神戸市対応
			if (year > 2023 || (year == 2023 && month >= 7)) {
				if (i == 4) {
					syotokuPanel1.add(syotokuKobe11Chk);
					if (syotokuKobe == 1) {
						syotokuKobe11Chk.setSelected(true);
					}

					syotokuKobe11Chk.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							if (syotokuKobe11Chk.isSelected()) {
								syotokuKobe = 1;
								syotokuKobe21Chk.setSelected(false);
							} else {
								syotokuKobe = 0;
							}

							setSyotokuKobe();
						}
					});

					if (City.isKobe(cityNo) && code / 10 == 6 && syotoku == 4 && (
							year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
						syotokuKobe11Chk.setVisible(true);
					} else {
						syotokuKobe11Chk.setVisible(false);
					}
				}
				if (i == 5) {
					syotokuPanel1.add(syotokuKobe21Chk);
					if (syotokuKobe == 2) {
						syotokuKobe21Chk.setSelected(true);
					}
					syotokuKobe21Chk.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							if (syotokuKobe21Chk.isSelected()) {
								syotokuKobe = 2;
								syotokuKobe11Chk.setSelected(false);
							} else {
								syotokuKobe = 0;
							}

							setSyotokuKobe();
						}
					});

					if (City.isKobe(cityNo) && code / 10 == 6 && syotoku == 5 && (
							year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
						syotokuKobe21Chk.setVisible(true);
					} else {
						syotokuKobe21Chk.setVisible(false);
					}
				}
			}
		}
		// The second row follows the current syotoku, not the a* values. syotoku must therefore
		// also lie between 1 and 6.
		syotoku1Radio[syotoku].setSelected(true);
		syotoku6Field1 = new NumberTextField(4);
		syotoku6Field1.enableInputMethods(false);
		new CopyPasteContextMenu(syotoku6Field1);
		syotokuPanel1.add(syotoku6Field1);
		syotokuPanel1.add(new JLabel("円"));

		// 上限月額
		if (syotoku == 6) {
			syotoku6Field1.setEnabled(true);
			syotoku6Field1.setText(String.valueOf(user.customJougen));
		} else {
			syotoku6Field1.setEnabled(false);
		}
		new CopyPasteContextMenu(syotoku6Field1);

		// 京都市対応
		syotokuPanel1.add(jougenKyoto1Label);
		if (City.isKyoto(cityNo) && code / 10 == 6) {
			User aUser = new User();
			aUser.syotokuKubun = syotoku;
			aUser.syotokuKubunKyoto = syotokuKyoto;
			aUser.serviceSyuruiCode = code;
			Formatter f = new Formatter();
			f.format("京都市上限月額: %,d 円", aUser.getJougenKyoto());
			jougenKyoto1Label.setText(f.toString());
		}
		// 神戸市対応
		syotokuPanel1.add(jougenKobe1Label);
		if (City.isKobe(cityNo) && code / 10 == 6 && (
				year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
			User aUser = new User();
			aUser.syotokuKubun = syotoku;
			aUser.syotokuKubunKobe = syotokuKobe;
			aUser.serviceSyuruiCode = code;
			Formatter f = new Formatter();
			f.format("神戸市上限月額: %,d 円", aUser.getJougenKobe());
			jougenKobe1Label.setText(f.toString());
		}
		// 境界日対応
		syotokuLabel1.setText(year + "/" + month + "～");
		syotokuPanel1.add(syotokuLabel1);
		syotokuPanel1.setVisible(syotoku1Check.isSelected());
		syotokuBox.add(syotokuPanel1);

		syotokuPanel.add(syotokuBox);
		box.add(syotokuPanel);

		// Offices with 52 to 55 hide the whole income-category block.
		if (office.syuruis.contains(52) ||
				office.syuruis.contains(53) ||
				office.syuruis.contains(54) ||
				office.syuruis.contains(55) ) {
			syotokuPanel.setVisible(false);
		}


		tasiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		tasiPanel.setBorder(new TitledBorder(null,
				"多子軽減対象区分",	TitledBorder.LEFT, TitledBorder.TOP));

		ButtonGroup tasiGroup = new ButtonGroup();
		tasiRadio[0] = new JRadioButton("対象外");
		tasiRadio[1] = new JRadioButton("第２子軽減対象児童");
		tasiRadio[2] = new JRadioButton("第３子以降軽減対象児童");

		for (int i = 0; i < 3; i ++) {
			tasiRadio[i].addActionListener(this);
			tasiGroup.add(tasiRadio[i]);
			tasiPanel.add(tasiRadio[i]);
		}
		// tasi must be 0, 1 or 2.
		tasiRadio[tasi].setSelected(true);
		if (office.syuruis.contains(61) ||
				office.syuruis.contains(64) ||
				office.syuruis.contains(65)) {
			// The panel is offered to offices with 61, 64 or 65. It stays hidden unless 61, 64 or
			// 65 is the current code or 64 is in a change slot.
			box.add(tasiPanel);
			if (code != 61 && code != 64 && code != 65  &&
					code1 != 64 && code2 != 64) {
				tasiPanel.setVisible(false);
			}
		}


		// 児童発達支援等の無償化
		if (office.syuruis.contains(61) ||
				office.syuruis.contains(64) ||
				office.syuruis.contains(65)) {
			birthdayPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
			birthdayPanel.setBorder(new TitledBorder(null,
					"児童発達支援等の無償化",	TitledBorder.LEFT, TitledBorder.TOP));

			JLabel birthdayLabel0 = new JLabel("生年月日：");
			birthdayPanel.add(birthdayLabel0);
			if (birthday != null) {
				int y = birthday.get(Calendar.YEAR);
				int m = birthday.get(Calendar.MONTH) + 1;
				int d = birthday.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", y, m, d);
				birthdayLabel.setText(f.toString());
			}
			birthdayPanel.add(birthdayLabel);

			birthdayButton.addActionListener(this);
			birthdayPanel.add(birthdayButton);

			JLabel musyoukaKikanLabel0 = new JLabel("無償化対象期間：");
			birthdayPanel.add(musyoukaKikanLabel0);
			setMusyoukaKikanLabel();
			birthdayPanel.add(musyoukaKikanLabel);
			box.add(birthdayPanel);
			if (code != 61 && code != 64 && code != 65 &&
					code1 != 64 && code2 != 64) {
				birthdayPanel.setVisible(false);
			}
		}

		// 障害区分
		if (office.syuruis.contains(15) ||
				office.syuruis.contains(22) ||
				office.syuruis.contains(24) ||
				(office.syuruis.contains(33)) ) {

			syogaiPanel.setLayout(new BoxLayout(syogaiPanel, BoxLayout.Y_AXIS));
			syogaiPanel.setBorder(new TitledBorder(null,
					"障害支援区分",	TitledBorder.LEFT, TitledBorder.TOP));

			if (user != null) {
				syogai1 = user.syogaiKubun1;
				syogai1Cal = user.syogaiKubun1Date;
			}
			boolean kakoKubunHenkou = false;
			// A negative syogai1 with a date means a change that has already taken effect. In that
			// case the current radios are frozen, the date is shown as text, and the date is reset
			// so a new change can be entered.
			if (syogai1 < 0 && syogai1Cal != null) {
				kakoKubunHenkou = true;
			}
			if (syogai1Cal == null) {
				syogai1Cal = Calendar.getInstance();
				syogai1Cal.set(year, month - 1, 1);
				syogai1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(syogai1Cal));
			}

			ButtonGroup syogaiGroup = new ButtonGroup();
			for (int i = 0; i < 7; i ++) {
				syogaiRadio[i] = new JRadioButton(SYOGAI[i]);
				syogaiRadio[i].addActionListener(this);
				if (kakoKubunHenkou) {syogaiRadio[i].setEnabled(false);}
				syogaiGroup.add(syogaiRadio[i]);
				syogaiPanel0.add(syogaiRadio[i]);
			}
			syogaiRadio[syogai].setSelected(true);

			if (kakoKubunHenkou) {
				Calendar cal = syogai1Cal;
				int syear = cal.get(Calendar.YEAR);
				int smonth = cal.get(Calendar.MONTH) + 1;
				int sdate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", syear, smonth, sdate);

				JLabel label = new JLabel(f.toString() + "に本区分へ変更");
				syogaiPanel0.add(label);

				syogai1Cal = Calendar.getInstance();
				syogai1Cal.set(year, month - 1, 1);
				syogai1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(syogai1Cal));
			}

			syogaiPanel.add(syogaiPanel0);

			syogaiPanel1.add(syogai1Check);
			syogaiPanel1.add(syogai1Label0);
			syogaiPanel1.add(syogai1Label);
			syogaiPanel1.add(syogai1Button);
			syogai1Check.addActionListener(this);
			syogai1Button.addActionListener(this);

			syogaiPanel.add(syogaiPanel1);

			ButtonGroup syogai1Group = new ButtonGroup();
			for (int i = 0; i < 7; i ++) {
				syogai1Radio[i] = new JRadioButton(SYOGAI[i]);
				syogai1Radio[i].addActionListener(this);
				syogai1Group.add(syogai1Radio[i]);
				syogaiPanel2.add(syogai1Radio[i]);
			}

			syogaiPanel.add(syogaiPanel2);

			// syogai1 >= 0 means a pending change with a date. Otherwise the change date controls
			// and the second radio row stay hidden.
			if (syogai1 >= 0) {
				syogai1Check.setSelected(true);
				Calendar cal = syogai1Cal;
				int syear = cal.get(Calendar.YEAR);
				int smonth = cal.get(Calendar.MONTH) + 1;
				int sdate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", syear, smonth, sdate);
				syogai1Label.setText(f.toString());
				syogai1Radio[syogai1].setSelected(true);
			} else {
				syogai1Label0.setVisible(false);
				syogai1Label.setVisible(false);
				syogai1Button.setVisible(false);
				syogaiPanel2.setVisible(false);
			}

			box.add(syogaiPanel);
		}

		JPanel servicePanel = new JPanel();
		servicePanel.setLayout(new BoxLayout(servicePanel, BoxLayout.Y_AXIS));
		servicePanel.setBorder(new TitledBorder(null,
				"サービス種類",	TitledBorder.LEFT, TitledBorder.TOP));
		box.add(servicePanel);

		Box serviceBox = new Box(BoxLayout.Y_AXIS);
		servicePanel.add(serviceBox);
		serviceBox.add(servicePanel1);

		// houkatu selects the wording of radio33. Any value other than 0, 1 or 2 keeps the
		// existing text.
		switch (office.houkatu) {
		case 0:
			radio33.setText("外部サービス利用型共同生活援助");
			break;
		case 1:
			radio33.setText("共同生活援助");
			break;
		case 2:
			radio33.setText("日中サービス支援型共同生活援助");
			break;
		}

		check11.addActionListener(this);
		check12.addActionListener(this);
		check13.addActionListener(this);
		check15.addActionListener(this);

		radio22.addActionListener(this);
		radio24.addActionListener(this);
		radio41.addActionListener(this);
		radio42.addActionListener(this);
		radio34.addActionListener(this);
		radio43.addActionListener(this);
		radio44.addActionListener(this);
		radio45.addActionListener(this);
		radio46.addActionListener(this);
		radio47.addActionListener(this);
		radio48.addActionListener(this);
		radio35.addActionListener(this);
		radio33.addActionListener(this);

		check52.addActionListener(this);
		check53.addActionListener(this);
		check54.addActionListener(this);
		radio55.addActionListener(this);

		radio61.addActionListener(this);
		radio63.addActionListener(this);
		radio64.addActionListener(this);
		radio65.addActionListener(this);

		// All service radios share one group, so only one main service can be chosen. The check
		// boxes used by combined offices stay outside this group.
		serviceGroup.add(radio22);
		serviceGroup.add(radio24);
		serviceGroup.add(radio41);
		serviceGroup.add(radio42);
		serviceGroup.add(radio34);
		serviceGroup.add(radio43);
		serviceGroup.add(radio44);
		serviceGroup.add(radio45);
		serviceGroup.add(radio46);
		serviceGroup.add(radio47);
		serviceGroup.add(radio48);
		serviceGroup.add(radio35);
		serviceGroup.add(radio33);

		serviceGroup.add(radio55);

		serviceGroup.add(radio61);
		serviceGroup.add(radio63);
		serviceGroup.add(radio64);
		serviceGroup.add(radio65);

		check22.addActionListener(this);
		check24.addActionListener(this);
		check41.addActionListener(this);
		check42.addActionListener(this);
		check43.addActionListener(this);
		check45.addActionListener(this);
		check46.addActionListener(this);
		check61.addActionListener(this);
		check63.addActionListener(this);
		check64.addActionListener(this);
		check65.addActionListener(this);


		if (office.syuruis.contains(11)) {
			servicePanel1.add(check11);
		}
		if (office.syuruis.contains(12)) {
			servicePanel1.add(check12);
		}
		if (office.syuruis.contains(13)) {
			servicePanel1.add(check13);
		}
		if (office.syuruis.contains(15)) {
			servicePanel1.add(check15);
		}

		// For combined offices these services are check boxes. The matching radio is left out
		// below, so no code appears twice.
		if (office.is2246() || office.is22456()) {
			servicePanel1.add(check22);
			servicePanel1.add(check46);
		}
		if (office.is224146()) {
			servicePanel1.add(check22);
			servicePanel1.add(check41);
			servicePanel1.add(check46);
		}

		if (! (office.is2246() ||
			   office.is224146() ||
			   office.is22456()) &&
			   office.syuruis.contains(22)) {
			servicePanel1.add(radio22);
		}

		if (! office.is224146() &&
				office.syuruis.contains(41)) {
			servicePanel1.add(radio41);
		}

		if (! (office.is4243() || office.is4246()) &&
		    office.syuruis.contains(42)) {
			servicePanel1.add(radio42);
		}
		if (office.syuruis.contains(34)) {
			servicePanel1.add(radio34);
		}
		if (! office.is22424() &&
				office.syuruis.contains(24)) {
			servicePanel1.add(radio24);
		}

		if (office.syuruis.contains(24)) {
			ButtonGroup tankiGroup = new ButtonGroup();
			// tanki 1 selects the child option; 0 or any other value selects the 18-and-over
			// option.
			switch (tanki) {
			case 0:
				tanki18ijou.setSelected(true); break;
			case 1:
				tankiJidou.setSelected(true); break;
			default:
				tanki18ijou.setSelected(true);
			}
			tanki18ijou.addActionListener(this);
			tankiJidou.addActionListener(this);
			tankiGroup.add(tanki18ijou);
			tankiGroup.add(tankiJidou);
			servicePanel1.add(tanki18ijou);
			servicePanel1.add(tankiJidou);
		}

		if (office.is4243()) {
			servicePanel1.add(check42);
			servicePanel1.add(check43);
		}
		if (office.is4246()) {
			servicePanel1.add(check42);
			servicePanel1.add(check46);
		}
		if (office.is4346()) {
			servicePanel1.add(check43);
			servicePanel1.add(check46);
		}
		if (! (
				office.is4243() ||
				office.is4346()
			   ) &&
			office.syuruis.contains(43)
			) {
			servicePanel1.add(radio43);
		}
		if (office.syuruis.contains(44)) {
			servicePanel1.add(radio44);
		}

		if (office.is4546()) {
			servicePanel1.add(check45);
			servicePanel1.add(check46);
		}

		if (! office.is4546() &&
				office.syuruis.contains(45)
			) {
			servicePanel1.add(radio45);
		}
		if (! (
				office.is2246()  ||
				office.is22456() ||
				office.is224146() ||
				office.is4246()   ||
				office.is4346()   ||
				office.is4546()
			   ) &&
			   office.syuruis.contains(46)
			) {
			servicePanel1.add(radio46);
		}
		if (office.syuruis.contains(47)) {
			servicePanel1.add(radio47);
		}

		if (office.syuruis.contains(48)) {
			servicePanel1.add(radio48);
		}

		if (office.syuruis.contains(35)) {
			servicePanel1.add(radio35);
		}
		if (office.syuruis.contains(33)) {
			servicePanel1.add(radio33);

			if (office.houkatu == 2 && office.kasans.contains(337070)) {
				if (yakin) {
					yakinCheck.setSelected(true);
				}
				yakinCheck.addActionListener(this);
				servicePanel1.add(yakinCheck);
			}

			if (office.houkatu == 0) {
				if (kyotaku) {
					kyotakuCheck.setSelected(true);
				}
				kyotakuCheck.addActionListener(this);
				servicePanel1.add(kyotakuCheck);
			} else {
				if (tokurei) {
					tokureiCheck.setSelected(true);
				}
				tokureiCheck.addActionListener(this);
				servicePanel1.add(tokureiCheck);
			}

			if (office.houkatu == 2 && before(2024)) {
				nittyuu2Check.addActionListener(this);
				servicePanel1.add(nittyuu2Check);
				nittyuu2Check.setVisible(false);
				nittyuu2Check.setSelected(nittyuu2);
				// The box is shown when syogai is 2 or below, or when syogai1 is 1 or 2.
				if (syogai <= 2 || (syogai1 > 0 && syogai1 <= 2)) {
					nittyuu2Check.setVisible(true);
				}
			}
		}

		if (office.syuruis.contains(52)) {
			servicePanel1.add(check52);
		}

		if (office.syuruis.contains(53)) {
			servicePanel1.add(check53);
		}
		if (office.syuruis.contains(54)) {
			servicePanel1.add(check54);
		}

		if (office.syuruis.contains(55)) {
			servicePanel1.add(radio55);
		}


		if (! office.is61364() && ! office.is61345()) {
			if (office.syuruis.contains(61)) {
				servicePanel1.add(radio61);
			}
			if (office.syuruis.contains(63)) {
				servicePanel1.add(radio63);
			}
			if (office.syuruis.contains(64)) {
				servicePanel1.add(radio64);
			}
		} else {
			if (office.syuruis.contains(61)) {
				servicePanel1.add(check61);
			}
			if (office.syuruis.contains(63)) {
				servicePanel1.add(check63);
			}
			if (office.syuruis.contains(64)) {
				servicePanel1.add(check64);
			}
		}
		if (office.is61345()) {
			servicePanel1.add(check65);
		} else {
			if (office.syuruis.contains(65)) {
				servicePanel1.add(radio65);
			}
		}

		if (office.isMultiServiceOffice() ||
			office.syuruis.contains(52) ||
			office.syuruis.contains(53) ||
			office.syuruis.contains(54)) {
			servicePanel1.add(kakkoLabel);

			if (code == 64 || code == 65) {
				kakkoLabel.setVisible(false);
			}
		}

		if (office.isHoumon()) {
			if (jidou == 1) {
				jidouCheck.setSelected(true);
			} else {
				jidouCheck.setSelected(false);
			}
			jidouCheck.addActionListener(this);
			servicePanel1.add(jidouCheck);
		}

		if (office.syuruis.contains(42)) {
			servicePanel1.add(kobetukeikakuCheck);
			kobetukeikakuCheck.addActionListener(this);
			kobetukeikakuCheck.setVisible(false);

			// The individual-plan box appears only when 42 is in any of the three slots and the
			// office holds kasan 425450.
			if (code == 42 || code1 == 42 || code2 == 42) {
				if (office.kasans.contains(425450)) {
					kobetukeikakuCheck.setVisible(true);

					if (kobetukeikaku) {
						kobetukeikakuCheck.setSelected(true);
					}
				}
			}
		}

		if (office.syuruis.contains(61) ||
				office.syuruis.contains(63)) {
			servicePanel1.add(juusyouCheck);
			juusyouCheck.addActionListener(this);
			juusyouCheck.setSelected(juusyouSinsin);
		}

		if (office.syuruis.contains(61)) {
			servicePanel1.add(nantyouCheck);
			nantyouCheck.addActionListener(this);
			nantyouCheck.setSelected(nantyou);

			// nantyou does not apply to 63, so the stored flag is cleared here as well as the box
			// being hidden.
			if (code == 63) {
				nantyou = false;
				nantyouCheck.setSelected(false);
				nantyouCheck.setVisible(false);
			}
		}

		if (after(2021) &&
			(office.syuruis.contains(61) ||	office.syuruis.contains(63)	)) {
			servicePanel1.add(iryouCareCheck1);
			servicePanel1.add(iryouCareCheck2);
			servicePanel1.add(iryouCareCheck3);
			servicePanel1.add(iryouCareCheck4);

			switch (iryouCare) {
			case 1: iryouCareCheck1.setSelected(true); break;
			case 2: iryouCareCheck2.setSelected(true); break;
			case 3: iryouCareCheck3.setSelected(true); break;
			case 4: iryouCareCheck4.setSelected(true); break;
			}

			// The four boxes act like radio buttons that can all be cleared, leaving iryouCare at
			// 0. Every change refreshes the sougeiI panel and the layout.
			iryouCareCheck1.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareCheck1.isSelected()) {
						iryouCare = 1;
						iryouCareCheck2.setSelected(false);
						iryouCareCheck3.setSelected(false);
						iryouCareCheck4.setSelected(false);
					} else {
						iryouCare = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			iryouCareCheck2.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareCheck2.isSelected()) {
						iryouCareCheck1.setSelected(false);
						iryouCare = 2;
						iryouCareCheck3.setSelected(false);
						iryouCareCheck4.setSelected(false);
					} else {
						iryouCare = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			iryouCareCheck3.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareCheck3.isSelected()) {
						iryouCareCheck1.setSelected(false);
						iryouCareCheck2.setSelected(false);
						iryouCare = 3;
						iryouCareCheck4.setSelected(false);
					} else {
						iryouCare = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			iryouCareCheck4.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareCheck4.isSelected()) {
						iryouCareCheck1.setSelected(false);
						iryouCareCheck2.setSelected(false);
						iryouCareCheck3.setSelected(false);
						iryouCare = 4;
					} else {
						iryouCare = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
		}

		if ((office.syuruis.contains(61)
				|| office.syuruis.contains(63))
				&& ! Main.iryouCareJiKangoOption) {
			serviceBox.add(juusyouNantyouUpdatePanel);

			switch (code) {
			case 61:
				juusyouNantyouUpdateCheck.setText(
				"月途中での重症心身・難聴・医ケア変更有");
				break;
			case 63:
				juusyouNantyouUpdateCheck.setText(
				"月途中での重症心身・医ケア変更有");
				break;
			case 64:
			case 65:
				juusyouNantyouUpdatePanel.setVisible(false);
				break;
			}


			// A negative juusyouSinsin1 with a date is a change already in effect. The current
			// boxes are frozen, the date is shown as text, and the date is reset to the displayed
			// month's end day so a new change can be entered.
			boolean kakoHenkou = false;
			if (juusyouSinsin1Cal != null && juusyouSinsin1 < 0) {
				kakoHenkou = true;
			}
			if (juusyouSinsin1Cal == null) {
				juusyouSinsin1Cal = Calendar.getInstance();
				juusyouSinsin1Cal.set(year, month - 1, 1);
				juusyouSinsin1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(juusyouSinsin1Cal));
			}

			if (kakoHenkou) {
				juusyouCheck.setEnabled(false);
				nantyouCheck.setEnabled(false);
				iryouCareCheck1.setEnabled(false);
				iryouCareCheck2.setEnabled(false);
				iryouCareCheck3.setEnabled(false);
				iryouCareCheck4.setEnabled(false);

				Calendar cal = juusyouSinsin1Cal;
				int theYear = cal.get(Calendar.YEAR);
				int theMonth = cal.get(Calendar.MONTH) + 1;
				int theDate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", theYear, theMonth, theDate);

				JLabel label = new JLabel(f.toString() + "に変更");
				servicePanel1.add(label);

				juusyouSinsin1Cal = Calendar.getInstance();
				juusyouSinsin1Cal.set(year, month - 1, 1);
				juusyouSinsin1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(juusyouSinsin1Cal));
			}

			juusyouNantyouUpdatePanel.add(juusyouNantyouUpdateCheck);
			juusyouNantyouUpdatePanel.add(juusyouNantyouUpdateLabel0);
			juusyouNantyouUpdatePanel.add(juusyouNantyouUpdateLabel);
			juusyouNantyouUpdatePanel.add(juusyouNantyouUpdateButton);
			juusyouNantyouUpdatePanel.add(juusyouUpdateCheck);
			juusyouNantyouUpdatePanel.add(nantyouUpdateCheck);

			if (code != 61) {
				nantyouUpdateCheck.setVisible(false);
			}
			juusyouNantyouUpdatePanel.add(iryouCareUpdateCheck1);
			juusyouNantyouUpdatePanel.add(iryouCareUpdateCheck2);
			juusyouNantyouUpdatePanel.add(iryouCareUpdateCheck3);
			juusyouNantyouUpdatePanel.add(iryouCareUpdateCheck4);

			// juusyouSinsin1 values: -1 means no change, 0 a change with neither, 1 juusyou, and 2
			// nantyou.
			switch (juusyouSinsin1) {
			case 0: break; // 無し
			case 1: juusyouUpdateCheck.setSelected(true); break;
			case 2: nantyouUpdateCheck.setSelected(true); break;
			}

			switch (iryouCare1) {
			case 1: iryouCareUpdateCheck1.setSelected(true); break;
			case 2: iryouCareUpdateCheck2.setSelected(true); break;
			case 3: iryouCareUpdateCheck3.setSelected(true); break;
			case 4: iryouCareUpdateCheck4.setSelected(true); break;
			}

			juusyouNantyouUpdateCheck.addActionListener(this);
			juusyouNantyouUpdateButton.addActionListener(this);
			// The juusyou and nantyou change boxes exclude each other. Clearing both leaves 0,
			// which still counts as a recorded change.
			juusyouUpdateCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (juusyouUpdateCheck.isSelected()) {
						nantyouUpdateCheck.setSelected(false);
						juusyouSinsin1 = 1;
					} else {
						juusyouSinsin1 = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					kobetuSupportChecks.setVisibleButtons();
					kobetuSupportChecks1.setVisibleButtons();
					dialogPack();
				}
			});
			nantyouUpdateCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (nantyouUpdateCheck.isSelected()) {
						juusyouUpdateCheck.setSelected(false);
						juusyouSinsin1 = 2;
					} else {
						juusyouSinsin1 = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			// The change boxes follow the same pattern for iryouCare1, where clearing all of them
			// leaves 0.
			iryouCareUpdateCheck1.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareUpdateCheck1.isSelected()) {
						iryouCare1 = 1;
						iryouCareUpdateCheck2.setSelected(false);
						iryouCareUpdateCheck3.setSelected(false);
						iryouCareUpdateCheck4.setSelected(false);
					} else {
						iryouCare1 = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			iryouCareUpdateCheck2.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareUpdateCheck2.isSelected()) {
						iryouCareUpdateCheck1.setSelected(false);
						iryouCare1 = 2;
						iryouCareUpdateCheck3.setSelected(false);
						iryouCareUpdateCheck4.setSelected(false);
					} else {
						iryouCare1 = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			iryouCareUpdateCheck3.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareUpdateCheck3.isSelected()) {
						iryouCareUpdateCheck1.setSelected(false);
						iryouCareUpdateCheck2.setSelected(false);
						iryouCare1 = 3;
						iryouCareUpdateCheck4.setSelected(false);
					} else {
						iryouCare1 = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			iryouCareUpdateCheck4.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareUpdateCheck4.isSelected()) {
						iryouCareUpdateCheck1.setSelected(false);
						iryouCareUpdateCheck2.setSelected(false);
						iryouCareUpdateCheck3.setSelected(false);
						iryouCare1 = 4;
					} else {
						iryouCare1 = 0;
					}

					sougeiIPanel.setVisible(false);
					setSougeiIVisible();
					dialogPack();
				}
			});
			// juusyouSinsin1 >= 0 means a change is recorded, so its date and boxes are shown.
			// Otherwise the whole change row except the main check box is hidden.
			if (juusyouSinsin1 >= 0) {
				juusyouNantyouUpdateCheck.setSelected(true);
				Calendar cal = juusyouSinsin1Cal;
				int y = cal.get(Calendar.YEAR);
				int m = cal.get(Calendar.MONTH) + 1;
				int d = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", y, m, d);
				juusyouNantyouUpdateLabel.setText(f.toString());
			} else {
				juusyouNantyouUpdateLabel0.setVisible(false);
				juusyouNantyouUpdateLabel.setVisible(false);
				juusyouNantyouUpdateLabel.setText("");
				juusyouNantyouUpdateButton.setVisible(false);
				juusyouUpdateCheck.setVisible(false);
				nantyouUpdateCheck.setVisible(false);
				iryouCareUpdateCheck1.setVisible(false);
				iryouCareUpdateCheck2.setVisible(false);
				iryouCareUpdateCheck3.setVisible(false);
				iryouCareUpdateCheck4.setVisible(false);
			}
		}

		if (after(2018) &&
				(office.syuruis.contains(61) ||
				office.syuruis.contains(63)) ) {

			sougeiICheck.addActionListener(this);
			sougeiICheck.setSelected(sougeiI > 0);

			sougeiIPanel.add(sougeiICheck);

			serviceBox.add(sougeiIPanel);

			// 重症心身・医療的ケアの有無で非表示
			if (code == 64 || code == 65 || office.center61 ||
					(
					office.juusyouSinsin == 2 &&
					juusyouSinsin &&
					(juusyouSinsin1 < 0 || juusyouSinsin1 == 1)
					) ||
					(
					iryouCare == 0 && iryouCare1 <= 0 &&
					! juusyouSinsin && juusyouSinsin1 != 1
					)
				) {
				sougeiIPanel.setVisible(false);
			}
		}


		servicePanel1.add(ippan2SyokujiCheck);
		ippan2SyokujiCheck.setSelected(ippan2Syokuji);
		ippan2SyokujiVisible();
		ippan2SyokujiCheck.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (ippan2SyokujiCheck.isSelected()) {
					ippan2Syokuji = true;
				} else {
					ippan2Syokuji = false;
				}
			}
		});

		if (after(2018) && before(2024) && office.syuruis.contains(22)) {
			servicePanel1.add(kasanH30Check);
			servicePanel1.add(kasanH30Label0);
			servicePanel1.add(kasanH30Label);
			servicePanel1.add(kasanH30Button);
			kasanH30Check.addActionListener(this);
			kasanH30Button.addActionListener(this);
			setJuudo22VisibleB2024();
		}

		if (after(2024) && ! office.kasans.contains(225690) &&
				office.syuruis.contains(22)) {

			juudo22Panel.add(new JLabel(" 重度障害者支援加算"));

			for (int i = 0; i < juudo22Checks.length; i ++) {
				juudo22Checks[i] = new JCheckBox();
				juudo22Panel.add(juudo22Checks[i]);
			}

			juudo22Checks[0].setText("Ⅱ");
			juudo22Checks[1].setText("Ⅲ");
			juudo22Checks[2].setText("中核的");

			// Box Ⅱ is offered only when the support category is 6, either now or after the
			// change.
			if (syogai != 6) {
				juudo22Checks[0].setVisible(false);
			}
			if (syogai1 == 6) {
				juudo22Checks[0].setVisible(true);
			}

			// juudo22 values: 0 none, 1 one level, 2 that level plus 中核的. juudo22_2 chooses the
			// level: 0 picks Ⅱ when Ⅱ is available, and otherwise Ⅲ is used.
			if (juudo22 > 0) {
				if ((syogai == 6 || syogai1 == 6) && juudo22_2 == 0) {
					juudo22Checks[0].setSelected(true);
				} else {
					juudo22Checks[1].setSelected(true);
				}
			}
			if (juudo22 == 2) {
				juudo22Checks[2].setSelected(true);
			}

			// Ⅱ and Ⅲ exclude each other. Clearing a level also clears 中核的, which cannot stand
			// alone.
			juudo22Checks[0].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (juudo22Checks[0].isSelected()) {
						if (juudo22Checks[2].isSelected()) {
							juudo22 = 2;
						} else {
							juudo22 = 1;
						}
						juudo22_2 = 0;
						juudo22Checks[1].setSelected(false);
					} else {
						juudo22 = 0;
						juudo22_2 = 0;
						juudo22Checks[2].setSelected(false);
					}

					juudo22Label0.setVisible(juudo22 > 0);
					juudo22Label.setVisible(juudo22 > 0);
					juudo22Button.setVisible(juudo22 > 0);
				}
			});

			juudo22Checks[1].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (juudo22Checks[1].isSelected()) {
						if (juudo22Checks[2].isSelected()) {
							juudo22 = 2;
						} else {
							juudo22 = 1;
						}
						// juudo22_2 becomes 1 only while Ⅱ is on offer. Otherwise Ⅲ is the only
						// level and 0 is kept.
						if (juudo22Checks[0].isVisible()) {
							juudo22_2 = 1;
						}
						juudo22Checks[0].setSelected(false);
					} else {
						juudo22 = 0;
						juudo22_2 = 0;
						juudo22Checks[2].setSelected(false);
					}

					juudo22Label0.setVisible(juudo22 > 0);
					juudo22Label.setVisible(juudo22 > 0);
					juudo22Button.setVisible(juudo22 > 0);
				}
			});

			juudo22Checks[2].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					// Ticking 中核的 forces a level on. Unticking it keeps the level, so juudo22
					// drops to 1. setSelected does not fire the other boxes' listeners, so
					// juudo22_2 is not changed here.
					if (juudo22Checks[2].isSelected()) {
						juudo22 = 2;

						if ((syogai == 6 || syogai1 == 6) && juudo22_2 == 0) {
							juudo22Checks[0].setSelected(true);
						} else {
							juudo22Checks[1].setSelected(true);
						}

					} else {
						juudo22 = 1;
					}

					juudo22Label0.setVisible(juudo22 > 0);
					juudo22Label.setVisible(juudo22 > 0);
					juudo22Button.setVisible(juudo22 > 0);
				}
			});

			juudo22Label0.setVisible(juudo22 > 0);
			juudo22Label.setVisible(juudo22 > 0);
			// The start date defaults to the service start, or to the first change's start when
			// the change service is 22.
			if (juudo22Date == null) {
				juudo22Date = calClone(serviceStartCal);

				if (code1 == 22) {
					juudo22Date = calClone(service1StartCal);
				}
			}

			int jYear = juudo22Date.get(Calendar.YEAR);
			int jMonth = juudo22Date.get(Calendar.MONTH) + 1;
			int jDate = juudo22Date.get(Calendar.DATE);

			Formatter f = new Formatter();
			f.format("%d-%02d-%02d", jYear, jMonth, jDate);
			juudo22Label.setText(f.toString());

			juudo22Panel.add(juudo22Label0);
			juudo22Panel.add(juudo22Label);
			juudo22Button.setVisible(juudo22 > 0);

			// The listener binds the Calendar object held at this point. If juudo22Date is
			// replaced later, this button still works on the old object.
			juudo22Button.addActionListener(new ActionListener() {
				final Calendar cal = juudo22Date;
				final JLabel label = juudo22Label;

				@Override
				public void actionPerformed(ActionEvent ev) {
					showDateSelectDialog(cal, label);
				}
			});
			juudo22Panel.add(juudo22Button);

			serviceBox.add(juudo22Panel);
		}

		if (office.before(2024) && office.syuruis.contains(24)) {
			juudo24Check1.addActionListener(this);
			juudo24Check2.addActionListener(this);
			servicePanel1.add(juudo24Check1);
			servicePanel1.add(juudo24Check2);
		}

		if (office.after(2024) && office.syuruis.contains(24)) {
			juudo24Panel.add(juudo24TitleLabel);
			if (syogai == 6) {
				juudo24TitleLabel.setText(" 重度障害者支援加算Ⅰ");
			}

			for (int i = 0; i < juudo24Checks.length; i ++) {
				juudo24Checks[i] = new JCheckBox();
				juudo24Panel.add(juudo24Checks[i]);

				// juudo24 is a level from 0 to 3, and the first juudo24 boxes are ticked.
				if (i < juudo24) {
					juudo24Checks[i].setSelected(true);
				}

				final int idx = i;
				final JCheckBox check = juudo24Checks[i];
				// The boxes are cumulative. Ticking box idx ticks every box before it and sets
				// juudo24 to idx + 1. Unticking sets juudo24 to idx and clears every box after it.
				// For example, ticking the third box gives 3 with all ticked; unticking the second
				// then gives 1 with only the first ticked.
				check.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						if (check.isSelected()) {
							juudo24 = idx + 1;
							for (int i = 0; i < juudo24Checks.length; i ++) {
								if (i < idx) {
									juudo24Checks[i].setSelected(true);
								}
							}
						} else {
							juudo24 = idx;
							for (int i = 0; i < juudo24Checks.length; i ++) {
								if (i > idx) {
									juudo24Checks[i].setSelected(false);
								}
							}
						}
					}
				});
			}

			juudo24Checks[0].setText("あり");
			juudo24Checks[1].setText("一定条件");
			juudo24Checks[2].setText("中核的");

			serviceBox.add(juudo24Panel);
		}

		if (after(2018)) {
			if (! is22() &&
				(office.syuruis.contains(41) ||
				office.syuruis.contains(42) ||
				office.syuruis.contains(43) ||
				office.syuruis.contains(44) ||
				office.syuruis.contains(45) ||
				office.syuruis.contains(46)
			)) {

				kasanH30Check.setText("社会生活支援特別加算");
				kasanH30Check.setVisible(true);
				kasanH30Check.addActionListener(this);
				kasanH30Check.setSelected(kasanH30);
				servicePanel1.add(kasanH30Check);


				syakaiSeikatuKasanStartButton.addActionListener(this);
				syakaiSeikatuKasanEndButton.addActionListener(this);

				servicePanel1.add(syakaiSeikatuKasanStartLabel0);
				servicePanel1.add(syakaiSeikatuKasanStartLabel);
				servicePanel1.add(syakaiSeikatuKasanStartButton);
				servicePanel1.add(syakaiSeikatuKasanEndLabel0);
				servicePanel1.add(syakaiSeikatuKasanEndLabel);
				servicePanel1.add(syakaiSeikatuKasanEndButton);

				if (kasanH30) {
					// The default period runs from the service start to three years later minus
					// one day. For example, a start of 2024-04-01 gives an end of 2027-03-31.
					if (syakaiSeikatuKasanStartDate == null) {
						syakaiSeikatuKasanStartDate = calClone(serviceStartCal);
					}
					if (syakaiSeikatuKasanEndDate == null) {
						syakaiSeikatuKasanEndDate = calClone(serviceStartCal);
						syakaiSeikatuKasanEndDate.add(Calendar.YEAR, 3);
						syakaiSeikatuKasanEndDate.add(Calendar.DATE, -1);
					}
					int y = syakaiSeikatuKasanStartDate.get(Calendar.YEAR);
					int m = syakaiSeikatuKasanStartDate.get(Calendar.MONTH) + 1;
					int d = syakaiSeikatuKasanStartDate.get(Calendar.DATE);
					Formatter f = new Formatter();
					f.format("%d-%02d-%02d", y, m, d);
					syakaiSeikatuKasanStartLabel.setText(f.toString());

					y = syakaiSeikatuKasanEndDate.get(Calendar.YEAR);
					m = syakaiSeikatuKasanEndDate.get(Calendar.MONTH) + 1;
					d = syakaiSeikatuKasanEndDate.get(Calendar.DATE);
					f = new Formatter();
					f.format("%d-%02d-%02d", y, m, d);
					syakaiSeikatuKasanEndLabel.setText(f.toString());
				} else {
					syakaiSeikatuKasanStartLabel0.setVisible(false);
					syakaiSeikatuKasanStartLabel.setVisible(false);
					syakaiSeikatuKasanStartButton.setVisible(false);
					syakaiSeikatuKasanEndLabel0.setVisible(false);
					syakaiSeikatuKasanEndLabel.setVisible(false);
					syakaiSeikatuKasanEndButton.setVisible(false);
				}
			}

			// 在宅チェック
			if (office.syuruis.contains(43) ||
				office.syuruis.contains(44) ||
				office.syuruis.contains(45) ||
				office.syuruis.contains(46) ||
				office.syuruis.contains(48)
					) {
				zaitakuCheck.addActionListener(this);
				zaitakuCheck.setSelected(zaitaku);
				servicePanel1.add(zaitakuCheck);
				setZaitakuCheck();
			}
		}


		if (office.syuruis.contains(22) ||
			office.syuruis.contains(41)) {

			if (before(2018)) {
				if (rehabili > 0) {
					rehabiliCheck.setSelected(true);
				}
				rehabiliCheck.addActionListener(this);

				rehabiliPanel.add(rehabiliCheck);
				serviceBox.add(rehabiliPanel);

			} else {
				// rehabili 1 and 20 tick 加算2, and 10 ticks 加算1. The labels are set just below.
				switch (rehabili) {
				case 1:
					rehabiliCheck.setSelected(true);
					break;
				case 10:
					rehabiliCheck1.setSelected(true);
					break;
				case 20:
					rehabiliCheck.setSelected(true);
					break;

				}
				rehabiliCheck1.addActionListener(this);
				rehabiliCheck.addActionListener(this);

				rehabiliCheck1.setText("リハビリテーション加算1");
				rehabiliCheck.setText("リハビリテーション加算2");

				servicePanel1.add(rehabiliCheck1);
				servicePanel1.add(rehabiliCheck);
			}
		}

		if (after(2021) &&
				(office.syuruis.contains(24) ||
				office.syuruis.contains(33) ||
				office.syuruis.contains(34) ||
				office.syuruis.contains(42) ||
				office.syuruis.contains(43) ||
				office.syuruis.contains(44) ||
				office.syuruis.contains(45) ||
				office.syuruis.contains(46) ||
				office.syuruis.contains(48)
					) ) {
			if (iryouCare > 0) {
				iryouCareCheck.setSelected(true);
			}
			servicePanel1.add(iryouCareCheck);

			// Clearing medical care also clears the 33 medical-care flag and its box.
			iryouCareCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (iryouCareCheck.isSelected()) {
						iryouCare = 1;
					} else {
						iryouCare = 0;

						iryouCare33 = 0;
						iryouCare33Check.setSelected(false);
					}
				}
			});
		}

		if (after(2024) && office.syuruis.contains(24) &&
				office.chiikiSeikatu == 1) {
			servicePanel1.add(chiikiSeikatuJoukenCheck);
			JCheckBox check = chiikiSeikatuJoukenCheck;
			check.setSelected(chiikiSeikatuJouken == 1);
			check.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					chiikiSeikatuJouken = check.isSelected() ? 1 : 0;
				}
			});
		}

		if (office.isIryouKakutan()) {
			servicePanel1.add(iryouKakutanCheck);
			iryouKakutanCheck.setVisible(false);

			if (code == 24 || code == 33 || code == 34 || code == 42	||
				(code >= 43 && code <= 46) || code == 61 || code == 63) {

				if (code == 24) {
					iryouKakutanCheck.setText("医療連携体制加算Ⅶ");
				}
				if (code == 61 || code == 63) {
					iryouKakutanCheck.setText("医療連携体制加算Ⅵ");
				}

				iryouKakutanCheck.setVisible(true);
				if (iryouKakutan) {
					iryouKakutanCheck.setSelected(true);
				}
			}
			iryouKakutanCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					// This records that the box was clicked, whatever its final state.
					iryouKakutanChanged = true;
					if (iryouKakutanCheck.isSelected()) {
						iryouKakutan = true;
					} else {
						iryouKakutan = false;
					}
				}
			});
		}

		if (office.syuruis.contains(33)) {
			servicePanel1.add(iryouvCheck);
			iryouvCheck.setVisible(false);
			if (code == 33) {
				if (office.kasans.contains(336069)) {
					iryouvCheck.setVisible(true);
					if (iryouv) {
						iryouvCheck.setSelected(true);
					}
				}
			}
			iryouvCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					// iryouv and iryouCare33 exclude each other, so ticking this box clears the
					// other.
					if (iryouvCheck.isSelected()) {
						iryouv = true;

						iryouCare33 = 0;
						iryouCare33Check.setSelected(false);
					} else {
						iryouv = false;
					}
				}
			});
		}

		if (office.syuruis.contains(11) ||
			office.syuruis.contains(12) ||
			office.syuruis.contains(13) ||
			office.syuruis.contains(15) ||
			office.syuruis.contains(35) ||
			office.syuruis.contains(41) ||
			office.syuruis.contains(42) ||
			office.syuruis.contains(52) ||
			office.syuruis.contains(53) ||
			office.syuruis.contains(54) ||
			office.syuruis.contains(55) ||
			office.syuruis.contains(64) ||
			office.syuruis.contains(65)	) {

			if (office.syuruis.contains(64) || office.syuruis.contains(65)) {
				kasanPanel.add(tokubetutiikiCheck);

				// The box is shown when 64 is in any code slot, or when 65 is the current code or
				// present in serviceSyuruiDataMap.
				if (code != 64 && code1 != 64 && code2 != 64	&&
						code != 65 && ! serviceSyuruiDataMap.keySet().contains(65)) {
					tokubetutiikiCheck.setVisible(false);
				} else {
					tokubetutiikiCheck.setVisible(true);
				}
			} else {
				servicePanel1.add(tokubetutiikiCheck);
			}

			if (user != null) {
				if (user.tokubetutiiki) {
					tokubetutiikiCheck.setSelected(true);
				} else {
					tokubetutiikiCheck.setSelected(false);
				}

			}
			tokubetutiikiCheck.addActionListener(this);
		}

		if (office.isMultiServiceOffice() ||
				office.syuruis.contains(52) ||
				office.syuruis.contains(53) ||
				office.syuruis.contains(54)
			) {
			servicePanel1.add(kokkaLabel);

			if (code == 64 || code == 65) {
				kokkaLabel.setVisible(false);
			}
		}

		if (office.syuruis.contains(33)) {

			ghPanel.setLayout(new BoxLayout(ghPanel, BoxLayout.Y_AXIS));

			Box tokyoGHBox = new Box(BoxLayout.Y_AXIS);
			tokyoGHBox.setBorder(new CompoundBorder(
					new TitledBorder(null, "都加算",
							TitledBorder.LEFT, TitledBorder.TOP),
							new EmptyBorder(0,5,5,5)));

			if (user != null && user.tokyoGHFlag == 1) {
				tokyoGHFlagChk.setSelected(true);
			}
			tokyoGHFlagChk.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					setTokyoGHPanelVisible();
				}
			});
			tokyoGHPanel0.add(tokyoGHFlagChk);

			tokyoGHPanel1.add(new JLabel("主たる障害の種別："));
			syogaiSyubetuCombo.addItem("");
			syogaiSyubetuCombo.addItem("知的障害者");
			syogaiSyubetuCombo.addItem("精神障害者");
			syogaiSyubetuCombo.addItem("身体障害者");
			syogaiSyubetuCombo.addItem("難病等対象者");
			if (user != null) {
				// user.syogaiSyubetu must be an index from 0 to 4 into the list above. Index 0 is
				// the blank entry.
				syogaiSyubetuCombo.setSelectedIndex(user.syogaiSyubetu);
			}
			syogaiSyubetuCombo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent ev) {
					setYachinPanelVisible();
				}
			});
			tokyoGHPanel1.add(syogaiSyubetuCombo);

			// The unit choice appears only when the office has more than one unit. If no unit name
			// matches, the first unit stays selected.
			if (office.ghUnits.size() > 1) {
				tokyoGHPanel1.add(new JLabel("ユニット名："));

				for (int i = 0; i < office.ghUnits.size(); i ++) {
					GHUnit ghunit = office.ghUnits.get(i);
					ghUnitCombo.addItem(ghunit.name);
					if (user != null &&
							user.ghunit != null &&
							user.ghunit.name.equals(ghunit.name)) {
						ghUnitCombo.setSelectedIndex(i);
					}
				}
				ghUnitCombo.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent ev) {
						setYachinPanelVisible();
					}
				});
				tokyoGHPanel1.add(ghUnitCombo);
			}

			tokyoGHBox.add(tokyoGHPanel0);
			tokyoGHBox.add(tokyoGHPanel1);
			tokyoGHPanel.add(tokyoGHBox);
			ghPanel.add(tokyoGHPanel);

			setTokyoGHPanelVisible();

			yachinBox.setBorder(new CompoundBorder(
					new TitledBorder(null, "家賃(月額)",
							TitledBorder.LEFT, TitledBorder.TOP),
							new EmptyBorder(0,5,0,5)));

			ButtonGroup yachinGroup = new ButtonGroup();
			// A user with no rent yet takes the office default when there is a choice. A rent that
			// matches no offered amount leaves all radios clear.
			if (office.yachins.size() > 1 && yachin == 0) {
				yachin = office.yachin;
			}

			yachins = new JRadioButton[office.yachins.size()];
			for (int i = 0; i < office.yachins.size(); i ++) {
				final int theYachin = office.yachins.get(i);

				Formatter f = new Formatter();
				f.format("%,d", theYachin);
				yachins[i] = new JRadioButton(f.toString() + " 円");
				yachinBox.add(yachins[i]);
				yachinGroup.add(yachins[i]);
				yachins[i].addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						yachin = theYachin;
					}
				});

				if (yachin == theYachin) {
					yachins[i].setSelected(true);
				}
			}
			yachinPanel.add(yachinBox);

			if (noYachin) {
				yachinCheck.setSelected(false);
			} else {
				yachinCheck.setSelected(true);
			}

			yachinCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (yachinCheck.isSelected()) {
						noYachin = false;
					} else {
						noYachin = true;
					}

					setYachinPanelVisible();
				}
			});

			yachinPanel.add(Box.createHorizontalStrut(10));
			yachinPanel.add(yachinCheck);
			yachinPanel.add(Box.createHorizontalStrut(10));

			juutakuFujoPanel.add(juutakuFujoLabel);
			juutakuFujoField.enableInputMethods(false);
			if (user != null) {
				juutakuFujoField.setText(Integer.toString(user.juutakuFujo));
			}
			juutakuFujoPanel.add(juutakuFujoField);
			juutakuFujoPanel.add(new JLabel("円"));
			yachinPanel.add(juutakuFujoPanel);

			ghPanel.add(yachinPanel);
			setYachinPanelVisible();

			chiikiKubunBox.setBorder(new CompoundBorder(
					new TitledBorder(null, "地域区分",
							TitledBorder.LEFT, TitledBorder.TOP),
							new EmptyBorder(0,5,0,5)));
			ButtonGroup chiikiKubunGroup = new ButtonGroup();
			if (office.chiikiKubuns.size() > 0 && chiikiKubun == 0) {
				chiikiKubun = office.chiikiKubuns.firstElement();
			}

			// There are eight buttons. Indexes 0 to 6 stand for 1級地 to 7級地, and index 7 stands for
			// その他 with value 20. All are grouped, but only those the office offers are placed.
			for (int i = 0; i < 8; i ++) {
				int kubun = i + 1;
				if (kubun == 8) {
					kubun = 20;
					chiikiKubuns[i] = new JRadioButton("その他");
				} else {
					chiikiKubuns[i] = new JRadioButton(kubun + "級地");
				}

				if (kubun == chiikiKubun) {
					chiikiKubuns[i].setSelected(true);
				}

				if (office.chiikiKubuns.contains(kubun)) {
					chiikiKubunBox.add(chiikiKubuns[i]);
				}

				chiikiKubuns[i].addActionListener(this);
				chiikiKubunGroup.add(chiikiKubuns[i]);
			}
			chiikiKubunPanel.add(chiikiKubunBox);

			if (before(2024)) {
				shokuinhaitiBox.setBorder(new TitledBorder(null, "職員配置",
						TitledBorder.LEFT, TitledBorder.TOP));

				ButtonGroup haiti33Group = new ButtonGroup();
				if (office.shokuinhaitis.size() > 0 && shokuinhaiti == 0) {
					shokuinhaiti = office.shokuinhaitis.firstElement();
				}

				if (office.houkatu == 2) {
					haiti33_0.setVisible(true);
					haiti33_1.setText("（Ⅱ）4 : 1");
					haiti33_2.setText("（Ⅲ）5 : 1");
				} else {
					haiti33_0.setVisible(false);
					haiti33_1.setText("（Ⅰ）4 : 1");
					haiti33_2.setText("（Ⅱ）5 : 1");
				}
				haiti33_1.setVisible(true);
				haiti33_2.setVisible(true);
				if (office.houkatu == 2) {
					haiti33_3.setVisible(false);
				} else {
					haiti33_3.setVisible(true);
				}

				if (office.houkatu == 0) {
					haiti33_4.setVisible(true);
				} else {
					haiti33_4.setVisible(false);
				}

				// shokuinhaiti values 0, 1, 2, 4 and 5 map to haiti33_0 through haiti33_4. The
				// value 3 has no button.
				switch (shokuinhaiti) {
				case 0:	 haiti33_0.setSelected(true); break;
				case 1:	 haiti33_1.setSelected(true); break;
				case 2:	 haiti33_2.setSelected(true); break;
				case 4:	 haiti33_3.setSelected(true); break;
				case 5:	 haiti33_4.setSelected(true); break;
				}
				haiti33_0.addActionListener(this);
				haiti33_1.addActionListener(this);
				haiti33_2.addActionListener(this);
				haiti33_3.addActionListener(this);
				haiti33_4.addActionListener(this);

				haiti33Group.add(haiti33_0);
				haiti33Group.add(haiti33_1);
				haiti33Group.add(haiti33_2);
				haiti33Group.add(haiti33_3);
				haiti33Group.add(haiti33_4);

				if (office.shokuinhaitis.contains(0)) {
					shokuinhaitiBox.add(haiti33_0);
				}
				if (office.shokuinhaitis.contains(1)) {
					shokuinhaitiBox.add(haiti33_1);
				}
				if (office.shokuinhaitis.contains(2)) {
					shokuinhaitiBox.add(haiti33_2);
				}
				if (office.shokuinhaitis.contains(4)) {
					shokuinhaitiBox.add(haiti33_3);
				}
				if (office.shokuinhaitis.contains(5)) {
					shokuinhaitiBox.add(haiti33_4);
				}
				chiikiKubunPanel.add(shokuinhaitiBox);
			}

			// 人員配置体制加算
			if (after(2024) && office.jininHaiti33s.size() > 0) {

				jininHaiti33Box.setBorder(new TitledBorder(null, "人員配置体制加算",
						TitledBorder.LEFT, TitledBorder.TOP));

				ButtonGroup jininHaiti33Group = new ButtonGroup();
				// -1 means unset. An unset value, or a value the office no longer offers, falls
				// back to the office's first option. 0 means none.
				if (office.jininHaiti33s.size() > 0	&&
						(jininHaiti33 == -1 ||
						 (jininHaiti33 > 0 && ! office.jininHaiti33s.contains(jininHaiti33)))
					) {
					jininHaiti33 = office.jininHaiti33s.firstElement();
				}

				if (office.houkatu == 2) {
					jininHaiti33_1.setText("7.5 : 1");
					jininHaiti33_2.setText("20 : 1");
				}

				switch (jininHaiti33) {
				case 1:	jininHaiti33_1.setSelected(true); break;
				case 2:	jininHaiti33_2.setSelected(true); break;
				}
				// Two check boxes serve as exclusive options that may both be cleared; clearing
				// one stores 0.
				jininHaiti33_1.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						if (jininHaiti33_1.isSelected()) {
							jininHaiti33_2.setSelected(false);
							jininHaiti33 = 1;
						} else {
							jininHaiti33 = 0;
						}
					}
				});
				jininHaiti33_2.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						if (jininHaiti33_2.isSelected()) {
							jininHaiti33_1.setSelected(false);
							jininHaiti33 = 2;
						} else {
							jininHaiti33 = 0;
						}
					}
				});

				if (office.jininHaiti33s.contains(1)) {
					jininHaiti33Box.add(Box.createHorizontalStrut(5));
					jininHaiti33Box.add(jininHaiti33_1);
				}
				if (office.jininHaiti33s.contains(2)) {
					jininHaiti33Box.add(Box.createHorizontalStrut(5));
					jininHaiti33Box.add(jininHaiti33_2);
				}

				if (office.jininHaiti33s.size() == 1) {
					jininHaiti33Box.add(Box.createHorizontalStrut(40));
				} else {
					jininHaiti33Box.add(Box.createHorizontalStrut(5));
				}

				chiikiKubunPanel.add(jininHaiti33Box);
			}

			ghPanel.add(chiikiKubunPanel);

			JPanel daikiboPanel = new JPanel();
			daikiboPanel.setLayout(
					new BoxLayout(daikiboPanel, BoxLayout.Y_AXIS));
			daikiboPanel.setBorder(new CompoundBorder(
					new TitledBorder(null, "大規模住居等減算",
							TitledBorder.LEFT, TitledBorder.TOP),
							new EmptyBorder(0,5,0,5)));

			Box daikibo0Box = new Box(BoxLayout.X_AXIS);

			if (office.houkatu == 2) {
				daikibo01.setVisible(false);
				daikibo11.setVisible(false);
			} else {
				daikibo01.setVisible(true);
				daikibo11.setVisible(true);

			}
			if (office.houkatu == 0) {
				daikibo03.setVisible(false);
				daikibo13.setVisible(false);
			} else {
				daikibo03.setVisible(true);
				daikibo13.setVisible(true);
			}

			ButtonGroup daikiboGroup = new ButtonGroup();
			switch (daikibo) {
			case 0:	daikibo00.setSelected(true); break;
			case 1:	daikibo01.setSelected(true); break;
			case 2:	daikibo02.setSelected(true); break;
			case 3:	daikibo03.setSelected(true); break;
			}
			daikibo00.addActionListener(this);
			daikibo01.addActionListener(this);
			daikibo02.addActionListener(this);
			daikibo03.addActionListener(this);
			daikiboGroup.add(daikibo00);
			daikiboGroup.add(daikibo01);
			daikiboGroup.add(daikibo02);
			daikiboGroup.add(daikibo03);
			// The "none" option is placed last in the row.
			daikibo0Box.add(daikibo01);
			daikibo0Box.add(daikibo02);
			daikibo0Box.add(daikibo03);
			daikibo0Box.add(daikibo00);
			daikiboPanel0.add(daikibo0Box);

			daikiboPanel.add(daikiboPanel0);

			if (user != null) {
				daikibo1 = user.daikibo1;
				daikibo1Cal = user.daikibo1Date;
			}
			boolean kakoDaikiboHenkou = false;
			// This is the same past-change pattern as the support category: a negative daikibo1
			// with a date freezes the current choice and resets the date for a new change.
			if (daikibo1 < 0 && daikibo1Cal != null) {
				kakoDaikiboHenkou = true;
			}
			if (daikibo1Cal == null) {
				daikibo1Cal = Calendar.getInstance();
				daikibo1Cal.set(year, month - 1, 1);
				daikibo1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(daikibo1Cal));
			}

			if (kakoDaikiboHenkou) {
				daikibo00.setEnabled(false);
				daikibo01.setEnabled(false);
				daikibo02.setEnabled(false);
				daikibo03.setEnabled(false);

				Calendar cal = daikibo1Cal;
				int dyear = cal.get(Calendar.YEAR);
				int dmonth = cal.get(Calendar.MONTH) + 1;
				int ddate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", dyear, dmonth, ddate);

				JLabel label = new JLabel(f.toString() + "に変更");
				daikibo0Box.add(label);

				daikibo1Cal = Calendar.getInstance();
				daikibo1Cal.set(year, month - 1, 1);
				daikibo1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(daikibo1Cal));
			}

			daikiboPanel1.add(daikibo1Check);
			daikiboPanel1.add(daikibo1Label0);
			daikiboPanel1.add(daikibo1Label);
			daikiboPanel1.add(daikibo1Button);
			daikibo1Check.addActionListener(this);
			daikibo1Button.addActionListener(this);

			daikiboPanel.add(daikiboPanel1);

			Box daikibo1Box = new Box(BoxLayout.X_AXIS);

			ButtonGroup daikibo1Group = new ButtonGroup();
			switch (daikibo1) {
			case 0:	daikibo10.setSelected(true); break;
			case 1:	daikibo11.setSelected(true); break;
			case 2:	daikibo12.setSelected(true); break;
			case 3:	daikibo13.setSelected(true); break;
			}
			daikibo10.addActionListener(this);
			daikibo11.addActionListener(this);
			daikibo12.addActionListener(this);
			daikibo13.addActionListener(this);
			daikibo1Group.add(daikibo10);
			daikibo1Group.add(daikibo11);
			daikibo1Group.add(daikibo12);
			daikibo1Group.add(daikibo13);
			daikibo1Box.add(daikibo11);
			daikibo1Box.add(daikibo12);
			daikibo1Box.add(daikibo13);
			daikibo1Box.add(daikibo10);
			daikiboPanel2.add(daikibo1Box);

			daikiboPanel.add(daikiboPanel2);


			if (daikibo1 >= 0) {
				daikibo1Check.setSelected(true);
				Calendar cal = daikibo1Cal;
				int dyear = cal.get(Calendar.YEAR);
				int dmonth = cal.get(Calendar.MONTH) + 1;
				int ddate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", dyear, dmonth, ddate);
				daikibo1Label.setText(f.toString());
			} else {
				daikibo1Label0.setVisible(false);
				daikibo1Label.setVisible(false);
				daikibo1Button.setVisible(false);
				daikiboPanel2.setVisible(false);
			}

			ghPanel.add(daikiboPanel);

			serviceBox.add(ghPanel);
		}

		if (office.syuruis.contains(34)) {
			if (tyoukikan) {
				tyoukikanCheck.setSelected(true);
			}
			tyoukikanCheck.addActionListener(this);
			tyoukikanPanel.add(tyoukikanCheck);
			serviceBox.add(tyoukikanPanel);
		}

		if (office.syuruis.contains(33) ||
			office.syuruis.contains(34)) {
			if (tiikiseikatu) {tiikiseikatuCheck.setSelected(true);}
			tiikiseikatuCheck.addActionListener(this);

			if (seisinsyougai) {seisinsyougaiCheck.setSelected(true);}
			seisinsyougaiCheck.addActionListener(this);

			if (kyoudokoudou) {kyoudokoudouCheck.setSelected(true);}
			kyoudokoudouCheck.addActionListener(this);

			kikanKasan334Panel.add(tiikiseikatuCheck);
			kikanKasan334Panel.add(seisinsyougaiCheck);
			kikanKasan334Panel.add(kyoudokoudouCheck);

			kikanKasan334Panel.add(kasanStartLabel0);
			kikanKasan334Panel.add(kasanStartLabel);
			kikanKasan334Panel.add(kasanStartButton);

			int sYear = kasanStartCal.get(Calendar.YEAR);
			int sMonth = kasanStartCal.get(Calendar.MONTH) + 1;
			int sDate = kasanStartCal.get(Calendar.DATE);
			Formatter f = new Formatter();
			f.format("%d-%02d-%02d", sYear, sMonth, sDate);
			kasanStartLabel.setText(f.toString());
			kasanStartButton.addActionListener(this);

			// The start-date controls appear only when one of the three kasans is on.
			if (! (tiikiseikatu || seisinsyougai || kyoudokoudou)) {
				kasanStartLabel0.setVisible(false);
				kasanStartLabel.setVisible(false);
				kasanStartButton.setVisible(false);
			}

			serviceBox.add(kikanKasan334Panel);
		}

		if (after(2021)	&&
			(office.syuruis.contains(33))) {

			if (iryouCare33 == 1) {
				iryouCare33Check.setSelected(true);
			}
			iryouCare33Check.addActionListener(this);

			if (kyoukouTaiken == 1) {
				kyoukouTaikenCheck.setSelected(true);
			}
			kyoukouTaikenCheck.addActionListener(this);

			kasan33Panel.add(iryouCare33Check);
			kasan33Panel.add(kyoukouTaikenCheck);

			serviceBox.add(kasan33Panel);
		}

		if (after(2021) && before(2024) &&
			(office.syuruis.contains(33))) {

			juudo33Panel.setLayout(new BoxLayout(juudo33Panel, BoxLayout.Y_AXIS));
			juudo33Panel.add(juudo33Panel0);

			Box juudo33Box = new Box(BoxLayout.X_AXIS);
			juudo33Box.setBorder(new CompoundBorder(new TitledBorder(null,
					"重度障害者支援加算",	TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0,5,0,5)));

			juudo33Panel0.add(juudo33Box);

			ButtonGroup juudo33Group = new ButtonGroup();
			switch (juudo33) {
			case 0:	juudo33Radio0.setSelected(true); break;
			case 1:	juudo33Radio1.setSelected(true); break;
			case 2:	juudo33Radio2.setSelected(true); break;
			}

			juudo33Radio0.addActionListener(this);
			juudo33Radio1.addActionListener(this);
			juudo33Radio2.addActionListener(this);
			juudo33Group.add(juudo33Radio0);
			juudo33Group.add(juudo33Radio1);
			juudo33Group.add(juudo33Radio2);
			juudo33Box.add(juudo33Radio1);
			juudo33Box.add(juudo33Radio2);
			juudo33Box.add(juudo33Radio0);

			if (user != null) {
				juudo33_1 = user.juudo33_1;
				juudo33_1Date = user.juudo33_1Date;
			}
			boolean kakoJuudo33Henkou = false;
			// This is the same past-change pattern, applied to juudo33_1.
			if (juudo33_1 < 0 && juudo33_1Date != null) {
				kakoJuudo33Henkou = true;
			}
			if (juudo33_1Date == null) {
				juudo33_1Date = Calendar.getInstance();
				juudo33_1Date.set(year, month - 1, 1);
				juudo33_1Date.set(Calendar.DATE,
					CalendarBox.getGetumatu(juudo33_1Date));
			}

			if (kakoJuudo33Henkou) {
				juudo33Radio0.setEnabled(false);
				juudo33Radio1.setEnabled(false);
				juudo33Radio2.setEnabled(false);

				Calendar cal = juudo33_1Date;
				int dyear = cal.get(Calendar.YEAR);
				int dmonth = cal.get(Calendar.MONTH) + 1;
				int ddate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", dyear, dmonth, ddate);

				JLabel label = new JLabel(f.toString() + "に変更");
				juudo33Box.add(label);

				juudo33_1Date = Calendar.getInstance();
				juudo33_1Date.set(year, month - 1, 1);
				juudo33_1Date.set(Calendar.DATE,
					CalendarBox.getGetumatu(juudo33_1Date));
			}

			juudo33Panel.add(juudo33Panel1);
			juudo33Panel1.add(juudo33_1Check);
			juudo33Panel1.add(juudo33_1Label0);
			juudo33Panel1.add(juudo33_1Label);
			juudo33Panel1.add(juudo33_1Button);
			juudo33_1Check.addActionListener(this);
			juudo33_1Button.addActionListener(this);

			juudo33Panel.add(juudo33Panel2);

			Box juudo33_1Box = new Box(BoxLayout.X_AXIS);

			juudo33_1Box.setBorder(new CompoundBorder(new TitledBorder(null,
					"変更後重度障害者支援加算",	TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0,5,0,5)));

			juudo33Panel2.add(juudo33_1Box);

			ButtonGroup juudo33_1Group = new ButtonGroup();
			switch (juudo33_1) {
			case 0:	juudo33_1Radio0.setSelected(true); break;
			case 1:	juudo33_1Radio1.setSelected(true); break;
			case 2:	juudo33_1Radio2.setSelected(true); break;
			}

			juudo33_1Radio0.addActionListener(this);
			juudo33_1Radio1.addActionListener(this);
			juudo33_1Radio2.addActionListener(this);
			juudo33_1Group.add(juudo33_1Radio0);
			juudo33_1Group.add(juudo33_1Radio1);
			juudo33_1Group.add(juudo33_1Radio2);
			juudo33_1Box.add(juudo33_1Radio1);
			juudo33_1Box.add(juudo33_1Radio2);
			juudo33_1Box.add(juudo33_1Radio0);

			if (juudo33_1 >= 0) {
				juudo33_1Check.setSelected(true);
				Calendar cal = juudo33_1Date;
				int dyear = cal.get(Calendar.YEAR);
				int dmonth = cal.get(Calendar.MONTH) + 1;
				int ddate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", dyear, dmonth, ddate);
				juudo33_1Label.setText(f.toString());
			} else {
				juudo33_1Label0.setVisible(false);
				juudo33_1Label.setVisible(false);
				juudo33_1Button.setVisible(false);
				juudo33Panel2.setVisible(false);
			}

			serviceBox.add(juudo33Panel);
		}

		if (after(2024) && office.syuruis.contains(33)) {

			juudo33R06Panel.add(new JLabel(" 重度障害者支援加算"));

			for (int i = 0; i < juudo33R06Checks.length; i ++) {
				juudo33R06Checks[i] = new JCheckBox();
				juudo33R06Panel.add(juudo33R06Checks[i]);
			}

			juudo33R06Checks[0].setText("Ⅰ");
			juudo33R06Checks[1].setText("Ⅱ");
			juudo33R06Checks[2].setText("中核的");

			if (syogai != 6) {
				juudo33R06Checks[0].setVisible(false);
			}
			if (syogai1 == 6) {
				juudo33R06Checks[0].setVisible(true);
			}

			// This follows the same rules as juudo22: box 0 (Ⅰ) only for category 6, the two
			// levels exclusive, and 中核的 requiring a level.
			if (juudo33R06 > 0) {
				if ((syogai == 6 || syogai1 == 6) && juudo33R06_2 == 0) {
					juudo33R06Checks[0].setSelected(true);
				} else {
					juudo33R06Checks[1].setSelected(true);
				}
			}
			if (juudo33R06 == 2) {
				juudo33R06Checks[2].setSelected(true);
			}

			juudo33R06Checks[0].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (juudo33R06Checks[0].isSelected()) {
						if (juudo33R06Checks[2].isSelected()) {
							juudo33R06 = 2;
						} else {
							juudo33R06 = 1;
						}
						juudo33R06_2 = 0;
						juudo33R06Checks[1].setSelected(false);
					} else {
						juudo33R06 = 0;
						juudo33R06_2 = 0;
						juudo33R06Checks[2].setSelected(false);
					}

					juudo33R06Label0.setVisible(juudo33R06 > 0);
					juudo33R06Label.setVisible(juudo33R06 > 0);
					juudo33R06Button.setVisible(juudo33R06 > 0);
				}
			});

			juudo33R06Checks[1].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (juudo33R06Checks[1].isSelected()) {
						if (juudo33R06Checks[2].isSelected()) {
							juudo33R06 = 2;
						} else {
							juudo33R06 = 1;
						}
						if (juudo33R06Checks[0].isVisible()) {
							juudo33R06_2 = 1;
						}
						juudo33R06Checks[0].setSelected(false);
					} else {
						juudo33R06 = 0;
						juudo33R06_2 = 0;
						juudo33R06Checks[2].setSelected(false);
					}

					juudo33R06Label0.setVisible(juudo33R06 > 0);
					juudo33R06Label.setVisible(juudo33R06 > 0);
					juudo33R06Button.setVisible(juudo33R06 > 0);
				}
			});

			juudo33R06Checks[2].addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (juudo33R06Checks[2].isSelected()) {
						juudo33R06 = 2;

						if ((syogai == 6 || syogai1 == 6) && juudo33R06_2 == 0) {
							juudo33R06Checks[0].setSelected(true);
						} else {
							juudo33R06Checks[1].setSelected(true);
						}

					} else {
						juudo33R06 = 1;
					}

					juudo33R06Label0.setVisible(juudo33R06 > 0);
					juudo33R06Label.setVisible(juudo33R06 > 0);
					juudo33R06Button.setVisible(juudo33R06 > 0);
				}
			});

			juudo33R06Label0.setVisible(juudo33R06 > 0);
			juudo33R06Label.setVisible(juudo33R06 > 0);
			if (juudo33R06Date == null) {
				juudo33R06Date = calClone(serviceStartCal);
			}

			int jYear = juudo33R06Date.get(Calendar.YEAR);
			int jMonth = juudo33R06Date.get(Calendar.MONTH) + 1;
			int jDate = juudo33R06Date.get(Calendar.DATE);

			Formatter f = new Formatter();
			f.format("%d-%02d-%02d", jYear, jMonth, jDate);
			juudo33R06Label.setText(f.toString());

			juudo33R06Panel.add(juudo33R06Label0);
			juudo33R06Panel.add(juudo33R06Label);
			juudo33R06Button.setVisible(juudo33R06 > 0);

			// Like the juudo22 button, this binds the Calendar object held now.
			juudo33R06Button.addActionListener(new ActionListener() {
				final Calendar cal = juudo33R06Date;
				final JLabel label = juudo33R06Label;

				@Override
				public void actionPerformed(ActionEvent ev) {
					showDateSelectDialog(cal, label);
				}
			});
			juudo33R06Panel.add(juudo33R06Button);

			serviceBox.add(juudo33R06Panel);
		}


		if (before(2021) && office.syuruis.contains(33)) {

			for (int i = 0; i < 11; i ++) {
				yakanCheck1s[i] = new JCheckBox();
				yakanCheck2s[i] = new JCheckBox();
				yakanCheck1s[i].setVisible(false);
				yakanCheck2s[i].setVisible(false);
				yakanCheck1s[i].addActionListener(this);
				yakanCheck2s[i].addActionListener(this);

				yakanCheck11s[i] = new JCheckBox();
				yakanCheck11s[i].setVisible(false);
				yakanCheck11s[i].addActionListener(this);
				yakanPanel.add(yakanCheck1s[i]);
			}
			for (int i = 0; i < 11; i ++) {
				yakanPanel.add(yakanCheck2s[i]);
			}

			yakanCheck3.setVisible(false);
			yakanCheck3.addActionListener(this);
			yakanPanel.add(yakanCheck3);

			yakanCheck1s[0].setText("夜間支援等体制加算Ⅰ ～2人");
			yakanCheck1s[1].setText("夜間支援等体制加算Ⅰ 3人");
			yakanCheck1s[2].setText("夜間支援等体制加算Ⅰ 4人");
			yakanCheck1s[3].setText("夜間支援等体制加算Ⅰ 5人");
			yakanCheck1s[4].setText("夜間支援等体制加算Ⅰ 6人");
			yakanCheck1s[5].setText("夜間支援等体制加算Ⅰ 7人");
			yakanCheck1s[6].setText("夜間支援等体制加算Ⅰ 8～10人");
			yakanCheck1s[7].setText("夜間支援等体制加算Ⅰ 11～13人");
			yakanCheck1s[8].setText("夜間支援等体制加算Ⅰ 14～16人");
			yakanCheck1s[9].setText("夜間支援等体制加算Ⅰ 17～20人");
			yakanCheck1s[10].setText("夜間支援等体制加算Ⅰ 21～30人");

			yakanCheck11s[0].setText("夜間支援等体制加算Ⅰ ～2人");
			yakanCheck11s[1].setText("夜間支援等体制加算Ⅰ 3人");
			yakanCheck11s[2].setText("夜間支援等体制加算Ⅰ 4人");
			yakanCheck11s[3].setText("夜間支援等体制加算Ⅰ 5人");
			yakanCheck11s[4].setText("夜間支援等体制加算Ⅰ 6人");
			yakanCheck11s[5].setText("夜間支援等体制加算Ⅰ 7人");
			yakanCheck11s[6].setText("夜間支援等体制加算Ⅰ 8～10人");
			yakanCheck11s[7].setText("夜間支援等体制加算Ⅰ 11～13人");
			yakanCheck11s[8].setText("夜間支援等体制加算Ⅰ 14～16人");
			yakanCheck11s[9].setText("夜間支援等体制加算Ⅰ 17～20人");
			yakanCheck11s[10].setText("夜間支援等体制加算Ⅰ 21～30人");

			yakanCheck2s[2].setText("夜間支援等体制加算Ⅱ ～4人");
			yakanCheck2s[3].setText("夜間支援等体制加算Ⅱ 5人");
			yakanCheck2s[4].setText("夜間支援等体制加算Ⅱ 6人");
			yakanCheck2s[5].setText("夜間支援等体制加算Ⅱ 7人");
			yakanCheck2s[6].setText("夜間支援等体制加算Ⅱ 8～10人");
			yakanCheck2s[7].setText("夜間支援等体制加算Ⅱ 11～13人");
			yakanCheck2s[8].setText("夜間支援等体制加算Ⅱ 14～16人");
			yakanCheck2s[9].setText("夜間支援等体制加算Ⅱ 17～20人");
			yakanCheck2s[10].setText("夜間支援等体制加算Ⅱ 21～30人");

			// Each office kasan maps to a fixed box. 335620+i goes to Ⅰ box i + 2 (both rows),
			// 335630+i to Ⅱ box i + 2, 335641 and 335642 to Ⅰ boxes 0 and 1, and 335640 to
			// yakanCheck3. Boxes without a matching code stay hidden, and Ⅱ boxes 0 and 1 never
			// get a label.
			for (int i = 0; i < 9; i ++) {
				int code = 335620 + i;
				if (office.kasans.contains(code)) {
					JCheckBox check;
					check = yakanCheck1s[i + 2];
					check.setVisible(true);
					if (yakan1 && yakanCode1 == code) {
						check.setSelected(true);
					}
					check = yakanCheck11s[i + 2];
					check.setVisible(true);
					if (yakan1 && yakanCode11 == code) {
						check.setSelected(true);
					}
				}
				code = 335630 + i;
				if (office.kasans.contains(code)) {
					JCheckBox check = yakanCheck2s[i + 2];
					check.setVisible(true);
					if (yakan2 && yakanCode2 == code) {
						check.setSelected(true);
					}
				}
			}
			for (int i = 0; i < 2; i ++) {
				int code = 335641 + i;
				if (office.kasans.contains(code)) {
					JCheckBox check;
					check = yakanCheck1s[i];
					check.setVisible(true);
					if (yakan1 && yakanCode1 == code) {
						check.setSelected(true);
					}
					check = yakanCheck11s[i];
					check.setVisible(true);
					if (yakan1 && yakanCode11 == code) {
						check.setSelected(true);
					}
				}
			}
			if (office.kasans.contains(335640)) {
				yakanCheck3.setVisible(true);
				if (yakan3) {
					yakanCheck3.setSelected(true);
				}
			}

			serviceBox.add(yakanPanel);

			if (user != null) {
				yakanCode11 = user.yakanCode11;
				yakan11Cal = user.yakanCode11Date;
			}
			boolean kakoYakan1Henkou = false;
			// This is the same past-change pattern: a negative yakanCode11 with a date freezes the
			// current Ⅰ boxes.
			if (yakanCode11 < 0 && yakan11Cal != null) {
				kakoYakan1Henkou = true;
			}
			if (yakan11Cal == null) {
				yakan11Cal = Calendar.getInstance();
				yakan11Cal.set(year, month - 1, 1);
				yakan11Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(yakan11Cal));
			}

			if (kakoYakan1Henkou) {
				for (int i = 0; i < 11; i ++) {
					JCheckBox check = yakanCheck1s[i];
					check.setEnabled(false);
				}

				Calendar cal = yakan11Cal;
				int yyear = cal.get(Calendar.YEAR);
				int ymonth = cal.get(Calendar.MONTH) + 1;
				int ydate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", yyear, ymonth, ydate);

				JLabel label = new JLabel(
						f.toString() + "に夜間支援等体制加算Ⅰを変更");
				yakanPanel.add(label);

				yakan11Cal = Calendar.getInstance();
				yakan11Cal.set(year, month - 1, 1);
				yakan11Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(yakan11Cal));
			}

			if (office.isYakan1()) {
				yakanPanel1.add(yakan11Check);
				yakanPanel1.add(yakan11Label0);
				yakanPanel1.add(yakan11Label);
				yakanPanel1.add(yakan11Button);
				yakan11Check.addActionListener(this);
				yakan11Button.addActionListener(this);

				serviceBox.add(yakanPanel1);
			}

			Box yakan11Box = new Box(BoxLayout.X_AXIS);
			yakan11Box.setBorder(new CompoundBorder(new TitledBorder(null,
					"変更後夜間支援等体制加算Ⅰ",	TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0,5,0,5)));

			for (int i = 0; i < 11; i ++) {
				yakan11Box.add(yakanCheck11s[i]);
			}

			yakanPanel2.add(yakan11Box);

			serviceBox.add(yakanPanel2);

			if (yakanCode11 >= 0) {
				yakan11Check.setSelected(true);
				Calendar cal = yakan11Cal;
				int yyear = cal.get(Calendar.YEAR);
				int ymonth = cal.get(Calendar.MONTH) + 1;
				int ydate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", yyear, ymonth, ydate);
				yakan11Label.setText(f.toString());
			} else {
				yakan11Label0.setVisible(false);
				yakan11Label.setVisible(false);
				yakan11Button.setVisible(false);
				yakanPanel2.setVisible(false);
			}
		}

		if (office.syuruis.contains(45)) {
			if (hikoyou) {
				hikoyouCheck.setSelected(true);
			}
			hikoyouCheck.addActionListener(this);
			hikoyouPanel.add(hikoyouCheck);
			serviceBox.add(hikoyouPanel);
		}

		if (office.syuruis.contains(52)) {
			ButtonGroup keikakuGroup = new ButtonGroup();
			kyotaku1.addActionListener(this);
			kyotaku2.addActionListener(this);
			kaigoyobou.addActionListener(this);
			gensannasi.addActionListener(this);
			keikakuGroup.add(kyotaku1);
			keikakuGroup.add(kyotaku2);
			keikakuGroup.add(kaigoyobou);
			keikakuGroup.add(gensannasi);
			keikakuPanel.add(kyotaku1);
			keikakuPanel.add(kyotaku2);
			keikakuPanel.add(kaigoyobou);
			keikakuPanel.add(gensannasi);

			serviceBox.add(keikakuPanel);

			if (user != null) {
				if (user.keikaku) {
					check52.setSelected(true);
					keikakuPanel.setVisible(true);
				} else {
					check52.setSelected(false);
					keikakuPanel.setVisible(false);
				}
				switch (user.keikakuGensan) {
				case 0: gensannasi.setSelected(true); break;
				case 1: kyotaku1.setSelected(true); break;
				case 2: kyotaku2.setSelected(true); break;
				case 3: kaigoyobou.setSelected(true); break;
				}
			} else {
				// A new user of an office that offers only 52 starts with 52 ticked and the plan
				// panel open.
				if (office.syuruis.contains(52) &&
						office.syuruis.size() == 1) {
					check52.setSelected(true);
					keikakuPanel.setVisible(true);
				} else {
					check52.setSelected(false);
					keikakuPanel.setVisible(false);
				}
			}
		}

		if (office.syuruis.contains(55)) {
			serviceBox.add(keikakuPanel);
			if (user != null) {
				if (user.keikaku) {
					radio55.setSelected(true);
					keikakuPanel.setVisible(true);
				} else {
					keikakuPanel.setVisible(false);
				}
			} else {
				if (office.syuruis.contains(55) &&
						office.syuruis.size() == 1) {
					radio55.setSelected(true);
					keikakuPanel.setVisible(true);
				} else {
					keikakuPanel.setVisible(false);
				}
			}
		}

		serviceBox.add(kasanPanel);

		if (before(2024) && (office.syuruis.contains(61) ||
				office.syuruis.contains(63))) {
			kasanPanel.add(tokubetusienCheck);
			tokubetusienCheck.addActionListener(this);

			tokubetusienCheck.setVisible(false);
			if (code == 61) {
				if (office.tokubetusien61 > 0) {
					tokubetusienCheck.setVisible(true);
					if (tokubetusien) {
						tokubetusienCheck.setSelected(true);
					}
				}
			}
			if (code == 63 || code1 == 63) {
				if (office.tokubetusien63 > 0) {
					tokubetusienCheck.setVisible(true);
					if (tokubetusien) {
						tokubetusienCheck.setSelected(true);
					}
				}
			}
		}

		if (before(2018) && (office.syuruis.contains(61) ||
				office.syuruis.contains(63))) {
			// The fiscal year starts in April, so 2017/3 belongs to 2016. nendo - 1988 gives the
			// Heisei year; for example, 2016 gives H28.
			int nendo = year;
			if (month < 4) {
				nendo = year - 1;
			}
			kankeiKikanRenkei1Check.setText(
					"(H" + (nendo - 1988) + "年度)" +
					"関係機関連携加算(Ⅰ)");
			kankeiKikanRenkei1Check.addActionListener(this);
			kankeiKikanRenkei1Button.addActionListener(this);

			kankeiKikanRenkeiPanel.add(kankeiKikanRenkei1Check);
			kankeiKikanRenkeiPanel.add(kankeiKikanRenkei1Label);
			kankeiKikanRenkeiPanel.add(kankeiKikanRenkei1Button);

			kankeiKikanRenkei2Check.setText(
					"(H" + (nendo - 1988) + "年度)" +
					"関係機関連携加算(Ⅱ)");
			kankeiKikanRenkei2Check.addActionListener(this);
			kankeiKikanRenkei2Button.addActionListener(this);

			kankeiKikanRenkeiPanel.add(kankeiKikanRenkei2Check);
			kankeiKikanRenkeiPanel.add(kankeiKikanRenkei2Label);
			kankeiKikanRenkeiPanel.add(kankeiKikanRenkei2Button);

			if (user != null) {
				if (user.kankeiKikanRenkei1Date != null) {
					kankeiKikanRenkei1Check.setSelected(true);
					int kYear = kankeiKikanRenkei1Cal.get(Calendar.YEAR);
					int kMonth = kankeiKikanRenkei1Cal.get(Calendar.MONTH) + 1;
					int kDate = kankeiKikanRenkei1Cal.get(Calendar.DATE);

					Formatter f = new Formatter();
					f.format("%d-%02d-%02d", kYear, kMonth, kDate);
					kankeiKikanRenkei1Label.setText(f.toString());
				}

				if (user.kankeiKikanRenkei2Date != null) {
					kankeiKikanRenkei2Check.setSelected(true);
					int kYear = kankeiKikanRenkei2Cal.get(Calendar.YEAR);
					int kMonth = kankeiKikanRenkei2Cal.get(Calendar.MONTH) + 1;
					int kDate = kankeiKikanRenkei2Cal.get(Calendar.DATE);

					Formatter f = new Formatter();
					f.format("%d-%02d-%02d", kYear, kMonth, kDate);
					kankeiKikanRenkei2Label.setText(f.toString());
				}
			}

			if (! kankeiKikanRenkei1Check.isSelected()) {
				kankeiKikanRenkei1Button.setVisible(false);
			}
			if (! kankeiKikanRenkei2Check.isSelected()) {
				kankeiKikanRenkei2Button.setVisible(false);
			}

			serviceBox.add(kankeiKikanRenkeiPanel);

		}

		if (after(2024) && (office.syuruis.contains(61) ||
				office.syuruis.contains(63))) {
			if (office.center61) {
				ButtonGroup naijiGroup = new ButtonGroup();

				kasanPanel.add(new JLabel("人工内耳装用児支援加算"));
				// naiji holds the chosen index. Option 0 is placed last, after the other options.
				for (int i = 0; i < naijiRadios.length; i ++) {
					final int idx = i;

					naijiRadios[i] = new JRadioButton(naijiLabels[i]);
					final JRadioButton radio = naijiRadios[i];
					radio.setSelected(naiji == i);
					naijiGroup.add(radio);
					if (i > 0) {
						kasanPanel.add(radio);
					}
					radio.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							naiji = idx;
						}
					});
				}
				kasanPanel.add(naijiRadios[0]);
			} else {
				kasanPanel.add(naijiCheck);
			}
			kasanPanel.add(sityoukakuCheck);

			if (code == 64 || code == 65) {
				naijiCheck.setVisible(false);
				sityoukakuCheck.setVisible(false);
			}

			// naiji > 0 ticks the single box, and clicking it writes 1 or 0.
			naijiCheck.setSelected(naiji > 0);
			naijiCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (naijiCheck.isSelected()) {
						naiji = 1;
					} else {
						naiji = 0;
					}
				}
			});

			sityoukakuCheck.setSelected(sityoukaku == 1);
			sityoukakuCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (sityoukakuCheck.isSelected()) {
						sityoukaku = 1;
					} else {
						sityoukaku = 0;
					}
				}
			});
		}

		if (after(2021) &&
				(office.syuruis.contains(61) ||
						office.syuruis.contains(63)	)) {
			serviceBox.add(kobetuSupportPanel);
			serviceBox.add(kobetuSupportUpdatePanel);
			serviceBox.add(kobetuSupportPanel1);

			if (code == 64 || code == 65) {
				kobetuSupportPanel.setVisible(false);
				kobetuSupportUpdatePanel.setVisible(false);
				kobetuSupportPanel1.setVisible(false);
			}

			kobetuSupportChecks = new KobetuSupportChecks(
					this, kobetuSupport, kobetuSupportPanel);
			kobetuSupportChecks1 = new KobetuSupportChecks(
					this, kobetuSupport1, kobetuSupportPanel1);

			kobetuSupportChecks.setVisibleButtons();
			kobetuSupportChecks1.setVisibleButtons();

			boolean kakoHenkou = false;
			// This is the same past-change pattern for individual support: the current checks are
			// frozen and the date is reset.
			if (kobetuSupport1Cal != null && kobetuSupport1 < 0) {
				kakoHenkou = true;
			}
			if (kobetuSupport1Cal == null) {
				kobetuSupport1Cal = Calendar.getInstance();
				kobetuSupport1Cal.set(year, month - 1, 1);
				kobetuSupport1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(kobetuSupport1Cal));
			}

			if (kakoHenkou) {
				kobetuSupportChecks.setEnabled(false);
				Calendar cal = kobetuSupport1Cal;
				int theYear = cal.get(Calendar.YEAR);
				int theMonth = cal.get(Calendar.MONTH) + 1;
				int theDate = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", theYear, theMonth, theDate);

				JLabel label = new JLabel(f.toString() + "に変更");
				kobetuSupportPanel.add(label);

				kobetuSupport1Cal = Calendar.getInstance();
				kobetuSupport1Cal.set(year, month - 1, 1);
				kobetuSupport1Cal.set(Calendar.DATE,
					CalendarBox.getGetumatu(kobetuSupport1Cal));
			}

			kobetuSupportUpdatePanel.add(kobetuSupportUpdateCheck);
			kobetuSupportUpdatePanel.add(kobetuSupportUpdateLabel0);
			kobetuSupportUpdatePanel.add(kobetuSupportUpdateLabel);
			kobetuSupportUpdatePanel.add(kobetuSupportUpdateButton);
			kobetuSupportUpdateCheck.addActionListener(this);
			kobetuSupportUpdateButton.addActionListener(this);

			if (kobetuSupport1 >= 0) {
				kobetuSupportUpdateCheck.setSelected(true);
				Calendar cal = kobetuSupport1Cal;
				int y = cal.get(Calendar.YEAR);
				int m = cal.get(Calendar.MONTH) + 1;
				int d = cal.get(Calendar.DATE);

				Formatter f = new Formatter();
				f.format("%d-%02d-%02d", y, m, d);
				kobetuSupportUpdateLabel.setText(f.toString());
			} else {
				kobetuSupportUpdateLabel0.setVisible(false);
				kobetuSupportUpdateLabel.setVisible(false);
				kobetuSupportUpdateButton.setVisible(false);
				kobetuSupportPanel1.setVisible(false);
				kobetuSupportUpdateLabel.setText("");
			}
		}

		if (after(2018) && before(2024) &&
				(office.syuruis.contains(61) ||
				 office.syuruis.contains(63))) {
			kasanH30Check.setText("強度行動障害児支援加算");
			kasanH30Check.addActionListener(this);
			kasanH30Check.setSelected(kasanH30);
			kasanPanel.add(kasanH30Check);
		}

		if (after(2024) && (office.syuruis.contains(61) ||
				office.syuruis.contains(63))) {
			kyoudokoudouJidouPanel.add(new JLabel(" 強度行動障害児支援加算"));

			for (int i = 0; i < 3; i ++) {
				final int value = i;

				kyoudokoudouJidouRadios[i] = new JRadioButton();
				kyoudokoudouJidouRadios[i].addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						kyoudokoudouJidou = value;
						kyoudokoudouJidouLabel0.setVisible(value > 0);
						kyoudokoudouJidouLabel.setVisible(value > 0);
						kyoudokoudouJidouButton.setVisible(value > 0);
						kyoudokoudouJidouEndCheck.setVisible(value > 0);
						kyoudokoudouJidouEndLabel.setVisible(value > 0);
						kyoudokoudouJidouEndButton.setVisible(value > 0);
						if (value > 0) {
							calCheckChanged(
									kyoudokoudouJidouEndDate,
									kyoudokoudouJidouEndCheck,
									kyoudokoudouJidouEndLabel,
									kyoudokoudouJidouEndButton);
						}
					}
				});
			}

			kyoudokoudouJidouRadios[1].setText("Ⅰ");
			kyoudokoudouJidouRadios[2].setText("Ⅱ");
			kyoudokoudouJidouRadios[0].setText("なし");

			// -1 is shown as none. The stored value stays -1 until a radio is clicked.
			int idx = kyoudokoudouJidou;
			if (idx == -1) {
				idx = 0;
			}
			kyoudokoudouJidouRadios[idx].setSelected(true);

			ButtonGroup kyoudokoudouJidouGroup = new ButtonGroup();
			kyoudokoudouJidouGroup.add(kyoudokoudouJidouRadios[1]);
			kyoudokoudouJidouGroup.add(kyoudokoudouJidouRadios[2]);
			kyoudokoudouJidouGroup.add(kyoudokoudouJidouRadios[0]);
			kyoudokoudouJidouPanel.add(kyoudokoudouJidouRadios[1]);
			kyoudokoudouJidouPanel.add(kyoudokoudouJidouRadios[2]);
			kyoudokoudouJidouPanel.add(kyoudokoudouJidouRadios[0]);

			kyoudokoudouJidouLabel0.setVisible(kyoudokoudouJidou > 0);
			kyoudokoudouJidouLabel.setVisible(kyoudokoudouJidou > 0);
			if (kyoudokoudouJidouDate == null) {
				kyoudokoudouJidouDate = calClone(serviceStartCal);
			}

			int jYear = kyoudokoudouJidouDate.get(Calendar.YEAR);
			int jMonth = kyoudokoudouJidouDate.get(Calendar.MONTH) + 1;
			int jDate = kyoudokoudouJidouDate.get(Calendar.DATE);

			Formatter f = new Formatter();
			f.format("%d-%02d-%02d", jYear, jMonth, jDate);
			kyoudokoudouJidouLabel.setText(f.toString());

			kyoudokoudouJidouPanel.add(kyoudokoudouJidouLabel0);
			kyoudokoudouJidouPanel.add(kyoudokoudouJidouLabel);
			kyoudokoudouJidouButton.setVisible(kyoudokoudouJidou > 0);

			kyoudokoudouJidouButton.addActionListener(new ActionListener() {
				final Calendar cal = kyoudokoudouJidouDate;
				final JLabel label = kyoudokoudouJidouLabel;

				@Override
				public void actionPerformed(ActionEvent ev) {
					showDateSelectDialog(cal, label);
				}
			});
			kyoudokoudouJidouPanel.add(kyoudokoudouJidouButton);

			kyoudokoudouJidouPanel.add(kyoudokoudouJidouEndCheck);
			kyoudokoudouJidouPanel.add(kyoudokoudouJidouEndLabel);
			kyoudokoudouJidouPanel.add(kyoudokoudouJidouEndButton);

			// A stored end date ticks the end box. Otherwise the default is the displayed month's
			// end day, and the box is left unticked.
			if (kyoudokoudouJidouEndDate == null) {
				kyoudokoudouJidouEndDate = Calendar.getInstance();
				kyoudokoudouJidouEndDate.clear();
				kyoudokoudouJidouEndDate.set(year, month - 1, 1);
				kyoudokoudouJidouEndDate.set(Calendar.DATE,
					CalendarBox.getGetumatu(kyoudokoudouJidouEndDate));
			} else {
				kyoudokoudouJidouEndCheck.setSelected(true);
			}
			calCheckChanged(
					kyoudokoudouJidouEndDate,
					kyoudokoudouJidouEndCheck,
					kyoudokoudouJidouEndLabel,
					kyoudokoudouJidouEndButton);


			kyoudokoudouJidouEndCheck.addActionListener(new ActionListener() {
				final Calendar cal = kyoudokoudouJidouEndDate;
				final JCheckBox check = kyoudokoudouJidouEndCheck;
				final JLabel label = kyoudokoudouJidouEndLabel;
				final JButton button = kyoudokoudouJidouEndButton;

				@Override
				public void actionPerformed(ActionEvent ev) {
					calCheckChanged(cal, check, label, button);
				}
			});

			kyoudokoudouJidouEndButton.addActionListener(new ActionListener() {
				final Calendar cal = kyoudokoudouJidouEndDate;
				final JLabel label = kyoudokoudouJidouEndLabel;

				@Override
				public void actionPerformed(ActionEvent ev) {
					showDateSelectDialog(cal, label);
				}
			});

			serviceBox.add(kyoudokoudouJidouPanel);
		}

		if (office.isMultiUnit() && before(2024) &&
				(office.syuruis.contains(61) || office.syuruis.contains(63))) {
			JPanel multiUnitPanel = new JPanel(
					new FlowLayout(FlowLayout.LEFT, 10, 0));

			serviceBox.add(multiUnitPanel);
			multiUnitPanel.add(new JLabel("児童指導員等加配加算"));

			if (office.isMultiUnitHigotoSyurui()) {

				multiUnitPanel.add(senmoninCheck3);
				multiUnitPanel.add(jidouinCheck3);
				multiUnitPanel.add(sidouinCheck3);

				// 0 means not yet set: the office value is taken, and if that is also 0, -1 is
				// stored for none. The single-choice values 1, 2 and 3 are then turned into the
				// bit flags 4, 8 and 16 used by the check boxes.
				if (sidouinkahai63_1 == 0) {
					sidouinkahai63_1 = office.sidouinkahai63_1;
					if (sidouinkahai63_1 == 0) {
						sidouinkahai63_1 = -1;
					}
				}
				if (sidouinkahai63_1 == 1) {sidouinkahai63_1 = 4;}
				if (sidouinkahai63_1 == 2) {sidouinkahai63_1 = 8;}
				if (sidouinkahai63_1 == 3) {sidouinkahai63_1 = 16;}

				if ((sidouinkahai63_1 & 4) == 4) {
					jidouinCheck3.setSelected(true);
				}
				if ((sidouinkahai63_1 & 8) == 8) {
					sidouinCheck3.setSelected(true);
				}
				if ((sidouinkahai63_1 & 16) == 16) {
					senmoninCheck3.setSelected(true);
				}

				if (office.sidouinkahai63_1 == 0) {
					multiUnitPanel.setVisible(false);
				}

				// An office value below 4 names a single option, while 4 and above is a mask of 4,
				// 8 and 16. For example, 12 (4 | 8) shows jidouinCheck3 and sidouinCheck3. Ticks
				// on options the office does not offer are removed.
				if (office.sidouinkahai63_1 < 4) {
					jidouinCheck3.setVisible(false);
					sidouinCheck3.setVisible(false);
					senmoninCheck3.setVisible(false);

					switch (office.sidouinkahai63_1) {
					case 1: jidouinCheck3.setVisible(true); break;
					case 2: sidouinCheck3.setVisible(true); break;
					case 3: senmoninCheck3.setVisible(true); break;
					}
				} else {
					if ((office.sidouinkahai63_1 & 4) != 4) {
						jidouinCheck3.setVisible(false);
						jidouinCheck3.setSelected(false);
					}
					if ((office.sidouinkahai63_1 & 8) != 8) {
						sidouinCheck3.setVisible(false);
						sidouinCheck3.setSelected(false);
					}
					if ((office.sidouinkahai63_1 & 16) != 16) {
						senmoninCheck3.setVisible(false);
						senmoninCheck3.setSelected(false);
					}
				}

			} else {
				ButtonGroup sidouinGroup3 = new ButtonGroup();
				JRadioButton senmoninRadio3 = new JRadioButton("(1)専門職員");
				JRadioButton jidouinRadio3 = new JRadioButton("(2)児童指導員等");
				JRadioButton sidouinRadio3 = new JRadioButton("(3)その他");
				JRadioButton nasiRadio3 = new JRadioButton("なし");
				sidouinGroup3.add(senmoninRadio3);
				sidouinGroup3.add(jidouinRadio3);
				sidouinGroup3.add(sidouinRadio3);
				sidouinGroup3.add(nasiRadio3);

				senmoninRadio3.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						sidouinkahai63_1 = 3;
					}
				});

				jidouinRadio3.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						sidouinkahai63_1 = 1;
					}
				});

				sidouinRadio3.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						sidouinkahai63_1 = 2;
					}
				});

				nasiRadio3.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						sidouinkahai63_1 = -1;
					}
				});

				multiUnitPanel.add(senmoninRadio3);
				multiUnitPanel.add(jidouinRadio3);
				multiUnitPanel.add(sidouinRadio3);
				multiUnitPanel.add(nasiRadio3);

				if (office.sidouinkahai63_1 == 0) {
					multiUnitPanel.setVisible(false);
				}

				if (office.sidouinkahai63_1 < 4) {
					jidouinRadio3.setVisible(false);
					sidouinRadio3.setVisible(false);
					senmoninRadio3.setVisible(false);

					switch (office.sidouinkahai63_1) {
					case 1: jidouinRadio3.setVisible(true); break;
					case 2: sidouinRadio3.setVisible(true); break;
					case 3: senmoninRadio3.setVisible(true); break;
					}
				} else {
					if ((office.sidouinkahai63_1 & 4) != 4) {
						jidouinRadio3.setVisible(false);
					}
					if ((office.sidouinkahai63_1 & 8) != 8) {
						sidouinRadio3.setVisible(false);
					}
					if ((office.sidouinkahai63_1 & 16) != 16) {
						senmoninRadio3.setVisible(false);
					}
				}

				// The radio form keeps the values 1, 2 and 3, so an office value made of a single
				// flag is converted back. A combined mask matches no case and selects なし.
				if (sidouinkahai63_1 == 0) {
					sidouinkahai63_1 = office.sidouinkahai63_1;
					if (sidouinkahai63_1 == 0) {
						sidouinkahai63_1 = -1;
					}

					switch (sidouinkahai63_1) {
					case 4:	 sidouinkahai63_1 = 1; break;
					case 8:  sidouinkahai63_1 = 2; break;
					case 16: sidouinkahai63_1 = 3; break;
					}
				}

				switch (sidouinkahai63_1) {
				case 1: jidouinRadio3.setSelected(true); break;
				case 2: sidouinRadio3.setSelected(true); break;
				case 3: senmoninRadio3.setSelected(true); break;
				default: nasiRadio3.setSelected(true); break;
				}
			}

			JPanel multiUnitPanel2 = new JPanel(
					new FlowLayout(FlowLayout.LEFT, 10, 0));
			serviceBox.add(multiUnitPanel2);

			final JCheckBox sidouinkahai63_2Check = new JCheckBox("専門的支援加算");

			multiUnitPanel2.add(sidouinkahai63_2Check);

			sidouinkahai63_2Check.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (sidouinkahai63_2Check.isSelected()) {
						sidouinkahai63_2 = 3;
					} else {
						sidouinkahai63_2 = -1;
					}
				}
			});

			// sidouinkahai63_2 values: 3 ticked, -1 cleared, and 0 unset, which is replaced by the
			// office value.
			if (sidouinkahai63_2 == 0) {
				sidouinkahai63_2 = office.sidouinkahai63_2;
				if (sidouinkahai63_2 == 0) {
					sidouinkahai63_2 = -1;
				}
			}

			// The panel is hidden unless the office value is at least 3.
			if (office.sidouinkahai63_2 < 3) {
				multiUnitPanel2.setVisible(false);
			}

			if (sidouinkahai63_2 == 3) {
				sidouinkahai63_2Check.setSelected(true);
			} else {
				sidouinkahai63_2Check.setSelected(false);
			}
		}

		if (after(2024) &&
				(office.syuruis.contains(61) || office.syuruis.contains(63))) {

			multiUnitPanel61.setBorder(new TitledBorder(null, "(児発)",
					TitledBorder.LEFT, TitledBorder.TOP));
			multiUnitPanel63.setBorder(new TitledBorder(null, "(放デイ)",
					TitledBorder.LEFT, TitledBorder.TOP));

			serviceBox.add(multiUnitPanel61);
			serviceBox.add(multiUnitPanel63);

			multiUnitPanel61.setVisible(false);
			multiUnitPanel63.setVisible(false);

			Box box61 = new Box(BoxLayout.Y_AXIS);
			Box box63 = new Box(BoxLayout.Y_AXIS);

			multiUnitPanel61.add(box61);
			multiUnitPanel63.add(box63);

			JPanel sidouin61Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			JPanel sidouin63Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			sidouin61Panel.add(new JLabel(" 児童指導員等加配加算"));
			sidouin63Panel.add(new JLabel(" 児童指導員等加配加算"));

			JCheckBox sidouin61Checks[] = new JCheckBox[5];
			JCheckBox sidouin63Checks[] = new JCheckBox[5];

			String labels[] = {
					"常勤専従 5年以上", "常勤専従 5年未満",
					"常勤換算 5年以上", "常勤換算 5年未満",
					"その他"};

			// An office value of 0 hides the panel and stores 0. Otherwise a user value of 0 means
			// unset and takes the office mask, and -1 means explicitly none and becomes an empty
			// mask.
			if (office.sidouin61 == 0) {
				sidouin61Panel.setVisible(false);
				sidouinkahai61_1 = 0;
			} else {
				if (sidouinkahai61_1 == 0) {
					sidouinkahai61_1 = office.sidouin61;
				} else if (sidouinkahai61_1 == -1) {
					sidouinkahai61_1 = 0;
				}
			}

			if (office.sidouin63 == 0) {
				sidouin63Panel.setVisible(false);
				sidouinkahai63_1 = 0;
			} else {
				if (sidouinkahai63_1 == 0) {
					sidouinkahai63_1 = office.sidouin63;
				} else if (sidouinkahai63_1 == -1) {
					sidouinkahai63_1 = 0;
				}
			}

			for (int i = 0; i < 5; i ++) {
				sidouin61Checks[i] = new JCheckBox("(" + (i + 1) + ")" + labels[i]);
				sidouin63Checks[i] = new JCheckBox("(" + (i + 1) + ")" + labels[i]);

				final int idx = i;
				// 区分ごとにビットで保持
				final int bit = 1 << idx;

				final JCheckBox check61 = sidouin61Checks[i];
				final JCheckBox check63 = sidouin63Checks[i];

				// Only options in the office mask are placed. For example, an office value of 5
				// (binary 101) offers options (1) and (3).
				if ((office.sidouin61 & bit) == bit) {
					sidouin61Panel.add(check61);
					check61.setSelected((sidouinkahai61_1 & bit) == bit);
					check61.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							if (check61.isSelected()) {
								sidouinkahai61_1 |= bit;
							} else {
								sidouinkahai61_1 &= (~bit);
							}
						}
					});
				}

				if ((office.sidouin63 & bit) == bit) {
					sidouin63Panel.add(check63);
					check63.setSelected((sidouinkahai63_1 & bit) == bit);
					check63.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							if (check63.isSelected()) {
								sidouinkahai63_1 |= bit;
							} else {
								sidouinkahai63_1 &= (~bit);
							}
						}
					});
				}
			}

			box61.add(sidouin61Panel);
			box63.add(sidouin63Panel);

			JPanel senmon61Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			JPanel senmon63Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			final JCheckBox senmon61Check = new JCheckBox("専門的支援体制加算");
			final JCheckBox senmon63Check = new JCheckBox("専門的支援体制加算");

			multiUnitPanel61.add(senmon61Check);
			multiUnitPanel63.add(senmon63Check);

			senmon61Check.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (senmon61Check.isSelected()) {
						sidouinkahai61_2 = 1;
					} else {
						sidouinkahai61_2 = -1;
					}
				}
			});
			senmon63Check.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (senmon63Check.isSelected()) {
						sidouinkahai63_2 = 1;
					} else {
						sidouinkahai63_2 = -1;
					}
				}
			});

			senmon61Panel.add(senmon61Check);
			senmon63Panel.add(senmon63Check);

			box61.add(senmon61Panel);
			box63.add(senmon63Panel);

			// This follows the same rule as the sidouin masks: office 0 hides and stores 0, a user
			// value of 0 takes the office value, and the box is ticked for any positive value.
			if (office.senmon61 == 0) {
				senmon61Panel.setVisible(false);
				sidouinkahai61_2 = 0;
			} else {
				if (sidouinkahai61_2 == 0) {
					sidouinkahai61_2 = office.senmon61;
				}
				if (sidouinkahai61_2 > 0) {
					senmon61Check.setSelected(true);
				} else {
					senmon61Check.setSelected(false);
				}
			}

			if (office.senmon63 == 0) {
				senmon63Panel.setVisible(false);
				sidouinkahai63_2 = 0;
			} else {
				if (sidouinkahai63_2 == 0) {
					sidouinkahai63_2 = office.senmon63;
				}
				if (sidouinkahai63_2 > 0) {
					senmon63Check.setSelected(true);
				} else {
					senmon63Check.setSelected(false);
				}
			}
		}

		if (office.isMultiUnitFukusisenmon()) {
			int officeFukusisenmon = 0;
			// officeFukusisenmon lists the levels the office may claim. 1, 2 and 3 are single
			// levels; 4 means Ⅰ and Ⅲ, 5 Ⅱ and Ⅲ, 6 Ⅰ and Ⅱ, and 7 all three.
			if (office.fukusisenmons.size() > 0) {
				if (office.fukusisenmons.containsKey(code)) {
					officeFukusisenmon = office.fukusisenmons.get(code);
				}
				if (officeFukusisenmon > 0) {
					JPanel panel = new JPanel(
							new FlowLayout(FlowLayout.LEFT, 10, 5));

					panel.add(new JLabel("福祉専門職員配置等加算"));

					serviceBox.add(panel);

					JRadioButton fukusisenmonRadios[] = new JRadioButton[4];
					for (int i = 0; i <= 3; i ++) {
						JRadioButton fukusisenmonRadio = new JRadioButton();
						switch (i) {
						case 0: fukusisenmonRadio.setText("なし"); break;
						case 1: fukusisenmonRadio.setText("Ⅰ"); break;
						case 2: fukusisenmonRadio.setText("Ⅱ"); break;
						case 3: fukusisenmonRadio.setText("Ⅲ"); break;
						}

						final int ii = i;
						fukusisenmonRadio.addActionListener(new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent ev) {
								if (fukusisenmonRadio.isSelected()) {
									// なし is stored as -1 so that 0 can keep meaning unset.
									fukusisenmon = (ii > 0 ? ii : -1);
								}
							}
						});
						fukusisenmonRadios[i] = fukusisenmonRadio;
					}
					// 0 (unset) leaves the choice to the switch below, which picks the lowest
					// offered level.
					if (fukusisenmon == -1) {
						fukusisenmonRadios[0].setSelected(true);
					} else if (fukusisenmon > 0) {
						fukusisenmonRadios[fukusisenmon].setSelected(true);
					}

					ButtonGroup fukusisenmonGroup = new ButtonGroup();
					switch (officeFukusisenmon) {
					case 1:
						fukusisenmonGroup.add(fukusisenmonRadios[1]);
						panel.add(fukusisenmonRadios[1]);
						if (fukusisenmon == 0) {
							fukusisenmonRadios[1].setSelected(true);
						}
						break;
					case 2:
						fukusisenmonGroup.add(fukusisenmonRadios[2]);
						panel.add(fukusisenmonRadios[2]);
						if (fukusisenmon == 0) {
							fukusisenmonRadios[2].setSelected(true);
						}
						break;
					case 3:
						fukusisenmonGroup.add(fukusisenmonRadios[3]);
						panel.add(fukusisenmonRadios[3]);
						if (fukusisenmon == 0) {
							fukusisenmonRadios[3].setSelected(true);
						}
						break;
					case 4:
						fukusisenmonGroup.add(fukusisenmonRadios[1]);
						fukusisenmonGroup.add(fukusisenmonRadios[3]);
						panel.add(fukusisenmonRadios[1]);
						panel.add(fukusisenmonRadios[3]);
						if (fukusisenmon == 0) {
							fukusisenmonRadios[1].setSelected(true);
						}
						break;
					case 5:
						fukusisenmonGroup.add(fukusisenmonRadios[2]);
						fukusisenmonGroup.add(fukusisenmonRadios[3]);
						panel.add(fukusisenmonRadios[2]);
						panel.add(fukusisenmonRadios[3]);
						if (fukusisenmon == 0) {
							fukusisenmonRadios[2].setSelected(true);
						}
						break;
					case 6:
						fukusisenmonGroup.add(fukusisenmonRadios[1]);
						fukusisenmonGroup.add(fukusisenmonRadios[2]);
						panel.add(fukusisenmonRadios[1]);
						panel.add(fukusisenmonRadios[2]);
						if (fukusisenmon == 0) {
							fukusisenmonRadios[1].setSelected(true);
						}
						break;
					case 7:
						fukusisenmonGroup.add(fukusisenmonRadios[1]);
						fukusisenmonGroup.add(fukusisenmonRadios[2]);
						fukusisenmonGroup.add(fukusisenmonRadios[3]);
						panel.add(fukusisenmonRadios[1]);
						panel.add(fukusisenmonRadios[2]);
						panel.add(fukusisenmonRadios[3]);
						if (fukusisenmon == 0) {
							fukusisenmonRadios[1].setSelected(true);
						}
						break;
					}
					// なし is always offered and placed last.
					fukusisenmonGroup.add(fukusisenmonRadios[0]);
					panel.add(fukusisenmonRadios[0]);
				}
			}
		}

		if (office.isMultiUnitTeiin()) {
			// Offices with a single capacity band (1, 2 or 4) get no capacity panel.
			if (office.teiins != 1 &&
					office.teiins != 2 &&
					office.teiins != 4) {

				JPanel panel = new JPanel(
						new FlowLayout(FlowLayout.LEFT, 10, 5));
				panel.add(new JLabel("定員"));

				serviceBox.add(panel);

				// teiins is a mask: 1 for 10人以下, 2 for 11 to 20, and 4 for 21 and over. An unset
				// value takes the office mask.
				if (teiins == 0) {
					teiins = office.teiins;
				}

				final JCheckBox teiinChecks[] = new JCheckBox[3];

				for (int i = 0; i < 3; i ++) {
					JCheckBox teiinCheck = new JCheckBox();
					switch (i) {
					case 0:
						teiinCheck.setText("10人以下");
						if ((teiins & 1) == 1) {
							teiinCheck.setSelected(true);
						}
						break;
					case 1:
						teiinCheck.setText("11人以上20人以下");
						if ((teiins & 2) == 2) {
							teiinCheck.setSelected(true);
						}
						break;
					case 2:
						teiinCheck.setText("21人以上");
						if ((teiins & 4) == 4) {
							teiinCheck.setSelected(true);
						}
						break;
					}

					final int ii = i;
					teiinCheck.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent ev) {
							// The mask is rebuilt from all boxes on every click. If that leaves
							// nothing ticked, the clicked box is ticked again, so at least one
							// band always stays selected.
							teiins = 0;
							for (int i = 0; i < 3; i ++) {
								JCheckBox check = teiinChecks[i];
								if (check.isSelected()) {
									switch (i) {
									case 0: teiins |= 1; break;
									case 1: teiins |= 2; break;
									case 2: teiins |= 4; break;
									}
								}
							}

							// なにも選択されていないとき
							if (teiins == 0) {
								teiinCheck.setSelected(true);
								switch (ii) {
								case 0: teiins = 1; break;
								case 1: teiins = 2; break;
								case 2: teiins = 4; break;
								}
							}
						}
					});

					teiinChecks[i] = teiinCheck;
				}

				// Only bands in the office mask are placed; for example, 5 shows 10人以下 and 21人以上.
				switch (office.teiins) {
				case 1:panel.add(teiinChecks[0]); break;
				case 2:panel.add(teiinChecks[1]); break;
				case 3:panel.add(teiinChecks[0]); panel.add(teiinChecks[1]); break;
				case 4:panel.add(teiinChecks[2]); break;
				case 5:panel.add(teiinChecks[0]); panel.add(teiinChecks[2]); break;
				case 6:panel.add(teiinChecks[1]); panel.add(teiinChecks[2]); break;
				case 7:panel.add(teiinChecks[0]); panel.add(teiinChecks[1]);
				       panel.add(teiinChecks[2]); break;
				}
			}
		}

		if (office.syuruis.contains(35)) {
			if (office.after(2021)) {
				taisyoDateLabel0.setText("退所等年月日又は単身生活開始日：");
			}

			taisyoDatePanel.add(taisyoDateLabel0);
			int sYear = taisyoCal.get(Calendar.YEAR);
			int sMonth = taisyoCal.get(Calendar.MONTH) + 1;
			int date = taisyoCal.get(Calendar.DATE);
			Formatter f = new Formatter();
			f.format("%d-%02d-%02d", sYear, sMonth, date);
			taisyoDateLabel.setText(f.toString());

			taisyoDatePanel.add(taisyoDateLabel);
			taisyoDateButton.addActionListener(this);
			taisyoDatePanel.add(taisyoDateButton);
			serviceBox.add(taisyoDatePanel);
		}


		// Every service-specific panel is hidden here, after all of them are built. The two
		// switches below then show again the ones that belong to the user's codes. A
		// setVisible(true) placed above this point is undone here; one placed after the switches
		// overrides them.
		set22Visible(false);
		set24Visible(false);
		tyoukikanPanel.setVisible(false);
		kasan33Panel.setVisible(false);
		kikanKasan334Panel.setVisible(false);
		juudo33Panel.setVisible(false);
		juudo33R06Panel.setVisible(false);
		yakanPanel.setVisible(false);
		yakanPanel1.setVisible(false);
		yakanPanel2.setVisible(false);
		ghPanel.setVisible(false);
		chiikiKubunBox.setVisible(false);
		shokuinhaitiBox.setVisible(false);
		jininHaiti33Box.setVisible(false);
		yachinBox.setVisible(false);

		hikoyouPanel.setVisible(false);
		ketteiPanel11.setVisible(false);
		ketteiPanel12.setVisible(false);
		ketteiPanel15.setVisible(false);
		ketteiPanel41.setVisible(false);

		jidouCheck.setVisible(false);
		taisyoDatePanel.setVisible(false);

		kyoudokoudouJidouPanel.setVisible(false);

		// Offices that record several services per user tick each code recorded for this user.
		for (int aCode : serviceSyuruiDataMap.keySet()) {
			switch (aCode) {
			case 11:
				check11.setSelected(true);
				jidouCheck.setVisible(true);
				ketteiPanel11.setVisible(true);
				break;
			case 12:
				check12.setSelected(true);
				ketteiPanel12.setVisible(true);
				break;
			case 13:
				check13.setSelected(true);
				jidouCheck.setVisible(true);
				break;
			case 15:
				check15.setSelected(true);
				jidouCheck.setVisible(true);
				syogaiPanel.setVisible(true);
				ketteiPanel15.setVisible(true);
				break;

			case 61:
				check61.setSelected(true);
				set61Visible(true);
				break;
			case 63:
				check63.setSelected(true);
				set63Visible(true);
				break;
			case 64:
				check64.setSelected(true);
				set64Visible(true);
				break;
			case 65:
				check65.setSelected(true);
				set64Visible(true);
				break;
			}
		}

		// 現在選択のサービス種類に対応
		switch (code) {
		case 22:
			radio22.setSelected(true);
			check22.setSelected(true);
			set22Visible(true);
			break;
		case 24:
			radio24.setSelected(true);
			check24.setSelected(true);
			set24Visible(true);
			break;
		case 33:
			radio33.setSelected(true);
			syogaiPanel.setVisible(true);

			kasan33Panel.setVisible(true);

			kikanKasan334Panel.setVisible(true);

			if (before(2024)) {
				juudo33Panel.setVisible(true);
			}
			if (after(2024)) {
				// From 2024, the 33 support panel requires category 4 or higher, either now or
				// after the change.
				juudo33R06Panel.setVisible(
					syogai >= 4 || syogai1 >= 4);
			}

			if (before(2021)) {
				yakanPanel.setVisible(true);
				yakanPanel1.setVisible(true);
				yakanPanel2.setVisible(true);
			}
			ghPanel.setVisible(true);

			if (before(2024) && office.shokuinhaitis.size() > 1) {
				shokuinhaitiBox.setVisible(true);
			}
			if (after(2024) && office.jininHaiti33s.size() > 0) {
				jininHaiti33Box.setVisible(true);
			}

			if (office.chiikiKubuns.size() > 1) {
				chiikiKubunBox.setVisible(true);
			}
			setYachinPanelVisible();

			break;
		case 34:
			radio34.setSelected(true);
			tyoukikanPanel.setVisible(true);

			kikanKasan334Panel.setVisible(true);
			break;
		case 35:
			radio35.setSelected(true);
			taisyoDatePanel.setVisible(true);
			break;
		case 41:
			radio41.setSelected(true);
			check41.setSelected(true);
			rehabiliPanel.setVisible(true);
			if (after(2018)) {
				rehabiliCheck1.setVisible(true);
			}
			rehabiliCheck.setVisible(true);
			ketteiPanel41.setVisible(true);
			kasanH30Check.setVisible(true);
			break;
		case 42:
			radio42.setSelected(true);
			check42.setSelected(true);
			kasanH30Check.setVisible(true);
			break;
		case 43:
			radio43.setSelected(true);
			check43.setSelected(true);
			kasanH30Check.setVisible(true);
			break;
		case 44:
			radio44.setSelected(true);
			break;
		case 45:
			radio45.setSelected(true);
			hikoyouPanel.setVisible(true);
			check45.setSelected(true);
			kasanH30Check.setVisible(true);
			break;
		case 46:
			radio46.setSelected(true);
			check46.setSelected(true);
			kasanH30Check.setVisible(true);
			break;
		case 47:
			radio47.setSelected(true);
			break;
		case 48:
			radio48.setSelected(true);
			break;
		case 53:
			check53.setSelected(true);
			break;
		case 54:
			check54.setSelected(true);
			break;
		case 55:
			radio55.setSelected(true);
			break;


		case 61:
			radio61.setSelected(true);
			check61.setSelected(true);
			set61Visible(true);
			break;
		case 63:
			radio63.setSelected(true);
			check63.setSelected(true);
			nantyouCheck.setVisible(false);
			set63Visible(true);
			break;
		case 64:
			radio64.setSelected(true);
			check64.setSelected(true);

			juusyouCheck.setVisible(false);
			nantyouCheck.setVisible(false);
			iryouCareCheck1.setVisible(false);
			iryouCareCheck2.setVisible(false);
			iryouCareCheck3.setVisible(false);
			iryouCareCheck4.setVisible(false);
			kasanH30Check.setVisible(false);
			set64Visible(true);

			break;
		case 65:
			radio65.setSelected(true);
			check65.setSelected(true);

			juusyouCheck.setVisible(false);
			nantyouCheck.setVisible(false);
			iryouCareCheck1.setVisible(false);
			iryouCareCheck2.setVisible(false);
			iryouCareCheck3.setVisible(false);
			iryouCareCheck4.setVisible(false);
			kasanH30Check.setVisible(false);
			set65Visible(true);
			break;
		}

		// 現在の選択サービス種類用処理
		if (user != null) {
			// A user with a plan keeps 52 ticked, or 55 when the office does not offer 52.
			if (user.keikaku) {
				if (office.syuruis.contains(52)) {
					check52.setSelected(true);
				} else if (office.syuruis.contains(55)) {
					radio55.setSelected(true);
				}
			}
		}

		ketteiPanel11.add(new JLabel("決定サービス："));
		ketteiPanel11.add(check111000);
		ketteiPanel11.add(check112000);
		ketteiPanel11.add(check113000);
		ketteiPanel11.add(check114000);
		ketteiPanel11.add(check115000);
		check111000.addActionListener(this);
		check112000.addActionListener(this);
		check113000.addActionListener(this);
		check114000.addActionListener(this);
		check115000.addActionListener(this);
		if (office.syuruis.contains(11)) {
			serviceBox.add(ketteiPanel11);
		}

		// Every 11 service with a contract is ticked, keyed by ketteiCode.
		for (KeiyakuData keiyakuData : keiyakuDataMap.values()) {
			switch (keiyakuData.ketteiCode) {
			case "111000": check111000.setSelected(true); break;
			case "112000": check112000.setSelected(true); break;
			case "113000": check113000.setSelected(true); break;
			case "114000": check114000.setSelected(true); break;
			case "115000": check115000.setSelected(true); break;
			}
		}

		ButtonGroup ketteiGroup12 = new ButtonGroup();
		radio121000.addActionListener(this);
		radio122000.addActionListener(this);
		radio123000.addActionListener(this);
		check120901.addActionListener(this);
		ketteiGroup12.add(radio121000);
		ketteiGroup12.add(radio122000);
		ketteiGroup12.add(radio123000);
		ketteiPanel12.add(new JLabel("決定サービス："));
		ketteiPanel12.add(radio121000);
		ketteiPanel12.add(radio122000);
		ketteiPanel12.add(radio123000);
		ketteiPanel12.add(check120901);
		if (office.syuruis.contains(12)) {
			serviceBox.add(ketteiPanel12);
		}

		for (KeiyakuData keiyakuData : keiyakuDataMap.values()) {
			switch (keiyakuData.ketteiCode) {
			case "121000": radio121000.setSelected(true); break;
			case "122000": radio122000.setSelected(true); break;
			case "123000": radio123000.setSelected(true); break;
			case "120901": check120901.setSelected(true); break;
			}
		}

		ButtonGroup ketteiGroup15 = new ButtonGroup();
		radio153000.addActionListener(this);
		radio154000.addActionListener(this);
		ketteiGroup15.add(radio153000);
		ketteiGroup15.add(radio154000);
		ketteiPanel15.add(new JLabel("決定サービス："));
		ketteiPanel15.add(radio153000);
		ketteiPanel15.add(radio154000);
		if (office.syuruis.contains(15)) {
			serviceBox.add(ketteiPanel15);
		}

		// Any code not listed falls back to 153000.
		switch (ketteiCode15) {
		case "153000": radio153000.setSelected(true); break;
		case "154000": radio154000.setSelected(true); break;
		default: radio153000.setSelected(true); break;
		}

		ButtonGroup ketteiGroup22 = new ButtonGroup();
		radio221000.addActionListener(this);
		radio222000.addActionListener(this);
		ketteiGroup22.add(radio221000);
		ketteiGroup22.add(radio222000);
		ketteiPanel22.add(new JLabel("決定サービス(生介)："));
		ketteiPanel22.add(radio221000);
		ketteiPanel22.add(radio222000);
		if (office.syuruis.contains(22)) {
			serviceBox.add(ketteiPanel22);
		}
		switch (ketteiCode22) {
		case "221000": radio221000.setSelected(true); break;
		case "222000": radio222000.setSelected(true); break;
		}

		ButtonGroup ketteiGroup41 = new ButtonGroup();
		radio411000.addActionListener(this);
		radio412000.addActionListener(this);
		ketteiGroup41.add(radio411000);
		ketteiGroup41.add(radio412000);
		ketteiPanel41.add(new JLabel("決定サービス(機訓)："));
		ketteiPanel41.add(radio411000);
		ketteiPanel41.add(radio412000);
		if (office.syuruis.contains(41)) {
			serviceBox.add(ketteiPanel41);
		}
		switch (ketteiCode41) {
		case "411000": radio411000.setSelected(true); break;
		case "412000": radio412000.setSelected(true); break;
		}

		ButtonGroup ketteiGroup24 = new ButtonGroup();
		radio241000.addActionListener(this);
		radio242000.addActionListener(this);
		radio243000.addActionListener(this);
		radio244000.addActionListener(this);
		radio245000.addActionListener(this);
		radio246000.addActionListener(this);
		ketteiGroup24.add(radio241000);
		ketteiGroup24.add(radio242000);
		ketteiGroup24.add(radio243000);
		ketteiGroup24.add(radio244000);
		ketteiGroup24.add(radio245000);
		ketteiGroup24.add(radio246000);
		ketteiPanel24.add(new JLabel("決定サービス(短期入所)："));
		ketteiPanel24.add(radio241000);
		ketteiPanel24.add(radio242000);
		ketteiPanel24.add(radio243000);
		ketteiPanel24.add(radio244000);
		ketteiPanel24.add(radio245000);
		ketteiPanel24.add(radio246000);
		if (office.syuruis.contains(24)) {
			serviceBox.add(ketteiPanel24);
		}
		switch (ketteiCode24) {
		case "241000": radio241000.setSelected(true); break;
		case "242000": radio242000.setSelected(true); break;
		case "243000": radio243000.setSelected(true); break;
		case "244000": radio244000.setSelected(true); break;
		case "245000": radio245000.setSelected(true); break;
		case "246000": radio246000.setSelected(true); break;
		}

		// Child users see only 244000 to 246000; all other users see only 241000 to 243000.
		if (tanki == 1) {
			radio241000.setVisible(false);
			radio242000.setVisible(false);
			radio243000.setVisible(false);
		} else {
			radio244000.setVisible(false);
			radio245000.setVisible(false);
			radio246000.setVisible(false);
		}

		// サービス提供期間 対応
		boolean noSyoki = false;
		int serviceEnd = 0;
		if (user != null) {
			noSyoki = user.noSyoki;
			serviceEnd = user.serviceEnd;
		}

		initServiceDatePanel(code, serviceDatePanel,
			serviceStartLabel0, serviceStartCal, serviceStartLabel, serviceStartButton,
			noSyoki, syokiKasanCheck,
			serviceEndCheck, serviceEndLabel, serviceEndButton, serviceEnd, serviceEndCal);

		if ((office.syuruis.contains(52) ||
			 office.syuruis.contains(55)) &&
			 office.syuruis.size() == 1) {

			// Offices that offer only 52 or 55 hide the service start date.
			serviceStartLabel0.setVisible(false);
			serviceStartLabel.setVisible(false);
			serviceStartButton.setVisible(false);
		}
		serviceBox.add(serviceDatePanel);

		if (! (office.isHoumon() || office.is61345())) {
			if (office.is61364()) {
				// Each per-code period first defaults to the whole displayed month. The code in
				// each user slot then takes that slot's own Calendar objects, by assignment rather
				// than by copy, so a date edited in the per-code panel is the same object as the
				// slot's date.
				Calendar sCal = Calendar.getInstance();
				sCal.clear();
				sCal.set(year, month - 1, 1);
				Calendar eCal = (Calendar) sCal.clone();
				eCal.set(Calendar.DATE, CalendarBox.getGetumatu(sCal));

				service61StartCal = (Calendar) sCal.clone();
				service61EndCal = (Calendar) eCal.clone();
				service63StartCal = (Calendar) sCal.clone();
				service63EndCal = (Calendar) eCal.clone();
				service64StartCal = (Calendar) sCal.clone();
				service64EndCal = (Calendar) eCal.clone();

				int service61End = 0;
				int service63End = 0;
				int service64End = 0;

				switch (code) {
				case 61:
					service61StartCal = serviceStartCal;
					if (user != null) {
						service61End = user.serviceEnd;

					}
					service61EndCal = serviceEndCal;
					break;
				case 63:
					service63StartCal = serviceStartCal;
					if (user != null) {
						service63End = user.serviceEnd;
					}
					service63EndCal = serviceEndCal;
					break;
				case 64:
					service64StartCal = serviceStartCal;
					if (user != null) {
						service64End = user.serviceEnd;
					}
					service64EndCal = serviceEndCal;
					break;
				}

				// The first change slot can hold 63 or 64, and the second slot can hold only 64. A
				// later slot overrides an earlier one for the same code.
				switch (code1) {
				case 63:
					service63StartCal = service1StartCal;
					if (user != null) {
						service63End = user.service1End;
					}
					service63EndCal = service1EndCal;
					break;
				case 64:
					service64StartCal = service1StartCal;
					if (user != null) {
						service64End = user.service1End;
					}
					service64EndCal = service1EndCal;
					break;
				}
				switch (code2) {
				case 64:
					service64StartCal = service2StartCal;
					if (user != null) {
						service64End = user.service2End;
					}
					service64EndCal = service2EndCal;
					break;
				}

				initServiceDatePanel(61, service61DatePanel,
					service61StartLabel0, service61StartCal,
					service61StartLabel, service61StartButton,
					false, null,
					service61EndCheck, service61EndLabel, service61EndButton,
					service61End, service61EndCal);

				initServiceDatePanel(63, service63DatePanel,
					service63StartLabel0, service63StartCal,
					service63StartLabel, service63StartButton,
					false, null,
					service63EndCheck, service63EndLabel, service63EndButton,
					service63End, service63EndCal);

				initServiceDatePanel(64, service64DatePanel,
					service64StartLabel0, service64StartCal,
					service64StartLabel, service64StartButton,
					false, null,
					service64EndCheck, service64EndLabel, service64EndButton,
					service64End, service64EndCal);

				serviceDatePanel.setVisible(false);

				serviceBox.add(service61DatePanel);
				serviceBox.add(service63DatePanel);
				serviceBox.add(service64DatePanel);

				service61DatePanel.setVisible(false);
				service63DatePanel.setVisible(false);
				service64DatePanel.setVisible(false);

				if (code == 61) {
					check61.setSelected(true);
					service61DatePanel.setVisible(true);
				}
				if (code == 63 || code1 == 63) {
					check63.setSelected(true);
					service63DatePanel.setVisible(true);
					set63Visible(true);
				}
				if (code == 64 || code1 == 64 || code2 == 64) {
					check64.setSelected(true);
					service64DatePanel.setVisible(true);
					set64Visible(true);
				}
			}
		} else {
			// Offices that record several services per user get one panel per code, shown only for
			// the codes the user has.
			serviceDatePanel.setVisible(false);
			initServiceSyuruiDatePanelMap();
			for (int i = 0; i < codes.length; i ++) {
				int aCode = codes[i];
				ServiceSyuruiDataPanel panel = serviceSyuruiDataPanelMap.get(aCode);
				serviceBox.add(panel);
				panel.setVisible(false);

				if (serviceSyuruiDataMap.keySet().contains(aCode)) {
					panel.setVisible(true);
				}
			}
		}

		boolean noSyoki1 = false;
		int service1End = 0;
		if (user != null) {
			noSyoki1 = user.noSyoki1;
			service1End = user.service1End;
		}
		initServiceDatePanel(code1, service1DatePanel,
			service1StartLabel0, service1StartCal, service1StartLabel, service1StartButton,
			noSyoki1, syokiKasan1Check,
			service1EndCheck, service1EndLabel, service1EndButton, service1End, service1EndCal);

		if (office.is22456()) {
			Calendar sCal = Calendar.getInstance();
			sCal.clear();
			sCal.set(year, month - 1, 1);
			Calendar eCal = (Calendar) sCal.clone();
			eCal.set(Calendar.DATE, CalendarBox.getGetumatu(sCal));

			service22StartCal = (Calendar) sCal.clone();
			service22EndCal = (Calendar) eCal.clone();
			service46StartCal = (Calendar) sCal.clone();
			service46EndCal = (Calendar) eCal.clone();

			int service22End = 0;
			int service46End = 0;

			switch (code) {
			case 22:
				service22StartCal = serviceStartCal;
				service22EndCal = serviceEndCal;
				if (user != null) {
					service22End = user.serviceEnd;
					noSyoki22 = user.noSyoki;
				}
				break;
			case 46:
				service46StartCal = serviceStartCal;
				service46EndCal = serviceEndCal;
				if (user != null) {
					service46End = user.serviceEnd;
					noSyoki46 = user.noSyoki;
				}
				break;
			}

			switch (code1) {
			case 22:
				service22StartCal = service1StartCal;
				service22EndCal = service1EndCal;
				if (user != null) {
					service22End = user.service1End;
					noSyoki22 = user.noSyoki1;
				}
				break;
			case 46:
				service46StartCal = service1StartCal;
				service46EndCal = service1EndCal;
				if (user != null) {
					service46End = user.service1End;
					noSyoki46 = user.noSyoki1;
				}
				break;
			}


			initServiceDatePanel(22, service22DatePanel,
				service22StartLabel0, service22StartCal,
				service22StartLabel, service22StartButton,
				noSyoki22, syokiKasan22Check,
				service22EndCheck, service22EndLabel, service22EndButton,
				service22End, service22EndCal);

			initServiceDatePanel(46, service46DatePanel,
				service46StartLabel0, service46StartCal,
				service46StartLabel, service46StartButton,
				noSyoki46, syokiKasan46Check,
				service46EndCheck, service46EndLabel, service46EndButton,
				service46End, service46EndCal);

			serviceBox.add(service22DatePanel);
			serviceBox.add(service46DatePanel);

			serviceDatePanel.setVisible(false);

			service22DatePanel.setVisible(false);
			service46DatePanel.setVisible(false);


			JPanel service1CheckPanel = new JPanel(
					new FlowLayout(FlowLayout.LEFT, 10, 0));
			service1CheckPanel.add(service1Check);
			servicePanel.add(service1CheckPanel);
			service1Check.addActionListener(this);
			servicePanel.add(service1Box);

			JPanel service1Panel = new JPanel(
					new FlowLayout(FlowLayout.LEFT, 10, 0));
			service1Box.add(service1Panel);

			radio45_1.addActionListener(this);
			radio46_1.addActionListener(this);
			service1Group.add(radio45_1);
			service1Group.add(radio46_1);
			service1Panel.add(radio45_1);
			service1Panel.add(radio46_1);

			if (hikoyou) {
				hikoyou1Check.setSelected(true);
			}
			hikoyou1Check.addActionListener(this);

			hikoyou1Panel.add(hikoyou1Check);
			hikoyou1Panel.setVisible(false);
			service1Box.add(hikoyou1Panel);

			service1Box.add(service1DatePanel);

			service1Check.setSelected(false);
			service1Box.setVisible(false);

			radio45_1.setVisible(false);
			radio46_1.setVisible(false);

			// With 45 as the main service, 46 is the only change target, and the change section
			// opens when code1 is 46. With 22 in either slot, no change section is shown.
			if (code == 45) {
				radio45.setSelected(true);
				serviceDatePanel.setVisible(true);

				// When chkServiceHenkougo holds, the main service choices are locked.
				if (chkServiceHenkougo()) {
					check22.setEnabled(false);
					check46.setEnabled(false);
				}

				radio46_1.setVisible(true);
				radio46_1.setSelected(true);
				if (code1 == 46) {
					service1Check.setSelected(true);
					service1Checked();
					service1Box.setVisible(true);
				}
			} else {
				if (code == 22 || code1 == 22) {
					check22.setSelected(true);
					service22DatePanel.setVisible(true);

					// 変更サービスは非表示
					service1Check.setVisible(false);
					service1Box.setVisible(false);

				}

				if (code == 46 || code1 == 46) {
					check46.setSelected(true);
					service46DatePanel.setVisible(true);
				}
			}

			// With 46 as the main service and 22 not as the change, 45 becomes the change target.
			if (code == 46 && code1 != 22) {
				if (chkServiceHenkougo()) {
					service46StartButton.setEnabled(false);
					check22.setEnabled(false);
					check46.setEnabled(false);
					radio45.setEnabled(false);
				}

				radio45_1.setVisible(true);
				radio45_1.setSelected(true);

				hikoyou1Panel.setVisible(true);

				if (code1 == 45) {
					service1Check.setSelected(true);
					service1Checked();
					service1Box.setVisible(true);
					keiyaku1Panel.setVisible(true);
				}
			}
		}

		if (office.is2246()) {
			serviceBox.add(service1DatePanel);
			if (code == 22 && code1 == 46) {
				check46.setSelected(true);
				serviceStartLabel0.setText("サービス開始年月日(生介)：");
				service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
			} else {
				service1DatePanel.setVisible(false);
			}
		}

		if (office.is4243()) {
			serviceBox.add(service1DatePanel);
			if (code == 42 && code1 == 43) {
				check43.setSelected(true);
				serviceStartLabel0.setText("サービス開始年月日(生訓)：");
				service1StartLabel0.setText("サービス開始年月日(就移)：");
			} else {
				service1DatePanel.setVisible(false);
			}
		}

		if (office.is224146()) {
			serviceBox.add(service1DatePanel);
			if (code == 41 && code1 == 46) {
				check46.setSelected(true);
				serviceStartLabel0.setText("サービス開始年月日(機訓)：");
				service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
			} else if (code == 22 && code1 == 46) {
				check46.setSelected(true);
				serviceStartLabel0.setText("サービス開始年月日(生介)：");
				service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
			} else {
				service1DatePanel.setVisible(false);
			}
		}

		if (office.is4246()) {
			serviceBox.add(service1DatePanel);
			if (code == 42 && code1 == 46) {
				check46.setSelected(true);
				serviceStartLabel0.setText("サービス開始年月日(生訓)：");
				service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
			} else {
				service1DatePanel.setVisible(false);
			}
		}

		if (office.is4346()) {
			serviceBox.add(service1DatePanel);
			if (code == 43 && code1 == 46) {
				check46.setSelected(true);
				serviceStartLabel0.setText("サービス開始年月日(就移)：");
				service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
			} else {
				service1DatePanel.setVisible(false);
			}
		}
		if (office.is4546()) {
			serviceBox.add(service1DatePanel);
			if (code == 45 && code1 == 46) {
				check46.setSelected(true);
				serviceStartLabel0.setText("サービス開始年月日(就Ａ)：");
				service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
			} else {
				service1DatePanel.setVisible(false);
			}
		}

		// Offices without multi-service handling, but with one of these service pairs, let the
		// user switch service mid-month. The trailing false lets every pair line end with ||.
		if (! office.isMultiServiceOffice() &&
				((office.syuruis.contains(22) && office.syuruis.contains(42)) ||
				 (office.syuruis.contains(22) && office.syuruis.contains(43)) ||
				 (office.syuruis.contains(22) && office.syuruis.contains(46)) ||
				 (office.syuruis.contains(42) && office.syuruis.contains(43)) ||
				 (office.syuruis.contains(42) && office.syuruis.contains(45)) ||
				 (office.syuruis.contains(42) && office.syuruis.contains(46)) ||
				 (office.syuruis.contains(43) && office.syuruis.contains(45)) ||
				 (office.syuruis.contains(43) && office.syuruis.contains(46)) ||
				 (office.syuruis.contains(43) && office.syuruis.contains(47)) ||
				 (office.syuruis.contains(45) && office.syuruis.contains(46)) ||
				 (office.syuruis.contains(45) && office.syuruis.contains(47)) ||
				 (office.syuruis.contains(46) && office.syuruis.contains(47)) ||
				 false
			)) {

			if (chkServiceHenkougo()) {
				radio22.setEnabled(false);
				radio42.setEnabled(false);
				radio43.setEnabled(false);
				radio45.setEnabled(false);
				radio46.setEnabled(false);
				radio47.setEnabled(false);
			}

			JPanel service1CheckPanel = new JPanel(
					new FlowLayout(FlowLayout.LEFT, 10, 0));

			// An existing change code opens the change section before its controls are placed.
			if (code1 > 0) {
				service1Check.setSelected(true);
				service1Checked();
			}

			service1CheckPanel.add(service1Check);
			servicePanel.add(service1CheckPanel);
			service1Check.addActionListener(this);
			servicePanel.add(service1Box);

			JPanel service1Panel = new JPanel(
					new FlowLayout(FlowLayout.LEFT, 10, 0));
			service1Box.add(service1Panel);

			radio22_1.addActionListener(this);
			radio42_1.addActionListener(this);
			radio43_1.addActionListener(this);
			radio45_1.addActionListener(this);
			radio46_1.addActionListener(this);
			radio47_1.addActionListener(this);

			service1Group.add(radio22_1);
			service1Group.add(radio42_1);
			service1Group.add(radio43_1);
			service1Group.add(radio45_1);
			service1Group.add(radio46_1);
			service1Group.add(radio47_1);

			if (office.syuruis.contains(22)) {
				service1Panel.add(radio22_1);
			}
			if (office.syuruis.contains(42)) {
				service1Panel.add(radio42_1);
			}
			if (office.syuruis.contains(43)) {
				service1Panel.add(radio43_1);
			}
			if (office.syuruis.contains(45)) {
				service1Panel.add(radio45_1);
			}
			if (office.syuruis.contains(46)) {
				service1Panel.add(radio46_1);
			}
			if (office.syuruis.contains(47)) {
				service1Panel.add(radio47_1);
			}
			if (office.syuruis.contains(45)) {
				if (hikoyou) {
					hikoyou1Check.setSelected(true);
				}
				hikoyou1Check.addActionListener(this);
				hikoyou1Panel.add(hikoyou1Check);
				service1Box.add(hikoyou1Panel);
			}
			hikoyou1Panel.setVisible(false);

			service1Box.add(service1DatePanel);
		}

		if (after(2024) && office.syuruis.contains(33)) {

			if (office.houkatu < 2) {
				taikyoIkouNyuukyoDatePanel.add(ikouNyuukyobiCheck);
				taikyoIkouNyuukyoDatePanel.add(ikouNyuukyobiLabel);
				taikyoIkouNyuukyoDatePanel.add(ikouNyuukyobiButton);
				taikyoIkouNyuukyoDatePanel.add(taikyobiCheck);
				taikyoIkouNyuukyoDatePanel.add(taikyobiLabel);
				taikyoIkouNyuukyoDatePanel.add(taikyobiButton);

				taikyobiLabel.setVisible(false);
				taikyobiButton.setEnabled(false);
				ikouNyuukyobiLabel.setVisible(false);
				ikouNyuukyobiButton.setEnabled(false);

				if (user != null && user.taikyobi != null) {
					taikyobiCheck.setSelected(true);
					calCheckChanged(taikyoCal, taikyobiCheck, taikyobiLabel, taikyobiButton);
				}
				if (user != null && user.ikouNyuukyobi != null) {
					ikouNyuukyobiCheck.setSelected(true);
					calCheckChanged(ikouNyuukyoCal,
							ikouNyuukyobiCheck, ikouNyuukyobiLabel, ikouNyuukyobiButton);
				}


				taikyobiCheck.addActionListener(this);
				taikyobiButton.addActionListener(this);
				ikouNyuukyobiCheck.addActionListener(this);
				ikouNyuukyobiButton.addActionListener(this);

				serviceBox.add(taikyoIkouNyuukyoDatePanel);
			}
		}

		// 変更後サービス種類の選択
		switch(code1) {
		case 22:
			radio22_1.setSelected(true);
			syogaiPanel.setVisible(true);
			rehabiliPanel.setVisible(true);
			if (after(2018)) {
				rehabiliCheck1.setVisible(true);
			}
			rehabiliCheck.setVisible(true);
			break;
		case 42:
			radio42_1.setSelected(true);
			break;
		case 43:
			radio43_1.setSelected(true);
			break;
		case 45:
			radio45_1.setSelected(true);
			hikoyou1Panel.setVisible(true);
			break;
		case 46:
			radio46_1.setSelected(true);
			break;
		case 47:
			radio47_1.setSelected(true);
			break;
		}

		// 現在のサービス種類は変更後の選択肢から無効化
		switch(code) {
		case 22:
			// The current service cannot also be chosen as its own change target.
			radio22_1.setEnabled(false);
			break;
		case 42:
			radio42_1.setEnabled(false);
			break;
		case 43:
			radio43_1.setEnabled(false);
			break;
		case 45:
			radio45_1.setEnabled(false);
			hikoyou1Panel.setEnabled(false);
			break;
		case 46:
			radio46_1.setEnabled(false);
			break;
		case 47:
			radio47_1.setEnabled(false);
			break;
		}

		// A change code opens the change section unless is22456User holds for this user. Otherwise
		// the section stays hidden.
		if (code1 > 0 && ! office.is22456User(user)) {
			service1Check.setSelected(true);
			service1Checked();
		} else {
			service1Box.setVisible(false);
		}

		// 契約情報
		keiyakuPanel.setBorder(new CompoundBorder(keiyakuTitle,
				new EmptyBorder(5, 5, 5, 5)));
		keiyaku1Panel.setBorder(new CompoundBorder(keiyaku1Title,
				new EmptyBorder(5, 5, 5, 5)));

		new CopyPasteContextMenu(keiyakuRyouField);
		new CopyPasteContextMenu(keiyaku1RyouField);
		new CopyPasteContextMenu(keiyakuNoField);
		new CopyPasteContextMenu(keiyaku1NoField);

		if (office.syuruis.contains(11)) {
			initKeiyaku11Panels();
		}
		if (office.syuruis.contains(12)) {
			initKeiyaku12Panels();
		}
		if (office.syuruis.contains(13)) {
			initKeiyaku13Panels();
		}
		if (office.syuruis.contains(15)) {
			initKeiyaku15Panels();
		}

		if (office.is61345()) {
			initKeiyaku61345Panels();
		}


		initKeiyakuPanel(keiyakuPanel, gensoku, keiyaku, keiyakuRyouField,
			keiyakuNoField, keiyakuStartLabel, keiyakuStartButton,
			keiyakuEndCheck, keiyakuEndLabel, keiyakuEndButton, 0,
			keiyakuStartCal, keiyakuEndCal);

		initKeiyakuPanel(keiyaku1Panel, gensoku1, keiyaku1, keiyaku1RyouField,
			keiyaku1NoField, keiyaku1StartLabel, keiyaku1StartButton,
			keiyaku1EndCheck, keiyaku1EndLabel, keiyaku1EndButton, 1,
			keiyaku1StartCal, keiyaku1EndCal);

		if (office.is61364()) {
			Calendar sCal = Calendar.getInstance();
			sCal.clear();
			sCal.set(year, month - 1, 1);
			Calendar eCal = (Calendar) sCal.clone();
			eCal.set(Calendar.DATE, CalendarBox.getGetumatu(sCal));

			keiyaku61StartCal = (Calendar) sCal.clone();
			keiyaku61EndCal = (Calendar) eCal.clone();
			keiyaku63StartCal = (Calendar) sCal.clone();
			keiyaku63EndCal = (Calendar) eCal.clone();
			keiyaku64StartCal = (Calendar) sCal.clone();
			keiyaku64EndCal = (Calendar) eCal.clone();

			// These are the slot numbers passed to initKeiyakuPanel: 0 is the main slot, 1 the
			// first change, 2 the second change, and -1 means the code is not in use. The Calendar
			// objects are shared with the slot in the same way as the service dates.
			int no61 = -1;
			int no63 = -1;
			int no64 = -1;

			switch(code) {
			case 61:
				no61 = 0;
				keiyaku61StartCal = keiyakuStartCal;
				keiyaku61EndCal = keiyakuEndCal;
				break;
			case 63:
				no63 = 0;
				keiyaku63StartCal = keiyakuStartCal;
				keiyaku63EndCal = keiyakuEndCal;
				break;
			case 64:
				no64 = 0;
				keiyaku64StartCal = keiyakuStartCal;
				keiyaku64EndCal = keiyakuEndCal;
				break;
			}

			switch(code1) {
			case 63:
				no63 = 1;
				keiyaku63StartCal = keiyaku1StartCal;
				keiyaku63EndCal = keiyaku1EndCal;
				break;
			case 64:
				no64 = 1;
				keiyaku64StartCal = keiyaku1StartCal;
				keiyaku64EndCal = keiyaku1EndCal;
				break;
			}

			switch(code2) {
			case 64:
				no64 = 2;
				keiyaku64StartCal = keiyaku2StartCal;
				keiyaku64EndCal = keiyaku2EndCal;
				break;
			}

			new CopyPasteContextMenu(keiyaku61RyouField);
			new CopyPasteContextMenu(keiyaku63RyouField);
			new CopyPasteContextMenu(keiyaku64RyouField);
			new CopyPasteContextMenu(keiyaku61NoField);
			new CopyPasteContextMenu(keiyaku63NoField);
			new CopyPasteContextMenu(keiyaku64NoField);

			initKeiyakuPanel(keiyaku61Panel, gensoku61, keiyaku61,
				keiyaku61RyouField, keiyaku61NoField,
				keiyaku61StartLabel, keiyaku61StartButton, keiyaku61EndCheck, keiyaku61EndLabel, keiyaku61EndButton, no61, keiyaku61StartCal, keiyaku61EndCal);

			initKeiyakuPanel(keiyaku63Panel, gensoku63, keiyaku63,
				keiyaku63RyouField, keiyaku63NoField,
				keiyaku63StartLabel, keiyaku63StartButton, keiyaku63EndCheck, keiyaku63EndLabel, keiyaku63EndButton, no63, keiyaku63StartCal, keiyaku63EndCal);

			initKeiyakuPanel(keiyaku64Panel, gensoku64, keiyaku64,
				keiyaku64RyouField, keiyaku64NoField,
				keiyaku64StartLabel, keiyaku64StartButton, keiyaku64EndCheck, keiyaku64EndLabel, keiyaku64EndButton, no64, keiyaku64StartCal, keiyaku64EndCal);
		}

		if (office.is22456()) {
			Calendar sCal = Calendar.getInstance();
			sCal.clear();
			sCal.set(year, month - 1, 1);
			Calendar eCal = (Calendar) sCal.clone();
			eCal.set(Calendar.DATE, CalendarBox.getGetumatu(sCal));

			keiyaku22StartCal = (Calendar) sCal.clone();
			keiyaku22EndCal = (Calendar) eCal.clone();
			keiyaku46StartCal = (Calendar) sCal.clone();
			keiyaku46EndCal = (Calendar) eCal.clone();

			int no22 = -1;
			int no46 = -1;

			switch(code) {
			case 22:
				no22 = 0;
				keiyaku22StartCal = keiyakuStartCal;
				keiyaku22EndCal = keiyakuEndCal;
				break;
			case 46:
				no46 = 0;
				keiyaku46StartCal = keiyakuStartCal;
				keiyaku46EndCal = keiyakuEndCal;
				break;
			}

			switch(code1) {
			case 22:
				no22 = 1;
				keiyaku22StartCal = keiyaku1StartCal;
				keiyaku22EndCal = keiyaku1EndCal;
				break;
			case 46:
				no46 = 1;
				keiyaku46StartCal = keiyaku1StartCal;
				keiyaku46EndCal = keiyaku1EndCal;
				break;
			}

			new CopyPasteContextMenu(keiyaku22RyouField);
			new CopyPasteContextMenu(keiyaku46RyouField);
			new CopyPasteContextMenu(keiyaku22NoField);
			new CopyPasteContextMenu(keiyaku46NoField);


			initKeiyakuPanel(keiyaku22Panel, gensoku22, keiyaku22,
				keiyaku22RyouField, keiyaku22NoField,
				keiyaku22StartLabel, keiyaku22StartButton, keiyaku22EndCheck, keiyaku22EndLabel, keiyaku22EndButton, no22, keiyaku22StartCal, keiyaku22EndCal);


			initKeiyakuPanel(keiyaku46Panel, gensoku46, keiyaku46,
				keiyaku46RyouField, keiyaku46NoField,
				keiyaku46StartLabel, keiyaku46StartButton, keiyaku46EndCheck, keiyaku46EndLabel, keiyaku46EndButton, no46, keiyaku46StartCal, keiyaku46EndCal);
		}

		box.add(keiyakuPanel);

		// These offices and codes do not use the plain contract panel. Any keiyakuDataMap entry
		// also hides it, because the per-code panels below show those contracts.
		if (office.isHoumon() || office.is61345() ||
			(code == 33 || code == 34 || code == 35 || code == 47	||
			code == 52 || code == 53 || code == 54 || code == 55)) {
			keiyakuPanel.setVisible(false);
		}

		if (keiyakuDataMap.size() > 0) {
			keiyakuPanel.setVisible(false);
		}

		if (office.syuruis.contains(11)) {
			for (KeiyakuDataPanel keiyakuDataPanel : keiyaku11Panels) {
				// An 11 contract panel is shown only when the user has 11 and a contract for that
				// panel's ketteiCode.
				keiyakuDataPanel.setVisible(false);
				box.add(keiyakuDataPanel);
				KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;

				if (serviceSyuruiDataMap.keySet().contains(11) &&
					keiyakuDataMap.keySet().contains(
							keiyakuData.ketteiCode)) {
					keiyakuDataPanel.setVisible(true);
				}
			}
		}
		if (office.syuruis.contains(12)) {
			for (KeiyakuDataPanel keiyakuDataPanel : keiyaku12Panels) {
				keiyakuDataPanel.setVisible(false);
				box.add(keiyakuDataPanel);
				KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;

				if (serviceSyuruiDataMap.keySet().contains(12) &&
					keiyakuDataMap.keySet().contains(
							keiyakuData.ketteiCode)) {
					keiyakuDataPanel.setVisible(true);
				}
			}
		}
		if (office.syuruis.contains(13)) {
			KeiyakuDataPanel keiyaku13Panel = keiyaku13Panels[0];
			box.add(keiyaku13Panel);
			keiyaku13Panel.setVisible(false);

			if (serviceSyuruiDataMap.keySet().contains(13)) {
				keiyaku13Panel.setVisible(true);
			}
		}
		if (office.syuruis.contains(15)) {
			KeiyakuDataPanel keiyaku15Panel = keiyaku15Panels[0];
			box.add(keiyaku15Panel);
			keiyaku15Panel.setVisible(false);

			if (serviceSyuruiDataMap.keySet().contains(15)) {
				keiyaku15Panel.setVisible(true);
			}
		}
		// Combined offices title the second contract panel after its service. It is shown only for
		// the matching main and change code pair.
		if (office.is2246()) {
			keiyaku1Title.setTitle("契約情報(就Ｂ)");
			box.add(keiyaku1Panel);
			if (code == 22 && code1 == 46) {
				keiyakuTitle.setTitle("契約情報(生介)");
			} else {
				keiyaku1Panel.setVisible(false);
			}
		} else if (office.is22424()) {
			keiyaku1Title.setTitle("契約情報(短入)");
			box.add(keiyaku1Panel);
			if (code == 22 && code1 == 24) {
				keiyakuTitle.setTitle("契約情報(生介)");
			} else if (code == 42 && code1 == 24) {
				keiyakuTitle.setTitle("契約情報(生訓)");
			} else {
				keiyaku1Panel.setVisible(false);
			}
		} else if (office.is4243()) {
			keiyaku1Title.setTitle("契約情報(就移)");
			box.add(keiyaku1Panel);
			if (code == 42 && code1 == 43) {
				keiyakuTitle.setTitle("契約情報(生訓)");
			} else {
				keiyaku1Panel.setVisible(false);
			}
		} else if (office.is224146()) {
			keiyaku1Title.setTitle("契約情報(就Ｂ)");
			box.add(keiyaku1Panel);
			if (code == 41 && code1 == 46) {
				keiyakuTitle.setTitle("契約情報(機訓)");
			} else if (code == 22 && code1 == 46) {
				keiyakuTitle.setTitle("契約情報(生介)");
			} else {
				keiyaku1Panel.setVisible(false);
			}
		} else if (office.is4246()) {
			keiyaku1Title.setTitle("契約情報(就Ｂ)");
			box.add(keiyaku1Panel);
			if (code == 42 && code1 == 46) {
				keiyakuTitle.setTitle("契約情報(生訓)");
			} else {
				keiyaku1Panel.setVisible(false);
			}
		} else if (office.is4346()) {
			keiyaku1Title.setTitle("契約情報(就Ｂ)");
			box.add(keiyaku1Panel);
			if (code == 43 && code1 == 46) {
				keiyakuTitle.setTitle("契約情報(就移)");
			} else {
				keiyaku1Panel.setVisible(false);
			}
		} else if (office.is4546()) {
			keiyaku1Title.setTitle("契約情報(就Ｂ)");
			box.add(keiyaku1Panel);
			if (code == 45 && code1 == 46) {
				keiyakuTitle.setTitle("契約情報(就Ａ)");
			} else {
				keiyaku1Panel.setVisible(false);
			}
		} else if (office.is22456()) {
			keiyakuTitle.setTitle("契約情報(就Ａ)");

			keiyaku22Panel.setBorder(new CompoundBorder(
					new TitledBorder(null, "契約情報(生介)",
				 	TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(5, 5, 5, 5)));
			keiyaku46Panel.setBorder(new CompoundBorder(
					new TitledBorder(null, "契約情報(就Ｂ)",
					TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(5, 5, 5, 5)));

			keiyakuPanel.setVisible(false);

			box.add(keiyaku22Panel);
			keiyaku22Panel.setVisible(false);

			box.add(keiyaku46Panel);
			keiyaku46Panel.setVisible(false);

			box.add(keiyaku1Panel);
			keiyaku1Panel.setVisible(false);

			if (code == 45) {
				keiyakuPanel.setVisible(true);
				if (code1 == 46) {
					keiyaku1Title.setTitle("契約情報(就Ｂ)");
					keiyaku1Panel.setVisible(true);
				}
			} else {
				if (code == 22 || code1 == 22) {
					keiyaku22Panel.setVisible(true);
				}
				if (code == 46 || code1 == 46) {
					keiyaku46Panel.setVisible(true);
				}
				if (code1 == 45) {
					keiyaku1Title.setTitle("契約情報(就Ａ)");
					keiyaku1Panel.setVisible(true);
				}
			}

		} else if (office.is61345()) {
			for (int _code : codes) {
				KeiyakuDataPanel panel =
					keiyaku61345PanelMap.get(_code);
				if (panel != null) {
					box.add(panel);
					panel.setVisible(false);

					if (serviceSyuruiDataMap.keySet().contains(_code)) {
						panel.setVisible(true);
					}
				}
			}
		} else if (office.is61364()) {
			keiyakuPanel.setVisible(false);
			keiyaku1Panel.setVisible(false);

			keiyaku61Panel.setBorder(new CompoundBorder(
					new TitledBorder(null, "契約情報(児発)",
				 	TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(5, 5, 5, 5)));
			keiyaku63Panel.setBorder(new CompoundBorder(
					new TitledBorder(null, "契約情報(放デイ)",
					TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(5, 5, 5, 5)));
			keiyaku64Panel.setBorder(new CompoundBorder(
					new TitledBorder(null, "契約情報(保訪)",
					TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(5, 5, 5, 5)));

			box.add(keiyaku61Panel);
			keiyaku61Panel.setVisible(false);

			box.add(keiyaku63Panel);
			keiyaku63Panel.setVisible(false);

			box.add(keiyaku64Panel);
			keiyaku64Panel.setVisible(false);

			if (code == 61) {
				keiyaku61Panel.setVisible(true);
			}
			if (code == 63 || code1 == 63) {
				keiyaku63Panel.setVisible(true);
			}
			if (code == 64 || code1 == 64 || code2 == 64) {
				keiyaku64Panel.setVisible(true);
			}
			if (code == 65) {
				keiyakuPanel.setVisible(true);
			}
		} else {
			// For all other offices, the second panel holds the post-change contract and is hidden
			// when code1 is negative.
			keiyaku1Title.setTitle("変更後契約情報");
			box.add(keiyaku1Panel);
			if (code1 < 0) {
				keiyaku1Panel.setVisible(false);
			}
		}

		jougenCheck.addActionListener(this);
		jougenPanel.add(jougenCheck);
		box.add(jougenPanel);

		ButtonGroup jougenGroup = new ButtonGroup();
		// Own-office cap management, and the rows for other offices, can be edited only when
		// licensed.
		if (table.getMain().licensed) {
			jougenJi.setEnabled(true);
			jougenJi.addActionListener(this);
		} else {
			jougenJi.setEnabled(false);
		}
		jougenTa.addActionListener(this);
		jougenGroup.add(jougenJi);
		jougenGroup.add(jougenTa);
		jougenPanel1.add(jougenJi);
		jougenPanel1.add(jougenTa);

		if (office.syuruis.contains(52) ||
			office.syuruis.contains(53) ||
			office.syuruis.contains(54) ||
			office.syuruis.contains(55)) {
			// Offices with 52 to 55 always manage the cap themselves, so the choice is fixed and
			// its radios hidden.
			jougenCheck.setText("自事業所が上限額を管理");
			jougenJi.setSelected(true);
			jougenJi.setVisible(false);
			jougenTa.setVisible(false);
		}

		box.add(jougenPanel1);

		if (user != null && user.jougenHukuJidou) {
			jougenHukuJidouCheck.setSelected(true);
		}
		jougenHukuJidouCheck.addActionListener(this);
		jougenHukuJidouPanel.add(jougenHukuJidouCheck);

		jiJigyousyoCheck.setSelected(true);
		if (user != null && user.noJiJigyousyo) {
			jiJigyousyoCheck.setSelected(false);
		}
		jiJigyousyoCheck.addActionListener(this);
		jougenHukuJidouPanel.add(jiJigyousyoCheck);

		box.add(jougenHukuJidouPanel);

		// Row 0 is this office itself and is filled and locked below. Rows 1 to jougenNum hold the
		// user's other offices.
		for (int i = 0; i < (User.jougenNum + 1);  i ++) {
			JPanel jougenPanelJii = new JPanel(
					new FlowLayout(FlowLayout.LEFT, 10, 1));
			jougenPanelJii.add(new JLabel("事業所番号" + (i + 1) + "："));
			jougenNoFields[i] = new JTextField();
			jougenNoFields[i].setDocument(new LongDocument());
			jougenNoFields[i].setColumns(9);
			jougenNoFields[i].enableInputMethods(false);
			new CopyPasteContextMenu(jougenNoFields[i]);
			jougenPanelJii.add(jougenNoFields[i]);

			jougenPanelJii.add(new JLabel("名称："));
			jougenNameFields[i] = new JTextField(20);
			new CopyPasteContextMenu(jougenNameFields[i]);
			jougenPanelJii.add(jougenNameFields[i]);

			jougenPanelJi.add(jougenPanelJii);
			if (table.getMain().licensed) {
				jougenNoFields[i].setEnabled(true);
				jougenNameFields[i].setEnabled(true);
			} else {
				jougenNoFields[i].setEnabled(false);
				jougenNameFields[i].setEnabled(false);
			}
		}

		Formatter f = new Formatter();
		f.format("%010d", office.no);
		jougenNoFields[0].setText(f.toString());
		jougenNameFields[0].setText(office.name);
		jougenNoFields[0].setEnabled(false);
		jougenNameFields[0].setEnabled(false);

		box.add(jougenPanelJi);

		jougenPanelTa.add(new JLabel("上限額管理事業所番号："));
		jougenNoField = new NumberTextField(15);
		jougenNoField.setColumns(9);
		jougenNoField.enableInputMethods(false);
		new CopyPasteContextMenu(jougenNoField);
		jougenPanelTa.add(jougenNoField);
		jougenPanelTa.add(new JLabel("名称："));
		jougenNameField = new JTextField(20);
		new CopyPasteContextMenu(jougenNameField);
		jougenPanelTa.add(jougenNameField);
		box.add(jougenPanelTa);

		// user.jougen values: 1 means another office manages the cap and 2 means this office does.
		// 0 leaves the box unticked.
		if (user != null) {
			if (user.jougen > 0) {
				jougenCheck.setSelected(true);
				if (user.jougen == 1) {
					jougenTa.setSelected(true);
				} else if (user.jougen == 2) {
					jougenJi.setSelected(true);
				}
			}
			f = new Formatter();
			f.format("%010d", user.jougenNo);
			jougenNoField.setText(f.toString());
			jougenNameField.setText(user.jougenName);

			// User entry i goes to row i + 1. A number of zero or less leaves that field empty.
			for (int i = 0; i < User.jougenNum;  i ++) {
				if (user.jougenNos[i] > 0) {
					f = new Formatter();
					f.format("%010d", user.jougenNos[i]);
					jougenNoFields[i + 1].setText(f.toString());
				}
				jougenNameFields[i + 1].setText(user.jougenNames[i]);
			}

		} else {
			jougenNoField.setText("0000000000");
			jougenNameField.setText("");
		}

		jougenStateChanged();
		jougenPanelSetVisible();

		if (office.syuruis.contains(52) ||
			office.syuruis.contains(55)) {

			keikakuSetVisible();
		}

		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 20, 10));
		okButton.setPreferredSize(new Dimension(100, 30));
		okButton.addActionListener(this);
		bottomPanel.add(okButton);
		cancelButton.setPreferredSize(new Dimension(100, 30));
		cancelButton.addActionListener(this);
		bottomPanel.add(cancelButton);

		var outerBox = new Box(BoxLayout.Y_AXIS);

		var scrollPane = new JScrollPane(box);
		// Scrolling moves 25 pixels per arrow or wheel step.
		scrollPane.getVerticalScrollBar().setUnitIncrement(25);

		outerBox.add(scrollPane);
		outerBox.add(bottomPanel);

		dialog.add(outerBox);


		// This is deferred so the focus request runs once the dialog is on screen.
		// requestFocusInWindow has no effect on a component that is not yet showing.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				cancelButton.requestFocusInWindow();
			}
		});

		dialogPack();
		dialog.setLocationRelativeTo(this.calBox.main.frame);
		dialog.setVisible(true);
	}

	@Override
	public void itemStateChanged(ItemEvent ev) {
		// JComboBox fires this handler twice per change, once for the item losing selection and
		// once for the item gaining it, so everything here must give the same result when run
		// twice. Refilling cityCombo in the first branch also fires events from cityCombo while
		// that list is half built, and those events re-enter this method through the second
		// branch.
		if (ev.getItemSelectable() == kenCombo) {
			cityCombo.removeAllItems();
			int idx = kenCombo.getSelectedIndex();
			String cityNos = "";
			int length = City.cityNos[idx].length;
			// If a prefecture has no city entries, the combo is left empty and disabled, and the
			// city number becomes an empty string. The Kyoto and Kobe refresh at the end still
			// runs in that case.
			if (length > 0) {
				cityCombo.setEnabled(true);
				for (int i = 0; i < length; i ++) {
					cityCombo.addItem(City.cityNos[idx][i][0]);
				}
				cityCombo.setSelectedIndex(0);
				cityNos = City.cityNos[idx][0][1];
			} else {
				cityCombo.setEnabled(false);
			}
			setCityNo(cityNos);
			jougenStateChanged();

			// 都加算
			setTokyoGHPanelVisible();

		} else if (ev.getItemSelectable() == cityCombo) {
			int j = cityCombo.getSelectedIndex();
			// While cityCombo is being cleared or refilled, its selected index can be -1. Skipping
			// that case keeps -1 from being used as an index into the city table.
			if (j >= 0) {
				int i = kenCombo.getSelectedIndex();
				setCityNo(City.cityNos[i][j][1]);
			}
			jougenStateChanged();
		}

		// 京都市対応
		setSyotokuKyoto();

		// 神戸市対応
		setSyotokuKobe();

		dialogPack();
	}

    /**
     * Programmatic setSelected does not fire actionPerformed. Wherever a handler ticks or clears
     * another box, that box's panels and codes are set directly in the same branch.
     */
    @Override
    public void actionPerformed(ActionEvent ev) {
        // The eleven yakanCheck1s boxes act as a single choice: ticking one clears the rest.
        for (int i = 0; i < 11; i++) {
            if (ev.getSource() == yakanCheck1s[i]) {
                if (yakanCheck1s[i].isSelected()) {
                    yakan1 = true;
                    if (i == 0) {
                        yakanCode1 = 335641;
                    } else if (i == 1) {
                        yakanCode1 = 335642;
                    } else {
                        // For example, i = 2 gives 335620 and i = 10 gives 335628. i = 0 and i = 1
                        // use the two fixed codes above.
                        yakanCode1 = 335620 + i - 2;
                    }
                    for (int j = 0; j < 11; j++) {
                        if (i != j) {
                            yakanCheck1s[j].setSelected(false);
                        }
                    }
                } else {
                    // Unticking resets the code to 0.
                    yakan1 = false;
                    yakanCode1 = 0;
                }
                return;
            }
        }
        // These boxes use the same code table as yakanCheck1s and the same single-choice rule.
        // Ticking one also sets yakan1.
        for (int i = 0; i < 11; i++) {
            if (ev.getSource() == yakanCheck11s[i]) {
                if (yakanCheck11s[i].isSelected()) {
                    yakan1 = true;
                    if (i == 0) {
                        yakanCode11 = 335641;
                    } else if (i == 1) {
                        yakanCode11 = 335642;
                    } else {
                        yakanCode11 = 335620 + i - 2;
                    }
                    for (int j = 0; j < 11; j++) {
                        if (i != j) {
                            yakanCheck11s[j].setSelected(false);
                        }
                    }
                } else {
                    // -1, not 0, marks "none" here. The save and the radio33 panel both test
                    // yakanCode11 >= 0.
                    yakanCode11 = -1;
                }
                return;
            }
        }
        // Only yakanCheck2s[2] to [10] are handled. Indexes 0 and 1 are not read.
        for (int i = 0; i < 9; i++) {
            if (ev.getSource() == yakanCheck2s[i + 2]) {
                if (yakanCheck2s[i + 2].isSelected()) {
                    yakan2 = true;
                    // For example, box 2 (i = 0) gives 335630 and box 10 (i = 8) gives 335638.
                    yakanCode2 = 335630 + i;
                    for (int j = 0; j < 9; j++) {
                        if (i != j) {
                            yakanCheck2s[j + 2].setSelected(false);
                        }
                    }
                } else {
                    yakan2 = false;
                    yakanCode2 = 0;
                }
                return;
            }
        }
        if (ev.getSource() == yakanCheck3) {
            if (yakanCheck3.isSelected()) {
                yakan3 = true;
                yakanCode3 = 335640;
            } else {
                yakan3 = false;
                yakanCode3 = 0;
            }
            return;
        }
        if (ev.getSource() == tokubetusienCheck) {
            if (tokubetusienCheck.isSelected()) {
                tokubetusien = true;
            } else {
                tokubetusien = false;
            }
            return;
        }
        if (ev.getSource() == kobetukeikakuCheck) {
            if (kobetukeikakuCheck.isSelected()) {
                kobetukeikaku = true;
            } else {
                kobetukeikaku = false;
            }
            return;
        }
        // The first seven buttons give kubun 1 to 7.
        for (int i = 0; i < 8; i++) {
            if (ev.getSource() == chiikiKubuns[i]) {
                int kubun = i + 1;
                // The eighth button maps to 20, not 8.
                if (kubun == 8) {
                    kubun = 20;
                }
                chiikiKubun = kubun;
                return;
            }
        }
        // The income radios and a few other branches match on action-command text, so any control
        // carrying the same text takes the same branch.
        String command = ev.getActionCommand();
        // Index 0 is skipped, so syotoku is 1 or more. SYOTOKU must have no more than seven
        // entries, or syotoku1Radio[i] goes out of bounds.
        for (int i = 1; i < SYOTOKU.length; i++) {
            if (command.equals(SYOTOKU[i])) {
                syotoku = i;
                // When syotoku1Check is on, the changed-kubun cap field is enabled instead.
                NumberTextField field = syotoku6Field;
                if (syotoku1Check.isSelected()) {
                    field = syotoku6Field1;
                }
                field.setEnabled(i == 6);
                // While no change is checked, the changed-kubun radio and field mirror the current
                // choice.
                if (!syotoku1Check.isSelected()) {
                    syotoku1Radio[i].setSelected(true);
                    syotoku6Field1.setEnabled(i == 6);
                }
                // Dependent panels are refreshed before dialogPack so the new layout is packed.
                jougenPanelSetVisible();
                ippan2SyokujiVisible();
                setYachinPanelVisible();
                setSyotokuKyoto();
                setSyotokuKobe();
                dialogPack();
                return;
            }
        }
        // syogai and syogai1 share identical logic. Each recomputes from both values, so either
        // one reaching 4 or 6 counts.
        for (int i = 0; i < 7; i++) {
            if (ev.getSource() == syogaiRadio[i]) {
                syogai = i;
                // The panels need both a 2024-or-later date and a kubun of 4 or more.
                juudo22Panel.setVisible(after(2024) && is22() && (syogai >= 4 || syogai1 >= 4));
                juudo24Panel.setVisible(after(2024) && code == 24 && (syogai >= 4 || syogai1 >= 4));
                juudo33R06Panel.setVisible(after(2024) && code == 33 && (syogai >= 4 || syogai1 >= 4));
                if (syogai == 6 || syogai1 == 6) {
                    juudo24TitleLabel.setText(" 重度障害者支援加算Ⅰ");
                    if (after(2024) && !office.kasans.contains(225690) && office.syuruis.contains(22)) {
                        juudo22Checks[0].setVisible(true);
                    }
                    if (after(2024) && office.syuruis.contains(33)) {
                        juudo33R06Checks[0].setVisible(true);
                    }
                } else {
                    juudo24TitleLabel.setText(" 重度障害者支援加算Ⅱ");
                    if (after(2024) && !office.kasans.contains(225690) && office.syuruis.contains(22)) {
                        juudo22Checks[0].setVisible(false);
                        if (juudo22Checks[0].isSelected()) {
                            juudo22Checks[0].setSelected(false);
                            juudo22Checks[1].setSelected(true);
                        }
                    }
                    if (after(2024) && office.syuruis.contains(33)) {
                        juudo33R06Checks[0].setVisible(false);
                        if (juudo33R06Checks[0].isSelected()) {
                            juudo33R06Checks[0].setSelected(false);
                            juudo33R06Checks[1].setSelected(true);
                        }
                    }
                }
                if (office.houkatu == 2 && before(2024)) {
                    // && binds tighter: syogai of 2 or less, or syogai1 of 1 or 2. A syogai1 of 0
                    // or -1 does not count.
                    nittyuu2Check.setVisible(syogai <= 2 || syogai1 > 0 && syogai1 <= 2);
                }
                dialogPack();
                return;
            }
        }
        for (int i = 0; i < 7; i++) {
            // This is the same as the syogai loop above, but driven by the changed kubun.
            if (ev.getSource() == syogai1Radio[i]) {
                syogai1 = i;
                juudo22Panel.setVisible(after(2024) && is22() && (syogai >= 4 || syogai1 >= 4));
                juudo24Panel.setVisible(after(2024) && code == 24 && (syogai >= 4 || syogai1 >= 4));
                juudo33R06Panel.setVisible(after(2024) && code == 33 && (syogai >= 4 || syogai1 >= 4));
                if (syogai == 6 || syogai1 == 6) {
                    juudo24TitleLabel.setText(" 重度障害者支援加算Ⅰ");
                    if (after(2024) && !office.kasans.contains(225690) && office.syuruis.contains(22)) {
                        juudo22Checks[0].setVisible(true);
                    }
                    if (after(2024) && office.syuruis.contains(33)) {
                        juudo33R06Checks[0].setVisible(true);
                    }
                } else {
                    juudo24TitleLabel.setText(" 重度障害者支援加算Ⅱ");
                    if (after(2024) && !office.kasans.contains(225690) && office.syuruis.contains(22)) {
                        juudo22Checks[0].setVisible(false);
                        if (juudo22Checks[0].isSelected()) {
                            juudo22Checks[0].setSelected(false);
                            juudo22Checks[1].setSelected(true);
                        }
                    }
                    if (after(2024) && office.syuruis.contains(33)) {
                        juudo33R06Checks[0].setVisible(false);
                        if (juudo33R06Checks[0].isSelected()) {
                            juudo33R06Checks[0].setSelected(false);
                            juudo33R06Checks[1].setSelected(true);
                        }
                    }
                }
                if (office.houkatu == 2 && before(2024)) {
                    nittyuu2Check.setVisible(syogai <= 2 || syogai1 > 0 && syogai1 <= 2);
                }
                dialogPack();
                return;
            }
        }
        for (int i = 0; i < 3; i++) {
            if (ev.getSource() == tasiRadio[i]) {
                tasi = i;
                return;
            }
        }
        if (ev.getSource() == syogai1Check) {
            if (syogai1Check.isSelected()) {
                // A negative syogai1 means not set. The first radio is picked so that a value
                // exists to save.
                if (syogai1 >= 0) {
                    syogai1Check.setSelected(true);
                } else {
                    syogai1Radio[0].setSelected(true);
                    syogai1 = 0;
                }
                syogai1Label0.setVisible(true);
                syogai1Label.setVisible(true);
                syogai1Button.setVisible(true);
                syogaiPanel2.setVisible(true);
                // Calendar.MONTH is 0-based, hence the + 1. For example, April 5 shows
                // "2024-04-05".
                Calendar cal = syogai1Cal;
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int date = cal.get(Calendar.DATE);
                Formatter formatter = new Formatter();
                formatter.format("%d-%02d-%02d", year, month, date);
                syogai1Label.setText(formatter.toString());
            } else {
                // The label is cleared when unticked, and the changed kubun is saved only while
                // the box is ticked.
                syogai1Label0.setVisible(false);
                syogai1Label.setText("");
                syogai1Label.setVisible(false);
                syogai1Button.setVisible(false);
                syogaiPanel2.setVisible(false);
            }
            dialogPack();
            return;
        }
        if (ev.getSource() == kobetuSupportUpdateCheck) {
            if (kobetuSupportUpdateCheck.isSelected()) {
                // A negative value means not set; it starts at 0 when the section opens.
                if (kobetuSupportChecks1.kobetuSupport < 0) {
                    kobetuSupportChecks1.kobetuSupport = 0;
                }
                kobetuSupportUpdateLabel0.setVisible(true);
                kobetuSupportUpdateLabel.setVisible(true);
                kobetuSupportUpdateButton.setVisible(true);
                kobetuSupportPanel1.setVisible(true);
                Calendar cal = kobetuSupport1Cal;
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int date = cal.get(Calendar.DATE);
                Formatter formatter = new Formatter();
                formatter.format("%d-%02d-%02d", year, month, date);
                kobetuSupportUpdateLabel.setText(formatter.toString());
            } else {
                kobetuSupportUpdateLabel0.setVisible(false);
                kobetuSupportUpdateLabel.setVisible(false);
                kobetuSupportUpdateButton.setVisible(false);
                kobetuSupportPanel1.setVisible(false);
                kobetuSupportUpdateLabel.setText("");
            }
            dialogPack();
            return;
        }
        if (ev.getSource() == juusyouNantyouUpdateCheck) {
            if (juusyouNantyouUpdateCheck.isSelected()) {
                // Both values start at 0 when the section opens, so a value exists to save.
                if (juusyouSinsin1 < 0) {
                    juusyouSinsin1 = 0;
                }
                if (iryouCare1 < 0) {
                    iryouCare1 = 0;
                }
                juusyouNantyouUpdateLabel0.setVisible(true);
                juusyouNantyouUpdateLabel.setVisible(true);
                juusyouNantyouUpdateButton.setVisible(true);
                juusyouUpdateCheck.setVisible(true);
                // The 難聴 update box is shown only for 61, but unticking hides it for every code.
                if (code == 61) {
                    nantyouUpdateCheck.setVisible(true);
                }
                iryouCareUpdateCheck1.setVisible(true);
                iryouCareUpdateCheck2.setVisible(true);
                iryouCareUpdateCheck3.setVisible(true);
                iryouCareUpdateCheck4.setVisible(true);
                Calendar cal = juusyouSinsin1Cal;
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int date = cal.get(Calendar.DATE);
                Formatter formatter = new Formatter();
                formatter.format("%d-%02d-%02d", year, month, date);
                juusyouNantyouUpdateLabel.setText(formatter.toString());
            } else {
                juusyouNantyouUpdateLabel0.setVisible(false);
                juusyouNantyouUpdateLabel.setVisible(false);
                juusyouNantyouUpdateLabel.setText("");
                juusyouNantyouUpdateButton.setVisible(false);
                juusyouUpdateCheck.setVisible(false);
                nantyouUpdateCheck.setVisible(false);
                iryouCareUpdateCheck1.setVisible(false);
                iryouCareUpdateCheck2.setVisible(false);
                iryouCareUpdateCheck3.setVisible(false);
                iryouCareUpdateCheck4.setVisible(false);
            }
            // The panel is hidden before setSougeiIVisible so its visibility is recomputed from a
            // hidden start.
            sougeiIPanel.setVisible(false);
            setSougeiIVisible();
            dialogPack();
            return;
        }
        // サービス種類チェックボックス
        if (ev.getSource() == check11) { //11:居宅介護
            // When isLastCheck returns true, nothing changes.
            if (isLastCheck(check11)) return;
            if (check11.isSelected()) {
                ketteiPanel11.setVisible(true);
                serviceSyuruiDataPanelMap.get(11).setVisible(true);
                // Re-ticking 11 shows each contract panel according to its own box.
                keiyaku11Panels[0].setVisible(check111000.isSelected());
                keiyaku11Panels[1].setVisible(check112000.isSelected());
                keiyaku11Panels[2].setVisible(check113000.isSelected());
                keiyaku11Panels[3].setVisible(check114000.isSelected());
                keiyaku11Panels[4].setVisible(check115000.isSelected());
            } else {
                ketteiPanel11.setVisible(false);
                serviceSyuruiDataPanelMap.get(11).setVisible(false);
                for (int i = 0; i < 5; i++) {
                    keiyaku11Panels[i].setVisible(false);
                }
            }
            jidouCheckSetVisible();
            jougenStateChanged();
            jougenPanelSetVisible();
            dialogPack();
            return;
        }
        if (ev.getSource() == check12) { //12:重度訪問介護
            if (isLastCheck(check12)) return;
            if (check12.isSelected()) {
                ketteiPanel12.setVisible(true);
                serviceSyuruiDataPanelMap.get(12).setVisible(true);
                keiyaku12Panels[0].setVisible(radio121000.isSelected());
                keiyaku12Panels[1].setVisible(radio122000.isSelected());
                keiyaku12Panels[2].setVisible(radio123000.isSelected());
                keiyaku12Panels[3].setVisible(check120901.isSelected());
            } else {
                ketteiPanel12.setVisible(false);
                serviceSyuruiDataPanelMap.get(12).setVisible(false);
                for (int i = 0; i < 4; i++) {
                    keiyaku12Panels[i].setVisible(false);
                }
            }
            jidouCheckSetVisible();
            jougenStateChanged();
            jougenPanelSetVisible();
            dialogPack();
            return;
        }
        if (ev.getSource() == check13) { //13:行動援護
            if (isLastCheck(check13)) return;
            if (check13.isSelected()) {
                keiyaku13Panels[0].setVisible(true);
                serviceSyuruiDataPanelMap.get(13).setVisible(true);
            } else {
                keiyaku13Panels[0].setVisible(false);
                serviceSyuruiDataPanelMap.get(13).setVisible(false);
            }
            jidouCheckSetVisible();
            jougenStateChanged();
            jougenPanelSetVisible();
            dialogPack();
            return;
        }
        if (ev.getSource() == check15) { //15:同行援護
            if (isLastCheck(check15)) return;
            if (check15.isSelected()) {
                syogaiPanel.setVisible(true);
                ketteiPanel15.setVisible(true);
                serviceSyuruiDataPanelMap.get(15).setVisible(true);
                keiyaku15Panels[0].setVisible(true);
            } else {
                syogaiPanel.setVisible(false);
                ketteiPanel15.setVisible(false);
                serviceSyuruiDataPanelMap.get(15).setVisible(false);
                keiyaku15Panels[0].setVisible(false);
            }
            jidouCheckSetVisible();
            jougenStateChanged();
            jougenPanelSetVisible();
            dialogPack();
            return;
        }
        // Radio paths clear all panels first, then show only those for the chosen code.
        if (ev.getSource() == radio22) { //22:生活介護
            code = 22;
            panelsSetVisibleFalse();
            set22Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            allRadio1setEnabled(radio22_1);
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == check22) {
            // In this office type, 22, 45 and 46 are combined; the OK branch derives code and
            // code1 again.
            if (office.is22456()) {
                if (check22.isSelected()) {
                    code = 22;
                    code1 = -1;
                    if (check46.isSelected()) code1 = 46;
                    // The radio group is cleared so that radio45, which takes precedence at OK, no
                    // longer counts.
                    serviceGroup.clearSelection();
                    set45Visible(false);
                    serviceDatePanel.setVisible(false);
                    keiyakuPanel.setVisible(false);
                    service1Check.setVisible(false);
                    service1Box.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                } else if (check46.isSelected()) {
                    code = 46;
                    service1Check.setVisible(true);
                    if (service1Check.isSelected()) {
                        code1 = 45;
                        service1Box.setVisible(true);
                        keiyaku1Panel.setVisible(true);
                    } else {
                        code1 = -1;
                        service1Box.setVisible(false);
                        keiyaku1Panel.setVisible(false);
                    }
                }
                service22DatePanel.setVisible(check22.isSelected());
                keiyaku22Panel.setVisible(check22.isSelected());
                // When 22 is ticked, its set call runs last; when 22 is off, the 46 call runs
                // last.
                if (check22.isSelected()) {
                    set46Visible(check46.isSelected());
                    set22Visible(check22.isSelected());
                } else {
                    set22Visible(check22.isSelected());
                    set46Visible(check46.isSelected());
                }
                ippan2SyokujiVisible();
                dialogPack();
                return;
            }
            if (check22.isSelected()) {
                // 22 and 41 exclude each other by disabling the other box.
                check41.setEnabled(false);
                code = 22;
                if (check46.isSelected()) {
                    code1 = 46;
                    set46Visible(true);
                } else {
                    code1 = -1;
                }
                // code1 is set only when 46 is also ticked. The date and contract labels then
                // carry short service names.
                if (code1 > 0) {
                    swapStartEndDate();
                    serviceStartLabel0.setText("サービス開始年月日(生介)：");
                    switch (code1) {
                        case 46 ->
                                service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
                    }
                    keiyakuTitle.setTitle("契約情報(生介)");
                    service1DatePanel.setVisible(true);
                    keiyaku1Panel.setVisible(true);
                } else {
                    service1DatePanel.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                set22Visible(true);
            } else {
                check41.setEnabled(true);
                set22Visible(false);
                // is2246 forces 46 on when 22 is cleared. 46's panels are shown here because
                // setSelected fires no action event.
                if (office.is2246()) {
                    code = 46;
                    check46.setSelected(true);
                    set46Visible(true);
                }
                if (office.is224146() && check46.isSelected()) {
                    code = 46;
                    set46Visible(true);
                }
                // swapStartEndDate runs only when the primary moved off 22. If nothing took over,
                // code stays 22.
                if (code != 22) {
                    swapStartEndDate();
                }
                code1 = -1;
                serviceStartLabel0.setText("サービス開始年月日：");
                keiyakuTitle.setTitle("契約情報");
                service1DatePanel.setVisible(false);
                keiyaku1Panel.setVisible(false);
            }
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio24) { //24:短期入所
            code = 24;
            panelsSetVisibleFalse();
            set24Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio41) {  //41:自立訓練（機能訓練）
            code = 41;
            panelsSetVisibleFalse();
            set41Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == check41) {
            // 41 mirrors 22: it disables check22 and pairs with 46 as secondary.
            if (check41.isSelected()) {
                check22.setEnabled(false);
                code = 41;
                if (check46.isSelected()) {
                    code1 = 46;
                    set46Visible(true);
                } else {
                    code1 = -1;
                }
                if (code1 > 0) {
                    swapStartEndDate();
                    serviceStartLabel0.setText("サービス開始年月日(機訓)：");
                    service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
                    keiyakuTitle.setTitle("契約情報(機訓)");
                    service1DatePanel.setVisible(true);
                    keiyaku1Panel.setVisible(true);
                } else {
                    service1DatePanel.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                set41Visible(true);
            } else {
                check22.setEnabled(true);
                set41Visible(false);
                // 46 takes over as primary only if it was the secondary.
                if (code1 == 46) {
                    code = 46;
                    set46Visible(true);
                }
                // The swap happens only when the primary moved off 41.
                if (code != 41) {
                    swapStartEndDate();
                }
                code1 = -1;
                serviceStartLabel0.setText("サービス開始年月日：");
                keiyakuTitle.setTitle("契約情報");
                service1DatePanel.setVisible(false);
                keiyaku1Panel.setVisible(false);
            }
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio42) {  //42:自立訓練（生活訓練）
            code = 42;
            panelsSetVisibleFalse();
            set42Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            allRadio1setEnabled(radio42_1);
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == check42) {
            if (check42.isSelected()) {
                code = 42;
                // In this office type, ticking 42 clears 22.
                if (office.is22424()) {
                    check22.setSelected(false);
                    set22Visible(false);
                }
                // 24 takes precedence over 46 as the secondary.
                if (check24.isSelected()) {
                    code1 = 24;
                    set24Visible(true);
                } else if (check46.isSelected()) {
                    code1 = 46;
                    set46Visible(true);
                } else {
                    code1 = -1;
                }
                if (code1 > 0) {
                    swapStartEndDate();
                    serviceStartLabel0.setText("サービス開始年月日(生訓)：");
                    switch (code1) {
                        case 24 ->
                                service1StartLabel0.setText("サービス開始年月日(短入)：");
                        case 43 ->
                                service1StartLabel0.setText("サービス開始年月日(就移)：");
                        case 46 ->
                                service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
                    }
                    keiyakuTitle.setTitle("契約情報(生訓)");
                    service1DatePanel.setVisible(true);
                    keiyaku1Panel.setVisible(true);
                } else {
                    service1DatePanel.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                set42Visible(true);
            } else {
                set42Visible(false);
                // The secondary becomes primary when 42 is cleared.
                if (code1 == 24) {
                    code = 24;
                    set24Visible(true);
                } else if (code1 == 43) {
                    code = 43;
                    set43Visible(true);
                } else if (code1 == 46) {
                    code = 46;
                    set46Visible(true);
                }
                if (code != 42) {
                    swapStartEndDate();
                }
                code1 = -1;
                serviceStartLabel0.setText("サービス開始年月日：");
                keiyakuTitle.setTitle("契約情報");
                service1DatePanel.setVisible(false);
                keiyaku1Panel.setVisible(false);
            }
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio34) {  //34:宿泊型自立訓練
            code = 34;
            panelsSetVisibleFalse();
            tyoukikanPanel.setVisible(true);
            kikanKasan334Panel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio43) {  //43:就労移行支援
            code = 43;
            panelsSetVisibleFalse();
            set43Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            allRadio1setEnabled(radio43_1);
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == check43) {
            if (check43.isSelected()) {
                // When 42 is also ticked, 42 stays primary and 43 is secondary.
                if (office.is4243()) {
                    if (check42.isSelected()) {
                        code = 42;
                        code1 = 43;
                        serviceStartLabel0.setText("サービス開始年月日(生訓)：");
                        keiyakuTitle.setTitle("契約情報(生訓)");
                    } else {
                        code = 43;
                        code1 = -1;
                        set42Visible(false);
                    }
                }
                if (code1 == 43) {
                    service1StartLabel0.setText("サービス開始年月日(就移Ｂ)：");
                    service1DatePanel.setVisible(true);
                    keiyaku1Panel.setVisible(true);
                } else if (code1 == -1) {
                    service1DatePanel.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                // In the 43/46 pairing, 43 is primary and 46 secondary.
                if (office.is4346()) {
                    code = 43;
                    if (check46.isSelected()) {
                        code1 = 46;
                        swapStartEndDate();
                        serviceStartLabel0.setText("サービス開始年月日(就移)：");
                        service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
                        keiyakuTitle.setTitle("契約情報(就移)");
                        service1DatePanel.setVisible(true);
                        keiyaku1Panel.setVisible(true);
                    } else {
                        code1 = -1;
                        set46Visible(false);
                        service1DatePanel.setVisible(false);
                        keiyaku1Panel.setVisible(false);
                    }
                }
                set43Visible(true);
            } else {
                set43Visible(false);
                // Clearing 43 forces its partner on, so one service always remains selected.
                if (office.is4243()) {
                    code = 42;
                    code1 = -1;
                    check42.setSelected(true);
                    set42Visible(true);
                }
                if (office.is4346()) {
                    code = 46;
                    code1 = -1;
                    // The swap runs only if 46 was already ticked, that is, when it moves from
                    // secondary to primary.
                    if (!check46.isSelected()) {
                        check46.setSelected(true);
                    } else {
                        swapStartEndDate();
                    }
                    set46Visible(true);
                }
                serviceStartLabel0.setText("サービス開始年月日：");
                keiyakuTitle.setTitle("契約情報");
                service1DatePanel.setVisible(false);
                keiyaku1Panel.setVisible(false);
            }
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio44) {  //44:就労移行支援（養成施設）
            code = 44;
            panelsSetVisibleFalse();
            set44Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio45) {  //45:就労継続支援Ａ型
            code = 45;
            panelsSetVisibleFalse();
            // The radio and the 22/46 boxes exclude each other; 46 becomes the default secondary
            // radio.
            if (office.is22456()) {
                check22.setSelected(false);
                check46.setSelected(false);
                service22DatePanel.setVisible(false);
                keiyaku22Panel.setVisible(false);
                service46DatePanel.setVisible(false);
                keiyaku46Panel.setVisible(false);
                keiyakuTitle.setTitle("契約情報(就Ａ)");
                keiyaku1Title.setTitle("契約情報(就Ｂ)");
                serviceDatePanel.setVisible(true);
                service1Check.setVisible(true);
                if (service1Check.isSelected()) {
                    code1 = 46;
                    service1Box.setVisible(true);
                    keiyaku1Panel.setVisible(true);
                } else {
                    code1 = -1;
                    service1Box.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                radio46_1.setEnabled(true);
                radio46_1.setSelected(true);
                radio46_1.setVisible(true);
                radio45_1.setVisible(false);
            }
            set45Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            allRadio1setEnabled(radio45_1);
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == check45) {
            if (check45.isSelected()) {
                code = 45;
                if (check46.isSelected()) {
                    code1 = 46;
                    swapStartEndDate();
                    serviceStartLabel0.setText("サービス開始年月日(就Ａ)：");
                    service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
                    keiyakuTitle.setTitle("契約情報(就Ａ)");
                    service1DatePanel.setVisible(true);
                    keiyaku1Panel.setVisible(true);
                } else {
                    code1 = -1;
                    set46Visible(false);
                    service1DatePanel.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                set45Visible(true);
            } else {
                // Clearing 45 makes 46 primary. The swap runs only if 46 was already ticked.
                code = 46;
                code1 = -1;
                set45Visible(false);
                serviceStartLabel0.setText("サービス開始年月日：");
                keiyakuTitle.setTitle("契約情報");
                service1DatePanel.setVisible(false);
                keiyaku1Panel.setVisible(false);
                if (!check46.isSelected()) {
                    check46.setSelected(true);
                } else {
                    swapStartEndDate();
                }
                set46Visible(true);
            }
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio46) {  //46:就労継続支援Ｂ型
            code = 46;
            panelsSetVisibleFalse();
            set46Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            allRadio1setEnabled(radio46_1);
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == check46) {
            if (office.is22456()) {
                if (check46.isSelected()) {
                    serviceGroup.clearSelection();
                    set45Visible(false);
                    serviceDatePanel.setVisible(false);
                    keiyakuPanel.setVisible(false);
                    radio45_1.setEnabled(true);
                    radio45_1.setSelected(true);
                    radio45_1.setVisible(true);
                    radio46_1.setVisible(false);
                    keiyaku1Title.setTitle("契約情報(就Ａ)");
                    // When 22 is ticked it stays primary, with 46 secondary. Otherwise 46 is
                    // primary with 45 optional.
                    if (check22.isSelected()) {
                        code = 22;
                        code1 = 46;
                    } else {
                        code = 46;
                        service1Check.setVisible(true);
                        if (service1Check.isSelected()) {
                            code1 = 45;
                            service1Box.setVisible(true);
                            keiyaku1Panel.setVisible(true);
                        } else {
                            code1 = -1;
                            service1Box.setVisible(false);
                            keiyaku1Panel.setVisible(false);
                        }
                    }
                } else {
                    service1Check.setVisible(false);
                    service1Box.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                service46DatePanel.setVisible(check46.isSelected());
                keiyaku46Panel.setVisible(check46.isSelected());
                if (check22.isSelected()) {
                    set46Visible(check46.isSelected());
                    set22Visible(check22.isSelected());
                } else {
                    set22Visible(check22.isSelected());
                    set46Visible(check46.isSelected());
                }
                ippan2SyokujiVisible();
                dialogPack();
                return;
            }
            // For each office pairing, the partner stays primary when ticked and 46 becomes
            // secondary.
            if (check46.isSelected()) {
                if (office.is2246()) {
                    if (check22.isSelected()) {
                        code = 22;
                        code1 = 46;
                        serviceStartLabel0.setText("サービス開始年月日(生介)：");
                        keiyakuTitle.setTitle("契約情報(生介)");
                    } else {
                        code = 46;
                        code1 = -1;
                        set22Visible(false);
                    }
                } else if (office.is224146()) {
                    if (check41.isSelected()) {
                        code = 41;
                        code1 = 46;
                        serviceStartLabel0.setText("サービス開始年月日(機訓)：");
                        keiyakuTitle.setTitle("契約情報(機訓)");
                    } else if (check22.isSelected()) {
                        code = 22;
                        code1 = 46;
                        serviceStartLabel0.setText("サービス開始年月日(生介)：");
                        keiyakuTitle.setTitle("契約情報(生介)");
                    } else {
                        code = 46;
                        code1 = -1;
                        set22Visible(false);
                        set41Visible(false);
                    }
                } else if (office.is4246()) {
                    if (check42.isSelected()) {
                        code = 42;
                        code1 = 46;
                        serviceStartLabel0.setText("サービス開始年月日(生訓)：");
                        keiyakuTitle.setTitle("契約情報(生訓)");
                    } else {
                        code = 46;
                        code1 = -1;
                        set42Visible(false);
                    }
                } else if (office.is4346()) {
                    if (check43.isSelected()) {
                        code = 43;
                        code1 = 46;
                        serviceStartLabel0.setText("サービス開始年月日(就移)：");
                        keiyakuTitle.setTitle("契約情報(就移)");
                    } else {
                        code = 46;
                        code1 = -1;
                        set43Visible(false);
                    }
                } else if (office.is4546()) {
                    if (check45.isSelected()) {
                        code = 45;
                        code1 = 46;
                        serviceStartLabel0.setText("サービス開始年月日(就Ａ)：");
                        keiyakuTitle.setTitle("契約情報(就Ａ)");
                    } else {
                        code = 46;
                        code1 = -1;
                        set45Visible(false);
                    }
                }
                if (code1 == 46) {
                    service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
                    service1DatePanel.setVisible(true);
                    keiyaku1Panel.setVisible(true);
                } else if (code1 == -1) {
                    service1DatePanel.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                set46Visible(true);
            } else {
                // Clearing 46 forces the partner on, except in the 22/41/46 office, where no
                // partner is forced.
                set46Visible(false);
                if (office.is2246()) {
                    code = 22;
                    code1 = -1;
                    check22.setSelected(true);
                    set22Visible(true);
                } else if (!office.is224146()) {
                    if (office.is4246()) {
                        code = 42;
                        code1 = -1;
                        check42.setSelected(true);
                        set42Visible(true);
                    } else if (office.is4346()) {
                        code = 43;
                        code1 = -1;
                        check43.setSelected(true);
                        set43Visible(true);
                    } else if (office.is4546()) {
                        code = 45;
                        code1 = -1;
                        check45.setSelected(true);
                        set45Visible(true);
                    }
                }
                serviceStartLabel0.setText("サービス開始年月日：");
                keiyakuTitle.setTitle("契約情報");
                service1DatePanel.setVisible(false);
                keiyaku1Panel.setVisible(false);
            }
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio47) {  //47:就労定着支援
            code = 47;
            panelsSetVisibleFalse();
            jougenPanelSetVisible();
            allRadio1setEnabled(radio47_1);
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio48) {  //48:就労選択支援
            code = 48;
            panelsSetVisibleFalse();
            keiyakuPanel.setVisible(true);
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            setZaitakuCheck();
            dialogPack();
        } else if (ev.getSource() == radio35) {  //35
            code = 35;
            panelsSetVisibleFalse();
            taisyoDatePanel.setVisible(true);
            keiyakuPanel.setVisible(false);
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == service1Check) {
            service1Checked();
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio22_1) {  //22:生活介護
            // The second-service radios set only code1, leaving code as is.
            code1 = 22;
            panels1SetVisibleFalse();
            syogaiPanel.setVisible(true);
            // rehabiliCheck1 appears only from 2018 on.
            if (after(2018)) {
                rehabiliCheck1.setVisible(true);
            }
            rehabiliCheck.setVisible(true);
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio42_1) {  //42:自立訓練（生活訓練）
            code1 = 42;
            panels1SetVisibleFalse();
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio43_1) {  //43:就労移行支援
            code1 = 43;
            panels1SetVisibleFalse();
            zaitakuCheck.setVisible(true);
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio45_1) {  //45:就労継続支援Ａ型
            code1 = 45;
            panels1SetVisibleFalse();
            hikoyou1Panel.setVisible(true);
            zaitakuCheck.setVisible(true);
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio46_1) {  //46:就労継続支援Ｂ型
            code1 = 46;
            panels1SetVisibleFalse();
            zaitakuCheck.setVisible(true);
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio47_1) {  //47:就労定着支援
            code1 = 47;
            panels1SetVisibleFalse();
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio33) {  //33:共同生活援助
            code = 33;
            panelsSetVisibleFalse();
            syogaiPanel.setVisible(true);
            kasan33Panel.setVisible(true);
            kikanKasan334Panel.setVisible(true);
            if (before(2024)) {
                juudo33Panel.setVisible(true);
            }
            if (after(2024)) {
                juudo33R06Panel.setVisible(syogai >= 4 || syogai1 >= 4);
            }
            yakanPanel.setVisible(true);
            yakanPanel1.setVisible(true);
            // The late-night panel 2 appears only when yakanCode11 is set (>= 0).
            if (yakanCode11 >= 0) {
                yakanPanel2.setVisible(true);
            }
            ghPanel.setVisible(true);
            // A choice box is shown only when there is something to choose: the 職員配置 box needs
            // more than one entry, while the 人員配置 box needs at least one.
            if (before(2024) && office.shokuinhaitis.size() > 1) {
                shokuinhaitiBox.setVisible(true);
            }
            if (after(2024) && office.jininHaiti33s.size() > 0) {
                jininHaiti33Box.setVisible(true);
            }
            if (office.chiikiKubuns.size() > 1) {
                chiikiKubunBox.setVisible(true);
            }
            setYachinPanelVisible();
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == check52) {
            keikakuSetVisible();
            return;
        } else if (ev.getSource() == check53) {
            // 53 and 54 exclude each other, and code follows the last one ticked. Unticking leaves
            // code unchanged.
            if (check53.isSelected()) {
                code = 53;
                check54.setSelected(false);
            }
            keikakuSetVisible();
            return;
        } else if (ev.getSource() == check54) {
            if (check54.isSelected()) {
                code = 54;
                check53.setSelected(false);
            }
            keikakuSetVisible();
            return;
        } else if (ev.getSource() == radio55) {
            code = 55;
            keikakuSetVisible();
            return;
        } // 児童
        else if (ev.getSource() == radio61) {
            code = 61;
            panelsSetVisibleFalse();
            set63Visible(false);
            set61Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            kobetuSupportChecks.setVisibleButtons();
            kobetuSupportChecks1.setVisibleButtons();
            dialogPack();
            return;
        } else if (ev.getSource() == check61) {
            boolean is61Selected = check61.isSelected();
            // This office type uses the map-based panels; others use the fixed 61 panels.
            if (office.is61345()) {
                serviceSyuruiDataPanelMap.get(61).setVisible(is61Selected);
                keiyaku61345PanelMap.get(61).setVisible(is61Selected);
            } else {
                service61DatePanel.setVisible(is61Selected);
                keiyaku61Panel.setVisible(is61Selected);
            }
            panelsSetVisibleFalse();
            setJidouOptions();
            jougenStateChanged();
            jougenPanelSetVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            kobetuSupportChecks.setVisibleButtons();
            kobetuSupportChecks1.setVisibleButtons();
            dialogPack();
            return;
        } else if (ev.getSource() == radio63) {
            code = 63;
            panelsSetVisibleFalse();
            set61Visible(false);
            set63Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            kobetuSupportChecks.setVisibleButtons();
            kobetuSupportChecks1.setVisibleButtons();
            dialogPack();
            return;
        } else if (ev.getSource() == check63) {
            boolean is63Selected = check63.isSelected();
            if (office.is61345()) {
                serviceSyuruiDataPanelMap.get(63).setVisible(is63Selected);
                keiyaku61345PanelMap.get(63).setVisible(is63Selected);
            } else {
                service63DatePanel.setVisible(is63Selected);
                keiyaku63Panel.setVisible(is63Selected);
            }
            panelsSetVisibleFalse();
            setJidouOptions();
            jougenStateChanged();
            jougenPanelSetVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            kobetuSupportChecks.setVisibleButtons();
            kobetuSupportChecks1.setVisibleButtons();
            dialogPack();
            return;
        } else if (ev.getSource() == radio64) {
            code = 64;
            panelsSetVisibleFalse();
            kasanH30Check.setVisible(false);
            keiyakuPanel.setVisible(true);
            birthdayPanel.setVisible(true);
            tokubetutiikiCheck.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            dialogPack();
            return;
        } else if (ev.getSource() == check64) {
            boolean is64Selected = check64.isSelected();
            if (office.is61345()) {
                serviceSyuruiDataPanelMap.get(64).setVisible(is64Selected);
                keiyaku61345PanelMap.get(64).setVisible(is64Selected);
            } else {
                service64DatePanel.setVisible(is64Selected);
                keiyaku64Panel.setVisible(is64Selected);
            }
            panelsSetVisibleFalse();
            setJidouOptions();
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            dialogPack();
            return;
        } else if (ev.getSource() == radio65) {
            code = 65;
            panelsSetVisibleFalse();
            kasanH30Check.setVisible(false);
            keiyakuPanel.setVisible(true);
            birthdayPanel.setVisible(true);
            tokubetutiikiCheck.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            dialogPack();
            return;
        } else if (ev.getSource() == check65) {
            boolean is65Selected = check65.isSelected();
            // 65 always uses the map-based panels.
            serviceSyuruiDataPanelMap.get(65).setVisible(is65Selected);
            keiyaku61345PanelMap.get(65).setVisible(is65Selected);
            panelsSetVisibleFalse();
            setJidouOptions();
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            dialogPack();
            return;
        }
        // 重症心身障害児者の処理
        else if (ev.getSource() == juusyouCheck) {
            // 重症心身 and 難聴 exclude each other; both the boxes and the flags are kept in step.
            if (juusyouCheck.isSelected()) {
                juusyouSinsin = true;
                nantyouCheck.setSelected(false);
                nantyou = false;
            } else {
                juusyouSinsin = false;
            }
            sougeiIPanel.setVisible(false);
            setSougeiIVisible();
            kobetuSupportChecks.setVisibleButtons();
            kobetuSupportChecks1.setVisibleButtons();
            dialogPack();
            return;
        } else if (ev.getSource() == nantyouCheck) {
            if (nantyouCheck.isSelected()) {
                nantyou = true;
                juusyouCheck.setSelected(false);
                juusyouSinsin = false;
            } else {
                nantyou = false;
            }
            sougeiIPanel.setVisible(false);
            setSougeiIVisible();
            dialogPack();
            return;
        } // H30加算
        else if (ev.getSource() == kasanH30Check) {
            if (kasanH30Check.isSelected()) {
                kasanH30 = true;
                if (is22()) {
                    // The date defaults only the first time. An existing date is kept when the box
                    // is re-ticked.
                    if (kasanH30Date == null) {
                        kasanH30Date = calClone(serviceStartCal);
                        // When 22 is the secondary service, its own start date is used instead.
                        if (code1 == 22) {
                            kasanH30Date = calClone(service1StartCal);
                        }
                    }
                    int kYear = kasanH30Date.get(Calendar.YEAR);
                    int kMonth = kasanH30Date.get(Calendar.MONTH) + 1;
                    int kDate = kasanH30Date.get(Calendar.DATE);
                    Formatter formatter = new Formatter();
                    formatter.format("%d-%02d-%02d", kYear, kMonth, kDate);
                    kasanH30Label.setText(formatter.toString());
                    kasanH30Label0.setVisible(true);
                    kasanH30Label.setVisible(true);
                    kasanH30Button.setVisible(true);
                } else if (!isJidou()) {
                    if (syakaiSeikatuKasanStartDate == null) {
                        syakaiSeikatuKasanStartDate = calClone(serviceStartCal);
                    }
                    if (syakaiSeikatuKasanEndDate == null) {
                        syakaiSeikatuKasanEndDate = calClone(serviceStartCal);
                        // The period runs three years less a day. For example, 2024-04-01 gives
                        // 2027-03-31. 2024-02-29 gives 2027-02-28, then 2027-02-27.
                        syakaiSeikatuKasanEndDate.add(Calendar.YEAR, 3);
                        syakaiSeikatuKasanEndDate.add(Calendar.DATE, -1);
                    }
                    int kYear = syakaiSeikatuKasanStartDate.get(Calendar.YEAR);
                    int kMonth = syakaiSeikatuKasanStartDate.get(Calendar.MONTH) + 1;
                    int kDate = syakaiSeikatuKasanStartDate.get(Calendar.DATE);
                    Formatter formatter = new Formatter();
                    formatter.format("%d-%02d-%02d", kYear, kMonth, kDate);
                    syakaiSeikatuKasanStartLabel.setText(formatter.toString());
                    kYear = syakaiSeikatuKasanEndDate.get(Calendar.YEAR);
                    kMonth = syakaiSeikatuKasanEndDate.get(Calendar.MONTH) + 1;
                    kDate = syakaiSeikatuKasanEndDate.get(Calendar.DATE);
                    formatter = new Formatter();
                    formatter.format("%d-%02d-%02d", kYear, kMonth, kDate);
                    syakaiSeikatuKasanEndLabel.setText(formatter.toString());
                    syakaiSeikatuKasanStartLabel0.setVisible(true);
                    syakaiSeikatuKasanStartLabel.setVisible(true);
                    syakaiSeikatuKasanStartButton.setVisible(true);
                    syakaiSeikatuKasanEndLabel0.setVisible(true);
                    syakaiSeikatuKasanEndLabel.setVisible(true);
                    syakaiSeikatuKasanEndButton.setVisible(true);
                }
            } else {
                // Unticking hides the rows but keeps the dates, so re-ticking shows the earlier
                // choice.
                kasanH30 = false;
                kasanH30Label0.setVisible(false);
                kasanH30Label.setVisible(false);
                kasanH30Button.setVisible(false);
                syakaiSeikatuKasanStartLabel0.setVisible(false);
                syakaiSeikatuKasanStartLabel.setVisible(false);
                syakaiSeikatuKasanStartButton.setVisible(false);
                syakaiSeikatuKasanEndLabel0.setVisible(false);
                syakaiSeikatuKasanEndLabel.setVisible(false);
                syakaiSeikatuKasanEndButton.setVisible(false);
            }
            dialogPack();
            return;
        } // 在宅
        else if (ev.getSource() == zaitakuCheck) {
            zaitaku = zaitakuCheck.isSelected();
        } // 短期入所処理
        else if (ev.getSource() == tanki18ijou) {
            // The 一般1 amount, the name labels and the decision radios switch together between
            // adult and child.
            tanki = 0;
            syotokuRadio[4].setText("一般1(9,300円)");
            syotoku1Radio[4].setText("一般1(9,300円)");
            nameLabel.setText("氏名：");
            pNameLabelBox.setVisible(false);
            pNameFieldBox.setVisible(false);
            radio241000.setVisible(true);
            radio242000.setVisible(true);
            radio243000.setVisible(true);
            radio244000.setVisible(false);
            radio245000.setVisible(false);
            radio246000.setVisible(false);
            radio241000.setSelected(true);
            // ketteiCode24 follows the default radio of the now-visible group: 241000 for adults,
            // 244000 for children.
            ketteiCode24 = "241000";
        } else if (ev.getSource() == tankiJidou) {
            tanki = 1;
            syotokuRadio[4].setText("一般1(4,600円)");
            syotoku1Radio[4].setText("一般1(4,600円)");
            nameLabel.setText("障害児氏名：");
            pNameLabelBox.setVisible(true);
            pNameFieldBox.setVisible(true);
            radio241000.setVisible(false);
            radio242000.setVisible(false);
            radio243000.setVisible(false);
            radio244000.setVisible(true);
            radio245000.setVisible(true);
            radio246000.setVisible(true);
            radio244000.setSelected(true);
            ketteiCode24 = "244000";
        } else if (ev.getSource() == jidouCheck) {
            // This mirrors the short-stay switch, without touching the decision radios.
            if (jidouCheck.isSelected()) {
                jidou = 1;
                syotokuRadio[4].setText("一般1(4,600円)");
                syotoku1Radio[4].setText("一般1(4,600円)");
                nameLabel.setText("障害児氏名：");
                pNameLabelBox.setVisible(true);
                pNameFieldBox.setVisible(true);
            } else {
                jidou = 0;
                syotokuRadio[4].setText("一般1(9,300円)");
                syotoku1Radio[4].setText("一般1(9,300円)");
                nameLabel.setText("氏名：");
                pNameLabelBox.setVisible(false);
                pNameFieldBox.setVisible(false);
            }
        } // 決定コードラジオボタン
        else if (ev.getSource() == radio221000) {
            ketteiCode22 = "221000";
        } else if (ev.getSource() == radio222000) {
            ketteiCode22 = "222000";
        } else if (ev.getSource() == radio411000) {
            ketteiCode41 = "411000";
        } else if (ev.getSource() == radio412000) {
            ketteiCode41 = "412000";
        } else if (ev.getSource() == radio241000) {
            ketteiCode24 = "241000";
        } else if (ev.getSource() == radio242000) {
            ketteiCode24 = "242000";
        } else if (ev.getSource() == radio243000) {
            ketteiCode24 = "243000";
        } else if (ev.getSource() == radio244000) {
            ketteiCode24 = "244000";
        } else if (ev.getSource() == radio245000) {
            ketteiCode24 = "245000";
        } else if (ev.getSource() == radio246000) {
            ketteiCode24 = "246000";
        } else if (ev.getSource() == check111000) {  //111000:居宅介護
            int idx = 0;
            String ketteiCode = "111000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku11Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            JCheckBox check = (JCheckBox) ev.getSource();
            keiyakuDataPanel.setVisible(check.isSelected());
            // The entry is put whether the box is ticked or cleared; only the panel visibility
            // follows the box.
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            dialogPack();
            return;
        } else if (ev.getSource() == check112000) {  //112000:居宅介護
            int idx = 1;
            String ketteiCode = "112000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku11Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            JCheckBox check = (JCheckBox) ev.getSource();
            keiyakuDataPanel.setVisible(check.isSelected());
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            dialogPack();
            return;
        } else if (ev.getSource() == check113000) {  //113000:居宅介護
            int idx = 2;
            String ketteiCode = "113000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku11Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            JCheckBox check = (JCheckBox) ev.getSource();
            keiyakuDataPanel.setVisible(check.isSelected());
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            dialogPack();
            return;
        } else if (ev.getSource() == check114000) {  //114000:居宅介護
            int idx = 3;
            String ketteiCode = "114000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku11Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            JCheckBox check = (JCheckBox) ev.getSource();
            keiyakuDataPanel.setVisible(check.isSelected());
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            dialogPack();
            return;
        } else if (ev.getSource() == check115000) {  //115000:居宅介護
            int idx = 4;
            String ketteiCode = "115000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku11Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            JCheckBox check = (JCheckBox) ev.getSource();
            keiyakuDataPanel.setVisible(check.isSelected());
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            dialogPack();
            return;
        } // 12:重度訪問介護
        else if (ev.getSource() == radio121000) {  //121000:重度訪問介護
            // The three radios show exactly one of panels 0 to 2. Panel 3 follows its own check
            // box.
            int idx = 0;
            String ketteiCode = "121000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku12Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            keiyaku12Panels[0].setVisible(true);
            keiyaku12Panels[1].setVisible(false);
            keiyaku12Panels[2].setVisible(false);
            dialogPack();
            return;
        } else if (ev.getSource() == radio122000) {  //122000:重度訪問介護
            int idx = 1;
            String ketteiCode = "122000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku12Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            keiyaku12Panels[0].setVisible(false);
            keiyaku12Panels[1].setVisible(true);
            keiyaku12Panels[2].setVisible(false);
            dialogPack();
            return;
        } else if (ev.getSource() == radio123000) {  //123000:重度訪問介護
            int idx = 2;
            String ketteiCode = "123000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku12Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            keiyaku12Panels[0].setVisible(false);
            keiyaku12Panels[1].setVisible(false);
            keiyaku12Panels[2].setVisible(true);
            dialogPack();
            return;
        } else if (ev.getSource() == check120901) {  //120901:重度訪問介護
            int idx = 3;
            String ketteiCode = "120901";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku12Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            JCheckBox check = (JCheckBox) ev.getSource();
            keiyakuDataPanel.setVisible(check.isSelected());
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            dialogPack();
            return;
        } else if (ev.getSource() == radio153000) {
            ketteiCode15 = "153000";
        } else if (ev.getSource() == radio154000) {
            ketteiCode15 = "154000";
        } else if (ev.getSource() == rehabiliCheck1) {
            // rehabili is 10 for rehabiliCheck1, 20 for rehabiliCheck and 0 for none. The two
            // boxes exclude each other.
            if (rehabiliCheck1.isSelected()) {
                rehabiliCheck.setSelected(false);
                rehabili = 10;
            } else {
                rehabili = 0;
            }
            return;
        } else if (ev.getSource() == rehabiliCheck) {
            if (rehabiliCheck.isSelected()) {
                rehabiliCheck1.setSelected(false);
                rehabili = 20;
            } else {
                rehabili = 0;
            }
            return;
        } else if (command.equals("長期間の支援が必要")) {
            if (tyoukikanCheck.isSelected()) {
                tyoukikan = true;
            } else {
                tyoukikan = false;
            }
            return;
        } else if (ev.getSource() == tiikiseikatuCheck) {
            if (tiikiseikatuCheck.isSelected()) {
                tiikiseikatu = true;
            } else {
                tiikiseikatu = false;
            }
            // The kasan start-date row shows while any of the three flags is on.
            if (tiikiseikatu || seisinsyougai || kyoudokoudou) {
                kasanStartLabel0.setVisible(true);
                kasanStartLabel.setVisible(true);
                kasanStartButton.setVisible(true);
            } else {
                kasanStartLabel0.setVisible(false);
                kasanStartLabel.setVisible(false);
                kasanStartButton.setVisible(false);
            }
            dialogPack();
            return;
        } else if (ev.getSource() == seisinsyougaiCheck) {
            if (seisinsyougaiCheck.isSelected()) {
                seisinsyougai = true;
            } else {
                seisinsyougai = false;
            }
            if (tiikiseikatu || seisinsyougai || kyoudokoudou) {
                kasanStartLabel0.setVisible(true);
                kasanStartLabel.setVisible(true);
                kasanStartButton.setVisible(true);
            } else {
                kasanStartLabel0.setVisible(false);
                kasanStartLabel.setVisible(false);
                kasanStartButton.setVisible(false);
            }
            dialogPack();
            return;
        } else if (ev.getSource() == kyoudokoudouCheck) {
            if (kyoudokoudouCheck.isSelected()) {
                kyoudokoudou = true;
            } else {
                kyoudokoudou = false;
            }
            if (tiikiseikatu || seisinsyougai || kyoudokoudou) {
                kasanStartLabel0.setVisible(true);
                kasanStartLabel.setVisible(true);
                kasanStartButton.setVisible(true);
            } else {
                kasanStartLabel0.setVisible(false);
                kasanStartLabel.setVisible(false);
                kasanStartButton.setVisible(false);
            }
            dialogPack();
            return;
        } else if (ev.getSource() == kyotakuCheck) {
            if (kyotakuCheck.isSelected()) {
                kyotaku = true;
            } else {
                kyotaku = false;
            }
            return;
        } else if (ev.getSource() == tokureiCheck) {
            if (tokureiCheck.isSelected()) {
                tokurei = true;
            } else {
                tokurei = false;
            }
            return;
        } else if (ev.getSource() == nittyuu2Check) {
            if (nittyuu2Check.isSelected()) {
                nittyuu2 = true;
            } else {
                nittyuu2 = false;
            }
            return;
        } else if (ev.getSource() == yakinCheck) {
            yakin = yakinCheck.isSelected();
            return;
        } else if (ev.getSource() == juudo33Check1) {
            // juudo33 of 1 excludes the 33 medical-care kasan, while 2 may coexist with it.
            if (juudo33Check1.isSelected()) {
                juudo33 = 1;
                juudo33Check2.setSelected(false);
                iryouCare33 = 0;
                iryouCare33Check.setSelected(false);
            } else {
                juudo33 = 0;
            }
        } else if (ev.getSource() == juudo33Check2) {
            if (juudo33Check2.isSelected()) {
                juudo33 = 2;
                juudo33Check1.setSelected(false);
            } else {
                juudo33 = 0;
            }
        } else if (ev.getSource() == juudo33Radio1) {
            juudo33 = 1;
            iryouCare33 = 0;
            iryouCare33Check.setSelected(false);
            return;
        } else if (ev.getSource() == juudo33Radio2) {
            juudo33 = 2;
            return;
        } else if (ev.getSource() == juudo33Radio0) {
            juudo33 = 0;
            return;
        } else if (ev.getSource() == juudo24Check1 || ev.getSource() == juudo24Check2) {
            // Box 2 is visible only while box 1 is ticked. juudo24 is 0, 1 or 2.
            if (!juudo24Check1.isSelected()) {
                juudo24Check2.setSelected(false);
                juudo24Check2.setVisible(false);
                juudo24 = 0;
            } else {
                if (juudo24Check2.isSelected()) {
                    juudo24Check1.setSelected(true);
                    juudo24 = 2;
                } else {
                    juudo24Check2.setVisible(true);
                    juudo24 = 1;
                }
            }
            return;
        } else if (ev.getSource() == iryouCare33Check) {
            // This also sets iryouCare, clears iryouv and drops juudo33 from 1 to 0.
            if (iryouCare33Check.isSelected()) {
                iryouCare33 = 1;
                iryouCare = 1;
                iryouCareCheck.setSelected(true);
                if (juudo33 == 1) {
                    juudo33 = 0;
                    juudo33Check1.setSelected(false);
                    juudo33Radio0.setSelected(true);
                }
                iryouv = false;
                iryouvCheck.setSelected(iryouv);
            } else {
                iryouCare33 = 0;
            }
        } else if (ev.getSource() == kyoukouTaikenCheck) {
            if (kyoukouTaikenCheck.isSelected()) {
                kyoukouTaiken = 1;
            } else {
                kyoukouTaiken = 0;
            }
        } else if (ev.getSource() == juudo33_1Check) {
            if (juudo33_1Check.isSelected()) {
                // No default case: a negative juudo33_1 leaves no radio selected, and it is then
                // not saved.
                switch (juudo33_1) {
                    case 0:
                        juudo33_1Radio0.setSelected(true);
                        break;
                    case 1:
                        juudo33_1Radio1.setSelected(true);
                        break;
                    case 2:
                        juudo33_1Radio2.setSelected(true);
                        break;
                }
                juudo33_1Label0.setVisible(true);
                juudo33_1Label.setVisible(true);
                juudo33_1Button.setVisible(true);
                juudo33Panel2.setVisible(true);
                Calendar cal = juudo33_1Date;
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int date = cal.get(Calendar.DATE);
                Formatter formatter = new Formatter();
                formatter.format("%d-%02d-%02d", year, month, date);
                juudo33_1Label.setText(formatter.toString());
            } else {
                juudo33_1Label0.setVisible(false);
                juudo33_1Label.setText("");
                juudo33_1Label.setVisible(false);
                juudo33_1Button.setVisible(false);
                juudo33Panel2.setVisible(false);
            }
            dialogPack();
            return;
        } else if (ev.getSource() == juudo33_1Radio1) {
            juudo33_1 = 1;
            return;
        } else if (ev.getSource() == juudo33_1Radio2) {
            juudo33_1 = 2;
            return;
        } else if (ev.getSource() == juudo33_1Radio0) {
            juudo33_1 = 0;
            return;
        } else if (ev.getSource() == daikibo00) {
            daikibo = 0;
            return;
        } else if (ev.getSource() == daikibo01) {
            daikibo = 1;
            return;
        } else if (ev.getSource() == daikibo02) {
            daikibo = 2;
            return;
        } else if (ev.getSource() == daikibo03) {
            daikibo = 3;
            return;
        } else if (ev.getSource() == daikibo1Check) {
            if (daikibo1Check.isSelected()) {
                // This is the same as juudo33_1: a negative daikibo1 selects nothing.
                switch (daikibo1) {
                    case 0:
                        daikibo10.setSelected(true);
                        break;
                    case 1:
                        daikibo11.setSelected(true);
                        break;
                    case 2:
                        daikibo12.setSelected(true);
                        break;
                    case 3:
                        daikibo13.setSelected(true);
                        break;
                }
                daikibo1Label0.setVisible(true);
                daikibo1Label.setVisible(true);
                daikibo1Button.setVisible(true);
                daikiboPanel2.setVisible(true);
                Calendar cal = daikibo1Cal;
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int date = cal.get(Calendar.DATE);
                Formatter formatter = new Formatter();
                formatter.format("%d-%02d-%02d", year, month, date);
                daikibo1Label.setText(formatter.toString());
            } else {
                daikibo1Label0.setVisible(false);
                daikibo1Label.setText("");
                daikibo1Label.setVisible(false);
                daikibo1Button.setVisible(false);
                daikiboPanel2.setVisible(false);
            }
            dialogPack();
            return;
        } else if (ev.getSource() == daikibo10) {
            daikibo1 = 0;
            return;
        } else if (ev.getSource() == daikibo11) {
            daikibo1 = 1;
            return;
        } else if (ev.getSource() == daikibo12) {
            daikibo1 = 2;
            return;
        } else if (ev.getSource() == daikibo13) {
            daikibo1 = 3;
            return;
        } else if (ev.getSource() == yakan11Check) {
            if (yakan11Check.isSelected()) {
                yakan11Label0.setVisible(true);
                yakan11Label.setVisible(true);
                yakan11Button.setVisible(true);
                yakanPanel2.setVisible(true);
                Calendar cal = yakan11Cal;
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int date = cal.get(Calendar.DATE);
                Formatter formatter = new Formatter();
                formatter.format("%d-%02d-%02d", year, month, date);
                yakan11Label.setText(formatter.toString());
            } else {
                yakan11Label0.setVisible(false);
                yakan11Label.setText("");
                yakan11Label.setVisible(false);
                yakan11Button.setVisible(false);
                yakanPanel2.setVisible(false);
            }
            dialogPack();
            return;
        } else if (ev.getSource() == haiti33_0) {
            shokuinhaiti = 0;
            return;
        } else if (ev.getSource() == haiti33_1) {
            shokuinhaiti = 1;
            return;
        } else if (ev.getSource() == haiti33_2) {
            shokuinhaiti = 2;
            return;
        } else if (ev.getSource() == haiti33_3) {
            // 3 is never assigned here. haiti33_3 stores 4 and haiti33_4 stores 5.
            shokuinhaiti = 4;
            return;
        } else if (ev.getSource() == haiti33_4) {
            shokuinhaiti = 5;
            return;
        } else if (ev.getSource() == hikoyouCheck) {
            if (hikoyouCheck.isSelected()) {
                hikoyou = true;
            } else {
                hikoyou = false;
            }
            return;
        } else if (ev.getSource() == hikoyou1Check) {
            // Both 非雇用 boxes write the same field.
            if (hikoyou1Check.isSelected()) {
                hikoyou = true;
            } else {
                hikoyou = false;
            }
            return;
        } else if (command.equals("上限額管理事業所有")) {
            jougenStateChanged();
        } else if (command.equals("自事業所が上限額を管理")) {
            jougenStateChanged();
        } else if (command.equals("他事業所が上限額を管理")) {
            jougenStateChanged();
        } else if (ev.getSource() == jougenHukuJidouCheck) {
            // jougenHukuJidouInt is 1 when ticked and -1 when not.
            if (jougenHukuJidouCheck.isSelected()) {
                jougenHukuJidouInt = 1;
            } else {
                jougenHukuJidouInt = -1;
            }
            jougenStateChanged();
        } else if (ev.getSource() == jiJigyousyoCheck) {
            // The box is stored inverted as noJiJigyousyo.
            if (jiJigyousyoCheck.isSelected()) {
                noJiJigyousyo = false;
            } else {
                noJiJigyousyo = true;
            }
        } else if (ev.getSource() == keiyaku) {
            // The contract amount field is enabled only while the keiyaku radio is chosen; gensoku
            // disables it.
            keiyakuRyouField.setEnabled(true);
        } else if (ev.getSource() == keiyaku1) {
            keiyaku1RyouField.setEnabled(true);
        } else if (ev.getSource() == keiyaku22) {
            keiyaku22RyouField.setEnabled(true);
        } else if (ev.getSource() == keiyaku46) {
            keiyaku46RyouField.setEnabled(true);
        } else if (ev.getSource() == keiyaku61) {
            keiyaku61RyouField.setEnabled(true);
        } else if (ev.getSource() == keiyaku63) {
            keiyaku63RyouField.setEnabled(true);
        } else if (ev.getSource() == keiyaku64) {
            keiyaku64RyouField.setEnabled(true);
        } else if (ev.getSource() == gensoku) {
            keiyakuRyouField.setEnabled(false);
        } else if (ev.getSource() == gensoku1) {
            keiyaku1RyouField.setEnabled(false);
        } else if (ev.getSource() == gensoku22) {
            keiyaku22RyouField.setEnabled(false);
        } else if (ev.getSource() == gensoku46) {
            keiyaku46RyouField.setEnabled(false);
        } else if (ev.getSource() == gensoku61) {
            keiyaku61RyouField.setEnabled(false);
        } else if (ev.getSource() == gensoku63) {
            keiyaku63RyouField.setEnabled(false);
        } else if (ev.getSource() == gensoku64) {
            keiyaku64RyouField.setEnabled(false);
        } else if (ev.getSource() == serviceEndCheck) {
            Calendar cal = serviceEndCal;
            JCheckBox check = serviceEndCheck;
            JLabel label = serviceEndLabel;
            JButton button = serviceEndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == service1EndCheck) {
            Calendar cal = service1EndCal;
            JCheckBox check = service1EndCheck;
            JLabel label = service1EndLabel;
            JButton button = service1EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == service22EndCheck) {
            Calendar cal = service22EndCal;
            JCheckBox check = service22EndCheck;
            JLabel label = service22EndLabel;
            JButton button = service22EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == service46EndCheck) {
            Calendar cal = service46EndCal;
            JCheckBox check = service46EndCheck;
            JLabel label = service46EndLabel;
            JButton button = service46EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == service61EndCheck) {
            Calendar cal = service61EndCal;
            JCheckBox check = service61EndCheck;
            JLabel label = service61EndLabel;
            JButton button = service61EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == service63EndCheck) {
            Calendar cal = service63EndCal;
            JCheckBox check = service63EndCheck;
            JLabel label = service63EndLabel;
            JButton button = service63EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == service64EndCheck) {
            Calendar cal = service64EndCal;
            JCheckBox check = service64EndCheck;
            JLabel label = service64EndLabel;
            JButton button = service64EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == keiyakuEndCheck) {
            Calendar cal = keiyakuEndCal;
            JCheckBox check = keiyakuEndCheck;
            JLabel label = keiyakuEndLabel;
            JButton button = keiyakuEndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == keiyaku1EndCheck) {
            Calendar cal = keiyaku1EndCal;
            JCheckBox check = keiyaku1EndCheck;
            JLabel label = keiyaku1EndLabel;
            JButton button = keiyaku1EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == keiyaku22EndCheck) {
            Calendar cal = keiyaku22EndCal;
            JCheckBox check = keiyaku22EndCheck;
            JLabel label = keiyaku22EndLabel;
            JButton button = keiyaku22EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == keiyaku46EndCheck) {
            Calendar cal = keiyaku46EndCal;
            JCheckBox check = keiyaku46EndCheck;
            JLabel label = keiyaku46EndLabel;
            JButton button = keiyaku46EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == keiyaku61EndCheck) {
            Calendar cal = keiyaku61EndCal;
            JCheckBox check = keiyaku61EndCheck;
            JLabel label = keiyaku61EndLabel;
            JButton button = keiyaku61EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == keiyaku63EndCheck) {
            Calendar cal = keiyaku63EndCal;
            JCheckBox check = keiyaku63EndCheck;
            JLabel label = keiyaku63EndLabel;
            JButton button = keiyaku63EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == keiyaku64EndCheck) {
            Calendar cal = keiyaku64EndCal;
            JCheckBox check = keiyaku64EndCheck;
            JLabel label = keiyaku64EndLabel;
            JButton button = keiyaku64EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == kankeiKikanRenkei1Check) {
            Calendar cal = kankeiKikanRenkei1Cal;
            JLabel label = kankeiKikanRenkei1Label;
            JButton button = kankeiKikanRenkei1Button;
            JCheckBox check = kankeiKikanRenkei1Check;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == kankeiKikanRenkei2Check) {
            Calendar cal = kankeiKikanRenkei2Cal;
            JLabel label = kankeiKikanRenkei2Label;
            JButton button = kankeiKikanRenkei2Button;
            JCheckBox check = kankeiKikanRenkei2Check;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == taikyobiCheck) {
            Calendar cal = taikyoCal;
            JLabel label = taikyobiLabel;
            JButton button = taikyobiButton;
            JCheckBox check = taikyobiCheck;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == ikouNyuukyobiCheck) {
            Calendar cal = ikouNyuukyoCal;
            JLabel label = ikouNyuukyobiLabel;
            JButton button = ikouNyuukyobiButton;
            JCheckBox check = ikouNyuukyobiCheck;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (command.equals("日付の選択")) {
            Calendar cal;
            JLabel label;
            if (ev.getSource() == serviceStartButton) {
                cal = serviceStartCal;
                label = serviceStartLabel;
            } else if (ev.getSource() == serviceEndButton) {
                cal = serviceEndCal;
                label = serviceEndLabel;
            } else if (ev.getSource() == kasanStartButton) {
                cal = kasanStartCal;
                label = kasanStartLabel;
            } else if (ev.getSource() == service1StartButton) {
                cal = service1StartCal;
                label = service1StartLabel;
                // When editing in a single-service office, this opens the date-only dialog and
                // skips the 初期加算 refresh below.
                if (user != null && !office.isMultiServiceOffice()) {
                    showDateOnlySelectDialog(cal, label);
                    return;
                }
            } else if (ev.getSource() == service1EndButton) {
                cal = service1EndCal;
                label = service1EndLabel;
            } else if (ev.getSource() == service22StartButton) {
                cal = service22StartCal;
                label = service22StartLabel;
            } else if (ev.getSource() == service22EndButton) {
                cal = service22EndCal;
                label = service22EndLabel;
            } else if (ev.getSource() == service46StartButton) {
                cal = service46StartCal;
                label = service46StartLabel;
            } else if (ev.getSource() == service46EndButton) {
                cal = service46EndCal;
                label = service46EndLabel;
            } else if (ev.getSource() == service61StartButton) {
                cal = service61StartCal;
                label = service61StartLabel;
            } else if (ev.getSource() == service61EndButton) {
                cal = service61EndCal;
                label = service61EndLabel;
            } else if (ev.getSource() == service63StartButton) {
                cal = service63StartCal;
                label = service63StartLabel;
            } else if (ev.getSource() == service63EndButton) {
                cal = service63EndCal;
                label = service63EndLabel;
            } else if (ev.getSource() == service64StartButton) {
                cal = service64StartCal;
                label = service64StartLabel;
            } else if (ev.getSource() == service64EndButton) {
                cal = service64EndCal;
                label = service64EndLabel;
            } else if (ev.getSource() == keiyakuStartButton) {
                cal = keiyakuStartCal;
                label = keiyakuStartLabel;
            } else if (ev.getSource() == keiyakuEndButton) {
                cal = keiyakuEndCal;
                label = keiyakuEndLabel;
            } else if (ev.getSource() == keiyaku1StartButton) {
                cal = keiyaku1StartCal;
                label = keiyaku1StartLabel;
            } else if (ev.getSource() == keiyaku1EndButton) {
                cal = keiyaku1EndCal;
                label = keiyaku1EndLabel;
            } else if (ev.getSource() == keiyaku22StartButton) {
                cal = keiyaku22StartCal;
                label = keiyaku22StartLabel;
            } else if (ev.getSource() == keiyaku22EndButton) {
                cal = keiyaku22EndCal;
                label = keiyaku22EndLabel;
            } else if (ev.getSource() == keiyaku46StartButton) {
                cal = keiyaku46StartCal;
                label = keiyaku46StartLabel;
            } else if (ev.getSource() == keiyaku46EndButton) {
                cal = keiyaku46EndCal;
                label = keiyaku46EndLabel;
            } else if (ev.getSource() == keiyaku61StartButton) {
                cal = keiyaku61StartCal;
                label = keiyaku61StartLabel;
            } else if (ev.getSource() == keiyaku61EndButton) {
                cal = keiyaku61EndCal;
                label = keiyaku61EndLabel;
            } else if (ev.getSource() == keiyaku63StartButton) {
                cal = keiyaku63StartCal;
                label = keiyaku63StartLabel;
            } else if (ev.getSource() == keiyaku63EndButton) {
                cal = keiyaku63EndCal;
                label = keiyaku63EndLabel;
            } else if (ev.getSource() == keiyaku64StartButton) {
                cal = keiyaku64StartCal;
                label = keiyaku64StartLabel;
            } else if (ev.getSource() == keiyaku64EndButton) {
                cal = keiyaku64EndCal;
                label = keiyaku64EndLabel;
            } else if (ev.getSource() == taisyoDateButton) {
                cal = taisyoCal;
                label = taisyoDateLabel;
            } else if (ev.getSource() == birthdayButton) {
                // When no birthday is set, a temporary calendar dated the 1st of the current month
                // is used.
                if (birthday == null) {
                    cal = Calendar.getInstance();
                    cal.set(Calendar.DATE, 1);
                } else {
                    cal = birthday;
                }
                label = birthdayLabel;
            } else if (ev.getSource() == yuukouKigenButton) {
                if (yuukouKigen == null) {
                    cal = Calendar.getInstance();
                    // When no 有効期限 is set, a temporary calendar dated the last day of the current
                    // month is used.
                    cal.set(Calendar.DATE, CalendarBox.getGetumatu(cal));
                } else {
                    cal = yuukouKigen;
                }
                label = yuukouKigenLabel;
            } else if (ev.getSource() == kankeiKikanRenkei1Button) {
                cal = kankeiKikanRenkei1Cal;
                label = kankeiKikanRenkei1Label;
            } else if (ev.getSource() == kankeiKikanRenkei2Button) {
                cal = kankeiKikanRenkei2Cal;
                label = kankeiKikanRenkei2Label;
            } else if (ev.getSource() == taikyobiButton) {
                cal = taikyoCal;
                label = taikyobiLabel;
            } else if (ev.getSource() == ikouNyuukyobiButton) {
                cal = ikouNyuukyoCal;
                label = ikouNyuukyobiLabel;
            } else if (ev.getSource() == syogai1Button) {
                cal = syogai1Cal;
                label = syogai1Label;
            } else if (ev.getSource() == kobetuSupportUpdateButton) {
                // This opens the date-only dialog and returns before the 初期加算 refresh.
                Calendar cal1 = kobetuSupport1Cal;
                JLabel label1 = kobetuSupportUpdateLabel;
                showDateOnlySelectDialog(cal1, label1);
                return;
            } else if (ev.getSource() == juusyouNantyouUpdateButton) {
                Calendar cal1 = juusyouSinsin1Cal;
                JLabel label1 = juusyouNantyouUpdateLabel;
                showDateOnlySelectDialog(cal1, label1);
                return;
            } else if (ev.getSource() == daikibo1Button) {
                cal = daikibo1Cal;
                label = daikibo1Label;
            } else if (ev.getSource() == juudo33_1Button) {
                cal = juudo33_1Date;
                label = juudo33_1Label;
            } else if (ev.getSource() == yakan11Button) {
                cal = yakan11Cal;
                label = yakan11Label;
            } else if (ev.getSource() == kasanH30Button) {
                cal = kasanH30Date;
                label = kasanH30Label;
            } else if (ev.getSource() == syakaiSeikatuKasanStartButton) {
                cal = syakaiSeikatuKasanStartDate;
                label = syakaiSeikatuKasanStartLabel;
            } else if (ev.getSource() == syakaiSeikatuKasanEndButton) {
                cal = syakaiSeikatuKasanEndDate;
                label = syakaiSeikatuKasanEndLabel;
            } else return;
            int result = showDateSelectDialog(cal, label);
            // The 初期加算 checks are refreshed only when editing; the 22 and 46 ones only in the
            // 22456 office.
            if (user != null) {
                updateSyokiKasanCheck(syokiKasanCheck, serviceStartCal, user.noSyoki);
                updateSyokiKasanCheck(syokiKasan1Check, service1StartCal, user.noSyoki1);
                if (office.is22456()) {
                    updateSyokiKasanCheck(syokiKasan22Check, service22StartCal, noSyoki22);
                    updateSyokiKasanCheck(syokiKasan46Check, service46StartCal, noSyoki46);
                }
            }
            // The temporary calendar is kept only if the dialog was not cancelled (-1). The 無償化
            // label is refreshed every time.
            if (ev.getSource() == birthdayButton) {
                if (birthday == null) {
                    if (result == -1)
                        return;
                    birthday = cal;
                }
                setMusyoukaKikanLabel();
            }
            if (ev.getSource() == yuukouKigenButton) {
                if (yuukouKigen == null) {
                    if (result == -1)
                        return;
                    yuukouKigen = cal;
                }
            }
            return;
        } else if (ev.getSource() == okButton) {
            // number starts at -1 so that a failed parse falls into the "enter the number" check
            // below and is never saved as 0.
            long number = -1;
            int cityNo = 0;
            int jougen = 0;
            long jougenNo = 0;
            String jougenName = "";
            if (user != null) {
                jougenNo = user.jougenNo;
                jougenName = user.jougenName;
            }
            boolean jougenHukuJidou = false;
            // The kana fields are normalised with zenToHan, trimmed and written back before
            // anything else is read. The kana saved later via getText().strip() therefore always
            // gets the normalised text.
            kanaField.setText(zenToHan(kanaField.getText()).trim());
            pKanaField.setText(zenToHan(pKanaField.getText()).trim());
            numberField.setText(numberField.getText().trim());
            // All parses share one try block. The first failure skips every later assignment in
            // it. For example, an unparsable city number leaves cityNo at 0 and jougen at 0 even
            // when jougenCheck is on. A bad jougenNoField leaves jougen at 1, with jougenNo and
            // jougenName still holding the values copied from the stored user.
            try {
                number = Long.parseLong(numberField.getText());
                cityNo = Integer.parseInt(cityNoLabel.getText());
                if (jougenCheck.isSelected()) {
                    if (jougenTa.isSelected()) {
                        jougen = 1;
                        jougenNo = Long.parseLong(jougenNoField.getText());
                        jougenName = jougenNameField.getText();
                    } else if (jougenJi.isSelected()) {
                        jougen = 2;
                        if (jougenHukuJidouCheck.isSelected()) {
                            jougenHukuJidou = true;
                        }
                    }
                }
            } catch (NumberFormatException e) {
            }
            // The accepted range is 1 to 9,999,999,999, which is at most ten digits. The next
            // check rejects 10,000,000,000 and above.
            if (number <= 0) {
                JOptionPane.showMessageDialog(dialog,
                        "受給者証番号を入力してください。", "", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if (number >= 10000000000L) {
                JOptionPane.showMessageDialog(dialog,
                        "受給者証番号は10桁以内で入力してください。", "", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // strip() removes Unicode whitespace, including the full-width space, so a name made
            // only of spaces is rejected as empty.
            String name = nameField.getText().strip();
            if (name.equals("")) {
                JOptionPane.showMessageDialog(dialog,
                        "氏名を入力してください。", "", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // Both arrays have User.jougenNum entries and are filled from fields at index i + 1,
            // so jougenNoFields[0] is not read here. An unparsable number leaves its slot at 0;
            // names are always trimmed.
            long[] jougenNos = new long[User.jougenNum];
            String[] jougenNames = new String[User.jougenNum];
            for (int i = 0; i < User.jougenNum; i++) {
                try {
                    jougenNos[i] = Long.parseLong(jougenNoFields[i + 1].getText());
                } catch (NumberFormatException e) {
                }
                jougenNames[i] = jougenNameFields[i + 1].getText().trim();
            }
            // Each relation date is saved only while its check box is on; otherwise it stays null.
            Calendar kkr1Cal = null, kkr2Cal = null;
            if (kankeiKikanRenkei1Check.isSelected()) {
                kkr1Cal = kankeiKikanRenkei1Cal;
            }
            if (kankeiKikanRenkei2Check.isSelected()) {
                kkr2Cal = kankeiKikanRenkei2Cal;
            }
            // These defaults point at the service-1 and service-64 end checks. The pairing
            // branches below replace them, so the end flags that are validated and saved always
            // belong to the service actually used as secondary or third.
            JCheckBox s1EndCheck = service1EndCheck;
            JCheckBox s2EndCheck = service64EndCheck;
            JCheckBox k1EndCheck = keiyaku1EndCheck;
            JCheckBox k2EndCheck = keiyaku64EndCheck;

            //契約とサービス種別
            int keiyakuRyou = 0, keiyakuNo = 1,
                    keiyaku1Ryou = 0, keiyaku1No = 1,
                    keiyaku2Ryou = 0, keiyaku2No = 1;
            // A null end Calendar means "no end date". The start Calendars default to the generic
            // contract fields until a branch below replaces them.
            Calendar seCal = null,
                    ksCal = keiyakuStartCal,
                    ks1Cal = keiyaku1StartCal,
                    ks2Cal = null,
                    keCal = null, ke1Cal = null, ke2Cal = null;
            // 1 is the default contract type. Selecting the matching keiyaku radio sets it to 0,
            // and the amount field is enabled only in that case.
            int keiyakuGensoku = 1, keiyaku1Gensoku = 1, keiyaku2Gensoku = 1;
            // true:初回加算なし。
            boolean noSyoki = false, noSyoki1 = false;
            // For this office type, dates and contracts come from serviceSyuruiDataMap, keyed by
            // Integer, and keiyakuDataMap, keyed by the code as a String such as "61".
            if (office.is61345()) {
                boolean selected = false;
                for (int _code : codes) {
                    // A fresh JCheckBox is unselected, so a code other than 61, 63, 64 or 65 never
                    // counts as a selection.
                    JCheckBox check = new JCheckBox();
                    switch (_code) {
                        case 61 -> check = check61;
                        case 63 -> check = check63;
                        case 64 -> check = check64;
                        case 65 -> check = check65;
                    }
                    if (check.isSelected()) {
                        selected = true;
                        break;
                    }
                }
                if (!selected) {
                    JOptionPane.showMessageDialog(dialog,
                            "サービス種類を選択してください。", "", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                // Both checks return true to abort the save. They run only after at least one
                // service type is known to be selected.
                if (chkServiceSyuruiData()) return;
                if (chk61345KeiyakuData()) return;
                if (check61.isSelected() && check63.isSelected()) {
                    ServiceSyuruiData sData61 = serviceSyuruiDataMap.get(61);
                    ServiceSyuruiData sData63 = serviceSyuruiDataMap.get(63);
                    // When 61 and 63 are both selected, 63 must start strictly after the end of
                    // 61, and 61 must have an end date. For example, with 61 ending on 2024-03-31,
                    // a 63 start of 2024-04-01 passes and 2024-03-31 is refused.
                    if (sData61.endDate == null || sData63.startDate.compareTo(sData61.endDate) <= 0) {
                        JOptionPane.showMessageDialog(dialog,
                                "放課後等デイサービスのサービス開始年月日は、\n" +
                                        "児童発達支援のサービス終了年月日より後の日付にしてください。",
                                "", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    KeiyakuData kData61 = keiyakuDataMap.get("61");
                    KeiyakuData kData63 = keiyakuDataMap.get("63");
                    if (kData61.endDate == null || kData63.startDate.compareTo(kData61.endDate) <= 0) {
                        JOptionPane.showMessageDialog(dialog,
                                "放課後等デイサービスの契約開始年月日は、\n" +
                                        "児童発達支援の契約終了年月日より後の日付にしてください。",
                                "", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                }
                // setCode61364 fills code, code1 and code2 from the check boxes before the maps
                // are read with them. The service end date is taken only when sData.end is 1.
                setCode61364();
                ServiceSyuruiData sData = serviceSyuruiDataMap.get(code);
                KeiyakuData kData = keiyakuDataMap.get(Integer.toString(code));
                serviceStartCal = sData.startDate;
                if (sData.end == 1) {
                    seCal = sData.endDate;
                }
                ksCal = kData.startDate;
                keCal = kData.endDate;
                keiyakuGensoku = kData.gensoku;
                keiyakuRyou = kData.ryou;
                keiyakuNo = kData.no;
                // code2 is looked at only when code1 is set, so a third service never exists
                // without a second.
                if (code1 > 0) {
                    sData = serviceSyuruiDataMap.get(code1);
                    kData = keiyakuDataMap.get(Integer.toString(code1));
                    service1StartCal = sData.startDate;
                    service1EndCal = sData.endDate;
                    ks1Cal = kData.startDate;
                    ke1Cal = kData.endDate;
                    keiyaku1Gensoku = kData.gensoku;
                    keiyaku1Ryou = kData.ryou;
                    keiyaku1No = kData.no;
                    if (code2 > 0) {
                        sData = serviceSyuruiDataMap.get(code2);
                        kData = keiyakuDataMap.get(Integer.toString(code2));
                        service2StartCal = sData.startDate;
                        service2EndCal = sData.endDate;
                        ks2Cal = kData.startDate;
                        ke2Cal = kData.endDate;
                        keiyaku2Gensoku = kData.gensoku;
                        keiyaku2Ryou = kData.ryou;
                        keiyaku2No = kData.no;
                    }
                }
            } else if (office.is61364()) {
                // A negative result means no service type is checked.
                if (setCode61364() < 0) {
                    JOptionPane.showMessageDialog(dialog,
                            "サービス種類を選択してください。", "", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                switch (code) {
                    case 61 -> {
                        serviceStartCal = service61StartCal;
                        ksCal = keiyaku61StartCal;
                        if (service61EndCheck.isSelected()) {
                            seCal = service61EndCal;
                        }
                        if (keiyaku61EndCheck.isSelected()) {
                            keCal = keiyaku61EndCal;
                        }
                        if (keiyaku61.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyaku61RyouField);
                        keiyakuNo = parseField(1, keiyaku61NoField);
                        if (errKeiyakuRyou(keiyaku61, keiyakuRyou)) return;
                        if (errKeiyakuNo(keiyakuNo)) return;
                    }
                    case 63 -> {
                        serviceStartCal = service63StartCal;
                        ksCal = keiyaku63StartCal;
                        if (service63EndCheck.isSelected()) {
                            seCal = service63EndCal;
                        }
                        if (keiyaku63EndCheck.isSelected()) {
                            keCal = keiyaku63EndCal;
                        }
                        if (keiyaku63.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyaku63RyouField);
                        keiyakuNo = parseField(1, keiyaku63NoField);
                        if (errKeiyakuRyou(keiyaku63, keiyakuRyou)) return;
                        if (errKeiyakuNo(keiyakuNo)) return;
                    }
                    case 64 -> {
                        serviceStartCal = service64StartCal;
                        ksCal = keiyaku64StartCal;
                        if (service64EndCheck.isSelected()) {
                            seCal = service64EndCal;
                        }
                        if (keiyaku64EndCheck.isSelected()) {
                            keCal = keiyaku64EndCal;
                        }
                        if (keiyaku64.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyaku64RyouField);
                        keiyakuNo = parseField(1, keiyaku64NoField);
                        if (errKeiyakuRyou(keiyaku64, keiyakuRyou)) return;
                        if (errKeiyakuNo(keiyakuNo)) return;
                    }
                    // 65 keeps serviceStartCal from the generic date panel and reads the generic
                    // contract fields.
                    case 65 -> {
                        if (serviceEndCheck.isSelected()) {
                            seCal = serviceEndCal;
                        }
                        if (keiyakuEndCheck.isSelected()) {
                            keCal = keiyakuEndCal;
                        }
                        if (keiyaku.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyakuRyouField);
                        keiyakuNo = parseField(1, keiyakuNoField);
                        if (errKeiyakuRyou(keiyaku, keiyakuRyou)) return;
                        if (errKeiyakuNo(keiyakuNo)) return;
                    }
                }
                // Here code1 can only be 63 or 64, and code2 only 64. Any other value leaves the
                // secondary and third variables at their defaults.
                switch (code1) {
                    case 63 -> {
                        service1StartCal = service63StartCal;
                        s1EndCheck = service63EndCheck;
                        service1EndCal = service63EndCal;
                        ks1Cal = keiyaku63StartCal;
                        k1EndCheck = keiyaku63EndCheck;
                        if (keiyaku63EndCheck.isSelected()) {
                            ke1Cal = keiyaku63EndCal;
                        }
                        if (keiyaku63.isSelected()) {
                            keiyaku1Gensoku = 0;
                        }
                        keiyaku1Ryou = parseField(0, keiyaku63RyouField);
                        keiyaku1No = parseField(1, keiyaku63NoField);
                        if (errKeiyakuRyou(keiyaku63, keiyaku1Ryou)) return;
                        if (errKeiyakuNo(keiyaku1No)) return;
                    }
                    case 64 -> {
                        service1StartCal = service64StartCal;
                        s1EndCheck = service64EndCheck;
                        service1EndCal = service64EndCal;
                        ks1Cal = keiyaku64StartCal;
                        k1EndCheck = keiyaku64EndCheck;
                        if (keiyaku64EndCheck.isSelected()) {
                            ke1Cal = keiyaku64EndCal;
                        }
                        if (keiyaku64.isSelected()) {
                            keiyaku1Gensoku = 0;
                        }
                        keiyaku1Ryou = parseField(0, keiyaku64RyouField);
                        keiyaku1No = parseField(1, keiyaku64NoField);
                        if (errKeiyakuRyou(keiyaku64, keiyaku1Ryou)) return;
                        if (errKeiyakuNo(keiyaku1No)) return;
                    }
                }
                switch (code2) {
                    case 64 -> {
                        service2StartCal = service64StartCal;
                        s2EndCheck = service64EndCheck;
                        service2EndCal = service64EndCal;
                        ks2Cal = keiyaku64StartCal;
                        k2EndCheck = keiyaku64EndCheck;
                        if (keiyaku64EndCheck.isSelected()) {
                            ke2Cal = keiyaku64EndCal;
                        }
                        if (keiyaku64.isSelected()) {
                            keiyaku2Gensoku = 0;
                        }
                        keiyaku2Ryou = parseField(0, keiyaku64RyouField);
                        keiyaku2No = parseField(1, keiyaku64NoField);
                        if (errKeiyakuRyou(keiyaku64, keiyaku2Ryou)) return;
                        if (errKeiyakuNo(keiyaku2No)) return;
                    }
                }
                // This is the same ordering rule as the map-based path, applied to the fixed 61
                // and 63 fields.
                if (code == 61 && code1 == 63) {
                    if (seCal == null || service1StartCal.compareTo(seCal) <= 0) {
                        JOptionPane.showMessageDialog(dialog,
                                "放課後等デイサービスのサービス開始年月日は、\n" +
                                        "児童発達支援のサービス終了年月日より後の日付にしてください。",
                                "", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    if (keCal == null || ks1Cal.compareTo(keCal) <= 0) {
                        JOptionPane.showMessageDialog(dialog,
                                "放課後等デイサービスの契約開始年月日は、\n" +
                                        "児童発達支援の契約終了年月日より後の日付にしてください。",
                                "", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                }
            } else if (office.is22456()) {
                // For this office type, code and code1 are derived again from the widgets here,
                // overriding whatever the click handlers left behind. The precedence is radio45,
                // then check22, then check46. With none of them selected the save is refused, so
                // an out-of-date code from the handlers is never stored.
                if (radio45.isSelected()) {
                    code = 45;
                    code1 = -1;
                    if (service1Check.isSelected()) {
                        code1 = 46;
                    }
                } else if (check22.isSelected()) {
                    code = 22;
                    code1 = -1;
                    if (check46.isSelected()) {
                        code1 = 46;
                    }
                } else if (check46.isSelected()) {
                    code = 46;
                    code1 = -1;
                    if (service1Check.isSelected()) {
                        code1 = 45;
                    }
                } else {
                    JOptionPane.showMessageDialog(dialog,
                            "サービス種類を選択してください。", "", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                switch (code) {
                    case 22 -> {
                        serviceStartCal = service22StartCal;
                        ksCal = keiyaku22StartCal;
                        noSyoki = !syokiKasan22Check.isSelected();
                        if (service22EndCheck.isSelected()) {
                            seCal = service22EndCal;
                        }
                        if (keiyaku22EndCheck.isSelected()) {
                            keCal = keiyaku22EndCal;
                        }
                        if (keiyaku22.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyaku22RyouField);
                        keiyakuNo = parseField(1, keiyaku22NoField);
                        if (errKeiyakuRyou(keiyaku22, keiyakuRyou)) return;
                        if (errKeiyakuNo(keiyakuNo)) return;
                    }
                    // 45 uses the generic date and contract fields, so serviceStartCal is not
                    // reassigned.
                    case 45 -> {
                        noSyoki = !syokiKasanCheck.isSelected();
                        if (serviceEndCheck.isSelected()) {
                            seCal = serviceEndCal;
                        }
                        if (keiyakuEndCheck.isSelected()) {
                            keCal = keiyakuEndCal;
                        }
                        if (keiyaku.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyakuRyouField);
                        keiyakuNo = parseField(1, keiyakuNoField);
                        if (errKeiyakuRyou(keiyaku, keiyakuRyou)) return;
                        if (errKeiyakuNo(keiyakuNo)) return;
                    }
                    case 46 -> {
                        serviceStartCal = service46StartCal;
                        ksCal = keiyaku46StartCal;
                        noSyoki = !syokiKasan46Check.isSelected();
                        if (service46EndCheck.isSelected()) {
                            seCal = service46EndCal;
                        }
                        if (keiyaku46EndCheck.isSelected()) {
                            keCal = keiyaku46EndCal;
                        }
                        if (keiyaku46.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyaku46RyouField);
                        keiyakuNo = parseField(1, keiyaku46NoField);
                        if (errKeiyakuRyou(keiyaku46, keiyakuRyou)) return;
                        if (errKeiyakuNo(keiyakuNo)) return;
                    }
                }

                // && binds tighter than ||, so this reads code1 == 45 || (code == 45 && code1 ==
                // 46). In both cases the secondary service uses the generic keiyaku1 fields. The
                // 22 + 46 pair below takes its dates and contract from the 46 panels instead.
                if (code1 == 45 || code == 45 && code1 == 46) {
                    noSyoki1 = !syokiKasan1Check.isSelected();
                    if (keiyaku1EndCheck.isSelected()) {
                        ke1Cal = keiyaku1EndCal;
                    }
                    if (keiyaku1.isSelected()) {
                        keiyaku1Gensoku = 0;
                    }
                    keiyaku1Ryou = parseField(0, keiyaku1RyouField);
                    keiyaku1No = parseField(1, keiyaku1NoField);
                    if (errKeiyakuRyou(keiyaku1, keiyaku1Ryou)) return;
                    if (errKeiyakuNo(keiyaku1No)) return;
                } else if (code == 22 && code1 == 46) {
                    service1StartCal = service46StartCal;
                    s1EndCheck = service46EndCheck;
                    service1EndCal = service46EndCal;
                    ks1Cal = keiyaku46StartCal;
                    k1EndCheck = keiyaku46EndCheck;
                    noSyoki1 = !syokiKasan46Check.isSelected();
                    if (keiyaku46EndCheck.isSelected()) {
                        ke1Cal = keiyaku46EndCal;
                    }
                    if (keiyaku46.isSelected()) {
                        keiyaku1Gensoku = 0;
                    }
                    keiyaku1Ryou = parseField(0, keiyaku46RyouField);
                    keiyaku1No = parseField(1, keiyaku46NoField);
                    if (errKeiyakuRyou(keiyaku46, keiyaku1Ryou)) return;
                    if (errKeiyakuNo(keiyaku1No)) return;
                }
            } else {
                noSyoki = !syokiKasanCheck.isSelected();
                noSyoki1 = !syokiKasan1Check.isSelected();
                if (serviceEndCheck.isSelected()) {
                    seCal = serviceEndCal;
                }
                // For codes 33, 34 and 52 to 55 no contract fields are read. keiyakuGensoku stays
                // 1, the amount stays 0 and the number stays 1.
                if (!(code == 33 || code == 34 || code == 52 ||
                        code == 53 || code == 54 || code == 55)) {
                    if (office.isHoumon()) {
                        if (chkServiceSyuruiData()) return;
                        // The contract map is emptied and rebuilt by chkKeiyakuData, only for the
                        // visit service types that have service data.
                        keiyakuDataMap.clear();
                        Set<Integer> codes = serviceSyuruiDataMap.keySet();
                        if (codes.contains(11)) {
                            if (chkKeiyakuData(keiyaku11Panels)) return;
                        }
                        if (codes.contains(12)) {
                            if (chkKeiyakuData(keiyaku12Panels)) return;
                        }
                        if (codes.contains(13)) {
                            if (chkKeiyakuData(keiyaku13Panels)) return;
                        }
                        if (codes.contains(15)) {
                            if (chkKeiyakuData(keiyaku15Panels)) return;
                        }
                    } else {
                        if (keiyaku.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        if (keiyaku1.isSelected()) {
                            keiyaku1Gensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyakuRyouField);
                        keiyaku1Ryou = parseField(0, keiyaku1RyouField);
                        if (errKeiyakuRyou(keiyaku, keiyakuRyou)) return;
                        if (errKeiyakuRyou(keiyaku1, keiyaku1Ryou)) return;
                        keiyakuNo = parseField(1, keiyakuNoField);
                        keiyaku1No = parseField(1, keiyaku1NoField);
                        if (errKeiyakuNo(keiyakuNo)) return;
                        if (errKeiyakuNo(keiyaku1No)) return;
                        if (keiyakuEndCheck.isSelected()) {
                            keCal = keiyakuEndCal;
                        }
                        if (keiyaku1EndCheck.isSelected()) {
                            ke1Cal = keiyaku1EndCal;
                        }
                    }
                }
            }
            // after() is strict, so an end date equal to the start date is accepted. For example,
            // start and end both on 2024-04-01 pass. A missing end Calendar skips the first test.
            if (serviceEndCheck.isSelected() && seCal != null && serviceStartCal.after(seCal) ||
                    code1 > 0 && s1EndCheck.isSelected() && service1StartCal.after(service1EndCal) ||
                    code2 > 0 && s2EndCheck.isSelected() && service2StartCal.after(service2EndCal)) {
                JOptionPane.showMessageDialog(dialog,
                        "サービス終了年月日は、サービス開始年月日より後の日付にしてください。",
                        "サービス年月日エラー", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // This is the same rule for contract dates: the end may equal the start but not come
            // before it.
            if (keiyakuEndCheck.isSelected() && keCal != null && ksCal.after(keCal) ||
                    code1 > 0 && k1EndCheck.isSelected() && ks1Cal.after(ke1Cal) ||
                    code2 > 0 && k2EndCheck.isSelected() && ks2Cal.after(ke2Cal)) {
                JOptionPane.showMessageDialog(dialog,
                        "契約終了年月日は、契約開始年月日より後の日付にしてください。",
                        "契約年月日エラー", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // In a single-service office, for 22 and 41 to 46, the contract must start on or
            // before the service start.
            if (!office.isMultiServiceOffice() && (code == 22 || 41 <= code && code <= 46)) {
                if (ksCal.after(serviceStartCal)) {
                    JOptionPane.showMessageDialog(dialog,
                            "契約開始年月日は、サービス開始年月日以前の日付にしてください。",
                            "契約年月日エラー", JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }
            // For a change of service, the second service and its contract must both start
            // strictly after the first. The second contract must also not start after the second
            // service.
            if (!office.isMultiServiceOffice() && service1Check.isSelected() &&
                    code1 > 0) {
                if (!service1StartCal.after(serviceStartCal)) {
                    JOptionPane.showMessageDialog(dialog,
                            "変更後サービス開始年月日は、変更前サービス開始年月日より後の日付にしてください。",
                            "サービス年月日エラー", JOptionPane.ERROR_MESSAGE);
                    return;
                } else if (!ks1Cal.after(ksCal)) {
                    JOptionPane.showMessageDialog(dialog,
                            "変更後契約開始年月日は、変更前契約開始年月日より後の日付にしてください。",
                            "契約年月日エラー", JOptionPane.ERROR_MESSAGE);
                    return;
                } else if (ks1Cal.after(service1StartCal)) {
                    JOptionPane.showMessageDialog(dialog,
                            "変更後契約開始年月日は、変更後サービス開始年月日以前の日付にしてください。",
                            "契約年月日エラー", JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }
            bikou = bikouArea.getText();
            // length() counts UTF-16 units, so 300 is the limit on that count.
            if (bikou.length() > 300) {
                JOptionPane.showMessageDialog(dialog,
                        "備考は300文字以内にしてください。", "", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // The User is built from the required values first. Every other item is set as a field
            // afterwards.
            User dbUser = new User(number, name,
                    (String) kenCombo.getSelectedItem(), (String) cityCombo.getSelectedItem(),
                    cityNo, syotoku, code, serviceStartCal, seCal, ksCal, keCal,
                    keiyakuRyou, keiyakuNo,
                    jougen, jougenNo, jougenName, jougenNos, jougenNames);
            // A custom cap is read only for kubun 6, from the same field the kubun handler
            // enabled. Non-numeric text leaves the default in place.
            if (syotoku == 6) {
                try {
                    NumberTextField field = syotoku6Field;
                    if (syotoku1Check.isSelected()) {
                        field = syotoku6Field1;
                    }
                    dbUser.customJougen = Integer.parseInt(field.getText());
                } catch (NumberFormatException e) {
                }
            }
            dbUser.syotokuKubunKyoto = syotokuKyoto;
            dbUser.syotokuKubunKobe = syotokuKobe;
            dbUser.kobeR05 = kobeR05;
            // The Kobe month is stored only for Kobe city numbers. The other two Kobe values are
            // always copied.
            if (City.isKobe(cityNo)) {
                dbUser.kobeR05Nengetu = kobeR05Nengetu;
            }
            if (user != null) {  //編集の場合
                if (syotoku1Check.isSelected()) { //所得区分変更の場合
                    // The new kubun is dated the first day of the displayed year and month.
                    // clear() zeroes the time fields, and Calendar months are 0-based, so month 4
                    // becomes April 1 at 00:00.
                    Calendar aCal = Calendar.getInstance();
                    aCal.clear();
                    aCal.set(year, month - 1, 1);
                    // All three kubun dates refer to the same Calendar object.
                    dbUser.syotokuKubunDate = aCal;
                    dbUser.syotokuKubunKyotoDate = aCal;
                    dbUser.syotokuKubunKobeDate = aCal;
                    //今回の所得区分が変更前の所得区分になる。
                    if (user.syotokuKubun0 > 0) {
                        // Only one earlier kubun is kept. If the stored user already has one (>
                        // 0), it is kept as is, so a second change preserves the oldest value
                        // rather than the one being replaced.
                        dbUser.syotokuKubun0 = user.syotokuKubun0;
                        dbUser.syotokuKubun0Date = user.syotokuKubun0Date;
                        dbUser.customJougen0 = user.customJougen0;
                    } else {
                        dbUser.syotokuKubun0 = user.syotokuKubun;
                        dbUser.syotokuKubun0Date = user.syotokuKubunDate;
                        dbUser.customJougen0 = user.customJougen;
                    }
                    if (user.syotokuKubunKyoto0 > 0) {
                        dbUser.syotokuKubunKyoto0 = user.syotokuKubunKyoto0;
                        dbUser.syotokuKubunKyoto0Date = user.syotokuKubunKyoto0Date;
                    } else {
                        dbUser.syotokuKubunKyoto0 = user.syotokuKubunKyoto;
                        dbUser.syotokuKubunKyoto0Date = user.syotokuKubunKyotoDate;
                    }
                    if (user.syotokuKubunKobe0 > 0) {
                        dbUser.syotokuKubunKobe0 = user.syotokuKubunKobe0;
                        dbUser.syotokuKubunKobe0Date = user.syotokuKubunKobe0Date;
                    } else {
                        dbUser.syotokuKubunKobe0 = user.syotokuKubunKobe;
                        dbUser.syotokuKubunKobe0Date = user.syotokuKubunKobeDate;
                    }
                } else {
                    // Without a change, the saved kubun date is the earlier-kubun date when one
                    // exists, otherwise the current kubun date. The same applies to the Kyoto and
                    // Kobe dates.
                    if (user.syotokuKubun0 > 0) {
                        dbUser.syotokuKubunDate = user.syotokuKubun0Date;
                    } else {
                        dbUser.syotokuKubunDate = user.syotokuKubunDate;
                    }
                    if (user.syotokuKubunKyoto0 > 0) {
                        dbUser.syotokuKubunKyotoDate = user.syotokuKubunKyoto0Date;
                    } else {
                        dbUser.syotokuKubunKyotoDate = user.syotokuKubunKyotoDate;
                    }
                    if (user.syotokuKubunKobe0 > 0) {
                        dbUser.syotokuKubunKobeDate = user.syotokuKubunKobe0Date;
                    } else {
                        dbUser.syotokuKubunKobeDate = user.syotokuKubunKobeDate;
                    }
                }
                // These four values are copied unchanged from the stored user.
                dbUser.tiikiikouNyuusyo1 = user.tiikiikouNyuusyo1;
                dbUser.tiikiikouNyuusyo2 = user.tiikiikouNyuusyo2;
                dbUser.tiikiikouTaisyo = user.tiikiikouTaisyo;
                dbUser.ikoubi = user.ikoubi;
            }
            dbUser.keiyakuGensoku = keiyakuGensoku;
            dbUser.rehabili = rehabili;
            dbUser.tyoukikan = tyoukikan;
            dbUser.tiikiseikatu = tiikiseikatu;
            dbUser.seisinsyougai = seisinsyougai;
            dbUser.kyoudokoudou = kyoudokoudou;
            // The period-kasan start date is saved only while at least one of the three flags is
            // on.
            if (tiikiseikatu || seisinsyougai || kyoudokoudou) {
                dbUser.kikanKasanStartDate = kasanStartCal;
            }
            if (taikyobiCheck.isSelected()) {
                dbUser.taikyobi = taikyoCal;
            }
            if (ikouNyuukyobiCheck.isSelected()) {
                dbUser.ikouNyuukyobi = ikouNyuukyoCal;
            }
            dbUser.kyotaku = kyotaku;
            dbUser.tokurei = tokurei;
            dbUser.nittyuu2 = nittyuu2;
            dbUser.yakin = yakin;
            dbUser.juudo33 = juudo33;
            dbUser.iryouCare33 = iryouCare33;
            dbUser.kyoukouTaiken = kyoukouTaiken;
            dbUser.juudo24 = juudo24;
            dbUser.chiikiSeikatuJouken = chiikiSeikatuJouken;
            dbUser.yakan1 = yakan1;
            dbUser.yakan2 = yakan2;
            dbUser.yakan3 = yakan3;
            dbUser.yakanCode1 = yakanCode1;
            dbUser.yakanCode2 = yakanCode2;
            dbUser.yakanCode3 = yakanCode3;
            dbUser.tokubetusien = tokubetusien;
            dbUser.kobetukeikaku = kobetukeikaku;
            dbUser.iryouv = iryouv;
            dbUser.iryouKakutan = iryouKakutan;
            dbUser.daikibo = daikibo;
            dbUser.chiikiKubun = chiikiKubun;
            dbUser.shokuinhaiti = shokuinhaiti;
            // If the office offers no choices, jininHaiti33 is saved as 0. A positive value the
            // office does not offer becomes -1. Values of 0 or below are kept.
            if (office.jininHaiti33s.size() == 0) {
                jininHaiti33 = 0;
            } else if (office.jininHaiti33s.size() > 0 && jininHaiti33 > 0) {
                if (!office.jininHaiti33s.contains(jininHaiti33)) {
                    jininHaiti33 = -1;
                }
            }
            dbUser.jininHaiti33 = jininHaiti33;
            dbUser.yachin = yachin;
            dbUser.noYachin = noYachin;
            dbUser.hikoyou = hikoyou;
            dbUser.kana = kanaField.getText().strip();
            dbUser.parentName = pNameField.getText().strip();
            dbUser.parentKana = pKanaField.getText().strip();
            dbUser.kankeiKikanRenkei1Date = kkr1Cal;
            dbUser.kankeiKikanRenkei2Date = kkr2Cal;

            dbUser.jougenHukuJidouInt = jougenHukuJidouInt;
            dbUser.jougenHukuJidou = jougenHukuJidou;
            // noJiJigyousyo is saved only when this office manages the cap itself (jougen 2).
            if (jougen == 2) {
                dbUser.noJiJigyousyo = noJiJigyousyo;
            }
            dbUser.syogaiKubun = syogai;
            // Each "from date" update below is saved only while its check box is on. The item and
            // its date are always written together.
            if (syogai1Check.isSelected()) {
                dbUser.syogaiKubun1 = syogai1;
                dbUser.syogaiKubun1Date = syogai1Cal;
            }
            // Negative daikibo1 and juudo33_1 mean nothing was chosen, so nothing is saved even
            // when the check box is on.
            if (daikibo1Check.isSelected() && daikibo1 >= 0) {
                dbUser.daikibo1 = daikibo1;
                dbUser.daikibo1Date = daikibo1Cal;
            }
            if (juudo33_1Check.isSelected() && juudo33_1 >= 0) {
                dbUser.juudo33_1 = juudo33_1;
                dbUser.juudo33_1Date = juudo33_1Date;
            }
            // yakanCode11 of -1 means no late-night choice, so the date is not saved either.
            if (yakan11Check.isSelected() && yakanCode11 >= 0) {
                dbUser.yakanCode11 = yakanCode11;
                dbUser.yakanCode11Date = yakan11Cal;
            }
            // Secondary-service data is saved for a checked change of service, for the 22456 and
            // 61364 office types, or for any of these check box pairs. serviceSyuruiCode1 is
            // written even when it is -1.
            if (service1Check.isSelected() || office.is22456() || office.is61364() ||
                    check22.isSelected() && check46.isSelected() ||
                    check42.isSelected() && check43.isSelected() ||
                    check41.isSelected() && check46.isSelected() ||
                    check42.isSelected() && check46.isSelected() ||
                    check43.isSelected() && check46.isSelected() ||
                    check45.isSelected() && check46.isSelected() ||
                    check22.isSelected() && check24.isSelected() ||
                    check42.isSelected() && check24.isSelected()) {
                dbUser.serviceSyuruiCode1 = code1;
                if (code1 > 0) {
                    dbUser.service1StartDate = service1StartCal;
                    if (s1EndCheck.isSelected()) {
                        dbUser.service1End = 1;
                        dbUser.service1EndDate = service1EndCal;
                    }
                    dbUser.keiyaku1Gensoku = keiyaku1Gensoku;
                    dbUser.keiyaku1Ryou = keiyaku1Ryou;
                    dbUser.keiyaku1No = keiyaku1No;
                    dbUser.keiyaku1StartDate = ks1Cal;
                    if (k1EndCheck.isSelected()) {
                        dbUser.keiyaku1End = 1;
                        dbUser.keiyaku1EndDate = ke1Cal;
                    }
                }
                if (code2 > 0) {
                    dbUser.serviceSyuruiCode2 = code2;
                    dbUser.service2StartDate = service2StartCal;
                    if (s2EndCheck.isSelected()) {
                        dbUser.service2End = 1;
                        dbUser.service2EndDate = service2EndCal;
                    }
                    dbUser.keiyaku2Gensoku = keiyaku2Gensoku;
                    dbUser.keiyaku2Ryou = keiyaku2Ryou;
                    dbUser.keiyaku2No = keiyaku2No;
                    dbUser.keiyaku2StartDate = ks2Cal;
                    if (k2EndCheck.isSelected()) {
                        dbUser.keiyaku2End = 1;
                        dbUser.keiyaku2EndDate = ke2Cal;
                    }
                }
            }
            // The two maps are attached only when service data exists.
            if (serviceSyuruiDataMap.size() > 0) {
                dbUser.serviceSyuruiDataMap = serviceSyuruiDataMap;
                dbUser.keiyakuDataMap = keiyakuDataMap;
            }
            dbUser.tasiKeigen = tasi;
            dbUser.birthday = birthday;
            dbUser.juusyouSinsin = juusyouSinsin;
            dbUser.nantyou = nantyou;
            dbUser.sikyuKetteiYuukouKigen = yuukouKigen;
            if (juusyouNantyouUpdateCheck.isSelected()) {
                dbUser.juusyouSinsin1 = juusyouSinsin1;
                dbUser.iryouCare1 = iryouCare1;
                dbUser.juusyouSinsin1Date = juusyouSinsin1Cal;
            }
            dbUser.ippan2Syokuji = ippan2Syokuji;
            dbUser.kasanH30 = kasanH30;
            // If no kasan date was picked, it defaults to the service start. The three-year
            // social-life period is saved only for non-22 users in offices offering any of 41 to
            // 46.
            if (kasanH30) {
                if (kasanH30Date == null) {
                    kasanH30Date = calClone(serviceStartCal);
                }
                dbUser.kasanH30Date = kasanH30Date;
                if (!is22() && (office.syuruis.contains(41) || office.syuruis.contains(42) || office.syuruis.contains(43) || office.syuruis.contains(44) || office.syuruis.contains(45) || office.syuruis.contains(46))) {
                    if (syakaiSeikatuKasanStartDate == null) {
                        syakaiSeikatuKasanStartDate = calClone(serviceStartCal);
                    }
                    if (syakaiSeikatuKasanEndDate == null) {
                        syakaiSeikatuKasanEndDate = calClone(serviceStartCal);
                        syakaiSeikatuKasanEndDate.add(Calendar.YEAR, 3);
                        syakaiSeikatuKasanEndDate.add(Calendar.DATE, -1);
                    }
                    dbUser.syakaiSeikatuKasanStartDate = syakaiSeikatuKasanStartDate;
                    dbUser.syakaiSeikatuKasanEndDate = syakaiSeikatuKasanEndDate;
                }
            }
            dbUser.juudo22 = juudo22;
            // A negative juudo22 means none; otherwise a missing date defaults to the service
            // start. The same applies to juudo33R06 and kyoudokoudouJidou below.
            if (juudo22 >= 0) {
                if (juudo22Date == null) {
                    juudo22Date = calClone(serviceStartCal);
                }
                dbUser.juudo22Date = juudo22Date;
            }
            dbUser.juudo22_2 = juudo22_2;
            dbUser.juudo33R06 = juudo33R06;
            if (juudo33R06 >= 0) {
                if (juudo33R06Date == null) {
                    juudo33R06Date = calClone(serviceStartCal);
                }
                dbUser.juudo33R06Date = juudo33R06Date;
            }
            dbUser.juudo33R06_2 = juudo33R06_2;
            dbUser.kyoudokoudouJidou = kyoudokoudouJidou;
            if (kyoudokoudouJidou >= 0) {
                if (kyoudokoudouJidouDate == null) {
                    kyoudokoudouJidouDate = calClone(serviceStartCal);
                }
                dbUser.kyoudokoudouJidouDate = kyoudokoudouJidouDate;
                if (kyoudokoudouJidouEndCheck.isSelected()) {
                    dbUser.kyoudokoudouJidouEndDate = kyoudokoudouJidouEndDate;
                }
            }
            // naiji and sityoukaku are saved only from 2024, and only when the office offers 61 or
            // 63.
            if (after(2024) && (office.syuruis.contains(61) || office.syuruis.contains(63))) {
                dbUser.naiji = naiji;
                dbUser.sityoukaku = sityoukaku;
            }
            // kobetuSupport is saved from 2021 for offices offering 61 or 63.
            if (after(2021) && (office.syuruis.contains(61) || office.syuruis.contains(63))) {
                dbUser.kobetuSupport = kobetuSupportChecks.kobetuSupport;
            }
            if (kobetuSupportUpdateCheck.isSelected()) {
                dbUser.kobetuSupport1 = kobetuSupportChecks1.kobetuSupport;
                dbUser.kobetuSupport1Date = kobetuSupport1Cal;
            }
            // Before 2024, for offices where isMultiUnitHigotoSyurui is true, sidouinkahai63_1 is
            // rebuilt from three check boxes as a bit set: jidouinCheck3 is 4, sidouinCheck3 is 8
            // and senmoninCheck3 is 16.
            if (office.isMultiUnitHigotoSyurui() && before(2024)) {
                sidouinkahai63_1 = 0;
                JCheckBox check = jidouinCheck3;
                int bit = 4;
                if (check.isSelected()) sidouinkahai63_1 |= bit;
                check = sidouinCheck3;
                bit = 8;
                if (check.isSelected()) sidouinkahai63_1 |= bit;
                check = senmoninCheck3;
                bit = 16;
                if (check.isSelected()) sidouinkahai63_1 |= bit;
                // A single box maps to 1, 2 or 3, and no box maps to -1. Combinations keep the raw
                // sum. For example jidouinCheck3 together with sidouinCheck3 gives 4 | 8 = 12,
                // which is saved as 12.
                switch (sidouinkahai63_1) {
                    case 0 -> sidouinkahai63_1 = -1;
                    case 4 -> sidouinkahai63_1 = 1;
                    case 8 -> sidouinkahai63_1 = 2;
                    case 16 -> sidouinkahai63_1 = 3;
                }
            }
            // From 2024 each of the four values is stored relative to the office setting. A value
            // equal to the office value is saved as 0. A user value of 0 while the office value is
            // positive is saved as -1, so 0 ("same as office") and -1 (explicitly none) stay
            // distinct. If the office value is 0 and the user value is 0, the result is 0.
            if (after(2024)) {
                if (office.sidouin61 > 0 && sidouinkahai61_1 == 0) {
                    sidouinkahai61_1 = -1;
                } else if (office.sidouin61 == sidouinkahai61_1) {
                    sidouinkahai61_1 = 0;
                }
                if (office.sidouin63 > 0 && sidouinkahai63_1 == 0) {
                    sidouinkahai63_1 = -1;
                } else if (office.sidouin63 == sidouinkahai63_1) {
                    sidouinkahai63_1 = 0;
                }
                if (office.senmon61 > 0 && sidouinkahai61_2 == 0) {
                    sidouinkahai61_2 = -1;
                } else if (office.senmon61 == sidouinkahai61_2) {
                    sidouinkahai61_2 = 0;
                }
                if (office.senmon63 > 0 && sidouinkahai63_2 == 0) {
                    sidouinkahai63_2 = -1;
                } else if (office.senmon63 == sidouinkahai63_2) {
                    sidouinkahai63_2 = 0;
                }
            }
            dbUser.sidouinkahai61_1 = sidouinkahai61_1;
            dbUser.sidouinkahai61_2 = sidouinkahai61_2;
            dbUser.sidouinkahai63_1 = sidouinkahai63_1;
            dbUser.sidouinkahai63_2 = sidouinkahai63_2;
            if (office.isMultiUnitFukusisenmon()) {
                dbUser.fukusisenmon = fukusisenmon;
            }
            if (office.isMultiUnitTeiin()) {
                dbUser.teiins = teiins;
            }
            // sougeiI is 1 only while its panel is visible and checked. A checked box on a hidden
            // panel is ignored.
            sougeiI = 0;
            if (sougeiIPanel.isVisible() && sougeiICheck.isSelected()) {
                sougeiI = 1;
            }
            dbUser.sougeiI = sougeiI;
            dbUser.zaitaku = zaitaku;
            dbUser.tanki = tanki;
            dbUser.jidou = jidou;
            dbUser.iryouCare = iryouCare;
            dbUser.taisyoDate = taisyoCal;
            // The decision code comes from the radio-held code for 22, 41 and 24. Codes 11 and 12
            // store the contract map instead. Code 15 reads its radios again at save time. All
            // other codes compute the decision code.
            if (code == 22) {
                dbUser.ketteiCode = ketteiCode22;
            } else if (code == 41) {
                dbUser.ketteiCode = ketteiCode41;
            } else if (code == 24) {
                dbUser.ketteiCode = ketteiCode24;
            } else if (code == 11 || code == 12) {
                dbUser.keiyakuDataMap = keiyakuDataMap;
            } else if (code == 15) {
                if (radio153000.isSelected()) {
                    ketteiCode15 = "153000";
                } else if (radio154000.isSelected()) {
                    ketteiCode15 = "154000";
                }
                dbUser.ketteiCode = ketteiCode15;
            } else {
                // juusyouSinsin wins over nantyou. The handlers keep them exclusive, so 2 appears
                // only when juusyouSinsin is false.
                int jSinsin = 0;
                if (juusyouSinsin) {
                    jSinsin = 1;
                } else if (nantyou) {
                    jSinsin = 2;
                }
                dbUser.ketteiCode = User.getKetteiCode(code, jSinsin, tanki, iryouCare);
            }
            // keikaku is true when either check52 or radio55 is selected.
            dbUser.keikaku = check52.isSelected() || radio55.isSelected();
            dbUser.tokubetutiiki = tokubetutiikiCheck.isSelected();
            // keikakuGensan is 1, 2 or 3 for the three radios and 0 when none is selected.
            if (kyotaku1.isSelected()) {
                dbUser.keikakuGensan = 1;
            } else if (kyotaku2.isSelected()) {
                dbUser.keikakuGensan = 2;
            } else if (kaigoyobou.isSelected()) {
                dbUser.keikakuGensan = 3;
            } else {
                dbUser.keikakuGensan = 0;
            }
            dbUser.noSyoki = noSyoki;
            dbUser.noSyoki1 = noSyoki1;
            dbUser.bikou = bikou;
            // The GH unit is read only when the office has more than one. A non-numeric
            // juutakuFujo keeps its default.
            if (isTokyoGH()) {
                dbUser.syogaiSyubetu = syogaiSyubetuCombo.getSelectedIndex();
                if (office.ghUnits.size() > 1) {
                    dbUser.ghunit = office.ghUnits.get(ghUnitCombo.getSelectedIndex());
                }
                try {
                    dbUser.juutakuFujo = Integer.parseInt(juutakuFujoField.getText());
                } catch (NumberFormatException e) {
                }
                if (tokyoGHFlagChk.isSelected()) {
                    dbUser.tokyoGHFlag = 1;
                }
            }
            // 0 means saved, 1 means the same number and city already exist, and anything else is
            // a failure.
            int result = -1;
            if (user == null)
                result = table.addUser(dbUser);
            else
                result = table.updateUser(user, dbUser);
            switch (result) {
                case 0 -> {
                    if (user != null) {
                        // The in-memory user is updated only after the database write succeeded.
                        user.update(dbUser);
                        table.userUpdated(user);
                    }
                    if (before(2018)) {
                        office.calcTanjikanH27(year, month);
                    }
                    // The count is rebuilt by scanning every user rather than adjusted by one.
                    // Inside the loop, user refers to the loop variable, not the edited user.
                    if (iryouKakutanChanged) {
                        office.iryouKakutanRiyousyaSuu = 0;
                        CalendarTableModel calModel = calBox.calModel;
                        for (User user : calModel.users) {
                            if (user.iryouKakutan) {
                                office.iryouKakutanRiyousyaSuu++;
                            }
                        }
                        calModel.updateMeisais();
                        calModel.fireTableRowsUpdated(0, calModel.users.size());
                    }
                    // The dialog closes only on success. After a duplicate or a failure it stays
                    // open so the input can be corrected.
                    dialog.dispose();
                }
                case 1 -> {
                    String name0 = "";
                    int serviceEnd0 = 0;
                    Calendar serviceEndCal0 = null;
                    // The WHERE clause is built only from the parsed long and int.
                    String whereClause = " WHERE 受給者証番号=" + number + " AND 市町村番号=" + cityNo;
                    String query =
                            "SELECT 氏名, サービス終了, サービス終了年月日 FROM 利用者テーブルV41" + whereClause;
                    // Any failure here is swallowed. The warning then shows an empty name and no
                    // end date.
                    try {
                        table.getMain();
                        ResultSet rs = Main.db.s.executeQuery(query);
                        if (rs.next()) {
                            name0 = rs.getString("氏名");
                            serviceEnd0 = rs.getInt("サービス終了");
                            if (serviceEnd0 == 1) {
                                serviceEndCal0 = Calendar.getInstance();
                                serviceEndCal0.setTime(rs.getDate("サービス終了年月日"));
                            }
                            rs.close();
                        }
                    } catch (Exception e) {
                    }
                    Formatter formatter = new Formatter();
                    // The number is shown zero-padded to ten digits, for example 123 becomes
                    // "0000000123".
                    formatter.format("%010d", number);
                    String message = "受給者証番号：" + formatter.toString() + "\n" +
                            "氏名：" + name0 + " さん が、既に登録されています。";
                    // The stored end date is appended to the warning when the record has one.
                    if (serviceEnd0 > 0) {
                        int sYear0 = serviceEndCal0.get(Calendar.YEAR);
                        int sMonth0 = serviceEndCal0.get(Calendar.MONTH) + 1;
                        int date0 = serviceEndCal0.get(Calendar.DATE);
                        formatter = new Formatter();
                        formatter.format("%d-%02d-%02d", sYear0, sMonth0, date0);
                        message = message + "\nサービス終了年月日：" + formatter.toString();
                    }
                    JOptionPane.showMessageDialog(dialog, message, "", JOptionPane.WARNING_MESSAGE);
                }
                default ->
                        JOptionPane.showMessageDialog(dialog,
                                "データベースに、\n登録できませんでした。", "", JOptionPane.WARNING_MESSAGE);

            }
        } else if (command.equals("キャンセル")) {
            // The dialog closes without saving.
            dialog.dispose();
        }
    }

    int parseField(int syokiti, JTextField field) {
	int result = syokiti;

	try {
	    // Empty or non-numeric text, including text with surrounding spaces, yields syokiti.
	    result = Integer.parseInt(field.getText());
	} catch (NumberFormatException e) {}

	return result;
    }

    /**
     * Returns true once an error message has been shown, so the caller can stop saving. Only
     * visible panels count, and serviceSyuruiDataMap is rebuilt from scratch on every call.
     */
    private boolean chkServiceSyuruiData()
    {
	//先にサービス種類データをHashMapに格納
	serviceSyuruiDataMap.clear();

	for (int code : serviceSyuruiDataPanelMap.keySet()) {
	    ServiceSyuruiDataPanel panel = serviceSyuruiDataPanelMap.get(code);
	    if (!panel.isVisible()) {
		continue;
	    }
	    ServiceSyuruiData data = panel.getData();
	    serviceSyuruiDataMap.put(data.code, data);
	}

	// code becomes the first entry of codes, in array order, that has visible data. If nothing is
	// visible, code keeps its previous value.
	if (serviceSyuruiDataMap.size() > 0) {
	    for (int aCode : codes) {
		if (serviceSyuruiDataMap.get(aCode) != null) {
		    code = aCode;
		    break;
		}
	    }
	}

	for (ServiceSyuruiData data : serviceSyuruiDataMap.values()) {
	    ServiceSyuruiDataPanel panel = serviceSyuruiDataPanelMap.get(data.code);
	    if (panel.serviceEndCheck.isSelected() && data.endDate != null
		&& data.startDate.after(data.endDate)) {
		JOptionPane.showMessageDialog(dialog,
					      ServiceCode.getShortName(data.code) +
					      "のサービス終了年月日を、サービス開始年月日より後の日付にしてください。",
					      "サービス年月日エラー",
					      JOptionPane.ERROR_MESSAGE);
		return true;
	    }
	}

	return false;
    }

    private boolean chkKeiyakuData(KeiyakuDataPanel[] keiyakuDataPanels)
    {
	for (KeiyakuDataPanel keiyakuDataPanel : keiyakuDataPanels) {
	    if (!keiyakuDataPanel.isVisible()) {
		continue;
	    }
	    KeiyakuData keiyakuData = keiyakuDataPanel.getKeiyakuData();

	    int serviceSyuruiCode = 0;
	    try {
		serviceSyuruiCode = Integer.parseInt(keiyakuData.ketteiCode.substring(0,2));
	    } catch (Exception ex) {ex.printStackTrace();}

	    if (keiyakuData.ryou == 0) {
		//ここには契約支給量の空白しか該当しないので、
		//-31から31までチェックするのは無意味なので行わない。
		JOptionPane.showMessageDialog(dialog,
					      ServiceCode.getShortName(serviceSyuruiCode) +
					      "の契約支給量をご確認ください。",
					      "契約支給量エラー",
					      JOptionPane.ERROR_MESSAGE);
		return true;
	    }

	    if (keiyakuDataPanel.keiyakuEndCheck.isSelected() && keiyakuData.endDate != null
		&& keiyakuData.startDate.after(keiyakuData.endDate)) {
		JOptionPane.showMessageDialog(dialog,
					      ServiceCode.getShortName(serviceSyuruiCode) +
					      "の契約終了年月日は、契約開始年月日より後の日付にしてください。",
					      "契約年月日エラー",
					      JOptionPane.ERROR_MESSAGE);
		return true;
	    }

	    if (errKeiyakuNo(keiyakuData.no)) {
		return true;
	    }

	    // Every code starting with "15" is rewritten to ketteiCode15 before it is used as a key,
	    // so all such panels share one entry and the last one wins.
	    if (keiyakuData.ketteiCode.startsWith("15")) {
		keiyakuData.ketteiCode = ketteiCode15;
	    }
	    
	    // keiyakuDataMap is not cleared here, so entries from earlier calls remain.
	    keiyakuDataMap.put(keiyakuData.ketteiCode, keiyakuData);
	}

	if (keiyakuDataMap.size() == 0) {
	    JOptionPane.showMessageDialog(dialog,
					  "決定サービスを選択してください。",
					  "決定サービスエラー",
					  JOptionPane.ERROR_MESSAGE);
	    
	    return true;
	}
	return false;
    }

    private boolean chk61345KeiyakuData()
    {
	keiyakuDataMap.clear();

	for (KeiyakuDataPanel keiyakuDataPanel : keiyaku61345PanelMap.values()) {
	    if (!keiyakuDataPanel.isVisible()) {
		continue;
	    }
	    KeiyakuData keiyakuData = keiyakuDataPanel.getKeiyakuData();

	    int serviceSyuruiCode = 0;
	    try {
		serviceSyuruiCode = Integer.parseInt(keiyakuData.ketteiCode.substring(0,2));
	    } catch (Exception ex) {ex.printStackTrace();}

	    // The amount is checked only when gensoku is 0. It must then be nonzero and within -31 to
	    // 31.
	    if (keiyakuData.gensoku == 0
		&& (keiyakuData.ryou == 0
		    || keiyakuData.ryou < -31 || keiyakuData.ryou > 31)) {
		JOptionPane.showMessageDialog(dialog,
					      ServiceCode.getShortName(serviceSyuruiCode) +
					      "の契約支給量をご確認ください。",
					      "契約支給量エラー",
					      JOptionPane.ERROR_MESSAGE);
		return true;
	    }

	    if (errKeiyakuNo(keiyakuData.no)) {
		return true;
	    }

	    // The key is the first two characters of ketteiCode, so a later visible panel with the
	    // same prefix replaces an earlier one.
	    keiyakuDataMap.put(keiyakuData.ketteiCode.substring(0,2), keiyakuData);
	}

	for (KeiyakuData data : keiyakuDataMap.values()) {
	    int serviceSyuruiCode = 0;
	    try {
		serviceSyuruiCode = Integer.parseInt(data.ketteiCode.substring(0,2));
	    } catch (Exception ex) {ex.printStackTrace();}

	    // The panel is found by the parsed prefix, so each key of keiyaku61345PanelMap must equal
	    // the two-digit prefix of its panel's ketteiCode.
	    KeiyakuDataPanel panel
		= keiyaku61345PanelMap.get(serviceSyuruiCode);
	    if (panel.keiyakuEndCheck.isSelected() && data.endDate != null
		&& data.startDate.after(data.endDate)) {
		JOptionPane.showMessageDialog(dialog,
					      ServiceCode.getShortName(serviceSyuruiCode) +
					      "の契約終了年月日は、契約開始年月日より後の日付にしてください。",
					      "契約年月日エラー",
					      JOptionPane.ERROR_MESSAGE);
		return true;
	    }
	}

	return false;
    }

    boolean errKeiyakuRyou(JRadioButton keiyaku, int keiyakuRyou) {
	// The range check only applies while the given radio is selected.
	if (keiyaku.isSelected() && (keiyakuRyou == 0
				     || keiyakuRyou < -31 || keiyakuRyou > 31)) {
	    JOptionPane.showMessageDialog(dialog,
					  "契約支給量をご確認ください。",
					  "契約支給量エラー",
					  JOptionPane.ERROR_MESSAGE);
	    return true;
	}

	return false;
    }

    boolean errKeiyakuNo(int keiyakuNo) {
	// Only numbers 1 to 99 are accepted.
	if (0 < keiyakuNo && keiyakuNo < 100) {
	    return false;
	}
	JOptionPane.showMessageDialog(dialog,
				      "事業者記入欄番号をご確認ください。",
				      "契約支給量エラー",
				      JOptionPane.ERROR_MESSAGE);
	return true;
    }

    private void setCityNo(String cityNoString) {
	cityNoLabel.setText(cityNoString);
    }

    //コード47は利用開始日と対象年月が同一月の場合、
    //48以外は利用開始日から30日以内の月の場合に初期加算チェックを表示する
    private void updateSyokiKasanCheck(JCheckBox syokiKasanCheck,
				       Calendar serviceStartCal,
				       boolean noSyoki) {
	syokiKasanCheck.setVisible(false);

	if (code == 47){
	    Calendar syokiGendoCal = (Calendar)serviceStartCal.clone();
	    int startYear = serviceStartCal.get(Calendar.YEAR);
	    int startMonth = serviceStartCal.get(Calendar.MONTH) + 1;
	    if (startYear == year && startMonth == month) {
		syokiKasanCheck.setVisible(true);
		syokiKasanCheck.setSelected(true);
		
		// When noSyoki is set the check is shown but left unchecked.
		if (noSyoki) {
		    syokiKasanCheck.setSelected(false);
		}
	    }
	} else if (code != 48) {
	    Calendar syokiGendoCal = (Calendar)serviceStartCal.clone();
	    // The limit is 30 days after the start. For a start on the 15th, the first of the next
	    // month falls before the limit and shows the check, but the first of the month after does
	    // not.
	    syokiGendoCal.add(Calendar.DAY_OF_MONTH, 30);
	    Calendar thisCal = Calendar.getInstance();
	    thisCal.set(Calendar.YEAR,year);
	    thisCal.set(Calendar.MONTH, month -1);
	    thisCal.set(Calendar.DAY_OF_MONTH, 1);
	    // thisCal keeps the current time of day and the start calendar keeps its own, so times
	    // also count when the first of the month equals the limit date.
	    if (thisCal.before(syokiGendoCal)) {
		syokiKasanCheck.setVisible(true);
		syokiKasanCheck.setSelected(true);
		if (noSyoki) {
		    syokiKasanCheck.setSelected(false);
		}
	    }
	}
    }

    private void jougenStateChanged() {
	if (check52.isSelected() || radio55.isSelected()) {
	    if (jougenCheck.isSelected()) {
		syotokuPanel.setVisible(true);
		// With 52 checked or 55 selected, limit management needs syotoku of at least 4.
		// syotokuRadio is indexed by the syotoku value.
		if (syotoku < 4) {
		    syotoku = 4;
		    syotokuRadio[4].setSelected(true);
		}
	    } else {
		syotokuPanel.setVisible(false);
	    }
	}

	commonJougenStateChanged();
    }

    private void commonJougenStateChanged() {

	// The label is reset first because the other-office branch may swap in the Yokohama wording.
	jougenHukuJidouCheck.setText(jougenHukuJidouStr);
	if (jougenCheck.isSelected()) {
	    jougenPanel1.setVisible(true);
	    if (jougenJi.isSelected()) {
		jougenHukuJidouPanel.setVisible(false);
		// This covers codes 60 to 69.
		if (code/10 == 6) {
		    jougenHukuJidouPanel.setVisible(true);
		    jiJigyousyoCheck.setVisible(true);
		    if (user == null) {//新規登録時
			// Full-width and ASCII spaces are removed so the parent-name lookup ignores spacing.
			String aParentName = pNameField.getText().replaceAll("　| ", "");
			JougenHukuJidouItem item =
			    table.getMain().parentChilds.get(aParentName);
			if (item != null) {
			    jougenHukuJidouInt = 0;
			    jougenHukuJidouCheck.setSelected(true);
			}
		    } else {
			if (user.jougenHukuJidou && jougenHukuJidouInt >= 0) {
			    jougenHukuJidouCheck.setSelected(true);
			} 
		    }
		}
		jougenPanelJi.setVisible(true);
		jougenPanelTa.setVisible(false);
	    } else if (jougenTa.isSelected()) {
		jougenHukuJidouPanel.setVisible(false);
		if (code/10 == 6) {
		    // This throws if cityNoLabel does not hold a number, so setCityNo must have set
		    // numeric text before this branch runs.
		    int cityNo = Integer.parseInt(cityNoLabel.getText());
		    if (City.isYokohama(cityNo)) {
			jougenHukuJidouCheck.setText(jougenHukuJidouYokohamaTaStr);
			jougenHukuJidouPanel.setVisible(true);
			jiJigyousyoCheck.setVisible(false);
			if (jougenHukuJidouInt > 0) {
			    jougenHukuJidouCheck.setSelected(true);
			}
		    }
		}
		jougenPanelJi.setVisible(false);
		jougenPanelTa.setVisible(true);
	    } else {
		jougenHukuJidouPanel.setVisible(false);
		jougenPanelJi.setVisible(false);
		jougenPanelTa.setVisible(false);
	    }
	} else {
	    jougenPanel1.setVisible(false);
	    jougenHukuJidouPanel.setVisible(false);
	    jougenPanelJi.setVisible(false);
	    jougenPanelTa.setVisible(false);
	}

	dialogPack();
    }

    void jougenPanelSetVisible() {
	boolean visible = true;

	// The branch order matters: 53 or 54 without 52 checked is hidden before the 52/55 rule is
	// tried.
	if ((code == 53 || code == 54) && !check52.isSelected()) {
	    visible = false;
	} else if (code == 52 || code == 55 || check52.isSelected()) {
	    visible = true;
	    if (syotoku < 4) {
		jougenCheck.setSelected(false);
		commonJougenStateChanged();
	    }
	} else if (year >= 2010 && !(year == 2010 && month < 4)){
	    visible = syotoku >= 4;
	} else {
	    visible = syotoku != 1;
	}
	if (visible) {
	    jougenPanel.setVisible(true);
	} else {
	    jougenPanel.setVisible(false);
	    // Hiding the panel also clears jougenCheck, so no hidden selection is left behind.
	    jougenCheck.setSelected(false);
	    jougenPanel1.setVisible(false);
	    jougenHukuJidouPanel.setVisible(false);
	    jougenPanelJi.setVisible(false);
	    jougenPanelTa.setVisible(false);
	}

	dialogPack();
    }

    static void calCheckChanged(Calendar cal,
			 JCheckBox check, JLabel label, JButton button) {
	label.setVisible(false);
	button.setEnabled(false);
	if (check.isSelected()) {
	    label.setVisible(true);
	    button.setEnabled(true);
	    int year = cal.get(Calendar.YEAR);
	    // Calendar.MONTH is zero-based. For MONTH 2 and day 5 the label reads "-03-05" after the
	    // year.
	    int month = cal.get(Calendar.MONTH) + 1;
	    int date = cal.get(Calendar.DAY_OF_MONTH);

	    Formatter formatter = new Formatter();
	    formatter.format("%d-%02d-%02d", year, month, date);

	    label.setText(formatter.toString());
	}
    }

    void showDateOnlySelectDialog(Calendar cal, JLabel label) {
	JDialog aDialog = new JDialog(dialog,
				      "日付の選択（" + year + "年" + month + "月）",
				      true);
	aDialog.add(new DateSelectDialog(aDialog, cal, label));
	aDialog.pack();
	aDialog.setLocationRelativeTo(dialog);
	// The dialog is modal, so this call blocks until it is closed.
	aDialog.setVisible(true);
    }

	/**
	 * Shows a modal SWT calendar at the mouse pointer and returns 1 on OK, -1 on Cancel, or 0 if
	 * the window is closed another way. On OK, cal and label are both set to the chosen date.
	 */
	static int showDateSelectDialog(Calendar cal, JLabel label) {
		Display display = Display.getDefault();
		Shell backShell = new Shell(display, 131072);
		backShell.setMaximized(true);
		backShell.setAlpha(1);
		backShell.open();
		final Shell shell = new Shell(backShell, 133216);
		// A one-element array, because the anonymous listeners cannot assign a local variable but
		// can write into an array.
		int[] result = new int[1];
		display.syncExec(new Runnable() {
			@Override
			public void run() {
				shell.setText("日付の選択");
				GridLayout layout = new GridLayout();
				layout.numColumns = 2;
				shell.setLayout(layout);
				final DateTime calendar = new DateTime(shell, SWT.CALENDAR);
				// DateTime months are zero-based like Calendar.MONTH, so the value passes through
				// unchanged.
				calendar.setYear(cal.get(Calendar.YEAR));
				calendar.setMonth(cal.get(Calendar.MONTH));
				calendar.setDay(cal.get(Calendar.DATE));
				GridData gridData = new GridData(GridData.FILL_BOTH);
				gridData.horizontalSpan = 2;
				calendar.setLayoutData(gridData);
				Button okButton = new Button(shell, SWT.NONE);
				okButton.setText("OK");
				okButton.setLayoutData(new GridData(GridData.FILL_BOTH));
				okButton.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent ev) {
						int year = calendar.getYear();
						int month = calendar.getMonth() + 1;
						int date = calendar.getDay();
						// Clearing first leaves the hour and smaller fields at zero, so only the
						// picked year, month and day remain.
						cal.clear();
						cal.set(Calendar.YEAR, year);
						cal.set(Calendar.MONTH, month - 1);
						cal.set(Calendar.DATE, date);
						Formatter formatter = new Formatter();
						// The month and day are zero-padded, so month 3 and day 7 appear as "03"
						// and "07".
						formatter.format("%d-%02d-%02d", year, month, date);
						label.setText(formatter.toString());
						result[0] = 1;
						// Disposing the display also disposes the shell, which ends the event loop
						// below.
						display.dispose();
					}
				});
				Button cancelButton = new Button(shell, SWT.NONE);
				cancelButton.setText("キャンセル");
				cancelButton.setLayoutData(new GridData(GridData.FILL_BOTH));
				cancelButton.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent ev) {
						result[0] = -1;
						display.dispose();
					}
				});
				shell.pack();
				PointerInfo pointerInfo = MouseInfo.getPointerInfo();
				Point mPoint = pointerInfo.getLocation();
				org.eclipse.swt.graphics.Point sPoint = shell.getSize();
				// Places the window 30 px above the pointer. If that leaves its top under 20 px
				// from the screen top, it goes 30 px below instead. For example, a height of 200
				// with pointer y 150 gives -80, so y becomes 180.
				int y = mPoint.y - sPoint.y - 30;
				if (y < 20) {
					y = mPoint.y + 30;
				}
				// The right edge ends up 50 px to the right of the pointer.
				shell.setLocation(mPoint.x - sPoint.x + 50, y);
				shell.open();
				shell.forceActive();
				while (!shell.isDisposed()) {
					if (!display.readAndDispatch())
						display.sleep();
				}
				display.dispose();
			}
		});
		return result[0];
	}

	private void dialogPack() {
		OfficeTable.dialogPack(dialog, calBox);
	}

	/*
	 * どれも選択されていなければ選択を戻す
	 */
	private boolean isLastCheck(JCheckBox check) {
		// Keeps at least one of 11, 12, 13 and 15 selected: if none is left, the given box is
		// re-checked and true is returned.
		if (!check11.isSelected() && !check12.isSelected()
				&&  !check13.isSelected() && !check15.isSelected()) {
			check.setSelected(true);
			return true;
		}
		return false;
	}

	private void jidouCheckSetVisible() {
		// Hidden unless 11, 13 or 15 is selected; 12 alone does not show it.
		jidouCheck.setVisible(false);
		if (check11.isSelected()
				|| check13.isSelected() || check15.isSelected()) {
			jidouCheck.setVisible(true);
		}
	}

	/*
	 * 入力欄の初期化
	 */
	private void panelsSetVisibleFalse() {
		set22Visible(false);
		set24Visible(false);
		zaitakuCheck.setVisible(false);
		taisyoDatePanel.setVisible(false);
		// The text is reset because initServiceDatePanel may have changed it to the code 24 label.
		syokiKasanCheck.setText("初期加算");
		if (code == 48) {
			syokiKasanCheck.setVisible(false);
		} else {
			syokiKasanCheck.setVisible(true);
			// With no user there is no saved no-initial-add state to apply, so the checks keep
			// their current state.
			if (user != null) {
				updateSyokiKasanCheck(syokiKasanCheck, serviceStartCal,
						user.noSyoki);
				updateSyokiKasanCheck(syokiKasan1Check, service1StartCal,
						user.noSyoki1);
				// The 22 and 46 checks are only refreshed for offices where is22456() is true.
				if (office.is22456()) {
					updateSyokiKasanCheck(syokiKasan22Check,
							service22StartCal, noSyoki22);
					updateSyokiKasanCheck(syokiKasan46Check,
							service46StartCal, noSyoki46);
				}
			}
		}
		tasiPanel.setVisible(false);
		birthdayPanel.setVisible(false);
		juusyouCheck.setVisible(false);
		nantyouCheck.setVisible(false);
		iryouCareCheck1.setVisible(false);
		iryouCareCheck2.setVisible(false);
		iryouCareCheck3.setVisible(false);
		iryouCareCheck4.setVisible(false);
		tokubetusienCheck.setVisible(false);
		sougeiIPanel.setVisible(false);
		kobetuSupportPanel.setVisible(false);
		kobetuSupportUpdatePanel.setVisible(false);
		kobetuSupportPanel1.setVisible(false);
		nantyouUpdateCheck.setVisible(false);
		juusyouNantyouUpdatePanel.setVisible(false);
		// The default text leaves out 難聴; other code paths may set the longer text.
		juusyouNantyouUpdateCheck.setText("月途中での重症心身・医ケア変更有");
		syogaiPanel.setVisible(false);
		rehabiliCheck.setVisible(false);
		rehabiliCheck1.setVisible(false);
		tyoukikanPanel.setVisible(false);
		kasan33Panel.setVisible(false);
		kikanKasan334Panel.setVisible(false);
		juudo33Panel.setVisible(false);
		hikoyouPanel.setVisible(false);
		kobetukeikakuCheck.setVisible(false);
		iryouvCheck.setVisible(false);
		iryouKakutanCheck.setVisible(false);
		ketteiPanel22.setVisible(false);
		ketteiPanel41.setVisible(false);
		ketteiPanel11.setVisible(false);
		ketteiPanel12.setVisible(false);
		ketteiPanel15.setVisible(false);
		keiyakuPanel.setVisible(false);
		keiyakuTitle.setTitle("契約情報");
		for (KeiyakuDataPanel kp : keiyaku11Panels) {
			// Array slots may be null and are skipped.
			if (kp != null) {
				kp.setVisible(false);
			}
		}
		for (KeiyakuDataPanel kp : keiyaku12Panels) {
			if (kp != null) {
				kp.setVisible(false);
			}
		}
		for (KeiyakuDataPanel kp : keiyaku13Panels) {
			if (kp != null) {
				kp.setVisible(false);
			}
		}
		for (KeiyakuDataPanel kp : keiyaku15Panels) {
			if (kp != null) {
				kp.setVisible(false);
			}
		}
		jougenPanel.setVisible(false);
		jougenPanel1.setVisible(false);
		jougenPanelJi.setVisible(false);
		jougenPanelTa.setVisible(false);
		ghPanel.setVisible(false);
		shokuinhaitiBox.setVisible(false);
		jininHaiti33Box.setVisible(false);
		chiikiKubunBox.setVisible(false);
		yachinBox.setVisible(false);
	}

	private void allRadio1setEnabled(JRadioButton radio) {
		// Everything is enabled first, so only the passed radio ends up disabled.
		radio22_1.setEnabled(true);
		radio42_1.setEnabled(true);
		radio43_1.setEnabled(true);
		radio45_1.setEnabled(true);
		hikoyou1Panel.setEnabled(true);
		radio46_1.setEnabled(true);
		radio47_1.setEnabled(true);
		radio.setEnabled(false);
		// A disabled radio may not stay selected, so the whole group is cleared and code1 = -1
		// records that nothing is chosen.
		if (radio.isSelected()) {
			radio.setSelected(false);
			service1Group.clearSelection();
			code1 = -1;
		}
	}

	private void panels1SetVisibleFalse() {
		hikoyou1Panel.setVisible(false);
	}

	void keikakuSetVisible() {
		if (check52.isSelected()) {
			serviceStartLabel0.setVisible(false);
			serviceStartLabel.setVisible(false);
			serviceStartButton.setVisible(false);
			keikakuPanel.setVisible(true);
			jougenPanel.setVisible(true);
			if (jougenCheck.isSelected()) {
				syotokuPanel.setVisible(true);
			} else {
				syotokuPanel.setVisible(false);
			}
		} else if (radio55.isSelected()) {
			serviceStartLabel0.setVisible(false);
			serviceStartLabel.setVisible(false);
			serviceStartButton.setVisible(false);
			keikakuPanel.setVisible(true);
			jougenPanel.setVisible(true);
			if (jougenCheck.isSelected()) {
				syotokuPanel.setVisible(true);
			} else {
				syotokuPanel.setVisible(false);
			}
		} else {
			keikakuPanel.setVisible(false);
		}
		// This runs after the hiding above, so 53 or 54 brings the start date controls back even
		// when 52 is also checked.
		if (check53.isSelected() || check54.isSelected()) {
			serviceStartLabel0.setVisible(true);
			serviceStartLabel.setVisible(true);
			serviceStartButton.setVisible(true);
		}
		// Later checks win, so 54 takes priority over 53, and 53 over 52. If none is selected,
		// code keeps its previous value.
		if (check52.isSelected()) {
			code = 52;
		}
		if (check53.isSelected()) {
			code = 53;
		}
		if (check54.isSelected()) {
			code = 54;
		}
		dialogPack();
	}

	/*
	 * 各サービスの利用開始終了欄
	 */
	private void initServiceDatePanel(int code,JPanel serviceDatePanel,
			JLabel serviceStartLabel0, Calendar serviceStartCal, JLabel serviceStartLabel,
			JButton serviceStartButton, boolean noSyoki, JCheckBox syokiKasanCheck,
			JCheckBox serviceEndCheck, JLabel serviceEndLabel, JButton serviceEndButton,
			int serviceEnd, Calendar serviceEndCal) {
		serviceDatePanel.add(serviceStartLabel0);
		int sYear = serviceStartCal.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so 1 is added for display.
		int sMonth = serviceStartCal.get(Calendar.MONTH) + 1;
		int sDate = serviceStartCal.get(Calendar.DATE);
		Formatter formatter = new Formatter();
		formatter.format("%d-%02d-%02d", sYear, sMonth, sDate);
		serviceStartLabel.setText(formatter.toString());
		serviceDatePanel.add(serviceStartLabel);
		serviceDatePanel.add(serviceStartButton);
		serviceStartButton.addActionListener(this);
		if (syokiKasanCheck != null) {
			// The check is only placed on the panel if the office offers none of these kinds and
			// is not an office of kind 33 alone. Its selected state is still set below, even when
			// it is not shown.
			if (!office.syuruis.contains(11) && !office.syuruis.contains(12)
					&& !office.syuruis.contains(13) && !office.syuruis.contains(15)
					&& !office.syuruis.contains(52) && !office.syuruis.contains(53)
					&& !office.syuruis.contains(54) && !office.syuruis.contains(55)
					&& !office.syuruis.contains(35)
					&& !office.syuruis.contains(61) && !office.syuruis.contains(63)
					&& !office.syuruis.contains(64) && !office.syuruis.contains(65)
					&& !(office.syuruis.contains(33) && office.syuruis.size() == 1)) {
				serviceDatePanel.add(syokiKasanCheck);
				if (code == 24) {
					syokiKasanCheck.setText("短期利用加算");
				} else {
					syokiKasanCheck.setText("初期加算");
				}
			}
			if (user != null) {
				updateSyokiKasanCheck(syokiKasanCheck, serviceStartCal, noSyoki);
			} else {
				// A new user starts with the check selected; for code 48 it stays hidden.
				syokiKasanCheck.setSelected(true);
				if (code == 48) {
					syokiKasanCheck.setVisible(false);
				}
			}
		}
		serviceEndCheck.addActionListener(this);
		serviceDatePanel.add(serviceEndCheck);
		serviceDatePanel.add(serviceEndLabel);
		serviceEndButton.addActionListener(this);
		serviceDatePanel.add(serviceEndButton);
		// End date controls start hidden and disabled. They are only turned on through
		// calCheckChanged, which runs when an existing user has serviceEnd > 0.
		serviceEndLabel.setVisible(false);
		serviceEndButton.setEnabled(false);
		if (user != null && serviceEnd > 0) {
			serviceEndCheck.setSelected(true);
			calCheckChanged(serviceEndCal, serviceEndCheck, serviceEndLabel, serviceEndButton);
		}
	}

	private void initServiceSyuruiDatePanelMap() {
		for (int i = 0; i < codes.length; ++i) {
			int code = codes[i];
			ServiceSyuruiData data = serviceSyuruiDataMap.get(code);
			// With no stored data, the default range runs from day 1 of year/month to the day
			// given by CalendarBox.getGetumatu. The default data is not put back into
			// serviceSyuruiDataMap.
			if (data == null) {
				data = new ServiceSyuruiData();
				data.code = code;
				data.startDate.clear();
				// month is one-based here, so 1 is subtracted for Calendar.
				data.startDate.set(year, month - 1, 1);
				data.endDate = Calendar.getInstance();
				data.endDate.clear();
				data.endDate.set(year, month - 1, 1);
				data.endDate.set(Calendar.DATE, CalendarBox.getGetumatu(data.endDate));
			}
			ServiceSyuruiDataPanel panel =
				new ServiceSyuruiDataPanel(data, this);
			serviceSyuruiDataPanelMap.put(code, panel);
		}
	}

	private void initKeiyaku11Panels() {
		// Codes and names are paired by index. keiyaku11Panels must not be longer than these five
		// entries.
		String[] ketteiCodes = new String[] {
				"111000", "112000", "113000", "114000", "115000"};
		String[] ketteiNames = new String[] {
				"身体介護決定", "家事援助決定",
				"通院介助(身体介護伴う)決定",
				"通院介助(身体介護伴わない)決定",
				"通院等乗降介助決定"};
		for (int i = 0; i < keiyaku11Panels.length; ++i) {
			KeiyakuDataPanel panel =
				getKeiyakuDataPanel(ketteiCodes[i], ketteiNames[i]);
			keiyaku11Panels[i] = panel;
		}
	}

;

	private void initKeiyaku12Panels() {
		// code_ and name_ must hold at least as many entries as keiyaku12Panels (4). Fewer would
		// throw ArrayIndexOutOfBoundsException.
		String code_[] = { "121000", "122000", "123000", "120901" };
		String name_[] = { "重度障害者等包括支援対象者決定", "障害支援区分６該当者決定",
				"その他決定", "加算移動介護" };
		for (int i = 0; i < keiyaku12Panels.length; i++) {
			KeiyakuDataPanel panel = getKeiyakuDataPanel(code_[i], name_[i]);
			keiyaku12Panels[i] = panel;
		}

	}

	private void initKeiyaku13Panels() {
		KeiyakuDataPanel panel = getKeiyakuDataPanel("131000", "行動援護");
		keiyaku13Panels[0] = panel;
	}

	private void initKeiyaku15Panels() {
		KeiyakuDataPanel panel = getKeiyakuDataPanel(ketteiCode15, "同行援護");
		keiyaku15Panels[0] = panel;
	}

	private void initKeiyaku61345Panels() {
		// With the default empty codes no panels are built. A duplicate code replaces the earlier
		// panel in the map.
		for (int _code : codes) {
			String serviceSyuruiCode = Integer.toString(_code);
			KeiyakuDataPanel panel = getKeiyakuDataPanel(serviceSyuruiCode,
					ServiceCode.getShortName(_code));
			keiyaku61345PanelMap.put(_code, panel);
		}
	}

	/**
	 * Reuses the KeiyakuData already loaded for this ketteiCode. Otherwise it builds a default one
	 * covering the dialog's year and month: start on day 1, end on the day CalendarBox.getGetumatu
	 * returns for that month. For example, year 2024 and month 2 give a start of 2024-02-01.
	 */
	KeiyakuDataPanel getKeiyakuDataPanel(String ketteiCode, String name) {
		KeiyakuData keiyakuData = keiyakuDataMap.get(ketteiCode);

		if (keiyakuData == null) {
			keiyakuData = new KeiyakuData();
			keiyakuData.ketteiCode = ketteiCode;
			// clear() comes before set() so the current time of day is not kept. Without it, date
			// comparisons made later could be shifted by hours. startDate is not created here, so
			// KeiyakuData has to create it itself.
			keiyakuData.startDate.clear();
			// month is 1-based but Calendar months are 0-based, hence month - 1.
			keiyakuData.startDate.set(year, month - 1, 1);
			keiyakuData.endDate = Calendar.getInstance();
			keiyakuData.endDate.clear();
			keiyakuData.endDate.set(year, month - 1, 1);
			keiyakuData.endDate.set(Calendar.DATE, CalendarBox
					.getGetumatu(keiyakuData.endDate));

			// For houmon offices gensoku is 0 and ryou is 100, except that code "115000" keeps its
			// default ryou.
			if (office.isHoumon()) {
				keiyakuData.gensoku = 0;

				if (!ketteiCode.equals("115000")) {
					keiyakuData.ryou = 100;
				}
			}
		}

		KeiyakuDataPanel keiyakuDataPanel = new KeiyakuDataPanel(keiyakuData,
				this);

		keiyakuDataPanel.setBorder(new CompoundBorder(new TitledBorder(null,
				"契約情報(" + name + ")", TitledBorder.LEFT, TitledBorder.TOP),
				new EmptyBorder(5, 5, 5, 5)));
		return keiyakuDataPanel;
	}

	private void initKeiyakuPanel(JPanel keiyakuPanel, JRadioButton gensoku,
			JRadioButton keiyaku, NumberTextField keiyakuRyouField,
			NumberTextField keiyakuNoField, JLabel keiyakuStartLabel,
			JButton keiyakuStartButton, JCheckBox keiyakuEndCheck,
			JLabel keiyakuEndLabel, JButton keiyakuEndButton, int no,
			Calendar keiyakuStartCal, Calendar keiyakuEndCal) {
		Box keiyakuBox = new Box(BoxLayout.Y_AXIS);
		keiyakuPanel.add(keiyakuBox);
		JPanel keiyakuPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10,
				2));
		keiyakuBox.add(keiyakuPanel1);
		ButtonGroup keiyakuGroup = new ButtonGroup();
		gensoku.addActionListener(this);
		keiyaku.addActionListener(this);
		keiyakuGroup.add(gensoku);
		keiyakuGroup.add(keiyaku);
		keiyakuPanel1.add(gensoku);
		keiyakuPanel1.add(keiyaku);
		keiyakuRyouField.setHorizontalAlignment(SwingConstants.RIGHT);
		keiyakuRyouField.setColumns(3);
		keiyakuRyouField.enableInputMethods(false);
		keiyakuPanel1.add(keiyakuRyouField);
		keiyakuPanel1.add(new JLabel("日"));

		if (user != null) {
			int keiyakuGensoku = 1;
			int keiyakuRyou = 0;

			// no picks which user contract slot to load (0, 1 or 2). Any other value keeps the
			// defaults: gensoku on, ryou 0.
			if (no == 0) {
				keiyakuGensoku = user.keiyakuGensoku;
				keiyakuRyou = user.keiyakuRyou;
			} else if (no == 1) {
				keiyakuGensoku = user.keiyaku1Gensoku;
				keiyakuRyou = user.keiyaku1Ryou;
			} else if (no == 2) {
				keiyakuGensoku = user.keiyaku2Gensoku;
				keiyakuRyou = user.keiyaku2Ryou;
			}

			// A positive gensoku selects the default day count and disables the amount field.
			// Otherwise the stored amount is shown for editing.
			if (keiyakuGensoku > 0) {
				gensoku.setSelected(true);
				keiyakuRyouField.setEnabled(false);
			} else {
				keiyaku.setSelected(true);
				keiyakuRyouField.setText(Integer.toString(keiyakuRyou));
			}
		} else {
			gensoku.setSelected(true);
			keiyakuRyouField.setEnabled(false);
		}

		commonInitKeiyakuPanel(keiyakuBox, keiyakuPanel1, keiyakuNoField,
				keiyakuStartLabel, keiyakuStartButton, keiyakuEndCheck,
				keiyakuEndLabel, keiyakuEndButton, no, keiyakuStartCal,
				keiyakuEndCal);
	}

	/**
	 * Must run after initKeiyakuPanel has filled keiyakuPanel1, because the number field is
	 * appended after the amount field.
	 */
	private void commonInitKeiyakuPanel(Box keiyakuBox, JPanel keiyakuPanel1,
			NumberTextField keiyakuNoField, JLabel keiyakuStartLabel,
			JButton keiyakuStartButton, JCheckBox keiyakuEndCheck,
			JLabel keiyakuEndLabel, JButton keiyakuEndButton, int no,
			Calendar keiyakuStartCal, Calendar keiyakuEndCal) {
		JPanel keiyakuPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
		keiyakuBox.add(keiyakuPanel2);
		keiyakuPanel1.add(new JLabel("事業者記入欄番号"));
		keiyakuNoField.setHorizontalAlignment(SwingConstants.RIGHT);
		keiyakuNoField.setColumns(3);
		keiyakuNoField.enableInputMethods(false);
		keiyakuPanel1.add(keiyakuNoField);
		keiyakuPanel2.add(new JLabel("契約開始年月日："));
		keiyakuPanel2.add(keiyakuStartLabel);
		keiyakuStartButton.addActionListener(this);

		keiyakuPanel2.add(keiyakuStartButton);
		keiyakuEndCheck.addActionListener(this);
		keiyakuPanel2.add(keiyakuEndCheck);
		keiyakuPanel2.add(keiyakuEndLabel);
		keiyakuEndButton.addActionListener(this);
		keiyakuPanel2.add(keiyakuEndButton);

		if (user != null) {
			// Default contract number 1 is used only when no is outside 0 to 2.
			int keiyakuNo = 1;
			int keiyakuEnd = 0;

			if (no == 0) {
				keiyakuNo = user.keiyakuNo;
				keiyakuEnd = user.keiyakuEnd;
			} else if (no == 1) {
				keiyakuNo = user.keiyaku1No;
				keiyakuEnd = user.keiyaku1End;
			} else if (no == 2) {
				keiyakuNo = user.keiyaku2No;
				keiyakuEnd = user.keiyaku2End;
			}

			keiyakuNoField.setText(Integer.toString(keiyakuNo));

			if (keiyakuEnd > 0) {
				keiyakuEndCheck.setSelected(true);
			}
		}

		// Calendar months are 0-based, so 1 is added. The label then reads like 2024-02-01.
		int kyear = keiyakuStartCal.get(Calendar.YEAR);
		int kmonth = keiyakuStartCal.get(Calendar.MONTH) + 1;
		int kdate = keiyakuStartCal.get(Calendar.DATE);
		Formatter formatter = new Formatter();
		formatter.format("%d-%02d-%02d", kyear, kmonth, kdate);
		keiyakuStartLabel.setText(formatter.toString());
		calCheckChanged(keiyakuEndCal, keiyakuEndCheck, keiyakuEndLabel,
				keiyakuEndButton);
	}

	/**
	 * Returns true when this user's service has changed, and then locks the start date and
	 * contract inputs. If the query fails, the exception is printed and the check counts as no
	 * change.
	 */
	private boolean chkServiceHenkougo() {
		boolean result = false;

		if (user != null) {
			// Only when no second service code is set but a second start date exists.
			// service1StartCal then moves to the getGetumatu day of the dialog month.
			if (code1 < 0 && user.service1StartDate != null) {
				service1StartCal = Calendar.getInstance();
				service1StartCal.clear();
				service1StartCal.set(year, month - 1, 1);
				service1StartCal.set(Calendar.DATE, CalendarBox
						.getGetumatu(service1StartCal));
				result = true;
			}
			// code1 == 0 runs no query. A positive code1 compares the stored start date with the
			// user's current one.
			if (code1 > 0) {
				String selectsql = "SELECT " + "サービス開始年月日"
						+ " FROM 利用者テーブルV41" + " WHERE 受給者証番号="
						+ user.no + " AND 市町村番号=" + user.cityNo;

				try {
					ResultSet rs = Main.db.s.executeQuery(selectsql);

					if (rs.next()) {
						Calendar cal = Calendar.getInstance();
						cal.clear();
						cal.setTime(
								rs.getDate("サービス開始年月日"));

						if (user.serviceStartDate.after(cal)) {
							result = true;
						}
					}

					rs.close();
				} catch (Exception ex) {
					System.err.println(selectsql);
					ex.printStackTrace();
				}
			}
		}

		if (result) {
			serviceStartButton.setEnabled(false);
			// serviceStartCal must already be set whenever result is true.
			Calendar cal = serviceStartCal;
			int syear = cal.get(Calendar.YEAR);
			int smonth = cal.get(Calendar.MONTH) + 1;
			int sdate = cal.get(Calendar.DATE);
			Formatter formatter = new Formatter();
			formatter.format("%d-%02d-%02d", syear, smonth, sdate);

			JLabel label = new JLabel(formatter.toString()
					+ "に本サービスへ変更");
			servicePanel1.add(label);
			keiyakuStartButton.setEnabled(false);

			gensoku.setEnabled(false);
			keiyaku.setEnabled(false);
			keiyakuRyouField.setEnabled(false);
			keiyakuNoField.setEnabled(false);

			return true;
		}
		return false;
	}

	void setJuudo22VisibleB2024() {
		String juudo22 = "重度障害者支援加算";

		// The label text depends on the year; after 2021 it gains "Ⅱ".
		if (after(2021)) {
			juudo22 = "重度障害者支援加算Ⅱ";
		}

		kasanH30Check.setText(juudo22);
		kasanH30Check.setSelected(kasanH30);

		// Shown only when the office has kasan 225787. Even then, the date controls stay hidden
		// unless kasanH30 is set.
		final boolean visible = office.kasans.contains(225787);
		kasanH30Check.setVisible(visible);
		kasanH30Label0.setVisible(visible);
		kasanH30Label.setVisible(visible);
		kasanH30Button.setVisible(visible);

		if (kasanH30) {
			// kasanH30Date must be non-null whenever kasanH30 is true.
			int kYear = kasanH30Date.get(Calendar.YEAR);
			int kMonth = kasanH30Date.get(Calendar.MONTH) + 1;
			int kDate = kasanH30Date.get(Calendar.DATE);
			Formatter formatter = new Formatter();
			formatter.format("%d-%02d-%02d", kYear, kMonth, kDate);
			kasanH30Label.setText(formatter.toString());
		} else {
			kasanH30Label0.setVisible(false);
			kasanH30Label.setVisible(false);
			kasanH30Button.setVisible(false);
		}
	}

	void set22Visible(boolean flag) {
		// Everything is hidden first. Only setJuudo22VisibleB2024 (before 2024) shows the controls
		// again.
		kasanH30Check.setVisible(false);
		kasanH30Label0.setVisible(false);
		kasanH30Label.setVisible(false);
		kasanH30Button.setVisible(false);

		if (after(2024)) {
			// Needs flag and a syogai or syogai1 level of at least 4. syogai1 defaults to -1, so
			// until it is set only syogai counts.
			juudo22Panel.setVisible(flag && (syogai >= 4 || syogai1 >= 4));
		}

		if (flag) {
			if (before(2024)) {
				setJuudo22VisibleB2024();
			}

			syogaiPanel.setVisible(true);
			rehabiliPanel.setVisible(true);

			if (after(2018)) {
				rehabiliCheck1.setVisible(true);
			}

			rehabiliCheck.setVisible(true);
			ketteiPanel22.setVisible(true);
		} else {
			syogaiPanel.setVisible(false);
			rehabiliPanel.setVisible(false);
			rehabiliCheck1.setVisible(false);
			rehabiliCheck.setVisible(false);
			ketteiPanel22.setVisible(false);
		}
	}

	void set24Visible(boolean flag) {
		if (after(2024)) {
			juudo24Panel.setVisible(flag && (syogai >= 4 || syogai1 >= 4));
			chiikiSeikatuJoukenCheck.setVisible(flag);
		}

		if (flag) {
			if (before(2024)) {
				juudo24Check1.setVisible(true);

				// juudo24 0 clears both boxes, 1 checks only the first, and 2 or 3 check both.
				// Other values leave the boxes unchanged.
				switch (juudo24) {
				case 0:
					juudo24Check1.setSelected(false);
					juudo24Check2.setSelected(false);
					juudo24Check2.setVisible(false);
					break;
				case 1:
					juudo24Check1.setSelected(true);
					juudo24Check2.setVisible(true);
					break;
				case 2:
				case 3:
					juudo24Check2.setSelected(true);
					juudo24Check1.setSelected(true);
					juudo24Check2.setVisible(true);
					break;
				}
			}
		} else {
			juudo24Check1.setVisible(false);
			juudo24Check2.setVisible(false);
		}

		syogaiPanel.setVisible(flag);
		tanki18ijou.setVisible(flag);
		tankiJidou.setVisible(flag);
		ketteiPanel24.setVisible(flag);

		// Service 24 relabels the initial add-on as short-term use. Any other code restores the
		// default text.
		if (code == 24) {
			syokiKasanCheck.setText("短期利用加算");
		} else {
			syokiKasanCheck.setText("初期加算");
		}

		if (code1 == 24) {
			syokiKasan1Check.setText("短期利用加算");
		} else {
			syokiKasan1Check.setText("初期加算");
		}
	}

	void set41Visible(boolean flag) {
		kasanH30Label0.setVisible(false);
		kasanH30Label.setVisible(false);
		kasanH30Button.setVisible(false);

		if (flag) {
			// The text is reset because setJuudo22VisibleB2024 may have replaced it with a juudo
			// label.
			kasanH30Check.setText("社会生活支援特別加算");
			kasanH30Check.setVisible(true);
			if (after(2018)) {
				rehabiliCheck1.setVisible(true);
			}

			rehabiliCheck.setVisible(true);
			ketteiPanel41.setVisible(true);
		} else {
			kasanH30Check.setVisible(false);
			rehabiliCheck1.setVisible(false);
			rehabiliCheck.setVisible(false);
			ketteiPanel41.setVisible(false);
		}
	}

	/**
	 * The date label and button are hidden in every case. kobetukeikakuCheck is shown and set only
	 * when office.kasans contains 425450, and it is hidden when flag is false.
	 */
	void set42Visible(boolean flag) {
		kasanH30Label0.setVisible(false);
		kasanH30Label.setVisible(false);
		kasanH30Button.setVisible(false);
		if ( flag ) {
			kasanH30Check.setText("社会生活支援特別加算");
			kasanH30Check.setVisible(true);
			if ( office.kasans.contains(425450)) {
				kobetukeikakuCheck.setVisible(true);
				if ( kobetukeikaku ) {
					kobetukeikakuCheck.setSelected(true);
				} else {
					kobetukeikakuCheck.setSelected(false);
				}
			}
		} else {
			kasanH30Check.setVisible(false);
			kobetukeikakuCheck.setVisible(false);
		}
	}
	/**
	 * The date controls are hidden whatever the flag, and zaitakuCheck is then recomputed from the
	 * codes.
	 */
	void set43Visible(boolean flag) {
		kasanH30Label0.setVisible(false);
		kasanH30Label.setVisible(false);
		kasanH30Button.setVisible(false);
		if ( flag ) {
			kasanH30Check.setText("社会生活支援特別加算");
			kasanH30Check.setVisible(true);
		} else {
			kasanH30Check.setVisible(false);
		}
		setZaitakuCheck();
	}
	void set44Visible(boolean flag) {
		kasanH30Label0.setVisible(false);
		kasanH30Label.setVisible(false);
		kasanH30Button.setVisible(false);
		if ( flag ) {
			kasanH30Check.setText("社会生活支援特別加算");
			kasanH30Check.setVisible(true);
		} else {
			kasanH30Check.setVisible(false);
		}
		setZaitakuCheck();
	}
	void set45Visible(boolean flag) {
		kasanH30Label0.setVisible(false);
		kasanH30Label.setVisible(false);
		kasanH30Button.setVisible(false);
		if ( flag ) {
			kasanH30Check.setText("社会生活支援特別加算");
			kasanH30Check.setVisible(true);
			hikoyouPanel.setVisible(true);
		} else {
			kasanH30Check.setVisible(false);
			hikoyouPanel.setVisible(false);
		}
		setZaitakuCheck();
	}
	void set46Visible(boolean flag) {
		kasanH30Label0.setVisible(false);
		kasanH30Label.setVisible(false);
		kasanH30Button.setVisible(false);
		if ( flag ) {
			kasanH30Check.setText("社会生活支援特別加算");
			kasanH30Check.setVisible(true);
		} else {
			kasanH30Check.setVisible(false);
		}
		setZaitakuCheck();
	}
	/**
	 * Hides the shared controls first. The set6xVisible calls below only switch controls on, so
	 * the result covers every selected service.
	 */
	void setJidouOptions() {
		kasanH30Check.setVisible(false);
		tokubetutiikiCheck.setVisible(false);
		kakkoLabel.setVisible(false);
		kokkaLabel.setVisible(false);
		set61Visible(check61.isSelected());
		set63Visible(check63.isSelected());
		set64Visible(check64.isSelected());
		set65Visible(check65.isSelected());
		setSougeiIVisible();
	}
	/**
	 * Only ever shows sougeiIPanel and never hides it. With office.juusyouSinsin == 2 and
	 * juusyouCheck selected, the panel is left alone unless a mid-month change is ticked and
	 * juusyouUpdateCheck is cleared.
	 */
	void setSougeiIVisible() {
		if ( before(2018) ) return;
		if ( !check61.isSelected() && !check63.isSelected() ) return;
		if ( office.juusyouSinsin == 2 && juusyouCheck.isSelected() ) {
			if ( !juusyouNantyouUpdateCheck.isSelected() ||
			(juusyouNantyouUpdateCheck.isSelected() && juusyouUpdateCheck.isSelected()) ) {
				return;
			}
		}
		if ( juusyouCheck.isSelected() || iryouCareCheck1.isSelected() || iryouCareCheck2.isSelected() ||
		iryouCareCheck3.isSelected() || iryouCareCheck4.isSelected() ||
			(juusyouNantyouUpdateCheck.isSelected() &&
			(juusyouUpdateCheck.isSelected() || iryouCareUpdateCheck1.isSelected() || iryouCareUpdateCheck2.isSelected() ||
		iryouCareUpdateCheck3.isSelected() || iryouCareUpdateCheck4.isSelected()) )
		) {
			sougeiIPanel.setVisible(true);
		}
	}
	/**
	 * setVisibleButtons runs before the flag test, so the 2024 panels are refreshed even when 61
	 * is not selected.
	 */
	void set61Visible(boolean flag) {
		setVisibleButtons();
		if ( flag ) {
			kasanH30Check.setVisible(true);
			tasiPanel.setVisible(true);
			birthdayPanel.setVisible(true);
			kakkoLabel.setVisible(true);
			kokkaLabel.setVisible(true);
			juusyouCheck.setVisible(true);
			nantyouCheck.setVisible(true);
			if ( office.after(2021) ) {
				iryouCareCheck1.setVisible(true);
				iryouCareCheck2.setVisible(true);
				iryouCareCheck3.setVisible(true);
				iryouCareCheck4.setVisible(true);
				kobetuSupportPanel.setVisible(true);
				kobetuSupportUpdatePanel.setVisible(true);
				kobetuSupportPanel1.setVisible(kobetuSupportUpdateCheck.isSelected());
				// nantyouUpdateCheck is only ever shown here, never hidden.
				if ( juusyouNantyouUpdateCheck.isSelected() ) {
					nantyouUpdateCheck.setVisible(true);
				}
				juusyouNantyouUpdatePanel.setVisible(true);
				juusyouNantyouUpdateCheck.setText("月途中での重症心身・難聴・医ケア変更有");
			}
			if ( office.tokubetusien61 > 0 ) {
				tokubetusienCheck.setVisible(true);
				if ( tokubetusien ) {
					tokubetusienCheck.setSelected(true);
				} else {
					tokubetusienCheck.setSelected(false);
				}
			}
		}
	}

	void set63Visible(boolean flag) {
		setVisibleButtons();
		if ( flag ) {
			kasanH30Check.setVisible(true);
			kakkoLabel.setVisible(true);
			kokkaLabel.setVisible(true);
			juusyouCheck.setVisible(true);
			if ( office.after(2021) ) {
				iryouCareCheck1.setVisible(true);
				iryouCareCheck2.setVisible(true);
				iryouCareCheck3.setVisible(true);
				iryouCareCheck4.setVisible(true);
				kobetuSupportPanel.setVisible(true);
				kobetuSupportUpdatePanel.setVisible(true);
				kobetuSupportPanel1.setVisible(kobetuSupportUpdateCheck.isSelected());
				juusyouNantyouUpdatePanel.setVisible(true);
			}
			if ( office.tokubetusien63 > 0 ) {
				tokubetusienCheck.setVisible(true);
				if ( tokubetusien ) {
					tokubetusienCheck.setSelected(true);
				} else {
					tokubetusienCheck.setSelected(false);
				}
			}
		}
	}

	/**
	 * Each panel is hidden before its after(2024) test, so it stays hidden whenever that test
	 * fails.
	 */
	void setVisibleButtons() {
		if ( after(2021) ) {
			kobetuSupportChecks.setVisibleButtons();
			kobetuSupportChecks1.setVisibleButtons();
		}

		multiUnitPanel61.setVisible(false);
		if ( after(2024) && (check61.isSelected() || radio61.isSelected()) ) {
			multiUnitPanel61.setVisible(office.sidouin61 > 0 || office.senmon61 > 0);
		}
		multiUnitPanel63.setVisible(false);
		if ( after(2024) && (check63.isSelected() || radio63.isSelected()) ) {
			multiUnitPanel63.setVisible(office.sidouin63 > 0 || office.senmon63 > 0);
		}
		kyoudokoudouJidouPanel.setVisible(false);
		naijiCheck.setVisible(false);
		sityoukakuCheck.setVisible(false);
		if ( after(2024) && ((check61.isSelected() || radio61.isSelected()) || (check63.isSelected() || radio63.isSelected())) ) {
			kyoudokoudouJidouPanel.setVisible(true);
			naijiCheck.setVisible(true);
			sityoukakuCheck.setVisible(true);
			kyoudokoudouJidouRadios[1].setText("あり");
			kyoudokoudouJidouRadios[2].setVisible(false);
		}
		// Must follow the block above. When 63 is selected, it replaces "あり" with "Ⅰ" and shows
		// the third radio, even if 61 is also selected.
		if ( after(2024) && ((check63.isSelected() || radio63.isSelected())) ) {
			kyoudokoudouJidouRadios[1].setText("Ⅰ");
			kyoudokoudouJidouRadios[2].setVisible(true);
		}
	}
	/**
	 * 64 and 65 share these controls, and a false flag hides nothing.
	 */
	void set64Visible(boolean flag) {
		if ( flag ) {
			tasiPanel.setVisible(true);
			birthdayPanel.setVisible(true);
			tokubetutiikiCheck.setVisible(true);
		}
	}
	void set65Visible(boolean flag) {
		if ( flag ) {
			tasiPanel.setVisible(true);
			birthdayPanel.setVisible(true);
			tokubetutiikiCheck.setVisible(true);
		}
	}

	/**
	 * Swaps the current and the "1" values of the service and contract start and end dates, with
	 * their label texts, and for end dates the check state too. Each pair reads both sides before
	 * writing either, and getTime returns a new Date, so no value is lost.
	 */
	private void swapStartEndDate() {
		Date date, date1;
		String dStr, dStr1;
		date = serviceStartCal.getTime();
		dStr = serviceStartLabel.getText();
		date1 = service1StartCal.getTime();
		dStr1 = service1StartLabel.getText();
		serviceStartCal.setTime(date1);
		serviceStartLabel.setText(dStr1);
		service1StartCal.setTime(date);
		service1StartLabel.setText(dStr);
		date = keiyakuStartCal.getTime();
		dStr = keiyakuStartLabel.getText();
		date1 = keiyaku1StartCal.getTime();
		dStr1 = keiyaku1StartLabel.getText();
		keiyakuStartCal.setTime(date1);
		keiyakuStartLabel.setText(dStr1);
		keiyaku1StartCal.setTime(date);
		keiyaku1StartLabel.setText(dStr);
		boolean selected = false, selected1 = false;
		date = serviceEndCal.getTime();
		dStr = serviceEndLabel.getText();
		selected = serviceEndCheck.isSelected();
		date1 = service1EndCal.getTime();
		dStr1 = service1EndLabel.getText();
		selected1 = service1EndCheck.isSelected();
		serviceEndCal.setTime(date1);
		serviceEndLabel.setText(dStr1);
		serviceEndCheck.setSelected(selected1);
		service1EndCal.setTime(date);
		service1EndLabel.setText(dStr);
		service1EndCheck.setSelected(selected);
		date = keiyakuEndCal.getTime();
		dStr = keiyakuEndLabel.getText();
		selected = keiyakuEndCheck.isSelected();
		date1 = keiyaku1EndCal.getTime();
		dStr1 = keiyaku1EndLabel.getText();
		selected1 = keiyaku1EndCheck.isSelected();
		keiyakuEndCal.setTime(date1);
		keiyakuEndLabel.setText(dStr1);
		keiyakuEndCheck.setSelected(selected1);
		keiyaku1EndCal.setTime(date);
		keiyaku1EndLabel.setText(dStr);
		keiyaku1EndCheck.setSelected(selected);
	}
	/**
	 * True only when code or code1 is 22 and either there is no user or user.chkEndedBefore(year,
	 * month, 22) is false.
	 */
	private boolean is22() {
		if ( code == 22 || code1 == 22 ) {
		} else {
			return false;
		}
		if ( this.user == null ) {
			return true;
		}
		if ( this.user.chkEndedBefore(year,month,22) ) {
			return false;
		} else {
			return true;
		}
	}
	/**
	 * Without a user this is true only through 61, 63, 64, 65 or 55. The 11/13/15 branch needs
	 * user.jidou == 1, and the 24 branch needs user.tanki == 1.
	 */
	private boolean isJidou() {
		if ( office.syuruis.contains(61) || office.syuruis.contains(63) ||
		office.syuruis.contains(64) || office.syuruis.contains(65) || office.syuruis.contains(55) ||
		( (office.syuruis.contains(11)||office.syuruis.contains(13)||office.syuruis.contains(15)) && (user != null && user.jidou == 1) ) ||
		( office.syuruis.contains(24) && (user != null && user.tanki == 1)) ) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Hidden first, then shown for 43–46 in code or code1, or for 48 in code alone.
	 */
	private void setZaitakuCheck() {
		zaitakuCheck.setVisible(false);
		if ( code == 43 || code1 == 43 ||
		code == 44 || code1 == 44 ||
		code == 45 || code1 == 45 ||
		code == 46 || code1 == 46 ||
		code == 48
		) {
			zaitakuCheck.setVisible(true);
		}
	}
	/**
	 * Shows a three-year period starting on the first April 1 after the child turns three, with an
	 * April 1 birthday counted as already reached. Calendar months are zero-based, so MONTH 3 is
	 * April, and the +1 below turns months back into 1–12.
	 */
	private void setMusyoukaKikanLabel() {
		// Without a birthday the label keeps whatever text it had.
		if ( birthday == null ) return;
		Calendar startDate = (Calendar)birthday.clone();
		startDate.set(Calendar.MONTH,3);
		startDate.set(Calendar.DATE,1);
		// The clone keeps the birthday's time of day, so an April 1 birthday compares equal.
		// Example: 2019-04-01 gives 2022-04-01 ～ 2025-03-31, and 2019-04-02 gives 2023-04-01 ～
		// 2026-03-31.
		if ( birthday.compareTo(startDate) <= 0 ) {
			startDate.add(Calendar.YEAR,3);
		} else {
			startDate.add(Calendar.YEAR,4);
		}
		Calendar endDate = (Calendar)startDate.clone();
		endDate.add(Calendar.YEAR,3);
		endDate.add(Calendar.DATE,-1);
		int sYear = startDate.get(Calendar.YEAR);
		int sMonth = startDate.get(Calendar.MONTH)+1;
		int sDate = startDate.get(Calendar.DATE);
		int eYear = endDate.get(Calendar.YEAR);
		int eMonth = endDate.get(Calendar.MONTH)+1;
		int eDate = endDate.get(Calendar.DATE);
		Formatter f = new Formatter();
		f.format("%d-%02d-%02d ～ %d-%02d-%02d",sYear,sMonth,sDate,eYear,eMonth,eDate);
		musyoukaKikanLabel.setText(f.toString());
	}

	/**
	 * Only income category 5 can show this. 48 is tested on code alone, and the other codes on
	 * code, code1 and code2.
	 */
	private void ippan2SyokujiVisible() {
		if ( syotoku != 5 ) {
			ippan2SyokujiCheck.setVisible(false);
			return;
		}
		if ( code == 22 || code1 == 22 || code2 == 22 ||
		code == 24 || code1 == 24 || code2 == 24 ||
		(41 <= code && code <= 46) || (41 <= code1 && code1 <= 46) ||
		(41 <= code2 && code2 <= 46) ||
		code == 48 ||
		( check61.isSelected() && office.center61 ) ||
		code == 34 || code1 == 34 || code2 == 34
		) {
			ippan2SyokujiCheck.setVisible(true);
		} else {
			ippan2SyokujiCheck.setVisible(false);
		}
	}

	/**
	 * While the second service is open, the title marks the main contract as the pre-change one.
	 */
	private void service1Checked() {
		if ( service1Check.isSelected() ) {
			service1Box.setVisible(true);
			keiyaku1Panel.setVisible(true);
			keiyakuTitle.setTitle("変更前契約情報");
		} else {
			service1Box.setVisible(false);
			keiyaku1Panel.setVisible(false);
			keiyakuTitle.setTitle("契約情報");
		}
	}

    /**
     * 京都市の所得を表示
     */
    void setSyotokuKyoto() {
        // 京都市の所得
        int cityNo = 0;
        try {
            // If the label is not a number, cityNo stays 0 after the stack trace is printed.
            cityNo = Integer.parseInt(cityNoLabel.getText());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        boolean isJidou = radio61.isSelected()
                || radio63.isSelected()
                || radio64.isSelected()
                || radio65.isSelected()
                || check61.isSelected()
                || check63.isSelected()
                || check64.isSelected()
                || check65.isSelected();
        boolean is63 = false;
        if (office.is61364()) {
            is63 = !check61.isSelected() && check63.isSelected();
        } else {
            is63 = !radio61.isSelected() && radio63.isSelected();
        }
        if (City.isKyoto(cityNo) && isJidou && syotokuRadio[4].isSelected()) {
            syotokuKyoto0Chk.setVisible(true);
            syotokuKyoto1Chk.setVisible(true);
            // When 63 is chosen without 61, only the 均等割のみ option is offered.
            if (is63) {
                syotokuKyoto1Chk.setVisible(false);
            }
        } else {
            syotokuKyoto0Chk.setVisible(false);
            syotokuKyoto1Chk.setVisible(false);
        }
        if (City.isKyoto(cityNo) && isJidou && syotoku1Radio[4].isSelected()) {
            syotokuKyoto01Chk.setVisible(true);
            syotokuKyoto11Chk.setVisible(true);
            if (is63) {
                syotokuKyoto11Chk.setVisible(false);
            }
        } else {
            syotokuKyoto01Chk.setVisible(false);
            syotokuKyoto11Chk.setVisible(false);
        }
        if (City.isKyoto(cityNo) && isJidou) {
            User aUser = new User();
            // This must run before the codes are copied into aUser, because it rewrites code,
            // code1 and code2 from the checkboxes. When it returns -1 the previous codes stay in
            // place.
            if (office.is61364()) {
                setCode61364();
            }
            aUser.serviceSyuruiCode = code;
            aUser.serviceSyuruiCode1 = code1;
            aUser.serviceSyuruiCode2 = code2;
            if (aUser.is613User() && service61EndCheck.isSelected()) {
                aUser.serviceEnd = 1;
                aUser.serviceEndDate = service61EndCal;
            }
            int aSyotoku = syotoku;
            int aSyotokuKyoto = syotokuKyoto;
            // The search starts at index 1, so index 0 is never chosen. If no radio is selected,
            // the current syotoku field value is used.
            for (int i = 1; i < syotokuRadio.length; i++) {
                if (syotokuRadio[i].isSelected()) {
                    aSyotoku = i;
                    break;
                }
            }
            if (syotokuKyoto0Chk.isSelected()) {
                aSyotokuKyoto = 0;
            }
            // If both checkboxes are selected, the 3.3万円未満 value 1 wins over 0.
            if (syotokuKyoto1Chk.isSelected()) {
                aSyotokuKyoto = 1;
            }
            aUser.syotokuKubun = aSyotoku;
            aUser.syotokuKubunKyoto = aSyotokuKyoto;
            Formatter formatter = new Formatter();
            // %,d groups thousands, for example 4600 becomes "4,600".
            formatter.format("京都市上限月額: %,d 円", aUser.getJougenKyoto());
            jougenKyotoLabel.setText(formatter.toString());
            // 利用者２
            for (int i = 1; i < syotoku1Radio.length; i++) {
                if (syotoku1Radio[i].isSelected()) {
                    aSyotoku = i;
                    break;
                }
            }
            // User 2 starts from 2, not from the syotokuKyoto field.
            aSyotokuKyoto = 2;
            if (syotokuKyoto01Chk.isSelected()) {
                aSyotokuKyoto = 0;
            }
            if (syotokuKyoto11Chk.isSelected()) {
                aSyotokuKyoto = 1;
            }
            aUser.syotokuKubun = aSyotoku;
            aUser.syotokuKubunKyoto = aSyotokuKyoto;
            formatter = new Formatter();
            formatter.format("京都市上限月額: %,d 円", aUser.getJougenKyoto());
            jougenKyoto1Label.setText(formatter.toString());
        } else {
            jougenKyotoLabel.setText("");// 利用者１
            jougenKyoto1Label.setText("");// 利用者２
        }
    }

    /**
     * 神戸市の所得を表示
     */
    void setSyotokuKobe() {
        // 神戸市の所得
        int cityNo = 0;
        try {
            cityNo = Integer.parseInt(cityNoLabel.getText());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        boolean isJidou = radio61.isSelected()
                || radio63.isSelected()
                || radio64.isSelected()
                || radio65.isSelected()
                || check61.isSelected()
                || check63.isSelected()
                || check64.isSelected()
                || check65.isSelected();
        // The 新基準 switch is offered only from July 2023 through June 2024. For example, 2024/6
        // shows it and 2024/7 hides it.
        if (City.isKobe(cityNo) && isJidou
                && (year > 2023 || (year == 2023 && month >= 7))
                && (year < 2024 || (year == 2024 && month < 7))) {
            kobeR05Chk.setVisible(true);
            kobeR05Label.setVisible(true);
        } else {
            kobeR05Chk.setVisible(false);
            kobeR05Label.setVisible(false);
        }

        // From July 2024 the Kobe income options always apply; before that they apply only when
        // kobeR05 is set.
        if (City.isKobe(cityNo) && isJidou
                && (year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
            if (syotokuRadio[4].isSelected()) {
                syotokuKobe1Chk.setVisible(true);
            } else {
                syotokuKobe1Chk.setVisible(false);
            }
            if (syotokuRadio[5].isSelected()) {
                syotokuKobe2Chk.setVisible(true);
            } else {
                syotokuKobe2Chk.setVisible(false);
            }
            if (syotoku1Radio[4].isSelected()) {
                syotokuKobe11Chk.setVisible(true);
            } else {
                syotokuKobe11Chk.setVisible(false);
            }
            if (syotoku1Radio[5].isSelected()) {
                syotokuKobe21Chk.setVisible(true);
            } else {
                syotokuKobe21Chk.setVisible(false);
            }
        } else {
            syotokuKobe1Chk.setVisible(false);
            syotokuKobe2Chk.setVisible(false);
            syotokuKobe11Chk.setVisible(false);
            syotokuKobe21Chk.setVisible(false);
        }

        if (City.isKobe(cityNo) && isJidou
                && (year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
            User aUser = new User();
            int aSyotoku = syotoku;
            int aSyotokuKobe = syotokuKobe;
            for (int i = 1; i < syotokuRadio.length; i++) {
                if (syotokuRadio[i].isSelected()) {
                    aSyotoku = i;
                    break;
                }
            }
            if (syotokuKobe1Chk.isSelected()) {
                aSyotokuKobe = 1;
            }
            // If both checkboxes are selected, the 46万円未満 value 2 wins over 1.
            if (syotokuKobe2Chk.isSelected()) {
                aSyotokuKobe = 2;
            }
            aUser.syotokuKubun = aSyotoku;
            aUser.syotokuKubunKobe = aSyotokuKobe;
            Formatter formatter = new Formatter();
            formatter.format("神戸市上限月額: %,d 円", aUser.getJougenKobe());
            jougenKobeLabel.setText(formatter.toString());
            // 利用者２
            for (int i = 1; i < syotoku1Radio.length; i++) {
                if (syotoku1Radio[i].isSelected()) {
                    aSyotoku = i;
                    break;
                }
            }
            // User 2 starts from 0, not from the syotokuKobe field.
            aSyotokuKobe = 0;
            if (syotokuKobe11Chk.isSelected()) {
                aSyotokuKobe = 1;
            }
            if (syotokuKobe21Chk.isSelected()) {
                aSyotokuKobe = 2;
            }
            aUser.syotokuKubun = aSyotoku;
            aUser.syotokuKubunKobe = aSyotokuKobe;
            formatter = new Formatter();
            formatter.format("神戸市上限月額: %,d 円", aUser.getJougenKobe());
            jougenKobe1Label.setText(formatter.toString());
        } else {
            jougenKobeLabel.setText("");// 利用者１
            jougenKobe1Label.setText("");// 利用者２
        }
    }

    /**
     * 児童系サービスの選択からサービス種類コードを設定する
     *
     * @return 設定できたとき0、該当なしのとき-1
     */
    int setCode61364() {
        // The priority is 61, then 63, then 64, then 65, and later codes fill code1 and code2 in
        // that order. For example, checking 63 and 64 gives code=63, code1=64, code2=-1.
        if (check61.isSelected()) {
            code = 61;
            if (check63.isSelected()) {
                code1 = 63;
                if (check64.isSelected()) {
                    code2 = 64;
                } else {
                    code2 = -1;
                }
            } else if (check64.isSelected()) {
                code1 = 64;
                code2 = -1;
            } else {
                code1 = -1;
                code2 = -1;
            }
        } else if (check63.isSelected()) {
            code = 63;
            if (check64.isSelected()) {
                code1 = 64;
            } else {
                code1 = -1;
            }
            code2 = -1;
        } else if (check64.isSelected()) {
            code = 64;
            code1 = -1;
            code2 = -1;
        } else if (radio65.isSelected()) {
            code = 65;
            code1 = -1;
            code2 = -1;
        } else {
            // Nothing is changed when no service is chosen.
            return -1;
        }
        return 0;
    }

    /**
     * 東京都GHの加算対象か？
     */
    boolean isTokyoGH() {
        // The office must be a Tokyo GH and must either be in 東京都 or have the 都加算あり flag checked.
        return office.isTokyoGH() && ( ((String) kenCombo.getSelectedItem()).equals("東京都") || tokyoGHFlagChk.isSelected());
    }

    /**
     * 東京都GHの加算対象（施設あり）か？
     */
    boolean isTokyoGHSisetuAri() {
        if (!isTokyoGH()) {
            return false;
        }
        // Index 2 of the type combo counts as having a facility, whatever the units are.
        if (syogaiSyubetuCombo.getSelectedIndex() == 2) {
            return true;
        }
        if (office.ghUnits.size() == 0) {
            return false;
        } else if (office.ghUnits.size() == 1) {
            return office.ghUnits.get(0).tuukagata == 1;
        } else {
            return office.ghUnits.get(ghUnitCombo.getSelectedIndex()).tuukagata == 1;
        }
    }

    void setTokyoGHPanelVisible() {
        tokyoGHPanel.setVisible(office.isTokyoGH());
        // The 都加算あり flag is offered only outside 東京都, because 東京都 already qualifies.
        tokyoGHPanel0.setVisible(!((String) kenCombo.getSelectedItem()).equals("東京都"));
        tokyoGHPanel1.setVisible(isTokyoGH());
        // The housing panels depend on isTokyoGH, so they are recomputed here.
        setYachinPanelVisible();
    }

    /**
     * 住宅の設定パネル
     */
    void setYachinPanelVisible() {
        yachinCheck.setVisible(syotoku <= 2); // 生保・低所得のみ
        juutakuFujoPanel.setVisible(isTokyoGHSisetuAri() && syotoku == 1); // 生保のみ
        // With at most one yachin entry there is nothing to choose, so the box is hidden.
        if (office.yachins.size() <= 1) {
            yachinBox.setVisible(false);
        } else if (isTokyoGHSisetuAri()) {
            yachinBox.setVisible(true);
        } else {
            yachinBox.setVisible(!noYachin);
        }
        // A Tokyo GH with a facility shows the housing panel for every income level.
        if (isTokyoGHSisetuAri()) {
            yachinPanel.setVisible(true);
        } else {
            yachinPanel.setVisible(syotoku <= 2);
        }
    }

    //半角カナ
    private static final char[] ZENKAKU_KATAKANA = new char[]{
            'ァ', 'ア', 'ィ', 'イ', 'ゥ', 'ウ', 'ェ', 'エ',
            'ォ', 'オ', 'カ', 'ガ', 'キ', 'ギ', 'ク', 'グ',
            'ケ', 'ゲ', 'コ', 'ゴ', 'サ', 'ザ', 'シ', 'ジ',
            'ス', 'ズ', 'セ', 'ゼ', 'ソ', 'ゾ', 'タ', 'ダ',
            'チ', 'ヂ', 'ッ', 'ツ', 'ヅ', 'テ', 'デ', 'ト',
            'ド', 'ナ', 'ニ', 'ヌ', 'ネ', 'ノ', 'ハ', 'バ',
            'パ', 'ヒ', 'ビ', 'ピ', 'フ', 'ブ', 'プ', 'ヘ',
            'ベ', 'ペ', 'ホ', 'ボ', 'ポ', 'マ', 'ミ', 'ム',
            'メ', 'モ', 'ャ', 'ヤ', 'ュ', 'ユ', 'ョ', 'ヨ',
            'ラ', 'リ', 'ル', 'レ', 'ロ', 'ヮ', 'ワ', 'ヰ',
            'ヱ', 'ヲ', 'ン', 'ヴ', 'ヵ', 'ヶ'
    };

    /**
     * This array must keep the same length and order as ZENKAKU_KATAKANA. Voiced kana map to two
     * characters, such as ガ to ｶﾞ. Kana with no halfwidth form fall back to a near sound: ヮ to ﾜ,
     * ヰ to ｲ, ヱ to ｴ, ヵ to ｶ, ヶ to ｹ.
     */
    private static final String[] HANKAKU_KATAKANA = new String[]{
            "ｧ", "ｱ", "ｨ", "ｲ", "ｩ", "ｳ", "ｪ", "ｴ",
            "ｫ", "ｵ", "ｶ", "ｶﾞ", "ｷ", "ｷﾞ", "ｸ", "ｸﾞ",
            "ｹ", "ｹﾞ", "ｺ", "ｺﾞ", "ｻ", "ｻﾞ", "ｼ", "ｼﾞ",
            "ｽ", "ｽﾞ", "ｾ", "ｾﾞ", "ｿ", "ｿﾞ", "ﾀ", "ﾀﾞ",
            "ﾁ", "ﾁﾞ", "ｯ", "ﾂ", "ﾂﾞ", "ﾃ", "ﾃﾞ", "ﾄ",
            "ﾄﾞ", "ﾅ", "ﾆ", "ﾇ", "ﾈ", "ﾉ", "ﾊ", "ﾊﾞ",
            "ﾊﾟ", "ﾋ", "ﾋﾞ", "ﾋﾟ", "ﾌ", "ﾌﾞ", "ﾌﾟ", "ﾍ",
            "ﾍﾞ", "ﾍﾟ", "ﾎ", "ﾎﾞ", "ﾎﾟ", "ﾏ", "ﾐ", "ﾑ",
            "ﾒ", "ﾓ", "ｬ", "ﾔ", "ｭ", "ﾕ", "ｮ", "ﾖ",
            "ﾗ", "ﾘ", "ﾙ", "ﾚ", "ﾛ", "ﾜ", "ﾜ", "ｲ",
            "ｴ", "ｦ", "ﾝ", "ｳﾞ", "ｶ", "ｹ"
    };

    private static final char ZENKAKU_KATAKANA_FIRST_CHAR = ZENKAKU_KATAKANA[0];
    private static final char ZENKAKU_KATAKANA_LAST_CHAR = ZENKAKU_KATAKANA[ZENKAKU_KATAKANA.length - 1];

    /**
     * 全角カナを半角カナに変換する。半角カナはそのまま、空白は半角空白、それ以外は空文字を返す。
     *
     * @param c 変換文字
     * @return 半角文字
     */
    public static String zenToHan(char c) {
        // The halfwidth katakana block U+FF61 to U+FF9F, including its punctuation and the voiced
        // marks, is returned unchanged, so input that is already halfwidth passes through.
        if (0xFF61 <= c && c <= 0xFF9F) {
            return String.valueOf(c);
        } else if (c >= ZENKAKU_KATAKANA_FIRST_CHAR && c <= ZENKAKU_KATAKANA_LAST_CHAR) {
            return HANKAKU_KATAKANA[c - ZENKAKU_KATAKANA_FIRST_CHAR];
        } else if (c == '\u3000' || c == ' ') {
            return " ";
        } else {
            return "";
        }
    }

    /**
     * 文字列中の全角カナを半角カナに変換する。カナと空白以外の文字は取り除かれる。
     *
     * @param str 変換文字
     * @return 半角文字
     */
    public static String zenToHan(String str) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char cc = str.charAt(i);
            String hanc = zenToHan(cc);
            sb.append(hanc);
        }
        return sb.toString();
    }

    /**
     * A nendo runs from April to March. before(2024) is true up to 2024/3, after(2024) is true
     * from 2024/4, and the two are exact complements for the same nendo.
     */
    boolean before(int nendo) {
        return year < nendo || (year == nendo && month < 4);
    }

    boolean after(int nendo) {
        return year > nendo || (year == nendo && month >= 4);

    }
}
