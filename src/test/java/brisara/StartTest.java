package brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Calendar;

import org.junit.Test;

/** Job 1: the first start makes the data folder and database and shows the month's calendar. */
public class StartTest {
	@Test
	public void firstStartCreatesDatabaseAndShowsCalendarOfMonth() throws Exception {
		Main main = TestApp.start();
		Calendar now = Calendar.getInstance();
		File data = new File(DataBase.brisaraPath);
		assertTrue(new File(data, String.format("%d%02d%02d.err", now.get(Calendar.YEAR),
				now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE))).isFile());
		assertTrue(new File(data, DataBase.dbName).isDirectory());
		Main.db.s.executeQuery("SELECT * FROM ライセンステーブル").close();
		assertEquals(now.get(Calendar.YEAR), Main.year);
		assertEquals(now.get(Calendar.MONTH) + 1, Main.month);
		CalendarTableModel model = Main.calBox.calModel;
		// a column for each day of the month, the last day's header carrying its number
		int days = now.getActualMaximum(Calendar.DATE);
		String last = model.getColumnName(model.getColumnCount() - 5);
		assertTrue(last, last.contains(">" + days + "<br>"));
		assertEquals(Main.users.size(), model.getRowCount());
		assertTrue(main.frame.isShowing());
	}
}
