/*
 * Add-payment screen view that, after XML inflation, looks up its collapsing toolbar, two
 * toolbars, multiline title, recycler list and add-ons container, then makes screen readers visit
 * the toolbar before the collapsing toolbar. onFinishInflate fills the fields and then calls
 * setupAccessibility, which dereferences toolbar and collapsingToolbar. Those two fields must
 * therefore be assigned first. The list, title, add-ons layout and white toolbar are only looked
 * up here.
 */
package com.zalrilix.presidio.payment.feature.optional.add;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.zalrilix.ui.core.UCollapsingToolbarLayout;
import com.zalrilix.ui.core.ULinearLayout;
import com.zalrilix.ui.core.URecyclerView;
import com.zalrilix.ui.core.UToolbar;
import com.zalrilix.ui.core.text.BaseTextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.zalrilix.presidio.freight.R;

@Deprecated
class AddPaymentView extends AddPaymentViewBase {

    static final int layoutRes = R.layout.ub__payment_add_payment;
    private UCollapsingToolbarLayout collapsingToolbar;
    private ULinearLayout addonsLayout;
    private UToolbar toolbar;
    private UToolbar whiteToolbar;
    private URecyclerView recyclerView;
    private BaseTextView multilineTitle;

    public AddPaymentView(Context context) {
        this(context, null);
    }

    public AddPaymentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddPaymentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        collapsingToolbar = (UCollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        toolbar = (UToolbar) findViewById(R.id.toolbar);
        // The toolbar shows a back icon as its navigation button.
        toolbar.setNavigationIconResource(R.drawable.navigation_icon_back);

        whiteToolbar = (UToolbar) findViewById(R.id.white_toolbar);

        multilineTitle = (BaseTextView) findViewById(R.id.ub__payment_add_payment_multiline_title);

        recyclerView = (URecyclerView) findViewById(R.id.ub__payment_add_payment_recyclerview);
        // With nested scrolling off, the list does not pass its scroll events to an enclosing
        // nested-scrolling parent.
        recyclerView.setBehaviorEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);

        addonsLayout = (ULinearLayout) findViewById(R.id.ub__payment_add_addons_layout);

        // Runs last because it needs toolbar and collapsingToolbar already assigned; calling
        // setupAccessibility earlier would throw on the null fields.
        setupAccessibility();
    }

    /**
     * Makes the toolbar focusable and requests focus for it, so it takes focus when the screen
     * appears. On API 22 (LOLLIPOP_MR1) and above, the platform traversal calls set the reading
     * order. Below that level, compat delegates add the same order to each view's node info.
     */
    public void setupAccessibility() {
        toolbar.setFocusable(true);
        toolbar.setFocusableInTouchMode(true);
        toolbar.requestFocus();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Both directions are set, so the order holds whichever of the two nodes a screen
            // reader consults.
            toolbar.setAccessibilityTraversalBefore(collapsingToolbar.getId());
            collapsingToolbar.setAccessibilityTraversalAfter(toolbar.getId());
        } else {
            // Older platforms: set the traversal order through compat delegates.
            ViewCompat.setAccessibilityDelegate(toolbar, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    // The delegate runs each time node info is built; the order is added before
                    // super fills in the default node data.
                    if (info != null) {
                        info.setTraversalBefore(collapsingToolbar);
                    }
                    super.onInitializeAccessibilityNodeInfo(host, info);
                }
            });

            // Mirror of the toolbar delegate: the collapsing toolbar declares it comes after the
            // toolbar.
            ViewCompat.setAccessibilityDelegate(collapsingToolbar, new AccessibilityDelegateCompat() {
                @Override
                public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                    if (info != null) {
                        info.setTraversalAfter(toolbar);
                    }
                    super.onInitializeAccessibilityNodeInfo(host, info);
                }
            });
        }
    }
}
