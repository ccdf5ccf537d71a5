/*
 * Checks the record sheet of one user's month. Two days are entered for one user through Office46,
 * and the sheet is opened from the row's last calendar column. The test then checks the HTML row
 * of each day and the totals of days, transport and meals that the sheet reports.
 */
package brisara;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Job 9: the record sheet (実績記録票) of a user's month. */
public class RecordSheetTest {
	@Test
	public void recordSheetListsTheDaysEntered() throws Exception {
		Office46 f = Office46.start();
		f.enterDay(Office46.IPPAN, 1, "09", "15", true, true);
		f.enterDay(Office46.IPPAN, 3, "10", "16", false, false);
		// The last column of the calendar is the cell that opens the 実績記録票 window, which is closed
		// again with 閉じる.
		int col = f.calBox.calModel.getColumnCount() - 1;
		// The first text is the sheet's HTML, matched cell by cell below; the rest are the
		// window's plain labels, matched whole.
		List<String> texts = f.openCell(Office46.IPPAN, col, "実績記録票", "閉じる");
		String sheet = texts.get(0);
		// day 1: times, transport out and back, meal; day 3: times only
		assertTrue(sheet, sheet.contains(">1</font></td><td><font color=\"black\">火</font></td><td></td>"
				+ "<td>09:00</td><td>15:00</td><td>1</td><td>1</td><td></td><td>1</td>"));
		assertTrue(sheet, sheet.contains(">3</font></td><td><font color=\"black\">木</font></td><td></td>"
				+ "<td>10:00</td><td>16:00</td><td></td><td></td><td></td><td></td>"));
		// Two days entered, so the day total is 2.
		assertTrue(texts.toString(), texts.contains("合計 利用日数：2 日 "));
		// Only day 1 was entered with both flags on, so its outward and return trips give the 2
		// transport counts, and day 3 gives none.
		assertTrue(texts.toString(), texts.contains("送迎加算：2 回"));
		assertTrue(texts.toString(), texts.contains("食事提供：1 回"));
	}
}
