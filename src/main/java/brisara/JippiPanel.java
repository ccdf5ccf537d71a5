/*
 * One editable expense row, with description and amount fields, a tax checkbox, and add and delete
 * buttons whose clicks go to the ActionListener passed in. The fields start from the given Jippi
 * when it is not null, and any typing in either field sets MetaMain.changed. getJippi builds a new
 * Jippi from what the fields hold now.
 */
package brisara;

import java.awt.FlowLayout;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class JippiPanel extends JPanel  implements DocumentListener{

	Jippi jippi;
	JTextField jippiNaiyouField =  new JTextField(20);
	JTextField jippiHutangakuField =  new JTextField();
	JCheckBox taxCheck = new JCheckBox("課税対象");
	String naiyou;
	int hutangaku;
	int tax = 10;

	JButton addButton = new JButton("追加");
	JButton delButton = new JButton("削除");
	
	public JippiPanel(Jippi aJippi, ActionListener dialog){
		
		super(new FlowLayout(FlowLayout.LEFT, 5, 1));

		jippi = aJippi;
		if(jippi != null){
			naiyou = jippi.naiyou;
			hutangaku = jippi.hutangaku;
			tax = jippi.tax;
		}
		
		add(new JLabel("内容："));
		jippiNaiyouField.setText(naiyou);
		add(jippiNaiyouField);
		
		add(new JLabel("金額："));
		jippiHutangakuField.setColumns(5);
		jippiHutangakuField.enableInputMethods(false);
		// The amount is filled in only when there is a description, so a blank record shows an
		// empty amount instead of 0.
		if(naiyou != null && naiyou.length() > 0){
			jippiHutangakuField.setText(Integer.toString(hutangaku));
		}
		add(jippiHutangakuField);
		
		add(new JLabel("円"));
		
	  	new CopyPasteContextMenu(jippiNaiyouField);
	  	new CopyPasteContextMenu(jippiHutangakuField);
	  	
	  	add(taxCheck);
	  	// tax starts at 10, so a null Jippi leaves the box ticked.
	  	if(tax > 0){
	  		taxCheck.setSelected(true);
	  	}
		// A hidden box keeps its state, and getJippi still reads it.
		if(Main.taxAri == 0){
			taxCheck.setVisible(false);
		}
		
	  	addButton.addActionListener(dialog);
		add(addButton);
	
		delButton.addActionListener(dialog);
		add(delButton);
		
		jippiNaiyouField.getDocument().addDocumentListener(this);
		jippiHutangakuField.getDocument().addDocumentListener(this);

	}
	
	public void insertUpdate(DocumentEvent ev){
		fieldChanged(ev);
	}
	
	public void removeUpdate(DocumentEvent ev){
		fieldChanged(ev);
	}
	
	/**
	 * Attribute changes don't alter the text, so they do not mark the data as changed.
	 */
	public void changedUpdate(DocumentEvent ev){
	}
	
	protected void fieldChanged(DocumentEvent ev){
		MetaMain.changed = true;
	}
	
	Jippi getJippi(){
		
		jippi = new Jippi();
		jippi.naiyou = jippiNaiyouField.getText();
		try{
			jippi.hutangaku = Integer.parseInt(jippiHutangakuField.getText());
		}catch(Exception ex){
			// An empty or non-numeric amount is stored as 0.
			jippi.hutangaku = 0;
		}
		if(taxCheck.isSelected()){
			jippi.tax = 10;
		}else{
			jippi.tax = 0;
		}
		return jippi;
	}
}
