package brisara;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 東京都GHのユニット（東京GHユニットテーブル年月の1行）と、その退去した居室
 */
public class GHUnit implements Serializable {
	String name = "";			// ユニット名
	int tuukagata = 0;			// 通過型（1:通過型）
	String city = "";			// 市町村（所在地）
	int syogaiSyubetu = 0;		// 主たる障害の種別（0:なし, 1:知的障害者, 2:精神障害者）
	int kouryuuSituYachin = 0;	// 交流室家賃（月額）
	int kouryuuSituReikin = 0;	// 交流室礼金（更新料・礼金）
	ArrayList<TaikyoKyositu> taikyoKyositus = new ArrayList<TaikyoKyositu>();	// 退去した居室
}
