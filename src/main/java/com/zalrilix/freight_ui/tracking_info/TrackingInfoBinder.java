/*
 * Binds one tracking-info row in a grid adapter: createView inflates the tracking_info layout as a
 * TrackingInfoView, and bindView fills it from the held TrackingInfo and forwards refresh-button
 * clicks to the listener. The click subscription is tied to the ViewHolderScope passed to
 * bindView, so each bind of a recycled view gets its own subscription under its new scope.
 */
package com.zalrilix.freight_ui.tracking_info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.freight.ufc.presentation.TrackingInfo;

import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;

public class TrackingInfoBinder implements GridAdapter.GridItem {

    private final TrackingInfo trackingInfo;
    private final TrackingInfoListener listener;

    public interface TrackingInfoListener {

        void onRefreshButtonClicked();
    }

    public TrackingInfoBinder(TrackingInfoListener listener, TrackingInfo info) {
        this.trackingInfo = info;
        this.listener = listener;
    }

    public TrackingInfoView inflateView(ViewGroup container) {
        // Passing false for attachToRoot leaves attaching the view to the grid. The cast fails if
        // the layout's root is not a TrackingInfoView.
        return (TrackingInfoView) LayoutInflater.from(container.getContext())
                .inflate(R.layout.tracking_info, container, false);
    }

    public void bindTrackingInfo(TrackingInfoView view, ViewHolderScope scope) {
        view.setInfo(trackingInfo.icon(), trackingInfo.title(), trackingInfo.status(),
                trackingInfo.description());

        // AutoDispose ends this subscription when the scope ends, so an old bind stops calling the
        // listener.
        view.refreshClicks()
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(this::onRefreshClicked);
    }

    @Override
    public View createView(ViewGroup container) {
        return inflateView(container);
    }

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bindTrackingInfo((TrackingInfoView) view, scope);
    }

    private void onRefreshClicked(Unit unit) throws Exception {
        listener.onRefreshButtonClicked();
    }
}
