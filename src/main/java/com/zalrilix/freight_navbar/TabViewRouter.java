package com.zalrilix.freight_navbar;

import android.view.View;
import android.view.ViewGroup;

import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.m_2;
import com.uber.rib.core.screenstack.f_2;
import com.uber.rib.core.screenstack.k_2;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.Relay;

/**
 * Base router for a tab that keeps its own screen stack and tells listeners whether the tab's root
 * content should be shown.
 */
public abstract class TabViewRouter<V extends View, I extends m_2<?, ?>> extends ViewRouter<V, I> {
    protected final f_2 screenStack;

    // Emits true while the tab's screen stack is empty.
    private Relay<Boolean> visibilitySubject = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(true);

    public TabViewRouter(final V view, final I interactor, final f_2 tabStack) {
        super(view, interactor);

        this.screenStack =  tabStack;

    }

    /**
     * The subscription ends with the q() scope through AutoDispose. Each call adds another
     * subscription, so call it once per attach.
     */
    public void bindStackListener() {
        screenStack.e()
                .map(this::isStackEmpty)
                .as(AutoDispose.a(q()))
                .subscribe(this::setVisible);
    }

    /**
     * The change event itself is ignored, and emptiness is read again from g() on every event.
     */
    private Boolean isStackEmpty(k_2 change) throws Exception {
        return screenStack.g() == 0;
    }

    private void setVisible(Boolean visible) throws Exception {
        visibilitySubject.accept(visible);
    }

    public void popToRoot() {
        screenStack.a(-1, true);
    }

    /**
     * hide() returns a plain Observable, so callers cannot push values into the subject.
     */
    public Observable<Boolean> visibilityStream() {
        return visibilitySubject.hide();
    }

    public boolean isRootScreen() {
        return screenStack.g() == 0;
    }

    public abstract ViewGroup getContainerView();

    @Override
    public boolean as_() {
        return screenStack.d();
    }
}
