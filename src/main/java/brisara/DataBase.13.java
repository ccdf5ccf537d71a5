package brisara;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Set;

public class DataBase {
	Statement s=null;

	Hashtable<String,Integer> rowNoHash=null;

	void getJikans(int year,int month,ArrayList<CalendarRowItem> calRowItems)  {
		try {
			String selectQuery = "SELECT * FROM 時間テーブルV41 WHERE YEAR(日付)="+year+ 
	 			" AND  MONTH(日付)="+month;

			ResultSet rs=s.executeQuery(selectQuery);
			while(rs.next()){
		 		long sid=rs.getLong("受給者証番号");
				int siKodo=rs.getInt("市町村番号");			
	 		    // The key is "受給者証番号 市町村番号" and must match how rowNoHash was filled. Rows for
	 		    // people not in rowNoHash are ignored.
	 		    String key=Long.toString(sid)+" "+Long.toString(siKodo);
		 		if(rowNoHash.containsKey(key)){
	 				Calendar cal=Calendar.getInstance();
		 			Calendar sCal=Calendar.getInstance();
		 			Calendar eCal=Calendar.getInstance();
		 			cal.setTime(rs.getDate("日付"));
		 			sCal.setTime(rs.getTime("開始時間"));
		 			eCal.setTime(rs.getTime("終了時間"));
		 			int row=rowNoHash.get(key);
		 			int day=cal.get(Calendar.DATE);
		            // A second row for the same day replaces the first.
		            calRowItems.get(row).sTime.put(day,sCal);
		 		    calRowItems.get(row).eTime.put(day,eCal);
	 		    }
			}
		rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
		return;
	}

	void getJikanKs(int year,int month,ArrayList<CalendarRowItem> calRowItems)  {
		try {
			String selectQuery = "SELECT * FROM 居宅介護時間テーブル WHERE "+
			 "YEAR(日付)="+year+ " AND  MONTH(日付)="+month+
			 " ORDER BY 市町村番号,受給者証番号,開始時間";
			ResultSet rs=s.executeQuery(selectQuery);
			while(rs.next()){
		 		long sid=rs.getLong("受給者証番号");
				int siKodo=rs.getInt("市町村番号");			
	 		    String key=Long.toString(sid)+" "+Long.toString(siKodo);
		 		if(rowNoHash.containsKey(key)){
	 				Calendar cal=Calendar.getInstance();
		 			Calendar sCal=Calendar.getInstance();
		 			Calendar eCal=Calendar.getInstance();
		 			cal.setTime(rs.getDate("日付"));
		 			sCal.setTime(rs.getTime("開始時間"));
		 			eCal.setTime(rs.getTime("終了時間"));
		 			int ninzuu=rs.getInt("人数");
		 			int row=rowNoHash.get(key);
		 			CalendarRowItem calRowItem=calRowItems.get(row);
		 			int day=cal.get(Calendar.DATE);
		 			// Arrays are indexed by day-1, so they need at least as many slots as the
		 			// month has days.
		 			ArrayList<KyotakuTime> kyotakuTimes=calRowItem.kyotakuTimes[day-1];
		 			if(kyotakuTimes==null){
		 				kyotakuTimes = new ArrayList<KyotakuTime>();
		 			}
		 			KyotakuTime kyotakuTime = new KyotakuTime();
		 			kyotakuTime.sCal=sCal;
		 			kyotakuTime.eCal=eCal;
		 			kyotakuTime.ninzuu=ninzuu;
		 			kyotakuTimes.add(kyotakuTime);
		 			calRowItem.kyotakuTimes[day-1]=kyotakuTimes;
	 		    }
			}
		rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
		return;
	}

	void getKyotaku11Times(int year,int month,ArrayList<CalendarRowItem> calRowItems)  {
		String table="居宅介護11時間テーブル";
		try {
			String selectQuery = "SELECT * FROM "+table+" WHERE "+
			 "YEAR(日付)="+year+ " AND  MONTH(日付)="+month+
			 " ORDER BY 市町村番号,受給者証番号,実績開始";
			ResultSet rs=s.executeQuery(selectQuery);
			while(rs.next()){
		 		long sid=rs.getLong("受給者証番号");
				int siKodo=rs.getInt("市町村番号");			
	 		    String key=Long.toString(sid)+" "+Long.toString(siKodo);
		 		if(rowNoHash.containsKey(key)){
		 			Kyotaku11Time kyotaku11Time = getKyotaku11Time(rs);
		 			int row=rowNoHash.get(key);
		 			CalendarRowItem calRowItem=calRowItems.get(row);
		 			Calendar cal=Calendar.getInstance();
		 			cal.setTime(rs.getDate("日付"));
		 			int day=cal.get(Calendar.DATE);
		 			ArrayList<Kyotaku11Time> kyotaku11Times=calRowItem.kyotaku11Times[day-1];
		 			if(kyotaku11Times==null){
		 				kyotaku11Times = new ArrayList<Kyotaku11Time>();
		 			}
		 			kyotaku11Times.add(kyotaku11Time);
		 			// The list is re-sorted after every add, so it stays in comparator order
		 			// whatever order the rows arrive in.
		 			Collections.sort(kyotaku11Times,new Kyotaku11TimeComparator());
		 			calRowItem.kyotaku11Times[day-1]=kyotaku11Times;
	 		    }
			}
			rs.close();

			// last day of the previous month
			Calendar zengetumatuCal=Calendar.getInstance();
			// clear() drops the current time of day, so the value is local midnight. For month=1,
			// set(year,0,1) is January 1, and minus one day rolls over to December 31 of year-1.
			zengetumatuCal.clear();
			zengetumatuCal.set(year,month-1,1);
			zengetumatuCal.add(Calendar.DATE, -1);
			Date zengetumatuDate=new Date(zengetumatuCal.getTimeInMillis());
			// The previous month's last day is kept apart in zengetumatuKyotaku11Times rather than
			// in the day arrays.
			selectQuery = "SELECT * FROM "+table+" WHERE "+
			 "日付='"+zengetumatuDate.toString()+"' ORDER BY 市町村番号,受給者証番号,実績開始";
			rs=s.executeQuery(selectQuery);	
			while(rs.next()){
		 		long sid=rs.getLong("受給者証番号");
				int siKodo=rs.getInt("市町村番号");			
	 		    String key=Long.toString(sid)+" "+Long.toString(siKodo);
		 		if(rowNoHash.containsKey(key)){
		 			Kyotaku11Time kyotaku11Time = getKyotaku11Time(rs);
		 			int row=rowNoHash.get(key);
		 			CalendarRowItem calRowItem=calRowItems.get(row);
		 			ArrayList<Kyotaku11Time> kyotaku11Times=calRowItem.zengetumatuKyotaku11Times;
		 			if(kyotaku11Times==null){
		 				kyotaku11Times = new ArrayList<Kyotaku11Time>();
		 			}
		 			kyotaku11Times.add(kyotaku11Time);
		 			Collections.sort(kyotaku11Times,new Kyotaku11TimeComparator());
		 			calRowItem.zengetumatuKyotaku11Times=kyotaku11Times;
	 		    }
			}
		rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
		return;
	}

	Kyotaku11Time getKyotaku11Time(ResultSet rs) throws SQLException {
		Calendar ksCal,keCal,jsCal,jeCal,usCal,ueCal;
		ksCal=Calendar.getInstance();
		keCal=Calendar.getInstance();
		jsCal=Calendar.getInstance();
		jeCal=Calendar.getInstance();
		usCal=Calendar.getInstance();
		ueCal=Calendar.getInstance();
		ksCal.setTime(rs.getTime("計画開始"));
		keCal.setTime(rs.getTime("計画終了"));
		jsCal.setTime(rs.getTime("実績開始"));
		jeCal.setTime(rs.getTime("実績終了"));
		usCal.setTime(rs.getTime("運転開始"));
		ueCal.setTime(rs.getTime("運転終了"));
		// Only the value 1 moves a time to the next day. This lets a time past midnight compare
		// later than a start on the same row. Any other value leaves the time as read.
		if(rs.getInt("計画開始翌日")==1){
			ksCal.add(Calendar.DATE, 1); 
		}
		if(rs.getInt("計画終了翌日")==1){
			keCal.add(Calendar.DATE, 1);
		}
		if(rs.getInt("実績開始翌日")==1){
			jsCal.add(Calendar.DATE, 1); 
		}
		if(rs.getInt("実績終了翌日")==1){
			jeCal.add(Calendar.DATE, 1);
		}
		if(rs.getInt("運転開始翌日")==1){
			usCal.add(Calendar.DATE, 1); 
		}
		if(rs.getInt("運転終了翌日")==1){
			ueCal.add(Calendar.DATE, 1);
		}
		String ketteiCode = rs.getString("決定サービスコード");
		int kSikaku = rs.getInt("計画ヘルパー資格");
		int jSikaku = rs.getInt("実績ヘルパー資格");
		int kJoukou = rs.getInt("計画乗降");
		int jJoukou = rs.getInt("実績乗降");

		int syokai = rs.getInt("初回");
		int kinkyuu = rs.getInt("緊急");
		int renkei = rs.getInt("連携");
		int kakutan = rs.getInt("喀痰");
		int unten = rs.getInt("運転");
		int keizoku = rs.getInt("継続");
		String bikou =  rs.getString("備考");
			
		Kyotaku11Time kyotaku11Time = new Kyotaku11Time();
		kyotaku11Time.ksCal = ksCal;
		kyotaku11Time.keCal = keCal;
		kyotaku11Time.jsCal = jsCal;
		kyotaku11Time.jeCal = jeCal;
		kyotaku11Time.usCal = usCal;
		kyotaku11Time.ueCal = ueCal;
		kyotaku11Time.ketteiCode = ketteiCode;
		kyotaku11Time.kSikaku = kSikaku;
		kyotaku11Time.jSikaku = jSikaku;
		kyotaku11Time.kJoukou = kJoukou;
		kyotaku11Time.jJoukou = jJoukou;
		kyotaku11Time.syokai = syokai;
		kyotaku11Time.kinkyuu = kinkyuu;
		kyotaku11Time.renkei = renkei;
		kyotaku11Time.kakutan = kakutan;
		kyotaku11Time.unten = unten;
		kyotaku11Time.keizoku = keizoku;
		kyotaku11Time.bikou = bikou;

		return kyotaku11Time;
	}

	void getJissekiMaps(int year,int month,ArrayList<CalendarRowItem> calRowItems)  {
		String table="実績マップテーブル";
		try {
			String selectQuery = "SELECT * FROM "+table+" WHERE "+
			 "YEAR(日付)="+year+ " AND  MONTH(日付)="+month;
			ResultSet rs=s.executeQuery(selectQuery);
			while(rs.next()){
		 		long sid=rs.getLong("受給者証番号");
				int siKodo=rs.getInt("市町村番号");			
	 		    String key=Long.toString(sid)+" "+Long.toString(siKodo);
		 		if(rowNoHash.containsKey(key)){
		 			int row=rowNoHash.get(key);
		 			CalendarRowItem calRowItem=calRowItems.get(row);
		 			Calendar cal=Calendar.getInstance();
		 			cal.setTime(rs.getDate("日付"));
		 			int day=cal.get(Calendar.DATE);
		 			int code = rs.getInt("サービス種類コード");
		 			int value = rs.getInt("値");

		 			HashMap<Integer,Integer> jissekiMap=calRowItem.jissekiMaps[day-1];
		 			if(jissekiMap==null){
		 				jissekiMap = new HashMap<Integer,Integer>();
		 			}
		 			// A repeated サービス種類コード on the same day keeps the last value read.
		 			jissekiMap.put(code,value);
		 			calRowItem.jissekiMaps[day-1]=jissekiMap;
	 		    }
			}
		rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
		return;
	}

	void getNittyuu(int year,int month,int ninzuu[])  {
		String table="実績テーブルV41";
		HashMap<Integer,Integer> nittyuuMap=new HashMap<Integer,Integer>();
		try {
			String selectQuery = "SELECT DAY(日付),受給者証番号,市町村番号,値 FROM "+table+
			" WHERE YEAR(日付)="+year+ " AND  MONTH(日付)="+month+
			" AND (mod(値/536870912,2)=1 OR mod(値/1073741824,2)=1) ORDER BY 日付";
			ResultSet rs=s.executeQuery(selectQuery);
			while(rs.next()){
		 			int day=rs.getInt(1);
		 			// Each matching row adds one to its day, so ninzuu needs at least as many
		 			// slots as the month has days.
		 			ninzuu[day-1]++;
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
		return;
	}

	void setJikans(long sid,int siKodo,int nen,int gets,HashMap<Integer,String[]> timeMap) {
		// The flag is raised before the write, so it stays true even if the write fails.
		MetaMain.changed = true;
		try {
			String table="時間テーブルV41";
			String whereClause = " WHERE 受給者証番号="+sid+" AND 市町村番号="+siKodo+
			" AND YEAR(日付)="+nen+" AND MONTH(日付)="+gets+" AND ( ";
			String values="";
			ArrayList<String> times=new ArrayList<String>();
			int i=0;
			Set<Integer> days = timeMap.keySet();
			for (int day : days) {
			 	if(i>0){
			 		whereClause+=" OR ";
			 	}
				whereClause+=" DAY(日付)="+day;
				String sTime=timeMap.get(day)[0];
				String eTime=timeMap.get(day)[1];
			 	if(i>0)values+=", ";
			 	// The date literal is not zero-padded, for example '…-3-5'. gets is the 1-based
			 	// month, matching MONTH(日付).
			 	values+="("+sid+","+siKodo+",'"+nen+"-"+gets+"-"+day+"',?,?)";
			 	// Two placeholders per day, start then end, so times must be added in this order
			 	// to line up with the ? marks.
			 	times.add(sTime);
			 	times.add(eTime);
			 	i++;
			}
			whereClause+=" )";
			String deleteQuery="DELETE FROM "+table+whereClause;
			s.executeUpdate(deleteQuery);
			String insertQuery="INSERT INTO "+table+" VALUES "+values;
			PreparedStatement ps=s.getConnection().prepareStatement(insertQuery);
			try {
				for(int p=0;p<times.size();p++){
					ps.setString(p+1,times.get(p));
				}
				ps.executeUpdate();
			}finally{
				ps.close();
			}
	 	}catch(Exception ex){
			ex.printStackTrace();
	 	}		
	}

	void setJikans(long sid,int siKodo,int nen,int gets
				   ,CalendarRowItem calRowItem, boolean mloadOption) {
		MetaMain.changed = true;
		String table="時間テーブルV41";
		String whereClause = " WHERE 受給者証番号="+sid+" AND 市町村番号="+siKodo+
		" AND YEAR(日付)="+nen+" AND MONTH(日付)="+gets;
		if(!mloadOption){
			whereClause+=" AND ( ";
		}
		String values="";
		int i=0;
		Set<Integer> days = calRowItem.sTime.keySet();
		for (int day : days) {
			if(!mloadOption){
			 	if(i>0){
			 		whereClause+=" OR ";
			 	}
				whereClause+=" DAY(日付)="+day;
			}
			Calendar sCal=calRowItem.sTime.get(day);
			Calendar eCal=calRowItem.eTime.get(day);
			// Time.toString yields hh:mm:ss, and only the time-of-day part of the Calendar is
			// kept.
			String sTime=(new Time(sCal.getTimeInMillis())).toString();
			String eTime=(new Time(eCal.getTimeInMillis())).toString();
		 	if(i>0)values+=", ";
		 	values+="("+sid+","+siKodo+",'"+nen+"-"+gets+"-"+day+"','"+sTime+"','"+eTime+"')";
		 	i++;
		 }
		if(!mloadOption){
			whereClause+=" )";
		}
		try {
			String deleteQuery="DELETE FROM "+table+whereClause;
			// With mloadOption the delete has no day list, so it wipes the whole month for this
			// person even when no rows are reinserted.
			if(mloadOption||values.length()>0){
				s.executeUpdate(deleteQuery);
			}
			if(values.length()>0){
				String insertQuery="INSERT INTO "+table+" VALUES "+values;
				s.executeUpdate(insertQuery);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	void setJikans(long sid,int siKodo,int nen,int gets,int cols[],Calendar sCal,Calendar eCal) {
		MetaMain.changed = true;
		// Both Calendars must be non-null for their times to be used. Otherwise both ends fall
		// back to 8:30–17:00.
		String sTime="8:30",eTime="17:00";
		if(sCal!=null&&eCal!=null){
			sTime=(new Time(sCal.getTimeInMillis())).toString();
	 		eTime=(new Time(eCal.getTimeInMillis())).toString();
		}
		String table="時間テーブルV41";
		String whereClause = " WHERE 受給者証番号="+sid+" AND 市町村番号="+siKodo+
		" AND YEAR(日付)="+nen+" AND MONTH(日付)="+gets;
		whereClause+=" AND ( ";
		String values="";
		int i=0;
		int getumatu=CalendarBox.getGetumatu(nen,gets);
		for(int c=0;c<cols.length;c++){
			int day=cols[c];
			// Day numbers past the month end reported by CalendarBox.getGetumatu are skipped
			// rather than written.
			if(day>getumatu){
				continue;
			}
		 	if(i>0){
		 		whereClause+=" OR ";
		 		values+=", ";
		 	}
			whereClause+=" DAY(日付)="+day;
		 	values+="("+sid+","+siKodo+",'"+nen+"-"+gets+"-"+day+"','"+sTime+"','"+eTime+"')";
		 	i++;
		 }
		whereClause+=" )";
		try {
			if(values.length()>0){
				String deleteQuery="DELETE FROM "+table+whereClause;
				s.executeUpdate(deleteQuery);
				String insertQuery="INSERT INTO "+table+" VALUES "+values;
				s.executeUpdate(insertQuery);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	void setJikans(long sid,int siKodo,int nen,int gets,int col,CalendarRowItem copiedCalRowItem) {
		MetaMain.changed = true;
		int copiedValues[]=copiedCalRowItem.jisseki;
		String table="時間テーブルV41";
		String whereClause = " WHERE 受給者証番号="+sid+" AND 市町村番号="+siKodo+
		" AND YEAR(日付)="+nen+" AND MONTH(日付)="+gets;
		whereClause+=" AND ( ";
		String values="";
		int i=0;
		int getumatu=CalendarBox.getGetumatu(nen,gets);
		for(int c=0;c<copiedValues.length;c++){
			// The copied value at index c lands on day col+c. For col=10, index 0 goes to day 10
			// and takes its times from source day 1 (key c+1).
			int day=col+c;
			if(day>getumatu){
				continue;
			}
		 	if(i>0){
		 		whereClause+=" OR ";
		 	}
			whereClause+=" DAY(日付)="+day;
			i++;
			int value=copiedValues[c];
			// Every target day in range is deleted, but only days with a value above 0 are
			// reinserted. A zero therefore clears that day.
			if(value>0){
				Calendar sCal=copiedCalRowItem.sTime.get(c+1);
				Calendar eCal=copiedCalRowItem.eTime.get(c+1);				
				String sTime="8:30",eTime="17:00";
				if(sCal!=null&&eCal!=null){
					sTime=(new Time(sCal.getTimeInMillis())).toString();
			 		eTime=(new Time(eCal.getTimeInMillis())).toString();
				}
		 		if(values.length()>0){
		 			values+=", ";
		 		}		 		
			 	values+="("+sid+","+siKodo+",'"+nen+"-"+gets+"-"+day+"','"+sTime+"','"+eTime+"')";
			}		 	
		 }
		whereClause+=" )";
		try {
			String deleteQuery="DELETE FROM "+table+whereClause;
			if(i>0){
				s.executeUpdate(deleteQuery);
			}
			if(values.length()>0){
				String insertQuery="INSERT INTO "+table+" VALUES "+values;
				s.executeUpdate(insertQuery);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

}
