/*
 * Exercises the オプション dialog and how options are stored. The first test answers the modal dialog
 * from a helper thread through whenShown. It then waits for MetaMain to hold a new, showing Main
 * once the font change has restarted the program. The other two set option fields directly on the
 * event thread and call saveOption, the database readers or the dialog's OK. whenShown is also
 * used by other tests to answer the dialogs they open.
 */
package brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** Job 19: ツール > オプション stores the options, applies them, and a restart reads them back. */
public class OptionTest {
	@Test
	public void optionsAreStoredAppliedAndReadAfterRestart() throws Exception {
		Main main = TestApp.start();
		whenShown(OptionDialog.class, d -> {
			TestApp.find(d, AbstractButton.class, "1分間隔").doClick();
			TestApp.find(d, AbstractButton.class, "利用者名の前に通し番号を表示する").doClick();
			TestApp.find(d, AbstractButton.class, "「利用なし」も上書きする").doClick();
			// Indexes 8 and 20 come back as comboHourMin 8 and comboHourMax 20, so a combo index
			// equals its hour.
			TestApp.all(d, JComboBox.class).get(0).setSelectedIndex(8);
			TestApp.all(d, JComboBox.class).get(1).setSelectedIndex(20);
			// a font change makes the program restart after saving
			TestApp.find(d, AbstractButton.class, "JIS90").doClick();
			d.okButton.doClick();
		});
		TestApp.onEdt(main.optionItem::doClick);
		// Polls every 100 ms for up to 60 s until MetaMain.main is another Main whose frame is
		// showing. The assertion that follows fails if no restart came.
		for (int i = 0; i < 600 && (MetaMain.main == main || !MetaMain.main.frame.isShowing()); i++) {
			Thread.sleep(100);
		}
		Main restarted = MetaMain.main;
		assertTrue(restarted != main && restarted.frame.isShowing());
		assertTrue(restarted.minute1);
		assertEquals(8, restarted.comboHourMin);
		assertEquals(20, restarted.comboHourMax);
		assertTrue(restarted.mloadOption);
		assertTrue(Main.jis90);
		// With the serial-number option on, the first user's name cell starts with "1 ".
		assertEquals("1 ", Main.calBox.calModel.getValueAt(0, 0).toString().substring(0, 2));
		// offered with 1-minute steps
		assertNotNull(TestApp.find(restarted.fileMenu, AbstractButton.class, "時刻データの読み込み(T)"));
	}

	@Test
	public void dayCountFlagsShareOneColumnAndClearWhenNoneStored() throws Exception {
		Main main = TestApp.start();
		TestApp.onEdt(() -> {
			Main.seikyuuNissuu0 = true;
			Main.seikyuuNissuu1 = true;
			main.saveOption();
			Main.seikyuuNissuu0 = false;
			Main.seikyuuNissuu1 = false;
			Main.db.getSeikyuuRyousyuuOptions();
			assertTrue(Main.seikyuuNissuu0 && Main.seikyuuNissuu1);
			Main.seikyuuNissuu0 = false;
			Main.seikyuuNissuu1 = false;
			main.saveOption(); // all four off: no row
			// Setting the flag to true before reading shows that reading with no row clears it,
			// rather than leaving the old value.
			Main.seikyuuNissuu1 = true;
			Main.db.getSeikyuuRyousyuuOptions();
			assertFalse(Main.seikyuuNissuu1);
		});
	}

	@Test
	public void storedTaxShowsRowTaxBoxesAndEndHourIsRaisedToStart() throws Exception {
		Main main = TestApp.start();
		TestApp.onEdt(() -> {
			Main.taxAri = 3;
			main.jippiAri = true;
			main.jippiList.add(new Jippi());
			main.jippiList.get(0).naiyou = "おやつ";
			// The dialog is built without being shown, so its state can be read and its OK pressed
			// directly on the event thread.
			OptionDialog d = new OptionDialog(new JDialog(main.frame, true), main);
			assertTrue(TestApp.all(d, JippiPanel.class).get(0).taxCheck.isVisible());
			assertTrue(TestApp.find(d, AbstractButton.class, "四捨五入").isSelected());
			TestApp.all(d, JComboBox.class).get(0).setSelectedIndex(10);
			// The end hour, 7, is set below the start hour, 10, and OK raises it to 10.
			TestApp.all(d, JComboBox.class).get(1).setSelectedIndex(7);
			d.okButton.doClick();
			assertEquals(10, main.comboHourMax);
			// getTax reads back 3, so OK stored the tax setting.
			assertEquals(3, Main.db.getTax());
		});
	}

	/**
	 * From a helper thread, answers the next showing windows holding a component of the type, one
	 * answer each in order, on the EDT (so the modal dialog a user action opens can be answered).
	 */
	@SafeVarargs
	static <T extends Component> void whenShown(Class<T> type, Consumer<T>... answers) {
		Thread t = new Thread(() -> {
			try {
				for (Consumer<T> answer : answers) {
					T shown = null;
					// For each answer, scans the showing windows every 100 ms for up to 60 s; if
					// several hold the type, the last one scanned is kept. If none shows in time,
					// that answer is skipped and the next one is awaited.
					for (int i = 0; i < 600 && shown == null; i++) {
						Thread.sleep(100);
						for (Window w : Window.getWindows()) {
							List<T> in = w.isShowing() ? TestApp.all(w, type) : new ArrayList<>();
							if (!in.isEmpty()) shown = in.get(0);
						}
					}
					T c = shown;
					// invokeAndWait makes the helper wait until the answer has run on the event
					// thread before it looks for the next window.
					if (c != null) SwingUtilities.invokeAndWait(() -> {
						try {
							answer.accept(c);
						} catch (RuntimeException | Error ex) { // close the dialog so the test ends and fails
							ex.printStackTrace(MetaMain.nativeErr);
							SwingUtilities.getWindowAncestor(c).dispose();
						}
					});
				}
			} catch (Exception ex) {
				ex.printStackTrace(MetaMain.nativeErr);
			}
		});
		// A daemon thread does not keep the JVM alive if a window it waits for never shows.
		t.setDaemon(true);
		t.start();
	}
}
