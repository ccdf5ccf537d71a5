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
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentListener;

/**
 * A Box that also listens for button actions, checkbox and radio item changes, and text document
 * edits, so every control registered with it reports back to this one object.
 */
public class OfficeTable extends Box implements ActionListener,ItemListener,DocumentListener{
	/**
	 * Pattern "###" has no fraction digits and no grouping, so the headcount fields show whole
	 * numbers only. For example, 12.5 formats as "12" under the default half-even rounding. All
	 * five fields share this one instance, so changing its settings changes all of them.
	 */
	DecimalFormat df3 = new DecimalFormat("###");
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

}
