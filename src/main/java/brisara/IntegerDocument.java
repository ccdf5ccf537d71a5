/*
 * Narrows LongDocument's digit filter to the int range through its parse hook.
 */
package brisara;

/**
 * 数字のみ入力可能な Document（int の範囲まで）
 */
public class IntegerDocument extends LongDocument {

	@Override
	void parse(String text) {
		Integer.parseInt(text);
	}
}
