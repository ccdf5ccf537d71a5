/*
 * Checks the 検索 dialog from two places, the Edit menu over the calendar and Ctrl+F in the user
 * list. Both tests share one started program held in main. row gives a user's index in Main.users,
 * and the tests compare it directly with the selected table row, so both tables must list users in
 * that order.
 */
package brisara;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/** Job 7: 検索 selects the user whose name holds the text, in the calendar and in the user list. */
public class FindTest {
	static Main main;

	@BeforeClass
	public static void start() throws Exception {
		main = TestApp.start();
		TestApp.answerMessageBoxes();
	}

	static int row(String name) {
		for (int i = 0; i < Main.users.size(); i++) {
			if (Main.users.get(i).name.equals(name)) return i;
		}
		// An unknown name fails the test here rather than comparing against -1.
		throw new IllegalStateException(name);
	}

	/** Types the text into the open 検索 dialog and presses one of its buttons. */
	static void find(JDialog dialog, String text, String button) throws Exception {
		TestApp.onEdt(() -> {
			TestApp.find(dialog, JTextField.class, null).setText(text);
			TestApp.find(dialog, JButton.class, button).doClick();
		});
	}

	@Test
	public void findFromTheEditMenuSelectsTheUserInTheCalendar() throws Exception {
		ScreenDriver.later(() -> main.findItem.doClick());
		JDialog dialog = TestApp.waitDialog("検索");
		// Only テスト 利用者二 holds the text テスト, so the first match has to select that row.
		find(dialog, "テスト", "次を検索");
		assertEquals(row("テスト 利用者二"), Main.calBox.calTable.getSelectedRow());
		TestApp.onEdt(() -> TestApp.find(dialog, JButton.class, "閉じる").doClick());
		ScreenDriver.closed(dialog);
	}

	@Test
	public void findInTheUserListStepsForwardAndBackFromTheSelectedRow() throws Exception {
		TestApp.onEdt(() -> TestApp.find(main.frame, JButton.class, "利用者設定").doClick());
		JTable table = null;
		for (Window w : Window.getWindows()) {
			if (w instanceof UserTableFrame && w.isShowing()) table = TestApp.find(w, JTable.class, null);
		}
		JTable list = table;
		// Ctrl+F in the list
		ScreenDriver.later(() -> list.dispatchEvent(new KeyEvent(list, KeyEvent.KEY_RELEASED, System.currentTimeMillis(),
				InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_F, 'f')));
		JDialog dialog = TestApp.waitDialog("検索");
		// 利用者 matches both users, so 次を検索 steps from 一 to 二 and 前を検索 steps back to 一.
		find(dialog, "利用者", "次を検索");
		assertEquals(row("サンプル 利用者一"), list.getSelectedRow());
		find(dialog, "利用者", "次を検索");
		assertEquals(row("テスト 利用者二"), list.getSelectedRow());
		find(dialog, "利用者", "前を検索");
		assertEquals(row("サンプル 利用者一"), list.getSelectedRow());
		// no match leaves the selection where it was
		find(dialog, "該当なし", "次を検索");
		assertEquals(row("サンプル 利用者一"), list.getSelectedRow());
		TestApp.onEdt(() -> TestApp.find(dialog, JButton.class, "閉じる").doClick());
		ScreenDriver.closed(dialog);
	}
}
