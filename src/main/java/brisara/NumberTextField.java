package brisara;

import javax.swing.JTextField;

/**
 * 数値入力欄
 * 文字の制限はしない（呼び出し側が getText() を parse し、失敗時の扱いも呼び出し側で決める。
 * 小数 "1.5" を表示する欄もある）。数字だけにする欄は IntegerDocument / LongDocument を設定する
 */
public class NumberTextField extends JTextField {

	/**
	 * @param columns 桁数（表示幅）
	 */
	public NumberTextField(int columns) {
		super(columns);
	}
}
