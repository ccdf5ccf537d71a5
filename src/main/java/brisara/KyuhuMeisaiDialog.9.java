package brisara;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Calendar;
import java.util.Formatter;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentListener;

/**
 * Builds the 地域移行支援 and 地域定着支援 detail rows and the save/cancel bar. Every grid row goes through
 * the shared gridbag and c, so each placement must set c.gridwidth before calling setConstraints.
 */
class KyuhuMeisaiDialog implements ActionListener, DocumentListener, ItemListener {
	
	GridBagLayout		gridbag = new GridBagLayout();
	/**
	 * Shared and changed by every add method. GridBagLayout.setConstraints stores a copy, so later
	 * changes to c only affect components added after them.
	 */
	GridBagConstraints	c = new GridBagConstraints();
	
	/**
	 * Index 0 is plain "0"; indexes 1 to 20 are circled digits.
	 */
	static final String[]	maru = { 
		"0", "①", "②", "③", "④", "⑤", "⑥", "⑦", "⑧", "⑨", "⑩",
		"⑪", "⑫", "⑬", "⑭", "⑮", "⑯", "⑰", "⑱", "⑲", "⑳"
	};
	
	int		year;
	int		month;
	
	Office	office;
	
	JDialog	dialog;
	
	KyuhuMeisai	meisai;
	
	CalendarBox	calBox = null;
	
	JLabel	souHiyougakuLabel = new JLabel();			// 総費用額
	JLabel	syoguuR08TaniLabel = new JLabel();
	
	// 53
	JCheckBox	syutyu53Check = new JCheckBox( "集中支援加算" );
	JLabel		syutyu53Label = new JLabel();
	
	JCheckBox	taiin53Check = new JCheckBox( "退院・退所月加算" );
	JLabel		taiin53Label = new JLabel();
	
	JPanel		taiin53Panel = new JPanel( gridbag );
	
	JButton		taiin53Button = new JButton( "日付の選択" );
	JLabel		taiin53DateLabel = new JLabel();
	
	JButton		nyuin53Button = new JButton( "日付の選択" );
	JLabel		nyuin53DateLabel = new JLabel();
	
