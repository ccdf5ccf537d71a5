package brisara;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentListener;

/**
 * Edit dialog for one benefit statement (meisai) and its user. It listens to its own radio
 * buttons, to the index-0 after-limit fields' documents and to the Kyoto result combos.
 */
class KyuhuMeisaiDialog implements ActionListener, DocumentListener, ItemListener {
    NumberTextField nittyuuOfficeNoField = new NumberTextField(15);
    JTextField nittyuuOfficeNameField = new JTextField(20);
    NumberTextField nittyuuOfficeNissuuField = new NumberTextField(5);
    Box kanriBox = new Box(BoxLayout.Y_AXIS);
    JPanel kanri00Box = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    JPanel kanri01Box = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
    Box kyotoBessiBox = new Box(BoxLayout.Y_AXIS);
    JCheckBox jougenKasanCheck = new JCheckBox("上限額管理加算を算定する。");
    JCheckBox jougenSyudouCheck = new JCheckBox("管理結果を手動入力する。");
    JRadioButton sinki = new JRadioButton("新規");
    JRadioButton syusei = new JRadioButton("修正");
    JRadioButton torikesi = new JRadioButton("取消");
    JRadioButton kanri00 = new JRadioButton("他事業所での利用がなかったため、上限額管理を行わない。");
    JRadioButton kanri01 = new JRadioButton("上限額管理を行う。");
    JComboBox<Integer> kekkaKuniCombo = new JComboBox<>();
    JComboBox<Integer> kekkaSiCombo = new JComboBox<>();
    /**
     * Static, so it is computed once from User.jougenNum when the class loads. All four per-row
     * field arrays are sized by it, and every loop below runs 0..jougenNum1-1.
     */
    static int jougenNum1 = User.jougenNum + 1;
    NumberTextField[] souhiyouFields = new NumberTextField[jougenNum1];
    NumberTextField[] riyousyaFields = new NumberTextField[jougenNum1];
    NumberTextField[] jougengoFields = new NumberTextField[jougenNum1];
    NumberTextField[] jougengoSiFields = new NumberTextField[jougenNum1];
    JougenHukuJidouItem hukuJidouitem;
    ArrayList<JougenKanriItemField> jougenKanriFields = new ArrayList<>();
    User jougenKanriChild;
    KyuhuMeisai meisai;
    CalendarBox calBox = null;
    User user;

