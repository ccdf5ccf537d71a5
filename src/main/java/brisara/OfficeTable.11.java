package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

public class OfficeTable extends Box implements ActionListener, ItemListener, DocumentListener {
    JDialog dialog;
    final CalendarBox calBox;
    Office office;
    private JCheckBox syoguuChk22 = new JCheckBox("生活介護");
    private JCheckBox syoguuChk24 = new JCheckBox("短期入所");
    private JCheckBox syoguuChk33 = new JCheckBox("共同生活援助");
    private JCheckBox syoguuChk34 = new JCheckBox("宿泊型自立訓練");
    private JCheckBox syoguuChk35 = new JCheckBox("自立生活援助");
    private JCheckBox syoguuChk41 = new JCheckBox("自立訓練(機能訓練)");
    private JCheckBox syoguuChk42 = new JCheckBox("自立訓練(生活訓練)");
    private JCheckBox syoguuChk43 = new JCheckBox("就労移行支援");
    private JCheckBox syoguuChk44 = new JCheckBox("就労移行支援(養成施設)");
    private JCheckBox syoguuChk45 = new JCheckBox("就労継続支援Ａ型");
    private JCheckBox syoguuChk46 = new JCheckBox("就労継続支援Ｂ型");
    private JCheckBox syoguuChk47 = new JCheckBox("就労定着支援");
    private JCheckBox syoguuChk61 = new JCheckBox("児童発達支援");
    private JCheckBox syoguuChk63 = new JCheckBox("放課後等デイサービス");
    private JCheckBox syoguuChk64 = new JCheckBox("保育所等訪問支援");
    private JCheckBox syoguuChk65 = new JCheckBox("居宅訪問型児童発達支援");
    private JCheckBox yakanCheck1 = new JCheckBox("夜間支援等体制加算Ⅰ");
    private JButton yakanButton1 = new JButton("日付を選択");
    private JCheckBox yakanCheck2 = new JCheckBox("夜間支援等体制加算Ⅱ");
    private JButton yakanButton2 = new JButton("日付を選択");
    private JCheckBox yakanCheck3 = new JCheckBox("夜間支援等体制加算Ⅲ");
    private JButton yakanButton3 = new JButton("日付を選択");
    JButton[] yakanButton33s = new JButton[3];
    JButton[] yakanButton34s = new JButton[3];
    private JPanel yakanPanel11 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    private JPanel yakanPanel21 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    private JCheckBox[] yakanCheck1s = new JCheckBox[11];
    private JCheckBox[] yakanCheck2s = new JCheckBox[11];
    private JCheckBox[] yakanKasanR03 = new JCheckBox[7];
    private JPanel[] yakanPanelR03 = new JPanel[7];
    private JCheckBox[][] yakanNinzuuR03 = new JCheckBox[7][31];
    private JCheckBox[] yakanKasan34 = new JCheckBox[4];
    private JPanel[] yakan34Panels = new JPanel[4];
    private JCheckBox[][] yakanNinzuu34 = new JCheckBox[4][11];
    private Box sougeiH27Box = new Box(BoxLayout.Y_AXIS);
    private ArrayList<JPanel> sougeiH27SyuruiPanels = new ArrayList<>();
    private JPanel sougei2Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 2));
    private JCheckBox syoguuCheck1 = new JCheckBox("請求する");
    private Box syoguuBox = new Box(BoxLayout.Y_AXIS);
    private ArrayList<JPanel> syoguuSyuruiPanels = new ArrayList<>();
    private Box syoguuR01Box = new Box(BoxLayout.Y_AXIS);
    private ArrayList<JPanel> syoguuR01SyuruiPanels = new ArrayList<>();

    private void setYakanChecksVisible() {
        if (before(2021)) {

            if (yakanCheck1.isSelected()) {
                yakanButton1.setEnabled(true);
                yakanPanel11.setVisible(true);
            }
            else {
                yakanButton1.setEnabled(false);
                yakanPanel11.setVisible(false);
            }

            if (yakanCheck2.isSelected()) {
                yakanButton2.setEnabled(true);
                yakanPanel21.setVisible(true);
            }
            else {
                yakanButton2.setEnabled(false);
                yakanPanel21.setVisible(false);
            }

            if (yakanCheck3.isSelected()) {
                yakanButton3.setEnabled(true);
            }
            else {
                yakanButton3.setEnabled(false);
            }
        }
        if (after(2021)) {
            // Runs once, for kasan 1. Kasans 4..6 depend on it: unticking 1 clears, disables and
            // hides them so no stale choice stays behind.
            for (int kasan = 1; kasan <= 1; kasan++) {
                JCheckBox check = yakanKasanR03[kasan];
                JPanel panel = yakanPanelR03[kasan];
                if (check.isSelected()) {
                    panel.setVisible(true);
                    for (int i = 4; i <= 6; i++) {
                        yakanKasanR03[i].setEnabled(true);
                    }
                }
                else {
                    panel.setVisible(false);
                    for (int i = 4; i <= 6; i++) {
                        yakanKasanR03[i].setSelected(false);
                        yakanKasanR03[i].setEnabled(false);
                        yakanPanelR03[i].setVisible(false);
                    }
                }
            }
            for (int kasan = 2; kasan <= 6; kasan++) {
                // Kasan 3 has no ninzuu panel to toggle.
                if (kasan == 3) continue;
                JCheckBox check = yakanKasanR03[kasan];
                JPanel panel = yakanPanelR03[kasan];
                if (check.isSelected()) {
                    panel.setVisible(true);
                }
                else {
                    panel.setVisible(false);
                }
            }
            setYakanButtonsVisible();
        }
        // Repacks after every visibility change so the dialog resizes to the panels now shown.
        dialogPack(dialog, calBox);
    }

    /**
     * Shows at most one of the yakanButton33s. A kasan counts as chosen only when exactly one of
     * its own ninzuu boxes is ticked (kasan 3 needs none); 100 marks a conflict of two or more.
     */
    private void setYakanButtonsVisible() {
        // selectedKasan becomes 100 when more than one selection is found
        int selectedKasan = -1;
        for (int kasan = 1; kasan <= 3; kasan++) {
            if (yakanKasanR03[kasan].isSelected()) {
                if (kasan <= 2) {
                    int selectedNinzuu = -1;
                    JCheckBox[] ninzuuCheck = yakanNinzuuR03[kasan];
                    for (int ninzuu = 2; ninzuu <= 30; ninzuu++) {
                        if (ninzuuCheck[ninzuu].isSelected()) {
                            // A second ticked ninzuu only ends the inner loop. The check below
                            // then sees selectedKasan at 100 and ends the outer loop too.
                            if (selectedNinzuu >= 0) {
                                selectedKasan = 100;
                                break;
                            }
                            selectedNinzuu = ninzuu;
                        }
                    }
                    // Kasan 1 or 2 with no ninzuu ticked is skipped, as if unselected.
                    if (selectedNinzuu < 0) continue;
                }
                if (selectedKasan >= 0) {
                    selectedKasan = 100;
                    break;
                }
                selectedKasan = kasan;
            }
        }
        // A single kasan 2 or 3 shows yakanButton33s[1] or [2] and stops here. Kasan 1 falls
        // through so the dependent kasans 4..6 decide. None selected, or a conflict, hides all
        // three buttons.
        if (selectedKasan >= 0 && selectedKasan < 100) {
            if (selectedKasan >= 2) {
                yakanButton33s[selectedKasan - 1].setVisible(true);
                return;
            }
        }
        else {
            for (int kasan = 0; kasan < 3; kasan++) {
                yakanButton33s[kasan].setVisible(false);
            }
            return;
        }
        selectedKasan = -1;
        // Kasans 4..6 are scanned with ninzuu 15..30 only. Two or more of them hides every button.
        // Otherwise yakanButton33s[0] is shown, even when none of 4..6 is ticked.
        for (int kasan = 4; kasan <= 6; kasan++) {
            if (yakanKasanR03[kasan].isSelected()) {
                int selectedNinzuu = -1;
                JCheckBox[] ninzuuCheck = yakanNinzuuR03[kasan];
                for (int ninzuu = 15; ninzuu <= 30; ninzuu++) {
                    if (ninzuuCheck[ninzuu].isSelected()) {
                        if (selectedNinzuu >= 0) {
                            selectedKasan = 100;
                            break;
                        }
                        selectedNinzuu = ninzuu;
                    }
                }
                if (selectedNinzuu < 0) continue;
                if (selectedKasan >= 0) {
                    selectedKasan = 100;
                    break;
                }
                selectedKasan = kasan;
            }
        }
        if (selectedKasan == 100) {
            for (int kasan = 0; kasan < 3; kasan++) {
                yakanButton33s[kasan].setVisible(false);
            }
        }
        else {
            yakanButton33s[0].setVisible(true);
        }
    }

    private void setYakan34Selected() {
        // Each pair is {kasan, ninzuu}. kasan must be 0..3 and ninzuu 0..10 to fit the arrays.
        for (Integer[] pair: office.yakan34s) {
            int kasan = pair[0];
            int ninzuu = pair[1];
            yakanKasan34[kasan].setSelected(true);
            // Kasan 3 has no ninzuu row, so its ninzuu value is ignored.
            if (kasan == 3) {
                continue;
            }
            yakanNinzuu34[kasan][ninzuu].setSelected(true);
        }
        setYakan34ChecksVisible();
    }

    private void setYakan34ChecksVisible() {
        for (int kasan = 1; kasan <= 2; kasan++) {
            JCheckBox check = yakanKasan34[kasan];
            JPanel panel = yakan34Panels[kasan];
            if (check.isSelected()) {
                panel.setVisible(true);
            }
            else {
                panel.setVisible(false);
            }
        }
        setYakan34ButtonsVisible();
        dialogPack(dialog, calBox);
    }

    /**
     * Same exactly-one rule as setYakanButtonsVisible, with ninzuu 1..10. A single kasan k shows
     * yakanButton34s[k - 1]; none or several hides all three.
     */
    private void setYakan34ButtonsVisible() {
        int selectedKasan = -1;
        for (int kasan = 1; kasan <= 3; kasan++) {
            if (yakanKasan34[kasan].isSelected()) {
                if (kasan <= 2) {
                    int selectedNinzuu = -1;
                    JCheckBox[] ninzuuCheck = yakanNinzuu34[kasan];
                    for (int ninzuu = 1; ninzuu <= 10; ninzuu++) {
                        if (ninzuuCheck[ninzuu].isSelected()) {
                            if (selectedNinzuu >= 0) {
                                selectedKasan = 100;
                                break;
                            }
                            selectedNinzuu = ninzuu;
                        }
                    }
                    if (selectedNinzuu < 0) continue;
                }
                if (selectedKasan >= 0) {
                    selectedKasan = 100;
                    break;
                }
                selectedKasan = kasan;
            }
        }
        if (selectedKasan >= 0 && selectedKasan < 100) {
            yakanButton34s[selectedKasan - 1].setVisible(true);
        }
        else {
            for (int kasan = 0; kasan < 3; kasan++) {
                yakanButton34s[kasan].setVisible(false);
            }
        }
    }

    /**
     * Removes every night-support code first, then adds back one per ticked box, so repeated calls
     * never duplicate a code. yakanCheck1s[2..10] map to 335620..335628; for example, index 5
     * gives 335623. yakanCheck2s[2..10] map to 335630..335638, and its indexes 0 and 1 are not
     * read here.
     */
    private void yakanCheckPerformed() {
        yakanRemoveAll();
        if (yakanCheck3.isSelected()) {
            office.kasans.add(335640);
        }
        if (yakanCheck1.isSelected()) {
            if (yakanCheck1s[0].isSelected()) {
                office.kasans.add(335641);
            }
            if (yakanCheck1s[1].isSelected()) {
                office.kasans.add(335642);
            }
            for (int i = 0; i < 9; i++) {
                if (yakanCheck1s[i + 2].isSelected()) {
                    office.kasans.add(335620 + i);
                }
            }
        }
        if (yakanCheck2.isSelected()) {
            for (int i = 0; i < 9; i++) {
                if (yakanCheck2s[i + 2].isSelected()) {
                    office.kasans.add(335630 + i);
                }
            }
        }
    }

    /**
     * Must cover exactly the codes yakanCheckPerformed can add: 335620..335628, 335630..335638,
     * 335640, 335641 and 335642.
     */
    private void yakanRemoveAll() {
        office.kasans.removeElement(335641);
        office.kasans.removeElement(335642);
        for (int i = 0; i < 9; i++) {
            office.kasans.removeElement(335620 + i);
            office.kasans.removeElement(335630 + i);
        }
        office.kasans.removeElement(335640);
    }

    private void setSougeiH27SyuruiPanels() {
        sougeiH27SyuruiPanels = new ArrayList<>();
        sougeiH27Box.removeAll();
        // Sorts office.syuruis in place, so the office list itself is reordered, not just the
        // display.
        Collections.sort(office.syuruis);
        int idx = 0;
        for (int i = 0; i < office.syuruis.size(); i++) {
            int syurui = office.syuruis.get(i);
            createSougeiH27SyuruiPanel(idx, syurui);
            idx++;
        }
        // sougei2Panel is re-added after the rows, so it always stays last.
        sougeiH27Box.add(sougei2Panel);
    }

    void createSougeiH27SyuruiPanel(int idx, int syurui) {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        Box box = new Box(BoxLayout.X_AXIS);
        panel.add(box);
        box.add(Box.createHorizontalStrut(3));
        box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
        box.add(Box.createHorizontalStrut(8));
        ButtonGroup sougeiH27Group = new ButtonGroup();
        JRadioButton sougeiH27_1 = new JRadioButton("送迎加算Ⅰ");
        JRadioButton sougeiH27_2 = new JRadioButton("Ⅱ");
        JRadioButton sougeiH27_0 = new JRadioButton("なし");
        sougeiH27Group.add(sougeiH27_1);
        sougeiH27Group.add(sougeiH27_2);
        sougeiH27Group.add(sougeiH27_0);
        // The captured syurui keys the map entry, so each row writes only its own service type.
        sougeiH27_1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (sougeiH27_1.isSelected()) {
                    office.sougeiH27s.remove(syurui);
                    office.sougeiH27s.put(syurui, 1);
                }
            }
        });

        sougeiH27_2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (sougeiH27_2.isSelected()) {
                    office.sougeiH27s.remove(syurui);
                    office.sougeiH27s.put(syurui, 2);
                }
            }
        });
        sougeiH27_0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (sougeiH27_0.isSelected()) {
                    office.sougeiH27s.remove(syurui);
                    office.sougeiH27s.put(syurui, 0);
                }
            }
        });

        // A missing entry shows as "なし". A stored value outside 0..2 leaves no button selected.
        // setSelected fires no ActionEvent, so restoring the state does not write back into the
        // map.
        int sougeiH27 = 0;
        if (office.sougeiH27s.containsKey(syurui)) {
            sougeiH27 = office.sougeiH27s.get(syurui);
        }
        switch (sougeiH27) {
        case 0:
            sougeiH27_0.setSelected(true);
            break;
        case 1:
            sougeiH27_1.setSelected(true);
            break;
        case 2:
            sougeiH27_2.setSelected(true);
            break;
        default:
            break;
        }
        box.add(sougeiH27_1);
        box.add(sougeiH27_2);
        box.add(sougeiH27_0);

        // idx is the row position among the rows built so far. Rows are inserted there in both the
        // list and the box.
        sougeiH27SyuruiPanels.add(idx, panel);
        sougeiH27Box.add(panel, idx);
    }

    private void setSyoguuSyuruiPanel() {
        // With 請求する unticked, the boxes stay visible for the office's syuruis but are disabled.
        boolean enable = syoguuCheck1.isSelected();

        setSyoguuChk(22, syoguuChk22, enable);
        setSyoguuChk(24, syoguuChk24, enable);
        setSyoguuChk(33, syoguuChk33, enable);
        setSyoguuChk(34, syoguuChk34, enable);
        // Before 2024, 35 and 47 are not touched here, so their checkboxes keep whatever state
        // they already had.
        if (after(2024)) {
            setSyoguuChk(35, syoguuChk35, enable);
        }
        setSyoguuChk(41, syoguuChk41, enable);
        setSyoguuChk(42, syoguuChk42, enable);
        setSyoguuChk(43, syoguuChk43, enable);
        setSyoguuChk(44, syoguuChk44, enable);
        setSyoguuChk(45, syoguuChk45, enable);
        setSyoguuChk(46, syoguuChk46, enable);
        if (after(2024)) {
            setSyoguuChk(47, syoguuChk47, enable);
        }
        setSyoguuChk(61, syoguuChk61, enable);
        setSyoguuChk(63, syoguuChk63, enable);
        setSyoguuChk(64, syoguuChk64, enable);
        setSyoguuChk(65, syoguuChk65, enable);
    }

    private void setSyoguuChk(final int i, JCheckBox chk, boolean enable) {
        if (office.syuruis.contains(i)) {
            chk.setVisible(true);
            chk.setEnabled(enable);
            // An empty syoguuSyuruis means every offered syurui is selected, not none.
            if (office.syoguuSyuruis.size() == 0 || office.syoguuSyuruis.contains(i)) {
                chk.setSelected(true);
            }
            else {
                chk.setSelected(false);
            }
        }
        else {
            // Hidden boxes keep their previous selected state.
            chk.setVisible(false);
        }
    }

    private void setSyoguuSyuruiPanels() {
        syoguuSyuruiPanels = new ArrayList<>();
        syoguuBox.removeAll();
        Collections.sort(office.syuruis);
        int idx = 0;
        for (int i = 0; i < office.syuruis.size(); i++) {
            int syurui = office.syuruis.get(i);
            // 35 and 47 never get a panel in this older layout. idx counts only the panels built,
            // so positions stay contiguous even when i skips.
            if (syurui == 35 || syurui == 47) {
                continue;
            }
            createSyoguuSyuruiPanel(idx, syurui);
            idx++;
        }
    }

    void createSyoguuSyuruiPanel(int idx, final int syurui) {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        Box box = new Box(BoxLayout.X_AXIS);
        panel.add(box);
        box.add(Box.createHorizontalStrut(3));
        box.add(new JLabel(ServiceCode.getSyuruiName(syurui)));
        box.add(Box.createHorizontalStrut(8));
        ButtonGroup syoguuGroup = new ButtonGroup();
        JRadioButton syoguu_1 = new JRadioButton("加算Ⅰ");
        JRadioButton syoguu_2 = new JRadioButton("加算Ⅱ");
        JRadioButton syoguu_3 = new JRadioButton("加算Ⅲ");
        JRadioButton syoguu_0 = new JRadioButton("なし");
        syoguuGroup.add(syoguu_1);
        syoguuGroup.add(syoguu_2);
        syoguuGroup.add(syoguu_3);
        syoguuGroup.add(syoguu_0);
        syoguu_1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (syoguu_1.isSelected()) {
                    office.syoguus.remove(syurui);
                    office.syoguus.put(syurui, 1);
                }
            }
        });
        syoguu_2.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (syoguu_2.isSelected()) {
                    office.syoguus.remove(syurui);
                    office.syoguus.put(syurui, 2);
                }
            }
        });
        syoguu_3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (syoguu_3.isSelected()) {
                    office.syoguus.remove(syurui);
                    office.syoguus.put(syurui, 3);
                }
            }
        });
        syoguu_0.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                if (syoguu_0.isSelected()) {
                    office.syoguus.remove(syurui);
                    office.syoguus.put(syurui, 0);
                }
            }
        });

        // Same rule as the sougei rows: missing means 0, and values outside 0..3 select nothing.
        int syoguu = 0;
        if (office.syoguus.containsKey(syurui)) {
            syoguu = office.syoguus.get(syurui);
        }
        switch (syoguu) {
        case 0:
            syoguu_0.setSelected(true);
            break;
        case 1:
            syoguu_1.setSelected(true);
            break;
        case 2:
            syoguu_2.setSelected(true);
            break;
        case 3:
            syoguu_3.setSelected(true);
            break;
        default:
            break;
        }
        box.add(syoguu_1);
        box.add(syoguu_2);
        box.add(syoguu_3);
        box.add(syoguu_0);

        syoguuSyuruiPanels.add(idx, panel);
        syoguuBox.add(panel, idx);
    }

    private void setSyoguuR01SyuruiPanels() {
        syoguuR01SyuruiPanels = new ArrayList<>();
        syoguuR01Box.removeAll();
        Collections.sort(office.syuruis);
        int idx = 0;
        for (int i = 0; i < office.syuruis.size(); i++) {
            int syurui = office.syuruis.get(i);
            // Unlike setSyoguuSyuruiPanels, 35 and 47 are dropped here only before 2024.
            if ((syurui == 35 || syurui == 47) && before(2024)) {
                continue;
            }
            createSyoguuR01SyuruiPanel(idx, syurui);
            idx++;
        }
    }
}
