/*
 * The coronavirus comms screen view, which also serves as its interactor's Presenter by exposing
 * close and learn-more taps as observables.
 */
package com.uber.coronavirus_comms;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.UButtonMdc;
import com.zalrilix.ui.core.ULinearLayout;

import io.reactivex.Observable;

import kotlin.Unit;

import com.zalrilix.presidio.freight.R;

class CoronavirusCommsView extends ULinearLayout implements CoronavirusCommsInteractor.Presenter {

    private TopbarRedesignView topBar;
    private UButtonMdc learnMoreButton;

    public CoronavirusCommsView(Context context) {
        this(context, null);
    }

    public CoronavirusCommsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoronavirusCommsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public Observable<Unit> closeClicks() {
        return topBar.navigationClicks();
    }

    @Override
    public Observable<Unit> learnMoreClicks() {
        return learnMoreButton.clicks();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both fields stay null until the layout's children exist, so closeClicks and
        // learnMoreClicks can only be used after inflation finishes. Close taps come from the top
        // bar's navigation icon, which is set to a cross below.
        topBar = (TopbarRedesignView) findViewById(R.id.top_bar);
        learnMoreButton = (UButtonMdc) findViewById(R.id.learn_more);
        topBar.setNavigationIcon(R.drawable.uf_ic_cross);
    }
}
