package brisara;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 契約データ（契約テーブルの1行）
 * User.keiyakuDataMap に決定サービスコード（61345 の事業所ではサービス種類コード2桁）をキーとして入る
 */
public class KeiyakuData implements Serializable {
	String ketteiCode = "";	// 決定サービスコード
	int gensoku = 1;		// 契約原則（1:原則の日数）
	int ryou = 0;			// 契約支給量（居宅系は時間×100）
	int no = 1;				// 契約番号（事業者記入欄番号）
	Calendar startDate = Calendar.getInstance();	// 契約開始年月日
	int end = 0;			// 契約終了（1:終了あり）
	Calendar endDate;		// 契約終了年月日（end が 1 のときのみ有効）
}
