package brisara;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.Hashtable;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.event.DocumentListener;

/**
 * This vertical Box builds the edit form for one day (col) of a user's calendar. init picks
 * controls by serviceSyuruiCode and the year tests, and restores their state from the packed int
 * value and the calRowItem arrays.
 */
public class CalendarEditDialog extends Box implements ActionListener, ItemListener, DocumentListener {
    /**
     * More than one of these boxes can be checked, and each checked service adds its own section
     * and separator.
     */
    JCheckBox check61 = new JCheckBox("児童発達支援");
    JCheckBox check63 = new JCheckBox("放課後等デイサービス");
    JCheckBox check64 = new JCheckBox("保育所等訪問支援");
    JCheckBox check65 = new JCheckBox("居宅訪問型児童発達支援");

    JPanel jissekiPanel = null;
    String TUUSYO = "○：通所";
    /**
     * These labels are static, so a value assigned in init is seen by every instance built
     * afterwards.
     */
    static String IKOUJUNBI1 = "外：移行準備支援Ⅰ";
    static String KESSEKI = "欠：欠席時対応";
    static String SERVICE1 = "〇：サービス費Ⅰ";
    static String SERVICE2 = "◎：サービス費Ⅱ";
    JCheckBox nyuuGaiTaikenCheck = new JCheckBox("入,外,4～7かつ体験利用");

    /**
     * col is the day of the month being edited, starting at 1. Every calRowItem array is read at
     * col - 1.
     */
    int col;
    boolean kesseki2 = false;
    JRadioButton radio0 = new JRadioButton("利用なし");
    JRadioButton radio10 = new JRadioButton("利用なし");

    JCheckBox kyuugyouCheck = new JCheckBox("◎：休業日");

    JCheckBox syokujiCheck = new JCheckBox("食事提供加算");
    JCheckBox iryouCheck = new JCheckBox("医：医療連携体制加算ⅠⅡ");
    JCheckBox iryou4Check = new JCheckBox("医：医療連携体制加算Ⅳ");
    JPanel iryouPanel = new JPanel();
    JCheckBox[] iryouChecks = new JCheckBox[8];
    JRadioButton[] iryouRadios = new JRadioButton[3];
    /**
     * A negative syoki keeps tankiRiyou24Check off (line 1414).
     */
    int syoki = 0;

    JCheckBox oyatuCheck = new JCheckBox("おやつ");
    JCheckBox tyousyokuCheck = new JCheckBox("朝食");
    JCheckBox tyuusyokuCheck = new JCheckBox("昼食");
    JCheckBox yuusyokuCheck = new JCheckBox("夕食");
    JPanel syokuhiPanel = new JPanel();

    JCheckBox syakaiSeikatuKasanCheck = new JCheckBox("社会生活支援特別加算");
    /**
     * This is set only when this day falls inside the user's syakaiSeikatuKasan date range.
     */
    boolean syakaiSeikatuKasanUser = false;

    JCheckBox zaitakuCheck = new JCheckBox("在宅時生活支援サービス加算");
    boolean zaitakuUser = false;
    JCheckBox syokujiCheck1 = new JCheckBox("食事提供加算");
    JCheckBox iryouCheck1 = new JCheckBox("医：医療連携体制加算ⅠⅡ");
    JCheckBox nittyuuCheck = new JCheckBox("日中支援あり");
    JCheckBox nyuuinCheck = new JCheckBox("入院時支援あり");
    JCheckBox kitakuCheck = new JCheckBox("帰宅時支援あり");

    JCheckBox tyoukiNyuuinCheck = new JCheckBox("長期入院時支援特別加算");
    JCheckBox tyoukiKitakuCheck = new JCheckBox("長期帰宅時支援加算");
    JCheckBox tiikiikouCheck = new JCheckBox("地：地域移行加算");

    JCheckBox jkgCheck = new JCheckBox("住居外利用");
    JCheckBox nittyuuCheck2 = new JCheckBox("Ⅱ");

    /**
     * When true, taisyoPanel replaces the normal state rows.
     */
    boolean taisyo = false;

