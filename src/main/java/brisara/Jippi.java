package brisara;

/**
 * 実費の1項目（実費初期値テーブル・実費利用者テーブルの1行）
 */
public class Jippi {
	int index = 0;			// 番号
	String naiyou = "";		// 内容
	int hutangaku = 0;		// 金額
	int tax = 10;			// 消費税（10:課税対象, 0:対象外。列の既定値は10）
}
