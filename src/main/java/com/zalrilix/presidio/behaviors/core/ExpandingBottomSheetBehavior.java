/*
 * A BottomSheetBehavior that is hideable from construction on. At each layout it takes its peek
 * height and expanded offset from a child implementing BottomSheetCallbacks. It also republishes
 * the sheet's state changes and slide offsets as streams. Both streams are BehaviorRelays, so a
 * new subscriber first gets the latest value seen, then each later one.
 */
package com.zalrilix.presidio.behaviors.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

/**
 * Bottom sheet behaviour that takes its peek and expanded heights from a sheet implementing
 * {@link AnalyticsDataCodec.BottomSheetCallbacks} and publishes its state and slide offset.
 */
public class ExpandingBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Both are empty until the first callback. state() and slideOffset() hide the relays, so
     * callers can read values but not push them.
     */
    private final BehaviorRelay<Integer> stateRelay = BehaviorRelay.create();
    private final BehaviorRelay<Float> slideOffsetRelay = BehaviorRelay.create();

    public ExpandingBottomSheetBehavior(Context context) {
        this(context, null);
    }

    public ExpandingBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHideable(true);
        addBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                stateRelay.accept(newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                slideOffsetRelay.accept(slideOffset);
            }
        });
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // The heights are set before super lays out the child, so they apply to this same pass. A
        // child without the interface keeps whatever heights were set before.
        if (child instanceof AnalyticsDataCodec.BottomSheetCallbacks) {
            AnalyticsDataCodec.BottomSheetCallbacks callbacks = (AnalyticsDataCodec.BottomSheetCallbacks) child;
            setPeekHeight(callbacks.getPeekHeight());
            // A negative expanded height is clamped, so -20 becomes an offset of 0.
            setExpandedOffset(Math.max(0, callbacks.getExpandedHeight()));
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    public Observable<Integer> state() {
        return stateRelay.hide();
    }

    public Observable<Float> slideOffset() {
        return slideOffsetRelay.hide();
    }

    /**
     * Returns the same value as getState(), one of BottomSheetBehavior's STATE_ constants.
     */
    public int currentState() {
        return getState();
    }

    /**
     * Returns the first view, depth first, that scrolls nestedly, or null.
     */
    protected View findScrollingChild(View view) {
        // The view itself is returned before its children are searched. Children are searched in
        // index order, so child 0's whole subtree is searched before child 1.
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }
}
