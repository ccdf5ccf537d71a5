package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

//カレンダーの個々の日にちの実績入力ダイアログ
public class CalendarEditDialog extends Box implements ActionListener, ItemListener, DocumentListener {
	
	//サービス名選択用部品
	int syurui=0;
	JRadioButton radio22 = new JRadioButton("生活介護");	
	JRadioButton radio41 = new JRadioButton("機能訓練");
	JRadioButton radio42 = new JRadioButton("生活訓練");
	JRadioButton radio43 = new JRadioButton("就労移行");
	JRadioButton radio45 = new JRadioButton("就労継続Ａ");
	JRadioButton radio46 = new JRadioButton("就労継続Ｂ");
	
	
	JCheckBox check61 = new JCheckBox("児童発達支援");
	JCheckBox check63 = new JCheckBox("放課後等デイサービス");
	JCheckBox check64 = new JCheckBox("保育所等訪問支援");
	
	//親コンポーネント
	JDialog dialog;
	//全体親コンポーネント
	CalendarBox calBox;
	
	int row;
	int col;
	
	int[] iryou=new int[1];
	int[] iryou1=new int[1];
	
	int syoki=0;	
	
	Calendar tiikiikouNyuusyo1;
	Calendar tiikiikouNyuusyo2;
	Calendar tiikiikouTaisyo;
	
	JPanel taisyoPanel=new JPanel(new FlowLayout(FlowLayout.LEFT,3,3));
	boolean taisyo=false;
	Calendar thisDay;
	
	int sidouinkahai1Value=0;
	int sidouinkahai2Value=0;
	int sityoukakuValue=0;	
	int teiinValue=0;
	
	Calendar ikoubi;		
	int kazoku=0;
	int kazoku64=0;
	int kazoku65=0;
	int jigyousyokan=0;
	int hoikuKyouikuIkou=0;
	JCheckBox hoikuKyouikuIkouCheck = new JCheckBox("保育・教育等移行支援加算");
	//元データ
	KyuhuMeisai meisai;
	
	DataBase db;
	int year;
	int month;
	Office office;
	User user;
	int serviceSyuruiCode;
	int multiCode0=0;
	int multiCode1=0;
	int multiCode2=0;
		
	int value;
	int valueJ;
	
