/*
 * Builds the per-day edit dialog for service kinds 61, 63, 64 and 65, with one checkbox for each
 * kind in effect on the chosen day. The constructor collects those kinds into codes and picks
 * multiCode0 from 61 and 63. It then loads values with getJissekiMapValue and calls init. The
 * overridden initMultiServiceUser and initTaisyoPanel build the kind panel and set taisyo. Each
 * checkbox click edits jissekiMap and rebuilds the whole dialog, so jissekiMap is the state that
 * the checkboxes and each rebuild share.
 */
package brisara;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;

// サービス種類 61, 63, 64, 65
public class CalendarEditDialog61345 extends CalendarEditDialog {
  /**
   * Kinds from office.syuruis whose user data is in effect on the day, in office order; its size
   * decides between the single-kind layout and the checkbox panel.
   */
  ArrayList<Integer> codes = new ArrayList<>();

  public CalendarEditDialog61345(JDialog aDialog, CalendarBox aBox, int aRow, int aCol) {
    super(1);
    commonSetVars(aDialog, aBox, aRow, aCol);

    // Any existing map is kept; only a null one is replaced with an empty map.
    if (jissekiMap == null) {
      jissekiMap = new HashMap<>();
    }

    serviceSyuruiCode = 0;

    Calendar cal = Calendar.getInstance();
    // clear() zeroes the time fields, so compareTo against startDate and endDate compares whole
    // days rather than the current time of day.
    cal.clear();
    // The day of month is col, and month is 1-based here, hence month - 1.
    cal.set(year, month - 1, col);

    for (Integer code: office.syuruis) {
      ServiceSyuruiData data = user.serviceSyuruiDataMap.get(code);

      if (data != null) {
        // A kind is in effect when the day is on or after its start and either it has no end (end
        // != 1) or the day is on or before endDate, both bounds inclusive; kinds with no entry for
        // this user are skipped.
        if (cal.compareTo(data.startDate) >= 0) {
          if (data.end != 1) {
            codes.add(code);
          } else if (cal.compareTo(data.endDate) <= 0) {
            codes.add(code);
          }
        }
      }
    }

    // 61, 63優先
    multiCode0 = 0;
    // When both 61 and 63 apply, 63 is chosen if its start date is on or before the day, otherwise
    // 61.
    if (codes.contains(61) && codes.contains(63)) {
      multiCode0 = 61;
      ServiceSyuruiData data = user.serviceSyuruiDataMap.get(63);
      if (cal.compareTo(data.startDate) >= 0) {
        multiCode0 = 63;
      }
    } else if (codes.contains(61)) {
      multiCode0 = 61;
    } else if (codes.contains(63)) {
      multiCode0 = 63;
    }

    // Values are loaded before init, the same order commonCheckPerformed uses on each rebuild.
    getJissekiMapValue();

    check61.addActionListener(this);
    check63.addActionListener(this);
    check64.addActionListener(this);
    check65.addActionListener(this);

    init();
  }

