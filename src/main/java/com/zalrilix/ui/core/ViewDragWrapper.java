/*
 * Wraps a ViewDragHelper and forwards each drag call to it one to one. The exception is
 * processTouchEvent, which catches IllegalArgumentException from the helper and logs it under a
 * private error code instead of letting it escape. Instances come only from the static create
 * methods, which build the helper for a parent view group and a callback.
 */
package com.zalrilix.ui.core;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

import monitoring.ErrorCode;

import logging.Logger;

/**
 * Wrapper around androidx.customview.widget.ViewDragHelper that catches and ignores the
 * IllegalArgumentException thrown by ViewDragHelper#processTouchEvent.
 *
 * https://issuetracker.google.com/issues/36931456
 */
public class ViewDragWrapper {
    private final ViewDragHelper dragHelper;

    private ViewDragWrapper(final ViewDragHelper dragHelper) {
        this.dragHelper = dragHelper;
    }

    /**
     * Uses the helper's default sensitivity; the overload below takes a sensitivity multiplier,
     * where larger values start a drag sooner and 1.0f is normal.
     */
    public static ViewDragWrapper create(ViewGroup forParent, ViewDragHelper.Callback cb) {
        return new ViewDragWrapper(ViewDragHelper.create(forParent, cb));
    }

    public static ViewDragWrapper create(ViewGroup forParent, float sensitivity,
            ViewDragHelper.Callback cb) {
        return new ViewDragWrapper(ViewDragHelper.create(forParent, sensitivity, cb));
    }

    public void setMinVelocity(float minVel) {
        dragHelper.setMinVelocity(minVel);
    }

    public final int getDragState() {
        return dragHelper.getViewDragState();
    }

    public void captureView(View childView, int activePointerId) {
        dragHelper.captureChildView(childView, activePointerId);
    }

    /**
     * Return the currently captured view.
     *
     * @return the currently captured view, or null if no view has been captured.
     */
    public View getCapturedView() {
        return dragHelper.getCapturedView();
    }

    public final int getTouchSlop() {
        return dragHelper.getTouchSlop();
    }

    public void cancel() {
        dragHelper.cancel();
    }

    public void abort() {
        dragHelper.abort();
    }

    public boolean smoothSlideTo(View child, int finalLeft, int finalTop) {
        return dragHelper.smoothSlideViewTo(child, finalLeft, finalTop);
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        return dragHelper.settleCapturedViewAt(finalLeft, finalTop);
    }

    /**
     * Call it repeatedly, typically from computeScroll, for as long as it returns true, to drive a
     * settle started by smoothSlideTo or settleCapturedViewAt.
     */
    public boolean continueSettling(final boolean deferCallbacks) {
        return dragHelper.continueSettling(deferCallbacks);
    }

    public boolean shouldInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    /**
     * When the helper throws, this touch event is dropped while the caller keeps running; a log
     * line records each occurrence.
     */
    public void processTouchEvent(MotionEvent ev) {
        //https://issuetracker.google.com/issues/36931456
        try {
            dragHelper.processTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            Logger.forCode(ViewDragError.VIEW_DRAG_ANDROID_EXCEPTION)
                    .log("Caught and ignored a processTouchEvent exception: "
                            + "https://issuetracker.google.com/issues/36931456");
        }
    }

    public boolean isViewUnder(View view, int x, int y) {
        return dragHelper.isViewUnder(view, x, y);
    }

    /**
     * https://issuetracker.google.com/issues/36931456
     */
    private enum ViewDragError implements ErrorCode {
        /**
         * Used only to tag that log line.
         */
        VIEW_DRAG_ANDROID_EXCEPTION,
    }
}
