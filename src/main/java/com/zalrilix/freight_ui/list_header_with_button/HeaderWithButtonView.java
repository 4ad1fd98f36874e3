/*
 * Linear layout holding a header title and a sort label that is also the tap target. The children
 * are resolved by id in onFinishInflate. After that, setTitle and setSortText update them, and
 * sortClicks exposes taps on the sort label as an Observable of Unit.
 */
package com.zalrilix.freight_ui.list_header_with_button;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.util.AttributeSet;

import freight.accessibility.TextViewBinder;

import kotlin.Unit;

import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

public class HeaderWithButtonView extends ULinearLayout {
    UTextView titleView;
    UTextView sortView;

    public HeaderWithButtonView(Context context) {
        super(context);
    }

    public HeaderWithButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderWithButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        titleView = findViewById(R.id.header);
        sortView = findViewById(R.id.sort_view);
    }

    void setTitle(String title) {
        titleView.setText(title);
    }

    void setSortText(String text) {
        // Delegates to TextViewBinder.bindTextOrHide, the same helper the job summary header uses
        // for its subtitle.
        TextViewBinder.bindTextOrHide(sortView, text);
    }

    public Observable<Unit> sortClicks() {
        // Only taps on the sort label reach this stream; taps on the title emit nothing.
        return sortView.clicks();
    }

}
