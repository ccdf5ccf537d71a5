package brisara;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.HashMap;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Edits are written into meisai as they are typed; the database is written only by save.
 */
class KyuhuMeisaiDialog implements ActionListener, DocumentListener, ItemListener {

	KyuhuMeisaiMultiDialog multi;
	/**
	 * 最後に変更のあった入力フィールドのドキュメント。
	 */
	Document currentDocument;
	NumberTextField nittyuuOfficeNoField = new NumberTextField(15);
	JTextField nittyuuOfficeNameField = new JTextField(20);
	NumberTextField nittyuuOfficeNissuuField = new NumberTextField(5);
	ArrayList<NumberTextField> kyotoBessiFields = new ArrayList<NumberTextField>();
	NumberTextField jougengoField = new NumberTextField(5);
	NumberTextField jougengoSiField = new NumberTextField(5);
	/**
	 * Computed once at class load from User.jougenNum. Slot 0 holds meisai's own values, slots 1
	 * onward the managed items.
	 */
	static int jougenNum1 = User.jougenNum + 1;
	NumberTextField[] souhiyouFields = new NumberTextField[jougenNum1];
	NumberTextField[] riyousyaFields = new NumberTextField[jougenNum1];
	NumberTextField[] jougengoFields = new NumberTextField[jougenNum1];
	NumberTextField[] jougengoSiFields = new NumberTextField[jougenNum1];
	/**
	 * 上限額複数自動実行の表示項目。
	 */
	JougenHukuJidouItem hukuJidouitem;
	/**
	 * 上限額管理結果の項目入力フィールド。
	 */
	ArrayList<JougenKanriItemField> jougenKanriFields = new ArrayList<JougenKanriItemField>();
	/**
	 * 利用者負担２の額を直接入力するフィールド。
	 */
	NumberTextField hutanMaru2Field = new NumberTextField(5);
	/**
	 * 減免率フィールド。
	 */
	NumberTextField genmenrituField = new NumberTextField(3);
	/**
	 * 助成率フィールド。
	 */
	NumberTextField joseirituField = new NumberTextField(3);
	/**
	 * 自治体助成額直接入力設定チェックボックス。
	 */
	JCheckBox joseigakuCheck = new JCheckBox("自治体助成額を直接入力する");
	/**
	 * 自治体助成額フィールド。
	 */
	NumberTextField joseigakuField = new NumberTextField(5);
	JCheckBox kyotakuKakobunManualCheck = new JCheckBox("直接入力する");
	JTextField kyotakuKakobunTekiyouField = new JTextField("", 35);
	/**
	 * 実費算定額フィールド。
	 */
	NumberTextField jippiSanteiField = new NumberTextField(5);
	/**
	 * 実費算定額から求めた特定給付費の表示用。
	 */
	JLabel tokuteiKyuhuhiLabel = new JLabel();
	/**
	 * 東京都グループホームの基準日数。
	 */
	NumberTextField kijunNissuu0Field = new NumberTextField(2);
	NumberTextField kijunNissuu1Field = new NumberTextField(2);
	NumberTextField kariageNissuu0Field = new NumberTextField(2);
	NumberTextField kariageNissuu1Field = new NumberTextField(2);
	NumberTextField kousinReikinField = new NumberTextField(5);
	NumberTextField juutakuFujoField = new NumberTextField(5);
	/**
	 * 東京都グループホーム精神科医療連携体制加算チェックボックス。
	 */
	JCheckBox tokyoGHSeisinCheck = new JCheckBox("精神科医療連携体制加算");
	/**
	 * 実費請求入力。
	 */
	private ArrayList<JippiPanel> jippiPanels = new ArrayList<JippiPanel>();

	/**
	 * 処理中の月の給付費明細。
	 */
	KyuhuMeisai meisai;
	/**
	 * 保存後に更新を通知するカレンダー。
	 */
	CalendarBox calBox = null;
	JDialog dialog;
	int year;
	int month;
	Office office;
	User user;

	/**
	 * 入力フィールドの変更を処理する。
	 * @param ev 変化のあった入力フィールドのドキュメントイベント。
	 */
	public void insertUpdate(DocumentEvent ev) {
		fieldChanged(ev);
	}
	/**
	 * 入力フィールドの変更を処理する。
	 * @param ev 変化のあった入力フィールドのドキュメントイベント。
	 */
	public void removeUpdate(DocumentEvent ev) {
		fieldChanged(ev);
	}
	/**
	 * 属性の変更は扱わない。
	 */
	public void changedUpdate(DocumentEvent ev) {
	}

