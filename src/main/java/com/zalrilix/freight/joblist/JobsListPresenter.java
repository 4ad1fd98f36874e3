/*
 * Binds the job list's RecyclerView and turns its scroll, endless-scroll and swipe-refresh
 * callbacks into relays that the interactor subscribes to, while taking rows from the interactor.
 * It also keeps a date index over the rows. computeSectionOffsets records the position of each
 * dated header and uses the first header's date as a base, and currentHeaderDate and scrollToDate
 * use that index to report the date at the top and to jump to a day. Listener-based methods check
 * for null, so they do nothing before didLoad has run. Messages are shown through a snackbar
 * presenter under fixed keys.
 */
package com.zalrilix.freight.joblist;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.freight_ui.EndlessScrollListener;
import com.zalrilix.freight_ui.list_header.ListHeaderBinder;
import com.zalrilix.freight_ui.list_header_with_button.HeaderWithButtonBinder;
import com.zalrilix.ui.core.URecyclerView;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import com.zalrilix.presidio.freight.R;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import app.snackbar.SnackbarPresenter;

import app.spacing.SearchBarPlaceholderBinder;

public class JobsListPresenter extends ViewPresenter<JobsListView> {
    private final GridAdapter adapter;
    private final GridLayoutManager layoutManager;
    private final SnackbarPresenter analytics;
    private final int columnCount;
    /**
     * Holds the latest computed header date; only changes are forwarded to dateChangedRelay.
     */
    private final BehaviorRelay<Optional<LocalDate>> headerDateRelay = BehaviorRelay.create();
    private final PublishRelay<Unit> refreshRelay = PublishRelay.create();
    private final PublishRelay<Unit> loadMoreRelay = PublishRelay.create();
    private final PublishRelay<Boolean> canScrollUpRelay = PublishRelay.create();
    private final PublishRelay<Pair<Integer, Integer>> scrollPositionRelay = PublishRelay.create();
    private final PublishRelay<Unit> layoutRelay = PublishRelay.create();
    private final PublishRelay<Unit> retryRelay = PublishRelay.create();
    private final PublishRelay<Optional<LocalDate>> dateChangedRelay = PublishRelay.create();
    /**
     * Created in didLoad. Methods that use it check for null, so they do nothing before then.
     */
    private EndlessScrollListener scrollListener;
    /**
     * Date of the first dated header, set by computeSectionOffsets. It starts as today, and day
     * counts are measured from it.
     */
    private LocalDate selectedDate = LocalDate.now();
    /**
     * Row positions of dated headers; entry n is treated as the section n days after selectedDate.
     */
    List<Integer> sectionOffsets = new ArrayList<>();
    List<GridAdapter.GridItem> sections = new ArrayList<>();

    public JobsListPresenter(JobsListView view, GridAdapter adapter, SnackbarPresenter analytics, int columnCount) {
        super(view);
        this.adapter = adapter;
        this.analytics = analytics;
        this.columnCount = columnCount;
        this.layoutManager = GridLayouts.createGridLayoutManager(view.getContext(), adapter);
    }

    int getViewHeight() {
        return getView().getMeasuredHeight();
    }

