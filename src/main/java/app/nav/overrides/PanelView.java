/*
 * Panel UI contract that the mergers drive: click listeners, button labels, route and camera
 * display, navigation-context registration, panel state and a set of boolean display switches.
 * PanelViewImpl forwards each call to a navigation library component, and several method names
 * differ from what they drive there, so check the implementation before relying on a name.
 */
package app.nav.overrides;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalrilix.android.nav.ButtonMode;
import com.zalrilix.android.nav.CameraState;
import com.zalrilix.android.nav.NavigationOverrides;
import com.zalrilix.android.nav.NavigationStyle;
import com.zalrilix.navigation.NavigationToken;
import com.zalrilix.navigation.guidance.GuidancePanelState;

public interface PanelView {
  int getColor(int colorRes);
  Context getContext();
  void setPrimaryClickListener(View.OnClickListener onClickListener);
  void setContainer(ViewGroup viewGroup);
  void setOverrides(NavigationOverrides navigationOverrides);
  void setRouteSummary(ButtonMode buttonMode);
  void showRoute(NavigationStyle navigationStyle, boolean visible, boolean overlay);
  /**
   * The delay is in seconds; PanelViewImpl applies the positions and camera mode once it elapses.
   */
  void scheduleReveal(CameraState.CameraMode cameraMode, int delay, CameraStartOverride.AdditionalPositions additionalPositions);
  /**
   * Paired with removeNavigationContext; NavContextMerger picks one of the two from the
   * dismissable flag.
   */
  void addNavigationContext(NavigationToken navigationToken);
  void setPanelState(GuidancePanelState guidancePanelState);
  /**
   * In PanelViewImpl this sets the text of the directions list's first button.
   */
  void setTitle(String str);
  void setVisible(boolean visible);
  void hide();
  void setSecondaryClickListener(View.OnClickListener onClickListener);
  void removeNavigationContext(NavigationToken navigationToken);
  void setSubtitle(String str);
  /**
   * In PanelViewImpl this sets the data source's active flag.
   */
  void setExpanded(boolean expanded);
  void setTertiaryClickListener(View.OnClickListener onClickListener);
  /**
   * In PanelViewImpl this sets whether speech is playable.
   */
  void setCollapsed(boolean collapsed);
  void setCloseClickListener(View.OnClickListener onClickListener);
  void setLoading(boolean loading);
  void setAltClickListener(View.OnClickListener onClickListener);
  void setAnimated(boolean animated);
  void setCompact(boolean compact);
  void setDark(boolean dark);
  void setElevated(boolean elevated);
  void setTrackingEnabled(boolean enabled);
  void setMuted(boolean muted);
  void setHighlighted(boolean highlighted);
}
