/*
 * Builds the vertical Swing panel of a print dialog, where the user picks a list printout, or a
 * set of forms (様式) and the users to print them for. Selection state lives in two Boolean lists
 * passed in by the caller, one per user and one per form row. The table models, the select-all and
 * clear buttons and the OK-enable check all read and write these lists, and user picks are also
 * copied into each User's uselect field. Each closing button writes a code into result[0] and
 * disposes the dialog, so the caller reads that slot once the dialog closes. The three date
 * options are static, so their checkbox state and chosen dates carry over to any later PrintDialog
 * in the same run.
 */
package brisara;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

public class PrintDialog extends Box implements ActionListener {
    private static final String MAIN = "メイン画面を出力する";
    private static final String RIYOUSYA = "利用者別請求金額一覧表を出力する";
    private static final String YALL = "全て選択";
    private static final String YNONE = "全て選択解除";
    private static final String UALL = "全員選択";
    private static final String UNONE = "全員選択解除";
    private static final String OK = "様式を出力する";
    private static final String CANCEL = "閉じる";
    
    private Main main;
    private ArrayList<User> users;
    /**
     * Parallel to users: index i holds the pick for users.get(i), and the all/none handlers and
     * setValueAt keep both in step.
     */
    private ArrayList<Boolean> uselects;
    /**
     * One entry per form row; the entries at the model's last two row indexes also decide whether
     * the ryousyuu and juryou date panels are shown.
     */
    final ArrayList<Boolean> yselects;
    /**
     * Used as an out-parameter, and only index 0 is written: 0 for close, 1 for the forms button,
     * 2 for the main-screen list, 3 for the printRiyousyaButton list.
     */
    private int[] result;
    private final JDialog dialog;
    
    private JTable ytable = null;
    private JTable utable = null;
    final JButton printRiyousyaButton = new JButton(RIYOUSYA);
    