	/**
	 * 変更のあった入力フィールドの値を給付費明細に反映し、金額の表示を更新する。
	 * @param ev 変更のあった入力フィールドのドキュメントイベント。
	 */
	protected void fieldChanged(DocumentEvent ev) {
		MetaMain.changed = true;
		if (ev.getDocument() == hutanMaru2Field.getDocument()) {
			// 利用者負担２欄の値を給付費明細に反映。
			try {
				// Unparsable text leaves riyousyaHutanMaru2 at its previous value; only the range
				// check below resets it.
				meisai.riyousyaHutanMaru2 = Integer.parseInt(hutanMaru2Field.getText().replaceAll(",", ""));
			} catch (NumberFormatException ex) {
			}
			// Allowed range is 0..souHiyou; values outside it are stored as 0, not clamped.
			if (meisai.riyousyaHutanMaru2 < 0 || meisai.riyousyaHutanMaru2 > meisai.souHiyou) {
				meisai.riyousyaHutanMaru2 = 0;
			}
		} else if (ev.getDocument() == genmenrituField.getDocument()) {
			// joseiritu is always kept within 0..100, so while it is 100 the reduction-rate field
			// is ignored and genmenritu keeps its value.
			if (meisai.joseiritu < 100) {
				try {
					meisai.genmenritu = Integer.parseInt(genmenrituField.getText());
				} catch (NumberFormatException ex) {
					meisai.genmenritu = 0;
				}
				// Rates are percentages; anything outside 0..100 or unparsable becomes 0.
				if (meisai.genmenritu < 0 || meisai.genmenritu > 100) {
					meisai.genmenritu = 0;
				}
			}
		} else if (ev.getDocument() == joseirituField.getDocument()) {
			try {
				meisai.joseiritu = Integer.parseInt(joseirituField.getText());
			} catch (NumberFormatException ex) {
				meisai.joseiritu = 0;
			}
			if (meisai.joseiritu < 0 || meisai.joseiritu > 100) {
				meisai.joseiritu = 0;
			}
		} else if (ev.getDocument() == joseigakuField.getDocument()) {
			try {
				// Commas are stripped first, e.g. "12,345" parses as 12345.
				meisai.joseigaku = Integer.parseInt(joseigakuField.getText().replaceAll(",", ""));
			} catch (NumberFormatException ex) {
				meisai.joseigaku = 0;
			}
			if (meisai.joseigaku < 0 || meisai.joseigaku > meisai.souHiyou) {
				meisai.joseigaku = 0;
			}
		} else if (ev.getDocument() == jippiSanteiField.getDocument()) {
			try {
				String str = jippiSanteiField.getText();
				str = str.replaceAll(",", "");
				meisai.jippiSanteigaku = Integer.parseInt(str);
			} catch (NumberFormatException ex) {
				meisai.jippiSanteigaku = 0;
			}
			// 負数は 0にする。
			if (meisai.jippiSanteigaku < 0) {
				meisai.jippiSanteigaku = 0;
			}
			if (meisai.isYachinHojo()) {
				// 家賃助成の場合、特定給付費は実費算定額で上限1万円。
				meisai.tokuteiKyuhuhi = meisai.jippiSanteigaku < 10000 ? meisai.jippiSanteigaku : 10000;
				Formatter formatter = new Formatter();
				formatter.format("%,d", meisai.tokuteiKyuhuhi);
				tokuteiKyuhuhiLabel.setText(formatter.toString());
			}
		} else if (user.jougen == 1) {
			// 上限額管理
			if (ev.getDocument() == jougengoField.getDocument()) {
				try {
					meisai.jougengoHutan = Integer.parseInt(jougengoField.getText());
				} catch (NumberFormatException ex) {
					meisai.jougengoHutan = 0;
				}
				// Returning here skips the shared recalculation at the end and refreshes labels
				// with setKingakuLabelsNoPack(false) instead.
				meisai.calcKingaku();
				setKingakuLabelsNoPack(false);
				return;
			} else if (ev.getDocument() == jougengoSiField.getDocument()) {
				try {
					meisai.riyousyaHutan = Integer.parseInt(jougengoSiField.getText());
					// kobeLoaded is set only when parsing succeeded.
					if (user.isKobeJidou()) {
						meisai.kobeLoaded = true;
					}
				} catch (NumberFormatException ex) {
					meisai.riyousyaHutan = 0;
				}
				// Every child meisai gets the same entered burden before the parent recalculates.
				if (meisai.isMulti()) {
					for (KyuhuMeisai aMeisai: ((KyuhuMeisaiMulti) meisai).meisais) {
						aMeisai.riyousyaHutan = meisai.riyousyaHutan;
						if (user.isKobeJidou()) {
						aMeisai.kobeLoaded = true;
						}
					}
				}
				meisai.calcKingaku();
				setKingakuLabelsNoPack(false);
				return;
			}
		} else if (user.jougen == 2) {
			// 自動の上限額管理で、減免後負担が上限額と同じなら何もしない。
			if (!Main.jougenJiKanri1 && !isKumamotoAutoJosei() && !user.jougenSyudou &&meisai.genmengoHutan == meisai.riyousyaJougen) {
				return;
			}
			// 手動の場合はここで処理
			if (user.jougenSyudou) {
				if (ev.getDocument() == jougengoFields[0].getDocument()) {
					try {
						meisai.jougengoHutan = Integer.parseInt(jougengoFields[0].getText());
					} catch (NumberFormatException ex) {
						meisai.jougengoHutan = 0;
					}
					meisai.calcKingaku();
					setKingakuLabelsNoPack(false);
					return;
				} else if (ev.getDocument() == jougengoSiFields[0].getDocument()) {
					try {
						meisai.riyousyaHutan = Integer.parseInt(jougengoSiFields[0].getText());
						if (user.isKobeJidou()) {
							meisai.kobeLoaded = true;
						}
					} catch (NumberFormatException ex) {
						meisai.riyousyaHutan = 0;
					}
					meisai.calcKingaku();
					setKingakuLabelsNoPack(false);
					return;
				}
			}
			// Slot i of the field arrays maps to jougenKanriItems index i-1; slot 0 is handled by
			// the manual branch above. The loop stops at the first jougenNos entry that is 0 or
			// less.
			for (int i = 1; i < jougenNum1 && user.jougenNos[i-1] > 0; i++) {
				if (ev.getDocument() == souhiyouFields[i].getDocument()) {
					int souhiyou = 0;
					try {
						souhiyou = Integer.parseInt(souhiyouFields[i].getText());
					} catch (NumberFormatException ex) {
						souhiyou = 0;
					}
					meisai.jougenKanriItems.get(i-1).souhiyou = souhiyou;
					// setText on the burden field re-enters fieldChanged through the
					// riyousyaFields branch below, which stores the new amount in the matching
					// item, so clearing it stores 0 there.
					if (souhiyou == 0) {
						riyousyaFields[i].setText("");
					} else {
						try {
							// 利用者負担２と上限額の小さい方を利用者負担とする。
							int maru2 = meisai.calcRiyousyaHutanMaru2(souhiyou);
							// Example: maru2 3000 and riyousyaJougen 9300 give 3000.
							int jougenChousei = Math.min(maru2, meisai.riyousyaJougen);
							riyousyaFields[i].setText(Integer.toString(jougenChousei));
						} catch (NumberFormatException ex) {
							riyousyaFields[i].setText("");
						}
					}
					return;
				} else if (ev.getDocument() == riyousyaFields[i].getDocument()) {
					int riyousya = 0;
					try {
						riyousya = Integer.parseInt(riyousyaFields[i].getText());
					} catch (NumberFormatException ex) {
						riyousya = 0;
					}
					meisai.jougenKanriItems.get(i-1).riyousya = riyousya;
					// Results are derived only in automatic mode; in manual mode they are read
					// from jougengoFields at save.
					if (!user.jougenSyudou) {
						meisai.decideKanriKekka();
						if (user.isKyotoJidou() || user.isKobeJidou()) {
							meisai.decideKanriKekkaSi();
						}
						kanriKekkaChanged();
					}
					return;
				}
			}
		}

		// 給付費明細の金額を再計算する。
		meisai.calcKingaku();
		// 上限管理複数自動の場合は上限額管理を計算する。
		if (user.jougenHukuJidou || user.isKumamotoTasiNoHukuJougen2()) {
			// Taken from multi on first use, so multi must be set whenever these flags hold.
			if (hukuJidouitem == null) {
				hukuJidouitem = multi.hukuJidouitem;
			}
			hukuJidouitem.jougenKanri();
		}
		// currentDocument is recorded only on this path; every early return above leaves it
		// unchanged.
		currentDocument = ev.getDocument();
		setKingakuLabelsNoPack();
	}

