/*
 * Earnings screen view that also serves as the interactor's presenter. It finds its child views
 * once inflation finishes, then maps presenter calls onto the pull-to-refresh container, the card
 * list and the handoff banner. It exposes back-icon, refresh and banner clicks as streams.
 */
package com.zalrilix.freight.payment_status.earnings;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.Unit;

import com.uber.model.core.generated.freight.ufc.presentation.HandoffBanner;
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UPlainView;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

class MiviTraView extends ULinearLayout implements MiviTraInteractor.MiviTraPresenter {

    private UPlainView shadow;
    private TopbarRedesignView topBar;
    private PullToRefreshView refreshLayout;
    private URecyclerView earningsList;
    private UTextView labelText;
    private UTextView paragraphText;
    private UConstraintLayout handoffBanner;

    /**
     * The shorter constructors chain down to the three-argument one with a null attribute set and
     * a zero default style.
     */
    public MiviTraView(Context context) {
        this(context, null);
    }

    public MiviTraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiviTraView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        // Child fields stay null until this runs, so presenter methods must not be called before
        // inflation finishes. A missing ID leaves its field null; a missing top_bar throws right
        // here at setNavigationIcon.
        super.onFinishInflate();
        topBar = findViewById(R.id.top_bar);
        topBar.setNavigationIcon(R.drawable.navigation_icon_back);
        earningsList = findViewById(R.id.earnings_list);
        refreshLayout = findViewById(R.id.refresh_layout);
        shadow = findViewById(R.id.shadow);
        handoffBanner = findViewById(R.id.hand_off_banner);
        labelText = findViewById(R.id.label);
        paragraphText = findViewById(R.id.paragraph);
    }

    @Override
    public Observable<Unit> closeClicks() {
        return topBar.navigationClicks();
    }

    @Override
    public void setLoading(boolean isLoading) {
        refreshLayout.setRefreshing(isLoading);
    }

    @Override
    public Observable<Unit> refreshes() {
        return refreshLayout.refreshes();
    }

    @Override
    public void clearCards() {
        // Makes the list visible and switches off pull-to-refresh. The adapter is left as it is.
        earningsList.setVisibility(VISIBLE);
        refreshLayout.setEnabled(false);
    }

    @Override
    public void showCards(GridAdapter gridAdapter) {
        // The grid layout manager is created from the same adapter and set before that adapter is
        // attached.
        earningsList.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), gridAdapter));
        earningsList.setAdapter(gridAdapter);
    }

    @Override
    public void showBanner(HandoffBanner handoffBanner) {
        // The parameter shadows the field of the same name, hence this.handoffBanner for the
        // container. A null banner hides the container and leaves the label and paragraph texts as
        // they were.
        if (handoffBanner != null) {
            labelText.setText(handoffBanner.title());
            paragraphText.setText(handoffBanner.subtitle());
            shadow.setVisibility(VISIBLE);
            this.handoffBanner.setVisibility(VISIBLE);
        } else {
            shadow.setVisibility(VISIBLE);
            this.handoffBanner.setVisibility(GONE);
        }
    }

    @Override
    public Observable<Unit> detailsClicks() {
        // Here the name refers to the field, so clicks anywhere on the banner container are
        // emitted.
        return handoffBanner.clicks();
    }
}
