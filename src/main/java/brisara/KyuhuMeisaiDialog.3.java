package brisara;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.HashMap;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.event.DocumentListener;

/**
 * Builds and reacts to the itemised billing rows for one service record. It listens for check-box
 * actions, field edits and item changes, and keeps the labels it needs to refresh after
 * recalculation.
 */
class KyuhuMeisaiDialog implements ActionListener, DocumentListener, ItemListener {

	JPanel mainPanel;
	boolean mainMulti = false;
	KyuhuMeisaiMultiDialog multi;

	GridBagLayout gridbag = new GridBagLayout();	//レイアウトマネージャ
	GridBagConstraints c = new GridBagConstraints();

	/**
	 * Index 0 is the plain "0". Circled numbers cover 1 to 20 only.
	 */
	static final String[] maru = {"0","①","②","③","④","⑤","⑥","⑦","⑧","⑨","⑩","⑪","⑫","⑬","⑭","⑮","⑯","⑰","⑱","⑲","⑳"};
	String jougenMaruNo = "";
	JLabel jougenKasanLabel;
	JLabel jougenTaniLabel;
	JLabel jougenCountLabel0;
	JLabel jougenCountLabel;
	JLabel souHiyougakuLabel = new JLabel();
	JLabel jigyouAnteiHiLabel = new JLabel();
	JLabel ikoujiAnteiHiLabel = new JLabel();
	JLabel tokubetuHiLabel = new JLabel();
	JLabel syoguuKaizenLabel = new JLabel();
	JLabel zanteiR03Label = new JLabel();
	JLabel sinkiR08Label = new JLabel();

	JLabel riyousyaJougenLabel = new JLabel();
	JCheckBox hutanMaru2Check = new JCheckBox("直接入力する");
	NumberTextField hutanMaru2Field = new NumberTextField(5);
	JLabel hutanMaru2Label = new JLabel();

	JLabel jougenChouseigakuLabel = new JLabel();

	NumberTextField genmenrituField = new NumberTextField(3);
	JLabel genmengakuLabel = new JLabel();
	JLabel genmengoHutanLabel = new JLabel();
	JLabel tyouseigoHutanLabel = new JLabel();
	JLabel jougengoHutanLabel = new JLabel();
	JLabel ketteiRiyousyaHutanLabel = new JLabel();

	NumberTextField joseirituField = new NumberTextField(3);
	JCheckBox joseigakuCheck = new JCheckBox("自治体助成額を直接入力する");
	NumberTextField joseigakuField = new NumberTextField(5);
	JLabel joseigakuLabel = new JLabel();
	JLabel joseigakuLabel1 = new JLabel();
	JLabel riyousyaHutanLabel = new JLabel();

	JCheckBox mikeikakuCheck = new JCheckBox(MIKEIKAKU);
	JCheckBox mikeikakuCheck2 = new JCheckBox("未計画２");
	JLabel[] serviceTaniLabels;
	JLabel[] serviceTaniLabel2s;
	JLabel[] service8TaniLabels;
	JLabel[] service8TaniLabel2s;
	JLabel[] serviceTaniLabel3s;
	JLabel[] service8TaniLabel3s;
	JLabel[] serviceTaniLabel4s;
	JLabel[] service8TaniLabel4s;
	JLabel[][] serviceTanis22Labels;
	JLabel[][] serviceTanis22Label2s;
	JLabel[][] service8Tanis22Labels;
	JLabel[][] service8Tanis22Label2s;
	JLabel[][][] serviceTanis61Labels;
	JLabel[][][] serviceTanis61_4Labels;
	JLabel[][][] serviceTanis61_6Labels;
	JLabel[][][] serviceTanis63Labels;
	JLabel[][][] serviceTanis63_2Labels;
	JLabel[][][] serviceTanis63_4Labels;
	JLabel[][][] serviceTanis63_6Labels;

	JLabel[][][][] serviceTanisMTLabels;	// 複数単位
	JLabel[][][][] serviceTanis4MTLabels;	// 複数単位
	JLabel[][][][] serviceTanis6MTLabels;	// 複数単位
	JLabel[] taikenTaniLabels;
	JLabel[] serviceTaniLabel6s;
	JLabel[] serviceTaniLabel64Hukus;
	JLabel[] houmonTaniLabel1s;
	JLabel[] houmonTaniLabel2s;
	JLabel[] houmonTaniLabel3s;
	JLabel[] serviceJKGLabels;
	ArrayList<JLabel[]> koudouServiceLabelsArray = new ArrayList<>();	// 行動援護

	JCheckBox kankeiKikanRenkei1Check = new JCheckBox("関係機関連携加算Ⅰ");
	JCheckBox kankeiKikanRenkei2Check = new JCheckBox("関係機関連携加算Ⅱ");
	JCheckBox kankeiKikanRenkei3Check = new JCheckBox("関係機関連携加算Ⅲ");
	JCheckBox kankeiKikanRenkei64Check = new JCheckBox("関係機関連携加算");

