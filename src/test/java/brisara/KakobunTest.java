package brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.Test;

/**
 * Job 17: the past-adjustment import (the code its File menu item calls) stores the amounts of a
 * CSV for the users and reports a line it cannot take.
 */
public class KakobunTest {
	/** Imports the lines as kload does and returns its message, shown as all else on the event thread. */
	static String kload(Main main, String lines) throws Exception {
		File csv = new File(TestApp.home, "kakobun.csv");
		Files.write(csv.toPath(), lines.getBytes("UTF-8"));
		DialogAnswers answers = new DialogAnswers(csv, "OK", JOptionPane.OK_OPTION);
		TestApp.addedOffEdt.clear();
		TestApp.onEdt(() -> main.kload());
		String message = answers.done().get(0);
		assertEquals(List.of(), TestApp.addedOffEdt);
		return message;
	}

	static String line(User user, String code, int tanisuu) {
		return "1300000001," + user.cityNo + "," + user.no + ",46," + code + "," + tanisuu + "\n";
	}

	/** The codes and units stored for the user, as "code units" pairs. */
	static String stored(User user) throws Exception {
		PreparedStatement ps = Main.db.con.prepareStatement("SELECT 調整用サービスコード, 単位数 FROM 居宅過去分調整コードテーブル"
				+ " WHERE 受給者証番号=? AND 市町村番号=? ORDER BY 調整用サービスコード");
		ps.setLong(1, user.no);
		ps.setInt(2, user.cityNo);
		String result = "";
		try (ResultSet rs = ps.executeQuery()) {
			while (rs.next()) result += rs.getString(1) + " " + rs.getInt(2) + ";";
		}
		ps.close();
		return result;
	}

	@Test
	public void adjustmentAmountsOfCsvStoredForUsers() throws Exception {
		Main main = TestApp.start();
		User user = Main.users.get(0);
		String message = kload(main, line(user, "462980", 120) + "1300000001," + user.cityNo + ",abc,46,462980,5\n");
		assertEquals("2行目：受給者証番号をご確認ください。\n\n過去分調整額のCSVデータを取り込みました。", message);
		assertEquals("462980 120;", stored(user));
		assertEquals(Integer.valueOf(120), user.kyotakuKakobunChouseiCodes.get("462980"));
		// the line with the wrong recipient number is stored for nobody
		PreparedStatement ps = Main.db.con.prepareStatement("SELECT COUNT(*) FROM 居宅過去分調整コードテーブル WHERE 受給者証番号=?");
		ps.setLong(1, 0L);
		try (ResultSet rs = ps.executeQuery()) {
			rs.next();
			assertEquals(0, rs.getInt(1));
		}
		ps.close();
	}

	@Test
	public void linesReportedWrongForUserNotStored() throws Exception {
		Main main = TestApp.start();
		User user = Main.users.get(0);
		// a service code not in the table, and a line without its units
		String message = kload(main, line(user, "462980", 120) + line(user, "111111", 30)
				+ "1300000001," + user.cityNo + "," + user.no + ",46,462989\n");
		assertEquals("2行目：調整用サービスコードを確認ください。\n3行目：項目数が足りません。\n3行目：単位数をご確認ください。\n"
				+ "\n過去分調整額のCSVデータを取り込みました。", message);
		assertEquals("462980 120;", stored(user));
		assertEquals(Integer.valueOf(120), user.kyotakuKakobunChouseiCodes.get("462980"));
		assertFalse(user.kyotakuKakobunChouseiCodes.containsKey("111111")
				|| user.kyotakuKakobunChouseiCodes.containsKey("462989"));
	}

	@Test
	public void codesOfAnImportTheDatabaseRefusesAreNeitherStoredNorKept() throws Exception {
		Main main = TestApp.start();
		User user = Main.users.get(0);
		// the same code twice for one user: the second breaks the table's key, so all is rolled back
		String message = kload(main, line(user, "462989", 10) + line(user, "462989", 20));
		assertTrue(message, message.startsWith("データベースでエラーが発生しました:"));
		assertFalse(stored(user), stored(user).contains("462989"));
		assertFalse(Main.users.get(0).kyotakuKakobunChouseiCodes.containsKey("462989"));
	}

	@Test
	public void codesOfUserSplitOverTwoWriteBatchesAllKept() throws Exception {
		Main main = TestApp.start();
		User first = Main.users.get(0), second = Main.users.get(1);
		String lines = "";
		for (int i = 0; i < 9; i++) lines += line(second, "46298" + i, 10);
		kload(main, lines + line(first, "462990", 20) + line(first, "462991", 30));
		assertEquals("462990 20;462991 30;", stored(first));
	}
}
