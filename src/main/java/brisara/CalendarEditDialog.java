/*
 * Edits one day (col) of one calendar row (row) in CalendarBox's model and writes it back as a
 * one-day CalendarRowItem. The constructor loads the stored day through commonSetVars and settles
 * serviceSyuruiCode, plus multiCode0/1/2 for combined users. init() then lays out only the panels
 * that code, the year and the office and user settings call for. Clicks and combo changes reach
 * actionPerformed, itemStateChanged or the minute-field listener, and these mostly edit bits of
 * the shared int value. A service switch clears the Box and reruns init(). calcValue() gathers
 * everything into newCalRowItem, and OK validates it, stores it with setValueAt and disposes the
 * dialog.
 */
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
import java.util.HashMap;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.Formatter;
import java.util.Hashtable;
import javax.swing.JSeparator;
import java.text.DecimalFormat;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import javax.swing.JOptionPane;
import java.util.Collections;
import java.awt.event.ItemEvent;
import javax.swing.border.TitledBorder;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;
import javax.swing.JToggleButton;


/**
 * A vertical Box that is its own ActionListener, ItemListener and DocumentListener. Most widgets
 * register this, so actionPerformed and itemStateChanged dispatch on the event source, or for
 * radios on the action command, which Swing takes from the button text when none is set. init()
 * fills the Box, and every service-type switch rebuilds it with removeAll() followed by init().
 */
public class CalendarEditDialog extends Box implements ActionListener, ItemListener, DocumentListener {
	JPanel syuruiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
	/**
	 * Saved as syuruiJisseki. The constructor reads it from the stored day: 0 selects multiCode0
	 * (or the user's first code), 1 selects multiCode1 or serviceSyuruiCode1, and 2 selects
	 * multiCode2 (614 or 634), where the day service and 64 are both used.
	 */
	int syurui = 0;
	/**
	 * Selector buttons for multi-service users. initMultiServiceUser pairs two of them in one
	 * ButtonGroup and adds them to syuruiPanel only when the user has more than one code on this
	 * day. Each click sets serviceSyuruiCode and syurui and rebuilds the dialog.
	 */
	JRadioButton radio22 = new JRadioButton("生活介護");
	JRadioButton radio41 = new JRadioButton("機能訓練");
	JRadioButton radio42 = new JRadioButton("生活訓練");
	JRadioButton radio43 = new JRadioButton("就労移行");
	JRadioButton radio45 = new JRadioButton("就労継続Ａ");
	JRadioButton radio46 = new JRadioButton("就労継続Ｂ");
	/**
	 * Day-level selectors for child users. These are independent check boxes, so 61 or 63 can be
	 * ticked together with 64. isServiceSyuruiCode treats a ticked box as if its code were
	 * current, and the check61/63/64 branches of actionPerformed refuse to leave both sides
	 * unticked.
	 */
	JCheckBox check61 = new JCheckBox("児童発達支援");
	JCheckBox check63 = new JCheckBox("放課後等デイサービス");
	JCheckBox check64 = new JCheckBox("保育所等訪問支援");
	JCheckBox check65 = new JCheckBox("居宅訪問型児童発達支援");
	/**
	 * Row of day-kind radios for the day services. init recreates it on every run, and
	 * setOptionsEnabled reads its children by position, so the order in which init adds components
	 * to it matters.
	 */
	JPanel jissekiPanel;

	static final String NONE = "利用なし";
	/**
	 * Neither static nor final, because init relabels it for zaitaku users of codes 43-46 and 48.
	 * actionPerformed matches the radio's command against this field, so the radio text and this
	 * value stay identical.
	 */
	String TUUSYO = "○：通所";
	static final String HOUMON = "訪：訪問";
	static final String SIKAKU = "視：訪問(視覚)";
	static final String GAISIEN = "外：施設外支援";
	static final String GAISYUUROU = "就：施設外就労";
	/**
	 * Static and mutable. init switches it to the later label for code 43 from 2021 on, and the
	 * same field labels the code 44 radio. actionPerformed compares the command with whatever text
	 * it holds at that moment.
	 */
	static String IKOUJUNBI1 = "外：移行準備支援Ⅰ";
	static final String IKOUJUNBI2 = "就：移行準備支援Ⅱ";
	static final String TAIKEN = "体：体験利用";
	/**
	 * Static and rewritten. init resets it on every call and renames it when kesseki2 is on, and
	 * the absence branch of actionPerformed compares the command with it, so it must be final for
	 * this run before the radios are created.
	 */
	static String KESSEKI = "欠：欠席時対応";
	static final String KESSEKI2 = "欠：欠席時対応加算Ⅱ";
	static final String SYOKUJI = "食事提供加算";
	static final String IRYOU = "医：医療連携体制加算ⅠⅡ";
	static final String IRYOU4 = "医：医療連携体制加算Ⅳ";
	/**
	 * Static labels of the two code 24 fee radios. init resets both and swaps in the Ⅲ/Ⅳ texts for
	 * offices with kijungaitou 0 and users with tanki 1. The SERVICE1 and SERVICE2 branches of
	 * actionPerformed match whichever text is current.
	 */
	static String SERVICE1 = "〇：サービス費Ⅰ";
	static String SERVICE2 = "◎：サービス費Ⅱ";
	static final String SYUKUHAKU = "○：宿泊";
	/**
	 * Labels of the 33/34 stay radios. init builds those radios from literal copies of the same
	 * texts and actionPerformed matches the literals, so a wording change must be made in all
	 * three places.
	 */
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
	/**
	 * Used only for code 33 on 入院 and 外泊 days. It stores bit 0x400 of value alongside the kind in
	 * bits 16-20, and it is enabled only while one of those radios is chosen.
	 */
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

	/**
	 * The kyotaku row buttons carry these same two texts. actionPerformed identifies them by
	 * comparing the command with the literals 追加 and 削除, not with these constants.
	 */
	static final String ADD = "追加";
	static final String DEL = "削除";

