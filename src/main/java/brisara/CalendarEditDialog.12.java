package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Formatter;
import java.util.Hashtable;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * カレンダ 予定時間編集ダイアログ
 *
 */
public class CalendarEditDialog extends Box implements ActionListener,ItemListener,DocumentListener{
	CalendarBox		calBox;

	/** 行選択 */
	int		row;
	/** 日付選択（列）*/
	int col;
	/** 休業日？ 初期値 false */
	JCheckBox kyuugyouCheck=new JCheckBox("◎：休業日");

	/**
	 * ユーザーが時間を変更したか。
	 * デフォルト時間表示を元に時間選択した場合はfalse　変更した場合trueがセットされる
	 */
	boolean timeChanged=false;

	/**
	 * ユーザーが J の時間を変更したか。61345用。
	 * デフォルト時間表示を元に時間選択した場合はfalse　変更した場合trueがセットされる
	 */
	boolean timeJChanged=false;
	/**
	 * 食事提供加算
	 */
	JCheckBox syokujiCheck=new JCheckBox("食事提供加算");
	/**
	 * 医療連携体制加算
	 */
	JCheckBox iryouCheck=new JCheckBox("医：医療連携体制加算ⅠⅡ");
	/**
	 * 送迎加算（往路）
	 */
	JComboBox<Integer>	sougeiOuCombo=new JComboBox<>();
	/**
	 * 送迎加算（復路）
	 */
	JComboBox<Integer>	sougeiHkCombo=new JComboBox<>();
	/**
	 * 送迎加算 D（往路）
	 */
	JComboBox<Integer>	sougeiDOuCombo=new JComboBox<>();
	/**
	 * 送迎加算 D（復路）
	 */
	JComboBox<Integer>	sougeiDHkCombo=new JComboBox<>();


	/**
	 * 延長支援加算パネル
	 */
	JPanel		enchoPanel=new JPanel(new FlowLayout(FlowLayout.LEFT,1,3));
	/**
	 * 開始時間（時）
	 */
	JComboBox<String>	sHourCombo=new JComboBox<>();
	/**
	 * 終了時間（時）
	 */
	JComboBox<String>	eHourCombo=new JComboBox<>();
	/**
	 * 開始時間（分） 配列番号 x 5 が分
	 */
	JComboBox<String>	sMinCombo=new JComboBox<>();
	/**
	 * 終了時間（分） 配列番号 x 5 が分
	 */
	JComboBox<String>	eMinCombo=new JComboBox<>();

	/**
	 * 開始時間（分）任意分入力
	 */
	JFormattedTextField sMinField=new JFormattedTextField();
	/**
	 * 終了時間（分）任意分入力
	 */
	JFormattedTextField eMinField=new JFormattedTextField();

	/**
	 * 延長支援加算有無チェックボックス
	 */
	JCheckBox enchoCheck=new JCheckBox("延長支援加算");
	/**
	 * 延長支援加算　1時間未満
	 */
	JRadioButton	encho1=new JRadioButton("1時間未満");
	/**
	 * 延長支援加算　1時間以上
	 */
	JRadioButton	encho2=new JRadioButton("1時間以上");
	/**
	 * 延長支援加算　2時間以上
	 */
	JRadioButton	encho3=new JRadioButton("2時間以上");
	/**
	 * サービス種類コード22 の延長支援加算　９時間以上１０時間未満
	 */
	JRadioButton	encho09=new JRadioButton("9");
	/**
	 * サービス種類コード22 の延長支援加算　１０時間以上１１時間未満
	 */
	JRadioButton	encho10=new JRadioButton("10");
	/**
	 * サービス種類コード22 の延長支援加算　１１時間以上１２時間未満
	 */
	JRadioButton	encho11=new JRadioButton("11");
	/**
	 * サービス種類コード22 の延長支援加算　１２時間以上
	 */
	JRadioButton	encho12=new JRadioButton("12 時間以上");

	/**
	 * 延長支援加算　直接入力チェックボックス
	 */
	JCheckBox		enchoManualCheck=new JCheckBox("直接入力");

	/**
	 * 算定時間数
	 */
	JLabel			santeiJikanLabel=new JLabel("　算定時間数　");
	NumberTextField santeiJikanField=new NumberTextField(3);
	JCheckBox		santeiJikanCheck=new JCheckBox("直接入力");

