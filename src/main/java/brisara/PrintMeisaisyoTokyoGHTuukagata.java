/*
 * Builds a one-unit statement for the 通過型加算 on an iText Document and works out the amount claimed.
 * The constructor finds the KyuhuMeisai whose user belongs to the unit. getKingaku runs out, which
 * renders the tables in this order: a marker box, the title, year and month, unit and office
 * details with the vacated rooms, the two per-day price rows, the facility rent rows and the
 * summary. The name0..name2, taikyoKyosituIdx and santeiNissuu fields are scratch state shared
 * between out and setTaikyoKyosituInfo. santeiNissuu must be complete before the price rows use
 * it.
 */
package brisara;

import com.lowagie.text.Cell;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;

import java.util.Calendar;
import java.util.Formatter;

public class PrintMeisaisyoTokyoGHTuukagata extends Printer
{
	Document doc;
	GHUnit ghUnit;
	/**
	 * Record of the first user found in the unit; stays null when no user's ghunit name matches.
	 */
	KyuhuMeisai meisai;
	Table table;
	/**
	 * Subtotals ① (base per-day price), ② (通過型 per-day price) and ③ (facility rent); goukei is
	 * their sum.
	 */
	int maru1 = 0;
	int maru2 = 0;
	int maru3 = 0;

	int goukei = 0;
	/**
	 * Number of vacated-room rows drawn: at least 3, raised in out to the unit's room count when
	 * that is larger.
	 */
	int taikyoKyosituNum = 3;
	int taikyoKyosituIdx = 0;

	String name0 = "退去した居室名";
	String name1 = "退去日";
	String name2 = "当月請求日数";
	/**
	 * Sum of vacated-room days, built up by setTaikyoKyosituInfo while the info table is laid out.
	 */
	int santeiNissuu = 0;

	public PrintMeisaisyoTokyoGHTuukagata(Document aDoc, GHUnit aGHUnit)
	{
		doc = aDoc;
		ghUnit = aGHUnit;

		// Linear search that keeps the first match only; later matches for the same unit are
		// ignored.
		for(int i=0; i<meisais.size(); i++)
		{
			KyuhuMeisai candidate = meisais.get(i);
			if(candidate.user.ghunit != null && candidate.user.ghunit.name.equals(ghUnit.name))
			{
				meisai = candidate;
				break;
			}
		}
	}

	/**
	 * Rendering is the only way the total is computed, so calling this draws the whole statement
	 * onto doc as a side effect.
	 */
	int getKingaku()
	{
		out();
		return goukei;
	}

