/*
 * Large alert variant. After inflation it looks up its container, title, message, button and
 * timed-button views by id. It hides the title and message, and leaves the timed button layout
 * invisible, so that layout still takes up space.
 */
package com.zalrilix.navigation.alert;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.ui.commons.widget.TimedButtonLayout;
import com.zalrilix.ui.core.UConstraintLayout;
import com.zalrilix.ui.core.UTextView;
import com.zalrilix.ui.core.button.BaseMaterialButton;

import com.zalrilix.presidio.freight.R;

public class NavigationAlertLargeView extends AbstractNavigationAlertView {

    private UConstraintLayout dialogContainer;
    private UTextView titleView;
    private UTextView messageView;
    private BaseMaterialButton dialogButton;
    private TimedButtonLayout timedButtonLayout;
    private final pa.c_2<NavigationAlert.AlertAction> alertActionSubject = pa.c_2.a();

    /**
     * The one- and two-argument constructors chain here, passing null attributes and a default
     * style of 0.
     */
    public NavigationAlertLargeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NavigationAlertLargeView(Context context) {
        this(context, null);
    }

    public NavigationAlertLargeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated layout must contain each of these ids with the view type cast to; a missing
        // id gives null, and the setVisibility calls below would then throw.
        dialogContainer = (UConstraintLayout) findViewById(R.id.ub__dialog_container);
        titleView = (UTextView) findViewById(R.id.ub__dialog_title);
        messageView = (UTextView) findViewById(R.id.ub__dialog_message);
        dialogButton = (BaseMaterialButton) findViewById(R.id.ub__dialog_button);
        timedButtonLayout = (TimedButtonLayout) findViewById(R.id.ub__timed_button_container);
        titleView.setVisibility(GONE);
        messageView.setVisibility(GONE);
        // INVISIBLE, unlike GONE, keeps this layout's space reserved so nearby views do not shift
        // when it appears.
        timedButtonLayout.setVisibility(INVISIBLE);
    }
}
