/*
 * Orders markers and collidable items by display priority: two non-null priorities compare
 * numerically, two nulls are equal, and a null priority sorts before any non-null one.
 */
package app.mapmarker2;

import java.util.Comparator;

public final class NullsFirstComparator implements Comparator {
	@Override
	public int compare(Object item1, Object item2) {
		// Arguments that are not MessageDataExtractor instances make this cast throw
		// ClassCastException.
		return compareNullable((MessageDataExtractor) item1, (MessageDataExtractor) item2);
	}

	public int compareNullable(MessageDataExtractor item1, MessageDataExtractor item2) {
		Integer priority1 = item1.getDisplayPriority();
		Integer priority2 = item2.getDisplayPriority();
		if (priority1 != null && priority2 != null) {
			return Integer.compare(priority1, priority2);
		}
		if (priority1 == null && priority2 == null) {
			return 0;
		}
		if (priority1 == null) {
			return -1;
		}
		return 1;
	}
}
