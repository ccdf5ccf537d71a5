/*
 * Shows a month of checkboxes in a Sunday-first, seven-column grid and edits the caller's list of
 * excluded days for the current calendar month. Normally a checked box means the day is not in
 * noDays; with toggle set the meaning flips, and a checked box means the day is in it. On OK the
 * list is cleared and refilled in place, passed to office.saveNoDays with tableName, and the
 * dialog closes. Cancel closes without touching the list.
 */
package brisara;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class DateDialog extends Box implements ActionListener {
  private final JDialog dialog;
  private final Main main;
  private final Office office;
  private final int year;
  private final int month;
  /**
   * Shared with the caller and rewritten in place on OK, so the caller sees the new days without a
   * return value.
   */
  private final ArrayList<Integer> noDays;
  private final String tableName;

  JButton selectAllButton = new JButton("全選択");
  JButton clearAllButton = new JButton("全選択解除");
  int getumatu;
  JCheckBox[] checkBoxes;
  JButton okButton = new JButton("OK");
  JButton cancelButton = new JButton("キャンセル");
  boolean toggle = false;

  public DateDialog(JDialog aDialog, Main aMain,
      ArrayList<Integer> aNoDays, String aTableName) {
    this(aDialog, aMain, aNoDays, aTableName, false);
  }

  // aToggle が true のときはチェックした日を noDays にする
  public DateDialog(JDialog aDialog, Main aMain,
      ArrayList<Integer> aNoDays, String aTableName, boolean aToggle) {
    super(BoxLayout.Y_AXIS);

    dialog = aDialog;
    main = aMain;
    // Office, year and month come from static Main state, not from aMain.
    office = Main.office;
    year = Main.calBox.calModel.year;
    month = Main.calBox.calModel.month;
    noDays = aNoDays;
    tableName = aTableName;
    toggle = aToggle;

    JPanel selectAllPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 20, 10));
    selectAllButton.addActionListener(this);
    clearAllButton.addActionListener(this);
    selectAllPanel.add(selectAllButton);
    selectAllPanel.add(clearAllButton);
    add(selectAllPanel);

    JPanel checkBoxPanel = new JPanel(new GridLayout(0, 7));
    // year, month を使用
    getumatu = CalendarBox.getGetumatu(year, month);
    // One box per day; index d holds day d + 1.
    checkBoxes = new JCheckBox[getumatu];

    // Calendar は 7 列と仮定
    Calendar cal = Calendar.getInstance();;
    // Only year, month and date are set; the other fields from getInstance do not change
    // DAY_OF_WEEK.
    cal.set(Calendar.YEAR, year);
    cal.set(Calendar.MONTH, month - 1);
    cal.set(Calendar.DATE, 1);
    int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK); // 1：日曜, 2:月曜
    int i;
    // Adds blank cells before day 1. DAY_OF_WEEK is 1 for Sunday, so a month starting on a
    // Wednesday (4) gets three blanks, and day 1 lands in the fourth column.
    for (i = 0; i < dayOfWeek - 1; i++) {
      checkBoxPanel.add(new JLabel());
    }

    for (int d = 0; d < getumatu; d++) {
      int day = d + 1;
      JCheckBox checkBox = new JCheckBox(String.valueOf(day));
      checkBox.addActionListener(this);
      checkBoxes[d] = checkBox;
      // Example with noDays = [3, 10]: normally every box except 3 and 10 starts checked; with
      // toggle, only 3 and 10 do.
      if (toggle) {
        if (noDays.contains(day)) {
          checkBox.setSelected(true);
        }
      } else {
        if (!noDays.contains(day)) {
          checkBox.setSelected(true);
        }
      }
      checkBoxPanel.add(checkBox);

      i++;
    }
    add(checkBoxPanel);

    JPanel bottomPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 20, 10));
    okButton.setPreferredSize(new Dimension(100, 30));
    okButton.addActionListener(this);
    cancelButton.setPreferredSize(new Dimension(100, 30));
    cancelButton.addActionListener(this);
    bottomPanel.add(okButton);
    bottomPanel.add(cancelButton);
    add(bottomPanel);

    // フォーカスをキャンセルボタンへ
    SwingUtilities.invokeLater(new Runnable() {
      // Deferred with invokeLater so the request runs after the dialog is built and can take
      // focus.
      public void run() { cancelButton.requestFocusInWindow(); }
    });
  }

  public void actionPerformed(ActionEvent ev) {
    ev.getActionCommand();
    if (ev.getSource() == selectAllButton) {
      // Select all and clear all only change the boxes; nothing is saved until OK.
      for (int d = 0; d < getumatu; d++) {
        checkBoxes[d].setSelected(true);
      }
    } else if (ev.getSource() == clearAllButton) {
      for (int d = 0; d < getumatu; d++) {
        checkBoxes[d].setSelected(false);
      }
    } else if (ev.getSource() == okButton) {
      // Clearing first stops days from the old selection from surviving; each day is then added
      // once, in ascending order.
      noDays.clear();
      for (int d = 0; d < getumatu; d++) {
        int day = d + 1;
        JCheckBox checkBox = checkBoxes[d];
        if (toggle) {
          if (checkBox.isSelected()) {
            noDays.add(day);
          }
        } else {
          if (!checkBox.isSelected()) {
            noDays.add(day);
          }
        }
      }

      office.saveNoDays(noDays, tableName);
      dialog.dispose();
    } else if (ev.getSource() == cancelButton) {
      dialog.dispose();
    }
  }
}
