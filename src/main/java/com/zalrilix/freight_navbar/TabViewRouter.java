package com.zalrilix.freight_navbar;

import android.view.View;
import android.view.ViewGroup;

import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.ViewRouter;
import com.uber.rib.core.Interactor;
import com.uber.rib.core.screenstack.ScreenStack;
import com.uber.rib.core.screenstack.ScreenStackEvent;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.Relay;

/**
 * Base router for a tab that keeps its own screen stack and tells listeners whether the tab's root
 * content should be shown.
 */
public abstract class TabViewRouter<V extends View, I extends Interactor<?, ?>> extends ViewRouter<V, I> {
    protected final ScreenStack screenStack;

    // Emits true while the tab's screen stack is empty.
    private Relay<Boolean> visibilitySubject = com.jakewharton.rxrelay2.BehaviorRelay.createDefault(true);

    public TabViewRouter(final V view, final I interactor, final ScreenStack tabStack) {
        super(view, interactor);

        this.screenStack =  tabStack;

    }

    /**
     * The subscription ends with the interactor's scope through AutoDispose. Each call adds another
     * subscription, so call it once per attach.
     */
    public void bindStackListener() {
        screenStack.events()
                .map(this::isStackEmpty)
                .as(AutoDispose.autoDisposable(getInteractor()))
                .subscribe(this::setVisible);
    }

    /**
     * The change event itself is ignored, and emptiness is read again from size() on every event.
     */
    private Boolean isStackEmpty(ScreenStackEvent change) throws Exception {
        return screenStack.size() == 0;
    }

    private void setVisible(Boolean visible) throws Exception {
        visibilitySubject.accept(visible);
    }

    public void popToRoot() {
        screenStack.popTo(-1, true);
    }

    /**
     * hide() returns a plain Observable, so callers cannot push values into the subject.
     */
    public Observable<Boolean> visibilityStream() {
        return visibilitySubject.hide();
    }

    public boolean isRootScreen() {
        return screenStack.size() == 0;
    }

    public abstract ViewGroup getContainerView();

    @Override
    public boolean handleBackPress() {
        return screenStack.handleBackPress();
    }
}
