/*
 * Shows and edits one ServiceSyuruiData: its start date as a label with a picker button, and an
 * optional end date switched on by a check box. The constructor formats the start date, wires the
 * buttons to UserEditDialog.showDateSelectDialog, and syncs the end controls through
 * UserEditDialog.calCheckChanged. The date controls write straight into the shared Calendar
 * objects, so getData hands back the same instance, already edited.
 */
package brisara;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * ServiceSyuruiDataに対するJPanel。開始日や終了日の設定が出来る。
 */
public class ServiceSyuruiDataPanel extends JPanel {

    JLabel	serviceStartLabel0 = new JLabel("サービス開始年月日：");
    JLabel serviceStartLabel = new JLabel();
    JButton serviceStartButton = new JButton("日付の選択");
    JCheckBox syokiKasanCheck = new JCheckBox("初期加算");
    JCheckBox serviceEndCheck = new JCheckBox("サービス終了年月日：");
    JLabel serviceEndLabel = new JLabel();
    JButton serviceEndButton = new JButton("日付の選択");
    /**
     * Edited in place: the listeners write its startDate, endDate and end fields, and getData
     * returns this same object.
     */
    ServiceSyuruiData	serviceSyuruiData;
    UserEditDialog dialog;

    public ServiceSyuruiDataPanel(ServiceSyuruiData _serviceSyuruiData, UserEditDialog _dialog) {
        super(new FlowLayout(FlowLayout.LEFT, 10, 5));
        serviceSyuruiData = _serviceSyuruiData;
        dialog = _dialog;
        serviceStartLabel0.setText("サービス開始年月日("+ServiceCode.getShortName(serviceSyuruiData.code)+")：");
        add(serviceStartLabel0);
        // Calendar.MONTH is zero-based, so one is added for display; %02d pads the month and day,
        // so month 3 and day 7 show as "03" and "07".
        int sYear = serviceSyuruiData.startDate.get(Calendar.YEAR);
        int sMonth = serviceSyuruiData.startDate.get(Calendar.MONTH) + 1;
        int sDate = serviceSyuruiData.startDate.get(Calendar.DAY_OF_MONTH);
        Formatter formatter = new Formatter();
        formatter.format("%d-%02d-%02d", sYear, sMonth, sDate);
        serviceStartLabel.setText(formatter.toString());
        add(serviceStartLabel);
        add(serviceStartButton);
        add(serviceEndCheck);
        add(serviceEndLabel);
        add(serviceEndButton);
        serviceStartButton.addActionListener(new
                ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent ev)	{
                        // The Calendar itself is passed, so a date picked in the dialog lands
                        // directly in serviceSyuruiData.startDate and the label is refreshed.
                        Calendar cal = serviceSyuruiData.startDate;
                        JLabel label = serviceStartLabel;
                        UserEditDialog.showDateSelectDialog(cal, label);
                    }
                }
        );
        serviceEndCheck.addActionListener(new
                ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent ev)	{
                        // end is kept as a 1/0 flag that mirrors the check box, and
                        // calCheckChanged then updates the end label and button to match.
                        serviceSyuruiData.end = serviceEndCheck.isSelected() ? 1 : 0;
                        UserEditDialog.calCheckChanged(serviceSyuruiData.endDate, serviceEndCheck, serviceEndLabel, serviceEndButton);
                    }
                }
        );
        serviceEndButton.addActionListener(new
                ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent ev)	{
                        Calendar cal = serviceSyuruiData.endDate;
                        JLabel label = serviceEndLabel;
                        UserEditDialog.showDateSelectDialog(cal, label);
                    }
                }
        );
        if (serviceSyuruiData.end > 0) {
            // setSelected fires no ActionEvent, so the listener above does not run here; the call
            // after the if/else does that sync instead.
            serviceEndCheck.setSelected(true);
        }
        else {
            // clear() zeroes every field, including the time, so only the values set next count;
            // moving back one day from the 1st rolls into the previous Calendar month, giving its
            // last day.
            Calendar serviceEndCal = Calendar.getInstance();
            serviceEndCal.clear();
            serviceEndCal.set(dialog.year, dialog.month, 1);
            serviceEndCal.add(Calendar.DAY_OF_MONTH, -1); // 抹消時には利用月の最終日をデフォルト値として
            serviceSyuruiData.endDate = serviceEndCal;
        }
        // Brings the end label and button in line with the starting check-box state, because
        // nothing has fired the check box listener yet.
        UserEditDialog.calCheckChanged(serviceSyuruiData.endDate, serviceEndCheck, serviceEndLabel, serviceEndButton);
    }

    ServiceSyuruiData getData() {
        return serviceSyuruiData;
    }
}
