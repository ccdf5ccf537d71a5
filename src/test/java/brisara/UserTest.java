/*
 * Drives the user list (利用者設定) and its edit dialog as a user does. It adds, edits and deletes
 * users, then reloads the month from the database to check the stored fields. It also checks the
 * dialog's refusals, a Kobe income class changed in a later month, and a visiting-care contract.
 * All tests share one started program, database and list. Tests that change the office's service
 * kind tick 46 again before they end.
 */
package brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Job 4: users added, edited and deleted in the 利用者設定 list and its edit dialog, kept in the
 * database, and the calendar's rows following.
 */
public class UserTest {
	static Main main;
	/**
	 * Set once from the showing UserTableFrame. It stays null if no such window shows.
	 */
	static UserTable list;

	@BeforeClass
	public static void start() throws Exception {
		main = TestApp.start();
		// Each message box is answered yes, so the delete confirmation passes and refusal texts
		// collect in TestApp.messages for ok().
		TestApp.answerMessageBoxes();
		TestApp.onEdt(() -> Main.calBox.setCalendar(2026, 12));
		// The office is set to kind 46 before any user is added, which is the service kind read
		// back as 46 below.
		OfficeTable office = ScreenDriver.openOffice(main);
		TestApp.onEdt(() -> ScreenDriver.tick(office, OfficeTable.CHECK46));
		ScreenDriver.saveOffice(office);
		// the 利用者設定 button opens the list
		TestApp.onEdt(() -> TestApp.find(main.frame, JButton.class, "利用者設定").doClick());
		for (Window w : Window.getWindows()) {
			if (w instanceof UserTableFrame && w.isShowing()) list = TestApp.find(w, UserTable.class, null);
		}
	}

	/** Presses a button of the list that opens the edit dialog, and returns the dialog behind it. */
	static UserEditDialog press(String button, String title) throws Exception {
		// Clicked without waiting, because the button opens a modal dialog that would block
		// invokeAndWait. waitDialog then polls for it.
		ScreenDriver.later(() -> TestApp.find(list, JButton.class, button).doClick());
		JDialog dialog = TestApp.waitDialog(title);
		JButton ok = TestApp.find(dialog, JButton.class, "OK");
		// The OK button's first listener is the UserEditDialog itself, which gives the test its
		// fields.
		return (UserEditDialog) ok.getActionListeners()[0];
	}

	/** Presses OK and returns what the message boxes said. */
	static String ok(UserEditDialog edit) throws Exception {
		// Messages after this count belong to this press.
		int before = TestApp.messages.size();
		ScreenDriver.later(() -> edit.okButton.doClick());
		// Polls up to 100 times at 100 ms until the dialog closes or a box is answered. The 200 ms
		// pause and the empty EDT step then let later boxes and queued events finish. An empty
		// result means OK closed without any message.
		for (int i = 0; i < 100 && edit.dialog.isShowing() && TestApp.messages.size() == before; i++) {
			Thread.sleep(100);
		}
		Thread.sleep(200);
		TestApp.onEdt(() -> { });
		return String.join("/", TestApp.messages.subList(before, TestApp.messages.size()));
	}

	/** The date a user picks in the date picker, set into the Calendar as the picker's OK does. */
	static void pick(Calendar cal, int year, int month, int date) {
		// clear removes the time fields so only the date stays. The month is 1-based here, so 12
		// sets December.
		cal.clear();
		cal.set(year, month - 1, date);
	}