	// 地域移行支援
	void addChiiki53Box( Box box ) {
		// Layout is a titled panel holding a vertical box: first the fee grid, then the optional
		// date panel.
		Box box0 = new Box( BoxLayout.Y_AXIS );
		
		CompoundBorder compoBorder = new CompoundBorder( new EmptyBorder(20,5,5,5),
				new TitledBorder(null,"地域移行支援",TitledBorder.LEFT,TitledBorder.TOP) );
		JPanel panel = new JPanel( new FlowLayout(FlowLayout.LEFT,0,0) );
		panel.add( box0 );
		panel.setBorder( compoBorder );
		
		JPanel chiikiMeisaiPanel = new JPanel( gridbag );
		
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets( 2, 15, 2, 15 );
		c.weightx = 1;
		
		// The base service and the items tied to it appear only when santei53Count is positive.
		// 初回加算 and 体験 rows below are checked separately.
		if( meisai.santei53Count > 0 ) {
			int	code = meisai.service53Code;
			addChiikiLabel( chiikiMeisaiPanel, code );
			
			// 2021年4月～9月
			if( year == 2021 && month >= 4 && month <=9 ) {
				String	codeStr = meisai.zanteiR03Code;
				String	name = ServiceCode.getName( codeStr, meisai );
				int	tani = meisai.zanteiR03Tani;
				addChiikiLabel( chiikiMeisaiPanel, name, tani );
			}
			
			// 虐待や業務継続、情報公表で加算が取られた項目はここで表示する
			if( meisai.after(2024) ) {
				// 虐待防止
				if( office.gyakutaiGen > 0 ) {
					String	codeStr = meisai.gyakutaiGenCode;
					int		tani = meisai.gyakutaiGenTani;
					String	name = ServiceCode.getName( codeStr, meisai );
					// A reduction with zero units is not listed even when the office flag is set.
					if( tani != 0 ) {
						addChiikiLabel( chiikiMeisaiPanel, name, tani );
					}
				}
				// 業務継続計画
				if( office.gyoumuKeizokuGen > 0 ) {
					String	codeStr = meisai.gyoumuKeizokuGenCode;
					int		tani = meisai.gyoumuKeizokuGenTani;
					String	name = ServiceCode.getName( codeStr, meisai );
					if( tani != 0 ) {
						addChiikiLabel( chiikiMeisaiPanel, name, tani );
					}
				}
				// 情報公表
				if( office.jouhouKouhyouGen > 0 ) {
					String	codeStr = meisai.jouhouKouhyouGenCode;
					int		tani = meisai.jouhouKouhyouGenTani;
					String	name = ServiceCode.getName( codeStr, meisai );
					if( tani != 0 ) {
						addChiikiLabel( chiikiMeisaiPanel, name, tani );
					}
				}
			}
			
			// 特別地域加算
			if( meisai.user.tokubetutiiki ) {
				code = meisai.tokuti53Code;
				int tani = meisai.tokuti53Tani;
				String name = ServiceCode.getName( code, meisai );
				addChiikiLabel( chiikiMeisaiPanel, name, tani );
			}
			
			// 地域生活支援拠点等加算 2024(R06)
			if( meisai.after(2024) && office.chiikiSeikatuKyouka == 1 ) {
				code = meisai.chiikiSeikatuKyoukaCode;
				int tani = meisai.chiikiSeikatuKyoukaTani;
				String name = ServiceCode.getName( code, meisai );
				addChiikiLabel( chiikiMeisaiPanel, name, tani );
			}
		}
		
		// 初回加算
		if( meisai.syokai53Count > 0 ) {
			int code = meisai.syokai53Code;
			addChiikiLabel( chiikiMeisaiPanel, code );
		}
		
		// 体験利用支援加算
		int	code = meisai.taiken53_1Code;
		int count = meisai.taiken53_1Count;
		addChiikiLabel( chiikiMeisaiPanel, code, count );

		code = meisai.taiken53_4Code;
		count = meisai.taiken53_4Count;
		addChiikiLabel( chiikiMeisaiPanel, code, count );
		
		if( office.chiikiSeikatu == 1 ) {
			code = meisai.taiken53_RCodeC;
			count = meisai.taiken53_RCountC;
			addChiikiLabel( chiikiMeisaiPanel, code, count );
		}
		
		code = meisai.taiken53_2Code;
		count = meisai.taiken53_2Count;
		addChiikiLabel( chiikiMeisaiPanel, code, count );

		code = meisai.taiken53_3Code;
		count = meisai.taiken53_3Count;
		addChiikiLabel( chiikiMeisaiPanel, code, count );
		
		if( office.chiikiSeikatu == 1 ) {
			code = meisai.taiken53_SCodeC;
			count = meisai.taiken53_SCountC;
			addChiikiLabel( chiikiMeisaiPanel, code, count );
		}
		
		if( meisai.after(2021) ) {
			if( meisai.santei53Count > 0 ) {
				// ピアサポート体制加算
				if( office.peerSupport == 1 ) {
					code = meisai.peerSupportCode;
					addChiikiLabel( chiikiMeisaiPanel, code );
				}
				// 居住支援
				if( office.kyojuuSien == 1 ) {
					code = meisai.kyojuuSienCode;
					addChiikiLabel( chiikiMeisaiPanel, code );
				}
			}
			
			// 地域居住支援体制強化共同実施加算
			if( meisai.chiikiKyojuuCount > 0 ) {
				code = meisai.chiikiKyojuuCode;
				addChiikiLabel( chiikiMeisaiPanel, code );
			}
		}
		
		// A negative margin pulls in the checkbox padding by 2 pixels on each side.
		Insets ins = new Insets( -2, -2, -2, -2 );
		syutyu53Check.setMargin( ins );
		taiin53Check.setMargin( ins );
		
		if( meisai.syutyu53 ) {
			syutyu53Check.setSelected( true );
		}
		if( meisai.taiin53 ) {
			taiin53Check.setSelected( true );
		}
		syutyu53Check.addActionListener( this );
		taiin53Check.addActionListener( this );
		
		// These fields are replaced with the value labels now in the grid, so later text changes
		// reach the visible rows.
		syutyu53Label = addChiikiLabel( chiikiMeisaiPanel, syutyu53Check, meisai.syutyu53Tani );
		taiin53Label = addChiikiLabel( chiikiMeisaiPanel, taiin53Check, meisai.taiin53Tani );
		
		// 入院中の場合は退院・退所月加算の名称と単位数を差し替える
		if( meisai.after(2021) && meisai.nyuin53 ) {
			int		taiin53Code = meisai.taiin53CodeR03;
			String	taiin53Name = ServiceCode.getName( taiin53Code, meisai );
			int		taiin53Tani = meisai.taiin53TaniR03;
			
			taiin53Check.setText( taiin53Name );
			Formatter	f = new Formatter();
			f.format( "%,d 単位", taiin53Tani );
			taiin53Label.setText( f.toString() );
		}
		
		// The row stays in the grid with empty text, so the layout does not change when the box is
		// toggled.
		if( meisai.syutyu53 == false ) {
			syutyu53Label.setText( "" );
		}
		if( meisai.taiin53 == false ) {
			taiin53Label.setText( "" );
		}
		
		// 2026年6月以降の加算
		if( year > 2026 || (year == 2026 && month >= 6) ) {
			int	tani = meisai.syoguuR08Tani;
			if( tani > 0 ) {
				String	name;
				code = meisai.syoguuR08Code;
				name = ServiceCode.getName( code, meisai );
				// The field keeps its initial unattached label unless this row is added.
				syoguuR08TaniLabel = addChiikiLabel( chiikiMeisaiPanel, name, tani );
			}
		}
		
		// 単位数単価
		c.gridwidth = 2;
		JLabel	label = new JLabel( "単位数単価" );
		gridbag.setConstraints( label, c );
		chiikiMeisaiPanel.add( label );
		
		c.gridwidth = GridBagConstraints.REMAINDER;
		
		String	meisaiTanka	= meisai.tanisuuTanka + " 円";
		label = new JLabel( meisaiTanka, SwingConstants.RIGHT );
		gridbag.setConstraints( label, c );
		chiikiMeisaiPanel.add( label );
		
		// weightx stays 0 for every row added after this. Each box method resets it to 1 at its
		// start.
		c.weightx = 0;
		// gridwidth is still REMAINDER, so the separator takes a whole row.
		JSeparator	separator = new JSeparator();
		gridbag.setConstraints( separator, c );
		chiikiMeisaiPanel.add( separator );
		
		// 総費用額
		c.gridwidth = 2;

		Formatter f = new Formatter();
		
		label = new JLabel( "総費用額" );
		gridbag.setConstraints( label, c );
		chiikiMeisaiPanel.add( label );
		
		f = new Formatter();
		f.format( "%,d 円", meisai.souHiyou );
		
		c.gridwidth = GridBagConstraints.REMAINDER;
		souHiyougakuLabel = new JLabel( f.toString(), SwingConstants.RIGHT );
		gridbag.setConstraints( souHiyougakuLabel, c );
		chiikiMeisaiPanel.add( souHiyougakuLabel );
		
		box0.add( chiikiMeisaiPanel );
		
		// 入院開始日
		if( meisai.after(2021) ) {
			c.gridwidth = 1;
			label = new JLabel( "入院開始日：" );
			gridbag.setConstraints( label, c );
			taiin53Panel.add( label );

			int	paymentYear = meisai.nyuin53Cal.get( Calendar.YEAR );
			// Calendar.MONTH is zero based, so January is 0 and is printed as "01", giving e.g.
			// "2024-01-05".
			int paymentMonth = meisai.nyuin53Cal.get( Calendar.MONTH ) + 1;
			int paymentDate = meisai.nyuin53Cal.get( Calendar.DATE );

			f = new Formatter();
			f.format( "%d-%02d-%02d", paymentYear, paymentMonth, paymentDate );
			nyuin53DateLabel.setText( f.toString() );
			
			gridbag.setConstraints( nyuin53DateLabel, c );
			taiin53Panel.add( nyuin53DateLabel );
			
			c.gridwidth = GridBagConstraints.REMAINDER;
			gridbag.setConstraints( nyuin53Button, c );
			taiin53Panel.add( nyuin53Button );
			
			nyuin53Button.addActionListener( this );
		}
		
		// 退院日
		c.gridwidth = 1;
		label = new JLabel( "退院・退所日：" );
		gridbag.setConstraints( label, c );
		taiin53Panel.add( label );

		int	paymentYear = meisai.taiin53Cal.get( Calendar.YEAR );
		int paymentMonth = meisai.taiin53Cal.get( Calendar.MONTH ) + 1;
		int paymentDate = meisai.taiin53Cal.get( Calendar.DATE );

		f = new Formatter();
		f.format( "%d-%02d-%02d", paymentYear, paymentMonth, paymentDate );
		taiin53DateLabel.setText( f.toString() );
		
		gridbag.setConstraints( taiin53DateLabel, c );
		taiin53Panel.add( taiin53DateLabel );
		
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints( taiin53Button, c );
		taiin53Panel.add( taiin53Button );
		
		taiin53Button.addActionListener( this );
		
		box0.add( taiin53Panel );
		
		// The date panel is built even when hidden, so checking the box later only needs to show
		// it.
		if( meisai.taiin53 == false ) {
			taiin53Panel.setVisible( false );
		}
		
		box.add( panel );
		
		return;
	}
	