    YousikiModel ymodel = null;
    UserModel umodel = null;
    private final JButton okButton = new JButton(OK);
    /**
     * The calendars, flags and labels of the three date rows are static so the static label
     * setters can reach them and the values outlive a single dialog. Only the hakkou row starts
     * enabled.
     */
    static final Calendar hakkouDate = Calendar.getInstance();
    static boolean isHakkouDate = true;
    final JPanel hakkouDatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 5));
    final JCheckBox hakkouDateCheck = new JCheckBox("請求書・通知書発行日付：");
    static final JLabel hakkouDateLabel = new JLabel();
    final JButton hakkouDateButton = new JButton("日付の選択");
    static final Calendar ryousyuuDate = Calendar.getInstance();
    static boolean isRyousyuuDate = false;
    final JPanel ryousyuuDatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 3));
    final JCheckBox ryousyuuDateCheck = new JCheckBox("利用料領収書発行日付：");
    static final JLabel ryousyuuDateLabel = new JLabel();
    final JButton ryousyuuDateButton = new JButton("日付の選択");
    static final Calendar juryouDate = Calendar.getInstance();
    static boolean isJuryouDate = false;
    final JPanel juryouDatePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 15, 3));
    final JCheckBox juryouDateCheck = new JCheckBox("代理受領日付：");
    static final JLabel juryouDateLabel = new JLabel();
    final JButton juryouDateButton = new JButton("日付の選択");
    
    
    
    /**
     * Expects uSelects to have one entry per user. It also expects the YousikiModel to have at
     * least two rows, each with an entry in ySelects, because both date panels read the last two
     * of them.
     */
    public PrintDialog(ArrayList<User> aUsers, ArrayList<Boolean> uSelects, ArrayList<Boolean> ySelects, int[] aResult, JDialog aDialog, Main aMain) {
        super(BoxLayout.Y_AXIS);
        
        users = aUsers;
        uselects = uSelects;
        yselects = ySelects;
        result = aResult;
        dialog = aDialog;
        main = aMain;
        
        Component topStrut = Box.createVerticalStrut(10);
        add(topStrut);
        
        JPanel printMainPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 10));
        printMainPanel.setBorder(new javax.swing.border.TitledBorder(null, "一覧表の出力", javax.swing.border.TitledBorder.LEFT, javax.swing.border.TitledBorder.TOP));
        JButton printMainButton = new JButton(MAIN);
        printMainButton.setPreferredSize(new Dimension(200, 40));
        printMainButton.addActionListener(this);
        printMainPanel.add(printMainButton);
        // The printRiyousyaButton list is offered only when main.jippiAri or one of the office
        // meal flags is set. Otherwise the button is never shown, and result code 3 cannot be
        // produced.
        if (main.jippiAri || Main.office.oyatu || Main.office.tyousyoku || Main.office.tyuusyoku ||  Main.office.yuusyoku) {
            printRiyousyaButton.setPreferredSize(new Dimension(250, 40));
            printRiyousyaButton.addActionListener(this);
            printMainPanel.add(printRiyousyaButton);
        }
        add(printMainPanel);
        
        JPanel printYousikiPanel = new JPanel();
        Box printYousikiBox = new Box(BoxLayout.Y_AXIS);
        printYousikiPanel.setBorder(new javax.swing.border.TitledBorder(null, "様式の出力", javax.swing.border.TitledBorder.LEFT, javax.swing.border.TitledBorder.TOP));
        
        JPanel yousikiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 5));
        JLabel yousikiLabel = new JLabel("出力する様式を選択してください");
        JButton yallButton = new JButton(YALL);
        JButton ynoneButton = new JButton(YNONE);
        yallButton.setPreferredSize(new Dimension(120, 30));
        ynoneButton.setPreferredSize(new Dimension(150, 30));
        yallButton.addActionListener(this);
        ynoneButton.addActionListener(this);
        yousikiPanel.add(yousikiLabel);
        yousikiPanel.add(yallButton);
        yousikiPanel.add(ynoneButton);
        printYousikiBox.add(yousikiPanel);
        
        ymodel = new YousikiModel(ySelects, this);
        ytable = new JTable(ymodel);
        ytable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JTableHeader ytableHeader = ytable.getTableHeader();
        ytableHeader.setReorderingAllowed(false);
        ytableHeader.setResizingAllowed(false);
        // The cast assumes the header's default renderer is a JLabel, as DefaultTableCellRenderer
        // is. Centering it centers every header title.
        JLabel yheaderRenderer = (JLabel)ytableHeader.getDefaultRenderer();
        yheaderRenderer.setHorizontalAlignment(JLabel.CENTER);
        // Column 0 holds the checkbox and is pinned to 50 pixels.
        TableColumn column = ytable.getColumnModel().getColumn(0);
        column.setMinWidth(50);
        column.setMaxWidth(50);
        
        printYousikiBox.add(ytable);
        
        hakkouDatePanel.add(hakkouDateCheck);
        hakkouDatePanel.add(hakkouDateLabel);
        hakkouDatePanel.add(hakkouDateButton);
        // The controls are seeded from the static flag so that a reopened dialog shows the
        // previous choice, with the button usable only while the date is enabled.
        hakkouDateCheck.setSelected(isHakkouDate);
        hakkouDateButton.setEnabled(isHakkouDate);
        setHakkouDateLabel();
        
        hakkouDateCheck.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Writes the choice back to the static flag before the label is refreshed, so
                // setHakkouDateLabel sees the new state and blanks the label when the box is
                // cleared.
                isHakkouDate = hakkouDateCheck.isSelected();
                hakkouDateButton.setEnabled(isHakkouDate);
                setHakkouDateLabel();
            }
        });
        
        hakkouDateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Hands over the static calendar and its label, the same pair that
                // setHakkouDateLabel formats from.
                UserEditDialog.showDateSelectDialog(hakkouDate, hakkouDateLabel);
            }
        });
        
        printYousikiBox.add(hakkouDatePanel);
        
        ryousyuuDatePanel.add(ryousyuuDateCheck);
        ryousyuuDatePanel.add(ryousyuuDateLabel);
        ryousyuuDatePanel.add(ryousyuuDateButton);
        ryousyuuDateCheck.setSelected(isRyousyuuDate);
        ryousyuuDateButton.setEnabled(isRyousyuuDate);
        setRyousyuuDateLabel();
        
        ryousyuuDateCheck.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                isRyousyuuDate = ryousyuuDateCheck.isSelected();
                ryousyuuDateButton.setEnabled(isRyousyuuDate);
                setRyousyuuDateLabel();
            }
        });
        
        ryousyuuDateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                UserEditDialog.showDateSelectDialog(ryousyuuDate, ryousyuuDateLabel);
            }
        });
        
        printYousikiBox.add(ryousyuuDatePanel);
        // The ryousyuu date row is shown only while the second-to-last form row is selected.
        ryousyuuDatePanel.setVisible(yselects.get(ymodel.getRowCount() - 2));
        
        juryouDatePanel.add(juryouDateCheck);
        juryouDatePanel.add(juryouDateLabel);
        juryouDatePanel.add(juryouDateButton);
        juryouDateCheck.setSelected(isJuryouDate);
        juryouDateButton.setEnabled(isJuryouDate);
        setJuryouDateLabel();
        
        juryouDateCheck.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                isJuryouDate = juryouDateCheck.isSelected();
                juryouDateButton.setEnabled(isJuryouDate);
                setJuryouDateLabel();
            }
        });
        
        juryouDateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                UserEditDialog.showDateSelectDialog(juryouDate, juryouDateLabel);
            }
        });
        
        printYousikiBox.add(juryouDatePanel);
        // The juryou date row follows the last form row in the same way.
        juryouDatePanel.setVisible(yselects.get(ymodel.getRowCount() - 1));
        
        // On a left click, the date rows are re-evaluated and the dialog is packed, because
        // showing or hiding a row changes the preferred size and the window must grow or shrink to
        // fit.
        ytable.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent mouseEvent) {
                switch (mouseEvent.getButton()) {
                case MouseEvent.BUTTON1:
                    setDatePanelsVisible();
                    dialog.pack();
                    break;
                }
            }
        });
        
        JPanel topPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 5));
        JLabel userLabel = new JLabel("様式を出力する利用者を選択してください");
        JButton uallButton = new JButton(UALL);
        JButton unoneButton = new JButton(UNONE);
        uallButton.setPreferredSize(new Dimension(120, 30));
        unoneButton.setPreferredSize(new Dimension(150, 30));
        uallButton.addActionListener(this);
        unoneButton.addActionListener(this);
        topPanel.add(userLabel);
        topPanel.add(uallButton);
        topPanel.add(unoneButton);
        printYousikiBox.add(topPanel);
        
        umodel = new UserModel(aUsers, uSelects, this);
        utable = new JTable(umodel);
        utable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Caps the visible user table at 300 by 200 pixels so a long user list scrolls inside its
        // own pane.
        utable.setPreferredScrollableViewportSize(new Dimension(300, 200));
        JTableHeader utableHeader = utable.getTableHeader();
        utableHeader.setReorderingAllowed(false);
        utableHeader.setResizingAllowed(false);
        JLabel uheaderRenderer = (JLabel)utableHeader.getDefaultRenderer();
        uheaderRenderer.setHorizontalAlignment(JLabel.CENTER);
        // The shared renderer from Util is applied only to the number and name columns. Column 0
        // keeps JTable's checkbox renderer.
        DefaultTableCellRenderer renderer = Util.getCellRenderer(utable);
        column = utable.getColumnModel().getColumn(0);
        column.setMinWidth(50);
        column.setMaxWidth(50);
        column = utable.getColumnModel().getColumn(1);
        column.setMinWidth(90);
        column.setMaxWidth(90);
        column.setCellRenderer(renderer);
        // The name column gets a minimum but no maximum, so it takes up whatever width the fixed
        // columns leave.
        column = utable.getColumnModel().getColumn(2);
        column.setMinWidth(90);
        column.setCellRenderer(renderer);
        JScrollPane scrollPane = new JScrollPane(utable);
        scrollPane.getViewport().setBackground(Color.WHITE);
        scrollPane.getVerticalScrollBar().setUnitIncrement(25);
        printYousikiBox.add(scrollPane);
        
        JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 10));
        okButton.setPreferredSize(new Dimension(200, 40));
        okButton.addActionListener(this);
        bottomPanel.add(okButton);
        JButton cancelButton = new JButton(CANCEL);
        cancelButton.setPreferredSize(new Dimension(100, 40));
        cancelButton.addActionListener(this);
        bottomPanel.add(cancelButton);
        printYousikiBox.add(bottomPanel);
        
        printYousikiPanel.add(printYousikiBox);
        
        // The whole forms section sits in a scroll pane, so the dialog stays usable when the date
        // rows and tables are taller than the screen.
        JScrollPane yScrollPane = new JScrollPane(printYousikiPanel);
        yScrollPane.getVerticalScrollBar().setUnitIncrement(25);
        add(yScrollPane);
        
        // OKボタンが押せない時は閉じるボタンにフォーカスを移す
        setOkButtonEnabled();
        // The focus request is deferred with invokeLater because requestFocusInWindow can only
        // succeed once the dialog is on screen. By then setOkButtonEnabled has already run.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (okButton.isEnabled()) {
                    okButton.requestFocusInWindow();
                }else {
                    cancelButton.requestFocusInWindow();
                }
            }
        });
    }
    
    /**
     * Calendar.MONTH counts from zero, hence the +1. The %02d padding turns a month index of 2 and
     * a day of 9 into "-03-09", so the label reads year-month-day.
     */
    static void setHakkouDateLabel() {
        if (isHakkouDate) {
            int year = hakkouDate.get(Calendar.YEAR);
            int month = hakkouDate.get(Calendar.MONTH)+1;
            int date = hakkouDate.get(Calendar.DATE);
            Formatter formatter = new Formatter();
            formatter.format("%d-%02d-%02d", year, month, date);
            hakkouDateLabel.setText(formatter.toString());
        } else {
            hakkouDateLabel.setText("");
        }
    }
    
    /**
     * Same formatting as setHakkouDateLabel, driven by the ryousyuu flag and calendar.
     */
    static void setRyousyuuDateLabel() {
        if (isRyousyuuDate) {
            int year = ryousyuuDate.get(Calendar.YEAR);
            int month = ryousyuuDate.get(Calendar.MONTH)+1;
            int date = ryousyuuDate.get(Calendar.DATE);
            Formatter formatter = new Formatter();
            formatter.format("%d-%02d-%02d", year, month, date);
            ryousyuuDateLabel.setText(formatter.toString());
        } else {
            ryousyuuDateLabel.setText("");
        }
    }
    
    /**
     * Same formatting again, for the juryou flag and calendar.
     */
    static void setJuryouDateLabel() {
        if (isJuryouDate) {
            int year = juryouDate.get(Calendar.YEAR);
            int month = juryouDate.get(Calendar.MONTH)+1;
            int date = juryouDate.get(Calendar.DATE);
            Formatter formatter = new Formatter();
            formatter.format("%d-%02d-%02d", year, month, date);
            juryouDateLabel.setText(formatter.toString());
        } else {
            juryouDateLabel.setText("");
        }
    }
    
    /**
     * Dispatches on the action command. For these buttons the command defaults to the button text,
     * so the string constants double as command ids. Only printRiyousyaButton is matched by its
     * source.
     */
    public void actionPerformed(ActionEvent event) {
        String command = event.getActionCommand();
        if (command.equals(UALL)) {
            for (int i = 0; i < uselects.size(); ++i) {
                uselects.set(i, true);
                // The User field is kept in step with uselects so both views of the pick agree.
                users.get(i).uselect = true;
            }
            // Tells the table that every row may have changed, so the checkboxes repaint. The OK
            // button is then re-checked because the user set is now all or nothing.
            umodel.fireTableRowsUpdated(0, uselects.size() - 1);
            setOkButtonEnabled();
        } else if (command.equals(UNONE)) {
            for (int i = 0; i < uselects.size(); ++i) {
                uselects.set(i, false);
                users.get(i).uselect = false;
            }
            umodel.fireTableRowsUpdated(0, uselects.size() - 1);
            setOkButtonEnabled();
        } else if (command.equals(YALL)) {
            for (int i = 0; i < yselects.size(); ++i) {
                yselects.set(i, true);
            }
            ymodel.fireTableRowsUpdated(0, yselects.size() - 1);
            // Selecting or clearing every form also flips the last two rows, so the date panels
            // must be re-evaluated.
            setDatePanelsVisible();
            setOkButtonEnabled();
        } else if (command.equals(YNONE)) {
            for (int i = 0; i < yselects.size(); ++i) {
                yselects.set(i, false);
            }
            ymodel.fireTableRowsUpdated(0, yselects.size() - 1);
            setDatePanelsVisible();
            setOkButtonEnabled();
        } else if (event.getSource() == printRiyousyaButton) {
            // Writes the chosen action into the shared slot before closing, since the caller only
            // learns the choice from result[0].
            result[0] = 3;
            dialog.dispose();
        } else if (command.equals(MAIN)) {
            result[0] = 2;
            dialog.dispose();
        } else if (command.equals(OK)) {
            result[0] = 1;
            dialog.dispose();
        } else if (command.equals(CANCEL)) {
            result[0] = 0;
            dialog.dispose();
        }
    }
    
    /**
     * OK is enabled only when at least one user and at least one form are selected. If every user
     * is cleared, the button stays off no matter how many forms are picked. Each loop stops at its
     * first true entry.
     */
    public void setOkButtonEnabled() {
        boolean uresult = false;
        boolean yresult = false;
        okButton.setEnabled(false);
        for (int i = 0; i < uselects.size(); ++i) {
            if (uselects.get(i)) {
                uresult = true;
                break;
            }
        }
        for (int i = 0; i < yselects.size(); ++i) {
            if (yselects.get(i)) {
                yresult = true;
                break;
            }
        }
        if (uresult && yresult) {
            okButton.setEnabled(true);
        }
    }
    
    /**
     * Uses the model's row count, not yselects.size(). With eight form rows, entries 6 and 7
     * control the ryousyuu and juryou panels.
     */
    public void setDatePanelsVisible() {
        ryousyuuDatePanel.setVisible(yselects.get(ymodel.getRowCount() - 2));
        juryouDatePanel.setVisible(yselects.get(ymodel.getRowCount() - 1));
    }
    
    
    
    
    
    /**
     * Table model over the shared user and selection lists. Only column 0 is editable. Edits also
     * go back through pdialog so the OK button tracks them.
     */
    class UserModel extends AbstractTableModel {
        final String[] columnNames = {"選択", "受給者証番号", "氏名"};
        private final ArrayList<User> users;
        private final ArrayList<Boolean> selects;
        private final PrintDialog pdialog;
        
        
        
        public UserModel(ArrayList<User> aUsers, ArrayList<Boolean> aSelects, PrintDialog aPdialog) {
            users = aUsers;
            selects = aSelects;
            pdialog = aPdialog;
        }
        
        /**
         * Takes each column's class from row 0's value. Column 0 yields Boolean, which makes
         * JTable draw and edit it as a checkbox. Column 1 yields the Formatter's StringBuilder,
         * and column 2 a String.
         */
        public Class getColumnClass(int column) {
            return getValueAt(0, column).getClass();
        }
        
        public boolean isCellEditable(int row, int col) {
            switch (col) {
            case 0:
                return true;
            default:
                return false;
            }
        }
        
        public int getRowCount() {
            return users.size();
        }
        
        public int getColumnCount() {
            return columnNames.length;
        }
        
        public String getColumnName(int col) {
            return columnNames[col];
        }
        
        public Object getValueAt(int row, int col) {
            User user = users.get(row);
            Formatter formatter = new Formatter();
            
            switch (col) {
            case 0:
                return selects.get(row);
            case 1:
                // Zero-pads the number to ten digits, so a no of 123 becomes "0000000123". out()
                // returns the Formatter's builder rather than a String.
                formatter.format("%010d", user.no);
                return formatter.out();
            case 2:
                // With toosiBangouOption on, names get a 1-based row prefix: row 0 named A is
                // shown as "1 A".
                if (Main.toosiBangouOption) {
                    return (row + 1) + " " + user.name;
                } else {
                    return user.name;
                }
            default:
                return 0;
            }
        }
        
        /**
         * Only reached for column 0, the one editable cell, so value is the checkbox Boolean. Both
         * the list and the User are updated, then OK is re-checked.
         */
        public void setValueAt(Object value, int row, int col) {
            selects.set(row, (Boolean)value);
            users.get(row).uselect = (Boolean)value;
            pdialog.setOkButtonEnabled();
        }
    } // end of class UserModel extends AbstractTableModel
}
