package com.uber.rib.core.screenstack;

import androidx.annotation.Nullable;

/** A push or pop of a {@link ScreenStack}, at its start or end. */
public final class ScreenStackEvent {
    public static final int STARTED = 0;
    public static final int ENDED = 1;

    @Nullable
    private final String tag;
    private final int state;
    private final boolean push;

    public ScreenStackEvent(@Nullable String tag, int state, boolean push) {
        this.tag = tag;
        this.state = state;
        this.push = push;
    }

    /** The tag of the entry pushed or popped (null when it has none). */
    @Nullable
    public String getTag() {
        return tag;
    }

    /** {@link #STARTED} or {@link #ENDED}. */
    public int getState() {
        return state;
    }

    public boolean isPush() {
        return push;
    }
}
