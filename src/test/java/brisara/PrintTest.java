package brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JDialog;

import org.junit.BeforeClass;
import org.junit.Test;

import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * Job 11: the print forms. The 印刷 button stays disabled without a licence, so each test begins
 * behind it, at Printer as Main's handler calls it after the print dialog, for December 2026.
 */
public class PrintTest {
	static Main main;
	static CalendarBox calBox;

	@BeforeClass
	public static void start() throws Exception {
		main = TestApp.start();
		calBox = Main.calBox;
		TestApp.answerMessageBoxes(); // the end of the PDF output tells of it
		TestApp.onEdt(() -> main.setCalendar(2026, 12));
	}

	@Test
	public void invoiceStatementsRecordSheetsAndBurdenListOfKind46InOnePdf() throws Exception {
		// the licence check
		assertFalse(TestApp.find(main.frame.getContentPane(), AbstractButton.class, "　PDF出力").isEnabled());
		setKinds(46);
		User a = addUser(2000000001L, "印刷 一郎", "東大和市", 132209, 46, 0, "");
		User b = addUser(2000000002L, "印刷 二郎", "千代田区", 131016, 46, 1310000001L, "上限 管理所");
		TestApp.onEdt(() -> {
			for (int day = 1; day <= 3; day++) enterDay(a, day);
			for (int day = 1; day <= 2; day++) enterDay(b, day);
		});
		String[] pages = print(a, b);
		KyuhuMeisai ma = meisai(a);
		KyuhuMeisai mb = meisai(b);
		assertTrue(ma.souHiyou > 0 && mb.ketteiRiyousyaHutan > 0);
		// an invoice per municipality, its amount the benefit claimed of its statements
		assertEquals(2, count(pages, "介護給付費・訓練等給付費等請求書"));
		assertTrue(page(pages, "東大和市長").contains(String.format("%,d", ma.kyuhuhi)));
		assertTrue(page(pages, "千代田区長").contains(String.format("%,d", mb.kyuhuhi)));
		// the statements and record sheets with the users' names and amounts
		assertEquals(2, count(pages, "介護給付費・訓練等給付費等明細書"));
		assertTrue(page(pages, "明細書", a.name).contains(String.format("%,d", ma.souHiyou)));
		assertTrue(page(pages, "明細書", b.name).contains(String.format("%,d", mb.ketteiRiyousyaHutan)));
		assertEquals(2, count(pages, "実績記録票"));
		// the burden list for the office that manages b's cap, with b's total cost and burden
		String list = page(pages, "利用者負担額一覧表");
		assertTrue(list, list.contains("1310000001") && list.contains("上限 管理所") && list.contains(b.name)
				&& list.contains(String.format("%,d", mb.souHiyou))
				&& list.contains(String.format("%,d", mb.tyouseigoHutan)) && !list.contains(a.name));
	}

	@Test
	public void planningConsultationInvoiceAndStatementOfKind52() throws Exception {
		setKinds(52);
		User c = new User(2000000005L, "計画 五郎", "東京都", "東大和市", 132209, 4, 52, date(2026, 4, 1), null,
				null, null, 0, 0, 0, 0, "", new long[User.jougenNum], new String[User.jougenNum]);
		c.keikaku = true;
		addUser(c);
		// the code table of kind 52 is an empty stand-in: the planning fee is set as a statement gives it
		KyuhuMeisai mc = meisai(c);
		mc.keikakuTani = 1300;
		mc.keikakuTanka = 10000;
		mc.keikakuhi = 13000;
		String[] pages = print(c);
		assertTrue(page(pages, "計画相談支援給付費請求書").contains("東大和市長"));
		assertTrue(page(pages, "計画相談支援給付費請求書").contains("13,000"));
		String meisai = page(pages, "計画相談支援給付費明細書");
		assertTrue(meisai, meisai.contains(c.name) && meisai.contains("2000000005") && meisai.contains("13,000"));
	}

