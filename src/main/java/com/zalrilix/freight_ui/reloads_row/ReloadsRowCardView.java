/*
 * A card view for one row that shows four text values. The constructor reads their starting
 * strings from XML attributes. onFinishInflate then looks up the four child text views and passes
 * those strings to populate. Callers may call populate again with new text, but only after
 * inflation has finished, because the view fields are null until then. The load and route text go
 * straight to setText, while the stop count and deadhead text go through
 * TextViewBinder.bindTextOrHide.
 */
package com.zalrilix.freight_ui.reloads_row;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import com.zalrilix.presidio.freight.R;
import freight.accessibility.TextViewBinder;

public class ReloadsRowCardView extends ULinearLayout {
    UTextView loadInfoView;
    UTextView numOfStopsView;
    UTextView routeDescriptionView;
    UTextView deadheadInfoView;

    /**
     * These hold the attribute strings from construction until onFinishInflate hands them to
     * populate; each is null when its attribute is absent from the layout.
     */
    private String loadInfo;
    private String numOfStops;
    private String routeDescription;
    private String deadheadInfo;

    public ReloadsRowCardView(Context context) {
        this(context, null);
    }

    public ReloadsRowCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReloadsRowCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReloadsRowCardView);
        try {
            loadInfo = typedArray.getString(R.styleable.ReloadsRowCardView_loadInfo);
            numOfStops = typedArray.getString(R.styleable.ReloadsRowCardView_numOfStops);
            routeDescription = typedArray.getString(R.styleable.ReloadsRowCardView_routeDescription);
            deadheadInfo = typedArray.getString(R.styleable.ReloadsRowCardView_deadheadInfo);
        } finally {
            // Recycling in finally releases the TypedArray even when a read throws; the array must
            // not be used after this.
            typedArray.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The casts expect each of these ids to be a UTextView child, and populate dereferences
        // all four fields, so the layout must contain every one of them.
        loadInfoView = (UTextView) findViewById(R.id.load_info);
        numOfStopsView = (UTextView) findViewById(R.id.num_of_stops);
        routeDescriptionView = (UTextView) findViewById(R.id.route_description);
        deadheadInfoView = (UTextView) findViewById(R.id.deadhead_info);

        populate(loadInfo, numOfStops, routeDescription, deadheadInfo);
    }

    public void populate(String loadInfoText, String numOfStopsText,
            String routeDescriptionText, String deadheadInfoText) {
        loadInfoView.setText(loadInfoText);
        TextViewBinder.bindTextOrHide(numOfStopsView, numOfStopsText);
        routeDescriptionView.setText(routeDescriptionText);
        TextViewBinder.bindTextOrHide(deadheadInfoView, deadheadInfoText);
    }

}
