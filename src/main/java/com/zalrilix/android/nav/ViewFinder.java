/*
 * Looks up a view by id under a parent and casts it to the type the caller expects.
 */
package com.zalrilix.android.nav;

import android.view.ViewGroup;

final class ViewFinder {

    @SuppressWarnings("unchecked")
    static <T> T findView(ViewGroup parent, int viewId) {
        NavPreconditions.checkNotNull(parent, "Parent ViewGroup");
        // Unchecked cast: a wrong type fails with ClassCastException where the result is assigned,
        // and an id with no matching view yields null.
        return (T) parent.findViewById(viewId);
    }
}
