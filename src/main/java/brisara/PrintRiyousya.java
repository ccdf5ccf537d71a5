/*
 * Builds a landscape A4 PDF table of one month's charges per user for the office, using iText and
 * data inherited from Printer. out() writes a three-cell title row, then sizes a main table whose
 * columns depend on the office's meal flags, the expense items and tax, then adds one row per
 * printable user and a grand-total row. Per-row amounts are added into column totals as cells are
 * emitted, so the column order of the header, the data rows and the totals must stay the same.
 * Afterwards the page size and margins are set back to portrait defaults for whatever the caller
 * adds next.
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Formatter;

public class PrintRiyousya extends Printer {

	/**
	 * Shared document supplied by the caller; out() opens it and adds to it but never closes it.
	 */
	private Document doc;
	private PdfWriter pdfwriter;

	public PrintRiyousya(Document aDoc, PdfWriter aPdfwriter) {
		doc = aDoc;
		pdfwriter = aPdfwriter;
	}

	/**
	 * Errors inside are only printed, so a failure can leave a partly written table without
	 * telling the caller.
	 */
	void out() {
		try {
			// ヘッダーとフッター
			doc.resetHeader();

			// The landscape size must be set before open() so that the first page of this report
			// uses it.
			doc.setPageSize(PageSize.A4.rotate());
			// 左右上下 20 20 15 10
			doc.setMargins(20, 20, 15, 10);

			// 事業所名
			doc.open();
			Table nTable = new Table(3);
			nTable.setWidth(100);
			nTable.setBorderWidth(0);
			// Relative widths: office block 20%, title 60%, and an empty 20% cell that keeps the
			// title centred.
			float[] nTable_width = { 20, 60, 20 };
			nTable.setWidths(nTable_width);

			Cell nCell = getCell(office.no + "\n" + office.name, 10,
					1f, 12, 1, 1, 0f, 0f, 0f, 0f);
			nCell.setHorizontalAlignment(Cell.ALIGN_LEFT);
			nTable.addCell(nCell);

			// タイトル
			nTable.addCell(getCell(year + " 年("
					+ Main.getGengou(year, month) + " "
					+ Main.getNen(year, month) + " 年) "
					+ Integer.toString(month) + " 月分 利用者別請求金額一覧表", 16, 1f,
					16, 1, 1, 0f, 0f, 0f, 0f));

			// Blank third cell; without it the three-column title row would be left incomplete.
			nTable.addCell(getCell("", 10, 1f, 12, 1, 1,
					0f, 0f, 0f, 0f));

			doc.add(nTable);

			// 空行
			Paragraph para = new Paragraph("", font(10));
			para.setAlignment(Element.ALIGN_CENTER);
			doc.add(para);

			Table table;

			// 列数
			int tblColNum = 3;
			// Base columns are user, user charge and total (3); each enabled meal adds one, e.g.
			// snack plus lunch gives 5.
			if (office.oyatu)
				tblColNum++;
			if (office.tyousyoku)
				tblColNum++;
			if (office.tyuusyoku)
				tblColNum++;
			if (office.yuusyoku)
				tblColNum++;
			// Number of default expense items; the new layout always reserves this many columns
			// before any extras.
			int defaultJippiNumMax = calBox.main.jippiList.size();
			int jippiNumMax = defaultJippiNumMax;
			// 特定の事業所だけ新しい実費項目の出力方式を使う
			boolean isOldSpec = true;
			// Only these two office numbers use the new layout, where columns follow the default
			// item list.
			if (office.no == 1126515822L || office.no == 1116516327L) {
				isOldSpec = false;
			}
			if (calBox.main.jippiAri) {
				int extraNumMax = 0;
				// Old layout: the column count is the longest per-user item list, and the default
				// count is ignored.
				if (isOldSpec == true) {
					jippiNumMax = 0;
					for (KyuhuMeisai meisai : meisais) {
						jippiNumMax = Math.max(meisai.jippiList.size(),
								jippiNumMax);
					}
				} else {
					// 「デフォルト実費項目」と異なる項目を、項目列数に加えます
					for (KyuhuMeisai meisai : meisais) {
						// New layout: count this user's items whose name matches no default item.
						// E.g. defaults [A,B,C] with users [A,X] and [Y,Z] give extras 1 and 2, so
						// jippiNumMax = 3 + 2 = 5.
						int extraNum = 0;
						for (int ji = 0; ji < meisai.jippiList.size(); ji++) {
							Jippi jippi = meisai.jippiList.get(ji);
							String jippiNaiyou = jippi.naiyou;
							boolean found = false;
							// デフォルト実費項目と同じ実費項目名があったかのチェック
							for (int dji = 0; dji < defaultJippiNumMax; dji++) {
								Jippi defaultJippi = calBox.main.jippiList.get(dji);
								String defaultJippiNaiyou = defaultJippi.naiyou;
								if (jippiNaiyou.equals(defaultJippiNaiyou)) {
									found = true;
									break;
								}
							}
							// デフォルト実費項目に同じ実費項目名がなかったら＋１
							if (!found) {
								extraNum++;
							}
						}
						extraNumMax = extraNumMax > extraNum ? extraNumMax
								: extraNum;
					}
					jippiNumMax = jippiNumMax + extraNumMax;
				}
				// The tax column is only counted when expense items are shown, which matches the
				// header and data branches below.
				tblColNum = tblColNum + jippiNumMax;
				if (Main.taxAri > 0) {
					tblColNum++;
				}
			}

			table = new Table(tblColNum);
			table.setPadding(1.5f);
			table.setWidth(100);
			table.addCell(getCell("利用者", 10, 2f, 12));

			table.addCell(getCell("利用者負担額", 10, 2f, 12));

			if (office.oyatu) {
				table.addCell(getCell("おやつ代", 10, 2f, 12));

			}
			if (office.tyousyoku) {
				table.addCell(getCell("朝食代", 10, 2f, 12));
			}

			if (office.tyuusyoku) {
				table.addCell(getCell("昼食代", 10, 2f, 12));
			}
			if (office.yuusyoku) {
				table.addCell(getCell("夕食代", 10, 2f, 12));

			}
			if (calBox.main.jippiAri) {
				// 実費項目
				for (int i = 0; i < jippiNumMax; i++) {
					// Columns past the default list, or defaults with no name, are headed with a
					// numbered generic label such as "実費負担4".
					String jippiNaiyou = "";
					if (i < calBox.main.jippiList.size()) {
						Jippi jippi = calBox.main.jippiList.get(i);
						jippiNaiyou = jippi.naiyou;
					}

					// 実費項目名が無い場合
					if (jippiNaiyou == null || jippiNaiyou.length() == 0) {
						jippiNaiyou = "実費負担" + Integer.toString(i + 1);
					}
					table.addCell(getCell(jippiNaiyou, 10, 2f, 12));

				}
				if (Main.taxAri > 0) {
					table.addCell(getCell("消費税", 10, 2f, 12));
				}
			}

			table.addCell(getCell("合計金額", 10, 2f, 12));

			// 合計変数
			int sumRiyousyaHutan = 0;
			int sumOyatuDai = 0;
			int sumTyousyokuDai = 0;
			int sumTyuusyokuDai = 0;
			int sumYuusyokuDai = 0;


			// One running total per expense column, indexed by column position and not by item.
			int[] sumJippiHutangaku = new int[jippiNumMax];
			int sumTax = 0;
			int sumSum = 0;
			// データテーブル出力
			int rowNum = calBox.calTable.getRowCount();

			for (int mi = 0; mi < rowNum; mi++) {
				int sum = 0;
				// The user list is read by table row index, so it must hold at least as many
				// entries as the table has rows.
				KyuhuMeisai meisai = meisais.get(mi);
				// 総費用0円の利用者は、設定で許可されている場合だけ出力する
				if (Main.seikyuuNissuu0 || meisai.souHiyou != 0 || Main.zeroenPdf) {

					// 利用者番号
					String name = meisai.user.name;

					// The number is the row index plus one, so skipped zero-cost users still use
					// up a number.
					if (Main.toosiBangouOption) {
						name = mi + 1 + " " + meisai.user.name;

					}

					// 利用者名の追加(名前)
					Cell cell = getCell(name, 10, 2f, 12);
					cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
					table.addCell(cell);

					// 利用者負担額
					Formatter formatter = new Formatter();
					formatter.format("%,d", meisai.riyousyaHutan);
					cell = getCell(formatter.toString(), 10, 2f, 12);
					cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
					table.addCell(cell);
					sum = sum + meisai.riyousyaHutan;
					sumRiyousyaHutan = sumRiyousyaHutan + meisai.riyousyaHutan;

					// おやつ
					if (office.oyatu) {
						formatter = new Formatter();
						formatter.format("%,d", meisai.oyatuDai);
						cell = getCell(formatter.toString(), 10, 2f, 12);
						cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
						table.addCell(cell);
						sum = sum + meisai.oyatuDai;
						sumOyatuDai = sumOyatuDai + meisai.oyatuDai;
					}
					// 朝食
					if (office.tyousyoku) {
						formatter = new Formatter();
						formatter.format("%,d", meisai.tyousyokuDai);
						cell = getCell(formatter.toString(), 10, 2f, 12);
						cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
						table.addCell(cell);
						sum = sum + meisai.tyousyokuDai;
						sumTyousyokuDai = sumTyousyokuDai + meisai.tyousyokuDai;
					}
					// 昼食
					if (office.tyuusyoku) {
						formatter = new Formatter();
						formatter.format("%,d", meisai.tyuusyokuDai);
						cell = getCell(formatter.toString(), 10, 2f, 12);
						cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
						table.addCell(cell);
						sum = sum + meisai.tyuusyokuDai;
						sumTyuusyokuDai = sumTyuusyokuDai + meisai.tyuusyokuDai;
					}
					// 夕食
					if (office.yuusyoku) {
						formatter = new Formatter();
						formatter.format("%,d", meisai.yuusyokuDai);
						cell = getCell(formatter.toString(), 10, 2f, 12);
						cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
						table.addCell(cell);
						sum = sum + meisai.yuusyokuDai;
						sumYuusyokuDai = sumYuusyokuDai + meisai.yuusyokuDai;
					}
					// 実費項目
					if (calBox.main.jippiAri) {
						int dji = 0;
						// Copy, so that the sort below leaves the user's own list unchanged.
						ArrayList<Jippi> jippiList = new ArrayList<Jippi>(meisai.jippiList);
						if (isOldSpec == false) {
							ArrayList<String> defaultNaiyous = new ArrayList<String>();
							for (Jippi defaultJippi : calBox.main.jippiList)
								defaultNaiyous.add(defaultJippi.naiyou);
							// Sort by position in the default list; unknown items get
							// defaultJippiNumMax and move to the end, keeping their relative order
							// because ArrayList sorting is stable.
							jippiList.sort(Comparator.comparingInt(jippi -> defaultNaiyous.contains(jippi.naiyou)
									? defaultNaiyous.indexOf(jippi.naiyou) : defaultJippiNumMax));
						}
						// jiMax shrinks by one for each zero cell the inner loop inserts, and
						// sumJi moves past that column, so every row still has exactly jippiNumMax
						// expense cells. Positions past the user's items print a blank label with
						// 0.
						for (int ji = 0, sumJi = 0, jiMax = jippiNumMax; ji < jiMax; ji++) {
							String jippiNaiyou = "";
							int jippiHutangaku = 0;
							if (ji < jippiList.size()) {
								Jippi jippi = jippiList.get(ji);
								jippiNaiyou = jippi.naiyou;
								jippiHutangaku = jippi.hutangaku;
							}
							if (jippiNaiyou == null
									|| jippiNaiyou.length() == 0) {
								jippiNaiyou = "";
							} else if (isOldSpec == true) {
								// Old layout compares by position: a name equal to the default at
								// the same index prints with no label, a different one prints in
								// parentheses, and items past the defaults print their plain name.
								if (ji < calBox.main.jippiList.size()) {
									Jippi jippi = calBox.main.jippiList.get(ji);
									String defaultJippiNaiyou = jippi.naiyou;
									// デフォルト実費項目と異なる場合だけ()つき項目名で帳票に記載する
									if (jippiNaiyou.equals(defaultJippiNaiyou)) {
										jippiNaiyou = "";
									} else {
										jippiNaiyou = "(" + jippiNaiyou + ")";
									}
								}
							} else {
								// dji carries over between items of the same row; the user items
								// were put in the order of the default list beforehand.
								for (; dji < defaultJippiNumMax; dji++) {
									Jippi defaultJippi = calBox.main.jippiList
											.get(dji);
									String defaultJippiNaiyou = defaultJippi.naiyou;
									// デフォルト実費項目と一致するまで
									// 一致しなかったデフォルト実費項目は０出力
									if (jippiNaiyou.equals(defaultJippiNaiyou)) {
										jippiNaiyou = "";
										dji++;
										break;
									} else {
										cell = getCell("0", 10, 2f, 12);
										cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
										table.addCell(cell);
										jiMax--;
										sumJi++;
									}
								}
								// デフォルト実費項目に無い項目はその項目名を()付きで帳票に記載する
								if (dji == defaultJippiNumMax
										&& jippiNaiyou.length() > 0) {
									// Reached only when every remaining default was passed without
									// a match, so the item has no default column of its own.
									jippiNaiyou = "(" + jippiNaiyou + ")";
								}
							}
							formatter = new Formatter();

							// With an empty label this gives a leading space, e.g. " 1,200", the
							// same text as the totals cells.
							formatter.format("%s %,d", jippiNaiyou,
									jippiHutangaku);
							cell = getCell(formatter.toString(), 10,
									2f, 12);
							cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
							table.addCell(cell);
							sum = sum + jippiHutangaku;
							sumJippiHutangaku[sumJi++] += jippiHutangaku;
						}
						if (Main.taxAri > 0) {
							// Tax comes from the detail object itself and is added to the row
							// total like any other amount.
							int tax = meisai.getTax();
							formatter = new Formatter();
							formatter.format("%,d", tax);
							cell = getCell(formatter.toString(), 10, 2f,
									12);
							cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
							table.addCell(cell);
							sum = sum + tax;
							sumTax = sumTax + tax;
						}
					}
					// 合計金額
					formatter = new Formatter();
					formatter.format("%,d", sum);
					cell = getCell(formatter.toString(), 10, 2f, 12);
					cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
					table.addCell(cell);
					sumSum = sumSum + sum;

				}
			}
			// 空行をセル結合
			Cell cell = new Cell();
			// Empty cell spanning every column, which leaves a blank separator row before the
			// totals.
			cell.setColspan(tblColNum);
			table.addCell(cell);
			// 合計
			table.addCell(getCell("合計", 10, 2f, 12));
			// 利用者負担額
			table.addCell(
					getIntCell(sumRiyousyaHutan));
			// おやつ
			if (office.oyatu)
				table.addCell(
						getIntCell(sumOyatuDai));
			// 朝食
			if (office.tyousyoku)
				table.addCell(getIntCell(
						sumTyousyokuDai));

			// 昼食
			if (office.tyuusyoku)
				table.addCell(getIntCell(
						sumTyuusyokuDai));
			// 夕食
			if (office.yuusyoku)
				table.addCell(
						getIntCell(sumYuusyokuDai));

			// Totals follow the same column order and count as the header and data rows.
			if (calBox.main.jippiAri) {
				// 実費項目
				for (int i = 0; i < jippiNumMax; i++) {
					table.addCell(
							getIntCell(sumJippiHutangaku[i]));
				}
				if (Main.taxAri > 0) {
					// 消費税
					table.addCell(getIntCell(sumTax));
				}
			}
			// 合計金額
			table.addCell(getIntCell(sumSum));
			// Setting the size and margins after adding the table only affects pages started later
			// in the shared document.
			doc.add(table);
			doc.setPageSize(PageSize.A4);
			doc.setMargins(30, 30, 30, 30);

		} catch (Exception ex) {
			ex.printStackTrace();

		}
	}

	/**
	 * Right-aligned cell holding the label, a space and the amount with thousands separators.
	 */
	private Cell getIntCell(String label, int amount) throws Exception {
		Formatter formatter = new Formatter();
		formatter.format("%s %,d", label, amount);
		Cell cell = getCell(formatter.toString(), 10, 2f, 12);
		cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
		return cell;
	}

	/**
	 * Passes an empty label, so the text starts with a space.
	 */
	private Cell getIntCell(int amount) throws Exception {
		return getIntCell("", amount);
	}
}