	Calendar sCal;
	Calendar eCal;
	Calendar sCalJ;
	Calendar eCalJ;
	Calendar sCalJ64;
	Calendar eCalJ64;
	Calendar sCalJ65;
	Calendar eCalJ65;
	HashMap<Integer,Integer> jissekiMap=null;
	String bikou;
	JissekiUtil util;
	CalendarRowItem calRowItem;

	
	void commonSetVars(JDialog aDialog,CalendarBox aBox,int aRow,int aCol) {
		//親コンポーネント保持
		dialog=aDialog;
		//全体親コンポーネント保持
		calBox=aBox;
		
		row=aRow;
		col=aCol;

		//元データ参照
		db=calBox.calModel.db;
		year=calBox.calModel.year;
		month=calBox.calModel.month;
		office=calBox.calModel.office;
		
		thisDay = Calendar.getInstance();
		thisDay.clear();
		// Calendar months are zero-based while col is the one-based day, so month 4 with col 5
		// gives April 5.
		thisDay.set(year, month-1, col);
		
		meisai=calBox.calModel.meisais.get(row);
		user = meisai.user;
		
		calRowItem=calBox.calModel.calRowItems.get(row);
		// The per-day arrays are indexed by col-1, but the sTime and eTime maps below are keyed by
		// col itself.
		value = calRowItem.jisseki[col-1];
		valueJ = calRowItem.jissekiJ[col-1];
		iryou[0]=calRowItem.iryou[col-1];
		iryou1[0]=calRowItem.iryou1[col-1];
		syoki=calRowItem.syoki[col-1];
		
		sidouinkahai1Value=calRowItem.sidouinkahai1Jisseki[col-1];
		if(meisai.before(2024)) {		
			sidouinkahai2Value=calRowItem.sidouinkahai2Jisseki[col-1];		
		}
		else {
			sidouinkahai2Value=calRowItem.senmonTaiseiJisseki[col-1];		
		}		
		sityoukakuValue=calRowItem.sityoukakuJisseki[col-1];			
		teiinValue=calRowItem.teiinJisseki[col-1];	
		
		if(meisai.after(2024)) {
			kazoku=calRowItem.kazokuJisseki[col-1];
			kazoku64=calRowItem.kazoku64Jisseki[col-1];
			kazoku65=calRowItem.kazoku65Jisseki[col-1];
			jigyousyokan=calRowItem.jigyousyokanJisseki[col-1];	
			
			//保育・教育等移行支援加算
			ArrayList<Integer> serviceSyuruiCodes = user.getServiceSyuruiCodes(year, month, col);
			if (serviceSyuruiCodes.contains(61) || serviceSyuruiCodes.contains(63)){
				hoikuKyouikuIkou = calRowItem.hoikuKyouikuIkou61Jisseki[col-1];
				if (serviceSyuruiCodes.contains(63)) {
					// When the day has both 61 and 63, the 63 value overrides the 61 value.
					hoikuKyouikuIkou = calRowItem.hoikuKyouikuIkou63Jisseki[col-1];
				}
				if (hoikuKyouikuIkou>0) {
					hoikuKyouikuIkouCheck.setSelected(true);
				}
			}
		}
		
		sCal=calRowItem.sTime.get(col);
		eCal=calRowItem.eTime.get(col);		
		// Both checks use 2024; if neither holds for a meisai, sCalJ and eCalJ stay null.
		if(meisai.before(2024)) {
			sCalJ=calRowItem.sTimeJ.get(col);
			eCalJ=calRowItem.eTimeJ.get(col);
		}
		if(meisai.after(2024)) {
			Calendar[] jikans=calRowItem.jikanJ.get(col-1);
			if(jikans!=null) {
				sCalJ=jikans[0];
				eCalJ=jikans[1];
			}				
			jikans=calRowItem.jikanJ64.get(col-1);
			if(jikans!=null) {
				sCalJ64=jikans[0];
				eCalJ64=jikans[1];
			}				
			jikans=calRowItem.jikanJ65.get(col-1);
			if(jikans!=null) {
				sCalJ65=jikans[0];
				eCalJ65=jikans[1];
			}				
		}
		if(calRowItem.jissekiMaps[col-1]!=null) {
			// Copy the map so edits made in this dialog leave the row's stored map unchanged; if
			// no map is stored, jissekiMap stays null.
			jissekiMap=(HashMap)calRowItem.jissekiMaps[col-1].clone();
		}
		getJissekiMapValue();
		util=new JissekiUtil(meisai);		
		if(meisai.before(2024)) {
			bikou = util.getBikou(col);
		}
		else {
			bikou = util.getSavedBikou(col);
		}
		ikoubi = user.ikoubi;
		tiikiikouNyuusyo1=user.tiikiikouNyuusyo1;
		tiikiikouNyuusyo2=user.tiikiikouNyuusyo2;
		tiikiikouTaisyo=user.tiikiikouTaisyo;		
	}
	
