package brisara;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;

public class KeikakuSoudan implements MeisaiIF {

	/**
	 * Shared by all instances; getRecord overwrites both on entry.
	 */
	static int recordNo;
	static Formatter dataRecord;
	
	private KyuhuMeisai meisai;

	public KeikakuSoudan(KyuhuMeisai aMeisai) {
		meisai = aMeisai;
	}

	/**
	 * An entry is eligible when selected, user.keikaku is set, user.cityNo equals cityNo and
	 * keikakuhi is non-zero; selects is indexed alongside meisais. Returns the last record number
	 * used, unchanged when nothing is eligible.
	 */
	static int getRecord(int cityNo, ArrayList<KyuhuMeisai> meisais,
			ArrayList<Boolean> selects, int _recordNo, Formatter _dataRecord
			) {

		recordNo = _recordNo;
		dataRecord = _dataRecord;

		int kingaku = 0;
		int kensuu = 0;
		for (int i = 0; i < meisais.size(); i++) {
			//計画相談対象の場合
			KyuhuMeisai meisai = meisais.get(i);
			if (selects.get(i) == false) continue;
			if (meisai.user.keikaku && meisai.user.cityNo == cityNo &&
					meisai.keikakuhi != 0)
				kensuu++;
		}
		//計画相談作成対象が無い場合
		if (kensuu == 0)
			return recordNo;
		
		//ヘッダー
		String kihon = getKihon(cityNo, meisais, selects);
		if (kihon == null)
			return recordNo;
		
		
		//ヘッダーレコード出力
		dataRecord.format("2,%d,", ++recordNo);
		dataRecord.format(kihon + "\r\n");
		int kouban = 0;

		//明細レコード出力
		for (int i = 0; i < meisais.size(); i++) {
			if (selects.get(i) == false) continue;
			KyuhuMeisai meisai = meisais.get(i);
			if (meisai.user.keikaku && meisai.user.cityNo == cityNo &&
					meisai.keikakuhi != 0) {
				
				// kouban restarts at 1 on every call and numbers this city's detail lines.
				kouban++;
				//明細レコード出力
				dataRecord.format("2,%d,", ++recordNo);
				dataRecord.format(getMeisai(meisai, kouban	) +	"\r\n");
				
				// The service lines land directly after their own detail line because
				// serviceNaiyou writes through the same static stream before the loop moves on.
				if (meisai.after(2018)) {
					KeikakuSoudan keikakuSoudan = new KeikakuSoudan(meisai);
					keikakuSoudan.serviceNaiyou();
				}
				
			}
		}
		
		return recordNo;
	}
	
	static String getKihon(int cityNo, ArrayList<KyuhuMeisai> meisais,
			ArrayList<Boolean> selects) {
		// Office, year, month, area code and unit price come from the last list entry, selected or
		// not; getRecord calls this only after finding an eligible entry, so the list is
		// non-empty.
		KyuhuMeisai meisai0 = meisais.get(meisais.size() - 1);
		Office office = meisai0.office;
		User user = meisai0.user;
		int year = meisai0.year;
		int month = meisai0.month;
		
		int kensuu = 0;
		int keikakuhi = 0;
		for (int i = 0; i < meisais.size(); i++) {
			if (selects.get(i) == false) continue;
			KyuhuMeisai meisai = meisais.get(i);
			if (meisai.user.keikaku && meisai.user.cityNo == cityNo &&
					meisai.keikakuhi != 0) {
					kensuu++;
					// Only eligible entries are totalled; e.g. 1500 and 1200 give "0000002700".
					keikakuhi += meisai.keikakuhi;
			}
		}
		Formatter record = new Formatter();
		int syurui = 52;
		String sikibetu = "J312"; //'K311'
		if (KokuhoIF.jidou) {
			sikibetu = "K311";
			syurui = 55;
		}
		record.format("%s,01,%d%02d,%06d,%010d,%06d,",
				sikibetu,
				year, month,
				cityNo, office.no,
				kensuu); //明細件数
		City city = new City();
		if (syurui == 55)
			city = new CityJ();
		record.format("%02d," , city.getChiikiKubunCode(meisai0));//地域区分コード
		record.format("%010d," , keikakuhi);//計画費合計
		
		int tanka = ServiceCode.getTanka(syurui, meisai0);
		if (syurui == 55)
			tanka = ServiceCode.getTankaJ(syurui, meisai0);
		//単価
		record.format("%05d", tanka);
		
		return record.toString();
	}
	
