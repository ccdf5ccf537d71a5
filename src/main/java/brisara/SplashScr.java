/*
 * Borderless window sized exactly to a bundled splash image and centred on the screen, because the
 * location is taken relative to null. update is overridden with an empty body.
 */
package brisara;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

public class SplashScr extends JWindow {

	public SplashScr() {

		ImageIcon image = new ImageIcon(getClass().getClassLoader().getResource("brisara/images/splash02.png"));			//スプラッシュ画像
		int width = image.getIconWidth();
		int height = image.getIconHeight();
		setSize(width, height);
		JLabel label = new JLabel("", image, JLabel.CENTER);
		getContentPane().add(label);
		setLocationRelativeTo(null);
	}

	public void update() {}
}
