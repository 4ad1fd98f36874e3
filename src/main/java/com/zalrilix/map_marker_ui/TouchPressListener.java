/*
 * Tracks a view's pressed state and turns a confirmed single tap into performClick. onTouch sets
 * pressed on a down event. It clears pressed when more than one pointer is down, when the pointer
 * id is not 0, or when the view's translation has moved by the touch slop since the down. Every
 * event then goes to a GestureDetector, whose listener clears pressed on a long press or double
 * tap and clicks on a confirmed single tap only if the view is still pressed. onTouch returns true
 * for every event.
 */
package com.zalrilix.map_marker_ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;


public class TouchPressListener implements View.OnTouchListener {

    private final int touchSlop;

    final View view;

    final GestureDetector gestureDetector;

    private float startX;

    private float startY;

    public TouchPressListener(Context context, View view) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new PressGestureListener());
        this.view = view;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Anything but a single first pointer clears the pressed state
        if (motionEvent.getPointerCount() != 1 || motionEvent.getPointerId(0) != 0) {
            this.view.setPressed(false);
        } else {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                this.view.setPressed(true);
                // This records the view's translation, not the finger position, so the slop check
                // reacts to the view itself being moved.
                this.startX = this.view.getTranslationX();
                this.startY = this.view.getTranslationY();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                final float deltaX = this.view.getTranslationX() - startX;
                final float deltaY = this.view.getTranslationY() - startY;
                // Movement beyond the touch slop cancels the press
                if (Math.abs(deltaX) >= touchSlop || Math.abs(deltaY) >= touchSlop) {
                    this.view.setPressed(false);
                }
            }
        }
        // The detector sees every event, including multi-pointer ones, after the pressed state has
        // been updated.
        gestureDetector.onTouchEvent(motionEvent);
        // Returning true consumes the event, so the listener keeps receiving the rest of the
        // gesture.
        return true;
    }

    private class PressGestureListener extends android.view.GestureDetector.SimpleOnGestureListener {
        @Override
        public void onLongPress(MotionEvent motionEvent) {
            view.setPressed(false);
        }

        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            view.setPressed(false);
            return true;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent motionEvent) {
            view.setPressed(false);
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
            // The detector reports this only once no double tap can follow, so a press cleared
            // earlier by movement, multi-touch or a long press produces no click.
            if (view.isPressed()) {
                view.performClick();
            }
            view.setPressed(false);
            return true;
        }
    }
}
