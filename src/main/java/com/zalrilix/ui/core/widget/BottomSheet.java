package com.zalrilix.ui.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.zalrilix.ui.core.UFrameLayout;

/**
 * The sheet body that BottomSheetController slides in and out. A collapsed sheet wraps its
 * content; an expanded one fills its parent's height. When draggable, dragging up expands it and
 * dragging down collapses it; dragging a collapsed sheet down by a third of its height asks the
 * listener to dismiss it, unless it is persistent or swiping is off.
 */
public class BottomSheet extends UFrameLayout {

    public interface DragDismissListener {
        void onDragDismissed();
    }

    private DragDismissListener dragDismissListener;
    private boolean persistent = false;
    private boolean draggable = false;
    private boolean swipeEnabled = false;
    private boolean expanded = false;
    private final int touchSlop;
    private float downY;
    private boolean dragging = false;

    public BottomSheet(Context context) {
        this(context, null);
    }

    public BottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Back key events reach the sheet only when it can hold focus.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setDragDismissListener(DragDismissListener dragDismissListener) {
        this.dragDismissListener = dragDismissListener;
    }

    public void setPersistent(boolean persistent) {
        this.persistent = persistent;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * Only a draggable sheet can be brought to full height.
     */
    public boolean isExpandable() {
        return draggable;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            this.expanded = expanded;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View parent = (View) getParent();
        if (expanded && parent != null && parent.getHeight() > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(parent.getHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!draggable && !swipeEnabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getRawY() - downY) > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!draggable && !swipeEnabled) {
            return super.onTouchEvent(event);
        }
        float dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only downward drags move the sheet with the finger.
                setTranslationY(Math.max(0f, dy));
                return true;
            case MotionEvent.ACTION_UP:
                dragging = false;
                onDragEnd(dy);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                setTranslationY(0f);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onDragEnd(float dy) {
        if (dy < -touchSlop && draggable) {
            setTranslationY(0f);
            setExpanded(true);
        } else if (dy > touchSlop && expanded && draggable) {
            setTranslationY(0f);
            setExpanded(false);
        } else if (dy > getHeight() / 3f && swipeEnabled && !persistent && dragDismissListener != null) {
            dragDismissListener.onDragDismissed();
        } else {
            setTranslationY(0f);
        }
    }
}