	// 地域定着支援
	void addChiiki54Box( Box box ) {
		Box box0 = new Box( BoxLayout.Y_AXIS );
		
		CompoundBorder compoBorder = new CompoundBorder( new EmptyBorder(20,5,5,5),
				new TitledBorder(null,"地域定着支援",TitledBorder.LEFT,TitledBorder.TOP) );
		JPanel panel = new JPanel( new FlowLayout(FlowLayout.LEFT,0,0) );
		panel.add( box0 );
		panel.setBorder( compoBorder );
		
		JPanel	p = new JPanel( gridbag );
		
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets( 2, 15, 2, 15 );
		c.weightx = 1;
		
		// 体制支援加算
		int	code = meisai.taisei54Code;
		addChiikiLabel( p, code );
		
		// 緊急時支援加算
		code = meisai.kinkyu54Code;
		int	count = meisai.kinkyu54Count;
		addChiikiLabel( p, code, count );
		
		// 緊急時支援加算 2
		if( meisai.after(2018) ) {
			code = meisai.kinkyu54Code2;
			count = meisai.kinkyu54Count2;
			addChiikiLabel( p, code, count );
		}
		
		// 2021年4月～9月
		if( year == 2021 && month >= 4 && month <= 9 ) {
			String	codeStr = meisai.zanteiR03Code;
			String	name = ServiceCode.getName( codeStr, meisai );
			int		tani = meisai.zanteiR03Tani;
			addChiikiLabel( p, name, tani );
		}
		
		// 虐待や業務継続、情報公表で加算が取られた項目はここで表示する
		if( meisai.after(2024) ) {
			// 虐待防止
			if( office.gyakutaiGen > 0 ) {
				String	codeStr = meisai.gyakutaiGenCode;
				int		tani = meisai.gyakutaiGenTani;
				String	name = ServiceCode.getName( codeStr, meisai );
				if( tani != 0 ) {
					addChiikiLabel( p, name, tani );
				}
			}
			// 業務継続計画
			if( office.gyoumuKeizokuGen > 0 ) {
				String	codeStr = meisai.gyoumuKeizokuGenCode;
				int		tani = meisai.gyoumuKeizokuGenTani;
				String	name = ServiceCode.getName( codeStr, meisai );
				if( tani != 0 ) {
					addChiikiLabel( p, name, tani );
				}
			}
			// 情報公表
			if( office.jouhouKouhyouGen > 0 ) {
				String	codeStr = meisai.jouhouKouhyouGenCode;
				int		tani = meisai.jouhouKouhyouGenTani;
				String	name = ServiceCode.getName( codeStr, meisai );
				if( tani != 0 ) {
					addChiikiLabel( p, name, tani );
				}
			}
		}
		
		// 特別地域加算
		if( meisai.user.tokubetutiiki ) {
			code = meisai.tokuti54Code;
			int	tani = meisai.tokuti54Tani;
			String	name = ServiceCode.getName( code, meisai );
			addChiikiLabel( p, name, tani );
		}
		
		if( meisai.after(2021) ) {
			if( office.chiikiSeikatu == 1 ) {
			// 地域生活支援拠点等加算
				code = meisai.kinkyu54CodeC;
				// Uses the same day count as 緊急時支援加算, so this row is dropped whenever that count
				// is 0.
				count = meisai.kinkyu54Count;
				addChiikiLabel( p, code, count );
			}
			
			// 地域生活支援拠点等加算 2024(R06)
			if( meisai.after(2024) && office.chiikiSeikatuKyouka == 1 ) {
				code = meisai.chiikiSeikatuKyoukaCode;
				int tani = meisai.chiikiSeikatuKyoukaTani;
				String name = ServiceCode.getName( code, meisai );
				addChiikiLabel( p, name, tani );
			}
			
			// ピアサポート体制加算
			if( office.peerSupport == 1 ) {
				code = meisai.peerSupportCode;
				addChiikiLabel( p, code );
			}
			// 日常生活支援加算
			if( meisai.nichijouSeikatuCount > 0 ) {
				code = meisai.nichijouSeikatuCode;
				addChiikiLabel( p, code );
			}
			// 居住支援
			if( office.kyojuuSien == 1 ) {
				code = meisai.kyojuuSienCode;
				addChiikiLabel( p, code );
			}
			// 地域居住支援体制強化共同実施加算
			if( meisai.chiikiKyojuuCount > 0 ) {
				code = meisai.chiikiKyojuuCode;
				addChiikiLabel( p, code );
			}
		}
		
		// 2026年6月以降の加算
		if( year > 2026 || (year == 2026 && month >= 6) ) {
			int	tani = meisai.syoguuR08Tani;
			if( tani > 0 ) {
				String	name;
				code = meisai.syoguuR08Code;
				name = ServiceCode.getName( code, meisai );
				syoguuR08TaniLabel = addChiikiLabel( p, name, tani );
			}
		}
		
		// 単位数単価
		c.gridwidth = 2;
		JLabel label = new JLabel( "単位数単価" );
		gridbag.setConstraints( label, c );
		p.add( label );
		
		c.gridwidth = GridBagConstraints.REMAINDER;
		
		String	meisaiTanka	= meisai.tanisuuTanka + " 円";
		label = new JLabel( meisaiTanka, SwingConstants.RIGHT );
		gridbag.setConstraints( label, c );
		p.add( label );
		
		// 罫線を引く
		c.weightx = 0;
		JSeparator	separator = new JSeparator();
		gridbag.setConstraints( separator, c );
		p.add( separator );
		
		// 総費用額
		c.gridwidth = 2;

		Formatter f = new Formatter();
		
		label = new JLabel( "総費用額" );
		gridbag.setConstraints( label, c );
		p.add( label );
		
		f = new Formatter();
		f.format( "%,d 円", meisai.souHiyou );
		
		c.gridwidth = GridBagConstraints.REMAINDER;
		souHiyougakuLabel = new JLabel( f.toString(), SwingConstants.RIGHT );
		gridbag.setConstraints( souHiyougakuLabel, c );
		p.add( souHiyougakuLabel );
		
		box0.add( p );
		
		box.add( panel );
		
		return;
	}
	
