/*
 * Orders Kyotaku11Time entries by start time ascending, then end time descending so longer spans
 * come first, then qualification ascending.
 */
package brisara;

import java.util.Comparator;

public class Kyotaku11TimeComparator implements Comparator<Kyotaku11Time> {
	    /**
	     * Comparator interface の実装
	     * 比較対象の Kyotaku11Time オブジェクトを２つを比較し、結果を整数値(int)で返す。
	     * @return d1 が先なら負、一致なら 0、d1 が後なら正
	     */
		@Override
	    public int compare(Kyotaku11Time d1, Kyotaku11Time d2){
	    	// If either entry has a nonzero kinkyuu, both are ordered by actual times and jSikaku,
	    	// even the one with only a plan.
	    	int result = 0;
	    	// 両方とも非緊急時の比較
	    	if ( ( d1.kinkyuu == 0 ) && ( d2.kinkyuu == 0 ) )
	    	{
		    	// 計画開始が早い
		        result = d1.ksCal.compareTo(d2.ksCal);
		        // 計画終了が遅い
		        if ( result == 0 )
		        	result = d2.keCal.compareTo(d1.keCal);
		        // 計画の資格区分が小さい
		        if ( result == 0 )
		        	result = d1.kSikaku - d2.kSikaku;
	    	}
	    	// 緊急時を含む比較
	    	else
	    	{
		        // 実績開始が早い
		        result = d1.jsCal.compareTo(d2.jsCal);
		        // 実績終了が遅い
		        if ( result == 0 )
		        	result = d2.jeCal.compareTo(d1.jeCal);
		        // 実績の資格区分が小さい
		        if ( result == 0 )
		        	result = d1.jSikaku - d2.jSikaku;
	    	}
	    	return result;
	    }
}
