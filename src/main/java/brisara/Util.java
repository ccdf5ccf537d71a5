/*
 * Static helpers used by the screens: string width conversion, a striped table cell renderer, a
 * bit-field test on packed reservation integers and date formatting. The only state is the
 * constant row colour.
 */
package brisara;

import java.awt.Color;
import java.awt.Component;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class Util {
	static final Color evenColor = new Color(245, 245, 245);	// スプレッドシートの行背景色

	/**
	 * 半角文字列を全角文字列に変換する
	 * ダブルクォーテーション・シングルクォーテーションは右側（終了）の引用符に変換
	 * 円マーク（半角）→円マーク（全角）
	 * 特殊記号を全角に変換
	 * @param value 半角文字列
	 * @return 全角文字列
	 */
	public static String hankakuToZenkaku(String value) {
		StringBuilder sb = new StringBuilder(value);

		for (int i=0; i<sb.length(); i++) {
			int c = sb.charAt(i);
			if ((c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') ) {
				// Adding 65248 moves ASCII digits and letters into the fullwidth forms block, e.g.
				// 'A' (65) becomes 65313, U+FF21. Characters not handled here or below, such as
				// '*' or '_', stay half-width.
				sb.setCharAt(i, (char)(c + 65248));
			}
		}
		String result = sb.toString();
		result = result.replace('\t', '　');	// タブ→全角スペース
		result = result.replace(' ', '　');		// 半角スペース→全角スペース
		result = result.replace(':', '：');
		result = result.replace(';', '；');
		result = result.replace(',', '，');
		result = result.replace('.', '．');
		result = result.replace('(', '（');
		result = result.replace(')', '）');
		result = result.replace('{', '｛');
		result = result.replace('}', '｝');
		result = result.replace('[', '［');
		result = result.replace(']', '］');
		result = result.replace('<', '＜');
		result = result.replace('>', '＞');
		result = result.replace('+', '＋');
		result = result.replace('-', '－');
		result = result.replace('=', '＝');
		result = result.replace('/', '／');
		result = result.replace('@', '＠');
		result = result.replace('#', '＃');
		result = result.replace('%', '％');
		result = result.replace('&', '＆');
		result = result.replace('$', '＄');

		result = result.replace('\\', '￥');
		result = result.replace('!', '！');
		result = result.replace('?', '？');
		result = result.replace('|', '｜');
		result = result.replace('\"', '”');
		result = result.replace('\'', '’');
		return result;
	}

	public static String zenkakuNumToHankaku(String s) {
		StringBuffer sb = new StringBuffer(s);

		for (int i=0; i<sb.length(); i++) {
			char c = sb.charAt(i);
			// Only fullwidth digits are mapped, by their offset from '０', e.g. '７' becomes '7';
			// every other character is kept.
			if (c >= '０' && c <= '９') {
				sb.setCharAt(i, (char)(c - '０' + '0'));
			}
		}
		return sb.toString();
	}

	/**
	 * テーブルセルカラー設定
	 * @param _table		テーブル
	 * @return テーブルセルレンダラ（カラー適用済み）
	 */
	static DefaultTableCellRenderer getCellRenderer(JTable _table) {
		final Color bc = _table.getSelectionBackground();
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer() {
			@Override
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
				// One renderer instance paints every cell, so the background is set on each call.
				// Unselected even rows (0, 2, ...) get the grey and odd rows the table background,
				// and a focused cell gets a darker selection colour.
				super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				if (!isSelected) {
					setBackground(row % 2 == 0? Util.evenColor: table.getBackground());
				}
				if (hasFocus) {
					setBackground(bc.darker());
				}
				return this;
			}
		};
		return renderer;
	}

	/**
	 * int 型整数 value (圧縮形式の予約情報)から宿泊か否かをチェックして返します
	 * @param value		予約情報整数値（圧縮形式）
	 * @return			true=宿泊, false=日帰り
	 */
	static boolean isSyukuhakuSantei(int value) {
		// Takes bits 16-18 and 19-20 as small fields; && binds tighter than ||. E.g. 0x10000 gives
		// value17 = 1, so true, while 0x20400 gives value17 = 2 and value20 = 0, so false, because
		// the 0x400 test needs value17 below 2.
		int value17 = (value>>16)&7;
		int value20 = (value>>19)&3;
		return  value17 == 1 || value17 == 6 || value17 == 7 ||		// 送迎・移動・欠席
				(value&0x400) == 0x400 && value17 < 2 ||			// 入浴サービスあり、入浴加算あり
				value17 == 2 && value20 != 0 ||						// 昼食提供・昼食加算あり
				value17 == 3 && value20 != 0;						// 夕食提供・夕食加算あり
	}

	static String toString(Calendar cal) {
		int year = cal.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, hence the +1; month 3 and day 5 print as 03 and 05.
		int month = cal.get(Calendar.MONTH) + 1;
		int date = cal.get(Calendar.DAY_OF_MONTH);
		Formatter formatter = new Formatter();
		formatter.format("%d-%02d-%02d", year, month, date);
		return formatter.toString();
	}
}
