package brisara;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;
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

	@Test
	public void householdCapIgnoresSiblingOutsideTheGroup() throws Exception {
		Office46 f = Office46.start();
		// two children under the household cap (上限管理 2, 複数児童) and a sibling outside it
		String[] names = { "兄 一", "弟 二", "姉 三" };
		TestApp.onEdt(() -> {
			Calendar start = Calendar.getInstance();
			start.clear();
			start.set(2026, Calendar.APRIL, 1);
			for (int i = 0; i < names.length; i++) {
				User user = new User(1000000011L + i, names[i], "東京都", "東大和市", 132209, 4, 46, start, null,
						null, null, 0, 0, i < 2 ? 2 : 0, 0, "", new long[User.jougenNum], new String[User.jougenNum]);
				user.parentName = "保護者 三";
				User.addUser(Main.db, user);
			}
			f.calBox.setCalendar(2026, 12);
		});
		f.enterDay(names[0], 1, "09", "15", false, false);
		f.enterDay(names[1], 1, "09", "15", false, false);
		// the sibling's burden reaches the 一般 cap of 9,300 on its own
		for (int day = 1; day <= 12; day++) {
			f.enterDay(names[2], day, "09", "15", true, true);
		}
		int col = f.calBox.calModel.getColumnCount() - 4;
		assertEquals(9300, f.calBox.calModel.getValueAt(f.row(names[2]), col));
		// one day of 837 units at 10 yen, 10%: neither child is zeroed for the sibling
		assertEquals(837, f.calBox.calModel.getValueAt(f.row(names[0]), col));
		assertEquals(837, f.calBox.calModel.getValueAt(f.row(names[1]), col));
	}
}
