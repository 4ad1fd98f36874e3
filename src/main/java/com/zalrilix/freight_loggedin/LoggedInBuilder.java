/*
 * Declares how the logged-in scope is created under a parent view group.
 */
package com.zalrilix.freight_loggedin;

import android.view.ViewGroup;

public interface LoggedInBuilder {
    LoggedInScope build(ViewGroup parentViewGroup);
}
