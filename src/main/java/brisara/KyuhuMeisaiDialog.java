package brisara;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;
import java.awt.Component;
import java.awt.Dimension;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Formatter;
import java.util.HashMap;
import javax.swing.ButtonGroup;
import javax.swing.JSeparator;
import javax.swing.border.TitledBorder;
import java.awt.Color;
import java.awt.Font;
import javax.swing.JTextArea;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import java.sql.ResultSet;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import java.awt.event.ItemEvent;
import java.sql.PreparedStatement;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

/**
 * Implements all three listener interfaces, so one instance can be registered for button, text and
 * selection events alike.
 */

class KyuhuMeisaiDialog implements ActionListener, DocumentListener, ItemListener {
    KyuhuMeisai meisai;

    Office office;

    User user;
    int year;
    int month;

    JDialog dialog;

    GridBagLayout gridbag = new GridBagLayout();
    /**
     * One constraints object serves every cell. GridBagLayout copies the constraints when a
     * component is added, so changing c afterwards does not move components already placed.
     */
    GridBagConstraints c = new GridBagConstraints();
    
    /**
     * Stays null until a calendar box is created.
     */
    CalendarBox calBox = null;

    JPanel mainPanel;
    boolean mainMulti = false;

    KyuhuMeisaiMultiDialog multi;
    Document currentDocument;

    //タイトル関連項目

    static final String[] maru = new String[]{"0","①","②","③","④","⑤","⑥","⑦","⑧","⑨","⑩","⑪","⑫","⑬","⑭","⑮","⑯","⑰","⑱","⑲","⑳"};

    /**
     * Texts of the sinki, syusei and torikesi radio buttons.
     */
    static final String SINKI = "新規";
    static final String SYUSEI = "修正";
    static final String TORIKESI = "取消";

    /**
     * KANRI00 and KANRI01 are the texts of kanri00 and kanri01. KANRI1 to KANRI3 label kanri1 to
     * kanri3, each text starting with its own number.
     */
    static final String KANRI00 = "他事業所での利用がなかったため、上限額管理を行わない。";
    static final String KANRI01 = "上限額管理を行う。";


    static final String KANRI1 = "1 管理事業所で利用者負担額を充当したため、他事業所の利用者負担は発生しない。";
    static final String KANRI2 = "2 利用者負担額の合計が、負担上限額以下のため、調整事務は行わない。";
    static final String KANRI3 = "3 利用者負担額の合計が、負担上限額を超過するため、下記のとおり調整した。";

    
    NumberTextField nittyuuOfficeNoField = new NumberTextField(15);
    JTextField nittyuuOfficeNameField = new JTextField(20);
    NumberTextField nittyuuOfficeNissuuField = new NumberTextField(5);


    //上限額関連項目
    Box kanriBox = new Box(BoxLayout.Y_AXIS);
    JPanel kanri00Box = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
    JPanel kanri01Box = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
    
    Box kyotoBessiBox = new Box(BoxLayout.Y_AXIS);
    /**
     * Starts empty; its fields are added at run time, so its size is not fixed.
     */
    ArrayList<NumberTextField> kyotoBessiFields = new ArrayList<NumberTextField>();

    JCheckBox jougenKasanCheck = new JCheckBox("上限額管理加算を算定する。");
    JCheckBox jougenSyudouCheck = new JCheckBox("管理結果を手動入力する。");
    JRadioButton  sinki = new JRadioButton(SINKI);
    JRadioButton  syusei = new JRadioButton(SYUSEI);
    JRadioButton  torikesi = new JRadioButton(TORIKESI);

    JRadioButton  kanri00 = new JRadioButton(KANRI00);
    JRadioButton  kanri01 = new JRadioButton(KANRI01);
    
    JRadioButton  kanri1 = new JRadioButton(KANRI1);
    JRadioButton  kanri2 = new JRadioButton(KANRI2);
    JRadioButton  kanri3 = new JRadioButton(KANRI3);
    /**
     * Both combos start without items, so getSelectedItem returns null until items are added.
     */
    JComboBox<Integer> kekkaKuniCombo = new JComboBox<Integer>();
    JComboBox<Integer> kekkaSiCombo = new JComboBox<Integer>();

    NumberTextField jougengoField = new NumberTextField(5);
    NumberTextField jougengoSiField = new NumberTextField(5);


    /**
     * Read once, when the class is initialized. The four arrays below each have one slot more than
     * User.jougenNum, so with jougenNum = 5 they take indexes 0 to 5.
     */
    static int jougenNum1 = User.jougenNum+1;
    /**
     * Created empty: every element is null until a field is stored in it, so reading a slot before
     * that yields null.
     */
    NumberTextField[] souhiyouFields = new NumberTextField[jougenNum1];
    NumberTextField[] riyousyaFields = new NumberTextField[jougenNum1];
    NumberTextField[] jougengoFields = new NumberTextField[jougenNum1];
    NumberTextField[] jougengoSiFields = new NumberTextField[jougenNum1];
    JougenHukuJidouItem hukuJidouitem;

    /**
     * Starts empty and grows with each field added.
     */
    ArrayList<JougenKanriItemField> jougenKanriFields = new ArrayList<JougenKanriItemField>();

    User jougenKanriChild;

    String jougenMaruNo = "";
    JLabel jougenKasanLabel;


    JLabel jougenTaniLabel;
    JLabel jougenCountLabel0;
    JLabel jougenCountLabel;

    JLabel souHiyougakuLabel = new JLabel();
    JLabel souHiyougakuLabel1 = new JLabel();
    JLabel jougen2souhiyouLabel = new JLabel();
    JLabel jougen2riyousyaLabel = new JLabel();
    JLabel jigyouAnteiHiLabel = new JLabel();
    JLabel ikoujiAnteiHiLabel = new JLabel();

    JLabel tokubetuHiLabel = new JLabel();
    JLabel syoguuKaizenLabel = new JLabel();
    JLabel zanteiR03Label = new JLabel();
    JLabel sinkiR08Label = new JLabel();

    JLabel riyousyaJougenLabel = new JLabel();
    JCheckBox hutanMaru2Check = new JCheckBox("直接入力する");
    NumberTextField hutanMaru2Field = new NumberTextField(5);
    JLabel hutanMaru2Label = new JLabel();

    JLabel jougenChouseigakuLabel = new JLabel();

    NumberTextField genmenrituField = new NumberTextField(3);
    JLabel genmengakuLabel = new JLabel();
    JLabel genmengoHutanLabel = new JLabel();

    JLabel tyouseigoHutanLabel = new JLabel();
    JLabel jougengoHutanLabel = new JLabel();
    JLabel ketteiRiyousyaHutanLabel = new JLabel();

    NumberTextField joseirituField = new NumberTextField(3);
    JCheckBox joseigakuCheck = new JCheckBox("自治体助成額を直接入力する");
    NumberTextField joseigakuField = new NumberTextField(5);
    JLabel joseigakuLabel = new JLabel();
    JLabel joseigakuLabel1 = new JLabel();

    JLabel riyousyaHutanLabel = new JLabel();
    
    /**
     * Instance field used as the text of mikeikakuCheck. Because initializers run in order, it
     * must stay above that check box or the box is built with a null text.
     */
    String MIKEIKAKU = "未計画１";

    JCheckBox mikeikakuCheck = new JCheckBox(MIKEIKAKU);
    JCheckBox mikeikakuCheck2 = new JCheckBox("未計画２");
    
    
    JLabel[] serviceTaniLabels;
    JLabel[] serviceTaniLabel2s;
    JLabel[] service8TaniLabels;
    JLabel[] service8TaniLabel2s;

    JLabel[] serviceTaniLabel3s;
	JLabel[] service8TaniLabel3s;
    
	JLabel[] serviceTaniLabel4s;
	JLabel[] service8TaniLabel4s;

    JLabel[][] serviceTanis22Labels;
    JLabel[][] serviceTanis22Label2s;
    JLabel[][] service8Tanis22Labels;
    JLabel[][] service8Tanis22Label2s;

    JLabel[][][] serviceTanis61Labels;
    JLabel[][][] serviceTanis61_4Labels;
    JLabel[][][] serviceTanis61_6Labels;
    JLabel[][][] serviceTanis63Labels;
    JLabel[][][] serviceTanis63_2Labels;
    JLabel[][][] serviceTanis63_4Labels;
    JLabel[][][] serviceTanis63_6Labels;


    JLabel[][][][] serviceTanisMTLabels;
    JLabel[][][][] serviceTanis4MTLabels;
    JLabel[][][][] serviceTanis6MTLabels;
    
    

    JLabel[] taikenTaniLabels;
    JLabel[] serviceTaniLabel6s;
    JLabel[] serviceTaniLabel64Hukus;

    JLabel[] houmonTaniLabel1s;
    JLabel[] houmonTaniLabel2s;
    JLabel[] houmonTaniLabel3s;
    JLabel[] serviceJKGLabels;

    ArrayList<JLabel[]> koudouServiceLabelsArray = new ArrayList<JLabel[]>();

    JCheckBox kankeiKikanRenkei1Check = new JCheckBox("関係機関連携加算Ⅰ");
    JCheckBox kankeiKikanRenkei2Check = new JCheckBox("関係機関連携加算Ⅱ");
    JCheckBox kankeiKikanRenkei3Check = new JCheckBox("関係機関連携加算Ⅲ");
    JCheckBox kankeiKikanRenkei4Check = new JCheckBox("関係機関連携加算Ⅳ");
    JCheckBox kankeiKikanRenkei64Check = new JCheckBox("関係機関連携加算");

    JLabel[] kankeiKikanRenkei1Labels;
    JLabel[] kankeiKikanRenkei2Labels;
    JLabel[] kankeiKikanRenkei3Labels;
    JLabel[] kankeiKikanRenkei4Labels;
    JLabel[] kankeiKikanRenkei64Labels;


    JCheckBox syuurouIkouRenkeiCheck = new JCheckBox("就労移行連携加算");
    JLabel[] syuurouIkouRenkeiLabels;

    JCheckBox nyuuinjiSienCheck = new JCheckBox("入院時支援連携加算");
    JLabel[] nyuuinjiSienLabels;
    
    JCheckBox eiyouScreenCheck = new JCheckBox("栄養スクリーニング加算");
    JLabel[] eiyouScreenLabels;

    JCheckBox eiyouKaizenCheck = new JCheckBox("栄養改善加算");
    JLabel[] eiyouKaizenLabels;
    JRadioButton eiyouKaizen1 = new JRadioButton("1");
    JRadioButton eiyouKaizen2 = new JRadioButton("2");


    JCheckBox kitaku1Check = new JCheckBox("帰宅時支援加算１");
    JCheckBox kitaku2Check = new JCheckBox("帰宅時支援加算２");
    JLabel[] kitaku1Labels;
    JLabel[] kitaku2Labels;

    JLabel syoguuTaniLabel = new JLabel();
    JLabel syoguuR01TaniLabel = new JLabel();

    JLabel syoguuR01HenkouTaniLabel = new JLabel();

    JLabel syoguuR04TaniLabel = new JLabel();
    JLabel syoguuR06TaniLabel = new JLabel();

    JLabel syoguuR08TaniLabel = new JLabel();    

    
    JCheckBox kyotakuNewCodeCheck = new JCheckBox("新たなサービスコードを使用");

    JCheckBox kyotakuKakobunChouseiCheck = new JCheckBox("過去分調整");
    JLabel[] kyotakuKakobunChouseiLabels;

    JPanel kyotakuKakobunTaniPanel =new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
    JCheckBox kyotakuKakobunManualCheck = new JCheckBox("直接入力する");
    NumberTextField kyotakuKakobunTaniField = new NumberTextField(5);

    JPanel kyotakuKakobunTekiyouPanel =new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
    /**
     * Starts with empty text and is 35 columns wide.
     */
    JTextField kyotakuKakobunTekiyouField = new JTextField("",35);

    
    NumberTextField jippiSanteiField = new NumberTextField(5);
    JLabel tokuteiKyuhuhiLabel = new JLabel();
    NumberTextField kijunNissuu0Field = new NumberTextField(2);
    NumberTextField kijunNissuu1Field = new NumberTextField(2);
    NumberTextField kariageNissuu0Field = new NumberTextField(2);
    NumberTextField kariageNissuu1Field = new NumberTextField(2);
    NumberTextField kousinReikinField = new NumberTextField(5);
    NumberTextField juutakuFujoField = new NumberTextField(5);

    
    
    JCheckBox tokyoGHSeisinCheck = new JCheckBox("精神科医療連携体制加算");
    JRadioButton  keikaku1 = new JRadioButton("支援Ⅰ");
    JRadioButton  keikaku2 = new JRadioButton("支援Ⅱ");

    JCheckBox keikatekiCheck = new JCheckBox("経過的");
    JCheckBox riyousienCheck = new JCheckBox("サービス利用支援費");
    JCheckBox keizokusienCheck = new JCheckBox("継続サービス利用支援費");
    JCheckBox kensuu40Check = new JCheckBox("取扱件数が40以上の部分");

    

    JCheckBox keikakuSyokaiCheck = new JCheckBox("初回加算");

    /**
     * Null until a date is stored. Check for null before reading it.
     */
    Calendar keikakuSyokaiCal = null;
    JButton keikakuSyokaiButton = new JButton("再入力");
    boolean keikakuSyokaiButtonPressed =false;

    JCheckBox keikakuSyokai2 = new JCheckBox("契約をした日から3月を経過する日以後に2回以上面接をした月の数2");
    JCheckBox keikakuSyokai3 = new JCheckBox("3以上");

    JCheckBox keikakuNyuuin1Check = new JCheckBox("入院時情報連携加算Ⅰ");
    JCheckBox keikakuNyuuin2Check = new JCheckBox("入院時情報連携加算Ⅱ");

    JCheckBox keikakuTaiinCheck = new JCheckBox("退院・退所加算");
    JRadioButton keikakuTaiin1 = new JRadioButton("1回");
    JRadioButton keikakuTaiin2 = new JRadioButton("2回");
    JRadioButton keikakuTaiin3 = new JRadioButton("3回");

    JCheckBox keikakuKyotakuKaigoCheck = new JCheckBox("居宅介護支援事業所等連携加算");
    JCheckBox keikakuIryouHoikuCheck = new JCheckBox("医療・保育・教育機関等連携加算");

    /**
     * Fixed lengths of 3, 5 and 6. Elements are null until created, so every slot must be filled
     * before a loop touches them.
     */
    JCheckBox[] keikakuKyotakuKaigoChecks = new JCheckBox[3];
    JCheckBox[] keikakuIryouHoikuChecks = new JCheckBox[5];

    JCheckBox[] keikakuSyuutyuuChecks = new JCheckBox[6];

    /**
     * Three buttons each, null until created.
     */
    JRadioButton[] keikakuIryouHoikuRadios = new JRadioButton[3];
    JRadioButton[] keikakuSyuutyuuRadios = new JRadioButton[3];

    JCheckBox keikakuTantouKaigiCheck = new JCheckBox("サービス担当者会議実施加算");
    
    
    JCheckBox keikakuMonitoringCheck = new JCheckBox("サービス提供時モニタリング加算");

    JCheckBox keikakuChiikiSeikatuCheck = new JCheckBox("地域生活支援拠点等相談強化加算");

    JRadioButton keikakuChiikiSeikatu1 = new JRadioButton("1回");
    JRadioButton keikakuChiikiSeikatu2 = new JRadioButton("2回");
    JRadioButton keikakuChiikiSeikatu3 = new JRadioButton("3回");
    JRadioButton keikakuChiikiSeikatu4 = new JRadioButton("4回");


    JCheckBox keikakuChiikiTaiseiCheck = new JCheckBox("地域体制強化共同支援加算");


    JPanel keikakuPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT,10,5));


    JButton keikakuDateButton = new JButton("日付の選択");
    JLabel keikakuDateLabel = new JLabel();
    JLabel keikakuhiLabel = new JLabel();

    JCheckBox syutyu53Check = new JCheckBox("集中支援加算");
    JLabel syutyu53Label = new JLabel();

    JCheckBox taiin53Check = new JCheckBox("退院・退所月加算");
    JLabel taiin53Label = new JLabel();
    /**
     * Shares the GridBagLayout instance held in gridbag. Instance initializers run in text order,
     * so gridbag must stay declared above this panel; otherwise the panel would be built with no
     * layout manager.
     */
    JPanel taiin53Panel = new JPanel(gridbag);
    JButton taiin53Button = new JButton("日付の選択");
    JLabel taiin53DateLabel = new JLabel();
    JButton nyuin53Button = new JButton("日付の選択");
    JLabel nyuin53DateLabel = new JLabel();

    JLabel taiin53TaniR03Label = new JLabel();
    JLabel taiin53NameR03Label = new JLabel();


    private ArrayList<JippiPanel> jippiPanels = new ArrayList<JippiPanel>();
    private boolean jippiSaveFailed = false;
    Box jippiBox = new Box(BoxLayout.Y_AXIS);

    
    /**
     * Does nothing itself: every widget comes from the field initializers. meisai, office, user,
     * dialog and multi stay null, and year and month stay 0, until they are assigned.
     */
    public KyuhuMeisaiDialog() {}

	/**
	 * Constructor
	 */
	public KyuhuMeisaiDialog(KyuhuMeisai aMeisai) {
		meisai = aMeisai;
		calBox = meisai.calBox;
		year = meisai.year;
		month = meisai.month;
		office = meisai.office;
		user = meisai.user;

		// Every slot is filled here, so no field in the four arrays is null once the constructor
		// returns.
		for (int i = 0; i < jougenNum1; i++) {
			souhiyouFields[i] = new NumberTextField(5);
			souhiyouFields[i].setDocument(new IntegerDocument());
			souhiyouFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			souhiyouFields[i].enableInputMethods(false);

			riyousyaFields[i] = new NumberTextField(5);
			riyousyaFields[i].setDocument(new IntegerDocument());
			riyousyaFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			riyousyaFields[i].enableInputMethods(false);

			// 上限額管理後の欄は入力不可
			jougengoFields[i] = new NumberTextField(5);
			jougengoFields[i].setDocument(new IntegerDocument());
			jougengoFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			jougengoFields[i].enableInputMethods(false);
			jougengoFields[i].setEnabled(false);

			jougengoSiFields[i] = new NumberTextField(5);
			jougengoSiFields[i].setDocument(new IntegerDocument());
			jougengoSiFields[i].setHorizontalAlignment(SwingConstants.RIGHT);
			jougengoSiFields[i].enableInputMethods(false);
			jougengoSiFields[i].setEnabled(false);

			new CopyPasteContextMenu(souhiyouFields[i]);
			new CopyPasteContextMenu(riyousyaFields[i]);
			new CopyPasteContextMenu(jougengoFields[i]);
			new CopyPasteContextMenu(jougengoSiFields[i]);
		}
	}

	//dialogの表示
	void show() {
		// On a mismatch the dialog is never built and the dialog field keeps its previous value.
		if (!office.syuruis.contains(meisai.serviceSyuruiCode)) {
			JOptionPane.showMessageDialog(calBox.main.frame,
				"事業所設定の提供サービス種類と、" + "\n" +
				"利用者のサービス種類が一致しません。", "",
				JOptionPane.ERROR_MESSAGE);
			return;
		}

		dialog = new JDialog(calBox.main.frame,
			year + "年" + month + "月 給付費等明細（" + user.name + "さん）", true);
		Box box = new Box(BoxLayout.Y_AXIS);
		Component verticalStrut = Box.createVerticalStrut(10);
		box.add(verticalStrut);

		// The main panel is left out for service codes 52 to 55 and for users with noJiJigyousyo
		// set.
		if (meisai.serviceSyuruiCode != 52
			&& meisai.serviceSyuruiCode != 53 && meisai.serviceSyuruiCode != 54
			&& meisai.serviceSyuruiCode != 55) {
			if (!user.noJiJigyousyo) {
				JPanel panel;
				panel = getPanel();
				box.add(panel);
			}
		}

		addKeikakuBox(box);
		if (meisai.serviceSyuruiCode == 53) {
			addChiiki53Box(box);
		}
		if (meisai.serviceSyuruiCode == 54) {
			addChiiki54Box(box);
		}

		// 日中事業所欄を出す実績件数の下限
		int nittyuu2saisyou = 2;

		// When meisai.after(2024) is true, any positive count shows the panel; otherwise the count
		// must exceed 2, so a count of 2 shows it only in the first case.
		if (meisai.after(2024)) {
			nittyuu2saisyou = 0;
		}

		if (meisai.serviceSyuruiCode == 33
				&& meisai.nittyuu2JissekiCount > nittyuu2saisyou) {
			JPanel office2Panel;
			box.add(Box.createVerticalStrut(10));
			office2Panel = getNittyuuOfficePanel();
			box.add(office2Panel);
		}

		// Both limits must be positive; zero in either hides the panel.
		if (user.jougen > 0 && meisai.riyousyaJougen > 0) {
			JPanel kanriPanel;
			box.add(Box.createVerticalStrut(10));
			kanriPanel = getKanriPanel();
			box.add(kanriPanel);
		}

		addTokuteiBox(box);

		if (meisai.user.isTokyoGH() && !meisai.isTaikyogo()) addTokyoGHBox(box);

		addJippiBox(box);

		Box box1 = new Box(BoxLayout.Y_AXIS);
		JScrollPane sc = new JScrollPane(box);
		sc.getVerticalScrollBar().setUnitIncrement(25);

		box1.add(sc);
		addBottomPanel(box1);

		dialog.add(box1);
		// Pack before resizing, since dialogSetSize widens the packed size. The dialog is modal,
		// so setVisible blocks until it closes.
		OfficeTable.dialogPack(dialog, calBox);
		dialog.setLocationRelativeTo(calBox.main.frame);
		dialogSetSize();
		dialog.setVisible(true);

	}

	void dialogSetSize() {

		Dimension d = dialog.getSize();

		// A packed width of 400 becomes 405.
		d.width += 5;

		dialog.setSize(d);
	}

	JPanel getPanel() {
		return getPanel(false);
	}

	JPanel getPanel(boolean multi) {
		// Each call replaces mainPanel, so it holds only the newest panel.
		mainPanel = new JPanel(gridbag);

		return initPanel(mainPanel, multi);
	}

	/**
	 * Adds the numbered rows for one month's service record to panel and returns the same panel.
	 * multi is kept in mainMulti, so listeners can rebuild with the same mode after removeAll. The
	 * fill, insets and weightx of the shared constraints c are reset first, because earlier rows
	 * or calls leave weightx at 0.
	 */
	JPanel initPanel(JPanel panel, boolean multi) {
		mainMulti = multi;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 15, 2, 15);	// 項目の余白設定 上、左、下、右
		c.weightx = 1.0;	// セルサイズの比率
		int no = 1;	// 項目の丸番号
		int[] nop = new int[1];	// 呼び出し先で丸番号を進めるため配列で渡す
		nop[0] = no;
		int souHiyouNo = 0;

		// An office that does not offer this kind gets the panel back unchanged, with no rows and
		// no label fields assigned.
		if (!office.syuruis.contains(meisai.serviceSyuruiCode)) {
			return panel;
		}
		// Kinds not yet supported under the 2024 rules show only this notice. Everything below is
		// skipped.
		if (meisai.after(2024) && ServiceCodeR06.isMitaiou(meisai.serviceSyuruiCode)) {
			String name = "只今、令和6年度報酬に対応中です。少々お待ちください。";
			// This branch takes the layout from the panel itself. The rest of the method sets
			// constraints on the gridbag field, so the panel passed in must use that layout for
			// them to apply.
			GridBagLayout gridbag = (GridBagLayout)panel.getLayout();
			c.gridwidth = GridBagConstraints.REMAINDER;
			JLabel label1 = new JLabel(name);
			gridbag.setConstraints(label1, c);
			panel.add(label1);
			return panel;
		}

		String name = ServiceCode.getName(meisai.serviceCode, meisai);
		String name1 = "利用日数";
		int tani = meisai.serviceTani;
		// The base row excludes days already shown on the 8-suffixed row and on the non-8 part of
		// the two change rows added at 320 and 332. Otherwise those days would be counted twice.
		// Example: riyouCount 20, riyou8Count 3, shokuinhaitiHenkou 5 of which 1 is 8-suffixed,
		// teiinHenkou 2 of which 0 is 8-suffixed gives 20 - 3 - 4 - 2 = 11.
		int count = meisai.riyouCount - meisai.riyou8Count - (meisai.shokuinhaitiHenkouCount - meisai.shokuinhaitiHenkou8Count);
		count -= (meisai.teiinHenkouCount - meisai.teiinHenkou8Count);
		// When the user has a second kubun (syogaiKubun1 >= 0) and both kubun map to the same
		// service code, the second set's days are merged into this row. The second-set row is then
		// shown with count 0 (see 387 and 400), so each day appears once.
		if ((meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 33)
				&& user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode2)) {
			count += meisai.riyouCount2 - meisai.riyou8Count2;
			if (meisai.serviceSyuruiCode == 33 && office.houkatu == 2) {
				count -= meisai.jkgCount2;
				count -= meisai.h2s2Count2;
			}
		}
		// Same merge rule for kind 24, between the first and third code sets. The third-set rows
		// at 429 and 437 are zeroed under the same condition.
		if (meisai.serviceSyuruiCode == 24
				&& user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode3)) {
			count += meisai.riyouCount3 - meisai.riyou8Count3;
		}
		// Days on the 4- and 6-suffixed rows are drawn separately later, so they are removed here.
		// For kind 22 with merged kubun, the second set's 42/62 days are removed as well, since
		// that set was folded in at 135.
		if (meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 61) {
			count -= meisai.riyouCount4 + meisai.riyouCount6;
			if (meisai.serviceSyuruiCode == 22
					&& user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode2)) {
				count -= meisai.riyouCount42 + meisai.riyouCount62;
			}
		}
		// The JKG and tokurei33 days removed here are shown on their own rows at 299 and 308. The
		// subtraction and the later row must use the same houkatu conditions, or days are lost or
		// doubled.
		if (meisai.serviceSyuruiCode == 33 && office.houkatu == 2) {
			count -= meisai.jkgCount;
			count -= meisai.h2s2Count;
		}
		if (meisai.serviceSyuruiCode == 33 && office.houkatu > 0) {
			count -= meisai.tokurei33Count;
		}
		if (meisai.serviceSyuruiCode == 41 || meisai.serviceSyuruiCode == 42) {
			count -= meisai.houmon1Count + meisai.houmon2Count + meisai.houmon3Count;
		}
		if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
			count -= meisai.riyouCount11;
		}
		if (meisai.serviceSyuruiCode == 64) {
			count -= meisai.hukusuu64Count;
		}
		// This condition (kind 22, 2024 or later, teiin > 0, kyouseigata == 0) is repeated at 273
		// and 345 and must stay identical in all three places. Inside it, count is overwritten
		// from serviceCodes22, so the total computed above is not used. The loop assumes
		// serviceCodes22 and serviceCodes22_2 each hold at least 7 entries.
		if (meisai.serviceSyuruiCode == 22 && meisai.after(2024)
				&& office.teiin > 0 && office.kyouseigata == 0) {
			serviceTanis22Labels = new JLabel[7][];
			for (int i = 0; i < 7; i++) {
				name = ServiceCode.getName(meisai.serviceCodes22[i].code, meisai);
				tani = meisai.serviceCodes22[i].tani;
				count = meisai.serviceCodes22[i].count;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCodes22[i].code.equals(meisai.serviceCodes22_2[i].code)) {
					count += meisai.serviceCodes22_2[i].count;
				}
				serviceTanis22Labels[i] = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
		} else if (meisai.serviceSyuruiCode == 35) {
			count = 1;
			if (meisai.houmon35Count > 0) {
				if (meisai.houmon35Count >= 2) {
					serviceTaniLabels = commonAddLabelTani(panel, c, tani, nop, name, "1月につき", "回", count);
				} else {
					if (meisai.after(2024) && meisai.televi35Count > 0) {
						name = ServiceCode.getName(meisai.serviceCode2, meisai);
						tani = meisai.serviceTani2;
						serviceTaniLabel2s = commonAddLabelTani(panel, c, tani, nop, name, "1月につき", "回", count);
					}
				}
			}
		} else if (meisai.serviceSyuruiCode == 47) {
			count = 1;
			if (meisai.santei47Count > 0) {
				serviceTaniLabels = commonAddLabelTani(panel, c, tani, nop, name, "1月につき", "回", count);
			}
		} else if (user.isMultiUnitTeiin() && meisai.after(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			// 複数単位
			serviceTanisMTLabels = new JLabel[3][][][];
			serviceTanis4MTLabels = new JLabel[3][][][];
			serviceTanis6MTLabels = new JLabel[3][][][];
			CodeTaniCount[][][] serviceCodesMT = meisai.serviceCodes61MT;
			CodeTaniCount[][][] serviceCodes4MT = meisai.serviceCodes61_4MT;
			CodeTaniCount[][][] serviceCodes6MT = meisai.serviceCodes61_6MT;
			if (meisai.serviceSyuruiCode == 63) {
				serviceCodesMT = meisai.serviceCodes63MT;
				serviceCodes4MT = meisai.serviceCodes63_4MT;
				serviceCodes6MT = meisai.serviceCodes63_6MT;
			}
			for (int idx = 0; idx < 3; idx++) {
				int length = serviceCodesMT[idx].length;
				serviceTanisMTLabels[idx] = new JLabel[length][][];
				serviceTanis4MTLabels[idx] = new JLabel[length][][];
				serviceTanis6MTLabels[idx] = new JLabel[length][][];
				for (int i = 0; i < length; i++) {
					serviceTanisMTLabels[idx][i] = new JLabel[3][];
					serviceTanis4MTLabels[idx][i] = new JLabel[3][];
					serviceTanis6MTLabels[idx][i] = new JLabel[3][];
					for (int kubun = 0; kubun < 3; kubun++) {
						CodeTaniCount codeTaniCount = serviceCodesMT[idx][i][kubun];
						serviceTanisMTLabels[idx][i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
						codeTaniCount = serviceCodes4MT[idx][i][kubun];
						serviceTanis4MTLabels[idx][i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
						codeTaniCount = serviceCodes6MT[idx][i][kubun];
						serviceTanis6MTLabels[idx][i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
					}
				}
			}
		} else if (meisai.serviceSyuruiCode == 61 && meisai.after(2024)) {
			int length = meisai.serviceCodes61.length;
			serviceTanis61Labels = new JLabel[length][][];
			serviceTanis61_4Labels = new JLabel[length][][];
			serviceTanis61_6Labels = new JLabel[length][][];
			for (int i = 0; i < length; i++) {
				serviceTanis61Labels[i] = new JLabel[3][];
				serviceTanis61_4Labels[i] = new JLabel[3][];
				serviceTanis61_6Labels[i] = new JLabel[3][];
				for (int kubun = 0; kubun < 3; kubun++) {
					CodeTaniCount codeTaniCount = meisai.serviceCodes61[i][kubun];
					serviceTanis61Labels[i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
					codeTaniCount = meisai.serviceCodes61_4[i][kubun];
					serviceTanis61_4Labels[i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
					codeTaniCount = meisai.serviceCodes61_6[i][kubun];
					serviceTanis61_6Labels[i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
				}
			}
		} else if (meisai.serviceSyuruiCode == 63 && meisai.after(2024)) {
			int length = meisai.serviceCodes63.length;
			serviceTanis63Labels = new JLabel[length][][];
			serviceTanis63_2Labels = new JLabel[length][][];
			serviceTanis63_4Labels = new JLabel[length][][];
			serviceTanis63_6Labels = new JLabel[length][][];
			for (int i = 0; i < length; i++) {
				serviceTanis63Labels[i] = new JLabel[3][];
				serviceTanis63_2Labels[i] = new JLabel[3][];
				serviceTanis63_4Labels[i] = new JLabel[3][];
				serviceTanis63_6Labels[i] = new JLabel[3][];
				for (int kubun = 0; kubun < 3; kubun++) {
					CodeTaniCount codeTaniCount = meisai.serviceCodes63[i][kubun];
					serviceTanis63Labels[i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
					codeTaniCount = meisai.serviceCodes63_2[i][kubun];
					serviceTanis63_2Labels[i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
					codeTaniCount = meisai.serviceCodes63_4[i][kubun];
					serviceTanis63_4Labels[i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
					codeTaniCount = meisai.serviceCodes63_6[i][kubun];
					serviceTanis63_6Labels[i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
				}
			}
		} else {
			serviceTaniLabels = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		if (meisai.serviceSyuruiCode == 22 && meisai.after(2024)
				&& office.teiin > 0 && office.kyouseigata == 0) {
			service8Tanis22Labels = new JLabel[7][];
			for (int i = 0; i < 7; i++) {
				name = ServiceCode.getName(meisai.service8Codes22[i].code, meisai);
				tani = meisai.service8Codes22[i].tani;
				count = meisai.service8Codes22[i].count;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.service8Codes22[i].code.equals(meisai.service8Codes22_2[i].code)) {
					count += meisai.service8Codes22_2[i].count;
				}
				service8Tanis22Labels[i] = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
		} else if (meisai.serviceSyuruiCode != 61 && meisai.serviceSyuruiCode != 63 || !meisai.after(2024)) {
			name = ServiceCode.getName(meisai.service8Code, meisai);
			tani = meisai.service8Tani;
			// The 8-suffixed row removes the 8-suffixed part of both change rows, mirroring the
			// base-row subtraction at 131. Merged second- or third-set 8 days are added under the
			// same equal-code rule.
			count = meisai.riyou8Count - meisai.shokuinhaitiHenkou8Count - meisai.teiinHenkou8Count;
			if ((meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 33)
					&& meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode2)) {
				count += meisai.riyou8Count2;
			}
			if (meisai.serviceSyuruiCode == 24
					&& meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode3)) {
				count += meisai.riyou8Count3;
			}
			service8TaniLabels = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		// The JKG row collects exactly the jkg and h2s2 days taken out of the base row at 153 and
		// 154. When the two kubun share the JKG code, the second kubun's days are merged here and
		// zeroed on the row at 413.
		if (meisai.serviceSyuruiCode == 33 && office.houkatu == 2) {
			name = ServiceCode.getName(meisai.serviceCodeJKG, meisai);
			tani = meisai.serviceTaniJKG;
			count = meisai.jkgCount + meisai.h2s2Count;
			if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCodeJKG.equals(meisai.serviceCode2JKG)) {
				count += meisai.jkgCount2 + meisai.h2s2Count2;
			}
			serviceJKGLabels = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		if (meisai.serviceSyuruiCode == 33 && office.houkatu > 0) {
			name = ServiceCode.getName(meisai.tokurei33Code, meisai);
			tani = meisai.tokurei33Tani;
			count = meisai.tokurei33Count;
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		if (meisai.serviceSyuruiCode == 64) {
			tani = meisai.hukusuu64Tani;
			count = meisai.hukusuu64Count;
			name = ServiceCode.getName(meisai.hukusuu64Code, meisai);
			serviceTaniLabel64Hukus = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		// Change rows come in pairs: the non-8 part is the total minus the 8-suffixed part, and
		// the 8-suffixed part follows. These counts are the same amounts the base and 8 rows
		// subtract.
		if (office.shokuinhaitiHenkouAri) {
			String code = meisai.shokuinhaitiHenkouCode;
			tani = meisai.shokuinhaitiHenkouTani;
			count = meisai.shokuinhaitiHenkouCount - meisai.shokuinhaitiHenkou8Count;
			name = ServiceCode.getName(code, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			code = meisai.shokuinhaitiHenkou8Code;
			tani = meisai.shokuinhaitiHenkou8Tani;
			count = meisai.shokuinhaitiHenkou8Count;
			name = ServiceCode.getName(code, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		if (office.teiinHenkouAri) {
			String code = meisai.teiinHenkouCode;
			tani = meisai.teiinHenkouTani;
			count = meisai.teiinHenkouCount - meisai.teiinHenkou8Count;
			name = ServiceCode.getName(code, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			code = meisai.teiinHenkou8Code;
			tani = meisai.teiinHenkou8Tani;
			count = meisai.teiinHenkou8Count;
			name = ServiceCode.getName(code, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}

		// Second-kubun rows for the seven-row case. A row is forced to 0 when its code equals the
		// first-kubun code, because line 176 or 281 already merged its count there.
		if (meisai.serviceSyuruiCode == 22 && meisai.after(2024)
				&& office.teiin > 0 && office.kyouseigata == 0) {
			serviceTanis22Label2s = new JLabel[7][];
			for (int i = 0; i < 7; i++) {
				name = ServiceCode.getName(meisai.serviceCodes22_2[i].code, meisai);
				tani = meisai.serviceCodes22_2[i].tani;
				count = meisai.serviceCodes22_2[i].count;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCodes22[i].code.equals(meisai.serviceCodes22_2[i].code)) {
					count = 0;
				}
				serviceTanis22Label2s[i] = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
			service8Tanis22Label2s = new JLabel[7][];
			for (int i = 0; i < 7; i++) {
				name = ServiceCode.getName(meisai.service8Codes22_2[i].code, meisai);
				tani = meisai.service8Codes22_2[i].tani;
				count = meisai.service8Codes22_2[i].count;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.service8Codes22[i].code.equals(meisai.service8Codes22_2[i].code)) {
					count = 0;
				}
				service8Tanis22Label2s[i] = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
		} else if (meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 24
				|| meisai.serviceSyuruiCode == 33 || meisai.serviceSyuruiCode == 34
				|| meisai.serviceSyuruiCode == 63 && meisai.before(2024)) {
			// Second-set base count before exclusions. Example for kind 22: riyouCount2 12,
			// riyou8Count2 2, riyouCount42 1, riyouCount62 1, tokurei33Count2 0 gives 12 - 2 - 2 =
			// 8, or 0 when the codes match.
			int count2 = 0;
			tani = meisai.serviceTani2;
			count2 = meisai.riyouCount2 - meisai.riyou8Count2;
			// For kind 63, days of the 21-suffixed row and of the 4/6-suffixed rows are drawn in
			// the blocks from 506 on, so they leave the second-set row here.
			if (meisai.serviceSyuruiCode == 63) {
				count2 -= meisai.riyouCount21;
				count2 -= (meisai.riyouCount4 + meisai.riyouCount6);
			}
			if (meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 33) {
				if (meisai.serviceSyuruiCode == 22) {
					count2 -= meisai.riyouCount42 + meisai.riyouCount62;
				}
				if (meisai.serviceSyuruiCode == 33 && office.houkatu == 2) {
					count2 -= meisai.jkgCount2;
					count2 -= meisai.h2s2Count2;
				}
				// This runs for both kind 22 and kind 33, not only for 33.
				count2 -= meisai.tokurei33Count2;
				// 上と同じならカウントしない
				if (user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode2)) {
					count2 = 0;
				}
			}
			// For kind 24, the fourth code set merges into the second the same way the third
			// merges into the first. The fourth-set rows at 445 and 453 are zeroed under the same
			// condition.
			if (meisai.serviceSyuruiCode == 24 && user.syogaiKubun1 >= 0
					&& meisai.serviceCode2.equals(meisai.serviceCode4)) {
				count2 += meisai.riyouCount4 - meisai.riyou8Count4;
			}
			name = ServiceCode.getName(meisai.serviceCode2, meisai);
			name1 = "利用日数";
			serviceTaniLabel2s = commonAddLabelTani(panel, c, tani, nop, name, name1, count2);
			tani = meisai.service8Tani2;
			count = meisai.riyou8Count2;
			if ((meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 33) && meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode2)) {
				count = 0;	// 上と同じならカウントしない
			}
			if (meisai.serviceSyuruiCode == 24
					&& meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode2.equals(meisai.serviceCode4)) {
				count += meisai.riyou8Count4;
			}
			name = ServiceCode.getName(meisai.service8Code2, meisai);
			service8TaniLabel2s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			if (meisai.serviceSyuruiCode == 33 && office.houkatu == 2) {
				name = ServiceCode.getName(meisai.serviceCode2JKG, meisai);
				tani = meisai.serviceTani2JKG;
				count = meisai.jkgCount2 + meisai.h2s2Count2;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCodeJKG.equals(meisai.serviceCode2JKG)) {
					count = 0;
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
			if (meisai.serviceSyuruiCode == 33 && office.houkatu > 0) {
				name = ServiceCode.getName(meisai.tokurei33Code2, meisai);
				tani = meisai.tokurei33Tani2;
				count = meisai.tokurei33Count2;
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
		}
		// Kind 24 draws the third and fourth sets after the second. Each is zeroed when its codes
		// match the set it was merged into: the third into the first at 143, the fourth into the
		// second at 393.
		if (meisai.serviceSyuruiCode == 24) {
			int count3 = 0;
			tani = meisai.serviceTani3;
			count3 = meisai.riyouCount3 - meisai.riyou8Count3;
			if (user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode3)) {
				count3 = 0;	// 上と同じならカウントしない
			}
			name = ServiceCode.getName(meisai.serviceCode3, meisai);
			name1 = "利用日数";
			serviceTaniLabel3s = commonAddLabelTani(panel, c, tani, nop, name, name1, count3);
			tani = meisai.service8Tani3;
			count = meisai.riyou8Count3;
			if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode3)) {
				count = 0;
			}
			name = ServiceCode.getName(meisai.service8Code3, meisai);
			service8TaniLabel3s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			int count4 = 0;
			tani = meisai.serviceTani4;
			count4 = meisai.riyouCount4 - meisai.riyou8Count4;
			if (user.syogaiKubun1 >= 0 && meisai.serviceCode2.equals(meisai.serviceCode4)) {
				count4 = 0;	// 上と同じならカウントしない
			}
			name = ServiceCode.getName(meisai.serviceCode4, meisai);
			name1 = "利用日数";
			serviceTaniLabel4s = commonAddLabelTani(panel, c, tani, nop, name, name1, count4);
			tani = meisai.service8Tani4;
			count = meisai.riyou8Count4;
			if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode2.equals(meisai.serviceCode4)) {
				count = 0;
			}
			name = ServiceCode.getName(meisai.service8Code4, meisai);
			service8TaniLabel4s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		// Trial-stay rows for kind 33. With houkatu 2, the JKG and h2s2 trial days move to the JKG
		// trial rows at 489. When both kubun share the trial code, the second kubun's trial days
		// are merged into the first row, and its own row at 483 shows 0.
		if (meisai.serviceSyuruiCode == 33) {
			int count3 = 0;
			tani = meisai.taikenTani;
			count3 = meisai.taikenCount;
			if (office.houkatu == 2) {
				count3 -= meisai.jkgTaikenCount;
				count3 -= meisai.h2s2TaikenCount;
			}
			if (user.syogaiKubun1 >= 0 && meisai.taikenCode.equals(meisai.taiken2Code)) {
				count3 += (meisai.taiken2Count);
				if (office.houkatu == 2) {
					count3 -= meisai.jkgTaiken2Count;
					count3 -= meisai.h2s2Taiken2Count;
				}
			}
			name = ServiceCode.getName(meisai.taikenCode, meisai);
			name1 = "体験日数";
			taikenTaniLabels = commonAddLabelTani(panel, c, tani, nop, name, name1, count3);
			tani = meisai.taiken2Tani;
			count3 = meisai.taiken2Count;
			if (office.houkatu == 2) {
				count3 -= meisai.jkgTaiken2Count;
				count3 -= meisai.h2s2Taiken2Count;
			}
			if (meisai.user.syogaiKubun1 >= 0 && meisai.taikenCode.equals(meisai.taiken2Code)) {
				count3 = 0;
			}
			name = ServiceCode.getName(meisai.taiken2Code, meisai);
			name1 = "体験日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count3);
			if (office.houkatu == 2) {
				name = ServiceCode.getName(meisai.taikenCodeJKG, meisai);
				tani = meisai.taikenTaniJKG;
				count = meisai.jkgTaikenCount + meisai.h2s2TaikenCount;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.taikenCodeJKG.equals(meisai.taiken2CodeJKG)) {
					count += meisai.jkgTaiken2Count + meisai.h2s2Taiken2Count;
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				name = ServiceCode.getName(meisai.taiken2CodeJKG, meisai);
				tani = meisai.taiken2TaniJKG;
				count = meisai.jkgTaiken2Count + meisai.h2s2Taiken2Count;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.taikenCodeJKG.equals(meisai.taiken2CodeJKG)) {
					count = 0;
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
		}
		if (meisai.before(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			int code = 0;
			// The saved value must be written back at 527. Every path out of this block has to
			// pass that line, or the office keeps yuusikaku cleared for later rows and later
			// callers.
			boolean oldYuusikaku = meisai.office.yuusikaku;
			meisai.office.yuusikaku = false;	// 一時的に有資格フラグを外して表示する
			name1 = "利用日数";
			int count11 = meisai.riyouCount11 - meisai.riyou8Count11;
			tani = meisai.serviceTani11;
			name = ServiceCode.getName(meisai.serviceCode11, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count11);
			count = meisai.riyou8Count11;
			tani = meisai.service8Tani11;
			name = ServiceCode.getName(meisai.service8Code11, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			int count21 = meisai.riyouCount21 - meisai.riyou8Count21;
			tani = meisai.serviceTani21;
			name = ServiceCode.getName(meisai.serviceCode21, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count21);
			count = meisai.riyou8Count21;
			tani = meisai.service8Tani21;
			name = ServiceCode.getName(meisai.service8Code21, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			meisai.office.yuusikaku = oldYuusikaku;
		}

		// && binds before ||. Kind 22 enters before 2024, or in any year when teiin <= 0 or
		// kyouseigata > 0; kinds 61 and 63 enter only before 2024.
		if (meisai.serviceSyuruiCode == 22 && (meisai.before(2024) || office.teiin <= 0 || office.kyouseigata > 0)
				|| meisai.before(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			int code = 0;
			// office.kaisyo is shared state read while these rows are built. It is set to 4 for
			// the 4-series rows, to 6 at 567 for the 6-series rows, and to 0 at 600, not to the
			// value it held before.
			meisai.office.kaisyo = 4;
			// The plain 4 row excludes the 41-suffixed subset and the 8-suffixed days. Example:
			// riyouCount4 6, riyouCount41 2, riyou8Count4 1 gives 3 here, 2 minus its own 8 days
			// on the 41 row, and 1 on the 8 row.
			count = meisai.riyouCount4 - meisai.riyouCount41 - meisai.riyou8Count4;
			tani = meisai.serviceTani4;
			String codeStr = meisai.serviceCode4;
			name = ServiceCode.getName(codeStr, meisai);
			serviceTaniLabel4s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			// yuusikaku is cleared only around the 41 and 61 rows and restored at 551 and 584. The
			// 4, 42, 6 and 62 rows are named with the office's own value.
			boolean oldYuusikaku = meisai.office.yuusikaku;
			meisai.office.yuusikaku = false;	// 一時的に有資格フラグを外して表示する
			count = meisai.riyouCount41 - meisai.riyou8Count41;
			tani = meisai.serviceTani41;
			codeStr = meisai.serviceCode41;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.riyou8Count41;
			tani = meisai.service8Tani41;
			codeStr = meisai.service8Code41;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			meisai.office.yuusikaku = oldYuusikaku;
			count = meisai.riyou8Count4;
			tani = meisai.service8Tani4;
			codeStr = meisai.service8Code4;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.riyouCount42 - meisai.riyou8Count42;
			tani = meisai.serviceTani42;
			codeStr = meisai.serviceCode42;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.riyou8Count42;
			tani = meisai.service8Tani42;
			codeStr = meisai.service8Code42;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			meisai.office.kaisyo = 6;
			count = meisai.riyouCount6 - meisai.riyouCount61 - meisai.riyou8Count6;
			tani = meisai.serviceTani6;
			codeStr = meisai.serviceCode6;
			name = ServiceCode.getName(codeStr, meisai);
			serviceTaniLabel6s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			meisai.office.yuusikaku = false;	// 一時的に有資格フラグを外して表示する
			count = meisai.riyouCount61 - meisai.riyou8Count61;
			tani = meisai.serviceTani61;
			codeStr = meisai.serviceCode61;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.riyou8Count61;
			tani = meisai.service8Tani61;
			codeStr = meisai.service8Code61;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			meisai.office.yuusikaku = oldYuusikaku;
			count = meisai.riyou8Count6;
			tani = meisai.service8Tani6;
			codeStr = meisai.service8Code6;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.riyouCount62 - meisai.riyou8Count62;
			tani = meisai.serviceTani62;
			codeStr = meisai.serviceCode62;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.riyou8Count62;
			tani = meisai.service8Tani62;
			codeStr = meisai.service8Code62;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			meisai.office.kaisyo = 0;
		}

		if (meisai.serviceSyuruiCode == 41 || meisai.serviceSyuruiCode == 42) {
			tani = meisai.houmon1Tani;
			count = meisai.houmon1Count;
			name = ServiceCode.getName(meisai.houmon1Code, meisai);
			name1 = "１時間未満 日数";
			houmonTaniLabel1s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			tani = meisai.houmon2Tani;
			count = meisai.houmon2Count;
			name = ServiceCode.getName(meisai.houmon2Code, meisai);
			name1 = "１時間以上 日数";
			houmonTaniLabel2s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			tani = meisai.houmon3Tani;
			count = meisai.houmon3Count;
			name = ServiceCode.getName(meisai.houmon3Code, meisai);
			name1 = "視覚障害者に対する専門的訓練 日数";
			houmonTaniLabel3s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		// Offered only for months before June 2025, billed under the 2024 rules, for kinds 11, 12
		// and 15. The box appears only once the clock passes the start moment below, unless
		// Main.DEBUG is set.
		if ((year < 2025 || year == 2025 && month < 6)
				&& meisai.after(2024) && (meisai.serviceSyuruiCode == 11
					|| meisai.serviceSyuruiCode == 12 || meisai.serviceSyuruiCode == 15)) {
			Calendar now = Calendar.getInstance();
			int theYear = 2025;
			int theMonth = 6;	// 1～12
			int theDay = 11;
			Calendar startCal = Calendar.getInstance();
			startCal.clear();
			// Calendar months count from 0, so theMonth - 1 sets June. clear() beforehand zeroes
			// the time fields, so the check passes from midnight of 11 June 2025.
			startCal.set(theYear, theMonth -1, theDay);
			if (Main.DEBUG || now.after(startCal)) {
				JPanel kyotakuNewCodePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
				kyotakuNewCodeCheck.setSelected(meisai.isKyotakuNewCode);
				removeActionListeners(kyotakuNewCodeCheck);
				kyotakuNewCodeCheck.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						// The list is created when the kind has no entry, and is always put back
						// at 648. Each month is stored as a cleared Calendar for day 1, so
						// remove() finds an entry added for the same month through
						// Calendar.equals.
						ArrayList<Calendar> cals = user.kyotakuNewCodeMonths.get(meisai.serviceSyuruiCode);
						if (cals == null) {
							cals = new ArrayList<>();
						}
						Calendar cal = Calendar.getInstance();
						cal.clear();
						cal.set(year, month - 1, 1);
						if (kyotakuNewCodeCheck.isSelected()) {
							cals.add(cal);
						} else {
							cals.remove(cal);
						}
						user.kyotakuNewCodeMonths.put(meisai.serviceSyuruiCode, cals);
						meisai.isKyotakuNewCode = kyotakuNewCodeCheck.isSelected();
						if (meisai.serviceSyuruiCode == 11) {
							meisai.calc11hi();
						} else if (meisai.serviceSyuruiCode == 12) {
							meisai.calc12hi();
						} else if (meisai.serviceSyuruiCode == 15) {
							meisai.calc15hi();
						}
						meisai.calcKingaku();
						// After recalculation the whole panel is rebuilt from scratch, because the
						// toggle can change which rows exist and every count in them.
						mainPanel.removeAll();
						initPanel(mainPanel, mainMulti);
						calBox.userUpdated(user);
						dialog.pack();
					}});
				kyotakuNewCodePanel.add(kyotakuNewCodeCheck);
				c.gridwidth = GridBagConstraints.REMAINDER;
				gridbag.setConstraints(kyotakuNewCodePanel, c);
				panel.add(kyotakuNewCodePanel);
			}
		}
		if (meisai.serviceSyuruiCode == 11) {
			for (String code : meisai.kyotaku11CodeCounts.keySet()) {
				name = ServiceCode.getName(code, meisai);
				tani = ServiceCode.getTanisuu(code, meisai);
				count = meisai.kyotaku11CodeCounts.get(code);
				commonAddLabelTani(panel, c, tani, nop, name, "利用回数", "回", count);
			}
		}
		if (meisai.serviceSyuruiCode == 12) {
			for (String code : meisai.juudoCodeCounts.keySet()) {
				name = ServiceCode.getName(code, meisai);
				tani = ServiceCode.getTanisuu(code, meisai);
				count = meisai.juudoCodeCounts.get(code);
				commonAddLabelTani(panel, c, tani, nop, name, "利用回数", "回", count);
			}
		}
		if (meisai.serviceSyuruiCode == 13) {
			for (String code : meisai.koudouCodeCounts.keySet()) {
				name = ServiceCode.getName(code, meisai);
				tani = ServiceCode.getTanisuu(code, meisai);
				count = meisai.koudouCodeCounts.get(code);
				JLabel[] labels = commonAddLabelTani(panel, c, tani, nop, name, "利用回数", "回", count);
				koudouServiceLabelsArray.add(labels);
			}
		}
		if (meisai.serviceSyuruiCode == 15) {
			for (String code : meisai.doukouCodeCounts.keySet()) {
				name = ServiceCode.getName(code, meisai);
				tani = ServiceCode.getTanisuu(code, meisai);
				count = meisai.doukouCodeCounts.get(code);
				commonAddLabelTani(panel, c, tani, nop, name, "利用回数", "回", count);
			}
		}
		// 計画未作成チェックの表示
		boolean mikeikakuCheckVisible = false;
		if (meisai.serviceSyuruiCode == 13) {
			mikeikakuCheck.setText("支援計画シート等未作成");
			mikeikakuCheckVisible = true;
		}
		if (meisai.hontaiRiyouNissuu > 0) {
			mikeikakuCheckVisible = true;
		}
		// For kinds other than 33, a month whose main-service days are all trial days hides the
		// box. This includes 0 == 0, so kind 13 with no days and no trial days is hidden despite
		// line 706.
		if (meisai.serviceSyuruiCode != 33
				&& meisai.hontaiRiyouNissuu == meisai.taikenCount + meisai.taiken2Count) {
			mikeikakuCheckVisible = false;
		}
		if (meisai.serviceSyuruiCode == 24) {
			mikeikakuCheckVisible = false;
		}
		if ((meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 41 || meisai.serviceSyuruiCode == 42)
			&& (meisai.office.teiin < 0 || meisai.office.kyouseigata > 0)) {
			mikeikakuCheckVisible = false;
		}
		if ((meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)
				&& (meisai.office.kijungaitou == 2 || meisai.office.kyouseigata > 0)) {
			mikeikakuCheckVisible = false;
		}
		if (meisai.serviceSyuruiCode == 47 && meisai.souHiyou <= 0) {
			mikeikakuCheckVisible = false;
		}
		// 欠員が3か月を超える場合、2019年10月以降は表示しない
		Integer ketuin = office.ketuins.get(meisai.serviceSyuruiCode);
		// ketuin is per service kind; null means no record. Example: 4 months of vacancy in
		// November 2019 hides the box, and the same in September 2019 does not.
		if (ketuin != null && ketuin > 3 && (year > 2019 || (year == 2019 && month >= 10))) {
			mikeikakuCheckVisible = false;
		}

		if (meisai.serviceSyuruiCode == 13 || meisai.serviceSyuruiCode == 22
				|| meisai.serviceSyuruiCode == 33 || meisai.serviceSyuruiCode == 34
				|| meisai.serviceSyuruiCode == 35 || meisai.serviceSyuruiCode == 41
				|| meisai.serviceSyuruiCode == 42 || meisai.serviceSyuruiCode == 43
				|| meisai.serviceSyuruiCode == 44 || meisai.serviceSyuruiCode == 45
				|| meisai.serviceSyuruiCode == 46 || meisai.serviceSyuruiCode == 47
				|| meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63
				|| meisai.serviceSyuruiCode == 64 || meisai.serviceSyuruiCode == 65) {
			JPanel mikeikakuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
			if (mikeikakuCheckVisible) {
				// c is shared by every later row, so weightx 0 set here stays in force for the
				// rest of the panel. It is set only when the box is shown.
				c.weightx = 0.0;	// セルサイズの比率
				mikeikakuCheck.setSelected(meisai.mikeikaku == 1);
				mikeikakuCheck.addActionListener(this);
				mikeikakuPanel.add(mikeikakuCheck);
				// mikeikaku 1 selects the first box and 2 the second. The second box exists only
				// after 2018 and never for kind 13.
				if (meisai.after(2018) && meisai.serviceSyuruiCode != 13) {
					mikeikakuCheck2.setSelected(meisai.mikeikaku == 2);
					mikeikakuCheck2.addActionListener(this);
					mikeikakuPanel.add(mikeikakuCheck2);
				}
				gridbag.setConstraints(mikeikakuPanel, c);
				panel.add(mikeikakuPanel);
			}
		}
		if (meisai.serviceSyuruiCode == 33 && office.houkatu == 0 && user.kyotaku) {
			for (Integer code : meisai.kyotakuCodeCounts.keySet()) {
				name = ServiceCode.getName(code.intValue(), meisai);
				tani = ServiceCode.getTanisuu(code.intValue(), meisai);
				count = meisai.kyotakuCodeCounts.get(code);
				commonAddLabelTani(panel, c, tani, nop, name, "利用回数", "回", count);
			}
		}
		// This interim row applies only to April–September 2021 and only when the unit value is
		// positive. Only the middle label of the returned row is kept.
		if (meisai.hontaiRiyouNissuu > 0 && year == 2021 && month >= 4 && month <= 9) {
			String codeStr = meisai.zanteiR03Code;
			name = ServiceCode.getName(codeStr, meisai);
			tani = meisai.zanteiR03Tani;
			count = 1;
			if (tani > 0) {
				// Only the middle label of the returned row is kept, so that label can be updated
				// later.
				zanteiR03Label = commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count)[1];
			}
		}
		if (meisai.serviceSyuruiCode == 11 && office.douituTatemonoGen > 0) {
			String code = meisai.douitu11Code;
			tani = meisai.douitu11Tani;
			name = ServiceCode.getName(code, meisai);
			count = 1;
			if (tani != 0) {
				commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
			}
		}
		if (meisai.serviceSyuruiCode == 48 && office.tokuteiGen == 1) {
			addLabelTani(panel, c, nop, "回数", "回", meisai.tokuteiGenCode);
		}
		// Active from June 2026 for months before 2027, and only when a nonzero unit value was
		// computed.
		if (meisai.before(2027) && (year > 2026 || year == 2026 && month >= 6)
				&& office.sinkiR08gen > 0
				&& (meisai.serviceSyuruiCode == 46 || meisai.serviceSyuruiCode == 33
					|| meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			String codeStr = meisai.sinkiR08genCode;
			name = ServiceCode.getName(codeStr, meisai);
			tani = meisai.sinkiR08genTani;
			count = 1;
			if (tani != 0) {
				sinkiR08Label = commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count)[1];
			}
		}
		// Only for months after 2021 and before 2024. For kinds 41 and 42 the days split between
		// the plain code and the visit code. Example: riyouCount 18 with 3 visit days gives 15 and
		// 3.
		if (meisai.after(2021) && meisai.before(2024) && office.kousokugen == 1) {
			if ((meisai.serviceSyuruiCode == 41) || (meisai.serviceSyuruiCode == 42)) {
				if (office.kyouseigata > 0 || office.teiin > 0) {
					int houmonCount = meisai.houmon1Count + meisai.houmon2Count + meisai.houmon3Count;
					String codeStr = meisai.kousokugenCode;
					count = meisai.riyouCount - houmonCount;
					commonAddLabelCode(panel, c, codeStr, meisai, nop, "日数", "日", count);
					codeStr = meisai.kousokugenCode2;
					count = houmonCount;
					commonAddLabelCode(panel, c, codeStr, meisai, nop, "日数", "日", count);
				}
			} else if ((meisai.serviceSyuruiCode == 24) || (meisai.serviceSyuruiCode == 61)
					|| (meisai.serviceSyuruiCode == 63)) {
				if (office.kijungaitou == 0) {
					String codeStr = meisai.kousokugenCode;
					count = meisai.riyouCount + meisai.riyouCount2;
					commonAddLabelCode(panel, c, codeStr, meisai, nop, "日数", "日", count);
				}
			} else {
				String codeStr = meisai.kousokugenCode;
				count = meisai.riyouCount + meisai.riyouCount2;
				if (meisai.serviceSyuruiCode == 33) {
					count += (meisai.taikenCount + meisai.taiken2Count);
				}
				commonAddLabelCode(panel, c, codeStr, meisai, nop, "日数", "日", count);
			}
		}
		// From 2024, each reduction row is drawn only when its unit value is nonzero. Negative
		// values therefore still produce a row, unlike the tani > 0 checks used for the regional
		// additions.
		if (meisai.after(2024)) {
			if (office.sienTaiseiGen > 0) {
				String code = meisai.sienTaiseiGenCode;
				tani = meisai.sienTaiseiGenTani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (office.kousokugen > 0) {
				String code = meisai.kousokugenCode;
				tani = meisai.kousokugenTani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
				code = meisai.kousokugenCode2;
				tani = meisai.kousokugenTani2;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (office.gyakutaiGen > 0) {
				String code = meisai.gyakutaiGenCode;
				tani = meisai.gyakutaiGenTani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
				code = meisai.gyakutaiGenCode2;
				tani = meisai.gyakutaiGenTani2;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (office.gyoumuKeizokuGen > 0) {
				String code = meisai.gyoumuKeizokuGenCode;
				tani = meisai.gyoumuKeizokuGenTani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
				code = meisai.gyoumuKeizokuGenCode2;
				tani = meisai.gyoumuKeizokuGenTani2;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (office.jouhouKouhyouGen > 0) {
				String code = meisai.jouhouKouhyouGenCode;
				tani = meisai.jouhouKouhyouGenTani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
				code = meisai.jouhouKouhyouGenCode2;
				tani = meisai.jouhouKouhyouGenTani2;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (meisai.serviceSyuruiCode == 33) {
				// Assumes jininHaiti33Codes has at least eight entries.
				for (int idx = 0; idx < 8; idx++) {
					addLabelTani(panel, c, nop, "日数", "日", meisai.jininHaiti33Codes[idx]);
				}
			}
		}

		if ((meisai.serviceSyuruiCode == 41 || meisai.serviceSyuruiCode == 42) && meisai.user.tokubetutiiki) {
			int code = meisai.tokutiCode;
			tani = meisai.tokutiTani;
			name = ServiceCode.getName(code, meisai);
			count = 1;
			if (tani > 0) {
				commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
			}
		}
		if (meisai.serviceSyuruiCode == 64 && meisai.user.tokubetutiiki) {
			int code = meisai.tokuti64Code;
			tani = meisai.tokuti64Tani;
			name = ServiceCode.getName(code, meisai);
			count = 1;
			if (tani > 0) {
				commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
			}
		}
		if (meisai.serviceSyuruiCode == 65) {
			if (meisai.user.tokubetutiiki) {
				int code = meisai.tokuti65Code;
				tani = meisai.tokuti65Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				// Unlike the other regional rows, kind 65 adds this row without checking tani, so
				// a zero unit value still draws a row.
				commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
			}
			int code = meisai.ikou65Code;
			count = meisai.ikou65Count;
			commonAddLabelCode(panel, c, code, meisai, nop, "回数", "回", count);
		}

		if (meisai.serviceSyuruiCode == 11) {
			int tokutei = office.getTokutei(11);
			if (tokutei > 0) {
				int code = meisai.tokutei11Code;
				tani = meisai.tokutei11Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (user.tokubetutiiki) {
				int code = meisai.tokuchi11Code;
				tani = meisai.tokuchi11Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			int code = 0;
			count = meisai.kinkyuu11Count;
			// After 2021, an office with chiikiSeikatu 1 bills the C-variant code in place of the
			// plain one. The same rule repeats for kinds 12, 13 and 15.
			if (meisai.after(2021) && office.chiikiSeikatu == 1) {
				code = meisai.kinkyuu11CodeC;
			} else {
				code = meisai.kinkyuu11Code;
			}
			commonAddLabelCode(panel, c, code, meisai, nop, "月2回限度", "回", count);
			count = meisai.kakutan11Count;
			code = meisai.kakutan11Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "利用日数", "日", count);
			count = meisai.syokai11Count;
			code = meisai.syokai11Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "月1回限度", "回", count);
			count = meisai.renkei11Count;
			code = meisai.renkei11Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "90日の間、3回を限度", "回", count);
		}
		if (meisai.serviceSyuruiCode == 12) {
			int tokutei = office.getTokutei(12);
			if (tokutei > 0) {
				int code = meisai.tokutei12Code;
				tani = meisai.tokutei12Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (user.tokubetutiiki) {
				int code = meisai.tokuchi12Code;
				tani = meisai.tokuchi12Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			int code = 0;
			count = meisai.kinkyuu12Count;
			if (meisai.after(2021) && office.chiikiSeikatu == 1) {
				code = meisai.kinkyuu12CodeC;
			} else {
				code = meisai.kinkyuu12Code;
			}
			commonAddLabelCode(panel, c, code, meisai, nop, "月2回限度", "回", count);
			count = meisai.kakutan12Count;
			code = meisai.kakutan12Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "利用日数", "日", count);
			count = meisai.syokai12Count;
			code = meisai.syokai12Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "月1回限度", "回", count);
			count = meisai.renkei12Count;
			code = meisai.renkei12Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "30日の間、1回を限度", "回", count);
			count = meisai.idokyuu12Count;
			code = meisai.idokyuu12Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "利用日数", "日", count);
		}
		if (meisai.serviceSyuruiCode == 13) {
			int tokutei = office.getTokutei(13);
			if (tokutei > 0) {
				int code = meisai.tokutei13Code;
				tani = meisai.tokutei13Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (user.tokubetutiiki) {
				int code = meisai.tokuchi13Code;
				tani = meisai.tokuchi13Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			int code = 0;
			count = meisai.kinkyuu13Count;
			if (meisai.after(2021) && office.chiikiSeikatu == 1) {
				code = meisai.kinkyuu13CodeC;
			} else {
				code = meisai.kinkyuu13Code;
			}
			commonAddLabelCode(panel, c, code, meisai, nop, "月2回限度", "回", count);
			count = meisai.kakutan13Count;
			code = meisai.kakutan13Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "利用日数", "日", count);
			count = meisai.syokai13Count;
			code = meisai.syokai13Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "月1回限度", "回", count);
			count = meisai.renkei13Count;
			code = meisai.renkei13Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "移行する日の属する月につき1回を限度", "回", count);
		}
		if (meisai.serviceSyuruiCode == 15) {
			int tokutei = office.getTokutei(15);
			if (tokutei > 0) {
				int code = meisai.tokutei15Code;
				tani = meisai.tokutei15Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (user.tokubetutiiki) {
				int code = meisai.tokuchi15Code;
				tani = meisai.tokuchi15Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			int code = 0;
			count = meisai.kinkyuu15Count;
			if (meisai.after(2021) && office.chiikiSeikatu == 1) {
				code = meisai.kinkyuu15CodeC;
			} else {
				code = meisai.kinkyuu15Code;
			}
			commonAddLabelCode(panel, c, code, meisai, nop, "月2回限度", "回", count);
			count = meisai.kakutan15Count;
			code = meisai.kakutan15Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "利用日数", "日", count);
			count = meisai.syokai15Count;
			code = meisai.syokai15Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "月1回限度", "回", count);
		}
		if (meisai.serviceSyuruiCode == 35) {
			count = 1;
			if (meisai.hontaiRiyouNissuu > 0) {
				int code = meisai.tokuti35Code;
				if (meisai.user.tokubetutiiki) {
					commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
				}
				if (meisai.after(2024) && office.chiikiSeikatuKyouka == 1) {
					code = meisai.chiikiSeikatuKyoukaCode;
					commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
				}
				if (meisai.after(2021) && office.peerSupport == 1) {
					code = meisai.peerSupportCode;
					commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
				}
				code = meisai.syokai35Code;
				if (meisai.syokai35Count > 0) {
					commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
				}
				if (meisai.after(2024)) {
					code = meisai.syutyu35Code;
					// charAt(3) needs serviceCode to be at least four characters; a shorter code
					// throws StringIndexOutOfBoundsException. The row needs the fourth character
					// '1' and at least six visits.
					if (meisai.serviceCode.charAt(3) == '1' && meisai.houmon35Count >= 6) {
						commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
					}
				}
				code = meisai.doukou35Code;
				if (meisai.doukou35Count > 0) {
					if (meisai.before(2021)) {
						commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
					} else {
						// From 2021 the label reports the actual accompanying-visit count, while
						// the billed count stays 1.
						commonAddLabelCode(panel, c, code, meisai, nop,
								"(同行支援回数は" + meisai.doukou35Count + "回)", "回", count);
					}
				}
			}
			if (meisai.after(2021)) {
				int code = 0;
				if (office.chiikiSeikatu == 1) {
					code = meisai.kinkyu35CodeC;
					count = meisai.kinkyu35Count1;
					commonAddLabelCode(panel, c, code, meisai, nop, "支援日数", "日", count);
				} else {
					code = meisai.kinkyu35Code1;
					count = meisai.kinkyu35Count1;
					commonAddLabelCode(panel, c, code, meisai, nop, "支援日数", "日", count);
				}
				code = meisai.kinkyu35Code2;
				count = meisai.kinkyu35Count2;
				commonAddLabelCode(panel, c, code, meisai, nop, "支援日数", "日", count);
				count = 1;
				if (meisai.nichijouSeikatuCount > 0) {
					code = meisai.nichijouSeikatuCode;
					commonAddLabelCode(panel, c, code, meisai, nop, "月1回限度", "回", count);
				}
				if (meisai.hontaiRiyouNissuu > 0 && office.kyojuuSien == 1) {
					code = meisai.kyojuuSienCode;
					commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
				}
				if (meisai.chiikiKyojuuCount > 0) {
					code = meisai.chiikiKyojuuCode;
					commonAddLabelCode(panel, c, code, meisai, nop, "月1回限度", "回", count);
				}
			}
		}
		if (meisai.serviceSyuruiCode == 47) {
			count = 1;
			int code = meisai.tokuti47Code;
			if (meisai.tokuti47Count > 0) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
			}
			code = meisai.renkei47Code;
			if (meisai.renkei47) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
			}
			code = meisai.sokusin47Code;
			if (meisai.sokusin47Count > 0) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
			}
			code = meisai.chiikiRenkei47_1Code;
			if (meisai.chiikiRenkei47_1Count > 0) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1月に", "回", count);
			}
			code = meisai.chiikiRenkei47_2Code;
			if (meisai.chiikiRenkei47_2Count > 0) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1月に", "回", count);
			}
			code = meisai.syokiCode;	// 初期加算
			if (meisai.syokiCount > 0) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1回限り", "回", count);
			}
			// These fixed codes are drawn only when the office lists them in kasans. Count is the
			// 1 set at 1155.
			code = 476865;
			if (office.kasans.contains(code)) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
			}
			code = 476870;
			if (office.kasans.contains(code)) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
			}
		}
		if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
			int code = 0;
			if (meisai.before(2018)) {
				if (meisai.office.kanrisennin) {
					tani = meisai.kanrisenninTani;
					count = meisai.riyouCount;
					name = ServiceCode27.getKanrisenninName(meisai.kanrisenninCode, meisai);
					name1 = "利用日数";
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
					tani = meisai.kanrisenninTani2;
					count = meisai.riyouCount2;
					name = ServiceCode27.getKanrisenninName(meisai.kanrisenninCode2, meisai);
					name1 = "利用日数";
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				}
				if (meisai.office.sidouinkahai61_1 > 0
						&& (meisai.serviceSyuruiCode != 61 || office.juusyouSinsin != 2 || !user.juusyouSinsin)) {
					tani = meisai.sidouinkahaiTani;
					count = meisai.riyouCount - meisai.riyouCount12;
					name = ServiceCode.getSidouinkahaiName(meisai.sidouinkahaiCode, meisai);
					name1 = "日数";
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
					tani = meisai.sidouinkahaiTani2;
					count = meisai.riyouCount2 - meisai.riyouCount22;
					name = ServiceCode.getSidouinkahaiName(meisai.sidouinkahaiCode2, meisai);
					name1 = "日数";
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				}
			} else if (meisai.before(2024)) {
				name1 = "日数";
				if (user.isMultiUnitHigotoSyurui()) {
					// Multi-unit users take indexes 2..4 of the sidouinkahai arrays, and others
					// take index 0. Index 1 is drawn for both at 1244.
					for (int i = 2; i < 5; i++) {
						count = meisai.sidouinkahaiCounts[i];
						tani = meisai.sidouinkahaiTanis[i];
						code = meisai.sidouinkahaiCodes[i];
						name = ServiceCode.getSidouinkahaiName(code, meisai);
						commonAddLabelTani(panel, c, tani, nop, name, name1, count);
						count = meisai.sidouinkahaiCounts2[i];
						tani = meisai.sidouinkahaiTanis2[i];
						code = meisai.sidouinkahaiCodes2[i];
						name = ServiceCode.getSidouinkahaiName(code, meisai);
						commonAddLabelTani(panel, c, tani, nop, name, name1, count);
					}
				} else {
					count = meisai.riyouCount - meisai.riyouCount12;
					tani = meisai.sidouinkahaiTanis[0];
					code = meisai.sidouinkahaiCodes[0];
					name = ServiceCode.getSidouinkahaiName(code, meisai);
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
					count = meisai.riyouCount2 - meisai.riyouCount22;
					tani = meisai.sidouinkahaiTanis2[0];
					code = meisai.sidouinkahaiCodes2[0];
					name = ServiceCode.getSidouinkahaiName(code, meisai);
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				}
				count = meisai.riyouCount - meisai.riyouCount122;
				tani = meisai.sidouinkahaiTanis[1];
				code = meisai.sidouinkahaiCodes[1];
				name = ServiceCode.getSidouinkahaiName(code, meisai);
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				count = meisai.riyouCount2 - meisai.riyouCount222;
				tani = meisai.sidouinkahaiTanis2[1];
				code = meisai.sidouinkahaiCodes2[1];
				name = ServiceCode.getSidouinkahaiName(code, meisai);
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				count = meisai.riyouCount - meisai.riyouCount123;
				tani = meisai.kangosyokuinTani;
				code = meisai.kangosyokuinCode;
				name = ServiceCode.getName(code, meisai);
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				count = meisai.riyouCount2 - meisai.riyouCount223;
				tani = meisai.kangosyokuinTani2;
				code = meisai.kangosyokuinCode2;
				name = ServiceCode.getName(code, meisai);
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
			if (meisai.after(2024)) {
				if (user.isMultiUnitTeiin()) {
					for (int idx = 0; idx < 3; idx++) {
						if (meisai.serviceSyuruiCode == 61 && office.tyuukaku61 > 0
								|| meisai.serviceSyuruiCode == 63 && office.tyuukaku63 == 1) {
							for (int i = 0; i < 3; i++) {
								CodeTaniCount codeTaniCount = meisai.tyuukakuCodesMT[idx][i];
								addLabelTani(panel, c, nop, codeTaniCount);
							}
						}
						if (meisai.serviceSyuruiCode == 61 && office.sidouin61 > 0 && user.sidouinkahai61_1 >= 0
								|| meisai.serviceSyuruiCode == 63 && office.sidouin63 > 0 && user.sidouinkahai63_1 >= 0) {
							for (int ii = 0; ii < 5; ii++) {
								for (int i = 0; i < 3; i++) {
									CodeTaniCount codeTaniCount = meisai.sidouinCodesesMT[idx][ii][i];
									addLabelTani(panel, c, nop, codeTaniCount);
								}
							}
						}
						if (meisai.serviceSyuruiCode == 61 && office.senmon61 == 1 && user.sidouinkahai61_2 >= 0
								|| meisai.serviceSyuruiCode == 63 && office.senmon63 == 1 && user.sidouinkahai63_2 >= 0) {
							for (int i = 0; i < 3; i++) {
								CodeTaniCount codeTaniCount = meisai.senmonCodesMT[idx][i];
								addLabelTani(panel, c, nop, codeTaniCount);
							}
						}
					}
				} else {
					if (meisai.serviceSyuruiCode == 61 && office.tyuukaku61 > 0
							|| meisai.serviceSyuruiCode == 63 && office.tyuukaku63 == 1) {
						for (int i = 0; i < 3; i++) {
							CodeTaniCount codeTaniCount = meisai.tyuukakuCodes[i];
							addLabelTani(panel, c, nop, codeTaniCount);
						}
					}
					if (meisai.serviceSyuruiCode == 61 && office.sidouin61 > 0 && user.sidouinkahai61_1 >= 0
							|| meisai.serviceSyuruiCode == 63 && office.sidouin63 > 0 && user.sidouinkahai63_1 >= 0) {
						for (int idx = 0; idx < 5; idx++) {
							for (int i = 0; i < 3; i++) {
								CodeTaniCount codeTaniCount = meisai.sidouinCodeses[idx][i];
								addLabelTani(panel, c, nop, codeTaniCount);
							}
						}
					}
					if (meisai.serviceSyuruiCode == 61 && office.senmon61 == 1 && user.sidouinkahai61_2 >= 0
							|| meisai.serviceSyuruiCode == 63 && office.senmon63 == 1 && user.sidouinkahai63_2 >= 0) {
						for (int i = 0; i < 3; i++) {
							CodeTaniCount codeTaniCount = meisai.senmonCodes[i];
							addLabelTani(panel, c, nop, codeTaniCount);
						}
					}
				}
				for (int i = 0; i < 2; i++) {
					CodeTaniCount codeTaniCount = meisai.kangoCodes[i];
					addLabelTani(panel, c, nop, codeTaniCount);
				}
			}
			if (meisai.serviceSyuruiCode == 61 && office.center61 && meisai.after(2024) && office.eiyou > 0) {
				CodeTaniCount codeTaniCount = meisai.eiyouCode;
				addLabelTani(panel, c, nop, codeTaniCount);
			}
			if (meisai.before(2024)) {
				count = meisai.tokubetusienCount;
				tani = meisai.tokubetusienTani;
				code = meisai.tokubetusienCode;
				name = ServiceCode.getName(code, meisai);
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
			if (user.kasanH30 && meisai.before(2024)) {
				count = meisai.kyoudokoudouCount;
				code = meisai.userKasanH30Code;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			if (meisai.after(2024) && user.kyoudokoudouJidou > 0) {
				for (int i = 0; i < 2; i++) {
					CodeTaniCount codeTaniCount = meisai.kyoudokoudouJidouCodes[i];
					addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
				}
			}
			if (meisai.after(2024)) {
				CodeTaniCount codeTaniCount = meisai.naijiCode;
				addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
				codeTaniCount = meisai.sityoukakuCode;
				addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
			}
			if (meisai.after(2021) && (meisai.before(2024) || meisai.serviceSyuruiCode == 61)) {
				// && binds first: this reads (juusyouSinsin != 2) or (user not juusyouSinsin and
				// juusyouSinsin1 != 1). It reads Main.office, while the surrounding code reads
				// office.
				if (Main.office.juusyouSinsin != 2 || !user.juusyouSinsin && user.juusyouSinsin1 != 1) {
					// Supported and unsupported days are split: the plain code gets kihonCount
					// minus the special days, and the 1-suffixed code gets the special days.
					// Example: kihonCount 20 with 4 special days gives 16 and 4.
					count = meisai.kihonCount - meisai.kobetuSupportCount1;
					code = meisai.kobetuSupport1Code;
					commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
					count = meisai.kobetuSupportCount1;
					code = meisai.kobetuSupport1Code1;
					commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				}
				count = meisai.kihonCount - meisai.kobetuSupportCount1;
				code = meisai.kobetuSupport2Code;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				count = meisai.kobetuSupportCount1;
				code = meisai.kobetuSupport2Code1;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			if (meisai.after(2024) && meisai.serviceSyuruiCode == 63) {
				for (int zengo = 0; zengo < 2; zengo++) {
					for (int idx = 0; idx < 5; idx++) {
						CodeTaniCount codeTaniCount = meisai.kobetuSupportCodeses[zengo][idx];
						addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
					}
				}
			}
		}
		int code = 0;
		if (meisai.serviceSyuruiCode == 22) {
			if (meisai.before(2018)) {
				name = "人員配置体制加算Ⅰ";
				// Codes are the kind times 10000 plus an offset; for kind 22, 7062 gives 227062.
				code = meisai.serviceSyuruiCode * 10000 + 7062;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7063;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7050;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7051;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7052;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7053;
				addLabel(panel, c, code, nop, name);
				name = "人員配置体制加算Ⅱ";
				code = meisai.serviceSyuruiCode * 10000 + 7064;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7065;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7054;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7055;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7056;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7057;
				addLabel(panel, c, code, nop, name);
				name = "人員配置体制加算Ⅲ";
				code = meisai.serviceSyuruiCode * 10000 + 7066;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7067;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7058;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7059;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7060;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7061;
				addLabel(panel, c, code, nop, name);
			}
			if (meisai.after(2018)) {
				// Codes 227050 to 227073, each drawn only when the office lists it. Every one gets
				// kihonCount minus the change days, and the change code gets the change days at
				// 1426.
				for (int i = 50; i <= 73; i++) {
					code = 227000 + i;
					if (meisai.office.kasans.contains(code)) {
						commonAddLabel(panel, c, code, nop, meisai.kihonCount - meisai.jininHaiti22HenkouCount);
					}
				}
				code = meisai.jininHaiti22HenkouCode;
				commonAddLabel(panel, c, code, nop, meisai.jininHaiti22HenkouCount);
			}
		}
		// This row is added for every kind. count is then reused as the base for the fukusisenmon
		// rows below.
		count = meisai.riyouCount + meisai.riyouCount2;
		tani = meisai.kyouseikasanTani;
		code = meisai.kyouseikasanCode;
		name = ServiceCode.getName(code, meisai);
		name1 = "利用日数";
		commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		addLabelTani(panel, c, nop, meisai.kyouseiIryouCareCode);
		// Kinds 33 and 34 also count trial days, and the change days are then removed. Example: 10
		// + 5 + 2 + 0 trial days with 3 change days gives 14.
		if (meisai.serviceSyuruiCode == 34 || meisai.serviceSyuruiCode == 33) {
			count = meisai.riyouCount + meisai.riyouCount2 + meisai.taikenCount + meisai.taiken2Count;
		}
		count -= meisai.fukusisenmonHenkouCount;
		name1 = "利用日数";
		String name2 = "日";
		if (meisai.serviceSyuruiCode == 35) {
			count = 1;
			name1 = "1月につき";
			name2 = "回";
		}
		tani = meisai.fukusisenmonTani;
		// For kind 22 from 2024 with fukusisenmon above 3: value 4 adds 226037, value 5 adds
		// 226035, and every such value also adds 226036.
		if (meisai.serviceSyuruiCode == 22 && meisai.after(2024) && meisai.fukusisenmon > 3) {
			switch (meisai.fukusisenmon) {
			case 4:
				commonAddLabel(panel, c, 226037, nop, count);
				break;
			case 5:
				commonAddLabel(panel, c, 226035, nop, count);
				break;
			default:
				break;
			}
			commonAddLabel(panel, c, 226036, nop, count);
		} else if (meisai.before(2015)) {
			if (office.fukusisenmon > 0) {
				switch (office.fukusisenmon) {
				case 1:
					name = "福祉専門職員配置等加算Ⅰ";
					break;
				case 2:
					name = "福祉専門職員配置等加算Ⅱ";
					break;
				default:
					break;
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
		} else if (office.fukusisenmons.size() > 0) {
			int fukusisenmon = 0;
			// The Roman-numeral names are used only before 2018; from 2018 the name comes from
			// fukusisenmonCode.
			if (office.fukusisenmons.containsKey(meisai.serviceSyuruiCode)) {
				fukusisenmon = office.fukusisenmons.get(meisai.serviceSyuruiCode);
			}
			if (fukusisenmon > 0) {
				switch (fukusisenmon) {
				case 1:
					name = "福祉専門職員配置等加算Ⅰ";
					break;
				case 2:
					name = "福祉専門職員配置等加算Ⅱ";
					break;
				case 3:
					name = "福祉専門職員配置等加算Ⅲ";
					break;
				default:
					break;
				}
				if (meisai.after(2018)) {
					name = ServiceCode.getName(meisai.fukusisenmonCode, meisai);
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, name2, count);
			}
		} else if (Main.fukusisenmon613Option && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			name = ServiceCode.getName(meisai.fukusisenmonCode, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, name2, count);
		} else if (office.fukusisenmonH27 > 0) {
			switch (office.fukusisenmonH27) {
			case 1:
				name = "福祉専門職員配置等加算Ⅰ";
				break;
			case 2:
				name = "福祉専門職員配置等加算Ⅱ";
				break;
			case 3:
				name = "福祉専門職員配置等加算Ⅲ";
				break;
			default:
				break;
			}
			commonAddLabelTani(panel, c, tani, nop, name, name1, name2, count);
		}
		if (meisai.fukusisenmonHenkouAri) {
			count = meisai.fukusisenmonHenkouCount;
			if (meisai.serviceSyuruiCode == 22 && meisai.after(2024) && meisai.fukusisenmonHenkouGo > 3) {
				switch (meisai.fukusisenmonHenkouGo) {
				case 4:
					commonAddLabel(panel, c, 226037, nop, count);
					break;
				case 5:
					commonAddLabel(panel, c, 226035, nop, count);
					break;
				default:
					break;
				}
				commonAddLabel(panel, c, 226036, nop, count);
			} else {
				name1 = "利用日数";
				tani = meisai.fukusisenmonHenkouTani;
				if (meisai.fukusisenmonHenkouGo > 0) {
					switch (meisai.fukusisenmonHenkouGo) {
					case 1:
						name = "福祉専門職員配置等加算Ⅰ";
						break;
					case 2:
						name = "福祉専門職員配置等加算Ⅱ";
						break;
					case 3:
						name = "福祉専門職員配置等加算Ⅲ";
						break;
					default:
						break;
					}
					if (meisai.after(2018)) {
						name = ServiceCode.getName(meisai.fukusisenmonHenkouCode, meisai);
					}
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				}
			}
		}
		if (meisai.before(2024)) {
			code = 5060;
			name = "視覚・聴覚言語支援体制加算";
			addLabel(panel, c, code, nop, name);
		}
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 33
				|| meisai.serviceSyuruiCode == 34 || meisai.serviceSyuruiCode == 41 || meisai.serviceSyuruiCode == 42
				|| meisai.serviceSyuruiCode == 43 || meisai.serviceSyuruiCode == 44 || meisai.serviceSyuruiCode == 45
				|| meisai.serviceSyuruiCode == 46 || meisai.serviceSyuruiCode == 48)) {
			addLabel(panel, c, 5061, nop);
			addLabel(panel, c, 5060, nop);
			addLabel(panel, c, 5078, nop);
		}
		code = 336640;
		name = ServiceCode.getName(code, meisai);
		name1 = "加算日数";
		count = meisai.kango33Count;
		commonAddLabelCode(panel, c, code, nop, name, name1, count);
		code = 337070;
		name = ServiceCode.getName(code, meisai);
		name1 = "加算日数";
		count = meisai.yakinCount;
		commonAddLabelCode(panel, c, code, nop, name, name1, count);
		if (meisai.before(2021)) {
			count = meisai.yakanCount1;
			name1 = "加算日数";
			// Before 2021 the user's chosen yakan code picks the row. Codes 335641 and 335642 are
			// shown as I1 and I2, and 335620 to 335628 as I3 to I11. The same code can appear
			// twice when both yakanCode1 and yakanCode11 point at it.
			for (int i = 1; i <= 2; i++) {
				code = 335640 + i;
				name = "夜間支援等体制加算Ⅰ" + Integer.toString(i);
				if (user.yakanCode1 == code) {
					commonAddLabelCode(panel, c, code, nop, name, name1, count);
				}
				if (user.yakanCode11 == code) {
					commonAddLabelCode(panel, c, code, nop, name, name1, meisai.yakanCount11);
				}
			}
			for (int i = 0; i < 9; i++) {
				code = 335620 + i;
				name = "夜間支援等体制加算Ⅰ" + Integer.toString(i + 3);
				if (user.yakanCode1 == code) {
					commonAddLabelCode(panel, c, code, nop, name, name1, count);
				}
				if (user.yakanCode11 == code) {
					commonAddLabelCode(panel, c, code, nop, name, name1, meisai.yakanCount11);
				}
			}
			count = meisai.yakanCount2;
			// Type II uses codes 335630 to 335638, shown as II1 to II9.
			for (int i = 0; i < 9; i++) {
				code = 335630 + i;
				if (user.yakanCode2 == code) {
					name = "夜間支援等体制加算Ⅱ" + Integer.toString(i + 1);
					commonAddLabelCode(panel, c, code, nop, name, name1, count);
				}
			}
			count = meisai.yakanCount3;
			code = 335640;
			if (user.yakanCode3 == code) {
				name = "夜間支援等体制加算Ⅲ";
				commonAddLabelCode(panel, c, code, nop, name, name1, count);
			}
		}
		if (meisai.serviceSyuruiCode == 33 && meisai.after(2021)) {
			// yakanR03Counts is read at [1..6][1..30], so it needs at least 7 by 31 slots. Only
			// nonzero counts produce rows.
			for (int kasan = 1; kasan <= 6; kasan++) {
				for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
					count = meisai.yakanR03Counts[kasan][ninzuu];
					if (count > 0) {
						code = ServiceCode.getYakanR03Code(kasan, ninzuu, meisai, false);
						commonAddLabelCode(panel, c, code, meisai, nop, "回数", "回", count);
					}
				}
			}
			// Second-kubun rows use only kasan 1 and yakanR03Counts1. They apply when the user has
			// a second kubun, at least one kubun is below 4, and at least one is above 2.
			if (user.syogaiKubun1 >= 0 && (user.syogaiKubun < 4 || user.syogaiKubun1 < 4)
					&& (user.syogaiKubun > 2 || user.syogaiKubun1 > 2)) {
				int kasan = 1;
				for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
					count = meisai.yakanR03Counts1[kasan][ninzuu];
					if (count > 0) {
						code = ServiceCode.getYakanR03Code(kasan, ninzuu, meisai, true);
						commonAddLabelCode(panel, c, code, meisai, nop, "回数", "回", count);
					}
				}
			}
		}
		if (meisai.serviceSyuruiCode == 34) {
			int kasan;
			for (kasan = 1; kasan <= 2; kasan++) {
				for (int ninzuu = 1; ninzuu <= 10; ninzuu++) {
					count = meisai.yakan34Counts[kasan][ninzuu];
					if (count > 0) {
						code = ServiceCode.getYakan34Code(kasan, ninzuu, meisai);
						commonAddLabelCode(panel, c, code, meisai, nop, "回数", "回", count);
					}
				}
			}
			// The loop above leaves kasan at 3, so this reads yakan34Counts[3][1]. The array needs
			// at least four entries in its first dimension, and at least eleven in its second for
			// the loop's ninzuu range 1..10.
			int ninzuu = 1;
			count = meisai.yakan34Counts[kasan][ninzuu];
			if (count > 0) {
				code = ServiceCode.getYakan34Code(kasan, ninzuu, meisai);
				commonAddLabelCode(panel, c, code, meisai, nop, "回数", "回", count);
			}
		}
		if (meisai.serviceSyuruiCode == 22) {
			if (meisai.before(2024)) {
				if (meisai.after(2015)) {
					for (int i = 5; i <= 9; i++) {
						code = 226720 + i;
						if (meisai.office.kasans.contains(code)) {
							commonAddLabel(panel, c, code, nop, meisai.kihonCount - meisai.kango22_1HenkouCount);
						}
					}
					code = meisai.kango22_1HenkouCode;
					count = meisai.kango22_1HenkouCount;
					commonAddLabel(panel, c, code, nop, count);
				}
				if (meisai.after(2018)) {
					for (int i = 0; i <= 4; i++) {
						code = 226000 + i;
						addLabel(panel, c, code, nop);
					}
				}
				if (meisai.after(2021)) {
					for (int i = 5; i <= 9; i++) {
						code = 226000 + i;
						addLabel(panel, c, code, nop);
					}
				}
			}
			if (meisai.after(2024)) {
				CodeTaniCount codeTaniCount = meisai.kango22Code;
				addLabelTani(panel, c, nop, codeTaniCount);
			}
		}
		if (meisai.serviceSyuruiCode == 43 || meisai.serviceSyuruiCode == 44) {
			code = meisai.serviceSyuruiCode * 10000 + 7040;
			name = "就労支援関係研修修了加算";
			addLabel(panel, c, code, nop, name);
		}
		if (meisai.serviceSyuruiCode == 22) {
			if (meisai.after(2021)) {
				code = 225690;
				addLabel(panel, c, code, nop);
			}
			if (meisai.after(2018) && meisai.before(2024)) {
				code = 225787;
				name = ServiceCode.getName(code, meisai);
				commonAddLabel(panel, c, code, nop, name, meisai.kihonCount - meisai.noJuudo22_1Count);
				if (user.kasanH30) {
					name1 = "利用日数";
					count = meisai.juudo22_2Count;
					code = meisai.userKasanH30Code;
					tani = meisai.userKasanH30Tani;
					name = ServiceCode.getName(code, meisai);
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
					if (meisai.juudo22_3Count > 0) {
						count = meisai.juudo22_3Count;
						code = 225786;
						tani = ServiceCode.getTanisuu(code, meisai);
						name = ServiceCode.getName(code, meisai);
						commonAddLabelTani(panel, c, tani, nop, name, name1, count);
					}
				}
			}
			if (meisai.after(2024)) {
				for (int i = 0; i < 2; i++) {
					CodeTaniCount[] juudo22Codes = meisai.juudo22CodesArray[i];
					for (int j = 0; j < 4; j++) {
						addLabelTani(panel, c, nop, juudo22Codes[j]);
					}
				}
			}
		}
		if (meisai.serviceSyuruiCode == 24 && user.juudo24 > 0) {
			if (meisai.before(2024)) {
				count = meisai.kihonCount;
				code = meisai.juudo24Code1;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				if (user.juudo24 >= 2) {
					count = meisai.juudo24_2Count;
					code = meisai.juudo24Code2;
					commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				}
			}
			if (meisai.after(2024)) {
				for (int j = 0; j < meisai.juudo24Codes.length; j++) {
					addLabelTani(panel, c, nop, meisai.juudo24Codes[j]);
				}
			}
		}
		if (meisai.serviceSyuruiCode == 45 || meisai.serviceSyuruiCode == 46) {
			for (int j = 0; j <= 4; j++) {
				code = meisai.serviceSyuruiCode * 10000 + 5810 + j;
				name = "重度者支援体制加算Ⅰ" + Integer.toString(j + 1);
				addLabel(panel, c, code, nop, name);
			}
			for (int j = 0; j <= 4; j++) {
				code = meisai.serviceSyuruiCode * 10000 + 5815 + j;
				name = "重度者支援体制加算Ⅱ" + Integer.toString(j + 1);
				addLabel(panel, c, code, nop, name);
			}
			for (int j = 0; j <= 4; j++) {
				code = meisai.serviceSyuruiCode * 10000 + 5820 + j;
				name = "重度者支援体制加算Ⅲ" + Integer.toString(j + 1);
				addLabel(panel, c, code, nop, name);
			}
		}
		code = 347080;
		name = "地域移行支援体制強化加算";
		addLabel(panel, c, code, nop, name);
		if (meisai.serviceSyuruiCode != 47) {
			count = meisai.syokiCount;
			tani = meisai.syokiTani;
			name = "初期加算";
			if (meisai.serviceSyuruiCode == 24) {
				name = "短期利用加算";
			}
			name1 = "当月算定日数（利用開始日から30日限度）";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		// This reads as (2024 or later and kind 64) or kind 65, so kind 65 shows these rows in
		// every year. Null slots in houmonSieninCodes are skipped rather than drawn as empty rows.
		if (meisai.after(2024) && meisai.serviceSyuruiCode == 64 || meisai.serviceSyuruiCode == 65) {
			CodeTaniCount[] codeTaniCounts = meisai.houmonSieninCodes;
			for (int idx = 0; idx < codeTaniCounts.length; idx++) {
				if (codeTaniCounts[idx] != null) {
					CodeTaniCount codeTaniCount = codeTaniCounts[idx];
					addLabelTani(panel, c, nop, "回数", "回", codeTaniCount);
				}
			}
		}
		if (meisai.serviceSyuruiCode == 64) {
			count = meisai.syokai64Count;
			code = meisai.syokai64Code;
			tani = meisai.syokai64Tani;
			name = "初回加算";
			name1 = "";
			commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count);
		}
		if (meisai.before(2024)) {
			if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63 || meisai.serviceSyuruiCode == 64) {
				// The monthly limit shown is 2 visits, or 4 from 2021.
				int gendo = 2;
				if (meisai.after(2021)) {
					gendo = 4;
				}
				count = meisai.kateiRenkei1Count;
				tani = meisai.kateiRenkei1Tani;
				name = "家庭連携加算１";
				name1 = "１時間未満 日数（月" + gendo + "回限度）";
				// no is the number this row is about to receive. The partner reference maru(no +
				// 1) assumes commonAddLabelTani numbers the row from nop[0] and advances it by
				// one.
				no = nop[0];
				if (count > 0 && meisai.kateiRenkei2Count > 0) {
					name1 = "１時間未満 日数（" + maru(no + 1) + "と合わせて月" + gendo + "回限度）";
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				count = meisai.kateiRenkei2Count;
				tani = meisai.kateiRenkei2Tani;
				name = "家庭連携加算２";
				name1 = "１時間以上 日数（月" + gendo + "回限度）";
				no = nop[0];
				if (count > 0 && meisai.kateiRenkei1Count > 0) {
					name1 = "１時間以上 日数（" + maru(no - 1) + "と合わせて月" + gendo + "回限度）";
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
			if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
				count = 0;
				if (meisai.jigyousyonaiCount > 0) {
					count = 1;
				}
				code = meisai.jigyousyonaiCode;
				commonAddLabelCode(panel, c, code, meisai, nop, "回数（月1回限度）", "回", count);
				count = 0;
				if (meisai.jigyousyonai2Count > 0) {
					count = 1;
				}
				code = meisai.jigyousyonai2Code;
				commonAddLabelCode(panel, c, code, meisai, nop, "回数（月1回限度）", "回", count);
			}
		}
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63
				|| meisai.serviceSyuruiCode == 64 || meisai.serviceSyuruiCode == 65)) {
			int i;
			for (i = 0; i < 4; i++) {
				name1 = "回数（家族支援加算Ⅰ合計 月4回限度）";
				name2 = "回";
				CodeTaniCount codeTaniCount = meisai.kazokuCodes[i];
				addLabelTani(panel, c, nop, name1, name2, codeTaniCount);
			}
			for (; i < 6; i++) {
				name1 = "回数（家族支援加算Ⅱ合計 月4回限度）";
				name2 = "回";
				CodeTaniCount codeTaniCount = meisai.kazokuCodes[i];
				addLabelTani(panel, c, nop, name1, name2, codeTaniCount);
			}
		}
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 64 || meisai.serviceSyuruiCode == 65)) {
			name1 = "回数（月1回限度）";
			name2 = "回";
			CodeTaniCount codeTaniCount = meisai.tasyokusyuCode;
			addLabelTani(panel, c, nop, name1, name2, codeTaniCount);
			name1 = "日数";
			name2 = "日";
			codeTaniCount = meisai.careNeedsCode;
			addLabelTani(panel, c, nop, name1, name2, codeTaniCount);
			codeTaniCount = meisai.kyoudokoudouJidouCodes[0];
			addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
		}
		// Same paired numbering as the family-link rows. Each half refers to the other only when
		// both counts are positive.
		if (meisai.serviceSyuruiCode != 41 && meisai.serviceSyuruiCode != 42) {
			count = meisai.houmon1Count;
			tani = meisai.houmon1Tani;
			name = "訪問支援特別加算１";
			name1 = "１時間未満 日数（月2回限度）";
			no = nop[0];
			if (count > 0 && meisai.houmon2Count > 0) {
				name1 = "１時間未満 日数（" + maru(no+1) + "と合わせて月2回限度）";
			}
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.houmon2Count;
			tani = meisai.houmon2Tani;
			name = "訪問支援特別加算２";
			name1 = "１時間以上 日数（月2回限度）";
			no = nop[0];
			if (count > 0 && meisai.houmon1Count > 0) {
				name1 = "１時間以上 日数（" + maru(no-1) + "と合わせて月2回限度）";
			}
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		code = meisai.kessekiCode;
		// kessekiCount includes the J-suffixed absences, which get their own row below. The limit
		// doubles to 8 only under juusyouSinsin 2 for the matching user flag.
		int kaisuu = 4;
		if ((meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)
				&& office.juusyouSinsin == 2
				&& user.juusyouSinsin) {
			kaisuu = 8;
		}
		name1 = "欠席日数（月" + kaisuu + "回限度）";
		count = meisai.kessekiCount - meisai.kessekiJCount;
		commonAddLabelCode(panel, c, code, meisai, nop, name1, "回", count);
		code = meisai.kessekiJCode;
		kaisuu = 4;
		if (office.juusyouSinsin == 2
				&& user.juusyouSinsin1 == 1) {
			kaisuu = 8;
		}
		name1 = "欠席日数（月" + kaisuu + "回限度）";
		count = meisai.kessekiJCount;
		commonAddLabelCode(panel, c, code, meisai, nop, name1, "回", count);
		code = meisai.kesseki2Code;
		count = meisai.kesseki2Count;
		commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
		if (meisai.serviceSyuruiCode == 43 || meisai.serviceSyuruiCode == 44) {
			// The first period runs from April 2015 up to September 2018 and uses codes kind*10000
			// + 5260..5264, 5270..5274 and 5280..5284, shown as numbers 1 to 15. Before April 2015
			// the five codes 5240..5244 are used.
			if (year >= 2015 && !(year == 2015 && month < 4)) { // 2015年4月以降
				if (year < 2018 || year == 2018 && month < 10) {
					int k = 1;
					for (int j = 60; j <= 80; j += 10) {
						for (int i = 0; i < 5; i++) {
							code = meisai.serviceSyuruiCode * 10000 + 5200 + j + i;
							name = "就労定着支援体制加算" + k;
							addLabel(panel, c, code, nop, name);
							k++;
						}
					}
				}
			} else {	// 2015年3月まで
				String[] numbers = {"Ⅰ", "Ⅱ", "Ⅲ", "Ⅳ", "Ⅴ"};
				for (int i = 0; i < 5; i++) {
					code = meisai.serviceSyuruiCode * 10000 + 5240 + i;
					name = "就労移行支援体制加算" + numbers[i];
					addLabel(panel, c, code, nop, name);
				}
			}
		}
		if (meisai.before(2018)) {
			if (meisai.serviceSyuruiCode == 45 || meisai.serviceSyuruiCode == 46) {
				code = meisai.serviceSyuruiCode * 10000 + 5240;
				name = "就労移行支援体制加算";
				addLabel(panel, c, code, nop, name);
			}
		} else {
			if ((meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 41 || meisai.serviceSyuruiCode == 42
					|| meisai.serviceSyuruiCode == 45 || meisai.serviceSyuruiCode == 46)
					&& meisai.syuurouTani > 0) {
				tani = meisai.syuurouTani;
				count = meisai.kihonCount;
				name1 = "利用日数";
				if (meisai.serviceSyuruiCode == 46
						&& (year > 2026 || (year == 2026 && month >= 6))) {
					String codeStr = meisai.syuurouCodeR08;
					name = ServiceCode.getName(codeStr, meisai);
				} else {
					code = meisai.syuurouCode;
					name = ServiceCode.getName(code, meisai);
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
		}
		if (year >= 2018 && !(year == 2018 && month < 4)) {
			if (meisai.serviceSyuruiCode == 45) {
				// Stops at the first listed code, so at most one of 455290..455294 is drawn, on
				// the days outside the change period.
				for (code = 455290; code <= 455294; code++) {
					if (office.kasans.contains(code)) {
						count = meisai.riyouCount + meisai.riyouCount2 - meisai.chinginAHenkouCount;
						commonAddLabel(panel, c, code, nop, count);
						break;
					}
				}
				code = meisai.chinginAHenkouCode;
				count = meisai.chinginAHenkouCount;
				commonAddLabel(panel, c, code, nop, count);
			}
		}
		// This block reads meisai.year and meisai.month, not the year and month used elsewhere.
		if (meisai.year >= 2015 && !(meisai.year == 2015 && meisai.month < 4)) {
			if (meisai.year < 2018 || (meisai.year == 2018 && meisai.month < 4)) {
				code = 465252;
				name = "目標工賃達成加算Ⅰ";
				addLabel(panel, c, code, nop, name);
				code = 465250;
				name = "目標工賃達成加算Ⅱ";
				addLabel(panel, c, code, nop, name);
				code = 465251;
				name = "目標工賃達成加算Ⅲ";
				addLabel(panel, c, code, nop, name);
			}
		} else {
			code = 465250;
			name = "目標工賃達成加算Ⅰ";
			addLabel(panel, c, code, nop, name);
			code = 465251;
			name = "目標工賃達成加算Ⅱ";
			addLabel(panel, c, code, nop, name);
		}
		if ((meisai.serviceSyuruiCode == 46)
				&& (meisai.before(2024) && (office.shokuinhaitiB == 1 || office.shokuinhaitiB == 3)
						|| meisai.after(2024) && (office.shokuinhaitiBR06 == 1 || office.shokuinhaitiBR06 == 4))) {
			for (int j = 0; j <= 4; j++) {
				code = meisai.serviceSyuruiCode * 10000 + 5255 + j;
				name = "目標工賃達成指導員配置加算" + Integer.toString(j + 1);
				if (meisai.office.kasans.contains(code)) {
					if (office.mokuhyouBHenkouAri) {
						commonAddLabel(panel, c, code, nop, meisai.riyouCount - meisai.mokuhyouBHenkouCount);
					} else {
						commonAddLabel(panel, c, code, nop, meisai.riyouCount);
					}
				}
			}
			code = meisai.mokuhyouBHenkouCode;
			count = meisai.mokuhyouBHenkouCount;
			commonAddLabel(panel, c, code, nop, count);
		}
		code = 465087;
		if ((meisai.serviceSyuruiCode == 46) && meisai.after(2024)
				&& (office.shokuinhaitiBR06 == 1 || office.shokuinhaitiBR06 == 4)) {
			if (meisai.office.kasans.contains(code)) {
				commonAddLabel(panel, c, code, nop, meisai.riyouCount);
			}
		}
		if ((meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 41) && user.rehabili > 0) {
			code = meisai.rehabiliCode;
			tani = meisai.rehabiliTani;
			count = meisai.riyouCount + meisai.riyouCount2;
			if (year >= 2018 && !(year == 2018 && month < 4)) {	// 2018年4月以降
				name = ServiceCode.getName(code, meisai);
			} else {
				name = "リハビリテーション加算";
			}
			name1 = "利用日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		if (meisai.before(2021)) {
			count = meisai.gaiSyuurouCount;
			tani = meisai.gaiSyuurouTani;
			name = "施設外就労加算";
			name1 = "施設外就労日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		count = meisai.nittyuuSanteiCount;
		tani = meisai.nittyuuTani;
		name = "日中支援加算";
		name1 = "日中支援算定日数";
		commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		if (meisai.nittyuu1Count > 0) {
			code = 335110;
			count = meisai.nittyuu1ninzuu1Count;
			commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			code = 335111;
			count = meisai.nittyuu1ninzuu2Count;
			commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
		}
		// Before 2024 more than 2 recorded days are needed. From 2024 any positive count
		// qualifies.
		int nittyuu2saisyou = 2;
		if (meisai.after(2024)) {
			nittyuu2saisyou = 0;
		}
		if (meisai.nittyuu2JissekiCount > nittyuu2saisyou) {
			// 335112 becomes 335113 when the kubun is 3 or lower, and +2 gives the second-ninzuu
			// code: 335114 or 335115. The second kubun repeats the rule with syogaiKubun1.
			code = 335112;
			if (user.syogaiKubun <= 3) {
				code++;
			}
			count = meisai.ninzuu1Count;
			commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			code += 2;
			count = meisai.ninzuu2Count;
			commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			code = 335112;
			if (user.syogaiKubun1 <= 3) {
				code++;
			}
			count = meisai.ninzuu1Count2;
			commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			code += 2;
			count = meisai.ninzuu2Count2;
			commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
		}
		count = meisai.nyuuinSanteiCount;
		// A stay of at least 7 with more than one record uses type 2, and a stay of at least 3
		// uses type 1. Anything shorter still draws the type-1 row, with count 0.
		if (meisai.nyuuinKikan>=7 && meisai.nyuuinJissekiCount>1) {
			name = "入院時支援特別加算２";
			tani = meisai.nyuuin2Tani;
		} else if (meisai.nyuuinKikan>=3) {
			name = "入院時支援特別加算１";
			tani = meisai.nyuuin1Tani;
		} else {
			count = 0;
			name = "入院時支援特別加算１";
			tani = meisai.nyuuin1Tani;
		}
		name1 = "算定回数(月1回限度)";
		commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count);
		if (meisai.serviceSyuruiCode == 33 || meisai.serviceSyuruiCode == 34) {
			// With the option on, each type is a check box counting 1 only when kitakujisien
			// matches it. The other type's labels are blanked rather than removed.
			if (calBox.main.kitakuOption) {
				count = 1;
				if (user.kitakujisien != 1) {
					count = 0;
				}
				tani = meisai.kitaku1Tani;
				name1 = "算定回数（月1回限度）";
				// The row is a check box. When the type is not selected, its labels are blanked
				// below.
				kitaku1Labels = commonAddLabelTani(panel, c, tani, nop, kitaku1Check, name1, "回", count);
				if (user.kitakujisien != 1) {
					for (JLabel label : kitaku1Labels) {
						label.setText("");
					}
				}
				count = 1;
				if (user.kitakujisien != 2) {
					count = 0;
				}
				tani = meisai.kitaku2Tani;
				kitaku2Labels = commonAddLabelTani(panel, c, tani, nop, kitaku2Check, name1, "回", count);
				if (user.kitakujisien != 2) {
					for (JLabel label : kitaku2Labels) {
						label.setText("");
					}
				}
				kitaku1Check.addActionListener(this);
				kitaku2Check.addActionListener(this);
			} else {
				count = meisai.kitakuSanteiCount;
				// Without the option, the type follows the stay length the same way as the
				// hospital rows at 2062: at least 7, at least 3, or a zero row.
				if (meisai.kitakuKikan >= 7) {
					name = "帰宅時支援加算２";
					tani = meisai.kitaku2Tani;
				} else if (meisai.kitakuKikan >= 3) {
					name = "帰宅時支援加算１";
					tani = meisai.kitaku1Tani;
				} else {
					count = 0;
					name = "帰宅時支援加算１";
					tani = meisai.kitaku1Tani;
				}
				name1 = "算定回数(月1回限度)";
				commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count);
			}
		}
		count = meisai.tyoukiNyuuinCount;
		tani = meisai.tyoukiNyuuinTani;
		name = "長期入院時支援特別加算";
		name1 = "長期入院時支援日数";
		commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		count = meisai.tyoukiKitakuCount;
		tani = meisai.tyoukiKitakuTani;
		name = "長期帰宅時支援加算";
		name1 = "長期帰宅時支援日数";
		commonAddLabelTani(panel, c, tani, nop, name, name1, count);

		if (meisai.serviceSyuruiCode == 24) {
			if (meisai.after(2021) && office.chiikiSeikatu == 1) {
				if (meisai.chiikiSeikatu24Count == 0) {
					if (meisai.serviceStartYear == year && meisai.serviceStartMonth == month
							&& meisai.riyouCount + meisai.riyouCount2 > 0) {
						code = meisai.chiikiSeikatu24Code;
						count = 1;
						commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
					}
				} else {
					code = meisai.chiikiSeikatu24Code;
					count = meisai.chiikiSeikatu24Count;
					commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				}
			}
			code = 246060;
			addLabel(panel, c, code, nop);
			code = meisai.tandoku24Code;
			count = meisai.tandoku24Count;
			tani = meisai.tandoku24Tani;
			name = ServiceCode.getName(code, meisai);
			name1 = "日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		if (meisai.before(2021)) {
			count = meisai.iryou1Count;
			tani = meisai.iryou1Tani;
			name = "医療連携体制加算Ⅰ";
			name1 = "利用者１人 日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.iryou2Count;
			tani = meisai.iryou2Tani;
			name = "医療連携体制加算Ⅱ";
			name1 = "利用者２人以上 日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.iryou4Count;
			tani = meisai.iryou4Tani;
			name = "医療連携体制加算Ⅳ";
			name1 = "日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		} else {
			int i;
			// iryouCounts indexes 0..2 map to offsets 6065..6067, indexes 3..11 to 6080..6088, and
			// index 13 to 6068; index 12 is never shown. Kinds 61 and 63 use 6230.., 6280.. and
			// 6233 instead. Example: kind 33 at index 5 gives 336082.
			for (i = 0; i < 3; i++) {
				count = meisai.iryouCounts[i];
				if (count > 0) {
					code = meisai.serviceSyuruiCode * 10000 + 6065 + i;
					if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
						code = meisai.serviceSyuruiCode * 10000 + 6230 + i;
					}
					commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				}
			}
			for (; i < 12; i++) {
				count = meisai.iryouCounts[i];
				if (count > 0) {
					code = meisai.serviceSyuruiCode * 10000 + 6080 + (i - 3);
					if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
						code = meisai.serviceSyuruiCode * 10000 + 6280 + (i - 3);
					}
					commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				}
			}
			i = 13;
			count = meisai.iryouCounts[i];
			if (count > 0) {
				code = meisai.serviceSyuruiCode * 10000 + 6068;
				if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
					code = meisai.serviceSyuruiCode * 10000 + 6233;
				}
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			if (office.isIryouKakutan() && user.iryouKakutan) {
				code = meisai.iryouKakutanCode;
				tani = meisai.iryouKakutanTani;
				name = ServiceCode.getName(code, meisai);
				commonAddLabelTani(panel, c, tani, nop, name, "", "月", 1);
			}
		}
		code = 246069;
		addLabel(panel, c, code, nop);
		if (user.iryouCare33 == 0 && user.iryouv) {
			code = 336069;
			addLabel(panel, c, code, nop);
		}
		if (meisai.serviceSyuruiCode == 24) {
			code = 245150;
			addLabel(panel, c, code, nop);
			code = 245160;
			addLabel(panel, c, code, nop);
			code = meisai.kinkyuu24Code;
			count = meisai.kinkyuu24Count;
			tani = meisai.kinkyuu24Tani;
			name = ServiceCode.getName(code, meisai);
			name1 = "日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			addLabelTani(panel, c, nop, name1, meisai.teityouTokureiCode);
		}
		if (meisai.serviceSyuruiCode == 42) {
			if (meisai.after(2024)) {
				code = 425451;
				if (user.kobetukeikaku) {
					addLabel(panel, c, code, nop);
				}
			}
			code = 425450;
			if (user.kobetukeikaku) {
				addLabel(panel, c, code, nop);
			}
		}
		count = meisai.tiikiikouCount;
		tani = meisai.tiikiikouTani;
		// Before 2018, kinds other than 33 and 34 keep whatever name was last assigned. name1 is
		// likewise left over for kinds outside 33, 34, 61 and 63.
		if (meisai.before(2018)) {
			if (meisai.serviceSyuruiCode == 34) {
				name = "地域移行加算";
			} else if (meisai.serviceSyuruiCode == 33) {
				name = "自立生活支援加算";
			}
		} else {
			name = ServiceCode.getName(meisai.tiikiikouCode, meisai);
		}
		if (meisai.serviceSyuruiCode == 34) {
			name1 = "回数（利用中２回、退所後１回を限度）";
		} else if (meisai.serviceSyuruiCode == 33) {
			name1 = "回数（入居中２回、退居後１回を限度）";
		} else if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
			name1 = "回数（１回限度）";
		}
		commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count);
		count = meisai.tiikiseikatuCount;
		tani = meisai.tiikiseikatuTani;
		name = "地域生活移行個別支援特別加算";
		name1 = "日数";
		commonAddLabelTani(panel, c, tani, nop, name, name1, "日", count);
		code = 347035;
		if (meisai.serviceSyuruiCode == 33) {
			code = 336615;
		}
		name = ServiceCode.getName(code, meisai);
		addLabel(panel, c, code, nop, name);
		if (meisai.after(2024) && meisai.serviceSyuruiCode == 33) {
			if (meisai.kihonCount > 0) {
				code = 335083;
				if (office.kasans.contains(code)) {
					name = ServiceCode.getName(code, meisai);
					commonAddLabelCode(panel, c, code, nop, name, "1月につき", "回", 1);
				}
				code = 335084;
				if (office.kasans.contains(code)) {
					name = ServiceCode.getName(code, meisai);
					commonAddLabelCode(panel, c, code, nop, name, "1月につき", "回", 1);
				}
			}
			addLabelTani(panel, c, nop, meisai.sinkouKansenCode);
		}
		code = meisai.seisinsyougaiCode;
		count = meisai.seisinsyougaiCount;
		commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);

		code = meisai.kyoudokoudouCode;
		count = meisai.kyoudokoudouCount;
		commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);

		if (meisai.serviceSyuruiCode == 33 && meisai.after(2021) && meisai.before(2024)) {
			// Days already billed under tokurei33 or kyotaku33 are removed from both the
			// non-juudo33_1 and the juudo33_1 totals. Example: kihonCount 20, juudo33_1 5,
			// tokurei33 4 of which 1 is juudo33_1, kyotaku33 0 gives 20 - 5 - 3 = 12 here and 5 -
			// 1 = 4 at 2304.
			count = meisai.kihonCount - meisai.juudo33_1Count
					- (meisai.tokurei33Count - meisai.tokurei33_juudo33_1Count)
					- (meisai.kyotaku33Count - meisai.kyotaku33_juudo33_1Count);
			if (user.juudo33 == 1) {
				code = meisai.juudo33Code1;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			if (user.juudo33 == 2) {
				code = meisai.juudo33Code2;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			count = meisai.juudo33_1Count - meisai.tokurei33_juudo33_1Count - meisai.kyotaku33_juudo33_1Count;
			if (user.juudo33_1 == 1) {
				code = meisai.juudo33Code1;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			if (user.juudo33_1 == 2) {
				code = meisai.juudo33Code2;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
		}

		if (meisai.serviceSyuruiCode == 33 && meisai.after(2024)) {
			for (int i = 0; i < 2; i++) {
				CodeTaniCount[] juudo33R06Codes = meisai.juudo33R06CodesArray[i];
				for (int j = 0; j < juudo33R06Codes.length; j++) {
					addLabelTani(panel, c, nop, juudo33R06Codes[j]);
				}
			}
		}
		if (meisai.serviceSyuruiCode == 33 && meisai.after(2021)) {
			count = meisai.kihonCount;
			if (user.iryouCare33 == 1) {
				code = meisai.iryouCare33Code;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			count = meisai.kihonTaikenCount;
			if (user.kyoukouTaiken == 1) {
				code = meisai.kyoukouTaikenCode;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
		}
		no = nop[0];
		// This row is built by hand rather than through commonAddLabelTani, so it uses and
		// advances the local no. The value is written back to nop at 2357, which also runs when
		// this block is skipped.
		if (user.jougen == 2 && meisai.jougenTani > 0 && !user.keikaku) {
			c.gridwidth = 1;
			jougenMaruNo = maru(no++);
			jougenKasanLabel = new JLabel(jougenMaruNo + "　上限額管理加算");
			jougenTaniLabel = new JLabel(Integer.toString(meisai.jougenTani), JLabel.RIGHT);
			jougenCountLabel0 = new JLabel("当月算定回数（月1回限度）");
			addLabel(panel, c, jougenKasanLabel);
			addLabel(panel, c, jougenTaniLabel);
			addLabel(panel, c, jougenCountLabel0);
			c.gridwidth = GridBagConstraints.REMAINDER;
			jougenCountLabel = new JLabel(meisai.jougenCount + " 回", JLabel.RIGHT);
			gridbag.setConstraints(jougenCountLabel, c);
			panel.add(jougenCountLabel);
			// 1回も算定していない場合は、上限額管理加算なしと表記する
			if (meisai.jougenCount == 0) {
				jougenKasanLabel.setText(jougenMaruNo + "　上限額管理加算なし");
				jougenTaniLabel.setText("");
				jougenCountLabel0.setText("");
				jougenCountLabel.setText("");
			}
		}
		nop[0] = no;

		// The meal row is skipped only for syotokuKubun 5 without the ippan2Syokuji flag.
		if (user.syotokuKubun != 5 || user.ippan2Syokuji) {
			code = meisai.syokujiCode;
			name1 = "食事提供日数";
			count = meisai.syokujiCount;
			commonAddLabelCode(panel, c, code, meisai, nop, name1, "日", count);
		}
		code = 426640;
		name = "看護職員配置加算Ⅰ";
		addLabel(panel, c, code, nop, name);
		code = 346645;
		name = "看護職員配置加算Ⅱ";
		addLabel(panel, c, code, nop, name);
		count = meisai.ikoujunbi1Count;
		tani = meisai.ikoujunbi1Tani;
		name = "移行準備支援体制加算Ⅰ";
		name1 = "移行準備支援Ⅰ日数";
		commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		if (meisai.before(2021)) {
			count = meisai.ikoujunbi2Count;
			tani = meisai.ikoujunbi2Tani;
			name = "移行準備支援体制加算Ⅱ";
			name1 = "移行準備支援Ⅱ日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			for (int idx = 0; idx < 6; idx++) {
				CodeTaniCount codeTaniCount = meisai.sougeiCodes[idx];
				addLabelTani(panel, c, nop, "送迎回数", "回", codeTaniCount);
			}
		} else {
			code = meisai.sougeiCode;
			// J-suffixed trips are inside sougeiCount and sougeiDCount, so they are removed from
			// the plain rows and shown on their own rows.
			count = meisai.sougeiCount - meisai.sougeiJCount;
			commonAddLabelCode(panel, c, code, meisai, nop, "送迎回数", "回", count);
			code = meisai.sougeiDCode;
			count = meisai.sougeiDCount - meisai.sougeiDJCount;
			commonAddLabelCode(panel, c, code, meisai, nop, "送迎回数", "回", count);
			code = meisai.sougeiJCode;
			count = meisai.sougeiJCount;
			commonAddLabelCode(panel, c, code, meisai, nop, "送迎回数", "回", count);
			code = meisai.sougeiDJCode;
			count = meisai.sougeiDJCount;
			commonAddLabelCode(panel, c, code, meisai, nop, "送迎回数", "回", count);
			code = meisai.sougeiICode;
			count = meisai.sougeiICount;
			commonAddLabelCode(panel, c, code, meisai, nop, "送迎回数", "回", count);
		}
		if (meisai.serviceSyuruiCode == 22 && office.sougei2 > 0) {
			code = meisai.sougei2Code;
			count = meisai.sougeiCount + meisai.sougeiDCount;
			commonAddLabelCode(panel, c, code, meisai, nop, "送迎回数", "回", count);
		}

		if (meisai.serviceSyuruiCode != 33 && meisai.serviceSyuruiCode != 34) {
			String codeStr = meisai.taikenCode;
			count = meisai.taikenCount;
			commonAddLabelCode(panel, c, codeStr, meisai, nop, "日数", "日", count);
			count = meisai.taiken2Count;
			codeStr = meisai.taiken2Code;
			commonAddLabelCode(panel, c, codeStr, meisai, nop, "日数", "日", count);
			if (meisai.after(2018) && office.chiikiSeikatu == 1) {
				count = meisai.taikenCount + meisai.taiken2Count;
				codeStr = meisai.taikenCodeC;
				commonAddLabelCode(panel, c, codeStr, meisai, nop, "日数", "日", count);
			}
		}
		if (meisai.serviceSyuruiCode == 22) {
			if (meisai.before(2024)) {
				count = meisai.encho1Count;
				tani = meisai.encho1Tani;
				code = meisai.encho1Code;
				name = ServiceCode.getName(code, meisai);
				name1 = "回数";
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				count = meisai.encho2Count;
				tani = meisai.encho2Tani;
				code = meisai.encho2Code;
				name = ServiceCode.getName(code, meisai);
				name1 = "回数";
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
			if (meisai.after(2024)) {
				name1 = "回数";
				for (int i = 0; i < 4; i++) {
					String codeStr = meisai.enchoCodes22[i].code;
					tani = meisai.enchoCodes22[i].tani;
					count = meisai.enchoCodes22[i].count;
					name = ServiceCode.getName(codeStr, meisai);
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				}
			}
		}
		if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
			if (meisai.before(2024)) {
				count = meisai.encho1Count - meisai.encho1JCount;
				code = meisai.encho1Code;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				count = meisai.encho2Count - meisai.encho2JCount;
				code = meisai.encho2Code;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				count = meisai.encho3Count - meisai.encho3JCount;
				code = meisai.encho3Code;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				count = meisai.encho1JCount;
				code = meisai.encho1JCode;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				count = meisai.encho2JCount;
				code = meisai.encho2JCode;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				count = meisai.encho3JCount;
				code = meisai.encho3JCode;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			if (meisai.after(2024) && meisai.serviceSyuruiCode == 61) {
				for (int i = 0; i < 2; i++) {
					for (int j = 0; j < 3; j++) {
						CodeTaniCount codeTaniCount = meisai.enchoCodes61[i][j];
						addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
					}
				}
			}
			if (meisai.after(2024) && meisai.serviceSyuruiCode == 63) {
				for (int i = 0; i < 2; i++) {
					for (int j = 0; j < 3; j++) {
						CodeTaniCount codeTaniCount = meisai.enchoCodes63[i][j];
						addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
					}
				}
			}
		}
		if (43 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46
			|| meisai.serviceSyuruiCode == 48) {
			if (meisai.after(2018)) {
				if (user.zaitaku) {
					code = meisai.zaitakuCode;
					count = meisai.zaitakuCount;
					commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				}
			}
		}
		if (41 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46
				&& meisai.after(2018)) {
			if (user.kasanH30) {
				code = meisai.userKasanH30Code;
				count = meisai.syakaiSeikatuKasanCount;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
		}
		if (43 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 44) {
			if (meisai.after(2021) && meisai.before(2024)) {
				code = meisai.keikakuKaigiCode;
				count = meisai.keikakuKaigiCount;
				commonAddLabelCode(panel, c, code, meisai, nop, "回数", "回", count);
			}
			if (meisai.after(2024)) {
				count = 1;
				code = meisai.chiikiRenkei1Code;
				if (meisai.chiikiRenkei1Count > 0) {
					commonAddLabelCode(panel, c, code, meisai, nop, "1月に", "回", count);
				}
				code = meisai.chiikiRenkei2Code;
				if (meisai.chiikiRenkei2Count > 0) {
					commonAddLabelCode(panel, c, code, meisai, nop, "1月に", "回", count);
				}
			}
		}
		if (meisai.after(2024)) {
			if (meisai.serviceSyuruiCode == 33) {
				for (int idx = 0; idx < meisai.jirituSeikatu1Codes.length; idx++) {
					CodeTaniCount codeTaniCount = meisai.jirituSeikatu1Codes[idx];
					addLabelTani(panel, c, nop, "回数（月1回限度）", "回", codeTaniCount);
				}
				for (int idx = 0; idx < meisai.jirituSeikatu3Codes.length; idx++) {
					CodeTaniCount codeTaniCount = meisai.jirituSeikatu3Codes[idx];
					addLabelTani(panel, c, nop, "回数", "回", codeTaniCount);
				}
			}
			CodeTaniCount codeTaniCount = meisai.taikyogoCode;
			addLabelTani(panel, c, nop, "回数（月1回限度）", "回", codeTaniCount);
		}
		if (meisai.serviceSyuruiCode == 46 && office.shokuinhaitiB > 2
				&& meisai.after(2021)) {
			code = meisai.chiikiKyoudouCode;
			count = meisai.chiikiKyoudouCount;
			commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			// ピアサポート加算
			code = meisai.peerSupportCode;
			// The peer-support count is capped at 1, matching the monthly limit in the label.
			count = meisai.peerSupportCount > 0 ? 1 : 0;
			commonAddLabelCode(panel, c, code, meisai, nop, "回数（月1回限度）", "回", count);
		}
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 33
				|| meisai.serviceSyuruiCode == 41 || meisai.serviceSyuruiCode == 42)) {
			// ピアサポート加算
			code = meisai.peerSupportCode;
			count = meisai.peerSupportCount > 0 ? 1 : 0;
			commonAddLabelCode(panel, c, code, meisai, nop, "回数（月1回限度）", "回", count);
		}
		if (meisai.after(2024)
				&& (meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 61
				|| meisai.serviceSyuruiCode == 63)) {
			CodeTaniCount codeTaniCount = meisai.nyuyokuCode;
			if (meisai.serviceSyuruiCode == 22) {
				addLabelTani(panel, c, nop, "日数", codeTaniCount);
			} else {
				addLabelTani(panel, c, nop, "回数（月8回限度）", "回", codeTaniCount);
			}
		}
		if (meisai.after(2024)
				&& meisai.serviceSyuruiCode == 22) {
			CodeTaniCount codeTaniCount = meisai.kakutanCode;
			addLabelTani(panel, c, nop, "日数", codeTaniCount);
		}
		if (meisai.after(2024) && office.chiikiSeikatu == 1
				&& (meisai.serviceSyuruiCode == 22 || 41 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46)) {
			CodeTaniCount codeTaniCount = meisai.kinkyuCode;
			addLabelTani(panel, c, nop, "日数", codeTaniCount);
		}
		if (meisai.after(2024)
				&& (meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 24
					|| meisai.serviceSyuruiCode == 33 || meisai.serviceSyuruiCode == 34
					|| 41 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46
					|| meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			CodeTaniCount codeTaniCount = meisai.syutyuCode;
			addLabelTani(panel, c, nop, "回数（月4回限度）", "回", codeTaniCount);
		}
		if (meisai.after(2024)
				&& (meisai.serviceSyuruiCode == 24 || meisai.serviceSyuruiCode == 33)) {
			CodeTaniCount codeTaniCount = meisai.syutyuCode2;
			addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
		}
		if (meisai.after(2024)) {
			if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
				int gensoku = 4;
				// The usual monthly number shown is 4 for kind 61 and 2 for kind 63; the stated
				// maximum is 6 for both.
				if (meisai.serviceSyuruiCode == 63) {
					gensoku = 2;
				}
				CodeTaniCount codeTaniCount = meisai.senmonCode;
				addLabelTani(panel, c, nop, "回数（原則月" + gensoku + "回最大6回限度）", "回", codeTaniCount);
			}
			if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
				CodeTaniCount codeTaniCount = meisai.kosapoCode;
				addLabelTani(panel, c, nop, "回数（月4回限度）", "回", codeTaniCount);
			}
			if (meisai.serviceSyuruiCode == 63) {
				CodeTaniCount codeTaniCount = meisai.jisapoCode;
				addLabelTani(panel, c, nop, "回数（月2回限度）", "回", codeTaniCount);
				codeTaniCount = meisai.tuusyoCode;
				addLabelTani(panel, c, nop, "回数", "回", codeTaniCount);
			}
		}
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			name1 = "回数（月1回限度）";
			name2 = "回";
			for (int i = 0; i < 2; i++) {
				CodeTaniCount codeTaniCount = meisai.jigyousyokanCodes[i];
				addLabelTani(panel, c, nop, name1, name2, codeTaniCount);
			}
		}
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			name1 = "回数（2回限度）";
			name2 = "日";
			for (int i = 0; i < 2; i++) {
				CodeTaniCount codeTaniCount = meisai.hoikuKyouikuIkouCodes[i];
				addLabelTani(panel, c, nop, name1, name2, codeTaniCount);
			}
		}
		if ((meisai.serviceSyuruiCode == 45 || meisai.serviceSyuruiCode == 46) && meisai.after(2021)) {
			tani = meisai.syuurouIkouRenkeiTani;
			count = meisai.syuurouIkouRenkeiCount;
			name1 = "回数（1回限度）";
			syuurouIkouRenkeiLabels = commonAddLabelTani(panel, c, tani, nop, syuurouIkouRenkeiCheck, name1, "回", count);
			// A zero count keeps the check-box row but blanks its labels, so the box stays usable
			// to switch the addition on.
			if (count == 0) {
				for (JLabel label : syuurouIkouRenkeiLabels) {
					label.setText("");
				}
			}
			syuurouIkouRenkeiCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					MetaMain.changed = true;
					if (syuurouIkouRenkeiCheck.isSelected()) {
						// Calendar.getInstance() keeps the current time of day. Only year, month
						// and day are replaced, so the stored value is day 1 at whatever time the
						// box was clicked.
						user.syuurouIkouRenkeiDate = Calendar.getInstance();
						user.syuurouIkouRenkeiDate.set(year, month - 1, 1);
					} else {
						user.syuurouIkouRenkeiDate = null;
					}
					// The month is not zero-padded. Example: June 2025 gives "2025-6-1".
					String yearMonth = year + "-" + month + "-1";
					// A failed save is printed and swallowed. The amounts are still recalculated
					// and shown, with the date only in memory.
					try {
						user.saveSyuurouIkouRenkeiDate(KyuhuMeisai.db, yearMonth);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					meisai.calcKingaku();
					if (syuurouIkouRenkeiCheck.isSelected()) {
						syuurouIkouRenkeiLabels[0].setText(Integer.toString(meisai.syuurouIkouRenkeiTani));
						syuurouIkouRenkeiLabels[1].setText("回数（1回限度）");
						syuurouIkouRenkeiLabels[2].setText(meisai.syuurouIkouRenkeiCount + " 回");
					} else {
						for (JLabel label : syuurouIkouRenkeiLabels) {
							label.setText("");
						}
					}
					setKingakuLabels();
					calBox.userUpdated(user);
					dialog.pack();
				}});
		}
		if (meisai.serviceSyuruiCode == 12 && meisai.after(2024)) {
			String nyuuinName1 = "入院前に１回を限度";
			nyuuinjiSienLabels = addLabelTani(panel, c, nop, nyuuinjiSienCheck, nyuuinName1, "回",
					meisai.nyuuinjiSienCode);
			if (meisai.nyuuinjiSienCode.count == 0) {
				for (JLabel label : nyuuinjiSienLabels) {
					label.setText("");
				}
			}
			removeActionListeners(nyuuinjiSienCheck);
			nyuuinjiSienCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					MetaMain.changed = true;
					if (nyuuinjiSienCheck.isSelected()) {
						// The count is stored on the row item and written to the database before
						// calcKingaku, so the recalculation sees the new value.
						meisai.calRowItem.nyuuinjiSienCount = 1;
					} else {
						meisai.calRowItem.nyuuinjiSienCount = 0;
					}
					KyuhuMeisai.db.setNyuuinjiSien(user.no, user.cityNo, year, month, meisai.calRowItem);
					meisai.calcKingaku();
					if (nyuuinjiSienCheck.isSelected()) {
						nyuuinjiSienLabels[0].setText(Integer.toString(meisai.nyuuinjiSienCode.tani));
						nyuuinjiSienLabels[1].setText("入院前に１回を限度");
						nyuuinjiSienLabels[2].setText(meisai.nyuuinjiSienCode.count + " 回");
					} else {
						for (JLabel label : nyuuinjiSienLabels) {
							label.setText("");
						}
					}
					setKingakuLabels();
					calBox.userUpdated(user);
					dialog.pack();
				}});
		}
		if (meisai.serviceSyuruiCode == 22 && meisai.after(2024)) {
			eiyouScreenLabels = addLabelTani(panel, c, nop, eiyouScreenCheck, "1月につき", "回",
					meisai.eiyouScreenCode);
			if (meisai.eiyouScreenCode.count == 0) {
				for (JLabel label : eiyouScreenLabels) {
					label.setText("");
				}
			}
			eiyouScreenCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					MetaMain.changed = true;
					if (eiyouScreenCheck.isSelected()) {
						meisai.calRowItem.eiyouScreenCount = 1;
					} else {
						meisai.calRowItem.eiyouScreenCount = 0;
					}
					KyuhuMeisai.db.setEiyouR06s(user.no, user.cityNo, year, month, meisai.calRowItem);
					meisai.calcKingaku();
					if (eiyouScreenCheck.isSelected()) {
						eiyouScreenLabels[0].setText(Integer.toString(meisai.eiyouScreenCode.tani));
						eiyouScreenLabels[1].setText("1月につき");
						eiyouScreenLabels[2].setText(meisai.eiyouScreenCode.count + " 回");
					} else {
						for (JLabel label : eiyouScreenLabels) {
							label.setText("");
						}
					}
					setKingakuLabels();
					calBox.userUpdated(user);
					dialog.pack();
				}});
		}
		if (meisai.serviceSyuruiCode == 22 && meisai.after(2024)) {
			// The group makes the two options mutually exclusive. They are hidden while the main
			// box is unchecked.
			ButtonGroup eiyouKaizenGroup = new ButtonGroup();
			eiyouKaizenGroup.add(eiyouKaizen1);
			eiyouKaizenGroup.add(eiyouKaizen2);
			eiyouKaizenLabels = addEiyouKaizenLabelTani(panel, c, nop);
			if (!eiyouKaizenCheck.isSelected()) {
				for (JLabel label : eiyouKaizenLabels) {
					label.setText("");
				}
				eiyouKaizen1.setVisible(false);
				eiyouKaizen2.setVisible(false);
			}
			eiyouKaizenCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					eiyouKaizenPerformed();
				}});
			eiyouKaizen1.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					eiyouKaizenPerformed();
				}});
			eiyouKaizen2.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					eiyouKaizenPerformed();
				}});
		}
		if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
			if (meisai.before(2018)) {
				count = meisai.kankeiKikanRenkei1Count;
				tani = meisai.kankeiKikanRenkei1Tani;
				name = "関係機関連携加算Ⅰ";
				name1 = "回数（年1回限度）";
				commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count);
				count = meisai.kankeiKikanRenkei2Count;
				tani = meisai.kankeiKikanRenkei2Tani;
				name = "関係機関連携加算Ⅱ";
				commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count);
			} else if (meisai.before(2024)) {
				count = meisai.kankeiKikanRenkei1Count;
				tani = meisai.kankeiKikanRenkei1Tani;
				name1 = "回数（月1回限度）";
				kankeiKikanRenkei1Labels = commonAddLabelTani(panel, c, tani, nop, kankeiKikanRenkei1Check, name1, "回", count);
				if (count == 0) {
					for (JLabel label : kankeiKikanRenkei1Labels) {
						label.setText("");
					}
				}
				count = meisai.kankeiKikanRenkei2Count;
				tani = meisai.kankeiKikanRenkei2Tani;
				name1 = "回数（1回限度）";
				kankeiKikanRenkei2Labels = commonAddLabelTani(panel, c, tani, nop, kankeiKikanRenkei2Check, name1, "回", count);
				if (count == 0) {
					for (JLabel label : kankeiKikanRenkei2Labels) {
						label.setText("");
					}
				}
				kankeiKikanRenkei1Check.addActionListener(this);
				kankeiKikanRenkei2Check.addActionListener(this);
			} else {
				count = meisai.kankeiKikanRenkei1Count;
				tani = meisai.kankeiKikanRenkei1Tani;
				name1 = "回数（月1回限度）";
				kankeiKikanRenkei1Labels = commonAddLabelTani(panel, c, tani, nop, kankeiKikanRenkei1Check, name1, "回", count);
				if (count == 0) {
					for (JLabel label : kankeiKikanRenkei1Labels) {
						label.setText("");
					}
				}
				count = meisai.kankeiKikanRenkei2Count;
				tani = meisai.kankeiKikanRenkei2Tani;
				kankeiKikanRenkei2Labels = commonAddLabelTani(panel, c, tani, nop, kankeiKikanRenkei2Check, name1, "回", count);
				if (count == 0) {
					for (JLabel label : kankeiKikanRenkei2Labels) {
						label.setText("");
					}
				}
				count = meisai.kankeiKikanRenkei3Count;
				tani = meisai.kankeiKikanRenkei3Tani;
				kankeiKikanRenkei3Labels = commonAddLabelTani(panel, c, tani, nop, kankeiKikanRenkei3Check, name1, "回", count);
				if (count == 0) {
					for (JLabel label : kankeiKikanRenkei3Labels) {
						label.setText("");
					}
				}
				count = meisai.kankeiKikanRenkei4Count;
				tani = meisai.kankeiKikanRenkei4Tani;
				name1 = "回数（1回限度）";
				kankeiKikanRenkei4Labels = commonAddLabelTani(panel, c, tani, nop, kankeiKikanRenkei4Check, name1, "回", count);
				if (count == 0) {
					for (JLabel label : kankeiKikanRenkei4Labels) {
						label.setText("");
					}
				}
				kankeiKikanRenkei1Check.addActionListener(this);
				kankeiKikanRenkei2Check.addActionListener(this);
				kankeiKikanRenkei3Check.addActionListener(this);
				kankeiKikanRenkei4Check.addActionListener(this);
			}
		}
		if (meisai.serviceSyuruiCode == 64 && meisai.after(2024) && meisai.syuukeiRiyouNissuu > 0) {
			count = meisai.kankeiKikanRenkei64Count;
			tani = meisai.kankeiKikanRenkei64Tani;
			name1 = "回数（1回限度）";
			kankeiKikanRenkei64Labels = commonAddLabelTani(panel, c, tani, nop, kankeiKikanRenkei64Check, name1, "回", count);
			if (count == 0) {
				for (JLabel label : kankeiKikanRenkei64Labels) {
					label.setText("");
				}
			}
			kankeiKikanRenkei64Check.addActionListener(this);
		}
		// 処遇改善系の加算
		if (year >= 2024 && (year != 2024 || month >= 6)) {
			if (year >= 2026 && (year != 2026 || month >= 6)) {
				tani = meisai.syoguuR08Tani;
				if (tani > 0) {
					c.gridwidth = 1;
					code = meisai.syoguuR08Code;
					name = ServiceCode.getName(code, meisai);
					// Names ending in Ⅰ or Ⅱ get イ appended for the R08 rows.
					if (name.endsWith("Ⅰ") || name.endsWith("Ⅱ")) {
						name = name + "イ";
					}
					name1 = "回数";
					count = 1;
					syoguuR08TaniLabel = commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count)[1];
				}
			} else {
				tani = meisai.syoguuR06Tani;
				if (tani > 0) {
					c.gridwidth = 1;
					code = meisai.syoguuR06Code;
					name = ServiceCode.getName(code, meisai);
					name1 = "回数";
					count = 1;
					syoguuR06TaniLabel = commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count)[1];
				}
			}
		} else {
			tani = meisai.syoguuTani;
			if (tani > 0) {
				c.gridwidth = 1;
				StringBuffer sb = new StringBuffer();
				if (office.syoguuKaizen == 2) {
					sb.append("障害者支援施設");
				}
				sb.append("処遇改善");
				// The same syoguuYouken value maps to different numerals by period. Example: 2 is
				// 加算Ⅰ before 2015, Ⅱ before 2017, and Ⅲ before 2022. From 2022 the per-kind map
				// decides.
				if (meisai.before(2015)) {
					switch (office.syoguuYouken) {
					case -1:
						sb.append("特別加算");
						break;
					case 0:
						sb.append("加算Ⅲ");
						break;
					case 1:
						sb.append("加算Ⅱ");
						break;
					case 2:
					case 3:
						sb.append("加算Ⅰ");
						break;
					default:
						break;
					}
				} else if (meisai.before(2017)) {
					switch (office.syoguuYouken) {
					case -1:
						sb.append("特別加算");
						break;
					case 0:
						sb.append("加算Ⅳ");
						break;
					case 1:
						sb.append("加算Ⅲ");
						break;
					case 2:
						sb.append("加算Ⅱ");
						break;
					case 3:
						sb.append("加算Ⅰ");
						break;
					default:
						break;
					}
				} else if (meisai.before(2022)) {
					switch (office.syoguuYouken) {
					case -1:
						sb.append("特別加算");
						break;
					case 0:
						sb.append("加算Ⅴ");
						break;
					case 1:
						sb.append("加算Ⅳ");
						break;
					case 2:
						sb.append("加算Ⅲ");
						break;
					case 3:
						sb.append("加算Ⅱ");
						break;
					case 4:
						sb.append("加算Ⅰ");
						break;
					default:
						break;
					}
				} else if (office.syoguus.containsKey(meisai.serviceSyuruiCode)) {
					switch (office.syoguus.get(meisai.serviceSyuruiCode)) {
					case 1:
						sb.append("加算Ⅰ");
						break;
					case 2:
						sb.append("加算Ⅱ");
						break;
					case 3:
						sb.append("加算Ⅲ");
						break;
					default:
						break;
					}
				}
				name = sb.toString();
				name1 = "回数";
				count = 1;
				syoguuTaniLabel = commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count)[1];
			}
			tani = meisai.syoguuR01Tani;
			if (tani > 0) {
				c.gridwidth = 1;
				StringBuffer sb = new StringBuffer();
				sb.append("特定処遇改善");
				// These kinds take the plain name with no numeral: 24 after 2021, and 64 and 65
				// always.
				if (meisai.serviceSyuruiCode == 24 && meisai.after(2021) || meisai.serviceSyuruiCode == 64
						|| meisai.serviceSyuruiCode == 65) {
					sb.append("加算");
				} else {
					switch (meisai.syoguuR01) {
					case 1:
						sb.append("加算Ⅰ");
						break;
					case 2:
						sb.append("加算Ⅱ");
						break;
					default:
						break;
					}
				}
				name = sb.toString();
				name1 = "回数";
				count = 1;
				syoguuR01TaniLabel = commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count)[1];
			}
			tani = meisai.syoguuR01HenkouTani;
			if (tani > 0) {
				c.gridwidth = 1;
				StringBuffer sb = new StringBuffer();
				sb.append("特定処遇改善");
				if (meisai.serviceSyuruiCode == 24 && meisai.after(2021) || meisai.serviceSyuruiCode == 64
						|| meisai.serviceSyuruiCode == 65) {
					sb.append("加算");
				} else {
					switch (meisai.syoguuR01HenkouGo) {
					case 1:
						sb.append("加算Ⅰ");
						break;
					case 2:
						sb.append("加算Ⅱ");
						break;
					default:
						break;
					}
				}
				name = sb.toString();
				name1 = "回数";
				count = 1;
				syoguuR01HenkouTaniLabel = commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count)[1];
			}
			tani = meisai.syoguuR04Tani;
			if (tani > 0) {
				c.gridwidth = 1;
				StringBuffer sb = new StringBuffer();
				sb.append("ベースアップ等支援加算");
				name = sb.toString();
				name1 = "回数";
				count = 1;
				syoguuR04TaniLabel = commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count)[1];
			}
		}
		if (meisai.before(2027) && meisai.after(2024)
				&& (meisai.serviceSyuruiCode == 11 || meisai.serviceSyuruiCode == 12 || meisai.serviceSyuruiCode == 15)) {
			Calendar now = Calendar.getInstance();
			int theYear = 2025;
			int theMonth = 6;	// 1～12
			int theDay = 11;
			Calendar startCal = Calendar.getInstance();
			startCal.clear();
			startCal.set(theYear, theMonth - 1, theDay);
			// Shown for June 2025 or later, or once the clock passes 11 June 2025, or under
			// Main.DEBUG.
			if (year > 2025 || year == 2025 && month >= 6 || Main.DEBUG || now.after(startCal)) {
				tani = meisai.kyotakuKakobunChouseiCode.tani;
				String codeStr = meisai.kyotakuKakobunChouseiCode.code;
				name = ServiceCode.getName(codeStr, meisai);
				kyotakuKakobunChouseiLabels = addKyotakuKakobunLabelTani(panel, c, tani, nop);
				// A zero unit value starts the box unchecked with the generic label, hides the
				// entry panel and blanks the count labels.
				if (tani == 0) {
					kyotakuKakobunChouseiCheck.setSelected(false);
					kyotakuKakobunChouseiCheck.setText("過去分調整額");
					kyotakuKakobunTaniPanel.setVisible(false);
					kyotakuKakobunChouseiLabels[0].setVisible(true);
					kyotakuKakobunChouseiLabels[1].setText("");
					kyotakuKakobunChouseiLabels[2].setText("");
				} else {
					kyotakuKakobunChouseiCheck.setSelected(true);
					kyotakuKakobunChouseiCheck.setText(name);
				}
				removeActionListeners(kyotakuKakobunChouseiCheck);
				kyotakuKakobunChouseiCheck.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						Calendar cal = Calendar.getInstance();
						cal.clear();
						if (kyotakuKakobunChouseiCheck.isSelected()) {
							cal.set(year, month - 1, 1);
						} else {
							// Unchecking stores 1 March 2024 for the kind instead of removing it.
							// A manual value entered for this month is dropped from
							// kyotakuKakobunManualMonths.
							cal.set(2024, Calendar.MARCH, 1);
							if (kyotakuKakobunManualCheck.isSelected()) {
								kyotakuKakobunManualCheck.setSelected(false);
								kyotakuKakobunTaniField.setEnabled(false);
								HashMap<Calendar, KyotakuKakobunChouseiRecord> map = user.kyotakuKakobunManualMonths.get(meisai.serviceSyuruiCode);
								Calendar mcal = Calendar.getInstance();
								mcal.clear();
								mcal.set(year, month - 1, 1);
								map.remove(mcal);
							}
						}
						user.kyotakuKakobunChouseiMonths.put(meisai.serviceSyuruiCode, cal);
						meisai.calcKingaku();
						if (kyotakuKakobunChouseiCheck.isSelected()) {
							String codeStr = meisai.kyotakuKakobunChouseiCode.code;
							String name = ServiceCode.getName(codeStr, meisai);
							kyotakuKakobunChouseiCheck.setText(name);
							kyotakuKakobunTaniPanel.setVisible(true);
							kyotakuKakobunChouseiLabels[0].setVisible(false);
							kyotakuKakobunChouseiLabels[1].setText("回数");
							kyotakuKakobunChouseiLabels[2].setText(meisai.kyotakuKakobunChouseiCode.count + " 回");
							kyotakuKakobunTekiyouPanel.setVisible(kyotakuKakobunManualCheck.isSelected());
							if (!kyotakuKakobunManualCheck.isSelected()) {
								kyotakuKakobunTaniField.setText(Integer.toString(meisai.kyotakuKakobunChouseiCode.tani));
							}
						} else {
							kyotakuKakobunChouseiCheck.setText("過去分調整額");
							kyotakuKakobunTaniPanel.setVisible(false);
							kyotakuKakobunChouseiLabels[0].setVisible(true);
							kyotakuKakobunChouseiLabels[1].setText("");
							kyotakuKakobunChouseiLabels[2].setText("");
							kyotakuKakobunTekiyouPanel.setVisible(false);
						}
						setKingakuLabels();
						calBox.userUpdated(user);
						dialog.pack();
					}});
			}
		}

		no = nop[0];
		c.gridwidth = 2;
		// Numbering resumes from nop after all item rows. The unit-price row number becomes
		// souHiyouNo - 1, which the labels at 3383 and 3398 refer back to.
		JLabel label31 = new JLabel(maru(no++) + "　単位数単価");
		gridbag.setConstraints(label31, c);
		panel.add(label31);
		c.gridwidth = GridBagConstraints.REMAINDER;
		JLabel label32 = new JLabel(meisai.tanisuuTanka + " 円", JLabel.RIGHT);
		gridbag.setConstraints(label32, c);
		panel.add(label32);

		c.weightx = 0.0;	// セルサイズの比率
		JSeparator separator41 = new JSeparator();
		gridbag.setConstraints(separator41, c);
		panel.add(separator41);

		c.gridwidth = 2;
		// souHiyouNo is the total-cost row's number, used later in the formula labels.
		souHiyouNo = no;
		JLabel label51 = new JLabel(maru(no++) + "　総費用額");
		gridbag.setConstraints(label51, c);
		panel.add(label51);
		// %,d adds grouping separators: 12345 is shown as "12,345 円".
		Formatter formatter = new Formatter();
		formatter.format("%,d 円", meisai.souHiyou);
		c.gridwidth = GridBagConstraints.REMAINDER;
		souHiyougakuLabel = new JLabel(formatter.toString(), JLabel.RIGHT);
		gridbag.setConstraints(souHiyougakuLabel, c);
		panel.add(souHiyougakuLabel);

		c.weightx = 0.0;	// セルサイズの比率
		JLabel label61 = new JLabel(" ");
		gridbag.setConstraints(label61, c);
		panel.add(label61);

		c.gridwidth = 3;
		int riyousyaJougenNo = no;
		JLabel label71 = new JLabel(maru(no++) + "　利用者負担上限月額①");
		gridbag.setConstraints(label71, c);
		panel.add(label71);
		formatter = new Formatter();
		// For this city type, the monthly cap shown is the post-cap burden, taken from the shared
		// multi record when the month spans several offices.
		int _riyousyaJougen = meisai.riyousyaJougen;
		if (user.isYokohamaHukuJidouTa()) {
			int _jougengoHutan = meisai.jougengoHutan;
			if (meisai.isMulti()) {
				_jougengoHutan = meisai.multi.jougengoHutan;
			}
			_riyousyaJougen = _jougengoHutan;
		}
		formatter.format("%,d 円", _riyousyaJougen);
		c.gridwidth = GridBagConstraints.REMAINDER;
		riyousyaJougenLabel = new JLabel(formatter.toString(), JLabel.RIGHT);
		gridbag.setConstraints(riyousyaJougenLabel, c);
		panel.add(riyousyaJougenLabel);

		c.gridwidth = 1;
		JLabel label73 = new JLabel(maru(no++) + "　利用者負担額②");
		gridbag.setConstraints(label73, c);
		panel.add(label73);
		JPanel hutanMaru2Panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// In shared multi-service mode the value is display only. No check box or field is added,
		// so hutanMaru2Check and hutanMaru2Field get no listeners.
		if (multi) {	// 複数サービス共通の場合は、計算値のみの表示にする
		    formatter = new Formatter();
		    formatter.format("%,d 円", meisai.riyousyaHutanMaru2);
			hutanMaru2Label.setText(formatter.toString());
			hutanMaru2Label.setHorizontalAlignment(JLabel.RIGHT);
			hutanMaru2Panel.add(hutanMaru2Label);
		} else {
			hutanMaru2Check.removeActionListener(this);
			hutanMaru2Check.addActionListener(this);
			if (meisai.customHutanMaru2) {
				hutanMaru2Check.setSelected(true);
			} else {
				hutanMaru2Check.setSelected(false);
				hutanMaru2Field.setEnabled(false);
			}
			hutanMaru2Panel.add(hutanMaru2Check);
			hutanMaru2Field.setText(Integer.toString(meisai.riyousyaHutanMaru2));
			hutanMaru2Field.setColumns(4);
			hutanMaru2Field.setHorizontalAlignment(JTextField.RIGHT);
			hutanMaru2Field.enableInputMethods(false);	// 半角入力にするため
			hutanMaru2Field.getDocument().addDocumentListener(this);
			new CopyPasteContextMenu(hutanMaru2Field);
			hutanMaru2Panel.add(hutanMaru2Field);
			hutanMaru2Panel.add(new JLabel(" 円"));
		}
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(hutanMaru2Panel, c);
		panel.add(hutanMaru2Panel);

		c.gridwidth = 3;
		name = maru(no++) + "　上限月額調整(①②の内少ない数)";
		JLabel label81 = new JLabel(name);
		gridbag.setConstraints(label81, c);
		panel.add(label81);
		formatter = new Formatter();
		formatter.format("%,d 円", meisai.jougenChousei);
		c.gridwidth = GridBagConstraints.REMAINDER;
		jougenChouseigakuLabel = new JLabel(formatter.toString(), JLabel.RIGHT);
		gridbag.setConstraints(jougenChouseigakuLabel, c);
		panel.add(jougenChouseigakuLabel);

		if (meisai.serviceSyuruiCode == 45) {
			JPanel genmenPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			c.gridwidth = 3;
			gridbag.setConstraints(genmenPanel, c);
			JLabel labelG1 = new JLabel(maru(no++) + "　Ａ型減免　");
			genmenPanel.add(labelG1);
			genmenrituField.setColumns(3);
			genmenrituField.setHorizontalAlignment(JTextField.RIGHT);
			genmenrituField.enableInputMethods(false);	// 半角入力にするため
			genmenrituField.setDocument(new IntegerDocument());
			new CopyPasteContextMenu(genmenrituField);
			// The rate is filled only when positive, and only while the subsidy rate is below 100.
			// At 100 or above the field is disabled.
			if (meisai.genmenritu > 0) {
				if (meisai.joseiritu < 100) {
					genmenrituField.setText(Integer.toString(meisai.genmenritu));
				} else {
					genmenrituField.setEnabled(false);
				}
			}
			genmenrituField.getDocument().addDocumentListener(this);
			genmenPanel.add(genmenrituField);
			// After the no++ above, no - 2 is the cap-adjustment row. Example: if that row is ⑫,
			// this line is ⑬ and refers to ⑫.
			JLabel labelG2 = new JLabel("％軽減　　　事業者減免額（" + maru(no-2) + "×軽減率）");
			genmenPanel.add(labelG2);
			panel.add(genmenPanel);
			genmengakuLabel.setHorizontalAlignment(JLabel.RIGHT);
		    genmengakuLabel.setText(Integer.toString(meisai.genmengaku) + " 円");
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(genmengakuLabel, c);
			panel.add(genmengakuLabel);

			// After this no++, no - 3 is the cap-adjustment row and no - 2 the reduction row.
			// Example: ⑭ shows ⑫-⑬.
			JLabel labelG4 = new JLabel(maru(no++) + "　Ａ型減免後利用者負担額（"
					+ maru(no-3)+ "-" + maru(no-2) + "）　　");
			c.gridwidth = 3;
			gridbag.setConstraints(labelG4, c);
			panel.add(labelG4);
			genmengoHutanLabel.setHorizontalAlignment(JLabel.RIGHT);
			formatter = new Formatter();
			formatter.format("%,d 円", meisai.genmengoHutan);
			genmengoHutanLabel.setText(formatter.toString());
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(genmengoHutanLabel, c);
			panel.add(genmengoHutanLabel);
		}

		// 複数事業所の場合
		if (meisai.isMulti()) {
			c.gridwidth = 1;
			JLabel labelTY = new JLabel(maru(no++) + "　調整後利用者負担額");
			gridbag.setConstraints(labelTY, c);
			panel.add(labelTY);
			JPanel tyouseigoHutanPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
			formatter = new Formatter();
			formatter.format("%,d 円", meisai.tyouseigoHutan);
			tyouseigoHutanLabel.setHorizontalAlignment(JLabel.RIGHT);
			tyouseigoHutanLabel.setText(formatter.toString());
			tyouseigoHutanPanel.add(tyouseigoHutanLabel);
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(tyouseigoHutanPanel, c);
			panel.add(tyouseigoHutanPanel);
		}

		// 上限額管理の場合
		if (user.jougen > 0 && !user.isYokohamaHukuJidouTa()) {
			c.gridwidth = 1;
			JLabel labelJG = new JLabel(maru(no++) + "　上限額管理後利用者負担額");
			gridbag.setConstraints(labelJG, c);
			panel.add(labelJG);
			JPanel jougengoHutanPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
			formatter = new Formatter();
			formatter.format("%,d 円", meisai.jougengoHutan);
			jougengoHutanLabel.setText(formatter.toString());
			jougengoHutanLabel.setHorizontalAlignment(JLabel.RIGHT);
			jougengoHutanPanel.add(jougengoHutanLabel);
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(jougengoHutanPanel, c);
			panel.add(jougengoHutanPanel);
		}

		c.gridwidth = 1;
		JLabel labelKR = new JLabel(maru(no++) + "　決定利用者負担額");
		gridbag.setConstraints(labelKR, c);
		panel.add(labelKR);
		JPanel ketteiRiyousyaHutanPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		formatter = new Formatter();
		formatter.format("%,d 円", meisai.ketteiRiyousyaHutan);
		ketteiRiyousyaHutanLabel.setText(formatter.toString());
		ketteiRiyousyaHutanLabel.setHorizontalAlignment(JLabel.RIGHT);
		ketteiRiyousyaHutanPanel.add(ketteiRiyousyaHutanLabel);
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(ketteiRiyousyaHutanPanel, c);
		panel.add(ketteiRiyousyaHutanPanel);

		// The subsidy rows are hidden only for this city, for kinds 60 to 69 (kind / 10 == 6),
		// before 2025.
		if (!user.isUrayasu() || meisai.serviceSyuruiCode / 10 != 6 || !meisai.before(2025)) {
			JPanel joseirituPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			JLabel labelJ1 = new JLabel(maru(no++) + "　自治体助成率（"
					+ user.city + "："
					+ ServiceCode.getShortName(meisai.serviceSyuruiCode) + "）");
			joseirituField.setColumns(3);
			joseirituField.setHorizontalAlignment(JTextField.RIGHT);
			joseirituField.enableInputMethods(false);	// 半角入力にするため
			joseirituField.setDocument(new IntegerDocument());
			new CopyPasteContextMenu(joseirituField);
			if (meisai.joseiritu > 0) {
				joseirituField.setText(Integer.toString(meisai.joseiritu));
			}
			joseirituField.getDocument().addDocumentListener(this);
			// no - 2 is the row just before this one, the decided-burden row. Example: if this row
			// is ⑮, it refers to ⑭.
			JLabel labelJ2 = new JLabel("％　　　自治体助成分請求額（" + maru(no-2) + "×助成率）");
			joseirituPanel.add(labelJ1);
			joseirituPanel.add(joseirituField);
			joseirituPanel.add(labelJ2);
			c.gridwidth = 3;
			gridbag.setConstraints(joseirituPanel, c);
			panel.add(joseirituPanel);
			formatter = new Formatter();
			formatter.format("%,d 円", meisai.joseigaku);
			joseigakuLabel.setText(formatter.toString());
			joseigakuLabel.setHorizontalAlignment(JLabel.RIGHT);
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(joseigakuLabel, c);
			panel.add(joseigakuLabel);

			JLabel labelJJ0 = new JLabel();
			c.gridwidth = 1;
			gridbag.setConstraints(labelJJ0, c);
			panel.add(labelJJ0);
			JPanel joseigakuPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
			joseigakuCheck.removeActionListener(this);
			joseigakuCheck.addActionListener(this);
			// With an automatic subsidy, or this city's kinds 60–69, the amount is locked. The box
			// is checked and disabled, and both fields are disabled.
			if (this.isAutoJosei() || (user.isUrayasu() && meisai.serviceSyuruiCode / 10 == 6)) {
				joseigakuCheck.setSelected(true);
				joseigakuCheck.setEnabled(false);
				joseigakuField.setText(Integer.toString(meisai.joseigaku));
				joseigakuField.setEnabled(false);
				joseirituField.setEnabled(false);
				joseirituField.setText("");
				joseigakuLabel.setText("");
			} else {
				// joseiritu -1 marks a directly entered amount. The rate field is then cleared and
				// disabled, and the computed amount label is blanked.
				if (meisai.joseiritu == -1) {	//直接入力の場合
					joseigakuCheck.setSelected(true);
					joseigakuField.setText(Integer.toString(meisai.joseigaku));
					joseirituField.setEnabled(false);
					joseirituField.setText("");
					joseigakuLabel.setText("");
				} else {
					joseigakuField.setEnabled(false);
					joseigakuField.setText("");
				}
			}
			joseigakuPanel.add(joseigakuCheck);
			JLabel labelJJ1 = new JLabel("　　自治体助成額　");
			joseigakuPanel.add(labelJJ1);
			joseigakuField.setColumns(4);
			joseigakuField.setHorizontalAlignment(JTextField.RIGHT);
			joseigakuField.enableInputMethods(false);	// 半角入力にするため
			// The amount field reports edits only when the subsidy is not automatic.
			if (!isAutoJosei()) {
				joseigakuField.getDocument().addDocumentListener(this);
			}
			new CopyPasteContextMenu(joseigakuField);
			joseigakuPanel.add(joseigakuField);
			joseigakuLabel1.setText(" 円");
			joseigakuLabel1.setHorizontalAlignment(JLabel.RIGHT);
			joseigakuPanel.add(joseigakuLabel1);
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(joseigakuPanel, c);
			panel.add(joseigakuPanel);

			// no - 3 is the decided-burden row and no - 2 the subsidy row. Example: ⑯ shows ⑭-⑮.
			JLabel labelR1 = new JLabel(maru(no++) + "　自治体助成後利用者負担額（"
					 + maru(no-3)+ "-" + maru(no-2) + "）　　");
			c.gridwidth = 3;
			gridbag.setConstraints(labelR1, c);
			panel.add(labelR1);
			formatter = new Formatter();
			formatter.format("%,d 円", meisai.riyousyaHutan);
			riyousyaHutanLabel.setText(formatter.toString());
			riyousyaHutanLabel.setHorizontalAlignment(JLabel.RIGHT);
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(riyousyaHutanLabel, c);
			panel.add(riyousyaHutanLabel);
		}

		// 特別対策費
		if (meisai.before(2013)) {
			int tokubetuNo = 0;
			if (office.jigyouAnteiTani > 0 || office.ikoujiAnteiTani > 0) {
				c.weightx = 0.0;	// セルサイズの比率
				JLabel labelT0 = new JLabel(" ");
				gridbag.setConstraints(labelT0, c);
				panel.add(labelT0);
				if (office.jigyouAnteiTani > 0) {
					String label = "事業運営安定化";
					// From April 2012 the first item is labelled 新体系定着支援 instead of 事業運営安定化.
					if (year > 2012 || (year == 2012 && month >= 4)) {
						label = "新体系定着支援";
					}
					// maru(souHiyouNo - 1) points at the unit-price row drawn at 3097.
					JLabel labelJA1 = new JLabel(maru(no++) + "　" + label + "（" + office.jigyouAnteiTani
							+ "単位×利用日数" + meisai.riyouCount + "日×" + maru(souHiyouNo-1) + "）");
					c.gridwidth = 3;
					gridbag.setConstraints(labelJA1, c);
					panel.add(labelJA1);
					formatter = new Formatter();
					formatter.format("%,d 円", meisai.jigyouAnteiHi);
					jigyouAnteiHiLabel.setText(formatter.toString());
					jigyouAnteiHiLabel.setHorizontalAlignment(JLabel.RIGHT);
					c.gridwidth = GridBagConstraints.REMAINDER;
					gridbag.setConstraints(jigyouAnteiHiLabel, c);
					panel.add(jigyouAnteiHiLabel);
				}
				c.weightx = 0.0;	// セルサイズの比率
				if (office.ikoujiAnteiTani > 0) {
					JLabel labelIA1 = new JLabel(maru(no++) + "　移行時運営安定化（" + office.ikoujiAnteiTani
							+ "単位×利用日数" + meisai.riyouCount + "日×" + maru(souHiyouNo-1) + "）");
					c.gridwidth = 3;
					gridbag.setConstraints(labelIA1, c);
					panel.add(labelIA1);
					formatter = new Formatter();
					formatter.format("%,d 円", meisai.ikoujiAnteiHi);
					ikoujiAnteiHiLabel.setText(formatter.toString());
					ikoujiAnteiHiLabel.setHorizontalAlignment(JLabel.RIGHT);
					c.gridwidth = GridBagConstraints.REMAINDER;
					gridbag.setConstraints(ikoujiAnteiHiLabel, c);
					panel.add(ikoujiAnteiHiLabel);
				}
				c.weightx = 0.0;	// セルサイズの比率
				JSeparator separatorT = new JSeparator();
				gridbag.setConstraints(separatorT, c);
				panel.add(separatorT);
				tokubetuNo = no++;
				JLabel labelT1 = new JLabel(maru(tokubetuNo) + "　特別対策費計");
				c.gridwidth = 3;
				gridbag.setConstraints(labelT1, c);
				panel.add(labelT1);
				formatter = new Formatter();
				formatter.format("%,d 円", meisai.tokubetuHi);
				tokubetuHiLabel.setText(formatter.toString());
				tokubetuHiLabel.setHorizontalAlignment(JLabel.RIGHT);
				c.gridwidth = GridBagConstraints.REMAINDER;
				gridbag.setConstraints(tokubetuHiLabel, c);
				panel.add(tokubetuHiLabel);
			}

			// 処遇改善助成金
			if (office.syoguuKaizen > 0 && (year < 2012 || (year == 2012 && month < 4))) {
				c.weightx = 0.0;	// セルサイズの比率
				JLabel labelS0 = new JLabel(" ");
				gridbag.setConstraints(labelS0, c);
				panel.add(labelS0);
				// When the special-cost total row exists, the formula references both that row and
				// the total cost.
				String maruNo = maru(souHiyouNo);
				if (tokubetuNo > 0) {
					maruNo = "(" + maru(souHiyouNo) + "+" + maru(tokubetuNo) + ")";
				}
				// syoguuRitu is stored in tenths of a percent. From October 2010 it is scaled by
				// 0.8 for youken 0 and 0.9 for youken 1. Example: 42 gives 4.2, or about 3.36 for
				// youken 0.
				float syoguuRituF = meisai.syoguuRitu / 10.0f;
				if (year >= 2011 || (year >= 2010 && month >= 10)) {
					switch (office.syoguuYouken) {
					case 0:
						syoguuRituF *= 0.8;
						break;
					case 1:
						syoguuRituF *= 0.9;
						break;
					default:
						break;
					}
				}
				JLabel labelS1 = new JLabel(maru(no++) + "　処遇改善助成金（" + maruNo + "×" + syoguuRituF + "%）");
				c.gridwidth = 3;
				gridbag.setConstraints(labelS1, c);
				panel.add(labelS1);
				syoguuKaizenLabel.setText(Integer.toString(meisai.syoguuKaizen) + " 円");
				syoguuKaizenLabel.setHorizontalAlignment(JLabel.RIGHT);
				c.gridwidth = GridBagConstraints.REMAINDER;
				gridbag.setConstraints(syoguuKaizenLabel, c);
				panel.add(syoguuKaizenLabel);
			}
		}
		return panel;
	}

    /**
     * Builds the daytime-activity office block. A zero or negative office number or day count
     * shows as an empty field rather than "0".
     */
    JPanel getNittyuuOfficePanel() {
        String nittyuuOfficeNoStr = "";
        String nittyuuOfficeNissuuStr = "";
        if (meisai.user.nittyuuOfficeNo > 0) {
            Formatter formatter = new Formatter();
            // Zero-pads to ten digits, so 1234567 becomes "0001234567".
            formatter.format("%010d", meisai.user.nittyuuOfficeNo);
            nittyuuOfficeNoStr = formatter.toString();
        }
        if (meisai.user.nittyuuOfficeNissuu > 0) {
            nittyuuOfficeNissuuStr = Integer.toString(meisai.user.nittyuuOfficeNissuu);
        }
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 5));
        panel.setBorder(new TitledBorder(null, "日中介護等支援加算欄", TitledBorder.LEFT, TitledBorder.TOP));

        JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 2));
        panel1.add(new JLabel("日中活動先事業所番号："));
        nittyuuOfficeNoField.setColumns(7);
        nittyuuOfficeNoField.enableInputMethods(false);
        nittyuuOfficeNoField.setText(nittyuuOfficeNoStr);
        new CopyPasteContextMenu(nittyuuOfficeNoField);
        panel1.add(nittyuuOfficeNoField);
        panel1.add(new JLabel("名称："));
        nittyuuOfficeNameField.setText(meisai.user.nittyuuOfficeName);
        new CopyPasteContextMenu(nittyuuOfficeNameField);
        panel1.add(nittyuuOfficeNameField);
        panel1.add(new JLabel("通所日数："));
        nittyuuOfficeNissuuField.setColumns(2);
        nittyuuOfficeNissuuField.enableInputMethods(false);
        nittyuuOfficeNissuuField.setText(nittyuuOfficeNissuuStr);
        panel1.add(nittyuuOfficeNissuuField);
        panel1.add(new JLabel("日"));
        panel.add(panel1);
        return panel;
    }

    /**
     * Builds the user-burden limit management panel. The controls added depend on user.jougen (1
     * or 2), jougenHukuJidou, the municipality checks and the license. The initial selections come
     * from meisai and user.
     */
    JPanel getKanriPanel() {
        JPanel kanriPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
        kanriPanel.setBorder(new TitledBorder(null, "利用者負担上限額管理", TitledBorder.LEFT, TitledBorder.TOP));
        JPanel kanriPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 2));
        Box kanriKekkaBox = new Box(BoxLayout.Y_AXIS);

        if (user.jougen == 2) {
            // The 新規/修正/取消 row appears for ordinary users, and for jougenHukuJidou users only when
            // meisai.after(2025) holds.
            if (!user.jougenHukuJidou || (user.jougenHukuJidou && meisai.after(2025))) {
                // 新規、修正、取消の場合
                JPanel sinkiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 0));
                ButtonGroup sinkiGroup = new ButtonGroup();
                sinki.addActionListener(this);
                syusei.addActionListener(this);
                torikesi.addActionListener(this);

                sinkiGroup.add(sinki);
                sinkiGroup.add(syusei);
                sinkiGroup.add(torikesi);
                sinkiPanel.add(sinki);
                sinkiPanel.add(syusei);
                sinkiPanel.add(torikesi);

                kanriBox.add(sinkiPanel);

                int sakuseiKubun = meisai.sakuseiKubun;

                // For jougenHukuJidou users the creation kind comes from the shared item, not the
                // statement. hukuJidouitem is assigned only here, yet the listeners below and the
                // restore step at the end dereference it.
                if (user.jougenHukuJidou) {
                    hukuJidouitem = Main.getJougenHukuJidouItem(user);
                    sakuseiKubun = hukuJidouitem.sakuseiKubun;
                }

                // A value other than 1, 2 or 3 leaves none of the three selected.
                switch (sakuseiKubun) {
                case 1:
                    sinki.setSelected(true);
                    break;
                case 2:
                    syusei.setSelected(true);
                    break;
                case 3:
                    torikesi.setSelected(true);
                    break;
                }

                if (!calBox.main.licensed) {
                    sinki.setEnabled(false);
                    syusei.setEnabled(false);
                    torikesi.setEnabled(false);
                }
            }

            ButtonGroup kanriGroup0 = new ButtonGroup();

            kanriGroup0.add(kanri00);
            kanriGroup0.add(kanri01);
            kanri00.setMargin(new Insets(0, 0, 0, 0));
            kanri01.setMargin(new Insets(0, 0, 0, 0));
            kanri00.addActionListener(this);
            kanri01.addActionListener(this);

            // jougenHukuJidou users never get the "no management" choice. kanri01Box is still
            // filled and added below.
            if (!user.jougenHukuJidou) {
                kanri00Box.add(kanri00);
                kanriKekkaBox.add(kanri00Box);
                kanri01Box.add(kanri01);
                kanri01Box.add(Box.createHorizontalStrut(10));
            }

            jougenKasanCheck.setMargin(new Insets(0, 0, 0, 0));
            jougenKasanCheck.setSelected(true);

            if (user.noJougenKasan) {
                jougenKasanCheck.setSelected(false);
            }

            if (!calBox.main.licensed) {
                jougenKasanCheck.setEnabled(false);
            }

            // Checking makes this user the only jougenHukuJidou child that takes the addition, and
            // clears the flag on its siblings. Unchecking clears the flag and sets noJougenKasan
            // on every jougenHukuJidou child, this user included. Either way the amounts are
            // recalculated.
            jougenKasanCheck.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    MetaMain.changed = true;

                    if (jougenKasanCheck.isSelected()) {
                        meisai.jougenCount = 1;
                        user.noJougenKasan = false;

                        if (user.jougenHukuJidou) {
                            user.jougenHukuJidouKasanInt = 1;
                            hukuJidouitem.jougenKanriChild = user;

                            for (User child : hukuJidouitem.childs) {
                                if (child.jougenHukuJidou && child != user) {
                                    child.jougenHukuJidouKasanInt = 0;
                                }
                            }
                        }
                    } else {
                        meisai.jougenCount = 0;
                        user.noJougenKasan = true;

                        if (user.jougenHukuJidou) {
                            for (User child : hukuJidouitem.childs) {
                                if (!child.jougenHukuJidou) {
                                    continue;
                                }

                                child.jougenHukuJidouKasanInt = 0;
                                child.noJougenKasan = true;
                            }
                        }
                    }

                    meisai.calcKingaku();
                    setKingakuLabelsNoPack();
                }
            });

            // The addition checkbox is offered only when the service kind is not 33 and
            // noJiJigyousyo is false.
            if (meisai.serviceSyuruiCode != 33 && !user.noJiJigyousyo) {
                kanri01Box.add(jougenKasanCheck);
            }

            jougenSyudouCheck.setSelected(false);

            if (!calBox.main.licensed) {
                jougenSyudouCheck.setEnabled(false);
            }

            // Inside the anonymous listener, "this" is the listener itself, so the dialog is
            // captured here for document-listener registration.
            KyuhuMeisaiDialog kmDialog = this;

            jougenSyudouCheck.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    MetaMain.changed = true;
                    boolean enable = jougenSyudouCheck.isSelected();
                    user.jougenSyudou = enable;
                    kanri1.setEnabled(enable);
                    kanri2.setEnabled(enable);
                    kanri3.setEnabled(enable);
                    kekkaKuniCombo.setEnabled(enable);
                    kekkaSiCombo.setEnabled(enable);

                    for (int i = 0; i < jougenNum1; i++) {
                        jougengoFields[i].setEnabled(enable);
                        jougengoSiFields[i].setEnabled(enable);
                    }

                    if (user.jougenHukuJidou) {
                        hukuJidouitem.setJougenSyudou(enable);

                        // Iterates by the shared item's count but reads jougenKanriFields, so that
                        // list must hold at least allItems.size() entries.
                        for (int i = 0; i < hukuJidouitem.allItems.size(); i++) {
                            JougenKanriItemField item = jougenKanriFields.get(i);

                            item.setKanrigoEnabled(enable);
                        }
                    }

                    if (enable) {
                        // The fields are refilled before the dialog's listener is attached, so
                        // this refill does not reach the dialog as a document event.
                        updateJougenJiFields();
                        // Add and remove are paired with the checkbox state, so toggling leaves at
                        // most one registration per document.
                        jougengoFields[0].getDocument().addDocumentListener(kmDialog);
                        jougengoSiFields[0].getDocument().addDocumentListener(kmDialog);

                        for (int i = 0; i < jougenNum1; i++) {
                            souhiyouFields[i].setEnabled(enable);
                            riyousyaFields[i].setEnabled(enable);
                        }
                    } else {
                        // Turning manual entry off disables the after-limit fields but leaves the
                        // total and user-burden fields as they were.
                        jougengoFields[0].getDocument().removeDocumentListener(kmDialog);
                        jougengoSiFields[0].getDocument().removeDocumentListener(kmDialog);
                        meisai.calcKingaku();
                        setKingakuLabels();
                    }
                }
            });

            // The manual-entry checkbox is hidden for the Kumamoto other-municipality case and for
            // jougenHukuJidou users in the Kumamoto, Kyoto or Kobe checks.
            if (!user.isKumamotoTasiNoHukuJougen2() && (!user.jougenHukuJidou || !user.isKumamotoJoseiTaisyouJidou())
                    && (!user.jougenHukuJidou || !user.isKyotoJidou())
                    && (!user.jougenHukuJidou || !user.isKobeJidou())) {
                kanri01Box.add(jougenSyudouCheck);
            }

            kanriKekkaBox.add(kanri01Box);
            kanriKekkaBox.add(Box.createVerticalStrut(5));

            if (!calBox.main.licensed) {
                kanri00.setEnabled(false);
                kanri01.setEnabled(false);
            }

            // Result buttons stay disabled unless manual entry is on and a result above zero is
            // stored.
            if (!user.jougenSyudou || meisai.kanriKekka <= 0) {
                kanri1.setEnabled(false);
                kanri2.setEnabled(false);
                kanri3.setEnabled(false);
            }
        }

        // Kyoto users pick national and city results from combos holding 1 to 3, so index = value
        // - 1. The three meanings are shown as plain labels.
        if (user.isKyotoJidou()) {
            // 京都市の市町村管理結果
            JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 4));
            kekkaKuniCombo.addItem(1);
            kekkaKuniCombo.addItem(2);
            kekkaKuniCombo.addItem(3);
            kekkaSiCombo.addItem(1);
            kekkaSiCombo.addItem(2);
            kekkaSiCombo.addItem(3);
            kekkaKuniCombo.addItemListener(this);
            kekkaSiCombo.addItemListener(this);
            panel.add(new JLabel("管理結果(国)"));
            panel.add(kekkaKuniCombo);
            panel.add(new JLabel("　管理結果(市)"));
            panel.add(kekkaSiCombo);

            if (user.jougen == 2 && (!user.jougenSyudou || meisai.kanriKekka <= 0)) {
                kekkaKuniCombo.setEnabled(false);
                kekkaSiCombo.setEnabled(false);
            }

            kanriKekkaBox.add(panel);

            JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 2));
            JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 2));
            JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 2));
            panel1.add(new JLabel("1 管理事業所で利用者負担額を充当したため、他事業所の利用者負担は発生しない。"));
            panel2.add(new JLabel("2 利用者負担額の合計が、負担上限額以下のため、調整事務は行わない。"));
            panel3.add(new JLabel("3 利用者負担額の合計が、負担上限額を超過するため、下記のとおり調整した。"));
            kanriKekkaBox.add(panel1);
            kanriKekkaBox.add(panel2);
            kanriKekkaBox.add(panel3);
        } else if (!user.isKobeJidou() || !user.jougenHukuJidou) {
            ButtonGroup kanriGroup = new ButtonGroup();

            kanri1.addActionListener(this);
            kanri2.addActionListener(this);
            kanri3.addActionListener(this);
            kanriGroup.add(kanri1);
            kanriGroup.add(kanri2);
            kanriGroup.add(kanri3);
            kanri1.setMargin(new Insets(0, 0, 0, 0));
            kanri2.setMargin(new Insets(0, 0, 0, 0));
            kanri3.setMargin(new Insets(0, 0, 0, 0));

            JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            panel1.add(kanri1);
            panel2.add(kanri2);
            panel3.add(kanri3);
            kanriKekkaBox.add(panel1);
            kanriKekkaBox.add(panel2);
            kanriKekkaBox.add(panel3);
        }

        kanriPanel1.add(kanriKekkaBox);
        kanriBox.add(kanriPanel1);

        // Exactly one of the three field layouts is added: type 1 limits, single-child type 2, or
        // the multi-child and Kumamoto case.
        if (user.jougen == 1) {
            addJougenTaFields();
        } else if (!user.jougenHukuJidou && !user.isKumamotoTasiNoHukuJougen2()) {
            addJougenJiFields();
        } else {
            addJougenHukuJidouFields();
        }

        kanriPanel.add(kanriBox);

        if (user.isKyotoJidou() && user.jougen == 1) {
            addKyotoBessiFields();
            kanriPanel.add(kyotoBessiBox);
        }

        // kanri01 is the default. It stays selected when the stored result is 0 for a
        // jougenHukuJidou user, or when the result is outside 0 to 3.
        kanri01.setSelected(true);

        switch (meisai.kanriKekka) {
        case 0:
            if (!user.jougenHukuJidou) {
                kanri00.setSelected(true);
                // With no management, the addition and manual-entry choices are hidden.
                jougenKasanCheck.setVisible(false);
                jougenSyudouCheck.setVisible(false);
            }
            break;
        case 1:
            kanri1.setSelected(true);
            break;
        case 2:
            kanri2.setSelected(true);
            break;
        case 3:
            kanri3.setSelected(true);
            break;
        }

        if (user.isKyotoJidou()) {
            if (meisai.kanriKekka > 0) {
                // A stored result of 2 selects index 1.
                kekkaKuniCombo.setSelectedIndex(meisai.kanriKekka - 1);
            }

            if (meisai.kanriKekkaSi > 0) {
                kekkaSiCombo.setSelectedIndex(meisai.kanriKekkaSi - 1);

                // City result 1 hides the separate Kyoto sheet fields.
                if (meisai.kanriKekkaSi == 1) {
                    kyotoBessiBox.setVisible(false);
                }
            }
        }

        // In manual mode the stored state is restored and the fields are unlocked only when a
        // result exists. Otherwise kanriKekkaChanged derives the field state from the current
        // selection.
        if (user.jougenSyudou && user.jougen == 2) {
            jougenSyudouCheck.setSelected(true);

            if (meisai.kanriKekka > 0) {
                jougengoFields[0].getDocument().addDocumentListener(this);
                jougengoSiFields[0].getDocument().addDocumentListener(this);

                for (int i = 0; i < jougenNum1; i++) {
                    souhiyouFields[i].setEnabled(true);
                    riyousyaFields[i].setEnabled(true);
                    jougengoFields[i].setEnabled(true);
                    jougengoSiFields[i].setEnabled(true);
                }

                if (user.jougenHukuJidou) {
                    for (int i = 0; i < hukuJidouitem.allItems.size(); i++) {
                        JougenKanriItemField item = jougenKanriFields.get(i);

                        item.setKanrigoEnabled(true);
                    }
                }
            }
        } else {
            kanriKekkaChanged();
        }

        return kanriPanel;
    }

 //自事業所の利用者負担額

	private void addJougenTaFields() {
		//他法上限管理
		JPanel kanriPanelKuni = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 4));
		JLabel labelKuni = new JLabel("管理結果額　");
		kanriPanelKuni.add(labelKuni);
		jougengoField.setColumns(4);
		jougengoField.setHorizontalAlignment(NumberTextField.RIGHT);
		jougengoField.enableInputMethods(false);
		new CopyPasteContextMenu(jougengoField);
		jougengoField.setDocument(new IntegerDocument());
		jougengoField.setText(Integer.toString(meisai.jougengoHutan));
		jougengoField.getDocument().addDocumentListener(this);
		kanriPanelKuni.add(jougengoField);
		kanriPanelKuni.add(new JLabel("円"));
		kanriBox.add(kanriPanelKuni);
		if (user.isKyotoJidou()) {
			JPanel kanriPanelSi = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 4));
			labelKuni.setText("管理結果額(国)　");
			JLabel labelSi = new JLabel("管理結果額(市)　");
			kanriPanelSi.add(labelSi);
			jougengoSiField.setColumns(4);
			jougengoSiField.setHorizontalAlignment(NumberTextField.RIGHT);
			jougengoSiField.enableInputMethods(false);
			new CopyPasteContextMenu(jougengoSiField);
			// The city field starts from meisai.riyousyaHutan, not jougengoHutan as the national
			// field does. The Kobe branch below seeds it the same way.
			jougengoSiField.setDocument(new IntegerDocument());
			jougengoSiField.setText(Integer.toString(meisai.riyousyaHutan));
			jougengoSiField.getDocument().addDocumentListener(this);
			kanriPanelSi.add(jougengoSiField);
			kanriPanelSi.add(new JLabel("円"));
			kanriBox.add(kanriPanelSi);
		}
		if (user.isKobeJidou()) {
			JPanel kanriPanelSi = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 4));
			labelKuni.setText("管理結果 利用者負担額(減免前)　");
			JLabel labelSi = new JLabel("管理結果 利用者負担額(減免後)　");
			kanriPanelSi.add(labelSi);
			jougengoSiField.setColumns(4);
			jougengoSiField.setHorizontalAlignment(NumberTextField.RIGHT);
			jougengoSiField.enableInputMethods(false);
			new CopyPasteContextMenu(jougengoSiField); //神戸市の他法上限管理用
			jougengoSiField.setDocument(new IntegerDocument());
			jougengoSiField.setText(Integer.toString(meisai.riyousyaHutan));
			jougengoSiField.getDocument().addDocumentListener(this);
			kanriPanelSi.add(jougengoSiField);
			kanriPanelSi.add(new JLabel("円"));
			kanriBox.add(kanriPanelSi);
		}
	}
	private void addKyotoBessiFields() { //京都市別紙
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		panel.add(new JLabel("上限額管理結果表で"));
		kyotoBessiBox.add(panel);
		panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		panel.add(new JLabel("自事業所より若い項番の総費用額"));
		kyotoBessiBox.add(panel);
		// The list is replaced, so it holds only the fields made by this call.
		kyotoBessiFields = new ArrayList<NumberTextField>();
		// Exactly seven rows are built. Stored amounts past the seventh are not shown, and missing
		// or non-positive amounts leave the field blank.
		for (int i = 0; i < 7; ++i) {
			panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			panel.add(new JLabel("項番" + Util.hankakuToZenkaku(Integer.toString(i + 1))));
			NumberTextField field = new NumberTextField(10);
			field.setHorizontalAlignment(NumberTextField.RIGHT);
			new CopyPasteContextMenu(field);
			if (meisai.kyotoBessiSouhiyous.size() > i) {
				int bessiHiyou = meisai.kyotoBessiSouhiyous.get(i).intValue();
				if (bessiHiyou > 0) {
					field.setText(Integer.toString(bessiHiyou));
				}
			}
			kyotoBessiFields.add(field);
			panel.add(field);
			kyotoBessiBox.add(panel);
		}
	}
	private void addJougenJiFields() {
		//自事業所上限管理
		kanriBox.add(Box.createVerticalStrut(5));
		updateJougenJiFields();
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		GridBagLayout gbl = new GridBagLayout();
		JPanel bag = new JPanel(gbl);
		gbAdd(bag, new JLabel("事業所番号", JLabel.LEFT), 0, 0);
		gbAdd(bag, new JLabel("事業所名称", JLabel.LEFT), 0, 1);
		gbAdd(bag, new JLabel("総費用額", JLabel.LEFT), 0, 2);
		gbAdd(bag, new JLabel("利用者負担額", JLabel.LEFT), 0, 3);
		if (user.isKyotoJidou()) {
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果後<br>利用者負担額(国)</font></html>", JLabel.LEFT), 0, 4);
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果後<br>利用者負担額(市)</font></html>", JLabel.LEFT), 0, 5);
		} else if (user.isKobeJidou()) {
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果<br>利用者負担額(減免前)</font></html>", JLabel.LEFT), 0, 4);
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果<br>利用者負担額(減免後)</font></html>", JLabel.LEFT), 0, 5);
		} else {
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果後<br>利用者負担額</font></html>", JLabel.LEFT), 0, 4);
		}
		JLabel label0 = new JLabel(Long.toString(office.no), JLabel.LEFT);
		Font font = label0.getFont();
		Color color = label0.getBackground();
		// When keikaku is set, the own-office entries are left empty and only the other offices
		// appear.
		if (!meisai.user.keikaku) {
			gbAdd(bag, label0, 1, 0);
			JTextArea text0 = new JTextArea(office.name);
			text0.setEditable(false);
			text0.setLineWrap(true);
			text0.setFont(font);
			text0.setBackground(color);
			gbAdd(bag, text0, 1, 1);
			//総費用額
			int hiyou = meisai.souHiyou;
			//利用負担額
			int tyousei = meisai.tyouseigoHutan;
			jougen2souhiyouLabel = new JLabel(Integer.toString(hiyou), JLabel.RIGHT);
			gbAdd(bag, jougen2souhiyouLabel, 1, 2);
			jougen2riyousyaLabel = new JLabel(Integer.toString(tyousei), JLabel.RIGHT);
			gbAdd(bag, jougen2riyousyaLabel, 1, 3);
			gbAdd(bag, jougengoFields[0], 1, 4);
			if (user.isKyotoJidou() || user.isKobeJidou()) { gbAdd(bag, jougengoSiFields[0], 1, 5); }
		}
		//他事業所の行
		for (int i = 1; i < jougenNum1 && user.jougenNos[i-1] > 0L; ++i) {
			Formatter formatter = new Formatter();
			// Zero-padded to ten digits, e.g. 123456 becomes "0000123456". The own-office number
			// above is shown unpadded.
			formatter.format("%010d", Long.valueOf(user.jougenNos[i-1]));
			gbAdd(bag, new JLabel(formatter.toString(), JLabel.LEFT), i+1, 0);
			JTextArea textAreai = new JTextArea(user.jougenNames[i-1]);
			textAreai.setEditable(false);
			textAreai.setLineWrap(true);
			textAreai.setFont(font);
			textAreai.setBackground(color);
			gbAdd(bag, textAreai, i+1, 1);
			gbAdd(bag, souhiyouFields[i], i+1, 2);
			gbAdd(bag, riyousyaFields[i], i+1, 3);
			gbAdd(bag, jougengoFields[i], i+1, 4);
			if (user.isKyotoJidou() || user.isKobeJidou()) gbAdd(bag, jougengoSiFields[i], i+1, 5);
			// Without a license, the other offices' total and user-charge inputs are disabled.
			if (!calBox.main.licensed) {
				souhiyouFields[i].setEnabled(false);
				riyousyaFields[i].setEnabled(false);
			}
		}
		panel.add(bag);
		kanriBox.add(panel);
	}

	//上限管理の複数自治体機能用の給付額入力欄追加
	private void addJougenHukuJidouFields() {
		kanriBox.add(Box.createVerticalStrut(5));
		hukuJidouitem = Main.getJougenHukuJidouItem(user);
		jougenKanriChild = hukuJidouitem.jougenKanriChild;
		if (hukuJidouitem.jougenTaHukuJidouItems.size() > 0) {
			// 上下限管理
			kanri01Box.setVisible(true);
			// The add-on check is cleared when the managing child is someone other than this user.
			if (hukuJidouitem.jougenKanriChild != user) {
				jougenKasanCheck.setSelected(false);
			}
		} else {
			kanri01Box.setVisible(false); // 上下限管理
		}
		//行の作成
		ArrayList<JougenKanriItem> allItems = hukuJidouitem.allItems;
		for (JougenKanriItem item :allItems) {
			JougenKanriItemField itemField = new JougenKanriItemField(this, item);
			jougenKanriFields.add(itemField);
		}
		//出力
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		GridBagLayout gbl = new GridBagLayout();
		JPanel bag = new JPanel(gbl);
		gbAdd(bag, new JLabel("児童名", JLabel.LEFT), 0, 0);
		gbAdd(bag, new JLabel("事業所名称", JLabel.LEFT), 0, 1);
		gbAdd(bag, new JLabel("総費用額", JLabel.LEFT), 0, 2);
		gbAdd(bag, new JLabel("利用者負担額", JLabel.LEFT), 0, 3);
		if (user.isKyotoJidou()) {
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果後<br>利用者負担額(国)</font></html>", JLabel.LEFT), 0, 4);
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果後<br>利用者負担額(市)</font></html>", JLabel.LEFT), 0, 5);
		} else if (user.isKobeJidou()) { //神戸市の他法上限管理用
			gbAdd(bag, new JLabel("<html><font size=-2>上限管理後<br>利用者負担額(減免前)</font></html>", JLabel.LEFT), 0, 4);
			gbAdd(bag, new JLabel("<html><font size=-2>上限管理後<br>利用者負担額(減免後)</font></html>", JLabel.LEFT), 0, 5);
		} else {
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果後<br>利用者負担額</font></html>", JLabel.LEFT), 0, 4);
		}
		if (user.isKumamotoJoseiTaisyouJidou()) {//熊本市の助成対象児童用
			// Kumamoto headings reuse position 5, the same slot as the second Kyoto/Kobe heading.
			gbAdd(bag, new JLabel("<html><font size=-2><center>自治体助成分<br>請求額</center></font></html>", JLabel.LEFT), 0, 5);
			gbAdd(bag, new JLabel("<html><font size=-2><center>自治体助成後の<br>実質的な負担額</center></font></html>", JLabel.LEFT), 0, 6);
			gbAdd(bag, new JLabel("上限額管理結果", JLabel.LEFT), 0, 7);
		}
		int bagCol = 1;
		if (user.isKobeJidou()) { //神戸市向け上限管理
			// Index i of jougenKanriFields follows allItems, because the fields were appended in
			// that order above.
			for (int i = 0; i < hukuJidouitem.allItems.size(); i++) {
				JougenKanriItemField item = jougenKanriFields.get(i);
				gbAdd(bag, item.userNameArea, bagCol, 0);
				gbAdd(bag, item.officeNameArea, bagCol, 1);
				// Own-office rows show computed amounts as labels; other offices get editable
				// fields.
				if (item.item.isJiOffice()) {
					gbAdd(bag, item.souhiyouLabel, bagCol, 2);
					gbAdd(bag, item.riyousyaLabel, bagCol, 3);
				} else {
					gbAdd(bag, item.souhiyouField, bagCol, 2);
					gbAdd(bag, item.riyousyaField, bagCol, 3);
					if (!calBox.main.licensed) {
						item.souhiyouField.setEnabled(false);
						item.riyousyaField.setEnabled(false);
					}
				}
				gbAdd(bag, item.kanrigoField, bagCol, 4);
				gbAdd(bag, item.kanrigoSiField, bagCol, 5);
				bagCol++;
			}
		} else {
			// The first jougenJiHukuJidouItems.size() entries are the own-office items. When
			// keikaku is set they get no column, and the loop below still starts after them.
			if (!meisai.user.keikaku) { //計画では自事業所の行を出さない
				//自事業所上限管理
				for (int i = 0; i < hukuJidouitem.jougenJiHukuJidouItems.size(); ++i) {
					JougenKanriItemField item = jougenKanriFields.get(i);
					gbAdd(bag, item.userNameArea, bagCol, 0);
					gbAdd(bag, item.officeNameArea, bagCol, 1);
					gbAdd(bag, item.souhiyouLabel, bagCol, 2);
					gbAdd(bag, item.riyousyaLabel, bagCol, 3);
					gbAdd(bag, item.kanrigoField, bagCol, 4);
					if (user.isKyotoJidou()) {
						gbAdd(bag, item.kanrigoSiLabel, bagCol, 5);
					}
					if (user.isKumamotoJoseiTaisyouJidou()) {
						gbAdd(bag, item.joseigakuLabel, bagCol, 5);
						gbAdd(bag, item.joseigoLabel, bagCol, 6);
						gbAdd(bag, item.kanriKekkaLabel, bagCol, 7);
					}
					++bagCol;
				}
			}
			//他法上限管理
			for (int i = hukuJidouitem.jougenJiHukuJidouItems.size(); i < jougenKanriFields.size(); ++i) {
				JougenKanriItemField item = jougenKanriFields.get(i);
				gbAdd(bag, item.userNameArea, bagCol, 0);
				gbAdd(bag, item.officeNameArea, bagCol, 1);
				gbAdd(bag, item.souhiyouField, bagCol, 2);
				gbAdd(bag, item.riyousyaField, bagCol, 3);
				gbAdd(bag, item.kanrigoField, bagCol, 4);
				if (user.isKyotoJidou()) {
					gbAdd(bag, item.kanrigoSiField, bagCol, 5);
				}
				//熊本市の助成対象児童用
				if (user.isKumamotoJoseiTaisyouJidou()) {
					gbAdd(bag, item.joseigakuLabel, bagCol, 5);
					gbAdd(bag, item.joseigoLabel, bagCol, 6);
					gbAdd(bag, item.kanriKekkaLabel, bagCol, 7);
				}
				if (!calBox.main.licensed) {
					item.souhiyouField.setEnabled(false);
					item.riyousyaField.setEnabled(false);
				}
				bagCol++;
			}
		}
		panel.add(bag);
		kanriBox.add(panel);
	}
	void updateJougenJiFields() { //給付費明細の情報に基づいて上限管理のフィールドを更新する。
		// Nothing is refreshed when jougen is below 2 or kanriKekka is 0. When kanriKekka is 1,
		// fields refresh only with manual entry, Kumamoto auto-subsidy or the global
		// jougenJiKanri1 flag.
		if (user.jougen < 2) {
			return;
		} else if (meisai.kanriKekka == 0) {
			return;
		} else if (meisai.kanriKekka == 1
				&& !user.jougenSyudou
				&& !isKumamotoAutoJosei()
				&& !Main.jougenJiKanri1) {
			return;
		} else {
			// Detaching this dialog first keeps the programmatic setText from firing its own
			// document handlers.
			jougengoFields[0].getDocument().removeDocumentListener(this);
			jougengoFields[0].setText(Integer.toString(meisai.jougengoHutan));
			jougengoSiFields[0].getDocument().removeDocumentListener(this);
			jougengoSiFields[0].setText(Integer.toString(meisai.riyousyaHutan));
			// Uses the same stop-at-first-zero rule as the layout loop. meisai.jougenKanriItems
			// must hold an entry for each office number shown, or get(i-1) throws.
			for (int i = 1; i < jougenNum1 && user.jougenNos[i-1] > 0L; ++i) {
				// Remove, set, re-add: the listener stays attached afterwards, but the loaded
				// value does not trigger it.
				souhiyouFields[i].getDocument().removeDocumentListener(KyuhuMeisaiDialog.this);
				souhiyouFields[i].setText(Integer.toString(meisai.jougenKanriItems.get(i-1).souhiyou));
				souhiyouFields[i].getDocument().addDocumentListener(KyuhuMeisaiDialog.this);
				// Fields disabled by the license check during layout are enabled again here.
				souhiyouFields[i].setEnabled(true);
				riyousyaFields[i].getDocument().removeDocumentListener(KyuhuMeisaiDialog.this);
				riyousyaFields[i].setText(Integer.toString(meisai.jougenKanriItems.get(i-1).riyousya));
				riyousyaFields[i].getDocument().addDocumentListener(KyuhuMeisaiDialog.this);
				riyousyaFields[i].setEnabled(true);
				// Result amounts are copied from the stored items only in manual mode.
				if (user.jougenSyudou) {
					jougengoFields[i].setText(Integer.toString(meisai.jougenKanriItems.get(i-1).kanrigo));
					jougengoSiFields[i].setText(Integer.toString(meisai.jougenKanriItems.get(i-1).kanrigoSi));
				}
			}
		}
	}

	void addTokuteiBox(Box box) {
		// The box appears only when the rent subsidy applies and the total cost is positive.
		// Otherwise nothing is added.
		if (meisai.isYachinHojo() && meisai.souHiyou > 0) {
			Box tokuteiBox = new Box(BoxLayout.Y_AXIS);
			CompoundBorder compoBorder =
				new CompoundBorder(
					new EmptyBorder(20, 5, 5, 5),
					new TitledBorder(null, "特定障害者特別給付費(家賃補助)",
						TitledBorder.LEFT, TitledBorder.TOP));
			tokuteiBox.setBorder(compoBorder);

			JPanel tokuteiPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
			tokuteiPanel1.add(new JLabel("実費算定額(家賃)："));

			// jippiSanteiField is also built in addTokyoGHBox, which does so only when
			// isYachinHojo() is false. The two conditions keep this single component, and its
			// document listener, in at most one panel.
			jippiSanteiField.setColumns(5);
			new CopyPasteContextMenu(jippiSanteiField);
			if (meisai.jippiSanteigaku > 0) {
				jippiSanteiField.setText(Integer.toString(meisai.jippiSanteigaku));
			}
			// Input methods are turned off so characters go straight into the numeric field
			// without conversion.
			jippiSanteiField.enableInputMethods(false);
			jippiSanteiField.getDocument().addDocumentListener(this);
			tokuteiPanel1.add(jippiSanteiField);
			tokuteiPanel1.add(new JLabel("円"));

			JButton defaultButton = new JButton("デフォルト値に戻す");

			defaultButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					MetaMain.changed = true;
					// The default rent is whatever the office's rule derives from the user's
					// yachin. It replaces any amount typed by hand.
					int santeigaku = office.decideUserYachin(user.yachin);
					jippiSanteiField.setText(Integer.toString(santeigaku));
				}
			});

			tokuteiPanel1.add(defaultButton);

			JPanel tokuteiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
			tokuteiPanel2.add(new JLabel("給付費請求額："));
			// The "%,d" format groups thousands, so 12345 is shown as "12,345".
			Formatter formatter = new Formatter();
			formatter.format("%,d", meisai.tokuteiKyuhuhi);
			tokuteiKyuhuhiLabel.setText(formatter.toString());
			tokuteiPanel2.add(tokuteiKyuhuhiLabel);
			tokuteiPanel2.add(new JLabel("円"));

			tokuteiBox.add(tokuteiPanel1);
			tokuteiBox.add(tokuteiPanel2);

			box.add(tokuteiBox);
		}
	}

	void addTokyoGHBox(Box box) {
		Box tokyoGHBox = new Box(BoxLayout.Y_AXIS);

		CompoundBorder compoBorder =
			new CompoundBorder(
				new EmptyBorder(0, 5, 5, 5),
				new TitledBorder(null, "都加算関連項目",
					TitledBorder.LEFT, TitledBorder.TOP));
		tokyoGHBox.setBorder(compoBorder);

		// The checkbox row appears only when the office's tokyoGHSeisinkasan is 1 and the user's
		// syogaiSyubetu is 2. Any meisai.tokyoGHSeisinkasan of 0 or more shows it ticked.
		if (meisai.office.tokyoGHSeisinkasan == 1
			&& meisai.user.syogaiSyubetu == 2) {
			tokyoGHSeisinCheck.setSelected(meisai.tokyoGHSeisinkasan >= 0);
			JPanel tokyoGHSeisinPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
			tokyoGHSeisinPanel.add(tokyoGHSeisinCheck);
			tokyoGHBox.add(tokyoGHSeisinPanel);
		}

		JPanel tokyoGHPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
		// A non-negative syogaiKubun1 splits the month into before-change and after-change rows.
		// The second row is added further down under the same test.
		if (meisai.user.syogaiKubun1 >= 0) {
			tokyoGHPanel0.add(new JLabel("障害支援区分変更前"));
		}
		tokyoGHPanel0.add(new JLabel("当該月の都基準日数："));
		new CopyPasteContextMenu(kijunNissuu0Field);
		// A stored count of 0 or less leaves the field blank instead of showing "0".
		if (meisai.tokyoGHKijunNissuu0 > 0) {
			kijunNissuu0Field.setText(Integer.toString(meisai.tokyoGHKijunNissuu0));
		}
		kijunNissuu0Field.enableInputMethods(false);
		tokyoGHPanel0.add(kijunNissuu0Field);
		tokyoGHPanel0.add(new JLabel("日"));
		if (meisai.user.isTokyoGHKariage()) {
			tokyoGHPanel0.add(new JLabel("施設借上費 算定日数："));
			new CopyPasteContextMenu(kariageNissuu0Field);
			if (meisai.tokyoGHKariageNissuu0 > 0) {
				kariageNissuu0Field.setText(Integer.toString(meisai.tokyoGHKariageNissuu0));
			}
			kariageNissuu0Field.enableInputMethods(false);
			tokyoGHPanel0.add(kariageNissuu0Field);
			tokyoGHPanel0.add(new JLabel("日"));
		}

		JButton defaultButton = new JButton("デフォルト値に戻す");
		defaultButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				// This recomputes meisai's day counts and then copies them into the fields. A
				// recomputed value of 0 is not written, so the field keeps its previous text
				// rather than being cleared.
				meisai.decideTokyoGHNissuu();
				if (meisai.tokyoGHKijunNissuu0 > 0) {
					kijunNissuu0Field.setText(Integer.toString(meisai.tokyoGHKijunNissuu0));
				}
				if (meisai.user.isTokyoGHKariage() && meisai.tokyoGHKariageNissuu0 > 0) {
					kariageNissuu0Field.setText(Integer.toString(meisai.tokyoGHKariageNissuu0));
				}
				if (meisai.user.syogaiKubun1 >= 0) {
					if (meisai.tokyoGHKijunNissuu1 > 0) {
						kijunNissuu1Field.setText(Integer.toString(meisai.tokyoGHKijunNissuu1));
					}
					if (meisai.user.isTokyoGHKariage() && meisai.tokyoGHKariageNissuu1 > 0) {
						kariageNissuu1Field.setText(Integer.toString(meisai.tokyoGHKariageNissuu1));
					}
				}
			}
		});
		tokyoGHPanel0.add(defaultButton);

		tokyoGHBox.add(tokyoGHPanel0);

		// This second row and its fields exist only under the same condition the reset button
		// checks before writing to kijunNissuu1Field and kariageNissuu1Field.
		if (meisai.user.syogaiKubun1 >= 0) {
			JPanel tokyoGHPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
			tokyoGHPanel1.add(new JLabel("障害支援区分変更後"));
			tokyoGHPanel1.add(new JLabel("当該月の都基準日数："));
			new CopyPasteContextMenu(kijunNissuu1Field);
			if (meisai.tokyoGHKijunNissuu1 > 0) {
				kijunNissuu1Field.setText(Integer.toString(meisai.tokyoGHKijunNissuu1));
			}
			kijunNissuu1Field.enableInputMethods(false);
			tokyoGHPanel1.add(kijunNissuu1Field);
			tokyoGHPanel1.add(new JLabel("日"));

			if (meisai.user.isTokyoGHKariage()) {
				tokyoGHPanel1.add(new JLabel("施設借上費 算定日数："));
				new CopyPasteContextMenu(kariageNissuu1Field);
				if (meisai.tokyoGHKariageNissuu1 > 0) {
					kariageNissuu1Field.setText(Integer.toString(meisai.tokyoGHKariageNissuu1));
				}
				kariageNissuu1Field.enableInputMethods(false);
				tokyoGHPanel1.add(kariageNissuu1Field);
				tokyoGHPanel1.add(new JLabel("日"));
			}

			tokyoGHBox.add(tokyoGHPanel1);
		}

		if (meisai.user.isTokyoGHKariage()) {
			JPanel tokyoGHPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));

			// This is the counterpart of the rent field in addTokuteiBox. It appears here only
			// when that box does not use it.
			if (!meisai.isYachinHojo()) {
				tokyoGHPanel2.add(new JLabel("家賃額："));
				jippiSanteiField.setColumns(5);
				new CopyPasteContextMenu(jippiSanteiField);
				if (meisai.jippiSanteigaku > 0) {
					jippiSanteiField.setText(Integer.toString(meisai.jippiSanteigaku));
				}
				jippiSanteiField.enableInputMethods(false);
				jippiSanteiField.getDocument().addDocumentListener(this);
				tokyoGHPanel2.add(jippiSanteiField);
				tokyoGHPanel2.add(new JLabel("円"));
			}

			tokyoGHPanel2.add(new JLabel("更新料・礼金："));
			new CopyPasteContextMenu(kousinReikinField);
			if (meisai.tokyoGHKousinReikin > 0) {
				kousinReikinField.setText(Integer.toString(meisai.tokyoGHKousinReikin));
			}
			kousinReikinField.enableInputMethods(false);
			tokyoGHPanel2.add(kousinReikinField);
			tokyoGHPanel2.add(new JLabel("円"));

			// The housing assistance field is shown only when syotokuKubun is 1.
			if (meisai.user.syotokuKubun == 1) {
				tokyoGHPanel2.add(new JLabel("住宅扶助："));
				new CopyPasteContextMenu(juutakuFujoField);
				if (meisai.juutakuFujo > 0) {
					juutakuFujoField.setText(Integer.toString(meisai.juutakuFujo));
				}
				juutakuFujoField.enableInputMethods(false);
				tokyoGHPanel2.add(juutakuFujoField);
				tokyoGHPanel2.add(new JLabel("円"));
			}

			JButton defaultButton2 = new JButton("デフォルト値に戻す");
			defaultButton2.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					if (!meisai.isYachinHojo()) {
						int santeigaku = office.decideUserYachin(user.yachin);
						jippiSanteiField.setText(Integer.toString(santeigaku));
					}
					// The renewal fee and key money field has no default, so a reset leaves it
					// empty.
					kousinReikinField.setText("");
					if (meisai.user.syotokuKubun == 1) {
						// The housing assistance amount is reset from the user's stored value, not
						// from meisai.
						juutakuFujoField.setText(Integer.toString(meisai.user.juutakuFujo));
					}
				}
			});
			tokyoGHPanel2.add(defaultButton2);

			tokyoGHBox.add(tokyoGHPanel2);
		}

		box.add(tokyoGHBox);
	}

    /**
     * Builds the 計画相談支援 section and adds it to box. It returns without adding anything when the
     * user has keikaku off. Each control is preselected from meisai before its listener is
     * attached.
     */
    void addKeikakuBox(Box box) {
	if(user.keikaku == false) return;

	// The arrays hold only nulls until they are filled here, and every indexed access further down
	// depends on this.
	for(int i = 0; i < keikakuKyotakuKaigoChecks.length; ++i) {
	    keikakuKyotakuKaigoChecks[i] = new JCheckBox();
	}
	for(int i = 0; i < keikakuIryouHoikuChecks.length; ++i) {
	    keikakuIryouHoikuChecks[i] = new JCheckBox();
	}
	for(int i = 0; i < keikakuSyuutyuuChecks.length; ++i) {
	    keikakuSyuutyuuChecks[i] = new JCheckBox();
	}
	for(int i = 0; i < keikakuIryouHoikuRadios.length; ++i) {
	    keikakuIryouHoikuRadios[i] = new JRadioButton();
	}
	for(int i = 0; i < keikakuSyuutyuuRadios.length; ++i) {
	    keikakuSyuutyuuRadios[i] = new JRadioButton();
	}

	String title = "計画相談支援";
	if(meisai.serviceSyuruiCode==55) title = "障害児相談支援";
	final Box keikakuBox = new Box(BoxLayout.Y_AXIS);
	TitledBorder titledBorder = new TitledBorder(null, title, TitledBorder.LEFT, TitledBorder.TOP);
	JPanel keikakuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
	keikakuPanel.add(keikakuBox);
	keikakuPanel.setBorder(titledBorder);

	// The 支援Ⅰ/Ⅱ choice appears only in this year range. Any keikakuSienhiNo other than 2 shows as
	// 支援Ⅰ.
	if(meisai.after(2018) && meisai.before(2021)) {
	    JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    ButtonGroup group = new ButtonGroup();
	    group.add(keikaku1);
	    group.add(keikaku2);
	    switch(meisai.keikakuSienhiNo) {
		case 1:
		    keikaku1.setSelected(true);
		    break;
		case 2:
		    keikaku2.setSelected(true);
		    break;
		default:
		    keikaku1.setSelected(true);
	    }
	    keikaku1.addActionListener(this);
	    keikaku2.addActionListener(this);
	    panel.add(keikaku1);
	    panel.add(keikaku2);

	    // When 経過的 is on, 初回加算 starts disabled.
	    if(meisai.before(2019) && meisai.office.syuruis.contains(52)) {
		if(meisai.keikakuKeikateki) {
		    keikatekiCheck.setSelected(true);
		    keikakuSyokaiCheck.setEnabled(false);
		} else keikatekiCheck.setSelected(false);
		keikatekiCheck.addActionListener(this);
		panel.add(keikatekiCheck);
	    }
	    keikakuBox.add(panel);
	}
	JPanel keikakuPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	keikakuPanel1.add(new JLabel(" 基本報酬 "));

	if(meisai.serviceSyuruiCode==55) {
	    riyousienCheck.setText("障害児支援利用援助費");
	    keizokusienCheck.setText("継続障害児支援利用援助費");
	}

	keikakuPanel1.add(riyousienCheck);
	keikakuPanel1.add(keizokusienCheck);

	// keikakuService works as two flags: 1 is 利用支援, 2 is 継続, and 3 is both. A value outside 0 to 3
	// leaves both boxes as they were.
	switch(meisai.keikakuService) {
	    case 0:
		riyousienCheck.setSelected(false);
		keizokusienCheck.setSelected(false);
		break;
	    case 1:
		riyousienCheck.setSelected(true);
		keizokusienCheck.setSelected(false);
		break;
	    case 2:
		riyousienCheck.setSelected(false);
		keizokusienCheck.setSelected(true);
		break;
	    case 3:
		riyousienCheck.setSelected(true);
		keizokusienCheck.setSelected(true);
		break;
	}
	riyousienCheck.addActionListener(this);
	keizokusienCheck.addActionListener(this);

	// From 2021 the 40件 box stores its state in keikakuSienhiNo: 2 when checked, 1 when not. The
	// dialog is re-packed after the fee label changes.
	if(meisai.after(2021)) {
	    final JCheckBox check = kensuu40Check;
	    if(meisai.keikakuSienhiNo == 2) check.setSelected(true);
	    check.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ev) {
		    MetaMain.changed = true;
		    if(check.isSelected()) {
			meisai.keikakuSienhiNo = 2;
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		    } else {
			meisai.keikakuSienhiNo = 1;
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		    }
		    setKeikakuEnabledButtons();
		}
	    });
	    keikakuPanel1.add(check);
	}
	keikakuBox.add(keikakuPanel1);

	keikakuPanel2.add(new JLabel("計画作成日/モニタリング日："));
	// Only the year and month are forced to the dialog's month, and the day is kept.
	// Calendar.MONTH is zero-based. For example, year 2021, month 4 and day 15 show as
	// "2021-04-15".
	meisai.keikakuCal.set(Calendar.YEAR, year);
	meisai.keikakuCal.set(Calendar.MONTH, month - 1);
	int date = meisai.keikakuCal.get(Calendar.DATE);
	Formatter formatter = new Formatter();
	formatter.format("%d-%02d-%02d", year, month, date);
	keikakuDateLabel.setText(formatter.toString());
	keikakuPanel2.add(keikakuDateLabel);
	keikakuPanel2.add(keikakuDateButton);
	keikakuDateButton.addActionListener(this);
	keikakuBox.add(keikakuPanel2);

	// The 初回加算 row is shown for 55 offices, or for 52 offices after 2018. The box starts checked
	// and only case 0 clears it. A keikakuSyokai of 1 leaves it checked with neither sub-box set.
	if(office.syuruis.contains(55)
		|| (office.syuruis.contains(52)
		    && meisai.after(2018))){
	    JPanel panel;

	    panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    panel.add(keikakuSyokaiCheck);
	    keikakuSyokaiCheck.addActionListener(this);
	    panel.add(keikakuSyokaiButton);
	    keikakuSyokaiButton.setVisible(false);
	    keikakuSyokaiButton.addActionListener(this);
	    panel.add(keikakuSyokai2);
	    panel.add(keikakuSyokai3);
	    keikakuSyokai2.addActionListener(this);
	    keikakuSyokai3.addActionListener(this);
	    keikakuSyokaiCheck.setSelected(true);
	    switch(meisai.keikakuSyokai) {
		case 0:
		    keikakuSyokaiCheck.setSelected(false);

		    // 直近の初回加算の年月を取得
		    String query = "SELECT * FROM 計画相談支援テーブル2 WHERE 受給者証番号=" + user.no
			+ " AND 市町村番号=" + user.cityNo
			+ " AND 初回加算=1 ORDER BY 年 DESC, 月 DESC";
		    // This finds the latest month with 初回加算=1. If there is no row, or the query throws,
		    // keikakuSyokaiCal is left as it was, and it starts as null.
		    try {
			ResultSet rs = KyuhuMeisai.db.s.executeQuery(query);
			if(rs.next()) {
			    // These locals shadow the year and month fields, so the fields keep the dialog's
			    // month.
			    int year = rs.getInt("年");
			    int month = rs.getInt("月");
			    keikakuSyokaiCal = Calendar.getInstance();
			    // clear() zeroes the time fields, so the result is exactly the first day of that
			    // month.
			    keikakuSyokaiCal.clear();
			    keikakuSyokaiCal.set(year, month - 1, 1);
			}
			rs.close();
		    } catch(Exception ex) {
			ex.printStackTrace();
		    }

		    break;
		case 2:
		    keikakuSyokai2.setSelected(true);
		    break;
		case 3:
		    keikakuSyokai3.setSelected(true);
		    break;
	    }
	    keikakuBox.add(panel);
	}
	if(meisai.after(2018)){
	    JPanel panel;
	    JCheckBox check;
	    int aCode, code;

	    panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    // Add-on codes are 52xxxx, or 55xxxx when the office has type 55. Later offsets are added
	    // to these bases.
	    check = keikakuNyuuin1Check;
	    code = 526810;   // 入院時情報連携加算Ⅰ
	    if(office.syuruis.contains(55)) code = 556810;
	    if(meisai.keikakuKasans.contains(code)) check.setSelected(true);
	    check.addActionListener(this);
	    panel.add(check);

	    check = keikakuNyuuin2Check;
	    code = 526811;  // 入院時情報連携加算Ⅱ
	    if(office.syuruis.contains(55)) code = 556811;
	    if(meisai.keikakuKasans.contains(code)) check.setSelected(true);
	    check.addActionListener(this);
	    panel.add(check);
	    keikakuBox.add(panel);

	    panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    check = keikakuTaiinCheck;
	    check.addActionListener(this);
	    panel.add(check);
	    ButtonGroup group = new ButtonGroup();
	    addRadioButton(keikakuTaiin1, group, panel);
	    addRadioButton(keikakuTaiin2, group, panel);
	    addRadioButton(keikakuTaiin3, group, panel);
	    // Count add-ons use the six-digit code times ten plus the count, so 5268203 means three
	    // times. The highest count is tested first and wins if several are stored. With none
	    // stored, the box is off and 1回 is preselected.
	    aCode = 5268200;  // 退院・退所加算
	    if(office.syuruis.contains(55)) aCode = 5568200;
	    if(meisai.keikakuKasans.contains(aCode + 3)) {
		check.setSelected(true);
		keikakuTaiin3.setSelected(true);
	    } else if(meisai.keikakuKasans.contains(aCode + 2)) {
		check.setSelected(true);
		keikakuTaiin2.setSelected(true);
	    } else if(meisai.keikakuKasans.contains(aCode + 1)) {
		check.setSelected(true);
		keikakuTaiin1.setSelected(true);
	    } else {
		check.setSelected(false);
		keikakuTaiin1.setSelected(true);
	    }
	    keikakuBox.add(panel);

	    // Four-digit suffixes are added to this base. For example, 6035 + 520000 gives 526035.
	    int addCode = 520000; // 加算コードの基数
	    if(office.syuruis.contains(55)) addCode = 550000;
	    panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    if(meisai.before(2021)) {
		check = keikakuKyotakuKaigoCheck;
		code = 526815;
		// This code has no 55 variant, and the box is not added for 55 offices.
		if(!office.syuruis.contains(55)) { // 児童では算定不可
		    if(meisai.keikakuKasans.contains(code)) check.setSelected(true);
		    check.addActionListener(this);
		    panel.add(check);
		}
	    } else {
		String labelStr = " 居宅介護支援事業所等連携加算 ";
		if(office.syuruis.contains(55)) labelStr = " 保育・教育等移行支援加算 ";
		panel.add(new JLabel(labelStr));
		keikakuKyotakuKaigoChecks[0].setText("訪問");
		keikakuKyotakuKaigoChecks[1].setText("訪問、会議参加");
		keikakuKyotakuKaigoChecks[2].setText("情報提供");
		// From 2024, index 0 carries 6035 and index 1 is relabelled. Before 2024, index 0 gets
		// text but is never added to the panel.
		if(meisai.after(2024)) {
		    keikakuKyotakuKaigoChecks[1].setText("会議参加");
		    final JCheckBox theCheck = keikakuKyotakuKaigoChecks[0];
		    panel.add(theCheck);
		    if(meisai.keikakuKasans.contains(6035 + addCode)) theCheck.setSelected(true);
		    theCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
			    MetaMain.changed = true;
			    keikakuKasanCheck(ev, 6035);
			    setKeikakuEnabledButtons();
			}
		    });
		}

		// Index 1 maps to 6018 and index 2 maps to 6019, each plus addCode.
		int baseCode = 6018;
		for(int i = 1; i < keikakuKyotakuKaigoChecks.length; ++i) {
		    int theCode = baseCode + i - 1;
		    final JCheckBox theCheck = keikakuKyotakuKaigoChecks[i];
		    panel.add(theCheck);
		    if(meisai.keikakuKasans.contains(theCode + addCode)) theCheck.setSelected(true);
		    theCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
			    MetaMain.changed = true;
			    keikakuKasanCheck(ev, theCode);
			    setKeikakuEnabledButtons();
			}
		    });
		}
	    }
	    keikakuBox.add(panel);

	    if(meisai.before(2024)) {
		panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0)); // 医療・保育・教育機関等連携加算
		check = keikakuIryouHoikuCheck;
		code = 526835;
		if(office.syuruis.contains(55)) code = 556835;
		if(meisai.keikakuKasans.contains(code)) check.setSelected(true);
		check.addActionListener(this);
		panel.add(check);
		keikakuBox.add(panel);
	    }

	    if(meisai.after(2024)) {
		int baseCode;

		panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0)); // 医療・保育・教育機関等連携加算
		panel.add(new JLabel(" 医療・保育・教育機関等連携加算 "));
		keikakuIryouHoikuChecks[0].setText("面談(計画作成月)");
		panel.add(keikakuIryouHoikuChecks[0]);
		keikakuIryouHoikuChecks[1].setText("(モニタリング月)");
		panel.add(keikakuIryouHoikuChecks[1]);
		keikakuIryouHoikuChecks[2].setText("通院同行");
		panel.add(keikakuIryouHoikuChecks[2]);
		group = new ButtonGroup();
		for(int i = 0; i < keikakuIryouHoikuRadios.length; ++i) {
		    JRadioButton radio = keikakuIryouHoikuRadios[i];
		    radio.setText((i + 1) + "回");
		    addRadioButton(radio, group, panel);
		}
		keikakuIryouHoikuChecks[3].setText("情報提供(病院等)");
		panel.add(keikakuIryouHoikuChecks[3]);
		keikakuIryouHoikuChecks[4].setText("(それ以外)");
		panel.add(keikakuIryouHoikuChecks[4]);

		// For 52 offices the suffix steps by two: indexes 0 to 3 give 6861, 6863, 6865 and 6867.
		// Otherwise the suffixes are 6861 to 6864. The 通院同行 count base is, for example, (6865 +
		// 520000) * 10 = 5268650, and the radios map to 5268651 to 5268653.
		baseCode = 6861;
		aCode = (6865 + addCode) * 10;
		if(office.syuruis.contains(55)) aCode = (6863 + addCode) * 10;

		for(int i = 0; i < keikakuIryouHoikuChecks.length; ++i) {
		    int plusInt = i;
		    if(office.syuruis.contains(52)) plusInt = i * 2;
		    final int theCode;
		    // Codes above 10000 are matched against addCode * 10. For example, 68671 + 5200000
		    // gives 5268671.
		    if(i == 4) {
			// 5桁のコードは addCode * 10 を加えて照合する
			if(office.syuruis.contains(52)) theCode = 68671;
			else theCode = 68641;
		    } else {
			theCode = baseCode + plusInt;
		    }
		    final JCheckBox theCheck = keikakuIryouHoikuChecks[i];
		    if((theCode > 10000 && meisai.keikakuKasans.contains(theCode + addCode * 10))
			    || (theCode < 10000 && meisai.keikakuKasans.contains(theCode + addCode))) {
			theCheck.setSelected(true);
		    }
		    // 通院同行 stores only a count code. Checking it adds the selected radio's code, and
		    // unchecking removes all three.
		    if(i == 2) {
			final int fCode = aCode;
			theCheck.addActionListener(new ActionListener() {
			    public void actionPerformed(ActionEvent ev) {
				MetaMain.changed = true;
				if(theCheck.isSelected()) {
				    for(int ri = 0; ri < keikakuIryouHoikuRadios.length; ++ri) {
					if(keikakuIryouHoikuRadios[ri].isSelected())
					    meisai.keikakuKasans.add(fCode + ri + 1);
				    }
				} else {
				    for(int ri = 0; ri < keikakuIryouHoikuRadios.length; ++ri) {
					meisai.keikakuKasans.removeElement(fCode + ri + 1);
				    }
				}
				setKeikakuEnabledButtons();
				updateKeikakuhiLabel();
				OfficeTable.dialogPack(dialog, calBox);
				dialogSetSize();
			    }
			});
		    } else {
			theCheck.addActionListener(new ActionListener() {
			    public void actionPerformed(ActionEvent ev) {
				MetaMain.changed = true;
				keikakuKasanCheck(ev, theCode);
				setKeikakuEnabledButtons();
			    }
			});
		    }
		}

		// Whatever was set in the loop above, this box's state is rebuilt here from the count
		// codes alone.
		check = keikakuIryouHoikuChecks[2];
		check.setSelected(false);
		keikakuIryouHoikuRadios[0].setSelected(true);
		for(int i = 0; i < keikakuIryouHoikuRadios.length; ++i) {
		    final int fCode = aCode;
		    final int theCode = aCode + i + 1;
		    final JRadioButton radio = keikakuIryouHoikuRadios[i];
		    if(meisai.keikakuKasans.contains(theCode)) {
			check.setSelected(true);
			radio.setSelected(true);
		    }
		    // A radio click removes every count code before adding its own, so at most one is
		    // stored.
		    radio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
			    MetaMain.changed = true;
			    for(int ri = 0; ri < keikakuIryouHoikuRadios.length; ++ri) {
				meisai.keikakuKasans.removeElement(fCode + ri + 1);
			    }
			    meisai.keikakuKasans.add(theCode);
			    updateKeikakuhiLabel();
			    setKeikakuEnabledButtons();
			}
		    });
		}

		keikakuBox.add(panel);
	    }

	    if(meisai.after(2021)) {
		int baseCode;

		panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0)); // 集中支援加算
		panel.add(new JLabel(" 集中支援加算 "));
		keikakuSyuutyuuChecks[0].setText("訪問");
		panel.add(keikakuSyuutyuuChecks[0]);
		keikakuSyuutyuuChecks[1].setText("会議開催");
		panel.add(keikakuSyuutyuuChecks[1]);
		keikakuSyuutyuuChecks[2].setText("会議参加");
		panel.add(keikakuSyuutyuuChecks[2]);

		keikakuSyuutyuuChecks[3].setText("通院同行");
		panel.add(keikakuSyuutyuuChecks[3]);
		group = new ButtonGroup();
		for(int i = 0; i < keikakuSyuutyuuRadios.length; ++i) {
		    JRadioButton radio = keikakuSyuutyuuRadios[i];
		    radio.setText((i + 1) + "回");
		    addRadioButton(radio, group, panel);
		}

		keikakuSyuutyuuChecks[4].setText("情報提供(病院等)");
		panel.add(keikakuSyuutyuuChecks[4]);
		keikakuSyuutyuuChecks[5].setText("(それ以外)");
		panel.add(keikakuSyuutyuuChecks[5]);

		// The first three boxes map to 6021, 6022 and 6023. Count codes are (6024 + addCode) * 10
		// + 1 to 3, for example 5260241 to 5260243.
		baseCode = 6021;
		aCode = (6024 + addCode) * 10;

		int i;
		// i is declared outside the loop because the 2024 block below continues from index 3 where
		// this loop stops.
		for(i = 0; i < keikakuSyuutyuuChecks.length - 3; ++i) {
		    int theCode = baseCode + i;
		    final JCheckBox theCheck = keikakuSyuutyuuChecks[i];
		    if(meisai.keikakuKasans.contains(theCode + addCode)) theCheck.setSelected(true);
		    theCheck.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
			    MetaMain.changed = true;
			    keikakuKasanCheck(ev, theCode);
			    setKeikakuEnabledButtons();
			}
		    });
		}
		// Indexes 3 to 5 get stored state and listeners only from 2024. Index 4 is 6025 for 55
		// offices, otherwise 6026. Index 5 is a five-digit code matched against addCode * 10.
		if(meisai.after(2024)) {
		    for(; i < keikakuSyuutyuuChecks.length; ++i) {
			final int theCode;
			if(i == 3) {
			    theCode = 6024;
			} else if(i == 5) {
			    if(office.syuruis.contains(52)) theCode = 60261;
			    else theCode = 60251;
			} else if(office.syuruis.contains(55)) {
			    theCode = 6025;
			} else {
			    theCode = 6026;
			}
			final JCheckBox theCheck = keikakuSyuutyuuChecks[i];
			if((theCode > 10000 && meisai.keikakuKasans.contains(theCode + addCode * 10))
				|| (theCode < 10000 && meisai.keikakuKasans.contains(theCode + addCode))) {
			    theCheck.setSelected(true);
			}
			if(i == 3) {
			    final int fCode = aCode;
			    theCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
				    MetaMain.changed = true;
				    if(theCheck.isSelected()) {
					for(int ri = 0; ri < keikakuSyuutyuuRadios.length; ++ri) {
					    if(keikakuSyuutyuuRadios[ri].isSelected())
						meisai.keikakuKasans.add(fCode + ri + 1);
					}
				    } else {
					for(int ri = 0; ri < keikakuSyuutyuuRadios.length; ++ri) {
					    meisai.keikakuKasans.removeElement(fCode + ri + 1);
					}
					// Unchecking also removes the plain four-digit code, which is aCode / 10 and
					// is read as checked below.
					meisai.keikakuKasans.removeElement(fCode / 10);
				    }
				    setKeikakuEnabledButtons();
				    updateKeikakuhiLabel();
				    OfficeTable.dialogPack(dialog, calBox);
				    dialogSetSize();
				}
			    });
			} else {
			    theCheck.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ev) {
				    MetaMain.changed = true;
				    keikakuKasanCheck(ev, theCode);
				    setKeikakuEnabledButtons();
				}
			    });
			}
		    }
		}

		check = keikakuSyuutyuuChecks[3];
		check.setSelected(false);
		keikakuSyuutyuuRadios[0].setSelected(true);
		// The stored plain 6024 code alone marks 通院同行 on, even with no count code.
		if(meisai.keikakuKasans.contains(aCode / 10)) check.setSelected(true);
		for(i = 0; i < keikakuSyuutyuuRadios.length; ++i) {
		    final int fCode = aCode;
		    final int theCode = aCode + i + 1;
		    final JRadioButton radio = keikakuSyuutyuuRadios[i];
		    if(meisai.keikakuKasans.contains(theCode)) {
			check.setSelected(true);
			radio.setSelected(true);
		    }
		    radio.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ev) {
			    MetaMain.changed = true;
			    for(int ri = 0; ri < keikakuSyuutyuuRadios.length; ++ri) {
				meisai.keikakuKasans.removeElement(fCode + ri + 1);
			    }
			    meisai.keikakuKasans.add(theCode);
			    updateKeikakuhiLabel();
			    setKeikakuEnabledButtons();
			}
		    });
		}
		keikakuBox.add(panel);
	    }

	    panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    code = 526825; // サービス担当者会議実施加算
	    if(office.syuruis.contains(55)) code = 556825;
	    if(meisai.keikakuKasans.contains(code)) keikakuTantouKaigiCheck.setSelected(true);

	    code = 526830; // サービス提供時モニタリング加算
	    if(office.syuruis.contains(55)) code = 556830;
	    if(meisai.keikakuKasans.contains(code)) keikakuMonitoringCheck.setSelected(true);

	    panel.add(keikakuTantouKaigiCheck);
	    panel.add(keikakuMonitoringCheck);
	    keikakuTantouKaigiCheck.addActionListener(this);
	    keikakuMonitoringCheck.addActionListener(this);
	    keikakuBox.add(panel);

	    panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    check = keikakuChiikiSeikatuCheck;
	    check.addActionListener(this);
	    panel.add(check);
	    group = new ButtonGroup();
	    addRadioButton(keikakuChiikiSeikatu1, group, panel);
	    addRadioButton(keikakuChiikiSeikatu2, group, panel);
	    addRadioButton(keikakuChiikiSeikatu3, group, panel);
	    addRadioButton(keikakuChiikiSeikatu4, group, panel);
	    // This uses the same count scheme as 退院・退所加算 but goes up to four. The highest stored count
	    // wins.
	    aCode = 5268550;  // 地域生活支援拠点等相談強化加算
	    if(office.syuruis.contains(55)) aCode = 5568550;
	    if(meisai.keikakuKasans.contains(aCode + 4)) {
		check.setSelected(true);
		keikakuChiikiSeikatu4.setSelected(true);
	    } else if(meisai.keikakuKasans.contains(aCode + 3)) {
		check.setSelected(true);
		keikakuChiikiSeikatu3.setSelected(true);
	    } else if(meisai.keikakuKasans.contains(aCode + 2)) {
		check.setSelected(true);
		keikakuChiikiSeikatu2.setSelected(true);
	    } else if(meisai.keikakuKasans.contains(aCode + 1)) {
		check.setSelected(true);
		keikakuChiikiSeikatu1.setSelected(true);
	    } else {
		check.setSelected(false);
		keikakuChiikiSeikatu1.setSelected(true);
	    }
	    keikakuBox.add(panel);

	    panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
	    check = keikakuChiikiTaiseiCheck;
	    code = 526860; // 地域体制強化共同支援加算
	    if(office.syuruis.contains(55)) code = 556860;
	    if(meisai.keikakuKasans.contains(code)) check.setSelected(true);
	    check.addActionListener(this);
	    panel.add(check);
	    keikakuBox.add(panel);
	}

	final JPanel keikakuPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
	// The fee label is built only after every control has been preselected, so it reflects the
	// loaded state.
	keikakuPanel3.add(updateKeikakuhiLabel());
	keikakuBox.add(keikakuPanel3);
	box.add(keikakuPanel);

	// Enable states are set last, after all controls and listeners exist.
	setKeikakuEnabledButtons();
    }

    /**
     * Every control is first re-enabled or re-shown, and the rules below only disable or hide. The
     * method can therefore be rerun after any change and reflect only the current selections.
     * Moving a rule above the reset block would have no effect.
     */
    void setKeikakuEnabledButtons() {
        riyousienCheck.setEnabled(true);
        keizokusienCheck.setEnabled(true);
        kensuu40Check.setEnabled(true);
        keikakuPanel2.setVisible(true);
        keikakuSyokaiCheck.setEnabled(true);
        keikakuSyokai2.setVisible(true);
        keikakuSyokai3.setVisible(true);
        keikakuNyuuin1Check.setEnabled(true);
        keikakuNyuuin2Check.setEnabled(true);
        keikakuTaiinCheck.setEnabled(true);
        keikakuTaiin1.setVisible(true);
        keikakuTaiin2.setVisible(true);
        keikakuTaiin3.setVisible(true);
        keikakuKyotakuKaigoChecks[0].setEnabled(true);
        keikakuKyotakuKaigoChecks[1].setEnabled(true);
        keikakuKyotakuKaigoChecks[2].setEnabled(true);
        for (int i = 0; i < keikakuIryouHoikuChecks.length; i++) {
            keikakuIryouHoikuChecks[i].setEnabled(true);
        }
        for (int i = 0; i < keikakuIryouHoikuRadios.length; i++) {
            keikakuIryouHoikuRadios[i].setVisible(true);
        }
        for (int i = 0; i < keikakuSyuutyuuChecks.length; i++) {
            keikakuSyuutyuuChecks[i].setEnabled(true);
        }
        for (int i = 0; i < keikakuSyuutyuuRadios.length; i++) {
            keikakuSyuutyuuRadios[i].setVisible(true);
        }
        keikakuTantouKaigiCheck.setEnabled(true);
        keikakuChiikiSeikatu1.setVisible(true);
        keikakuChiikiSeikatu2.setVisible(true);
        keikakuChiikiSeikatu3.setVisible(true);
        keikakuChiikiSeikatu4.setVisible(true);
        if (!riyousienCheck.isSelected()
                && !keizokusienCheck.isSelected()) {
            keikakuPanel2.setVisible(false);
            kensuu40Check.setEnabled(false);
        } else {
            // Only indexes 0 and 1 are covered here. Index 2 is handled by the year check below.
            for (int i = 0; i < keikakuKyotakuKaigoChecks.length - 1; i++) {
                keikakuKyotakuKaigoChecks[i].setEnabled(false);
            }
            // From 2024 on, index 2 stays enabled alongside the two support-fee boxes.
            if (meisai.before(2024)) {
                keikakuKyotakuKaigoChecks[2].setEnabled(false);
            }
            for (int i = 0; i < keikakuSyuutyuuChecks.length; i++) {
                keikakuSyuutyuuChecks[i].setEnabled(false);
            }
        }

        // Unticking a box also removes its codes from meisai.keikakuKasans, so stored kasans never
        // outlive their checkbox. A code that is not in the list is simply left as is.
        if (!riyousienCheck.isSelected()) {
            meisai.keikakuSyokai = 0;
            keikakuSyokaiCheck.setSelected(false);
            keikakuSyokaiCheck.setEnabled(false);
            keikakuTaiinCheck.setSelected(false);
            keikakuTaiinCheck.setEnabled(false);
            keikakuTaiin1.setVisible(false);
            keikakuTaiin2.setVisible(false);
            keikakuTaiin3.setVisible(false);
            // The codes switch to the alternative set when office.syuruis contains 55. With the
            // default base, i = 1..3 removes 5268201, 5268202 and 5268203.
            int aCode = 5268200;
            if (office.syuruis.contains(55)) {
                aCode = 5568200;
            }
            for (int i = 1; i <= 3; i++) {
                meisai.keikakuKasans.removeElement(aCode + i);
            }

            keikakuIryouHoikuChecks[0].setSelected(false);
            keikakuIryouHoikuChecks[0].setEnabled(false);
            int code = 526861;
            if (office.syuruis.contains(55)) {
                code = 556861;
            }
            meisai.keikakuKasans.removeElement(code);
        }

        if (!keizokusienCheck.isSelected()) {
            keikakuTantouKaigiCheck.setSelected(false);
            keikakuTantouKaigiCheck.setEnabled(false);
            int code = 526825;
            if (office.syuruis.contains(55)) {
                code = 556825;
            }
            meisai.keikakuKasans.removeElement(code);

            keikakuIryouHoikuChecks[1].setSelected(false);
            keikakuIryouHoikuChecks[1].setEnabled(false);
            code = 526863;
            if (office.syuruis.contains(55)) {
                code = 556862;
            }
            meisai.keikakuKasans.removeElement(code);
        }

        if (!riyousienCheck.isSelected()
                && !keizokusienCheck.isSelected()) {
            for (int i = 2; i <= 4; i++) {
                keikakuIryouHoikuChecks[i].setSelected(false);
                keikakuIryouHoikuChecks[i].setEnabled(false);
            }
            // aCode + i walks the three radio codes, for example 5268651..5268653.
            int aCode = 5268651;
            if (office.syuruis.contains(55)) {
                aCode = 5568631;
            }
            for (int i = 0; i < keikakuIryouHoikuRadios.length; i++) {
                JRadioButton radio = keikakuIryouHoikuRadios[i];
                radio.setVisible(false);
                meisai.keikakuKasans.removeElement(aCode + i);
            }
            aCode = 526867;
            if (office.syuruis.contains(55)) {
                aCode = 556864;
            }
            meisai.keikakuKasans.removeElement(aCode);
            // This also drops the longer variant of the same code, for example 526867 * 10 + 1 =
            // 5268671.
            meisai.keikakuKasans.removeElement(aCode * 10 + 1);
        }
        // The re-entry button is hidden by default and only shown again in the already-counted
        // branch below.
        keikakuSyokaiButton.setVisible(false);
        if (keikakuSyokaiCheck.isSelected()) {
            keikakuTaiinCheck.setEnabled(false);
            for (int i = 0; i < keikakuKyotakuKaigoChecks.length; i++) {
                keikakuKyotakuKaigoChecks[i].setEnabled(false);
            }
        } else {
            keikakuSyokai2.setVisible(false);
            keikakuSyokai3.setVisible(false);
            if (keikakuSyokaiCal != null && !keikakuSyokaiButtonPressed) {
                int year = keikakuSyokaiCal.get(Calendar.YEAR);
                int month = keikakuSyokaiCal.get(Calendar.MONTH) + 1;
                // This must run before the check is disabled, because the button copies whether
                // the check was enabled before this point.
                keikakuSyokaiButton.setEnabled(keikakuSyokaiCheck.isEnabled());
                keikakuSyokaiCheck.setEnabled(false);
                keikakuSyokaiCheck.setText("初回加算(" + year + "年" + month + "月に算定済)");
                keikakuSyokaiButton.setVisible(true);
            }
        }
        if (keikakuNyuuin1Check.isSelected()) {
            keikakuNyuuin2Check.setEnabled(false);
            keikakuSyuutyuuChecks[2].setEnabled(false);
        }
        if (keikakuNyuuin2Check.isSelected()) {
            keikakuNyuuin1Check.setEnabled(false);
        }
        // The discharge kasan and the initial kasan exclude each other.
        if (keikakuTaiinCheck.isSelected()) {
            keikakuSyokaiCheck.setEnabled(false);
            keikakuSyuutyuuChecks[2].setEnabled(false);
        } else {
            keikakuTaiin1.setVisible(false);
            keikakuTaiin2.setVisible(false);
            keikakuTaiin3.setVisible(false);
        }
        // A ticked home-care item locks both support-fee boxes so they cannot be unticked under
        // it. Index 2 does this only before 2024.
        for (int i = 0; i < keikakuKyotakuKaigoChecks.length - 1; i++) {
            if (keikakuKyotakuKaigoChecks[i].isSelected()) {
                riyousienCheck.setEnabled(false);
                keizokusienCheck.setEnabled(false);
            }
        }
        if (meisai.before(2024)) {
            if (keikakuKyotakuKaigoChecks[2].isSelected()) {
                riyousienCheck.setEnabled(false);
                keizokusienCheck.setEnabled(false);
            }
        }

        for (int i = 0; i < keikakuKyotakuKaigoChecks.length; i++) {
            if (keikakuKyotakuKaigoChecks[i].isSelected()) {
                keikakuSyokaiCheck.setEnabled(false);
            }
        }

        // From 2024 on, medical-care items 0 and 1 exclude the staff-meeting kasan, and the
        // reverse rule appears further below.
        if (meisai.after(2024)) {
            if (keikakuIryouHoikuChecks[0].isSelected() || keikakuIryouHoikuChecks[1].isSelected()) {
                keikakuTantouKaigiCheck.setEnabled(false);
            }
            if (!keikakuIryouHoikuChecks[2].isSelected()) {
                for (int i = 0; i < keikakuIryouHoikuRadios.length; i++) {
                    JRadioButton radio = keikakuIryouHoikuRadios[i];
                    radio.setVisible(false);
                }
            }
        }

        for (int i = 0; i < keikakuSyuutyuuChecks.length; i++) {
            if (keikakuSyuutyuuChecks[i].isSelected()) {
                riyousienCheck.setEnabled(false);
                keizokusienCheck.setEnabled(false);
                if (i == 2) {
                    keikakuNyuuin1Check.setEnabled(false);
                    keikakuTaiinCheck.setEnabled(false);
                }
            }
        }
        // The intensive radios are only shown while intensive item 3 is ticked.
        if (!keikakuSyuutyuuChecks[3].isSelected()) {
            for (int i = 0; i < keikakuSyuutyuuRadios.length; i++) {
                JRadioButton radio = keikakuSyuutyuuRadios[i];
                radio.setVisible(false);
            }
        }
        if (meisai.after(2024) && keikakuTantouKaigiCheck.isSelected()) {
            keikakuIryouHoikuChecks[0].setEnabled(false);
            keikakuIryouHoikuChecks[1].setEnabled(false);
        }
        if (!keikakuChiikiSeikatuCheck.isSelected()) {
            keikakuChiikiSeikatu1.setVisible(false);
            keikakuChiikiSeikatu2.setVisible(false);
            keikakuChiikiSeikatu3.setVisible(false);
            keikakuChiikiSeikatu4.setVisible(false);
        }
    }

    /**
     * This adds the extra-cost section to box only if snacks, meals or free-form extra costs
     * apply. Otherwise nothing is added.
     */
    void addJippiBox(Box box) {
        boolean oyatu = meisai.serviceSyuruiCode == 61
                || meisai.serviceSyuruiCode == 63
                || meisai.serviceSyuruiCode == 22;
        oyatu = oyatu && office.oyatu;
        // When the user has a first service-type code, only the office's snack setting decides,
        // whatever the service code is.
        if (meisai.user.serviceSyuruiCode1 > 0) {
            oyatu = office.oyatu;
        }
        boolean jippiAri = meisai.calBox.main.jippiAri;
        boolean syokuhi = meisai.serviceSyuruiCode == 33
                && (office.tyousyoku
                || office.tyuusyoku
                || office.yuusyoku);
        if (!(oyatu || jippiAri || syokuhi)) {
            return;
        }

        Box jippiBox0 = new Box(BoxLayout.Y_AXIS);
        TitledBorder tb = new TitledBorder(null, "実費負担分", TitledBorder.LEFT, TitledBorder.TOP);
        jippiBox0.setBorder(new CompoundBorder(
                new EmptyBorder(0, 5, 5, 5), tb));

        if (oyatu) {
            JPanel oyatuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
            JLabel oyatuLabel1 = new JLabel("おやつ代（"
                    + meisai.office.oyatuTanka + "円×"
                    + meisai.oyatuCount + "回）");
            oyatuPanel.add(oyatuLabel1);
            Formatter formatter = new Formatter();
            // The grouping flag gives, for example, 1500 as "1,500 円" in locales that group with
            // commas.
            formatter.format("%,d 円", meisai.oyatuDai);
            JLabel oyatuLabel2 = new JLabel(formatter.toString(), SwingConstants.RIGHT);
            oyatuPanel.add(oyatuLabel2);
            jippiBox0.add(oyatuPanel);
        }
        if (syokuhi) {
            if (office.tyousyoku) {
                JPanel tyousyokuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
                JLabel tyousyokuLabel1 = new JLabel("朝食代（"
                        + meisai.office.tyousyokuTanka + "円×"
                        + meisai.tyousyokuCount + "回）");
                tyousyokuPanel.add(tyousyokuLabel1);
                Formatter formatter = new Formatter();
                formatter.format("%,d 円", meisai.tyousyokuDai);
                JLabel tyousyokuLabel2 = new JLabel(formatter.toString(), SwingConstants.RIGHT);
                tyousyokuPanel.add(tyousyokuLabel2);
                jippiBox0.add(tyousyokuPanel);
            }

            if (office.tyuusyoku) {
                JPanel tyuusyokuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
                JLabel tyuusyokuLabel1 = new JLabel("昼食代（"
                        + meisai.office.tyuusyokuTanka + "円×"
                        + meisai.tyuusyokuCount + "回）");
                tyuusyokuPanel.add(tyuusyokuLabel1);
                Formatter formatter = new Formatter();
                formatter.format("%,d 円", meisai.tyuusyokuDai);
                JLabel tyuusyokuLabel2 = new JLabel(formatter.toString(), SwingConstants.RIGHT);
                tyuusyokuPanel.add(tyuusyokuLabel2);
                jippiBox0.add(tyuusyokuPanel);
            }

            if (office.yuusyoku) {
                JPanel yuusyokuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
                JLabel yuusyokuLabel1 = new JLabel("夕食代（"
                        + meisai.office.yuusyokuTanka + "円×"
                        + meisai.yuusyokuCount + "回）");
                yuusyokuPanel.add(yuusyokuLabel1);
                Formatter formatter = new Formatter();
                formatter.format("%,d 円", meisai.yuusyokuDai);
                JLabel yuusyokuLabel2 = new JLabel(formatter.toString(), SwingConstants.RIGHT);
                yuusyokuPanel.add(yuusyokuLabel2);
                jippiBox0.add(yuusyokuPanel);
            }
        }
        if (jippiAri) {
            // An empty list starts with one blank entry unless meisai.jippiNasi is set. In that
            // case the list stays empty and no rows are shown.
            if ((meisai.jippiList.size() == 0 && !meisai.jippiNasi)) {
                addJippiPanel(0, new Jippi());
            } else {
                for (int i = 0; i < meisai.jippiList.size(); i++) {
                    addJippiPanel(i, meisai.jippiList.get(i));
                }
            }
            jippiBox0.add(jippiBox);
            JPanel jippiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
            JButton defaultButton = new JButton("デフォルト値に戻す");
            defaultButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ev) {
                    // Resetting clears both the panel list and the box before rebuilding, so the
                    // two keep the same indexes. It also resets jippiNasi, so an empty default
                    // list again gets one blank row.
                    MetaMain.changed = true;
                    jippiPanels.clear();
                    jippiBox.removeAll();
                    meisai.jippiNasi = false;
                    if (calBox.main.jippiList.size() == 0) {
                        addJippiPanel(0, new Jippi());
                    } else {
                        for (int i = 0; i < calBox.main.jippiList.size(); i++) {
                            addJippiPanel(i, calBox.main.jippiList.get(i));
                        }
                    }
                    dialogPack();
                }
            });
            jippiPanel.add(defaultButton);
            jippiBox0.add(jippiPanel);
        }

        box.add(jippiBox0);
    }

    /**
     * Inserts at idx in both jippiPanels and jippiBox to keep their orders identical. idx must lie
     * between 0 and the current count.
     */
    void addJippiPanel(int idx, Jippi jippi) {
        JippiPanel jippiPanel = new JippiPanel(jippi, this);
        jippiPanels.add(idx, jippiPanel);
        jippiBox.add(jippiPanel, idx);
    }

    /**
     * Removes the same index from both containers so they stay aligned.
     */
    void removeJippiPanel(int idx) {
        jippiPanels.remove(idx);
        jippiBox.remove(idx);
    }

	
	// 地域移行支援
	void addChiiki53Box( Box box ) {
		// Layout is a titled panel holding a vertical box: first the fee grid, then the optional
		// date panel.
		Box box0 = new Box( BoxLayout.Y_AXIS );
		
		CompoundBorder compoBorder = new CompoundBorder( new EmptyBorder(20,5,5,5),
				new TitledBorder(null,"地域移行支援",TitledBorder.LEFT,TitledBorder.TOP) );
		JPanel panel = new JPanel( new FlowLayout(FlowLayout.LEFT,0,0) );
		panel.add( box0 );
		panel.setBorder( compoBorder );
		
		JPanel chiikiMeisaiPanel = new JPanel( gridbag );
		
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets( 2, 15, 2, 15 );
		c.weightx = 1;
		
		// The base service and the items tied to it appear only when santei53Count is positive.
		// 初回加算 and 体験 rows below are checked separately.
		if( meisai.santei53Count > 0 ) {
			int	code = meisai.service53Code;
			addChiikiLabel( chiikiMeisaiPanel, code );
			
			// 2021年4月～9月
			if( year == 2021 && month >= 4 && month <=9 ) {
				String	codeStr = meisai.zanteiR03Code;
				String	name = ServiceCode.getName( codeStr, meisai );
				int	tani = meisai.zanteiR03Tani;
				addChiikiLabel( chiikiMeisaiPanel, name, tani );
			}
			
			// 虐待や業務継続、情報公表で加算が取られた項目はここで表示する
			if( meisai.after(2024) ) {
				// 虐待防止
				if( office.gyakutaiGen > 0 ) {
					String	codeStr = meisai.gyakutaiGenCode;
					int		tani = meisai.gyakutaiGenTani;
					String	name = ServiceCode.getName( codeStr, meisai );
					// A reduction with zero units is not listed even when the office flag is set.
					if( tani != 0 ) {
						addChiikiLabel( chiikiMeisaiPanel, name, tani );
					}
				}
				// 業務継続計画
				if( office.gyoumuKeizokuGen > 0 ) {
					String	codeStr = meisai.gyoumuKeizokuGenCode;
					int		tani = meisai.gyoumuKeizokuGenTani;
					String	name = ServiceCode.getName( codeStr, meisai );
					if( tani != 0 ) {
						addChiikiLabel( chiikiMeisaiPanel, name, tani );
					}
				}
				// 情報公表
				if( office.jouhouKouhyouGen > 0 ) {
					String	codeStr = meisai.jouhouKouhyouGenCode;
					int		tani = meisai.jouhouKouhyouGenTani;
					String	name = ServiceCode.getName( codeStr, meisai );
					if( tani != 0 ) {
						addChiikiLabel( chiikiMeisaiPanel, name, tani );
					}
				}
			}
			
			// 特別地域加算
			if( meisai.user.tokubetutiiki ) {
				code = meisai.tokuti53Code;
				int tani = meisai.tokuti53Tani;
				String name = ServiceCode.getName( code, meisai );
				addChiikiLabel( chiikiMeisaiPanel, name, tani );
			}
			
			// 地域生活支援拠点等加算 2024(R06)
			if( meisai.after(2024) && office.chiikiSeikatuKyouka == 1 ) {
				code = meisai.chiikiSeikatuKyoukaCode;
				int tani = meisai.chiikiSeikatuKyoukaTani;
				String name = ServiceCode.getName( code, meisai );
				addChiikiLabel( chiikiMeisaiPanel, name, tani );
			}
		}
		
		// 初回加算
		if( meisai.syokai53Count > 0 ) {
			int code = meisai.syokai53Code;
			addChiikiLabel( chiikiMeisaiPanel, code );
		}
		
		// 体験利用支援加算
		int	code = meisai.taiken53_1Code;
		int count = meisai.taiken53_1Count;
		addChiikiLabel( chiikiMeisaiPanel, code, count );

		code = meisai.taiken53_4Code;
		count = meisai.taiken53_4Count;
		addChiikiLabel( chiikiMeisaiPanel, code, count );
		
		if( office.chiikiSeikatu == 1 ) {
			code = meisai.taiken53_RCodeC;
			count = meisai.taiken53_RCountC;
			addChiikiLabel( chiikiMeisaiPanel, code, count );
		}
		
		code = meisai.taiken53_2Code;
		count = meisai.taiken53_2Count;
		addChiikiLabel( chiikiMeisaiPanel, code, count );

		code = meisai.taiken53_3Code;
		count = meisai.taiken53_3Count;
		addChiikiLabel( chiikiMeisaiPanel, code, count );
		
		if( office.chiikiSeikatu == 1 ) {
			code = meisai.taiken53_SCodeC;
			count = meisai.taiken53_SCountC;
			addChiikiLabel( chiikiMeisaiPanel, code, count );
		}
		
		if( meisai.after(2021) ) {
			if( meisai.santei53Count > 0 ) {
				// ピアサポート体制加算
				if( office.peerSupport == 1 ) {
					code = meisai.peerSupportCode;
					addChiikiLabel( chiikiMeisaiPanel, code );
				}
				// 居住支援
				if( office.kyojuuSien == 1 ) {
					code = meisai.kyojuuSienCode;
					addChiikiLabel( chiikiMeisaiPanel, code );
				}
			}
			
			// 地域居住支援体制強化共同実施加算
			if( meisai.chiikiKyojuuCount > 0 ) {
				code = meisai.chiikiKyojuuCode;
				addChiikiLabel( chiikiMeisaiPanel, code );
			}
		}
		
		// A negative margin pulls in the checkbox padding by 2 pixels on each side.
		Insets ins = new Insets( -2, -2, -2, -2 );
		syutyu53Check.setMargin( ins );
		taiin53Check.setMargin( ins );
		
		if( meisai.syutyu53 ) {
			syutyu53Check.setSelected( true );
		}
		if( meisai.taiin53 ) {
			taiin53Check.setSelected( true );
		}
		syutyu53Check.addActionListener( this );
		taiin53Check.addActionListener( this );
		
		// These fields are replaced with the value labels now in the grid, so later text changes
		// reach the visible rows.
		syutyu53Label = addChiikiLabel( chiikiMeisaiPanel, syutyu53Check, meisai.syutyu53Tani );
		taiin53Label = addChiikiLabel( chiikiMeisaiPanel, taiin53Check, meisai.taiin53Tani );
		
		// 入院中の場合は退院・退所月加算の名称と単位数を差し替える
		if( meisai.after(2021) && meisai.nyuin53 ) {
			int		taiin53Code = meisai.taiin53CodeR03;
			String	taiin53Name = ServiceCode.getName( taiin53Code, meisai );
			int		taiin53Tani = meisai.taiin53TaniR03;
			
			taiin53Check.setText( taiin53Name );
			Formatter	f = new Formatter();
			f.format( "%,d 単位", taiin53Tani );
			taiin53Label.setText( f.toString() );
		}
		
		// The row stays in the grid with empty text, so the layout does not change when the box is
		// toggled.
		if( meisai.syutyu53 == false ) {
			syutyu53Label.setText( "" );
		}
		if( meisai.taiin53 == false ) {
			taiin53Label.setText( "" );
		}
		
		// 2026年6月以降の加算
		if( year > 2026 || (year == 2026 && month >= 6) ) {
			int	tani = meisai.syoguuR08Tani;
			if( tani > 0 ) {
				String	name;
				code = meisai.syoguuR08Code;
				name = ServiceCode.getName( code, meisai );
				// The field keeps its initial unattached label unless this row is added.
				syoguuR08TaniLabel = addChiikiLabel( chiikiMeisaiPanel, name, tani );
			}
		}
		
		// 単位数単価
		c.gridwidth = 2;
		JLabel	label = new JLabel( "単位数単価" );
		gridbag.setConstraints( label, c );
		chiikiMeisaiPanel.add( label );
		
		c.gridwidth = GridBagConstraints.REMAINDER;
		
		String	meisaiTanka	= meisai.tanisuuTanka + " 円";
		label = new JLabel( meisaiTanka, SwingConstants.RIGHT );
		gridbag.setConstraints( label, c );
		chiikiMeisaiPanel.add( label );
		
		// weightx stays 0 for every row added after this. Each box method resets it to 1 at its
		// start.
		c.weightx = 0;
		// gridwidth is still REMAINDER, so the separator takes a whole row.
		JSeparator	separator = new JSeparator();
		gridbag.setConstraints( separator, c );
		chiikiMeisaiPanel.add( separator );
		
		// 総費用額
		c.gridwidth = 2;

		Formatter f = new Formatter();
		
		label = new JLabel( "総費用額" );
		gridbag.setConstraints( label, c );
		chiikiMeisaiPanel.add( label );
		
		f = new Formatter();
		f.format( "%,d 円", meisai.souHiyou );
		
		c.gridwidth = GridBagConstraints.REMAINDER;
		souHiyougakuLabel = new JLabel( f.toString(), SwingConstants.RIGHT );
		gridbag.setConstraints( souHiyougakuLabel, c );
		chiikiMeisaiPanel.add( souHiyougakuLabel );
		
		box0.add( chiikiMeisaiPanel );
		
		// 入院開始日
		if( meisai.after(2021) ) {
			c.gridwidth = 1;
			label = new JLabel( "入院開始日：" );
			gridbag.setConstraints( label, c );
			taiin53Panel.add( label );

			int	paymentYear = meisai.nyuin53Cal.get( Calendar.YEAR );
			// Calendar.MONTH is zero based, so January is 0 and is printed as "01", giving e.g.
			// "2024-01-05".
			int paymentMonth = meisai.nyuin53Cal.get( Calendar.MONTH ) + 1;
			int paymentDate = meisai.nyuin53Cal.get( Calendar.DATE );

			f = new Formatter();
			f.format( "%d-%02d-%02d", paymentYear, paymentMonth, paymentDate );
			nyuin53DateLabel.setText( f.toString() );
			
			gridbag.setConstraints( nyuin53DateLabel, c );
			taiin53Panel.add( nyuin53DateLabel );
			
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints( nyuin53Button, c );
			taiin53Panel.add( nyuin53Button );
			
			nyuin53Button.addActionListener( this );
		}
		
		// 退院日
		c.gridwidth = 1;
		label = new JLabel( "退院・退所日：" );
		gridbag.setConstraints( label, c );
		taiin53Panel.add( label );

		int	paymentYear = meisai.taiin53Cal.get( Calendar.YEAR );
		int paymentMonth = meisai.taiin53Cal.get( Calendar.MONTH ) + 1;
		int paymentDate = meisai.taiin53Cal.get( Calendar.DATE );

		f = new Formatter();
		f.format( "%d-%02d-%02d", paymentYear, paymentMonth, paymentDate );
		taiin53DateLabel.setText( f.toString() );
		
		gridbag.setConstraints( taiin53DateLabel, c );
		taiin53Panel.add( taiin53DateLabel );
		
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints( taiin53Button, c );
		taiin53Panel.add( taiin53Button );
		
		taiin53Button.addActionListener( this );
		
		box0.add( taiin53Panel );
		
		// The date panel is built even when hidden, so checking the box later only needs to show
		// it.
		if( meisai.taiin53 == false ) {
			taiin53Panel.setVisible( false );
		}
		
		box.add( panel );
		
		return;
	}
	
	// 地域定着支援
	void addChiiki54Box( Box box ) {
		Box box0 = new Box( BoxLayout.Y_AXIS );
		
		CompoundBorder compoBorder = new CompoundBorder( new EmptyBorder(20,5,5,5),
				new TitledBorder(null,"地域定着支援",TitledBorder.LEFT,TitledBorder.TOP) );
		JPanel panel = new JPanel( new FlowLayout(FlowLayout.LEFT,0,0) );
		panel.add( box0 );
		panel.setBorder( compoBorder );
		
		JPanel	p = new JPanel( gridbag );
		
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets( 2, 15, 2, 15 );
		c.weightx = 1;
		
		// 体制支援加算
		int	code = meisai.taisei54Code;
		addChiikiLabel( p, code );
		
		// 緊急時支援加算
		code = meisai.kinkyu54Code;
		int	count = meisai.kinkyu54Count;
		addChiikiLabel( p, code, count );
		
		// 緊急時支援加算 2
		if( meisai.after(2018) ) {
			code = meisai.kinkyu54Code2;
			count = meisai.kinkyu54Count2;
			addChiikiLabel( p, code, count );
		}
		
		// 2021年4月～9月
		if( year == 2021 && month >= 4 && month <= 9 ) {
			String	codeStr = meisai.zanteiR03Code;
			String	name = ServiceCode.getName( codeStr, meisai );
			int		tani = meisai.zanteiR03Tani;
			addChiikiLabel( p, name, tani );
		}
		
		// 虐待や業務継続、情報公表で加算が取られた項目はここで表示する
		if( meisai.after(2024) ) {
			// 虐待防止
			if( office.gyakutaiGen > 0 ) {
				String	codeStr = meisai.gyakutaiGenCode;
				int		tani = meisai.gyakutaiGenTani;
				String	name = ServiceCode.getName( codeStr, meisai );
				if( tani != 0 ) {
					addChiikiLabel( p, name, tani );
				}
			}
			// 業務継続計画
			if( office.gyoumuKeizokuGen > 0 ) {
				String	codeStr = meisai.gyoumuKeizokuGenCode;
				int		tani = meisai.gyoumuKeizokuGenTani;
				String	name = ServiceCode.getName( codeStr, meisai );
				if( tani != 0 ) {
					addChiikiLabel( p, name, tani );
				}
			}
			// 情報公表
			if( office.jouhouKouhyouGen > 0 ) {
				String	codeStr = meisai.jouhouKouhyouGenCode;
				int		tani = meisai.jouhouKouhyouGenTani;
				String	name = ServiceCode.getName( codeStr, meisai );
				if( tani != 0 ) {
					addChiikiLabel( p, name, tani );
				}
			}
		}
		
		// 特別地域加算
		if( meisai.user.tokubetutiiki ) {
			code = meisai.tokuti54Code;
			int	tani = meisai.tokuti54Tani;
			String	name = ServiceCode.getName( code, meisai );
			addChiikiLabel( p, name, tani );
		}
		
		if( meisai.after(2021) ) {
			if( office.chiikiSeikatu == 1 ) {
			// 地域生活支援拠点等加算
				code = meisai.kinkyu54CodeC;
				// Uses the same day count as 緊急時支援加算, so this row is dropped whenever that count
				// is 0.
				count = meisai.kinkyu54Count;
				addChiikiLabel( p, code, count );
			}
			
			// 地域生活支援拠点等加算 2024(R06)
			if( meisai.after(2024) && office.chiikiSeikatuKyouka == 1 ) {
				code = meisai.chiikiSeikatuKyoukaCode;
				int tani = meisai.chiikiSeikatuKyoukaTani;
				String name = ServiceCode.getName( code, meisai );
				addChiikiLabel( p, name, tani );
			}
			
			// ピアサポート体制加算
			if( office.peerSupport == 1 ) {
				code = meisai.peerSupportCode;
				addChiikiLabel( p, code );
			}
			// 日常生活支援加算
			if( meisai.nichijouSeikatuCount > 0 ) {
				code = meisai.nichijouSeikatuCode;
				addChiikiLabel( p, code );
			}
			// 居住支援
			if( office.kyojuuSien == 1 ) {
				code = meisai.kyojuuSienCode;
				addChiikiLabel( p, code );
			}
			// 地域居住支援体制強化共同実施加算
			if( meisai.chiikiKyojuuCount > 0 ) {
				code = meisai.chiikiKyojuuCode;
				addChiikiLabel( p, code );
			}
		}
		
		// 2026年6月以降の加算
		if( year > 2026 || (year == 2026 && month >= 6) ) {
			int	tani = meisai.syoguuR08Tani;
			if( tani > 0 ) {
				String	name;
				code = meisai.syoguuR08Code;
				name = ServiceCode.getName( code, meisai );
				syoguuR08TaniLabel = addChiikiLabel( p, name, tani );
			}
		}
		
		// 単位数単価
		c.gridwidth = 2;
		JLabel label = new JLabel( "単位数単価" );
		gridbag.setConstraints( label, c );
		p.add( label );
		
		c.gridwidth = GridBagConstraints.REMAINDER;
		
		String	meisaiTanka	= meisai.tanisuuTanka + " 円";
		label = new JLabel( meisaiTanka, SwingConstants.RIGHT );
		gridbag.setConstraints( label, c );
		p.add( label );
		
		// 罫線を引く
		c.weightx = 0;
		JSeparator	separator = new JSeparator();
		gridbag.setConstraints( separator, c );
		p.add( separator );
		
		// 総費用額
		c.gridwidth = 2;

		Formatter f = new Formatter();
		
		label = new JLabel( "総費用額" );
		gridbag.setConstraints( label, c );
		p.add( label );
		
		f = new Formatter();
		f.format( "%,d 円", meisai.souHiyou );
		
		c.gridwidth = GridBagConstraints.REMAINDER;
		souHiyougakuLabel = new JLabel( f.toString(), SwingConstants.RIGHT );
		gridbag.setConstraints( souHiyougakuLabel, c );
		p.add( souHiyougakuLabel );
		
		box0.add( p );
		
		box.add( panel );
		
		return;
	}
	
	/**
	 * Unit count comes from the service code, e.g. 1234 is shown as "1,234 単位".
	 */
	JLabel addChiikiLabel( JPanel panel, int code ) {

		String		name	= ServiceCode.getName( code, meisai );
		int			tani	= ServiceCode.getTanisuu( code, meisai );

		return addChiikiLabel( panel, name, tani );
	}
	
	// 単位数表記のラベルを追加(xxx 0単位)
	JLabel addChiikiLabel( JPanel panel, String name, int tani ) {

		Formatter f;
		f = new Formatter();
		f.format( "%,d 単位", tani );
		JLabel taniLabel = new JLabel( f.toString(), SwingConstants.RIGHT );
		
		return commonAddChiikiLabel( panel, name, taniLabel );
	}
	
	// 単位数×日数表記のラベルを追加(xxx 0単位×0日)
	void addChiikiLabel( JPanel panel, int code, int count ) {
		String	name	= ServiceCode.getName( code, meisai );
		int		tani	= ServiceCode.getTanisuu( code, meisai );
		addChiikiLabel( panel, name, tani, count );
	}
	/**
	 * count 0 adds nothing. Unlike the other overloads this has no thousands separator: tani 1234,
	 * count 3 gives "1234 単位 × 3 日".
	 */
	void addChiikiLabel( JPanel panel, String name, int tani, int count ) {
		if( count == 0 ) {
			return;
		}
		
		JLabel countLabel = new JLabel( Integer.toString(tani) + " 単位 × "
								+ Integer.toString(count) + " 日", SwingConstants.RIGHT );
		
		commonAddChiikiLabel( panel, name, countLabel );
		
		return;
	}
	
	// 単位数表記のラベルを追加(xxx 0単位)
	JLabel addChiikiLabel( JPanel panel, Component nameComp, int tani ) {

		Formatter f;
		f = new Formatter();
		f.format( "%,d 単位", tani );
		JLabel taniLabel = new JLabel( f.toString(), SwingConstants.RIGHT );
		
		return commonAddChiikiLabel( panel, nameComp, taniLabel );
	}
	
	JLabel commonAddChiikiLabel( JPanel panel, String name, JLabel valueLabel ) {

		JLabel nameLabel = new JLabel( name );
		
		return commonAddChiikiLabel( panel, nameLabel, valueLabel );
	}
	
	/**
	 * The name fills one cell and the value closes the row, so each call adds exactly one grid
	 * row. Returns the value label so callers can update it.
	 */
	JLabel commonAddChiikiLabel( JPanel panel, Component nameComp, JLabel valueLabel ) {

		c.gridwidth = 1;
		gridbag.setConstraints( nameComp, c );
		panel.add( nameComp );
		
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints( valueLabel, c );
		panel.add( valueLabel );
		
		return valueLabel;
	}
	
	// 「保存する」「変更せずに閉じる」ボタン
	void addBottomPanel( Box box ) {
		
		JPanel bottomPanel = new JPanel( new FlowLayout(FlowLayout.RIGHT,20,10) );
		
		JButton saveButton = new JButton("保存する");
		saveButton.setPreferredSize( new Dimension(100,30) );
		saveButton.addActionListener( new ActionListener() { public void actionPerformed( ActionEvent ev ) {
			// The dialog stays open when save() returns false.
			if( save() ) {
				dialog.dispose();
			}
		}} );
		
		JButton cancelButton = new JButton("変更せずに閉じる");
		cancelButton.addActionListener( new ActionListener() { public void actionPerformed( ActionEvent ev ) {
			// カレンダーを再設定して選択行を戻す
			int	r = calBox.calTable.getSelectedRow();
			calBox.calModel.setCalendar( year, month );
			calBox.calTable.setRowSelectionInterval( r, r );
			
			dialog.dispose();
		}} );
		
		// Closing with the window button restores the calendar the same way as the cancel button.
		dialog.addWindowListener( new WindowAdapter() {
			@Override
			public void windowClosing( WindowEvent ev ) {
				// カレンダーを再設定して選択行を戻す
				int	r = calBox.calTable.getSelectedRow();
				calBox.calModel.setCalendar( year, month );
				calBox.calTable.setRowSelectionInterval( r, r );
			}
		} );
		
		// Deferred so the focus request runs after the current event, once the button can take
		// focus.
		SwingUtilities.invokeLater( new Runnable() {
			@Override
			public void run() {
				saveButton.requestFocusInWindow();
			}
		} );
		
		bottomPanel.add( saveButton );
		bottomPanel.add( cancelButton );
		
		box.add( bottomPanel );
	}
	
	/**
	 * Uses fresh constraints and leaves the shared c untouched. p must use a GridBagLayout or the
	 * cast fails.
	 */
	protected void gbAdd(JPanel p,JComponent c,int x,int y) {
	    GridBagConstraints gbc = new GridBagConstraints();
	    int fill = GridBagConstraints.BOTH;
	    gbc.fill = fill;
	    gbc.gridx = x;
	    gbc.gridy = y;
	    gbc.gridwidth = 1;
	    gbc.gridheight = 1;
	    gbc.insets = new Insets(1,1,1,1);
	    GridBagLayout gbl = (GridBagLayout)p.getLayout();
	    gbl.setConstraints(c,gbc);
	    p.add(c);
	  }

	/**
	 * no must not be negative. Values of 21 or more are shown as plain decimals, e.g. 25 gives
	 * "25".
	 */
	private String maru( int no ) {
		if( no < maru.length) {
			return maru[no];
		}
		return Integer.toString(no);
	}

	private void removeActionListeners( JCheckBox check ) {
		for( ActionListener l : check.getActionListeners() ) {
			check.removeActionListener( l );
		}
	}

	private void addLabel( JPanel panel, GridBagConstraints c, JLabel label ) {
		// This local gridbag is the panel's own layout, not the shared field.
		GridBagLayout	gridbag = (GridBagLayout)panel.getLayout();
		gridbag.setConstraints( label, c );
		panel.add( label );
	}
	
	private void addLabel( JPanel panel, GridBagConstraints	c, int aCode, int nop[] ) {
		// The name is looked up with the full code, while the code passed on is still aCode.
		int		code = getFullCode( aCode );
		String	name = ServiceCode.getName( code, meisai );
		
		addLabel(panel, c, aCode, nop, name);
	}

  // 利用者

    private void addLabel(JPanel panel, GridBagConstraints c,
            int aCode, int[] nop, String name) {
        // Row count is the sum of both usage counts, except for service kinds 24 and 33, which use
        // kihonCount.
        int count = meisai.riyouCount + meisai.riyouCount2;
        if (meisai.serviceSyuruiCode == 24 || meisai.serviceSyuruiCode == 33) {
            count = meisai.kihonCount;
        }
        commonAddLabel(panel, c, aCode, nop, name, count);
    }

    private void commonAddLabel(JPanel panel, GridBagConstraints c,
            int aCode, int[] nop, String name, int count) {
        commonAddLabelCode(panel, c, aCode, nop, name, "利用日数", count);
    }

    private void commonAddLabelCode(JPanel panel, GridBagConstraints c,
            int aCode, int[] nop, String name, String name1, int count) {
        // getFullCode returns 0 when the code cannot be resolved, and then no row is added.
        int code = getFullCode(aCode);
        if (code > 0) {
            commonAddLabelCode(panel, c, code, nop, name, name1, "日", count);
        }
    }

    private int getFullCode(int aCode) {
        int code = aCode;
        // One-element array used as an out-parameter; the resolved code is read back only when
        // getFullCode returns true.
        int codep[] = new int[1];
        codep[0] = code;
        // Codes not listed in the office's kasans never produce a row.
        if (office.kasans.contains(code)) {
            if (meisai.getFullCode(codep, meisai.serviceSyuruiCode)) {
                return codep[0];
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    private void commonAddLabel(JPanel panel, GridBagConstraints c,
            int aCode, int[] nop, int count) {
        String name = ServiceCode.getName(aCode, meisai);
        String name1 = "利用日数";
        String name2 = "日";
        commonAddLabelCode(panel, c, aCode, nop, name, name1, name2, count);
    }

    private void commonAddLabelCode(JPanel panel, GridBagConstraints c,
            int aCode, KyuhuMeisai meisai, int[] nop, String name1, String name2, int count) {
        String name = ServiceCode.getName(aCode, meisai);
        commonAddLabelCode(panel, c, aCode, nop, name, name1, name2, count);
    }

    private void commonAddLabelCode(JPanel panel, GridBagConstraints c,
            int aCode, int[] nop, String name, String name1, String name2, int count) {
        commonAddLabelCode(panel, c, Integer.toString(aCode), nop, name, name1, name2, count);
    }

    /**
     * Only the name uses the meisai passed in; the unit count in the final overload is read from
     * the field.
     */
    private void commonAddLabelCode(JPanel panel, GridBagConstraints c,
            String code, KyuhuMeisai meisai, int[] nop, String name1, String name2, int count) {
        String name = ServiceCode.getName(code, meisai);
        commonAddLabelCode(panel, c, code, nop, name, name1, name2, count);
    }

    private void commonAddLabelCode(JPanel panel, GridBagConstraints c,
            String code, int[] nop, String name, String name1, String name2, int count) {
        // Skipping the row before nop[0]++ keeps the circled numbering free of gaps.
        if (count <= 0) {
            return;
        }
        int tani = ServiceCode.getTanisuu(code, meisai);
        if (tani == 0) {
            return;
        }
        // The panel must use GridBagLayout, or this cast throws ClassCastException.
        GridBagLayout gridbag = (GridBagLayout) panel.getLayout();
        // Each row is four cells: three with width 1, and the last set to REMAINDER to end the
        // row. c is left at REMAINDER, so every row helper resets it first.
        c.gridwidth = 1;
        // nop is a one-element counter shared by all rows of a panel, so numbering continues from
        // row to row. Callers must pass the same array each time.
        JLabel label1 = new JLabel(maru(nop[0]++) + "\u3000" + name);
        JLabel label2 = new JLabel(Integer.toString(tani), SwingConstants.RIGHT);
        gridbag.setConstraints(label1, c);
        panel.add(label1);
        gridbag.setConstraints(label2, c);
        panel.add(label2);
        JLabel label3 = new JLabel(name1);
        gridbag.setConstraints(label3, c);
        panel.add(label3);
        c.gridwidth = GridBagConstraints.REMAINDER;
        JLabel label4 = new JLabel(count + " " + name2, SwingConstants.RIGHT);
        gridbag.setConstraints(label4, c);
        panel.add(label4);
    }

    private JLabel[] addLabelTani(JPanel panel, GridBagConstraints c,
            int[] nop, CodeTaniCount codeTaniCount) {
        String name1 = "利用日数";
        return addLabelTani(panel, c, nop, name1, codeTaniCount);
    }

    private JLabel[] addLabelTani(JPanel panel, GridBagConstraints c,
            int[] nop, String name1, CodeTaniCount codeTaniCount) {
        String name2 = "日";
        return addLabelTani(panel, c, nop, name1, name2, codeTaniCount);
    }

    private JLabel[] addLabelTani(JPanel panel, GridBagConstraints c,
            int[] nop, String name1, String name2, CodeTaniCount codeTaniCount) {
        int tani = codeTaniCount.tani;
        int count = codeTaniCount.count;
        // Returns null when nothing is added, so callers must check for null.
        if (tani == 0 || count == 0) {
            return null;
        }
        String name = ServiceCode.getName(codeTaniCount.code, meisai);
        return commonAddLabelTani(panel, c, tani, nop, name, name1, name2, count);
    }

    private JLabel[] commonAddLabelTani(JPanel panel, GridBagConstraints c,
            int tani, int[] nop, String name, String name1, int count) {
        return commonAddLabelTani(panel, c, tani, nop, name, name1, "日", count);
    }

    private JLabel[] commonAddLabelTani(JPanel panel, GridBagConstraints c,
            int tani, int[] nop, String name, String name1, String name2, int count) {
        if (tani == 0 || count == 0) {
            return null;
        }
        GridBagLayout gridbag = (GridBagLayout) panel.getLayout();
        c.gridwidth = 1;
        JLabel label1 = new JLabel(maru(nop[0]++) + "\u3000" + name);
        gridbag.setConstraints(label1, c);
        panel.add(label1);
        JLabel label2 = new JLabel(Integer.toString(tani), SwingConstants.RIGHT);
        gridbag.setConstraints(label2, c);
        panel.add(label2);
        JLabel label3 = new JLabel(name1);
        gridbag.setConstraints(label3, c);
        panel.add(label3);
        c.gridwidth = GridBagConstraints.REMAINDER;
        JLabel label4 = new JLabel(count + " " + name2, SwingConstants.RIGHT);
        gridbag.setConstraints(label4, c);
        panel.add(label4);
        // Returns the name label and the unit label only.
        JLabel[] labels = new JLabel[2];
        labels[0] = label1;
        labels[1] = label2;
        return labels;
    }

    private JLabel[] addLabelTani(JPanel panel, GridBagConstraints c,
            int[] nop, JCheckBox checkBox, String name1, String name2, CodeTaniCount codeTaniCount) {
        int tani = codeTaniCount.tani;
        int count = codeTaniCount.count;
        return commonAddLabelTani(panel, c, tani, nop, checkBox, name1, name2, count);
    }

    /**
     * Unlike the other rows, this one is added even when count is 0. The checkbox then starts
     * unselected.
     */
    private JLabel[] commonAddLabelTani(JPanel panel, GridBagConstraints c,
            int tani, int[] nop, JCheckBox checkBox, String name1, String name2, int count) {
        GridBagLayout gridbag = (GridBagLayout) panel.getLayout();
        c.gridwidth = 1;
        JLabel label1 = new JLabel(maru(nop[0]++));
        JPanel chkPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        chkPanel.add(label1);
        chkPanel.add(checkBox);
        gridbag.setConstraints(chkPanel, c);
        panel.add(chkPanel);

        JLabel label2 = new JLabel(Integer.toString(tani), SwingConstants.RIGHT);
        gridbag.setConstraints(label2, c);
        panel.add(label2);
        JLabel label3 = new JLabel(name1);
        gridbag.setConstraints(label3, c);
        panel.add(label3);
        c.gridwidth = GridBagConstraints.REMAINDER;
        JLabel label4 = new JLabel(count + " " + name2, SwingConstants.RIGHT);
        gridbag.setConstraints(label4, c);
        panel.add(label4);
        if (count > 0) {
            checkBox.setSelected(true);
        } else {
            checkBox.setSelected(false);
        }
        // Returns the three value labels, not the number label, so callers can blank them and fill
        // them again.
        JLabel[] labels = new JLabel[3];
        labels[0] = label2;
        labels[1] = label3;
        labels[2] = label4;
        return labels;
    }

    private JLabel[] addKyotakuKakobunLabelTani(JPanel panel, GridBagConstraints c,
            int tani, int[] nop) {
        GridBagLayout gridbag = (GridBagLayout) panel.getLayout();
        c.gridwidth = 1;

        JPanel chkPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        JLabel label1 = new JLabel(maru(nop[0]++));
        chkPanel1.add(label1);
        chkPanel1.add(kyotakuKakobunChouseiCheck);
        gridbag.setConstraints(chkPanel1, c);
        panel.add(chkPanel1);

        kyotakuKakobunTaniPanel.add(kyotakuKakobunManualCheck);
        // This runs before the document listener below is attached, so filling in the starting
        // value does not trigger a recalculation.
        kyotakuKakobunTaniField.setText(Integer.toString(tani));
        kyotakuKakobunTaniField.setHorizontalAlignment(SwingConstants.RIGHT);
        kyotakuKakobunTaniField.enableInputMethods(false);   // 半角固定
        new CopyPasteContextMenu(kyotakuKakobunTaniField);
        kyotakuKakobunTaniPanel.add(kyotakuKakobunTaniField);
        gridbag.setConstraints(kyotakuKakobunTaniPanel, c);
        panel.add(kyotakuKakobunTaniPanel);

        // Invisible, so GridBagLayout gives it no cell. It fills labels[0] so the returned array
        // has the same three-slot shape as the checkbox rows.
        JLabel label20 = new JLabel();
        panel.add(label20);
        label20.setVisible(false);

        boolean manual = meisai.isKyotakuKakobunManual;
        kyotakuKakobunManualCheck.setSelected(manual);
        kyotakuKakobunTaniField.setEnabled(manual);
        removeActionListeners(kyotakuKakobunManualCheck);
        kyotakuKakobunManualCheck.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent ev) {
                boolean manual = kyotakuKakobunManualCheck.isSelected();
                kyotakuKakobunTaniField.setEnabled(manual);
                kyotakuKakobunTekiyouPanel.setVisible(manual);

                // The map may be missing for this service kind; a new one is created and stored
                // back below.
                HashMap<Calendar, KyotakuKakobunChouseiRecord> map = user.kyotakuKakobunManualMonths.get(meisai.serviceSyuruiCode);
                if (map == null) {
                    map = new HashMap<>();
                }

                // clear() zeroes every field, including the time, so this key equals any other key
                // built the same way for day 1 of the month. Month is 1-based here and Calendar's
                // is 0-based: for example, 2024 and 4 give April 1.
                Calendar cal = Calendar.getInstance();
                cal.clear();
                cal.set(year, month - 1, 1);

                if (manual) {
                    String code = meisai.kyotakuKakobunChouseiCode.code;
                    int tanisuu = meisai.kyotakuKakobunChouseiCode.tani;
                    String tekiyou = kyotakuKakobunTekiyouField.getText();
                    try {
                        // If the text does not parse, the code's computed unit count from above is
                        // kept.
                        tanisuu = Integer.parseInt(kyotakuKakobunTaniField.getText());
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                    KyotakuKakobunChouseiRecord record = new KyotakuKakobunChouseiRecord(code, tanisuu, tekiyou);
                    map.put(cal, record);
                } else {
                    map.remove(cal);
                }
                user.kyotakuKakobunManualMonths.put(meisai.serviceSyuruiCode, map);
                meisai.calcKingaku();
                // Runs after calcKingaku so the field shows the recomputed unit count once the
                // manual override is removed.
                if (!manual) {
                    kyotakuKakobunTaniField.setText(Integer.toString(meisai.kyotakuKakobunChouseiCode.tani));
                }
                setKingakuLabels();
                calBox.userUpdated(user);
                dialog.pack();
            }
        });

        kyotakuKakobunTaniField.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent ev) {
                fieldChanged(ev);
            }
            @Override
            public void removeUpdate(DocumentEvent ev) {
                fieldChanged(ev);
            }
            @Override
            public void changedUpdate(DocumentEvent ev) {
            }
            protected void fieldChanged(DocumentEvent ev) {
                // setText in the listener above also fires these events after manual mode is
                // turned off, so this guard keeps the record from being rewritten then.
                if (!kyotakuKakobunManualCheck.isSelected()) {
                    return;
                }
                HashMap<Calendar, KyotakuKakobunChouseiRecord> map = user.kyotakuKakobunManualMonths.get(meisai.serviceSyuruiCode);
                Calendar cal = Calendar.getInstance();
                cal.clear();
                cal.set(year, month - 1, 1);
                // Assumes a record exists for this month whenever manual mode is selected; the
                // checkbox listener puts one when manual mode is switched on.
                KyotakuKakobunChouseiRecord record = map.get(cal);
                try {
                    record.tanisuu = Integer.parseInt(kyotakuKakobunTaniField.getText());
                } catch (NumberFormatException ex) {
                    // Empty or non-numeric text stores 0. Because setText fires a remove and then
                    // an insert, the record briefly holds 0 before the final value.
                    record.tanisuu = 0;
                }
                meisai.calcKingaku();
                setKingakuLabels();
                calBox.userUpdated(user);
                dialog.pack();
            }
        });

        JLabel label21 = new JLabel("回数");
        gridbag.setConstraints(label21, c);
        panel.add(label21);

        c.gridwidth = GridBagConstraints.REMAINDER;
        JLabel label22 = new JLabel("1 回", SwingConstants.RIGHT);
        gridbag.setConstraints(label22, c);
        panel.add(label22);

        kyotakuKakobunTekiyouPanel.add(new JLabel("単位数を変更する理由："));
        kyotakuKakobunTekiyouPanel.add(kyotakuKakobunTekiyouField);
        kyotakuKakobunTekiyouPanel.setVisible(manual);
        c.gridwidth = GridBagConstraints.REMAINDER;
        gridbag.setConstraints(kyotakuKakobunTekiyouPanel, c);
        panel.add(kyotakuKakobunTekiyouPanel);

        // When manual is true, kyotakuKakobunManualRecord must be non-null.
        if (manual) {
            kyotakuKakobunTekiyouField.setText(meisai.kyotakuKakobunManualRecord.tekiyou);
        }

        JLabel[] labels = new JLabel[3];
        labels[0] = label20;
        labels[1] = label21;
        labels[2] = label22;
        return labels;
    }

    private JLabel[] addEiyouKaizenLabelTani(JPanel panel, GridBagConstraints c,
            int[] nop) {
        // The two radio choices cap the count at 2, matching this label.
        String name1 = "回数（月2回限度）";
        String name2 = "回";
        JCheckBox checkBox = eiyouKaizenCheck;
        CodeTaniCount codeTaniCount = meisai.eiyouKaizenCode;
        int tani = codeTaniCount.tani;
        int count = codeTaniCount.count;

        GridBagLayout gridbag = (GridBagLayout) panel.getLayout();
        c.gridwidth = 1;

        JPanel chkPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        JLabel label1 = new JLabel(maru(nop[0]++));
        chkPanel.add(label1);
        chkPanel.add(checkBox);
        gridbag.setConstraints(chkPanel, c);
        panel.add(chkPanel);

        JLabel taniLabel = new JLabel(Integer.toString(tani), SwingConstants.RIGHT);
        gridbag.setConstraints(taniLabel, c);
        panel.add(taniLabel);
        JLabel name1Label = new JLabel(name1);
        gridbag.setConstraints(name1Label, c);
        panel.add(name1Label);

        c.gridwidth = GridBagConstraints.REMAINDER;

        JPanel radioPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        JLabel countLabel = new JLabel(name2, SwingConstants.RIGHT);

        radioPanel.add(eiyouKaizen1);
        radioPanel.add(eiyouKaizen2);
        radioPanel.add(countLabel);
        gridbag.setConstraints(radioPanel, c);
        panel.add(radioPanel);

        // A count other than 0, 1 or 2 leaves the checkbox and radios as they are. Case 0 does not
        // clear a previously selected radio.
        switch (count) {
            case 0:
                checkBox.setSelected(false);
                break;
            case 1:
                checkBox.setSelected(true);
                eiyouKaizen1.setSelected(true);
                break;
            case 2:
                checkBox.setSelected(true);
                eiyouKaizen2.setSelected(true);
                break;
        }

        JLabel[] labels = new JLabel[3];
        labels[0] = taniLabel;
        labels[1] = name1Label;
        labels[2] = countLabel;
        return labels;
    }

    /**
     * Checked with neither radio selected counts as 0. eiyouKaizenLabels must hold the three
     * labels returned by addEiyouKaizenLabelTani: unit count, name text, then unit suffix.
     */
    private void eiyouKaizenPerformed() {
        MetaMain.changed = true;
        if (eiyouKaizenCheck.isSelected()) {
            if (eiyouKaizen1.isSelected()) {
                meisai.calRowItem.eiyouKaizenCount = 1;
            } else if (eiyouKaizen2.isSelected()) {
                meisai.calRowItem.eiyouKaizenCount = 2;
            } else {
                meisai.calRowItem.eiyouKaizenCount = 0;
            }
        } else {
            meisai.calRowItem.eiyouKaizenCount = 0;
        }
        // The count is stored for this user, city, year and month before the amounts are
        // recalculated.
        KyuhuMeisai.db.setEiyouR06s(user.no, user.cityNo, year, month, meisai.calRowItem);
        meisai.calcKingaku();
        if (eiyouKaizenCheck.isSelected()) {
            eiyouKaizenLabels[0].setText(Integer.toString(meisai.eiyouKaizenCode.tani));
            eiyouKaizenLabels[1].setText("回数（月2回限度）");
            eiyouKaizenLabels[2].setText(" 回");
            eiyouKaizen1.setVisible(true);
            eiyouKaizen2.setVisible(true);
        } else {
            for (JLabel label : eiyouKaizenLabels) {
                label.setText("");
            }
            eiyouKaizen1.setVisible(false);
            eiyouKaizen2.setVisible(false);
        }
        setKingakuLabels();
        calBox.userUpdated(user);
        dialog.pack();
    }

	/**
	 * Refreshes the upper-limit fields from meisai after the management result changes. Writes to
	 * a field drop this object as its document listener first, so filling it in code does not fire
	 * this class's edit handling. The listener is added back only where the field is left enabled.
	 */
	void kanriKekkaChanged() {
		if (user.jougen == 0)
			return;
		// With manual entry under jougen 2, the values typed in are kept and not overwritten.
		if (user.jougenSyudou && user.jougen == 2)
			return;

		// jougen 1 fills only the single jougengo and jougengoSi fields and returns; the
		// per-provider arrays are not touched.
		if (user.jougen == 1) {
			int hutan;
			switch (meisai.kanriKekka) {
			case 0:
				return;
			case 1:
				if (Main.jougenTaKanri1) {
					hutan = meisai.jougengoHutan;
					jougengoField.setEnabled(true);
					jougengoField.getDocument().removeDocumentListener(this);
					jougengoField.setText(Integer.toString(hutan));
					jougengoField.getDocument().addDocumentListener(this);
				} else {
					jougengoField.setEnabled(false);
					jougengoField.getDocument().removeDocumentListener(this);
					jougengoField.setText(Integer.toString(0));
				}
				break;
			case 2:
				hutan = meisai.tyouseigoHutan;
				jougengoField.setEnabled(false);
				jougengoField.getDocument().removeDocumentListener(this);
				jougengoField.setText(Integer.toString(hutan));
				break;
			case 3:
				hutan = meisai.jougengoHutan;
				jougengoField.setEnabled(true);
				jougengoField.getDocument().removeDocumentListener(this);
				jougengoField.setText(Integer.toString(hutan));
				jougengoField.getDocument().addDocumentListener(this);
				break;
			}

			if (user.isKyotoJidou()) {
				hutan = meisai.riyousyaHutan;
				switch (meisai.kanriKekkaSi) {
				case 1:
					jougengoSiField.setEnabled(false);
					jougengoSiField.getDocument().removeDocumentListener(this);
					jougengoSiField.setText(Integer.toString(0));
					break;
				case 2:
					jougengoSiField.setEnabled(false);
					jougengoSiField.getDocument().removeDocumentListener(this);
					jougengoSiField.setText(Integer.toString(hutan));
					break;
				case 3:
					jougengoSiField.setEnabled(true);
					jougengoSiField.getDocument().removeDocumentListener(this);
					jougengoSiField.setText(Integer.toString(hutan));
					jougengoSiField.getDocument().addDocumentListener(this);
					break;
				}
			}
			if (user.isKobeJidou()) {
				hutan = meisai.riyousyaHutan;
				// Kobe follows the national result kanriKekka here, not kanriKekkaSi.
				switch (meisai.kanriKekka) {
				case 1:
					jougengoSiField.setEnabled(false);
					jougengoSiField.getDocument().removeDocumentListener(this);
					jougengoSiField.setText(Integer.toString(0));
					break;
				case 2:
				case 3:
					jougengoSiField.setEnabled(true);
					jougengoSiField.getDocument().removeDocumentListener(this);
					jougengoSiField.setText(Integer.toString(hutan));
					jougengoSiField.getDocument().addDocumentListener(this);
					break;
				}
			}

			return;
		}

		// Multiple-child cases take the result from hukuJidouitem, not from meisai.
		if (user.jougenHukuJidou || user.isKumamotoTasiNoHukuJougen2()) {
			switch (hukuJidouitem.kanriKekka) {
			case 1:
				kanri1.setSelected(true);
				break;
			case 2:
				kanri2.setSelected(true);
				break;
			case 3:
				kanri3.setSelected(true);
				break;
			}

			if (user.isKyotoJidou()) {
				// The combo index is the result minus one, so result 1 is index 0.
				kekkaKuniCombo.setSelectedIndex(hukuJidouitem.kanriKekka - 1);
				kekkaSiCombo.setSelectedIndex(hukuJidouitem.kanriKekkaSi - 1);
			}

			for (JougenKanriItemField field : jougenKanriFields) {
				field.updateLabels(hukuJidouitem.kanriKekka);
			}

			// Only the managing child's own dialog reflects jougenCount in the check.
			if (jougenKanriChild == user)
				jougenKasanCheck.setSelected(meisai.jougenCount > 0);

			jougenKasanCheck.setEnabled(true);

			// The check stays enabled for result 1 unless it is auto-subsidised or managed per provider
			if (hukuJidouitem.kanriKekka == 1 && !isKumamotoAutoJosei() && !Main.jougenJiKanri1) {
			} else if (hukuJidouitem.getSouhiyouSum(hukuJidouitem.jougenTaHukuJidouItems) == 0) {
				jougenKasanCheck.setEnabled(false);
			}

			if (user.isKumamotoJoseiTaisyouJidou()) {
				joseigakuField.setText(Integer.toString(meisai.joseigaku));
				Formatter f = new Formatter();
				// With the default locale's grouping, 12345 shows as "12,345 円".
				f.format("%,d 円", meisai.riyousyaHutan);
				riyousyaHutanLabel.setText(f.toString());
			}

			return;
		}

		// Index 0 of the per-provider arrays is this provider's own row; rows from 1 follow
		// user.jougenNos.
		jougen2souhiyouLabel.setText(Integer.toString(meisai.souHiyou));
		jougen2riyousyaLabel.setText(Integer.toString(meisai.genmengoHutan));
		jougengoFields[0].getDocument().removeDocumentListener(this);
		jougengoFields[0].setText(Integer.toString(meisai.jougengoHutan));
		jougengoSiFields[0].getDocument().removeDocumentListener(this);
		jougengoSiFields[0].setText(Integer.toString(meisai.riyousyaHutan));

		// With no management items there are no provider rows to fill, so the result combos stay
		// as they are.
		if (meisai.jougenKanriItems.size() == 0)
			return;
		if (user.isKyotoJidou())
			kekkaKuniCombo.setSelectedIndex(meisai.kanriKekka - 1);
		switch (meisai.kanriKekka) {
		case 0:
			// Row i pairs with jougenNos[i - 1] and jougenKanriItems.get(i - 1); the first entry
			// that is not positive ends the list.
			for (int i = 1; i < jougenNum1; i++) {
				if (user.jougenNos[i - 1] <= 0)
					break;
				souhiyouFields[i].getDocument().removeDocumentListener(this);
				souhiyouFields[i].setText("");
				souhiyouFields[i].setEnabled(false);
				riyousyaFields[i].getDocument().removeDocumentListener(this);
				riyousyaFields[i].setText("");
				riyousyaFields[i].setEnabled(false);
				jougengoFields[i].setText("");
				jougengoSiFields[i].setText("");
			}
			break;
		case 1:
			kanri1.setSelected(true);
			for (int i = 1; i < jougenNum1; i++) {
				if (user.jougenNos[i - 1] <= 0)
					break;
				if (!Main.jougenJiKanri1 && !isKumamotoAutoJosei()) {
					souhiyouFields[i].getDocument().removeDocumentListener(this);
					souhiyouFields[i].setText("");
					souhiyouFields[i].setEnabled(false);
					riyousyaFields[i].getDocument().removeDocumentListener(this);
					riyousyaFields[i].setText("");
					riyousyaFields[i].setEnabled(false);
				}
				jougengoFields[i].setText("0");
				jougengoSiFields[i].setText("0");
			}
			break;
		case 2:
			kanri2.setSelected(true);
			for (int i = 1; i < jougenNum1; i++) {
				if (user.jougenNos[i - 1] <= 0)
					break;
				jougengoFields[i].setText(
						Integer.toString(meisai.jougenKanriItems.get(i - 1).riyousya));
			}
			break;
		case 3:
			kanri3.setSelected(true);
			for (int i = 1; i < jougenNum1; i++) {
				if (user.jougenNos[i - 1] <= 0)
					break;
				jougengoFields[i].setText(
						Integer.toString(meisai.jougenKanriItems.get(i - 1).kanrigo));
			}
			break;
		}

		if (!(user.isKyotoJidou() || user.isKobeJidou()))
			return;
		// A city result of 0 is skipped here, because it would give index -1.
		if (meisai.kanriKekkaSi > 0 && user.isKyotoJidou()) {
			kekkaSiCombo.setSelectedIndex(meisai.kanriKekkaSi - 1);
		}
		switch (meisai.kanriKekkaSi) {
		case 1:
			for (int i = 1; i < jougenNum1; i++) {
				if (user.jougenNos[i - 1] <= 0)
					break;
				jougengoSiFields[i].setText("0");
			}
			break;
		case 2:
		case 3:
			for (int i = 1; i < jougenNum1; i++) {
				if (user.jougenNos[i - 1] <= 0)
					break;
				jougengoSiFields[i].setText(
						Integer.toString(meisai.jougenKanriItems.get(i - 1).kanrigoSi));
			}
			break;
		}
	}

	@Override
	public void itemStateChanged(ItemEvent ev) {
		if (ev.getItemSelectable() == kekkaKuniCombo) {
			int idx = kekkaKuniCombo.getSelectedIndex();
			// Stores the combo index as the result, counted from 1.
			meisai.kanriKekka = idx + 1;
			if (meisai.kanriKekka == 1) {
				// National result 1 forces city result 1. meisai is updated before the combo is
				// moved, so the value is already set if the combo's change fires again.
				meisai.kanriKekkaSi = 1;
				kekkaSiCombo.setSelectedIndex(0);
			}
			if (user.jougen == 1) {
				meisai.calcKingaku();
				setKingakuLabels();
			}
			return;
		}
		if (ev.getItemSelectable() == kekkaSiCombo) {
			int idx = kekkaSiCombo.getSelectedIndex();
			meisai.kanriKekkaSi = idx + 1;
			if (user.jougen == 1) {
				// The Kyoto extra box is shown only for city results 2 and 3.
				kyotoBessiBox.setVisible(meisai.kanriKekkaSi != 1);
				meisai.calcKingaku();
				setKingakuLabels();
			}
			return;
		}
	}

	@Override
	public void actionPerformed(ActionEvent ev)
	{
		// Set before dispatch, so every action, even one that only changes layout, marks the data
		// as changed.
		MetaMain.changed = true;
		String command = ev.getActionCommand();
		if (command.equals("追加"))
		{
			// The new panel goes right after the one whose button was pressed. If the parent is
			// not in jippiPanels, indexOf gives -1 and the panel goes in at position 0.
			int index = jippiPanels.indexOf(((JButton)(ev.getSource())).getParent()); //追加ボタンのついているパネルのインデックスを取得する。
			addJippiPanel(index + 1, null);
			dialogPack();
			return;
		}
		if (command.equals("削除"))
		{
			// Removing the only remaining panel marks meisai as having no actual-cost entries.
			if (jippiPanels.size() == 1)
			{
				meisai.jippiNasi = true;
			}
			int index = jippiPanels.indexOf(((JButton)(ev.getSource())).getParent()); //削除ボタンのついているパネルのインデックスを取得する。
			removeJippiPanel(index);
			dialogPack();
			return;
		}
		else if (command.equals("新規"))
		{
			// sakuseiKubun (1 new, 2 modify, 3 cancel) goes to hukuJidouitem when jougenHukuJidou
			// is set, otherwise to meisai. Only one of them is written.
			if (user.jougenHukuJidou)
			{
				hukuJidouitem.sakuseiKubun = 1;
			}
			else
			{
				meisai.sakuseiKubun = 1;
			}
			return;
		}
		else if (command.equals("修正"))
		{
			if (user.jougenHukuJidou)
			{
				hukuJidouitem.sakuseiKubun = 2;
			}
			else
			{
				meisai.sakuseiKubun = 2;
			}
			return;
		}
		else if (command.equals("取消"))
		{
			if (user.jougenHukuJidou)
			{
				hukuJidouitem.sakuseiKubun = 3;
			}
			else
			{
				meisai.sakuseiKubun = 3;
			}
			return;
		}
		else if (ev.getSource() == kanri00)
		{
			jougenKasanCheck.setVisible(false);
			user.jougenSyudou = false;
			jougenSyudouCheck.setVisible(false);
			jougenSyudouCheck.setSelected(false);
			// Detach this dialog from field 0 before disabling, so edits to it no longer feed back
			// into the amounts.
			jougengoFields[0].getDocument().removeDocumentListener(this);
			kanri1.setEnabled(false);
			kanri2.setEnabled(false);
			kanri3.setEnabled(false);
			// All jougenNum1 fields are disabled, not just field 0.
			for (int i = 0; i < jougenNum1; i++)
			{
				jougengoFields[i].setEnabled(false);
			}
			// Count 0 and result 0 mean no limit management is done.
			meisai.jougenCount =  0;
			meisai.kanriKekka = 0;
			// hukuJidouitem's result is reset only in this case.
			if (user.isKumamotoTasiNoHukuJougen2())
			{
				hukuJidouitem.kanriKekka = 0;
			}
			// Plan users go through calcJougenKanrigo, while everyone else goes through
			// calcKingaku.
			if (user.keikaku)
			{
				updateKeikakuhiLabel();
				meisai.calcJougenKanrigo();
				kanriKekkaChanged();
			}
			else
			{
				meisai.calcKingaku();
				setKingakuLabelsNoPack();
			}
			return;
		}
		else if (ev.getSource() == kanri01)
		{
			jougenKasanCheck.setVisible(true);
			jougenSyudouCheck.setVisible(true);
			// Choosing management sets count 1 and result 4. It also clears noJougenKasan and
			// ticks the addition check, so the addition is counted by default.
			meisai.jougenCount =  1;
			meisai.kanriKekka = 4;
			user.noJougenKasan = false;
			jougenKasanCheck.setSelected(true);
			if (user.keikaku)
			{
				updateKeikakuhiLabel();
				meisai.calcJougenKanrigo();
				updateJougenJiFields();
				kanriKekkaChanged();
			}
			else
			{
				meisai.calcKingaku();
				// In the non-plan path, the limit fields are refreshed only when
				// isKumamotoTasiNoHukuJougen2 is false.
				if (!user.isKumamotoTasiNoHukuJougen2())
				{
					updateJougenJiFields();
				}
				setKingakuLabelsNoPack();
			}
			return;
		}
		else if (ev.getSource() == kanri1)
		{
			meisai.kanriKekka = 1;
			// The result is always stored, but amounts are recalculated only when user.jougen is
			// 1.
			if (user.jougen == 1)
			{
				meisai.calcKingaku();
				setKingakuLabelsNoPack();
			}
			return;
		}
		else if (ev.getSource() == kanri2)
		{
			meisai.kanriKekka = 2;
			if (user.jougen == 1)
			{
				meisai.calcKingaku();
				setKingakuLabelsNoPack();
			}
			return;
		}
		else if (ev.getSource() == kanri3)
		{
			meisai.kanriKekka = 3;
			if (user.jougen == 1)
			{
				meisai.calcKingaku();
				setKingakuLabelsNoPack();
			}
			return;
		}
		else if (ev.getSource() == mikeikakuCheck)
		{
			if (mikeikakuCheck.isSelected())
			{
				// setSelected does not fire this box's partner handler, so mikeikaku is set
				// directly to 1; the two boxes are mutually exclusive and mikeikaku is 0, 1 or 2.
				mikeikakuCheck2.setSelected(false);
				meisai.mikeikaku = 1;
			}
			else
			{
				meisai.mikeikaku = 0;
			}
			// Codes and units are reset first, because the calculations below use them. Service
			// type 13 also needs calc13hi before calcKingaku.
			meisai.setCodesAndTanis();
			if (meisai.serviceSyuruiCode == 13)
			{
				meisai.calc13hi();
			}
			meisai.calcKingaku();
			// Saved per user, city, year and month, and copied to the calendar row so the row
			// matches the dialog.
			KyuhuMeisai.db.setMikeikaku(user.no, user.cityNo, year, month, meisai.mikeikaku);
			int userIndex = calBox.main.users.indexOf(user);
			meisai.calRowItem.mikeikaku = meisai.mikeikaku;
			calBox.userUpdated(user);
			setKingakuLabels();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
			return;
		}
		else if (ev.getSource() == mikeikakuCheck2)
		{
			if (mikeikakuCheck2.isSelected())
			{
				mikeikakuCheck.setSelected(false);
				meisai.mikeikaku = 2;
			}
			else
			{
				meisai.mikeikaku = 0;
			}
			meisai.setCodesAndTanis();
			if (meisai.serviceSyuruiCode == 13)
			{
				meisai.calc13hi();
			}
			meisai.calcKingaku();
			KyuhuMeisai.db.setMikeikaku(user.no, user.cityNo, year, month, meisai.mikeikaku);
			int userIndex = calBox.main.users.indexOf(user);
			meisai.calRowItem.mikeikaku = meisai.mikeikaku;
			calBox.userUpdated(user);
			setKingakuLabels();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
			return;
		}
		else if (ev.getSource() == kankeiKikanRenkei1Check)
		{
			if (kankeiKikanRenkei1Check.isSelected())
			{
				user.kankeiKikanRenkei1Date = Calendar.getInstance();
				// Calendar months are zero-based. For example, year 2024, month 4 gives set(2024,
				// 3, 1), which is the first day of the shown month. The string form is "2024-4-1",
				// without zero padding.
				user.kankeiKikanRenkei1Date.set(year, month - 1, 1);
			}
			else
			{
				user.kankeiKikanRenkei1Date = null;
			}
			String dateStr = year + "-" + month + "-" + "1";
			try
			{
				// A failed save is only printed. The date stays in memory and the amounts below
				// are still recalculated from it.
				user.saveKankeiKikanRenkeiDates(meisai.db, dateStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			meisai.calcKingaku();
			if (kankeiKikanRenkei1Check.isSelected())
			{
				// Each label array is, in order, the units, the count caption and the count.
				kankeiKikanRenkei1Labels[0].setText(Integer.toString(meisai.kankeiKikanRenkei1Tani));
				kankeiKikanRenkei1Labels[1].setText("回数（月1回限度）");
				kankeiKikanRenkei1Labels[2].setText(meisai.kankeiKikanRenkei1Count + " 回");
			}
			else
			{
				for (JLabel label: kankeiKikanRenkei1Labels)
				{
					label.setText("");
				}
			}
			setKingakuLabels();
			calBox.userUpdated(user);
		}
		else if (ev.getSource() == kankeiKikanRenkei2Check)
		{
			if (kankeiKikanRenkei2Check.isSelected())
			{
				user.kankeiKikanRenkei2Date = Calendar.getInstance();
				user.kankeiKikanRenkei2Date.set(year, month - 1, 1);
			}
			else
			{
				user.kankeiKikanRenkei2Date = null;
			}
			String dateStr = year + "-" + month + "-" + "1";
			try
			{
				user.saveKankeiKikanRenkeiDates(meisai.db, dateStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			meisai.calcKingaku();
			if (kankeiKikanRenkei2Check.isSelected())
			{
				kankeiKikanRenkei2Labels[0].setText(Integer.toString(meisai.kankeiKikanRenkei2Tani));
				// Years before 2024 use a different count caption.
				if (meisai.before(2024))
				{
					kankeiKikanRenkei2Labels[1].setText("回数（1回限度）");
				}
				else
				{
					kankeiKikanRenkei2Labels[1].setText("回数（月1回限度）");
				}
				kankeiKikanRenkei2Labels[2].setText(meisai.kankeiKikanRenkei2Count + " 回");
			}
			else
			{
				for (JLabel label: kankeiKikanRenkei2Labels)
				{
					label.setText("");
				}
			}
			setKingakuLabels();
			calBox.userUpdated(user);
		}
		else if (ev.getSource() == kankeiKikanRenkei3Check)
		{
			if (kankeiKikanRenkei3Check.isSelected())
			{
				user.kankeiKikanRenkei3Date = Calendar.getInstance();
				user.kankeiKikanRenkei3Date.set(year, month - 1, 1);
			}
			else
			{
				user.kankeiKikanRenkei3Date = null;
			}
			String dateStr = year + "-" + month + "-" + "1";
			try
			{
				user.saveKankeiKikanRenkeiDates(meisai.db, dateStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			meisai.calcKingaku();
			if (kankeiKikanRenkei3Check.isSelected())
			{
				kankeiKikanRenkei3Labels[0].setText(Integer.toString(meisai.kankeiKikanRenkei3Tani));
				kankeiKikanRenkei3Labels[1].setText("回数（月1回限度）");
				kankeiKikanRenkei3Labels[2].setText(meisai.kankeiKikanRenkei3Count + " 回");
			}
			else
			{
				for (JLabel label: kankeiKikanRenkei3Labels)
				{
					label.setText("");
				}
			}
			setKingakuLabels();
			calBox.userUpdated(user);
		}
		else if (ev.getSource() == kankeiKikanRenkei4Check)
		{
			if (kankeiKikanRenkei4Check.isSelected())
			{
				user.kankeiKikanRenkei4Date = Calendar.getInstance();
				user.kankeiKikanRenkei4Date.set(year, month - 1, 1);
			}
			else
			{
				user.kankeiKikanRenkei4Date = null;
			}
			String dateStr = year + "-" + month + "-" + "1";
			try
			{
				user.saveKankeiKikanRenkeiDates(meisai.db, dateStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			meisai.calcKingaku();
			if (kankeiKikanRenkei4Check.isSelected())
			{
				kankeiKikanRenkei4Labels[0].setText(Integer.toString(meisai.kankeiKikanRenkei4Tani));
				kankeiKikanRenkei4Labels[1].setText("回数（1回限度）");
				kankeiKikanRenkei4Labels[2].setText(meisai.kankeiKikanRenkei4Count + " 回");
			}
			else
			{
				for (JLabel label: kankeiKikanRenkei4Labels)
				{
					label.setText("");
				}
			}
			setKingakuLabels();
			calBox.userUpdated(user);
		}
		else if (ev.getSource() == kankeiKikanRenkei64Check)
		{
			if (kankeiKikanRenkei64Check.isSelected())
			{
				user.kankeiKikanRenkei64Date = Calendar.getInstance();
				user.kankeiKikanRenkei64Date.set(year, month - 1, 1);
			}
			else
			{
				user.kankeiKikanRenkei64Date = null;
			}
			String dateStr = year + "-" + month + "-" + "1";
			try
			{
				// The 64 variant is saved through its own method.
				user.saveKankeiKikanRenkei64Date(meisai.db, dateStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			meisai.calcKingaku();
			if (kankeiKikanRenkei64Check.isSelected())
			{
				kankeiKikanRenkei64Labels[0].setText(Integer.toString(meisai.kankeiKikanRenkei64Tani));
				kankeiKikanRenkei64Labels[1].setText("回数（1回限度）");
				kankeiKikanRenkei64Labels[2].setText(meisai.kankeiKikanRenkei64Count + " 回");
			}
			else
			{
				for (JLabel label: kankeiKikanRenkei64Labels)
				{
					label.setText("");
				}
			}
			setKingakuLabels();
			calBox.userUpdated(user);
		} 
		else if (ev.getSource() == kitaku1Check)
		{
			if (kitaku1Check.isSelected())
			{
				kitaku2Check.setSelected(false);
				// kitakujisien is 0 for none, 1 or 2, and the two boxes exclude each other. The
				// count shown is always 1.
				user.kitakujisien = 1;
			}
			else
			{
				user.kitakujisien = 0;
			}
			String dateStr = year + "-" + month + "-" + "1";
			try
			{
				user.saveKitakujisien(meisai.db, dateStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			meisai.calcKingaku();
			if (kitaku1Check.isSelected())
			{
				// setSelected on the other box does not fire its actionPerformed, so that box's
				// handler never runs and its labels must be cleared here by hand.
				for (JLabel label: kitaku2Labels)
				{
					label.setText("");
				}
				kitaku1Labels[0].setText(Integer.toString(meisai.kitaku1Tani));
				kitaku1Labels[1].setText("算定回数（月1回限度）");
				kitaku1Labels[2].setText("1 回");
			}
			else
			{
				for (JLabel label: kitaku1Labels)
				{
					label.setText("");
				}
			}
			setKingakuLabels();
			calBox.userUpdated(user);
		}
		else if (ev.getSource() == kitaku2Check)
		{
			if (kitaku2Check.isSelected())
			{
				kitaku1Check.setSelected(false);
				user.kitakujisien = 2;
			}
			else
			{
				user.kitakujisien = 0;
			}
			String dateStr = year + "-" + month + "-" + "1";
			try
			{
				user.saveKitakujisien(meisai.db, dateStr);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			meisai.calcKingaku();
			if (kitaku2Check.isSelected())
			{
				for (JLabel label: kitaku1Labels)
				{
					label.setText("");
				}
				kitaku2Labels[0].setText(Integer.toString(meisai.kitaku2Tani));
				kitaku2Labels[1].setText("算定回数（月1回限度）");
				kitaku2Labels[2].setText("1 回");
			}
			else
			{
				for (JLabel label: kitaku2Labels)
				{
					label.setText("");
				}
			}
			setKingakuLabels();
			calBox.userUpdated(user);
		}
		else if (ev.getSource() == joseigakuCheck) //自治体助成額を直接入力する　チェックボックス
		{
			if (joseigakuCheck.isSelected())
			{
				joseigakuField.setEnabled(true);
				joseirituField.setEnabled(false);
				joseirituField.setText("");
				joseigakuLabel.setText("");
				// -1 in joseiritu marks the direct-amount mode. Clearing the check resets both the
				// rate and the amount to 0.
				meisai.joseiritu = -1; //直接入力
			}
			else
			{
				joseigakuField.setEnabled(false);
				joseigakuField.setText("");
				joseirituField.setEnabled(true);
				joseirituField.setText("");
				joseigakuLabel.setText("0 円");
				meisai.joseiritu = 0;
				meisai.joseigaku = 0;
			}
		}
		else if (ev.getSource() == hutanMaru2Check) //直接入力する　チェックボックス
		{
			if (hutanMaru2Check.isSelected())
			{
				meisai.customHutanMaru2 = true; 
				hutanMaru2Field.setEnabled(true);
			}
			else
			{
				// When direct input is turned off, the burden is recalculated and the computed
				// value is shown in the disabled field.
				meisai.customHutanMaru2 = false;
				meisai.calcJougenChousei();
				hutanMaru2Field.setText(Integer.toString(meisai.riyousyaHutanMaru2));
				hutanMaru2Field.setEnabled(false);
			}
		}
		else if (ev.getSource() == keikaku1) //支援Ⅰ
		{
			meisai.keikakuSienhiNo = 1;
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikaku2)  //支援Ⅱ
		{
			meisai.keikakuSienhiNo = 2;
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikatekiCheck) //経過的　チェックボックス
		{
			// Keikateki forces keikakuSyokai to 0 and locks the first-time check until keikateki
			// is cleared.
			if (keikatekiCheck.isSelected())
			{
				meisai.keikakuKeikateki = true;
				meisai.keikakuSyokai = 0;
				keikakuSyokaiCheck.setSelected(false);
				keikakuSyokaiCheck.setEnabled(false);
			}
			else
			{
				meisai.keikakuKeikateki = false;
				keikakuSyokaiCheck.setEnabled(true);
			}
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == riyousienCheck || ev.getSource() == keizokusienCheck) //サービス利用支援費・継続サービス利用支援費から keikakuService を設定。
		{
			// keikakuService is rebuilt from both boxes: 1 for riyousien, 2 for keizoku, 3 for
			// both, 0 for neither.
			meisai.keikakuService = 0;
			if (riyousienCheck.isSelected())
			{
				meisai.keikakuService++;
			}
			if (keizokusienCheck.isSelected())
			{
				meisai.keikakuService += 2;
			}
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuSyokaiCheck) //初回　チェックボックス
		{
			// The base value is 1. It becomes 2 or 3 when a count box is already selected, and 0
			// when the check is cleared.
			if (keikakuSyokaiCheck.isSelected())
			{
				meisai.keikakuSyokai = 1;
				if (keikakuSyokai2.isSelected())
				{
					meisai.keikakuSyokai = 2;
				}
				else if (keikakuSyokai3.isSelected())
				{
					meisai.keikakuSyokai = 3;
				}
			}
			else
			{
				meisai.keikakuSyokai = 0;
			}
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuSyokaiButton) //初回加算 再入力ボタン
		{
			keikakuSyokaiButtonPressed = true;
			keikakuSyokaiCheck.setEnabled(true);
			keikakuSyokaiCheck.setText("初回加算");
			keikakuSyokaiButton.setVisible(false);
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuSyokai2)  //初回加算の回数 ２回
		{
			// The 2 and 3+ count boxes exclude each other. Clearing either one drops back to a
			// single first-time count of 1.
			if (keikakuSyokai2.isSelected())
			{
				meisai.keikakuSyokai = 2;
				keikakuSyokai3.setSelected(false);
			}
			else
			{
				meisai.keikakuSyokai = 1;
			}
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuSyokai3)  //初回加算の回数 ３回以上
		{
			if (keikakuSyokai3.isSelected())
			{
				meisai.keikakuSyokai = 3;
				keikakuSyokai2.setSelected(false);
			}
			else
			{
				meisai.keikakuSyokai = 1;
			}
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuNyuuin1Check) //入院時情報連携加算Ⅰ チェックボックス
		{
			setKeikakuEnabledButtons();
			// The code passed here selects which plan addition the shared keikakuKasanCheck
			// handler toggles.
			keikakuKasanCheck(ev, 6810);
		}
		else if (ev.getSource() == keikakuNyuuin2Check) //入院時情報連携加算Ⅱ チェックボックス
		{
			setKeikakuEnabledButtons();
			keikakuKasanCheck(ev, 6811);
		}
		else if (ev.getSource() == keikakuTaiinCheck) //退院・退所加算 チェックボックス
		{
			JCheckBox check = (JCheckBox)(ev.getSource());
			// The base code depends on whether the office has type 55. The offset 1 to 3 picks the
			// count variant: 3 if that box is selected, then 2, and 1 by default.
			int aCode = 5268200;
			if (office.syuruis.contains(55))
			{
				aCode = 5568200;
			}
			if (check.isSelected())
			{
				if (keikakuTaiin3.isSelected())
				{
					meisai.keikakuKasans.add(aCode + 3);
				}
				else if (keikakuTaiin2.isSelected())
				{
					meisai.keikakuKasans.add(aCode + 2);
				}
				else
				{
					meisai.keikakuKasans.add(aCode + 1);
				}
			}
			else
			{
				// Vector.removeElement drops only the first match, so all three count variants are
				// removed one by one to leave none behind.
				meisai.keikakuKasans.removeElement(aCode + 3);
				meisai.keikakuKasans.removeElement(aCode + 2);
				meisai.keikakuKasans.removeElement(aCode + 1);
			}
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuTaiin1) //退院・退所加算 回数（1回目）
		{
			int aCode = 5268200;
			if (office.syuruis.contains(55))
			{
				aCode = 5568200;
			}
			// Clear every count variant before adding the chosen one, so exactly one taiin code
			// stays in keikakuKasans. For example, with base 5268200, choosing 2 leaves only
			// 5268202.
			meisai.keikakuKasans.removeElement(aCode + 3);
			meisai.keikakuKasans.removeElement(aCode + 2);
			meisai.keikakuKasans.removeElement(aCode + 1);
			meisai.keikakuKasans.add(aCode + 1);
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuTaiin2) //退院・退所加算 回数（2回目）
		{
			int aCode = 5268200;
			if (office.syuruis.contains(55))
			{
				aCode = 5568200;
			}
			meisai.keikakuKasans.removeElement(aCode + 3);
			meisai.keikakuKasans.removeElement(aCode + 2);
			meisai.keikakuKasans.removeElement(aCode + 1);
			meisai.keikakuKasans.add(aCode + 2);
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuTaiin3) //退院・退所加算 回数（3回以上）
		{
			int aCode = 5268200;
			if (office.syuruis.contains(55))
			{
				aCode = 5568200;
			}
			meisai.keikakuKasans.removeElement(aCode + 3);
			meisai.keikakuKasans.removeElement(aCode + 2);
			meisai.keikakuKasans.removeElement(aCode + 1);
			meisai.keikakuKasans.add(aCode + 3);
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuChiikiSeikatuCheck) //地域生活 チェックボックス
		{
			JCheckBox check = (JCheckBox)(ev.getSource());
			int aCode = 5268550;
			if (office.syuruis.contains(55))
			{
				aCode = 5568550;
			}
			if (check.isSelected())
			{
				if (keikakuChiikiSeikatu4.isSelected())
				{
					meisai.keikakuKasans.add(aCode + 4);
				}
				else if (keikakuChiikiSeikatu3.isSelected())
				{
					meisai.keikakuKasans.add(aCode + 3);
				}
				else if (keikakuChiikiSeikatu2.isSelected())
				{
					meisai.keikakuKasans.add(aCode + 2);
				}
				else
				{
					meisai.keikakuKasans.add(aCode + 1);
				}
			}
			else
			{
				meisai.keikakuKasans.removeElement(aCode + 4);
				meisai.keikakuKasans.removeElement(aCode + 3);
				meisai.keikakuKasans.removeElement(aCode + 2);
				meisai.keikakuKasans.removeElement(aCode + 1);
			}
			setKeikakuEnabledButtons();
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuChiikiSeikatu1) //地域生活 回数（1）
		{	
			int aCode = 5268550;
			if (office.syuruis.contains(55))
			{
				aCode = 5568550;
			}			
			meisai.keikakuKasans.removeElement(aCode + 4);
			meisai.keikakuKasans.removeElement(aCode + 3);
			meisai.keikakuKasans.removeElement(aCode + 2);
			meisai.keikakuKasans.removeElement(aCode + 1);
			meisai.keikakuKasans.add(aCode + 1);
			// Picking a count also ticks the parent box. setSelected does not fire that box's
			// handler, so the code for the chosen count is added directly above instead.
			keikakuChiikiSeikatuCheck.setSelected(true);
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuChiikiSeikatu2) //地域生活 回数（2）
		{	
			int aCode = 5268550;
			if (office.syuruis.contains(55))
			{
				aCode = 5568550;
			}		
			meisai.keikakuKasans.removeElement(aCode + 4);
			meisai.keikakuKasans.removeElement(aCode + 3);
			meisai.keikakuKasans.removeElement(aCode + 2);
			meisai.keikakuKasans.removeElement(aCode + 1);
			meisai.keikakuKasans.add(aCode + 2);
			keikakuChiikiSeikatuCheck.setSelected(true);
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuChiikiSeikatu3) //地域生活 回数（3）
		{	
			int aCode = 5268550;
			if (office.syuruis.contains(55))
			{
				aCode = 5568550;
			}		
			meisai.keikakuKasans.removeElement(aCode + 4);
			meisai.keikakuKasans.removeElement(aCode + 3);
			meisai.keikakuKasans.removeElement(aCode + 2);
			meisai.keikakuKasans.removeElement(aCode + 1);
			meisai.keikakuKasans.add(aCode + 3);
			keikakuChiikiSeikatuCheck.setSelected(true);
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuChiikiSeikatu4) //地域生活 回数（4）
		{	
			int aCode = 5268550;
			if (office.syuruis.contains(55))
			{
				aCode = 5568550;
			}		
			meisai.keikakuKasans.removeElement(aCode + 4);
			meisai.keikakuKasans.removeElement(aCode + 3);
			meisai.keikakuKasans.removeElement(aCode + 2);
			meisai.keikakuKasans.removeElement(aCode + 1);
			meisai.keikakuKasans.add(aCode + 4);
			keikakuChiikiSeikatuCheck.setSelected(true);
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuTantouKaigiCheck) //担当者会議 チェックボックス
		{
			// Type 52 is checked before 55. If neither is present, the type 52 code is used.
			int code = 526825;
			if (office.syuruis.contains(52))
			{
				code = 526825;
			}
			else if (office.syuruis.contains(55))
			{
				code = 556825;
			}
			if (keikakuTantouKaigiCheck.isSelected())
			{
				meisai.keikakuKasans.add(code);
			}
			else
			{
				meisai.keikakuKasans.removeElement(code);
			}
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
			setKeikakuEnabledButtons();
		}
		else if (ev.getSource() == keikakuMonitoringCheck) //モニタリング チェックボックス
		{
			int code = 526830;
			if (office.syuruis.contains(52))
			{
				code = 526830;
			}
			else if (office.syuruis.contains(55))
			{
				code = 556830;
			}
			if (keikakuMonitoringCheck.isSelected())
			{
				meisai.keikakuKasans.add(code);
			}
			else
			{
				meisai.keikakuKasans.removeElement(code);
			}
			updateKeikakuhiLabel();
			OfficeTable.dialogPack(dialog, calBox);
			dialogSetSize();
		}
		else if (ev.getSource() == keikakuKyotakuKaigoCheck)
		{
			keikakuKasanCheck(ev, 6815);
		}
		else if (ev.getSource() == keikakuIryouHoikuCheck)
		{
			keikakuKasanCheck(ev, 6835);
		}
		else if (ev.getSource() == keikakuChiikiTaiseiCheck)
		{
			keikakuKasanCheck(ev, 6860);
		}		
		else if (ev.getSource() == keikakuDateButton) //日付選択
		{
			// The dialog is modal, so setVisible returns only after it is closed.
			JDialog aDialog = new JDialog(dialog, "日付の選択（" + year + "年" + month + "月）", true);
			aDialog.add(new DateSelectDialog(aDialog, meisai.keikakuCal, keikakuDateLabel));
			aDialog.pack();
			aDialog.setLocationRelativeTo(dialog);
			aDialog.setVisible(true);
		}
		else if (ev.getSource() == syutyu53Check) //集中的に
		{
			if (syutyu53Check.isSelected())
			{
				meisai.syutyu53 = true;
				syutyu53Label.setText(Integer.toString(meisai.syutyu53Tani) + " 単位");
			}
			else
			{
				meisai.syutyu53 = false;
				syutyu53Label.setText("");
			}
			meisai.updateChiiki53hi();
			// && binds tighter than ||, so this means after 2026, or 2026 from month 6. For
			// example, 2026/5 skips the label and 2026/6 updates it.
			if (year > 2026 || year == 2026 && month >= 6)
			{
				Formatter formatter = new Formatter();
				// %,d groups digits by the default locale, for example 12345 becomes "12,345 単位".
				formatter.format("%,d 単位", meisai.syoguuR08Tani);
				syoguuR08TaniLabel.setText(formatter.toString());
			}
			Formatter formatter = new Formatter();
			formatter.format("%,d 円", meisai.souHiyou);
			souHiyougakuLabel.setText(formatter.toString());
		}
		else if (ev.getSource() == taiin53Check)
		{
			meisai.taiin53 = taiin53Check.isSelected();
			updateChiiki53();
		}
		else if (ev.getSource() == taiin53Button)
		{
			// Amounts are recomputed after the modal date selection returns.
			UserEditDialog.showDateSelectDialog(meisai.taiin53Cal, taiin53DateLabel);
			updateChiiki53();
		}
		else if (ev.getSource() == nyuin53Button)
		{
			UserEditDialog.showDateSelectDialog(meisai.nyuin53Cal, nyuin53DateLabel);
			updateChiiki53();
		}
	}

     void updateChiiki53() {
         meisai.updateChiiki53hi();
        String taiin53Name = "退院・退所月加算";
        int taiin53Tani = 0; 
        // The R03 code and units are used only from 2021 on and only when nyuin53 is set.
        // Otherwise the older code is used.
        if (meisai.after(2021) && meisai.nyuin53) {
            int code = meisai.taiin53CodeR03;
            taiin53Name = ServiceCode.getName(code, meisai);
            taiin53Tani = meisai.taiin53TaniR03;
        } else {
            int code = meisai.taiin53Code;
            taiin53Name = ServiceCode.getName(code, meisai);
            taiin53Tani = meisai.taiin53Tani;
        }
        taiin53Check.setText(taiin53Name);
        // The checkbox text is refreshed either way. The units and the panel are shown only while
        // the box is checked.
        if (taiin53Check.isSelected()) {
            // %,d groups digits by the default locale, so 12345 becomes "12,345 単位" where the
            // separator is a comma.
            Formatter formatter = new Formatter();
            formatter.format("%,d 単位", taiin53Tani);
            taiin53Label.setText(formatter.toString());
            taiin53Panel.setVisible(true);            
        } else {
            taiin53Label.setText("");
            taiin53Panel.setVisible(false);
        }
        // 2026年6月以降は syoguuR08Tani を表示
        if (year > 2026 || (year == 2026 && month >= 6)) {
            Formatter formatter = new Formatter();
            formatter.format("%,d 単位", meisai.syoguuR08Tani);
            syoguuR08TaniLabel.setText(formatter.toString());            
        }
        Formatter formatter = new Formatter();
        formatter.format("%,d 円", meisai.souHiyou);
        souHiyougakuLabel.setText(formatter.toString());
        
        // Packing comes after all text changes, so the dialog is sized to the new label widths.
        OfficeTable.dialogPack(dialog, calBox);
        dialogSetSize();
    }

    /**
     * 加算チェックボックス選択時の処理
     *
     * @param ev
     */
    void keikakuKasanCheck(ActionEvent ev, int aCode) {
        JCheckBox check = (JCheckBox) ev.getSource();
        int code = aCode;
        // 事業所の種類が52または55のときはコードの先頭にその種類を付ける
        if (code < 10000) {
            if (office.syuruis.contains(52)) {
                code += 520000;
            } else if (office.syuruis.contains(55)) {
                code += 550000;
            }
        } else if (code < 100000) {
            if (office.syuruis.contains(52)) {
                code += 5200000;
            } else if (office.syuruis.contains(55)) {
                code += 5500000;
            }
        }
        // Both add and remove use the same prefixed code, so a check followed by an uncheck leaves
        // keikakuKasans as it was. Only the first matching element is removed.
        if (check.isSelected()) {
            meisai.keikakuKasans.add(code);
        } else {
            meisai.keikakuKasans.removeElement(code);
        }
        updateKeikakuhiLabel();
        OfficeTable.dialogPack(dialog, calBox);
        dialogSetSize();
    }

    /**
     * Keeps upper-limit handling on but leaves the dialog size unchanged.
     */
    void setKingakuLabelsNoPack() {
        setKingakuLabels(true, false);
    }

    void setKingakuLabelsNoPack(boolean jougenKanri) {
        setKingakuLabels(jougenKanri, false);
    }
    
    /**
     * Keeps upper-limit handling on and repacks the dialog afterwards.
     */
    void setKingakuLabels() {
        setKingakuLabels(true, true);
    }

    void setKingakuLabels(boolean jougenKanri) {
        setKingakuLabels(jougenKanri, true);
    }

    void setKingakuLabels(boolean jougenKanri, boolean pack) {
        // Runs before any label is read from meisai, and only when upper-limit management is
        // requested for a user with jougen 2.
        if (jougenKanri && user.jougen == 2 && (user.jougenHukuJidou || user.isKumamotoTasiNoHukuJougen2())) {
            hukuJidouitem.jougenKanri();
        }
        Formatter formatter = new Formatter();

        String oldLabel = "";
        String newLabel = "";
        // Type 22 rows are filled only from 2024 on, with a staff count above zero and kyouseigata
        // 0. The loop always reads 7 entries, so each of the four code arrays and the four label
        // arrays must have at least 7.
        if (meisai.serviceSyuruiCode == 22 && meisai.after(2024) && office.teiin > 0 && office.kyouseigata == 0) {
            for (int i = 0; i < 7; i++) {
                CodeTaniCount codeTaniCount = meisai.serviceCodes22[i];
                JLabel[] labels = serviceTanis22Labels[i];
                updateLabels(codeTaniCount, labels);
                codeTaniCount = meisai.serviceCodes22_2[i];
                labels = serviceTanis22Label2s[i];
                updateLabels(codeTaniCount, labels);
                codeTaniCount = meisai.service8Codes22[i];
                labels = service8Tanis22Labels[i];
                updateLabels(codeTaniCount, labels);
                codeTaniCount = meisai.service8Codes22_2[i];
                labels = service8Tanis22Label2s[i];
                updateLabels(codeTaniCount, labels);
            }
        }
        if (meisai.after(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
            if (user.isMultiUnitTeiin()) {
                CodeTaniCount[][][] serviceCodesMT = meisai.serviceCodes61MT;
                CodeTaniCount[][][] serviceCodes4MT = meisai.serviceCodes61_4MT;
                CodeTaniCount[][][] serviceCodes6MT = meisai.serviceCodes61_6MT;
                if (meisai.serviceSyuruiCode == 63) {
                    serviceCodesMT = meisai.serviceCodes63MT;
                    serviceCodes4MT = meisai.serviceCodes63_4MT;
                    serviceCodes6MT = meisai.serviceCodes63_6MT;                    
                }
                // Three idx groups, each with three kubun. The row count comes from the plain MT
                // array of that group. The 4MT and 6MT arrays and all three label arrays must have
                // at least that many rows.
                for (int idx = 0; idx < 3; idx++) {
                    int length = serviceCodesMT[idx].length;
                    for (int i = 0; i < length; i++) {
                        for (int kubun = 0; kubun < 3; kubun++) {
                            CodeTaniCount codeTaniCount = serviceCodesMT[idx][i][kubun];
                            JLabel[] labels = serviceTanisMTLabels[idx][i][kubun];
                            updateLabels(codeTaniCount, labels);
                            codeTaniCount = serviceCodes4MT[idx][i][kubun];
                            labels = serviceTanis4MTLabels[idx][i][kubun];
                            updateLabels(codeTaniCount, labels);
                            codeTaniCount = serviceCodes6MT[idx][i][kubun];
                            labels = serviceTanis6MTLabels[idx][i][kubun];
                            updateLabels(codeTaniCount, labels);
                        }
                    }                    
                }
            } else {
                if (meisai.serviceSyuruiCode == 61) {
                    int length = meisai.serviceCodes61.length;
                    for (int i = 0; i < length; i++) {
                        for (int kubun = 0; kubun < 3; kubun++) {
                            CodeTaniCount codeTaniCount = meisai.serviceCodes61[i][kubun];
                            JLabel[] labels = serviceTanis61Labels[i][kubun];
                            updateLabels(codeTaniCount, labels);
                            codeTaniCount = meisai.serviceCodes61_4[i][kubun];
                            labels = serviceTanis61_4Labels[i][kubun];
                            updateLabels(codeTaniCount, labels);
                            codeTaniCount = meisai.serviceCodes61_6[i][kubun];
                            labels = serviceTanis61_6Labels[i][kubun];
                            updateLabels(codeTaniCount, labels);
                        }
                    }
                } else if (meisai.serviceSyuruiCode == 63) {
                    int length = meisai.serviceCodes63.length;
                    for (int i = 0; i < length; i++) {
                        for (int kubun = 0; kubun < 3; kubun++) {
                            CodeTaniCount codeTaniCount = meisai.serviceCodes63[i][kubun];
                            JLabel[] labels = serviceTanis63Labels[i][kubun];
                            updateLabels(codeTaniCount, labels);
                            codeTaniCount = meisai.serviceCodes63_2[i][kubun];
                            labels = serviceTanis63_2Labels[i][kubun];
                            updateLabels(codeTaniCount, labels);
                            codeTaniCount = meisai.serviceCodes63_4[i][kubun];
                            labels = serviceTanis63_4Labels[i][kubun];
                            updateLabels(codeTaniCount, labels);
                            codeTaniCount = meisai.serviceCodes63_6[i][kubun];
                            labels = serviceTanis63_6Labels[i][kubun];
                            updateLabels(codeTaniCount, labels);
                        }
                    }                    
                }
            }
        }
        
        // サービス費
        if (serviceTaniLabels != null) {
            serviceTaniLabels[1].setText(Integer.toString(meisai.serviceTani));
            oldLabel = serviceTaniLabels[0].getText();
            // Only the first two characters of the current text are kept and the service name
            // replaces the rest. Every label[0] must therefore already hold at least two
            // characters, or substring throws.
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(meisai.serviceCode, meisai);
            // 単位が０のときも一応コードは更新
            serviceTaniLabels[0].setText(newLabel);
        }
        if (serviceTaniLabel2s != null) {
            serviceTaniLabel2s[1].setText(Integer.toString(meisai.serviceTani2));
            oldLabel = serviceTaniLabel2s[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(meisai.serviceCode2, meisai);
            serviceTaniLabel2s[0].setText(newLabel);
        }
        if (service8TaniLabels != null) {
            service8TaniLabels[1].setText(Integer.toString(meisai.service8Tani));
            oldLabel = service8TaniLabels[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(meisai.service8Code, meisai);
            // 単位が０のときも一応コードは更新
            service8TaniLabels[0].setText(newLabel);
        }
        if (service8TaniLabel2s != null) {
            service8TaniLabel2s[1].setText(Integer.toString(meisai.service8Tani2));
            oldLabel = service8TaniLabel2s[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(meisai.service8Code2, meisai);
            service8TaniLabel2s[0].setText(newLabel);
        }
        if (serviceTaniLabel4s != null) {
            serviceTaniLabel4s[1].setText(Integer.toString(meisai.serviceTani4));
            oldLabel = serviceTaniLabel4s[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(meisai.serviceCode4, meisai);
            serviceTaniLabel4s[0].setText(newLabel);
        }
        if (serviceTaniLabel6s != null) {
            serviceTaniLabel6s[1].setText(Integer.toString(meisai.serviceTani6));
            oldLabel = serviceTaniLabel6s[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(meisai.serviceCode6, meisai);
            serviceTaniLabel6s[0].setText(newLabel);
        }
        // Each block below runs only when its label pair was built. Index 0 holds the name and
        // index 1 the units.
        if (serviceTaniLabel64Hukus != null) {
            // 複数
            int tani = meisai.hukusuu64Tani;
            int code = meisai.hukusuu64Code;
            serviceTaniLabel64Hukus[1].setText(Integer.toString(tani));
            oldLabel = serviceTaniLabel64Hukus[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(code, meisai);
            serviceTaniLabel64Hukus[0].setText(newLabel);
        }
        if (houmonTaniLabel1s != null) {
            int tani = meisai.houmon1Tani;
            int code = meisai.houmon1Code;
            houmonTaniLabel1s[1].setText(Integer.toString(tani));
            oldLabel = houmonTaniLabel1s[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(code, meisai);
            houmonTaniLabel1s[0].setText(newLabel);
        }
        if (houmonTaniLabel2s != null) {
            int tani = meisai.houmon2Tani;
            int code = meisai.houmon2Code;
            houmonTaniLabel2s[1].setText(Integer.toString(tani));
            oldLabel = houmonTaniLabel2s[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(code, meisai);
            houmonTaniLabel2s[0].setText(newLabel);
        }
        if (houmonTaniLabel3s != null) {
            int tani = meisai.houmon3Tani;
            int code = meisai.houmon3Code;
            houmonTaniLabel3s[1].setText(Integer.toString(tani));
            oldLabel = houmonTaniLabel3s[0].getText();
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(code, meisai);
            houmonTaniLabel3s[0].setText(newLabel);
        }
        if (serviceJKGLabels != null) {
            int tani = meisai.serviceTaniJKG;
            String code = meisai.serviceCodeJKG;
            serviceJKGLabels[1].setText(Integer.toString(tani));
            oldLabel = serviceJKGLabels[0].getText();
            // 2桁＋Code
            newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(code, meisai);
            // 単位が０のときも一応コードは更新
            serviceJKGLabels[0].setText(newLabel);
        }

        // Labels are matched to codes by position: the i-th key of koudouCodeCounts goes to the
        // i-th label array. The list must hold at least as many arrays as there are keys, in the
        // same order, or get(i) throws.
        int i = 0;
        for (String code : meisai.koudouCodeCounts.keySet()) {
            String name = ServiceCode.getName(code, meisai);
            int tani = ServiceCode.getTanisuu(code, meisai);
            JLabel[] labels = koudouServiceLabelsArray.get(i);
            labels[1].setText(Integer.toString(tani));

            oldLabel = labels[0].getText();
            newLabel = oldLabel.substring(0, 2) + name;
            labels[0].setText(newLabel);
            i++;
        }
        zanteiR03Label.setText(Integer.toString(meisai.zanteiR03Tani));
        // Filled only for months from 2026/6 on, while meisai is still before 2027, when the
        // office has sinkiR08gen and the type is 46, 33, 61 or 63. Otherwise the label keeps
        // whatever it held.
        if (meisai.before(2027) 
                && (year > 2026 || (year == 2026 && month >= 6)) 
                && office.sinkiR08gen > 0 
                && (meisai.serviceSyuruiCode == 46 || meisai.serviceSyuruiCode == 33 || meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
            sinkiR08Label.setText(Integer.toString(meisai.sinkiR08genTani));            
        }
        // Only jougenCountLabel is checked, so the other three jougen labels must be created
        // together with it.
        if (jougenCountLabel != null) {
            // With a count of 0, the row reads "なし" and its units and count cells are blanked. Any
            // other count is shown as a single time, the monthly limit.
            if (meisai.jougenCount == 0) {
                jougenKasanLabel.setText(jougenMaruNo + "　上限額管理加算なし");
                jougenTaniLabel.setText("");
                jougenCountLabel0.setText("");
                jougenCountLabel.setText("");
            } else {
                jougenKasanLabel.setText(jougenMaruNo + "　上限額管理加算");
                jougenTaniLabel.setText(Integer.toString(meisai.jougenTani));
                jougenCountLabel0.setText("当月算定回数（月1回限度）");
                jougenCountLabel.setText("1 回");
            }
        }
        syoguuTaniLabel.setText(Integer.toString(meisai.syoguuTani));
        syoguuR01TaniLabel.setText(Integer.toString(meisai.syoguuR01Tani));
        syoguuR01HenkouTaniLabel.setText(Integer.toString(meisai.syoguuR01HenkouTani));
        syoguuR04TaniLabel.setText(Integer.toString(meisai.syoguuR04Tani));
        syoguuR06TaniLabel.setText(Integer.toString(meisai.syoguuR06Tani));
        syoguuR08TaniLabel.setText(Integer.toString(meisai.syoguuR08Tani));

        formatter = new Formatter();
        formatter.format("%,d 円", meisai.souHiyou);
        souHiyougakuLabel.setText(formatter.toString());

        // For this user kind the upper-limit label shows the post-limit burden rather than
        // riyousyaJougen. The multi value takes precedence when meisai is multi.
        if (user.isYokohamaHukuJidouTa()) {
            int _riyousyaJougen = meisai.riyousyaJougen;
            int _jougengoHutan = meisai.jougengoHutan;
            if (meisai.isMulti()) {
                _jougengoHutan = meisai.multi.jougengoHutan;
            }
            _riyousyaJougen = _jougengoHutan;
            formatter = new Formatter();
            formatter.format("%,d 円", _riyousyaJougen);
            riyousyaJougenLabel.setText(formatter.toString());
        }
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.riyousyaHutanMaru2);
        hutanMaru2Label.setText(formatter.toString());
        // 入力中のフィールドでなければ、リスナーを外して値を書き戻す
        Document targetDocument = hutanMaru2Field.getDocument();
        // Writing into the field would fire this dialog's own DocumentListener and start another
        // recalculation, so the listener is taken off for the write and put back after. The write
        // is skipped while this field's document is the one being edited, so the user's typing is
        // not overwritten.
        if (currentDocument != targetDocument) {
            hutanMaru2Field.getDocument().removeDocumentListener(this);
            hutanMaru2Field.setText(Integer.toString(meisai.riyousyaHutanMaru2));
            hutanMaru2Field.getDocument().addDocumentListener(this);
        }
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.jougenChousei);
        jougenChouseigakuLabel.setText(formatter.toString());
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.genmengaku);
        genmengakuLabel.setText(formatter.toString());
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.genmengoHutan);
        genmengoHutanLabel.setText(formatter.toString());
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.tyouseigoHutan);
        tyouseigoHutanLabel.setText(formatter.toString());
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.jougengoHutan);
        jougengoHutanLabel.setText(formatter.toString());
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.ketteiRiyousyaHutan);
        ketteiRiyousyaHutanLabel.setText(formatter.toString());
        // In auto mode the amount goes into the editable field. Otherwise it goes into the label
        // only when a rate is set. When neither applies, the label keeps its old text.
        if (isAutoJosei()) {
            joseigakuField.setText(Integer.toString(meisai.joseigaku));
        } else if (meisai.joseiritu > 0) {
            formatter = new Formatter();
            formatter.format("%,d 円", meisai.joseigaku);
            joseigakuLabel.setText(formatter.toString());
        }
        formatter = new Formatter();
        formatter.format("%,d 円", meisai.riyousyaHutan);
        riyousyaHutanLabel.setText(formatter.toString());

        // These amounts are shown without thousands separators, unlike the Formatter-built ones
        // above.
        jigyouAnteiHiLabel.setText(meisai.jigyouAnteiHi + " 円");
        ikoujiAnteiHiLabel.setText(meisai.ikoujiAnteiHi + " 円");
        tokubetuHiLabel.setText(meisai.tokubetuHi + " 円");
        syoguuKaizenLabel.setText(meisai.syoguuKaizen + " 円");
        // The management result hook runs only in the jougenKanri variants, and packing is always
        // the last step.
        if (jougenKanri) {
            kanriKekkaChanged();
        }
        if (pack) {
            dialogPack();
        }
    }
    
    /** 先頭2文字を残して名前と単位数を更新 */
    private void updateLabels(CodeTaniCount codeTaniCount, JLabel[] labels) {
        // A null array means those rows were not built and is skipped. When labels exist,
        // codeTaniCount must not be null.
        if (labels != null) {
            String oldLabel = labels[0].getText();
            String newLabel = oldLabel.substring(0, 2) + ServiceCode.getName(codeTaniCount.code, meisai);
            labels[0].setText(newLabel);
            labels[1].setText(Integer.toString(codeTaniCount.tani));
        }
    }

	/**
	 * 入力フィールドの変更を処理する。
	 * @param ev 変化のあった入力フィールドのドキュメントイベント。
	 */
	public void insertUpdate(DocumentEvent ev) {
		fieldChanged(ev);
	}
	/**
	 * 入力フィールドの変更を処理する。
	 * @param ev 変化のあった入力フィールドのドキュメントイベント。
	 */
	public void removeUpdate(DocumentEvent ev) {
		fieldChanged(ev);
	}
	/**
	 * 属性の変更は扱わない。
	 */
	public void changedUpdate(DocumentEvent ev) {
	}

	/**
	 * 変更のあった入力フィールドの値を給付費明細に反映し、金額の表示を更新する。
	 * @param ev 変更のあった入力フィールドのドキュメントイベント。
	 */
	protected void fieldChanged(DocumentEvent ev) {
		MetaMain.changed = true;
		if (ev.getDocument() == hutanMaru2Field.getDocument()) {
			// 利用者負担２欄の値を給付費明細に反映。
			try {
				// Unparsable text leaves riyousyaHutanMaru2 at its previous value; only the range
				// check below resets it.
				meisai.riyousyaHutanMaru2 = Integer.parseInt(hutanMaru2Field.getText().replaceAll(",", ""));
			} catch (NumberFormatException ex) {
			}
			// Allowed range is 0..souHiyou; values outside it are stored as 0, not clamped.
			if (meisai.riyousyaHutanMaru2 < 0 || meisai.riyousyaHutanMaru2 > meisai.souHiyou) {
				meisai.riyousyaHutanMaru2 = 0;
			}
		} else if (ev.getDocument() == genmenrituField.getDocument()) {
			// joseiritu is always kept within 0..100, so while it is 100 the reduction-rate field
			// is ignored and genmenritu keeps its value.
			if (meisai.joseiritu < 100) {
				try {
					meisai.genmenritu = Integer.parseInt(genmenrituField.getText());
				} catch (NumberFormatException ex) {
					meisai.genmenritu = 0;
				}
				// Rates are percentages; anything outside 0..100 or unparsable becomes 0.
				if (meisai.genmenritu < 0 || meisai.genmenritu > 100) {
					meisai.genmenritu = 0;
				}
			}
		} else if (ev.getDocument() == joseirituField.getDocument()) {
			try {
				meisai.joseiritu = Integer.parseInt(joseirituField.getText());
			} catch (NumberFormatException ex) {
				meisai.joseiritu = 0;
			}
			if (meisai.joseiritu < 0 || meisai.joseiritu > 100) {
				meisai.joseiritu = 0;
			}
		} else if (ev.getDocument() == joseigakuField.getDocument()) {
			try {
				// Commas are stripped first, e.g. "12,345" parses as 12345.
				meisai.joseigaku = Integer.parseInt(joseigakuField.getText().replaceAll(",", ""));
			} catch (NumberFormatException ex) {
				meisai.joseigaku = 0;
			}
			if (meisai.joseigaku < 0 || meisai.joseigaku > meisai.souHiyou) {
				meisai.joseigaku = 0;
			}
		} else if (ev.getDocument() == jippiSanteiField.getDocument()) {
			try {
				String str = jippiSanteiField.getText();
				str = str.replaceAll(",", "");
				meisai.jippiSanteigaku = Integer.parseInt(str);
			} catch (NumberFormatException ex) {
				meisai.jippiSanteigaku = 0;
			}
			// 負数は 0にする。
			if (meisai.jippiSanteigaku < 0) {
				meisai.jippiSanteigaku = 0;
			}
			if (meisai.isYachinHojo()) {
				// 家賃助成の場合、特定給付費は実費算定額で上限1万円。
				meisai.tokuteiKyuhuhi = meisai.jippiSanteigaku < 10000 ? meisai.jippiSanteigaku : 10000;
				Formatter formatter = new Formatter();
				formatter.format("%,d", meisai.tokuteiKyuhuhi);
				tokuteiKyuhuhiLabel.setText(formatter.toString());
			}
		} else if (user.jougen == 1) {
			// 上限額管理
			if (ev.getDocument() == jougengoField.getDocument()) {
				try {
					meisai.jougengoHutan = Integer.parseInt(jougengoField.getText());
				} catch (NumberFormatException ex) {
					meisai.jougengoHutan = 0;
				}
				// Returning here skips the shared recalculation at the end and refreshes labels
				// with setKingakuLabelsNoPack(false) instead.
				meisai.calcKingaku();
				setKingakuLabelsNoPack(false);
				return;
			} else if (ev.getDocument() == jougengoSiField.getDocument()) {
				try {
					meisai.riyousyaHutan = Integer.parseInt(jougengoSiField.getText());
					// kobeLoaded is set only when parsing succeeded.
					if (user.isKobeJidou()) {
						meisai.kobeLoaded = true;
					}
				} catch (NumberFormatException ex) {
					meisai.riyousyaHutan = 0;
				}
				// Every child meisai gets the same entered burden before the parent recalculates.
				if (meisai.isMulti()) {
					for (KyuhuMeisai aMeisai: ((KyuhuMeisaiMulti) meisai).meisais) {
						aMeisai.riyousyaHutan = meisai.riyousyaHutan;
						if (user.isKobeJidou()) {
						aMeisai.kobeLoaded = true;
						}
					}
				}
				meisai.calcKingaku();
				setKingakuLabelsNoPack(false);
				return;
			}
		} else if (user.jougen == 2) {
			// 自動の上限額管理で、減免後負担が上限額と同じなら何もしない。
			if (!Main.jougenJiKanri1 && !isKumamotoAutoJosei() && !user.jougenSyudou &&meisai.genmengoHutan == meisai.riyousyaJougen) {
				return;
			}
			// 手動の場合はここで処理
			if (user.jougenSyudou) {
				if (ev.getDocument() == jougengoFields[0].getDocument()) {
					try {
						meisai.jougengoHutan = Integer.parseInt(jougengoFields[0].getText());
					} catch (NumberFormatException ex) {
						meisai.jougengoHutan = 0;
					}
					meisai.calcKingaku();
					setKingakuLabelsNoPack(false);
					return;
				} else if (ev.getDocument() == jougengoSiFields[0].getDocument()) {
					try {
						meisai.riyousyaHutan = Integer.parseInt(jougengoSiFields[0].getText());
						if (user.isKobeJidou()) {
							meisai.kobeLoaded = true;
						}
					} catch (NumberFormatException ex) {
						meisai.riyousyaHutan = 0;
					}
					meisai.calcKingaku();
					setKingakuLabelsNoPack(false);
					return;
				}
			}
			// Slot i of the field arrays maps to jougenKanriItems index i-1; slot 0 is handled by
			// the manual branch above. The loop stops at the first jougenNos entry that is 0 or
			// less.
			for (int i = 1; i < jougenNum1 && user.jougenNos[i-1] > 0; i++) {
				if (ev.getDocument() == souhiyouFields[i].getDocument()) {
					int souhiyou = 0;
					try {
						souhiyou = Integer.parseInt(souhiyouFields[i].getText());
					} catch (NumberFormatException ex) {
						souhiyou = 0;
					}
					meisai.jougenKanriItems.get(i-1).souhiyou = souhiyou;
					// setText on the burden field re-enters fieldChanged through the
					// riyousyaFields branch below, which stores the new amount in the matching
					// item, so clearing it stores 0 there.
					if (souhiyou == 0) {
						riyousyaFields[i].setText("");
					} else {
						try {
							// 利用者負担２と上限額の小さい方を利用者負担とする。
							int maru2 = meisai.calcRiyousyaHutanMaru2(souhiyou);
							// Example: maru2 3000 and riyousyaJougen 9300 give 3000.
							int jougenChousei = Math.min(maru2, meisai.riyousyaJougen);
							riyousyaFields[i].setText(Integer.toString(jougenChousei));
						} catch (NumberFormatException ex) {
							riyousyaFields[i].setText("");
						}
					}
					return;
				} else if (ev.getDocument() == riyousyaFields[i].getDocument()) {
					int riyousya = 0;
					try {
						riyousya = Integer.parseInt(riyousyaFields[i].getText());
					} catch (NumberFormatException ex) {
						riyousya = 0;
					}
					meisai.jougenKanriItems.get(i-1).riyousya = riyousya;
					// Results are derived only in automatic mode; in manual mode they are read
					// from jougengoFields at save.
					if (!user.jougenSyudou) {
						meisai.decideKanriKekka();
						if (user.isKyotoJidou() || user.isKobeJidou()) {
							meisai.decideKanriKekkaSi();
						}
						kanriKekkaChanged();
					}
					return;
				}
			}
		}

		// 給付費明細の金額を再計算する。
		meisai.calcKingaku();
		// 上限管理複数自動の場合は上限額管理を計算する。
		if (user.jougenHukuJidou || user.isKumamotoTasiNoHukuJougen2()) {
			// Taken from multi on first use, so multi must be set whenever these flags hold.
			if (hukuJidouitem == null) {
				hukuJidouitem = multi.hukuJidouitem;
			}
			hukuJidouitem.jougenKanri();
		}
		// currentDocument is recorded only on this path; every early return above leaves it
		// unchanged.
		currentDocument = ev.getDocument();
		setKingakuLabelsNoPack();
	}

	/**
	 * 実費請求の内容を保存する。
	 */
	void saveJippi() {
		jippiSaveFailed = false;
		try {
			if (calBox.main.jippiAri) {
				// Both tables are cleared for this user and month first, so saving replaces the
				// month's rows instead of adding to them.
				String query = "DELETE FROM 実費利用者テーブル WHERE 受給者証番号=" + user.no
					+ " AND 市町村番号=" + user.cityNo + " AND 年=" + year + " AND 月=" + month;
				meisai.db.s.executeUpdate(query);
				query = "DELETE FROM 実費なし利用者テーブル WHERE 受給者証番号=" + user.no
					+ " AND 市町村番号=" + user.cityNo + " AND 年=" + year + " AND 月=" + month;
				meisai.db.s.executeUpdate(query);

				meisai.jippiList.clear();
				// Panels with empty naiyou are dropped, so the row index i written below runs
				// 0,1,2... without gaps.
				for (int i = 0; i < jippiPanels.size(); i++) {
					Jippi jippi = jippiPanels.get(i).getJippi();
					if (jippi.naiyou != null && jippi.naiyou.length() > 0) {
						meisai.jippiList.add(jippi);
					}
				}
				for (int i = 0; i < meisai.jippiList.size(); i++) {
					Jippi jippi = meisai.jippiList.get(i);
					query = "INSERT INTO 実費利用者テーブル VALUES ("
						+ user.no + ", " + user.cityNo + ", " + year + ", " + month + ", " + i + ",?,"
							+ jippi.hutangaku + "," + jippi.tax + ")";
					PreparedStatement stmt = meisai.db.con.prepareStatement(query);
					stmt.setString(1, jippi.naiyou);
					stmt.execute();
					stmt.close();
				}
				// The marker row is written only when no expense rows were kept and jippiNasi is
				// set.
				if (meisai.jippiList.size() == 0
						&& meisai.jippiNasi) {
					query = "INSERT INTO 実費なし利用者テーブル VALUES ("
						+ user.no + ", " + user.cityNo + ", " + year + ", " + month + ", 1)";
					meisai.db.s.executeUpdate(query);
				}
			}
		} catch (Exception ex) {
			// Failures are printed and recorded, so commonSave can stop the save.
			ex.printStackTrace();
			jippiSaveFailed = true;
		}
	}

	/**
	 * 各種サービスや各種上限額管理の保存処理で各種共通の保存処理をする。
	 * @return 保存中断する場合は false 。
	 */
	boolean commonSave() {
		// 実費請求入力。
		saveJippi();
		if (jippiSaveFailed) {
			JOptionPane.showMessageDialog(dialog, "実費請求の保存に失敗しました。", "",
					JOptionPane.ERROR_MESSAGE);
			return false;
		}
		if (user.jougen == 2 && ((user.jougenHukuJidou || user.isKumamotoTasiNoHukuJougen2()))) {
			// 上限管理複数自動実行の場合は、手動編集を反映し、上限額管理結果を保存する。
			if (user.jougenSyudou) {
				for (JougenKanriItemField field: jougenKanriFields) {
					int kanrigo = 0;
					int kanrigoSi = 0;
					field.setKanrigoValues();
				}
			}
			hukuJidouitem.saveJougenKanriKekka();
		} else if (user.jougen > 0) {
			// 給付費明細の上限管理結果に、手動により変更された管理後の利用者負担を反映させ、次に保存。
			if (user.jougenSyudou && user.jougen == 2) {
				// Both values are parsed together, so one unparsable field sets both kanrigo and
				// kanrigoSi to 0.
				for (int i = 1; i < jougenNum1 && user.jougenNos[i - 1] > 0; i++) {
					int kanrigo = 0;
					int kanrigoSi = 0;
					try {
						kanrigo = Integer.parseInt(jougengoFields[i].getText());
						kanrigoSi = Integer.parseInt(jougengoSiFields[i].getText());
					} catch (NumberFormatException ex) {
						kanrigo = 0;
						kanrigoSi = 0;
					}
					JougenKanriItem item = meisai.jougenKanriItems.get(i-1);
					item.kanrigo = kanrigo;
					item.kanrigoSi = kanrigoSi;
				}
			}
			if (user.isKyotoJidou() && user.jougen == 1) {
				meisai.kyotoBessiSouhiyous.clear();
				// Collection stops at the first empty or non-positive field; later fields are not
				// read.
				for (int i = 0; i < kyotoBessiFields.size(); i++) {
					int bessiHiyou = 0;
					try {
						bessiHiyou = Integer.parseInt(kyotoBessiFields.get(i).getText());
					} catch (NumberFormatException ex) {
						bessiHiyou = 0;
					}
					if (bessiHiyou > 0) {
						meisai.kyotoBessiSouhiyous.add(bessiHiyou);
					} else {
						break;
					}
				}
			}
			meisai.saveJougenKanriKekka();
		}
		// Returns false only when the actual-cost rows could not be saved.
		return true;
	}

	/**
	 * 給付費金額ダイアログでの各種金額の保存処理をする。共通の保存処理をして、さらに
	 * 減免率、助成率、自治体助成額、利用者負担２と、計画についての保存処理をする。
	 * @return 保存する場合は true 。中断する場合は false 。
	 */
	boolean save() {
		return save(true);
	}
	/**
	 * 給付費金額ダイアログでの各種金額の保存処理をする。共通の保存処理をして、さらに
	 * 減免率、助成率、自治体助成額、利用者負担２と、計画についての保存処理をする。
	 * @param commonSave 共通保存処理もする場合は true。
	 * @return 保存する場合は true 。中断する場合は false 。
	 */
	boolean save(boolean commonSave) {
		// save(false) skips the common step.
		if (commonSave && !commonSave()) {
			return false;
		}

		if (meisai.serviceSyuruiCode == 33) {
			// Written only when the value differs from the one loaded.
			if (meisai.jippiSanteigaku != meisai.oldJippiSanteigaku) {
				meisai.db.setJippiSanteigaku(office, user, meisai.jippiSanteigaku);
			}
		}

		if (meisai.user.isTokyoGH()) {
			// 東京都グループホームの精神科医療連携体制加算の設定。
			if (meisai.office.tokyoGHSeisinkasan == 1
					&& meisai.user.syogaiSyubetu == 2) {
				if (tokyoGHSeisinCheck.isSelected()) {
					// Checked stores 0 and unchecked -1; set only when the office flag is 1 and
					// syogaiSyubetu is 2.
					meisai.tokyoGHSeisinkasan = 0;
				} else {
					meisai.tokyoGHSeisinkasan = -1;
				}
			}
			String text = "";
			try {
				text = kijunNissuu0Field.getText();
				// Empty fields count as 0. A non-numeric field ends the block there, earlier
				// assignments stay, and saveTokyoGH still runs.
				if (text.length() == 0) text = "0";
				meisai.tokyoGHKijunNissuu0 = Integer.parseInt(text);
				if (meisai.user.isTokyoGHKariage()) {
					text = kariageNissuu0Field.getText();
					if (text.length() == 0) text = "0";
					meisai.tokyoGHKariageNissuu0 = Integer.parseInt(text);
					text = kousinReikinField.getText();
					if (text.length() == 0) text = "0";
					meisai.tokyoGHKousinReikin = Integer.parseInt(text);
					text = juutakuFujoField.getText();
					if (text.length() == 0) text = "0";
					meisai.juutakuFujo = Integer.parseInt(text);
				}
				if (meisai.user.syogaiKubun1 >= 0) {
					text = kijunNissuu1Field.getText();
					if (text.length() == 0) text = "0";
					meisai.tokyoGHKijunNissuu1 = Integer.parseInt(text);
					if (meisai.user.isTokyoGHKariage()) {
						text = kariageNissuu1Field.getText();
					if (text.length() == 0) text = "0";
						meisai.tokyoGHKariageNissuu1 = Integer.parseInt(text);
					}
				}
			} catch (NumberFormatException ex) {
				ex.printStackTrace();
			}
			meisai.saveTokyoGH();
		}

		// 日中活動の実績が一定回数を超える場合に、日中活動先の事業所情報を保存する。
		int nittyuu2saisyou = 2;
		if (meisai.after(2024)) {
			nittyuu2saisyou = 0;
		}
		if (meisai.serviceSyuruiCode == 33
				&& meisai.nittyuu2JissekiCount > nittyuu2saisyou) {
			long number = 0;
			try {
				number = Long.parseLong(nittyuuOfficeNoField.getText());
			} catch (NumberFormatException ex) {
			}
			// Rejects 10^10 and above, so at most 10 digits pass; unparsable text becomes 0 and
			// passes. commonSave has already written by this point.
			if (number >= 10000000000l) {
				JOptionPane.showMessageDialog(dialog,
						"日中活動先事業所番号は10桁以内で入力してください。", "",
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			meisai.user.nittyuuOfficeName = nittyuuOfficeNameField.getText();
			meisai.user.nittyuuOfficeNo = number;
			int nissuu = 0;
			try {
				nissuu = Integer.parseInt(nittyuuOfficeNissuuField.getText());
			} catch (NumberFormatException ex) {
			}
			meisai.user.nittyuuOfficeNissuu = nissuu;
			meisai.saveNittyuuOffice();
		}

		// 減免率が変更されていたら、減免率を保存してカレンダーに通知する。
		if (meisai.genmenritu != meisai.oldGenmenritu) {
			meisai.db.setGenmenritu(meisai.genmenritu);
			calBox.genmenUpdated();
		}
		// 助成率が変更されていたら、助成率を保存してカレンダーに通知する。
		if (meisai.joseiritu != meisai.oldJoseiritu) {
			meisai.db.setJoseiritu(user.cityNo, meisai.serviceSyuruiCode, meisai.joseiritu);
			calBox.joseiUpdated(user.cityNo);
		}
		// 助成額を直接入力する場合は、助成額を保存。
		if (joseigakuCheck.isSelected()) {
			meisai.db.setJoseigaku(meisai);
		}
		// 利用者負担２が変更されていたら、利用者負担２を保存。
		if (meisai.riyousyaHutanMaru2 != meisai.oldRiyousyaHutanMaru2
				|| meisai.customHutanMaru2 != meisai.oldCustomHutanMaru2) {
			meisai.db.setHutanMaru2(meisai);
			// カレンダーの行にも利用者負担２を反映しておく。
			if (meisai.customHutanMaru2) {
				meisai.calRowItem.hutanMaru2 = meisai.riyousyaHutanMaru2;
			} else {
				meisai.calRowItem.hutanMaru2 = -1;
			}
		}
		if (user.keikaku) {
			meisai.db.setKeikaku(user, year, month, meisai.calRowItem);
		}

		if (meisai.serviceSyuruiCode == 53) {
			meisai.db.setChiiki53(meisai);
		}
		if (meisai.serviceSyuruiCode == 54) {
			meisai.db.setChiiki54(meisai);
		}
		if (meisai.before(2027)
				&& meisai.after(2024)
				&& (meisai.serviceSyuruiCode == 11
				|| meisai.serviceSyuruiCode == 12
				|| meisai.serviceSyuruiCode == 15)) {
			try {
				user.saveKyotakuKakobunChouseiMonths();
				user.saveKyotakuNewCodeMonths();
				if (kyotakuKakobunManualCheck.isSelected()) {
					HashMap<Calendar, KyotakuKakobunChouseiRecord> map
					= user.kyotakuKakobunManualMonths.get(meisai.serviceSyuruiCode);
					// clear() zeroes the time fields so this key can equal the stored month keys
					// under Calendar.equals; the month is passed minus 1 because Calendar months
					// start at 0.
					Calendar cal = Calendar.getInstance();
					cal.clear();
					cal.set(year, month - 1, 1);
					// If the map or record is absent, the resulting exception is caught below and
					// saveKyotakuKakobunManualMonths is skipped for this save.
					KyotakuKakobunChouseiRecord record = map.get(cal);
					record.tekiyou = kyotakuKakobunTekiyouField.getText();
				}
				user.saveKyotakuKakobunManualMonths();
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}

		// カレンダーに利用者の更新を通知する。
		calBox.selectedUserUpdated();

		return true;
	}

    JLabel updateKeikakuhiLabel() {
        meisai.updateKeikakuhi();
        StringBuffer sb = new StringBuffer();
        // Before 2018 the label is one plain line. From 2018 on it is an HTML table, and it stays
        // empty unless keikakuhi is positive.
        if (meisai.before(2018)) {
            switch (meisai.keikakuService) {
            case 1:
                sb.append("利用支援");
                break;
            case 2:
                sb.append("継続支援");
                break;
            case 3:
                sb.append("利用/継続支援");
                break;
            default:
                break;
            }
            // The separator goes in only when both a service name and a reduction name were
            // appended.
            if (meisai.keikakuService != 0 && user.keikakuGensan != 0) {
                sb.append("・");
            }
            switch (user.keikakuGensan) {
            case 1:
                sb.append("居宅減算Ⅰ");
                break;
            case 2:
                sb.append("居宅減算Ⅱ");
                break;
            case 3:
                sb.append("予防減算");
                break;
            }
            if (user.tokubetutiiki) {
                if (sb.length() > 0) {
                    sb.append("・");
                }
                sb.append("特地加算");
            }
            if (meisai.jougenCount > 0) {
                if (sb.length() > 0) {
                    sb.append("・");
                }
                sb.append("上限額加算");
            }
            // The first-time addition is never listed when the service is 2 alone.
            if (meisai.keikakuSyokai > 0 && meisai.keikakuService != 2) {
                if (sb.length() > 0) {
                    sb.append("・");
                }
                sb.append("初回加算");
            }
            int keikakuSyurui = 0;
            // When the office has neither kind, keikakuSyurui stays 0 and getTokutei is called
            // with 0.
            if (office.syuruis.contains(52)) {
                keikakuSyurui = 52;
            } else if (office.syuruis.contains(55)) {
                keikakuSyurui = 55;
            }
            int tokutei = office.getTokutei(keikakuSyurui);
            if (tokutei > 0) {
                if (sb.length() > 0) {
                    sb.append("・");
                }
                sb.append("特事加算");
            }
            if (meisai.keikakuCode > 0) {
                Formatter formatter = new Formatter();
                // keikakuTanka is held in thousandths of a yen, so 11200 prints as 11.20.
                formatter.format(" %,d 単位　単位数単価：%.2f 円　請求額：%,d 円", meisai.keikakuTani, meisai.keikakuTanka/1000f, meisai.keikakuhi);
                sb.append(formatter.toString());
            }
            keikakuhiLabel.setText(sb.toString());
            return keikakuhiLabel;
        } else {
            if (meisai.keikakuhi > 0) {
                sb.append("<html>");
                sb.append("<table>");
                boolean zanteiR03Done = false;
                boolean gensanDone = false;
                boolean tokutiDone = false;
                for (int code : meisai.keikakuCodes) {
                    // This is the thousands digit of the last four digits: 521234 gives 1, 522234
                    // gives 2. The provisional, reduction and special-area rows go just before the
                    // first code whose digit is not 1. If every code has digit 1, they are added
                    // after the loop instead.
                    if (zanteiR03Done == false && (code % 10000) / 1000 != 1) {
                        appendZanteiR03(sb);
                        zanteiR03Done = true;
                    }
                    // 虐待減算・業務継続減算・情報公表減算
                    if (meisai.after(2024) && gensanDone == false && (code % 10000) / 1000 != 1) {
                        appendGensan(sb);
                        gensanDone = true;
                    }
                    if (tokutiDone == false && (code % 10000) / 1000 != 1) {
                        appendTokuti(sb);
                        tokutiDone = true;
                    }
                    String name = ServiceCode.getName(code, meisai);
                    int tani = ServiceCode.getTanisuu(code, meisai);
                    tani *= meisai.getKeikakuKaisuu(code);
                    sb.append("<tr><td>").append(name).append("</td>");
                    sb.append("<td align=right>").append(tani).append(" 単位");
                    sb.append("</td></tr>");
                }
                if (zanteiR03Done == false) {
                    appendZanteiR03(sb);
                    zanteiR03Done = true;
                }
                if (meisai.after(2024) && gensanDone == false) {
                    appendGensan(sb);
                    gensanDone = true;
                }
                if (tokutiDone == false) {
                    appendTokuti(sb);
                    tokutiDone = true;
                }
                if (meisai.after(2024) && office.chiikiSeikatuKyouka == 1) {
                    // keikakuService works as bit flags: 1 and 2 each add their own row, and 3
                    // adds both. This matches the labels in the pre-2018 switch.
                    if ((meisai.keikakuService & 1) == 1) {
                        int code = meisai.chiikiSeikatuKyoukaCode;
                        int tani = meisai.chiikiSeikatuKyoukaTani;
                        appendKeikakuTani(sb, code);
                    }
                    if ((meisai.keikakuService & 2) == 2) {
                        int code = meisai.chiikiSeikatuKyoukaCode2;
                        int tani = meisai.chiikiSeikatuKyoukaTani2;
                        appendKeikakuTani(sb, code);
                    }
                }
                // When both kinds are present, 55 wins here. The pre-2018 branch above gives 52
                // precedence instead.
                int syuruiCode = 52;
                if (office.syuruis.contains(55)) {
                    syuruiCode = 55;
                }
                // 7桁のコードは末尾1桁が回数
                for (int code : meisai.keikakuKasans) {
                    // Keikakukasans holds six-digit codes and seven-digit codes whose last digit
                    // is a count, so the kind is taken from the first two digits either way:
                    // 526867 / 10000 = 52 and 5268671 / 100000 = 52. Codes of any other kind are
                    // skipped.
                    if ((code > 1000000) ? (code / 100000 != syuruiCode) : (code / 10000 != syuruiCode)) {
                        continue;
                    }
                    // These codes are left out here because the two loops below sum them into one
                    // row each; listing them here as well would show them twice.
                    if (code == 526867 || code == 5268671 ||
                        code == 556864 || code == 5568641 ||
                        code == 526026 || code == 5260261 ||
                        code == 556025 || code == 5560251)
                    {
                        continue;
                    }
                    String name = "";
                    int tani = 0;
                    int bCode = (code % 100000) / 10;
                    if (code > 1000000) {
                        int aCode = code / 10;
                        name = ServiceCode.getName(aCode, meisai);
                        tani = ServiceCode.getTanisuu(aCode, meisai);
                        int kaisuu = code % 10;
                        tani *= kaisuu;
                    } else {
                        name = ServiceCode.getName(code, meisai);
                        tani = ServiceCode.getTanisuu(code, meisai);
                    }
                    sb.append("<tr><td>").append(name).append("</td>");
                    sb.append("<td align=right>").append(tani).append(" 単位");
                    sb.append("</td></tr>");
                }
                // 同じ加算は回数をまとめて一行にする
                int kaisuu = 0;
                int aCode = 0;
                for (int code : meisai.keikakuKasans) {
                    if ((code > 1000000) ? (code / 100000 != syuruiCode) : (code / 10000 != syuruiCode)) {
                        continue;
                    }
                    if (code == 526867 || code == 5268671 ||
                        code == 556864 || code == 5568641)
                    {
                        // Each matching entry counts once, whatever its trailing digit. aCode
                        // keeps the last match, so the unit value comes from that entry.
                        ++ kaisuu;
                        aCode = code;
                    } else {
                        continue;
                    }
                }
                if (kaisuu > 0) {
                    // This strips the count digit before the lookup: 5268671 / 10 = 526867.
                    if (aCode > 1000000) {
                        aCode /= 10;
                    }
                    String name = ServiceCode.getName(aCode, meisai);
                    int tani = ServiceCode.getTanisuu(aCode, meisai);
                    tani *= kaisuu;
                    sb.append("<tr><td>").append(name).append("</td>");
                    sb.append("<td align=right>").append(tani).append(" 単位");
                    sb.append("</td></tr>");
                }
                // 同じ加算は回数をまとめて一行にする
                kaisuu = 0;
                aCode = 0;
                for (int code : meisai.keikakuKasans) {
                    if ((code > 1000000) ? (code / 100000 != syuruiCode) : (code / 10000 != syuruiCode)) {
                        continue;
                    }
                    if (code == 526026 || code == 5260261 ||
                        code == 556025 || code == 5560251)
                    {
                        ++ kaisuu;
                        aCode = code;
                    } else {
                        continue;
                    }
                }
                if (kaisuu > 0) {
                    if (aCode > 1000000) {
                        aCode /= 10;
                    }
                    String name = ServiceCode.getName(aCode, meisai);
                    int tani = ServiceCode.getTanisuu(aCode, meisai);
                    tani *= kaisuu;
                    sb.append("<tr><td>").append(name).append("</td>");
                    sb.append("<td align=right>").append(tani).append(" 単位");
                    sb.append("</td></tr>");
                }
                // This row is shown only from June 2026 onward, and only when its unit count is
                // positive.
                if (year > 2026 || (year == 2026 && month >= 6)) {
                    int tani = meisai.syoguuKeikakuR08Tani; 
                    if (tani > 0) {
                        int code = meisai.syoguuKeikakuR08Code;
                        String name = ServiceCode.getName(code, meisai);
                        sb.append("<tr><td>").append(name).append("</td>");
                        sb.append("<td align=right>").append(tani).append(" 単位");
                        sb.append("</td></tr>");
                    }
                }
                sb.append("</table><br>");
                Formatter formatter = new Formatter();
                formatter.format("合計 %,d 単位　単位数単価：%.2f 円　請求額：%,d 円", meisai.keikakuTani, meisai.keikakuTanka/1000f, meisai.keikakuhi);
                sb.append(formatter.toString());
                sb.append("</html>");
            }
        }
        String str = sb.toString();
        keikakuhiLabel.setText(str);
        return keikakuhiLabel;
    }
    
    private void appendKeikakuTani(StringBuffer sb, int code) {
        String name = ServiceCode.getName(code, meisai);
        // Units here are looked up by code alone, without meisai, unlike the other rows.
        int tani = ServiceCode.getTanisuu(code);
        sb.append("<tr><td>").append(name).append("</td>");
        sb.append("<td align=right>").append(tani).append(" 単位");
        sb.append("</td></tr>");
    }

    private void appendZanteiR03(StringBuffer sb) {
        String codeStr = meisai.zanteiR03KeikakuCode;
        String name = ServiceCode.getName(codeStr, meisai);
        int tani = meisai.zanteiR03KeikakuTani; 
        if (tani > 0) {
            sb.append("<tr><td>").append(name).append("</td>");
            sb.append("<td align=right>").append(tani).append(" 単位");
            sb.append("</td></tr>");
        }
    }
    
    private void appendGensan(StringBuffer sb) {
        String code = meisai.gyakutaiGenCode;
        int tani = meisai.gyakutaiGenTani;
        String name = ServiceCode.getName(code, meisai);
        // Reductions are tested with != 0 rather than > 0, so negative unit counts still get a
        // row.
        if (tani != 0) {
            sb.append("<tr><td>").append(name).append("</td>");
            sb.append("<td align=right>").append(tani).append(" 単位");
            sb.append("</td></tr>");
        }
        code = meisai.gyoumuKeizokuGenCode;
        tani = meisai.gyoumuKeizokuGenTani;
        name = ServiceCode.getName(code, meisai);
        if (tani != 0) {
            sb.append("<tr><td>").append(name).append("</td>");
            sb.append("<td align=right>").append(tani).append(" 単位");
            sb.append("</td></tr>");
        }
        code = meisai.jouhouKouhyouGenCode;
        tani = meisai.jouhouKouhyouGenTani;
        name = ServiceCode.getName(code, meisai);
        if (tani != 0) {
            sb.append("<tr><td>").append(name).append("</td>");
            sb.append("<td align=right>").append(tani).append(" 単位");
            sb.append("</td></tr>");
        }
    }
    
    private void appendTokuti(StringBuffer sb) {
        int code = meisai.tokutiCode; 
        String name = ServiceCode.getName(code, meisai);
        int tani = meisai.tokutiTani; 
        if (tani > 0) {
            sb.append("<tr><td>").append(name).append("</td>");
            sb.append("<td align=right>").append(tani).append(" 単位");
            sb.append("</td></tr>");
        }
    }
    
    private void addRadioButton(JRadioButton button, ButtonGroup group,
        JPanel panel) 
    {
        button.addActionListener(this);
        group.add(button);
        panel.add(button);
    }
    
    /**
     * This caps the dialog height at 90% of the screen and then moves it left or up until its
     * right and bottom edges fit inside the usable window bounds.
     */
    void dialogPack() {
        dialog.pack();
        Dimension sDimension = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dDimension = dialog.getSize();
        int maxH = (int) (sDimension.height * 0.90);
        if (dDimension.height > maxH) {
            // The int compound assignment truncates the scaled result, giving 20, 25 or 30 pixels
            // of extra width depending on the connect button's preferred width.
            int width = 20;
            // calBox starts out null, so it must be set before dialogPack runs on a dialog taller
            // than the cap.
            int conButtonSize =
                calBox.main.connectButton.getPreferredSize().width;
            if (conButtonSize > 300) {
                width *= 1.5;
            } else if (conButtonSize > 260) {
                width *= 1.25;
            }
            dDimension.height = maxH;
            dDimension.width += width;
            dialog.setSize(dDimension);
        }        

        Point point = dialog.getLocation();
        Dimension dsize = dialog.getSize();
        GraphicsEnvironment genv =
            GraphicsEnvironment.getLocalGraphicsEnvironment();
        Rectangle ssize = genv.getMaximumWindowBounds();
        int xmargin = ssize.width - (point.x + dsize.width);
        if (xmargin < 0) {
            point.translate(xmargin, 0);
        }
        int ymargin = ssize.height - (point.y + dsize.height);
        if (ymargin < 0) {
            point.translate(0, ymargin);
        }
        dialog.setLocation(point);
    }

    boolean isKumamotoAutoJosei() {
        // The Kumamoto automatic subsidy is excluded when jougen is 1.
        return user.isKumamotoJoseiTaisyouJidou() && user.jougen != 1;
    }

    boolean isKyotoAutoJosei() {
        return user.isKyotoJidou();
    }

    boolean isKobeAutoJosei() {
        return user.isKobeJidou();
    }    
    
    boolean isChuuoukuAutoJosei() {
        return user.isChuuoukuJidou();
    }    

    /**
     * The checks are evaluated left to right and stop at the first true one.
     */
    boolean isAutoJosei() {
        return isKumamotoAutoJosei() ||
               isKyotoAutoJosei() ||
               isKobeAutoJosei() ||
               isChuuoukuAutoJosei() || 
               user.isChiyodakuJidou() || user.isShinagawakuJidou() || 
               meisai.isTokyoMusyouka() || meisai.isOsakashiMusyoukaJidou() ||
               meisai.isYaoshiMusyoukaJidou();
    }
}