	JDialog dialog;
	CalendarBox calBox;
	int row;
	int col;
	/**
	 * True only for code 63 between the 2021 and 2024 cutovers. It adds a fifth radio whose
	 * absence is stored as value -2, while the first absence kind stays -1.
	 */
	boolean kesseki2 = false;
	/**
	 * The none radio of each group is a field, not created in init, so the 利用なし branch of
	 * actionPerformed can tell the day-service group (radio0) from the 33/34 group (radio10) by
	 * the event source.
	 */
	JRadioButton radio0 = new JRadioButton(NONE);
	JRadioButton radio10 = new JRadioButton(NONE);
	JCheckBox kyuugyouCheck = new JCheckBox("◎：休業日");
	/**
	 * Set once the user moves the main time combos (timeChanged) or the J combos (timeJChanged).
	 * setDefaultTime checks these flags so that a kyuugyou toggle does not overwrite times the
	 * user has already picked.
	 */
	boolean timeChanged = false;
	boolean timeJChanged = false;
	JCheckBox syokujiCheck = new JCheckBox("食事提供加算");
	JCheckBox iryouCheck = new JCheckBox(IRYOU);
	JCheckBox iryou4Check = new JCheckBox(IRYOU4);
	JPanel iryouPanel = new JPanel();
	/**
	 * Filled by initIryouPanel with eight level boxes and three head-count radios. Slots are used
	 * by index: idx 3-5 always pair with the radios, and idx 6-7 stand alone.
	 */
	JCheckBox[] iryouChecks = new JCheckBox[8];
	JRadioButton[] iryouRadios = new JRadioButton[3];
	/**
	 * One-element arrays, so that the anonymous listeners in initIryouPanel can write the level
	 * through a final reference. iryou feeds newCalRowItem.iryou, and iryou1 is the variant used
	 * when is224 holds.
	 */
	int[] iryou = new int[1];
	int[] iryou1 = new int[1];
	/**
	 * Stored syoki of the day. The tankiRiyou24Check branch sets 0 when the box is ticked and -1
	 * when it is cleared, and init unticks that box when the stored value is negative.
	 */
	int syoki = 0;
	JCheckBox oyatuCheck = new JCheckBox("おやつ");
	JCheckBox tyousyokuCheck = new JCheckBox("朝食");
	JCheckBox tyuusyokuCheck = new JCheckBox("昼食");
	JCheckBox yuusyokuCheck = new JCheckBox("夕食");
	JPanel syokuhiPanel = new JPanel();
	JCheckBox syakaiSeikatuKasanCheck = new JCheckBox("社会生活支援特別加算");
	/**
	 * Set by init when the user has kasanH30 and this day lies inside the syakaiSeikatuKasan start
	 * and end dates, a null bound counting as open. Only then is the check added, and calcValue
	 * saves its state as 1 or -1.
	 */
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
	/**
	 * Sub-options of jirituSeikatu1Check, shown only while that box is ticked. calcValue stores
	 * 10, plus 5 for this box and plus 10 for the next, so the saved value is 10, 15, 20 or 25.
	 */
	JCheckBox jirituSeikatu1Check15 = new JCheckBox("情報共有");
	JCheckBox jirituSeikatu1Check20 = new JCheckBox("課題報告");
	JCheckBox sinkouKansenCheck = new JCheckBox("新興感染症等施設療養加算");
	JPanel kyotakuPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
	JCheckBox kyotakuCheck = new JCheckBox("受託居宅介護");
	JPanel kyotakuPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	Box kyotakuBox = new Box(BoxLayout.Y_AXIS);
	/**
	 * Parallel lists with one entry per kyotaku time row: the panel, the four combos and the
	 * head-count field at the same index belong together. createKyotakuTimePanel inserts into all
	 * six, the 削除 branch removes from all six at one index, and kyotakuBox holds the panels in the
	 * same order.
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
	 * Working copies of the user's tiikiikou dates. The handlers only reassign these fields, and
	 * setTiikiikou copies them back to user and to the database when OK is pressed with
	 * tiikiikouChanged set.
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
	/**
	 * Set by initYakanPanel for each kind that both the office and the user have. Only then is the
	 * matching check visible and its stored tri-state loaded.
	 */
	boolean yakan1 = false;
	boolean yakan2 = false;
	boolean yakan3 = false;
	/**
	 * True once the yakan state is explicit, either from a stored nonzero value or from a click.
	 * calcValue writes yakan values only while this is set, so an untouched default stays stored
	 * as 0.
	 */
	boolean yakanChecked = false;
	JCheckBox[] yakanCheck1s = new JCheckBox[11];
	JCheckBox[] yakanCheck2s = new JCheckBox[11];
	/**
	 * Used when office.isYakanOnlyOne(). For code 33 it is a new box built from yakanR03s; for
	 * code 34 it is the one visible yakanNinzuu34 box. The 456 box is the optional higher kind:
	 * ticking it forces the base box on, and clearing the base clears it.
	 */
	JCheckBox yakanCheckOnlyOne;
	JCheckBox yakanCheckOnlyOne456;
	boolean label456ari = false;
	/**
	 * initYakanPanel replaces these references with the visible array boxes, so the
	 * actionPerformed source tests only match after that replacement.
	 */
	JCheckBox yakanCheck1 = new JCheckBox(YAKAN1);
	JCheckBox yakanCheck2 = new JCheckBox(YAKAN1);
	JCheckBox yakanCheck3 = new JCheckBox(YAKAN3);
	/**
	 * Boxes indexed [kasan][ninzuu], with kasan 1-6 and ninzuu 1-30; row and column 0 are never
	 * used. Kasan 3 uses only ninzuu 1 because it has no head count.
	 */
	JCheckBox[][] yakanNinzuuR03 = new JCheckBox[7][31];
	/**
	 * Old-style boxes indexed [kasan][ninzuu]. Kasan 1 and 2 use ninzuu 1-10, labelled ninzuu*3
	 * persons or fewer, and kasan 3 uses only ninzuu 1.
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
	/**
	 * True when the code's end date lies before this day (see initTaisyoPanel). init then shows
	 * only taisyoPanel and the options placed in it, instead of the day radios and the time row.
	 */
	boolean taisyo = false;
	Calendar thisDay;
	JPanel tkgPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 3));
	JCheckBox tkgCheck = new JCheckBox("退居後支援");

	boolean tokubetusien = false;
	/**
	 * tokubetusien says whether the box is offered at all. tokubetusienChecked says the saved
	 * state is explicit, so calcValue writes 1 or -1 instead of 0.
	 */
	boolean tokubetusienChecked = false;
	JCheckBox tokubetusienCheck = new JCheckBox("特別支援加算");
	JCheckBox juudo22Check = new JCheckBox("重度障害者支援を実施");
	/**
	 * Tri-state shared by several add-ons. 0 means nothing stored, and init shows the office
	 * default: ticked unless the day is in the office's no-days list. 1 means explicitly on and -1
	 * explicitly off. Clicks only ever store 1 or -1.
	 */
	int juudo22Value = 0;
	JCheckBox juudo24Check = new JCheckBox("研修修了者が支援を実施");
	int juudo24Value = 0;
	String teityouTokureiText = "定員超過特例加算";
	JCheckBox teityouTokureiCheck = new JCheckBox(teityouTokureiText);
	/**
	 * -1 is off, 0 or 1 is on, and 2 is on with the 本人 box ticked. The label pieces below are
	 * glued so that the sub-box appears inside parentheses after the main check.
	 */
	int teityouTokureiValue = 0;
	String teityouTokureiHonninTextStart = "　(";
	String teityouTokureiHonninText = "緊急受入本人";
	String teityouTokureiHonninBikouText = " 備考に具体的内容を記載";
	String teityouTokureiHonninTextEnd = "　　)";
	JCheckBox teityouTokureiHonninCheck = new JCheckBox(teityouTokureiHonninText + teityouTokureiHonninTextEnd);
	String yakinText = "夜勤職員加配加算";
	JCheckBox yakinCheck = new JCheckBox(yakinText);
	int yakinValue = 0;
	JCheckBox sidouinkahai1Check = new JCheckBox("児童指導員等加配加算");
	int sidouinkahai1Value = 0;
	/**
	 * Default computed by util for the day. From 2024, calcValue saves 0 when the choice equals
	 * it, so only a deviation is stored. Example: default 2 and the user keeps bit 2, so 0 is
	 * saved.
	 */
	int defaultSidouinkahai1Value = 0;
	JCheckBox senmoninCheck3 = new JCheckBox("(1)専門職員");
	JCheckBox jidouinCheck3 = new JCheckBox("(2)児童指導員等");
	JCheckBox sidouinCheck3 = new JCheckBox("(3)その他");
	JCheckBox sidouinkahai2Check = new JCheckBox("専門的支援加算");
	int sidouinkahai2Value = 0;
	int defaultSidouinkahai2Value = 0;

    
    JCheckBox sityoukakuCheck = new JCheckBox("視覚・聴覚・言語機能障害児支援加算");
    /**
     * A value of 0 or more shows the box ticked, so a stored 0 counts as on. Clicks store 1 or -1.
     */
    int sityoukakuValue = 0;
    
    int defaultTeiinValue = 0;
    /**
     * Chosen capacity band as a single bit: 1, 2 or 4 for the three radios. In init a 0 falls back
     * to util's default.
     */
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
    /**
     * kazoku holds the code 0-6 written by calcKazokuJisseki. 1 and 2 are Ⅰ with the kyotaku radio
     * (one hour or more, or less); 3 is Ⅰ jigyousyo; 4 is Ⅰ online; 5 is Ⅱ jigyousyo; 6 is Ⅱ
     * online. The 64 and 65 sets below use the same codes.
     */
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
    /**
     * 0 for none, 1 for jigyousyokan1Check and 2 for jigyousyokan2Check. The two boxes clear each
     * other.
     */
    int jigyousyokan = 0;
    JCheckBox jigyousyokan1Check = new JCheckBox("事業所間連携加算Ⅰ");
    JCheckBox jigyousyokan2Check = new JCheckBox("Ⅱ");
    
    /**
     * 1 while hoikuKyouikuIkouCheck is ticked. commonSetVars reads the 63 flag when the user has
     * 63 that day, and otherwise the 61 flag.
     */
    int hoikuKyouikuIkou = 0;
    JCheckBox hoikuKyouikuIkouCheck = new JCheckBox("保育・教育等移行支援加算");
    
    //---------------------------
    JPanel sougeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0));

    /**
     * 往/復 counts 0-9. Until initSougeiPanel replaces them, these are empty combos whose
     * getSelectedIndex is -1, which calcValue clamps to 0, so days without the panel store zero
     * counts.
     */
    JComboBox<Integer> sougeiOuCombo = new JComboBox();
    JComboBox<Integer> sougeiHkCombo = new JComboBox();
    
    /**
     * D variants hold the same-site counts. I, ID, II and IID hold subset counts, whose item
     * ranges setSougeiICombos and setSougeiIICombos rebuild from the base counts.
     */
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

    /**
     * Count 0-9 for code 63 from 2024. The selected index is stored directly as tuusyoJisseki.
     */
    JComboBox<Integer> tuusyoCombo = new JComboBox();
    
    //-------------------------------------------
    JPanel timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0));
    Box timeBox = new Box(BoxLayout.Y_AXIS);
    
    JPanel timePanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 1,3));
    JPanel enchoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1,3));
    
    /**
     * Set by initTimePanel, and for the J rows by calcValue when a time-using add-on is ticked.
     * The OK branch checks that end is after start only for the rows flagged here.
     */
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

    /**
     * Two-digit free fields used instead of the minute combos when calBox.main.minute1 is set.
     * chkTextField caps their input at 59.
     */
    JFormattedTextField sMinField = new JFormattedTextField();
    JFormattedTextField eMinField = new JFormattedTextField();
    
    JCheckBox enchoCheck = new JCheckBox("延長支援加算");
    /**
     * Marks the 延長 state as explicit. Before 2024 calcValue writes 0 unless this is set, so an
     * untouched day keeps the automatic label.
     */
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
    /**
     * Shows hours as a decimal. calcValue saves it as hundredths of an hour, so 2.5 becomes 250,
     * and only while santeiJikanCheck is ticked.
     */
    NumberTextField santeiJikanField = new NumberTextField(3);
    JCheckBox santeiJikanCheck = new JCheckBox("直接入力");
    
    /**
     * Office hours in minutes since midnight, taken from startTime/endTime or from the kyuugyou
     * pair. The 延長 calculations measure the chosen times against them. Example: 9:30 gives 570.
     */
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
    
    /**
     * Three parallel widget sets, J, J64 and J65, for the add-on times of the day service, 64 and
     * 65. initOptionPanelJR06 fills whichever set it is given, and setTimeJ*Enabled shows or hides
     * each set.
     */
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
    /**
     * bikouLabel switches between this text, the code 53 prompt and the absence Ⅱ prompt. The tail
     * of actionPerformed restores this text for every code except 53.
     */
    String defaultBikouLabelText = "　 備考：";
    String santei53BikouLabelText = "<html>　 支援の具体的な内容：<br>　 (訪問相談、同行支援等)　</html>";
    JTextField bikouField = new JTextField("",25);
    JButton bikouButton = new JButton("編集");
    
    /**
     * Labelled default-bikou panels, used when a day service and 64 or 65 are both ticked.
     * initBikouPanelA2024 fills them, and init adds each one above the separator of its section.
     */
    JPanel defaultBikouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1,5));
    JPanel defaultBikouPanel64 = new JPanel(new FlowLayout(FlowLayout.LEFT, 1,5));
    JPanel defaultBikouPanel65 = new JPanel(new FlowLayout(FlowLayout.LEFT, 1,5));
    JTextArea defaultBikouArea = new JTextArea("",1,30);
    JTextArea defaultBikouArea64 = new JTextArea("",1,30);
    JTextArea defaultBikouArea65 = new JTextArea("",1,30);
    /**
     * Free bikou area from 2024 on. It starts read-only; the 編集 button or a code 53 santei tick
     * enables it. bikouField plays the same role before 2024.
     */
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
    /**
     * Effective code for the day. Besides real codes it can be 614 or 634, meaning 61 or 63
     * together with 64; in that case 64's santei and hukusu bits sit at 0x10000 and 0x20000 of
     * value instead of 0x1 and 0x2.
     */
    int serviceSyuruiCode;
    /**
     * For combined child users, multiCode0 is 61 or 63, multiCode1 is 64 and multiCode2 is 614 or
     * 634. For multi-service users they are the user's two codes. multiCode0 is also the
     * jissekiMap key that getJissekiMapValue() reads.
     */
    int multiCode0 = 0;
    int multiCode1 = 0;
    int multiCode2 = 0;
    
    /**
     * Bit-packed day value that every handler edits and that is saved as jisseki. Bit meanings
     * depend on the code: 0x1 is attendance or santei, 0x100 and 0x200 mark 往 and 復, and a
     * negative value means absence. Bits 16-20 hold the kind for 33/34 and 64's part for 614/634.
     */
    int value;
    /**
     * Before 2024: 1 for kateiRenkei, 2 for jigyousyonaiSoudan Ⅰ, 3 for Ⅱ, and 0 for none. Saved
     * as jissekiJ.
     */
    int valueJ;
    
    /**
     * Counts read back from the sougei combos. calcValue zeroes all of them first and reads the
     * combos only when value is positive.
     */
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
    
    /**
     * Main start and end times. commonSetVars loads the stored pair, and calcValue rebuilds both
     * as cleared Calendars holding only hour and minute, so compareTo compares time of day alone.
     */
    Calendar sCal;
    Calendar eCal;
    
    /**
     * Add-on times for the day service (J), 64 and 65. Before 2024 they come from sTimeJ/eTimeJ
     * keyed by day; from 2024 they come from the jikanJ* tables keyed by day minus one.
     */
    Calendar sCalJ;
    Calendar eCalJ;
    
    Calendar sCalJ64;
    Calendar eCalJ64;
    
    Calendar sCalJ65;
    Calendar eCalJ65;

    /**
     * Rebuilt from the rows by setKyotakuTimes when OK is pressed with kyotakuCheck ticked, and
     * set to null otherwise. calcValue stores it as it is.
     */
    ArrayList<KyotakuTime> kyotakuTimes = new ArrayList<>();

    /**
     * Clone of the day's per-code values when one was stored, and null otherwise. Edits go to the
     * clone, so Cancel leaves the model untouched. While it is non-null, value holds only one
     * code's part at a time, and the get/set methods below swap parts in and out.
     */
    HashMap<Integer,Integer> jissekiMap=null;
    
    /**
     * Text that OK saves; setBikou fills it from bikouField or bikouArea.
     */
    String bikou;

    /**
     * Built in commonSetVars for the meisai of that moment. Several methods set
     * util.meisai.serviceSyuruiCode just before asking util for a bikou, so the text follows the
     * code chosen there.
     */
    JissekiUtil util;
    /**
     * Stored row of the model for this user. Every read uses index col-1, except the sTime/eTime
     * tables, which are keyed by col.
     */
    CalendarRowItem calRowItem;
    /**
     * Single-day result. calcValue writes every field at index 0 (key 1 for the time tables), and
     * OK passes it to setValueAt with row and col. getDefaultBikou also reads it, which is why
     * calcValue runs before each default-bikou request.
     */
    CalendarRowItem newCalRowItem = new CalendarRowItem(1);

    //引数に関わらず常に縦方向に並べる
    public CalendarEditDialog(int axis) {
        // Neither commonSetVars nor init runs here, so dialog, calBox, meisai and user stay null
        // and no widgets are laid out.
        super(BoxLayout.Y_AXIS);
    }
    
    
    //-----------------------------
    
    //－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－
     //現在のマルチコードの実績値をvalueに読み込む
     void getJissekiMapValue() {
         // With no map, value is left unchanged. Otherwise value starts at 0 and takes the
         // multiCode0 entry. If that key is missing and the model has no map for the day either,
         // the raw jisseki is used, unless the day was saved as the second code (syuruiJisseki 1).
         // A stored map without the key leaves value at 0.
         if (jissekiMap == null) {
         } else {
             value = 0;
             if (jissekiMap.containsKey(multiCode0)) {
                 value = jissekiMap.get(multiCode0);
             } else if (calRowItem.jissekiMaps[col - 1] == null) {
                    if (calRowItem.syuruiJisseki[col - 1] == 1) {
                        return;
                    }
                    value = calRowItem.jisseki[col - 1];
                    //上位ビット(0x70000)を落とし、負の値のときだけ戻す
                    value = value & (~0x70000);
                    // Bits 16-18 hold 64's part and are stripped. A negative absence value gets
                    // them back, so -1 stays -1 instead of becoming another negative number.
                    // Example: 0x10001 becomes 1.
                    if (value < 0) {
                        value = value | 0x70000;
                    }
                }
         }
     }
    
    //－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－
     //現在のマルチコードの実績値をjissekiMapに保存する
    void setJissekiMapValue() {
        // Stores value under multiCode0 only when it is positive or when 61 or 63 is ticked, so a
        // zero or absence value of an unticked main code never creates an entry. With no map
        // nothing is stored.
        if (jissekiMap == null) {
        } else if (value > 0 || check61.isSelected() || check63.isSelected()) {
            jissekiMap.put(multiCode0, value);
        }
    }
    
    
    //－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－
    void getJissekiMapValue(int code) {
        // Saves the main code's part first, because value is overwritten next with the requested
        // code's part. Callers edit value and then call setJissekiMapValue(code), which saves that
        // part and reloads the main one.
        setJissekiMapValue();//既存のマルチコードの値をセーブ

        if (jissekiMap == null) {
        } else {
            value = 0;
            // A missing key falls back to the model only for 64, and only when the day has no
            // stored map. A missing 65 key leaves value at 0.
            if (jissekiMap.containsKey(code)) {
                value = jissekiMap.get(code);
            } else if (code == 64 && calRowItem.jissekiMaps[col - 1] == null) {
                    // For combined users 64's part depends on how the day was saved. syuruiJisseki
                    // 0 means there is none, so value stays 0. 1 means the whole jisseki belonged
                    // to 64. 2 means 64's bits sit at 0x10000/0x20000 and are moved down to
                    // 0x1/0x2. Example: 0x30005 becomes 0x30000, then 0x30003, then 3.
                    if (office.is61364User(user)) {
                        if (calRowItem.syuruiJisseki[col - 1] == 0) {
                            return;
                        }
                        value = calRowItem.jisseki[col - 1];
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
                        value = value & (~0x30000);
                    } else {
                        value = calRowItem.jisseki[col - 1];
                    }
            }
        }
    }

    ////──────────────────────────────────────────────────────────────────────────────────────────────────────────
    void setJissekiMapValue(int code) {
        // Saves value under code when it is positive or that code's box is ticked, then reloads
        // the main part into value. For codes other than 61/63/64/65 the fresh box is never
        // ticked, so only positive values are stored.
        if (jissekiMap == null) {
        } else {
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
            if (value > 0 || check.isSelected()) {
                jissekiMap.put(code, value);
            }
            getJissekiMapValue();//現在のマルチコードの値を読み直す
        }
    }

 

	
	/**
	 * Copies everything the dialog edits for (row, col) out of calBox.calModel into fields;
	 * nothing is written back here. Must run before init, because every panel reads these fields.
	 */
	void commonSetVars(JDialog aDialog,CalendarBox aBox,int aRow,int aCol) {
		//親コンポーネント保持
		dialog=aDialog;
		//全体親コンポーネント保持
		calBox=aBox;
		
		row=aRow;
		col=aCol;

		//元データ参照
		db=calBox.calModel.db;
		year=calBox.calModel.year;
		month=calBox.calModel.month;
		office=calBox.calModel.office;
		
		// Cleared first, so the time fields are zero and compareTo against other cleared dates,
		// such as end dates or tiikiikou dates, compares whole days only.
		thisDay = Calendar.getInstance();
		thisDay.clear();
		thisDay.set(year, month-1, col);
		
		// meisai and calRowItem share the row index. The constructor may later swap meisai for one
		// part of a KyuhuMeisaiMulti.
		meisai=calBox.calModel.meisais.get(row);
		user = meisai.user;
		
		calRowItem=calBox.calModel.calRowItems.get(row);
		// Raw stored values. When the day has a stored per-code map, getJissekiMapValue below
		// replaces value with the main code's part.
		value = calRowItem.jisseki[col-1];
		valueJ = calRowItem.jissekiJ[col-1];
		iryou[0]=calRowItem.iryou[col-1];
		iryou1[0]=calRowItem.iryou1[col-1];
		syoki=calRowItem.syoki[col-1];
		
		sidouinkahai1Value=calRowItem.sidouinkahai1Jisseki[col-1];
		// Before 2024 sidouinkahai2Value tracks sidouinkahai2Jisseki; from 2024 it tracks
		// senmonTaiseiJisseki. calcValue writes it back to the same array for each period.
		if(meisai.before(2024)) {		
			sidouinkahai2Value=calRowItem.sidouinkahai2Jisseki[col-1];		
		}
		else {
			sidouinkahai2Value=calRowItem.senmonTaiseiJisseki[col-1];		
		}		
		sityoukakuValue=calRowItem.sityoukakuJisseki[col-1];			
		teiinValue=calRowItem.teiinJisseki[col-1];	
		
		// From 2024, kazoku, jigyousyokan and hoikuKyouikuIkou are loaded too. hoikuKyouikuIkou
		// reads the 63 flag when the user has 63 that day and the 61 flag otherwise, and a
		// positive value pre-ticks its box.
		if(meisai.after(2024)) {
			kazoku=calRowItem.kazokuJisseki[col-1];
			kazoku64=calRowItem.kazoku64Jisseki[col-1];
			kazoku65=calRowItem.kazoku65Jisseki[col-1];
			jigyousyokan=calRowItem.jigyousyokanJisseki[col-1];	
			
			//保育・教育等移行支援加算
			ArrayList<Integer> serviceSyuruiCodes = user.getServiceSyuruiCodes(year, month, col);
			if (serviceSyuruiCodes.contains(61) || serviceSyuruiCodes.contains(63)){
				hoikuKyouikuIkou = calRowItem.hoikuKyouikuIkou61Jisseki[col-1];
				if (serviceSyuruiCodes.contains(63)) {
					hoikuKyouikuIkou = calRowItem.hoikuKyouikuIkou63Jisseki[col-1];
				}
				if (hoikuKyouikuIkou>0) {
					hoikuKyouikuIkouCheck.setSelected(true);
				}
			}
		}
		
		// Main times are keyed by day (col). The 2024 J pairs below come from tables keyed by day
		// minus one and stay null when nothing was stored; initTimeComboJ then falls back to
		// office hours.
		sCal=calRowItem.sTime.get(col);
		eCal=calRowItem.eTime.get(col);		
		if(meisai.before(2024)) {
			sCalJ=calRowItem.sTimeJ.get(col);
			eCalJ=calRowItem.eTimeJ.get(col);
		}
		if(meisai.after(2024)) {
			Calendar[] jikans=calRowItem.jikanJ.get(col-1);
			if(jikans!=null) {
				sCalJ=jikans[0];
				eCalJ=jikans[1];
			}				
			jikans=calRowItem.jikanJ64.get(col-1);
			if(jikans!=null) {
				sCalJ64=jikans[0];
				eCalJ64=jikans[1];
			}				
			jikans=calRowItem.jikanJ65.get(col-1);
			if(jikans!=null) {
				sCalJ65=jikans[0];
				eCalJ65=jikans[1];
			}				
		}
		// A clone rather than the shared map, so the model's map is replaced only by the one
		// calcValue puts into newCalRowItem when OK is pressed.
		if(calRowItem.jissekiMaps[col-1]!=null) {
			jissekiMap=(HashMap)calRowItem.jissekiMaps[col-1].clone();
		}
		getJissekiMapValue();
		util=new JissekiUtil(meisai);		
		// Before 2024 the text comes from getBikou, from 2024 from getSavedBikou. For combined
		// users initBikouPanelB2024 may still replace it with the default text.
		if(meisai.before(2024)) {
			bikou = util.getBikou(col);
		}
		else {
			bikou = util.getSavedBikou(col);
		}
		// Working copies of the user's dates; setTiikiikou writes them back.
		ikoubi = user.ikoubi;
		tiikiikouNyuusyo1=user.tiikiikouNyuusyo1;
		tiikiikouNyuusyo2=user.tiikiikouNyuusyo2;
		tiikiikouTaisyo=user.tiikiikouTaisyo;		
	}
	
	/**
	 * Order of work: load the stored state, pick meisai and serviceSyuruiCode for the day, wire
	 * the selector listeners, then build the panels with init().
	 */
	public CalendarEditDialog(JDialog aDialog,CalendarBox aBox,int aRow,int aCol) {
		super(BoxLayout.Y_AXIS);
		commonSetVars(aDialog,aBox,aRow,aCol);
		
		//サービス種類により処理を分岐
		serviceSyuruiCode=user.serviceSyuruiCode;
		
		//サービス種類の切替があるユーザの場合は、切替日で明細を選ぶ
		if ( user.serviceSyuruiCode1 > 0 ) {
			// Users with a second code have a KyuhuMeisaiMulti. Its first part applies before
			// service1StartDate and its second from that day of the month on. Example: switch on
			// the 15th and col 20 give the second part and serviceSyuruiCode1.
			KyuhuMeisaiMulti meisaiMulti=(KyuhuMeisaiMulti) meisai;
			meisai=meisaiMulti.meisais.get(0);
			//切替日の確認
			int date=user.service1StartDate.get(Calendar.DAY_OF_MONTH);
			if(date<=col) {
				//切替日以降は2つ目の明細とサービス種類
				meisai=meisaiMulti.meisais.get(1);
				serviceSyuruiCode=user.serviceSyuruiCode1;
			}
		}
		
		//障害児通所給付者用
		if ( office.is61364User(user)) {
			//初期設定は61・64・614
			multiCode0=61;
			// Combined child users default to 61/64/614. 63+64 users, and 61-then-63 users from
			// service1StartDate on, use 63/64/634. The saved syuruiJisseki then selects which of
			// the three is active.
			multiCode1=64;
			multiCode2=614;
			//63と64の組み合わせの場合は63・64・634
			if (user.serviceSyuruiCode==63 && user.serviceSyuruiCode1==64) {
				multiCode0=63;
				multiCode1=64;
				multiCode2=634;
			}
			else if (user.is613User()) {
				Calendar cal=Calendar.getInstance();
				cal.clear();
				cal.set(year, month-1, col);
				//切替日以降は63を適用
				if(cal.compareTo(user.service1StartDate)>=0) {
					multiCode0=63;
					multiCode1=64;
					multiCode2=634;
				}				
			}
			
			// A syuruiJisseki outside 0-2 leaves serviceSyuruiCode and syurui as they were.
			switch (calRowItem.syuruiJisseki[col-1]) {
				case 0 :
					serviceSyuruiCode=multiCode0;
					syurui=0;
					break;
				case 1 :
					serviceSyuruiCode=multiCode1;
					syurui=1;
					break;
				case 2:
					serviceSyuruiCode=multiCode2;
					syurui=2;
			}
			
			// Registered here, once per dialog rather than in init, so rebuilding the panels does
			// not add these listeners again.
			check61.addActionListener(this);
			check63.addActionListener(this);
			check64.addActionListener(this);
		}
		//複数サービスユーザ用
		else if ( user.isMultiServiceUser() ) {
			// Multi-service users switch between two codes. syuruiJisseki 0 selects the first code
			// and any other value selects the second.
			multiCode0=user.serviceSyuruiCode;
			multiCode1=user.serviceSyuruiCode1;
			if ( calRowItem.syuruiJisseki[col-1] == 0 ) {
				serviceSyuruiCode=user.serviceSyuruiCode;
				syurui=0;
			}
			else {
				serviceSyuruiCode=user.serviceSyuruiCode1;
				syurui=1;
			}			
			radio22.addActionListener(this);
			radio41.addActionListener(this);
			radio42.addActionListener(this);
			radio43.addActionListener(this);
			radio45.addActionListener(this);
			radio46.addActionListener(this);
		}
		init();
	}
	
	/**
	 * Recomputes taisyo and creates a fresh taisyoPanel on every init. Only codes 33, 34, 61 and
	 * 63 are checked: taisyo turns on when their ServiceSyuruiData has end 1 and this day is after
	 * endDate.
	 */
	void initTaisyoPanel() {
		taisyo=false;
		taisyoPanel=new JPanel(new FlowLayout(FlowLayout.LEFT,3,3));
		taisyoPanel.add(new JLabel(" "));
		
		//61364の事業所で64の場合は終了日の判定をしない
		if (office.is61364() && serviceSyuruiCode==64) {
			// For 61364 offices on a 64 day no end check is made, so taisyo stays false.
			return;
		}
		
		if(serviceSyuruiCode==33 ||
			serviceSyuruiCode==34 ||
			isServiceSyuruiCode(61) ||
			isServiceSyuruiCode(63)) {			
			int code=serviceSyuruiCode;
			// When both boxes are ticked the 63 data wins, because the 63 test runs second.
			if ( isServiceSyuruiCode(61)) {
				code = 61;
			}
			if(isServiceSyuruiCode(63)) {
				code=63;
			}		
			ServiceSyuruiData data=user.getServiceSyuruiData(code);			
			if (data.end==1) {
				if (thisDay.compareTo(data.endDate)>0) {
					taisyo=true;
				}
			}
		}
	}

    /**
     * Builds the whole dialog for the current serviceSyuruiCode and value. Order matters:
     * initMultiServiceUser may change serviceSyuruiCode, initTaisyoPanel decides taisyo, the radio
     * labels must be fixed before the radios are created, and option panels are first hidden and
     * then shown again for the selected radio.
     */
    void init() {
        Component strut0 = Box.createVerticalStrut(10);
        add(strut0);

        // Runs first because a user with only one code that day has serviceSyuruiCode overwritten
        // here, and every later test depends on it.
        initMultiServiceUser();
        initTaisyoPanel();

        jissekiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 3));
        JPanel jissekiPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        JPanel jissekiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        JPanel jissekiPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        JPanel jissekiPanel4 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        JPanel jissekiPanel5 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

        // JISSEKI labels the day-service radios and JISSEKI1 the 33/34 radios. Codes outside both
        // sets keep empty arrays and get no radios.
        String[] JISSEKI = new String[0];
        String[] JISSEKI1 = new String[0];

        // SERVICE1, SERVICE2 and KESSEKI are static, and case 24 or kesseki2 may overwrite them.
        // Resetting them here keeps those labels from carrying over into the next dialog.
        SERVICE1 = "〇：サービス費Ⅰ";
        SERVICE2 = "◎：サービス費Ⅱ";
        KESSEKI = "欠：欠席時対応";

        if (serviceSyuruiCode == 43 ||
            serviceSyuruiCode == 44 ||
            serviceSyuruiCode == 45 ||
            serviceSyuruiCode == 46 ||
            serviceSyuruiCode == 48) {	
            if (user.zaitaku) {
                TUUSYO = "○：通所/在宅";
                zaitakuUser = true;
            }
        }
        // Example for the window below: start 4/1, no end date, day 5/10, so the add-on is
        // offered.
        if (serviceSyuruiCode == 41 ||
            serviceSyuruiCode == 42 ||
            serviceSyuruiCode == 43 ||
            serviceSyuruiCode == 44 ||
            serviceSyuruiCode == 45 ||
            serviceSyuruiCode == 46) {	
            if (user.kasanH30) {
                Calendar thisDay = Calendar.getInstance();
                thisDay.clear();
                thisDay.set(year, month - 1, col);
                if ((user.syakaiSeikatuKasanStartDate == null ||
                    user.syakaiSeikatuKasanStartDate.compareTo(thisDay) <= 0)
                   && (user.syakaiSeikatuKasanEndDate == null ||
                    user.syakaiSeikatuKasanEndDate.compareTo(thisDay) >= 0)) {
                    syakaiSeikatuKasanUser = true;
                }
            }
        }

        // Only code 63 between the 2021 and 2024 cutovers gets the second absence radio, and
        // KESSEKI is then renamed to the Ⅰ text.
        kesseki2 = office.after(2021) && office.before(2024) && isServiceSyuruiCode(63);

        // Label order fixes the radio indexes that later code and setOptionsEnabled rely on: 0
        // none, 1 attendance, 2 訪, 3 absence, and 4 absence Ⅱ when present.
        if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
            if (kesseki2) {
                JISSEKI = new String[5];
                KESSEKI = "欠：欠席時対応加算Ⅰ";
            } else {
                JISSEKI = new String[4];
            }
            JISSEKI[0] = "利用なし";
            JISSEKI[1] = TUUSYO;
            JISSEKI[2] = "訪：訪問";
            JISSEKI[3] = KESSEKI;
            if (kesseki2) {
                JISSEKI[4] = "欠：欠席時対応加算Ⅱ";
            }
        } else {
            switch (serviceSyuruiCode) {
            // Index order matters, because the selection code below maps the kind and phase bits
            // to these positions. Code 34 has no 体験 entry, so each later index is one lower.
            case 33:
                JISSEKI1 = new String[13];
                JISSEKI1[0] = "利用なし";
                JISSEKI1[1] = "○：宿泊";
                JISSEKI1[2] = "体：体験利用";
                JISSEKI1[3] = "(入：入院の初日";
                JISSEKI1[4] =   "入：入院の中日";
                JISSEKI1[5] =   "入)：入院から共同生活住居に戻った日";
                JISSEKI1[6] = "(外：外泊の初日";
                JISSEKI1[7] =   "外：外泊の中日";
                JISSEKI1[8] =   "外)：外泊から共同生活住居に戻った日";
                JISSEKI1[9] = "４：入院→外泊";
                JISSEKI1[10]= "５：外泊→入院";
                JISSEKI1[11]= "６：入院→共同生活住居に戻る→外泊";
                JISSEKI1[12]= "７：外泊→共同生活住居に戻る→入院";
                break;
            case 34:
                JISSEKI1 = new String[12];
                JISSEKI1[0] = "利用なし";
                JISSEKI1[1] = "○：宿泊";
                JISSEKI1[2] = "(入：入院の初日";
                JISSEKI1[3] =   "入：入院の中日";
                JISSEKI1[4] =   "入)：入院から共同生活住居に戻った日";
                JISSEKI1[5] = "(外：外泊の初日";
                JISSEKI1[6] =   "外：外泊の中日";
                JISSEKI1[7] =   "外)：外泊から共同生活住居に戻った日";
                JISSEKI1[8] = "４：入院→外泊";
                JISSEKI1[9] = "５：外泊→入院";
                JISSEKI1[10]= "６：入院→共同生活住居に戻る→外泊";
                JISSEKI1[11]= "７：外泊→共同生活住居に戻る→入院";
                break;
            case 22:
                JISSEKI = new String[5];
                JISSEKI[0] = "利用なし";
                JISSEKI[1] = TUUSYO;
                JISSEKI[2] = "訪：訪問";
                JISSEKI[3] = "体：体験利用";
                JISSEKI[4] = KESSEKI;
                break;
            case 24:
                // The static fields keep these names until the next init resets them.
                if (office.kijungaitou == 0 && user.tanki == 1) {
                    SERVICE1 = "〇：サービス費Ⅲ";
                    SERVICE2 = "◎：サービス費Ⅳ";
                }
                JISSEKI = new String[3];
                JISSEKI[0] = "利用なし";
                JISSEKI[1] = SERVICE1;
                JISSEKI[2] = SERVICE2;
                break;
            case 41:
            case 42:
                JISSEKI = new String[6];
                JISSEKI[0] = "利用なし";
                JISSEKI[1] = TUUSYO;
                JISSEKI[2] = "訪：訪問";
                JISSEKI[3] = "視：訪問(視覚)";
                JISSEKI[4] = "体：体験利用";
                JISSEKI[5] = KESSEKI;
                break;
            case 43:
                // From 2021 IKOUJUNBI1 takes the later label. Before 2012, slots 3 and 4 are the
                // 施設外 kinds instead of the 移行準備 kinds. Slot 4 is kept out of the panel from 2021
                // on by the add loop below.
                JISSEKI = new String[7];
                JISSEKI[0] = "利用なし";
                JISSEKI[1] = TUUSYO;
                JISSEKI[2] = "訪：訪問";
                if (meisai.after(2021)) {
                    IKOUJUNBI1 = "外：移行準備支援";
                }
                if (meisai.before(2012)) {
                    JISSEKI[3] = "外：施設外支援";
                    JISSEKI[4] = "就：施設外就労";
                } else {
                    JISSEKI[3] = IKOUJUNBI1;
                    JISSEKI[4] = "就：移行準備支援Ⅱ";
                }
                JISSEKI[5] = "体：体験利用";
                JISSEKI[6] = KESSEKI;
                break;
            case 44:
                JISSEKI = new String[6];
                JISSEKI[0] = "利用なし";
                JISSEKI[1] = TUUSYO;
                JISSEKI[2] = "訪：訪問";
                if (office.before(2012)) {
                    JISSEKI[3] = "外：施設外支援";
                } else {
                    JISSEKI[3] = IKOUJUNBI1;
                }
                JISSEKI[4] = "体：体験利用";
                JISSEKI[5] = KESSEKI;
                break;
            case 45:
            case 46:
                JISSEKI = new String[7];
                JISSEKI[0] = "利用なし";
                JISSEKI[1] = TUUSYO;
                JISSEKI[2] = "訪：訪問";
                JISSEKI[3] = "外：施設外支援";
                JISSEKI[4] = "就：施設外就労";
                JISSEKI[5] = "体：体験利用";
                JISSEKI[6] = KESSEKI;
                break;
            case 48:
                JISSEKI = new String[3];
                JISSEKI[0] = "利用なし";
                JISSEKI[1] = TUUSYO;
                JISSEKI[2] = KESSEKI;
                break;
            default:
                JISSEKI = new String[0];
                break;
            }
        }

        // radio[i] follows JISSEKI[i]. radio[0] and radio1[0] are the shared none radios, so
        // actionPerformed can identify them by source.
        JRadioButton[] radio = new JRadioButton[JISSEKI.length];
        JRadioButton[] radio1 = new JRadioButton[JISSEKI1.length];

        ButtonGroup jissekiGroup = new ButtonGroup();
        ButtonGroup jissekiGroup1 = new ButtonGroup();

        // Stay codes: the radios are spread over five rows, and the one matching the stored kind
        // and phase is selected.
        if (serviceSyuruiCode == 33 || serviceSyuruiCode == 34) {
            int i = 0;
            //利用なし
            radio1[i] = radio10;
            radio1[i].addActionListener(this);
            jissekiGroup1.add(radio1[i]);
            jissekiPanel1.add(radio1[i]);
            i++;

            // value17 is the kind in bits 16-18 (0 none, 1 宿泊, 2 入院, 3 外泊, 4-7 mixed) and value20
            // is the phase in bits 19-20 (0 middle, 1 first day, 2 return). Example: 0xA0000 gives
            // kind 2 and phase 1, which selects the (入 radio.
            int value17 = (value >> 16) & 0x07;
            int value20 = (value >> 19) & 0x03;
            if (serviceSyuruiCode == 33) {
                for (; i < 3; i++) {
                    radio1[i] = new JRadioButton(JISSEKI1[i]);
                    radio1[i].addActionListener(this);
                    jissekiGroup1.add(radio1[i]);
                    jissekiPanel1.add(radio1[i]);
                }
                for (; i < 6; i++) {
                    radio1[i] = new JRadioButton(JISSEKI1[i]);
                    radio1[i].addActionListener(this);
                    jissekiGroup1.add(radio1[i]);
                    jissekiPanel2.add(radio1[i]);
                }
                for (; i < 9; i++) {
                    radio1[i] = new JRadioButton(JISSEKI1[i]);
                    radio1[i].addActionListener(this);
                    jissekiGroup1.add(radio1[i]);
                    jissekiPanel3.add(radio1[i]);
                }
                for (; i < 12; i++) {
                    radio1[i] = new JRadioButton(JISSEKI1[i]);
                    radio1[i].addActionListener(this);
                    jissekiGroup1.add(radio1[i]);
                    jissekiPanel4.add(radio1[i]);
                }
                for (; i < JISSEKI1.length; i++) {
                    radio1[i] = new JRadioButton(JISSEKI1[i]);
                    radio1[i].addActionListener(this);
                    jissekiGroup1.add(radio1[i]);
                    jissekiPanel5.add(radio1[i]);
                }
                // Only code 33 offers this box; it sits in the last row after the mixed-kind
                // radios.
                nyuuGaiTaikenCheck.addActionListener(this);
                jissekiPanel5.add(nyuuGaiTaikenCheck);
                // Bit 0x400 on a none or 宿泊 day means the 体験 radio itself. With a 入院 or 外泊 kind it
                // becomes the extra tick next to that radio.
                if ((value & 1024) == 1024 && value17 < 2) {
                    radio1[2].setSelected(true);
                } else {
                    if ((value & 1024) == 1024 && value17 > 1) {
                        nyuuGaiTaikenCheck.setSelected(true);
                    }
                    switch (value17) {
                    case 0: //利用なし
                        radio1[0].setSelected(true);
                        break;
                    case 1: //宿泊
                        radio1[1].setSelected(true);
                        break;
                    case 2: //入院
                        switch (value20) {
                        case 0: //入
                            radio1[4].setSelected(true);
                            break;
                        case 1: //(入
                            radio1[3].setSelected(true);
                            break;
                        case 2: //入)
                            radio1[5].setSelected(true);
                            break;
                        }
                        break;
                    case 3: //外泊
                        switch (value20) {
                        case 0: //外
                            radio1[7].setSelected(true);
                            break;
                        case 1: //(外
                            radio1[6].setSelected(true);
                            break;
                        case 2: //外)
                            radio1[8].setSelected(true);
                            break;
                        }
                        break;
                    case 4: //入院→外泊
                        radio1[9].setSelected(true);
                        break;
                    case 5: //外泊→入院
                        radio1[10].setSelected(true);
                        break;
                    case 6: //入院→共同生活住居に戻る→外泊
                        radio1[11].setSelected(true);
                        break;
                    case 7: //外泊→共同生活住居に戻る→入院
                        radio1[12].setSelected(true);
                        break;
                    }
                }
            }
            // Code 34 uses the same bits but has no 体験 radio, so the 入院 radios start at index 2
            // instead of 3.
            if (serviceSyuruiCode == 34) {
                for (; i < 2; i++) {
                    radio1[i] = new JRadioButton(JISSEKI1[i]);
                    radio1[i].addActionListener(this);
                    jissekiGroup1.add(radio1[i]);
                    jissekiPanel1.add(radio1[i]);
                }
                for (; i < 5; i++) {
                    radio1[i] = new JRadioButton(JISSEKI1[i]);
                    radio1[i].addActionListener(this);
                    jissekiGroup1.add(radio1[i]);
                    jissekiPanel2.add(radio1[i]);
                }
                for (; i < 8; i++) {
                    radio1[i] = new JRadioButton(JISSEKI1[i]);
                    radio1[i].addActionListener(this);
                    jissekiGroup1.add(radio1[i]);
                    jissekiPanel3.add(radio1[i]);
                }
                for (; i < 10; i++) {
                    radio1[i] = new JRadioButton(JISSEKI1[i]);
                    radio1[i].addActionListener(this);
                    jissekiGroup1.add(radio1[i]);
                    jissekiPanel4.add(radio1[i]);
                }
                for (; i < JISSEKI1.length; i++) {
                    radio1[i] = new JRadioButton(JISSEKI1[i]);
                    radio1[i].addActionListener(this);
                    jissekiGroup1.add(radio1[i]);
                    jissekiPanel5.add(radio1[i]);
                }
                switch (value17) {
                case 0: //利用なし
                    radio1[0].setSelected(true);
                    break;
                case 1: //宿泊
                    radio1[1].setSelected(true);
                    break;
                case 2: //入院
                    switch (value20) {
                    case 0: //入
                        radio1[3].setSelected(true);
                        break;
                    case 1: //(入
                        radio1[2].setSelected(true);
                        break;
                    case 2: //入)
                        radio1[4].setSelected(true);
                        break;
                    }
                    break;
                case 3: //外泊
                    switch (value20) {
                    case 0: //外
                        radio1[6].setSelected(true);
                        break;
                    case 1: //(外
                        radio1[5].setSelected(true);
                        break;
                    case 2: //外)
                        radio1[7].setSelected(true);
                        break;
                    }
                    break;
                case 4: //入院→外泊
                    radio1[8].setSelected(true);
                    break;
                case 5: //外泊→入院
                    radio1[9].setSelected(true);
                    break;
                case 6: //入院→共同生活住居に戻る→外泊
                    radio1[10].setSelected(true);
                    break;
                case 7: //外泊→共同生活住居に戻る→入院
                    radio1[11].setSelected(true);
                    break;
                }
            }
        }

        // Day services and code 24: one radio per JISSEKI label in a single group, then the stored
        // value picks the selected radio.
        if (serviceSyuruiCode == 22 ||
            serviceSyuruiCode == 24 ||
            (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
            serviceSyuruiCode == 48 ||
            isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
            int i = 0;
            //利用なし
            radio[i] = radio0;
            radio[i].addActionListener(this);
            jissekiGroup.add(radio[i]);
            jissekiPanel.add(radio[i]);
            i++;
            // Every radio joins the group, but the next condition keeps some out of the panel.
            // Their index stays reserved, so positions keep matching JISSEKI.
            for (; i < JISSEKI.length; i++) {
                radio[i] = new JRadioButton(JISSEKI[i]);
                radio[i].addActionListener(this);
                jissekiGroup.add(radio[i]);
                //2021以降は61・63の訪問、43の移行準備支援Ⅱを非表示
                if ((!isServiceSyuruiCode(61) && !isServiceSyuruiCode(63) || !meisai.after(2021) || i != 2)
                    && (serviceSyuruiCode != 43 || !meisai.after(2021) || i != 4)) {
                    jissekiPanel.add(radio[i]);
                }
            }
            // Code 24 uses bit 0x1 for use and bit 0x4000 to choose the second fee radio.
            if (serviceSyuruiCode == 24) {
                if ((value & 0x01) == 1) {
                    int bit = 0x4000;
                    if ((value & bit) == bit) {
                        radio[2].setSelected(true);
                    } else {
                        radio[1].setSelected(true);
                    }
                } else {
                    radio[0].setSelected(true);
                }
            } else if (value < 0) {
                if (kesseki2) {
                    if ((value | 0x70000) == -2) {
                        radio[JISSEKI.length - 1].setSelected(true);
                    }
                    if ((value | 0x70000) == -1) {
                        radio[JISSEKI.length - 2].setSelected(true);
                    }
                } else {
                    radio[JISSEKI.length - 1].setSelected(true);
                }
            } else {
                // syokuji (0x2) and iryou (0x4) imply attendance, so 0x1 is added before choosing.
                // The first match wins: 8 gives 訪; 0x10 and 0x20 give slot 3 (施設外支援 or 視,
                // depending on the code); 0x40 gives slot 4; 0x400 gives the second-last label;
                // 0x1 gives attendance.
                if ((value & 2) == 2 || (value & 4) == 4) {
                    value |= 1;
                }
                if ((value & 0xffff) == 0) {
                    radio[0].setSelected(true);
                } else if ((value & 8) == 8) {
                    radio[2].setSelected(true);
                } else if ((value & 0x10) == 0x10) {
                    radio[3].setSelected(true);
                } else if ((value & 0x20) == 0x20) {
                    radio[3].setSelected(true);
                } else if ((value & 0x40) == 0x40) {
                    radio[4].setSelected(true);
                } else if ((value &0x400) == 0x400) {
                    radio[JISSEKI.length - 2].setSelected(true);
                } else if ((value & 1) == 1) {
                    radio[1].setSelected(true);
                }
            }
        }

        // For 43/44 between 2021 and 2024 the keikakuKaigi box shares the row. It reads bit
        // 0x80000 only from a positive value and is hidden on an absence day.
        if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
            if (meisai.after(2021) && meisai.before(2024)) {
                JCheckBox check = keikakuKaigiCheck;
                keikakuKaigiCheck.addActionListener(this);
                if (value > 0 && (value & 0x80000) == 0x80000) {
                    check.setSelected(true);
                }
                jissekiPanel.add(check);
                if (value < 0) {
                    check.setVisible(false);
                }
            }
            // From 2024 the two chiikiRenkei boxes show the stored 1 or 2 and clear each other
            // when clicked.
            if (meisai.after(2024)) {
                switch (calRowItem.chiikiRenkeiJisseki[col - 1]) {
                case 1:
                    chiikiRenkei1Check.setSelected(true);
                    break;
                case 2:
                    chiikiRenkei2Check.setSelected(true);
                    break;
                }
                jissekiPanel.add(chiikiRenkei1Check);
                jissekiPanel.add(chiikiRenkei2Check);
                chiikiRenkei1Check.addActionListener(this);
                chiikiRenkei2Check.addActionListener(this);
            }
        }

        // For 61/63, bit 0x4000 is the kyuugyou flag. Ticking it also switches the office hours
        // used for default times and for 延長 (see the kyuugyouCheck branch).
        if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
            int bit = 0x4000;
            if (value > 0 && (value & bit) == bit) {
                kyuugyouCheck.setSelected(true);
            }
            jissekiPanel.add(kyuugyouCheck);
            kyuugyouCheck.addActionListener(this);
        }

        // From 2024, offices with chiikiSeikatu 1 offer kinkyuR06Check for codes 22 and 41-46. Its
        // state goes to kinkyuJisseki, not into value.
        if (meisai.after(2024)) {
            if (office.chiikiSeikatu == 1) {
                if (serviceSyuruiCode == 22 ||
                    (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)) {
                    if (calRowItem.kinkyuJisseki[col - 1] > 0) {
                        kinkyuR06Check.setSelected(true);
                    }
                    jissekiPanel.add(kinkyuR06Check);
                }
            }
        }

        // Option panels are recreated on every init, so a service switch starts from empty panels.
        // The boxes themselves are fields and keep their states.
        multiUnitPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        multiTeiinPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        optionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        optionPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
        optionPanel24 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 5));

        // Bit 0x200000 is peer support for codes 33, 41, 42 and 46. The same bit means syokuji for
        // 34 and nichijouSeikatu for 35/54, which is why it is read here only for these four
        // codes.
        JCheckBox check = peerSupportCheck;
        if (serviceSyuruiCode == 33 || serviceSyuruiCode == 41 || serviceSyuruiCode == 42 || serviceSyuruiCode == 46) {
            if ((value & 0x200000) == 0x200000) {
                check.setSelected(true);
            }
            // Peer support changes the default bikou, so the text is regenerated on every click.
            check.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ev) {
                    int bit = 0x200000;
                    if (peerSupportCheck.isSelected()) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    setDefaultBikouField();
                }
            });
        }
        // Stay codes 33/34: wire the option boxes first, then choose which panels to show.
        if (serviceSyuruiCode == 33 || serviceSyuruiCode == 34) {
            syokujiCheck1.addActionListener(this);
            tiikiikouCheck.addActionListener(this);
            iryouCheck1.addActionListener(this);
            iryou4Check.addActionListener(this);
            nyuuinCheck.addActionListener(this);
            kitakuCheck.addActionListener(this);
            tyoukiNyuuinCheck.addActionListener(this);
            tyoukiKitakuCheck.addActionListener(this);
            nittyuuCheck.addActionListener(this);
            nittyuuCheck1.addActionListener(this);
            nittyuuCheck2.addActionListener(this);
            nittyuuNinzuu1.addActionListener(this);
            nittyuuNinzuu2.addActionListener(this);
            jkgCheck.addActionListener(this);
            Calendar thisDate = Calendar.getInstance();
            thisDate.clear();
            thisDate.set(year, month - 1, col);

            // From 2024, code 33 users at offices with houkatu below 2 whose taikyobi is before
            // this day get only tkgPanel. Everyone else gets the stay radios, or taisyoPanel when
            // taisyo.
            if (office.after(2024) && serviceSyuruiCode == 33 && office.houkatu < 2) {
                if (user.taikyobi != null && user.taikyobi.before(thisDate)) {
                    if (calRowItem.taikyogoJisseki[col - 1] > 0) {
                        tkgCheck.setSelected(true);
                    }
                    tkgPanel.add(new JLabel(" "));
                    tkgPanel.add(tkgCheck);
                    tkgPanel.add(peerSupportCheck);
                    add(tkgPanel);
                } else {
                    if (taisyo) {
                        add(taisyoPanel);
                    } else {
                        add(jissekiPanel1);
                        add(jissekiPanel2);
                        add(jissekiPanel3);
                        add(jissekiPanel4);
                        add(jissekiPanel5);
                        if (serviceSyuruiCode == 33 || serviceSyuruiCode == 34) {
                            optionPanel0.add(new JLabel(" "));
                            add(optionPanel0);
                        }
                    }
                }
            } else {
                if (taisyo) {
                    add(taisyoPanel);
                } else {
                    add(jissekiPanel1);
                    add(jissekiPanel2);
                    add(jissekiPanel3);
                    add(jissekiPanel4);
                    add(jissekiPanel5);
                    if (serviceSyuruiCode == 33 || serviceSyuruiCode == 34) {
                        optionPanel0.add(new JLabel(" "));
                        add(optionPanel0);
                    }
                }
            }

            if (serviceSyuruiCode == 33) {
                // houkatu 2 offices get jkgCheck. Before 2024 they also get nittyuuCheck2, but
                // only for syogaiKubun 2 or lower with nittyuu2; the kubun switches to
                // syogaiKubun1 from its change day. Other offices get both nittyuu boxes.
                if (office.houkatu == 2) {
                    optionPanel0.add(jkgCheck);
                    int syogaiKubun = user.syogaiKubun;
                    if (user.syogaiKubun1 >= 0 &&
                        user.syogaiKubun1Date.get(Calendar.DATE) <= col) {
                        syogaiKubun = user.syogaiKubun1;
                    }
                    if (syogaiKubun <= 2 && user.nittyuu2
                       && office.before(2024)) {
                        nittyuuCheck2.setText("日中支援Ⅱ");
                        optionPanel0.add(nittyuuCheck2);
                    }
                } else {
                    optionPanel0.add(nittyuuCheck1);
                    optionPanel0.add(nittyuuCheck2);
                }
                // The head-count radios exist only when Main.nittyuuOption is on. The stored count
                // decides which one setSyukuhakuOptions selects.
                if (Main.nittyuuOption) {
                    ButtonGroup nittyuuGroup = new ButtonGroup();
                    nittyuuGroup.add(nittyuuNinzuu1);
                    nittyuuGroup.add(nittyuuNinzuu2);
                    optionPanel0.add(nittyuuNinzuu1);
                    optionPanel0.add(nittyuuNinzuu2);

                    nittyuuNinzuuValue = calRowItem.nittyuuNinzuu[col - 1];
                }

                if (office.after(2024) && office.houkatu < 2) {
                    optionPanel0.add(jirituSeikatu1Check);
                    optionPanel0.add(jirituSeikatu1Check15);
                    optionPanel0.add(jirituSeikatu1Check20);
                    jirituSeikatu1Check15.setVisible(false);
                    jirituSeikatu1Check20.setVisible(false);
                    // Decodes the 10 / +5 / +10 scheme that calcValue writes. Example: 25 % 10 is
                    // 5, so check15 is ticked, and 25 / 10 is 2, so check20 is ticked; 15 ticks
                    // only check15.
                    int jisseki = calRowItem.jirituSeikatu1Jisseki[col - 1];
                    if (jisseki > 0) {
                        jirituSeikatu1Check.setSelected(true);
                        jirituSeikatu1Check15.setVisible(true);
                        jirituSeikatu1Check20.setVisible(true);
                        if (jisseki % 10 == 5) {
                            jirituSeikatu1Check15.setSelected(true);
                        }
                        if (jisseki / 10 == 2) {
                            jirituSeikatu1Check20.setSelected(true);
                        }
                    }
                    // Hiding the sub-boxes also clears them, so they cannot be saved while the
                    // main box is off.
                    jirituSeikatu1Check.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent ev) {
                            if (jirituSeikatu1Check.isSelected()) {
                                jirituSeikatu1Check15.setVisible(true);
                                jirituSeikatu1Check20.setVisible(true);
                            } else {
                                jirituSeikatu1Check15.setSelected(false);
                                jirituSeikatu1Check20.setSelected(false);
                                jirituSeikatu1Check15.setVisible(false);
                                jirituSeikatu1Check20.setVisible(false);
                            }
                            dialogPack();
                        }
                    });
                }

                tiikiikouCheck.setText("自立生活支援加算");
                if (office.after(2024)) {
                    tiikiikouCheck.setText("自立生活支援加算Ⅱ");
                }
                // From 2024, offices with houkatu other than 2 no longer show tiikiikouCheck here.
                // houkatu 2 offices and earlier years still show it, inside taisyoPanel on taisyo
                // days.
                if (office.before(2024) || office.houkatu == 2) {
                    if (taisyo) {
                        taisyoPanel.add(tiikiikouCheck);
                    } else {
                        optionPanel0.add(tiikiikouCheck);
                    }
                }

                // syutyuJisseki is a two-bit mask: 0x1 for syutyuCheck and 0x2 for syutyu2Check.
                if (office.after(2024)) {
                    check = syutyuCheck;
                    int syutyu = calRowItem.syutyuJisseki[col - 1];
                    if ((syutyu & 0x01) == 0x01) {
                        check.setSelected(true);
                    }
                    optionPanel0.add(check);
                    check.setText("集中的支援加算Ⅰ");
                    check = syutyu2Check;
                    if ((syutyu & 0x02) == 0x02) {
                        check.setSelected(true);
                    }
                    optionPanel0.add(check);
                }
                // Peer support is offered only after ikouNyuukyobi and up to taikyobi inclusive; a
                // null taikyobi leaves the window open.
                if (office.after(2024) && serviceSyuruiCode == 33 && office.houkatu < 2) {
                    if (user.ikouNyuukyobi != null && user.ikouNyuukyobi.before(thisDate)) {
                        if (user.taikyobi == null || user.taikyobi.compareTo(thisDate) >= 0) {
                            optionPanel0.add(peerSupportCheck);
                        }
                    }
                }
                if (office.after(2024)) {
                    optionPanel0.add(sinkouKansenCheck);
                    int jisseki = calRowItem.sinkouKansenJisseki[col - 1];
                    if (jisseki > 0) {
                        sinkouKansenCheck.setSelected(true);
                    }
                }
                // initYakanPanel adds its panel to the Box by itself when there is something to
                // show, and returns it either way so setSyukuhakuOptions can show or hide it.
                if (office.houkatu != 2) {
                    yakanPanel = initYakanPanel();
                }

                // Rebuilds one time row per stored KyotakuTime, in stored order. An empty list
                // leaves the box unticked, and the first row is created on the first tick.
                if (office.houkatu == 0 && user.kyotaku) {
                    kyotakuPanel0.add(new JLabel(" "));
                    kyotakuCheck.addActionListener(this);
                    kyotakuPanel0.add(kyotakuCheck);
                    add(kyotakuPanel0);

                    ArrayList<KyotakuTime> kyotakuTimes = calRowItem.kyotakuTimes[col - 1];
                    if (kyotakuTimes != null && kyotakuTimes.isEmpty() == false) {
                        kyotakuCheck.setSelected(true);
                        for (int j = 0; j < kyotakuTimes.size(); j++) {
                            KyotakuTime kyotakuTime = kyotakuTimes.get(j);
                            createKyotakuTimePanel(j, kyotakuTime);
                        }
                    }
                    kyotakuPanel1.add(kyotakuBox);
                    add(kyotakuPanel1);
                }

                if (office.houkatu > 0 && user.tokurei) {
                    tokureiPanel.add(new JLabel(" "));
                    tokureiCheck.addActionListener(this);
                    tokureiPanel.add(tokureiCheck);
                    add(tokureiPanel);
                }
            }
            if (serviceSyuruiCode == 34) {
                // syokujiCheck1 is hidden for syotokuKubun 5 unless ippan2Syokuji is set; the day
                // services use the same rule.
                if (user.syotokuKubun != 5 || user.ippan2Syokuji) {
                    optionPanel0.add(syokujiCheck1);
                }

                optionPanel0.add(nittyuuCheck);
                if (taisyo) {
                    taisyoPanel.add(tiikiikouCheck);
                } else {
                    optionPanel0.add(tiikiikouCheck);
                }

                if (office.after(2024)) {
                    check = syutyuCheck;
                    int syutyu = calRowItem.syutyuJisseki[col - 1];
                    if ((syutyu & 0x01) == 0x01) {
                        check.setSelected(true);
                    }
                    optionPanel0.add(check);
                }

                yakan34Panel = initYakan34Panel();
            }

            // From 2018, offices whose kasans contain 336640 hide iryouCheck1, except on days
            // listed in noKango33Days.
            boolean iryou1Visible = true;
            if (office.after(2018)) {
                if (office.kasans.contains(336640) &&
                    (office.noKango33Days.size() <= 0 ||
                     !office.noKango33Days.contains(col))) {
                    iryou1Visible = false;
                }
            }
            if (office.before(2021)) {
                if (iryou1Visible) {
                    optionPanel0.add(iryouCheck1);
                }
                optionPanel0.add(iryou4Check);
            } else {
                // From 2021 the iryou add-on is the level panel. Code 33 users with iryouCare33 1
                // get it built but not shown.
                iryouPanel = initIryouPanel(serviceSyuruiCode, iryouChecks, iryouRadios);
                if (serviceSyuruiCode != 33 || user.iryouCare33 != 1) {
                    add(iryouPanel);
                }
            }

            // Meal boxes follow the office settings and use bits 0x800, 0x1000 and 0x2000 of
            // value. The panel is shown only for code 33.
            syokuhiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
            syokuhiPanel.add(new JLabel(" "));
            tyousyokuCheck.addActionListener(this);
            tyuusyokuCheck.addActionListener(this);
            yuusyokuCheck.addActionListener(this);
            if (office.tyousyoku) {
                syokuhiPanel.add(tyousyokuCheck);
            }
            if (office.tyuusyoku) {
                syokuhiPanel.add(tyuusyokuCheck);
            }
            if (office.yuusyoku) {
                syokuhiPanel.add(yuusyokuCheck);
            }
            if (serviceSyuruiCode == 33) {
                if (office.tyousyoku || office.tyuusyoku || office.yuusyoku) {
                    add(syokuhiPanel);
                }
            }
            // 入院 and 帰宅 add-ons. setSyukuhakuOptions shows at most one of these panels, depending
            // on the kind.
            nyuuinPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
            nyuuinPanel.add(new JLabel(" "));
            kitakuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
            kitakuPanel.add(new JLabel(" "));
            nyuuinPanel.add(nyuuinCheck);
            nyuuinPanel.add(tyoukiNyuuinCheck);
            kitakuPanel.add(kitakuCheck);
            kitakuPanel.add(tyoukiKitakuCheck);
            if (!taisyo) {
                add(nyuuinPanel);
                add(kitakuPanel);
            }
            // Applies the stored kind to every option widget and clears option bits that cannot
            // apply to it.
            setSyukuhakuOptions();
        }

        // On taisyo days for 61/63 before 2024, tiikiikouCheck is relabelled and pre-ticked when
        // tiikiikouTaisyo is this day.
        if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
            if  (taisyo) {
                if (meisai.before(2024)) {
                    tiikiikouCheck.setText("移：保育・教育等移行支援加算");
                    taisyoPanel.add(tiikiikouCheck);
                    Calendar cal = Calendar.getInstance();
                    cal.clear();
                    cal.set(year, month - 1, col);
                    if (user.tiikiikouTaisyo != null &&
                        cal.compareTo(user.tiikiikouTaisyo) == 0) {
                        tiikiikouCheck.setSelected(true);
                    }
                    // Remove followed by add keeps exactly one registration even though init may
                    // run several times.
                    tiikiikouCheck.removeActionListener(this);
                    tiikiikouCheck.addActionListener(this);
                }
                add(taisyoPanel);
            }
        }

        // taisyo days skip the radios and the time row entirely. The time row is built for every
        // day service except 24.
        if (((serviceSyuruiCode == 22 ||
              serviceSyuruiCode == 24 ||
              (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
              serviceSyuruiCode == 48) ||
             (isServiceSyuruiCode(61) || isServiceSyuruiCode(63))) &&
            !taisyo) {
            add(jissekiPanel);
        }
        if ((serviceSyuruiCode == 22 ||
             (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
             serviceSyuruiCode == 48 ||
             (isServiceSyuruiCode(61) || isServiceSyuruiCode(63))) &&
            !taisyo) {
            initTimePanel();
            add(timePanel);
        }

        // Always added but visible only when the office offers the add-on for that code and the
        // user is flagged, so setSelected further down always finds the widget.
        if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
            tokubetusienCheck.addActionListener(this);
            optionPanel.add(tokubetusienCheck);
            tokubetusienCheck.setVisible(false);
            if ((isServiceSyuruiCode(61) && office.tokubetusien61 > 0) ||
                (isServiceSyuruiCode(63) && office.tokubetusien63 > 0)) {
                if (user.tokubetusien) {
                    tokubetusienCheck.setVisible(true);
                    tokubetusien = true;
                }
            }
        }
        // syokuji box for codes 22, 24, 48 and 41-46, and for 61 at center61 offices with syokuji
        // set. It is hidden for syotokuKubun 5 unless ippan2Syokuji.
        if (serviceSyuruiCode == 22 || serviceSyuruiCode == 24 || serviceSyuruiCode == 48
           || (isServiceSyuruiCode(61) && office.center61 && office.syokuji > 0)
           || (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)) {
            if (!taisyo) {
                if ((user.syotokuKubun != 5) || user.ippan2Syokuji) {
                    syokujiCheck.addActionListener(this);
                    optionPanel.add(syokujiCheck);
                }
            }
        }
        // Added invisible and shown only before 2024, for offices with kasan 225787 and kasanH30
        // users. Its stored tri-state is applied further down for every code.
        if (serviceSyuruiCode == 22) {
            juudo22Check.addActionListener(this);
            optionPanel.add(juudo22Check);
            juudo22Check.setVisible(false);
            if (office.kasans.contains(225787) && meisai.before(2024)) {
                if (user.kasanH30) {
                    juudo22Check.setVisible(true);
                }
            }
        }
        if (serviceSyuruiCode == 24) {
            juudo24Check.addActionListener(this);
            optionPanel.add(juudo24Check);
            juudo24Check.setVisible(false);
            if (user.juudo24 >= 2) {
                juudo24Check.setVisible(true);
            }
            teityouTokureiCheck.addActionListener(this);
            optionPanel.add(teityouTokureiCheck);
            teityouTokureiCheck.setVisible(false);
            // teityouTokurei is offered only on days in office.teityouTokureiDays. The 本人 sub-box
            // appears once the main box is ticked.
            if (office.teityouTokureiDays.size() > 0 &&
                office.teityouTokureiDays.contains(col)) {
                teityouTokureiCheck.setVisible(true);
                teityouTokureiHonninCheck.addActionListener(this);
                optionPanel.add(teityouTokureiHonninCheck);
                teityouTokureiHonninCheck.setVisible(false);
            }
        }
        if (serviceSyuruiCode == 33 && office.houkatu == 2) {
            if (office.kasans.contains(337070) && user.yakin) {
                yakinCheck.addActionListener(this);
                optionPanel0.add(yakinCheck);
                yakinCheck.setVisible(true);
                if (office.noYakinDays.size() > 0 &&
                    office.noYakinDays.contains(col)) {
                    yakinCheck.setVisible(false);
                }
            }
        }
        // Before 2024, offices with per-unit rules show three boxes instead of sidouinkahai1Check.
        // Each box is one bit of sidouinkahai1Value (0x4, 0x8, 0x10), and ticking one clears the
        // others.
        if (office.isMultiUnitHigoto() && meisai.before(2024)) {
            if (user.isMultiUnitHigotoSyurui()) {
                senmoninCheck3.addActionListener(this);
                jidouinCheck3.addActionListener(this);
                sidouinCheck3.addActionListener(this);
                if (office.noSidouinKahai63Days1.contains(col) == false) {
                    optionPanel.add(senmoninCheck3);
                    optionPanel.add(jidouinCheck3);
                    optionPanel.add(sidouinCheck3);
                }
                // Office values below 4 are small codes turned into one bit: 1 gives 4, 2 gives 8,
                // 3 gives 16. Larger values are already a mask. A box is shown only when both the
                // office and the user have its bit.
                int oSidouinkahai63_1 = office.sidouinkahai63_1;
                if (oSidouinkahai63_1 < 4) {
                    oSidouinkahai63_1 = 2 << oSidouinkahai63_1;
                }
                if ((oSidouinkahai63_1 & 4) != 4 || (user.sidouinkahai63_1 & 4) != 4) {
                    jidouinCheck3.setVisible(false);
                }
                if ((oSidouinkahai63_1 & 8) != 8 || (user.sidouinkahai63_1 & 8) != 8) {
                    sidouinCheck3.setVisible(false);
                }
                if ((oSidouinkahai63_1 & 0x10) != 0x10 || (user.sidouinkahai63_1 & 0x10) != 0x10) {
                    senmoninCheck3.setVisible(false);
                }
            } else {
                sidouinkahai1Check.addActionListener(this);
                optionPanel.add(sidouinkahai1Check);
                sidouinkahai1Check.setVisible(false);
                if (office.sidouinkahai63_1 > 0) {
                    if (user.sidouinkahai63_1 > 0) {
                        sidouinkahai1Check.setVisible(true);
                    }
                }
            }
            ArrayList<Integer> noSidouinkahai1Days = office.noSidouinKahai61Days1;
            if (isServiceSyuruiCode(63)) {
                noSidouinkahai1Days = office.noSidouinKahai63Days1;
            }
            // Tri-state as for juudo22: a stored 0 defaults to ticked unless the day is in the
            // no-days list for 61 or 63.
            if (sidouinkahai1Value == 0) {
                if (noSidouinkahai1Days.size() > 0 &&
                    noSidouinkahai1Days.contains(col)) {
                    sidouinkahai1Check.setSelected(false);
                } else {
                    sidouinkahai1Check.setSelected(true);
                }
            } else if (sidouinkahai1Value == 1) {
                sidouinkahai1Check.setSelected(true);
            } else if (sidouinkahai1Value == -1) {
                sidouinkahai1Check.setSelected(false);
            }
            if ((sidouinkahai1Value & 4) == 4) {
                jidouinCheck3.setSelected(true);
            }
            if ((sidouinkahai1Value & 8) == 8) {
                sidouinCheck3.setSelected(true);
            }
            if ((sidouinkahai1Value & 0x10) == 0x10) {
                senmoninCheck3.setSelected(true);
            }
            optionPanel.add(sidouinkahai2Check);
            sidouinkahai2Check.addActionListener(this);
            sidouinkahai2Check.setVisible(false);
            //専門的支援体制加算
            if (office.sidouinkahai63_2 == 3) {
                if (user.sidouinkahai63_2 == 3) {
                    sidouinkahai2Check.setVisible(true);
                }
            }
            ArrayList<Integer> noSidouinkahai2Days = office.noSidouinKahai61Days2;
            if (isServiceSyuruiCode(63)) {
                noSidouinkahai2Days = office.noSidouinKahai63Days2;
            }
            if (sidouinkahai2Value == 0) {
                if (noSidouinkahai2Days.size() > 0 &&
                    noSidouinkahai2Days.contains(col)) {
                    sidouinkahai2Check.setSelected(false);
                } else {
                    sidouinkahai2Check.setSelected(true);
                }
            } else if (sidouinkahai2Value == 1) {
                sidouinkahai2Check.setSelected(true);
            } else if (sidouinkahai2Value == -1) {
                sidouinkahai2Check.setSelected(false);
            }
        }

        // From 2024 the sidouin add-ons use bit masks. The office mask lists the kinds offered,
        // the user mask narrows them, and a user mask of 0 means everything the office offers.
        // Example: office 0b00101 with user 0 shows boxes (1) and (3) only.
        if (meisai.after(2024)) {
            boolean visible = false;
            int oSidouin = 0;
            int uSidouin = 0;
            if (isServiceSyuruiCode(61) && office.sidouin61 > 0 && user.sidouinkahai61_1 >= 0) {
                visible = true;
                oSidouin = office.sidouin61;
                uSidouin = user.sidouinkahai61_1;
            } else if (isServiceSyuruiCode(63) && office.sidouin63 > 0 && user.sidouinkahai63_1 >= 0) {
                visible = true;
                oSidouin = office.sidouin63;
                uSidouin = user.sidouinkahai63_1;
            }
            if (uSidouin == 0) {
                uSidouin = oSidouin;
            }
            if (visible) {
                multiUnitPanel.add(new JLabel(" 児童指導員等加配加算"));
                JCheckBox sidouinChecks[] = new JCheckBox[5];
                String[] labels = { "常勤専従 5年以上", "常勤専従 5年未満", "常勤換算 5年以上",
                    "常勤換算 5年未満", "その他" };
                // Default from util for this day. A stored 0 takes the default, and calcValue
                // stores 0 again when the final choice equals it.
                if (multiCode0 > 0) {
                    defaultSidouinkahai1Value = util.getDefaultSidouinkahai1Value(col, multiCode0);
                } else {
                    defaultSidouinkahai1Value = util.getDefaultSidouinkahai1Value(col);
                }
                if (sidouinkahai1Value == 0) {
                    sidouinkahai1Value = defaultSidouinkahai1Value;
                }
                // Each box stands for bit 1<<idx and is ticked when sidouinkahai1Value equals that
                // bit exactly. Clicking keeps at most one ticked and stores -1 when the ticked one
                // is cleared.
                for (int idx = 0; idx < 5; idx++) {
                    sidouinChecks[idx] = new JCheckBox("(" + (idx + 1) + ")" + labels[idx]);
                    int bit = 1 << idx;
                    JCheckBox sidouinCheck = sidouinChecks[idx];
                    int thisIdx = idx;
                    // Local variable that shadows the field value inside this loop; only
                    // sidouinkahai1Value is read into it.
                    int value;
                    if ((oSidouin & bit) == bit &&
                        (uSidouin & bit) == bit) {
                        multiUnitPanel.add(sidouinCheck);
                        value = sidouinkahai1Value;
                        sidouinCheck.setSelected(value == bit);
                        sidouinCheck.addActionListener(new ActionListener() {
                            @Override
                            public void actionPerformed(ActionEvent ev) {
                                if (sidouinCheck.isSelected()) {
                                    sidouinkahai1Value = bit;
                                    for (int idx = 0; idx < 5; idx++) {
                                        if (idx != thisIdx) {
                                            sidouinChecks[idx].setSelected(false);
                                        }
                                    }
                                } else {
                                    sidouinkahai1Value = -1;
                                }
                            }
                        });
                    }
                }
            } else {
                sidouinkahai1Value = 0;
            }
            visible = false;
            int oSenmon = 0;
            int uSenmon = 0;
            if (isServiceSyuruiCode(61) && office.senmon61 > 0 && user.sidouinkahai61_2 >= 0) {
                visible = true;
                oSenmon = office.senmon61;
                uSenmon = user.sidouinkahai61_2;
            } else if (isServiceSyuruiCode(63) && office.senmon63 > 0 && user.sidouinkahai63_2 >= 0) {
                visible = true;
                oSenmon = office.senmon63;
                uSenmon = user.sidouinkahai63_2;
            }
            if (uSenmon == 0) {
                uSenmon = oSenmon;
            }

            // The box is ticked when the value is 1. Its clicks go through the sidouinkahai2Check
            // branch of actionPerformed, which stores 1 or -1.
            if (visible) {
                sidouinkahai2Check.setText("専門的支援体制加算");
                sidouinkahai2Check.addActionListener(this);
                if (multiCode0 > 0) {
                    defaultSidouinkahai2Value = util.getDefaultSidouinkahai2Value(col, multiCode0);
                } else {
                    defaultSidouinkahai2Value = util.getDefaultSidouinkahai2Value(col);
                }
                if (sidouinkahai2Value == 0) {
                    sidouinkahai2Value = defaultSidouinkahai2Value;
                }
                multiUnitPanel.add(sidouinkahai2Check);
                sidouinkahai2Check.setSelected(sidouinkahai2Value == 1);
            } else {
                sidouinkahai2Value = 0;
            }
            // Shown only for users with sityoukaku 1; a stored 0 counts as ticked.
            if (user.sityoukaku == 1) {
                multiUnitPanel.add(sityoukakuCheck);
                sityoukakuCheck.setSelected(sityoukakuValue >= 0);
                sityoukakuCheck.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent ev) {
                        if (sityoukakuCheck.isSelected()) {
                            sityoukakuValue = 1;
                        } else {
                            sityoukakuValue = -1;
                        }
                    }
                });
            }
        }

        // Capacity radios: office and user masks as for sidouin, the default from util, and one
        // bit per radio (1, 2, 4).
        if (user.isMultiUnitTeiin()) {
            int oTeiin = office.teiins;
            int uTeiin = user.teiins;
            if (uTeiin == 0) uTeiin = oTeiin;
            defaultTeiinValue = util.getDefaultTeiinValue();
            if (teiinValue == 0) teiinValue = defaultTeiinValue;
            multiTeiinPanel.add(new JLabel(" 定員"));
            ButtonGroup teiinGroup = new ButtonGroup();
            JRadioButton teiinRadios[] = new JRadioButton[3];
            for (int idx = 0; idx < teiinRadios.length; idx++) {
                JRadioButton teiinRadio = new JRadioButton();
                switch (idx) {
                case 0:
                    teiinRadio.setText("10人以下");
                    break;
                case 1:
                    teiinRadio.setText("11人以上20人以下");
                    break;
                case 2:
                    teiinRadio.setText("21人以上");
                    break;
                }
                teiinRadios[idx] = teiinRadio;
                int bit = 1 << idx;
                int thisIdx = idx;
                int value;
                if ((oTeiin & bit) == bit &&
                    (uTeiin & bit) == bit) {
                    teiinGroup.add(teiinRadio);
                    multiTeiinPanel.add(teiinRadio);
                    value = teiinValue;
                    teiinRadio.setSelected(value == bit);
                    teiinRadio.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent ev) {
                            if (teiinRadio.isSelected()) {
                                teiinValue = bit;
                            }
                        }
                    });
                }
            }
        }

        // 往/復 panel for the day services. It is skipped only for 61 at center61 offices when the
        // day is not sougeiJuusyouSinsin and the user's iryouCare for the day is 0;
        // meisai.isAfterJuusyouUpdate picks iryouCare1 after the update day.
        if (((serviceSyuruiCode == 22 ||
             serviceSyuruiCode == 24 ||
             (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
             serviceSyuruiCode == 48) ||
            (isServiceSyuruiCode(61) || isServiceSyuruiCode(63))) &&
           !taisyo) {
            int iryouCare = user.iryouCare;
            if (meisai.isAfterJuusyouUpdate(col)) {
                iryouCare = user.iryouCare1;
            }
            if (!isServiceSyuruiCode(61) || !office.center61 ||
                meisai.isSougeiJuusyouSinsin(col) || iryouCare != 0) {
                initSougeiPanel();
            }
            // Codes 22 and 41 get no iryou add-on. Before 2021 the others get two plain boxes (0x4
            // and 0x8000); later they get the level panel, built for 61 or 63 when that box is
            // ticked.
            switch (serviceSyuruiCode) {
            case 22:
            case 41:
                break;
            default:
                if (meisai.before(2021)) {
                    iryouCheck.addActionListener(this);
                    iryou4Check.addActionListener(this);
                    optionPanel.add(iryouCheck);
                    optionPanel.add(iryou4Check);
                    if ((value & 0x04) == 4) {
                        iryouCheck.setSelected(true);
                    }
                    int bit = 0x8000;
                    if ((value & bit) == bit) {
                        iryou4Check.setSelected(true);
                    }
                } else {
                    int aServiceSyuruiCode = serviceSyuruiCode;
                    if (check61.isSelected()) {
                        aServiceSyuruiCode = 61;
                    }
                    if (check63.isSelected()) {
                        aServiceSyuruiCode = 63;
                    }
                    iryouPanel = initIryouPanel(aServiceSyuruiCode, iryouChecks, iryouRadios);
                    add(iryouPanel);
                }
                break;
            }
        }
        // From 2021, code 46 offices with shokuinhaitiB above 2 get chiikiKyoudou as bit 0x100000.
        if (serviceSyuruiCode == 46) {
            if (office.shokuinhaitiB > 2) {
                if (meisai.after(2021)) {
                    check = chiikiKyoudouCheck;
                    if ((value & 0x100000) == 0x100000) {
                        check.setSelected(true);
                    }
                    check.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent ev) {
                            int bit = 0x100000;
                            if (chiikiKyoudouCheck.isSelected()) {
                                value |= bit;
                            } else {
                                value &= ~bit;
                            }
                        }
                    });
                    optionPanel.add(check);
                }
            }
        }
        if ((serviceSyuruiCode == 46 && office.shokuinhaitiB > 2 && meisai.after(2021)) ||
            ((serviceSyuruiCode == 41 || serviceSyuruiCode == 42) && meisai.after(2024))) {
            optionPanel.add(peerSupportCheck);
        }
        // From 2024 several add-ons are stored in their own per-day arrays. optionPanelAdd
        // pre-ticks a box when its stored value is positive.
        if (meisai.after(2024)) {
            if (serviceSyuruiCode == 22) {
                optionPanelAdd(nyuyokuCheck, calRowItem.nyuyokuJisseki);
                optionPanelAdd(kakutanCheck, calRowItem.kakutanJisseki);
            }
            if (serviceSyuruiCode == 22 ||
                serviceSyuruiCode == 24 ||
                (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
                isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
                check = syutyuCheck;
                int syutyu = calRowItem.syutyuJisseki[col - 1];
                if ((syutyu & 0x01) == 0x01) {
                    check.setSelected(true);
                }
                optionPanel.add(check);
                if (serviceSyuruiCode == 24) {
                    check.setText("集中的支援加算Ⅰ");
                    check = syutyu2Check;
                    if ((syutyu & 0x02) == 0x02) {
                        check.setSelected(true);
                    }
                    optionPanel.add(check);
                }
            }
            if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
                optionPanelAdd(senmonCheck, calRowItem.senmonJisseki);
            }
            if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
                optionPanelAdd(nyuyokuCheck, calRowItem.nyuyokuJisseki);
                optionPanelAdd(kosapoCheck, calRowItem.kosapoJisseki);
            }
            if (isServiceSyuruiCode(63)) {
                optionPanelAdd(jisapoCheck, calRowItem.jisapoJisseki);
            }
        }

        // Between 2018 and 2024 this is offered only to kasanH30 users; from 2024 to users whose
        // kyoudokoudouJidou period covers this day. Stored 0 and 1 both show ticked, and -1 shows
        // unticked.
        if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
            check = kyoudokoudouCheck;
            kyoudokoudouValue = calRowItem.kyoudokoudouJisseki[col - 1];
            if (office.after(2018) && office.before(2024)) {
                if (user.kasanH30) {
                    if (kyoudokoudouValue == 1) {
                        check.setSelected(true);
                    } else if (kyoudokoudouValue == 0) {
                        check.setSelected(true);
                    } else if (kyoudokoudouValue == -1) {
                        check.setSelected(false);
                    }
                    optionPanel.add(check);
                }
            }
            if (office.after(2024)) {
                if (user.kyoudokoudouJidou > 0 && user.kyoudokoudouJidouDate.compareTo(thisDay) <= 0 &&
                    (user.kyoudokoudouJidouEndDate == null ||
                    user.kyoudokoudouJidouEndDate.compareTo(thisDay) >= 0)) {
                    if (kyoudokoudouValue == 1) {
                        check.setSelected(true);
                    } else if (kyoudokoudouValue == 0) {
                        check.setSelected(true);
                    } else if (kyoudokoudouValue == -1) {
                        check.setSelected(false);
                    }
                    optionPanel.add(check);
                }
            }

            check.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ev) {
                    if (kyoudokoudouCheck.isSelected()) {
                        kyoudokoudouValue = 1;
                        setDefaultBikouField();
                    } else {
                        kyoudokoudouValue = -1;
                        setDefaultBikouField();
                    }
                }
            });
        }
        // Offered when the day's kobetuSupport mask has both bit 0x01 and bit 0x08. kobetuSupport1
        // takes over from the day of month of its date.
        if (office.after(2024) && isServiceSyuruiCode(63)) {
            check = kobetu1KisoCheck;
            kobetu1KisoValue = calRowItem.kobetu1KisoJisseki[col - 1];
            int kobetuSupport = user.kobetuSupport;
            if (user.kobetuSupport1 >= 0) {
                int kobetuSupportDay1 = user.kobetuSupport1Date.get(Calendar.DATE);
                if (kobetuSupportDay1 <= col) {
                    kobetuSupport = user.kobetuSupport1;
                }
            }
            if ((kobetuSupport & 0x01) == 0x01 &&
                (kobetuSupport & 0x08) == 0x08) {
                if (kobetu1KisoValue == 1) {
                    check.setSelected(true);
                } else if (kobetu1KisoValue == 0) {
                    check.setSelected(true);
                } else if (kobetu1KisoValue == -1) {
                    check.setSelected(false);
                }
                optionPanel.add(check);

                check.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent ev) {
                        if (kobetu1KisoCheck.isSelected()) {
                            kobetu1KisoValue = 1;
                        } else {
                            kobetu1KisoValue = -1;
                        }
                    }
                });
            }
        }

        // Code 22 puts the oyatu box in the option row. 61/63 use a separate row, shown when value
        // is positive or Main.oyatuOption is on.
        if ((isServiceSyuruiCode(61) || isServiceSyuruiCode(63) || serviceSyuruiCode == 22) && office.oyatu) {
            if (serviceSyuruiCode == 22) {
                optionPanel.add(oyatuCheck);
            } else {
                optionPanelJOyatu = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 1));
                optionPanelJOyatu.add(new JLabel(" "));
                optionPanelJOyatu.add(oyatuCheck);
                optionPanelJOyatu.setVisible(false);
                if (value > 0 || Main.oyatuOption) {
                    optionPanelJOyatu.setVisible(true);
                }
            }
        }

        if (syakaiSeikatuKasanUser) {
            syakaiSeikatuKasanCheck.addActionListener(this);
            optionPanel.add(syakaiSeikatuKasanCheck);
        }
        if (zaitakuUser) {
            zaitakuCheck.addActionListener(this);
            optionPanel.add(zaitakuCheck);
        }

        // Code 24 options. tandoku is enabled only for the second fee radio, and chiikiSeikatu
        // needs office.chiikiSeikatu 1 from 2021.
        if (serviceSyuruiCode == 24) {
            optionPanel24.add(new JLabel(" "));
            kinkyuu24Check.addActionListener(this);
            optionPanel24.add(kinkyuu24Check);
            if (office.kasans.contains(246060)) {
                tandoku24Check.addActionListener(this);
                tandoku24Check.setEnabled(false);
                optionPanel24.add(tandoku24Check);
            }
            if (office.after(2021) && office.chiikiSeikatu == 1) {
                chiikiSeikatu24Check.addActionListener(this);
                optionPanel24.add(chiikiSeikatu24Check);
            }
            if (!user.noSyoki) {
                // Offered for 30 days from serviceStartDate. Example: start 4/1 gives a limit of
                // 5/1, so days up to 4/30 show it ticked unless syoki is negative. thisCal is not
                // cleared and keeps the current time of day.
                Calendar syokiGendoCal = (Calendar) user.serviceStartDate.clone();
                //利用期間30日以内
                syokiGendoCal.add(Calendar.DATE, 30);
                Calendar thisCal = Calendar.getInstance();
                thisCal.set(Calendar.YEAR, year);
                thisCal.set(Calendar.MONTH, month - 1);
                thisCal.set(Calendar.DATE, col);
                if (thisCal.before(syokiGendoCal)) {
                    optionPanel24.add(tankiRiyou24Check);
                    tankiRiyou24Check.setSelected(true);
                    if (syoki < 0) {
                        tankiRiyou24Check.setSelected(false);
                    }
                    tankiRiyou24Check.addActionListener(this);
                }
            }
            add(optionPanel24);
        }

        // All day-service options are hidden first. The code below shows them again only for
        // radios that allow options.
        if (((serviceSyuruiCode == 22 ||
              serviceSyuruiCode == 24 || 
              (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
              serviceSyuruiCode == 48) ||
             (isServiceSyuruiCode(61) || isServiceSyuruiCode(63))) &&
            !taisyo) {
            setOptionsEnabled(false);
            setSougeiEnabled(false);
        }
        //利用なしでも有効
        if (tokubetusien && !taisyo) {
            // Applied even on a none day. A stored 0 means ticked unless the day is in the
            // no-tokubetusien list for 61 or 63.
            ArrayList<Integer> noTokubetusienDays = office.noTokubetusien61Days;
            if (isServiceSyuruiCode(63)) {
                noTokubetusienDays = office.noTokubetusien63Days;
            }
            int tokubetusienValue = calRowItem.tokubetusienJisseki[col - 1];
            if (tokubetusienValue == 0) {
                if (noTokubetusienDays.size() > 0 && noTokubetusienDays.contains(col)) {
                    tokubetusienCheck.setSelected(false);
                } else {
                    tokubetusienCheck.setSelected(true);
                }
            } else if (tokubetusienValue == 1) {
                tokubetusienChecked = true;
                tokubetusienCheck.setSelected(true);
            } else if (tokubetusienValue == -1) {
                tokubetusienChecked = true;
                tokubetusienCheck.setSelected(false);
            }
        }

        ArrayList<Integer> noJuudo22Days = office.noJuudo22Days;
        //利用なしでも有効
        juudo22Value = calRowItem.juudo22Jisseki[col - 1];
        if (juudo22Value == 0) {
            if (noJuudo22Days.size() > 0 && noJuudo22Days.contains(col)) {
                juudo22Check.setSelected(false);
            } else {
                juudo22Check.setSelected(true);
            }
        } else if (juudo22Value == 1) {
            juudo22Check.setSelected(true);
        } else if (juudo22Value == -1) {
            juudo22Check.setSelected(false);
        }

        //利用なしでも有効
        juudo24Value = calRowItem.juudo24Jisseki[col - 1];
        if (juudo24Value == 0) {
            juudo24Check.setSelected(true);
        } else if (juudo24Value == 1) {
            juudo24Check.setSelected(true);
        } else if (juudo24Value == -1) {
            juudo24Check.setSelected(false);
        }

        // A negative stored value unticks the box. 0 or more ticks it and shows the 本人 box; 2 also
        // ticks that box and adds the bikou hint to its label.
        teityouTokureiValue = calRowItem.teityouTokurei[col - 1];
        if (teityouTokureiValue < 0) {
            teityouTokureiCheck.setSelected(false);
        }
        if (teityouTokureiValue >= 0) {
            teityouTokureiCheck.setSelected(true);
            teityouTokureiCheck.setText(teityouTokureiText +
                                        teityouTokureiHonninTextStart);
            teityouTokureiHonninCheck.setVisible(true);
        }
        if (teityouTokureiValue == 2) {
            teityouTokureiHonninCheck.setSelected(true);
            teityouTokureiHonninCheck.setText(teityouTokureiHonninText +
                                              teityouTokureiHonninBikouText +
                                              teityouTokureiHonninTextEnd);
        }

        //利用なしでも有効
        if (serviceSyuruiCode == 33) {
            yakinValue = calRowItem.yakinJisseki[col - 1];
            yakinCheck.setSelected(yakinValue >= 0);
        }
        // Options are shown for attendance, and for code 24 also for the second fee radio. For 24,
        // bits 0x400, 0x800 and 0x1000 then mean kinkyuu, tandoku and chiikiSeikatu.
        if (((serviceSyuruiCode == 22 ||
              serviceSyuruiCode == 24 ||
              (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
              serviceSyuruiCode == 48) ||
             (isServiceSyuruiCode(61) || isServiceSyuruiCode(63))) &&
            !taisyo) {
            if (radio[1].isSelected() ||
                (serviceSyuruiCode == 24 && radio[2].isSelected())) {
                setOptionsEnabled(true);
                setSougeiEnabled(true);
                if ((value & 0x02) == 0x02) {
                    syokujiCheck.setSelected(true);
                }
                if (serviceSyuruiCode == 24) {
                    kinkyuu24Check.setEnabled(true);
                    int bit = 0x0400;
                    if ((value & bit) == bit) {
                        kinkyuu24Check.setSelected(true);
                    }
                    if (radio[2].isSelected()) {
                        tandoku24Check.setEnabled(true);
                        bit = 0x0800;
                        if ((value & bit) == bit) {
                            tandoku24Check.setSelected(true);
                        }
                    } else {
                        tandoku24Check.setEnabled(false);
                    }
                    bit = 0x1000;
                    if ((value & bit) == bit) {
                        chiikiSeikatu24Check.setSelected(true);
                    }
                }
                if (syakaiSeikatuKasanUser) {
                    syakaiSeikatuKasanCheck.setEnabled(true);
                    if (calRowItem.syakaiSeikatuKasanJisseki[col - 1] >= 0) {
                        syakaiSeikatuKasanCheck.setSelected(true);
                    }
                }
                if (zaitakuUser) {
                    zaitakuCheck.setEnabled(true);
                    int bit = 0x40000000;
                    if ((value & bit) == bit) {
                        zaitakuCheck.setSelected(true);
                    }
                }
            }
            // oyatu has moved out of value. When oyatuJisseki is 0 and bit 0x1000 is set, the box
            // is ticked and the bit cleared, so the state is saved only in oyatuJisseki.
            if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63) || serviceSyuruiCode == 22) {
                int oyatu = calRowItem.oyatuJisseki[col - 1];
                if (oyatu == 1) {
                    oyatuCheck.setSelected(true);
                } else if (oyatu == 0 && value > 0 && (value & 0x1000) == 0x1000) {
                    oyatuCheck.setSelected(true);
                    int bit = 0x1000;
                    value &= ~bit;
                }
            }

            // Values of exactly 2, 4 or 6 carry an option bit without bit 0x1. They are shown as
            // attendance with the matching option ticked.
            if (value == 2 || value == 6) {
                radio[1].setSelected(true);
                setOptionsEnabled(true);
                setSougeiEnabled(true);
                syokujiCheck.setSelected(true);
            }
            if (value == 4 || value == 6) {
                radio[1].setSelected(true);
                setOptionsEnabled(true);
                setSougeiEnabled(true);
                iryouCheck.setSelected(true);
            }
            // For 43-46 the 施設外 kinds (slot 3, and slot 4 except for 44) also allow options, with
            // syokuji and iryou enabled.
            switch (serviceSyuruiCode) {
            case 43:
            case 44:
            case 45:
            case 46:
                if (radio[3].isSelected() ||
                    (serviceSyuruiCode != 44 && radio[4].isSelected())) {
                    setOptionsEnabled(true);
                    setSougeiEnabled(true);
                    syokujiCheck.setEnabled(true);
                    if ((value & 0x02) == 0x02) {
                        syokujiCheck.setSelected(true);
                    }
                    iryouCheck.setEnabled(true);
                    iryou4Check.setEnabled(true);
                }
                break;
            default:
                break;
            }
            // multiUnitPanel and multiTeiinPanel are added only when init has put something into
            // them.
            if (meisai.after(2024) &&
                (isServiceSyuruiCode(61) || isServiceSyuruiCode(63))) {
                if (multiUnitPanel.getComponents().length > 0) {
                    add(multiUnitPanel);
                }
            }
            if (office.isMultiUnitTeiin()) {
                if (multiTeiinPanel.getComponents().length > 0) {
                    add(multiTeiinPanel);
                }
            }
            add(optionPanel);
        }

        // J rows for the time-using add-ons: always for the day services, and for 64 only before
        // 2024.
        if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63) || (meisai.before(2024) && isServiceSyuruiCode(64))) {
            optionPanelJ = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 1));
            optionPanelJ2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 1));
            add(optionPanelJ);
            add(optionPanelJ2);
        }

        if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
            optionPanelJ3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 1));
            add(optionPanelJ3);
            if (office.oyatu) {
                add(optionPanelJOyatu);
            }
        }

        // When a day service and 64 or 65 are both ticked, a separator goes between the sections,
        // preceded from 2024 by the labelled default-bikou panel.
        if (check61.isSelected() || check63.isSelected()) {
            if (check64.isSelected() || check65.isSelected()) {
                if (meisai.after(2024)) {
                    add(defaultBikouPanel);
                }
                add(new JSeparator());
            }
        }
        // Code 35 bits: 0x01 santei, 0x02 doukou, 0x04/0x08 kinkyu Ⅰ/Ⅱ, 0x10 televi, 0x40000
        // syokai, 0x100000 chiikiKyojuu, 0x200000 nichijouSeikatu. santei and televi exclude each
        // other, and doukou and syokai are shown only together with santei.
        if (serviceSyuruiCode == 35) {
            santei35Check.setSelected(false);
            televi35Check.setSelected(false);
            doukou35Check.setSelected(false);
            syokai35Check.setSelected(false);
            JPanel santeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 3));
            santeiPanel.add(new JLabel(" "));
            santeiPanel.add(santei35Check);
            if (meisai.after(2024)) {
                santei35Check.setText("訪問");
                santeiPanel.add(televi35Check);
            }
            santeiPanel.add(doukou35Check);
            santeiPanel.add(syokai35Check);
            if (meisai.after(2021)) {
                santeiPanel.add(kinkyu35Check1);
                santeiPanel.add(kinkyu35Check2);
                santeiPanel.add(chiikiKyojuuCheck);
                santeiPanel.add(nichijouSeikatuCheck);
            }
            santeiPanel.add(new JLabel("　 "));
            add(santeiPanel);
            if ((value & 0x01) == 0x01) {
                santei35Check.setSelected(true);
            }
            if ((value & 0x02) == 0x02) {
                doukou35Check.setSelected(true);
            }
            if ((value & 0x40000) == 0x40000) {
                syokai35Check.setSelected(true);
            }
            if ((value & 0x0004) == 0x0004) {
                kinkyu35Check1.setSelected(true);
            }
            if ((value & 0x0008) == 0x0008) {
                kinkyu35Check2.setSelected(true);
            }
            if ((value & 0x100000) == 0x100000) {
                chiikiKyojuuCheck.setSelected(true);
            }
            if ((value & 0x200000) == 0x200000) {
                nichijouSeikatuCheck.setSelected(true);
            }
            if ((value & 0x0010) == 0x0010) {
                televi35Check.setSelected(true);
            }
            santei35Check.setEnabled(true);
            televi35Check.setEnabled(true);
            doukou35Check.setVisible(false);
            syokai35Check.setVisible(false);
            if (santei35Check.isSelected()) {
                doukou35Check.setVisible(true);
                syokai35Check.setVisible(true);
                televi35Check.setEnabled(false);
                televi35Check.setSelected(false);
            }
            if (televi35Check.isSelected()) {
                santei35Check.setEnabled(false);
                santei35Check.setSelected(false);
            }
            santei35Check.addActionListener(this);
            doukou35Check.addActionListener(this);
            syokai35Check.addActionListener(this);
            kinkyu35Check1.addActionListener(this);
            kinkyu35Check2.addActionListener(this);
            chiikiKyojuuCheck.addActionListener(this);
            nichijouSeikatuCheck.addActionListener(this);
            televi35Check.addActionListener(this);
        }
        // Code 53: 0x01 santei, 0x40000 syokai, 0x100000 chiikiKyojuu. The taiken kind is bits
        // 16-17 (0-3), and bit 19 selects radio53_4. Example: 0x20001 is santei with radio53_2.
        if (serviceSyuruiCode == 53) {
            JPanel santeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 3));
            santeiPanel.add(new JLabel(" "));
            santeiPanel.add(santei53Check);
            santeiPanel.add(syokai53Check);
            // chiikiKyojuu from April 2021, tested on year and month directly.
            if ((year > 2021) || (year == 2021 && month >= 4)) {
                santeiPanel.add(chiikiKyojuuCheck);
            }
            santeiPanel.add(new JLabel("　 "));
            add(santeiPanel);
            if ((value & 0x01) == 0x01) {
                santei53Check.setSelected(true);
            }
            if ((value & 0x40000) == 0x40000) {
                syokai53Check.setSelected(true);
            }
            if ((value & 0x100000) == 0x100000) {
                chiikiKyojuuCheck.setSelected(true);
            }
            santei53Check.addActionListener(this);
            syokai53Check.addActionListener(this);
            chiikiKyojuuCheck.addActionListener(this);

            JPanel taikenPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 3));
            ButtonGroup taikenGroup = new ButtonGroup();
            taikenPanel.add(new JLabel(" "));
            taikenPanel.add(radio53_1);
            taikenPanel.add(radio53_4);
            taikenPanel.add(radio53_2);
            taikenPanel.add(radio53_3);
            taikenPanel.add(radio53_0);
            taikenPanel.add(new JLabel("　 "));
            taikenGroup.add(radio53_1);
            taikenGroup.add(radio53_4);
            taikenGroup.add(radio53_2);
            taikenGroup.add(radio53_3);
            taikenGroup.add(radio53_0);
            add(taikenPanel);
            int taikenValue = (value >> 16) & 0x03;
            switch (taikenValue) {
            case 0:
                radio53_0.setSelected(true);
                break;
            case 1:
                radio53_1.setSelected(true);
                break;
            case 2:
                radio53_2.setSelected(true);
                break;
            case 3:
                radio53_3.setSelected(true);
                break;
            default:
                break;
            }
            if (((value >> 19) & 0x01) == 1) {
                radio53_4.setSelected(true);
            }
            radio53_0.addActionListener(this);
            radio53_1.addActionListener(this);
            radio53_2.addActionListener(this);
            radio53_3.addActionListener(this);
            radio53_4.addActionListener(this);
        }

        // Code 54: 0x1 and 0x2 are the two kinkyu kinds (Ⅱ from 2018), and 0x100000/0x200000 work
        // as for 35 from 2021.
        if (serviceSyuruiCode == 54) {
            JPanel santeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 3));
            santeiPanel.add(new JLabel(" "));
            santeiPanel.add(kinkyu54Check);
            if ((value & 0x0001) == 0x0001) {
                kinkyu54Check.setSelected(true);
            }
            kinkyu54Check.addActionListener(this);
            if (meisai.after(2018)) {
                kinkyu54Check.setText("緊急時支援Ⅰ");
                santeiPanel.add(kinkyu54Check2);
                if ((value & 0x0002) == 0x0002) {
                    kinkyu54Check2.setSelected(true);
                }
                kinkyu54Check2.addActionListener(this);
            }
            if (meisai.after(2021)) {
                santeiPanel.add(chiikiKyojuuCheck);
                santeiPanel.add(nichijouSeikatuCheck);
                if ((value & 0x100000) == 0x100000) {
                    chiikiKyojuuCheck.setSelected(true);
                }
                if ((value & 0x200000) == 0x200000) {
                    nichijouSeikatuCheck.setSelected(true);
                }
                chiikiKyojuuCheck.addActionListener(this);
                nichijouSeikatuCheck.addActionListener(this);
            }
            santeiPanel.add(new JLabel("　 "));
            add(santeiPanel);
        }

        // Code 47: 0x01 santei, 0x40000 tokuti, 0x80000 sokusin (2021-2024). From 2024
        // chiikiRenkei lives in its own array.
        if (serviceSyuruiCode == 47) {
            JPanel santeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 3));
            santeiPanel.add(new JLabel(" "));
            santeiPanel.add(santei47Check);
            santeiPanel.add(tokuti47Check);
            if (meisai.after(2021) && meisai.before(2024)) {
                santeiPanel.add(sokusin47Check);
            }
            if (meisai.after(2024)) {
                switch (calRowItem.chiikiRenkeiJisseki[col - 1]) {
                case 1:
                    chiikiRenkei1Check.setSelected(true);
                    break;
                case 2:
                    chiikiRenkei2Check.setSelected(true);
                    break;
                }
                santeiPanel.add(chiikiRenkei1Check);
                santeiPanel.add(chiikiRenkei2Check);
                chiikiRenkei1Check.addActionListener(this);
                chiikiRenkei2Check.addActionListener(this);
            }
            santeiPanel.add(new JLabel("　 "));
            add(santeiPanel);
            if ((value & 0x01) == 0x01) {
                santei47Check.setSelected(true);
            }
            if ((value & 0x40000) == 0x40000) {
                tokuti47Check.setSelected(true);
            }
            if (meisai.before(2024)) {
                if ((value & 0x80000) == 0x80000) {
                    sokusin47Check.setSelected(true);
                }
            }
            santei47Check.addActionListener(this);
            tokuti47Check.addActionListener(this);
            if (meisai.before(2024)) {
                sokusin47Check.addActionListener(this);
            }
        }

        // Switches value to 64's part while the 64 row is built; the call at the end of this block
        // restores the main part.
        if (isServiceSyuruiCode(64)) {
            getJissekiMapValue(64);

            boolean value64;
            JPanel santeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 3));
            santeiPanel.add(new JLabel(" "));
            santei64Check.setSelected(false);
            hukusu64Check.setSelected(false);
            syokai64Check.setSelected(false);
            santeiPanel.add(santei64Check);
            santeiPanel.add(hukusu64Check);
            santeiPanel.add(syokai64Check);
            if (office.after(2024)) {
                houmonSienin64Check1.setSelected(false);
                houmonSienin64Check2.setSelected(false);
                tasyokusyu64Check.setSelected(false);
                careNeedsCheck.setSelected(false);
                kyoudokoudou64Check.setSelected(false);

                santeiPanel.add(houmonSienin64Check1);
                santeiPanel.add(houmonSienin64Check2);
                santeiPanel.add(tasyokusyu64Check);
                santeiPanel.add(careNeedsCheck);
                santeiPanel.add(kyoudokoudou64Check);
            }
            santeiPanel.add(new JLabel("　 "));
            add(santeiPanel);

            value64 = false;
            // Combined codes keep 64's santei and hukusu at 0x10000/0x20000, plain 64 at 0x1/0x2.
            // On a plain 64 day without santei, value is reset to 0.
            if (serviceSyuruiCode == 614 || serviceSyuruiCode == 634) {
                if ((value & 0x10000) == 0x10000) {
                    if ((value & 0x20000) == 0x20000) {
                        hukusu64Check.setSelected(true);
                    }
                    value64 = true;
                }
            } else {
                if ((value & 0x01) == 0x01) {
                    if ((value & 0x02) == 0x02) {
                        hukusu64Check.setSelected(true);
                    }
                    value64 = true;
                } else {
                    value = 0;
                }
            }
            // Sub add-ons are loaded only on a visit day; otherwise they stay greyed out until
            // santei64Check is ticked.
            if (value64) {
                santei64Check.setSelected(true);
                if ((value & 0x40000) == 0x40000) {
                    syokai64Check.setSelected(true);
                }
                switch (calRowItem.houmonSienin64Jisseki[col - 1]) {
                case 1:
                    houmonSienin64Check1.setSelected(true);
                    break;
                case 2:
                    houmonSienin64Check2.setSelected(true);
                    break;
                }
                if (calRowItem.tasyokusyu64Jisseki[col - 1] == 1) {
                    tasyokusyu64Check.setSelected(true);
                }
                if (calRowItem.careNeedsJisseki[col - 1] == 1) {
                    careNeedsCheck.setSelected(true);
                }
                if (calRowItem.kyoudokoudou64Jisseki[col - 1] == 1) {
                    kyoudokoudou64Check.setSelected(true);
                }
            } else {
                hukusu64Check.setEnabled(false);
                syokai64Check.setEnabled(false);
                houmonSienin64Check1.setEnabled(false);
                houmonSienin64Check2.setEnabled(false);
                tasyokusyu64Check.setEnabled(false);
                careNeedsCheck.setEnabled(false);
                kyoudokoudou64Check.setEnabled(false);
            }

            optionPanelJ64 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 1));
            add(optionPanelJ64);

            if (check61.isSelected() || check63.isSelected() || check65.isSelected()) {
                if (meisai.after(2024)) {
                    add(defaultBikouPanel64);
                }
                add(new JSeparator());
            }

            santei64Check.addActionListener(this);
            syokai64Check.addActionListener(this);
            hukusu64Check.addActionListener(this);
            houmonSienin64Check1.addActionListener(this);
            houmonSienin64Check2.addActionListener(this);
            // Restores the main code's part into value without saving 64's part, which was not
            // changed in this block.
            getJissekiMapValue();
        }
        // Same pattern for 65: load its part, build the row, restore the main part.
        if (isServiceSyuruiCode(65)) {
            getJissekiMapValue(65);

            JPanel santeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 3));
            santeiPanel.add(new JLabel(" "));
            santei65Check.setSelected(false);
            santeiPanel.add(santei65Check);
            if (office.after(2024)) {
                houmonSienin65Check1.setSelected(false);
                houmonSienin65Check2.setSelected(false);
                tasyokusyu65Check.setSelected(false);
                kyoudokoudou65Check.setSelected(false);

                santeiPanel.add(houmonSienin65Check1);
                santeiPanel.add(houmonSienin65Check2);
                santeiPanel.add(tasyokusyu65Check);
                santeiPanel.add(kyoudokoudou65Check);
            }

            ikou65Check.setSelected(false);
            santeiPanel.add(ikou65Check);
            santeiPanel.add(ikou65Label0);
            santeiPanel.add(ikou65Label);
            santeiPanel.add(ikou65Button);
            santeiPanel.add(new JLabel("　 "));
            add(santeiPanel);
            if ((value & 0x01) == 0x01) {
                santei65Check.setSelected(true);
                switch (calRowItem.houmonSienin65Jisseki[col - 1]) {
                case 1:
                    houmonSienin65Check1.setSelected(true);
                    break;
                case 2:
                    houmonSienin65Check2.setSelected(true);
                    break;
                }
                if (calRowItem.tasyokusyu65Jisseki[col - 1] == 1) {
                    tasyokusyu65Check.setSelected(true);
                }
                if (calRowItem.kyoudokoudou65Jisseki[col - 1] == 1) {
                    kyoudokoudou65Check.setSelected(true);
                }
            } else {
                houmonSienin65Check1.setEnabled(false);
                houmonSienin65Check2.setEnabled(false);
                tasyokusyu65Check.setEnabled(false);
                kyoudokoudou65Check.setEnabled(false);
            }
            // tiikiikouTaisyo equal to this day means the add-on was taken here: the box is ticked
            // and ikoubi is shown. Any other date means it was taken on another day, so the box is
            // disabled and that date goes into its text.
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.set(year, month - 1, col);
            if (tiikiikouTaisyo != null) {
                if (cal.compareTo(tiikiikouTaisyo) == 0) {
                    ikou65Check.setSelected(true);
                    cal = ikoubi;
                    JLabel label = ikou65Label;
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH) + 1;
                    int date = cal.get(Calendar.DATE);
                    Formatter formatter = new Formatter();
                    formatter.format("%d-%02d-%02d", year, month, date);
                    label.setText(formatter.toString());
                } else {
                    ikou65Check.setEnabled(false);
                    cal = user.tiikiikouTaisyo;
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH) + 1;
                    int date = cal.get(Calendar.DATE);
                    Formatter formatter = new Formatter();
                    formatter.format("移：通所施設移行支援加算(%d-%02d-%02d に算定済)", year, month, date);
                    ikou65Check.setText(formatter.toString());
                    ikou65Label0.setVisible(false);
                    ikou65Label.setVisible(false);
                    ikou65Button.setVisible(false);
                }
            } else {
                ikou65Label0.setVisible(false);
                ikou65Label.setVisible(false);
                ikou65Button.setVisible(false);
            }
            
            optionPanelJ65 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 1));
            add(optionPanelJ65);

            if (check61.isSelected() || check63.isSelected() || check64.isSelected()) {
                if (meisai.after(2024)) {
                    add(defaultBikouPanel65);
                }
                add(new JSeparator());
            }

            santei65Check.addActionListener(this);
            ikou65Check.addActionListener(this);
            ikou65Button.addActionListener(this);
            houmonSienin65Check1.addActionListener(this);
            houmonSienin65Check2.addActionListener(this);
            getJissekiMapValue();
        }
        // Before 2024: one J row with kateiRenkei and, for 61/63, the jigyousyonaiSoudan boxes.
        // valueJ 1-3 selects one of them, and the time combos load from sCalJ/eCalJ.
        if (meisai.before(2024)) {
            if ((!taisyo && (isServiceSyuruiCode(61) || isServiceSyuruiCode(63))) || isServiceSyuruiCode(64)) {
                optionPanelJ.removeAll();
                optionPanelJ.add(new JLabel(" "));

                optionPanelJ.add(kateiRenkeiCheck);

                if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
                    optionPanelJ.add(jigyousyonaiSoudanCheck);
                    if (meisai.after(2021)) {
                        jigyousyonaiSoudanCheck.setText("事業所内相談支援加算Ⅰ");
                        optionPanelJ.add(jigyousyonaiSoudanCheck2);
                    }
                }
                switch (valueJ) {
                case 1:
                    kateiRenkeiCheck.setSelected(true);
                    break;
                case 2:
                    jigyousyonaiSoudanCheck.setSelected(true);
                    break;
                case 3:
                    jigyousyonaiSoudanCheck2.setSelected(true);
                    break;
                }
                kateiRenkeiCheck.addActionListener(this);
                jigyousyonaiSoudanCheck.addActionListener(this);
                jigyousyonaiSoudanCheck2.addActionListener(this);
                new Hashtable<>();
                Calendar[] jikanPair = new Calendar[2];
                jikanPair[0] = sCalJ;
                jikanPair[1] = eCalJ;
                initTimeComboJ(
                optionPanelJ,
                sTimeLabelJ,
                eTimeLabelJ,
                sColonJ,
                eColonJ,
                sHourComboJ,
                eHourComboJ,
                sMinComboJ,
                eMinComboJ,
                jikanPair
                );
                setOptionsJ();
            }
        }
        // From 2024, 61/63 get the kazoku row, the jigyousyokan row and the hoikuKyouikuIkou row.
        // On taisyo days only hoikuKyouikuIkou is offered, inside taisyoPanel.
        if (meisai.after(2024)) {
            if (!taisyo) {
                if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
                    Calendar[] jikanPair = new Calendar[2];
                    jikanPair[0] = sCalJ;
                    jikanPair[1] = eCalJ;
                    initOptionPanelJR06(
                    optionPanelJ,
                        kazoku,
                        kazokuCheck1,
                        kazokuCheck2,
                        kazokuGroup,
                        kazokuKyotaku,
                        kazokuJigyousyo,
                        kazokuOnline,
                        sTimeLabelJ,
                        eTimeLabelJ,
                        sColonJ,
                        eColonJ,
                        sHourComboJ,
                        eHourComboJ,
                        sMinComboJ,
                        eMinComboJ,
                        jikanPair
                    );

                    optionPanelJ2.removeAll();
                    optionPanelJ2.add(new JLabel(" "));
                    jigyousyokan1Check.setSelected(false);
                    jigyousyokan2Check.setSelected(false);
                    optionPanelJ2.add(jigyousyokan1Check);
                    optionPanelJ2.add(jigyousyokan2Check);
                    jigyousyokan1Check.addActionListener(this);
                    jigyousyokan2Check.addActionListener(this);
                    switch (jigyousyokan) {
                    case 1:
                        jigyousyokan1Check.setSelected(true);
                        break;
                    case 2:
                        jigyousyokan2Check.setSelected(true);
                        break;
                    }

                    optionPanelJ3.removeAll();
                    optionPanelJ3.add(new JLabel(" "));
                    optionPanelJ3.add(hoikuKyouikuIkouCheck);
                    setOptionsJ();
                }
            } else {
                if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
                    taisyoPanel.add(hoikuKyouikuIkouCheck);
                }
            }
        }

        // 64 and 65 have their own kazoku rows, with their own widgets and stored times.
        if (meisai.after(2024) && isServiceSyuruiCode(64)) {
            Calendar[] jikanPair = new Calendar[2];
            jikanPair[0] = sCalJ64;
            jikanPair[1] = eCalJ64;
            initOptionPanelJR06(
                optionPanelJ64,
                kazoku64,
                kazoku64Check1,
                kazoku64Check2,
                kazoku64Group,
                kazoku64Kyotaku,
                kazoku64Jigyousyo,
                kazoku64Online,
                sTimeLabelJ64,
                eTimeLabelJ64,
                sColonJ64,
                eColonJ64,
                sHourComboJ64,
                eHourComboJ64,
                sMinComboJ64,
                eMinComboJ64,
                jikanPair
            );
            setOptionsJ();
        }

        if (meisai.after(2024) && isServiceSyuruiCode(65)) {
            Calendar[] jikanPair = new Calendar[2];
            jikanPair[0] = sCalJ65;
            jikanPair[1] = eCalJ65;
            initOptionPanelJR06(
                optionPanelJ65,
                kazoku65,
                kazoku65Check1,
                kazoku65Check2,
                kazoku65Group,
                kazoku65Kyotaku,
                kazoku65Jigyousyo,
                kazoku65Online,
                sTimeLabelJ65,
                eTimeLabelJ65,
                sColonJ65,
                eColonJ65,
                sHourComboJ65,
                eHourComboJ65,
                sMinComboJ65,
                eMinComboJ65,
                jikanPair
            );
            setOptionsJ();
        }

        // On taisyo days the bikou row is shown only for 64 and 65.
        initBikouPanel();
        if (taisyo) {
            if (isServiceSyuruiCode(64) || isServiceSyuruiCode(65)) {
                add(bikouPanel);
            }
        } else {
            add(bikouPanel);
        }

        // Added last so the buttons stay at the bottom after every rebuild.
        addBottomPanel();
    }

    //---実績のある日はチェックを付けてオプションパネルに追加
    private void optionPanelAdd(JCheckBox check, int[] calRowJisseki)
    {
    	// Ticks the box when the stored per-day value is positive, then adds it to optionPanel
    	// either way.
    	if(calRowJisseki[col-1] > 0) {
    		check.setSelected(true);
    	}
    	optionPanel.add(check);
    }

    //------------------------------------------------------
    void initSougeiPanel()
    {
    	// Builds the 往/復 rows: base counts, same-site counts and subset rows. The panels are
    	// created even before 2012, but they are added to the Box only when the block below runs.
    	final int MaxSougeiNum = 9;
    	sougeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
    	Box box = new Box(BoxLayout.Y_AXIS);
    	JPanel sougeiPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT,5,3));
		JPanel sougeiPanelI = new JPanel(new FlowLayout(FlowLayout.LEFT,5,3));
		JPanel sougeiPanelII = new JPanel(new FlowLayout(FlowLayout.LEFT,5,3));
		sougeiPanel.add(box);
		box.add(sougeiPanel0);
		box.add(sougeiPanelI);
		box.add(sougeiPanelII);
    	
		if(meisai.before(2012)) return;

    	boolean sougeiH27 = false;
    	// Any positive entry in office.sougeiH27s enables the panel, as do code 24, 61/63 and
    	// years before 2015.
    	for(int sougei:office.sougeiH27s.values()) {
    		if(sougei>0) { sougeiH27=true; break; }
    	}

    	if(sougeiH27 || serviceSyuruiCode==24 || isServiceSyuruiCode(61) || isServiceSyuruiCode(63) || meisai.before(2015)) {
	    	sougeiOuCombo = new JComboBox<Integer>();
	        sougeiHkCombo = new JComboBox<Integer>();
	        sougeiDOuCombo = new JComboBox<Integer>();
	        sougeiDHkCombo = new JComboBox<Integer>();
			sougeiIOuCombo = new JComboBox<Integer>();
			sougeiIHkCombo = new JComboBox<Integer>();
			sougeiIDOuCombo = new JComboBox<Integer>();
			sougeiIDHkCombo = new JComboBox<Integer>();
			sougeiIIOuCombo = new JComboBox<Integer>();
			sougeiIIHkCombo = new JComboBox<Integer>();
			sougeiIIDOuCombo = new JComboBox<Integer>();
			sougeiIIDHkCombo = new JComboBox<Integer>();

	        // Base combos get items 0-9; the subset combos are filled later by setSougeiICombos
	        // and setSougeiIICombos.
	        for( int i=0; i<=MaxSougeiNum; i++ ) {
	            sougeiOuCombo.addItem(i);
	            sougeiHkCombo.addItem(i);
	            sougeiDOuCombo.addItem(i);
	            sougeiDHkCombo.addItem(i);
	        }
	        if( value > 0 ) {
				long userNo = user.no;
				int cityNo = user.cityNo;
				int day = col;

				// Bits 0x100 and 0x200 mark 往 and 復, and a stored count of 0 with the bit set is
				// shown as 1. These selections happen before the item listeners are added (which
				// happens only when the Ⅰ row is built), so they do not reach itemStateChanged.
				if( (value & 0x100) == 0x100 ) {
					//送迎加算
					ou = calRowItem.sougei[0][col-1];
					if( ou == 0 ) ou = 1;
						sougeiOuCombo.setSelectedIndex(ou);
				}
				if( (value & 0x200) == 0x200 ) {
					//送迎加算
					hk = calRowItem.sougei[1][col-1];
					if( hk == 0 ) hk = 1;
						sougeiHkCombo.setSelectedIndex(hk);
				}
				ouD = calRowItem.sougeiD[0][col-1];
				hkD = calRowItem.sougeiD[1][col-1];
				sougeiDOuCombo.setSelectedIndex(ouD);
				sougeiDHkCombo.setSelectedIndex(hkD);
			}

			// Day services whose office has sougeiD 0 and that have no stored same-site counts
			// hide the same-site combos.
			boolean sougeiDari = true;
			if( (serviceSyuruiCode==22 || serviceSyuruiCode==48 || (41<=serviceSyuruiCode && serviceSyuruiCode<=46)) && office.sougeiD==0 && ouD<=0 && hkD<= 0) {
				sougeiDari = false;
			}
			int iryouCare = user.iryouCare;
			if(meisai.isAfterJuusyouUpdate(col)) iryouCare = user.iryouCare1;
			JLabel label = new JLabel("　送迎加算　往");
			sougeiPanel0.add(label);
			sougeiPanel0.add(sougeiOuCombo);
			sougeiPanel0.add(new JLabel("回　復"));
			sougeiPanel0.add(sougeiHkCombo);
			sougeiPanel0.add(new JLabel("回"));
			//	同一敷地
			if(sougeiDari) {
				sougeiPanel0.add(new JLabel("　(同一敷地)　往"));
				sougeiPanel0.add(sougeiDOuCombo);
				sougeiPanel0.add(new JLabel("回　復"));
				sougeiPanel0.add(sougeiDHkCombo);
				sougeiPanel0.add(new JLabel("回"));
			}

			//	送迎加算Ⅰ(一定条件)の設定
			JLabel labelI = new JLabel("　一定条件　往");
			// 2024年度報酬改定以降で条件を満たす時はⅠを非表示にする
			if(!(meisai.after(2024) && (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) && office.juusyouSinsin==2 && meisai.isSougeiJuusyouSinsin(col)) && !(isServiceSyuruiCode(61) && office.center61) && user.sougeiI>0 ) {

			// The Ⅰ row is hidden from 2024 for 61/63 when the office and the day are
			// juusyouSinsin, for 61 at center61 offices, and for users without sougeiI.
			setSougeiICombos();

	        // Only the base combos feed itemStateChanged. The subset combos have no listener, so
	        // rebuilding their items does not recurse.
	        sougeiOuCombo.addItemListener(this);
	        sougeiHkCombo.addItemListener(this);
	        sougeiDOuCombo.addItemListener(this);
	        sougeiDHkCombo.addItemListener(this);

			sougeiPanelI.add(labelI);
			sougeiPanelI.add(sougeiIOuCombo);
			sougeiPanelI.add(new JLabel("回　復"));
			sougeiPanelI.add(sougeiIHkCombo);
			sougeiPanelI.add(new JLabel("回"));
			//	同一敷地
			if(meisai.after(2024) && sougeiDari) {
				sougeiPanelI.add(new JLabel("　(同一敷地)　往"));
				sougeiPanelI.add(sougeiIDOuCombo);
				sougeiPanelI.add(new JLabel("回　復"));
				sougeiPanelI.add(sougeiIDHkCombo);
				sougeiPanelI.add(new JLabel("回"));
			}

			}


			//	2024年度改定以降の送迎加算Ⅱ(一定条件１)の設定
			JLabel labelII = new JLabel("　一定条件１　往");
			// From 2024, 61/63 users with iryouCare 1 or 2 on sougeiJuusyouSinsin days get the Ⅱ
			// row. Labels are renumbered: the Ⅰ row becomes 一定条件２, and for juusyouSinsin offices
			// or center61 the base row is shown as 送迎加算３.
			if( meisai.after(2024) && (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) && (office.juusyouSinsin==2 || (isServiceSyuruiCode(61) && office.center61) || user.sougeiI>0) && meisai.isSougeiJuusyouSinsin(col) && (iryouCare==1 || iryouCare==2) ) {
				
				setSougeiIICombos();

				labelI.setText("　一定条件２　往"); //　一定条件１があるので一定条件の表示を２にする
				if( (isServiceSyuruiCode(61) && office.center61) || ( office.juusyouSinsin==2 && meisai.isSougeiJuusyouSinsin(col) ) ) {
					label.setText("　送迎加算３　往"); //　通常の送迎加算の表示を３にする
					labelII.setText("　送迎加算２　往"); //　一定条件１の表示を２にする
				}
				sougeiPanelII.add(labelII);
				sougeiPanelII.add(sougeiIIOuCombo);
				sougeiPanelII.add(new JLabel("回　復"));
				sougeiPanelII.add(sougeiIIHkCombo);
				sougeiPanelII.add(new JLabel("回"));
				//	同一敷地
				if(sougeiDari) {
					sougeiPanelII.add(new JLabel("　(同一敷地)　往"));
					sougeiPanelII.add(sougeiIIDOuCombo);
					sougeiPanelII.add(new JLabel("回　復"));
					sougeiPanelII.add(sougeiIIDHkCombo);
					sougeiPanelII.add(new JLabel("回"));
				}
			}

			add(sougeiPanel);
    	}

		// From 2024 code 63 also gets the tuusyo count, placed in the base row.
		if( meisai.after(2024) && isServiceSyuruiCode(63) ) {
    		sougeiPanel0.add(new JLabel("　通所自立支援加算"));
        	tuusyoCombo = new JComboBox<Integer>();
            for( int i=0; i<=9; i++ ) {
            	tuusyoCombo.addItem(i);
            }
            tuusyoCombo.setSelectedIndex(calRowItem.tuusyoJisseki[col-1]);
        	sougeiPanel0.add(tuusyoCombo);
        	sougeiPanel0.add(new JLabel("回"));  
		}

    }

    //---送迎加算Ⅰ(一定条件)の往復数のセット
    void setSougeiICombos()
    {
		// 最新の往復数や前回の途中の往復数を設定
		ou = sougeiOuCombo.getSelectedIndex();
		// Subset counts come from the model on the first build, when the combo is empty, and from
		// the combo afterwards, so a base change keeps the user's subset choice when it still
		// fits.
		hk = sougeiHkCombo.getSelectedIndex();
		ouD = sougeiDOuCombo.getSelectedIndex();
		hkD = sougeiDHkCombo.getSelectedIndex();
		if (sougeiIOuCombo.getItemCount() == 0) {
			ouI = calRowItem.sougeiI[0][col - 1];
		} else {
			ouI = sougeiIOuCombo.getSelectedIndex();
		} 
		if (sougeiIHkCombo.getItemCount() == 0) {
			hkI = calRowItem.sougeiI[1][col - 1];
		} else {
			hkI = sougeiIHkCombo.getSelectedIndex();
		}
		if (meisai.after(2024)) {
			if (sougeiIDOuCombo.getItemCount() == 0) {
				ouID = calRowItem.sougeiID[0][col - 1];
			} else {
				ouID = sougeiIDOuCombo.getSelectedIndex();
			} 
			if (sougeiIDHkCombo.getItemCount() == 0) {
				hkID = calRowItem.sougeiID[1][col - 1];
			} else {
				hkID = sougeiIDHkCombo.getSelectedIndex();
			}
		}
		// Before 2024 subset Ⅰ may count base plus same-site; from 2024 base only, with ID capped
		// by the same-site count. Example: ou 2, ouD 1, stored ouI 4 gives a cap of 3 before 2024
		// and 2 from 2024.
		int ouICount = ou + ouD;
		int hkICount = hk + hkD;
		if(meisai.after(2024)) { ouICount = ou; hkICount = hk; } // 2024年度改定以降の一定条件は同一敷地を含まない
		int ouIDCount = ouD;
		int hkIDCount = hkD;

		if (ouI > ouICount)
			ouI = ouICount;
		if (hkI > hkICount)
			hkI = hkICount;
		if (ouID > ouIDCount)
			ouID = ouIDCount;
		if (hkID > hkIDCount)
			hkID = hkIDCount;
		// 1. 項目数をセット
		sougeiIOuCombo.removeAllItems();
		sougeiIHkCombo.removeAllItems();
		for (int i = 0; i <= ouICount; i++)
			sougeiIOuCombo.addItem(i);
		for (int i = 0; i <= hkICount; i++)
			sougeiIHkCombo.addItem(i);	
		sougeiIOuCombo.setSelectedIndex(ouI);
		sougeiIHkCombo.setSelectedIndex(hkI);
		if (meisai.after(2024)) {
			sougeiIDOuCombo.removeAllItems();
			sougeiIDHkCombo.removeAllItems();
			for (int i = 0; i <= ouIDCount; i++)
				sougeiIDOuCombo.addItem(i);
			for (int i = 0; i <= hkIDCount; i++)
				sougeiIDHkCombo.addItem(i);
			sougeiIDOuCombo.setSelectedIndex(ouID);
			sougeiIDHkCombo.setSelectedIndex(hkID);
		}
		
	}

    //---送迎加算Ⅱ(一定条件１)の往復数のセット
	void setSougeiIICombos()	{
		// 最新の往復数や前回の途中の往復数を設定
		ou = sougeiOuCombo.getSelectedIndex();
		// Same approach as setSougeiICombos for the Ⅱ subsets. juusyouSinsin 2 offices get 0-9
		// whatever the base counts, with no capping.
		hk = sougeiHkCombo.getSelectedIndex();
		ouD = sougeiDOuCombo.getSelectedIndex();
		hkD = sougeiDHkCombo.getSelectedIndex();
		
		if (sougeiIIOuCombo.getItemCount() == 0) {
			ouII = calRowItem.sougeiII[0][col - 1];
		} else {
			ouII = sougeiIIOuCombo.getSelectedIndex();
		} 
		if (sougeiIIHkCombo.getItemCount() == 0) {
			hkII = calRowItem.sougeiII[1][col - 1];
		} else {
			hkII = sougeiIIHkCombo.getSelectedIndex();
		}
		if (sougeiIIDOuCombo.getItemCount() == 0) {
			ouIID = calRowItem.sougeiIID[0][col - 1];
		} else {
			ouIID = sougeiIIDOuCombo.getSelectedIndex();
		} 
		if (sougeiIIDHkCombo.getItemCount() == 0) {
			hkIID = calRowItem.sougeiIID[1][col - 1];
		} else {
			hkIID = sougeiIIDHkCombo.getSelectedIndex();
		}
		int ouIICount = ou;
		int hkIICount = hk;
		int ouIIDCount = ouD;
		int hkIIDCount = hkD;
		if(office.juusyouSinsin==2) {  
			// 元の往復数に関係なく最大回数まで選べるようにする
			ouIICount = 9; hkIICount = 9; ouIIDCount = 9; hkIIDCount = 9; 
		}
		else {
			if (ouII > ouIICount)
				ouII = ouIICount;
			if (hkII > hkIICount)
				hkII = hkIICount;
			if (ouIID > ouIIDCount)
				ouIID = ouIIDCount;
			if (hkIID > hkIIDCount)
				hkIID = hkIIDCount;
		}
		// 1. 項目数をセット
		sougeiIIOuCombo.removeAllItems();
		sougeiIIHkCombo.removeAllItems();
		for (int i = 0; i <= ouIICount; i++)
			sougeiIIOuCombo.addItem(i);
		for (int i = 0; i <= hkIICount; i++)
			sougeiIIHkCombo.addItem(i);	
		sougeiIIOuCombo.setSelectedIndex(ouII);
		sougeiIIHkCombo.setSelectedIndex(hkII);
		sougeiIIDOuCombo.removeAllItems();
		sougeiIIDHkCombo.removeAllItems();
		for (int i = 0; i <= ouIIDCount; i++)
			sougeiIIDOuCombo.addItem(i);
		for (int i = 0; i <= hkIIDCount; i++)
			sougeiIIDHkCombo.addItem(i);	
		sougeiIIDOuCombo.setSelectedIndex(ouIID);
		sougeiIIDHkCombo.setSelectedIndex(hkIID);
	}

	void initTimePanel() {
		timePanelInited = true;

		timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

		timeBox = new Box(BoxLayout.Y_AXIS);
		timePanel.add(timeBox);

		Calendar _osTime = office.startTime;
		Calendar _oeTime = office.endTime;
		//休業日の場合は休業日用の営業時間とする
		if (kyuugyouCheck.isSelected()) {
			_osTime = office.startTime2;
			_oeTime = office.endTime2;
		}
		officeStartTime = _osTime.get(Calendar.HOUR_OF_DAY) * 60 + _osTime.get(Calendar.MINUTE);
		officeEndTime = _oeTime.get(Calendar.HOUR_OF_DAY) * 60 + _oeTime.get(Calendar.MINUTE);

		Calendar sTime = null;
		Calendar eTime = null;

		int istart = calBox.main.comboHourMin;
		int iend = calBox.main.comboHourMax;
		if (value > 0) {
			sTime = sCal;
			eTime = eCal;
		}
		if (sTime == null) {
			sTime = _osTime;
		}
		if (eTime == null) {
			eTime = (Calendar) _oeTime.clone();
			int _oeHour = _oeTime.get(Calendar.HOUR_OF_DAY);
			if (_oeHour > iend) {
				_oeHour = iend;
			}
			eTime.set(Calendar.HOUR_OF_DAY, _oeHour);
		}

		int sHour = sTime.get(Calendar.HOUR_OF_DAY);
		int sMin = sTime.get(Calendar.MINUTE);
		int eHour = eTime.get(Calendar.HOUR_OF_DAY);
		int eMin = eTime.get(Calendar.MINUTE);

		// 時刻選択コンボボックス初期化
		sHourCombo = new JComboBox<>();
		eHourCombo = new JComboBox<>();
		sMinCombo = new JComboBox<>();
		eMinCombo = new JComboBox<>();
		for (int i = istart; i <= iend; i++) {
			Formatter formatter = new Formatter();
			formatter.format("%02d", i);
			String item = formatter.toString();
			sHourCombo.addItem(item);
			eHourCombo.addItem(item);
			if (sHour == i) {
				sHourCombo.setSelectedItem(item);
			}
			if (eHour == i) {
				eHourCombo.setSelectedItem(item);
			}
		}
		sHourCombo.addItemListener(this);
		eHourCombo.addItemListener(this);

		if (calBox.main.minute1) {
			DecimalFormat df = new DecimalFormat("00");
			sMinField = new JFormattedTextField(df);
			sMinField.setColumns(2);
			sMinField.enableInputMethods(false);
			eMinField = new JFormattedTextField(df);
			eMinField.setColumns(2);
			eMinField.enableInputMethods(false);

			new CopyPasteContextMenu(sMinField);
			new CopyPasteContextMenu(eMinField);

			Formatter formatter = new Formatter();
			formatter.format("%02d", sMin);
			sMinField.setText(formatter.toString());
			formatter = new Formatter();
			formatter.format("%02d", eMin);
			eMinField.setText(formatter.toString());

			sMinField.getDocument().addDocumentListener(this);
			eMinField.getDocument().addDocumentListener(this);

		} else {
			for (int i = 0; i < 60; i = i + 5) {
				Formatter formatter = new Formatter();
				formatter.format("%02d", i);
				String item = formatter.toString();
				sMinCombo.addItem(item);
				eMinCombo.addItem(item);
				if (sMin == i) {
					sMinCombo.setSelectedItem(item);
				}
				if (eMin == i) {
					eMinCombo.setSelectedItem(item);
				}
			}
		}

		sMinCombo.addItemListener(this);
		eMinCombo.addItemListener(this);

		sHourCombo.setMaximumRowCount(24);
		eHourCombo.setMaximumRowCount(24);
		sMinCombo.setMaximumRowCount(12);
		eMinCombo.setMaximumRowCount(12);

		timePanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 3));
		timeBox.add(timePanel0);

		timePanel0.add(sTimeLabel);
		timePanel0.add(sHourCombo);
		timePanel0.add(new JLabel("："));
		if (calBox.main.minute1) {
			timePanel0.add(sMinField);
		} else {
			timePanel0.add(sMinCombo);
		}

			timePanel0.add(eTimeLabel);
			timePanel0.add(eHourCombo);
			timePanel0.add(new JLabel("："));
		if (calBox.main.minute1) {
			timePanel0.add(eMinField);
		} else {
			timePanel0.add(eMinCombo);
		}
		// 利用しない場合などは時間選択を無効にする
		if (value <= 0 || value == 1024 || (value & 0x0010) == 0x0010) {
			setTimeEnabled(false);
		}
		// 利用しないが選択されたらコンボを無効に
		if (radio0.isSelected()) {
			setTimeEnabled(false);
		}

		// 2024年以降 算定時間数
		if (meisai.after(2024) && (isServiceSyuruiCode(61) || isServiceSyuruiCode(63) || serviceSyuruiCode == 22)) {
			timePanel0.add(santeiJikanLabel);
			timePanel0.add(santeiJikanField);
			timePanel0.add(santeiJikanCheck);

			int santeiJikan = calRowItem.santeiJikanJisseki[col - 1];

			if (santeiJikan > 0) {
				santeiJikanCheck.setSelected(true);
				santeiJikanField.setText(Float.toString(santeiJikan / 100f));
			} else {
				santeiJikanField.setEnabled(false);
				setSanteiJikan();
			}
			// 直接入力からテキストフィールド状態更新
			santeiJikanCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (santeiJikanCheck.isSelected()) {
						santeiJikanField.setEnabled(true);
					} else {
						santeiJikanField.setEnabled(false);
						setSanteiJikan();
					}
				}
			});
		}

		// 2024年より前 延長支援加算 パネル作成
		if (meisai.before(2024)) {
			initEnchoPanelB2024();
		}

		// 2024年以降 延長時間選択 パネル作成
		if (meisai.after(2024)) {
			initEnchoPanelA2024();
		}
	}

	boolean isEnchoManual() {
		return Main.enchoManual && office.enchoManual;
	}

	void setEnchoRadioVisible(boolean b) {
		encho1.setVisible(b);
		encho2.setVisible(b);
		encho3.setVisible(b);
		encho09.setVisible(b);
		encho10.setVisible(b);
		encho11.setVisible(b);
		encho12.setVisible(b);
	}

	// 2024年より前 延長支援加算 パネル作成
	void initEnchoPanelB2024() {
		if (!office.noEnchoAll && (isServiceSyuruiCode(61) || isServiceSyuruiCode(63) || serviceSyuruiCode == 22)) {

			timePanel0.add(new JLabel("　"));
			timePanel0.add(enchoCheck);

			// グループに追加
			enchoGroup.add(encho1);
			enchoGroup.add(encho2);
			enchoGroup.add(encho3);

			// 時間数直接入力の場合はラジオボタンを追加
			if (isEnchoManual()) {
				timePanel0.add(encho1);
				timePanel0.add(encho2);
				timePanel0.add(encho3);

				encho1.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						enchoChecked = true;
					}
				});
				encho2.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						enchoChecked = true;
					}
				});
				encho3.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						enchoChecked = true;
					}
				});
			}
			// チェックボックスラベル設定
			setEnchoLabel();

			// 登録されている場合の選択状態
			int enchoValue = calRowItem.enchoJisseki[col - 1];
			int _date = col;
			if (enchoValue == 0) {
				//登録されていない場合
				// 延長なしの日に指定されていればチェックを外す
				if (office.noEnchoDays.size() > 0 && office.noEnchoDays.contains(_date)) {
					enchoCheck.setSelected(false);
				}

			} else if (enchoValue > 0) {
				//登録されている場合
				enchoChecked = true;
				enchoCheck.setSelected(true);

				// 時間数直接入力の場合の選択状態
				if (isEnchoManual()) {
					setEnchoRadioVisible(true);

					switch (enchoValue) {
					case 1:
						encho1.setSelected(true);
						break;
					case 2:
						encho2.setSelected(true);
						break;
					case 3:
						encho3.setSelected(true);
						break;
					default:
						break;
					}
				}
			} else if (enchoValue == -1) {
				// -1の場合

				enchoChecked = true;
				enchoCheck.setSelected(false);
				if (isEnchoManual()) {
					setEnchoRadioVisible(false);
				}
			}
			enchoCheck.addActionListener(this);
		}
	}

	// 2024年以降 延長時間選択 パネル作成
	void initEnchoPanelA2024() {
		if (!office.noEnchoAll && (isServiceSyuruiCode(61) || isServiceSyuruiCode(63) || serviceSyuruiCode == 22)) {
			enchoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 3));
			timeBox.add(enchoPanel);
			enchoPanel.add(new JLabel("　"));

			// 延長支援加算 チェックボックス
			enchoPanel.add(enchoCheck);

			// ラジオボタンのラベル 30分,1時間,2時間 以上
			if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
				encho1.setText("30分");
				encho2.setText("1時間");
				encho3.setText("2時間 以上");
				// グループに追加
				enchoGroup.add(encho1);
				enchoGroup.add(encho2);
				enchoGroup.add(encho3);
				enchoPanel.add(encho1);
				enchoPanel.add(encho2);
				enchoPanel.add(encho3);
			}
			// ラジオボタンのラベル 9,10,11,12 時間以上
			if (serviceSyuruiCode == 22) {
				// グループに追加
				enchoGroup.add(encho09);
				enchoGroup.add(encho10);
				enchoGroup.add(encho11);
				enchoGroup.add(encho12);
				enchoPanel.add(encho09);
				enchoPanel.add(encho10);
				enchoPanel.add(encho11);
				enchoPanel.add(encho12);
			}
			// 直接入力有無 チェックボックス
			enchoPanel.add(enchoManualCheck);

			// 登録されている場合の選択状態
			int enchoValue = calRowItem.enchoJisseki[col - 1];
			if (enchoValue == 0) {
				setEnchoLabel();
			} else {
				enchoManualCheck.setSelected(true);
			}
			if (enchoValue > 0) {
				enchoCheck.setSelected(true);
				switch (enchoValue) {
				case 1:
					encho1.setSelected(true);
					break;
				case 2:
					encho2.setSelected(true);
					break;
				case 3:
					encho3.setSelected(true);
					break;
				case 9:
					encho09.setSelected(true);
					break;
				case 10:
					encho10.setSelected(true);
					break;
				case 11:
					encho11.setSelected(true);
					break;
				case 12:
					encho12.setSelected(true);
					break;
				}
			} else if (enchoValue == -1) {
				// -1の場合
				enchoCheck.setSelected(false);
				setEnchoRadioVisible(false);
			}
			enchoCheck.addActionListener(this);
			enchoManualCheck.addActionListener(this);
		}
	}

	void createKyotakuTimePanel(int idx, KyotakuTime kyotakuTime) {

		int sHour = 0;
		int sMin = 0;
		int eHour = 0;
		int eMin = 0;
		int ninzuu = 1;
		if (kyotakuTime != null) {
			sHour = kyotakuTime.sCal.get(Calendar.HOUR_OF_DAY);
			sMin = kyotakuTime.sCal.get(Calendar.MINUTE);
			eHour = kyotakuTime.eCal.get(Calendar.HOUR_OF_DAY);
			eMin = kyotakuTime.eCal.get(Calendar.MINUTE);
			ninzuu = kyotakuTime.ninzuu;
		}

		// 時刻選択コンボボックス初期化
		JComboBox<String> sHourComboK = new JComboBox<>();
		JComboBox<String> eHourComboK = new JComboBox<>();
		JComboBox<String> sMinComboK = new JComboBox<>();
		JComboBox<String> eMinComboK = new JComboBox<>();
		for (int i = 0; i <= 23; i++) {
			Formatter formatter = new Formatter();
			formatter.format("%02d", i);
			String item = formatter.toString();
			sHourComboK.addItem(item);
			eHourComboK.addItem(item);
			if (sHour == i) {
				sHourComboK.setSelectedItem(item);
			}
			if (eHour == i) {
				eHourComboK.setSelectedItem(item);
			}
		}

		for (int i = 0; i < 60; i = i + 15) {
			Formatter formatter = new Formatter();
			formatter.format("%02d", i);
			String item = formatter.toString();
			sMinComboK.addItem(item);
			eMinComboK.addItem(item);
			if (sMin == i) {
				sMinComboK.setSelectedItem(item);
			}
			if (eMin == i) {
				eMinComboK.setSelectedItem(item);
			}
		}

		sHourComboK.setMaximumRowCount(24);
		eHourComboK.setMaximumRowCount(24);
		sMinComboK.setMaximumRowCount(4);
		eMinComboK.setMaximumRowCount(4);

		JPanel _panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 5));
		_panel.add(new JLabel("　 開始時間 "));
		_panel.add(sHourComboK);
		_panel.add(new JLabel("："));
		_panel.add(sMinComboK);
		_panel.add(new JLabel("　 終了時間 "));
		_panel.add(eHourComboK);
		_panel.add(new JLabel("："));
		_panel.add(eMinComboK);

		_panel.add(new JLabel("　 利用人数 "));
		NumberTextField kyotakuNinzuuField = new NumberTextField(2);
		kyotakuNinzuuField.setText(String.valueOf(ninzuu));
		new CopyPasteContextMenu(kyotakuNinzuuField);
		_panel.add(kyotakuNinzuuField);
		_panel.add(new JLabel(" 人　"));

		JButton addButton = new JButton("追加");
		addButton.addActionListener(this);
		_panel.add(addButton);

		_panel.add(new JLabel(" "));

		JButton delButton = new JButton("削除");
		delButton.addActionListener(this);
		_panel.add(delButton);

		kyotakuTimePanels.add(idx, _panel);
		sHourComboKs.add(idx, sHourComboK);
		eHourComboKs.add(idx, eHourComboK);
		sMinComboKs.add(idx, sMinComboK);
		eMinComboKs.add(idx, eMinComboK);
		ninzuuFieldKs.add(idx, kyotakuNinzuuField);

		kyotakuBox.add(_panel, idx);

	}

	private void initOptionPanelJR06(
			JPanel optionPanelJ, int kazoku, JCheckBox kazoku1Check, JCheckBox kazoku2Check, ButtonGroup kazokuGroup,
			JRadioButton kazokuKyotaku, JRadioButton kazokuJigyousyo, JRadioButton kazokuOnline,
			JLabel sTimeLabelJ, JLabel eTimeLabelJ, JLabel sColonJ, JLabel eColonJ,
			JComboBox<String> sHourComboJ, JComboBox<String> eHourComboJ, JComboBox<String> sMinComboJ, JComboBox<String> eMinComboJ, Calendar[] jikanPair) {
		kazoku1Check.removeActionListener(this);
		kazoku2Check.removeActionListener(this);

		optionPanelJ.removeAll();
		optionPanelJ.add(new JLabel(" "));

		kazoku1Check.setSelected(false);
		kazoku2Check.setSelected(false);
		optionPanelJ.add(kazoku1Check);
		optionPanelJ.add(kazoku2Check);

		kazokuGroup.add(kazokuKyotaku);
		kazokuGroup.add(kazokuJigyousyo);
		kazokuGroup.add(kazokuOnline);

		optionPanelJ.add(kazokuKyotaku);
		optionPanelJ.add(kazokuJigyousyo);
		optionPanelJ.add(kazokuOnline);

		switch (kazoku) {
		case 1:
		case 2:
			kazoku1Check.setSelected(true);
			kazokuKyotaku.setSelected(true);
			break;
		case 3:
			kazoku1Check.setSelected(true);
			kazokuJigyousyo.setSelected(true);
			break;
		case 4:
			kazoku1Check.setSelected(true);
			kazokuOnline.setSelected(true);
			break;
		case 5:
			kazoku2Check.setSelected(true);
			kazokuJigyousyo.setSelected(true);
			break;
		case 6:
			kazoku2Check.setSelected(true);
			kazokuOnline.setSelected(true);
			break;
		}

		kazoku1Check.addActionListener(this);
		kazoku2Check.addActionListener(this);
		kazokuKyotaku.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				setDefaultBikouField();
			}
		});
		kazokuJigyousyo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				setDefaultBikouField();
			}
		});
		kazokuOnline.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				setDefaultBikouField();
			}
		});

		initTimeComboJ(optionPanelJ, sTimeLabelJ, eTimeLabelJ, sColonJ, eColonJ, sHourComboJ, eHourComboJ, sMinComboJ, eMinComboJ, jikanPair);

	}

	/**
	 * 時間入力用コンボボックスを初期化してパネルに配置する
	 * 時間の指定がない場合は事業所の開始・終了時間を選択する
	 */
	private void initTimeComboJ(JPanel optionPanelJ, JLabel sTimeLabelJ, JLabel eTimeLabelJ, JLabel sColonJ,
			JLabel eColonJ, JComboBox<String> sHourComboJ, JComboBox<String> eHourComboJ, JComboBox<String> sMinComboJ,
			JComboBox<String> eMinComboJ, Calendar[] jikanPair) {
		Calendar sTimeJ = null;
		Calendar eTimeJ = null;
		if (jikanPair != null) {
			sTimeJ = jikanPair[0];
			eTimeJ = jikanPair[1];
		}
		if (sTimeJ == null)
			sTimeJ = office.startTime;
		if (eTimeJ == null)
			eTimeJ = office.endTime;
		int sHourJ = sTimeJ.get(Calendar.HOUR_OF_DAY);
		int sMinJ = sTimeJ.get(Calendar.MINUTE);
		int eHourJ = eTimeJ.get(Calendar.HOUR_OF_DAY);
		int eMinJ = eTimeJ.get(Calendar.MINUTE);
		sHourComboJ.removeItemListener(this);
		eHourComboJ.removeItemListener(this);
		sMinComboJ.removeItemListener(this);
		eMinComboJ.removeItemListener(this);
		sHourComboJ.removeAllItems();
		eHourComboJ.removeAllItems();
		sMinComboJ.removeAllItems();
		eMinComboJ.removeAllItems();
		int istart = calBox.main.comboHourMin;
		int iend = calBox.main.comboHourMax;
		for (int i = istart; i <= iend; i++) {
			Formatter formatter = new Formatter();
			formatter.format("%02d", Integer.valueOf(i));
			String item = formatter.toString();
			sHourComboJ.addItem(item);
			eHourComboJ.addItem(item);
			if (sHourJ == i)
				sHourComboJ.setSelectedItem(item);
			if (eHourJ == i)
				eHourComboJ.setSelectedItem(item);
		}
		//分は5分刻み
		for (int i = 0; i < 60; i += 5) {
			Formatter formatter = new Formatter();
			formatter.format("%02d", Integer.valueOf(i));
			String item = formatter.toString();
			sMinComboJ.addItem(item);
			eMinComboJ.addItem(item);
			if (sMinJ == i)
				sMinComboJ.setSelectedItem(item);
			if (eMinJ == i)
				eMinComboJ.setSelectedItem(item);
		}
		sHourComboJ.addItemListener(this);
		eHourComboJ.addItemListener(this);
		sMinComboJ.addItemListener(this);
		eMinComboJ.addItemListener(this);
		sHourComboJ.setMaximumRowCount(24);
		eHourComboJ.setMaximumRowCount(24);
		sMinComboJ.setMaximumRowCount(12);
		eMinComboJ.setMaximumRowCount(12);
		optionPanelJ.add(sTimeLabelJ);
		optionPanelJ.add(sHourComboJ);
		optionPanelJ.add(sColonJ);
		optionPanelJ.add(sMinComboJ);
		optionPanelJ.add(eTimeLabelJ);
		optionPanelJ.add(eHourComboJ);
		optionPanelJ.add(eColonJ);
		optionPanelJ.add(eMinComboJ);
		optionPanelJ.add(new JLabel(" "));
	}

	/**
	 * 備考欄パネルを作成する
	 */
	void initBikouPanel() {
		bikouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 5));
		bikouLabel.setText(defaultBikouLabelText);
		if (serviceSyuruiCode == 53 && santei53Check.isSelected())
			bikouLabel.setText(santei53BikouLabelText);
		bikouPanel.add(bikouLabel);
		//2024年改定前後の備考設定分け
		if (meisai.before(2024)) {
			initBikouPanelB2024();
		}
		if (meisai.after(2024)) {
			initBikouPanelA2024();
		}
		bikouPanel.add(new JLabel("　 "));
	}
	/**
	 * 2024年改定前の備考欄
	 */
	void initBikouPanelB2024() {
		if (office.is61364User(user)) {
			if (syurui == 1)
				util.meisai.serviceSyuruiCode = 64;
			else
				util.meisai.serviceSyuruiCode = multiCode0;
			bikou = util.getSavedBikou(col);
			//保存された備考がなければデフォルト備考を使う
			if (bikou == null || bikou.length() == 0) {
				calcValue();
				bikou = util.getDefaultBikou(newCalRowItem, 1, col);
			}
		}
		bikouField = new JTextField(bikou, 25);
		new CopyPasteContextMenu(bikouField);
		bikouPanel.add(bikouField);
		bikouField.setEnabled(false);
		bikouButton.addActionListener(this);
		bikouPanel.add(bikouButton);
	    if (serviceSyuruiCode == 53 && santei53Check.isSelected()) {
	    	bikouField.setEnabled(true);
	    	bikouButton.setVisible(false);
	    }
	}
	/**
	 * 2024年改定後の備考欄
	 * デフォルト備考欄をサービス種類ごとに表示する
	 */
	void initBikouPanelA2024() {
		Box bikouBox = new Box(BoxLayout.Y_AXIS);
		calcValue();
		//デフォルト備考の自動入力
		if (office.is61364User(user))
			util.meisai.serviceSyuruiCode = multiCode0;
		String defaultBikou = util.getDefaultBikou(newCalRowItem, 1, col);
		defaultBikouArea.setText(defaultBikou);
		defaultBikouArea.setEnabled(false);
		if (!check61.isSelected() && !check63.isSelected()
				|| !check64.isSelected() && !check65.isSelected()) {
			if (isServiceSyuruiCode(64) || isServiceSyuruiCode(65))
				;
			else {
				bikouBox.add(defaultBikouArea);
				if (defaultBikou.length() == 0)
					defaultBikouArea.setVisible(false);
			}
		}
		else {
			defaultBikouPanel.removeAll();
			JLabel defaultBikouLabel = new JLabel(defaultBikouLabelText);
			defaultBikouPanel.add(defaultBikouLabel);
			defaultBikouPanel.add(defaultBikouArea);
			if (defaultBikou.length() == 0)
				defaultBikouPanel.setVisible(false);
		}
		if (isServiceSyuruiCode(64)) {
			util.meisai.serviceSyuruiCode = 64;
			defaultBikou = util.getDefaultBikou(newCalRowItem, 1, col);
			defaultBikouArea64.setText(defaultBikou);
			defaultBikouArea64.setEnabled(false);
			if (!check61.isSelected() && !check63.isSelected() && !check65.isSelected()) {
				bikouBox.add(defaultBikouArea64);
				if (defaultBikou.length() == 0)
					defaultBikouArea64.setVisible(false);
			}
			else {
				defaultBikouPanel64.removeAll();
				JLabel defaultBikouLabel = new JLabel(defaultBikouLabelText);
				defaultBikouPanel64.add(defaultBikouLabel);
				defaultBikouPanel64.add(defaultBikouArea64);
				if (defaultBikou.length() == 0)
					defaultBikouPanel64.setVisible(false);
			}
		}
		if (isServiceSyuruiCode(65)) {
			util.meisai.serviceSyuruiCode = 65;
			defaultBikou = util.getDefaultBikou(newCalRowItem, 1, col);
			defaultBikouArea65.setText(defaultBikou);
			defaultBikouArea65.setEnabled(false);
			if (!check61.isSelected() && !check63.isSelected() && !check64.isSelected()) {
				bikouBox.add(defaultBikouArea65);
				if (defaultBikou.length() == 0)
					defaultBikouArea65.setVisible(false);
			}
			else {
				defaultBikouPanel65.removeAll();
				JLabel defaultBikouLabel = new JLabel(defaultBikouLabelText);
				defaultBikouPanel65.add(defaultBikouLabel);
				defaultBikouPanel65.add(defaultBikouArea65);
				if (defaultBikou.length() == 0)
					defaultBikouPanel65.setVisible(false);
			}
		}
		
		//備考欄表示
		bikouArea.setText(util.getSavedBikou(col));
		bikouArea.setEnabled(false);
		new CopyPasteContextMenu(bikouArea);
		//備考欄の変更に合わせてダイアログの大きさを調整する
		bikouArea.getDocument().addDocumentListener(new DocumentListener() {
			@Override
			public void changedUpdate(DocumentEvent e) {
				dialog.pack();
			}
			@Override
			public void insertUpdate(DocumentEvent e) {
				dialog.pack();
			}
			@Override
			public void removeUpdate(DocumentEvent e) {
				dialog.pack();
			}
		});
		bikouBox.add(bikouArea);
		bikouPanel.add(bikouBox);
		bikouButton.addActionListener(this);
		bikouPanel.add(bikouButton);
	    if (serviceSyuruiCode == 53 && santei53Check.isSelected()) {
	    	bikouArea.setEnabled(true);
	    	bikouButton.setVisible(false);
	    }
	}
	
	/**
	 * OKとキャンセルのボタンを配置する
	 */
	void addBottomPanel() {
		JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 20, 10));
		okButton.removeActionListener(this);
		okButton.addActionListener(this);
		cancelButton.removeActionListener(this);
		cancelButton.addActionListener(this);
		bottomPanel.add(okButton);
		bottomPanel.add(cancelButton);
		
		add(bottomPanel);
		
		//キャンセルボタンにフォーカスをあてる
		SwingUtilities.invokeLater(new Runnable() {
		    public void run() {
		    	cancelButton.requestFocusInWindow();
		    }
		});
	}
	
	void setOptionsEnabled(boolean b) {
		if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
			kyuugyouCheck.setVisible(b);
			if (meisai.after(2024))
				multiUnitPanel.setVisible(b);
		}
		if (office.isMultiUnitTeiin())
			multiTeiinPanel.setVisible(b);
		optionPanel.setVisible(b);
		if (serviceSyuruiCode == 24)
			optionPanel24.setVisible(b);
		iryouPanel.setVisible(b);
		//社会生活支援特別加算
		if (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46
				&& syakaiSeikatuKasanUser) {
			syakaiSeikatuKasanCheck.setEnabled(true);
			if (calRowItem.syakaiSeikatuKasanJisseki[col - 1] >= 0)
				syakaiSeikatuKasanCheck.setSelected(true);
		}
		if (serviceSyuruiCode == 41 || serviceSyuruiCode == 42) {
			Component[] radio = jissekiPanel.getComponents();
			if (!((JRadioButton) radio[2]).isSelected() && !((JRadioButton) radio[3]).isSelected()) {
				syokujiCheck.setVisible(true);
				peerSupportCheck.setVisible(true);
			}
			else {
				syokujiCheck.setVisible(false);
				peerSupportCheck.setVisible(false);
				optionPanel.setVisible(true);
			}
		}
		dialogPack();
	}

	void setSougeiEnabled(boolean b) {
		sougeiPanel.setVisible(b);
	}
	
	void setOptionsJ() {
		setTimeJEnabled(false);
		setTimeJ64Enabled(false);
		setTimeJ65Enabled(false);
		//2024年改定前の場合にのみ表示
		if (meisai.before(2024)) {
			if (kateiRenkeiCheck.isSelected() || jigyousyonaiSoudanCheck.isSelected()
					|| jigyousyonaiSoudanCheck2.isSelected()) {
				setTimeJEnabled(true);
			}
		}
		if (meisai.after(2024)) {
			//初期化
			kazokuKyotaku.setVisible(false);
			kazokuJigyousyo.setVisible(false);
			kazokuOnline.setVisible(false);
			kazoku64Kyotaku.setVisible(false);
			kazoku64Jigyousyo.setVisible(false);
			kazoku64Online.setVisible(false);
			kazoku65Kyotaku.setVisible(false);
			kazoku65Jigyousyo.setVisible(false);
			kazoku65Online.setVisible(false);
			if (kazokuCheck1.isSelected()){
				setTimeJEnabled(true);
				kazokuKyotaku.setVisible(true);
				kazokuJigyousyo.setVisible(true);
				kazokuOnline.setVisible(true);
				//デフォルトは居宅訪問とする
				if (!kazokuKyotaku.isSelected() &&
					!kazokuJigyousyo.isSelected() &&
					!kazokuOnline.isSelected())
					kazokuKyotaku.setSelected(true);
			}
			else if  (kazokuCheck2.isSelected()) {
				setTimeJEnabled(true);
				kazokuJigyousyo.setVisible(true);
				kazokuOnline.setVisible(true);
				//デフォルトは事業所等対面とする
				if (!kazokuJigyousyo.isSelected() &&
					!kazokuOnline.isSelected())
					kazokuJigyousyo.setSelected(true);
			}
			if (kazoku64Check1.isSelected()){
				setTimeJ64Enabled(true);
				kazoku64Kyotaku.setVisible(true);
				kazoku64Jigyousyo.setVisible(true);
				kazoku64Online.setVisible(true);
				//デフォルトは居宅訪問とする
				if (!kazoku64Kyotaku.isSelected() &&
					!kazoku64Jigyousyo.isSelected() &&
					!kazoku64Online.isSelected())
					kazoku64Kyotaku.setSelected(true);
			}
			else if  (kazoku64Check2.isSelected()) {
				setTimeJ64Enabled(true);
				kazoku64Jigyousyo.setVisible(true);
				kazoku64Online.setVisible(true);
				//デフォルトは事業所等対面とする
				if (!kazoku64Jigyousyo.isSelected() &&
					!kazoku64Online.isSelected())
					kazoku64Jigyousyo.setSelected(true);
			}
			if (kazoku65Check1.isSelected()){
				setTimeJ65Enabled(true);
				kazoku65Kyotaku.setVisible(true);
				kazoku65Jigyousyo.setVisible(true);
				kazoku65Online.setVisible(true);
				//デフォルトは居宅訪問とする
				if (!kazoku65Kyotaku.isSelected() &&
					!kazoku65Jigyousyo.isSelected() &&
					!kazoku65Online.isSelected())
					kazoku65Kyotaku.setSelected(true);
			}
			else if  (kazoku65Check2.isSelected()) {
				setTimeJ65Enabled(true);
				kazoku65Jigyousyo.setVisible(true);
				kazoku65Online.setVisible(true);
				//デフォルトは事業所等対面とする
				if (!kazoku65Jigyousyo.isSelected() &&
					!kazoku65Online.isSelected())
					kazoku65Jigyousyo.setSelected(true);
			}
		}
		dialogPack();
	}

	void setTimeEnabled(boolean b) {
		timePanel.setVisible(b);
	}
	
	void setTimeJEnabled(boolean b) {
		sTimeLabelJ.setVisible(b);
		eTimeLabelJ.setVisible(b);
		sColonJ.setVisible(b);
		eColonJ.setVisible(b);
		sHourComboJ.setVisible(b);
		eHourComboJ.setVisible(b);
		sMinComboJ.setVisible(b);
		eMinComboJ.setVisible(b);
	}

	/**
	 * 加算選択に合わせ時間入力等を表示/非表示
	 * @param b
	 */
	void setTimeJ64Enabled(boolean b) {
		sTimeLabelJ64.setVisible(b);
		eTimeLabelJ64.setVisible(b);
		sColonJ64.setVisible(b);
		eColonJ64.setVisible(b);
		sHourComboJ64.setVisible(b);
		eHourComboJ64.setVisible(b);
		sMinComboJ64.setVisible(b);
		eMinComboJ64.setVisible(b);
	}

	/**
	 * 加算選択に合わせ時間入力等を表示/非表示
	 * @param b
	 */
	void setTimeJ65Enabled(boolean b) {
		sTimeLabelJ65.setVisible(b);
		eTimeLabelJ65.setVisible(b);
		sColonJ65.setVisible(b);
		eColonJ65.setVisible(b);
		sHourComboJ65.setVisible(b);
		eHourComboJ65.setVisible(b);
		sMinComboJ65.setVisible(b);
		eMinComboJ65.setVisible(b);
	}

	void setSyukuhakuOptions(){		//表示設定を行う
		syokujiCheck1.setEnabled(false);
		iryouCheck1.setEnabled(false);
		iryou4Check.setEnabled(false);
		iryouPanel.setVisible(false);
		nyuuinCheck.setEnabled(false);
		kitakuCheck.setEnabled(false);
		tyoukiNyuuinCheck.setEnabled(false);
		tyoukiKitakuCheck.setEnabled(false);
		tiikiikouCheck.setEnabled(true);

		nittyuuCheck.setEnabled(false);
		nittyuuCheck1.setEnabled(false);
		nittyuuCheck2.setEnabled(false);
		nittyuuNinzuu1.setEnabled(false);
		nittyuuNinzuu2.setEnabled(false);

		yakanPanel.setVisible(false);
		yakan34Panel.setVisible(false);
		jkgCheck.setEnabled(false);

		int serviceKbn = (value >> 16) & 0x07;
		int houkatuKbn = (value >> 19) & 0x03;

		if(houkatuKbn != 0){					//包括区分あり　長期入院、帰宅時加算のoption無効化
			tyoukiNyuuinCheck.setSelected(false);
			tyoukiKitakuCheck.setSelected(false);
			tyoukiNyuuinCheck.setVisible(false);
			tyoukiKitakuCheck.setVisible(false);
			value &= 0xfbffffff;
			value &= 0xf7ffffff;
		}else{										//包括なし
			tyoukiNyuuinCheck.setVisible(true);
			tyoukiKitakuCheck.setVisible(true);
		}

		if(serviceKbn==1||serviceKbn==6||serviceKbn==7||
				(((value&0x0400)==0x0400)&&(serviceKbn<2))	||
				(serviceKbn==2&&houkatuKbn!=0)				||
				(serviceKbn==3&&houkatuKbn!=0)				){
			optionPanel0.setVisible(true);						//加算オプション表示
			if(serviceSyuruiCode==34){							//基礎サービスコードチェック
				syokujiCheck1.setEnabled(true);
				if((value&0x200000)==0x200000)syokujiCheck1.setSelected(true);
			}
			syokuhiPanel.setVisible(true);
			if((value&0x0800)==0x0800)tyousyokuCheck.setSelected(true);			//食費欄のチェック表示
			if((value&0x1000)==0x1000)tyuusyokuCheck.setSelected(true);
			if((value&0x2000)==0x2000)yuusyokuCheck.setSelected(true);
			if((value&0x4000)==0x4000)tokureiCheck.setSelected(true);

			if(office.before(2021)){
				iryouCheck1.setEnabled(true);
				if((value&0x400000)==0x400000)iryouCheck1.setSelected(true);

				iryou4Check.setEnabled(true);
				if((value&0x8000)==0x8000)iryou4Check.setSelected(true);
			}else{
				iryouPanel.setVisible(true);
			}

			if(serviceSyuruiCode==33&&office.houkatu==2){
				jkgCheck.setEnabled(true);
				if((value&0x800000)==0x800000){
					jkgCheck.setSelected(true);
					nittyuuCheck2.setVisible(false);
				}else{
					jkgCheck.setSelected(false);
				}
			}

			if(serviceSyuruiCode==34){
				nittyuuCheck.setEnabled(true);
				if((value&0x800000)==0x800000){
					nittyuuCheck.setSelected(true);
				}
			}

			nittyuuCheck1.setEnabled(true);									//日中支援オプションの表示
			if((value&0x20000000)==0x20000000){
				nittyuuCheck1.setSelected(true);
			}else{
				nittyuuCheck1.setSelected(false);
			}
			nittyuuCheck2.setEnabled(true);
			if(office.houkatu==2) {												//包括の場合は行データからIIを設定
				if(calRowItem.nittyuu2[col-1]<0){			//負値は未選択
					nittyuuCheck2.setSelected(false);
				}else{
					nittyuuCheck2.setSelected(true);
				}
			}else {																//包括以外のとき
				if((value&0x40000000)==0x40000000){							//IIがセットされていれば転記
					nittyuuCheck2.setSelected(true);
				}else{
					nittyuuCheck2.setSelected(false);
				}
			}

			if(Main.nittyuuOption){												//カレンダーオプションが選択時に表示
				if(((value&0x20000000)==0x20000000)|((value&0x40000000)==0x40000000)){
					nittyuuNinzuu1.setEnabled(true);
					nittyuuNinzuu2.setEnabled(true);
				}
				if(nittyuuNinzuuValue==2){
					nittyuuNinzuu2.setSelected(true);
				}else{
					nittyuuNinzuu1.setSelected(true);
				}
			}

			kyotakuPanel0.setVisible(true);									//居宅介護加算
			if (kyotakuCheck.isSelected()) {
				kyotakuPanel1.setVisible(true);
			}

			tokureiPanel.setVisible(true);									//居宅介護

		}else{
			optionPanel0.setVisible(false);					//加算オプション非表示
			syokujiCheck1.setSelected(false);
			iryouCheck1.setSelected(false);
			iryou4Check.setSelected(false);
			nittyuuCheck.setSelected(false);
			jkgCheck.setSelected(false);
			nittyuuCheck1.setEnabled(false);
			nittyuuCheck2.setEnabled(false);

			kyotakuPanel0.setVisible(false);				//パネル全体非表示
			kyotakuPanel1.setVisible(false);

			tokureiPanel.setVisible(false);

			value &= 0xfffffffb;							//加算オプションの情報クリア
			iryou[0] = 0;
			if(serviceSyuruiCode==34) value &= 0xffdfffff;	//食事提供加算
			value &= 0xffbfffff;	//医療連携体制加算ⅠⅡ
			value &= 0xffff7fff;	//医療連携体制加算Ⅳ
			value &= 0xff7fffff;	//住居外利用・日中支援あり
			value &= 0xdfffffff;	//日中支援Ⅰ
			value &= 0xbfffffff;	//日中支援Ⅱ

			syokuhiPanel.setVisible(false);					//食費用チェックパネル
			value &= 0xfffff7ff;	//朝食
			value &= 0xffffefff;	//昼食
			value &= 0xffffdfff;	//夕食
		}

		if(serviceKbn==2) {												//入院時 加算の表示
			nyuuinPanel.setVisible(true);
			nyuuinCheck.setEnabled(true);
			tyoukiNyuuinCheck.setEnabled(true);
			if((value&0x1000000)==0x1000000){		//入院
				nyuuinCheck.setSelected(true);
			}

			if((value&0x4000000)==0x4000000){		//長期
				tyoukiNyuuinCheck.setSelected(true);
			}

		}else{
			nyuuinPanel.setVisible(false);
			nyuuinCheck.setSelected(false);
			tyoukiNyuuinCheck.setSelected(false);
			value &= 0xfeffffff;		//入院時
			value &= 0xfbffffff;		//長期
		}

		if(serviceKbn==3){												//帰宅時 加算の表示
			kitakuPanel.setVisible(true);
			kitakuCheck.setEnabled(true);
			tyoukiKitakuCheck.setEnabled(true);
			if((value&0x2000000)==0x2000000){		//帰宅
				kitakuCheck.setSelected(true);
			}

			if((value&0x8000000)==0x8000000){		//長期
				tyoukiKitakuCheck.setSelected(true);
			}

		}else{
			kitakuPanel.setVisible(false);			//パネル非表示
			kitakuCheck.setSelected(false);
			tyoukiKitakuCheck.setSelected(false);
			value &= 0xfdffffff;		//帰宅時
			value &= 0xf7ffffff;		//長期
		}

		User user;
		int year;
		int month;
		int date;
		user = calBox.calModel.users.get(row);
		year = calBox.calModel.year;
		month = calBox.calModel.month;
		date = col;
		if(((value&0x0400)==0x0400&&serviceKbn<2)|serviceKbn==1|houkatuKbn==2){
			if(serviceSyuruiCode==33){
				yakanPanel.setVisible(true);
			}
			if(serviceSyuruiCode==34){
				yakan34Panel.setVisible(true);
			}
		}

		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(year, month-1, date);

		if(tiikiikouNyuusyo1!=null&&cal.compareTo(tiikiikouNyuusyo1)==0){				//地域移行加算
			tiikiikouCheck.setSelected(true);
		}else if(tiikiikouNyuusyo2!=null&&cal.compareTo(tiikiikouNyuusyo2)==0){
			tiikiikouCheck.setSelected(true);
		}else if(tiikiikouTaisyo!=null&&cal.compareTo(tiikiikouTaisyo)==0){
			tiikiikouCheck.setSelected(true);
		}
		dialogPack();
	}

	@Override
	public void actionPerformed(ActionEvent ev) {
		String command = ev.getActionCommand();

		if (command.equals("追加")) {


			int idx = kyotakuTimePanels.indexOf(((JButton)ev.getSource()).getParent());

			createKyotakuTimePanel(idx + 1, null);

			dialogPack();

			return;
		} else if (command.equals("削除")) {

			if (kyotakuTimePanels.size() == 1) {
				kyotakuCheck.setSelected(false);
				kyotakuPanel1.setVisible(false);
				dialogPack();
				return;
			}

			int idx = kyotakuTimePanels.indexOf(((JButton)ev.getSource()).getParent());

			this.sHourComboKs.remove(idx);
			this.eHourComboKs.remove(idx);
			this.sMinComboKs.remove(idx);
			this.eMinComboKs.remove(idx);
			this.kyotakuTimePanels.remove(idx);
			
			this.ninzuuFieldKs.remove(idx);
			kyotakuBox.remove(idx);
			
		
			dialogPack();

			return;
		}


		
		/*** 利用内容 ***/

		/* 介護給付 */

		// 生活介護
		else if (ev.getSource() == radio22) {
			serviceSyuruiCode = 22;
			syurui = 0;
			removeAll();
			init();
			dialogPack();
			return;
		}
		
		/* 訓練等給付 */

		// 機能訓練
		else if (ev.getSource() == radio41) {
			serviceSyuruiCode = 41;
			syurui = 0;
			removeAll();
			init();
			dialogPack();
			return;
		}
		// 生活訓練
		else if (ev.getSource() == radio42) {
			serviceSyuruiCode = 42;
			syurui = 0;
			removeAll();
			init();
			dialogPack();
			return;
		}
		// 就労移行
		else if (ev.getSource() == radio43) {
			serviceSyuruiCode = 43;
			syurui = 0;
			if (office.is4243User(user))
				syurui = 1;
			removeAll();
			init();
			dialogPack();
			return;
		}
		// 就労継続Ａ
		else if (ev.getSource() == radio45) {
			serviceSyuruiCode = 45;
			syurui = 0;
			removeAll();
			init();
			dialogPack();
			return;
		}
		// 就労継続Ｂ
		else if (ev.getSource() == radio46) {
			serviceSyuruiCode = 46;
			syurui = 1;
			removeAll();
			init();
			dialogPack();
			return;
		}

		// 児発
		else if (ev.getSource() == check61) {
			if (check61.isSelected()) {
				if (check64.isSelected()) {
					serviceSyuruiCode = 614;
					syurui = 2;
					if ((value & 0x1) == 1)
						value |= 0x10000;
					if ((value & 0x2) == 2)
						value |= 0x20000;
					value &= ~(0x3);
				}
				else {
					serviceSyuruiCode = 61;
					syurui = 0;
				}
			}
			else {
				if (check64.isSelected()) {
					serviceSyuruiCode = 64;
					syurui = 1;
					value &= 0x70000;
					if ((value & 0x10000) == 0x10000)
						value |= 1;
					if ((value & 0x20000) == 0x20000)
						value |= 2;
					value &= ~(0x30000);
					
					if (meisai.after(2024)) {
						// 家族状況・事業所間連携などをクリア
						kazoku = 0;
						jigyousyokan = 0;
						hoikuKyouikuIkou = 0;
					}
				}
				else {
					// どちらも選択されていないので元に戻す
					check61.setSelected(true);
					serviceSyuruiCode = 61;
					syurui = 0;
				}
			}
			removeAll();
			init();
			dialogPack();
			return;
		}
		// 放デイ
		else if (ev.getSource() == check63) {
			if (check63.isSelected()) {
				if (check64.isSelected()) {
					serviceSyuruiCode = 634;
					syurui = 2;
					if ((value & 0x1) == 1)
						value |= 0x10000;
					if ((value & 0x2) == 2)
						value |= 0x20000;
					value &= ~(0x3);
				}
				else {
					serviceSyuruiCode = 63;
					syurui = 0;
				}
			}
			else {
				if (check64.isSelected()) {
					serviceSyuruiCode = 64;
					syurui = 1;
					value &= 0x70000;
					if ((value & 0x10000) == 0x10000)
						value |= 1;
					if ((value & 0x20000) == 0x20000)
						value |= 2;
					value &= ~(0x30000);
					
					if (meisai.after(2024)) {
						// 家族状況・事業所間連携などをクリア
						kazoku = 0;
						jigyousyokan = 0;
						hoikuKyouikuIkou = 0;
					}
				}
				else {
					// どちらも選択されていないので元に戻す
					check63.setSelected(true);
					serviceSyuruiCode = 63;
					syurui = 0;
				}
			}
			removeAll();
			init();
			dialogPack();
			return;
		}
		// 保育所等訪問
		else if (ev.getSource() == check64) {
			JCheckBox check = check61;
			if (multiCode0 == 63)
				check = check63;
			
			if (check.isSelected()) {
				value &= ~0x70000;
				if (check64.isSelected()) {
					serviceSyuruiCode = 614;
					if (multiCode0 == 63)
						serviceSyuruiCode = 634;
					syurui = 2;
				}
				else {
					if (value < 0)
						value |= 0x70000;
					serviceSyuruiCode = multiCode0;
					syurui = 0;
					
					if (meisai.after(2024))
						kazoku64 = 0;
				}
			}
			else {
				if (check64.isSelected()) {
					serviceSyuruiCode = 64;
					syurui = 1;
				}
				else {
					// どちらも選択されていないので元に戻す
					value = 0;
					check.setSelected(true);
					serviceSyuruiCode = multiCode0;
					syurui = 0;
					
					if (meisai.after(2024))
						kazoku64 = 0;
				}
			}
			removeAll();
			init();
			dialogPack();

			return;
		}

		// 利用なし		
		if (command.equals("利用なし")) {
			if (ev.getSource() == radio0) {
				if (serviceSyuruiCode == 614 || serviceSyuruiCode == 634)
					value &= 0x70000;
				else
					value = 0;

				// 移行準備支援
				if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
					this.keikakuKaigiCheck.setVisible(true);
					if (this.keikakuKaigiCheck.isSelected())
						value |= 524288;
				}

				setOptionsEnabled(false);

				// 計画的
				tandoku24Check.setEnabled(false);
				tandoku24Check.setSelected(false);

				setSougeiEnabled(false);
				
				setTimeEnabled(false);
			}
			
			else if (ev.getSource() == radio10) {
				value = 0;
				setSyukuhakuOptions();
			}

			// 入・外泊時体験
			nyuuGaiTaikenCheck.setEnabled(false);
			nyuuGaiTaikenCheck.setSelected(false);
			
			if (! Main.oyatuOption) optionPanelJOyatu.setVisible(false);
		}

		// 通所
		else if (command.equals(TUUSYO)) {
			if (serviceSyuruiCode == 614 || serviceSyuruiCode == 634) {
				value &= 0x70000;
				value |= 1;
			}
			else
				value = 1;

			value += calcOptions();

			value += calcSougei();

			// 移行準備支援
			if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
				this.keikakuKaigiCheck.setVisible(true);
				if (this.keikakuKaigiCheck.isSelected())
					value |= 524288;
			}

			setOptionsEnabled(true);
			setSougeiEnabled(true);
			setTimeEnabled(true);

			// 定時分
			setSanteiJikanButtonsVisible(true);

			// 延時分
			setEnchoButtonsVisible(true);

			optionPanelJOyatu.setVisible(true);
		}
		// サービス費Ⅰ
		else if (command.equals(SERVICE1)) {
			value = 1;

			value += calcOptions();
			int bit;
			bit = 16384; value &= ~bit;

			setOptionsEnabled(true);

			// 計画的
			tandoku24Check.setEnabled(false);
			tandoku24Check.setSelected(false);

			setSougeiEnabled(true);
		}
		// サービス費Ⅱ
		else if (command.equals(SERVICE2)) {
			value = 1;

			value += calcOptions();
			int bit;
			bit = 16384; value |= bit;

			setOptionsEnabled(true);

			// 計画的
			tandoku24Check.setEnabled(true);

			setSougeiEnabled(true);
		}

		// 訪問
		else if (command.equals("訪：訪問")) {
			if (serviceSyuruiCode == 614 || serviceSyuruiCode == 634) {
				value &= 0x70000;
				value |= 8;
			}
			else
				value = 8;

			// 移行準備支援
			if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
				this.keikakuKaigiCheck.setVisible(true);
				if (this.keikakuKaigiCheck.isSelected())
					value |= 524288;
			}

			setOptionsEnabled(false);
			setSougeiEnabled(false);
			
			// 定時分
			setSanteiJikanButtonsVisible(false);

			// 延時分
			setEnchoButtonsVisible(false);
			
			setTimeEnabled(true);
		}
		else if (command.equals("視：訪問(視覚)")) {
			value = 32;

			setOptionsEnabled(false);
			setSougeiEnabled(false);
			
			setTimeEnabled(true);
		}
		
		else if (command.equals("外：施設外支援")
			  || command.equals(IKOUJUNBI1)	// 外：移行準備支援Ⅰ
				 ) {

			// 他の利用区分をクリア
			if (value > 0) {
				int bit;

				bit = 1; value &= ~bit; // 通所
				bit = 8; value &= ~bit; // 訪問
				bit = 64; value &= ~bit; // 施設外就労
				bit = 1024; value &= ~bit; // 体験利用
			}
			else
				value = 0;

			// 施設外支援
			int bit = 16;
			value |= bit;

			setOptionsEnabled(true);
			setSougeiEnabled(true);
			
			setTimeEnabled(false);
		}
		else if (command.equals("就：施設外就労")
				|| command.equals("就：移行準備支援Ⅱ")) {
			// 他の利用区分をクリア
			if (value > 0) {
				int bit;

				bit = 1; value &= ~bit; // 通所
				bit = 8; value &= ~bit; // 訪問
				bit = 16; value &= ~bit; // 施設外支援
				bit = 1024; value &= ~bit; // 体験利用
			}
			else
				value = 0;

			// 施設外就労
			int bit = 64;
			value |= bit;

			setOptionsEnabled(true);
			setSougeiEnabled(true);

			setTimeEnabled(true);
		}
		
		// 体験利用
		else if (command.equals("体：体験利用")) {
			value = 1024;

			// 移行準備支援
			if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
				this.keikakuKaigiCheck.setVisible(true);
				
				if (this.keikakuKaigiCheck.isSelected())
					value |= 524288;
			}

			if (serviceSyuruiCode == 33) {
				setSyukuhakuOptions();
				nyuuGaiTaikenCheck.setEnabled(false);
				nyuuGaiTaikenCheck.setSelected(false);
				
			}
			else {
				setOptionsEnabled(false);
				setSougeiEnabled(false);

				setTimeEnabled(false);
			}

			juudo22Check.setEnabled(true);
		}
		
		// 欠席
		else if (command.equals(KESSEKI)) {
			if (serviceSyuruiCode == 614 || serviceSyuruiCode == 634) {
				final int bit = 0x70000;
				int bits = ~bit;
				value |= bits;
			}
			else if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
				this.keikakuKaigiCheck.setVisible(false);
				value = -1;
			}
			else
				value = -1;

			setOptionsEnabled(false);
			setSougeiEnabled(false);

			setTimeEnabled(false);
			
			if (! Main.oyatuOption)
				optionPanelJOyatu.setVisible(false);
		}
		else if (command.equals("欠：欠席時対応加算Ⅱ")) {
			if (serviceSyuruiCode == 634) {
				final int bit = 0x70000, bit1 = 0x1;
				final int bits = ~(bit | bit1);
				value |= bits;
			}
			else {
				value = -2;
			}

			setOptionsEnabled(false);
			setSougeiEnabled(false);
			setTimeEnabled(false);

			setOptionsJ();

			bikouLabel.setText("<html>"
							 + "　 開始時間及び終了時間<br>"
							 + "　 利用中止の理由を記載してください　</html>");

			// 備考
			setDefaultBikouField();
			bikouField.setEnabled(true);
			bikouButton.setEnabled(false);
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					bikouField.requestFocusInWindow();
				}
			});
			return;
		}
		
		// チェックボックス
		else if (ev.getSource() == kyuugyouCheck) {
			int bit = 0x4000;
			if (kyuugyouCheck.isSelected())
				value |= bit;
			else
				value &= ~bit;
			
			setDefaultTime();
			setEnchoLabel();

			// 定時分を設定
			if (meisai.after(2024) && ! this.santeiJikanCheck.isSelected())
				this.setSanteiJikan();
		}
		else if (ev.getSource() == syokujiCheck) {
			if (syokujiCheck.isSelected()) value += 2;
			else value -= 2;
		}
		else if (ev.getSource() == syokujiCheck1) {
			int syokujiBit1 = 1<<21;
			if (syokujiCheck1.isSelected()) value += syokujiBit1;
			else value -= syokujiBit1;
		}
		else if (ev.getSource() == iryouCheck) {
			if (iryouCheck.isSelected()) {
				value |= 0x4;
				iryou4Check.setSelected(false);
				int bit = 0x8000;
				value &= ~bit;
			}
			else value &= ~0x4;
		}
		else if (ev.getSource() == iryouCheck1) {
			int iryouBit1 = 1<<22;
			if (iryouCheck1.isSelected()) {
				value |= iryouBit1;
				iryou4Check.setSelected(false);
				int bit = 0x8000;
				value &= ~bit;
			}
			else value &= ~iryouBit1;
		}
		else if (ev.getSource() == iryou4Check) {
			// 医療連携体制加算Ⅳ
			int bit = 0x8000;
			if (iryou4Check.isSelected()) {
				value |= bit;
				iryouCheck.setSelected(false);
				iryouCheck1.setSelected(false);
				value &= ~0x4;
				int iryouBit1 = 1<<22;
				value &= ~iryouBit1;
			}
			else value &= ~bit;
		}
		else if (ev.getSource() == kinkyuu24Check) {
			int bit = 0x400;
			if (kinkyuu24Check.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == tandoku24Check) {
			int bit = 0x800;
			if (tandoku24Check.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == chiikiSeikatu24Check) {
			int bit = 0x1000;
			if (chiikiSeikatu24Check.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == tankiRiyou24Check) {
			if (tankiRiyou24Check.isSelected())
				syoki = 0;
			else
				syoki = -1;
		}
		else if (ev.getSource() == zaitakuCheck) {
			int bit = 0x40000000;
			if (zaitakuCheck.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == yakanCheck1) {
			yakanChecked = true;
			if (yakanCheck1.isSelected()) {
				yakanCheck2.setSelected(false);
				yakanCheck3.setSelected(false);
			}
		}
		else if (ev.getSource() == yakanCheck2) {
			yakanChecked = true;
			if (yakanCheck2.isSelected()) {
				yakanCheck1.setSelected(false);
				yakanCheck3.setSelected(false);
			}
		}
		else if (ev.getSource() == yakanCheck3) {
			yakanChecked = true;
			if (yakanCheck3.isSelected()) {
				yakanCheck2.setSelected(false);
				yakanCheck1.setSelected(false);
			}
		}
		else if (ev.getSource() == tokubetusienCheck) {
			tokubetusienChecked = true;
		}
		else if (ev.getSource() == juudo22Check) {
			if (juudo22Check.isSelected())
				juudo22Value = 1;
			else
				juudo22Value = -1;
		}
		else if (ev.getSource() == juudo24Check) {
			if (juudo24Check.isSelected())
				juudo24Value = 1;
			else
				juudo24Value = -1;
		}
		else if (ev.getSource() == teityouTokureiCheck) {
			if (teityouTokureiCheck.isSelected()) {
				teityouTokureiValue = 1;
				teityouTokureiCheck.setText(teityouTokureiText + teityouTokureiHonninTextStart);

				teityouTokureiHonninCheck.setVisible(true);
			}
			else {
				teityouTokureiValue = -1;
				teityouTokureiCheck.setText(teityouTokureiText);

				teityouTokureiHonninCheck.setVisible(false);
				teityouTokureiHonninCheck.setSelected(false);
				teityouTokureiHonninCheck.setText(teityouTokureiHonninText + teityouTokureiHonninTextEnd);
			}
		}
		else if (ev.getSource() == yakinCheck) {
			if (yakinCheck.isSelected())
				yakinValue = 1;
			else
				yakinValue = -1;
		}
		else if (ev.getSource() == teityouTokureiHonninCheck) {
			if (teityouTokureiHonninCheck.isSelected()) {
				teityouTokureiValue = 2;
				teityouTokureiHonninCheck.setText(teityouTokureiHonninText + teityouTokureiHonninBikouText + teityouTokureiHonninTextEnd);
			}
			else {
				teityouTokureiValue = 1;
				teityouTokureiHonninCheck.setText(teityouTokureiHonninText + teityouTokureiHonninTextEnd);
			}
		}
		else if (ev.getSource() == sidouinkahai1Check) {
			if (sidouinkahai1Check.isSelected())
				sidouinkahai1Value = 1;
			else
				sidouinkahai1Value = -1;
		}
		else if (ev.getSource() == senmoninCheck3) {
			sidouinkahai1Value = 0;
			jidouinCheck3.setSelected(false);
			sidouinCheck3.setSelected(false);
			int bit = 0x10;
			if (senmoninCheck3.isSelected())
				sidouinkahai1Value = bit;
		}
		else if (ev.getSource() == jidouinCheck3) {
			sidouinkahai1Value = 0;
			senmoninCheck3.setSelected(false);
			sidouinCheck3.setSelected(false);
			int bit = 0x4;
			if (jidouinCheck3.isSelected())
				sidouinkahai1Value = bit;
		}
		else if (ev.getSource() == sidouinCheck3) {
			sidouinkahai1Value = 0;
			senmoninCheck3.setSelected(false);
			jidouinCheck3.setSelected(false);
			int bit = 0x8;
			if (sidouinCheck3.isSelected())
				sidouinkahai1Value = bit;
		}
		else if (ev.getSource() == sidouinkahai2Check) {
			if (sidouinkahai2Check.isSelected())
				sidouinkahai2Value = 1;
			else
				sidouinkahai2Value = -1;
		}
		else if (ev.getSource() == nittyuuNinzuu1) {
			nittyuuNinzuuValue = 1;
		}
		else if (ev.getSource() == nittyuuNinzuu2) {
			nittyuuNinzuuValue = 2;
		}


		else if (command.equals("○：宿泊")) {
			if ((value & 0x400) == 0x400)
				value = 0;
			
			value = (value & (~0x70000)) | 0x10000;
			
			value &= ~0x180000;
			
			setSyukuhakuOptions();
			
			nyuuGaiTaikenCheck.setEnabled(false);
			nyuuGaiTaikenCheck.setSelected(false);
		}

		else if (command.equals("(入：入院の初日")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x20000;
			value = ((value & (~0x180000)) | 0x80000);
			
			setSyukuhakuOptions();
		}
		else if (command.equals("入：入院の中日")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x20000;
			value = ((value & (~0x180000)));
			
			setSyukuhakuOptions();
		}
		else if (command.equals("入)：入院から共同生活住居に戻った日")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);

			value = (value & (~0x70000)) | 0x20000;
			value = ((value & (~0x180000)) | 0x100000);
			
			setSyukuhakuOptions();
		}

		else if (command.equals("(外：外泊の初日")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x30000;
			value = ((value & (~0x180000)) | 0x80000);
			
			setSyukuhakuOptions();
		}

		else if (command.equals("外：外泊の中日")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x30000;
			value &= ~0x180000;
			
			setSyukuhakuOptions();
		}
		else if (command.equals("外)：外泊から共同生活住居に戻った日")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x30000;
			value = (value & (~0x180000)) | 0x100000;
			
			setSyukuhakuOptions();
		}
		
		else if (command.equals("４：入院→外泊")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x40000;
			
			value &= ~0x180000;
			
			setSyukuhakuOptions();
		}
		
		else if (command.equals("５：外泊→入院")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x50000;
			
			value &= ~0x180000;
			
			setSyukuhakuOptions();
		}
		
		else if (command.equals("６：入院→共同生活住居に戻る→外泊")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x60000;
			value = (value & (~0x180000)) | 0x180000;
			
			setSyukuhakuOptions();
		}
		
		else if (command.equals("７：外泊→共同生活住居に戻る→入院")) {
			nyuuGaiTaikenCheck.setEnabled(true);
			if ((value & 0x400) == 0x400)
				nyuuGaiTaikenCheck.setSelected(true);
			
			value = (value & (~0x70000)) | 0x70000;
			value = (value & (~0x180000)) | 0x180000;
			
			setSyukuhakuOptions();
		}
		
		// 体験利用
		else if (ev.getSource() == nyuuGaiTaikenCheck) {
			int bit = 0x400;
			if (nyuuGaiTaikenCheck.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}

		// 日中支援
		else if (ev.getSource() == nittyuuCheck) {
			int bit = 0x800000;
			if (nittyuuCheck.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		// 住居外利用
		else if (ev.getSource() == jkgCheck) {
			final int bit = 0x800000;
			if (jkgCheck.isSelected()) {
				value |= bit;
				nittyuuCheck2.setVisible(false);
			}
			else {
				value &= ~bit;
				nittyuuCheck2.setVisible(true);
			}
		}
		// 日中支援あり
		else if (ev.getSource() == nittyuuCheck1) {
			int bit = 0x20000000;
			if (nittyuuCheck1.isSelected()) {
				value |= bit;
				nittyuuCheck2.setSelected(false);
				bit = 0x40000000; value &= ~bit;
				if (Main.nittyuuOption) {
					nittyuuNinzuu1.setEnabled(true);
					nittyuuNinzuu2.setEnabled(true);
				}
			}
			else {
				value &= ~bit;
				if (Main.nittyuuOption) {
					nittyuuNinzuu1.setEnabled(false);
					nittyuuNinzuu2.setEnabled(false);
				}
			}
		}
		// 日中支援あり２
		else if (ev.getSource() == nittyuuCheck2) {
			if (office.houkatu != 2) {
				int bit = 0x40000000;
				if (nittyuuCheck2.isSelected()) {
					value |= bit;
					nittyuuCheck1.setSelected(false);
					bit = 0x20000000; value &= ~bit;
					if (Main.nittyuuOption) {
						nittyuuNinzuu1.setEnabled(true);
						nittyuuNinzuu2.setEnabled(true);
					}
				}
				else {
					value &= ~bit;
					if (Main.nittyuuOption) {
						nittyuuNinzuu1.setEnabled(false);
						nittyuuNinzuu2.setEnabled(false);
					}
				}
			}
		}
		// 入院時支援あり
		else if (command.equals("入院時支援あり")) {
			int bit = 0x1000000;
			if (nyuuinCheck.isSelected()) {
				value |= bit;
				tyoukiNyuuinCheck.setSelected(false);
				value &= 0xfbffffff;
			}
			else {
				value &= ~bit;
			}
		}
		// 帰宅時支援あり
		else if (command.equals("帰宅時支援あり")) {
			int bit = 0x2000000;
			if (kitakuCheck.isSelected()) {
				value |= bit;
				tyoukiKitakuCheck.setSelected(false);
				value &= 0xf7ffffff;
			}
			else {
				value &= ~bit;
			}
		}
		// 長期入院時支援特別加算
		else if (command.equals("長期入院時支援特別加算")) {
			int bit = 0x4000000;
			if (tyoukiNyuuinCheck.isSelected()) {
				value |= bit;
				nyuuinCheck.setSelected(false);
				value &= 0xfeffffff;
			}
			else {
				value &= ~bit;
			}
		}
		// 長期帰宅時支援加算
		else if (command.equals("長期帰宅時支援加算")) {
			int bit = 0x8000000;
			if (tyoukiKitakuCheck.isSelected()) {
				value |= bit;
				kitakuCheck.setSelected(false);
				value &= 0xfdffffff;
			}
			else {
				value &= ~bit;
			}
		}
		
		else if (ev.getSource() == kyotakuCheck) {
			if (kyotakuCheck.isSelected()) {
				if (kyotakuTimePanels.size() == 0)
					createKyotakuTimePanel(0, null);
				kyotakuPanel1.setVisible(true); // パネルの表示
			}
			else {
				kyotakuPanel1.setVisible(false);
			}
			
			dialogPack();
		}

		// 地域移行
		else if (ev.getSource() == tiikiikouCheck) {
			// 日付を一旦作成
			User user = calBox.calModel.users.get(row);
			int year = calBox.calModel.year;
			int month = calBox.calModel.month;
			int date = col;

			Calendar cal = Calendar.getInstance();
			cal.clear();
			cal.set(year, month - 1, date);

			int bit = 0x10000000;
			if (tiikiikouCheck.isSelected()) {
				if (taisyo) {
					if (tiikiikouTaisyo != null) {
						// 前回分チェックあり
						int year1 = tiikiikouTaisyo.get(Calendar.YEAR);
						int month1 = tiikiikouTaisyo.get(Calendar.MONTH) + 1;
						int date1 = tiikiikouTaisyo.get(Calendar.DATE);

						JOptionPane.showMessageDialog(
								dialog,
								year1 + "年" + month1 + "月" + date1 + "日に加算済です。",
								"", JOptionPane.INFORMATION_MESSAGE);
						// チェックはしない
						tiikiikouCheck.setSelected(false);
						return;
					} else {
						// 今回分チェックあり
						tiikiikouTaisyo = cal;
					}
				} else
				// 入所
				{
					if (tiikiikouNyuusyo1 == null) {
						// 一つ目の日付
						tiikiikouNyuusyo1 = cal;
					} else {
						if (tiikiikouNyuusyo2 != null) {
							// 二つ分のチェックあり
							int year1 = tiikiikouNyuusyo1.get(Calendar.YEAR);
							int month1 = tiikiikouNyuusyo1.get(Calendar.MONTH) + 1;
							int date1 = tiikiikouNyuusyo1.get(Calendar.DATE);
							int year2 = tiikiikouNyuusyo2.get(Calendar.YEAR);
							int month2 = tiikiikouNyuusyo2.get(Calendar.MONTH) + 1;
							int date2 = tiikiikouNyuusyo2.get(Calendar.DATE);

							JOptionPane.showMessageDialog(
									dialog,
									year1 + "年" + month1 + "月" + date1 + "日と\n" +
									year2 + "年" + month2 + "月" + date2 + "日に加算済です。",
									"", JOptionPane.INFORMATION_MESSAGE);
							// チェックはしない
							tiikiikouCheck.setSelected(false);
							return;
						} else {
							// 二つ目の日付
							tiikiikouNyuusyo2 = cal;
						}
					}
				}

				value |= bit;
				tiikiikouChanged = true;
			} else {
				// 取り消し
				if (tiikiikouNyuusyo1 != null &&
						cal.compareTo(tiikiikouNyuusyo1) == 0) {
					tiikiikouNyuusyo1 = null;
				} else
				if (tiikiikouNyuusyo2 != null &&
						cal.compareTo(tiikiikouNyuusyo2) == 0) {
					tiikiikouNyuusyo2 = null;
				} else
				if (tiikiikouTaisyo != null &&
						cal.compareTo(tiikiikouTaisyo) == 0) {
					tiikiikouTaisyo = null;
				}
				value &= ~bit;
				tiikiikouChanged = true;
			}
		}

		// 家庭連携加算、事業所内相談支援加算Ⅰ・Ⅱの重複選択の制限
		else if (ev.getSource() == kateiRenkeiCheck) {
			if (kateiRenkeiCheck.isSelected()) {
				jigyousyonaiSoudanCheck.setSelected(false);
				jigyousyonaiSoudanCheck2.setSelected(false);
			}
		}
		else if (ev.getSource() == jigyousyonaiSoudanCheck) {
			if (jigyousyonaiSoudanCheck.isSelected()) {
				kateiRenkeiCheck.setSelected(false);
				jigyousyonaiSoudanCheck2.setSelected(false);
			}
		}
		else if (ev.getSource() == jigyousyonaiSoudanCheck2) {
			if (jigyousyonaiSoudanCheck2.isSelected()) {
				kateiRenkeiCheck.setSelected(false);
				jigyousyonaiSoudanCheck.setSelected(false);
			}
		}
		
		else if (ev.getSource() == kazokuCheck1) {
			if (kazokuCheck1.isSelected()) {
				kazokuCheck2.setSelected(false);
			}
		}
		else if (ev.getSource() == kazokuCheck2) {
			if (kazokuCheck2.isSelected()) {
				kazokuCheck1.setSelected(false);
			}
		}

		else if (ev.getSource() == kazoku64Check1) {
			if (kazoku64Check1.isSelected()) {
				kazoku64Check2.setSelected(false);
			}

			if (check61.isSelected() ||
				check63.isSelected() ||
				check65.isSelected()
			   ) {
				setOptionsJ();
				setDefaultBikouField64();
			}
		}
		else if (ev.getSource() == kazoku64Check2) {
			if (kazoku64Check2.isSelected()) {
				kazoku64Check1.setSelected(false);
			}

			if (check61.isSelected() ||
				check63.isSelected() ||
				check65.isSelected()
			   ) {
				setOptionsJ();
				setDefaultBikouField64();
			}
		}

		else if (ev.getSource() == kazoku65Check1) {
			if (kazoku65Check1.isSelected()) {
				kazoku65Check2.setSelected(false);
			}

			if (check61.isSelected() ||
				check63.isSelected() ||
				check64.isSelected()
			   ) {
				setDefaultBikouField65();
			}
		}
		else if (ev.getSource() == kazoku65Check2) {
			if (kazoku65Check2.isSelected()) {
				kazoku65Check1.setSelected(false);
			}

			if (check61.isSelected() ||
				check63.isSelected() ||
				check64.isSelected()
			   ) {
				setDefaultBikouField65();
			}
		}

		else if (ev.getSource() == jigyousyokan1Check) {
			if (jigyousyokan1Check.isSelected()) {
				jigyousyokan2Check.setSelected(false);
			}
		}
		else if (ev.getSource() == jigyousyokan2Check) {
			if (jigyousyokan2Check.isSelected()) {
				jigyousyokan1Check.setSelected(false);
			}
		}

		// 朝昼夕
		else if (ev.getSource() == tyousyokuCheck) {
			int bit = 0x800;
			if (tyousyokuCheck.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == tyuusyokuCheck) {
			int bit = 0x1000;
			if (tyuusyokuCheck.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == yuusyokuCheck) {
			int bit = 0x2000;
			if (yuusyokuCheck.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}

		else if (ev.getSource() == tokureiCheck) {
			int bit = 0x4000;
			if (tokureiCheck.isSelected())
				value |= bit;
			else value &= ~bit;
		}

		// 延長支援加算
		else if (ev.getSource() == enchoCheck) {
			enchoChecked = true;
			if (meisai.after(2024)
				||
				(meisai.before(2024)
				 && isEnchoManual())
			) {
				if (enchoCheck.isSelected())
					setEnchoRadioVisible(true);
				else
					setEnchoRadioVisible(false);
			}
		}
		// 延長支援時間入力
		else if (ev.getSource() == enchoManualCheck) {
			setEnchoButtonsEnabled(enchoManualCheck.isSelected());

			if (! enchoManualCheck.isSelected())
				setEnchoLabelA2024();
		}

		else if (ev.getSource() == santei53Check) {
			int bit = 0x1;
			if (santei53Check.isSelected()) {
				value |= bit;
				bikouLabel.setText(santei53BikouLabelText);
				if (meisai.before(2024)) bikouField.setEnabled(true);
				if (meisai.after(2024))  bikouArea.setEnabled(true);

				bikouButton.setVisible(false);
			}
			else {
				value &= ~bit;
				bikouLabel.setText(defaultBikouLabelText);
				if (meisai.before(2024)) bikouField.setEnabled(false);
				if (meisai.after(2024))  bikouArea.setEnabled(false);
				bikouButton.setVisible(true);
			}
			dialogPack();
			return;
		}
		else if (ev.getSource() == syokai53Check) {
			int bit = 0x40000;
			if (syokai53Check.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}

		else if (ev.getSource() == radio53_0) {
			value &= ~0x30000;
			value &= ~0x80000;
		}
		else if (ev.getSource() == radio53_1) {
			value = (value & (~0x30000)) | 0x10000;
			value &= ~0x80000;
		}
		else if (ev.getSource() == radio53_2) {
			value = (value & (~0x30000)) | 0x20000;
			value &= ~0x80000;
		}
		else if (ev.getSource() == radio53_3) {
			value = (value & (~0x30000)) | 0x30000;
			value &= ~0x80000;
		}
		else if (ev.getSource() == radio53_4) {
			value &= ~0x30000;
			value |= 0x80000;
		}

		// 車椅子の使用等による体制強化加算
		else if (ev.getSource() == santei35Check) {
			int bit = 0x1;
			if (santei35Check.isSelected()) {
				value |= bit;
				doukou35Check.setVisible(true);
				syokai35Check.setVisible(true);
				televi35Check.setEnabled(false);
				televi35Check.setSelected(false);
				bit = 0x10; value &= ~bit;
			}
			else {
				value &= ~bit;
				televi35Check.setEnabled(true);
				doukou35Check.setVisible(false);
				syokai35Check.setVisible(false);
				doukou35Check.setSelected(false);
				syokai35Check.setSelected(false);
				bit = 0x2; value &= ~bit;
				bit = 0x40000; value &= ~bit;
			}
		}
		else if (ev.getSource() == televi35Check) {
			int bit = 0x10;
			if (televi35Check.isSelected()) {
				value |= bit;
				santei35Check.setEnabled(false);
				santei35Check.setSelected(false);
				bit = 0x1; value &= ~bit;
				doukou35Check.setVisible(false);
				syokai35Check.setVisible(false);
				doukou35Check.setSelected(false);
				syokai35Check.setSelected(false);
				bit = 0x2; value &= ~bit;
				bit = 0x40000; value &= ~bit;
			}
			else {
				value &= ~bit;
				santei35Check.setEnabled(true);
			}
		}
		else if (ev.getSource() == doukou35Check) {
			int bit = 0x2;
			if (doukou35Check.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == syokai35Check) {
			int bit = 0x40000;
			if (syokai35Check.isSelected())
				value |= bit;
			else
				value &= ~bit;
		}
		else if (ev.getSource() == kinkyu35Check1) {
			int bit = 0x4;
			if (kinkyu35Check1.isSelected()) {
				value |= bit;
				bit = 0x8; kinkyu35Check2.setSelected(false); value &= ~bit;
			}
			else value &= ~bit;
		}
		else if (ev.getSource() == kinkyu35Check2) {
			int bit = 0x8;
			if (kinkyu35Check2.isSelected()) {
				value |= bit;
				bit = 0x4; kinkyu35Check1.setSelected(false); value &= ~bit;
			}
			else value &= ~bit;
		}
		
		// 重複選択の制限
		else if (ev.getSource() == kinkyu54Check) {
			int bit = 0x1;
			if (kinkyu54Check.isSelected()) {
				value |= bit;
				bit = 0x2; kinkyu54Check2.setSelected(false); value &= ~bit;
			}
			else value &= ~bit;
		}
		else if (ev.getSource() == kinkyu54Check2) {
			int bit = 0x2;
			if (kinkyu54Check2.isSelected()) {
				value |= bit;
				bit = 0x1; kinkyu54Check.setSelected(false); value &= ~bit;
			}
			else value &= ~bit;
		}
		else if (ev.getSource() == chiikiKyojuuCheck) {
			int bit = 0x100000;
			if (chiikiKyojuuCheck.isSelected()) value |= bit;
			else value &= ~bit;
		}
		else if (ev.getSource() == nichijouSeikatuCheck) {
			int bit = 0x200000;
			if (nichijouSeikatuCheck.isSelected()) value |= bit;
			else value &= ~bit;
		}

		// 地域連携
		else if (ev.getSource() == chiikiRenkei1Check) {
		    if (chiikiRenkei1Check.isSelected()) chiikiRenkei2Check.setSelected(false);
		}
		else if (ev.getSource() == chiikiRenkei2Check) {
		    if (chiikiRenkei2Check.isSelected()) chiikiRenkei1Check.setSelected(false);
		}
		
		// 定着支援
		else if (ev.getSource() == santei47Check) {
			int bit = 0x1;
			if (santei47Check.isSelected()) value |= bit;
			else {
				tokuti47Check.setSelected(false);
				sokusin47Check.setSelected(false);
				value = 0;
			}
		}
		else if (ev.getSource() == tokuti47Check) {
			int bit = 0x40000;
			if (tokuti47Check.isSelected()) {
				// 定着支援がチェックされていなかったらチェック
				if (! santei47Check.isSelected()) {
					santei47Check.setSelected(true);
					value = 1;
				}
				
				value |= bit;
			}
			else value &= ~bit;
		}
		
		// 定着支援連携促進加算
		else if (ev.getSource() == sokusin47Check) {
			int bit = 0x80000;
			if (sokusin47Check.isSelected()) {
				// 月単位のチェック
				final int theDay = chkSokusin47Month(user, year, month, db);
				if (theDay > 0) {
					JOptionPane.showMessageDialog(
							dialog,
							"定着支援連携促進加算は1月につき1回が限度です。\n" +
							month + "月は " +
							theDay + "日に算定しています。",
							"",
							JOptionPane.INFORMATION_MESSAGE);
					  
					// チェックはしない
					sokusin47Check.setSelected(false);
					return;
				}
				
				// 年単位のチェック
				final String days = chkSokusin47Year(user, year, month, col, db);
				if (days.length() > 0) {
					JOptionPane.showMessageDialog(
							dialog,
							"定着支援連携促進加算は1年につき４回が限度です。\n" +
							"以下の日に算定しています。\n" +
							days,
							"",
							JOptionPane.INFORMATION_MESSAGE);
					  
					// チェックはしない
					sokusin47Check.setSelected(false);
					return;
				}
				
				// 定着支援が選択されていなかったら選択
				if (! santei47Check.isSelected()) {
					santei47Check.setSelected(true);
					value = 1;
				}
				
				value |= bit;
			}
			else value &= ~bit;
		}
		// 支援計画会議実施加算
		else if (ev.getSource() == keikakuKaigiCheck) {
			JCheckBox check = (JCheckBox)ev.getSource();
			
			int bit = 0x80000;
			if (check.isSelected()) {
				String query0 = "SELECT 日付 FROM 実績テーブルV41" +
								" WHERE 受給者証番号=?" +
								" AND 市町村番号=?" +
								" AND mod(値/524288,2)=1";
				String message;
				try {
					// 当月分のチェック
					String query = query0 +
								   " AND YEAR(日付)=" + year +
								   " AND MONTH(日付)=" + month;
					
					PreparedStatement ps = db.s.getConnection().prepareStatement(query);
					ps.setObject(1, user.no);
					ps.setObject(2, user.cityNo);
					ResultSet r = ps.executeQuery();
					if (r.next()) {
						Calendar cal = Calendar.getInstance();
						cal.setTime(r.getDate("日付"));
						int theDay = cal.get(Calendar.DAY_OF_MONTH);
						  
						message = "支援計画会議実施加算は1月につき1回が限度です。\n" +
								  month + "月は " + theDay + "日に算定しています。";
						  
						JOptionPane.showMessageDialog(
								dialog,
								message,
								"",
								JOptionPane.INFORMATION_MESSAGE);
						  
						r.close();
						ps.close();
						// チェックはしない
						check.setSelected(false);
						return;
					}
					r.close();
					ps.close();

					// 年度単位
					// 現在の月から年度を算出
					int nendo = year;
					if (month < 4) nendo--;
					// 年度初めの日付
					final String start = nendo + "-04-01";
					// 年度終わりの日付
					final String end = Integer.toString(nendo + 1) + "-03-31";
					query = query0
						+ " AND 日付"
						  + " >= DATE('" + start + "')"
						  + " AND 日付"
						  + " <= DATE('" + end + "')"
						  ;
					  
					ps = db.s.getConnection().prepareStatement(query);
					ps.setObject(1, user.no);
					ps.setObject(2, user.cityNo);
					r = ps.executeQuery();
					int count = 0;
					String days = "";
					while (r.next()) {
						days += r.getDate("日付").toString() + "\n";
						count++;
					}
					r.close();
					ps.close();
					
					if (count >= 4) {
						message =
							"支援計画会議実施加算は1年につき４回が限度です。\n" +
							nendo + "年度は以下の日に算定しています。\n" +
							days;
					
						JOptionPane.showMessageDialog(
								dialog,
								message,
								"",
								JOptionPane.INFORMATION_MESSAGE);
					
						// チェックはしない
						check.setSelected(false);
						return;
					}
				}
				catch (Exception ex) {
					ex.printStackTrace();
				}
				value |= bit;
			}
			else value &= ~bit;
		}

		else if (ev.getSource() == santei64Check) {
			getJissekiMapValue(64);
			
			if (serviceSyuruiCode != 614 && serviceSyuruiCode != 634) {
				if (santei64Check.isSelected()) value = 1;
				else value = 0;
			}
			else {
				if (santei64Check.isSelected()) value = (value & ~0x70000) | 0x10000;
				else value &= ~0x70000;
			}
			// チェックのクリア
			syokai64Check.setSelected(false);
			hukusu64Check.setSelected(false);
			houmonSienin64Check1.setSelected(false);
			houmonSienin64Check2.setSelected(false);
			tasyokusyu64Check.setSelected(false);
			careNeedsCheck.setSelected(false);
			kyoudokoudou64Check.setSelected(false);

			if (santei64Check.isSelected()) {
				syokai64Check.setEnabled(true);
				hukusu64Check.setEnabled(true);
				houmonSienin64Check1.setEnabled(true);
				houmonSienin64Check2.setEnabled(true);
				tasyokusyu64Check.setEnabled(true);
				careNeedsCheck.setEnabled(true);
				kyoudokoudou64Check.setEnabled(true);
			}
			else {
				syokai64Check.setEnabled(false);
				hukusu64Check.setEnabled(false);
				houmonSienin64Check1.setEnabled(false);
				houmonSienin64Check2.setEnabled(false);
				tasyokusyu64Check.setEnabled(false);
				careNeedsCheck.setEnabled(false);
				kyoudokoudou64Check.setEnabled(false);
			}
			setJissekiMapValue(64);
		}

		else if (ev.getSource() == syokai64Check) {
			getJissekiMapValue(64);
			int bit = 0x40000;
			if (syokai64Check.isSelected()) value |= bit;
			else value &= ~bit;
			setJissekiMapValue(64);
		}

		else if (ev.getSource() == hukusu64Check) {
			getJissekiMapValue(64);
			int bit = 0x2;
			if (serviceSyuruiCode == 614 || serviceSyuruiCode == 634)
				bit = 0x20000;
			if (hukusu64Check.isSelected()) value |= bit;
			else value &= ~bit;
			setJissekiMapValue(64);
		}

		// 居宅訪問型児童発達支援
		else if (ev.getSource() == santei65Check) {
			getJissekiMapValue(65);
			if (santei65Check.isSelected()) value = 1;
			else value = 0;
			// チェックのクリア
			houmonSienin65Check1.setSelected(false);
			houmonSienin65Check2.setSelected(false);
			tasyokusyu65Check.setSelected(false);
			kyoudokoudou65Check.setSelected(false);

			if (santei65Check.isSelected()) {
				houmonSienin65Check1.setEnabled(true);
				houmonSienin65Check2.setEnabled(true);
				tasyokusyu65Check.setEnabled(true);
				kyoudokoudou65Check.setEnabled(true);
			}
			else {
				houmonSienin65Check1.setEnabled(false);
				houmonSienin65Check2.setEnabled(false);
				tasyokusyu65Check.setEnabled(false);
				kyoudokoudou65Check.setEnabled(false);
			}
			setJissekiMapValue(65);
		}

		// 居宅訪問型児童発達支援・移行支援
		else if (ev.getSource() == ikou65Check) {
			getJissekiMapValue(65);
			int bit = 0x10000000;
			if (ikou65Check.isSelected()) {
				final Calendar cal = Calendar.getInstance();
				cal.clear(); cal.set(year, month - 1, col); tiikiikouTaisyo = cal;

				// 初回クリック時の日付を設定
				if (ikoubi == null) {
					ikoubi = (Calendar)cal.clone();
				}
				
				final int iYear = ikoubi.get(Calendar.YEAR);
				final int iMonth = ikoubi.get(Calendar.MONTH) + 1;
				final int iDate = ikoubi.get(Calendar.DATE);

				ikou65Label.setText(String.format("%d-%02d-%02d", iYear, iMonth, iDate));
				ikou65Label0.setVisible(true);
				ikou65Label.setVisible(true);
				ikou65Button.setVisible(true);

				value |= bit;
				tiikiikouChanged = true;
			}
			else {
				ikou65Label0.setVisible(false);
				ikou65Label.setVisible(false);
				ikou65Button.setVisible(false);

				value &= ~bit;
				tiikiikouChanged = true;
			}
			setJissekiMapValue(65);

			dialogPack();
		}

		// 移行の日付
		else if (ev.getSource() == ikou65Button) {
			UserEditDialog.showDateSelectDialog(ikoubi, ikou65Label);
		}

		else if (ev.getSource() == houmonSienin64Check1) {
			if (houmonSienin64Check1.isSelected()) houmonSienin64Check2.setSelected(false);
		}
		else if (ev.getSource() == houmonSienin64Check2) {
			if (houmonSienin64Check2.isSelected()) houmonSienin64Check1.setSelected(false);
		}

		// 居宅訪問型児童発達支援・訪問支援員
		else if (ev.getSource() == houmonSienin65Check1) {
			if (houmonSienin65Check1.isSelected()) houmonSienin65Check2.setSelected(false);
		}
		else if (ev.getSource() == houmonSienin65Check2) {
			if (houmonSienin65Check2.isSelected()) houmonSienin65Check1.setSelected(false);
		}

		else if (ev.getSource() == okButton) {
			setBikou();
			
			// 備考100文字以内チェック
			if (bikou.length() > 100) {
				JOptionPane.showMessageDialog(
						dialog,
						"備考は100文字以内にしてください。",
						"",
						JOptionPane.ERROR_MESSAGE);
				return;
			}

			if (this.kyotakuCheck.isSelected()) {
				final int ret = setKyotakuTimes();
				if (ret < 0) return;
			}
			else
				kyotakuTimes = null;
			
			// 数値取得
			calcValue();
			
			// 施設外支援の累計180日チェック
			final int bit = 0x10;
			if ((value & bit) == bit) {
				int c = db.getSisetugaiSienRuikei(
						user,
						year,
						month,
						false);
				c += db.getSisetugaiSienDelta(
						user.no,
						user.cityNo,
						year,
						month);
				
				if (c >= 180) {
					String sisetugai = "施設外支援";
					if ((serviceSyuruiCode == 43 || serviceSyuruiCode == 44) &&
						(year > 2012 || year == 2012 && month >= 4)
						) {
						// 平成24年4月からは「移行準備支援Ⅰ」になる
						sisetugai = "移行準備支援Ⅰ";
						
						if (year > 2021 || year == 2021 && month >= 4) {
							// 令和3年4月からは「移行準備支援」になる
							sisetugai = "移行準備支援";
						}
					}
					
					JOptionPane.showMessageDialog(
							dialog,
							sisetugai + "の累計が180日を超えます。",
							"",
							JOptionPane.ERROR_MESSAGE);
					return;
				}
			}
			
			// 終了・開始時刻チェック
			if (this.timePanelInited && this.eCal.compareTo(this.sCal) <= 0) {
				JOptionPane.showMessageDialog(
						dialog,
						"終了時間が開始時間以前です。",
						"",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			// 終了・開始時刻チェック
			if (this.timePanelJInited && this.eCalJ.compareTo(this.sCalJ) <= 0) {
				String message = "加算対象の終了時間が開始時間以前です。";
				if (office.after(2024))
					message = "家族支援加算の終了時間が開始時間以前です。";
				
				JOptionPane.showMessageDialog(
						dialog,
						message,
						"",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			// 終了・開始時刻チェック
			if (this.timePanelJ64Inited && this.eCalJ64.compareTo(this.sCalJ64) <= 0) {
				JOptionPane.showMessageDialog(
						dialog,
						"家族支援加算の終了時間が開始時間以前です。",
						"",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			// 終了・開始時刻チェック
			if (this.timePanelJ65Inited && this.eCalJ65.compareTo(this.sCalJ65) <= 0) {
				JOptionPane.showMessageDialog(
						dialog,
						"家族支援加算の終了時間が開始時間以前です。",
						"",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			
			// 地域移行
			if (tiikiikouChanged) {
				setTiikiikou();
			}
			
			calBox.calModel.setValueAt(newCalRowItem, row, col);
			
			MetaMain.changed = true;

			dialog.dispose();
			return;
		}
		// キャンセルボタンの処理
		else if (command.equals("キャンセル")) {

			dialog.dispose();

			return;
		}

		if (isServiceSyuruiCode(61) ||
			isServiceSyuruiCode(63) ||
			isServiceSyuruiCode(64) ||
			check64.isSelected() ||
			(meisai.after(2024) && (
				isServiceSyuruiCode(65) ||
				check65.isSelected()
			))
		   ) {
			setOptionsJ();

			// 数値取得
			calcValue();
		}

		if (serviceSyuruiCode != 53)
			 bikouLabel.setText(defaultBikouLabelText);

		if (ev.getSource() == bikouButton) {
			if (meisai.before(2024))
				bikouField.setEnabled(true);
			if (meisai.after(2024))
				bikouArea.setEnabled(true);
			
			bikouButton.setEnabled(false);
			// カーソルを移動
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					if (meisai.before(2024))
						bikouField.requestFocusInWindow();
					if (meisai.after(2024))
						bikouArea.requestFocusInWindow();
				}
			});
		}
		else if (! santei53Check.isSelected()) {
			setDefaultBikouField();

			if (meisai.before(2024))
				bikouField.setEnabled(false);
			if (meisai.after(2024))
				bikouArea.setEnabled(false);
			
			bikouButton.setEnabled(true);
		}

		// サイズ調整
		dialog.pack();
	 }

	

  void setBikou(){
    if(meisai.before(2024)){
      bikou = bikouField.getText();
      String dBikou = util.getDefaultBikou(newCalRowItem, 1, col);
      if(bikou.equals(dBikou)){
        bikou = "";
      }
    }
    if(meisai.after(2024)){
      bikou = bikouArea.getText();
    }
    if(meisai.before(2018) && iryouCheck.isSelected()){
      bikou = "";
    }
  }

  protected void setDefaultBikouField(){

    calcValue();

    if(meisai.before(2024) && jissekiMap != null){
      if(jissekiMap.containsKey(multiCode0)){
        util.meisai.serviceSyuruiCode = multiCode0;
      } else if(jissekiMap.containsKey(64)){
        util.meisai.serviceSyuruiCode = 64;
      }
    }

    if(meisai.after(2024) && office.is61364User(user)){
      util.meisai.serviceSyuruiCode = multiCode0;
    }
    String defaultBikou = util.getDefaultBikou(newCalRowItem, 1, col);

    if(meisai.before(2024)){
      bikou = defaultBikou;
      bikouField.setText(bikou);
    }

    if(meisai.after(2024)){
      defaultBikouArea.setText(defaultBikou);
      if((check61.isSelected() || check63.isSelected()) &&
        (check64.isSelected() || check65.isSelected()) ) {
        defaultBikouArea.setVisible(true);
        if(defaultBikou.length() == 0){
          defaultBikouPanel.setVisible(false);
        } else {
          defaultBikouPanel.setVisible(true);
        }
      } else { //61・63と64・65のどちらかの組がどれもチェックされていない場合
        if(defaultBikou.length() == 0){
          defaultBikouArea.setVisible(false);
        }
        else {
          defaultBikouArea.setVisible(true);
        }
      }

      if(isServiceSyuruiCode(64)){
        setDefaultBikouField64();
      }

      if(isServiceSyuruiCode(65)){
        setDefaultBikouField65();
      }

    }
    dialogPack();

  }

  protected void setDefaultBikouField64(){

    calcValue();

    util.meisai.serviceSyuruiCode = 64;
    String defaultBikou = util.getDefaultBikou(newCalRowItem, 1, col);

    defaultBikouArea64.setText(defaultBikou);
    if((check61.isSelected() || check63.isSelected()) ||
      (check65.isSelected()) ) {
      //加算があってdefaultBikouが""の場合
      if(defaultBikou.length() == 0){
        defaultBikouPanel64.setVisible(false);
      } else {
        defaultBikouPanel64.setVisible(true);
      }
    } else { //どれもチェックされていない場合
      if(defaultBikou.length() == 0){
        defaultBikouArea64.setVisible(false);
      }
      else{
        defaultBikouArea64.setVisible(true);
      }
    }
    dialogPack();

  }
  protected void setDefaultBikouField65(){

    calcValue();

    util.meisai.serviceSyuruiCode = 65;
    String defaultBikou = util.getDefaultBikou(newCalRowItem, 1, col);

    defaultBikouArea65.setText(defaultBikou);
    if((check61.isSelected() || check63.isSelected()) ||
      (check64.isSelected()) ) {
      //加算があってdefaultBikouが""の場合
      if(defaultBikou.length() == 0){
        defaultBikouPanel65.setVisible(false);
      } else {
        defaultBikouPanel65.setVisible(true);
      }
    } else { //どれもチェックされていない場合
      if(defaultBikou.length() == 0){
        defaultBikouArea65.setVisible(false);
      }
      else{
        defaultBikouArea65.setVisible(true);
      }
    }
    dialogPack();

  }


  int setKyotakuTimes(){

    kyotakuTimes = new ArrayList<>();

    for(int idx = 0;idx < sHourComboKs.size(); ++idx){
      JComboBox<String> sHourComboK = sHourComboKs.get(idx);
      JComboBox<String> eHourComboK = eHourComboKs.get(idx);
      JComboBox<String> sMinComboK = sMinComboKs.get(idx);
      JComboBox<String> eMinComboK = eMinComboKs.get(idx);
      NumberTextField ninzuuFieldK = ninzuuFieldKs.get(idx);

      int sHourK = 0;
      int eHourK = 0;

      try {
        sHourK = Integer.parseInt((String)sHourComboK.getSelectedItem());
        eHourK = Integer.parseInt((String)eHourComboK.getSelectedItem());
      } catch(NumberFormatException e){
        //何もしない
      }

      int sMinuteK = 0;
      int eMinuteK = 0;
      sMinuteK = sMinComboK.getSelectedIndex()*15;
      eMinuteK = eMinComboK.getSelectedIndex()*15;

      Calendar sCalK = Calendar.getInstance();
      sCalK.clear();
      Calendar eCalK = (Calendar)sCalK.clone();
      sCalK.set(Calendar.HOUR_OF_DAY,sHourK);
      sCalK.set(Calendar.MINUTE,sMinuteK);
      eCalK.set(Calendar.HOUR_OF_DAY,eHourK);
      eCalK.set(Calendar.MINUTE,eMinuteK);

      //重複チェック！！！
      for(KyotakuTime kyotakuTime:kyotakuTimes){
        if(kyotakuTime.sCal.compareTo(sCalK) == 0){
          JOptionPane.showMessageDialog(dialog,
            "受託居宅介護の開始時間が重複しています。","",JOptionPane.ERROR_MESSAGE);
          return -1;
        }
      }

      if(eCalK.compareTo(sCalK) <= 0){
        JOptionPane.showMessageDialog(dialog,
          "受託居宅介護の終了時間が開始時間以前です。","",JOptionPane.ERROR_MESSAGE);
        return -1;
      }

      int ninzuuK = 1;

      try{
        ninzuuK = Integer.parseInt(ninzuuFieldK.getText());
      } catch(NumberFormatException e){
        //何もしない
      }
      if(ninzuuK < 1) ninzuuK = 0;

      KyotakuTime kyotakuTime = new KyotakuTime();
      kyotakuTime.sCal = sCalK;
      kyotakuTime.eCal = eCalK;
      kyotakuTime.ninzuu = ninzuuK;
      kyotakuTimes.add(kyotakuTime);
    }
    //時間順に並べ替えておく
    Collections.sort(kyotakuTimes,new KyotakuTimeComparator());

    return 0;
  }

	void calcValue() {
		ou = hk = ouD = hkD = ouI = hkI = ouID = hkID = ouII = hkII = ouIID = hkIID = 0;
		if (value > 0) {
			ou = sougeiOuCombo.getSelectedIndex();
			hk = sougeiHkCombo.getSelectedIndex();
			ouD = sougeiDOuCombo.getSelectedIndex();
			hkD = sougeiDHkCombo.getSelectedIndex();
			ouI = sougeiIOuCombo.getSelectedIndex();
			hkI = sougeiIHkCombo.getSelectedIndex();
			if (meisai.after(2024)) {
				ouID = sougeiIDOuCombo.getSelectedIndex();
				hkID = sougeiIDHkCombo.getSelectedIndex();
				ouII = sougeiIIOuCombo.getSelectedIndex();
				hkII = sougeiIIHkCombo.getSelectedIndex();
				ouIID = sougeiIIDOuCombo.getSelectedIndex();
				hkIID = sougeiIIDHkCombo.getSelectedIndex();
			}
			if (ou < 0) ou = 0;
			if (hk < 0) hk = 0;
			if (ouD < 0) ouD = 0;
			if (hkD < 0) hkD = 0;
			if (ouI < 0) ouI = 0;
			if (hkI < 0) hkI = 0;
			if (ouID < 0) ouID = 0;
			if (hkID < 0) hkID = 0;
			if (ouII < 0) ouII = 0;
			if (hkII < 0) hkII = 0;
			if (ouIID < 0) ouIID = 0;
			if (hkIID < 0) hkIID = 0;
			if (ou > 0) {
				value |= 0x100;
			} else {
				value &= ~0x100;
			}
			if (hk > 0) {
				value |= 0x200;
			} else {
				value &= ~0x200;
			}
		}
		int sHour = 0;
		int eHour = 0;
		try {
			sHour = Integer.parseInt((String)sHourCombo.getSelectedItem());
			eHour = Integer.parseInt((String)eHourCombo.getSelectedItem());
		} catch (NumberFormatException e1) {
		}
		int sMinute = 0;
		int eMinute = 0;
		if (calBox.main.minute1) {
			try {
				sMinute = Integer.parseInt(sMinField.getText());
				eMinute = Integer.parseInt(eMinField.getText());
			} catch (NumberFormatException e) {
			}
		} else {
			sMinute = sMinCombo.getSelectedIndex() * 5;
			eMinute = eMinCombo.getSelectedIndex() * 5;
		}

		sCal = Calendar.getInstance();
		eCal = Calendar.getInstance();
		sCal.clear();
		eCal.clear();
		sCal.set(Calendar.HOUR_OF_DAY, sHour);
		sCal.set(Calendar.MINUTE, sMinute);
		eCal.set(Calendar.HOUR_OF_DAY, eHour);
		eCal.set(Calendar.MINUTE, eMinute);
		newCalRowItem.sTime.put(1, sCal);
		newCalRowItem.eTime.put(1, eCal);
		if (office.is61345() || isServiceSyuruiCode(61) || isServiceSyuruiCode(63) || isServiceSyuruiCode(64) || isServiceSyuruiCode(65)) {
			timePanelJInited = false;
			timePanelJ64Inited = false;
			timePanelJ65Inited = false;
			if (meisai.before(2024)) {  // 受けとるべき時間を、実際の入力から取得
				if (kateiRenkeiCheck.isSelected() || jigyousyonaiSoudanCheck.isSelected() || jigyousyonaiSoudanCheck2.isSelected()) {
					sCalJ = Calendar.getInstance();
					eCalJ = Calendar.getInstance();
					setCalJs(sHourComboJ, eHourComboJ, sMinComboJ, eMinComboJ, sCalJ, eCalJ);
					newCalRowItem.sTimeJ.put(1, sCalJ);
					newCalRowItem.eTimeJ.put(1, eCalJ);
					timePanelJInited = true;
				}
				if (kateiRenkeiCheck.isSelected()) {  // 家庭連携対応加算
					valueJ = 1;
				} else if (jigyousyonaiSoudanCheck.isSelected()) {
					valueJ = 2;
				} else if (jigyousyonaiSoudanCheck2.isSelected()) {
					valueJ = 3;
				} else {
					valueJ = 0;
				}
			}
			if (meisai.after(2024)) {  // 受けとるべき時間を、実際の入力から取得
				if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
					newCalRowItem.kazokuJisseki[0] = 0;
					if (kazokuCheck1.isSelected() || kazokuCheck2.isSelected()) {
						sCalJ = Calendar.getInstance();
						eCalJ = Calendar.getInstance();
						timePanelJInited = timePanelJInit(sHourComboJ, eHourComboJ, sMinComboJ, eMinComboJ, sCalJ, eCalJ, newCalRowItem.jikanJ);
						calcKazokuJisseki(kazokuCheck1, kazokuCheck2, kazokuKyotaku, kazokuJigyousyo, kazokuOnline, sCalJ, eCalJ, newCalRowItem.kazokuJisseki);
					}
					kazoku = newCalRowItem.kazokuJisseki[0];
				}
				if (isServiceSyuruiCode(64)) {
					newCalRowItem.kazoku64Jisseki[0] = 0;
					if (kazoku64Check1.isSelected() || kazoku64Check2.isSelected()) {
						sCalJ64 = Calendar.getInstance();
						eCalJ64 = Calendar.getInstance();
						timePanelJ64Inited = timePanelJInit(sHourComboJ64, eHourComboJ64, sMinComboJ64, eMinComboJ64, sCalJ64, eCalJ64, newCalRowItem.jikanJ64);
						calcKazokuJisseki(kazoku64Check1, kazoku64Check2, kazoku64Kyotaku, kazoku64Jigyousyo, kazoku64Online, sCalJ64, eCalJ64, newCalRowItem.kazoku64Jisseki);
					}
					kazoku64 = newCalRowItem.kazoku64Jisseki[0];
				}
				if (isServiceSyuruiCode(65)) {
					newCalRowItem.kazoku65Jisseki[0] = 0;
					if (kazoku65Check1.isSelected() || kazoku65Check2.isSelected()) {
						sCalJ65 = Calendar.getInstance();
						eCalJ65 = Calendar.getInstance();
						timePanelJ65Inited = timePanelJInit(sHourComboJ65, eHourComboJ65, sMinComboJ65, eMinComboJ65, sCalJ65, eCalJ65, newCalRowItem.jikanJ65);
						calcKazokuJisseki(kazoku65Check1, kazoku65Check2, kazoku65Kyotaku, kazoku65Jigyousyo, kazoku65Online, sCalJ65, eCalJ65, newCalRowItem.kazoku65Jisseki);
					}
					kazoku65 = newCalRowItem.kazoku65Jisseki[0];
				}
			}
		}
		int[] yakans = new int[3];
		int encho = 0;
		int tokubetusienValue = 0;
		if (serviceSyuruiCode == 33 && office.before(2021) && yakanChecked) {
			for (int index = 0; index < 3; index++) {
				JCheckBox yakanCheck = yakanCheck1;
				switch (index) {
				case 0:
					yakanCheck = yakanCheck1;
					break;
				case 1:
					yakanCheck = yakanCheck2;
					break;
				case 2:
					yakanCheck = yakanCheck3;
					break;
				}
				int yakanValue = 0;
				if (yakanCheck.isSelected()) {
					yakanValue = 1;
				} else {
					yakanValue = -1;
				}
				yakans[index] = yakanValue;
			}
		}
		if (tokubetusienChecked) {
			if (tokubetusienCheck.isSelected()) {
				tokubetusienValue = 1;
			} else {
				tokubetusienValue = -1;
			}
		}
		newCalRowItem.jisseki[0] = value;
		newCalRowItem.jissekiJ[0] = valueJ;
		newCalRowItem.iryou[0] = iryou[0];
		newCalRowItem.syoki[0] = syoki;
		newCalRowItem.bikous[0] = bikou;
		newCalRowItem.syuruiJisseki[0] = syurui;
		newCalRowItem.juudo22Jisseki[0] = juudo22Value;
		newCalRowItem.juudo24Jisseki[0] = juudo24Value;
		newCalRowItem.teityouTokurei[0] = teityouTokureiValue;
		newCalRowItem.yakinJisseki[0] = yakinValue;
		if (meisai.after(2024)) {
			if (sidouinkahai1Value == defaultSidouinkahai1Value) {
				newCalRowItem.sidouinkahai1Jisseki[0] = 0;
			} else {
				newCalRowItem.sidouinkahai1Jisseki[0] = sidouinkahai1Value;
			}
			if (sidouinkahai2Value == defaultSidouinkahai2Value) {
				newCalRowItem.senmonTaiseiJisseki[0] = 0;
			} else {
				newCalRowItem.senmonTaiseiJisseki[0] = sidouinkahai2Value;
			}
			newCalRowItem.sityoukakuJisseki[0] = sityoukakuValue;
		}else{
			newCalRowItem.sidouinkahai1Jisseki[0] = sidouinkahai1Value;
			newCalRowItem.sidouinkahai2Jisseki[0] = sidouinkahai2Value;
		}
		if (office.isMultiUnitTeiin()) {
			newCalRowItem.teiinJisseki[0] = teiinValue;
		}
		newCalRowItem.tokubetusienJisseki[0] = tokubetusienValue;
		newCalRowItem.kyoudokoudouJisseki[0] = kyoudokoudouValue;
		newCalRowItem.kobetu1KisoJisseki[0] = kobetu1KisoValue;
		newCalRowItem.yakanJisseki123[0][0] = yakans[0];
		newCalRowItem.yakanJisseki123[1][0] = yakans[1];
		newCalRowItem.yakanJisseki123[2][0] = yakans[2];
		newCalRowItem.kyotakuTimes[0] = kyotakuTimes;
		if (syakaiSeikatuKasanCheck.isSelected()) {
			newCalRowItem.syakaiSeikatuKasanJisseki[0] = 1;
		} else {
			newCalRowItem.syakaiSeikatuKasanJisseki[0] = -1;
		}
		if (oyatuCheck.isSelected()) {
			newCalRowItem.oyatuJisseki[0] = 1;
		} else {
			newCalRowItem.oyatuJisseki[0] = -1;
		}
		newCalRowItem.santeiJikanJisseki[0] = 0;
		if (santeiJikanCheck.isSelected()) {
			try {
				int santeiJikan = (int)(Double.parseDouble(santeiJikanField.getText()) * 100);
				newCalRowItem.santeiJikanJisseki[0] = santeiJikan;
			} catch (NumberFormatException ex) {
				ex.printStackTrace();
			}
		}
		if (meisai.before(2024)) {
			encho = 0;
			if (enchoChecked) {
				if (enchoCheck.isSelected()) {
					encho = 1;
					if (isEnchoManual()) {
						if (encho1.isSelected()) {
							encho = 1;
						} else if (encho2.isSelected()) {
							encho = 2;
						} else if (encho3.isSelected()) {
							encho = 3;
						}
					}
				} else {
					encho = -1;
				}
			}
			newCalRowItem.enchoJisseki[0] = encho;
		}
		if (meisai.after(2024)) {
			encho = 0;
			if (enchoManualCheck.isSelected()) {
				if (enchoCheck.isSelected()) {
					encho = 1;
					if (encho1.isSelected()) {
						encho = 1;
					} else if (encho2.isSelected()) {
						encho = 2;
					} else if (encho3.isSelected()) {
						encho = 3;
					} else if (encho09.isSelected()) {
						encho = 9;
					} else if (encho10.isSelected()) {
						encho = 10;
					} else if (encho11.isSelected()) {
						encho = 11;
					} else if (encho12.isSelected()) {
						encho = 12;
					}
				} else {
					encho = -1;
				}
			}
			newCalRowItem.enchoJisseki[0] = encho;
		}
		newCalRowItem.nyuyokuJisseki[0] = 0;
		if (nyuyokuCheck.isSelected()) {
			newCalRowItem.nyuyokuJisseki[0] = 1;
		}
		newCalRowItem.kakutanJisseki[0] = 0;
		if (kakutanCheck.isSelected()) {
			newCalRowItem.kakutanJisseki[0] = 1;
		}
		newCalRowItem.kinkyuJisseki[0] = 0;
		if (kinkyuR06Check.isSelected()) {
			newCalRowItem.kinkyuJisseki[0] = 1;
		}
		newCalRowItem.syutyuJisseki[0] = 0;
		if (syutyuCheck.isSelected()) {
			newCalRowItem.syutyuJisseki[0] |= 1;
		}
		if (syutyu2Check.isSelected()) {
			newCalRowItem.syutyuJisseki[0] |= 2;
		}
		if (meisai.after(2024)) {
			newCalRowItem.senmonJisseki[0] = 0;
			if (senmonCheck.isSelected()) {
				if (value > 0) {
					newCalRowItem.senmonJisseki[0] = 1;
				}
			}
		}
		if (meisai.after(2024) && isServiceSyuruiCode(63)) {  // 通所時間区分
			int idx = tuusyoCombo.getSelectedIndex();
			if (idx < 0) idx = 0;
			newCalRowItem.tuusyoJisseki[0] = idx;
		}
		newCalRowItem.kosapoJisseki[0] = 0;
		if (kosapoCheck.isSelected()) {
			newCalRowItem.kosapoJisseki[0] = 1;
		}
		newCalRowItem.jisapoJisseki[0] = 0;
		if (jisapoCheck.isSelected()) {
			newCalRowItem.jisapoJisseki[0] = 1;
		}
		
		if (meisai.after(2024)) {
			newCalRowItem.taikyogoJisseki[0] = 0;
			if (tkgCheck.isSelected()) {
				newCalRowItem.taikyogoJisseki[0] = 1;
			}
			newCalRowItem.jirituSeikatu1Jisseki[0] = 0;
			if (jirituSeikatu1Check.isSelected()) {
				newCalRowItem.jirituSeikatu1Jisseki[0] = 10;
				if (jirituSeikatu1Check15.isSelected()) {
					newCalRowItem.jirituSeikatu1Jisseki[0] += 5;
				}
				if (jirituSeikatu1Check20.isSelected()) {
					newCalRowItem.jirituSeikatu1Jisseki[0] += 10;
				}
			}
			newCalRowItem.sinkouKansenJisseki[0] = 0;
			if (sinkouKansenCheck.isSelected()) {
				newCalRowItem.sinkouKansenJisseki[0] = 1;
			}
		}
		if (jigyousyokan1Check.isSelected()) {
			newCalRowItem.jigyousyokanJisseki[0] = 1;
		} else if (jigyousyokan2Check.isSelected()) {
			newCalRowItem.jigyousyokanJisseki[0] = 2;
		} else {
			newCalRowItem.jigyousyokanJisseki[0] = 0;
		}
		jigyousyokan = newCalRowItem.jigyousyokanJisseki[0];
		if (hoikuKyouikuIkouCheck.isSelected()) {
			hoikuKyouikuIkou = 1;
			ArrayList<Integer> serviceSyuruiCodes = user.getServiceSyuruiCodes(year, month, col);
			if (serviceSyuruiCodes.contains(61) || serviceSyuruiCodes.contains(63)) {
				newCalRowItem.hoikuKyouikuIkou61Jisseki[0] = 1;
				if (serviceSyuruiCodes.contains(63)) {
					newCalRowItem.hoikuKyouikuIkou63Jisseki[0] = 1;
				}
			}
		} else {
			hoikuKyouikuIkou = 0;
			ArrayList<Integer> serviceSyuruiCodes = user.getServiceSyuruiCodes(year, month, col);
			if (serviceSyuruiCodes.contains(61) || serviceSyuruiCodes.contains(63)) {
				newCalRowItem.hoikuKyouikuIkou61Jisseki[0] = 0;
				if (serviceSyuruiCodes.contains(63)) {
					newCalRowItem.hoikuKyouikuIkou63Jisseki[0] = 0;
				}
			}
		}
		if (chiikiRenkei1Check.isSelected()) {
			newCalRowItem.chiikiRenkeiJisseki[0] = 1;
		} else if (chiikiRenkei2Check.isSelected()) {
			newCalRowItem.chiikiRenkeiJisseki[0] = 2;
		} else {
			newCalRowItem.chiikiRenkeiJisseki[0] = 0;
		}
		if (houmonSienin64Check1.isSelected()) {
			newCalRowItem.houmonSienin64Jisseki[0] = 1;
		} else if (houmonSienin64Check2.isSelected()) {
			newCalRowItem.houmonSienin64Jisseki[0] = 2;
		} else {
			newCalRowItem.houmonSienin64Jisseki[0] = 0;
		}
		if (houmonSienin65Check1.isSelected()) {
			newCalRowItem.houmonSienin65Jisseki[0] = 1;
		} else if (houmonSienin65Check2.isSelected()) {
			newCalRowItem.houmonSienin65Jisseki[0] = 2;
		} else {
			newCalRowItem.houmonSienin65Jisseki[0] = 0;
		}
		newCalRowItem.tasyokusyu64Jisseki[0] = 0;
		if (tasyokusyu64Check.isSelected()) {
			newCalRowItem.tasyokusyu64Jisseki[0] = 1;
		}
		newCalRowItem.tasyokusyu65Jisseki[0] = 0;
		if (tasyokusyu65Check.isSelected()) {
			newCalRowItem.tasyokusyu65Jisseki[0] = 1;
		}
		newCalRowItem.careNeedsJisseki[0] = 0;
		if (careNeedsCheck.isSelected()) {
			newCalRowItem.careNeedsJisseki[0] = 1;
		}
		newCalRowItem.kyoudokoudou64Jisseki[0] = 0;
		if (kyoudokoudou64Check.isSelected()) {
			newCalRowItem.kyoudokoudou64Jisseki[0] = 1;
		}
		newCalRowItem.kyoudokoudou65Jisseki[0] = 0;
		if (kyoudokoudou65Check.isSelected()) {
			newCalRowItem.kyoudokoudou65Jisseki[0] = 1;
		}
		if (jissekiMap != null) {
			getJissekiMapValue(64);
			setJissekiMapValue(64);
			setJissekiMapValue();
			newCalRowItem.jissekiMaps[0] = jissekiMap;
		}
		if (office.houkatu == 2) {
			newCalRowItem.nittyuuNinzuu[0] = 0;
			if (nittyuuCheck2.isSelected()) {
				newCalRowItem.nittyuu2[0] = 0;
				if (Main.nittyuuOption) {
					if (nittyuuNinzuu2.isSelected()) {
						newCalRowItem.nittyuuNinzuu[0] = 2;
					} else {
						newCalRowItem.nittyuuNinzuu[0] = 1;
					}
				}
			} else {
				newCalRowItem.nittyuu2[0] = -1;
			}
		} else {
			if (Main.nittyuuOption) { // 日中時間支援人数ON
				if ((value & 0x20000000) == 0x20000000 || (value & 0x40000000) == 0x40000000) {
					if (nittyuuNinzuu2.isSelected()) {
						newCalRowItem.nittyuuNinzuu[0] = 2;
					} else {
						newCalRowItem.nittyuuNinzuu[0] = 1;
					}
				}
			}
		}
		if (serviceSyuruiCode == 33 && office.after(2021)) {
			if (office.houkatu != 2 && !office.isYakanOnlyOne()) {
				for (int kasan = 1; kasan <= 6; kasan++) {
					JCheckBox[] ninzuuCheck = yakanNinzuuR03[kasan];
					newCalRowItem.yakanR03[kasan][0] = 0;
					for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
						JCheckBox check = ninzuuCheck[ninzuu];
						if (check.isSelected()) {
							newCalRowItem.yakanR03[kasan][0] = ninzuu;
						}
					}
				}
			}
		}
		if (serviceSyuruiCode == 34) {
			if (!office.isYakanOnlyOne()) {
				int kasan;
				for (kasan = 1; kasan <= 2; kasan++) {
					JCheckBox[] ninzuuCheck = yakanNinzuu34[kasan];
					newCalRowItem.yakan34[kasan][0] = 0;
					for (int ninzuu = 1; ninzuu <= 10; ninzuu++) {
						JCheckBox check = ninzuuCheck[ninzuu];
						if (check.isSelected()) {
							newCalRowItem.yakan34[kasan][0] = ninzuu;
						}
					}
				}
				JCheckBox[] ninzuuCheck = yakanNinzuu34[kasan];
				newCalRowItem.yakan34[kasan][0] = 0;
				for (int ninzuu = 1; ninzuu <= 1; ninzuu++) { // まだ１のみ
					JCheckBox check = ninzuuCheck[ninzuu];
					if (check.isSelected()) {
						newCalRowItem.yakan34[kasan][0] = ninzuu;
					}
				}
			}
		}
		if ((serviceSyuruiCode == 33 && office.houkatu != 2 && office.after(2021) 
				|| serviceSyuruiCode == 34)
				&& office.isYakanOnlyOne()) {
			if (yakanChecked) {
				int yakanValue = 0;
				if (yakanCheckOnlyOne.isSelected() && label456ari && !yakanCheckOnlyOne456.isSelected()) {
					yakanValue = -2;
				} else if (yakanCheckOnlyOne.isSelected()) {
					yakanValue = 1;
				} else {
					yakanValue = -1;
				}
				newCalRowItem.yakanJisseki[0] = yakanValue;
			}
		}
		newCalRowItem.sougei[0][0] = ou;
		newCalRowItem.sougei[1][0] = hk;
		newCalRowItem.sougeiD[0][0] = ouD;
		newCalRowItem.sougeiD[1][0] = hkD;
		newCalRowItem.sougeiI[0][0] = ouI;
		newCalRowItem.sougeiI[1][0] = hkI;
		if (meisai.after(2024)) {
			newCalRowItem.sougeiID[0][0] = ouID;
			newCalRowItem.sougeiID[1][0] = hkID;
			newCalRowItem.sougeiII[0][0] = ouII;
			newCalRowItem.sougeiII[1][0] = hkII;
			newCalRowItem.sougeiIID[0][0] = ouIID;
			newCalRowItem.sougeiIID[1][0] = hkIID;
		}
	}

	/**
	 * J の時間コンボから開始・終了の Calendar を設定する。
	 */
	private void setCalJs(JComboBox<String> sHourComboJ,JComboBox<String> eHourComboJ
		,JComboBox<String> sMinComboJ,JComboBox<String> eMinComboJ
		,Calendar sCalJ,Calendar eCalJ)
	{
		int sHourJ;
		int eHourJ;
		int sMinuteJ;
		int eMinuteJ;
		sHourJ = Integer.parseInt((String)sHourComboJ.getSelectedItem());
		eHourJ = Integer.parseInt((String)eHourComboJ.getSelectedItem());
		sMinuteJ = sMinComboJ.getSelectedIndex() * 5;
		eMinuteJ = eMinComboJ.getSelectedIndex() * 5;

		sCalJ.clear();
		eCalJ.clear();

		sCalJ.set(Calendar.HOUR_OF_DAY,sHourJ);
		sCalJ.set(Calendar.MINUTE,sMinuteJ);
		eCalJ.set(Calendar.HOUR_OF_DAY,eHourJ);
		eCalJ.set(Calendar.MINUTE,eMinuteJ);
	}
	/**
	 * 予定時間Ｊ行のTimePanelを初期化する。
	 *
	 * @return 常に true
	 */
	private boolean timePanelJInit(JComboBox<String> sHourComboJ,JComboBox<String> eHourComboJ
			,JComboBox<String> sMinComboJ,JComboBox<String> eMinComboJ
			,Calendar sCalJ,Calendar eCalJ
			,Hashtable<Integer,Calendar[]> jikanJ)
	{
		setCalJs(sHourComboJ,eHourComboJ,sMinComboJ,eMinComboJ,sCalJ,eCalJ);

		Calendar[] jikanPair=new Calendar[2];
		jikanPair[0]=sCalJ;
		jikanPair[1]=eCalJ;

		jikanJ.put(0,jikanPair);
		return true;
	}
	/**
	 * 家族支援加算計算。
	 * @param kazokuCheck1
	 * @param kazokuCheck2
	 * @param kazokuKyotaku
	 * @param kazokuJigyousyo
	 * @param kazokuOnline
	 * @param kazokuJisseki  index0 に 算定する区分が入る　0の場合は加算無し
	 */
	private void calcKazokuJisseki(JCheckBox kazokuCheck1,JCheckBox kazokuCheck2,
			JRadioButton kazokuKyotaku,JRadioButton kazokuJigyousyo,JRadioButton kazokuOnline
			,Calendar sCalJ,Calendar eCalJ,int[] kazokuJisseki){

		if(kazokuCheck1.isSelected()){
			if(kazokuKyotaku.isSelected()){
				// 家族支援加算（居宅訪問）　実績時間が１時間以上か未満か
				if(((eCalJ.getTimeInMillis() - sCalJ.getTimeInMillis()) / 1000) >= (3600)){
					kazokuJisseki[0]=1;
				}else{
					kazokuJisseki[0]=2;
				}
			}
			// 家族支援加算（事業所）
			if(kazokuJigyousyo.isSelected()){
				kazokuJisseki[0]=3;
			}
			// 家族支援加算（オンライン）
			if (kazokuOnline.isSelected()){
				kazokuJisseki[0]=4;
			}
		}else if(kazokuCheck2.isSelected()){
			// 家族支援加算（事業所）
			if(kazokuJigyousyo.isSelected()){
				kazokuJisseki[0]=5;
			}
			// 家族支援加算（オンライン）
			if (kazokuOnline.isSelected()){
				kazokuJisseki[0]=6;
			}
		}else{
			kazokuJisseki[0]=0;
		}
	}

	@Override
	public void itemStateChanged(ItemEvent ev){

		if( user.sougeiI > 0
				&& (    ev.getItemSelectable()==sougeiOuCombo
						|| ev.getItemSelectable()==sougeiHkCombo
						|| ev.getItemSelectable()==sougeiDOuCombo
						|| ev.getItemSelectable()==sougeiDHkCombo ))
		{
			setSougeiICombos();
			setSougeiIICombos();
		}else if(office.is61345()
				|| isServiceSyuruiCode(61)
				|| isServiceSyuruiCode(63)
				|| isServiceSyuruiCode(64)){

			// 時間セレクタ変更の場合
			if(     ev.getItemSelectable()==sHourCombo
					|| ev.getItemSelectable()==eHourCombo
					|| ev.getItemSelectable()==sMinCombo
					|| ev.getItemSelectable()==eMinCombo )
			{
				timeChanged=true;
				//延長支援加算
				setEnchoLabel();
				if( meisai.after(2024) && !santeiJikanCheck.isSelected() ){
					setSanteiJikan();
				}
				dialogPack();
			// J の時間変更の場合
			}else if(   ev.getItemSelectable()==sHourComboJ
					|| ev.getItemSelectable()==eHourComboJ
					|| ev.getItemSelectable()==sMinComboJ
					|| ev.getItemSelectable()==eMinComboJ)
			{
				timeJChanged=true;
				setDefaultBikouField();

				if(meisai.before(2024)){
					bikouField.setEnabled(false);
					bikouButton.setEnabled(true);
				}
			}
		}else if( serviceSyuruiCode==22){
			// 延長支援加算
			setEnchoLabel();
			if( meisai.after(2024) && !santeiJikanCheck.isSelected() ){
				setSanteiJikan();
			}
			dialogPack();
		}
		if( isServiceSyuruiCode(64)
				&&(     ev.getItemSelectable() == sHourComboJ64
						|| ev.getItemSelectable() == eHourComboJ64
						|| ev.getItemSelectable() == sMinComboJ64
						|| ev.getItemSelectable() == eMinComboJ64) )
		{
			setDefaultBikouField();
			if(meisai.before(2024)){
				bikouField.setEnabled(false);
				bikouButton.setEnabled(true);
			}
		}
		if( isServiceSyuruiCode(65)
				&&(     ev.getItemSelectable() == sHourComboJ65
						|| ev.getItemSelectable() == eHourComboJ65
						|| ev.getItemSelectable() == sMinComboJ65
						|| ev.getItemSelectable() == eMinComboJ65) )
		{
			setDefaultBikouField();
			if(meisai.before(2024)){
				bikouField.setEnabled(false);
				bikouButton.setEnabled(true);
			}
		}

	}

	/**
	 * 延長支援加算のボタン・メッセージを予定時間に応じて変更する。
	 */
	void setEnchoLabel(){

		if(meisai.before(2024)){
			setEnchoLabelB2024();
		}
		if(meisai.after(2024)){
			setEnchoLabelA2024();
		}
	}
	/**
	 * 2024年より前の延長支援加算のボタン・メッセージを予定時間に応じて変更する。
	 */
	void setEnchoLabelB2024(){

		int sHour;
		int eHour;
		int	sMinute = 0;
		int eMinute = 0;
		sHour = Integer.parseInt((String)sHourCombo.getSelectedItem());

		eHour = Integer.parseInt((String)eHourCombo.getSelectedItem());

		if(calBox.main.minute1){
			try{
				sMinute = Integer.parseInt(sMinField.getText());
				eMinute = Integer.parseInt(eMinField.getText());
			}catch(NumberFormatException e){}
		}else{
			sMinute = sMinCombo.getSelectedIndex() * 5;
			eMinute = eMinCombo.getSelectedIndex() * 5;
		}

		int startTime = (sHour * 60) + sMinute;
		int endTime = (eHour * 60) + eMinute;

		int delta=0;

		if(startTime < officeStartTime){
			delta += officeStartTime- startTime;
        }
		if(officeEndTime < endTime){
			delta += endTime -officeEndTime;
		}

		// 営業時間が８時間未満の場合は８時間を超えた分を延長時間とする
		int eigyouJikan=(officeEndTime-officeStartTime);
		if( eigyouJikan<(4*2*60)){
			if((eigyouJikan+delta) <= (4*2*60) && !isEnchoManual()){
				enchoCheck.setVisible(false);
				return;
			}
			delta = (eigyouJikan+delta)-(4*2*60);
		}

		// サービス種類コード22 の場合は false
		boolean jidou=true;
		if( serviceSyuruiCode==22 ){
			jidou=false;
		}

		enchoCheck.setSelected(true);

		if(isEnchoManual()){

			setEnchoRadioVisible(true);

			if( jidou && delta >= 120){
				encho3.setSelected(true);
				return;
			}else if(delta >= 60){
				encho2.setSelected(true);
				return;
			}else if(delta > 0){
				encho1.setSelected(true);
				return;
			}else{
				enchoCheck.setSelected(false);
				setEnchoRadioVisible(false);
				return;
			}
		}

		enchoCheck.setVisible(true);
		if( jidou && delta >= 120){
			enchoCheck.setText("延長支援加算 2時間以上");
			return;
		}else if( jidou && delta >= 60){
			enchoCheck.setText("延長支援加算 1時間以上2時間未満");
			return;
		}else if(delta >= 60){
			enchoCheck.setText("延長支援加算 1時間以上");
			return;
		}else if(delta > 0){
			enchoCheck.setText("延長支援加算 1時間未満");
			return;
		}else{
			enchoCheck.setSelected(false);
			enchoCheck.setVisible(false);
		}
	}

	/**
	 * 2024年以降の延長支援加算のボタン・メッセージを予定時間に応じて変更する。
	 */
	void setEnchoLabelA2024(){

		if( enchoManualCheck.isSelected() ) return;

		setEnchoButtonsEnabled(false);

		int sHour;
		int eHour;
		int	sMinute=0;
		int eMinute=0;
		sHour = Integer.parseInt((String)sHourCombo.getSelectedItem());

		eHour = Integer.parseInt((String)eHourCombo.getSelectedItem());

		if(calBox.main.minute1){
			try{
				sMinute = Integer.parseInt(sMinField.getText());
				eMinute = Integer.parseInt(eMinField.getText());
			} catch (NumberFormatException ex) {
				  ex.printStackTrace();
			}
		}else{
			sMinute = sMinCombo.getSelectedIndex() * 5;
			eMinute = eMinCombo.getSelectedIndex() * 5;
		}

		if( (isServiceSyuruiCode(61)
					|| isServiceSyuruiCode(63) )
				&& ( office.kyouseigata==1
					|| office.kijungaitou>0
					|| office.juusyouSinsin == 2 && meisai.isJuusyouSinsin(col) ) ){
			int startTime = (sHour * 60) + sMinute;
			int endTime = (eHour * 60) + eMinute;

			int delta=0;

			if(startTime < officeStartTime){
				delta += officeStartTime- startTime;
	        }
			if(officeEndTime < endTime){
				delta += endTime -officeEndTime;
			}

			// 営業時間が８時間未満の場合は８時間を超えた分を延長時間とする
			int eigyouJikan=(officeEndTime-officeStartTime);
			if( eigyouJikan < (4*2*60)){
				if((eigyouJikan+delta) > (4*2*60)){
					delta = (eigyouJikan+delta)-(4*2*60);
				}else{
					delta=0;
				}
			}

			if(delta>=120){
				encho3.setSelected(true);
				return;
			}else if(delta>=60){
				encho2.setSelected(true);
				return;
			}else if(delta>0){
				encho1.setSelected(true);
				return;
			}
		}else {

			int	saityou=0;
			if(isServiceSyuruiCode(61)){
				saityou=300;
			}
			if(isServiceSyuruiCode(63)){
				saityou=180;
				// 休業日は 300 分
				if(kyuugyouCheck.isSelected()){
					saityou=300;
				}
			}

			int startTime = (sHour * 60) + sMinute;
			int endTime = (eHour * 60) + eMinute;

			int delta=(endTime-startTime)-saityou;

			enchoCheck.setSelected(true);
			setEnchoRadioVisible(true);

			if( serviceSyuruiCode==22 ){

				if(delta>=720){
					encho12.setSelected(true);
					return;
				}else if(delta>=660){
					encho11.setSelected(true);
					return;
				}else if(delta>=600){
					encho10.setSelected(true);
					return;
				}else if(delta>=540){
					encho09.setSelected(true);
					return;
				}
			}else{
				if(delta >= 120){
					encho3.setSelected(true);
					return;
				}else if(delta >= 60){
					encho2.setSelected(true);
					return;
				}
			}
			enchoCheck.setSelected(false);
			setEnchoRadioVisible(false);
		}
	}

	/**
	 * 延長支援加算・時間入力チェックボックスを使用可能、不可能にする。
	 * @param enabled
	 */
	void setEnchoButtonsEnabled(boolean enabled){
		enchoCheck.setEnabled(enabled);

		encho1.setEnabled(enabled);
		encho2.setEnabled(enabled);
		encho3.setEnabled(enabled);
		encho09.setEnabled(enabled);
		encho10.setEnabled(enabled);
		encho11.setEnabled(enabled);
		encho12.setEnabled(enabled);

	}
	/**
	 * 延長支援加算チェックボックスを表示、非表示にする。
	 */
	void setEnchoButtonsVisible(boolean enabled){

		if(meisai.after(2024)){
			enchoPanel.setVisible(enabled);
		}

		enchoCheck.setVisible(enabled);
		encho1.setVisible(enabled);
		encho2.setVisible(enabled);
		encho3.setVisible(enabled);

		encho09.setVisible(enabled);
		encho10.setVisible(enabled);
		encho11.setVisible(enabled);
		encho12.setVisible(enabled);

		enchoManualCheck.setVisible(enabled);

		// 延長支援加算のラベル設定
		if(enabled) setEnchoLabel();

	}
	/**
	 * 算定時間数関連 表示、非表示
	 * @param enable
	 */
	void setSanteiJikanButtonsVisible(boolean enable){
		santeiJikanLabel.setVisible(enable);
		santeiJikanField.setVisible(enable);
		santeiJikanCheck.setVisible(enable);
	}

	/**
	 * 2024年以降の算定時間数を計算する。
	 */
	void setSanteiJikan(){
		int sHour;
		int eHour;
		int	sMinute=0;
		int eMinute=0;
		sHour = Integer.parseInt((String)sHourCombo.getSelectedItem());
		eHour = Integer.parseInt((String)eHourCombo.getSelectedItem());
		if(calBox.main.minute1){
			try{
				sMinute = Integer.parseInt(sMinField.getText());
				eMinute = Integer.parseInt(eMinField.getText());
			}catch(NumberFormatException e){}
		}else{
			sMinute = sMinCombo.getSelectedIndex() * 5;
			eMinute = eMinCombo.getSelectedIndex() * 5;
		}
		int startTime = (sHour * 60) + sMinute;
		int endTime = (eHour * 60) + eMinute;
		int delta=endTime-startTime;

		int saityou=delta;
		if( ( isServiceSyuruiCode(61)
				|| isServiceSyuruiCode(63) )
			&& ( office.kyouseigata==1
				|| office.kijungaitou>0
					|| office.juusyouSinsin == 2 && meisai.isJuusyouSinsin(col)) ) {
		}else{
			// サービス種類コード61 は最大5時間
			if(isServiceSyuruiCode(61)){
				saityou=300;
			}
			// サービス種類コード63 は最大3時間、休業日は5時間
			if(isServiceSyuruiCode(63)){
				saityou=180;
				if(kyuugyouCheck.isSelected()){
					saityou=300;
				}
			}
		}
		if(delta >saityou) delta = saityou;
		santeiJikanField.setText(Float.toString((float)(delta*100/60)/100));
	}

	/**
	 * デフォルト予定時間（営業時間）をカレンダーに表示する。
	 */
	void setDefaultTime(){
		Calendar sTime;
		Calendar eTime;

		sTime = calBox.calModel.office.startTime;
		eTime = calBox.calModel.office.endTime;

		if(kyuugyouCheck.isSelected()) {
			sTime = calBox.calModel.office.startTime2;
			eTime = calBox.calModel.office.endTime2;
		}

		officeStartTime = (sTime.get(Calendar.HOUR_OF_DAY) * 60) + sTime.get(Calendar.MINUTE);
		officeEndTime = (eTime.get(Calendar.HOUR_OF_DAY) * 60) + eTime.get(Calendar.MINUTE);

		int sHour;
		int sMin;
		int eHour;
		int eMin;

		sHour = sTime.get(Calendar.HOUR_OF_DAY);
		sMin = sTime.get(Calendar.MINUTE);
		eHour= eTime.get(Calendar.HOUR_OF_DAY);
		eMin = eTime.get(Calendar.MINUTE);

		Formatter	sHFormatter=new Formatter();
		Formatter	eHFormatter=new Formatter();

		sHFormatter.format("%02d", sHour);
		eHFormatter.format("%02d", eHour);

		Formatter	sMFormatter=new Formatter();
		Formatter	eMFormatter=new Formatter();

		sMFormatter.format("%02d", sMin);
		eMFormatter.format("%02d", eMin);

		if (calBox.calModel.calRowItems.get(row).sTime.get(col)== null && timeChanged==false ){

			sHourCombo.setSelectedItem(sHFormatter.toString());
			eHourCombo.setSelectedItem(eHFormatter.toString());
			if( calBox.main.minute1 ){
				sMinField.setText(sMFormatter.toString());
				eMinField.setText(eMFormatter.toString());
			}else{
				sMinCombo.setSelectedItem(sMFormatter.toString());
				eMinCombo.setSelectedItem(eMFormatter.toString());
			}
		}

		if (timeJChanged==false && calBox.calModel.calRowItems.get(row).sTimeJ.get(col)== null
				&& calRowItem.jikanJ.get(col-1) == null
				&& calRowItem.jikanJ64.get(col-1)==null
				&& calRowItem.jikanJ65.get(col-1)==null) {

			sHourComboJ.setSelectedItem(sHFormatter.toString());
			eHourComboJ.setSelectedItem(eHFormatter.toString());
			sMinComboJ.setSelectedItem(sMFormatter.toString());
			eMinComboJ.setSelectedItem(eMFormatter.toString());
		}
	}

	@Override
	public void insertUpdate(DocumentEvent ev) {
		chkTextField();
	}
	@Override
	public void removeUpdate(DocumentEvent ev) {
		chkTextField();
	}
	@Override
	public void changedUpdate(DocumentEvent ev) {}

	/**
	 * 分TextFieldの入力値をチェックする。
	 * ６０分以上の場合は強制的に５９分にする。
	 * 延長チェックも行う。
	 */
	void chkTextField(){

		int sMin=-1;
		int eMin=-1;
		try{
			sMin = Integer.parseInt(sMinField.getText());
			eMin = Integer.parseInt(eMinField.getText());
		}catch(NumberFormatException e){}

		if(sMin >= 60){
			SwingUtilities.invokeLater(
			    new Runnable() {
			        @Override
					public void run() {
			        	sMinField.setText("59");
			        }
			    }
			);
		}
		if(eMin >= 60){
			SwingUtilities.invokeLater(
				    new Runnable() {
				        @Override
						public void run() {
				        	eMinField.setText("59");
				        }
				    }
				);
		}

		if(office.is61345()
			|| isServiceSyuruiCode(61)
			|| isServiceSyuruiCode(63)
			|| isServiceSyuruiCode(64)
			|| serviceSyuruiCode==22){
			setEnchoLabel();
			if( meisai.after(2024) && !santeiJikanCheck.isSelected() ){
				setSanteiJikan();
			}
		}
	}
	/**
	 * チェックボックスからオプション項目を計算する。
	 * @return　計算した値
	 */
	int calcOptions(){

		int aValue=0;
		// 食事提供加算
		if(syokujiCheck.isSelected()){
			aValue+=2;
		}
		// 医療連携体制加算
		if(iryouCheck.isSelected()){
			aValue+=4;
		}

		return aValue;

	}
	/**
	 * 送迎コンボから送迎加算項目を計算する。
	 * @return　計算した値
	 */
	int calcSougei(){
		int aValue=0;
		if(sougeiOuCombo.getSelectedIndex()>0) aValue+=256;
		if(sougeiHkCombo.getSelectedIndex()>0) aValue+=512;
		return aValue;
	}

		//★【旧】夜間支援加算の人数別チェックボックス

  JPanel initYakanPanel() {					//★「夜間支援等体制加算」パネルを初期化
	  
	//夜間支援等体制加算画面(新)(2021年から)
	if (office.after(2021)) {
		return initYakanR03Panel();
	}
	  
	yakanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,3,0));
	yakanPanel.add(new JLabel(" "));	//★イレギュラーだけど左に詰める
	for (int i = 0; i < 11; i++) {
	  yakanCheck1s[i] = new JCheckBox();
	  yakanCheck2s[i] = new JCheckBox();
	  yakanCheck1s[i].setVisible(false);
	  yakanCheck2s[i].setVisible(false);
	  yakanCheck1s[i].addActionListener(this);
	  yakanCheck2s[i].addActionListener(this);
	  yakanPanel.add(yakanCheck1s[i]);
	}
	for (int i = 0; i < 11; i++) {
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
	yakanCheck2s[2].setText("夜間支援等体制加算Ⅱ ～4人");
	yakanCheck2s[3].setText("夜間支援等体制加算Ⅱ 5人");
	yakanCheck2s[4].setText("夜間支援等体制加算Ⅱ 6人");
	yakanCheck2s[5].setText("夜間支援等体制加算Ⅱ 7人");
	yakanCheck2s[6].setText("夜間支援等体制加算Ⅱ 8～10人");
	yakanCheck2s[7].setText("夜間支援等体制加算Ⅱ 11～13人");
	yakanCheck2s[8].setText("夜間支援等体制加算Ⅱ 14～16人");
	yakanCheck2s[9].setText("夜間支援等体制加算Ⅱ 17～20人");
	yakanCheck2s[10].setText("夜間支援等体制加算Ⅱ 21～30人");

	int yakanCode1 = user.yakanCode1;
	if (user.yakanCode11 >= 0) {
	  if (col >= user.yakanCode11Date.get(Calendar.DAY_OF_MONTH)) {
	    yakanCode1 = user.yakanCode11;
	  }
	}
	
	for (int i = 0; i < 9; i++) {		//★加算Ⅰ・Ⅱの4人以上(配列2～10)
	  int code = 335620+i;
	  if (office.kasans.contains(code)) {
	    JCheckBox check = yakanCheck1s[i+2];
	    if (user.yakan1 && yakanCode1 == code) {
	      check.setVisible(true);
	      yakanCheck1 = check;
	      yakan1 = true;
	    }
	  }
	  code = 335630+i;
	  if (office.kasans.contains(code)) {
	    JCheckBox check = yakanCheck2s[i+2];
	    if (user.yakan2 && user.yakanCode2 == code) {
	      check.setVisible(true);
	      yakanCheck2 = check;
	      yakan2 = true;
	    }
	  }
	}

	for (int i = 0; i < 2; i++) {		//★加算Ⅰの～2人、3人(配列0～1)
	  int code = 335641+i;
	  if (office.kasans.contains(code)) {
	    JCheckBox check = yakanCheck1s[i];
	    if (user.yakan1 && yakanCode1 == code) {
	      check.setVisible(true);
	      yakanCheck1 = check;
	      yakan1 = true;
	     }
	  }
	}

	if (office.kasans.contains(335640) && user.yakan3) { 	//★夜間支援等体制加算Ⅲ
		yakanCheck3.setVisible(true);
		yakan3 = true;
	}

	if (yakan1 || yakan2 || yakan3) {
	  add(yakanPanel);
	} else {
	  return yakanPanel;
	}

	for (int i = 0; i < 3; i++) {

	  boolean yakan = yakan1;
	  JCheckBox yakanCheck = yakanCheck1;
	  ArrayList<Integer> noYakanDays = office.noYakanDays1;

	  switch (i) {
	  case 0:
		  yakan = yakan1;
		  yakanCheck = yakanCheck1;
		  noYakanDays = office.noYakanDays1;
		break;
		
	  case 1:
		  yakan = yakan2;
		  yakanCheck = yakanCheck2;
		  noYakanDays = office.noYakanDays2;
		break;

	  case 2:
		  yakan = yakan3;
		  yakanCheck = yakanCheck3;
		  noYakanDays = office.noYakanDays3;
		break;
	  }
	  
      if (yakan) {
	    int yakanValue = calRowItem.yakanJisseki123[i][col-1];
	    if (yakanValue == 0) {
		      if (noYakanDays.size() > 0) {
			        if (noYakanDays.contains(col)) {
				          yakanCheck.setSelected(false);
				        } else {
				          yakanCheck.setSelected(true);
				        }
			      } else {
			          yakanCheck.setSelected(true);
		      }
	    } else if (yakanValue == 1) {
		      yakanChecked = true;
		      yakanCheck.setSelected(true);
	    } else if (yakanValue == -1) {
	    	  yakanChecked = true;
		      yakanCheck.setSelected(false);
	    }
      }
	}
	
	if (yakanCheck1.isSelected()) {		//★yakanCheck1が選択されていれば2と3を外す
		yakanCheck2.setSelected(false);
		yakanCheck3.setSelected(false);
	} else if (yakanCheck2.isSelected()) {
	  yakanCheck3.setSelected(false);
	}
	

	return yakanPanel;
  }

  JPanel initYakanR03Panel() {					//★「夜間支援等体制加算」パネルを初期化
	  
	yakanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	yakanPanel.setBorder(new TitledBorder(null,"夜間支援等体制加算",TitledBorder.LEFT,TitledBorder.TOP));
	String [] romaNos = {"0","Ⅰ","Ⅱ","Ⅲ","Ⅳ","Ⅴ","Ⅵ"};

	if (office.isYakanOnlyOne()) {
		String label = "";
		String label456 = "";
		if (office.yakanR03s.size() == 1) {
			Integer [] pair = office.yakanR03s.get(0);
			int kasan = pair[0];
			int ninzuu = pair[1];
			label = "加算" + romaNos[kasan];
			String ninzuuStr = Integer.toString(ninzuu) + "人";
			if (kasan == 1 && ninzuu == 2) {
				ninzuuStr = "～2人";
			}
			if (kasan == 2 && ninzuu == 4) {
				ninzuuStr = "～4人";
			}
			if (kasan == 3) {
				ninzuuStr = "";
			}
			label += ninzuuStr;
		} else {
			for (Integer [] pair : office.yakanR03s) {
				int kasan = pair[0];
				int ninzuu = pair[1];
				
				if (kasan == 1) {
					label = "加算" + romaNos[kasan];
					String ninzuuStr = Integer.toString(ninzuu) + "人";
					if (ninzuu == 2) {
						ninzuuStr = "～2人";
					}
					label += ninzuuStr;
				} else {					//★加算Ⅰ以外のとき
					label456 = " 加算" + romaNos[kasan];
					String ninzuuStr = Integer.toString(ninzuu) + "人";
					if (ninzuu == 15) {
						ninzuuStr = "～15人";
					}
					label456 += ninzuuStr;
				}
			}
			label456ari = true;		//★夜間支援加算(新)456のチェックボックスあり
		}
		yakanCheckOnlyOne = new JCheckBox(label);
		yakanCheckOnlyOne456 = new JCheckBox(label456);
		yakanCheckOnlyOne.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (!yakanCheckOnlyOne.isSelected()) {
					yakanCheckOnlyOne456.setSelected(false);
				}
				yakanChecked = true;
			}
		});
		yakanCheckOnlyOne456.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				if (yakanCheckOnlyOne456.isSelected()) {
					yakanCheckOnlyOne.setSelected(true);
				}
				yakanChecked = true;
			}
		});

		ArrayList<Integer> noYakanDays = office.noYakanDays;
		int yakanValue = calRowItem.yakanJisseki[col-1];
		if (yakanValue == 0) {
			if (noYakanDays.size() > 0) {
			  if (noYakanDays.contains(col)) {
			    yakanCheckOnlyOne.setSelected(false);
			    yakanCheckOnlyOne456.setSelected(false);
			  } else {
			    yakanCheckOnlyOne.setSelected(true);
			    yakanCheckOnlyOne456.setSelected(true);
			  }
			} else {
			  yakanCheckOnlyOne.setSelected(true);
			  yakanCheckOnlyOne456.setSelected(true);
			}
			yakanChecked = false;
		  } else if (yakanValue == 1) {
		    yakanCheckOnlyOne.setSelected(true);
			yakanCheckOnlyOne456.setSelected(true);
		    yakanChecked = true;
		  } else if (yakanValue == -1) {
		    yakanCheckOnlyOne.setSelected(false);
			yakanCheckOnlyOne456.setSelected(false);
		    yakanChecked = true;

		    //★夜間支援加算(新)を低い段階だけチェック
		    } else if (yakanValue == -2) {
			yakanCheckOnlyOne.setSelected(true);
			yakanCheckOnlyOne456.setSelected(false);
			yakanChecked = true;
		} 

		JPanel kasanPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
		kasanPanel.add(yakanCheckOnlyOne);
		if (label456ari) {									//★夜間支援加算(新)456のチェックボックスあり
			kasanPanel.add(yakanCheckOnlyOne456);
		}
		yakanPanel.add(kasanPanel);
		add(yakanPanel);
		return yakanPanel;
	}
		

	Box yakanBox = new Box(BoxLayout.Y_AXIS);
	yakanPanel.add(yakanBox);

	JPanel [] kasanPanel = new JPanel[2];
	for (int s = 0; s < kasanPanel.length; s++) {
		kasanPanel[s] = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
	}
	
	JLabel [] labels = new JLabel[7];

	for (int kasan = 1; kasan <= 6; kasan++) {
		JPanel panel = kasanPanel[(kasan-1)/3];
		panel.setVisible(false);
		yakanBox.add(panel);
		
		JCheckBox [] ninzuuCheck = yakanNinzuuR03[kasan];
		for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
			ninzuuCheck[ninzuu] = new JCheckBox(Integer.toString(ninzuu) + "人");
			JCheckBox check = ninzuuCheck[ninzuu];
			check.setVisible(false);
			final int theKasan = kasan;
			check.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					yakanNinzuuR03Performed(check,theKasan);
				}
			});
			
		}
		labels[kasan] = new JLabel("加算" + romaNos[kasan]);
		JLabel label = labels[kasan];
		label.setVisible(false);
		

		if (kasan == 3) {		//★加算Ⅲは人数がないから
			int ninzuu = 1;
			JCheckBox check = ninzuuCheck[ninzuu];
			check.setText("加算" + romaNos[kasan]);
			panel.add(check);
			yakanBox.add(panel);
			continue;
		} else {
			panel.add(label);
		}

		for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
			JCheckBox check = ninzuuCheck[ninzuu];
			if ((kasan == 1 && ninzuu < 2) || (kasan == 2 && ninzuu < 4) || (kasan >= 4 && ninzuu < 15)) {
				continue;
			}
			panel.add(check);
		}

		if (kasan == 1) {
			ninzuuCheck[2].setText("～2人");
		}
		if (kasan == 2) {
			ninzuuCheck[4].setText("～4人");
		}
		if (kasan >= 4) {
			ninzuuCheck[15].setText("～15人");
		}
		yakanBox.add(panel);
	}
	
	boolean result = false;
	boolean kasan1 = false;
	for (Integer [] pair : office.yakanR03s) {
		int kasan = pair[0];
		int ninzuu = pair[1];
		
		JLabel label = labels[kasan];
		JCheckBox check = yakanNinzuuR03[kasan][ninzuu];

		label.setVisible(true);		//★表示する加算タイトルラベル
		if (calRowItem.yakanR03[kasan][col-1] == ninzuu) {
			check.setSelected(true);		//★その人数をチェック
			if (kasan == 1) {
				kasan1 = true;
			}
		}
		check.setVisible(true);		//★表示する人数チェックボックス
		kasanPanel[(kasan-1)/3].setVisible(true);	//★加算さえあれば表示

		result = true;		//★夜間支援加算が一つ以上あれば表示する
	}
	
	if (kasan1) {				//★夜間支援加算IがONなら加算IV～VIを有効化する
		yakan456Enabled(true);
	} else {
		clearYakan456();
	}

	if (result) {
		add(yakanPanel);
	}
	return yakanPanel;
  }

  void yakanNinzuuR03Performed(JCheckBox theCheck,int theKasan) {
	if (theCheck.isSelected() && theKasan <= 3) {
		
		for (int kasan = 1; kasan <= 3; kasan++) {
			JCheckBox [] ninzuuCheck = yakanNinzuuR03[kasan];
			for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
				JCheckBox check = ninzuuCheck[ninzuu]; 
				if (check != theCheck) {
					check.setSelected(false);
				}
			}
		}

		if (theKasan == 1) {
			yakan456Enabled(true);
		}
		if (theKasan == 2 || theKasan == 3) {
			clearYakan456();
		}
	}
	if (!theCheck.isSelected()) {
		if (theKasan == 1) {
			clearYakan456();
		}
	}
	if (theCheck.isSelected() && theKasan >= 4) {
		
		for (int kasan = 4; kasan <= 6; kasan++) {
			JCheckBox [] ninzuuCheck = yakanNinzuuR03[kasan];
			for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
				JCheckBox check = ninzuuCheck[ninzuu]; 
				if (check != theCheck) {
					check.setSelected(false);
				}
			}
		}
	}
  }

  void yakan456Enabled(boolean enabled) {

	for (int kasan = 4; kasan <= 6; kasan++) {
		JCheckBox [] ninzuuCheck = yakanNinzuuR03[kasan];
		for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
			JCheckBox check = ninzuuCheck[ninzuu]; 
			check.setEnabled(enabled);
		}
	}

  }

  void clearYakan456() {

	for (int kasan = 4; kasan <= 6; kasan++) {
		JCheckBox [] ninzuuCheck = yakanNinzuuR03[kasan];
		for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
			JCheckBox check = ninzuuCheck[ninzuu]; 
			check.setSelected(false);
			check.setEnabled(false);
		}
	}

  }

  JPanel initYakan34Panel() {				//★「夜間支援等体制加算(旧)」パネルを初期化
	yakan34Panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
	yakan34Panel.setBorder(new TitledBorder(null,"夜間支援等体制加算",TitledBorder.LEFT,TitledBorder.TOP));
	JPanel panel = yakan34Panel;
	JLabel [] labels = new JLabel[3];
	String [] romaNos = {"0","Ⅰ","Ⅱ","Ⅲ"};

	int kasan = 1;
	for (; kasan <= 2; kasan++) {
		labels[kasan] = new JLabel("加算" + romaNos[kasan]);
		JLabel label = labels[kasan];
		label.setVisible(false);

		JCheckBox [] ninzuuCheck = yakanNinzuu34[kasan];
		for (int ninzuu = 1; ninzuu <= 10; ninzuu++) {
			ninzuuCheck[ninzuu] = new JCheckBox(Integer.toString(ninzuu*3) + "人以下");
			final JCheckBox theCheck = ninzuuCheck[ninzuu];
			theCheck.setVisible(false);
			final int theKasan = kasan; 
			theCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					yakanNinzuu34Performed(theCheck,theKasan);
				}
			});
			
		}

		panel.add(label);
		for (int ninzuu = 1; ninzuu <= 10; ninzuu++) {
			JCheckBox check = ninzuuCheck[ninzuu];
			panel.add(check);
		}
	}

	JCheckBox [] ninzuuCheck = yakanNinzuu34[kasan];
	int ninzuu = 1;
	ninzuuCheck[ninzuu] = new JCheckBox("加算" + romaNos[kasan]);
	final JCheckBox theCheck = ninzuuCheck[ninzuu];
	theCheck.setVisible(false);
	final int theKasan = kasan; 
	theCheck.addActionListener(new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent ev) {
			yakanNinzuu34Performed(theCheck,theKasan);
		}
	});
	panel.add(theCheck);

	boolean result = false;
	for (Integer [] pair : office.yakan34s) {
		kasan = pair[0];
		ninzuu = pair[1];

		if (kasan <= 2) {
			labels[kasan].setVisible(true);		//★夜間支援加算がある段階でタイトルを表示
		}
		JCheckBox check = yakanNinzuu34[kasan][ninzuu];
		if (calRowItem.yakan34[kasan][col-1] == ninzuu) {
			check.setSelected(true);
		}
		check.setVisible(true);
		result = true;
	}

	if (result) {
		add(panel);

		//★加算が一つの場合はそのチェックボックスをyakanCheckOnlyOneとして扱う
		if (office.isYakanOnlyOne()) {
			Integer [] pair = office.yakan34s.get(0);
			kasan = pair[0];
			ninzuu = pair[1];
			yakanCheckOnlyOne = yakanNinzuu34[kasan][ninzuu];
			yakanCheckOnlyOne.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					yakanChecked = true;
				}
			});
			
			ArrayList<Integer> noYakanDays = office.noYakanDays;
			int yakanValue = calRowItem.yakanJisseki[col-1];
			if (yakanValue == 0) {
			  if (noYakanDays.size() > 0) {
			    if (noYakanDays.contains(col)) {
			      yakanCheckOnlyOne.setSelected(false);
			    } else {
			      yakanCheckOnlyOne.setSelected(true);
			    }
			  } else {
			    yakanCheckOnlyOne.setSelected(true);
			  }
			} else if (yakanValue == 1) {
			  yakanChecked = true;
			  yakanCheckOnlyOne.setSelected(true);
			} else if (yakanValue == -1) {
			  yakanChecked = true;
			  yakanCheckOnlyOne.setSelected(false);
			}
		}		//★if (onlyOne)

	}

	return panel;
  }

	void yakanNinzuu34Performed(JCheckBox theCheck,int theKasan){
		if(theCheck.isSelected()){
			int kasan = 1;
			while(kasan<=2){
				JCheckBox[] ninzuuCheck = this.yakanNinzuu34[kasan];
				int ninzuu = 1;
				while(ninzuu<=10){
					JCheckBox check = ninzuuCheck[ninzuu];
					if(check!=theCheck){ check.setSelected(false); }
					++ninzuu;
				}
				++kasan;
			}
			JCheckBox[] ninzuuCheck = this.yakanNinzuu34[kasan];
			int ninzuu = 1;
			JCheckBox check = ninzuuCheck[ninzuu];
			if(check!=theCheck){ check.setSelected(false); }
		}
	}

	/**
	 * 医療連携体制加算のパネルを作る。
	 * (I)1時間未満
	 * (II)1時間以上2時間未満
	 * (III)2時間以上
	 * (IV)
	 * (V)4時間以上
	 * (VI)8時間以上
	 * (VII)
	 */
	JPanel initIryouPanel(int aServiceSyuruiCode,JCheckBox[] aIryouChecks,JRadioButton[] aIryouRadios){
		/** 加算パネル */
		JPanel aIryouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,3));
		aIryouPanel.add(new JLabel("　医療連携体制加算"));
		int aIryouCare = user.iryouCare;
		if(meisai.isAfterJuusyouUpdate(col)){ aIryouCare = user.iryouCare1; }
		final int iryouCare = aIryouCare;
		// 種類2でサービス種類コード24の場合は別のビットと値を使う
		final boolean is224 = (syurui==2 && aServiceSyuruiCode==24);
		final int iryouBit = (is224) ? 0x400000 : 0x04;
		final int iryouBit4 = (is224) ? 0x800000 : 0x8000;
		final int[] iryouValue = (is224) ? this.iryou1 : this.iryou;

		/***************************
		 * パネルにチェックボックスを配置しリスナーを設定する *
		 ***************************/
		final ButtonGroup iryouGroup = new ButtonGroup();
		for(int i=0;i<aIryouChecks.length;++i){
			final int idx = i;
			aIryouChecks[idx] = new JCheckBox();
			if(idx<6)aIryouPanel.add(aIryouChecks[idx]);
			// チェックボックスにアクションを設定する
			aIryouChecks[idx].addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent ev){
					if(aIryouChecks[idx].isSelected()){
						for(int i=0;i<aIryouChecks.length;++i){
							if(i!=idx)aIryouChecks[i].setSelected(false);
						}
						value |= iryouBit;
						if(idx<3){
							// （Ⅰ）～（Ⅲ）
							if(iryouCare==0){ iryouValue[0] = idx+1;iryouGroup.clearSelection(); }
						}else if(idx<6){
							// （Ⅳ）～（Ⅵ）、人数はラジオボタンで選ぶ
							if(iryouCare>0){
								boolean radioSelected = false;
								for(int i=0;i<aIryouRadios.length;++i){
									aIryouRadios[i].setEnabled(true);
									if(aIryouRadios[i].isSelected())radioSelected = true;
								}
								if(!radioSelected)aIryouRadios[0].setSelected(true);
								for(int i=0;i<aIryouRadios.length;++i){
									if(aIryouRadios[i].isSelected()){
										iryouValue[0] = 3*(idx-2)+i+1;
									}
								}
							}
						}else{
							// （Ⅶ）以降
							iryouValue[0] = 12+(idx-5);
							iryouGroup.clearSelection();
							for(int i=0;i<aIryouRadios.length;++i){
								aIryouRadios[i].setEnabled(false);
							}
						}
					}else{
						value &= ~iryouBit;
						iryouValue[0] = 0;
						iryouGroup.clearSelection();
						if(iryouCare>0){
							for(int i=0;i<aIryouRadios.length;++i){
								aIryouRadios[i].setEnabled(false);
							}
						}
					}
				}
			});
		}
		// チェックボックスにラベルを設定する
		aIryouChecks[0].setText("(Ⅰ)1時間未満");
		aIryouChecks[1].setText("(Ⅱ)1時間以上2時間未満");
		aIryouChecks[2].setText("(Ⅲ)2時間以上");
		aIryouChecks[3].setText("(Ⅳ)");
		aIryouChecks[4].setText("(Ⅴ)4時間以上");
		aIryouChecks[5].setText("(Ⅵ)8時間以上");
		aIryouChecks[6].setText("(Ⅶ)");
		aIryouChecks[7].setText("(Ⅷ)");
		if(aServiceSyuruiCode!=24){
			/** (Ⅵ)8時間以上はサービス種類コード24の場合のみ表示 */
			aIryouChecks[5].setVisible(false);
			/** (Ⅶ)のラベルを変更 */
			aIryouChecks[6].setText("(Ⅵ)");
			/** (Ⅷ)のラベルを変更 */
			aIryouChecks[7].setText("(Ⅶ)");
			if(aServiceSyuruiCode!=61 && aServiceSyuruiCode!=63){
			/** (Ⅴ)4時間以上は児童発達支援・放課後等デイサービスのみ表示 */
			aIryouChecks[4].setVisible(false);
			/** (Ⅶ)のラベルを変更 */
			aIryouChecks[6].setText("(Ⅴ)");
			/** (Ⅷ)のラベルを変更 */
			aIryouChecks[7].setText("(Ⅵ)");
			}
		}

		/** iryouCareがある場合は（Ⅳ）～（Ⅵ）と人数のラジオボタンを表示する */
		if(iryouCare>0){
			aIryouChecks[0].setVisible(false);
			aIryouChecks[1].setVisible(false);
			aIryouChecks[2].setVisible(false);
			aIryouChecks[6].setVisible(false);
			for(int i=0;i<aIryouRadios.length;++i){
				final int idx = i;
				aIryouRadios[idx] = new JRadioButton();
				iryouGroup.add(aIryouRadios[idx]);
				aIryouPanel.add(aIryouRadios[idx]);
				aIryouRadios[idx].addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent ev){
						for(int i=3;i<=5;++i){
							if(aIryouChecks[i].isSelected())iryouValue[0] = 3*(i-2)+idx+1;
						}
					}
				});
			}
			aIryouRadios[0].setText("1名");
			aIryouRadios[1].setText("2名");
			aIryouRadios[2].setText("3～8名");
			aIryouPanel.add(aIryouChecks[7]);
		}else{
			aIryouChecks[3].setVisible(false);
			aIryouChecks[4].setVisible(false);
			aIryouChecks[5].setVisible(false);
			aIryouChecks[6].setVisible(false);
			aIryouPanel.add(aIryouChecks[7]);
		}

		/** サービス種類コード33で2018年以降、加算336640があり対象外の日でなければ(Ⅰ)～(Ⅶ)を隠す */
		if(aServiceSyuruiCode==33 && this.office.after(2018) && this.office.kasans.contains(0x52300) && (this.office.noKango33Days.size()<=0 || !this.office.noKango33Days.contains(this.col)) ){
			for(int i=0;i<7;++i) aIryouChecks[i].setVisible(false);
			if(iryouCare>0){
				for(int i=0;i<aIryouRadios.length;++i) aIryouRadios[i].setVisible(false);
			}
		}

		/***************************
		 * 作成されたパネルに対する処理
		 ***************************/
		// 医療連携体制加算が設定されている場合、その値からチェックボックスとラジオボタンを設定する
		if(value>0 && (value&iryouBit)==iryouBit){
			if(iryouValue[0]==0) iryouValue[0] = 1;
			if(iryouValue[0]<=3){
				// （Ⅰ）～（Ⅲ）はiryouCareがない場合のみ選ぶ
				if(iryouCare==0){
					aIryouChecks[iryouValue[0]-1].setSelected(true);
				}else{
					value &= ~iryouBit;
					iryouValue[0] = 0;
					iryouGroup.clearSelection();
					for(int i=0;i<aIryouRadios.length;++i){
						aIryouRadios[i].setEnabled(false);
					}
				}
			}else if(iryouValue[0]<=12){
				// （Ⅳ）～（Ⅵ）はiryouCareがある場合のみ選ぶ
				if(iryouCare>0){
					aIryouChecks[2+(iryouValue[0]-1)/3].setSelected(true);
					aIryouRadios[(iryouValue[0]-1)%3].setSelected(true);
				}else{
					value &= ~iryouBit;
					iryouValue[0] = 0;
				}
			}else{
				aIryouChecks[5+(iryouValue[0]-12)].setSelected(true);
				iryouGroup.clearSelection();
				if(iryouCare>0){
					for(int i=0;i<aIryouRadios.length;++i){
						aIryouRadios[i].setEnabled(false);
					}
				}
			}
		}else if(value>0 && (value&iryouBit4)==iryouBit4){
			// iryouBit4が立っている場合はiryouBitに移し、最後のチェックボックスを選ぶ
			value &= ~iryouBit4;
			value |= iryouBit;
			iryouValue[0] = 14;
			aIryouChecks[7].setSelected(true);
		}else{
			iryouGroup.clearSelection();
			if(iryouCare>0){
				for(int i=0;i<aIryouRadios.length;++i){
					aIryouRadios[i].setEnabled(false);
				}
			}
		}
		return aIryouPanel;
	}

	/**
	 * 複数サービス利用者用のサービス種類セレクタを初期化する。
	 */
	void initMultiServiceUser(){
		ButtonGroup syuruiGroup = new ButtonGroup();
		if(office.is2246User(this.user) || office.is22456User(this.user) ){
			syuruiGroup.add(radio22);
			syuruiGroup.add(radio46);
			this.initMultiServiceUser(radio22,radio46);
		}
		if(office.is4346User(this.user) ){
			syuruiGroup.add(radio43);
			syuruiGroup.add(radio46);
			this.initMultiServiceUser(radio43,radio46);
		}
		if(office.is4546User(this.user) ){
			syuruiGroup.add(radio45);
			syuruiGroup.add(radio46);
			this.initMultiServiceUser(radio45,radio46);
		}
		if(office.is4243User(this.user) ){
			syuruiGroup.add(radio42);
			syuruiGroup.add(radio43);
			this.initMultiServiceUser(radio42,radio43);
		}
		if(office.is4146User(this.user)){
			syuruiGroup.add(radio41);
			syuruiGroup.add(radio46);
			this.initMultiServiceUser(radio41,radio46);
		}
		if(office.is4246User(this.user)){
			syuruiGroup.add(radio42);
			syuruiGroup.add(radio46);
			this.initMultiServiceUser(radio42,radio46);
		}
		if(office.is61364User(this.user)){
			JCheckBox btn = check61;
			switch(this.multiCode0){
			case 63: btn = check63; break;
			}
			this.initMultiServiceUser(btn,check64);
		}
	}

	/**
	 * その日のサービス種類に合わせてボタンを選び、種類が複数ならセレクタをパネルに加える。
	 */
	void initMultiServiceUser(JToggleButton btn,JToggleButton btn1){
		ArrayList<Integer> codes = this.user.getServiceSyuruiCodes(this.year,this.month,this.col);
		if(codes.size()==1){
			// サービス種類が一つの場合
			int code = codes.get(0);
			this.serviceSyuruiCode = code;
			if(code==this.multiCode0){
				btn.setSelected(true);
			}else if(code==this.multiCode1){
				btn1.setSelected(true);
			}
		}else{
			// サービス種類が複数の場合
			this.syuruiPanel.add(btn);
			this.syuruiPanel.add(btn1);
			if(this.serviceSyuruiCode==this.multiCode0){
				btn.setSelected(true);
			}else if(this.serviceSyuruiCode==this.multiCode1){
				btn1.setSelected(true);
			}else{
				// どちらにも当たらない場合は両方を選ぶ
				btn.setSelected(true);
				btn1.setSelected(true);
			}
		    this.add(this.syuruiPanel);
		    this.add(new JSeparator());
		}
	}

	void dialogPack(){
		dialog.pack();
		Point point = dialog.getLocation();
		Dimension dsize = dialog.getSize();
		// 最大ウィンドウサイズを求める
		GraphicsEnvironment genv = GraphicsEnvironment.getLocalGraphicsEnvironment();
		Rectangle ssize = genv.getMaximumWindowBounds();
		int xmargin = ssize.width -(point.x+dsize.width);
		if(xmargin<0)point.translate(xmargin,0);
		int ymargin = ssize.height -(point.y+dsize.height);
		if(ymargin<0)point.translate(0,ymargin);
		dialog.setLocation(point);
	}

	/**
	 * 指定月で値のビット524288が立っている日を返す。なければ0。
	 */
	static int chkSokusin47Month(User user,int year,int month,DataBase db){
		int theDay = 0;
		String query0 = "SELECT 日付 FROM 実績テーブルV41 WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo+" AND mod(値/524288,2)=1";
		String query = query0+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month;
		try{
			ResultSet rs = db.s.executeQuery(query);
			if(rs.next()){
				Calendar cal = Calendar.getInstance();
				cal.setTime(rs.getDate("日付"));
				theDay = cal.get(Calendar.DATE);
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return theDay;
	}

	/**
	 * サービス開始日を起点とし指定日を含む1年間で、値のビット524288が立っている日が４日以上あれば、それらの日を改行区切りで返す。なければ空文字列を返す。
	 * @param col 1から31
	 */
	static String chkSokusin47Year(User user,int year,int month,int col,DataBase db){
		String days = "";
		int count = 0;
		Calendar thisDate = Calendar.getInstance();
		thisDate.clear();
		thisDate.set(year,month-1,col);
		Calendar startDate = (Calendar)user.serviceStartDate.clone();
		startDate.set(Calendar.YEAR,year);
		Calendar endDate = (Calendar)startDate.clone();
		if(startDate.after(thisDate)){
			startDate.add(Calendar.YEAR,-1);
		}else{
			endDate.add(Calendar.YEAR,1);
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String query0 = "SELECT 日付 FROM 実績テーブルV41 WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo+" AND mod(値/524288,2)=1";
		String query = query0+
		" AND 日付 >= DATE('"+sdf.format(startDate.getTime())+"') AND 日付 <  DATE('"+sdf.format(endDate.getTime())+"')";
		try{
			ResultSet rs = db.s.executeQuery(query);
			while(rs.next()){
				days += rs.getDate("日付").toString()+"\n";
				++count;
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		if(count>=4){
			return days;
		}
		return "";
	}

	/**
	 * 地域移行支援の情報をＤＢに書き込み、カレンダーモデルを更新する。
	 */
	void setTiikiikou(){
		this.user.ikoubi = this.ikoubi;
		this.user.tiikiikouNyuusyo1 = this.tiikiikouNyuusyo1;
		this.user.tiikiikouNyuusyo2 = this.tiikiikouNyuusyo2;
		this.user.tiikiikouTaisyo = this.tiikiikouTaisyo;
		CalendarEditDialog.setTiikiikou(this.user,this.db);
		this.calBox.calModel.init(this.year,this.month);
	}
	/**
	 * 地域移行支援の情報をＤＢに書き込む。
	 */
	static void setTiikiikou(User user,DataBase db){
		String tiikiikouNyuusyo1Str = "null";
		if(user.tiikiikouNyuusyo1!=null){
			tiikiikouNyuusyo1Str = "'"+user.tiikiikouNyuusyo1.get(Calendar.YEAR)+"-"+(user.tiikiikouNyuusyo1.get(Calendar.MONTH)+1)+"-"+user.tiikiikouNyuusyo1.get(Calendar.DATE)+"'";
		}
		String tiikiikouNyuusyo2Str = "null";
		if(user.tiikiikouNyuusyo2!=null){
			tiikiikouNyuusyo2Str = "'"+user.tiikiikouNyuusyo2.get(Calendar.YEAR)+"-"+(user.tiikiikouNyuusyo2.get(Calendar.MONTH)+1)+"-"+user.tiikiikouNyuusyo2.get(Calendar.DATE)+"'";
		}
		String tiikiikouTaisyoStr = "null";
		if(user.tiikiikouTaisyo!=null){
			tiikiikouTaisyoStr = "'"+user.tiikiikouTaisyo.get(Calendar.YEAR)+"-"+(user.tiikiikouTaisyo.get(Calendar.MONTH)+1)+"-"+user.tiikiikouTaisyo.get(Calendar.DATE)+"'";
		}
		String whereClause =" WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo;
		String query = "UPDATE 宿泊型利用者テーブル SET 入所中算定日="+tiikiikouNyuusyo1Str+",     退所後算定日="+tiikiikouTaisyoStr+whereClause;
		String query2 = "UPDATE 宿泊型利用者H30テーブル SET 入所中算定日="+tiikiikouNyuusyo2Str+whereClause;
		try{
			db.s.executeUpdate(query);
			db.s.executeUpdate(query2);
			query = "DELETE FROM 移行日テーブル"+whereClause;
			db.s.executeUpdate(query);
			if(user.ikoubi!=null){
				query = "INSERT INTO 移行日テーブル VALUES ("+user.no+","+user.cityNo+",'"+user.ikoubi.get(Calendar.YEAR)+"-"+(user.ikoubi.get(Calendar.MONTH)+1)+"-"+user.ikoubi.get(Calendar.DATE)+"')";
				db.s.executeUpdate(query);
			}
		}catch(Exception ex){
			ex.printStackTrace();
			System.err.println(query);
		}
	}

	/**
	 * 指定のサービス種類コードが現在のサービス種類か、そのチェックボックスが選ばれているか。
	 */
	boolean isServiceSyuruiCode(int code){
		if(this.serviceSyuruiCode==code)return true;
		switch(code){
		case 61:
			return this.check61.isSelected();
		case 63:
			return this.check63.isSelected();
		case 64:
			return this.check64.isSelected();
		case 65:
			return this.check65.isSelected();
		}
		return false;
	}
}
