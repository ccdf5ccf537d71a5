package brisara;

import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

/**
 * Drives the windows of the office, user and find jobs as a user does: presses buttons that open
 * modal windows without waiting for them, and waits for the windows to close.
 */
class ScreenDriver {
	/** Runs a step on the event dispatch thread without waiting, as a click that opens a modal window. */
	static void later(Runnable step) {
		SwingUtilities.invokeLater(step);
	}

	/** Opens the office dialog with the 事業所設定 button, as the user does. */
	static OfficeTable openOffice(Main main) throws Exception {
		TestApp.onEdt(() -> { });
		later(() -> TestApp.find(main.frame, JButton.class, Main.OFFICE).doClick());
		return TestApp.find(TestApp.waitDialog("事業所設定"), OfficeTable.class, null);
	}

	/** Presses the office dialog's save button and waits for it to close. */
	static void saveOffice(OfficeTable table) throws Exception {
		String text = table.year + "年" + table.month + "月の設定として保存する";
		later(() -> TestApp.find(table, JButton.class, text).doClick());
		closed(table.dialog);
	}

	/** Ticks the service kind in the office dialog (which unticks the kinds it excludes). */
	static void tick(OfficeTable table, String kind) {
		JCheckBox check = TestApp.find(table, JCheckBox.class, kind);
		if (!check.isSelected()) check.doClick();
	}

	/** Waits until the window is closed. */
	static void closed(Window w) throws Exception {
		for (int i = 0; i < 300 && w.isShowing(); i++) {
			Thread.sleep(100);
		}
		TestApp.onEdt(() -> { });
		if (w.isShowing()) throw new IllegalStateException("still open: " + w);
	}
}
