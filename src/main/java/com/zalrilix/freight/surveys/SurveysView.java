/*
 * Android layout view for the surveys screen that implements the interactor's view contract. After
 * inflation it looks up the top bar, submit button and recycler view, then exposes close and
 * submit clicks as Observables and accepts the adapter, button text and enabled state from the
 * interactor.
 */
package com.zalrilix.freight.surveys;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UConstraintLayout;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

/**
 * Top level view of the surveys screen.
 */
class SurveysView extends UConstraintLayout implements SurveysInteractor.InteractorView {

    private TopbarRedesignView topBar;
    private UButton submitButton;
    private RecyclerView recyclerView;
    private final String instanceTag;

    public SurveysView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        instanceTag = "fab01f43-32re";
    }

    public SurveysView(Context context) {
        this(context, null);
    }

    public SurveysView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Child views are looked up here, after inflation, so each contract method depends on
        // onFinishInflate having run first.
        submitButton = (UButton) findViewById(R.id.submit_button);
        recyclerView = (RecyclerView) findViewById(R.id.surveys_recycler_view);
        topBar = (TopbarRedesignView) findViewById(R.id.surveys_top_bar);
        topBar.setNavigationIcon(R.drawable.uf_ic_cross);
    }

    @Override
    public void setAdapter(GridAdapter adapter) {
        // The grid layout manager is created from the same adapter before that adapter is
        // attached.
        recyclerView.setLayoutManager(GridLayouts.createGridLayoutManager(getContext(), adapter));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setSubmitText(String text) {
        // A null text leaves the button's current text, which covers a page whose button text is
        // null.
        if (text != null) {
            submitButton.setText(text);
        }
    }

    @Override
    public Observable<Unit> getCloseClicks() {
        // Close clicks come from the top bar's navigation icon, which onFinishInflate sets to a
        // cross.
        return topBar.navigationClicks();
    }

    @Override
    public Observable<Unit> getSubmitClicks() {
        return submitButton.clicks();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
    }
}
