/*
 * A Swing document that accepts digits only: insertString rejects any non-digit, then builds the
 * resulting text and lets the overridable parse decide whether the value fits.
 */
package brisara;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * 数字のみ入力可能な Document（long の範囲まで、事業所番号など）
 */
public class LongDocument extends PlainDocument {

	@Override
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
		// 数字以外を含む入力は受け付けない
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (c < '0' || c > '9') {
				return;
			}
		}
		// 挿入後の値が範囲に収まらない入力は受け付けない
		String text = getText(0, getLength());
		// Checks the whole future value, e.g. inserting "9" at offset 0 of "12" parses "912".
		String newText = text.substring(0, offs) + str + text.substring(offs);
		try {
			parse(newText);
		} catch (NumberFormatException ex) {
			return;
		}
		super.insertString(offs, str, a);
	}

	// 範囲外なら NumberFormatException
	void parse(String text) {
		Long.parseLong(text);
	}
}
