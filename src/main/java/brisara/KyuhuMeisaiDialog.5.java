package brisara;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.event.DocumentListener;

//給付費明細ダイアログクラス
class KyuhuMeisaiDialog implements ActionListener, DocumentListener, ItemListener {

	User user;//ユーザ
	KyuhuMeisai meisai;//給付費明細
	CalendarBox calBox = null;//カレンダーボックス
	Office office;//指定する事業所

	Box kanriBox = new Box(BoxLayout.Y_AXIS); //算定上下限管理
	JPanel kanri01Box = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0)); //上下限管理
	Box kyotoBessiBox = new Box(BoxLayout.Y_AXIS);//京都市別紙
	ArrayList<NumberTextField> kyotoBessiFields = new ArrayList<NumberTextField>();//京都市別紙用
	JCheckBox jougenKasanCheck = new JCheckBox("上限額管理加算を算定する。");//上限加算を算定するか
	NumberTextField jougengoField = new NumberTextField(5);//管理結果額：国用
	NumberTextField jougengoSiField = new NumberTextField(5);//管理結果額：市用 
	/**
	 * Index 0 of the per-office arrays is this office; index i (1 and up) matches
	 * user.jougenNos[i-1]. Being static, the size is fixed once, when the class is first loaded.
	 */
	static int jougenNum1 = User.jougenNum+1; //0番目は自事業所
	NumberTextField[] souhiyouFields = new NumberTextField[jougenNum1];//総費用額
	NumberTextField[] riyousyaFields = new NumberTextField[jougenNum1];//利用者負担額
	NumberTextField[] jougengoFields = new NumberTextField[jougenNum1];//管理結果額：国用
	NumberTextField[] jougengoSiFields = new NumberTextField[jougenNum1];//管理結果額：市用
	JougenHukuJidouItem hukuJidouitem; //上限管理の複数自治体機能用情報
	ArrayList<JougenKanriItemField> jougenKanriFields = new ArrayList<JougenKanriItemField>(); //上限管理の複数自治体機能用フィールド
	User jougenKanriChild; //上限管理実施者
	JLabel jougen2souhiyouLabel = new JLabel(); //自事業所の総費用額
	JLabel jougen2riyousyaLabel = new JLabel(); //自事業所の利用者負担額

	private void addJougenTaFields() {
		//他法上限管理
		JPanel kanriPanelKuni = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 4));
		JLabel labelKuni = new JLabel("管理結果額　");
		kanriPanelKuni.add(labelKuni);
		jougengoField.setColumns(4);
		jougengoField.setHorizontalAlignment(NumberTextField.RIGHT);
		jougengoField.enableInputMethods(false);
		new CopyPasteContextMenu(jougengoField);
		jougengoField.setText(Integer.toString(meisai.jougengoHutan));
		jougengoField.setDocument(new IntegerDocument());
		jougengoField.getDocument().addDocumentListener(this);
		kanriPanelKuni.add(jougengoField);
		kanriPanelKuni.add(new JLabel("円"));
		kanriBox.add(kanriPanelKuni);
		if (user.isKyotoJidou()) {
			JPanel kanriPanelSi = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 4));
			labelKuni.setText("管理結果額(国)　");
			JLabel labelSi = new JLabel("管理結果額(市)　");
			kanriPanelSi.add(labelSi);
			jougengoSiField.setColumns(4);
			jougengoSiField.setHorizontalAlignment(NumberTextField.RIGHT);
			jougengoSiField.enableInputMethods(false);
			new CopyPasteContextMenu(jougengoSiField);
			// The city field starts from meisai.riyousyaHutan, not jougengoHutan as the national
			// field does. The Kobe branch below seeds it the same way.
			jougengoSiField.setText(Integer.toString(meisai.riyousyaHutan));
			jougengoSiField.setDocument(new IntegerDocument());
			jougengoSiField.getDocument().addDocumentListener(this);
			kanriPanelSi.add(jougengoSiField);
			kanriPanelSi.add(new JLabel("円"));
			kanriBox.add(kanriPanelSi);
		}
		if (user.isKobeJidou()) {
			JPanel kanriPanelSi = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 4));
			labelKuni.setText("管理結果 利用者負担額(減免前)　");
			JLabel labelSi = new JLabel("管理結果 利用者負担額(減免後)　");
			kanriPanelSi.add(labelSi);
			jougengoSiField.setColumns(4);
			jougengoSiField.setHorizontalAlignment(NumberTextField.RIGHT);
			jougengoSiField.enableInputMethods(false);
			new CopyPasteContextMenu(jougengoSiField); //神戸市の他法上限管理用
			jougengoSiField.setText(Integer.toString(meisai.riyousyaHutan));
			jougengoSiField.setDocument(new IntegerDocument());
			jougengoSiField.getDocument().addDocumentListener(this);
			kanriPanelSi.add(jougengoSiField);
			kanriPanelSi.add(new JLabel("円"));
			kanriBox.add(kanriPanelSi);
		}
	}
	private void addKyotoBessiFields() { //京都市別紙
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		panel.add(new JLabel("上限額管理結果表で"));
		kyotoBessiBox.add(panel);
		panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 0, 0));
		panel.add(new JLabel("自事業所より若い項番の総費用額"));
		kyotoBessiBox.add(panel);
		// The list is replaced, so it holds only the fields made by this call.
		kyotoBessiFields = new ArrayList<NumberTextField>();
		// Exactly seven rows are built. Stored amounts past the seventh are not shown, and missing
		// or non-positive amounts leave the field blank.
		for (int i = 0; i < 7; ++i) {
			panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
			panel.add(new JLabel("項番" + Util.hankakuToZenkaku(Integer.toString(i + 1))));
			NumberTextField field = new NumberTextField(10);
			field.setHorizontalAlignment(NumberTextField.RIGHT);
			new CopyPasteContextMenu(field);
			if (meisai.kyotoBessiSouhiyous.size() > i) {
				int bessiHiyou = meisai.kyotoBessiSouhiyous.get(i).intValue();
				if (bessiHiyou > 0) {
					field.setText(Integer.toString(bessiHiyou));
				}
			}
			kyotoBessiFields.add(field);
			panel.add(field);
			kyotoBessiBox.add(panel);
		}
	}
	private void addJougenJiFields() {
		//自事業所上限管理
		kanriBox.add(Box.createVerticalStrut(5));
		updateJougenJiFields();
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		GridBagLayout gbl = new GridBagLayout();
		JPanel bag = new JPanel(gbl);
		gbAdd(bag, new JLabel("事業所番号", JLabel.LEFT), 0, 0);
		gbAdd(bag, new JLabel("事業所名称", JLabel.LEFT), 0, 1);
		gbAdd(bag, new JLabel("総費用額", JLabel.LEFT), 0, 2);
		gbAdd(bag, new JLabel("利用者負担額", JLabel.LEFT), 0, 3);
		if (user.isKyotoJidou()) {
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果後<br>利用者負担額(国)</font></html>", JLabel.LEFT), 0, 4);
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果後<br>利用者負担額(市)</font></html>", JLabel.LEFT), 0, 5);
		} else if (user.isKobeJidou()) {
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果<br>利用者負担額(減免前)</font></html>", JLabel.LEFT), 0, 4);
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果<br>利用者負担額(減免後)</font></html>", JLabel.LEFT), 0, 5);
		} else {
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果後<br>利用者負担額</font></html>", JLabel.LEFT), 0, 4);
		}
		JLabel label0 = new JLabel(Long.toString(office.no), JLabel.LEFT);
		Font font = label0.getFont();
		Color color = label0.getBackground();
		// When keikaku is set, the own-office entries are left empty and only the other offices
		// appear.
		if (!meisai.user.keikaku) {
			gbAdd(bag, label0, 1, 0);
			JTextArea text0 = new JTextArea(office.name);
			text0.setEditable(false);
			text0.setLineWrap(true);
			text0.setFont(font);
			text0.setBackground(color);
			gbAdd(bag, text0, 1, 1);
			//総費用額
			int hiyou = meisai.souHiyou;
			//利用負担額
			int tyousei = meisai.tyouseigoHutan;
			jougen2souhiyouLabel = new JLabel(Integer.toString(hiyou), JLabel.RIGHT);
			gbAdd(bag, jougen2souhiyouLabel, 1, 2);
			jougen2riyousyaLabel = new JLabel(Integer.toString(tyousei), JLabel.RIGHT);
			gbAdd(bag, jougen2riyousyaLabel, 1, 3);
			gbAdd(bag, jougengoFields[0], 1, 4);
			if (user.isKyotoJidou() || user.isKobeJidou()) { gbAdd(bag, jougengoSiFields[0], 1, 5); }
		}
		//他事業所の行
		for (int i = 1; i < jougenNum1 && user.jougenNos[i-1] > 0L; ++i) {
			Formatter formatter = new Formatter();
			// Zero-padded to ten digits, e.g. 123456 becomes "0000123456". The own-office number
			// above is shown unpadded.
			formatter.format("%010d", Long.valueOf(user.jougenNos[i-1]));
			gbAdd(bag, new JLabel(formatter.toString(), JLabel.LEFT), i+1, 0);
			JTextArea textAreai = new JTextArea(user.jougenNames[i-1]);
			textAreai.setEditable(false);
			textAreai.setLineWrap(true);
			textAreai.setFont(font);
			textAreai.setBackground(color);
			gbAdd(bag, textAreai, i+1, 1);
			gbAdd(bag, souhiyouFields[i], i+1, 2);
			gbAdd(bag, riyousyaFields[i], i+1, 3);
			gbAdd(bag, jougengoFields[i], i+1, 4);
			if (user.isKyotoJidou() || user.isKobeJidou()) gbAdd(bag, jougengoSiFields[i], i+1, 5);
			// Without a license, the other offices' total and user-charge inputs are disabled.
			if (!calBox.main.licensed) {
				souhiyouFields[i].setEnabled(false);
				riyousyaFields[i].setEnabled(false);
			}
		}
		panel.add(bag);
		kanriBox.add(panel);
	}

	//上限管理の複数自治体機能用の給付額入力欄追加
	private void addJougenHukuJidouFields() {
		kanriBox.add(Box.createVerticalStrut(5));
		hukuJidouitem = Main.getJougenHukuJidouItem(user);
		jougenKanriChild = hukuJidouitem.jougenKanriChild;
		if (hukuJidouitem.jougenTaHukuJidouItems.size() > 0) {
			// 上下限管理
			kanri01Box.setVisible(true);
			// The add-on check is cleared when the managing child is someone other than this user.
			if (hukuJidouitem.jougenKanriChild != user) {
				jougenKasanCheck.setSelected(false);
			}
		} else {
			kanri01Box.setVisible(false); // 上下限管理
		}
		//行の作成
		ArrayList<JougenKanriItem> allItems = hukuJidouitem.allItems;
		for (JougenKanriItem item :allItems) {
			JougenKanriItemField itemField = new JougenKanriItemField(this, item);
			jougenKanriFields.add(itemField);
		}
		//出力
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
		GridBagLayout gbl = new GridBagLayout();
		JPanel bag = new JPanel(gbl);
		gbAdd(bag, new JLabel("児童名", JLabel.LEFT), 0, 0);
		gbAdd(bag, new JLabel("事業所名称", JLabel.LEFT), 0, 1);
		gbAdd(bag, new JLabel("総費用額", JLabel.LEFT), 0, 2);
		gbAdd(bag, new JLabel("利用者負担額", JLabel.LEFT), 0, 3);
		if (user.isKyotoJidou()) {
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果後<br>利用者負担額(国)</font></html>", JLabel.LEFT), 0, 4);
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果後<br>利用者負担額(市)</font></html>", JLabel.LEFT), 0, 5);
		} else if (user.isKobeJidou()) { //神戸市の他法上限管理用
			gbAdd(bag, new JLabel("<html><font size=-2>上限管理後<br>利用者負担額(減免前)</font></html>", JLabel.LEFT), 0, 4);
			gbAdd(bag, new JLabel("<html><font size=-2>上限管理後<br>利用者負担額(減免後)</font></html>", JLabel.LEFT), 0, 5);
		} else {
			gbAdd(bag, new JLabel("<html><font size=-2>管理結果後<br>利用者負担額</font></html>", JLabel.LEFT), 0, 4);
		}
		if (user.isKumamotoJoseiTaisyouJidou()) {//熊本市の助成対象児童用
			// Kumamoto headings reuse position 5, the same slot as the second Kyoto/Kobe heading.
			gbAdd(bag, new JLabel("<html><font size=-2><center>自治体助成分<br>請求額</center></font></html>", JLabel.LEFT), 0, 5);
			gbAdd(bag, new JLabel("<html><font size=-2><center>自治体助成後の<br>実質的な負担額</center></font></html>", JLabel.LEFT), 0, 6);
			gbAdd(bag, new JLabel("上限額管理結果", JLabel.LEFT), 0, 7);
		}
		int bagCol = 1;
		if (user.isKobeJidou()) { //神戸市向け上限管理
			// Index i of jougenKanriFields follows allItems, because the fields were appended in
			// that order above.
			for (int i = 0; i < hukuJidouitem.allItems.size(); i++) {
				JougenKanriItemField item = jougenKanriFields.get(i);
				gbAdd(bag, item.userNameArea, bagCol, 0);
				gbAdd(bag, item.officeNameArea, bagCol, 1);
				// Own-office rows show computed amounts as labels; other offices get editable
				// fields.
				if (item.item.isJiOffice()) {
					gbAdd(bag, item.souhiyouLabel, bagCol, 2);
					gbAdd(bag, item.riyousyaLabel, bagCol, 3);
				} else {
					gbAdd(bag, item.souhiyouField, bagCol, 2);
					gbAdd(bag, item.riyousyaField, bagCol, 3);
					if (!calBox.main.licensed) {
						item.souhiyouField.setEnabled(false);
						item.riyousyaField.setEnabled(false);
					}
				}
				gbAdd(bag, item.kanrigoField, bagCol, 4);
				gbAdd(bag, item.kanrigoSiField, bagCol, 5);
				bagCol++;
			}
		} else {
			// The first jougenJiHukuJidouItems.size() entries are the own-office items. When
			// keikaku is set they get no column, and the loop below still starts after them.
			if (!meisai.user.keikaku) { //計画では自事業所の行を出さない
				//自事業所上限管理
				for (int i = 0; i < hukuJidouitem.jougenJiHukuJidouItems.size(); ++i) {
					JougenKanriItemField item = jougenKanriFields.get(i);
					gbAdd(bag, item.userNameArea, bagCol, 0);
					gbAdd(bag, item.officeNameArea, bagCol, 1);
					gbAdd(bag, item.souhiyouLabel, bagCol, 2);
					gbAdd(bag, item.riyousyaLabel, bagCol, 3);
					gbAdd(bag, item.kanrigoField, bagCol, 4);
					if (user.isKyotoJidou()) {
						gbAdd(bag, item.kanrigoSiLabel, bagCol, 5);
					}
					if (user.isKumamotoJoseiTaisyouJidou()) {
						gbAdd(bag, item.joseigakuLabel, bagCol, 5);
						gbAdd(bag, item.joseigoLabel, bagCol, 6);
						gbAdd(bag, item.kanriKekkaLabel, bagCol, 7);
					}
					++bagCol;
				}
			}
			//他法上限管理
			for (int i = hukuJidouitem.jougenJiHukuJidouItems.size(); i < jougenKanriFields.size(); ++i) {
				JougenKanriItemField item = jougenKanriFields.get(i);
				gbAdd(bag, item.userNameArea, bagCol, 0);
				gbAdd(bag, item.officeNameArea, bagCol, 1);
				gbAdd(bag, item.souhiyouField, bagCol, 2);
				gbAdd(bag, item.riyousyaField, bagCol, 3);
				gbAdd(bag, item.kanrigoField, bagCol, 4);
				if (user.isKyotoJidou()) {
					gbAdd(bag, item.kanrigoSiField, bagCol, 5);
				}
				//熊本市の助成対象児童用
				if (user.isKumamotoJoseiTaisyouJidou()) {
					gbAdd(bag, item.joseigakuLabel, bagCol, 5);
					gbAdd(bag, item.joseigoLabel, bagCol, 6);
					gbAdd(bag, item.kanriKekkaLabel, bagCol, 7);
				}
				if (!calBox.main.licensed) {
					item.souhiyouField.setEnabled(false);
					item.riyousyaField.setEnabled(false);
				}
				bagCol++;
			}
		}
		panel.add(bag);
		kanriBox.add(panel);
	}
	void updateJougenJiFields() { //給付費明細の情報に基づいて上限管理のフィールドを更新する。
		// Nothing is refreshed when jougen is below 2 or kanriKekka is 0. When kanriKekka is 1,
		// fields refresh only with manual entry, Kumamoto auto-subsidy or the global
		// jougenJiKanri1 flag.
		if (user.jougen < 2) {
			return;
		} else if (meisai.kanriKekka == 0) {
			return;
		} else if (meisai.kanriKekka == 1
				&& !user.jougenSyudou
				&& !isKumamotoAutoJosei()
				&& !Main.jougenJiKanri1) {
			return;
		} else {
			// Detaching this dialog first keeps the programmatic setText from firing its own
			// document handlers.
			jougengoFields[0].getDocument().removeDocumentListener(this);
			jougengoFields[0].setText(Integer.toString(meisai.jougengoHutan));
			jougengoSiFields[0].getDocument().removeDocumentListener(this);
			jougengoSiFields[0].setText(Integer.toString(meisai.riyousyaHutan));
			// Uses the same stop-at-first-zero rule as the layout loop. meisai.jougenKanriItems
			// must hold an entry for each office number shown, or get(i-1) throws.
			for (int i = 1; i < jougenNum1 && user.jougenNos[i-1] > 0L; ++i) {
				// Remove, set, re-add: the listener stays attached afterwards, but the loaded
				// value does not trigger it.
				souhiyouFields[i].getDocument().removeDocumentListener(KyuhuMeisaiDialog.this);
				souhiyouFields[i].setText(Integer.toString(meisai.jougenKanriItems.get(i-1).souhiyou));
				souhiyouFields[i].getDocument().addDocumentListener(KyuhuMeisaiDialog.this);
				// Fields disabled by the license check during layout are enabled again here.
				souhiyouFields[i].setEnabled(true);
				riyousyaFields[i].getDocument().removeDocumentListener(KyuhuMeisaiDialog.this);
				riyousyaFields[i].setText(Integer.toString(meisai.jougenKanriItems.get(i-1).riyousya));
				riyousyaFields[i].getDocument().addDocumentListener(KyuhuMeisaiDialog.this);
				riyousyaFields[i].setEnabled(true);
				// Result amounts are copied from the stored items only in manual mode.
				if (user.jougenSyudou) {
					jougengoFields[i].setText(Integer.toString(meisai.jougenKanriItems.get(i-1).kanrigo));
					jougengoSiFields[i].setText(Integer.toString(meisai.jougenKanriItems.get(i-1).kanrigoSi));
				}
			}
		}
	}

}
