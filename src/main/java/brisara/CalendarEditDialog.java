package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

/**
 * Editing panel built as a Box that is also its own action, item and document listener, so one
 * handler set serves all its controls.
 */
public class CalendarEditDialog extends Box implements ActionListener, ItemListener, DocumentListener {

	JPanel syuruiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	int syurui = 0;
	JRadioButton radio22 = new JRadioButton("生活介護");
	JRadioButton radio41 = new JRadioButton("機能訓練");
	JRadioButton radio42 = new JRadioButton("生活訓練");
	JRadioButton radio43 = new JRadioButton("就労移行");
	JRadioButton radio45 = new JRadioButton("就労継続Ａ");
	JRadioButton radio46 = new JRadioButton("就労継続Ｂ");
	/**
	 * Unlike the radio buttons above, these are checkboxes, so any number of them can be ticked at
	 * the same time.
	 */
	JCheckBox check61 = new JCheckBox("児童発達支援");
	JCheckBox check63 = new JCheckBox("放課後等デイサービス");
	JCheckBox check64 = new JCheckBox("保育所等訪問支援");
	JCheckBox check65 = new JCheckBox("居宅訪問型児童発達支援");
	JPanel jissekiPanel;

	static final String NONE = "利用なし";
	/**
	 * Unlike its neighbours this label is a non-static, non-final field, so each instance holds
	 * its own copy and may change it.
	 */
	String TUUSYO = "○：通所";
	static final String HOUMON = "訪：訪問";
	static final String SIKAKU = "視：訪問(視覚)";
	/**
	 * The prefix before "：" is not unique. "外：" starts both GAISIEN and IKOUJUNBI1, and "就："
	 * starts both GAISYUUROU and IKOUJUNBI2, so match on the whole string.
	 */
	static final String GAISIEN = "外：施設外支援";
	static final String GAISYUUROU = "就：施設外就労";
	/**
	 * Static but not final: reassigning it changes the label for every instance at once. The same
	 * holds for KESSEKI, SERVICE1 and SERVICE2.
	 */
	static String IKOUJUNBI1 = "外：移行準備支援Ⅰ";
	static final String IKOUJUNBI2 = "就：移行準備支援Ⅱ";
	static final String TAIKEN = "体：体験利用";
	static String KESSEKI = "欠：欠席時対応";
	static final String KESSEKI2 = "欠：欠席時対応加算Ⅱ";
	static final String SYOKUJI = "食事提供加算";
	static final String IRYOU = "医：医療連携体制加算ⅠⅡ";
	static final String IRYOU4 = "医：医療連携体制加算Ⅳ";
	static String SERVICE1 = "〇：サービス費Ⅰ";
	static String SERVICE2 = "◎：サービス費Ⅱ";
	static final String SYUKUHAKU = "○：宿泊";
	static final String NYUUIN0 = "(入：入院の初日";
	static final String NYUUIN1 = "入：入院の中日";
	static final String NYUUIN2 = "入)：入院から共同生活住居に戻った日";
	static final String GAIHAKU0 = "(外：外泊の初日";
	static final String GAIHAKU1 = "外：外泊の中日";
	static final String GAIHAKU2 = "外)：外泊から共同生活住居に戻った日";
	static final String NYUUGAI = "４：入院→外泊";
	static final String GAINYUU = "５：外泊→入院";
	static final String NYUUKYOUGAI = "６：入院→共同生活住居に戻る→外泊";
	static final String GAIKYOUNYUU = "７：外泊→共同生活住居に戻る→入院";
	JCheckBox nyuuGaiTaikenCheck = new JCheckBox("入,外,4～7かつ体験利用");
	static final String NITTYUU = "日中支援あり";
	static final String NYUUIN = "入院時支援あり";
	static final String KITAKU = "帰宅時支援あり";
	static final String TYOUKINYUUIN = "長期入院時支援特別加算";
	static final String TYOUKIKITAKU = "長期帰宅時支援加算";
	static final String TIIKIIKOU = "地：地域移行加算";
	static final String NITTYUU1 = "日中支援Ⅰ";
	static final String NITTYUU2 = "Ⅱ";
	static final String YAKAN1 = "夜間支援等体制加算Ⅰ";
	static final String YAKAN2 = "夜間支援等体制加算Ⅱ";
	static final String YAKAN3 = "夜間支援等体制加算Ⅲ";
	static final String SOUGEIOU = "往";
	static final String SOUGEIHK = "復";

