package brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.event.WindowEvent;
import java.io.File;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;

import org.junit.Test;

/**
 * Job 22: closing the window and ファイル > 終了 take the same exit path, which asks to save into the
 * file being edited, and ends. System.exit is stopped by a security manager so the test JVM lives.
 */
public class ExitTest {
	@SuppressWarnings("removal")
	@Test
	public void closingAsksToSaveCancelKeepsWorkingAndMenuExitSavesAndEnds() throws Exception {
		Main main = TestApp.start();
		File edited = new File(TestApp.home, "edited.wkr");
		TestApp.onEdt(() -> MetaMain.lock(main.frame, edited)); // as after a backup to that file
		List<Object> asked = new ArrayList<>();

		OptionTest.whenShown(JOptionPane.class, p -> {
			asked.add(p.getMessage());
			p.setValue(JOptionPane.CANCEL_OPTION);
		});
		TestApp.onEdt(() -> main.frame.dispatchEvent(new WindowEvent(main.frame, WindowEvent.WINDOW_CLOSING)));
		assertEquals(1, asked.size());
		assertTrue(asked.get(0).toString().contains("edited.wkr"));
		assertFalse(Main.db.con.isClosed());
		assertEquals(0, edited.length());

		OptionTest.whenShown(JOptionPane.class, p -> p.setValue(JOptionPane.YES_OPTION),
				p -> p.setValue(JOptionPane.OK_OPTION)); // the save's completion message
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkPermission(Permission perm, Object context) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			TestApp.onEdt(TestApp.find(main.fileMenu, AbstractButton.class, "終了(X)")::doClick);
			fail("did not exit");
		} catch (SecurityException ex) {
			assertEquals("exit 0", ex.getMessage());
		} finally {
			System.setSecurityManager(null);
		}
		assertTrue(edited.length() > 0);
		assertTrue(Main.db.con.isClosed());
		assertNull(MetaMain.loadedFile);
	}
}
