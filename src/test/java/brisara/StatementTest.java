package brisara;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import brisara.r06.Map46r08;

/** Job 8: the benefit statement of the days entered, from the code table Map46r08. */
public class StatementTest {
	@Test
	public void statementShowsCodesUnitsAmountAndCappedBurden() throws Exception {
		Office46 f = Office46.start();
		for (int day = 1; day <= 12; day++) {
			f.enterDay(Office46.IPPAN, day, "09", "15", true, true);
		}
		int col = f.calBox.calModel.getColumnCount() - 2;
		List<String> texts = f.openCell(Office46.IPPAN, col, "給付費等明細", "変更せずに閉じる");

		// base fee, meal and transport: name and units from Map46r08, then the days or times
		String[][] rows = { { "462980", "12 日" }, { "465070", "12 日" }, { "466590", "24 回" } };
		int units = 0;
		for (int i = 0; i < rows.length; i++) {
			String code = rows[i][0];
			int k = texts.indexOf("①②③".charAt(i) + "　" + Map46r08.getInstance().getName(code));
			assertEquals(texts.toString(), Integer.toString(Map46r08.getInstance().getTanisuu(code)), texts.get(k + 1));
			assertEquals(rows[i][1], texts.get(k + 3));
			units += Map46r08.getInstance().getTanisuu(code) * Integer.parseInt(rows[i][1].split(" ")[0]);
		}
		assertEquals(12 * 837 + 12 * 30 + 24 * 21, units);
		// the same lines, with their codes, as MeisaiUtil hands them to the claim files and forms
		MeisaiItemList items = new MeisaiItemList(f.meisai(Office46.IPPAN));
		new MeisaiUtil(items).serviceNaiyou();
		assertEquals(3, items.size());
		for (int i = 0; i < rows.length; i++) {
			assertEquals(rows[i][0], items.get(i).code);
			assertEquals(Map46r08.getInstance().getTanisuu(rows[i][0]), items.get(i).tanisuu);
			assertEquals(rows[i][1], items.get(i).count + " " + rows[i][1].split(" ")[1]);
		}
		// その他 area class: 10 yen a unit; 10% burden 10,908 capped at 一般's 9,300
		assertEquals("10.0 円", texts.get(texts.indexOf("⑤　単位数単価") + 1));
		assertEquals(String.format("%,d 円", units * 10), texts.get(texts.indexOf("⑥　総費用額") + 1));
		assertEquals("9,300 円", texts.get(texts.indexOf("⑩　決定利用者負担額") + 1));
		int row = f.row(Office46.IPPAN);
		assertEquals(9300, f.calBox.calModel.getValueAt(row, col - 2));
		assertEquals(units * 10, f.calBox.calModel.getValueAt(row, col - 1));
	}
}
