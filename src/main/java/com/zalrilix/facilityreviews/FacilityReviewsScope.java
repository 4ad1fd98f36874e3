/*
 * Declares the facility reviews scope, which exposes only the router, plus a Module of factory
 * methods that FacilityReviewsScopeImpl calls lazily, once each, to build the ratings client, the
 * grid adapter and the inflated view.
 */
package com.zalrilix.facilityreviews;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.uber.model.core.generated.edge.services.freight.carrier.FacilityRatingsEdgeClient;

import com.zalrilix.presidio.freight.R;
import ui.grid.GridAdapter;
import realtime.CarrierEarningsData;
import realtime.RealtimeClient;

public interface FacilityReviewsScope {

    FacilityReviewsRouter router();

    abstract class Module {

        FacilityRatingsEdgeClient<CarrierEarningsData> createRatingsClient(RealtimeClient<CarrierEarningsData> clientProvider){
            return new FacilityRatingsEdgeClient<>(clientProvider);
        }

        GridAdapter createWaitTimePresenter() {
            return new GridAdapter();
        }

        FacilityReviewsView createView(ViewGroup parentViewGroup) {
            // attachToRoot is false, leaving attachment to the caller; the layout root must be a
            // FacilityReviewsView for the cast to succeed.
            LayoutInflater inflater = LayoutInflater.from(parentViewGroup.getContext());
            return (FacilityReviewsView) inflater.inflate(R.layout.facility_reviews_list, parentViewGroup, false);
        }
    }
}
