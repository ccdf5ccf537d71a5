package brisara;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.HashMap;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Builds the four-column GridBag rows of units and counts for one KyuhuMeisai. It recomputes the
 * amounts and refreshes the calendar whenever an addition is edited.
 */
class KyuhuMeisaiDialog implements ActionListener, DocumentListener, ItemListener {
    GridBagLayout gridbag = new GridBagLayout();

    /**
     * Index 0 holds "0", and indices 1 to 20 hold the circled numbers one to twenty (U+2460 to
     * U+2473).
     */
    static final String[] maru = {
        "0", "\u2460", "\u2461", "\u2462", "\u2463", "\u2464", "\u2465", "\u2466", "\u2467",
        "\u2468", "\u2469", "\u246a", "\u246b", "\u246c", "\u246d", "\u246e", "\u246f", "\u2470", "\u2471",
        "\u2472", "\u2473",};

    JCheckBox eiyouKaizenCheck = new JCheckBox("栄養改善加算");
    JLabel[] eiyouKaizenLabels;
    JRadioButton eiyouKaizen1 = new JRadioButton("1");
    JRadioButton eiyouKaizen2 = new JRadioButton("2");

    JCheckBox kyotakuKakobunChouseiCheck = new JCheckBox("過去分調整");
    JPanel kyotakuKakobunTaniPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
    JCheckBox kyotakuKakobunManualCheck = new JCheckBox("直接入力する");
    NumberTextField kyotakuKakobunTaniField = new NumberTextField(5);
    JPanel kyotakuKakobunTekiyouPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
    JTextField kyotakuKakobunTekiyouField = new JTextField("", 35);

    KyuhuMeisai meisai;
    CalendarBox calBox = null;
    JDialog dialog;
    int year;
    int month;
    Office office;
    User user;  // 利用者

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

}
