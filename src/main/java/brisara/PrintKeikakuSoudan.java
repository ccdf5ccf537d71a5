/*
 * Builds a per-city plan-consultation invoice by totalling matching statements. It then reuses
 * PrintSeikyusyo's header and addKingaku on the inherited doc and table fields.
 */
package brisara;

import com.lowagie.text.Document;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

/**
 * 計画相談支援給付費請求書（障害児相談支援給付費請求書）を市町村ごとに印刷するクラスです。
 * 見出しは PrintSeikyusyo のものを使います。
 */
public class PrintKeikakuSoudan extends PrintSeikyusyo {

	public PrintKeikakuSoudan(Document document, PdfWriter pdfWriter) {
		super(document, pdfWriter);
	}

	/**
	 * 選択された計画相談対象の利用者のうち cityName の計画費のある明細を集計して出力します。
	 * @return 出力した場合 1、対象がない場合 0、例外の場合 -1
	 */
	int out(String cityName) {
		int kensuu = 0;
		int tanisuu = 0;
		int keikakuhi = 0;
		// KeikakuSoudan.getRecord と同じ条件
		for (int i = 0; i < meisais.size(); i++) {
			KyuhuMeisai meisai = meisais.get(i);
			// A counted statement needs a selected user flagged keikaku, an exact city-name match
			// and a nonzero keikakuhi.
			if (meisai.user.uselect && meisai.user.keikaku && meisai.user.city.equals(cityName) &&
					meisai.keikakuhi != 0) {
				kensuu++;
				tanisuu += meisai.keikakuTani;
				keikakuhi += meisai.keikakuhi;
			}
		}
		// If no statement is counted, no page is opened and 0 is returned.
		if (kensuu == 0) {
			return 0;
		}

		try {
			// YousikiModel と同じく 52 がなく 55 がある場合は障害児相談支援
			String kubun = "計画相談支援給付費";
			if (!office.syuruis.contains(52) && office.syuruis.contains(55)) {
				kubun = "障害児相談支援給付費";
			}
			// The invoice amount is the summed keikakuhi, addressed to cityName followed by 長.
			header(kubun + "請求書", cityName + "長", keikakuhi);

			table = new Table(5);
			table.setOffset(7);
			table.setWidth(100);
			table.setWidths(new float[] { 30f, 10f, 15f, 15f, 15f });
			table.setBorderWidth(1.5f);
			table.setPadding(3);
			table.addCell(getCell("区分", 9, 1, 12));
			table.addCell(getCell("件数", 9, 1, 12));
			table.addCell(getCell("単位数", 9, 1, 12));
			table.addCell(getCell("費用合計", 9, 1, 12));
			table.addCell(getCell("給付費請求額", 9, 1, 12));

			table.addCell(getLeftCell(kubun, 9, 1, 12));
			addKingaku(kensuu);
			addKingaku(tanisuu);
			// The cost total and the billing amount are both keikakuhi, so the same number fills
			// both columns.
			addKingaku(keikakuhi);
			addKingaku(keikakuhi);
			doc.add(table);
		} catch (Exception ex) {
			ex.printStackTrace();
			return -1;
		}
		return 1;
	}
}
