/*
 * Builds the comma-separated lines of a monthly record for one user and one service code from a
 * KyuhuMeisai, and appends them to a shared Formatter. getRecord writes one header line built by
 * getKihon, then walks a range of days and writes one detail line per qualifying day built by
 * getMeisai; every line is prefixed with "2," and the next record number. Both builders emit a
 * fixed sequence of columns whose loop bounds follow column positions, and the layout changes with
 * the service code, with the record's year through meisai.before/after, and with whether the
 * system clock is before cal2024. Some first-occurrence flags and counters live in fields:
 * getRecord resets some of them before each day loop, while others keep counting for the object's
 * whole life.
 */
package brisara;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * One instance is bound to one KyuhuMeisai and one output Formatter. getKihon and getMeisai return
 * strings and have no effect on dataRecord; only getRecord writes lines and moves recordNo.
 */
public class JissekiKirokuHyou {
	/**
	 * Every line reads from this object: the year and month, the user, the office, the per-day
	 * arrays, the calendar row item and the monthly totals.
	 */
	private KyuhuMeisai meisai;
	/**
	 * Holds the last record number used. It is pre-incremented before each line, so the first line
	 * written by getRecord gets the constructor's aRecordNo + 1.
	 */
	private int recordNo;
	
	/**
	 * Output sink shared with the caller. Each line added here ends with "\r\n".
	 */
	private Formatter dataRecord;
	
	/**
	 * Helper built over the same meisai. It supplies day skipping, remarks, visit durations,
	 * medical numbers and the tiikiikouDate array.
	 */
	private JissekiUtil util;

	
	/**
	 * Leaves meisai, util, dataRecord, now and cal2024 null. getRecord, getKihon and getMeisai all
	 * dereference meisai and util, so only the three-argument constructor gives a usable instance.
	 */
	public JissekiKirokuHyou() {
		
	}
	
	/**
	 * Counts the days formatted with bit 0x200000 for codes 35 and 54. Nothing in this class
	 * resets it, so the "first day" mark in getMeisai goes only to the first such day across every
	 * getRecord call on this instance.
	 */
	private int myNichijouSeikatuCount = 0;
	/**
	 * Same pattern as myNichijouSeikatuCount, but for bit 0x100000 on codes 35, 53 and 54.
	 */
	private int myChiikiKyojuuCount = 0;
	/**
	 * Records whether the day being formatted had bit 0x200000 set. It is written and then read
	 * straight away in the next column of the same getMeisai call.
	 */
	private boolean myNichijouSeikatu = false;
	private boolean myChiikiKyojuu = false;
	/**
	 * Used as a one-shot flag, not a real count. getMeisai writes "1" in the calculation column
	 * for the first bit-0x01000000 day of a record and "0" for later ones; getRecord resets it to
	 * 0 before each day loop.
	 */
	private int nyuuinSanteiCount = 0;
	/**
	 * Same one-shot rule as nyuuinSanteiCount, applied to the bit-0x02000000 days.
	 */
	private int kitakuSanteiCount = 0;
	/**
	 * Running count of the day-activity days within one record. getMeisai compares it with 2 to
	 * decide whether the calculation column gets a value.
	 */
	private int nittyuuJissekiCount = 0;
	/**
	 * Day of month taken from user.syogaiKubun1Date. getRecord sets it only for codes 22 and 33
	 * when user.syogaiKubun1 is non-negative.
	 */
	private int syogaiKubun1Day = 0;
	/**
	 * The same array object as util.tiikiikouDate, not a copy. getMeisai flags a day when it
	 * equals element 0 or element 1, so the array needs at least two entries.
	 */
	int[] tiikiikouDate;
	/**
	 * Counts the bit-10 trial days that getMeisai has formatted for codes 22 and 41 to 46. It is
	 * added to meisai.oldTaikenCount to choose the trial tier, and it is never reset here.
	 */
	int tmpTaikenCount = 0;

	/**
	 * Wall-clock time captured at construction. The cut-off checks against cal2024 depend on this
	 * value, not on the record's own year and month.
	 */
	Calendar now;
	Calendar cal2024;
	
	/**
	 * Stores the inputs and creates util before reading util.tiikiikouDate, so util must exist
	 * before that field is copied.
	 */
	public JissekiKirokuHyou(KyuhuMeisai aMeisai, int aRecordNo, Formatter aDataRecord) {

		meisai = aMeisai;
		
		recordNo = aRecordNo;
		dataRecord = aDataRecord;
		
		util = new JissekiUtil(meisai);
		tiikiikouDate = util.tiikiikouDate;

		now = Calendar.getInstance();
		// Calendar months are zero-based, hence theMonth - 1. Because cal2024 is cloned from now,
		// it keeps now's time of day and only moves the year, the month and the day of month (set
		// to 1).
		int theMonth = 5;
		cal2024 = (Calendar)now.clone();
		cal2024.set(2024, theMonth - 1, 1);

	}
	
	/**
	 * startI and endI are zero-based indices into the per-day arrays, and the day of month is i +
	 * 1. flag goes only to getKihon. The method returns the last record number used, so the caller
	 * can continue numbering from it.
	 */
	int getRecord(int startI, int endI, boolean flag) {
		
		Office office = meisai.office;
		User user = meisai.user;
		
		int year = meisai.year;
		int month = meisai.month;
		int serviceSyuruiCode = meisai.serviceSyuruiCode;
		
		// The header line always comes first and takes one record number, even when no day line
		// follows.
		dataRecord.format("2,%d,", ++recordNo);
		dataRecord.format(getKihon(flag) + "\r\n");
		
		// These counters must be zero before the first getMeisai call, because getMeisai uses them
		// to spot the first qualifying day and the third day-activity day within this record.
		nyuuinSanteiCount = 0;
		kitakuSanteiCount = 0;
		nittyuuJissekiCount = 0;
		
		// Only codes 22 and 33 with a set syogaiKubun1 record the day of month on which the second
		// support level starts.
		if((serviceSyuruiCode == 22 || serviceSyuruiCode == 33) && user.syogaiKubun1 >= 0) {
			syogaiKubun1Day = user.syogaiKubun1Date.get(Calendar.DATE);
		}
		
		// For users whose own code is 33 or 34 and whose service has ended, the day range is cut
		// at the end date. For example, with endI 31 and an end on day 10 of this month, aEndI
		// becomes 10 and the loop covers days 1 to 10. An end in an earlier month or year gives
		// aEndI 0, so no day line is written.
		int aEndI = endI;
		if((user.serviceSyuruiCode == 33 || user.serviceSyuruiCode == 34) && user.serviceEnd == 1) {
			if(user.serviceEndDate.get(Calendar.YEAR) < year) {
				aEndI = 0;
			} else if(user.serviceEndDate.get(Calendar.YEAR) == year && user.serviceEndDate.get(Calendar.MONTH) + 1 < month) {
				aEndI = 0;
			} else if(user.serviceEndDate.get(Calendar.YEAR) == year && user.serviceEndDate.get(Calendar.MONTH) + 1 == month) {
				aEndI = Math.min(endI, user.serviceEndDate.get(Calendar.DATE));
			}
		}
		
		// Any day may be skipped by the checks below; each day that is not skipped writes exactly
		// one line.
		for(int i = startI; i < aEndI; i++) {
			
			int value = meisai.jisseki[i];
			int valueJ = meisai.jissekiJ[i];
			
			int date = i + 1;
			
			CalendarRowItem calRowItem = meisai.calRowItem;
			int syurui = calRowItem.syuruiJisseki[i];
			
			int iryou = calRowItem.iryou[i];
			
			// Days after the user's service ended for this code are skipped, unless meisai.is4546
			// forces every day through.
			if(meisai.is4546 || !user.chkEndedBefore(year, month, date, meisai.serviceSyuruiCode)) {
				
				HashMap<Integer, Integer> jissekiMap = calRowItem.jissekiMaps[i];
				
				// When the office passes is61345 and the day has a per-service map, the bit value
				// comes from the map entry for the code being written. A day with no entry for
				// that code gets no line.
				if(office.is61345() && jissekiMap != null) {
					value = 0;
					if(!jissekiMap.containsKey(meisai.serviceSyuruiCode)) {
						continue;
					}
					value = jissekiMap.get(meisai.serviceSyuruiCode);
				} else {
					// A multi-service user who is not a 4546 user of this office may have two
					// codes on the same date. In that case syurui 0 ties the day to multiCode0 and
					// syurui 1 to multiCode1, and a day tied to the other code is skipped.
					if(user.isMultiServiceUser() && !office.is4546User(user)) {
						if(user.getServiceSyuruiCodes(year, month, date).size() > 1) {
							int multiCode0 = user.serviceSyuruiCode;
							int multiCode1 = user.serviceSyuruiCode1;
							
							// For a 613 user whose third code is 64, syurui 1 means code 64; and
							// when code 63 is being written, syurui 0 means 63. For example,
							// writing 64 on a syurui 1 day keeps the day, while writing 64 on a
							// syurui 0 day whose multiCode0 is 61 skips it.
							if(user.is613User() && user.serviceSyuruiCode2 == 64) {
								multiCode1 = user.serviceSyuruiCode2;
								//63のときは　63になる
								if(serviceSyuruiCode == 63) {
									multiCode0 = 63;
								}
							}
							
							// A syurui 2 day matches neither condition, so it always passes this
							// check; its bits are reshaped below.
							if(syurui == 0 && serviceSyuruiCode != multiCode0
									|| syurui == 1 && serviceSyuruiCode != multiCode1) {
								continue;
							}
						}
					}
				}
				
				//種類2の日は出力するサービスに合わせて実績ビットを組み替える
				if(syurui == 2 && (!office.is61345() || jissekiMap == null) && office.is61364User(user)) {
					// For 61 and 63, bits 16 to 18 are cleared, and all three are set again when
					// the sign bit makes value negative. For 64, only bits 16 to 18 are kept: bit
					// 16 is copied to bit 0 and bit 17 to bit 1, and then bits 16 and 17 are
					// cleared.
					if(serviceSyuruiCode == 61 || serviceSyuruiCode == 63) {
						value &= 0xfff8ffff;
						if(value < 0) {
							value |= 0x70000;
						}
					} else if(serviceSyuruiCode == 64) {
						// Worked example for code 64: 0x30005 & 0x70000 gives 0x30000. Setting
						// bits 0 and 1 gives 0x30003, and the mask 0xfffcffff then leaves 0x00003.
						value &= 0x70000;
						if((value & 0x10000) == 0x10000) {
							value |= 0x0001;
						}
						if((value & 0x20000) == 0x20000) {
							value |= 0x0002;
						}
						value &= 0xfffcffff;
						// For code 64, the second per-day value of this day is dropped here. Note
						// that getMeisai reads meisai.jissekiJ again and applies its own syurui 2
						// rule to it.
						valueJ = 0;
					}
				}
				
				// util.isContinue can drop a day after all the service checks have passed; a
				// dropped day takes no record number.
				if(util.isContinue(date)) {
					continue;
				}
				
				dataRecord.format("2,%d,", ++recordNo);
				// The possibly reshaped value is passed on as getMeisai's jisseki argument.
				// getMeisai reads the remaining per-day data itself, using the date.
				dataRecord.format("%s\r\n", getMeisai(date, value, iryou));
			}
		}
		
		// The same value is left in the recordNo field, so a later getRecord call on this instance
		// keeps counting from here.
		return recordNo;
	}
	