	/**
	 * 実費請求の内容を保存する。
	 */
	void saveJippi() {
		try {
			if (calBox.main.jippiAri) {
				// Both tables are cleared for this user and month first, so saving replaces the
				// month's rows instead of adding to them.
				String query = "DELETE FROM 実費利用者テーブル WHERE 受給者証番号=" + user.no
					+ " AND 市町村番号=" + user.cityNo + " AND 年=" + year + " AND 月=" + month;
				meisai.db.s.executeUpdate(query);
				query = "DELETE FROM 実費なし利用者テーブル WHERE 受給者証番号=" + user.no
					+ " AND 市町村番号=" + user.cityNo + " AND 年=" + year + " AND 月=" + month;
				meisai.db.s.executeUpdate(query);

				meisai.jippiList.clear();
				// Panels with empty naiyou are dropped, so the row index i written below runs
				// 0,1,2... without gaps.
				for (int i = 0; i < jippiPanels.size(); i++) {
					Jippi jippi = jippiPanels.get(i).getJippi();
					if (jippi.naiyou != null && jippi.naiyou.length() > 0) {
						meisai.jippiList.add(jippi);
					}
				}
				for (int i = 0; i < meisai.jippiList.size(); i++) {
					Jippi jippi = meisai.jippiList.get(i);
					query = "INSERT INTO 実費利用者テーブル VALUES ("
						+ user.no + ", " + user.cityNo + ", " + year + ", " + month + ", " + i + ",?,"
							+ jippi.hutangaku + "," + jippi.tax + ")";
					PreparedStatement stmt = meisai.db.con.prepareStatement(query);
					stmt.setString(1, jippi.naiyou);
					stmt.execute();
					stmt.close();
				}
				// The marker row is written only when no expense rows were kept and jippiNasi is
				// set.
				if (meisai.jippiList.size() == 0
						&& meisai.jippiNasi) {
					query = "INSERT INTO 実費なし利用者テーブル VALUES ("
						+ user.no + ", " + user.cityNo + ", " + year + ", " + month + ", 1)";
					meisai.db.s.executeUpdate(query);
				}
			}
		} catch (Exception ex) {
			// Failures are only printed; commonSave carries on regardless.
			ex.printStackTrace();
		}
	}

