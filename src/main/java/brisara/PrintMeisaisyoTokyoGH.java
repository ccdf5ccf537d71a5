/*
 * Builds a PDF statement titled 都加算明細書 (group-home additions) for one recipient's month with
 * com.lowagie tables, and returns its billed total. The constructor picks the day range and
 * disability support category for either the before- or the after-change part of a month in which
 * the category changes. The addServiceCode overloads sort incoming service codes into
 * CodeTaniCount tallies. out() prints those tallies through tableAddCell and sums subtotals A, B,
 * C and D into goukei. tableAddCell and out() share the table field and the running sums A, maru1,
 * maru2 and ariNissuu, which are only added to, so the tallies must be filled before the rows that
 * read them are printed.
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;

import java.util.ArrayList;
import java.util.Formatter;

/**
 * 都加算明細書
 *
 */
public class PrintMeisaisyoTokyoGH extends Printer implements MeisaiIF {
	Document doc;
	KyuhuMeisai meisai;
	/**
	 * Table currently being filled. out() replaces it for each section, and tableAddCell appends
	 * its cells to whichever table out() last created.
	 */
	Table table;
	/**
	 * Base-fee tally. Its count is also copied into jinin.count when a staffing addition code
	 * arrives, so the base code has to be recorded before the staffing code.
	 */
	CodeTaniCount kihon = new CodeTaniCount();			//基本
	CodeTaniCount taiken = new CodeTaniCount();			//体験
	/**
	 * Special-case tally. In the category-change case its count is copied into jininTokurei.count,
	 * so it must be filled before the special staffing code arrives.
	 */
	CodeTaniCount tokurei = new CodeTaniCount();		//特例
	CodeTaniCount jinin = new CodeTaniCount();			//人員
	CodeTaniCount jininTokurei = new CodeTaniCount();	//人員特例
	/**
	 * Night-support I/II tallies. Each accepted code appends a new entry, so this list can hold
	 * more than three, but out() prints and charges only the first three.
	 */
	ArrayList<CodeTaniCount> yakans = new ArrayList<CodeTaniCount>();	//夜間
	/**
	 * Night-support III tally. It is printed with its day count only and never added to any
	 * subtotal.
	 */
	CodeTaniCount yakan3 = new CodeTaniCount();							//夜間３
	/**
	 * A, maru1, maru2, B, C and D are the yen subtotals printed on the form; goukei is their sum,
	 * A+B+C+D.
	 */
	int A = 0;
	int maru1 = 0;	//①
	int maru2 = 0;	//②
	int B = 0;
	int C = 0;
	int D = 0;
	int goukei = 0;
	/**
	 * Days already charged by the base, trial and special rows in tableAddCell. Staffing rows do
	 * not add to it. out() subtracts it from the standard day count to get nasiNissuu.
	 */
	int ariNissuu = 0;		//算定日数
	int nasiNissuu = 0;		//算定無し
	int syogaiKubun = 0;	//障害支援区分
	boolean kubunHenkouAri = false;
	boolean kubunHenkouGo = false;  //区分変更後
	/**
	 * startI..endI is the half-open range of 0-based day indexes used when addServiceCode recounts
	 * days itself.
	 */
	int startI = 0;
	int endI = 0;
	

	/**
	 * The flag aKubunHenkouGo selects the after-change part of the month. Otherwise the statement
	 * covers the before-change part, or the whole month when no change applies.
	 */
	public PrintMeisaisyoTokyoGH(Document aDoc
			, KyuhuMeisai aMeisai, boolean aKubunHenkouGo) {
		doc = aDoc;
		meisai = aMeisai;
		kubunHenkouGo = aKubunHenkouGo;

		// Splits the month at syogaiKubun1Day. For example, with syogaiKubun1Day = 15 the before
		// part covers indexes 0..13 (days 1 to 14) and the after part covers index 14 up to
		// jisseki.length.
		startI = 0;
		endI = meisai.jisseki.length;
		if (kubunHenkouGo) {
			startI = meisai.syogaiKubun1Day - 1;
		} else {
			endI = meisai.syogaiKubun1Day - 1;
		}

		// The after part uses the new category syogaiKubun1. Every fee lookup and every
		// category-digit match in addServiceCode uses this value.
		syogaiKubun = meisai.user.syogaiKubun;
		if (kubunHenkouGo) {
			syogaiKubun = meisai.user.syogaiKubun1;
		}

		// A negative syogaiKubun1 means no change was recorded. A change only counts when it
		// crosses a fee band.
		if (meisai.user.syogaiKubun1 >= 0) {
			//障害支援区分変更あり
			kubunHenkouAri = true;
			// For the external-service type (houkatu 0), bands are category ≤1 and ≥2. For
			// example, 3→4 or 0→1 leaves kubunHenkouAri false, while 1→2 keeps it true.
			if (meisai.office.houkatu == 0) {	//外部サービス利用型
				if ((meisai.user.syogaiKubun >= 2 && meisai.user.syogaiKubun1 >= 2)
						|| meisai.user.syogaiKubun <= 1 && meisai.user.syogaiKubun1 <= 1) {
					kubunHenkouAri = false;
				}
			} else {	//外部サービス利用型以外
				// For the other types only a 0↔1 swap is treated as no change. For example, 3→4
				// under houkatu 1 still counts as a change.
				if ((meisai.user.syogaiKubun == 0 && meisai.user.syogaiKubun1 == 1)
						|| (meisai.user.syogaiKubun == 1 && meisai.user.syogaiKubun1 == 0)) {
					kubunHenkouAri = false;
				}
			}
		}
	}

	/**
	 * 請求金額を返す
	 * @return 請求金額
	 */
	int getKingaku() {
		// Runs the whole layout and computation. goukei is set only near the end of out(), so it
		// stays 0 when out() returns early.
		out();
		return goukei;
	}
	
