package brisara;

import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Enumeration;

public class User implements Serializable {
	/**
	 * The user can only be identified by user number and city number in pairs.
	 */
	long no;
	int cityNo;

	/**
	 * Related-agency cooperation dates
	 */
	Calendar kankeiKikanRenkei1Date, kankeiKikanRenkei2Date;

	static void updateUserDBNo(DataBase db, User user_Orig, User user_new, String tableName) 
		throws Exception{
		MetaMain.changed = true;
		//user.no と user.cityNo が user_Orig.no と user_Orig.cityNo と違っていたときは実際のテーブル内容も書き換える。
		if( user_Orig.no!=user_new.no || user_Orig.cityNo!=user_new.cityNo ){
			// Rows under the new key are deleted before the rows under the old key are moved onto
			// it, so the UPDATE cannot collide with rows that already hold that key. This runs in
			// the connection's current commit mode and is not rolled back here. On failure the
			// last SQL is printed and the exception is rethrown.
			String update = "受給者証番号 = "+user_new.no+" ,市町村番号   = "+user_new.cityNo+" ";
			String where1 = " WHERE 受給者証番号="+user_Orig.no    +" AND 市町村番号="+user_Orig.cityNo;			
			String where2 = " WHERE 受給者証番号="+user_new.no     +" AND 市町村番号="+user_new.cityNo;	
			String sql = "";
			try{
				sql = "DELETE FROM "+tableName+where2;
				db.s.executeUpdate(sql);
				sql = "UPDATE "+tableName+" SET "+update+where1;
				db.s.executeUpdate(sql);
			}catch(Exception e){
				System.err.println(sql);
				throw e;
			}
		}
	}
	
	static int delUser(DataBase db, User user){
		// Deletes and closes the row-number gap by default.
		return delUser(db, user, true);
	}
	
	/**
	 * Returns 0 on success and -1 on any failure. All deletes and the renumbering are committed
	 * together, or rolled back together.
	 */
	static int delUser(DataBase db, User user, boolean reNo){
		MetaMain.changed = true;
		//条件文
		final String where = " WHERE 受給者証番号="+user.no+
                             " AND 市町村番号="+user.cityNo;
		String querys[] = { 
				"利用者テーブルV41",               "非初期加算テーブル",                     "サービス種類更新テーブル",
				"契約更新テーブル",               "サービス種類利用者テーブル",             "契約テーブル",
				"障害程度区分テーブルV41",         "所得区分京都市テーブル",                 "所得区分京都市更新テーブル",
				"所得区分神戸市テーブル",         "所得区分神戸市更新テーブル",             "所得区分更新テーブル",
				"障害程度区分更新テーブル",        "大規模住居減算利用者テーブル",            "大規模住居減算利用者更新テーブル",
				"宿泊型利用者H30テーブル",        "夜間支援1更新テーブル",                   "宿泊型利用者テーブル",
				"宿泊型利用者テーブル2",           "地域生活テーブル",                       "精神強度テーブル",
				"期間加算テーブル",               "宿泊型利用者テーブルR03",                 "居宅介護利用者テーブル",
				"特例利用者テーブル",             "日中支援加算2利用者テーブル",             "非夜勤利用者テーブル",
				"家賃利用者テーブル",             "東京GH利用者テーブル",                   "非夜間支援利用者テーブル1",
				"非夜間支援利用者テーブル2",       "非夜間支援利用者テーブル3",               "関係機関連携1テーブル",
				"関係機関連携2テーブル",          "関係機関連携1H30テーブル",                "関係機関連携2H30テーブル",
				"関係機関連携3テーブル",          "関係機関連携4テーブル",                   "関係機関連携64テーブル",
				"就労移行連携テーブル",           "居宅過去分調整コードテーブル",            "居宅過去分請求年月テーブル",
				"居宅新コード年月テーブル",        "居宅過去分手動年月テーブル",              "帰宅時支援加算テーブル",
				"利用者加算H30テーブル",          "重度33更新テーブル",                     "重度24テーブル",
				"地域生活支援拠点条件テーブル",     "利用者重度22テーブル",                  "利用者重度33R06テーブル",
				"強度行動障害児テーブル",         "児童R06テーブル",                        "社会生活支援特別加算テーブル",
				"個別サポート加算テーブル",        "個別サポート加算更新テーブル",           "送迎加算一定条件テーブル",
				"児童事業所H30利用者テーブル",     "在宅利用者テーブル",                    "上限額被管理事業所テーブルR01",          
				"カナテーブル",                   "保護者テーブル",                        "カスタム上限テーブル",
				"多子軽減テーブル",               "重症心身障害児テーブル",                 "重症心身障害児更新テーブル", 
				"一般2食事提供加算テーブル",       "複数児童上限額管理テーブル",              "リハビリテーション加算テーブルV41",       
				"非雇用契約テーブル",             "短期入所テーブル",                      "訪問児童テーブル",                      
				"医療的ケアテーブル",             "医療喀痰テーブル",                      "退所等年月日テーブル",                  
				"移行日テーブル",                 "宿泊型利用者テーブルR06",                "人員配置33利用者テーブル",               
				"誕生日テーブル",                 "支給決定有効期限テーブル",               "利用者備考テーブル",                   
				"決定サービスコードテーブルV41",    "計画相談支援テーブル",                   "非特別支援利用者テーブル",               
				"非個別計画利用者テーブル",       "非医療V利用者テーブル",                   "非自事業所利用者テーブル",           
				"非家賃利用者テーブル",
		};
		try{
			db.con.setAutoCommit(false);
			for(String sql : querys){
				db.s.executeUpdate("DELETE FROM "+sql+where);
			}
	
			//実績系テーブルから削除
			for(String sql : DataBase.JISSEKI_TABLES){
				db.s.executeUpdate("DELETE FROM "+sql+where);
			}
	
			// 利用者行番号　カレント番号よりも大きい利用者行番号の人の -1。
			if(reNo){
				//修正すべき行を取得
				int row = db.rowNoHash.get(Long.toString(user.no)+" "+Long.toString(user.cityNo)).intValue();
				String sql = "SELECT * FROM 利用者テーブルV41 WHERE 行番号 > "+row;
				ResultSet rs = db.s.executeQuery(sql);
				// A second Statement is used because running updates on db.s would close the
				// ResultSet that is still being read.
				Statement s2 = db.con.createStatement();
				while(rs.next()){
					long no = rs.getLong("受給者証番号");
					int cityNo = rs.getInt("市町村番号");
					// Closes the gap left by the deleted user. If row 3 of 5 is deleted, rows 4
					// and 5 become 3 and 4.
					int rowNo = rs.getInt("行番号") - 1;
					sql = "UPDATE 利用者テーブルV41 SET 行番号="+rowNo+
							" WHERE 受給者証番号="+no+
							" AND   市町村番号="+cityNo;
					s2.executeUpdate(sql);
				}
				s2.close();
				rs.close();
			}
	
			db.con.commit();
			db.con.setAutoCommit(true);
		}catch(Exception e){
			e.printStackTrace();
			try{
				db.con.rollback();
				db.con.setAutoCommit(true);
			}catch(Exception ee){
				ee.printStackTrace();
			}
			
			// rowNoHash is not changed on failure, so it still matches the rolled-back table.
			return -1;
		}
	
		//行番号ハッシュテーブルから削除したユーザーを消す。
		if(reNo){
			int row = db.rowNoHash.get(Long.toString(user.no)+" "+Long.toString(user.cityNo)).intValue();
			db.rowNoHash.remove(Long.toString(user.no)+" "+Long.toString(user.cityNo));
			for(Enumeration<String> it=db.rowNoHash.keys(); it.hasMoreElements(); ){
				String key = it.nextElement();
				int value = db.rowNoHash.get(key);
				if(value > row){
					db.rowNoHash.put(key, value-1);
				}
			}
		}
		MetaMain.changed = true;
		return 0;
	}

