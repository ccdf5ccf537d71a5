package brisara;

import java.io.Serializable;
import java.util.Calendar;

/**
 * 居宅介護の1回分の時間（居宅介護時間テーブルの1行）
 * santei は算定時間数（時間、0.25 単位）で、テーブルには保存せず給付明細の計算で決まる
 */
public class KyotakuTime implements Serializable {
	Calendar sCal = Calendar.getInstance();	// 開始時間
	Calendar eCal = Calendar.getInstance();	// 終了時間
	int ninzuu = 1;			// 人数
	float santei = 0f;		// 算定時間数

	/**
	 * Kyotaku11Time と同じく、未設定の時刻は同じ基準時刻になる
	 */
	public KyotakuTime() {
		sCal.clear();
		eCal.clear();
	}
}