	void out()
	{
		try
		{
			
			doc.resetHeader();
			doc.open();

			table = new Table(1);
			table.setWidth(25);
			table.setAlignment(Table.ALIGN_RIGHT);
			table.setBorderWidth(1);
			table.setPadding(3);
			table.addCell(getCell("都単価請求用", 12));
			doc.add(table);

			String title = "都加算明細書";
			Paragraph titlep = new Paragraph(title, font14);
			titlep.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(titlep);

			String services = "（通過型加算）";
			Paragraph servicesp = new Paragraph(10, services, font9);
			servicesp.setSpacingBefore(5);
			servicesp.setAlignment(Paragraph.ALIGN_CENTER);
			doc.add(servicesp);

			table = new Table(5);
			table.setOffset(7);
			table.setAlignment(Table.ALIGN_RIGHT);
			table.setWidth(32);
			float widths[] = {10,10,6,10,10};
			table.setWidths(widths);
			table.setBorderWidth(0);
			table.setPadding(3);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

			table.addCell(getCell(Main.getGengou(year, month), 9, 3, 13, 1, 1, 1.5f, 1.5f, 0.25f, 1.5f));
			table.addCell(getCell(Main.getNen(year, month), 9, 3, 13, 1, 1, 1.5f, 0f, 0.25f, 1.5f));
			table.addCell(getCell("年", 9, 3, 13, 1, 1, 1.5f, 0, 0.25f, 1.5f));
			table.addCell(getCell(Integer.toString(month), 9, 3, 13, 1, 1, 1.5f, 0f, 0.25f, 1.5f));
			table.addCell(getCell("月分", 9, 3, 13, 1, 1, 1.5f, 0, 1.5f, 1.5f));
			doc.add(table);

			table = new Table(6);
			table.setOffset(5);
			table.setWidth(100);
			float widths2[] = {20f,20f,20f,1,30f,30f};
			table.setWidths(widths2);
			table.setBorderWidth(0);
			table.setPadding(3);
			table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);

			table.addCell(getCell("ユニット名", 9, 3, 13, 2, 1, 1.5f, 1.5f, 0.25f, 0.25f));
			table.addCell(getCell(ghUnit.name, 9, 3, 13, 2, 2, 1.5f, 0.25f, 1.5f, 0.25f));

			// With 2 rooms the table still shows 3 rows; with 5 rooms it shows 5.
			if(ghUnit.taikyoKyositus.size() > 3) taikyoKyosituNum = ghUnit.taikyoKyositus.size();
			// Empty borderless cell spanning every row of the info table; it fills the narrow
			// fourth column, which separates the unit details on the left from the vacated-room
			// list on the right.
			table.addCell(getCell("", 9, 3, 13, 4+taikyoKyosituNum, 1, 0f, 0f, 0f, 0f));
			table.addCell(getCell("事業所番号", 9, 3, 13, 1, 1, 1.5f, 1.5f, 0.25f, 0.25f));
			Formatter formatter = new Formatter();
			// Zero-pads the office number to ten digits, e.g. 1234567 prints as 0001234567.
			formatter.format("%010d", office.no);
			table.addCell(getCell(formatter.toString(), 9, 3, 13, 1, 1, 1.5f, 0.25f, 1.5f, 0.25f));

			table.addCell(getCell("事業者及び\nその事業所の\n名称", 9, 1, 11, 3, 1, 0.25f, 1.5f, 0.25f, 0.25f));
			table.addCell(getCell(office.houjinName, 9, 3, 13, 1, 1, 0.25f, 0.25f, 1.5f, 0.25f));
			name0 = "退去した居室名";
			name1 = "退去日";
			name2 = "当月請求日数";
			table.addCell(getCell(name0, 9, 3, 13, 1, 1, 0.25f, 1.5f, 0.25f, 0.25f));
			table.addCell(getCell(name1, 9, 3, 13, 1, 1, 0.25f, 0.25f, 0.25f, 0.25f));
			table.addCell(getCell(name2, 9, 3, 13, 1, 1, 0.25f, 0.25f, 1.5f, 0.25f));
			table.addCell(getCell(office.name, 9, 3, 13, 2, 1, 0.25f, 0.25f, 1.5f, 0.25f));

			// Rooms 0 and 1 fill the right half of the next two rows. Each setTaikyoKyosituInfo
			// call also adds that room's days to santeiNissuu.
			taikyoKyosituIdx = 0;
			setTaikyoKyosituInfo();
			table.addCell(getCell(name0, 9, 3, 13, 1, 1, 0.25f, 1.5f, 0.25f, 0.25f));
			table.addCell(getCell(name1, 9, 3, 13, 1, 1, 0.25f, 0.25f, 0.25f, 0.25f));
			table.addCell(getCell(name2, 9, 3, 13, 1, 1, 0.25f, 0.25f, 1.5f, 0.25f));
			taikyoKyosituIdx = 1;
			setTaikyoKyosituInfo();
			table.addCell(getCell(name0, 9, 3, 13, 1, 1, 0.25f, 1.5f, 0.25f, 0.25f));
			table.addCell(getCell(name1, 9, 3, 13, 1, 1, 0.25f, 0.25f, 0.25f, 0.25f));
			table.addCell(getCell(name2, 9, 3, 13, 1, 1, 0.25f, 0.25f, 1.5f, 0.25f));

			// Staffing ratio: houkatu 2 gives 5対1. Under houkatu 0 a haiti of 5 gives 10対1. Every
			// other case stays 6対1.
			name2 = "人員配置区分";
			String cellD = "6対1";
			if(office.houkatu == 2) cellD = "5対1";
			if(office.houkatu == 0){
				int haiti = office.shokuinhaiti;
				// The user's own value replaces the office default only when the office lists more
				// than one staffing option and the user's value is positive.
				if(office.shokuinhaitis.size()>1 && meisai!= null && meisai.user.shokuinhaiti>0) haiti = meisai.user.shokuinhaiti;
				if(haiti == 5) cellD = "10対1";
			}

			table.addCell(getCell(name2, 9, 3, 13, 1, 1, 0.25f, 1.5f, 0.25f, 0.25f));
			table.addCell(getCell(cellD, 9, 3, 13, 1, 1, 0.25f, 0.25f, 1.5f, 0.25f));
			taikyoKyosituIdx = 2;
			setTaikyoKyosituInfo();
			table.addCell(getCell(name0, 9, 3, 13, 1, 1, 0.25f, 1.5f, 0.25f, 0.25f));
			table.addCell(getCell(name1, 9, 3, 13, 1, 1, 0.25f, 0.25f, 0.25f, 0.25f));
			table.addCell(getCell(name2, 9, 3, 13, 1, 1, 0.25f, 0.25f, 1.5f, 0.25f));

			name0 = "主たる障害の種別";
			name1 = "";
			// Codes outside 1 to 4 leave the value cell blank.
			switch(ghUnit.syogaiSyubetu)
			{
			case 1: name1 = "知的障害者"; break;
			case 2: name1 = "精神障害者"; break;
			case 3: name1 = "身体障害者"; break;
			case 4: name1 = "難病等対象者"; break;
			}
			table.addCell(getCell(name0, 9, 3, 13, 1, 1, 0.25f, 1.5f, 0.25f, 0.25f));
			table.addCell(getCell(name1, 9, 3, 13, 1, 1, 0.25f, 0.25f, 1.5f, 0.25f));
			// With exactly three rows, all rooms are already counted, so the day total goes in
			// this row. Otherwise room 3 takes this row and the total moves below the extra rooms.
			if(taikyoKyosituNum == 3)
			{
				table.addCell(getCell("算定日数", 9, 3, 13, 1, 2, 1, 1.5f, 0.5f, 1.5f));
				table.addCell(getCell(santeiNissuu+" 日", 9, 3, 13, 1, 1, 1, 0.5f, 1.5f, 1.5f));
			}else{
				taikyoKyosituIdx = 3;
				setTaikyoKyosituInfo();
				table.addCell(getCell(name0, 9, 3, 13, 1, 1, 0.25f, 1.5f, 0.25f, 0.25f));
				table.addCell(getCell(name1, 9, 3, 13, 1, 1, 0.25f, 0.25f, 0.25f, 0.25f));
				table.addCell(getCell(name2, 9, 3, 13, 1, 1, 0.25f, 0.25f, 1.5f, 0.25f));
			}

			name2 = "人員配置体制加算";
			cellD = "なし";
			// The first listed value is the default, and the user's value wins when a record was
			// found. The roman numeral depends on both houkatu and that value. Any other
			// combination prints なし.
			if(office.jininHaiti33s.size() > 0)
			{
				int jininHaiti33 = office.jininHaiti33s.firstElement();
				if(meisai != null) jininHaiti33 = meisai.jininHaiti33;
				switch(office.houkatu)
				{
				case 0:
					switch(jininHaiti33)
					{
					case 1: cellD = "ⅩⅢ"; break;
					case 2: cellD = "ⅩⅣ"; break;
					}
					break;
				case 1:
					switch(jininHaiti33)
					{
					case 1: cellD = "Ⅰ"; break;
					case 2: cellD = "Ⅱ"; break;
					}
					break;
				case 2:
					switch(jininHaiti33)
					{
					case 1: cellD = "Ⅴ"; break;
					case 2: cellD = "Ⅵ"; break;
					}
					break;
				}
			}
			table.addCell(getCell(name2, 9, 3,13, 1, 1, 0.25f, 1.5f, 0.25f, 1.5f));
			table.addCell(getCell(cellD, 9, 3, 13, 1, 1, 0.25f, 0.25f, 1.5f, 1.5f));

			// Rows 4 and up carry only room data; the two trailing empty cells fill the left-hand
			// columns that have no unit details at that depth.
			if(taikyoKyosituNum >= 4)
			{
				for(taikyoKyosituIdx=4; taikyoKyosituIdx<taikyoKyosituNum; taikyoKyosituIdx++)
				{
					setTaikyoKyosituInfo();
					table.addCell(getCell(name0, 9, 3, 13, 1, 1, 0.25f, 1.5f, 0.25f, 0.25f));
					table.addCell(getCell(name1, 9, 3, 13, 1, 1, 0.25f, 0.25f, 0.25f, 0.25f));
					table.addCell(getCell(name2, 9, 3, 13, 1, 1, 0.25f, 0.25f, 1.5f, 0.25f));
					table.addCell(getCell("", 9, 3, 13, 1, 1, 0f ,0f, 0f, 0f));
					table.addCell(getCell("", 9, 3, 13, 1, 1, 0f ,0f, 0f, 0f));
				}
				table.addCell(getCell("算定日数", 9, 3, 13, 1, 2, 1, 1.5f, 0.5f, 1.5f));
				table.addCell(getCell(santeiNissuu+" 日", 9, 3, 13, 1, 1, 1, 0.5f, 1.5f, 1.5f));
			}

			doc.add(table);

			table = new Table(5);
			table.setOffset(15);
			table.setWidth(100);
			float widths3[] = {40f,20f,20f,30f,30f};
			table.setWidths(widths3);
			table.setBorderWidth(1.5f);
			table.setPadding(3);

			table.addCell(getCell("都基本単価による総費用額 ①", 9, 3, 13, 2, 1));
			table.addCell(getCell("単価", 9, 3, 13));
			table.addCell(getCell("算定日数", 9, 3, 13));
			table.addCell(getCell("金額", 9, 3, 13));

			table.addCell(getCell("「算定日数」は当月請求日数の合計になります。", 9, 3, 13, 3, 1));
			int tanka = ServiceCodeTokyoGH.getNasiTanka(meisai, 1);
			// Unit price times total vacated-room days, e.g. 5,000 × 12 days = 60,000 for ①.
			int santei = tanka * santeiNissuu;
			maru1 = santei;
			String tankaStr = kingakuStr(tanka);
			String nissuuStr = Integer.toString(santeiNissuu);
			String santeiStr = kingakuStr(santei);
			table.addCell(getCell(tankaStr, 9, 3, 13));
			table.addCell(getCell(nissuuStr, 9, 3, 13, 2, 1));
			table.addCell(getCell(santeiStr, 9, 3, 13));
			table.addCell(getCell("通過型加算 ②", 9, 3, 13));

			// Uses the same santeiNissuu as ①, so ① and ② always cover the same days.
			tanka = ServiceCodeTokyoGH.getTuukagataTanka();
			santei = tanka * santeiNissuu;
			maru2 = santei;
			tankaStr = kingakuStr(tanka);
			santeiStr = kingakuStr(santei);
			table.addCell(getCell(tankaStr, 9, 3, 13));
			table.addCell(getCell(santeiStr, 9, 3, 13));
			doc.add(table);

			table = new Table(10);
			table.setOffset(10);
			table.setWidth(100);
			float widths4[] = {5f,15f,10f,10f,20f,30f,20f,20f,30f,40f};
			table.setWidths(widths4);
			table.setBorderWidth(1.5f);
			table.setPadding(3);

			// Length of the month in days, the divisor for every pro-rating below.
			int tukiSouNissuu = CalendarBox.getGetumatu(year, month);
			int kijungaku = ServiceCodeTokyoGH.getSisetuTanka();
			String tukiSouNissuuStr = Integer.toString(tukiSouNissuu);
			String kijungakuStr = kingakuStr(kijungaku);

			table.addCell(getCell("", 9, 3, 13, 1, 2));
			table.addCell(getCell("算定日数", 9, 3, 13));
			table.addCell(getCell("月総\n日数", 9, 3, 13));
			table.addCell(getCell("補助基準額", 9, 3, 13));
			table.addCell(getCell("日割り額(ア)", 9, 3, 13));
			table.addCell(getCell("家賃", 9, 3, 13));
			table.addCell(getCell("更新料\n・礼金", 9, 3, 13));
			table.addCell(getCell("家賃の日割り額 +\n更新料・礼金(イ)", 9, 3, 13));
			table.addCell(getCell("請求額\n(ア)(イ)の低い方の額", 9, 3, 13));
			// The subtotal label, month length and base amount span the common room row plus every
			// room row. The padding loop below must therefore supply exactly taikyoKyosituNum
			// rows.
			table.addCell(getCell("施設借上費③", 9, 3, 13, 1+taikyoKyosituNum, 1));

			table.addCell(getCell("交流室", 9, 3, 13));
			table.addCell(getCell(tukiSouNissuuStr, 9, 3, 13));
			table.addCell(getCell(tukiSouNissuuStr, 9, 3, 13, 1+taikyoKyosituNum, 1));
			table.addCell(getCell(kijungakuStr, 9, 3, 13, 1+taikyoKyosituNum, 1));
			table.addCell(getCell(kijungakuStr, 9, 3, 13));

			// The common room is charged for the whole month, so it claims the lower of the full
			// base amount and rent plus renewal fee without pro-rating.
			int yachin = ghUnit.kouryuuSituYachin;
			int reikin = ghUnit.kouryuuSituReikin;
			String yachinStr = "";
			String reikinStr = "";
			if(yachin>0) yachinStr = kingakuStr(yachin);
			if(reikin>0) reikinStr = kingakuStr(reikin);
			table.addCell(getCell(yachinStr, 9, 3, 13));
			table.addCell(getCell(reikinStr, 9, 3, 13));

			int kakkoi = yachin + reikin;
			table.addCell(getCell(kingakuStr(kakkoi), 9, 3, 13));
			int seikyuugaku = kijungaku<kakkoi?kijungaku:kakkoi;
			table.addCell(getCell(kingakuStr(seikyuugaku), 9, 3, 13));
			maru3 += seikyuugaku;

			for(taikyoKyosituIdx=0; taikyoKyosituIdx<ghUnit.taikyoKyositus.size(); taikyoKyosituIdx++)
			{
				TaikyoKyositu taikyoKyositu = ghUnit.taikyoKyositus.get(taikyoKyosituIdx);
				table.addCell(getCell(taikyoKyositu.name, 9, 3, 13));
				table.addCell(getCell(Integer.toString(taikyoKyositu.nissuu), 9, 3, 13));

				// Base amount pro-rated by days vacant, e.g. 30,000 × 10 / 30 = 10,000.
				int hiwarigaku = (int)KyuhuMeisai.mathRound(1f*kijungaku*taikyoKyositu.nissuu/tukiSouNissuu);
				table.addCell(getCell(kingakuStr(hiwarigaku), 9, 3, 13));

				yachin = taikyoKyositu.yachin;
				reikin = taikyoKyositu.reikin;
				yachinStr = "";
				reikinStr = "";
				if(yachin>0) yachinStr = kingakuStr(yachin);
				if(reikin>0) reikinStr = kingakuStr(reikin);
				table.addCell(getCell(yachinStr, 9, 3, 13));
				table.addCell(getCell(reikinStr, 9, 3, 13));

				// Only the rent is pro-rated; the renewal fee is added whole. For example, 60,000
				// × 10 / 30 + 5,000 = 25,000. Against a pro-rated base of 10,000, the claim is
				// 10,000.
				kakkoi = (int)KyuhuMeisai.mathRound(1f*yachin*taikyoKyositu.nissuu/tukiSouNissuu) + reikin;
				table.addCell(getCell(kingakuStr(kakkoi), 9, 3, 13));
				seikyuugaku = hiwarigaku<kakkoi?hiwarigaku:kakkoi;
				table.addCell(getCell(kingakuStr(seikyuugaku), 9, 3, 13));
				maru3 += seikyuugaku;
			}

			// Continues from the index the previous loop stopped at, padding with seven empty
			// cells per row to match a real room row up to taikyoKyosituNum.
			for(; taikyoKyosituIdx<taikyoKyosituNum; taikyoKyosituIdx++)
			{
				table.addCell(getCell(" ", 9, 3, 13));
				table.addCell(getCell("", 9, 3, 13));
				table.addCell(getCell("", 9, 3, 13));
				table.addCell(getCell("", 9, 3, 13));
				table.addCell(getCell("", 9, 3, 13));
				table.addCell(getCell("", 9, 3, 13));
				table.addCell(getCell("", 9, 3, 13));
			}
			doc.add(table);

			table = new Table(2);
			table.setOffset(80);
			table.setWidth(80);
			float widths5[] = {40f,20f};
			table.setWidths(widths5);
			table.setBorderWidth(1.5f);
			table.setPadding(5);

			table.addCell(getCell("基本加算請求額　A ①", 9, 3, 13));
			Cell cell = getCell(kingakuStr(maru1)+"円", 9, 3, 13);
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
			table.addCell(cell);
			table.addCell(getCell("通過型加算請求額 B ②", 9, 3, 13));
			cell = getCell(kingakuStr(maru2)+"円", 9, 3, 13);
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
			table.addCell(cell);
			table.addCell(getCell("施設借上費請求額 C ③", 9, 3, 13));
			cell = getCell(kingakuStr(maru3)+"円", 9, 3, 13);
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
			table.addCell(cell);
			table.addCell(getCell("合計 (A + B + C)", 12, 1, 13, 1f, 0.5f, 0.5f, 0.5f));
			// Sum of the three subtotals; getKingaku returns this value.
			goukei = maru1+maru2+maru3;
			cell = getCell(kingakuStr(goukei)+"円", 12, 1, 13, 1f, 0.5f, 0.5f, 0.5f);
			cell.setHorizontalAlignment(Cell.ALIGN_RIGHT);
			table.addCell(cell);
			doc.add(table);
		}
		catch(Exception ex)
		{
			// The exception is printed and rethrown, so getKingaku never returns a total from an
			// incomplete render.
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}