    @Override
    protected void didLoad() {
        super.didLoad();
        URecyclerView recyclerView = getView().jobList();
        recyclerView.setAdapter(this.adapter);
        recyclerView.setLayoutManager(this.layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // State 0 (idle) emits a refresh event and state 1 (dragging) emits a load-more
                // event; other states emit neither. Every state change also reports whether the
                // list can scroll up.
                if (newState == 0) {
                    JobsListPresenter.this.refreshRelay.accept(Unit.INSTANCE);
                } else if (newState == 1) {
                    JobsListPresenter.this.loadMoreRelay.accept(Unit.INSTANCE);
                }
                JobsListPresenter.this.canScrollUpRelay.accept(Boolean.valueOf(view.canScrollVertically(-1)));
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // offset is the top of the row at position 0 while that row is laid out, and null
                // once it has scrolled away.
                Integer offset = null;
                RecyclerView.ViewHolder firstHolder = view.findViewHolderForAdapterPosition(0);
                if (firstHolder != null) {
                    offset = Integer.valueOf(firstHolder.itemView.getTop());
                }
                JobsListPresenter.this.scrollPositionRelay.accept(new Pair<>(Integer.valueOf(dy), offset));
                // The header date is recomputed on every scroll step; distinctUntilChanged in
                // didLoad drops repeats.
                JobsListPresenter.this.headerDateRelay.accept(JobsListPresenter.this.currentHeaderDate());
            }
        });
        this.scrollListener = new EndlessScrollListener(this.layoutManager) {
            private void requestLoadMore() {
                JobsListPresenter.this.layoutRelay.accept(Unit.INSTANCE);
            }

            @Override
            public void onLoadMore(int currentPage, int totalItemsCount, RecyclerView view) {
                // Posted so that the relay emits after the current scroll callback has returned.
                JobsListPresenter.this.getView().post(() -> requestLoadMore());
            }
        };
        recyclerView.addOnScrollListener(this.scrollListener);
        // A zero value keeps the refresh spinner's default offsets. Otherwise the spinner starts
        // at the value and ends at twice the value.
        if (this.columnCount != 0) {
            getView().refreshLayout().setProgressViewOffset(false, this.columnCount, this.columnCount * 2);
        }
        // A swipe-refresh gesture is reported as a retry event.
        getView().refreshes().as(AutoDispose.autoDisposable(this)).subscribe(ignored -> onMapClick(ignored));
        this.headerDateRelay.distinctUntilChanged().as(AutoDispose.autoDisposable(this)).subscribe(dateOptional -> onHeaderDateChanged(dateOptional));
    }

    private void onMapClick(Unit ignored) throws Exception {
        this.retryRelay.accept(Unit.INSTANCE);
    }

    private void onHeaderDateChanged(Optional dateOptional) throws Exception {
        this.dateChangedRelay.accept(dateOptional);
    }

    Observable<Unit> refreshEvents() {
        return this.refreshRelay.hide();
    }

    Observable<Unit> loadMoreEvents() {
        return this.loadMoreRelay.hide();
    }

    Observable<Boolean> scrollStateEvents() {
        return this.canScrollUpRelay.hide();
    }

    Observable<Pair<Integer, Integer>> scrollPositionEvents() {
        return this.scrollPositionRelay.hide();
    }

    Observable<Unit> layoutEvents() {
        return this.layoutRelay.hide();
    }

    Observable<Unit> retryEvents() {
        return this.retryRelay.hide();
    }

    Observable<Optional<LocalDate>> dateEvents() {
        return this.dateChangedRelay.hide();
    }

    void setItems(List<GridAdapter.GridItem> newItems) {
        // A copy is kept for date indexing, so later changes to the caller's list do not shift the
        // offsets.
        this.sections = new ArrayList<>(newItems);
        this.adapter.clear();
        this.adapter.addAll(newItems);
        computeSectionOffsets();
        // Emits the header date straight away, so the shown date matches the new rows without
        // waiting for a scroll.
        this.headerDateRelay.accept(currentHeaderDate());
    }

    void setSingleItem(GridAdapter.GridItem item) {
        // Offsets are cleared, so until setItems runs again scrollToDate does nothing and
        // currentHeaderDate returns absent.
        this.sections = new ArrayList<>(Arrays.asList(new GridAdapter.GridItem[]{item}));
        this.adapter.clear();
        this.adapter.addItem(item);
        this.sectionOffsets.clear();
    }

    void removeItem(GridAdapter.GridItem item) {
        this.sections.remove(item);
        this.adapter.removeItem(item);
        // Removing a row shifts the positions after it, so the offsets are rebuilt.
        computeSectionOffsets();
    }

    void setColumnSpan(int position) {
        this.adapter.notifyItemChanged(position);
    }

    void showLoadMoreError() {
        this.analytics.showNegative("9baeb9cb-4888-430f-8386-ec80a2712a13", R.string.error_loading_more_message);
    }

    void trackLoadMoreImpression(int count) {
        // Uses the same key as trackLoadMoreClick rather than the load-more error key, so
        // hideLoadMoreError does not remove it.
        this.analytics.showNegative("ca53f440-2c53-4398-9adb-db9fde963971", count);
    }

    void hideLoadMoreError() {
        this.analytics.dismissMessage("9baeb9cb-4888-430f-8386-ec80a2712a13");
    }

    void trackLoadMoreClick(int messageKey) {
        this.analytics.showPositive("ca53f440-2c53-4398-9adb-db9fde963971", messageKey);
    }

    void setRefreshing(boolean canLoadMore) {
        // Enables or disables the endless-scroll listener; before didLoad this does nothing.
        if (this.scrollListener != null) {
            this.scrollListener.setEnabled(canLoadMore);
        }
    }

    void hideEmptyState() {
        if (this.scrollListener != null) {
            this.scrollListener.onLoadFinished();
        }
    }

    boolean canScrollUp() {
        return getView().jobList().canScrollVertically(-1);
    }

    void attachScrollTracking() {
        URecyclerView recyclerView = getView().jobList();
        if (this.scrollListener != null) {
            this.scrollListener.notifyScrolled(recyclerView);
        }
    }

    void setLoading(boolean loading) {
        getView().setRefreshing(loading);
    }

    boolean isSwipeRefreshing() {
        return getView().isRefreshing();
    }

    void scrollToDate(LocalDate date) {
        // Example: if the first header's date is D and date is two days after D, daysFromToday is
        // 2 and the list scrolls to the third recorded offset. Dates before D, or beyond the last
        // offset, are ignored.
        int daysFromToday = (int) ChronoUnit.DAYS.between(this.selectedDate, date);
        if (daysFromToday >= 0 && daysFromToday < this.sectionOffsets.size()) {
            getView().smoothScrollTo(this.layoutManager, this.sectionOffsets.get(daysFromToday).intValue());
        }
    }

    private void computeSectionOffsets() {
        this.sectionOffsets.clear();
        // Stays true until the first dated header is found.
        boolean offsetHeaderFound = true;
        for (int index = 0; index < this.sections.size(); index++) {
            GridAdapter.GridItem item = this.sections.get(index);
            LocalDate zone = null;
            if (item instanceof ListHeaderBinder) {
                zone = ((ListHeaderBinder) item).getZone();
            } else if (item instanceof HeaderWithButtonBinder) {
                zone = ((HeaderWithButtonBinder) item).getZone();
            }
            if (zone != null) {
                // The first date header starts at the search bar placeholder right above it, if there is one.
                if (offsetHeaderFound && index > 0) {
                    int previousIndex = index - 1;
                    // Example: rows [placeholder, header D, card, card, header D+1] give offsets
                    // [0, 4] and selectedDate D.
                    if (this.sections.get(previousIndex) instanceof SearchBarPlaceholderBinder) {
                        this.sectionOffsets.add(Integer.valueOf(previousIndex));
                    } else {
                        this.sectionOffsets.add(Integer.valueOf(index));
                    }
                } else {
                    this.sectionOffsets.add(Integer.valueOf(index));
                }
                if (offsetHeaderFound) {
                    offsetHeaderFound = false;
                    this.selectedDate = zone;
                }
            }
        }
    }

    private Optional<LocalDate> currentHeaderDate() {
        int visiblePosition = this.layoutManager.findFirstVisibleItemPosition();
        // Returns absent when no row is visible or no dated header exists.
        if (visiblePosition == -1 || this.sectionOffsets.size() == 0) {
            return Optional.absent();
        }
        // Moves forward while the next header's position is at most one past the first visible
        // row. Example: with offsets [0, 5, 12] and first visible row 4, 5 ≤ 5 moves index to 2
        // and 12 ≤ 5 stops, so the result is selectedDate plus 1 day. With first visible row 3 the
        // index stays at 1, giving selectedDate.
        int index = 1;
        while (index < this.sectionOffsets.size() && this.sectionOffsets.get(index).intValue() <= visiblePosition + 1) {
            index++;
        }
        return Optional.of(this.selectedDate.plus((long) (index - 1), ChronoUnit.DAYS));
    }
}
