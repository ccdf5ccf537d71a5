package brisara;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Calendar;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentListener;

public class CalendarEditDialog extends Box implements ActionListener, ItemListener, DocumentListener{

	CalendarBox	calBox;
	int			row;
	int			col;

	JCheckBox	iryou4Check = new JCheckBox("医：医療連携体制加算Ⅳ");
	JPanel		iryouPanel = new JPanel();
	int[]		iryou = new int[1];

	JCheckBox	tyousyokuCheck = new JCheckBox("朝食");
	JCheckBox	tyuusyokuCheck = new JCheckBox("昼食");
	JCheckBox	yuusyokuCheck = new JCheckBox("夕食");
	JPanel		syokuhiPanel = new JPanel();

	JCheckBox	syokujiCheck1 = new JCheckBox( "食事提供加算");
	JCheckBox	iryouCheck1 = new JCheckBox( "医：医療連携体制加算ⅠⅡ");
	JCheckBox	nittyuuCheck = new JCheckBox("日中支援あり");
	JCheckBox	nyuuinCheck = new JCheckBox("入院時支援あり");
	JCheckBox	kitakuCheck = new JCheckBox("帰宅時支援あり");
	JCheckBox	tyoukiNyuuinCheck = new JCheckBox("長期入院時支援特別加算");
	JCheckBox	tyoukiKitakuCheck = new JCheckBox("長期帰宅時支援加算");
	JCheckBox	tiikiikouCheck = new JCheckBox("地：地域移行加算");
	JCheckBox	jkgCheck = new JCheckBox("住居外利用");
	JCheckBox	nittyuuCheck1 = new JCheckBox("日中支援Ⅰ");
	JCheckBox	nittyuuCheck2 = new JCheckBox("Ⅱ");
	JRadioButton nittyuuNinzuu1 = new JRadioButton("1人");
	JRadioButton nittyuuNinzuu2 = new JRadioButton("2人以上");
	int 		nittyuuNinzuuValue = 0;

