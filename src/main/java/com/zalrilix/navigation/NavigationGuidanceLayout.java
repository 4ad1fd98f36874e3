/*
 * A frame layout that hosts a guidance container and a swipe guidance view, and moves both between
 * an outside parent (attachTo) and itself (dismiss). Show and hide set this layout's own
 * visibility and also the guidance view's visibility, unless the layout is in dismissible mode.
 * State queries and panel state are passed on to the swipe guidance view. Both child fields must
 * be set before any method that uses them runs; only setPanelState checks for null.
 */
package com.zalrilix.navigation;

import android.view.ViewGroup;

import com.zalrilix.android.nav.GuidanceView;
import com.zalrilix.navigation.guidance.GuidancePanelState;
import com.zalrilix.navigation.guidance.GuidanceState;
import com.zalrilix.navigation.guidance.SwipeGuidanceView;
import com.zalrilix.ui.core.UFrameLayout;

import io.reactivex.Observable;

public class NavigationGuidanceLayout extends UFrameLayout implements NavigationView {

    private ViewGroup guidanceContainer;
    private SwipeGuidanceView swipeGuidanceView;
    /**
     * While true, setGuidanceVisibility does nothing, so show and hide change only this layout's
     * visibility.
     */
    private boolean dismissible;

    @Override
    public void hide() {
        setVisibility(GONE);
        setGuidanceVisibility(GONE);
    }

    @Override
    public void show() {
        setVisibility(VISIBLE);
        setGuidanceVisibility(VISIBLE);
    }

    @Override
    public GuidanceView getGuidanceView() {
        return swipeGuidanceView.getGuidanceView();
    }

    @Override
    public int getWidth2() {
        return getWidth();
    }

    @Override
    public int getHeight2() {
        return getHeight();
    }

    @Override
    public Observable<GuidanceState> observeState() {
        return swipeGuidanceView.observeState();
    }

    public ViewGroup getGuidanceContainer() {
        return guidanceContainer;
    }

    @Override
    public void setGuidanceVisibility(int visibility) {
        if (!dismissible) {
            getGuidanceView().setVisibility(visibility);
        }
    }

    @Override
    public void setPanelState(GuidancePanelState guidancePanelState) {
        if (swipeGuidanceView != null) {
            swipeGuidanceView.setPanelState(guidancePanelState);
        }
    }

    @Override
    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
        swipeGuidanceView.setHidden(dismissible);
        // In dismissible mode the swipe view loses all four margins so it spans its parent edge to
        // edge; params without margins are left as they are.
        if (this.dismissible) {
            ViewGroup.LayoutParams layoutParams = swipeGuidanceView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) swipeGuidanceView.getLayoutParams();
                marginLayoutParams.leftMargin = 0;
                marginLayoutParams.rightMargin = 0;
                marginLayoutParams.topMargin = 0;
                marginLayoutParams.bottomMargin = 0;
                // Setting the params again is what makes the changed margins take effect in
                // layout.
                swipeGuidanceView.setLayoutParams(marginLayoutParams);
            }
        }
    }

    @Override
    public void attachTo(ViewGroup parent) {
        reparentViews(parent);
    }

    @Override
    public void dismiss() {
        reparentViews(this);
    }

    private void reparentViews(ViewGroup parent) {
        // Each view is detached from its current parent first, because Android's addView throws
        // when a view already has a parent; the container is added before the swipe view, so the
        // swipe view is drawn above it.
        if (guidanceContainer.getParent() != null) {
            ((ViewGroup) guidanceContainer.getParent()).removeView(guidanceContainer);
        }

        parent.addView(guidanceContainer);

        if (swipeGuidanceView.getParent() != null) {
            ((ViewGroup) swipeGuidanceView.getParent()).removeView(swipeGuidanceView);
        }

        parent.addView(swipeGuidanceView);
    }

    /**
     * Always reports not clickable, whatever setClickable was given, and the same holds for long
     * clicks below.
     */
    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public boolean isLongClickable() {
        return false;
    }

    protected NavigationGuidanceLayout() {
        super(null);
    }
}
