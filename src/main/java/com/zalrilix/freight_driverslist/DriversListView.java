/*
 * Shows the fleet's drivers as a vertical list fed by an externally supplied GridAdapter, with a
 * search field, a pull-to-refresh layout and a top bar, and acts as the presenter the interactor
 * is built with. Child views are looked up in onFinishInflate, so every method touching them needs
 * the view to have been inflated. Rows can be added only after addDriverItem supplies the adapter:
 * the add methods do nothing before that, and showItems throws. User input is exposed as
 * Observables taken from the refresh layout, top bar and search field.
 */
package com.zalrilix.freight_driverslist;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.Unit;

import platform.util.KeyboardUtils;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

import com.zalrilix.freight_ui.image_info.ImageInfoViewFactory;
import com.zalrilix.freight_ui.list_header.ListHeaderBinder;
import com.zalrilix.freight_ui.loading_indicator.FullScreenLoadingIndicatorBinder;
import com.zalrilix.freight_ui.pull_to_refresh.PullToRefreshView;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.commons.widget.ClearableEditText;
import com.zalrilix.ui.commons.widget.PresidioTextInputLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;

import io.reactivex.Observable;

import java.util.List;

class DriversListView extends ULinearLayout implements DriversListInteractor.DriversListPresenter {

    private ClearableEditText searchEditText;
    private URecyclerView driversList;
    private PullToRefreshView refreshLayout;
    private PresidioTextInputLayout inputLayout;
    private TopbarRedesignView topBar;
    private GridAdapter adapter;
    private UFrameLayout currentJobContainer;

    public DriversListView(Context context) {
        this(context, null);
    }

    public DriversListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with a null attribute set and a zero default style.
     */
    public DriversListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        currentJobContainer =
                findViewById(R.id.current_job_container);

        topBar = findViewById(R.id.top_bar);
        topBar.setTitle(getResources().getString(R.string.fleet_members_title));
        // The title and headset menu icon are set once, at inflation.
        topBar.addMenuIcon(R.drawable.ic_headset);

        searchEditText =
                findViewById(R.id.driver_edit_text);
        driversList =
                findViewById(R.id.drivers_list_recycler_view);
        refreshLayout =
                findViewById(R.id.refresh_layout);
        inputLayout = findViewById(R.id.driver_text_input_layout);

        driversList.setLayoutManager(new LinearLayoutManager(getContext()));

        // Any touch on the list drops the search field's focus and hides the keyboard.
        driversList.setOnTouchListener((v, event) -> handleTouch(v, event));
    }

    private boolean handleTouch(View view, MotionEvent event) {
        resetSelection();
        // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls and
        // handles taps.
        return false;
    }

    @Override
    public void setRefreshVisible(boolean visible) {
        // Shows the search input layout or removes it entirely. GONE also frees its space, unlike
        // INVISIBLE.
        inputLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearSelection() {
        Editable text = searchEditText.getText();
        // getText may be null here, so the editable is cleared in place only when it exists.
        if (text != null) {
            text.clear();
        }
    }

    @Override
    public void resetSelection() {
        searchEditText.clearFocus();
        KeyboardUtils.hideKeyboard(getContext(), this);
    }

    @Override
    public void clearItems() {
        if (adapter != null) {
            // Adds a full-screen loading indicator row and refreshes. Existing rows are not
            // removed here.
            adapter.addItem(new FullScreenLoadingIndicatorBinder());
            adapter.refresh();
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        refreshLayout.setRefreshing(isLoading);
    }

    @Override
    public void addDriverItem(GridAdapter adapter) {
        // Keeps the adapter for later calls and attaches it to the list. Calling again replaces
        // both.
        this.adapter = adapter;
        driversList.setAdapter(adapter);
    }

    @Override
    public void showCounts(int availableCount, int totalDrivers) {

        if (adapter != null) {
            // Adds the count header and then the all-drivers section header, with no refresh call.
            adapter.addItem(new DriverListHeader(availableCount, totalDrivers));
            adapter.addItem(new ListHeaderBinder(getContext().getString(R.string.uf_all_drivers),
                    null));
        }
    }

    @Override
    public void hideEmptyState() {
        topBar.setNavigationIcon(R.drawable.navigation_icon_back);
    }

    @Override
    public void addRow(GridAdapter.GridItem row) {
        if (adapter != null) {
            adapter.addItem(row);
            adapter.refresh();
        }
    }

    @Override
    public void showEmptyState() {
        if (adapter != null) {
            Resources resources = getContext().getResources();
            // Adds an empty-state row with a title, message and image, then refreshes.
            adapter.addItem(new ImageInfoViewFactory(
                    resources.getString(R.string.uf_empty_driverlist_title),
                    resources.getString(R.string.uf_empty_driverlist_message),
                    R.drawable.ic_driverlist_empty));
            adapter.refresh();
        }
    }

    @Override
    public void showItems(List<GridAdapter.GridItem> items) {
        if (adapter == null) {
            throw new IllegalStateException("Call setAdapter first");
        }

        // A non-empty list is added and refreshed. An empty list clears the adapter instead, with
        // no refresh after it.
        if (!items.isEmpty()) {
            adapter.addAll(items);
            adapter.refresh();
        } else {
            adapter.clear();
        }
    }

    @Override
    public CharSequence getSearchText() {
        // Returns the live editable, not a snapshot, and it may be null as clearSelection's check
        // allows.
        return searchEditText.getText();
    }

    @Override
    public Observable<Unit> retryClicks() {
        return refreshLayout.refreshes();
    }

    @Override
    public Observable<Unit> searchClears() {
        return topBar.navigationClicks();
    }

    @Override
    public Observable<Unit> backClicks() {
        // Emits on taps of the headset menu icon added in onFinishInflate.
        return topBar.menuClicks();
    }

    @Override
    public Observable<CharSequence> searchTextChanges() {
        return searchEditText.getTextChanges();
    }

    @Override
    public Observable<Unit> refreshClicks() {
        // Emits on clicks of the search field itself.
        return searchEditText.clicks();
    }

    ViewGroup getCurrentJobContainer() {
        // Null until onFinishInflate has run.
        return currentJobContainer;
    }
}
