package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentListener;

/**
 * Dialog for one KyuhuMeisai that keeps its checkboxes, radio groups and extra-cost panels in step
 * with the kasan codes stored on meisai.
 */
class KyuhuMeisaiDialog implements ActionListener, DocumentListener, ItemListener {

    JCheckBox riyousienCheck = new JCheckBox("サービス利用支援費");
    JCheckBox keizokusienCheck = new JCheckBox("継続サービス利用支援費");
    JCheckBox kensuu40Check = new JCheckBox("取扱件数が40以上の部分");

    JCheckBox keikakuSyokaiCheck = new JCheckBox("初回加算");
    /**
     * When non-null and the initial-kasan box is unticked, the box is shown as already counted in
     * this calendar's year and month and is locked.
     */
    Calendar keikakuSyokaiCal = null;
    JButton keikakuSyokaiButton = new JButton("再入力");
    /**
     * Set once the re-entry button is pressed, so the already-counted lock above is no longer
     * applied.
     */
    boolean keikakuSyokaiButtonPressed = false;
    JCheckBox keikakuSyokai3 = new JCheckBox("3以上");

    JCheckBox keikakuNyuuin1Check = new JCheckBox("入院時情報連携加算Ⅰ");
    JCheckBox keikakuNyuuin2Check = new JCheckBox("入院時情報連携加算Ⅱ");

    JCheckBox keikakuTaiinCheck = new JCheckBox("退院・退所加算");
    JRadioButton keikakuTaiin1 = new JRadioButton("1回");
    JRadioButton keikakuTaiin2 = new JRadioButton("2回");
    JRadioButton keikakuTaiin3 = new JRadioButton("3回");

    JCheckBox[] keikakuKyotakuKaigoChecks = new JCheckBox[3];
    JCheckBox[] keikakuIryouHoikuChecks = new JCheckBox[5];
    JCheckBox[] keikakuSyuutyuuChecks = new JCheckBox[6];
    JRadioButton[] keikakuIryouHoikuRadios = new JRadioButton[3];
    JRadioButton[] keikakuSyuutyuuRadios = new JRadioButton[3];

    JCheckBox keikakuTantouKaigiCheck = new JCheckBox("サービス担当者会議実施加算");

    JCheckBox keikakuChiikiSeikatuCheck = new JCheckBox("地域生活支援拠点等相談強化加算");
    JRadioButton keikakuChiikiSeikatu1 = new JRadioButton("1回");
    JRadioButton keikakuChiikiSeikatu2 = new JRadioButton("2回");
    JRadioButton keikakuChiikiSeikatu3 = new JRadioButton("3回");
    JRadioButton keikakuChiikiSeikatu4 = new JRadioButton("4回");

    JPanel keikakuPanel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 5));

    private ArrayList<JippiPanel> jippiPanels = new ArrayList<JippiPanel>();
    Box jippiBox = new Box(BoxLayout.Y_AXIS);

    KyuhuMeisai meisai;
    CalendarBox calBox = null;
    int year;
    int month;
    Office office;
    User user;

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
}
