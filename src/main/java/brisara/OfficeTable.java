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
	
	
}
