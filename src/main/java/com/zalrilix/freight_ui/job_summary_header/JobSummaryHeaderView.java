/*
 * Custom layout for the job summary header, holding a title, a subtitle and a change chip whose
 * clicks are exposed as an Observable. The child views are looked up once in onFinishInflate, so
 * the setters and showUnchecked only work after the view has been inflated from XML; before that
 * the fields are null.
 */
package com.zalrilix.freight_ui.job_summary_header;

import com.zalrilix.presidio.freight.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import freight.accessibility.TextViewBinder;

import util.StringUtils;
import kotlin.Unit;

import com.zalrilix.ui.core.UChip;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

public class JobSummaryHeaderView extends UConstraintLayout {

    UTextView titleView;
    UTextView subtitleView;
    UChip changeButton;

    public JobSummaryHeaderView(Context context) {
        this(context, null);
    }

    public JobSummaryHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JobSummaryHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.subtitle);
        changeButton = findViewById(R.id.change_button);
    }

    void setTitle(String title) {
        titleView.setText(title);
    }

    void setSubtitle(String subtitle) {
        TextViewBinder.bindTextOrHide(subtitleView, subtitle);
    }

    void setChangeButtonText(String text) {
        // When StringUtils.isEmpty reports the label empty, the chip is set to GONE so it takes no
        // space. Otherwise the text is set and the chip is made VISIBLE again, which matters when
        // a recycled view was hidden by an earlier bind.
        if (!StringUtils.isEmpty(text)) {
            changeButton.setText(text);
            changeButton.setVisibility(View.VISIBLE);
        } else {
            changeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the chip's click stream, which emits a Unit for each tap; the subscriber is
     * responsible for disposing of it.
     */
    Observable<Unit> showUnchecked() {
        return changeButton.clicks();
    }
}
