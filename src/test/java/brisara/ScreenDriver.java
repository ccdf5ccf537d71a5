package brisara;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Drives the windows of the office, user and find jobs as a user does: presses buttons that open
 * modal windows without waiting for them, finds the window that opened and what it shows, and
 * answers every message box with OK / はい, keeping its text.
 */
class ScreenDriver {
	/** Texts of the message boxes answered so far, in order. */
	final List<String> messages = Collections.synchronizedList(new ArrayList<>());

	ScreenDriver() {
		new Timer(100, ev -> {
			for (Window w : Window.getWindows()) {
				JOptionPane pane = w instanceof JDialog && w.isShowing() ? find(w, JOptionPane.class, null) : null;
				if (pane != null && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
					messages.add(String.valueOf(pane.getMessage()));
					pane.setValue(JOptionPane.YES_OPTION);
				}
			}
		}).start();
	}

	/** Runs a step on the event dispatch thread without waiting, as a click that opens a modal window. */
	static void later(Runnable step) {
		SwingUtilities.invokeLater(step);
	}

	/** The first component of the type (and text, for buttons and labels) that the user can see, depth first. */
	static <T extends Component> T find(Component c, Class<T> type, String text) {
		if (!c.isVisible()) return null;
		if (type.isInstance(c) && (text == null || text.equals(text(c)))) return type.cast(c);
		if (c instanceof Container) {
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type, text);
				if (found != null) return found;
			}
		}
		return null;
	}

	private static String text(Component c) {
		if (c instanceof AbstractButton) return ((AbstractButton) c).getText();
		if (c instanceof JLabel) return ((JLabel) c).getText();
		return null;
	}

	/** Waits for a showing dialog whose title holds the text. */
	static JDialog dialog(String title) throws InterruptedException {
		for (int i = 0; i < 300; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getTitle().contains(title)) {
					return (JDialog) w;
				}
			}
			Thread.sleep(100);
		}
		throw new IllegalStateException("no dialog " + title);
	}

	/** Opens the office dialog with the 事業所設定 button, as the user does. */
	static OfficeTable openOffice(Main main) throws Exception {
		TestApp.onEdt(() -> { });
		later(() -> find(main.frame, JButton.class, Main.OFFICE).doClick());
		return find(dialog("事業所設定"), OfficeTable.class, null);
	}

	/** Presses the office dialog's save button and waits for it to close. */
	static void saveOffice(OfficeTable table) throws Exception {
		String text = table.year + "年" + table.month + "月の設定として保存する";
		later(() -> find(table, JButton.class, text).doClick());
		closed(table.dialog);
	}

	/** Ticks the service kind in the office dialog (which unticks the kinds it excludes). */
	static void tick(OfficeTable table, String kind) {
		JCheckBox check = find(table, JCheckBox.class, kind);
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