	// Fills name0..name2 for the vacated room at taikyoKyosituIdx and adds its days to santeiNissuu
	void setTaikyoKyosituInfo()
	{
		// An index past the room list yields a blank row and adds no days.
		name0 = " ";
		name1 = "";
		name2 = "";
		if(taikyoKyosituIdx < ghUnit.taikyoKyositus.size())
		{
			TaikyoKyositu taikyoKyositu = ghUnit.taikyoKyositus.get(taikyoKyosituIdx);
			name0 = taikyoKyositu.name;
			// A room without a vacate date shows an empty date cell but still contributes its
			// days.
			if(taikyoKyositu.taikyobi != null)
			{
				Calendar cal = taikyoKyositu.taikyobi;
				int tYear = cal.get(Calendar.YEAR);
				int tMonth = cal.get(Calendar.MONTH);
				// Calendar.MONTH counts from 0, so January must become 1 before printing.
				tMonth++;
				int tDate = cal.get(Calendar.DATE);

				Formatter formatter = new Formatter();
				formatter.format("%d 年 %d 月 %d 日", tYear, tMonth, tDate);
				name1 = formatter.toString();
			}
			name2 = taikyoKyositu.nissuu+" 日";
			santeiNissuu += taikyoKyositu.nissuu;
		}
	}

	String kingakuStr(int kingaku)
	{
		Formatter formatter = new Formatter();
		// Groups thousands with commas and appends a space, e.g. 12345 becomes "12,345 ".
		return formatter.format("%,d ", kingaku).toString();
	}
}
