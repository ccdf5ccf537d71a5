/*
 * Renders one month's service calendar for an office as a landscape A4 PDF page through
 * iText-style Document, Table and Cell objects. The page holds a title block, a right-aligned
 * label, a grid with one row per user and one column per day, a totals row, and a closing
 * paragraph with person-counts and money totals. Cell text and totals come from the calendar box's
 * calModel and sumModel, looked up by the same row index. Which columns appear depends on the
 * office's service-type codes (syuruis), so every header, data and total row must follow the same
 * column rules.
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.util.Calendar;
import java.util.Formatter;
import java.util.HashMap;

public class PrintMain extends Printer{
	
	/**
	 * Target document; out() sets landscape size and margins before opening it, then puts back A4
	 * portrait with 30-point margins at the end.
	 */
	private Document doc;
	private PdfWriter pdfwriter;
	
	public PrintMain(Document aDoc, PdfWriter aPdfwriter) {
		doc = aDoc;
		pdfwriter = aPdfwriter;
	}

	/**
	 * office, year, month, calBox, getCell and font are not declared here and are inherited. Any
	 * exception stops the layout at that point; it is printed and not passed to the caller.
	 */
	void out() {
		try {
			
			// Page size and margins are set before open() so that the first page is already
			// landscape with these margins.
			doc.resetHeader();
			doc.setPageSize(PageSize.A4.rotate());
			doc.setMargins(30, 30, 15, 10);
			doc.open();
			Table nTable = new Table(3);
			nTable.setWidth(100);
			nTable.setBorderWidth(0);
			float nTable_width[] = { 20, 60, 20 };
			nTable.setWidths(nTable_width);
			// Left title cell: office number above office name. The 20/60/20 widths put the month
			// heading in the wide middle column.
			Cell nCell = getCell(office.no + "\n" + office.name, 10, 1, 12, 1, 1, 0, 0, 0, 0);
			nCell.setHorizontalAlignment(Cell.ALIGN_LEFT);
			nTable.addCell(nCell);
			// Month heading, e.g. year 2024, month 4 gives "2024 年(<gengou> <nen> 年) 4 月分", with
			// the era parts taken from Main.
			nTable.addCell(getCell(year + " 年(" + Main.getGengou(year, month) + " " + Main.getNen(year, month) + " 年) "
					+ Integer.toString(month) + " 月分", 16, 1, 16, 1, 1, 0, 0, 0, 0));
			// Empty right cell fills the third column so the heading stays in the middle.
			nTable.addCell(getCell("", 10, 1, 12, 1, 1, 0, 0, 0, 0));
					
					
			doc.add(nTable);
			
			String nLabel = calBox.main.nLabel.getText();
			// Collapses each run of two full-width spaces in the on-screen label into one before
			// printing.
			nLabel = nLabel.replaceAll("　　", "　");	
			Paragraph para = new Paragraph(nLabel, font(10));
			para.setAlignment(Paragraph.ALIGN_RIGHT);
			para.setSpacingBefore(8);
			doc.add(para);

			
			
			int rowNum = calBox.calTable.getRowCount();
			int colNum;
			boolean only52 = false;
			int tblColNum = 0;
			// Offices with only type 52, or with type 55 among their types, get a reduced grid
			// with no day columns and no count columns.
			if ((office.syuruis.size() == 1 && office.syuruis.contains(52)) || office.syuruis.contains(55)) {
				only52 = true;
			}
			
			Table table;
			
			if (only52) {
				// The reduced grid has the user column, the total column and, when the option is
				// on, the row-number column in front; no widths are set, so the columns keep the
				// table's default sizing.
				tblColNum = Main.toosiBangouOption ? 3 : 2;
				table = new Table(tblColNum);
			} else {
				// The width array must have exactly tblColNum entries. The row number gets 1, the
				// user name 5, each day-like column 1, and each summary column 3.5: one for types
				// 53/54, three otherwise, plus two more for type 45.
				colNum = calBox.calTable.getColumnCount()-2;
				if (Main.toosiBangouOption) colNum++;
				if (office.syuruis.contains(53) || office.syuruis.contains(54)) {
					tblColNum = colNum;
				} else {
					tblColNum = colNum+1;
				}
				if (office.syuruis.contains(45)) tblColNum = tblColNum + 2;
				table = new Table(tblColNum);
				
				float table_width[] = new float[tblColNum];
				int i = 0;
				if (Main.toosiBangouOption) table_width[i++] = 1;
				table_width[i++] = 5; //利用者
				if (office.syuruis.contains(53) || office.syuruis.contains(54)) {
					for (; i < colNum-1; i++) {
						table_width[i] = 1;
					}
					table_width[i++] = 3.5f;
				} else {
					for (; i < colNum-2; i++) {
						table_width[i] = 1;
					}
					table_width[i++] = 3.5f;
					table_width[i++] = 3.5f;
					table_width[i++] = 3.5f;
				}
				if (office.syuruis.contains(45)) {
					table_width[i++] = 3.5f;
					table_width[i++] = 3.5f;
				}
				table.setWidths(table_width);
			}
			table.setOffset(8);
			
			table.setWidth(100);
			table.setBorderWidth(1);
			table.setPadding(1);
			int colspan = 1;
			// With row numbers shown, the user header spans both the number and the name columns.
			if (Main.toosiBangouOption) colspan = 2;

			// The user and summary headers are added before the weekday row; the 2 passed here and
			// below, where the totals row label passes 1, appears to make these cells span both
			// header rows.
			table.addCell(getCell("利用者", 10, 1, 10, 2, colspan));
			
			int getumatu = calBox.calModel.getGetumatu();
			if (!only52) {
				Calendar tmpCal = Calendar.getInstance();
				for (int date = 1; date <= getumatu; date++) {
					tmpCal.set(Calendar.YEAR, year);
					tmpCal.set(Calendar.MONTH, month-1);
					tmpCal.set(Calendar.DATE, date);
					table.addCell(getCell(Integer.toString(date), 10, 2, 10));
				}
			}
			
			// The burden header is left out under the same condition that skips the burden cell in
			// each data row and in the totals row.
			if (only52 || office.syuruis.contains(53) || office.syuruis.contains(54)) {
			} else {
				table.addCell(getCell("利用者\n負担額", 10, 1, 10, 2, 1));
			}
			
			if (office.syuruis.contains(53) || office.syuruis.contains(54)) {
				table.addCell(getCell("総費用額", 10, 1, 10, 2, 1));
			} else {
				table.addCell(getCell("合計\n金額", 10, 1, 10, 2, 1));
			}
			if (!only52) {
				if (office.syuruis.contains(53) || office.syuruis.contains(54)) {
				} else {
					table.addCell(getCell("利用日数", 10, 1, 10, 2, 1));
				}
			}
			if (office.syuruis.contains(45)) {
				table.addCell(getCell("A型 総\n利用時間", 10, 1, 10, 2, 1));
				table.addCell(getCell("A型 平均\n利用時間", 10, 1, 10, 2, 1));
			}
			if (!only52) {
				// Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so entry 0 is only a
				// placeholder.
				String[] youbi = { "0", "日", "月", "火", "水", "木", "金", "土" };
				Calendar tmpCal = Calendar.getInstance();
				for (int date = 1; date <= getumatu; date++) {
					tmpCal.set(Calendar.YEAR, year);
					tmpCal.set(Calendar.MONTH, month-1);
					tmpCal.set(Calendar.DATE, date);
					int dayOfWeek = tmpCal.get(Calendar.DAY_OF_WEEK);
					table.addCell(getCell(youbi[dayOfWeek], 10, 2, 10));
				}
			}
			int riyouCountSum = 0;
			int sumMinutesSum = 0;
			int riyouCount45Sum = 0;
			Cell cell;
			User user;
			CalendarRowItem calRowItem;
			int numOfprintedRow = 0;
			
			for (int row = 0; row < rowNum; row++) {
				KyuhuMeisai meisai = calBox.calModel.meisais.get(row);
				// Rows whose total cost plus planning fee is zero are skipped unless
				// Main.zeroenPdf is set.
				if (meisai.souHiyou + meisai.keikakuhi ==  0 && Main.zeroenPdf == false) continue;
				calRowItem = calBox.calModel.calRowItems.get(row);
				user = calBox.calModel.users.get(row);
				// Shading alternates on printed rows, not on model rows, so skipped rows do not
				// break the banding.
				float gray = 1;
				if (numOfprintedRow % 2 == 0) gray = 0.96f;
				numOfprintedRow++;
					
				if (Main.toosiBangouOption) {
					// The number shown is the model row index plus one, so skipped rows leave gaps
					// in the numbering.
					cell = getCell(Integer.toString(row + 1), 10, 2, 10);
					cell.setGrayFill(gray);
					table.addCell(cell);
				}
				String name = user.name;
				
				cell = getCell(name, 10, 2, 10);
				cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
				cell.setGrayFill(gray);
				table.addCell(cell);
				
				int nissuuInt = 0;
				int col = 1;
				// The loop runs even in the reduced grid: col must end at getumatu + 1 for the
				// later getValueAt calls.
				for (; col <= getumatu; col++) {
					if (!only52) {
						
						int serviceSyuruiCode = user.serviceSyuruiCode;
						
						// Per-day code: a day whose syuruiJisseki entry is 1 becomes 64; an entry
						// of 2 turns 61 into 614 and 63 into 634. Other values keep the base code.
						if (user.serviceSyuruiCode1 == 64) {
							switch (calRowItem.syuruiJisseki[col-1]) {
							case 1:
								serviceSyuruiCode = 64;
								break;
							case 2: 
								if (serviceSyuruiCode == 61) {
									serviceSyuruiCode = 614;
								} else if (serviceSyuruiCode == 63) {
									serviceSyuruiCode = 634;
								}
								break;
							default:
								break;
							}
						}
						
						// For a second type of 64, days on or after service1StartDate first switch
						// the base to 63. The syuruiJisseki override then applies, so 2 on such a
						// day gives 634.
						if (user.serviceSyuruiCode2 == 64) {
							Calendar cal = Calendar.getInstance();
							cal.clear();
							cal.set(Calendar.YEAR, year);
							cal.set(Calendar.MONTH, month-1);
							cal.set(Calendar.DATE, col);
							if (cal.compareTo(user.service1StartDate) >= 0) {
								serviceSyuruiCode = 63;
							}
							
							switch (calRowItem.syuruiJisseki[col-1]) {
							case 1:
								serviceSyuruiCode = 64;
								break;
							case 2: 
								if (serviceSyuruiCode == 61) {
									serviceSyuruiCode = 614;
								} else if (serviceSyuruiCode == 63) {
									serviceSyuruiCode = 634;
								}
								break;
							default:
								break;
							}
						}
						CalendarDateColumnObject obj = new CalendarDateColumnObject();
						obj.calRowItem = calRowItem;
						obj.idx = col-1;
						obj.serviceSyuruiCode = serviceSyuruiCode;

						String strValue = Main.getJissekiStrValue(obj);

						int intValue = calRowItem.jisseki[col-1];
						
						// Counting a day as used: for is61345 offices, any positive entry in that
						// day's map counts it once. For types 33/34, Util.isSyukuhakuSantei
						// decides. Otherwise any value above 0 or below -2 counts, so -1 and -2 do
						// not.
						if (office.is61345()) {
							
							// 実績マップに正の値が一つでもあれば利用日として数える
							HashMap<Integer, Integer> jissekiMap = calRowItem.jissekiMaps[col-1];
							
							if (jissekiMap != null) {
								for (int value : jissekiMap.values()) {
									if (value > 0) {
										nissuuInt ++;
										break;
									}
								}
							}
							
						} else {
							if (user.serviceSyuruiCode == 34 || user.serviceSyuruiCode == 33) {
								if (Util.isSyukuhakuSantei(intValue)) {
									nissuuInt ++;
								}
							} else {
								if (intValue > 0 || intValue < -2) {
									nissuuInt ++;
								}
							}
						}
						
						cell = getCell(strValue, 10, 2, 10);
						cell.setGrayFill(gray);
						table.addCell(cell);
					}
				}
				// After the day loop col is getumatu + 1. When the burden column is not printed,
				// col is still advanced so the next read hits the total-amount column.
				if (only52 || office.syuruis.contains(53) || office.syuruis.contains(54)) {
					col++;
				} else {
					java.util.Formatter formatter = new java.util.Formatter();
					// "%,d" adds grouping separators, e.g. 12345 prints as "12,345".
					formatter.format("%,d", (Integer) calBox.calModel.getValueAt(row, col++));
					cell = getCell(formatter.toString(), 10, 2, 10);
					cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
					cell.setGrayFill(gray);
					table.addCell(cell);
				}
				
				java.util.Formatter formatter = new java.util.Formatter();
				formatter.format("%,d", (Integer) calBox.calModel.getValueAt(row, col++));
				cell = getCell(formatter.toString(), 10, 2, 10);
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				cell.setGrayFill(gray);
				table.addCell(cell);

				// 日数
				KyuhuMeisai meisai45 = meisai;
				// For users with two service types, the type-45 part is one sub-detail of
				// KyuhuMeisaiMulti. It covers days up to endIs[0] when 45 is the main type, or
				// days from endIs[0] + 1 when 45 is the second type.
				int startDate = 1;
				int endDate = getumatu;

				if (meisai.user.serviceSyuruiCode1 > 0) {
					if (meisai.user.serviceSyuruiCode == 45) {
						meisai45 = ((KyuhuMeisaiMulti) meisai).meisais.get(0);
						endDate = ((KyuhuMeisaiMulti) meisai).endIs[0];
					} else if (meisai.user.serviceSyuruiCode1 == 45) {
						meisai45 = ((KyuhuMeisaiMulti) meisai).meisais.get(1);
						startDate = ((KyuhuMeisaiMulti) meisai).endIs[0] + 1;
					}
				}
				int count45 = meisai45.riyouCount;
				
				// For details after 2024, gaiSienCount is taken off the A-type use count.
				if (meisai.after(2024)) {
					count45 -= meisai45.gaiSienCount;
				}

				
				if (only52 || office.syuruis.contains(53) || office.syuruis.contains(54)) {
				} else {
					riyouCountSum += nissuuInt;
					String nissuu = Integer.toString(nissuuInt);
					if ((meisai.user.serviceSyuruiCode == 45 || meisai.user.serviceSyuruiCode1 == 45)
							&& !meisai.user.hikoyou) {
						//非該当は除く
						riyouCount45Sum += count45;
		            }
					cell = getCell(nissuu, 10, 2, 10);
					cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
					cell.setGrayFill(gray);
					table.addCell(cell);
				}
	            
	            //ここからA型
	            
	            if (office.syuruis.contains(45)) {

	            	// Non-A-type and hikoyou users get "-- " in both A-type columns. continue ends
	            	// this row because nothing else follows.
	            	if ((meisai.user.serviceSyuruiCode != 45 && meisai.user.serviceSyuruiCode1 != 45) || meisai.user.hikoyou) {
						cell = getCell("-- ", 10, 2, 10);
						cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
						cell.setGrayFill(gray);
						table.addCell(cell);
						table.addCell(cell);
						continue;
	            	}

	            	// A zero or negative use count prints "0" twice and also keeps the average at
	            	// 378 from dividing by zero.
	            	if (count45 <= 0) {
						cell = getCell("0", 10, 2, 10);
						cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
						cell.setGrayFill(gray);
						table.addCell(cell);
						table.addCell(cell);
	            		continue;
	            	}

					int sumMinutes = 0;
					for (int a45tmpdate = startDate; a45tmpdate <= endDate; a45tmpdate++) {
		            	int tmpValue = meisai45.jisseki[a45tmpdate-1];
		            	
		            	// A day adds its time only if its value is positive and has bit 0x01, 0x10
		            	// or 0x40 set. For details after 2024, days with 0x10 set are left out.
		            	if (tmpValue > 0
		            			&& ((tmpValue & 0x01) == 0x01
		            					|| (tmpValue & 0x10) == 0x10
		            					|| (tmpValue & 0x40) == 0x40
		            					)
		            			&& (meisai.after(2024) == false || (tmpValue & 0x10) != 0x10)) {
		            		// Start and end times are looked up by day of the month; days with no
		            		// start time add nothing.
		            		Calendar sCal = meisai45.sTime.get(a45tmpdate);
		            		if (sCal != null) {
		            			Calendar eCal = meisai45.eTime.get(a45tmpdate);
								long diffMillis = eCal.getTimeInMillis() - sCal.getTimeInMillis();
								// Partial minutes are truncated, e.g. 8:59 to 13:00 gives 241.
								int diffMinutes = (int) (diffMillis / (60 * 1000));
								sumMinutes += diffMinutes;
		            		}
		            	}
					}
					
					sumMinutesSum += sumMinutes;
					if (office.syuruis.contains(53) || office.syuruis.contains(54)) riyouCount45Sum += count45;
					
					// Example: 450 minutes over a count of 3 prints "7.50" total hours and "2.50"
					// average.
					float sumHour = sumMinutes / 60.0f;
					cell = getCell(String.format("%.2f", sumHour), 10, 2, 10);
					cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
					cell.setGrayFill(gray);
					table.addCell(cell);
					
					cell = getCell(String.format("%.2f", sumHour / count45), 10, 2, 10);
					cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
					cell.setGrayFill(gray);
					table.addCell(cell);
				}
			}

			// Blank cell spanning the full width separates the user rows from the totals row.
			cell = new Cell();
			cell.setColspan(tblColNum);
			table.addCell(cell);
			
			if (only52) {
				table.addCell(getCell("合計金額", 10, 2, 10, 1, colspan));
			} else {
				table.addCell(getCell("合計人数・額", 10, 2, 10, 1, colspan));
			}

			int date = 1;
			for (; date <= getumatu; date++) {
				
				if (only52) {
				} else {
					
					// When off-site use exists, each day's cell shows the on-site total above the
					// off-site total.
					if (calBox.sumModel.sisetugaiSum > 0) {
						table.addCell(getCell(Integer.toString(calBox.sumModel.sums[date]) + "\n" + Integer.toString(calBox.sumModel.sisetugaiSums[date]), 10, 2, 10));
					} else {
						table.addCell(getCell(Integer.toString(calBox.sumModel.sums[date]), 10, 2, 10));
					}
				}
			}
			// sums holds day totals at indices 1..getumatu, the burden total at getumatu + 1 and
			// the total amount at getumatu + 2. date is advanced past the burden slot even when
			// that cell is not printed.
			if (only52 || office.syuruis.contains(53) || office.syuruis.contains(54)) {
			} else {
				java.util.Formatter formatter = new java.util.Formatter();
				formatter.format("%,d", calBox.sumModel.sums[date]);
				cell = getCell(formatter.toString(), 10, 2, 10);
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				table.addCell(cell);
			}
			
			date++;
			{
				java.util.Formatter formatter = new java.util.Formatter();
				formatter.format("%,d", calBox.sumModel.sums[date]);
				cell = getCell(formatter.toString(), 10, 2, 10);
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				table.addCell(cell);
			}

			if (only52 || office.syuruis.contains(53) || office.syuruis.contains(54)) {
			} else {
				String nissuuSum = Integer.toString(riyouCountSum);
				// Offices with several types including 45 also show the A-type day total in
				// brackets, e.g. "120(A型45)".
				if (office.syuruis.size()>1 && office.syuruis.contains(45)) {
					cell = getCell(nissuuSum +"(A型" + Integer.toString(riyouCount45Sum) + ")", 10, 2, 10);
				} else {				
					cell = getCell(nissuuSum, 10, 2, 10);
				}
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				table.addCell(cell);
			}
			if (office.syuruis.contains(45)) {
				float sumHourSum = sumMinutesSum / 60.0f;
				cell = getCell(String.format("%.2f", sumHourSum), 10, 2, 10);
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				table.addCell(cell);
				// The office-wide A-type average divides total hours by the summed A-type counts,
				// giving 0 when no A-type use was counted.
				cell = getCell(String.format("%.2f", riyouCount45Sum > 0 ? sumHourSum / riyouCount45Sum : 0), 10, 2, 10);
				cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
				table.addCell(cell);
			}

			doc.add(table);
			
			if (only52 || office.syuruis.contains(53) || office.syuruis.contains(54)) {
			} else {

				// The summary line is built as one string: opening days, total and average
				// person-counts (split on-site/off-site when off-site use exists), then money
				// totals.
				String goukei = "開所日数：" + calBox.sumModel.nissuu + "日　";

				if(calBox.sumModel.sisetugaiSum > 0) {
					goukei += "合計延べ人数(施設内)：";
				} else {
					goukei += "合計延べ人数：";
				}
				goukei += calBox.sumModel.sum + "人　";
				
				if(calBox.sumModel.sisetugaiSum > 0) {
					goukei += "(施設外)：" + calBox.sumModel.sisetugaiSum + "人　";
				}
				// ninzuus is indexed in the same order as office.syuruis.
				if (calBox.sumModel.takinou) {
					for (int i = 0; i < calBox.calModel.office.syuruis.size(); i++) {
						int syurui = calBox.calModel.office.syuruis.get(i);

						String syuruiName = ServiceCode.getShortName(syurui);

						int ninzuu = calBox.sumModel.ninzuus[i];

						goukei += "(" + syuruiName + "：" + ninzuu + "人)　";
					}
				}

				if(calBox.sumModel.sisetugaiSum > 0) {
					goukei += "平均人数(施設内)：";
				} else {
					goukei += "平均人数：";
				}
				goukei += calBox.sumModel.heikin + "人　";
				
				if(calBox.sumModel.sisetugaiSum > 0) {
					goukei += "(施設外)：";
					goukei += calBox.sumModel.sisetugaiHeikin + "人　";
				}
				
				if (calBox.sumModel.takinou) {
					for (int i = 0; i < calBox.calModel.office.syuruis.size(); i++) {
						int syurui = calBox.calModel.office.syuruis.get(i);

						String syuruiName = ServiceCode.getShortName(syurui);

						int ninzuu = calBox.sumModel.ninzuus[i];

						double takinouHeikin = 0;
						if (calBox.sumModel.nissuu > 0) {
							// Per-type average: truncate to hundredths, then round up to tenths.
							// E.g. 95 people over 22 days gives 9500/22 = 431, then ceil(43.1) =
							// 44, so "4.4".
							int takinouHeikin100 = ninzuu * 100 / calBox.sumModel.nissuu;
							double takinouHeikin10 = Math.ceil(takinouHeikin100 / 10.0);
							takinouHeikin = takinouHeikin10 / 10;
						}
						goukei += "(" + syuruiName + "：" + takinouHeikin + "人)　";
					}
				}
			
				int souHiyou = calBox.sumModel.souHiyou;
				int kyuuhuhi = calBox.sumModel.kyuuhuhi;
				int riyousya = calBox.sumModel.riyousya;
				int jititai = calBox.sumModel.jititai;
				int tokubetu = calBox.sumModel.tokubetu;
				int syoguu = calBox.sumModel.syoguu;
				int keikakuhi = calBox.sumModel.keikakuhi;
							
				{
					java.util.Formatter formatter = new java.util.Formatter();
					// A Formatter built with no destination writes into a StringBuilder, so out()
					// adds the formatted text when concatenated.
					formatter.format("　給付費請求額：%,d円" + " + 利用者負担額：%,d円", kyuuhuhi, riyousya);
					goukei += formatter.out();
				}
				if (jititai > 0) {
					java.util.Formatter formatter = new java.util.Formatter();
					formatter.format(" + 自治体助成額：%,d円", jititai);
					goukei += formatter.out();
				}
				if (tokubetu > 0) {
					java.util.Formatter formatter = new java.util.Formatter();
					formatter.format(" + 特別対策費：%,d円", tokubetu);
					goukei += formatter.out();
				}
				if (syoguu > 0) {
					java.util.Formatter formatter = new java.util.Formatter();
					formatter.format(" + 処遇改善助成金：%,d円", syoguu);
					goukei += formatter.out();
				}
				if (keikakuhi > 0) {
					java.util.Formatter formatter = new java.util.Formatter();
					formatter.format(" + 計画相談支援給付費：%,d円", keikakuhi);
					goukei += formatter.out();
				}
				{
					java.util.Formatter formatter = new java.util.Formatter();
					// The printed grand total is souHiyou plus tokubetu, syoguu and keikakuhi;
					// jititai is shown as a line item but is not added here.
					formatter.format(" = 合計金額：%,d円", souHiyou + tokubetu + syoguu + keikakuhi);
					goukei += formatter.out();
				}
				
				para = new Paragraph(goukei, font(10));
				para.setAlignment(Paragraph.ALIGN_RIGHT);
				para.setSpacingBefore(8);
				doc.add(para);
			}
			// Portrait A4 and 30-point margins are put back so later pages do not inherit this
			// page's landscape layout.
			doc.setPageSize(PageSize.A4);
			doc.setMargins(30, 30, 30, 30);

		} catch (Exception ex) {
			// The stack trace goes to standard error, and whatever was already added stays in the
			// document.
			ex.printStackTrace();
		}
	}
	
}
