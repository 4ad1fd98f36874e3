/*
 * Hosts a guidance view that the user drags vertically inside this frame, and reports the drag
 * through relays. Touch events go to dragController, whose DragCallback captures only
 * guidanceView, clamps its top between 0 and slideRange, and records that top in offset. On
 * release it settles the view at one end of the range. onLayout reapplies offset after each
 * layout, and computeScroll keeps the settle animation running.
 */
package com.zalrilix.navigation.guidance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.zalrilix.android.nav.GuidanceView;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.ViewDragWrapper;

import compat.ViewCompat;

import io.reactivex.Observable;

import com.zalrilix.presidio.freight.R;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;

public class SwipeGuidanceView extends UFrameLayout {
    private GuidanceView guidanceView;
    private ViewDragWrapper dragController;
    /**
     * Behavior relays replay their latest value, so a new observer of observeState immediately
     * gets the current state, which is STATE_IDLE before any drag.
     */
    private final Relay<GuidanceState> stateSubject = BehaviorRelay.createDefault(GuidanceState.STATE_IDLE);
    private final Relay<GuidancePanelState> panelStateSubject = BehaviorRelay.createDefault(GuidancePanelState.EXPANDED);
    /**
     * Holds top divided by slideRange; for slideRange 400 and top 100 it carries 0.25.
     */
    private final Relay<Float> offsetSubject = BehaviorRelay.createDefault(Float.valueOf(0.0F));
    private int slideRange = 0;
    private boolean isExpanded = false;
    private boolean hidden = false;
    /**
     * The last top reported by the drag callback; onLayout reapplies it, and the idle-state check
     * compares it with 0.
     */
    private int offset = 0;

    /**
     * Besides changing visibility, hidden stops onLayout from shifting guidanceView by offset.
     */
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        setVisibility(hidden ? 8 : 0);
    }

    public void setPanelState(GuidancePanelState state) {
        panelStateSubject.accept(state);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!hidden) {
            // Super lays children out at their layout positions, which drops any drag shift, so
            // the stored offset is applied again; without this a relayout would snap the view back
            // to the top.
            ViewCompat.offsetTopAndBottom(this.guidanceView, this.offset);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.guidanceView = (GuidanceView) this.findViewById(R.id.swipe_nav_guidance_maneuver_view);
        // guidanceView and dragController are set only here; computeScroll and the touch methods
        // dereference dragController and rely on this having run.
        this.dragController = ViewDragWrapper.create(this, new DragCallback());
    }

    @Override
    public void computeScroll() {
        // While the controller reports the settle still moving, another animation frame is
        // requested so computeScroll runs again until the view rests.
        if (dragController.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * hide() hands out a plain Observable, so callers can read states but cannot push values.
     */
    public Observable<GuidanceState> observeState() {
        return stateSubject.hide();
    }

    public SwipeGuidanceView(Context context) {
        this(context, null);
    }

    public SwipeGuidanceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeGuidanceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.ub__swipe_guidance_view, this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Keeps ancestors from intercepting this gesture, so a scrolling parent cannot take over
        // the drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        // When the masked action is 0 while a drag is in state 1 or 2, the current drag or settle
        // is aborted before the controller decides whether to intercept.
        if (event.getActionMasked() == 0 && getSelectedStopStream()) {
            this.dragController.abort();
        }
        return this.dragController.shouldInterceptTouchEvent(event);
    }

    /**
     * True for controller states 1 and 2, which the callback maps to STATE_DRAGGING and
     * STATE_SETTLING.
     */
    private boolean getSelectedStopStream() {
        int state = this.dragController.getDragState();
        return state == 1 || state == 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches reach the controller only while enabled; the return value always comes from the
        // superclass.
        if (isEnabled()) {
            this.dragController.processTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public GuidanceView getGuidanceView() {
        return guidanceView;
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == SwipeGuidanceView.this.guidanceView;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps top within 0 to slideRange: with slideRange 300, a top of -20 becomes 0 and a
            // top of 350 becomes 300.
            return Math.min(Math.max(top, 0), SwipeGuidanceView.this.slideRange);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            return SwipeGuidanceView.this.isExpanded ? SwipeGuidanceView.this.slideRange : 0;
        }

        @Override
        public void onViewDragStateChanged(int state) {
            switch (state) {
                case 0:
                    // At rest, STATE_IDLE is reported only when the view sits at top 0; resting
                    // anywhere else reports STATE_DRAGGED.
                    SwipeGuidanceView.this.stateSubject.accept(SwipeGuidanceView.this.offset == 0 ? GuidanceState.STATE_IDLE : GuidanceState.STATE_DRAGGED);
                    break;
                case 1:
                    SwipeGuidanceView.this.stateSubject.accept(GuidanceState.STATE_DRAGGING);
                    break;
                case 2:
                    SwipeGuidanceView.this.stateSubject.accept(GuidanceState.STATE_SETTLING);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            SwipeGuidanceView.this.offset = top;
            SwipeGuidanceView.this.offsetSubject.accept(Float.valueOf(((float) top) / ((float) SwipeGuidanceView.this.slideRange)));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Settle by fling direction, or by the current position when there is no fling
            float settleLeft;
            float positiveYVel = -yvel;
            // Negating yvel makes an upward fling positive, which settles at 0, while a downward
            // fling settles at slideRange. With no fling and slideRange 200, a top of 70 exceeds
            // 60 and settles at 200, while a top of 50 settles at 0.
            if (positiveYVel > 0.0f) {
                settleLeft = 0.0f;
            } else if (positiveYVel < 0.0f) {
                settleLeft = (float) SwipeGuidanceView.this.slideRange;
            } else if (((float) SwipeGuidanceView.this.guidanceView.getTop()) > 0.3f * ((float) SwipeGuidanceView.this.slideRange)) {
                settleLeft = (float) SwipeGuidanceView.this.slideRange;
            } else {
                settleLeft = 0.0f;
            }
            SwipeGuidanceView.this.dragController.settleCapturedViewAt(0, (int) settleLeft);
            // Invalidating starts the computeScroll loop that animates the settle.
            SwipeGuidanceView.this.invalidate();
        }
    }
}