	/**
	 * 時間計算に使用　営業時間開始時間  〇〇時✖︎60 + 〇〇分
	 */
	int			officeStartTime=0;
	/**
	 * 時間計算に使用　営業時間終了時間  〇〇時✖︎60 + 〇〇分
	 */
	int			officeEndTime=0;

	/**
	 * 開始時間（時・J)
	 */
	JComboBox<String>	sHourComboJ=new JComboBox<>();
	/**
	 * 終了時間（時・J)
	 */
	JComboBox<String>	eHourComboJ=new JComboBox<>();
	/**
	 * 開始時間（分・J)
	 */
	JComboBox<String>	sMinComboJ=new JComboBox<>();
	/**
	 * 終了時間（分・J)
	 */
	JComboBox<String>	eMinComboJ=new JComboBox<>();

	/**
	 * 開始時間（時・J 64)
	 */
	JComboBox<String>	sHourComboJ64=new JComboBox<>();
	/**
	 * 終了時間（時・J 64）
	 */
	JComboBox<String>	eHourComboJ64=new JComboBox<>();
	/**
	 * 開始時間（分・J 64）
	 */
	JComboBox<String>	sMinComboJ64=new JComboBox<>();
	/**
	 * 終了時間（分・J 64）
	 */
	JComboBox<String>	eMinComboJ64=new JComboBox<>();

	/**
	 * 開始時間（時・J 65)
	 */
	JComboBox<String>	sHourComboJ65=new JComboBox<>();
	/**
	 * 終了時間（時・J 65）
	 */
	JComboBox<String>	eHourComboJ65=new JComboBox<>();
	/**
	 * 開始時間（分・J 65）
	 */
	JComboBox<String>	sMinComboJ65=new JComboBox<>();
	/**
	 * 終了時間（分・J 65）
	 */
	JComboBox<String>	eMinComboJ65=new JComboBox<>();

	/**
	 * 備考表示欄
	 */
	JTextField bikouField=new JTextField("",25);
	/**
	 * 備考ボタン（編集可にする）
	 */
	JButton bikouButton=new JButton("編集");

	/**
	 * 今表示してる明細
	 */
	KyuhuMeisai meisai;
	/**
	 * 表示年の事業所情報
	 */
	Office office;
	/**
	 * 利用者
	 */
	User user;
	/**
	 * サービス種類コード
	 */
	int serviceSyuruiCode;
	/**
	 * カレンダー行アイテム
	 */
	CalendarRowItem calRowItem;

