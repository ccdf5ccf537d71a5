package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

/**
 * Every component below is built during field initialization, before any constructor body runs.
 * Swing components belong on the event dispatch thread, so instances must be created there. The
 * class is itself an ActionListener, ItemListener and DocumentListener, so it can be passed
 * directly to the controls it holds.
 */
public class OfficeTable
        extends Box implements ActionListener, ItemListener, DocumentListener {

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
}
