package brisara;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * Holds the month-scoped reset for office data kept in the per-month tables.
 */
public class OfficeYM extends Office {

	//指定された年月のデータを各年月テーブルから削除する
	static void reset(DataBase db, Office office) {
		// The flag is set before the try, so it stays raised even when the deletes fail and are
		// rolled back.
		MetaMain.changed=true;//変更ありのフラグを立てる

		int year=office.year;
		int month=office.month;

        String sql;
        // The month key is built without zero padding and always uses day 1. For example, year
        // 2024 and month 4 give '2024-4-1', so stored 年月 values must compare equal to that
        // literal.
        String ym=year+"-"+month+"-"+'1';
        // The condition matches only on 年月, so every row of that month is removed from each table,
        // whatever office it belongs to. Only office.year and office.month are read.
        String whereS=" WHERE " + "年月" + "=" + "'" + ym + "'";
		try{
			//トランザクション（コミットするまで反映されない）
			db.con.setAutoCommit(false);

			// Each table name is the base name with 年月 appended, for example 事業所テーブル年月.
			sql="DELETE FROM "+"事業所テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所住所テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"サービス種類テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所加算テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"職員配置テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"職員配置Bテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"職員配置BR06テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"人員配置33テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"期間超過テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"地域区分テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"家賃sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"家賃テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"包括テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"東京GH事業所テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"東京GHユニットテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"東京GH退去居室テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"地域移行テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"地域R03テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"地域R06テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"処遇改善テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"キャリアパス要件テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"処遇改善サービス種類テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"処遇改善sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"特定処遇改善テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"特定処遇改善サービス種類テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"特定処遇改善sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"ベースアップ等支援sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"処遇改善R06sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"処遇改善R08sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"欠員sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"特定sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"送迎加算２テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"送迎加算Dテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"短時間定着テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H27テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"送迎加算H27sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_43テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_47テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_47テーブル2"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_22テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_41テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_42テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_45テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所H30_46テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所R08_46テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"事業所R06_22テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"福祉専門変更テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"福祉専門613テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"福祉専門sテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"職員配置変更テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"定員変更テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"賃金A変更テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"目標B変更テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"看護22_1変更テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"人員配置22変更テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"児童事業所テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"児童事業所H30テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"児童事業所H30テーブル2"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"児童事業所H30テーブル3"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"児童事業所H30テーブル4"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"児童事業所H30テーブル5"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"児童事業所R06テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"センター61加算テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"保訪専門テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"共生型事業所テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"共生型医療的ケアテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"おやつテーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			// Unlike the other statements, this targets 食費テーブル without the 年月 suffix, under the
			// same month condition.
			sql="DELETE FROM "+"食費テーブル"+whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"重症心身定員テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"重症心身テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"医師未配置テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"拘束減テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"居宅11事業所テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"未公表テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"支援減テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"減算R06テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"減算R08テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"特定減テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"非延長支援加算全テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"延長時間手動テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"夜間R30テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			sql="DELETE FROM "+"夜間34テーブル"+"年月"+ whereS;
			db.s.executeUpdate(sql);

			db.con.commit();
			// Auto-commit is switched back on so later statements on this shared connection commit
			// on their own again.
			db.con.setAutoCommit(true);
        }catch(Exception ex){
            // Any failure in any single delete lands here, so the user sees one generic database
            // error message.
            ex.printStackTrace();
            JFrame parentFrame = new JFrame();
            JOptionPane.showMessageDialog(parentFrame,"データベースでエラーが発生しました。");
    		try {
    			// This discards whatever deletes already ran before the failure. If the rollback
    			// itself throws, the next line is skipped and auto-commit stays off.
    			db.con.rollback();
    			db.con.setAutoCommit(true);
    		}catch(Exception ex2) {
    			ex2.printStackTrace();
    		}
        }
	}

}