	/**
	 * J の時間コンボから開始・終了の Calendar を設定する。
	 */
	private void setCalJs(JComboBox<String> sHourComboJ,JComboBox<String> eHourComboJ
		,JComboBox<String> sMinComboJ,JComboBox<String> eMinComboJ
		,Calendar sCalJ,Calendar eCalJ)
	{
		int sHourJ;
		int eHourJ;
		int sMinuteJ;
		int eMinuteJ;
		sHourJ = Integer.parseInt((String)sHourComboJ.getSelectedItem());
		eHourJ = Integer.parseInt((String)eHourComboJ.getSelectedItem());
		// Minute combos are expected to list 5-minute steps from 0, so index 3 means 15 minutes.
		sMinuteJ = sMinComboJ.getSelectedIndex() * 5;
		eMinuteJ = eMinComboJ.getSelectedIndex() * 5;

		// clear() puts both calendars on the same base date, so their millisecond difference is
		// purely the time of day. An end before the start gives a negative difference.
		sCalJ.clear();
		eCalJ.clear();

		sCalJ.set(Calendar.HOUR_OF_DAY,sHourJ);
		sCalJ.set(Calendar.MINUTE,sMinuteJ);
		eCalJ.set(Calendar.HOUR_OF_DAY,eHourJ);
		eCalJ.set(Calendar.MINUTE,eMinuteJ);
	}
	/**
	 * 予定時間Ｊ行のTimePanelを初期化する。
	 *
	 * @return 常に true
	 */
	private boolean timePanelJInit(JComboBox<String> sHourComboJ,JComboBox<String> eHourComboJ
			,JComboBox<String> sMinComboJ,JComboBox<String> eMinComboJ
			,Calendar sCalJ,Calendar eCalJ
			,Hashtable<Integer,Calendar[]> jikanJ)
	{
		setCalJs(sHourComboJ,eHourComboJ,sMinComboJ,eMinComboJ,sCalJ,eCalJ);

		Calendar[] jikanPair=new Calendar[2];
		jikanPair[0]=sCalJ;
		jikanPair[1]=eCalJ;

		// Only key 0 is used, so each call replaces the previous pair.
		jikanJ.put(0,jikanPair);
		return true;
	}
	/**
	 * 家族支援加算計算。
	 * @param kazokuCheck1
	 * @param kazokuCheck2
	 * @param kazokuKyotaku
	 * @param kazokuJigyousyo
	 * @param kazokuOnline
	 * @param kazokuJisseki  index0 に 算定する区分が入る　0の場合は加算無し
	 */
	private void calcKazokuJisseki(JCheckBox kazokuCheck1,JCheckBox kazokuCheck2,
			JRadioButton kazokuKyotaku,JRadioButton kazokuJigyousyo,JRadioButton kazokuOnline
			,Calendar sCalJ,Calendar eCalJ,int[] kazokuJisseki){

		// Later checks overwrite earlier ones, so online (4 or 6) wins over office (3 or 5). If a
		// checkbox is set but no radio matches, kazokuJisseki[0] keeps its prior value.
		if(kazokuCheck1.isSelected()){
			if(kazokuKyotaku.isSelected()){
				// 家族支援加算（居宅訪問）　実績時間が１時間以上か未満か
				if(((eCalJ.getTimeInMillis() - sCalJ.getTimeInMillis()) / 1000) >= (3600)){
					kazokuJisseki[0]=1;
				}else{
					kazokuJisseki[0]=2;
				}
			}
			// 家族支援加算（事業所）
			if(kazokuJigyousyo.isSelected()){
				kazokuJisseki[0]=3;
			}
			// 家族支援加算（オンライン）
			if (kazokuOnline.isSelected()){
				kazokuJisseki[0]=4;
			}
		}else if(kazokuCheck2.isSelected()){
			// 家族支援加算（事業所）
			if(kazokuJigyousyo.isSelected()){
				kazokuJisseki[0]=5;
			}
			// 家族支援加算（オンライン）
			if (kazokuOnline.isSelected()){
				kazokuJisseki[0]=6;
			}
		}else{
			kazokuJisseki[0]=0;
		}
	}

	@Override
	public void itemStateChanged(ItemEvent ev){

		// When user.sougeiI > 0, a pickup combo change only refreshes the pickup combos and skips
		// the time handling below.
		if( user.sougeiI > 0
				&& (    ev.getItemSelectable()==sougeiOuCombo
						|| ev.getItemSelectable()==sougeiHkCombo
						|| ev.getItemSelectable()==sougeiDOuCombo
						|| ev.getItemSelectable()==sougeiDHkCombo ))
		{
			setSougeiICombos();
			setSougeiIICombos();
		}else if(office.is61345()
				|| isServiceSyuruiCode(61)
				|| isServiceSyuruiCode(63)
				|| isServiceSyuruiCode(64)){

			// 時間セレクタ変更の場合
			if(     ev.getItemSelectable()==sHourCombo
					|| ev.getItemSelectable()==eHourCombo
					|| ev.getItemSelectable()==sMinCombo
					|| ev.getItemSelectable()==eMinCombo )
			{
				timeChanged=true;
				//延長支援加算
				setEnchoLabel();
				// The calculated hours are written only after 2024 and only while manual entry is
				// off, so a typed value is kept.
				if( meisai.after(2024) && !santeiJikanCheck.isSelected() ){
					setSanteiJikan();
				}
				dialogPack();
			// J の時間変更の場合
			}else if(   ev.getItemSelectable()==sHourComboJ
					|| ev.getItemSelectable()==eHourComboJ
					|| ev.getItemSelectable()==sMinComboJ
					|| ev.getItemSelectable()==eMinComboJ)
			{
				timeJChanged=true;
				setDefaultBikouField();

				if(meisai.before(2024)){
					bikouField.setEnabled(false);
					bikouButton.setEnabled(true);
				}
			}
		}else if( serviceSyuruiCode==22){
			// 延長支援加算
			setEnchoLabel();
			if( meisai.after(2024) && !santeiJikanCheck.isSelected() ){
				setSanteiJikan();
			}
			dialogPack();
		}
		// The J64 and J65 checks run after and independently of the chain above.
		if( isServiceSyuruiCode(64)
				&&(     ev.getItemSelectable() == sHourComboJ64
						|| ev.getItemSelectable() == eHourComboJ64
						|| ev.getItemSelectable() == sMinComboJ64
						|| ev.getItemSelectable() == eMinComboJ64) )
		{
			setDefaultBikouField();
			if(meisai.before(2024)){
				bikouField.setEnabled(false);
				bikouButton.setEnabled(true);
			}
		}
		if( isServiceSyuruiCode(65)
				&&(     ev.getItemSelectable() == sHourComboJ65
						|| ev.getItemSelectable() == eHourComboJ65
						|| ev.getItemSelectable() == sMinComboJ65
						|| ev.getItemSelectable() == eMinComboJ65) )
		{
			setDefaultBikouField();
			if(meisai.before(2024)){
				bikouField.setEnabled(false);
				bikouButton.setEnabled(true);
			}
		}

	}

