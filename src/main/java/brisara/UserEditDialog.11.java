package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * ユーザー設定画面
 */
public class UserEditDialog implements ActionListener, ItemListener {

    JRadioButton[] syotokuRadio = new JRadioButton[7];//所得ラジオボタン
    JRadioButton[] syotoku1Radio = new JRadioButton[7];//所得ラジオボタン（利用者２）
    JCheckBox syotokuKyoto0Chk = new JCheckBox("均等割のみ");
    JCheckBox syotokuKyoto1Chk = new JCheckBox("所得割3.3万円未満");
    JLabel jougenKyotoLabel = new JLabel("");
    JCheckBox syotokuKyoto01Chk = new JCheckBox("均等割のみ");//利用者２
    JCheckBox syotokuKyoto11Chk = new JCheckBox("所得割3.3万円未満");//利用者２
    JLabel jougenKyoto1Label = new JLabel("");
    JCheckBox syotokuKobe1Chk = new JCheckBox("所得割3.3万円未満");//神戸市
    JCheckBox syotokuKobe2Chk = new JCheckBox("所得割46万円未満");//神戸市
    JLabel jougenKobeLabel = new JLabel("");
    JCheckBox syotokuKobe11Chk = new JCheckBox("所得割3.3万円未満");//利用者２
    JCheckBox syotokuKobe21Chk = new JCheckBox("所得割46万円未満");//利用者２
    JLabel jougenKobe1Label = new JLabel("");
    JCheckBox kobeR05Chk = new JCheckBox("新基準");
    JLabel kobeR05Label = new JLabel("");

    JRadioButton radio61 = new JRadioButton("児童発達支援");
    JRadioButton radio63 = new JRadioButton("放課後等デイサービス");
    JRadioButton radio64 = new JRadioButton("保育所等訪問支援");
    JRadioButton radio65 = new JRadioButton("居宅訪問型児童発達支援");
    JCheckBox check61 = new JCheckBox("児童発達支援");
    JCheckBox check63 = new JCheckBox("放課後等デイサービス");
    JCheckBox check64 = new JCheckBox("保育所等訪問支援");
    JCheckBox check65 = new JCheckBox("居宅訪問型児童発達支援");

    private final Office office;
    int year;
    int month;
    int syotoku = 1;
    int syotokuKyoto = 2;
    int syotokuKobe = 0;// 神戸市
    boolean kobeR05 = false;
    int code = 100;
    int code1 = -1;
    int code2 = -1;
    boolean noYachin = false;// 家賃補助
    Calendar service61EndCal = null;//サービス終了年月日
    JComboBox<String> kenCombo = new JComboBox<>();
    JLabel cityNoLabel = new JLabel();
    private JPanel tokyoGHPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JComboBox<String> syogaiSyubetuCombo = new JComboBox<>();
    JComboBox<String> ghUnitCombo = new JComboBox<>();
    JPanel tokyoGHPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    JCheckBox tokyoGHFlagChk = new JCheckBox("都加算あり");
    JPanel tokyoGHPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    private JPanel yachinPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    Box yachinBox = new Box(BoxLayout.X_AXIS);
    JCheckBox yachinCheck = new JCheckBox("家賃補助あり");
    JPanel juutakuFujoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
    JCheckBox service61EndCheck = new JCheckBox("サービス終了年月日：");

