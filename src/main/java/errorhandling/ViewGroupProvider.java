package errorhandling;

import android.view.ViewGroup;

/**
 * Hands out the view group that error screens draw into, read at the moment it is asked for.
 */
public interface ViewGroupProvider {
    ViewGroup get();
}