	/**
	 * 延長支援加算のボタン・メッセージを予定時間に応じて変更する。
	 */
	void setEnchoLabel(){

		// Both checks run independently. If neither holds, nothing is updated.
		if(meisai.before(2024)){
			setEnchoLabelB2024();
		}
		if(meisai.after(2024)){
			setEnchoLabelA2024();
		}
	}
	/**
	 * 2024年より前の延長支援加算のボタン・メッセージを予定時間に応じて変更する。
	 */
	void setEnchoLabelB2024(){

		int sHour;
		int eHour;
		int	sMinute = 0;
		int eMinute = 0;
		sHour = Integer.parseInt((String)sHourCombo.getSelectedItem());

		eHour = Integer.parseInt((String)eHourCombo.getSelectedItem());

		// With minute1 the minutes come from free text. If the start field fails to parse, both
		// minutes stay 0; if only the end fails, the end minute is 0.
		if(calBox.main.minute1){
			try{
				sMinute = Integer.parseInt(sMinField.getText());
				eMinute = Integer.parseInt(eMinField.getText());
			}catch(NumberFormatException e){}
		}else{
			sMinute = sMinCombo.getSelectedIndex() * 5;
			eMinute = eMinCombo.getSelectedIndex() * 5;
		}

		int startTime = (sHour * 60) + sMinute;
		int endTime = (eHour * 60) + eMinute;

		int delta=0;

		// Extension is the minutes before opening plus the minutes after closing. Office 570–1050
		// with a 540–1080 plan gives 30+30=60.
		if(startTime < officeStartTime){
			delta += officeStartTime- startTime;
        }
		if(officeEndTime < endTime){
			delta += endTime -officeEndTime;
		}

		// 営業時間が８時間未満の場合は８時間を超えた分を延長時間とする
		int eigyouJikan=(officeEndTime-officeStartTime);
		// 4*2*60 is 480 minutes, eight hours. With shorter office hours, only time past eight
		// hours counts. Office 9:00–15:00 (360) with delta 150 gives 360+150-480=30; a total of
		// 480 or less hides the checkbox unless manual entry is on.
		if( eigyouJikan<(4*2*60)){
			if((eigyouJikan+delta) <= (4*2*60) && !isEnchoManual()){
				enchoCheck.setVisible(false);
				return;
			}
			delta = (eigyouJikan+delta)-(4*2*60);
		}

		// サービス種類コード22 の場合は false
		boolean jidou=true;
		if( serviceSyuruiCode==22 ){
			jidou=false;
		}

		enchoCheck.setSelected(true);

		if(isEnchoManual()){

			setEnchoRadioVisible(true);

			// For code 22 jidou is false, so encho3 and the "2時間以上" text are never chosen; 120
			// minutes or more falls to the "1時間以上" case.
			if( jidou && delta >= 120){
				encho3.setSelected(true);
				return;
			}else if(delta >= 60){
				encho2.setSelected(true);
				return;
			}else if(delta > 0){
				encho1.setSelected(true);
				return;
			}else{
				enchoCheck.setSelected(false);
				setEnchoRadioVisible(false);
				return;
			}
		}

		enchoCheck.setVisible(true);
		if( jidou && delta >= 120){
			enchoCheck.setText("延長支援加算 2時間以上");
			return;
		}else if( jidou && delta >= 60){
			enchoCheck.setText("延長支援加算 1時間以上2時間未満");
			return;
		}else if(delta >= 60){
			enchoCheck.setText("延長支援加算 1時間以上");
			return;
		}else if(delta > 0){
			enchoCheck.setText("延長支援加算 1時間未満");
			return;
		}else{
			enchoCheck.setSelected(false);
			enchoCheck.setVisible(false);
		}
	}

