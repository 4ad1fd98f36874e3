/*
 * Lets a CoordinatorLayout child be dragged away by sending touch events to a ViewDragHelper
 * driven by a SwipeDismissCallback. The callback receives the drag helper at construction, and the
 * dismissed listener and dismissible flag are passed straight on to it. Intercepting starts on a
 * down event inside the child's bounds and ends on up or cancel.
 */
package com.zalrilix.navigation.alert;

import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

/**
 * Behavior for dismissing a view via a swipe gesture
 */
public class SwipeToDismissBehavior extends CoordinatorLayout.Behavior<View> {

    private final SwipeDismissCallback dragCallback;
    private final ViewDragHelper viewDragHelper;
    private final SwipeDismissParameters parameters;

    private boolean isInterceptingEvents = false;

    public SwipeToDismissBehavior(CoordinatorLayout coordinatorLayout, SwipeDismissParameters parameters) {
        this.parameters = parameters;
        dragCallback = new SwipeDismissCallback();
        viewDragHelper = ViewDragHelper.create(coordinatorLayout, dragCallback);
        dragCallback.setDragHelper(viewDragHelper);
    }

    /**
     * An injected helper keeps whatever callback it was created with; only dragCallback is told
     * about the helper here.
     */
    public SwipeToDismissBehavior(CoordinatorLayout coordinatorLayout, ViewDragHelper dragHelper, SwipeDismissParameters parameters) {
        this.parameters = parameters;
        dragCallback = new SwipeDismissCallback();
        viewDragHelper = dragHelper;
        dragCallback.setDragHelper(viewDragHelper);
    }

    public void setDismissedListener(DismissedListener dismissedListener) {
        dragCallback.setDismissedListener(dismissedListener);
    }

    public void setDismissible(boolean dismissible) {
        dragCallback.setDismissible(dismissible);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        // A child that is not VISIBLE never takes the gesture.
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }

        boolean intercepting = isInterceptingEvents;
        int actionMasked = event.getActionMasked();
        // Masked action 0 is ACTION_DOWN and 1 is ACTION_UP; the bounds test on down decides the
        // whole gesture, for example a press outside the child is never intercepted until the next
        // down.
        if (actionMasked == 0) {
            isInterceptingEvents = parent.isPointInChildBounds(child, (int) event.getX(), (int) event.getY());
            intercepting = isInterceptingEvents;
        } else if (actionMasked == 1 || actionMasked == MotionEvent.ACTION_CANCEL) {
            isInterceptingEvents = false;
        }

        if(intercepting){
            return viewDragHelper.shouldInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        // With null parameters or a false cached dismissible value, every event goes to the drag
        // helper and is consumed; otherwise only gestures that began inside the child are
        // processed and reported as consumed.
        if(parameters == null || !parameters.getDismissible().getCachedValue()) {
            viewDragHelper.processTouchEvent(event);
            return true;
        }

        if(isInterceptingEvents) {
            viewDragHelper.processTouchEvent(event);
        }

        return isInterceptingEvents;
    }

}
