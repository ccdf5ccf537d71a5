/*
 * Keeps a statement's lines in insertion order and also indexes them by code in map, which
 * printCode reads; lines with zero units or zero count are not added.
 */
package brisara;

import java.util.ArrayList;
import java.util.HashMap;

public class MeisaiItemList extends ArrayList<MeisaiItem> implements MeisaiIF {

	KyuhuMeisai meisai;
	HashMap<String , MeisaiItem> map = new HashMap();
	

	public MeisaiItemList(KyuhuMeisai _meisai) {
		meisai = _meisai;

	}

	@Override
	public KyuhuMeisai getMeisai() {
		return meisai;
	}

	@Override
	public void addServiceCode(String name , String code, int count) {
		
		
		
		// The unit value is looked up from the code for the statement this list belongs to.
		int tanisuu = ServiceCode.getTanisuu(code, meisai);

		// 単位数が取得できないコードは追加しない
		if(tanisuu==0) {
			return ;
		}
				
		addServiceCode(name , code, tanisuu, count);
	}

	@Override
	public void addServiceCode(String name , String code, int tanisuu, int count) {

		addServiceCode(name , code, tanisuu, count, "");
	}

	@Override
	public void addServiceCode(String name ,  String code, int tanisuu, int count, String tekiyou) {
		
		if( tanisuu==0) {
			return ;
		}
		if ( count==0) {
			return;
		}
		
		MeisaiItem item = new MeisaiItem(name ,  code , tanisuu,count);
		
		add(item);
		
		// A repeated code stays twice in the list, but map keeps only the latest item.
		map.put(item.code, item);
		
		
	}
	

}
