/*
 * Implements the overrides screen's presenter on an inflated layout: a search field with a clear
 * icon, a single RecyclerView, a help hint, a loading indicator with text, and restart and manual
 * override buttons. The RecyclerView switches between a sectioned overrides adapter and a search
 * results adapter according to the searchActive flag, which every data update reapplies. Row
 * actions from both adapters come back to this view and are forwarded to the listener set by the
 * interactor. Button clicks and text changes are exposed as observables for the interactor to
 * subscribe to.
 */
package com.zalrilix.experiment_v2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.zalrilix.experiment_v2.ExperimentOverridesInteractor.ExperimentOverridesPresenter;
import com.zalrilix.experiment_v2.loading.ExperimentLists;
import com.zalrilix.experiment_v2.loading.ExperimentOverrideDefinition;
import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.UEditText;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.URelativeLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.toast.Toaster;

import experiment.search.ui.ExperimentResultsAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import recycler.DividerItemDecoration;

import com.zalrilix.presidio.freight.R;

import search.model.SearchResult;

import util.StringUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The ContentView for displaying the current experiment overrides.
 */
public class ExperimentOverridesView extends URelativeLayout
        implements ExperimentActionListener, ExperimentOverridesPresenter {

    private UTextView helpHint;
    private BitLoadingIndicator loadingIndicator;
    private UEditText searchQuery;
    private URecyclerView recyclerView;
    private UTextView restartButton;
    private UImageView clearTextIcon;
    private ExperimentSectionAdapter sectionAdapter;
    private ExperimentResultsAdapter experimentAdapter;
    /**
     * Last value given to setSearchActive; setOverrides and setExperiments reapply it, so the
     * adapter choice and the help hint stay consistent after new data.
     */
    private boolean searchActive;
    private UTextView loadingText;
    private BaseMaterialButton manualOverrideButton;
    /**
     * Stays null until setListener is called; row actions before then are dropped.
     */
    private ExperimentActionListener listener;

    public ExperimentOverridesView(Context context) {
        this(context, null);
    }

    public ExperimentOverridesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExperimentOverridesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        helpHint = findViewById(R.id.help_hint);
        loadingIndicator = findViewById(R.id.loading_indicator);
        searchQuery = findViewById(R.id.search_query);
        recyclerView = findViewById(R.id.recycler_view);
        restartButton = findViewById(R.id.restart_app);
        clearTextIcon = findViewById(R.id.clear_text_icon);
        loadingText = findViewById(R.id.loading_text);
        manualOverrideButton = findViewById(R.id.manual_override_button);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Divider drawable comes from the theme. Example for the predicate: with 3 rows, positions
        // 0 and 1 get a divider and position 2 does not.
        Drawable divider = UiExtensionsKt.resolveAttr(getContext(), R.attr.dividerHorizontal)
                .getDrawable();
        // No divider after the last row.
        recyclerView.addItemDecoration(new DividerItemDecoration(divider, 0, 0,
                (position, cnt) -> { return position < (cnt - 1); }, true));

        // Both adapters send row actions to this view, which forwards them to the interactor's
        // listener.
        sectionAdapter = new ExperimentSectionAdapter(getContext(), this);
        experimentAdapter = new ExperimentResultsAdapter(getContext(), this);

        // Clearing empties the field, which flows through searchQueries, so the interactor leaves
        // search mode.
        clearTextIcon.clicks().as(AutoDispose.autoDisposable(this)).subscribe(this::onClearClicked);
    }

    private void onClearClicked(Unit v) throws Exception {
        clearSearchText();
    }

    @Override
    public void setListener(ExperimentActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setOverrides(ExperimentLists loadResult) {
        sectionAdapter.updateSections(loadResult);
        setSearchActive(searchActive);
    }

    @Override
    public void setExperiments(List<SearchResult<ExperimentOverrideDefinition>>
            experiments) {
        experimentAdapter.setResults(experiments);
        setSearchActive(searchActive);
    }

    @Override
    public void setSearchActive(boolean active) {
        searchActive = active;

        if (active) {
            // The adapter is swapped only when entering search, so later result updates do not
            // call setAdapter again.
            if (recyclerView.getAdapter() != experimentAdapter) {
                recyclerView.setAdapter(experimentAdapter);
            }
            helpHint.setVisibility(View.GONE);
            clearTextIcon.setVisibility(View.VISIBLE);
        } else {
            // Leaving search always reattaches the section adapter; the help hint shows only when
            // it has no rows, for example when there are no overridden and no recent experiments.
            recyclerView.setAdapter(sectionAdapter);
            clearTextIcon.setVisibility(View.GONE);
            helpHint.setVisibility(sectionAdapter.getItemCount() != 0
                    ? View.GONE
                    : View.VISIBLE);
        }
    }

    @Override
    public void showMessage(int resId, Object... args) {
        Context context = getContext();

        // Null or empty varargs use the plain string lookup instead of formatting.
        if (args == null || args.length == 0) {
            Toaster.show(context, context.getString(resId));
        } else {
            Toaster.show(context, context.getString(resId, args));
        }
    }

    @Override
    public void clearSearchText() {
        searchQuery.setText("");
    }

    @Override
    public Observable<CharSequence> searchQueries() {
        return searchQuery.textChanges();
    }

    @Override
    public Observable<Unit> restartClicks() {
        return restartButton.clicks();
    }

    @Override
    public Observable<Unit> manualOverrideClicks() {
        return manualOverrideButton.clicks();
    }

    @Override
    public void onEdit(ExperimentOverrideDefinition item) {
        if (listener != null) {
            listener.onEdit(item);
        }
    }

    @Override
    public void onCopy(ExperimentOverrideDefinition item) {
        if (listener != null) {
            listener.onCopy(item);
        }
    }

    @Override
    public void onRemove(ExperimentOverrideDefinition item) {
        if (listener != null) {
            listener.onRemove(item);
        }
    }

    @Override
    public void showLoading() {
        loadingIndicator.start();
        loadingText.setVisibility(View.VISIBLE);
        // Zips two messages with a 20-second tick: the first shows immediately and the second
        // after 20 seconds, then the sequence completes because only two messages exist. Disposal
        // follows this view's attachment.
        Observable.zip(
                Observable.just(R.string.loading_text_this_may_take_some_time,
                                R.string.loading_text_still_working),
                Observable.interval(0, 20, TimeUnit.SECONDS, AndroidSchedulers.mainThread()),
                this::updateLoadingText)
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(this))
                .subscribe();
    }

    private Unit updateLoadingText(Integer resId, Long step) throws Exception {
        loadingText.setText(resId);
        return Unit.INSTANCE;
    }

    @Override
    public void hideLoading() {
        loadingIndicator.stop();
        loadingText.setVisibility(View.GONE);
    }

    @Override
    public boolean isQueryValid() {
        // True when the field is empty or has no text; the back handler reads false as meaning
        // there is search text to clear.
        return searchQuery.getText() == null || StringUtils.isEmpty(searchQuery.getText().toString());
    }
}
