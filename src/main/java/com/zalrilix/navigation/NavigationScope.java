/*
 * A dependency interface that joins the two navigation plugin dependency interfaces and adds a
 * factory. Given the guidance container, that factory returns the GuidanceChromeScope which
 * NavigationRouter builds into its chrome router.
 */
package com.zalrilix.navigation;

import android.view.ViewGroup;

import com.uber.guidance.GuidanceChromeScope;

import nav.plugin.workers.LegacyNavigationPluginsInteractor.LegacyNavigationPluginsDependencies;
import nav.plugin.workers.NavigationPluginsInteractor.NavigationPluginsDependencies;

public interface NavigationScope extends NavigationPluginsDependencies, LegacyNavigationPluginsDependencies {
    GuidanceChromeScope createGuidanceChromeScope(ViewGroup viewGroup);
}