	/**
	 * 各種サービスや各種上限額管理の保存処理で各種共通の保存処理をする。
	 * @return 保存中断する場合は false 。
	 */
	boolean commonSave() {
		// 実費請求入力。
		saveJippi();
		if (user.jougen == 2 && ((user.jougenHukuJidou || user.isKumamotoTasiNoHukuJougen2()))) {
			// 上限管理複数自動実行の場合は、手動編集を反映し、上限額管理結果を保存する。
			if (user.jougenSyudou) {
				for (JougenKanriItemField field: jougenKanriFields) {
					int kanrigo = 0;
					int kanrigoSi = 0;
					field.setKanrigoValues();
				}
			}
			hukuJidouitem.saveJougenKanriKekka();
		} else if (user.jougen > 0) {
			// 給付費明細の上限管理結果に、手動により変更された管理後の利用者負担を反映させ、次に保存。
			if (user.jougenSyudou && user.jougen == 2) {
				// Both values are parsed together, so one unparsable field sets both kanrigo and
				// kanrigoSi to 0.
				for (int i = 1; i < jougenNum1 && user.jougenNos[i - 1] > 0; i++) {
					int kanrigo = 0;
					int kanrigoSi = 0;
					try {
						kanrigo = Integer.parseInt(jougengoFields[i].getText());
						kanrigoSi = Integer.parseInt(jougengoSiFields[i].getText());
					} catch (NumberFormatException ex) {
						kanrigo = 0;
						kanrigoSi = 0;
					}
					JougenKanriItem item = meisai.jougenKanriItems.get(i-1);
					item.kanrigo = kanrigo;
					item.kanrigoSi = kanrigoSi;
				}
			}
			if (user.isKyotoJidou() && user.jougen == 1) {
				meisai.kyotoBessiSouhiyous.clear();
				// Collection stops at the first empty or non-positive field; later fields are not
				// read.
				for (int i = 0; i < kyotoBessiFields.size(); i++) {
					int bessiHiyou = 0;
					try {
						bessiHiyou = Integer.parseInt(kyotoBessiFields.get(i).getText());
					} catch (NumberFormatException ex) {
						bessiHiyou = 0;
					}
					if (bessiHiyou > 0) {
						meisai.kyotoBessiSouhiyous.add(bessiHiyou);
					} else {
						break;
					}
				}
			}
			meisai.saveJougenKanriKekka();
		}
		// Always returns true, so save never stops at this step.
		return true;
	}

