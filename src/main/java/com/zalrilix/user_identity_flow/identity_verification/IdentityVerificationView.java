/*
 * A package-private frame layout that fills its parent in both directions and, after inflation,
 * finds its progress bar by id.
 */
package com.zalrilix.user_identity_flow.identity_verification;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.zalrilix.ui.core.UFrameLayout;

import com.zalrilix.presidio.freight.R;

class IdentityVerificationView extends UFrameLayout {

    ProgressBar progressBar;

    public IdentityVerificationView(Context context) {
        this(context, null);
    }

    public IdentityVerificationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdentityVerificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout params are set in the constructor, so the view fills its parent both ways
        // even before a parent supplies params. The one- and two-argument constructors reach this
        // point with null attributes and style 0.
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The progress bar field is null until this runs after inflation.
        progressBar = (ProgressBar) findViewById(R.id.ub__identity_verification_loading_progressbar);
    }
}
