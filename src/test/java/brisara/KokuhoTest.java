package brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.Test;

/**
 * Job 10: the 国保連 button writes the claim files of December 2026 for an office of kind 46, which
 * exports without a licence.
 */
public class KokuhoTest {
	@Test
	public void invoiceRecordOfEachMunicipalityCarriesTheTotalsOfItsStatements() throws Exception {
		Main main = TestApp.start();
		CalendarBox calBox = Main.calBox;
		File dir = Files.createTempDirectory("kokuho").toFile();
		TestApp.onEdt(() -> {
			main.setCalendar(2026, 12);
			assertTrue(main.connectButton.isEnabled());
			Calendar start = PrintTest.date(2026, 4, 1);
			long[] nos = { 3000000001L, 3000000002L, 3000000003L };
			int[] cityNos = { 132209, 131016, 131024 };
			String[] cities = { "東大和市", "千代田区", "中央区" };
			for (int i = 0; i < 3; i++) {
				User.addUser(Main.db, new User(nos[i], "国保 利用者" + i, "東京都", cities[i], cityNos[i], 4, 46, start,
						null, null, null, 0, 0, 0, 0, "", new long[User.jougenNum], new String[User.jougenNum]));
			}
			calBox.setCalendar(2026, 12);
			// days of service for the first two users only
			for (User user : Main.users) {
				int days = user.no == nos[0] ? 3 : user.no == nos[1] ? 2 : 0;
				for (int day = 1; day <= days; day++) PrintTest.enterDay(user, day);
			}
		});
		// the 国保連 button, its user selection's OK (all ticked as it opens), the folder and the end message
		DialogAnswers answers = new DialogAnswers("OK", dir, JOptionPane.OK_OPTION);
		ScreenDriver.later(main.connectButton::doClick);
		List<String> messages = answers.done();
		TestApp.onEdt(() -> { });
		assertTrue(messages.toString(), messages.contains("ファイルの保存が完了しました。"));
		File file = new File(dir, "介護給付費等請求書・明細書_R08年12月提供分.csv");
		List<String> lines = Files.readAllLines(file.toPath(), Charset.defaultCharset());
		for (File f : dir.listFiles()) f.delete();
		dir.delete();
		assertEquals("3," + lines.size(), lines.get(lines.size() - 1));
		assertTrue(lines.get(0).startsWith("1,1,0," + (lines.size() - 2) + ",J11,"));
		List<String[]> invoices = new ArrayList<>();
		for (String line : lines) {
			String[] f = line.split(",", -1);
			if (f.length > 3 && f[2].equals("J111") && f[3].equals("01")) invoices.add(f);
			assertFalse(line, line.contains("3000000003") || line.contains("131024"));
		}
		assertEquals(2, invoices.size());
		for (String[] invoice : invoices) {
			// 件数, 総単位数, 総費用額, 利用者負担額 and 給付費請求額 of the statements (J121 01) of the municipality
			long[] sums = new long[5];
			for (String line : lines) {
				String[] f = line.split(",", -1);
				if (f.length > 29 && f[2].equals("J121") && f[3].equals("01") && f[5].equals(invoice[5])) {
					sums[0]++;
					sums[1] += Long.parseLong(f[21]);
					sums[2] += Long.parseLong(f[22]);
					sums[3] += Long.parseLong(f[28]);
					sums[4] += Long.parseLong(f[29]);
				}
			}
			assertEquals(1, sums[0]);
			assertTrue(sums[2] > 0);
			for (int i = 0; i < 5; i++) {
				assertEquals(invoice[5], sums[i], Long.parseLong(invoice[7 + i]));
			}
		}
	}
}