	static final String ADD = "追加";
	static final String DEL = "削除";

	JDialog dialog;
	CalendarBox calBox;
	int row;
	int col;
	boolean kesseki2 = false;
	/**
	 * radio0 and radio10 show the same text, so tell them apart by reference, not by getText().
	 */
	JRadioButton radio0 = new JRadioButton(NONE);
	JRadioButton radio10 = new JRadioButton(NONE);
	JCheckBox kyuugyouCheck = new JCheckBox("◎：休業日");
	boolean timeChanged = false;
	boolean timeJChanged = false;
	JCheckBox syokujiCheck = new JCheckBox("食事提供加算");
	JCheckBox iryouCheck = new JCheckBox(IRYOU);
	JCheckBox iryou4Check = new JCheckBox(IRYOU4);
	JPanel iryouPanel = new JPanel();
	/**
	 * Every slot starts null; each checkbox or radio must be created before it is read or added to
	 * a panel.
	 */
	JCheckBox[] iryouChecks = new JCheckBox[8];
	JRadioButton[] iryouRadios = new JRadioButton[3];
	/**
	 * A one-element array gives a mutable int holder; index 0 is the only valid slot.
	 */
	int[] iryou = new int[1];
	int[] iryou1 = new int[1];
	int syoki = 0;
	JCheckBox oyatuCheck = new JCheckBox("おやつ");
	JCheckBox tyousyokuCheck = new JCheckBox("朝食");
	JCheckBox tyuusyokuCheck = new JCheckBox("昼食");
	JCheckBox yuusyokuCheck = new JCheckBox("夕食");
	JPanel syokuhiPanel = new JPanel();
	JCheckBox syakaiSeikatuKasanCheck = new JCheckBox("社会生活支援特別加算");
	boolean syakaiSeikatuKasanUser = false;
	JCheckBox zaitakuCheck = new JCheckBox("在宅時生活支援サービス加算");
	boolean zaitakuUser = false;
	JCheckBox syokujiCheck1 = new JCheckBox(SYOKUJI);
	JCheckBox iryouCheck1 = new JCheckBox(IRYOU);
	JCheckBox iryou4Check1 = new JCheckBox(IRYOU4);
	JCheckBox nittyuuCheck = new JCheckBox(NITTYUU);
	JCheckBox nyuuinCheck = new JCheckBox(NYUUIN);
	JCheckBox kitakuCheck = new JCheckBox(KITAKU);
	JCheckBox tyoukiNyuuinCheck = new JCheckBox(TYOUKINYUUIN);
	JCheckBox tyoukiKitakuCheck = new JCheckBox(TYOUKIKITAKU);
	JCheckBox tiikiikouCheck = new JCheckBox(TIIKIIKOU);
	JCheckBox jkgCheck = new JCheckBox("住居外利用");
	JCheckBox nittyuuCheck1 = new JCheckBox(NITTYUU1);
	JCheckBox nittyuuCheck2 = new JCheckBox(NITTYUU2);
	JRadioButton nittyuuNinzuu1 = new JRadioButton("1人");
	JRadioButton nittyuuNinzuu2 = new JRadioButton("2人以上");
	int nittyuuNinzuuValue = 0;
	JCheckBox jirituSeikatu1Check = new JCheckBox("自立生活支援加算Ⅰ");
	JCheckBox jirituSeikatu1Check15 = new JCheckBox("情報共有");
	JCheckBox jirituSeikatu1Check20 = new JCheckBox("課題報告");
	JCheckBox sinkouKansenCheck = new JCheckBox("新興感染症等施設療養加算");
	JPanel kyotakuPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
	JCheckBox kyotakuCheck = new JCheckBox("受託居宅介護");
	JPanel kyotakuPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	Box kyotakuBox = new Box(BoxLayout.Y_AXIS);
	/**
	 * Each list starts empty; get(i) throws until a row has been added.
	 */
	ArrayList<JPanel> kyotakuTimePanels = new ArrayList<JPanel>();
	ArrayList<JComboBox<String>> sHourComboKs = new ArrayList<JComboBox<String>>();
	ArrayList<JComboBox<String>> eHourComboKs = new ArrayList<JComboBox<String>>();
	ArrayList<JComboBox<String>> sMinComboKs = new ArrayList<JComboBox<String>>();
	ArrayList<JComboBox<String>> eMinComboKs = new ArrayList<JComboBox<String>>();
	ArrayList<NumberTextField> ninzuuFieldKs = new ArrayList<NumberTextField>();

