/*
 * A frame-layout card that holds a relay of map delegates, a set of markers and a map-ready flag,
 * which start out empty, empty and false. The shorter constructors forward to the three-argument
 * one.
 */
package com.zalrilix.jobdetails_map;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrilix.android.map.Marker;
import com.zalrilix.ui.core.UFrameLayout;

import java.util.HashSet;
import java.util.Set;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.Relay;
import com.zalrilix.rx_map.core.RxMapDelegate;

public class JobDetailsMapCardView extends UFrameLayout {
    /**
     * A BehaviorRelay replays its latest value to each new subscriber, so a late subscriber still
     * receives the map delegate once one has been accepted.
     */
    private final Relay<RxMapDelegate> mapRelay = BehaviorRelay.create();
    private final Set<Marker> markers = new HashSet<Marker>();
    private boolean mapReady = false;

    public JobDetailsMapCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public JobDetailsMapCardView(Context context) {
        this(context, null);
    }

    public JobDetailsMapCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

}
