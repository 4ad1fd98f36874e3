/*
 * A MapView that ignores touches dispatched by the framework and takes them only through
 * dispatchTouchToListener, which RxMapView calls from onInterceptTouchEvent. That method runs the
 * superclass dispatch and then the listener kept by setOnTouchListener. The listener is stored
 * here rather than registered with the View. Contexts are unwrapped to their Activity when one is
 * found, and the view is excluded from accessibility.
 */
package com.zalrilix.rx_map.core;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zalrilix.android.map.MapView;
import com.zalrilix.ui.core.UiExtensionsKt;

public class UntouchableMapView extends MapView {
    public UntouchableMapView(Context context) {
        this(unwrapActivity(context), null);
    }

    public UntouchableMapView(Context context, AttributeSet attrs) {
        this(unwrapActivity(context), attrs, 0);
    }

    public UntouchableMapView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(unwrapActivity(context), attributeSet, defStyleAttr);
        configureAccessibility(context);
    }

    private static Context unwrapActivity(Context context) {
        Activity activity = UiExtensionsKt.getActivity(context);
        // Falls back to the given Context when getActivity finds no Activity.
        return activity != null ? activity : context;
    }

    private void configureAccessibility(Context context) {
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    void dispatchTouchToListener(MotionEvent motionEvent) {
        super.dispatchTouchEvent(motionEvent);
        if (touchListener != null) {
            touchListener.onTouch(this, motionEvent);
        }
    }

    private View.OnTouchListener touchListener;

    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        touchListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true claims every framework-dispatched event without passing it on, so the map
        // sees only what dispatchTouchToListener sends.
        return true;
    }

}
