/*
 * Small alert variant. After inflation it looks up its container, platform icon, title, message,
 * progress bar and a second icon view by id. It then sets every one of them except the container
 * to GONE, so nothing but the empty container shows until visibility is changed again.
 */
package com.zalrilix.navigation.alert;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.zalrilix.android.nav.PlatformIconView;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.image.BaseImageView;

import com.zalrilix.presidio.freight.R;

public class NavigationAlertSmallView extends AbstractNavigationAlertView {

    private UConstraintLayout dialogContainer;
    private PlatformIconView iconView;
    private UTextView titleView;
    private UTextView messageView;
    private ProgressBar progressBar;
    private BaseImageView resIconView;
    private final pa.c_2<NavigationAlert.AlertAction> alertActionSubject = pa.c_2.a();

    /**
     * The one- and two-argument constructors chain here, passing null attributes and a default
     * style of 0.
     */
    public NavigationAlertSmallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NavigationAlertSmallView(Context context) {
        this(context, null);
    }

    public NavigationAlertSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated layout must supply every id with the matching view type; a missing id gives
        // null and the setVisibility calls below would throw.
        dialogContainer = (UConstraintLayout) findViewById(R.id.ub__dialog_container);
        iconView = (PlatformIconView) findViewById(R.id.ub__dialog_icon);
        titleView = (UTextView) findViewById(R.id.ub__dialog_title);
        messageView = (UTextView) findViewById(R.id.ub__dialog_message);
        progressBar = (ProgressBar) findViewById(R.id.ub__dialog_progress);
        resIconView = (BaseImageView) findViewById(R.id.ub__dialog_res_icon);
        // Both icon views start hidden alongside the text and progress views, so neither kind of
        // icon shows after inflation.
        iconView.setVisibility(GONE);
        titleView.setVisibility(GONE);
        messageView.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        resIconView.setVisibility(GONE);
    }
}
