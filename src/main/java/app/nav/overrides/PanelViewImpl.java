/*
 * Implements PanelView by routing each call to one of the navigation components passed to the
 * constructor. When a NavigationController is present, most display calls go to it; otherwise some
 * fall back to the guidance host or the GuidanceController, and many setters do nothing. Button
 * click listeners are wrapped so camera following is turned off before the caller's listener runs.
 * Delayed reveals wait on an Rx timer and then post to the main looper, so the view changes run on
 * the UI thread.
 */
package app.nav.overrides;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.guidance.GuidanceController;

import app.tracking.TrackingToggle;

import app.tts.TtsSpeaker;

import com.zalrilix.android.nav.ButtonMode;
import com.zalrilix.android.nav.CameraState;
import com.zalrilix.android.nav.CameraStateController;
import com.zalrilix.android.nav.DirectionsListLayout;
import com.zalrilix.android.nav.NavigationController;
import com.zalrilix.android.nav.NavigationOverrides;
import com.zalrilix.android.nav.NavigationStyle;
import com.zalrilix.navigation.NavigationButtonsPresenter;
import com.zalrilix.navigation.NavigationDataSource;
import com.zalrilix.navigation.NavigationToken;
import com.zalrilix.navigation.guidance.GuidanceHost;
import com.zalrilix.navigation.guidance.GuidancePanelState;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class PanelViewImpl implements PanelView {

  private final Context context;
  /**
   * Dereferenced without a null check in setPrimaryClickListener and setLoading, so it must be
   * non-null.
   */
  private final NavigationButtonsPresenter host;
  /**
   * Optional; when it is null, the directions-list setters have no effect.
   */
  private final DirectionsListLayout directionsList;
  /**
   * Optional, and consulted only when panelView is null.
   */
  private final GuidanceController guidanceListener;
  /**
   * Used unguarded in setPanelState, in setContainer and in the fallback branch of
   * applyPanelExpanded.
   */
  private final GuidanceHost guidancePanel;
  /**
   * Optional NavigationController; null selects the fallback paths in showRoute,
   * applyPanelExpanded and applyGuidanceMode, and turns many setters into no-ops.
   */
  private final NavigationController panelView;
  /**
   * Optional; only reveal uses it, to switch the camera mode.
   */
  private final CameraStateController overlay;
  /**
   * Used unguarded by setExpanded and by both navigation-context methods.
   */
  private final NavigationDataSource routeController;
  /**
   * Optional; setCollapsed does nothing without it.
   */
  private final TtsSpeaker tracker;
  /**
   * Optional; setTrackingEnabled does nothing without it.
   */
  private final TrackingToggle visibilityTracker;

  public PanelViewImpl(NavigationButtonsPresenter host, DirectionsListLayout directionsList, GuidanceController guidanceListener, GuidanceHost guidancePanel, NavigationController panelView, CameraStateController overlay, NavigationDataSource routeController, TtsSpeaker tracker, Context context, TrackingToggle visibilityTracker) {
    this.host = host;
    this.directionsList = directionsList;
    this.guidanceListener = guidanceListener;
    this.guidancePanel = guidancePanel;
    this.panelView = panelView;
    this.overlay = overlay;
    this.routeController = routeController;
    this.tracker = tracker;
    this.context = context;
    this.visibilityTracker = visibilityTracker;
  }

  @Override
  public int getColor(int colorRes) {
    return ContextCompat.getColor(context, colorRes);
  }

  @Override
  public Context getContext() {
    return context;
  }

  @Override
  public void setOverrides(NavigationOverrides overrides) {
    if (this.panelView != null) {
      this.panelView.setOverrides(overrides);
    }
  }

  @Override
  public void setPanelState(GuidancePanelState state) {
    // The host gets the state first; the switch then sets (expanded, guidance mode) to (false,
    // false) for HIDDEN, (true, true) for COLLAPSED and (true, false) for EXPANDED, and any value
    // not listed updates only the host.
    guidancePanel.setPanelState(state);

    switch (state) {
      case HIDDEN:
        applyPanelExpanded(false);
        applyGuidanceMode(false);
        break;
      case COLLAPSED:
        applyPanelExpanded(true);
        applyGuidanceMode(true);
        break;
      case EXPANDED:
        applyPanelExpanded(true);
        applyGuidanceMode(false);
        break;
    }
  }

  @Override
  public void showRoute(NavigationStyle style, boolean visible, boolean overlay) {
    if (this.panelView != null) {
      this.panelView.setStyleOptions(style);
      // Both flags are inverted, e.g. visible true and overlay false become setMapVisibility(true,
      // false).
      this.panelView.setMapVisibility(!overlay, !visible);
      return;
    }
    // Runs only without a NavigationController, applies only the visible flag and ignores style
    // and overlay.
    final GuidanceController guidanceListener = this.guidanceListener;
    if (guidanceListener != null) {
      guidanceListener.setGuidanceVisible(visible);
    }
  }

  @Override
  public void setPrimaryClickListener(View.OnClickListener listener) {
    host.getPrimaryButton().setOnClickListener(listener);
  }

  @Override
  public void setSecondaryClickListener(final View.OnClickListener listener) {
    // A null listener is accepted here but throws when the button is clicked, because the wrapper
    // calls it unconditionally.
    if (directionsList != null) {
      directionsList.setAdapterClickListener(view ->
              onCollapseClick(listener, view));
    }
  }

  /**
   * onExpandClick and onCloseClick follow the same pattern: turn camera following off when a
   * controller exists, then call the caller's listener.
   */
  private void onCollapseClick(View.OnClickListener listener, View view) {
    if (panelView != null) {
      panelView.setCameraFollowing(false);
    }
    listener.onClick(view);
  }

  @Override
  public void setVisible(final boolean visible) {
    if (directionsList != null) {
      // Sets the directions list highlight; without a directions list the call has no effect.
      directionsList.setHighlighted(visible);
    }
  }

  @Override
  public void scheduleReveal(final CameraState.CameraMode cameraMode, final int delay, final CameraStartOverride.AdditionalPositions info) {
    // Delay is in seconds, e.g. 2 means about two seconds later; the returned Disposable is
    // dropped, so a scheduled reveal cannot be cancelled.
    Observable.timer(delay, TimeUnit.SECONDS)
            .subscribe((Long tick) -> revealAfterDelay(cameraMode, info, tick));
  }

  private void revealAfterDelay(CameraState.CameraMode cameraMode, CameraStartOverride.AdditionalPositions info, Long tick) throws Exception {
    // Rx timers fire off the UI thread by default, so the reveal is posted to the main looper.
    new Handler(Looper.getMainLooper()).post(() -> reveal(cameraMode, info));
  }

  private void reveal(CameraState.CameraMode cameraMode, CameraStartOverride.AdditionalPositions info) {
    // Each step is skipped on its own when its target or argument is null, so a null info still
    // lets the camera mode apply.
    if (panelView != null && info != null) {
      panelView.setExtraPositions(info.getAdditionalPositions(), info.getExtraPositions());
    }
    if (overlay != null && cameraMode != null) {
      overlay.setMode(cameraMode);
    }
  }

  @Override
  public void setExpanded(boolean active) {
    routeController.setActive(active);
  }

  @Override
  public void setCollapsed(boolean playable) {
    if (tracker != null) {
      tracker.setPlayable(playable);
    }
  }

  /**
   * Public although it is not part of PanelView; setPanelState calls it with the expanded flag for
   * each panel state.
   */
  public void applyPanelExpanded(boolean isVisible) {
    if (panelView != null) {
      panelView.setZoomEnabled(isVisible);
    } else {
      // 0 and 8 are View.VISIBLE and View.GONE.
      guidancePanel.setOffset(isVisible ? 0 : 8);
    }
  }

  @Override
  public void setRouteSummary(ButtonMode mode) {
    if (panelView != null) {
      // The mode is forwarded as is, including a null footer state from ControlsMerger.
      panelView.setCameraMode(mode);
    }
  }

  @Override
  public void setTertiaryClickListener(final View.OnClickListener listener) {
    if (directionsList != null) {
      directionsList.setFirstButtonClickListener(view ->
              onExpandClick(listener, view));
    }
  }

  private void onExpandClick(View.OnClickListener listener, View view) {
    if (panelView != null) {
      panelView.setCameraFollowing(false);
    }
    listener.onClick(view);
  }

  @Override
  public void setTitle(String leftLabel) {
    if (directionsList != null) {
      directionsList.setFirstButtonText(leftLabel);
    }
  }

  @Override
  public void setCloseClickListener(final View.OnClickListener listener) {
    if (directionsList != null) {
      directionsList.setSecondButtonClickListener(view ->
              onCloseClick(listener, view));
    }
  }

  private void onCloseClick(View.OnClickListener listener, View view) {
    if (panelView != null) {
      panelView.setCameraFollowing(false);
    }
    listener.onClick(view);
  }

  @Override
  public void setSubtitle(String subtitle) {
    // ControlsMerger supplies the merged right label here.
    if (directionsList != null) {
      directionsList.setSecondButtonText(subtitle);
    }
  }

  @Override
  public void addNavigationContext(NavigationToken navContext) {
    // NavContextMerger calls this when the state is dismissable and removeNavigationContext
    // otherwise.
    routeController.addListener(navContext);
  }

  @Override
  public void removeNavigationContext(NavigationToken navContext) {
    routeController.removeListener(navContext);
  }

  @Override
  public void setLoading(boolean state) {
    host.setLoading(state);
  }

  @Override
  public void setAnimated(boolean shouldAnimate) {
    if (panelView != null) {
      panelView.setStreetNameVisible(shouldAnimate);
    }
  }

  /**
   * Applies the guidance mode to the controller's zoom animation, or to the GuidanceController's
   * overlay when there is no controller; with neither present nothing happens.
   */
  private void applyGuidanceMode(boolean isBannerVisible) {
    if (panelView != null) {
      panelView.setZoomAnimated(isBannerVisible);
    } else {
      if (guidanceListener != null) {
        guidanceListener.setOverlayVisible(isBannerVisible);
      }
    }
  }

  @Override
  public void setCompact(boolean compact) {
    if (panelView != null) {
      panelView.setAudioEnabled(compact);
    }
  }

  @Override
  public void setDark(boolean isDark) {
    if (panelView != null) {
      panelView.setCompassEnabled(isDark);
    }
  }

  @Override
  public void setElevated(boolean isElevated) {
    if (panelView != null) {
      panelView.setDeferredResume(isElevated);
    }
  }

  @Override
  public void hide() {
    if (panelView != null) {
      // Toggles camera following on the controller; without a controller the call has no effect.
      panelView.toggleCameraFollowing();
    }

  }

  @Override
  public void setAltClickListener(View.OnClickListener listener) {
    if (panelView != null) {
      panelView.setRecenterClickListener(listener);
    }
  }

  @Override
  public void setTrackingEnabled(boolean state) {
    if (visibilityTracker != null) {
      visibilityTracker.setEnabled(state);
    }
  }

  @Override
  public void setContainer(ViewGroup container) {
    // A non-null container receives the guidance host; null dismisses the host instead.
    if (container != null) {
      guidancePanel.attachTo(container);
    } else {
      guidancePanel.dismiss();
    }
  }

  @Override
  public void setMuted(boolean muted) {
    if (panelView != null) {
      // Forwards the flag to route visibility; without a controller nothing happens.
      panelView.setRouteVisible(muted);
    }
  }

  @Override
  public void setHighlighted(boolean highlighted) {
    if (panelView != null) {
      panelView.setRouteLabelVisible(highlighted);
    }
  }
}
