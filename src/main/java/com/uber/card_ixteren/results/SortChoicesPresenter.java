/*
 * Shows a bottom sheet listing the supported load sort types, marks the current one, and publishes
 * the user's pick. The constructor inflates the list once, binds it to the given GridAdapter and
 * wraps it in a bottom sheet; showSortChoices rebuilds the items and opens the sheet. A click on
 * an option emits its sort type on a relay and dismisses the sheet, and sortSelections exposes
 * that relay for reading only.
 */
package com.uber.card_ixteren.results;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.booking.BookingLoadSortUtils;
import app.list.TitleCard2;

import bottomsheet.BottomSheetFactory;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;
import com.uber.freightui.core.base.Padding;
import com.uber.model.core.generated.freight.common.geography.FreightOperatingMarket;
import com.uber.model.core.generated.freight.ufc.presentation.BookingLoadFeedSortType;
import com.zalrilix.freight_ui.choice_selection_card.ChoiceSelectionItem;
import com.zalrilix.ui.core.BottomSheetController;
import com.zalrilix.ui.core.URecyclerView;

import divider.DividerItemBinder;
import divider.DividerType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import com.jakewharton.rxrelay2.PublishRelay;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;
import ui.grid.GridLayouts;

public class SortChoicesPresenter {
    private final GridAdapter choicesListener;
    private final Context context;
    private final FreightOperatingMarket market;
    /**
     * A PublishRelay never terminates and delivers only to current subscribers, so a selection
     * made before anyone subscribes is lost.
     */
    private PublishRelay<BookingLoadFeedSortType> selectedSort = PublishRelay.create();
    private final BottomSheetController sortView;

    public SortChoicesPresenter(ViewGroup viewGroup, BottomSheetFactory bottomSheetFactory, FreightOperatingMarket market2, GridAdapter choicesListener2) {
        this.context = viewGroup.getContext();
        this.market = market2;
        this.choicesListener = choicesListener2;
        // Inflated without attaching to the parent, since the bottom sheet takes ownership of the
        // view; the layout's root must be a URecyclerView or the cast fails.
        URecyclerView choicesView = (URecyclerView) LayoutInflater.from(this.context).inflate(R.layout.sort_choices, viewGroup, false);
        choicesView.setAdapter(choicesListener2);
        choicesView.setLayoutManager(GridLayouts.createGridLayoutManager(this.context, choicesListener2));
        this.sortView = bottomSheetFactory.create(choicesView);
    }

    public void showSortChoices(BookingLoadFeedSortType currentSort, ScopeProvider scopeProvider) {
        List<GridAdapter.GridItem<?>> choices = new ArrayList<>();
        TitleCard2 sortLabel = new TitleCard2(this.context.getString(R.string.sort_loads_by));
        sortLabel.setPadding(Padding.horizontalPadding());
        choices.add(sortLabel);
        // Each sort type adds an option followed by a divider, so three supported types give seven
        // items: title, option, divider, option, divider, option, divider.
        for (BookingLoadFeedSortType sortType : BookingLoadSortUtils.getSupportedSortTypes()) {
            // Compared by reference against the current sort; if currentSort is null, no option is
            // marked selected.
            boolean selected = sortType == currentSort;
            ChoiceSelectionItem option = new ChoiceSelectionItem(BookingLoadSortUtils.getSortLabel(sortType, this.context, this.market), selected, true);
            choices.add(option);
            DividerItemBinder divider = new DividerItemBinder(DividerType.cell());
            divider.setPadding(Padding.ofEdges(Padding.SPACING_2X, Padding.SPACING_0X, Padding.SPACING_0X, Padding.SPACING_0X));
            choices.add(divider);
            // Each click subscription lives until the given scope ends, so showing the sheet again
            // adds subscriptions for the new option objects.
            bindSortChoice(option, sortType, scopeProvider);
        }
        this.choicesListener.setItems(choices);
        this.sortView.show();
    }

    void bindSortChoice(ChoiceSelectionItem option, BookingLoadFeedSortType optionSort, ScopeProvider scopeProvider) {
        // Observed on the main thread, so the relay emission and the dismissal both happen there.
        option.observeClicks().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(scopeProvider)).subscribe(ignored -> onSortSelected(optionSort, ignored));
    }

    /**
     * The selection is emitted before the sheet is dismissed, so subscribers receive it while the
     * sheet is still showing.
     */
    private void onSortSelected(BookingLoadFeedSortType sortType, Unit ignored) throws Exception {
        this.selectedSort.accept(sortType);
        this.sortView.dismiss();
    }

    Observable<BookingLoadFeedSortType> sortSelections() {
        // hide() returns a plain Observable, so callers cannot push values into the relay.
        return this.selectedSort.hide();
    }
}
