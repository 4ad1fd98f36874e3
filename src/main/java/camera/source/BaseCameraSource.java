/*
 * Base for a map camera source. onStart and onStop flip a started flag held in a BehaviorRelay
 * that begins at false. onLocationsChanged keeps the newest location set, which
 * MapCameraController delivers on the main thread.
 */
package camera.source;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.camera.CameraStateSource;
import com.zalrilix.rx_map.core.RxMapActions;
import com.zalrilix.rx_map.core.RxMapApi;

import io.reactivex.subjects.PublishSubject;

import java.util.Set;

public class BaseCameraSource {

     private PublishSubject cameraUpdates = PublishSubject.create();
     private final BehaviorRelay<Boolean> startedSubject = BehaviorRelay.createDefault(false);
     private final BehaviorRelay<Set<UberLatLng>> locationsSubject = BehaviorRelay.create();

    private String name;

    protected void onStart(CameraStateSource cameraSource, @Deprecated RxMapActions locationView, RxMapApi mapContext) {
        startedSubject.accept(true);
    }

    protected void onStop() {
        startedSubject.accept(false);
    }

     void onLocationsChanged(Set<UberLatLng> locations) {
        locationsSubject.accept(locations);
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same constant for every instance unless a subclass overrides it.
     */
    public String getSourceType() {
        return "MapCameraSource";
    }


}
