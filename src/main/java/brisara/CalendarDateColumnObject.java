package brisara;

/**
 * カレンダー表の日付欄の値（CalendarTableModel.getValueAt が返す）
 * 利用者の行データと日の位置、表示に使うサービス種類コード
 */
public class CalendarDateColumnObject {
	CalendarRowItem calRowItem;		// 利用者の行データ
	int idx;						// 日の位置（日付 - 1）
	int serviceSyuruiCode;			// サービス種類コード
}
