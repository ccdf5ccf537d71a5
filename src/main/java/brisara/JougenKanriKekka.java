/*
 * Writes the result records for one KyuhuMeisai into a shared Formatter. Each line is prefixed
 * with "2," and a running number and ends in CRLF. getRecord increments recordNo once per line and
 * returns the last number used, so the caller can go on numbering: with 5 passed in and three
 * lines written, it returns 8. A basic 01 record always comes first. 02 detail records follow
 * unless sakuseiKubun is 3 or more: one for the own office unless the service code is 52 or 55,
 * then one per other office.
 */
package brisara;

import java.util.Formatter;

public class JougenKanriKekka {

	static int getRecord( KyuhuMeisai meisai,int recordNo, Formatter dataRecord ){

		// recordNo+=1 yields the already incremented value, so the first line gets recordNo plus
		// one.
		dataRecord.format( "2,%d,", recordNo+=1 );
		dataRecord.format( getKihon(meisai)+"\r\n" );
		if( meisai.sakuseiKubun >= 3 ){	//基本レコードのみで返す
			return recordNo;
		}
		//サービス種類52・55は自事業所の明細なし
		if(!(meisai.serviceSyuruiCode == 52 || meisai.serviceSyuruiCode == 55)){
			dataRecord.format( "2,%d,", recordNo+=1 );
			dataRecord.format( getMeisai(meisai)+"\r\n" );
		}

		// Stops at the first jougenNos entry that is not positive, so at most User.jougenNum other
		// offices are written and none after a gap.
		for( int i = 0; i < User.jougenNum; i++ ){
			if( meisai.user.jougenNos[i] > 0 ){
				dataRecord.format( "2,%d,", recordNo+=1 );
				dataRecord.format( getMeisai(meisai,i)+"\r\n" );
			} else {
				break;
			}
		}
		return recordNo;
	}

	static String getKihon( KyuhuMeisai meisai ){
		Formatter record = new Formatter();

		String sikibetu = "J411";
		if( KokuhoIF.jidou ){
			sikibetu = "K411";
		}
		// Year and month are written as one field, with the month padded to two digits.
		record.format( "%s,01,%d%02d,%d,%06d,%010d,%010d,",sikibetu,
				meisai.year, meisai.month, meisai.sakuseiKubun,
				meisai.user.cityNo, meisai.office.no, meisai.user.no );
				
		
		int serviceSyuruiCode = meisai.user.serviceSyuruiCode;
		// For the listed service codes, the parent's kana is written before the user's kana;
		// otherwise the second name field is left empty, so the field count stays the same.
		if( meisai.user.serviceSyuruiCode == 61
				|| meisai.user.serviceSyuruiCode == 63
				|| meisai.user.serviceSyuruiCode == 64
				|| meisai.user.serviceSyuruiCode == 65
				|| meisai.user.serviceSyuruiCode == 55
				|| ( (serviceSyuruiCode == 11 || serviceSyuruiCode == 13 || serviceSyuruiCode == 15) && meisai.user.jidou == 1 )
				|| ( serviceSyuruiCode == 24 && meisai.user.tanki == 1 

				) ){
			record.format( meisai.user.parentKana + "," + meisai.user.kana + ",");
		} else {
			record.format( meisai.user.kana + ",," );
		}
		record.format( "%d,", meisai.riyousyaJougen );
		record.format( "%d," ,meisai.kanriKekka );
		//熊本/多試行で2事業所以上は複合で計算
		if( meisai.user.isKumamotoTasiNoHukuJougen2() ){
			JougenHukuJidouItem item = Main.getJougenHukuJidouItem(meisai.user);
			// Sums come from the combined JougenHukuJidouItem for this user rather than from this
			// meisai.
			record.format( "%010d,%d,%d", item.getSouhiyouSum(),item.getRiyousyaSum(),item.getJougengoSum() );

		} else {
			record.format( "%010d,%d,%d", meisai.getSouhiyouSum(),meisai.getRiyousyaSum(),meisai.getJougengoSum() );
		}

		return record.toString();
	}

	static String getMeisai( KyuhuMeisai meisai ){
		Formatter record = new Formatter();

		String sikibetu = "J411";
		if( KokuhoIF.jidou ){
			sikibetu = "K411";
		}
		record.format( "%s,02,%d%02d,%06d,%010d,%010d,", sikibetu,
				meisai.year, meisai.month,
				meisai.user.cityNo, meisai.office.no, meisai.user.no );

		// The own-office row is always numbered 1 and uses this meisai's own amounts.
		record.format( "%d,", 1 );	//自事業所
		record.format( "%010d,", meisai.office.no );
		record.format( "%010d,%d,%d", meisai.souHiyou, meisai.tyouseigoHutan, meisai.jougengoHutan );

		return record.toString();
	}

	static String getMeisai( KyuhuMeisai meisai, int i ){
		Formatter record = new Formatter();

		String sikibetu = "J411";
		if( KokuhoIF.jidou ){
			sikibetu = "K411";
		}
		record.format( "%s,02,%d%02d,%06d,%010d,%010d,", sikibetu,
				meisai.year, meisai.month,
				meisai.user.cityNo, meisai.office.no, meisai.user.no );

		//自事業所の明細がない場合は他事業所を1から
		if( meisai.serviceSyuruiCode == 52 || meisai.serviceSyuruiCode == 55 ){
			// getRecord skips the own-office row for codes 52 and 55, so other offices start at 1
			// there; otherwise they start at 2, after the own office.
			record.format( "%d,", i + 1 );	//他事業所
		} else {
			record.format( "%d,", i + 2 );	//1:自事業所 2以降:他事業所
		}
		record.format( "%010d,", meisai.user.jougenNos[i] );

		if( meisai.user.isKumamotoTasiNoHukuJougen2() ){
			JougenHukuJidouItem item = Main.getJougenHukuJidouItem(meisai.user);
			// Reads allItems at i+1, so the entry at index 0 of that list is not used for these
			// rows.
			record.format( "%010d,%d,%d", 
					item.allItems.get(i+1).souhiyou,
					item.allItems.get(i+1).riyousya,
					item.allItems.get(i+1).kanrigo );
		} else {
			record.format( "%010d,%d,%d",
					meisai.jougenKanriItems.get(i).souhiyou,
					meisai.jougenKanriItems.get(i).riyousya,
					meisai.jougenKanriItems.get(i).kanrigo );
		}
		return record.toString();
	}
}