	@Test
	public void homeCareRecordSheetOfKind33() throws Exception {
		Main.office.houkatu = 0; // 外部サービス利用型
		setKinds(33);
		User d = new User(2000000006L, "居宅 六郎", "東京都", "東大和市", 132209, 4, 33, date(2026, 4, 1), null,
				null, null, 0, 0, 0, 0, "", new long[User.jougenNum], new String[User.jougenNum]);
		d.kyotaku = true;
		addUser(d);
		// a night with home care from 10:00 to 11:10, as the day cell's dialog hands it on
		TestApp.onEdt(() -> {
			CalendarRowItem item = new CalendarRowItem(1);
			item.jisseki[0] = 1;
			KyotakuTime time = new KyotakuTime();
			time.sCal = date(2026, 12, 3);
			time.sCal.set(Calendar.HOUR_OF_DAY, 10);
			time.eCal = (Calendar) time.sCal.clone();
			time.eCal.add(Calendar.MINUTE, 70);
			item.kyotakuTimes[0] = new ArrayList<>(Collections.singletonList(time));
			calBox.calModel.setValueAt(item, row(d), 3);
		});
		// the code table of kind 33 is an empty stand-in (no amount): printed with the 0-yen option
		Main.zeroenPdf = true;
		String[] pages;
		try {
			pages = print(d);
		} finally {
			Main.zeroenPdf = false;
		}
		String sheet = page(pages, "受託居宅介護サービス提供実績記録票");
		// 70 minutes count as 1.25 hours
		assertTrue(sheet, sheet.contains(d.name) && sheet.contains("10:00") && sheet.contains("11:10")
				&& sheet.contains("1.25"));
	}

	@Test
	public void feeInvoiceListsTheMealsBesideTheSnack() throws Exception {
		setKinds(33);
		User f = addUser(2000000008L, "食事 八郎", "東大和市", 132209, 33, 0, "");
		// snack at 100 yen and lunch at 500 yen, as the 事業所 dialog's OK saves them
		TestApp.onEdt(() -> {
			Main.office.oyatu = true;
			Main.office.oyatuTanka = 100;
			Main.office.tyuusyoku = true;
			Main.office.tyuusyokuTanka = 500;
			Main.office.save();
			calBox.setCalendar(2026, 12);
		});
		try {
			// a stay with snack and lunch on the 3rd, as the day cell's dialog hands it on
			TestApp.onEdt(() -> {
				CalendarRowItem item = new CalendarRowItem(1);
				item.jisseki[0] = 0x10000 | 0x1000;
				item.oyatuJisseki[0] = 1;
				calBox.calModel.setValueAt(item, row(f), 3);
			});
			KyuhuMeisai mf = meisai(f);
			assertTrue(mf.oyatuDai == 100 && mf.tyuusyokuDai == 500);
			String page = page(print(f), "利用料領収書");
			assertTrue(page, page.contains("おやつ代") && page.contains("昼食代（500 円 × 1 回）"));
		} finally {
			TestApp.onEdt(() -> {
				Main.office.oyatu = false;
				Main.office.tyuusyoku = false;
				Main.office.save();
			});
		}
	}