	/**
	 * Unit count comes from the service code, e.g. 1234 is shown as "1,234 単位".
	 */
	JLabel addChiikiLabel( JPanel panel, int code ) {

		String		name	= ServiceCode.getName( code, meisai );
		int			tani	= ServiceCode.getTanisuu( code, meisai );

		return addChiikiLabel( panel, name, tani );
	}
	
	// 単位数表記のラベルを追加(xxx 0単位)
	JLabel addChiikiLabel( JPanel panel, String name, int tani ) {

		Formatter f;
		f = new Formatter();
		f.format( "%,d 単位", tani );
		JLabel taniLabel = new JLabel( f.toString(), SwingConstants.RIGHT );
		
		return commonAddChiikiLabel( panel, name, taniLabel );
	}
	
	// 単位数×日数表記のラベルを追加(xxx 0単位×0日)
	void addChiikiLabel( JPanel panel, int code, int count ) {
		String	name	= ServiceCode.getName( code, meisai );
		int		tani	= ServiceCode.getTanisuu( code, meisai );
		addChiikiLabel( panel, name, tani, count );
	}
	/**
	 * count 0 adds nothing. Unlike the other overloads this has no thousands separator: tani 1234,
	 * count 3 gives "1234 単位 × 3 日".
	 */
	void addChiikiLabel( JPanel panel, String name, int tani, int count ) {
		if( count == 0 ) {
			return;
		}
		
		JLabel countLabel = new JLabel( Integer.toString(tani) + " 単位 × "
								+ Integer.toString(count) + " 日", SwingConstants.RIGHT );
		
		commonAddChiikiLabel( panel, name, countLabel );
		
		return;
	}
	