	/**
	 * 2024年以降の延長支援加算のボタン・メッセージを予定時間に応じて変更する。
	 */
	void setEnchoLabelA2024(){

		// Manual entry leaves the user's selection and the enabled state untouched.
		if( enchoManualCheck.isSelected() ) return;

		// Automatic mode locks the buttons so the calculated choice cannot be edited.
		setEnchoButtonsEnabled(false);

		int sHour;
		int eHour;
		int	sMinute=0;
		int eMinute=0;
		sHour = Integer.parseInt((String)sHourCombo.getSelectedItem());

		eHour = Integer.parseInt((String)eHourCombo.getSelectedItem());

		if(calBox.main.minute1){
			try{
				sMinute = Integer.parseInt(sMinField.getText());
				eMinute = Integer.parseInt(eMinField.getText());
			} catch (NumberFormatException ex) {
				  ex.printStackTrace();
			}
		}else{
			sMinute = sMinCombo.getSelectedIndex() * 5;
			eMinute = eMinCombo.getSelectedIndex() * 5;
		}

		if( (isServiceSyuruiCode(61)
					|| isServiceSyuruiCode(63) )
				&& ( office.kyouseigata==1
					|| office.kijungaitou>0
					|| office.juusyouSinsin == 2 && meisai.isJuusyouSinsin(col) ) ){
			int startTime = (sHour * 60) + sMinute;
			int endTime = (eHour * 60) + eMinute;

			int delta=0;

			if(startTime < officeStartTime){
				delta += officeStartTime- startTime;
	        }
			if(officeEndTime < endTime){
				delta += endTime -officeEndTime;
			}

			// 営業時間が８時間未満の場合は８時間を超えた分を延長時間とする
			int eigyouJikan=(officeEndTime-officeStartTime);
			// Unlike the pre-2024 version, a total of eight hours or less sets delta to 0 instead
			// of hiding the checkbox. At 0, this branch then changes no radio selection.
			if( eigyouJikan < (4*2*60)){
				if((eigyouJikan+delta) > (4*2*60)){
					delta = (eigyouJikan+delta)-(4*2*60);
				}else{
					delta=0;
				}
			}

			if(delta>=120){
				encho3.setSelected(true);
				return;
			}else if(delta>=60){
				encho2.setSelected(true);
				return;
			}else if(delta>0){
				encho1.setSelected(true);
				return;
			}
		}else {

			int	saityou=0;
			if(isServiceSyuruiCode(61)){
				saityou=300;
			}
			if(isServiceSyuruiCode(63)){
				saityou=180;
				// 休業日は 300 分
				if(kyuugyouCheck.isSelected()){
					saityou=300;
				}
			}

			int startTime = (sHour * 60) + sMinute;
			int endTime = (eHour * 60) + eMinute;

			// Extension here is the planned length minus the cap, not time outside office hours.
			// Code 22 has no cap, so delta is the whole length.
			int delta=(endTime-startTime)-saityou;

			enchoCheck.setSelected(true);
			setEnchoRadioVisible(true);

			if( serviceSyuruiCode==22 ){

				// For code 22 the thresholds are 12, 11, 10 and 9 hours (720, 660, 600, 540
				// minutes).
				if(delta>=720){
					encho12.setSelected(true);
					return;
				}else if(delta>=660){
					encho11.setSelected(true);
					return;
				}else if(delta>=600){
					encho10.setSelected(true);
					return;
				}else if(delta>=540){
					encho09.setSelected(true);
					return;
				}
			}else{
				if(delta >= 120){
					encho3.setSelected(true);
					return;
				}else if(delta >= 60){
					encho2.setSelected(true);
					return;
				}
			}
			// Reached when delta is under 60, or under 540 for code 22, so this branch never
			// selects encho1.
			enchoCheck.setSelected(false);
			setEnchoRadioVisible(false);
		}
	}

