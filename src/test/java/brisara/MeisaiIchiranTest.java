/*
 * Checks the statement-list CSV export: two days are entered and the export item is clicked with
 * the file chooser answered. The written file is then parsed as Excel CSV and compared with the
 * first statement in the calendar model.
 */
package brisara;

import static brisara.DialogAnswers.item;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileReader;
import java.util.List;

import javax.swing.JOptionPane;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVRecord;
import org.junit.Test;

/** Job 18: File > statement list export writes a CSV of the month's statements with a sum row. */
public class MeisaiIchiranTest {
	@Test
	public void statementsOfMonthWrittenAsCsv() throws Exception {
		Main main = TestApp.start();
		BackupTest.attend(1);
		BackupTest.attend(2);
		File csv = new File(TestApp.home, "meisai.csv");
		DialogAnswers answers = new DialogAnswers(csv, JOptionPane.OK_OPTION);
		TestApp.onEdt(() -> item(main, "明細一覧CSVデータの書き出し").doClick());
		assertEquals("[明細一覧CSVデータの書き出しが完了しました。]", answers.done().toString());

		List<CSVRecord> rows = CSVFormat.EXCEL.parse(new FileReader(csv)).getRecords();
		KyuhuMeisai meisai = Main.calBox.calModel.meisais.get(0);
		CSVRecord header = rows.get(3), row = rows.get(4), sum = rows.get(rows.size() - 1);
		// Three rows come before the header at index 3, then one row per user, then the sum row,
		// so the total is 4 + users + 1.
		assertEquals(4 + Main.users.size() + 1, rows.size());
		assertEquals(meisai.user.name + " " + meisai.user.no, row.get(0) + " " + row.get(1));
		// The grand total's 総費用額 is sixth from the end of the header. The user row and the sum row
		// must both match meisai.souHiyou at that index.
		int total = header.size() - 6; // 総費用額 of the grand totals
		assertEquals("総費用額", header.get(total));
		assertEquals(Integer.toString(meisai.souHiyou), row.get(total));
		assertEquals("合計", sum.get(0));
		assertEquals(row.get(total), sum.get(total));
		assertEquals(header.size(), sum.size());
		// Row 2 carries the base service code in field 3, and field 4 of the user row counts its
		// days.
		assertEquals("462980", rows.get(2).get(3));
		assertEquals("2", row.get(4)); // 回数 of the base code: two days
	}
}
