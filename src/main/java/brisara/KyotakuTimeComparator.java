/*
 * Orders KyotakuTime objects ascending by the natural ordering of their sCal.
 */
package brisara;

import java.util.Comparator;

public class KyotakuTimeComparator implements Comparator<KyotakuTime> {

		@Override
		public int compare(KyotakuTime k1, KyotakuTime k2) {
			return k1.sCal.compareTo(k2.sCal);
		}
	}
