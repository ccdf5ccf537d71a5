/*
 * Table model for choosing print forms, with a checkbox column backed by a caller-supplied list
 * and a form-name column. The constructor picks the forms from the codes in Main.office.syuruis
 * and the Main.seikyuuRyousyuuBetu flag, sizing its array with getYousikiCount. Both methods must
 * therefore test the same codes in the same order and agree on each branch's count. Each tick is
 * stored in the shared list and then reported to the PrintDialog.
 */
package brisara;

import java.util.ArrayList;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class YousikiModel extends AbstractTableModel {
	// 列名をフィールドとして定義（全角文字で）
	final String[] columnNames = {
			"選択",
			"様式",
	};

	final String[] yousikis;
	private final ArrayList<Boolean> selects;
	private final PrintDialog pdialog;

	/**
	 * 選択項目数取得
	 * @return 選択項目数
	 */
	static int getYousikiCount() {
		// Order matters: 52 with 53 or 54 is tested first, so {52, 53} gives 7, while 52 alone or
		// with 55 gives 4. 61 or 63 gives 7, or 8 with the split flag. Otherwise the count is 7,
		// plus 3 for isTokyoGH and 1 for the split flag, up to 11.
		int num = 0;
		Vector<Integer> syuruis = Main.office.syuruis;
		if (syuruis.contains(52) && syuruis.contains(53)
			|| syuruis.contains(52) && syuruis.contains(54)) {
			num = 7;
		} else if (Main.office.syuruis.contains(52)) {
			num = 4;
		} else if (Main.office.syuruis.contains(53) || Main.office.syuruis.contains(54)) {
			num = 4;
		} else if (Main.office.syuruis.contains(55)) {
			num = 4;
		} else if (Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63)) {
			num = 7;
			if(Main.seikyuuRyousyuuBetu) {
				num++;
			}
		} else {
			num = 7;
			if (Main.office.isTokyoGH()) {
				num +=3;
			}
			if (Main.seikyuuRyousyuuBetu) {
				num++;
			}
		}
		return num;
	}

	/* コンストラクタ */
	public YousikiModel(ArrayList<Boolean> aSelects, PrintDialog aPdialog) {
		selects = aSelects;
		pdialog = aPdialog;
		Vector<Integer> syuruis = Main.office.syuruis;
		int no;
		int yousikiNum = getYousikiCount();
		yousikis = new String[yousikiNum];
		if (syuruis.contains(52) && syuruis.contains(53)
			|| syuruis.contains(52) && syuruis.contains(54)) {
			no = 0;
			yousikis[no] = "計画相談支援給付費請求書";
			yousikis[++no] = "計画相談支援給付費明細書";
			yousikis[++no] = "介護給付費・訓練等給付費等請求書";
			yousikis[++no] = "地域相談支援給付費等明細書";
			yousikis[++no] = "サービス提供実績記録票";
			yousikis[++no] = "利用者負担上限額管理結果票";
			yousikis[++no] = "代理受領額通知書";
		} else if (Main.office.syuruis.contains(52)) {
			no = 0;
			yousikis[no] = "計画相談支援給付費請求書";
			yousikis[++no] = "計画相談支援給付費明細書";
			yousikis[++no] = "利用者負担上限額管理結果票";
			yousikis[++no] = "代理受領額通知書";
		} else if (Main.office.syuruis.contains(53) || Main.office.syuruis.contains(54)) {
			no = 0;
			yousikis[no] = "介護給付費・訓練等給付費等請求書";
			yousikis[++no] = "地域相談支援給付費等明細書";
			yousikis[++no] = "サービス提供実績記録票";
			yousikis[++no] = "代理受領額通知書";
		} else if (Main.office.syuruis.contains(55)) {
			no = 0;
			yousikis[no] = "障害児相談支援給付費請求書";
			yousikis[++no] = "障害児相談支援給付費明細書";
			yousikis[++no] = "利用者負担上限額管理結果票";
			yousikis[++no] = "代理受領額通知書";
		} else if (Main.office.syuruis.contains(61) || Main.office.syuruis.contains(63)) {
			// Fixed indices here; with the split flag, indices 5 and 6 are overwritten and index 7
			// is filled, which fits because the count is then 8.
			yousikis[0] = "障害児通所給付費・入所給付費等請求書";
			yousikis[1] = "障害児通所給付費・入所給付費等明細書";
			yousikis[2] = "サービス提供実績記録票";
			yousikis[3] = "利用者負担上限額管理結果票";
			yousikis[4] = "利用者負担額一覧表";
			yousikis[5] = "利用料請求書・領収書";
			yousikis[6] = "代理受領額通知書";
			// 請求書と領収書を別々に出力する場合
			if(Main.seikyuuRyousyuuBetu) {
				yousikis[5] = "利用料請求書";
				yousikis[6] = "利用料領収書";
				yousikis[7] = "代理受領額通知書";
			}
		} else {
			// no is used as is for the first write and pre-incremented for each later one, so the
			// last index is the count minus one, e.g. 10 for a Tokyo office with the split flag.
			no = 0;
			yousikis[no] = "介護給付費・訓練等給付費等請求書";
			yousikis[++no] = "介護給付費・訓練等給付費等明細書";
			if (Main.office.isTokyoGH()) {	// 事業所が共同生活援助の場合
				yousikis[++no] = "都加算請求書";
				yousikis[++no] = "都加算明細書";
				yousikis[++no] = "都加算明細書(通過型)";
			}
			yousikis[++no] = "サービス提供実績記録票";
			yousikis[++no] = "利用者負担上限額管理結果票";
			yousikis[++no] = "利用者負担額一覧表";
			// 請求書と領収書を別々に出力する場合
			if(Main.seikyuuRyousyuuBetu) {
				yousikis[++no] = "利用料請求書";
				yousikis[++no] = "利用料領収書";
			} else {
				yousikis[++no] = "利用料請求書・領収書";
			}
			yousikis[++no] = "代理受領額通知書";
		}
	}

	/* セルの値の型を指定 */
	public Class getColumnClass(int c) {
        return getValueAt(0, c).getClass(); // getValueAtメソッドで返された値の型を返す
    }

	/* セルの編集可/不可状態を指定 */
	public boolean isCellEditable(int row, int col) {
		switch (col) {
		case 0:		// 選択
			return true;
		default:		//それ以外の場合は false(編集不可)を返す
			return false;
		}
	}

	/* 行の個数を返す */
	public int getRowCount() {
		return yousikis.length;
	}

	/* 列の個数を返す */
	public int getColumnCount() {
		return columnNames.length;
	}

	/* 列名を返す */
	public String getColumnName(int col) {
		return columnNames[col];
	}

	/* スプレッドシートに表示すべき値を Object 型で返す */
	public Object getValueAt(int row, int col) {
		switch(col) {
		case 0:		// 選択
			// selects must have at least one entry per form, since each row reads its flag by
			// index.
			return selects.get(row);
		case 1:		// 様式
			return yousikis[row];
		}
		return 0;
	}

	/* セルの値を dataVector に書き込む */
	public void setValueAt(Object value, int row, int col) {
		// Only column 0 is editable, so every call is a checkbox change; setOkButtonEnabled on the
		// PrintDialog runs after each one.
		selects.set(row, (Boolean)value);
		pdialog.setOkButtonEnabled();
	}
}
