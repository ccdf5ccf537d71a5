package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

/**
 * Panel for one office's settings. Each selection area is built from fields declared here, so they
 * all exist before the constructor body runs.
 */
public class OfficeTable extends Box implements ActionListener,ItemListener,DocumentListener{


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

}
