/*
 * The text size comes from a resource dimension, while the font comes from the text appearance
 * resolved from the style, with the reminder default as a fallback.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;

/**
 * Clickable text view showing a guidance reminder.
 */
public class ReminderView extends UTextView {

  private final int textSize;

  public ReminderView(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.ub__nav_reminderViewStyle);
  }

  public ReminderView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setClickable(true);

    final TypedArray a = context.obtainStyledAttributes(attrs,
        R.styleable.ReminderView, defStyleAttr,
        R.style.NavView_Widget_Reminder);
    // Taken from resources, independent of the style.
    textSize = context.getResources().getDimensionPixelSize(R.dimen.ub__nav_text_size_reminder_v2);
    final int textAppearance = a.getResourceId(R.styleable.ReminderView_android_textAppearance,
        R.style.NavView_TextAppearance_Reminder);
    a.recycle();

    // Fonts are applied after the attributes are recycled, using only the already-resolved
    // resource ID.
    NavViewUtils.setFontFromStyle(this, textAppearance);
  }
}
