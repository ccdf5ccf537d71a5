package brisara;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Time;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Set;

/**
 * Loads per-day values from the database into CalendarRowItem rows and writes edits back, one user
 * and month at a time. s and rowNoHash must be set before any method runs. Readers exit the
 * process on any error.
 */
public class DataBase {
	/**
	 * Maps "受給者証番号 市町村番号" (space-separated) to an index in calRowItems. Database rows whose key is
	 * missing are skipped.
	 */
	Hashtable <String,Integer> rowNoHash=null;
	Statement s=null;
	/*
	 * 日付(キーになっている)
	 * 実績(int)
	 */

	void getSidouinkahai2Jissekis(int year,int month,ArrayList<CalendarRowItem> calRowItems){
		// Each row's day of month (1..31) is stored at index day-1. If two rows fall on the same
		// day, the later one wins.
		try{
			String tableName="専門的支援加算実績テーブル";
			String query="SELECT * FROM "+tableName+" WHERE YEAR(日付)="+year+" AND "+" MONTH(日付)="+month;
			ResultSet rs=s.executeQuery(query);
			while(rs.next()){
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=Long.toString(userNo)+" "+Long.toString(cityNo);
				if(rowNoHash.containsKey(key)){
					int row=rowNoHash.get(key);
					Calendar cal=Calendar.getInstance();
					cal.setTime(rs.getDate("日付"));
					int day=cal.get(Calendar.DATE);
					int value=rs.getInt("実績");
					calRowItems.get(row).sidouinkahai2Jisseki[day-1]=value;
				}
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}


	void getNittyuuNinzuus(int year,int month,ArrayList<CalendarRowItem> calRowItems){
		try{
			String tableName="日中支援加算人数テーブル";
			String query="SELECT * FROM "+tableName+" WHERE YEAR(日付)="+year+" AND "+" MONTH(日付)="+month;
			ResultSet rs=s.executeQuery(query);
			while(rs.next()){
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=Long.toString(userNo)+" "+Long.toString(cityNo);
				if(rowNoHash.containsKey(key)){
					int row=rowNoHash.get(key);
					Calendar cal=Calendar.getInstance();
					cal.setTime(rs.getDate("日付"));
					int day=cal.get(Calendar.DATE);
					int value=rs.getInt("人数");
					calRowItems.get(row).nittyuuNinzuu[day-1]=value;
				}
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}

	void getCalRowJissekis(ArrayList<CalendarRowItem> calRowItems,String tableName){
		try{

			// The month comes from Main.year and Main.month, not from parameters. The column read
			// and the target array both follow from tableName.
			String query="SELECT * FROM "+tableName+" WHERE YEAR(日付)="+Main.year+" AND "+" MONTH(日付)="+Main.month;
			ResultSet rs=s.executeQuery(query);
			// One Calendar is reused across rows, since setTime replaces its whole state and only
			// an int is kept.
			Calendar cal=Calendar.getInstance();
			while(rs.next()){

				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=Long.toString(userNo)+" "+Long.toString(cityNo);
				if(rowNoHash.containsKey(key)){
					int row=rowNoHash.get(key);
					cal.setTime(rs.getDate("日付"));
					int day=cal.get(Calendar.DATE);
					int value=rs.getInt(CalendarRowItem.getJissekiString(tableName));
					calRowItems.get(row).getJissekiArray(tableName)[day-1]=value;
				}
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}


	/*
	 * 日付(キー)
	 * 開始時間
	 * 終了時間
	 */
	void getCalRowJikans(ArrayList<CalendarRowItem> calRowItems,String tableName){
		// Stores {start, end} under the zero-based day. Each row needs new Calendar objects
		// because the pair is kept by reference in the hash.
		try{

			String query="SELECT * FROM "+tableName+" WHERE YEAR(日付)="+Main.year+" AND "+" MONTH(日付)="+Main.month;
			ResultSet rs=s.executeQuery(query);
			while(rs.next()){
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=Long.toString(userNo)+" "+Long.toString(cityNo);
				if(rowNoHash.containsKey(key)){

					Calendar cal=Calendar.getInstance();
					Calendar sCal=Calendar.getInstance();
					Calendar eCal=Calendar.getInstance();
					cal.setTime(rs.getDate("日付"));
					sCal.setTime(rs.getTime("開始時間"));
					eCal.setTime(rs.getTime("終了時間"));
					int row=rowNoHash.get(key);
					int day=cal.get(Calendar.DATE);
					Calendar[] jikanPair=new Calendar[2];
					jikanPair[0]=sCal;  jikanPair[1]=eCal;
					calRowItems.get(row).getJikanHash(tableName).put(day-1, jikanPair);
				}
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}


	void getIryouJissekis(int year,int month,ArrayList<CalendarRowItem> calRowItems,int no){

		try{
			String tableName="医療実績テーブル";
			// No other value than 0 or 1 reads the default table but writes to neither array.
			if(no==1) tableName="医療実績テーブル1";
			String query="SELECT * FROM "+tableName+" WHERE YEAR(日付)="+year+" AND "+" MONTH(日付)="+month;
			ResultSet rs=s.executeQuery(query);
			while(rs.next()){
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=Long.toString(userNo)+" "+Long.toString(cityNo);
				if(rowNoHash.containsKey(key)){
					int row=rowNoHash.get(key);
					Calendar cal=Calendar.getInstance();
					cal.clear();
					cal.setTime(rs.getDate("日付"));
					int day=cal.get(Calendar.DATE);
					int iryou=rs.getInt("医療");
					if(no==0) calRowItems.get(row).iryou[day-1]=iryou;
					if(no==1) calRowItems.get(row).iryou1[day-1]=iryou;
				}
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}


	//初期加算実績
	void getSyokiJissekis(int year,int month,ArrayList<CalendarRowItem> calRowItems){

		try{
			String tableName="初期加算実績テーブル";
			String query="SELECT * FROM "+tableName+" WHERE YEAR(日付)="+year+" AND "+" MONTH(日付)="+month;
			ResultSet rs=s.executeQuery(query);
			while(rs.next()){
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=Long.toString(userNo)+" "+Long.toString(cityNo);
				if(rowNoHash.containsKey(key)){
					int row=rowNoHash.get(key);
					Calendar cal=Calendar.getInstance();
					cal.clear();
					cal.setTime(rs.getDate("日付"));
					int day=cal.get(Calendar.DATE);
					int syoki=rs.getInt("実績");
					calRowItems.get(row).syoki[day-1]=syoki;
				}
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}




	//set******************************************************************************

	void setCalRowJissekis(long userNo,int cityNo,
			int year,int month,boolean mloadOption,String table,int[] jissekis){
		// The changed flag is set before anything is written, so it stays set even if nothing is
		// written or the writes fail.
		MetaMain.changed=true;
		//mloadOptionは、月毎に、全部を削除してから上げている場合はtrue
		//1行ずつ差分の追加削除をしている場合はfalseである。
		String whereClause=" WHERE 受給者証番号="+userNo+" AND 市町村番号="+cityNo
		+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month;
		// With mloadOption false, only days with a non-zero value are deleted and rewritten. Zero
		// days keep their stored rows.
		if(mloadOption==false){
			whereClause+=" AND ( ";
		}

		int i=0;
		String values="";

		for(int j=0;j<jissekis.length;j++){
			int date=j+1;
			int jisseki=jissekis[j];
			// A zero value is never inserted, so zero is stored as the absence of a row.
			if(jisseki==0) continue;

			if(mloadOption==false){
				if(i>0) whereClause+=" OR ";
				whereClause+=" DAY(日付)="+date;
			}
			if(i>0) values+=", ";

			// Month and day are not zero-padded, e.g. month 4 and day 5 give "-4-5".
			values+="("+userNo+","+cityNo+",'"+year+"-"+month+"-"+date+"',"+jisseki+")";
			i++;
		}

		if(mloadOption==false){
			whereClause+=" )";
		}
		try{
			String query="DELETE FROM "+table+whereClause;

			// With mloadOption false and no non-zero day, the clause would end in an empty "( )".
			// The guard skips it. With true, the whole month is cleared even when nothing is
			// inserted.
			if(mloadOption || values.length()>0){
				s.executeUpdate(query);
			}

			// The delete runs first so the insert does not add a second row for a day.
			if(values.length()>0){
				query="INSERT INTO "+table+" VALUES ";
				query+=values;
				s.executeUpdate(query);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	void setCalRowJikans(long userNo,int cityNo,
			int year,int month,boolean mloadOption,String table,Hashtable<Integer,Calendar[]> jikans){
		MetaMain.changed=true;
		//mloadOptionは、月毎に、全部を削除してから上げている場合はtrue
		//1行ずつ差分の追加削除をしている場合はfalseである。
		String whereClause=" WHERE 受給者証番号="+userNo+" AND 市町村番号="+cityNo
		+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month;
		if(mloadOption==false){
			whereClause+=" AND ( ";
		}

		int i=0;
		String values="";

		Set<Integer> keys=jikans.keySet();
		// Keys are zero-based day indexes, so key 0 is day 1. java.sql.Time.toString gives
		// hh:mm:ss.
		for(int key : keys){
			int day=key+1;

			if(mloadOption==false){
				if(i>0) whereClause+=" OR ";
				whereClause+=" DAY(日付)="+day;
			}

			Calendar sCal=jikans.get(key)[0];
			Calendar eCal=jikans.get(key)[1];
			String sTime=new Time(sCal.getTimeInMillis()).toString();
			String eTime=new Time(eCal.getTimeInMillis()).toString();

			if(i>0) values+=", ";
			values+="("+userNo+","+cityNo+",'"+year+"-"+month+"-"+day+"'"
					+",'"+sTime+"','"+eTime+"')";
			i++;
		}

		if(mloadOption==false){
			whereClause+=" )";
		}
		try{
			String query="DELETE FROM "+table+whereClause;

			if(mloadOption || values.length()>0){
				s.executeUpdate(query);
			}

			if(values.length()>0){
				query="INSERT INTO "+table+" VALUES ";
				query+=values;
				s.executeUpdate(query);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}



//これらは、コピーの時、一括してセットする場合に使う
	void setCalRowJissekis(long userNo,int cityNo,
			int year,int month,int[] cols,String table,int value){
		// cols holds 1-based days. Every listed day up to getGetumatu(year, month) is deleted, and
		// is rewritten only when value is non-zero, so 0 clears those days.
		MetaMain.changed=true;
		String whereClause=" WHERE 受給者証番号="+userNo+" AND 市町村番号="+cityNo
		+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month;

			whereClause+=" AND ( ";


		int i=0;
		String values="";
		int getumatu=CalendarBox.getGetumatu(year, month);

		for(int c=0;c<cols.length;c++){

			int day=cols[c];
			if(day>getumatu) continue;
			if(i>0) whereClause+=" OR ";
			whereClause+=" DAY(日付)="+day;
			if(value!=0){
				if(values.length()>0) values+=", ";
				values+="("+userNo+","+cityNo+",'"+year+"-"+month+"-"+day+"',"+value+")";
			}
			i++;
		}

			whereClause+=" )";

		try{
			String query="DELETE FROM "+table+whereClause;
			// If every day was skipped, i stays 0 and the clause ends in "( )", so no delete is
			// sent.
			if(i>0) s.executeUpdate(query);

			if(values.length()>0){
				query="INSERT INTO "+table+" VALUES ";
				query+=values;
				s.executeUpdate(query);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	//jikanPairがnullである場合はDELETEのみ行う
	void setCalRowJikans(long userNo,int cityNo,
			int year,int month,int[] cols,String table,Calendar[] jikanPair){
		MetaMain.changed=true;

		String sTime="";String eTime="";
		if(jikanPair!=null){
			sTime=new Time(jikanPair[0].getTimeInMillis()).toString();
			eTime=new Time(jikanPair[1].getTimeInMillis()).toString();
		}
		String whereClause=" WHERE 受給者証番号="+userNo+" AND 市町村番号="+cityNo
		+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month;

			whereClause+=" AND ( ";


		int i=0;
		String values="";
		int getumatu=CalendarBox.getGetumatu(year, month);

		for(int c=0;c<cols.length;c++){

			int day=cols[c];
			if(day>getumatu) continue;
			if(i>0) whereClause+=" OR ";
			whereClause+=" DAY(日付)="+day;
			if(jikanPair!=null){
				if(values.length()>0) values+=", ";

				values+="("+userNo+","+cityNo+",'"+year+"-"+month+"-"+day+"',"
						+"'"+sTime+"','"+eTime+"')";
			}
			i++;
		}

			whereClause+=" )";

		try{
			String query="DELETE FROM "+table+whereClause;
			if(i>0) s.executeUpdate(query);

			if(values.length()>0){
				query="INSERT INTO "+table+" VALUES ";
				query+=values;
				s.executeUpdate(query);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}


	//これらは、コピーの時、一行ずつセットする場合に使う
	void setCalRowJissekis(long userNo,int cityNo,
			int year,int month,int col,String table,int[] copiedValues){
		// copiedValues[0] lands on day col. For example, col 30 with three values targets days 30,
		// 31 and 32, and any day above getGetumatu is dropped. A zero entry deletes its day
		// without reinserting.
		MetaMain.changed=true;
		String whereClause=" WHERE 受給者証番号="+userNo+" AND 市町村番号="+cityNo
		+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month;

			whereClause+=" AND ( ";


		int i=0;
		String values="";
		int getumatu=CalendarBox.getGetumatu(year, month);

		for(int c=0;c<copiedValues.length;c++){
			int day=col+c;
			if(day>getumatu) continue;
			if(i>0) whereClause+=" OR ";
			whereClause+=" DAY(日付)="+day;
			i++;

			int value=copiedValues[c];
			if(value!=0){
				if(values.length()>0) values+=", ";

				values+="("+userNo+","+cityNo+",'"+year+"-"+month+"-"+day+"',"+value+")";
			}
		}

			whereClause+=" )";

		try{
			String query="DELETE FROM "+table+whereClause;
			if(i>0) s.executeUpdate(query);

			if(values.length()>0){
				query="INSERT INTO "+table+" VALUES ";
				query+=values;
				s.executeUpdate(query);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	void setCalRowJikans(long userNo,int cityNo,
			int year,int month,int col,String table,Hashtable<Integer,Calendar[]> jikans){
		MetaMain.changed=true;

		String whereClause=" WHERE 受給者証番号="+userNo+" AND 市町村番号="+cityNo
		+" AND YEAR(日付)="+year+" AND MONTH(日付)="+month;

			whereClause+=" AND ( ";


		int i=0;
		String values="";
		int getumatu=CalendarBox.getGetumatu(year, month);

		Set<Integer> keys=jikans.keySet();
		for(int key : keys){
			// Keys are offsets from col, so key 0 writes day col.
			int day=col+key;

			if(day>getumatu) continue;
			if(i>0) whereClause+=" OR ";
			whereClause+=" DAY(日付)="+day;

			Calendar sCal=jikans.get(key)[0];
			Calendar eCal=jikans.get(key)[1];
			String sTime=new Time(sCal.getTimeInMillis()).toString();
			String eTime=new Time(eCal.getTimeInMillis()).toString();

			if(i>0) values+=", ";
			values+="("+userNo+","+cityNo+",'"+year+"-"+month+"-"+day+"',"
					+"'"+sTime+"','"+eTime+"')";
			i++;
		}

		whereClause+=" )";

		try{
			String query="DELETE FROM "+table+whereClause;
			if(i>0) s.executeUpdate(query);

			if(values.length()>0){
				query="INSERT INTO "+table+" VALUES ";
				query+=values;
				s.executeUpdate(query);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}


void getSyuruiJissekis(int year,int month,ArrayList<CalendarRowItem> calRowItems){
		try{
			String tableName="種類実績テーブル";
			String query="SELECT * FROM "+tableName+" WHERE YEAR(日付)="+year+" AND "+" MONTH(日付)="+month;
			ResultSet rs=s.executeQuery(query);
			while(rs.next()){
				long userNo=rs.getLong("受給者証番号");
				int cityNo=rs.getInt("市町村番号");
				String key=Long.toString(userNo)+" "+Long.toString(cityNo);
				if(rowNoHash.containsKey(key)){
					int row=rowNoHash.get(key);
					Calendar cal=Calendar.getInstance();
					cal.setTime(rs.getDate("日付"));
					int day=cal.get(Calendar.DATE);
					int syurui=rs.getInt("種類");
					calRowItems.get(row).syuruiJisseki[day-1]=syurui;
				}
			}
			rs.close();
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}

	/**
	 * One row per user and date: an existing row is deleted when syurui is 0 and updated
	 * otherwise. With no row, only a non-zero syurui is inserted.
	 */
	void setSyuruiJisseki(long userNo,int cityNo,int year,int month,int day,int syurui){
		MetaMain.changed=true;
		try{
			String tableName="種類実績テーブル";
			String whereClause=" WHERE 受給者証番号="+userNo+" AND 市町村番号="+cityNo+" AND 日付='"
								+year+"-"+month+"-"+day+"'";
			String query="SELECT 種類 FROM "+tableName+whereClause;
			ResultSet rs=s.executeQuery(query);
			if(rs.next()){
				if(syurui==0){
					query="DELETE FROM "+tableName+whereClause;
					s.executeUpdate(query);
				}else{
					query="UPDATE "+tableName+" SET 種類="+syurui+whereClause;
					s.executeUpdate(query);
				}
			}else{
				if(syurui!=0){
					query="INSERT INTO "+tableName+" VALUES ("+
							userNo+","+cityNo+",'"+year+"-"+month+"-"+day+"',"+syurui+")";
					s.executeUpdate(query);
				}
			}
		}catch(Exception ex){
			ex.printStackTrace();
			System.exit(1);
		}
	}

}
