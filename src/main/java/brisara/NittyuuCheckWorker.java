/*
 * Compares two calculations of per-user monthly rows and lists where they differ. doInBackground
 * runs off the event thread. It reads the earliest date in the results table and, for each month
 * before the fixed end, fills one CalendarTableModel with initNittyuuOld and another with init,
 * then pairs their meisais rows by index. Every change to the dialog is posted with invokeLater.
 * The last posted task restores the calendar, shows the result and calls save, which writes the
 * csv text built during the loop.
 */
package brisara;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.sql.Date;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * Background job that computes every month with both initNittyuuOld and init. It lists each row
 * whose souHiyou differs in the dialog and collects the rows as CSV text for save(). The dialog is
 * changed on the event thread only.
 */
public class NittyuuCheckWorker extends SwingWorker<Void, Void> {

    private Main main;
    private JDialog dialog;
    private Box box;
    /**
     * Built on the worker thread: one header and then one line per difference, each ended by a
     * newline; save writes it unchanged.
     */
    private String csv = "";

    /**
     * Builds the empty list and puts it in a scroll pane inside the dialog; the 200-pixel strut
     * keeps a minimum width, and the unit increment scrolls 25 pixels per step.
     */
    public NittyuuCheckWorker(Main amain, JDialog adialog) {
        main = amain;
        dialog = adialog;
        box = new Box(BoxLayout.Y_AXIS);
        box.add(Box.createHorizontalStrut(200));
        JScrollPane scrollPane = new JScrollPane(box);
        scrollPane.getVerticalScrollBar().setUnitIncrement(25);
        dialog.add(scrollPane);
    }