	/**
	 * 延長支援加算・時間入力チェックボックスを使用可能、不可能にする。
	 * @param enabled
	 */
	void setEnchoButtonsEnabled(boolean enabled){
		enchoCheck.setEnabled(enabled);

		encho1.setEnabled(enabled);
		encho2.setEnabled(enabled);
		encho3.setEnabled(enabled);
		encho09.setEnabled(enabled);
		encho10.setEnabled(enabled);
		encho11.setEnabled(enabled);
		encho12.setEnabled(enabled);

	}
	/**
	 * 延長支援加算チェックボックスを表示、非表示にする。
	 */
	void setEnchoButtonsVisible(boolean enabled){

		// The panel itself is only toggled after 2024; the individual buttons are toggled always.
		if(meisai.after(2024)){
			enchoPanel.setVisible(enabled);
		}

		enchoCheck.setVisible(enabled);
		encho1.setVisible(enabled);
		encho2.setVisible(enabled);
		encho3.setVisible(enabled);

		encho09.setVisible(enabled);
		encho10.setVisible(enabled);
		encho11.setVisible(enabled);
		encho12.setVisible(enabled);

		enchoManualCheck.setVisible(enabled);

		// 延長支援加算のラベル設定
		if(enabled) setEnchoLabel();

	}
	/**
	 * 算定時間数関連 表示、非表示
	 * @param enable
	 */
	void setSanteiJikanButtonsVisible(boolean enable){
		santeiJikanLabel.setVisible(enable);
		santeiJikanField.setVisible(enable);
		santeiJikanCheck.setVisible(enable);
	}

	/**
	 * 2024年以降の算定時間数を計算する。
	 */
	void setSanteiJikan(){
		int sHour;
		int eHour;
		int	sMinute=0;
		int eMinute=0;
		sHour = Integer.parseInt((String)sHourCombo.getSelectedItem());
		eHour = Integer.parseInt((String)eHourCombo.getSelectedItem());
		if(calBox.main.minute1){
			try{
				sMinute = Integer.parseInt(sMinField.getText());
				eMinute = Integer.parseInt(eMinField.getText());
			}catch(NumberFormatException e){}
		}else{
			sMinute = sMinCombo.getSelectedIndex() * 5;
			eMinute = eMinCombo.getSelectedIndex() * 5;
		}
		int startTime = (sHour * 60) + sMinute;
		int endTime = (eHour * 60) + eMinute;
		int delta=endTime-startTime;

		// Starting the cap at delta means the empty branch below (61/63 with kyouseigata,
		// kijungaitou or juusyouSinsin) applies no cap.
		int saityou=delta;
		if( ( isServiceSyuruiCode(61)
				|| isServiceSyuruiCode(63) )
			&& ( office.kyouseigata==1
				|| office.kijungaitou>0
					|| office.juusyouSinsin == 2 && meisai.isJuusyouSinsin(col)) ) {
		}else{
			// サービス種類コード61 は最大5時間
			if(isServiceSyuruiCode(61)){
				saityou=300;
			}
			// サービス種類コード63 は最大3時間、休業日は5時間
			if(isServiceSyuruiCode(63)){
				saityou=180;
				if(kyuugyouCheck.isSelected()){
					saityou=300;
				}
			}
		}
		// Example: code 63 on a non-closed day with 240 planned minutes is capped at 180, which
		// shows 3.0.
		if(delta >saityou) delta = saityou;
		// Minutes become hours kept to two decimals by truncating integer division before the
		// float division. For 90 minutes, 9000/60=150 gives 1.5; for 100 minutes, 10000/60=166
		// gives 1.66, not 1.67.
		santeiJikanField.setText(Float.toString((float)(delta*100/60)/100));
	}

