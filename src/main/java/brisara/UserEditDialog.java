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
}
