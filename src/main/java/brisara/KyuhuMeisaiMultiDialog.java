/*
 * Shows one modal dialog for a KyuhuMeisaiMulti by stacking one KyuhuMeisaiDialog panel per child
 * statement, then routes amount refreshes and saving through those sub-dialogs. Each sub-dialog
 * shares this dialog window and points back here through multi, so show() must run before
 * setKingakuLabels or save have any sub-dialogs to work on.
 */
package brisara;

import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

class KyuhuMeisaiMultiDialog extends KyuhuMeisaiDialog {
    KyuhuMeisaiMulti meisaiMulti;
    ArrayList<KyuhuMeisaiDialog> meisaiDialogs;

    public KyuhuMeisaiMultiDialog(KyuhuMeisaiMulti aMeisai) {
        super(aMeisai);
        meisaiMulti = aMeisai;
        meisaiDialogs = new ArrayList<>(meisaiMulti.syuruis.length);
    }

    @Override
    void show() {
        // Refuses to open if any child's service code is missing from the office's offered kinds.
        boolean found = true;
        for (KyuhuMeisai meisai : meisaiMulti.meisais) {
            if (!office.syuruis.contains(meisai.serviceSyuruiCode))
                found = false;
        }
        if (!found) {
            JOptionPane.showMessageDialog(calBox.main.frame, "事業所設定の提供サービス種類と、\n利用者のサービス種類が一致しません。", "", JOptionPane.ERROR_MESSAGE);
            return;
        }

        dialog = new JDialog(calBox.main.frame, "" + year + "年" + month + "月 給付費等明細（" + user.name + "さん）", true);
        Box box = new Box(BoxLayout.Y_AXIS);
        for (int syuruiNo = 0; syuruiNo < meisaiMulti.meisais.size(); syuruiNo++) {
            KyuhuMeisai meisai = meisaiMulti.meisais.get(syuruiNo);
            // Children whose service ended before this month get no panel, so meisaiDialogs can be
            // shorter than meisais.
            if (!user.chkEndedBefore(year, month, meisai.serviceSyuruiCode)) {
                KyuhuMeisaiDialog meisaiDialog = new KyuhuMeisaiDialog(meisai);
                meisaiDialog.multi = this;
                meisaiDialog.dialog = dialog;

                meisaiDialogs.add(meisaiDialog);

                JPanel panel = meisaiDialog.getPanel(true);
                panel.setBorder(new TitledBorder(null, ServiceCode.getSyuruiName(meisai.serviceSyuruiCode), TitledBorder.LEFT, TitledBorder.TOP));
                box.add(Box.createVerticalStrut(10));
                box.add(panel);
            }
        }

        if (user.jougen > 0) {
            box.add(Box.createVerticalStrut(10));
            box.add(getKanriPanel());
        }
        addJippiBox(box);
        Box b = new Box(BoxLayout.Y_AXIS);
        JScrollPane pane = new JScrollPane(box);
        pane.getVerticalScrollBar().setUnitIncrement(25);
        b.add(pane);
        addBottomPanel(b);
        dialog.add(b);
        OfficeTable.dialogPack(dialog, calBox);

        dialog.setLocationRelativeTo(calBox.main.frame);
        // The dialog is modal, so this call blocks until it is closed.
        dialog.setVisible(true);
    }

    @Override
    void setKingakuLabels(boolean jougenKanri, boolean pack) {
        if (user.jougen == 2 && user.jougenHukuJidou)
            hukuJidouitem.jougenKanri();
        // Children refresh without cap handling or packing, so kanriKekkaChanged and dialogPack
        // run only once for the whole dialog.
        for (KyuhuMeisaiDialog meisaiDialog : meisaiDialogs) {
            meisaiDialog.setKingakuLabels(false, false);
        }

        if (jougenKanri) {
            kanriKekkaChanged();
        }

        if (pack) {
            dialogPack();
        }
    }

    @Override
    boolean save() {
        if (!commonSave())
            return false;

        // Stops at the first child that fails; children after it are not saved, though commonSave
        // has already run.
        for (KyuhuMeisaiDialog meisaiDialog : meisaiDialogs) {
            if (!meisaiDialog.save(false))
                return false;
        }
        return true;
    }
}
