/*
 * Merges two CameraStartOverride layers with CameraStartOverrideMerger.combine and checks the
 * merged value of each field.
 */
package app.nav.overrides;

import static org.junit.Assert.assertEquals;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.nav.CameraState;
import com.zalrilix.android.nav.RouteDisplayMode;
import io.reactivex.Observable;
import java.util.Collections;
import org.junit.Test;

/** Start-camera layers merge value by value: the first layer's values win, the second fills gaps. */
public class CameraStartOverrideMergerTest {

    @Test
    public void firstLayerWinsAndSecondFillsItsGaps() {
        CameraStartOverride.AdditionalPositions destination = CameraStartOverride.AdditionalPositions.of(
                Collections.singletonList(new UberLatLng(37.0, -122.0)));
        // The first layer sets only the camera mode; its rank is 750.
        CameraStartOverride walking = CameraStartOverride.builder(750, Observable.just(true))
                .setCameraMode(CameraState.CameraMode.OVERVIEW_NORTH_UP)
                .build();
        // The second layer sets camera mode, a three-second delay and extra positions; its rank is
        // 250.
        CameraStartOverride fallback = CameraStartOverride.builder(250, Observable.just(true))
                .setCameraMode(CameraState.CameraMode.VEHICLE_FOLLOWING)
                .setDelayInSeconds(3)
                .setAdditionalPositions(destination)
                .build();

        CameraStartOverride merged = new CameraStartOverrideMerger().combine(walking, fallback);

        assertEquals(CameraState.CameraMode.OVERVIEW_NORTH_UP, merged.getCameraMode());
        // A primitive delay is always "set": the first layer's 0 is kept.
        assertEquals(0, merged.getDelayInSeconds());
        // The merged rank is 250, the second layer's, not the first's 750.
        assertEquals(250, merged.getRank());
        // The first layer has no additional positions, so the second layer's fill the gap.
        assertEquals(destination, merged.getAdditionalPositions());
        assertEquals(RouteDisplayMode.WITH_LOCATION_AND_ROUTE, merged.getAdditionalPositions().getExtraPositions());
    }
}
