/*
 * Enters days through the day dialogs and reads them back from the database after reloading the
 * month, checking the stored values, the cell text and the sums row. Cancel must leave stored
 * times as they were. Because the home-care test changes the office's service kind and the minute
 * option, it puts both back in finally, so later tests in the same JVM still see kind 46.
 */
package brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Collections;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JDialog;

import org.junit.Test;

/** Job 5: a day entered in the day cell's dialog is stored, shown in the cell and counted in the sums. */
public class DailyRecordTest {
	@Test
	public void dayWithTimesMealAndTransportIsStoredShownAndSummed() throws Exception {
		Office46 f = Office46.start();
		f.enterDay(Office46.IPPAN, 1, "09", "15", true, true);
		f.enterDay(Office46.SEIHO, 1, "10", "16", false, false);
		// an end time before the start time is refused and nothing is stored
		f.enterDay(Office46.SEIHO, 2, "10", "09", false, false);
		assertTrue(TestApp.messages.toString(), TestApp.messages.contains("終了時間が開始時間以前です。"));

		TestApp.onEdt(() -> f.calBox.setCalendar(2026, 12)); // read back from the database
		CalendarRowItem item = f.rowItem(Office46.IPPAN);
		// The day with meal and transport stores four bits ORed together, against the plain 1 of
		// SEIHO's day without them.
		assertEquals(1 | 2 | 0x100 | 0x200, item.jisseki[0]);
		// sTime and eTime are keyed by day number, while jisseki is indexed from zero.
		assertEquals(9, item.sTime.get(1).get(Calendar.HOUR_OF_DAY));
		assertEquals(15, item.eTime.get(1).get(Calendar.HOUR_OF_DAY));
		assertEquals(1, f.rowItem(Office46.SEIHO).jisseki[0]);
		assertEquals(0, f.rowItem(Office46.SEIHO).jisseki[1]);
		assertEquals("○", Main.getJissekiStrValue(
				(CalendarDateColumnObject) f.calBox.calModel.getValueAt(f.row(Office46.IPPAN), 1)));
		assertEquals(2, f.calBox.sumModel.getValueAt(0, 1));
		// Day 2 counts nobody because the refused entry stored nothing.
		assertEquals(0, f.calBox.sumModel.getValueAt(0, 2));
		// The second-to-last sums column holds the total cost of all users' statements.
		assertEquals(f.meisai(Office46.IPPAN).souHiyou + f.meisai(Office46.SEIHO).souHiyou,
				f.calBox.sumModel.getValueAt(0, f.calBox.sumModel.getColumnCount() - 2));
	}

	@Test
	public void cancelledChangeOfTimesLeavesTheStoredTimes() throws Exception {
		Office46 f = Office46.start();
		f.enterDay(Office46.IPPAN, 5, "09", "15", false, false);
		TestApp.onEdt(() -> {
			int row = f.row(Office46.IPPAN);
			f.calBox.calTable.setRowSelectionInterval(row, row);
			f.calBox.calTable.setColumnSelectionInterval(5, 5);
			// The dialog is built but never shown, so the clicks run without blocking the event
			// thread.
			JDialog dialog = new JDialog(f.main.frame, "", true);
			CalendarEditDialog ed = new CalendarEditDialog(dialog, f.calBox, row, 5);
			dialog.add(ed);
			ed.sHourCombo.setSelectedItem("11");
			ed.syokujiCheck.doClick();
			TestApp.find(ed, AbstractButton.class, "キャンセル").doClick();
		});
		// Day 5 still starts at 9, not the 11 picked before the cancel.
		assertEquals(9, f.rowItem(Office46.IPPAN).sTime.get(5).get(Calendar.HOUR_OF_DAY));
	}

	@Test
	public void homeCareTimeWithAClearedMinuteFieldInOneMinuteModeKeepsItsHoursAndAnUntickedDayStoresNone() throws Exception {
		Office46 f = Office46.start();
		Calendar start = Calendar.getInstance();
		start.clear();
		start.set(2026, Calendar.APRIL, 1);
		User user = new User(1000000011L, "居宅 十一", "東京都", "東大和市", 132209, 4, 11, start, null, null, null,
				0, 0, 0, 0, "", new long[User.jougenNum], new String[User.jougenNum]);
		try {
			TestApp.onEdt(() -> {
				// Switching the office to kind 11 and calling serviceSyuruiChanged makes the day
				// cells open the home-care dialog.
				Main.office.syuruis = new Vector<>(Collections.singletonList(11));
				Main.office.save();
				f.main.minute1 = true; // オプション「1分間隔」
				f.main.serviceSyuruiChanged();
				User.addUser(Main.db, user);
				f.calBox.setCalendar(2026, 12);
				int row = f.row(user.name);
				f.calBox.calTable.setRowSelectionInterval(row, row);
				f.calBox.calTable.setColumnSelectionInterval(1, 1);
				CalendarEditDialog11 ed = new CalendarEditDialog11(new JDialog(f.main.frame, "", true), f.calBox, row, 1);
				ed.kyotaku11Check.doClick();
				Kyotaku11TimePanel panel = ed.kyotaku11TimePanels.get(0);
				panel.naiyouCombo.setSelectedItem("身体");
				panel.kSikakuCombo.setSelectedIndex(1);
				// Index 9 gives hour 09 and index 10 gives hour 10, as the assertion below
				// expects.
				panel.ksHourCombo.setSelectedIndex(9);
				panel.ksMinField.setText(""); // the planned start's minute field cleared
				panel.keHourCombo.setSelectedIndex(10);
				panel.keMinField.setText("30");
				ed.okButton.doClick();
				f.calBox.setCalendar(2026, 12); // read back from the database
			});
			Kyotaku11Time time = f.rowItem(user.name).kyotaku11Times[0].get(0);
			// The cleared minute field is read as zero, and the hour it belonged to is kept.
			assertEquals("09:00-10:30", TimeDataTest.time(time.ksCal) + "-" + TimeDataTest.time(time.keCal));

			// the day opened again and サービス提供日 unticked: its hidden row is not stored
			TestApp.onEdt(() -> {
				CalendarEditDialog11 ed = new CalendarEditDialog11(new JDialog(f.main.frame, "", true), f.calBox, f.row(user.name), 1);
				// The day was stored ticked, so this click unticks サービス提供日.
				ed.kyotaku11Check.doClick();
				ed.okButton.doClick();
				f.calBox.setCalendar(2026, 12);
			});
			assertEquals(0, f.rowItem(user.name).jisseki[0]);
			// With the day unticked, neither the day value nor the hidden time row is stored.
			assertNull(f.rowItem(user.name).kyotaku11Times[0]);
		} finally {
			TestApp.onEdt(() -> {
				Main.office.syuruis = new Vector<>(Collections.singletonList(46));
				Main.office.save();
				f.main.minute1 = false;
				f.main.serviceSyuruiChanged();
			});
		}
	}
}