	// 単位数表記のラベルを追加(xxx 0単位)
	JLabel addChiikiLabel( JPanel panel, Component nameComp, int tani ) {

		Formatter f;
		f = new Formatter();
		f.format( "%,d 単位", tani );
		JLabel taniLabel = new JLabel( f.toString(), SwingConstants.RIGHT );
		
		return commonAddChiikiLabel( panel, nameComp, taniLabel );
	}
	
	JLabel commonAddChiikiLabel( JPanel panel, String name, JLabel valueLabel ) {

		JLabel nameLabel = new JLabel( name );
		
		return commonAddChiikiLabel( panel, nameLabel, valueLabel );
	}
	
	/**
	 * The name fills one cell and the value closes the row, so each call adds exactly one grid
	 * row. Returns the value label so callers can update it.
	 */
	JLabel commonAddChiikiLabel( JPanel panel, Component nameComp, JLabel valueLabel ) {

		c.gridwidth = 1;
		gridbag.setConstraints( nameComp, c );
		panel.add( nameComp );
		
		c.gridwidth = GridBagConstraints.REMAINDER;
		gridbag.setConstraints( valueLabel, c );
		panel.add( valueLabel );
		
		return valueLabel;
	}
	
	// 「保存する」「変更せずに閉じる」ボタン
	void addBottomPanel( Box box ) {
		
		JPanel bottomPanel = new JPanel( new FlowLayout(FlowLayout.RIGHT,20,10) );
		
		JButton saveButton = new JButton("保存する");
		saveButton.setPreferredSize( new Dimension(100,30) );
		saveButton.addActionListener( new ActionListener() { public void actionPerformed( ActionEvent ev ) {
			// The dialog stays open when save() returns false.
			if( save() ) {
				dialog.dispose();
			}
		}} );
		
		JButton cancelButton = new JButton("変更せずに閉じる");
		cancelButton.addActionListener( new ActionListener() { public void actionPerformed( ActionEvent ev ) {
			// カレンダーを再設定して選択行を戻す
			int	r = calBox.calTable.getSelectedRow();
			calBox.calModel.setCalendar( year, month );
			calBox.calTable.setRowSelectionInterval( r, r );
			
			dialog.dispose();
		}} );
		
		// Closing with the window button restores the calendar the same way as the cancel button.
		dialog.addWindowListener( new WindowAdapter() {
			@Override
			public void windowClosing( WindowEvent ev ) {
				// カレンダーを再設定して選択行を戻す
				int	r = calBox.calTable.getSelectedRow();
				calBox.calModel.setCalendar( year, month );
				calBox.calTable.setRowSelectionInterval( r, r );
			}
		} );
		
		// Deferred so the focus request runs after the current event, once the button can take
		// focus.
		SwingUtilities.invokeLater( new Runnable() {
			@Override
			public void run() {
				saveButton.requestFocusInWindow();
			}
		} );
		
		bottomPanel.add( saveButton );
		bottomPanel.add( cancelButton );
		
		box.add( bottomPanel );
	}
	