    void init() {
        Component strut0 = Box.createVerticalStrut(10);
        add(strut0);

        // Later code reads the service boxes, taisyo and taisyoPanel, so these two calls run
        // first.
        initMultiServiceUser();
        initTaisyoPanel();

        jissekiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 3));
        JPanel jissekiPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        JPanel jissekiPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        JPanel jissekiPanel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        JPanel jissekiPanel4 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
        JPanel jissekiPanel5 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));

        String[] JISSEKI = new String[0];
        String[] JISSEKI1 = new String[0];

        // SERVICE1 and SERVICE2 are static, and case 24 may overwrite them with the Ⅲ/Ⅳ labels.
        // Resetting them here keeps those labels from carrying over into the next dialog.
        SERVICE1 = "〇：サービス費Ⅰ";
        SERVICE2 = "◎：サービス費Ⅱ";

        if (serviceSyuruiCode == 43 ||
            serviceSyuruiCode == 44 ||
            serviceSyuruiCode == 45 ||
            serviceSyuruiCode == 46 ||
            serviceSyuruiCode == 48) {	
            // TUUSYO is set before the JISSEKI arrays are filled, because the arrays take the
            // string at the moment they are filled.
            if (user.zaitaku) {
                TUUSYO = "○：通所/在宅";
                zaitakuUser = true;
            }
        }
        if (serviceSyuruiCode == 41 ||
            serviceSyuruiCode == 42 ||
            serviceSyuruiCode == 43 ||
            serviceSyuruiCode == 44 ||
            serviceSyuruiCode == 45 ||
            serviceSyuruiCode == 46) {	
            if (user.kasanH30) {
                // clear() leaves thisDay with no time of day. month - 1 is needed because Calendar
                // months start at 0. The range is inclusive at both ends, and a null start or end
                // leaves that side open.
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

        // kesseki2 decides whether the absence entry splits into two (JISSEKI length 5 instead of
        // 4) and how negative values are read at line 476.
        kesseki2 = office.after(2021) && office.before(2024) && isServiceSyuruiCode(63);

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
                // The Ⅲ/Ⅳ labels apply only when office.kijungaitou is 0 and user.tanki is 1.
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

        JRadioButton[] radio = new JRadioButton[JISSEKI.length];
        JRadioButton[] radio1 = new JRadioButton[JISSEKI1.length];

        ButtonGroup jissekiGroup = new ButtonGroup();
        ButtonGroup jissekiGroup1 = new ButtonGroup();

        if (serviceSyuruiCode == 33 || serviceSyuruiCode == 34) {
            int i = 0;
            //利用なし
            radio1[i] = radio10;
            radio1[i].addActionListener(this);
            jissekiGroup1.add(radio1[i]);
            jissekiPanel1.add(radio1[i]);
            i++;

            // For 33 and 34 the day state is packed into value. Bits 16 to 18 give one of eight
            // states (value17, 0 to 7), and bits 19 to 20 give the start, middle or return
            // position (value20). Example: 0xA0000 gives value17 2 and value20 1, which selects
            // the "(入" button. A value20 of 3 selects nothing.
            int value17 = (value >> 16) & 0x07;
            int value20 = (value >> 19) & 0x03;
            if (serviceSyuruiCode == 33) {
                // The rows for 33 are split so each group stays on one line. Indices 0 to 2 go on
                // row 1, and the two start/middle/return triples go on rows 2 and 3. Combined
                // states 4 to 6 go on row 4, and state 7 shares row 5 with nyuuGaiTaikenCheck.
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
                nyuuGaiTaikenCheck.addActionListener(this);
                jissekiPanel5.add(nyuuGaiTaikenCheck);
                // Bit 1024 (0x400) marks 体験 use. With a state of 0 or 1, it replaces the state and
                // selects radio1[2]. With states 2 to 7, the state button stays selected and
                // nyuuGaiTaikenCheck is checked alongside it.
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
            if (serviceSyuruiCode == 34) {
                // The rows for 34 take indices 0 to 1, 2 to 4, 5 to 7, 8 to 9 and 10 to 11,
                // keeping each triple together.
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
                // For 34 there is no 体験 entry, so every index from the hospital entries on is one
                // lower than in the 33 switch above.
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
            if (serviceSyuruiCode == 24) {
                // For 24, bit 0 marks use and bit 0x4000 chooses SERVICE2 over SERVICE1. The same
                // 0x4000 bit is read as kyuugyouCheck for 61 and 63 (line 537).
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
                    // After OR-ing in 0x70000, bits 16 to 18 no longer affect the comparison. Only
                    // two negative codes are recognised: -1 selects the second-to-last button
                    // (加算Ⅰ) and -2 selects the last one (加算Ⅱ). Example: value 0xFFF8FFFE becomes
                    // 0xFFFFFFFE, which is -2. Any other negative value leaves every button
                    // unselected.
                    if ((value | 0x70000) == -2) {
                        radio[JISSEKI.length - 1].setSelected(true);
                    }
                    if ((value | 0x70000) == -1) {
                        radio[JISSEKI.length - 2].setSelected(true);
                    }
                } else {
                    // With a single absence entry, any negative value selects the last button. For
                    // every code that reaches this branch, that button holds KESSEKI.
                    radio[JISSEKI.length - 1].setSelected(true);
                }
            } else {
                // Bits 0x02 and 0x04 are also read later as the meal and medical flags (lines 1208
                // and 1512). Setting bit 0 here makes either flag on its own count as a day of
                // use. This writes back into value itself.
                if ((value & 2) == 2 || (value & 4) == 4) {
                    value |= 1;
                }
                // The tests run in priority order and the first match picks the button. So a value
                // holding both 8 and 1 shows radio[2], not radio[1]. When the low 16 bits are all
                // zero, no use is shown, even if higher bits are set.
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

        if (serviceSyuruiCode == 43 || serviceSyuruiCode == 44) {
            if (meisai.after(2021) && meisai.before(2024)) {
                JCheckBox check = keikakuKaigiCheck;
                keikakuKaigiCheck.addActionListener(this);
                // The value > 0 test matters. A negative value encodes absence and has its high
                // bits set, so (value & 0x80000) alone would report the bit as set. On absence
                // days the check is added but hidden.
                if (value > 0 && (value & 0x80000) == 0x80000) {
                    check.setSelected(true);
                }
                jissekiPanel.add(check);
                if (value < 0) {
                    check.setVisible(false);
                }
            }
            if (meisai.after(2024)) {
                // calRowItem arrays hold one entry per day, read at col - 1. 1 checks
                // chiikiRenkei1Check, 2 checks chiikiRenkei2Check, and any other value checks
                // neither.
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

        if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
            int bit = 0x4000;
            // As at line 512, a negative value would pass the 0x4000 test by its sign bits alone,
            // so only positive values are tested.
            if (value > 0 && (value & bit) == bit) {
                kyuugyouCheck.setSelected(true);
            }
            jissekiPanel.add(kyuugyouCheck);
            kyuugyouCheck.addActionListener(this);
        }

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

        multiUnitPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        multiTeiinPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        optionPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));
        optionPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));
        optionPanel24 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 5));

        JCheckBox check = peerSupportCheck;
        // For these codes, the listener below writes bit 0x200000 straight into value. The local
        // check is reused for several boxes further on.
        if (serviceSyuruiCode == 33 || serviceSyuruiCode == 41 || serviceSyuruiCode == 42 || serviceSyuruiCode == 46) {
            if ((value & 0x200000) == 0x200000) {
                check.setSelected(true);
            }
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

            // From 2024, a 33 user whose taikyobi is before this day gets only the tkgPanel row,
            // and every state row is left out.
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
                if (office.houkatu == 2) {
                    optionPanel0.add(jkgCheck);
                    // syogaiKubun1 takes over from the day of the month in syogaiKubun1Date
                    // onward. A negative syogaiKubun1 means no change is recorded. Only the DATE
                    // field is compared with col.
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
                if (Main.nittyuuOption) {
                    ButtonGroup nittyuuGroup = new ButtonGroup();
                    nittyuuGroup.add(nittyuuNinzuu1);
                    nittyuuGroup.add(nittyuuNinzuu2);
                    optionPanel0.add(nittyuuNinzuu1);
                    optionPanel0.add(nittyuuNinzuu2);

                    // The two ninzuu radios share one group, so at most one is selected.
                    nittyuuNinzuuValue = calRowItem.nittyuuNinzuu[col - 1];
                }

                if (office.after(2024) && office.houkatu < 2) {
                    optionPanel0.add(jirituSeikatu1Check);
                    optionPanel0.add(jirituSeikatu1Check15);
                    optionPanel0.add(jirituSeikatu1Check20);
                    jirituSeikatu1Check15.setVisible(false);
                    jirituSeikatu1Check20.setVisible(false);
                    // A positive stored value checks the main box. A ones digit of 5 adds the 15
                    // box, and a tens digit of 2 adds the 20 box. Examples: 10 checks the main box
                    // only, 15 adds the 15 box, and 25 checks all three.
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
                    jirituSeikatu1Check.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent ev) {
                            // Unchecking also clears the sub-boxes, so a hidden box never keeps a
                            // selection. dialogPack resizes the dialog for the changed visibility.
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
                // From 2024, tiikiikouCheck is shown only when houkatu is 2.
                if (office.before(2024) || office.houkatu == 2) {
                    if (taisyo) {
                        taisyoPanel.add(tiikiikouCheck);
                    } else {
                        optionPanel0.add(tiikiikouCheck);
                    }
                }

                if (office.after(2024)) {
                    check = syutyuCheck;
                    // Bit 0 checks 加算Ⅰ and bit 1 checks 加算Ⅱ. A value of 3 checks both.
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
                if (office.after(2024) && serviceSyuruiCode == 33 && office.houkatu < 2) {
                    // peerSupportCheck is shown only after ikouNyuukyobi (strictly) and up to and
                    // including taikyobi. A null taikyobi means no end.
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
                if (office.houkatu != 2) {
                    yakanPanel = initYakanPanel();
                }

                if (office.houkatu == 0 && user.kyotaku) {
                    kyotakuPanel0.add(new JLabel(" "));
                    kyotakuCheck.addActionListener(this);
                    kyotakuPanel0.add(kyotakuCheck);
                    add(kyotakuPanel0);

                    ArrayList<KyotakuTime> kyotakuTimes = calRowItem.kyotakuTimes[col - 1];
                    // One time panel is created per stored KyotakuTime, in list order. A null or
                    // empty list leaves kyotakuCheck off.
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

            boolean iryou1Visible = true;
            if (office.after(2018)) {
                // A 33 office holding kasan 336640 hides iryouCheck1 unless this day is listed in
                // noKango33Days.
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
                iryouPanel = initIryouPanel(serviceSyuruiCode, iryouChecks, iryouRadios);
                // No medical panel is added for 33 users whose iryouCare33 is 1.
                if (serviceSyuruiCode != 33 || user.iryouCare33 != 1) {
                    add(iryouPanel);
                }
            }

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
            // syokuhiPanel is built for both 33 and 34 but added only for 33, and only when at
            // least one meal is enabled.
            if (serviceSyuruiCode == 33) {
                if (office.tyousyoku || office.tyuusyoku || office.yuusyoku) {
                    add(syokuhiPanel);
                }
            }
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
            // setSyukuhakuOptions runs after every 33 and 34 control has been added.
            setSyukuhakuOptions();
        }

        if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
            if  (taisyo) {
                if (meisai.before(2024)) {
                    tiikiikouCheck.setText("移：保育・教育等移行支援加算");
                    taisyoPanel.add(tiikiikouCheck);
                    Calendar cal = Calendar.getInstance();
                    cal.clear();
                    cal.set(year, month - 1, col);
                    // The check starts selected only when user.tiikiikouTaisyo falls on exactly
                    // this day.
                    if (user.tiikiikouTaisyo != null &&
                        cal.compareTo(user.tiikiikouTaisyo) == 0) {
                        tiikiikouCheck.setSelected(true);
                    }
                    // Swing keeps duplicate registrations and calls the listener once per copy.
                    // Removing it first leaves exactly one registration, even if this instance
                    // already holds it.
                    tiikiikouCheck.removeActionListener(this);
                    tiikiikouCheck.addActionListener(this);
                }
                add(taisyoPanel);
            }
        }

        if (((serviceSyuruiCode == 22 ||
              serviceSyuruiCode == 24 ||
              (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
              serviceSyuruiCode == 48) ||
             (isServiceSyuruiCode(61) || isServiceSyuruiCode(63))) &&
            !taisyo) {
            add(jissekiPanel);
        }
        // timePanel goes to the same codes as line 868, except 24.
        if ((serviceSyuruiCode == 22 ||
             (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
             serviceSyuruiCode == 48 ||
             (isServiceSyuruiCode(61) || isServiceSyuruiCode(63))) &&
            !taisyo) {
            initTimePanel();
            add(timePanel);
        }

        if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
            tokubetusienCheck.addActionListener(this);
            optionPanel.add(tokubetusienCheck);
            // The check is always added but starts hidden. It becomes visible, and tokubetusien is
            // set, only when both the office and the user qualify.
            tokubetusienCheck.setVisible(false);
            if ((isServiceSyuruiCode(61) && office.tokubetusien61 > 0) ||
                (isServiceSyuruiCode(63) && office.tokubetusien63 > 0)) {
                if (user.tokubetusien) {
                    tokubetusienCheck.setVisible(true);
                    tokubetusien = true;
                }
            }
        }
        if (serviceSyuruiCode == 22 || serviceSyuruiCode == 24 || serviceSyuruiCode == 48
           || (isServiceSyuruiCode(61) && office.center61 && office.syokuji > 0)
           || (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)) {
            if (!taisyo) {
                // syotokuKubun 5 hides the meal check unless ippan2Syokuji is set.
                if ((user.syotokuKubun != 5) || user.ippan2Syokuji) {
                    syokujiCheck.addActionListener(this);
                    optionPanel.add(syokujiCheck);
                }
            }
        }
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
            // teityouTokureiHonninCheck is added only on days listed in teityouTokureiDays.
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
                // Values below 4 are a level number, turned into a one-bit mask by 2 << n: 0 gives
                // 2, 1 gives 4, 2 gives 8 and 3 gives 0x10. Values of 4 or more are used as masks
                // already. The three checks below test bits 4, 8 and 0x10 against both the office
                // mask and the user mask.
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
            // 0 means no stored choice: the check is on unless the day is listed in
            // noSidouinkahai1Days. 1 forces it on and -1 forces it off. Bits 4, 8 and 0x10 then
            // select the three unit checks.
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
            // This uses the same three-way rule as sidouinkahai1Value, with the day list for 63
            // used when 63 is among the codes.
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

        if (meisai.after(2024)) {
            boolean visible = false;
            int oSidouin = 0;
            int uSidouin = 0;
            // This section is shown only when the office mask is nonzero and the user value is not
            // negative. A negative user value hides it.
            if (isServiceSyuruiCode(61) && office.sidouin61 > 0 && user.sidouinkahai61_1 >= 0) {
                visible = true;
                oSidouin = office.sidouin61;
                uSidouin = user.sidouinkahai61_1;
            } else if (isServiceSyuruiCode(63) && office.sidouin63 > 0 && user.sidouinkahai63_1 >= 0) {
                visible = true;
                oSidouin = office.sidouin63;
                uSidouin = user.sidouinkahai63_1;
            }
            // A user mask of 0 inherits the office mask. Example: office 0b00101 with user 0 shows
            // checks (1) and (3).
            if (uSidouin == 0) {
                uSidouin = oSidouin;
            }
            if (visible) {
                multiUnitPanel.add(new JLabel(" 児童指導員等加配加算"));
                JCheckBox sidouinChecks[] = new JCheckBox[5];
                String[] labels = { "常勤専従 5年以上", "常勤専従 5年未満", "常勤換算 5年以上",
                    "常勤換算 5年未満", "その他" };
                if (multiCode0 > 0) {
                    defaultSidouinkahai1Value = util.getDefaultSidouinkahai1Value(col, multiCode0);
                } else {
                    defaultSidouinkahai1Value = util.getDefaultSidouinkahai1Value(col);
                }
                // Only 0 means no stored choice and is replaced by the default. An explicit -1
                // survives.
                if (sidouinkahai1Value == 0) {
                    sidouinkahai1Value = defaultSidouinkahai1Value;
                }
                // Each check stands for one bit (1 << idx) and appears only when both masks
                // contain that bit. A check starts selected only when sidouinkahai1Value equals
                // its bit exactly. Selecting one clears the others, so the checks act as a group
                // that can also be left empty. Clearing stores -1, which differs from 0, the value
                // that line 1057 replaces with the default.
                for (int idx = 0; idx < 5; idx++) {
                    sidouinChecks[idx] = new JCheckBox("(" + (idx + 1) + ")" + labels[idx]);
                    int bit = 1 << idx;
                    JCheckBox sidouinCheck = sidouinChecks[idx];
                    int thisIdx = idx;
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
                // When the section is hidden, the value is reset to 0.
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
            if (user.sityoukaku == 1) {
                multiUnitPanel.add(sityoukakuCheck);
                // A sityoukakuValue of 0 counts as on. Only -1 leaves the check unselected.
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

        // The teiin radios use the same bit scheme with three sizes. Only radios allowed by both
        // masks join teiinGroup, and teiinValue stores the chosen bit (1, 2 or 4).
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

        if (((serviceSyuruiCode == 22 ||
             serviceSyuruiCode == 24 ||
             (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
             serviceSyuruiCode == 48) ||
            (isServiceSyuruiCode(61) || isServiceSyuruiCode(63))) &&
           !taisyo) {
            int iryouCare = user.iryouCare;
            // From the update day on, iryouCare1 replaces iryouCare.
            if (meisai.isAfterJuusyouUpdate(col)) {
                iryouCare = user.iryouCare1;
            }
            // For 61 at a center61 office, the sougei panel is built only for the sougei case or
            // when a medical-care value is set.
            if (!isServiceSyuruiCode(61) || !office.center61 ||
                meisai.isSougeiJuusyouSinsin(col) || iryouCare != 0) {
                initSougeiPanel();
            }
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
                    // serviceSyuruiCode can be a combined code (614 and 634 are tested below), so
                    // the checked service boxes decide which code the medical panel is built for.
                    // 63 wins when both boxes are checked.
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
        if (serviceSyuruiCode == 46) {
            // The listener below toggles bit 0x100000 directly in value.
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

        if (isServiceSyuruiCode(61) || isServiceSyuruiCode(63)) {
            check = kyoudokoudouCheck;
            kyoudokoudouValue = calRowItem.kyoudokoudouJisseki[col - 1];
            if (office.after(2018) && office.before(2024)) {
                if (user.kasanH30) {
                    // A stored 0 means no choice and shows the check on. Only -1 shows it off.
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
                // The range is inclusive at both ends, and a null end date means no end.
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
        if (office.after(2024) && isServiceSyuruiCode(63)) {
            check = kobetu1KisoCheck;
            kobetu1KisoValue = calRowItem.kobetu1KisoJisseki[col - 1];
            int kobetuSupport = user.kobetuSupport;
            if (user.kobetuSupport1 >= 0) {
                // As with syogaiKubun1, kobetuSupport1 applies from its day of the month onward
                // when it is not negative.
                int kobetuSupportDay1 = user.kobetuSupport1Date.get(Calendar.DATE);
                if (kobetuSupportDay1 <= col) {
                    kobetuSupport = user.kobetuSupport1;
                }
            }
            // Both bit 0 and bit 0x08 are required. Example: 9 qualifies, while 1 or 8 alone does
            // not.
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

        if ((isServiceSyuruiCode(61) || isServiceSyuruiCode(63) || serviceSyuruiCode == 22) && office.oyatu) {
            if (serviceSyuruiCode == 22) {
                optionPanel.add(oyatuCheck);
            } else {
                optionPanelJOyatu = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 1));
                optionPanelJOyatu.add(new JLabel(" "));
                optionPanelJOyatu.add(oyatuCheck);
                optionPanelJOyatu.setVisible(false);
                // The おやつ row is shown when value is positive or Main.oyatuOption is set.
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

        if (serviceSyuruiCode == 24) {
            optionPanel24.add(new JLabel(" "));
            kinkyuu24Check.addActionListener(this);
            optionPanel24.add(kinkyuu24Check);
            // tandoku24Check stays disabled until line 1521, which enables it only when radio[2]
            // is selected.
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
                // The start date is cloned so that adding 30 days leaves user.serviceStartDate
                // unchanged. The check is offered only while this day is before start plus 30
                // days.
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
                    // A negative syoki keeps the check off even inside the 30-day period.
                    if (syoki < 0) {
                        tankiRiyou24Check.setSelected(false);
                    }
                    tankiRiyou24Check.addActionListener(this);
                }
            }
            add(optionPanel24);
        }

        if (((serviceSyuruiCode == 22 ||
              serviceSyuruiCode == 24 || 
              (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
              serviceSyuruiCode == 48) ||
             (isServiceSyuruiCode(61) || isServiceSyuruiCode(63))) &&
            !taisyo) {
            // Options start disabled, and lines 1507 onward enable them only when a use entry is
            // selected. This must run after every option check has been added above.
            setOptionsEnabled(false);
            setSougeiEnabled(false);
        }
        //利用なしでも有効
        if (tokubetusien && !taisyo) {
            ArrayList<Integer> noTokubetusienDays = office.noTokubetusien61Days;
            if (isServiceSyuruiCode(63)) {
                noTokubetusienDays = office.noTokubetusien63Days;
            }
            int tokubetusienValue = calRowItem.tokubetusienJisseki[col - 1];
            // 0 follows the office day list. tokubetusienChecked is set only for an explicit
            // stored 1 or -1.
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
        // This uses the same three-way rule, with office.noJuudo22Days as the off list.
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
        // For juudo24, a stored 0 shows the check on, because no day list applies.
        if (juudo24Value == 0) {
            juudo24Check.setSelected(true);
        } else if (juudo24Value == 1) {
            juudo24Check.setSelected(true);
        } else if (juudo24Value == -1) {
            juudo24Check.setSelected(false);
        }

        teityouTokureiValue = calRowItem.teityouTokurei[col - 1];
        // A negative value leaves the check off. 0 or more checks it and shows the 本人 box, and
        // exactly 2 also checks that box and extends its text.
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
            // Any yakinValue of 0 or more shows the check on, and only negative values show it
            // off.
            yakinCheck.setSelected(yakinValue >= 0);
        }
        if (((serviceSyuruiCode == 22 ||
              serviceSyuruiCode == 24 ||
              (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46) ||
              serviceSyuruiCode == 48) ||
             (isServiceSyuruiCode(61) || isServiceSyuruiCode(63))) &&
            !taisyo) {
            // For 24, both service entries count as use.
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
            switch (serviceSyuruiCode) {
            case 43:
            case 44:
            case 45:
            case 46:
                // For 44, index 4 is 体験利用, so only index 3 enables the options there. For 43, 45
                // and 46, both index 3 and index 4 do.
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
            if (meisai.after(2024) &&
                (isServiceSyuruiCode(61) || isServiceSyuruiCode(63))) {
                // Empty panels are skipped so no blank row appears.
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

        // When more than one service box is checked, a separator closes this section.
        if (check61.isSelected() || check63.isSelected()) {
            if (check64.isSelected() || check65.isSelected()) {
                if (meisai.after(2024)) {
                    add(defaultBikouPanel);
                }
                add(new JSeparator());
            }
        }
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
            // santei35Check and televi35Check exclude each other, and doukou and syokai are shown
            // only with santei. santei is handled first, so when both bits are set, santei wins
            // and televi is cleared.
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
        if (serviceSyuruiCode == 53) {
            JPanel santeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 3));
            santeiPanel.add(new JLabel(" "));
            santeiPanel.add(santei53Check);
            santeiPanel.add(syokai53Check);
            // This tests the dialog's own year and month directly, not meisai.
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
            // Bits 16 and 17 choose one of four taiken buttons, and bit 19 then overrides the
            // choice with radio53_4. Example: 0x90000 first selects radio53_1, then radio53_4. The
            // shared group leaves only radio53_4 selected.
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

        if (serviceSyuruiCode == 54) {
            JPanel santeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 3));
            santeiPanel.add(new JLabel(" "));
            santeiPanel.add(kinkyu54Check);
            if ((value & 0x0001) == 0x0001) {
                kinkyu54Check.setSelected(true);
            }
            kinkyu54Check.addActionListener(this);
            // From 2018 the 緊急時支援 check splits in two, with bit 0 for Ⅰ and bit 1 for the second
            // check.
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

        if (serviceSyuruiCode == 47) {
            JPanel santeiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 3));
            santeiPanel.add(new JLabel(" "));
            santeiPanel.add(santei47Check);
            santeiPanel.add(tokuti47Check);
            // sokusin47Check is added only between 2021 and 2024, and bit 0x80000 is read only
            // before 2024.
            if (meisai.after(2021) && meisai.before(2024)) {
                santeiPanel.add(sokusin47Check);
            }
            if (meisai.after(2024)) {
                // This uses the same 1 and 2 encoding as line 521.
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

        if (isServiceSyuruiCode(64)) {
            // The bit tests below read value between this call and the no-argument
            // getJissekiMapValue() at the end of the block. Keep them between the two calls.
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
            // The combined codes 614 and 634 keep the 64 flags in bits 16 (算定) and 17 (複数) instead
            // of bits 0 and 1. Example: 0x30000 checks both santei64Check and hukusu64Check.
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
                    // For plain 64, a value without bit 0 is cleared to 0, so no other bits carry
                    // over.
                    value = 0;
                }
            }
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
                // Without 算定, the dependent checks are disabled.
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
            getJissekiMapValue();
        }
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
                // As for 64, the dependent checks are disabled unless 算定 is set.
                houmonSienin65Check1.setEnabled(false);
                houmonSienin65Check2.setEnabled(false);
                tasyokusyu65Check.setEnabled(false);
                kyoudokoudou65Check.setEnabled(false);
            }
            Calendar cal = Calendar.getInstance();
            cal.clear();
            cal.set(year, month - 1, col);
            // When the stored day is this day, the check is selected and the label shows ikoubi.
            // On other days the check is disabled and its text shows the day already taken. With
            // no stored day, the extra labels are hidden.
            if (tiikiikouTaisyo != null) {
                if (cal.compareTo(tiikiikouTaisyo) == 0) {
                    ikou65Check.setSelected(true);
                    cal = ikoubi;
                    JLabel label = ikou65Label;
                    // Inside this block, these locals shadow the dialog's year and month and hold
                    // ikoubi's date. Calendar.MONTH is zero-based, and %02d pads month 4 to "04".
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
                // valueJ 1, 2 or 3 checks one of the three boxes, and 0 checks none.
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
                    // jigyousyokan 1 or 2 picks one of the two checks, and any other value leaves
                    // both off.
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

        initBikouPanel();
        // In taisyo mode, bikouPanel is added only for 64 and 65. Otherwise it is always added.
        if (taisyo) {
            if (isServiceSyuruiCode(64) || isServiceSyuruiCode(65)) {
                add(bikouPanel);
            }
        } else {
            add(bikouPanel);
        }

        // The bottom panel is added last so it ends the Box.
        addBottomPanel();
    }
}
