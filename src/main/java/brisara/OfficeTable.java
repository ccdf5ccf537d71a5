package brisara;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import java.text.DecimalFormat;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.Formatter;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import java.util.Vector;
import java.util.Collections;
import java.util.Iterator;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ItemEvent;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.event.DocumentEvent;

/**
 * This panel is its own listener for buttons, check boxes and text documents. An event's source or
 * action command is therefore the only way to tell which control fired.
 */

public class OfficeTable extends Box 
	implements ActionListener,ItemListener, DocumentListener{
	JDialog dialog;
	/**
	 * Because this is final, every constructor must assign it exactly once.
	 */
	final CalendarBox calBox;
	Office office;
	int year;
	int month;
	
	//基本情報
	JFormattedTextField numberField;
	JTextField nameField;
	JTextArea juusyoArea;
	JTextField telField;
	JTextField simeiField;

	Document numberDoc;
	Document nameDoc;
	Document juusyoDoc;
	Document telDoc;
	Document simeiDoc;
	
	Document jigyouAnteiDoc;
	Document ikoujiAnteiDoc; //移行時
	Document oyatuDoc;
	Document tyousyokuDoc;
	Document tyuusyokuDoc;
	Document yuusyokuDoc;
	
	//YachinPanel
	Box innerBox= new Box(BoxLayout.Y_AXIS);
	/**
	 * FlowLayout gaps are in pixels: 0 horizontal and 3 vertical here, so panels in the same row
	 * sit flush against each other.
	 */
	JPanel yachinPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,3));
	Box yachinBox= new Box(BoxLayout.Y_AXIS);
	ArrayList<JPanel> yachinPanels = new ArrayList<JPanel>();
	ArrayList<NumberTextField> yachinFields = new ArrayList<NumberTextField>();
	static final String ADD = "追加";
	static final String DEL = "削除";
	
	//Panel
	JPanel tokyoGHPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,3));
	/**
	 * A null border lets TitledBorder take the look-and-feel's default border, with the title
	 * drawn at the top left.
	 */
	TitledBorder tokyoGHPanelTitle = new TitledBorder(null,"都加算(共同生活援助)",
							           TitledBorder.LEFT,TitledBorder.TOP);
	Box tokyoGHBox= new Box(BoxLayout.Y_AXIS);
	JPanel tokyoGHSeisinPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
	JCheckBox tokyoGHSeisinCheck = new JCheckBox("精神科医療連携体制加算");
	
	ArrayList<TokyoGHUnitPanel> ghUnitPanels = new ArrayList<TokyoGHUnitPanel>();
	
	//Panel1
	JTextField houjinNameField = new JTextField(17);
	/**
	 * This holds the date and time at construction, in the default time zone and locale, until it
	 * is set otherwise.
	 */
	Calendar siteiCal = Calendar.getInstance();
	/**
	 * The 12 is a column count that sizes the preferred width. It does not limit how many
	 * characters can be typed.
	 */
	JTextField tantouSimeiField = new JTextField(12);
	JTextField tantouEmailField = new JTextField(12);
	JTextField tantouRenrakuField = new JTextField(12);

	private JPanel timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,1,5));
	/**
	 * Start and end hour and minute for one time range. The combos ending in 2 hold a second range
	 * with the same layout.
	 */
	JComboBox<String> sHourCombo = new JComboBox<String>();
	JComboBox<String> eHourCombo = new JComboBox<String>();
	JComboBox<String> sMinCombo = new JComboBox<String>();
	JComboBox<String> eMinCombo = new JComboBox<String>();
	private JPanel timePanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT,1,5));
	JComboBox<String> sHourCombo2 = new JComboBox<String>();
	JComboBox<String> eHourCombo2 = new JComboBox<String>();
	JComboBox<String> sMinCombo2 = new JComboBox<String>();
	JComboBox<String> eMinCombo2 = new JComboBox<String>();
	
	//Panel2
	static final String CHECK11 = "居宅介護";
	static final String CHECK12 = "重度訪問介護";
	static final String CHECK13 = "行動援護";
	static final String CHECK15 = "同行援護";
	static final String CHECK22 = "生活介護";
	static final String CHECK24 = "短期入所";
	static final String CHECK41 = "自立訓練(機能訓練)";
	static final String CHECK42 = "自立訓練(生活訓練)";
	static final String CHECK34 = "宿泊型自立訓練";
	static final String CHECK43 = "就労移行支援";
	static final String CHECK44 = "就労移行支援(養成施設)";
	static final String CHECK45 = "就労継続支援Ａ型";
	static final String CHECK46 = "就労継続支援Ｂ型";
	static final String CHECK47 = "就労定着支援";
	static final String CHECK48 = "就労選択支援";
	static final String CHECK35 = "自立生活援助";
	static final String CHECK33 = "共同生活援助";
	static final String CHECK52 = "計画相談支援";
	static final String CHECK53 = "地域移行支援";
	static final String CHECK54 = "地域定着支援";
	static final String CHECK61 = "児童発達支援";
	static final String CHECK63 = "放課後等デイサービス";
	static final String CHECK64 = "保育所等訪問支援";
	static final String CHECK65 = "居宅訪問型児童発達支援";
	static final String CHECK55 = "障害児相談支援";
	
	//サービス種類
	private JCheckBox  check11 = new JCheckBox(CHECK11);
	private JCheckBox  check12 = new JCheckBox(CHECK12);
	private JCheckBox  check13 = new JCheckBox(CHECK13);
	private JCheckBox  check15 = new JCheckBox(CHECK15);
	private JCheckBox  check22 = new JCheckBox(CHECK22);
	private JCheckBox  check24 = new JCheckBox(CHECK24);
	private JCheckBox  check41 = new JCheckBox(CHECK41);
	private JCheckBox  check42 = new JCheckBox(CHECK42);
	private JCheckBox  check43 = new JCheckBox(CHECK43);
	private JCheckBox  check44 = new JCheckBox(CHECK44);
	private JCheckBox  check45 = new JCheckBox(CHECK45);
	private JCheckBox  check46 = new JCheckBox(CHECK46);
	private JCheckBox  check47 = new JCheckBox(CHECK47);
	private JCheckBox  check48 = new JCheckBox(CHECK48);
	private JCheckBox  check33 = new JCheckBox(CHECK33);
	private JCheckBox  check34 = new JCheckBox(CHECK34);
	private JCheckBox  check35 = new JCheckBox(CHECK35);
	private JCheckBox  check52 = new JCheckBox(CHECK52);
	private JCheckBox  check53 = new JCheckBox(CHECK53);
	private JCheckBox  check54 = new JCheckBox(CHECK54);
	private JCheckBox  check55 = new JCheckBox(CHECK55);
	private JCheckBox  check61 = new JCheckBox(CHECK61);
	private JCheckBox  check63 = new JCheckBox(CHECK63);
	private JCheckBox  check64 = new JCheckBox(CHECK64);
	private JCheckBox  check65 = new JCheckBox(CHECK65);

	private JPanel syoguuSyuruiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	/**
	 * The syoguuChk boxes reuse the CHECK labels of the service boxes above. Editing a CHECK
	 * constant renames both boxes, and each pair shares a default action command.
	 */
	private JCheckBox syoguuChk22 = new JCheckBox(CHECK22);
	private JCheckBox syoguuChk24 = new JCheckBox(CHECK24);
	private JCheckBox syoguuChk33 = new JCheckBox(CHECK33);
	private JCheckBox syoguuChk34 = new JCheckBox(CHECK34);
	private JCheckBox syoguuChk35 = new JCheckBox(CHECK35);
	private JCheckBox syoguuChk41 = new JCheckBox(CHECK41);
	private JCheckBox syoguuChk42 = new JCheckBox(CHECK42);
	private JCheckBox syoguuChk43 = new JCheckBox(CHECK43);
	private JCheckBox syoguuChk44 = new JCheckBox(CHECK44);
	private JCheckBox syoguuChk45 = new JCheckBox(CHECK45);
	private JCheckBox syoguuChk46 = new JCheckBox(CHECK46);
	private JCheckBox syoguuChk47 = new JCheckBox(CHECK47);
	private JCheckBox syoguuChk61 = new JCheckBox(CHECK61);
	private JCheckBox syoguuChk63 = new JCheckBox(CHECK63);
	private JCheckBox syoguuChk64 = new JCheckBox(CHECK64);
	private JCheckBox syoguuChk65 = new JCheckBox(CHECK65);
	/**
	 * The three short-stay radio buttons belong to no ButtonGroup in this file.
	 */
	private JRadioButton radio24Hukusi = new JRadioButton("福祉型");
	private JRadioButton radio24Kijun = new JRadioButton("基準該当");
	private JRadioButton radio24Kyousei = new JRadioButton("共生型");

	private JRadioButton radioGaibu = new JRadioButton("外部サービス利用型");
	private JRadioButton radioHoukatu = new JRadioButton("包括型");
	private JRadioButton radioNittyuu = new JRadioButton("日中サービス支援型");
	
	
	//地域区分
	private JRadioButton chiiki53_3 = new JRadioButton("Ⅰ");
	/**
	 * The field name suffixes do not follow the numerals shown. chiiki53_3 displays "Ⅰ", this one
	 * "Ⅱ" and chiiki53_2 "Ⅲ", so order these by field, not by suffix.
	 */
	private JRadioButton chiiki53_1 = new JRadioButton("Ⅱ");
	private JRadioButton chiiki53_2 = new JRadioButton("Ⅲ");
	
	JPanel placePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));
	/**
	 * The combo starts empty, and getSelectedItem returns null until items are added. The same
	 * applies to cityCombo, kenComboJ, cityComboJ and the time combos.
	 */
	JComboBox<String> kenCombo = new JComboBox<String>();
	JComboBox<String> cityCombo = new JComboBox<String>();
	JLabel chiikiKubunLabel = new JLabel();
	JButton addChiikiKubunButton = new JButton("他の区分を追加する");
	
	//Panel3
	JPanel placePanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));
	/**
	 * The array holds exactly 8 slots, index 0 to 7, and every slot is null until a check box is
	 * stored in it.
	 */
	JCheckBox[] chiikiKubuns = new JCheckBox[8];
	
	JPanel placePanelJ = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));
	JComboBox<String> kenComboJ = new JComboBox<String>();
	JComboBox<String> cityComboJ = new JComboBox<String>();
	JLabel chiikiKubunLabelJ = new JLabel();
	
	//Panel4
	private JPanel kijunKyouseiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	static final String KIJUN = "基準該当";
	static final String KIJUN1 = "基準該当Ⅰ";
	static final String KIJUN2 = "基準該当Ⅱ";
	/**
	 * KIJUN1 and KIJUN2 label both these check boxes and the kijunJ1 and kijunJ2 radio buttons, so
	 * the two pairs cannot be told apart by text.
	 */
	private JCheckBox kijun1 = new JCheckBox(KIJUN1);
	private JCheckBox kijun2 = new JCheckBox(KIJUN2);
	/**
	 * This has the same text as radio24Kijun, and so the same default action command. The same
	 * holds for kyouseiJ and radio24Kyousei ("共生型").
	 */
	private JCheckBox kijunCheck = new JCheckBox(KIJUN);
	private JRadioButton kijunJ1 = new JRadioButton(KIJUN1);
	private JRadioButton kijunJ2 = new JRadioButton(KIJUN2);
	private JRadioButton kyouseiJ = new JRadioButton("共生型");

	private JCheckBox kyousei1 = new JCheckBox("共生型Ⅰ");
	private JCheckBox kyousei2 = new JCheckBox("共生型Ⅱ");
	
	//Panel4-1
	static final String CHIKOUTAI = "地方公共団体が設置";
	JPanel chikoutaiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	JCheckBox chikoutaiCheck = new JCheckBox(CHIKOUTAI);
	JCheckBox mikouhyouCheck = new JCheckBox("未公表");
	JCheckBox siengenCheck = new JCheckBox("支援プログラム未公表減算");
	
	//Panel4-2
	JPanel sinkiR08genPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	JCheckBox sinkiR08genCheck = new JCheckBox("令和８年６月１日以降新規指定事業所");
	
	//Panel5
	JPanel gensanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	private JCheckBox daikiboCheck = new JCheckBox("大規模事業所減算");
	private JCheckBox isiMihaitiCheck = new JCheckBox("医師未配置減算（生介）");
	private JCheckBox kousokugenCheck = new JCheckBox("拘束減");
	private JCheckBox sienTaiseiGenCheck = new JCheckBox("支援体制構築未実施減算");
	private JCheckBox tokuteiGenCheck = new JCheckBox("特定事業所集中減算");
	private JCheckBox gyakutaiGenCheck = new JCheckBox("虐待防止措置未実施減算");
	private JCheckBox gyoumuKeizokuGenCheck = new JCheckBox("業務継続計画未策定減算");
	private JCheckBox jouhouKouhyouGenCheck = new JCheckBox("情報公表未報告減算");
	private JCheckBox douituTatemonoGenCheck1 = new JCheckBox("同一建物減算1");
	private JCheckBox douituTatemonoGenCheck2 = new JCheckBox("同一建物減算2");
	private JCheckBox syoninsyaKeikakuCheck = new JCheckBox("初任者研修課程修了者が居宅介護計画を作成");
	JPanel kikantyoukaPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	JLabel kikantyoukaLabel = new JLabel("標準利用期間超過減算");
	JRadioButton kikantyoukaRadio0 = new JRadioButton("なし");
	JRadioButton kikantyoukaRadio1 = new JRadioButton("あり");
	JRadioButton kikantyoukaRadio2 = new JRadioButton("自動計算");
	private JCheckBox teityouCheck = new JCheckBox("定員超過");
	/**
	 * This button, teityouTokureiButton and haitiHenkouButton share the label "日付を選択". A button's
	 * action command defaults to its text, so all three send the same command unless one is set
	 * explicitly, and only getSource tells them apart.
	 */
	private JButton teityouButton = new JButton("日付を選択");
	
	JPanel teityouTokureiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	private JCheckBox teityouTokureiCheck = new JCheckBox("定員超過特例加算");
	private JButton teityouTokureiButton = new JButton("日付を選択");

	
	
	
	//Panel999
	static final String KETUIN = "生活支援員等欠員";
	static final String KETUINJ = "指導員又は保育士欠員";
	private JCheckBox ketuinCheck = new JCheckBox(KETUIN);
	private JCheckBox ketuinCheck1 = new JCheckBox("人欠１");
	private JCheckBox ketuinCheck2 = new JCheckBox("人欠２");
	private JCheckBox ketuinCheck3 = new JCheckBox("責欠１");
	private JCheckBox ketuinCheck4 = new JCheckBox("責欠２");
	
	JPanel ketuinPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	Box ketuinBox= new Box(BoxLayout.Y_AXIS);
	ArrayList<JPanel> ketuinPanels = new ArrayList<JPanel>();
	
	//Panel6
	private JPanel jininHaiti33Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
	private TitledBorder jininHaiti33PanelTitle = new TitledBorder(null,"人員配置体制加算",
			   												 TitledBorder.LEFT,TitledBorder.TOP);
	/**
	 * These are check boxes, not radio buttons, so both ratios can be selected at once.
	 */
	private JCheckBox jininHaiti33_1 = new JCheckBox("12 : 1");
	private JCheckBox jininHaiti33_2 = new JCheckBox("30 : 1");
	
	//Panel7
	private JPanel haitiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private TitledBorder haitiPanelTitle = new TitledBorder(null,"職員配置",
				 												 	   			 TitledBorder.LEFT,TitledBorder.TOP);
	static final String HAITI1 = "（Ⅰ）7.5 : 1";
	static final String HAITI2 = "（Ⅱ）10 : 1";
	/**
	 * haiti1 and haiti2 are radio buttons but are not grouped here. Nothing in this file stops
	 * both from being selected.
	 */
	private JRadioButton haiti1 = new JRadioButton(HAITI1);
	private JRadioButton haiti2 = new JRadioButton(HAITI2);
	
	//Panel8
	JPanel haitiPanelH = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
	private JPanel haitiHenkouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
	private JCheckBox haitiHenkouCheck = new JCheckBox("月途中での変更有");
	private JLabel haitiHenkouLabel0 = new JLabel("変更年月日：");
	private JLabel haitiHenkouLabel = new JLabel("");
	private JButton haitiHenkouButton = new JButton("日付を選択");
	private JRadioButton haitiHenkou1 = new JRadioButton("Ⅰ");
	
	

    // 配置変更
    private JRadioButton haitiHenkou2 = new JRadioButton("Ⅱ");

    // 配置ラベル
    static final String HAITI33_0 = "（Ⅰ）3 : 1";
    /**
     * Compile-time constants are copied into each class that reads them, so after changing a
     * label, every class in the package that uses it must be recompiled. The numeral Ⅰ is shared
     * by the 3:1 and 4:1 entries.
     */
    static final String HAITI33_1 = "（Ⅰ）4 : 1";
    static final String HAITI33_2 = "（Ⅱ）5 : 1";
    static final String HAITI33_3 = "（Ⅲ）6 : 1";
    static final String HAITI33_4 = "（Ⅳ）10 : 1";

    // 配置チェック・ボックス
    private JCheckBox haiti33_0 = new JCheckBox(HAITI33_0);
    private JCheckBox haiti33_1 = new JCheckBox(HAITI33_1);
    private JCheckBox haiti33_2 = new JCheckBox(HAITI33_2);
    private JCheckBox haiti33_3 = new JCheckBox(HAITI33_3);
    private JCheckBox haiti33_4 = new JCheckBox(HAITI33_4);

    // 配置 30:1
    private JRadioButton haiti35_1 = new JRadioButton("(1) 30:1未満");
    private JRadioButton haiti35_2 = new JRadioButton("(2) 30:1以上");

    // 配置ラジオ・ボタン
    private Box haitiBPanel = new Box(BoxLayout.X_AXIS);
    /**
     * Array slots start as null. All 4 haitiBs entries and all 6 haitiBR06s entries must be
     * assigned before any loop touches them.
     */
    private JRadioButton[] haitiBs = new JRadioButton[4];
    private JRadioButton[] haitiBR06s = new JRadioButton[6];

    // 未就学児
    JPanel h30Panel61 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
    /**
     * Radio buttons only exclude each other once added to a common ButtonGroup; declaring them
     * side by side does not do it.
     */
    JRadioButton misyuugaku1 = new JRadioButton("(1)主に未就学児");
    JRadioButton misyuugaku2 = new JRadioButton("(2)それ以外");

    // 区分・平日3時間未満
    JPanel h30Panel63 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
    JRadioButton kubun63_1 = new JRadioButton("区分1");
    JRadioButton kubun63_2 = new JRadioButton("区分2");
    JCheckBox jikan63 = new JCheckBox("平日3時間未満");

    // 4,6時間未満開所減算
    private JPanel timePanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
    private JCheckBox kaisyo4Check = new JCheckBox("4時間未満");
    /**
     * Many buttons here share the text "日付を選択". JButton uses its text as the action command unless
     * one is set, so an action handler must tell them apart by event source, not by command
     * string.
     */
    private JButton kaisyo4Button = new JButton("日付を選択");
    private JCheckBox kaisyo6Check = new JCheckBox("6時間未満");
    private JButton kaisyo6Button = new JButton("日付を選択");
    private JCheckBox tanjikan22Check = new JCheckBox("短時間（生介）");

    // 4,6時間未満開所減算（61）
    private JPanel timePanel3_61 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
    private JCheckBox kaisyo4Check61 = new JCheckBox("4時間未満");
    private JButton kaisyo4Button61 = new JButton("日付を選択");
    /**
     * Unlike kaisyo6Check, the 61 and 63 variants state a lower bound, so a 4-hour opening belongs
     * here and not to the 4時間未満 box.
     */
    private JCheckBox kaisyo6Check61 = new JCheckBox("4時間以上6時間未満");
    private JButton kaisyo6Button61 = new JButton("日付を選択");

    // 4,6時間未満開所減算（63）
    private JPanel timePanel3_63 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
    private JCheckBox kaisyo4Check63 = new JCheckBox("4時間未満");
    private JButton kaisyo4Button63 = new JButton("日付を選択");
    private JCheckBox kaisyo6Check63 = new JCheckBox("4時間以上6時間未満");
    private JButton kaisyo6Button63 = new JButton("日付を選択");

    // 延長
    private JPanel timePanel4 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
    private JCheckBox enchoCheck = new JCheckBox("延長支援加算");
    private JLabel enchoLabel = new JLabel("延長支援した場合にデフォルトで加算をつける日");
    private JButton enchoButton = new JButton("日付を選択");
    private JCheckBox enchoManualCheck = new JCheckBox("延長時間を手動で設定する");


    // 有資格者
    private JCheckBox yuusikakuCheck = new JCheckBox("有資格者を配置");
    private JButton yuusikakuButton = new JButton("日付を選択");

    // 自動加配加算
    private JPanel jidouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    private JCheckBox kanrisenninCheck = new JCheckBox("管理責任者専任加算");
    private JCheckBox sidouinkahaiCheck = new JCheckBox("指導員加配加算");
    private JRadioButton senmoninRadio = new JRadioButton("(1)専門職員");
    private JRadioButton jidouinRadio = new JRadioButton("児童指導員等");
    private JRadioButton sidouinRadio = new JRadioButton("指導員");
    private JButton sidouinkahaiButton = new JButton("日付を選択");

    // 保育所等訪問支援：専門職員配置
    JPanel hohouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
    private JCheckBox hohousenmonCheck = new JCheckBox("専門職員が支援(保育所等訪問支援)");

    // 居宅訪問型児童発達支援：専門職員配置
    JPanel hohou65Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
    private JCheckBox hohousenmon65Check = new JCheckBox("専門職員が支援(居宅訪問型児童発達支援)");

    // 多機能自動加配加算２
    private JPanel jidouPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    private JCheckBox sidouinkahaiCheck2 = new JCheckBox("児童指導員等加配加算Ⅱ");
    private JRadioButton senmoninRadio2 = new JRadioButton("(1)専門職員");
    private JRadioButton jidouinRadio2 = new JRadioButton("(2)児童指導員等");
    private JRadioButton sidouinRadio2 = new JRadioButton("(3)その他");
    private JButton sidouinkahaiButton2 = new JButton("日付を選択");
    // 多機能自動加配加算３
    private JPanel jidouPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    private JCheckBox sidouinkahaiCheck3 = new JCheckBox("児童指導員等加配加算Ⅰ");
    private JRadioButton senmoninRadio3 = new JRadioButton("(1)専門職員");
    private JRadioButton jidouinRadio3 = new JRadioButton("(2)児童指導員等");
    private JRadioButton sidouinRadio3 = new JRadioButton("(3)その他");
    private JButton sidouinkahaiButton3 = new JButton("日付を選択");
    private JLabel sidouinkahaiLabel3 = new JLabel("児童指導員等加配加算");
    private JCheckBox senmoninCheck3 = new JCheckBox("(1)専門職員");
    private JCheckBox jidouinCheck3 = new JCheckBox("(2)児童指導員等");
    private JCheckBox sidouinCheck3 = new JCheckBox("(3)その他");
    // 多機能自動加配加算４
    private JPanel jidouPanel4 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    private JCheckBox sidouinkahaiCheck4 = new JCheckBox("児童指導員等加配加算Ⅱ");
    private JRadioButton senmoninRadio4 = new JRadioButton("(1)専門職員");
    private JRadioButton jidouinRadio4 = new JRadioButton("(2)児童指導員等");
    private JRadioButton sidouinRadio4 = new JRadioButton("(3)その他");
    private JButton sidouinkahaiButton4 = new JButton("日付を選択");


    JPanel tyuukaku61Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    JPanel tyuukaku63Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    JPanel tyuukaku61CPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

    // 看護職員加配加算（61）
    private JPanel kango61Panel=new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    private JCheckBox kangosyokuinCheck61=new JCheckBox("看護職員加配加算");
    private JRadioButton kango61_1=new JRadioButton("１");
    private JRadioButton kango61_2=new JRadioButton("２");
    private JRadioButton kango61_3=new JRadioButton("３");
    private JButton kangosyokuinButton61=new JButton("日付を選択");

    // 看護職員加配加算（63）
    private JPanel kango63Panel=new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    private JCheckBox kangosyokuinCheck63=new JCheckBox("看護職員加配加算");
    private JRadioButton kango63_1=new JRadioButton("１");
    private JRadioButton kango63_2=new JRadioButton("２");
    private JRadioButton kango63_3=new JRadioButton("３");
    private JButton kangosyokuinButton63=new JButton("日付を選択");

    JPanel center61KasanPanel=new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    // 医療的ケア児：訪問看護確保減算有無
    private JPanel noIryouCareKango61Panel=new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    private JButton noIryouCareKango61Button=new JButton("日付を選択");
    // 医療的ケア児：訪問看護確保減算有無
    private JPanel noIryouCareKango63Panel=new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    private JButton noIryouCareKango63Button=new JButton("日付を選択");

    // 特別支援加算（61）
    private JPanel tokubetu61Panel=new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    // 特別支援加算（63）
    private JPanel tokubetu63Panel=new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

    private JCheckBox tokubetusienCheck61=new JCheckBox("特別支援加算");
    private JCheckBox tokubetusienCheck63=new JCheckBox("特別支援加算");
    private JButton tokubetusienButton61=new JButton("日付を選択");
    private JButton tokubetusienButton63=new JButton("日付を選択");

    // 自動加配加算（61）
    private JPanel jidou61Panel=new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    // 自動加配加算（63）
    private JPanel jidou63Panel=new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

    // 定員
    private Box teiinPanel=new Box(BoxLayout.Y_AXIS);

    static final String TEIIN20="20人以下";
    static final String TEIIN40="40人以下";
    static final String TEIIN60="60人以下";
    static final String TEIIN80="80人以下";
    static final String TEIIN81="81人以上";
    static final String TEIIN00="なし";
    /**
     * Upper bounds are inclusive: 20 is 20人以下, 21 is 40人以下, 80 is 80人以下 and 81 is 81人以上.
     */
    private JRadioButton radio20 = new JRadioButton(TEIIN20);
    private JRadioButton radio40 = new JRadioButton(TEIIN40);
    private JRadioButton radio60 = new JRadioButton(TEIIN60);
    private JRadioButton radio80 = new JRadioButton(TEIIN80);
    private JRadioButton radio81 = new JRadioButton(TEIIN81);

    private Box teiin22Panel=new Box(BoxLayout.Y_AXIS);
    static final String TEIIN60_22="21～60人";
    static final String TEIIN61_22="61人以上";
    /**
     * Ten slots, each null until assigned.
     */
    private JRadioButton[] teiin22radios=new JRadioButton[10];

    private JCheckBox kyouseikasanCheck = new JCheckBox("サービス管理責任者配置等加算");
    private JPanel kyouseikasanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    private JCheckBox kyouseiCheck2 = new JCheckBox("自発管");
    private JCheckBox kyouseiCheck3 = new JCheckBox("保育士又は児童指導員");

    // 定員変更

    private JPanel teiinHenkouPanel=new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    private JCheckBox teiinHenkouCheck = new JCheckBox("月途中での変更有");
    private JLabel teiinHenkouLabel0=new JLabel("変更年月日：");
    private JLabel teiinHenkouLabel = new JLabel("");
    private JButton teiinHenkouButton = new JButton("日付を選択");

    private JPanel teiinHenkouPanel1=new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    /**
     * These use the same texts as TEIIN20 through TEIIN81 but are written as literals, so editing
     * those constants leaves these buttons unchanged.
     */
    private JRadioButton teiinHenkou20 = new JRadioButton("20人以下");
    private JRadioButton teiinHenkou40 = new JRadioButton("40人以下");
    private JRadioButton teiinHenkou60 = new JRadioButton("60人以下");
    private JRadioButton teiinHenkou80 = new JRadioButton("80人以下");
    private JRadioButton teiinHenkou81 = new JRadioButton("81人以上");

    // 区分47用利用者数割
    private JPanel riyousya47Panel=new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    /**
     * 20 users falls in the first band, 21 and 40 in the second, and 41 in the third.
     */
    private JRadioButton riyousya47_1 = new JRadioButton("20人以下");
    private JRadioButton riyousya47_2 = new JRadioButton("21人以上40人以下");
    private JRadioButton riyousya47_3 = new JRadioButton("41人以上");

    // 定着率
    private JPanel teichakuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    private JRadioButton teichaku1 = new JRadioButton("過去3年間の定着者が0");
    private JRadioButton teichaku2 = new JRadioButton("過去4年間の定着者が0");
    private JRadioButton teichaku0 = new JRadioButton("減算なし");

    private JRadioButton teichaku2H27 = new JRadioButton("過去2年間の移行者が0");
    private JRadioButton teichaku3H27 = new JRadioButton("過去3年間の定着者が0");
    private JRadioButton teichaku4H27 = new JRadioButton("過去4年間の定着者が0");
    private JRadioButton teichaku0H27 = new JRadioButton("減算なし");
    /* 定着率 */
    private JRadioButton teichakuH30_1 = new JRadioButton("(一)5割以上");
    private JRadioButton teichakuH30_2 = new JRadioButton("(二)4割以上5割未満");
    private JRadioButton teichakuH30_3 = new JRadioButton("(三)3割以上4割未満");
    private JRadioButton teichakuH30_4 = new JRadioButton("(四)2割以上3割未満");
    private JRadioButton teichakuH30_5 = new JRadioButton("(五)1割以上2割未満");
    /**
     * Bands include their lower bound: a rate of 0.5 is (一), 0.45 is (二) and 0.05 is (六). Exactly
     * 0 has its own band, (七).
     */
    private JRadioButton teichakuH30_6 = new JRadioButton("(六)0割超1割未満");
    private JRadioButton teichakuH30_7 = new JRadioButton("(七)0");

    // 区分47用定着率
    private JPanel teichaku47Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    /**
     * The same lower-bound rule applies: 0.9 is (1) and 0.85 is (2). 0.6 is (4), since that band
     * spans two tenths, and 0.05 is (7).
     */
    private JRadioButton teichaku47_1 = new JRadioButton("(1)9割以上");
    private JRadioButton teichaku47_2 = new JRadioButton("(2)8割以上9割未満");
    private JRadioButton teichaku47_3 = new JRadioButton("(3)7割以上8割未満");
    private JRadioButton teichaku47_4 = new JRadioButton("(4)5割以上7割未満");
    private JRadioButton teichaku47_5 = new JRadioButton("(5)3割以上5割未満");
    private JRadioButton teichaku47_6 = new JRadioButton("(6)1割以上3割未満");
    private JRadioButton teichaku47_7 = new JRadioButton("(7)1割未満");

    // 労働時間
    private JPanel roudouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    /**
     * Hours follow the same rule: 7h is (一), 6.5h is (二), exactly 2h is (六) and 1.5h is (七).
     */
    private JRadioButton roudou1 = new JRadioButton("(一)7h以上");
    private JRadioButton roudou2 = new JRadioButton("(二)6h以上7h未満");
    private JRadioButton roudou3 = new JRadioButton("(三)5h以上6h未満");
    private JRadioButton roudou4 = new JRadioButton("(四)4h以上5h未満");
    private JRadioButton roudou5 = new JRadioButton("(五)3h以上4h未満");
    private JRadioButton roudou6 = new JRadioButton("(六)2h以上3h未満");
    private JRadioButton roudou7 = new JRadioButton("(七)2h未満");

    // 工賃
    private JPanel koutinPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
    /**
     * 1万 is 10,000 and 4.5万 is 45,000. Bands (一) to (七) form one descending scale. (八) spans (六)
     * and (七) combined, so 8,000 matches both (六) and (八).
     */
    private JRadioButton koutin1 = new JRadioButton("(一)4.5万以上");
    private JRadioButton koutin2 = new JRadioButton("(二)3万以上4.5万未満");
    private JRadioButton koutin3 = new JRadioButton("(三)2.5万以上3万未満");
    private JRadioButton koutin4 = new JRadioButton("(四)2万以上2.5万未満");
    private JRadioButton koutin5 = new JRadioButton("(五)1万以上2万未満");
    private JRadioButton koutin6 = new JRadioButton("(六)5千以上1万未満");
    private JRadioButton koutin7 = new JRadioButton("(七)5千未満");
    private JRadioButton koutin8 = new JRadioButton("(八)1万未満");

    // R8改定対象
    private JCheckBox taisyouBR08Check = new JCheckBox("R8改定対象");

    private JPanel syubetuJPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    /**
     * This array is not final and is package-visible, so any class in brisara can replace or edit
     * it. The order fixes which text is index 0 and which is index 1.
     */
    String[] syubetuJLabels = new String[]{"主として重症心身障害以外",
            "主として重症心身障害"};

	/**
	 * Holds two buttons. Both slots stay null until they are assigned, so touching them earlier
	 * throws a NullPointerException.
	 */
	private JRadioButton[] syubetuJ = new JRadioButton[2];

	private JRadioButton center61Radio = new JRadioButton("児童発達支援センター");

	private JPanel teiinJPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	/**
	 * These three labels are shared by the radios here and the check boxes below. Editing one
	 * string changes the text in both places.
	 */
	final static String TEIIN10 = "10人以下";
	final static String TEIIN11 = "11人以上20人以下";
	final static String TEIIN21 = "21人以上";
	private JRadioButton radio10 = new JRadioButton(TEIIN10);
	private JRadioButton radio11 = new JRadioButton(TEIIN11);
	private JRadioButton radio21 = new JRadioButton(TEIIN21);

	private JPanel teiinJMPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

	/**
	 * These are separate objects from the radios above even though the text is the same. A Swing
	 * component can sit in only one container at a time.
	 */
	private JCheckBox teiinCheck10 = new JCheckBox(TEIIN10);
	private JCheckBox teiinCheck11 = new JCheckBox(TEIIN11);
	private JCheckBox teiinCheck21 = new JCheckBox(TEIIN21);
	private JPanel teiinJJPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	/**
	 * The length of this array sets the size of radioJJ, which is 7 buttons for 7 labels.
	 * Reassigning the array after construction would not resize radioJJ.
	 */
	String radioJJLabels[] = {"5人","6人","7人","8人","9人","10人","11人以上"};
	private JRadioButton[] radioJJ = new JRadioButton[radioJJLabels.length];

	private JPanel teiinJCPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	/**
	 * Eight empty slots. Each button must be created before it is used or added to a panel.
	 */
	private JRadioButton[] radioJC = new JRadioButton[8];


	private JPanel tanjikanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	final static String TANJIKAN1 = "100分の50以上100分の80未満";
	final static String TANJIKAN2 = "100分の80以上";
	private JRadioButton tanjikan0 = new JRadioButton("減算なし");
	private JCheckBox tanjikanCheck = new JCheckBox("短時間（就継Ｂ）");

	/**
	 * This button has the same text as tanjikan0 but is its own instance, so each one can be
	 * placed in a different panel.
	 */
	private JRadioButton tanjikanH27_0 = new JRadioButton("減算なし");
	private JRadioButton tanjikanH27_1 = new JRadioButton("1h未満");
	private JRadioButton tanjikanH27_2 = new JRadioButton("1h以上2h未満");
	private JRadioButton tanjikanH27_3 = new JRadioButton("2h以上3h未満");
	private JRadioButton tanjikanH27_4 = new JRadioButton("3h以上4h未満");
	private JRadioButton tanjikanH27_5 = new JRadioButton("4h以上5h未満");
	private JRadioButton tanjikanH27_a = new JRadioButton("自動計算");

	private JPanel juudoPanelA = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JRadioButton juudoA20 = new JRadioButton("20人以下");
	private JRadioButton juudoA40 = new JRadioButton("40人以下");
	private JRadioButton juudoA60 = new JRadioButton("60人以下");
	private JRadioButton juudoA80 = new JRadioButton("80人以下");
	private JRadioButton juudoA81 = new JRadioButton("81人以上");
	private JRadioButton juudoA1 = new JRadioButton("（Ⅰ）");
	private JRadioButton juudoA2 = new JRadioButton("（Ⅱ）");
	private JRadioButton juudoA3 = new JRadioButton("（Ⅲ）");
	private JRadioButton juudoA0 = new JRadioButton("なし");

	/**
	 * This set has the same band labels as the juudoA set. Keep the two sets parallel when adding
	 * or removing a band.
	 */
	private JPanel juudoPanelB = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JRadioButton juudoB20 = new JRadioButton("20人以下");
	private JRadioButton juudoB40 = new JRadioButton("40人以下");
	private JRadioButton juudoB60 = new JRadioButton("60人以下");
	private JRadioButton juudoB80 = new JRadioButton("80人以下");
	private JRadioButton juudoB81 = new JRadioButton("81人以上");
	private JRadioButton juudoB1 = new JRadioButton("（Ⅰ）");
	private JRadioButton juudoB2 = new JRadioButton("（Ⅱ）");
	private JRadioButton juudoB3 = new JRadioButton("（Ⅲ）");
	private JRadioButton juudoB0 = new JRadioButton("なし");

	private JPanel chinginPanelA = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JRadioButton chinginA20 = new JRadioButton("20人以下");
	private JRadioButton chinginA40 = new JRadioButton("40人以下");
	private JRadioButton chinginA60 = new JRadioButton("60人以下");
	private JRadioButton chinginA80 = new JRadioButton("80人以下");
	private JRadioButton chinginA81 = new JRadioButton("81人以上");
	private JRadioButton chinginA00 = new JRadioButton("なし");

	private JCheckBox chinginAHenkouCheck = new JCheckBox("月途中での変更有");
	private JPanel chinginAHenkouDatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	private JLabel chinginAHenkouDateLabel0 = new JLabel("変更年月日：");
	private JLabel chinginAHenkouDateLabel = new JLabel("");
	private JButton chinginAHenkouDateButton = new JButton("日付を選択");

	/**
	 * These after-change choices mirror the chinginA bands one for one. A band added to one set
	 * needs a matching button in the other.
	 */
	private JPanel chinginAHenkouGoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	private JRadioButton chinginAHenkou20 = new JRadioButton("20人以下");
	private JRadioButton chinginAHenkou40 = new JRadioButton("40人以下");
	private JRadioButton chinginAHenkou60 = new JRadioButton("60人以下");
	private JRadioButton chinginAHenkou80 = new JRadioButton("80人以下");
	private JRadioButton chinginAHenkou81 = new JRadioButton("81人以上");
	private JRadioButton chinginAHenkou00 = new JRadioButton("なし");


	private JPanel mokuhyouHaitiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JRadioButton mokuhyou20 = new JRadioButton("20人以下");
	private JRadioButton mokuhyou40 = new JRadioButton("40人以下");
	private JRadioButton mokuhyou60 = new JRadioButton("60人以下");
	private JRadioButton mokuhyou80 = new JRadioButton("80人以下");
	private JRadioButton mokuhyou81 = new JRadioButton("81人以上");
	private JRadioButton mokuhyou00 = new JRadioButton("なし");


	private JCheckBox mokuhyouBHenkouCheck = new JCheckBox("月途中での変更有");
	private JPanel mokuhyouBHenkouDatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	private JLabel mokuhyouBHenkouDateLabel0 = new JLabel("変更年月日：");
	private JLabel mokuhyouBHenkouDateLabel = new JLabel("");
	private JButton mokuhyouBHenkouDateButton = new JButton("日付を選択");

	/**
	 * Mirrors the mokuhyou bands one for one, including the "なし" option.
	 */
	private JPanel mokuhyouBHenkouGoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	private JRadioButton mokuhyouBHenkou20 = new JRadioButton("20人以下");
	private JRadioButton mokuhyouBHenkou40 = new JRadioButton("40人以下");
	private JRadioButton mokuhyouBHenkou60 = new JRadioButton("60人以下");
	private JRadioButton mokuhyouBHenkou80 = new JRadioButton("80人以下");
	private JRadioButton mokuhyouBHenkou81 = new JRadioButton("81人以上");
	private JRadioButton mokuhyouBHenkou00 = new JRadioButton("なし");

	private JCheckBox mokuhyouBTasseiCheck = new JCheckBox("目標工賃達成加算");

	private JPanel jinninPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JRadioButton jinnin4_20 = new JRadioButton("20人以下");
	private JRadioButton jinnin4_60 = new JRadioButton("21～60人");
	private JRadioButton jinnin4_61 = new JRadioButton("61人以上");

	private JRadioButton jinnin1_20 = new JRadioButton("20人以下");
	private JRadioButton jinnin1_60 = new JRadioButton("21～60人");
	private JRadioButton jinnin1_61 = new JRadioButton("61人以上");

	private JRadioButton jinnin2_20 = new JRadioButton("20人以下");
	private JRadioButton jinnin2_60 = new JRadioButton("21～60人");
	private JRadioButton jinnin2_61 = new JRadioButton("61人以上");

	private JRadioButton jinnin3_20 = new JRadioButton("20人以下");
	private JRadioButton jinnin3_60 = new JRadioButton("21～60人");
	private JRadioButton jinnin3_61 = new JRadioButton("61人以上");

	private JRadioButton jinnin0 = new JRadioButton("なし");


	/**
	 * The change date and the after-change buttons below repeat the four jinnin sets (4, 1, 2, 3)
	 * with three bands each, plus one "なし" button.
	 */
	private JCheckBox jininHaiti22HenkouCheck = new JCheckBox("月途中での変更有");
	private JPanel jininHaiti22HenkouDatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	private JLabel jininHaiti22HenkouDateLabel0 = new JLabel("変更年月日：");
	private JLabel jininHaiti22HenkouDateLabel = new JLabel("");
	private JButton jininHaiti22HenkouDateButton = new JButton("日付を選択");

	private JPanel jininHaiti22HenkouGoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JRadioButton jinninHenkouGo4_20 = new JRadioButton("20人以下");
	private JRadioButton jinninHenkouGo4_60 = new JRadioButton("21～60人");
	private JRadioButton jinninHenkouGo4_61 = new JRadioButton("61人以上");

	private JRadioButton jinninHenkouGo1_20 = new JRadioButton("20人以下");
	private JRadioButton jinninHenkouGo1_60 = new JRadioButton("21～60人");
	private JRadioButton jinninHenkouGo1_61 = new JRadioButton("61人以上");

	private JRadioButton jinninHenkouGo2_20 = new JRadioButton("20人以下");
	private JRadioButton jinninHenkouGo2_60 = new JRadioButton("21～60人");
	private JRadioButton jinninHenkouGo2_61 = new JRadioButton("61人以上");

	private JRadioButton jinninHenkouGo3_20 = new JRadioButton("20人以下");
	private JRadioButton jinninHenkouGo3_60 = new JRadioButton("21～60人");
	private JRadioButton jinninHenkouGo3_61 = new JRadioButton("61人以上");

	private JRadioButton jinninHenkouGo0 = new JRadioButton("なし");


	private JPanel mokuhyouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JRadioButton mokuhyou1 = new JRadioButton("加算Ⅰ");
	private JRadioButton mokuhyou2 = new JRadioButton("加算Ⅱ");
	private JRadioButton mokuhyou3 = new JRadioButton("加算Ⅲ");
	private JRadioButton mokuhyou0 = new JRadioButton("なし");

	JPanel kangoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
	final static String KANGO = "看護職員配置加算（Ⅰ）";
	private JCheckBox kangoCheck = new JCheckBox(KANGO);
	private JCheckBox kobetuCheck1 = new JCheckBox("個別計画訓練支援加算Ⅰ");
	private JCheckBox kobetuCheck2 = new JCheckBox("個別計画訓練支援加算");
	final static String KANGO2 = "看護職員配置加算（Ⅱ）";
	private JCheckBox kangoCheck2 = new JCheckBox(KANGO2);


	private JPanel senmonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private Box senmonBox = new Box(BoxLayout.Y_AXIS);

	/**
	 * Starts empty. Code that reads it must handle a list with no panels.
	 */
	ArrayList<JPanel> senmonSyuruiPanels = new ArrayList<>();


	private JRadioButton senmon1 = new JRadioButton("（Ⅰ）社会福祉士等 資格保有者 25%以上");

	private JRadioButton senmon2 = new JRadioButton("（Ⅱ）常勤職員75%以上または勤続3年以上の常勤職員30%以上");

	private JRadioButton senmon0 = new JRadioButton("福祉専門職員配置等加算なし");

	private JPanel kangoHaitiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));




	private JRadioButton kango20 = new JRadioButton("20人以下");
	private JRadioButton kango40 = new JRadioButton("40人以下");
	private JRadioButton kango60 = new JRadioButton("60人以下");
	private JRadioButton kango80 = new JRadioButton("80人以下");
	private JRadioButton kango81 = new JRadioButton("81人以上");
	private JRadioButton kango00 = new JRadioButton("なし");


	/**
	 * Eleven empty slots, all null until each button is created.
	 */
	private JRadioButton[] kango22radios = new JRadioButton[11];

	JPanel kango22NinzuuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	/**
	 * The argument 2 is passed to NumberTextField as given.
	 */
	NumberTextField kango22Field = new NumberTextField(2);

	private JCheckBox kango22_1HenkouCheck = new JCheckBox("月途中での変更有");
	private JPanel kango22_1HenkouDatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	private JLabel kango22_1HenkouDateLabel0 = new JLabel("変更年月日：");
	private JLabel kango22_1HenkouDateLabel = new JLabel("");
	private JButton kango22_1HenkouDateButton = new JButton("日付を選択");

	private JPanel kango22_1HenkouGoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	private JRadioButton kango22_1Henkou20 = new JRadioButton("20人以下");
	private JRadioButton kango22_1Henkou40 = new JRadioButton("40人以下");
	private JRadioButton kango22_1Henkou60 = new JRadioButton("60人以下");
	private JRadioButton kango22_1Henkou80 = new JRadioButton("80人以下");
	private JRadioButton kango22_1Henkou81 = new JRadioButton("81人以上");
	private JRadioButton kango22_1Henkou00 = new JRadioButton("なし");


	private JPanel kangoHaitiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	private JRadioButton kango20_2 = new JRadioButton("20人以下");
	private JRadioButton kango40_2 = new JRadioButton("40人以下");
	private JRadioButton kango60_2 = new JRadioButton("60人以下");
	private JRadioButton kango80_2 = new JRadioButton("80人以下");
	private JRadioButton kango81_2 = new JRadioButton("81人以上");
	private JRadioButton kango00_2 = new JRadioButton("なし");



	private JPanel kangoHaitiPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	private JRadioButton kango20_3 = new JRadioButton("20人以下");
	private JRadioButton kango40_3 = new JRadioButton("40人以下");
	private JRadioButton kango60_3 = new JRadioButton("60人以下");
	private JRadioButton kango80_3 = new JRadioButton("80人以下");
	private JRadioButton kango81_3 = new JRadioButton("81人以上");
	private JRadioButton kango00_3 = new JRadioButton("なし");


	private JPanel syuurouPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

	/**
	 * Six labels in this order. The second dimension of syuurou is sized to match, so adding a
	 * label here also means widening that array.
	 */
	final static String[] SYUUROU = {"定着率が5分未満",
									"(1)定着率が5分以上1割5分未満",
									"(2)定着率が1割5分以上2割5分未満",
									"(3)定着率が2割5分以上3割5分未満",
									"(4)定着率が3割5分以上4割5分未満",
									"(5)定着率が4割5分以上",
										};



	/**
	 * Four rows of six buttons. The column index lines up with the SYUUROU index, so column 0 goes
	 * with the first label.
	 */
	private JRadioButton[][] syuurou = new JRadioButton[4][6];



	final static String SYUUROUAB = "就労移行支援体制加算（就継Ａ・Ｂ）";
	private JCheckBox syuurouABCheck = new JCheckBox(SYUUROUAB);


	/**
	 * Prints whole numbers with no grouping separators. The default rounding is half-even, so 2.5
	 * becomes "2", 3.5 becomes "4", 1234.6 becomes "1235", and 0 becomes "0". DecimalFormat is not
	 * synchronized, so use it from one thread only.
	 */
	DecimalFormat df3 = new DecimalFormat("###");

	/**
	 * This group has bands only up to 80 people and no "81人以上" or "なし" button, unlike the other
	 * band sets in this class.
	 */
	private JPanel syuurou22Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	private JRadioButton syuurou22_20 = new JRadioButton("20人以下");
	private JRadioButton syuurou22_40 = new JRadioButton("40人以下");
	private JRadioButton syuurou22_60 = new JRadioButton("60人以下");
	private JRadioButton syuurou22_80 = new JRadioButton("80人以下");

	private JRadioButton syuurou22_81 = new JRadioButton("81人以上");
	private JRadioButton syuurou22_00 = new JRadioButton("なし");
	/**
	 * Eleven slots, null until filled. Unlike the other headcount groups, this one keeps its
	 * options in an array, with the 81 and なし buttons held as separate fields.
	 */
	private JRadioButton[] syuurou22radios = new JRadioButton[11];
	JPanel syuurou22NinzuuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
	JFormattedTextField syuurou22Field = new JFormattedTextField(df3);

	private JPanel syuurou41Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	/**
	 * Bands step by 20: up to 20, 40, 60 and 80, then 81 and over, plus none. Creating these
	 * buttons does not make them exclusive; that takes a ButtonGroup.
	 */
	private JRadioButton syuurou41_20 = new JRadioButton("20人以下");
	private JRadioButton syuurou41_40 = new JRadioButton("40人以下");
	private JRadioButton syuurou41_60 = new JRadioButton("60人以下");
	private JRadioButton syuurou41_80 = new JRadioButton("80人以下");
	private JRadioButton syuurou41_81 = new JRadioButton("81人以上");
	private JRadioButton syuurou41_00 = new JRadioButton("なし");
	JPanel syuurou41NinzuuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
	JFormattedTextField syuurou41Field = new JFormattedTextField(df3);

	private JPanel syuurou42Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JRadioButton syuurou42_20 = new JRadioButton("20人以下");
	private JRadioButton syuurou42_40 = new JRadioButton("40人以下");
	private JRadioButton syuurou42_60 = new JRadioButton("60人以下");
	private JRadioButton syuurou42_80 = new JRadioButton("80人以下");
	private JRadioButton syuurou42_81 = new JRadioButton("81人以上");
	private JRadioButton syuurou42_00 = new JRadioButton("なし");
	JPanel syuurou42NinzuuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
	JFormattedTextField syuurou42Field = new JFormattedTextField(df3);

	private JPanel syuurouAPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JRadioButton syuurouA20 = new JRadioButton("20人以下");
	private JRadioButton syuurouA40 = new JRadioButton("40人以下");
	private JRadioButton syuurouA60 = new JRadioButton("60人以下");
	private JRadioButton syuurouA80 = new JRadioButton("80人以下");
	private JRadioButton syuurouA81 = new JRadioButton("81人以上");
	private JRadioButton syuurouA00 = new JRadioButton("なし");
	JPanel syuurouANinzuuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
	JFormattedTextField syuurouAField = new JFormattedTextField(df3);

	private JPanel syuurouBPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JRadioButton syuurouB20 = new JRadioButton("20人以下");
	private JRadioButton syuurouB40 = new JRadioButton("40人以下");
	private JRadioButton syuurouB60 = new JRadioButton("60人以下");
	private JRadioButton syuurouB80 = new JRadioButton("80人以下");
	private JRadioButton syuurouB81 = new JRadioButton("81人以上");
	private JRadioButton syuurouB00 = new JRadioButton("なし");
	JPanel syuurouBNinzuuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
	JFormattedTextField syuurouBField = new JFormattedTextField(df3);
	
	private JPanel chiikiSeikatuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	private JCheckBox chiikiSeikatuCheck = new JCheckBox("地域生活支援拠点等");
	
	private JCheckBox peerSupportCheck = new JCheckBox("ピアサポート体制加算");
	private JCheckBox kyojuuSienCheck = new JCheckBox("居住支援連携体制加算");
	private JCheckBox chiikiSeikatuKyoukaCheck = new JCheckBox("地域生活支援拠点等機能強化加算");

	static final String SITYOUKAKU = "視覚・聴覚言語障害者支援体制加算";
	private JCheckBox sityoukakuCheck = new JCheckBox(SITYOUKAKU);
	private JCheckBox sityoukakuCheck1 = new JCheckBox("視覚・聴覚言語障害者支援体制加算Ⅰ");
	private JCheckBox sityoukakuCheck2 = new JCheckBox("Ⅱ");

	private JCheckBox koujinouCheck = new JCheckBox("高次脳機能障害者支援体制加算");

	private JCheckBox juudo22_1Check = new JCheckBox("重度障害者支援加算Ⅰ");
	private JCheckBox juudo22Check = new JCheckBox("重度障害者支援加算１");
	private JButton juudo22Button = new JButton("日付を選択");
	
	
	static final String SYUURYOU = "就労支援関係研修修了加算（就移・就移養成）";
	private JCheckBox syuuryouCheck = new JCheckBox(SYUURYOU);
	
	private JCheckBox jisseki47Check = new JCheckBox("就労定着実績体制加算");
	private JCheckBox syokuba47Check = new JCheckBox("職場適応研修修了加算");

	private JCheckBox tandoku24Check = new JCheckBox("単独型加算");
	private JCheckBox iryou24Check = new JCheckBox();
	private JCheckBox eiyousi24Check1 = new JCheckBox("栄養士配置加算Ⅰ");
	private JCheckBox eiyousi24Check2 = new JCheckBox("栄養士配置加算Ⅱ");
	JPanel tokuteiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	private JCheckBox tokuteiCheck = new JCheckBox("特定事業所加算");
	private String tokuteiLabelText = "特定事業所加算";
	ArrayList<JPanel> tokuteiPanels = new ArrayList<JPanel>();
	Box tokuteiBox = new Box(BoxLayout.Y_AXIS);
	/**
	 * Field initializers run top to bottom, so tokuteiLabelText must stay declared above this
	 * line; moved below it, the border would get a null title. The title is read only once here,
	 * so later changes to tokuteiLabelText do not retitle the border.
	 */
	TitledBorder tokuteiBorder = new TitledBorder(null,this.tokuteiLabelText,TitledBorder.LEFT,TitledBorder.TOP);

	JPanel keikakuTaiseiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JCheckBox koudouSyougaiCheck = new JCheckBox("行動障害支援体制加算");
	private JCheckBox youiryouCheck = new JCheckBox("要医療児者支援体制加算");
	private JCheckBox seisinCheck = new JCheckBox("精神障害者支援体制加算");
	private JCheckBox koudouSyougaiCheck1 = new JCheckBox("行動障害支援体制加算Ⅰ");
	private JCheckBox youiryouCheck1 = new JCheckBox("要医療児者支援体制加算Ⅰ");
	private JCheckBox seisinCheck1 = new JCheckBox("精神障害者支援体制加算Ⅰ");
	private JCheckBox koujinouCheck1 = new JCheckBox("高次脳機能障害者支援体制加算Ⅰ");
	private JCheckBox koujinouCheck2 = new JCheckBox("Ⅱ");
	private JCheckBox syuninSoudanCheck = new JCheckBox("主任相談支援専門員配置加算");
	private JCheckBox syuninSoudanCheck1 = new JCheckBox("主任相談支援専門員配置加算Ⅰ");

	private JPanel yakanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JCheckBox yakanCheck1 = new JCheckBox("夜間支援等体制加算Ⅰ");
	private JButton yakanButton1 = new JButton("日付を選択");
	private JCheckBox yakanCheck2 = new JCheckBox("夜間支援等体制加算Ⅱ");
	private JButton yakanButton2 = new JButton("日付を選択");
	private JCheckBox yakanCheck3 = new JCheckBox("夜間支援等体制加算Ⅲ");
	private JButton yakanButton3 = new JButton("日付を選択");

	/**
	 * Three slots each, null until filled.
	 */
	JButton[] yakanButton33s = new JButton[3];
	JButton[] yakanButton34s = new JButton[3];

	private JPanel yakanPanel11 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JPanel yakanPanel21 = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JCheckBox[] yakanCheck1s = new JCheckBox[11];
	private JCheckBox[] yakanCheck2s = new JCheckBox[11];

	private JCheckBox[] yakanKasanR03 = new JCheckBox[7];
	private JPanel[] yakanPanelR03 = new JPanel[7];
	/**
	 * Seven rows of 31 checkboxes, 217 slots, all null until filled. The row count matches the
	 * length 7 of yakanKasanR03 and yakanPanelR03, so one index can address all three arrays.
	 */
	private JCheckBox[][] yakanNinzuuR03 = new JCheckBox[7][31];

	private JPanel yakan34Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JCheckBox[] yakanKasan34 = new JCheckBox[4];
	private JPanel[] yakan34Panels = new JPanel[4];
	/**
	 * Four rows of 11 slots, null until filled, with the row count matching yakanKasan34 and
	 * yakan34Panels.
	 */
	private JCheckBox[][] yakanNinzuu34	= new JCheckBox[4][11];


	private JPanel syukuhakuPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
	private JCheckBox yakinCheck = new JCheckBox("夜勤職員加配加算");
	private JButton yakinButton = new JButton("日付を選択");
	
	private JCheckBox tiikiikoutaiseiCheck = new JCheckBox("地域移行支援体制強化加算");

	private JCheckBox tuukinCheck = new JCheckBox("通勤者生活支援加算");

	private JCheckBox kansentaisakuCheck1 = new JCheckBox("感染対策向上加算Ⅰ");
	private JCheckBox kansentaisakuCheck2 = new JCheckBox("Ⅱ");

	private JPanel iryouVPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
	private JCheckBox kango33Check = new JCheckBox("看護職員配置加算");
	private JButton kango33Button = new JButton("日付を選択");

	private JCheckBox iryouVCheck = new JCheckBox("医療連携体制加算Ⅴ");

	private Box iryouKakutanBox = new Box(BoxLayout.Y_AXIS);
	private JPanel iryouKakutanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
	/**
	 * Same label as iryouVCheck. The two are separate boxes, so they can be told apart by field
	 * but not by their text.
	 */
	JCheckBox iryouKakutanCheck = new JCheckBox("医療連携体制加算Ⅴ");
	ArrayList<IryouKakutanPanel> iryouKakutanPanels = new ArrayList<>();

	private JPanel seisinsyougaiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private JButton seisinsyougaiButton = new JButton("日付を選択");

	private JPanel sougeiH27Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
	private Box sougeiH27Box = new Box(BoxLayout.Y_AXIS);
	private ArrayList<JPanel> sougeiH27SyuruiPanels = new ArrayList<JPanel>();
	private JPanel sougei2Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,2));
	private JCheckBox sougei2Check = new JCheckBox("生介送迎加算（重度）");
	private JCheckBox sougeiDCheck = new JCheckBox("同一敷地内送迎あり");


	/*事業安定化*/
	static final String JIGYOUANTEI = "新体系定着支援(事業運営安定化)(サービス提供年月が平成25年3月まで)";
	static final String IKOUJIANTEI = "移行時運営安定化(サービス提供年月が平成24年3月まで)";
	private JCheckBox jigyouAnteiCheck = new JCheckBox(JIGYOUANTEI);
	private JCheckBox ikoujiAnteiCheck = new JCheckBox(IKOUJIANTEI);
	private JLabel jigyouAnteiLabel = new JLabel("保障単位数");
	private JLabel ikoujiAnteiLabel = new JLabel("保障単位数");
	/**
	 * No initializer, so this and ikoujiAnteiField stay null until assigned.
	 */
	private JFormattedTextField jigyouAnteiField;
	private JFormattedTextField ikoujiAnteiField;

	/*請求・申出*/
	private JPanel syoguuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	static final String SYOGUU1 = "請求する";
	static final String SYOGUU2 = "指定障害者支援施設において行う";
	private JCheckBox syoguuCheck1 = new JCheckBox(SYOGUU1);
	/**
	 * The digit in these field names runs opposite to the numeral in the label: youken4 is 加算Ⅰ,
	 * youken0 is 加算Ⅴ, and youkenT is the special variant.
	 */
	private JRadioButton youken4 = new JRadioButton("加算Ⅰ");
	private JRadioButton youken3 = new JRadioButton("加算Ⅱ");
	private JRadioButton youken2 = new JRadioButton("加算Ⅲ");
	private JRadioButton youken1 = new JRadioButton("加算Ⅳ(R4.3まで)");
	private JRadioButton youken0 = new JRadioButton("加算Ⅴ(R4.3まで)");
	private JRadioButton youkenT = new JRadioButton("特別加算(R4.3まで)");
	private Box syoguuBox = new Box(BoxLayout.Y_AXIS);
	private ArrayList<JPanel> syoguuSyuruiPanels = new ArrayList<JPanel>();

	private JPanel syoguuR01Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private Box syoguuR01Box = new Box(BoxLayout.Y_AXIS);
	private ArrayList<JPanel> syoguuR01SyuruiPanels = new ArrayList<JPanel>();

	private JPanel syoguuR04Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private Box syoguuR04Box = new Box(BoxLayout.Y_AXIS);
	private ArrayList<JPanel> syoguuR04SyuruiPanels = new ArrayList<JPanel>();

	private JPanel syoguuR06Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private Box syoguuR06Box = new Box(BoxLayout.Y_AXIS);
	private ArrayList<JPanel> syoguuR06SyuruiPanels = new ArrayList<JPanel>();

	private JPanel syoguuR08Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	private Box syoguuR08Box = new Box(BoxLayout.Y_AXIS);
	private ArrayList<JPanel> syoguuR08SyuruiPanels = new ArrayList<JPanel>();

	/*おやつ*/
	private JPanel oyatuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
	private JCheckBox oyatuCheck = new JCheckBox("おやつ代を請求する");
	private JLabel oyatuLabel1 = new JLabel("単価");
	/**
	 * Also null until assigned, like the other meal price fields below.
	 */
	private JTextField oyatuField;
	private JLabel oyatuLabel2 = new JLabel("円");

	private JPanel tyousyokuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
	private JCheckBox tyousyokuCheck = new JCheckBox("朝食代を請求する");
	private JLabel tyousyokuLabel1 = new JLabel("単価");
	private JTextField tyousyokuField;
	private JLabel tyousyokuLabel2 = new JLabel("円");

	private JPanel tyuusyokuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
	private JCheckBox tyuusyokuCheck = new JCheckBox("昼食代を請求する");
	private JLabel tyuusyokuLabel1 = new JLabel("単価");
	private JTextField tyuusyokuField;
	private JLabel tyuusyokuLabel2 = new JLabel("円");

	private JPanel yuusyokuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,2));
	private JCheckBox yuusyokuCheck = new JCheckBox("夕食代を請求する");
	private JLabel yuusyokuLabel1 = new JLabel("単価");
	private JTextField yuusyokuField;
	private JLabel yuusyokuLabel2 = new JLabel("円");

	private JButton okButton = new JButton("保存");
	private JButton resetButton = new JButton("リセット");
	private JButton cancelButton = new JButton("変更せずに閉じる");
	
	private int resetYear = 0;
	private int resetMonth = 0;

	/**
	 * Builds the whole form from aOffice. Which controls appear depends on year, month and the
	 * office's stored services.
	 */
	public OfficeTable(Office aOffice, CalendarBox aCalBox, JDialog aDialog) {
		// An axis of 1 is BoxLayout.Y_AXIS, so the scroll pane sits above the button row.
		super(1);
		this.office = aOffice;
		calBox = aCalBox;
		this.dialog = aDialog;
		// The processing month is fixed when the table is built. A later change to Main.year or
		// Main.month does not affect this table.
		year = Main.year;
		month = Main.month;
		// The button text names the target month so the user sees which month is saved or reset.
		okButton.setText(year + "年" + month + "月の設定として保存する");
		resetButton.setText(year + "年" + month + "月の設定をリセットする");
		resetButton.setEnabled(false);

		// Only when office was loaded for exactly this month is an earlier month looked up to
		// reset to. Otherwise the reset button stays disabled.
		if (year == office.loadYear && month == office.loadMonth) {
			// このインスタンスの年月より過去のもののうち最新のものを取得
			String tableName = "事業所テーブル年月";
			// Selects the rows of the latest 年月 strictly before the first day of this month. For
			// 2024 and 6 the bound is '2024-6-1', and the month is not zero-padded. Only the first
			// returned row is read.
			String queryString = "SELECT * FROM " + tableName + " AS T1";
			queryString += " INNER JOIN ( " + "  SELECT MAX(年月) AS MAX年月" + "   FROM " + tableName
					+ "   WHERE 年月 < '" + year + "-" + month
					+ "-1') AS T2 ON T2.MAX年月=T1.年月";
			try {
				ResultSet rs = office.db.s.executeQuery(queryString);
				// Only the first row is read, and its 年月 becomes the month offered by the reset
				// button.
				if (rs.next()) {
					Date loadDate = rs.getDate("年月");
					Calendar loadCal = Calendar.getInstance();
					loadCal.setTime(loadDate);
					resetYear = loadCal.get(Calendar.YEAR);
					// Calendar.MONTH is zero-based, so January is stored as resetMonth 1.
					resetMonth = loadCal.get(Calendar.MONTH) + 1;
					resetButton.setEnabled(true);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		// 上に余白
		Component topStrut = Box.createVerticalStrut(10);
		innerBox.add(topStrut);

		JPanel namePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
		namePanel.add(new JLabel("事業所番号："));
		// Zero-pads the office number to 10 digits, so 123 becomes "0000000123". The field's own
		// format keeps the same width when an edit is committed.
		Formatter formatter = new Formatter();
		formatter.format("%010d", office.no);
		DecimalFormat df = new DecimalFormat("0000000000");
		numberField = new JFormattedTextField(df);
		numberField.setColumns(9);
		numberField.setText(formatter.toString());
		// Input methods are turned off so the number is typed directly as digits.
		numberField.enableInputMethods(false);
		@SuppressWarnings("unused")
		CopyPasteContextMenu ccm2 = new CopyPasteContextMenu(numberField);
		numberDoc = numberField.getDocument();
		numberDoc.addDocumentListener(this);
		namePanel.add(numberField);

		namePanel.add(new JLabel("名称："));
		nameField = new JTextField(office.name, 30);
		@SuppressWarnings("unused")
		CopyPasteContextMenu ccm3 = new CopyPasteContextMenu(nameField);
		nameDoc = nameField.getDocument();
		nameDoc.addDocumentListener(this);
		namePanel.add(nameField);
		innerBox.add(namePanel);

		// The address, phone and name fields are built only when licensed. Otherwise juusyoArea,
		// telField, simeiField and their documents stay null.
		if (calBox.main.licensed) {
			JPanel juusyoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
			juusyoPanel.add(new JLabel("住所："));
			juusyoArea = new JTextArea(office.juusyo, 3, 20);
			// Font and border are copied from nameField so the text area looks like the one-line
			// fields.
			juusyoArea.setFont(nameField.getFont());
			juusyoArea.setBorder(nameField.getBorder());
			juusyoArea.setLineWrap(true);
			@SuppressWarnings("unused")
			CopyPasteContextMenu ccm4 = new CopyPasteContextMenu(juusyoArea);
			juusyoDoc = juusyoArea.getDocument();
			juusyoDoc.addDocumentListener(this);
			juusyoPanel.add(juusyoArea);

			Box telsimeiBox = new Box(BoxLayout.Y_AXIS);

			JPanel telPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 2));
			JPanel simeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 2));

			JLabel telLabel = new JLabel("電話番号：");
			telPanel.add(telLabel);

			JLabel simeiLabel = new JLabel("職・氏名：");
			// Giving both labels the same width lines up the phone and name fields.
			simeiLabel.setPreferredSize(telLabel.getPreferredSize());
			simeiPanel.add(simeiLabel);

			telField = new JTextField(office.tel, 20);
			simeiField = new JTextField(office.simei, 20);
			@SuppressWarnings("unused")
			CopyPasteContextMenu ccm5 = new CopyPasteContextMenu(telField);
			@SuppressWarnings("unused")
			CopyPasteContextMenu ccm6 = new CopyPasteContextMenu(simeiField);
			telDoc = telField.getDocument();
			telDoc.addDocumentListener(this);
			telPanel.add(telField);
			simeiDoc = simeiField.getDocument();
			simeiDoc.addDocumentListener(this);
			simeiPanel.add(simeiField);
			telsimeiBox.add(telPanel);
			telsimeiBox.add(simeiPanel);

			juusyoPanel.add(telsimeiBox);

			innerBox.add(juusyoPanel);
		}

		JPanel syuruiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		Box syuruiBox = new Box(BoxLayout.Y_AXIS);
		syuruiPanel.setBorder(new CompoundBorder(
				BorderFactory.createTitledBorder(null, "提供サービス種類", TitledBorder.LEFT, TitledBorder.TOP),
				new EmptyBorder(0, 0, 0, 0)));
		JPanel syuruiPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel syuruiPanel6 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel syuruiPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel syuruiPanel5 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel syuruiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel syuruiPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel syuruiPanel4 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		syuruiPanel0.add(check11);
		syuruiPanel0.add(check12);
		syuruiPanel0.add(check13);
		syuruiPanel0.add(check15);
		syuruiPanel0.add(check22);
		syuruiPanel0.add(check24);
		ButtonGroup radio24Group = new ButtonGroup();
		// A kijungaitou of 1 wins over a positive kyouseigata. With neither set, radio24Hukusi is
		// selected.
		if (office.kijungaitou == 1) {
			radio24Kijun.setSelected(true);
		} else if (office.kyouseigata > 0) {
			radio24Kyousei.setSelected(true);
		} else {
			radio24Hukusi.setSelected(true);
		}
		radio24Hukusi.addActionListener(this);
		radio24Kijun.addActionListener(this);
		radio24Kyousei.addActionListener(this);
		radio24Group.add(radio24Hukusi);
		radio24Group.add(radio24Kijun);
		radio24Group.add(radio24Kyousei);
		syuruiPanel0.add(radio24Hukusi);
		syuruiPanel0.add(radio24Kijun);
		syuruiPanel0.add(radio24Kyousei);
		syuruiPanel6.add(check41);
		syuruiPanel6.add(check42);
		syuruiPanel6.add(check34);
		syuruiPanel1.add(check43);
		syuruiPanel1.add(check44);
		syuruiPanel1.add(check45);
		syuruiPanel1.add(check46);
		syuruiPanel5.add(check47);
		// check48 is offered only from October 2025. Before that its stored selection is still set
		// below, but the box is not shown.
		if (year > 2025 || (year == 2025 && month >= 10)) {
			syuruiPanel5.add(check48);
		}
		syuruiPanel5.add(check35);
		syuruiPanel2.add(check33);
		ButtonGroup houkatuGroup = new ButtonGroup();
		// Values other than 0, 1 and 2 leave all three radios unselected.
		switch (office.houkatu) {
		case 0:
			radioGaibu.setSelected(true);
			break;
		case 1:
			radioHoukatu.setSelected(true);
			break;
		case 2:
			radioNittyuu.setSelected(true);
			break;
		}
		radioGaibu.addActionListener(this);
		radioHoukatu.addActionListener(this);
		radioNittyuu.addActionListener(this);
		houkatuGroup.add(radioGaibu);
		houkatuGroup.add(radioHoukatu);
		houkatuGroup.add(radioNittyuu);
		syuruiPanel2.add(radioHoukatu);
		syuruiPanel2.add(radioNittyuu);
		syuruiPanel2.add(radioGaibu);
		syuruiPanel3.add(check52);
		syuruiPanel3.add(check53);
		ButtonGroup chiiki53Group = new ButtonGroup();
		// Before 2021 there are two choices, relabelled Ⅰ and Ⅱ, and an unknown value falls back
		// to the first. From 2021 a third choice is added, and unknown values fall back to it.
		if (before(2021)) {
			chiiki53_1.setText("Ⅰ");
			chiiki53_2.setText("Ⅱ");
			switch (office.chiiki53) {
			case 1:
				chiiki53_1.setSelected(true);
				break;
			case 2:
				chiiki53_2.setSelected(true);
				break;
			default:
				chiiki53_1.setSelected(true);
				break;
			}
		} else {
			switch (office.chiiki53) {
			case 1:
				chiiki53_1.setSelected(true);
				break;
			case 2:
				chiiki53_2.setSelected(true);
				break;
			case 3:
				chiiki53_3.setSelected(true);
				break;
			default:
				chiiki53_3.setSelected(true);
				break;
			}
		}
		chiiki53_3.addActionListener(this);
		chiiki53_1.addActionListener(this);
		chiiki53_2.addActionListener(this);
		// chiiki53_3 joins the group and panel only when after(2021). Otherwise it is selected but
		// shown nowhere.
		if (after(2021)) {
			chiiki53Group.add(chiiki53_3);
		}
		chiiki53Group.add(chiiki53_1);
		chiiki53Group.add(chiiki53_2);
		if (after(2021)) {
			syuruiPanel3.add(chiiki53_3);
		}
		syuruiPanel3.add(chiiki53_1);
		syuruiPanel3.add(chiiki53_2);
		syuruiPanel3.add(check54);
		syuruiPanel3.add(check55);
		syuruiPanel4.add(check61);
		syuruiPanel4.add(check63);
		syuruiPanel4.add(check64);
		syuruiPanel4.add(check65);
		if (office.syuruis.contains(11)) {
			check11.setSelected(true);
		}
		if (office.syuruis.contains(12)) {
			check12.setSelected(true);
		}
		if (office.syuruis.contains(13)) {
			check13.setSelected(true);
		}
		if (office.syuruis.contains(15)) {
			check15.setSelected(true);
		}
		if (office.syuruis.contains(22)) {
			check22.setSelected(true);
		}
		if (office.syuruis.contains(24)) {
			check24.setSelected(true);
		}
		if (office.syuruis.contains(41)) {
			check41.setSelected(true);
		}
		if (office.syuruis.contains(42)) {
			check42.setSelected(true);
		}
		if (office.syuruis.contains(43)) {
			check43.setSelected(true);
		}
		if (office.syuruis.contains(44)) {
			check44.setSelected(true);
		}
		if (office.syuruis.contains(45)) {
			check45.setSelected(true);
		}
		if (office.syuruis.contains(46)) {
			check46.setSelected(true);
		}
		if (office.syuruis.contains(47)) {
			check47.setSelected(true);
		}
		if (office.syuruis.contains(48)) {
			check48.setSelected(true);
		}
		if (office.syuruis.contains(33)) {
			check33.setSelected(true);
		}
		if (office.syuruis.contains(34)) {
			check34.setSelected(true);
		}
		if (office.syuruis.contains(35)) {
			check35.setSelected(true);
		}
		if (office.syuruis.contains(52)) {
			check52.setSelected(true);
		}
		if (office.syuruis.contains(53)) {
			check53.setSelected(true);
		}
		if (office.syuruis.contains(54)) {
			check54.setSelected(true);
		}
		if (office.syuruis.contains(55)) {
			check55.setSelected(true);
		}
		if (office.syuruis.contains(61)) {
			check61.setSelected(true);
		}
		if (office.syuruis.contains(63)) {
			check63.setSelected(true);
		}
		if (office.syuruis.contains(64)) {
			check64.setSelected(true);
		}
		if (office.syuruis.contains(65)) {
			check65.setSelected(true);
		}
		check11.addActionListener(this);
		check12.addActionListener(this);
		check13.addActionListener(this);
		check15.addActionListener(this);
		check22.addActionListener(this);
		check24.addActionListener(this);
		check41.addActionListener(this);
		check42.addActionListener(this);
		check34.addActionListener(this);
		check43.addActionListener(this);
		check44.addActionListener(this);
		check45.addActionListener(this);
		check46.addActionListener(this);
		check47.addActionListener(this);
		check48.addActionListener(this);
		check35.addActionListener(this);
		check33.addActionListener(this);
		check52.addActionListener(this);
		check53.addActionListener(this);
		check54.addActionListener(this);
		check55.addActionListener(this);
		check61.addActionListener(this);
		check63.addActionListener(this);
		check64.addActionListener(this);
		check65.addActionListener(this);
		syuruiBox.add(syuruiPanel0);
		syuruiBox.add(syuruiPanel6);
		syuruiBox.add(syuruiPanel1);
		syuruiBox.add(syuruiPanel5);
		syuruiBox.add(syuruiPanel2);
		syuruiBox.add(syuruiPanel3);
		syuruiBox.add(syuruiPanel4);
		syuruiPanel.add(syuruiBox);
		innerBox.add(syuruiPanel);

		placePanel.add(new JLabel("地域区分："));
		placePanelJ.add(new JLabel("地域区分（障害児）："));
		addComboOnPlacePanel(new City(), placePanel, kenCombo, cityCombo, chiikiKubunLabel);
		addComboOnPlacePanel(new CityJ(), placePanelJ, kenComboJ, cityComboJ,
				chiikiKubunLabelJ);

		addChiikiKubunButton.addActionListener(this);
		placePanel.add(addChiikiKubunButton);

		innerBox.add(placePanel);
		innerBox.add(placePanelJ);

		// There are eight boxes. Indexes 0-6 stand for kubun 1-7, and the eighth ("その他") stands
		// for kubun 20. The save code repeats the same 8 to 20 mapping, so the two places must
		// change together.
		for (int i = 0; i < 8; i++) {
			int kubun = i + 1;
			if (kubun == 8) {
				kubun = 20;
				chiikiKubuns[i] = new JCheckBox("その他");
			} else {
				chiikiKubuns[i] = new JCheckBox(kubun + "級地");
			}
			// The office's own grade for the period is always checked and disabled so it cannot be
			// removed: R06 when after(2024), R03 when after(2021), otherwise 30. Additional grades
			// come from office.chiikiKubuns.
			if (after(2024) && kubun == office.chiikiKubunR06) {
				chiikiKubuns[i].setSelected(true);
				chiikiKubuns[i].setEnabled(false);
			} else if (after(2021) && kubun == office.chiikiKubunR03) {
				chiikiKubuns[i].setSelected(true);
				chiikiKubuns[i].setEnabled(false);
			} else if (kubun == office.chiikiKubun30) {
				chiikiKubuns[i].setSelected(true);
				chiikiKubuns[i].setEnabled(false);
			}
			if (office.chiikiKubuns.contains(kubun)) {
				chiikiKubuns[i].setSelected(true);
			}
			chiikiKubuns[i].addActionListener(this);
			placePanel2.add(chiikiKubuns[i]);
		}
		innerBox.add(placePanel2);
		placePanel2.setVisible(false);
		// The extra-grade row is shown only when service 33 is checked and more than one grade is
		// already stored.
		if (check33.isSelected() && office.chiikiKubuns.size() > 1) {
			placePanel2.setVisible(true);
		}

		// An empty rent list still gets one field, starting at 0.
		if (office.yachins.size() == 0) {
			createYachinPanel(0, 0);
		} else {
			for (int i = 0; i < office.yachins.size(); i++) {
				int yachin = office.yachins.get(i).intValue();
				createYachinPanel(i, yachin);
			}
		}
		yachinPanel0.add(yachinBox);
		innerBox.add(yachinPanel0);

		tokyoGHPanel.setBorder(tokyoGHPanelTitle);
		tokyoGHSeisinCheck.setSelected(office.tokyoGHSeisinkasan > 0);
		tokyoGHSeisinPanel.add(tokyoGHSeisinCheck);
		tokyoGHBox.add(tokyoGHSeisinPanel);
		// An empty unit list still gets one blank unit panel.
		if (office.ghUnits.size() == 0) {
			createGHUnitPanel(0, new GHUnit());
		} else {
			for (int i = 0; i < office.ghUnits.size(); i++) {
				GHUnit ghunit = office.ghUnits.get(i);
				createGHUnitPanel(i, ghunit);
			}
		}
		JPanel tokyoGHTantouPanel;
		// Offices in 江東区 get a two-row layout that adds email and a designation date. Others get a
		// single row without them.
		if (office.hasCity("江東区")) {
			tokyoGHTantouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			Box tokyoGHTantouBox = new Box(BoxLayout.Y_AXIS);
			JPanel tokyoGHTantouPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
			JPanel tokyoGHTantouPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
			tokyoGHTantouPanel0.add(new JLabel("法人名称："));
			tokyoGHTantouPanel0.add(houjinNameField);
			houjinNameField.setText(office.houjinName);
			tokyoGHTantouPanel0.add(new JLabel("当初指定年月日 又は 受審完了年月日："));
			// A clone is used so the date dialog edits a private copy. office.siteiCal is replaced
			// only when the user presses OK.
			if (office.siteiCal != null) {
				siteiCal = (Calendar) office.siteiCal.clone();
			}
			// cal is the same object as siteiCal, so a date chosen in the dialog is what OK
			// stores.
			Calendar cal = siteiCal;
			JLabel calLabel = new JLabel();
			int siteiYear = cal.get(Calendar.YEAR);
			int siteiMonth = cal.get(Calendar.MONTH) + 1;
			int siteiDate = cal.get(Calendar.DATE);
			formatter = new Formatter();
			formatter.format("%d-%02d-%02d", siteiYear, siteiMonth, siteiDate);
			calLabel.setText(formatter.toString());
			tokyoGHTantouPanel0.add(calLabel);
			JButton calButton = new JButton("日付を選択");
			// A component has only one parent. The add to tokyoGHTantouPanel0 below moves the
			// button there, and it does not stay in this box.
			this.add(calButton);
			calButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						UserEditDialog.showDateSelectDialog(cal, calLabel);
					}
			});
			tokyoGHTantouPanel0.add(calButton);
			tokyoGHTantouPanel1.add(new JLabel("請求担当者 氏名："));
			tokyoGHTantouPanel1.add(tantouSimeiField);
			tantouSimeiField.setText(office.tantouSimei);
			tokyoGHTantouPanel1.add(new JLabel("E-mail："));
			tokyoGHTantouPanel1.add(tantouEmailField);
			tantouEmailField.setText(office.tantouEmail);
			tokyoGHTantouPanel1.add(new JLabel("電話番号："));
			tokyoGHTantouPanel1.add(tantouRenrakuField);
			tantouRenrakuField.setText(office.tantouRenraku);
			tokyoGHTantouBox.add(tokyoGHTantouPanel0);
			tokyoGHTantouBox.add(tokyoGHTantouPanel1);
			tokyoGHTantouPanel.add(tokyoGHTantouBox);
		} else {
			tokyoGHTantouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
			tokyoGHTantouPanel.add(new JLabel("法人名称："));
			tokyoGHTantouPanel.add(houjinNameField);
			houjinNameField.setText(office.houjinName);
			tokyoGHTantouPanel.add(new JLabel("請求担当者 氏名："));
			tokyoGHTantouPanel.add(tantouSimeiField);
			tantouSimeiField.setText(office.tantouSimei);
			tokyoGHTantouPanel.add(new JLabel("連絡先："));
			tokyoGHTantouPanel.add(tantouRenrakuField);
			tantouRenrakuField.setText(office.tantouRenraku);
		}
		tokyoGHBox.add(tokyoGHTantouPanel);
		tokyoGHPanel.add(tokyoGHBox);
		innerBox.add(tokyoGHPanel);

		// 初期設定
		int sHour = office.startTime.get(Calendar.HOUR_OF_DAY);
		int sMin = office.startTime.get(Calendar.MINUTE);
		int eHour = office.endTime.get(Calendar.HOUR_OF_DAY);
		int eMin = office.endTime.get(Calendar.MINUTE);

		// The listeners are attached before the combos are filled. itemStateChanged therefore
		// already fires while the items are added and the stored times are selected.
		sHourCombo.addItemListener(this);
		eHourCombo.addItemListener(this);
		sMinCombo.addItemListener(this);
		eMinCombo.addItemListener(this);
		sHourCombo.setMaximumRowCount(24);
		eHourCombo.setMaximumRowCount(24);
		sMinCombo.setMaximumRowCount(12);
		eMinCombo.setMaximumRowCount(12);

		// 開始時、終了時
		for (int i = 0; i < 24; i++) {
			formatter = new Formatter();
			formatter.format("%02d", i);
			sHourCombo.addItem(formatter.toString());
			eHourCombo.addItem(formatter.toString());
			if (sHour == i) {
				sHourCombo.setSelectedIndex(i);
			}
			if (eHour == i) {
				eHourCombo.setSelectedIndex(i);
			}
		}

		// 開始分、終了分
		for (int i = 0; i < 60; i += 5) {
			formatter = new Formatter();
			formatter.format("%02d", i);
			String item = formatter.toString();
			sMinCombo.addItem(item);
			eMinCombo.addItem(item);
			// Minutes are offered in 5-minute steps, giving 12 items. A stored minute that is not
			// a multiple of 5 matches no item, so the combo stays on the first item, "00".
			if (sMin == i) {
				sMinCombo.setSelectedItem(item);
			}
			if (eMin == i) {
				eMinCombo.setSelectedItem(item);
			}
		}
		// All four combos share the same Dimension object, widened by 5 pixels, so they end up the
		// same width.
		Dimension size = sHourCombo.getPreferredSize();
		size.width += 5;
		sHourCombo.setPreferredSize(size);
		sMinCombo.setPreferredSize(size);
		eHourCombo.setPreferredSize(size);
		eMinCombo.setPreferredSize(size);

		timePanel.add(new JLabel("　始業時刻 "));
		timePanel.add(sHourCombo);
		timePanel.add(new JLabel("："));
		timePanel.add(sMinCombo);
		timePanel.add(new JLabel("　　終業時刻 "));
		timePanel.add(eHourCombo);
		timePanel.add(new JLabel("："));
		timePanel.add(eMinCombo);
		innerBox.add(timePanel);

		// 初期設定
		sHour = office.startTime2.get(Calendar.HOUR_OF_DAY);
		sMin = office.startTime2.get(Calendar.MINUTE);
		eHour = office.endTime2.get(Calendar.HOUR_OF_DAY);
		eMin = office.endTime2.get(Calendar.MINUTE);

		sHourCombo2.addItemListener(this);
		eHourCombo2.addItemListener(this);
		sMinCombo2.addItemListener(this);
		eMinCombo2.addItemListener(this);
		sHourCombo2.setMaximumRowCount(24);
		eHourCombo2.setMaximumRowCount(24);
		sMinCombo2.setMaximumRowCount(12);
		eMinCombo2.setMaximumRowCount(12);

		// 開始時、終了時
		for (int i = 0; i < 24; i++) {
			formatter = new Formatter();
			formatter.format("%02d", i);
			sHourCombo2.addItem(formatter.toString());
			eHourCombo2.addItem(formatter.toString());
			if (sHour == i) {
				sHourCombo2.setSelectedIndex(i);
			}
			if (eHour == i) {
				eHourCombo2.setSelectedIndex(i);
			}
		}

		// 開始分、終了分
		for (int i = 0; i < 60; i += 5) {
			formatter = new Formatter();
			formatter.format("%02d", i);
			String item = formatter.toString();
			sMinCombo2.addItem(item);
			eMinCombo2.addItem(item);
			if (sMin == i) {
				sMinCombo2.setSelectedItem(item);
			}
			if (eMin == i) {
				eMinCombo2.setSelectedItem(item);
			}
		}
		size = sHourCombo2.getPreferredSize();
		size.width += 5;
		sHourCombo2.setPreferredSize(size);
		sMinCombo2.setPreferredSize(size);
		eHourCombo2.setPreferredSize(size);
		eMinCombo2.setPreferredSize(size);

		timePanel2.add(new JLabel("　休業日： "));
		timePanel2.add(sHourCombo2);
		timePanel2.add(new JLabel("："));
		timePanel2.add(sMinCombo2);
		timePanel2.add(new JLabel("　　休業日： "));
		timePanel2.add(eHourCombo2);
		timePanel2.add(new JLabel("："));
		timePanel2.add(eMinCombo2);
		innerBox.add(timePanel2);

		timePanel4.add(enchoCheck);
		if (before(2024)) {
			timePanel4.add(enchoLabel);
			timePanel4.add(enchoButton);
			timePanel4.add(enchoManualCheck);
		}
		// noEnchoAll true means the master checkbox is unchecked and its dependent controls are
		// hidden. The manual checkbox is shown only when Main.enchoManual is on.
		if (office.noEnchoAll) {
			enchoLabel.setVisible(false);
			enchoButton.setVisible(false);
			enchoManualCheck.setVisible(false);
		} else {
			enchoCheck.setSelected(true);
			if (Main.enchoManual) {
				if (office.enchoManual) {
					enchoManualCheck.setSelected(true);
				} else {
					enchoManualCheck.setSelected(false);
				}
			} else {
				enchoManualCheck.setVisible(false);
			}
		}
		enchoCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (enchoCheck.isSelected()) {
					office.noEnchoAll = false;
					if (Main.enchoManual) {
						enchoManualCheck.setVisible(true);
						if (office.enchoManual) {
							enchoManualCheck.setSelected(true);
						}
					}
					enchoLabel.setVisible(true);
					enchoButton.setVisible(true);
				} else {
					office.noEnchoAll = true;
					enchoLabel.setVisible(false);
					enchoButton.setVisible(false);
					enchoManualCheck.setVisible(false);
				}
			}
		});
		enchoButton.addActionListener(this);
		enchoManualCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (enchoManualCheck.isSelected()) {
					office.enchoManual = true;
				} else {
					office.enchoManual = false;
				}
			}
		});
		innerBox.add(timePanel4);

		syubetuJPanel.setBorder(new CompoundBorder(
				BorderFactory.createTitledBorder(null, "種別", TitledBorder.LEFT, TitledBorder.TOP),
				new EmptyBorder(0, 0, 0, 0)));

		ButtonGroup syubetuJGroup = new ButtonGroup();
		if (after(2024)) {
			if (office.center61) {
				center61Radio.setSelected(true);
			}
			center61Radio.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					// Choosing this radio clears juusyouSinsin, kyouseigata and kijungaitou, so
					// the only type left set is center61.
					office.center61 = true;
					office.juusyouSinsin = 0;
					office.kyouseigata = 0;
					office.kijungaitou = 0;
					setVisibleButtons();
				}
			});
			syubetuJGroup.add(center61Radio);
			syubetuJPanel.add(center61Radio);
		}
		for (int i = 0; i < syubetuJ.length; i++) {
			syubetuJ[i] = new JRadioButton(syubetuJLabels[i]);
			// juusyouSinsin is 1-based, so 0 selects no type. While center61 is set, none of these
			// radios is selected.
			if (i == office.juusyouSinsin - 1 && office.center61 == false) {
				syubetuJ[i].setSelected(true);
			}
			syubetuJ[i].addActionListener(this);
			syubetuJGroup.add(syubetuJ[i]);
			syubetuJPanel.add(syubetuJ[i]);
		}
		// From April 2018 kyousei and the two kijun options are radios in the same group. Before
		// that, kijun is a single checkbox.
		if (year >= 2018 && !(year == 2018 && month < 4)) {
			syubetuJGroup.add(kyouseiJ);
			if (office.kyouseigata > 0) {
				kyouseiJ.setSelected(true);
			}
			kyouseiJ.addActionListener(this);
			syubetuJPanel.add(kyouseiJ);

			syubetuJGroup.add(kijunJ1);
			syubetuJGroup.add(kijunJ2);
			syubetuJPanel.add(kijunJ1);
			syubetuJPanel.add(kijunJ2);
			kijunJ1.addActionListener(this);
			kijunJ2.addActionListener(this);
			switch (office.kijungaitou) {
			case 1:
				kijunJ1.setSelected(true);
				break;
			case 2:
				kijunJ2.setSelected(true);
				break;
			default:
				break;
			}
		} else {
			if (office.kijungaitou > 0) {
				kijunCheck.setSelected(true);
			}
			kijunCheck.addActionListener(this);
			syubetuJPanel.add(kijunCheck);
		}

		innerBox.add(syubetuJPanel);

		kyouseikasanPanel.setBorder(
				BorderFactory.createTitledBorder(null, "共生型サービス", TitledBorder.LEFT, TitledBorder.TOP));
		if ((office.syuruis.contains(61) || office.syuruis.contains(63)) &&
				office.kyouseigata > 0) {
			// kyouseikasan is two flags: 1 checks kyouseiCheck2, 2 checks kyouseiCheck3, and 3
			// checks both. It is restored only for service 61 or 63 when kyouseigata is positive.
			switch (office.kyouseikasan) {
			case 1:
				kyouseiCheck2.setSelected(true);
				kyouseiCheck3.setSelected(false);
				break;
			case 2:
				kyouseiCheck2.setSelected(false);
				kyouseiCheck3.setSelected(true);
				break;
			case 3:
				kyouseiCheck2.setSelected(true);
				kyouseiCheck3.setSelected(true);
				break;
			default:
				kyouseiCheck2.setSelected(false);
				kyouseiCheck3.setSelected(false);
				break;
			}
		}
		kyouseiCheck2.addActionListener(this);
		kyouseiCheck3.addActionListener(this);
		kyouseikasanPanel.add(new JLabel("体制強化加算"));
		kyouseikasanPanel.add(new JLabel("("));
		kyouseikasanPanel.add(kyouseiCheck2);
		kyouseikasanPanel.add(kyouseiCheck3);
		kyouseikasanPanel.add(new JLabel(")"));
		if (after(2024)) {
			JCheckBox kyouseiIryouCareCheck = new JCheckBox("医療的ケア児支援加算");
			kyouseiIryouCareCheck.setSelected(office.kyouseiIryouCare == 1);
			kyouseikasanPanel.add(kyouseiIryouCareCheck);
			kyouseiIryouCareCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (kyouseiIryouCareCheck.isSelected()) {
						office.kyouseiIryouCare = 1;
					} else {
						office.kyouseiIryouCare = 0;
					}
				}
			});
		}
		innerBox.add(kyouseikasanPanel);

		teiinJPanel.setBorder(BorderFactory.createTitledBorder(null, "定員（重症心身障害児以外の場合）",
				TitledBorder.LEFT, TitledBorder.TOP));

		ButtonGroup teiinJGroup = new ButtonGroup();
		switch (office.teiin) {
		case 1:
			radio10.setSelected(true);
			break;
		case 2:
			radio11.setSelected(true);
			break;
		case 3:
			radio21.setSelected(true);
			break;
		}
		radio10.addActionListener(this);
		radio11.addActionListener(this);
		radio21.addActionListener(this);
		teiinJGroup.add(radio10);
		teiinJGroup.add(radio11);
		teiinJGroup.add(radio21);
		teiinJPanel.add(radio10);
		teiinJPanel.add(radio11);
		teiinJPanel.add(radio21);
		innerBox.add(teiinJPanel);

		teiinJMPanel.setBorder(BorderFactory.createTitledBorder(null, "定員（重症心身障害児以外の場合）",
				TitledBorder.LEFT, TitledBorder.TOP));
		// teiins is a bit set: 1 is teiinCheck10, 2 is teiinCheck11 and 4 is teiinCheck21. For
		// example, 5 checks teiinCheck10 and teiinCheck21.
		if ((office.teiins & 1) == 1) {
			teiinCheck10.setSelected(true);
		}
		if ((office.teiins & 2) == 2) {
			teiinCheck11.setSelected(true);
		}
		if ((office.teiins & 4) == 4) {
			teiinCheck21.setSelected(true);
		}
		teiinCheck10.addActionListener(this);
		teiinCheck11.addActionListener(this);
		teiinCheck21.addActionListener(this);
		teiinJMPanel.add(teiinCheck10);
		teiinJMPanel.add(teiinCheck11);
		teiinJMPanel.add(teiinCheck21);
		innerBox.add(teiinJMPanel);

		// Multi-unit offices choose several sizes at once in teiinJMPanel. The others get the
		// single-choice teiinJPanel.
		if (office.isMultiUnitTeiin()) {
			teiinJPanel.setVisible(false);
			teiinJMPanel.setVisible(true);
		} else {
			teiinJPanel.setVisible(true);
			teiinJMPanel.setVisible(false);
		}

		teiinJJPanel.setBorder(BorderFactory.createTitledBorder(null, "定員（重症心身障害児の場合）",
				TitledBorder.LEFT, TitledBorder.TOP));

		ButtonGroup teiinJJGroup = new ButtonGroup();
		for (int i = 0; i < radioJJ.length; i++) {
			radioJJ[i] = new JRadioButton(radioJJLabels[i]);
			// Stored values start at 5, so a juusyouSinsinTeiin of 5 selects radioJJ[0]. Values
			// below 5 select nothing.
			if (i == office.juusyouSinsinTeiin - 5) {
				radioJJ[i].setSelected(true);
			}
			radioJJ[i].addActionListener(this);
			teiinJJGroup.add(radioJJ[i]);
			teiinJJPanel.add(radioJJ[i]);
		}

		innerBox.add(teiinJJPanel);

		teiinJCPanel.setBorder(BorderFactory.createTitledBorder(null, "定員", TitledBorder.LEFT,
				TitledBorder.TOP));

		ButtonGroup teiinJCGroup = new ButtonGroup();
		for (int i = 0; i < radioJC.length; i++) {
			// The labels rise in steps of 10: i = 0 gives "20人以下", i = 6 gives "80人以下", and the
			// last (i = 7) is replaced by "81人以上".
			String label = 20 + i * 10 + "人以下";
			if (i == 7) {
				label = "81人以上";
			}
			radioJC[i] = new JRadioButton(label);
			// office.teiin is shared by several panels, each reading it its own way. Here it is
			// the radio index 0-7. In teiinJPanel it is 1-3, in teiinPanel it is 1-5, and with
			// kijun1/kijun2 it is -1/-2. Changing the encoding in one panel changes what the
			// others show.
			if (i == office.teiin) {
				radioJC[i].setSelected(true);
			}
			teiinJCGroup.add(radioJC[i]);
			teiinJCPanel.add(radioJC[i]);
			JRadioButton radio = radioJC[i];
			int idx = i;
			radio.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					office.teiin = idx;
				}
			});
		}

		innerBox.add(teiinJCPanel);

		if (after(2018)) {
			switch (office.misyuugaku) {
			case 1:
				misyuugaku1.setSelected(true);
				break;
			case 2:
				misyuugaku2.setSelected(true);
			}
			ButtonGroup misyuugakuGroup = new ButtonGroup();
			addRadioButton(misyuugaku1, misyuugakuGroup, h30Panel61);
			addRadioButton(misyuugaku2, misyuugakuGroup, h30Panel61);
			h30Panel61.add(new JLabel("(児童発達支援 重症心身障害児以外の場合)"));
			innerBox.add(h30Panel61);
			if (before(2021)) {
				switch (office.kubun63) {
				case 1:
					kubun63_1.setSelected(true);
					break;
				case 2:
					kubun63_2.setSelected(true);
				}
				ButtonGroup kubun63Group = new ButtonGroup();
				addRadioButton(kubun63_1, kubun63Group, h30Panel63);
				addRadioButton(kubun63_2, kubun63Group, h30Panel63);
			}
			if (before(2024)) {
				if (office.jikan63 == 2) {
					jikan63.setSelected(true);
				}
				jikan63.addActionListener(this);
				h30Panel63.add(jikan63);
				h30Panel63.add(new JLabel("(放課後等デイサービス)"));
				innerBox.add(h30Panel63);
			}
		}

		if (before(2024)) {
			if (office.hohousenmon == 1) {
				hohousenmonCheck.setSelected(true);
			}
			hohousenmonCheck.addActionListener(this);
			hohouPanel.add(hohousenmonCheck);
			innerBox.add(hohouPanel);

			if (office.hohousenmon65 == 1) {
				hohousenmon65Check.setSelected(true);
			}
			hohousenmon65Check.addActionListener(this);
			hohou65Panel.add(hohousenmon65Check);
			innerBox.add(hohou65Panel);
		}
		if ((office.syuruis.contains(22) || office.syuruis.contains(41) || office.syuruis
				.contains(42)) && office.kyouseigata > 0) {
			switch (office.kyouseigata) {
			case 1:
				kyousei1.setSelected(true);
				break;
			case 2:
				kyousei2.setSelected(true);
				break;
			}
		} else {
			// A negative teiin means a kijun choice: -1 selects kijun1 and -2 selects kijun2. This
			// path is used only when the kyouseigata branch above does not apply.
			switch (office.teiin) {
			case -2:
				kijun2.setSelected(true);
				break;
			case -1:
				kijun1.setSelected(true);
				break;
			}
		}
		kijun1.addActionListener(this);
		kijun2.addActionListener(this);
		kyousei1.addActionListener(this);
		kyousei2.addActionListener(this);
		kijunKyouseiPanel.add(kijun1);
		kijunKyouseiPanel.add(kijun2);
		kijunKyouseiPanel.add(kyousei1);
		kijunKyouseiPanel.add(kyousei2);
		innerBox.add(kijunKyouseiPanel);

		timePanel3.add(new JLabel("開所時間減算"));
		timePanel3.add(kaisyo4Check);
		timePanel3.add(kaisyo4Button);
		timePanel3.add(kaisyo6Check);
		timePanel3.add(kaisyo6Button);
		timePanel3.add(tanjikan22Check);

		// Each date button is enabled only while its day list is non-empty.
		if (office.kaisyo4Days.size() > 0) {
			kaisyo4Check.setSelected(true);
			kaisyo4Button.setEnabled(true);
		} else {
			kaisyo4Button.setEnabled(false);
		}
		kaisyo4Check.addActionListener(this);
		kaisyo4Button.addActionListener(this);
		if (office.kaisyo6Days.size() > 0) {
			kaisyo6Check.setSelected(true);
			kaisyo6Button.setEnabled(true);
		} else {
			kaisyo6Button.setEnabled(false);
		}
		kaisyo6Check.addActionListener(this);
		kaisyo6Button.addActionListener(this);
		if (office.tanjikan22 == 1) {
			tanjikan22Check.setSelected(true);
		}
		tanjikan22Check.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (tanjikan22Check.isSelected()) {
					office.tanjikan22 = 1;
				} else {
					office.tanjikan22 = 0;
				}
			}
		});

		innerBox.add(timePanel3);

		timePanel3_61.add(new JLabel("開所時間減算(児童発達支援)"));
		timePanel3_61.add(kaisyo4Check61);
		timePanel3_61.add(kaisyo4Button61);
		timePanel3_61.add(kaisyo6Check61);
		timePanel3_61.add(kaisyo6Button61);

		if (office.kaisyo4Days61.size() > 0) {
			kaisyo4Check61.setSelected(true);
			kaisyo4Button61.setEnabled(true);
		} else {
			kaisyo4Button61.setEnabled(false);
		}
		kaisyo4Check61.addActionListener(this);
		kaisyo4Button61.addActionListener(this);
		if (office.kaisyo6Days61.size() > 0) {
			kaisyo6Check61.setSelected(true);
			kaisyo6Button61.setEnabled(true);
		} else {
			kaisyo6Button61.setEnabled(false);
		}
		kaisyo6Check61.addActionListener(this);
		kaisyo6Button61.addActionListener(this);

		innerBox.add(timePanel3_61);

		timePanel3_63.add(new JLabel("開所時間減算(放課後等デイサービス)"));
		timePanel3_63.add(kaisyo4Check63);
		timePanel3_63.add(kaisyo4Button63);
		timePanel3_63.add(kaisyo6Check63);
		timePanel3_63.add(kaisyo6Button63);

		if (office.kaisyo4Days63.size() > 0) {
			kaisyo4Check63.setSelected(true);
			kaisyo4Button63.setEnabled(true);
		} else {
			kaisyo4Button63.setEnabled(false);
		}
		kaisyo4Check63.addActionListener(this);
		kaisyo4Button63.addActionListener(this);
		if (office.kaisyo6Days63.size() > 0) {
			kaisyo6Check63.setSelected(true);
			kaisyo6Button63.setEnabled(true);
		} else {
			kaisyo6Button63.setEnabled(false);
		}
		kaisyo6Check63.addActionListener(this);
		kaisyo6Button63.addActionListener(this);

		innerBox.add(timePanel3_63);

		if (office.chikoutai > 0) {
			chikoutaiCheck.setSelected(true);
		}
		chikoutaiCheck.addActionListener(this);
		chikoutaiPanel.add(chikoutaiCheck);
		chikoutaiPanel.add(mikouhyouCheck);
		if (office.mikouhyou == 1) {
			mikouhyouCheck.setSelected(true);
		}
		mikouhyouCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (mikouhyouCheck.isSelected()) {
					office.mikouhyou = 1;
				} else {
					office.mikouhyou = 0;
				}
			}
		});
		chikoutaiPanel.add(siengenCheck);
		if (office.siengen == 1) {
			siengenCheck.setSelected(true);
		}
		siengenCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (siengenCheck.isSelected()) {
					office.siengen = 1;
				} else {
					office.siengen = 0;
				}
			}
		});
		chikoutaiPanel.add(tanjikanCheck);
		if (office.tanjikan == 1) {
			tanjikanCheck.setSelected(true);
		}
		tanjikanCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (tanjikanCheck.isSelected()) {
					office.tanjikan = 1;
				} else {
					office.tanjikan = 0;
				}
			}
		});
		chikoutaiPanel.add(teityouCheck);
		chikoutaiPanel.add(teityouButton);
		if (office.teityouDays.size() > 0) {
			teityouCheck.setSelected(true);
			teityouButton.setEnabled(true);
		} else {
			teityouButton.setEnabled(false);
		}
		teityouCheck.addActionListener(this);
		teityouButton.addActionListener(this);

		if (office.daikibo > 0) {
			daikiboCheck.setSelected(true);
		}
		daikiboCheck.addActionListener(this);
		chikoutaiPanel.add(daikiboCheck);

		if (office.isiMihaiti > 0) {
			isiMihaitiCheck.setSelected(true);
		}
		isiMihaitiCheck.addActionListener(this);
		chikoutaiPanel.add(isiMihaitiCheck);
		if (office.yuusikaku) {
			yuusikakuCheck.setSelected(true);
		} else {
			yuusikakuButton.setEnabled(false);
		}
		yuusikakuCheck.addActionListener(this);
		yuusikakuButton.addActionListener(this);
		chikoutaiPanel.add(yuusikakuCheck);
		chikoutaiPanel.add(yuusikakuButton);
		if (before(2024)) {
			if (office.syoninsyaKeikaku == 1) {
				syoninsyaKeikakuCheck.setSelected(true);
			}
			chikoutaiPanel.add(syoninsyaKeikakuCheck);
			syoninsyaKeikakuCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (syoninsyaKeikakuCheck.isSelected()) {
						office.syoninsyaKeikaku = 1;
					} else {
						office.syoninsyaKeikaku = 0;
					}
				}
			});
		}
		innerBox.add(chikoutaiPanel);

		teityouTokureiPanel.add(teityouTokureiCheck);
		teityouTokureiPanel.add(teityouTokureiButton);
		if (office.teityouTokureiDays.size() > 0) {
			teityouTokureiCheck.setSelected(true);
			teityouTokureiButton.setEnabled(true);
		} else {
			teityouTokureiButton.setEnabled(false);
		}
		teityouTokureiCheck.addActionListener(this);
		teityouTokureiButton.addActionListener(this);
		innerBox.add(teityouTokureiPanel);

		if (after(2021)) {
			if (office.douituTatemonoGen == 1) {
				douituTatemonoGenCheck1.setSelected(true);
			} else if (office.douituTatemonoGen == 2) {
				douituTatemonoGenCheck2.setSelected(true);
			}
			gensanPanel.add(douituTatemonoGenCheck1);
			gensanPanel.add(douituTatemonoGenCheck2);
			douituTatemonoGenCheck1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (douituTatemonoGenCheck1.isSelected()) {
						// The two boxes exclude each other. Unchecking either one stores 0, even
						// when the other was checked by the click before.
						douituTatemonoGenCheck2.setSelected(false);
						office.douituTatemonoGen = 1;
					} else {
						office.douituTatemonoGen = 0;
					}
				}
			});
			douituTatemonoGenCheck2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (douituTatemonoGenCheck2.isSelected()) {
						douituTatemonoGenCheck1.setSelected(false);
						office.douituTatemonoGen = 2;
					} else {
						office.douituTatemonoGen = 0;
					}
				}
			});

			if (office.tokuteiGen == 1) {
				tokuteiGenCheck.setSelected(true);
			}
			gensanPanel.add(tokuteiGenCheck);
			tokuteiGenCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (tokuteiGenCheck.isSelected()) {
						office.tokuteiGen = 1;
					} else {
						office.tokuteiGen = 0;
					}
				}
			});

			if (office.kousokugen == 1) {
				kousokugenCheck.setSelected(true);
			}
			gensanPanel.add(kousokugenCheck);
			kousokugenCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (kousokugenCheck.isSelected()) {
						office.kousokugen = 1;
					} else {
						office.kousokugen = 0;
					}
				}
			});
		}
		if (office.after(2015) && office.before(2018)) {
			tokuteiCheck.addActionListener(this);
			tokuteiPanel.add(tokuteiCheck);
			// The box is checked when any service has a positive value.
			office.tokuteis.forEach((syurui, tokutei) -> {
				if (tokutei > 0) {
					tokuteiCheck.setSelected(true);
				}
			});
			innerBox.add(tokuteiPanel);
		}
		if (office.after(2018)) {
			tokuteiBox.setBorder(new CompoundBorder(tokuteiBorder,
					new EmptyBorder(0, 5, 0, 5)));
			tokuteiPanel.add(tokuteiBox);
			setTokuteiPanels();
			innerBox.add(tokuteiPanel);
		}
		// This check is shown only from June 2026 while before(2027) holds.
		if (before(2027)&&(year>2026||(year==2026&&month>=6))){
			sinkiR08genPanel.add(sinkiR08genCheck);
			sinkiR08genCheck.setSelected(office.sinkiR08gen==1);
			sinkiR08genCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					office.sinkiR08gen = sinkiR08genCheck.isSelected() ? 1 : 0;
				}
			});
			innerBox.add(sinkiR08genPanel);
		}
		if (after(2024)) {
			if (office.sienTaiseiGen == 1) {
				sienTaiseiGenCheck.setSelected(true);
			}
			gensanPanel.add(sienTaiseiGenCheck);
			sienTaiseiGenCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (sienTaiseiGenCheck.isSelected()) {
						office.sienTaiseiGen = 1;
					} else {
						office.sienTaiseiGen = 0;
					}
				}
			});

			if (office.gyakutaiGen == 1) {
				gyakutaiGenCheck.setSelected(true);
			}
			gensanPanel.add(gyakutaiGenCheck);
			gyakutaiGenCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (gyakutaiGenCheck.isSelected()) {
						office.gyakutaiGen = 1;
					} else {
						office.gyakutaiGen = 0;
					}
				}
			});

			if (office.gyoumuKeizokuGen == 1) {
				gyoumuKeizokuGenCheck.setSelected(true);
			}
			gensanPanel.add(gyoumuKeizokuGenCheck);
			gyoumuKeizokuGenCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (gyoumuKeizokuGenCheck.isSelected()) {
						office.gyoumuKeizokuGen = 1;
					} else {
						office.gyoumuKeizokuGen = 0;
					}
				}
			});

			if (office.jouhouKouhyouGen == 1) {
				jouhouKouhyouGenCheck.setSelected(true);
			}
			gensanPanel.add(jouhouKouhyouGenCheck);
			jouhouKouhyouGenCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (jouhouKouhyouGenCheck.isSelected()) {
						office.jouhouKouhyouGen = 1;
					} else {
						office.jouhouKouhyouGen = 0;
					}
				}
			});
		}
		innerBox.add(gensanPanel);

		ketuinBox.setBorder(new EmptyBorder(0, 5, 0, 5));
		ketuinPanel.add(ketuinBox);
		setKetuinPanels();
		innerBox.add(ketuinPanel);

		if (office.after(2018)) {
			// The kasan codes are offsets from 520000, or from 550000 when service 55 is provided.
			// For example, 6840 gives 526840 or 556840.
			int addCode = 520000;
			if (office.syuruis.contains(55)) {
				addCode = 550000;
			}
			Box box = new Box(BoxLayout.Y_AXIS);
			JPanel panel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
			JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
			keikakuTaiseiPanel.add(box);
			box.add(panel0);
			if (office.after(2021)) {
				box.add(panel1);
				if (office.after(2024)) {
					// From 2024 the existing boxes are relabelled "Ⅱ", and a "Ⅰ" box one code
					// higher is placed before each one. For example, koudouSyougai Ⅰ is +6841 and
					// Ⅱ is +6840.
					syuninSoudanCheck.setText("Ⅱ");
					int code = addCode + 6031;
					JCheckBox check = syuninSoudanCheck1;;
					if (office.kasans.contains(code)) {
						check.setSelected(true);
					}
					panel1.add(check);
					check.addActionListener(this);
				}
				int code = addCode + 6017;
				JCheckBox check = syuninSoudanCheck;;
				if (office.kasans.contains(code)) {
					check.setSelected(true);
				}
				panel1.add(check);
				check.addActionListener(this);
			}
			if (office.after(2024)) {
				koudouSyougaiCheck.setText("Ⅱ");
				int code = addCode + 6841;
				JCheckBox check = koudouSyougaiCheck1;
				if (office.kasans.contains(code)) {
					check.setSelected(true);
				}
				panel0.add(check);
				check.addActionListener(this);
			}
			int code = addCode + 6840;
			JCheckBox check = koudouSyougaiCheck;
			if (office.kasans.contains(code)) {
				check.setSelected(true);
			}
			panel0.add(koudouSyougaiCheck);
			koudouSyougaiCheck.addActionListener(this);
			if (office.after(2024)) {
				youiryouCheck.setText("Ⅱ");
				code = addCode + 6846;
				check = youiryouCheck1;
				if (office.kasans.contains(code)) {
					check.setSelected(true);
				}
				panel0.add(check);
				check.addActionListener(this);
			}
			code = addCode + 6845;
			check = youiryouCheck;
			if (office.kasans.contains(code)) {
				check.setSelected(true);
			}
			panel0.add(youiryouCheck);
			youiryouCheck.addActionListener(this);
			if (office.after(2024)) {
				seisinCheck.setText("Ⅱ");
				code = addCode + 6851;
				check = seisinCheck1;
				if (office.kasans.contains(code)) {
					check.setSelected(true);
				}
				panel0.add(check);
				check.addActionListener(this);
			}
			code = addCode + 6850;
			check = seisinCheck;
			if (office.kasans.contains(code)) {
				check.setSelected(true);
			}
			panel0.add(seisinCheck);
			check.addActionListener(this);
			if (office.after(2024)) {
				code = addCode + 5078;
				check = koujinouCheck1;
				if (office.kasans.contains(code)) {
					check.setSelected(true);
				}
				panel1.add(check);
				check.addActionListener(this);
				code = addCode + 5079;
				check = koujinouCheck2;
				if (office.kasans.contains(code)) {
					check.setSelected(true);
				}
				panel1.add(check);
				check.addActionListener(this);
			}
			innerBox.add(keikakuTaiseiPanel);
		}

		ButtonGroup kikantyoukaGroup = new ButtonGroup();
		kikantyoukaPanel.add(kikantyoukaLabel);
		addRadioButton(kikantyoukaRadio0, kikantyoukaGroup, kikantyoukaPanel);
		addRadioButton(kikantyoukaRadio1, kikantyoukaGroup, kikantyoukaPanel);
		addRadioButton(kikantyoukaRadio2, kikantyoukaGroup, kikantyoukaPanel);
		// The automatic setting wins over kikantyouka43, and "none" is the fallback.
		if (office.kikantyoukaAuto) {
			kikantyoukaRadio2.setSelected(true);
		} else if (office.kikantyouka43) {
			kikantyoukaRadio1.setSelected(true);
		} else {
			kikantyoukaRadio0.setSelected(true);
		}
		innerBox.add(kikantyoukaPanel);

		if (before(2024)) {
			if (before(2018)) {
				jidouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
				if (office.kanrisennin) {
					kanrisenninCheck.setSelected(true);
				}
				kanrisenninCheck.addActionListener(this);
				jidouPanel.add(kanrisenninCheck);
			} else {
				jidouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			}
			sidouinkahaiCheck.addActionListener(this);
			jidouPanel.add(sidouinkahaiCheck);
			ButtonGroup sidouinGroup = new ButtonGroup();
			ButtonGroup sidouinGroup2 = new ButtonGroup();
			ButtonGroup sidouinGroup3 = new ButtonGroup();
			ButtonGroup sidouinGroup4 = new ButtonGroup();
			if (after(2018)) {
				sidouinkahaiCheck.setText("児童指導員等加配加算Ⅰ");
				jidouinRadio.setText("(2)児童指導員等");
				sidouinRadio.setText("(3)その他");
				if(after(2021)){
					sidouinkahaiCheck.setText("児童指導員等加配加算");
					sidouinkahaiCheck2.setText("専門的支援加算");
					sidouinkahaiCheck3.setText("児童指導員等加配加算");
					sidouinkahaiCheck4.setText("専門的支援加算");
					senmoninRadio2.setText("(1)理学療法士等");
					jidouinRadio2.setText("(2)児童指導員");
				}
				addRadioButton(senmoninRadio, sidouinGroup, jidouPanel);
				sidouinkahaiCheck2.addActionListener(this);
				jidouPanel2.add(sidouinkahaiCheck2);
				addRadioButton(senmoninRadio2, sidouinGroup2, jidouPanel2);
				addRadioButton(jidouinRadio2, sidouinGroup2, jidouPanel2);
				if (before(2021)) {
					addRadioButton(sidouinRadio2, sidouinGroup2, jidouPanel2);
				}
				sidouinkahaiButton2.addActionListener(this);
				jidouPanel2.add(sidouinkahaiButton2);
				sidouinkahaiCheck3.addActionListener(this);
				jidouPanel3.add(sidouinkahaiCheck3);
				addRadioButton(senmoninRadio3, sidouinGroup3, jidouPanel3);
				addRadioButton(jidouinRadio3, sidouinGroup3, jidouPanel3);
				addRadioButton(sidouinRadio3, sidouinGroup3, jidouPanel3);
				sidouinkahaiButton3.addActionListener(this);
				jidouPanel3.add(sidouinkahaiLabel3);
				jidouPanel3.add(senmoninCheck3);
				jidouPanel3.add(jidouinCheck3);
				jidouPanel3.add(sidouinCheck3);
				senmoninCheck3.addActionListener(this);
				jidouinCheck3.addActionListener(this);
				sidouinCheck3.addActionListener(this);
				jidouPanel3.add(sidouinkahaiButton3);
				sidouinkahaiCheck4.addActionListener(this);
				jidouPanel4.add(sidouinkahaiCheck4);
				if (before(2021)) {
					addRadioButton(senmoninRadio4, sidouinGroup4, jidouPanel4);
					addRadioButton(jidouinRadio4, sidouinGroup4, jidouPanel4);
					addRadioButton(sidouinRadio4, sidouinGroup4, jidouPanel4);
				}
				sidouinkahaiButton4.addActionListener(this);
				jidouPanel4.add(sidouinkahaiButton4);
			}
			addRadioButton(jidouinRadio, sidouinGroup, jidouPanel);
			addRadioButton(sidouinRadio, sidouinGroup, jidouPanel);
			sidouinkahaiButton.addActionListener(this);
			jidouPanel.add(sidouinkahaiButton);
			if (office.sidouinkahai61_1 > 0) {
				sidouinkahaiCheck.setSelected(true);
				switch (office.sidouinkahai61_1) {
				case 1:
					jidouinRadio.setSelected(true);
					break;
				case 2:
					sidouinRadio.setSelected(true);
					break;
				case 3:
					senmoninRadio.setSelected(true);
					break;
				default:
					break;
				}
				sidouinkahaiButton.setEnabled(true);
			} else {
				sidouinkahaiCheck.setSelected(false);
				jidouinRadio.setEnabled(false);
				sidouinRadio.setEnabled(false);
				senmoninRadio.setEnabled(false);
				sidouinkahaiButton.setEnabled(false);
			}
			if (office.sidouinkahai61_2 > 0) {
				sidouinkahaiCheck2.setSelected(true);
				switch (office.sidouinkahai61_2) {
				case 1:
					jidouinRadio2.setSelected(true);
					break;
				case 2:
					sidouinRadio2.setSelected(true);
					// From 2021 the "(3)その他" radio is no longer offered for this kasan. A stored 2
					// still selects the hidden radio but clears the checkbox.
					if(after(2021)){
						sidouinkahaiCheck2.setSelected(false);
					}
					break;
				case 3:
					senmoninRadio2.setSelected(true);
					break;
				}
				sidouinkahaiButton2.setEnabled(true);
			} else {
				sidouinkahaiCheck2.setSelected(false);
				jidouinRadio2.setEnabled(false);
				sidouinRadio2.setEnabled(false);
				senmoninRadio2.setEnabled(false);
				sidouinkahaiButton2.setEnabled(false);
			}
			if (office.sidouinkahai63_1 > 0) {
				sidouinkahaiCheck3.setSelected(true);
				switch (office.sidouinkahai63_1) {
				case 1:
					jidouinRadio3.setSelected(true);
					break;
				case 2:
					sidouinRadio3.setSelected(true);
					break;
				case 3:
					senmoninRadio3.setSelected(true);
					break;
				}
				sidouinkahaiButton3.setEnabled(true);
				// For multi-unit offices the single-choice codes are rewritten in office itself
				// into bit flags: 1 becomes 4, 2 becomes 8 and 3 becomes 16. Values that are
				// already flags pass through. For example, 12 checks both jidouinCheck3 and
				// sidouinCheck3. Because of this, the stored value changes just by opening the
				// dialog.
				if (office.isMultiUnit()) {
					if (office.sidouinkahai63_1 == 1) {
						office.sidouinkahai63_1 = 4;
					}
					if (office.sidouinkahai63_1 == 2) {
						office.sidouinkahai63_1 = 8;
					}
					if (office.sidouinkahai63_1 == 3) {
						office.sidouinkahai63_1 = 16;
					}
					if ((office.sidouinkahai63_1 & 4) == 4) {
						jidouinCheck3.setSelected(true);
					}
					if ((office.sidouinkahai63_1 & 8) == 8) {
						sidouinCheck3.setSelected(true);
					}
					if ((office.sidouinkahai63_1 & 16) == 16) {
						senmoninCheck3.setSelected(true);
					}
				}
			} else {
				sidouinkahaiCheck3.setSelected(false);
				jidouinRadio3.setEnabled(false);
				sidouinRadio3.setEnabled(false);
				senmoninRadio3.setEnabled(false);
				sidouinkahaiButton3.setEnabled(false);
			}
			if (office.sidouinkahai63_2 > 0) {
				sidouinkahaiCheck4.setSelected(true);
				switch (office.sidouinkahai63_2) {
				case 1:
					jidouinRadio4.setSelected(true);
					// From 2021 jidouinRadio4 and sidouinRadio4 are not placed on the panel.
					// Stored values 1 and 2 therefore leave the kasan checkbox cleared.
					if(after(2021)){
						sidouinkahaiCheck4.setSelected(false);
					}
					break;
				case 2:
					sidouinRadio4.setSelected(true);
					if(after(2021)){
						sidouinkahaiCheck4.setSelected(false);
					}
					break;
				case 3:
					senmoninRadio4.setSelected(true);
					break;
				}
				sidouinkahaiButton4.setEnabled(true);
			} else {
				sidouinkahaiCheck4.setSelected(false);
				jidouinRadio4.setEnabled(false);
				sidouinRadio4.setEnabled(false);
				senmoninRadio4.setEnabled(false);
				sidouinkahaiButton4.setEnabled(false);
			}
		}
		if (after(2018)) {
			ButtonGroup kangoGroup61 = new ButtonGroup();
			ButtonGroup kangoGroup63 = new ButtonGroup();

			kangosyokuinCheck61.addActionListener(this);
			kangosyokuinCheck63.addActionListener(this);

			kango61Panel.add(kangosyokuinCheck61);
			kango63Panel.add(kangosyokuinCheck63);

			addRadioButton(kango61_1, kangoGroup61, kango61Panel);
			addRadioButton(kango61_2, kangoGroup61, kango61Panel);
			if (before(2021)) {
				addRadioButton(kango61_3, kangoGroup61, kango61Panel);
			}

			kangosyokuinButton61.addActionListener(this);
			kango61Panel.add(kangosyokuinButton61);

			addRadioButton(kango63_1, kangoGroup63, kango63Panel);
			addRadioButton(kango63_2, kangoGroup63, kango63Panel);
			if (before(2021)) {
				addRadioButton(kango63_3, kangoGroup63, kango63Panel);
			}

			kangosyokuinButton63.addActionListener(this);
			kango63Panel.add(kangosyokuinButton63);

			if (office.kangosyokuin61 > 0) {
				kangosyokuinCheck61.setSelected(true);
				switch (office.kangosyokuin61) {
				case 1:
					kango61_1.setSelected(true);
					break;
				case 2:
					kango61_2.setSelected(true);
					break;
				case 3:
					kango61_3.setSelected(true);
					// From 2021 the third choice is not shown. A stored 3 selects kango61_2 as
					// well, and the later selection wins in the group.
					if (after(2021)){
						kango61_2.setSelected(true);
					}
					break;
				default:
					break;
				}
				kangosyokuinButton61.setEnabled(true);
			} else {
				kangosyokuinCheck61.setSelected(false);
				kango61_1.setEnabled(false);
				kango61_2.setEnabled(false);
				kango61_3.setEnabled(false);
				kangosyokuinButton61.setEnabled(false);
			}
			if (office.kangosyokuin63 > 0) {
				kangosyokuinCheck63.setSelected(true);
				switch (office.kangosyokuin63) {
				case 1:
					kango63_1.setSelected(true);
					break;
				case 2:
					kango63_2.setSelected(true);
					break;
				case 3:
					kango63_3.setSelected(true);
					// Same rule as for kango61: from 2021 a stored 3 is shown as kango63_2.
					if (after(2021)){
						kango63_2.setSelected(true);
					}
					break;
				default:
					break;
				}
				kangosyokuinButton63.setEnabled(true);
			} else {
				kangosyokuinCheck63.setSelected(false);
				kango63_1.setEnabled(false);
				kango63_2.setEnabled(false);
				kango63_3.setEnabled(false);
				kangosyokuinButton63.setEnabled(false);
			}
		}

		// With Main.iryouCareJiOption set, these panels stay empty and are not added.
		if(after(2024) && !Main.iryouCareJiOption) {
			String noIryouCareKangoString = " 医療的ケア児へのサービス提供時間帯を通じて全く看護職員が配置されない日";
			noIryouCareKango61Panel.add(new JLabel(noIryouCareKangoString));
			noIryouCareKango63Panel.add(new JLabel(noIryouCareKangoString));
			noIryouCareKango61Panel.add(noIryouCareKango61Button);
			noIryouCareKango63Panel.add(noIryouCareKango63Button);
			noIryouCareKango61Button.addActionListener(this);
			noIryouCareKango63Button.addActionListener(this);
		}

		if (before(2024)) {
			tokubetusienCheck61.addActionListener(this);
			tokubetusienCheck63.addActionListener(this);
			tokubetu61Panel.add(tokubetusienCheck61);
			tokubetu63Panel.add(tokubetusienCheck63);
			tokubetusienButton61.addActionListener(this);
			tokubetusienButton63.addActionListener(this);
			if (office.tokubetusien61 > 0) {
				tokubetusienCheck61.setSelected(true);
				tokubetusienButton61.setEnabled(true);
			} else {
				tokubetusienCheck61.setSelected(false);
				tokubetusienButton61.setEnabled(false);
			}
			if (office.tokubetusien63 > 0) {
				tokubetusienCheck63.setSelected(true);
				tokubetusienButton63.setEnabled(true);
			} else {
				tokubetusienCheck63.setSelected(false);
				tokubetusienButton63.setEnabled(false);
			}
			tokubetu61Panel.add(tokubetusienButton61);
			tokubetu63Panel.add(tokubetusienButton63);
		}

		jidou61Panel.setBorder(BorderFactory.createTitledBorder(null, "児童発達支援",
				TitledBorder.LEFT, TitledBorder.TOP));
		jidou63Panel.setBorder(BorderFactory.createTitledBorder(null, "放課後等デイサービス",
				TitledBorder.LEFT, TitledBorder.TOP));

		Box box61 = new Box(BoxLayout.Y_AXIS);
		Box box63 = new Box(BoxLayout.Y_AXIS);
		jidou61Panel.add(box61);
		jidou63Panel.add(box63);

		if (before(2018)) {
			innerBox.add(jidouPanel);
			tokubetusienCheck61.setText("特別支援加算(児童発達支援)");
			tokubetusienCheck63.setText("特別支援加算(放課後等デイサービス)");
			innerBox.add(tokubetu61Panel);
			innerBox.add(tokubetu63Panel);
		}
		if (before(2024)) {
			// Adding a panel to a second container takes it out of the first. When the
			// before(2018) block has already put these panels in innerBox, they end up inside
			// box61/box63.
			box61.add(jidouPanel);
			box61.add(jidouPanel2);
			box63.add(jidouPanel3);
			box63.add(jidouPanel4);
			box61.add(kango61Panel);
			box63.add(kango63Panel);
			box61.add(tokubetu61Panel);
			box63.add(tokubetu63Panel);
			innerBox.add(jidou61Panel);
			innerBox.add(jidou63Panel);
		}

		if(after(2024)){
			JCheckBox tyuukaku61Check = new JCheckBox("中核機能強化事業所加算");
			JCheckBox tyuukaku63Check = new JCheckBox("中核機能強化事業所加算");
			tyuukaku61Check.setSelected(office.tyuukaku61==1);
			tyuukaku63Check.setSelected(office.tyuukaku63==1);
			tyuukaku61Check.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					// The checkbox and the radios above both write office.tyuukaku61. A checked
					// box stores 1.
					office.tyuukaku61 = tyuukaku61Check.isSelected() ? 1 : 0;
				}
			});
			tyuukaku63Check.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					office.tyuukaku63 = tyuukaku63Check.isSelected() ? 1 : 0;
				}
			});
			tyuukaku61Panel.add(tyuukaku61Check);
			tyuukaku63Panel.add(tyuukaku63Check);
			tyuukaku61CPanel.add(new JLabel(" 中核機能強化加算"));
			JRadioButton[] tyuukaku61Radios = new JRadioButton[4];
			ButtonGroup tyuukaku61Group = new ButtonGroup();
			String[] tyuukaku61Labels = {"なし","Ⅰ","Ⅱ","Ⅲ"};
			for(int i = 0; i < 4; i++){
				tyuukaku61Radios[i] = new JRadioButton(tyuukaku61Labels[i]);
				JRadioButton radio = tyuukaku61Radios[i];
				int idx = i;
				radio.setSelected(office.tyuukaku61==i);
				radio.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent ev){
						office.tyuukaku61 = idx;
					}
				});
				tyuukaku61Group.add(radio);
				// "なし" (index 0) is added to the panel after Ⅰ to Ⅲ so it shows last. The radio
				// index is the stored value, 0 to 3.
				if(i>0){
					tyuukaku61CPanel.add(radio);
				}
			}
			tyuukaku61CPanel.add(tyuukaku61Radios[0]);
			box61.add(tyuukaku61Panel);
			box61.add(tyuukaku61CPanel);
			box63.add(tyuukaku63Panel);

			JPanel sidouin61Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			JPanel sidouin63Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			sidouin61Panel.add(new JLabel(" 児童指導員等加配加算"));
			sidouin63Panel.add(new JLabel(" 児童指導員等加配加算"));
			JCheckBox[] sidouin61Checks = new JCheckBox[5];
			JCheckBox[] sidouin63Checks = new JCheckBox[5];
			final String[] labels = {"常勤専従 5年以上","未満","常勤換算 5年以上","未満","その他"};
			for(int i = 0; i < 5; i++){
				sidouin61Checks[i] = new JCheckBox("("+(i+1)+")"+labels[i]);
				sidouin63Checks[i] = new JCheckBox("("+(i+1)+")"+labels[i]);
				final int idx = i;
				// Option (i + 1) is bit i. For example, checking (1) and (3) gives 1 | 4 = 5. Each
				// detail button is enabled while any bit is set.
				final int bit = 1<<idx;
				sidouin61Checks[idx].setSelected((office.sidouin61&bit)==bit);
				sidouin63Checks[idx].setSelected((office.sidouin63&bit)==bit);
				sidouin61Panel.add(sidouin61Checks[idx]);
				sidouin63Panel.add(sidouin63Checks[idx]);
				sidouin61Checks[idx].addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent ev) {
						if(sidouin61Checks[idx].isSelected()){
							office.sidouin61 |= bit;
						} else{
							office.sidouin61 &= ~bit;
						}
						// The detail button follows the bit set, and is enabled only while at
						// least one option is checked.
						sidouinkahaiButton.setEnabled(office.sidouin61!=0);
					}
				});
				sidouin63Checks[idx].addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent ev) {
						if(sidouin63Checks[idx].isSelected()){
							office.sidouin63 |= bit;
						} else{
							office.sidouin63 &= ~bit;
						}
						sidouinkahaiButton3.setEnabled(office.sidouin63!=0);
					}
				});
			}
			sidouinkahaiButton.setEnabled(office.sidouin61!=0);
			sidouinkahaiButton3.setEnabled(office.sidouin63!=0);
			sidouinkahaiButton.addActionListener(this);
			sidouinkahaiButton3.addActionListener(this);
			sidouin61Panel.add(sidouinkahaiButton);
			sidouin63Panel.add(sidouinkahaiButton3);
			box61.add(sidouin61Panel);
			box63.add(sidouin63Panel);

			JPanel senmon61Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			JPanel senmon63Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			JCheckBox senmon61Check = new JCheckBox("専門的支援体制加算");
			JCheckBox senmon63Check = new JCheckBox("専門的支援体制加算");
			senmon61Check.setSelected(office.senmon61==1);
			senmon63Check.setSelected(office.senmon63==1);
			sidouinkahaiButton2.setEnabled(senmon61Check.isSelected());
			sidouinkahaiButton4.setEnabled(senmon63Check.isSelected());
			senmon61Check.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent ev) {
					office.senmon61 = senmon61Check.isSelected() ? 1 : 0;
					sidouinkahaiButton2.setEnabled(senmon61Check.isSelected());
				}
			});
			senmon63Check.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent ev) {
					office.senmon63 = senmon63Check.isSelected() ? 1 : 0;
					sidouinkahaiButton4.setEnabled(senmon63Check.isSelected());
				}
			});
			senmon61Panel.add(senmon61Check);
			senmon63Panel.add(senmon63Check);
			sidouinkahaiButton2.addActionListener(this);
			sidouinkahaiButton4.addActionListener(this);
			senmon61Panel.add(sidouinkahaiButton2);
			senmon63Panel.add(sidouinkahaiButton4);
			box61.add(senmon61Panel);
			box63.add(senmon63Panel);
			box61.add(kango61Panel);
			box63.add(kango63Panel);

			center61KasanPanel.add(new JLabel(" 食事提供加算"));
			JRadioButton[] syokujiRadios = new JRadioButton[3];
			ButtonGroup syokujiGroup = new ButtonGroup();
			final String[] syokujiLabels = {"なし","Ⅰ","Ⅱ"};
			// The stored syokuji value is the radio index: 0 is "なし", 1 is Ⅰ and 2 is Ⅱ. "なし" is
			// placed last on the panel.
			for(int i = 0; i < syokujiRadios.length; i++){
				syokujiRadios[i] = new JRadioButton(syokujiLabels[i]);
				final JRadioButton radio = syokujiRadios[i];
				final int idx = i;
				radio.setSelected(office.syokuji==i);
				radio.addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent ev) {
						office.syokuji = idx;
					}
				});
				syokujiGroup.add(radio);
				if(i>0){
					center61KasanPanel.add(radio);
				}
			}
			center61KasanPanel.add(syokujiRadios[0]);

			center61KasanPanel.add(new JLabel(" 栄養士配置加算"));
			JRadioButton[] eiyouRadios = new JRadioButton[3];
			ButtonGroup eiyouGroup = new ButtonGroup();
			final String[] eiyouLabels = {"なし","Ⅰ","Ⅱ"};
			for(int i = 0; i < eiyouRadios.length; i++){
				eiyouRadios[i] = new JRadioButton(eiyouLabels[i]);
				final JRadioButton radio = eiyouRadios[i];
				final int idx = i;
				radio.setSelected(office.eiyou==i);
				radio.addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent ev) {
						office.eiyou = idx;
					}
				});
				eiyouGroup.add(radio);
				if(i>0){
					center61KasanPanel.add(radio);
				}
			}
			center61KasanPanel.add(eiyouRadios[0]);

			box61.add(center61KasanPanel);

			if(!Main.iryouCareJiOption) {
				box61.add(noIryouCareKango61Panel);
				box63.add(noIryouCareKango63Panel);
			}
			innerBox.add(jidou61Panel);
			innerBox.add(jidou63Panel);
		}

		haitiPanel.setBorder(haitiPanelTitle);
		Box haitiBox = new Box(BoxLayout.Y_AXIS);
		JPanel haitiPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		ButtonGroup haitiGroup = new ButtonGroup();
		// haiti and haiti35 are both restored from the same shokuinhaiti value.
		switch (office.shokuinhaiti) {
		case 1:
			haiti1.setSelected(true);
			break;
		case 2:
			haiti2.setSelected(true);
			break;
		}
		haiti1.addActionListener(this);
		haiti2.addActionListener(this);
		haitiGroup.add(haiti1);
		haitiGroup.add(haiti2);
		haitiPanel0.add(haiti1);
		haitiPanel0.add(haiti2);
		ButtonGroup haiti35Group = new ButtonGroup();
		switch (office.shokuinhaiti) {
		case 1:
			haiti35_1.setSelected(true);
			break;
		case 2:
			haiti35_2.setSelected(true);
			break;
		}
		haiti35_1.addActionListener(this);
		haiti35_2.addActionListener(this);
		haiti35Group.add(haiti35_1);
		haiti35Group.add(haiti35_2);
		haitiPanel0.add(haiti35_1);
		haitiPanel0.add(haiti35_2);
		// The shokuinhaitis set takes precedence over the single shokuinhaiti value. Value 3 has
		// no matching button here.
		if (office.shokuinhaitis.size() > 0) {
			for (Integer integer : office.shokuinhaitis) {
				int shokuinhaiti = integer;
				switch (shokuinhaiti) {
				case 0:
					haiti33_0.setSelected(true);
					break;
				case 1:
					haiti33_1.setSelected(true);
					break;
				case 2:
					haiti33_2.setSelected(true);
					break;
				case 4:
					haiti33_3.setSelected(true);
					break;
				case 5:
					haiti33_4.setSelected(true);
					break;
				}
				// From 2024 any value below 4 is shown as the haiti33_3 choice.
				if(after(2024) && shokuinhaiti<4){
					haiti33_3.setSelected(true);
				}
			}
		} else {
			switch (office.shokuinhaiti) {
			case 0:
				haiti33_0.setSelected(true);
				break;
			case 1:
				haiti33_1.setSelected(true);
				break;
			case 2:
				haiti33_2.setSelected(true);
				break;
			case 4:
				haiti33_3.setSelected(true);
				break;
			case 5:
				haiti33_4.setSelected(true);
				break;
			}
			if(after(2024) && office.shokuinhaiti<4){
				haiti33_3.setSelected(true);
			}
		}
		haiti33_0.addActionListener(this);
		haiti33_1.addActionListener(this);
		haiti33_2.addActionListener(this);
		haiti33_3.addActionListener(this);
		haiti33_4.addActionListener(this);
		haitiPanel0.add(haiti33_0);
		haitiPanel0.add(haiti33_1);
		haitiPanel0.add(haiti33_2);
		haitiPanel0.add(haiti33_3);
		haitiPanel0.add(haiti33_4);
		haitiHenkouCheck.setSelected(office.shokuinhaitiHenkouAri);
		haitiHenkouCheck.addActionListener(this);
		haitiPanelH.add(haitiHenkouCheck);
		haitiHenkouPanel.setVisible(office.shokuinhaitiHenkouAri);
		haitiHenkouPanel.add(haitiHenkouLabel0);
		// When no change date is stored, it defaults to the processing month with the day from
		// CalendarBox.getGetumatu, and the default is kept in office.
		if (office.shokuinhaitiHenkouDate == null) {
			office.shokuinhaitiHenkouDate = Calendar.getInstance();
			office.shokuinhaitiHenkouDate.set(Calendar.YEAR, year);
			office.shokuinhaitiHenkouDate.set(Calendar.MONTH, month - 1);
			office.shokuinhaitiHenkouDate.set(Calendar.DATE,
					CalendarBox.getGetumatu(office.shokuinhaitiHenkouDate));
		}
		Calendar cal = office.shokuinhaitiHenkouDate;
		int haitiHenkouYear = cal.get(Calendar.YEAR);
		int haitiHenkouMonth = cal.get(Calendar.MONTH) + 1;
		int haitiHenkouDate = cal.get(Calendar.DATE);
		formatter = new Formatter();
		formatter.format("%d-%02d-%02d", haitiHenkouYear, haitiHenkouMonth, haitiHenkouDate);
		haitiHenkouLabel.setText(formatter.toString());
		haitiHenkouPanel.add(haitiHenkouLabel);
		haitiHenkouButton.addActionListener(this);
		haitiHenkouPanel.add(haitiHenkouButton);
		ButtonGroup haitiGroupH = new ButtonGroup();
		switch (office.shokuinhaitiHenkouGo) {
		case 1:
			haitiHenkou1.setSelected(true);
			break;
		case 2:
			haitiHenkou2.setSelected(true);
			break;
		}
		addRadioButton(haitiHenkou1, haitiGroupH, haitiHenkouPanel);
		addRadioButton(haitiHenkou2, haitiGroupH, haitiHenkouPanel);
		haitiPanelH.add(haitiHenkouPanel);
		haitiBox.add(haitiPanel0);
		haitiBox.add(haitiPanelH);
		haitiPanel.add(haitiBox);
		innerBox.add(haitiPanel);
		if(after(2024)){
			jininHaiti33Panel.setBorder(jininHaiti33PanelTitle);
			for (Integer integer : office.jininHaiti33s) {
				int jininHaiti33 = integer;
				switch (jininHaiti33) {
				case 1:
					jininHaiti33_1.setSelected(true);
					break;
				case 2:
					jininHaiti33_2.setSelected(true);
					break;
				}
			}
			jininHaiti33_1.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent ev) {
					// The set is rebuilt from both boxes on every click, so it always holds
					// exactly the checked ones, in the order 1 then 2.
					office.jininHaiti33s.clear();
					if(jininHaiti33_1.isSelected()){
						office.jininHaiti33s.add(1);
					}
					if(jininHaiti33_2.isSelected()){
						office.jininHaiti33s.add(2);
					}
				}
			});
			jininHaiti33_2.addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent ev) {
					office.jininHaiti33s.clear();
					if(jininHaiti33_1.isSelected()){
						office.jininHaiti33s.add(1);
					}
					if(jininHaiti33_2.isSelected()){
						office.jininHaiti33s.add(2);
					}
				}
			});
			jininHaiti33Panel.add(jininHaiti33_1);
			jininHaiti33Panel.add(jininHaiti33_2);
			innerBox.add(jininHaiti33Panel);
		}
		JPanel haitiBPanel12 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel haitiBPanel34 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		haitiBPanel12.setBorder(BorderFactory.createTitledBorder(null,
				"平均工賃月額に応じた報酬体系（就継Ｂ）", TitledBorder.LEFT, TitledBorder.TOP));
		haitiBPanel34.setBorder(BorderFactory.createTitledBorder(null,
				"利用者の就労や生産活動等への参加等をもって一律に評価する報酬体系（就継Ｂ）",
				TitledBorder.LEFT, TitledBorder.TOP));
		ButtonGroup haitiBGroup = new ButtonGroup();
		ButtonGroup haitiBR06Group = new ButtonGroup();
		if (before(2024)) {
			for (int i = 0; i < haitiBs.length; i++) {
				JRadioButton haitiB = new JRadioButton();
				haitiBs[i] = haitiB;
				switch (i) {
				case 0:
					haitiB.setText("（Ⅰ）7.5 : 1");
					haitiBPanel12.add(haitiB);
					break;
				case 1:
					haitiB.setText("（Ⅱ）10 : 1");
					haitiBPanel12.add(haitiB);
					break;
				case 2:
					haitiB.setText("（Ⅲ）7.5 : 1");
					haitiBPanel34.add(haitiB);
					break;
				case 3:
					haitiB.setText("（Ⅳ）10 : 1");
					haitiBPanel34.add(haitiB);
					break;
				}
				// The radios are numbered from 1, so shokuinhaitiB 0 leaves all four unselected.
				final int idx = i + 1;
				if (idx == office.shokuinhaitiB) {
					haitiB.setSelected(true);
				}
				haitiBGroup.add(haitiB);
				haitiB.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						office.shokuinhaitiB = idx;
						setVisibleButtons();
					}
				});
			}
		}
		if (after(2024)) {
			for (int i = 0; i < haitiBR06s.length; i++) {
				JRadioButton haitiBR06 = new JRadioButton();
				haitiBR06s[i] = haitiBR06;
				switch (i) {
				case 0:
					haitiBR06.setText("（Ⅰ）6 : 1");
					haitiBPanel12.add(haitiBR06);
					break;
				case 1:
					haitiBR06.setText("（Ⅱ）7.5 : 1");
					haitiBPanel12.add(haitiBR06);
					break;
				case 2:
					haitiBR06.setText("（Ⅲ）10 : 1");
					haitiBPanel12.add(haitiBR06);
					break;
				case 3:
					haitiBR06.setText("（Ⅳ）6 : 1");
					haitiBPanel34.add(haitiBR06);
					break;
				case 4:
					haitiBR06.setText("（Ⅴ）7.5 : 1");
					haitiBPanel34.add(haitiBR06);
					break;
				case 5:
					haitiBR06.setText("（Ⅵ）10 : 1");
					haitiBPanel34.add(haitiBR06);
					break;
				}
				final int idx = i + 1;
				if (idx == office.shokuinhaitiBR06) {
					haitiBR06.setSelected(true);
				}
				haitiBR06Group.add(haitiBR06);
				haitiBR06.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						office.shokuinhaitiBR06 = idx;
						// The six R06 levels are folded back onto the four-level shokuinhaitiB so
						// it stays consistent with the newer choice. 1 and 2 become 1, 3 becomes
						// 2, 4 and 5 become 3, and 6 becomes 4. For example, (Ⅴ)7.5:1 is idx 5 and
						// gives shokuinhaitiB 3.
						switch (idx) {
						case 1:
						case 2:
							office.shokuinhaitiB = 1;
							break;
						case 3:
							office.shokuinhaitiB = 2;
							break;
						case 4:
						case 5:
							office.shokuinhaitiB = 3;
							break;
						case 6:
							office.shokuinhaitiB = 4;
							break;
						}
						setVisibleButtons();
					}
				});
			}
		}
		// The 200-pixel strut widens the second row.
		haitiBPanel34.add(Box.createHorizontalStrut(200));
		haitiBPanel.add(haitiBPanel12);
		haitiBPanel.add(haitiBPanel34);
		innerBox.add(haitiBPanel);

		teiinPanel.setBorder(BorderFactory.createTitledBorder(null, "定員",
				TitledBorder.LEFT, TitledBorder.TOP));
		// In this panel teiin 5 is the smallest size ("20人以下"), and 1 to 4 run from 40 up to 81 or
		// more.
		switch (office.teiin) {
		case 1:
			radio40.setSelected(true);
			break;
		case 2:
			radio60.setSelected(true);
			break;
		case 3:
			radio80.setSelected(true);
			break;
		case 4:
			radio81.setSelected(true);
			break;
		case 5:
			radio20.setSelected(true);
			break;
		}
		JPanel teiinPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		ButtonGroup teiinGroup = new ButtonGroup();
		addRadioButton(radio20, teiinGroup, teiinPanel1);
		addRadioButton(radio40, teiinGroup, teiinPanel1);
		addRadioButton(radio60, teiinGroup, teiinPanel1);
		addRadioButton(radio80, teiinGroup, teiinPanel1);
		addRadioButton(radio81, teiinGroup, teiinPanel1);
		teiinPanel.add(teiinPanel1);
		teiinHenkouCheck.setSelected(office.teiinHenkouAri);
		teiinHenkouCheck.addActionListener(this);
		teiinHenkouPanel.add(teiinHenkouCheck);
		teiinHenkouPanel.add(teiinHenkouLabel0);
		if (office.teiinHenkouDate == null) {
			office.teiinHenkouDate = Calendar.getInstance();
			// clear() zeroes every field first, including the time of day. This default is built
			// from calBox.calModel rather than this table's year and month.
			office.teiinHenkouDate.clear();
			office.teiinHenkouDate.set(Calendar.YEAR, calBox.calModel.year);
			office.teiinHenkouDate.set(Calendar.MONTH, calBox.calModel.month - 1);
			office.teiinHenkouDate.set(Calendar.DATE,
					CalendarBox.getGetumatu(office.teiinHenkouDate));
		}
		cal = office.teiinHenkouDate;
		int henkouYear = cal.get(Calendar.YEAR);
		int henkouMonth = cal.get(Calendar.MONTH) + 1;
		int henkouDate = cal.get(Calendar.DATE);
		formatter = new Formatter();
		formatter.format("%d-%02d-%02d", henkouYear, henkouMonth, henkouDate);
		teiinHenkouLabel.setText(formatter.toString());
		teiinHenkouPanel.add(teiinHenkouLabel);
		teiinHenkouButton.addActionListener(this);
		teiinHenkouPanel.add(teiinHenkouButton);
		teiinPanel.add(teiinHenkouPanel);
		ButtonGroup teiinHenkouGroup = new ButtonGroup();
		addRadioButton(teiinHenkou20, teiinHenkouGroup, teiinHenkouPanel1);
		addRadioButton(teiinHenkou40, teiinHenkouGroup, teiinHenkouPanel1);
		addRadioButton(teiinHenkou60, teiinHenkouGroup, teiinHenkouPanel1);
		addRadioButton(teiinHenkou80, teiinHenkouGroup, teiinHenkouPanel1);
		addRadioButton(teiinHenkou81, teiinHenkouGroup, teiinHenkouPanel1);
		switch (office.teiinHenkouGo) {
		case 1:
			teiinHenkou40.setSelected(true);
			break;
		case 2:
			teiinHenkou60.setSelected(true);
			break;
		case 3:
			teiinHenkou80.setSelected(true);
			break;
		case 4:
			teiinHenkou81.setSelected(true);
			break;
		case 5:
			teiinHenkou20.setSelected(true);
			break;
		}
		boolean flag = office.teiinHenkouAri;
		teiinHenkouLabel0.setVisible(flag);
		teiinHenkouLabel.setVisible(flag);
		teiinHenkouButton.setVisible(flag);
		teiinHenkouPanel1.setVisible(flag);
		teiinPanel.add(teiinHenkouPanel1);
		innerBox.add(teiinPanel);

		if (after(2024)) {
			teiin22Panel.setBorder(new TitledBorder(null, "定員", TitledBorder.LEFT,
					TitledBorder.TOP));
			for (int i = 0; i < 10; i++) {
				teiin22radios[i] = new JRadioButton();
			}
			teiin22radios[0].setText("5人以下");
			for (int i = 1; i < 9; i++) {
				teiin22radios[i].setText(i * 10 + "人以下");
			}
			teiin22radios[9].setText("81人以上");
			// teiin22 runs from 1 to 10 and indexes the radios from 1. A value of 0 leaves every
			// radio unselected.
			if (office.teiin22 > 0) {
				teiin22radios[office.teiin22 - 1].setSelected(true);
			}
			JPanel teiin22Panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			ButtonGroup teiin22Group = new ButtonGroup();
			for (int i = 0; i < 10; i++) {
				teiin22Group.add(teiin22radios[i]);
				teiin22Panel1.add(teiin22radios[i]);
				final int teiin22 = i + 1;
				int teiin;
				// Maps the ten size choices onto the five-value teiin code used by teiinPanel.
				// Choices 1-3 (up to 20) give 5, choices 4-5 give 1, choices 6-7 give 2, choices
				// 8-9 give 3, and 81 or more gives 4. For example, "50人以下" is choice 6, gives
				// teiin 2 and selects radio60.
				if (teiin22 <= 3) {
					teiin = 5;
				} else if (teiin22 <= 5) {
					teiin = 1;
				} else if (teiin22 <= 7) {
					teiin = 2;
				} else if (teiin22 <= 9) {
					teiin = 3;
				} else {
					teiin = 4;
				}
				teiin22radios[i].addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						office.teiin22 = teiin22;
						office.teiin = teiin;
						// Choosing a size also clears kyouseigata. The old teiin radio is then set
						// to match, so both panels show the same size.
						office.kyouseigata = 0;
						switch (teiin) {
						case 1:
							radio40.setSelected(true);
							break;
						case 2:
							radio60.setSelected(true);
							break;
						case 3:
							radio80.setSelected(true);
							break;
						case 4:
							radio81.setSelected(true);
							break;
						case 5:
							radio20.setSelected(true);
							break;
						}
						teiinChanged();
						setVisibleButtons();
					}
				});
			}
			teiin22Panel.add(teiin22Panel1);
			innerBox.add(teiin22Panel);
		}


		// 就労定着支援
		if (before(2024)) {
			riyousya47Panel.setBorder(BorderFactory.createTitledBorder(null,
					"利用者数（就労定着支援）", TitledBorder.LEFT, TitledBorder.TOP));
			ButtonGroup riyousya47Group = new ButtonGroup();
			switch (office.riyousya47) {
			case 1:
				riyousya47_1.setSelected(true);
				break;
			case 2:
				riyousya47_2.setSelected(true);
				break;
			case 3:
				riyousya47_3.setSelected(true);
				break;
			}
			addRadioButton(riyousya47_1, riyousya47Group, riyousya47Panel);
			addRadioButton(riyousya47_2, riyousya47Group, riyousya47Panel);
			addRadioButton(riyousya47_3, riyousya47Group, riyousya47Panel);
			innerBox.add(riyousya47Panel);
		}

		ButtonGroup teichakuGroup = new ButtonGroup();
		Box teichakuBox;
		if (before(2015)) {
			teichakuBox = new Box(BoxLayout.X_AXIS);
			teichakuPanel.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"就労定着実績（就移・就移養成）", TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0, 5, 0, 5)));
			switch (office.teichaku) {
			case 0:
				teichaku0.setSelected(true);
				break;
			case 1:
				teichaku1.setSelected(true);
				break;
			case 2:
				teichaku2.setSelected(true);
				break;
			}
			teichaku0.addActionListener(this);
			teichaku1.addActionListener(this);
			teichaku2.addActionListener(this);
			teichakuGroup.add(teichaku0);
			teichakuGroup.add(teichaku1);
			teichakuGroup.add(teichaku2);
			teichakuBox.add(teichaku1);
			teichakuBox.add(teichaku2);
			teichakuBox.add(teichaku0);
		} else if (before(2018)) {
			teichakuBox = new Box(BoxLayout.X_AXIS);
			teichakuPanel.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"就労移行又は定着実績（就移・就移養成）", TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0, 5, 0, 5)));
			switch (office.teichakuH27) {
			case 0:
				teichaku0H27.setSelected(true);
				break;
			case 2:
				teichaku2H27.setSelected(true);
				break;
			case 3:
				teichaku3H27.setSelected(true);
				break;
			case 4:
				teichaku4H27.setSelected(true);
				break;
			}
			teichaku0H27.addActionListener(this);
			teichaku2H27.addActionListener(this);
			teichaku3H27.addActionListener(this);
			teichaku4H27.addActionListener(this);
			teichakuGroup.add(teichaku0H27);
			teichakuGroup.add(teichaku2H27);
			teichakuGroup.add(teichaku3H27);
			teichakuGroup.add(teichaku4H27);
			teichakuBox.add(teichaku2H27);
			teichakuBox.add(teichaku3H27);
			teichakuBox.add(teichaku4H27);
			teichakuBox.add(teichaku0H27);
		} else {
			teichakuBox = new Box(BoxLayout.X_AXIS);
			teichakuPanel.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"就職後6月以上定着率（就移・就移養成）", TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0, 5, 0, 5)));
			switch (office.teichakuH30) {
			case 1:
				teichakuH30_1.setSelected(true);
				break;
			case 2:
				teichakuH30_2.setSelected(true);
				break;
			case 3:
				teichakuH30_3.setSelected(true);
				break;
			case 4:
				teichakuH30_4.setSelected(true);
				break;
			case 5:
				teichakuH30_5.setSelected(true);
				break;
			case 6:
				teichakuH30_6.setSelected(true);
				break;
			case 7:
				teichakuH30_7.setSelected(true);
				break;
			}
			JPanel teichakuPanel1 = new JPanel(new GridLayout(2, 4));
			addRadioButton(teichakuH30_1, teichakuGroup, teichakuPanel1);
			addRadioButton(teichakuH30_2, teichakuGroup, teichakuPanel1);
			addRadioButton(teichakuH30_3, teichakuGroup, teichakuPanel1);
			addRadioButton(teichakuH30_4, teichakuGroup, teichakuPanel1);
			addRadioButton(teichakuH30_5, teichakuGroup, teichakuPanel1);
			addRadioButton(teichakuH30_6, teichakuGroup, teichakuPanel1);
			addRadioButton(teichakuH30_7, teichakuGroup, teichakuPanel1);
			teichakuBox.add(teichakuPanel1);
		}
		teichakuPanel.add(teichakuBox);
		innerBox.add(teichakuPanel);

		ButtonGroup teichaku47Group = new ButtonGroup();
		Box teichaku47Box = new Box(BoxLayout.X_AXIS);
		teichaku47Panel.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
				"就労定着率（就労定着支援）", TitledBorder.LEFT, TitledBorder.TOP),
				new EmptyBorder(0, 5, 0, 5)));
		if (after(2021)) {
			teichaku47_1.setText("(1)9割5分以上");
			teichaku47_2.setText("(2)9割以上9割5分未満");
			teichaku47_3.setText("(3)8割以上9割未満");
			teichaku47_4.setText("(4)7割以上8割未満");
			teichaku47_5.setText("(5)5割以上7割未満");
			teichaku47_6.setText("(6)3割以上5割未満");
			teichaku47_7.setText("(7)3割未満");
		}
		switch (office.teichaku47) {
		case 1:
			teichaku47_1.setSelected(true);
			break;
		case 2:
			teichaku47_2.setSelected(true);
			break;
		case 3:
			teichaku47_3.setSelected(true);
			break;
		case 4:
			teichaku47_4.setSelected(true);
			break;
		case 5:
			teichaku47_5.setSelected(true);
			break;
		case 6:
			teichaku47_6.setSelected(true);
			break;
		case 7:
			teichaku47_7.setSelected(true);
			break;
		}
		JPanel teichaku47Panel1 = new JPanel(new GridLayout(2, 4));
		addRadioButton(teichaku47_1, teichaku47Group, teichaku47Panel1);
		addRadioButton(teichaku47_2, teichaku47Group, teichaku47Panel1);
		addRadioButton(teichaku47_3, teichaku47Group, teichaku47Panel1);
		addRadioButton(teichaku47_4, teichaku47Group, teichaku47Panel1);
		addRadioButton(teichaku47_5, teichaku47Group, teichaku47Panel1);
		addRadioButton(teichaku47_6, teichaku47Group, teichaku47Panel1);
		addRadioButton(teichaku47_7, teichaku47Group, teichaku47Panel1);
		teichaku47Box.add(teichaku47Panel1);
		teichaku47Panel.add(teichaku47Box);
		innerBox.add(teichaku47Panel);

		String roudouTitle = "平均労働時間（就継Ａ）";
		if (after(2021)) {
			roudouTitle = "スコア合計点（就継Ａ）";
			roudou1.setText("(一)170点以上");
			roudou2.setText("(二)150点以上170点未満");
			roudou3.setText("(三)130点以上150点未満");
			roudou4.setText("(四)105点以上130点未満");
			roudou5.setText("(五)80点以上105点未満");
			roudou6.setText("(六)60点以上80点未満");
			roudou7.setText("(七)60点未満");
		}
		roudouPanel.setBorder(BorderFactory.createTitledBorder(null, roudouTitle, TitledBorder.LEFT, TitledBorder.TOP));
		switch (office.roudouJikan) {
		case 1:
			roudou1.setSelected(true);
			break;
		case 2:
			roudou2.setSelected(true);
			break;
		case 3:
			roudou3.setSelected(true);
			break;
		case 4:
			roudou4.setSelected(true);
			break;
		case 5:
			roudou5.setSelected(true);
			break;
		case 6:
			roudou6.setSelected(true);
			break;
		case 7:
			roudou7.setSelected(true);
			break;
		}
		Box roudouBox = new Box(BoxLayout.Y_AXIS);
		JPanel roudouPanel1 = new JPanel(new GridLayout(2, 4));
		ButtonGroup roudouGroup = new ButtonGroup();
		addRadioButton(roudou1, roudouGroup, roudouPanel1);
		addRadioButton(roudou2, roudouGroup, roudouPanel1);
		addRadioButton(roudou3, roudouGroup, roudouPanel1);
		addRadioButton(roudou4, roudouGroup, roudouPanel1);
		addRadioButton(roudou5, roudouGroup, roudouPanel1);
		addRadioButton(roudou6, roudouGroup, roudouPanel1);
		addRadioButton(roudou7, roudouGroup, roudouPanel1);
		roudouBox.add(roudouPanel1);
		roudouPanel.add(roudouBox);
		innerBox.add(roudouPanel);

		koutinPanel.setBorder(BorderFactory.createTitledBorder(null, "平均工賃月額（就継Ｂ）",
				TitledBorder.LEFT, TitledBorder.TOP));
		if (after(2021)) {
			koutin1.setText("(一)4.5万以上");
			koutin2.setText("(二)3.5万以上4.5万未満");
			koutin3.setText("(三)3万以上3.5万未満");
			koutin4.setText("(四)2.5万以上3万未満");
			koutin5.setText("(五)2万以上2.5万未満");
			koutin6.setText("(六)1.5万以上2万未満");
			koutin7.setText("(七)1万以上1.5万未満");
			koutin8.setText("(八)1万未満");
		}
		switch (office.koutin) {
		case 1:
			koutin1.setSelected(true);
			break;
		case 2:
			koutin2.setSelected(true);
			break;
		case 3:
			koutin3.setSelected(true);
			break;
		case 4:
			koutin4.setSelected(true);
			break;
		case 5:
			koutin5.setSelected(true);
			break;
		case 6:
			koutin6.setSelected(true);
			break;
		case 7:
			koutin7.setSelected(true);
			break;
		case 8:
			koutin8.setSelected(true);
			break;
		}
		Box koutinBox = new Box(BoxLayout.Y_AXIS);
		JPanel koutinPanel1 = new JPanel(new GridLayout(2, 4));
		ButtonGroup koutinGroup = new ButtonGroup();
		addRadioButton(koutin1, koutinGroup, koutinPanel1);
		addRadioButton(koutin2, koutinGroup, koutinPanel1);
		addRadioButton(koutin3, koutinGroup, koutinPanel1);
		addRadioButton(koutin4, koutinGroup, koutinPanel1);
		addRadioButton(koutin5, koutinGroup, koutinPanel1);
		addRadioButton(koutin6, koutinGroup, koutinPanel1);
		addRadioButton(koutin7, koutinGroup, koutinPanel1);
		if (after(2021)) {
			addRadioButton(koutin8, koutinGroup, koutinPanel1);
		}
		koutinBox.add(koutinPanel1);
		// Until May 2026 only the older wage grid is shown. From June 2026 a checkbox switches
		// between the R08 grid and the older one.
		if (year <= 2026 && (year != 2026 || month < 6)) {
			this.koutinPanel.add(koutinBox);
		} else{
			this.koutinPanel.setLayout(new BoxLayout(this.koutinPanel, BoxLayout.Y_AXIS));
			JPanel taisyouBR08CheckPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
			JPanel koutinBoxPanelR08 = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
			JPanel koutinBoxPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
			this.koutinPanel.add(taisyouBR08CheckPanel);
			this.koutinPanel.add(koutinBoxPanelR08);
			this.koutinPanel.add(koutinBoxPanel);

			Box koutinBoxR08 = new Box(BoxLayout.Y_AXIS);
			// Zero rows means six columns with as many rows as needed, so the 14 choices fill 3
			// rows.
			JPanel koutinPanelR08 = new JPanel(new GridLayout(0, 6));
			ButtonGroup koutinGroupR08 = new ButtonGroup();
			JRadioButton[] koutinR08Radios = new JRadioButton[14];
			String[] labels = {"(一)4.8万以上","(Ａ)4.5万以上","(二)3.8万以上","(Ｂ)3.5万以上","(三)3.3万以上","(Ｃ)3.0万以上","(四)2.8万以上","(Ｄ)2.5万以上","(五)2.3万以上","(Ｅ)2.0万以上","(六)1.8万以上","(Ｆ)1.5万以上","(七)1.0万以上","(八)1.0万未満"};
			// koutinBR08 stores these strings, not an index. Letters mark the levels between the
			// numbered ones, so "B" is "(Ｂ)3.5万以上".
			String[] values = {"1","A","2","B","3","C","4","D","5","E","6","F","7","8"};
			for(int i = 0; i < koutinR08Radios.length; i++){
				koutinR08Radios[i] = new JRadioButton();
				final JRadioButton thisRadio = koutinR08Radios[i];
				thisRadio.setText(labels[i]);
				koutinGroupR08.add(thisRadio);
				koutinPanelR08.add(thisRadio);
				if(office.koutinBR08.equals(values[i])){
					thisRadio.setSelected(true);
				}
				final int no = i;
				thisRadio.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						if (thisRadio.isSelected()) {
							office.koutinBR08 = values[no];
						}
					}
				});
			}
			taisyouBR08CheckPanel.add(taisyouBR08Check);
			koutinBoxR08.add(koutinPanelR08);
			koutinBoxPanelR08.add(koutinBoxR08);
			final JCheckBox thisCheck = taisyouBR08Check;
			thisCheck.setSelected(office.taisyouBR08);
			// Exactly one of the two grids is visible, and the checkbox keeps them in step.
			koutinBoxPanelR08.setVisible(thisCheck.isSelected());
			koutinBoxPanel.setVisible(!thisCheck.isSelected());
			taisyouBR08Check.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev) {
					office.taisyouBR08 = thisCheck.isSelected();
					koutinBoxPanelR08.setVisible(thisCheck.isSelected());
					koutinBoxPanel.setVisible(!thisCheck.isSelected());
				}
			});
			koutinBoxPanel.add(koutinBox);
		}
		innerBox.add(koutinPanel);

		jinninPanel.setBorder(BorderFactory.createTitledBorder(null,
				"人員配置体制加算（生介）", TitledBorder.LEFT, TitledBorder.TOP));
		Box jinninBox = new Box(BoxLayout.Y_AXIS);
		JPanel jinninPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		JPanel jinninPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		Box jinninBox4 = new Box(BoxLayout.X_AXIS);
		jinninBox4.setBorder(BorderFactory.createTitledBorder(null, "（Ⅰ）", TitledBorder.LEFT,
				TitledBorder.TOP));

		String title1 = "（Ⅰ）";
		String title2 = "（Ⅱ）";
		String title3 = "（Ⅲ）";
		if (after(2024)) {
			// From 2024 a new level takes the "(Ⅰ)" title, and the earlier three are renamed (Ⅱ)
			// to (Ⅳ).
			title1 = "（Ⅱ）";
			title2 = "（Ⅲ）";
			title3 = "（Ⅳ）";
		}
		Box jinninBox1 = new Box(BoxLayout.X_AXIS);
		jinninBox1.setBorder(BorderFactory.createTitledBorder(null, title1, TitledBorder.LEFT,
				TitledBorder.TOP));
		Box jinninBox2 = new Box(BoxLayout.X_AXIS);
		jinninBox2.setBorder(BorderFactory.createTitledBorder(null, title2, TitledBorder.LEFT,
				TitledBorder.TOP));
		Box jinninBox3 = new Box(BoxLayout.X_AXIS);
		jinninBox3.setBorder(BorderFactory.createTitledBorder(null, title3, TitledBorder.LEFT,
				TitledBorder.TOP));
		Box jinninBox0 = new Box(BoxLayout.X_AXIS);
		// A 13-pixel top inset (2 * 6 + 1) lowers the lone "none" radio next to the titled boxes.
		jinninBox0.setBorder(new EmptyBorder(2 * 6 + 1, 5, 0, 5));

		if (after(2024)) {
			// Each staffing level has two codes, and finding either one in office.kasans selects
			// that level's radio.
			if (office.kasans.contains(227068) || office.kasans.contains(227069)) {
				jinnin4_20.setSelected(true);
			} else if (office.kasans.contains(227070) || office.kasans.contains(227071)) {
				jinnin4_60.setSelected(true);
			} else if (office.kasans.contains(227072) || office.kasans.contains(227073)) {
				jinnin4_61.setSelected(true);
			}
		}
		// The earlier levels are tried in order and only the first match is used. With no match,
		// jinnin0 is selected.
		if (office.kasans.contains(227062) || office.kasans.contains(227063)) {
			jinnin1_20.setSelected(true);
		} else if (office.kasans.contains(227050) || office.kasans.contains(227051)) {
			jinnin1_60.setSelected(true);
		} else if (office.kasans.contains(227052) || office.kasans.contains(227053)) {
			jinnin1_61.setSelected(true);
		} else if (office.kasans.contains(227064) || office.kasans.contains(227065)) {
			jinnin2_20.setSelected(true);
		} else if (office.kasans.contains(227054) || office.kasans.contains(227055)) {
			jinnin2_60.setSelected(true);
		} else if (office.kasans.contains(227056) || office.kasans.contains(227057)) {
			jinnin2_61.setSelected(true);
		} else if (office.kasans.contains(227066) || office.kasans.contains(227067)) {
			jinnin3_20.setSelected(true);
		} else if (office.kasans.contains(227058) || office.kasans.contains(227059)) {
			jinnin3_60.setSelected(true);
		} else if (office.kasans.contains(227060) || office.kasans.contains(227061)) {
			jinnin3_61.setSelected(true);
		} else {
			jinnin0.setSelected(true);
		}
		jinnin4_20.addActionListener(this);
		jinnin4_60.addActionListener(this);
		jinnin4_61.addActionListener(this);
		jinnin1_20.addActionListener(this);
		jinnin1_60.addActionListener(this);
		jinnin1_61.addActionListener(this);
		jinnin2_20.addActionListener(this);
		jinnin2_60.addActionListener(this);
		jinnin2_61.addActionListener(this);
		jinnin3_20.addActionListener(this);
		jinnin3_60.addActionListener(this);
		jinnin3_61.addActionListener(this);
		jinnin0.addActionListener(this);
		ButtonGroup jinninGroup = new ButtonGroup();
		if (after(2024)) {
			jinninGroup.add(jinnin4_20);
			jinninGroup.add(jinnin4_60);
			jinninGroup.add(jinnin4_61);
		}
		jinninGroup.add(jinnin1_20);
		jinninGroup.add(jinnin1_60);
		jinninGroup.add(jinnin1_61);
		jinninGroup.add(jinnin2_20);
		jinninGroup.add(jinnin2_60);
		jinninGroup.add(jinnin2_61);
		jinninGroup.add(jinnin3_20);
		jinninGroup.add(jinnin3_60);
		jinninGroup.add(jinnin3_61);
		jinninGroup.add(jinnin0);
		if(after(2024)){
			jinninBox4.add(jinnin4_20);
			jinninBox4.add(jinnin4_60);
			jinninBox4.add(jinnin4_61);
		}
		jinninBox1.add(jinnin1_20);
		jinninBox1.add(jinnin1_60);
		jinninBox1.add(jinnin1_61);
		jinninBox2.add(jinnin2_20);
		jinninBox2.add(jinnin2_60);
		jinninBox2.add(jinnin2_61);
		jinninBox3.add(jinnin3_20);
		jinninBox3.add(jinnin3_60);
		jinninBox3.add(jinnin3_61);
		jinninBox0.add(jinnin0);
		if(after(2024)){
			jinninPanel1.add(jinninBox4);
		}
		jinninPanel1.add(jinninBox1);
		jinninPanel1.add(jinninBox2);
		jinninPanel1.add(jinninBox3);
		jinninPanel1.add(jinninBox0);
		jinninBox.add(jinninPanel1);

		jininHaiti22HenkouCheck.setSelected(office.jininHaiti22HenkouAri);
		jininHaiti22HenkouCheck.addActionListener(this);
		jinninPanel2.add(jininHaiti22HenkouCheck);
		jininHaiti22HenkouDatePanel.add(jininHaiti22HenkouDateLabel0);
		if (office.jininHaiti22HenkouDate == null) {
			office.jininHaiti22HenkouDate = Calendar.getInstance();
			office.jininHaiti22HenkouDate.set(Calendar.YEAR, year);
			office.jininHaiti22HenkouDate.set(Calendar.MONTH, month - 1);
			office.jininHaiti22HenkouDate.set(Calendar.DATE,
					CalendarBox.getGetumatu(office.jininHaiti22HenkouDate));
		}
		Calendar jininHaiti22HenkouCal = office.jininHaiti22HenkouDate;
		int jininHaiti22HenkouYear = jininHaiti22HenkouCal.get(Calendar.YEAR);
		int jininHaiti22HenkouMonth = jininHaiti22HenkouCal.get(Calendar.MONTH) + 1;
		int jininHaiti22HenkouDate = jininHaiti22HenkouCal.get(Calendar.DATE);
		formatter = new Formatter();
		formatter.format("%d-%02d-%02d", jininHaiti22HenkouYear, jininHaiti22HenkouMonth,
				jininHaiti22HenkouDate);
		jininHaiti22HenkouDateLabel.setText(formatter.toString());
		jininHaiti22HenkouDatePanel.add(jininHaiti22HenkouDateLabel);
		jininHaiti22HenkouDateButton.addActionListener(this);
		jininHaiti22HenkouDatePanel.add(jininHaiti22HenkouDateButton);
		jinninPanel2.add(jininHaiti22HenkouDatePanel);
		jinninBox.add(jinninPanel2);
		jininHaiti22HenkouDatePanel.setVisible(office.jininHaiti22HenkouAri);

		Box jinninHenkouGoBox4 = new Box(BoxLayout.X_AXIS);
		jinninHenkouGoBox4.setBorder(BorderFactory.createTitledBorder(null, "（Ⅰ）", TitledBorder.LEFT,
				TitledBorder.TOP));
		Box jinninHenkouGoBox1 = new Box(BoxLayout.X_AXIS);
		jinninHenkouGoBox1.setBorder(BorderFactory.createTitledBorder(null, title1, TitledBorder.LEFT,
				TitledBorder.TOP));
		Box jinninHenkouGoBox2 = new Box(BoxLayout.X_AXIS);
		jinninHenkouGoBox2.setBorder(BorderFactory.createTitledBorder(null, title2, TitledBorder.LEFT,
				TitledBorder.TOP));
		Box jinninHenkouGoBox3 = new Box(BoxLayout.X_AXIS);
		jinninHenkouGoBox3.setBorder(BorderFactory.createTitledBorder(null, title3, TitledBorder.LEFT,
				TitledBorder.TOP));
		Box jinninHenkouGoBox0 = new Box(BoxLayout.X_AXIS);
		jinninHenkouGoBox0.setBorder(new EmptyBorder(2 * 6 + 1, 5, 0, 5));
		// The stored value is one of the paired kasan codes, and either code of a pair selects the
		// same level. Any other value, including 0, selects "none".
		switch (office.jininHaiti22HenkouGo) {
		case 227050:
		case 227051:
			jinninHenkouGo1_60.setSelected(true);
			break;
		case 227052:
		case 227053:
			jinninHenkouGo1_61.setSelected(true);
			break;
		case 227054:
		case 227055:
			jinninHenkouGo2_60.setSelected(true);
			break;
		case 227056:
		case 227057:
			jinninHenkouGo2_61.setSelected(true);
			break;
		case 227058:
		case 227059:
			jinninHenkouGo3_60.setSelected(true);
			break;
		case 227060:
		case 227061:
			jinninHenkouGo3_61.setSelected(true);
			break;
		case 227062:
		case 227063:
			jinninHenkouGo1_20.setSelected(true);
			break;
		case 227064:
		case 227065:
			jinninHenkouGo2_20.setSelected(true);
			break;
		case 227066:
		case 227067:
			jinninHenkouGo3_20.setSelected(true);
			break;
		case 227068:
		case 227069:
			jinninHenkouGo4_20.setSelected(true);
			break;
		case 227070:
		case 227071:
			jinninHenkouGo4_60.setSelected(true);
			break;
		case 227072:
		case 227073:
			jinninHenkouGo4_61.setSelected(true);
			break;
		default:
			jinninHenkouGo0.setSelected(true);
			break;
		}
		jinninHenkouGo4_20.addActionListener(this);
		jinninHenkouGo4_60.addActionListener(this);
		jinninHenkouGo4_61.addActionListener(this);
		jinninHenkouGo1_20.addActionListener(this);
		jinninHenkouGo1_60.addActionListener(this);
		jinninHenkouGo1_61.addActionListener(this);
		jinninHenkouGo2_20.addActionListener(this);
		jinninHenkouGo2_60.addActionListener(this);
		jinninHenkouGo2_61.addActionListener(this);
		jinninHenkouGo3_20.addActionListener(this);
		jinninHenkouGo3_60.addActionListener(this);
		jinninHenkouGo3_61.addActionListener(this);
		jinninHenkouGo0.addActionListener(this);
		ButtonGroup jinninHenkouGoGroup = new ButtonGroup();
		if (after(2024)) {
			jinninHenkouGoGroup.add(jinninHenkouGo4_20);
			jinninHenkouGoGroup.add(jinninHenkouGo4_60);
			jinninHenkouGoGroup.add(jinninHenkouGo4_61);
		}
		jinninHenkouGoGroup.add(jinninHenkouGo1_20);
		jinninHenkouGoGroup.add(jinninHenkouGo1_60);
		jinninHenkouGoGroup.add(jinninHenkouGo1_61);
		jinninHenkouGoGroup.add(jinninHenkouGo2_20);
		jinninHenkouGoGroup.add(jinninHenkouGo2_60);
		jinninHenkouGoGroup.add(jinninHenkouGo2_61);
		jinninHenkouGoGroup.add(jinninHenkouGo3_20);
		jinninHenkouGoGroup.add(jinninHenkouGo3_60);
		jinninHenkouGoGroup.add(jinninHenkouGo3_61);
		jinninHenkouGoGroup.add(jinninHenkouGo0);
		if(after(2024)){
			jinninHenkouGoBox4.add(jinninHenkouGo4_20);
			jinninHenkouGoBox4.add(jinninHenkouGo4_60);
			jinninHenkouGoBox4.add(jinninHenkouGo4_61);
		}
		jinninHenkouGoBox1.add(jinninHenkouGo1_20);
		jinninHenkouGoBox1.add(jinninHenkouGo1_60);
		jinninHenkouGoBox1.add(jinninHenkouGo1_61);
		jinninHenkouGoBox2.add(jinninHenkouGo2_20);
		jinninHenkouGoBox2.add(jinninHenkouGo2_60);
		jinninHenkouGoBox2.add(jinninHenkouGo2_61);
		jinninHenkouGoBox3.add(jinninHenkouGo3_20);
		jinninHenkouGoBox3.add(jinninHenkouGo3_60);
		jinninHenkouGoBox3.add(jinninHenkouGo3_61);
		jinninHenkouGoBox0.add(jinninHenkouGo0);
		if(after(2024)){
			jininHaiti22HenkouGoPanel.add(jinninHenkouGoBox4);
		}
		jininHaiti22HenkouGoPanel.add(jinninHenkouGoBox1);
		jininHaiti22HenkouGoPanel.add(jinninHenkouGoBox2);
		jininHaiti22HenkouGoPanel.add(jinninHenkouGoBox3);
		jininHaiti22HenkouGoPanel.add(jinninHenkouGoBox0);

		jinninBox.add(jininHaiti22HenkouGoPanel);
		jininHaiti22HenkouGoPanel.setVisible(office.jininHaiti22HenkouAri);

		jinninPanel.add(jinninBox);
		innerBox.add(jinninPanel);

		ButtonGroup senmonGroup = new ButtonGroup();
		senmonPanel.setBorder(BorderFactory.createTitledBorder(null,
				"福祉専門職員配置等加算", TitledBorder.LEFT, TitledBorder.TOP));
		// Before 2015 there is one three-way choice. Later, per-service panels are built only when
		// fukusisenmons has entries.
		if (before(2015)) {
			switch (office.fukusisenmon) {
			case 0:
				senmon0.setSelected(true);
				break;
			case 1:
				senmon1.setSelected(true);
				break;
			case 2:
				senmon2.setSelected(true);
				break;
			}
			senmon0.addActionListener(this);
			senmon1.addActionListener(this);
			senmon2.addActionListener(this);
			senmonGroup.add(senmon0);
			senmonGroup.add(senmon1);
			senmonGroup.add(senmon2);
			senmonBox.add(senmon1);
			senmonBox.add(senmon2);
			senmonBox.add(senmon0);
		} else if (office.fukusisenmons.size() > 0) {
			setSenmonSyuruiPanels();
		}
		senmonPanel.add(senmonBox);
		innerBox.add(senmonPanel);

		if (after(2015) && before(2024)) {
			String title = "常勤看護職員等配置加算（生介）";
			if(after(2018)){
				title = "常勤看護職員等配置加算Ⅰ（生介）";
			}
			kangoHaitiPanel.setBorder(BorderFactory.createTitledBorder(null, title,
					TitledBorder.LEFT, TitledBorder.TOP));
			Box kangoHaitiBox = new Box(BoxLayout.Y_AXIS);
			JPanel kangoHaitiPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			// Each code from 226725 to 226729 stands for one size, 20 through 81. With none
			// present, kango00 is selected.
			if (office.kasans.contains(226725)) {
				kango20.setSelected(true);
			} else if (office.kasans.contains(226726)) {
				kango40.setSelected(true);
			} else if (office.kasans.contains(226727)) {
				kango60.setSelected(true);
			} else if (office.kasans.contains(226728)) {
				kango80.setSelected(true);
			} else if (office.kasans.contains(226729)) {
				kango81.setSelected(true);
			} else {
				kango00.setSelected(true);
			}
			ButtonGroup kangoHaitiGroup = new ButtonGroup();
			addRadioButton(kango20, kangoHaitiGroup, kangoHaitiPanel1);
			addRadioButton(kango40, kangoHaitiGroup, kangoHaitiPanel1);
			addRadioButton(kango60, kangoHaitiGroup, kangoHaitiPanel1);
			addRadioButton(kango80, kangoHaitiGroup, kangoHaitiPanel1);
			addRadioButton(kango81, kangoHaitiGroup, kangoHaitiPanel1);
			addRadioButton(kango00, kangoHaitiGroup, kangoHaitiPanel1);
			kangoHaitiBox.add(kangoHaitiPanel1);

			JPanel kangoHaitiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			kango22_1HenkouCheck.setSelected(office.kango22_1HenkouAri);
			kango22_1HenkouCheck.addActionListener(this);
			kangoHaitiPanel2.add(kango22_1HenkouCheck);
			kango22_1HenkouDatePanel.add(kango22_1HenkouDateLabel0);
			if (office.kango22_1HenkouDate == null) {
				office.kango22_1HenkouDate = Calendar.getInstance();
				office.kango22_1HenkouDate.set(Calendar.YEAR, year);
				office.kango22_1HenkouDate.set(Calendar.MONTH, month - 1);
				office.kango22_1HenkouDate.set(Calendar.DATE,
						CalendarBox.getGetumatu(office.kango22_1HenkouDate));
			}
			Calendar kango22_1HenkouCal = office.kango22_1HenkouDate;
			int kango22_1HenkouYear = kango22_1HenkouCal.get(Calendar.YEAR);
			int kango22_1HenkouMonth = kango22_1HenkouCal.get(Calendar.MONTH) + 1;
			int kango22_1HenkouDate = kango22_1HenkouCal.get(Calendar.DATE);
			formatter = new Formatter();
			formatter.format("%d-%02d-%02d", kango22_1HenkouYear, kango22_1HenkouMonth,
					kango22_1HenkouDate);
			kango22_1HenkouDateLabel.setText(formatter.toString());
			kango22_1HenkouDatePanel.add(kango22_1HenkouDateLabel);
			kango22_1HenkouDateButton.addActionListener(this);
			kango22_1HenkouDatePanel.add(kango22_1HenkouDateButton);
			kangoHaitiPanel2.add(kango22_1HenkouDatePanel);
			kangoHaitiBox.add(kangoHaitiPanel2);
			kango22_1HenkouDatePanel.setVisible(office.kango22_1HenkouAri);

			ButtonGroup kango22_1HenkouGroup = new ButtonGroup();
			switch (office.kango22_1HenkouGo) {
			case 226725:
				kango22_1Henkou20.setSelected(true);
				break;
			case 226726:
				kango22_1Henkou40.setSelected(true);
				break;
			case 226727:
				kango22_1Henkou60.setSelected(true);
				break;
			case 226728:
				kango22_1Henkou80.setSelected(true);
				break;
			case 226729:
				kango22_1Henkou81.setSelected(true);
				break;
			default:
				kango22_1Henkou00.setSelected(true);
				break;
			}
			addRadioButton(kango22_1Henkou20, kango22_1HenkouGroup, kango22_1HenkouGoPanel);
			addRadioButton(kango22_1Henkou40, kango22_1HenkouGroup, kango22_1HenkouGoPanel);
			addRadioButton(kango22_1Henkou60, kango22_1HenkouGroup, kango22_1HenkouGoPanel);
			addRadioButton(kango22_1Henkou80, kango22_1HenkouGroup, kango22_1HenkouGoPanel);
			addRadioButton(kango22_1Henkou81, kango22_1HenkouGroup, kango22_1HenkouGoPanel);
			addRadioButton(kango22_1Henkou00, kango22_1HenkouGroup, kango22_1HenkouGoPanel);
			kangoHaitiBox.add(kango22_1HenkouGoPanel);
			kango22_1HenkouGoPanel.setVisible(office.kango22_1HenkouAri);

			kangoHaitiPanel.add(kangoHaitiBox);
			innerBox.add(kangoHaitiPanel);
		}

		if (after(2018) && before(2024)) {
			String title = "常勤看護職員等配置加算Ⅱ（生介）";
			kangoHaitiPanel2.setBorder(BorderFactory.createTitledBorder(null, title,
					TitledBorder.LEFT, TitledBorder.TOP));
			if (office.kasans.contains(226000)) {
				kango20_2.setSelected(true);
			} else if (office.kasans.contains(226001)) {
				kango40_2.setSelected(true);
			} else if (office.kasans.contains(226002)) {
				kango60_2.setSelected(true);
			} else if (office.kasans.contains(226003)) {
				kango80_2.setSelected(true);
			} else if (office.kasans.contains(226004)) {
				kango81_2.setSelected(true);
			} else {
				kango00_2.setSelected(true);
			}
			ButtonGroup kangoHaitiGroup2 = new ButtonGroup();
			addRadioButton(kango20_2, kangoHaitiGroup2, kangoHaitiPanel2);
			addRadioButton(kango40_2, kangoHaitiGroup2, kangoHaitiPanel2);
			addRadioButton(kango60_2, kangoHaitiGroup2, kangoHaitiPanel2);
			addRadioButton(kango80_2, kangoHaitiGroup2, kangoHaitiPanel2);
			addRadioButton(kango81_2, kangoHaitiGroup2, kangoHaitiPanel2);
			addRadioButton(kango00_2, kangoHaitiGroup2, kangoHaitiPanel2);
			innerBox.add(kangoHaitiPanel2);
		}

		if (after(2021) && before(2024)) {
			String title = "常勤看護職員等配置加算Ⅲ（生介）";
			kangoHaitiPanel3.setBorder(BorderFactory.createTitledBorder(null, title,
					TitledBorder.LEFT, TitledBorder.TOP));
			if (office.kasans.contains(226005)) {
				kango20_3.setSelected(true);
			} else if (office.kasans.contains(226006)) {
				kango40_3.setSelected(true);
			} else if (office.kasans.contains(226007)) {
				kango60_3.setSelected(true);
			} else if (office.kasans.contains(226008)) {
				kango80_3.setSelected(true);
			} else if (office.kasans.contains(226009)) {
				kango81_3.setSelected(true);
			} else {
				kango00_3.setSelected(true);
			}
			ButtonGroup kangoHaitiGroup3 = new ButtonGroup();
			addRadioButton(kango20_3, kangoHaitiGroup3, kangoHaitiPanel3);
			addRadioButton(kango40_3, kangoHaitiGroup3, kangoHaitiPanel3);
			addRadioButton(kango60_3, kangoHaitiGroup3, kangoHaitiPanel3);
			addRadioButton(kango80_3, kangoHaitiGroup3, kangoHaitiPanel3);
			addRadioButton(kango81_3, kangoHaitiGroup3, kangoHaitiPanel3);
			addRadioButton(kango00_3, kangoHaitiGroup3, kangoHaitiPanel3);
			innerBox.add(kangoHaitiPanel3);
		}

		if (after(2024)) {
			// From 2024 kangoHaitiPanel is replaced by a new panel with eleven size radios, and
			// the earlier panel is not added.
			kangoHaitiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			String title = "常勤看護職員等配置加算（生介）";
			kangoHaitiPanel.setBorder(BorderFactory.createTitledBorder(null, title, TitledBorder.LEFT, TitledBorder.TOP));
			Box box = new Box(BoxLayout.Y_AXIS);
			JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			for (int i = 0; i < 11; i++) {
				kango22radios[i] = new JRadioButton();
			}
			kango22radios[0].setText("5人以下");
			for (int i = 1; i < 9; i++) {
				kango22radios[i].setText(i * 10 + "人以下");
			}
			kango22radios[9].setText("81人以上");
			kango22radios[10].setText("なし");
			// kango22Teiin runs from 1 to 10 and indexes the radios from 1. A value of 0 selects
			// "なし" and hides the count field.
			if (office.kango22Teiin > 0) {
				kango22radios[office.kango22Teiin - 1].setSelected(true);
			} else {
				kango22radios[10].setSelected(true);
				kango22NinzuuPanel.setVisible(false);
			}
			ButtonGroup kango22Group = new ButtonGroup();
			for (int i = 0; i < 11; i++) {
				kango22Group.add(kango22radios[i]);
				panel1.add(kango22radios[i]);
				final int kango22 = i + 1;
				kango22radios[i].addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						// Radio 11 is "なし": it stores 0 and hides the count field.
						if (kango22 < 11) {
							office.kango22Teiin = kango22;
							kango22NinzuuPanel.setVisible(true);
						} else {
							office.kango22Teiin = 0;
							kango22NinzuuPanel.setVisible(false);
						}
					}
				});
			}
			{
				JPanel panel = kango22NinzuuPanel;
				{
					NumberTextField field = kango22Field;
					int ninzuu = office.kango22Ninzuu;
					panel.add(new JLabel("看護職員数"));
					field.setText(Integer.toString(ninzuu));
					@SuppressWarnings("unused")
					CopyPasteContextMenu ccm = new CopyPasteContextMenu(field);
					panel.add(field);
				}
				panel.add(new JLabel("人"));
			}
			box.add(panel1);
			box.add(kango22NinzuuPanel);
			kangoHaitiPanel.add(box);
			innerBox.add(kangoHaitiPanel);
		}

		Box tanjikanBox = new Box(BoxLayout.X_AXIS);
		ButtonGroup tanjikanGroup = new ButtonGroup();
		// From October 2015 through March 2018 the H27 options are shown. From April 2018 the box
		// is left empty, and before October 2015 the older options are used.
		if (year >= 2015 && !((year == 2015 && month < 10))) {
			if (year >= 2018 && !(year == 2018 && month < 4)) {
				// 平成30年4月以降は表示しない
			} else {
				tanjikanBox.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
						"平均利用時間減算（就継Ａ）(H27.10-H30.3)", TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0, 5, 0, 5)));
				switch (office.tanjikanH27) {
				// -1 is the automatic choice, whose label text is filled in separately.
				case -1:
					tanjikanH27_a.setSelected(true);
					setTanjikanH27autoText();
					break;
				case 0:
					tanjikanH27_0.setSelected(true);
					break;
				case 1:
					tanjikanH27_1.setSelected(true);
					break;
				case 2:
					tanjikanH27_2.setSelected(true);
					break;
				case 3:
					tanjikanH27_3.setSelected(true);
					break;
				case 4:
					tanjikanH27_4.setSelected(true);
					break;
				case 5:
					tanjikanH27_5.setSelected(true);
					break;
				}
				tanjikanH27_0.addActionListener(this);
				tanjikanH27_1.addActionListener(this);
				tanjikanH27_2.addActionListener(this);
				tanjikanH27_3.addActionListener(this);
				tanjikanH27_4.addActionListener(this);
				tanjikanH27_5.addActionListener(this);
				tanjikanH27_a.addActionListener(this);
				tanjikanGroup.add(tanjikanH27_0);
				tanjikanGroup.add(tanjikanH27_1);
				tanjikanGroup.add(tanjikanH27_2);
				tanjikanGroup.add(tanjikanH27_3);
				tanjikanGroup.add(tanjikanH27_4);
				tanjikanGroup.add(tanjikanH27_5);
				tanjikanGroup.add(tanjikanH27_a);
				tanjikanBox.add(tanjikanH27_1);
				tanjikanBox.add(tanjikanH27_2);
				tanjikanBox.add(tanjikanH27_3);
				tanjikanBox.add(tanjikanH27_4);
				tanjikanBox.add(tanjikanH27_5);
				tanjikanBox.add(tanjikanH27_0);
				tanjikanBox.add(tanjikanH27_a);
			}
		} else {
			tanjikanBox.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"短時間利用者（就継Ａ）(H27.9まで)", TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0, 5, 0, 5)));
			JRadioButton tanjikan1 = new JRadioButton("100分の50以上100分の80未満");
			JRadioButton tanjikan2 = new JRadioButton("100分の80以上");
			switch (office.tanjikan) {
			case 0:
				tanjikan0.setSelected(true);
				break;
			case 1:
				tanjikan1.setSelected(true);
				break;
			case 2:
				tanjikan2.setSelected(true);
				break;
			}
			tanjikan0.addActionListener(this);
			tanjikan1.addActionListener(this);
			tanjikan2.addActionListener(this);
			tanjikanGroup.add(tanjikan0);
			tanjikanGroup.add(tanjikan1);
			tanjikanGroup.add(tanjikan2);
			tanjikanBox.add(tanjikan1);
			tanjikanBox.add(tanjikan2);
			tanjikanBox.add(tanjikan0);
		}
		tanjikanPanel.add(tanjikanBox);
		innerBox.add(tanjikanPanel);

		juudoPanelA.setBorder(new CompoundBorder(
				BorderFactory.createTitledBorder(null, "重度者支援体制加算（就継Ａ）", TitledBorder.LEFT,
						TitledBorder.TOP), new EmptyBorder(0, 0, 0, 0)));
		Box juudoBoxA = new Box(BoxLayout.Y_AXIS);
		JPanel juudoPanelA0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel juudoPanelA1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		ButtonGroup juudoGroupA123 = new ButtonGroup();
		ButtonGroup juudoGroupA = new ButtonGroup();
		// The codes run 455810 to 455824, three levels of five sizes each: code = 455810 + (level
		// - 1) * 5 + size index. For example, 455817 is level 2 at "60". The first code found
		// wins. With none of them present, juudoA0 is selected.
		if (office.kasans.contains(455810)) {
			juudoA1.setSelected(true);
			juudoA20.setSelected(true);
		} else if (office.kasans.contains(455811)) {
			juudoA1.setSelected(true);
			juudoA40.setSelected(true);
		} else if (office.kasans.contains(455812)) {
			juudoA1.setSelected(true);
			juudoA60.setSelected(true);
		} else if (office.kasans.contains(455813)) {
			juudoA1.setSelected(true);
			juudoA80.setSelected(true);
		} else if (office.kasans.contains(455814)) {
			juudoA1.setSelected(true);
			juudoA81.setSelected(true);
		} else if (office.kasans.contains(455815)) {
			juudoA2.setSelected(true);
			juudoA20.setSelected(true);
		} else if (office.kasans.contains(455816)) {
			juudoA2.setSelected(true);
			juudoA40.setSelected(true);
		} else if (office.kasans.contains(455817)) {
			juudoA2.setSelected(true);
			juudoA60.setSelected(true);
		} else if (office.kasans.contains(455818)) {
			juudoA2.setSelected(true);
			juudoA80.setSelected(true);
		} else if (office.kasans.contains(455819)) {
			juudoA2.setSelected(true);
			juudoA81.setSelected(true);
		} else if (office.kasans.contains(455820)) {
			juudoA3.setSelected(true);
			juudoA20.setSelected(true);
		} else if (office.kasans.contains(455821)) {
			juudoA3.setSelected(true);
			juudoA40.setSelected(true);
		} else if (office.kasans.contains(455822)) {
			juudoA3.setSelected(true);
			juudoA60.setSelected(true);
		} else if (office.kasans.contains(455823)) {
			juudoA3.setSelected(true);
			juudoA80.setSelected(true);
		} else if (office.kasans.contains(455824)) {
			juudoA3.setSelected(true);
			juudoA81.setSelected(true);
		} else {
			juudoA0.setSelected(true);
		}
		juudoA1.addActionListener(this);
		juudoA2.addActionListener(this);
		juudoA3.addActionListener(this);
		juudoA0.addActionListener(this);
		juudoA20.addActionListener(this);
		juudoA40.addActionListener(this);
		juudoA60.addActionListener(this);
		juudoA80.addActionListener(this);
		juudoA81.addActionListener(this);
		juudoGroupA123.add(juudoA1);
		juudoGroupA123.add(juudoA2);
		juudoGroupA123.add(juudoA3);
		juudoGroupA123.add(juudoA0);
		juudoGroupA.add(juudoA20);
		juudoGroupA.add(juudoA40);
		juudoGroupA.add(juudoA60);
		juudoGroupA.add(juudoA80);
		juudoGroupA.add(juudoA81);
		juudoPanelA0.add(juudoA1);
		juudoPanelA0.add(juudoA2);
		// juudoA3 is placed on the panel only before April 2015, reading calBox.calModel rather
		// than this table's year and month. Later, a stored level-3 code still selects it even
		// though it is not shown.
		if (calBox.calModel.year < 2015 || calBox.calModel.year == 2015
				&& calBox.calModel.month < 4) {
			juudoPanelA0.add(juudoA3);
		}
		juudoPanelA0.add(juudoA0);
		juudoPanelA1.add(juudoA20);
		juudoPanelA1.add(juudoA40);
		juudoPanelA1.add(juudoA60);
		juudoPanelA1.add(juudoA80);
		juudoPanelA1.add(juudoA81);
		juudoBoxA.add(juudoPanelA0);
		juudoBoxA.add(juudoPanelA1);
		juudoPanelA.add(juudoBoxA);
		innerBox.add(juudoPanelA);

		juudoPanelB.setBorder(new CompoundBorder(
				BorderFactory.createTitledBorder(null, "重度者支援体制加算（就継Ｂ）", TitledBorder.LEFT,
						TitledBorder.TOP), new EmptyBorder(0, 0, 0, 0)));
		Box juudoBoxB = new Box(BoxLayout.Y_AXIS);
		JPanel juudoPanelB0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		JPanel juudoPanelB1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		ButtonGroup juudoGroupB123 = new ButtonGroup();
		ButtonGroup juudoGroupB = new ButtonGroup();
		// Same layout as the A table, shifted to 465810 to 465824. For example, 465821 is level 3
		// at "40".
		if (office.kasans.contains(465810)) {
			juudoB1.setSelected(true);
			juudoB20.setSelected(true);
		} else if (office.kasans.contains(465811)) {
			juudoB1.setSelected(true);
			juudoB40.setSelected(true);
		} else if (office.kasans.contains(465812)) {
			juudoB1.setSelected(true);
			juudoB60.setSelected(true);
		} else if (office.kasans.contains(465813)) {
			juudoB1.setSelected(true);
			juudoB80.setSelected(true);
		} else if (office.kasans.contains(465814)) {
			juudoB1.setSelected(true);
			juudoB81.setSelected(true);
		} else if (office.kasans.contains(465815)) {
			juudoB2.setSelected(true);
			juudoB20.setSelected(true);
		} else if (office.kasans.contains(465816)) {
			juudoB2.setSelected(true);
			juudoB40.setSelected(true);
		} else if (office.kasans.contains(465817)) {
			juudoB2.setSelected(true);
			juudoB60.setSelected(true);
		} else if (office.kasans.contains(465818)) {
			juudoB2.setSelected(true);
			juudoB80.setSelected(true);
		} else if (office.kasans.contains(465819)) {
			juudoB2.setSelected(true);
			juudoB81.setSelected(true);
		} else if (office.kasans.contains(465820)) {
			juudoB3.setSelected(true);
			juudoB20.setSelected(true);
		} else if (office.kasans.contains(465821)) {
			juudoB3.setSelected(true);
			juudoB40.setSelected(true);
		} else if (office.kasans.contains(465822)) {
			juudoB3.setSelected(true);
			juudoB60.setSelected(true);
		} else if (office.kasans.contains(465823)) {
			juudoB3.setSelected(true);
			juudoB80.setSelected(true);
		} else if (office.kasans.contains(465824)) {
			juudoB3.setSelected(true);
			juudoB81.setSelected(true);
		} else {
			juudoB0.setSelected(true);
		}
		juudoB1.addActionListener(this);
		juudoB2.addActionListener(this);
		juudoB3.addActionListener(this);
		juudoB0.addActionListener(this);
		juudoB20.addActionListener(this);
		juudoB40.addActionListener(this);
		juudoB60.addActionListener(this);
		juudoB80.addActionListener(this);
		juudoB81.addActionListener(this);
		juudoGroupB123.add(juudoB1);
		juudoGroupB123.add(juudoB2);
		juudoGroupB123.add(juudoB3);
		juudoGroupB123.add(juudoB0);
		juudoGroupB.add(juudoB20);
		juudoGroupB.add(juudoB40);
		juudoGroupB.add(juudoB60);
		juudoGroupB.add(juudoB80);
		juudoGroupB.add(juudoB81);
		juudoPanelB0.add(juudoB1);
		juudoPanelB0.add(juudoB2);
		if (calBox.calModel.year < 2015 || calBox.calModel.year == 2015
				&& calBox.calModel.month < 4) {
			juudoPanelB0.add(juudoB3);
		}
		juudoPanelB0.add(juudoB0);
		juudoPanelB1.add(juudoB20);
		juudoPanelB1.add(juudoB40);
		juudoPanelB1.add(juudoB60);
		juudoPanelB1.add(juudoB80);
		juudoPanelB1.add(juudoB81);
		juudoBoxB.add(juudoPanelB0);
		juudoBoxB.add(juudoPanelB1);
		juudoPanelB.add(juudoBoxB);
		innerBox.add(juudoPanelB);

		Box yakanBox = new Box(BoxLayout.Y_AXIS);
		yakanPanel.setBorder(BorderFactory.createTitledBorder(null, "夜間支援等体制加算",
				TitledBorder.LEFT, TitledBorder.TOP));
		if (before(2021)) {
			JPanel yakanPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			JPanel yakanPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));

			JPanel yakanPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			yakanCheck1.addActionListener(this);
			yakanCheck2.addActionListener(this);
			yakanCheck3.addActionListener(this);
			yakanButton1.addActionListener(this);
			yakanButton2.addActionListener(this);
			yakanButton3.addActionListener(this);
			yakanPanel1.add(yakanCheck1);
			yakanPanel1.add(yakanButton1);
			yakanPanel2.add(yakanCheck2);
			yakanPanel2.add(yakanButton2);
			yakanPanel3.add(yakanCheck3);
			yakanPanel3.add(yakanButton3);

			for (int i = 0; i < 11; i++) {
				yakanCheck1s[i] = new JCheckBox();
				yakanCheck2s[i] = new JCheckBox();
			}
			yakanCheck1s[0].setText("～2人");
			yakanCheck1s[1].setText("3人");
			yakanCheck1s[2].setText("4人");
			yakanCheck1s[3].setText("5人");
			yakanCheck1s[4].setText("6人");
			yakanCheck1s[5].setText("7人");
			yakanCheck1s[6].setText("8～10人");
			yakanCheck1s[7].setText("11～13人");
			yakanCheck1s[8].setText("14～16人");
			yakanCheck1s[9].setText("17～20人");
			yakanCheck1s[10].setText("21～30人");
			yakanCheck2s[2].setText("～4人");
			yakanCheck2s[3].setText("5人");
			yakanCheck2s[4].setText("6人");
			yakanCheck2s[5].setText("7人");
			yakanCheck2s[6].setText("8～10人");
			yakanCheck2s[7].setText("11～13人");
			yakanCheck2s[8].setText("14～16人");
			yakanCheck2s[9].setText("17～20人");
			yakanCheck2s[10].setText("21～30人");
			yakanPanel11.add(new JLabel("　"));
			yakanPanel21.add(new JLabel("　"));
			for (int i = 0; i < 11; i++) {
				yakanCheck1s[i].addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						yakanCheckPerformed();
					}
				});
				yakanCheck2s[i].addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						yakanCheckPerformed();
					}
				});
				yakanPanel11.add(yakanCheck1s[i]);
				// In the second row only indexes 2 to 10 are shown, and index 2 is labelled "～4人".
				if (i > 1) {
					yakanPanel21.add(yakanCheck2s[i]);
				}
			}
			yakanBox.add(yakanPanel1);
			yakanBox.add(yakanPanel11);
			yakanBox.add(yakanPanel2);
			yakanBox.add(yakanPanel21);
			yakanBox.add(yakanPanel3);
		}
		if (after(2021)) {
			JPanel[] kasanPanel = new JPanel[7];
			String[] romaNos = new String[] {
					"0", "Ⅰ", "Ⅱ", "Ⅲ", "Ⅳ", "Ⅴ", "Ⅵ"
			};
			for (int kasan = 1; kasan <= 6; kasan++) {
				kasanPanel[kasan] = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
				JPanel panel = kasanPanel[kasan];
				{
					yakanKasanR03[kasan] = new JCheckBox("夜間支援等体制加算" + romaNos[kasan]);
					JCheckBox kasanCheck = yakanKasanR03[kasan];
					kasanCheck.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent ev) {
							setYakanChecksVisible();
						}
					});
					// Levels 4 to 6 are created disabled. Only levels 1 to 3 get a date button.
					if (kasan >= 4) {
						kasanCheck.setEnabled(false);
					}
					panel.add(kasanCheck);
					if (kasan <= 3) {
						yakanButton33s[kasan - 1] = new JButton("日付を選択");
						JButton yakanButton = yakanButton33s[kasan - 1];
						yakanButton.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent ev) {
								// Every level's button opens the same modal dialog over
								// office.noYakanDays, stored in "非夜間支援体制テーブル".
								JDialog aDialog = new JDialog(dialog,
										"日付の選択（" + calBox.calModel.year + "年"
												+ calBox.calModel.month + "月）", true);
								aDialog.add(new DateDialog(aDialog, calBox.main,
										office.noYakanDays, "非夜間支援体制テーブル"));
								aDialog.pack();
								aDialog.setLocationRelativeTo(dialog);
								aDialog.setVisible(true);
							}
						});
						yakanButton.setVisible(false);
						panel.add(yakanButton);
					}
					yakanBox.add(panel);
				}
				// Level 3 has no headcount row, so yakanNinzuuR03[3] is never filled here.
				if (kasan != 3) {
					yakanPanelR03[kasan] = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
					panel = yakanPanelR03[kasan];
					{
						panel.add(new JLabel("　人数 "));
						JCheckBox[] ninzuuCheck = yakanNinzuuR03[kasan];
						for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
							ninzuuCheck[ninzuu] = new JCheckBox(Integer.toString(ninzuu));
							// Headcount boxes start at a minimum per level: 2 for level 1, 4 for
							// level 2 and 15 for levels 4 to 6. The lower boxes are still created
							// so the save loop can read every index from 1 to 30. They are never
							// added to the panel, get no listener and stay unchecked.
							if ((kasan == 1 && ninzuu < 2)
									|| (kasan == 2 && ninzuu < 4)
									|| (kasan >= 4 && ninzuu < 15)) {
								continue;
							}
							JCheckBox check = ninzuuCheck[ninzuu];
							check.addActionListener(new ActionListener() {
								public void actionPerformed(ActionEvent ev) {
									setYakanButtonsVisible();
								}
							});
							panel.add(check);
						}
						if (kasan == 1) {
							ninzuuCheck[2].setText("～2");
						}
						if (kasan == 2) {
							ninzuuCheck[4].setText("～4");
						}
						if (kasan >= 4) {
							ninzuuCheck[15].setText("～15");
						}
						panel.setVisible(false);
						yakanBox.add(panel);
					}
				}
			} // end of for loop kasan
		} // end of if
		setYakanSelected();
		yakanPanel.add(yakanBox);
		innerBox.add(yakanPanel);

		Box yakan34Box = new Box(BoxLayout.Y_AXIS);
		yakan34Panel.setBorder(BorderFactory.createTitledBorder(null, "夜間支援等体制加算",
				TitledBorder.LEFT, TitledBorder.TOP));
		String[] romaNos = new String[] {
			"0", "Ⅰ", "Ⅱ", "Ⅲ"
		};
		for (int kasan = 1; kasan <= 3; kasan++) {
			JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			{
				yakanKasan34[kasan] = new JCheckBox("夜間支援等体制加算" + romaNos[kasan]);
				JCheckBox kasanCheck = yakanKasan34[kasan];
				kasanCheck.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						setYakan34ChecksVisible();
					}
				});
				panel.add(kasanCheck);
				yakanButton34s[kasan - 1] = new JButton("日付を選択");
				JButton yakanButton = yakanButton34s[kasan - 1];
				yakanButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						JDialog aDialog = new JDialog(dialog,
								"日付の選択（" + calBox.calModel.year + "年" + calBox.calModel.month
										+ "月）", true);
						aDialog.add(new DateDialog(aDialog, calBox.main,
								office.noYakanDays, "非夜間支援体制テーブル"));
						aDialog.pack();
						aDialog.setLocationRelativeTo(dialog);
						aDialog.setVisible(true);
					}
				});
				yakanButton.setVisible(false);
				panel.add(yakanButton);
				yakan34Box.add(panel);
			}
			if (kasan != 3) {
				yakan34Panels[kasan] = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
				panel = yakan34Panels[kasan];
				{
					panel.add(new JLabel("　人数 "));
					JCheckBox[] ninzuuCheck = yakanNinzuu34[kasan];
					for (int ninzuu = 1; ninzuu <= 10; ninzuu++) {
						// The box text is ninzuu * 3 people, but the saved pair holds the index
						// ninzuu. For example, the "12人以下" box is index 4 and is stored as (kasan,
						// 4). Index 0 is never created.
						ninzuuCheck[ninzuu] = new JCheckBox(Integer.toString(ninzuu * 3)
								+ "人以下");
						JCheckBox check = ninzuuCheck[ninzuu];
						check.addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent ev) {
								setYakan34ButtonsVisible();
							}
						});
						panel.add(check);
					}
					panel.setVisible(false);
					yakan34Box.add(panel);
				}
			}
		} // end of for loop kasan
		setYakan34Selected();
		yakan34Panel.add(yakan34Box);
		innerBox.add(yakan34Panel);

		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 6; j++) {
				syuurou[i][j] = new JRadioButton(SYUUROU[j]);
			}
		}

		if (before(2015)) {
			Box syuurouBox2 = new Box(BoxLayout.X_AXIS);
			syuurouBox2.setBorder(BorderFactory.createTitledBorder(null,
					"就労移行支援体制加算（就移・就移養成）(2015.3まで)", TitledBorder.LEFT,
					TitledBorder.TOP));
			Box syuurouBox21 = new Box(BoxLayout.Y_AXIS);
			Box syuurouBox22 = new Box(BoxLayout.Y_AXIS);
			ButtonGroup syuurouGroup = new ButtonGroup();
			int i = 0;
			// The "none" radio is selected first so that a matching code found in the loop can
			// override it within the same group.
			syuurou[i][0].setSelected(true);
			for (int j = 1; j < 6; j++) {
				// Before 2015 a single period uses 435240 to 435244. j runs from 1 to 5, so j = 1
				// gives 435240.
				int code = 435240 + (j - 1);
				if (office.kasans.contains(code)) {
					syuurou[i][j].setSelected(true);
				}
				syuurou[i][j].addActionListener(this);
				syuurouGroup.add(syuurou[i][j]);
			}
			syuurou[i][0].addActionListener(this);
			syuurouGroup.add(syuurou[i][0]);
			// Odd-numbered choices go in the left column, and even ones plus "none" in the right.
			syuurouBox21.add(syuurou[i][1]);
			syuurouBox21.add(syuurou[i][3]);
			syuurouBox21.add(syuurou[i][5]);
			syuurouBox22.add(syuurou[i][2]);
			syuurouBox22.add(syuurou[i][4]);
			syuurouBox22.add(syuurou[i][0]);
			syuurouBox2.add(syuurouBox21);
			syuurouBox2.add(syuurouBox22);
			syuurouPanel2.add(syuurouBox2);
		} else {
			Box syuurouBoxH27 = new Box(BoxLayout.Y_AXIS);

			for (int i = 1; i < 4; i++) {
				String title = "就労定着支援体制加算";
				switch (i) {
				case 1:
					title += " (イ) 6月以上12月未満";
					break;
				case 2:
					title += " (ロ) 12月以上24月未満";
					break;
				case 3:
					title += " (ハ) 24月以上36月未満";
						break;
				}
				Box syuurouBox2 = new Box(BoxLayout.X_AXIS);
				syuurouBox2.setBorder(BorderFactory.createTitledBorder(null, title,
						TitledBorder.LEFT, TitledBorder.TOP));
				Box syuurouBox21 = new Box(BoxLayout.Y_AXIS);
				Box syuurouBox22 = new Box(BoxLayout.Y_AXIS);
				ButtonGroup syuurouGroup = new ButtonGroup();
				syuurou[i][0].setSelected(true);
				for (int j = 1; j < 6; j++) {
					// Each period has its own block of five codes: 435200 + (5 + i) * 10 + (j -
					// 1). Period (イ) is 435260 to 435264, (ロ) is 435270 to 435274, and (ハ) is
					// 435280 to 435284.
					int code = 435200 + (5+i) * 10 + (j - 1);
					if (office.kasans.contains(code)) {
						syuurou[i][j].setSelected(true);
					}
					syuurou[i][j].addActionListener(this);
					syuurouGroup.add(syuurou[i][j]);
				}
				syuurou[i][0].addActionListener(this);
				syuurouGroup.add(syuurou[i][0]);
				syuurouBox21.add(syuurou[i][1]);
				syuurouBox21.add(syuurou[i][3]);
				syuurouBox21.add(syuurou[i][5]);
				syuurouBox22.add(syuurou[i][2]);
				syuurouBox22.add(syuurou[i][4]);
				syuurouBox22.add(syuurou[i][0]);
				syuurouBox2.add(syuurouBox21);
				syuurouBox2.add(syuurouBox22);
				syuurouBoxH27.add(syuurouBox2);
			}
			syuurouPanel2.add(syuurouBoxH27);
		}
		innerBox.add(syuurouPanel2);

		// Before 2024 the shared helper builds this panel. From 2024 an eleven-radio variant with
		// a previous-year count field is built here.
		if (before(2024)) {
			addSyuurouPanel(syuurou22Panel, "就労移行支援体制加算（生介）",
					office.syuurou22Teiin, syuurou22_20, syuurou22_40, syuurou22_60, syuurou22_80,
					syuurou22_81, syuurou22_00, syuurou22NinzuuPanel, syuurou22Field,
					office.syuurou22Ninzuu);
		} else {
			String title = "就労移行支援体制加算（生介）";
			{
				JPanel panel = syuurou22Panel;
				panel.setBorder(BorderFactory.createTitledBorder(null, title, TitledBorder.LEFT, TitledBorder.TOP));
				Box box = new Box(BoxLayout.Y_AXIS);
				{
					JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
					for (int i = 0; i < 11; i++) {
						syuurou22radios[i] = new JRadioButton();
					}
					syuurou22radios[0].setText("5人以下");
					for (int i = 1; i < 9; i++) {
						syuurou22radios[i].setText(i * 10 + "人以下");
					}
					syuurou22radios[9].setText("81人以上");
					syuurou22radios[10].setText("なし");
					if (office.syuurou22Teiin > 0) {
						syuurou22radios[office.syuurou22Teiin - 1].setSelected(true);
					} else {
						syuurou22radios[10].setSelected(true);
						syuurou22NinzuuPanel.setVisible(false);
					}
					ButtonGroup syuurou22Group = new ButtonGroup();
					for (int i = 0; i < 11; i++) {
						syuurou22Group.add(syuurou22radios[i]);
						panel1.add(syuurou22radios[i]);
						final int syuurou22 = i + 1;
						syuurou22radios[i].addActionListener(new ActionListener() {
							public void actionPerformed(ActionEvent ev) {
								if (syuurou22 < 11) {
									office.syuurou22Teiin = syuurou22;
									syuurou22NinzuuPanel.setVisible(true);
								} else {
									office.syuurou22Teiin = 0;
									syuurou22NinzuuPanel.setVisible(false);
								}
							}
						});
					}
					{
						JPanel panel2 = syuurou22NinzuuPanel;
						{
							JFormattedTextField field = syuurou22Field;
							int ninzuu = office.syuurou22Ninzuu;
							panel2.add(new JLabel("前年度実績"));
							field.setColumns(2);
							// IntegerDocument is installed before the stored count is written, so
							// the text goes through the new document.
							field.setDocument(new IntegerDocument());
							field.setText(Integer.toString(ninzuu));
							@SuppressWarnings("unused")
							CopyPasteContextMenu ccm = new CopyPasteContextMenu(field);
							panel2.add(field);
						}
						panel2.add(new JLabel("人"));
					}
					box.add(panel1);
					box.add(syuurou22NinzuuPanel);
					panel.add(box);
					innerBox.add(panel);
				}
			}
		}
		addSyuurouPanel(syuurou41Panel, "就労移行支援体制加算（機能訓練）",
				office.syuurou41Teiin, syuurou41_20, syuurou41_40, syuurou41_60, syuurou41_80,
				syuurou41_81, syuurou41_00, syuurou41NinzuuPanel, syuurou41Field,
				office.syuurou41Ninzuu);
		addSyuurouPanel(syuurou42Panel, "就労移行支援体制加算（生活訓練）",
				office.syuurou42Teiin, syuurou42_20, syuurou42_40, syuurou42_60, syuurou42_80,
				syuurou42_81, syuurou42_00, syuurou42NinzuuPanel, syuurou42Field,
				office.syuurou42Ninzuu);
		addSyuurouPanel(syuurouAPanel, "就労移行支援体制加算（就継Ａ）",
				office.syuurouATeiin, syuurouA20, syuurouA40, syuurouA60, syuurouA80,
				syuurouA81, syuurouA00, syuurouANinzuuPanel, syuurouAField, office.syuurouANinzuu);
		addSyuurouPanel(syuurouBPanel, "就労移行支援体制加算（就継Ｂ）",
				office.syuurouBTeiin, syuurouB20, syuurouB40, syuurouB60, syuurouB80,
				syuurouB81, syuurouB00, syuurouBNinzuuPanel, syuurouBField, office.syuurouBNinzuu);

		chinginPanelA.setBorder(BorderFactory.createTitledBorder(null,
				"賃金向上達成指導員配置加算（就継Ａ）", TitledBorder.LEFT, TitledBorder.TOP));
		Box chinginBoxA = new Box(BoxLayout.Y_AXIS);
		JPanel chinginPanelA1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		ButtonGroup chinginGroupA = new ButtonGroup();
		if (office.kasans.contains(455290)) {
			chinginA20.setSelected(true);
		} else if (office.kasans.contains(455291)) {
			chinginA40.setSelected(true);
		} else if (office.kasans.contains(455292)) {
			chinginA60.setSelected(true);
		} else if (office.kasans.contains(455293)) {
			chinginA80.setSelected(true);
		} else if (office.kasans.contains(455294)) {
			chinginA81.setSelected(true);
		} else {
			chinginA00.setSelected(true);
		}
		addRadioButton(chinginA20, chinginGroupA, chinginPanelA1);
		addRadioButton(chinginA40, chinginGroupA, chinginPanelA1);
		addRadioButton(chinginA60, chinginGroupA, chinginPanelA1);
		addRadioButton(chinginA80, chinginGroupA, chinginPanelA1);
		addRadioButton(chinginA81, chinginGroupA, chinginPanelA1);
		addRadioButton(chinginA00, chinginGroupA, chinginPanelA1);
		chinginBoxA.add(chinginPanelA1);

		JPanel chinginPanelA2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		chinginAHenkouCheck.setSelected(office.chinginAHenkouAri);
		chinginAHenkouCheck.addActionListener(this);
		chinginPanelA2.add(chinginAHenkouCheck);
		chinginAHenkouDatePanel.add(chinginAHenkouDateLabel0);
		if (office.chinginAHenkouDate == null) {
			office.chinginAHenkouDate = Calendar.getInstance();
			office.chinginAHenkouDate.set(Calendar.YEAR, year);
			office.chinginAHenkouDate.set(Calendar.MONTH, month - 1);
			office.chinginAHenkouDate.set(Calendar.DATE,
					CalendarBox.getGetumatu(office.chinginAHenkouDate));
		}
		Calendar chinginAHenkouCal = office.chinginAHenkouDate;
		int chinginAHenkouYear = chinginAHenkouCal.get(Calendar.YEAR);
		int chinginAHenkouMonth = chinginAHenkouCal.get(Calendar.MONTH) + 1;
		int chinginAHenkouDate = chinginAHenkouCal.get(Calendar.DATE);
		formatter = new Formatter();
		formatter.format("%d-%02d-%02d", chinginAHenkouYear, chinginAHenkouMonth,
				chinginAHenkouDate);
		chinginAHenkouDateLabel.setText(formatter.toString());
		chinginAHenkouDatePanel.add(chinginAHenkouDateLabel);
		chinginAHenkouDateButton.addActionListener(this);
		chinginAHenkouDatePanel.add(chinginAHenkouDateButton);
		chinginPanelA2.add(chinginAHenkouDatePanel);
		chinginBoxA.add(chinginPanelA2);
		chinginAHenkouDatePanel.setVisible(office.chinginAHenkouAri);

		ButtonGroup chinginAHenkouGroup = new ButtonGroup();
		switch (office.chinginAHenkouGo) {
		case 455290:
			chinginAHenkou20.setSelected(true);
			break;
		case 455291:
			chinginAHenkou40.setSelected(true);
			break;
		case 455292:
			chinginAHenkou60.setSelected(true);
			break;
		case 455293:
			chinginAHenkou80.setSelected(true);
			break;
		case 455294:
			chinginAHenkou81.setSelected(true);
			break;
		default:
			chinginAHenkou00.setSelected(true);
			break;
		}
		addRadioButton(chinginAHenkou20, chinginAHenkouGroup, chinginAHenkouGoPanel);
		addRadioButton(chinginAHenkou40, chinginAHenkouGroup, chinginAHenkouGoPanel);
		addRadioButton(chinginAHenkou60, chinginAHenkouGroup, chinginAHenkouGoPanel);
		addRadioButton(chinginAHenkou80, chinginAHenkouGroup, chinginAHenkouGoPanel);
		addRadioButton(chinginAHenkou81, chinginAHenkouGroup, chinginAHenkouGoPanel);
		addRadioButton(chinginAHenkou00, chinginAHenkouGroup, chinginAHenkouGoPanel);
		chinginBoxA.add(chinginAHenkouGoPanel);
		chinginAHenkouGoPanel.setVisible(office.chinginAHenkouAri);
		chinginPanelA.add(chinginBoxA);
		innerBox.add(chinginPanelA);

		Box mokuhyouBox = new Box(BoxLayout.X_AXIS);
		// Before April 2015 mokuhyou1 is left off the panel, and the other two are relabelled to
		// show their old and new names.
		if (calBox.calModel.year >= 2015
				&& !(calBox.calModel.year == 2015 && calBox.calModel.month < 4)) {
			mokuhyouBox.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"目標工賃達成加算（就継Ｂ）", TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0, 5, 0, 5)));
		} else {
			mokuhyouBox.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"目標工賃達成加算（就継Ｂ）(H27.3以前)", TitledBorder.LEFT, TitledBorder.TOP),
					new EmptyBorder(0, 5, 0, 5)));
		}
		ButtonGroup mokuhyouGroup = new ButtonGroup();
		// 465252 selects mokuhyou1, 465250 selects mokuhyou2 and 465251 selects mokuhyou3. The
		// first match wins.
		if (office.kasans.contains(465252)) {
			mokuhyou1.setSelected(true);
		} else if (office.kasans.contains(465250)) {
			mokuhyou2.setSelected(true);
		} else if (office.kasans.contains(465251)) {
			mokuhyou3.setSelected(true);
		} else {
			mokuhyou0.setSelected(true);
		}
		mokuhyou1.addActionListener(this);
		mokuhyou2.addActionListener(this);
		mokuhyou3.addActionListener(this);
		mokuhyou0.addActionListener(this);
		mokuhyouGroup.add(mokuhyou1);
		mokuhyouGroup.add(mokuhyou2);
		mokuhyouGroup.add(mokuhyou3);
		mokuhyouGroup.add(mokuhyou0);
		if (calBox.calModel.year >= 2015
				&& !(calBox.calModel.year == 2015 && calBox.calModel.month < 4)) {
			mokuhyouBox.add(mokuhyou1);
		} else {
			mokuhyou2.setText("旧加算Ⅰ(新加算Ⅱ)");
			mokuhyou3.setText("旧加算Ⅱ(新加算Ⅲ)");
		}
		mokuhyouBox.add(mokuhyou2);
		mokuhyouBox.add(mokuhyou3);
		mokuhyouBox.add(mokuhyou0);
		mokuhyouPanel.add(mokuhyouBox);
		innerBox.add(mokuhyouPanel);

		mokuhyouHaitiPanel.setBorder(BorderFactory.createTitledBorder(null,
				"目標工賃達成指導員配置加算（就継Ｂ）", TitledBorder.LEFT, TitledBorder.TOP));
		Box mokuhyouHaitiBox = new Box(BoxLayout.Y_AXIS);
		JPanel mokuhyouHaitiPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		ButtonGroup mokuhyouHaitiGroup = new ButtonGroup();
		if (office.kasans.contains(465255)) {
			mokuhyou20.setSelected(true);
		} else if (office.kasans.contains(465256)) {
			mokuhyou40.setSelected(true);
		} else if (office.kasans.contains(465257)) {
			mokuhyou60.setSelected(true);
		} else if (office.kasans.contains(465258)) {
			mokuhyou80.setSelected(true);
		} else if (office.kasans.contains(465259)) {
			mokuhyou81.setSelected(true);
		} else {
			mokuhyou00.setSelected(true);
		}
		addRadioButton(mokuhyou20, mokuhyouHaitiGroup, mokuhyouHaitiPanel1);
		addRadioButton(mokuhyou40, mokuhyouHaitiGroup, mokuhyouHaitiPanel1);
		addRadioButton(mokuhyou60, mokuhyouHaitiGroup, mokuhyouHaitiPanel1);
		addRadioButton(mokuhyou80, mokuhyouHaitiGroup, mokuhyouHaitiPanel1);
		addRadioButton(mokuhyou81, mokuhyouHaitiGroup, mokuhyouHaitiPanel1);
		addRadioButton(mokuhyou00, mokuhyouHaitiGroup, mokuhyouHaitiPanel1);
		mokuhyouHaitiBox.add(mokuhyouHaitiPanel1);

		JPanel mokuhyouHaitiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		mokuhyouBHenkouCheck.setSelected(office.mokuhyouBHenkouAri);
		mokuhyouBHenkouCheck.addActionListener(this);
		mokuhyouHaitiPanel2.add(mokuhyouBHenkouCheck);
		mokuhyouBHenkouDatePanel.add(mokuhyouBHenkouDateLabel0);
		if (office.mokuhyouBHenkouDate == null) {
			office.mokuhyouBHenkouDate = Calendar.getInstance();
			office.mokuhyouBHenkouDate.set(Calendar.YEAR, year);
			office.mokuhyouBHenkouDate.set(Calendar.MONTH, month - 1);
			office.mokuhyouBHenkouDate.set(Calendar.DATE,
					CalendarBox.getGetumatu(office.mokuhyouBHenkouDate));
		}
		Calendar mokuhyouBHenkouCal = office.mokuhyouBHenkouDate;
		int mokuhyouBHenkouYear = mokuhyouBHenkouCal.get(Calendar.YEAR);
		int mokuhyouBHenkouMonth = mokuhyouBHenkouCal.get(Calendar.MONTH) + 1;
		int mokuhyouBHenkouDate = mokuhyouBHenkouCal.get(Calendar.DATE);
		formatter = new Formatter();
		formatter.format("%d-%02d-%02d", mokuhyouBHenkouYear, mokuhyouBHenkouMonth,
				mokuhyouBHenkouDate);
		mokuhyouBHenkouDateLabel.setText(formatter.toString());
		mokuhyouBHenkouDatePanel.add(mokuhyouBHenkouDateLabel);
		mokuhyouBHenkouDateButton.addActionListener(this);
		mokuhyouBHenkouDatePanel.add(mokuhyouBHenkouDateButton);
		mokuhyouHaitiPanel2.add(mokuhyouBHenkouDatePanel);
		mokuhyouHaitiBox.add(mokuhyouHaitiPanel2);
		mokuhyouBHenkouDatePanel.setVisible(office.mokuhyouBHenkouAri);

		ButtonGroup mokuhyouBHenkouGroup = new ButtonGroup();
		switch (office.mokuhyouBHenkouGo) {
		case 465255:
			mokuhyouBHenkou20.setSelected(true);
			break;
		case 465256:
			mokuhyouBHenkou40.setSelected(true);
			break;
		case 465257:
			mokuhyouBHenkou60.setSelected(true);
			break;
		case 465258:
			mokuhyouBHenkou80.setSelected(true);
			break;
		case 465259:
			mokuhyouBHenkou81.setSelected(true);
			break;
		default:
			mokuhyouBHenkou00.setSelected(true);
			break;
		}
		addRadioButton(mokuhyouBHenkou20, mokuhyouBHenkouGroup, mokuhyouBHenkouGoPanel);
		addRadioButton(mokuhyouBHenkou40, mokuhyouBHenkouGroup, mokuhyouBHenkouGoPanel);
		addRadioButton(mokuhyouBHenkou60, mokuhyouBHenkouGroup, mokuhyouBHenkouGoPanel);
		addRadioButton(mokuhyouBHenkou80, mokuhyouBHenkouGroup, mokuhyouBHenkouGoPanel);
		addRadioButton(mokuhyouBHenkou81, mokuhyouBHenkouGroup, mokuhyouBHenkouGoPanel);
		addRadioButton(mokuhyouBHenkou00, mokuhyouBHenkouGroup, mokuhyouBHenkouGoPanel);
		mokuhyouHaitiBox.add(mokuhyouBHenkouGoPanel);
		mokuhyouBHenkouGoPanel.setVisible(office.mokuhyouBHenkouAri);

		if(after(2024)){
			JPanel mokuhyouHaitiPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
			if(office.kasans.contains(465087)){
				mokuhyouBTasseiCheck.setSelected(true);
			}
			mokuhyouBTasseiCheck.addActionListener(this);
			// With no level chosen for the placement kasan, this checkbox starts disabled.
			if(mokuhyou00.isSelected()){
				mokuhyouBTasseiCheck.setEnabled(false);
			}
			mokuhyouHaitiPanel3.add(mokuhyouBTasseiCheck);
			mokuhyouHaitiBox.add(mokuhyouHaitiPanel3);
		}
		mokuhyouHaitiPanel.add(mokuhyouHaitiBox);
		innerBox.add(mokuhyouHaitiPanel);

		if (office.chiikiSeikatu == 1) {
			chiikiSeikatuCheck.setSelected(true);
		}
		chiikiSeikatuPanel.add(chiikiSeikatuCheck);
		chiikiSeikatuCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (chiikiSeikatuCheck.isSelected()) {
					office.chiikiSeikatu = 1;
				} else {
					office.chiikiSeikatu = 0;
				}
			}
		});
		if(after(2024)){
			if (office.chiikiSeikatuKyouka == 1) {
				chiikiSeikatuKyoukaCheck.setSelected(true);
			}
			chiikiSeikatuPanel.add(chiikiSeikatuKyoukaCheck);
			chiikiSeikatuKyoukaCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					if (chiikiSeikatuKyoukaCheck.isSelected()) {
						office.chiikiSeikatuKyouka = 1;
					} else {
						office.chiikiSeikatuKyouka = 0;
					}
				}
			});
		}
		if (office.peerSupport == 1) {
			peerSupportCheck.setSelected(true);
		}
		chiikiSeikatuPanel.add(peerSupportCheck);
		peerSupportCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (peerSupportCheck.isSelected()) {
					office.peerSupport = 1;
				} else {
					office.peerSupport = 0;
				}
			}
		});
		if (office.kyojuuSien == 1) {
			kyojuuSienCheck.setSelected(true);
		}
		chiikiSeikatuPanel.add(kyojuuSienCheck);
		kyojuuSienCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (kyojuuSienCheck.isSelected()) {
					office.kyojuuSien = 1;
				} else {
					office.kyojuuSien = 0;
				}
			}
		});
		// This box reads the same kyouseikasan field, checked for any positive value.
		if(office.kyouseikasan > 0) {
			kyouseikasanCheck.setSelected(true);
		}
		kyouseikasanCheck.addActionListener(this);
		chiikiSeikatuPanel.add(kyouseikasanCheck);

		innerBox.add(chiikiSeikatuPanel);

		JPanel taiseiPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
		if(before(2024)){
			taiseiPanel3.add(sityoukakuCheck);
		}
		if (after(2024)) {
			taiseiPanel3.add(sityoukakuCheck1);
			taiseiPanel3.add(sityoukakuCheck2);
			taiseiPanel3.add(koujinouCheck);
		}

		if (after(2021)) {
			taiseiPanel3.add(juudo22_1Check);
			juudo22_1Check.addActionListener(this);
			if (office.kasans.contains(225690)) {
				juudo22_1Check.setSelected(true);
			}
			juudo22Check.setText("Ⅱ１");
		}
		if (before(2024)) {
			taiseiPanel3.add(juudo22Check);
			taiseiPanel3.add(juudo22Button);
		}
		taiseiPanel3.add(syuurouABCheck);
		taiseiPanel3.add(syuuryouCheck);
		taiseiPanel3.add(jisseki47Check);
		taiseiPanel3.add(syokuba47Check);
		taiseiPanel3.add(tandoku24Check);
		if (before(2021)) {
			iryou24Check.setText("医療連携体制加算Ⅴ");
		} else {
			iryou24Check.setText("医療連携体制加算Ⅸ");
		}
		taiseiPanel3.add(iryou24Check);
		taiseiPanel3.add(eiyousi24Check1);
		taiseiPanel3.add(eiyousi24Check2);

		eiyousi24Check1
				.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						// The two boxes exclude each other. Checking one clears the other and
						// passes the cleared box to checkPerformed too, so office.kasans follows
						// both boxes.
						checkPerformed(eiyousi24Check1, office.kasans, 245150);
						if (eiyousi24Check1.isSelected()) {
							eiyousi24Check2.setSelected(false);
							checkPerformed(eiyousi24Check2, office.kasans, 245160);
						}
					}
				});
		eiyousi24Check2
				.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent ev) {
						checkPerformed(eiyousi24Check2, office.kasans, 245160);
						if (eiyousi24Check2.isSelected()) {
							eiyousi24Check1.setSelected(false);
							checkPerformed(eiyousi24Check1, office.kasans, 245150);
						}
					}
				});
		sityoukakuCheck.addActionListener(this);
		sityoukakuCheck1.addActionListener(this);
		sityoukakuCheck2.addActionListener(this);
		koujinouCheck.addActionListener(this);
		juudo22Check.addActionListener(this);
		juudo22Button.addActionListener(this);
		syuurouABCheck.addActionListener(this);
		syuuryouCheck.addActionListener(this);
		jisseki47Check.addActionListener(this);
		syokuba47Check.addActionListener(this);
		tandoku24Check.addActionListener(this);
		iryou24Check.addActionListener(this);

		// Code 5060 checks both the pre-2024 box and the "2" box. 5061 checks only the "1" box.
		if (office.kasans.contains(5060)) {
			sityoukakuCheck.setSelected(true);
			sityoukakuCheck2.setSelected(true);
		}
		if (office.kasans.contains(5061)) {
			sityoukakuCheck1.setSelected(true);
		}
		if (office.kasans.contains(5078)) {
			koujinouCheck.setSelected(true);
		}
		if (office.kasans.contains(225787)) {
			juudo22Check.setSelected(true);
			juudo22Button.setEnabled(true);
		} else {
			juudo22Button.setEnabled(false);
		}
		if (office.kasans.contains(465240)) {
			syuurouABCheck.setSelected(true);
		}
		if (office.kasans.contains(437040)) {
			syuuryouCheck.setSelected(true);
		}
		if (office.kasans.contains(476865)) {
			jisseki47Check.setSelected(true);
		}
		if (office.kasans.contains(476870)) {
			syokuba47Check.setSelected(true);
		}
		if (office.kasans.contains(246060)) {
			tandoku24Check.setSelected(true);
		}
		if (office.kasans.contains(246069)) {
			iryou24Check.setSelected(true);
		}
		if (office.kasans.contains(245150)) {
			eiyousi24Check1.setSelected(true);
		}
		if (office.kasans.contains(245160)) {
			eiyousi24Check2.setSelected(true);
		}
		innerBox.add(taiseiPanel3);

		syukuhakuPanel1.add(yakinCheck);
		syukuhakuPanel1.add(yakinButton);
		yakinButton.setEnabled(false);
		if (office.kasans.contains(337070)) {
			yakinCheck.setSelected(true);
			yakinButton.setEnabled(true);
		}
		yakinCheck.addActionListener(this);
		yakinButton.addActionListener(this);
		syukuhakuPanel1.add(tiikiikoutaiseiCheck);
		syukuhakuPanel1.add(tuukinCheck);
		tiikiikoutaiseiCheck.addActionListener(this);
		tuukinCheck.addActionListener(this);
		if (office.kasans.contains(347080)) {
			tiikiikoutaiseiCheck.setSelected(true);
		}
		// Either of the two codes marks this box as checked.
		if (office.kasans.contains(347035)
				|| office.kasans.contains(336615)) {
			tuukinCheck.setSelected(true);
		}
		if (after(2024)) {
			syukuhakuPanel1.add(kansentaisakuCheck1);
			syukuhakuPanel1.add(kansentaisakuCheck2);
			if (office.kasans.contains(335083)) {
				kansentaisakuCheck1.setSelected(true);
			}
			if (office.kasans.contains(335084)) {
				kansentaisakuCheck2.setSelected(true);
			}
			kansentaisakuCheck1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					checkPerformed(kansentaisakuCheck1, office.kasans,
						335083);
				}
			});
			kansentaisakuCheck2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
					checkPerformed(kansentaisakuCheck2, office.kasans,
						335084);
				}
			});
		}
		innerBox.add(syukuhakuPanel1);

		if (office.syuruis.contains(24)) {
			iryouKakutanCheck.setText("医療連携体制加算Ⅶ");
		}
		// This test runs after the one for 24, so for offices with both, the 61/63 label wins.
		if (office.syuruis.contains(61) || office.syuruis.contains(63)) {
			iryouKakutanCheck.setText("医療連携体制加算Ⅵ");
		}
		if (office.isIryouKakutan()) {
			iryouKakutanCheck.setSelected(true);
			// A TreeMap orders the stored days ascending, so one panel is added per day in date
			// order, each holding that day's count.
			TreeMap<Integer, Integer> map = new TreeMap<>(office.iryouKakutanKangosyokuinSuuMap);
			int idx = 0;
			for (int day : map.keySet()) {
				addIryouKakutanPanel(idx, day, map.get(day));
				idx++;
			}
		}

		iryouKakutanCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				if (iryouKakutanCheck.isSelected()) {
					// Checking the box starts with a single panel for day 1 with a count of 1.
					addIryouKakutanPanel(0, 1, 1);
					dialogPack(dialog, calBox);
				} else {
					for (int idx = 0; idx < iryouKakutanPanels.size(); idx++) {
						removeIryouKakutanPanel(idx);
					}
					dialogPack(dialog, calBox);
				}
			}
		});

		iryouKakutanPanel.add(iryouKakutanCheck);
		innerBox.add(iryouKakutanPanel);
		innerBox.add(iryouKakutanBox);

		iryouVPanel.add(iryouVCheck);
		if (after(2021)) {
			iryouVCheck.setText("医療連携体制加算Ⅶ");
		}
		if (office.kasans.contains(336069)) {
			iryouVCheck.setSelected(true);
		}
		iryouVCheck.addActionListener(this);
		if (after(2018)) {
			iryouVPanel.add(kango33Check);
			iryouVPanel.add(kango33Button);
			kango33Button.setEnabled(false);
			if (office.kasans.contains(336640)) {
				kango33Check.setSelected(true);
				kango33Button.setEnabled(true);
			}
			kango33Check.addActionListener(this);
			kango33Button.addActionListener(this);
		}
		innerBox.add(iryouVPanel);

		sougei2Panel.add(sougei2Check);
		sougei2Panel.add(sougeiDCheck);
		sougei2Check.addActionListener(this);
		sougeiDCheck.addActionListener(this);
		if (office.sougei2 > 0) {
			sougei2Check.setSelected(true);
		}
		if (office.sougeiD > 0) {
			sougeiDCheck.setSelected(true);
		}
		if (before(2015)) {
			sougei2Check.setText("送迎加算２（生介）");
			innerBox.add(sougei2Panel);
		}

		sougeiH27Panel.add(sougeiH27Box);
		setSougeiH27SyuruiPanels();
		innerBox.add(sougeiH27Panel);

		if (office.kasans.contains(426640)) {
			kangoCheck.setSelected(true);
		}
		kangoCheck.addActionListener(this);
		kangoPanel.add(kangoCheck);

		if (after(2024)) {
			if (office.kasans.contains(425451)) {
				kobetuCheck1.setSelected(true);
			}
			kobetuCheck1.addActionListener(this);
			kangoPanel.add(kobetuCheck1);
			kobetuCheck2.setText("Ⅱ");
		}
		if (office.kasans.contains(425450)) {
			kobetuCheck2.setSelected(true);
		}
		kobetuCheck2.addActionListener(this);
		kangoPanel.add(kobetuCheck2);
		if (office.kasans.contains(346645)) {
			kangoCheck2.setSelected(true);
		}
		kangoCheck2.addActionListener(this);
		kangoPanel.add(kangoCheck2);

		innerBox.add(kangoPanel);

		Box seisinsyougaiaiBox = new Box(BoxLayout.Y_AXIS);
		seisinsyougaiPanel.add(seisinsyougaiaiBox);
		JPanel seisinsyougaiPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		seisinsyougaiaiBox.add(seisinsyougaiPanel0);
		seisinsyougaiPanel0.add(Box.createHorizontalStrut(14));
		seisinsyougaiPanel0.add(new JLabel("精神障害者地域移行特別加算"));
		seisinsyougaiPanel0.add(Box.createHorizontalStrut(14));
		seisinsyougaiPanel0.add(seisinsyougaiButton);
		seisinsyougaiButton.addActionListener(this);
		seisinsyougaiaiBox.add(Box.createVerticalStrut(10));

		innerBox.add(seisinsyougaiPanel);

		// These fields are built only before 2014. Outside that range jigyouAntei and
		// ikoujiAnteiField stay null.
		if (office.before(2014)) {
			JPanel anteiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
			JPanel anteiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
			df = new DecimalFormat("########");
			jigyouAnteiField = new JFormattedTextField(df);
			jigyouAnteiField.setColumns(7);
			jigyouAnteiField.enableInputMethods(false);
			jigyouAnteiDoc = jigyouAnteiField.getDocument();
			jigyouAnteiDoc.addDocumentListener(this);
			ikoujiAnteiField = new JFormattedTextField(df);
			ikoujiAnteiField.setColumns(7);
			ikoujiAnteiField.enableInputMethods(false);
			ikoujiAnteiDoc = ikoujiAnteiField.getDocument();
			ikoujiAnteiDoc.addDocumentListener(this);
			anteiPanel.add(jigyouAnteiCheck);
			anteiPanel.add(jigyouAnteiLabel);
			anteiPanel.add(jigyouAnteiField);
			anteiPanel2.add(ikoujiAnteiCheck);
			anteiPanel2.add(ikoujiAnteiLabel);
			anteiPanel2.add(ikoujiAnteiField);
			// Both controls start disabled. The block below re-enables them when the stored value
			// is positive.
			ikoujiAnteiLabel.setEnabled(false);
			ikoujiAnteiField.setEnabled(false);

			jigyouAnteiCheck.addActionListener(this);
			ikoujiAnteiCheck.addActionListener(this);
			if (office.jigyouAntei > 0) {
				jigyouAnteiCheck.setSelected(true);
				jigyouAnteiLabel.setEnabled(true);
				jigyouAnteiField.setEnabled(true);
			} else {
				jigyouAnteiLabel.setEnabled(false);
				jigyouAnteiField.setEnabled(false);
			}
			if (office.jigyouAnteiHosyouTani > 0) {
				jigyouAnteiField.setText(Integer
						.toString(office.jigyouAnteiHosyouTani));
			}
			if (office.ikoujiAntei > 0) {
				ikoujiAnteiCheck.setSelected(true);
				ikoujiAnteiLabel.setEnabled(true);
				ikoujiAnteiField.setEnabled(true);
			} else {
				ikoujiAnteiLabel.setEnabled(false);
				ikoujiAnteiField.setEnabled(false);
			}
			if (office.ikoujiAnteiHosyouTani > 0) {
				ikoujiAnteiField.setText(Integer.toString(office.ikoujiAnteiHosyouTani));
			}
			innerBox.add(anteiPanel);
			innerBox.add(anteiPanel2);
		}

		if (before(2015)) {
			syoguuBox.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"処遇改善加算(H27.3以前)", TitledBorder.LEFT, TitledBorder.TOP), new EmptyBorder(0, 5, 0,
					5)));
		} else {
			syoguuBox.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"処遇改善加算", TitledBorder.LEFT, TitledBorder.TOP), new EmptyBorder(0, 5, 0,
					5)));
		}
		syoguuPanel.add(syoguuBox);
		if (before(2022)) {
			JPanel syoguuPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			Box syoguuBox0 = new Box(BoxLayout.X_AXIS);
			syoguuBox0.add(syoguuCheck1);
			syoguuCheck1.addActionListener(this);

			syoguuPanel0.add(syoguuBox0);
			syoguuBox.add(syoguuPanel0);

			JPanel youkenPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			Box youkenBox = new Box(BoxLayout.X_AXIS);

			ButtonGroup youkenGroup = new ButtonGroup();
			youken4.addActionListener(this);
			youken3.addActionListener(this);
			youken2.addActionListener(this);
			youken1.addActionListener(this);
			youken0.addActionListener(this);
			youkenT.addActionListener(this);
			youkenGroup.add(youken4);
			youkenGroup.add(youken3);
			youkenGroup.add(youken2);
			youkenGroup.add(youken1);
			youkenGroup.add(youken0);
			youkenGroup.add(youkenT);

			if (before(2015)) {
				youken2.setText("加算Ⅰ");
				youken1.setText("加算Ⅱ");
				youken0.setText("加算Ⅲ");
			} else {
				if (before(2017)) {
					youken3.setText("加算Ⅰ");
					youken2.setText("加算Ⅱ");
					youken1.setText("加算Ⅲ");
					youken0.setText("加算Ⅳ");
				} else {
					youkenBox.add(youken4);
				}
				youkenBox.add(youken3);
			}
			youkenBox.add(youken2);
			if (before(2022)) {
				youkenBox.add(youken1);
				youkenBox.add(youken0);
				youkenBox.add(youkenT);
			}
			youkenPanel.add(youkenBox);
			syoguuBox.add(youkenPanel);
			if (office.syoguuKaizen == 0) {
				youken4.setEnabled(false);
				youken3.setEnabled(false);
				youken2.setEnabled(false);
				youken1.setEnabled(false);
				youken0.setEnabled(false);
				youkenT.setEnabled(false);
			} else {
				syoguuCheck1.setSelected(true);
			}
			switch (office.syoguuYouken) {
			case -1:
				youkenT.setSelected(true);
				break;
			case 0:
				youken0.setSelected(true);
				break;
			case 1:
				youken1.setSelected(true);
				break;
			case 2:
				youken2.setSelected(true);
				break;
			case 3:
				youken3.setSelected(true);
				break;
			case 4:
				youken4.setSelected(true);
				break;
			}

			// Before 2015 youken3 is not placed on the panel, so a stored 3 is shown as youken2.
			if (before(2015) && office.syoguuYouken == 3) {
				youken2.setSelected(true);
			}

			Box syoguuSyuruiBox = new Box(BoxLayout.X_AXIS);
			syoguuSyuruiBox.add(syoguuChk22);
			syoguuSyuruiBox.add(syoguuChk24);
			syoguuSyuruiBox.add(syoguuChk33);
			syoguuSyuruiBox.add(syoguuChk34);
			if (after(2024)) {
				syoguuSyuruiBox.add(syoguuChk35);
			}
			syoguuSyuruiBox.add(syoguuChk41);
			syoguuSyuruiBox.add(syoguuChk42);
			syoguuSyuruiBox.add(syoguuChk43);
			syoguuSyuruiBox.add(syoguuChk44);
			syoguuSyuruiBox.add(syoguuChk45);
			syoguuSyuruiBox.add(syoguuChk46);
			if (after(2024)) {
				syoguuSyuruiBox.add(syoguuChk47);
			}
			syoguuSyuruiBox.add(syoguuChk61);
			syoguuSyuruiBox.add(syoguuChk63);
			syoguuSyuruiBox.add(syoguuChk64);
			syoguuSyuruiBox.add(syoguuChk65);

			syoguuChk22.addActionListener(this);
			syoguuChk24.addActionListener(this);
			syoguuChk33.addActionListener(this);
			syoguuChk34.addActionListener(this);
			syoguuChk35.addActionListener(this);
			syoguuChk41.addActionListener(this);
			syoguuChk42.addActionListener(this);
			syoguuChk43.addActionListener(this);
			syoguuChk44.addActionListener(this);
			syoguuChk45.addActionListener(this);
			syoguuChk46.addActionListener(this);
			syoguuChk47.addActionListener(this);
			syoguuChk61.addActionListener(this);
			syoguuChk63.addActionListener(this);
			syoguuChk64.addActionListener(this);
			syoguuChk65.addActionListener(this);

			syoguuSyuruiPanel.add(syoguuSyuruiBox);
			syoguuBox.add(syoguuSyuruiPanel);
		}
		// The panels below each cover a year-month range. The older panel runs up to May 2024, R01
		// from October 2019 to May 2024, R04 from October 2022 to May 2024, R06 from June 2024 to
		// May 2026, and R08 from June 2026.
		if (year < 2024 || (year == 2024 && month < 6)) {
			if (after(2022)) {
				setSyoguuSyuruiPanels();
			}
			innerBox.add(syoguuPanel);
		}
		if (year >= 2019 && !(year == 2019 && month < 10) && (year < 2024 || (year == 2024 && month < 6))) {
			syoguuR01Box.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"特定処遇改善加算", TitledBorder.LEFT, TitledBorder.TOP), new EmptyBorder(0, 5, 0, 5)));
			syoguuR01Panel.add(syoguuR01Box);
			setSyoguuR01SyuruiPanels();
			innerBox.add(syoguuR01Panel);
		}
		if (year >= 2022 && !(year == 2022 && month < 10) && (year < 2024 || (year == 2024 && month < 6))) {
			syoguuR04Box.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"ベースアップ等支援加算", TitledBorder.LEFT, TitledBorder.TOP), new EmptyBorder(0, 5, 0,
					5)));
			syoguuR04Panel.add(syoguuR04Box);
			setSyoguuR04SyuruiPanels();
			innerBox.add(syoguuR04Panel);
		}
		if (year >= 2024 && !(year == 2024 && month < 6) && (year < 2026||(year==2026&&month<6))) {
			syoguuR06Box.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"処遇改善加算", TitledBorder.LEFT, TitledBorder.TOP), new EmptyBorder(0, 5, 0,
					5)));
			syoguuR06Panel.add(syoguuR06Box);
			setSyoguuR06SyuruiPanels();
			innerBox.add(syoguuR06Panel);
		}
		if (year >= 2026 && !(year == 2026 && month < 6)) {
			syoguuR08Box.setBorder(new CompoundBorder(BorderFactory.createTitledBorder(null,
					"処遇改善加算", TitledBorder.LEFT, TitledBorder.TOP), new EmptyBorder(0, 5, 0,
					5)));
			syoguuR08Panel.add(syoguuR08Box);
			setSyoguuR08SyuruiPanels();
			innerBox.add(syoguuR08Panel);
		}

		// The default pattern groups thousands, so a committed value of 1500 is displayed as
		// "1,500".
		DecimalFormat dfy = new DecimalFormat();

		// おやつ
		oyatuCheck.addActionListener(this);
		oyatuPanel.add(oyatuCheck);
		oyatuPanel.add(oyatuLabel1);
		oyatuField = new JFormattedTextField(dfy);
		oyatuField.setColumns(5);
		oyatuField.setText(Integer.toString(office.oyatuTanka));
		oyatuDoc = oyatuField.getDocument();
		oyatuDoc.addDocumentListener(this);
		oyatuPanel.add(oyatuField);
		oyatuPanel.add(oyatuLabel2);

		oyatuCheck.setSelected(office.oyatu);
		oyatuLabel1.setEnabled(office.oyatu);
		oyatuField.setEnabled(office.oyatu);
		oyatuLabel2.setEnabled(office.oyatu);

		innerBox.add(oyatuPanel);
		@SuppressWarnings("unused")
		CopyPasteContextMenu ccm17 = new CopyPasteContextMenu(oyatuField);

		// 朝食
		tyousyokuCheck.addActionListener(this);
		tyousyokuPanel.add(tyousyokuCheck);
		tyousyokuPanel.add(tyousyokuLabel1);
		tyousyokuField = new JFormattedTextField(dfy);
		tyousyokuField.setColumns(5);
		tyousyokuField.setText(Integer.toString(office.tyousyokuTanka));
		tyousyokuDoc = tyousyokuField.getDocument();
		tyousyokuDoc.addDocumentListener(this);
		tyousyokuPanel.add(tyousyokuField);
		tyousyokuPanel.add(tyousyokuLabel2);

		tyousyokuCheck.setSelected(office.tyousyoku);
		tyousyokuLabel1.setEnabled(office.tyousyoku);
		tyousyokuField.setEnabled(office.tyousyoku);
		tyousyokuLabel2.setEnabled(office.tyousyoku);

		innerBox.add(tyousyokuPanel);
		@SuppressWarnings("unused")
		CopyPasteContextMenu ccm18 = new CopyPasteContextMenu(tyousyokuField);

		// 中食
		tyuusyokuCheck.addActionListener(this);
		tyuusyokuPanel.add(tyuusyokuCheck);
		tyuusyokuPanel.add(tyuusyokuLabel1);
		tyuusyokuField = new JFormattedTextField(dfy);
		tyuusyokuField.setColumns(5);
		tyuusyokuField.setText(Integer.toString(office.tyuusyokuTanka));
		tyuusyokuDoc = tyuusyokuField.getDocument();
		tyuusyokuDoc.addDocumentListener(this);
		tyuusyokuPanel.add(tyuusyokuField);
		tyuusyokuPanel.add(tyuusyokuLabel2);

		tyuusyokuCheck.setSelected(office.tyuusyoku);
		tyuusyokuLabel1.setEnabled(office.tyuusyoku);
		tyuusyokuField.setEnabled(office.tyuusyoku);
		tyuusyokuLabel2.setEnabled(office.tyuusyoku);

		innerBox.add(tyuusyokuPanel);
		@SuppressWarnings("unused")
		CopyPasteContextMenu ccm19 = new CopyPasteContextMenu(tyuusyokuField);

		// 夕食
		yuusyokuCheck.addActionListener(this);
		yuusyokuPanel.add(yuusyokuCheck);
		yuusyokuPanel.add(yuusyokuLabel1);
		yuusyokuField = new JFormattedTextField(dfy);
		yuusyokuField.setColumns(5);
		yuusyokuField.setText(Integer.toString(office.yuusyokuTanka));
		yuusyokuDoc = yuusyokuField.getDocument();
		yuusyokuDoc.addDocumentListener(this);
		yuusyokuPanel.add(yuusyokuField);
		yuusyokuPanel.add(yuusyokuLabel2);

		yuusyokuCheck.setSelected(office.yuusyoku);
		yuusyokuLabel1.setEnabled(office.yuusyoku);
		yuusyokuField.setEnabled(office.yuusyoku);
		yuusyokuLabel2.setEnabled(office.yuusyoku);

		innerBox.add(yuusyokuPanel);
		@SuppressWarnings("unused")
		CopyPasteContextMenu ccm20 = new CopyPasteContextMenu(yuusyokuField);

		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 20, 10));
		okButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// Counts are read from the text only when a size is chosen. Text that does not
				// parse is stored as 0.
				if (office.kango22Teiin > 0) {
					try {
						office.kango22Ninzuu = Integer.parseInt(kango22Field
								.getText());
					} catch (NumberFormatException ex) {
						// Unparsable text is stored as 0, so saving never fails because of this
						// field.
						office.kango22Ninzuu = 0;
					}
				}
				if (office.syuurou22Teiin > 0) {
					try {
						office.syuurou22Ninzuu = Integer.parseInt(syuurou22Field
								.getText());
					} catch (NumberFormatException ex) {
						office.syuurou22Ninzuu = 0;
					}
				}
				if (office.syuurou41Teiin > 0) {
					try {
						office.syuurou41Ninzuu = Integer.parseInt(syuurou41Field
								.getText());
					} catch (NumberFormatException ex) {
						office.syuurou41Ninzuu = 0;
					}
				}
				if (office.syuurou42Teiin > 0) {
					try {
						office.syuurou42Ninzuu = Integer.parseInt(syuurou42Field
								.getText());
					} catch (NumberFormatException ex) {
						office.syuurou42Ninzuu = 0;
					}
				}
				if (office.syuurouATeiin > 0) {
					try {
						office.syuurouANinzuu = Integer.parseInt(syuurouAField
								.getText());
					} catch (NumberFormatException ex) {
						office.syuurouANinzuu = 0;
					}
				}
				if (office.syuurouBTeiin > 0) {
					try {
						office.syuurouBNinzuu = Integer.parseInt(syuurouBField
								.getText());
					} catch (NumberFormatException ex) {
						office.syuurouBNinzuu = 0;
					}
				}
				// The stored extra grades are cleared on every save and refilled only while the
				// row is visible. Hiding it therefore drops them.
				office.chiikiKubuns.clear();
				if (placePanel2.isVisible()) {
					for(int i=0;i<8;i++){
						int kubun = i + 1;
						if(kubun==8){
							kubun = 20;
						}
						if(chiikiKubuns[i].isSelected()){
							office.chiikiKubuns.add(kubun);
						}
					}
				}
				office.yachins.clear();
				// Every rent field is read, even a blank one, and only positive amounts are kept.
				for (int i = 0; i < yachinFields.size(); i++) {
					int yachin = 0;
					try {
						String yachinStr = yachinFields.get(i).getText();
						// Thousands separators are stripped before parsing, so "45,000" becomes
						// 45000. Text that still will not parse, and any value of 0 or less, is
						// dropped.
						yachinStr = yachinStr.replaceAll(",", "");
						yachin = Integer.parseInt(yachinStr);
					} catch (NumberFormatException ex) {
						yachin = 0;
					}
					if (yachin > 0) {
						office.yachins.add(yachin);
					}
				}
				// Duplicate rents are removed while the first-seen order is kept. For example,
				// 50000, 42000, 50000 becomes 50000, 42000. office.yachin takes the first entry.
				// When no field holds a positive number, office.yachin keeps its previous value.
				office.yachins = new ArrayList<Integer>(new LinkedHashSet<>(
						office.yachins));
				if (office.yachins.size() > 0) {
					// With at least one rent, the first becomes office.yachin.
					office.yachin = office.yachins.get(0);
				}

				// Unit, corporation and contact fields are written back only while the panel is
				// visible. A hidden panel leaves the stored values untouched.
				if (tokyoGHPanel.isVisible()) {
					office.tokyoGHSeisinkasan = tokyoGHSeisinCheck.isSelected() ? 1 : 0;
					office.ghUnits.clear();
					for (int i = 0; i < ghUnitPanels.size(); i++) {
						TokyoGHUnitPanel ghUnitPanel = ghUnitPanels.get(i);
						GHUnit newGHUnit = ghUnitPanel.getGHUnit();
						if (newGHUnit == null) {
							String ghUnitName = ghUnitPanel.ghUnitNameField.getText();
							if (ghUnitName.length() == 0) {
								JOptionPane.showMessageDialog(dialog,
										"ユニット名を入力してください。", "", JOptionPane.INFORMATION_MESSAGE);
							}
							// A unit panel that cannot build a GHUnit stops the whole save and
							// leaves the dialog open. The message is shown only when the unit name
							// is empty. By this point chiikiKubuns, yachins and ghUnits have
							// already been rewritten in office, and ghUnits holds only the units
							// read so far.
							return;
						}
						// Unit names must be unique. The new unit is compared with those already
						// collected in this pass, and the first duplicate stops the save the same
						// way.
						for (GHUnit ghUnit : office.ghUnits) {
							if (ghUnit.name.equals(newGHUnit.name)) {
								JOptionPane.showMessageDialog(dialog,
										"ユニット名が重複しています。", "", JOptionPane.INFORMATION_MESSAGE);
								return;
							}
						}
						office.ghUnits.add(newGHUnit);
					}
					office.houjinName = houjinNameField.getText();
					office.tantouSimei = tantouSimeiField.getText();
					office.tantouRenraku = tantouRenrakuField.getText();
					// Email and the designation date are only edited for offices in 江東区, so only
					// those offices write them back. siteiCal is the clone taken when the table
					// was built, so office.siteiCal changes only here.
					if (office.hasCity("江東区")) {
						office.tantouEmail = tantouEmailField.getText();
						office.siteiCal = siteiCal;
					}
				}

				// This must match the after(2021) block that built yakanKasanR03 and
				// yakanNinzuuR03.
				if (after(2021)) {
					yakanRemoveAll();
					office.yakanR03s.clear();
					// The checkboxes for all six levels are read here. This needs after(2021),
					// because yakanKasanR03 is only filled in that branch.
					for (int kasan = 1; kasan <= 6; kasan++) {
						if (!yakanKasanR03[kasan].isSelected()) {
							continue;
						}
						// Level 3 has no headcount row, so it is saved as the single pair (3, 1).
						// Every other level adds one (kasan, ninzuu) pair for each checked
						// headcount box.
						if (kasan == 3) {
							Integer[] pair = new Integer[2];
							{
								pair[0] = kasan;
								pair[1] = 1;
							}
							office.yakanR03s.add(pair);
						} else {
							JCheckBox[] checks = yakanNinzuuR03[kasan];
							for (int ninzuu = 1; ninzuu < checks.length; ninzuu++) {
								if (!checks[ninzuu].isSelected()) {
									continue;
								}
								Integer[] pair = new Integer[2];
								{
									pair[0] = kasan;
									pair[1] = ninzuu;
								}
								office.yakanR03s.add(pair);
							}
						}
					}
				}

				// office.yakan34s is cleared and rebuilt only while service 34 is checked.
				// Otherwise the stored pairs are kept as they were.
				if (check34.isSelected()) {
					office.yakan34s.clear();
					int kasan;
					// The loop leaves kasan at 3 when it ends, and the check right after it relies
					// on that. Level Ⅲ has no headcount boxes and is saved as the pair (3, 1).
					for (kasan = 1; kasan < 3; kasan++) {
						if (!yakanKasan34[kasan].isSelected()) {
							continue;
						}
						JCheckBox[] checks = yakanNinzuu34[kasan];
						for (int ninzuu = 1; ninzuu < checks.length; ninzuu++) {
							if (!checks[ninzuu].isSelected()) {
								continue;
							}
							Integer[] pair = new Integer[2];
							{
								pair[0] = kasan;
								pair[1] = ninzuu;
							}
							office.yakan34s.add(pair);
						}
					}
					if (yakanKasan34[kasan].isSelected()) {
						Integer[] pair = new Integer[2];
						{
							pair[0] = kasan;
							pair[1] = 1;
						}
						office.yakan34s.add(pair);
					}
				}

				// The map is rebuilt from the panels on save. Panels with a day or count of 0 or
				// less are skipped. When two panels hold the same day, the later panel's count is
				// kept.
				office.iryouKakutanKangosyokuinSuuMap = new HashMap<>();
				for (IryouKakutanPanel panel : iryouKakutanPanels) {
					int date = panel.getDate();
					int ninzuu = panel.getNinzuu();
					if (date > 0 && ninzuu > 0) {
						office.iryouKakutanKangosyokuinSuuMap.put(date, ninzuu);
					}
				}
				// The map is complete before saveIryouKakutanDays runs, so the days it stores
				// match the panels.
				office.saveIryouKakutanDays();

				// office is saved first, then the other views are refreshed and the dialog closed.
				office.save();
				calBox.main.serviceSyuruiChanged();
				dialog.dispose();
			}
		});

		resetButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				int result = JOptionPane.showConfirmDialog(calBox.main.frame, year + "年" + month
						+ "月の設定をリセットして、\n" + resetYear + "年" + resetMonth
						+ "月時点の設定を読み込みます。", "", JOptionPane.OK_CANCEL_OPTION);
				if (result == JOptionPane.OK_OPTION) {
					// Position and size are read before dispose so the replacement dialog opens in
					// the same place and at the same size.
					Point point = dialog.getLocation();
					int w = dialog.getWidth();
					int h = dialog.getHeight();
					office.reset();
					calBox.main.serviceSyuruiChanged();
					dialog.dispose();
					// After office.reset() the table switches to Main.office. The new OfficeTable
					// and its dialog are built from that object, not the one passed in.
					office = Main.office;
					String oTableTitle = "　事業所設定　" + year + "年" + month + "月 ";
					if (office.loadYear > 0) {
						oTableTitle += "（" + office.loadYear + "年" + office.loadMonth
								+ "月時点の設定を読込済）";
					}
					dialog = new JDialog(calBox.main.frame, oTableTitle, true);
					OfficeTable oTable = new OfficeTable(office, calBox, dialog);
					dialog.add(oTable);
					dialog.setSize(w, h);
					dialog.setLocation(point);
					// The new dialog is modal, so this call returns only when it is closed.
					dialog.setVisible(true);
				}
			}
		});

		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// Cancel does not undo changes that the inline listeners already wrote into
				// office. It only refreshes and closes.
				calBox.main.serviceSyuruiChanged();
				dialog.dispose();
			}
		});
		// Closing from the title bar refreshes the other views just as Cancel does.
		dialog.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent ev) {
				calBox.main.serviceSyuruiChanged();
			}
		});

		bottomPanel.add(okButton);
		bottomPanel.add(resetButton);
		bottomPanel.add(cancelButton);

		JScrollPane scrollPane = new JScrollPane(innerBox);
		// The scroll step is 25 pixels per wheel notch or arrow click.
		scrollPane.getVerticalScrollBar().setUnitIncrement(25);
		this.add(scrollPane);
		this.add(bottomPanel);

		// Both calls run only after every panel exists, because they switch the visibility of
		// panels across the whole form.
		teiinChanged();

		setVisibleButtons();
		// The focus request is deferred until the current event finishes, after the dialog holding
		// this table has been shown, so it can take effect.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				cancelButton.requestFocusInWindow();
			}
		});
	}

	
	/**
	 * 指定されたインデックスにおいて家賃(月額)パネルを作成・追加します。
	 * @param idx 挿入先のインデックス
	 */
	void createYachinPanel(int idx, int yachin) {
		JPanel yachinPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
		yachinPanel.add(new JLabel("家賃(月額)："));
		NumberTextField yachinField = new NumberTextField(5);
		yachinField.enableInputMethods(false);
		// Zero or a negative amount leaves the field blank.
		if (yachin > 0) {
			yachinField.setText(String.valueOf(yachin));
		}
		yachinPanel.add(yachinField);
		new CopyPasteContextMenu(yachinField);
		yachinPanel.add(new JLabel("円"));
		JButton addButton = new JButton("追加");
		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				// The index is looked up at click time because inserts and removals shift
				// positions after this listener is created.
				int idx = yachinPanels.indexOf(((JButton)ev.getSource()).getParent());
				createYachinPanel(idx + 1, 0);
				dialogPack(dialog, calBox);
			}
		});
		yachinPanel.add(addButton);
		// Only panels inserted after the first get a delete button, so the row at index 0 can
		// never be removed.
		if (idx > 0) {
			JButton delButton = new JButton("削除");
			delButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					int idx = yachinPanels.indexOf(((JButton)ev.getSource()).getParent());
					// The panel list, field list and box must be edited at the same index so they
					// stay in step.
					yachinPanels.remove(idx);
					yachinFields.remove(idx);
					yachinBox.remove(idx);
					dialogPack(dialog, calBox);
				}
			});
			yachinPanel.add(delButton);
		}
		yachinPanels.add(idx, yachinPanel);
		yachinFields.add(idx, yachinField);
		yachinBox.add(yachinPanel, idx);
	}
	
	/**
	 * 東京都GHユニットパネルを作成し、指定のインデックスに追加します。
	 * @param idx インデックス
	 * @param ghUnit 東京都GHユニット
	 */
	void createGHUnitPanel(int idx, GHUnit ghUnit) {
		TokyoGHUnitPanel ghUnitPanel = new TokyoGHUnitPanel(this, ghUnit, idx);
		ghUnitPanels.add(idx, ghUnitPanel);
		// The box holds one component ahead of the unit panels, so list index i maps to box index
		// i+1; removal must use the same offset.
		tokyoGHBox.add(ghUnitPanel, idx + 1);
		dialogPack();
	}
	
	/**
	 * 当該GHユニットパネルを削除します。
	 * @param ghUnitPanel 当該GHユニットパネル
	 */
	void removeGHUnitPanel(TokyoGHUnitPanel ghUnitPanel) {
		int idx = ghUnitPanels.indexOf(ghUnitPanel);
		ghUnitPanels.remove(idx);
		// Same +1 offset as in createGHUnitPanel, so the list and the box stay aligned.
		tokyoGHBox.remove(idx + 1);
		dialogPack();
	}
	
	/**
	 * 東京都GHパネルの表示・非表示を切り替えます。
	 */
	void setTokyoGHPanelVisible() {
		// The cast assumes kenCombo always has a selected item.
		tokyoGHPanel.setVisible(
				check33.isSelected() &&
				((String) kenCombo.getSelectedItem()).equals("東京都"));
	}
	
	/**
	 * 指定されたインデックスにIryouKakutanPanelを追加します。<br>
	 * 指定された日付と人数が初期値として設定されます。
	 * @param idx インデックス
	 * @param day 日
	 * @param ninzuu 人数
	 */
	void addIryouKakutanPanel(int idx, int day, int ninzuu) {
		Calendar cal = Calendar.getInstance();
		// Clearing first zeroes the time fields; Calendar months are 0-based, so month 4 and day 1
		// give April 1.
		cal.clear();
		cal.set(year, month - 1, day);
		IryouKakutanPanel panel = new IryouKakutanPanel(cal, ninzuu, this);
		iryouKakutanPanels.add(idx, panel);
		iryouKakutanBox.add(panel, idx);
	}
	
	/**
	 * 指定されたインデックスのIryouKakutanPanelを削除します。
	 * @param idx 削除対象のインデックス
	 */
	void removeIryouKakutanPanel(int idx) {
		iryouKakutanPanels.remove(idx);
		iryouKakutanBox.remove(idx);
	}

 	
 	void addSyuurouPanel(JPanel panel, String title, int teiin,
 			JRadioButton r20, JRadioButton r40, JRadioButton r60,
 			JRadioButton r80, JRadioButton r81, JRadioButton r00,
 			JPanel fieldPanel, JFormattedTextField field, int ninzuu) {
		panel.setBorder(new TitledBorder(null, title, TitledBorder.LEFT,
				TitledBorder.TOP));
		Box box = new Box(BoxLayout.Y_AXIS);
		JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		// 定員区分のラジオボタンの設定
		ButtonGroup group = new ButtonGroup();
		// Any teiin outside 1 to 5 selects r00 and hides the prior-year count field.
		switch (teiin) {
		case 1:
			r40.setSelected(true);
			break;
		case 2:
			r60.setSelected(true);
			break;
		case 3:
			r80.setSelected(true);
			break;
		case 4:
			r81.setSelected(true);
			break;
		case 5:
			r20.setSelected(true);
			break;
		default:
			r00.setSelected(true);
			fieldPanel.setVisible(false);
			break;
		}
		addRadioButton(r20, group, radioPanel);
		addRadioButton(r40, group, radioPanel);
		addRadioButton(r60, group, radioPanel);
		addRadioButton(r80, group, radioPanel);
		addRadioButton(r81, group, radioPanel);
		addRadioButton(r00, group, radioPanel);
		// 前年度実績人数の設定
		fieldPanel.add(new JLabel("前年度実績"));
		field.setColumns(2);
		field.setDocument(new IntegerDocument());
		field.setText(Integer.toString(ninzuu));
		new CopyPasteContextMenu(field);
		fieldPanel.add(field);
		fieldPanel.add(new JLabel("人"));
		// 画面に貼り付け
		box.add(radioPanel);
		box.add(fieldPanel);
		panel.add(box);
		innerBox.add(panel);
 	}

 	
    // ////////////////////////////////////////////////////////////
    // コンボを加えるメソッド
    // ////////////////////////////////////////////////////////////
    private void addComboOnPlacePanel(City city, JPanel placePanel,
    		JComboBox<String> kenCombo, JComboBox<String> cityCombo,
    		JLabel chiikiKubunLabel) {
		// Stays 0 when office.ken matches no entry, so the first prefecture's city list is used.
		int selectedKenIndex = 0; // コンボでの選択状態
		for (int i = 0; i < City.kens.length; i++) {
			String kenStr = City.kens[i];
			kenCombo.addItem(kenStr);
			if (kenStr.equals(office.ken)) {
				kenCombo.setSelectedIndex(i);
				selectedKenIndex = i;
			}
		}
		// Listeners are attached only after the combo is filled and selected, so the setup does
		// not fire itemStateChanged on this table.
		kenCombo.addItemListener(this);
		placePanel.add(kenCombo);
		int year = office.year;
		int month = office.month;
		// 年度に応じた地域区分データを選ぶ
		String[][][] chiikiKubun = city.chiikiKubunR06;
		if (before(2018)) chiikiKubun = city.chiikiKubun24;
		else if (before(2021)) chiikiKubun = city.chiikiKubun30;
		else if (before(2024)) chiikiKubun = city.chiikiKubunR03;
		// The first dimension is indexed by the prefecture's position in City.kens, so both must
		// keep the same order.
		int maxi = chiikiKubun[selectedKenIndex].length;
		boolean selected = false;
		for (int i = 0; i < maxi; i++) {
			String cityStr = chiikiKubun[selectedKenIndex][i][0];
			cityCombo.addItem(cityStr);
			if (cityStr.equals(office.city)) {
				cityCombo.setSelectedIndex(i);
				selected = true;
			}
		}
		// If office.city is not in the list, the last entry is selected.
		if (!selected) cityCombo.setSelectedIndex(maxi - 1);
		cityCombo.addItemListener(this);
		placePanel.add(cityCombo);
		// コンボボックスの幅合わせ
		Dimension size = kenCombo.getPreferredSize();
		// Both combos get the prefecture combo's preferred width plus 5 pixels.
		size.width += 5;
		kenCombo.setPreferredSize(size);
		cityCombo.setPreferredSize(size);
		// 地域区分
		String chiikiKubunText = city.getChiikiKubunCodeLabel(office);
		chiikiKubunLabel.setText("　（" + chiikiKubunText + "）");
		placePanel.add(chiikiKubunLabel);
	}

	
	/**
	 * Single dispatcher for every button, radio and check box on the table. Each branch writes its
	 * value straight into office, so a click takes effect at once. Branches are tested in order
	 * and the first match wins. The first group is matched only by source; the command-based chain
	 * comes later.
	 */
	@Override
	public void actionPerformed(ActionEvent ev) {
		if (ev.getSource() == addChiikiKubunButton) {
			placePanel2.setVisible(true);
			// placePanel2 is made visible and the owning dialog is re-packed through dialogPack so
			// it grows to fit.
			dialogPack(dialog, calBox);
		} else if (ev.getSource() == koutin1) {
			// koutin takes 1 to 8 and roudouJikan 1 to 7, straight from the button number.
			office.koutin = 1;
		} else if (ev.getSource() == koutin2) {
			office.koutin = 2;
		} else if (ev.getSource() == koutin3) {
			office.koutin = 3;
		} else if (ev.getSource() == koutin4) {
			office.koutin = 4;
		} else if (ev.getSource() == koutin5) {
			office.koutin = 5;
		} else if (ev.getSource() == koutin6) {
			office.koutin = 6;
		} else if (ev.getSource() == koutin7) {
			office.koutin = 7;
		} else if (ev.getSource() == koutin8) {
			office.koutin = 8;

		} else if (ev.getSource() == roudou1) {
			office.roudouJikan = 1;
		} else if (ev.getSource() == roudou2) {
			office.roudouJikan = 2;
		} else if (ev.getSource() == roudou3) {
			office.roudouJikan = 3;
		} else if (ev.getSource() == roudou4) {
			office.roudouJikan = 4;
		} else if (ev.getSource() == roudou5) {
			office.roudouJikan = 5;
		} else if (ev.getSource() == roudou6) {
			office.roudouJikan = 6;
		} else if (ev.getSource() == roudou7) {
			office.roudouJikan = 7;

		} else if (ev.getSource() == yakanCheck1 || ev.getSource() == yakanCheck2 || ev.getSource() == yakanCheck3) {
			// All three yakan checks share this branch. Visibility is refreshed first, then
			// yakanCheckPerformed runs.
			setYakanChecksVisible();
			yakanCheckPerformed();
			
		} else if (ev.getSource() == yakanButton1) {
			// Modal child of dialog, so setVisible(true) blocks here until the date dialog closes.
			// pack runs before setLocationRelativeTo so centring uses the final size. The other
			// day-table buttons follow the same steps with their own table and title.
			JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
			aDialog.add(new DateDialog(aDialog, calBox.main, office.noYakanDays1, "非夜間支援体制テーブル1"));
			aDialog.pack();
			aDialog.setLocationRelativeTo(dialog);
			aDialog.setVisible(true);
		} else if (ev.getSource() == yakanButton2) {
			JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
			aDialog.add(new DateDialog(aDialog, calBox.main, office.noYakanDays2, "非夜間支援体制テーブル2"));
			aDialog.pack();
			aDialog.setLocationRelativeTo(dialog);
			aDialog.setVisible(true);
		} else if (ev.getSource() == yakanButton3) {
			JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
			aDialog.add(new DateDialog(aDialog, calBox.main, office.noYakanDays3, "非夜間支援体制テーブル3"));
			aDialog.pack();
			aDialog.setLocationRelativeTo(dialog);
			aDialog.setVisible(true);
		} else if (ev.getSource() == enchoButton) {
			JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
			aDialog.add(new DateDialog(aDialog, calBox.main, office.noEnchoDays,
					"非延長支援加算テーブル"));
			aDialog.pack();
			aDialog.setLocationRelativeTo(dialog);
			aDialog.setVisible(true);

		} else {
			// syubetuJ is matched by index: the first button gives juusyouSinsin = 1, the third
			// gives 3. kijungaitou is reset only when after(2018) holds; kyouseigata and center61
			// are always reset. The return means none of the branches below are tested for these
			// buttons.
			for (int i=0; i<syubetuJ.length; i++) {
				if (ev.getSource() == syubetuJ[i]) {
					office.juusyouSinsin = i + 1;
					if (after(2018)) {
						office.kijungaitou = 0;
					}
					office.kyouseigata = 0;
					office.center61 = false;
					setVisibleButtons();
					return;
				}
			}
			// radioJJ index i maps to juusyouSinsinTeiin i + 5: index 0 gives 5, index 2 gives 7.
			for (int i=0; i<radioJJ.length; i++) {
				if (ev.getSource() == radioJJ[i]) {
					office.juusyouSinsinTeiin = i + 5;
					return;
				}
			}

			// From here some branches match on the action command instead of the source. For a
			// button with no explicit command Swing uses its label text, so rewording a label such
			// as 地方公共団体が設置 or 看護職員配置加算（Ⅱ） disconnects its branch.
			String command = ev.getActionCommand();
			// 事業所情報　定員 より下の部分
			if (command.equals("地方公共団体が設置")) {
				// chikoutai is stored as 1 or 0. After it changes, the staffing choice and the
				// planned change for 22 are recomputed, in that order.
				if (chikoutaiCheck.isSelected()) {
					office.chikoutai = 1;
				} else {
					office.chikoutai = 0;
				}
				jinninHaitiCheckPerformed();
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == check11) {
				checkPerformed(check11, office.syuruis, 11);
				setVisibleButtons();
			} else if (ev.getSource() == check12) {
				checkPerformed(check12, office.syuruis, 12);
				setVisibleButtons();
			} else if (ev.getSource() == check13) {
				checkPerformed(check13, office.syuruis, 13);
				setVisibleButtons();
			} else if (ev.getSource() == check15) {
				checkPerformed(check15, office.syuruis, 15);
				setVisibleButtons();
			} else if (ev.getSource() == check22) {
				checkPerformed(check22, office.syuruis, 22);
				setVisibleButtons();
			} else if (ev.getSource() == check24) {
				checkPerformed(check24, office.syuruis, 24);
				setVisibleButtons();
			} else if (ev.getSource() == check41) {
				checkPerformed(check41, office.syuruis, 41);
				setVisibleButtons();
			} else if (ev.getSource() == check42) {
				checkPerformed(check42, office.syuruis, 42);
				setVisibleButtons();
			} else if (ev.getSource() == check34) {
				checkPerformed(check34, office.syuruis, 34);
				setVisibleButtons();
			} else if (ev.getSource() == check43) {
				checkPerformed(check43, office.syuruis, 43);
				setVisibleButtons();
			} else if (ev.getSource() == check44) {
				checkPerformed(check44, office.syuruis, 44);
				setVisibleButtons();
			} else if (ev.getSource() == check45) {
				checkPerformed(check45, office.syuruis, 45);
				setVisibleButtons();
			} else if (ev.getSource() == check46) {
				checkPerformed(check46, office.syuruis, 46);
				setVisibleButtons();
			} else if (ev.getSource() == check47) {
				checkPerformed(check47, office.syuruis, 47);
				setVisibleButtons();
			} else if (ev.getSource() == check48) {
				checkPerformed(check48, office.syuruis, 48);
				setVisibleButtons();
			} else if (ev.getSource() == check35) {
				checkPerformed(check35, office.syuruis, 35);
				setVisibleButtons();
			} else if (ev.getSource() == check33) {
				checkPerformed(check33, office.syuruis, 33);
				setVisibleButtons();
			} else if (ev.getSource() == check52) {
				checkPerformed(check52, office.syuruis, 52);
				setVisibleButtons();
			} else if (ev.getSource() == check53) {
				checkPerformed(check53, office.syuruis, 53);
				setVisibleButtons();
			} else if (ev.getSource() == check54) {
				checkPerformed(check54, office.syuruis, 54);
				setVisibleButtons();
			} else if (ev.getSource() == check55) {
				checkPerformed(check55, office.syuruis, 55);
				setVisibleButtons();

			} else if (ev.getSource() == radio24Hukusi) {
				// The three 24 radios set kijungaitou and kyouseigata as one choice. radio24Hukusi
				// clears both, radio24Kijun sets kijungaitou 1, and radio24Kyousei sets
				// kyouseigata 1.
				office.kijungaitou = 0;
				office.kyouseigata = 0;
				setVisibleButtons();
			} else if (ev.getSource() == radio24Kijun) {
				office.kijungaitou = 1;
				office.kyouseigata = 0;
				setVisibleButtons();
			} else if (ev.getSource() == radio24Kyousei) {
				office.kyouseigata = 1;
				office.kijungaitou = 0;
				setVisibleButtons();
			} else if (ev.getSource() == radioGaibu) {
				// houkatu is 0 for radioGaibu, 1 for radioHoukatu and 2 for radioNittyuu.
				office.houkatu = 0;
				setVisibleButtons();
			} else if (ev.getSource() == radioHoukatu) {
				office.houkatu = 1;
				setVisibleButtons();
			} else if (ev.getSource() == radioNittyuu) {
				office.houkatu = 2;
				setVisibleButtons();
			} else if (ev.getSource() == chiiki53_3) {
				office.chiiki53 = 3;
			} else if (ev.getSource() == chiiki53_1) {
				office.chiiki53 = 1;
			} else if (ev.getSource() == chiiki53_2) {
				office.chiiki53 = 2;
			} else if (ev.getSource() == check61) {
				checkPerformed(check61, office.syuruis, 61);
				// For 61 and 63, a teiin of 4 or 5 is reset to 1 with radio10 selected, keeping it
				// within the 1 to 3 that radio10, radio11 and radio21 store. Only the 61 branch
				// also selects radioJC[1].
				if (office.teiin > 3) {
					office.teiin = 1;
					radio10.setSelected(true);
					radioJC[1].setSelected(true);
				}
				setVisibleButtons();
			} else if (ev.getSource() == check63) {
				checkPerformed(check63, office.syuruis, 63);
				if (office.teiin > 3) {
					office.teiin = 1;
					radio10.setSelected(true);
				}
				setVisibleButtons();
			} else if (ev.getSource() == check64) {
				checkPerformed(check64, office.syuruis, 64);
				setVisibleButtons();
			} else if (ev.getSource() == check65) {
				checkPerformed(check65, office.syuruis, 65);
				setVisibleButtons();
			} else if (ev.getSource() == syoguuChk22) {
				syoguuChkPerformed(syoguuChk22, 22);
			} else if (ev.getSource() == syoguuChk24) {
				syoguuChkPerformed(syoguuChk24, 24);
			} else if (ev.getSource() == syoguuChk41) {
				syoguuChkPerformed(syoguuChk41, 41);
			} else if (ev.getSource() == syoguuChk42) {
				syoguuChkPerformed(syoguuChk42, 42);
			} else if (ev.getSource() == syoguuChk34) {
				syoguuChkPerformed(syoguuChk34, 34);
			} else if (ev.getSource() == syoguuChk43) {
				syoguuChkPerformed(syoguuChk43, 43);
			} else if (ev.getSource() == syoguuChk44) {
				syoguuChkPerformed(syoguuChk44, 44);
			} else if (ev.getSource() == syoguuChk45) {
				syoguuChkPerformed(syoguuChk45, 45);
			} else if (ev.getSource() == syoguuChk46) {
				syoguuChkPerformed(syoguuChk46, 46);
			} else if (ev.getSource() == syoguuChk35) {
				syoguuChkPerformed(syoguuChk35, 35);
			} else if (ev.getSource() == syoguuChk47) {
				syoguuChkPerformed(syoguuChk47, 47);
			} else if (ev.getSource() == syoguuChk33) {
				syoguuChkPerformed(syoguuChk33, 33);
			} else if (ev.getSource() == syoguuChk61) {
				syoguuChkPerformed(syoguuChk61, 61);
			} else if (ev.getSource() == syoguuChk63) {
				syoguuChkPerformed(syoguuChk63, 63);
			} else if (ev.getSource() == syoguuChk64) {
				syoguuChkPerformed(syoguuChk64, 64);
			} else if (ev.getSource() == syoguuChk65) {
				syoguuChkPerformed(syoguuChk65, 65);

			} else if (ev.getSource() == kikantyoukaRadio0) {
				// Off clears all four per-type flags and auto.
				office.kikantyouka35 = false;
				office.kikantyouka41 = false;
				office.kikantyouka42 = false;
				office.kikantyouka43 = false;
				office.kikantyoukaAuto = false;
			} else if (ev.getSource() == kikantyoukaRadio1) {
				// On sets all four per-type flags and clears auto.
				office.kikantyouka35 = true;
				office.kikantyouka41 = true;
				office.kikantyouka42 = true;
				office.kikantyouka43 = true;
				office.kikantyoukaAuto = false;
			} else if (ev.getSource() == kikantyoukaRadio2) {
				// Auto only sets the flag and leaves the four per-type flags as they were.
				office.kikantyoukaAuto = true;

			} else if (ev.getSource() == radio10) {
				office.teiin = 1;
			} else if (ev.getSource() == radio11) {
				office.teiin = 2;
			} else if (ev.getSource() == radio21) {
				office.teiin = 3;
			} else if (ev.getSource() == teiinCheck10
					|| ev.getSource() == teiinCheck11
					|| ev.getSource() == teiinCheck21) {
				// teiins is a bit set of the selected boxes, rebuilt on every click: teiinCheck10
				// = 1, teiinCheck11 = 2, teiinCheck21 = 4. The tests run from 21 down to 10, so
				// teiin ends as the lowest selected size. With 11 and 21 selected, teiins = 6 and
				// teiin = 2.
				office.teiins = 0;
				if (teiinCheck21.isSelected()) {
					office.teiins |= 4;
					office.teiin = 3;
				}
				if (teiinCheck11.isSelected()) {
					office.teiins |= 2;
					office.teiin = 2;
				}
				if (teiinCheck10.isSelected()) {
					office.teiins |= 1;
					office.teiin = 1;
				}
				// After this block teiins is never 0.
				if (office.teiins == 0) {
					// 全て外された場合は押されたチェックを選択し直す
					if (ev.getSource() == teiinCheck10) {
						teiinCheck10.setSelected(true);
						office.teiins = 1;
						office.teiin = 1;
					} else if (ev.getSource() == teiinCheck11) {
						teiinCheck11.setSelected(true);
						office.teiins = 2;
						office.teiin = 2;
					} else if (ev.getSource() == teiinCheck21) {
						teiinCheck21.setSelected(true);
						office.teiins = 4;
						office.teiin = 3;
					}
				}

			} else if (ev.getSource() == ketuinCheck) {
				// Understaffing and over-capacity exclude each other. Turning this on clears
				// teityouCheck, rewrites teityouDays with false and disables its day button.
				// setSelected fires no ActionEvent, so the teityouCheck branch is not re-entered
				// and its state is reset here by hand.
				if (ketuinCheck.isSelected()) {
					office.ketuin = 1;
					teityouCheck.setSelected(false);
					office.saveAllDays(office.teityouDays,
							"定員超過テーブル", false);
					teityouButton.setEnabled(false);
				} else {
					office.ketuin = 0;
				}
			} else if (ev.getSource() == ketuinCheck1) {
				// ketuinCheck1 to 4 act as one group. ketuin takes the box's number, the other
				// three are cleared, and over-capacity is reset as for ketuinCheck. Clearing the
				// active box sets ketuin back to 0.
				if (ketuinCheck1.isSelected()) {
					office.ketuin = 1;
					ketuinCheck2.setSelected(false);
					ketuinCheck3.setSelected(false);
					ketuinCheck4.setSelected(false);
					teityouCheck.setSelected(false);
					office.saveAllDays(office.teityouDays,
							"定員超過テーブル", false);
					teityouButton.setEnabled(false);
				} else {
					office.ketuin = 0;
				}
			} else if (ev.getSource() == ketuinCheck2) {
				if (ketuinCheck2.isSelected()) {
					office.ketuin = 2;
					ketuinCheck1.setSelected(false);
					ketuinCheck3.setSelected(false);
					ketuinCheck4.setSelected(false);
					teityouCheck.setSelected(false);
					office.saveAllDays(office.teityouDays,
							"定員超過テーブル", false);
					teityouButton.setEnabled(false);
				} else {
					office.ketuin = 0;
				}
			} else if (ev.getSource() == ketuinCheck3) {
				if (ketuinCheck3.isSelected()) {
					office.ketuin = 3;
					ketuinCheck1.setSelected(false);
					ketuinCheck2.setSelected(false);
					ketuinCheck4.setSelected(false);
					teityouCheck.setSelected(false);
					office.saveAllDays(office.teityouDays,
							"定員超過テーブル", false);
					teityouButton.setEnabled(false);
				} else {
					office.ketuin = 0;
				}
			} else if (ev.getSource() == ketuinCheck4) {
				if (ketuinCheck4.isSelected()) {
					office.ketuin = 4;
					ketuinCheck1.setSelected(false);
					ketuinCheck2.setSelected(false);
					ketuinCheck3.setSelected(false);
					teityouCheck.setSelected(false);
					office.saveAllDays(office.teityouDays,
							"定員超過テーブル", false);
					teityouButton.setEnabled(false);
				} else {
					office.ketuin = 0;
				}
			} else if (ev.getSource() == teityouCheck) {
				// The reverse rule: selecting over-capacity zeroes ketuin and clears every ketuin
				// box, the single ketuinCheck included.
				if (teityouCheck.isSelected()) {
					office.saveAllDays(office.teityouDays, "定員超過テーブル",
							true);
					teityouButton.setEnabled(true);
					office.ketuin = 0;
					ketuinCheck.setSelected(false);
					ketuinCheck1.setSelected(false);
					ketuinCheck2.setSelected(false);
					ketuinCheck3.setSelected(false);
					ketuinCheck4.setSelected(false);
				} else {
					office.saveAllDays(office.teityouDays, "定員超過テーブル",
							false);
					teityouButton.setEnabled(false);
				}
			} else if (ev.getSource() == teityouButton) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.teityouDays, "定員超過テーブル", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);

			} else if (ev.getSource() == teityouTokureiCheck) {
				// The day table is rewritten with the box state, and its button is enabled only
				// while the box is on. The kaisyo4 and kaisyo6 boxes below, including the 61 and
				// 63 variants, follow the same rule.
				boolean selected = teityouTokureiCheck.isSelected();
				office.saveAllDays(office.teityouTokureiDays, "定員超過特例テーブル",
						selected);
				teityouTokureiButton.setEnabled(selected);

			} else if (ev.getSource() == teityouTokureiButton) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.teityouTokureiDays, "定員超過特例テーブル", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);

			} else if (ev.getSource() == misyuugaku1) {
				office.misyuugaku = 1;
				setVisibleButtons();
			} else if (ev.getSource() == misyuugaku2) {
				office.misyuugaku = 2;
				setVisibleButtons();
			} else if (ev.getSource() == kubun63_1) {
				office.kubun63 = 1;
				setVisibleButtons();
			} else if (ev.getSource() == kubun63_2) {
				office.kubun63 = 2;
				setVisibleButtons();
			} else if (ev.getSource() == jikan63) {
				// jikan63 uses 2 when selected and 1 when cleared, never 0.
				if (jikan63.isSelected()) {
					office.jikan63 = 2;
				} else {
					office.jikan63 = 1;
				}
			} else if (ev.getSource() == kaisyo4Check) {
				if (kaisyo4Check.isSelected()) {
					office.saveAllDays(office.kaisyo4Days,
							"開所時間4減算テーブル", true);
					kaisyo4Button.setEnabled(true);
				} else {
					office.saveAllDays(office.kaisyo4Days,
							"開所時間4減算テーブル", false);
					kaisyo4Button.setEnabled(false);
				}
			} else if (ev.getSource() == kaisyo4Button) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.kaisyo4Days, "開所時間4減算テーブル", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kaisyo6Check) {
				if (kaisyo6Check.isSelected()) {
					office.saveAllDays(office.kaisyo6Days,
							"開所時間6減算テーブル", true);
					kaisyo6Button.setEnabled(true);
				} else {
					office.saveAllDays(office.kaisyo6Days,
							"開所時間6減算テーブル", false);
					kaisyo6Button.setEnabled(false);
				}
			} else if (ev.getSource() == kaisyo6Button) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.kaisyo6Days, "開所時間6減算テーブル", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kaisyo4Check61) {
				if (kaisyo4Check61.isSelected()) {
					office.saveAllDays(office.kaisyo4Days61,
							"開所時間4減算テーブル61", true);
					kaisyo4Button61.setEnabled(true);
				} else {
					office.saveAllDays(office.kaisyo4Days61,
							"開所時間4減算テーブル61", false);
					kaisyo4Button61.setEnabled(false);
				}
			} else if (ev.getSource() == kaisyo4Button61) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.kaisyo4Days61, "開所時間4減算テーブル61", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kaisyo6Check61) {
				if (kaisyo6Check61.isSelected()) {
					office.saveAllDays(office.kaisyo6Days61,
							"開所時間6減算テーブル61", true);
					kaisyo6Button61.setEnabled(true);
				} else {
					office.saveAllDays(office.kaisyo6Days61,
							"開所時間6減算テーブル61", false);
					kaisyo6Button61.setEnabled(false);
				}
			} else if (ev.getSource() == kaisyo6Button61) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.kaisyo6Days61, "開所時間6減算テーブル61", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kaisyo4Check63) {
				if (kaisyo4Check63.isSelected()) {
					office.saveAllDays(office.kaisyo4Days63,
							"開所時間4減算テーブル63", true);
					kaisyo4Button63.setEnabled(true);
				} else {
					office.saveAllDays(office.kaisyo4Days63,
							"開所時間4減算テーブル63", false);
					kaisyo4Button63.setEnabled(false);
				}
			} else if (ev.getSource() == kaisyo4Button63) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.kaisyo4Days63, "開所時間4減算テーブル63", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kaisyo6Check63) {
				if (kaisyo6Check63.isSelected()) {
					office.saveAllDays(office.kaisyo6Days63,
							"開所時間6減算テーブル63", true);
					kaisyo6Button63.setEnabled(true);
				} else {
					office.saveAllDays(office.kaisyo6Days63,
							"開所時間6減算テーブル63", false);
					kaisyo6Button63.setEnabled(false);
				}
			} else if (ev.getSource() == kaisyo6Button63) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.kaisyo6Days63, "開所時間6減算テーブル63", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);

			} else if (ev.getSource() == yuusikakuCheck) {
				if (yuusikakuCheck.isSelected()) {
					office.yuusikaku = true;
					yuusikakuButton.setEnabled(true);
				} else {
					office.yuusikaku = false;
					yuusikakuButton.setEnabled(false);
				}
			} else if (ev.getSource() == yuusikakuButton) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noYuusikakuDays, "非有資格者テーブル"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);

			} else if (ev.getSource() == hohousenmonCheck) {
				if (hohousenmonCheck.isSelected()) {
					office.hohousenmon = 1;
				} else {
					office.hohousenmon = 0;
				}
			} else if (ev.getSource() == hohousenmon65Check) {
				if (hohousenmon65Check.isSelected()) {
					office.hohousenmon65 = 1;
				} else {
					office.hohousenmon65 = 0;
				}

			} else if (ev.getSource() == kanrisenninCheck) {
				if (kanrisenninCheck.isSelected()) {
					office.kanrisennin = true;
				} else {
					office.kanrisennin = false;
				}

			} else if (ev.getSource() == sidouinkahaiCheck) {
				if (sidouinkahaiCheck.isSelected()) {
					// Codes shared with the radios below: 1 jidouin, 2 sidouin, 3 senmonin, 0 off.
					// Turning the box on defaults to 2 with sidouinRadio selected. setSelected
					// fires no ActionEvent, so the value is stored here as well.
					office.sidouinkahai61_1 = 2;
					senmoninRadio.setEnabled(true);
					jidouinRadio.setEnabled(true);
					sidouinRadio.setEnabled(true);
					sidouinRadio.setSelected(true);
					sidouinkahaiButton.setEnabled(true);
				} else {
					office.sidouinkahai61_1 = 0;
					senmoninRadio.setEnabled(false);
					jidouinRadio.setEnabled(false);
					sidouinRadio.setEnabled(false);
					sidouinkahaiButton.setEnabled(false);
				}
			} else if (ev.getSource() == sidouinkahaiCheck2) {
				if (sidouinkahaiCheck2.isSelected()) {
					office.sidouinkahai61_2 = 2;
					senmoninRadio2.setEnabled(true);
					jidouinRadio2.setEnabled(true);
					sidouinRadio2.setEnabled(true);
					sidouinRadio2.setSelected(true);
					// When after(2021) holds, the default for this table becomes jidouin (1),
					// overriding the sidouin default set just above.
					if (after(2021)) {
						office.sidouinkahai61_2 = 1;
						jidouinRadio2.setSelected(true);
					}
					sidouinkahaiButton2.setEnabled(true);
				} else {
					office.sidouinkahai61_2 = 0;
					senmoninRadio2.setEnabled(false);
					jidouinRadio2.setEnabled(false);
					sidouinRadio2.setEnabled(false);
					sidouinkahaiButton2.setEnabled(false);
				}
			} else if (ev.getSource() == sidouinkahaiCheck3) {
				if (sidouinkahaiCheck3.isSelected()) {
					office.sidouinkahai63_1 = 2;
					senmoninRadio3.setEnabled(true);
					jidouinRadio3.setEnabled(true);
					sidouinRadio3.setEnabled(true);
					sidouinRadio3.setSelected(true);
					sidouinkahaiButton3.setEnabled(true);
				} else {
					office.sidouinkahai63_1 = 0;
					senmoninRadio3.setEnabled(false);
					jidouinRadio3.setEnabled(false);
					sidouinRadio3.setEnabled(false);
					sidouinkahaiButton3.setEnabled(false);
				}
			} else if (ev.getSource() == sidouinkahaiCheck4) {
				if (sidouinkahaiCheck4.isSelected()) {
					office.sidouinkahai63_2 = 2;
					senmoninRadio4.setEnabled(true);
					jidouinRadio4.setEnabled(true);
					sidouinRadio4.setEnabled(true);
					sidouinRadio4.setSelected(true);
					// When after(2021) holds, the default for this table becomes senmonin (3)
					// instead of sidouin.
					if (after(2021)) {
						office.sidouinkahai63_2 = 3;
						senmoninRadio4.setSelected(true);
					}
					sidouinkahaiButton4.setEnabled(true);
				} else {
					office.sidouinkahai63_2 = 0;
					senmoninRadio4.setEnabled(false);
					jidouinRadio4.setEnabled(false);
					sidouinRadio4.setEnabled(false);
					sidouinkahaiButton4.setEnabled(false);
				}

			} else if (ev.getSource() == senmoninRadio) {
				office.sidouinkahai61_1 = 3;
			} else if (ev.getSource() == jidouinRadio) {
				office.sidouinkahai61_1 = 1;
			} else if (ev.getSource() == sidouinRadio) {
				office.sidouinkahai61_1 = 2;

			} else if (ev.getSource() == senmoninRadio2) {
				office.sidouinkahai61_2 = 3;
			} else if (ev.getSource() == jidouinRadio2) {
				office.sidouinkahai61_2 = 1;
			} else if (ev.getSource() == sidouinRadio2) {
				office.sidouinkahai61_2 = 2;

			} else if (ev.getSource() == senmoninRadio3) {
				// The radio branches assign the whole field, so choosing one drops any 4, 8 or 16
				// bits set by the checks below.
				office.sidouinkahai63_1 = 3;
			} else if (ev.getSource() == jidouinRadio3) {
				office.sidouinkahai63_1 = 1;
			} else if (ev.getSource() == sidouinRadio3) {
				office.sidouinkahai63_1 = 2;
				
			} else if (ev.getSource() == jidouinCheck3) {
				// sidouinkahai63_1 holds two encodings. The radios store 1, 2 or 3 in the low two
				// bits, and these three checks each own one higher bit (4, 8, 16). Each check
				// first clears the radio bits with ~3 so the encodings never mix. Example: after
				// sidouinRadio3 the value is 2. Selecting jidouinCheck3 gives 2 & ~3 = 0, then 0 |
				// 4 = 4. Selecting sidouinCheck3 as well gives 4 | 8 = 12.
				JCheckBox check = jidouinCheck3;
				office.sidouinkahai63_1 &= ~3;
				int bit = 4;
				if (check.isSelected()) {
					office.sidouinkahai63_1 |= bit;
				} else {
					office.sidouinkahai63_1 &= ~bit;
				}
			} else if (ev.getSource() == sidouinCheck3) {
				JCheckBox check = sidouinCheck3;
				office.sidouinkahai63_1 &= ~3;
				int bit = 8;
				if (check.isSelected()) {
					office.sidouinkahai63_1 |= bit;
				} else {
					office.sidouinkahai63_1 &= ~bit;
				}
			} else if (ev.getSource() == senmoninCheck3) {
				JCheckBox check = senmoninCheck3;
				office.sidouinkahai63_1 &= ~3;
				int bit = 16;
				if (check.isSelected()) {
					office.sidouinkahai63_1 |= bit;
				} else {
					office.sidouinkahai63_1 &= ~bit;
				}

			} else if (ev.getSource() == senmoninRadio4) {
				office.sidouinkahai63_2 = 3;
			} else if (ev.getSource() == jidouinRadio4) {
				office.sidouinkahai63_2 = 1;
			} else if (ev.getSource() == sidouinRadio4) {
				office.sidouinkahai63_2 = 2;

			} else if (ev.getSource() == kangosyokuinCheck61) {
				if (kangosyokuinCheck61.isSelected()) {
					office.kangosyokuin61 = 1;
					// Turning on defaults to kango61_1 (value 1). The three radios store 1 to 3,
					// and off stores 0.
					kango61_1.setEnabled(true);
					kango61_2.setEnabled(true);
					kango61_3.setEnabled(true);
					kango61_1.setSelected(true);
					kangosyokuinButton61.setEnabled(true);
				} else {
					office.kangosyokuin61 = 0;
					kango61_1.setEnabled(false);
					kango61_2.setEnabled(false);
					kango61_3.setEnabled(false);
					kangosyokuinButton61.setEnabled(false);
				}
			} else if (ev.getSource() == kangosyokuinCheck63) {
				if (kangosyokuinCheck63.isSelected()) {
					office.kangosyokuin63 = 1;
					kango63_1.setEnabled(true);
					kango63_2.setEnabled(true);
					kango63_3.setEnabled(true);
					kango63_1.setSelected(true);
					kangosyokuinButton63.setEnabled(true);
				} else {
					office.kangosyokuin63 = 0;
					kango63_1.setEnabled(false);
					kango63_2.setEnabled(false);
					kango63_3.setEnabled(false);
					kangosyokuinButton63.setEnabled(false);
				}
			} else if (ev.getSource() == kango61_1) {
				office.kangosyokuin61 = 1;
			} else if (ev.getSource() == kango61_2) {
				office.kangosyokuin61 = 2;
			} else if (ev.getSource() == kango61_3) {
				office.kangosyokuin61 = 3;
			} else if (ev.getSource() == kango63_1) {
				office.kangosyokuin63 = 1;
			} else if (ev.getSource() == kango63_2) {
				office.kangosyokuin63 = 2;
			} else if (ev.getSource() == kango63_3) {
				office.kangosyokuin63 = 3;

			} else if (ev.getSource() == tokubetusienCheck61) {
				if (tokubetusienCheck61.isSelected()) {
					office.tokubetusien61 = 1;
					tokubetusienButton61.setEnabled(true);
				} else {
					office.tokubetusien61 = 0;
					tokubetusienButton61.setEnabled(false);
				}
			} else if (ev.getSource() == tokubetusienCheck63) {
				if (tokubetusienCheck63.isSelected()) {
					office.tokubetusien63 = 1;
					tokubetusienButton63.setEnabled(true);
				} else {
					office.tokubetusien63 = 0;
					tokubetusienButton63.setEnabled(false);
				}

			} else if (ev.getSource() == oyatuCheck) {
				// The labels and field follow the flag, so an amount can be entered only while the
				// option is on.
				office.oyatu = oyatuCheck.isSelected();
				oyatuLabel1.setEnabled(office.oyatu);
				oyatuField.setEnabled(office.oyatu);
				oyatuLabel2.setEnabled(office.oyatu);
			} else if (ev.getSource() == tyousyokuCheck) {
				office.tyousyoku = tyousyokuCheck.isSelected();
				tyousyokuLabel1.setEnabled(office.tyousyoku);
				tyousyokuField.setEnabled(office.tyousyoku);
				tyousyokuLabel2.setEnabled(office.tyousyoku);
			} else if (ev.getSource() == tyuusyokuCheck) {
				office.tyuusyoku = tyuusyokuCheck.isSelected();
				tyuusyokuLabel1.setEnabled(office.tyuusyoku);
				tyuusyokuField.setEnabled(office.tyuusyoku);
				tyuusyokuLabel2.setEnabled(office.tyuusyoku);
			} else if (ev.getSource() == yuusyokuCheck) {
				office.yuusyoku = yuusyokuCheck.isSelected();
				yuusyokuLabel1.setEnabled(office.yuusyoku);
				yuusyokuField.setEnabled(office.yuusyoku);
				yuusyokuLabel2.setEnabled(office.yuusyoku);

			} else if (ev.getSource() == sidouinkahaiButton) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noSidouinKahai61Days1, "非指導員加配テーブル"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == sidouinkahaiButton2) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noSidouinKahai61Days2, "非指導員加配テーブル2"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == sidouinkahaiButton3) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noSidouinKahai63Days1, "非指導員加配テーブル3"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == sidouinkahaiButton4) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noSidouinKahai63Days2, "非指導員加配テーブル4"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kangosyokuinButton61) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noKangosyokuin61Days, "非看護職員加配テーブル61"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kangosyokuinButton63) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noKangosyokuin63Days, "非看護職員加配テーブル63"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == noIryouCareKango61Button) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noIryouCareKango61Days, "非医ケア看護テーブル61", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == noIryouCareKango63Button) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noIryouCareKango63Days, "非医ケア看護テーブル63", true));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == tokubetusienButton61) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noTokubetusien61Days, "非特別支援テーブル61"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == tokubetusienButton63) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noTokubetusien63Days, "非特別支援テーブル63"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);

			} else if (ev.getSource() == juudoA1) {
				juudoACheckPerformed();
				teiinChanged();
			} else if (ev.getSource() == juudoA2) {
				juudoACheckPerformed();
				teiinChanged();
			} else if (ev.getSource() == juudoA3) {
				juudoACheckPerformed();
				teiinChanged();
			} else if (ev.getSource() == juudoA0) {
				juudoACheckPerformed();
				teiinChanged();
			} else if (ev.getSource() == juudoB1) {
				juudoBCheckPerformed();
				teiinChanged();
			} else if (ev.getSource() == juudoB2) {
				juudoBCheckPerformed();
				teiinChanged();
			} else if (ev.getSource() == juudoB3) {
				juudoBCheckPerformed();
				teiinChanged();
			} else if (ev.getSource() == juudoB0) {
				juudoBCheckPerformed();
				teiinChanged();

			} else if (ev.getSource() == radio20) {
				teiinChanged();
				// teiinChanged runs before teiin is overwritten. radio20 stores 5, radio40 1,
				// radio60 2, radio80 3, radio81 4. syuurou*Teiin and teiinHenkouGo use the same
				// numbering.
				office.teiin = 5;
				office.kyouseigata = 0;
				setVisibleButtons();
				return;
			} else if (ev.getSource() == juudoA20) {
				juudoACheckPerformed();
			} else if (ev.getSource() == juudoB20) {
				juudoBCheckPerformed();

			} else if (ev.getSource() == jinnin4_20) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin4_60) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin4_61) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin1_20) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin1_60) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin1_61) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin2_20) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin2_60) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin2_61) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin3_20) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin3_60) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin3_61) {
				jinninHaitiCheckPerformed();
			} else if (ev.getSource() == jinnin0) {
				jinninHaitiCheckPerformed();

			} else if (ev.getSource() == jininHaiti22HenkouCheck) {
				boolean flag = jininHaiti22HenkouCheck.isSelected();
				jininHaiti22HenkouDatePanel.setVisible(flag);
				jininHaiti22HenkouGoPanel.setVisible(flag);
				office.jininHaiti22HenkouAri = flag;

			} else if (ev.getSource() == jinninHenkouGo4_20) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo4_60) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo4_61) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo1_20) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo1_60) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo1_61) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo2_20) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo2_60) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo2_61) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo3_20) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo3_60) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo3_61) {
				jininHaiti22HenkouPerformed();
			} else if (ev.getSource() == jinninHenkouGo0) {
				jininHaiti22HenkouPerformed();

			} else if (ev.getSource() == jininHaiti22HenkouDateButton) {
				// The Calendar held by office is passed by reference with the label, so the date
				// dialog works on office's own instance. The other date buttons below do the same.
				Calendar cal = office.jininHaiti22HenkouDate;
				JLabel label = jininHaiti22HenkouDateLabel;
				UserEditDialog.showDateSelectDialog(cal, label);

			} else if (ev.getSource() == radio40) {
				teiinChanged();
				office.teiin = 1;
				office.kyouseigata = 0;
				setVisibleButtons();
			} else if (ev.getSource() == juudoA40) {
				juudoACheckPerformed();
			} else if (ev.getSource() == juudoB40) {
				juudoBCheckPerformed();

			} else if (ev.getSource() == radio60) {
				teiinChanged();
				office.teiin = 2;
				office.kyouseigata = 0;
				setVisibleButtons();
			} else if (ev.getSource() == juudoA60) {
				juudoACheckPerformed();
			} else if (ev.getSource() == juudoB60) {
				juudoBCheckPerformed();

			} else if (ev.getSource() == radio80) {
				teiinChanged();
				office.teiin = 3;
				office.kyouseigata = 0;
				setVisibleButtons();
			} else if (ev.getSource() == juudoA80) {
				juudoACheckPerformed();
			} else if (ev.getSource() == juudoB80) {
				juudoBCheckPerformed();

			} else if (ev.getSource() == radio81) {
				teiinChanged();
				office.teiin = 4;
				office.kyouseigata = 0;
				setVisibleButtons();
			} else if (ev.getSource() == kijun1) {
				teiinChanged();
				if (kijun1.isSelected()) {
					// kijun1 and kijun2 mark teiin with -1 and -2 and exclude each other and both
					// kyousei boxes. Clearing the box falls back to teiin 5 with radio20 selected.
					// teiinChanged runs before either value is stored.
					office.teiin = -1;
					office.kyouseigata = 0;
					kijun2.setSelected(false);
					kyousei1.setSelected(false);
					kyousei2.setSelected(false);
				} else {
					office.teiin = 5;
					radio20.setSelected(true);
				}
				setVisibleButtons();
				return;
			} else if (ev.getSource() == kijun2) {
				teiinChanged();
				if (kijun2.isSelected()) {
					office.teiin = -2;
					office.kyouseigata = 0;
					kijun1.setSelected(false);
					kyousei1.setSelected(false);
					kyousei2.setSelected(false);
				} else {
					office.teiin = 5;
					radio20.setSelected(true);
				}
				setVisibleButtons();
				return;
			} else if (ev.getSource() == kijunCheck) {
				// Selecting kijunCheck clears kyouseigata; clearing it leaves kyouseigata as it
				// was.
				if (kijunCheck.isSelected()) {
					office.kijungaitou = 1;
					office.kyouseigata = 0;
				} else {
					office.kijungaitou = 0;
				}
			} else if (ev.getSource() == kijunJ1) {
				// kijunJ1, kijunJ2 and kyouseiJ reset juusyouSinsin to 1 and clear center61,
				// replacing any choice made through syubetuJ.
				office.kijungaitou = 1;
				office.kyouseigata = 0;
				office.juusyouSinsin = 1;
				office.center61 = false;
				setVisibleButtons();
				return;
			} else if (ev.getSource() == kijunJ2) {
				office.kijungaitou = 2;
				office.kyouseigata = 0;
				office.juusyouSinsin = 1;
				office.center61 = false;
				setVisibleButtons();
				return;
			} else if (ev.getSource() == kyouseiJ) {
				office.kyouseigata = 1;
				office.kijungaitou = 0;
				office.juusyouSinsin = 1;
				office.center61 = false;
				setVisibleButtons();
				return;
			} else if (ev.getSource() == kyousei1) {
				// kyousei1 and kyousei2 store kyouseigata 1 or 2 and clear the other three boxes.
				// teiinChanged runs only when a box is selected, after kyouseigata is set.
				// Clearing falls back to teiin 5 with radio20 selected.
				if (kyousei1.isSelected()) {
					office.kyouseigata = 1;
					office.kijungaitou = 0;
					kijun1.setSelected(false);
					kijun2.setSelected(false);
					kyousei2.setSelected(false);
					teiinChanged();
				} else {
					office.kyouseigata = 0;
					office.teiin = 5;
					radio20.setSelected(true);
				}
				setVisibleButtons();
				return;
			} else if (ev.getSource() == kyousei2) {
				if (kyousei2.isSelected()) {
					office.kyouseigata = 2;
					office.kijungaitou = 0;
					kijun1.setSelected(false);
					kijun2.setSelected(false);
					kyousei1.setSelected(false);
					teiinChanged();
				} else {
					office.kyouseigata = 0;
					office.teiin = 5;
					radio20.setSelected(true);
				}
				setVisibleButtons();
				return;
			} else if (ev.getSource() == juudoA81) {
				juudoACheckPerformed();
			} else if (ev.getSource() == juudoB81) {
				juudoBCheckPerformed();

			} else if (ev.getSource() == mokuhyou00) {
				mokuhyouHaitiCheckPerformed(-1);
			} else if (ev.getSource() == mokuhyou20) {
				mokuhyouHaitiCheckPerformed(465255);
			} else if (ev.getSource() == mokuhyou40) {
				mokuhyouHaitiCheckPerformed(465256);
			} else if (ev.getSource() == mokuhyou60) {
				mokuhyouHaitiCheckPerformed(465257);
			} else if (ev.getSource() == mokuhyou80) {
				mokuhyouHaitiCheckPerformed(465258);
			} else if (ev.getSource() == mokuhyou81) {
				mokuhyouHaitiCheckPerformed(465259);

			} else if (ev.getSource() == mokuhyouBTasseiCheck) {
				// Removing before adding keeps at most one copy of the code in kasans, however
				// often the box is clicked.
				int code = 465087;
				office.kasans.removeElement(code);
				if (mokuhyouBTasseiCheck.isSelected()) {
					office.kasans.add(code);
				}

			} else if (ev.getSource() == chinginA00) {
				chinginACheckPerformed(-1);
			} else if (ev.getSource() == chinginA20) {
				chinginACheckPerformed(455290);
			} else if (ev.getSource() == chinginA40) {
				chinginACheckPerformed(455291);
			} else if (ev.getSource() == chinginA60) {
				chinginACheckPerformed(455292);
			} else if (ev.getSource() == chinginA80) {
				chinginACheckPerformed(455293);
			} else if (ev.getSource() == chinginA81) {
				chinginACheckPerformed(455294);

			} else if (ev.getSource() == syuurou22_20) {
				// syuurou*Teiin uses 0 for none and then hides the count panel. Any other choice
				// shows it.
				office.syuurou22Teiin = 5;
				syuurou22NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou22_40) {
				office.syuurou22Teiin = 1;
				syuurou22NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou22_60) {
				office.syuurou22Teiin = 2;
				syuurou22NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou22_80) {
				office.syuurou22Teiin = 3;
				syuurou22NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou22_81) {
				office.syuurou22Teiin = 4;
				syuurou22NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou22_00) {
				office.syuurou22Teiin = 0;
				syuurou22NinzuuPanel.setVisible(false);

			} else if (ev.getSource() == syuurou41_20) {
				office.syuurou41Teiin = 5;
				syuurou41NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou41_40) {
				office.syuurou41Teiin = 1;
				syuurou41NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou41_60) {
				office.syuurou41Teiin = 2;
				syuurou41NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou41_80) {
				office.syuurou41Teiin = 3;
				syuurou41NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou41_81) {
				office.syuurou41Teiin = 4;
				syuurou41NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou41_00) {
				office.syuurou41Teiin = 0;
				syuurou41NinzuuPanel.setVisible(false);

			} else if (ev.getSource() == syuurou42_20) {
				office.syuurou42Teiin = 5;
				syuurou42NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou42_40) {
				office.syuurou42Teiin = 1;
				syuurou42NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou42_60) {
				office.syuurou42Teiin = 2;
				syuurou42NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou42_80) {
				office.syuurou42Teiin = 3;
				syuurou42NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou42_81) {
				office.syuurou42Teiin = 4;
				syuurou42NinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurou42_00) {
				office.syuurou42Teiin = 0;
				syuurou42NinzuuPanel.setVisible(false);

			} else if (ev.getSource() == syuurouA20) {
				office.syuurouATeiin = 5;
				syuurouANinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouA40) {
				office.syuurouATeiin = 1;
				syuurouANinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouA60) {
				office.syuurouATeiin = 2;
				syuurouANinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouA80) {
				office.syuurouATeiin = 3;
				syuurouANinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouA81) {
				office.syuurouATeiin = 4;
				syuurouANinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouA00) {
				office.syuurouATeiin = 0;
				syuurouANinzuuPanel.setVisible(false);

			} else if (ev.getSource() == syuurouB20) {
				office.syuurouBTeiin = 5;
				syuurouBNinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouB40) {
				office.syuurouBTeiin = 1;
				syuurouBNinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouB60) {
				office.syuurouBTeiin = 2;
				syuurouBNinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouB80) {
				office.syuurouBTeiin = 3;
				syuurouBNinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouB81) {
				office.syuurouBTeiin = 4;
				syuurouBNinzuuPanel.setVisible(true);
			} else if (ev.getSource() == syuurouB00) {
				office.syuurouBTeiin = 0;
				syuurouBNinzuuPanel.setVisible(false);

			} else if (ev.getSource() == kango00) {
				kangoHaitiCheckPerformed(-1);
			} else if (ev.getSource() == kango20) {
				kangoHaitiCheckPerformed(226725);
			} else if (ev.getSource() == kango40) {
				kangoHaitiCheckPerformed(226726);
			} else if (ev.getSource() == kango60) {
				kangoHaitiCheckPerformed(226727);
			} else if (ev.getSource() == kango80) {
				kangoHaitiCheckPerformed(226728);
			} else if (ev.getSource() == kango81) {
				kangoHaitiCheckPerformed(226729);

			} else if (ev.getSource() == kango00_2) {
				kangoHaitiCheck2Performed(-1);
			} else if (ev.getSource() == kango20_2) {
				kangoHaitiCheck2Performed(226000);
			} else if (ev.getSource() == kango40_2) {
				kangoHaitiCheck2Performed(226001);
			} else if (ev.getSource() == kango60_2) {
				kangoHaitiCheck2Performed(226002);
			} else if (ev.getSource() == kango80_2) {
				kangoHaitiCheck2Performed(226003);
			} else if (ev.getSource() == kango81_2) {
				kangoHaitiCheck2Performed(226004);

			} else if (ev.getSource() == kango00_3) {
				kangoHaitiCheck3Performed(-1);
			} else if (ev.getSource() == kango20_3) {
				kangoHaitiCheck3Performed(226005);
			} else if (ev.getSource() == kango40_3) {
				kangoHaitiCheck3Performed(226006);
			} else if (ev.getSource() == kango60_3) {
				kangoHaitiCheck3Performed(226007);
			} else if (ev.getSource() == kango80_3) {
				kangoHaitiCheck3Performed(226008);
			} else if (ev.getSource() == kango81_3) {
				kangoHaitiCheck3Performed(226009);

			} else if (ev.getSource() == tanjikan0) {
				office.tanjikan = 0;
			} else if (command.equals("100分の50以上100分の80未満")) {
				office.tanjikan = 1;
			} else if (command.equals("100分の80以上")) {
				office.tanjikan = 2;

			} else if (ev.getSource() == tanjikanH27_0) {
				office.tanjikanH27 = 0;
			} else if (ev.getSource() == tanjikanH27_1) {
				office.tanjikanH27 = 1;
			} else if (ev.getSource() == tanjikanH27_2) {
				office.tanjikanH27 = 2;
			} else if (ev.getSource() == tanjikanH27_3) {
				office.tanjikanH27 = 3;
			} else if (ev.getSource() == tanjikanH27_4) {
				office.tanjikanH27 = 4;
			} else if (ev.getSource() == tanjikanH27_5) {
				office.tanjikanH27 = 5;
			} else if (ev.getSource() == tanjikanH27_a) {
				// -1 marks automatic mode. The value is computed for the current year and month
				// first, then shown by setTanjikanH27autoText.
				office.tanjikanH27 = -1;
				office.calcTanjikanH27(year, month);
				setTanjikanH27autoText();

			} else if (ev.getSource() == mokuhyou1) {
				// At most one of 465250, 465251 and 465252 stays in kasans. mokuhyou0 removes all
				// three.
				office.kasans.add(465252);
				office.kasans.removeElement(465250);
				office.kasans.removeElement(465251);
			} else if (ev.getSource() == mokuhyou2) {
				office.kasans.removeElement(465252);
				office.kasans.add(465250);
				office.kasans.removeElement(465251);
			} else if (ev.getSource() == mokuhyou3) {
				office.kasans.removeElement(465252);
				office.kasans.removeElement(465250);
				office.kasans.add(465251);
			} else if (ev.getSource() == mokuhyou0) {
				office.kasans.removeElement(465252);
				office.kasans.removeElement(465250);
				office.kasans.removeElement(465251);

			} else if (ev.getSource() == haiti1) {
				office.shokuinhaiti = 1;
			} else if (ev.getSource() == haiti2) {
				office.shokuinhaiti = 2;

			} else if (ev.getSource() == haiti35_1) {
				// haiti35_1 and haiti35_2 write the same shokuinhaiti field as haiti1 and haiti2.
				office.shokuinhaiti = 1;
			} else if (ev.getSource() == haiti35_2) {
				office.shokuinhaiti = 2;

			} else if (ev.getSource() == haiti33_0 || ev.getSource() == haiti33_1 || ev.getSource() == haiti33_2
					|| ev.getSource() == haiti33_3 || ev.getSource() == haiti33_4) {
				setHaiti33();

			} else if (ev.getSource() == kangoCheck) {
				if (kangoCheck.isSelected()) {
					office.kasans.add(426640);
				} else {
					office.kasans.removeElement(426640);
				}

			} else if (ev.getSource() == kobetuCheck1) {
				// kobetuCheck1 (425451) and kobetuCheck2 (425450) exclude each other. The other
				// box is cleared by setSelected, which fires no ActionEvent, so its code is
				// removed here.
				if (kobetuCheck1.isSelected()) {
					office.kasans.add(425451);
					kobetuCheck2.setSelected(false);
					office.kasans.removeElement(425450);
				} else {
					office.kasans.removeElement(425451);
				}
			} else if (ev.getSource() == kobetuCheck2) {
				if (kobetuCheck2.isSelected()) {
					office.kasans.add(425450);
					kobetuCheck1.setSelected(false);
					office.kasans.removeElement(425451);
				} else {
					office.kasans.removeElement(425450);
				}

			} else if (command.equals("看護職員配置加算（Ⅱ）")) {
				if (kangoCheck2.isSelected()) {
					office.kasans.add(346645);
				} else {
					office.kasans.removeElement(346645);
				}

			} else if (ev.getSource() == senmon0) {
				office.fukusisenmon = 0;
			} else if (ev.getSource() == senmon1) {
				office.fukusisenmon = 1;
			} else if (ev.getSource() == senmon2) {
				office.fukusisenmon = 2;

			} else if (ev.getSource() == teiinHenkouCheck) {
				boolean flag = teiinHenkouCheck.isSelected();
				teiinHenkouLabel0.setVisible(flag);
				teiinHenkouLabel.setVisible(flag);
				teiinHenkouButton.setVisible(flag);
				teiinHenkouPanel1.setVisible(flag);
				office.teiinHenkouAri = flag;

			} else if (ev.getSource() == teiinHenkou20) {
				office.teiinHenkouGo = 5;
			} else if (ev.getSource() == teiinHenkou40) {
				office.teiinHenkouGo = 1;
			} else if (ev.getSource() == teiinHenkou60) {
				office.teiinHenkouGo = 2;
			} else if (ev.getSource() == teiinHenkou80) {
				office.teiinHenkouGo = 3;
			} else if (ev.getSource() == teiinHenkou81) {
				office.teiinHenkouGo = 4;

			} else if (ev.getSource() == teiinHenkouButton) {
				Calendar cal = office.teiinHenkouDate;
				JLabel label = teiinHenkouLabel;
				UserEditDialog.showDateSelectDialog(cal, label);

			} else if (ev.getSource() == chinginAHenkouCheck) {
				boolean flag = chinginAHenkouCheck.isSelected();
				chinginAHenkouDatePanel.setVisible(flag);
				chinginAHenkouGoPanel.setVisible(flag);
				office.chinginAHenkouAri = flag;

			} else if (ev.getSource() == chinginAHenkou00) {
				// Here "none" is stored as 0, whereas chinginACheckPerformed receives -1 for none.
				office.chinginAHenkouGo = 0;
			} else if (ev.getSource() == chinginAHenkou20) {
				office.chinginAHenkouGo = 455290;
			} else if (ev.getSource() == chinginAHenkou40) {
				office.chinginAHenkouGo = 455291;
			} else if (ev.getSource() == chinginAHenkou60) {
				office.chinginAHenkouGo = 455292;
			} else if (ev.getSource() == chinginAHenkou80) {
				office.chinginAHenkouGo = 455293;
			} else if (ev.getSource() == chinginAHenkou81) {
				office.chinginAHenkouGo = 455294;

			} else if (ev.getSource() == chinginAHenkouDateButton) {
				Calendar cal = office.chinginAHenkouDate;
				JLabel label = chinginAHenkouDateLabel;
				UserEditDialog.showDateSelectDialog(cal, label);

			} else if (ev.getSource() == mokuhyouBHenkouCheck) {
				boolean flag = mokuhyouBHenkouCheck.isSelected();
				mokuhyouBHenkouDatePanel.setVisible(flag);
				mokuhyouBHenkouGoPanel.setVisible(flag);
				office.mokuhyouBHenkouAri = flag;

			} else if (ev.getSource() == mokuhyouBHenkou00) {
				// As with chinginAHenkouGo, "none" is stored as 0, not the -1 passed to
				// mokuhyouHaitiCheckPerformed.
				office.mokuhyouBHenkouGo = 0;
			} else if (ev.getSource() == mokuhyouBHenkou20) {
				office.mokuhyouBHenkouGo = 465255;
			} else if (ev.getSource() == mokuhyouBHenkou40) {
				office.mokuhyouBHenkouGo = 465256;
			} else if (ev.getSource() == mokuhyouBHenkou60) {
				office.mokuhyouBHenkouGo = 465257;
			} else if (ev.getSource() == mokuhyouBHenkou80) {
				office.mokuhyouBHenkouGo = 465258;
			} else if (ev.getSource() == mokuhyouBHenkou81) {
				office.mokuhyouBHenkouGo = 465259;

			} else if (ev.getSource() == mokuhyouBHenkouDateButton) {
				Calendar cal = office.mokuhyouBHenkouDate;
				JLabel label = mokuhyouBHenkouDateLabel;
				UserEditDialog.showDateSelectDialog(cal, label);

			} else if (ev.getSource() == kango22_1HenkouCheck) {
				boolean flag = kango22_1HenkouCheck.isSelected();
				kango22_1HenkouDatePanel.setVisible(flag);
				kango22_1HenkouGoPanel.setVisible(flag);
				office.kango22_1HenkouAri = flag;

			} else if (ev.getSource() == kango22_1Henkou00) {
				office.kango22_1HenkouGo = 0;
			} else if (ev.getSource() == kango22_1Henkou20) {
				office.kango22_1HenkouGo = 226725;
			} else if (ev.getSource() == kango22_1Henkou40) {
				office.kango22_1HenkouGo = 226726;
			} else if (ev.getSource() == kango22_1Henkou60) {
				office.kango22_1HenkouGo = 226727;
			} else if (ev.getSource() == kango22_1Henkou80) {
				office.kango22_1HenkouGo = 226728;
			} else if (ev.getSource() == kango22_1Henkou81) {
				office.kango22_1HenkouGo = 226729;

			} else if (ev.getSource() == kango22_1HenkouDateButton) {
				Calendar cal = office.kango22_1HenkouDate;
				JLabel label = kango22_1HenkouDateLabel;
				UserEditDialog.showDateSelectDialog(cal, label);

			} else if (ev.getSource() == haitiHenkouCheck) {
				boolean flag = haitiHenkouCheck.isSelected();
				haitiHenkouPanel.setVisible(flag);
				office.shokuinhaitiHenkouAri = flag;

			} else if (ev.getSource() == haitiHenkou1) {
				office.shokuinhaitiHenkouGo = 1;
			} else if (ev.getSource() == haitiHenkou2) {
				office.shokuinhaitiHenkouGo = 2;

			} else if (ev.getSource() == haitiHenkouButton) {
				Calendar cal = office.shokuinhaitiHenkouDate;
				JLabel label = haitiHenkouLabel;
				UserEditDialog.showDateSelectDialog(cal, label);

			} else if (ev.getSource() == daikiboCheck) {
				if (daikiboCheck.isSelected()) {
					office.daikibo = 1;
				} else {
					office.daikibo = 0;
				}

			} else if (ev.getSource() == isiMihaitiCheck) {
				if (isiMihaitiCheck.isSelected()) {
					office.isiMihaiti = 1;
				} else {
					office.isiMihaiti = 0;
				}
			} else if (ev.getSource() == kyouseikasanCheck) {
				if (kyouseikasanCheck.isSelected()) {
					office.kyouseikasan = 1;
				} else {
					office.kyouseikasan = 0;
				}
			} else if (ev.getSource() == kyouseiCheck2 || ev.getSource() == kyouseiCheck3) {
				// kyouseiCheck2 counts as 1 and kyouseiCheck3 as 2, added together. Only 2 gives
				// 1, only 3 gives 2, both give 3, neither gives 0.
				if (kyouseiCheck2.isSelected()) {
					if (kyouseiCheck3.isSelected()) {
						office.kyouseikasan = 3;
					} else {
						office.kyouseikasan = 1;
					}
				} else {
					if (kyouseiCheck3.isSelected()) {
						office.kyouseikasan = 2;
					} else {
						office.kyouseikasan = 0;
					}
				}

			} else if (ev.getSource() == teichaku0) {
				office.teichaku = 0;
			} else if (ev.getSource() == teichaku1) {
				office.teichaku = 1;
			} else if (ev.getSource() == teichaku2) {
				office.teichaku = 2;
			} else if (ev.getSource() == teichaku0H27) {
				office.teichakuH27 = 0;
			} else if (ev.getSource() == teichaku2H27) {
				office.teichakuH27 = 2;
			} else if (ev.getSource() == teichaku3H27) {
				office.teichakuH27 = 3;
			} else if (ev.getSource() == teichaku4H27) {
				office.teichakuH27 = 4;

			} else if (ev.getSource() == teichakuH30_1) {
				office.teichakuH30 = 1;
			} else if (ev.getSource() == teichakuH30_2) {
				office.teichakuH30 = 2;
			} else if (ev.getSource() == teichakuH30_3) {
				office.teichakuH30 = 3;
			} else if (ev.getSource() == teichakuH30_4) {
				office.teichakuH30 = 4;
			} else if (ev.getSource() == teichakuH30_5) {
				office.teichakuH30 = 5;
			} else if (ev.getSource() == teichakuH30_6) {
				office.teichakuH30 = 6;
			} else if (ev.getSource() == teichakuH30_7) {
				office.teichakuH30 = 7;

			} else if (ev.getSource() == teichaku47_1) {
				office.teichaku47 = 1;
			} else if (ev.getSource() == teichaku47_2) {
				office.teichaku47 = 2;
			} else if (ev.getSource() == teichaku47_3) {
				office.teichaku47 = 3;
			} else if (ev.getSource() == teichaku47_4) {
				office.teichaku47 = 4;
			} else if (ev.getSource() == teichaku47_5) {
				office.teichaku47 = 5;
			} else if (ev.getSource() == teichaku47_6) {
				office.teichaku47 = 6;
			} else if (ev.getSource() == teichaku47_7) {
				office.teichaku47 = 7;

			} else if (ev.getSource() == riyousya47_1) {
				office.riyousya47 = 1;
			} else if (ev.getSource() == riyousya47_2) {
				office.riyousya47 = 2;
			} else if (ev.getSource() == riyousya47_3) {
				office.riyousya47 = 3;

			// 就労系
			} else if (command.equals(SYUUROU[1])) {
				syuurouCheckPerformed(1, ev);
			} else if (command.equals(SYUUROU[2])) {
				syuurouCheckPerformed(2, ev);
			} else if (command.equals(SYUUROU[3])) {
				syuurouCheckPerformed(3, ev);
			} else if (command.equals(SYUUROU[4])) {
				syuurouCheckPerformed(4, ev);
			} else if (command.equals(SYUUROU[5])) {
				syuurouCheckPerformed(5, ev);
			} else if (command.equals(SYUUROU[0])) {
				syuurouCheckPerformed(0, ev);
			} else if (command.equals("就労移行支援体制加算（就継Ａ・Ｂ）")) {
				// One check drives both codes, so they are always toggled together. syuuryouCheck
				// and tuukinCheck do the same.
				checkPerformed(syuurouABCheck, office.kasans, 455240);
				checkPerformed(syuurouABCheck, office.kasans, 465240);
			} else if (ev.getSource() == sityoukakuCheck) {
				checkPerformed(sityoukakuCheck, office.kasans, 5060);
			} else if (ev.getSource() == sityoukakuCheck1) {
				checkPerformed(sityoukakuCheck1, office.kasans, 5061);
				// sityoukakuCheck1 (5061) and sityoukakuCheck2 (5060) exclude each other.
				// sityoukakuCheck also drives 5060.
				if (sityoukakuCheck1.isSelected()) {
					sityoukakuCheck2.setSelected(false);
					office.kasans.removeElement(5060);
				}
				setVisibleButtons(false);
				return;
			} else if (ev.getSource() == sityoukakuCheck2) {
				checkPerformed(sityoukakuCheck2, office.kasans, 5060);
				if (sityoukakuCheck2.isSelected()) {
					sityoukakuCheck1.setSelected(false);
					office.kasans.removeElement(5061);
				}
				setVisibleButtons(false);
				return;
			} else if (ev.getSource() == koujinouCheck) {
				checkPerformed(koujinouCheck, office.kasans, 5078);
				setVisibleButtons(false);
				return;

			} else if (ev.getSource() == juudo22_1Check) {
				checkPerformed(juudo22_1Check, office.kasans, 225690);
			} else if (ev.getSource() == juudo22Check) {
				checkPerformed(juudo22Check, office.kasans, 225787);
				if (juudo22Check.isSelected()) {
					juudo22Button.setEnabled(true);
				} else {
					juudo22Button.setEnabled(false);
				}
			} else if (ev.getSource() == juudo22Button) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noJuudo22Days, "非重度22テーブル"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);

			} else if (ev.getSource() == seisinsyougaiButton) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main,
						office.noSeisinsyougaiDays, "非精神障害テーブル"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);

			} else if (ev.getSource() == syuuryouCheck) {
				checkPerformed(syuuryouCheck, office.kasans, 437040);
				checkPerformed(syuuryouCheck, office.kasans, 447040);
			} else if (ev.getSource() == jisseki47Check) {
				checkPerformed(jisseki47Check, office.kasans, 476865);
			} else if (ev.getSource() == syokuba47Check) {
				checkPerformed(syokuba47Check, office.kasans, 476870);
			} else if (ev.getSource() == tandoku24Check) {
				checkPerformed(tandoku24Check, office.kasans, 246060);
			} else if (ev.getSource() == iryou24Check) {
				checkPerformed(iryou24Check, office.kasans, 246069);
			} else if (ev.getSource() == tiikiikoutaiseiCheck) {
				checkPerformed(tiikiikoutaiseiCheck, office.kasans, 347080);
			} else if (ev.getSource() == tuukinCheck) {
				checkPerformed(tuukinCheck, office.kasans, 347035);
				checkPerformed(tuukinCheck, office.kasans, 336615);
			} else if (ev.getSource() == yakinCheck) {
				checkPerformed(yakinCheck, office.kasans, 337070);
				if (yakinCheck.isSelected()) {
					yakinButton.setEnabled(true);
				} else {
					yakinButton.setEnabled(false);
				}
			} else if (ev.getSource() == yakinButton) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main, office.noYakinDays,
						"非夜勤職員加配テーブル"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == kango33Check) {
				checkPerformed(kango33Check, office.kasans, 336640);
				if (kango33Check.isSelected()) {
					kango33Button.setEnabled(true);
					// kango33Check (336640) and iryouVCheck (336069) exclude each other. The other
					// box is cleared before it is passed to checkPerformed, so kasans follows its
					// new state.
					iryouVCheck.setSelected(false);
					checkPerformed(iryouVCheck, office.kasans, 336069);
				} else {
					kango33Button.setEnabled(false);
				}
			} else if (ev.getSource() == kango33Button) {
				JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
				aDialog.add(new DateDialog(aDialog, calBox.main, office.noKango33Days,
						"非看護職員33テーブル"));
				aDialog.pack();
				aDialog.setLocationRelativeTo(dialog);
				aDialog.setVisible(true);
			} else if (ev.getSource() == iryouVCheck) {
				checkPerformed(iryouVCheck, office.kasans, 336069);
				if (iryouVCheck.isSelected()) {
					kango33Check.setSelected(false);
					kango33Button.setEnabled(false);
					checkPerformed(kango33Check, office.kasans, 336640);
				}

			} else if (ev.getSource() == tokuteiCheck) {
				int tokutei = 0;
				if (tokuteiCheck.isSelected()) {
					tokutei = 1;
				} else {
					tokutei = 0;
				}
				// The map is rebuilt from scratch, so types no longer in syuruis lose their entry.
				// Every current type gets the same 0 or 1. With syuruis empty the map ends up
				// empty.
				office.tokuteis.clear();
				for (int syurui : office.syuruis) {
					office.tokuteis.put(syurui, tokutei);
				}

			} else if (ev.getSource() == koudouSyougaiCheck) {
				keikakuKasanCheck(ev, 6840);
			} else if (ev.getSource() == youiryouCheck) {
				keikakuKasanCheck(ev, 6845);
			} else if (ev.getSource() == seisinCheck) {
				keikakuKasanCheck(ev, 6850);
			} else if (ev.getSource() == koudouSyougaiCheck1) {
				keikakuKasanCheck(ev, 6841);
			} else if (ev.getSource() == youiryouCheck1) {
				keikakuKasanCheck(ev, 6846);
			} else if (ev.getSource() == seisinCheck1) {
				keikakuKasanCheck(ev, 6851);
			} else if (ev.getSource() == koujinouCheck1) {
				// koujinouCheck1 uses 5078, the same code koujinouCheck toggles through
				// checkPerformed.
				keikakuKasanCheck(ev, 5078);
			} else if (ev.getSource() == koujinouCheck2) {
				keikakuKasanCheck(ev, 5079);
			} else if (ev.getSource() == syuninSoudanCheck) {
				keikakuKasanCheck(ev, 6017);
			} else if (ev.getSource() == syuninSoudanCheck1) {
				keikakuKasanCheck(ev, 6031);
			} else if (command.equals("新体系定着支援(事業運営安定化)(サービス提供年月が平成25年3月まで)")) {
				// Matched by label text, so the label wording, year limit included, is part of the
				// dispatch.
				if (jigyouAnteiCheck.isSelected()) {
					office.jigyouAntei = 1;
					jigyouAnteiLabel.setEnabled(true);
					jigyouAnteiField.setEnabled(true);
				} else {
					office.jigyouAntei = 0;
					jigyouAnteiLabel.setEnabled(false);
					jigyouAnteiField.setEnabled(false);
				}
			} else if (command.equals("移行時運営安定化(サービス提供年月が平成24年3月まで)")) {
				if (ikoujiAnteiCheck.isSelected()) {
					office.ikoujiAntei = 1;
					ikoujiAnteiLabel.setEnabled(true);
					ikoujiAnteiField.setEnabled(true);
				} else {
					office.ikoujiAntei = 0;
					ikoujiAnteiLabel.setEnabled(false);
					ikoujiAnteiField.setEnabled(false);
				}

			} else if (ev.getSource() == syoguuCheck1) {
				if (syoguuCheck1.isSelected()) {
					office.syoguuKaizen = 1;
					youken4.setEnabled(true);
					youken3.setEnabled(true);
					youken2.setEnabled(true);
					youken1.setEnabled(true);
					youken0.setEnabled(true);
					youkenT.setEnabled(true);
				} else {
					office.syoguuKaizen = 0;
					youken4.setEnabled(false);
					youken3.setEnabled(false);
					youken2.setEnabled(false);
					youken1.setEnabled(false);
					youken0.setEnabled(false);
					youkenT.setEnabled(false);
				}
				// The type panel is shown only when the allowance is on and more than one type is
				// selected. This branch never hides it. setSyoguuSyuruiPanel runs afterwards
				// either way.
				if (office.syoguuKaizen > 0 && office.syuruis.size() > 1) {
					syoguuSyuruiPanel.setVisible(true);
				}
				setSyoguuSyuruiPanel();
			} else if (ev.getSource() == youken4) {
				office.syoguuYouken = 4;
			} else if (ev.getSource() == youken3) {
				office.syoguuYouken = 3;
			} else if (ev.getSource() == youken2) {
				office.syoguuYouken = 2;
			} else if (ev.getSource() == youken1) {
				office.syoguuYouken = 1;
			} else if (ev.getSource() == youken0) {
				office.syoguuYouken = 0;
			} else if (ev.getSource() == youkenT) {
				// youkenT is stored as -1, apart from the numbered requirements 0 to 4.
				office.syoguuYouken = -1;
			} else if (ev.getSource() == sougei2Check) {
				if (sougei2Check.isSelected()) {
					office.sougei2 = 1;
				} else {
					office.sougei2 = 0;
				}
			} else if (ev.getSource() == sougeiDCheck) {
				if (sougeiDCheck.isSelected()) {
					office.sougeiD = 1;
				} else {
					office.sougeiD = 0;
				}
			}
		}
	}

  private void keikakuKasanCheck(ActionEvent ev,int aCode){
  	
    int code=aCode;
    JCheckBox check =(JCheckBox)ev.getSource();
    // 52 takes priority over 55 when both are present. If neither is present, aCode is stored
    // without an offset.
    if(office.syuruis.contains(52))
      code+=520000;
    else if(office.syuruis.contains(55))
      code+=550000;
    // removeElement takes an Object, so the int is boxed and removed by value, not treated as an
    // index. Only the first matching entry is removed.
    if(check.isSelected())
      office.kasans.add(code);
    else
      office.kasans.removeElement(code);
  }
  
  
  // Selecting a service from one group clears the services of every other group
  private void checkPerformed(JCheckBox check,Vector<Integer>vector,int number){
    // The contains test keeps the number from being stored twice when the box is reselected.
    if(check.isSelected()){
      if(!vector.contains(number)){
        vector.add(number);
      }
    }
    else {
      vector.removeElement(number);
    }
    JCheckBox [] hChecks={check11,check12,check13,check15};
    JCheckBox [] aChecks={check22,check24,check34,check35,check41,check42,check43,check44,check45,check46,check47,check48};
    JCheckBox [] jChecks={check61,check63,check64,check65};
    JCheckBox [] kChecks={check52,check53,check54};

    int [] hNums={11,12,13,15};
    int [] aNums={22,24,34,35,41,42,43,44,45,46,47,48};
    int [] jNums={61,63,64,65};
    int [] kNums={52,53,54};
    
    // These group loops run on deselection too, so unchecking a box also clears the other groups.
    // The Nums arrays must list the same codes, in the same groups, as the matching Checks arrays.
    for(JCheckBox hCheck: hChecks){
      if(check==hCheck){
        for(JCheckBox aCheck : aChecks) aCheck.setSelected(false);
        for(JCheckBox jCheck : jChecks) jCheck.setSelected(false);
        for(JCheckBox kCheck : kChecks) kCheck.setSelected(false);
        for(int aNum : aNums) vector.removeElement(aNum);
        for(int jNum : jNums) vector.removeElement(jNum);
        for(int kNum : kNums) vector.removeElement(kNum);
        
        // Codes 33 and 55 belong to no group array, so each is cleared by hand for every group.
        check33.setSelected(false);
        check55.setSelected(false);
        vector.removeElement(33);
        vector.removeElement(55);
        break;
      }
    }
    
    for(JCheckBox aCheck: aChecks){
      if(check==aCheck){
        for(JCheckBox hCheck : hChecks) hCheck.setSelected(false);
        for(JCheckBox jCheck : jChecks) jCheck.setSelected(false);
        for(JCheckBox kCheck : kChecks) kCheck.setSelected(false);
        for(int hNum : hNums) vector.removeElement(hNum);
        for(int jNum : jNums) vector.removeElement(jNum);
        for(int kNum : kNums) vector.removeElement(kNum);
        check33.setSelected(false);
        check55.setSelected(false);
        vector.removeElement(33);
        vector.removeElement(55);
        break;
      }
    }
    for(JCheckBox jCheck: jChecks){
      if(check==jCheck){
        for(JCheckBox hCheck : hChecks) hCheck.setSelected(false);
        for(JCheckBox aCheck : aChecks) aCheck.setSelected(false);
        for(JCheckBox kCheck : kChecks) kCheck.setSelected(false);
        for(int hNum : hNums) vector.removeElement(hNum);
        for(int aNum : aNums) vector.removeElement(aNum);
        for(int kNum : kNums) vector.removeElement(kNum);
        check33.setSelected(false);
        check55.setSelected(false);
        vector.removeElement(33);
        vector.removeElement(55);
        break;
      }
    }
    for(JCheckBox kCheck: kChecks){
      if(check==kCheck){
        for(JCheckBox hCheck : hChecks) hCheck.setSelected(false);
        for(JCheckBox aCheck : aChecks) aCheck.setSelected(false);
        for(JCheckBox jCheck : jChecks) jCheck.setSelected(false);
        for(int hNum : hNums) vector.removeElement(hNum);
        for(int aNum : aNums) vector.removeElement(aNum);
        for(int jNum : jNums) vector.removeElement(jNum);
        check33.setSelected(false);
        check55.setSelected(false);
        vector.removeElement(33);
        vector.removeElement(55);
        break;
      }
    }
    
    // 33 and 55 each form a group of their own: choosing either clears all four groups and the
    // other one.
    if(check==check33){
      for(JCheckBox hCheck : hChecks) hCheck.setSelected(false);
      for(JCheckBox aCheck : aChecks) aCheck.setSelected(false);
      for(JCheckBox jCheck : jChecks) jCheck.setSelected(false);
      for(JCheckBox kCheck : kChecks) kCheck.setSelected(false);
      
      for(int hNum : hNums) vector.removeElement(hNum);
      for(int aNum : aNums) vector.removeElement(aNum);
      for(int jNum : jNums) vector.removeElement(jNum);
      for(int kNum : kNums) vector.removeElement(kNum);
      
      check55.setSelected(false);
      vector.removeElement(55);
    }
    if(check==check55){
      for(JCheckBox hCheck : hChecks) hCheck.setSelected(false);
      for(JCheckBox aCheck : aChecks) aCheck.setSelected(false);
      for(JCheckBox jCheck : jChecks) jCheck.setSelected(false);
      for(JCheckBox kCheck : kChecks) kCheck.setSelected(false);
      
      for(int hNum : hNums) vector.removeElement(hNum);
      for(int aNum : aNums) vector.removeElement(aNum);
      for(int jNum : jNums) vector.removeElement(jNum);
      for(int kNum : kNums) vector.removeElement(kNum);
      
      check33.setSelected(false);
      vector.removeElement(33);
    }

    
  }
  
  private void syoguuChkPerformed(JCheckBox check,int number){
    Vector<Integer> vector=office.syoguuSyuruis;
    // When the list is empty it is first seeded with every entry of office.syuruis. The first
    // toggle therefore edits the office's full service list rather than starting from nothing.
    if(office.syoguuSyuruis.size()==0){
      for(int syurui:office.syuruis){
        office.syoguuSyuruis.add(syurui);
      }
    }
    if(check.isSelected()){
      if(!vector.contains(number)){
        vector.add(number);
      }
    }
    else {
      vector.removeElement(number);
    }

  }

  private void juudoACheckPerformed(){
    int syurui=45;
    int code=-1;
    // Clears every code of this family before adding one, so a change replaces the earlier choice.
    // Codes are syurui*10000 plus a suffix, e.g. 45*10000+5816 = 455816.
    office.kasans.removeElement(syurui*10000+5810);
    office.kasans.removeElement(syurui*10000+5811);
    office.kasans.removeElement(syurui*10000+5812);
    office.kasans.removeElement(syurui*10000+5813);
    office.kasans.removeElement(syurui*10000+5814);
    office.kasans.removeElement(syurui*10000+5815);
    office.kasans.removeElement(syurui*10000+5816);
    office.kasans.removeElement(syurui*10000+5817);
    office.kasans.removeElement(syurui*10000+5818);
    office.kasans.removeElement(syurui*10000+5819);
    office.kasans.removeElement(syurui*10000+5820);
    office.kasans.removeElement(syurui*10000+5821);
    office.kasans.removeElement(syurui*10000+5822);
    office.kasans.removeElement(syurui*10000+5823);
    office.kasans.removeElement(syurui*10000+5824);
    // The なし button counts in this test as well, so with it selected the band is not copied.
    // Otherwise an empty band takes the band chosen in the radio20 to radio81 row, or stays empty
    // if none is chosen there.
    if(!juudoA0.isSelected()&&!juudoA20.isSelected()&&!juudoA40.isSelected()&&!juudoA60.isSelected()&&!juudoA80.isSelected()&&!juudoA81.isSelected()){
      if(radio20.isSelected()) juudoA20.setSelected(true);
      else if(radio40.isSelected()) juudoA40.setSelected(true);
      else if(radio60.isSelected()) juudoA60.setSelected(true);
      else if(radio80.isSelected()) juudoA80.setSelected(true);
      else if(radio81.isSelected()) juudoA81.setSelected(true);
    }
    
    // Level (Ⅰ), (Ⅱ), (Ⅲ) picks a block of five suffixes, and the band picks the position in it:
    // (Ⅱ) with 40人以下 gives 5816. With no level or no band selected, code stays -1 and nothing is
    // added.
    if(juudoA0.isSelected())code=-1;
    else if(juudoA1.isSelected()){
      if(juudoA20.isSelected())code=5810;
      else if(juudoA40.isSelected())code=5811;
      else if(juudoA60.isSelected())code=5812;
      else if(juudoA80.isSelected())code=5813;
      else if(juudoA81.isSelected())code=5814;
    }
    else if(juudoA2.isSelected()){
      if(juudoA20.isSelected())code=5815;
      else if(juudoA40.isSelected())code=5816;
      else if(juudoA60.isSelected())code=5817;
      else if(juudoA80.isSelected())code=5818;
      else if(juudoA81.isSelected())code=5819;
    }
    else if(juudoA3.isSelected()){
      if(juudoA20.isSelected())code=5820;
      else if(juudoA40.isSelected())code=5821;
      else if(juudoA60.isSelected())code=5822;
      else if(juudoA80.isSelected())code=5823;
      else if(juudoA81.isSelected())code=5824;
    }

    if(code>0)office.kasans.add(syurui*10000+code);
  }
  private void juudoBCheckPerformed(){
    int syurui=46;
    int code=-1;
    // Same scheme as juudoACheckPerformed with syurui 46, so codes run 465810 to 465824.
    office.kasans.removeElement(syurui*10000+5810);
    office.kasans.removeElement(syurui*10000+5811);
    office.kasans.removeElement(syurui*10000+5812);
    office.kasans.removeElement(syurui*10000+5813);
    office.kasans.removeElement(syurui*10000+5814);
    office.kasans.removeElement(syurui*10000+5815);
    office.kasans.removeElement(syurui*10000+5816);
    office.kasans.removeElement(syurui*10000+5817);
    office.kasans.removeElement(syurui*10000+5818);
    office.kasans.removeElement(syurui*10000+5819);
    office.kasans.removeElement(syurui*10000+5820);
    office.kasans.removeElement(syurui*10000+5821);
    office.kasans.removeElement(syurui*10000+5822);
    office.kasans.removeElement(syurui*10000+5823);
    office.kasans.removeElement(syurui*10000+5824);
    if(!juudoB0.isSelected()&&!juudoB20.isSelected()&&!juudoB40.isSelected()&&!juudoB60.isSelected()&&!juudoB80.isSelected()&&!juudoB81.isSelected()){
      if(radio20.isSelected()) juudoB20.setSelected(true);
      else if(radio40.isSelected()) juudoB40.setSelected(true);
      else if(radio60.isSelected()) juudoB60.setSelected(true);
      else if(radio80.isSelected()) juudoB80.setSelected(true);
      else if(radio81.isSelected()) juudoB81.setSelected(true);
    }
    
    if(juudoB0.isSelected())code=-1;
    else if(juudoB1.isSelected()){
      if(juudoB20.isSelected())code=5810;
      else if(juudoB40.isSelected())code=5811;
      else if(juudoB60.isSelected())code=5812;
      else if(juudoB80.isSelected())code=5813;
      else if(juudoB81.isSelected())code=5814;
    }
    else if(juudoB2.isSelected()){
      if(juudoB20.isSelected())code=5815;
      else if(juudoB40.isSelected())code=5816;
      else if(juudoB60.isSelected())code=5817;
      else if(juudoB80.isSelected())code=5818;
      else if(juudoB81.isSelected())code=5819;
    }
    else if(juudoB3.isSelected()){
      if(juudoB20.isSelected())code=5820;
      else if(juudoB40.isSelected())code=5821;
      else if(juudoB60.isSelected())code=5822;
      else if(juudoB80.isSelected())code=5823;
      else if(juudoB81.isSelected())code=5824;
    }

    if(code>0)office.kasans.add(syurui*10000+code);
  }



  private void mokuhyouHaitiCheckPerformed(int code){
  	// Codes 465255 to 465259 are mutually exclusive, so at most one stays in kasans. A code of
  	// zero or less only clears them.
  	office.kasans.removeElement(465255);
  	office.kasans.removeElement(465256);
  	office.kasans.removeElement(465257);
  	office.kasans.removeElement(465258);
  	office.kasans.removeElement(465259);
  	if(code>0)office.kasans.add(code);
  	// From 2024 on, mokuhyouBTasseiCheck is offered only while a positive code is selected here.
  	// Clearing this choice also drops 465087 and unticks and disables that box.
  	if(after(2024)){
  		if(code>0){
  			mokuhyouBTasseiCheck.setEnabled(true);
  		}else{
  			office.kasans.removeElement(465087);
  			mokuhyouBTasseiCheck.setSelected(false);
  			mokuhyouBTasseiCheck.setEnabled(false);
  		}
  	}
  }

  

  private void chinginACheckPerformed(int code){
  	// Codes 455290 to 455294 are mutually exclusive, and a code of zero or less leaves none
  	// selected.
  	for(int code0=455290;code0<=455294;code0++)
      office.kasans.removeElement(code0);
    if(code>0)office.kasans.add(code);
  }


  private void kangoHaitiCheckPerformed(int code){
  	// Codes 226725 to 226729 are mutually exclusive, and a code of zero or less only clears them.
  	office.kasans.removeElement(226725);
  	office.kasans.removeElement(226726);
  	office.kasans.removeElement(226727);
  	office.kasans.removeElement(226728);
  	office.kasans.removeElement(226729);
  	if(code>0)office.kasans.add(code);
  }
  private void kangoHaitiCheck2Performed(int code){
  	// Codes 226000 to 226004 form their own exclusive set, separate from the other two kangoHaiti
  	// sets.
  	office.kasans.removeElement(226000);
  	office.kasans.removeElement(226001);
  	office.kasans.removeElement(226002);
  	office.kasans.removeElement(226003);
  	office.kasans.removeElement(226004);
  	if(code>0)office.kasans.add(code);
  }
  private void kangoHaitiCheck3Performed(int code){
  	// Codes 226005 to 226009 form a third exclusive set, and a code of zero or less only clears
  	// them.
  	office.kasans.removeElement(226005);
  	office.kasans.removeElement(226006);
  	office.kasans.removeElement(226007);
  	office.kasans.removeElement(226008);
  	office.kasans.removeElement(226009);
  	if(code>0)office.kasans.add(code);
  }
  

    // 選択された人数区分と設置主体に応じて加算コードを入れ替える
    private void jinninHaitiCheckPerformed() {
        
        // All twenty-four staffing codes are removed before one is added back, so a change of
        // selection or of the checkbox leaves only the current code. The group-4 codes are removed
        // even when after(2024) is false, so they never survive in that case.
        office.kasans.removeElement(227068);
        office.kasans.removeElement(227069);
        office.kasans.removeElement(227070);
        office.kasans.removeElement(227071);
        office.kasans.removeElement(227072);
        office.kasans.removeElement(227073);
        office.kasans.removeElement(227062);
        office.kasans.removeElement(227063);
        office.kasans.removeElement(227064);
        office.kasans.removeElement(227065);
        office.kasans.removeElement(227066);
        office.kasans.removeElement(227067);
        office.kasans.removeElement(227050);
        office.kasans.removeElement(227051);
        office.kasans.removeElement(227052);
        office.kasans.removeElement(227053);
        office.kasans.removeElement(227054);
        office.kasans.removeElement(227055);
        office.kasans.removeElement(227056);
        office.kasans.removeElement(227057);
        office.kasans.removeElement(227058);
        office.kasans.removeElement(227059);
        office.kasans.removeElement(227060);
        office.kasans.removeElement(227061);
        
        // Group-4 codes are only added when after(2024) holds. The chain below is checked
        // separately, so a selection there adds its own code as well.
        if (after(2024)) {
            if (jinnin4_20.isSelected()) {
                // In every pair, the unchecked box gives the even code and the checked box the
                // next odd one, such as 227068 and 227069.
                if (!chikoutaiCheck.isSelected()) {
                    office.kasans.add(227068);
                } else {
                    office.kasans.add(227069);
                }
            } else if (jinnin4_60.isSelected()) {
                if (!chikoutaiCheck.isSelected()) {
                    office.kasans.add(227070);
                } else {
                    office.kasans.add(227071);
                }
            } else if (jinnin4_61.isSelected()) {
                if (!chikoutaiCheck.isSelected()) {
                    office.kasans.add(227072);
                } else {
                    office.kasans.add(227073);
                }
            }
        }
                
        // Only the first selected button in this chain adds a code. With none selected, nothing is
        // added.
        if (jinnin1_20.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227062);
            } else {
                office.kasans.add(227063);
            }
        } else if (jinnin1_60.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227050);
            } else {
                office.kasans.add(227051);
            }
        } else if (jinnin1_61.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227052);
            } else {
                office.kasans.add(227053);
            }
        } else if (jinnin2_20.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227064);
            } else {
                office.kasans.add(227065);
            }
        } else if (jinnin2_60.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227054);
            } else {
                office.kasans.add(227055);
            }
        } else if (jinnin2_61.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227056);
            } else {
                office.kasans.add(227057);
            }
        } else if (jinnin3_20.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227066);
            } else {
                office.kasans.add(227067);
            }
        } else if (jinnin3_60.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227058);
            } else {
                office.kasans.add(227059);
            }
        } else if (jinnin3_61.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.kasans.add(227060);
            } else {
                office.kasans.add(227061);
            }
        } 
    }

    // 変更後の区分に対応するコードを保持する（未選択なら0）
    private void jininHaiti22HenkouPerformed(
    ) {
        // Reset to 0 so that with no button selected, or a group-4 button before after(2024), the
        // field reads 0 rather than an old code.
        office.jininHaiti22HenkouGo = 0;
        if (after(2024)) {
            // This uses the same code table as jinninHaitiCheckPerformed, but the result is stored
            // in a field instead of being added to kasans.
            if (jinninHenkouGo4_20.isSelected()) {
                if (!chikoutaiCheck.isSelected()) {
                    office.jininHaiti22HenkouGo = 227068;
                } else {
                    office.jininHaiti22HenkouGo = 227069;
                }
            } else if (jinninHenkouGo4_60.isSelected()) {
                if (!chikoutaiCheck.isSelected()) {
                    office.jininHaiti22HenkouGo = 227070;
                } else {
                    office.jininHaiti22HenkouGo = 227071;
                }
            } else if (jinninHenkouGo4_61.isSelected()) {
                if (!chikoutaiCheck.isSelected()) {
                    office.jininHaiti22HenkouGo = 227072;
                } else {
                    office.jininHaiti22HenkouGo = 227073;
                }
            }
        }
                
        // Assigned after the group-4 block, so a selection here overwrites any group-4 value set
        // above.
        if (jinninHenkouGo1_20.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227062;
            } else {
                office.jininHaiti22HenkouGo = 227063;
            }
        } else if (jinninHenkouGo1_60.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227050;
            } else {
                office.jininHaiti22HenkouGo = 227051;
            }
        } else if (jinninHenkouGo1_61.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227052;
            } else {
                office.jininHaiti22HenkouGo = 227053;
            }
        } else if (jinninHenkouGo2_20.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227064;
            } else {
                office.jininHaiti22HenkouGo = 227065;
            }
        } else if (jinninHenkouGo2_60.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227054;
            } else {
                office.jininHaiti22HenkouGo = 227055;
            }
        } else if (jinninHenkouGo2_61.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227056;
            } else {
                office.jininHaiti22HenkouGo = 227057;
            }
        } else if (jinninHenkouGo3_20.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227066;
            } else {
                office.jininHaiti22HenkouGo = 227067;
            }
        } else if (jinninHenkouGo3_60.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227058;
            } else {
                office.jininHaiti22HenkouGo = 227059;
            }
        } else if (jinninHenkouGo3_61.isSelected()) {
            if (!chikoutaiCheck.isSelected()) {
                office.jininHaiti22HenkouGo = 227060;
            } else {
                office.jininHaiti22HenkouGo = 227061;
            }
        } 
    }

    /**
     * Finds the row whose button in column j fired the event. Row 0 maps to 5240, row 1 to 5260,
     * row 2 to 5270 and row 3 to 5280.
     */
    private void syuurouCheckPerformed (int j, ActionEvent ev) {
        for (int i = 0; i < 4; i++) {
            if (ev.getSource() == syuurou[i][j]) {
                int code = 0;
                switch (i) {
                    case 0:
                        code = 5240;
                        break;
                    case 1:
                        code = 5260;
                        break;
                    case 2:
                        code = 5270;
                        break;
                    case 3:
                        code = 5280;
                        break;
                    // The loop only yields 0 to 3, so code stays 0 here only if a row is added
                    // without a case. The check below then skips it.
                    default:
                        break;
                }
                if (code > 0) {
                    syuurouCheckPerformed (j, code);
                }
            }
        }
    }
    
    // 列0は「なし」、それ以外は列に応じたコードを43・44系の両方に追加する
    private void syuurouCheckPerformed (int j, int code) {
        // Clearing every offset for this row first keeps at most one column's codes per row;
        // without it, picking a new column would leave the old codes in place.
        syuurouRemoveAll(code);
        if (j > 0) {
            // Columns 1 to 5 map to offsets 0 to 4, the same range syuurouRemoveAll clears. For
            // example, code 5260 in column 3 adds 435262 and 445262.
            office.kasans.add(430000 + code + (j - 1));
            office.kasans.add(440000 + code + (j - 1));
        }
    }

    /**
     * For code 5240 this removes 435240 to 435244 and 445240 to 445244, ten entries in all. Other
     * rows' codes are left alone.
     */
    private void syuurouRemoveAll(int code) {
        for (int i = 43; i <= 44; i++) {
            for (int j = 0; j <= 4; j++) {
                office.kasans.removeElement(i * 10000 + code + j);
            }
        }
    }
    

	
	
	/**
	 * Maps the selected capacity to a code and shows only the count buttons that fit within it.
	 * The checks run in order, so a selected kijun box wins over any capacity button. 20人以下 uses
	 * code 5, not 0, because 0 means nothing is selected.
	 */
	private void teiinChanged() {
		int teiin = 0;
		if (kijun1.isSelected())
			teiin = -1;
		else if (kijun2.isSelected())
			teiin = -2;
		else if (radio20.isSelected())
			teiin = 5;	
		else if (radio40.isSelected())
			teiin = 1;
		else if (radio60.isSelected())
			teiin = 2;
		else if (radio80.isSelected())
			teiin = 3;
		else if (radio81.isSelected())
			teiin = 4;	

		switch(teiin) {
		// With no selection the code stays 0. Neither this switch nor setTeiinRadio has a case for
		// it, so all visibility is left as it was.
		case 0:
			break;
		case -1:	// 基準該当Ⅰ
		case -2:	// 基準該当Ⅱ
		case 4:		// 81人以上
			// 重度者ケア体制対応 全区分可
			if (juudoB0.isSelected()) {
				// When なし is selected, every count button in the group is hidden regardless of
				// capacity. Otherwise the capacity decides.
				juudoB20.setVisible(false);
				juudoB40.setVisible(false);
				juudoB60.setVisible(false);
				juudoB80.setVisible(false);
				juudoB81.setVisible(false);
			} else {
				juudoB20.setVisible(true);
				juudoB40.setVisible(true);
				juudoB60.setVisible(true);
				juudoB80.setVisible(true);
				juudoB81.setVisible(true);
			}
			// 若年性認知症 全区分可
			if (juudoA0.isSelected()) {
				juudoA20.setVisible(false);
				juudoA40.setVisible(false);
				juudoA60.setVisible(false);
				juudoA80.setVisible(false);
				juudoA81.setVisible(false);
			} else {
				juudoA20.setVisible(true);
				juudoA40.setVisible(true);
				juudoA60.setVisible(true);
				juudoA80.setVisible(true);
				juudoA81.setVisible(true);
			}
			// 人員 全区分可
			jinnin4_20.setVisible(true);
			jinnin4_60.setVisible(true);
			jinnin4_61.setVisible(true);
			jinnin1_20.setVisible(true);
			jinnin1_60.setVisible(true);
			jinnin1_61.setVisible(true);
			jinnin2_20.setVisible(true);
			jinnin2_60.setVisible(true);
			jinnin2_61.setVisible(true);
			jinnin3_20.setVisible(true);
			jinnin3_60.setVisible(true);
			jinnin3_61.setVisible(true);
			jinnin0.setVisible(true);
			jinninHenkouGo4_20.setVisible(true);
			jinninHenkouGo4_60.setVisible(true);
			jinninHenkouGo4_61.setVisible(true);
			jinninHenkouGo1_20.setVisible(true);
			jinninHenkouGo1_60.setVisible(true);
			jinninHenkouGo1_61.setVisible(true);
			jinninHenkouGo2_20.setVisible(true);
			jinninHenkouGo2_60.setVisible(true);
			jinninHenkouGo2_61.setVisible(true);
			jinninHenkouGo3_20.setVisible(true);
			jinninHenkouGo3_60.setVisible(true);
			jinninHenkouGo3_61.setVisible(true);
			jinninHenkouGo0.setVisible(true);
			
			break;
		case 1:	// 40人
			// 重度者ケア体制対応 20, 40のみ
			if (juudoB0.isSelected()) {
				juudoB20.setVisible(false);
				juudoB40.setVisible(false);
			} else {
				juudoB20.setVisible(true);
				juudoB40.setVisible(true);
			}
			juudoB60.setVisible(false);
			juudoB80.setVisible(false);
			juudoB81.setVisible(false);
			// 若年性認知症 20, 40のみ
			if (juudoA0.isSelected()) {
				juudoA20.setVisible(false);
				juudoA40.setVisible(false);
			} else {
				juudoA20.setVisible(true);
				juudoA40.setVisible(true);
			}
			juudoA60.setVisible(false);
			juudoA80.setVisible(false);
			juudoA81.setVisible(false);
			// 人員 20, 60が可
			jinnin4_20.setVisible(true);
			jinnin4_60.setVisible(true);
			jinnin4_61.setVisible(false);
			jinnin1_20.setVisible(true);
			jinnin1_60.setVisible(true);
			jinnin1_61.setVisible(false);
			jinnin2_20.setVisible(true);
			jinnin2_60.setVisible(true);
			jinnin2_61.setVisible(false);
			jinnin3_20.setVisible(true);
			jinnin3_60.setVisible(true);
			jinnin3_61.setVisible(false);
			jinnin0.setVisible(true);
			jinninHenkouGo4_20.setVisible(true);
			jinninHenkouGo4_60.setVisible(true);
			jinninHenkouGo4_61.setVisible(false);
			jinninHenkouGo1_20.setVisible(true);
			jinninHenkouGo1_60.setVisible(true);
			jinninHenkouGo1_61.setVisible(false);
			jinninHenkouGo2_20.setVisible(true);
			jinninHenkouGo2_60.setVisible(true);
			jinninHenkouGo2_61.setVisible(false);
			jinninHenkouGo3_20.setVisible(true);
			jinninHenkouGo3_60.setVisible(true);
			jinninHenkouGo3_61.setVisible(false);
			jinninHenkouGo0.setVisible(true);
			
			break;
		case 2:	// 60人
			// 重度者ケア体制対応 20, 40, 60のみ
			if (juudoB0.isSelected()) {
				juudoB20.setVisible(false);
				juudoB40.setVisible(false);
				juudoB60.setVisible(false);
			} else {
				juudoB20.setVisible(true);
				juudoB40.setVisible(true);
				juudoB60.setVisible(true);
			}
			juudoB80.setVisible(false);
			juudoB81.setVisible(false);
			// 若年性認知症 20, 40, 60のみ
			if (juudoA0.isSelected()) {
				juudoA20.setVisible(false);
				juudoA40.setVisible(false);
				juudoA60.setVisible(false);
			} else {
				juudoA20.setVisible(true);
				juudoA40.setVisible(true);
				juudoA60.setVisible(true);
			}
			juudoA80.setVisible(false);
			juudoA81.setVisible(false);
			// 人員 20, 60が可
			jinnin4_20.setVisible(true);
			jinnin4_60.setVisible(true);
			jinnin4_61.setVisible(false);
			jinnin1_20.setVisible(true);
			jinnin1_60.setVisible(true);
			jinnin1_61.setVisible(false);
			jinnin2_20.setVisible(true);
			jinnin2_60.setVisible(true);
			jinnin2_61.setVisible(false);
			jinnin3_20.setVisible(true);
			jinnin3_60.setVisible(true);
			jinnin3_61.setVisible(false);
			jinnin0.setVisible(true);
			jinninHenkouGo4_20.setVisible(true);
			jinninHenkouGo4_60.setVisible(true);
			jinninHenkouGo4_61.setVisible(false);
			jinninHenkouGo1_20.setVisible(true);
			jinninHenkouGo1_60.setVisible(true);
			jinninHenkouGo1_61.setVisible(false);
			jinninHenkouGo2_20.setVisible(true);
			jinninHenkouGo2_60.setVisible(true);
			jinninHenkouGo2_61.setVisible(false);
			jinninHenkouGo3_20.setVisible(true);
			jinninHenkouGo3_60.setVisible(true);
			jinninHenkouGo3_61.setVisible(false);
			jinninHenkouGo0.setVisible(true);
			
			break;
		case 3:	// 80人
			// 重度者ケア体制対応 20, 40, 60, 80のみ
			if (juudoB0.isSelected()) {
				juudoB20.setVisible(false);
				juudoB40.setVisible(false);
				juudoB60.setVisible(false);
				juudoB80.setVisible(false);
			} else {
				juudoB20.setVisible(true);
				juudoB40.setVisible(true);
				juudoB60.setVisible(true);
				juudoB80.setVisible(true);
			}
			juudoB81.setVisible(false);
			// 若年性認知症 20, 40, 60, 80のみ
			if (juudoA0.isSelected()) {
				juudoA20.setVisible(false);
				juudoA40.setVisible(false);
				juudoA60.setVisible(false);
				juudoA80.setVisible(false);
			} else {
				juudoA20.setVisible(true);
				juudoA40.setVisible(true);
				juudoA60.setVisible(true);
				juudoA80.setVisible(true);
			}
			juudoA81.setVisible(false);
			// 人員 全区分可
			jinnin4_20.setVisible(true);
			jinnin4_60.setVisible(true);
			jinnin4_61.setVisible(true);
			jinnin1_20.setVisible(true);
			jinnin1_60.setVisible(true);
			jinnin1_61.setVisible(true);
			jinnin2_20.setVisible(true);
			jinnin2_60.setVisible(true);
			jinnin2_61.setVisible(true);
			jinnin3_20.setVisible(true);
			jinnin3_60.setVisible(true);
			jinnin3_61.setVisible(true);
			jinnin0.setVisible(true);
			jinninHenkouGo4_20.setVisible(true);
			jinninHenkouGo4_60.setVisible(true);
			jinninHenkouGo4_61.setVisible(true);
			jinninHenkouGo1_20.setVisible(true);
			jinninHenkouGo1_60.setVisible(true);
			jinninHenkouGo1_61.setVisible(true);
			jinninHenkouGo2_20.setVisible(true);
			jinninHenkouGo2_60.setVisible(true);
			jinninHenkouGo2_61.setVisible(true);
			jinninHenkouGo3_20.setVisible(true);
			jinninHenkouGo3_60.setVisible(true);
			jinninHenkouGo3_61.setVisible(true);
			jinninHenkouGo0.setVisible(true);
			
			break;
		case 5:	// 20人
			// 重度者ケア体制対応 20のみ可
			if (juudoB0.isSelected()) {
				juudoB20.setVisible(false);
			} else
				juudoB20.setVisible(true);
			juudoB40.setVisible(false);
			juudoB60.setVisible(false);
			juudoB80.setVisible(false);
			juudoB81.setVisible(false);
			// 若年性認知症 20のみ可
			if (juudoA0.isSelected()) {
				juudoA20.setVisible(false);
			} else
				juudoA20.setVisible(true);
			juudoA40.setVisible(false);
			juudoA60.setVisible(false);
			juudoA80.setVisible(false);
			juudoA81.setVisible(false);
			// 人員 20のみ可
			jinnin4_20.setVisible(true);
			jinnin4_60.setVisible(false);
			jinnin4_61.setVisible(false);
			jinnin1_20.setVisible(true);
			jinnin1_60.setVisible(false);
			jinnin1_61.setVisible(false);
			jinnin2_20.setVisible(true);
			jinnin2_60.setVisible(false);
			jinnin2_61.setVisible(false);
			jinnin3_20.setVisible(true);
			jinnin3_60.setVisible(false);
			jinnin3_61.setVisible(false);
			jinnin0.setVisible(true);
			jinninHenkouGo4_20.setVisible(true);
			jinninHenkouGo4_60.setVisible(false);
			jinninHenkouGo4_61.setVisible(false);
			jinninHenkouGo1_20.setVisible(true);
			jinninHenkouGo1_60.setVisible(false);
			jinninHenkouGo1_61.setVisible(false);
			jinninHenkouGo2_20.setVisible(true);
			jinninHenkouGo2_60.setVisible(false);
			jinninHenkouGo2_61.setVisible(false);
			jinninHenkouGo3_20.setVisible(true);
			jinninHenkouGo3_60.setVisible(false);
			jinninHenkouGo3_61.setVisible(false);
			jinninHenkouGo0.setVisible(true);

			break;
		}
		// Codes -1, -2 and 0 match no case in setTeiinRadio, so under 基準該当Ⅰ and Ⅱ these groups
		// keep their previous visibility.
		setTeiinRadio(teiin, chinginA20, chinginA40, chinginA60, chinginA80, chinginA81, chinginA00);
		setTeiinRadio(teiin, chinginAHenkou20, chinginAHenkou40, chinginAHenkou60, chinginAHenkou80, chinginAHenkou81, chinginAHenkou00);
		setTeiinRadio(teiin, mokuhyou20, mokuhyou40, mokuhyou60, mokuhyou80, mokuhyou81, mokuhyou00);
		setTeiinRadio(teiin, mokuhyouBHenkou20, mokuhyouBHenkou40, mokuhyouBHenkou60, mokuhyouBHenkou80, mokuhyouBHenkou81, mokuhyouBHenkou00);
		setTeiinRadio(teiin, kango22_1Henkou20, kango22_1Henkou40, kango22_1Henkou60, kango22_1Henkou80, kango22_1Henkou81, kango22_1Henkou00);
		setTeiinRadio(teiin, syuurou22_20, syuurou22_40, syuurou22_60, syuurou22_80, syuurou22_81, syuurou22_00);
		setTeiinRadio(teiin, syuurou41_20, syuurou41_40, syuurou41_60, syuurou41_80, syuurou41_81, syuurou41_00);
		setTeiinRadio(teiin, syuurou42_20, syuurou42_40, syuurou42_60, syuurou42_80, syuurou42_81, syuurou42_00);
		setTeiinRadio(teiin, syuurouA20, syuurouA40, syuurouA60, syuurouA80, syuurouA81, syuurouA00);
		setTeiinRadio(teiin, syuurouB20, syuurouB40, syuurouB60, syuurouB80, syuurouB81, syuurouB00);
		setTeiinRadio(teiin, kango20, kango40, kango60, kango80, kango81, kango00);
		setTeiinRadio(teiin, kango20_2, kango40_2, kango60_2, kango80_2, kango81_2, kango00_2);
		setTeiinRadio(teiin, kango20_3, kango40_3, kango60_3, kango80_3, kango81_3, kango00_3);
		
		// Called last, so anything it changes overrides the settings above.
		if (after(2024))
			teiin22Changed();
	}
	
	/**
	 * Shows the buttons from r20 up to the one matching the capacity code and hides the larger
	 * ones. r00 stays visible for every code from 1 to 5. For code 2, r20, r40 and r60 are shown.
	 */
	void setTeiinRadio(int teiin, JRadioButton r20, JRadioButton r40, JRadioButton r60, JRadioButton r80, JRadioButton r81, JRadioButton r00) {
		switch(teiin) {
		case 1:	// 40人
			r20.setVisible(true);
			r40.setVisible(true);
			r60.setVisible(false);
			r80.setVisible(false);
			r81.setVisible(false);
			r00.setVisible(true);
			break;
		case 2:	// 60人
			r20.setVisible(true);
			r40.setVisible(true);
			r60.setVisible(true);
			r80.setVisible(false);
			r81.setVisible(false);
			r00.setVisible(true);
			break;
		case 3:	// 80人
			r20.setVisible(true);
			r40.setVisible(true);
			r60.setVisible(true);
			r80.setVisible(true);
			r81.setVisible(false);
			r00.setVisible(true);
			break;
		case 4:	// 81人以上
			r20.setVisible(true);
			r40.setVisible(true);
			r60.setVisible(true);
			r80.setVisible(true);
			r81.setVisible(true);
			r00.setVisible(true);
			break;
		case 5:	// 20人
			r20.setVisible(true);
			r40.setVisible(false);
			r60.setVisible(false);
			r80.setVisible(false);
			r81.setVisible(false);
			r00.setVisible(true);
			break;
		}
	}
	
	private void teiin22Changed() {
		// Nothing changes unless check22 is selected and before(2024) is false.
		if(!check22.isSelected())
			return;
		if (before(2024))
			return;
		// Shows the first office.teiin22 of the ten buttons. With teiin22 = 4, indices 0 to 3 are
		// visible and 4 to 9 are hidden. The array needs at least ten entries.
		for(int i = 0; i < 10; ++i)
			kango22radios[i].setVisible(i < office.teiin22);
		// i carries over between the loops below, so index 2 is handled once, outside them.
		int i = 0;
		// Indices 0 and 1 are always hidden here, whatever teiin22 is.
		for(; i < 2; ++i)
			syuurou22radios[i].setVisible(false);
		// Index 2 is always visible. After this line i is 3.
		syuurou22radios[i++].setVisible(true);
		// From index 3 the same limit applies as for kango22radios. With teiin22 = 4, only indices
		// 2 and 3 end up visible.
		for(; i < 10; ++i)
			syuurou22radios[i].setVisible(i < office.teiin22);
	}

	private void setYakanSelected() {
		if (before(2021)) {
			// The three group boxes are cleared first, so each ends up selected only if one of its
			// codes is in office.kasans.
			yakanCheck1.setSelected(false);
			yakanCheck2.setSelected(false);
			yakanCheck3.setSelected(false);
			// Codes 335620 to 335628 map to yakanCheck1s[2] to [10], and 335630 to 335638 map to
			// yakanCheck2s[2] to [10]. For example, 335623 selects yakanCheck1s[5]. Both arrays
			// need at least eleven entries.
			for (int i = 0; i < 9; ++i) {
				if (office.kasans.contains(335620+i)) {
					yakanCheck1.setSelected(true);
					yakanCheck1s[i+2].setSelected(true);
				}
				if (office.kasans.contains(335630+i)) {
					yakanCheck2.setSelected(true);
					yakanCheck2s[i+2].setSelected(true);
				}
			}
			// Codes 335641 and 335642 fill the two leading slots, yakanCheck1s[0] and [1].
			for (int i = 0; i < 2; ++i) {
				if (office.kasans.contains(335641+i)) {
					yakanCheck1.setSelected(true);
					yakanCheck1s[i].setSelected(true);
				}
			}
			// Code 335640 has no per-count button; it only selects yakanCheck3.
			if (office.kasans.contains(335640))
				yakanCheck3.setSelected(true);
		}

		if (after(2021)) {
			// pair[0]: 加算区分, pair[1]: 人数区分
			for (Integer[] pair : office.yakanR03s) {
				// pair[1] is unboxed before the kasan check, so it must not be null even when
				// kasan is 3.
				int kasan = pair[0];
				int ninzuu = pair[1];
				yakanKasanR03[kasan].setSelected(true);
				// Class 3 has no count buttons, so only its class button is selected.
				if (kasan == 3)
					continue;
				yakanNinzuuR03[kasan][ninzuu].setSelected(true);
			}
		}
		// Runs after the selections above, so visibility follows them.
		setYakanChecksVisible();
	}

    private void setYakanChecksVisible() {
        if (before(2021)) {

            if (yakanCheck1.isSelected()) {
                yakanButton1.setEnabled(true);
                yakanPanel11.setVisible(true);
            }
            else {
                yakanButton1.setEnabled(false);
                yakanPanel11.setVisible(false);
            }

            if (yakanCheck2.isSelected()) {
                yakanButton2.setEnabled(true);
                yakanPanel21.setVisible(true);
            }
            else {
                yakanButton2.setEnabled(false);
                yakanPanel21.setVisible(false);
            }

            if (yakanCheck3.isSelected()) {
                yakanButton3.setEnabled(true);
            }
            else {
                yakanButton3.setEnabled(false);
            }
        }
        if (after(2021)) {
            // Runs once, for kasan 1. Kasans 4..6 depend on it: unticking 1 clears, disables and
            // hides them so no stale choice stays behind.
            for (int kasan = 1; kasan <= 1; kasan++) {
                JCheckBox check = yakanKasanR03[kasan];
                JPanel panel = yakanPanelR03[kasan];
                if (check.isSelected()) {
                    panel.setVisible(true);
                    for (int i = 4; i <= 6; i++) {
                        yakanKasanR03[i].setEnabled(true);
                    }
                }
                else {
                    panel.setVisible(false);
                    for (int i = 4; i <= 6; i++) {
                        yakanKasanR03[i].setSelected(false);
                        yakanKasanR03[i].setEnabled(false);
                        yakanPanelR03[i].setVisible(false);
                    }
                }
            }
            for (int kasan = 2; kasan <= 6; kasan++) {
                // Kasan 3 has no ninzuu panel to toggle.
                if (kasan == 3) continue;
                JCheckBox check = yakanKasanR03[kasan];
                JPanel panel = yakanPanelR03[kasan];
                if (check.isSelected()) {
                    panel.setVisible(true);
                }
                else {
                    panel.setVisible(false);
                }
            }
            setYakanButtonsVisible();
        }
        // Repacks after every visibility change so the dialog resizes to the panels now shown.
        dialogPack(dialog, calBox);
    }

    /**
     * Shows at most one of the yakanButton33s. A kasan counts as chosen only when exactly one of
     * its own ninzuu boxes is ticked (kasan 3 needs none); 100 marks a conflict of two or more.
     */
    private void setYakanButtonsVisible() {
        // selectedKasan becomes 100 when more than one selection is found
        int selectedKasan = -1;
        for (int kasan = 1; kasan <= 3; kasan++) {
            if (yakanKasanR03[kasan].isSelected()) {
                if (kasan <= 2) {
                    int selectedNinzuu = -1;
                    JCheckBox[] ninzuuCheck = yakanNinzuuR03[kasan];
                    for (int ninzuu = 2; ninzuu <= 30; ninzuu++) {
                        if (ninzuuCheck[ninzuu].isSelected()) {
                            // A second ticked ninzuu only ends the inner loop. The check below
                            // then sees selectedKasan at 100 and ends the outer loop too.
                            if (selectedNinzuu >= 0) {
                                selectedKasan = 100;
                                break;
                            }
                            selectedNinzuu = ninzuu;
                        }
                    }
                    // Kasan 1 or 2 with no ninzuu ticked is skipped, as if unselected.
                    if (selectedNinzuu < 0) continue;
                }
                if (selectedKasan >= 0) {
                    selectedKasan = 100;
                    break;
                }
                selectedKasan = kasan;
            }
        }
        // A single kasan 2 or 3 shows yakanButton33s[1] or [2] and stops here. Kasan 1 falls
        // through so the dependent kasans 4..6 decide. None selected, or a conflict, hides all
        // three buttons.
        if (selectedKasan >= 0 && selectedKasan < 100) {
            if (selectedKasan >= 2) {
                yakanButton33s[selectedKasan - 1].setVisible(true);
                return;
            }
        }
        else {
            for (int kasan = 0; kasan < 3; kasan++) {
                yakanButton33s[kasan].setVisible(false);
            }
            return;
        }
        selectedKasan = -1;
        // Kasans 4..6 are scanned with ninzuu 15..30 only. Two or more of them hides every button.
        // Otherwise yakanButton33s[0] is shown, even when none of 4..6 is ticked.
        for (int kasan = 4; kasan <= 6; kasan++) {
            if (yakanKasanR03[kasan].isSelected()) {
                int selectedNinzuu = -1;
                JCheckBox[] ninzuuCheck = yakanNinzuuR03[kasan];
                for (int ninzuu = 15; ninzuu <= 30; ninzuu++) {
                    if (ninzuuCheck[ninzuu].isSelected()) {
                        if (selectedNinzuu >= 0) {
                            selectedKasan = 100;
                            break;
                        }
                        selectedNinzuu = ninzuu;
                    }
                }
                if (selectedNinzuu < 0) continue;
                if (selectedKasan >= 0) {
                    selectedKasan = 100;
                    break;
                }
                selectedKasan = kasan;
            }
        }
        if (selectedKasan == 100) {
            for (int kasan = 0; kasan < 3; kasan++) {
                yakanButton33s[kasan].setVisible(false);
            }
        }
        else {
            yakanButton33s[0].setVisible(true);
        }
    }

    private void setYakan34Selected() {
        // Each pair is {kasan, ninzuu}. kasan must be 0..3 and ninzuu 0..10 to fit the arrays.
        for (Integer[] pair: office.yakan34s) {
            int kasan = pair[0];
            int ninzuu = pair[1];
            yakanKasan34[kasan].setSelected(true);
            // Kasan 3 has no ninzuu row, so its ninzuu value is ignored.
            if (kasan == 3) {
                continue;
            }
            yakanNinzuu34[kasan][ninzuu].setSelected(true);
        }
        setYakan34ChecksVisible();
    }

    private void setYakan34ChecksVisible() {
        for (int kasan = 1; kasan <= 2; kasan++) {
            JCheckBox check = yakanKasan34[kasan];
            JPanel panel = yakan34Panels[kasan];
            if (check.isSelected()) {
                panel.setVisible(true);
            }
            else {
                panel.setVisible(false);
            }
        }
        setYakan34ButtonsVisible();
        dialogPack(dialog, calBox);
    }

    /**
     * Same exactly-one rule as setYakanButtonsVisible, with ninzuu 1..10. A single kasan k shows
     * yakanButton34s[k - 1]; none or several hides all three.
     */
    private void setYakan34ButtonsVisible() {
        int selectedKasan = -1;
        for (int kasan = 1; kasan <= 3; kasan++) {
            if (yakanKasan34[kasan].isSelected()) {
                if (kasan <= 2) {
                    int selectedNinzuu = -1;
                    JCheckBox[] ninzuuCheck = yakanNinzuu34[kasan];
                    for (int ninzuu = 1; ninzuu <= 10; ninzuu++) {
                        if (ninzuuCheck[ninzuu].isSelected()) {
                            if (selectedNinzuu >= 0) {
                                selectedKasan = 100;
                                break;
                            }
                            selectedNinzuu = ninzuu;
                        }
                    }
                    if (selectedNinzuu < 0) continue;
                }
                if (selectedKasan >= 0) {
                    selectedKasan = 100;
                    break;
                }
                selectedKasan = kasan;
            }
        }
        if (selectedKasan >= 0 && selectedKasan < 100) {
            yakanButton34s[selectedKasan - 1].setVisible(true);
        }
        else {
            for (int kasan = 0; kasan < 3; kasan++) {
                yakanButton34s[kasan].setVisible(false);
            }
        }
    }

    /**
     * Removes every night-support code first, then adds back one per ticked box, so repeated calls
     * never duplicate a code. yakanCheck1s[2..10] map to 335620..335628; for example, index 5
     * gives 335623. yakanCheck2s[2..10] map to 335630..335638, and its indexes 0 and 1 are not
     * read here.
     */
    private void yakanCheckPerformed() {
        yakanRemoveAll();
        if (yakanCheck3.isSelected()) {
            office.kasans.add(335640);
        }
        if (yakanCheck1.isSelected()) {
            if (yakanCheck1s[0].isSelected()) {
                office.kasans.add(335641);
            }
            if (yakanCheck1s[1].isSelected()) {
                office.kasans.add(335642);
            }
            for (int i = 0; i < 9; i++) {
                if (yakanCheck1s[i + 2].isSelected()) {
                    office.kasans.add(335620 + i);
                }
            }
        }
        if (yakanCheck2.isSelected()) {
            for (int i = 0; i < 9; i++) {
                if (yakanCheck2s[i + 2].isSelected()) {
                    office.kasans.add(335630 + i);
                }
            }
        }
    }

    /**
     * Must cover exactly the codes yakanCheckPerformed can add: 335620..335628, 335630..335638,
     * 335640, 335641 and 335642.
     */
    private void yakanRemoveAll() {
        office.kasans.removeElement(335641);
        office.kasans.removeElement(335642);
        for (int i = 0; i < 9; i++) {
            office.kasans.removeElement(335620 + i);
            office.kasans.removeElement(335630 + i);
        }
        office.kasans.removeElement(335640);
    }

    private void setSougeiH27SyuruiPanels() {
        sougeiH27SyuruiPanels = new ArrayList<>();
        sougeiH27Box.removeAll();
        // Sorts office.syuruis in place, so the office list itself is reordered, not just the
        // display.
        Collections.sort(office.syuruis);
        int idx = 0;
        for (int i = 0; i < office.syuruis.size(); i++) {
            int syurui = office.syuruis.get(i);
            createSougeiH27SyuruiPanel(idx, syurui);
            idx++;
        }
        // sougei2Panel is re-added after the rows, so it always stays last.
        sougeiH27Box.add(sougei2Panel);
    }

    void createSougeiH27SyuruiPanel(int idx, int syurui) {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        Box box = new Box(BoxLayout.X_AXIS);
        panel.add(box);
        box.add(Box.createHorizontalStrut(3));
        box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
        box.add(Box.createHorizontalStrut(8));
        ButtonGroup sougeiH27Group = new ButtonGroup();
        JRadioButton sougeiH27_1 = new JRadioButton("送迎加算Ⅰ");
        JRadioButton sougeiH27_2 = new JRadioButton("Ⅱ");
        JRadioButton sougeiH27_0 = new JRadioButton("なし");
        sougeiH27Group.add(sougeiH27_1);
        sougeiH27Group.add(sougeiH27_2);
        sougeiH27Group.add(sougeiH27_0);
        // The captured syurui keys the map entry, so each row writes only its own service type.
        sougeiH27_1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (sougeiH27_1.isSelected()) {
                    office.sougeiH27s.remove(syurui);
                    office.sougeiH27s.put(syurui, 1);
                }
            }
        });

        sougeiH27_2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (sougeiH27_2.isSelected()) {
                    office.sougeiH27s.remove(syurui);
                    office.sougeiH27s.put(syurui, 2);
                }
            }
        });
        sougeiH27_0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (sougeiH27_0.isSelected()) {
                    office.sougeiH27s.remove(syurui);
                    office.sougeiH27s.put(syurui, 0);
                }
            }
        });

        // A missing entry shows as "なし". A stored value outside 0..2 leaves no button selected.
        // setSelected fires no ActionEvent, so restoring the state does not write back into the
        // map.
        int sougeiH27 = 0;
        if (office.sougeiH27s.containsKey(syurui)) {
            sougeiH27 = office.sougeiH27s.get(syurui);
        }
        switch (sougeiH27) {
        case 0:
            sougeiH27_0.setSelected(true);
            break;
        case 1:
            sougeiH27_1.setSelected(true);
            break;
        case 2:
            sougeiH27_2.setSelected(true);
            break;
        default:
            break;
        }
        box.add(sougeiH27_1);
        box.add(sougeiH27_2);
        box.add(sougeiH27_0);

        // idx is the row position among the rows built so far. Rows are inserted there in both the
        // list and the box.
        sougeiH27SyuruiPanels.add(idx, panel);
        sougeiH27Box.add(panel, idx);
    }

    private void setSyoguuSyuruiPanel() {
        // With 請求する unticked, the boxes stay visible for the office's syuruis but are disabled.
        boolean enable = syoguuCheck1.isSelected();

        setSyoguuChk(22, syoguuChk22, enable);
        setSyoguuChk(24, syoguuChk24, enable);
        setSyoguuChk(33, syoguuChk33, enable);
        setSyoguuChk(34, syoguuChk34, enable);
        // Before 2024, 35 and 47 are not touched here, so their checkboxes keep whatever state
        // they already had.
        if (after(2024)) {
            setSyoguuChk(35, syoguuChk35, enable);
        }
        setSyoguuChk(41, syoguuChk41, enable);
        setSyoguuChk(42, syoguuChk42, enable);
        setSyoguuChk(43, syoguuChk43, enable);
        setSyoguuChk(44, syoguuChk44, enable);
        setSyoguuChk(45, syoguuChk45, enable);
        setSyoguuChk(46, syoguuChk46, enable);
        if (after(2024)) {
            setSyoguuChk(47, syoguuChk47, enable);
        }
        setSyoguuChk(61, syoguuChk61, enable);
        setSyoguuChk(63, syoguuChk63, enable);
        setSyoguuChk(64, syoguuChk64, enable);
        setSyoguuChk(65, syoguuChk65, enable);
    }

    private void setSyoguuChk(final int i, JCheckBox chk, boolean enable) {
        if (office.syuruis.contains(i)) {
            chk.setVisible(true);
            chk.setEnabled(enable);
            // An empty syoguuSyuruis means every offered syurui is selected, not none.
            if (office.syoguuSyuruis.size() == 0 || office.syoguuSyuruis.contains(i)) {
                chk.setSelected(true);
            }
            else {
                chk.setSelected(false);
            }
        }
        else {
            // Hidden boxes keep their previous selected state.
            chk.setVisible(false);
        }
    }

    private void setSyoguuSyuruiPanels() {
        syoguuSyuruiPanels = new ArrayList<>();
        syoguuBox.removeAll();
        Collections.sort(office.syuruis);
        int idx = 0;
        for (int i = 0; i < office.syuruis.size(); i++) {
            int syurui = office.syuruis.get(i);
            // 35 and 47 never get a panel in this older layout. idx counts only the panels built,
            // so positions stay contiguous even when i skips.
            if (syurui == 35 || syurui == 47) {
                continue;
            }
            createSyoguuSyuruiPanel(idx, syurui);
            idx++;
        }
    }

    void createSyoguuSyuruiPanel(int idx, final int syurui) {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        Box box = new Box(BoxLayout.X_AXIS);
        panel.add(box);
        box.add(Box.createHorizontalStrut(3));
        box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
        box.add(Box.createHorizontalStrut(8));
        ButtonGroup syoguuGroup = new ButtonGroup();
        JRadioButton syoguu_1 = new JRadioButton("加算Ⅰ");
        JRadioButton syoguu_2 = new JRadioButton("加算Ⅱ");
        JRadioButton syoguu_3 = new JRadioButton("加算Ⅲ");
        JRadioButton syoguu_0 = new JRadioButton("なし");
        syoguuGroup.add(syoguu_1);
        syoguuGroup.add(syoguu_2);
        syoguuGroup.add(syoguu_3);
        syoguuGroup.add(syoguu_0);
        syoguu_1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (syoguu_1.isSelected()) {
                    office.syoguus.remove(syurui);
                    office.syoguus.put(syurui, 1);
                }
            }
        });
        syoguu_2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (syoguu_2.isSelected()) {
                    office.syoguus.remove(syurui);
                    office.syoguus.put(syurui, 2);
                }
            }
        });
        syoguu_3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (syoguu_3.isSelected()) {
                    office.syoguus.remove(syurui);
                    office.syoguus.put(syurui, 3);
                }
            }
        });
        syoguu_0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (syoguu_0.isSelected()) {
                    office.syoguus.remove(syurui);
                    office.syoguus.put(syurui, 0);
                }
            }
        });

        // Same rule as the sougei rows: missing means 0, and values outside 0..3 select nothing.
        int syoguu = 0;
        if (office.syoguus.containsKey(syurui)) {
            syoguu = office.syoguus.get(syurui);
        }
        switch (syoguu) {
        case 0:
            syoguu_0.setSelected(true);
            break;
        case 1:
            syoguu_1.setSelected(true);
            break;
        case 2:
            syoguu_2.setSelected(true);
            break;
        case 3:
            syoguu_3.setSelected(true);
            break;
        default:
            break;
        }
        box.add(syoguu_1);
        box.add(syoguu_2);
        box.add(syoguu_3);
        box.add(syoguu_0);

        syoguuSyuruiPanels.add(idx, panel);
        syoguuBox.add(panel, idx);
    }

    private void setSyoguuR01SyuruiPanels() {
        syoguuR01SyuruiPanels = new ArrayList<>();
        syoguuR01Box.removeAll();
        Collections.sort(office.syuruis);
        int idx = 0;
        for (int i = 0; i < office.syuruis.size(); i++) {
            int syurui = office.syuruis.get(i);
            // Unlike setSyoguuSyuruiPanels, 35 and 47 are dropped here only before 2024.
            if ((syurui == 35 || syurui == 47) && before(2024)) {
                continue;
            }
            createSyoguuR01SyuruiPanel(idx, syurui);
            idx++;
        }
    }

	/**
	 * 処遇改善加算のサービス種類別ラジオボタンのパネルを作る(R1)
	 * @param idx 順番
	 * @param syurui サービス種類
	 */
	void createSyoguuR01SyuruiPanel(int idx, int syurui) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		Box box = new Box(BoxLayout.X_AXIS);
		panel.add(box);
		box.add(Box.createHorizontalStrut(3));
		box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
		box.add(Box.createHorizontalStrut(8));
		ButtonGroup syoguuR01Group = new ButtonGroup();
		JRadioButton syoguuR01_1 = new JRadioButton("加算Ⅰ");
		JRadioButton syoguuR01_2 = new JRadioButton("加算Ⅱ");
		JRadioButton syoguuR01_0 = new JRadioButton("なし");
		syoguuR01Group.add(syoguuR01_1);
		syoguuR01Group.add(syoguuR01_2);
		syoguuR01Group.add(syoguuR01_0);
		// The map is written only on a user click. setSelected below fires no ActionEvent, so a
		// missing key stays missing and is read as 0.
		syoguuR01_1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (syoguuR01_1.isSelected()) {
					office.syoguuR01s.remove(syurui);
					office.syoguuR01s.put(syurui, 1);			
				}
			}	
		});
		syoguuR01_2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (syoguuR01_2.isSelected()) {
					office.syoguuR01s.remove(syurui);
					office.syoguuR01s.put(syurui, 2);
				}
			}	
		});
		syoguuR01_0.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (syoguuR01_0.isSelected()) {
					office.syoguuR01s.remove(syurui);
					office.syoguuR01s.put(syurui, 0);
				}
			}	
		});
		// A type with no stored value shows "なし". A stored value outside 0 to 2 leaves no radio
		// selected.
		int syoguuR01 = 0;
		if (office.syoguuR01s.containsKey(syurui)) {
			syoguuR01 = office.syoguuR01s.get(syurui);
		}		
		switch (syoguuR01) {
		case 0:
			syoguuR01_0.setSelected(true);
			break;
		case 1:
			syoguuR01_1.setSelected(true);
			break;
		case 2:
			syoguuR01_2.setSelected(true);
			break;
		}
		box.add(syoguuR01_1);
		// These types show a single level, so Ⅱ is left off and Ⅰ is relabelled plain "加算".
		if ((syurui != 24) 						// 看多
			&& (syurui != 64)					// 共生型
			&& (syurui != 65)					// 共生型
			&& (syurui != 47)) {				// 行移在シ
			box.add(syoguuR01_2);
		} else {
			syoguuR01_1.setText("加算");
		}
		box.add(syoguuR01_0);
		// idx must not exceed the current panel count. The list and the box take the same idx so
		// their entries stay aligned.
		syoguuR01SyuruiPanels.add(idx, panel);
		syoguuR01Box.add(panel, idx);
		
	}
	
	/**
	 * 処遇改善加算のサービス種類別ラジオボタンのパネルを並べ直す(R4)
	 */
	private void setSyoguuR04SyuruiPanels() {
		syoguuR04SyuruiPanels = new ArrayList<>();
		syoguuR04Box.removeAll();

		// This sorts the office's own list in place, so its order changes for every other user of
		// it.
		Collections.sort(office.syuruis);
		int idx = 0;
		for (int i = 0; i < office.syuruis.size(); i ++) {
			int syurui = office.syuruis.get(i);
			// Types 35 and 47 get no R4 panel before 2024. idx counts only the panels built, so
			// box positions stay contiguous.
			if ((syurui == 35 || syurui == 47) && before(2024)) {
				continue;
			}
			createSyoguuR04SyuruiPanel(idx, syurui);
			idx ++;
		}
		
	}
	
	/**
	 * 処遇改善加算のサービス種類別ラジオボタンのパネルを作る(R4)
	 * @param idx 順番
	 * @param syurui サービス種類
	 */
	void createSyoguuR04SyuruiPanel(int idx, int syurui) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		Box box = new Box(BoxLayout.X_AXIS);
		panel.add(box);
		box.add(Box.createHorizontalStrut(3));
		box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
		box.add(Box.createHorizontalStrut(8));
		ButtonGroup syoguuR04Group = new ButtonGroup();
		JRadioButton syoguuR04_1 = new JRadioButton("加算");
		JRadioButton syoguuR04_0 = new JRadioButton("なし");
		syoguuR04Group.add(syoguuR04_1);
		syoguuR04Group.add(syoguuR04_0);
		syoguuR04_1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (syoguuR04_1.isSelected()) {
					office.syoguuR04s.remove(syurui);
					office.syoguuR04s.put(syurui, 1);			
				}
			}	
		});
		syoguuR04_0.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (syoguuR04_0.isSelected()) {
					office.syoguuR04s.remove(syurui);
					office.syoguuR04s.put(syurui, 0);
				}
			}	
		});
		int syoguuR04 = 0;
		if (office.syoguuR04s.containsKey(syurui)) {
			syoguuR04 = office.syoguuR04s.get(syurui);
		}		
		// A stored value other than 0 or 1 leaves neither radio selected.
		switch (syoguuR04) {
		case 0:
			syoguuR04_0.setSelected(true);
			break;
		case 1:
			syoguuR04_1.setSelected(true);
			break;
		}
		box.add(syoguuR04_1);
		box.add(syoguuR04_0);
		
		syoguuR04SyuruiPanels.add(idx, panel);
		syoguuR04Box.add(panel, idx);
		
	}
	
	/**
	 * 処遇改善加算のサービス種類別ラジオボタンのパネルを並べ直す(R6)
	 */
	private void setSyoguuR06SyuruiPanels() {

		syoguuR06SyuruiPanels = new ArrayList<>();
		syoguuR06Box.removeAll();

		Collections.sort(office.syuruis);
		int idx = 0;
		for (int i = 0; i < office.syuruis.size(); i ++) {
			int syurui = office.syuruis.get(i);
			createSyoguuR06SyuruiPanel(idx, syurui);
			idx ++;
		}
		
	}
	
	/**
	 * 処遇改善加算のサービス種類別ラジオボタンのパネルを作る(R6)
	 * @param idx 順番
	 * @param syurui サービス種類
	 */
	void createSyoguuR06SyuruiPanel(int idx, int syurui) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		Box box = new Box(BoxLayout.X_AXIS);
		panel.add(box);
		box.add(Box.createHorizontalStrut(3));
		box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
		box.add(Box.createHorizontalStrut(8));
		ButtonGroup syoguuR06Group = new ButtonGroup();

		// Indexes run 0 to 18. Index 0 is "なし", 1 to 4 are Ⅰ to Ⅳ, and 5 to 18 are labelled "Ⅴ"
		// plus (i - 4), so 5 is Ⅴ1 and 18 is Ⅴ14. The stored value is the index, so this array's
		// size bounds what line 279 can select.
		final JRadioButton [] syoguuR06Radios = new JRadioButton[19];
		String [] romaNo = new String []{"","Ⅰ","Ⅱ","Ⅲ","Ⅳ","Ⅴ"};
		for (int i = 0; i < syoguuR06Radios.length; i ++) {
			syoguuR06Radios[i] = new JRadioButton();

			// Index 2 stays out of the group and gets no listener for these types, so Ⅱ is neither
			// shown nor selectable.
			if ((i == 2) && 
					((syurui == 24) // 看多
					|| (syurui == 47) // 行移在シ
					|| (syurui == 64) // 共生型
					|| (syurui == 65))) {
				continue;
			}
			final JRadioButton thisRadio = syoguuR06Radios[i];
			final int no = i;
			syoguuR06Group.add(thisRadio);
			thisRadio.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (thisRadio.isSelected()) {
						office.syoguuR06s.remove(syurui);
						office.syoguuR06s.put(syurui, no);					
					}
				}	
			});
			if (i == 0) {
				// 「なし」はループの後で最後に並べる
				thisRadio.setText("なし");
			} else {
				if (i < 5) {
					thisRadio.setText(romaNo[i]);
				} else {
					// After 2025 the Ⅴ radios are still grouped and listening but never added to
					// the box, so they are hidden.
					if (after(2025)) {
						continue;
					}
					thisRadio.setText("Ⅴ" + (i - 4));
				}
				box.add(thisRadio);
			}
		}
		// "なし" is added after the level radios so it always ends the row.
		box.add(syoguuR06Radios[0]);

		int syoguuR06 = 0;
		if (office.syoguuR06s.containsKey(syurui)) {
			syoguuR06 = office.syoguuR06s.get(syurui);
		}
		// A stored Ⅴ choice is read as "なし" after 2025, so a hidden radio is never shown as
		// selected. The map keeps its old value until the user picks again.
		if (after(2025) && syoguuR06 > 4) {
			syoguuR06 = 0;
		}
		// The stored value must lie in 0 to 18, or this index throws.
		syoguuR06Radios[syoguuR06].setSelected(true);

		syoguuR06SyuruiPanels.add(idx, panel);
		syoguuR06Box.add(panel, idx);
		
	}
	
	/**
	 * 処遇改善加算のサービス種類別ラジオボタンのパネルを並べ直す(R8)
	 */
	private void setSyoguuR08SyuruiPanels() {
		syoguuR08SyuruiPanels = new ArrayList<>();
		syoguuR08Box.removeAll();

		Collections.sort(office.syuruis);
		int idx = 0;
		for (int i = 0; i < office.syuruis.size(); i ++) {
			int syurui = office.syuruis.get(i);
			createSyoguuR08SyuruiPanel(idx, syurui);
			idx ++;
		}
		
	}
	
	/**
	 * 処遇改善加算のサービス種類別ラジオボタンのパネルを作る(R8)
	 * @param idx 順番
	 * @param syurui サービス種類
	 */
	void createSyoguuR08SyuruiPanel(int idx, int syurui) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		Box box = new Box(BoxLayout.X_AXIS);
		panel.add(box);
		box.add(Box.createHorizontalStrut(3));
		box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
		box.add(Box.createHorizontalStrut(8));
		ButtonGroup syoguuR08Group = new ButtonGroup();

		// Index to label: 1 is Ⅰイ, 2 is Ⅱイ, 3 is Ⅲ, 4 is Ⅳ, 5 is Ⅰロ and 6 is Ⅱロ (romaNo[i - 4]).
		// The index is what is stored in syoguuR08s.
		final JRadioButton [] syoguuR08Radios = new JRadioButton[7];
		String [] romaNo = new String []{"","Ⅰ","Ⅱ","Ⅲ","Ⅳ"};
		for (int i = 0; i < syoguuR08Radios.length; i ++) {
			syoguuR08Radios[i] = new JRadioButton();

			// Integer division puts types 50 to 59, such as 52 and 55, here. They get only index 0
			// and index 1, labelled "あり".
			if (((syurui / 10) == 5) && (i >= 2)) {
				continue;
			} else if ((i == 2 || i == 6) && 
					((syurui == 24) // 看多
					|| (syurui == 47) // 行移在シ
					|| (syurui == 64) // 共生型
					|| (syurui == 65))) {
				continue;
			}
			final JRadioButton thisRadio = syoguuR08Radios[i];
			final int no = i;
			syoguuR08Group.add(thisRadio);
			thisRadio.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (thisRadio.isSelected()) {
						office.syoguuR08s.remove(syurui);
						office.syoguuR08s.put(syurui, no);					
					}
				}	
			});
			switch (i) {
			case 0:
				thisRadio.setText("なし");
				break;
			case 1:
				if (syurui / 10 == 5) {
					thisRadio.setText("あり");
				} else {
					thisRadio.setText(romaNo[i] + "イ");
				}
				break;
			case 2:
				thisRadio.setText(romaNo[i] + "イ");
				break;
			case 3:
				thisRadio.setText(romaNo[i]);
				break;
			case 4:
				thisRadio.setText(romaNo[i]);
				break;
			case 5:
				thisRadio.setText(romaNo[i - 4] + "ロ");
				break;
			case 6:
				thisRadio.setText(romaNo[i - 4] + "ロ");
				break;
			}
		}
		// Display order is 1, 5, 2, 6, 3, 4, then "なし", so the ロ rows sit beside their イ rows.
		box.add(syoguuR08Radios[1]);
		if (syurui / 10 != 5) {
			// 介護予防以外
			box.add(syoguuR08Radios[5]);
			if ((syurui != 24) 						// 看多
					&& (syurui != 47)				// 行移在シ
					&& (syurui != 64)				// 共生型
					&& (syurui != 65)) {				// 共生型
				box.add(syoguuR08Radios[2]);
				box.add(syoguuR08Radios[6]);
			}
			box.add(syoguuR08Radios[3]);
			box.add(syoguuR08Radios[4]);
		}
		box.add(syoguuR08Radios[0]);

		int syoguuR08 = 0;
		if (office.syoguuR08s.containsKey(syurui)) {
			syoguuR08 = office.syoguuR08s.get(syurui);
		}
		// The stored value must lie in 0 to 6, or this index throws.
		syoguuR08Radios[syoguuR08].setSelected(true);

		syoguuR08SyuruiPanels.add(idx, panel);
		syoguuR08Box.add(panel, idx);
		
	}
	
	/**
	 * 減算（欠員）ボタンのサービス種類別パネルを作る
	 */
	private void setKetuinPanels() {
		
		// Rebuilding from empty lets each pass insert at 0 to n-1 without stale panels left from
		// an earlier type list.
		ketuinPanels = new ArrayList<>();
		ketuinBox.removeAll();

		Collections.sort(office.syuruis);
		
		for (int i = 0; i < office.syuruis.size(); i ++) {
			int syurui = office.syuruis.get(i);
			// No type is skipped here, so the loop index doubles as the panel position.
			createKetuinSyuruiPanel(i,syurui);
		}
	}
	
	void createKetuinSyuruiPanel(int idx, int syurui) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		Box box = new Box(BoxLayout.X_AXIS);
		panel.add(box);
		box.add(Box.createHorizontalStrut(3));
		box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
		box.add(Box.createHorizontalStrut(8));
		ButtonGroup ketuinGroup = new ButtonGroup();
		JRadioButton ketuin_1 = new JRadioButton("人欠１");
		JRadioButton ketuin_2 = new JRadioButton("人欠２");
		JRadioButton ketuin_3 = new JRadioButton("責欠１");
		JRadioButton ketuin_4 = new JRadioButton("責欠２");
		JRadioButton ketuin_0 = new JRadioButton("欠員なし");
		ketuinGroup.add(ketuin_1);
		ketuinGroup.add(ketuin_2);
		ketuinGroup.add(ketuin_3);
		ketuinGroup.add(ketuin_4);
		ketuinGroup.add(ketuin_0);
		ketuin_1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (ketuin_1.isSelected()) {
					office.ketuins.remove(syurui);
					office.ketuins.put(syurui, 1);			
				}
			}	
		});
		ketuin_2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (ketuin_2.isSelected()) {
					office.ketuins.remove(syurui);
					office.ketuins.put(syurui, 2);
				}
			}	
		});
		ketuin_3.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (ketuin_3.isSelected()) {
					office.ketuins.remove(syurui);
					office.ketuins.put(syurui, 3);
				}
			}	
		});
		ketuin_4.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (ketuin_4.isSelected()) {
					office.ketuins.remove(syurui);
					office.ketuins.put(syurui, 4);
				}
			}	
		});
		ketuin_0.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (ketuin_0.isSelected()) {
					office.ketuins.remove(syurui);
					office.ketuins.put(syurui, 0);
				}
			}	
		});
		int ketuin = 0;
		if (office.ketuins.containsKey(syurui)) {
			ketuin = office.ketuins.get(syurui);
		}		
		// A stored value outside 0 to 4 leaves no radio selected.
		switch (ketuin) {
		case 0:
			ketuin_0.setSelected(true);
			break;
		case 1:
			ketuin_1.setSelected(true);
			break;
		case 2:
			ketuin_2.setSelected(true);
			break;
		case 3:
			ketuin_3.setSelected(true);
			break;
		case 4:
			ketuin_4.setSelected(true);
		}
		// Types 35, 64 and 65 offer no 人欠 choices, and types 24 and 48 offer no 責欠 choices. Every
		// type keeps "欠員なし".
		if ((syurui != 35) && (syurui != 64) && (syurui != 65)){
			box.add(ketuin_1);
			box.add(ketuin_2);
		}
		if ((syurui != 24) && (syurui != 48)) {
			box.add(ketuin_3);
			box.add(ketuin_4);
		}
		box.add(ketuin_0);
		ketuinPanels.add(idx, panel);
		ketuinBox.add(panel, idx);		
	}

	/**
	 * 特定ボタンのサービス種類別パネルを作る
	 */
	private void setTokuteiPanels() {
		
		tokuteiPanels = new ArrayList<>();
		tokuteiBox.removeAll();

		Collections.sort(office.syuruis);
		// Only these types get a 特定 panel. Other types in the office are skipped without shifting
		// idx.
		int [] syuruis = {11,12,13,15,52,55};
		ArrayList<Integer> syuruiList
			 = new ArrayList<>(syuruis.length);
		for (int syurui : syuruis) {
			syuruiList.add(syurui);
		}
	
		int idx = 0;
		for (int i = 0; i < office.syuruis.size(); i ++) {
			int syurui = office.syuruis.get(i);
			if (!(syuruiList.contains(syurui))){
				continue;
			}
			createTokuteiSyuruiPanel(idx, syurui);
			idx ++;
		}
	}
	
	void createTokuteiSyuruiPanel(int idx, int syurui) {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		Box box = new Box(BoxLayout.X_AXIS);
		panel.add(box);
		box.add(Box.createHorizontalStrut(3));
		box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
		box.add(Box.createHorizontalStrut(8));
		ButtonGroup tokuteiGroup = new ButtonGroup();
		JRadioButton tokutei_1 = new JRadioButton("Ⅰ");
		JRadioButton tokutei_2 = new JRadioButton("Ⅱ");
		JRadioButton tokutei_3 = new JRadioButton("Ⅲ");
		JRadioButton tokutei_4 = new JRadioButton("Ⅳ");
		JRadioButton tokutei_0 = new JRadioButton("なし");
		tokuteiGroup.add(tokutei_1);
		tokuteiGroup.add(tokutei_2);
		tokuteiGroup.add(tokutei_3);
		tokuteiGroup.add(tokutei_4);
		tokuteiGroup.add(tokutei_0);
		tokutei_1.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (tokutei_1.isSelected()) {
					office.tokuteis.remove(syurui);
					office.tokuteis.put(syurui, 1);			
				}
			}	
		});
		tokutei_2.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (tokutei_2.isSelected()) {
					office.tokuteis.remove(syurui);
					office.tokuteis.put(syurui, 2);
				}
			}	
		});
		tokutei_3.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (tokutei_3.isSelected()) {
					office.tokuteis.remove(syurui);
					office.tokuteis.put(syurui, 3);
				}
			}	
		});
		tokutei_4.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (tokutei_4.isSelected()) {
					office.tokuteis.remove(syurui);
					office.tokuteis.put(syurui, 4);
				}
			}	
		});
		tokutei_0.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (tokutei_0.isSelected()) {
					office.tokuteis.remove(syurui);
					office.tokuteis.put(syurui, 0);
				}
			}	
		});
		int tokutei = 0;
		if (office.tokuteis.containsKey(syurui)) {
			tokutei = office.tokuteis.get(syurui);
		}		
		switch (tokutei) {
		case 0:
			tokutei_0.setSelected(true);
			break;
		case 1:
			tokutei_1.setSelected(true);
			break;
		case 2:
			tokutei_2.setSelected(true);
			break;
		case 3:
			tokutei_3.setSelected(true);
			break;
		case 4:
			tokutei_4.setSelected(true);
		}
		box.add(tokutei_1);
		box.add(tokutei_2);
		box.add(tokutei_3);
		// Type 12 offers only Ⅰ to Ⅲ, so a stored 4 selects a radio that is not shown.
		if (syurui != 12) {
			box.add(tokutei_4);
		}
		
		box.add(tokutei_0);

		tokuteiPanels.add(idx, panel);
		tokuteiBox.add(panel, idx);
	}
		
	/**
	 * 専門ボタンのサービス種類別パネルを作る
	 */
	private void setSenmonSyuruiPanels() {
		
		senmonSyuruiPanels = new ArrayList<>();
		senmonBox.removeAll();

		Collections.sort(office.syuruis);
		
		int idx = 0;
		for (int i = 0; i < office.syuruis.size(); i ++) {
			int syurui = office.syuruis.get(i);
			// Types 47, 64 and 65 get no 専門 panel.
			if ((syurui == 47) 		// 行移在シ
					|| (syurui == 64) 	// 共生型
					|| (syurui == 65)) { 	// 共生型
				continue;
			}
			createSenmonSyuruiPanel(idx, syurui);
			idx ++;
		}
	}

		
		/**
		 * Builds the row for kind syurui and inserts it at position idx. Stored codes are 0 = none
		 * and 1, 2, 3 for a single unit. From 2024, kind 22 treats (Ⅲ) as a checkbox that can be
		 * added to (Ⅰ) or (Ⅱ), giving 4 = Ⅰ+Ⅲ and 5 = Ⅱ+Ⅲ. Multi-unit offices use codes 0 to 7.
		 */
		void createSenmonSyuruiPanel(int idx,int syurui){
			JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
			Box yBox = new Box(BoxLayout.Y_AXIS);
			JPanel panel0 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
			JPanel panelH = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
			panel.add(yBox);
			yBox.add(panel0);
			// The mid-month change line is left out for kinds 60 to 69, for kind 35, and for
			// multi-unit offices.
			if ((syurui/10 !=6) && (syurui != 35)  && !office.isMultiUnitFukusisenmon())
				yBox.add(panelH);
			
			Box box = new Box(BoxLayout.X_AXIS);
			panel0.add(box);
			
			box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
			box.add(Box.createHorizontalStrut(8));
			
			JRadioButton fukusisenmon_1 = new JRadioButton("（Ⅰ）");
			JRadioButton fukusisenmon_2 = new JRadioButton("（Ⅱ）");
			JRadioButton fukusisenmon_3 = new JRadioButton("（Ⅲ）");
			JCheckBox fukusisenmon_1_Check = new JCheckBox("（Ⅰ）");
			JCheckBox fukusisenmon_2_Check = new JCheckBox("（Ⅱ）");
			JCheckBox fukusisenmon_3_Check = new JCheckBox("（Ⅲ）");
			JRadioButton fukusisenmon_0 = new JRadioButton("なし");
			ButtonGroup fukusisenmonGroup = new ButtonGroup();
			fukusisenmonGroup.add(fukusisenmon_1);
			fukusisenmonGroup.add(fukusisenmon_2);
			fukusisenmonGroup.add(fukusisenmon_3);
			fukusisenmonGroup.add(fukusisenmon_0);

			fukusisenmon_1.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
							int value = 1;
							// With the (Ⅲ) checkbox also ticked, (Ⅰ) is stored as 1 + 3 = 4.
							if(syurui == 22 && OfficeTable.this.after(2024) && fukusisenmon_3_Check.isSelected()) {
								value += 3;
							}
							if(fukusisenmon_1.isSelected()){
								 OfficeTable.this.office.fukusisenmons.remove(Integer.valueOf(syurui));
								 OfficeTable.this.office.fukusisenmons.put(syurui, value);
							}	
				}
			});
			
			fukusisenmon_2.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
						int value = 2;
						if(syurui == 22 && OfficeTable.this.after(2024) && fukusisenmon_3_Check.isSelected()) {
							value += 3;
						}
							if(fukusisenmon_2.isSelected()){
								 OfficeTable.this.office.fukusisenmons.remove(Integer.valueOf(syurui));
								 OfficeTable.this.office.fukusisenmons.put(syurui, value);
							}					
				}
			});
			
			// The (Ⅲ) radio is not shown for kind 22 from 2024, so it never needs the combined
			// code.
			fukusisenmon_3.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
							int value = 3;
							if(fukusisenmon_3.isSelected()){
							 OfficeTable.this.office.fukusisenmons.remove(Integer.valueOf(syurui));
							 OfficeTable.this.office.fukusisenmons.put(syurui, value);
							}					
				}
			});
			
			fukusisenmon_3_Check.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					// Ticking (Ⅲ) while "none" is chosen clears "none", so (Ⅲ) alone gives 3
					// rather than 0 + 3.
					if(fukusisenmon_0.isSelected()) {
						fukusisenmonGroup.clearSelection();
					}
					int value = 0;
					
					// For kind 22 the code is summed from the chosen radio and the checkbox. Ⅱ
					// with Ⅲ gives 2 + 3 = 5. Any other kind uses the multi-unit encoding.
					if(syurui==22) {
						
								if(fukusisenmon_1.isSelected()){
									value++;	 
							
								}
						  		
								if(fukusisenmon_2.isSelected()){
									value+=2;  
								}
								
								if(fukusisenmon_3_Check.isSelected()){
									value+=3;  
								}
								
								OfficeTable.this.office.fukusisenmons.remove(Integer.valueOf(syurui));
								OfficeTable.this.office.fukusisenmons.put(syurui, value);
								return;
	
					}
					
						fukusiSenmonCheckSelected(syurui,fukusisenmon_1_Check,fukusisenmon_2_Check,fukusisenmon_3_Check);
					
				}
			});
			fukusisenmon_1_Check.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
						fukusiSenmonCheckSelected(syurui,fukusisenmon_1_Check,fukusisenmon_2_Check,fukusisenmon_3_Check);		
				}
			});
			fukusisenmon_2_Check.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
						fukusiSenmonCheckSelected(syurui,fukusisenmon_1_Check,fukusisenmon_2_Check,fukusisenmon_3_Check);		
				}
			});
			
			
			
			fukusisenmon_0.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					// "None" cannot coexist with (Ⅲ), so the checkbox is cleared before 0 is
					// stored.
					fukusisenmon_3_Check.setSelected(false);
					
							if(fukusisenmon_0.isSelected()){
							 OfficeTable.this.office.fukusisenmons.remove(Integer.valueOf(syurui));
							 OfficeTable.this.office.fukusisenmons.put(syurui, 0);
							}
						
				}
			});
			// A kind with no stored entry is treated as none (0).
			int fukusisenmon = 0;
			if(office.fukusisenmons.containsKey(syurui)){
				fukusisenmon = office.fukusisenmons.get(syurui);
			}
	if(!office.isMultiUnitFukusisenmon()){
			// setSelected fires no ActionListener, so restoring the saved choice does not write it
			// back to the map. Codes 4 and 5 match no case here and are restored below.
			switch(fukusisenmon){
			case 0 : fukusisenmon_0.setSelected(true);break;
			case 1 : fukusisenmon_1.setSelected(true);break;
			case 2 : fukusisenmon_2.setSelected(true);break;
			case 3 : fukusisenmon_3.setSelected(true);break;
			}

			box.add(fukusisenmon_1);
			box.add(fukusisenmon_2);
			
			

			// (Ⅲ) is offered as a radio except for kind 24 and for kind 22 from 2024, which gets
			// the checkbox instead.
			if(syurui != 24&& ( syurui != 22 || !after(2024))) 
			box.add(fukusisenmon_3);

	}
			
			
			if(syurui == 22 && after(2024)) {
				switch(fukusisenmon){
				case 0 : fukusisenmon_0.setSelected(true);break;
				case 1 : fukusisenmon_1.setSelected(true);break;
				case 2 : fukusisenmon_2.setSelected(true);break;
				case 3 : fukusisenmon_3_Check.setSelected(true);break;
				case 4 : fukusisenmon_1.setSelected(true);
						 fukusisenmon_3_Check.setSelected(true);break;
				case 5 : fukusisenmon_2.setSelected(true);
						 fukusisenmon_3_Check.setSelected(true);break;
				}
				box.add(fukusisenmon_3_Check);
				

				
			}
			
			if(office.isMultiUnitFukusisenmon()){
				// Code 0 leaves every checkbox unticked.
				switch(fukusisenmon){
				case 1 : fukusisenmon_1_Check.setSelected(true);break;
				case 2 : fukusisenmon_2_Check.setSelected(true);break;
				case 3 : fukusisenmon_3_Check.setSelected(true);break;
				case 4 : fukusisenmon_1_Check.setSelected(true);
						 fukusisenmon_3_Check.setSelected(true);break;
				case 5 : fukusisenmon_2_Check.setSelected(true);
						 fukusisenmon_3_Check.setSelected(true);break;
				case 6 : fukusisenmon_1_Check.setSelected(true);
				 		 fukusisenmon_2_Check.setSelected(true);break;
				case 7 : fukusisenmon_1_Check.setSelected(true);
		 		 		 fukusisenmon_2_Check.setSelected(true);
		 		 		 fukusisenmon_3_Check.setSelected(true);break;
				}
				
				box.add(fukusisenmon_1_Check);
				box.add(fukusisenmon_2_Check);
				box.add(fukusisenmon_3_Check);
			}
			if(!office.isMultiUnitFukusisenmon()) 
			box.add(fukusisenmon_0);
			
			JCheckBox senmonHenkouCheck = new JCheckBox("月途中での変更有");
			JPanel senmonHenkouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
			JLabel senmonHenkouLabel0 = new JLabel("変更年月日：");
			JLabel senmonHenkouLabel = new JLabel("");
			JButton senmonHenkouButton = new JButton("日付を選択");
			
			JRadioButton senmonHenkou1 = new JRadioButton("（Ⅰ）");
			JRadioButton senmonHenkou2 = new JRadioButton("（Ⅱ）");
			JRadioButton senmonHenkou3 = new JRadioButton("（Ⅲ）");
			
			JCheckBox senmonHenkou3_Check = new JCheckBox("（Ⅲ）");
			
			JRadioButton senmonHenkou0 = new JRadioButton("なし");
			ButtonGroup senmonGroupH = new ButtonGroup();
			senmonGroupH.add(senmonHenkou1);
			senmonGroupH.add(senmonHenkou2);
			senmonGroupH.add(senmonHenkou3);
			senmonGroupH.add(senmonHenkou0);
			panelH.add(senmonHenkouCheck);
			panelH.add(senmonHenkouPanel);
			
			boolean fukusisenmonHenkouAri = false;
			// values holds {day of month of the change, code after the change}. The same array
			// object is the one kept in fukusisenmonHenkous, so later edits to it by the listeners
			// reach the office directly.
			final Integer[] values;
			if(office.fukusisenmonHenkous.containsKey(syurui)){
				fukusisenmonHenkouAri = true;
				values = office.fukusisenmonHenkous.get(syurui);
			}else{
				values = new Integer[2];
				// A new change defaults to the last day of the month, with a code that differs
				// from the current one: I (1) when the current code is none, otherwise none (0).
				values[0] = CalendarBox.getGetumatu(year, month);
				values[1] = 0;
				if(fukusisenmon == 0){
					values[1] = 1;
				}
			}
			senmonHenkouCheck.setSelected(fukusisenmonHenkouAri);
			senmonHenkouCheck.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					if(senmonHenkouCheck.isSelected()){
						fukusisenmon_1.setEnabled(false);
						fukusisenmon_2.setEnabled(false);
						fukusisenmon_3.setEnabled(false);
						fukusisenmon_3_Check.setEnabled(false);
						
						fukusisenmon_0.setEnabled(false);
						senmonHenkou1.setEnabled(true);
						senmonHenkou2.setEnabled(true);
						senmonHenkou3.setEnabled(true);
						
						senmonHenkou3_Check.setEnabled(true);
						
						senmonHenkou0.setEnabled(true);
						// Outside the kind-22 combination rules, the change cannot select the unit
						// already in force, so that option is disabled.
						if (syurui != 22 || !after(2024)) {
							if(fukusisenmon_1.isSelected()){
								senmonHenkou1.setEnabled(false);
							}
							if(fukusisenmon_2.isSelected()){
								senmonHenkou2.setEnabled(false);
							}
							if(fukusisenmon_3.isSelected()){
								senmonHenkou3.setEnabled(false);
							}
							if(fukusisenmon_0.isSelected()){
								senmonHenkou0.setEnabled(false);
							}
						}
							senmonHenkouPanel.setVisible(true);
							// Unticking removes the map entry but keeps values, so ticking again
							// restores the last day and code.
							OfficeTable.this.office.fukusisenmonHenkous.put(syurui, values);
							
					}else{
						fukusisenmon_1.setEnabled(true);
						fukusisenmon_2.setEnabled(true);
						fukusisenmon_3.setEnabled(true);
						
						fukusisenmon_3_Check.setEnabled(true);
						
						fukusisenmon_0.setEnabled(true);
						senmonHenkouPanel.setVisible(false);
						OfficeTable.this.office.fukusisenmonHenkous.remove(Integer.valueOf(syurui));
					}
				}
			});
			senmonHenkouPanel.setVisible(fukusisenmonHenkouAri);

			senmonHenkouPanel.add(senmonHenkouLabel0);
			senmonHenkouPanel.add(senmonHenkouLabel);
			senmonHenkouPanel.add(senmonHenkouButton);
					
			final Calendar cal = Calendar.getInstance();
			cal.clear();
			// Calendar months are zero-based, so month 4 is set as 3. clear() first leaves no
			// leftover time fields.
			cal.set(year, month-1,values[0]);
			Formatter f = new Formatter();
			// The label shows year-month-day, with month and day padded to two digits.
			f.format("%d-%02d-%02d", year, month,values[0]);
			senmonHenkouLabel.setText(f.toString());
			senmonHenkouButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					showDateOnlySelectDialog(cal,senmonHenkouLabel);
					// Only the day is kept; the year and month of the change are always those of
					// this table.
					values[0] = cal.get(Calendar.DATE);
				}
			});
			// As above, codes 4 and 5 are only restored by the kind-22 switch below.
			switch(values[1]){
			case 0 : senmonHenkou0.setSelected(true);break;
			case 1 : senmonHenkou1.setSelected(true);break;
			case 2 : senmonHenkou2.setSelected(true);break;
			case 3 : senmonHenkou3.setSelected(true);break;
			}
			if(syurui == 22 && after(2024)) {
				switch(values[1]){
				case 0 : senmonHenkou0.setSelected(true);break;
				case 1 : senmonHenkou1.setSelected(true);break;
				case 2 : senmonHenkou2.setSelected(true);break;
				case 3 : senmonHenkou3_Check.setSelected(true);break;
				case 4 : senmonHenkou1.setSelected(true);
						 senmonHenkou3_Check.setSelected(true);break;
				case 5 : senmonHenkou2.setSelected(true);
						 senmonHenkou3_Check.setSelected(true);break;
						
				}
			}
			
			// The listener above only runs on clicks, so the enabled state for a saved change is
			// set here once.
			if(senmonHenkouCheck.isSelected()){
				fukusisenmon_1.setEnabled(false);
				fukusisenmon_2.setEnabled(false);
				fukusisenmon_3.setEnabled(false);
				fukusisenmon_3_Check.setEnabled(false);
				fukusisenmon_0.setEnabled(false);
				
				if(syurui != 22 || !after(2024)) {

				if(fukusisenmon_1.isSelected()){
					senmonHenkou1.setEnabled(false);
				}
				if(fukusisenmon_2.isSelected()){
					senmonHenkou2.setEnabled(false);
				}
				if(fukusisenmon_3.isSelected()){
					senmonHenkou3.setEnabled(false);
				}
				if(fukusisenmon_0.isSelected()){
					senmonHenkou0.setEnabled(false);
				}
				}
			}
			
			senmonHenkou0.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					// "None" clears the (Ⅲ) checkbox, matching the main row.
					senmonHenkou3_Check.setSelected(false);
					
					values[1] = 0;
				}
			});
			senmonHenkou1.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					values[1] = 1;
					
					if (syurui == 22  && OfficeTable.this.after(2024) && senmonHenkou3_Check.isSelected()) {values[1] += 3;}
					
				}
			});
			senmonHenkou2.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					
					values[1] = 2;
					
					if (syurui == 22  && OfficeTable.this.after(2024) && senmonHenkou3_Check.isSelected()) {values[1] += 3;}
					
				}
			});
			senmonHenkou3.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
					values[1] = 3;
				}
			});
			
			senmonHenkou3_Check.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ev){
	
					// Same summing as the main (Ⅲ) checkbox. "None" is cleared first so (Ⅲ) alone
					// yields 3.
					if(senmonHenkou0.isSelected()){
						senmonGroupH.clearSelection();
					}
					int value = 0;
					
					
							if(senmonHenkou1.isSelected()){
								value++;	
							
							}
					  		
							if(senmonHenkou2.isSelected()){
								value+=2;
							}
							
							if(senmonHenkou3_Check.isSelected()){
								value+=3;
								
							}
							
							values[1] = value;
	
				}
			});
			
			
			
			senmonHenkouPanel.add(senmonHenkou1);
			senmonHenkouPanel.add(senmonHenkou2);
			if(syurui != 24 && ( syurui != 22 || !after(2024))) 
			senmonHenkouPanel.add(senmonHenkou3);
			
			if(syurui == 22 && after(2024))
			senmonHenkouPanel.add(senmonHenkou3_Check);
			
			senmonHenkouPanel.add(senmonHenkou0);
				// The list and the box are kept in the same order by inserting at the same index
				// in both.
				senmonSyuruiPanels.add(idx,panel);
				senmonBox.add(panel,idx);
				
				}
		
		// Stores the checked units as one code: 1,2,3 alone, 4 = I+III, 5 = II+III, 6 = I+II, 7 = all
		void fukusiSenmonCheckSelected(int syurui,JCheckBox fukusisenmon_1_Check,JCheckBox fukusisenmon_2_Check,JCheckBox fukusisenmon_3_Check){
			// Nothing ticked stores 0.
			int value = 0;
				
				if(fukusisenmon_1_Check.isSelected()){
					value = 1;
					
					if(fukusisenmon_2_Check.isSelected()) {
						value = 6;
						
						if(fukusisenmon_3_Check.isSelected()) {
							value = 7;
						}
						
					}

					
					else if(fukusisenmon_3_Check.isSelected()) {
						value =  4;
						
					}
					
					
					
				}
	
				else if(fukusisenmon_2_Check.isSelected()){
					value=2;
					
					if(fukusisenmon_3_Check.isSelected()) {
						value = 5;
					}
					
					
				}
				
				else if((fukusisenmon_3_Check.isSelected())){
					
					value = 3 ;
				}


			OfficeTable.this.office.fukusisenmons.remove(Integer.valueOf(syurui));
			OfficeTable.this.office.fukusisenmons.put(syurui, value);
		}
		
		final void setVisibleButtons(){
			setVisibleButtons(true);
		}
		

  /**
   * Recomputes the visibility, text and enabled state of every optional control from the selected
   * service checks, office and the period. Most blocks hide first and then show, so each run
   * starts from a known state. When pack is true, the dialog is resized on a later event-loop
   * turn. The method ends by calling teiinChanged.
   */
  private void setVisibleButtons(boolean pack){

    
    teityouTokureiPanel.setVisible(false);
    if (check24.isSelected()) teityouTokureiPanel.setVisible(true);

    // The second panel also depends on office.teiinHenkouAri, so it can stay hidden while its
    // sibling is shown.
    if (check22.isSelected()){
      teiinHenkouPanel.setVisible(false);
      teiinHenkouPanel1.setVisible(false);
    }
    else {
      teiinHenkouPanel.setVisible(true);
      teiinHenkouPanel1.setVisible(office.teiinHenkouAri);
    }

    
    // Multi-unit offices get checkboxes for the three staff kinds, so several can be chosen.
    // Single-unit offices get radio buttons instead. Exactly one of the two sets is visible.
    if (office.isMultiUnit()){
      sidouinkahaiCheck3.setVisible(false);
      senmoninRadio3.setVisible(false);
      jidouinRadio3.setVisible(false);
      sidouinRadio3.setVisible(false);
      sidouinkahaiLabel3.setVisible(true);
      senmoninCheck3.setVisible(true);
      jidouinCheck3.setVisible(true);
      sidouinCheck3.setVisible(true);
    }
    else {
      sidouinkahaiCheck3.setVisible(true);
      senmoninRadio3.setVisible(true);
      jidouinRadio3.setVisible(true);
      sidouinRadio3.setVisible(true);
      sidouinkahaiLabel3.setVisible(false);
      senmoninCheck3.setVisible(false);
      jidouinCheck3.setVisible(false);
      sidouinCheck3.setVisible(false);
    }


    // 自己評価未公表
    JCheckBox button = mikouhyouCheck;
    boolean visible = false;
    // The same checkbox is relabelled for two cases. If the 45 check is also selected after 2021,
    // the second setText runs last, and its wording wins.
    if ((after(2018) && (check61.isSelected() || check63.isSelected())) 
      || (after(2025) && check64.isSelected())) {
      button.setText("自己評価結果等未公表減算");
      visible = true;
    }
    if (after(2021) && check45.isSelected()) {
      button.setText("自己評価未公表減算");
      visible = true;
    }
    button.setVisible(visible);
    
    button = siengenCheck;
    visible = false;
    if (after(2025)
        && (check61.isSelected() || check63.isSelected() || check65.isSelected())) {
      visible = true;
    }
    button.setVisible(visible);

    button = tanjikanCheck;
    button.setVisible(false);
    // Only shokuinhaitiBR06 values above 3 show this check.
    if (after(2024) && check46.isSelected() && office.shokuinhaitiBR06 > 3) {
      button.setVisible(true);
    }
    
    button = tanjikan22Check;
    button.setVisible(false);
    if (after(2024) && check22.isSelected()) {
      button.setVisible(true);
    }
    
    // 同一建物減算
    douituTatemonoGenCheck1.setVisible(false);
    douituTatemonoGenCheck2.setVisible(false);
    if (after(2021) && check11.isSelected()) {
      douituTatemonoGenCheck1.setVisible(true);
      douituTatemonoGenCheck2.setVisible(true);
    }

    syoninsyaKeikakuCheck.setVisible(false);
    if (check11.isSelected()) syoninsyaKeikakuCheck.setVisible(true);

    // 令和８年６月～
    sinkiR08genPanel.setVisible(false);
    // This applies only from June 2026, read from this.year and this.month, while before(2027)
    // still holds. For example, 2026/5 is outside the window and 2026/6 is inside.
    if (before(2027) && (this.year > 2026 || (this.year == 2026 && this.month >= 6) )) {
      if ( check33.isSelected() && (radioHoukatu.isSelected() || radioNittyuu.isSelected() )
        || check46.isSelected() || check61.isSelected() || check63.isSelected()) {
        sinkiR08genPanel.setVisible(true);
      }
      // && binds tighter than ||, so this reads as (group-home or 46, with a sityoukaku/koujinou
      // check) or (61/63 with syubetuJ[1]). When it holds, the box is cleared in both the UI and
      // office.sinkiR08gen before it is disabled, so no stale value is kept.
      if ( ((check33.isSelected() && (radioHoukatu.isSelected() || radioNittyuu.isSelected() ))
        || check46.isSelected()) 
        && (sityoukakuCheck1.isSelected() || sityoukakuCheck2.isSelected() || koujinouCheck.isSelected())
        || (check61.isSelected() || check63.isSelected() ) && syubetuJ[1].isSelected()
       ) {
          sinkiR08genCheck.setSelected(false);
          office.sinkiR08gen = 0;
          sinkiR08genCheck.setEnabled(false);
      }
      else sinkiR08genCheck.setEnabled(true);
    }

    gensanPanel.setVisible(false);
    if (after(2021)){
      if (check11.isSelected() || check12.isSelected() || check13.isSelected() 
      || check15.isSelected() || check22.isSelected() || check24.isSelected() 
      || check33.isSelected() || check34.isSelected() || check41.isSelected() 
      || check42.isSelected() || check43.isSelected() || check44.isSelected()
      || check45.isSelected() || check46.isSelected() || check48.isSelected()
      || check61.isSelected() || check63.isSelected()
      || check64.isSelected() || check65.isSelected()) gensanPanel.setVisible(true);
      // From 2024, the consultation-type services (35, 47, 52–55) also show the panel.
      if (after(2024)){
        if (check35.isSelected() || check47.isSelected() || check52.isSelected() 
        || check53.isSelected() || check54.isSelected() || check55.isSelected()) gensanPanel.setVisible(true);
      }
      // These hide rules run after the show rules above and must stay after them. Kijun or
      // short-stay kijun variants never get the panel.
      if (check22.isSelected() && (kijun1.isSelected() || kijun2.isSelected()) ) gensanPanel.setVisible(false);
      if (check24.isSelected() && radio24Kijun.isSelected() ) gensanPanel.setVisible(false);
      if ((check41.isSelected() || check42.isSelected()) && kijun1.isSelected())gensanPanel.setVisible(false);
    } 

    sienTaiseiGenCheck.setVisible(false);
    if (after(2024) && check47.isSelected()) sienTaiseiGenCheck.setVisible(true);

    tokuteiGenCheck.setVisible(false);
    if (check48.isSelected()) tokuteiGenCheck.setVisible(true);

    kousokugenCheck.setVisible(false);
    if (check11.isSelected() || check12.isSelected() || check13.isSelected() 
    || check15.isSelected() || check22.isSelected() || check24.isSelected() 
    || check33.isSelected() || check34.isSelected() || check41.isSelected() 
    || check42.isSelected() || check43.isSelected() || check44.isSelected()
    || check45.isSelected() || check46.isSelected() || check48.isSelected()
    || check61.isSelected() || check63.isSelected()
    || check64.isSelected() || check65.isSelected()) kousokugenCheck.setVisible(true);

    // 虐待防止措置未実施（令和６）
    gyakutaiGenCheck.setVisible(false);
    if (after(2024)) gyakutaiGenCheck.setVisible(true);

    // 業務継続計画未実施（令和６）
    gyoumuKeizokuGenCheck.setVisible(false);
    if (after(2024) 
    && (check22.isSelected() || check24.isSelected() || check33.isSelected() || check34.isSelected() 
    || check41.isSelected() || check42.isSelected() || check43.isSelected() || check44.isSelected()
    || check45.isSelected() || check46.isSelected() 
    || check61.isSelected() || check63.isSelected()
    || (after(2025) && (check11.isSelected() || check12.isSelected() || check13.isSelected()
      || check15.isSelected() || check35.isSelected() || check47.isSelected() || check52.isSelected() 
      || check53.isSelected() || check54.isSelected() || check55.isSelected()
      || check64.isSelected() || check65.isSelected()))
    || (after(2027) && check48.isSelected())
    ) ) gyoumuKeizokuGenCheck.setVisible(true);

    // 情報公表未報告（令和６）
    jouhouKouhyouGenCheck.setVisible(false);
    if (after(2024)) {
      jouhouKouhyouGenCheck.setVisible(true);
      if ((check61.isSelected() || check63.isSelected() )
      && (kijunJ1.isSelected() || kijunJ2.isSelected() )) jouhouKouhyouGenCheck.setVisible(false);
    }

    // 地域生活支援拠点等
    chiikiSeikatuCheck.setVisible(false);
    if (check22.isSelected() || check41.isSelected() || check42.isSelected() || check43.isSelected() 
    || check44.isSelected() || check45.isSelected() || check46.isSelected() || check53.isSelected()
     ) chiikiSeikatuCheck.setVisible(true);
    if (after(2021) && (check11.isSelected() || check12.isSelected() || check13.isSelected() || check15.isSelected()
      || check24.isSelected() || check35.isSelected() || check54.isSelected())
     ) chiikiSeikatuCheck.setVisible(true);
    if (after(2024)) {
      chiikiSeikatuCheck.setText("地域生活支援拠点等かつ連携調整者配置");
      chiikiSeikatuKyoukaCheck.setVisible(false);
      if (check35.isSelected() || check52.isSelected() || check53.isSelected() 
      || check54.isSelected() || check55.isSelected())
        chiikiSeikatuKyoukaCheck.setVisible(true);
    }

    // ピアサポート（令和３）
    peerSupportCheck.setVisible(false);
    kyojuuSienCheck.setVisible(false);
    if (after(2021)) {
      if (check35.isSelected() || check52.isSelected() || check53.isSelected() 
      || check54.isSelected() || check55.isSelected()) peerSupportCheck.setVisible(true);
      // 居住支援
      if (check35.isSelected() || check53.isSelected() || check54.isSelected()) kyojuuSienCheck.setVisible(true);
    }

    // 共生型加算
    kyouseikasanCheck.setVisible(false);
    // This is decided from the office's registered type codes and kyouseigata, not from the check
    // states.
    if ((office.syuruis.contains(22) || office.syuruis.contains(41) || office.syuruis.contains(42) )
     && office.kyouseigata > 0
    ) kyouseikasanCheck.setVisible(true);   
    // 共生型加算：障害児
    kyouseikasanPanel.setVisible(false);
    if ((office.syuruis.contains(61) || office.syuruis.contains(63)) && office.kyouseigata > 0) 
      kyouseikasanPanel.setVisible(true);   

      
    // 短期入所
    radio24Hukusi.setVisible(false);
    radio24Kijun.setVisible(false);
    radio24Kyousei.setVisible(false);
    if (check24.isSelected()){
      radio24Hukusi.setVisible(true);
      radio24Kijun.setVisible(true);
      radio24Kyousei.setVisible(true);
    }

    // 地域移行支援
    chiiki53_3.setVisible(false);
    chiiki53_1.setVisible(false);
    chiiki53_2.setVisible(false);
    if (check53.isSelected()){
      chiiki53_3.setVisible(true);
      chiiki53_1.setVisible(true);
      chiiki53_2.setVisible(true);
    }

    // 共同生活援助：地域区分
    if (check33.isSelected()) addChiikiKubunButton.setVisible(true);
    else addChiikiKubunButton.setVisible(false);

    // 就労定着支援
    if (check47.isSelected()) {
      riyousya47Panel.setVisible(true);
      teichaku47Panel.setVisible(true);
      jisseki47Check.setVisible(true);
      syokuba47Check.setVisible(true);
    }
    else {
      riyousya47Panel.setVisible(false);
      teichaku47Panel.setVisible(false);
      jisseki47Check.setVisible(false);
      syokuba47Check.setVisible(false);
    }


    // 短期入所
    if (check24.isSelected()){
      tandoku24Check.setVisible(true);
      iryou24Check.setVisible(true);
      eiyousi24Check1.setVisible(true);
      eiyousi24Check2.setVisible(true);
    }
    else{
      tandoku24Check.setVisible(false);
      iryou24Check.setVisible(false);
      eiyousi24Check1.setVisible(false);
      eiyousi24Check2.setVisible(false);
    }



    // 処遇改善：令和６年６月より前
    if (this.year < 2024 || (this.year == 2024 && this.month < 6) ) {
      // Before 2022, the single type panel appears only when syoguuKaizen is positive and the
      // office has more than one service type.
      if (before(2022)){
        syoguuSyuruiPanel.setVisible(false);
        if (office.syoguuKaizen > 0 && office.syuruis.size() > 1) {
          syoguuSyuruiPanel.setVisible(true);
          setSyoguuSyuruiPanel();
        }
      }
      else setSyoguuSyuruiPanels();
  
      // The R01 panels apply from October 2019 and the R04 panels from October 2022. For example,
      // 2022/10 gets both, and 2022/9 gets only R01.
      if (this.year > 2019 || (this.year == 2019 && this.month >= 10 )) {
        setSyoguuR01SyuruiPanels();
        if (this.year > 2022 || (this.year == 2022 && this.month >= 10 )) setSyoguuR04SyuruiPanels();
      }  
    }
    // 処遇改善：令和６年６月～
    else if (this.year < 2026 || (this.year == 2026 && this.month < 6) ) {
      setSyoguuR06SyuruiPanels();
    }
    // 処遇改善：令和８年６月～
    else {
      setSyoguuR08SyuruiPanels();
    }




    timePanel.setVisible(false);
    if (check22.isSelected() || check41.isSelected() || check42.isSelected() || check43.isSelected()
    || check44.isSelected() || check45.isSelected() || check46.isSelected()
    || check61.isSelected() || check63.isSelected()) timePanel.setVisible(true);

    timePanel2.setVisible(false);
    if (check61.isSelected() || check63.isSelected()) timePanel2.setVisible(true);

    timePanel4.setVisible(false);
    if (check22.isSelected() || check61.isSelected() || check63.isSelected()) timePanel4.setVisible(true);

    timePanel3.setVisible(false);
    if (check22.isSelected()) {
      // From 2024, timePanel3 shows for 22 only under a kijun or kyousei option.
      if (before(2024)) timePanel3.setVisible(true);
      if (after(2024) && (kijun1.isSelected() || kijun2.isSelected() || kyousei1.isSelected() || kyousei2.isSelected() )) 
        timePanel3.setVisible(true);
    }

    timePanel3_61.setVisible(false);
    if (check61.isSelected()) timePanel3_61.setVisible(true);

    timePanel3_63.setVisible(false);
    if (check63.isSelected()) timePanel3_63.setVisible(true);

    chikoutaiCheck.setVisible(false);
    if (check22.isSelected() 
      || check41.isSelected() || check42.isSelected() || check43.isSelected()
      || check44.isSelected() || check45.isSelected() || check46.isSelected()
      || (check61.isSelected() && center61Radio.isSelected())) {
      chikoutaiCheck.setVisible(true);
      // Kijun options for 22, 41 and 42 remove the check again after the branch above showed it.
      if ( (check22.isSelected() || check41.isSelected() || check42.isSelected()) 
          && (kijun1.isSelected() || kijun2.isSelected()) ) chikoutaiCheck.setVisible(false);
    }

    // These locals shadow the fields. From here on, bare year and month are the office's values,
    // and the table's are reached only as this.year and this.month.
    int year = office.year;
    int month = office.month;


    if (check22.isSelected() 
    || check24.isSelected() 
    || check41.isSelected() || check42.isSelected() 
    || check34.isSelected() || check43.isSelected() || check44.isSelected() || check45.isSelected() || check46.isSelected()
    || check48.isSelected()
    || check61.isSelected() || check63.isSelected()) {
      teityouCheck.setVisible(true);
      teityouButton.setVisible(true);
      if ( (check22.isSelected() || check41.isSelected() || check42.isSelected()) 
        && (kijun1.isSelected() || kijun2.isSelected()) ) {
          teityouCheck.setVisible(false); teityouButton.setVisible(false);
      }
      // Short stay hides these only when office.kijungaitou is exactly 1.
      if (check24.isSelected() && office.kijungaitou == 1 ) {
          teityouCheck.setVisible(false); teityouButton.setVisible(false);
      }

    }
    else {
      teityouCheck.setVisible(false);
      teityouButton.setVisible(false);
    }


    jidouPanel.setVisible(false);
    syubetuJPanel.setVisible(false);
    if (check61.isSelected() || check63.isSelected()) {
      jidouPanel.setVisible(true);
      syubetuJPanel.setVisible(true);
     }

    // 児童発達支援
    jidou61Panel.setVisible(false);
    jidouPanel2.setVisible(false);
    kango61Panel.setVisible(false);
    tokubetu61Panel.setVisible(false);
    if (check61.isSelected() ) {
      // This branch is left empty on purpose. Before 2018, or for kijungaitou or kyouseigata
      // offices, the three panels stay hidden, but tokubetu61Panel below is still decided.
      if (before(2018) || office.kijungaitou > 0 || office.kyouseigata > 0 ){
      }
      else if (office.misyuugaku == 2 ){
        jidou61Panel.setVisible(true);
        if (after(2021)) jidouPanel2.setVisible(true);
        kango61Panel.setVisible(true);
      }
      else {
        jidou61Panel.setVisible(true);
        jidouPanel2.setVisible(true);
        kango61Panel.setVisible(true);
      }
      if (before(2024)) tokubetu61Panel.setVisible(true);
    }
    // This runs even when 61 is not selected. The nurse panel survives after 2021 only when
    // juusyouSinsin is 2.
    if (after(2021) ){
      if (office.juusyouSinsin != 2){
        kango61Panel.setVisible(false);
      }
    }

    tyuukaku61Panel.setVisible(false);
    tyuukaku61CPanel.setVisible(false);
    center61KasanPanel.setVisible(false);
    // Exactly one of the two tyuukaku panels is visible. The center variant needs 2024 or later
    // and office.center61.
    if (after(2024) && office.center61){
      tyuukaku61CPanel.setVisible(true);
      center61KasanPanel.setVisible(true);
    }
    else tyuukaku61Panel.setVisible(true);

    // 放課後等デイサービス
    jidou63Panel.setVisible(false);
    jidouPanel4.setVisible(false);
    kango63Panel.setVisible(false);
    tokubetu63Panel.setVisible(false);
    if (check63.isSelected() ){
      // This means April 2018 or later, using the office's year and month. For example, 2018/3
      // fails and 2018/4 passes.
      if (year >= 2018 
      && !(year == 2018 && month < 4) 
      && office.kijungaitou <= 0 && office.kyouseigata <= 0){
        if (office.kubun63 == 2){
          jidou63Panel.setVisible(true);
          if (after(2021)) jidouPanel4.setVisible(true);
          kango63Panel.setVisible(true);
        }
        else {
          jidou63Panel.setVisible(true);
          jidouPanel4.setVisible(true);
          kango63Panel.setVisible(true);
        }
      }
      if (before(2024)) tokubetu63Panel.setVisible(true);
    }
    if (after(2021) ){
      if (office.juusyouSinsin != 2){
        kango63Panel.setVisible(false);
      }
    }
    
    
    yuusikakuCheck.setVisible(false);
    yuusikakuButton.setVisible(false);
    teiinJPanel.setVisible(false);
    teiinJMPanel.setVisible(false); 
    teiinJJPanel.setVisible(false);
    teiinJCPanel.setVisible(false);

    center61Radio.setVisible(false);

    // 平成30年度より前
    if (before(2018)){
      h30Panel61.setVisible(false);
      h30Panel63.setVisible(false);
      if (check61.isSelected() || check63.isSelected()) {
        // This writes to office as well as to the UI: a teiin above 3 falls back to 1 and radio10
        // is selected.
        if (office.teiin > 3) {office.teiin = 1; radio10.setSelected(true);}
        yuusikakuCheck.setVisible(true);
        yuusikakuButton.setVisible(true);
        teiinJPanel.setVisible(true);
        teiinJJPanel.setVisible(false);
        if (office.juusyouSinsin == 2) teiinJJPanel.setVisible(true);
      }
    }
    else {


      if (check61.isSelected() || check63.isSelected() ){

        
        if (after(2024) && check61.isSelected() ) center61Radio.setVisible(true);


        // The center radio takes precedence over the kijungaitou and kyouseigata rule in the
        // else-if.
        if (after(2024) && check61.isSelected() && center61Radio.isSelected()) {
          teiinJCPanel.setVisible(true);
        }
        else if (office.kijungaitou > 0 || office.kyouseigata > 0){
          yuusikakuCheck.setVisible(false);
          yuusikakuButton.setVisible(false);
          teiinJPanel.setVisible(false);
          teiinJJPanel.setVisible(false);
        }
        else {
          if (before(2021)){
            yuusikakuCheck.setVisible(true);
            yuusikakuButton.setVisible(true);
          }
          // Multi-unit capacity swaps teiinJPanel for teiinJMPanel. Only one of them is shown.
          if (office.isMultiUnitTeiin()){
            teiinJPanel.setVisible(false);
            teiinJMPanel.setVisible(true);
          }
          else{
            teiinJPanel.setVisible(true);
            teiinJMPanel.setVisible(false);
          }
          teiinJJPanel.setVisible(false);
          if (office.juusyouSinsin == 2) teiinJJPanel.setVisible(true);
        }
      }
      // 児童発達支援
      if (check61.isSelected()){
        // A selected center radio hides h30Panel61 even when the 61 check is on.
        if (office.kijungaitou > 0 || office.kyouseigata > 0 || center61Radio.isSelected()){
          h30Panel61.setVisible(false);
        }
        else {
          h30Panel61.setVisible(true);
        }
      }
      else h30Panel61.setVisible(false);
      // 放課後等デイサービス
      if (check63.isSelected()){
        if (office.kijungaitou > 0 || office.kyouseigata > 0){
          h30Panel63.setVisible(false);
          jikan63.setVisible(false);
        }
        else {
          h30Panel63.setVisible(true);
          jikan63.setVisible(true);
        }
      }
      else h30Panel63.setVisible(false);
    }



    hohouPanel.setVisible(false);
    if (check64.isSelected()) hohouPanel.setVisible(true);

    hohou65Panel.setVisible(false);
    if (check65.isSelected()) hohou65Panel.setVisible(true);


    // おやつ欄
    if ( !check61.isSelected() && !check63.isSelected() && !check22.isSelected()) oyatuPanel.setVisible(false);
    else oyatuPanel.setVisible(true);

    // 朝食・昼食・夕食
    if (check33.isSelected()) {
      tyousyokuPanel.setVisible(true);
      tyuusyokuPanel.setVisible(true);
      yuusyokuPanel.setVisible(true);
    }
    else {
      tyousyokuPanel.setVisible(false);
      tyuusyokuPanel.setVisible(false);
      yuusyokuPanel.setVisible(false);
    }

    placePanel.setVisible(false);
    if (check11.isSelected() || check12.isSelected() || check13.isSelected() || check15.isSelected()
     || check22.isSelected() || check24.isSelected()
     || check41.isSelected() || check42.isSelected() || check43.isSelected() || check44.isSelected()
     || check45.isSelected() || check46.isSelected() || check47.isSelected() || check48.isSelected()
     || check33.isSelected() || check34.isSelected()
     || check35.isSelected() || check52.isSelected() || check53.isSelected() || check54.isSelected() 
    ) placePanel.setVisible(true);

    placePanelJ.setVisible(false);
    if (check61.isSelected() || check63.isSelected() || check64.isSelected() || check65.isSelected() 
    || check55.isSelected()) {
      placePanelJ.setVisible(true);
    }
    else if (check24.isSelected()){
      placePanelJ.setVisible(false);
    }

    // 欠員
    ketuinPanel.setVisible(false);
    // This is shown from the registered type codes. setKetuinPanels runs only in this case.
    if (office.syuruis.contains(22) 
    || office.syuruis.contains(24) 
    || office.syuruis.contains(33) || office.syuruis.contains(34) || office.syuruis.contains(35)
    || office.syuruis.contains(41) || office.syuruis.contains(42) || office.syuruis.contains(43)
    || office.syuruis.contains(44) || office.syuruis.contains(45) || office.syuruis.contains(46)
    || office.syuruis.contains(47) || office.syuruis.contains(48)
    || office.syuruis.contains(61) || office.syuruis.contains(63)
    || office.syuruis.contains(64) || office.syuruis.contains(65)) {
      setKetuinPanels();
      ketuinPanel.setVisible(true);
    }
    // These overrides must follow the show rule above. For 61 and 63, only kijungaitou equal to 2
    // hides the panel. For 24, any positive kijungaitou does.
    if ( (check61.isSelected() && center61Radio.isSelected())
    || ((office.syuruis.contains(61) || office.syuruis.contains(63)) && (office.kyouseigata > 0 || office.kijungaitou == 2))
    || ((office.syuruis.contains(22) || office.syuruis.contains(41) || office.syuruis.contains(42) ) 
      && (office.kyouseigata > 0 || kijun1.isSelected() || kijun2.isSelected()) )
    || (office.syuruis.contains(24) && (office.kijungaitou > 0 || office.kyouseigata > 0 ))
    ) ketuinPanel.setVisible(false);


    haitiBPanel.setVisible(false);
    if (check46.isSelected() && after(2021)) haitiBPanel.setVisible(true);

    // 職員配置
    if (check35.isSelected()) haitiPanelTitle.setTitle("地域生活支援員");
    else if (check45.isSelected() && after(2021)) haitiPanelTitle.setTitle("サービス費（就継Ａ）");
    else haitiPanelTitle.setTitle("職員配置");

    haitiPanel.setVisible(false);
    haitiPanelH.setVisible(false);
    // && binds tighter than ||, so 46 counts only before 2021, while 45, 35 and 33 always show
    // haitiPanel.
    if (check45.isSelected() || check46.isSelected() && before(2021) || check35.isSelected() || check33.isSelected()) {
      haitiPanel.setVisible(true);
      if (check45.isSelected() || check46.isSelected()) haitiPanelH.setVisible(true);
    }

    // 共同生活援助：人員配置
    jininHaiti33Panel.setVisible(false);
    if (after(2024) && check33.isSelected()) {
      // houkatu 1 and 2 hide haitiPanel again after the rule above, so this switch must stay after
      // it. houkatu 2 gets the 7.5 and 20 ratios. Other values leave the labels as they were but
      // still show the panel.
      switch (office.houkatu) {
      case 0:
        jininHaiti33_1.setText("12 : 1");
        jininHaiti33_2.setText("30 : 1");
        break;
      case 1:
        haitiPanel.setVisible(false);
        jininHaiti33_1.setText("12 : 1");
        jininHaiti33_2.setText("30 : 1");
        break;
      case 2:
        haitiPanel.setVisible(false);
        jininHaiti33_1.setText("7.5 : 1");
        jininHaiti33_2.setText("20 : 1");
        break;
      default:
        break;
      }
      jininHaiti33Panel.setVisible(true);
    }

    haiti1.setVisible(false);
    haiti2.setVisible(false);
    syuurouABCheck.setVisible(false);
    if (check45.isSelected() || check46.isSelected() && before(2021)) {
      haiti1.setVisible(true);
      haiti2.setVisible(true);
      if (before(2018)) syuurouABCheck.setVisible(true);
    }

    haiti35_1.setVisible(false);
    haiti35_2.setVisible(false);
    if (check35.isSelected()) {
      haiti35_1.setVisible(true);
      haiti35_2.setVisible(true);
    }

    haiti33_0.setVisible(false);
    haiti33_1.setVisible(false);
    haiti33_2.setVisible(false);
    haiti33_3.setVisible(false);
    haiti33_4.setVisible(false);
    if (check33.isSelected()) {
      // With houkatu 2, row 0 is shown and rows 1 and 2 are numbered from Ⅱ. Otherwise they are
      // numbered from Ⅰ.
      if (office.houkatu == 2) {
        haiti33_0.setVisible(true);
        haiti33_1.setText("（Ⅱ）4 : 1");
        haiti33_2.setText("（Ⅲ）5 : 1");
      }
      else {
        haiti33_0.setVisible(false);
        haiti33_1.setText("（Ⅰ）4 : 1");
        haiti33_2.setText("（Ⅱ）5 : 1");
      }
      haiti33_1.setVisible(true);
      haiti33_2.setVisible(true);
      if (office.houkatu == 2) haiti33_3.setVisible(false);
      else haiti33_3.setVisible(true);
      if (office.houkatu == 0) haiti33_4.setVisible(true);
      else haiti33_4.setVisible(false);
      // From 2024, gaibu hides rows 0–2 and relabels rows 3 and 4. The houkatu rules above still
      // decide whether rows 3 and 4 are visible.
      if (after(2024) && radioGaibu.isSelected()) {
        haiti33_0.setVisible(false);
        haiti33_1.setVisible(false);
        haiti33_2.setVisible(false);
        haiti33_3.setText("（Ⅰ）6 : 1");
        haiti33_4.setText("（Ⅱ）10 : 1");
      }
    }

    yakanPanel.setVisible(false);
    yakan34Panel.setVisible(false);
    yachinPanel0.setVisible(false);
    tokyoGHPanel.setVisible(false);
    iryouVPanel.setVisible(false);
    radioGaibu.setVisible(false);
    radioHoukatu.setVisible(false);
    radioNittyuu.setVisible(false);
    // The nittyuu radio swaps yakanPanel for the yakin check and button. yakinCheck is not reset
    // at the start of this block.
    if (check33.isSelected()) {
      if (radioNittyuu.isSelected()) {
        yakanPanel.setVisible(false);
        yakinCheck.setVisible(true);
        yakinButton.setVisible(true);
      }
      else {
        yakanPanel.setVisible(true);
        yakinCheck.setVisible(false);
        yakinButton.setVisible(false);
      }
      iryouVPanel.setVisible(true);
      yachinPanel0.setVisible(true);
      setTokyoGHPanelVisible();
      radioGaibu.setVisible(true);
      radioHoukatu.setVisible(true);
      radioNittyuu.setVisible(true);
    }
    // This runs after the 33 block, so when 34 is also selected the yakin controls end up hidden.
    if (check34.isSelected()) {
      yakinCheck.setVisible(false);
      yakinButton.setVisible(false);
      yakan34Panel.setVisible(true);
    }

    iryouKakutanPanel.setVisible(false);
    if (check24.isSelected() || check33.isSelected() || check34.isSelected() || check42.isSelected()
    || check43.isSelected() || check44.isSelected() || check45.isSelected() || check46.isSelected()
    || check48.isSelected() || check61.isSelected() || check63.isSelected()) iryouKakutanPanel.setVisible(true);

    // 精神障害のある利用者がいるときのみ表示
    seisinsyougaiPanel.setVisible(false);
    if (check33.isSelected() || check34.isSelected()) {
      // This scans all users and stops at the first seisinsyougai one. With an empty list the
      // panel stays hidden.
      Iterator iterator = Main.users.iterator();
      while (iterator.hasNext()) {
        User user = (User) iterator.next();
        if (user.seisinsyougai) {
          seisinsyougaiPanel.setVisible(true);
          break;
        }
      }
    }

    kijunKyouseiPanel.setVisible(false);
    if (check22.isSelected() || check41.isSelected() || check42.isSelected()) kijunKyouseiPanel.setVisible(true);

    // The kijun1 and kyousei1 labels change by type. 22 uses numbered labels and the second
    // buttons; 41 and 42 hide the second buttons.
    if (check22.isSelected()) {
      kijun1.setText("基準該当Ⅰ");
      kijun1.setVisible(true);
      kijun2.setVisible(true);
      kyousei1.setText("共生型Ⅰ");
      kyousei1.setVisible(true);
      kyousei2.setVisible(true);
    }
    else if (check41.isSelected() || check42.isSelected()) {
      kijun1.setText("基準該当");
      kijun1.setVisible(true);
      kijun2.setVisible(false);
      kyousei1.setText("共生型");
      kyousei1.setVisible(true);
      kyousei2.setVisible(false);
    }
    else {
      kijun1.setVisible(false);
      kijun2.setVisible(false);
      kyousei1.setVisible(false);
      kyousei2.setVisible(false);
    }

    teiinPanel.setVisible(false);
    // This reads as (22 before 2024) or any of 41–46.
    if (check22.isSelected() && before(2024) || check41.isSelected() || check42.isSelected() || check43.isSelected()
    || check44.isSelected() || check45.isSelected() || check46.isSelected()) teiinPanel.setVisible(true);

    teiin22Panel.setVisible(false);
    if (check22.isSelected() && after(2024)) {
      teiin22Panel.setVisible(true);
      teiinPanel.setVisible(false);
    }
    // Any kijun or kyousei option hides both capacity panels, whatever the type.
    if (kijun1.isSelected() || kijun2.isSelected() || kyousei1.isSelected() || kyousei2.isSelected()) {
      teiinPanel.setVisible(false);
      teiin22Panel.setVisible(false);
    }


    // Before 2024, one combined sityoukaku check is used. From 2024 it is replaced by three
    // separate checks, and 48 joins the list.
    if (before(2024)){
      sityoukakuCheck1.setVisible(false);
      sityoukakuCheck2.setVisible(false);
      koujinouCheck.setVisible(false);
      if (check22.isSelected() || check33.isSelected() || check34.isSelected()
      || check41.isSelected() || check42.isSelected() || check43.isSelected() 
      || check44.isSelected() || check45.isSelected() || check46.isSelected()) sityoukakuCheck.setVisible(true);
      else sityoukakuCheck.setVisible(false);
    }
    if (after(2024)){
      sityoukakuCheck.setVisible(false);
      if (check22.isSelected() || check33.isSelected() || check34.isSelected()
      || check41.isSelected() || check42.isSelected() || check43.isSelected() 
      || check44.isSelected() || check45.isSelected() || check46.isSelected()
      || check48.isSelected()) {
          sityoukakuCheck1.setVisible(true);
          sityoukakuCheck2.setVisible(true);
          koujinouCheck.setVisible(true);
          
      }
      else {
        sityoukakuCheck1.setVisible(false);
        sityoukakuCheck2.setVisible(false);
        koujinouCheck.setVisible(false);
      }
    }


    // 就労継続支援Ａ型
    if (check45.isSelected()){
      juudoPanelA.setVisible(true);
      if (office.year >= 2018 
      && !(office.year == 2018 && office.month < 4)){
        chinginPanelA.setVisible(true);
      }
      else {
        chinginPanelA.setVisible(false);
      }
      tanjikanPanel.setVisible(true);
    }
    else {
      juudoPanelA.setVisible(false);
      chinginPanelA.setVisible(false);
      tanjikanPanel.setVisible(false);
    }

    // 就労継続支援Ｂ型
    if (check46.isSelected()){
      juudoPanelB.setVisible(true);
      if (office.year >= 2018 
      && !(office.year == 2018 && office.month < 4)){
        mokuhyouPanel.setVisible(false);
      }
      else {
        mokuhyouPanel.setVisible(true);
      }
      mokuhyouHaitiPanel.setVisible(false);
      // && binds tighter than ||. Before 2024, shokuinhaitiB 1 or 3 shows the panel. From 2024,
      // shokuinhaitiBR06 1 or 4 does.
      if ( before(2024) && (office.shokuinhaitiB == 1 || office.shokuinhaitiB == 3)
      || after(2024) && (office.shokuinhaitiBR06 == 1 || office.shokuinhaitiBR06 == 4) ){
        mokuhyouHaitiPanel.setVisible(true);
      }
    }
    else {
      juudoPanelB.setVisible(false);
      mokuhyouPanel.setVisible(false);
      mokuhyouHaitiPanel.setVisible(false);
    }

    // 就労移行支援
    if (check43.isSelected() || check44.isSelected()){
      syuuryouCheck.setVisible(true);
      // The October 2018 cutoff here differs from the April cutoff used for 45 and 46 above.
      if (office.year >= 2018 
      && !(office.year == 2018 && office.month < 10 )){
        syuurouPanel2.setVisible(false);
      }
      else {
        syuurouPanel2.setVisible(true);
      }
      teichakuPanel.setVisible(true);
    }
    else {
      syuuryouCheck.setVisible(false);
      syuurouPanel2.setVisible(false);
      teichakuPanel.setVisible(false);
    }

    // 生活介護
    jinninPanel.setVisible(false);
    sougei2Check.setVisible(false);
    kangoHaitiPanel.setVisible(false);
    kangoHaitiPanel2.setVisible(false);
    kangoHaitiPanel3.setVisible(false);
    daikiboCheck.setVisible(false);
    isiMihaitiCheck.setVisible(false);
    if (check22.isSelected()) {
      jinninPanel.setVisible(true);
      sougei2Check.setVisible(true);
      kangoHaitiPanel.setVisible(true);
      if (after(2018 ))  kangoHaitiPanel2.setVisible(true);
      if (after(2021 ))  kangoHaitiPanel3.setVisible(true);
      if (after(2024) && (office.teiin22 == 10 || office.kyouseigata > 0)) daikiboCheck.setVisible(true);

      isiMihaitiCheck.setVisible(true);

      if (kijun1.isSelected() || kijun2.isSelected() 
        || kyousei1.isSelected() || kyousei2.isSelected()
      ) {
        jinninPanel.setVisible(false);
        kangoHaitiPanel.setVisible(false);
        kangoHaitiPanel2.setVisible(false);
        kangoHaitiPanel3.setVisible(false);
        isiMihaitiCheck.setVisible(false);
      }
    }


    // 自立訓練(生活訓練)
    kangoCheck.setVisible(false);
    kobetuCheck1.setVisible(false);
    kobetuCheck2.setVisible(false);
    if (check42.isSelected()){
      kangoCheck.setVisible(true);
      kobetuCheck2.setVisible(true);
      if (after(2024)) kobetuCheck1.setVisible(true);
    }

    // 宿泊型自立訓練・共同生活援助
    syukuhakuPanel1.setVisible(false);
    kangoCheck2.setVisible(false);
    tiikiikoutaiseiCheck.setVisible(false);
    kansentaisakuCheck1.setVisible(false);
    kansentaisakuCheck2.setVisible(false);
    if (check34.isSelected()){
      syukuhakuPanel1.setVisible(true);
      kangoCheck2.setVisible(true);
      tiikiikoutaiseiCheck.setVisible(true);
    }
    else if (check33.isSelected()){
      syukuhakuPanel1.setVisible(true);
      if (after(2024)) {
        kansentaisakuCheck1.setVisible(true);
        kansentaisakuCheck2.setVisible(true);
      }
    }



    juudo22_1Check.setVisible(false);
    juudo22Check.setVisible(false); 
    juudo22Button.setVisible(false);
    if (check22.isSelected()){
      if (after(2021)) juudo22_1Check.setVisible(true);
      juudo22Check.setVisible(true);
      juudo22Button.setVisible(true);
    }


    tokuteiPanel.setVisible(false);
    if (check11.isSelected() || check12.isSelected() || check13.isSelected() || check15.isSelected()
     || check52.isSelected() || check55.isSelected() 
    ){
      setTokuteiPanels();
      // This tests office.after and the registered codes, not the 52 and 55 checks. The new title
      // is set only in this branch.
      if (office.after(2021) && 
       (office.syuruis.contains(52) 
      || office.syuruis.contains(55))
       ) {
        tokuteiLabelText = "機能強化";
        tokuteiBorder.setTitle(tokuteiLabelText);
      }
      tokuteiPanel.setVisible(true);
    }

    keikakuTaiseiPanel.setVisible(false);
    if (check52.isSelected() || check55.isSelected()){
      keikakuTaiseiPanel.setVisible(true);
    }

    
    // 送迎
    if(before(2015)) sougeiH27Panel.setVisible(false);
    else if (check22.isSelected() || check41.isSelected() || check42.isSelected() || check43.isSelected() 
    || check44.isSelected() || check45.isSelected() || check46.isSelected()
    || check48.isSelected()) {
      sougeiH27Panel.setVisible(true);
      setSougeiH27SyuruiPanels();
    }
    else sougeiH27Panel.setVisible(false);


    // 送迎
    sougei2Panel.setVisible(false);
    if (check22.isSelected() || check41.isSelected() || check42.isSelected() || check43.isSelected() 
    || check44.isSelected() || check45.isSelected() || check46.isSelected()
    || check48.isSelected()) {
      sougei2Panel.setVisible(true);
    }

    // The panel needs at least one registered type and none of 52–55 checked.
    if (office.syuruis.size() != 0 
    && !check52.isSelected() && !check53.isSelected() && !check54.isSelected() 
    && !check55.isSelected()) chikoutaiPanel.setVisible(true);
    else chikoutaiPanel.setVisible(false);



    // 処遇改善：令和８年６月～
    if (year > 2026 || (year == 2026 && month >= 6) ) {
      if (office.syuruis.size() == 0) syoguuR08Panel.setVisible(false);
      else syoguuR08Panel.setVisible(true);
    }
    // 処遇改善：令和８年６月より前
    else {
      if (office.syuruis.size() != 0 
      && !check52.isSelected() && !check53.isSelected() && !check54.isSelected() 
      && !check55.isSelected()){
        syoguuPanel.setVisible(true);
        syoguuR01Panel.setVisible(true);
        syoguuR04Panel.setVisible(true);
        syoguuR06Panel.setVisible(true);
      }
      else {
        syoguuPanel.setVisible(false);
        syoguuR01Panel.setVisible(false);
        syoguuR04Panel.setVisible(false);
        syoguuR06Panel.setVisible(false);
      }
      // A pre-2024 office registered for only one type, with 47 or 35, hides every earlier shoguu
      // panel.
      if ((office.syuruis.size() == 1) 
      && before(2024)
      && (check47.isSelected() || check35.isSelected())) {
        syoguuPanel.setVisible(false);
        syoguuR01Panel.setVisible(false);
        syoguuR04Panel.setVisible(false);
        syoguuR06Panel.setVisible(false);
      }
    }

    // senmonPanel is hidden before the resize task is queued and may be shown again below. The
    // task runs later and so sees the final state.
    senmonPanel.setVisible(false);
    if (pack){
      // サイズの更新
      SwingUtilities.invokeLater(new Runnable(){
        @Override
        public void run() { 
          setSenmonSyuruiPanels();
          dialogPack(dialog, calBox);
        }
      });
    }
    
    if (check22.isSelected()
    || (check24.isSelected() && office.kyouseigata == 1)
    || check33.isSelected() || check34.isSelected() 
    || check35.isSelected() || check41.isSelected() || check42.isSelected() || check43.isSelected() 
    || check44.isSelected() || check45.isSelected() || check46.isSelected()|| check48.isSelected()
    || check61.isSelected() || check63.isSelected()
      ){
      senmonPanel.setVisible(true);
    }
    


    if (check35.isSelected()
    || check41.isSelected() || check42.isSelected() || check43.isSelected()) {
      kikantyoukaPanel.setVisible(true);
      if ((check41.isSelected() || check42.isSelected() )
      && (kijun1.isSelected() || office.kyouseigata > 0)) kikantyoukaPanel.setVisible(false);
    }
    else kikantyoukaPanel.setVisible(false);

    syuurou22Panel.setVisible(false);
    if (check22.isSelected()) {
      if (after(2018)) syuurou22Panel.setVisible(true);
      if (kijun1.isSelected() || kijun2.isSelected() 
            || kyousei1.isSelected() || kyousei2.isSelected()
      ) syuurou22Panel.setVisible(false);
    }

    syuurou41Panel.setVisible(false);
    if (check41.isSelected()) {
      if (after(2018)) syuurou41Panel.setVisible(true);
      if (kijun1.isSelected() || kyousei1.isSelected()) syuurou41Panel.setVisible(false);
    }

    syuurou42Panel.setVisible(false);
    if (check42.isSelected()) {
      if (after(2018)) syuurou42Panel.setVisible(true);
      if (kijun1.isSelected() || kyousei1.isSelected()) syuurou42Panel.setVisible(false);
    }


    // 就労継続支援Ａ型
    roudouPanel.setVisible(false);
    syuurouAPanel.setVisible(false);
    if (check45.isSelected() && after(2018)){
      roudouPanel.setVisible(true);
      syuurouAPanel.setVisible(true);
    }

    // 就労継続支援Ｂ型
    koutinPanel.setVisible(false);
    syuurouBPanel.setVisible(false);
    if (check46.isSelected() && after(2018)){
      // Before 2024, shokuinhaitiB below 3 shows the panel, or any value before 2021. From 2024,
      // shokuinhaitiBR06 below 4 does.
      if (before(2024) && (before(2021) || office.shokuinhaitiB < 3)
      || after(2024) && (office.shokuinhaitiBR06 < 4) ){
        koutinPanel.setVisible(true);
      }
      syuurouBPanel.setVisible(true);
    }

    // This runs last, so that it sees the final panel visibility.
    teiinChanged();

  }

	
	@Override
	public void insertUpdate(DocumentEvent ev) {
		saveTextField(ev.getDocument());
	}
	@Override
	public void removeUpdate(DocumentEvent ev) {
		saveTextField(ev.getDocument());
	}
	/**
	 * Fires only for attribute changes, which these plain text fields do not need.
	 */
	@Override
	public void changedUpdate(DocumentEvent ev) {
	}
	/**
	 * A value that fails to parse leaves the previous office value unchanged, so a half-typed or
	 * empty field keeps the last good number.
	 */
	private void saveTextField(Document doc) {
		if (doc == numberDoc) {
			try {
				String noStr = numberField.getText();
				office.no = Long.parseLong(noStr);
				// Buttons are refreshed only once exactly 10 characters have been entered.
				if (noStr.length() == 10) setVisibleButtons();
			} catch (NumberFormatException ex) {
			}
		} else if (doc == nameDoc) {
			office.name = nameField.getText();
			setVisibleButtons(false);
		} else if (doc == juusyoDoc) {
			office.juusyo = juusyoArea.getText();
		} else if (doc == telDoc) {
			office.tel = telField.getText();
		} else if (doc == simeiDoc) {
			office.simei = simeiField.getText();
		} else if (doc == jigyouAnteiDoc) {
			try {
				String jigyouAnteiStr = jigyouAnteiField.getText();
				office.jigyouAnteiHosyouTani = Integer.parseInt(jigyouAnteiStr);
			} catch (NumberFormatException ex) {
			}
		} else if (doc == ikoujiAnteiDoc) {
			try {
				String ikoujiAnteiStr = ikoujiAnteiField.getText();
				office.ikoujiAnteiHosyouTani = Integer.parseInt(ikoujiAnteiStr);
			} catch (NumberFormatException ex) {
			}
		} else if (doc == oyatuDoc) {
			try {
				String oyatuStr = oyatuField.getText();
				// Grouping commas are stripped, so "1,200" is stored as 1200. Negative input is
				// clamped to 0 below.
				oyatuStr = oyatuStr.replaceAll(",", "");
				office.oyatuTanka = Integer.parseInt(oyatuStr);
			} catch (NumberFormatException ex) {
			}
			if (office.oyatuTanka < 0) office.oyatuTanka = 0;
		} else if (doc == tyousyokuDoc) {
			try {
				String tyousyokuStr = tyousyokuField.getText();
				tyousyokuStr = tyousyokuStr.replaceAll(",", "");
				office.tyousyokuTanka = Integer.parseInt(tyousyokuStr);
			} catch (NumberFormatException ex) {
			}
			if (office.tyousyokuTanka < 0) office.tyousyokuTanka = 0;
		} else if (doc == tyuusyokuDoc) {
			try {
				String tyuusyokuStr = tyuusyokuField.getText();
				tyuusyokuStr = tyuusyokuStr.replaceAll(",", "");
				office.tyuusyokuTanka = Integer.parseInt(tyuusyokuStr);
			} catch (NumberFormatException ex) {
			}
			if (office.tyuusyokuTanka < 0) office.tyuusyokuTanka = 0;
		} else if (doc == yuusyokuDoc) {
			try {
				String yuusyokuStr = yuusyokuField.getText();
				yuusyokuStr = yuusyokuStr.replaceAll(",", "");
				office.yuusyokuTanka = Integer.parseInt(yuusyokuStr);
			} catch (NumberFormatException ex) {
			}
			if (office.yuusyokuTanka < 0) office.yuusyokuTanka = 0;
		}
	}
	@Override
	public void itemStateChanged(ItemEvent ev) {
		if (ev.getItemSelectable() == kenCombo) {
			kenComboStateChanged(new City(), kenCombo, cityCombo, chiikiKubunLabel);
		} else if (ev.getItemSelectable() == cityCombo) {
			cityComboStateChanged(new City(), kenCombo, cityCombo, chiikiKubunLabel);
		} else if (ev.getItemSelectable() == kenComboJ) {
			kenComboStateChanged(new CityJ(), kenComboJ, cityComboJ, chiikiKubunLabelJ);
		} else if (ev.getItemSelectable() == cityComboJ) {
			cityComboStateChanged(new CityJ(), kenComboJ, cityComboJ, chiikiKubunLabelJ);
		} else if (ev.getItemSelectable() == sHourCombo) {
			// Combo index equals the hour of day, 0 to 23.
			int sHour = sHourCombo.getSelectedIndex();
			office.startTime.set(Calendar.HOUR_OF_DAY, sHour);
		} else if (ev.getItemSelectable() == sMinCombo) {
			// Minute combos step by 5: index 3 gives 15 minutes.
			int sMinute = sMinCombo.getSelectedIndex()*5;
			office.startTime.set(Calendar.MINUTE, sMinute);
		} else if (ev.getItemSelectable() == eHourCombo) {
			int eHour = eHourCombo.getSelectedIndex();
			office.endTime.set(Calendar.HOUR_OF_DAY, eHour);
		} else if (ev.getItemSelectable() == eMinCombo) {
			int eMinute = eMinCombo.getSelectedIndex()*5;
			office.endTime.set(Calendar.MINUTE, eMinute);
		} else if (ev.getItemSelectable() == sHourCombo2) {
			int sHour2 = sHourCombo2.getSelectedIndex();
			office.startTime2.set(Calendar.HOUR_OF_DAY, sHour2);
		} else if (ev.getItemSelectable() == sMinCombo2) {
			int sMinute2 = sMinCombo2.getSelectedIndex()*5;
			office.startTime2.set(Calendar.MINUTE, sMinute2);
		} else if (ev.getItemSelectable() == eHourCombo2) {
			int eHour2 = eHourCombo2.getSelectedIndex();
			office.endTime2.set(Calendar.HOUR_OF_DAY, eHour2);
		} else if (ev.getItemSelectable() == eMinCombo2) {
			int eMinute2 = eMinCombo2.getSelectedIndex()*5;
			office.endTime2.set(Calendar.MINUTE, eMinute2);
		}
	}
	public void kenComboStateChanged(City city, JComboBox<String> kenCombo, JComboBox<String> cityCombo, JLabel chiikiKubunLabel) {
		// Clearing fires cityCombo item events while its selected index is -1.
		// cityComboStateChanged skips those.
		cityCombo.removeAllItems();
		int idx = kenCombo.getSelectedIndex();
		office.ken = City.kens[idx];
		office.kenNo = City.getKenNo(office.ken);
		int year = office.year;
		int month = office.month;
		String[][][] chiikiKubun = city.chiikiKubunR06;
		String chiikiKubunStr = "20";
		if (before(2018)) {
			chiikiKubun = city.chiikiKubun24;
			chiikiKubunStr = "21";
		} else if (before(2021)) {
			chiikiKubun = city.chiikiKubun30;
		} else if (before(2024)) {
			chiikiKubun = city.chiikiKubunR03;
		}
		// When any of these service kinds is present, the fallback region code becomes 8, or 88
		// before fiscal 2018. It is still overridden below if the prefecture has a city list.
		if (office.syuruis.contains(61) || office.syuruis.contains(63) || office.syuruis.contains(64) || office.syuruis.contains(65) || office.syuruis.contains(55)) {
			chiikiKubunStr = "8";
			if (before(2018)) chiikiKubunStr = "88";
		}
		
		// idx indexes both City.kens and this table, so the two must list prefectures in the same
		// order. Each row entry is {city name, region code string}.
		int length = chiikiKubun[idx].length;
		if (length > 0) {
			cityCombo.setEnabled(true);
			for (int i=0; i<length; i++) {
				cityCombo.addItem(chiikiKubun[idx][i][0]);
			}
			cityCombo.setSelectedIndex(0);
			office.city = chiikiKubun[idx][0][0];
			// The first city's code replaces the defaults above. The "20", "21", "8" or "88"
			// fallback only survives when the prefecture has no cities.
			chiikiKubunStr = chiikiKubun[idx][0][1];//地域区分
		} else {
			cityCombo.setEnabled(false);
			office.city = "";
		}
		setChiikiKubun(city, chiikiKubunStr, chiikiKubunLabel);
		setTokyoGHPanelVisible();
	}
	public void cityComboStateChanged(City city, JComboBox<String> kenCombo, JComboBox<String> cityCombo, JLabel chiikiKubunLabel) {
		int year = office.year;
		int month = office.month;
		String[][][] chiikiKubun = city.chiikiKubunR06;
		if (before(2018)) {
			chiikiKubun = city.chiikiKubun24;
		} else if (before(2021)) {
			chiikiKubun = city.chiikiKubun30;
		} else if (before(2024)) {
			chiikiKubun = city.chiikiKubunR03;
		}
		int j = cityCombo.getSelectedIndex();
		if (j >= 0) {//項目追加、削除時も呼ばれて番号-1が取得される
			int i = kenCombo.getSelectedIndex();
			office.city = chiikiKubun[i][j][0];
			setChiikiKubun(city, chiikiKubun[i][j][1], chiikiKubunLabel);
		}
	}

	private void setChiikiKubun(City city, String chiikiKubunStr, JLabel chiikiKubunLabel) {
		int year = office.year;
		int month = office.month;
		// Every table value must be a decimal integer string, or parseInt throws.
		int chiikiKubun = Integer.parseInt(chiikiKubunStr);
		
		// Before fiscal 2018, the 23 and 27 codes are derived from the 24 code. chiikiKubunR06 is
		// set in every period.
		if (before(2018)) {
			office.chiikiKubun23 = city.getChiikiKubun23(chiikiKubun);
			office.chiikiKubun24 = chiikiKubun;
			office.chiikiKubun27 = city.getChiikiKubun27(chiikiKubun);
		} else if (before(2021)) {
			office.chiikiKubun30 = chiikiKubun;
		} else if (before(2024)) {
			office.chiikiKubunR03 = chiikiKubun;
		}
		office.chiikiKubunR06 = chiikiKubun;

		String chiikiKubunText;
		chiikiKubunText = city.getChiikiKubunCodeLabel(office);
		chiikiKubunLabel.setText("　（"+chiikiKubunText+"）");
		for (int i=0; i<8; i++) {
			int kubun = i + 1;
			// Boxes 0 to 6 stand for codes 1 to 7.
			if (kubun == 8) kubun = 20;//最後のチェックボックスは区分20
			// The current code's box is locked on. Other boxes are cleared only while placePanel2
			// is hidden, so extra ticks survive while it is shown.
			if (kubun == chiikiKubun) {//地域区分選択
				chiikiKubuns[i].setSelected(true);
				chiikiKubuns[i].setEnabled(false);
			} else {
				chiikiKubuns[i].setEnabled(true);
				if (!placePanel2.isVisible()) chiikiKubuns[i].setSelected(false);
			}
		}
	}
	private void setTanjikanH27autoText() {
		// Values outside 0 to 5 leave the label text unchanged.
		switch (office.tanjikanH27auto) {
		case 0: tanjikanH27_a.setText("自動計算(減算なし)");
		break;
		case 1: tanjikanH27_a.setText("自動計算(1h未満)");
		break;
		case 2: tanjikanH27_a.setText("自動計算(1h以上2h未満)");
		break;
		case 3: tanjikanH27_a.setText("自動計算(2h以上3h未満)");
		break;
		case 4: tanjikanH27_a.setText("自動計算(3h以上4h未満)");
		break;
		case 5: tanjikanH27_a.setText("自動計算(4h以上5h未満)");
		break;
		}
		// The label width changes with the text, so the dialog is repacked.
		dialogPack(dialog, calBox);
	}
	private void setJininHaiti33() {
		// The list is rebuilt from scratch, so unticked boxes drop out.
		office.jininHaiti33s.clear();
		if (jininHaiti33_1.isSelected()) office.jininHaiti33s.add(1);
		if (jininHaiti33_2.isSelected()) office.jininHaiti33s.add(2);
	}
	private void setHaiti33() {
		office.shokuinhaitis.clear();
		if (haiti33_0.isSelected()) office.shokuinhaitis.add(0);
		if (haiti33_1.isSelected()) office.shokuinhaitis.add(1);
		if (haiti33_2.isSelected()) office.shokuinhaitis.add(2);
		// Checkbox order is not value order: the third box adds 2, the fourth adds 4 and the fifth
		// adds 5, and 3 is never added.
		if (haiti33_3.isSelected()) office.shokuinhaitis.add(4);
		if (haiti33_4.isSelected()) office.shokuinhaitis.add(5);
		// At least one staffing ratio is always kept. With none ticked, the second box is forced
		// on and shokuinhaiti becomes 1. Otherwise the earliest ticked box wins.
		if (office.shokuinhaitis.size() == 0) {
			haiti33_1.setSelected(true);
			office.shokuinhaiti = 1;
		} else if (office.shokuinhaitis.size() == 1) {
			office.shokuinhaiti = office.shokuinhaitis.firstElement();
		} else {
			office.shokuinhaiti = office.shokuinhaitis.firstElement();
		}
	}

	void dialogPack() {
		dialogPack(dialog, calBox);
	}
	/**
	 * Packs the dialog, caps its height at 90% of the screen, then pulls it back inside the usable
	 * desktop area.
	 */
	static void dialogPack(JDialog dialog, CalendarBox calBox) {
		dialog.pack();
		Dimension sDimension = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension dDimension = dialog.getSize();
		// With a 1080 px screen, maxH is 972.
		int maxH = (int)(sDimension.height*0.9);
		if (dDimension.height > maxH) {
			// Extra width makes room for the vertical scrollbar that appears once the height is
			// capped. It is 20 px, 25 px if the connect button is wider than 260 px, and 30 px if
			// wider than 300 px.
			int width = 20;//スクロールバーが必要な幅
			int conButtonSize = calBox.main.connectButton.getPreferredSize().width;
			if (conButtonSize > 300) width = (int)(width*1.5);//ボタンが大きい場合
			else if (conButtonSize > 260) width = (int)(width*1.25);
			dDimension.height = maxH;
			dDimension.width += width;
			dialog.setSize(dDimension);
		}

		//画面からはみ出す場合は位置を戻す
		Point point = dialog.getLocation();
		Dimension dsize = dialog.getSize();
		GraphicsEnvironment genv = GraphicsEnvironment.getLocalGraphicsEnvironment();
		Rectangle ssize = genv.getMaximumWindowBounds();
		// A negative margin is the overflow past the right or bottom edge. Translating by it moves
		// the dialog left or up by that amount.
		int xmargin = ssize.width-(point.x+dsize.width);
		if (xmargin < 0) point.translate(xmargin, 0);
		int ymargin = ssize.height-(point.y+dsize.height);
		if (ymargin < 0) point.translate(0, ymargin);
		dialog.setLocation(point);
	}
	private void addRadioButton(JToggleButton button, ButtonGroup group, JComponent compo) {
		button.addActionListener(this);
		group.add(button);
		compo.add(button);
	}
	/**
	 * Fiscal years start in April, so before(2018) is true up to March 2018. For example, year
	 * 2018 with month 3 gives true, and with month 4 gives false. It reads the fields year and
	 * month, not office.year or office.month.
	 */
	boolean before(int nendo) {
		return year<nendo || year==nendo&& month<4;	
	}
	boolean after(int nendo) {
		return year>nendo || year==nendo&& month>=4;	
	}
	void showDateOnlySelectDialog(Calendar cal, JLabel label) {
		// The dialog is modal, so setVisible blocks until the date dialog closes.
		JDialog aDialog = new JDialog(dialog, "日付の選択（"+year+"年"+month+"月）", true);
		aDialog.add(new DateSelectDialog(aDialog, cal, label));
		aDialog.pack();
		aDialog.setLocationRelativeTo(dialog);
		aDialog.setVisible(true);
	}
}