	/**
	 * Returns the header line without a line terminator; getRecord adds "\r\n". Columns that do
	 * not apply to the current code are written as empty fields, so that every later column keeps
	 * its position. flag chooses how the cumulative outside-support days are looked up.
	 */
	String getKihon(boolean flag) {
		User user = meisai.user;
		int serviceSyuruiCode = meisai.serviceSyuruiCode;
		
		//各サービス共通事項
		Formatter record = new Formatter();
		
		// The identifier switches from "J611" to "K611" when the static KokuhoIF.jidou is set.
		// getMeisai makes the same choice, so header and day lines always agree.
		String sikibetu = "J611";
		if(KokuhoIF.jidou) {
			sikibetu = "K611";
		}
		
		// Fixed leading fields. The record type is "01" here and "02" in getMeisai; then come the
		// year and zero-padded month, and the city, office and user numbers padded with zeros to
		// 6, 10 and 10 digits. For example, year 2023 and month 4 give "202304".
		record.format("%s,01,%d%02d,%06d,%010d,%010d,%04d,"
				, sikibetu
				, meisai.year
				, meisai.month
				, meisai.user.cityNo
				, meisai.office.no
				, meisai.user.no
				, ServiceCode.getYousikiSyubetu(serviceSyuruiCode)
		);
		
		// Each padding loop writes one comma per column in the range from its start index up to
		// but not including its end index. When a field is added or removed, the neighbouring loop
		// bounds must be moved with it, or every later column shifts.
		for(int i = 8; i < 19; i++) {
			record.format(",");
		}
		
		// meisai.after(2024) selects the newer layout. Only then do codes 22, 61 and 63 fill this
		// column with the month's calculated time total.
		if(meisai.after(2024)
				&& (serviceSyuruiCode == 22 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {
			record.format("%d,", meisai.santeiJikanInt100Sum);
		} else {
			record.format(",");
		}
		
		for(int i = 20; i < 34; i++) {
			record.format(",");
		}

		// Codes in this list leave the transport column empty; every other code writes the sum of
		// the two transport counts.
		if(serviceSyuruiCode == 33
				|| serviceSyuruiCode == 34
				|| serviceSyuruiCode == 35
				|| serviceSyuruiCode == 47
				|| serviceSyuruiCode == 53
				|| serviceSyuruiCode == 54
				|| serviceSyuruiCode == 64
				|| serviceSyuruiCode == 65
		) {
			record.format(",");
		} else {
			record.format("%d,",
					meisai.sougeiCount + meisai.sougeiDCount
			);
		}

		// Codes 61, 63 and 64 write two values here: the number of times carried out and the
		// number of times charged.
		if(serviceSyuruiCode == 61
				|| serviceSyuruiCode == 63
				|| serviceSyuruiCode == 64
		) {
			record.format("%d,%d,",
					meisai.kateiRenkeiJissekiCount, //実施回数
					meisai.kateiRenkeiSanteiCount //算定回数
			);
		} else {
			record.format(",,");
		}
		
		
		// The single count column takes a different monthly count by code: 53, then 47, then the
		// group 24/35/64/65; any other code leaves it empty.
		if(serviceSyuruiCode == 53) {
			record.format("%d,",
					meisai.santei53Count //算定回数
			);
		} else if(serviceSyuruiCode == 47){
			record.format("%d,",
					meisai.santei47Count //算定回数
			);
		} else if(serviceSyuruiCode == 24
				|| serviceSyuruiCode == 35
				|| serviceSyuruiCode == 64
				|| serviceSyuruiCode == 65
		) {
			record.format("%d,",
					meisai.hontaiRiyouNissuu
			);
		} else {
			record.format(",");
		}
		
		switch(serviceSyuruiCode) {
		case 33:
			int yakanCount = 0;
			// Before 2021, code 33 adds up only the night counts whose user flags are set, and
			// yakan1 adds two counts. From 2021 on, one combined count is used.
			if(meisai.before(2021)) {
				if(meisai.user.yakan1 == true) {
					yakanCount += meisai.yakanCount1;
					yakanCount += meisai.yakanCount11;
				}
				if(meisai.user.yakan2 == true) {
					yakanCount += meisai.yakanCount2;
				}
				if(meisai.user.yakan3 == true) {
					yakanCount += meisai.yakanCount3;
				}
			} else {
				yakanCount = meisai.yakanR03Count;
			}

			int jissekiCount = 0;
			int santeiCount = 0;
			
			// Worked example with nittyuu1Count 3 and nittyuu2JissekiCount 5. Before 2024 the
			// result is 8 carried out and 3 + (5 - 2) = 6 charged; from 2024 it is 8 and 8. Before
			// 2024 only the days beyond the second are charged, which matches the > 2 test in
			// getMeisai.
			jissekiCount = meisai.nittyuu1Count + meisai.nittyuu2JissekiCount;
			santeiCount = meisai.nittyuu1Count;
			if(meisai.before(2024)) {
				if(meisai.nittyuu2JissekiCount > 2) {
					santeiCount += (meisai.nittyuu2JissekiCount - 2);
				}
			} else {
				santeiCount += meisai.nittyuu2JissekiCount;
			}
			
			record.format("%d,%d,%d,",
					yakanCount,
					jissekiCount, //実施回数
					santeiCount //算定回数
			);
			
			// Codes 33 and 34 write three counts and then pad the remaining columns of this block.
			for(int i = 41; i < 45; i++) {
				record.format(",");
			}
			break;
		case 34:
			record.format("%d,%d,%d,",
					meisai.yakan34Count,
					meisai.nittyuuJissekiCount, //実施回数
					meisai.nittyuuSanteiCount //算定回数
			);
			for(int i = 41; i < 45; i++) {
				record.format(",");
			}
			break;
		case 41:
		case 42:
			for(int i = 38; i < 41; i++) {
				record.format(",");
			}
			
			// The day-attendance count is the total use count minus the three visit counts. For
			// example, 20 - 3 - 2 - 1 = 14. Only the first two visit counts get columns of their
			// own here.
			int tuusyoCount = meisai.riyouCount - meisai.houmon1Count - meisai.houmon2Count - meisai.houmon3Count;
			
			record.format("%d,%d,%d,",
					tuusyoCount,
					meisai.houmon1Count,
					meisai.houmon2Count
			);
			
			record.format(",");
			break;
		default:
			for(int i = 38; i < 45; i++) {
				record.format(",");
			}
		}
		
		// Codes 33 and 34 have their own block of columns here, with the hospitalization counts
		// and the transition count. Every other code writes a meal column and pads the columns
		// that follow.
		if(serviceSyuruiCode == 34 || serviceSyuruiCode == 33) {
			if(serviceSyuruiCode == 34) {
				int count = 0;
				// The meal count is forced to 0 when syotokuKubun is 5 and ippan2Syokuji is false;
				// in every other case it comes from meisai.
				if(!(meisai.user.syotokuKubun == 5 && !meisai.user.ippan2Syokuji)) {
					count = meisai.syokujiCount;
				}
				
				record.format("%d,",
						count //食事提供回数
				);
			} else {
				record.format(",");
			}
			
			// The leading comma closes the empty column left between the meal field and the three
			// counts, and the trailing ",," closes the last count and one more empty column.
			record.format(",%d,%d,%d,,",
					meisai.nyuuinJissekiCount,
					meisai.nyuuinSanteiCount,
					meisai.tiikiikouCount
			);
		} else {
			// These codes leave the meal column empty. Every other code that is not 33 or 34
			// applies the same zero rule as above.
			if(serviceSyuruiCode == 35
					|| serviceSyuruiCode == 47
					|| serviceSyuruiCode == 53
					|| serviceSyuruiCode == 54
					|| serviceSyuruiCode == 63
					|| serviceSyuruiCode == 64
					|| serviceSyuruiCode == 65
			) {
				record.format(",");
			} else {
				int count = 0;
				if(!(meisai.user.syotokuKubun == 5 && !meisai.user.ippan2Syokuji)) {
					count = meisai.syokujiCount;
				}
				record.format("%d,",
						count //食事提供回数
				);
			}
			for(int i = 46; i < 51; i++) {
				record.format(",");
			}
		}
		
		// This block has three layouts: visit counts with two empty columns (22, 61, 63); four
		// empty columns (the listed residential and other codes); and, for every remaining code,
		// visit counts plus the outside-support figures.
		switch(serviceSyuruiCode) {
		case 22:
		case 61:
		case 63:
			record.format("%d,",
					meisai.houmonJissekiCount
			);
			record.format("%d,",
					meisai.houmonSanteiCount
			);
			record.format(",");
			record.format(",");
			break;
		case 24:
		case 33:
		case 34:
		case 35:
		case 41:
		case 42:
		case 47:
		case 48:
		case 53:
		case 54:
		case 64:
		case 65:
			for(int i = 51; i < 55; i++) {
				record.format(",");
			}
			break;
		default:
			record.format("%d,",
					meisai.houmonJissekiCount
			);
			record.format("%d,",
					meisai.houmonSanteiCount
			);
			int count = meisai.gaiSienCount;
			// Code 43 takes the transition-preparation count instead of the outside-support count
			// from April 2012 onwards.
			if(serviceSyuruiCode == 43 && (meisai.year > 2012 || meisai.year == 2012 && meisai.month >= 4)) {
				count = meisai.ikoujunbi1Count;
			}
			record.format("%d,",
					count
			);
			// When flag is false, the stored cumulative days are increased by the change returned
			// by getSisetugaiSienDelta before the result is checked and written.
			int sisetugaiSienRuikei = meisai.db.getSisetugaiSienRuikei(
					meisai.user, meisai.year, meisai.month, flag
			);
			if(!flag) {
				sisetugaiSienRuikei += meisai.db.getSisetugaiSienDelta(
						meisai.user.no, meisai.user.cityNo, meisai.year, meisai.month
				);
			}
			// A total above 180 opens a modal error dialog, which blocks this thread until it is
			// closed. The label in the dialog depends on the code and the year. The total is still
			// written to the record afterwards.
			if(sisetugaiSienRuikei > 180) {
				String sisetugai = "施設外支援";
				
				if((serviceSyuruiCode == 43 || serviceSyuruiCode == 44) && meisai.after(2012)) {
					sisetugai = "移行準備支援Ⅰ";
					if(meisai.after(2021)) {
						sisetugai = "移行準備支援";
					}
				}
				// A temporary frame serves as the dialog's owner and is disposed once the dialog
				// returns.
				JFrame owner = new JFrame();
				JOptionPane.showMessageDialog(owner,
						meisai.user.name + "さんの" + sisetugai + "の累計が180日を超えています。",
						"",
						JOptionPane.ERROR_MESSAGE
				);
				owner.dispose();
			}
			record.format("%d,",
					sisetugaiSienRuikei //累計日数
			);
		}
		

		// Codes 33 and 34 write the at-home-support days carried out and charged before the
		// padding, so their padding starts two columns later.
		if(serviceSyuruiCode == 34 || serviceSyuruiCode == 33) {
			record.format("%d,%d,",
					meisai.kitakuJissekiCount, //実施日数
					meisai.kitakuSanteiCount //算定日数
			);
			for(int i = 57; i < 70; i++) {
				record.format(",");
			}
		} else {
			for(int i = 55; i < 70; i++) {
				record.format(",");
			}
		}

		// Codes 33 and 34 write nothing in this block; the block that starts with the 33/34 test
		// below fills these columns for them.
		if(serviceSyuruiCode == 34 || serviceSyuruiCode == 33) {

		} else if(serviceSyuruiCode == 47) {
			// For code 47 the start date is written as yyyymmdd, unless meisai.noSyoki is set.
			if(meisai.noSyoki) {
				record.format(",");
			} else {
				record.format("%d%02d%02d,", 
						meisai.serviceStartCal.get(Calendar.YEAR)
						,meisai.serviceStartCal.get(Calendar.MONTH) + 1
						,meisai.serviceStartCal.get(Calendar.DATE)
				);
			}

			for(int i = 71; i < 76; i++) {
				record.format(",");
			}
		} else if(serviceSyuruiCode == 53) {
			// For code 53 the discharge date follows four empty columns, and in both cases one
			// more empty column comes after it.
			for(int i = 70; i < 74; i++) {
				record.format(",");
			}
			// taiin53Cal is read only when taiin53 is true, so it may be null otherwise.
			if(meisai.taiin53) {
				record.format("%d%02d%02d,,",	meisai.taiin53Cal.get(Calendar.YEAR)
						,meisai.taiin53Cal.get(Calendar.MONTH) + 1
						,meisai.taiin53Cal.get(Calendar.DATE)
				);
			} else {
				record.format(",,");
			}
		} else if(serviceSyuruiCode == 24
				|| serviceSyuruiCode == 35
				|| serviceSyuruiCode == 48
				|| serviceSyuruiCode == 54
				|| serviceSyuruiCode == 61
				|| serviceSyuruiCode == 63
				|| serviceSyuruiCode == 64
				|| serviceSyuruiCode == 65
				|| meisai.office.teiin < 0
		) {
			for(int i = 70; i < 76; i++) {
				record.format(",");
			}
		} else {
			// Every other code writes the start date, the syokiGendo30 date and the
			// initial-addition count only when the addition applies and the count is non-zero;
			// otherwise all three columns are left empty.
			if(!meisai.noSyoki && meisai.syokiCount != 0) {
				record.format("%d%02d%02d,"
						,meisai.serviceStartCal.get(Calendar.YEAR)
						,meisai.serviceStartCal.get(Calendar.MONTH) + 1
						,meisai.serviceStartCal.get(Calendar.DATE)
				);
				
				record.format("%d%02d%02d,"
						,meisai.syokiGendo30.get(Calendar.YEAR)
						,meisai.syokiGendo30.get(Calendar.MONTH) + 1
						,meisai.syokiGendo30.get(Calendar.DATE)
				);
				
				record.format("%d,"
						,meisai.syokiCount //初期加算回数
				);
			} else {
				record.format(",,,");
			}

			for(int i = 73; i < 76; i++) {
				record.format(",");
			}
		}
		
		if(serviceSyuruiCode == 33
			|| serviceSyuruiCode == 34
		) {
			if(serviceSyuruiCode == 33) {
				// Code 33 leaves the three initial-addition columns empty; code 34 writes its
				// start date, its syokiGendo30 date and its count unconditionally.
				for(int i = 70; i < 73; i++) {
					record.format(",");
				}
			} else {
				record.format("%d%02d%02d,"
						,meisai.serviceStartCal.get(Calendar.YEAR)
						,meisai.serviceStartCal.get(Calendar.MONTH) + 1
						,meisai.serviceStartCal.get(Calendar.DATE)
				);
				
				record.format("%d%02d%02d,"
						,meisai.syokiGendo30.get(Calendar.YEAR)
						,meisai.syokiGendo30.get(Calendar.MONTH) + 1
						,meisai.syokiGendo30.get(Calendar.DATE)
				);
				record.format("%d,"
						,meisai.syokiCount //初期加算回数
				);
			}
			
			int year = meisai.year;
			int month = meisai.month;
			
			// The transition admission date is used only before 2018, and tiikiikouNyuusyo1 takes
			// priority over tiikiikouNyuusyo2.
			if(meisai.before(2018)) {
				if(meisai.user.tiikiikouNyuusyo1 != null) {
					record.format("%d%02d%02d,"
							,meisai.user.tiikiikouNyuusyo1.get(Calendar.YEAR)
							,meisai.user.tiikiikouNyuusyo1.get(Calendar.MONTH) + 1
							,meisai.user.tiikiikouNyuusyo1.get(Calendar.DATE)
					);
				} else if(meisai.user.tiikiikouNyuusyo2 != null) {
					record.format("%d%02d%02d,"
							,meisai.user.tiikiikouNyuusyo2.get(Calendar.YEAR)
							,meisai.user.tiikiikouNyuusyo2.get(Calendar.MONTH) + 1
							,meisai.user.tiikiikouNyuusyo2.get(Calendar.DATE)
					);	
					
				} else {
					record.format(",");
				}
			} else {
				record.format(",");
			}
			//サービス終了日
			if(meisai.after(2024) && meisai.user.taikyobi != null) {
				// From 2024 the end date comes from user.taikyobi; otherwise it comes from
				// serviceEndDate, but only when serviceEnd is not 0.
				int eYear = meisai.user.taikyobi.get(Calendar.YEAR);
				int eMonth = meisai.user.taikyobi.get(Calendar.MONTH) + 1;
				int eDate = meisai.user.taikyobi.get(Calendar.DATE);
				
				// The end date is written only once the record month has reached the end month.
				// For example, an end in month 8 leaves a month-6 record empty, and a month-8 or
				// later record in the same year shows the date.
				if(meisai.year < eYear) {
					record.format(",");
				} else if(meisai.year == eYear && meisai.month < eMonth) {
					record.format(",");
				} else {
					record.format("%d%02d%02d,"
							,eYear
							,eMonth
							,eDate
					);	
				}
			} else {
				if(meisai.user.serviceEnd == 0) {
					record.format(",");
				} else {
					int eYear = meisai.user.serviceEndDate.get(Calendar.YEAR);
					int eMonth = meisai.user.serviceEndDate.get(Calendar.MONTH) + 1;
					int eDate = meisai.user.serviceEndDate.get(Calendar.DATE);
					
					if(meisai.year < eYear) {
						record.format(",");
					} else if(meisai.year == eYear && meisai.month < eMonth) {
						record.format(",");
					} else {
						record.format("%d%02d%02d,"
								,eYear
								,eMonth
								,eDate
						);	
					}
				}
			}
			// The transition target date is written only in the record's own month; any other
			// month leaves the column empty.
			if(meisai.user.tiikiikouTaisyo == null) {
				record.format(",");
			} else {
				int tYear = meisai.user.tiikiikouTaisyo.get(Calendar.YEAR);
				int tMonth = meisai.user.tiikiikouTaisyo.get(Calendar.MONTH) + 1;
				int tDate = meisai.user.tiikiikouTaisyo.get(Calendar.DATE);

				if(meisai.year != tYear || meisai.month != tMonth) {
					record.format(",");
				} else {
					record.format("%d%02d%02d,"
							,tYear
							,tMonth
							,tDate
					);	
				}				
			}			
		}

		// Columns 76 to 110 are empty for every code.
		for(int i = 76; i < 111; i++) {
			record.format(",");
		}
		
		// Before 2018 the rest of the header is empty. The 18 columns from 154 on are added only
		// when the clock reading in now is not before cal2024, whatever the record's year.
		if(meisai.before(2018)) {
			for(int i = 111; i < 143; i++) {
				record.format(",");
			}
			for(int i = 143; i < 154; i++) {
				record.format(",");
			}
			if(now.before(cal2024)) {
				return record.toString();
			}
			for(int i = 154; i < 172; i++) {
				record.format(",");
			}
		} else {
		
			// From 2018 on, the columns from 111 are filled per code. Each if/else below writes
			// exactly one column unless a format string holds more than one field.
			for(int i = 111; i < 113; i++) {
				record.format(",");
			}
			if(serviceSyuruiCode == 35) {
				int count = meisai.syokai35Count;
				record.format("%d,", 
						count
				);
			} else if(serviceSyuruiCode == 53) {
				int count = meisai.syokai53Count;
				record.format("%d,", 
						count
				);
			} else if(serviceSyuruiCode == 64) {
				int count = meisai.syokai64Count;
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			for(int i = 114; i < 117; i++) {
				record.format(",");
			}
		
			// The medical-cooperation count is filled for codes 42 to 46, 24, 33, 34, 48, 61 and
			// 63.
			if((serviceSyuruiCode >= 42 && serviceSyuruiCode <= 46)
					|| serviceSyuruiCode == 24
					|| serviceSyuruiCode == 33
					|| serviceSyuruiCode == 34
					|| serviceSyuruiCode == 48
					|| serviceSyuruiCode == 61
					|| serviceSyuruiCode == 63) {
				int count = meisai.iryouCount;
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			
			if(serviceSyuruiCode == 24) {
				int count = meisai.kinkyuu24Count;
				record.format("%d,", 
						count
				);
			
				count = meisai.tandoku24Count;
				record.format("%d,", 
						count
				);
			} else {
				for(int i = 118; i < 120; i++) {
					record.format(",");
				}
			}
					
	
			
			// Code 22 has a severity count only before 2024; code 24 always has one.
			if(serviceSyuruiCode == 22 && meisai.before(2024)) {
				int count = meisai.juudo22_2Count;
				record.format("%d,", 
						count
				);
			} else if(serviceSyuruiCode == 24) {
				int count = meisai.juudo24_2Count;
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			// Before 2024 the family-support count is the sum of two in-office counts; from 2024
			// it is the sum of kazoku1Count and kazoku2Count.
			if(serviceSyuruiCode == 61
					|| serviceSyuruiCode == 63
					|| meisai.after(2024) && (serviceSyuruiCode == 64 || serviceSyuruiCode == 65)
			) {
				int count = meisai.jigyousyonaiCount + meisai.jigyousyonai2Count;
				if(meisai.after(2024)) {
					count = meisai.kazoku1Count + meisai.kazoku2Count;
				}
				
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			if(serviceSyuruiCode == 35) {
				int count = meisai.doukou35Count;
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			if(serviceSyuruiCode == 47) {
				int count = meisai.tokuti47Count;
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			
			record.format(",");
			
			// For code 22 and codes 41 to 46, the two trial counts are summed.
			if(22 == serviceSyuruiCode
					|| (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)) {
				int count = meisai.taikenCount + meisai.taiken2Count;
				
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			
			if(serviceSyuruiCode == 24 && meisai.teityouTokureiCode.count > 0) {
				record.format("%d,", 
						meisai.teityouTokureiCode.count
				);
			} else {
				record.format(",");
			}

			for(int i = 127; i < 130; i++) {
				record.format(",");
			}
			
			// Only code 33 at offices whose houkatu value is 2 fills this column, with the sum of
			// four counts.
			if(serviceSyuruiCode == 33
					&& meisai.office.houkatu == 2
			) {
				int count = meisai.jkgCount + meisai.jkgCount2
								+ meisai.jkgTaikenCount + meisai.jkgTaiken2Count;
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			for(int i = 131; i < 140; i++) {
				record.format(",");
			}
			
			// For codes 61 and 63 this column holds the day after the service's endDate. It is
			// filled before 2024 when tiikiikouCount is positive, and from 2024 when either
			// hoikuKyouikuIkou count is positive.
			if((serviceSyuruiCode == 61 || serviceSyuruiCode == 63)
					&& (
						(meisai.before(2024) && meisai.tiikiikouCount > 0) 
						|| (meisai.after(2024) && (meisai.hoikuKyouikuIkou1Count > 0 || meisai.hoikuKyouikuIkou2Count > 0))
					)
			) {
				ServiceSyuruiData data = user.getServiceSyuruiData(serviceSyuruiCode);
				if(data.endDate != null) {
					// The end date is cloned first so that the stored Calendar is not changed. add
					// rolls over month and year, so the last day of a month gives the first day of
					// the next month.
					Calendar ikoubi = (Calendar)data.endDate.clone();
					ikoubi.add(Calendar.DATE, 1);

					record.format("%d%02d%02d,", 
							ikoubi.get(Calendar.YEAR)
							,ikoubi.get(Calendar.MONTH) + 1
							,ikoubi.get(Calendar.DATE)
					);
				} else {
					record.format(",");
				}
			} else {
				record.format(",");
			}

			
			// For codes 61 and 63 the second element of the returned array is written when the
			// array is not null; the first element is not used here.
			Calendar[] ikougoSanteibis = util.getIkougoSanteibi();
			if((serviceSyuruiCode == 61 || serviceSyuruiCode == 63)
					&& ikougoSanteibis != null
			) {
				Calendar ikougoSanteibi = ikougoSanteibis[1];
				record.format("%d%02d%02d,",
						ikougoSanteibi.get(Calendar.YEAR)	
						,ikougoSanteibi.get(Calendar.MONTH) + 1
						,ikougoSanteibi.get(Calendar.DATE)
				);
			} else {
				record.format(",");
			}
			
			// Code 65 in the month of its transition target date writes two dates, user.ikoubi and
			// the target date itself. Every other case also fills two columns, except that before
			// 2021 the line ends after the first.
			if(serviceSyuruiCode == 65
					&& user.tiikiikouTaisyo != null
					&& user.tiikiikouTaisyo.get(Calendar.YEAR) == meisai.year
					&& user.tiikiikouTaisyo.get(Calendar.MONTH) + 1 == meisai.month
			) {
				record.format("%d%02d%02d,"
						,user.ikoubi.get(Calendar.YEAR)
						,user.ikoubi.get(Calendar.MONTH) + 1
						,user.ikoubi.get(Calendar.DATE)
				);

				record.format("%d%02d%02d,",
						user.tiikiikouTaisyo.get(Calendar.YEAR)	
						,user.tiikiikouTaisyo.get(Calendar.MONTH) + 1
						,user.tiikiikouTaisyo.get(Calendar.DATE)
				);
			} else {
				record.format(",");
				
				// Before 2021 the line ends here, with empty columns up to 153 and, depending on
				// the clock, the 18 columns from 154.
				if(meisai.before(2021)) {
					for(int i = 143; i < 154; i++) {
						record.format(",");
					}
					if(now.before(cal2024)) {
						return record.toString();
					}
					for(int i = 154; i < 172; i++) {
						record.format(",");
					}
					return record.toString();
				}
				record.format(",");
			}

			if(serviceSyuruiCode == 35) {
				int count = meisai.kinkyu35Count1 + meisai.kinkyu35Count2;
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			
			// Codes 43 and 44 switch from keikakuKaigiCount to the sum of the two
			// regional-cooperation counts from 2024 on; code 47 switches in the same way below.
			if(serviceSyuruiCode == 43  || serviceSyuruiCode == 44) {
				int count = meisai.keikakuKaigiCount;
				if(meisai.after(2024)) {
					count = meisai.chiikiRenkei1Count + meisai.chiikiRenkei2Count;
				}
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			if(serviceSyuruiCode == 47) {

				int count = meisai.sokusin47Count;
				if(meisai.after(2024)) {
					count = meisai.chiikiRenkei47_1Count + meisai.chiikiRenkei47_2Count;
				}

				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			record.format(",");
			if(serviceSyuruiCode == 35
					|| serviceSyuruiCode == 54) {
				int count = meisai.nichijouSeikatuCount;
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			if(serviceSyuruiCode == 35
					|| serviceSyuruiCode == 54) {
				// The second column of each pair is 1 when its count is positive and 0 otherwise.
				// For example, a count of 3 gives "3," followed by "1,".
				int count = meisai.nichijouSeikatuCount > 0 ? 1 : 0;
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			if(serviceSyuruiCode == 35
					|| serviceSyuruiCode == 53
					|| serviceSyuruiCode == 54) {
				int count = meisai.chiikiKyojuuCount;
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			if(serviceSyuruiCode == 35
					|| serviceSyuruiCode == 53
					|| serviceSyuruiCode == 54) {
				int count = meisai.chiikiKyojuuCount > 0 ? 1 : 0;
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			// Code 46 fills this column only when the office's shokuinhaitiB is above 2.
			if(serviceSyuruiCode == 46
					&& meisai.office.shokuinhaitiB > 2) {
				int count = meisai.chiikiKyoudouCount;
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			// Code 47 assumes meisai.report47Cal is set, and code 53 below assumes nyuin53Cal is
			// set; both are dereferenced without a check.
			if(serviceSyuruiCode == 47) {
				Calendar cal = meisai.report47Cal;
				
				int year_ = cal.get(Calendar.YEAR);
				int month_ = cal.get(Calendar.MONTH) + 1;
				int date_ = cal.get(Calendar.DATE);
				
				record.format("%d%02d%02d,", 	
						year_
						,month_
						,date_
				);
			} else {
				record.format(",");
			}
			if(serviceSyuruiCode == 53) {
				Calendar cal = meisai.nyuin53Cal;
				
				int year_ = cal.get(Calendar.YEAR);
				int month_ = cal.get(Calendar.MONTH) + 1;
				int date_ = cal.get(Calendar.DATE);
				
				// This is the last column of the layout used before 2024, so it has no trailing
				// comma. Codes other than 53 leave it empty, relying on the comma already written
				// by the previous column.
				record.format("%d%02d%02d", 
						year_
						,month_
						,date_
				);
			}
		
			// Before 2024 the line ends here, with 18 more empty columns only when the clock is
			// not before cal2024.
			if(meisai.before(2024)) {
				if(now.before(cal2024)) {
					return record.toString();
				}
				for(int i = 154; i < 172; i++) {
						record.format(",");
				}
				return record.toString();
			}
			
			Calendar cal = user.ikouNyuukyobi;
			if(serviceSyuruiCode == 33
					&& cal != null
			) {
				int year_ = cal.get(Calendar.YEAR);
				int month_ = cal.get(Calendar.MONTH) + 1;
				int date_ = cal.get(Calendar.DATE);
				
				// The leading comma closes the last pre-2024 column left open above, and the
				// trailing comma closes the move-in date column.
				record.format(",%d%02d%02d,", 	
						year_
						,month_
						,date_
				);
			} else {
				record.format(",,");
			}
			
			// The intensive-support start date is written only for the listed codes and only when
			// meisai.syutyuKaisiCal is not null.
			cal = meisai.syutyuKaisiCal;
			if(cal != null && (serviceSyuruiCode == 22
					|| serviceSyuruiCode == 24
					|| serviceSyuruiCode == 33
					|| serviceSyuruiCode == 34
					|| (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)
					|| serviceSyuruiCode == 61
					|| serviceSyuruiCode == 63)
			) {
				int year_ = cal.get(Calendar.YEAR);
				int month_ = cal.get(Calendar.MONTH) + 1;
				int date_ = cal.get(Calendar.DATE);

				record.format("%d%02d%02d,", 	
						year_
						,month_
						,date_
				);
			} else {
				record.format(",");
			}
			
			record.format(",");
			record.format(",");			
			
			
			if(serviceSyuruiCode == 22
			|| serviceSyuruiCode == 61
			|| serviceSyuruiCode == 63
			) {
				
				record.format("%d,", 
						meisai.nyuyokuCode.count
				);
			} else {
				record.format(",");
			}
			
			if(serviceSyuruiCode == 22) {
				record.format("%d,", 
						meisai.kakutanCode.count
				);
			} else {
				record.format(",");
			}

			if(serviceSyuruiCode == 61
					|| serviceSyuruiCode == 63
					) {
				record.format("%d,", 
						meisai.senmonCode.count
				);
			} else {
				record.format(",");
			}
			
			if(serviceSyuruiCode == 63) {
				record.format("%d,", 
						meisai.tuusyoCode.count
				);				
			} else {
				record.format(",");
			}
			
			if(serviceSyuruiCode == 61
					|| serviceSyuruiCode == 63
					) {
				record.format("%d,", 
						meisai.kosapoCode.count
				);
			} else {
				record.format(",");
			}
			
			if(serviceSyuruiCode == 64
					|| serviceSyuruiCode == 65
			) {
				// For codes 64 and 65, three counts share one format call: the sum from
				// CodeTaniCount over houmonSieninCodes, the multi-profession count, and the first
				// behaviour-support count.
				int houmonSieninCount = CodeTaniCount.getCount(meisai.houmonSieninCodes);
				record.format("%d,%d,%d,",
						houmonSieninCount
						,meisai.tasyokusyuCode.count
						,meisai.kyoudokoudouJidouCodes[0].count
						);
			} else {
				record.format(",,,");
			}
			
			if(serviceSyuruiCode == 22
			|| serviceSyuruiCode == 24
			|| serviceSyuruiCode == 33
			|| serviceSyuruiCode == 34
			|| (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)
			|| serviceSyuruiCode == 61
			|| serviceSyuruiCode == 63
			) {
				record.format("%d,", 
						meisai.syutyuCode.count + meisai.syutyuCode2.count
				);
			} else {
				record.format(",");
			}
			
			if(serviceSyuruiCode == 22
			|| (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)
			) {
				record.format("%d,", 
						meisai.kinkyuCode.count
				);
			} else {
				record.format(",");
			}
			
			if(serviceSyuruiCode == 33) {
				// Only the first element of jirituSeikatu1Codes is counted.
				int count = meisai.jirituSeikatu1Codes[0].count;
				
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			
			// From 2024 on, codes 61 and 63 add up the counts of all six extension codes (a 2 by 3
			// grid) of their own code.
			if(meisai.after(2024)
					&& (serviceSyuruiCode == 61
					|| serviceSyuruiCode == 63)
			) {
				int count = 0;
				
				if(serviceSyuruiCode == 61) {
					for(int i = 0; i < 2; i++) {
						for(int j = 0; j < 3; j++) {
							count += meisai.enchoCodes61[i][j].count;
						}
					}
				}
				
				if(serviceSyuruiCode == 63) {
					for(int i = 0; i < 2; i++) {
						for(int j = 0; j < 3; j++) {
							count += meisai.enchoCodes63[i][j].count;
						}
					}
				}
				
				record.format("%d,", 
						count
				);
			} else {
				record.format(",");
			}
			
			// After this comma comes the last column, which has no trailing comma: the support
			// count for code 63, and nothing for any other code.
			record.format(",");
			
			if(serviceSyuruiCode == 63) {
				
				record.format("%d", 
						meisai.jisapoCode.count
				);
			} else {
				record.format("");
			}
		}
		
		return record.toString();
	}
	
	/**
	 * Returns one day line for date (1 to 31, and date - 1 indexes the per-day arrays) without a
	 * terminator. jisseki is the possibly reshaped bit value from getRecord, and iryou is that
	 * day's medical value. Along the way it updates the instance counters that track first and
	 * third occurrences.
	 */
	String getMeisai(int date, int jisseki, int iryou) {

		int serviceSyuruiCode = meisai.serviceSyuruiCode;
		
		CalendarRowItem calRowItem = meisai.calRowItem;
		
		// These per-day values are read for every line, even though only some codes use them.
		int juudo22Value = calRowItem.juudo22Jisseki[date - 1];
		int juudo24Value = calRowItem.juudo24Jisseki[date - 1];

		int kyoudokoudouValue = calRowItem.kyoudokoudouJisseki[date - 1];

		DataBase db = meisai.db;
		Office office = meisai.office;
		User user = meisai.user;
		
		int year = meisai.year;
		int month = meisai.month;
		
		Formatter record = new Formatter();
		
		String sikibetu = "J611";
		if(KokuhoIF.jidou) {
			sikibetu = "K611";
		}
		// Same leading fields as the header, but with record type "02", then one empty column and
		// the day of month.
		record.format("%s,02,%d%02d,%06d,%010d,%010d,%04d,,%d,"
				, sikibetu
				, meisai.year
				, meisai.month
				, meisai.user.cityNo
				, meisai.office.no
				, meisai.user.no
				, ServiceCode.getYousikiSyubetu(serviceSyuruiCode)
				, date
		);
		
		// For any code other than 61, 63, 64 and 65, a negative jisseki gives a short line: mostly
		// empty columns, the remark, "8" in the status column and, for codes 43 and 44, the
		// regional-cooperation value.
		if(!(serviceSyuruiCode == 61 || serviceSyuruiCode == 63 || serviceSyuruiCode == 64 || serviceSyuruiCode == 65) && jisseki < 0) {
			for(int i = 10; i < 35; i++) {
				record.format(",");
			}

			// The remark is converted by getZenkakuBikou and cut to its first 50 characters, so a
			// 60-character remark keeps characters 1 to 50. It is wrapped in double quotes when it
			// is not empty.
			String bikou = getZenkakuBikou(date);
			if(bikou.length() > 0) {
				if(bikou.length() > 50) {
					bikou = bikou.substring(0, 50);
				}
				
				record.format("\"%s\",", bikou); //備考欄
			} else {
				record.format(",");
			}
			record.format("8,");
			for(int i = 37; i < 68; i++) {
				record.format(",");
			}
			for(int i = 68; i < 87; i++) {
				record.format(",");
			}
			record.format(",");
			
			record.format(",");
			
			if(serviceSyuruiCode == 43  || serviceSyuruiCode == 44) {
				String str = util.str(calRowItem.chiikiRenkeiJisseki[date - 1]);
				record.format(str + ",");
			} else {
				record.format(",");
			}
			
			for(int i = 90; i < 96; i++) {
				record.format(",");
			}
			// In this short form the final 17 columns are left out only when both the clock and
			// the record year are before 2024; the longer form below uses other conditions.
			if(now.before(cal2024) && meisai.before(2024)) {
				return record.toString();
			}
			for(int i = 96; i < 113; i++) {
				record.format(",");
			}
			return record.toString();
		} else {
			for(int i = 10; i < 14; i++) {
				record.format(",");
			}
		}
		
		// The start and end times are looked up by day of month. Either one may be missing, and in
		// that case both office default times are used instead.
		Calendar sCal = meisai.sTime.get(date);
		Calendar eCal = meisai.eTime.get(date);
		
		if(serviceSyuruiCode == 24
				|| serviceSyuruiCode == 33
				|| serviceSyuruiCode == 34
				|| serviceSyuruiCode == 35
				|| serviceSyuruiCode == 47
				|| serviceSyuruiCode == 53
				|| serviceSyuruiCode == 54
				|| serviceSyuruiCode == 64
				|| serviceSyuruiCode == 65
		) {
			for(int i = 14; i < 16; i++) {
				record.format(",");
			}
		} else if((serviceSyuruiCode == 61 || serviceSyuruiCode == 63) && jisseki == 0) {
			for(int i = 14; i < 16; i++) {
				record.format(",");
			}
		} else {
			if(sCal == null || eCal == null) {
				sCal = meisai.office.startTime;
				eCal = meisai.office.endTime;
			}
			
			// The time columns stay empty when bit 4 is set; when bit 6 is set for code 43 after
			// 2012; when bit 10 (0x400) is set for codes 22 and 41 to 46; and when codes 43 and 44
			// have a value of exactly 0x80000. Any other day writes the times as HHmm.
			int value = jisseki;
			if((jisseki & 0x010) == 0x010) {
				record.format(",,");
			} else if((jisseki & 0x040) == 0x040
				&& serviceSyuruiCode == 43 && meisai.after(2012)
			) {
				record.format(",,");
				
			} else if((value & 0x0400) == 4 * 256
					&& (22 == serviceSyuruiCode
						|| (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46))
			) {
				record.format(",,");
			} else if((43 == serviceSyuruiCode || serviceSyuruiCode == 44)
					&& value == (512 * 1024)
			) {
				record.format(",,");
			} else {
				// The times are written as hour of day and minute, each padded to two digits; 9:05
				// to 16:30 becomes "0905,1630,".
				int sHour = sCal.get(Calendar.HOUR_OF_DAY);
				int sMin = sCal.get(Calendar.MINUTE);
				int eHour = eCal.get(Calendar.HOUR_OF_DAY);
				int eMin = eCal.get(Calendar.MINUTE);
				
				record.format("%02d%02d,%02d%02d,",
						sHour, sMin, eHour, eMin
				);
			}
		}

		if(meisai.after(2024) && (serviceSyuruiCode == 22 || serviceSyuruiCode == 61 || serviceSyuruiCode == 63)) {
			// From 2024, codes 22, 61 and 63 write the calculated time for the day. A value of
			// zero or less leaves the column empty, as do bit 3 or bit 10 on code 22.
			if(jisseki <= 0) {
				record.format(",");
			} else if((jisseki &0x08) == 0x08 && serviceSyuruiCode == 22) {
				record.format(",");
			} else if((jisseki & 0x0400) == 4 * 256
					&& serviceSyuruiCode == 22
			) {
				record.format(",");
			} else {
				record.format("%d,",
						util.getSanteiJikanInt100(date)
						);
			}
		} else {
			record.format(",");
		}
		
		
		
		
		for(int i = 17; i < 21; i++) {
			record.format(",");
		}
		
		if(serviceSyuruiCode == 33
				|| serviceSyuruiCode == 34
				|| serviceSyuruiCode == 35
				|| serviceSyuruiCode == 47
				|| serviceSyuruiCode == 53
				|| serviceSyuruiCode == 54
				|| serviceSyuruiCode == 64
				|| serviceSyuruiCode == 65
		) {
			record.format(",,");
		} else {
			int ou = 0;
			int hk = 0;

			// Transport columns: ou is the outbound count and hk the return count. They are filled
			// only on days with transport and a non-negative value. Bit 8 (256) sets the base
			// outbound count and bit 9 (512) the base return count, each raised to at least 1.
			if(meisai.sougeiAri(date) && jisseki >= 0) {
				if((jisseki & 256) == 256) {
					ou = calRowItem.sougei[0][date - 1];
					if(ou == 0) {
						ou = 1;
					}
				}
				// The D counts are added whether or not the base bit is set. For example, bit 8
				// set with sougei 0 and sougeiD 1 gives ou = 1 + 1 = 2.
				ou += calRowItem.sougeiD[0][date - 1];		
				// The II and IID counts are added only when the office's juusyouSinsin is 2 and
				// the user has either flag.
				if(office.juusyouSinsin == 2
					&& (user.juusyouSinsin || user.juusyouSinsin1 == 1)) {
					ou += calRowItem.sougeiII[0][date - 1];
					ou += calRowItem.sougeiIID[0][date - 1];	

				}

				if((jisseki & 512) == 512) {
					hk = calRowItem.sougei[1][date - 1];
					if(hk == 0) {
						hk = 1;
					}
				}
				hk += calRowItem.sougeiD[1][date - 1];
				if(office.juusyouSinsin == 2
					&& (user.juusyouSinsin || user.juusyouSinsin1 == 1)) {
					hk += calRowItem.sougeiII[1][date - 1];
					hk += calRowItem.sougeiIID[1][date - 1];	
				}
			}
			
			record.format("%d,%d,",
				ou
				,hk
			);
		}
		
		// The second per-day value and its own times are read again from meisai here, so any
		// change getRecord made to its local valueJ does not reach this point.
		int valueJ = meisai.jissekiJ[date - 1];
		Calendar sCalJ = meisai.sTimeJ.get(date);
		Calendar eCalJ = meisai.eTimeJ.get(date);
		
		// On syurui 2 days for code 64 the second value is zeroed, so the visit columns below and
		// the family column stay empty.
		if(calRowItem.syuruiJisseki[date - 1] == 2
				&& serviceSyuruiCode == 64) {
			valueJ = 0;
		}
		
		// Before 2024, codes 61, 63 and 64 with a second value of exactly 1 write the visit
		// duration. The calculation class is 1 for less than an hour, 2 for an hour or more, and 0
		// when the date is not in kateiRenkeiSanteis. For example, a result of {0, 45} on a
		// charged day gives "0045,1,".
		if(meisai.before(2024)
				&& (serviceSyuruiCode == 61
				|| serviceSyuruiCode == 63
				|| serviceSyuruiCode == 64)
				&& valueJ == 1
		) {
			int[] result = util.getHoumonJikan(sCalJ, eCalJ);
			int houmonHour = result[0];
			int houmonMin = result[1];
			int houmonSantei = 0;
			if(meisai.kateiRenkeiSanteis.contains(date)) {
				if(houmonHour == 0) {
					houmonSantei = 1;
				} else {
					houmonSantei = 2;
				}
			}
			
			record.format("%02d%02d,%d,",
					houmonHour
					,houmonMin
					,houmonSantei
			);
		} else {
			record.format(",,");
		}
		
		record.format(",");

		
		if(serviceSyuruiCode == 42) {
			record.format(",");
		} else {
			record.format(",");
		}

		// The listed codes leave the three visit columns empty.
		if(serviceSyuruiCode == 24
				|| serviceSyuruiCode == 33
				|| serviceSyuruiCode == 34
				|| serviceSyuruiCode == 35
				|| serviceSyuruiCode == 41
				|| serviceSyuruiCode == 42
				|| serviceSyuruiCode == 47
				|| serviceSyuruiCode == 48
				|| serviceSyuruiCode == 53
				|| serviceSyuruiCode == 54
				|| serviceSyuruiCode == 64
				|| serviceSyuruiCode == 65
		) {
			for(int i = 27; i < 30; i++) {
				record.format(",");
			}
		} else {
			// Other codes write the visit duration only on days with bit 3 set, using the main
			// times chosen above. The class is decided as above, but from meisai.houmonSanteis.
			if(jisseki >= 0 && (jisseki & 0x08) == 0x08) {
				int houmonHour = 0;
				int houmonMin = 0;
				int houmonSantei = 0;
				
				int[] result = util.getHoumonJikan(sCal, eCal);
				houmonHour = result[0];
				houmonMin = result[1];
				

				if(meisai.houmonSanteis.contains(date)) {
					if(houmonHour == 0) {
						houmonSantei = 1;
					} else {
						houmonSantei = 2;
					}
				} else {
					houmonSantei = 0;
				}
				record.format("%02d%02d,%d,",
					houmonHour
					,houmonMin
					,houmonSantei
				);
			} else {
				record.format(",,");
			}
			
			if(serviceSyuruiCode == 22
				|| serviceSyuruiCode == 61
				|| serviceSyuruiCode == 63) {
				record.format(",");
			} else {
				// The third column is 1 for bit 4, or 2 for bit 6 on code 43 after 2012; codes 22,
				// 61 and 63 leave it empty.
				if((jisseki & 0x10) == 0x10) {
					record.format("1,");
				} else if((jisseki & 0x40) == 0x40
					&& serviceSyuruiCode == 43 && meisai.after(2012)	
				) {
					record.format("2,");							
				} else {
					record.format(",");
				}
			}
		}

		record.format(",");
		
		// Code 34 marks the days that equal either element of tiikiikouDate.
		if(serviceSyuruiCode == 34) {
			if((tiikiikouDate[0] == date)
					|| (tiikiikouDate[1] == date)) {
				record.format("1,");
			} else {
				record.format(",");
			}
		} else {
			record.format(",");
		}
		
		if(serviceSyuruiCode == 33
				|| serviceSyuruiCode == 35
				|| serviceSyuruiCode == 47
				|| serviceSyuruiCode == 53
				|| serviceSyuruiCode == 54
				|| serviceSyuruiCode == 63
				|| serviceSyuruiCode == 64
				|| serviceSyuruiCode == 65
		) {
			record.format(",");
		} else {
			// The meal flag uses bit 1 (0x0002), but bit 21 (0x200000) for code 34. It is forced
			// to 0 by the same income rule as the header and by a negative jisseki.
			int syokuji = 0; //食事提供加算回数
			if(jisseki >= 0 && !(meisai.user.syotokuKubun == 5 && !meisai.user.ippan2Syokuji)) {
				int bit = 0x0002;
				if(serviceSyuruiCode == 34) {
					bit = 0x200000;
				}
				if((jisseki & bit) == bit) {
					syokuji = 1;
				}
			}

			record.format("%d,", 
					syokuji //食事提供加算回数
			);
		}
		
		record.format(",");
		
		if(jisseki < 0) {
			record.format(",");
		} else {
			switch(serviceSyuruiCode) {
			case 41 :
			case 42 :
				// The attendance form is 1 by default; bit 3 makes it 2, and otherwise bit 5 makes
				// it 3. A bit-10 day leaves the column empty.
				int keitai = 1;
				if((jisseki & 0x08) == 0x08) {
					keitai = 2;
				} else if((jisseki & 0x20) == 0x20){
					keitai = 3;
				}
				
				if((jisseki & 0x0400) == 4 * 256) {
					record.format(",");
				} else {
					record.format("%d,", 
							keitai
					);
				}
				
				break;
			case 63 :
				// For code 63, bit 14 gives "2", and otherwise bit 0 gives "1".
				int bit = 0x4000;
				if((jisseki & bit) == bit) {
					record.format("2,");
				} else if((jisseki & 0x0001) == 0x0001) {
					record.format("1,");
				} else {
					record.format(",");
				}
				break;
			default :
				record.format(",");
			}
		}
		
		int value = jisseki;
		String bikou = getZenkakuBikou(date);
		
		// Before 2024, on syurui 2 days for code 64, a remark that equals util's default remark
		// for the day is dropped, which leaves the column empty.
		if(meisai.before(2024) && calRowItem.syuruiJisseki[date - 1] == 2
				&& serviceSyuruiCode == 64) {
			String defaultBikou = util.getDefaultBikou(date);
			if(bikou.equals(defaultBikou)) {
				bikou = "";
			}
		}
		
		
		if(bikou.length() > 0) {
			if(serviceSyuruiCode == 53
					&& meisai.before(2018)
					&& (value & 0x040000) == 0x040000
			) {
				// The suffix is added before the 50-character cut, so a long remark can lose part
				// of it.
				bikou += "、" + "初回加算";
			}
			
			if(bikou.length() > 50) {
				bikou = bikou.substring(0, 50);
			}
			
			record.format("\"%s\",", bikou); //備考欄
		} else {
			record.format(",");
		}
		
		if(serviceSyuruiCode == 33 || serviceSyuruiCode == 34) {
			// value17 takes bits 16 to 18 and value20 takes bits 19 and 20. For example, 0x150000
			// gives value17 = 0x15 & 7 = 5 and value20 = 0x2A & 3 = 2.
			int value17 = value >> 16 & 0x07;
			
			if(serviceSyuruiCode == 33) {
				// Code 33 writes value17 only when it is 2 or more; code 34 always writes it, 0
				// included.
				if(value17 > 1) {
					record.format("%d,", value17);
				} else {
					record.format(",", value17);
				}
			} else {
				record.format("%d,", value17);
			}
			
			int value20 = value >> 19 & 0x03;
			
			int yakanbousai = 0;
			
			// Before 2021, code 33 checks three night types in order. A type counts when its flag
			// is on and the day's value is 1, or is 0 on a day not listed in that type's no-night
			// days. The first type that counts decides yakanbousai: for example, counts {0,1,1}
			// give 2.
			if(serviceSyuruiCode == 33 && meisai.before(2021)) {
				int[] yakanCounts = new int[3];
				for(int index = 0; index < 3; index++) {
					boolean yakan = meisai.yakan1;
					ArrayList<Integer> noYakanDays = meisai.office.noYakanDays1;
					switch(index) {
					case 0 :
						yakan = meisai.yakan1;
						noYakanDays = meisai.office.noYakanDays1;
						break;
					case 1 :
						yakan = meisai.yakan2;
						noYakanDays = meisai.office.noYakanDays2;
						break;
					case 2 :
						yakan = meisai.yakan3;
						noYakanDays = meisai.office.noYakanDays3;
						break;
					}
					if(yakan) {
						int yakanValue = meisai.calRowItem.yakanJisseki123[index][date - 1];
						if(yakanValue == 0) {
							if(noYakanDays.size() > 0
									&& noYakanDays.contains(date)) {
								
							} else {
								yakanCounts[index] = 1;
							}
						} else if(yakanValue == 1) {
							yakanCounts[index] = 1;
						}
					}
				}
				if(yakanCounts[0] == 1) {
					yakanbousai = 1;
				} else if(yakanCounts[1] == 1) {
					yakanbousai = 2;
				} else if(yakanCounts[2] == 1) {
					yakanbousai = 3;
				}
			}
			if(serviceSyuruiCode == 33 && meisai.after(2021)) {
				if(!office.isYakanOnlyOne()) {
					// The loop does not stop at the first match, so the highest class with a
					// positive head count wins. For example, classes 2 and 5 both staffed give 5.
					for(int kasan = 1; kasan <= 6; kasan++) {
						int ninzuu = meisai.calRowItem.yakanR03[kasan][date - 1];
						if(ninzuu > 0) {
							yakanbousai = kasan;
						}
					}
				}
			}
			if(serviceSyuruiCode == 34) {
				if(!office.isYakanOnlyOne()) { 
					for(int kasan = 1; kasan <= 3; kasan++) {
						int ninzuu = meisai.calRowItem.yakan34[kasan][date - 1];
						if(ninzuu > 0) {
							yakanbousai = kasan;
						}
					}
				}
			}
			
			// Offices that have a single night setting take the class from the office's setting
			// instead. This applies only on days with a positive value, and only when the day's
			// night value is 1, or is 0 on a day not in office.noYakanDays.
			if(
				(serviceSyuruiCode == 33 && office.after(2021) || serviceSyuruiCode == 34)	
					&& office.isYakanOnlyOne()
					&& value > 0) {
				ArrayList<Integer> noYakanDays = office.noYakanDays;
				int yakanValue = meisai.calRowItem.yakanJisseki[date - 1];
				boolean doCount = false;
				if(yakanValue == 0) {
					if(noYakanDays.size() > 0
							&& noYakanDays.contains(date)) {
						
					} else {
						doCount = true;
					}
				} else if(yakanValue == 1) {
					doCount = true;
				}
				
				if(doCount) {
					if(serviceSyuruiCode == 33 && office.after(2021)) {
						int kasan = 0;
						// With any number of settings other than one, the first class other than 1
						// is taken. For example, [1,3] gives 3; if every class is 1 the result is
						// 1, and an empty list gives 0, which leaves the column empty.
						if(office.yakanR03s.size() != 1) {
							for(Integer[] pair : office.yakanR03s) {
								kasan = pair[0];
								if(kasan == 1) {
									continue;
								}
								break;
							}
						} else {
							Integer[] pair = office.yakanR03s.get(0);
							kasan = pair[0];
						}
						yakanbousai = kasan;
					}
					if(serviceSyuruiCode == 34) {
						// Code 34 assumes office.yakan34s has at least one entry; get(0) throws on
						// an empty list.
						Integer[] pair = office.yakan34s.get(0);
						int kasan = pair[0];
						yakanbousai = kasan;
					}
				}
				
				// A night value of -2 for code 33 from 2021 overrides the choice above with the
				// first configured class below 4.
				if(yakanValue == -2
						&& serviceSyuruiCode == 33 && office.after(2021)) {
					for(Integer[] pair : office.yakanR03s) {
						int kasan = pair[0];
						if(kasan < 4) {
							yakanbousai = kasan;
							break;
						}
					}
				}
			}
			
			if(yakanbousai == 0) {
				record.format(",");
			} else {
				// A non-zero class is written when value17 is 0 or 1, and when it is 2 or 3 only
				// if value20 is 2. Any other value17 leaves the column empty.
				switch(value17) {
					case 0 :
					case 1 :
						record.format("%d,", 
								yakanbousai
						);
						break;
					case 2 :
					case 3 :
						if(value20 == 2) {
							record.format("%d,", 
									yakanbousai
							);
						} else {
							record.format(",");
						}
						break;
					default :
						record.format(",");
				}
			}
		
			
			// Bit 24 marks a hospitalization day. The second column is 1 only on the first such
			// day of the record, and 0 after it.
			if((jisseki & 0x01000000) == 0x01000000) {
				record.format("1,");
				if(nyuuinSanteiCount == 0) {
					nyuuinSanteiCount = 1;
					record.format("1,");
				} else {
					record.format("0,");
				}
			} else {
				record.format(",,");
			}
			
			if((jisseki & 0x02000000) == 0x02000000) {
				// Bit 25 days count only when at-home support is allowed: by user.kitakujisien
				// when the calendar's kitakuOption is on, and otherwise by meisai.kitakuKikan
				// being 3 or more. The second column again marks only the first day.
				if(meisai.calBox.main.kitakuOption) {
					if(meisai.user.kitakujisien > 0) {
						record.format("1,");
						if(kitakuSanteiCount == 0) {
							kitakuSanteiCount = 1;
							record.format("1,"); //算定区分
						} else {
							record.format("0,");
						}
					} else {
						record.format(",,");
					}
				} else {
					if(meisai.kitakuKikan >= 3) {
						record.format("1,");
						if(kitakuSanteiCount == 0) {
							kitakuSanteiCount = 1;
							record.format("1,"); //算定区分
						} else {
							record.format("0,");
						}
					} else {
						record.format(",,");
					}
				}
			} else {
				record.format(",,");
			}
			if(serviceSyuruiCode == 33) {
				if((tiikiikouDate[0] == date)
						|| (tiikiikouDate[1] == date)) {
					record.format("1,");
				} else {
					record.format(",");
				}
			} else {
				record.format(",");
			}
			//支援区分
			int syogaiKubun = user.syogaiKubun;
			// The support level switches to user.syogaiKubun1 from meisai.syogaiKubun1Day onward
			// in the month.
			if(user.syogaiKubun1 >= 0) {
				if(meisai.syogaiKubun1Day <= date) {
					syogaiKubun = user.syogaiKubun1;
				}
			}
			
			// For code 34 with bit 23, the day is counted and the calculation column becomes 1
			// from the third counted day on. For example, days one and two give "1,0," and day
			// three gives "1,1,".
			if(serviceSyuruiCode == 34 && (jisseki & 0x00800000) == 0x00800000) {
				nittyuuJissekiCount++;
				record.format("1,");
				
				if(nittyuuJissekiCount > 2) {
					record.format("1,");
				} else {
					record.format("0,");
				}
			} else if((jisseki & 0x20000000) == 0x20000000) { 
				
				// Bit 29 writes class 1 in both columns and does not change the running count.
				record.format("1,");
				record.format("1,");
				
			} else if((jisseki & 0x40000000) == 0x40000000) {
				// Bit 30 and the fallback branch below share one counter. Before 2024 the second
				// column is filled from the third counted day on; from 2024 it is always filled.
				nittyuuJissekiCount++;
				
				record.format("2,");
				if(meisai.before(2024)) {
					if(nittyuuJissekiCount > 2) {
						record.format("2,"); 
					} else {
						record.format(",");
					}
				} else {
					record.format("2,"); 
				}
			} else if(meisai.before(2024)
						&& serviceSyuruiCode == 33
			      		&& office.houkatu == 2
			      		&& syogaiKubun <= 2
			      		&& (jisseki & 0x00800000) != 0x00800000
			      		&& user.nittyuu2
			      		&& calRowItem.nittyuu2[date - 1] >= 0
			) {
				// Before 2024, code 33 at an office whose houkatu value is 2 also counts days for
				// users at support level 2 or lower who have nittyuu2 set, as long as the day's
				// nittyuu2 value is non-negative and bit 23 is clear.
				nittyuuJissekiCount++;
				
				record.format("2,");
				
				if(nittyuuJissekiCount > 2) {
					record.format("2,"); 
				} else {
					record.format(",");
				}
			} else {
				record.format(",,");
			}
			
			record.format(",");
		} else if(serviceSyuruiCode == 53) {
			// The trial value comes from bits 16 and 17 and is replaced by 4 when bit 19 is set.
			// For example, 0x20000 gives 2, and 0x90000 gives 4 instead of 1.
			int taikenValue = value >> 16 & 0x03;
			if((value >> 19 & 0x01) == 1) {
				taikenValue = 4;
			}
			if(taikenValue > 0) {
				record.format("%d,", taikenValue);
			} else {
				record.format(",");
			}
			for(int i = 37; i < 45; i++) {
				record.format(",");
			}
			if((value & 0x01) == 0x01) {
				record.format("1,");
			} else {
				record.format(",");
			}
		} else if(serviceSyuruiCode == 54) {
			// For code 54, bit 0 gives 1, and otherwise bit 1 gives 2.
			if((value & 0x01) == 0x01) {
				record.format("1,");
			} else if((value & 0x02) == 0x02) {
				record.format("2,");
			} else {
				record.format(",");
			}
			for(int i = 37; i < 46; i++) {
				record.format(",");
			}
		} else if(serviceSyuruiCode == 24) {
			// For code 24, bit 14 fills the first column only from 2021; bit 0 fills the last
			// column of the group.
			int bit = 0x4000;
			if(meisai.after(2021) && (value & bit) == bit) {
				record.format("1,");
			} else {
				record.format(",");
			}
			for(int i = 37; i < 45; i++) {
				record.format(",");
			}
			if((value & 0x01) == 0x01) {
				record.format("1,");
			} else {
				record.format(",");
			}
		} else if(serviceSyuruiCode == 35) {
			// For code 35, the last column of the group is 1 for bit 0, or from 2024 on 2 for bit
			// 4.
			for(int i = 36; i < 45; i++) {
				record.format(",");
			}
			if((value & 0x01) == 0x01) {
				record.format("1,");
			} else if(meisai.after(2024) && (value & 0x10) == 0x10) {
				record.format("2,");
			} else {
				record.format(",");
			}
		} else if(serviceSyuruiCode != 47 && serviceSyuruiCode != 64 && serviceSyuruiCode != 65) {
			// A negative jisseki can reach this point only for codes 61 and 63, because the other
			// codes of this branch returned from the short form above.
			if(jisseki < 0) {
				record.format("8,");
			} else {
				record.format(",");
			}
			for(int i = 37; i < 46; i++) {
				record.format(",");
			}
		} else {
			for(int i = 36; i < 45; i++) {
				record.format(",");
			}
			if((value & 0x01) == 0x01) {
				record.format("1,");
			} else {
				record.format(",");
			}
		}
		
		
		switch(serviceSyuruiCode) {
		case 41 :
		case 42 :
			// For codes 41 and 42, bit 3 writes the visit duration a second time, here as a single
			// HHmm column.
			if((jisseki & 0x08) == 0x08) { //訪問
				int[] result = util.getHoumonJikan(sCal, eCal);
				int houmonHour = result[0];
				int houmonMin = result[1];
				record.format("%02d%02d,",
						houmonHour
						,houmonMin
				);
			} else {
				record.format(",");
			}
			break;
		default :
			record.format(",");
		}
		
		for(int i = 47; i < 68; i++) {
			record.format(",");
		}
		
		// Before 2018 the remaining columns are empty, with the same clock-based cut-off as in the
		// header.
		if(meisai.before(2018)) {
			for(int i = 68; i < 87; i++) {
				record.format(",");
			}
			for(int i = 87; i < 96; i++) {
				record.format(",");
			}
			if(now.before(cal2024)) {
				return record.toString();
			}
			for(int i = 96; i < 113; i++) {
				record.format(",");
			}
			return record.toString();
		} else {
			//68-69
			for(int i = 68; i < 70; i++) {
				record.format(",");
			}
			
			
			if(serviceSyuruiCode == 35
					|| serviceSyuruiCode == 53
					|| serviceSyuruiCode == 64
			) {
				// Codes 35, 53 and 64 flag bit 18 in this column.
				if((jisseki & 0x00040000) == 0x00040000) {
					record.format("1,");
				} else {
					record.format(",");
				}
			} else {
				record.format(",");
			}
			
			for(int i = 71; i < 74; i++) {
				record.format(",");
			}
			// For codes 42 to 46, 24, 48, 61 and 63, the medical number comes from
			// util.getIryouNo; codes 33 and 34 use the residential variant. A result of zero or
			// less, or a negative jisseki, leaves the column empty.
			if(jisseki >= 0) {
				if(serviceSyuruiCode == 42
					|| (41 < serviceSyuruiCode && serviceSyuruiCode <= 46)
					|| serviceSyuruiCode == 24
					|| serviceSyuruiCode == 48
					|| serviceSyuruiCode == 61
					|| serviceSyuruiCode == 63
				) {
					int iryouNo = util.getIryouNo(date, value, serviceSyuruiCode, iryou);
					if(iryouNo > 0) {
						record.format("%d,", 
								iryouNo
						);
					} else {
						record.format(",");
					}
				} else if(serviceSyuruiCode == 33
						|| serviceSyuruiCode == 34
				) {
					int iryouNo = util.getIryouNoSyukuhaku(date, value, iryou);
					if(iryouNo > 0) {
						record.format("%d,", 
								iryouNo
						);
					} else {
						record.format(",");
					}
				} else {
					record.format(",");
				}
			} else {
				record.format(",");
			}
	
			// For code 24, bit 10 fills the first column and bit 11 (0x800) the second.
			if(serviceSyuruiCode == 24) {
				if((jisseki & 0x0400) == 4 * 256) {
					record.format("1,");
				} else {
					record.format(",");
				}
				if((jisseki & 0x0800) == 8 * 256) {
					record.format("1,");
				} else {
					record.format(",");
				}
			} else {
				for(int i = 75; i < 77; i++) {
					record.format(",");
				}
			}
			
			if(serviceSyuruiCode == 22 && meisai.before(2024)) {
				if(util.isJuudo(date, value, juudo22Value)) {
					record.format("1,"); //重度加算
				} else {
					record.format(",");
				}
			} else if(serviceSyuruiCode == 24) {
				// Code 24 marks severity when the user's juudo24 is at least 2 and the day's value
				// is non-negative.
				if(user.juudo24 >= 2
						&& juudo24Value >= 0) {
					record.format("1,"); //重度加算
				} else {
					record.format(",");
				}
			} else {
				record.format(",");
			}
			
			if(serviceSyuruiCode == 61
					|| serviceSyuruiCode == 63
					|| meisai.after(2024) 
						&& (serviceSyuruiCode == 64 || serviceSyuruiCode == 65)
			) {
				// Before 2024, a second value of 2 or 3 marks the day. From 2024 on, the per-code
				// family array is written when it is positive, and code 61 or 63 uses the shared
				// array.
				if(meisai.before(2024)) {
					if(valueJ == 2 || valueJ == 3) {
						record.format("1,");
					} else {
						record.format(",");
					}
				} else {
					int kazokuJisseki = calRowItem.kazokuJisseki[date - 1];
					if(serviceSyuruiCode == 64) {
						kazokuJisseki = calRowItem.kazoku64Jisseki[date - 1];
					} else if(serviceSyuruiCode == 65) {
						kazokuJisseki = calRowItem.kazoku65Jisseki[date - 1];						
					}

					if(kazokuJisseki > 0) {
						record.format("%d,", 
								kazokuJisseki
						);	
					} else {
						record.format(",");	
					}
				}
			} else {
				record.format(",");
			}
			record.format(",");
			
			if(serviceSyuruiCode == 35
				&& (value & 0x02) == 0x02) {
				record.format("1,");
			} else {
				record.format(",");
			}
			
			if(serviceSyuruiCode == 47) {
				if((jisseki & 0x040000) == 0x040000){
					record.format("1,");
				} else {
					record.format(",");
				}
			} else {
				record.format(",");
			}
			
			record.format(",");
			
			// Bit 10 days get a trial tier from the previous count plus the days already
			// formatted. For example, with oldTaikenCount 3 the first day gives "1", the third day
			// (3 + 2 = 5) gives "2", and from a total of 15 on the column is empty. The counter
			// goes up on every such day.
			if(22 == serviceSyuruiCode
					|| (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)) {
				if((value & 0x0400) == 4 * 256) {
					if(meisai.oldTaikenCount + tmpTaikenCount < 5) {
						record.format("1,");
					} else if(meisai.oldTaikenCount + tmpTaikenCount < 15) {
						record.format("2,");
					} else {
						record.format(",");
					}
					tmpTaikenCount++;
				} else {
					record.format(",");
				}
			} else {
				record.format(",");
			}
			
			// For code 24, a day listed in office.teityouTokureiDays with a non-negative value
			// writes 1 when the value is 2, and 2 otherwise.
			int teityouTokureiValue = calRowItem.teityouTokurei[date - 1];
			if(serviceSyuruiCode == 24
					&& office.teityouTokureiDays.size() > 0
					&& office.teityouTokureiDays.contains(date)
					&& teityouTokureiValue >= 0) {
				if(teityouTokureiValue == 2) {
					record.format("1,");
				} else {
					record.format("2,");
				}
			} else {
				record.format(",");
			}
			
			if(serviceSyuruiCode == 43  || serviceSyuruiCode == 44) {
				record.format(",");
			} else {
				record.format(",");
			}

			record.format(",");
			// The flag is "1" only for code 33 at an office whose houkatu value is 2, on days with
			// bit 23 set.
			String jkg = "";
			if(serviceSyuruiCode == 33
					&& office.houkatu == 2
					&& (value & 0x00800000) == 0x00800000
			) {
				jkg = "1";
			}
			record.format(jkg);
			record.format(",");
			
			// Before 2021 the line ends here, with the same clock-based padding.
			if(meisai.before(2021)) {
				for(int i = 88; i < 96; i++) {
					record.format(",");
				}
				if(now.before(cal2024)) {
					return record.toString();
				}
				for(int i = 96; i < 113; i++) {
					record.format(",");
				}
				return record.toString();
			} else {
				// For code 35, bit 2 gives 1 and otherwise bit 3 gives 2.
				if(serviceSyuruiCode == 35) {
					String str = ",";
					if((value & 0x04) == 0x04) {
						str = "1,";
					} else if((value & 0x08) == 0x08) {
						str = "2,";
					}
					record.format(str);
				} else {
					record.format(",");
				}
			
				// Codes 43 and 44, and code 47 below, write "1" for bit 19 before 2024, and from
				// 2024 on the util.str text of the day's regional-cooperation value.
				if(serviceSyuruiCode == 43  || serviceSyuruiCode == 44) {
					String str = "";
					if(meisai.before(2024)) {
						if((value & 0x80000) == 0x80000) {
							str = "1";
						}
					} else {
			            str = util.str(calRowItem.chiikiRenkeiJisseki[date - 1]);
					}
					record.format(str + ",");
				} else {
					record.format(",");
				}

				if(serviceSyuruiCode == 47) {
					String str = "";
					if(meisai.before(2024)) {
						if((value & 0x80000) == 0x80000) {
							str = "1";
						}
					} else {
			            str = util.str(calRowItem.chiikiRenkeiJisseki[date - 1]);
					}
					record.format(str + ",");
				} else {
					record.format(",");
				}

				record.format(",");
				
				// The first column flags bit 21 and counts the day. The second column is 1 only
				// when this day is flagged and is the first flagged day seen by this instance.
				if(serviceSyuruiCode == 35
					|| serviceSyuruiCode == 54) {
					String str = ",";
					if((value & 0x200000) == 0x200000) {
						str = "1,";
						myNichijouSeikatu = true;
						myNichijouSeikatuCount++;
					} else {
						myNichijouSeikatu = false;
					}
					record.format(str);
				} else {
					record.format(",");
				}

				if(serviceSyuruiCode == 35
					|| serviceSyuruiCode == 54) {
					String str = ",";
					if(myNichijouSeikatu && myNichijouSeikatuCount == 1) {
						str = "1,";
					}
					record.format(str);
				} else {
					record.format(",");
				}
			
				if(serviceSyuruiCode == 35
					|| serviceSyuruiCode == 53
					|| serviceSyuruiCode == 54) {
					String str = ",";
					if((value & 0x100000) == 0x100000) {
						str = "1,";
						myChiikiKyojuu = true;
						myChiikiKyojuuCount++;
					} else {
						myChiikiKyojuu = false;
					}
					record.format(str);
				} else {
					record.format(",");
				}
				if(serviceSyuruiCode == 35
					|| serviceSyuruiCode == 53
					|| serviceSyuruiCode == 54) {
					String str = ",";
					// Same first-day rule, for bit 20 on codes 35, 53 and 54.
					if(myChiikiKyojuu && myChiikiKyojuuCount == 1) {
						str = "1,";
					}
					record.format(str);
				} else {
					record.format(",");
				}
				
				// This is the last column of the layout used before 2024, so it has no trailing
				// comma; it is filled only for code 46 with shokuinhaitiB above 2 and bit 20 set.
				if(serviceSyuruiCode == 46
						&& office.shokuinhaitiB > 2
						&& (value & 0x100000) == 0x100000) {
					record.format("1");
				}
			}
				
			// Before 2024 the line stops here, or gets 17 more empty columns when the clock is not
			// before cal2024.
			if(meisai.before(2024)) {
				if(now.before(cal2024)) {
					return record.toString();
				}
				for(int i = 96; i < 113; i++) {
					record.format(",");
				}
				return record.toString();
			}
	
			// The first comma closes the last pre-2024 column that was left open above.
			record.format(","); 
			
			record.format(",");
			
			record.format(",");
			
			// The bathing and child-support values are written only on days with a positive
			// jisseki; the other per-day values below are written whenever the code matches.
			if((serviceSyuruiCode == 22
					|| serviceSyuruiCode == 61
					|| serviceSyuruiCode == 63)
					&& jisseki > 0) {
				
				
				record.format("%d,",
						calRowItem.nyuyokuJisseki[date - 1]
				);
			} else {
				record.format(",");
			}
			if(serviceSyuruiCode == 22) {
				record.format("%d,",
						calRowItem.kakutanJisseki[date - 1]
				);
			} else {
				record.format(",");
			}
		
			if(serviceSyuruiCode == 61
					|| serviceSyuruiCode == 63) {
				record.format("%d,",
						calRowItem.senmonJisseki[date - 1]
				);
			} else {
				record.format(",");
			}
			
			if(serviceSyuruiCode == 63) {
				// A negative day-attendance value is written as 0.
				int tuusyoJisseki = calRowItem.tuusyoJisseki[date - 1];
				if(tuusyoJisseki < 0) {
					tuusyoJisseki = 0;
				}
				record.format("%d,",
						tuusyoJisseki
				);
			} else {
				record.format(",");
			}
			
			if((serviceSyuruiCode == 61 || serviceSyuruiCode == 63) && jisseki > 0) {
				record.format("%d,",
						calRowItem.kosapoJisseki[date - 1]
				);
			} else {
				record.format(",");
			}
			// Each of the three values is turned into text by util.str, and code 65 replaces the
			// code 64 arrays with its own.
			if(serviceSyuruiCode == 64 || serviceSyuruiCode == 65) {
				String houmonSieninStr = util.str(calRowItem.houmonSienin64Jisseki[date - 1]);
				String tasyokusyuStr = util.str(calRowItem.tasyokusyu64Jisseki[date - 1]);
				String kyoudokoudouStr = util.str(calRowItem.kyoudokoudou64Jisseki[date - 1]);
				
				if(serviceSyuruiCode == 65) {
					houmonSieninStr = util.str(calRowItem.houmonSienin65Jisseki[date - 1]);
					tasyokusyuStr = util.str(calRowItem.tasyokusyu65Jisseki[date - 1]);
					kyoudokoudouStr = util.str(calRowItem.kyoudokoudou65Jisseki[date - 1]);
				}
				
				record.format("%s,%s,%s,",
						houmonSieninStr
						,tasyokusyuStr
						,kyoudokoudouStr
				);
			} else {
				record.format(",,,");
			}
			
			
			if(serviceSyuruiCode == 22
				|| serviceSyuruiCode == 24
				|| serviceSyuruiCode == 33
				|| serviceSyuruiCode == 34
				|| (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)
				|| serviceSyuruiCode == 61
				|| serviceSyuruiCode == 63
			) {
				record.format("%d,",
						calRowItem.syutyuJisseki[date - 1]
				);
			} else {
				record.format(",");
			}
			if(serviceSyuruiCode == 22
					|| serviceSyuruiCode == 33
					|| (41 <= serviceSyuruiCode && serviceSyuruiCode <= 46)) {
				record.format("%d,",
						calRowItem.kinkyuJisseki[date - 1]
				);
			} else {
				record.format(",");
			}
			if(serviceSyuruiCode == 33) {
				record.format("%d,",
						calRowItem.taikyogoJisseki[date - 1]
				);
				// Integer division by 10 drops the last digit; for example, 25 gives 2.
				record.format("%d,", calRowItem.jirituSeikatu1Jisseki[date - 1] / 10);
			} else {
				record.format(",,");
			}
			if((serviceSyuruiCode == 61
					|| serviceSyuruiCode == 63)
					&& (value > 0)) {
				// util.getEnchoStr gives the extension text for codes 61 and 63 on days with a
				// positive value.
				record.format("%s,", util.getEnchoStr(date));
			} else {
				record.format(",");
			}
			
			record.format(",");
			// This is the last column of the line, so it has no trailing comma; format("") in the
			// else branch writes nothing.
			if(serviceSyuruiCode == 63) {
				//tuusyoJissekiととりちがえないこと
				record.format("%d",
						calRowItem.jisapoJisseki[date - 1]
				);
				
			} else {
				record.format("");
			}
		}
	
		return record.toString();
	}
	/**
	 * Returns util's remark for the day with every line break replaced by a space, so the remark
	 * cannot split the output line. The result is then passed through Util.hankakuToZenkaku.
	 */
	String getZenkakuBikou(int date) {
		String bikou = util.getBikou(date);
		bikou = bikou.replace("\n", " ");
		// Both LF and CR are replaced on their own, so a CRLF pair becomes two spaces.
		bikou = bikou.replace("\r", " ");

		return Util.hankakuToZenkaku(bikou);
	}
}