	/** Clicks the user's row of the list, as the user selects it. */
	static void select(JTable table, String name) throws Exception {
		TestApp.onEdt(() -> {
			// The row index comes from Main.users, so the list's rows must be in that order.
			int row = Main.users.indexOf(user(name));
			table.setRowSelectionInterval(row, row);
			Rectangle cell = table.getCellRect(row, 0, false);
			// After the selection is set, sends a button-1 release 5 pixels inside the row's first
			// cell, as the end of a click.
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0,
					cell.x + 5, cell.y + 5, 1, false, MouseEvent.BUTTON1));
		});
	}

	static User user(String name) {
		for (User u : Main.users) {
			if (u.name.equals(name)) return u;
		}
		return null;
	}

	@Test
	public void usersAreAddedEditedAndDeletedAndKeptInTheDatabase() throws Exception {
		UserEditDialog yamada = press("利用者の追加", "利用者の追加");
		TestApp.onEdt(() -> {
			yamada.numberField.setText("1300000001");
			yamada.nameField.setText("山田 太郎");
			yamada.kenCombo.setSelectedItem("東京都");
			yamada.cityCombo.setSelectedItem("多摩市");
			// The radio index equals the stored income class: index 4 is read back as 4, index 5
			// as 5.
			yamada.syotokuRadio[4].doClick();
			yamada.keiyaku.doClick();
			yamada.keiyakuRyouField.setText("22");
			yamada.keiyakuNoField.setText("1");
			pick(yamada.serviceStartCal, 2026, 12, 3);
			pick(yamada.keiyakuStartCal, 2026, 12, 3);
			yamada.keiyakuEndCheck.doClick();
			pick(yamada.keiyakuEndCal, 2027, 3, 31);
		});
		assertEquals("", ok(yamada));
		UserEditDialog suzuki = press("利用者の追加", "利用者の追加");
		TestApp.onEdt(() -> {
			suzuki.numberField.setText("1300000002");
			suzuki.nameField.setText("鈴木 花子");
			suzuki.cityCombo.setSelectedItem("中央区");
			suzuki.syotokuRadio[5].doClick();
		});
		assertEquals("", ok(suzuki));
		UserEditDialog sato = press("利用者の追加", "利用者の追加");
		TestApp.onEdt(() -> {
			sato.numberField.setText("1300000003");
			sato.nameField.setText("佐藤 次郎");
			sato.cityCombo.setSelectedItem("日野市");
			sato.syotokuRadio[6].doClick();
			// The class-6 amount is stored as customJougen.
			sato.syotoku6Field.setText("4600");
		});
		assertEquals("", ok(sato));
		assertEquals(4600, user("佐藤 次郎").customJougen);
		assertEquals(Main.users.size(), Main.calBox.calModel.getRowCount());

		// edit 鈴木 花子
		JTable table = TestApp.find(list, JTable.class, null);
		select(table, "鈴木 花子");
		UserEditDialog edit = press("選択した利用者の編集", "利用者の編集");
		TestApp.onEdt(() -> {
			edit.nameField.setText("鈴木 花江");
			edit.bikouArea.setText("編集済");
		});
		assertEquals("", ok(edit));
		// delete 佐藤 次郎, answering はい
		select(table, "佐藤 次郎");
		// Run through invokeAndWait. The confirmation box is modal and is answered by the timer on
		// the EDT meanwhile, so the user is gone when this returns.
		TestApp.onEdt(() -> TestApp.find(list, JButton.class, "選択した利用者の削除").doClick());
		assertNull(user("佐藤 次郎"));
		assertEquals(Main.users.size(), Main.calBox.calModel.getRowCount());

		// read back from the database, as the next start does
		TestApp.onEdt(() -> Main.calBox.setCalendar(2026, 12));
		User y = user("山田 太郎");
		assertEquals(1300000001L, y.no);
		assertEquals(132241, y.cityNo);
		assertEquals(4, y.syotokuKubun);
		assertEquals(46, y.serviceSyuruiCode);
		assertEquals(0, y.keiyakuGensoku);
		assertEquals(22, y.keiyakuRyou);
		assertEquals(3, y.serviceStartDate.get(Calendar.DATE));
		assertEquals(3, y.keiyakuStartDate.get(Calendar.DATE));
		assertEquals(2027, y.keiyakuEndDate.get(Calendar.YEAR));
		User s = user("鈴木 花江");
		assertEquals("編集済", s.bikou);
		assertEquals(131024, s.cityNo);
		assertEquals(5, s.syotokuKubun);
		assertNull(user("鈴木 花子"));
		assertNull(user("佐藤 次郎"));
		assertEquals(Main.users.size(), Main.calBox.calModel.getRowCount());
	}

	@Test
	public void editDialogRefusesMissingOrWrongEntries() throws Exception {
		UserEditDialog edit = press("利用者の追加", "利用者の追加");
		// Refusals come one at a time, in order: empty number, 11 digits over the limit of 10,
		// then the name.
		assertEquals("受給者証番号を入力してください。", ok(edit));
		TestApp.onEdt(() -> edit.numberField.setText("12345678901"));
		assertEquals("受給者証番号は10桁以内で入力してください。", ok(edit));
		TestApp.onEdt(() -> edit.numberField.setText("1300000009"));
		assertEquals("氏名を入力してください。", ok(edit));
		// A name of only a full-width space counts as empty.
		TestApp.onEdt(() -> edit.nameField.setText("　"));
		assertEquals("氏名を入力してください。", ok(edit));
		TestApp.onEdt(() -> {
			edit.nameField.setText("高橋 三郎");
			pick(edit.keiyakuStartCal, 2026, 12, 10);
		});
		// A contract start of 12/10 is refused and 12/1 passes, so the service start lies between
		// those dates.
		assertEquals("契約開始年月日は、サービス開始年月日以前の日付にしてください。", ok(edit));
		TestApp.onEdt(() -> {
			pick(edit.keiyakuStartCal, 2026, 12, 1);
			edit.keiyakuEndCheck.doClick();
			pick(edit.keiyakuEndCal, 2026, 11, 30);
		});
		// An end of 11/30, before the 12/1 start, is refused.
		assertEquals("契約終了年月日は、契約開始年月日より後の日付にしてください。", ok(edit));
		// After each refusal the dialog stays open and no user is added. It is disposed so no
		// later test finds it.
		assertTrue(edit.dialog.isShowing());
		assertNull(user("高橋 三郎"));
		TestApp.onEdt(() -> edit.dialog.dispose());
		assertFalse(edit.dialog.isShowing());
	}

	@Test
	public void kobeIncomeChangedInAMonthIsKept() throws Exception {
		OfficeTable office = ScreenDriver.openOffice(main);
		// Ticking kind 61 unticks the kinds it excludes, 46 among them.
		TestApp.onEdt(() -> ScreenDriver.tick(office, OfficeTable.CHECK61));
		ScreenDriver.saveOffice(office);
		UserEditDialog add = press("利用者の追加", "利用者の追加");
		TestApp.onEdt(() -> {
			add.numberField.setText("1300000021");
			add.nameField.setText("神戸 花子");
			add.kenCombo.setSelectedItem("兵庫県");
			add.cityCombo.setSelectedItem("神戸市");
			add.syotokuRadio[4].doClick();
		});
		assertEquals("", ok(add));

		// in 2027/1 the Kobe class changes from 0 to 所得割3.3万円未満
		TestApp.onEdt(() -> Main.calBox.setCalendar(2027, 1));
		select(TestApp.find(list, JTable.class, null), "神戸 花子");
		UserEditDialog edit = press("選択した利用者の編集", "利用者の編集");
		TestApp.onEdt(() -> {
			edit.syotoku1Check.doClick();
			edit.syotokuKobe11Chk.doClick();
		});
		assertEquals("", ok(edit));
		// An array carries the value out of the EDT lambda. The check waits until the office is
		// back at kind 46, so a failure still leaves that kind for later tests.
		int[] jougen = new int[1];
		TestApp.onEdt(() -> {
			Main.calBox.setCalendar(2027, 1);
			jougen[0] = user("神戸 花子").getJougenKobe();
		});

		// the office back to kind 46 for the other tests
		OfficeTable back = ScreenDriver.openOffice(main);
		TestApp.onEdt(() -> ScreenDriver.tick(back, OfficeTable.CHECK46));
		ScreenDriver.saveOffice(back);
		TestApp.onEdt(() -> Main.calBox.setCalendar(2026, 12));
		// The 所得割3.3万円未満 class gives a Kobe cap of 1700.
		assertEquals(1700, jougen[0]);
	}

	@Test
	public void contractOfAVisitingCareUserIsKeptAndShownAgain() throws Exception {
		OfficeTable office = ScreenDriver.openOffice(main);
		TestApp.onEdt(() -> ScreenDriver.tick(office, "居宅介護"));
		ScreenDriver.saveOffice(office);
		UserEditDialog add = press("利用者の追加", "利用者の追加");
		TestApp.onEdt(() -> {
			add.numberField.setText("1300000011");
			add.nameField.setText("訪問 一郎");
			// doClick toggles, so the box is clicked only when unticked.
			if (!add.check11.isSelected()) add.check11.doClick();
			add.check111000.doClick();
			KeiyakuDataPanel sintai = add.keiyaku11Panels[0];
			// 10 hours 30 minutes is 10.5 hours, stored as 1050 below.
			sintai.keiyakuHourField.setText("10");
			sintai.keiyakuMinField.setText("30");
			pick(sintai.keiyakuData.startDate, 2026, 12, 5);
			sintai.keiyakuEndCheck.doClick();
			pick(sintai.keiyakuData.endDate, 2027, 3, 31);
		});
		assertEquals("", ok(add));

		TestApp.onEdt(() -> Main.calBox.setCalendar(2026, 12));
		KeiyakuData sintai = user("訪問 一郎").keiyakuDataMap.get("111000");
		assertEquals(1050, sintai.ryou);
		assertEquals(5, sintai.startDate.get(Calendar.DATE));
		// The ticked end check is stored as end = 1, with the picked end date.
		assertEquals(1, sintai.end);
		assertEquals(2027, sintai.endDate.get(Calendar.YEAR));
		select(TestApp.find(list, JTable.class, null), "訪問 一郎");
		UserEditDialog edit = press("選択した利用者の編集", "利用者の編集");
		TestApp.onEdt(() -> {
			// The edit dialog shows the stored amount again as 10 and 30.
			assertEquals("10", edit.keiyaku11Panels[0].keiyakuHourField.getText());
			assertEquals("30", edit.keiyaku11Panels[0].keiyakuMinField.getText());
			edit.dialog.dispose();
		});

		// the office back to kind 46 for the other tests
		OfficeTable back = ScreenDriver.openOffice(main);
		TestApp.onEdt(() -> ScreenDriver.tick(back, OfficeTable.CHECK46));
		ScreenDriver.saveOffice(back);
		TestApp.onEdt(() -> Main.calBox.setCalendar(2026, 12));
	}
}
