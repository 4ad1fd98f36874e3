package com.zalrilix.rx_map.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The plain background shown over the map while it loads.
 */
public class MapBackgroundView extends FrameLayout {

    public MapBackgroundView(Context context) {
        this(context, null);
    }

    public MapBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showLoading() {
        setVisibility(View.VISIBLE);
    }

    /** Hides the background on the main thread when subscribed, then completes. */
    public Completable loadingDone() {
        return Completable.fromAction(() -> setVisibility(View.GONE))
                .subscribeOn(AndroidSchedulers.mainThread());
    }
}
