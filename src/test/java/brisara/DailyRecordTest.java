package brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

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
		assertEquals(1 | 2 | 0x100 | 0x200, item.jisseki[0]);
		assertEquals(9, item.sTime.get(1).get(Calendar.HOUR_OF_DAY));
		assertEquals(15, item.eTime.get(1).get(Calendar.HOUR_OF_DAY));
		assertEquals(1, f.rowItem(Office46.SEIHO).jisseki[0]);
		assertEquals(0, f.rowItem(Office46.SEIHO).jisseki[1]);
		assertEquals("○", Main.getJissekiStrValue(
				(CalendarDateColumnObject) f.calBox.calModel.getValueAt(f.row(Office46.IPPAN), 1)));
		assertEquals(2, f.calBox.sumModel.getValueAt(0, 1));
		assertEquals(0, f.calBox.sumModel.getValueAt(0, 2));
		assertEquals(f.meisai(Office46.IPPAN).souHiyou + f.meisai(Office46.SEIHO).souHiyou,
				f.calBox.sumModel.getValueAt(0, f.calBox.sumModel.getColumnCount() - 2));
	}
}
