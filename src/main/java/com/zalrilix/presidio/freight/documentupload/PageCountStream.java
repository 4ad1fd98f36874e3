/*
 * Holds the captured-page count as a replayed stream: subscribers get the latest value at once (0
 * before any set), and setPageCount pushes each new value to all of them.
 */
package com.zalrilix.presidio.freight.documentupload;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;

public class PageCountStream {

    private BehaviorRelay<Integer> relay = BehaviorRelay.createDefault(0);

    private PageCountStream() {
        // private, use factory
    }

    public static PageCountStream create() {
        return new PageCountStream();
    }

    public Observable<Integer> getPageCount() {
        // hide exposes only the Observable side, so subscribers cannot push counts.
        return relay.hide();
    }

    public void setPageCount(final Integer numCount) {
        relay.accept(numCount);
    }
}
