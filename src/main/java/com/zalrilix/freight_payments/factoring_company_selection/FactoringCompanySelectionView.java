/*
 * Implements the picker's presenter as a frame layout that holds a search box, a company list, an
 * empty or error message area, a contact support link, a continue button and a loading overlay.
 * The adapter is created in the constructor, but child views are looked up only after inflation,
 * so presenter methods need onFinishInflate to have run. The selection, count and click streams
 * come straight from the adapter and the child views. The interactor subscribes to them and calls
 * back into the display methods.
 */
package com.zalrilix.freight_payments.factoring_company_selection;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.DividerItemDecoration;

import kotlin.Unit;

import com.uber.model.core.generated.freight.ufo.FactoringCompany;
import com.zalrilix.ui.commons.widget.BitLoadingIndicator;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.USearchView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.ThemeUtils;
import com.zalrilix.ui.core.ViewUtils;

import io.reactivex.Observable;

import java.util.List;

import com.jakewharton.rxbinding3.appcompat.SearchViewQueryTextEvent;

import com.zalrilix.presidio.freight.R;

class FactoringCompanySelectionView extends UFrameLayout implements FactoringCompanySelectionInteractor.Presenter {

    private final FactoringCompanyAdapter adapter;
    private UButton continueButton;
    private USearchView searchView;
    private URecyclerView companyRecyclerView;
    private UTextView emptyTitleView;
    private UTextView emptySubtitleView;
    private ULinearLayout emptyResultLayout;
    private UTextView contactSupportView;
    private UFrameLayout loadingViewGroup;
    private BitLoadingIndicator loadingIndicator;

    public FactoringCompanySelectionView(Context context) {
        this(context, null);
    }

    public FactoringCompanySelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FactoringCompanySelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created in the constructor so that the final field is set on every constructor path.
        adapter = new FactoringCompanyAdapter();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        continueButton = findViewById(R.id.continue_factoring_selection);
        // Stays disabled until hideProgressBar runs after the first selection.
        continueButton.setEnabled(false);

        emptyTitleView = findViewById(R.id.empty_title);
        emptySubtitleView = findViewById(R.id.empty_subtitle);
        emptyResultLayout = findViewById(R.id.empty_result);
        contactSupportView = findViewById(R.id.contact_support);

        companyRecyclerView = findViewById(R.id.factoring_list_recycler_view);

        searchView = findViewById(R.id.payment_factoring_search);
        searchView.clearFocus();

        loadingViewGroup = findViewById(R.id.loading_view_group);
        loadingIndicator = findViewById(R.id.loading_indicator);
        // Starts with the loading overlay gone and its indicator stopped.
        hideLoading();

        companyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        companyRecyclerView.setAdapter(adapter);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Takes the divider drawable from the theme's dividerHorizontal attribute.
        divider.setDrawable(ThemeUtils.resolveAttribute(getContext(), android.R.attr.dividerHorizontal).getDrawable());
        companyRecyclerView.addItemDecoration(divider);
    }

    @Override
    public void filterCompanies(CharSequence query) {
        // getFilter creates the filter on its first call, so it returns non-null; filter() does
        // the matching off the UI thread and publishes the result later.
        if (adapter.getFilter() != null) {
            adapter.getFilter().filter(query);
        }
    }

    @Override
    public void setCompanies(List<FactoringCompany> companies) {
        // A null list leaves the adapter unchanged; a non-null one replaces all rows and clears
        // any active search filter.
        if (companies != null) {
            adapter.setCompanies(companies);
            hideKeyboard();
        }
    }

    @Override
    public Observable<Unit> getMapClickStream() {
        return continueButton.clicks();
    }

    @Override
    public Observable<SearchViewQueryTextEvent> showContent() {
        return searchView.queryTextChangeEvents();
    }

    @Override
    public Observable<FactoringCompany> observeCompanySelections() {
        return adapter.observeSelections();
    }

    @Override
    public void hideProgressBar() {
        hideKeyboard();
        // Enables continuing once a company has been selected.
        continueButton.setEnabled(true);
    }

    @Override
    public Observable<Integer> observeCompanyCount() {
        return adapter.observeCount();
    }

    @Override
    public void showSearchEmptyState(int state) {
        // Shares the message area with showFetchErrorState; only this method sets the search empty
        // text and shows the subtitle.
        emptyResultLayout.setVisibility(state);
        emptyTitleView.setVisibility(state);
        emptyTitleView.setText(R.string.payment_factoring_search_empty_label);
        emptySubtitleView.setVisibility(state);
    }

    @Override
    public Observable<Unit> getSelectedStopStream() {
        // Hides the keyboard on each contact support click before the interactor receives it.
        return contactSupportView.clicks().map(this::mapContactSupportClick);
    }

    private Unit mapContactSupportClick(Unit unit) throws Exception {
        hideKeyboard();
        return unit;
    }

    @Override
    public void showFetchErrorState(int state) {
        emptyResultLayout.setVisibility(state);
        emptyTitleView.setVisibility(state);
        emptyTitleView.setText(R.string.payment_factoring_fetch_error_label);
        // The subtitle stays hidden for fetch errors, whatever state is passed.
        emptySubtitleView.setVisibility(View.INVISIBLE);
    }

    private void hideKeyboard() {
        ViewUtils.Companion.hideKeyboard(this);
    }

    @Override
    public void showLoading() {
        loadingViewGroup.setVisibility(View.VISIBLE);
        loadingIndicator.start();
    }

    @Override
    public void hideLoading() {
        // GONE removes the overlay from layout, and the indicator is stopped to match.
        loadingViewGroup.setVisibility(View.GONE);
        loadingIndicator.stop();
    }
}
