/*
 * Builds the result records for a JougenHukuJidouItem in the same line format as JougenKanriKekka:
 * a 01 basic record with the totals, then, unless sakuseiKubun is 3 or more, one 02 record per
 * allItems entry in list order. Year, month and office number come from Main rather than from a
 * statement. Each detail row also ends with that entry's user number and kana.
 */
package brisara;

import java.util.Formatter;

public class JougenKanriKekkaHukuJidou {

	static int getRecord( JougenHukuJidouItem item,int recordNo, Formatter dataRecord ){

		dataRecord.format( "2,%d,", recordNo+=1 );
		dataRecord.format( getKihon(item)+"\r\n" );
		if( item.sakuseiKubun >= 3 ){	//基本レコードのみで返す
			return recordNo;
		}

		for(  int i = 0; i < item.allItems.size(); i++ ){
			dataRecord.format( "2,%d,", recordNo+=1 );
			dataRecord.format( getMeisai(item,i)+"\r\n" );
		}

		return recordNo;
	}

	static String getKihon( JougenHukuJidouItem item ){
		Formatter record = new Formatter();

		String sikibetu = "K421";
		// Integer division groups codes by tens: 63/10 is 6 and keeps K421, while 24/10 is 2 and
		// switches to J421.
		if( item.jougenKanriChild.serviceSyuruiCode/10 != 6 ){	//60番台以外
			sikibetu = "J421";
		}
		record.format( "%s,01,%d%02d,%d,%06d,%010d,%010d,",sikibetu,
				Main.year, Main.month, item.sakuseiKubun,
				item.jougenKanriChild.cityNo, Main.office.no, item.jougenKanriChild.no );

		record.format( item.jougenKanriChild.parentKana + "," + item.jougenKanriChild.kana + ",");
		record.format( "%d,", item.riyousyaJougen );
		record.format( "%d," ,item.kanriKekka );
		record.format( "%010d,%d,%d", item.getSouhiyouSum(),item.getRiyousyaSum(),item.getJougengoSum() );

		return record.toString();
	}

	//iは0から
	static String getMeisai( JougenHukuJidouItem item, int i ){
		Formatter record = new Formatter();

		String sikibetu = "K421";
		if( item.jougenKanriChild.serviceSyuruiCode/10 != 6 ){	//60番台以外
			sikibetu = "J421";
		}
		record.format( "%s,02,%d%02d,%06d,%010d,%010d,", sikibetu,
				Main.year, Main.month,
				item.jougenKanriChild.cityNo, Main.office.no, item.jougenKanriChild.no );

		// Rows are numbered from 1 in list order, with no slot kept for the own office.
		record.format( "%d,", i+1 );	//事業所
		JougenKanriItem itemI = item.allItems.get( i );
		record.format( "%010d,", itemI.officeNo );
		int kanrigo = itemI.kanrigo;
		// Uses kanrigoKumamoto when kumamotoJoseiAri is set, the same value JougenKanriItemField
		// shows in that case.
		if( item.kumamotoJoseiAri ){
			kanrigo = itemI.kanrigoKumamoto;
		}
		record.format( "%010d,%d,%d,",
				itemI.souhiyou,itemI.riyousya,kanrigo );
		record.format( "%010d,", itemI.user.no );
		record.format( itemI.user.kana );

		return record.toString();
	}
}
