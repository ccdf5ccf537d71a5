package brisara;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;

//支給明細
class KyuhuMeisai {
	static DataBase db;
	String errMessage="";
	int year;
	int month;
	//算定月
	Calendar tuitati;
	Office office;
	User user;
	
	int serviceSyuruiCode;	//サービス種類コード
	
	//各日の開始時刻・終了時刻
	CalendarRowItem calRowItem;
	Hashtable<Integer,Calendar> sTime, eTime;
	Calendar sCal, eCal;
	
	//実績配列（日ごと）
	int[] jisseki;
	boolean jissekiMapAri=false;

	int date;	//日付
	int sougeiH27=0;
	
	int souHiyou;	//総費用
	
	
	//東京GHデータ
	int tokyoGHKijunNissuu0=0, tokyoGHKijunNissuu1=0, tokyoGHKariageNissuu0=0, tokyoGHKariageNissuu1=0,
			tokyoGHKousinReikin=0,tokyoGHSeisinkasan=0, juutakuFujo=0;
	
	Calendar syutyuKaisiCal;
	CodeTaniCount syutyuCode=new CodeTaniCount();
	
	//支給決定有効期限チェック
	String chkYuukouKigen(){
		if(!Main.chkYuukouKigenOption)return "";
		if(user.sikyuKetteiYuukouKigen==null)return "";
		if(souHiyou==0)return "";
		String msg=year+"年"+month+"月 "+user.name+" 様：支給決定有効期限を過ぎています。";
		int kigenYear = user.sikyuKetteiYuukouKigen.get(Calendar.YEAR);
		int kigenMonth= user.sikyuKetteiYuukouKigen.get(Calendar.MONTH)+1;
		int kigenDate = user.sikyuKetteiYuukouKigen.get(Calendar.DATE);
		if(kigenYear>year)return "";
		if(kigenYear<year)return msg;
		if(kigenMonth>month)return "";
		if(kigenMonth<month)return msg;
		// Reached only when the deadline falls in this same month; the message appears only if
		// some day after the deadline has a nonzero record.
		String days="";
		for(int i=0; i<jisseki.length; i++){
			int date=i+1;
			int value=jisseki[i];
			HashMap<Integer, Integer> jissekiMap=calRowItem.jissekiMaps[i];
			if((jissekiMapAri)){ value=0; if(jissekiMap.containsKey(serviceSyuruiCode)) value=jissekiMap.get(serviceSyuruiCode); else continue; }
			if(value==0)continue;
			if(kigenDate<date)return msg;
		}
		return "";
	}
	//30分未満チェック
	String chk30Min(){
		if(!Main.chk30MinOption)return "";
		
		if(before(2024) && serviceSyuruiCode!=63)return "";
		if(after(2024) && serviceSyuruiCode!=61 && serviceSyuruiCode!=63)return "";
		String title=year+"年"+month+"月 "+user.name+" 様：";
		String msg="";
		for(int i=0; i<jisseki.length; i++){
			int date=i+1;
			int value=jisseki[i];
			int syurui=calRowItem.syuruiJisseki[i];
			if(syurui==1)continue;
			else if(syurui==2){
				// For type-2 days bits 16–18 are cleared, but put back when the remaining value is
				// negative, so such a value still counts as no stay.
				value=value & ~(7<<16);
				if(value<0)value=value | (7<<16);
			}
			HashMap<Integer, Integer> jissekiMap=calRowItem.jissekiMaps[i];
			// With per-day maps, only this service code's entry is used and days without one are
			// skipped.
			if((jissekiMapAri)){ value=0; if(jissekiMap.containsKey(serviceSyuruiCode)) value=jissekiMap.get(serviceSyuruiCode); else continue; }
			if(value<=0)continue;
			Calendar sCal = sTime.get(date);
			Calendar eCal = eTime.get(date);
			if(sCal==null || eCal==null)continue;
			long delta = (eCal.getTimeInMillis()-sCal.getTimeInMillis())/1000;
			boolean fusoku=false;
			if(before(2024)){
				fusoku = delta<=30*60;
			}
			if(after(2024)){
				fusoku = delta<30*60;
			}
			if(fusoku){
				if(msg.length()>0 )msg+="、";
				msg+=date+"日";
			}
		}
		if(msg.length()>0){
			if(before(2024))
				msg=title+msg+" の利用時間が30分以下です。";
			if(after(2024))
				msg=title+msg+" の利用時間が30分未満です。";
		}
		
		return msg;
	}

