/*
 * Keeps a horizontal row of DayItems in which any number of days can be selected, and publishes
 * how many are selected. The constructors build or accept the items and seed the count. bindPicker
 * hands the items to a MultiSelectDatePickerView and subscribes to each item's selection changes,
 * and onDayToggled keeps the count in step and stops the last selected day from being cleared. The
 * scroll position is saved when the bound view's scope ends and is restored on the next bind.
 */
package com.zalrilix.freight_ui.date_selector;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import com.uber.autodispose.AutoDispose;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

import com.jakewharton.rxrelay2.Relay;

import ui.grid.GridAdapter;

import com.zalrilix.presidio.freight.R;
public class MultiDateSelection implements GridAdapter.GridItem {

    /**
     * BehaviorRelay replays the latest count to each new subscriber of countChanges, so a late
     * subscriber still gets the starting total.
     */
    private final Relay<Integer> countSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();
    int selectedCount;
    private List<DayItem> days = new ArrayList<>();
    private Parcelable savedState;

    /**
     * Builds successorRange items starting at LocalDate.now(), each one day after the last, all selected. The
     * default of 7 gives a starting count of 7, and 0 gives an empty row with a count of 0.
     */
    public MultiDateSelection(int successorRange) {
        LocalDate dateToDisplay = LocalDate.now();
        for (int i = 0; i < successorRange; i++) {
            days.add(new DayItem(dateToDisplay, true));
            dateToDisplay = dateToDisplay.plusDays(1L);
        }
        updateCount();
    }

    public MultiDateSelection(List<DayItem> days) {
        // The given list is stored as is, and the items in it that are already selected make up
        // the starting count.
        this.days = days;
        updateCount();
    }

    public MultiDateSelection() {
        this(7);
    }

    /**
     * Adds one to selectedCount for each selected item and then emits the total; for three items
     * with two selected, the relay receives 2.
     */
    private void updateCount() {
        for (DayItem day: days){
            if (day.isSelected()){
                selectedCount += 1;
            }
        }
        countSubject.accept(selectedCount);
    }

    public List<LocalDate> getSelectedDates() {
        List<LocalDate> list = new ArrayList<>();
        for (DayItem day : days) {
            if (day.isSelected()) {
                list.add(day.getDate());
            }
        }

        return list;
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflatePicker(parent);
    }

    @Override
    public void bindView(View view, ViewHolderScope viewHolderScope) {
        bindPicker((MultiSelectDatePickerView) view, viewHolderScope);
    }

    public MultiSelectDatePickerView inflatePicker(ViewGroup parent) {
        return (MultiSelectDatePickerView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.multi_select_date_picker,
                        parent,
                        false);
    }

    public void bindPicker(MultiSelectDatePickerView view, ViewHolderScope viewHolderScope) {
        view.setDays(days);

        // Restoring after setDays lets the layout manager apply the saved scroll position to the
        // new items; on the first bind savedState is null and nothing is restored.
        view.restoreState(savedState);

        for (DayItem day : days) {
            ((Observable<Boolean>) day.observeSelected())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(viewHolderScope))
                    .subscribe(x -> onDayToggled(day, x));
        }

        // Remember the scroll position when the view is unbound
        view.clicks()
                .doOnDispose(() -> captureState(view))
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe();
    }

    private void onDayToggled(DayItem day, Boolean x) throws Exception {
        if (x) {
            selectedCount++;
        } else {
            selectedCount--;
        }
        // Keep at least one day selected
        if (!x && selectedCount < 1) {
            day.setSelected(true);
        }
        countSubject.accept(selectedCount);
    }

    private void captureState(MultiSelectDatePickerView view) throws Exception {
        savedState = view.showUnchecked();
    }

    public Observable<Integer> countChanges(){
        return countSubject.hide();
    }
}
