package mapview;

import android.view.MotionEvent;

import com.jakewharton.rxbinding3.view.RxView;
import com.zalrilix.android.map.MapView;
import com.zalrilix.rx_map.core.viewevents.model.MapSize;

import io.reactivex.Observable;

/**
 * The map view's own events: the touches it sees and its size.
 */
public class MapViewWrapper {

    private final MapView mapView;
    /** One touch listener on the map view, shared by all who watch its touches. */
    private final Observable<MotionEvent> touches;

    public MapViewWrapper(MapView mapView) {
        this.mapView = mapView;
        this.touches = RxView.touches(mapView, event -> false).share();
    }

    /**
     * The touches reaching the map view; they are watched, not consumed, so the map still gets them.
     */
    public Observable<MotionEvent> motionEvents() {
        return touches;
    }

    /**
     * The current size, then each new size after a layout.
     */
    public Observable<MapSize> mapSize() {
        return RxView.layoutChanges(mapView)
                .startWith(kotlin.Unit.INSTANCE)
                .map(unit -> new MapSize(mapView.getWidth(), mapView.getHeight()))
                .distinctUntilChanged();
    }
}
