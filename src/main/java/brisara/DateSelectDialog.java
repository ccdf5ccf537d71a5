/*
 * Lets the user pick one day of the month held by a Calendar, with one toggle button per day in a
 * Sunday-first, seven-column grid. A day click only records selectedDate. OK writes that day into
 * the caller's Calendar and shows it in the caller's label, while Cancel closes with both left
 * unchanged.
 */
package brisara;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

// 一般の日付選択ダイアログ
public class DateSelectDialog extends Box implements ActionListener {
  private final JDialog dialog;
  private final Calendar cal;
  private final JLabel label;

  int getumatu;
  JToggleButton[] toggleButtons;
  int year;
  int month;
  int selectedDate;
  JButton okButton = new JButton("OK");
  JButton cancelButton = new JButton("キャンセル");

  public DateSelectDialog(JDialog aDialog, Calendar aCal, JLabel aLabel) {
    super(BoxLayout.Y_AXIS);

    dialog = aDialog;
    cal = aCal;
    label = aLabel;
    JPanel toggleButtonPanel = new JPanel(new GridLayout(0, 7));
    year = cal.get(Calendar.YEAR);
    month = cal.get(Calendar.MONTH) + 1;
    // Starts at the Calendar's own day, so pressing OK without clicking keeps that day.
    selectedDate = cal.get(Calendar.DATE);
    getumatu = CalendarBox.getGetumatu(year, month);
    toggleButtons = new JToggleButton[getumatu];

    // Calendar は 7 列と仮定
    Calendar firstDay = Calendar.getInstance();;
    firstDay.set(Calendar.YEAR, year);
    firstDay.set(Calendar.MONTH, month - 1);
    firstDay.set(Calendar.DATE, 1);
    int dayOfWeek = firstDay.get(Calendar.DAY_OF_WEEK); // 1：日曜, 2:月曜
    // Adds one empty cell for each weekday before day 1, counting from Sunday.
    for (int i = 0; i < dayOfWeek - 1; i++) {
      toggleButtonPanel.add(new JLabel());
    }

    for (int d = 0; d < getumatu; d++) {
      int date = d + 1;
      JToggleButton toggleButton = new JToggleButton(String.valueOf(date));
      toggleButton.addActionListener(this);
      toggleButtons[d] = toggleButton;
      toggleButtonPanel.add(toggleButton);
    }
    add(toggleButtonPanel);

    JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 20, 10));
    okButton.setPreferredSize(new Dimension(100, 30));
    okButton.addActionListener(this);
    cancelButton.setPreferredSize(new Dimension(100, 30));
    cancelButton.addActionListener(this);
    bottomPanel.add(okButton);
    bottomPanel.add(cancelButton);
    add(bottomPanel);

    // フォーカスを日付ボタンへ
    SwingUtilities.invokeLater(new Runnable() {
      // selectedDate - 1 is the button index for that day; the request runs later so focus is set
      // after the dialog is built.
      public void run() { toggleButtons[selectedDate - 1].requestFocusInWindow(); }
    });
  }

  public void actionPerformed(ActionEvent ev) {
    if (ev.getSource() == okButton) {
      // Changes the caller's Calendar object directly; its year and month stay as they were.
      cal.set(Calendar.DATE, selectedDate);

      // JLabel に表示
      Formatter formatter = new Formatter();
      // Month and day are zero-padded to two digits, so month 4 and day 5 print as 04 and 05.
      formatter.format("%d-%02d-%02d", year, month, selectedDate);
      label.setText(formatter.toString());
      dialog.dispose();
    } else if (ev.getSource() == cancelButton) {
      dialog.dispose();
    } else {
      // Every button, the clicked one included, is set unselected; only selectedDate keeps the
      // choice.
      for (int d = 0; d < getumatu; d++) {
        JToggleButton toggleButton = toggleButtons[d];
        toggleButton.setSelected(false);
        if (ev.getSource() == toggleButton) {
          selectedDate = d + 1;
        }
      }
    }
  }
}