	JPanel tokureiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
	JCheckBox tokureiCheck = new JCheckBox("居宅介護");
	JCheckBox santei53Check = new JCheckBox("算定日(本体報酬及び集中支援加算の対象)");
	JCheckBox syokai53Check = new JCheckBox("初回加算");
	JCheckBox kinkyu54Check = new JCheckBox("緊急時支援");
	JCheckBox kinkyu54Check2 = new JCheckBox("緊急時支援Ⅱ");
    JRadioButton radio53_0 = new JRadioButton("体験なし");
    JRadioButton radio53_1 = new JRadioButton("体験利用Ⅰ");
    JRadioButton radio53_4 = new JRadioButton("体験利用Ⅱ");
    JRadioButton radio53_2 = new JRadioButton("体験宿泊Ⅰ");
    JRadioButton radio53_3 = new JRadioButton("体験宿泊Ⅱ");
    JCheckBox santei35Check = new JCheckBox("算定日");
	JCheckBox televi35Check = new JCheckBox("テレビ電話等");
	JCheckBox doukou35Check = new JCheckBox("同行支援加算");
	JCheckBox syokai35Check = new JCheckBox("初回加算");
	JCheckBox kinkyu35Check1 = new JCheckBox("緊急時支援Ⅰ");
	JCheckBox kinkyu35Check2 = new JCheckBox("Ⅱ");
	JCheckBox chiikiKyojuuCheck = new JCheckBox("地域居住支援体制強化推進加算");
	JCheckBox nichijouSeikatuCheck = new JCheckBox("日常生活支援情報提供加算");
	JCheckBox santei47Check = new JCheckBox("算定日(本体報酬の対象となる支援を実施)");
	JCheckBox tokuti47Check = new JCheckBox("特別地域加算");
	JCheckBox sokusin47Check = new JCheckBox("定着支援連携促進加算");
	JCheckBox keikakuKaigiCheck = new JCheckBox("支援計画会議実施加算");
	JCheckBox chiikiRenkei1Check = new JCheckBox("地域連携会議実施加算Ⅰ");
	JCheckBox chiikiRenkei2Check = new JCheckBox("Ⅱ");
	JCheckBox chiikiKyoudouCheck = new JCheckBox("地域協働加算");
	JCheckBox peerSupportCheck = new JCheckBox("ピアサポート実施加算");
	/**
	 * These Calendar fields start null and stay null until they are assigned.
	 */
	Calendar tiikiikouNyuusyo1;
	Calendar tiikiikouNyuusyo2;
	Calendar tiikiikouTaisyo;
	boolean tiikiikouChanged = false;
	JCheckBox kinkyuu24Check = new JCheckBox("緊急短期入所受入加算");
	JCheckBox tandoku24Check = new JCheckBox("単独型加算（長時間）");
	JCheckBox chiikiSeikatu24Check = new JCheckBox("地域生活支援拠点等加算");
	JCheckBox tankiRiyou24Check = new JCheckBox("短期利用加算");
	JPanel yakanPanel = new JPanel();
	JPanel yakan34Panel = new JPanel();
	boolean yakan1 = false;
	boolean yakan2 = false;
	boolean yakan3 = false;
	boolean yakanChecked = false;
	JCheckBox[] yakanCheck1s = new JCheckBox[11];
	JCheckBox[] yakanCheck2s = new JCheckBox[11];
	/**
	 * Starts null, as does yakanCheckOnlyOne456 below.
	 */
	JCheckBox yakanCheckOnlyOne;
	JCheckBox yakanCheckOnlyOne456;
	boolean label456ari = false;
	JCheckBox yakanCheck1 = new JCheckBox(YAKAN1);
	JCheckBox yakanCheck2 = new JCheckBox(YAKAN1);
	JCheckBox yakanCheck3 = new JCheckBox(YAKAN3);
	/**
	 * Indexes run [0..6][0..30], and every element starts null.
	 */
	JCheckBox[][] yakanNinzuuR03 = new JCheckBox[7][31];
	/**
	 * Indexes run [0..3][0..10], and every element starts null.
	 */
	JCheckBox[][] yakanNinzuu34 = new JCheckBox[4][11];
	JPanel multiUnitPanel = new JPanel();
	JPanel multiTeiinPanel = new JPanel();
	JPanel optionPanel = new JPanel();
	JPanel optionPanel0 = new JPanel();
	JPanel optionPanel24 = new JPanel();
	JPanel nyuuinPanel = new JPanel();
	JPanel kitakuPanel = new JPanel();
	JPanel optionPanelJ = new JPanel();
	JPanel optionPanelJ2 = new JPanel();
	JPanel optionPanelJ3 = new JPanel();
	JPanel optionPanelJ64 = new JPanel();
	JPanel optionPanelJ65 = new JPanel();
	JPanel optionPanelJOyatu = new JPanel();
	JPanel taisyoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 3));
	boolean taisyo = false;
	/**
	 * Null until assigned.
	 */
	Calendar thisDay;
	JPanel tkgPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 3));
	JCheckBox tkgCheck = new JCheckBox("退居後支援");

	boolean tokubetusien = false;
	boolean tokubetusienChecked = false;
	JCheckBox tokubetusienCheck = new JCheckBox("特別支援加算");
	JCheckBox juudo22Check = new JCheckBox("重度障害者支援を実施");
	int juudo22Value = 0;
	JCheckBox juudo24Check = new JCheckBox("研修修了者が支援を実施");
	int juudo24Value = 0;
	String teityouTokureiText = "定員超過特例加算";
	/**
	 * The label is copied from teityouTokureiText when the checkbox is built. Reassigning the
	 * string later does not relabel the checkbox.
	 */
	JCheckBox teityouTokureiCheck = new JCheckBox(teityouTokureiText);
	int teityouTokureiValue = 0;
	String teityouTokureiHonninTextStart = "　(";
	String teityouTokureiHonninText = "緊急受入本人";
	String teityouTokureiHonninBikouText = " 備考に具体的内容を記載";
	String teityouTokureiHonninTextEnd = "　　)";
	JCheckBox teityouTokureiHonninCheck = new JCheckBox(teityouTokureiHonninText + teityouTokureiHonninTextEnd);
	String yakinText = "夜勤職員加配加算";
	/**
	 * The label is taken from yakinText once, at construction time.
	 */
	JCheckBox yakinCheck = new JCheckBox(yakinText);
	int yakinValue = 0;
	JCheckBox sidouinkahai1Check = new JCheckBox("児童指導員等加配加算");
	int sidouinkahai1Value = 0;
	int defaultSidouinkahai1Value = 0;
	JCheckBox senmoninCheck3 = new JCheckBox("(1)専門職員");
	JCheckBox jidouinCheck3 = new JCheckBox("(2)児童指導員等");
	JCheckBox sidouinCheck3 = new JCheckBox("(3)その他");
	JCheckBox sidouinkahai2Check = new JCheckBox("専門的支援加算");
	int sidouinkahai2Value = 0;
	int defaultSidouinkahai2Value = 0;

}
