package brisara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.swing.AbstractButton;

import org.junit.Test;

/**
 * Job 20: ツール > ライセンスキー stores the key and checks it. No key can be made (the check's DES key
 * is a placeholder), so a key is refused and the program stays unlicensed.
 */
public class LicenseTest {
	@Test
	public void keyIsStoredCheckedAndRefusedLeavingProgramUnlicensed() throws Exception {
		Main main = TestApp.start();
		AbstractButton item = TestApp.find(main.frame.getJMenuBar(), AbstractButton.class, "ライセンスキー(L)");
		String key = "QUJD REVG R0hJ SktM TU5P UFFS U1RV VldY";
		String[] seen = new String[3];
		OptionTest.whenShown(LicenseDialog.class, d -> {
			d.licenseField.setText(key);
			d.cancelButton.doClick();
		}, d -> {
			d.licenseField.setText(key);
			seen[0] = d.officeNoLabel.getText() + d.yuukouKigenLabel.getText();
			d.okButton.doClick();
		}, d -> {
			seen[1] = d.licenseField.getText();
			d.cancelButton.doClick();
		});
		TestApp.onEdt(item::doClick);
		assertEquals("", Main.db.loadLicenseKey()); // cancelled: nothing stored
		TestApp.onEdt(item::doClick);
		TestApp.onEdt(item::doClick);
		assertEquals(key, Main.db.loadLicenseKey());
		assertEquals(key, seen[1]);
		assertEquals("", seen[0]);
		assertFalse(main.licensed);
		assertFalse(main.frame.getTitle().contains("Pro"));
		assertFalse(TestApp.find(main.frame, AbstractButton.class, "　PDF出力").isEnabled());
		assertFalse(TestApp.find(main.fileMenu, AbstractButton.class, "月データのセーブ(S)").isEnabled());
		assertFalse(TestApp.find(main.fileMenu, AbstractButton.class, "月データのマージ(M)").isEnabled());
	}
}
