/*
 * Declares how the active screen's router and its two child scopes are built. It also gives
 * default helpers that inflate the view, read its context and create the help plugin.
 */
package com.zalrilix.freight_active;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zalrilix.freight_main.MainScope;
import com.zalrilix.presidio.freight.locationpermission.LocationPermissionScope;

import com.zalrilix.presidio.freight.R;

public interface ActiveScope {

  /*
   * Constructs an instance of {@link ActiveRouter}.
   */
  ActiveRouter buildRouter();

  /*
   * Builds a {@link MainScope}
   */
  MainScope buildMainScope(ViewGroup viewGroup);

  /*
   * Builds a {@link LocationPermissionScope}
   */
  LocationPermissionScope buildLocationPermissionScope(ViewGroup viewGroup);

  abstract class ActiveScopeHelper {

    /**
     * Static, so it is called on the class and a helper subclass cannot replace it.
     */
    static app.helpcontent.HelpContextPlugin
    createRouterBuilder(app.experiment2.CachedExperiments experimentProvider, app.plugin.factory.FeatureGate featureGate) {
      return new app.helpcontent.HelpContextPlugin.DefaultHelpContextPlugin(experimentProvider, featureGate);
    }

    Context provideContext(ActiveView view) {
      return view.getContext();
    }

    /**
     * attachToRoot is false, so the view is only inflated and the caller must add it to a parent.
     * The layout root must be an ActiveView, or the cast throws.
     */
    ActiveView inflateActiveView(ViewGroup parentViewGroup) {
      return (ActiveView) LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.active, parentViewGroup, false);
    }
  }
}
