/*
 * Output target through which JissekiUtil writes record form cells; each implementer decides how
 * text cells, dates, confirmation boxes and snack columns are rendered.
 */
package brisara;

import java.util.Calendar;

/**
 * 実績記録票の出力先（JissekiUtil がセルを書き込む）
 * JissekiDialog, PrintJisseki が実装する
 */
public interface JissekiIF {
	void append(String str);

	void append(String str, int size, float rise, float lead);

	/**
	 * Border widths come per side, in top, left, right, bottom order.
	 */
	void append(String str, int size, float rise, float lead, int rowspan, int colspan,
			float borderWidthTop, float borderWidthLeft, float borderWidthRight, float borderWidthBottom);

	// 備考欄
	void appendBikou(String str, int size, float rise, float lead, int rowspan, int colspan,
			float borderWidthTop, float borderWidthLeft, float borderWidthRight, float borderWidthBottom);

	// 日付と曜日
	void appendDate(Calendar tmpCal);

	// 利用者確認欄
	void appendKakuninin();

	// おやつ
	void appendOyatu(int value, int oyatuJisseki);
}
