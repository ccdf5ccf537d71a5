/*
 * Names the Japanese public holiday a Calendar date falls on, or returns null for other days. name
 * checks one-off days of a single year first, then the fixed-date table with per-year exclusions,
 * the equinox formulas and the nth-Monday table, each limited to the date's own month. Every
 * holiday met on the way that is not the asked date goes through furikaeUpdate, which keeps a list
 * of substitute days, and the date is matched against that list last. printDate and main print
 * sample results to the console.
 */
package brisara;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 祝日判定
 */
public class Holiday{
	/**
	 * 「月、日、祝日名」
	 */
	final static String [][] holidays = {
		{"1","1" ,"元日"},
		{"2","11","建国記念の日"},
		{"2","23","天皇誕生日"},
		{"4","29","昭和の日"},
		{"5","3","憲法記念日"},
		{"5","4","みどりの日"},
		{"5","5","こどもの日"},
		{"7","22","海の日"},
		{"7","23","海の日"},
		{"7","23","スポーツの日"},
		{"7","24","スポーツの日"},
		{"8","8","山の日"},
		{"8","10","山の日"},
		{"8","11","山の日"},
		{"11","3","文化の日"},
		{"11","23","勤労感謝の日"},
		{"12","23","天皇誕生日"},
	};


	/**
	 * 「月、第何週の月曜日か、祝日名」
	 */
	final static String [][] happyMondays = {
		{"1","2","成人の日"},
		{"7","3","海の日"},
		{"9","3","敬老の日"},
		{"10","2","体育の日"},
	};

	static String name(Calendar cal){
		int year = cal.get(Calendar.YEAR);
		String month = Integer.toString(cal.get(Calendar.MONTH)+1);
		String date = Integer.toString(cal.get(Calendar.DATE));
		cal.get(Calendar.DAY_OF_WEEK);

		ArrayList<Calendar> furikaes = new ArrayList<Calendar>();
		// Working copy whose day is set to each candidate holiday; cloning from cal keeps time and
		// other fields equal, so Calendar.equals against cal later matches on the date alone.
		Calendar holiday = (Calendar)cal.clone();


		// 年度別の特殊祝日処理
		// 2019年の改元に伴う休日
		if(year==2019){
			if(month.equals("4")){
				// 2019/4/30(火)
				if(date.equals("30")){
					return "国民の休日";
				}
			}
			else if(month.equals("5")){
				// 新天皇即位: 5/1(水)
				if(date.equals("1")){
					return "新天皇即位";
				}
				// 国民の休日	:	2019/05/2(木)
				else if(date.equals("2")){
					return "国民の休日";
				}
			}
			else if(month.equals("10")){
				// 2019/10/22(火)
				if(date.equals("22")){
					return "即位礼正殿の儀";
				}
			}
		}

		// Rows are taken in table order, ascending within each month, which lets a later holiday
		// push forward a substitute recorded by an earlier one: when the 3rd of May is a Sunday,
		// its substitute on the 4th moves to the 5th and then to the 6th.
		for(int h=0; h<holidays.length; h++){
			String hMonth = holidays[h][0];
			String hDate = holidays[h][1];
			String hName = holidays[h][2];
			if(month.equals(hMonth)
					// 2/23の天皇誕生日は2020年から
					&& !(year<2020 && month.equals("2") && hDate.equals("23"))

					// 12/23の天皇誕生日は2018年まで
					&& !(year>2018 && month.equals("12") && hDate.equals("23"))

					// 7/22の海の日は2021年のみ
					&& !(year!=2021 && month.equals("7") && hDate.equals("22"))

					// 7/23の海の日は2020年のみ
					&& !(year!=2020 && month.equals("7") && hDate.equals("23") && hName.equals("海の日"))

					// 7/23のスポーツの日は2021年のみ
					&& !(year!=2021 && month.equals("7") && hDate.equals("23") && hName.equals("スポーツの日"))

					// 7/24のスポーツの日は2020年のみ
					&& !(year!=2020 && month.equals("7") && hDate.equals("24"))

					// 8/8の山の日は2021年のみ
					&& !(year!=2021 && month.equals("8") && hDate.equals("8"))

					// 8/10の山の日は2020年のみ
					&& !(year!=2020 && month.equals("8") && hDate.equals("10"))

					// 2016年より前と2020年・2021年は8/11を山の日としない
					&& !((year<2016||year==2020||year==2021) && month.equals("8") && hDate.equals("11"))
			){
				// 祝日の場合
				if(date.equals(hDate)){
					return hName;
				}
				// A holiday that is not the asked day still counts toward substitute days.
				holiday.set(Calendar.DAY_OF_MONTH,Integer.parseInt(hDate));
				furikaeUpdate(furikaes, holiday);
			}
		}

		// 春分の日・秋分の日（簡易計算式）
		int shun = 21;
		int shuu = 23;
		if(month.equals("3")){
			// (year-1980)/4 is integer division; for 2008 the sum is 20.8431 + 6.7814 - 7 = 20.62,
			// cast to day 20.
			shun = (int)(20.8431 + 0.242194 * (year-1980) - (year-1980)/4 );
			if(date.equals(Integer.toString(shun))){
				return "春分の日";
			}
			holiday.set(Calendar.DAY_OF_MONTH, shun);
			furikaeUpdate(furikaes, holiday);
		}
		// 秋分の日
		else if(month.equals("9")){
			shuu = (int)(23.2488 + 0.242194 * (year-1980) - (year-1980)/4);
			if(date.equals(Integer.toString(shuu))){
				return "秋分の日";
			}
			holiday.set(Calendar.DAY_OF_MONTH, shuu);
			furikaeUpdate(furikaes, holiday);

		}

		// ハッピーマンデー


		for(int h=0; h<happyMondays.length; h++){
			String hMonth = happyMondays[h][0];
			String hWeek = happyMondays[h][1]; // 第何週の月曜日か
			String hName = happyMondays[h][2];

			if(month.equals(hMonth)
				// 2020-2021年は7月第3月曜日を海の日としない
				&& !((year==2020||year==2021) && month.equals("7") && hWeek.equals("3"))
				// 2020-2021年は10月第2月曜日を祝日としない
				&& !((year==2020||year==2021) && month.equals("10") && hWeek.equals("2"))
			){
				// 2022年からスポーツの日
				if(year > 2021 && month.equals("10") && hWeek.equals("2")) hName = "スポーツの日";

				// Week n starts on day 7(n-1)+1, so the default branch is reached only by a table
				// row outside 1 to 5.
				int cntStartDay = 0;
				switch (Integer.parseInt(hWeek)){
				case 1:
					cntStartDay = 1;
					break;
				case 2:
					cntStartDay = 8;
					break;
				case 3:
					cntStartDay = 15;
					break;
				case 4:
					cntStartDay = 22;
					break;
				case 5:
					cntStartDay = 29;
					break;
				default: continue;
				}

				Calendar cntStartCal = (Calendar)cal.clone();
				cntStartCal.set(Calendar.DAY_OF_MONTH, cntStartDay);
				int cntStartDoW = cntStartCal.get(Calendar.DAY_OF_WEEK);
				// 週の開始日から最初の月曜日までの日数
				int delta = (Calendar.MONDAY) - cntStartDoW ;
				int hDate = 0;
				if(delta<0){
					hDate = cntStartDay + (7 + delta);
				}
				else{
					hDate = cntStartDay + delta;
				}
				if(date.equals(Integer.toString(hDate))){
					return hName;
				}


				if(month.equals("9")){
					// 敬老の日と秋分の日に挟まれた日は国民の休日
					int hDateX = shuu-2;
					if(hDate==hDateX ){
						int hMonday = shuu-1;
						if(date.equals(Integer.toString(hMonday))){
							return "国民の休日";
						}
					}
				}



				holiday.set(Calendar.DAY_OF_MONTH,hDate);
				furikaeUpdate(furikaes, holiday);
			}
		}

		// 振替休日か
		for(int f=0; f<furikaes.size(); f++){
			Calendar furikae = furikaes.get(f);
			if(cal.equals(furikae)){
				return "振替休日";
			}
		}

		return null;
	}

