/*
 * Orders KyuhuMeisai entries ascending by their user's no, compared as long values.
 */
package brisara;

import java.util.Comparator;

public class KyuhuMeisaiComparator implements Comparator<KyuhuMeisai> {

		@Override
		public int compare(KyuhuMeisai k1, KyuhuMeisai k2) {
			return Long.valueOf(k1.user.no).compareTo(Long.valueOf(k2.user.no));
		}
	}
