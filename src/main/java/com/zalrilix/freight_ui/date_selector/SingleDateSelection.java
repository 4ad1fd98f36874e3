/*
 * Keeps a horizontal row of DayItems in which selecting a day clears the previously selected one,
 * and publishes each new date the user picks. Construction builds the days starting from today,
 * and ensureSelection finds a selected day or forces one. bindPicker hands the items to a
 * MultiSelectDatePickerView and routes each item's selection changes into onDayToggled, which
 * moves the selection or refuses to clear it. selectedDay is the shared pointer that both
 * onDayToggled and selectDate update.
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
public class SingleDateSelection implements GridAdapter.GridItem {

    /**
     * Replays the most recent picked date to new subscribers; it receives nothing until a user
     * toggle moves the selection.
     */
    private final Relay<LocalDate> dateSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();
    DayItem selectedDay;
    private List<DayItem> days = new ArrayList<>();
    private Parcelable savedState;

    /**
     * successorRange must be at least 1, since ensureSelection reads days.get(0) when no item
     * matches selectedDate; a selectedDate outside the range falls back to the first day.
     */
    public SingleDateSelection(int successorRange, LocalDate selectedDate) {
        LocalDate dateToDisplay = LocalDate.now();
        for (int i = 0; i < successorRange; i++) {
            // An item starts selected when it is the same day as selectedDate.
            days.add(new DayItem(dateToDisplay, selectedDate.toEpochDay() == dateToDisplay.toEpochDay()));
            dateToDisplay = dateToDisplay.plusDays(1L);
        }
        ensureSelection();
    }

    public SingleDateSelection() {
        this(7, LocalDate.now());
    }

    private void ensureSelection() {
        // If several items are selected, the last one found becomes selectedDay.
        for (DayItem day : days) {
            if (day.isSelected()){
                selectedDay = day;
            }
        }
        //Select first day by default
        if (selectedDay == null) {
            selectedDay = days.get(0);
            selectedDay.setSelected(true);
        }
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
                        parent, false);
    }

    public void bindPicker(MultiSelectDatePickerView view, ViewHolderScope viewHolderScope) {
        view.setDays(days);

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
            // Selecting the day that is already selected does nothing; selecting another day
            // clears the old one first, then emits the new date.
            if (day != selectedDay) {
                selectedDay.setSelected(false);
                selectedDay = day;
                dateSubject.accept(day.getDate());
            }
        } else {
            // The selected day cannot be deselected directly
            if (day == selectedDay) {
                selectedDay.setSelected(true);
            }
        }
    }

    private void captureState(MultiSelectDatePickerView view) throws Exception {
        savedState = view.showUnchecked();
    }

    public void selectDate(LocalDate newDate) {
        // A date that is not in the row leaves the selection unchanged, and this method does not
        // itself push to dateSubject.
        for (DayItem day : days) {
            if (day.getDate().equals(newDate)) {
                selectedDay.setSelected(false);
                selectedDay = day;
                day.setSelected(true);
            }
        }
    }

    public Observable<LocalDate> dateChanges() {
        return dateSubject.hide();
    }
}
