package app.mapmarker2;

import app.mapelement.analytics.MapElementAnalyticsLogger;
import app.mapelement.analytics.MapElementLifecycle;
import com.jakewharton.rxrelay2.PublishRelay;
import geometry.Point2;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Puts the views of the markers collision placement shows into the container and takes them out
 * again, reusing the view holders of its placement sources. A shown marker is rebound and moved
 * whenever its view model changes; a tap on its view is logged as TAPPED.
 */
abstract class MarkerViewManager<H extends MarkerViewHolder> {
  private final MarkerViewHolderContainer container;
  private final MarkerIcons icons;
  private final MapElementAnalyticsLogger analyticsLogger;
  private final Map<MapMarker, Disposable> modelChanges = new HashMap<>();
  private final PublishRelay<Unit> changes = PublishRelay.create();
  private final PublishRelay<Unit> reused = PublishRelay.create();
  private final PublishRelay<Unit> created = PublishRelay.create();
  private final PublishRelay<Unit> removed = PublishRelay.create();

  MarkerViewManager(MarkerViewHolderContainer container, MarkerIcons icons,
      MapElementAnalyticsLogger analyticsLogger) {
    this.container = container;
    this.icons = icons;
    this.analyticsLogger = analyticsLogger;
  }

  abstract MarkerPositionMode getType();

  /** Where the marker's view sits relative to its position, as a fraction of its size. */
  abstract Point2 resolveBounds(MapMarker mapMarker);

  /** The pool and factory of this manager's view holders for the marker; null when it has none. */
  abstract ViewHolderPool getPlacementSource(MapMarker mapMarker);

  abstract String getManagerName();

  /** Emits when a shown marker's view changed, so placement runs again. */
  Observable<Unit> observeChanges() {
    return changes.hide();
  }

  Observable<Unit> observeReused() {
    return reused.hide();
  }

  Observable<Unit> observeCreated() {
    return created.hide();
  }

  Observable<Unit> observeRemoved() {
    return removed.hide();
  }

  /** Hides the markers in hide, then shows those in show that this manager draws. */
  void applyDiff(Set<MapMarker> show, Set<MapMarker> hide) {
    removeMarkers(hide);
    for (MapMarker marker : show) {
      showMarker(marker);
    }
  }

  void removeMarkers(Collection<MapMarker> markers) {
    for (MapMarker marker : new ArrayList<>(markers)) {
      MarkerViewHolder holder = icons.remove(marker);
      if (holder == null) {
        continue;
      }
      Disposable subscription = modelChanges.remove(marker);
      if (subscription != null) {
        subscription.dispose();
      }
      container.removeView(marker, getType());
      ViewHolderPool source = getPlacementSource(marker);
      if (source != null) {
        source.release(holder);
      }
      removed.accept(Unit.INSTANCE);
    }
  }

  private void showMarker(MapMarker marker) {
    ViewHolderPool source = getPlacementSource(marker);
    if (source == null || icons.get(marker) != null) {
      return;
    }
    MarkerViewHolder holder = source.acquire();
    if (holder != null) {
      reused.accept(Unit.INSTANCE);
    } else {
      holder = source.createViewHolder();
      created.accept(Unit.INSTANCE);
    }
    MarkerViewHolderContainer.detachFromParent(holder);
    holder.bind(marker.getViewHolder());
    icons.put(marker, holder);
    container.addView(marker, holder, resolveBounds(marker), getType());
    holder.getView().setOnClickListener(view -> {
      MapMarkerExtensionsKt.attachLifecycle(analyticsLogger, marker, MapElementLifecycle.TAPPED);
      marker.requestUpdate();
    });
    modelChanges.put(marker, marker.getViewHolder().observeChanges().subscribe(unit -> onModelChanged(marker)));
  }

  private void onModelChanged(MapMarker marker) {
    MarkerViewHolder holder = icons.get(marker);
    if (holder == null) {
      return;
    }
    holder.bind(marker.getViewHolder());
    container.updateView(marker, holder, resolveBounds(marker), getType());
    changes.accept(Unit.INSTANCE);
  }
}
