package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Listens to its own buttons and check boxes, so every control below exists from construction and
 * can be wired to this instance.
 */
public class UserEditDialog implements ActionListener, ItemListener {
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
}
