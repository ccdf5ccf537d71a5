package brisara;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.sql.ResultSet;
import java.util.Calendar;
import java.util.Formatter;
import java.util.Set;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;

/**
 * One ActionListener serves the whole user edit dialog. Each control is identified by event
 * source, or for a few by its action-command text. Most branches end in return, so the first match
 * wins and the order of the tests matters. code holds the primary service type, code1 the
 * secondary and code2 a third, with -1 meaning none. The OK branch reads this state back into a
 * new User.
 */
public class UserEditDialog implements ActionListener, ItemListener {
    /**
     * The text switches between 氏名 and 障害児氏名 for the short-stay child setting and the 児童 check.
     */
    JLabel nameLabel = new JLabel("氏名：");
    /**
     * Box(1) is a vertical (Y_AXIS) box. The parent-name label and field boxes are visible only
     * for a child.
     */
    Box pNameLabelBox = new Box(1);
    Box pNameFieldBox = new Box(1);

    /**
     * 所得区分のラジオボタン。
     */
    JRadioButton[] syotokuRadio = new JRadioButton[7], syotoku1Radio = new JRadioButton[7];
    /**
     * 所得区分6の上限額の入力フィールド。
     */
    NumberTextField syotoku6Field, syotoku6Field1;
    /**
     * 所得区分変更のチェック。
     */
    JCheckBox syotoku1Check = new JCheckBox("所得区分を変更する");
    /**
     * サービス種類ラジオボタンのグループ
     */
    ButtonGroup serviceGroup = new ButtonGroup();
    /**
     * 介護給付のチェックボックス
     */
    JCheckBox check11 = new JCheckBox("居宅介護"), check12 = new JCheckBox("重度訪問介護"),
            check13 = new JCheckBox("行動援護"), check15 = new JCheckBox("同行援護");
    /**
     * These are the primary-service radios for single-service offices; each click sets code.
     */
    JRadioButton radio22 = new JRadioButton("生活介護"),
            radio24 = new JRadioButton("短期入所"),
            radio41 = new JRadioButton("自立訓練(機能訓練)"),
            radio34 = new JRadioButton("宿泊型自立訓練"),
            radio42 = new JRadioButton("自立訓練(生活訓練)"),
            radio43 = new JRadioButton("就労移行支援"),
            radio44 = new JRadioButton("就労移行支援(養成施設)"),
            radio45 = new JRadioButton("就労継続支援Ａ型"),
            radio46 = new JRadioButton("就労継続支援Ｂ型"),
            radio47 = new JRadioButton("就労定着支援"),
            radio48 = new JRadioButton("就労選択支援");
    /**
     * These second-service radios set only code1.
     */
    JRadioButton radio22_1 = new JRadioButton("生活介護"),
            radio42_1 = new JRadioButton("自立訓練(生活訓練)"),
            radio43_1 = new JRadioButton("就労移行支援"),
            radio45_1 = new JRadioButton("就労継続支援Ａ型"),
            radio46_1 = new JRadioButton("就労継続支援Ｂ型"),
            radio47_1 = new JRadioButton("就労定着支援");
    /**
     * These check boxes serve multi-service offices. Two may be on at once, forming the code/code1
     * pair.
     */
    JCheckBox check22 = new JCheckBox("生活介護"),
            check24 = new JCheckBox("短期入所"),
            check41 = new JCheckBox("自立訓練(機能訓練)"),
            check42 = new JCheckBox("自立訓練(生活訓練)"),
            check43 = new JCheckBox("就労移行支援"),
            check45 = new JCheckBox("就労継続支援Ａ型"),
            check46 = new JCheckBox("就労継続支援Ｂ型");

    /**
     * tanki is 0 for 18 and over and 1 for a child.
     */
    JRadioButton tanki18ijou = new JRadioButton("18歳以上"), tankiJidou = new JRadioButton("障害児");
    /**
     * This handler never changes it; its value is saved as is.
     */
    int chiikiSeikatuJouken = 0;

    /**
     * jidou is 1 when checked and 0 otherwise.
     */
    JCheckBox jidouCheck = new JCheckBox("児童");
    JRadioButton radio33 = new JRadioButton("共同生活援助");
    JCheckBox yakinCheck = new JCheckBox("夜勤職員加配加算");

