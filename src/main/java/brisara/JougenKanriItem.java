/*
 * One office's entry in a user's upper-limit management for the month in Main.year and Main.month.
 * loadJougenKanriItems makes an item for each office number in the user's jougenNos, then fills
 * total cost and user charge from the V41 table and managed amounts from the manual table,
 * matching rows by office number. saveJougenKanriItems deletes each involved user's rows for that
 * month and reinserts one row per item in a single transaction. isJiOffice and isTaOffice compare
 * officeNo with Main.office.no.
 */
package brisara;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

//上限額管理用アイテム
public class JougenKanriItem implements Serializable{
	
	User user;

	long officeNo;
	String officeName;
	
	int souhiyou;
	int riyousya;
	
	int kanrigo;
	int kanrigoKumamoto;
	int joseigaku;
	int joseigo;
	int kanriKekka;
	
	int ichiwariSoutou;
	int kanrigoNoTasi;
	int joseigakuNoTasi;
	int joseigoNoTasi;
	
	int kanrigoSi;
	
	static ArrayList<JougenKanriItem> loadJougenKanriItems(User user){
	
		ArrayList<JougenKanriItem> jougenKanriItems = new ArrayList<JougenKanriItem>();
		Map<Long,JougenKanriItem> itemMap = new HashMap<Long,JougenKanriItem>();
		
		// The office list ends at the first number that is not above zero, and later slots are not
		// read.
		for(int i=0; i< User.jougenNum; i++){
			if(user.jougenNos[i] > 0){
				JougenKanriItem item = new JougenKanriItem();
				item.user = user;
				item.officeNo = user.jougenNos[i];
				item.officeName = user.jougenNames[i];
				jougenKanriItems.add(item);
				itemMap.put(item.officeNo,item);
			}else{
				break;
			}
		}
	
		String whereClause = " WHERE 受給者証番号="+user.no
			+" AND 市町村番号="+user.cityNo
			+" AND 年="+Main.year
			+" AND 月=" + Main.month;
	
		
		String query = "SELECT 事業所番号,総費用額,利用者負担額"
			+" FROM 上限額管理テーブル2V41"
			+ whereClause;
		
		try{

	        ResultSet rs = Main.db.s.executeQuery(query);
	        
	        while(rs.next()){
				long officeNo = rs.getLong("事業所番号");
				JougenKanriItem item = itemMap.get(officeNo);
				// Rows for offices outside the user's list are skipped, and an item with no
				// matching row keeps amounts of 0.
				if(item == null) continue;
				item.souhiyou = rs.getInt("総費用額");
				item.riyousya = rs.getInt("利用者負担額");
	        }
			rs.close();
	
		}catch(SQLException ex){
			// Errors are printed and rethrown, so no items are returned with amounts not read.
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
		
		query = "SELECT * FROM 上限額管理テーブル2手動" + whereClause;
	
		try{

	        ResultSet rs = Main.db.s.executeQuery(query);
	        
	        while(rs.next()){
				long officeNo = rs.getLong("事業所番号");
				JougenKanriItem item = itemMap.get(officeNo);
				if(item == null) continue;
				// Only the managed amount and its city share come from the manual table.
				item.kanrigo = rs.getInt("管理結果額");
				item.kanrigoSi = rs.getInt("管理結果額市");
	        }
			rs.close();
	
		}catch(SQLException ex){
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
		
		return jougenKanriItems;
	}
	
	static void saveJougenKanriItems(ArrayList<JougenKanriItem> jougenKanriItems){
		Connection con = null;
		boolean autoCommit = true;
		try{
			con = Main.db.s.getConnection();
			// The old auto-commit setting is kept so that the finally block can restore it whether
			// the save succeeds or fails.
			autoCommit = con.getAutoCommit();
			con.setAutoCommit(false);
			
			// The set makes each user's rows get deleted once, even when that user has several
			// items.
			HashSet<User> userSet = new HashSet<User>();
			for(JougenKanriItem item : jougenKanriItems){
				userSet.add(item.user);
			}
			
			for(User user : userSet){

				String whereClause = " WHERE 受給者証番号="+user.no
				+ " AND 市町村番号="+user.cityNo
				+ " AND 年="+Main.year
				+ " AND 月=" + Main.month;
					
				String query = "DELETE FROM 上限額管理テーブル2V41" + whereClause;
				Main.db.s.executeUpdate(query);
				
				// The manual table is cleared and refilled only for users with jougenSyudou set,
				// so other users' manual rows stay as they were.
				if(user.jougenSyudou){
					query = "DELETE FROM 上限額管理テーブル2手動" + whereClause;
					Main.db.s.executeUpdate(query);
				}
			}
			
			for(JougenKanriItem item : jougenKanriItems){
				
				String query = "INSERT INTO 上限額管理テーブル2V41 VALUES ("
					+ item.user.no + ","
					+ item.user.cityNo + ","
					+ Main.year + ","
					+ Main.month + ","
					+ item.officeNo +","
					+ item.souhiyou + ","
					+ item.riyousya+")";

				Main.db.s.executeUpdate(query);
				
				if(item.user.jougenSyudou){
					query = "INSERT INTO 上限額管理テーブル2手動 VALUES ("
					+ item.user.no + ","
					+ item.user.cityNo + ","
					+ Main.year + ","
					+ Main.month + ","
					+ item.officeNo +","
					+ item.kanrigo + ","
					+ item.kanrigoSi +")";

					Main.db.s.executeUpdate(query);
				}
			}
				
			con.commit();
		}catch(SQLException ex){
			ex.printStackTrace();
			try{
				// Rolling back undoes every delete and insert made since auto-commit was turned
				// off, so a failed save leaves the month's earlier rows in place.
				if(con != null) con.rollback();
			}catch(SQLException e){
				e.printStackTrace();
			}
			throw new RuntimeException(ex);
		}finally{
			try{
				if(con != null) con.setAutoCommit(autoCommit);
			}catch(SQLException e){
				e.printStackTrace();
			}
		}
	}
	
	boolean isJiOffice(){
		return (officeNo == Main.office.no);
	}
	
	boolean isTaOffice(){
		return (officeNo != Main.office.no);
	}
}
