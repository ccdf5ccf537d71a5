/*
 * Checks two console entry points and the holiday lookup. printed captures output for comparison
 * with Main.version and with Holiday.main's expected lines. name asks Holiday.name about one day
 * and asserts that the Calendar it passes is left unchanged.
 */
package brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Calendar;

import org.junit.Test;

/** Job 23: brisara.Version prints the version; brisara.Holiday prints the holiday names of its listed dates. */
public class VersionHolidayTest {
	interface Run {
		void run() throws Exception;
	}

	static String printed(Run run) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Output is encoded as UTF-8 and decoded with the same charset so the Japanese text
		// compares exactly. The finally restores the old stream even if run throws.
		System.setOut(new PrintStream(bytes, true, "UTF-8"));
		try {
			run.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString("UTF-8");
	}

	@Test
	public void versionAndHolidayMainsPrint() throws Exception {
		assertEquals(Main.version, printed(() -> Version.main(new String[0])));
		// The trailing "" makes join end with a line separator, so the last printed line must end
		// with one too.
		assertEquals(String.join(System.lineSeparator(),
				"2008年3月20日(木)は、春分の日です。",
				"2008年3月21日(金)は、平日です。",
				"2008年5月3日(土)は、憲法記念日です。",
				"2008年5月4日(日)は、みどりの日です。",
				"2008年5月5日(月)は、こどもの日です。",
				"2008年5月6日(火)は、振替休日です。",
				"2008年5月7日(水)は、平日です。",
				"2009年9月15日(火)は、平日です。",
				"2009年9月21日(月)は、敬老の日です。",
				"2009年9月22日(火)は、国民の休日です。",
				"2009年9月23日(水)は、秋分の日です。", ""),
				printed(() -> Holiday.main(new String[0])));
	}

	static String name(int year, int month, int date) {
		Calendar cal = Calendar.getInstance();
		// Calendar months are zero-based: (2019, 5, 1) sets month index 4, which is May.
		cal.set(year, month - 1, date);
		// The clone is taken before the call so the equality check below detects any change
		// Holiday.name makes to its argument.
		Calendar before = (Calendar) cal.clone();
		String name = Holiday.name(cal);
		assertEquals(before, cal);
		return name;
	}

	@Test
	public void yearlyExceptionsAndSubstituteHolidays() {
		assertEquals("新天皇即位", name(2019, 5, 1));
		assertEquals("振替休日", name(2019, 5, 6)); // 5/5 on a Sunday
		assertEquals("振替休日", name(2018, 12, 24));
		assertNull(name(2019, 12, 23)); // 天皇誕生日 moved to 2/23 from 2020
		assertEquals("天皇誕生日", name(2020, 2, 23));
		assertEquals("スポーツの日", name(2020, 7, 24));
		assertNull(name(2020, 7, 20)); // no 海の日 on the third Monday in 2020
		assertEquals("振替休日", name(2021, 8, 9)); // 山の日 on Sunday 8/8
		assertNull(name(2021, 10, 11));
		assertEquals("スポーツの日", name(2025, 10, 13));
		assertEquals("振替休日", name(2024, 9, 23)); // 秋分の日 on a Sunday
		assertEquals("国民の休日", name(2026, 9, 22)); // between 敬老の日 and 秋分の日
		assertEquals("成人の日", name(2026, 1, 12));
	}
}