	/**
	 * 祝日に応じて振替休日の一覧を更新する。
	 */
	private static void furikaeUpdate(ArrayList<Calendar> furikaes, Calendar holiday) {
		// A recorded substitute that lands on this holiday moves one day later; only substitutes
		// recorded so far are checked.
		for(int f=0; f<furikaes.size(); f++){
			Calendar furikae = furikaes.get(f);
			if(holiday.equals(furikae)){
				// 振替休日が祝日と重なる場合は翌日にずらす
				furikae.add(Calendar.DAY_OF_MONTH,1);
			}
		}
		// 日曜日の祝日は翌日を振替休日とする
		if(holiday.get(Calendar.DAY_OF_WEEK)==Calendar.SUNDAY){
			// Cloned because holiday is reused for the next candidate.
			Calendar furikae = (Calendar)holiday.clone();
			furikae.add(Calendar.DAY_OF_MONTH, 1);
			furikaes.add(furikae);
		}
	}

	static void printDate(int year, int month, int date){
		// Index 0 is filler because DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
		String[] youbi = {"0","日","月","火","水","木","金","土"};
		// getInstance keeps the current time of day; only year, month and day are set.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, year);
		cal.set(Calendar.MONTH, month-1);
		cal.set(Calendar.DATE, date);
		System.out.print(Integer.toString(year)+"年");
		System.out.print(Integer.toString(month)+"月");
		System.out.print(Integer.toString(date)+"日");
		System.out.print("(" + youbi[cal.get(Calendar.DAY_OF_WEEK)] + ")は、");
		String holidayName = Holiday.name(cal);
		if(holidayName!=null){
			System.out.print(holidayName);
		}
		else{
			System.out.print("平日");
		}
		System.out.println("です。");
	}

	/**
	 * Prints sample dates around the spring equinox, the May holidays and the September holidays.
	 */
	public static void main(String[] args){
		printDate(2008,3,20);
		printDate(2008,3,21);
		printDate(2008,5,3);
		printDate(2008,5,4);
		printDate(2008,5,5);
		printDate(2008,5,6);
		printDate(2008,5,7);

		printDate(2009,9,15);
		printDate(2009,9,21);
		printDate(2009,9,22);
		printDate(2009,9,23);
	}
}
