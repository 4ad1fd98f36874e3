/*
 * Contract for one page of the rating flow: each page builds its own view, reports clicks that end
 * the flow, supplies a metadata builder and names its kind.
 */
package com.zalrilix.freight_facilityrating.viewmodels;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;

import com.uber.model.core.analytics.generated.platform.analytics.freight.FacilityRatingSubmissionMetadata;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Unit;

public interface FacilityRatingSubmitViewModel {

    int STAR_ONLY = 0;
    int STAR_AND_COMMENT = 1;
    int SUCCESS = 2;

    /**
     * Source retention means the annotation only guides lint checks on these int values and is not
     * kept at runtime.
     */
    @IntDef({STAR_ONLY, STAR_AND_COMMENT, SUCCESS})
    @Retention(RetentionPolicy.SOURCE)
    @interface PageType {}

    View inflate(LayoutInflater inflater, ViewGroup container);
    Observable<Unit> dismissFlowClicks();
    FacilityRatingSubmissionMetadata.Builder getMetadata();
    @PageType int getType();
}