    /**
     * 京都市の所得を表示
     */
    void setSyotokuKyoto() {
        // 京都市の所得
        int cityNo = 0;
        try {
            // If the label is not a number, cityNo stays 0 after the stack trace is printed.
            cityNo = Integer.parseInt(cityNoLabel.getText());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        boolean isJidou = radio61.isSelected()
                || radio63.isSelected()
                || radio64.isSelected()
                || radio65.isSelected()
                || check61.isSelected()
                || check63.isSelected()
                || check64.isSelected()
                || check65.isSelected();
        boolean is63 = false;
        if (office.is61364()) {
            is63 = !check61.isSelected() && check63.isSelected();
        } else {
            is63 = !radio61.isSelected() && radio63.isSelected();
        }
        if (City.isKyoto(cityNo) && isJidou && syotokuRadio[4].isSelected()) {
            syotokuKyoto0Chk.setVisible(true);
            syotokuKyoto1Chk.setVisible(true);
            // When 63 is chosen without 61, only the 均等割のみ option is offered.
            if (is63) {
                syotokuKyoto1Chk.setVisible(false);
            }
        } else {
            syotokuKyoto0Chk.setVisible(false);
            syotokuKyoto1Chk.setVisible(false);
        }
        if (City.isKyoto(cityNo) && isJidou && syotoku1Radio[4].isSelected()) {
            syotokuKyoto01Chk.setVisible(true);
            syotokuKyoto11Chk.setVisible(true);
            if (is63) {
                syotokuKyoto11Chk.setVisible(false);
            }
        } else {
            syotokuKyoto01Chk.setVisible(false);
            syotokuKyoto11Chk.setVisible(false);
        }
        if (City.isKyoto(cityNo) && isJidou) {
            User aUser = new User();
            // This must run before the codes are copied into aUser, because it rewrites code,
            // code1 and code2 from the checkboxes. When it returns -1 the previous codes stay in
            // place.
            if (office.is61364()) {
                setCode61364();
            }
            aUser.serviceSyuruiCode = code;
            aUser.serviceSyuruiCode1 = code1;
            aUser.serviceSyuruiCode2 = code2;
            if (aUser.is613User() && service61EndCheck.isSelected()) {
                aUser.serviceEnd = 1;
                aUser.serviceEndDate = service61EndCal;
            }
            int aSyotoku = syotoku;
            int aSyotokuKyoto = syotokuKyoto;
            // The search starts at index 1, so index 0 is never chosen. If no radio is selected,
            // the current syotoku field value is used.
            for (int i = 1; i < syotokuRadio.length; i++) {
                if (syotokuRadio[i].isSelected()) {
                    aSyotoku = i;
                    break;
                }
            }
            if (syotokuKyoto0Chk.isSelected()) {
                aSyotokuKyoto = 0;
            }
            // If both checkboxes are selected, the 3.3万円未満 value 1 wins over 0.
            if (syotokuKyoto1Chk.isSelected()) {
                aSyotokuKyoto = 1;
            }
            aUser.syotokuKubun = aSyotoku;
            aUser.syotokuKubunKyoto = aSyotokuKyoto;
            Formatter formatter = new Formatter();
            // %,d groups thousands, for example 4600 becomes "4,600".
            formatter.format("京都市上限月額: %,d 円", aUser.getJougenKyoto());
            jougenKyotoLabel.setText(formatter.toString());
            // 利用者２
            for (int i = 1; i < syotoku1Radio.length; i++) {
                if (syotoku1Radio[i].isSelected()) {
                    aSyotoku = i;
                    break;
                }
            }
            // User 2 starts from 2, not from the syotokuKyoto field.
            aSyotokuKyoto = 2;
            if (syotokuKyoto01Chk.isSelected()) {
                aSyotokuKyoto = 0;
            }
            if (syotokuKyoto11Chk.isSelected()) {
                aSyotokuKyoto = 1;
            }
            aUser.syotokuKubun = aSyotoku;
            aUser.syotokuKubunKyoto = aSyotokuKyoto;
            formatter = new Formatter();
            formatter.format("京都市上限月額: %,d 円", aUser.getJougenKyoto());
            jougenKyoto1Label.setText(formatter.toString());
        } else {
            jougenKyotoLabel.setText("");// 利用者１
            jougenKyoto1Label.setText("");// 利用者２
        }
    }

    /**
     * 神戸市の所得を表示
     */
    void setSyotokuKobe() {
        // 神戸市の所得
        int cityNo = 0;
        try {
            cityNo = Integer.parseInt(cityNoLabel.getText());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        boolean isJidou = radio61.isSelected()
                || radio63.isSelected()
                || radio64.isSelected()
                || radio65.isSelected()
                || check61.isSelected()
                || check63.isSelected()
                || check64.isSelected()
                || check65.isSelected();
        // The 新基準 switch is offered only from July 2023 through June 2024. For example, 2024/6
        // shows it and 2024/7 hides it.
        if (City.isKobe(cityNo) && isJidou
                && (year > 2023 || (year == 2023 && month >= 7))
                && (year < 2024 || (year == 2024 && month < 7))) {
            kobeR05Chk.setVisible(true);
            kobeR05Label.setVisible(true);
        } else {
            kobeR05Chk.setVisible(false);
            kobeR05Label.setVisible(false);
        }

        // From July 2024 the Kobe income options always apply; before that they apply only when
        // kobeR05 is set.
        if (City.isKobe(cityNo) && isJidou
                && (year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
            if (syotokuRadio[4].isSelected()) {
                syotokuKobe1Chk.setVisible(true);
            } else {
                syotokuKobe1Chk.setVisible(false);
            }
            if (syotokuRadio[5].isSelected()) {
                syotokuKobe2Chk.setVisible(true);
            } else {
                syotokuKobe2Chk.setVisible(false);
            }
            if (syotoku1Radio[4].isSelected()) {
                syotokuKobe11Chk.setVisible(true);
            } else {
                syotokuKobe11Chk.setVisible(false);
            }
            if (syotoku1Radio[5].isSelected()) {
                syotokuKobe21Chk.setVisible(true);
            } else {
                syotokuKobe21Chk.setVisible(false);
            }
        } else {
            syotokuKobe1Chk.setVisible(false);
            syotokuKobe2Chk.setVisible(false);
            syotokuKobe11Chk.setVisible(false);
            syotokuKobe21Chk.setVisible(false);
        }

        if (City.isKobe(cityNo) && isJidou
                && (year > 2024 || (year == 2024 && month >= 7) || kobeR05)) {
            User aUser = new User();
            int aSyotoku = syotoku;
            int aSyotokuKobe = syotokuKobe;
            for (int i = 1; i < syotokuRadio.length; i++) {
                if (syotokuRadio[i].isSelected()) {
                    aSyotoku = i;
                    break;
                }
            }
            if (syotokuKobe1Chk.isSelected()) {
                aSyotokuKobe = 1;
            }
            // If both checkboxes are selected, the 46万円未満 value 2 wins over 1.
            if (syotokuKobe2Chk.isSelected()) {
                aSyotokuKobe = 2;
            }
            aUser.syotokuKubun = aSyotoku;
            aUser.syotokuKubunKobe = aSyotokuKobe;
            Formatter formatter = new Formatter();
            formatter.format("神戸市上限月額: %,d 円", aUser.getJougenKobe());
            jougenKobeLabel.setText(formatter.toString());
            // 利用者２
            for (int i = 1; i < syotoku1Radio.length; i++) {
                if (syotoku1Radio[i].isSelected()) {
                    aSyotoku = i;
                    break;
                }
            }
            // User 2 starts from 0, not from the syotokuKobe field.
            aSyotokuKobe = 0;
            if (syotokuKobe11Chk.isSelected()) {
                aSyotokuKobe = 1;
            }
            if (syotokuKobe21Chk.isSelected()) {
                aSyotokuKobe = 2;
            }
            aUser.syotokuKubun = aSyotoku;
            aUser.syotokuKubunKobe = aSyotokuKobe;
            formatter = new Formatter();
            formatter.format("神戸市上限月額: %,d 円", aUser.getJougenKobe());
            jougenKobe1Label.setText(formatter.toString());
        } else {
            jougenKobeLabel.setText("");// 利用者１
            jougenKobe1Label.setText("");// 利用者２
        }
    }

    /**
     * 児童系サービスの選択からサービス種類コードを設定する
     *
     * @return 設定できたとき0、該当なしのとき-1
     */
    int setCode61364() {
        // The priority is 61, then 63, then 64, then 65, and later codes fill code1 and code2 in
        // that order. For example, checking 63 and 64 gives code=63, code1=64, code2=-1.
        if (check61.isSelected()) {
            code = 61;
            if (check63.isSelected()) {
                code1 = 63;
                if (check64.isSelected()) {
                    code2 = 64;
                } else {
                    code2 = -1;
                }
            } else if (check64.isSelected()) {
                code1 = 64;
                code2 = -1;
            } else {
                code1 = -1;
                code2 = -1;
            }
        } else if (check63.isSelected()) {
            code = 63;
            if (check64.isSelected()) {
                code1 = 64;
            } else {
                code1 = -1;
            }
            code2 = -1;
        } else if (check64.isSelected()) {
            code = 64;
            code1 = -1;
            code2 = -1;
        } else if (radio65.isSelected()) {
            code = 65;
            code1 = -1;
            code2 = -1;
        } else {
            // Nothing is changed when no service is chosen.
            return -1;
        }
        return 0;
    }

    /**
     * 東京都GHの加算対象か？
     */
    boolean isTokyoGH() {
        // The office must be a Tokyo GH and must either be in 東京都 or have the 都加算あり flag checked.
        return office.isTokyoGH() && ( ((String) kenCombo.getSelectedItem()).equals("東京都") || tokyoGHFlagChk.isSelected());
    }

    /**
     * 東京都GHの加算対象（施設あり）か？
     */
    boolean isTokyoGHSisetuAri() {
        if (!isTokyoGH()) {
            return false;
        }
        // Index 2 of the type combo counts as having a facility, whatever the units are.
        if (syogaiSyubetuCombo.getSelectedIndex() == 2) {
            return true;
        }
        if (office.ghUnits.size() == 0) {
            return false;
        } else if (office.ghUnits.size() == 1) {
            return office.ghUnits.get(0).tuukagata == 1;
        } else {
            return office.ghUnits.get(ghUnitCombo.getSelectedIndex()).tuukagata == 1;
        }
    }

    void setTokyoGHPanelVisible() {
        tokyoGHPanel.setVisible(office.isTokyoGH());
        // The 都加算あり flag is offered only outside 東京都, because 東京都 already qualifies.
        tokyoGHPanel0.setVisible(!((String) kenCombo.getSelectedItem()).equals("東京都"));
        tokyoGHPanel1.setVisible(isTokyoGH());
        // The housing panels depend on isTokyoGH, so they are recomputed here.
        setYachinPanelVisible();
    }

    /**
     * 住宅の設定パネル
     */
    void setYachinPanelVisible() {
        yachinCheck.setVisible(syotoku <= 2); // 生保・低所得のみ
        juutakuFujoPanel.setVisible(isTokyoGHSisetuAri() && syotoku == 1); // 生保のみ
        // With at most one yachin entry there is nothing to choose, so the box is hidden.
        if (office.yachins.size() <= 1) {
            yachinBox.setVisible(false);
        } else if (isTokyoGHSisetuAri()) {
            yachinBox.setVisible(true);
        } else {
            yachinBox.setVisible(!noYachin);
        }
        // A Tokyo GH with a facility shows the housing panel for every income level.
        if (isTokyoGHSisetuAri()) {
            yachinPanel.setVisible(true);
        } else {
            yachinPanel.setVisible(syotoku <= 2);
        }
    }

    //半角カナ
    private static final char[] ZENKAKU_KATAKANA = new char[]{
            'ァ', 'ア', 'ィ', 'イ', 'ゥ', 'ウ', 'ェ', 'エ',
            'ォ', 'オ', 'カ', 'ガ', 'キ', 'ギ', 'ク', 'グ',
            'ケ', 'ゲ', 'コ', 'ゴ', 'サ', 'ザ', 'シ', 'ジ',
            'ス', 'ズ', 'セ', 'ゼ', 'ソ', 'ゾ', 'タ', 'ダ',
            'チ', 'ヂ', 'ッ', 'ツ', 'ヅ', 'テ', 'デ', 'ト',
            'ド', 'ナ', 'ニ', 'ヌ', 'ネ', 'ノ', 'ハ', 'バ',
            'パ', 'ヒ', 'ビ', 'ピ', 'フ', 'ブ', 'プ', 'ヘ',
            'ベ', 'ペ', 'ホ', 'ボ', 'ポ', 'マ', 'ミ', 'ム',
            'メ', 'モ', 'ャ', 'ヤ', 'ュ', 'ユ', 'ョ', 'ヨ',
            'ラ', 'リ', 'ル', 'レ', 'ロ', 'ヮ', 'ワ', 'ヰ',
            'ヱ', 'ヲ', 'ン', 'ヴ', 'ヵ', 'ヶ'
    };

    /**
     * This array must keep the same length and order as ZENKAKU_KATAKANA. Voiced kana map to two
     * characters, such as ガ to ｶﾞ. Kana with no halfwidth form fall back to a near sound: ヮ to ﾜ,
     * ヰ to ｲ, ヱ to ｴ, ヵ to ｶ, ヶ to ｹ.
     */
    private static final String[] HANKAKU_KATAKANA = new String[]{
            "ｧ", "ｱ", "ｨ", "ｲ", "ｩ", "ｳ", "ｪ", "ｴ",
            "ｫ", "ｵ", "ｶ", "ｶﾞ", "ｷ", "ｷﾞ", "ｸ", "ｸﾞ",
            "ｹ", "ｹﾞ", "ｺ", "ｺﾞ", "ｻ", "ｻﾞ", "ｼ", "ｼﾞ",
            "ｽ", "ｽﾞ", "ｾ", "ｾﾞ", "ｿ", "ｿﾞ", "ﾀ", "ﾀﾞ",
            "ﾁ", "ﾁﾞ", "ｯ", "ﾂ", "ﾂﾞ", "ﾃ", "ﾃﾞ", "ﾄ",
            "ﾄﾞ", "ﾅ", "ﾆ", "ﾇ", "ﾈ", "ﾉ", "ﾊ", "ﾊﾞ",
            "ﾊﾟ", "ﾋ", "ﾋﾞ", "ﾋﾟ", "ﾌ", "ﾌﾞ", "ﾌﾟ", "ﾍ",
            "ﾍﾞ", "ﾍﾟ", "ﾎ", "ﾎﾞ", "ﾎﾟ", "ﾏ", "ﾐ", "ﾑ",
            "ﾒ", "ﾓ", "ｬ", "ﾔ", "ｭ", "ﾕ", "ｮ", "ﾖ",
            "ﾗ", "ﾘ", "ﾙ", "ﾚ", "ﾛ", "ﾜ", "ﾜ", "ｲ",
            "ｴ", "ｦ", "ﾝ", "ｳﾞ", "ｶ", "ｹ"
    };

    private static final char ZENKAKU_KATAKANA_FIRST_CHAR = ZENKAKU_KATAKANA[0];
    private static final char ZENKAKU_KATAKANA_LAST_CHAR = ZENKAKU_KATAKANA[ZENKAKU_KATAKANA.length - 1];

    /**
     * 全角カナを半角カナに変換する。半角カナはそのまま、空白は半角空白、それ以外は空文字を返す。
     *
     * @param c 変換文字
     * @return 半角文字
     */
    public static String zenToHan(char c) {
        // The halfwidth katakana block U+FF61 to U+FF9F, including its punctuation and the voiced
        // marks, is returned unchanged, so input that is already halfwidth passes through.
        if (0xFF61 <= c && c <= 0xFF9F) {
            return String.valueOf(c);
        } else if (c >= ZENKAKU_KATAKANA_FIRST_CHAR && c <= ZENKAKU_KATAKANA_LAST_CHAR) {
            return HANKAKU_KATAKANA[c - ZENKAKU_KATAKANA_FIRST_CHAR];
        } else if (c == '\u3000' || c == ' ') {
            return " ";
        } else {
            return "";
        }
    }

    /**
     * 文字列中の全角カナを半角カナに変換する。カナと空白以外の文字は取り除かれる。
     *
     * @param str 変換文字
     * @return 半角文字
     */
    public static String zenToHan(String str) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char cc = str.charAt(i);
            String hanc = zenToHan(cc);
            sb.append(hanc);
        }
        return sb.toString();
    }

    /**
     * A nendo runs from April to March. before(2024) is true up to 2024/3, after(2024) is true
     * from 2024/4, and the two are exact complements for the same nendo.
     */
    boolean before(int nendo) {
        return year < nendo || (year == nendo && month < 4);
    }

    boolean after(int nendo) {
        return year > nendo || (year == nendo && month >= 4);

    }
}