    /**
     * Programmatic setSelected does not fire actionPerformed. Wherever a handler ticks or clears
     * another box, that box's panels and codes are set directly in the same branch.
     */
    @Override
    public void actionPerformed(ActionEvent ev) {
        // The eleven yakanCheck1s boxes act as a single choice: ticking one clears the rest.
        for (int i = 0; i < 11; i++) {
            if (ev.getSource() == yakanCheck1s[i]) {
                if (yakanCheck1s[i].isSelected()) {
                    yakan1 = true;
                    if (i == 0) {
                        yakanCode1 = 335641;
                    } else if (i == 1) {
                        yakanCode1 = 335642;
                    } else {
                        // For example, i = 2 gives 335620 and i = 10 gives 335628. i = 0 and i = 1
                        // use the two fixed codes above.
                        yakanCode1 = 335620 + i - 2;
                    }
                    for (int j = 0; j < 11; j++) {
                        if (i != j) {
                            yakanCheck1s[j].setSelected(false);
                        }
                    }
                } else {
                    // Unticking resets the code to 0.
                    yakan1 = false;
                    yakanCode1 = 0;
                }
                return;
            }
        }
        // These boxes use the same code table as yakanCheck1s and the same single-choice rule.
        // Ticking one also sets yakan1.
        for (int i = 0; i < 11; i++) {
            if (ev.getSource() == yakanCheck11s[i]) {
                if (yakanCheck11s[i].isSelected()) {
                    yakan1 = true;
                    if (i == 0) {
                        yakanCode11 = 335641;
                    } else if (i == 1) {
                        yakanCode11 = 335642;
                    } else {
                        yakanCode11 = 335620 + i - 2;
                    }
                    for (int j = 0; j < 11; j++) {
                        if (i != j) {
                            yakanCheck11s[j].setSelected(false);
                        }
                    }
                } else {
                    // -1, not 0, marks "none" here. The save and the radio33 panel both test
                    // yakanCode11 >= 0.
                    yakanCode11 = -1;
                }
                return;
            }
        }
        // Only yakanCheck2s[2] to [10] are handled. Indexes 0 and 1 are not read.
        for (int i = 0; i < 9; i++) {
            if (ev.getSource() == yakanCheck2s[i + 2]) {
                if (yakanCheck2s[i + 2].isSelected()) {
                    yakan2 = true;
                    // For example, box 2 (i = 0) gives 335630 and box 10 (i = 8) gives 335638.
                    yakanCode2 = 335630 + i;
                    for (int j = 0; j < 9; j++) {
                        if (i != j) {
                            yakanCheck2s[j + 2].setSelected(false);
                        }
                    }
                } else {
                    yakan2 = false;
                    yakanCode2 = 0;
                }
                return;
            }
        }
        if (ev.getSource() == yakanCheck3) {
            if (yakanCheck3.isSelected()) {
                yakan3 = true;
                yakanCode3 = 335640;
            } else {
                yakan3 = false;
                yakanCode3 = 0;
            }
            return;
        }
        if (ev.getSource() == tokubetusienCheck) {
            if (tokubetusienCheck.isSelected()) {
                tokubetusien = true;
            } else {
                tokubetusien = false;
            }
            return;
        }
        if (ev.getSource() == kobetukeikakuCheck) {
            if (kobetukeikakuCheck.isSelected()) {
                kobetukeikaku = true;
            } else {
                kobetukeikaku = false;
            }
            return;
        }
        // The first seven buttons give kubun 1 to 7.
        for (int i = 0; i < 8; i++) {
            if (ev.getSource() == chiikiKubuns[i]) {
                int kubun = i + 1;
                // The eighth button maps to 20, not 8.
                if (kubun == 8) {
                    kubun = 20;
                }
                chiikiKubun = kubun;
                return;
            }
        }
        // The income radios and a few other branches match on action-command text, so any control
        // carrying the same text takes the same branch.
        String command = ev.getActionCommand();
        // Index 0 is skipped, so syotoku is 1 or more. SYOTOKU must have no more than seven
        // entries, or syotoku1Radio[i] goes out of bounds.
        for (int i = 1; i < SYOTOKU.length; i++) {
            if (command.equals(SYOTOKU[i])) {
                syotoku = i;
                // When syotoku1Check is on, the changed-kubun cap field is enabled instead.
                NumberTextField field = syotoku6Field;
                if (syotoku1Check.isSelected()) {
                    field = syotoku6Field1;
                }
                field.setEnabled(i == 6);
                // While no change is checked, the changed-kubun radio and field mirror the current
                // choice.
                if (!syotoku1Check.isSelected()) {
                    syotoku1Radio[i].setSelected(true);
                    syotoku6Field1.setEnabled(i == 6);
                }
                // Dependent panels are refreshed before dialogPack so the new layout is packed.
                jougenPanelSetVisible();
                ippan2SyokujiVisible();
                setYachinPanelVisible();
                setSyotokuKyoto();
                setSyotokuKobe();
                dialogPack();
                return;
            }
        }
        // syogai and syogai1 share identical logic. Each recomputes from both values, so either
        // one reaching 4 or 6 counts.
        for (int i = 0; i < 7; i++) {
            if (ev.getSource() == syogaiRadio[i]) {
                syogai = i;
                // The panels need both a 2024-or-later date and a kubun of 4 or more.
                juudo22Panel.setVisible(after(2024) && is22() && (syogai >= 4 || syogai1 >= 4));
                juudo24Panel.setVisible(after(2024) && code == 24 && (syogai >= 4 || syogai1 >= 4));
                juudo33R06Panel.setVisible(after(2024) && code == 33 && (syogai >= 4 || syogai1 >= 4));
                if (syogai == 6 || syogai1 == 6) {
                    juudo24TitleLabel.setText(" 重度障害者支援加算Ⅰ");
                    if (after(2024) && !office.kasans.contains(225690) && office.syuruis.contains(22)) {
                        juudo22Checks[0].setVisible(true);
                    }
                    if (after(2024) && office.syuruis.contains(33)) {
                        juudo33R06Checks[0].setVisible(true);
                    }
                } else {
                    juudo24TitleLabel.setText(" 重度障害者支援加算Ⅱ");
                    if (after(2024) && !office.kasans.contains(225690) && office.syuruis.contains(22)) {
                        juudo22Checks[0].setVisible(false);
                        if (juudo22Checks[0].isSelected()) {
                            juudo22Checks[0].setSelected(false);
                            juudo22Checks[1].setSelected(true);
                        }
                    }
                    if (after(2024) && office.syuruis.contains(33)) {
                        juudo33R06Checks[0].setVisible(false);
                        if (juudo33R06Checks[0].isSelected()) {
                            juudo33R06Checks[0].setSelected(false);
                            juudo33R06Checks[1].setSelected(true);
                        }
                    }
                }
                if (office.houkatu == 2 && before(2024)) {
                    // && binds tighter: syogai of 2 or less, or syogai1 of 1 or 2. A syogai1 of 0
                    // or -1 does not count.
                    nittyuu2Check.setVisible(syogai <= 2 || syogai1 > 0 && syogai1 <= 2);
                }
                dialogPack();
                return;
            }
        }
        for (int i = 0; i < 7; i++) {
            // This is the same as the syogai loop above, but driven by the changed kubun.
            if (ev.getSource() == syogai1Radio[i]) {
                syogai1 = i;
                juudo22Panel.setVisible(after(2024) && is22() && (syogai >= 4 || syogai1 >= 4));
                juudo24Panel.setVisible(after(2024) && code == 24 && (syogai >= 4 || syogai1 >= 4));
                juudo33R06Panel.setVisible(after(2024) && code == 33 && (syogai >= 4 || syogai1 >= 4));
                if (syogai == 6 || syogai1 == 6) {
                    juudo24TitleLabel.setText(" 重度障害者支援加算Ⅰ");
                    if (after(2024) && !office.kasans.contains(225690) && office.syuruis.contains(22)) {
                        juudo22Checks[0].setVisible(true);
                    }
                    if (after(2024) && office.syuruis.contains(33)) {
                        juudo33R06Checks[0].setVisible(true);
                    }
                } else {
                    juudo24TitleLabel.setText(" 重度障害者支援加算Ⅱ");
                    if (after(2024) && !office.kasans.contains(225690) && office.syuruis.contains(22)) {
                        juudo22Checks[0].setVisible(false);
                        if (juudo22Checks[0].isSelected()) {
                            juudo22Checks[0].setSelected(false);
                            juudo22Checks[1].setSelected(true);
                        }
                    }
                    if (after(2024) && office.syuruis.contains(33)) {
                        juudo33R06Checks[0].setVisible(false);
                        if (juudo33R06Checks[0].isSelected()) {
                            juudo33R06Checks[0].setSelected(false);
                            juudo33R06Checks[1].setSelected(true);
                        }
                    }
                }
                if (office.houkatu == 2 && before(2024)) {
                    nittyuu2Check.setVisible(syogai <= 2 || syogai1 > 0 && syogai1 <= 2);
                }
                dialogPack();
                return;
            }
        }
        for (int i = 0; i < 3; i++) {
            if (ev.getSource() == tasiRadio[i]) {
                tasi = i;
                return;
            }
        }
        if (ev.getSource() == syogai1Check) {
            if (syogai1Check.isSelected()) {
                // A negative syogai1 means not set. The first radio is picked so that a value
                // exists to save.
                if (syogai1 >= 0) {
                    syogai1Check.setSelected(true);
                } else {
                    syogai1Radio[0].setSelected(true);
                    syogai1 = 0;
                }
                syogai1Label0.setVisible(true);
                syogai1Label.setVisible(true);
                syogai1Button.setVisible(true);
                syogaiPanel2.setVisible(true);
                // Calendar.MONTH is 0-based, hence the + 1. For example, April 5 shows
                // "2024-04-05".
                Calendar cal = syogai1Cal;
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int date = cal.get(Calendar.DATE);
                Formatter formatter = new Formatter();
                formatter.format("%d-%02d-%02d", year, month, date);
                syogai1Label.setText(formatter.toString());
            } else {
                // The label is cleared when unticked, and the changed kubun is saved only while
                // the box is ticked.
                syogai1Label0.setVisible(false);
                syogai1Label.setText("");
                syogai1Label.setVisible(false);
                syogai1Button.setVisible(false);
                syogaiPanel2.setVisible(false);
            }
            dialogPack();
            return;
        }
        if (ev.getSource() == kobetuSupportUpdateCheck) {
            if (kobetuSupportUpdateCheck.isSelected()) {
                // A negative value means not set; it starts at 0 when the section opens.
                if (kobetuSupportChecks1.kobetuSupport < 0) {
                    kobetuSupportChecks1.kobetuSupport = 0;
                }
                kobetuSupportUpdateLabel0.setVisible(true);
                kobetuSupportUpdateLabel.setVisible(true);
                kobetuSupportUpdateButton.setVisible(true);
                kobetuSupportPanel1.setVisible(true);
                Calendar cal = kobetuSupport1Cal;
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int date = cal.get(Calendar.DATE);
                Formatter formatter = new Formatter();
                formatter.format("%d-%02d-%02d", year, month, date);
                kobetuSupportUpdateLabel.setText(formatter.toString());
            } else {
                kobetuSupportUpdateLabel0.setVisible(false);
                kobetuSupportUpdateLabel.setVisible(false);
                kobetuSupportUpdateButton.setVisible(false);
                kobetuSupportPanel1.setVisible(false);
                kobetuSupportUpdateLabel.setText("");
            }
            dialogPack();
            return;
        }
        if (ev.getSource() == juusyouNantyouUpdateCheck) {
            if (juusyouNantyouUpdateCheck.isSelected()) {
                // Both values start at 0 when the section opens, so a value exists to save.
                if (juusyouSinsin1 < 0) {
                    juusyouSinsin1 = 0;
                }
                if (iryouCare1 < 0) {
                    iryouCare1 = 0;
                }
                juusyouNantyouUpdateLabel0.setVisible(true);
                juusyouNantyouUpdateLabel.setVisible(true);
                juusyouNantyouUpdateButton.setVisible(true);
                juusyouUpdateCheck.setVisible(true);
                // The 難聴 update box is shown only for 61, but unticking hides it for every code.
                if (code == 61) {
                    nantyouUpdateCheck.setVisible(true);
                }
                iryouCareUpdateCheck1.setVisible(true);
                iryouCareUpdateCheck2.setVisible(true);
                iryouCareUpdateCheck3.setVisible(true);
                iryouCareUpdateCheck4.setVisible(true);
                Calendar cal = juusyouSinsin1Cal;
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int date = cal.get(Calendar.DATE);
                Formatter formatter = new Formatter();
                formatter.format("%d-%02d-%02d", year, month, date);
                juusyouNantyouUpdateLabel.setText(formatter.toString());
            } else {
                juusyouNantyouUpdateLabel0.setVisible(false);
                juusyouNantyouUpdateLabel.setVisible(false);
                juusyouNantyouUpdateLabel.setText("");
                juusyouNantyouUpdateButton.setVisible(false);
                juusyouUpdateCheck.setVisible(false);
                nantyouUpdateCheck.setVisible(false);
                iryouCareUpdateCheck1.setVisible(false);
                iryouCareUpdateCheck2.setVisible(false);
                iryouCareUpdateCheck3.setVisible(false);
                iryouCareUpdateCheck4.setVisible(false);
            }
            // The panel is hidden before setSougeiIVisible so its visibility is recomputed from a
            // hidden start.
            sougeiIPanel.setVisible(false);
            setSougeiIVisible();
            dialogPack();
            return;
        }
        // サービス種類チェックボックス
        if (ev.getSource() == check11) { //11:居宅介護
            // When isLastCheck returns true, nothing changes.
            if (isLastCheck(check11)) return;
            if (check11.isSelected()) {
                ketteiPanel11.setVisible(true);
                serviceSyuruiDataPanelMap.get(11).setVisible(true);
                // Re-ticking 11 shows each contract panel according to its own box.
                keiyaku11Panels[0].setVisible(check111000.isSelected());
                keiyaku11Panels[1].setVisible(check112000.isSelected());
                keiyaku11Panels[2].setVisible(check113000.isSelected());
                keiyaku11Panels[3].setVisible(check114000.isSelected());
                keiyaku11Panels[4].setVisible(check115000.isSelected());
            } else {
                ketteiPanel11.setVisible(false);
                serviceSyuruiDataPanelMap.get(11).setVisible(false);
                for (int i = 0; i < 5; i++) {
                    keiyaku11Panels[i].setVisible(false);
                }
            }
            jidouCheckSetVisible();
            jougenStateChanged();
            jougenPanelSetVisible();
            dialogPack();
            return;
        }
        if (ev.getSource() == check12) { //12:重度訪問介護
            if (isLastCheck(check12)) return;
            if (check12.isSelected()) {
                ketteiPanel12.setVisible(true);
                serviceSyuruiDataPanelMap.get(12).setVisible(true);
                keiyaku12Panels[0].setVisible(radio121000.isSelected());
                keiyaku12Panels[1].setVisible(radio122000.isSelected());
                keiyaku12Panels[2].setVisible(radio123000.isSelected());
                keiyaku12Panels[3].setVisible(check120901.isSelected());
            } else {
                ketteiPanel12.setVisible(false);
                serviceSyuruiDataPanelMap.get(12).setVisible(false);
                for (int i = 0; i < 4; i++) {
                    keiyaku12Panels[i].setVisible(false);
                }
            }
            jidouCheckSetVisible();
            jougenStateChanged();
            jougenPanelSetVisible();
            dialogPack();
            return;
        }
        if (ev.getSource() == check13) { //13:行動援護
            if (isLastCheck(check13)) return;
            if (check13.isSelected()) {
                keiyaku13Panels[0].setVisible(true);
                serviceSyuruiDataPanelMap.get(13).setVisible(true);
            } else {
                keiyaku13Panels[0].setVisible(false);
                serviceSyuruiDataPanelMap.get(13).setVisible(false);
            }
            jidouCheckSetVisible();
            jougenStateChanged();
            jougenPanelSetVisible();
            dialogPack();
            return;
        }
        if (ev.getSource() == check15) { //15:同行援護
            if (isLastCheck(check15)) return;
            if (check15.isSelected()) {
                syogaiPanel.setVisible(true);
                ketteiPanel15.setVisible(true);
                serviceSyuruiDataPanelMap.get(15).setVisible(true);
                keiyaku15Panels[0].setVisible(true);
            } else {
                syogaiPanel.setVisible(false);
                ketteiPanel15.setVisible(false);
                serviceSyuruiDataPanelMap.get(15).setVisible(false);
                keiyaku15Panels[0].setVisible(false);
            }
            jidouCheckSetVisible();
            jougenStateChanged();
            jougenPanelSetVisible();
            dialogPack();
            return;
        }
        // Radio paths clear all panels first, then show only those for the chosen code.
        if (ev.getSource() == radio22) { //22:生活介護
            code = 22;
            panelsSetVisibleFalse();
            set22Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            allRadio1setEnabled(radio22_1);
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == check22) {
            // In this office type, 22, 45 and 46 are combined; the OK branch derives code and
            // code1 again.
            if (office.is22456()) {
                if (check22.isSelected()) {
                    code = 22;
                    code1 = -1;
                    if (check46.isSelected()) code1 = 46;
                    // The radio group is cleared so that radio45, which takes precedence at OK, no
                    // longer counts.
                    serviceGroup.clearSelection();
                    set45Visible(false);
                    serviceDatePanel.setVisible(false);
                    keiyakuPanel.setVisible(false);
                    service1Check.setVisible(false);
                    service1Box.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                } else if (check46.isSelected()) {
                    code = 46;
                    service1Check.setVisible(true);
                    if (service1Check.isSelected()) {
                        code1 = 45;
                        service1Box.setVisible(true);
                        keiyaku1Panel.setVisible(true);
                    } else {
                        code1 = -1;
                        service1Box.setVisible(false);
                        keiyaku1Panel.setVisible(false);
                    }
                }
                service22DatePanel.setVisible(check22.isSelected());
                keiyaku22Panel.setVisible(check22.isSelected());
                // When 22 is ticked, its set call runs last; when 22 is off, the 46 call runs
                // last.
                if (check22.isSelected()) {
                    set46Visible(check46.isSelected());
                    set22Visible(check22.isSelected());
                } else {
                    set22Visible(check22.isSelected());
                    set46Visible(check46.isSelected());
                }
                ippan2SyokujiVisible();
                dialogPack();
                return;
            }
            if (check22.isSelected()) {
                // 22 and 41 exclude each other by disabling the other box.
                check41.setEnabled(false);
                code = 22;
                if (check46.isSelected()) {
                    code1 = 46;
                    set46Visible(true);
                } else {
                    code1 = -1;
                }
                // code1 is set only when 46 is also ticked. The date and contract labels then
                // carry short service names.
                if (code1 > 0) {
                    swapStartEndDate();
                    serviceStartLabel0.setText("サービス開始年月日(生介)：");
                    switch (code1) {
                        case 46 ->
                                service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
                    }
                    keiyakuTitle.setTitle("契約情報(生介)");
                    service1DatePanel.setVisible(true);
                    keiyaku1Panel.setVisible(true);
                } else {
                    service1DatePanel.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                set22Visible(true);
            } else {
                check41.setEnabled(true);
                set22Visible(false);
                // is2246 forces 46 on when 22 is cleared. 46's panels are shown here because
                // setSelected fires no action event.
                if (office.is2246()) {
                    code = 46;
                    check46.setSelected(true);
                    set46Visible(true);
                }
                if (office.is224146() && check46.isSelected()) {
                    code = 46;
                    set46Visible(true);
                }
                // swapStartEndDate runs only when the primary moved off 22. If nothing took over,
                // code stays 22.
                if (code != 22) {
                    swapStartEndDate();
                }
                code1 = -1;
                serviceStartLabel0.setText("サービス開始年月日：");
                keiyakuTitle.setTitle("契約情報");
                service1DatePanel.setVisible(false);
                keiyaku1Panel.setVisible(false);
            }
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio24) { //24:短期入所
            code = 24;
            panelsSetVisibleFalse();
            set24Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio41) {  //41:自立訓練（機能訓練）
            code = 41;
            panelsSetVisibleFalse();
            set41Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == check41) {
            // 41 mirrors 22: it disables check22 and pairs with 46 as secondary.
            if (check41.isSelected()) {
                check22.setEnabled(false);
                code = 41;
                if (check46.isSelected()) {
                    code1 = 46;
                    set46Visible(true);
                } else {
                    code1 = -1;
                }
                if (code1 > 0) {
                    swapStartEndDate();
                    serviceStartLabel0.setText("サービス開始年月日(機訓)：");
                    service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
                    keiyakuTitle.setTitle("契約情報(機訓)");
                    service1DatePanel.setVisible(true);
                    keiyaku1Panel.setVisible(true);
                } else {
                    service1DatePanel.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                set41Visible(true);
            } else {
                check22.setEnabled(true);
                set41Visible(false);
                // 46 takes over as primary only if it was the secondary.
                if (code1 == 46) {
                    code = 46;
                    set46Visible(true);
                }
                // The swap happens only when the primary moved off 41.
                if (code != 41) {
                    swapStartEndDate();
                }
                code1 = -1;
                serviceStartLabel0.setText("サービス開始年月日：");
                keiyakuTitle.setTitle("契約情報");
                service1DatePanel.setVisible(false);
                keiyaku1Panel.setVisible(false);
            }
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio42) {  //42:自立訓練（生活訓練）
            code = 42;
            panelsSetVisibleFalse();
            set42Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            allRadio1setEnabled(radio42_1);
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == check42) {
            if (check42.isSelected()) {
                code = 42;
                // In this office type, ticking 42 clears 22.
                if (office.is22424()) {
                    check22.setSelected(false);
                    set22Visible(false);
                }
                // 24 takes precedence over 46 as the secondary.
                if (check24.isSelected()) {
                    code1 = 24;
                    set24Visible(true);
                } else if (check46.isSelected()) {
                    code1 = 46;
                    set46Visible(true);
                } else {
                    code1 = -1;
                }
                if (code1 > 0) {
                    swapStartEndDate();
                    serviceStartLabel0.setText("サービス開始年月日(生訓)：");
                    switch (code1) {
                        case 24 ->
                                service1StartLabel0.setText("サービス開始年月日(短入)：");
                        case 43 ->
                                service1StartLabel0.setText("サービス開始年月日(就移)：");
                        case 46 ->
                                service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
                    }
                    keiyakuTitle.setTitle("契約情報(生訓)");
                    service1DatePanel.setVisible(true);
                    keiyaku1Panel.setVisible(true);
                } else {
                    service1DatePanel.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                set42Visible(true);
            } else {
                set42Visible(false);
                // The secondary becomes primary when 42 is cleared.
                if (code1 == 24) {
                    code = 24;
                    set24Visible(true);
                } else if (code1 == 43) {
                    code = 43;
                    set43Visible(true);
                } else if (code1 == 46) {
                    code = 46;
                    set46Visible(true);
                }
                if (code != 42) {
                    swapStartEndDate();
                }
                code1 = -1;
                serviceStartLabel0.setText("サービス開始年月日：");
                keiyakuTitle.setTitle("契約情報");
                service1DatePanel.setVisible(false);
                keiyaku1Panel.setVisible(false);
            }
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio34) {  //34:宿泊型自立訓練
            code = 34;
            panelsSetVisibleFalse();
            tyoukikanPanel.setVisible(true);
            kikanKasan334Panel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio43) {  //43:就労移行支援
            code = 43;
            panelsSetVisibleFalse();
            set43Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            allRadio1setEnabled(radio43_1);
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == check43) {
            if (check43.isSelected()) {
                // When 42 is also ticked, 42 stays primary and 43 is secondary.
                if (office.is4243()) {
                    if (check42.isSelected()) {
                        code = 42;
                        code1 = 43;
                        serviceStartLabel0.setText("サービス開始年月日(生訓)：");
                        keiyakuTitle.setTitle("契約情報(生訓)");
                    } else {
                        code = 43;
                        code1 = -1;
                        set42Visible(false);
                    }
                }
                if (code1 == 43) {
                    service1StartLabel0.setText("サービス開始年月日(就移Ｂ)：");
                    service1DatePanel.setVisible(true);
                    keiyaku1Panel.setVisible(true);
                } else if (code1 == -1) {
                    service1DatePanel.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                // In the 43/46 pairing, 43 is primary and 46 secondary.
                if (office.is4346()) {
                    code = 43;
                    if (check46.isSelected()) {
                        code1 = 46;
                        swapStartEndDate();
                        serviceStartLabel0.setText("サービス開始年月日(就移)：");
                        service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
                        keiyakuTitle.setTitle("契約情報(就移)");
                        service1DatePanel.setVisible(true);
                        keiyaku1Panel.setVisible(true);
                    } else {
                        code1 = -1;
                        set46Visible(false);
                        service1DatePanel.setVisible(false);
                        keiyaku1Panel.setVisible(false);
                    }
                }
                set43Visible(true);
            } else {
                set43Visible(false);
                // Clearing 43 forces its partner on, so one service always remains selected.
                if (office.is4243()) {
                    code = 42;
                    code1 = -1;
                    check42.setSelected(true);
                    set42Visible(true);
                }
                if (office.is4346()) {
                    code = 46;
                    code1 = -1;
                    // The swap runs only if 46 was already ticked, that is, when it moves from
                    // secondary to primary.
                    if (!check46.isSelected()) {
                        check46.setSelected(true);
                    } else {
                        swapStartEndDate();
                    }
                    set46Visible(true);
                }
                serviceStartLabel0.setText("サービス開始年月日：");
                keiyakuTitle.setTitle("契約情報");
                service1DatePanel.setVisible(false);
                keiyaku1Panel.setVisible(false);
            }
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio44) {  //44:就労移行支援（養成施設）
            code = 44;
            panelsSetVisibleFalse();
            set44Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio45) {  //45:就労継続支援Ａ型
            code = 45;
            panelsSetVisibleFalse();
            // The radio and the 22/46 boxes exclude each other; 46 becomes the default secondary
            // radio.
            if (office.is22456()) {
                check22.setSelected(false);
                check46.setSelected(false);
                service22DatePanel.setVisible(false);
                keiyaku22Panel.setVisible(false);
                service46DatePanel.setVisible(false);
                keiyaku46Panel.setVisible(false);
                keiyakuTitle.setTitle("契約情報(就Ａ)");
                keiyaku1Title.setTitle("契約情報(就Ｂ)");
                serviceDatePanel.setVisible(true);
                service1Check.setVisible(true);
                if (service1Check.isSelected()) {
                    code1 = 46;
                    service1Box.setVisible(true);
                    keiyaku1Panel.setVisible(true);
                } else {
                    code1 = -1;
                    service1Box.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                radio46_1.setEnabled(true);
                radio46_1.setSelected(true);
                radio46_1.setVisible(true);
                radio45_1.setVisible(false);
            }
            set45Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            allRadio1setEnabled(radio45_1);
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == check45) {
            if (check45.isSelected()) {
                code = 45;
                if (check46.isSelected()) {
                    code1 = 46;
                    swapStartEndDate();
                    serviceStartLabel0.setText("サービス開始年月日(就Ａ)：");
                    service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
                    keiyakuTitle.setTitle("契約情報(就Ａ)");
                    service1DatePanel.setVisible(true);
                    keiyaku1Panel.setVisible(true);
                } else {
                    code1 = -1;
                    set46Visible(false);
                    service1DatePanel.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                set45Visible(true);
            } else {
                // Clearing 45 makes 46 primary. The swap runs only if 46 was already ticked.
                code = 46;
                code1 = -1;
                set45Visible(false);
                serviceStartLabel0.setText("サービス開始年月日：");
                keiyakuTitle.setTitle("契約情報");
                service1DatePanel.setVisible(false);
                keiyaku1Panel.setVisible(false);
                if (!check46.isSelected()) {
                    check46.setSelected(true);
                } else {
                    swapStartEndDate();
                }
                set46Visible(true);
            }
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio46) {  //46:就労継続支援Ｂ型
            code = 46;
            panelsSetVisibleFalse();
            set46Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            allRadio1setEnabled(radio46_1);
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == check46) {
            if (office.is22456()) {
                if (check46.isSelected()) {
                    serviceGroup.clearSelection();
                    set45Visible(false);
                    serviceDatePanel.setVisible(false);
                    keiyakuPanel.setVisible(false);
                    radio45_1.setEnabled(true);
                    radio45_1.setSelected(true);
                    radio45_1.setVisible(true);
                    radio46_1.setVisible(false);
                    keiyaku1Title.setTitle("契約情報(就Ａ)");
                    // When 22 is ticked it stays primary, with 46 secondary. Otherwise 46 is
                    // primary with 45 optional.
                    if (check22.isSelected()) {
                        code = 22;
                        code1 = 46;
                    } else {
                        code = 46;
                        service1Check.setVisible(true);
                        if (service1Check.isSelected()) {
                            code1 = 45;
                            service1Box.setVisible(true);
                            keiyaku1Panel.setVisible(true);
                        } else {
                            code1 = -1;
                            service1Box.setVisible(false);
                            keiyaku1Panel.setVisible(false);
                        }
                    }
                } else {
                    service1Check.setVisible(false);
                    service1Box.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                service46DatePanel.setVisible(check46.isSelected());
                keiyaku46Panel.setVisible(check46.isSelected());
                if (check22.isSelected()) {
                    set46Visible(check46.isSelected());
                    set22Visible(check22.isSelected());
                } else {
                    set22Visible(check22.isSelected());
                    set46Visible(check46.isSelected());
                }
                ippan2SyokujiVisible();
                dialogPack();
                return;
            }
            // For each office pairing, the partner stays primary when ticked and 46 becomes
            // secondary.
            if (check46.isSelected()) {
                if (office.is2246()) {
                    if (check22.isSelected()) {
                        code = 22;
                        code1 = 46;
                        serviceStartLabel0.setText("サービス開始年月日(生介)：");
                        keiyakuTitle.setTitle("契約情報(生介)");
                    } else {
                        code = 46;
                        code1 = -1;
                        set22Visible(false);
                    }
                } else if (office.is224146()) {
                    if (check41.isSelected()) {
                        code = 41;
                        code1 = 46;
                        serviceStartLabel0.setText("サービス開始年月日(機訓)：");
                        keiyakuTitle.setTitle("契約情報(機訓)");
                    } else if (check22.isSelected()) {
                        code = 22;
                        code1 = 46;
                        serviceStartLabel0.setText("サービス開始年月日(生介)：");
                        keiyakuTitle.setTitle("契約情報(生介)");
                    } else {
                        code = 46;
                        code1 = -1;
                        set22Visible(false);
                        set41Visible(false);
                    }
                } else if (office.is4246()) {
                    if (check42.isSelected()) {
                        code = 42;
                        code1 = 46;
                        serviceStartLabel0.setText("サービス開始年月日(生訓)：");
                        keiyakuTitle.setTitle("契約情報(生訓)");
                    } else {
                        code = 46;
                        code1 = -1;
                        set42Visible(false);
                    }
                } else if (office.is4346()) {
                    if (check43.isSelected()) {
                        code = 43;
                        code1 = 46;
                        serviceStartLabel0.setText("サービス開始年月日(就移)：");
                        keiyakuTitle.setTitle("契約情報(就移)");
                    } else {
                        code = 46;
                        code1 = -1;
                        set43Visible(false);
                    }
                } else if (office.is4546()) {
                    if (check45.isSelected()) {
                        code = 45;
                        code1 = 46;
                        serviceStartLabel0.setText("サービス開始年月日(就Ａ)：");
                        keiyakuTitle.setTitle("契約情報(就Ａ)");
                    } else {
                        code = 46;
                        code1 = -1;
                        set45Visible(false);
                    }
                }
                if (code1 == 46) {
                    service1StartLabel0.setText("サービス開始年月日(就Ｂ)：");
                    service1DatePanel.setVisible(true);
                    keiyaku1Panel.setVisible(true);
                } else if (code1 == -1) {
                    service1DatePanel.setVisible(false);
                    keiyaku1Panel.setVisible(false);
                }
                set46Visible(true);
            } else {
                // Clearing 46 forces the partner on, except in the 22/41/46 office, where no
                // partner is forced.
                set46Visible(false);
                if (office.is2246()) {
                    code = 22;
                    code1 = -1;
                    check22.setSelected(true);
                    set22Visible(true);
                } else if (!office.is224146()) {
                    if (office.is4246()) {
                        code = 42;
                        code1 = -1;
                        check42.setSelected(true);
                        set42Visible(true);
                    } else if (office.is4346()) {
                        code = 43;
                        code1 = -1;
                        check43.setSelected(true);
                        set43Visible(true);
                    } else if (office.is4546()) {
                        code = 45;
                        code1 = -1;
                        check45.setSelected(true);
                        set45Visible(true);
                    }
                }
                serviceStartLabel0.setText("サービス開始年月日：");
                keiyakuTitle.setTitle("契約情報");
                service1DatePanel.setVisible(false);
                keiyaku1Panel.setVisible(false);
            }
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == radio47) {  //47:就労定着支援
            code = 47;
            panelsSetVisibleFalse();
            jougenPanelSetVisible();
            allRadio1setEnabled(radio47_1);
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio48) {  //48:就労選択支援
            code = 48;
            panelsSetVisibleFalse();
            keiyakuPanel.setVisible(true);
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            setZaitakuCheck();
            dialogPack();
        } else if (ev.getSource() == radio35) {  //35
            code = 35;
            panelsSetVisibleFalse();
            taisyoDatePanel.setVisible(true);
            keiyakuPanel.setVisible(false);
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == service1Check) {
            service1Checked();
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio22_1) {  //22:生活介護
            // The second-service radios set only code1, leaving code as is.
            code1 = 22;
            panels1SetVisibleFalse();
            syogaiPanel.setVisible(true);
            // rehabiliCheck1 appears only from 2018 on.
            if (after(2018)) {
                rehabiliCheck1.setVisible(true);
            }
            rehabiliCheck.setVisible(true);
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio42_1) {  //42:自立訓練（生活訓練）
            code1 = 42;
            panels1SetVisibleFalse();
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio43_1) {  //43:就労移行支援
            code1 = 43;
            panels1SetVisibleFalse();
            zaitakuCheck.setVisible(true);
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio45_1) {  //45:就労継続支援Ａ型
            code1 = 45;
            panels1SetVisibleFalse();
            hikoyou1Panel.setVisible(true);
            zaitakuCheck.setVisible(true);
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio46_1) {  //46:就労継続支援Ｂ型
            code1 = 46;
            panels1SetVisibleFalse();
            zaitakuCheck.setVisible(true);
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio47_1) {  //47:就労定着支援
            code1 = 47;
            panels1SetVisibleFalse();
            ippan2SyokujiVisible();
            dialogPack();
        } else if (ev.getSource() == radio33) {  //33:共同生活援助
            code = 33;
            panelsSetVisibleFalse();
            syogaiPanel.setVisible(true);
            kasan33Panel.setVisible(true);
            kikanKasan334Panel.setVisible(true);
            if (before(2024)) {
                juudo33Panel.setVisible(true);
            }
            if (after(2024)) {
                juudo33R06Panel.setVisible(syogai >= 4 || syogai1 >= 4);
            }
            yakanPanel.setVisible(true);
            yakanPanel1.setVisible(true);
            // The late-night panel 2 appears only when yakanCode11 is set (>= 0).
            if (yakanCode11 >= 0) {
                yakanPanel2.setVisible(true);
            }
            ghPanel.setVisible(true);
            // A choice box is shown only when there is something to choose: the 職員配置 box needs
            // more than one entry, while the 人員配置 box needs at least one.
            if (before(2024) && office.shokuinhaitis.size() > 1) {
                shokuinhaitiBox.setVisible(true);
            }
            if (after(2024) && office.jininHaiti33s.size() > 0) {
                jininHaiti33Box.setVisible(true);
            }
            if (office.chiikiKubuns.size() > 1) {
                chiikiKubunBox.setVisible(true);
            }
            setYachinPanelVisible();
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            dialogPack();
            return;
        } else if (ev.getSource() == check52) {
            keikakuSetVisible();
            return;
        } else if (ev.getSource() == check53) {
            // 53 and 54 exclude each other, and code follows the last one ticked. Unticking leaves
            // code unchanged.
            if (check53.isSelected()) {
                code = 53;
                check54.setSelected(false);
            }
            keikakuSetVisible();
            return;
        } else if (ev.getSource() == check54) {
            if (check54.isSelected()) {
                code = 54;
                check53.setSelected(false);
            }
            keikakuSetVisible();
            return;
        } else if (ev.getSource() == radio55) {
            code = 55;
            keikakuSetVisible();
            return;
        } // 児童
        else if (ev.getSource() == radio61) {
            code = 61;
            panelsSetVisibleFalse();
            set63Visible(false);
            set61Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            kobetuSupportChecks.setVisibleButtons();
            kobetuSupportChecks1.setVisibleButtons();
            dialogPack();
            return;
        } else if (ev.getSource() == check61) {
            boolean is61Selected = check61.isSelected();
            // This office type uses the map-based panels; others use the fixed 61 panels.
            if (office.is61345()) {
                serviceSyuruiDataPanelMap.get(61).setVisible(is61Selected);
                keiyaku61345PanelMap.get(61).setVisible(is61Selected);
            } else {
                service61DatePanel.setVisible(is61Selected);
                keiyaku61Panel.setVisible(is61Selected);
            }
            panelsSetVisibleFalse();
            setJidouOptions();
            jougenStateChanged();
            jougenPanelSetVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            kobetuSupportChecks.setVisibleButtons();
            kobetuSupportChecks1.setVisibleButtons();
            dialogPack();
            return;
        } else if (ev.getSource() == radio63) {
            code = 63;
            panelsSetVisibleFalse();
            set61Visible(false);
            set63Visible(true);
            keiyakuPanel.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            kobetuSupportChecks.setVisibleButtons();
            kobetuSupportChecks1.setVisibleButtons();
            dialogPack();
            return;
        } else if (ev.getSource() == check63) {
            boolean is63Selected = check63.isSelected();
            if (office.is61345()) {
                serviceSyuruiDataPanelMap.get(63).setVisible(is63Selected);
                keiyaku61345PanelMap.get(63).setVisible(is63Selected);
            } else {
                service63DatePanel.setVisible(is63Selected);
                keiyaku63Panel.setVisible(is63Selected);
            }
            panelsSetVisibleFalse();
            setJidouOptions();
            jougenStateChanged();
            jougenPanelSetVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            kobetuSupportChecks.setVisibleButtons();
            kobetuSupportChecks1.setVisibleButtons();
            dialogPack();
            return;
        } else if (ev.getSource() == radio64) {
            code = 64;
            panelsSetVisibleFalse();
            kasanH30Check.setVisible(false);
            keiyakuPanel.setVisible(true);
            birthdayPanel.setVisible(true);
            tokubetutiikiCheck.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            dialogPack();
            return;
        } else if (ev.getSource() == check64) {
            boolean is64Selected = check64.isSelected();
            if (office.is61345()) {
                serviceSyuruiDataPanelMap.get(64).setVisible(is64Selected);
                keiyaku61345PanelMap.get(64).setVisible(is64Selected);
            } else {
                service64DatePanel.setVisible(is64Selected);
                keiyaku64Panel.setVisible(is64Selected);
            }
            panelsSetVisibleFalse();
            setJidouOptions();
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            dialogPack();
            return;
        } else if (ev.getSource() == radio65) {
            code = 65;
            panelsSetVisibleFalse();
            kasanH30Check.setVisible(false);
            keiyakuPanel.setVisible(true);
            birthdayPanel.setVisible(true);
            tokubetutiikiCheck.setVisible(true);
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            dialogPack();
            return;
        } else if (ev.getSource() == check65) {
            boolean is65Selected = check65.isSelected();
            // 65 always uses the map-based panels.
            serviceSyuruiDataPanelMap.get(65).setVisible(is65Selected);
            keiyaku61345PanelMap.get(65).setVisible(is65Selected);
            panelsSetVisibleFalse();
            setJidouOptions();
            jougenStateChanged();
            jougenPanelSetVisible();
            ippan2SyokujiVisible();
            setSyotokuKyoto();
            setSyotokuKobe();
            dialogPack();
            return;
        }
        // 重症心身障害児者の処理
        else if (ev.getSource() == juusyouCheck) {
            // 重症心身 and 難聴 exclude each other; both the boxes and the flags are kept in step.
            if (juusyouCheck.isSelected()) {
                juusyouSinsin = true;
                nantyouCheck.setSelected(false);
                nantyou = false;
            } else {
                juusyouSinsin = false;
            }
            sougeiIPanel.setVisible(false);
            setSougeiIVisible();
            kobetuSupportChecks.setVisibleButtons();
            kobetuSupportChecks1.setVisibleButtons();
            dialogPack();
            return;
        } else if (ev.getSource() == nantyouCheck) {
            if (nantyouCheck.isSelected()) {
                nantyou = true;
                juusyouCheck.setSelected(false);
                juusyouSinsin = false;
            } else {
                nantyou = false;
            }
            sougeiIPanel.setVisible(false);
            setSougeiIVisible();
            dialogPack();
            return;
        } // H30加算
        else if (ev.getSource() == kasanH30Check) {
            if (kasanH30Check.isSelected()) {
                kasanH30 = true;
                if (is22()) {
                    // The date defaults only the first time. An existing date is kept when the box
                    // is re-ticked.
                    if (kasanH30Date == null) {
                        kasanH30Date = calClone(serviceStartCal);
                        // When 22 is the secondary service, its own start date is used instead.
                        if (code1 == 22) {
                            kasanH30Date = calClone(service1StartCal);
                        }
                    }
                    int kYear = kasanH30Date.get(Calendar.YEAR);
                    int kMonth = kasanH30Date.get(Calendar.MONTH) + 1;
                    int kDate = kasanH30Date.get(Calendar.DATE);
                    Formatter formatter = new Formatter();
                    formatter.format("%d-%02d-%02d", kYear, kMonth, kDate);
                    kasanH30Label.setText(formatter.toString());
                    kasanH30Label0.setVisible(true);
                    kasanH30Label.setVisible(true);
                    kasanH30Button.setVisible(true);
                } else if (!isJidou()) {
                    if (syakaiSeikatuKasanStartDate == null) {
                        syakaiSeikatuKasanStartDate = calClone(serviceStartCal);
                    }
                    if (syakaiSeikatuKasanEndDate == null) {
                        syakaiSeikatuKasanEndDate = calClone(serviceStartCal);
                        // The period runs three years less a day. For example, 2024-04-01 gives
                        // 2027-03-31. 2024-02-29 gives 2027-02-28, then 2027-02-27.
                        syakaiSeikatuKasanEndDate.add(Calendar.YEAR, 3);
                        syakaiSeikatuKasanEndDate.add(Calendar.DATE, -1);
                    }
                    int kYear = syakaiSeikatuKasanStartDate.get(Calendar.YEAR);
                    int kMonth = syakaiSeikatuKasanStartDate.get(Calendar.MONTH) + 1;
                    int kDate = syakaiSeikatuKasanStartDate.get(Calendar.DATE);
                    Formatter formatter = new Formatter();
                    formatter.format("%d-%02d-%02d", kYear, kMonth, kDate);
                    syakaiSeikatuKasanStartLabel.setText(formatter.toString());
                    kYear = syakaiSeikatuKasanEndDate.get(Calendar.YEAR);
                    kMonth = syakaiSeikatuKasanEndDate.get(Calendar.MONTH) + 1;
                    kDate = syakaiSeikatuKasanEndDate.get(Calendar.DATE);
                    formatter = new Formatter();
                    formatter.format("%d-%02d-%02d", kYear, kMonth, kDate);
                    syakaiSeikatuKasanEndLabel.setText(formatter.toString());
                    syakaiSeikatuKasanStartLabel0.setVisible(true);
                    syakaiSeikatuKasanStartLabel.setVisible(true);
                    syakaiSeikatuKasanStartButton.setVisible(true);
                    syakaiSeikatuKasanEndLabel0.setVisible(true);
                    syakaiSeikatuKasanEndLabel.setVisible(true);
                    syakaiSeikatuKasanEndButton.setVisible(true);
                }
            } else {
                // Unticking hides the rows but keeps the dates, so re-ticking shows the earlier
                // choice.
                kasanH30 = false;
                kasanH30Label0.setVisible(false);
                kasanH30Label.setVisible(false);
                kasanH30Button.setVisible(false);
                syakaiSeikatuKasanStartLabel0.setVisible(false);
                syakaiSeikatuKasanStartLabel.setVisible(false);
                syakaiSeikatuKasanStartButton.setVisible(false);
                syakaiSeikatuKasanEndLabel0.setVisible(false);
                syakaiSeikatuKasanEndLabel.setVisible(false);
                syakaiSeikatuKasanEndButton.setVisible(false);
            }
            dialogPack();
            return;
        } // 在宅
        else if (ev.getSource() == zaitakuCheck) {
            zaitaku = zaitakuCheck.isSelected();
        } // 短期入所処理
        else if (ev.getSource() == tanki18ijou) {
            // The 一般1 amount, the name labels and the decision radios switch together between
            // adult and child.
            tanki = 0;
            syotokuRadio[4].setText("一般1(9,300円)");
            syotoku1Radio[4].setText("一般1(9,300円)");
            nameLabel.setText("氏名：");
            pNameLabelBox.setVisible(false);
            pNameFieldBox.setVisible(false);
            radio241000.setVisible(true);
            radio242000.setVisible(true);
            radio243000.setVisible(true);
            radio244000.setVisible(false);
            radio245000.setVisible(false);
            radio246000.setVisible(false);
            radio241000.setSelected(true);
            // ketteiCode24 follows the default radio of the now-visible group: 241000 for adults,
            // 244000 for children.
            ketteiCode24 = "241000";
        } else if (ev.getSource() == tankiJidou) {
            tanki = 1;
            syotokuRadio[4].setText("一般1(4,600円)");
            syotoku1Radio[4].setText("一般1(4,600円)");
            nameLabel.setText("障害児氏名：");
            pNameLabelBox.setVisible(true);
            pNameFieldBox.setVisible(true);
            radio241000.setVisible(false);
            radio242000.setVisible(false);
            radio243000.setVisible(false);
            radio244000.setVisible(true);
            radio245000.setVisible(true);
            radio246000.setVisible(true);
            radio244000.setSelected(true);
            ketteiCode24 = "244000";
        } else if (ev.getSource() == jidouCheck) {
            // This mirrors the short-stay switch, without touching the decision radios.
            if (jidouCheck.isSelected()) {
                jidou = 1;
                syotokuRadio[4].setText("一般1(4,600円)");
                syotoku1Radio[4].setText("一般1(4,600円)");
                nameLabel.setText("障害児氏名：");
                pNameLabelBox.setVisible(true);
                pNameFieldBox.setVisible(true);
            } else {
                jidou = 0;
                syotokuRadio[4].setText("一般1(9,300円)");
                syotoku1Radio[4].setText("一般1(9,300円)");
                nameLabel.setText("氏名：");
                pNameLabelBox.setVisible(false);
                pNameFieldBox.setVisible(false);
            }
        } // 決定コードラジオボタン
        else if (ev.getSource() == radio221000) {
            ketteiCode22 = "221000";
        } else if (ev.getSource() == radio222000) {
            ketteiCode22 = "222000";
        } else if (ev.getSource() == radio411000) {
            ketteiCode41 = "411000";
        } else if (ev.getSource() == radio412000) {
            ketteiCode41 = "412000";
        } else if (ev.getSource() == radio241000) {
            ketteiCode24 = "241000";
        } else if (ev.getSource() == radio242000) {
            ketteiCode24 = "242000";
        } else if (ev.getSource() == radio243000) {
            ketteiCode24 = "243000";
        } else if (ev.getSource() == radio244000) {
            ketteiCode24 = "244000";
        } else if (ev.getSource() == radio245000) {
            ketteiCode24 = "245000";
        } else if (ev.getSource() == radio246000) {
            ketteiCode24 = "246000";
        } else if (ev.getSource() == check111000) {  //111000:居宅介護
            int idx = 0;
            String ketteiCode = "111000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku11Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            JCheckBox check = (JCheckBox) ev.getSource();
            keiyakuDataPanel.setVisible(check.isSelected());
            // The entry is put whether the box is ticked or cleared; only the panel visibility
            // follows the box.
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            dialogPack();
            return;
        } else if (ev.getSource() == check112000) {  //112000:居宅介護
            int idx = 1;
            String ketteiCode = "112000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku11Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            JCheckBox check = (JCheckBox) ev.getSource();
            keiyakuDataPanel.setVisible(check.isSelected());
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            dialogPack();
            return;
        } else if (ev.getSource() == check113000) {  //113000:居宅介護
            int idx = 2;
            String ketteiCode = "113000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku11Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            JCheckBox check = (JCheckBox) ev.getSource();
            keiyakuDataPanel.setVisible(check.isSelected());
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            dialogPack();
            return;
        } else if (ev.getSource() == check114000) {  //114000:居宅介護
            int idx = 3;
            String ketteiCode = "114000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku11Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            JCheckBox check = (JCheckBox) ev.getSource();
            keiyakuDataPanel.setVisible(check.isSelected());
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            dialogPack();
            return;
        } else if (ev.getSource() == check115000) {  //115000:居宅介護
            int idx = 4;
            String ketteiCode = "115000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku11Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            JCheckBox check = (JCheckBox) ev.getSource();
            keiyakuDataPanel.setVisible(check.isSelected());
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            dialogPack();
            return;
        } // 12:重度訪問介護
        else if (ev.getSource() == radio121000) {  //121000:重度訪問介護
            // The three radios show exactly one of panels 0 to 2. Panel 3 follows its own check
            // box.
            int idx = 0;
            String ketteiCode = "121000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku12Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            keiyaku12Panels[0].setVisible(true);
            keiyaku12Panels[1].setVisible(false);
            keiyaku12Panels[2].setVisible(false);
            dialogPack();
            return;
        } else if (ev.getSource() == radio122000) {  //122000:重度訪問介護
            int idx = 1;
            String ketteiCode = "122000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku12Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            keiyaku12Panels[0].setVisible(false);
            keiyaku12Panels[1].setVisible(true);
            keiyaku12Panels[2].setVisible(false);
            dialogPack();
            return;
        } else if (ev.getSource() == radio123000) {  //123000:重度訪問介護
            int idx = 2;
            String ketteiCode = "123000";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku12Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            keiyaku12Panels[0].setVisible(false);
            keiyaku12Panels[1].setVisible(false);
            keiyaku12Panels[2].setVisible(true);
            dialogPack();
            return;
        } else if (ev.getSource() == check120901) {  //120901:重度訪問介護
            int idx = 3;
            String ketteiCode = "120901";
            KeiyakuDataPanel keiyakuDataPanel = keiyaku12Panels[idx];
            KeiyakuData keiyakuData = keiyakuDataPanel.keiyakuData;
            JCheckBox check = (JCheckBox) ev.getSource();
            keiyakuDataPanel.setVisible(check.isSelected());
            keiyakuDataMap.put(ketteiCode, keiyakuData);
            dialogPack();
            return;
        } else if (ev.getSource() == radio153000) {
            ketteiCode15 = "153000";
        } else if (ev.getSource() == radio154000) {
            ketteiCode15 = "154000";
        } else if (ev.getSource() == rehabiliCheck1) {
            // rehabili is 10 for rehabiliCheck1, 20 for rehabiliCheck and 0 for none. The two
            // boxes exclude each other.
            if (rehabiliCheck1.isSelected()) {
                rehabiliCheck.setSelected(false);
                rehabili = 10;
            } else {
                rehabili = 0;
            }
            return;
        } else if (ev.getSource() == rehabiliCheck) {
            if (rehabiliCheck.isSelected()) {
                rehabiliCheck1.setSelected(false);
                rehabili = 20;
            } else {
                rehabili = 0;
            }
            return;
        } else if (command.equals("長期間の支援が必要")) {
            if (tyoukikanCheck.isSelected()) {
                tyoukikan = true;
            } else {
                tyoukikan = false;
            }
            return;
        } else if (ev.getSource() == tiikiseikatuCheck) {
            if (tiikiseikatuCheck.isSelected()) {
                tiikiseikatu = true;
            } else {
                tiikiseikatu = false;
            }
            // The kasan start-date row shows while any of the three flags is on.
            if (tiikiseikatu || seisinsyougai || kyoudokoudou) {
                kasanStartLabel0.setVisible(true);
                kasanStartLabel.setVisible(true);
                kasanStartButton.setVisible(true);
            } else {
                kasanStartLabel0.setVisible(false);
                kasanStartLabel.setVisible(false);
                kasanStartButton.setVisible(false);
            }
            dialogPack();
            return;
        } else if (ev.getSource() == seisinsyougaiCheck) {
            if (seisinsyougaiCheck.isSelected()) {
                seisinsyougai = true;
            } else {
                seisinsyougai = false;
            }
            if (tiikiseikatu || seisinsyougai || kyoudokoudou) {
                kasanStartLabel0.setVisible(true);
                kasanStartLabel.setVisible(true);
                kasanStartButton.setVisible(true);
            } else {
                kasanStartLabel0.setVisible(false);
                kasanStartLabel.setVisible(false);
                kasanStartButton.setVisible(false);
            }
            dialogPack();
            return;
        } else if (ev.getSource() == kyoudokoudouCheck) {
            if (kyoudokoudouCheck.isSelected()) {
                kyoudokoudou = true;
            } else {
                kyoudokoudou = false;
            }
            if (tiikiseikatu || seisinsyougai || kyoudokoudou) {
                kasanStartLabel0.setVisible(true);
                kasanStartLabel.setVisible(true);
                kasanStartButton.setVisible(true);
            } else {
                kasanStartLabel0.setVisible(false);
                kasanStartLabel.setVisible(false);
                kasanStartButton.setVisible(false);
            }
            dialogPack();
            return;
        } else if (ev.getSource() == kyotakuCheck) {
            if (kyotakuCheck.isSelected()) {
                kyotaku = true;
            } else {
                kyotaku = false;
            }
            return;
        } else if (ev.getSource() == tokureiCheck) {
            if (tokureiCheck.isSelected()) {
                tokurei = true;
            } else {
                tokurei = false;
            }
            return;
        } else if (ev.getSource() == nittyuu2Check) {
            if (nittyuu2Check.isSelected()) {
                nittyuu2 = true;
            } else {
                nittyuu2 = false;
            }
            return;
        } else if (ev.getSource() == yakinCheck) {
            yakin = yakinCheck.isSelected();
            return;
        } else if (ev.getSource() == juudo33Check1) {
            // juudo33 of 1 excludes the 33 medical-care kasan, while 2 may coexist with it.
            if (juudo33Check1.isSelected()) {
                juudo33 = 1;
                juudo33Check2.setSelected(false);
                iryouCare33 = 0;
                iryouCare33Check.setSelected(false);
            } else {
                juudo33 = 0;
            }
        } else if (ev.getSource() == juudo33Check2) {
            if (juudo33Check2.isSelected()) {
                juudo33 = 2;
                juudo33Check1.setSelected(false);
            } else {
                juudo33 = 0;
            }
        } else if (ev.getSource() == juudo33Radio1) {
            juudo33 = 1;
            iryouCare33 = 0;
            iryouCare33Check.setSelected(false);
            return;
        } else if (ev.getSource() == juudo33Radio2) {
            juudo33 = 2;
            return;
        } else if (ev.getSource() == juudo33Radio0) {
            juudo33 = 0;
            return;
        } else if (ev.getSource() == juudo24Check1 || ev.getSource() == juudo24Check2) {
            // Box 2 is visible only while box 1 is ticked. juudo24 is 0, 1 or 2.
            if (!juudo24Check1.isSelected()) {
                juudo24Check2.setSelected(false);
                juudo24Check2.setVisible(false);
                juudo24 = 0;
            } else {
                if (juudo24Check2.isSelected()) {
                    juudo24Check1.setSelected(true);
                    juudo24 = 2;
                } else {
                    juudo24Check2.setVisible(true);
                    juudo24 = 1;
                }
            }
            return;
        } else if (ev.getSource() == iryouCare33Check) {
            // This also sets iryouCare, clears iryouv and drops juudo33 from 1 to 0.
            if (iryouCare33Check.isSelected()) {
                iryouCare33 = 1;
                iryouCare = 1;
                iryouCareCheck.setSelected(true);
                if (juudo33 == 1) {
                    juudo33 = 0;
                    juudo33Check1.setSelected(false);
                    juudo33Radio0.setSelected(true);
                }
                iryouv = false;
                iryouvCheck.setSelected(iryouv);
            } else {
                iryouCare33 = 0;
            }
        } else if (ev.getSource() == kyoukouTaikenCheck) {
            if (kyoukouTaikenCheck.isSelected()) {
                kyoukouTaiken = 1;
            } else {
                kyoukouTaiken = 0;
            }
        } else if (ev.getSource() == juudo33_1Check) {
            if (juudo33_1Check.isSelected()) {
                // No default case: a negative juudo33_1 leaves no radio selected, and it is then
                // not saved.
                switch (juudo33_1) {
                    case 0:
                        juudo33_1Radio0.setSelected(true);
                        break;
                    case 1:
                        juudo33_1Radio1.setSelected(true);
                        break;
                    case 2:
                        juudo33_1Radio2.setSelected(true);
                        break;
                }
                juudo33_1Label0.setVisible(true);
                juudo33_1Label.setVisible(true);
                juudo33_1Button.setVisible(true);
                juudo33Panel2.setVisible(true);
                Calendar cal = juudo33_1Date;
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int date = cal.get(Calendar.DATE);
                Formatter formatter = new Formatter();
                formatter.format("%d-%02d-%02d", year, month, date);
                juudo33_1Label.setText(formatter.toString());
            } else {
                juudo33_1Label0.setVisible(false);
                juudo33_1Label.setText("");
                juudo33_1Label.setVisible(false);
                juudo33_1Button.setVisible(false);
                juudo33Panel2.setVisible(false);
            }
            dialogPack();
            return;
        } else if (ev.getSource() == juudo33_1Radio1) {
            juudo33_1 = 1;
            return;
        } else if (ev.getSource() == juudo33_1Radio2) {
            juudo33_1 = 2;
            return;
        } else if (ev.getSource() == juudo33_1Radio0) {
            juudo33_1 = 0;
            return;
        } else if (ev.getSource() == daikibo00) {
            daikibo = 0;
            return;
        } else if (ev.getSource() == daikibo01) {
            daikibo = 1;
            return;
        } else if (ev.getSource() == daikibo02) {
            daikibo = 2;
            return;
        } else if (ev.getSource() == daikibo03) {
            daikibo = 3;
            return;
        } else if (ev.getSource() == daikibo1Check) {
            if (daikibo1Check.isSelected()) {
                // This is the same as juudo33_1: a negative daikibo1 selects nothing.
                switch (daikibo1) {
                    case 0:
                        daikibo10.setSelected(true);
                        break;
                    case 1:
                        daikibo11.setSelected(true);
                        break;
                    case 2:
                        daikibo12.setSelected(true);
                        break;
                    case 3:
                        daikibo13.setSelected(true);
                        break;
                }
                daikibo1Label0.setVisible(true);
                daikibo1Label.setVisible(true);
                daikibo1Button.setVisible(true);
                daikiboPanel2.setVisible(true);
                Calendar cal = daikibo1Cal;
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int date = cal.get(Calendar.DATE);
                Formatter formatter = new Formatter();
                formatter.format("%d-%02d-%02d", year, month, date);
                daikibo1Label.setText(formatter.toString());
            } else {
                daikibo1Label0.setVisible(false);
                daikibo1Label.setText("");
                daikibo1Label.setVisible(false);
                daikibo1Button.setVisible(false);
                daikiboPanel2.setVisible(false);
            }
            dialogPack();
            return;
        } else if (ev.getSource() == daikibo10) {
            daikibo1 = 0;
            return;
        } else if (ev.getSource() == daikibo11) {
            daikibo1 = 1;
            return;
        } else if (ev.getSource() == daikibo12) {
            daikibo1 = 2;
            return;
        } else if (ev.getSource() == daikibo13) {
            daikibo1 = 3;
            return;
        } else if (ev.getSource() == yakan11Check) {
            if (yakan11Check.isSelected()) {
                yakan11Label0.setVisible(true);
                yakan11Label.setVisible(true);
                yakan11Button.setVisible(true);
                yakanPanel2.setVisible(true);
                Calendar cal = yakan11Cal;
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH) + 1;
                int date = cal.get(Calendar.DATE);
                Formatter formatter = new Formatter();
                formatter.format("%d-%02d-%02d", year, month, date);
                yakan11Label.setText(formatter.toString());
            } else {
                yakan11Label0.setVisible(false);
                yakan11Label.setText("");
                yakan11Label.setVisible(false);
                yakan11Button.setVisible(false);
                yakanPanel2.setVisible(false);
            }
            dialogPack();
            return;
        } else if (ev.getSource() == haiti33_0) {
            shokuinhaiti = 0;
            return;
        } else if (ev.getSource() == haiti33_1) {
            shokuinhaiti = 1;
            return;
        } else if (ev.getSource() == haiti33_2) {
            shokuinhaiti = 2;
            return;
        } else if (ev.getSource() == haiti33_3) {
            // 3 is never assigned here. haiti33_3 stores 4 and haiti33_4 stores 5.
            shokuinhaiti = 4;
            return;
        } else if (ev.getSource() == haiti33_4) {
            shokuinhaiti = 5;
            return;
        } else if (ev.getSource() == hikoyouCheck) {
            if (hikoyouCheck.isSelected()) {
                hikoyou = true;
            } else {
                hikoyou = false;
            }
            return;
        } else if (ev.getSource() == hikoyou1Check) {
            // Both 非雇用 boxes write the same field.
            if (hikoyou1Check.isSelected()) {
                hikoyou = true;
            } else {
                hikoyou = false;
            }
            return;
        } else if (command.equals("上限額管理事業所有")) {
            jougenStateChanged();
        } else if (command.equals("自事業所が上限額を管理")) {
            jougenStateChanged();
        } else if (command.equals("他事業所が上限額を管理")) {
            jougenStateChanged();
        } else if (ev.getSource() == jougenHukuJidouCheck) {
            // jougenHukuJidouInt is 1 when ticked and -1 when not.
            if (jougenHukuJidouCheck.isSelected()) {
                jougenHukuJidouInt = 1;
            } else {
                jougenHukuJidouInt = -1;
            }
            jougenStateChanged();
        } else if (ev.getSource() == jiJigyousyoCheck) {
            // The box is stored inverted as noJiJigyousyo.
            if (jiJigyousyoCheck.isSelected()) {
                noJiJigyousyo = false;
            } else {
                noJiJigyousyo = true;
            }
        } else if (ev.getSource() == keiyaku) {
            // The contract amount field is enabled only while the keiyaku radio is chosen; gensoku
            // disables it.
            keiyakuRyouField.setEnabled(true);
        } else if (ev.getSource() == keiyaku1) {
            keiyaku1RyouField.setEnabled(true);
        } else if (ev.getSource() == keiyaku22) {
            keiyaku22RyouField.setEnabled(true);
        } else if (ev.getSource() == keiyaku46) {
            keiyaku46RyouField.setEnabled(true);
        } else if (ev.getSource() == keiyaku61) {
            keiyaku61RyouField.setEnabled(true);
        } else if (ev.getSource() == keiyaku63) {
            keiyaku63RyouField.setEnabled(true);
        } else if (ev.getSource() == keiyaku64) {
            keiyaku64RyouField.setEnabled(true);
        } else if (ev.getSource() == gensoku) {
            keiyakuRyouField.setEnabled(false);
        } else if (ev.getSource() == gensoku1) {
            keiyaku1RyouField.setEnabled(false);
        } else if (ev.getSource() == gensoku22) {
            keiyaku22RyouField.setEnabled(false);
        } else if (ev.getSource() == gensoku46) {
            keiyaku46RyouField.setEnabled(false);
        } else if (ev.getSource() == gensoku61) {
            keiyaku61RyouField.setEnabled(false);
        } else if (ev.getSource() == gensoku63) {
            keiyaku63RyouField.setEnabled(false);
        } else if (ev.getSource() == gensoku64) {
            keiyaku64RyouField.setEnabled(false);
        } else if (ev.getSource() == serviceEndCheck) {
            Calendar cal = serviceEndCal;
            JCheckBox check = serviceEndCheck;
            JLabel label = serviceEndLabel;
            JButton button = serviceEndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == service1EndCheck) {
            Calendar cal = service1EndCal;
            JCheckBox check = service1EndCheck;
            JLabel label = service1EndLabel;
            JButton button = service1EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == service22EndCheck) {
            Calendar cal = service22EndCal;
            JCheckBox check = service22EndCheck;
            JLabel label = service22EndLabel;
            JButton button = service22EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == service46EndCheck) {
            Calendar cal = service46EndCal;
            JCheckBox check = service46EndCheck;
            JLabel label = service46EndLabel;
            JButton button = service46EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == service61EndCheck) {
            Calendar cal = service61EndCal;
            JCheckBox check = service61EndCheck;
            JLabel label = service61EndLabel;
            JButton button = service61EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == service63EndCheck) {
            Calendar cal = service63EndCal;
            JCheckBox check = service63EndCheck;
            JLabel label = service63EndLabel;
            JButton button = service63EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == service64EndCheck) {
            Calendar cal = service64EndCal;
            JCheckBox check = service64EndCheck;
            JLabel label = service64EndLabel;
            JButton button = service64EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == keiyakuEndCheck) {
            Calendar cal = keiyakuEndCal;
            JCheckBox check = keiyakuEndCheck;
            JLabel label = keiyakuEndLabel;
            JButton button = keiyakuEndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == keiyaku1EndCheck) {
            Calendar cal = keiyaku1EndCal;
            JCheckBox check = keiyaku1EndCheck;
            JLabel label = keiyaku1EndLabel;
            JButton button = keiyaku1EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == keiyaku22EndCheck) {
            Calendar cal = keiyaku22EndCal;
            JCheckBox check = keiyaku22EndCheck;
            JLabel label = keiyaku22EndLabel;
            JButton button = keiyaku22EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == keiyaku46EndCheck) {
            Calendar cal = keiyaku46EndCal;
            JCheckBox check = keiyaku46EndCheck;
            JLabel label = keiyaku46EndLabel;
            JButton button = keiyaku46EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == keiyaku61EndCheck) {
            Calendar cal = keiyaku61EndCal;
            JCheckBox check = keiyaku61EndCheck;
            JLabel label = keiyaku61EndLabel;
            JButton button = keiyaku61EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == keiyaku63EndCheck) {
            Calendar cal = keiyaku63EndCal;
            JCheckBox check = keiyaku63EndCheck;
            JLabel label = keiyaku63EndLabel;
            JButton button = keiyaku63EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == keiyaku64EndCheck) {
            Calendar cal = keiyaku64EndCal;
            JCheckBox check = keiyaku64EndCheck;
            JLabel label = keiyaku64EndLabel;
            JButton button = keiyaku64EndButton;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == kankeiKikanRenkei1Check) {
            Calendar cal = kankeiKikanRenkei1Cal;
            JLabel label = kankeiKikanRenkei1Label;
            JButton button = kankeiKikanRenkei1Button;
            JCheckBox check = kankeiKikanRenkei1Check;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == kankeiKikanRenkei2Check) {
            Calendar cal = kankeiKikanRenkei2Cal;
            JLabel label = kankeiKikanRenkei2Label;
            JButton button = kankeiKikanRenkei2Button;
            JCheckBox check = kankeiKikanRenkei2Check;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == taikyobiCheck) {
            Calendar cal = taikyoCal;
            JLabel label = taikyobiLabel;
            JButton button = taikyobiButton;
            JCheckBox check = taikyobiCheck;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (ev.getSource() == ikouNyuukyobiCheck) {
            Calendar cal = ikouNyuukyoCal;
            JLabel label = ikouNyuukyobiLabel;
            JButton button = ikouNyuukyobiButton;
            JCheckBox check = ikouNyuukyobiCheck;
            calCheckChanged(cal, check, label, button);
            dialogPack();
            return;
        } else if (command.equals("日付の選択")) {
            Calendar cal;
            JLabel label;
            if (ev.getSource() == serviceStartButton) {
                cal = serviceStartCal;
                label = serviceStartLabel;
            } else if (ev.getSource() == serviceEndButton) {
                cal = serviceEndCal;
                label = serviceEndLabel;
            } else if (ev.getSource() == kasanStartButton) {
                cal = kasanStartCal;
                label = kasanStartLabel;
            } else if (ev.getSource() == service1StartButton) {
                cal = service1StartCal;
                label = service1StartLabel;
                // When editing in a single-service office, this opens the date-only dialog and
                // skips the 初期加算 refresh below.
                if (user != null && !office.isMultiServiceOffice()) {
                    showDateOnlySelectDialog(cal, label);
                    return;
                }
            } else if (ev.getSource() == service1EndButton) {
                cal = service1EndCal;
                label = service1EndLabel;
            } else if (ev.getSource() == service22StartButton) {
                cal = service22StartCal;
                label = service22StartLabel;
            } else if (ev.getSource() == service22EndButton) {
                cal = service22EndCal;
                label = service22EndLabel;
            } else if (ev.getSource() == service46StartButton) {
                cal = service46StartCal;
                label = service46StartLabel;
            } else if (ev.getSource() == service46EndButton) {
                cal = service46EndCal;
                label = service46EndLabel;
            } else if (ev.getSource() == service61StartButton) {
                cal = service61StartCal;
                label = service61StartLabel;
            } else if (ev.getSource() == service61EndButton) {
                cal = service61EndCal;
                label = service61EndLabel;
            } else if (ev.getSource() == service63StartButton) {
                cal = service63StartCal;
                label = service63StartLabel;
            } else if (ev.getSource() == service63EndButton) {
                cal = service63EndCal;
                label = service63EndLabel;
            } else if (ev.getSource() == service64StartButton) {
                cal = service64StartCal;
                label = service64StartLabel;
            } else if (ev.getSource() == service64EndButton) {
                cal = service64EndCal;
                label = service64EndLabel;
            } else if (ev.getSource() == keiyakuStartButton) {
                cal = keiyakuStartCal;
                label = keiyakuStartLabel;
            } else if (ev.getSource() == keiyakuEndButton) {
                cal = keiyakuEndCal;
                label = keiyakuEndLabel;
            } else if (ev.getSource() == keiyaku1StartButton) {
                cal = keiyaku1StartCal;
                label = keiyaku1StartLabel;
            } else if (ev.getSource() == keiyaku1EndButton) {
                cal = keiyaku1EndCal;
                label = keiyaku1EndLabel;
            } else if (ev.getSource() == keiyaku22StartButton) {
                cal = keiyaku22StartCal;
                label = keiyaku22StartLabel;
            } else if (ev.getSource() == keiyaku22EndButton) {
                cal = keiyaku22EndCal;
                label = keiyaku22EndLabel;
            } else if (ev.getSource() == keiyaku46StartButton) {
                cal = keiyaku46StartCal;
                label = keiyaku46StartLabel;
            } else if (ev.getSource() == keiyaku46EndButton) {
                cal = keiyaku46EndCal;
                label = keiyaku46EndLabel;
            } else if (ev.getSource() == keiyaku61StartButton) {
                cal = keiyaku61StartCal;
                label = keiyaku61StartLabel;
            } else if (ev.getSource() == keiyaku61EndButton) {
                cal = keiyaku61EndCal;
                label = keiyaku61EndLabel;
            } else if (ev.getSource() == keiyaku63StartButton) {
                cal = keiyaku63StartCal;
                label = keiyaku63StartLabel;
            } else if (ev.getSource() == keiyaku63EndButton) {
                cal = keiyaku63EndCal;
                label = keiyaku63EndLabel;
            } else if (ev.getSource() == keiyaku64StartButton) {
                cal = keiyaku64StartCal;
                label = keiyaku64StartLabel;
            } else if (ev.getSource() == keiyaku64EndButton) {
                cal = keiyaku64EndCal;
                label = keiyaku64EndLabel;
            } else if (ev.getSource() == taisyoDateButton) {
                cal = taisyoCal;
                label = taisyoDateLabel;
            } else if (ev.getSource() == birthdayButton) {
                // When no birthday is set, a temporary calendar dated the 1st of the current month
                // is used.
                if (birthday == null) {
                    cal = Calendar.getInstance();
                    cal.set(Calendar.DATE, 1);
                } else {
                    cal = birthday;
                }
                label = birthdayLabel;
            } else if (ev.getSource() == yuukouKigenButton) {
                if (yuukouKigen == null) {
                    cal = Calendar.getInstance();
                    // When no 有効期限 is set, a temporary calendar dated the last day of the current
                    // month is used.
                    cal.set(Calendar.DATE, CalendarBox.getGetumatu(cal));
                } else {
                    cal = yuukouKigen;
                }
                label = yuukouKigenLabel;
            } else if (ev.getSource() == kankeiKikanRenkei1Button) {
                cal = kankeiKikanRenkei1Cal;
                label = kankeiKikanRenkei1Label;
            } else if (ev.getSource() == kankeiKikanRenkei2Button) {
                cal = kankeiKikanRenkei2Cal;
                label = kankeiKikanRenkei2Label;
            } else if (ev.getSource() == taikyobiButton) {
                cal = taikyoCal;
                label = taikyobiLabel;
            } else if (ev.getSource() == ikouNyuukyobiButton) {
                cal = ikouNyuukyoCal;
                label = ikouNyuukyobiLabel;
            } else if (ev.getSource() == syogai1Button) {
                cal = syogai1Cal;
                label = syogai1Label;
            } else if (ev.getSource() == kobetuSupportUpdateButton) {
                // This opens the date-only dialog and returns before the 初期加算 refresh.
                Calendar cal1 = kobetuSupport1Cal;
                JLabel label1 = kobetuSupportUpdateLabel;
                showDateOnlySelectDialog(cal1, label1);
                return;
            } else if (ev.getSource() == juusyouNantyouUpdateButton) {
                Calendar cal1 = juusyouSinsin1Cal;
                JLabel label1 = juusyouNantyouUpdateLabel;
                showDateOnlySelectDialog(cal1, label1);
                return;
            } else if (ev.getSource() == daikibo1Button) {
                cal = daikibo1Cal;
                label = daikibo1Label;
            } else if (ev.getSource() == juudo33_1Button) {
                cal = juudo33_1Date;
                label = juudo33_1Label;
            } else if (ev.getSource() == yakan11Button) {
                cal = yakan11Cal;
                label = yakan11Label;
            } else if (ev.getSource() == kasanH30Button) {
                cal = kasanH30Date;
                label = kasanH30Label;
            } else if (ev.getSource() == syakaiSeikatuKasanStartButton) {
                cal = syakaiSeikatuKasanStartDate;
                label = syakaiSeikatuKasanStartLabel;
            } else if (ev.getSource() == syakaiSeikatuKasanEndButton) {
                cal = syakaiSeikatuKasanEndDate;
                label = syakaiSeikatuKasanEndLabel;
            } else return;
            int result = showDateSelectDialog(cal, label);
            // The 初期加算 checks are refreshed only when editing; the 22 and 46 ones only in the
            // 22456 office.
            if (user != null) {
                updateSyokiKasanCheck(syokiKasanCheck, serviceStartCal, user.noSyoki);
                updateSyokiKasanCheck(syokiKasan1Check, service1StartCal, user.noSyoki1);
                if (office.is22456()) {
                    updateSyokiKasanCheck(syokiKasan22Check, service22StartCal, noSyoki22);
                    updateSyokiKasanCheck(syokiKasan46Check, service46StartCal, noSyoki46);
                }
            }
            // The temporary calendar is kept only if the dialog was not cancelled (-1). The 無償化
            // label is refreshed every time.
            if (ev.getSource() == birthdayButton) {
                if (birthday == null) {
                    if (result == -1)
                        return;
                    birthday = cal;
                }
                setMusyoukaKikanLabel();
            }
            if (ev.getSource() == yuukouKigenButton) {
                if (yuukouKigen == null) {
                    if (result == -1)
                        return;
                    yuukouKigen = cal;
                }
            }
            return;
        } else if (ev.getSource() == okButton) {
            // number starts at -1 so that a failed parse falls into the "enter the number" check
            // below and is never saved as 0.
            long number = -1;
            int cityNo = 0;
            int jougen = 0;
            long jougenNo = 0;
            String jougenName = "";
            if (user != null) {
                jougenNo = user.jougenNo;
                jougenName = user.jougenName;
            }
            boolean jougenHukuJidou = false;
            // The kana fields are normalised with zenToHan, trimmed and written back before
            // anything else is read. The kana saved later via getText().strip() therefore always
            // gets the normalised text.
            kanaField.setText(zenToHan(kanaField.getText()).trim());
            pKanaField.setText(zenToHan(pKanaField.getText()).trim());
            numberField.setText(numberField.getText().trim());
            // All parses share one try block. The first failure skips every later assignment in
            // it. For example, an unparsable city number leaves cityNo at 0 and jougen at 0 even
            // when jougenCheck is on. A bad jougenNoField leaves jougen at 1, with jougenNo and
            // jougenName still holding the values copied from the stored user.
            try {
                number = Long.parseLong(numberField.getText());
                cityNo = Integer.parseInt(cityNoLabel.getText());
                if (jougenCheck.isSelected()) {
                    if (jougenTa.isSelected()) {
                        jougen = 1;
                        jougenNo = Long.parseLong(jougenNoField.getText());
                        jougenName = jougenNameField.getText();
                    } else if (jougenJi.isSelected()) {
                        jougen = 2;
                        if (jougenHukuJidouCheck.isSelected()) {
                            jougenHukuJidou = true;
                        }
                    }
                }
            } catch (NumberFormatException e) {
            }
            // The accepted range is 1 to 9,999,999,999, which is at most ten digits. The next
            // check rejects 10,000,000,000 and above.
            if (number <= 0) {
                JOptionPane.showMessageDialog(dialog,
                        "受給者証番号を入力してください。", "", JOptionPane.ERROR_MESSAGE);
                return;
            }
            if (number >= 10000000000L) {
                JOptionPane.showMessageDialog(dialog,
                        "受給者証番号は10桁以内で入力してください。", "", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // strip() removes Unicode whitespace, including the full-width space, so a name made
            // only of spaces is rejected as empty.
            String name = nameField.getText().strip();
            if (name.equals("")) {
                JOptionPane.showMessageDialog(dialog,
                        "氏名を入力してください。", "", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // Both arrays have User.jougenNum entries and are filled from fields at index i + 1,
            // so jougenNoFields[0] is not read here. An unparsable number leaves its slot at 0;
            // names are always trimmed.
            long[] jougenNos = new long[User.jougenNum];
            String[] jougenNames = new String[User.jougenNum];
            for (int i = 0; i < User.jougenNum; i++) {
                try {
                    jougenNos[i] = Long.parseLong(jougenNoFields[i + 1].getText());
                } catch (NumberFormatException e) {
                }
                jougenNames[i] = jougenNameFields[i + 1].getText().trim();
            }
            // Each relation date is saved only while its check box is on; otherwise it stays null.
            Calendar kkr1Cal = null, kkr2Cal = null;
            if (kankeiKikanRenkei1Check.isSelected()) {
                kkr1Cal = kankeiKikanRenkei1Cal;
            }
            if (kankeiKikanRenkei2Check.isSelected()) {
                kkr2Cal = kankeiKikanRenkei2Cal;
            }
            // These defaults point at the service-1 and service-64 end checks. The pairing
            // branches below replace them, so the end flags that are validated and saved always
            // belong to the service actually used as secondary or third.
            JCheckBox s1EndCheck = service1EndCheck;
            JCheckBox s2EndCheck = service64EndCheck;
            JCheckBox k1EndCheck = keiyaku1EndCheck;
            JCheckBox k2EndCheck = keiyaku64EndCheck;

            //契約とサービス種別
            int keiyakuRyou = 0, keiyakuNo = 1,
                    keiyaku1Ryou = 0, keiyaku1No = 1,
                    keiyaku2Ryou = 0, keiyaku2No = 1;
            // A null end Calendar means "no end date". The start Calendars default to the generic
            // contract fields until a branch below replaces them.
            Calendar seCal = null,
                    ksCal = keiyakuStartCal,
                    ks1Cal = keiyaku1StartCal,
                    ks2Cal = null,
                    keCal = null, ke1Cal = null, ke2Cal = null;
            // 1 is the default contract type. Selecting the matching keiyaku radio sets it to 0,
            // and the amount field is enabled only in that case.
            int keiyakuGensoku = 1, keiyaku1Gensoku = 1, keiyaku2Gensoku = 1;
            // true:初回加算なし。
            boolean noSyoki = false, noSyoki1 = false;
            // For this office type, dates and contracts come from serviceSyuruiDataMap, keyed by
            // Integer, and keiyakuDataMap, keyed by the code as a String such as "61".
            if (office.is61345()) {
                boolean selected = false;
                for (int _code : codes) {
                    // A fresh JCheckBox is unselected, so a code other than 61, 63, 64 or 65 never
                    // counts as a selection.
                    JCheckBox check = new JCheckBox();
                    switch (_code) {
                        case 61 -> check = check61;
                        case 63 -> check = check63;
                        case 64 -> check = check64;
                        case 65 -> check = check65;
                    }
                    if (check.isSelected()) {
                        selected = true;
                        break;
                    }
                }
                if (!selected) {
                    JOptionPane.showMessageDialog(dialog,
                            "サービス種類を選択してください。", "", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                // Both checks return true to abort the save. They run only after at least one
                // service type is known to be selected.
                if (chkServiceSyuruiData()) return;
                if (chk61345KeiyakuData()) return;
                if (check61.isSelected() && check63.isSelected()) {
                    ServiceSyuruiData sData61 = serviceSyuruiDataMap.get(61);
                    ServiceSyuruiData sData63 = serviceSyuruiDataMap.get(63);
                    // When 61 and 63 are both selected, 63 must start strictly after the end of
                    // 61, and 61 must have an end date. For example, with 61 ending on 2024-03-31,
                    // a 63 start of 2024-04-01 passes and 2024-03-31 is refused.
                    if (sData61.endDate == null || sData63.startDate.compareTo(sData61.endDate) <= 0) {
                        JOptionPane.showMessageDialog(dialog,
                                "放課後等デイサービスのサービス開始年月日は、\n" +
                                        "児童発達支援のサービス終了年月日より後の日付にしてください。",
                                "", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    KeiyakuData kData61 = keiyakuDataMap.get("61");
                    KeiyakuData kData63 = keiyakuDataMap.get("63");
                    if (kData61.endDate == null || kData63.startDate.compareTo(kData61.endDate) <= 0) {
                        JOptionPane.showMessageDialog(dialog,
                                "放課後等デイサービスの契約開始年月日は、\n" +
                                        "児童発達支援の契約終了年月日より後の日付にしてください。",
                                "", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                }
                // setCode61364 fills code, code1 and code2 from the check boxes before the maps
                // are read with them. The service end date is taken only when sData.end is 1.
                setCode61364();
                ServiceSyuruiData sData = serviceSyuruiDataMap.get(code);
                KeiyakuData kData = keiyakuDataMap.get(Integer.toString(code));
                serviceStartCal = sData.startDate;
                if (sData.end == 1) {
                    seCal = sData.endDate;
                }
                ksCal = kData.startDate;
                keCal = kData.endDate;
                keiyakuGensoku = kData.gensoku;
                keiyakuRyou = kData.ryou;
                keiyakuNo = kData.no;
                // code2 is looked at only when code1 is set, so a third service never exists
                // without a second.
                if (code1 > 0) {
                    sData = serviceSyuruiDataMap.get(code1);
                    kData = keiyakuDataMap.get(Integer.toString(code1));
                    service1StartCal = sData.startDate;
                    service1EndCal = sData.endDate;
                    ks1Cal = kData.startDate;
                    ke1Cal = kData.endDate;
                    keiyaku1Gensoku = kData.gensoku;
                    keiyaku1Ryou = kData.ryou;
                    keiyaku1No = kData.no;
                    if (code2 > 0) {
                        sData = serviceSyuruiDataMap.get(code2);
                        kData = keiyakuDataMap.get(Integer.toString(code2));
                        service2StartCal = sData.startDate;
                        service2EndCal = sData.endDate;
                        ks2Cal = kData.startDate;
                        ke2Cal = kData.endDate;
                        keiyaku2Gensoku = kData.gensoku;
                        keiyaku2Ryou = kData.ryou;
                        keiyaku2No = kData.no;
                    }
                }
            } else if (office.is61364()) {
                // A negative result means no service type is checked.
                if (setCode61364() < 0) {
                    JOptionPane.showMessageDialog(dialog,
                            "サービス種類を選択してください。", "", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                switch (code) {
                    case 61 -> {
                        serviceStartCal = service61StartCal;
                        ksCal = keiyaku61StartCal;
                        if (service61EndCheck.isSelected()) {
                            seCal = service61EndCal;
                        }
                        if (keiyaku61EndCheck.isSelected()) {
                            keCal = keiyaku61EndCal;
                        }
                        if (keiyaku61.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyaku61RyouField);
                        keiyakuNo = parseField(1, keiyaku61NoField);
                        if (errKeiyakuRyou(keiyaku61, keiyakuRyou)) return;
                        if (errKeiyakuNo(keiyakuNo)) return;
                    }
                    case 63 -> {
                        serviceStartCal = service63StartCal;
                        ksCal = keiyaku63StartCal;
                        if (service63EndCheck.isSelected()) {
                            seCal = service63EndCal;
                        }
                        if (keiyaku63EndCheck.isSelected()) {
                            keCal = keiyaku63EndCal;
                        }
                        if (keiyaku63.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyaku63RyouField);
                        keiyakuNo = parseField(1, keiyaku63NoField);
                        if (errKeiyakuRyou(keiyaku63, keiyakuRyou)) return;
                        if (errKeiyakuNo(keiyakuNo)) return;
                    }
                    case 64 -> {
                        serviceStartCal = service64StartCal;
                        ksCal = keiyaku64StartCal;
                        if (service64EndCheck.isSelected()) {
                            seCal = service64EndCal;
                        }
                        if (keiyaku64EndCheck.isSelected()) {
                            keCal = keiyaku64EndCal;
                        }
                        if (keiyaku64.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyaku64RyouField);
                        keiyakuNo = parseField(1, keiyaku64NoField);
                        if (errKeiyakuRyou(keiyaku64, keiyakuRyou)) return;
                        if (errKeiyakuNo(keiyakuNo)) return;
                    }
                    // 65 keeps serviceStartCal from the generic date panel and reads the generic
                    // contract fields.
                    case 65 -> {
                        if (serviceEndCheck.isSelected()) {
                            seCal = serviceEndCal;
                        }
                        if (keiyakuEndCheck.isSelected()) {
                            keCal = keiyakuEndCal;
                        }
                        if (keiyaku.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyakuRyouField);
                        keiyakuNo = parseField(1, keiyakuNoField);
                        if (errKeiyakuRyou(keiyaku, keiyakuRyou)) return;
                        if (errKeiyakuNo(keiyakuNo)) return;
                    }
                }
                // Here code1 can only be 63 or 64, and code2 only 64. Any other value leaves the
                // secondary and third variables at their defaults.
                switch (code1) {
                    case 63 -> {
                        service1StartCal = service63StartCal;
                        s1EndCheck = service63EndCheck;
                        service1EndCal = service63EndCal;
                        ks1Cal = keiyaku63StartCal;
                        k1EndCheck = keiyaku63EndCheck;
                        if (keiyaku63EndCheck.isSelected()) {
                            ke1Cal = keiyaku63EndCal;
                        }
                        if (keiyaku63.isSelected()) {
                            keiyaku1Gensoku = 0;
                        }
                        keiyaku1Ryou = parseField(0, keiyaku63RyouField);
                        keiyaku1No = parseField(1, keiyaku63NoField);
                        if (errKeiyakuRyou(keiyaku63, keiyaku1Ryou)) return;
                        if (errKeiyakuNo(keiyaku1No)) return;
                    }
                    case 64 -> {
                        service1StartCal = service64StartCal;
                        s1EndCheck = service64EndCheck;
                        service1EndCal = service64EndCal;
                        ks1Cal = keiyaku64StartCal;
                        k1EndCheck = keiyaku64EndCheck;
                        if (keiyaku64EndCheck.isSelected()) {
                            ke1Cal = keiyaku64EndCal;
                        }
                        if (keiyaku64.isSelected()) {
                            keiyaku1Gensoku = 0;
                        }
                        keiyaku1Ryou = parseField(0, keiyaku64RyouField);
                        keiyaku1No = parseField(1, keiyaku64NoField);
                        if (errKeiyakuRyou(keiyaku64, keiyaku1Ryou)) return;
                        if (errKeiyakuNo(keiyaku1No)) return;
                    }
                }
                switch (code2) {
                    case 64 -> {
                        service2StartCal = service64StartCal;
                        s2EndCheck = service64EndCheck;
                        service2EndCal = service64EndCal;
                        ks2Cal = keiyaku64StartCal;
                        k2EndCheck = keiyaku64EndCheck;
                        if (keiyaku64EndCheck.isSelected()) {
                            ke2Cal = keiyaku64EndCal;
                        }
                        if (keiyaku64.isSelected()) {
                            keiyaku2Gensoku = 0;
                        }
                        keiyaku2Ryou = parseField(0, keiyaku64RyouField);
                        keiyaku2No = parseField(1, keiyaku64NoField);
                        if (errKeiyakuRyou(keiyaku64, keiyaku2Ryou)) return;
                        if (errKeiyakuNo(keiyaku2No)) return;
                    }
                }
                // This is the same ordering rule as the map-based path, applied to the fixed 61
                // and 63 fields.
                if (code == 61 && code1 == 63) {
                    if (seCal == null || service1StartCal.compareTo(seCal) <= 0) {
                        JOptionPane.showMessageDialog(dialog,
                                "放課後等デイサービスのサービス開始年月日は、\n" +
                                        "児童発達支援のサービス終了年月日より後の日付にしてください。",
                                "", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                    if (keCal == null || ks1Cal.compareTo(keCal) <= 0) {
                        JOptionPane.showMessageDialog(dialog,
                                "放課後等デイサービスの契約開始年月日は、\n" +
                                        "児童発達支援の契約終了年月日より後の日付にしてください。",
                                "", JOptionPane.ERROR_MESSAGE);
                        return;
                    }
                }
            } else if (office.is22456()) {
                // For this office type, code and code1 are derived again from the widgets here,
                // overriding whatever the click handlers left behind. The precedence is radio45,
                // then check22, then check46. With none of them selected the save is refused, so
                // an out-of-date code from the handlers is never stored.
                if (radio45.isSelected()) {
                    code = 45;
                    code1 = -1;
                    if (service1Check.isSelected()) {
                        code1 = 46;
                    }
                } else if (check22.isSelected()) {
                    code = 22;
                    code1 = -1;
                    if (check46.isSelected()) {
                        code1 = 46;
                    }
                } else if (check46.isSelected()) {
                    code = 46;
                    code1 = -1;
                    if (service1Check.isSelected()) {
                        code1 = 45;
                    }
                } else {
                    JOptionPane.showMessageDialog(dialog,
                            "サービス種類を選択してください。", "", JOptionPane.ERROR_MESSAGE);
                    return;
                }
                switch (code) {
                    case 22 -> {
                        serviceStartCal = service22StartCal;
                        ksCal = keiyaku22StartCal;
                        noSyoki = !syokiKasan22Check.isSelected();
                        if (service22EndCheck.isSelected()) {
                            seCal = service22EndCal;
                        }
                        if (keiyaku22EndCheck.isSelected()) {
                            keCal = keiyaku22EndCal;
                        }
                        if (keiyaku22.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyaku22RyouField);
                        keiyakuNo = parseField(1, keiyaku22NoField);
                        if (errKeiyakuRyou(keiyaku22, keiyakuRyou)) return;
                        if (errKeiyakuNo(keiyakuNo)) return;
                    }
                    // 45 uses the generic date and contract fields, so serviceStartCal is not
                    // reassigned.
                    case 45 -> {
                        noSyoki = !syokiKasanCheck.isSelected();
                        if (serviceEndCheck.isSelected()) {
                            seCal = serviceEndCal;
                        }
                        if (keiyakuEndCheck.isSelected()) {
                            keCal = keiyakuEndCal;
                        }
                        if (keiyaku.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyakuRyouField);
                        keiyakuNo = parseField(1, keiyakuNoField);
                        if (errKeiyakuRyou(keiyaku, keiyakuRyou)) return;
                        if (errKeiyakuNo(keiyakuNo)) return;
                    }
                    case 46 -> {
                        serviceStartCal = service46StartCal;
                        ksCal = keiyaku46StartCal;
                        noSyoki = !syokiKasan46Check.isSelected();
                        if (service46EndCheck.isSelected()) {
                            seCal = service46EndCal;
                        }
                        if (keiyaku46EndCheck.isSelected()) {
                            keCal = keiyaku46EndCal;
                        }
                        if (keiyaku46.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyaku46RyouField);
                        keiyakuNo = parseField(1, keiyaku46NoField);
                        if (errKeiyakuRyou(keiyaku46, keiyakuRyou)) return;
                        if (errKeiyakuNo(keiyakuNo)) return;
                    }
                }

                // && binds tighter than ||, so this reads code1 == 45 || (code == 45 && code1 ==
                // 46). In both cases the secondary service uses the generic keiyaku1 fields. The
                // 22 + 46 pair below takes its dates and contract from the 46 panels instead.
                if (code1 == 45 || code == 45 && code1 == 46) {
                    noSyoki1 = !syokiKasan1Check.isSelected();
                    if (keiyaku1EndCheck.isSelected()) {
                        ke1Cal = keiyaku1EndCal;
                    }
                    if (keiyaku1.isSelected()) {
                        keiyaku1Gensoku = 0;
                    }
                    keiyaku1Ryou = parseField(0, keiyaku1RyouField);
                    keiyaku1No = parseField(1, keiyaku1NoField);
                    if (errKeiyakuRyou(keiyaku1, keiyaku1Ryou)) return;
                    if (errKeiyakuNo(keiyaku1No)) return;
                } else if (code == 22 && code1 == 46) {
                    service1StartCal = service46StartCal;
                    s1EndCheck = service46EndCheck;
                    service1EndCal = service46EndCal;
                    ks1Cal = keiyaku46StartCal;
                    k1EndCheck = keiyaku46EndCheck;
                    noSyoki1 = !syokiKasan46Check.isSelected();
                    if (keiyaku46EndCheck.isSelected()) {
                        ke1Cal = keiyaku46EndCal;
                    }
                    if (keiyaku46.isSelected()) {
                        keiyaku1Gensoku = 0;
                    }
                    keiyaku1Ryou = parseField(0, keiyaku46RyouField);
                    keiyaku1No = parseField(1, keiyaku46NoField);
                    if (errKeiyakuRyou(keiyaku46, keiyaku1Ryou)) return;
                    if (errKeiyakuNo(keiyaku1No)) return;
                }
            } else {
                noSyoki = !syokiKasanCheck.isSelected();
                noSyoki1 = !syokiKasan1Check.isSelected();
                if (serviceEndCheck.isSelected()) {
                    seCal = serviceEndCal;
                }
                // For codes 33, 34 and 52 to 55 no contract fields are read. keiyakuGensoku stays
                // 1, the amount stays 0 and the number stays 1.
                if (!(code == 33 || code == 34 || code == 52 ||
                        code == 53 || code == 54 || code == 55)) {
                    if (office.isHoumon()) {
                        if (chkServiceSyuruiData()) return;
                        // The contract map is emptied and rebuilt by chkKeiyakuData, only for the
                        // visit service types that have service data.
                        keiyakuDataMap.clear();
                        Set<Integer> codes = serviceSyuruiDataMap.keySet();
                        if (codes.contains(11)) {
                            if (chkKeiyakuData(keiyaku11Panels)) return;
                        }
                        if (codes.contains(12)) {
                            if (chkKeiyakuData(keiyaku12Panels)) return;
                        }
                        if (codes.contains(13)) {
                            if (chkKeiyakuData(keiyaku13Panels)) return;
                        }
                        if (codes.contains(15)) {
                            if (chkKeiyakuData(keiyaku15Panels)) return;
                        }
                    } else {
                        if (keiyaku.isSelected()) {
                            keiyakuGensoku = 0;
                        }
                        if (keiyaku1.isSelected()) {
                            keiyaku1Gensoku = 0;
                        }
                        keiyakuRyou = parseField(0, keiyakuRyouField);
                        keiyaku1Ryou = parseField(0, keiyaku1RyouField);
                        if (errKeiyakuRyou(keiyaku, keiyakuRyou)) return;
                        if (errKeiyakuRyou(keiyaku1, keiyaku1Ryou)) return;
                        keiyakuNo = parseField(1, keiyakuNoField);
                        keiyaku1No = parseField(1, keiyaku1NoField);
                        if (errKeiyakuNo(keiyakuNo)) return;
                        if (errKeiyakuNo(keiyaku1No)) return;
                        if (keiyakuEndCheck.isSelected()) {
                            keCal = keiyakuEndCal;
                        }
                        if (keiyaku1EndCheck.isSelected()) {
                            ke1Cal = keiyaku1EndCal;
                        }
                    }
                }
            }
            // after() is strict, so an end date equal to the start date is accepted. For example,
            // start and end both on 2024-04-01 pass. A missing end Calendar skips the first test.
            if (serviceEndCheck.isSelected() && seCal != null && serviceStartCal.after(seCal) ||
                    code1 > 0 && s1EndCheck.isSelected() && service1StartCal.after(service1EndCal) ||
                    code2 > 0 && s2EndCheck.isSelected() && service2StartCal.after(service2EndCal)) {
                JOptionPane.showMessageDialog(dialog,
                        "サービス終了年月日は、サービス開始年月日より後の日付にしてください。",
                        "サービス年月日エラー", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // This is the same rule for contract dates: the end may equal the start but not come
            // before it.
            if (keiyakuEndCheck.isSelected() && keCal != null && ksCal.after(keCal) ||
                    code1 > 0 && k1EndCheck.isSelected() && ks1Cal.after(ke1Cal) ||
                    code2 > 0 && k2EndCheck.isSelected() && ks2Cal.after(ke2Cal)) {
                JOptionPane.showMessageDialog(dialog,
                        "契約終了年月日は、契約開始年月日より後の日付にしてください。",
                        "契約年月日エラー", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // In a single-service office, for 22 and 41 to 46, the contract must start on or
            // before the service start.
            if (!office.isMultiServiceOffice() && (code == 22 || 41 <= code && code <= 46)) {
                if (ksCal.after(serviceStartCal)) {
                    JOptionPane.showMessageDialog(dialog,
                            "契約開始年月日は、サービス開始年月日以前の日付にしてください。",
                            "契約年月日エラー", JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }
            // For a change of service, the second service and its contract must both start
            // strictly after the first. The second contract must also not start after the second
            // service.
            if (!office.isMultiServiceOffice() && service1Check.isSelected() &&
                    code1 > 0) {
                if (!service1StartCal.after(serviceStartCal)) {
                    JOptionPane.showMessageDialog(dialog,
                            "変更後サービス開始年月日は、変更前サービス開始年月日より後の日付にしてください。",
                            "サービス年月日エラー", JOptionPane.ERROR_MESSAGE);
                    return;
                } else if (!ks1Cal.after(ksCal)) {
                    JOptionPane.showMessageDialog(dialog,
                            "変更後契約開始年月日は、変更前契約開始年月日より後の日付にしてください。",
                            "契約年月日エラー", JOptionPane.ERROR_MESSAGE);
                    return;
                } else if (ks1Cal.after(service1StartCal)) {
                    JOptionPane.showMessageDialog(dialog,
                            "変更後契約開始年月日は、変更後サービス開始年月日以前の日付にしてください。",
                            "契約年月日エラー", JOptionPane.ERROR_MESSAGE);
                    return;
                }
            }
            bikou = bikouArea.getText();
            // length() counts UTF-16 units, so 300 is the limit on that count.
            if (bikou.length() > 300) {
                JOptionPane.showMessageDialog(dialog,
                        "備考は300文字以内にしてください。", "", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // The User is built from the required values first. Every other item is set as a field
            // afterwards.
            User dbUser = new User(number, name,
                    (String) kenCombo.getSelectedItem(), (String) cityCombo.getSelectedItem(),
                    cityNo, syotoku, code, serviceStartCal, seCal, ksCal, keCal,
                    keiyakuRyou, keiyakuNo,
                    jougen, jougenNo, jougenName, jougenNos, jougenNames);
            // A custom cap is read only for kubun 6, from the same field the kubun handler
            // enabled. Non-numeric text leaves the default in place.
            if (syotoku == 6) {
                try {
                    NumberTextField field = syotoku6Field;
                    if (syotoku1Check.isSelected()) {
                        field = syotoku6Field1;
                    }
                    dbUser.customJougen = Integer.parseInt(field.getText());
                } catch (NumberFormatException e) {
                }
            }
            dbUser.syotokuKubunKyoto = syotokuKyoto;
            dbUser.syotokuKubunKobe = syotokuKobe;
            dbUser.kobeR05 = kobeR05;
            // The Kobe month is stored only for Kobe city numbers. The other two Kobe values are
            // always copied.
            if (City.isKobe(cityNo)) {
                dbUser.kobeR05Nengetu = kobeR05Nengetu;
            }
            if (user != null) {  //編集の場合
                if (syotoku1Check.isSelected()) { //所得区分変更の場合
                    // The new kubun is dated the first day of the displayed year and month.
                    // clear() zeroes the time fields, and Calendar months are 0-based, so month 4
                    // becomes April 1 at 00:00.
                    Calendar aCal = Calendar.getInstance();
                    aCal.clear();
                    aCal.set(year, month - 1, 1);
                    // All three kubun dates refer to the same Calendar object.
                    dbUser.syotokuKubunDate = aCal;
                    dbUser.syotokuKubunKyotoDate = aCal;
                    dbUser.syotokuKubunKobeDate = aCal;
                    //今回の所得区分が変更前の所得区分になる。
                    if (user.syotokuKubun0 > 0) {
                        // Only one earlier kubun is kept. If the stored user already has one (>
                        // 0), it is kept as is, so a second change preserves the oldest value
                        // rather than the one being replaced.
                        dbUser.syotokuKubun0 = user.syotokuKubun0;
                        dbUser.syotokuKubun0Date = user.syotokuKubun0Date;
                        dbUser.customJougen0 = user.customJougen0;
                    } else {
                        dbUser.syotokuKubun0 = user.syotokuKubun;
                        dbUser.syotokuKubun0Date = user.syotokuKubunDate;
                        dbUser.customJougen0 = user.customJougen;
                    }
                    if (user.syotokuKubunKyoto0 > 0) {
                        dbUser.syotokuKubunKyoto0 = user.syotokuKubunKyoto0;
                        dbUser.syotokuKubunKyoto0Date = user.syotokuKubunKyoto0Date;
                    } else {
                        dbUser.syotokuKubunKyoto0 = user.syotokuKubunKyoto;
                        dbUser.syotokuKubunKyoto0Date = user.syotokuKubunKyotoDate;
                    }
                    if (user.syotokuKubunKobe0 > 0) {
                        dbUser.syotokuKubunKobe0 = user.syotokuKubunKobe0;
                        dbUser.syotokuKubunKobe0Date = user.syotokuKubunKobe0Date;
                    } else {
                        dbUser.syotokuKubunKobe0 = user.syotokuKubunKobe;
                        dbUser.syotokuKubunKobe0Date = user.syotokuKubunKobeDate;
                    }
                } else {
                    // Without a change, the saved kubun date is the earlier-kubun date when one
                    // exists, otherwise the current kubun date. The same applies to the Kyoto and
                    // Kobe dates.
                    if (user.syotokuKubun0 > 0) {
                        dbUser.syotokuKubunDate = user.syotokuKubun0Date;
                    } else {
                        dbUser.syotokuKubunDate = user.syotokuKubunDate;
                    }
                    if (user.syotokuKubunKyoto0 > 0) {
                        dbUser.syotokuKubunKyotoDate = user.syotokuKubunKyoto0Date;
                    } else {
                        dbUser.syotokuKubunKyotoDate = user.syotokuKubunKyotoDate;
                    }
                    if (user.syotokuKubunKobe0 > 0) {
                        dbUser.syotokuKubunKobeDate = user.syotokuKubunKobe0Date;
                    } else {
                        dbUser.syotokuKubunKobeDate = user.syotokuKubunKobeDate;
                    }
                }
                // These four values are copied unchanged from the stored user.
                dbUser.tiikiikouNyuusyo1 = user.tiikiikouNyuusyo1;
                dbUser.tiikiikouNyuusyo2 = user.tiikiikouNyuusyo2;
                dbUser.tiikiikouTaisyo = user.tiikiikouTaisyo;
                dbUser.ikoubi = user.ikoubi;
            }
            dbUser.keiyakuGensoku = keiyakuGensoku;
            dbUser.rehabili = rehabili;
            dbUser.tyoukikan = tyoukikan;
            dbUser.tiikiseikatu = tiikiseikatu;
            dbUser.seisinsyougai = seisinsyougai;
            dbUser.kyoudokoudou = kyoudokoudou;
            // The period-kasan start date is saved only while at least one of the three flags is
            // on.
            if (tiikiseikatu || seisinsyougai || kyoudokoudou) {
                dbUser.kikanKasanStartDate = kasanStartCal;
            }
            if (taikyobiCheck.isSelected()) {
                dbUser.taikyobi = taikyoCal;
            }
            if (ikouNyuukyobiCheck.isSelected()) {
                dbUser.ikouNyuukyobi = ikouNyuukyoCal;
            }
            dbUser.kyotaku = kyotaku;
            dbUser.tokurei = tokurei;
            dbUser.nittyuu2 = nittyuu2;
            dbUser.yakin = yakin;
            dbUser.juudo33 = juudo33;
            dbUser.iryouCare33 = iryouCare33;
            dbUser.kyoukouTaiken = kyoukouTaiken;
            dbUser.juudo24 = juudo24;
            dbUser.chiikiSeikatuJouken = chiikiSeikatuJouken;
            dbUser.yakan1 = yakan1;
            dbUser.yakan2 = yakan2;
            dbUser.yakan3 = yakan3;
            dbUser.yakanCode1 = yakanCode1;
            dbUser.yakanCode2 = yakanCode2;
            dbUser.yakanCode3 = yakanCode3;
            dbUser.tokubetusien = tokubetusien;
            dbUser.kobetukeikaku = kobetukeikaku;
            dbUser.iryouv = iryouv;
            dbUser.iryouKakutan = iryouKakutan;
            dbUser.daikibo = daikibo;
            dbUser.chiikiKubun = chiikiKubun;
            dbUser.shokuinhaiti = shokuinhaiti;
            // If the office offers no choices, jininHaiti33 is saved as 0. A positive value the
            // office does not offer becomes -1. Values of 0 or below are kept.
            if (office.jininHaiti33s.size() == 0) {
                jininHaiti33 = 0;
            } else if (office.jininHaiti33s.size() > 0 && jininHaiti33 > 0) {
                if (!office.jininHaiti33s.contains(jininHaiti33)) {
                    jininHaiti33 = -1;
                }
            }
            dbUser.jininHaiti33 = jininHaiti33;
            dbUser.yachin = yachin;
            dbUser.noYachin = noYachin;
            dbUser.hikoyou = hikoyou;
            dbUser.kana = kanaField.getText().strip();
            dbUser.parentName = pNameField.getText().strip();
            dbUser.parentKana = pKanaField.getText().strip();
            dbUser.kankeiKikanRenkei1Date = kkr1Cal;
            dbUser.kankeiKikanRenkei2Date = kkr2Cal;

            dbUser.jougenHukuJidouInt = jougenHukuJidouInt;
            dbUser.jougenHukuJidou = jougenHukuJidou;
            // noJiJigyousyo is saved only when this office manages the cap itself (jougen 2).
            if (jougen == 2) {
                dbUser.noJiJigyousyo = noJiJigyousyo;
            }
            dbUser.syogaiKubun = syogai;
            // Each "from date" update below is saved only while its check box is on. The item and
            // its date are always written together.
            if (syogai1Check.isSelected()) {
                dbUser.syogaiKubun1 = syogai1;
                dbUser.syogaiKubun1Date = syogai1Cal;
            }
            // Negative daikibo1 and juudo33_1 mean nothing was chosen, so nothing is saved even
            // when the check box is on.
            if (daikibo1Check.isSelected() && daikibo1 >= 0) {
                dbUser.daikibo1 = daikibo1;
                dbUser.daikibo1Date = daikibo1Cal;
            }
            if (juudo33_1Check.isSelected() && juudo33_1 >= 0) {
                dbUser.juudo33_1 = juudo33_1;
                dbUser.juudo33_1Date = juudo33_1Date;
            }
            // yakanCode11 of -1 means no late-night choice, so the date is not saved either.
            if (yakan11Check.isSelected() && yakanCode11 >= 0) {
                dbUser.yakanCode11 = yakanCode11;
                dbUser.yakanCode11Date = yakan11Cal;
            }
            // Secondary-service data is saved for a checked change of service, for the 22456 and
            // 61364 office types, or for any of these check box pairs. serviceSyuruiCode1 is
            // written even when it is -1.
            if (service1Check.isSelected() || office.is22456() || office.is61364() ||
                    check22.isSelected() && check46.isSelected() ||
                    check42.isSelected() && check43.isSelected() ||
                    check41.isSelected() && check46.isSelected() ||
                    check42.isSelected() && check46.isSelected() ||
                    check43.isSelected() && check46.isSelected() ||
                    check45.isSelected() && check46.isSelected() ||
                    check22.isSelected() && check24.isSelected() ||
                    check42.isSelected() && check24.isSelected()) {
                dbUser.serviceSyuruiCode1 = code1;
                if (code1 > 0) {
                    dbUser.service1StartDate = service1StartCal;
                    if (s1EndCheck.isSelected()) {
                        dbUser.service1End = 1;
                        dbUser.service1EndDate = service1EndCal;
                    }
                    dbUser.keiyaku1Gensoku = keiyaku1Gensoku;
                    dbUser.keiyaku1Ryou = keiyaku1Ryou;
                    dbUser.keiyaku1No = keiyaku1No;
                    dbUser.keiyaku1StartDate = ks1Cal;
                    if (k1EndCheck.isSelected()) {
                        dbUser.keiyaku1End = 1;
                        dbUser.keiyaku1EndDate = ke1Cal;
                    }
                }
                if (code2 > 0) {
                    dbUser.serviceSyuruiCode2 = code2;
                    dbUser.service2StartDate = service2StartCal;
                    if (s2EndCheck.isSelected()) {
                        dbUser.service2End = 1;
                        dbUser.service2EndDate = service2EndCal;
                    }
                    dbUser.keiyaku2Gensoku = keiyaku2Gensoku;
                    dbUser.keiyaku2Ryou = keiyaku2Ryou;
                    dbUser.keiyaku2No = keiyaku2No;
                    dbUser.keiyaku2StartDate = ks2Cal;
                    if (k2EndCheck.isSelected()) {
                        dbUser.keiyaku2End = 1;
                        dbUser.keiyaku2EndDate = ke2Cal;
                    }
                }
            }
            // The two maps are attached only when service data exists.
            if (serviceSyuruiDataMap.size() > 0) {
                dbUser.serviceSyuruiDataMap = serviceSyuruiDataMap;
                dbUser.keiyakuDataMap = keiyakuDataMap;
            }
            dbUser.tasiKeigen = tasi;
            dbUser.birthday = birthday;
            dbUser.juusyouSinsin = juusyouSinsin;
            dbUser.nantyou = nantyou;
            dbUser.sikyuKetteiYuukouKigen = yuukouKigen;
            if (juusyouNantyouUpdateCheck.isSelected()) {
                dbUser.juusyouSinsin1 = juusyouSinsin1;
                dbUser.iryouCare1 = iryouCare1;
                dbUser.juusyouSinsin1Date = juusyouSinsin1Cal;
            }
            dbUser.ippan2Syokuji = ippan2Syokuji;
            dbUser.kasanH30 = kasanH30;
            // If no kasan date was picked, it defaults to the service start. The three-year
            // social-life period is saved only for non-22 users in offices offering any of 41 to
            // 46.
            if (kasanH30) {
                if (kasanH30Date == null) {
                    kasanH30Date = calClone(serviceStartCal);
                }
                dbUser.kasanH30Date = kasanH30Date;
                if (!is22() && (office.syuruis.contains(41) || office.syuruis.contains(42) || office.syuruis.contains(43) || office.syuruis.contains(44) || office.syuruis.contains(45) || office.syuruis.contains(46))) {
                    if (syakaiSeikatuKasanStartDate == null) {
                        syakaiSeikatuKasanStartDate = calClone(serviceStartCal);
                    }
                    if (syakaiSeikatuKasanEndDate == null) {
                        syakaiSeikatuKasanEndDate = calClone(serviceStartCal);
                        syakaiSeikatuKasanEndDate.add(Calendar.YEAR, 3);
                        syakaiSeikatuKasanEndDate.add(Calendar.DATE, -1);
                    }
                    dbUser.syakaiSeikatuKasanStartDate = syakaiSeikatuKasanStartDate;
                    dbUser.syakaiSeikatuKasanEndDate = syakaiSeikatuKasanEndDate;
                }
            }
            dbUser.juudo22 = juudo22;
            // A negative juudo22 means none; otherwise a missing date defaults to the service
            // start. The same applies to juudo33R06 and kyoudokoudouJidou below.
            if (juudo22 >= 0) {
                if (juudo22Date == null) {
                    juudo22Date = calClone(serviceStartCal);
                }
                dbUser.juudo22Date = juudo22Date;
            }
            dbUser.juudo22_2 = juudo22_2;
            dbUser.juudo33R06 = juudo33R06;
            if (juudo33R06 >= 0) {
                if (juudo33R06Date == null) {
                    juudo33R06Date = calClone(serviceStartCal);
                }
                dbUser.juudo33R06Date = juudo33R06Date;
            }
            dbUser.juudo33R06_2 = juudo33R06_2;
            dbUser.kyoudokoudouJidou = kyoudokoudouJidou;
            if (kyoudokoudouJidou >= 0) {
                if (kyoudokoudouJidouDate == null) {
                    kyoudokoudouJidouDate = calClone(serviceStartCal);
                }
                dbUser.kyoudokoudouJidouDate = kyoudokoudouJidouDate;
                if (kyoudokoudouJidouEndCheck.isSelected()) {
                    dbUser.kyoudokoudouJidouEndDate = kyoudokoudouJidouEndDate;
                }
            }
            // naiji and sityoukaku are saved only from 2024, and only when the office offers 61 or
            // 63.
            if (after(2024) && (office.syuruis.contains(61) || office.syuruis.contains(63))) {
                dbUser.naiji = naiji;
                dbUser.sityoukaku = sityoukaku;
            }
            // kobetuSupport is saved from 2021 for offices offering 61 or 63.
            if (after(2021) && (office.syuruis.contains(61) || office.syuruis.contains(63))) {
                dbUser.kobetuSupport = kobetuSupportChecks.kobetuSupport;
            }
            if (kobetuSupportUpdateCheck.isSelected()) {
                dbUser.kobetuSupport1 = kobetuSupportChecks1.kobetuSupport;
                dbUser.kobetuSupport1Date = kobetuSupport1Cal;
            }
            // Before 2024, for offices where isMultiUnitHigotoSyurui is true, sidouinkahai63_1 is
            // rebuilt from three check boxes as a bit set: jidouinCheck3 is 4, sidouinCheck3 is 8
            // and senmoninCheck3 is 16.
            if (office.isMultiUnitHigotoSyurui() && before(2024)) {
                sidouinkahai63_1 = 0;
                JCheckBox check = jidouinCheck3;
                int bit = 4;
                if (check.isSelected()) sidouinkahai63_1 |= bit;
                check = sidouinCheck3;
                bit = 8;
                if (check.isSelected()) sidouinkahai63_1 |= bit;
                check = senmoninCheck3;
                bit = 16;
                if (check.isSelected()) sidouinkahai63_1 |= bit;
                // A single box maps to 1, 2 or 3, and no box maps to -1. Combinations keep the raw
                // sum. For example jidouinCheck3 together with sidouinCheck3 gives 4 | 8 = 12,
                // which is saved as 12.
                switch (sidouinkahai63_1) {
                    case 0 -> sidouinkahai63_1 = -1;
                    case 4 -> sidouinkahai63_1 = 1;
                    case 8 -> sidouinkahai63_1 = 2;
                    case 16 -> sidouinkahai63_1 = 3;
                }
            }
            // From 2024 each of the four values is stored relative to the office setting. A value
            // equal to the office value is saved as 0. A user value of 0 while the office value is
            // positive is saved as -1, so 0 ("same as office") and -1 (explicitly none) stay
            // distinct. If the office value is 0 and the user value is 0, the result is 0.
            if (after(2024)) {
                if (office.sidouin61 > 0 && sidouinkahai61_1 == 0) {
                    sidouinkahai61_1 = -1;
                } else if (office.sidouin61 == sidouinkahai61_1) {
                    sidouinkahai61_1 = 0;
                }
                if (office.sidouin63 > 0 && sidouinkahai63_1 == 0) {
                    sidouinkahai63_1 = -1;
                } else if (office.sidouin63 == sidouinkahai63_1) {
                    sidouinkahai63_1 = 0;
                }
                if (office.senmon61 > 0 && sidouinkahai61_2 == 0) {
                    sidouinkahai61_2 = -1;
                } else if (office.senmon61 == sidouinkahai61_2) {
                    sidouinkahai61_2 = 0;
                }
                if (office.senmon63 > 0 && sidouinkahai63_2 == 0) {
                    sidouinkahai63_2 = -1;
                } else if (office.senmon63 == sidouinkahai63_2) {
                    sidouinkahai63_2 = 0;
                }
            }
            dbUser.sidouinkahai61_1 = sidouinkahai61_1;
            dbUser.sidouinkahai61_2 = sidouinkahai61_2;
            dbUser.sidouinkahai63_1 = sidouinkahai63_1;
            dbUser.sidouinkahai63_2 = sidouinkahai63_2;
            if (office.isMultiUnitFukusisenmon()) {
                dbUser.fukusisenmon = fukusisenmon;
            }
            if (office.isMultiUnitTeiin()) {
                dbUser.teiins = teiins;
            }
            // sougeiI is 1 only while its panel is visible and checked. A checked box on a hidden
            // panel is ignored.
            sougeiI = 0;
            if (sougeiIPanel.isVisible() && sougeiICheck.isSelected()) {
                sougeiI = 1;
            }
            dbUser.sougeiI = sougeiI;
            dbUser.zaitaku = zaitaku;
            dbUser.tanki = tanki;
            dbUser.jidou = jidou;
            dbUser.iryouCare = iryouCare;
            dbUser.taisyoDate = taisyoCal;
            // The decision code comes from the radio-held code for 22, 41 and 24. Codes 11 and 12
            // store the contract map instead. Code 15 reads its radios again at save time. All
            // other codes compute the decision code.
            if (code == 22) {
                dbUser.ketteiCode = ketteiCode22;
            } else if (code == 41) {
                dbUser.ketteiCode = ketteiCode41;
            } else if (code == 24) {
                dbUser.ketteiCode = ketteiCode24;
            } else if (code == 11 || code == 12) {
                dbUser.keiyakuDataMap = keiyakuDataMap;
            } else if (code == 15) {
                if (radio153000.isSelected()) {
                    ketteiCode15 = "153000";
                } else if (radio154000.isSelected()) {
                    ketteiCode15 = "154000";
                }
                dbUser.ketteiCode = ketteiCode15;
            } else {
                // juusyouSinsin wins over nantyou. The handlers keep them exclusive, so 2 appears
                // only when juusyouSinsin is false.
                int jSinsin = 0;
                if (juusyouSinsin) {
                    jSinsin = 1;
                } else if (nantyou) {
                    jSinsin = 2;
                }
                dbUser.ketteiCode = User.getKetteiCode(code, jSinsin, tanki, iryouCare);
            }
            // keikaku is true when either check52 or radio55 is selected.
            dbUser.keikaku = check52.isSelected() || radio55.isSelected();
            dbUser.tokubetutiiki = tokubetutiikiCheck.isSelected();
            // keikakuGensan is 1, 2 or 3 for the three radios and 0 when none is selected.
            if (kyotaku1.isSelected()) {
                dbUser.keikakuGensan = 1;
            } else if (kyotaku2.isSelected()) {
                dbUser.keikakuGensan = 2;
            } else if (kaigoyobou.isSelected()) {
                dbUser.keikakuGensan = 3;
            } else {
                dbUser.keikakuGensan = 0;
            }
            dbUser.noSyoki = noSyoki;
            dbUser.noSyoki1 = noSyoki1;
            dbUser.bikou = bikou;
            // The GH unit is read only when the office has more than one. A non-numeric
            // juutakuFujo keeps its default.
            if (isTokyoGH()) {
                dbUser.syogaiSyubetu = syogaiSyubetuCombo.getSelectedIndex();
                if (office.ghUnits.size() > 1) {
                    dbUser.ghunit = office.ghUnits.get(ghUnitCombo.getSelectedIndex());
                }
                try {
                    dbUser.juutakuFujo = Integer.parseInt(juutakuFujoField.getText());
                } catch (NumberFormatException e) {
                }
                if (tokyoGHFlagChk.isSelected()) {
                    dbUser.tokyoGHFlag = 1;
                }
            }
            // 0 means saved, 1 means the same number and city already exist, and anything else is
            // a failure.
            int result = -1;
            if (user == null)
                result = table.addUser(dbUser);
            else
                result = table.updateUser(user, dbUser);
            switch (result) {
                case 0 -> {
                    if (user != null) {
                        // The in-memory user is updated only after the database write succeeded.
                        user.update(dbUser);
                        table.userUpdated(user);
                    }
                    if (before(2018)) {
                        office.calcTanjikanH27(year, month);
                    }
                    // The count is rebuilt by scanning every user rather than adjusted by one.
                    // Inside the loop, user refers to the loop variable, not the edited user.
                    if (iryouKakutanChanged) {
                        office.iryouKakutanRiyousyaSuu = 0;
                        CalendarTableModel calModel = calBox.calModel;
                        for (User user : calModel.users) {
                            if (user.iryouKakutan) {
                                office.iryouKakutanRiyousyaSuu++;
                            }
                        }
                        calModel.updateMeisais();
                        calModel.fireTableRowsUpdated(0, calModel.users.size());
                    }
                    // The dialog closes only on success. After a duplicate or a failure it stays
                    // open so the input can be corrected.
                    dialog.dispose();
                }
                case 1 -> {
                    String name0 = "";
                    int serviceEnd0 = 0;
                    Calendar serviceEndCal0 = null;
                    // The WHERE clause is built only from the parsed long and int.
                    String whereClause = " WHERE 受給者証番号=" + number + " AND 市町村番号=" + cityNo;
                    String query =
                            "SELECT 氏名, サービス終了, サービス終了年月日 FROM 利用者テーブルV41" + whereClause;
                    // Any failure here is swallowed. The warning then shows an empty name and no
                    // end date.
                    try {
                        table.getMain();
                        ResultSet rs = Main.db.s.executeQuery(query);
                        if (rs.next()) {
                            name0 = rs.getString("氏名");
                            serviceEnd0 = rs.getInt("サービス終了");
                            if (serviceEnd0 == 1) {
                                serviceEndCal0 = Calendar.getInstance();
                                serviceEndCal0.setTime(rs.getDate("サービス終了年月日"));
                            }
                            rs.close();
                        }
                    } catch (Exception e) {
                    }
                    Formatter formatter = new Formatter();
                    // The number is shown zero-padded to ten digits, for example 123 becomes
                    // "0000000123".
                    formatter.format("%010d", number);
                    String message = "受給者証番号：" + formatter.toString() + "\n" +
                            "氏名：" + name0 + " さん が、既に登録されています。";
                    // The stored end date is appended to the warning when the record has one.
                    if (serviceEnd0 > 0) {
                        int sYear0 = serviceEndCal0.get(Calendar.YEAR);
                        int sMonth0 = serviceEndCal0.get(Calendar.MONTH) + 1;
                        int date0 = serviceEndCal0.get(Calendar.DATE);
                        formatter = new Formatter();
                        formatter.format("%d-%02d-%02d", sYear0, sMonth0, date0);
                        message = message + "\nサービス終了年月日：" + formatter.toString();
                    }
                    JOptionPane.showMessageDialog(dialog, message, "", JOptionPane.WARNING_MESSAGE);
                }
                default ->
                        JOptionPane.showMessageDialog(dialog,
                                "データベースに、\n登録できませんでした。", "", JOptionPane.WARNING_MESSAGE);

            }
        } else if (command.equals("キャンセル")) {
            // The dialog closes without saving.
            dialog.dispose();
        }
    }

}