    /**
     * Builds the daytime-activity office block. A zero or negative office number or day count
     * shows as an empty field rather than "0".
     */
    JPanel getNittyuuOfficePanel() {
        String nittyuuOfficeNoStr = "";
        String nittyuuOfficeNissuuStr = "";
        if (meisai.user.nittyuuOfficeNo > 0) {
            Formatter formatter = new Formatter();
            // Zero-pads to ten digits, so 1234567 becomes "0001234567".
            formatter.format("%010d", meisai.user.nittyuuOfficeNo);
            nittyuuOfficeNoStr = formatter.toString();
        }
        if (meisai.user.nittyuuOfficeNissuu > 0) {
            nittyuuOfficeNissuuStr = Integer.toString(meisai.user.nittyuuOfficeNissuu);
        }
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 5));
        panel.setBorder(new TitledBorder(null, "日中介護等支援加算欄", TitledBorder.LEFT, TitledBorder.TOP));

        JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 2));
        panel1.add(new JLabel("日中活動先事業所番号："));
        nittyuuOfficeNoField.setColumns(7);
        nittyuuOfficeNoField.enableInputMethods(false);
        nittyuuOfficeNoField.setText(nittyuuOfficeNoStr);
        new CopyPasteContextMenu(nittyuuOfficeNoField);
        panel1.add(nittyuuOfficeNoField);
        panel1.add(new JLabel("名称："));
        nittyuuOfficeNameField.setText(meisai.user.nittyuuOfficeName);
        new CopyPasteContextMenu(nittyuuOfficeNameField);
        panel1.add(nittyuuOfficeNameField);
        panel1.add(new JLabel("通所日数："));
        nittyuuOfficeNissuuField.setColumns(2);
        nittyuuOfficeNissuuField.enableInputMethods(false);
        nittyuuOfficeNissuuField.setText(nittyuuOfficeNissuuStr);
        panel1.add(nittyuuOfficeNissuuField);
        panel1.add(new JLabel("日"));
        panel.add(panel1);
        return panel;
    }

    /**
     * Builds the user-burden limit management panel. The controls added depend on user.jougen (1
     * or 2), jougenHukuJidou, the municipality checks and the license. The initial selections come
     * from meisai and user.
     */
    JPanel getKanriPanel() {
        JPanel kanriPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
        kanriPanel.setBorder(new TitledBorder(null, "利用者負担上限額管理", TitledBorder.LEFT, TitledBorder.TOP));
        JPanel kanriPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 2));
        Box kanriKekkaBox = new Box(BoxLayout.Y_AXIS);

        if (user.jougen == 2) {
            // The 新規/修正/取消 row appears for ordinary users, and for jougenHukuJidou users only when
            // meisai.after(2025) holds.
            if (!user.jougenHukuJidou || (user.jougenHukuJidou && meisai.after(2025))) {
                // 新規、修正、取消の場合
                JPanel sinkiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 0));
                ButtonGroup sinkiGroup = new ButtonGroup();
                sinki.addActionListener(this);
                syusei.addActionListener(this);
                torikesi.addActionListener(this);

                sinkiGroup.add(sinki);
                sinkiGroup.add(syusei);
                sinkiGroup.add(torikesi);
                sinkiPanel.add(sinki);
                sinkiPanel.add(syusei);
                sinkiPanel.add(torikesi);

                kanriBox.add(sinkiPanel);

                int sakuseiKubun = meisai.sakuseiKubun;

                // For jougenHukuJidou users the creation kind comes from the shared item, not the
                // statement. hukuJidouitem is assigned only here, yet the listeners below and the
                // restore step at the end dereference it.
                if (user.jougenHukuJidou) {
                    hukuJidouitem = Main.getJougenHukuJidouItem(user);
                    sakuseiKubun = hukuJidouitem.sakuseiKubun;
                }

                // A value other than 1, 2 or 3 leaves none of the three selected.
                switch (sakuseiKubun) {
                case 1:
                    sinki.setSelected(true);
                    break;
                case 2:
                    syusei.setSelected(true);
                    break;
                case 3:
                    torikesi.setSelected(true);
                    break;
                }

                if (!calBox.main.licensed) {
                    sinki.setEnabled(false);
                    syusei.setEnabled(false);
                    torikesi.setEnabled(false);
                }
            }

            ButtonGroup kanriGroup0 = new ButtonGroup();

            kanriGroup0.add(kanri00);
            kanriGroup0.add(kanri01);
            kanri00.setMargin(new Insets(0, 0, 0, 0));
            kanri01.setMargin(new Insets(0, 0, 0, 0));
            kanri00.addActionListener(this);
            kanri01.addActionListener(this);

            // jougenHukuJidou users never get the "no management" choice. kanri01Box is still
            // filled and added below.
            if (!user.jougenHukuJidou) {
                kanri00Box.add(kanri00);
                kanriKekkaBox.add(kanri00Box);
                kanri01Box.add(kanri01);
                kanri01Box.add(Box.createHorizontalStrut(10));
            }

            jougenKasanCheck.setMargin(new Insets(0, 0, 0, 0));
            jougenKasanCheck.setSelected(true);

            if (user.noJougenKasan) {
                jougenKasanCheck.setSelected(false);
            }

            if (!calBox.main.licensed) {
                jougenKasanCheck.setEnabled(false);
            }

            // Checking makes this user the only jougenHukuJidou child that takes the addition, and
            // clears the flag on its siblings. Unchecking clears the flag and sets noJougenKasan
            // on every jougenHukuJidou child, this user included. Either way the amounts are
            // recalculated.
            jougenKasanCheck.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    MetaMain.changed = true;

                    if (jougenKasanCheck.isSelected()) {
                        meisai.jougenCount = 1;
                        user.noJougenKasan = false;

                        if (user.jougenHukuJidou) {
                            user.jougenHukuJidouKasanInt = 1;
                            hukuJidouitem.jougenKanriChild = user;

                            for (User child : hukuJidouitem.childs) {
                                if (child.jougenHukuJidou && child != user) {
                                    child.jougenHukuJidouKasanInt = 0;
                                }
                            }
                        }
                    } else {
                        meisai.jougenCount = 0;
                        user.noJougenKasan = true;

                        if (user.jougenHukuJidou) {
                            for (User child : hukuJidouitem.childs) {
                                if (!child.jougenHukuJidou) {
                                    continue;
                                }

                                child.jougenHukuJidouKasanInt = 0;
                                child.noJougenKasan = true;
                            }
                        }
                    }

                    meisai.calcKingaku();
                    setKingakuLabelsNoPack();
                }
            });

            // The addition checkbox is offered only when the service kind is not 33 and
            // noJiJigyousyo is false.
            if (meisai.serviceSyuruiCode != 33 && !user.noJiJigyousyo) {
                kanri01Box.add(jougenKasanCheck);
            }

            jougenSyudouCheck.setSelected(false);

            if (!calBox.main.licensed) {
                jougenSyudouCheck.setEnabled(false);
            }

            // Inside the anonymous listener, "this" is the listener itself, so the dialog is
            // captured here for document-listener registration.
            KyuhuMeisaiDialog kmDialog = this;

            jougenSyudouCheck.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ev) {
                    MetaMain.changed = true;
                    boolean enable = jougenSyudouCheck.isSelected();
                    user.jougenSyudou = enable;
                    kanri1.setEnabled(enable);
                    kanri2.setEnabled(enable);
                    kanri3.setEnabled(enable);
                    kekkaKuniCombo.setEnabled(enable);
                    kekkaSiCombo.setEnabled(enable);

                    for (int i = 0; i < jougenNum1; i++) {
                        jougengoFields[i].setEnabled(enable);
                        jougengoSiFields[i].setEnabled(enable);
                    }

                    if (user.jougenHukuJidou) {
                        hukuJidouitem.setJougenSyudou(enable);

                        // Iterates by the shared item's count but reads jougenKanriFields, so that
                        // list must hold at least allItems.size() entries.
                        for (int i = 0; i < hukuJidouitem.allItems.size(); i++) {
                            JougenKanriItemField item = jougenKanriFields.get(i);

                            item.setKanrigoEnabled(enable);
                        }
                    }

                    if (enable) {
                        // The fields are refilled before the dialog's listener is attached, so
                        // this refill does not reach the dialog as a document event.
                        updateJougenJiFields();
                        // Add and remove are paired with the checkbox state, so toggling leaves at
                        // most one registration per document.
                        jougengoFields[0].getDocument().addDocumentListener(kmDialog);
                        jougengoSiFields[0].getDocument().addDocumentListener(kmDialog);

                        for (int i = 0; i < jougenNum1; i++) {
                            souhiyouFields[i].setEnabled(enable);
                            riyousyaFields[i].setEnabled(enable);
                        }
                    } else {
                        // Turning manual entry off disables the after-limit fields but leaves the
                        // total and user-burden fields as they were.
                        jougengoFields[0].getDocument().removeDocumentListener(kmDialog);
                        jougengoSiFields[0].getDocument().removeDocumentListener(kmDialog);
                        meisai.calcKingaku();
                        setKingakuLabels();
                    }
                }
            });

            // The manual-entry checkbox is hidden for the Kumamoto other-municipality case and for
            // jougenHukuJidou users in the Kumamoto, Kyoto or Kobe checks.
            if (!user.isKumamotoTasiNoHukuJougen2() && (!user.jougenHukuJidou || !user.isKumamotoJoseiTaisyouJidou())
                    && (!user.jougenHukuJidou || !user.isKyotoJidou())
                    && (!user.jougenHukuJidou || !user.isKobeJidou())) {
                kanri01Box.add(jougenSyudouCheck);
            }

            kanriKekkaBox.add(kanri01Box);
            kanriKekkaBox.add(Box.createVerticalStrut(5));

            if (!calBox.main.licensed) {
                kanri00.setEnabled(false);
                kanri01.setEnabled(false);
            }

            // Result buttons stay disabled unless manual entry is on and a result above zero is
            // stored.
            if (!user.jougenSyudou || meisai.kanriKekka <= 0) {
                kanri1.setEnabled(false);
                kanri2.setEnabled(false);
                kanri3.setEnabled(false);
            }
        }

        // Kyoto users pick national and city results from combos holding 1 to 3, so index = value
        // - 1. The three meanings are shown as plain labels.
        if (user.isKyotoJidou()) {
            // 京都市の市町村管理結果
            JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 4));
            kekkaKuniCombo.addItem(1);
            kekkaKuniCombo.addItem(2);
            kekkaKuniCombo.addItem(3);
            kekkaSiCombo.addItem(1);
            kekkaSiCombo.addItem(2);
            kekkaSiCombo.addItem(3);
            kekkaKuniCombo.addItemListener(this);
            kekkaSiCombo.addItemListener(this);
            panel.add(new JLabel("管理結果(国)"));
            panel.add(kekkaKuniCombo);
            panel.add(new JLabel("　管理結果(市)"));
            panel.add(kekkaSiCombo);

            if (user.jougen == 2 && (!user.jougenSyudou || meisai.kanriKekka <= 0)) {
                kekkaKuniCombo.setEnabled(false);
                kekkaSiCombo.setEnabled(false);
            }

            kanriKekkaBox.add(panel);

            JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 2));
            JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 2));
            JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 2));
            panel1.add(new JLabel("1 管理事業所で利用者負担額を充当したため、他事業所の利用者負担は発生しない。"));
            panel2.add(new JLabel("2 利用者負担額の合計が、負担上限額以下のため、調整事務は行わない。"));
            panel3.add(new JLabel("3 利用者負担額の合計が、負担上限額を超過するため、下記のとおり調整した。"));
            kanriKekkaBox.add(panel1);
            kanriKekkaBox.add(panel2);
            kanriKekkaBox.add(panel3);
        } else if (!user.isKobeJidou() || !user.jougenHukuJidou) {
            ButtonGroup kanriGroup = new ButtonGroup();

            kanri1.addActionListener(this);
            kanri2.addActionListener(this);
            kanri3.addActionListener(this);
            kanriGroup.add(kanri1);
            kanriGroup.add(kanri2);
            kanriGroup.add(kanri3);
            kanri1.setMargin(new Insets(0, 0, 0, 0));
            kanri2.setMargin(new Insets(0, 0, 0, 0));
            kanri3.setMargin(new Insets(0, 0, 0, 0));

            JPanel panel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            JPanel panel2 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            JPanel panel3 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            panel1.add(kanri1);
            panel2.add(kanri2);
            panel3.add(kanri3);
            kanriKekkaBox.add(panel1);
            kanriKekkaBox.add(panel2);
            kanriKekkaBox.add(panel3);
        }

        kanriPanel1.add(kanriKekkaBox);
        kanriBox.add(kanriPanel1);

        // Exactly one of the three field layouts is added: type 1 limits, single-child type 2, or
        // the multi-child and Kumamoto case.
        if (user.jougen == 1) {
            addJougenTaFields();
        } else if (!user.jougenHukuJidou && !user.isKumamotoTasiNoHukuJougen2()) {
            addJougenJiFields();
        } else {
            addJougenHukuJidouFields();
        }

        kanriPanel.add(kanriBox);

        if (user.isKyotoJidou() && user.jougen == 1) {
            addKyotoBessiFields();
            kanriPanel.add(kyotoBessiBox);
        }

        // kanri01 is the default. It stays selected when the stored result is 0 for a
        // jougenHukuJidou user, or when the result is outside 0 to 3.
        kanri01.setSelected(true);

        switch (meisai.kanriKekka) {
        case 0:
            if (!user.jougenHukuJidou) {
                kanri00.setSelected(true);
                // With no management, the addition and manual-entry choices are hidden.
                jougenKasanCheck.setVisible(false);
                jougenSyudouCheck.setVisible(false);
            }
            break;
        case 1:
            kanri1.setSelected(true);
            break;
        case 2:
            kanri2.setSelected(true);
            break;
        case 3:
            kanri3.setSelected(true);
            break;
        }

        if (user.isKyotoJidou()) {
            if (meisai.kanriKekka > 0) {
                // A stored result of 2 selects index 1.
                kekkaKuniCombo.setSelectedIndex(meisai.kanriKekka - 1);
            }

            if (meisai.kanriKekkaSi > 0) {
                kekkaSiCombo.setSelectedIndex(meisai.kanriKekkaSi - 1);

                // City result 1 hides the separate Kyoto sheet fields.
                if (meisai.kanriKekkaSi == 1) {
                    kyotoBessiBox.setVisible(false);
                }
            }
        }

        // In manual mode the stored state is restored and the fields are unlocked only when a
        // result exists. Otherwise kanriKekkaChanged derives the field state from the current
        // selection.
        if (user.jougenSyudou && user.jougen == 2) {
            jougenSyudouCheck.setSelected(true);

            if (meisai.kanriKekka > 0) {
                jougengoFields[0].getDocument().addDocumentListener(this);
                jougengoSiFields[0].getDocument().addDocumentListener(this);

                for (int i = 0; i < jougenNum1; i++) {
                    souhiyouFields[i].setEnabled(true);
                    riyousyaFields[i].setEnabled(true);
                    jougengoFields[i].setEnabled(true);
                    jougengoSiFields[i].setEnabled(true);
                }

                if (user.jougenHukuJidou) {
                    for (int i = 0; i < hukuJidouitem.allItems.size(); i++) {
                        JougenKanriItemField item = jougenKanriFields.get(i);

                        item.setKanrigoEnabled(true);
                    }
                }
            }
        } else {
            kanriKekkaChanged();
        }

        return kanriPanel;
    }
}
