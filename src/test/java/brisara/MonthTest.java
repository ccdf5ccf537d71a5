/*
 * Presses 次, 前 and 今月 from December 2026, with one day entered for the IPPAN user. After each
 * press it checks the table model's year and month, the month combo, the column count, the sums,
 * and the year and month stored in the database for the next start.
 */
package brisara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;

import org.junit.Test;

/** Job 2: 次 / 前 / 今月 show another month's calendar and sums, and the month is kept for the next start. */
public class MonthTest {
	@Test
	public void nextPreviousAndTodayButtonsChangeTheMonth() throws Exception {
		Office46 f = Office46.start();
		f.enterDay(Office46.IPPAN, 1, "09", "15", false, false);
		CalendarTableModel model = f.calBox.calModel;
		JComboBox<?> monthCombo = TestApp.find(f.main.frame.getContentPane(), JComboBox.class, null);

		TestApp.onEdt(() -> TestApp.find(f.main.frame.getContentPane(), AbstractButton.class, "次").doClick());
		assertEquals(2027, model.year);
		assertEquals(1, model.month);
		assertEquals("1月", monthCombo.getSelectedItem());
		// January 2027 has one leading column, 31 day columns and four trailing ones: 1 + 31 + 4 =
		// 36.
		assertEquals(1 + 31 + 4, model.getColumnCount());
		assertEquals(0, f.calBox.sumModel.getValueAt(0, 1));
		// The day entered belongs to December, so January starts with no record and a zero sum.
		assertEquals(0, f.rowItem(Office46.IPPAN).jisseki[0]);
		assertArrayEquals(new int[] { 2027, 1 }, Main.db.getMainYearMonth());

		TestApp.onEdt(() -> TestApp.find(f.main.frame.getContentPane(), AbstractButton.class, "前").doClick());
		assertEquals(2026, model.year);
		assertEquals(12, model.month);
		assertEquals("12月", monthCombo.getSelectedItem());
		// Back in December, the day entered before is read again, so it was kept while January was
		// shown.
		assertEquals(1, f.rowItem(Office46.IPPAN).jisseki[0]);
		assertEquals(1, f.calBox.sumModel.getValueAt(0, 1));
		assertArrayEquals(new int[] { 2026, 12 }, Main.db.getMainYearMonth());

		TestApp.onEdt(() -> TestApp.find(f.main.frame.getContentPane(), AbstractButton.class, "今月").doClick());
		// 今月 follows the clock, so the expected month is taken from Calendar when the test runs.
		// Calendar.MONTH counts from zero, hence the +1.
		Calendar now = Calendar.getInstance();
		assertEquals(now.get(Calendar.YEAR), model.year);
		assertEquals(now.get(Calendar.MONTH) + 1, model.month);
		assertArrayEquals(new int[] { model.year, model.month }, Main.db.getMainYearMonth());
	}
}
