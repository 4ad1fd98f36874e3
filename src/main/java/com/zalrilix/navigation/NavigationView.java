/*
 * Combines map sizing, guidance control and guidance hosting with showing, hiding, the guidance
 * view and the Android context.
 */
package com.zalrilix.navigation;

import android.content.Context;

import com.zalrilix.android.nav.GuidanceView;
import com.zalrilix.android.nav.MapSize2;
import com.zalrilix.navigation.guidance.GuidanceController;
import com.zalrilix.navigation.guidance.GuidanceHost;

public interface NavigationView extends MapSize2, GuidanceController, GuidanceHost {

    void show();

    void hide();

    GuidanceView getGuidanceView();

    Context getContext();
}
