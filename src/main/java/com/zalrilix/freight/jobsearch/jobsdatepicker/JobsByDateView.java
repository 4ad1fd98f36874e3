/*
 * Builds a horizontally scrolling strip of fourteen consecutive days starting today, tracks which
 * one is selected, and reports user choices as positions. After inflation the strip fills its
 * content container with DatePickerItemView items and marks position 0 active. A tap goes through
 * onDateClicked, which moves the highlight with selectDate, scrolls the new item to the middle and
 * then emits the position. The selectedItem field is shared by these steps, and calling selectDate
 * directly moves the highlight without emitting.
 */
package com.zalrilix.freight.jobsearch.jobsdatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.Unit;

import com.zalrilix.ui.core.UHorizontalScrollView;
import com.zalrilix.ui.core.ULinearLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

public class JobsByDateView extends UHorizontalScrollView {
    /**
     * Number of days built, counting today as position 0; with 14 the last position is 13.
     */
    private int dayCount = 14;
    private final PublishRelay<Integer> selectionRelay = PublishRelay.create();
    private ULinearLayout container;

    private DatePickerItemView selectedItem;

    public JobsByDateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public JobsByDateView(Context context) {
        this(context, null);
    }

    public JobsByDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        container = (ULinearLayout) findViewById(R.id.content);
        getVisibilityRelay();
    }

    /**
     * Emits the position of each newly chosen day.
     */
    public Observable<Integer> dateSelections() {
        return selectionRelay.hide();
    }

    /**
     * Positions at or beyond the child count are ignored. The old item is turned off before the
     * new one is turned on, so at most one item looks active.
     */
    public void selectDate(int position) {
        if (position < container.getChildCount()) {
            final DatePickerItemView item = (DatePickerItemView) container.getChildAt(position);
            if (selectedItem != null) {
                selectedItem.setActive(false);
            }
            if (item != null) {
                item.setActive(true);
                selectedItem = item;
            }
        }
    }

    /**
     * Rebuilds every item from scratch. It clears the container, then for each index inflates an
     * item for the day that many days after now, fills its weekday (default locale) and day
     * number, wires its click and adds it.
     */
    private void getVisibilityRelay() {
        container.removeAllViews();
        SimpleDateFormat dayOfWeekFormat = new SimpleDateFormat("EEEEE", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();

        int marginSpace = getResources().getDimensionPixelSize(R.dimen.ui__spacing_unit_3x);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < dayCount; i++) {

            final String dayOfWeek = dayOfWeekFormat.format(calendar.getTime());
            final DatePickerItemView item = (DatePickerItemView) inflater.inflate(
                    R.layout.date_picker_item_view, container, false);
            item.setDayOfWeek(dayOfWeek);
            item.setDayOfMonth(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            // The first day starts selected without emitting on the relay.
            if (i == 0) {
                selectedItem = item;
                item.setActive(true);
            }

            // Copied into a final local so the click lambda keeps this item's index.
            final int position = i;

            item.clicks().subscribe(ignored -> onDateClicked(item, position, ignored));

            container.addView(item);

            // Every item except the last gets the spacing as its right margin, so gaps appear only
            // between items. The params come from inflating against the container and are changed
            // after addView but before layout.
            if (i != dayCount - 1) {
                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams) item.getLayoutParams();
                params.rightMargin = marginSpace;
            }

            // Calendar rolls over months and years, so after January 31 the next item shows 1.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

    }

    /**
     * Taps on the item already selected do nothing, so the relay emits only real changes.
     */
    private void onDateClicked(DatePickerItemView item, int position, Unit ignore) throws Exception {
        if (selectedItem == item) {
            return; // already selected
        }
        selectDate(position);
        // Scrolling runs after selectDate has updated selectedItem, so it targets the new item.
        getVisibilityEvents();
        selectionRelay.accept(position);
    }

    private void getVisibilityEvents() {
        if (selectedItem != null) {
            // Centers the selected item. With a 400 px wide strip, an 80 px item at x 600 gives
            // offset 160 and a scroll to 440, which places the item from 160 to 240 on screen.
            int offset = (getWidth() - selectedItem.getWidth()) / 2;
            smoothScrollTo((int) selectedItem.getX() - offset, 0);
        }
    }
}
