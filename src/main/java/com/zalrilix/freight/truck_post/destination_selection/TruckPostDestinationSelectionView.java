/*
 * Screen where the user picks where a truck post is heading, acting as the interactor's Presenter.
 * It turns taps on the destination chooser and the confirm footer into Observables the interactor
 * subscribes to. It does the same for toggles of the local, short and long distance bands. The
 * child views are found in onFinishInflate, so the streams and showDistanceLabels work only after
 * inflation.
 */
package com.zalrilix.freight.truck_post.destination_selection;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.freight_ui.filter.DistanceFilterView;
import com.zalrilix.freight_ui.sticky_footer_cta.StickyFooterActionView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import unnamed.ClickEvent;
import com.zalrilix.presidio.freight.R;
import unnamed.TruckPostDestinationSelectionInteractor;

public class TruckPostDestinationSelectionView extends UConstraintLayout
        implements TruckPostDestinationSelectionInteractor.Presenter {

    private UTextView chooseDestinationView;
    private StickyFooterActionView confirmButton;
    private DistanceFilterView distanceFilterView;

    public TruckPostDestinationSelectionView(Context context) {
        this(context, null);
    }

    public TruckPostDestinationSelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TruckPostDestinationSelectionView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        chooseDestinationView = (UTextView) findViewById(R.id.choose_destination);
        confirmButton = (StickyFooterActionView) findViewById(R.id.confirm_post);
        distanceFilterView = (DistanceFilterView) findViewById(R.id.distance_filter);
        // The confirm label is set here once, from a string resource, rather than by the
        // interactor.
        confirmButton.setActionText(getResources().getString(R.string.uf_truck_post_confirm_post));
    }

    @Override
    public void showDistanceLabels() {
        // Arguments go in local, short, long order, matching the three band streams below; these
        // are the _eu range strings.
        distanceFilterView.setRangeLabels(R.string.local_range_eu, R.string.short_range_eu,
                R.string.long_range_eu);
    }

    @Override
    public Observable<Boolean> localFilterChanges() {
        // Emits the Boolean values DistanceFilterView reports for the local band; the short and
        // long streams follow the same pattern.
        return distanceFilterView.localRangeChanges();
    }

    @Override
    public Observable<Boolean> shortFilterChanges() {
        return distanceFilterView.shortRangeChanges();
    }

    @Override
    public Observable<Boolean> longFilterChanges() {
        return distanceFilterView.longRangeChanges();
    }

    @Override
    public Observable<ClickEvent> chooseDestinationClicks() {
        return chooseDestinationView.clicks();
    }

    @Override
    public Observable<ClickEvent> confirmClicks() {
        return confirmButton.actionClicks();
    }
}
