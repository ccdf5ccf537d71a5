package brisara;

import java.sql.Date;
import java.sql.ResultSet;
import java.sql.Time;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

public class OfficeYM extends Office{
	
	/**
	 * Returns null when no 事業所 row matches. Any exception prints the stack trace and ends the
	 * process.
	 */
	static Office getOffice(DataBase db, int year, int month, boolean flag) {
		try {
			/*	 flag: true=指定年月以降のテーブルのみ
					   false=指定年月以前のテーブルのみ	 */
			ResultSet rs;
			// 事業所テーブル
			rs =db.s.executeQuery(
							getQueryString("事業所テーブル年月", year, month, flag));
			if ( rs.next()) {
				long no = rs.getLong("事業所番号");
				String name = rs.getString("名称");
				String ken = rs.getString("都道府県");
				String city = rs.getString("市町村");
				
//				市名を漢字で統一
				if (city.equals("四条畷市")) {
					city = "四條畷市";
				}
				// The rename applies from April 2021 onward; earlier months keep the old name.
				if (year >= 2022 || year == 2021 && month >= 4) {
					if (city.equals("那珂川町")) {
						city = "那珂川市";
					}
				}
				
				int chiikiKubun23 = rs.getInt("地域区分");
				int teiin = rs.getInt("定員");
				int shokuinhaiti = rs.getInt("職員配置基準");
				int fukusisenmon = rs.getInt("福祉専門職員");
				int chikoutai = rs.getInt("地方公共団体");
				int ketuin = rs.getInt("生活指導員等欠員");
				
				Time startTime = rs.getTime("開始時間");
				Time endTime = rs.getTime("終了時間");
				
				Time startTime2 = rs.getTime("休日開始時間");
				Time endTime2 = rs.getTime("休日終了時間");
				
				Date loadDate = rs.getDate("年月");
				// Year and month of the row actually selected, which may differ from the requested
				// ones. These key the change tables and 退去居室 below.
				Calendar loadCal = Calendar.getInstance();
				loadCal.setTime(loadDate);
				
				Calendar sCal = Calendar.getInstance();
				Calendar eCal = Calendar.getInstance();
				
				sCal.setTime(startTime);
				eCal.setTime(endTime);
				
				Calendar sCal2 = Calendar.getInstance();
				Calendar eCal2 = Calendar.getInstance();
				
				sCal2.setTime(startTime2);
				eCal2.setTime(endTime2);
				
				// Every query shares db.s, and a new executeQuery on a Statement closes its
				// previous result set, so all values are read before moving on.
				rs.close();
				
				// Fallback codes, kept when the city is not found in the lookup tables.
				String chiikiKubun24str = "21";
				String chiikiKubun30str = "20";
				String chiikiKubunR03str = "20";
				String chiikiKubunR06str = "20";
				int chiikiKubun24 = 21;
				int chiikiKubun27 = 20;
				
				Office office = new Office(no, name, ken, city, chiikiKubun23, chiikiKubun24, chiikiKubun27,
							teiin, shokuinhaiti, fukusisenmon, chikoutai, ketuin, sCal, eCal, db);
				office.startTime2 = sCal2;
				office.endTime2 = eCal2;
				
				office.year = year;
				office.month = month;
				
				office.chiikiKubun30 = 20;
				office.chiikiKubunR03 = 20;
				office.chiikiKubunR06 = 20;
				office.loadYear = loadCal.get(Calendar.YEAR);
				// Calendar.MONTH is zero-based.
				office.loadMonth = loadCal.get(Calendar.MONTH) + 1;
				
				// 事業所住所テーブル
				rs = db.s.executeQuery(
						getQueryString("事業所住所テーブル年月", year, month, flag));
				if (rs.next()) {
					String juusyo = rs.getString("住所");
					String tel = rs.getString("電話番号");
					String simei = rs.getString("氏名");
					office.juusyo = juusyo;
					office.tel = tel;
					office.simei = simei;
					rs.close();
				} else {
					rs.close();
					// With no dated row, the first row of the undated table is used. The same
					// fallback recurs below for other tables.
					rs = db.s.executeQuery("SELECT * FROM 事業所住所テーブル");
					if (rs.next()) {
						String juusyo = rs.getString("住所");
						String tel = rs.getString("電話番号");
						String simei = rs.getString("氏名");
						office.juusyo = juusyo;
						office.tel = tel;
						office.simei = simei;
					}
					rs.close();
				}
				
				// サービス種類テーブル
				rs = db.s.executeQuery(
						getQueryString("サービス種類テーブル年月", year, month, flag));
				while (rs.next()){
					int syurui = rs.getInt("サービス種類コード");
					office.syuruis.add(syurui);
				}
				// Sorted so that every loop over syuruis below visits service types in ascending
				// order.
				Collections.sort(office.syuruis);
				rs.close();
				
				// 対象サービスがあれば CityJ の地域区分を使う
				City aCity = new City();
				// These service types switch the lookup to CityJ and change the fallback codes to
				// 88 and 8. Other offices keep 21 and 20.
				if (office.syuruis.contains(61) || office.syuruis.contains(63)
								|| office.syuruis.contains(64)
								|| office.syuruis.contains(55)
								|| office.syuruis.contains(65)) {
					aCity = new CityJ();
					chiikiKubun24str = "88";
					office.chiikiKubun24 = 88;
					chiikiKubun30str = "8";
					office.chiikiKubun30 = 8;
					chiikiKubunR03str = "8";
					office.chiikiKubunR03 = 8;
					chiikiKubunR06str = "8";
					office.chiikiKubunR06 = 8;
				}
//				都道府県選択
				int selectedKenIndex = 0;
				for (int i = 0; i < City.kens.length; i++) {
					if (City.kens[i].equals(office.ken)) {
						selectedKenIndex = i;
						break;
					}
				}

				// 地域区分平成24
				for (int i = 0; i < aCity.chiikiKubun24[selectedKenIndex].length;
						i ++) {
					String cityi =
							aCity.chiikiKubun24[selectedKenIndex][i][0];
					if (cityi.equals(office.city)) {
						chiikiKubun24str =
								aCity.chiikiKubun24[selectedKenIndex][i][1];
						office.chiikiKubun24 = Integer.parseInt(chiikiKubun24str);
						break;
					}
				}
				// Derived from the H24 code, so it must follow the loop above.
				office.chiikiKubun27 = aCity.getChiikiKubun27(office.chiikiKubun24);
				// 地域区分平成30
				for (int i = 0; i < aCity.chiikiKubun30[selectedKenIndex].length;
						i ++) {
					String cityi =
							aCity.chiikiKubun30[selectedKenIndex][i][0];
					
					if (cityi.equals(office.city)) {
						chiikiKubun30str =
								aCity.chiikiKubun30[selectedKenIndex][i][1];
						office.chiikiKubun30 = Integer.parseInt(chiikiKubun30str);
						break;
					}
				}
				// 令和3年度地域区分
				for (int i = 0; i < aCity.chiikiKubunR03[selectedKenIndex].length;
						i ++) {
					String cityi =
							aCity.chiikiKubunR03[selectedKenIndex][i][0];
					
					if (cityi.equals(office.city)) {
						chiikiKubunR03str =
								aCity.chiikiKubunR03[selectedKenIndex][i][1];
						office.chiikiKubunR03 =
								Integer.parseInt(chiikiKubunR03str);
						break;
					}
				}
				// 令和6年度地域区分
				for (int i = 0; i < aCity.chiikiKubunR06[selectedKenIndex].length;
						i ++) {
					String cityi =
							aCity.chiikiKubunR06[selectedKenIndex][i][0];
					
					if (cityi.equals(office.city)) {
						chiikiKubunR06str =
								aCity.chiikiKubunR06[selectedKenIndex][i][1];
						office.chiikiKubunR06 =
								Integer.parseInt(chiikiKubunR06str);
						break;
					}
				}
				
				// 事業所加算テーブル
				rs = db.s.executeQuery(
							getQueryString("事業所加算テーブル年月", year, month, flag));
				while (rs.next()) {
					int code = rs.getInt("コード");
					// Codes 0 and 6880 are not kept as 加算.
					if (code == 0 || code == 6880) {
						continue;
					}
					office.kasans.add(code);
				}
				rs.close();
				
				// 職員配置テーブル
				rs = db.s.executeQuery(
						getQueryString("職員配置テーブル年月", year, month, flag));
				while (rs.next()) {
					int code = rs.getInt("職員配置");
					office.shokuinhaitis.add(code);
				}
				rs.close();
				
				// 人員配置テーブル
				if (office.after(2024)) {
					rs = db.s.executeQuery(
							getQueryString("人員配置33テーブル年月", year,
									month, flag));
					while (rs.next()) {
						int code = rs.getInt("人員配置");
						if (code > 0) {
							office.jininHaiti33s.add(code);
						}
					}
					rs.close();
				}
				
				// 職員配置B基準テーブル
				if (office.after(2021)) {
					rs = db.s.executeQuery(
							getQueryString("職員配置Bテーブル年月", year, month,
									flag));
					// When several rows share the 年月, the last one read wins.
					while (rs.next()) {
						int code = rs.getInt("職員配置B");
						office.shokuinhaitiB = code;
					}
					// A missing or zero B value falls back to the base 職員配置基準.
					if (office.shokuinhaitiB == 0) {
						office.shokuinhaitiB = office.shokuinhaiti;
					}
					rs.close();
				}
				// 令和6年度
				if (office.after(2024)) {
					rs = db.s.executeQuery(
							getQueryString("職員配置BR06テーブル年月", year,
									month, flag));
					while (rs.next()) {
						int code = rs.getInt("職員配置B");
						office.shokuinhaitiBR06 = code;
					}
					// With no R06 value, it is derived from shokuinhaitiB: a value below 3 gets 1
					// added, anything else gets 2 added. A B of 2 gives 3, and a B of 3 gives 5.
					if (office.shokuinhaitiBR06 == 0) {
						if (office.shokuinhaitiB < 3) {
							office.shokuinhaitiBR06 = office.shokuinhaitiB + 1;
						}else {
							office.shokuinhaitiBR06 = office.shokuinhaitiB + 2;
						}
					}
					rs.close();
				}
				
				// 期間超過テーブル
				office.kikantyoukaAuto = true;
				rs = db.s.executeQuery(
							getQueryString("期間超過テーブル年月", year, month,
										flag));
				while (rs.next()) {
					int code = rs.getInt("期間超過");
					switch (code) {
					case 0:
						office.kikantyouka35 = false;
						office.kikantyouka41 = false;
						office.kikantyouka42 = false;
						office.kikantyouka43 = false;
						office.kikantyoukaAuto = false;
						break;
					case 1:
						office.kikantyouka35 = true;
						office.kikantyouka41 = true;
						office.kikantyouka42 = true;
						office.kikantyouka43 = true;
						office.kikantyoukaAuto = false;
						break;
					case 2:
						office.kikantyoukaAuto = true;
						break;
					default:
						office.kikantyoukaAuto = true;
						break;
					}
				}
				rs.close();
				
				// 地域区分テーブル
				rs = db.s.executeQuery(
							getQueryString("地域区分テーブル年月", year, month, flag));
				while (rs.next()) {
					int code = rs.getInt("地域区分");
					office.chiikiKubuns.add(code);
				}
				rs.close();
				
				// 家賃テーブル
				rs = db.s.executeQuery(
						getQueryString("家賃テーブル年月", year, month, flag));
				if (rs.next()) {
					int yachin = rs.getInt("家賃");
					office.yachin = yachin;
					rs.close();
				} else {
					rs.close();
					// Unlike the other fallbacks, every row is read and the last one wins.
					rs = db.s.executeQuery("SELECT * FROM 家賃テーブル");
					while (rs.next()) {
						int yachin = rs.getInt("家賃");
						office.yachin = yachin;
					}
					rs.close();
				}
				// 家賃ｓテーブル
				rs = db.s.executeQuery(getQueryString("家賃sテーブル年月", year, month, flag));
				while (rs.next()) {
					int yachin = rs.getInt("家賃");
					office.yachins.add(yachin);
				}
				rs.close();
				// 家賃テーブルにある金額が家賃ｓテーブルにない場合
				if (!office.yachins.contains(office.yachin)) {
					office.yachins.add(0, office.yachin);
				}
				
				// 東京GH事業所情報
				if (office.isTokyoGH()) {
					rs = db.s.executeQuery(
							getQueryString("東京GH事業所テーブル年月", year, month,
										flag));
					if (rs.next()) {
						office.houjinName = rs.getString("法人名称");
						office.tantouSimei = rs.getString("請求担当者氏名");
						office.tantouRenraku = rs.getString("連絡先");
						office.tokyoGHSeisinkasan = rs.getInt("精神加算");
						office.tantouEmail = rs.getString("Email");
						Date siteiDate = rs.getDate("指定年月日等");
						if (siteiDate != null) {
							office.siteiCal = Calendar.getInstance();
							office.siteiCal.setTime(siteiDate);
						}
					}
					rs.close();
					
					HashMap<String, GHUnit> unitMap = new HashMap<>();
					
					rs = db.s.executeQuery(
							getQueryString("東京GHユニットテーブル年月", year, month,
										flag) + " ORDER BY 番号");
					while (rs.next()) {
						GHUnit ghunit = new GHUnit();
						ghunit.name = rs.getString("ユニット名");
						ghunit.tuukagata = rs.getInt("通過型");
						ghunit.city = rs.getString("市町村");
						ghunit.syogaiSyubetu = rs.getInt("障害種別");
						ghunit.kouryuuSituYachin = rs.getInt("交流室家賃");
						ghunit.kouryuuSituReikin = rs.getInt("交流室礼金");
						office.ghUnits.add(ghunit);
						// For units with the same name, the later one replaces the earlier in
						// unitMap, so rooms attach only to the later unit.
						unitMap.put(ghunit.name, ghunit);
					}
					rs.close();
					
					// Keyed on the loaded 年月. Rooms whose unit was not loaded above are skipped
					// through unitMap.
					rs = db.s.executeQuery(
								"SELECT * FROM 東京GH退去居室テーブル年月" + " WHERE 年月 = '" +
												office.loadYear + "-" +
												office.loadMonth + "-1'" +
												" ORDER BY 番号");
					
					// First day of the requested month. clear() zeroes the time fields before the
					// date is set.
					Calendar tuitati = Calendar.getInstance();
					tuitati.clear();
					tuitati.set(Calendar.YEAR, year);
					tuitati.set(Calendar.MONTH, month - 1);
					tuitati.set(Calendar.DATE, 1);
					
					while (rs.next()) {
						String unitName = rs.getString("ユニット名");
						
						GHUnit ghunit = unitMap.get(unitName);
						
						if (ghunit == null)
							continue;
						TaikyoKyositu taikyoKyositu = new TaikyoKyositu();
						taikyoKyositu.unitName = unitName;
						taikyoKyositu.name = rs.getString("居室名");
						// The stored 日数 applies only to the loaded month. For any other month the
						// count comes from CalendarBox.getGetumatu for the requested month.
						if (year == office.loadYear && month == office.loadMonth) {
							taikyoKyositu.nissuu = rs.getInt("日数");
						}else {
							taikyoKyositu.nissuu = CalendarBox.getGetumatu(year, month);
						}
						
						taikyoKyositu.yachin = rs.getInt("家賃");
						taikyoKyositu.reikin = rs.getInt("礼金");
						
						Date taikyoDate = rs.getDate("退去日");
						if (taikyoDate != null) {
							taikyoKyositu.taikyobi =
											Calendar.getInstance();
							taikyoKyositu.taikyobi.setTime(taikyoDate);
						}
						// 退去から3か月を過ぎた居室は除く
						Calendar limitDay = (Calendar) taikyoKyositu.taikyobi.clone();
						limitDay.add(Calendar.MONTH, 3);
						if (tuitati.after(limitDay)) {
							continue;
						}
						ghunit.taikyoKyositus.add(taikyoKyositu);
					}
					rs.close();
					
				}
				
				// 包括テーブル
				rs = db.s.executeQuery(
							getQueryString("包括テーブル年月", year, month, flag));
				if (rs.next()) {
					int houkatu = rs.getInt("包括型");
					office.houkatu = houkatu;
					rs.close();
				} else {
					rs.close();
					rs = db.s.executeQuery("SELECT * FROM " + "包括テーブル");
					if (rs.next()) {
						int houkatu = rs.getInt("包括型");
						office.houkatu = houkatu;
					}
					rs.close();
				}
				
				// 地域移行テーブル
				rs = db.s.executeQuery(
						getQueryString("地域移行テーブル年月", year, month, flag));
				if (rs.next()) {
					int chiiki53 = rs.getInt("サービス費");
					office.chiiki53 = chiiki53;
					rs.close();
				}
				// 地域R03テーブル
				rs = db.s.executeQuery(
						getQueryString("地域R03テーブル年月", year, month, flag));
				if (rs.next()) {
					office.chiikiSeikatu = rs.getInt("地域生活");
					office.peerSupport = rs.getInt("ピアサポート");
					office.kyojuuSien = rs.getInt("居住支援");
					rs.close();
				}
				// 地域R06テーブル
				if (office.after(2024)) {
					rs = db.s.executeQuery(
							getQueryString("地域R06テーブル年月", year, month, flag));
					if (rs.next()) {
						office.chiikiSeikatuKyouka = rs.getInt("機能強化");
						rs.close();
					}
				}
				
				
				// From June 2024 only the R06 table is read. Before that the older 処遇改善 tables are
				// read and syoguuR06s stays empty.
				if (year > 2024 || year == 2024 && month >= 6) {
					// 処遇改善R06sテーブル
					rs = db.s.executeQuery(
							getQueryString("処遇改善R06sテーブル年月", year, month,
									flag));
					while (rs.next()) {
						int syurui = rs.getInt("サービス種類コード");
						int syoguuR06 = rs.getInt("値");
						office.syoguuR06s.put(syurui, syoguuR06);
					}
					rs.close();
				} else {
					// 処遇改善テーブル
					rs = db.s.executeQuery(
					getQueryString("処遇改善テーブル年月", year, month, flag));
					if (rs.next()) {
						int syoguuKaizen = rs.getInt("処遇改善");
						office.syoguuKaizen = syoguuKaizen;
						rs.close();
					} else {
						rs.close();
						rs = db.s.executeQuery("SELECT * FROM " + "処遇改善テーブル");
						if (rs.next()) {
							int syoguuKaizen = rs.getInt("処遇改善");
							office.syoguuKaizen = syoguuKaizen;
						}
						rs.close();
					}
					
					// キャリアパス要件テーブル
					rs = db.s.executeQuery(
							getQueryString("キャリアパス要件テーブル年月", year, month,
											flag));
					if (rs.next()) {
						int syoguuYouken = rs.getInt("要件");
						office.syoguuYouken = syoguuYouken;
						rs.close();
					} else {
						rs.close();
						rs = db.s.executeQuery("SELECT * FROM " + "キャリアパス要件テーブル");
						if (rs.next()) {
							int syoguuYouken = rs.getInt("要件");
							office.syoguuYouken = syoguuYouken;
						}
						rs.close();
					}
					
					// 処遇改善サービス種類テーブル
					if (office.syoguuKaizen > 0) {
						rs = db.s.executeQuery(
								getQueryString("処遇改善サービス種類テーブル年月", year,
												month, flag));
						while (rs.next()) {
							int syurui = rs.getInt("サービス種類コード");
							office.syoguuSyuruis.add(syurui);
						}
						rs.close();
					}
					
					// 処遇改善sテーブル
					if (office.after(2022)) {
						rs = db.s.executeQuery(
									getQueryString("処遇改善sテーブル年月", year, month,
													flag));
						while (rs.next()) {
							int syurui = rs.getInt("サービス種類コード");
							int syoguu = rs.getInt("処遇改善");
							office.syoguus.put(syurui, syoguu);
						}
						rs.close();
						
						// 処遇改善sが空の場合は要件から決める
						if (office.syoguus.size() == 0 && office.syoguuKaizen > 0) {
							int syoguu = 0;
							switch (office.syoguuYouken) {
							case 2:
								syoguu = 3;
								break;
							case 3:
								syoguu = 2;
								break;
							case 4:
								syoguu = 1;
								break;
							}
							for (int syurui : office.syoguuSyuruis) {
								office.syoguus.put(syurui, syoguu);
							}
							if (office.syoguus.size() == 0) {
								for (int syurui : office.syuruis) {
									office.syoguus.put(syurui, syoguu);
								}
							}
						}
					}
					
					// 特定処遇改善sテーブル
					rs = db.s.executeQuery(
								getQueryString("特定処遇改善sテーブル年月", year, month,
												flag));
					while (rs.next()) {
						int syurui = rs.getInt("サービス種類コード");
						int syoguuR01 = rs.getInt("特定処遇改善");
						office.syoguuR01s.put(syurui, syoguuR01);
					}
					rs.close();
					
					if (office.syoguuR01s.size() == 0) {
						rs = db.s.executeQuery(
								getQueryString("特定処遇改善テーブル年月", year, month,
											flag));
						int syoguuR01 = 0;
						if (rs.next()) {
							syoguuR01 = rs.getInt("特定処遇改善");
							rs.close();
						}
						// 事業所の値があればサービス種類ごとに入れる
						if (syoguuR01 > 0) {
							rs = db.s.executeQuery(
										getQueryString("特定処遇改善サービス種類テーブル年月", year,
														month, flag));
							while (rs.next()) {
								int syurui = rs.getInt("サービス種類コード");
								office.syoguuR01s.put(syurui, syoguuR01);
							}
							rs.close();
							if (office.syoguuR01s.size() == 0) {
								for (int syurui : office.syuruis) {
									office.syoguuR01s.put(syurui, syoguuR01);
								}
							}
						}
					}
					
					// ベースアップ等支援sテーブル
					rs = db.s.executeQuery(
									getQueryString("ベースアップ等支援sテーブル年月", year,
											month,flag));
					while (rs.next()) {
						int syurui = rs.getInt("サービス種類コード");
						int syoguuR04 = rs.getInt("値");
						office.syoguuR04s.put(syurui, syoguuR04);
					}
					rs.close();
				}
				
				// 処遇改善R08sテーブル
				if (year > 2026 || year == 2026 && month >= 6) {
					rs = db.s.executeQuery(
							getQueryString("処遇改善R08sテーブル年月", year, month,
									flag));
					while (rs.next()) {
						int syurui = rs.getInt("サービス種類コード");
						int syoguuR08 = rs.getInt("値");
						office.syoguuR08s.put(syurui, syoguuR08);
					}
					rs.close();
					
					if (office.syoguuR08s.size() == 0) {
						for (int syurui : office.syuruis) {
							int syoguuR06 = 0;
							if (office.syoguuR06s.containsKey(syurui)) {
								syoguuR06 = office.syoguuR06s.get(syurui);
							}
							office.syoguuR08s.put(syurui, syoguuR06);
						}
					}
				}
				
				// 欠員ｓテーブル
				rs = db.s.executeQuery(
						getQueryString("欠員sテーブル年月", year, month, flag));
				while (rs.next()) {
					int syurui = rs.getInt("サービス種類コード");
					int aKetuin = rs.getInt("欠員");
					office.ketuins.put(syurui, aKetuin);
				}
				rs.close();
				 
				// サービス種類ごとの値が無ければ事業所の値を入れる
				if (office.ketuins.size() == 0) {
					for (int syurui : office.syuruis) {
						office.ketuins.put(syurui, ketuin);
					}
				}
				
				// Zeroed here, so from this point the vacancy values are carried by ketuins.
				office.ketuin = 0;
				
				// 事業運営安定化テーブル
				rs = db.s.executeQuery(
							"SELECT * FROM " + "事業運営安定化テーブル");
				if (rs.next()) {
					office.jigyouAntei = 1;
					office.jigyouAnteiHosyouTani = rs.getInt("保障単位数");
				}
				rs.close();
				
				// 移行時運営安定化テーブル
				rs = db.s.executeQuery(
							"SELECT * FROM " + "移行時運営安定化テーブル");
				if (rs.next()) {
					office.ikoujiAntei = 1;
					office.ikoujiAnteiHosyouTani = rs.getInt("保障単位数");
				}
				rs.close();
				
				// 送迎加算２テーブル
				rs = db.s.executeQuery(
							getQueryString("送迎加算２テーブル年月", year, month,
									flag));
				if (rs.next()) {
					office.sougei2 = rs.getInt("送迎加算２あり");
					rs.close();
				} else {
					rs.close();
					rs = db.s.executeQuery("SELECT * FROM " + "送迎加算２テーブル");
					if (rs.next()) {
						office.sougei2 = rs.getInt("送迎加算２あり");
					}
					rs.close();
				}
				
				// 送迎加算Ｄテーブル
				rs = db.s.executeQuery(
							getQueryString("送迎加算Dテーブル年月", year, month,
											flag));
				if (rs.next()) {
					office.sougeiD = rs.getInt("同一敷地内送迎あり");
					rs.close();
				}
				
				// 短時間定着テーブル
				rs = db.s.executeQuery(
							getQueryString("短時間定着テーブル年月", year, month,
										flag));
				if (rs.next()) {
					int tanjikan = rs.getInt("短時間");
					int teichaku = rs.getInt("定着");
					office.tanjikan = tanjikan;
					office.teichaku = teichaku;
					rs.close();
				} else {
					rs.close();
					rs = db.s.executeQuery("SELECT * FROM " + "短時間定着テーブル");
					if (rs.next()) {
						int tanjikan = rs.getInt("短時間");
						int teichaku = rs.getInt("定着");
						office.tanjikan = tanjikan;
						office.teichaku = teichaku;
					} else {
						office.tanjikan = 0;
						office.teichaku = 0;
					}
					rs.close();
				}
				
				// 職員配置変テーブル
				rs = db.s.executeQuery(
						"SELECT * FROM " + "職員配置変更テーブル年月" +
										" WHERE 年月='" + office.loadYear +
										"-" + office.loadMonth + "-1'");
				// Change tables are keyed on the 年月 actually loaded, not the requested one. In the
				// loaded month the change is recorded with its day so it can take effect
				// mid-month. In any later month it replaces the base value outright, and in
				// earlier months it is ignored.
				if (rs.next()) {
					int shokuinhaitiHenkouGo = rs.getInt("職員配置");
					
					if (year == office.loadYear
									&& month == office.loadMonth) {
						office.shokuinhaitiHenkouAri = true;
						office.shokuinhaitiHenkouGo = shokuinhaitiHenkouGo;
						int date = rs.getInt("日");
						office.shokuinhaitiHenkouDate =
										Calendar.getInstance();
						// Only year, month and day are set, so the time of day stays at the moment
						// of the call.
						office.shokuinhaitiHenkouDate.set(Calendar.YEAR,
										year);
						office.shokuinhaitiHenkouDate.set(Calendar.MONTH,
										month - 1);
						office.shokuinhaitiHenkouDate.
										set(Calendar.DATE, date);
					} else if (year == office.loadYear
									&& month > office.loadMonth
									|| year > office.loadYear) {
						office.shokuinhaiti = shokuinhaitiHenkouGo;
					}
				}
				rs.close();
				
				// 定員変テーブル
				rs = db.s.executeQuery(
							"SELECT * FROM " + "定員変更テーブル年月" +
										" WHERE 年月='" + office.loadYear +
										"-" + office.loadMonth + "-1'");
				if (rs.next()) {
					int teiinHenkouGo = rs.getInt("定員");
					
					if (year == office.loadYear
									&& month == office.loadMonth) {
						office.teiinHenkouAri = true;
						office.teiinHenkouGo = teiinHenkouGo;
						int date = rs.getInt("日");
						office.teiinHenkouDate = Calendar.getInstance();
						office.teiinHenkouDate.set(Calendar.YEAR, year);
						office.teiinHenkouDate.set(Calendar.MONTH,
										month - 1);
						office.teiinHenkouDate.set(Calendar.DATE, date);
					} else if (year == office.loadYear
									&& month > office.loadMonth
									|| year > office.loadYear) {
						office.teiin = teiinHenkouGo;
					}
				}
				rs.close();
				
				// 賃金A変テーブル
				rs = db.s.executeQuery(
						"SELECT * FROM " + "賃金A変更テーブル年月" +
										" WHERE 年月='" + office.loadYear +
										"-" + office.loadMonth + "-1'");
				if (rs.next()) {
					int chinginAHenkouGo = rs.getInt("コード");
					if (year == office.loadYear
									&& month == office.loadMonth) {
						office.chinginAHenkouAri = true;
						office.chinginAHenkouGo = chinginAHenkouGo;
						
						int date = rs.getInt("日");
						office.chinginAHenkouDate = Calendar.getInstance();
						office.chinginAHenkouDate.set(Calendar.YEAR, year);
						office.chinginAHenkouDate.set(Calendar.MONTH,
										month - 1);
						office.chinginAHenkouDate.set(Calendar.DATE, date);
					} else if (year == office.loadYear
									&& month > office.loadMonth
									|| year > office.loadYear) {
						
						// Every code in 455290..455294 is removed before the new code is added, so
						// at most one code of that range remains. A new code of 0 removes them all
						// with no replacement.
						for (int j = 455290; j <= 455294; j ++) {
							office.kasans.removeElement(j);
						}
						if (chinginAHenkouGo > 0) {
							office.kasans.add(chinginAHenkouGo);
						}
					}
				}
				rs.close();
				
				// 目標B変テーブル
				rs = db.s.executeQuery(
						"SELECT * FROM " + "目標B変更テーブル年月" + " WHERE 年月='" +
										office.loadYear + "-" +
										office.loadMonth + "-1'");
				if (rs.next()) {
					int mokuhyouBHenkouGo = rs.getInt("コード");
					if (year == office.loadYear
									&& month == office.loadMonth) {
						office.mokuhyouBHenkouAri = true;
						office.mokuhyouBHenkouGo = mokuhyouBHenkouGo;
						
						int date = rs.getInt("日");
						office.mokuhyouBHenkouDate = Calendar.getInstance();
						office.mokuhyouBHenkouDate.set(Calendar.YEAR, year);
						office.mokuhyouBHenkouDate.set(Calendar.MONTH,
										month - 1);
						office.mokuhyouBHenkouDate.set(Calendar.DATE, date);
					} else if (year == office.loadYear
									&& month > office.loadMonth
									|| year > office.loadYear) {
						
						// Same replacement as above, for the 465255..465259 range.
						for (int j = 465255; j <= 465259; j ++) {
							office.kasans.removeElement(j);
						}
						if (mokuhyouBHenkouGo > 0) {
							office.kasans.add(mokuhyouBHenkouGo);
						}
					}
				}
				rs.close();
				
				// 看護２２変テーブル
				rs = db.s.executeQuery(
						"SELECT * FROM " + "看護22_1変更テーブル年月" + " WHERE 年月='" +
										office.loadYear + "-" +
										office.loadMonth + "-1'");
				if (rs.next()) {
					int kango22_1HenkouGo = rs.getInt("コード");
					if (year == office.loadYear
									&& month == office.loadMonth) {
						office.kango22_1HenkouAri = true;
						office.kango22_1HenkouGo = kango22_1HenkouGo;
						
						int date = rs.getInt("日");
						office.kango22_1HenkouDate = Calendar.getInstance();
						office.kango22_1HenkouDate.set(Calendar.YEAR, year);
						office.kango22_1HenkouDate.set(Calendar.MONTH,
										month - 1);
						office.kango22_1HenkouDate.set(Calendar.DATE, date);
					} else if (year == office.loadYear
									&& month > office.loadMonth
									|| year > office.loadYear) {
						
						// Same replacement, for the 226725..226729 range.
						for (int j = 226725; j <= 226729; j ++) {
							office.kasans.removeElement(j);
						}
						if (kango22_1HenkouGo > 0) {
							office.kasans.add(kango22_1HenkouGo);
						}
					}
				}
				rs.close();
				// 人員配置22変テーブル
				rs = db.s.executeQuery(
						"SELECT * FROM " + "人員配置22変更テーブル年月" + " WHERE 年月='" +
										office.loadYear + "-" +
										office.loadMonth + "-1'");
				if (rs.next()) {
					int henkouGo = rs.getInt("コード");
					if (year == office.loadYear
									&& month == office.loadMonth) {
						office.jininHaiti22HenkouAri = true;
						office.jininHaiti22HenkouGo = henkouGo;
						
						int date = rs.getInt("日");
						office.jininHaiti22HenkouDate = Calendar.getInstance();
						office.jininHaiti22HenkouDate.set(Calendar.YEAR, year);
						office.jininHaiti22HenkouDate.set(Calendar.MONTH,
										month - 1);
						office.jininHaiti22HenkouDate.set(Calendar.DATE, date);
					} else if (year == office.loadYear
									&& month > office.loadMonth
									|| year > office.loadYear) {
						
						// Same replacement, for the 227050..227073 range.
						for (int j = 227050; j <= 227073; j ++) {
							office.kasans.removeElement(j);
						}
						if (henkouGo > 0) {
							office.kasans.add(henkouGo);
						}
					}
				}
				rs.close();
				
				// 事業所H27テーブル
				rs = db.s.executeQuery(
							getQueryString("事業所H27テーブル年月", year, month,
											flag));
				// Stays 0 when neither H27 table has a row.
				int tokutei = 0;
				if (rs.next()) {
					int fukusisenmonH27 = rs.getInt("福祉専門職員H27");
					int sougeiH27 = rs.getInt("送迎加算H27");
					int tanjikanH27 = rs.getInt("平均利用時間H27");
					int teichakuH27 = rs.getInt("就労定着実績H27");
					tokutei = rs.getInt("特定事業所");
					
					office.fukusisenmonH27 = fukusisenmonH27;
					office.sougeiH27 = sougeiH27;
					office.tanjikanH27 = tanjikanH27;
					office.teichakuH27 = teichakuH27;
					rs.close();
					
					// 福祉専門変テーブル
					rs = db.s.executeQuery(
							"SELECT * FROM " + "福祉専門変更テーブル年月" +
											" WHERE 年月='" + office.loadYear +
											"-" + office.loadMonth +
											"-1'");
					if (rs.next()) {
						int fukusisenmonHenkouGo =
										rs.getInt("福祉専門職員");
						
						if (year == office.loadYear
										&& month == office.loadMonth) {
							office.fukusisenmonHenkouAri = true;
							office.fukusisenmonHenkouGo =
											fukusisenmonHenkouGo;
							int date = rs.getInt("日");
							office.fukusisenmonHenkouDate =
											Calendar.getInstance();
							office.fukusisenmonHenkouDate.set(Calendar.YEAR,
											year);
							office.fukusisenmonHenkouDate.set(Calendar.MONTH,
											month - 1);
							office.fukusisenmonHenkouDate.set(Calendar.DATE,
											date);
						} else if (year == office.loadYear
										&& month > office.loadMonth
										|| year > office.loadYear) {
							office.fukusisenmonH27 = fukusisenmonHenkouGo;
						}
					}
					rs.close();
					
					// 福祉専門61・63テーブル
					rs = db.s.executeQuery(
							getQueryString("福祉専門613テーブル年月", year, month,
											flag));
					if (rs.next()) {
						office.fukusisenmon61 = rs.getInt("福祉専門職員61");
						office.fukusisenmon63 = rs.getInt("福祉専門職員63");
					}
					rs.close();
					
					// 福祉専門ｓテーブル
					rs = db.s.executeQuery(
								getQueryString("福祉専門sテーブル年月", year, month,
												flag));
					while (rs.next()) {
						int syurui = rs.getInt("サービス種類コード");
						// Reuses the local fukusisenmon, so the 事業所テーブル value held in it is
						// overwritten.
						fukusisenmon = rs.getInt("福祉専門職員");
						office.fukusisenmons.put(syurui, fukusisenmon);
					}
					rs.close();
					
					// サービス種類ごとの値があれば事業所の値ではなくそっち
					// なし: 事業所H27テーブルの値
					if (office.fukusisenmons.size() == 0) {
						for (int syurui : office.syuruis) {
							office.fukusisenmons.put(syurui,
											office.fukusisenmonH27);
						}
						
						if (Main.fukusisenmon613Option) {
							if (office.syuruis.contains(61)) {
								office.fukusisenmons.put(61,
												office.fukusisenmon61);
							}
							if (office.syuruis.contains(63)) {
								office.fukusisenmons.put(63,
												office.fukusisenmon63);
							}
						}
						
					}
					
					// 福祉変更sテーブル
					rs = db.s.executeQuery("SELECT * FROM " +
									"福祉専門変更sテーブル年月" +
									" WHERE 年月='" + office.loadYear +
									"-" + office.loadMonth + "-1'");
					
					while (rs.next()) {
						int syurui = rs.getInt("サービス種類コード");
						int date = rs.getInt("日");
						fukusisenmon = rs.getInt("福祉専門職員");
						
						// Pair of day-of-month and new value.
						Integer[] values =
										new Integer[]{date, fukusisenmon};
						
						// Same rule as the office-level change tables: the change is recorded with
						// its day in the loaded month and applied directly in later months.
						if (year == office.loadYear
										&& month == office.loadMonth) {
							office.fukusisenmonHenkous.put(syurui, values);
						} else if (year == office.loadYear
										&& month > office.loadMonth
										|| year > office.loadYear) {
							office.fukusisenmons.put(syurui, fukusisenmon);
						}
					}
					rs.close();
					
					// サービス種類ごとの値が無ければ事業所の値を入れる
					if (office.fukusisenmonHenkous.size() == 0
									&& office.fukusisenmonHenkouAri) {
						int date =
										office.fukusisenmonHenkouDate.get(
														Calendar.DATE);
						fukusisenmon = office.fukusisenmonHenkouGo;
						
						Integer[] values =
										new Integer[]{date, fukusisenmon};
						
						for (int syurui : office.syuruis) {
							office.fukusisenmonHenkous.put(syurui, values);
						}
						
					}
					
				} else {
					rs.close();
					
					// 事業所H27テーブル
					rs = db.s.executeQuery(
								"SELECT * FROM " + "事業所H27テーブル");
					if (rs.next()) {
						int fukusisenmonH27 = rs
										.getInt("福祉専門職員H27");
						int sougeiH27 = rs.getInt("送迎加算H27");
						int tanjikanH27 = rs.getInt("平均利用時間H27");
						int teichakuH27 = rs.getInt("就労定着実績H27");
						tokutei = rs.getInt("特定事業所");
						
						office.fukusisenmonH27 = fukusisenmonH27;
						office.sougeiH27 = sougeiH27;
						office.tanjikanH27 = tanjikanH27;
						office.teichakuH27 = teichakuH27;
					}
					rs.close();
				}
				
				// 送迎加算H27sテーブル
				rs = db.s.executeQuery(
						getQueryString("送迎加算H27sテーブル年月", year, month,
										flag));
				while (rs.next()) {
					int syurui = rs.getInt("サービス種類コード");
					int sougeiH27 = rs.getInt("送迎加算H27");
					office.sougeiH27s.put(syurui, sougeiH27);
				}
				rs.close();
				
				// 送迎加算H27でサービス種類ごとの値が無い場合H27から値を入れる
				if (office.sougeiH27s.size() == 0) {
					for (int syurui : office.syuruis) {
						office.sougeiH27s.put(syurui, office.sougeiH27);
					}
				}
				
				// 特定ｓテーブル
				rs = db.s.executeQuery(getQueryString("特定sテーブル年月", year, month,
								flag));
				while (rs.next()) {
					int syurui = rs.getInt("サービス種類コード");
					int aTokutei = rs.getInt("特定");
					office.tokuteis.put(syurui, aTokutei);
				}
				rs.close();
				
				// 特定ｓでサービス種類ごとの値が無い場合H27から値を入れる
				for (int syurui : office.syuruis) {
					if (office.tokuteis.get(syurui) == null) {
						office.tokuteis.put(syurui, tokutei);
					}
				}
				
				if (office.syuruis.contains(43)) {
					rs = db.s.executeQuery(
							getQueryString("事業所H30_43テーブル年月", year, month,
											flag));
					if (rs.next()) {
						office.teichakuH30 = rs.getInt("就労定着実績");
						rs.close();
					}
				}
				
				if (office.syuruis.contains(22)) {
					rs = db.s.executeQuery(
							getQueryString("事業所H30_22テーブル年月", year, month,
											flag));
					if (rs.next()) {
						int syuurouTeiin = rs.getInt("就労定員");
						int syuurouNinzuu = rs.getInt("就労人数");
						office.syuurou22Teiin = syuurouTeiin;
						office.syuurou22Ninzuu = syuurouNinzuu;
						rs.close();
					}
				}
				if (office.syuruis.contains(41)) {
					rs = db.s.executeQuery(
							getQueryString("事業所H30_41テーブル年月", year, month,
											flag));
					if (rs.next()) {
						int syuurouTeiin = rs.getInt("就労定員");
						int syuurouNinzuu = rs.getInt("就労人数");
						office.syuurou41Teiin = syuurouTeiin;
						office.syuurou41Ninzuu = syuurouNinzuu;
						rs.close();
					}
				}
				if (office.syuruis.contains(42)) {
					rs = db.s.executeQuery(
							getQueryString("事業所H30_42テーブル年月", year, month,
											flag));
					if (rs.next()) {
						int syuurouTeiin = rs.getInt("就労定員");
						int syuurouNinzuu = rs.getInt("就労人数");
						office.syuurou42Teiin = syuurouTeiin;
						office.syuurou42Ninzuu = syuurouNinzuu;
						rs.close();
					}
				}
				
				if (office.syuruis.contains(45)) {
					rs = db.s.executeQuery(
							getQueryString("事業所H30_45テーブル年月", year, month,
											flag));
					if (rs.next()) {
						int roudouJikan = rs.getInt("平均労働時間");
						int syuurouTeiin = rs.getInt("就労定員");
						int syuurouNinzuu = rs.getInt("就労人数");
						office.roudouJikan = roudouJikan;
						office.syuurouATeiin = syuurouTeiin;
						office.syuurouANinzuu = syuurouNinzuu;
						rs.close();
					}
				}
				
				if (office.syuruis.contains(46)) {
					rs = db.s.executeQuery(
							getQueryString("事業所H30_46テーブル年月", year, month,
											flag));
					if (rs.next()) {
						int koutin = rs.getInt("平均工賃月額");
						int syuurouTeiin = rs.getInt("就労定員");
						int syuurouNinzuu = rs.getInt("就労人数");
						
						office.koutin = koutin;
						office.syuurouBTeiin = syuurouTeiin;
						office.syuurouBNinzuu = syuurouNinzuu;
						rs.close();
					}
					if (year > 2026 || year == 2026 && month >= 6) {
						rs = db.s.executeQuery(
								getQueryString("事業所R08_46テーブル年月", year, month,
										flag));
						if (rs.next()) {
							String koutinBR08 = rs.getString("平均工賃月額");
							office.koutinBR08 = koutinBR08;
							// Any value other than "0" marks the office as an R08 target. A "0"
							// then falls back to koutin as text.
							if (!koutinBR08.equals("0")) {
								office.taisyouBR08 = true;
							}
							rs.close();
						}
						if(office.koutinBR08.equals("0")) {
							office.koutinBR08 = Integer.toString(office.koutin);
						}
					}
					
				}
				
				if (office.syuruis.contains(47)) {
					rs = db.s.executeQuery(
							getQueryString("事業所H30_47テーブル年月", year, month,
											flag));
					if (rs.next()) {
						office.teichaku47 = rs.getInt("就労定着率");
						rs.close();
					}
					rs = db.s.executeQuery(
							getQueryString("事業所H30_47テーブル2年月", year, month,
											flag));
					if (rs.next()) {
						office.riyousya47 = rs.getInt("利用者数");
						rs.close();
					}
				}
				
				// 児童事業所
				if (office.syuruis.contains(61)
								|| office.syuruis.contains(63)) {
					rs = db.s.executeQuery(
								getQueryString("児童事業所テーブル年月", year, month,
										flag));
					if (rs.next()) {
						int yuusikaku = rs.getInt("有資格者");
						int kanrisennin = rs.getInt("管理責任者専任加算");
						int sidouinkahai = rs.getInt("指導員加配加算");
						
						// In the dated branch, yuusikaku is set only before 2021. The undated
						// fallback sets it for any year.
						if (office.before(2021)) {
							if (yuusikaku > 0) {
								office.yuusikaku = true;
							} else {
								office.yuusikaku = false;
							}
						}
						
						if (kanrisennin > 0) {
							office.kanrisennin = true;
						} else {
							office.kanrisennin = false;
						}
						
						office.sidouinkahai61_1 = sidouinkahai;
						office.sidouinkahai63_1 = sidouinkahai;
						rs.close();
					} else {
						rs.close();
						rs = db.s.executeQuery(
									"SELECT * FROM " + "児童事業所テーブル");
						if (rs.next()) {
							int yuusikaku = rs.getInt("有資格者");
							int kanrisennin = rs.getInt("管理責任者専任加算");
							int sidouinkahai = rs.getInt("指導員加配加算");
							
							if (yuusikaku > 0) {
								office.yuusikaku = true;
							} else {
								office.yuusikaku = false;
							}
							
							if (kanrisennin > 0) {
								office.kanrisennin = true;
							} else {
								office.kanrisennin = false;
							}
							
							office.sidouinkahai61_1 = sidouinkahai;
							office.sidouinkahai63_1 = sidouinkahai;
						}
						rs.close();
					}
					
					// 児童H30テーブル
					rs = db.s.executeQuery(
							getQueryString("児童事業所H30テーブル年月", year,
											month, flag));
					if (rs.next()) {
						office.misyuugaku = rs.getInt("未就学");
						office.kubun63 = rs.getInt("区分");
						// From 2021, kubun63 is forced to 1 whatever the stored 区分.
						if (office.after(2021)) {
							office.kubun63 = 1;
						}
						
						office.jikan63 = rs.getInt("平日時間");
						rs.close();
					}
					
					if (office.before(2024)) {
						rs = db.s.executeQuery(
									getQueryString("児童事業所H30テーブル2年月", year,
											month, flag));
						if (rs.next()) {
							office.sidouinkahai61_2 =
											rs.getInt("指導員加配加算2");
							office.sidouinkahai63_2 =
											rs.getInt("指導員加配加算2");
							rs.close();
							// Must run before the block below, which rewrites sidouinkahai61_1 and
							// would lose the ones digit.
							if (office.sidouinkahai61_2 == 0) {
								// A two-digit 指導員加配加算 carries two settings. The tens digit picks
								// the case and the ones digit becomes the second value: 25 gives a
								// second value of 5, and 32 gives 2. Only 21 to 39 are split; 20
								// and below and 40 and above pass through.
								if (office.sidouinkahai61_1 > 20) {
									switch (office.sidouinkahai61_1 / 10) {
									case 2:
										office.sidouinkahai61_2 =
														office.sidouinkahai61_1
																		% 10;
										office.sidouinkahai63_2 =
														office.sidouinkahai61_1
																		% 10;
										break;
									case 3:
										office.sidouinkahai61_2 =
														office.sidouinkahai61_1
																		% 10;
										office.sidouinkahai63_2 =
														office.sidouinkahai61_1
																		% 10;
										break;
									}
								}
							}
							// Narrows the first value after the split: 25 gives 0 and 32 gives 2.
							// This runs only when the テーブル2 row exists.
							if (office.sidouinkahai61_1 > 20) {
								switch (office.sidouinkahai61_1 / 10) {
								case 2:
									office.sidouinkahai61_1 = 0;
									office.sidouinkahai63_1 = 0;
									break;
								case 3:
									office.sidouinkahai61_1 =
													office.sidouinkahai61_1
																	% 10;
									office.sidouinkahai63_1 =
													office.sidouinkahai61_1
																	% 10;
									break;
								}
							}
						}
					}
					
					if (office.before(2024)) {
						rs = db.s.executeQuery(
									getQueryString("児童事業所H30テーブル3年月", year,
											month, flag));
						// -1 marks a missing row. A 0 read from an existing row still overrides
						// the earlier values.
						int kahai1 = -1;
						int kahai2 = -1;
						if (rs.next()) {
							kahai1 = rs.getInt("指導員加配加算1");
							kahai2 = rs.getInt("指導員加配加算2");
							rs.close();
						}
						if (kahai1 >= 0) {
							office.sidouinkahai63_1 = kahai1;
						}
						if (kahai2 >= 0) {
							office.sidouinkahai63_2 = kahai2;
						}
						// 単独型は値を読み替える
						if (!office.isMultiUnit()) {
							if (office.sidouinkahai63_1 == 4) {
								office.sidouinkahai63_1 = 1;
							}
							if (office.sidouinkahai63_1 == 8) {
								office.sidouinkahai63_1 = 2;
							}
							if (office.sidouinkahai63_1 == 16) {
								office.sidouinkahai63_1 = 3;
							}
						}
					}
					
					rs = db.s.executeQuery(
							getQueryString("児童事業所H30テーブル4年月", year,
											month, flag));
					if (rs.next()) {
						office.kangosyokuin61 = rs.getInt("看護職員加配加算61");
						office.kangosyokuin63 = rs.getInt("看護職員加配加算63");
						
						if (office.after(2021)) {
							// From 2021, a value of 3 is read as 2.
							if (office.kangosyokuin61 == 3) {
								office.kangosyokuin61 = 2;
							}
							if (office.kangosyokuin63 == 3) {
								office.kangosyokuin63 = 2;
							}
						}
						rs.close();
					}
					
					if (office.before(2024)) {
						rs = db.s.executeQuery(getQueryString(
										"児童事業所H30テーブル5年月", year, month,
										flag));
						if (rs.next()) {
							office.tokubetusien61 = rs.getInt("特別支援加算61");
							office.tokubetusien63 = rs.getInt("特別支援加算63");
							rs.close();
						}
					}
					if (office.after(2024)) {
						rs = db.s.executeQuery(getQueryString(
										"児童事業所R06テーブル年月", year, month,
										flag));
						if (rs.next()) {
							office.tyuukaku61 = rs.getInt("中核機能強化61");
							office.tyuukaku63 = rs.getInt("中核機能強化63");
							office.sidouin61 = rs.getInt("児童指導員等61");
							office.sidouin63 = rs.getInt("児童指導員等63");
							office.senmon61 = rs.getInt("専門的支援61");
							office.senmon63 = rs.getInt("専門的支援63");
							rs.close();
						}
					}
					
				}
				
				if (office.syuruis.contains(61)
						&& office.after(2024)) {
					// センター61加算テーブル
					rs = db.s.executeQuery(
							getQueryString("センター61加算テーブル年月", year,
									month, flag));
					if (rs.next()) {
						office.syokuji = rs.getInt("食事");
						office.eiyou = rs.getInt("栄養");
						rs.close();
					}
				}
				
				// Only codes 1, 2 and 3 map here, and 3 gives 4. Other codes leave teiins
				// unchanged. When isMultiUnitTeiin() holds, a 複数定員テーブル row replaces the count.
				switch (office.teiin) {
				case 1:
					office.teiins = 1;
					break;
				case 2:
					office.teiins = 2;
					break;
				case 3:
					office.teiins = 4;
					break;
				}
				if (office.isMultiUnitTeiin()) {
					rs = db.s.executeQuery(
							getQueryString("複数定員テーブル年月", year, month,
											flag));
					if (rs.next()) {
						office.teiins = rs.getInt("定員");
						rs.close();
					}
				}
				
				if (office.before(2024)) {
					// 保訪専門テーブル
					rs = db.s.executeQuery(
								getQueryString("保訪専門テーブル年月", year, month,
												flag));
					if (rs.next()) {
						office.hohousenmon = rs.getInt("保訪専門");
						office.hohousenmon65 = rs.getInt("保訪専門65");
						rs.close();
					}
				}
				
				// 共生型事業所テーブル
				rs = db.s.executeQuery(
							getQueryString("共生型事業所テーブル年月", year, month,
											flag));
				if (rs.next()) {
					office.kyouseikasan = rs.getInt("共生型加算");
					rs.close();
				}
				
				if (office.after(2024)) {
					// 共生型医療的ケアテーブル
					rs = db.s.executeQuery(
								getQueryString("共生型医療的ケアテーブル年月", year,
								month,flag));
					if (rs.next()) {
						office.kyouseiIryouCare = rs.getInt("加算");
						rs.close();
					}
				}
				
				// おやつテーブル
				rs = db.s.executeQuery(
						getQueryString("おやつテーブル年月", year, month, flag));
				if (rs.next()) {
					int oyatuAri = rs.getInt("おやつ有");
					int oyatuTanka = rs.getInt("おやつ単価");
					
					if (oyatuAri > 0) {
						office.oyatu = true;
					} else {
						office.oyatu = false;
					}
					
					office.oyatuTanka = oyatuTanka;
					rs.close();
				} else {
					rs.close();
					rs = db.s.executeQuery("SELECT * FROM " + "おやつテーブル");
					if (rs.next()) {
						int oyatuAri = rs.getInt("おやつ有");
						int oyatuTanka = rs.getInt("おやつ単価");
						
						if (oyatuAri > 0) {
							office.oyatu = true;
						} else {
							office.oyatu = false;
						}
						
						office.oyatuTanka = oyatuTanka;
					}
					rs.close();
				}
				
				// 食費テーブル
				rs = db.s.executeQuery(
						getQueryString("食費テーブル", year, month, flag));
				if (rs.next()) {
					int tyousyokuAri = rs.getInt("朝食有");
					int tyousyokuTanka = rs.getInt("朝食単価");
					
					int tyuusyokuAri = rs.getInt("昼食有");
					int tyuusyokuTanka = rs.getInt("昼食単価");
					
					int yuusyokuAri = rs.getInt("夕食有");
					int yuusyokuTanka = rs.getInt("夕食単価");
					
					if (tyousyokuAri > 0) {
						office.tyousyoku = true;
					} else {
						office.tyousyoku = false;
					}
					office.tyousyokuTanka = tyousyokuTanka;
					
					if (tyuusyokuAri > 0) {
						office.tyuusyoku = true;
					} else {
						office.tyuusyoku = false;
					}
					office.tyuusyokuTanka = tyuusyokuTanka;
					
					if (yuusyokuAri > 0) {
						office.yuusyoku = true;
					} else {
						office.yuusyoku = false;
					}
					office.yuusyokuTanka = yuusyokuTanka;
					
					rs.close();
				}
				
				// 重症心身テーブル
				rs = db.s.executeQuery(
						getQueryString("重症心身テーブル年月", year, month, flag));
				if (rs.next()) {
					office.juusyouSinsin =
									rs.getInt("主たる障害種別");
					
					rs.close();
				} else {
					rs.close();
					rs = db.s.executeQuery("SELECT * FROM " + "重症心身テーブル");
					if (rs.next()) {
						office.juusyouSinsin =
										rs.getInt("主たる障害種別");
					}
					rs.close();
				}
				// A zero 主たる障害種別 marks the office as center61.
				if (office.juusyouSinsin == 0) {
					office.center61 = true;
				}
				// 重症心身定員テーブル
				rs = db.s.executeQuery(
						getQueryString("重症心身定員テーブル年月", year, month,
										flag));
				if (rs.next()) {
					office.juusyouSinsinTeiin = rs.getInt("定員");
					
					rs.close();
				} else {
					rs.close();
					rs = db.s.executeQuery(
								"SELECT * FROM " + "重症心身定員テーブル");
					if (rs.next()) {
						office.juusyouSinsinTeiin = rs.getInt("定員");
					}
					rs.close();
				}
				
				// 医師未配置テーブル
				if (office.syuruis.contains(22)) {
					rs = db.s.executeQuery(
								getQueryString("医師未配置テーブル年月", year, month,
												flag));
					if (rs.next()) {
						office.isiMihaiti = rs.getInt("医師未配置");
					} else {
						office.isiMihaiti = 0;
					}
					rs.close();
					
					// 事業所R06_22テーブル
					rs = db.s.executeQuery(
							getQueryString("事業所R06_22テーブル年月", year, month,
									flag));
					if (rs.next()) {
						office.teiin22 = rs.getInt("定員");
						office.daikibo = rs.getInt("大規模");
						office.tanjikan22 = rs.getInt("短時間");
						office.kango22Teiin = rs.getInt("看護定員");
						office.kango22Ninzuu =
										rs.getInt("看護人数");
						// Maps the headcount to the teiin category: below 0 gives -1, 0 to 3 gives
						// 5, 4-5 gives 1, 6-7 gives 2, 8-9 gives 3, and 10 and above gives 4.
						// teiins was derived above from the earlier teiin and is not recomputed
						// here.
						if (office.teiin22 < 0) {
							office.teiin = -1;
						} else if (office.teiin22 <= 3) {
							office.teiin = 5;
						} else if (office.teiin22 <= 5) {
							office.teiin = 1;
						} else if (office.teiin22 <= 7) {
							office.teiin = 2;
						} else if (office.teiin22 <= 9) {
							office.teiin = 3;
						} else {
							office.teiin = 4;
						}
					} else {
						office.teiin22 = 0;
						office.daikibo = 0;
						office.tanjikan22 = 0;
						office.kango22Teiin = 0;
						office.kango22Ninzuu = 0;
					}
                    
                    // From 2024 on, a zero teiin22 is filled back from the category as a
                    // representative headcount, the reverse of the mapping above: 5 gives 3, 1
                    // gives 4, 2 gives 6, 3 gives 8 and 4 gives 10. A negative category is copied
                    // as is. Without the R06_22 row, the category is whatever teiin holds here,
                    // including any 定員変更 applied earlier.
                    if (office.after(2024) && office.teiin22 == 0) {
                        if (office.teiin < 0) {
                               office.teiin22 = office.teiin;
                        } else if (office.teiin == 5) {
                               office.teiin22 = 3;
                        } else if (office.teiin == 1) {
                               office.teiin22 = 4;
                        } else if (office.teiin == 2) {
                               office.teiin22 = 6;
                        } else if (office.teiin == 3) {
                               office.teiin22 = 8;
                        } else if (office.teiin == 4) {
                               office.teiin22 = 10;
                        }

                        // The same category-to-headcount mapping is applied to syuurou22Teiin. 0
                        // stays 0, and values outside the categories are left unchanged.
                        if (office.syuurou22Teiin == 0) {
                               office.syuurou22Teiin = 0;
                        } else if (office.syuurou22Teiin == 5) {
                               office.syuurou22Teiin = 3;
                        } else if (office.syuurou22Teiin == 1) {
                               office.syuurou22Teiin = 4;
                        } else if (office.syuurou22Teiin == 2) {
                               office.syuurou22Teiin = 6;
                        } else if (office.syuurou22Teiin == 3) {
                               office.syuurou22Teiin = 8;
                        } else if (office.syuurou22Teiin == 4) {
                               office.syuurou22Teiin = 10;
                        }
                   }
					
					rs.close();
				}
				
				// 拘束減テーブル
				rs = db.s.executeQuery(
							getQueryString("拘束減テーブル年月", year, month,
											flag));
				if (rs.next()) {
					office.kousokugen = rs.getInt("減算");
				} else {
					office.kousokugen = 0;
				}
				rs.close();
				
				// 居宅11事業所テーブル
				rs = db.s.executeQuery(
							getQueryString("居宅11事業所テーブル年月", year, month,
											flag));
				if (rs.next()) {
					office.douituTatemonoGen =
									rs.getInt("同一建物減算");
					// 初任者計画
					if (office.before(2024)) {
						office.syoninsyaKeikaku =
										rs.getInt("初任者計画");						
					}
				} else {
					office.douituTatemonoGen = 0;
					office.syoninsyaKeikaku = 0;
				}
				rs.close();
				
				// 未公表テーブル
				rs = db.s.executeQuery(
						getQueryString("未公表テーブル年月", year, month, flag));
				if (rs.next()) {
					office.mikouhyou = rs.getInt("減算");
				} else {
					office.mikouhyou = 0;
				}
				rs.close();
				
				if (office.after(2025)) {
					// 支援減テーブル
					rs = db.s.executeQuery(
							getQueryString("支援減テーブル年月", year, month, flag));
					if (rs.next()) {
						office.siengen = rs.getInt("減算");
					} else {
						office.siengen = 0;
					}
					rs.close();
				}
				
				// 令和6年度
				if (office.after(2024)) {
					// 減算R06テーブル
					rs = db.s.executeQuery(
							getQueryString("減算R06テーブル年月", year, month, flag));
					if (rs.next()) {
						office.gyakutaiGen = rs.getInt("虐待防止");
						office.gyoumuKeizokuGen = rs.getInt("業務継続");
						office.jouhouKouhyouGen = rs.getInt("情報公表");
						office.sienTaiseiGen = rs.getInt("支援体制");
					} else {
						office.gyakutaiGen = 0;
						office.gyoumuKeizokuGen = 0;
						office.jouhouKouhyouGen = 0;
						office.sienTaiseiGen = 0;
					}
					rs.close();
				}
				// 減算R08テーブル
				if (office.before(2027) &&
								(year > 2026 || year == 2026 && month >= 6)) {
					if (office.syuruis.contains(46)
							|| office.syuruis.contains(33)
							|| office.syuruis.contains(61)
							|| office.syuruis.contains(63)) {
						rs = db.s.executeQuery(
								getQueryString("減算R08テーブル年月", year, month, flag));
						if (rs.next()) {
							office.sinkiR08gen = rs.getInt("減算");
						}else {
							office.sinkiR08gen = 0;
						}
						rs.close();
					}
				}
				
				// 特定減テーブル
				if(office.syuruis.contains(48)) {
					rs = db.s.executeQuery(getQueryString("特定減テーブル年月", year, month, flag));
					if (rs.next()) {
						office.tokuteiGen = rs.getInt("減算");
					}else {
						office.tokuteiGen = 0;
					}
					rs.close();
				}
				
				// 非延長支援加算全テーブル
				rs = db.s.executeQuery(getQueryString("非延長支援加算全テーブル年月", year,
								month, flag));
				if (rs.next()) {
					// Only exactly 1 counts as true.
					office.noEnchoAll = rs.getInt("加算なし") == 1 ?
									true : false;
				} else {
					office.noEnchoAll = false;
				}
				rs.close();
				
				// 延長時間手動テーブル
				rs = db.s.executeQuery(
						getQueryString("延長時間手動テーブル年月", year, month, flag));
				if (rs.next()) {
					office.enchoManual = rs.getInt("手動") == 1 ? true :
									false;
				} else {
					office.enchoManual = false;
				}
				rs.close();
				
				// 夜間R30テーブル
				if (office.after(2021) && office.houkatu != 2) {
					rs = db.s.executeQuery(
								getQueryString("夜間R30テーブル年月", year, month,
												flag));
					while (rs.next()) {
						Integer[] pair = new Integer[2];
						pair[0] = rs.getInt("加算");
						pair[1] = rs.getInt("人数");
						// Rows with 加算 0 are dropped.
						if (pair[0] == 0)
							continue;
						office.yakanR03s.add(pair);
					}
					rs.close();
				}
				
				// 夜間34テーブル
				rs = db.s.executeQuery(
							getQueryString("夜間34テーブル年月", year, month, flag));
				while (rs.next()) {
					Integer[] pair = new Integer[2];
					pair[0] = rs.getInt("加算");
					pair[1] = rs.getInt("人数");
					if (pair[0] == 0)
						continue;
					office.yakan34s.add(pair);
				}
				rs.close();
				
				// 基準該当テーブル
				if (office.syuruis.contains(24) ||
								office.syuruis.contains(61)
								|| office.syuruis.contains(63)) {
					// Read undated, first row only.
					rs = db.s.executeQuery("SELECT * FROM " + "基準該当テーブル");
					if (rs.next()) {
						office.kijungaitou = rs.getInt("基準該当");
					} else {
						office.kijungaitou = 0;
					}
					rs.close();
				}
				
				// 共生型テーブル
				if (office.syuruis.contains(22) ||
								office.syuruis.contains(24)
								|| office.syuruis.contains(41)
								|| office.syuruis.contains(42)
								|| office.syuruis.contains(61)
								|| office.syuruis.contains(63)) {
					rs = db.s.executeQuery("SELECT * FROM " + "共生型テーブル");
					if (rs.next()) {
						office.kyouseigata = rs.getInt("共生型");
					} else {
						office.kyouseigata = 0;
					}
					rs.close();
				}
				
				office.calcTanjikanH27(year, month);
				office.loadDays();
				return office;
			} else {
				rs.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			System.exit(1);
		}
		return null;
	}

	/**
	 * Builds a query that returns every row of tableName sharing one 年月 value. With flag true that
	 * value is the earliest 年月 on or after the first of the given month; with flag false it is the
	 * latest on or before it. When no such 年月 exists the join yields no rows. For year 2024 and
	 * month 6 the bound is '2024-6-1', with no zero padding.
	 */
	static String getQueryString(String tableName,int year,int month,boolean flag) {
		String queryString = ""
				+ "SELECT * FROM " + tableName + " AS T1";
		if (flag) {
			queryString += ""
			+ " INNER JOIN (" 
			+ "   SELECT MIN(年月) AS MIN年月" 
			+ "   FROM " + tableName
			+ "   WHERE 年月 >= '" + year + "-" + month +
			"-1') AS T2 ON T2.MIN年月=T1.年月";
		} else {
			queryString += ""
			+ " INNER JOIN (" 
			+ "   SELECT MAX(年月) AS MAX年月" 
			+ "   FROM " + tableName 
			+ "   WHERE 年月 <= '" + year + "-" + month + "-1') AS T2 ON T2.MAX年月=T1.年月";
		}
		return queryString;
	}
	
}
