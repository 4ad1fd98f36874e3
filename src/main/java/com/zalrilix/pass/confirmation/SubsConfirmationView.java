/*
 * Confirmation screen layout that finds and keeps its toolbar, image, title, body and
 * call-to-action button after inflation. It has package visibility, so only code in this package
 * can name it.
 */
package com.zalrilix.pass.confirmation;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UImageView;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import com.zalrilix.presidio.freight.R;

class SubsConfirmationView extends UConstraintLayout {
    private BaseMaterialButton ctaButton;
    private UImageView imageView;
    private UTextView bodyView;
    private UTextView titleView;
    private UToolbar toolbar;

    public SubsConfirmationView(Context context) {
        this(context, null);
    }

    public SubsConfirmationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, passing null attributes and a default style of 0
     * when none are given.
     */
    public SubsConfirmationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups expect the inflated layout to contain these ids: a missing id leaves the
        // field null, and a view of another type fails the cast with ClassCastException.
        this.toolbar = (UToolbar) findViewById(R.id.ub__toolbar);
        this.imageView = (UImageView) findViewById(R.id.ub__subs_confirmation_image);
        this.titleView = (UTextView) findViewById(R.id.ub__subs_confirmation_title);
        this.bodyView = (UTextView) findViewById(R.id.ub__subs_confirmation_body);
        this.ctaButton = (BaseMaterialButton) findViewById(R.id.ub__subs_confirmation_cta);
    }
}
