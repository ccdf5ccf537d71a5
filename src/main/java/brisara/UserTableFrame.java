/*
 * Frame that disables its parent window when constructed and re-enables it in exit() before
 * disposing itself. The close box is routed to exit() instead of a plain close, and minimising is
 * reverted to the normal state, so the frame stays visible while its parent is locked.
 */
package brisara;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class UserTableFrame extends JFrame {
	JFrame parent;					// 親ウンドウ

	/**
	 * 利用者TableFrameクラスのコンストラクタ
	 * @param _parent		親ウィンドウ
	 * @param title		タイトル
	 */
	public UserTableFrame(JFrame _parent, String title) {
		super(title);
		parent = _parent;
		parent.setEnabled(false);		// 親ウィンドウ選択不可
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent ev) {
				exit();
			}
			// 最小化無効化
		    public void windowIconified(WindowEvent ev) {
		        setState(Frame.NORMAL);
		    }
		});
	}

	/**
	 * 利用者設定終了処理
	 */
	void exit() {
		parent.setEnabled(true);	// 親ウィンドウ選択可
		dispose();
	}
}