	/**
	 * Adds the numbered rows for one month's service record to panel and returns the same panel.
	 * multi is kept in mainMulti, so listeners can rebuild with the same mode after removeAll. The
	 * fill, insets and weightx of the shared constraints c are reset first, because earlier rows
	 * or calls leave weightx at 0.
	 */
	JPanel initPanel(JPanel panel, boolean multi) {
		mainMulti = multi;
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(2, 15, 2, 15);	// 項目の余白設定 上、左、下、右
		c.weightx = 1.0;	// セルサイズの比率
		int no = 1;	// 項目の丸番号
		int[] nop = new int[1];	// 呼び出し先で丸番号を進めるため配列で渡す
		nop[0] = no;
		int souHiyouNo = 0;

		// An office that does not offer this kind gets the panel back unchanged, with no rows and
		// no label fields assigned.
		if (!office.syuruis.contains(meisai.serviceSyuruiCode)) {
			return panel;
		}
		// Kinds not yet supported under the 2024 rules show only this notice. Everything below is
		// skipped.
		if (meisai.after(2024) && ServiceCodeR06.isMitaiou(meisai.serviceSyuruiCode)) {
			String name = "只今、令和6年度報酬に対応中です。少々お待ちください。";
			// This branch takes the layout from the panel itself. The rest of the method sets
			// constraints on the gridbag field, so the panel passed in must use that layout for
			// them to apply.
			GridBagLayout gridbag = (GridBagLayout)panel.getLayout();
			c.gridwidth = GridBagConstraints.REMAINDER;
			JLabel label1 = new JLabel(name);
			gridbag.setConstraints(label1, c);
			panel.add(label1);
			return panel;
		}

		String name = ServiceCode.getName(meisai.serviceCode, meisai);
		String name1 = "利用日数";
		int tani = meisai.serviceTani;
		// The base row excludes days already shown on the 8-suffixed row and on the non-8 part of
		// the two change rows added at 320 and 332. Otherwise those days would be counted twice.
		// Example: riyouCount 20, riyou8Count 3, shokuinhaitiHenkou 5 of which 1 is 8-suffixed,
		// teiinHenkou 2 of which 0 is 8-suffixed gives 20 - 3 - 4 - 2 = 11.
		int count = meisai.riyouCount - meisai.riyou8Count - (meisai.shokuinhaitiHenkouCount - meisai.shokuinhaitiHenkou8Count);
		count -= (meisai.teiinHenkouCount - meisai.teiinHenkou8Count);
		// When the user has a second kubun (syogaiKubun1 >= 0) and both kubun map to the same
		// service code, the second set's days are merged into this row. The second-set row is then
		// shown with count 0 (see 387 and 400), so each day appears once.
		if ((meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 33)
				&& user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode2)) {
			count += meisai.riyouCount2 - meisai.riyou8Count2;
			if (meisai.serviceSyuruiCode == 33 && office.houkatu == 2) {
				count -= meisai.jkgCount2;
				count -= meisai.h2s2Count2;
			}
		}
		// Same merge rule for kind 24, between the first and third code sets. The third-set rows
		// at 429 and 437 are zeroed under the same condition.
		if (meisai.serviceSyuruiCode == 24
				&& user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode3)) {
			count += meisai.riyouCount3 - meisai.riyou8Count3;
		}
		// Days on the 4- and 6-suffixed rows are drawn separately later, so they are removed here.
		// For kind 22 with merged kubun, the second set's 42/62 days are removed as well, since
		// that set was folded in at 135.
		if (meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 61) {
			count -= meisai.riyouCount4 + meisai.riyouCount6;
			if (meisai.serviceSyuruiCode == 22
					&& user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode2)) {
				count -= meisai.riyouCount42 + meisai.riyouCount62;
			}
		}
		// The JKG and tokurei33 days removed here are shown on their own rows at 299 and 308. The
		// subtraction and the later row must use the same houkatu conditions, or days are lost or
		// doubled.
		if (meisai.serviceSyuruiCode == 33 && office.houkatu == 2) {
			count -= meisai.jkgCount;
			count -= meisai.h2s2Count;
		}
		if (meisai.serviceSyuruiCode == 33 && office.houkatu > 0) {
			count -= meisai.tokurei33Count;
		}
		if (meisai.serviceSyuruiCode == 41 || meisai.serviceSyuruiCode == 42) {
			count -= meisai.houmon1Count + meisai.houmon2Count + meisai.houmon3Count;
		}
		if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
			count -= meisai.riyouCount11;
		}
		if (meisai.serviceSyuruiCode == 64) {
			count -= meisai.hukusuu64Count;
		}
		// This condition (kind 22, 2024 or later, teiin > 0, kyouseigata == 0) is repeated at 273
		// and 345 and must stay identical in all three places. Inside it, count is overwritten
		// from serviceCodes22, so the total computed above is not used. The loop assumes
		// serviceCodes22 and serviceCodes22_2 each hold at least 7 entries.
		if (meisai.serviceSyuruiCode == 22 && meisai.after(2024)
				&& office.teiin > 0 && office.kyouseigata == 0) {
			serviceTanis22Labels = new JLabel[7][];
			for (int i = 0; i < 7; i++) {
				name = ServiceCode.getName(meisai.serviceCodes22[i].code, meisai);
				tani = meisai.serviceCodes22[i].tani;
				count = meisai.serviceCodes22[i].count;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCodes22[i].code.equals(meisai.serviceCodes22_2[i].code)) {
					count += meisai.serviceCodes22_2[i].count;
				}
				serviceTanis22Labels[i] = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
		} else if (meisai.serviceSyuruiCode == 35) {
			count = 1;
			if (meisai.houmon35Count > 0) {
				if (meisai.houmon35Count >= 2) {
					serviceTaniLabels = commonAddLabelTani(panel, c, tani, nop, name, "1月につき", "回", count);
				} else {
					if (meisai.after(2024) && meisai.televi35Count > 0) {
						name = ServiceCode.getName(meisai.serviceCode2, meisai);
						tani = meisai.serviceTani2;
						serviceTaniLabel2s = commonAddLabelTani(panel, c, tani, nop, name, "1月につき", "回", count);
					}
				}
			}
		} else if (meisai.serviceSyuruiCode == 47) {
			count = 1;
			if (meisai.santei47Count > 0) {
				serviceTaniLabels = commonAddLabelTani(panel, c, tani, nop, name, "1月につき", "回", count);
			}
		} else if (user.isMultiUnitTeiin() && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			// 複数単位
			serviceTanisMTLabels = new JLabel[3][][][];
			serviceTanis4MTLabels = new JLabel[3][][][];
			serviceTanis6MTLabels = new JLabel[3][][][];
			CodeTaniCount[][][] serviceCodesMT = meisai.serviceCodes61MT;
			CodeTaniCount[][][] serviceCodes4MT = meisai.serviceCodes61_4MT;
			CodeTaniCount[][][] serviceCodes6MT = meisai.serviceCodes61_6MT;
			if (meisai.serviceSyuruiCode == 63) {
				serviceCodesMT = meisai.serviceCodes63MT;
				serviceCodes4MT = meisai.serviceCodes63_4MT;
				serviceCodes6MT = meisai.serviceCodes63_6MT;
			}
			for (int idx = 0; idx < 3; idx++) {
				int length = serviceCodesMT[idx].length;
				serviceTanisMTLabels[idx] = new JLabel[length][][];
				serviceTanis4MTLabels[idx] = new JLabel[length][][];
				serviceTanis6MTLabels[idx] = new JLabel[length][][];
				for (int i = 0; i < length; i++) {
					serviceTanisMTLabels[idx][i] = new JLabel[3][];
					serviceTanis4MTLabels[idx][i] = new JLabel[3][];
					serviceTanis6MTLabels[idx][i] = new JLabel[3][];
					for (int kubun = 0; kubun < 3; kubun++) {
						CodeTaniCount codeTaniCount = serviceCodesMT[idx][i][kubun];
						serviceTanisMTLabels[idx][i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
						codeTaniCount = serviceCodes4MT[idx][i][kubun];
						serviceTanis4MTLabels[idx][i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
						codeTaniCount = serviceCodes6MT[idx][i][kubun];
						serviceTanis6MTLabels[idx][i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
					}
				}
			}
		} else if (meisai.serviceSyuruiCode == 61 && meisai.after(2024)) {
			int length = meisai.serviceCodes61.length;
			serviceTanis61Labels = new JLabel[length][][];
			serviceTanis61_4Labels = new JLabel[length][][];
			serviceTanis61_6Labels = new JLabel[length][][];
			for (int i = 0; i < length; i++) {
				serviceTanis61Labels[i] = new JLabel[3][];
				serviceTanis61_4Labels[i] = new JLabel[3][];
				serviceTanis61_6Labels[i] = new JLabel[3][];
				for (int kubun = 0; kubun < 3; kubun++) {
					CodeTaniCount codeTaniCount = meisai.serviceCodes61[i][kubun];
					serviceTanis61Labels[i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
					codeTaniCount = meisai.serviceCodes61_4[i][kubun];
					serviceTanis61_4Labels[i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
					codeTaniCount = meisai.serviceCodes61_6[i][kubun];
					serviceTanis61_6Labels[i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
				}
			}
		} else if (meisai.serviceSyuruiCode == 63 && meisai.after(2024)) {
			int length = meisai.serviceCodes63.length;
			serviceTanis63Labels = new JLabel[length][][];
			serviceTanis63_2Labels = new JLabel[length][][];
			serviceTanis63_4Labels = new JLabel[length][][];
			serviceTanis63_6Labels = new JLabel[length][][];
			for (int i = 0; i < length; i++) {
				serviceTanis63Labels[i] = new JLabel[3][];
				serviceTanis63_2Labels[i] = new JLabel[3][];
				serviceTanis63_4Labels[i] = new JLabel[3][];
				serviceTanis63_6Labels[i] = new JLabel[3][];
				for (int kubun = 0; kubun < 3; kubun++) {
					CodeTaniCount codeTaniCount = meisai.serviceCodes63[i][kubun];
					serviceTanis63Labels[i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
					codeTaniCount = meisai.serviceCodes63_2[i][kubun];
					serviceTanis63_2Labels[i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
					codeTaniCount = meisai.serviceCodes63_4[i][kubun];
					serviceTanis63_4Labels[i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
					codeTaniCount = meisai.serviceCodes63_6[i][kubun];
					serviceTanis63_6Labels[i][kubun] = addLabelTani(panel, c, nop, codeTaniCount);
				}
			}
		} else {
			serviceTaniLabels = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		if (meisai.serviceSyuruiCode == 22 && meisai.after(2024)
				&& office.teiin > 0 && office.kyouseigata == 0) {
			service8Tanis22Labels = new JLabel[7][];
			for (int i = 0; i < 7; i++) {
				name = ServiceCode.getName(meisai.service8Codes22[i].code, meisai);
				tani = meisai.service8Codes22[i].tani;
				count = meisai.service8Codes22[i].count;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.service8Codes22[i].code.equals(meisai.service8Codes22_2[i].code)) {
					count += meisai.service8Codes22_2[i].count;
				}
				service8Tanis22Labels[i] = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
		} else if (meisai.serviceSyuruiCode != 61 && meisai.serviceSyuruiCode != 63 || !meisai.after(2024)) {
			name = ServiceCode.getName(meisai.service8Code, meisai);
			tani = meisai.service8Tani;
			// The 8-suffixed row removes the 8-suffixed part of both change rows, mirroring the
			// base-row subtraction at 131. Merged second- or third-set 8 days are added under the
			// same equal-code rule.
			count = meisai.riyou8Count - meisai.shokuinhaitiHenkou8Count - meisai.teiinHenkou8Count;
			if ((meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 33)
					&& meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode2)) {
				count += meisai.riyou8Count2;
			}
			if (meisai.serviceSyuruiCode == 24
					&& meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode3)) {
				count += meisai.riyou8Count3;
			}
			service8TaniLabels = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		// The JKG row collects exactly the jkg and h2s2 days taken out of the base row at 153 and
		// 154. When the two kubun share the JKG code, the second kubun's days are merged here and
		// zeroed on the row at 413.
		if (meisai.serviceSyuruiCode == 33 && office.houkatu == 2) {
			name = ServiceCode.getName(meisai.serviceCodeJKG, meisai);
			tani = meisai.serviceTaniJKG;
			count = meisai.jkgCount + meisai.h2s2Count;
			if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCodeJKG.equals(meisai.serviceCode2JKG)) {
				count += meisai.jkgCount2 + meisai.h2s2Count2;
			}
			serviceJKGLabels = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		if (meisai.serviceSyuruiCode == 33 && office.houkatu > 0) {
			name = ServiceCode.getName(meisai.tokurei33Code, meisai);
			tani = meisai.tokurei33Tani;
			count = meisai.tokurei33Count;
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		if (meisai.serviceSyuruiCode == 64) {
			tani = meisai.hukusuu64Tani;
			count = meisai.hukusuu64Count;
			name = ServiceCode.getName(meisai.hukusuu64Code, meisai);
			serviceTaniLabel64Hukus = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		// Change rows come in pairs: the non-8 part is the total minus the 8-suffixed part, and
		// the 8-suffixed part follows. These counts are the same amounts the base and 8 rows
		// subtract.
		if (office.shokuinhaitiHenkouAri) {
			String code = meisai.shokuinhaitiHenkouCode;
			tani = meisai.shokuinhaitiHenkouTani;
			count = meisai.shokuinhaitiHenkouCount - meisai.shokuinhaitiHenkou8Count;
			name = ServiceCode.getName(code, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			code = meisai.shokuinhaitiHenkou8Code;
			tani = meisai.shokuinhaitiHenkou8Tani;
			count = meisai.shokuinhaitiHenkou8Count;
			name = ServiceCode.getName(code, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		if (office.teiinHenkouAri) {
			String code = meisai.teiinHenkouCode;
			tani = meisai.teiinHenkouTani;
			count = meisai.teiinHenkouCount - meisai.teiinHenkou8Count;
			name = ServiceCode.getName(code, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			code = meisai.teiinHenkou8Code;
			tani = meisai.teiinHenkou8Tani;
			count = meisai.teiinHenkou8Count;
			name = ServiceCode.getName(code, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}

		// Second-kubun rows for the seven-row case. A row is forced to 0 when its code equals the
		// first-kubun code, because line 176 or 281 already merged its count there.
		if (meisai.serviceSyuruiCode == 22 && meisai.after(2024)
				&& office.teiin > 0 && office.kyouseigata == 0) {
			serviceTanis22Label2s = new JLabel[7][];
			for (int i = 0; i < 7; i++) {
				name = ServiceCode.getName(meisai.serviceCodes22_2[i].code, meisai);
				tani = meisai.serviceCodes22_2[i].tani;
				count = meisai.serviceCodes22_2[i].count;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCodes22[i].code.equals(meisai.serviceCodes22_2[i].code)) {
					count = 0;
				}
				serviceTanis22Label2s[i] = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
			service8Tanis22Label2s = new JLabel[7][];
			for (int i = 0; i < 7; i++) {
				name = ServiceCode.getName(meisai.service8Codes22_2[i].code, meisai);
				tani = meisai.service8Codes22_2[i].tani;
				count = meisai.service8Codes22_2[i].count;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.service8Codes22[i].code.equals(meisai.service8Codes22_2[i].code)) {
					count = 0;
				}
				service8Tanis22Label2s[i] = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
		} else if (meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 24
				|| meisai.serviceSyuruiCode == 33 || meisai.serviceSyuruiCode == 34
				|| meisai.serviceSyuruiCode == 63 && meisai.before(2024)) {
			// Second-set base count before exclusions. Example for kind 22: riyouCount2 12,
			// riyou8Count2 2, riyouCount42 1, riyouCount62 1, tokurei33Count2 0 gives 12 - 2 - 2 =
			// 8, or 0 when the codes match.
			int count2 = 0;
			tani = meisai.serviceTani2;
			count2 = meisai.riyouCount2 - meisai.riyou8Count2;
			// For kind 63, days of the 21-suffixed row and of the 4/6-suffixed rows are drawn in
			// the blocks from 506 on, so they leave the second-set row here.
			if (meisai.serviceSyuruiCode == 63) {
				count2 -= meisai.riyouCount21;
				count2 -= (meisai.riyouCount4 + meisai.riyouCount6);
			}
			if (meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 33) {
				if (meisai.serviceSyuruiCode == 22) {
					count2 -= meisai.riyouCount42 + meisai.riyouCount62;
				}
				if (meisai.serviceSyuruiCode == 33 && office.houkatu == 2) {
					count2 -= meisai.jkgCount2;
					count2 -= meisai.h2s2Count2;
				}
				// This runs for both kind 22 and kind 33, not only for 33.
				count2 -= meisai.tokurei33Count2;
				// 上と同じならカウントしない
				if (user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode2)) {
					count2 = 0;
				}
			}
			// For kind 24, the fourth code set merges into the second the same way the third
			// merges into the first. The fourth-set rows at 445 and 453 are zeroed under the same
			// condition.
			if (meisai.serviceSyuruiCode == 24 && user.syogaiKubun1 >= 0
					&& meisai.serviceCode2.equals(meisai.serviceCode4)) {
				count2 += meisai.riyouCount4 - meisai.riyou8Count4;
			}
			name = ServiceCode.getName(meisai.serviceCode2, meisai);
			name1 = "利用日数";
			serviceTaniLabel2s = commonAddLabelTani(panel, c, tani, nop, name, name1, count2);
			tani = meisai.service8Tani2;
			count = meisai.riyou8Count2;
			if ((meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 33) && meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode2)) {
				count = 0;	// 上と同じならカウントしない
			}
			if (meisai.serviceSyuruiCode == 24
					&& meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode2.equals(meisai.serviceCode4)) {
				count += meisai.riyou8Count4;
			}
			name = ServiceCode.getName(meisai.service8Code2, meisai);
			service8TaniLabel2s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			if (meisai.serviceSyuruiCode == 33 && office.houkatu == 2) {
				name = ServiceCode.getName(meisai.serviceCode2JKG, meisai);
				tani = meisai.serviceTani2JKG;
				count = meisai.jkgCount2 + meisai.h2s2Count2;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCodeJKG.equals(meisai.serviceCode2JKG)) {
					count = 0;
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
			if (meisai.serviceSyuruiCode == 33 && office.houkatu > 0) {
				name = ServiceCode.getName(meisai.tokurei33Code2, meisai);
				tani = meisai.tokurei33Tani2;
				count = meisai.tokurei33Count2;
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
		}
		// Kind 24 draws the third and fourth sets after the second. Each is zeroed when its codes
		// match the set it was merged into: the third into the first at 143, the fourth into the
		// second at 393.
		if (meisai.serviceSyuruiCode == 24) {
			int count3 = 0;
			tani = meisai.serviceTani3;
			count3 = meisai.riyouCount3 - meisai.riyou8Count3;
			if (user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode3)) {
				count3 = 0;	// 上と同じならカウントしない
			}
			name = ServiceCode.getName(meisai.serviceCode3, meisai);
			name1 = "利用日数";
			serviceTaniLabel3s = commonAddLabelTani(panel, c, tani, nop, name, name1, count3);
			tani = meisai.service8Tani3;
			count = meisai.riyou8Count3;
			if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode.equals(meisai.serviceCode3)) {
				count = 0;
			}
			name = ServiceCode.getName(meisai.service8Code3, meisai);
			service8TaniLabel3s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			int count4 = 0;
			tani = meisai.serviceTani4;
			count4 = meisai.riyouCount4 - meisai.riyou8Count4;
			if (user.syogaiKubun1 >= 0 && meisai.serviceCode2.equals(meisai.serviceCode4)) {
				count4 = 0;	// 上と同じならカウントしない
			}
			name = ServiceCode.getName(meisai.serviceCode4, meisai);
			name1 = "利用日数";
			serviceTaniLabel4s = commonAddLabelTani(panel, c, tani, nop, name, name1, count4);
			tani = meisai.service8Tani4;
			count = meisai.riyou8Count4;
			if (meisai.user.syogaiKubun1 >= 0 && meisai.serviceCode2.equals(meisai.serviceCode4)) {
				count = 0;
			}
			name = ServiceCode.getName(meisai.service8Code4, meisai);
			service8TaniLabel4s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		// Trial-stay rows for kind 33. With houkatu 2, the JKG and h2s2 trial days move to the JKG
		// trial rows at 489. When both kubun share the trial code, the second kubun's trial days
		// are merged into the first row, and its own row at 483 shows 0.
		if (meisai.serviceSyuruiCode == 33) {
			int count3 = 0;
			tani = meisai.taikenTani;
			count3 = meisai.taikenCount;
			if (office.houkatu == 2) {
				count3 -= meisai.jkgTaikenCount;
				count3 -= meisai.h2s2TaikenCount;
			}
			if (user.syogaiKubun1 >= 0 && meisai.taikenCode.equals(meisai.taiken2Code)) {
				count3 += (meisai.taiken2Count);
				if (office.houkatu == 2) {
					count3 -= meisai.jkgTaiken2Count;
					count3 -= meisai.h2s2Taiken2Count;
				}
			}
			name = ServiceCode.getName(meisai.taikenCode, meisai);
			name1 = "体験日数";
			taikenTaniLabels = commonAddLabelTani(panel, c, tani, nop, name, name1, count3);
			tani = meisai.taiken2Tani;
			count3 = meisai.taiken2Count;
			if (office.houkatu == 2) {
				count3 -= meisai.jkgTaiken2Count;
				count3 -= meisai.h2s2Taiken2Count;
			}
			if (meisai.user.syogaiKubun1 >= 0 && meisai.taikenCode.equals(meisai.taiken2Code)) {
				count3 = 0;
			}
			name = ServiceCode.getName(meisai.taiken2Code, meisai);
			name1 = "体験日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count3);
			if (office.houkatu == 2) {
				name = ServiceCode.getName(meisai.taikenCodeJKG, meisai);
				tani = meisai.taikenTaniJKG;
				count = meisai.jkgTaikenCount + meisai.h2s2TaikenCount;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.taikenCodeJKG.equals(meisai.taiken2CodeJKG)) {
					count += meisai.jkgTaiken2Count + meisai.h2s2Taiken2Count;
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				name = ServiceCode.getName(meisai.taiken2CodeJKG, meisai);
				tani = meisai.taiken2TaniJKG;
				count = meisai.jkgTaiken2Count + meisai.h2s2Taiken2Count;
				if (meisai.user.syogaiKubun1 >= 0 && meisai.taikenCodeJKG.equals(meisai.taiken2CodeJKG)) {
					count = 0;
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
		}
		if (meisai.before(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			int code = 0;
			// The saved value must be written back at 527. Every path out of this block has to
			// pass that line, or the office keeps yuusikaku cleared for later rows and later
			// callers.
			boolean oldYuusikaku = meisai.office.yuusikaku;
			meisai.office.yuusikaku = false;	// 一時的に有資格フラグを外して表示する
			name1 = "利用日数";
			int count11 = meisai.riyouCount11 - meisai.riyou8Count11;
			tani = meisai.serviceTani11;
			name = ServiceCode.getName(meisai.serviceCode11, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count11);
			count = meisai.riyou8Count11;
			tani = meisai.service8Tani11;
			name = ServiceCode.getName(meisai.service8Code11, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			int count21 = meisai.riyouCount21 - meisai.riyou8Count21;
			tani = meisai.serviceTani21;
			name = ServiceCode.getName(meisai.serviceCode21, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count21);
			count = meisai.riyou8Count21;
			tani = meisai.service8Tani21;
			name = ServiceCode.getName(meisai.service8Code21, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			meisai.office.yuusikaku = oldYuusikaku;
		}

		// && binds before ||. Kind 22 enters before 2024, or in any year when teiin < 0 or
		// kyouseigata > 0; kinds 61 and 63 enter only before 2024. For kind 22 from 2024 with
		// teiin exactly 0 and kyouseigata 0, neither this block nor the seven-row block at 168
		// runs.
		if (meisai.serviceSyuruiCode == 22 && (meisai.before(2024) || office.teiin < 0 || office.kyouseigata > 0)
				|| meisai.before(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			int code = 0;
			// office.kaisyo is shared state read while these rows are built. It is set to 4 for
			// the 4-series rows, to 6 at 567 for the 6-series rows, and to 0 at 600, not to the
			// value it held before.
			meisai.office.kaisyo = 4;
			// The plain 4 row excludes the 41-suffixed subset and the 8-suffixed days. Example:
			// riyouCount4 6, riyouCount41 2, riyou8Count4 1 gives 3 here, 2 minus its own 8 days
			// on the 41 row, and 1 on the 8 row.
			count = meisai.riyouCount4 - meisai.riyouCount41 - meisai.riyou8Count4;
			tani = meisai.serviceTani4;
			String codeStr = meisai.serviceCode4;
			name = ServiceCode.getName(codeStr, meisai);
			serviceTaniLabel4s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			// yuusikaku is cleared only around the 41 and 61 rows and restored at 551 and 584. The
			// 4, 42, 6 and 62 rows are named with the office's own value.
			boolean oldYuusikaku = meisai.office.yuusikaku;
			meisai.office.yuusikaku = false;	// 一時的に有資格フラグを外して表示する
			count = meisai.riyouCount41 - meisai.riyou8Count41;
			tani = meisai.serviceTani41;
			codeStr = meisai.serviceCode41;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.riyou8Count41;
			tani = meisai.service8Tani41;
			codeStr = meisai.service8Code41;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			meisai.office.yuusikaku = oldYuusikaku;
			count = meisai.riyou8Count4;
			tani = meisai.service8Tani4;
			codeStr = meisai.service8Code4;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.riyouCount42 - meisai.riyou8Count42;
			tani = meisai.serviceTani42;
			codeStr = meisai.serviceCode42;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.riyou8Count42;
			tani = meisai.service8Tani42;
			codeStr = meisai.service8Code42;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			meisai.office.kaisyo = 6;
			count = meisai.riyouCount6 - meisai.riyouCount61 - meisai.riyou8Count6;
			tani = meisai.serviceTani6;
			codeStr = meisai.serviceCode6;
			name = ServiceCode.getName(codeStr, meisai);
			serviceTaniLabel6s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			meisai.office.yuusikaku = false;	// 一時的に有資格フラグを外して表示する
			count = meisai.riyouCount61 - meisai.riyou8Count61;
			tani = meisai.serviceTani61;
			codeStr = meisai.serviceCode61;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.riyou8Count61;
			tani = meisai.service8Tani61;
			codeStr = meisai.service8Code61;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			meisai.office.yuusikaku = oldYuusikaku;
			count = meisai.riyou8Count6;
			tani = meisai.service8Tani6;
			codeStr = meisai.service8Code6;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.riyouCount62 - meisai.riyou8Count62;
			tani = meisai.serviceTani62;
			codeStr = meisai.serviceCode62;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.riyou8Count62;
			tani = meisai.service8Tani62;
			codeStr = meisai.service8Code62;
			name = ServiceCode.getName(codeStr, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			meisai.office.kaisyo = 0;
		}

		if (meisai.serviceSyuruiCode == 41 || meisai.serviceSyuruiCode == 42) {
			tani = meisai.houmon1Tani;
			count = meisai.houmon1Count;
			name = ServiceCode.getName(meisai.houmon1Code, meisai);
			name1 = "１時間未満 日数";
			houmonTaniLabel1s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			tani = meisai.houmon2Tani;
			count = meisai.houmon2Count;
			name = ServiceCode.getName(meisai.houmon2Code, meisai);
			name1 = "１時間以上 日数";
			houmonTaniLabel2s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			tani = meisai.houmon3Tani;
			count = meisai.houmon3Count;
			name = ServiceCode.getName(meisai.houmon3Code, meisai);
			name1 = "視覚障害者に対する専門的訓練 日数";
			houmonTaniLabel3s = commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		// Offered only for months before June 2025, billed under the 2024 rules, for kinds 11, 12
		// and 15. The box appears only once the clock passes the start moment below, unless
		// Main.DEBUG is set.
		if ((year < 2025 || year == 2025 && month < 6)
				&& meisai.after(2024) && (meisai.serviceSyuruiCode == 11
					|| meisai.serviceSyuruiCode == 12 || meisai.serviceSyuruiCode == 15)) {
			Calendar now = Calendar.getInstance();
			int theYear = 2025;
			int theMonth = 6;	// 1～12
			int theDay = 11;
			Calendar startCal = Calendar.getInstance();
			startCal.clear();
			// Calendar months count from 0, so theMonth - 1 sets June. clear() beforehand zeroes
			// the time fields, so the check passes from midnight of 11 June 2025.
			startCal.set(theYear, theMonth -1, theDay);
			if (Main.DEBUG || now.after(startCal)) {
				JPanel kyotakuNewCodePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
				kyotakuNewCodeCheck.setSelected(meisai.isKyotakuNewCode);
				kyotakuNewCodeCheck.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						// The list is created when the kind has no entry, and is always put back
						// at 648. Each month is stored as a cleared Calendar for day 1, so
						// remove() finds an entry added for the same month through
						// Calendar.equals.
						ArrayList<Calendar> cals = user.kyotakuNewCodeMonths.get(meisai.serviceSyuruiCode);
						if (cals == null) {
							cals = new ArrayList<>();
						}
						Calendar cal = Calendar.getInstance();
						cal.clear();
						cal.set(year, month - 1, 1);
						if (kyotakuNewCodeCheck.isSelected()) {
							cals.add(cal);
						} else {
							cals.remove(cal);
						}
						user.kyotakuNewCodeMonths.put(meisai.serviceSyuruiCode, cals);
						meisai.isKyotakuNewCode = kyotakuNewCodeCheck.isSelected();
						if (meisai.serviceSyuruiCode == 11) {
							meisai.calc11hi();
						} else if (meisai.serviceSyuruiCode == 12) {
							meisai.calc12hi();
						} else if (meisai.serviceSyuruiCode == 15) {
							meisai.calc15hi();
						}
						meisai.calcKingaku();
						// After recalculation the whole panel is rebuilt from scratch, because the
						// toggle can change which rows exist and every count in them.
						mainPanel.removeAll();
						initPanel(mainPanel, mainMulti);
						calBox.userUpdated(user);
						dialog.pack();
					}});
				kyotakuNewCodePanel.add(kyotakuNewCodeCheck);
				c.gridwidth = GridBagConstraints.REMAINDER;
				gridbag.setConstraints(kyotakuNewCodePanel, c);
				panel.add(kyotakuNewCodePanel);
			}
		}
		if (meisai.serviceSyuruiCode == 11) {
			for (String code : meisai.kyotaku11CodeCounts.keySet()) {
				name = ServiceCode.getName(code, meisai);
				tani = ServiceCode.getTanisuu(code, meisai);
				count = meisai.kyotaku11CodeCounts.get(code);
				commonAddLabelTani(panel, c, tani, nop, name, "利用回数", "回", count);
			}
		}
		if (meisai.serviceSyuruiCode == 12) {
			for (String code : meisai.juudoCodeCounts.keySet()) {
				name = ServiceCode.getName(code, meisai);
				tani = ServiceCode.getTanisuu(code, meisai);
				count = meisai.juudoCodeCounts.get(code);
				commonAddLabelTani(panel, c, tani, nop, name, "利用回数", "回", count);
			}
		}
		if (meisai.serviceSyuruiCode == 13) {
			for (String code : meisai.koudouCodeCounts.keySet()) {
				name = ServiceCode.getName(code, meisai);
				tani = ServiceCode.getTanisuu(code, meisai);
				count = meisai.koudouCodeCounts.get(code);
				JLabel[] labels = commonAddLabelTani(panel, c, tani, nop, name, "利用回数", "回", count);
				koudouServiceLabelsArray.add(labels);
			}
		}
		if (meisai.serviceSyuruiCode == 15) {
			for (String code : meisai.doukouCodeCounts.keySet()) {
				name = ServiceCode.getName(code, meisai);
				tani = ServiceCode.getTanisuu(code, meisai);
				count = meisai.doukouCodeCounts.get(code);
				commonAddLabelTani(panel, c, tani, nop, name, "利用回数", "回", count);
			}
		}
		// 計画未作成チェックの表示
		boolean mikeikakuCheckVisible = false;
		if (meisai.serviceSyuruiCode == 13) {
			mikeikakuCheck.setText("支援計画シート等未作成");
			mikeikakuCheckVisible = true;
		}
		if (meisai.hontaiRiyouNissuu > 0) {
			mikeikakuCheckVisible = true;
		}
		// For kinds other than 33, a month whose main-service days are all trial days hides the
		// box. This includes 0 == 0, so kind 13 with no days and no trial days is hidden despite
		// line 706.
		if (meisai.serviceSyuruiCode != 33
				&& meisai.hontaiRiyouNissuu == meisai.taikenCount + meisai.taiken2Count) {
			mikeikakuCheckVisible = false;
		}
		if (meisai.serviceSyuruiCode == 24) {
			mikeikakuCheckVisible = false;
		}
		if ((meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 41 || meisai.serviceSyuruiCode == 42)
			&& (meisai.office.teiin < 0 || meisai.office.kyouseigata > 0)) {
			mikeikakuCheckVisible = false;
		}
		if ((meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)
				&& (meisai.office.kijungaitou == 2 || meisai.office.kyouseigata > 0)) {
			mikeikakuCheckVisible = false;
		}
		if (meisai.serviceSyuruiCode == 47 && meisai.souHiyou <= 0) {
			mikeikakuCheckVisible = false;
		}
		// 欠員が3か月を超える場合、2019年10月以降は表示しない
		Integer ketuin = office.ketuins.get(meisai.serviceSyuruiCode);
		// ketuin is per service kind; null means no record. Example: 4 months of vacancy in
		// November 2019 hides the box, and the same in September 2019 does not.
		if (ketuin != null && ketuin > 3 && (year > 2019 || (year == 2019 && month >= 10))) {
			mikeikakuCheckVisible = false;
		}

		if (meisai.serviceSyuruiCode == 13 || meisai.serviceSyuruiCode == 22
				|| meisai.serviceSyuruiCode == 33 || meisai.serviceSyuruiCode == 34
				|| meisai.serviceSyuruiCode == 35 || meisai.serviceSyuruiCode == 41
				|| meisai.serviceSyuruiCode == 42 || meisai.serviceSyuruiCode == 43
				|| meisai.serviceSyuruiCode == 44 || meisai.serviceSyuruiCode == 45
				|| meisai.serviceSyuruiCode == 46 || meisai.serviceSyuruiCode == 47
				|| meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63
				|| meisai.serviceSyuruiCode == 64 || meisai.serviceSyuruiCode == 65) {
			JPanel mikeikakuPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
			if (mikeikakuCheckVisible) {
				// c is shared by every later row, so weightx 0 set here stays in force for the
				// rest of the panel. It is set only when the box is shown.
				c.weightx = 0.0;	// セルサイズの比率
				mikeikakuCheck.setSelected(meisai.mikeikaku == 1);
				mikeikakuCheck.addActionListener(this);
				mikeikakuPanel.add(mikeikakuCheck);
				// mikeikaku 1 selects the first box and 2 the second. The second box exists only
				// after 2018 and never for kind 13.
				if (meisai.after(2018) && meisai.serviceSyuruiCode != 13) {
					mikeikakuCheck2.setSelected(meisai.mikeikaku == 2);
					mikeikakuCheck2.addActionListener(this);
					mikeikakuPanel.add(mikeikakuCheck2);
				}
				gridbag.setConstraints(mikeikakuPanel, c);
				panel.add(mikeikakuPanel);
			}
		}
		if (meisai.serviceSyuruiCode == 33 && office.houkatu == 0 && user.kyotaku) {
			for (Integer code : meisai.kyotakuCodeCounts.keySet()) {
				name = ServiceCode.getName(code.intValue(), meisai);
				tani = ServiceCode.getTanisuu(code.intValue(), meisai);
				count = meisai.kyotakuCodeCounts.get(code);
				commonAddLabelTani(panel, c, tani, nop, name, "利用回数", "回", count);
			}
		}
		// This interim row applies only to April–September 2021 and only when the unit value is
		// positive. Only the middle label of the returned row is kept.
		if (meisai.hontaiRiyouNissuu > 0 && year == 2021 && month >= 4 && month <= 9) {
			String codeStr = meisai.zanteiR03Code;
			name = ServiceCode.getName(codeStr, meisai);
			tani = meisai.zanteiR03Tani;
			count = 1;
			if (tani > 0) {
				// Only the middle label of the returned row is kept, so that label can be updated
				// later.
				zanteiR03Label = commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count)[1];
			}
		}
		if (meisai.serviceSyuruiCode == 11 && office.douituTatemonoGen > 0) {
			String code = meisai.douitu11Code;
			tani = meisai.douitu11Tani;
			name = ServiceCode.getName(code, meisai);
			count = 1;
			if (tani != 0) {
				commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
			}
		}
		if (meisai.serviceSyuruiCode == 48 && office.tokuteiGen == 1) {
			addLabelTani(panel, c, nop, "回数", "回", meisai.tokuteiGenCode);
		}
		// Active from June 2026 for months before 2027, and only when a nonzero unit value was
		// computed.
		if (meisai.before(2027) && (year > 2026 || year == 2026 && month >= 6)
				&& office.sinkiR08gen > 0
				&& (meisai.serviceSyuruiCode == 46 || meisai.serviceSyuruiCode == 33
					|| meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			String codeStr = meisai.sinkiR08genCode;
			name = ServiceCode.getName(codeStr, meisai);
			tani = meisai.sinkiR08genTani;
			count = 1;
			if (tani != 0) {
				sinkiR08Label = commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count)[1];
			}
		}
		// Only for months after 2021 and before 2024. For kinds 41 and 42 the days split between
		// the plain code and the visit code. Example: riyouCount 18 with 3 visit days gives 15 and
		// 3.
		if (meisai.after(2021) && meisai.before(2024) && office.kousokugen == 1) {
			if ((meisai.serviceSyuruiCode == 41) || (meisai.serviceSyuruiCode == 42)) {
				if (office.kyouseigata > 0 || office.teiin > 0) {
					int houmonCount = meisai.houmon1Count + meisai.houmon2Count + meisai.houmon3Count;
					String codeStr = meisai.kousokugenCode;
					count = meisai.riyouCount - houmonCount;
					commonAddLabelCode(panel, c, codeStr, meisai, nop, "日数", "日", count);
					codeStr = meisai.kousokugenCode2;
					count = houmonCount;
					commonAddLabelCode(panel, c, codeStr, meisai, nop, "日数", "日", count);
				}
			} else if ((meisai.serviceSyuruiCode == 24) || (meisai.serviceSyuruiCode == 61)
					|| (meisai.serviceSyuruiCode == 63)) {
				if (office.kijungaitou == 0) {
					String codeStr = meisai.kousokugenCode;
					count = meisai.riyouCount + meisai.riyouCount2;
					commonAddLabelCode(panel, c, codeStr, meisai, nop, "日数", "日", count);
				}
			} else {
				String codeStr = meisai.kousokugenCode;
				count = meisai.riyouCount + meisai.riyouCount2;
				if (meisai.serviceSyuruiCode == 33) {
					count += (meisai.taikenCount + meisai.taiken2Count);
				}
				commonAddLabelCode(panel, c, codeStr, meisai, nop, "日数", "日", count);
			}
		}
		// From 2024, each reduction row is drawn only when its unit value is nonzero. Negative
		// values therefore still produce a row, unlike the tani > 0 checks used for the regional
		// additions.
		if (meisai.after(2024)) {
			if (office.sienTaiseiGen > 0) {
				String code = meisai.sienTaiseiGenCode;
				tani = meisai.sienTaiseiGenTani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (office.kousokugen > 0) {
				String code = meisai.kousokugenCode;
				tani = meisai.kousokugenTani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
				code = meisai.kousokugenCode2;
				tani = meisai.kousokugenTani2;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (office.gyakutaiGen > 0) {
				String code = meisai.gyakutaiGenCode;
				tani = meisai.gyakutaiGenTani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
				code = meisai.gyakutaiGenCode2;
				tani = meisai.gyakutaiGenTani2;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (office.gyoumuKeizokuGen > 0) {
				String code = meisai.gyoumuKeizokuGenCode;
				tani = meisai.gyoumuKeizokuGenTani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
				code = meisai.gyoumuKeizokuGenCode2;
				tani = meisai.gyoumuKeizokuGenTani2;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (office.jouhouKouhyouGen > 0) {
				String code = meisai.jouhouKouhyouGenCode;
				tani = meisai.jouhouKouhyouGenTani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
				code = meisai.jouhouKouhyouGenCode2;
				tani = meisai.jouhouKouhyouGenTani2;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani != 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (meisai.serviceSyuruiCode == 33) {
				// Assumes jininHaiti33Codes has at least eight entries.
				for (int idx = 0; idx < 8; idx++) {
					addLabelTani(panel, c, nop, "日数", "日", meisai.jininHaiti33Codes[idx]);
				}
			}
		}

		if ((meisai.serviceSyuruiCode == 41 || meisai.serviceSyuruiCode == 42) && meisai.user.tokubetutiiki) {
			int code = meisai.tokutiCode;
			tani = meisai.tokutiTani;
			name = ServiceCode.getName(code, meisai);
			count = 1;
			if (tani > 0) {
				commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
			}
		}
		if (meisai.serviceSyuruiCode == 64 && meisai.user.tokubetutiiki) {
			int code = meisai.tokuti64Code;
			tani = meisai.tokuti64Tani;
			name = ServiceCode.getName(code, meisai);
			count = 1;
			if (tani > 0) {
				commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
			}
		}
		if (meisai.serviceSyuruiCode == 65) {
			if (meisai.user.tokubetutiiki) {
				int code = meisai.tokuti65Code;
				tani = meisai.tokuti65Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				// Unlike the other regional rows, kind 65 adds this row without checking tani, so
				// a zero unit value still draws a row.
				commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
			}
			int code = meisai.ikou65Code;
			count = meisai.ikou65Count;
			commonAddLabelCode(panel, c, code, meisai, nop, "回数", "回", count);
		}

		if (meisai.serviceSyuruiCode == 11) {
			int tokutei = office.getTokutei(11);
			if (tokutei > 0) {
				int code = meisai.tokutei11Code;
				tani = meisai.tokutei11Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (user.tokubetutiiki) {
				int code = meisai.tokuchi11Code;
				tani = meisai.tokuchi11Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			int code = 0;
			count = meisai.kinkyuu11Count;
			// After 2021, an office with chiikiSeikatu 1 bills the C-variant code in place of the
			// plain one. The same rule repeats for kinds 12, 13 and 15.
			if (meisai.after(2021) && office.chiikiSeikatu == 1) {
				code = meisai.kinkyuu11CodeC;
			} else {
				code = meisai.kinkyuu11Code;
			}
			commonAddLabelCode(panel, c, code, meisai, nop, "月2回限度", "回", count);
			count = meisai.kakutan11Count;
			code = meisai.kakutan11Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "利用日数", "日", count);
			count = meisai.syokai11Count;
			code = meisai.syokai11Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "月1回限度", "回", count);
			count = meisai.renkei11Count;
			code = meisai.renkei11Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "90日の間、3回を限度", "回", count);
		}
		if (meisai.serviceSyuruiCode == 12) {
			int tokutei = office.getTokutei(12);
			if (tokutei > 0) {
				int code = meisai.tokutei12Code;
				tani = meisai.tokutei12Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (user.tokubetutiiki) {
				int code = meisai.tokuchi12Code;
				tani = meisai.tokuchi12Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			int code = 0;
			count = meisai.kinkyuu12Count;
			if (meisai.after(2021) && office.chiikiSeikatu == 1) {
				code = meisai.kinkyuu12CodeC;
			} else {
				code = meisai.kinkyuu12Code;
			}
			commonAddLabelCode(panel, c, code, meisai, nop, "月2回限度", "回", count);
			count = meisai.kakutan12Count;
			code = meisai.kakutan12Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "利用日数", "日", count);
			count = meisai.syokai12Count;
			code = meisai.syokai12Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "月1回限度", "回", count);
			count = meisai.renkei12Count;
			code = meisai.renkei12Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "30日の間、1回を限度", "回", count);
			count = meisai.idokyuu12Count;
			code = meisai.idokyuu12Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "利用日数", "日", count);
		}
		if (meisai.serviceSyuruiCode == 13) {
			int tokutei = office.getTokutei(13);
			if (tokutei > 0) {
				int code = meisai.tokutei13Code;
				tani = meisai.tokutei13Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (user.tokubetutiiki) {
				int code = meisai.tokuchi13Code;
				tani = meisai.tokuchi13Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			int code = 0;
			count = meisai.kinkyuu13Count;
			if (meisai.after(2021) && office.chiikiSeikatu == 1) {
				code = meisai.kinkyuu13CodeC;
			} else {
				code = meisai.kinkyuu13Code;
			}
			commonAddLabelCode(panel, c, code, meisai, nop, "月2回限度", "回", count);
			count = meisai.kakutan13Count;
			code = meisai.kakutan13Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "利用日数", "日", count);
			count = meisai.syokai13Count;
			code = meisai.syokai13Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "月1回限度", "回", count);
			count = meisai.renkei13Count;
			code = meisai.renkei13Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "移行する日の属する月につき1回を限度", "回", count);
		}
		if (meisai.serviceSyuruiCode == 15) {
			int tokutei = office.getTokutei(15);
			if (tokutei > 0) {
				int code = meisai.tokutei15Code;
				tani = meisai.tokutei15Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			if (user.tokubetutiiki) {
				int code = meisai.tokuchi15Code;
				tani = meisai.tokuchi15Tani;
				name = ServiceCode.getName(code, meisai);
				count = 1;
				if (tani > 0) {
					commonAddLabelTani(panel, c, tani, nop, name, "回数", "回", count);
				}
			}
			int code = 0;
			count = meisai.kinkyuu15Count;
			if (meisai.after(2021) && office.chiikiSeikatu == 1) {
				code = meisai.kinkyuu15CodeC;
			} else {
				code = meisai.kinkyuu15Code;
			}
			commonAddLabelCode(panel, c, code, meisai, nop, "月2回限度", "回", count);
			count = meisai.kakutan15Count;
			code = meisai.kakutan15Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "利用日数", "日", count);
			count = meisai.syokai15Count;
			code = meisai.syokai15Code;
			commonAddLabelCode(panel, c, code, meisai, nop, "月1回限度", "回", count);
		}
		if (meisai.serviceSyuruiCode == 35) {
			count = 1;
			if (meisai.hontaiRiyouNissuu > 0) {
				int code = meisai.tokuti35Code;
				if (meisai.user.tokubetutiiki) {
					commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
				}
				if (meisai.after(2024) && office.chiikiSeikatuKyouka == 1) {
					code = meisai.chiikiSeikatuKyoukaCode;
					commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
				}
				if (meisai.after(2021) && office.peerSupport == 1) {
					code = meisai.peerSupportCode;
					commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
				}
				code = meisai.syokai35Code;
				if (meisai.syokai35Count > 0) {
					commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
				}
				if (meisai.after(2024)) {
					code = meisai.syutyu35Code;
					// charAt(3) needs serviceCode to be at least four characters; a shorter code
					// throws StringIndexOutOfBoundsException. The row needs the fourth character
					// '1' and at least six visits.
					if (meisai.serviceCode.charAt(3) == '1' && meisai.houmon35Count >= 6) {
						commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
					}
				}
				code = meisai.doukou35Code;
				if (meisai.doukou35Count > 0) {
					if (meisai.before(2021)) {
						commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
					} else {
						// From 2021 the label reports the actual accompanying-visit count, while
						// the billed count stays 1.
						commonAddLabelCode(panel, c, code, meisai, nop,
								"(同行支援回数は" + meisai.doukou35Count + "回)", "回", count);
					}
				}
			}
			if (meisai.after(2021)) {
				int code = 0;
				if (office.chiikiSeikatu == 1) {
					code = meisai.kinkyu35CodeC;
					count = meisai.kinkyu35Count1;
					commonAddLabelCode(panel, c, code, meisai, nop, "支援日数", "日", count);
				} else {
					code = meisai.kinkyu35Code1;
					count = meisai.kinkyu35Count1;
					commonAddLabelCode(panel, c, code, meisai, nop, "支援日数", "日", count);
				}
				code = meisai.kinkyu35Code2;
				count = meisai.kinkyu35Count2;
				commonAddLabelCode(panel, c, code, meisai, nop, "支援日数", "日", count);
				count = 1;
				if (meisai.nichijouSeikatuCount > 0) {
					code = meisai.nichijouSeikatuCode;
					commonAddLabelCode(panel, c, code, meisai, nop, "月1回限度", "回", count);
				}
				if (meisai.hontaiRiyouNissuu > 0 && office.kyojuuSien == 1) {
					code = meisai.kyojuuSienCode;
					commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
				}
				if (meisai.chiikiKyojuuCount > 0) {
					code = meisai.chiikiKyojuuCode;
					commonAddLabelCode(panel, c, code, meisai, nop, "月1回限度", "回", count);
				}
			}
		}
		if (meisai.serviceSyuruiCode == 47) {
			count = 1;
			int code = meisai.tokuti47Code;
			if (meisai.tokuti47Count > 0) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
			}
			code = meisai.renkei47Code;
			if (meisai.renkei47) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
			}
			code = meisai.sokusin47Code;
			if (meisai.sokusin47Count > 0) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
			}
			code = meisai.chiikiRenkei47_1Code;
			if (meisai.chiikiRenkei47_1Count > 0) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1月に", "回", count);
			}
			code = meisai.chiikiRenkei47_2Code;
			if (meisai.chiikiRenkei47_2Count > 0) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1月に", "回", count);
			}
			code = meisai.syokiCode;	// 初期加算
			if (meisai.syokiCount > 0) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1回限り", "回", count);
			}
			// These fixed codes are drawn only when the office lists them in kasans. Count is the
			// 1 set at 1155.
			code = 476865;
			if (office.kasans.contains(code)) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
			}
			code = 476870;
			if (office.kasans.contains(code)) {
				commonAddLabelCode(panel, c, code, meisai, nop, "1月につき", "回", count);
			}
		}
		if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
			int code = 0;
			if (meisai.before(2018)) {
				if (meisai.office.kanrisennin) {
					tani = meisai.kanrisenninTani;
					count = meisai.riyouCount;
					name = ServiceCode27.getKanrisenninName(meisai.kanrisenninCode, meisai);
					name1 = "利用日数";
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
					tani = meisai.kanrisenninTani2;
					count = meisai.riyouCount2;
					name = ServiceCode27.getKanrisenninName(meisai.kanrisenninCode2, meisai);
					name1 = "利用日数";
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				}
				if (meisai.office.sidouinkahai61_1 > 0
						&& (meisai.serviceSyuruiCode != 61 || office.juusyouSinsin != 2 || !user.juusyouSinsin)) {
					tani = meisai.sidouinkahaiTani;
					count = meisai.riyouCount - meisai.riyouCount12;
					name = ServiceCode.getSidouinkahaiName(meisai.sidouinkahaiCode, meisai);
					name1 = "日数";
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
					tani = meisai.sidouinkahaiTani2;
					count = meisai.riyouCount2 - meisai.riyouCount22;
					name = ServiceCode.getSidouinkahaiName(meisai.sidouinkahaiCode2, meisai);
					name1 = "日数";
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				}
			} else if (meisai.before(2024)) {
				name1 = "日数";
				if (user.isMultiUnitHigotoSyurui()) {
					// Multi-unit users take indexes 2..4 of the sidouinkahai arrays, and others
					// take index 0. Index 1 is drawn for both at 1244.
					for (int i = 2; i < 5; i++) {
						count = meisai.sidouinkahaiCounts[i];
						tani = meisai.sidouinkahaiTanis[i];
						code = meisai.sidouinkahaiCodes[i];
						name = ServiceCode.getSidouinkahaiName(code, meisai);
						commonAddLabelTani(panel, c, tani, nop, name, name1, count);
						count = meisai.sidouinkahaiCounts2[i];
						tani = meisai.sidouinkahaiTanis2[i];
						code = meisai.sidouinkahaiCodes2[i];
						name = ServiceCode.getSidouinkahaiName(code, meisai);
						commonAddLabelTani(panel, c, tani, nop, name, name1, count);
					}
				} else {
					count = meisai.riyouCount - meisai.riyouCount12;
					tani = meisai.sidouinkahaiTanis[0];
					code = meisai.sidouinkahaiCodes[0];
					name = ServiceCode.getSidouinkahaiName(code, meisai);
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
					count = meisai.riyouCount2 - meisai.riyouCount22;
					tani = meisai.sidouinkahaiTanis2[0];
					code = meisai.sidouinkahaiCodes2[0];
					name = ServiceCode.getSidouinkahaiName(code, meisai);
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				}
				count = meisai.riyouCount - meisai.riyouCount122;
				tani = meisai.sidouinkahaiTanis[1];
				code = meisai.sidouinkahaiCodes[1];
				name = ServiceCode.getSidouinkahaiName(code, meisai);
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				count = meisai.riyouCount2 - meisai.riyouCount222;
				tani = meisai.sidouinkahaiTanis2[1];
				code = meisai.sidouinkahaiCodes2[1];
				name = ServiceCode.getSidouinkahaiName(code, meisai);
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				count = meisai.riyouCount - meisai.riyouCount123;
				tani = meisai.kangosyokuinTani;
				code = meisai.kangosyokuinCode;
				name = ServiceCode.getName(code, meisai);
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				count = meisai.riyouCount2 - meisai.riyouCount223;
				tani = meisai.kangosyokuinTani2;
				code = meisai.kangosyokuinCode2;
				name = ServiceCode.getName(code, meisai);
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
			if (meisai.after(2024)) {
				if (user.isMultiUnitTeiin()) {
					for (int idx = 0; idx < 3; idx++) {
						if (meisai.serviceSyuruiCode == 61 && office.tyuukaku61 > 0
								|| meisai.serviceSyuruiCode == 63 && office.tyuukaku63 == 1) {
							for (int i = 0; i < 3; i++) {
								CodeTaniCount codeTaniCount = meisai.tyuukakuCodesMT[idx][i];
								addLabelTani(panel, c, nop, codeTaniCount);
							}
						}
						if (meisai.serviceSyuruiCode == 61 && office.sidouin61 > 0 && user.sidouinkahai61_1 >= 0
								|| meisai.serviceSyuruiCode == 63 && office.sidouin63 > 0 && user.sidouinkahai63_1 >= 0) {
							for (int ii = 0; ii < 5; ii++) {
								for (int i = 0; i < 3; i++) {
									CodeTaniCount codeTaniCount = meisai.sidouinCodesesMT[idx][ii][i];
									addLabelTani(panel, c, nop, codeTaniCount);
								}
							}
						}
						if (meisai.serviceSyuruiCode == 61 && office.senmon61 == 1 && user.sidouinkahai61_2 >= 0
								|| meisai.serviceSyuruiCode == 63 && office.senmon63 == 1 && user.sidouinkahai63_2 >= 0) {
							for (int i = 0; i < 3; i++) {
								CodeTaniCount codeTaniCount = meisai.senmonCodesMT[idx][i];
								addLabelTani(panel, c, nop, codeTaniCount);
							}
						}
					}
				} else {
					if (meisai.serviceSyuruiCode == 61 && office.tyuukaku61 > 0
							|| meisai.serviceSyuruiCode == 63 && office.tyuukaku63 == 1) {
						for (int i = 0; i < 3; i++) {
							CodeTaniCount codeTaniCount = meisai.tyuukakuCodes[i];
							addLabelTani(panel, c, nop, codeTaniCount);
						}
					}
					if (meisai.serviceSyuruiCode == 61 && office.sidouin61 > 0 && user.sidouinkahai61_1 >= 0
							|| meisai.serviceSyuruiCode == 63 && office.sidouin63 > 0 && user.sidouinkahai63_1 >= 0) {
						for (int idx = 0; idx < 5; idx++) {
							for (int i = 0; i < 3; i++) {
								CodeTaniCount codeTaniCount = meisai.sidouinCodeses[idx][i];
								addLabelTani(panel, c, nop, codeTaniCount);
							}
						}
					}
					if (meisai.serviceSyuruiCode == 61 && office.senmon61 == 1 && user.sidouinkahai61_2 >= 0
							|| meisai.serviceSyuruiCode == 63 && office.senmon63 == 1 && user.sidouinkahai63_2 >= 0) {
						for (int i = 0; i < 3; i++) {
							CodeTaniCount codeTaniCount = meisai.senmonCodes[i];
							addLabelTani(panel, c, nop, codeTaniCount);
						}
					}
				}
				for (int i = 0; i < 2; i++) {
					CodeTaniCount codeTaniCount = meisai.kangoCodes[i];
					addLabelTani(panel, c, nop, codeTaniCount);
				}
			}
			if (meisai.serviceSyuruiCode == 61 && office.center61 && meisai.after(2024) && office.eiyou > 0) {
				CodeTaniCount codeTaniCount = meisai.eiyouCode;
				addLabelTani(panel, c, nop, codeTaniCount);
			}
			if (meisai.before(2024)) {
				count = meisai.tokubetusienCount;
				tani = meisai.tokubetusienTani;
				code = meisai.tokubetusienCode;
				name = ServiceCode.getName(code, meisai);
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
			if (user.kasanH30 && meisai.before(2024)) {
				count = meisai.kyoudokoudouCount;
				code = meisai.userKasanH30Code;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			if (meisai.after(2024) && user.kyoudokoudouJidou > 0) {
				for (int i = 0; i < 2; i++) {
					CodeTaniCount codeTaniCount = meisai.kyoudokoudouJidouCodes[i];
					addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
				}
			}
			if (meisai.after(2024)) {
				CodeTaniCount codeTaniCount = meisai.naijiCode;
				addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
				codeTaniCount = meisai.sityoukakuCode;
				addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
			}
			if (meisai.after(2021) && (meisai.before(2024) || meisai.serviceSyuruiCode == 61)) {
				// && binds first: this reads (juusyouSinsin != 2) or (user not juusyouSinsin and
				// juusyouSinsin1 != 1). It reads Main.office, while the surrounding code reads
				// office.
				if (Main.office.juusyouSinsin != 2 || !user.juusyouSinsin && user.juusyouSinsin1 != 1) {
					// Supported and unsupported days are split: the plain code gets kihonCount
					// minus the special days, and the 1-suffixed code gets the special days.
					// Example: kihonCount 20 with 4 special days gives 16 and 4.
					count = meisai.kihonCount - meisai.kobetuSupportCount1;
					code = meisai.kobetuSupport1Code;
					commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
					count = meisai.kobetuSupportCount1;
					code = meisai.kobetuSupport1Code1;
					commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				}
				count = meisai.kihonCount - meisai.kobetuSupportCount1;
				code = meisai.kobetuSupport2Code;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				count = meisai.kobetuSupportCount1;
				code = meisai.kobetuSupport2Code1;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			if (meisai.after(2024) && meisai.serviceSyuruiCode == 63) {
				for (int zengo = 0; zengo < 2; zengo++) {
					for (int idx = 0; idx < 5; idx++) {
						CodeTaniCount codeTaniCount = meisai.kobetuSupportCodeses[zengo][idx];
						addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
					}
				}
			}
		}
		int code = 0;
		if (meisai.serviceSyuruiCode == 22) {
			if (meisai.before(2018)) {
				name = "人員配置体制加算Ⅰ";
				// Codes are the kind times 10000 plus an offset; for kind 22, 7062 gives 227062.
				code = meisai.serviceSyuruiCode * 10000 + 7062;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7063;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7050;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7051;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7052;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7053;
				addLabel(panel, c, code, nop, name);
				name = "人員配置体制加算Ⅱ";
				code = meisai.serviceSyuruiCode * 10000 + 7064;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7065;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7054;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7055;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7056;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7057;
				addLabel(panel, c, code, nop, name);
				name = "人員配置体制加算Ⅲ";
				code = meisai.serviceSyuruiCode * 10000 + 7066;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7067;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7058;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7059;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7060;
				addLabel(panel, c, code, nop, name);
				code = meisai.serviceSyuruiCode * 10000 + 7061;
				addLabel(panel, c, code, nop, name);
			}
			if (meisai.after(2018)) {
				// Codes 227050 to 227073, each drawn only when the office lists it. Every one gets
				// kihonCount minus the change days, and the change code gets the change days at
				// 1426.
				for (int i = 50; i <= 73; i++) {
					code = 227000 + i;
					if (meisai.office.kasans.contains(code)) {
						commonAddLabel(panel, c, code, nop, meisai.kihonCount - meisai.jininHaiti22HenkouCount);
					}
				}
				code = meisai.jininHaiti22HenkouCode;
				commonAddLabel(panel, c, code, nop, meisai.jininHaiti22HenkouCount);
			}
		}
		// This row is added for every kind. count is then reused as the base for the fukusisenmon
		// rows below.
		count = meisai.riyouCount + meisai.riyouCount2;
		tani = meisai.kyouseikasanTani;
		code = meisai.kyouseikasanCode;
		name = ServiceCode.getName(code, meisai);
		name1 = "利用日数";
		commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		addLabelTani(panel, c, nop, meisai.kyouseiIryouCareCode);
		// Kinds 33 and 34 also count trial days, and the change days are then removed. Example: 10
		// + 5 + 2 + 0 trial days with 3 change days gives 14.
		if (meisai.serviceSyuruiCode == 34 || meisai.serviceSyuruiCode == 33) {
			count = meisai.riyouCount + meisai.riyouCount2 + meisai.taikenCount + meisai.taiken2Count;
		}
		count -= meisai.fukusisenmonHenkouCount;
		name1 = "利用日数";
		String name2 = "日";
		if (meisai.serviceSyuruiCode == 35) {
			count = 1;
			name1 = "1月につき";
			name2 = "回";
		}
		tani = meisai.fukusisenmonTani;
		// For kind 22 from 2024 with fukusisenmon above 3: value 4 adds 226037, value 5 adds
		// 226035, and every such value also adds 226036.
		if (meisai.serviceSyuruiCode == 22 && meisai.after(2024) && meisai.fukusisenmon > 3) {
			switch (meisai.fukusisenmon) {
			case 4:
				commonAddLabel(panel, c, 226037, nop, count);
				break;
			case 5:
				commonAddLabel(panel, c, 226035, nop, count);
				break;
			default:
				break;
			}
			commonAddLabel(panel, c, 226036, nop, count);
		} else if (meisai.before(2015)) {
			if (office.fukusisenmon > 0) {
				switch (office.fukusisenmon) {
				case 1:
					name = "福祉専門職員配置等加算Ⅰ";
					break;
				case 2:
					name = "福祉専門職員配置等加算Ⅱ";
					break;
				default:
					break;
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
		} else if (office.fukusisenmons.size() > 0) {
			int fukusisenmon = 0;
			// The Roman-numeral names are used only before 2018; from 2018 the name comes from
			// fukusisenmonCode.
			if (office.fukusisenmons.containsKey(meisai.serviceSyuruiCode)) {
				fukusisenmon = office.fukusisenmons.get(meisai.serviceSyuruiCode);
			}
			if (fukusisenmon > 0) {
				switch (fukusisenmon) {
				case 1:
					name = "福祉専門職員配置等加算Ⅰ";
					break;
				case 2:
					name = "福祉専門職員配置等加算Ⅱ";
					break;
				case 3:
					name = "福祉専門職員配置等加算Ⅲ";
					break;
				default:
					break;
				}
				if (meisai.after(2018)) {
					name = ServiceCode.getName(meisai.fukusisenmonCode, meisai);
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, name2, count);
			}
		} else if (Main.fukusisenmon613Option && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			name = ServiceCode.getName(meisai.fukusisenmonCode, meisai);
			commonAddLabelTani(panel, c, tani, nop, name, name1, name2, count);
		} else if (office.fukusisenmonH27 > 0) {
			switch (office.fukusisenmonH27) {
			case 1:
				name = "福祉専門職員配置等加算Ⅰ";
				break;
			case 2:
				name = "福祉専門職員配置等加算Ⅱ";
				break;
			case 3:
				name = "福祉専門職員配置等加算Ⅲ";
				break;
			default:
				break;
			}
			commonAddLabelTani(panel, c, tani, nop, name, name1, name2, count - meisai.fukusisenmonHenkouCount);
		}
		if (meisai.fukusisenmonHenkouAri) {
			count = meisai.fukusisenmonHenkouCount;
			if (meisai.serviceSyuruiCode == 22 && meisai.after(2024) && meisai.fukusisenmonHenkouGo > 3) {
				switch (meisai.fukusisenmonHenkouGo) {
				case 4:
					commonAddLabel(panel, c, 226037, nop, count);
					break;
				case 5:
					commonAddLabel(panel, c, 226035, nop, count);
					break;
				default:
					break;
				}
				commonAddLabel(panel, c, 226036, nop, count);
			} else {
				name1 = "利用日数";
				tani = meisai.fukusisenmonHenkouTani;
				if (meisai.fukusisenmonHenkouGo > 0) {
					switch (meisai.fukusisenmonHenkouGo) {
					case 1:
						name = "福祉専門職員配置等加算Ⅰ";
						break;
					case 2:
						name = "福祉専門職員配置等加算Ⅱ";
						break;
					case 3:
						name = "福祉専門職員配置等加算Ⅲ";
						break;
					default:
						break;
					}
					if (meisai.after(2018)) {
						name = ServiceCode.getName(meisai.fukusisenmonHenkouCode, meisai);
					}
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				}
			}
		}
		if (meisai.before(2024)) {
			code = 5060;
			name = "視覚・聴覚言語支援体制加算";
			addLabel(panel, c, code, nop, name);
		}
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 33
				|| meisai.serviceSyuruiCode == 34 || meisai.serviceSyuruiCode == 41 || meisai.serviceSyuruiCode == 42
				|| meisai.serviceSyuruiCode == 43 || meisai.serviceSyuruiCode == 44 || meisai.serviceSyuruiCode == 45
				|| meisai.serviceSyuruiCode == 46 || meisai.serviceSyuruiCode == 48)) {
			addLabel(panel, c, 5061, nop);
			addLabel(panel, c, 5060, nop);
			addLabel(panel, c, 5078, nop);
		}
		code = 336640;
		name = ServiceCode.getName(code, meisai);
		name1 = "加算日数";
		count = meisai.kango33Count;
		commonAddLabelCode(panel, c, code, nop, name, name1, count);
		code = 337070;
		name = ServiceCode.getName(code, meisai);
		name1 = "加算日数";
		count = meisai.yakinCount;
		commonAddLabelCode(panel, c, code, nop, name, name1, count);
		if (meisai.before(2021)) {
			count = meisai.yakanCount1;
			name1 = "加算日数";
			// Before 2021 the user's chosen yakan code picks the row. Codes 335641 and 335642 are
			// shown as I1 and I2, and 335620 to 335628 as I3 to I11. The same code can appear
			// twice when both yakanCode1 and yakanCode11 point at it.
			for (int i = 1; i <= 2; i++) {
				code = 335640 + i;
				name = "夜間支援等体制加算Ⅰ" + Integer.toString(i);
				if (user.yakanCode1 == code) {
					commonAddLabelCode(panel, c, code, nop, name, name1, count);
				}
				if (user.yakanCode11 == code) {
					commonAddLabelCode(panel, c, code, nop, name, name1, meisai.yakanCount11);
				}
			}
			for (int i = 0; i < 9; i++) {
				code = 335620 + i;
				name = "夜間支援等体制加算Ⅰ" + Integer.toString(i + 3);
				if (user.yakanCode1 == code) {
					commonAddLabelCode(panel, c, code, nop, name, name1, count);
				}
				if (user.yakanCode11 == code) {
					commonAddLabelCode(panel, c, code, nop, name, name1, meisai.yakanCount11);
				}
			}
			count = meisai.yakanCount2;
			// Type II uses codes 335630 to 335638, shown as II1 to II9.
			for (int i = 0; i < 9; i++) {
				code = 335630 + i;
				if (user.yakanCode2 == code) {
					name = "夜間支援等体制加算Ⅱ" + Integer.toString(i + 1);
					commonAddLabelCode(panel, c, code, nop, name, name1, count);
				}
			}
			count = meisai.yakanCount3;
			code = 335640;
			if (user.yakanCode3 == code) {
				name = "夜間支援等体制加算Ⅲ";
				commonAddLabelCode(panel, c, code, nop, name, name1, count);
			}
		}
		if (meisai.serviceSyuruiCode == 33 && meisai.after(2021)) {
			// yakanR03Counts is read at [1..6][1..30], so it needs at least 7 by 31 slots. Only
			// nonzero counts produce rows.
			for (int kasan = 1; kasan <= 6; kasan++) {
				for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
					count = meisai.yakanR03Counts[kasan][ninzuu];
					if (count > 0) {
						code = ServiceCode.getYakanR03Code(kasan, ninzuu, meisai, false);
						commonAddLabelCode(panel, c, code, meisai, nop, "回数", "回", count);
					}
				}
			}
			// Second-kubun rows use only kasan 1 and yakanR03Counts1. They apply when the user has
			// a second kubun, at least one kubun is below 4, and at least one is above 2.
			if (user.syogaiKubun1 >= 0 && (user.syogaiKubun < 4 || user.syogaiKubun1 < 4)
					&& (user.syogaiKubun > 2 || user.syogaiKubun1 > 2)) {
				int kasan = 1;
				for (int ninzuu = 1; ninzuu <= 30; ninzuu++) {
					count = meisai.yakanR03Counts1[kasan][ninzuu];
					if (count > 0) {
						code = ServiceCode.getYakanR03Code(kasan, ninzuu, meisai, true);
						commonAddLabelCode(panel, c, code, meisai, nop, "回数", "回", count);
					}
				}
			}
		}
		if (meisai.serviceSyuruiCode == 34) {
			int kasan;
			for (kasan = 1; kasan <= 2; kasan++) {
				for (int ninzuu = 1; ninzuu <= 10; ninzuu++) {
					count = meisai.yakan34Counts[kasan][ninzuu];
					if (count > 0) {
						code = ServiceCode.getYakan34Code(kasan, ninzuu, meisai);
						commonAddLabelCode(panel, c, code, meisai, nop, "回数", "回", count);
					}
				}
			}
			// The loop above leaves kasan at 3, so this reads yakan34Counts[3][1]. The array needs
			// at least four entries in its first dimension, and at least eleven in its second for
			// the loop's ninzuu range 1..10.
			int ninzuu = 1;
			count = meisai.yakan34Counts[kasan][ninzuu];
			if (count > 0) {
				code = ServiceCode.getYakan34Code(kasan, ninzuu, meisai);
				commonAddLabelCode(panel, c, code, meisai, nop, "回数", "回", count);
			}
		}
		if (meisai.serviceSyuruiCode == 22) {
			if (meisai.before(2024)) {
				if (meisai.after(2015)) {
					for (int i = 5; i <= 9; i++) {
						code = 226720 + i;
						if (meisai.office.kasans.contains(code)) {
							commonAddLabel(panel, c, code, nop, meisai.kihonCount - meisai.kango22_1HenkouCount);
						}
					}
					code = meisai.kango22_1HenkouCode;
					count = meisai.kango22_1HenkouCount;
					commonAddLabel(panel, c, code, nop, count);
				}
				if (meisai.after(2018)) {
					for (int i = 0; i <= 4; i++) {
						code = 226000 + i;
						addLabel(panel, c, code, nop);
					}
				}
				if (meisai.after(2021)) {
					for (int i = 5; i <= 9; i++) {
						code = 226000 + i;
						addLabel(panel, c, code, nop);
					}
				}
			}
			if (meisai.after(2024)) {
				CodeTaniCount codeTaniCount = meisai.kango22Code;
				addLabelTani(panel, c, nop, codeTaniCount);
			}
		}
		if (meisai.serviceSyuruiCode == 43 || meisai.serviceSyuruiCode == 44) {
			code = meisai.serviceSyuruiCode * 10000 + 7040;
			name = "就労支援関係研修修了加算";
			addLabel(panel, c, code, nop, name);
		}
		if (meisai.serviceSyuruiCode == 22) {
			if (meisai.after(2021)) {
				code = 225690;
				addLabel(panel, c, code, nop);
			}
			if (meisai.after(2018) && meisai.before(2024)) {
				code = 225787;
				name = ServiceCode.getName(code, meisai);
				commonAddLabel(panel, c, code, nop, name, meisai.kihonCount - meisai.noJuudo22_1Count);
				if (user.kasanH30) {
					name1 = "利用日数";
					count = meisai.juudo22_2Count;
					code = meisai.userKasanH30Code;
					tani = meisai.userKasanH30Tani;
					name = ServiceCode.getName(code, meisai);
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
					if (meisai.juudo22_3Count > 0) {
						count = meisai.juudo22_3Count;
						code = 225786;
						tani = ServiceCode.getTanisuu(code, meisai);
						name = ServiceCode.getName(code, meisai);
						commonAddLabelTani(panel, c, tani, nop, name, name1, count);
					}
				}
			}
			if (meisai.after(2024)) {
				for (int i = 0; i < 2; i++) {
					CodeTaniCount[] juudo22Codes = meisai.juudo22CodesArray[i];
					for (int j = 0; j < 4; j++) {
						addLabelTani(panel, c, nop, juudo22Codes[j]);
					}
				}
			}
		}
		if (meisai.serviceSyuruiCode == 24 && user.juudo24 > 0) {
			if (meisai.before(2024)) {
				count = meisai.kihonCount;
				code = meisai.juudo24Code1;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				if (user.juudo24 >= 2) {
					count = meisai.juudo24_2Count;
					code = meisai.juudo24Code2;
					commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				}
			}
			if (meisai.after(2024)) {
				for (int j = 0; j < meisai.juudo24Codes.length; j++) {
					addLabelTani(panel, c, nop, meisai.juudo24Codes[j]);
				}
			}
		}
		if (meisai.serviceSyuruiCode == 45 || meisai.serviceSyuruiCode == 46) {
			for (int j = 0; j <= 4; j++) {
				code = meisai.serviceSyuruiCode * 10000 + 5810 + j;
				name = "重度者支援体制加算Ⅰ" + Integer.toString(j + 1);
				addLabel(panel, c, code, nop, name);
			}
			for (int j = 0; j <= 4; j++) {
				code = meisai.serviceSyuruiCode * 10000 + 5815 + j;
				name = "重度者支援体制加算Ⅱ" + Integer.toString(j + 1);
				addLabel(panel, c, code, nop, name);
			}
			for (int j = 0; j <= 4; j++) {
				code = meisai.serviceSyuruiCode * 10000 + 5820 + j;
				name = "重度者支援体制加算Ⅲ" + Integer.toString(j + 1);
				addLabel(panel, c, code, nop, name);
			}
		}
		code = 347080;
		name = "地域移行支援体制強化加算";
		addLabel(panel, c, code, nop, name);
		if (meisai.serviceSyuruiCode != 47) {
			count = meisai.syokiCount;
			tani = meisai.syokiTani;
			name = "初期加算";
			if (meisai.serviceSyuruiCode == 24) {
				name = "短期利用加算";
			}
			name1 = "当月算定日数（利用開始日から30日限度）";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		// This reads as (2024 or later and kind 64) or kind 65, so kind 65 shows these rows in
		// every year. Null slots in houmonSieninCodes are skipped rather than drawn as empty rows.
		if (meisai.after(2024) && meisai.serviceSyuruiCode == 64 || meisai.serviceSyuruiCode == 65) {
			CodeTaniCount[] codeTaniCounts = meisai.houmonSieninCodes;
			for (int idx = 0; idx < codeTaniCounts.length; idx++) {
				if (codeTaniCounts[idx] != null) {
					CodeTaniCount codeTaniCount = codeTaniCounts[idx];
					addLabelTani(panel, c, nop, "回数", "回", codeTaniCount);
				}
			}
		}
		if (meisai.serviceSyuruiCode == 64) {
			count = meisai.syokai64Count;
			code = meisai.syokai64Code;
			tani = meisai.syokai64Tani;
			name = "初回加算";
			name1 = "";
			commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count);
		}
		if (meisai.before(2024)) {
			if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63 || meisai.serviceSyuruiCode == 64) {
				// The monthly limit shown is 2 visits, or 4 from 2021.
				int gendo = 2;
				if (meisai.after(2021)) {
					gendo = 4;
				}
				count = meisai.kateiRenkei1Count;
				tani = meisai.kateiRenkei1Tani;
				name = "家庭連携加算１";
				name1 = "１時間未満 日数（月" + gendo + "回限度）";
				// no is the number this row is about to receive. The partner reference maru(no +
				// 1) assumes commonAddLabelTani numbers the row from nop[0] and advances it by
				// one.
				no = nop[0];
				if (count > 0 && meisai.kateiRenkei2Count > 0) {
					name1 = "１時間未満 日数（" + maru(no + 1) + "と合わせて月" + gendo + "回限度）";
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				count = meisai.kateiRenkei2Count;
				tani = meisai.kateiRenkei2Tani;
				name = "家庭連携加算２";
				name1 = "１時間以上 日数（月" + gendo + "回限度）";
				no = nop[0];
				if (count > 0 && meisai.kateiRenkei1Count > 0) {
					name1 = "１時間以上 日数（" + maru(no - 1) + "と合わせて月" + gendo + "回限度）";
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
			if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
				count = 0;
				if (meisai.jigyousyonaiCount > 0) {
					count = 1;
				}
				code = meisai.jigyousyonaiCode;
				commonAddLabelCode(panel, c, code, meisai, nop, "回数（月1回限度）", "回", count);
				count = 0;
				if (meisai.jigyousyonai2Count > 0) {
					count = 1;
				}
				code = meisai.jigyousyonai2Code;
				commonAddLabelCode(panel, c, code, meisai, nop, "回数（月1回限度）", "回", count);
			}
		}
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63
				|| meisai.serviceSyuruiCode == 64 || meisai.serviceSyuruiCode == 65)) {
			int i;
			for (i = 0; i < 4; i++) {
				name1 = "回数（家族支援加算Ⅰ合計 月4回限度）";
				name2 = "回";
				CodeTaniCount codeTaniCount = meisai.kazokuCodes[i];
				addLabelTani(panel, c, nop, name1, name2, codeTaniCount);
			}
			for (; i < 6; i++) {
				name1 = "回数（家族支援加算Ⅱ合計 月4回限度）";
				name2 = "回";
				CodeTaniCount codeTaniCount = meisai.kazokuCodes[i];
				addLabelTani(panel, c, nop, name1, name2, codeTaniCount);
			}
		}
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 64 || meisai.serviceSyuruiCode == 65)) {
			name1 = "回数（月1回限度）";
			name2 = "回";
			CodeTaniCount codeTaniCount = meisai.tasyokusyuCode;
			addLabelTani(panel, c, nop, name1, name2, codeTaniCount);
			name1 = "日数";
			name2 = "日";
			codeTaniCount = meisai.careNeedsCode;
			addLabelTani(panel, c, nop, name1, name2, codeTaniCount);
			codeTaniCount = meisai.kyoudokoudouJidouCodes[0];
			addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
		}
		// Same paired numbering as the family-link rows. Each half refers to the other only when
		// both counts are positive.
		if (meisai.serviceSyuruiCode != 41 && meisai.serviceSyuruiCode != 42) {
			count = meisai.houmon1Count;
			tani = meisai.houmon1Tani;
			name = "訪問支援特別加算１";
			name1 = "１時間未満 日数（月2回限度）";
			no = nop[0];
			if (count > 0 && meisai.houmon2Count > 0) {
				name1 = "１時間未満 日数（" + maru(no+1) + "と合わせて月2回限度）";
			}
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.houmon2Count;
			tani = meisai.houmon2Tani;
			name = "訪問支援特別加算２";
			name1 = "１時間以上 日数（月2回限度）";
			no = nop[0];
			if (count > 0 && meisai.houmon1Count > 0) {
				name1 = "１時間以上 日数（" + maru(no-1) + "と合わせて月2回限度）";
			}
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		code = meisai.kessekiCode;
		// kessekiCount includes the J-suffixed absences, which get their own row below. The limit
		// doubles to 8 only under juusyouSinsin 2 for the matching user flag.
		int kaisuu = 4;
		if ((meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)
				&& office.juusyouSinsin == 2
				&& user.juusyouSinsin) {
			kaisuu = 8;
		}
		name1 = "欠席日数（月" + kaisuu + "回限度）";
		count = meisai.kessekiCount - meisai.kessekiJCount;
		commonAddLabelCode(panel, c, code, meisai, nop, name1, "回", count);
		code = meisai.kessekiJCode;
		kaisuu = 4;
		if (office.juusyouSinsin == 2
				&& user.juusyouSinsin1 == 1) {
			kaisuu = 8;
		}
		name1 = "欠席日数（月" + kaisuu + "回限度）";
		count = meisai.kessekiJCount;
		commonAddLabelCode(panel, c, code, meisai, nop, name1, "回", count);
		code = meisai.kesseki2Code;
		count = meisai.kesseki2Count;
		commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
		if (meisai.serviceSyuruiCode == 43 || meisai.serviceSyuruiCode == 44) {
			// The first period runs from April 2015 up to September 2018 and uses codes kind*10000
			// + 5260..5264, 5270..5274 and 5280..5284, shown as numbers 1 to 15. Before April 2015
			// the five codes 5240..5244 are used.
			if (year >= 2015 && !(year == 2015 && month < 4)) { // 2015年4月以降
				if (year < 2018 || year == 2018 && month < 10) {
					int k = 1;
					for (int j = 60; j <= 80; j += 10) {
						for (int i = 0; i < 5; i++) {
							code = meisai.serviceSyuruiCode * 10000 + 5200 + j + i;
							name = "就労定着支援体制加算" + k;
							addLabel(panel, c, code, nop, name);
							k++;
						}
					}
				}
			} else {	// 2015年3月まで
				String[] numbers = {"Ⅰ", "Ⅱ", "Ⅲ", "Ⅳ", "Ⅴ"};
				for (int i = 0; i < 5; i++) {
					code = meisai.serviceSyuruiCode * 10000 + 5240 + i;
					name = "就労移行支援体制加算" + numbers[i];
					addLabel(panel, c, code, nop, name);
				}
			}
		}
		if (meisai.before(2018)) {
			if (meisai.serviceSyuruiCode == 45 || meisai.serviceSyuruiCode == 46) {
				code = meisai.serviceSyuruiCode * 10000 + 5240;
				name = "就労移行支援体制加算";
				addLabel(panel, c, code, nop, name);
			}
		} else {
			if ((meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 41 || meisai.serviceSyuruiCode == 42
					|| meisai.serviceSyuruiCode == 45 || meisai.serviceSyuruiCode == 46)
					&& meisai.syuurouTani > 0) {
				tani = meisai.syuurouTani;
				count = meisai.kihonCount;
				name1 = "利用日数";
				if (meisai.serviceSyuruiCode == 46
						&& (year > 2026 || (year == 2026 && month >= 6))) {
					String codeStr = meisai.syuurouCodeR08;
					name = ServiceCode.getName(codeStr, meisai);
				} else {
					code = meisai.syuurouCode;
					name = ServiceCode.getName(code, meisai);
				}
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
		}
		if (year >= 2018 && !(year == 2018 && month < 4)) {
			if (meisai.serviceSyuruiCode == 45) {
				// Stops at the first listed code, so at most one of 455290..455294 is drawn, on
				// the days outside the change period.
				for (code = 455290; code <= 455294; code++) {
					if (office.kasans.contains(code)) {
						count = meisai.riyouCount + meisai.riyouCount2 - meisai.chinginAHenkouCount;
						commonAddLabel(panel, c, code, nop, count);
						break;
					}
				}
				code = meisai.chinginAHenkouCode;
				count = meisai.chinginAHenkouCount;
				commonAddLabel(panel, c, code, nop, count);
			}
		}
		// This block reads meisai.year and meisai.month, not the year and month used elsewhere.
		if (meisai.year >= 2015 && !(meisai.year == 2015 && meisai.month < 4)) {
			if (meisai.year < 2018 || (meisai.year == 2018 && meisai.month < 4)) {
				code = 465252;
				name = "目標工賃達成加算Ⅰ";
				addLabel(panel, c, code, nop, name);
				code = 465250;
				name = "目標工賃達成加算Ⅱ";
				addLabel(panel, c, code, nop, name);
				code = 465251;
				name = "目標工賃達成加算Ⅲ";
				addLabel(panel, c, code, nop, name);
			}
		} else {
			code = 465250;
			name = "目標工賃達成加算Ⅰ";
			addLabel(panel, c, code, nop, name);
			code = 465251;
			name = "目標工賃達成加算Ⅱ";
			addLabel(panel, c, code, nop, name);
		}
		if ((meisai.serviceSyuruiCode == 46)
				&& (meisai.before(2024) && (office.shokuinhaitiB == 1 || office.shokuinhaitiB == 3)
						|| meisai.after(2024) && (office.shokuinhaitiBR06 == 1 || office.shokuinhaitiBR06 == 4))) {
			for (int j = 0; j <= 4; j++) {
				code = meisai.serviceSyuruiCode * 10000 + 5255 + j;
				name = "目標工賃達成指導員配置加算" + Integer.toString(j + 1);
				if (meisai.office.kasans.contains(code)) {
					if (office.mokuhyouBHenkouAri) {
						commonAddLabel(panel, c, code, nop, meisai.riyouCount - meisai.mokuhyouBHenkouCount);
					} else {
						commonAddLabel(panel, c, code, nop, meisai.riyouCount);
					}
				}
			}
			code = meisai.mokuhyouBHenkouCode;
			count = meisai.mokuhyouBHenkouCount;
			commonAddLabel(panel, c, code, nop, count);
		}
		code = 465087;
		if ((meisai.serviceSyuruiCode == 46) && meisai.after(2024)
				&& (office.shokuinhaitiBR06 == 1 || office.shokuinhaitiBR06 == 4)) {
			if (meisai.office.kasans.contains(code)) {
				commonAddLabel(panel, c, code, nop, meisai.riyouCount);
			}
		}
		if ((meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 41) && user.rehabili > 0) {
			code = meisai.rehabiliCode;
			tani = meisai.rehabiliTani;
			count = meisai.riyouCount + meisai.riyouCount2;
			if (year >= 2018 && !(year == 2018 && month < 4)) {	// 2018年4月以降
				name = ServiceCode.getName(code, meisai);
			} else {
				name = "リハビリテーション加算";
			}
			name1 = "利用日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		if (meisai.before(2021)) {
			count = meisai.gaiSyuurouCount;
			tani = meisai.gaiSyuurouTani;
			name = "施設外就労加算";
			name1 = "施設外就労日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		count = meisai.nittyuuSanteiCount;
		tani = meisai.nittyuuTani;
		name = "日中支援加算";
		name1 = "日中支援算定日数";
		commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		if (meisai.nittyuu1Count > 0) {
			code = 335110;
			count = meisai.nittyuu1ninzuu1Count;
			commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			code = 335111;
			count = meisai.nittyuu1ninzuu2Count;
			commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
		}
		// Before 2024 more than 2 recorded days are needed. From 2024 any positive count
		// qualifies.
		int nittyuu2saisyou = 2;
		if (meisai.after(2024)) {
			nittyuu2saisyou = 0;
		}
		if (meisai.nittyuu2JissekiCount > nittyuu2saisyou) {
			// 335112 becomes 335113 when the kubun is 3 or lower, and +2 gives the second-ninzuu
			// code: 335114 or 335115. The second kubun repeats the rule with syogaiKubun1.
			code = 335112;
			if (user.syogaiKubun <= 3) {
				code++;
			}
			count = meisai.ninzuu1Count;
			commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			code += 2;
			count = meisai.ninzuu2Count;
			commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			code = 335112;
			if (user.syogaiKubun1 <= 3) {
				code++;
			}
			count = meisai.ninzuu1Count2;
			commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			code += 2;
			count = meisai.ninzuu2Count2;
			commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
		}
		count = meisai.nyuuinSanteiCount;
		// A stay of at least 7 with more than one record uses type 2, and a stay of at least 3
		// uses type 1. Anything shorter still draws the type-1 row, with count 0.
		if (meisai.nyuuinKikan>=7 && meisai.nyuuinJissekiCount>1) {
			name = "入院時支援特別加算２";
			tani = meisai.nyuuin2Tani;
		} else if (meisai.nyuuinKikan>=3) {
			name = "入院時支援特別加算１";
			tani = meisai.nyuuin1Tani;
		} else {
			count = 0;
			name = "入院時支援特別加算１";
			tani = meisai.nyuuin1Tani;
		}
		name1 = "算定回数(月1回限度)";
		commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count);
		if (meisai.serviceSyuruiCode == 33 || meisai.serviceSyuruiCode == 34) {
			// With the option on, each type is a check box counting 1 only when kitakujisien
			// matches it. The other type's labels are blanked rather than removed.
			if (calBox.main.kitakuOption) {
				count = 1;
				if (user.kitakujisien != 1) {
					count = 0;
				}
				tani = meisai.kitaku1Tani;
				name1 = "算定回数（月1回限度）";
				// The row is a check box. When the type is not selected, its labels are blanked
				// below.
				kitaku1Labels = commonAddLabelTani(panel, c, tani, nop, kitaku1Check, name1, "回", count);
				if (user.kitakujisien != 1) {
					for (JLabel label : kitaku1Labels) {
						label.setText("");
					}
				}
				count = 1;
				if (user.kitakujisien != 2) {
					count = 0;
				}
				tani = meisai.kitaku2Tani;
				kitaku2Labels = commonAddLabelTani(panel, c, tani, nop, kitaku2Check, name1, "回", count);
				if (user.kitakujisien != 2) {
					for (JLabel label : kitaku2Labels) {
						label.setText("");
					}
				}
				kitaku1Check.addActionListener(this);
				kitaku2Check.addActionListener(this);
			} else {
				count = meisai.kitakuSanteiCount;
				// Without the option, the type follows the stay length the same way as the
				// hospital rows at 2062: at least 7, at least 3, or a zero row.
				if (meisai.kitakuKikan >= 7) {
					name = "帰宅時支援加算２";
					tani = meisai.kitaku2Tani;
				} else if (meisai.kitakuKikan >= 3) {
					name = "帰宅時支援加算１";
					tani = meisai.kitaku1Tani;
				} else {
					count = 0;
					name = "帰宅時支援加算１";
					tani = meisai.kitaku1Tani;
				}
				name1 = "算定回数(月1回限度)";
				commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count);
			}
		}
		count = meisai.tyoukiNyuuinCount;
		tani = meisai.tyoukiNyuuinTani;
		name = "長期入院時支援特別加算";
		name1 = "長期入院時支援日数";
		commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		count = meisai.tyoukiKitakuCount;
		tani = meisai.tyoukiKitakuTani;
		name = "長期帰宅時支援加算";
		name1 = "長期帰宅時支援日数";
		commonAddLabelTani(panel, c, tani, nop, name, name1, count);

		if (meisai.serviceSyuruiCode == 24) {
			if (meisai.after(2021) && office.chiikiSeikatu == 1) {
				if (meisai.chiikiSeikatu24Count == 0) {
					if (meisai.serviceStartYear == year && meisai.serviceStartMonth == month
							&& meisai.riyouCount + meisai.riyouCount2 > 0) {
						code = meisai.chiikiSeikatu24Code;
						count = 1;
						commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
					}
				} else {
					code = meisai.chiikiSeikatu24Code;
					count = meisai.chiikiSeikatu24Count;
					commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				}
			}
			code = 246060;
			addLabel(panel, c, code, nop);
			code = meisai.tandoku24Code;
			count = meisai.tandoku24Count;
			tani = meisai.tandoku24Tani;
			name = ServiceCode.getName(code, meisai);
			name1 = "日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		if (meisai.before(2021)) {
			count = meisai.iryou1Count;
			tani = meisai.iryou1Tani;
			name = "医療連携体制加算Ⅰ";
			name1 = "利用者１人 日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.iryou2Count;
			tani = meisai.iryou2Tani;
			name = "医療連携体制加算Ⅱ";
			name1 = "利用者２人以上 日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			count = meisai.iryou4Count;
			tani = meisai.iryou4Tani;
			name = "医療連携体制加算Ⅳ";
			name1 = "日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		} else {
			int i;
			// iryouCounts indexes 0..2 map to offsets 6065..6067, indexes 3..11 to 6080..6088, and
			// index 13 to 6068; index 12 is never shown. Kinds 61 and 63 use 6230.., 6280.. and
			// 6233 instead. Example: kind 33 at index 5 gives 336082.
			for (i = 0; i < 3; i++) {
				count = meisai.iryouCounts[i];
				if (count > 0) {
					code = meisai.serviceSyuruiCode * 10000 + 6065 + i;
					if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
						code = meisai.serviceSyuruiCode * 10000 + 6230 + i;
					}
					commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				}
			}
			for (; i < 12; i++) {
				count = meisai.iryouCounts[i];
				if (count > 0) {
					code = meisai.serviceSyuruiCode * 10000 + 6080 + (i - 3);
					if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
						code = meisai.serviceSyuruiCode * 10000 + 6280 + (i - 3);
					}
					commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				}
			}
			i = 13;
			count = meisai.iryouCounts[i];
			if (count > 0) {
				code = meisai.serviceSyuruiCode * 10000 + 6068;
				if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
					code = meisai.serviceSyuruiCode * 10000 + 6233;
				}
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			if (office.isIryouKakutan() && user.iryouKakutan) {
				code = meisai.iryouKakutanCode;
				tani = meisai.iryouKakutanTani;
				name = ServiceCode.getName(code, meisai);
				commonAddLabelTani(panel, c, tani, nop, name, "", "月", 1);
			}
		}
		code = 246069;
		addLabel(panel, c, code, nop);
		if (user.iryouCare33 == 0 && user.iryouv) {
			code = 336069;
			addLabel(panel, c, code, nop);
		}
		if (meisai.serviceSyuruiCode == 24) {
			code = 245150;
			addLabel(panel, c, code, nop);
			code = 245160;
			addLabel(panel, c, code, nop);
			code = meisai.kinkyuu24Code;
			count = meisai.kinkyuu24Count;
			tani = meisai.kinkyuu24Tani;
			name = ServiceCode.getName(code, meisai);
			name1 = "日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			addLabelTani(panel, c, nop, name1, meisai.teityouTokureiCode);
		}
		if (meisai.serviceSyuruiCode == 42) {
			if (meisai.after(2024)) {
				code = 425451;
				if (user.kobetukeikaku) {
					addLabel(panel, c, code, nop);
				}
			}
			code = 425450;
			if (user.kobetukeikaku) {
				addLabel(panel, c, code, nop);
			}
		}
		count = meisai.tiikiikouCount;
		tani = meisai.tiikiikouTani;
		// Before 2018, kinds other than 33 and 34 keep whatever name was last assigned. name1 is
		// likewise left over for kinds outside 33, 34, 61 and 63.
		if (meisai.before(2018)) {
			if (meisai.serviceSyuruiCode == 34) {
				name = "地域移行加算";
			} else if (meisai.serviceSyuruiCode == 33) {
				name = "自立生活支援加算";
			}
		} else {
			name = ServiceCode.getName(meisai.tiikiikouCode, meisai);
		}
		if (meisai.serviceSyuruiCode == 34) {
			name1 = "回数（利用中２回、退所後１回を限度）";
		} else if (meisai.serviceSyuruiCode == 33) {
			name1 = "回数（入居中２回、退居後１回を限度）";
		} else if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
			name1 = "回数（１回限度）";
		}
		commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count);
		count = meisai.tiikiseikatuCount;
		tani = meisai.tiikiseikatuTani;
		name = "地域生活移行個別支援特別加算";
		name1 = "日数";
		commonAddLabelTani(panel, c, tani, nop, name, name1, "日", count);
		code = 347035;
		if (meisai.serviceSyuruiCode == 33) {
			code = 336615;
		}
		name = ServiceCode.getName(code, meisai);
		addLabel(panel, c, code, nop, name);
		if (meisai.after(2024) && meisai.serviceSyuruiCode == 33) {
			if (meisai.kihonCount > 0) {
				code = 335083;
				if (office.kasans.contains(code)) {
					name = ServiceCode.getName(code, meisai);
					commonAddLabelCode(panel, c, code, nop, name, "1月につき", "回", 1);
				}
				code = 335084;
				if (office.kasans.contains(code)) {
					name = ServiceCode.getName(code, meisai);
					commonAddLabelCode(panel, c, code, nop, name, "1月につき", "回", 1);
				}
			}
			addLabelTani(panel, c, nop, meisai.sinkouKansenCode);
		}
		code = meisai.seisinsyougaiCode;
		count = meisai.seisinsyougaiCount;
		commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);

		code = meisai.kyoudokoudouCode;
		count = meisai.kyoudokoudouCount;
		commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);

		if (meisai.serviceSyuruiCode == 33 && meisai.after(2021) && meisai.before(2024)) {
			// Days already billed under tokurei33 or kyotaku33 are removed from both the
			// non-juudo33_1 and the juudo33_1 totals. Example: kihonCount 20, juudo33_1 5,
			// tokurei33 4 of which 1 is juudo33_1, kyotaku33 0 gives 20 - 5 - 3 = 12 here and 5 -
			// 1 = 4 at 2304.
			count = meisai.kihonCount - meisai.juudo33_1Count
					- (meisai.tokurei33Count - meisai.tokurei33_juudo33_1Count)
					- (meisai.kyotaku33Count - meisai.kyotaku33_juudo33_1Count);
			if (user.juudo33 == 1) {
				code = meisai.juudo33Code1;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			if (user.juudo33 == 2) {
				code = meisai.juudo33Code2;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			count = meisai.juudo33_1Count - meisai.tokurei33_juudo33_1Count - meisai.kyotaku33_juudo33_1Count;
			if (user.juudo33_1 == 1) {
				code = meisai.juudo33Code1;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			if (user.juudo33_1 == 2) {
				code = meisai.juudo33Code2;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
		}

		if (meisai.serviceSyuruiCode == 33 && meisai.after(2024)) {
			for (int i = 0; i < 2; i++) {
				CodeTaniCount[] juudo33R06Codes = meisai.juudo33R06CodesArray[i];
				for (int j = 0; j < juudo33R06Codes.length; j++) {
					addLabelTani(panel, c, nop, juudo33R06Codes[j]);
				}
			}
		}
		if (meisai.serviceSyuruiCode == 33 && meisai.after(2021)) {
			count = meisai.kihonCount;
			if (user.iryouCare33 == 1) {
				code = meisai.iryouCare33Code;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			count = meisai.kihonTaikenCount;
			if (user.kyoukouTaiken == 1) {
				code = meisai.kyoukouTaikenCode;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
		}
		no = nop[0];
		// This row is built by hand rather than through commonAddLabelTani, so it uses and
		// advances the local no. The value is written back to nop at 2357, which also runs when
		// this block is skipped.
		if (user.jougen == 2 && meisai.jougenTani > 0 && !user.keikaku) {
			c.gridwidth = 1;
			jougenMaruNo = maru(no++);
			jougenKasanLabel = new JLabel(jougenMaruNo + "　上限額管理加算");
			jougenTaniLabel = new JLabel(Integer.toString(meisai.jougenTani), JLabel.RIGHT);
			jougenCountLabel0 = new JLabel("当月算定回数（月1回限度）");
			addLabel(panel, c, jougenKasanLabel);
			addLabel(panel, c, jougenTaniLabel);
			addLabel(panel, c, jougenCountLabel0);
			c.gridwidth = GridBagConstraints.REMAINDER;
			jougenCountLabel = new JLabel(meisai.jougenCount + " 回", JLabel.RIGHT);
			gridbag.setConstraints(jougenCountLabel, c);
			panel.add(jougenCountLabel);
			// 1回も算定していない場合は、上限額管理加算なしと表記する
			if (meisai.jougenCount == 0) {
				jougenKasanLabel.setText(jougenMaruNo + "　上限額管理加算なし");
				jougenTaniLabel.setText("");
				jougenCountLabel0.setText("");
				jougenCountLabel.setText("");
			}
		}
		nop[0] = no;

		// The meal row is skipped only for syotokuKubun 5 without the ippan2Syokuji flag.
		if (user.syotokuKubun != 5 || user.ippan2Syokuji) {
			code = meisai.syokujiCode;
			name1 = "食事提供日数";
			count = meisai.syokujiCount;
			commonAddLabelCode(panel, c, code, meisai, nop, name1, "日", count);
		}
		code = 426640;
		name = "看護職員配置加算Ⅰ";
		addLabel(panel, c, code, nop, name);
		code = 346645;
		name = "看護職員配置加算Ⅱ";
		addLabel(panel, c, code, nop, name);
		count = meisai.ikoujunbi1Count;
		tani = meisai.ikoujunbi1Tani;
		name = "移行準備支援体制加算Ⅰ";
		name1 = "移行準備支援Ⅰ日数";
		commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		if (meisai.before(2021)) {
			count = meisai.ikoujunbi2Count;
			tani = meisai.ikoujunbi2Tani;
			name = "移行準備支援体制加算Ⅱ";
			name1 = "移行準備支援Ⅱ日数";
			commonAddLabelTani(panel, c, tani, nop, name, name1, count);
		}
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			for (int idx = 0; idx < 6; idx++) {
				CodeTaniCount codeTaniCount = meisai.sougeiCodes[idx];
				addLabelTani(panel, c, nop, "送迎回数", "回", codeTaniCount);
			}
		} else {
			code = meisai.sougeiCode;
			// J-suffixed trips are inside sougeiCount and sougeiDCount, so they are removed from
			// the plain rows and shown on their own rows.
			count = meisai.sougeiCount - meisai.sougeiJCount;
			commonAddLabelCode(panel, c, code, meisai, nop, "送迎回数", "回", count);
			code = meisai.sougeiDCode;
			count = meisai.sougeiDCount - meisai.sougeiDJCount;
			commonAddLabelCode(panel, c, code, meisai, nop, "送迎回数", "回", count);
			code = meisai.sougeiJCode;
			count = meisai.sougeiJCount;
			commonAddLabelCode(panel, c, code, meisai, nop, "送迎回数", "回", count);
			code = meisai.sougeiDJCode;
			count = meisai.sougeiDJCount;
			commonAddLabelCode(panel, c, code, meisai, nop, "送迎回数", "回", count);
			code = meisai.sougeiICode;
			count = meisai.sougeiICount;
			commonAddLabelCode(panel, c, code, meisai, nop, "送迎回数", "回", count);
		}
		if (meisai.serviceSyuruiCode == 22 && office.sougei2 > 0) {
			code = meisai.sougei2Code;
			count = meisai.sougeiCount + meisai.sougeiDCount;
			commonAddLabelCode(panel, c, code, meisai, nop, "送迎回数", "回", count);
		}

		if (meisai.serviceSyuruiCode != 33 && meisai.serviceSyuruiCode != 34) {
			String codeStr = meisai.taikenCode;
			count = meisai.taikenCount;
			commonAddLabelCode(panel, c, codeStr, meisai, nop, "日数", "日", count);
			count = meisai.taiken2Count;
			codeStr = meisai.taiken2Code;
			commonAddLabelCode(panel, c, codeStr, meisai, nop, "日数", "日", count);
			if (meisai.after(2018) && office.chiikiSeikatu == 1) {
				count = meisai.taikenCount + meisai.taiken2Count;
				codeStr = meisai.taikenCodeC;
				commonAddLabelCode(panel, c, codeStr, meisai, nop, "日数", "日", count);
			}
		}
		if (meisai.serviceSyuruiCode == 22) {
			if (meisai.before(2024)) {
				count = meisai.encho1Count;
				tani = meisai.encho1Tani;
				code = meisai.encho1Code;
				name = ServiceCode.getName(code, meisai);
				name1 = "回数";
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				count = meisai.encho2Count;
				tani = meisai.encho2Tani;
				code = meisai.encho2Code;
				name = ServiceCode.getName(code, meisai);
				name1 = "回数";
				commonAddLabelTani(panel, c, tani, nop, name, name1, count);
			}
			if (meisai.after(2024)) {
				name1 = "回数";
				for (int i = 0; i < 4; i++) {
					String codeStr = meisai.enchoCodes22[i].code;
					tani = meisai.enchoCodes22[i].tani;
					count = meisai.enchoCodes22[i].count;
					name = ServiceCode.getName(codeStr, meisai);
					commonAddLabelTani(panel, c, tani, nop, name, name1, count);
				}
			}
		}
		if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
			if (meisai.before(2024)) {
				count = meisai.encho1Count - meisai.encho1JCount;
				code = meisai.encho1Code;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				count = meisai.encho2Count - meisai.encho2JCount;
				code = meisai.encho2Code;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				count = meisai.encho3Count - meisai.encho3JCount;
				code = meisai.encho3Code;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				count = meisai.encho1JCount;
				code = meisai.encho1JCode;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				count = meisai.encho2JCount;
				code = meisai.encho2JCode;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				count = meisai.encho3JCount;
				code = meisai.encho3JCode;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
			if (meisai.after(2024) && meisai.serviceSyuruiCode == 61) {
				for (int i = 0; i < 2; i++) {
					for (int j = 0; j < 3; j++) {
						CodeTaniCount codeTaniCount = meisai.enchoCodes61[i][j];
						addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
					}
				}
			}
			if (meisai.after(2024) && meisai.serviceSyuruiCode == 63) {
				for (int i = 0; i < 2; i++) {
					for (int j = 0; j < 3; j++) {
						CodeTaniCount codeTaniCount = meisai.enchoCodes63[i][j];
						addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
					}
				}
			}
		}
		if (43 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46
			|| meisai.serviceSyuruiCode == 48) {
			if (meisai.after(2018)) {
				if (user.zaitaku) {
					code = meisai.zaitakuCode;
					count = meisai.zaitakuCount;
					commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
				}
			}
		}
		if (41 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46
				&& meisai.after(2018)) {
			if (user.kasanH30) {
				code = meisai.userKasanH30Code;
				count = meisai.syakaiSeikatuKasanCount;
				commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			}
		}
		if (43 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 44) {
			if (meisai.after(2021) && meisai.before(2024)) {
				code = meisai.keikakuKaigiCode;
				count = meisai.keikakuKaigiCount;
				commonAddLabelCode(panel, c, code, meisai, nop, "回数", "回", count);
			}
			if (meisai.after(2024)) {
				count = 1;
				code = meisai.chiikiRenkei1Code;
				if (meisai.chiikiRenkei1Count > 0) {
					commonAddLabelCode(panel, c, code, meisai, nop, "1月に", "回", count);
				}
				code = meisai.chiikiRenkei2Code;
				if (meisai.chiikiRenkei2Count > 0) {
					commonAddLabelCode(panel, c, code, meisai, nop, "1月に", "回", count);
				}
			}
		}
		if (meisai.after(2024)) {
			if (meisai.serviceSyuruiCode == 33) {
				for (int idx = 0; idx < meisai.jirituSeikatu1Codes.length; idx++) {
					CodeTaniCount codeTaniCount = meisai.jirituSeikatu1Codes[idx];
					addLabelTani(panel, c, nop, "回数（月1回限度）", "回", codeTaniCount);
				}
				for (int idx = 0; idx < meisai.jirituSeikatu3Codes.length; idx++) {
					CodeTaniCount codeTaniCount = meisai.jirituSeikatu3Codes[idx];
					addLabelTani(panel, c, nop, "回数", "回", codeTaniCount);
				}
			}
			CodeTaniCount codeTaniCount = meisai.taikyogoCode;
			addLabelTani(panel, c, nop, "回数（月1回限度）", "回", codeTaniCount);
		}
		if (meisai.serviceSyuruiCode == 46 && office.shokuinhaitiB > 2
				&& meisai.after(2021)) {
			code = meisai.chiikiKyoudouCode;
			count = meisai.chiikiKyoudouCount;
			commonAddLabelCode(panel, c, code, meisai, nop, "日数", "日", count);
			// ピアサポート加算
			code = meisai.peerSupportCode;
			// The peer-support count is capped at 1, matching the monthly limit in the label.
			count = meisai.peerSupportCount > 0 ? 1 : 0;
			commonAddLabelCode(panel, c, code, meisai, nop, "回数（月1回限度）", "回", count);
		}
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 33
				|| meisai.serviceSyuruiCode == 41 || meisai.serviceSyuruiCode == 42)) {
			// ピアサポート加算
			code = meisai.peerSupportCode;
			count = meisai.peerSupportCount > 0 ? 1 : 0;
			commonAddLabelCode(panel, c, code, meisai, nop, "回数（月1回限度）", "回", count);
		}
		if (meisai.after(2024)
				&& (meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 61
				|| meisai.serviceSyuruiCode == 63)) {
			CodeTaniCount codeTaniCount = meisai.nyuyokuCode;
			if (meisai.serviceSyuruiCode == 22) {
				addLabelTani(panel, c, nop, "日数", codeTaniCount);
			} else {
				addLabelTani(panel, c, nop, "回数（月8回限度）", "回", codeTaniCount);
			}
		}
		if (meisai.after(2024)
				&& meisai.serviceSyuruiCode == 22) {
			CodeTaniCount codeTaniCount = meisai.kakutanCode;
			addLabelTani(panel, c, nop, "日数", codeTaniCount);
		}
		if (meisai.after(2024) && office.chiikiSeikatu == 1
				&& (meisai.serviceSyuruiCode == 22 || 41 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46)) {
			CodeTaniCount codeTaniCount = meisai.kinkyuCode;
			addLabelTani(panel, c, nop, "日数", codeTaniCount);
		}
		if (meisai.after(2024)
				&& (meisai.serviceSyuruiCode == 22 || meisai.serviceSyuruiCode == 24
					|| meisai.serviceSyuruiCode == 33 || meisai.serviceSyuruiCode == 34
					|| 41 <= meisai.serviceSyuruiCode && meisai.serviceSyuruiCode <= 46
					|| meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			CodeTaniCount codeTaniCount = meisai.syutyuCode;
			addLabelTani(panel, c, nop, "回数（月4回限度）", "回", codeTaniCount);
		}
		if (meisai.after(2024)
				&& (meisai.serviceSyuruiCode == 24 || meisai.serviceSyuruiCode == 33)) {
			CodeTaniCount codeTaniCount = meisai.syutyuCode2;
			addLabelTani(panel, c, nop, "日数", "日", codeTaniCount);
		}
		if (meisai.after(2024)) {
			if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
				int gensoku = 4;
				// The usual monthly number shown is 4 for kind 61 and 2 for kind 63; the stated
				// maximum is 6 for both.
				if (meisai.serviceSyuruiCode == 63) {
					gensoku = 2;
				}
				CodeTaniCount codeTaniCount = meisai.senmonCode;
				addLabelTani(panel, c, nop, "回数（原則月" + gensoku + "回最大6回限度）", "回", codeTaniCount);
			}
			if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
				CodeTaniCount codeTaniCount = meisai.kosapoCode;
				addLabelTani(panel, c, nop, "回数（月4回限度）", "回", codeTaniCount);
			}
			if (meisai.serviceSyuruiCode == 63) {
				CodeTaniCount codeTaniCount = meisai.jisapoCode;
				addLabelTani(panel, c, nop, "回数（月2回限度）", "回", codeTaniCount);
				codeTaniCount = meisai.tuusyoCode;
				addLabelTani(panel, c, nop, "回数", "回", codeTaniCount);
			}
		}
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			name1 = "回数（月1回限度）";
			name2 = "回";
			for (int i = 0; i < 2; i++) {
				CodeTaniCount codeTaniCount = meisai.jigyousyokanCodes[i];
				addLabelTani(panel, c, nop, name1, name2, codeTaniCount);
			}
		}
		if (meisai.after(2024) && (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63)) {
			name1 = "回数（2回限度）";
			name2 = "日";
			for (int i = 0; i < 2; i++) {
				CodeTaniCount codeTaniCount = meisai.hoikuKyouikuIkouCodes[i];
				addLabelTani(panel, c, nop, name1, name2, codeTaniCount);
			}
		}
		if ((meisai.serviceSyuruiCode == 45 || meisai.serviceSyuruiCode == 46) && meisai.after(2021)) {
			tani = meisai.syuurouIkouRenkeiTani;
			count = meisai.syuurouIkouRenkeiCount;
			name1 = "回数（1回限度）";
			syuurouIkouRenkeiLabels = commonAddLabelTani(panel, c, tani, nop, syuurouIkouRenkeiCheck, name1, "回", count);
			// A zero count keeps the check-box row but blanks its labels, so the box stays usable
			// to switch the addition on.
			if (count == 0) {
				for (JLabel label : syuurouIkouRenkeiLabels) {
					label.setText("");
				}
			}
			syuurouIkouRenkeiCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					MetaMain.changed = true;
					if (syuurouIkouRenkeiCheck.isSelected()) {
						// Calendar.getInstance() keeps the current time of day. Only year, month
						// and day are replaced, so the stored value is day 1 at whatever time the
						// box was clicked.
						user.syuurouIkouRenkeiDate = Calendar.getInstance();
						user.syuurouIkouRenkeiDate.set(year, month - 1, 1);
					} else {
						user.syuurouIkouRenkeiDate = null;
					}
					// The month is not zero-padded. Example: June 2025 gives "2025-6-1".
					String yearMonth = year + "-" + month + "-1";
					// A failed save is printed and swallowed. The amounts are still recalculated
					// and shown, with the date only in memory.
					try {
						user.saveSyuurouIkouRenkeiDate(KyuhuMeisai.db, yearMonth);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
					meisai.calcKingaku();
					if (syuurouIkouRenkeiCheck.isSelected()) {
						syuurouIkouRenkeiLabels[0].setText(Integer.toString(meisai.syuurouIkouRenkeiTani));
						syuurouIkouRenkeiLabels[1].setText("回数（1回限度）");
						syuurouIkouRenkeiLabels[2].setText(meisai.syuurouIkouRenkeiCount + " 回");
					} else {
						for (JLabel label : syuurouIkouRenkeiLabels) {
							label.setText("");
						}
					}
					setKingakuLabels();
					calBox.userUpdated(user);
					dialog.pack();
				}});
		}
		if (meisai.serviceSyuruiCode == 12 && meisai.after(2024)) {
			String nyuuinName1 = "入院前に１回を限度";
			nyuuinjiSienLabels = addLabelTani(panel, c, nop, nyuuinjiSienCheck, nyuuinName1, "回",
					meisai.nyuuinjiSienCode);
			if (meisai.nyuuinjiSienCode.count == 0) {
				for (JLabel label : nyuuinjiSienLabels) {
					label.setText("");
				}
			}
			nyuuinjiSienCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					MetaMain.changed = true;
					if (nyuuinjiSienCheck.isSelected()) {
						// The count is stored on the row item and written to the database before
						// calcKingaku, so the recalculation sees the new value.
						meisai.calRowItem.nyuuinjiSienCount = 1;
					} else {
						meisai.calRowItem.nyuuinjiSienCount = 0;
					}
					KyuhuMeisai.db.setNyuuinjiSien(user.no, user.cityNo, year, month, meisai.calRowItem);
					meisai.calcKingaku();
					if (nyuuinjiSienCheck.isSelected()) {
						nyuuinjiSienLabels[0].setText(Integer.toString(meisai.nyuuinjiSienCode.tani));
						nyuuinjiSienLabels[1].setText("入院前に１回を限度");
						nyuuinjiSienLabels[2].setText(meisai.nyuuinjiSienCode.count + " 回");
					} else {
						for (JLabel label : nyuuinjiSienLabels) {
							label.setText("");
						}
					}
					setKingakuLabels();
					calBox.userUpdated(user);
					dialog.pack();
				}});
		}
		if (meisai.serviceSyuruiCode == 22 && meisai.after(2024)) {
			eiyouScreenLabels = addLabelTani(panel, c, nop, eiyouScreenCheck, "1月につき", "回",
					meisai.eiyouScreenCode);
			if (meisai.eiyouScreenCode.count == 0) {
				for (JLabel label : eiyouScreenLabels) {
					label.setText("");
				}
			}
			eiyouScreenCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					MetaMain.changed = true;
					if (eiyouScreenCheck.isSelected()) {
						meisai.calRowItem.eiyouScreenCount = 1;
					} else {
						meisai.calRowItem.eiyouScreenCount = 0;
					}
					KyuhuMeisai.db.setEiyouR06s(user.no, user.cityNo, year, month, meisai.calRowItem);
					meisai.calcKingaku();
					if (eiyouScreenCheck.isSelected()) {
						eiyouScreenLabels[0].setText(Integer.toString(meisai.eiyouScreenCode.tani));
						eiyouScreenLabels[1].setText("1月につき");
						eiyouScreenLabels[2].setText(meisai.eiyouScreenCode.count + " 回");
					} else {
						for (JLabel label : eiyouScreenLabels) {
							label.setText("");
						}
					}
					setKingakuLabels();
					calBox.userUpdated(user);
					dialog.pack();
				}});
		}
		if (meisai.serviceSyuruiCode == 22 && meisai.after(2024)) {
			// The group makes the two options mutually exclusive. They are hidden while the main
			// box is unchecked.
			ButtonGroup eiyouKaizenGroup = new ButtonGroup();
			eiyouKaizenGroup.add(eiyouKaizen1);
			eiyouKaizenGroup.add(eiyouKaizen2);
			eiyouKaizenLabels = addEiyouKaizenLabelTani(panel, c, nop);
			if (!eiyouKaizenCheck.isSelected()) {
				for (JLabel label : eiyouKaizenLabels) {
					label.setText("");
				}
				eiyouKaizen1.setVisible(false);
				eiyouKaizen2.setVisible(false);
			}
			eiyouKaizenCheck.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					eiyouKaizenPerformed();
				}});
			eiyouKaizen1.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					eiyouKaizenPerformed();
				}});
			eiyouKaizen2.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent ev) {
					eiyouKaizenPerformed();
				}});
		}
		if (meisai.serviceSyuruiCode == 61 || meisai.serviceSyuruiCode == 63) {
			if (meisai.before(2018)) {
				count = meisai.kankeiKikanRenkei1Count;
				tani = meisai.kankeiKikanRenkei1Tani;
				name = "関係機関連携加算Ⅰ";
				name1 = "回数（年1回限度）";
				commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count);
				count = meisai.kankeiKikanRenkei2Count;
				tani = meisai.kankeiKikanRenkei2Tani;
				name = "関係機関連携加算Ⅱ";
				commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count);
			} else if (meisai.before(2024)) {
				count = meisai.kankeiKikanRenkei1Count;
				tani = meisai.kankeiKikanRenkei1Tani;
				name1 = "回数（月1回限度）";
				kankeiKikanRenkei1Labels = commonAddLabelTani(panel, c, tani, nop, kankeiKikanRenkei1Check, name1, "回", count);
				if (count == 0) {
					for (JLabel label : kankeiKikanRenkei1Labels) {
						label.setText("");
					}
				}
				count = meisai.kankeiKikanRenkei2Count;
				tani = meisai.kankeiKikanRenkei2Tani;
				name1 = "回数（1回限度）";
				kankeiKikanRenkei2Labels = commonAddLabelTani(panel, c, tani, nop, kankeiKikanRenkei2Check, name1, "回", count);
				if (count == 0) {
					for (JLabel label : kankeiKikanRenkei2Labels) {
						label.setText("");
					}
				}
				kankeiKikanRenkei1Check.addActionListener(this);
				kankeiKikanRenkei2Check.addActionListener(this);
			} else {
				count = meisai.kankeiKikanRenkei1Count;
				tani = meisai.kankeiKikanRenkei1Tani;
				name1 = "回数（月1回限度）";
				kankeiKikanRenkei1Labels = commonAddLabelTani(panel, c, tani, nop, kankeiKikanRenkei1Check, name1, "回", count);
				if (count == 0) {
					for (JLabel label : kankeiKikanRenkei1Labels) {
						label.setText("");
					}
				}
				count = meisai.kankeiKikanRenkei2Count;
				tani = meisai.kankeiKikanRenkei2Tani;
				kankeiKikanRenkei2Labels = commonAddLabelTani(panel, c, tani, nop, kankeiKikanRenkei2Check, name1, "回", count);
				if (count == 0) {
					for (JLabel label : kankeiKikanRenkei2Labels) {
						label.setText("");
					}
				}
				count = meisai.kankeiKikanRenkei3Count;
				tani = meisai.kankeiKikanRenkei3Tani;
				kankeiKikanRenkei3Labels = commonAddLabelTani(panel, c, tani, nop, kankeiKikanRenkei3Check, name1, "回", count);
				if (count == 0) {
					for (JLabel label : kankeiKikanRenkei3Labels) {
						label.setText("");
					}
				}
				count = meisai.kankeiKikanRenkei4Count;
				tani = meisai.kankeiKikanRenkei4Tani;
				name1 = "回数（1回限度）";
				kankeiKikanRenkei4Labels = commonAddLabelTani(panel, c, tani, nop, kankeiKikanRenkei4Check, name1, "回", count);
				if (count == 0) {
					for (JLabel label : kankeiKikanRenkei4Labels) {
						label.setText("");
					}
				}
				kankeiKikanRenkei1Check.addActionListener(this);
				kankeiKikanRenkei2Check.addActionListener(this);
				kankeiKikanRenkei3Check.addActionListener(this);
				kankeiKikanRenkei4Check.addActionListener(this);
			}
		}
		if (meisai.serviceSyuruiCode == 64 && meisai.after(2024) && meisai.syuukeiRiyouNissuu > 0) {
			count = meisai.kankeiKikanRenkei64Count;
			tani = meisai.kankeiKikanRenkei64Tani;
			name1 = "回数（1回限度）";
			kankeiKikanRenkei64Labels = commonAddLabelTani(panel, c, tani, nop, kankeiKikanRenkei64Check, name1, "回", count);
			if (count == 0) {
				for (JLabel label : kankeiKikanRenkei64Labels) {
					label.setText("");
				}
			}
			kankeiKikanRenkei64Check.addActionListener(this);
		}
		// 処遇改善系の加算
		if (year >= 2024 && (year != 2024 || month >= 6)) {
			if (year >= 2026 && (year != 2026 || month >= 6)) {
				tani = meisai.syoguuR08Tani;
				if (tani > 0) {
					c.gridwidth = 1;
					code = meisai.syoguuR08Code;
					name = ServiceCode.getName(code, meisai);
					// Names ending in Ⅰ or Ⅱ get イ appended for the R08 rows.
					if (name.endsWith("Ⅰ") || name.endsWith("Ⅱ")) {
						name = name + "イ";
					}
					name1 = "回数";
					count = 1;
					syoguuR08TaniLabel = commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count)[1];
				}
			} else {
				tani = meisai.syoguuR06Tani;
				if (tani > 0) {
					c.gridwidth = 1;
					code = meisai.syoguuR06Code;
					name = ServiceCode.getName(code, meisai);
					name1 = "回数";
					count = 1;
					syoguuR06TaniLabel = commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count)[1];
				}
			}
		} else {
			tani = meisai.syoguuTani;
			if (tani > 0) {
				c.gridwidth = 1;
				StringBuffer sb = new StringBuffer();
				if (office.syoguuKaizen == 2) {
					sb.append("障害者支援施設");
				}
				sb.append("処遇改善");
				// The same syoguuYouken value maps to different numerals by period. Example: 2 is
				// 加算Ⅰ before 2015, Ⅱ before 2017, and Ⅲ before 2022. From 2022 the per-kind map
				// decides.
				if (meisai.before(2015)) {
					switch (office.syoguuYouken) {
					case -1:
						sb.append("特別加算");
						break;
					case 0:
						sb.append("加算Ⅲ");
						break;
					case 1:
						sb.append("加算Ⅱ");
						break;
					case 2:
					case 3:
						sb.append("加算Ⅰ");
						break;
					default:
						break;
					}
				} else if (meisai.before(2017)) {
					switch (office.syoguuYouken) {
					case -1:
						sb.append("特別加算");
						break;
					case 0:
						sb.append("加算Ⅳ");
						break;
					case 1:
						sb.append("加算Ⅲ");
						break;
					case 2:
						sb.append("加算Ⅱ");
						break;
					case 3:
						sb.append("加算Ⅰ");
						break;
					default:
						break;
					}
				} else if (meisai.before(2022)) {
					switch (office.syoguuYouken) {
					case -1:
						sb.append("特別加算");
						break;
					case 0:
						sb.append("加算Ⅴ");
						break;
					case 1:
						sb.append("加算Ⅳ");
						break;
					case 2:
						sb.append("加算Ⅲ");
						break;
					case 3:
						sb.append("加算Ⅱ");
						break;
					case 4:
						sb.append("加算Ⅰ");
						break;
					default:
						break;
					}
				} else if (office.syoguus.containsKey(meisai.serviceSyuruiCode)) {
					switch (office.syoguus.get(meisai.serviceSyuruiCode)) {
					case 1:
						sb.append("加算Ⅰ");
						break;
					case 2:
						sb.append("加算Ⅱ");
						break;
					case 3:
						sb.append("加算Ⅲ");
						break;
					default:
						break;
					}
				}
				name = sb.toString();
				name1 = "回数";
				count = 1;
				syoguuTaniLabel = commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count)[1];
			}
			tani = meisai.syoguuR01Tani;
			if (tani > 0) {
				c.gridwidth = 1;
				StringBuffer sb = new StringBuffer();
				sb.append("特定処遇改善");
				// These kinds take the plain name with no numeral: 24 after 2021, and 64 and 65
				// always.
				if (meisai.serviceSyuruiCode == 24 && meisai.after(2021) || meisai.serviceSyuruiCode == 64
						|| meisai.serviceSyuruiCode == 65) {
					sb.append("加算");
				} else {
					switch (meisai.syoguuR01) {
					case 1:
						sb.append("加算Ⅰ");
						break;
					case 2:
						sb.append("加算Ⅱ");
						break;
					default:
						break;
					}
				}
				name = sb.toString();
				name1 = "回数";
				count = 1;
				syoguuR01TaniLabel = commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count)[1];
			}
			tani = meisai.syoguuR01HenkouTani;
			if (tani > 0) {
				c.gridwidth = 1;
				StringBuffer sb = new StringBuffer();
				sb.append("特定処遇改善");
				if (meisai.serviceSyuruiCode == 24 && meisai.after(2021) || meisai.serviceSyuruiCode == 64
						|| meisai.serviceSyuruiCode == 65) {
					sb.append("加算");
				} else {
					switch (meisai.syoguuR01HenkouGo) {
					case 1:
						sb.append("加算Ⅰ");
						break;
					case 2:
						sb.append("加算Ⅱ");
						break;
					default:
						break;
					}
				}
				name = sb.toString();
				name1 = "回数";
				count = 1;
				syoguuR01HenkouTaniLabel = commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count)[1];
			}
			tani = meisai.syoguuR04Tani;
			if (tani > 0) {
				c.gridwidth = 1;
				StringBuffer sb = new StringBuffer();
				sb.append("ベースアップ等支援加算");
				name = sb.toString();
				name1 = "回数";
				count = 1;
				syoguuR04TaniLabel = commonAddLabelTani(panel, c, tani, nop, name, name1, "回", count)[1];
			}
		}
		if (meisai.before(2027) && meisai.after(2024)
				&& (meisai.serviceSyuruiCode == 11 || meisai.serviceSyuruiCode == 12 || meisai.serviceSyuruiCode == 15)) {
			Calendar now = Calendar.getInstance();
			int theYear = 2025;
			int theMonth = 6;	// 1～12
			int theDay = 11;
			Calendar startCal = Calendar.getInstance();
			startCal.clear();
			startCal.set(theYear, theMonth - 1, theDay);
			// Shown for June 2025 or later, or once the clock passes 11 June 2025, or under
			// Main.DEBUG.
			if (year > 2025 || year == 2025 && month >= 6 || Main.DEBUG || now.after(startCal)) {
				tani = meisai.kyotakuKakobunChouseiCode.tani;
				String codeStr = meisai.kyotakuKakobunChouseiCode.code;
				name = ServiceCode.getName(codeStr, meisai);
				kyotakuKakobunChouseiLabels = addKyotakuKakobunLabelTani(panel, c, tani, nop);
				// A zero unit value starts the box unchecked with the generic label, hides the
				// entry panel and blanks the count labels.
				if (tani == 0) {
					kyotakuKakobunChouseiCheck.setSelected(false);
					kyotakuKakobunChouseiCheck.setText("過去分調整額");
					kyotakuKakobunTaniPanel.setVisible(false);
					kyotakuKakobunChouseiLabels[0].setVisible(true);
					kyotakuKakobunChouseiLabels[1].setText("");
					kyotakuKakobunChouseiLabels[2].setText("");
				} else {
					kyotakuKakobunChouseiCheck.setSelected(true);
					kyotakuKakobunChouseiCheck.setText(name);
				}
				kyotakuKakobunChouseiCheck.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ev) {
						Calendar cal = Calendar.getInstance();
						cal.clear();
						if (kyotakuKakobunChouseiCheck.isSelected()) {
							cal.set(year, month - 1, 1);
						} else {
							// Unchecking stores 1 March 2024 (Calendar months count from 0) for
							// the kind instead of removing it. A manual value entered for this
							// month is dropped from kyotakuKakobunManualMonths.
							cal.set(2024, 2, 1);
							if (kyotakuKakobunManualCheck.isSelected()) {
								kyotakuKakobunManualCheck.setSelected(false);
								kyotakuKakobunTaniField.setEnabled(false);
								HashMap<Calendar, KyotakuKakobunChouseiRecord> map = user.kyotakuKakobunManualMonths.get(meisai.serviceSyuruiCode);
								Calendar mcal = Calendar.getInstance();
								mcal.clear();
								mcal.set(year, month - 1, 1);
								map.remove(mcal);
							}
						}
						user.kyotakuKakobunChouseiMonths.put(meisai.serviceSyuruiCode, cal);
						meisai.calcKingaku();
						if (kyotakuKakobunChouseiCheck.isSelected()) {
							String codeStr = meisai.kyotakuKakobunChouseiCode.code;
							String name = ServiceCode.getName(codeStr, meisai);
							kyotakuKakobunChouseiCheck.setText(name);
							kyotakuKakobunTaniPanel.setVisible(true);
							kyotakuKakobunChouseiLabels[0].setVisible(false);
							kyotakuKakobunChouseiLabels[1].setText("回数");
							kyotakuKakobunChouseiLabels[2].setText(meisai.kyotakuKakobunChouseiCode.count + " 回");
							kyotakuKakobunTekiyouPanel.setVisible(kyotakuKakobunManualCheck.isSelected());
							if (!kyotakuKakobunManualCheck.isSelected()) {
								kyotakuKakobunTaniField.setText(Integer.toString(meisai.kyotakuKakobunChouseiCode.tani));
							}
						} else {
							kyotakuKakobunChouseiCheck.setText("過去分調整額");
							kyotakuKakobunTaniPanel.setVisible(false);
							kyotakuKakobunChouseiLabels[0].setVisible(true);
							kyotakuKakobunChouseiLabels[1].setText("");
							kyotakuKakobunChouseiLabels[2].setText("");
							kyotakuKakobunTekiyouPanel.setVisible(false);
						}
						setKingakuLabels();
						calBox.userUpdated(user);
						dialog.pack();
					}});
			}
		}

		no = nop[0];
		c.gridwidth = 2;
		// Numbering resumes from nop after all item rows. The unit-price row number becomes
		// souHiyouNo - 1, which the labels at 3383 and 3398 refer back to.
		JLabel label31 = new JLabel(maru(no++) + "　単位数単価");
		gridbag.setConstraints(label31, c);
		panel.add(label31);
		c.gridwidth = GridBagConstraints.REMAINDER;
		JLabel label32 = new JLabel(meisai.tanisuuTanka + " 円", JLabel.RIGHT);
		gridbag.setConstraints(label32, c);
		panel.add(label32);

		c.weightx = 0.0;	// セルサイズの比率
		JSeparator separator41 = new JSeparator();
		gridbag.setConstraints(separator41, c);
		panel.add(separator41);

		c.gridwidth = 2;
		// souHiyouNo is the total-cost row's number, used later in the formula labels.
		souHiyouNo = no;
		JLabel label51 = new JLabel(maru(no++) + "　総費用額");
		gridbag.setConstraints(label51, c);
		panel.add(label51);
		// %,d adds grouping separators: 12345 is shown as "12,345 円".
		Formatter formatter = new Formatter();
		formatter.format("%,d 円", meisai.souHiyou);
		c.gridwidth = GridBagConstraints.REMAINDER;
		souHiyougakuLabel = new JLabel(formatter.toString(), JLabel.RIGHT);
		gridbag.setConstraints(souHiyougakuLabel, c);
		panel.add(souHiyougakuLabel);

		c.weightx = 0.0;	// セルサイズの比率
		JLabel label61 = new JLabel(" ");
		gridbag.setConstraints(label61, c);
		panel.add(label61);

		c.gridwidth = 3;
		int riyousyaJougenNo = no;
		JLabel label71 = new JLabel(maru(no++) + "　利用者負担上限月額①");
		gridbag.setConstraints(label71, c);
		panel.add(label71);
		formatter = new Formatter();
		// For this city type, the monthly cap shown is the post-cap burden, taken from the shared
		// multi record when the month spans several offices.
		int _riyousyaJougen = meisai.riyousyaJougen;
		if (user.isYokohamaHukuJidouTa()) {
			int _jougengoHutan = meisai.jougengoHutan;
			if (meisai.isMulti()) {
				_jougengoHutan = meisai.multi.jougengoHutan;
			}
			_riyousyaJougen = _jougengoHutan;
		}
		formatter.format("%,d 円", _riyousyaJougen);
		c.gridwidth = GridBagConstraints.REMAINDER;
		riyousyaJougenLabel = new JLabel(formatter.toString(), JLabel.RIGHT);
		gridbag.setConstraints(riyousyaJougenLabel, c);
		panel.add(riyousyaJougenLabel);

		c.gridwidth = 1;
		JLabel label73 = new JLabel(maru(no++) + "　利用者負担額②");
		gridbag.setConstraints(label73, c);
		panel.add(label73);
		JPanel hutanMaru2Panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		// In shared multi-service mode the value is display only. No check box or field is added,
		// so hutanMaru2Check and hutanMaru2Field get no listeners.
		if (multi) {	// 複数サービス共通の場合は、計算値のみの表示にする
		    formatter = new Formatter();
		    formatter.format("%,d 円", meisai.riyousyaHutanMaru2);
			hutanMaru2Label.setText(formatter.toString());
			hutanMaru2Label.setHorizontalAlignment(JLabel.RIGHT);
			hutanMaru2Panel.add(hutanMaru2Label);
		} else {
			hutanMaru2Check.addActionListener(this);
			if (meisai.customHutanMaru2) {
				hutanMaru2Check.setSelected(true);
			} else {
				hutanMaru2Check.setSelected(false);
				hutanMaru2Field.setEnabled(false);
			}
			hutanMaru2Panel.add(hutanMaru2Check);
			hutanMaru2Field.setText(Integer.toString(meisai.riyousyaHutanMaru2));
			hutanMaru2Field.setColumns(4);
			hutanMaru2Field.setHorizontalAlignment(JTextField.RIGHT);
			hutanMaru2Field.enableInputMethods(false);	// 半角入力にするため
			hutanMaru2Field.getDocument().addDocumentListener(this);
			new CopyPasteContextMenu(hutanMaru2Field);
			hutanMaru2Panel.add(hutanMaru2Field);
			hutanMaru2Panel.add(new JLabel(" 円"));
		}
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(hutanMaru2Panel, c);
		panel.add(hutanMaru2Panel);

		c.gridwidth = 3;
		name = maru(no++) + "　上限月額調整(①②の内少ない数)";
		JLabel label81 = new JLabel(name);
		gridbag.setConstraints(label81, c);
		panel.add(label81);
		formatter = new Formatter();
		formatter.format("%,d 円", meisai.jougenChousei);
		c.gridwidth = GridBagConstraints.REMAINDER;
		jougenChouseigakuLabel = new JLabel(formatter.toString(), JLabel.RIGHT);
		gridbag.setConstraints(jougenChouseigakuLabel, c);
		panel.add(jougenChouseigakuLabel);

		if (meisai.serviceSyuruiCode == 45) {
			JPanel genmenPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			c.gridwidth = 3;
			gridbag.setConstraints(genmenPanel, c);
			JLabel labelG1 = new JLabel(maru(no++) + "　Ａ型減免　");
			genmenPanel.add(labelG1);
			genmenrituField.setColumns(3);
			genmenrituField.setHorizontalAlignment(JTextField.RIGHT);
			genmenrituField.enableInputMethods(false);	// 半角入力にするため
			genmenrituField.setDocument(new IntegerDocument());
			new CopyPasteContextMenu(genmenrituField);
			// The rate is filled only when positive, and only while the subsidy rate is below 100.
			// At 100 or above the field is disabled.
			if (meisai.genmenritu > 0) {
				if (meisai.joseiritu < 100) {
					genmenrituField.setText(Integer.toString(meisai.genmenritu));
				} else {
					genmenrituField.setEnabled(false);
				}
			}
			genmenrituField.getDocument().addDocumentListener(this);
			genmenPanel.add(genmenrituField);
			// After the no++ above, no - 2 is the cap-adjustment row. Example: if that row is ⑫,
			// this line is ⑬ and refers to ⑫.
			JLabel labelG2 = new JLabel("％軽減　　　事業者減免額（" + maru(no-2) + "×軽減率）");
			genmenPanel.add(labelG2);
			panel.add(genmenPanel);
			genmengakuLabel.setHorizontalAlignment(JLabel.RIGHT);
		    genmengakuLabel.setText(Integer.toString(meisai.genmengaku) + " 円");
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(genmengakuLabel, c);
			panel.add(genmengakuLabel);

			// After this no++, no - 3 is the cap-adjustment row and no - 2 the reduction row.
			// Example: ⑭ shows ⑫-⑬.
			JLabel labelG4 = new JLabel(maru(no++) + "　Ａ型減免後利用者負担額（"
					+ maru(no-3)+ "-" + maru(no-2) + "）　　");
			c.gridwidth = 3;
			gridbag.setConstraints(labelG4, c);
			panel.add(labelG4);
			genmengoHutanLabel.setHorizontalAlignment(JLabel.RIGHT);
			formatter = new Formatter();
			formatter.format("%,d 円", meisai.genmengoHutan);
			genmengoHutanLabel.setText(formatter.toString());
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(genmengoHutanLabel, c);
			panel.add(genmengoHutanLabel);
		}

		// 複数事業所の場合
		if (meisai.isMulti()) {
			c.gridwidth = 1;
			JLabel labelTY = new JLabel(maru(no++) + "　調整後利用者負担額");
			gridbag.setConstraints(labelTY, c);
			panel.add(labelTY);
			JPanel tyouseigoHutanPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
			formatter = new Formatter();
			formatter.format("%,d 円", meisai.tyouseigoHutan);
			tyouseigoHutanLabel.setHorizontalAlignment(JLabel.RIGHT);
			tyouseigoHutanLabel.setText(formatter.toString());
			tyouseigoHutanPanel.add(tyouseigoHutanLabel);
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(tyouseigoHutanPanel, c);
			panel.add(tyouseigoHutanPanel);
		}

		// 上限額管理の場合
		if (user.jougen > 0 && !user.isYokohamaHukuJidouTa()) {
			c.gridwidth = 1;
			JLabel labelJG = new JLabel(maru(no++) + "　上限額管理後利用者負担額");
			gridbag.setConstraints(labelJG, c);
			panel.add(labelJG);
			JPanel jougengoHutanPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
			formatter = new Formatter();
			formatter.format("%,d 円", meisai.jougengoHutan);
			jougengoHutanLabel.setText(formatter.toString());
			jougengoHutanLabel.setHorizontalAlignment(JLabel.RIGHT);
			jougengoHutanPanel.add(jougengoHutanLabel);
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(jougengoHutanPanel, c);
			panel.add(jougengoHutanPanel);
		}

		c.gridwidth = 1;
		JLabel labelKR = new JLabel(maru(no++) + "　決定利用者負担額");
		gridbag.setConstraints(labelKR, c);
		panel.add(labelKR);
		JPanel ketteiRiyousyaHutanPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		formatter = new Formatter();
		formatter.format("%,d 円", meisai.ketteiRiyousyaHutan);
		ketteiRiyousyaHutanLabel.setText(formatter.toString());
		ketteiRiyousyaHutanLabel.setHorizontalAlignment(JLabel.RIGHT);
		ketteiRiyousyaHutanPanel.add(ketteiRiyousyaHutanLabel);
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints(ketteiRiyousyaHutanPanel, c);
		panel.add(ketteiRiyousyaHutanPanel);

		// The subsidy rows are hidden only for this city, for kinds 60 to 69 (kind / 10 == 6),
		// before 2025.
		if (!user.isUrayasu() || meisai.serviceSyuruiCode / 10 != 6 || !meisai.before(2025)) {
			JPanel joseirituPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			JLabel labelJ1 = new JLabel(maru(no++) + "　自治体助成率（"
					+ user.city + "："
					+ ServiceCode.getShortName(meisai.serviceSyuruiCode) + "）");
			joseirituField.setColumns(3);
			joseirituField.setHorizontalAlignment(JTextField.RIGHT);
			joseirituField.enableInputMethods(false);	// 半角入力にするため
			joseirituField.setDocument(new IntegerDocument());
			new CopyPasteContextMenu(joseirituField);
			if (meisai.joseiritu > 0) {
				joseirituField.setText(Integer.toString(meisai.joseiritu));
			}
			joseirituField.getDocument().addDocumentListener(this);
			// no - 2 is the row just before this one, the decided-burden row. Example: if this row
			// is ⑮, it refers to ⑭.
			JLabel labelJ2 = new JLabel("％　　　自治体助成分請求額（" + maru(no-2) + "×助成率）");
			joseirituPanel.add(labelJ1);
			joseirituPanel.add(joseirituField);
			joseirituPanel.add(labelJ2);
			c.gridwidth = 3;
			gridbag.setConstraints(joseirituPanel, c);
			panel.add(joseirituPanel);
			formatter = new Formatter();
			formatter.format("%,d 円", meisai.joseigaku);
			joseigakuLabel.setText(formatter.toString());
			joseigakuLabel.setHorizontalAlignment(JLabel.RIGHT);
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(joseigakuLabel, c);
			panel.add(joseigakuLabel);

			JLabel labelJJ0 = new JLabel();
			c.gridwidth = 1;
			gridbag.setConstraints(labelJJ0, c);
			panel.add(labelJJ0);
			JPanel joseigakuPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
			joseigakuCheck.addActionListener(this);
			// With an automatic subsidy, or this city's kinds 60–69, the amount is locked. The box
			// is checked and disabled, and both fields are disabled.
			if (this.isAutoJosei() || (user.isUrayasu() && meisai.serviceSyuruiCode / 10 == 6)) {
				joseigakuCheck.setSelected(true);
				joseigakuCheck.setEnabled(false);
				joseigakuField.setText(Integer.toString(meisai.joseigaku));
				joseigakuField.setEnabled(false);
				joseirituField.setEnabled(false);
				joseirituField.setText("");
				joseigakuLabel.setText("");
			} else {
				// joseiritu -1 marks a directly entered amount. The rate field is then cleared and
				// disabled, and the computed amount label is blanked.
				if (meisai.joseiritu == -1) {	//直接入力の場合
					joseigakuCheck.setSelected(true);
					joseigakuField.setText(Integer.toString(meisai.joseigaku));
					joseirituField.setEnabled(false);
					joseirituField.setText("");
					joseigakuLabel.setText("");
				} else {
					joseigakuField.setEnabled(false);
					joseigakuField.setText("");
				}
			}
			joseigakuPanel.add(joseigakuCheck);
			JLabel labelJJ1 = new JLabel("　　自治体助成額　");
			joseigakuPanel.add(labelJJ1);
			joseigakuField.setColumns(4);
			joseigakuField.setHorizontalAlignment(JTextField.RIGHT);
			joseigakuField.enableInputMethods(false);	// 半角入力にするため
			// The amount field reports edits only when the subsidy is not automatic.
			if (!isAutoJosei()) {
				joseigakuField.getDocument().addDocumentListener(this);
			}
			new CopyPasteContextMenu(joseigakuField);
			joseigakuPanel.add(joseigakuField);
			joseigakuLabel1.setText(" 円");
			joseigakuLabel1.setHorizontalAlignment(JLabel.RIGHT);
			joseigakuPanel.add(joseigakuLabel1);
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(joseigakuPanel, c);
			panel.add(joseigakuPanel);

			// no - 3 is the decided-burden row and no - 2 the subsidy row. Example: ⑯ shows ⑭-⑮.
			JLabel labelR1 = new JLabel(maru(no++) + "　自治体助成後利用者負担額（"
					 + maru(no-3)+ "-" + maru(no-2) + "）　　");
			c.gridwidth = 3;
			gridbag.setConstraints(labelR1, c);
			panel.add(labelR1);
			formatter = new Formatter();
			formatter.format("%,d 円", meisai.riyousyaHutan);
			riyousyaHutanLabel.setText(formatter.toString());
			riyousyaHutanLabel.setHorizontalAlignment(JLabel.RIGHT);
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints(riyousyaHutanLabel, c);
			panel.add(riyousyaHutanLabel);
		}

		// 特別対策費
		if (meisai.before(2013)) {
			int tokubetuNo = 0;
			if (office.jigyouAnteiTani > 0 || office.ikoujiAnteiTani > 0) {
				c.weightx = 0.0;	// セルサイズの比率
				JLabel labelT0 = new JLabel(" ");
				gridbag.setConstraints(labelT0, c);
				panel.add(labelT0);
				if (office.jigyouAnteiTani > 0) {
					String label = "事業運営安定化";
					// From April 2012 the first item is labelled 新体系定着支援 instead of 事業運営安定化.
					if (year > 2012 || (year == 2012 && month >= 4)) {
						label = "新体系定着支援";
					}
					// maru(souHiyouNo - 1) points at the unit-price row drawn at 3097.
					JLabel labelJA1 = new JLabel(maru(no++) + "　" + label + "（" + office.jigyouAnteiTani
							+ "単位×利用日数" + meisai.riyouCount + "日×" + maru(souHiyouNo-1) + "）");
					c.gridwidth = 3;
					gridbag.setConstraints(labelJA1, c);
					panel.add(labelJA1);
					formatter = new Formatter();
					formatter.format("%,d 円", meisai.jigyouAnteiHi);
					jigyouAnteiHiLabel.setText(formatter.toString());
					jigyouAnteiHiLabel.setHorizontalAlignment(JLabel.RIGHT);
					c.gridwidth = GridBagConstraints.REMAINDER;
					gridbag.setConstraints(jigyouAnteiHiLabel, c);
					panel.add(jigyouAnteiHiLabel);
				}
				c.weightx = 0.0;	// セルサイズの比率
				if (office.ikoujiAnteiTani > 0) {
					JLabel labelIA1 = new JLabel(maru(no++) + "　移行時運営安定化（" + office.ikoujiAnteiTani
							+ "単位×利用日数" + meisai.riyouCount + "日×" + maru(souHiyouNo-1) + "）");
					c.gridwidth = 3;
					gridbag.setConstraints(labelIA1, c);
					panel.add(labelIA1);
					formatter = new Formatter();
					formatter.format("%,d 円", meisai.ikoujiAnteiHi);
					ikoujiAnteiHiLabel.setText(formatter.toString());
					ikoujiAnteiHiLabel.setHorizontalAlignment(JLabel.RIGHT);
					c.gridwidth = GridBagConstraints.REMAINDER;
					gridbag.setConstraints(ikoujiAnteiHiLabel, c);
					panel.add(ikoujiAnteiHiLabel);
				}
				c.weightx = 0.0;	// セルサイズの比率
				JSeparator separatorT = new JSeparator();
				gridbag.setConstraints(separatorT, c);
				panel.add(separatorT);
				tokubetuNo = no++;
				JLabel labelT1 = new JLabel(maru(tokubetuNo) + "　特別対策費計");
				c.gridwidth = 3;
				gridbag.setConstraints(labelT1, c);
				panel.add(labelT1);
				formatter = new Formatter();
				formatter.format("%,d 円", meisai.tokubetuHi);
				tokubetuHiLabel.setText(formatter.toString());
				tokubetuHiLabel.setHorizontalAlignment(JLabel.RIGHT);
				c.gridwidth = GridBagConstraints.REMAINDER;
				gridbag.setConstraints(tokubetuHiLabel, c);
				panel.add(tokubetuHiLabel);
			}

			// 処遇改善助成金
			if (office.syoguuKaizen > 0 && (year < 2012 || (year == 2012 && month < 4))) {
				c.weightx = 0.0;	// セルサイズの比率
				JLabel labelS0 = new JLabel(" ");
				gridbag.setConstraints(labelS0, c);
				panel.add(labelS0);
				// When the special-cost total row exists, the formula references both that row and
				// the total cost.
				String maruNo = maru(souHiyouNo);
				if (tokubetuNo > 0) {
					maruNo = "(" + maru(souHiyouNo) + "+" + maru(tokubetuNo) + ")";
				}
				// syoguuRitu is stored in tenths of a percent. From October 2010 it is scaled by
				// 0.8 for youken 0 and 0.9 for youken 1. Example: 42 gives 4.2, or about 3.36 for
				// youken 0.
				float syoguuRituF = meisai.syoguuRitu / 10.0f;
				if (year >= 2011 || (year >= 2010 && month >= 10)) {
					switch (office.syoguuYouken) {
					case 0:
						syoguuRituF *= 0.8;
						break;
					case 1:
						syoguuRituF *= 0.9;
						break;
					default:
						break;
					}
				}
				JLabel labelS1 = new JLabel(maru(no++) + "　処遇改善助成金（" + maruNo + "×" + syoguuRituF + "%）");
				c.gridwidth = 3;
				gridbag.setConstraints(labelS1, c);
				panel.add(labelS1);
				syoguuKaizenLabel.setText(Integer.toString(meisai.syoguuKaizen) + " 円");
				syoguuKaizenLabel.setHorizontalAlignment(JLabel.RIGHT);
				c.gridwidth = GridBagConstraints.REMAINDER;
				gridbag.setConstraints(syoguuKaizenLabel, c);
				panel.add(syoguuKaizenLabel);
			}
		}
		return panel;
	}

}
