package brisara;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Shared set-up of the calendar jobs' tests (jobs 2, 5, 6, 8, 9, 21): the program started, December 2026,
 * the sample office (kind 46) with 送迎加算Ⅰ saved as the 事業所 dialog saves it, and two users of kind 46
 * added as the 利用者 dialog adds them.
 */
class Office46 {
	static final String IPPAN = "一般 就労一";
	static final String SEIHO = "生保 就労二";

	Main main;
	CalendarBox calBox;
	private static Office46 started;

	/** Sets up once per test class (its own JVM); a later call gives the same set-up. */
	static Office46 start() throws Exception {
		if (started != null) return started;
		Office46 f = started = new Office46();
		f.main = TestApp.start();
		f.calBox = Main.calBox;
		TestApp.answerMessageBoxes();
		TestApp.onEdt(() -> {
			f.main.setCalendar(2026, 12);
			Main.office.sougeiH27s.put(46, 1);
			Main.office.save();
			f.main.serviceSyuruiChanged();
			Calendar start = Calendar.getInstance();
			start.clear();
			start.set(2026, Calendar.APRIL, 1);
			User.addUser(Main.db, new User(1000000001L, IPPAN, "東京都", "東大和市", 132209, 4, 46, start, null,
					null, null, 0, 0, 0, 0, "", new long[User.jougenNum], new String[User.jougenNum]));
			User.addUser(Main.db, new User(1000000002L, SEIHO, "東京都", "東大和市", 132209, 1, 46, start, null,
					null, null, 0, 0, 0, 0, "", new long[User.jougenNum], new String[User.jougenNum]));
			f.calBox.setCalendar(2026, 12);
		});
		return f;
	}

	int row(String name) {
		for (int i = 0; i < Main.users.size(); i++) {
			if (Main.users.get(i).name.equals(name)) return i;
		}
		throw new IllegalStateException(name);
	}

	CalendarRowItem rowItem(String name) {
		return calBox.calModel.calRowItems.get(row(name));
	}

	KyuhuMeisai meisai(String name) {
		return calBox.calModel.meisais.get(row(name));
	}

	/**
	 * Enters one day as the day cell's dialog does (CalendarBox.openEditDialog): 通所 from sHour:00 to
	 * eHour:00, the meal and the transport out and back when asked, then OK. Returns the dialog.
	 */
	CalendarEditDialog enterDay(String name, int day, String sHour, String eHour, boolean meal, boolean sougei)
			throws Exception {
		CalendarEditDialog[] ed = new CalendarEditDialog[1];
		TestApp.onEdt(() -> {
			int row = row(name);
			calBox.calTable.setRowSelectionInterval(row, row);
			calBox.calTable.setColumnSelectionInterval(day, day);
			JDialog dialog = new JDialog(main.frame, "", true);
			ed[0] = new CalendarEditDialog(dialog, calBox, row, day);
			dialog.add(ed[0]);
			TestApp.find(ed[0], AbstractButton.class, ed[0].TUUSYO).doClick();
			ed[0].sHourCombo.setSelectedItem(sHour);
			ed[0].sMinCombo.setSelectedItem("00");
			ed[0].eHourCombo.setSelectedItem(eHour);
			ed[0].eMinCombo.setSelectedItem("00");
			if (meal) ed[0].syokujiCheck.doClick();
			if (sougei) {
				ed[0].sougeiOuCombo.setSelectedIndex(1);
				ed[0].sougeiHkCombo.setSelectedIndex(1);
			}
			ed[0].okButton.doClick();
			calBox.inputChk(row);
		});
		return ed[0];
	}

	/** The texts of the labels and text fields under root that the user can see, in order. */
	static List<String> texts(Container root) {
		List<String> texts = new ArrayList<>();
		for (Component c : TestApp.all(root, Component.class)) {
			if (c instanceof JLabel) texts.add(((JLabel) c).getText());
			if (c instanceof JTextField) texts.add(((JTextField) c).getText());
		}
		return texts;
	}

	/**
	 * Presses the button cell of column col in the user's row, as a click on it does, and returns the
	 * texts of the modal dialog titled title that it opens, then closes that dialog with closeText.
	 */
	List<String> openCell(String name, int col, String title, String closeText) throws Exception {
		List<String> texts = new ArrayList<>();
		Exception[] failure = new Exception[1];
		Thread reader = new Thread(() -> {
			try {
				JDialog dialog = TestApp.waitDialog(title);
				TestApp.onEdt(() -> {
					texts.addAll(texts(dialog.getContentPane()));
					TestApp.find(dialog.getContentPane(), AbstractButton.class, closeText).doClick();
				});
			} catch (Exception ex) {
				failure[0] = ex;
			}
		});
		reader.start();
		TestApp.onEdt(() -> {
			int row = row(name);
			calBox.calTable.setRowSelectionInterval(row, row);
			calBox.calModel.setValueAt(calBox.calModel.getValueAt(row, col), row, col);
		});
		reader.join();
		if (failure[0] != null) throw failure[0];
		return texts;
	}
}