	JPanel kyotakuPanel0 = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));				//居宅介護用
	JCheckBox kyotakuCheck = new JCheckBox("受託居宅介護");
	JPanel kyotakuPanel1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

	JPanel tokureiPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 3, 0));				//居宅介護用
	JCheckBox tokureiCheck = new JCheckBox("居宅介護");

	Calendar tiikiikouNyuusyo1;
	Calendar tiikiikouNyuusyo2;
	Calendar tiikiikouTaisyo;

	JPanel yakanPanel = new JPanel();
	JPanel yakan34Panel = new JPanel();
	JPanel optionPanel0 = new  JPanel();
	JPanel nyuuinPanel = new JPanel();
	JPanel kitakuPanel = new JPanel();

	Office office;

	int serviceSyuruiCode;

	int value;			//チェック状態を表すビット値

	CalendarRowItem calRowItem;

	/**
	 * This syncs the widgets with value and also changes value. Bits for options that do not apply
	 * to this day are cleared, so the caller must read value back afterwards. The shown code fully
	 * resets only some checkboxes here; the meal and 地域移行 boxes are only ever set to true.
	 */
	void setSyukuhakuOptions(){		//表示設定を行う
		syokujiCheck1.setEnabled(false);
		iryouCheck1.setEnabled(false);
		iryou4Check.setEnabled(false);
		iryouPanel.setVisible(false);
		nyuuinCheck.setEnabled(false);
		kitakuCheck.setEnabled(false);
		tyoukiNyuuinCheck.setEnabled(false);
		tyoukiKitakuCheck.setEnabled(false);
		tiikiikouCheck.setEnabled(true);

		nittyuuCheck.setEnabled(false);
		nittyuuCheck1.setEnabled(false);
		nittyuuCheck2.setEnabled(false);
		nittyuuNinzuu1.setEnabled(false);
		nittyuuNinzuu2.setEnabled(false);

		yakanPanel.setVisible(false);
		yakan34Panel.setVisible(false);
		jkgCheck.setEnabled(false);

		// The service kind sits in bits 16 to 18 (0 to 7) and the bundled kind in bits 19 and 20
		// (0 to 3). For example, 0x00090000 gives serviceKbn 1 and houkatuKbn 1.
		int serviceKbn = (value >> 16) & 0x07;
		int houkatuKbn = (value >> 19) & 0x03;

		if(houkatuKbn != 0){					//包括区分あり　長期入院、帰宅時加算のoption無効化
			tyoukiNyuuinCheck.setSelected(false);
			tyoukiKitakuCheck.setSelected(false);
			tyoukiNyuuinCheck.setVisible(false);
			tyoukiKitakuCheck.setVisible(false);
			// These clear bit 26 (long-term hospital) and bit 27 (long-term home), which keeps
			// value in step with the hidden checkboxes.
			value &= 0xfbffffff;
			value &= 0xf7ffffff;
		}else{										//包括なし
			tyoukiNyuuinCheck.setVisible(true);
			tyoukiKitakuCheck.setVisible(true);
		}

		// Bit 0x0400 turns the options on only when serviceKbn is 0 or 1.
		if(serviceKbn==1||serviceKbn==6||serviceKbn==7||
				(((value&0x0400)==0x0400)&&(serviceKbn<2))	||
				(serviceKbn==2&&houkatuKbn!=0)				||
				(serviceKbn==3&&houkatuKbn!=0)				){
			optionPanel0.setVisible(true);						//加算オプション表示
			if(serviceSyuruiCode==34){							//基礎サービスコードチェック
				syokujiCheck1.setEnabled(true);
				if((value&0x200000)==0x200000)syokujiCheck1.setSelected(true);
			}
			syokuhiPanel.setVisible(true);
			if((value&0x0800)==0x0800)tyousyokuCheck.setSelected(true);			//食費欄のチェック表示
			if((value&0x1000)==0x1000)tyuusyokuCheck.setSelected(true);
			if((value&0x2000)==0x2000)yuusyokuCheck.setSelected(true);
			if((value&0x4000)==0x4000)tokureiCheck.setSelected(true);

			if(office.before(2021)){
				iryouCheck1.setEnabled(true);
				if((value&0x400000)==0x400000)iryouCheck1.setSelected(true);

				iryou4Check.setEnabled(true);
				if((value&0x8000)==0x8000)iryou4Check.setSelected(true);
			}else{
				iryouPanel.setVisible(true);
			}

			if(serviceSyuruiCode==33&&office.houkatu==2){
				jkgCheck.setEnabled(true);
				// Bit 0x800000 is shared. Under code 33 it means 住居外利用, under code 34 it means
				// 日中支援あり.
				if((value&0x800000)==0x800000){
					jkgCheck.setSelected(true);
					nittyuuCheck2.setVisible(false);
				}else{
					jkgCheck.setSelected(false);
				}
			}

			if(serviceSyuruiCode==34){
				nittyuuCheck.setEnabled(true);
				if((value&0x800000)==0x800000){
					nittyuuCheck.setSelected(true);
				}
			}

			nittyuuCheck1.setEnabled(true);									//日中支援オプションの表示
			if((value&0x20000000)==0x20000000){
				nittyuuCheck1.setSelected(true);
			}else{
				nittyuuCheck1.setSelected(false);
			}
			nittyuuCheck2.setEnabled(true);
			if(office.houkatu==2) {												//包括の場合は行データからIIを設定
				// col is the 1-based day, so the row array is read at col-1. A negative entry
				// means II is not selected.
				if(calRowItem.nittyuu2[col-1]<0){			//負値は未選択
					nittyuuCheck2.setSelected(false);
				}else{
					nittyuuCheck2.setSelected(true);
				}
			}else {																//包括以外のとき
				if((value&0x40000000)==0x40000000){							//IIがセットされていれば転記
					nittyuuCheck2.setSelected(true);
				}else{
					nittyuuCheck2.setSelected(false);
				}
			}

			if(Main.nittyuuOption){												//カレンダーオプションが選択時に表示
				if(((value&0x20000000)==0x20000000)|((value&0x40000000)==0x40000000)){
					nittyuuNinzuu1.setEnabled(true);
					nittyuuNinzuu2.setEnabled(true);
				}
				// Any value other than 2 falls back to 1人.
				if(nittyuuNinzuuValue==2){
					nittyuuNinzuu2.setSelected(true);
				}else{
					nittyuuNinzuu1.setSelected(true);
				}
			}

			kyotakuPanel0.setVisible(true);									//居宅介護加算
			if (kyotakuCheck.isSelected()) {
				kyotakuPanel1.setVisible(true);
			}

			tokureiPanel.setVisible(true);									//居宅介護

		}else{
			optionPanel0.setVisible(false);					//加算オプション非表示
			syokujiCheck1.setSelected(false);
			iryouCheck1.setSelected(false);
			iryou4Check.setSelected(false);
			nittyuuCheck.setSelected(false);
			jkgCheck.setSelected(false);
			nittyuuCheck1.setEnabled(false);
			nittyuuCheck2.setEnabled(false);

			kyotakuPanel0.setVisible(false);				//パネル全体非表示
			kyotakuPanel1.setVisible(false);

			tokureiPanel.setVisible(false);

			// Clearing every option bit here means a day that leaves the option state never keeps
			// stale add-on flags.
			value &= 0xfffffffb;							//加算オプションの情報クリア
			iryou[0] = 0;
			// The meal bit 0x200000 is cleared only under code 34, the only code that enables that
			// checkbox.
			if(serviceSyuruiCode==34) value &= 0xffdfffff;	//食事提供加算
			value &= 0xffbfffff;	//医療連携体制加算ⅠⅡ
			value &= 0xffff7fff;	//医療連携体制加算Ⅳ
			value &= 0xff7fffff;	//住居外利用・日中支援あり
			value &= 0xdfffffff;	//日中支援Ⅰ
			value &= 0xbfffffff;	//日中支援Ⅱ

			syokuhiPanel.setVisible(false);					//食費用チェックパネル
			value &= 0xfffff7ff;	//朝食
			value &= 0xffffefff;	//昼食
			value &= 0xffffdfff;	//夕食
		}

		if(serviceKbn==2) {												//入院時 加算の表示
			nyuuinPanel.setVisible(true);
			nyuuinCheck.setEnabled(true);
			tyoukiNyuuinCheck.setEnabled(true);
			if((value&0x1000000)==0x1000000){		//入院
				nyuuinCheck.setSelected(true);
			}

			if((value&0x4000000)==0x4000000){		//長期
				tyoukiNyuuinCheck.setSelected(true);
			}

		}else{
			nyuuinPanel.setVisible(false);
			nyuuinCheck.setSelected(false);
			tyoukiNyuuinCheck.setSelected(false);
			value &= 0xfeffffff;		//入院時
			value &= 0xfbffffff;		//長期
		}

		if(serviceKbn==3){												//帰宅時 加算の表示
			kitakuPanel.setVisible(true);
			kitakuCheck.setEnabled(true);
			tyoukiKitakuCheck.setEnabled(true);
			if((value&0x2000000)==0x2000000){		//帰宅
				kitakuCheck.setSelected(true);
			}

			if((value&0x8000000)==0x8000000){		//長期
				tyoukiKitakuCheck.setSelected(true);
			}

		}else{
			kitakuPanel.setVisible(false);			//パネル非表示
			kitakuCheck.setSelected(false);
			tyoukiKitakuCheck.setSelected(false);
			value &= 0xfdffffff;		//帰宅時
			value &= 0xf7ffffff;		//長期
		}

		User user;
		int year;
		int month;
		int date;
		user = calBox.calModel.users.get(row);
		year = calBox.calModel.year;
		month = calBox.calModel.month;
		date = col;
		// Non-short-circuit | evaluates every term. The result is the same as with ||.
		if(((value&0x0400)==0x0400&&serviceKbn<2)|serviceKbn==1|houkatuKbn==2){
			if(serviceSyuruiCode==33){
				yakanPanel.setVisible(true);
			}
			if(serviceSyuruiCode==34){
				yakan34Panel.setVisible(true);
			}
		}

		// Clearing first zeroes the time fields, so compareTo returns 0 only when the stored dates
		// are also at midnight with no milliseconds. Calendar months start at 0, so month-1 turns
		// the model's 1-based month into the right one, and col is used as the day of the month.
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(year, month-1, date);

		if(tiikiikouNyuusyo1!=null&&cal.compareTo(tiikiikouNyuusyo1)==0){				//地域移行加算
			tiikiikouCheck.setSelected(true);
		}else if(tiikiikouNyuusyo2!=null&&cal.compareTo(tiikiikouNyuusyo2)==0){
			tiikiikouCheck.setSelected(true);
		}else if(tiikiikouTaisyo!=null&&cal.compareTo(tiikiikouTaisyo)==0){
			tiikiikouCheck.setSelected(true);
		}
		// The layout is redone after the visibility changes so that the dialog fits the panels now
		// shown.
		dialogPack();
	}

}