	boolean isEnchoManual() {
		return Main.enchoManual && office.enchoManual;
	}
	
	//日中受け入れ先事業所（YM版）
	void loadNittyuuOffice(){
		String ws=" WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo+" AND 年<="+year+" ORDER BY 年 DESC,月 DESC";
		String q="SELECT * FROM 日中事業所テーブル"+ws;
		int y,m;
		try{
			ResultSet rs=db.s.executeQuery(q);
			// Rows arrive newest first, so the first row not later than this month is the one in
			// effect.
			while(rs.next()){
				y=rs.getInt("年");
				m=rs.getInt("月");
				if(y!=year || y==year && m<=month){
					user.nittyuuOfficeName=rs.getString("事業所名称");
					user.nittyuuOfficeNo=rs.getLong("事業所番号");
					// The day count is copied only from a row for exactly this month; otherwise
					// the user's current value stays.
					if(y==year && m==month)user.nittyuuOfficeNissuu=rs.getInt("日数");
					break;
				}
			}
			rs.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	void saveNittyuuOffice(){
		String ws=" WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo+" AND 年="+year+" AND 月="+month;
		// Delete-then-insert keeps one row per user per month.
		String q="DELETE FROM 日中事業所テーブル"+ws;
		try{
			db.s.executeUpdate(q);
			q="INSERT INTO 日中事業所テーブル VALUES (" +user.no+","+user.cityNo+","+user.nittyuuOfficeNo+",?,"+year+","+month+","+user.nittyuuOfficeNissuu+")";
			PreparedStatement pst = db.con.prepareStatement(q);
			pst.setString(1,user.nittyuuOfficeName);
			pst.execute();
			pst.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	//送迎ありか否か
	boolean sougeiAri(int date){
		return before(2015) || sougeiH27>0 || serviceSyuruiCode==24 || serviceSyuruiCode==61 || serviceSyuruiCode==63;
	}
	
	//集中的支援加算の開始日
	void loadSyutyuKaisiCal(){
		// Skipped when no intensive-support code was counted; the start is the earliest record for
		// this user across all months.
		if(syutyuCode.count==0)return;
		String ws=" WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo;
		String q="SELECT MIN(日付) FROM 集中的支援加算実績テーブル"+ws;
		try{
			ResultSet rs=db.s.executeQuery(q);
			if(rs.next()){
				syutyuKaisiCal=Calendar.getInstance();
				syutyuKaisiCal.setTime(rs.getDate(1));
			}
			rs.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	boolean isTaikyogo(){
		// The leave date must be strictly before the first of the month, so leaving on the 1st
		// does not count.
		if( user.taikyobi != null && tuitati.after(user.taikyobi))
			return true;
		if(user.serviceEndDate!=null && tuitati.after(user.serviceEndDate)) 
			return true;
		return false;
	}
	
	//東京GHの基準日数・借上日数を決める
	void decideTokyoGHNissuu(){
		int start0=0, end0=jisseki.length, start1=0, end1=0;
		boolean startYM=user.serviceStartDate.get(Calendar.YEAR)==year && user.serviceStartDate.get(Calendar.MONTH)+1==month;
		boolean taikyoYM=user.taikyobi!=null && user.taikyobi.get(Calendar.YEAR)==year && user.taikyobi.get(Calendar.MONTH)+1==month;
		boolean endYM=user.serviceEndDate!=null && user.serviceEndDate.get(Calendar.YEAR)==year
				&& user.serviceEndDate.get(Calendar.MONTH)+1==month;
		// Day counts use half-open ranges: starting on the 10th of a 30-day month gives start0=9,
		// end0=30, so 21 days.
		if(startYM)start0=user.serviceStartDate.get(Calendar.DATE)-1;
		// A change of classification splits the month at syogaiKubun1Date, so a change on the 15th
		// gives period 0 days 1–14 and period 1 from the 15th.
		if(user.syogaiKubun1>=0){
			end0=user.syogaiKubun1Date.get(Calendar.DATE)-1;
			start1=end0;
		}
		int end=jisseki.length;
		// The leave date wins over the service end date, and that day itself is counted.
		if(taikyoYM)end=user.taikyobi.get(Calendar.DATE);
		else if(endYM)end=user.serviceEndDate.get(Calendar.DATE);
		if(user.syogaiKubun1>=0)end1=end;
		else end0=end;
		int nissuu0=end0-start0;
		int nissuu1=end1-start1;
		// Rent-subsidy day counts start equal to the base day counts.
		tokyoGHKijunNissuu0=nissuu0;
		tokyoGHKijunNissuu1=nissuu1;
		tokyoGHKariageNissuu0=nissuu0;
		tokyoGHKariageNissuu1=nissuu1;
	}
	
	void saveTokyoGH(){
		String ws=" WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo+" AND 年="+year+" AND 月="+month;
		try{
			String q="DELETE FROM 東京GH月毎テーブル"+ws;
			db.s.executeUpdate(q);
			q="INSERT INTO 東京GH月毎テーブル VALUES (" +user.no+","+user.cityNo+","+year+","+month+","+tokyoGHKijunNissuu0+","+tokyoGHKijunNissuu1
					+","+tokyoGHKariageNissuu0+","+tokyoGHKariageNissuu1+","+tokyoGHKousinReikin+","
					+juutakuFujo+","+tokyoGHSeisinkasan+")";
			db.s.executeUpdate(q);
		}catch(SQLException e){
			e.printStackTrace();
		}
	}
	
	void loadTokyoGH(){
		try{
			String ws=" WHERE 受給者証番号="+user.no+" AND 市町村番号="+user.cityNo+" AND 年="+year+" AND 月="+month;
			String q="SELECT * FROM 東京GH月毎テーブル"+ws;
			ResultSet rs=db.s.executeQuery(q);
			if(rs.next()){
				tokyoGHKijunNissuu0=rs.getInt("都基準日数0");
				tokyoGHKijunNissuu1=rs.getInt("都基準日数1");
				tokyoGHKariageNissuu0=rs.getInt("借上日数0");
				tokyoGHKariageNissuu1=rs.getInt("借上日数1");
				tokyoGHKousinReikin=rs.getInt("更新料礼金");
				juutakuFujo=rs.getInt("住宅扶助");
				tokyoGHSeisinkasan=rs.getInt("精神加算");
			}
			rs.close();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	boolean isYachinHojo(){
		return serviceSyuruiCode==33 && user.syotokuKubun<4 && !user.noYachin && !isTaikyogo();
	}
	
	boolean isSyukuhakuHontai(int i) {
		int value=jisseki[i];
		// Bits 16–18 and 19–20 are read as separate fields; bit 0x0400 separates the two stay
		// kinds below.
		int value17=value>>16&7, value20=value>>19&3;
		return (value17==1 || value20!=0) &&
				(value&0x0400)!=0x0400;
	}
	boolean isSyukuhakuTaiken(int i) {
		int value=jisseki[i];
		int value17=value>>16&7, value20=value>>19&3;
		return (value17<2 || value20!=0) &&
				(value&0x0400)==0x0400;
	}
	boolean isSyukuhakuYakan(int i) {
		int value=jisseki[i];
		int value17=value>>16&7, value20=value>>19&3;
		return value17==1 || value20==2 ||
				 (value&0x0400)==0x0400 && value17<=1;
	}
	
	boolean isTokyoMusyouka() {
		return (serviceSyuruiCode==61 || serviceSyuruiCode==64 || serviceSyuruiCode==65)
				&& user.isTokyoMusyoukaKikan(); 
	}
	
	boolean isOsakashiMusyoukaJidou() {
		return City.isOsakashi(user.cityNo)
				&& user.tasiKeigen==1
				&& (serviceSyuruiCode==61 || serviceSyuruiCode==65)
				&& (year > 2024 || year==2024 && month>=9);
	}
	
	boolean isYaoshiMusyoukaJidou() {
		return (serviceSyuruiCode==61 || serviceSyuruiCode==64 || serviceSyuruiCode==65)
				&& user.isYaoshiMusyoukaKikan(); 
	}
	
	static double mathRound(float value){
		// BigDecimal takes the float's exact binary value, so a float lying just below .5 rounds
		// down.
		return new BigDecimal(value).setScale(0,RoundingMode.HALF_UP).doubleValue();
	}
	
	void addErrMessage(String msg){
		errMessage+=year+"/"+month+" "+user.name+" 様: "+msg+"\n";
	}
	void addErrMessage(int date,String msg){
		errMessage+=year+"/"+month+"/"+date+" "+user.name+" 様: "+msg+"\n";
	}
	
	/**
	 * Fiscal years start in April: before(2024) covers up to March 2024, after(2024) covers April
	 * 2024 on, so 2025/3 is both before(2025) and after(2024).
	 */
	boolean before(int nendo){
		return year<nendo || year==nendo && month<4;
	}
	
	boolean after(int nendo){
		return year>nendo || year==nendo && month>=4;
	}
}
