package brisara;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 東京都GH通過型ユニットの退去した居室（東京GH退去居室テーブル年月の1行）
 */
public class TaikyoKyositu implements Serializable {
	String unitName = "";	// ユニット名
	String name = "";		// 居室名
	Calendar taikyobi;		// 退去日
	int nissuu = 0;			// 当月請求日数
	int yachin = 0;			// 家賃（月額）
	int reikin = 0;			// 更新料・礼金
}
