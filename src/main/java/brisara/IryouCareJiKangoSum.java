package brisara;

/**
 * 1日分の医ケア児と看護職員数の集計（SumTableModel）
 * 配列の添字は医療的ケアの区分（1〜3）、0 は合計
 */
public class IryouCareJiKangoSum {
	int[] jidousuu = new int[4];		// 医ケア児童数
	int[] hituyousuu = new int[4];		// 必要看護職員数（小数点を避けるため100倍）
	int haitisuu = 0;					// 配置看護職員数（配置看護職員数テーブル）
}
