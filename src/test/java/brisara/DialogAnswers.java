package brisara;

import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Answers, in order, the modal dialogs that a file-menu action opens, as a user would, and keeps
 * the text of every message shown. A File answers a file chooser, an Integer an option pane, and a
 * String presses the button of that text.
 */
class DialogAnswers extends Thread {
	private final Object[] answers;
	private final Set<Window> seen = Collections.newSetFromMap(new java.util.IdentityHashMap<>());
	final List<String> messages = Collections.synchronizedList(new ArrayList<>());
	private volatile int next = 0;

	DialogAnswers(Object... answers) {
		this.answers = answers;
		setDaemon(true);
		start();
	}

	@Override
	public void run() {
		long end = System.currentTimeMillis() + 60000;
		while (next < answers.length && System.currentTimeMillis() < end) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing() && seen.add(w)) {
					Object answer = answers[next++];
					SwingUtilities.invokeLater(() -> answer((JDialog) w, answer));
					break;
				}
			}
			try {
				Thread.sleep(200);
			} catch (InterruptedException ex) {
				return;
			}
		}
	}

	private void answer(JDialog dialog, Object answer) {
		JOptionPane pane = TestApp.find(dialog, JOptionPane.class, null);
		if (pane != null) {
			messages.add(String.valueOf(pane.getMessage()));
		}
		if (answer instanceof File) {
			JFileChooser chooser = TestApp.find(dialog, JFileChooser.class, null);
			chooser.setSelectedFile((File) answer);
			chooser.approveSelection();
		} else if (answer instanceof Integer) {
			pane.setValue(answer);
		} else {
			TestApp.find(dialog, AbstractButton.class, (String) answer).doClick();
		}
	}

	/** Waits until every answer is given and its dialog closed, and returns the messages shown. */
	List<String> done() throws Exception {
		join(70000);
		for (int i = 0; i < 100 && showing(); i++) {
			Thread.sleep(100);
		}
		if (next < answers.length) {
			throw new AssertionError("dialogs not shown: " + (answers.length - next) + " " + messages);
		}
		return messages;
	}

	private boolean showing() {
		for (Window w : Window.getWindows()) {
			if (w instanceof JDialog && w.isShowing()) return true;
		}
		return false;
	}

	/** The File menu item of the given text, as setFileMenu has placed it. */
	static JMenuItem item(Main main, String text) {
		for (int i = 0; i < main.fileMenu.getItemCount(); i++) {
			JMenuItem item = main.fileMenu.getItem(i);
			if (item != null && item.getText().equals(text)) return item;
		}
		throw new AssertionError("no menu item " + text);
	}

	/** Waits for the main window that a restart opens in place of the given one. */
	static Main restarted(Main old) throws Exception {
		for (int i = 0; i < 600 && (MetaMain.main == old || !MetaMain.main.frame.isShowing()); i++) {
			Thread.sleep(100);
		}
		if (MetaMain.main == old) throw new AssertionError("no restart");
		TestApp.onEdt(() -> { });
		return MetaMain.main;
	}
}