	static String getMeisai(KyuhuMeisai meisai, int kouban) {

		Formatter record = new Formatter();
		int syurui = 52;
		String sikibetu = "J312"; //'K311'
		if (KokuhoIF.jidou) {
			sikibetu = "K311";
			syurui = 55;
		}
		record.format("%s,02,%d%02d,%06d,%010d,%04d,%010d,",
			sikibetu,
			meisai.year, meisai.month,
			meisai.user.cityNo, meisai.office.no,
			kouban, meisai.user.no); //被保険者証番号
		// Kind 55 writes the parent's kana then the user's kana; kind 52 writes the user's kana
		// and an empty column.
		if (syurui == 55)
			record.format(meisai.user.parentKana + "," + meisai.user.kana + ",");	//被保険者氏名
		else
			record.format(meisai.user.kana + ",,");	//被保険者氏名
		if (meisai.keikakuService > 0)	{
			// Calendar months are zero-based, so month index 3 is written as "04"; without a plan
			// service the date column stays empty.
			record.format("%d%02d%02d," , meisai.keikakuCal.get(Calendar.YEAR),
			meisai.keikakuCal.get(Calendar.MONTH) + 1,
			meisai.keikakuCal.get(Calendar.DATE));	  //提供開始年月日
		} else
			record.format(",");
		
		record.format("%06d,%04d,%06d,%05d",	
				meisai.keikakuCode, //計画費サービスコード
				meisai.keikakuTani, //計画費単位数
				meisai.keikakuhi, //単位数合計
				meisai.keikakuTanka	//計画費単価
				);
		return record.toString();
	}
	/**
	 * サービス内容単一コードのレコード文字列を返す
	 * @param meisai
	 * @param codeStr
	 * @param kaisuu
	 * @return
	 */
	static String getService(KyuhuMeisai meisai, String codeStr, int kaisuu ) {
		int tani = ServiceCode.getTanisuu(codeStr, meisai);
		return getService(meisai, codeStr, tani, kaisuu	);
	}
	/**
	 * サービス内容集約コードのレコード文字列を返す
	 * @param meisai
	 * @param codeStr
	 * @param tani
	 * @param kaisuu
	 * @return
	 */
	static String getService(KyuhuMeisai meisai, String codeStr, int tani,
			int kaisuu	) {
		Formatter record = new Formatter();
		int syurui = 52;
		String sikibetu = "J312"; //'K311'
		if (KokuhoIF.jidou) {
			sikibetu = "K311";
			syurui = 55;
		}
		record.format("%s,03,%d%02d,%06d,%010d,%010d,",
			sikibetu,
			meisai.year, meisai.month, meisai.user.cityNo,
			meisai.office.no,	//事業所番号
			meisai.user.no //被保険者証番号
			);

		// Total units are units times count, e.g. 1500 units twice gives "001500,002,000003000,".
		int soutani = tani * kaisuu;
		record.format("%s,%06d,%03d,%09d,",
				codeStr,	//サービスコード
				tani, //単位数
				kaisuu,
				soutani
				);

		return record.toString();
	}
	/**
	 * サービス内容を追加記述する
	 */
	private void serviceNaiyou() {
		//サービス内容記述
		MeisaiUtil meisaiUtil = new MeisaiUtil(this);
		meisaiUtil.keikakuSoudan();
	}

	@Override
	public KyuhuMeisai getMeisai() {
		return meisai;
	}

	@Override
	public void addServiceCode(String name, String code, int count) {
		if (count > 0) {
			//単位数取得
			int tanisuu = ServiceCode.getTanisuu(code, meisai);
			// Codes for which ServiceCode gives zero units are skipped, as are non-positive
			// counts.
			if (tanisuu == 0) return;
			
			//明細レコード出力
			dataRecord.format("2,%d,", ++recordNo); 
			dataRecord.format(getService(meisai, code	, count) +	"\r\n"); 
		}
	}

	@Override
	public void addServiceCode(String name, String code, int tanisuu, int count) {
		// Delegates with an empty tekiyou.
		addServiceCode(name, code, tanisuu, count, "");
	}
	
	@Override
	public void addServiceCode(String name, String code, int tanisuu, int count,
			String tekiyou) {
		//単位数が無い場合は出力しない
		if (tanisuu == 0) return;
		// The given tanisuu is used as it stands, without the ServiceCode lookup; zero units or a
		// non-positive count write nothing.
		if (count > 0) {
			//明細レコード出力
			dataRecord.format("2,%d,", ++recordNo); 
			dataRecord.format(getService(meisai, code, tanisuu, count	) +	"\r\n"); 
		}
	}

}