	/**
	 * 指定の
	 * db,
	 * 年度nendo
	 * のkankeiKikanRenkei1Date、KankeiKikanRenkei2Dateをセーブする
	 * 
	 * @param db
	 * @param nendo
	 * @throws Exception
	 */
	void saveKankeiKikanRenkeiDates(DataBase db, int nendo) throws Exception{
		MetaMain.changed = true;
		
		String where = " WHERE 受給者証番号="+this.no+
                       " AND 市町村番号="+this.cityNo;
		
		//関係機関連携1テーブルから削除
		String sql = "DELETE FROM 関係機関連携1テーブル"+where+ " AND 年度="+nendo;
		db.s.executeUpdate(sql);
		if(kankeiKikanRenkei1Date!=null){
			sql = "INSERT INTO 関係機関連携1テーブル VALUES ("+this.no+","+this.cityNo+","+nendo+
					",'"+kankeiKikanRenkei1Date.get(Calendar.YEAR)+"-"+
					    (kankeiKikanRenkei1Date.get(Calendar.MONTH)+1)+"-"+
					    kankeiKikanRenkei1Date.get(Calendar.DATE)+"')";
			
			db.s.executeUpdate(sql);
		}
		
		//関係機関連携2テーブルから削除
		sql = "DELETE FROM 関係機関連携2テーブル"+where+ " AND 年度="+nendo;
		db.s.executeUpdate(sql);
		if(kankeiKikanRenkei2Date!=null){
			sql = "INSERT INTO 関係機関連携2テーブル VALUES ("+this.no+","+this.cityNo+","+nendo+
					",'"+kankeiKikanRenkei2Date.get(Calendar.YEAR)+"-"+
						(kankeiKikanRenkei2Date.get(Calendar.MONTH)+1)+"-"+
						kankeiKikanRenkei2Date.get(Calendar.DATE)+"')";
			
			db.s.executeUpdate(sql);
		}
	}
}
