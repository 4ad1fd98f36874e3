/*
 * Renders one day cell of the date picker: a title, a circled selectable text, and an optional
 * label beneath it. The child views are looked up once inflation finishes, so the setters only
 * work on an instance inflated from a layout that holds those ids. applySelectedStyle switches the
 * circle background and the theme text color between the selected and unselected looks.
 */
package com.zalrilix.freight_ui.date_selector;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import util.StringUtils;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;
public class DatePickerSingleDayView extends UConstraintLayout {

    private UTextView titleView;
    private UTextView selectableTextView;
    private UTextView labelView;

    public DatePickerSingleDayView(Context context) {
        this(context, null);
    }

    public DatePickerSingleDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerSingleDayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.title_text);
        selectableTextView = (UTextView) findViewById(R.id.selectable_text);
        labelView = (UTextView) findViewById(R.id.label);
        // Starts every cell in the unselected look until the owning item applies its real state.
        applySelectedStyle(false);

    }

    /**
     * Makes the title visible on every call, even when it is given an empty string.
     */
    public void setTitle(String title) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    public void setSelectableText(String text) {
        selectableTextView.setVisibility(View.VISIBLE);
        selectableTextView.setText(text);
    }

    /**
     * A null or empty label collapses the label view with GONE, so it takes no space; any other
     * text shows it.
     */
    public void setLabel(String label) {
        if (StringUtils.isEmpty(label)){
            labelView.setVisibility(View.GONE);
        }else {
            labelView.setVisibility(View.VISIBLE);
            labelView.setText(label);
        }
    }

    public void applySelectedStyle(boolean selected) {
        if (selected) {
            selectableTextView.setBackgroundResource(R.drawable.date_picker_selected_day_circle);
            // The text color comes from a theme attribute: textInverse over the selected circle
            // and textPrimary over the unselected one.
            selectableTextView.setTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.textInverse).getColor());
        } else {
            selectableTextView.setBackgroundResource(R.drawable.date_picker_not_selected_day_circle);
            selectableTextView.setTextColor(UiExtensionsKt.resolveAttr(getContext(), R.attr.textPrimary).getColor());
        }
    }
}
