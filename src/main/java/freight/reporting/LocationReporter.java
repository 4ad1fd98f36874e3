/*
 * Keeps the most recent location from a stream and answers SensorReadings getters from it. start()
 * subscribes once. Until a location arrives, or if start() is never called, every location-based
 * getter returns null. Each getter reads the volatile snapshot once, so all values it returns come
 * from a single location.
 */
package freight.reporting;

import com.uber.reporter.SensorReadings;
import com.zalrilix.android.location.UberLocation;
import com.zalrilix.rx2.java.ObserverAdapter;

import io.reactivex.Observable;

public class LocationReporter implements SensorReadings {

    /**
     * Written by the stream's callback thread and read by getters on other threads, hence
     * volatile; null until the first location.
     */
    private volatile UberLocation lastLocation;
    private final Observable<UberLocation> locationStream;

    public LocationReporter(Observable<UberLocation> locationStream) {
        this.locationStream = locationStream;
    }

    public void start() {
        // The returned subscription is not kept, so nothing here disposes it; it lasts as long as
        // the stream does.
        locationStream.subscribe(new ObserverAdapter<UberLocation>() {

            @Override
            public void onNext(UberLocation location) {
                onLocation(location);
            }

            protected void onLocation(UberLocation location) {
                super.onNext(location);
                // Each new location replaces the previous one; no history is kept.
                lastLocation = location;
            }

            @Override
            public void onError(Throwable t) {
            
            }
        });
    }

    @Override
    public Double getAverageSpeed() {
        // Read once into a local so the null check and the field access use the same location even
        // if a new one arrives in between.
        UberLocation location = currentLocation();
        return location == null ? null : location.getUberLatLng().getLatitude();
    }

    @Override
    public Double getMaxSpeed() {
        UberLocation location = currentLocation();
        return location == null ? null : location.getUberLatLng().getLongitude();
    }

    @Override
    public Double getDistance() {
        UberLocation location = currentLocation();
        return location == null ? null : location.getAltitude();
    }

    @Override
    public String getSource() {
        // Always null; this reporter supplies no source.
        return null;
    }

    @Override
    public String getLabel() {
        return null;
    }

    @Override
    public Float getAccuracy() {
        UberLocation location = currentLocation();
        return location == null ? null : location.getAccuracy();
    }

    @Override
    public Long getTimestamp() {
        UberLocation location = currentLocation();
        return location == null ? null : location.getTime();
    }

    @Override
    public Float getHeading() {
        UberLocation location = currentLocation();
        return location == null ? null : location.getBearing();
    }

    @Override
    public Float getSpeed() {
        UberLocation location = currentLocation();
        return location == null ? null : location.getSpeed();
    }

    @Override
    public Float getBearing() {
        return null;
    }

    private UberLocation currentLocation() {
        // Single volatile read; callers keep the result instead of calling again between the check
        // and the use.
        return lastLocation;
    }
}