	@Test
	public void burdenListOfTheItemLayoutByNameCountsItemsGivenInAnotherOrder() throws Exception {
		setKinds(46);
		long officeNo = Main.office.no;
		try {
			// default items 教材費 and 行事費, as the option dialog's OK keeps them
			TestApp.onEdt(() -> {
				main.jippiAri = true;
				main.jippiList.add(jippi("教材費", 300));
				main.jippiList.add(jippi("行事費", 500));
			});
			User g = addUser(2000000009L, "実費 九郎", "東大和市", 132209, 46, 0, "");
			TestApp.onEdt(() -> {
				enterDay(g, 1);
				// the user's items in the other order, as the statement dialog's save leaves them
				meisai(g).jippiList.clear();
				meisai(g).jippiList.add(jippi("行事費", 700));
				meisai(g).jippiList.add(jippi("教材費", 200));
				Main.office.no = 1126515822L; // an office with the item columns by name
			});
			// as Main's handler does after the print dialog's 利用者別請求金額一覧表
			File file = File.createTempFile("riyousya", ".pdf");
			TestApp.onEdt(() -> new Printer(calBox, Main.selectYousikis).outRiyousya(file));
			String page = pages(file)[0];
			KyuhuMeisai mg = meisai(g);
			assertTrue(page, mg.souHiyou > 0 && page.contains(
					String.format("%s%,d 200 700%,d", g.name, mg.riyousyaHutan, mg.riyousyaHutan + 900)));
		} finally {
			TestApp.onEdt(() -> {
				main.jippiAri = false;
				main.jippiList.clear();
				Main.office.no = officeNo;
			});
		}
	}

	@Test
	public void mainScreenRowsKeepTheirOwnUsersInRecipientNumberOrder() throws Exception {
		setKinds(46);
		// ticked in the option dialog, whose OK sets the calendar again (its rows stay as they are)
		Main.orderUserNo = true;
		try {
			TestApp.onEdt(() -> calBox.setCalendar(2026, 12));
			// added last, so its row follows the sample users' (no days, 0 yen), which come after it
			// by recipient number
			User e = addUser(2000000007L, "順番 七郎", "東大和市", 132209, 46, 0, "");
			TestApp.onEdt(() -> {
				for (int day = 1; day <= 3; day++) enterDay(e, day);
			});
			// as Main's handler does after the print dialog's メイン画面を出力する
			File file = File.createTempFile("main", ".pdf");
			TestApp.onEdt(() -> {
				calBox.inputChk();
				new Printer(calBox, Main.selectYousikis).outMain(file);
			});
			String page = pages(file)[0];
			// the user's own row: three days, burden, total and day count
			KyuhuMeisai me = meisai(e);
			assertTrue(page, me.souHiyou > 0
					&& page.contains(String.format("%s○○○%,d%,d3", e.name, me.riyousyaHutan, me.souHiyou)));
			// the sample users, with 0 yen, have no row
			assertFalse(page, page.contains(Main.users.get(0).name) || page.contains(Main.users.get(1).name));
		} finally {
			Main.orderUserNo = false;
		}
	}

	@Test
	public void mainScreenOfKind52WithSerialNumbersKeepsEachUserRowTogether() throws Exception {
		setKinds(52);
		User f = new User(2000000010L, "番号 十郎", "東京都", "東大和市", 132209, 4, 52, date(2026, 4, 1), null,
				null, null, 0, 0, 0, 0, "", new long[User.jougenNum], new String[User.jougenNum]);
		f.keikaku = true;
		addUser(f);
		// the code table of kind 52 is an empty stand-in: the planning fee is set as a statement gives it
		meisai(f).keikakuhi = 13000;
		// ticked in the option dialog (利用者名の前に通し番号を表示する)
		Main.toosiBangouOption = true;
		try {
			// as Main's handler does after the print dialog's メイン画面を出力する
			File file = File.createTempFile("main", ".pdf");
			TestApp.onEdt(() -> {
				calBox.inputChk();
				new Printer(calBox, Main.selectYousikis).outMain(file);
			});
			String page = pages(file)[0];
			// the user's row: its number, name and total on one line
			assertTrue(page, page.contains((row(f) + 1) + " " + f.name + "13,000"));
		} finally {
			Main.toosiBangouOption = false;
		}
	}

	/** The office's service kinds, saved as the 事業所 dialog's OK saves them. */
	static void setKinds(int kind) throws Exception {
		TestApp.onEdt(() -> {
			Main.office.syuruis = new Vector<>(Collections.singletonList(kind));
			Main.office.save();
			main.serviceSyuruiChanged();
		});
	}

