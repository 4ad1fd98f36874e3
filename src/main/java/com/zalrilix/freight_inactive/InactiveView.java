/*
 * Displays the inactive or suspended account screen and exposes its two button taps and its
 * back-navigation tap as streams for the router presenter. Child views are looked up once in
 * onFinishInflate. Until then the fields are null, so the setters and click streams work only
 * after the view has been inflated from its layout.
 */
package com.zalrilix.freight_inactive;

import kotlin.Unit;

import android.content.Context;
import android.util.AttributeSet;

import com.uber.model.core.generated.freight.ufo.FreightUserStatus;
import com.zalrilix.freight_ui.top_bar.TopbarRedesignView;
import com.zalrilix.ui.core.ThemeUtils;
import com.zalrilix.ui.core.UButton;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

class InactiveView extends UConstraintLayout implements InactiveRouterPresenter.InactiveViewContract {
    /**
     * Assigned in onFinishInflate and null before the layout is inflated.
     */
    private TopbarRedesignView topBar;
    private UTextView titleText;
    private UTextView descriptionText;
    private UButton emailUsButton;
    private UButton callUsButton;

    public InactiveView(final Context context) {
        this(context, null);
    }

    public InactiveView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns the Context this view was created with; when the view is inflated by
     * InactiveScope.ModuleFactory, that Context is the themed wrapper.
     */
    @Override
    public Context getHostContext() {
        return this.getContext();
    }

    public InactiveView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topBar = (TopbarRedesignView) findViewById(R.id.inactive_top_bar);
        titleText = (UTextView) findViewById(R.id.inactive_title);
        descriptionText = (UTextView) findViewById(R.id.inactive_description);
        emailUsButton = (UButton) findViewById(R.id.inactive_email_us_button);
        callUsButton = (UButton) findViewById(R.id.inactive_call_us_button);
        // The back icon and a gray background resolved from the current theme are set once per
        // inflation, not per status change.
        topBar.setNavigationIcon(R.drawable.navigation_icon_back);
        topBar.setBackgroundColor(ThemeUtils.resolveColor(getContext(), R.attr.artGray50).getColor());
    }

    @Override
    public void setUserStatus(final FreightUserStatus userStatus) {
        // Only INACTIVE and SUSPENDED change the texts; any other status, including null, leaves
        // whatever the layout or an earlier call put there.
        if (userStatus == FreightUserStatus.INACTIVE) {
            titleText.setText(getContext().getString(R.string.inactive_title_label));
            descriptionText.setText(getContext().getString(R.string.inactive_description_label));
        } else if (userStatus == FreightUserStatus.SUSPENDED) {
            titleText.setText(getContext().getString(R.string.suspend_title_label));
            descriptionText.setText(getContext().getString(R.string.suspend_description_label));
        }
    }

    /**
     * Emissions are Unit, so subscribers learn only that a tap happened; each call returns the
     * button's own click stream.
     */
    @Override
    public Observable<Unit> emailUsClicks() {
        return emailUsButton.clicks();
    }

    @Override
    public Observable<Unit> callUsClicks() {
        return callUsButton.clicks();
    }

    @Override
    public Observable<Unit> topBarBackClicks() {
        return topBar.navigationClicks();
    }
}
