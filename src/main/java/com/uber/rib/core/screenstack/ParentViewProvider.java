package com.uber.rib.core.screenstack;

import android.view.ViewGroup;

import app.visibility.ViewState;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;

/**
 * Gives a {@link ScreenStack} the view it shows its screens in, and tells of that view's state.
 */
public abstract class ParentViewProvider {

    private final BehaviorRelay<ViewState> viewStates = BehaviorRelay.createDefault(ViewState.BUILT);

    public abstract ViewGroup getParentView();

    public Observable<ViewState> viewStates() {
        return viewStates.hide();
    }

    /** The parent's owner became active (or loaded): its view appears. */
    public void onAppeared() {
        viewStates.accept(ViewState.APPEARED);
    }

    void onHidden() {
        viewStates.accept(ViewState.HIDDEN);
    }

    void onRemoved() {
        viewStates.accept(ViewState.REMOVED);
    }
}
