package brisara;

import static brisara.DialogAnswers.item;
import static brisara.DialogAnswers.restarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JOptionPane;

import org.junit.Test;

/** Job 12: File > back up / overwrite the backup / restore, and MetaMain FILE, bring back the saved data. */
public class BackupTest {
	static final int OK = JOptionPane.OK_OPTION, NO = JOptionPane.NO_OPTION;

	/** Marks the first user present on the given day of December 2026, as the day dialog stores it. */
	static void attend(int day) throws Exception {
		TestApp.onEdt(() -> {
			User user = Main.users.get(0);
			Main.db.setJisseki(user.no, user.cityNo, 2026, 12, day, 1);
			Main.calBox.setCalendar(2026, 12);
		});
	}

	static String days() {
		int[] jisseki = Main.calBox.calModel.calRowItems.get(0).jisseki;
		String days = "";
		for (int i = 0; i < jisseki.length; i++) {
			if (jisseki[i] != 0) days += (i + 1) + " ";
		}
		return days.trim();
	}

	@Test
	public void backupThenRestoreFromMenuAndFromFileArgument() throws Exception {
		Main main = TestApp.start();
		File a = new File(TestApp.home, "a.wkr");
		File b = new File(TestApp.home, "b.wkr");
		// the month starts with no day marked, whatever an earlier test of this JVM marked
		TestApp.onEdt(() -> {
			User user = Main.users.get(0);
			for (int day = 1; day <= 31; day++) Main.db.setJisseki(user.no, user.cityNo, 2026, 12, day, 0);
		});
		attend(1);
		DialogAnswers answers = new DialogAnswers(a, OK);
		TestApp.onEdt(() -> item(main, "全データのバックアップ(B)").doClick());
		assertEquals("[ファイルの保存が完了しました。]", answers.done().toString());
		assertEquals(a, MetaMain.loadedFile);
		assertTrue(main.frame.getTitle().endsWith("a.wkr"));

		attend(2);
		answers = new DialogAnswers(OK, OK);
		TestApp.onEdt(() -> item(main, "バックアップの上書き保存").doClick());
		answers.done();
		Files.copy(a.toPath(), b.toPath());

		// restore from the menu: not saving the edited file, replacing, restarting
		attend(3);
		assertEquals("1 2 3", days());
		answers = new DialogAnswers(b, NO, OK, OK);
		TestApp.onEdt(() -> item(main, "全データのリストア(R)").doClick());
		answers.done();
		Main second = restarted(main);
		assertEquals("1 2", days());
		assertEquals(b, MetaMain.loadedFile);

		// the file given to MetaMain replaces the data of the running program
		attend(4);
		answers = new DialogAnswers(NO, OK, OK);
		MetaMain.main(new String[] { a.getPath() });
		answers.done();
		restarted(second);
		assertEquals("1 2", days());
		assertEquals(a, MetaMain.loadedFile);
	}

	@Test
	public void fileThatIsNoBackupOrExtractsPartlyReportedAndDataKept() throws Exception {
		Main main = TestApp.start();
		attend(9);
		File bad = new File(TestApp.home, "bad.wkr");
		Files.write(bad.toPath(), "not a backup".getBytes());
		// an archive that extracts a db folder without the database in it
		File part = new File(TestApp.home, "part.wkr");
		try (ZipOutputStream zos = new ZipOutputStream(Files.newOutputStream(part.toPath()))) {
			zos.putNextEntry(new ZipEntry("db/"));
			zos.putNextEntry(new ZipEntry("db/seg0/"));
		}
		for (File file : new File[] { bad, part }) {
			// no file being edited, whatever an earlier test of this JVM loaded: none is offered for saving
			MetaMain.unLock();
			DialogAnswers answers = new DialogAnswers(file, OK, OK);
			TestApp.onEdt(() -> item(main, "全データのリストア(R)").doClick());
			List<String> messages = answers.done();
			assertEquals("わかるくんデータを読み込めませんでした。", messages.get(messages.size() - 1));
			TestApp.onEdt(() -> Main.calBox.setCalendar(2026, 12));
			assertTrue(MetaMain.main == main);
			assertTrue(days().endsWith("9"));
		}
	}
}
