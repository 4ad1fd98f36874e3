package app.mapmarker2;

import com.zalrilix.map_marker_ui.FloatingPosition;

import app.mapmarker.parameters.MarkerParameters;
import logging.Logger;
import kotlin.Unit;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class MarkerDisplayViewModel {
  /**
   * Read once per instance, so the choice between the atomic and the plain position field is fixed
   * for this view model's lifetime.
   */
  private final boolean useAtomicPosition =
      MarkerParameters.createDefault().getFloatingPositionAtomic().getCachedValue();

  private MarkerViewModelState viewModelState;
  private FloatingPosition position;
  private final Map<FloatingPosition, CollisionManager.MarkerInfo> markerInfos = new HashMap<>();
  private final AtomicReference<FloatingPosition> atomicPosition = new AtomicReference<>();

  private boolean ready = true;
  private final com.jakewharton.rxrelay2.PublishRelay<Unit> updates = com.jakewharton.rxrelay2.PublishRelay.create();

  /**
   * @return An observable that is notified when any of the values in this class change.
   */
  public Observable<Unit> observeChanges() {
    return updates.hide();
  }

  void setViewModelState(MarkerViewModelState viewModelState) {
    // A state binds only once. Later calls keep the first state and just log.
    if (this.viewModelState != null) {
      Logger.forTag("map_marker_display_view_model").warn(
          "Using same view model instance for multiple map markers has undefined behavior");
      return;
    }

    this.viewModelState = viewModelState;
  }

  /**
   * Sends a notification.
   */
  protected final void notifyChanged() {
    updates.accept(Unit.INSTANCE);
  }

  /**
   * Called once the marker's providers are known; observers redraw with them.
   */
  void onProvidersResolved() {
    notifyChanged();
  }

  public final FloatingPosition getPosition() {
    if (useAtomicPosition) {
      return atomicPosition.get();
    }

    return position;
  }

  public final boolean isReady() {
    return ready;
  }

  void setPosition(FloatingPosition position) {
    // Both branches compare by reference. Setting null clears the position without a notification.
    if (useAtomicPosition) {

      // Only update the atomicPosition and notify changes if the position has changed.
      if (atomicPosition.getAndSet(position) != position && position != null) {
        notifyChanged();
      }

    } else {

      // Only update the position if it has changed
      if (this.position != position) {
        this.position = position;

        // Only notify the position if it is not null.
        if (this.position != null) {
          notifyChanged();
        }
      }
    }
  }

  /**
   * Returns a snapshot copy, so later setMarkerInfos calls do not show through it.
   */
  synchronized Map<FloatingPosition, CollisionManager.MarkerInfo> getMarkerInfos() {
    // Return an unmodifiable map in case callers call Map.put on the injected map.
    return Collections.unmodifiableMap(new HashMap<>(markerInfos));
  }

  synchronized void setMarkerInfos(Map<FloatingPosition, CollisionManager.MarkerInfo> markerInfos) {
    // Runs under the same lock as getMarkerInfos, so a reader never sees a half-cleared map.
    this.markerInfos.clear();
    this.markerInfos.putAll(markerInfos);
  }
}
