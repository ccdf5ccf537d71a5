package brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;

import org.junit.Test;

/**
 * Job 21: the three check buttons' workers and the expiry check at start each list what they find;
 * a check whose query fails says so.
 */
public class ChecksTest {
	@Test
	public void checksListWhatTheyFindOrTheirFailure() throws Exception {
		Office46 f = Office46.start();
		// a day of 体験利用 with 医療連携 (値 1028), stored as a paste of such a cell stores it
		TestApp.onEdt(() -> {
			CalendarRowItem cell = new CalendarRowItem(1);
			cell.jisseki[0] = 1028;
			f.calBox.calModel.setValueAt(cell, f.row(Office46.SEIHO), 5);
		});
		// and a day of July 2022, so that the 日中支援 check has a month to compare
		PreparedStatement ps = Main.db.con.prepareStatement("INSERT INTO 実績テーブルV41 (受給者証番号, 市町村番号, 日付, 値) VALUES (?, ?, ?, 1)");
		ps.setLong(1, 1000000001L);
		ps.setInt(2, 132209);
		ps.setDate(3, java.sql.Date.valueOf("2022-07-01"));
		ps.executeUpdate();
		ps.close();
		File csv = new File(Files.createTempDirectory("checks").toFile(), "found.csv");

		TestApp.addedOffEdt.clear();
		List<String> found = runCheck(() -> f.main.taikenIryouCheck(), "体験利用かつ医療連携体制加算を確認", csv);
		assertTrue(found.toString(), found.contains("2026-12-05," + Office46.SEIHO));
		assertEquals("年月日,氏名\n2026-12-05," + Office46.SEIHO + "\n", new String(Files.readAllBytes(csv.toPath())));
		assertTrue(TestApp.messages.toString(), TestApp.messages.contains("ファイルの保存が完了しました。"));

		// kind 46 bills no 平日区分3: its check compares the months and finds no difference. 日中支援 is
		// compared for July 2022, when the users had not started: no difference either. The checks
		// change their dialogs on the event thread, and the shown month is December 2026 again
		List<String> heijitu = runCheck(() -> f.main.heijituKubun3Check(), "平日区分3チェック", csv);
		assertEquals(heijitu.toString(), List.of("該当はありませんでした。"), heijitu);
		List<String> nittyuu = runCheck(() -> f.main.nittyuuCheck(), "日中支援加算差分確認", csv);
		assertEquals(nittyuu.toString(), List.of("差分はありませんでした。"), nittyuu);
		assertEquals(List.of(), TestApp.addedOffEdt);
		assertEquals(12, Main.month);

		// a query that fails is shown in place of the check's result
		String error = "データベースでエラーが発生しました:接続が切れました";
		failNextQuery();
		assertEquals(List.of(error), runCheck(() -> f.main.taikenIryouCheck(), "体験利用かつ医療連携体制加算を確認", csv));
		failNextQuery();
		assertEquals(List.of(error), runCheck(() -> f.main.heijituKubun3Check(), "平日区分3チェック", csv));
		failNextQuery();
		assertEquals(List.of(error), runCheck(() -> f.main.nittyuuCheck(), "日中支援加算差分確認", csv));

		// the expiry check at start (option on): one user past the date, one within 50 days of it
		Main first = f.main;
		TestApp.onEdt(() -> {
			Main.chkYuukouKigenOption = true;
			f.main.saveOption();
			int[] days = { -1, 49 };
			String[] names = { Office46.IPPAN, Office46.SEIHO };
			for (int i = 0; i < 2; i++) {
				User user = Main.users.get(f.row(names[i]));
				user.sikyuKetteiYuukouKigen = Calendar.getInstance();
				user.sikyuKetteiYuukouKigen.add(Calendar.DATE, days[i]);
				User.updateUser(Main.db, user, user, 2026, 12);
			}
			TestApp.messages.clear();
			f.main.frame.dispose();
			MetaMain.restart();
		});
		for (int i = 0; i < 300 && (TestApp.messages.isEmpty() || MetaMain.main == first); i++) Thread.sleep(100);
		String msg = TestApp.messages.get(0);
		assertTrue(msg, msg.matches("(?s)以下の方の支給決定有効期限を過ぎています。\n\n" + Office46.IPPAN + " 様：.*"
				+ "以下の方の支給決定有効期限が近づいています。\n\n" + Office46.SEIHO + " 様：.*"));
	}

	/** Makes the next query of the program's statement fail, as a lost connection makes it fail. */
	static void failNextQuery() {
		Statement real = Main.db.s;
		Main.db.s = (Statement) Proxy.newProxyInstance(Statement.class.getClassLoader(), new Class<?>[] { Statement.class },
				(proxy, method, args) -> {
					if (method.getName().equals("executeQuery")) {
						Main.db.s = real;
						throw new SQLException("接続が切れました");
					}
					try {
						return method.invoke(real, args);
					} catch (InvocationTargetException ex) {
						throw ex.getCause();
					}
				});
	}

	/**
	 * Presses a check button's handler, saves what it finds to csv when it offers to, and returns the
	 * dialog's texts once it is done; then closes it with its last button.
	 */
	static List<String> runCheck(Runnable handler, String title, File csv) throws Exception {
		List<String> texts = new ArrayList<>();
		Exception[] failure = new Exception[1];
		Thread reader = new Thread(() -> {
			try {
				JDialog dialog = TestApp.waitDialog(title);
				for (int i = 0; i < 600 && TestApp.all(dialog.getContentPane(), JButton.class).stream()
						.allMatch(b -> b.getText().isEmpty()); i++) {
					Thread.sleep(100);
				}
				for (int i = 0; i < 10; i++) {
					Thread.sleep(100);
					for (Window w : Window.getWindows()) {
						JFileChooser chooser = w.isShowing() ? TestApp.find(w, JFileChooser.class, null) : null;
						if (chooser != null) {
							TestApp.onEdt(() -> {
								chooser.setSelectedFile(csv);
								chooser.approveSelection();
							});
						}
					}
				}
				TestApp.onEdt(() -> {
					texts.addAll(Office46.texts(dialog.getContentPane()));
					List<JButton> buttons = TestApp.all(dialog.getContentPane(), JButton.class);
					buttons.removeIf(b -> b.getText().isEmpty()); // the scroll bars' arrows
					buttons.get(buttons.size() - 1).doClick();
				});
			} catch (Exception ex) {
				failure[0] = ex;
			}
		});
		reader.start();
		TestApp.onEdt(handler::run);
		reader.join();
		if (failure[0] != null) throw failure[0];
		return texts;
	}
}
