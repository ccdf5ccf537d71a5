/*
 * Orders users by ascending no, compared as long values.
 */
package brisara;

import java.util.Comparator;

public class UserComparator implements Comparator<User>
{
	@Override
	public int compare(User k1, User k2)
	{
		return Long.valueOf(k1.no).compareTo(Long.valueOf(k2.no));
	}
}
