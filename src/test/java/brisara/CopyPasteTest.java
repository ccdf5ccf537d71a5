/*
 * Drives the Edit menu's copy and paste on the calendar table through the Office46 fixture, then
 * reloads the month from the database and checks what was stored. The first test copies one user's
 * whole row of days onto another. The second checks that a block pasted at the bottom edge stops
 * at the last row.
 */
package brisara;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;

import org.junit.Test;

/** Job 6: 編集 > コピー / 貼り付け copies a user's row of days onto another user's row. */
public class CopyPasteTest {
	@Test
	public void rowOfDaysIsCopiedOntoAnotherUser() throws Exception {
		Office46 f = Office46.start();
		f.enterDay(Office46.IPPAN, 1, "09", "15", true, true);
		f.enterDay(Office46.IPPAN, 3, "10", "16", false, false);
		JTable table = f.calBox.calTable;
		int days = f.calBox.calModel.getGetumatu();
		TestApp.onEdt(() -> {
			int row = f.row(Office46.IPPAN);
			table.setRowSelectionInterval(row, row);
			table.setColumnSelectionAllowed(true);
			// Table column c is day c, as jisseki[c - 1] shows, so columns 1 to days cover the
			// whole month.
			table.setColumnSelectionInterval(1, days);
			menuItem(f, "コピー(C)").doClick();
			row = f.row(Office46.SEIHO);
			table.setRowSelectionInterval(row, row);
			// A single anchor cell on day 1 takes the whole copied row.
			table.setColumnSelectionInterval(1, 1);
			menuItem(f, "貼り付け(P)").doClick();
		});
		TestApp.onEdt(() -> f.calBox.setCalendar(2026, 12)); // read back from the database
		CalendarRowItem from = f.rowItem(Office46.IPPAN);
		CalendarRowItem to = f.rowItem(Office46.SEIHO);
		assertArrayEquals(from.jisseki, to.jisseki);
		// Day 3 was entered for IPPAN with a 10 o'clock start, and the copy brings that time
		// along.
		assertEquals(10, to.sTime.get(3).get(java.util.Calendar.HOUR_OF_DAY));
		assertEquals(1, to.sougei[0][0]);
		// Day 1 now counts both users.
		assertEquals(2, f.calBox.sumModel.getValueAt(0, 1));
		assertEquals(f.meisai(Office46.IPPAN).souHiyou, f.meisai(Office46.SEIHO).souHiyou);
		assertFalse(f.meisai(Office46.SEIHO).souHiyou == 0);
	}

	@Test
	public void blockPastedFromACellOnTheLastRowStopsAtTheLastRow() throws Exception {
		Office46 f = Office46.start();
		JTable table = f.calBox.calTable;
		int last = table.getRowCount() - 1;
		// Only day 20 of the row above the last is filled, so the block's top row carries one day.
		f.enterDay(Main.users.get(last - 1).name, 20, "09", "15", false, false);
		TestApp.onEdt(() -> {
			// two rows of two days, pasted from a single cell on the last row
			table.setRowSelectionInterval(last - 1, last);
			table.setColumnSelectionAllowed(true);
			table.setColumnSelectionInterval(20, 21);
			menuItem(f, "コピー(C)").doClick();
			table.setRowSelectionInterval(last, last);
			table.setColumnSelectionInterval(25, 25);
			menuItem(f, "貼り付け(P)").doClick();
		});
		TestApp.onEdt(() -> f.calBox.setCalendar(2026, 12)); // read back from the database
		// Index 24 is day 25: the block's first row landed on the last row, and the second had no
		// row to go to.
		assertEquals(1, f.calBox.calModel.calRowItems.get(last).jisseki[24]);
	}

	/** The 編集 menu's item, enabled as when the menu opens. */
	static JMenuItem menuItem(Office46 f, String text) {
		JMenu edit = f.main.frame.getJMenuBar().getMenu(1);
		// Calling menuSelected directly enables the items as opening the menu would, so doClick is
		// not ignored.
		f.main.menuSelected(new javax.swing.event.MenuEvent(edit));
		return TestApp.find(edit, JMenuItem.class, text);
	}
}
