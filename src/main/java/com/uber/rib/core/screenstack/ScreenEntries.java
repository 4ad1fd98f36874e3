/*
 * Holds one immutable screen-stack entry: the screen, its transition, an optional tag and a detach
 * offset. Entries are made only through create, which returns a ScreenStackTransaction builder.
 * Its setters fill the optional fields, and build copies the builder's current values into a new
 * entry, so later builder calls leave built entries unchanged.
 */
package com.uber.rib.core.screenstack;

import androidx.annotation.Nullable;

import screen.transition.ScreenTransition;

/**
 * One entry of a {@link ScreenStack}: the screen, the transition that shows it and an optional tag.
 */
public final class ScreenEntries {

    private final ScreenFactory screen;
    private final ScreenTransition transition;
    @Nullable
    private final String tag;
    /**
     * Set only through the builder; it is 0 when onDetachOffset is never called.
     */
    private final int onDetachOffset;

    private ScreenEntries(ScreenFactory screen, ScreenTransition transition, @Nullable String tag,
            int onDetachOffset) {
        this.screen = screen;
        this.transition = transition;
        this.tag = tag;
        this.onDetachOffset = onDetachOffset;
    }

    public static ScreenStackTransaction create(ScreenFactory screen, ScreenTransition transition) {
        return new ScreenStackTransaction(screen, transition);
    }

    public ScreenFactory getScreen() {
        return screen;
    }

    public ScreenTransition getTransition() {
        return transition;
    }

    @Nullable
    public String getTag() {
        return tag;
    }

    public int getOnDetachOffset() {
        return onDetachOffset;
    }

    /** Builds a {@link ScreenEntries}. */
    public static final class ScreenStackTransaction {
        private final ScreenFactory screen;
        private final ScreenTransition transition;
        @Nullable
        private String tag;
        /**
         * Defaults to 0, as tag defaults to null; each setter returns this so calls chain, e.g.
         * create(s, t).tag(x).build().
         */
        private int onDetachOffset;

        ScreenStackTransaction(ScreenFactory screen, ScreenTransition transition) {
            this.screen = screen;
            this.transition = transition;
        }

        public ScreenStackTransaction tag(@Nullable String tag) {
            this.tag = tag;
            return this;
        }

        public ScreenStackTransaction onDetachOffset(int onDetachOffset) {
            this.onDetachOffset = onDetachOffset;
            return this;
        }

        /**
         * Can be called more than once; each call makes a separate entry from the values set so
         * far.
         */
        public ScreenEntries build() {
            return new ScreenEntries(screen, transition, tag, onDetachOffset);
        }
    }
}