	/**
	 * Uses fresh constraints and leaves the shared c untouched. p must use a GridBagLayout or the
	 * cast fails.
	 */
	protected void gbAdd(JPanel p,JComponent c,int x,int y) {
	    GridBagConstraints gbc = new GridBagConstraints();
	    int fill = GridBagConstraints.BOTH;
	    gbc.fill = fill;
	    gbc.gridx = x;
	    gbc.gridy = y;
	    gbc.gridwidth = 1;
	    gbc.gridheight = 1;
	    gbc.insets = new Insets(1,1,1,1);
	    GridBagLayout gbl = (GridBagLayout)p.getLayout();
	    gbl.setConstraints(c,gbc);
	    p.add(c);
	  }

	/**
	 * no must not be negative. Values of 21 or more are shown as plain decimals, e.g. 25 gives
	 * "25".
	 */
	private String maru( int no ) {
		if( no < maru.length) {
			return maru[no];
		}
		return Integer.toString(no);
	}

	private void addLabel( JPanel panel, GridBagConstraints c, JLabel label ) {
		// This local gridbag is the panel's own layout, not the shared field.
		GridBagLayout	gridbag = (GridBagLayout)panel.getLayout();
		gridbag.setConstraints( label, c );
		panel.add( label );
	}
	
	private void addLabel( JPanel panel, GridBagConstraints	c, int aCode, int nop[] ) {
		// The name is looked up with the full code, while the code passed on is still aCode.
		int		code = getFullCode( aCode );
		String	name = ServiceCode.getName( code, meisai );
		
		addLabel(panel, c, aCode, nop, name);
	}

}
