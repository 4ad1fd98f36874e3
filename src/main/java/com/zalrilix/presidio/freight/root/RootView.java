/*
 * Root container of the Freight UI. It shows the splash background, owns a loading overlay with a
 * tappable scrim, and acts as RootInteractor's listener for loading and system UI changes. On its
 * first draw it posts the action set through setPendingAction, which RootInteractor uses to report
 * drawing completion. When attached it sets fullscreen layout flags, and it passes window insets
 * to each child itself.
 */
package com.zalrilix.presidio.freight.root;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import app.render2.ViewPoster;
import com.zalrilix.presidio.freight.R;

import com.zalrilix.ui.core.UCoordinatorLayout;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UPlainView;

class RootView extends UCoordinatorLayout implements RootInteractor.RootInteractorListener {

    /**
     * The overlay is inflated once in initialize and is added or removed as a child, never
     * recreated.
     */
    UFrameLayout loadingIndicator;

    private UPlainView scrim;
    private ViewPoster pendingAction;
    /**
     * This private flag is never reassigned, so a tap on the scrim always removes the overlay.
     */
    private boolean dismissOnTap = true;

    public RootView(Context context) {
        this(context, null);
    }

    public RootView(Context context, AttributeSet attributes) {
        this(context, attributes, 0);
    }

    public RootView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    public void removeLoadingIndicator() {
        // ViewGroup.removeView does nothing when the overlay is not currently a child.
        removeView(loadingIndicator);
    }

    public void showLoadingIndicator() {
        // The overlay is removed first because adding a view that already has a parent throws
        // IllegalStateException. Re-adding it last puts it above the other children.
        if (loadingIndicator.getParent() != null) {
            removeView(loadingIndicator);
        }
        addView(loadingIndicator);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs the pending action once, after the first draw
        if (pendingAction != null) {
            pendingAction.post();
            // Clearing the field keeps later redraws from posting the action again.
            pendingAction = null;
        }
    }

    public void setPendingAction(ViewPoster pendingAction) {
        this.pendingAction = pendingAction;
    }

    private void initialize() {
        final boolean transparentStatusBar = getResources().getBoolean(R.bool.use_transparent_status_bar);
        setFitsSystemWindows(transparentStatusBar);
        // The overlay is inflated with no parent, so it is not shown until showLoadingIndicator
        // adds it.
        loadingIndicator = (UFrameLayout) inflate(getContext(),
                R.layout.loading_indicator_layout, null);
        scrim = (UPlainView) loadingIndicator.findViewById(R.id.scrim);
        scrim.clicks().subscribe(this::onScrimClicked);

        // Each child receives the same insets object, whatever an earlier child does with it, and
        // the full insets are returned to the caller.
        ViewCompat.setOnApplyWindowInsetsListener(this, this::applyInsetsToChildren);

        // ViewGroups skip onDraw by default. Clearing this flag lets onDraw run, so the pending
        // action fires.
        setWillNotDraw(false);

        setBackgroundResource(R.drawable.freight_app_splash);
    }

    private void onScrimClicked(Unit click) throws Exception {
        if (dismissOnTap) {
            removeLoadingIndicator();
        }
    }

    private WindowInsetsCompat applyInsetsToChildren(View view, WindowInsetsCompat source) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewCompat.dispatchApplyWindowInsets(child, source);
        }
        return source;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Lays content out behind the system bars with stable insets; resetSystemUi sets the flags
        // back to zero.
        setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override // RootInteractor.RootInteractorListener
    public void showLoading() {
        showLoadingIndicator();
    }

    @Override // RootInteractor.RootInteractorListener
    public void hideLoading() {
        removeLoadingIndicator();
    }

    @Override // RootInteractor.RootInteractorListener
    public void resetSystemUi() {
        setSystemUiVisibility(0);
    }
}
