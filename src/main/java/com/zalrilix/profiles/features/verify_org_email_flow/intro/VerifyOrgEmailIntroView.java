/*
 * Intro screen view for the org email verification flow, holding a toolbar and a primary button
 * that are looked up once inflation finishes. It gives the status bar a color taken from the
 * brandWhite theme attribute and fixed black content.
 */
package com.zalrilix.profiles.features.verify_org_email_flow.intro;

import android.content.Context;
import android.util.AttributeSet;

import statusbar.StatusBarAware;
import statusbar.StatusBarColor;

import com.zalrilix.ui.core.UButtonMdc;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

class VerifyOrgEmailIntroView extends ULinearLayout implements StatusBarAware {
    private UToolbar toolbar;
    private UButtonMdc primaryButton;

    public VerifyOrgEmailIntroView(Context context) {
        this(context, null);
    }

    public VerifyOrgEmailIntroView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyOrgEmailIntroView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        toolbar = findViewById(R.id.toolbar);
        primaryButton = findViewById(R.id.ub_verify_org_email_intro_primary_button);

        // Must run after the toolbar lookup above. Before inflation finishes, the field is still
        // null.
        toolbar.setNavigationIconRes(R.drawable.ic_close);
    }

    @Override
    public int statusBarColor() {
        return UiExtensionsKt.resolveAttr(getContext(), R.attr.brandWhite).getColor();
    }

    @Override
    public StatusBarColor textColor() {
        // Black no matter whether the theme is dark.
        return StatusBarColor.BLACK;
    }
}
