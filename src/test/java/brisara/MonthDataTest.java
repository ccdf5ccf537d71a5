package brisara;

import static brisara.DialogAnswers.item;
import static brisara.DialogAnswers.restarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JOptionPane;

import org.junit.Test;

/**
 * Job 14: month save and merge stay behind the licence check (their menu items are off unlicensed);
 * the code those items call writes the month to a file and merges it back.
 */
public class MonthDataTest {
	@Test
	public void monthSavedThenMergedBackBehindLicenceCheck() throws Exception {
		Main main = TestApp.start();
		assertFalse(main.licensed);
		assertFalse(item(main, "月データのセーブ(S)").isEnabled());
		assertFalse(item(main, "月データのマージ(M)").isEnabled());

		BackupTest.attend(7);
		File file = new File(TestApp.home, "month.dat");
		DialogAnswers answers = new DialogAnswers(file, JOptionPane.OK_OPTION);
		TestApp.onEdt(() -> main.actionPerformed(new ActionEvent(main.fileMenu, 0, "月データのセーブ(S)")));
		assertEquals("[ファイルの保存が完了しました。]", answers.done().toString());
		assertTrue(file.length() > 0);

		TestApp.onEdt(() -> {
			User user = Main.users.get(0);
			Main.db.setJisseki(user.no, user.cityNo, 2026, 12, 7, 0);
			Main.calBox.setCalendar(2026, 12);
		});
		assertEquals("", BackupTest.days());
		answers = new DialogAnswers(file, JOptionPane.OK_OPTION, JOptionPane.OK_OPTION);
		TestApp.onEdt(() -> main.actionPerformed(new ActionEvent(main.fileMenu, 0, "月データのマージ(M)")));
		answers.done();
		restarted(main);
		TestApp.onEdt(() -> Main.calBox.setCalendar(2026, 12));
		assertEquals("7", BackupTest.days());
	}
}
