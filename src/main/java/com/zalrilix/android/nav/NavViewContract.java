/*
 * Operations a navigation view exposes: apply a session's direction, report expansion, set the
 * route style, top and bottom padding, and button mode.
 */
package com.zalrilix.android.nav;

public interface NavViewContract {

    boolean updateDirection(NavigationSession session);

    boolean isExpanded();

    void setRoute(NavigationStyle route);

    void setBottomPadding(int bottomPadding);

    void setTopPadding(int topPadding);

    void setButtonMode(ButtonMode mode);

}
