package brisara;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ContainerEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Starts the program as MetaMain does, on a fresh home folder, for the tests of one test class
 * (each test class runs in a JVM of its own, see pom.xml).
 */
class TestApp {
	static File home;
	/** Components added inside a dialog off the event dispatch thread, as "container < child". */
	static final List<String> addedOffEdt = Collections.synchronizedList(new ArrayList<>());
	static {
		Toolkit.getDefaultToolkit().addAWTEventListener(e -> {
			Container c = ((ContainerEvent) e).getContainer();
			if (e.getID() == ContainerEvent.COMPONENT_ADDED && !SwingUtilities.isEventDispatchThread()
					&& (c instanceof JDialog || SwingUtilities.getAncestorOfClass(JDialog.class, c) != null)) {
				addedOffEdt.add(c.getClass().getName() + " < " + ((ContainerEvent) e).getChild().getClass().getName());
			}
		}, AWTEvent.CONTAINER_EVENT_MASK);
	}
	/** Texts of the message boxes answered so far, in order (see answerMessageBoxes). */
	static final List<String> messages = Collections.synchronizedList(new ArrayList<>());
	private static final Timer messageBoxAnswerer = new Timer(100, ev -> {
		for (Window w : Window.getWindows()) {
			JOptionPane pane = w instanceof JDialog && w.isShowing() ? find(w, JOptionPane.class, null) : null;
			if (pane != null && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
				messages.add(String.valueOf(pane.getMessage()));
				pane.setValue(JOptionPane.YES_OPTION);
			}
		}
	});

	/** Starts MetaMain with the given arguments on a new home folder and waits for the main window. */
	static Main start(String... args) throws Exception {
		if (home == null) {
			home = Files.createTempDirectory("brisara-home").toFile();
			System.setProperty("user.home", home.getPath());
		}
		MetaMain.main(args);
		for (int i = 0; i < 1200 && (MetaMain.main == null || !MetaMain.main.frame.isShowing()); i++) {
			Thread.sleep(100);
		}
		if (MetaMain.main == null) throw new IllegalStateException("main window did not open");
		onEdt(() -> { });
		return MetaMain.main;
	}

	interface Step {
		void run() throws Exception;
	}

	/** Runs a step on the event dispatch thread, as a user's action runs, and rethrows its failure. */
	static void onEdt(Step step) throws Exception {
		Exception[] failure = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				step.run();
			} catch (Exception ex) {
				failure[0] = ex;
			}
		});
		if (failure[0] != null) throw failure[0];
	}

	/**
	 * From now on answers every message box (JOptionPane) that shows as a user pressing OK / はい
	 * (a confirm box reads YES_OPTION, which is OK_OPTION too), keeping its text in messages.
	 */
	static void answerMessageBoxes() {
		messageBoxAnswerer.start();
	}

	/** The components of a type under c (c included, menus' items too) that the user can see, in tree order. */
	static <T extends Component> List<T> all(Component c, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (!c.isVisible()) return found;
		if (type.isInstance(c)) found.add(type.cast(c));
		Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
				: c instanceof Container ? ((Container) c).getComponents() : new Component[0];
		for (Component child : children) found.addAll(all(child, type));
		return found;
	}

	/**
	 * The first component of a type under c that the user can see, of the text when one is given
	 * (buttons and menu items), or null.
	 */
	static <T extends Component> T find(Component c, Class<T> type, String text) {
		for (T found : all(c, type)) {
			if (text == null || found instanceof AbstractButton && text.equals(((AbstractButton) found).getText())) {
				return found;
			}
		}
		return null;
	}

	/** Waits until a showing dialog whose title holds the text is there, and returns it. */
	static JDialog waitDialog(String title) throws InterruptedException {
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
}
