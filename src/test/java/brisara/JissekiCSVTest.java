/*
 * Tests that the month's records are written to a CSV through the File menu and read back in, with
 * each dialog given a canned answer. Each test begins with startWithRecords, which saves the
 * one-minute option and stores December 2026 records for the first user. clearMonth then empties
 * those days so that the import has something to restore. jload clicks the import item and returns
 * the messages it showed. The third test adds an office kind 41 and a kind-41 user, so one CSV
 * carries rows of two kinds.
 */
package brisara;

import static brisara.DialogAnswers.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JOptionPane;

import org.junit.Test;

/** Job 16: File > record CSV out and in: the month's records written as CSV and read back. */
public class JissekiCSVTest {
	/**
	 * Shorthand for the OK answer handed to DialogAnswers.
	 */
	static final int OK = JOptionPane.OK_OPTION;

	/**
	 * Stores the first user's day 3 as 1 | 2 = 3, with times 10:05 to 15:30 and a note, and day 4
	 * as -1. The option is saved before any records are stored. setCalendar is called again after
	 * the writes so the calendar is rebuilt from them.
	 */
	static Main startWithRecords() throws Exception {
		Main main = TestApp.start();
		TestApp.onEdt(() -> {
			main.minute1 = true; // オプション「1分間隔」, which offers the record CSV items for kind 46
			Main.calBox.setCalendar(2026, 12);
			main.saveOption();
			User user = Main.users.get(0);
			Main.db.setJisseki(user.no, user.cityNo, 2026, 12, 3, 1 | 2); // 通所, 食事提供加算
			HashMap<Integer, String[]> times = new HashMap<>();
			times.put(3, new String[] { "10:05", "15:30", "0" });
			Main.db.setJikans(user.no, user.cityNo, 2026, 12, times);
			Main.db.setBikou(user.no, user.cityNo, 2026, 12, 3, "メモ");
			Main.db.setJisseki(user.no, user.cityNo, 2026, 12, 4, -1); // 欠席
			Main.calBox.setCalendar(2026, 12);
		});
		return main;
	}

	/**
	 * Writes an empty CalendarRowItem(1) into the cells named by the two index arrays, which cover
	 * days 3 and 4. BackupTest.days then checks that no day of the month is left with a record.
	 */
	static void clearMonth() throws Exception {
		TestApp.onEdt(() -> Main.calBox.calModel.setValueAt(new CalendarRowItem(1), new int[] { 0, 1 },
				new int[] { 3, 4 }));
		assertEquals("", BackupTest.days());
	}

	/**
	 * Answers the file chooser with the CSV, then the "OK" and OK prompts, and clicks the import
	 * item on the event thread. Returns the messages that were shown.
	 */
	static List<String> jload(Main main, File csv) throws Exception {
		DialogAnswers answers = new DialogAnswers(csv, "OK", OK);
		TestApp.onEdt(() -> item(main, "実績CSVデータの読み込み").doClick());
		return answers.done();
	}

	@Test
	public void recordsWrittenAsCsvAndReadBackIntoClearedMonth() throws Exception {
		Main main = startWithRecords();
		File csv = new File(TestApp.home, "jisseki.csv");
		DialogAnswers answers = new DialogAnswers("OK", csv, OK);
		TestApp.onEdt(() -> item(main, "実績CSVデータの書き出し").doClick());
		assertEquals("[実績CSVデータの書き出しが完了しました。]", answers.done().toString());
		// The file is read as UTF-8. The expected line puts the date, the times, a 1 and the note
		// in fixed comma positions.
		String text = new String(Files.readAllBytes(csv.toPath()), "UTF-8");
		assertTrue(text, text.contains("2026/12/3,,10:05,15:30,,,,1,,,,,,,メモ"));

		clearMonth();
		assertEquals("[実績CSVデータの読み込みが完了しました。]", jload(main, csv).toString());
		// jisseki is indexed by day minus one: jisseki[2] is day 3, restored as 3, and jisseki[3]
		// is day 4, restored as -1. sTime and eTime are keyed by the day itself, as the map given
		// to setJikans was.
		CalendarRowItem row = Main.calBox.calModel.calRowItems.get(0);
		assertEquals("3 4", BackupTest.days());
		assertEquals(3, row.jisseki[2]);
		assertEquals(-1, row.jisseki[3]);
		assertEquals("10:05-15:30", TimeDataTest.time(row.sTime.get(3)) + "-" + TimeDataTest.time(row.eTime.get(3)));
		assertEquals("メモ", row.bikous[2]);
	}

	@Test
	public void malformedLineReportedAndOthersRead() throws Exception {
		Main main = startWithRecords();
		clearMonth();
		String name = Main.users.get(0).name;
		File csv = new File(TestApp.home, "bad.csv");
		Files.write(csv.toPath(), (name + ",2026/12/3,,09:00,16:00,,,,x,,,,,,,\n"
				+ name + ",2026/12/5\n"
				+ name + ",2026/12/4,,09:00,16:00,,,,,,,,,,,\n").getBytes("UTF-8"));
		String message = jload(main, csv).get(0);
		assertTrue(message, message.startsWith("1行目："));
		assertTrue(message, message.contains("2行目：項目数が足りません。"));
		assertEquals("4", BackupTest.days());
	}

	@Test
	public void medicalCareOfOneRowIsNotGivenToAKind41RowAfterIt() throws Exception {
		Main main = startWithRecords();
		User[] added = new User[1];
		TestApp.onEdt(() -> {
			// Offering kinds 46 and 41 lets the added kind-41 user, who starts in April 2026, get
			// a calendar row in December.
			Main.office.syuruis = new Vector<>(Arrays.asList(46, 41));
			Main.office.save();
			main.serviceSyuruiChanged();
			Calendar start = Calendar.getInstance();
			start.clear();
			start.set(2026, Calendar.APRIL, 1);
			added[0] = new User(1000000041L, "生活 四一", "東京都", "東大和市", 132209, 4, 41, start, null, null, null,
					0, 0, 0, 0, "", new long[User.jougenNum], new String[User.jougenNum]);
			User.addUser(Main.db, added[0]);
			Main.calBox.setCalendar(2026, 12);
		});
		File csv = new File(TestApp.home, "iryou.csv");
		// Both lines are for day 10. The first user's line has a 1 in a position that the shorter
		// kind-41 line does not reach.
		Files.write(csv.toPath(), (Main.users.get(0).name + ",2026/12/10,,09:00,16:00,,,,,1,,,,,,\n"
				+ added[0].name + ",2026/12/10,,,09:00,16:00,,,,,,,\n").getBytes("UTF-8"));
		assertEquals("[実績CSVデータの読み込みが完了しました。]", jload(main, csv).toString());
		int i = 0;
		while (Main.users.get(i).no != added[0].no) i++;
		CalendarRowItem row = Main.calBox.calModel.calRowItems.get(i);
		// the kind-41 row has no medical-care column: the first row's 1 is not stored for it
		assertEquals(1, row.jisseki[9]);
		assertEquals(0, row.iryou[9]);
	}
}
