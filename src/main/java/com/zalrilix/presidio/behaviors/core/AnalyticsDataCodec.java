package com.zalrilix.presidio.behaviors.core;

/**
 * Contracts between a bottom sheet view and its {@link ExpandingBottomSheetBehavior}.
 */
public final class AnalyticsDataCodec {

    private AnalyticsDataCodec() {
    }

    /** A sheet that reports its own heights to the behaviour, in pixels. */
    public interface BottomSheetCallbacks {
        int getPeekHeight();

        int getExpandedHeight();

        int getFullHeight();
    }

    /** Marks a view that a sheet behaviour lays out. */
    public interface LanneRaListener {
    }
}
