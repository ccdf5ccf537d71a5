package brisara;

import java.io.File;
import java.nio.file.Files;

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
}
