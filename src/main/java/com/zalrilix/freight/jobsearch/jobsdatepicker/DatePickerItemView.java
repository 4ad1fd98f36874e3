/*
 * Shows one day in the date strip as a weekday label above a day-of-month number, and switches the
 * number between an active and an inactive look. The text views are looked up once inflation
 * finishes, so the setters only work after that; JobsByDateView inflates these items, fills both
 * texts and calls setActive as the selection moves.
 */
package com.zalrilix.freight.jobsearch.jobsdatepicker;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ThemeUtils;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

public class DatePickerItemView extends UConstraintLayout {

    private UTextView dayOfWeekView;
    private UTextView dayOfMonthView;

    public DatePickerItemView(Context context) {
        this(context, null);
    }

    public DatePickerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        dayOfWeekView = (UTextView) findViewById(R.id.day_of_week);
        dayOfMonthView = (UTextView) findViewById(R.id.day_of_month);
        // Every item starts inactive; JobsByDateView then activates only the chosen one.
        setActive(false);
    }

    public void setDayOfWeek(String dayOfWeek) {
        dayOfWeekView.setText(dayOfWeek);
    }

    public void setDayOfMonth(String dayOfMonth) {
        dayOfMonthView.setText(dayOfMonth);
    }

    /**
     * Only the day-of-month view changes. Active pairs the active border with the theme's
     * textInverse color, and inactive pairs the inactive border with textInverseTertiary; both
     * colors are resolved from the current context on each call.
     */
    public void setActive(boolean active) {
        if (active) {
            dayOfMonthView.setBackgroundResource(
                    R.drawable.jobs_day_of_month_border_active
            );
            dayOfMonthView.setTextColor(
                    ThemeUtils.resolveColor(getContext(), R.attr.textInverse).getColor()
            );
        } else {
            dayOfMonthView.setBackgroundResource(
                    R.drawable.jobs_day_of_month_border_inactive
            );
            dayOfMonthView.setTextColor(
                    ThemeUtils.resolveColor(getContext(), R.attr.textInverseTertiary).getColor()
            );
        }
    }

}
