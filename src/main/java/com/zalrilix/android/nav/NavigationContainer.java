/*
 * Declares the controls a navigation container exposes: showing and hiding, expansion and
 * collapse, visibility, session and style updates, overrides, a camera-mode listener and its
 * height.
 */
package com.zalrilix.android.nav;

import android.view.View;

public interface NavigationContainer {
    void hide();

    void setOnClickListener(View.OnClickListener argument);

    void setOverrides(NavigationOverrides argument);

    void update(NavigationSession argument);

    void setState(NavigationStyle argument);

    void setListener(BoundsCalculator.CameraMode argument);

    void setVisible(boolean argument);

    void show();

    void setExpanded(boolean argument);

    int getHeight();

    void setCollapsed(boolean argument);
}
