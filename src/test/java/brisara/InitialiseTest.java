/*
 * Checks that File > 全データの初期化 does nothing when the confirmation is cancelled, and that after OK
 * it clears the marked day and the saved office name, then restarts.
 */
package brisara;

import static brisara.DialogAnswers.item;
import static brisara.DialogAnswers.restarted;
import static org.junit.Assert.assertEquals;

import javax.swing.JOptionPane;

import org.junit.Test;

/** Job 13: File > initialise clears all data after the confirmation, and nothing on cancel. */
public class InitialiseTest {
	@Test
	public void initialiseClearsAllDataAfterConfirmation() throws Exception {
		Main main = TestApp.start();
		BackupTest.attend(5);
		TestApp.onEdt(() -> {
			Main.office.name = "テスト事業所";
			Main.office.save();
		});
		// The cancelled confirmation must keep day 5 marked.
		DialogAnswers answers = new DialogAnswers(JOptionPane.CANCEL_OPTION);
		TestApp.onEdt(() -> item(main, "全データの初期化").doClick());
		answers.done();
		assertEquals("5", BackupTest.days());

		answers = new DialogAnswers(JOptionPane.OK_OPTION, JOptionPane.OK_OPTION);
		TestApp.onEdt(() -> item(main, "全データの初期化").doClick());
		// The second message is the completion notice that comes after the confirmation.
		assertEquals("わかるくんデータの初期化が完了しました。\nわかるくんを再起動します。", answers.done().get(1));
		restarted(main);
		TestApp.onEdt(() -> Main.calBox.setCalendar(2026, 12));
		assertEquals("", BackupTest.days());
		// The office name no longer holds the name saved before the reset.
		assertEquals("わかる事業所", Main.office.name);
	}
}
