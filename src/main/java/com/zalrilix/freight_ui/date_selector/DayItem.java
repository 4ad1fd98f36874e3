/*
 * Grid item that binds one LocalDate to a DatePickerSingleDayView and toggles its own selection on
 * each click. In one DisplayMode the circle shows the day of the month with the weekday as the
 * title; in the other it shows the weekday alone. createLabelOnly adds a text label under a
 * weekday-only cell. Selection changes reach the view through updateViewState, which restyles the
 * circle, and the owning selection classes read the date through getDate.
 */
package com.zalrilix.freight_ui.date_selector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import kotlin.Unit;
import com.uber.autodispose.AutoDispose;
import com.zalrilix.freight_ui.choice_selection_card.SelectableItem;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

import com.zalrilix.presidio.freight.R;
public class DayItem extends SelectableItem {

    public enum DisplayMode {
        WEEK_DAYS_WITH_DATE,
        WEEK_DAYS_ONLY
    }

    private final LocalDate date;
    private final DisplayMode displayMode;
    /**
     * Null for items built by the public constructors, which hides the label when the item is
     * bound.
     */
    private final String label;

    @Override
    protected void updateViewState(View view, boolean selected) {
        applySelection((DatePickerSingleDayView) view, selected);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateDayView(parent);
    }

    @Override
    protected void bindContent(View view, ViewHolderScope viewHolderScope) {
        bindDayView((DatePickerSingleDayView) view, viewHolderScope);
    }

    public DayItem(LocalDate date, boolean selected) {
        this(date, selected, DisplayMode.WEEK_DAYS_WITH_DATE);
    }

    public DayItem(LocalDate date, boolean selected, DisplayMode displayMode) {
        this(date, selected, displayMode, null);
    }

    /**
     * Private, so a label can only be paired with WEEK_DAYS_ONLY, and only through
     * createLabelOnly.
     */
    private DayItem(LocalDate date, boolean selected, DisplayMode displayMode, String label) {
        super(selected);
        this.date = date;
        this.displayMode = displayMode;
        this.label = label;
    }

    public static DayItem createLabelOnly(LocalDate date, boolean selected, String label) {
        return new DayItem(date, selected, DisplayMode.WEEK_DAYS_ONLY, label);
    }


    protected void applySelection(DatePickerSingleDayView view, boolean selected) {
        view.applySelectedStyle(selected);
    }

    protected void bindDayView(DatePickerSingleDayView dayView, ViewHolderScope viewHolderScope) {
        // Formats the weekday with the "EE" pattern in the system default zone. For a Tuesday the
        // 14th, WEEK_DAYS_WITH_DATE shows 14 in the circle and the formatted weekday as the title.
        String dayOfWeek = dateformat.DateFormatterFactory.create(dayView.getContext(), "EE", "EE").withZone(ZoneId.systemDefault()).format(date.getDayOfWeek());
        String dayOfMonth = String.valueOf(date.getDayOfMonth());

        // In WEEK_DAYS_ONLY the title is cleared and keeps whatever visibility the layout
        // gives it.
        if (displayMode == DisplayMode.WEEK_DAYS_ONLY) {
            dayView.setSelectableText(dayOfWeek);
            dayView.setTitle("");
        } else if (displayMode == DisplayMode.WEEK_DAYS_WITH_DATE) {
            dayView.setSelectableText(dayOfMonth);
            dayView.setTitle(dayOfWeek);
        }

        dayView.setLabel(label);

        // Each bind subscribes anew, and the view holder scope disposes that subscription when the
        // holder is unbound, so recycled views do not keep stale click handlers.
        dayView.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(viewHolderScope))
                .subscribe(x -> onClick(x));

    }

    private void onClick(Unit x) throws Exception {
        // Flips the inherited selected flag, so a second click on the same cell undoes the first.
        setSelected(!selected);
    }


    public DatePickerSingleDayView inflateDayView(ViewGroup parent) {
        return (DatePickerSingleDayView) LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.date_picker_single_day, parent, false);
    }

    LocalDate getDate() {
        return date;
    }
}