	/**
	 * デフォルト予定時間（営業時間）をカレンダーに表示する。
	 */
	void setDefaultTime(){
		Calendar sTime;
		Calendar eTime;

		sTime = calBox.calModel.office.startTime;
		eTime = calBox.calModel.office.endTime;

		if(kyuugyouCheck.isSelected()) {
			sTime = calBox.calModel.office.startTime2;
			eTime = calBox.calModel.office.endTime2;
		}

		// Minutes since midnight, e.g. 9:30 gives 570.
		officeStartTime = (sTime.get(Calendar.HOUR_OF_DAY) * 60) + sTime.get(Calendar.MINUTE);
		officeEndTime = (eTime.get(Calendar.HOUR_OF_DAY) * 60) + eTime.get(Calendar.MINUTE);

		int sHour;
		int sMin;
		int eHour;
		int eMin;

		sHour = sTime.get(Calendar.HOUR_OF_DAY);
		sMin = sTime.get(Calendar.MINUTE);
		eHour= eTime.get(Calendar.HOUR_OF_DAY);
		eMin = eTime.get(Calendar.MINUTE);

		Formatter	sHFormatter=new Formatter();
		Formatter	eHFormatter=new Formatter();

		// "%02d" gives "09" so the text matches the zero-padded combo items; setSelectedItem
		// ignores a value that is not in the list.
		sHFormatter.format("%02d", sHour);
		eHFormatter.format("%02d", eHour);

		Formatter	sMFormatter=new Formatter();
		Formatter	eMFormatter=new Formatter();

		sMFormatter.format("%02d", sMin);
		eMFormatter.format("%02d", eMin);

		// Defaults fill in only for a cell with no saved time that the user has not edited.
		if (calBox.calModel.calRowItems.get(row).sTime.get(col)== null && timeChanged==false ){

			sHourCombo.setSelectedItem(sHFormatter.toString());
			eHourCombo.setSelectedItem(eHFormatter.toString());
			if( calBox.main.minute1 ){
				sMinField.setText(sMFormatter.toString());
				eMinField.setText(eMFormatter.toString());
			}else{
				sMinCombo.setSelectedItem(sMFormatter.toString());
				eMinCombo.setSelectedItem(eMFormatter.toString());
			}
		}

		if (timeJChanged==false && calBox.calModel.calRowItems.get(row).sTimeJ.get(col)== null
				&& calRowItem.jikanJ.get(col-1) == null
				&& calRowItem.jikanJ64.get(col-1)==null
				&& calRowItem.jikanJ65.get(col-1)==null) {

			sHourComboJ.setSelectedItem(sHFormatter.toString());
			eHourComboJ.setSelectedItem(eHFormatter.toString());
			sMinComboJ.setSelectedItem(sMFormatter.toString());
			eMinComboJ.setSelectedItem(eMFormatter.toString());
		}
	}

	@Override
	public void insertUpdate(DocumentEvent ev) {
		chkTextField();
	}
	@Override
	public void removeUpdate(DocumentEvent ev) {
		chkTextField();
	}
	@Override
	public void changedUpdate(DocumentEvent ev) {}

	/**
	 * 分TextFieldの入力値をチェックする。
	 * ６０分以上の場合は強制的に５９分にする。
	 * 延長チェックも行う。
	 */
	void chkTextField(){

		// The -1 start means an unparsable field is never clamped. If only the end field fails,
		// the start value is still parsed and checked.
		int sMin=-1;
		int eMin=-1;
		try{
			sMin = Integer.parseInt(sMinField.getText());
			eMin = Integer.parseInt(eMinField.getText());
		}catch(NumberFormatException e){}

		// Swing forbids changing a document from inside its own listener call, so the clamp to 59
		// is queued with invokeLater; each clamp fires this listener again.
		if(sMin >= 60){
			SwingUtilities.invokeLater(
			    new Runnable() {
			        @Override
					public void run() {
			        	sMinField.setText("59");
			        }
			    }
			);
		}
		if(eMin >= 60){
			SwingUtilities.invokeLater(
				    new Runnable() {
				        @Override
						public void run() {
				        	eMinField.setText("59");
				        }
				    }
				);
		}

		if(office.is61345()
			|| isServiceSyuruiCode(61)
			|| isServiceSyuruiCode(63)
			|| isServiceSyuruiCode(64)
			|| serviceSyuruiCode==22){
			setEnchoLabel();
			if( meisai.after(2024) && !santeiJikanCheck.isSelected() ){
				setSanteiJikan();
			}
		}
	}
	/**
	 * チェックボックスからオプション項目を計算する。
	 * @return　計算した値
	 */
	int calcOptions(){

		int aValue=0;
		// 食事提供加算
		if(syokujiCheck.isSelected()){
			// Each option is its own bit (2, 4), so the sum equals their bitwise OR.
			aValue+=2;
		}
		// 医療連携体制加算
		if(iryouCheck.isSelected()){
			aValue+=4;
		}

		return aValue;

	}
	/**
	 * 送迎コンボから送迎加算項目を計算する。
	 * @return　計算した値
	 */
	int calcSougei(){
		int aValue=0;
		// Only the two plain pickup combos set bits 256 and 512; the D combos are not counted
		// here.
		if(sougeiOuCombo.getSelectedIndex()>0) aValue+=256;
		if(sougeiHkCombo.getSelectedIndex()>0) aValue+=512;
		return aValue;
	}
}
