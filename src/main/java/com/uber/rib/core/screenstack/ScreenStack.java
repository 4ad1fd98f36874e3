package com.uber.rib.core.screenstack;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

/**
 * A stack of screens shown one at a time in a parent view: push shows a screen on top, pop goes
 * back to the one below.
 */
public interface ScreenStack {

    void push(ScreenEntries entry);

    /** Pops the top screen with its transition; false when the stack is empty. */
    boolean pop();

    boolean pop(boolean animate);

    /** Pops the screens above the one tagged {@code tag} (and that one too when inclusive). */
    void popTo(String tag, boolean inclusive, boolean animate);

    /** Pops until at most {@code index} screens are left (-1: all of them). */
    void popTo(int index, boolean animate);

    /** The top entry, or null when the stack is empty. */
    @Nullable
    ScreenEntries peek();

    /** Hands the back press to the top screen, else pops it; false when the stack is empty. */
    boolean handleBackPress();

    int size();

    /** Each push or pop, as it starts and as it ends. */
    Observable<ScreenStackEvent> events();

    /** Removes every screen at once, without transitions. */
    void removeAll();
}
