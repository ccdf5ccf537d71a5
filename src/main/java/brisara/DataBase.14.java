package brisara;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

// Methods of the DataBase class that write calendar time rows, Kyotaku11 rows and performance map rows
// to the database, a helper that builds the value text for one Kyotaku11 row, and a method that
// deletes the rows of chosen days from a given table.
public class DataBase {

	/**
	 * Used for every write here, and its connection prepares the parameterised inserts. It starts
	 * null, so it has to be assigned before any of these methods is called.
	 */
	Statement s = null;

	
	void setJikanKs(long jyukyuuname, int sidyousonnumber,
			int nen, int gatu, CalendarRowItem calRowItem, boolean mloadOption){
		//出退勤時間登録・更新
		MetaMain.changed = true;
		String where = " WHERE 受給者証番号=" + jyukyuuname + " AND 市町村番号=" + sidyousonnumber
				+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
		// With mloadOption the DELETE covers the whole month. Without it, only the days listed
		// below are deleted, and only when at least one row is going to be inserted.
		if (!mloadOption){
			where += " AND ( ";
		}
		String values = "";
		int cnt = 0;
		// Index i holds day i+1, so index 0 is day 1.
		for(int i=0; i < calRowItem.kyotakuTimes.length; i++){
			 int hi = (i + 1);
			 if (!mloadOption){
				if (cnt > 0){
					where += " OR ";
				}
				where += " DAY(日付)=" + hi;
			 }
			 cnt++;
			 ArrayList<KyotakuTime> kTimes = calRowItem.kyotakuTimes[i];
			 if (kTimes != null && !kTimes.isEmpty()){
				for(int j=0; j < kTimes.size(); j++){
					KyotakuTime kTime = kTimes.get(j);
					String s_time = (new Time(kTime.sCal.getTimeInMillis())).toString();
					String e_time = (new Time(kTime.eCal.getTimeInMillis())).toString();
					int ninzuu = kTime.ninzuu;
					if (values.length() > 0) values += ", ";
					// The date literal is year-month-day with no zero padding, and the times are
					// Time.toString text, hh:mm:ss.
					values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
						+ nen + "-" + gatu + "-" + hi + "','" + s_time + "','" + e_time + "',"
						+ ninzuu + ")";
				}
			}	
		}	
		if (!mloadOption){
			where += " )";
		}
		// Errors are printed and not passed to the caller. The DELETE is not undone if the INSERT
		// then fails.
		try{
			
			String sql = "DELETE FROM 居宅介護時間テーブル" + where;
			// With mloadOption the month is cleared even when there is nothing to insert. Without
			// it, a call with no rows leaves the table untouched.
			if (mloadOption || values.length() > 0){
				s.executeUpdate(sql);
			}
			if (values.length() >0){
				sql = "INSERT INTO 居宅介護時間テーブル VALUES " + values;
				s.executeUpdate(sql);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	
	/**
	 * Builds everything after the date for one row. Column order must match the table's, since the
	 * INSERT names no columns.
	 */
	private String getKyotaku11Value(Kyotaku11Time tm){
		//string変換
		String ksTime = (new Time(tm.ksCal.getTimeInMillis())).toString();
		String keTime = (new Time(tm.keCal.getTimeInMillis())).toString();
		String jsTime = (new Time(tm.jsCal.getTimeInMillis())).toString();
		String jeTime = (new Time(tm.jeCal.getTimeInMillis())).toString();
		String usTime = (new Time(tm.usCal.getTimeInMillis())).toString();
		String ueTime = (new Time(tm.ueCal.getTimeInMillis())).toString();
		// The Time text keeps only the clock time, so each of the six times is preceded by a 1/0
		// flag that is 1 only when its Calendar sits on day of month 2. The leading and trailing
		// "?" are bound to ketteiCode and bikou, in that order.
		return "?," 
				+ tm.kSikaku + "," + tm.jSikaku + "," 
				+ (tm.ksCal.get(Calendar.DAY_OF_MONTH)== 2?1:0) + ",'" + ksTime + "'," 
				+ (tm.keCal.get(Calendar.DAY_OF_MONTH)== 2?1:0) + ",'" + keTime + "'," 
				+ (tm.jsCal.get(Calendar.DAY_OF_MONTH)== 2?1:0) + ",'" + jsTime + "'," 
				+ (tm.jeCal.get(Calendar.DAY_OF_MONTH)== 2?1:0) + ",'" + jeTime + "'," 
				+ (tm.usCal.get(Calendar.DAY_OF_MONTH)== 2?1:0) + ",'" + usTime + "'," 
				+ (tm.ueCal.get(Calendar.DAY_OF_MONTH)== 2?1:0) + ",'" + ueTime + "'," 
				+ tm.kJoukou + "," + tm.jJoukou + "," + tm.syokai + "," + tm.kinkyuu + "," 
				+ tm.renkei + "," + tm.kakutan + "," + tm.unten + "," 
				+ tm.keizoku + ",?";
	}

	/**
	 * Binds every entry as a string by position, starting at 1, and closes the statement in
	 * finally even when binding or execution throws.
	 */
	private void executeUpdate(String sql, ArrayList<String> params) throws SQLException {
		PreparedStatement ps = s.getConnection().prepareStatement(sql);
		try {
			for (int i = 0; i < params.size(); i++) {
				ps.setString(i + 1, params.get(i));
			}
			ps.executeUpdate();
		} finally {
			ps.close();
		}
	}
	
	/**
	 * Same flow as setJikanKs, but the two text columns of each row go through placeholders bound
	 * by executeUpdate.
	 */
	void setKyotaku11Times(long jyukyuuname, int sidyousonnumber,
			int nen, int gatu, CalendarRowItem calRowItem, boolean mloadOption){
			//居宅介護11時間登録・更新
			MetaMain.changed = true;
			String table = "居宅介護11時間テーブル";
			String where = " WHERE 受給者証番号=" + jyukyuuname + " AND 市町村番号=" + sidyousonnumber
					+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
			if (!mloadOption){
				where += " AND ( ";
			}
			String values = "";
			int cnt = 0;
			ArrayList<String> params = new ArrayList<String>();
			for(int i=0; i < calRowItem.kyotaku11Times.length; i++){
				 int hi = (i + 1);
				 if (!mloadOption){
					if (cnt > 0){
						where += " OR ";
					}
					where += " DAY(日付)=" + hi;
				 }
				 cnt++;
				 ArrayList<Kyotaku11Time> kTimes = calRowItem.kyotaku11Times[i];
				 if (kTimes != null && !kTimes.isEmpty()){
					for(int j=0; j < kTimes.size(); j++){ 
						Kyotaku11Time tm = kTimes.get(j);
						if (values.length() > 0) values += ", ";
						//string変換
						values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
						+ nen + "-" + gatu + "-" + hi + "',"
						+ getKyotaku11Value(tm) + ")";
						// Two parameters per row, in the order of the "?" marks in
						// getKyotaku11Value, so the n-th row's values are parameters 2n-1 and 2n.
						params.add(String.valueOf(tm.ketteiCode));
						params.add(String.valueOf(tm.bikou));
					}
				}	
			}
			if (!mloadOption){
				where += " )";
			}
			try{
				String sql = "DELETE FROM " + table + where;
				if (mloadOption || values.length() > 0){
					s.executeUpdate(sql);
				}
				if (values.length() >0){
					sql = "INSERT INTO " + table + " VALUES " + values;
					executeUpdate(sql, params);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	
	void setJissekiMaps(long jyukyuuname, int sidyousonnumber,
			int nen, int gatu, CalendarRowItem calRowItem, boolean mloadOption){
		//実績時間数登録・更新
		MetaMain.changed = true;
		String table = "実績マップテーブル";
		String where = " WHERE 受給者証番号=" + jyukyuuname + " AND 市町村番号=" + sidyousonnumber
				+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
		if (!mloadOption){
			where += " AND ( ";
		}
		String values = "";
		int cnt = 0;
		for(int i=0; i < calRowItem.jissekiMaps.length; i++){
			 int hi = (i + 1);
			 if (!mloadOption){
				if (cnt > 0){
					where += " OR ";
				}
				where += " DAY(日付)=" + hi;
			 }
			 cnt++;
			 // A null map adds no rows, but the day stays in the WHERE list.
			 HashMap<Integer, Integer> m = calRowItem.jissekiMaps[i];
			 if (m != null){
				 // One row per map entry, holding the key and its value. A null map adds no rows
				 // for that day.
				 for(Integer code : m.keySet()){
					int sikaku = m.get(code);
					if (values.length() > 0) values += ", ";
					values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
						+ nen + "-" + gatu + "-" + hi + "'," + code
						+ ", " + sikaku + ")";
				 }
			}	
		}	
		if (!mloadOption){
			where += " )";
		}
		try{
			String sql = "DELETE FROM " + table + where;
			if (mloadOption || values.length() > 0){
				s.executeUpdate(sql);
			}
			if (values.length() > 0){
				sql = "INSERT INTO " + table + " VALUES " + values;
				s.executeUpdate(sql);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	//range
	void setJikanKs(long jyukyuuname, int sidyousonnumber,
			int nen, int gatu, int[] selectedDate, ArrayList<KyotakuTime> felds){
	//出退勤時間登録・更新
	MetaMain.changed = true;
	String where = " WHERE 受給者証番号=" + jyukyuuname
	+ " AND 市町村番号=" + sidyousonnumber
	+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
	where += " AND ( ";
	
	String values = "";
	int cnt = 0;
	int maxSizeOfArray = CalendarBox.getGetumatu(nen, gatu);
	for(int i=0; i < selectedDate.length; i++){
		 int hi = selectedDate[i];
		 // skip days past the end of the month
		 if (hi > maxSizeOfArray){
			 continue;
		 }
		 if (cnt > 0){
			where += " OR ";
		 }
		 where += " DAY(日付)=" + hi;
		 cnt++;
		 
		 // The same felds list is written for every selected day, so n days and k entries give n*k
		 // rows.
		 if (felds != null && !felds.isEmpty()){
			for(int j=0; j < felds.size(); j++){
				KyotakuTime tm = (KyotakuTime)felds.get(j);
				String s_time = (new Time(tm.sCal.getTimeInMillis())).toString();
				String e_time = (new Time(tm.eCal.getTimeInMillis())).toString();
				int ninzuu = tm.ninzuu;
				if (values.length() > 0) values += ", ";
				values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
					+ nen + "-" + gatu + "-" + hi + "','" + s_time + "','" + e_time + "',"
					+ ninzuu + ")";
			}
		}	
	}	
	
	where += " )";
	try{
		// The DELETE runs only if at least one day survived the month-end check. Otherwise the
		// WHERE would end in an empty "AND ( )".
		if (cnt > 0){
			String sql = "DELETE FROM 居宅介護時間テーブル" + where;
			s.executeUpdate(sql);
		}
		if (values.length() >0){
			String sql = "INSERT INTO 居宅介護時間テーブル VALUES " + values;
			s.executeUpdate(sql);
		}
	}catch(Exception e){
		e.printStackTrace();
	}
}

/**
 * Writes the same Kyotaku11 entries to each selected day after removing that day's old rows.
 */
void setKyotaku11Times(long jyukyuuname, int sidyousonnumber,
		int nen, int gatu, int[] selectedDate, ArrayList<Kyotaku11Time> felds){
	//居宅介護11時間登録・更新
	MetaMain.changed = true;
	String table = "居宅介護11時間テーブル";
	ArrayList<String> params = new ArrayList<String>();
	String where = " WHERE 受給者証番号=" + jyukyuuname
	+ " AND 市町村番号=" + sidyousonnumber
	+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
	where += " AND ( ";
	
	String values = "";
	int cnt = 0;
	int maxSizeOfArray = CalendarBox.getGetumatu(nen, gatu);
	for(int i=0; i < selectedDate.length; i++){
		 int hi = selectedDate[i];
		 // skip days past the end of the month
		 if (hi > maxSizeOfArray){
			 continue;
		 }
		 if (cnt > 0){
			where += " OR ";
		 }
		 where += " DAY(日付)=" + hi;
		 cnt++;
		 
		 if (felds != null && !felds.isEmpty()){
			for(int j=0; j < felds.size(); j++){ 
				Kyotaku11Time tm = (Kyotaku11Time)felds.get(j);
				if (values.length() > 0) values += ", ";
				//string変換
				values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
				+ nen + "-" + gatu + "-" + hi + "',"
				+ getKyotaku11Value(tm) + ")";
				params.add(String.valueOf(tm.ketteiCode));
				params.add(String.valueOf(tm.bikou));
			}
		}	
	}	
	
	where += " )";
	try{
		if (cnt > 0){
			String sql = "DELETE FROM " + table + where;
			s.executeUpdate(sql);
		}
		if (values.length() >0){
			String sql = "INSERT INTO " + table + " VALUES " + values;
			executeUpdate(sql, params);
		}
	}catch(Exception e){
		e.printStackTrace();
	}
}


/**
 * Writes one map to each selected day after removing that day's old rows.
 */
void setJissekiMaps(long jyukyuuname, int sidyousonnumber,
	int nen, int gatu, int[] selectedDate, HashMap<Integer, Integer> m){
	//実績時間数登録・更新
	MetaMain.changed = true;
	String table = "実績マップテーブル";
	String where = " WHERE 受給者証番号=" + jyukyuuname
	+ " AND 市町村番号=" + sidyousonnumber
	+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
	where += " AND ( ";
	
	String values = "";
	int cnt = 0;
	int maxSizeOfArray = CalendarBox.getGetumatu(nen, gatu);
	for(int i=0; i < selectedDate.length; i++){
		 int hi = selectedDate[i];
		 // skip days past the end of the month
		 if (hi > maxSizeOfArray){
			 continue;
		 }
		 if (cnt > 0){
			where += " OR ";
		 }
		 where += " DAY(日付)=" + hi;
		 cnt++;
		 
		 if (m != null){
			 for(Integer code : m.keySet()){
				int sikaku = m.get(code);
				if (values.length() > 0) values += ", ";
				values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
					+ nen + "-" + gatu + "-" + hi + "'," + code
					+ ", " + sikaku + ")";
			 }
		}	
	}	
	
	where += " )";
	try{
		if (cnt > 0){
			String sql = "DELETE FROM " + table + where;
			s.executeUpdate(sql);
		}
		if (values.length() >0){
			String sql = "INSERT INTO " + table + " VALUES " + values;
			s.executeUpdate(sql);
		}
	}catch(Exception e){
		e.printStackTrace();
	}
}

void setJikanKs(long jyukyuuname, int sidyousonnumber,
		int nen, int gatu, int p_kuty, ArrayList<KyotakuTime> p_stuffs[], int ninzuuArr[]){
	//出退勤時間登録・更新
	MetaMain.changed = true;
	String where = " WHERE 受給者証番号=" + jyukyuuname + " AND 市町村番号=" + sidyousonnumber
		+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
	where += " AND ( ";
	int kuty = p_kuty;
	String values = "";
	int cnt = 0;
	int maxSizeOfArray = CalendarBox.getGetumatu(nen, gatu);
	for(int i=0; i < ninzuuArr.length; i++){
		 // Entry i is day kuty+i. For example, kuty 10 with three entries gives days 10, 11 and
		 // 12. Days past the month end are dropped below.
		 int hi = (kuty + i);
		 // skip days past the end of the month
		 if (hi > maxSizeOfArray){
			 continue;
		 }
		 if (cnt > 0){
			where += " OR ";
		 }
		 where += " DAY(日付)=" + hi;
		 cnt++;
		 
		 int ninzuu = ninzuuArr[i];
		 // A day whose ninzuu is 0 or less is still in the DELETE but gets no new rows, so its old
		 // rows are cleared.
		 if (ninzuu > 0){
			// p_stuffs is read by the same index as ninzuuArr, so it needs at least as many
			// entries as ninzuuArr.
			ArrayList<KyotakuTime> felds = p_stuffs[i];
			if (felds != null && !felds.isEmpty()){
				for(int j=0; j < felds.size(); j++){
					KyotakuTime tm = (KyotakuTime)felds.get(j);
					String s_time = (new Time(tm.sCal.getTimeInMillis())).toString();
					String e_time = (new Time(tm.eCal.getTimeInMillis())).toString();
					int ninzuuVal = tm.ninzuu;
					if (values.length() > 0) values += ", ";
					values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
						+ nen + "-" + gatu + "-" + hi + "','" + s_time + "','" + e_time + "',"
						+ ninzuuVal + ")";
				}
			}	
		}
	}	
	
	where += " )";
	try{
		if (cnt > 0){
			String sql = "DELETE FROM 居宅介護時間テーブル" + where;
			s.executeUpdate(sql);
		}
		if (values.length() >0){
			String sql = "INSERT INTO 居宅介護時間テーブル VALUES " + values;
			s.executeUpdate(sql);
		}
	}catch(Exception e){
		e.printStackTrace();
	}
}

/**
 * Writes consecutive days starting at p_kuty, with day entries taken from p_stuffs.
 */
void setKyotaku11Times(long jyukyuuname, int sidyousonnumber,
		int nen, int gatu, int p_kuty, ArrayList<Kyotaku11Time> p_stuffs[], int ninzuuArr[]){
	//居宅介護11時間登録・更新
	MetaMain.changed = true;
	String table = "居宅介護11時間テーブル";
	ArrayList<String> params = new ArrayList<String>();
	String where = " WHERE 受給者証番号=" + jyukyuuname + " AND 市町村番号=" + sidyousonnumber
		+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
	where += " AND ( ";
	int kuty = p_kuty;
	String values = "";
	int cnt = 0;
	int maxSizeOfArray = CalendarBox.getGetumatu(nen, gatu);
	for(int i=0; i < ninzuuArr.length; i++){
		 int hi = (kuty + i);
		 // skip days past the end of the month
		 if (hi > maxSizeOfArray){
			 continue;
		 }
		 if (cnt > 0){
			where += " OR ";
		 }
		 where += " DAY(日付)=" + hi;
		 cnt++;
		 
		 int ninzuu = ninzuuArr[i];
		 if (ninzuu > 0){
			ArrayList<Kyotaku11Time> felds = p_stuffs[i];
			if (felds != null && !felds.isEmpty()){
				for(int j=0; j < felds.size(); j++){ 
					Kyotaku11Time tm = (Kyotaku11Time)felds.get(j);
					if (values.length() > 0) values += ", ";
					//string変換
					values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
					+ nen + "-" + gatu + "-" + hi + "',"
					+ getKyotaku11Value(tm) + ")";
					params.add(String.valueOf(tm.ketteiCode));
					params.add(String.valueOf(tm.bikou));
				}
			}	
		}
	}	
	
	where += " )";
	try{
		if (cnt > 0){
			String sql = "DELETE FROM " + table + where;
			s.executeUpdate(sql);
		}
		if (values.length() >0){
			String sql = "INSERT INTO " + table + " VALUES " + values;
			executeUpdate(sql, params);
		}
	}catch(Exception e){
		e.printStackTrace();
	}
}

void setJissekiMaps(long jyukyuuname, int sidyousonnumber,
	int nen, int gatu, int p_kuty, HashMap<Integer, Integer> p_smap[]){
//実績時間数登録・更新
	MetaMain.changed = true;
	String table = "実績マップテーブル";
	String where = " WHERE 受給者証番号=" + jyukyuuname + " AND 市町村番号=" +sidyousonnumber
				+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
	where += " AND ( ";
	int kuty = p_kuty;
	String values = "";
	int cnt = 0;
	int maxSizeOfArray = CalendarBox.getGetumatu(nen, gatu);
	// The length of p_smap sets the day range here, and a null map only clears its day.
	for(int i=0; i < p_smap.length; i++){
	 int hi = (kuty + i);
	 // skip days past the end of the month
	 if (hi > maxSizeOfArray){
		 continue;
	 }
	 if (cnt > 0){
		where += " OR ";
	 }
	 where += " DAY(日付)=" + hi;
	 cnt++;
	 
	 HashMap<Integer, Integer> m = p_smap[i];
	 if (m!= null){
		 for(Integer code : m.keySet()){
			int sikaku = m.get(code);
			if (values.length() > 0) values += ", ";
			values += "(" + jyukyuuname + "," + sidyousonnumber + ",'"
				+ nen + "-" + gatu + "-" + hi + "'," + code
				+ ", " + sikaku + ")";
		 }
	 }	
	}	

	where += " )";
	try{
	if (cnt > 0){
		String sql = "DELETE FROM " + table + where;
		s.executeUpdate(sql);
	}
	if (values.length() >0){
		String sql = "INSERT INTO " + table + " VALUES " + values;
		s.executeUpdate(sql);
	}
 	}catch(Exception e){
		e.printStackTrace();
 	}
}
	

/**
 * Deletes the selected days of the month from the table the caller names. Days past the month end
 * are ignored, and nothing runs if none remain.
 */
void delJikans(long jyukyuuname, int sidyousonnumber,
	int nen, int gatu, int[] selectedDate, String table){

	MetaMain.changed = true;
	String where = " WHERE 受給者証番号=" + jyukyuuname + " AND 市町村番号=" + sidyousonnumber
			+ " AND YEAR(日付)=" + nen + " AND MONTH(日付)=" + gatu;
	where += " AND ( ";
	
	int cnt = 0;
	int maxSizeOfArray = CalendarBox.getGetumatu(nen, gatu);
	for(int i=0; i < selectedDate.length; i++){
		 int hi = selectedDate[i];
		 // skip days past the end of the month
		 if (hi > maxSizeOfArray){
			 continue;
		 }
		 if (cnt > 0){
			where += " OR ";
		 }
		 where += " DAY(日付)=" + hi;
		 cnt++;
	}	
	where += " )";		
	try{
		if (cnt > 0){
			String sql = "DELETE FROM " + table + where;
			s.executeUpdate(sql);
		}
	}catch(Exception e){
		e.printStackTrace();
	}	
}


}
