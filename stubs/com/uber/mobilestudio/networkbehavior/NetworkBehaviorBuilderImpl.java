// Stand-in for the MobileStudio debug-tool library (not in the tree and not served): the types the
// logged-in state's MobileStudio scope calls, with plain behaviour that lets the app run; it opens no UI.
package com.uber.mobilestudio.networkbehavior;

import com.zalrilix.analytics.core.AnalyticsTracker;

import networkbehavior.NetworkBehaviorConfig;

/** Builds the network-behaviour plug-in's screen from what its parent hands it. */
public final class NetworkBehaviorBuilderImpl {

  /** What the plug-in asks of the app. */
  public interface Parent {
    NetworkBehaviorConfig getNetworkBehaviorConfig();

    AnalyticsTracker getAnalyticsTracker();
  }

  private final Parent parent;

  public NetworkBehaviorBuilderImpl(Parent parent) {
    this.parent = parent;
  }

  public NetworkBehaviorConfig config() {
    return parent.getNetworkBehaviorConfig();
  }
}
