/*
 * Imports a comma-separated schedule file into the database and refreshes the calendar. load first
 * parses each valid line into a map keyed by year, month, user and day, storing start time, end
 * time and shift number. Then, per month and user, it saves those times with db.setJikans. For
 * each day whose attendance value is still 0, it also writes a value derived from the shift
 * number. Attendance for months other than the one shown at construction is fetched from the
 * database first, while the shown month uses the calendar model's rows.
 */
package brisara;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

class TimeData
{
	Main main;
	DataBase db;
	Office office;
	ArrayList<User> users;
	JFrame frame;
	CalendarBox calBox;
	/**
	 * Month shown by the calendar when this object was built; load compares imported months with
	 * it and reopens it at the end.
	 */
	int year;
	int month;

	public TimeData(Main aMain){
		this.main = aMain;
		this.db = main.db;
		this.office = main.office;
		this.users = main.users;
		this.frame = main.frame;
		this.calBox = main.calBox;
		this.year = calBox.calModel.year;
		this.month = calBox.calModel.month;
	}
	
	/**
	 * Columns are name, year/month/day, an optional one- or two-character shift number, start time
	 * and end time. A line failing any check is skipped, not reported; on IOException the error is
	 * printed and lines read so far are still written.
	 */
	void load(File file)
	{
		// 年 月 ユーザ 日 開始時間 終了時間 シフト番号 を格納
		HashMap<Integer,HashMap<Integer,HashMap<User,HashMap<Integer,String[]>>>> map = new HashMap<Integer,HashMap<Integer,HashMap<User,HashMap<Integer,String[]>>>>();
		// 指定なしの場合は 営業時間を設定
		String officeSTime = String.format("%02d:%02d",office.startTime.get(Calendar.HOUR_OF_DAY),office.startTime.get(Calendar.MINUTE));
		// Fallbacks in HH:mm form, used when a line's time is missing or 0; an opening time of
		// 9:00 gives "09:00".
		String officeETime = String.format("%02d:%02d",office.endTime.get(Calendar.HOUR_OF_DAY),office.endTime.get(Calendar.MINUTE));
	
		BufferedReader br = null;
		try{
	    	br = new BufferedReader(new FileReader(file));
	    	String str = br.readLine();
	    	while(str != null){
				// 行分割 配列で
	    		// 氏名/日付/シフト番号/開始時間/終了時間
	    		String[] values = str.split(",");
	    		// 必ず３以上。　値も空じゃ駄目
	    		if(values.length < 3 || ( values[2].equals("") && values[3].equals("") )) {
					str = br.readLine();
    				continue;
	    		}
	    		// A one- or two-character shift other than 5 must have a time column after it, or
	    		// the line is skipped.
	    		if((values[2].length()==1 || values[2].length()==2) && !values[2].equals("5") && !values[2].equals("05") && values.length < 4){
					str = br.readLine();
    				continue;
	    		}
	    		
	    		// Half-width and full-width spaces are stripped on both sides, so names differing
	    		// only in spacing match; the first match in users wins.
	    		String name = values[0].replaceAll(" ","").replaceAll("　","");
	    		boolean found = false;
	    		User user = null;
	    		// ユーザ検索
	    		for(User aUser : users){
	    			if( name.equals(aUser.name.replaceAll(" ","").replaceAll("　","")) ) {
	    				found = true;
	    				user = aUser;
	    				break;
	    			}
	    		}
	    		// ユーザが一致しなければ次の行へ
	    		if(!found) {
					str = br.readLine();
    				continue;
	    		}
	    		// シフト番号をチェック
	    		int sTimeIdx = 2;
	    		int eTimeIdx = 3;
	    		// シフト番号は１か２桁、数字
	    		int shiftNo = 0;
	    		// A third column of any other length, such as "9:00", is read as a time and
	    		// shiftNo stays 0.
	    		if(values[2].length()==1 || values[2].length()==2) {
	 				try {
	 					// Stringを整数にする。
 						shiftNo=Integer.parseInt(values[2]);
						sTimeIdx++;
						eTimeIdx++;
	 		        	} catch (NumberFormatException ex){
						// シフト番号が数字でなければ次の行へ
						str = br.readLine();
	    				continue;
	 		        	}
	    		}
                        // シフト番号= 5 の場合は時刻を読まない
	    		String sTimeStr=null;
	    		String eTimeStr=null; // 終了時間
	    		int sTime=0; // 開始時間
	    		int eTime=0; // 終了時間
	    		// Shift 5 reads no times, so both stay 0 and office hours are stored.
	    		if(shiftNo!=5) {
	    			// 開始時間
	    			sTimeStr = values[sTimeIdx].replaceAll(":","");
	    			if(sTimeStr.equals("")) {
	    				sTimeStr=null;
	    			}
	    			// 終了時間
	    			if(values.length>eTimeIdx) {
   		    			// Colons are stripped, so "17:30" becomes 1730; a missing end column
   		    			// leaves eTime at 0.
   		    			eTimeStr = values[eTimeIdx].replaceAll(":","");
	    			}
		
	    				// A time that is not an integer after colon removal skips the whole line.
	    				if(sTimeStr!=null) {
	   					// Stringを整数にする。
	    					try {
	 							sTime=Integer.parseInt(sTimeStr);
	    					} catch (NumberFormatException ex){
	    						// Stringを整数にできない、変だ、次の行へ
								str = br.readLine();
	    						continue;
	    					}
	    				}
	    				if(eTimeStr!=null) {
	   					// Stringを整数にする。
	    					try {
	 							eTime=Integer.parseInt(eTimeStr);
	    					} catch (NumberFormatException ex){
	    						// Stringを整数にできない、変だ、次の行へ
								str = br.readLine();
								continue;
	    					}
	    				}
	    		}
	
	    		String[] ymd = values[1].split("/");
	    		// 日付チェック
	    		// 構成は年月日 3つで出来上がるまで
	    		if(ymd.length != 3) {
					str = br.readLine();
	    			continue;
	    		}
				// int = 日付を決める。
	    		int year = 0;
	       		int month = 0;
	    		int day = 0;
	    		try {
 					year = Integer.parseInt(ymd[0]);
 					month = Integer.parseInt(ymd[1]);
 					day = Integer.parseInt(ymd[2]);
 	        	} catch (NumberFormatException ex){
					// Stringを整数にできない、変だ、次の行へ
					str = br.readLine();
	    			continue; 
 	        	}

	    		// 年をキーに値を取り出す。
	    		// 月 ユーザ 日 開始時間 終了時間 シフト番号 を格納
	    		HashMap<Integer,HashMap<User,HashMap<Integer,String[]>>> monthMap = map.get(year);
	    		if(monthMap == null) {
					monthMap = new HashMap<Integer,HashMap<User,HashMap<Integer,String[]>>>();
					map.put(year,monthMap);
	    		}
	    			// 月をキーに値を取り出す
	    			// ユーザ 日 開始時間 終了時間 シフト番号
	    			HashMap<User,HashMap<Integer,String[]>> userMap = monthMap.get(month);
	    			if(userMap == null) {
	   					userMap = new HashMap<User,HashMap<Integer,String[]>>();
	    				monthMap.put(month,userMap);
					}
	    				// ユーザをキーに値を取り出す
	    				// 日 開始時間 終了時間 シフト番号
	    				HashMap<Integer,String[]> timeMap = userMap.get(user);
	    				if(timeMap == null) {
	   						 timeMap = new HashMap<Integer,String[]>();
	    					userMap.put(user,timeMap);
						}
							// 日をキーに取り出す
							// 開始時間 終了時間 シフト番号
							String times[] = new String[3];
							// HHMM integers are formatted as HH:mm, e.g. 930 gives 9 and 30, so
							// "09:30"; index 2 holds the shift as text and is parsed back below.
							if(sTime > 0) {
								times[0] = String.format("%02d:%02d",sTime/100,sTime%100);
							}else{
								times[0] = officeSTime;
							}
							if(eTime > 0) {
								times[1] = String.format("%02d:%02d",eTime/100,eTime%100);
							}else{
								times[1] = officeETime;
							}
							times[2] = Integer.toString(shiftNo);
							timeMap.put(day,times);
				
                    str = br.readLine(); // 一行読み込む

	    	} // 行の最後まで
	    	br.close();
	    	
    	} catch(IOException ex){
    		ex.printStackTrace();
    	} finally {
    		if(br != null) {
    			try {
    				br.close();
    			} catch(IOException ex) {
    				ex.printStackTrace();
    			}
    		}
    	}
	
    	// mapの内容からテーブルを構築する
	
        for (Map.Entry<Integer, HashMap<Integer, HashMap<User, HashMap<Integer, String[]>>>> yearEntry : map.entrySet()) {
        	int year = yearEntry.getKey();
            for (Map.Entry<Integer, HashMap<User, HashMap<Integer, String[]>>> monthEntry : yearEntry.getValue().entrySet()) {
                int month = monthEntry.getKey();
            	// 現在のカレンダーではない年月の場合、DBからデータを読み込む。
                // 行のリスト
            	ArrayList<CalendarRowItem> calRowItems = new ArrayList<CalendarRowItem>(users.size());
            	if(!(year == this.year && month == this.month)) {
            		// 行のリストを生成し、DBからデータを読み込む。
            		int getumatu = CalendarBox.getGetumatu(year, month);
            		for(int i=0; i < users.size(); i++) {
		    			CalendarRowItem calRowItem = new CalendarRowItem(getumatu);
		    			calRowItems.add(calRowItem);
            		}
            		db.getJissekis(year,month,calRowItems);
            	}
                for (Map.Entry<User, HashMap<Integer, String[]>> userEntry : monthEntry.getValue().entrySet()) {
                	User user = userEntry.getKey();
	                HashMap<Integer, String[]> timeMap = userEntry.getValue();
	                db.setJikans(user.no,user.cityNo,year,month,timeMap);
	        		
		   			// データが入っていなければ、実績ありで保存したい
	                int row=0;
	                // The user's position in users indexes the row items, so those rows must be in
	                // the same order as users.
	                for(; row < users.size(); row++) {
	                	if(users.get(row).equals(user)) break;
	                }
	                int jisseki[];
	                if(year == this.year && month == this.month) {
	                	jisseki = calBox.calModel.calRowItems.get(row).jisseki;
	                }else {
	                	jisseki = calRowItems.get(row).jisseki;
	                }
	                
                	Set<Integer> days = timeMap.keySet();
                	for(int day : days) {
                		// Days are 1-based, so day 1 reads jisseki[0]; only days still at 0 are
                		// written, so days that already have attendance get neither a new value
                		// nor a remark.
                		int value = jisseki[day-1];
                		if(value==0) {
                			// Shift 6 gives 8, 7 gives 16, 8 gives 1024, 2 to 4 give 64, 5 gives
                			// -1, and any other, including 0 for lines without a shift, keeps 1.
                			int newValue = 1;
                			// シフト番号から実績値を決める
                			String[] times = timeMap.get(day);
                			int shiftNo = Integer.parseInt(times[2]);
                			switch(shiftNo) {
	                			case 6 :
	                		        newValue = 8;  
	                				break;
	                			case 7 :
	                		        newValue = 16;
	                				break;
	                			case 8 :
	                		        newValue = 1024;
	                				break;
	                			case 2 :
	                			case 3 :
	                			case 4 :
	                		        newValue = 64;
	                				break;
	                			case 5 :
	                		        newValue = -1;
	                				break;
	                			default :
	                				break;
                			}
                			db.setJisseki(user.no,user.cityNo,year,month,day,newValue);
                			
                			// Shifts 9 and 10 keep attendance 1 and also get a fixed remark.
                			switch(shiftNo) {
	                			case 9 : // 在宅
		                			db.setBikou(user.no,user.cityNo,year,month,day,"【在宅支援】");
		                			break;
	                			case 10 : // 達成度評価
		                			db.setBikou(user.no,user.cityNo,year,month,day,"【達成度評価】");
	                				break;
                				default :
                					break;
                			}
                		}
                	}

            	}
            }
        }

        
        // 現在表示しているのを更新
		calBox.setCalendar(year,month);
		JOptionPane.showMessageDialog(frame, "時刻データの読み込みが完了しました。","",JOptionPane.INFORMATION_MESSAGE);
    }
}
