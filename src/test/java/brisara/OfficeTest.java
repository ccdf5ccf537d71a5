/*
 * Fills the 事業所設定 dialog through ScreenDriver and saves it. It then reads the office back from the
 * database with Office.getOffice and reopens the dialog to see the same values. The three tests
 * share one started program, set up once in start. Each test first sets December 2026, because the
 * third test moves to January 2027 and the settings are stored per month.
 */
package brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JRadioButton;

import org.junit.BeforeClass;
import org.junit.Test;

/** Job 3: the office settings set in the 事業所設定 dialog are saved per month and shown again. */
public class OfficeTest {
	/**
	 * Shared by every test of the class; it is set once in start, before any test runs.
	 */
	static Main main;

	@BeforeClass
	public static void start() throws Exception {
		main = TestApp.start();
		TestApp.answerMessageBoxes();
		TestApp.onEdt(() -> main.setCalendar(2026, 12));
	}

	@Test
	public void officeOfKind46IsSavedForTheMonthAndShownAgain() throws Exception {
		TestApp.onEdt(() -> main.setCalendar(2026, 12));
		OfficeTable table = ScreenDriver.openOffice(main);
		TestApp.onEdt(() -> {
			table.numberField.setText("1312345678");
			table.nameField.setText("ひので作業所");
			ScreenDriver.tick(table, OfficeTable.CHECK46);
			table.kenCombo.setSelectedItem("東京都");
			table.cityCombo.setSelectedItem("日野市");
			TestApp.find(table, JRadioButton.class, OfficeTable.TEIIN40).doClick();
		});
		ScreenDriver.saveOffice(table);
		// An empty message list after saving is the test's sign that the save was accepted.
		assertEquals("[]", TestApp.messages.toString());

		// read back from the database, as the next start does
		TestApp.onEdt(() -> Office.getOffice(Main.db, 2026, 12));
		assertEquals(1312345678L, Main.office.no);
		assertEquals("ひので作業所", Main.office.name);
		assertTrue(Main.office.syuruis.contains(46));
		assertEquals("日野市", Main.office.city);
		OfficeTable again = ScreenDriver.openOffice(main);
		TestApp.onEdt(() -> {
			assertEquals("1312345678", again.numberField.getText());
			assertEquals("東京都", again.kenCombo.getSelectedItem());
			assertEquals("日野市", again.cityCombo.getSelectedItem());
			assertTrue(TestApp.find(again, JRadioButton.class, OfficeTable.TEIIN40).isSelected());
			// Disposing the dialog closes it without saving, so the next test opens a fresh one.
			again.dialog.dispose();
		});
	}

	@Test
	public void tokyoGroupHomeUnitsAreReadBackAfterSaving() throws Exception {
		TestApp.onEdt(() -> main.setCalendar(2026, 12));
		OfficeTable table = ScreenDriver.openOffice(main);
		TestApp.onEdt(() -> {
			table.kenCombo.setSelectedItem("東京都");
			ScreenDriver.tick(table, OfficeTable.CHECK33);
			TokyoGHUnitPanel unit = table.ghUnitPanels.get(0);
			unit.ghUnitNameField.setText("さくら");
			unit.ghUnitTuukagataCheck.doClick();
			unit.kouryuuSituYachinField.setText("10000");
		});
		ScreenDriver.saveOffice(table);
		assertEquals("[]", TestApp.messages.toString());

		TestApp.onEdt(() -> Office.getOffice(Main.db, 2026, 12));
		// Only the first unit panel was filled, so exactly one unit is stored. The one click on
		// its checkbox is read back as tuukagata 1.
		assertEquals(1, Main.office.ghUnits.size());
		GHUnit unit = Main.office.ghUnits.get(0);
		assertEquals("さくら", unit.name);
		assertEquals(1, unit.tuukagata);
		assertEquals(10000, unit.kouryuuSituYachin);
	}

	/**
	 * December's name carries into January's dialog, and January's save leaves December's settings
	 * unchanged. March 2027 was never saved, yet it reads back January's settings, the latest
	 * saved month before it.
	 */
	@Test
	public void aMonthsSettingsHoldFromThatMonthOnAndLeaveEarlierMonths() throws Exception {
		TestApp.onEdt(() -> main.setCalendar(2026, 12));
		OfficeTable december = ScreenDriver.openOffice(main);
		TestApp.onEdt(() -> december.nameField.setText("十二月の名称"));
		ScreenDriver.saveOffice(december);
		TestApp.onEdt(() -> main.setCalendar(2027, 1));
		OfficeTable january = ScreenDriver.openOffice(main);
		TestApp.onEdt(() -> {
			assertEquals("十二月の名称", january.nameField.getText());
			january.nameField.setText("一月の名称");
		});
		ScreenDriver.saveOffice(january);
		assertEquals("[]", TestApp.messages.toString());
		TestApp.onEdt(() -> {
			assertEquals("十二月の名称", Office.getOffice(Main.db, 2026, 12).name);
			assertEquals("一月の名称", Office.getOffice(Main.db, 2027, 1).name);
			assertEquals("一月の名称", Office.getOffice(Main.db, 2027, 3).name);
		});
	}
}