	public CalendarEditDialog(JDialog aDialog,CalendarBox aBox,int aRow,int aCol) {
		super(BoxLayout.Y_AXIS);
		// This must run first because user, meisai, office and calRowItem are all read below.
		commonSetVars(aDialog,aBox,aRow,aCol);
		
		//サービス種類により処理を分岐
		serviceSyuruiCode=user.serviceSyuruiCode;
		
		//サービス種類の切替があるユーザの場合は、切替日で明細を選ぶ
		if ( user.serviceSyuruiCode1 > 0 ) {
			// Any user with a second service code must have a KyuhuMeisaiMulti here, or this cast
			// fails.
			KyuhuMeisaiMulti meisaiMulti=(KyuhuMeisaiMulti) meisai;
			meisai=meisaiMulti.meisais.get(0);
			//切替日の確認
			int date=user.service1StartDate.get(Calendar.DAY_OF_MONTH);
			// The switch day itself already belongs to the second meisai and code, e.g. a start
			// date of the 10th gives col 10 onward.
			if(date<=col) {
				//切替日以降は2つ目の明細とサービス種類
				meisai=meisaiMulti.meisais.get(1);
				serviceSyuruiCode=user.serviceSyuruiCode1;
			}
		}
		
		//障害児通所給付者用
		if ( office.is61364User(user)) {
			//初期設定は61・64・614
			multiCode0=61;
			multiCode1=64;
			multiCode2=614;
			//63と64の組み合わせの場合は63・64・634
			if (user.serviceSyuruiCode==63 && user.serviceSyuruiCode1==64) {
				multiCode0=63;
				multiCode1=64;
				multiCode2=634;
			}
			else if (user.is613User()) {
				Calendar cal=Calendar.getInstance();
				cal.clear();
				cal.set(year, month-1, col);
				//切替日以降は63を適用
				if(cal.compareTo(user.service1StartDate)>=0) {
					multiCode0=63;
					multiCode1=64;
					multiCode2=634;
				}				
			}
			
			// Only 0, 1 and 2 are handled; any other value keeps the code chosen above and leaves
			// syurui at 0.
			switch (calRowItem.syuruiJisseki[col-1]) {
				case 0 :
					serviceSyuruiCode=multiCode0;
					syurui=0;
					break;
				case 1 :
					serviceSyuruiCode=multiCode1;
					syurui=1;
					break;
				case 2:
					serviceSyuruiCode=multiCode2;
					syurui=2;
			}
			
			check61.addActionListener(this);
			check63.addActionListener(this);
			check64.addActionListener(this);
		}
		//複数サービスユーザ用
		else if ( user.isMultiServiceUser() ) {
			multiCode0=user.serviceSyuruiCode;
			multiCode1=user.serviceSyuruiCode1;
			if ( calRowItem.syuruiJisseki[col-1] == 0 ) {
				serviceSyuruiCode=user.serviceSyuruiCode;
				syurui=0;
			}
			else {
				serviceSyuruiCode=user.serviceSyuruiCode1;
				syurui=1;
			}			
			radio22.addActionListener(this);
			radio41.addActionListener(this);
			radio42.addActionListener(this);
			radio43.addActionListener(this);
			radio45.addActionListener(this);
			radio46.addActionListener(this);
		}
		// init runs last, once serviceSyuruiCode, meisai and syurui are settled.
		init();
	}
	
	void initTaisyoPanel() {
		// Reset on each call so an earlier result is not carried over to a new service code.
		taisyo=false;
		taisyoPanel=new JPanel(new FlowLayout(FlowLayout.LEFT,3,3));
		taisyoPanel.add(new JLabel(" "));
		
		//61364の事業所で64の場合は終了日の判定をしない
		if (office.is61364() && serviceSyuruiCode==64) {
			return;
		}
		
		if(serviceSyuruiCode==33 ||
			serviceSyuruiCode==34 ||
			isServiceSyuruiCode(61) ||
			isServiceSyuruiCode(63)) {			
			int code=serviceSyuruiCode;
			if ( isServiceSyuruiCode(61)) {
				code = 61;
			}
			// This check comes after the 61 check, so 63 wins when both are true.
			if(isServiceSyuruiCode(63)) {
				code=63;
			}		
			ServiceSyuruiData data=user.getServiceSyuruiData(code);			
			if (data.end==1) {
				// Only days strictly after endDate are flagged; the end date itself is not.
				if (thisDay.compareTo(data.endDate)>0) {
					taisyo=true;
				}
			}
		}
	}

}
