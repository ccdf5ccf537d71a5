/*
 * Base for code tables: subclasses fill map and rmap, and the lookups turn an unknown code or name
 * into "" or 0 instead of null.
 */
package brisara;

import java.util.HashMap;

/**
 * サービスコード表の基底クラス
 * map: コード -> {名称, 単位数(文字列)}, rmap: 名称 -> コード
 * 表は各サブクラスの init() で一度だけ作られる
 */
public abstract class ServiceCodeIF {
	protected HashMap<String, String[]> map = new HashMap<>();
	protected HashMap<String, String> rmap = new HashMap<>();
	protected String code;
	protected boolean done = false;

	// コードから名称を取得（無ければ""）
	public String getName(String aCode) {
		String[] row = map.get(aCode);
		if (row == null) return "";
		return row[0];
	}

	// コードから単位数を取得（無ければ0）
	public int getTanisuu(String aCode) {
		String[] row = map.get(aCode);
		if (row == null || row[1] == null) return 0;
		// A missing units entry gives 0, but a units string that is not a whole number makes
		// parseInt throw.
		return Integer.parseInt(row[1]);
	}

	// 名称からコードを取得（無ければ""）
	public String getCode(String name) {
		String c = rmap.get(name);
		if (c == null) return "";
		return c;
	}
}