    @Override
    public Void doInBackground() {
        // The status label is created here but added and later rewritten through invokeLater,
        // because Swing components should only be changed on the event thread.
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
        JLabel label = new JLabel("\u78ba\u8a8d\u4e2d\u3067\u3059...");
        panel.add(label);
        SwingUtilities.invokeLater(() -> {
            box.add(panel);
            dialogPack();
        });
        int kensuu = 0;
        int souSagaku = 0;
        String error = null;
        // Each init below makes its month Main's month, with its users; the shown month is set
        // again at the end.
        int year = Main.year;
        int month = Main.month;
        try {

            Calendar cal = Calendar.getInstance();
            String query = "SELECT MIN(\u65e5\u4ed8) FROM \u5b9f\u7e3e\u30c6\u30fc\u30d6\u30ebV41";
            // The earliest date in the table sets the first month. On an empty table the date is
            // null, setTime throws, and the catch reports it as a database error.
            ResultSet rs = main.db.s.executeQuery(query);
            if (rs.next()) {
                Date date = rs.getDate(1);
                cal.setTime(date);
            }
            rs.close();
            // Day 1 makes each add(MONTH, 1) land on the first of the next month, so the
            // comparison with endCal counts whole months.
            cal.set(Calendar.DATE, 1);

            Calendar endCal = Calendar.getInstance();
            endCal.clear();
            // August 2022 itself is not checked.
            endCal.set(2022, Calendar.AUGUST, 1);

            // One CalendarBox is shared by every model; a fresh model for each calculation keeps
            // the old and new meisais lists apart.
            CalendarBox aCalBox = new CalendarBox(main);

            // compare the old and the new calculation month by month
            while (cal.compareTo(endCal) < 0) {
                int aYear = cal.get(Calendar.YEAR);
                int aMonth = cal.get(Calendar.MONTH) + 1;

                // aYear and aMonth are new on each pass, so each posted lambda shows its own
                // month.
                SwingUtilities.invokeLater(() -> label.setText(aYear + "/" + aMonth + "\u3092\u78ba\u8a8d\u4e2d..."));

                CalendarTableModel aCalModel = new CalendarTableModel(aCalBox, main);
                aCalModel.initNittyuuOld(aYear, aMonth);

                ArrayList<KyuhuMeisai> oldMeisais = aCalModel.meisais;

                aCalModel = new CalendarTableModel(aCalBox, main);
                aCalModel.init(aYear, aMonth);

                ArrayList<KyuhuMeisai> newMeisais = aCalModel.meisais;

                // Rows are paired by index, so both calculations must list users in the same
                // order; the name is taken from the old row.
                for (int i = 0; i < newMeisais.size(); i++) {
                    KyuhuMeisai oldMeisai = oldMeisais.get(i);
                    KyuhuMeisai newMeisai = newMeisais.get(i);

                    if (oldMeisai.souHiyou != newMeisai.souHiyou) {
                        // The CSV header is written only before the first difference, so csv stays
                        // empty when there are none.
                        if (kensuu == 0) {
                            String header = "\u5e74\u6708,\u6c0f\u540d,\u5dee\u984d(\u6b63-\u8aa4)\u5186";
                            SwingUtilities.invokeLater(() -> add(header));
                            csv = csv + header + "\n";
                        }
                        // Example: old 1000 and new 1200 give 200 in the row and in souSagaku; a
                        // lower new value gives a negative amount.
                        int sagaku = newMeisai.souHiyou - oldMeisai.souHiyou;
                        String msg = "" + aYear + "\u5e74" + aMonth + "\u6708," + oldMeisai.user.name + "," + sagaku;
                        SwingUtilities.invokeLater(() -> add(msg));
                        csv = csv + msg + "\n";
                        souSagaku += sagaku;
                        kensuu++;
                    }
                }
                cal.add(Calendar.MONTH, 1);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // The failure is shown in place of the result, with what was listed before it.
            error = "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f:" + ex.getMessage();
        }

        // Lambdas and inner classes need effectively final locals, so the counters, which change
        // in the loop, are copied here.
        int found = kensuu;
        int total = souSagaku;
        String failure = error;
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                // Restores the month that was shown before the check, since each init replaced it.
                Main.calBox.setCalendar(year, month);
                JButton closeButton = new JButton("\u9589\u3058\u308b");
                closeButton.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent ev) {
                        dialog.dispose();
                    }
                });

                JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
                String msg = "\u78ba\u8a8d\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002";
                // A failure takes precedence over any rows already listed: only the message and
                // the close button are added, without the total or a save button.
                if (found == 0 || failure != null) {
                    msg = failure != null ? failure : "\u5dee\u5206\u306f\u3042\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002";
                    label.setText(msg);
                    panel.add(closeButton);
                    box.add(panel);
                    dialogPack();
                } else {
                    label.setText(msg);
                    add("\u5dee\u984d\u5408\u8a08 " + total + " \u5186");
                    JButton saveButton = new JButton("\u4fdd\u5b58\u3059\u308b");
                    saveButton.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent ev) {
                            save();
                        }
                    });
                    panel.add(saveButton);
                    panel.add(closeButton);
                    box.add(panel);
                    dialogPack();
                    // When differences were found, the save dialog opens at once; the save button
                    // lets the user save again after cancelling.
                    save();
                }
            }
        });

        return null;
    }

    void add(String msg) {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 2));
        JLabel label = new JLabel(msg);
        panel.add(label);
        box.add(panel);
        dialogPack();
    }

    // packs the dialog, limits its height to the screen and keeps it inside the screen
    void dialogPack() {
        dialog.pack();
        Dimension sDimension = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension dDimension = dialog.getSize();

        // Example: on a 1080-pixel screen the cap is 972. A taller dialog is cut to that height
        // and widened by 20 pixels, or by 30 when connectButton is wider than 300 and by 25 when
        // it is wider than 260, because compound assignment truncates the product to int.
        int maxH = (int) (sDimension.height * 0.9);
        if (dDimension.height > maxH) {
            int width = 20;
            int conButtonSize = main.connectButton.getPreferredSize().width;
            if (conButtonSize > 300) {
                width *= 1.5;
            } else if (conButtonSize > 260) {
                width *= 1.25;
            }
            dDimension.height = maxH;
            dDimension.width += width;
            dialog.setSize(dDimension);
        }

        Point point = dialog.getLocation();
        Dimension dsize = dialog.getSize();
        GraphicsEnvironment genv = GraphicsEnvironment.getLocalGraphicsEnvironment();
        Rectangle ssize = genv.getMaximumWindowBounds();
        // A negative margin is how far the dialog passes the right or bottom edge of the usable
        // screen; for example, a right edge at 1950 against a width of 1920 moves the dialog 30
        // pixels left.
        int xmargin = ssize.width - (point.x + dsize.width);
        if (xmargin < 0) {
            point.translate(xmargin, 0);
        }
        int ymargin = ssize.height - (point.y + dsize.height);
        if (ymargin < 0) {
            point.translate(0, ymargin);
        }
        dialog.setLocation(point);
    }

    void save() {
        JFileChooser chooser = main.db.getFileChooser();
        chooser.setSelectedFile(new File("\u65e5\u4e2d\u652f\u63f4\u52a0\u7b97\u5dee\u984d.csv"));
        // The loop repeats only to ask again after a refused overwrite; Cancel in the chooser
        // returns, and one write attempt ends the loop whether it succeeds or not.
        while (true) {
            chooser.setDialogType(JFileChooser.SAVE_DIALOG);
            chooser.setDialogTitle("\u30d5\u30a1\u30a4\u30eb\u540d\u3092\u4ed8\u3051\u3066\u4fdd\u5b58");
            int ret = chooser.showSaveDialog(dialog);
            if (ret != JFileChooser.APPROVE_OPTION) {
                return;
            }
            File file = chooser.getSelectedFile();
            // A name without .csv gets it appended in the same folder, so result becomes
            // result.csv.
            if (!file.getName().endsWith(".csv")) {
                file = new File(file.getParentFile(), file.getName() + ".csv");
            }
            if (file.exists()) {
                ret = JOptionPane.showConfirmDialog(dialog, "\u300c" + file.getName() + "\u300d\u306f\u65e2\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\n\u4e0a\u66f8\u304d\u3057\u307e\u3059\u304b\uff1f", "", JOptionPane.OK_CANCEL_OPTION);
                // A confirmed overwrite deletes the old file first; refusing reopens the chooser.
                if (ret == JOptionPane.OK_OPTION) {
                    file.delete();
                } else {
                    continue;
                }
            }
            boolean success = false;
            String message = "";
            try {
                // FileWriter uses the platform default charset; if the write fails, the
                // exception's message is shown in the error dialog.
                BufferedWriter bw = new BufferedWriter(new FileWriter(file));
                bw.write(csv);
                bw.close();
                success = true;
            } catch (Exception ex) {
                ex.printStackTrace();
                message = ex.getMessage();
            }
            if (success) {
                JOptionPane.showMessageDialog(dialog, "\u30d5\u30a1\u30a4\u30eb\u306e\u4fdd\u5b58\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002", "", JOptionPane.INFORMATION_MESSAGE);
            } else {
                JOptionPane.showMessageDialog(dialog, message, "\u30d5\u30a1\u30a4\u30eb\u3092\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002", JOptionPane.ERROR_MESSAGE);
            }
            break;
        }
    }
}
