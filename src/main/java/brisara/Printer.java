/*
 * Builds PDF files of claim, statement, record and fee forms for one month of a calendar box's
 * data, using the com.lowagie PDF library. The two-argument constructor fills static state that
 * the output methods and helpers read: fonts, office, database, year and month, a copied and
 * optionally sorted meisais list, and the selection flags. out() opens one A4 document and creates
 * a writer object per form kind. It queries city names and limit-manager office numbers, then
 * walks the selection flags in a fixed order, starting a new page before every form after the
 * first and counting forms in iii. Static helpers build table cells and fonts, draw lines, test
 * April-based fiscal-year boundaries and mask names.
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JOptionPane;

public class Printer {
	/**
	 * Gray fill level for getLeftGrayCell; on the library's gray scale 0 is black and 1 is white.
	 */
	static float gray = 0.8f;

	/**
	 * Static state is written by each two-argument constructor call, so a later Printer overwrites
	 * what an earlier one set, and the static helpers see only the latest values.
	 */
	static BaseFont heikaku;
	static Font font20, font16, font14, font12, font11, font10, font9;
	static CalendarBox calBox;
	static DataBase db;
	static int year, month;
	static Office office;
	static ArrayList<KyuhuMeisai> meisais;
	static ArrayList<Boolean> yselects;

	/**
	 * Face 0 of the TrueType collection in the Windows fonts folder, found through the SystemRoot
	 * environment variable.
	 */
	static String fontName = System.getenv("SystemRoot") + "\\Fonts\\msgothic.ttc,0";

	/**
	 * Identity-H is the horizontal Unicode CID encoding, and the true flag below makes the font
	 * embedded in the PDF.
	 */
	static String fontName2 = "Identity-H";
	static boolean fontName3 = true;

	private Document doc;
	private PrintJisseki jisseki;
	private PdfWriter pdfwriter;
	/**
	 * Counts the forms written so far; it decides whether newPage is needed before the next form
	 * and whether out() keeps or deletes the file.
	 */
	private int iii = 0; // 出力枚数

	/**
	 * Leaves all static state as it was.
	 */
	public Printer() {

	}

	public Printer(CalendarBox aCalBox, ArrayList<Boolean> ySelects) {
		try {
			// A font failure is only printed, so the fields keep their null or earlier values and
			// construction goes on.
			heikaku = BaseFont.createFont(fontName, fontName2, fontName3);
			font20 = new Font(BaseFont.createFont(fontName, fontName2, fontName3), 20);
			font16 = new Font(BaseFont.createFont(fontName, fontName2, fontName3), 16);
			font14 = new Font(BaseFont.createFont(fontName, fontName2, fontName3), 14);
			font12 = new Font(BaseFont.createFont(fontName, fontName2, fontName3), 12);
			font11 = new Font(BaseFont.createFont(fontName, fontName2, fontName3), 11);
			font10 = new Font(BaseFont.createFont(fontName, fontName2, fontName3), 10);
			font9 = new Font(BaseFont.createFont(fontName, fontName2, fontName3), 9);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		calBox = aCalBox;
		office = calBox.calModel.office;
		db = calBox.calModel.db;
		year = calBox.calModel.cal.get(Calendar.YEAR);
		// Calendar months are zero-based; adding 1 gives 1 to 12, which before() and after()
		// compare with April (4).
		month = calBox.calModel.cal.get(Calendar.MONTH) + 1;
		// ArrayList.clone is a shallow copy, so sorting reorders only this list while the
		// KyuhuMeisai objects stay shared with the model.
		meisais = (ArrayList<KyuhuMeisai>) calBox.calModel.meisais.clone();

		if (Main.orderUserNo) {
			Collections.sort(meisais, new KyuhuMeisaiComparator());
		}

		yselects = ySelects;
	}

	/**
	 * Writes the single PrintMain form; the stream is closed in finally even when writing fails,
	 * and the completion dialog appears only on success.
	 */
	void outMain(File pdfFile) throws Exception {
		FileOutputStream fos = new FileOutputStream(pdfFile);
		try {

		doc = new Document(PageSize.A4, 30, 30, 30, 30);
		pdfwriter = PdfWriter.getInstance(doc, fos);

		PrintMain maingamen = new PrintMain(doc, pdfwriter);
		maingamen.out();

		// Closing the document finishes and flushes the PDF, so it must happen before the stream
		// is closed in finally.
		doc.close();
		} finally {
			fos.close();
		}
		JOptionPane.showMessageDialog(calBox.main.frame, "PDF出力が完了しました。", "", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Same sequence as outMain, but for the PrintRiyousya form.
	 */
	void outRiyousya(File pdfFile) throws Exception {
		FileOutputStream fos = new FileOutputStream(pdfFile);
		try {

		doc = new Document(PageSize.A4, 30, 30, 30, 30);
		pdfwriter = PdfWriter.getInstance(doc, fos);

		PrintRiyousya riyousya = new PrintRiyousya(doc, pdfwriter);
		riyousya.out();

		doc.close();
		} finally {
			fos.close();
		}
		JOptionPane.showMessageDialog(calBox.main.frame, "PDF出力が完了しました。", "", JOptionPane.INFORMATION_MESSAGE);
	}

	void out(File pdfFile) throws Exception {
		FileOutputStream fos = new FileOutputStream(pdfFile);
		try {

		// Fiscal years before 2024 get 30-point margins; later ones get 20.
		if (Main.before(2024)) {
			doc = new Document(PageSize.A4, 30, 30, 30, 30);
		} else {
			doc = new Document(PageSize.A4, 20, 20, 20, 20);
		}
		pdfwriter = PdfWriter.getInstance(doc, fos);

		PrintSeikyusyo seikyusyo = new PrintSeikyusyo(doc, pdfwriter);
		PrintSeikyusyoUrayasu seikyusyoUrayasu = new PrintSeikyusyoUrayasu(doc, pdfwriter);
		PrintMeisaisyo meisaisyo = new PrintMeisaisyo(doc, pdfwriter);
		PrintMeisaisyo meisaiKyotoBessi = new PrintMeisaisyoKyotoBessi(doc, pdfwriter);
		PrintKeikakuSoudan keikakuSoudan = new PrintKeikakuSoudan(doc, pdfwriter);
		jisseki = new PrintJisseki(doc, pdfwriter);
		PrintJougen jougen = new PrintJougen(doc, pdfwriter);
		PrintJougenKobe jougenKobe = new PrintJougenKobe(doc, pdfwriter);
		PrintJougenKobe5 jougenKobe5 = new PrintJougenKobe5(doc, pdfwriter);
		PrintJougenHukuJidou hukuJidou = new PrintJougenHukuJidou(doc, pdfwriter);
		PrintJougenHukuJidou hukuJidouKumamoto = new PrintJougenHukuJidouKumamoto(doc, pdfwriter);
		PrintJougenHukuJidou hukuJidouKyoto = new PrintJougenHukuJidouKyoto(doc, pdfwriter);
		PrintJougenHukuJidou hukuJidouKobe = new PrintJougenHukuJidouKobe(doc, pdfwriter);
		PrintHutangaku hutangaku = new PrintHutangaku(doc, pdfwriter);
		PrintDairi dairi = new PrintDairi(doc, pdfwriter);

		ArrayList<String> cityNames = new ArrayList<String>();

		// DISTINCT applies to the name and number pair, but only the name is kept. Without
		// orderUserNo the order is whatever the database returns.
		String query = "SELECT DISTINCT 市町村, 市町村番号 FROM 利用者テーブルV41";

		if (Main.orderUserNo) {
			query += " ORDER BY 市町村番号";
		}

		try {
			ResultSet rs = db.s.executeQuery(query);
			while (rs.next()) {
				String cityName = rs.getString("市町村");
				cityNames.add(cityName);
			}
			rs.close();
		} catch (Exception ex) {
			// A failed query ends the whole program with status 1 after printing the query.
			ex.printStackTrace();
			System.err.println(query);
			System.exit(1);
		}

		// 東京GHの通所型のサービス単位の市町村も請求書の対象に加える。
		if (office.isTokyoGH()) {
			for (GHUnit ghUnit : office.ghUnits) {
				if (ghUnit.tuukagata == 1) { // 通所型
					// The contains check keeps each unit city once, even when several
					// commuting-type units share it.
					if (!cityNames.contains(ghUnit.city)) {
						cityNames.add(ghUnit.city);
					}
				}
			}
		}

		ArrayList<Long> jougenNos = new ArrayList<Long>();

		// One burden form per distinct limit-manager office number, for users whose
		// limit-management flag is 1, is written near the end.
		query = "SELECT DISTINCT 上限額管理事業所番号 FROM 利用者テーブルV41 WHERE 上限額管理=1";

		if (Main.orderUserNo) {
			query += " ORDER BY 上限額管理事業所番号";
		}

		try {
			ResultSet rs = db.s.executeQuery(query);
			while (rs.next()) {
				long jougenNo = rs.getLong("上限額管理事業所番号");
				jougenNos.add(jougenNo);
			}
			rs.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			System.err.println(query);
			System.exit(1);
		}

		Vector<Integer> syuruis = office.syuruis;
		boolean contain523 = false;

		// && binds tighter than ||, so this is true for 52 with 53, or 52 with 54.
		if (syuruis.contains(52) && syuruis.contains(53) ||
				syuruis.contains(52) && syuruis.contains(54)) {
			contain523 = true;
		}

		// Planning-consultation forms use the fixed selection indexes 0 and 1, which is why
		// contain523 shifts the later indexes by two.
		if (office.syuruis.contains(52) || office.syuruis.contains(55)) {
			if (yselects.get(0)) { // 計画相談基本
				for (int i = 0; i < cityNames.size(); i++) {
					// newPage comes before every form except the first, so the PDF does not start
					// with a blank page.
					if (iii > 0) doc.newPage();

					String cityName = cityNames.get(i);
					int result = keikakuSoudan.out(cityName);
					// iii grows only when the writer reports a positive result.
					if (result > 0) iii++;
				}
			}

			// after(2018) holds from April 2018 onward.
			if (after(2018)) { // 2018年度４月から
				if (yselects.get(1)) { // 計画相談利用料
					PrintKeikakuMeisaisyo keikakuMeisaisyo = new PrintKeikakuMeisaisyo(doc, pdfwriter);

					for (int i = 0; i < meisais.size(); i++) {
						if (meisais.get(i).user.uselect) {
							KyuhuMeisai meisai = meisais.get(i);
							// Only users with a planning fee above zero get this statement.
							if (meisai.keikakuhi > 0) {
								if (iii > 0) doc.newPage();

								keikakuMeisaisyo.out(meisai);
								iii++;
							}
						}
					}
				}
			}
		}

		//----------------------
		int seikyuNo = 0;
		// Selection index layout: claim 0, statement 1, record 2. contain523 adds two to all
		// three, and Tokyo GH adds three to the record index because indexes 2 to 4 hold its own
		// forms. Example: a Tokyo GH office without 52 gives 0, 1 and 5.
		int meisaiNo = 1;
		int teikyoNo = 2;
		if (contain523) {
			seikyuNo += 2;
			meisaiNo += 2;
			teikyoNo += 2;
		}

		if (Main.office.isTokyoGH()) {
			teikyoNo += 3;
		}
		//----------------------

		if (yselects.get(seikyuNo)) {
			// Before fiscal 2012, an office with a treatment-improvement value first gets a
			// prefecture-level claim, called with office.ken and true and counted whatever out
			// returns.
			if (office.syoguuKaizen > 0 && before(2012)) {
				seikyusyo.out(office.ken, true);
				iii++;
			}

			for (int i = 0; i < cityNames.size(); i++) {
				String cityName = cityNames.get(i);

				// A city gets a claim only when at least one selected user lives there.
				boolean taisyou = false;
				for (int mi = 0; mi < meisais.size(); mi++) {
					if (meisais.get(mi).user.uselect) {
						KyuhuMeisai meisai = meisais.get(mi);
						if (meisai.user.city.equals(cityName)) {
							taisyou = true;
							break;
						}
					}
				}

				if (taisyou) {
					if (iii > 0) doc.newPage();

					int result = seikyusyo.out(cityName, false);
					if (result > 0) iii++;

					// Urayasu gets an extra form before fiscal 2025 when the office offers any of
					// types 61, 63, 64 or 65.
					if (cityName.equals("浦安市") && // 浦安市
							Main.before(2025) &&
							(office.syuruis.contains(61) ||
							office.syuruis.contains(63) ||
							office.syuruis.contains(65) ||
							office.syuruis.contains(64)))
					{
						if (iii > 0) doc.newPage();

						result = seikyusyoUrayasu.out();
						if (result > 0) iii++;
					}
				}
			}
		}

		if (yselects.get(meisaiNo)) { // 明細書
			for (int i = 0; i < meisais.size(); i++) {

				if (meisais.get(i).user.uselect) {
					KyuhuMeisai meisai = meisais.get(i);
					// Zero-cost statements are skipped unless zeroenPdf asks for them.
					if (meisai.souHiyou > 0 || Main.zeroenPdf) {
						if (iii > 0) doc.newPage();

						meisaisyo.out(meisai);
						iii++;

						// 京都の場合、助成額が１円以上のときは別紙も出力。
						if (meisai.user.isKyotoJidou() && meisai.joseigaku > 0) {
							// No iii check is needed here, because the statement above has just
							// raised iii.
							doc.newPage();
							meisaiKyotoBessi.out(meisai);
							iii++;
						}
					}
				}
			}
		}

		// Tokyo GH claims use the fixed index 2, and a city qualifies through a selected resident
		// or a commuting-type unit.
		if (office.isTokyoGH() && yselects.get(2)) {
			for (int i = 0; i < cityNames.size(); i++) {
				String cityName = cityNames.get(i);

				boolean taisyou = false;
				for (int mi = 0; mi < meisais.size(); mi++) {
					if (meisais.get(mi).user.uselect) {
						KyuhuMeisai meisai = meisais.get(mi);
						if (meisai.user.city.equals(cityName)) {
							taisyou = true; break;
						}
					}
				}

				boolean taisyouUnit = false;
				for (GHUnit ghUnit : office.ghUnits) {
					if (ghUnit.tuukagata == 1) {
						if (cityName.equals(ghUnit.city)) {
							taisyouUnit = true; break; // 通所型がある。
						}
					}
				}

				if (taisyou || taisyouUnit) {
					doc.newPage();

					PrintSeikyusyoTokyoGH seikyuTokyoGH = new PrintSeikyusyoTokyoGH(doc, cityName);
					seikyuTokyoGH.out();

					iii++;
				}
			}
		}

		if (office.isTokyoGH() && yselects.get(3)) { // 東京GH明細書
			for (int i = 0; i < meisais.size(); i++) {

				if (meisais.get(i).user.uselect) {
					KyuhuMeisai meisai = meisais.get(i);
					// Users for whom isTaikyogo is true get no Tokyo GH statement.
					if (meisai.user.isTokyoGH() && !meisai.isTaikyogo()) {
						doc.newPage();

						PrintMeisaisyoTokyoGH meisaiTokyoGH = new PrintMeisaisyoTokyoGH(doc, meisai, false);
						meisaiTokyoGH.out();
						iii++;

						// 「同一区分のみの利用」以外の場合
						if (meisaiTokyoGH.kubunHenkouAri) {
							doc.newPage();
							// The second pass, with true, writes the extra sheet that the first
							// pass flagged through kubunHenkouAri.
							meisaiTokyoGH = new PrintMeisaisyoTokyoGH(doc, meisai, true);
							meisaiTokyoGH.out();
							iii++;
						}
					}
				}
			}
		}

		if (office.isTokyoGH() && yselects.get(4)) { // 東京GH通所型
			for (int i = 0; i < cityNames.size(); i++) {
				String cityName = cityNames.get(i);

				boolean taisyouUnit = false;
				for (GHUnit ghUnit : office.ghUnits) {
					if (ghUnit.tuukagata == 1) {
						if (cityName.equals(ghUnit.city)) {
							taisyouUnit = true; break; // 通所型がある。
						}
					}
				}

				if (taisyouUnit) {
					// Every commuting-type unit in the city gets its own page, so two units in one
					// city give two forms.
					for (GHUnit ghUnit : office.ghUnits) {
						if (ghUnit.tuukagata == 1) {
							if (cityName.equals(ghUnit.city)) {
								doc.newPage();

								PrintMeisaisyoTokyoGHTuukagata tuukagata = new PrintMeisaisyoTokyoGHTuukagata(doc, ghUnit);
								tuukagata.out();
								iii++;
							}
						}
					}
				}
			}
		}

		if (yselects.get(teikyoNo)) { // 提供実績記録票・報告書
			for (int i = 0; i < meisais.size(); i++) {

				if (meisais.get(i).user.uselect) {
					KyuhuMeisai meisai = meisais.get(i);
					if (meisai.souHiyou > 0 || Main.zeroenPdf) {
						// The default day range runs from 0 to the month-end value given by the
						// calendar model.
						int getumatu = calBox.calModel.getGetumatu();
						int startI = 0;
						int endI = getumatu;

						// Branch order matters: a visit-type multi-service statement is caught
						// before plain visit, and 61345 checks come before the serviceSyuruiCode1
						// check, so the first matching branch decides the writer.
						if (meisai.isHoumonMulti()) { // 訪問複数
							KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;
							for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
								if (_meisai.souHiyou != 0 || Main.zeroenPdf) {
									houmonJissekiOut(_meisai, pdfwriter);
								}
							}
						} else if (meisai.office.isHoumon()) { // 訪問系だけ
							houmonJissekiOut(meisai, pdfwriter);
						} else if (meisai.is61345Multi()) { // 複数
							KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;

							for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
								if (_meisai.souHiyou != 0 || Main.zeroenPdf) {
									jissekiOut(_meisai, startI, endI, false);
								} // if
							} // for
						} else if (meisai.office.is61345()) {
							jissekiOut(meisai, startI, endI, false);
						} else if (meisai.user.serviceSyuruiCode1 > 0) { // 複数
							// This cast requires that every meisai whose user has
							// serviceSyuruiCode1 above zero is a KyuhuMeisaiMulti; any other
							// object throws ClassCastException.
							KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;

							if (meisai.is4546) {
								jissekiOut(meisai, startI, endI, false);
							} else { // サービス種類ごとに出力
								startI = 0;
								endI = 0;
								boolean flag = false;
								// Ranges chain: each new startI takes the previous endI, so
								// service types split the month. A type skipped for zero cost
								// keeps endI unchanged for the next one.
								for (int syuruiNo = 0; syuruiNo < meisaiMulti.syuruis.length; syuruiNo++) {
									meisai = meisaiMulti.meisais.get(syuruiNo);
									User user = meisai.user;
									if (meisai.souHiyou != 0 || Main.zeroenPdf) {

										if (user.is613User()) {
											if (syuruiNo == 2) {
												startI = 0;
												endI = getumatu;
											} else {
												startI = endI;
												endI = meisaiMulti.endIs[syuruiNo];
											} // if
										} else if (user.isMultiServiceUser()) {
											startI = 0;
											endI = getumatu;
										} else if (syuruiNo == 0) { // 旧
											startI = 0;
											// Example: a new service starting on the 15th gives
											// old range 0 to 14, and the new range then starts at
											// 14 and runs to month end with the old flag true.
											endI = user.service1StartDate.get(Calendar.DAY_OF_MONTH) - 1;
											flag = false;
										} else if (syuruiNo == 1) { // 新
											startI = endI;
											endI = getumatu;
											flag = true;
										} // if

										jissekiOut(meisai, startI, endI, flag);
									} // if
								} // for
							}
						} // if 複数
						else {
							jissekiOut(meisai, startI, endI, false);

							// Type 33 users also get the home-care record when the office is not
							// bundled (houkatu 0), the user is flagged kyotaku and some codes were
							// counted.
							if ((meisai.serviceSyuruiCode == 33) &&
									(office.houkatu == 0) &&
									(meisai.user.kyotaku == true) &&
									(!meisai.kyotakuCodeCounts.isEmpty())) {
								if (iii > 0) doc.newPage();

								PrintKyotakuJisseki kyotakuJisseki = new PrintKyotakuJisseki(doc, pdfwriter);
								kyotakuJisseki.out(meisai);
								iii++;
							}
						}
					} // if 総費用 > 0
				} // if user.uselect
			} // for i
		}

		// Limit-management index: 3 by default, 5 with contain523, 2 for 52 or 55 alone, plus
		// three for Tokyo GH. Example: a plain non-GH office uses 3 here and 4 for the burden
		// forms.
		int jougenNo = 3;
		if (contain523) {
			jougenNo = 5;
		} else if (office.syuruis.contains(52) || office.syuruis.contains(55)) {
			jougenNo = 2;
		}
		if (Main.office.isTokyoGH()) {
			jougenNo += 3;
		}

		// 居宅、一体 54は、上限額の対象外
		if (syuruis.contains(52) || !syuruis.contains(53) && !syuruis.contains(54)) {
			if (yselects.get(jougenNo)) { // 上限額管理
				for (int i = 0; i < meisais.size(); i++) {
					if (meisais.get(i).user.uselect) {
						KyuhuMeisai meisai = meisais.get(i);
						// Sibling and Kumamoto cases are left out here because the family loop
						// below prints them once per family.
						if (meisai.user.jougen == 2) { // 個別の上限管理がある。

							if (meisai.kanriKekka > 0) {
								if (!meisai.user.jougenHukuJidou && !meisai.user.isKumamotoTasiNoHukuJougen2()) {

									if (iii > 0) doc.newPage();

									if (meisai.user.isKyotoJidou()) {
										hukuJidouKyoto.out(i);
									} else if (meisai.user.isKobeJidou()) {
										// Counts 1 plus the leading positive entries of jougenNos,
										// stopping at the first zero. Example: three positive
										// entries give 4 and use jougenKobe; four give 5 and use
										// jougenKobe5.
										int jougenNum = 1;
										for (int ji = 1; ji < User.jougenNum + 1; ji++) {
											if (meisai.user.jougenNos[ji - 1] > 0) {
												jougenNum += 1;
											} else {
												break;
											}
										}

										if (jougenNum < 5) {
											jougenKobe.out(i);
										} else {
											jougenKobe5.out(i);
										}
									} else {
										jougen.out(i);
									}

									iii++;
								}
							}
						}
					}
				}

				// 兄弟分の上限額管理
				loop7:
				for (JougenHukuJidouItem item : Main.parentChilds.values()) {
					// Families whose summed cost is zero get no form.
					if (item.getSouhiyouSum() == 0) {
						continue;
					}

					boolean taisyou = false;
					for (User child : item.childs) {
						if (!child.jougenHukuJidou && !child.isKumamotoTasiNoHukuJougen2()) {
							continue;
						}

						for (int i = 0; i < meisais.size(); i++) {
							if (meisais.get(i).user.uselect) {
								User user = meisais.get(i).user;
								// Identity comparison: the child must be the same User object that
								// the selected meisai holds.
								if (user == child) {
									if (iii > 0) doc.newPage();

									if (item.isKumamotoJoseiTaisyou) {
										hukuJidouKumamoto.out(item);
									} else if (item.jougenKanriChild.isKyotoJidou()) {
										hukuJidouKyoto.out(item);
									} else if (item.jougenKanriChild.isKobeJidou()) {
										hukuJidouKobe.out(item);
									} else {
										hukuJidou.out(item);
									}
									iii++;
									// Continuing the outer loop moves on to the next family, so
									// several selected children still produce one form.
									continue loop7; // 兄弟は１つでも印刷デキれば OK
								}
							}
						}
					}
				}
			}
		}

		// The burden forms run outside the 53/54 condition above, one per office number from the
		// earlier query.
		if (yselects.get(jougenNo + 1)) { // 上限額管理
			for (int i = 0; i < jougenNos.size(); i++) {
				if (iii > 0) doc.newPage();
				long jougenOfficeNo = jougenNos.get(i);
				int result = hutangaku.out(jougenOfficeNo);
				if (result > 0) iii++;
			}
		}

		// index
		int sisetuNo = 5;
		// Facility fee indexes start at 5, or 8 for Tokyo GH. With separate claim and receipt, a
		// non-GH office uses 5 for the claim, 6 for the receipt and 7 for the proxy form;
		// otherwise 5 and 6.
		if (Main.office.isTokyoGH()) {
			sisetuNo += 3;
		}

		int sisetuSeikyuuNo = sisetuNo;
		int sisetuRyousuuNo = sisetuNo;

		if (Main.seikyuuRyousyuuBetu) {
			sisetuRyousuuNo += 1;
		}

		int dairiNo = sisetuRyousuuNo + 1;
		// These office types override the computed proxy index with fixed values.
		if (contain523) {
			dairiNo = 6;
		} else if (office.syuruis.contains(52) || office.syuruis.contains(55)) {
			dairiNo = 3;
		} else if (office.syuruis.contains(53) || office.syuruis.contains(54)) {
			dairiNo = 3;
		}

		// Facility fee forms are written only when the office has none of types 52 to 55.
		if (!office.syuruis.contains(52) &&
			!office.syuruis.contains(53) &&
			!office.syuruis.contains(54) &&
			!office.syuruis.contains(55)) {

			if (Main.seikyuuRyousyuuBetu) { // 請求書と領収書を別々に出力
				if (yselects.get(sisetuSeikyuuNo)) { // 施設利用者 請求
					sisetuRiyouryouSeikyuusyo();
				}
				if (yselects.get(sisetuRyousuuNo)) { // 施設利用者 領収
					sisetuRiyouryouRyousyuusyo();
				}
			} else {
				if (yselects.get(sisetuNo)) { // 施設利用者 請求書領収書
					sisetuRiyouryouSeikyuusyoRyousyuusyo();
				}
			}
		}

		if (yselects.get(dairiNo)) { // 代理受領代行事業者宛
			for (int i = 0; i < meisais.size(); i++) {
				if (meisais.get(i).user.uselect) {
					KyuhuMeisai meisai = meisais.get(i);
					// The proxy form needs either a service cost or a planning fee.
					if (meisai.souHiyou + meisai.keikakuhi > 0) { // 総費用 or 計画費
						if (iii > 0) doc.newPage();

						dairi.out(i);
						iii++;
					}
				}
			}
		}

		// With nothing written, the stream is closed and the empty file removed instead of closing
		// the document; the finally block closes the stream again in either case.
		if (iii > 0) {
			doc.close();

			JOptionPane.showMessageDialog(calBox.main.frame, "PDF出力が完了しました。", "", JOptionPane.INFORMATION_MESSAGE);
		} else {
			fos.close();
			pdfFile.delete();

			JOptionPane.showMessageDialog(calBox.main.frame, "選択された様式を出力する対象者はいません。", "", JOptionPane.INFORMATION_MESSAGE);
		}
		} finally {
			fos.close();
		}

	} // void out()

	//----------------------------
	// 実績
	//----------------------------
	private void jissekiOut(KyuhuMeisai meisai, int startI, int endI, boolean old) {
		// && binds tighter than ||, so the day-count test groups only with the listed counts.
		// Example: 1 aggregate day, 0 main days, all counts 0 and jougenCount 1 make that group
		// false, and the record is skipped unless type 33, is4546, the other two counts or
		// zeroenPdf apply.
		if ((meisai.serviceSyuruiCode == 33) ||
			(meisai.is4546) ||
			(meisai.syuukeiRiyouNissuu != 0) &&
				((meisai.hontaiRiyouNissuu != 0) ||
				(meisai.syuukeiRiyouNissuu != 1) ||
				(0 != meisai.kateiRenkei1val0Count) ||
				(0 != meisai.kateiRenkei2val0Count) ||
				(0 != meisai.kessekiCount) ||
				(0 != meisai.kesseki2Count) ||
				(1 != meisai.jougenCount)) ||
			(0 != meisai.hoikuKyouikuIkou2Count) ||
			(0 != meisai.tiikiikouCount) ||
			Main.zeroenPdf) {
			if (iii > 0) doc.newPage();

			jisseki.out(meisai, startI, endI, old);
			iii++;
		}
	}

	//----------------------------
	// 実績
	//----------------------------
	private void houmonJissekiOut(KyuhuMeisai meisai, PdfWriter pdfwriter) {
		// Only codes 11, 12, 13 and 15 have a visit record writer; each prints only when its
		// code-count collection is non-empty, and any other code writes nothing.
		if (meisai.serviceSyuruiCode == 11) {
			if (!meisai.kyotaku11CodeCounts.isEmpty()) {
				if (iii > 0) doc.newPage();

				PrintKyotaku11Jisseki kyotaku11Jisseki = new PrintKyotaku11Jisseki(doc, pdfwriter);
				kyotaku11Jisseki.out(meisai);
				iii++;
			}
		} else if (meisai.serviceSyuruiCode == 12) {
			if (!meisai.juudoCodeCounts.isEmpty()) {
				if (iii > 0) doc.newPage();

				PrintJuudoJisseki juudoJisseki = new PrintJuudoJisseki(doc, pdfwriter);
				juudoJisseki.out(meisai);
				iii++;
			}
		} else if (meisai.serviceSyuruiCode == 13) {
			if (!meisai.koudouCodeCounts.isEmpty()) {
				if (iii > 0) doc.newPage();

				PrintKoudouJisseki koudouJisseki = new PrintKoudouJisseki(doc, pdfwriter);
				koudouJisseki.out(meisai);
				iii++;
			}
		} else if (meisai.serviceSyuruiCode == 15) {
			if (!meisai.doukouCodeCounts.isEmpty()) {
				if (iii > 0) doc.newPage();

				PrintDoukouJisseki doukouJisseki = new PrintDoukouJisseki(doc, pdfwriter);
				doukouJisseki.out(meisai);
				iii++;
			}
		}
	}

	/**
	 * True when seikyuuNissuu0 is set, when the aggregate days are above zero, or, for
	 * multi-service statements, when any part has days above zero.
	 */
	private boolean isSeikyuuNissuuAri(KyuhuMeisai meisai) {
		boolean seikyuuNissuu = false;

		if (Main.seikyuuNissuu0) { // 請求日数０でも出す
			seikyuuNissuu = true;
		} else if (meisai.syuukeiRiyouNissuu > 0) {
			seikyuuNissuu = true;
		}

		if (meisai.isHoumonMulti() || meisai.user.serviceSyuruiCode1 > 0) {
			// As in out(), a user with serviceSyuruiCode1 above zero must have a KyuhuMeisaiMulti
			// here.
			KyuhuMeisaiMulti meisaiMulti = (KyuhuMeisaiMulti) meisai;

			for (KyuhuMeisai _meisai : meisaiMulti.meisais) {
				if (_meisai.syuukeiRiyouNissuu > 0) {
					seikyuuNissuu = true;
				}
			}
		}

		return seikyuuNissuu;
	}

	//----------------------------
	// 施設利用者 請求書・領収書
	//----------------------------
	private void sisetuRiyouryouSeikyuusyoRyousyuusyo() {
		PrintRiyouryou riyouryou = new PrintRiyouryou(doc, pdfwriter);

		PrintRiyouryou63 riyouryou63 = new PrintRiyouryou63(doc, pdfwriter);
		PrintRiyouryouJippi riyouryouJippi = new PrintRiyouryouJippi(doc, pdfwriter);

		for (int i = 0; i < meisais.size(); i++) {
			if (meisais.get(i).user.uselect) {
				KyuhuMeisai meisai = meisais.get(i);

				boolean seikyuuNissuu = isSeikyuuNissuuAri(meisai);

				// With actual-cost items enabled, nonzero amounts count, including negative ones.
				// The actual-cost total counts only when billing days exist.
				if (calBox.main.jippiAri) {
					if (meisai.riyousyaHutan != 0 ||
						meisai.oyatuDai != 0 ||
						meisai.tyousyokuDai != 0 ||
						meisai.tyuusyokuDai != 0 ||
						meisai.yuusyokuDai != 0 ||
						((meisai.getJippiSum() != 0) && seikyuuNissuu) ||
						Main.seikyuuNissuu1 ||
						Main.zeroenPdf) {

						if (iii > 0) doc.newPage();

						// The plain fee form is chosen only when every meal, snack and actual-cost
						// amount is zero and zeroenPdf is off; otherwise the actual-cost form is
						// used.
						if ((meisai.oyatuDai == 0) &&
							(meisai.tyousyokuDai == 0) &&
							(meisai.tyuusyokuDai == 0) &&
							(meisai.yuusyokuDai == 0) &&
							(meisai.getJippiSum() == 0) && !Main.zeroenPdf) {
							riyouryou.out(i);
						} else {
							riyouryouJippi.out(i);
						}

						iii++;
					}
				} else {
					// Types 61, 63 and 22 use the snack-aware form only when the office charges
					// snacks; unlike the branch above, only positive amounts count here.
					if ((meisai.user.serviceSyuruiCode == 61 ||
						meisai.user.serviceSyuruiCode == 63 ||
						meisai.user.serviceSyuruiCode == 22) && meisai.office.oyatu) {

						if (meisai.riyousyaHutan > 0 ||
							meisai.oyatuDai > 0 ||
							meisai.tyousyokuDai > 0 ||
							meisai.tyuusyokuDai > 0 ||
							meisai.yuusyokuDai > 0 ||
							Main.seikyuuNissuu1 ||
							Main.zeroenPdf) {

							if (iii > 0) doc.newPage();

							riyouryou63.out(i);
							iii++;
						}
					} else if ((meisai.user.serviceSyuruiCode == 33) && (meisai.office.tyousyoku || meisai.office.tyuusyoku || meisai.office.yuusyoku)) {

						if (meisai.riyousyaHutan > 0 ||
							meisai.tyousyokuDai > 0 ||
							meisai.tyuusyokuDai > 0 ||
							meisai.yuusyokuDai > 0 ||
							Main.seikyuuNissuu1 ||
							Main.zeroenPdf) {

							if (iii > 0) doc.newPage();

							riyouryouJippi.out(i);
							iii++;
						}
					} else if (meisai.riyousyaHutan > 0 ||
							Main.seikyuuNissuu1 ||
							Main.zeroenPdf) {

						if (iii > 0) doc.newPage();

						riyouryou.out(i);
						iii++;
					}
				}
			}
		}
	}


	//----------------------------
	// 施設利用者 請求書
	//----------------------------
	private void sisetuRiyouryouSeikyuusyo() {
		PrintRiyouryouSeikyuusyo riyouryouSeikyuusyo = new PrintRiyouryouSeikyuusyo(doc, pdfwriter);

		for (int i = 0; i < meisais.size(); i++) {
			if (meisais.get(i).user.uselect) {
				KyuhuMeisai meisai = meisais.get(i);

				boolean seikyuuNissuu = isSeikyuuNissuuAri(meisai);

				// Uses the same test as the actual-cost branch of the combined form, but writes
				// only the claim form.
				if (meisai.riyousyaHutan != 0 ||
					meisai.oyatuDai != 0 ||
					meisai.tyousyokuDai != 0 ||
					meisai.tyuusyokuDai != 0 ||
					meisai.yuusyokuDai != 0 ||
					((meisai.getJippiSum() != 0) && seikyuuNissuu) ||
					Main.seikyuuNissuu1 ||
					Main.zeroenPdf) {

					if (iii > 0) doc.newPage();

					riyouryouSeikyuusyo.out(i);
					iii++;
				}
			}
		}
	}

	//----------------------------
	// 施設利用者 領収書
	//----------------------------
	private void sisetuRiyouryouRyousyuusyo() {
		PrintRiyouryouRyousyuusyo riyouryouRyousyuusyo = new PrintRiyouryouRyousyuusyo(doc, pdfwriter);

		for (int i = 0; i < meisais.size(); i++) {
			if (meisais.get(i).user.uselect) {
				KyuhuMeisai meisai = meisais.get(i);

				boolean seikyuuNissuu = isSeikyuuNissuuAri(meisai);

				// Uses the same test as the claim form, so each selected user gets both forms or
				// neither.
				if (meisai.riyousyaHutan != 0 ||
					meisai.oyatuDai != 0 ||
					meisai.tyousyokuDai != 0 ||
					meisai.tyuusyokuDai != 0 ||
					meisai.yuusyokuDai != 0 ||
					((meisai.getJippiSum() != 0) && seikyuuNissuu) ||
					Main.seikyuuNissuu1 ||
					Main.zeroenPdf) {

					if (iii > 0) doc.newPage();

					riyouryouRyousyuusyo.out(i);
					iii++;
				}
			}
		}
	}

	static Cell getCell(String str, int size) throws Exception {
		// Default rise of 4 points and leading of 16.
		return getCell(str, size, 4f, 16);
	}

	// グレーセル
	static Cell getLeftGrayCell(String str, int size, float rise, float lead) throws Exception {
		// Centered by the base builder, then set to left alignment and gray fill.
		Cell cell = getCell(str, size, rise, lead);
		cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
		cell.setGrayFill(Printer.gray);
		return cell;
	}

	// 左寄せセル
	static Cell getLeftCell(String str, int size, float rise, float lead) throws Exception {
		Cell cell = getCell(str, size, rise, lead);
		cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
		return cell;
	}

	// 基本セル
	static Cell getCell(String str, int size, float rise, float lead) throws Exception {
		// Each call creates its own BaseFont from the static font settings, so the cell does not
		// depend on the font fields that the constructor set.
		Chunk chunk = new Chunk(str, new Font(BaseFont.createFont(fontName, fontName2, fontName3), size));
		chunk.setTextRise(rise);
		Phrase phrase = new Phrase(chunk);
		phrase.setLeading(lead);
		Cell cell = new Cell(phrase);
		cell.setHorizontalAlignment(Cell.ALIGN_CENTER);
		cell.setVerticalAlignment(Cell.ALIGN_MIDDLE);
		return cell;
	}

	// グレーセル
	static Cell getLeftGrayCell(String str, int size, float rise, float lead, int rowspan, int colspan) throws Exception {
		Cell cell = getCell(str, size, rise, lead, rowspan, colspan);
		cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
		cell.setGrayFill(Printer.gray);
		return cell;
	}

	// 左寄せセル
	static Cell getLeftCell(String str, int size, float rise, float lead, int rowspan, int colspan) throws Exception {
		Cell cell = getCell(str, size, rise, lead, rowspan, colspan);
		cell.setHorizontalAlignment(Cell.ALIGN_LEFT);
		return cell;
	}

	// 基本セル
	static Cell getCell(String str, int size, float rise, float lead, int rowspan, int colspan) throws Exception {
		// Spans are applied after the centered base cell is built.
		Cell cell = getCell(str, size, rise, lead);
		cell.setRowspan(rowspan);
		cell.setColspan(colspan);

		return cell;
	}

	// 基本セル
	static Cell getCell(String str, int size, float rise, float lead, int rowspan, int colspan, float borderWidthBottom) throws Exception {
		// Top, left and right borders are fixed at 0.5 points; only the bottom width comes from
		// the caller.
		Cell cell = getCell(str, size, rise, lead, rowspan, colspan);
		cell.setBorderWidthTop(0.5f);
		cell.setBorderWidthLeft(0.5f);
		cell.setBorderWidthRight(0.5f);
		cell.setBorderWidthBottom(borderWidthBottom);

		return cell;
	}

	// 基本セル : 全部指定
	static Cell getCell(String str, int size, float rise, float lead, float borderWidthTop, float borderWidthLeft, float borderWidthRight, float borderWidthBottom) throws Exception {
		// Single-cell form of the full builder, with rowspan and colspan both 1.
		return getCell(str, size, rise, lead, 1, 1, borderWidthTop, borderWidthLeft, borderWidthRight, borderWidthBottom);
	}

	static Cell getCell(String str, int size, float rise, float lead, int rowspan, int colspan, float borderWidthTop, float borderWidthLeft, float borderWidthRight, float borderWidthBottom) throws Exception {
		Cell cell = getCell(str, size, rise, lead, rowspan, colspan);
		cell.setBorderWidthTop(borderWidthTop);
		cell.setBorderWidthLeft(borderWidthLeft);
		cell.setBorderWidthRight(borderWidthRight);
		cell.setBorderWidthBottom(borderWidthBottom);

		return cell;
	}

	/**
	 * w and h are offsets from the start point, not an end point. Example: h = 0 draws a
	 * horizontal line of length w at a width of 0.3.
	 */
	static void line(PdfContentByte cb, float px, float py, float w, float h) {
		cb.setLineWidth(0.3f);
		cb.moveTo(px, py);
		cb.lineTo(px + w, py + h);
		cb.stroke();
	}

	static Font font(int size) throws Exception {
		// A new font is created on every call, using the same settings as the font fields.
		return new Font(BaseFont.createFont(fontName, fontName2, fontName3), size);
	}

	static boolean before(int nendo) {
		// True for months before April of the given year. Example: before(2024) is true for March
		// 2024 and false for April 2024.
		return (year < nendo) || (year == nendo && month < 4);
	}

	static boolean after(int nendo) {
		// True from April of the given year. Example: after(2018) is false for March 2018 and true
		// for April 2018.
		return (year > nendo) || (year == nendo && month >= 4);
	}

	// 氏名の一文字おきを○に置き換える。
	static String fuseji(String _name) {
		// With the option off the name comes back unchanged.
		if (!Main.fusejiOption) return _name;

		// Full-width spaces and middle dots become ASCII spaces, so each name part is masked
		// separately.
		String name = _name.replace("　", " ");
		name= name.replace("・", " ");

		String[] seimeis = name.split(" ");

		String fusejiName = "";

		for (int i = 0; i < seimeis.length; i++) {
			String seimei = seimeis[i];
			// Keeps characters at even positions and puts ○ after each kept one when more
			// characters follow. Example: "ABCDE" becomes "A○C○E".
			for (int j = 0; j < seimei.length(); j+= 2) {
				fusejiName += seimei.charAt(j);
				if (j + 1 < seimei.length()) fusejiName += "○";
			}

			// Parts are rejoined with single spaces; empty parts from doubled spaces keep the
			// extra spaces, while trailing empty parts are dropped by split.
			if (i + 1 < seimeis.length) fusejiName += " ";
		}

		return fusejiName;
	}
}
