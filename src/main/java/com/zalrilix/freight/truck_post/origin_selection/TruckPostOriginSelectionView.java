/*
 * Screen where the user sets a truck post's origin, serving as the interactor's Presenter. It
 * shows a title naming the origin and two cards, one for the current origin location and one for
 * typing a city, and exposes taps on each card as Observables. Views are found in onFinishInflate,
 * so every method needs inflation to have finished.
 */
package com.zalrilix.freight.truck_post.origin_selection;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.freight_ui.icon_text.IconTextCardView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import unnamed.ClickEvent;
import com.zalrilix.presidio.freight.R;
import unnamed.StringChecks;
import unnamed.TruckPostOriginSelectionInteractor;

public class TruckPostOriginSelectionView extends ULinearLayout
        implements TruckPostOriginSelectionInteractor.Presenter {

    private UTextView titleView;
    private IconTextCardView originLocationCard;
    private IconTextCardView enterCityCard;

    public TruckPostOriginSelectionView(Context context) {
        this(context, null);
    }

    public TruckPostOriginSelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TruckPostOriginSelectionView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (UTextView) findViewById(R.id.truck_post_origin_title);
        originLocationCard = (IconTextCardView) findViewById(R.id.origin_location_button);
        enterCityCard = (IconTextCardView) findViewById(R.id.enter_city_button);
    }

    @Override
    public void setOrigin(String origin) {
        // A null origin is replaced by the "you" string, so setOrigin(null) fills the title format
        // with uf_truck_post_you.
        titleView.setText(getContext().getString(R.string.uf_truck_post_origin_title,
                origin == null ? getContext().getString(R.string.uf_truck_post_you) : origin));
    }

    @Override
    public void setOriginLocation(String location) {
        // An empty location leaves the card's current subtitle in place rather than blanking it.
        if (!StringChecks.isEmpty(location)) {
            originLocationCard.setSubtitle(location);
        }
    }

    @Override
    public Observable<ClickEvent> originLocationClicks() {
        return originLocationCard.clicks();
    }

    @Override
    public Observable<ClickEvent> enterCityClicks() {
        return enterCityCard.clicks();
    }
}
