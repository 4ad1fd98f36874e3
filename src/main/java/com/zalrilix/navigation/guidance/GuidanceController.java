/*
 * Contract for toggling guidance visibility and exposing a stream of GuidanceState values.
 */
package com.zalrilix.navigation.guidance;

import io.reactivex.Observable;

public interface GuidanceController {
    void setVisible(boolean visible);

    Observable<GuidanceState> hideProgressBar();
}