	/**
	 * 出力
	 */
	void out() {
		// Adachi-ku with a zero souHiyou returns before the document is opened, so no page is
		// written and getKingaku returns 0.
		if (meisai.user.city.equals("足立区")) {
			if (meisai.souHiyou == 0) {
				return;
			}
		}
		try {
			int serviceSyuruiCode = meisai.user.serviceSyuruiCode;

			// The header is reset before open() so the new section starts clean.
			doc.resetHeader();

			doc.open();

			//都加算請求用の表示
			table = new Table(1);
			table.setWidth(25);
			table.setAlignment(Table.ALIGN_RIGHT);
			table.setBorderWidth(1);
			table.setPadding(2);
			table.addCell(getCell("都加算請求用", 12));
			doc.add(table);

			String title = "都加算明細書";
			Paragraph titlep = new Paragraph(title, font14);
			titlep.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(titlep);

			String services = "（共同生活援助）";
			Paragraph servicesp = new Paragraph(10f, services, font9);
			servicesp.setSpacingBefore(5f);
			servicesp.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(servicesp);


			// Five-cell era/year/month strip, right-aligned across 32% of the page width.
			table = new Table(5);
			table.setOffset(7F);
			table.setAlignment(Table.ALIGN_RIGHT);
			table.setWidth(32f);	//幅をセット
			float[] table_width = {10, 10, 6, 10, 10};
			table.setWidths(table_width);
			table.setBorderWidth(0);
			table.setPadding(2);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

			//年月
			table.addCell(getCell(Main.getGengou(year, month)
					, 9, 3f, 13f, 1, 1, 1.5f, 1.5f, 0.5f, 1.5f));
			table.addCell(getCell(Main.getNen(year, month)
					, 9, 3f, 13f, 1, 1, 1.5f, 0f, 0.5f, 1.5f));
			table.addCell(getCell("年", 9, 3f, 13f, 1, 1, 1.5f, 0f, 0.5f, 1.5f));
			table.addCell(getCell(Integer.toString(month)
					, 9, 3f, 13f, 1, 1, 1.5f, 0f, 0.5f, 1.5f));
			table.addCell(getCell("月分", 9, 3f, 13f, 1, 1, 1.5f, 0f, 1.5f, 1.5f));
			doc.add(table);

			table = new Table(7);
			table.setOffset(5F);
			table.setWidth(100);
			float[] table_width2 = {20, 10, 20, 10, 1, 30, 30};
			table.setWidths(table_width2);
			table.setBorderWidth(0);
			table.setPadding(2);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

			//受給者証
			table.addCell(getCell("受給者証番号", 9, 3f, 13f, 1, 2, 1.5f, 1.5f, 0.5f, 0.5f));
			// %010d left-pads the recipient number with zeros to ten digits; for example, 123
			// prints as "0000000123".
			Formatter formatter = new Formatter();
			formatter.format("%010d", meisai.user.no);
			table.addCell(getCell(formatter.toString(), 9, 3f, 13f
					, 1, 2, 1.5f, 0f, 1.5f, 0.5f));
			table.addCell(getCell("", 9, 3f, 13f, 7, 1, 0f, 0f, 0f, 0f));

			//事業所番号
			table.addCell(getCell("指定事業所番号", 9, 3f, 13f, 1, 1, 1.5f, 1.5f, 0.5f, 0.5f));
			formatter = new Formatter();
			formatter.format("%010d", meisai.office.no);
			table.addCell(getCell(formatter.toString(), 9, 3f, 13f, 1, 1, 1.5f, 0f, 1.5f, 0.5f));

			String name0 = "支給決定障害者\n氏　　　　　　名";	//セル1
			String name1 = meisai.user.name;			//セル2
			table.addCell(getCell(name0, 9, 1f, 11f, 1, 2, 0f, 1.5f, 0.5f, 0.5f));
			table.addCell(getCell(name1, 9, 3f, 13f, 1, 2, 0f, 0f, 1.5f, 0.5f));

			name0 = "事業所の\n名称";
			name1 = meisai.office.name;
			table.addCell(getCell(name0, 9, 1f, 11f, 1, 1, 0f, 1.5f, 0.5f, 0.5f));
			table.addCell(getCell(name1, 9, 3f, 13f, 1, 1, 0f, 0f, 1.5f, 0.5f));

			name0 = "主たる障害の種別";
			name1 = "";
			// Any syogaiSyubetu other than 1 to 4 leaves the cell blank.
			switch (meisai.user.syogaiSyubetu) {
			case 1:	//知的
				name1 = "知的障害者";
				break;
			case 2:	//精神
				name1 = "精神障害者";
				break;
			case 3:	//身体
				name1 = "身体障害者";
				break;
			case 4:	//難病
				name1 = "難病等対象者";
				break;
			}
			table.addCell(getCell(name0, 9, 3f, 13f, 1, 2, 0f, 1.5f, 0.5f, 0.5f));
			table.addCell(getCell(name1, 9, 3f, 13f, 1, 2, 0f, 0f, 1.5f, 0.5f));

			name0 = "類型";
			name1 = "";
			switch (meisai.office.houkatu) {
			case 0:
				name1 = "外部サービス利用型";
				break;
			case 1:
				name1 = "介護サービス包括型";
				break;
			case 2:
				name1 = "日中サービス支援型";
				break;
			}
			table.addCell(getCell(name0, 9, 3f, 13f, 1, 1, 0f, 1.5f, 0.5f, 0.5f));
			table.addCell(getCell(name1, 9, 3f, 13f, 1, 1, 0f, 0f, 1.5f, 0.5f));

			table.addCell(getCell("障害支援区分", 9, 3f, 13f, 1, 1, 0f, 1.5f, 0.5f, 0.5f));
			String kubunStr = "区分" + Integer.toString(syogaiKubun);
			// Category 0 prints as "なし" instead of "区分0".
			if (syogaiKubun == 0) {
				kubunStr = "なし";
			}
			table.addCell(getCell(kubunStr, 9, 3f, 13f, 1, 1, 0f, 0f, 0.5f, 0.5f));

			
			table.addCell(getCell("当該月の都基準日数", 9, 3f, 13f, 1, 1, 0f, 0f, 0.5f, 0.5f));
			// The standard day count for the chosen part of the month. It is reused below as the
			// day count for the unattended-day row, the Tokyo night addition, the transit addition
			// and the psychiatric addition.
			int kijunNissuu = meisai.tokyoGHKijunNissuu0;
			if (kubunHenkouGo) {
				kijunNissuu = meisai.tokyoGHKijunNissuu1;
			}
			String kijunNissuuStr = Integer.toString(kijunNissuu);
			table.addCell(getCell(kijunNissuuStr + " 日", 9, 3f, 13f, 1, 1, 0f, 0f, 1.5f, 0.5f));

			name0 = "地域区分";
			City city = new City();
			String chiikiKubun = city.getChiikiKubunCodeLabel(meisai);
			table.addCell(getCell(name0, 9, 3f, 13f, 1, 1, 0f, 1.5f, 0.5f, 0.5f));
			table.addCell(getCell(chiikiKubun, 9, 3f, 13f, 1, 1, 0f, 0f, 1.5f, 0.5f));


			//ユニットを取得
			GHUnit ghunit = meisai.user.ghunit;
			// When the user has no unit and the office has exactly one, that unit is used.
			// Otherwise the unit name stays blank and the transit addition cannot apply.
			if (ghunit == null) {	//利用者にユニットが無い場合
				if (office.ghUnits.size() == 1) {
					ghunit = meisai.office.ghUnits.get(0);
				}
			}
			name0 = "ユニット名";
			name1 = "";
			if (ghunit != null) {
				name1 = ghunit.name;
			}
			table.addCell(getCell(name0, 9, 3f, 13f, 2, 2, 0f, 1.5f, 0.5f, 0.5f));
			table.addCell(getCell(name1, 9, 3f, 13f, 2, 2, 0f, 0f, 1.5f, 0.5f));

			String name2 = "人員配置区分";
			// Default ratio is 6:1. The daytime-support type (houkatu 2) shows 5:1. The external
			// type shows 10:1 when its effective staffing value is 5.
			String name3 = "6対1";
			if (meisai.office.houkatu == 2) {
				name3 = "5対1";
			}
			if (meisai.office.houkatu == 0) {
				int haiti = meisai.office.shokuinhaiti;
				// The user's own staffing value overrides the office value only when the office
				// has more than one staffing entry and the user's value is positive.
				if (meisai.office.shokuinhaitis.size() > 1) {
					if (meisai.user.shokuinhaiti > 0) {	//対象ユニット
						haiti = meisai.user.shokuinhaiti;
					}
				}
				if (haiti == 5) {
					name3 = "10対1";
				}
			}
			table.addCell(getCell(name2, 9, 3f, 13f, 1, 1, 0f, 1.5f, 0.5f, 0.5f));
			table.addCell(getCell(name3, 9, 3f, 13f, 1, 1, 0f, 0f, 1.5f, 0.5f));

			name2 = "精神科医療連携体制加算";
			name3 = "算定不可";
			if (meisai.office.tokyoGHSeisinkasan == 1) {
				name3 = "算定可";
			}
			table.addCell(getCell(name2, 9, 3f, 13f, 1, 1, 0f, 1.5f, 0.5f, 0.5f));
			table.addCell(getCell(name3, 9, 3f, 13f, 1, 1, 0f, 0f, 1.5f, 0.5f));



			name0 = "通過型の指定";
			name1 = "指定無";
			if (ghunit != null) {
				if (ghunit.tuukagata == 1) {	//通過型
					name1 = "指定有";
				}
			}
			table.addCell(getCell(name0, 9, 3f, 13f, 1, 2, 0f, 1.5f, 0.5f, 1.5f));
			table.addCell(getCell(name1, 9, 3f, 13f, 1, 2, 0f, 0f, 1.5f, 1.5f));

			name2 = "人員配置体制加算";
			name3 = "なし";
			// Maps jininHaiti33 (1 or 2) to the roman-numeral level for each office type. Any
			// other combination prints "なし".
			switch (meisai.office.houkatu) {
			case 0:	//外部サービス利用型
				switch (meisai.jininHaiti33) {
				case 1:	//加算１
					name3 = "ⅩⅢ";
					break;
				case 2:	//加算２
					name3 = "ⅩⅣ";
					break;
				}
				break;
			case 1:	//介護サービス包括型
				switch (meisai.jininHaiti33) {
				case 1:	//加算１
					name3 = "Ⅰ";
					break;
				case 2:	//加算２
					name3 = "Ⅱ";
					break;
				}
				break;
			case 2:	//日中サービス支援型
				switch (meisai.jininHaiti33) {
				case 1:	//加算１
					name3 = "Ⅴ";
					break;
				case 2:	//加算２
					name3 = "Ⅵ";
					break;
				}
				break;
			}
			table.addCell(getCell(name2, 9, 3f, 13f, 1, 1, 0f, 1.5f, 0.5f, 1.5f));
			table.addCell(getCell(name3, 9, 3f, 13f, 1, 1, 0f, 0f, 1.5f, 1.5f));

			doc.add(table);



			//9列のテーブル
			table = new Table(9);
			table.setOffset(7f);
			table.setWidth(100);
			float[] table_width6 = {6, 24, 54, 6, 20, 10, 6, 29, 40};
			table.setWidths(table_width6);
			table.setBorderWidth(1.5f);
			table.setPadding(1);
			// Service-code table: blank, code, content, unit rate, days, amount and remarks.
			table.addCell(getCell("", 9, 3f, 13f));
			table.addCell(getCell("サービスコード", 9, 3f, 13f));
			table.addCell(getCell("サービス内容", 9, 3f, 13f, 1, 2));
			table.addCell(getCell("算定単価額", 9, 3f, 13f));
			table.addCell(getCell("日数", 9, 3f, 13f));
			table.addCell(getCell("当月算定額", 9, 3f, 13f, 1, 2));
			table.addCell(getCell("摘要", 9, 3f, 13f));

			// The tallies printed right after this call are set only by the addServiceCode
			// overloads. So they have to be filled during this call, before any tableAddCell row
			// reads them.
			serviceNaiyou();

			// These five rows feed A, and all but the two staffing rows add their days to
			// ariNissuu. The base and special rows print a zero rate when a staffing addition was
			// recorded.
			table.addCell(getCell("基本報酬分", 9, 3f, 13f, 8, 1, 0f, 0f, 0.25f, 1f));
			tableAddCell(kihon, "", "");
			tableAddCell(taiken, "", "体験");
			tableAddCell(tokurei, "", "特例");
			tableAddCell(jinin, "", "人員配置体制加算");
			tableAddCell(jininTokurei, "", "人員配置体制加算(特例)");


			int tanka = 0;
			int santei = 0;
			String tankaStr = ""; //文字列
			String santeiStr = "";
			//算定無し
			nasiNissuu = kijunNissuu - ariNissuu;
			table.addCell(getCell("", 9, 3f, 13f));
			table.addCell(getCell("国基本報酬算定無", 9, 3f, 13f, 1, 2));
			// The trial-only rate is used when the only days billed were trial days. Otherwise the
			// standard unattended-day rate for the category applies.
			if (kihon.count == 0 && tokurei.count == 0 && taiken.count > 0) {
				tanka = ServiceCodeTokyoGH.getTaikenNasiTanka(meisai, syogaiKubun); //算定なしの単価取得
			} else {
				tanka = ServiceCodeTokyoGH.getNasiTanka(meisai, syogaiKubun); //算定なしの単価取得
			}
			santei = tanka * nasiNissuu;

			tankaStr = kingakuStr(tanka);
			santeiStr = kingakuStr(santei);
			A += santei;
			table.addCell(getCell(tankaStr, 9, 3f, 13f));
			table.addCell(getCell(Integer.toString(nasiNissuu), 9, 3f, 13f));
			Cell cell = getCell(santeiStr, 9, 3f, 13f, 1, 2);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			table.addCell(cell);
			table.addCell(getCell("", 9, 3f, 13f));

			

			// Spacer row.
			table.addCell(getCell("", 0, 0f, 0f, 1, 8));	//空行

			//小計
			table.addCell(getCell("小計", 9, 3f, 13f, 1, 5
					, 0.25f, 0.25f, 0.25f, 1f));
			table.addCell(getCell("A", 9, 3f, 13f, 1, 1, 0.25f, 0.25f, 0f, 1f));
			cell = getCell(kingakuStr(A), 9, 3f, 13f, 1, 1, 0.25f, 0f, 0.25f, 1f);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			table.addCell(cell);
			table.addCell(getCell("", 9, 3f, 13f, 1, 1, 0.25f, 0.25f, 0f, 1f));

			

			//夜間加算分
			table.addCell(getCell("夜間加算分", 9, 3f, 13f, 7, 1
					, 0.25f, 0f, 0.25f, 1f));
			// At most three night-support rows are printed. Entries past the third are neither
			// shown nor added to maru2.
			int yakanNum = yakans.size();
			if (yakanNum > 3) {
				yakanNum = 3;
			}
			table.addCell(getCell("", 9, 3f, 13f));
			table.addCell(getCell("都夜間加算", 9, 3f, 13f, 1, 1
					, 0.25f, 0.25f, 0f, 0.25f));
			table.addCell(getCell("①", 9, 3f, 13f, 1, 1
					, 0.25f, 0f, 0.25f, 0.25f));
			
			tanka = 0;
			santei = 0;
			tankaStr = "";
			santeiStr = "";
			String nissuuStr = "";

			// The Tokyo night addition ① is charged only when the office has yakanR03s entries:
			// the rate times the standard day count, added to maru1.
			if (office.yakanR03s.size() > 0) {
				tanka = ServiceCodeTokyoGH.getYakanTanka();
				santei = tanka * kijunNissuu;
				tankaStr = kingakuStr(tanka);
				santeiStr = kingakuStr(santei);
				nissuuStr = kijunNissuuStr;
				maru1 += santei;
			}

			table.addCell(getCell(tankaStr, 9, 3f, 13f));
			table.addCell(getCell(nissuuStr, 9, 3f, 13f));
			cell = getCell(santeiStr, 9, 3f, 13f, 1, 2);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			table.addCell(cell);
			table.addCell(getCell("", 9, 3f, 13f));

			// Each printed night row is marked ②, which makes tableAddCell price it from units and
			// add it to maru2.
			for (int i = 0; i < yakanNum; i++) {
				tableAddCell(yakans.get(i), "②", "");
			}

			// Pads with empty tallies so exactly three ② rows always appear.
			int num = 3 - yakanNum;
			CodeTaniCount code = new CodeTaniCount();
			for (int i = 0; i < num; i++) {
				tableAddCell(code, "", "");
			}

			table.addCell(getCell("335640", 9, 3f, 13f));
			table.addCell(getCell("生援夜間支援等体制加算Ⅲ", 9, 3f, 13f, 1, 2));
			table.addCell(getCell("-", 9, 3f, 13f));
			if (yakan3.count > 0) {
				table.addCell(getCell(Integer.toString(yakan3.count), 9, 3f, 13f));
			} else {
				table.addCell(getCell("", 9, 3f, 13f));
			}
			table.addCell(getCell("-", 9, 3f, 13f, 1, 2));
			table.addCell(getCell("", 9, 3f, 13f));


			table.addCell(getCell("", 0, 0f, 0f, 1, 8));	//空行
			//小計
			table.addCell(getCell("①-②　（ただし①-②≦０なら０）", 9, 3f, 13f, 1, 5
					, 0.25f, 0.25f, 0.25f, 1f));
			table.addCell(getCell("B", 9, 3f, 13f, 1, 1, 0.25f, 0.25f, 0f, 1f));
			// B is ① minus ②, floored at 0. For example, maru1 9,000 and maru2 12,000 give B = 0;
			// maru1 15,000 and maru2 12,000 give B = 3,000.
			B = 0;
			if (maru1 > maru2) {
				B = maru1 - maru2;
			}
			cell = getCell(kingakuStr(B), 9, 3f, 13f, 1, 1, 0.25f, 0f, 0.25f, 1f);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			table.addCell(cell);
			table.addCell(getCell("", 9, 3f, 13f, 1, 1, 0.25f, 0.25f, 0f, 1f));

			table.addCell(getCell("その他", 9, 3f, 13f, 4, 1));
			table.addCell(getCell("通過型加算", 9, 3f, 13f, 1, 3));
			tanka = 0;
			santei = 0;
			tankaStr = "";
			santeiStr = "";
			nissuuStr = "";
			// The transit addition needs a transit unit and either the daytime-support type or no
			// ikouNyuukyobi. It is charged for the standard day count into C.
			if (ghunit != null) {
				if (ghunit.tuukagata == 1					//通過型加算有り
						&& (office.houkatu >= 2 				//日中サービス支援型
								|| meisai.user.ikouNyuukyobi == null)) {		//移行入居日が無い
					tanka = ServiceCodeTokyoGH.getTuukagataTanka();
					santei = tanka * kijunNissuu;
					tankaStr = kingakuStr(tanka);
					santeiStr = kingakuStr(santei);
					nissuuStr = kijunNissuuStr;
					C += santei;
				}
			}
			table.addCell(getCell(tankaStr, 9, 3f, 13f));
			table.addCell(getCell(nissuuStr, 9, 3f, 13f));
			cell = getCell(santeiStr, 9, 3f, 13f, 1, 2);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			table.addCell(cell);
			table.addCell(getCell("", 9, 3f, 13f));

			table.addCell(getCell("精神科医療連携体制加算", 9, 3f, 13f, 1, 3));
			tanka = 0;
			santei = 0;
			tankaStr = "";
			santeiStr = "";
			nissuuStr = "";
			// The psychiatric addition needs the office flag, a recipient of type 2 and a
			// tokyoGHSeisinkasan of 0 or more. It is charged for the standard day count into C.
			if (meisai.office.tokyoGHSeisinkasan == 1) {
				if (meisai.user.syogaiSyubetu == 2) {		//精神障害者
					if (meisai.tokyoGHSeisinkasan >= 0) {	//0以上（0を含む）
						tanka = ServiceCodeTokyoGH.getSeisinTanka();
						santei = tanka * kijunNissuu;
						tankaStr = kingakuStr(tanka);
						santeiStr = kingakuStr(santei);
						nissuuStr = kijunNissuuStr;
						C += santei;
					}
				}
			}
			table.addCell(getCell(tankaStr, 9, 3f, 13f));
			table.addCell(getCell(nissuuStr, 9, 3f, 13f));
			cell = getCell(santeiStr, 9, 3f, 13f, 1, 2);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			table.addCell(cell);
			table.addCell(getCell("", 9, 3f, 13f));

			table.addCell(getCell("", 0, 0f, 0f, 1, 8));	//空行
			//小計
			table.addCell(getCell("小計", 9, 3f, 13f, 1, 5));
			table.addCell(getCell("C", 9, 3f, 13f, 1, 1, 0f, 0f, 0f, 0f));
			cell = getCell(kingakuStr(C), 9, 3f, 13f, 1, 1, 0f, 0f, 0f, 0f);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			table.addCell(cell);
			table.addCell(getCell("", 9, 3f, 13f));




			doc.add(table);




			table = new Table(11);
			table.setOffset(7f);
			table.setWidth(100);
			float[] table_width7 = {6, 12, 12, 20, 20, 20, 15, 15, 6, 29, 40};
			table.setWidths(table_width7);
			table.setBorderWidth(1.5f);
			table.setPadding(1);

			// Rent-subsidy section. When isTokyoGHKariage() is false every cell stays " " and D
			// stays 0, but the section is still printed.
			int santeiNissuu = 0;
			int tukiSouNissuu = CalendarBox.getGetumatu(year, month);
			int kijungaku = ServiceCodeTokyoGH.getSisetuTanka();
			int a = 0;
			int b = 0;
			int c = 0;
			int d = 0;
			int e = 0;

			String santeiNissuuStr = " ";
			String tukiSouNissuuStr = " ";
			String kijungakuStr = " ";
			String aStr = " ";
			String bStr = " ";
			String abStr = " ";
			String cStr = " ";
			String dStr = " ";
			String eStr = " ";
			String cdStr = " ";

			if (meisai.user.isTokyoGHKariage()) {
				// During a category change the day count for this part is Nissuu0 or Nissuu1.
				// kariageSouNissuu is their sum and is the divisor for the prorations below.
				santeiNissuu = meisai.tokyoGHKariageNissuu0;
				int kariageSouNissuu = santeiNissuu;
				if (kubunHenkouAri) {	//区分変更あり
					if (kubunHenkouGo) {
						santeiNissuu = meisai.tokyoGHKariageNissuu1;
					}
					kariageSouNissuu = meisai.tokyoGHKariageNissuu0
						+ meisai.tokyoGHKariageNissuu1;
				}
				
				santeiNissuuStr = Integer.toString(santeiNissuu);
				tukiSouNissuuStr = Integer.toString(tukiSouNissuu);
				kijungakuStr = kingakuStr(kijungaku);
				// Pro-rata standard amount, rounded. For example, kijungaku 30,000 with 20 of 30
				// days gives a = 20,000.
				a = (int)KyuhuMeisai.mathRound((float)kijungaku * santeiNissuu / tukiSouNissuu);
				aStr = kingakuStr(a);
				b = meisai.tokuteiKyuhuhi;	//特定給付費の区分変更ではD欄の計算の都合から0にする
				// The supplementary benefit b goes to only one part of a changed month. The after
				// part keeps it only when Nissuu1 > Nissuu0, and the before part only when Nissuu0
				// >= Nissuu1, so a tie goes to the before part.
				if (kubunHenkouAri) {	//区分変更あり
					if (kubunHenkouGo) {
						if (meisai.tokyoGHKariageNissuu0 >= meisai.tokyoGHKariageNissuu1) {
							b = 0;
						}
					} else {
						if (meisai.tokyoGHKariageNissuu0 < meisai.tokyoGHKariageNissuu1) {
							b = 0;
						}
					}
				}
				bStr = kingakuStr(b);
				// (ア) is a − b, floored at 0.
				int ab = a > b ? a - b : 0;
				abStr = kingakuStr(ab);

				c = meisai.jippiSanteigaku;
				if (kubunHenkouAri) {	//区分変更あり
					// Rent is split by integer division, and the after part takes the remainder,
					// so the two parts sum exactly to jippiSanteigaku. For example, 70,000 with 10
					// and 20 days gives 23,333 before and 46,667 after. A zero kariageSouNissuu
					// would throw ArithmeticException here, which the outer catch rethrows.
					c = meisai.jippiSanteigaku * meisai.tokyoGHKariageNissuu0 / kariageSouNissuu;
					if (kubunHenkouGo) {
						c = meisai.jippiSanteigaku - c;
					}
				}
				cStr = kingakuStr(c);

				// Renewal fee and key money are prorated the same way as rent. The cell stays
				// blank unless the amount is positive.
				d = meisai.tokyoGHKousinReikin;
				if (kubunHenkouAri) {	//区分変更あり
					d = meisai.tokyoGHKousinReikin * meisai.tokyoGHKariageNissuu0 / kariageSouNissuu;
					if (kubunHenkouGo) {
						d = meisai.tokyoGHKousinReikin - d;
					}
				}
				if (d > 0) {
					dStr = kingakuStr(d);
				}

				// Housing assistance e is deducted only for syotokuKubun 1, and is prorated like
				// rent.
				if (meisai.user.syotokuKubun == 1) {
					e = meisai.juutakuFujo;
					if (kubunHenkouAri) {	//区分変更あり
						e = meisai.juutakuFujo * meisai.tokyoGHKariageNissuu0 / kariageSouNissuu;
						if (kubunHenkouGo) {
							e = meisai.juutakuFujo - e;
						}
					}
					eStr = kingakuStr(e);
				}

				// (イ) is c + d − b − e, floored at 0. D is the lower of (ア) and (イ).
				int cd = c + d - b - e > 0 ? c + d - b - e : 0;
				cdStr = kingakuStr(cd);

				D = ab < cd ? ab : cd;
			}

			table.addCell(getCell("施設借上費", 9, 3f, 13f, 4, 1));
			table.addCell(getCell("算定\n日数", 9, 3f, 13f));
			table.addCell(getCell("月総\n日数", 9, 3f, 13f));
			table.addCell(getCell("補助基準額", 9, 3f, 13f));
			table.addCell(getCell("日割り額\na", 9, 3f, 13f));
			table.addCell(getCell("補足給付\nb", 9, 3f, 13f));
			table.addCell(getCell("(ア)\na-b", 9, 3f, 13f, 1, 2));
			table.addCell(getCell("請求額\n(ア)(イ)の低い方の額", 9, 3f, 13f, 1, 2));

			table.addCell(getCell("", 9, 3f, 13f, 4, 1));
			table.addCell(getCell(santeiNissuuStr, 9, 3f, 13f, 3, 1));
			table.addCell(getCell(tukiSouNissuuStr, 9, 3f, 13f, 3, 1));
			table.addCell(getCell(kijungakuStr, 9, 3f, 13f));
			table.addCell(getCell(aStr, 9, 3f, 13f));
			table.addCell(getCell(bStr, 9, 3f, 13f));
			table.addCell(getCell(abStr, 9, 3f, 13f, 1, 2));

			table.addCell(getCell("D", 9, 3f, 13f, 3, 1, 0f, 0f, 0f, 0f));
			cell = getCell(kingakuStr(D), 9, 3f, 13f, 3, 1, 0f, 0f, 0f, 0f);
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			table.addCell(cell);
			table.addCell(getCell("家賃額\nc", 9, 3f, 13f));

			table.addCell(getCell("更新料・礼金\nd", 9, 3f, 13f));
			table.addCell(getCell("補足給付\nb", 9, 3f, 13f));
			table.addCell(getCell("住宅扶助\ne", 9, 3f, 13f));
			table.addCell(getCell("(イ)\nc+d-b-e", 9, 3f, 13f));

			table.addCell(getCell(cStr, 9, 3f, 13f));
			table.addCell(getCell(dStr, 9, 3f, 13f));
			table.addCell(getCell(bStr, 9, 3f, 13f));
			table.addCell(getCell(eStr, 9, 3f, 13f));
			table.addCell(getCell(cdStr, 9, 3f, 13f));

			doc.add(table);


			//金額を表示
			table = new Table(2);
			table.setOffset(7f);
			table.setWidth(100);
			float[] table_width8 = {120, 75};
			table.setWidths(table_width8);
			table.setBorderWidth(1.5f);
			table.setPadding(2);

			table.addCell(getCell("当月都加算請求額　(A+B+C+D)", 10));
			// Final total A+B+C+D, which getKingaku returns.
			goukei = A + B + C + D;
			table.addCell(getCell(kingakuStr(goukei) + "円", 10));

			doc.add(table);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}

	/**
	 * サービス内容を求める
	 */
	void serviceNaiyou() {
		// Passes this object as the MeisaiIF that MeisaiUtil works against.
		MeisaiUtil meisaiUtil = new MeisaiUtil(this);
		meisaiUtil.serviceNaiyou();
	}

	// MeisaiIF
	@Override
	public KyuhuMeisai getMeisai() {
		return meisai;
	}
	
	// MeisaiIF
	@Override
	public void addServiceCode(String name, String code, int count) {
		// Looks up the unit count for the code, then takes the same path as an explicit unit
		// count.
		int tanisuu = ServiceCode.getTanisuu(code, meisai);
		addServiceCode(name, code, tanisuu, count);
	}

	// MeisaiIF
	@Override
	public void addServiceCode(String name, String code
			, int tanisuu, int count) {
		// Delegates with empty remarks. tekiyou is not used by the sorting logic below.
		addServiceCode(name, code, tanisuu, count, "");
	}

	// MeisaiIF
	@Override
	public void addServiceCode(String name, String code
			, int tanisuu, int count, String tekiyou) {
		// Codes with zero units or zero count are dropped before any tally changes.
		if (tanisuu == 0 || count == 0) {
			return;
		}
		
		String jininName = "生援人員配置体制加算";
		String yakanName = "生援夜間支援等体制加算";
		// The base codes of every office type go into kihon. Trial codes go into taiken below,
		// special codes into tokurei, and staffing and night codes into their own tallies.
		if (name.startsWith("生活援助Ⅰ")	//基本
				|| name.startsWith("外部利用生活援助Ⅰ")
				|| name.startsWith("外部利用生活援助Ⅱ")
				|| name.startsWith("生活援助日中Ⅰ")
				|| name.startsWith("生活援助日中共生Ⅰ")) {
			// In a changed month, a code is accepted only when the full-width digit after its
			// prefix equals this part's category, with category 0 matched as 1. For example,
			// category 3 accepts a name whose character at index 5 is "３".
			if (kubunHenkouAri) {	//区分変更申請有り
				if (name.startsWith("生活援助Ⅰ")) {
					String zenkakuSuuji = Character.toString(name.charAt(5));
					int suuji = syogaiKubun;
					if (suuji == 0) {
						suuji = 1;
					}
					if (zenkakuSuuji.equals(Util.hankakuToZenkaku(Integer.toString(suuji)))) {
						kihon.setCode(code);
						kihon.tani = tanisuu;
						kihon.count = count;
					}
				} else if (name.startsWith("外部利用生活援助")) {
					// For external-type codes the count is rebuilt by adding one per day in
					// startI..endI where isSyukuhakuHontai holds. Because it uses ++, repeated
					// calls keep adding.
					kihon.setCode(code);
					kihon.tani = tanisuu;
					for (int i = startI; i < endI; i++) {
						if (meisai.isSyukuhakuHontai(i)) {
							kihon.count++;
						}
					}
				} else if (name.startsWith("生活援助日中Ⅰ")) {
					String zenkakuSuuji = Character.toString(name.charAt(7));
					int suuji = syogaiKubun;
					if (suuji == 0) {
						suuji = 1;
					}
					if (zenkakuSuuji.equals(Util.hankakuToZenkaku(Integer.toString(suuji)))) {
						kihon.setCode(code);
						kihon.tani = tanisuu;
						kihon.count = count;
					}
				} else if (name.startsWith("生活援助日中共生Ⅰ")) {
					String zenkakuSuuji = Character.toString(name.charAt(9));
					int suuji = syogaiKubun;
					if (suuji == 0) {
						suuji = 1;
					}
					if (zenkakuSuuji.equals(Util.hankakuToZenkaku(Integer.toString(suuji)))) {
						// A second matching 共生 code adds its days to the existing count instead of
						// replacing it.
						if (kihon.count > 0) {
							kihon.count += count;
						} else {
							kihon.setCode(code);
							kihon.tani = tanisuu;
							kihon.count = count;
						}
					}
				}
			} else {	//区分変更申請が無い場合（区分変更後の日が無い場合）
				// With no change, a later 共生 code adds to an existing count, and any other code
				// overwrites the tally.
				if (name.contains("共生") && kihon.count > 0) {
					kihon.count += count;
				} else {
					kihon.setCode(code);
					kihon.tani = tanisuu;
					kihon.count = count;
				}
			}
		} else if (name.startsWith("生活援助Ⅱ")	//体験
				|| name.startsWith("外部利用生活援助Ⅲ")
				|| name.startsWith("生活援助日中Ⅱ")
				|| name.startsWith("生活援助日中共生Ⅱ")) {
			if (kubunHenkouAri) {	//区分変更申請有り
				if (name.startsWith("生活援助Ⅱ")) {
					String zenkakuSuuji = Character.toString(name.charAt(5));
					int suuji = syogaiKubun;
					if (suuji == 0) {
						suuji = 1;
					}
					if (zenkakuSuuji.equals(Util.hankakuToZenkaku(Integer.toString(suuji)))) {
						taiken.setCode(code);
						taiken.tani = tanisuu;
						taiken.count = count;
					}
				} else if (name.startsWith("外部利用生活援助")) {
					// Same day recount as for base codes, using isSyukuhakuTaiken.
					taiken.setCode(code);
					taiken.tani = tanisuu;
					for (int i = startI; i < endI; i++) {
						if (meisai.isSyukuhakuTaiken(i)) {
							taiken.count++;
						}
					}
				} else if (name.startsWith("生活援助日中Ⅱ")) {
					String zenkakuSuuji = Character.toString(name.charAt(7));
					int suuji = syogaiKubun;
					if (suuji == 0) {
						suuji = 1;
					}
					if (zenkakuSuuji.equals(Util.hankakuToZenkaku(Integer.toString(suuji)))) {
						taiken.setCode(code);
						taiken.tani = tanisuu;
						taiken.count = count;
					}
				} else if (name.startsWith("生活援助日中共生Ⅱ")) {
					String zenkakuSuuji = Character.toString(name.charAt(9));
					int suuji = syogaiKubun;
					if (suuji == 0) {
						suuji = 1;
					}
					if (zenkakuSuuji.equals(Util.hankakuToZenkaku(Integer.toString(suuji)))) {
						if (taiken.count > 0) {
							taiken.count += count;
						} else {
							taiken.setCode(code);
							taiken.tani = tanisuu;
							taiken.count = count;
						}
					}
				}
			} else {	//区分変更申請が無い場合（区分変更後の日が無い場合）
				if (name.contains("共生") && taiken.count > 0) {
					taiken.count += count;
				} else {
					taiken.setCode(code);
					taiken.tani = tanisuu;
					taiken.count = count;
				}
			}
		} else if (name.startsWith("生活援助特例")) {
			if (kubunHenkouAri) {
				// For 日中共生 special codes, the category digit is at index 12. A 日中共生Ⅱ code adds to
				// an existing tokurei count.
				if (name.startsWith("生活援助特例日中共生")) {
					String zenkakuSuuji = Character.toString(name.charAt(12));
					int suuji = syogaiKubun;
					if (suuji == 0) {
						suuji = 1;
					}
					if (zenkakuSuuji.equals(Util.hankakuToZenkaku(Integer.toString(suuji)))) {
						if (name.contains("日中共生Ⅱ") && tokurei.count > 0) {
							tokurei.count += count;
						} else {
							tokurei.setCode(code);
							tokurei.tani = tanisuu;
							tokurei.count = count;
						}
					}
				} else {
					String zenkakuSuuji = Character.toString(name.charAt(6));
					int suuji = syogaiKubun;
					if (suuji == 0) {
						suuji = 1;
					}
					if (zenkakuSuuji.equals(Util.hankakuToZenkaku(Integer.toString(suuji)))) {
						tokurei.setCode(code);
						tokurei.tani = tanisuu;
						tokurei.count = count;
					}
				}
			} else {
				if (name.contains("日中共生Ⅱ") && tokurei.count > 0) {
					tokurei.count += count;
				} else {
					tokurei.setCode(code);
					tokurei.tani = tanisuu;
					tokurei.count = count;
				}
			}
		} else if (name.startsWith(jininName)) {	//人員配置体制加算
			// Levels ⅩⅢ/ⅩⅣ take their day count from kihon, so the base code must already be
			// recorded. These are tested before the Ⅹ prefix, which would otherwise match them
			// too.
			if (name.startsWith(jininName + "ⅩⅢ")
					|| name.startsWith(jininName + "ⅩⅣ")) {
				jinin.setCode(code);
				jinin.tani = tanisuu;
				jinin.count = kihon.count;
			} else if (name.startsWith(jininName + "Ⅲ")
					|| name.startsWith(jininName + "Ⅳ")
					|| name.startsWith(jininName + "Ⅸ")
					|| name.startsWith(jininName + "Ⅹ")
					|| name.startsWith(jininName + "ⅩⅠ")
					|| name.startsWith(jininName + "ⅩⅡ")) {	//人員配置体制加算(特例)
				// In a changed month the special staffing tally is set only for category 4 or
				// higher, and it copies tokurei.count. ⅩⅠ/ⅩⅡ are taken only while no special
				// staffing is counted yet, so the first one wins.
				if (kubunHenkouAri) {	//区分変更申請有り
					if (syogaiKubun >= 4) {
						if (!(name.startsWith(jininName + "ⅩⅠ")
								|| name.startsWith(jininName + "ⅩⅡ"))
								|| jininTokurei.count <= 0) { //特例が複数算定されても１回しかカウントしない
							jininTokurei.setCode(code);
							jininTokurei.tani = tanisuu;
							jininTokurei.count = tokurei.count;
						}
					}
				} else {	//区分変更申請が無い場合（区分変更後の日が無い場合）
					// With no change, a repeat ⅩⅠ/ⅩⅡ code adds its days. Any other special level
					// overwrites the tally.
					if (!(name.startsWith(jininName + "ⅩⅠ")
							|| name.startsWith(jininName + "ⅩⅡ"))
							|| jininTokurei.count <= 0) {
						jininTokurei.setCode(code);
						jininTokurei.tani = tanisuu;
						jininTokurei.count = count;
					} else {	//既に算定されている場合は日数を加える
						jininTokurei.count += count;
					}
				}
			} else {
				if (kubunHenkouAri) {	//区分変更申請有り
					// Category digit matching for the remaining levels. Category 4 or higher
					// matches "４". Below 4, Ⅴ/Ⅵ match the category itself and all other levels
					// match "３".
					String zenkakuSuuji = Character.toString(name.charAt(11));
					int suuji = syogaiKubun;
					if (suuji >= 4) {
						suuji = 4;
					} else if (!(name.startsWith(jininName + "Ⅴ")
							|| name.startsWith(jininName + "Ⅵ"))) {
						suuji = 3;
					}
					// Ⅶ/Ⅷ are taken only while jinin is still empty. Any match copies kihon.count.
					if (!(name.startsWith(jininName + "Ⅶ")
							|| name.startsWith(jininName + "Ⅷ"))
							|| jinin.count <= 0) {
						if (zenkakuSuuji.equals(Util.hankakuToZenkaku(Integer.toString(suuji)))) {
							jinin.setCode(code);
							jinin.tani = tanisuu;
							jinin.count = kihon.count;
						}
					}
				} else {	//区分変更申請が無い場合（区分変更後の日が無い場合）
					// With no change, a repeat Ⅶ/Ⅷ code adds its days. Other levels overwrite.
					if (!(name.startsWith(jininName + "Ⅶ")
							|| name.startsWith(jininName + "Ⅷ"))
							|| jinin.count <= 0) {
						jinin.setCode(code);
						jinin.tani = tanisuu;
						jinin.count = count;
					} else {	//既に算定されている場合は日数を加える
						jinin.count += count;
					}
				}
			}
		} else if (name.startsWith(yakanName)) {
			if (name.startsWith(yakanName + "Ⅰ")
					|| name.startsWith(yakanName + "Ⅱ")) {
				// Each I/II code gets a fresh tally, so several night entries can coexist in
				// yakans.
				CodeTaniCount yakan = new CodeTaniCount();
				yakan.setCode(code);
				yakan.tani = tanisuu;
				if (kubunHenkouAri) {
					if (name.startsWith(yakanName + "Ⅰ")) {
						String zenkakuSuuji = Character.toString(name.charAt(name.length() - 1));
						int suuji = syogaiKubun;
						if (suuji >= 4) {
							suuji = 1;
						} else if (suuji == 3) {
							suuji = 2;
						} else if (suuji <= 2) {
							suuji = 3;
						}
						if (zenkakuSuuji.equals(Util.hankakuToZenkaku(Integer.toString(suuji)))) {
							// With a single night setting, a day counts when it is a night-support
							// day and its record is 1, or when it is blank (0) and not listed in
							// noYakanDays. noYakanDays holds 1-based day numbers, hence i + 1. An
							// empty list lets every blank day count.
							if (office.isYakanOnlyOne()) {
								ArrayList<Integer> noYakanDays = office.noYakanDays;
								for (int i = startI; i < endI; i++) {
									if (meisai.isSyukuhakuYakan(i)) {
										boolean doCount = false;
										int yakanValue = meisai.calRowItem.yakanJisseki[i];
										if (yakanValue == 0) {	//空欄
											if (noYakanDays.size() > 0) {
												if (!noYakanDays.contains(i + 1)) {
													doCount = true;
												}
											} else {
												doCount = true;
											}
										} else if (yakanValue == 1) {
											doCount = true;
										}
										if (doCount) {
											yakan.count++;
										}
									}
								}
								if (yakan.count > 0) {
									yakans.add(yakan);
								}
								// Returns right after adding, so the shared add below cannot
								// append the same tally a second time.
								return;
							} else {
								// Otherwise the full-width number between index 12 and the last
								// character is parsed. One plus that number is compared with
								// yakanR03[1] for each day. A parse failure leaves the count at 0,
								// so nothing is added.
								String zenkakuNinzuu = name.substring(12, name.length() - 1);
								try {
									int ninzuu = Integer.parseInt(
											Util.zenkakuNumToHankaku(zenkakuNinzuu)) + 1;
									for (int i = startI; i < endI; i++) {
										if (meisai.isSyukuhakuYakan(i)) {
											if (ninzuu == meisai.calRowItem.yakanR03[1][i]) {
												yakan.count++;
											}
										}
									}
								} catch (NumberFormatException ex) {
									ex.printStackTrace();
								}
							}
						}
					} else {
						if (office.isYakanOnlyOne()) {
							ArrayList<Integer> noYakanDays = office.noYakanDays;
							for (int i = startI; i < endI; i++) {
								if (meisai.isSyukuhakuYakan(i)) {
									boolean doCount = false;
									int yakanValue = meisai.calRowItem.yakanJisseki[i];
									if (yakanValue == 0) {	//空欄
										if (noYakanDays.size() > 0) {
											if (!noYakanDays.contains(i + 1)) {
												doCount = true;
											}
										} else {
											doCount = true;
										}
									} else if (yakanValue == 1) {
										doCount = true;
									}
									if (doCount) {
										yakan.count++;
									}
								}
							}
							if (yakan.count > 0) {
								yakans.add(yakan);
							}
							return;
						} else {
							// For level II the number runs to the end of the name, and three plus
							// it is compared with yakanR03[2].
							String zenkakuNinzuu = name.substring(12, name.length());
							try {
								int ninzuu = Integer.parseInt(
										Util.zenkakuNumToHankaku(zenkakuNinzuu)) + 3;
								for (int i = startI; i < endI; i++) {
									if (meisai.isSyukuhakuYakan(i)) {
										if (ninzuu == meisai.calRowItem.yakanR03[2][i]) {
											yakan.count++;
										}
									}
								}
							} catch (NumberFormatException ex) {
								ex.printStackTrace();
							}
						}
					}
					// Tallies with no counted days are not kept. With no change, the reported
					// count is appended as given.
					if (yakan.count > 0) {
						yakans.add(yakan);
					}
				} else {
					yakan.count = count;
					yakans.add(yakan);
				}
			} else if (name.startsWith(yakanName + "Ⅲ")) {
				// Level III overwrites the code and unit count on each call. In a changed month,
				// days are counted from startI..endI, using either the single-setting rule or a
				// positive yakanR03[3] value.
				yakan3.setCode(code);
				yakan3.tani = tanisuu;
				if (kubunHenkouAri) {
					if (office.isYakanOnlyOne()) {
						ArrayList<Integer> noYakanDays = office.noYakanDays;
						for (int i = startI; i < endI; i++) {
							if (meisai.isSyukuhakuYakan(i)) {
								boolean doCount = false;
								int yakanValue = meisai.calRowItem.yakanJisseki[i];
								if (yakanValue == 0) {	//空欄
									if (noYakanDays.size() > 0) {
										if (!noYakanDays.contains(i + 1)) {
											doCount = true;
										}
									} else {
										doCount = true;
									}
								} else if (yakanValue == 1) {
									doCount = true;
								}
								if (doCount) {
									yakan3.count++;
								}
							}
						}
					} else {
						for (int i = startI; i < endI; i++) {
							if (meisai.isSyukuhakuYakan(i)) {
								if (meisai.calRowItem.yakanR03[3][i] > 0) {
									yakan3.count++;
								}
							}
						}
					}
				} else {
					yakan3.count = count;
				}
			}
		}
	}

	/**
	 * テーブルにセット
	 * @param code CodeTaniCountクラス
	 * @param bangou 番号
	 * @param tekiyou 摘要
	 */
	void tableAddCell(CodeTaniCount code, String bangou, String tekiyou) {
		// Writes one row of the service-code table. It charges the row into A (base, trial,
		// special and staffing rows) or into maru2 (rows marked ②), chosen by bangou and tekiyou.
		try {
			// Zero units prints a blank row with the same cell layout, so the column order stays
			// aligned.
			if (code.tani == 0) {
				table.addCell(getCell(" ", 9, 3f, 13f));
				table.addCell(getCell("", 9, 3f, 13f, 1, 2));
				table.addCell(getCell("", 9, 3f, 13f));
				table.addCell(getCell("", 9, 3f, 13f));
				table.addCell(getCell("", 9, 3f, 13f, 1, 2));
			} else {
				//サービスコードをテーブルにセット
				table.addCell(getCell(code.code, 9, 3f, 13f));
				// A marked row splits the content cell into the name and the mark, so it still
				// takes up the same width.
				if (bangou.length() == 0) {
					table.addCell(getCell(ServiceCode.getName(code.code, meisai), 9, 3f, 13f, 1, 2));
				} else {
					table.addCell(getCell(ServiceCode.getName(code.code, meisai), 9, 3f, 13f
							, 1, 1, 0.25f, 0.25f, 0f, 0.25f));
					table.addCell(getCell(bangou, 9, 3f, 13f
							, 1, 1, 0.25f, 0f, 0.25f, 0.25f));
				}

				int tanka = 0;
				int santei = 0;
				String tankaStr = ""; //文字列
				String santeiStr = "";
				if (bangou.equals("②")) {
					// ② rows are priced from units, with integer truncation. For example, 100
					// units at a tanisuuTanka1000 of 11,200 gives 100 × 11,200 / 1000 = 1,120 per
					// day.
					tanka = code.tani * meisai.tanisuuTanka1000 / 1000;
					santei = tanka * code.count;
					tankaStr = kingakuStr(tanka);
					santeiStr = kingakuStr(santei);
					maru2 += santei;
				} else if (tekiyou.equals("体験")) {
					tanka = ServiceCodeTokyoGH.getTaikenTanka(meisai, syogaiKubun); //単価を取得
					santei = tanka * code.count;
					tankaStr = kingakuStr(tanka);
					santeiStr = kingakuStr(santei);
					A += santei;
					ariNissuu += code.count;
				} else if (tekiyou.equals("特例")) {
					// Special days print a zero rate when the special staffing addition was
					// counted, but they still add to ariNissuu.
					if (jininTokurei.count > 0) {	//人員配置加算(特例)が算定されている場合は特例加算の単価を０とする
						tanka = 0;
					} else {
						tanka = ServiceCodeTokyoGH.getTokureiTanka(meisai, syogaiKubun); //単価を取得
					}
					santei = tanka * code.count;
					tankaStr = kingakuStr(tanka);
					santeiStr = kingakuStr(santei);
					A += santei;
					ariNissuu += code.count;
				} else if (tekiyou.equals("人員配置体制加算")) {
					tanka = ServiceCodeTokyoGH.getTanka(meisai, syogaiKubun); //単価を取得
					santei = tanka * code.count;
					tankaStr = kingakuStr(tanka);
					santeiStr = kingakuStr(santei);
					A += santei;
				} else if (tekiyou.equals("人員配置体制加算(特例)")) {
					tanka = ServiceCodeTokyoGH.getTokureiTanka(meisai, syogaiKubun); //単価を取得
					santei = tanka * code.count;
					tankaStr = kingakuStr(tanka);
					santeiStr = kingakuStr(santei);
					A += santei;
				} else {
					// Base days print a zero rate when a staffing addition was counted, but they
					// still add to ariNissuu.
					if (jinin.count > 0) {	//人員配置加算が算定されている場合は基本の単価を０とする
						tanka = 0;
					} else {
						tanka = ServiceCodeTokyoGH.getTanka(meisai, syogaiKubun); //単価を取得
					}
					santei = tanka * code.count;
					tankaStr = kingakuStr(tanka);
					santeiStr = kingakuStr(santei);
					A += santei;
					ariNissuu += code.count;
				}


				table.addCell(getCell(tankaStr, 9, 3f, 13f));
				table.addCell(getCell(Integer.toString(code.count), 9, 3f, 13f));
				Cell cell = getCell(santeiStr, 9, 3f, 13f, 1, 2);
				cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
				table.addCell(cell);
			}

			table.addCell(getCell(tekiyou, 9, 3f, 13f));
		} catch (Exception ex) {
			// Errors are only printed here, so a failed row can leave the table with fewer cells
			// while out() continues.
			ex.printStackTrace();
		}
	}

	/**
	 * 金額をカンマをセットした文字列で取得
	 */
	String kingakuStr(int kingaku) {
		// Formats with grouping separators and a trailing space; for example, 12345 becomes
		// "12,345 ". The separator comes from the default locale.
		Formatter formatter = new Formatter();
		return formatter.format("%,d ", kingaku).toString();
	}


}
