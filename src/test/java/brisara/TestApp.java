package brisara;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;

import javax.swing.SwingUtilities;

/**
 * Starts the program as MetaMain does, on a fresh home folder, for the tests of one test class
 * (each test class runs in a JVM of its own, see pom.xml).
 */
class TestApp {
	static File home;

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

	/** The components of a type under c (c included, menus' items too), in tree order. */
	static <T extends Component> List<T> all(Component c, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(c)) found.add(type.cast(c));
		Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
				: c instanceof Container ? ((Container) c).getComponents() : new Component[0];
		for (Component child : children) found.addAll(all(child, type));
		return found;
	}

	/** The first component of a type under c, or null. */
	static <T extends Component> T find(Component c, Class<T> type) {
		List<T> found = all(c, type);
		return found.isEmpty() ? null : found.get(0);
	}
}
