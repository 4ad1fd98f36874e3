/*
 * A relative layout that shows a title and a value. The constructor inflates field_cell into this
 * view and reads the title, value and two text-appearance style ids from attributes.
 * onFinishInflate then finds the two text views and applies those values. The setters change only
 * the text views later on.
 */
package com.zalrilix.presidio.freight.ui.fieldcell;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.zalrilix.ui.core.URelativeLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;
import unnamed.TextViewUtils;

public class FieldCellView extends URelativeLayout {

    private UTextView titleView;
    private UTextView valueView;
    private String title;
    /**
     * Read once from the value attribute; TypedArray.getString returns null when the attribute is
     * absent.
     */
    private final String value;
    private final int titleTextAppearance;
    private final int valueTextAppearance;

    public FieldCellView(Context context) {
        this(context, null);
    }

    public FieldCellView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FieldCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.field_cell, this);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FieldCellView);
        try {
            title = array.getString(R.styleable.FieldCellView_fieldCellTitle);
            value = array.getString(R.styleable.FieldCellView_fieldCellValue);
            // Missing appearance attributes fall back to the Theme_Freight_FieldCell title and
            // value styles.
            titleTextAppearance = array.getResourceId(R.styleable.FieldCellView_fieldCellTitleTextAppearance,
                    R.style.Theme_Freight_FieldCell_TextAppearance_Title);
            valueTextAppearance = array.getResourceId(R.styleable.FieldCellView_fieldCellValueTextAppearance,
                    R.style.Theme_Freight_FieldCell_TextAppearance_Value);
        } finally {
            array.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        // Attribute values are held in fields until now because the child text views are looked up
        // only after inflation finishes.
        super.onFinishInflate();
        titleView = (UTextView) findViewById(R.id.field_cell_title);
        TextViewUtils.setText(titleView, title);
        titleView.setTextAppearance(getContext(), titleTextAppearance);
        valueView = (UTextView) findViewById(R.id.field_cell_value);
        TextViewUtils.setText(valueView, value);
        valueView.setTextAppearance(getContext(), valueTextAppearance);
    }

    /**
     * Updates only the view; the title field keeps the value read from XML. Both setters need
     * onFinishInflate to have run first.
     */
    public void setTitle(String title) {
        TextViewUtils.setText(titleView, title);
    }

    public void setValue(String value) {
        TextViewUtils.setText(valueView, value);
    }
}
