/*
 * Section view that lists info fields under an optional title in a GridLayout. The factory sets
 * the title first and then the field list. setFields rebuilds the grid from scratch on each call,
 * inflating a text-field row or a boolean-field row for each entry. On API 21 and later it also
 * stretches each row across the grid's width.
 */
package com.zalrilix.freight_ui.info_fields_section;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.GridLayout;

import util.StringUtils;

import com.uber.model.core.generated.freight.ufc.presentation.InfoField;
import com.zalrilix.freight_ui.field_cell.FieldView;
import com.zalrilix.freight_ui.field_cell.InfoBoolFieldView;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import java.util.List;

import com.zalrilix.presidio.freight.R;

public class InfoFieldsSectionView extends ULinearLayout {

    private UTextView titleView;
    private GridLayout fieldsGrid;

    public InfoFieldsSectionView(Context context) {
        super(context);
    }

    public InfoFieldsSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoFieldsSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.title);
        fieldsGrid = findViewById(R.id.info_fields);
    }

    void setTitle(String name) {
        // A null or empty name hides the title instead of showing a blank line.
        if (!StringUtils.isEmpty(name)) {
            titleView.setText(name);
            titleView.setVisibility(VISIBLE);
        } else {
            titleView.setVisibility(GONE);
        }
    }

    void setFields(List<InfoField> fields) {
        // The grid is cleared first so that rebinding a recycled section does not append to the
        // rows left from the previous card.
        fieldsGrid.removeAllViews();
        for (InfoField infoField : fields) {
            // A field with a text part is shown as text even if it also has a boolean part. A
            // field with neither part is skipped and adds no row.
            if (infoField.infoTextField() != null) {
                // Inflating with fieldsGrid as parent, but without attaching, gives the row
                // GridLayout.LayoutParams. spanFullRow relies on that cast before the row is
                // added.
                FieldView fieldView = (FieldView) LayoutInflater.from(
                        getContext()).inflate(R.layout.info_field, fieldsGrid, false);
                // Weighted column specs exist only from API 21, so older versions keep the row's
                // sizing from its layout file.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    spanFullRow(fieldView);
                }
                fieldView.setTitleAndSubTitle(infoField.infoTextField().title(), infoField.infoTextField().subtitle());
                fieldsGrid.addView(fieldView);
            } else if (infoField.infoBoolField() != null) {
                InfoBoolFieldView infoBoolFieldView = (InfoBoolFieldView) LayoutInflater.from(getContext())
                        .inflate(R.layout.info_bool_field, fieldsGrid, false);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    spanFullRow(infoBoolFieldView);
                }
                infoBoolFieldView.setTitleSubTitleAndValue(
                        infoField.infoBoolField().title(),
                        infoField.infoBoolField().subtitle(),
                        infoField.infoBoolField().value());
                fieldsGrid.addView(infoBoolFieldView);
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    void spanFullRow(ViewGroup viewGroup) {
        GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) viewGroup.getLayoutParams();
        // A width of 0 with a column weight of 1 lets GridLayout give the row its share of the
        // free width instead of sizing it to its content.
        layoutParams.width = 0;
        layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
    }
}
