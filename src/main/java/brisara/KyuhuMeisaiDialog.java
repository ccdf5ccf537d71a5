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
    Box jippiBox = new Box(BoxLayout.Y_AXIS);

    
    /**
     * Does nothing itself: every widget comes from the field initializers. meisai, office, user,
     * dialog and multi stay null, and year and month stay 0, until they are assigned.
     */
    public KyuhuMeisaiDialog() {}

}