  @Override
  void initMultiServiceUser() {
    // With a single kind no panel is added and its checkbox is only preselected; with no kinds the
    // else branch still runs and adds an empty panel.
    if (codes.size() == 1) {
      Integer code = codes.get(0);
      if (code == 61) {
        check61.setSelected(true);
      }
      if (code == 63) {
        check63.setSelected(true);
      }
      if (code == 64) {
        check64.setSelected(true);
      }
      if (code == 65) {
        check65.setSelected(true);
      }
    } else {
      for (Integer code: codes) {
        if (code == 61) {
          syuruiPanel.add(check61);
        }
        if (code == 63) {
          syuruiPanel.add(check63);
        }
        if (code == 64) {
          syuruiPanel.add(check64);
        }
        if (code == 65) {
          syuruiPanel.add(check65);
        }
      }

      // Kinds already in jissekiMap come up checked whether or not their box was added to the
      // panel.
      for (Integer code: jissekiMap.keySet()) {
        if (code == 61) {
          check61.setSelected(true);
        }
        if (code == 63) {
          check63.setSelected(true);
        }
        if (code == 64) {
          check64.setSelected(true);
        }
        if (code == 65) {
          check65.setSelected(true);
        }
      }

      // With no stored per-kind map for this day, the selection comes from syuruiJisseki: 0 checks
      // the 61/63 box if any of the four day values is nonzero, 1 checks 64, and 2 checks both.
      if (calRowItem.jissekiMaps[col - 1] == null) {
        // If multiCode0 is neither 61 nor 63, this stays a new checkbox that is never added to the
        // dialog, so selecting it changes nothing shown.
        JCheckBox check0 = new JCheckBox();
        switch (multiCode0) {
          case 61:
            check0 = check61;
            break;
          case 63:
            check0 = check63;
            break;
        }
        switch (calRowItem.syuruiJisseki[col -1]) {
          case 0:
            if (calRowItem.jisseki[col - 1] != 0 || calRowItem.jissekiJ[col - 1] != 0
                || calRowItem.kazokuJisseki[col - 1] != 0
                || calRowItem.jigyousyokanJisseki[col - 1] != 0) {
              check0.setSelected(true);
            }
            break;
          case 1:
            check64.setSelected(true);
            break;
          case 2:
            check0.setSelected(true);
            check64.setSelected(true);
            break;
        }
      }
      add(syuruiPanel);
      add(new JSeparator());
    }
  }

  @Override
  void initTaisyoPanel() {
    // Set only when neither 61 nor 63 is in effect on the day and 63, or else 61, has an end date
    // (end == 1) and the day is after it.
    taisyo = false;

    taisyoPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 3));
    taisyoPanel.add(new JLabel(" "));

    // 63 is preferred whenever the user has data for it, whatever its dates; 61 is used only when
    // 63 has none.
    int code = 0;
    if (user.serviceSyuruiDataMap.get(63) != null) {
      code = 63;
    } else if (user.serviceSyuruiDataMap.get(61) != null) {
      code = 61;
    }

    // Example: the user has 63 data ending on day 10 and neither kind is in codes; col 12 sets
    // taisyo, col 10 leaves it false.
    if (code > 0 && !codes.contains(61) && !codes.contains(63)) {
      ServiceSyuruiData data = user.serviceSyuruiDataMap.get(code);
      if (data.end == 1) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, col);
        if (cal.compareTo(data.endDate) > 0) {
          taisyo = true;
        }
      }
    }
  }

  @Override
  public void actionPerformed(ActionEvent ev) {
    // Checking a box adds its kind with value 0. Unchecking removes the kind, and when
    // meisai.after(2024) holds it also zeroes the amounts tied to that kind: kazoku and
    // jigyousyokan for 61 and 63, kazoku64 for 64, kazoku65 for 65.
    if (ev.getSource() == check61) {
      if (check61.isSelected()) {
        jissekiMap.put(61, 0);
      } else {
        jissekiMap.remove(61);
        if (meisai.after(2024)) {
          kazoku = 0;
          jigyousyokan = 0;
        }
      }
      commonCheckPerformed();
    } else if (ev.getSource() == check63) {
      if (check63.isSelected()) {
        jissekiMap.put(63, 0);
      } else {
        jissekiMap.remove(63);
        if (meisai.after(2024)) {
          kazoku = 0;
          jigyousyokan = 0;
        }
      }
      commonCheckPerformed();
    } else if (ev.getSource() == check64) {
      if (check64.isSelected()) {
        jissekiMap.put(64, 0);
      } else {
        jissekiMap.remove(64);
        if (meisai.after(2024)) {
          kazoku64 = 0;
        }
      }
      commonCheckPerformed();
    } else if (ev.getSource() == check65) {
      if (check65.isSelected()) {
        jissekiMap.put(65, 0);
      } else {
        jissekiMap.remove(65);
        if (meisai.after(2024)) {
          kazoku65 = 0;
        }
      }
      commonCheckPerformed();
    } else {
      // Events from any other source go to the base dialog's handler.
      super.actionPerformed(ev);
    }
  }

  private void commonCheckPerformed() {
    // Removes every component, rereads values through getJissekiMapValue, rebuilds with init and
    // resizes; the reread comes before init so the rebuilt contents reflect the change.
    removeAll();
    getJissekiMapValue();
    init();
    dialogPack();
  }
}
