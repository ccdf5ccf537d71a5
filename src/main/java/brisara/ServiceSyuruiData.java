package brisara;

import java.io.Serializable;
import java.util.Calendar;

/**
 * サービス種類ごとの有効期間（サービス種類利用者テーブルの1行）
 * User.serviceSyuruiDataMap にサービス種類コードをキーとして入る
 */
public class ServiceSyuruiData implements Serializable {
	int code = 0;			// サービス種類コード
	Calendar startDate = Calendar.getInstance();	// サービス開始年月日
	int end = 0;			// サービス終了（1:終了あり）
	Calendar endDate;		// サービス終了年月日（end が 1 のときのみ有効）
}
