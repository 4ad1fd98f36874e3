/*
 * Middle-sized alert variant. After inflation it looks up its container, icon, title, message,
 * description, primary, secondary and dismiss buttons and a progress bar by id. It then sets every
 * one of them except the container to GONE, so the alert starts with no visible content and takes
 * no space for these views.
 */
package com.zalrilix.navigation.alert;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.zalrilix.android.nav.PlatformIconView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import com.zalrilix.presidio.freight.R;

public class NavigationAlertMiddleView extends AbstractNavigationAlertView {

    private UConstraintLayout dialogContainer;
    private PlatformIconView iconView;
    private UTextView titleView;
    private UTextView messageView;
    private UTextView descriptionView;
    private BaseMaterialButton primaryButton;
    private BaseMaterialButton secondaryButton;
    private BaseMaterialButton dismissButton;
    private ProgressBar progressBar;
    private final pa.c_2<NavigationAlert.AlertAction> alertActionSubject = pa.c_2.a();

    /**
     * The one- and two-argument constructors chain here, passing null attributes and a default
     * style of 0.
     */
    public NavigationAlertMiddleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NavigationAlertMiddleView(Context context) {
        this(context, null);
    }

    public NavigationAlertMiddleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each id must be present in the inflated layout with the view type cast to; otherwise the
        // cast throws, or a missing view gives null and the setVisibility calls below throw.
        dialogContainer = (UConstraintLayout) findViewById(R.id.ub__dialog_container);
        iconView = (PlatformIconView) findViewById(R.id.ub__dialog_icon);
        titleView = (UTextView) findViewById(R.id.ub__dialog_title);
        messageView = (UTextView) findViewById(R.id.ub__dialog_message);
        descriptionView = (UTextView) findViewById(R.id.ub__dialog_description);
        primaryButton = (BaseMaterialButton) findViewById(R.id.ub__primary_dialog_button);
        secondaryButton = (BaseMaterialButton) findViewById(R.id.ub__secondary_dialog_button);
        dismissButton = (BaseMaterialButton) findViewById(R.id.ub__dialog_dismiss_icon);
        progressBar = (ProgressBar) findViewById(R.id.ub__dialog_progress);
        // GONE rather than INVISIBLE, so hidden views take no space in the constraint layout and
        // views around them close the gap.
        iconView.setVisibility(GONE);
        titleView.setVisibility(GONE);
        messageView.setVisibility(GONE);
        descriptionView.setVisibility(GONE);
        primaryButton.setVisibility(GONE);
        secondaryButton.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        dismissButton.setVisibility(GONE);
    }
}
