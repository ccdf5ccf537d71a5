/*
 * Binds one JougenKanriItem to a row of Swing widgets and keeps the item and the dialog's
 * KyuhuMeisai in step with user edits. The constructor fills read-only text areas, right-aligned
 * labels and four numeric fields from the item. Only souhiyouField and riyousyaField listen from
 * the start. The two kanrigo fields stay disabled until setKanrigoEnabled(true). fieldChanged
 * picks its action by which document fired: a souhiyou edit rewrites the riyousya field; a
 * riyousya edit reruns dialog.hukuJidouitem.jougenKanri() and dialog.kanriKekkaChanged(); kanrigo
 * and kanrigoSi edits write into dialog.meisai and recalculate its amounts.
 */
package brisara;

import java.awt.Color;
import java.awt.Font;
import java.util.Formatter;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class JougenKanriItemField implements DocumentListener{

	KyuhuMeisaiDialog dialog;
	JougenKanriItem item;

	Font font;
	Color color;
	JTextArea userNameArea;
	JLabel officeNoLabel;
	JTextArea officeNameArea;
	NumberTextField souhiyouField;
	NumberTextField riyousyaField;
	NumberTextField kanrigoField;
	NumberTextField kanrigoSiField;

	JLabel souhiyouLabel;
	JLabel riyousyaLabel;
	JLabel kanrigoLabel;
	JLabel joseigakuLabel;
	JLabel joseigoLabel;
	JLabel kanriKekkaLabel;
	JLabel kanrigoSiLabel;

	JougenKanriItemField( KyuhuMeisaiDialog _dialog, JougenKanriItem _item){
		dialog = _dialog;
		item = _item;

		Formatter formatter = new Formatter();
		// Zero-pads the office number to ten digits, so 123 is shown as 0000000123.
		formatter.format( "%010d", item.officeNo );
		officeNoLabel = new JLabel( formatter.toString(), SwingConstants.LEFT );
		// font and color are read here because newTextArea uses them, so this must run before the
		// two text areas below are built.
		font = officeNoLabel.getFont();
		color = officeNoLabel.getBackground();

		userNameArea = newTextArea( item.user.name );
		officeNameArea = newTextArea( item.officeName );

		souhiyouField = new NumberTextField(4);
		riyousyaField = new NumberTextField(4);
		// initField sets the starting text before it attaches the listener, so filling the field
		// does not fire fieldChanged or overwrite item values.
		initField( souhiyouField, item.souhiyou );
		initField( riyousyaField, item.riyousya );

		souhiyouLabel = new JLabel( Integer.toString(item.souhiyou) );
		riyousyaLabel = new JLabel( Integer.toString(item.riyousya) );

		kanrigoField = new NumberTextField(4);
		if( dialog.hukuJidouitem.kumamotoJoseiAri ){
			kanrigoLabel = new JLabel( Integer.toString(item.kanrigoKumamoto) );
			// Filled without a listener; only setKanrigoEnabled(true) attaches one, and only for
			// the row whose officeNo equals Main.office.no.
			initFieldNoListener( kanrigoField, item.kanrigoKumamoto );
		} else {
			kanrigoLabel = new JLabel( Integer.toString(item.kanrigo) );
			initFieldNoListener( kanrigoField, item.kanrigo );
		}
		kanrigoField.setEnabled(false);

		joseigakuLabel = new JLabel( Integer.toString(item.joseigaku) );
		joseigoLabel = new JLabel( Integer.toString(item.joseigo) );
		kanriKekkaLabel = new JLabel( Integer.toString(item.kanriKekka) );

		kanrigoSiLabel = new JLabel( Integer.toString(item.kanrigoSi) );
		kanrigoSiField = new NumberTextField(4);
		initFieldNoListener( kanrigoSiField, item.kanrigoSi );
		kanrigoSiField.setEnabled(false);

		souhiyouLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		riyousyaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		kanrigoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		joseigakuLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		joseigoLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		kanriKekkaLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		kanrigoSiLabel.setHorizontalAlignment(SwingConstants.RIGHT);

	}

	JTextArea newTextArea( String text ){
		JTextArea textArea = new JTextArea();
		textArea.setEditable(false);
		textArea.setLineWrap(true);
		textArea.setFont(font);
		textArea.setBackground(color);
		textArea.setText(text);
		return textArea;
	}

	private void initField( NumberTextField field, int value ){
		initFieldNoListener( field, value );
		// Registered on the IntegerDocument that initFieldNoListener just installed; a listener
		// added before setDocument would stay on the discarded default document.
		field.getDocument().addDocumentListener(this);
	}

	private void initFieldNoListener( NumberTextField field, int value ){
		field.setHorizontalAlignment(SwingConstants.RIGHT);
		field.enableInputMethods(false);
		IntegerDocument doc = new IntegerDocument();
		field.setDocument(doc);
		field.setText( Integer.toString(value) );
		new CopyPasteContextMenu(field);
	}

	void setKanrigoEnabled( boolean enable ){
		kanrigoField.setEnabled(enable);
		kanrigoSiField.setEnabled(enable);
		// Kanrigo listeners are attached and removed under the same own-office test, so additions
		// and removals stay paired across calls.
		if( enable == true ){
			if( item.officeNo == Main.office.no ){
				kanrigoField.getDocument().addDocumentListener(this);
				kanrigoSiField.getDocument().addDocumentListener(this);
			}
			// resetListener removes then re-adds the listener, so a field that already listens
			// keeps a single registration, and a field blanked by disableField is re-enabled.
			resetListener(souhiyouField);
			resetListener(riyousyaField);
		} else {
			if( item.officeNo == Main.office.no ){
				kanrigoField.getDocument().removeDocumentListener(this);
				kanrigoSiField.getDocument().removeDocumentListener(this);
			}
		}
	}

	void updateLabels( int kanriKekka ){
		souhiyouLabel.setText( Integer.toString(item.souhiyou) );
		riyousyaLabel.setText( Integer.toString(item.riyousya) );
		if( dialog.hukuJidouitem.kumamotoJoseiAri ){
			kanrigoLabel.setText( Integer.toString(item.kanrigoKumamoto) );
			// If the kanrigo listener is attached, this setText fires fieldChanged, which rewrites
			// dialog.meisai.jougengoHutan and recalculates amounts.
			kanrigoField.setText( Integer.toString(item.kanrigoKumamoto) );
		} else {
			kanrigoLabel.setText( Integer.toString(item.kanrigo) );
			kanrigoField.setText( Integer.toString(item.kanrigo) );
		}
		joseigakuLabel.setText( Integer.toString(item.joseigaku)  );
		joseigoLabel.setText( Integer.toString(item.joseigo) );
		kanriKekkaLabel.setText( Integer.toString(item.kanriKekka) );
		kanrigoSiLabel.setText( Integer.toString(item.kanrigoSi) );
		kanrigoSiField.setText( Integer.toString(item.kanrigoSi) );

		// When the result is 1, souhiyou and riyousya input is blanked and locked unless the
		// dialog's Kumamoto auto case applies or Main.jougenJiKanri1 is set.
		if( kanriKekka == 1 ){
			if( !dialog.isKumamotoAutoJosei() ){
				if( !Main.jougenJiKanri1 ){
					disableField(souhiyouField);
					disableField(riyousyaField);
				}
			}
		}

		//熊本市/多試行の複数事業所
		if( item.user.isKumamotoTasiNoHukuJougen2() ){
			// With result 0, other-office rows are blanked and locked and their derived labels
			// hidden, and every row hides its result label; any other result re-enables input on
			// both fields.
			if( kanriKekka == 0 ){
				if(item.isTaOffice()){	//他事業所は入力不可で表示を消す
					disableField(souhiyouField);
					disableField(riyousyaField);
					kanrigoLabel.setText("");
					joseigakuLabel.setText("");
					joseigoLabel.setText("");
				}
				kanriKekkaLabel.setText("");
			} else {
				resetListener(souhiyouField);
				resetListener(riyousyaField);
			}
		}
	}
	private void disableField( NumberTextField field ){
		// The listener is removed before clearing, so the empty text does not reach fieldChanged
		// and write 0 into the item.
		field.getDocument().removeDocumentListener(this);
		field.setText("");
		field.setEnabled(false);
	}
	private void resetListener( NumberTextField field ){
		field.getDocument().removeDocumentListener(this);
		field.getDocument().addDocumentListener(this);
		field.setEnabled(true);
	}

    public void insertUpdate(DocumentEvent ev){
		fieldChanged(ev);
    }

    public void removeUpdate(DocumentEvent ev){
		fieldChanged(ev);
    }

    /**
     * Only attribute changes arrive here; plain text fields have none to handle.
     */
    public void changedUpdate(DocumentEvent ev){
    }

	protected void fieldChanged( DocumentEvent ev ){

		if( ev.getDocument() == souhiyouField.getDocument() ){
			int souhiyou = 0;
			try {
				// An empty or non-numeric field counts as 0.
				souhiyou = Integer.parseInt( souhiyouField.getText() );
			} catch (NumberFormatException ex) {
				souhiyou = 0;
			}
			item.souhiyou = souhiyou;

			if( souhiyou == 0 ){
				// Writing the riyousya field fires its own listener if one is attached, so a
				// souhiyou edit flows on into the riyousya branch and the recalculation below.
				riyousyaField.setText("");
			} else {
				try {
					// Example: souhiyou 12345 gives 1234 by integer division; with tasiKeigen 1 it
					// gives 12345*5/100 = 617. The result is then capped at
					// dialog.meisai.riyousyaJougen.
					int maru2 = souhiyou / 10;
					if( item.user.tasiKeigen == 1 ){
						maru2 = (souhiyou * 5) / 100;
					}
					int jougenChousei = Math.min(maru2, dialog.meisai.riyousyaJougen);
					riyousyaField.setText( Integer.toString(jougenChousei) );
				} catch (NumberFormatException ex) {
					riyousyaField.setText("");
				}
			}
			return;
		}
		if( ev.getDocument() == riyousyaField.getDocument() ){
			int riyousya = 0;
			try {
				riyousya = Integer.parseInt( riyousyaField.getText() );
			} catch (NumberFormatException ex) {
				riyousya = 0;
			}
			item.riyousya = riyousya;

			// item.riyousya is stored first so that jougenKanri sees the new value.
			dialog.hukuJidouitem.jougenKanri();
			dialog.kanriKekkaChanged();

			return;
		}
		//自事業所の上限額
		if( ev.getDocument() == kanrigoField.getDocument() ){
			int kanrigo;
			try {
				kanrigo = Integer.parseInt( kanrigoField.getText() );
				// A blank field sets jougengoHutan to 0 through the catch below.
				dialog.meisai.jougengoHutan = kanrigo;
			} catch (NumberFormatException ex) {
				dialog.meisai.jougengoHutan = 0;
			}

			//請求額計算
			dialog.meisai.calcKingaku();
			//請求額ラベル再セット
			dialog.setKingakuLabelsNoPack(false);
			return;
		}
		//利用者負担額
		if( ev.getDocument() == kanrigoSiField.getDocument() ){
			int riyousyaSi;
			try {
				riyousyaSi = Integer.parseInt( kanrigoSiField.getText() );
				dialog.meisai.riyousyaHutan = riyousyaSi;
				if( item.user.isKobeJidou() ){
					dialog.meisai.kobeLoaded = true;
				}
			} catch (NumberFormatException ex) {
				dialog.meisai.riyousyaHutan = 0;
			}
			// For a multi statement, the same burden and kobeLoaded flag are copied to every child
			// meisai. kobeLoaded is set only when the text parsed.
			if( dialog.meisai.isMulti() ){
				for( KyuhuMeisai aMeisai : ((KyuhuMeisaiMulti)dialog.meisai).meisais ){
					aMeisai.riyousyaHutan = dialog.meisai.riyousyaHutan;
					if( item.user.isKobeJidou() ){
						aMeisai.kobeLoaded = true;
					}
				}
			}

			//請求額計算
			dialog.meisai.calcKingaku();
			//請求額ラベル再セット
			dialog.setKingakuLabelsNoPack(false);
			return;
		}
	}
	/**
	 * Copies the two kanrigo fields back into the item, with blank text stored as 0; it does not
	 * recalculate anything.
	 */
	void setKanrigoValues(){
		int kanrigo = 0;
		int kanrigoSi = 0;
		try {
			kanrigo = Integer.parseInt( kanrigoField.getText() );
		} catch (NumberFormatException ex) {
			kanrigo = 0;
		}
		try {
			kanrigoSi = Integer.parseInt( kanrigoSiField.getText() );
		} catch (NumberFormatException ex) {
			kanrigoSi = 0;
		}
		item.kanrigo = kanrigo;
		item.kanrigoSi = kanrigoSi;
	}
}
