package brisara;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JToggleButton;
import javax.swing.event.DocumentListener;

public class CalendarEditDialog extends Box implements ActionListener, ItemListener, DocumentListener {

	JPanel syuruiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,10,0));
	int syurui = 0;
	JRadioButton radio22 = new JRadioButton("生活介護");
	JRadioButton radio41 = new JRadioButton("機能訓練");
	JRadioButton radio42 = new JRadioButton("生活訓練");
	JRadioButton radio43 = new JRadioButton("就労移行");
	JRadioButton radio45 = new JRadioButton("就労継続Ａ");
	JRadioButton radio46 = new JRadioButton("就労継続Ｂ");
	JCheckBox check61 = new JCheckBox("児童発達支援");
	JCheckBox check63 = new JCheckBox("放課後等デイサービス");
	JCheckBox check64 = new JCheckBox("保育所等訪問支援");
	JCheckBox check65 = new JCheckBox("居宅訪問型児童発達支援");

	JDialog dialog;
	CalendarBox calBox;
	int col;
	int[] iryou = new int[1];
	int[] iryou1 = new int[1];
	Calendar tiikiikouNyuusyo1;
	Calendar tiikiikouNyuusyo2;
	Calendar tiikiikouTaisyo;
	JCheckBox[][] yakanNinzuu34 = new JCheckBox[4][11];
	Calendar ikoubi;
	KyuhuMeisai meisai;
	DataBase db;
	int year;
	int month;
	Office office;
	User user;
	int serviceSyuruiCode;
	int multiCode0 = 0;
	int multiCode1 = 0;

	/**
	 * Selecting a check clears all the others in rows 1–2, columns 1–10, and in row 3, column 1.
	 * Clearing a check changes nothing else.
	 */
	void yakanNinzuu34Performed(JCheckBox theCheck,int theKasan){
		if(theCheck.isSelected()){
			int kasan = 1;
			while(kasan<=2){
				JCheckBox[] ninzuuCheck = this.yakanNinzuu34[kasan];
				int ninzuu = 1;
				while(ninzuu<=10){
					JCheckBox check = ninzuuCheck[ninzuu];
					if(check!=theCheck){ check.setSelected(false); }
					++ninzuu;
				}
				++kasan;
			}
			JCheckBox[] ninzuuCheck = this.yakanNinzuu34[kasan];
			int ninzuu = 1;
			JCheckBox check = ninzuuCheck[ninzuu];
			if(check!=theCheck){ check.setSelected(false); }
		}
	}

	int value;

	/**
	 * 医療連携体制加算のパネルを作る。
	 * (I)1時間未満
	 * (II)1時間以上2時間未満
	 * (III)2時間以上
	 * (IV)
	 * (V)4時間以上
	 * (VI)8時間以上
	 * (VII)
	 */
	JPanel initIryouPanel(int aServiceSyuruiCode,JCheckBox[] aIryouChecks,JRadioButton[] aIryouRadios){
		/** 加算パネル */
		JPanel aIryouPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,3));
		aIryouPanel.add(new JLabel("　医療連携体制加算"));
		int aIryouCare = user.iryouCare;
		if(meisai.isAfterJuusyouUpdate(col)){ aIryouCare = user.iryouCare1; }
		final int iryouCare = aIryouCare;
		// 種類2でサービス種類コード24の場合は別のビットと値を使う
		final boolean is224 = (syurui==2 && aServiceSyuruiCode==24);
		// For type 2 with code 24, a different pair of flag bits in value is used. Every test, set
		// and clear below must use these locals and not the literals.
		final int iryouBit = (is224) ? 0x400000 : 0x04;
		final int iryouBit4 = (is224) ? 0x800000 : 0x8000;
		// The length-one arrays let the anonymous listeners write the level back. iryouValue is
		// the same array object as this.iryou or this.iryou1, so the field sees each change.
		final int[] iryouValue = (is224) ? this.iryou1 : this.iryou;

		/***************************
		 * パネルにチェックボックスを配置しリスナーを設定する *
		 ***************************/
		final ButtonGroup iryouGroup = new ButtonGroup();
		for(int i=0;i<aIryouChecks.length;++i){
			final int idx = i;
			aIryouChecks[idx] = new JCheckBox();
			// Only the first six checks are added here. Index 7 is added after the radios at line
			// 212 or 218, so it shows last.
			if(idx<6)aIryouPanel.add(aIryouChecks[idx]);
			// チェックボックスにアクションを設定する
			aIryouChecks[idx].addActionListener(new ActionListener(){
				@Override
				public void actionPerformed(ActionEvent ev){
					if(aIryouChecks[idx].isSelected()){
						for(int i=0;i<aIryouChecks.length;++i){
							if(i!=idx)aIryouChecks[i].setSelected(false);
						}
						value |= iryouBit;
						if(idx<3){
							// （Ⅰ）～（Ⅲ）
							if(iryouCare==0){ iryouValue[0] = idx+1;iryouGroup.clearSelection(); }
						}else if(idx<6){
							// （Ⅳ）～（Ⅵ）、人数はラジオボタンで選ぶ
							if(iryouCare>0){
								boolean radioSelected = false;
								for(int i=0;i<aIryouRadios.length;++i){
									aIryouRadios[i].setEnabled(true);
									if(aIryouRadios[i].isSelected())radioSelected = true;
								}
								if(!radioSelected)aIryouRadios[0].setSelected(true);
								for(int i=0;i<aIryouRadios.length;++i){
									if(aIryouRadios[i].isSelected()){
										// Checks (Ⅳ)–(Ⅵ) and the three head-count radios are
										// packed into one code from 4 to 12: with idx 3 and radio
										// 0 it is 3*1+0+1=4, and with idx 5 and radio 2 it is
										// 3*3+2+1=12. Lines 204 and 250–251 depend on this same
										// formula.
										iryouValue[0] = 3*(idx-2)+i+1;
									}
								}
							}
						}else{
							// （Ⅶ）以降
							iryouValue[0] = 12+(idx-5);
							iryouGroup.clearSelection();
							for(int i=0;i<aIryouRadios.length;++i){
								aIryouRadios[i].setEnabled(false);
							}
						}
					}else{
						value &= ~iryouBit;
						iryouValue[0] = 0;
						iryouGroup.clearSelection();
						if(iryouCare>0){
							for(int i=0;i<aIryouRadios.length;++i){
								aIryouRadios[i].setEnabled(false);
							}
						}
					}
				}
			});
		}
		// チェックボックスにラベルを設定する
		aIryouChecks[0].setText("(Ⅰ)1時間未満");
		aIryouChecks[1].setText("(Ⅱ)1時間以上2時間未満");
		aIryouChecks[2].setText("(Ⅲ)2時間以上");
		aIryouChecks[3].setText("(Ⅳ)");
		aIryouChecks[4].setText("(Ⅴ)4時間以上");
		aIryouChecks[5].setText("(Ⅵ)8時間以上");
		aIryouChecks[6].setText("(Ⅶ)");
		aIryouChecks[7].setText("(Ⅷ)");
		// Hiding (Ⅵ), and for other codes also (Ⅴ), moves the later labels down so the visible
		// numbering has no gaps.
		if(aServiceSyuruiCode!=24){
			/** (Ⅵ)8時間以上はサービス種類コード24の場合のみ表示 */
			aIryouChecks[5].setVisible(false);
			/** (Ⅶ)のラベルを変更 */
			aIryouChecks[6].setText("(Ⅵ)");
			/** (Ⅷ)のラベルを変更 */
			aIryouChecks[7].setText("(Ⅶ)");
			if(aServiceSyuruiCode!=61 && aServiceSyuruiCode!=63){
			/** (Ⅴ)4時間以上は児童発達支援・放課後等デイサービスのみ表示 */
			aIryouChecks[4].setVisible(false);
			/** (Ⅶ)のラベルを変更 */
			aIryouChecks[6].setText("(Ⅴ)");
			/** (Ⅷ)のラベルを変更 */
			aIryouChecks[7].setText("(Ⅵ)");
			}
		}

		/** iryouCareがある場合は（Ⅳ）～（Ⅵ）と人数のラジオボタンを表示する */
		if(iryouCare>0){
			aIryouChecks[0].setVisible(false);
			aIryouChecks[1].setVisible(false);
			aIryouChecks[2].setVisible(false);
			aIryouChecks[6].setVisible(false);
			for(int i=0;i<aIryouRadios.length;++i){
				final int idx = i;
				aIryouRadios[idx] = new JRadioButton();
				iryouGroup.add(aIryouRadios[idx]);
				aIryouPanel.add(aIryouRadios[idx]);
				aIryouRadios[idx].addActionListener(new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent ev){
						// Changing the head count recomputes the code from whichever of (Ⅳ)–(Ⅵ) is
						// selected. If none is selected, the stored value stays the same.
						for(int i=3;i<=5;++i){
							if(aIryouChecks[i].isSelected())iryouValue[0] = 3*(i-2)+idx+1;
						}
					}
				});
			}
			aIryouRadios[0].setText("1名");
			aIryouRadios[1].setText("2名");
			aIryouRadios[2].setText("3～8名");
			aIryouPanel.add(aIryouChecks[7]);
		}else{
			aIryouChecks[3].setVisible(false);
			aIryouChecks[4].setVisible(false);
			aIryouChecks[5].setVisible(false);
			aIryouChecks[6].setVisible(false);
			aIryouPanel.add(aIryouChecks[7]);
		}

		/** サービス種類コード33で2018年以降、加算336640があり対象外の日でなければ(Ⅰ)～(Ⅶ)を隠す */
		if(aServiceSyuruiCode==33 && this.office.after(2018) && this.office.kasans.contains(0x52300) && (this.office.noKango33Days.size()<=0 || !this.office.noKango33Days.contains(this.col)) ){
			for(int i=0;i<7;++i) aIryouChecks[i].setVisible(false);
			if(iryouCare>0){
				for(int i=0;i<aIryouRadios.length;++i) aIryouRadios[i].setVisible(false);
			}
		}

		/***************************
		 * 作成されたパネルに対する処理
		 ***************************/
		// 医療連携体制加算が設定されている場合、その値からチェックボックスとラジオボタンを設定する
		if(value>0 && (value&iryouBit)==iryouBit){
			// If the flag is set but no level is stored, the value is read as (Ⅰ).
			if(iryouValue[0]==0) iryouValue[0] = 1;
			if(iryouValue[0]<=3){
				// （Ⅰ）～（Ⅲ）はiryouCareがない場合のみ選ぶ
				if(iryouCare==0){
					aIryouChecks[iryouValue[0]-1].setSelected(true);
				}else{
					// A stored level that the current iryouCare cannot show is cleared, along with
					// its flag. This keeps value and the check boxes consistent.
					value &= ~iryouBit;
					iryouValue[0] = 0;
					iryouGroup.clearSelection();
					for(int i=0;i<aIryouRadios.length;++i){
						aIryouRadios[i].setEnabled(false);
					}
				}
			}else if(iryouValue[0]<=12){
				// （Ⅳ）～（Ⅵ）はiryouCareがある場合のみ選ぶ
				if(iryouCare>0){
					// This reverses the formula at line 138. For the value 7, (7-1)/3=2 selects
					// check 4 and (7-1)%3=0 selects the "1名" radio.
					aIryouChecks[2+(iryouValue[0]-1)/3].setSelected(true);
					aIryouRadios[(iryouValue[0]-1)%3].setSelected(true);
				}else{
					value &= ~iryouBit;
					iryouValue[0] = 0;
				}
			}else{
				aIryouChecks[5+(iryouValue[0]-12)].setSelected(true);
				iryouGroup.clearSelection();
				if(iryouCare>0){
					for(int i=0;i<aIryouRadios.length;++i){
						aIryouRadios[i].setEnabled(false);
					}
				}
			}
		}else if(value>0 && (value&iryouBit4)==iryouBit4){
			// iryouBit4が立っている場合はiryouBitに移し、最後のチェックボックスを選ぶ
			value &= ~iryouBit4;
			value |= iryouBit;
			iryouValue[0] = 14;
			aIryouChecks[7].setSelected(true);
		}else{
			iryouGroup.clearSelection();
			if(iryouCare>0){
				for(int i=0;i<aIryouRadios.length;++i){
					aIryouRadios[i].setEnabled(false);
				}
			}
		}
		return aIryouPanel;
	}

	/**
	 * 複数サービス利用者用のサービス種類セレクタを初期化する。
	 */
	void initMultiServiceUser(){
		ButtonGroup syuruiGroup = new ButtonGroup();
		if(office.is2246User(this.user) || office.is22456User(this.user) ){
			syuruiGroup.add(radio22);
			syuruiGroup.add(radio46);
			this.initMultiServiceUser(radio22,radio46);
		}
		if(office.is4346User(this.user) ){
			syuruiGroup.add(radio43);
			syuruiGroup.add(radio46);
			this.initMultiServiceUser(radio43,radio46);
		}
		if(office.is4546User(this.user) ){
			syuruiGroup.add(radio45);
			syuruiGroup.add(radio46);
			this.initMultiServiceUser(radio45,radio46);
		}
		if(office.is4243User(this.user) ){
			syuruiGroup.add(radio42);
			syuruiGroup.add(radio43);
			this.initMultiServiceUser(radio42,radio43);
		}
		if(office.is4146User(this.user)){
			syuruiGroup.add(radio41);
			syuruiGroup.add(radio46);
			this.initMultiServiceUser(radio41,radio46);
		}
		if(office.is4246User(this.user)){
			syuruiGroup.add(radio42);
			syuruiGroup.add(radio46);
			this.initMultiServiceUser(radio42,radio46);
		}
		if(office.is61364User(this.user)){
			JCheckBox btn = check61;
			// Only code 63 replaces check61 as the first button.
			switch(this.multiCode0){
			case 63: btn = check63; break;
			}
			this.initMultiServiceUser(btn,check64);
		}
	}

	/**
	 * その日のサービス種類に合わせてボタンを選び、種類が複数ならセレクタをパネルに加える。
	 */
	void initMultiServiceUser(JToggleButton btn,JToggleButton btn1){
		ArrayList<Integer> codes = this.user.getServiceSyuruiCodes(this.year,this.month,this.col);
		// A single code for the day overrides serviceSyuruiCode. With several codes, the current
		// serviceSyuruiCode decides which button is selected.
		if(codes.size()==1){
			// サービス種類が一つの場合
			int code = codes.get(0);
			this.serviceSyuruiCode = code;
			if(code==this.multiCode0){
				btn.setSelected(true);
			}else if(code==this.multiCode1){
				btn1.setSelected(true);
			}
		}else{
			// サービス種類が複数の場合
			this.syuruiPanel.add(btn);
			this.syuruiPanel.add(btn1);
			if(this.serviceSyuruiCode==this.multiCode0){
				btn.setSelected(true);
			}else if(this.serviceSyuruiCode==this.multiCode1){
				btn1.setSelected(true);
			}else{
				// どちらにも当たらない場合は両方を選ぶ
				btn.setSelected(true);
				btn1.setSelected(true);
			}
		    this.add(this.syuruiPanel);
		    this.add(new JSeparator());
		}
	}

	void dialogPack(){
		dialog.pack();
		Point point = dialog.getLocation();
		Dimension dsize = dialog.getSize();
		// 最大ウィンドウサイズを求める
		GraphicsEnvironment genv = GraphicsEnvironment.getLocalGraphicsEnvironment();
		Rectangle ssize = genv.getMaximumWindowBounds();
		// A negative margin means the packed dialog goes past the usable screen area, so it is
		// shifted left or up by exactly that overflow.
		int xmargin = ssize.width -(point.x+dsize.width);
		if(xmargin<0)point.translate(xmargin,0);
		int ymargin = ssize.height -(point.y+dsize.height);
		if(ymargin<0)point.translate(0,ymargin);
		dialog.setLocation(point);
	}

	/**
	 * 指定月で値のビット524288が立っている日を返す。なければ0。
	 */
	static int chkSokusin47Month(User user,int year,int month,DataBase db){
		int theDay = 0;
		// 524288 is 2^19, so mod(値/524288,2)=1 tests bit 19 of 値 under integer division.
		String query0 = "SELECT 日付 FROM 実績テーブルV41 WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo+" AND mod(値/524288,2)=1";
		String query = query0+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month;
		try{
			ResultSet rs = db.s.executeQuery(query);
			// Only the first matching row is used, and only its day of month is returned.
			if(rs.next()){
				Calendar cal = Calendar.getInstance();
				cal.setTime(rs.getDate("日付"));
				theDay = cal.get(Calendar.DATE);
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return theDay;
	}

	/**
	 * サービス開始日を起点とし指定日を含む1年間で、値のビット524288が立っている日が４日以上あれば、それらの日を改行区切りで返す。なければ空文字列を返す。
	 * @param col 1から31
	 */
	static String chkSokusin47Year(User user,int year,int month,int col,DataBase db){
		String days = "";
		int count = 0;
		Calendar thisDate = Calendar.getInstance();
		// clear() zeroes the time fields, so the before/after test at line 406 compares dates
		// only.
		thisDate.clear();
		thisDate.set(year,month-1,col);
		Calendar startDate = (Calendar)user.serviceStartDate.clone();
		// The window is the service-start anniversary year that contains the given day, with the
		// end excluded. For example, with a start in April and a day in February, it runs from
		// April of the previous year to April of this year.
		startDate.set(Calendar.YEAR,year);
		Calendar endDate = (Calendar)startDate.clone();
		if(startDate.after(thisDate)){
			startDate.add(Calendar.YEAR,-1);
		}else{
			endDate.add(Calendar.YEAR,1);
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String query0 = "SELECT 日付 FROM 実績テーブルV41 WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo+" AND mod(値/524288,2)=1";
		String query = query0+
		" AND 日付 >= DATE('"+sdf.format(startDate.getTime())+"') AND 日付 <  DATE('"+sdf.format(endDate.getTime())+"')";
		try{
			ResultSet rs = db.s.executeQuery(query);
			while(rs.next()){
				days += rs.getDate("日付").toString()+"\n";
				++count;
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
		}
		if(count>=4){
			return days;
		}
		return "";
	}

	/**
	 * 地域移行支援の情報をＤＢに書き込み、カレンダーモデルを更新する。
	 */
	void setTiikiikou(){
		this.user.ikoubi = this.ikoubi;
		this.user.tiikiikouNyuusyo1 = this.tiikiikouNyuusyo1;
		this.user.tiikiikouNyuusyo2 = this.tiikiikouNyuusyo2;
		this.user.tiikiikouTaisyo = this.tiikiikouTaisyo;
		CalendarEditDialog.setTiikiikou(this.user,this.db);
		this.calBox.calModel.init(this.year,this.month);
	}
	/**
	 * 地域移行支援の情報をＤＢに書き込む。
	 */
	static void setTiikiikou(User user,DataBase db){
		String tiikiikouNyuusyo1Str = "null";
		if(user.tiikiikouNyuusyo1!=null){
			// Calendar field 1 is YEAR, 2 is the zero-based MONTH (hence +1), and 5 is DATE.
			tiikiikouNyuusyo1Str = "'"+user.tiikiikouNyuusyo1.get(1)+"-"+(user.tiikiikouNyuusyo1.get(2)+1)+"-"+user.tiikiikouNyuusyo1.get(5)+"'";
		}
		String tiikiikouNyuusyo2Str = "null";
		if(user.tiikiikouNyuusyo2!=null){
			tiikiikouNyuusyo2Str = "'"+user.tiikiikouNyuusyo2.get(1)+"-"+(user.tiikiikouNyuusyo2.get(2)+1)+"-"+user.tiikiikouNyuusyo2.get(5)+"'";
		}
		String tiikiikouTaisyoStr = "null";
		if(user.tiikiikouTaisyo!=null){
			tiikiikouTaisyoStr = "'"+user.tiikiikouTaisyo.get(1)+"-"+(user.tiikiikouTaisyo.get(2)+1)+"-"+user.tiikiikouTaisyo.get(5)+"'";
		}
		String whereClause =" WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo;
		String query = "UPDATE 宿泊型利用者テーブル SET 入所中算定日="+tiikiikouNyuusyo1Str+",     退所後算定日="+tiikiikouTaisyoStr+whereClause;
		String query2 = "UPDATE 宿泊型利用者H30テーブル SET 入所中算定日="+tiikiikouNyuusyo2Str+whereClause;
		try{
			db.s.executeUpdate(query);
			db.s.executeUpdate(query2);
			// The old row is always deleted, so after this there is at most one 移行日 row. If ikoubi
			// is null, there is none.
			query = "DELETE FROM 移行日テーブル"+whereClause;
			db.s.executeUpdate(query);
			if(user.ikoubi!=null){
				query = "INSERT INTO 移行日テーブル VALUES ("+user.no+","+user.cityNo+",'"+user.ikoubi.get(1)+"-"+(user.ikoubi.get(2)+1)+"-"+user.ikoubi.get(5)+"')";
				db.s.executeUpdate(query);
			}
		}catch(Exception ex){
			ex.printStackTrace();
			// This prints whichever statement was assigned to query last before the failure.
			System.err.println(query);
		}
	}

	/**
	 * 指定のサービス種類コードが現在のサービス種類か、そのチェックボックスが選ばれているか。
	 */
	boolean isServiceSyuruiCode(int code){
		// The day's current code counts before any check box state.
		if(this.serviceSyuruiCode==code)return true;
		switch(code){
		case 61:
			return this.check61.isSelected();
		case 63:
			return this.check63.isSelected();
		case 64:
			return this.check64.isSelected();
		case 65:
			return this.check65.isSelected();
		}
		return false;
	}

}