	static User addUser(long no, String name, String city, int cityNo, int kind, long jougenNo, String jougenName)
			throws Exception {
		User user = new User(no, name, "東京都", city, cityNo, 4, kind, date(2026, 4, 1), null, null, null, 0, 0,
				jougenNo > 0 ? 1 : 0, jougenNo, jougenName, new long[User.jougenNum], new String[User.jougenNum]);
		addUser(user);
		return user;
	}

	/** Adds the user as the 利用者 dialog does. */
	static void addUser(User user) throws Exception {
		TestApp.onEdt(() -> {
			assertEquals(0, User.addUser(Main.db, user));
			calBox.setCalendar(2026, 12);
		});
	}

	/** Enters 通所 on the day as the day cell's dialog does, with its default times. */
	static void enterDay(User user, int day) {
		int row = row(user);
		CalendarBox calBox = Main.calBox;
		calBox.calTable.setRowSelectionInterval(row, row);
		calBox.calTable.setColumnSelectionInterval(day, day);
		CalendarEditDialog ed = new CalendarEditDialog(new JDialog(MetaMain.main.frame, "", true), calBox, row, day);
		TestApp.find(ed, AbstractButton.class, ed.TUUSYO).doClick();
		ed.okButton.doClick();
	}

	/**
	 * Prints the forms the print dialog offers, ticked as it opens, for the given users (as ticked
	 * in its user list) into a PDF, as Main's handler does, and returns the text of each page.
	 */
	static String[] print(User... users) throws Exception {
		File file = File.createTempFile("print", ".pdf");
		file.delete();
		TestApp.onEdt(() -> {
			calBox.inputChk();
			for (User user : Main.users) {
				user.uselect = false;
				for (User u : users) user.uselect |= u.no == user.no;
			}
			Main.initSelectYousikis();
			new Printer(calBox, Main.selectYousikis).out(file);
		});
		return pages(file);
	}

	/** The text of each page of the PDF, its fonts checked, and deletes the file. */
	static String[] pages(File file) throws Exception {
		PdfReader reader = new PdfReader(file.getPath());
		PdfDictionary fonts = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.FONT);
		for (PdfName key : fonts.getKeys()) {
			// the font of the stand-in font folder (Printer.fontName), embedded
			assertTrue(fonts.getAsDict(key).get(PdfName.BASEFONT).toString()
					.contains(Printer.heikaku.getPostscriptFontName()));
		}
		String[] pages = new String[reader.getNumberOfPages()];
		PdfTextExtractor extractor = new PdfTextExtractor(reader);
		for (int i = 0; i < pages.length; i++) {
			pages[i] = extractor.getTextFromPage(i + 1);
		}
		reader.close();
		file.delete();
		return pages;
	}

	static String page(String[] pages, String... words) {
		for (String page : pages) {
			boolean all = true;
			for (String word : words) all &= page.contains(word);
			if (all) return page;
		}
		throw new AssertionError("no page with " + String.join(", ", words) + " in " + String.join("\n----\n", pages));
	}

	static int count(String[] pages, String word) {
		int n = 0;
		for (String page : pages) {
			if (page.contains(word)) n++;
		}
		return n;
	}

	static int row(User user) {
		for (int i = 0; i < Main.users.size(); i++) {
			if (Main.users.get(i).no == user.no) return i;
		}
		throw new IllegalStateException(user.name);
	}

	static KyuhuMeisai meisai(User user) {
		for (KyuhuMeisai meisai : calBox.calModel.meisais) {
			if (meisai.user.no == user.no) return meisai;
		}
		throw new IllegalStateException(user.name);
	}

	static Jippi jippi(String naiyou, int hutangaku) {
		Jippi jippi = new Jippi();
		jippi.naiyou = naiyou;
		jippi.hutangaku = hutangaku;
		return jippi;
	}

	static Calendar date(int year, int month, int day) {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(year, month - 1, day);
		return cal;
	}
}