	/**
	 * 給付費金額ダイアログでの各種金額の保存処理をする。共通の保存処理をして、さらに
	 * 減免率、助成率、自治体助成額、利用者負担２と、計画についての保存処理をする。
	 * @return 保存する場合は true 。中断する場合は false 。
	 */
	boolean save() {
		return save(true);
	}
	/**
	 * 給付費金額ダイアログでの各種金額の保存処理をする。共通の保存処理をして、さらに
	 * 減免率、助成率、自治体助成額、利用者負担２と、計画についての保存処理をする。
	 * @param commonSave 共通保存処理もする場合は true。
	 * @return 保存する場合は true 。中断する場合は false 。
	 */
	boolean save(boolean commonSave) {
		// save(false) skips the common step.
		if (commonSave && !commonSave()) {
			return false;
		}

		if (meisai.serviceSyuruiCode == 33) {
			// Written only when the value differs from the one loaded.
			if (meisai.jippiSanteigaku != meisai.oldJippiSanteigaku) {
				meisai.db.setJippiSanteigaku(office, user, meisai.jippiSanteigaku);
			}
		}

		if (meisai.user.isTokyoGH()) {
			// 東京都グループホームの精神科医療連携体制加算の設定。
			if (meisai.office.tokyoGHSeisinkasan == 1
					&& meisai.user.syogaiSyubetu == 2) {
				if (tokyoGHSeisinCheck.isSelected()) {
					// Checked stores 0 and unchecked -1; set only when the office flag is 1 and
					// syogaiSyubetu is 2.
					meisai.tokyoGHSeisinkasan = 0;
				} else {
					meisai.tokyoGHSeisinkasan = -1;
				}
			}
			String text = "";
			try {
				text = kijunNissuu0Field.getText();
				// Empty fields count as 0. A non-numeric field ends the block there, earlier
				// assignments stay, and saveTokyoGH still runs.
				if (text.length() == 0) text = "0";
				meisai.tokyoGHKijunNissuu0 = Integer.parseInt(text);
				if (meisai.user.isTokyoGHKariage()) {
					text = kariageNissuu0Field.getText();
					if (text.length() == 0) text = "0";
					meisai.tokyoGHKariageNissuu0 = Integer.parseInt(text);
					text = kousinReikinField.getText();
					if (text.length() == 0) text = "0";
					meisai.tokyoGHKousinReikin = Integer.parseInt(text);
					text = juutakuFujoField.getText();
					if (text.length() == 0) text = "0";
					meisai.juutakuFujo = Integer.parseInt(text);
				}
				if (meisai.user.syogaiKubun1 >= 0) {
					text = kijunNissuu1Field.getText();
					if (text.length() == 0) text = "0";
					meisai.tokyoGHKijunNissuu1 = Integer.parseInt(text);
					if (meisai.user.isTokyoGHKariage()) {
						text = kariageNissuu1Field.getText();
					if (text.length() == 0) text = "0";
						meisai.tokyoGHKariageNissuu1 = Integer.parseInt(text);
					}
				}
			} catch (NumberFormatException ex) {
				ex.printStackTrace();
			}
			meisai.saveTokyoGH();
		}

		// 日中活動の実績が一定回数を超える場合に、日中活動先の事業所情報を保存する。
		int nittyuu2saisyou = 2;
		if (meisai.after(2024)) {
			nittyuu2saisyou = 0;
		}
		if (meisai.serviceSyuruiCode == 33
				&& meisai.nittyuu2JissekiCount > nittyuu2saisyou) {
			long number = 0;
			try {
				number = Long.parseLong(nittyuuOfficeNoField.getText());
			} catch (NumberFormatException ex) {
			}
			// Rejects 10^10 and above, so at most 10 digits pass; unparsable text becomes 0 and
			// passes. commonSave has already written by this point.
			if (number >= 10000000000l) {
				JOptionPane.showMessageDialog(dialog,
						"日中活動先事業所番号は10桁以内で入力してください。", "",
						JOptionPane.ERROR_MESSAGE);
				return false;
			}
			meisai.user.nittyuuOfficeName = nittyuuOfficeNameField.getText();
			meisai.user.nittyuuOfficeNo = number;
			int nissuu = 0;
			try {
				nissuu = Integer.parseInt(nittyuuOfficeNissuuField.getText());
			} catch (NumberFormatException ex) {
			}
			meisai.user.nittyuuOfficeNissuu = nissuu;
			meisai.saveNittyuuOffice();
		}

		// 減免率が変更されていたら、減免率を保存してカレンダーに通知する。
		if (meisai.genmenritu != meisai.oldGenmenritu) {
			meisai.db.setGenmenritu(meisai.genmenritu);
			calBox.genmenUpdated();
		}
		// 助成率が変更されていたら、助成率を保存してカレンダーに通知する。
		if (meisai.joseiritu != meisai.oldJoseiritu) {
			meisai.db.setJoseiritu(user.cityNo, meisai.serviceSyuruiCode, meisai.joseiritu);
			calBox.joseiUpdated(user.cityNo);
		}
		// 助成額を直接入力する場合は、助成額を保存。
		if (joseigakuCheck.isSelected()) {
			meisai.db.setJoseigaku(meisai);
		}
		// 利用者負担２が変更されていたら、利用者負担２を保存。
		if (meisai.riyousyaHutanMaru2 != meisai.oldRiyousyaHutanMaru2
				|| meisai.customHutanMaru2 != meisai.oldCustomHutanMaru2) {
			meisai.db.setHutanMaru2(meisai);
			// カレンダーの行にも利用者負担２を反映しておく。
			if (meisai.customHutanMaru2) {
				meisai.calRowItem.hutanMaru2 = meisai.riyousyaHutanMaru2;
			} else {
				meisai.calRowItem.hutanMaru2 = -1;
			}
		}
		if (user.keikaku) {
			meisai.db.setKeikaku(user, year, month, meisai.calRowItem);
		}

		if (meisai.serviceSyuruiCode == 53) {
			meisai.db.setChiiki53(meisai);
		}
		if (meisai.serviceSyuruiCode == 54) {
			meisai.db.setChiiki54(meisai);
		}
		if (meisai.before(2027)
				&& meisai.after(2024)
				&& (meisai.serviceSyuruiCode == 11
				|| meisai.serviceSyuruiCode == 12
				|| meisai.serviceSyuruiCode == 15)) {
			try {
				user.saveKyotakuKakobunChouseiMonths();
				user.saveKyotakuNewCodeMonths();
				if (kyotakuKakobunManualCheck.isSelected()) {
					HashMap<Calendar, KyotakuKakobunChouseiRecord> map
					= user.kyotakuKakobunManualMonths.get(meisai.serviceSyuruiCode);
					// clear() zeroes the time fields so this key can equal the stored month keys
					// under Calendar.equals; the month is passed minus 1 because Calendar months
					// start at 0.
					Calendar cal = Calendar.getInstance();
					cal.clear();
					cal.set(year, month - 1, 1);
					// If the map or record is absent, the resulting exception is caught below and
					// saveKyotakuKakobunManualMonths is skipped for this save.
					KyotakuKakobunChouseiRecord record = map.get(cal);
					record.tekiyou = kyotakuKakobunTekiyouField.getText();
				}
				user.saveKyotakuKakobunManualMonths();
			} catch (Exception ex) {
				ex.printStackTrace();
			}

		}

		// カレンダーに利用者の更新を通知する。
		calBox.selectedUserUpdated();

		return true;
	}
}
