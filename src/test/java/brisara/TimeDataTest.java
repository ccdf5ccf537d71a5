/*
 * Imports a CSV of times through the File menu and checks what is stored. Each CSV line gives a
 * user name, a date, and then either start and end times or a shift number. DialogAnswers supplies
 * the file and presses OK on the two boxes. The first user's day 10 must then hold the CSV times,
 * and the second user's day 11 an absence with the office hours. Lines with a bad date, a time
 * shift without times, no fields, or an unknown name change nothing.
 */
package brisara;

import static brisara.DialogAnswers.item;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.JOptionPane;

import org.junit.Test;

/** Job 15: File > time-data import stores the times of a CSV as the users' daily times and records. */
public class TimeDataTest {
	/**
	 * Formats as 24-hour HH:mm, so a stored 9:15 reads 09:15 and compares with the expected
	 * strings.
	 */
	static String time(Calendar cal) {
		return new SimpleDateFormat("HH:mm").format(cal.getTime());
	}

	@Test
	public void timesOfCsvStoredForUsersAndBadLinesSkipped() throws Exception {
		Main main = TestApp.start();
		TestApp.onEdt(() -> {
			// With the 1-minute option saved, the CSV times 9:15 and 15:45 are expected back
			// unchanged.
			main.minute1 = true; // オプション「1分間隔」, as OptionDialog sets and saves it
			Main.calBox.setCalendar(2026, 12);
			main.saveOption();
		});
		// The second name has its space made full-width, yet its day is stored, so the import
		// still finds that user.
		String first = Main.users.get(0).name, second = Main.users.get(1).name.replace(" ", "　");
		File csv = new File(TestApp.home, "time.csv");
		Files.write(csv.toPath(), (first + ",2026/12/10,9:15,15:45\n"
				+ second + ",2026/12/11,5\n"              // shift 5: absence, office hours
				+ first + ",2026/12/x,10:00,11:00\n"       // bad date: skipped
				+ first + ",2026/12/12,10\n"              // shift 10 without times: skipped
				+ "not a line\n"
				+ "誰か,2026/12/12,10:00,11:00\n").getBytes("UTF-8"));
		DialogAnswers answers = new DialogAnswers(csv, JOptionPane.OK_OPTION, JOptionPane.OK_OPTION);
		TestApp.onEdt(() -> item(main, "時刻データの読み込み(T)").doClick());
		// The second box answered is the completion message.
		assertEquals("時刻データの読み込みが完了しました。", answers.done().get(1));

		// Row items follow Main.users order. sTime and eTime are read by day of the month, but
		// jisseki by its zero-based index, so day 11 is jisseki[10] and sTime.get(11).
		CalendarRowItem row = Main.calBox.calModel.calRowItems.get(0);
		assertEquals("10", BackupTest.days());
		assertEquals("09:15-15:45", time(row.sTime.get(10)) + "-" + time(row.eTime.get(10)));
		row = Main.calBox.calModel.calRowItems.get(1);
		// Shift 5 stores -1, the absence mark, and takes its times from the office's start and
		// end.
		assertEquals(-1, row.jisseki[10]);
		assertEquals(time(Main.office.startTime) + "-" + time(Main.office.endTime),
				time(row.sTime.get(11)) + "-" + time(row.eTime.get(11)));
	}
}
