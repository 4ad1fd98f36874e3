/*
 * Base grid item that keeps a selected flag and publishes its changes. setSelected updates the
 * flag and emits it through a relay. bindView paints the current state, forwards the view's clicks
 * into a second relay, re-applies each later selection change on the main thread, then lets the
 * subclass bind its content. Subscriptions end with the view holder scope.
 */
package com.zalrilix.freight_ui.choice_selection_card;

import com.jakewharton.rxrelay2.PublishRelay;
import android.view.View;

import ui.grid.ViewHolderScope;
import viewanalytics.AnalyticsAware;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;


import ui.grid.GridAdapter;

public abstract class SelectableItem<V extends View & AnalyticsAware> implements GridAdapter.GridItem<V> {
    protected boolean selected;
    private PublishRelay<Boolean> selectedSubject;
    private PublishRelay<Unit> clickSubject;

    public SelectableItem(boolean selected) {
        this.selectedSubject = PublishRelay.create();
        this.clickSubject = PublishRelay.create();
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The relay emits even when the value is unchanged, so observers and bound views see a
     * repeated true as a new event.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        selectedSubject.accept(selected);
    }

    /**
     * State is painted synchronously first because the relay replays nothing, so the initial value
     * would otherwise never reach a new view.
     */
    @Override
    public void bindView(V view, ViewHolderScope scope) {
        // set up selection
        updateViewState(view, selected);

        view.clicks()
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(clickSubject);

        selectedSubject.observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(selected -> onSelectedChanged(view, selected));

        bindContent(view, scope);
    }

    private void onSelectedChanged(View v, Boolean s) throws Exception {
        updateViewState((V) v, s);
    }

    /**
     * hide() hands out a read-only Observable, so callers cannot push values into the relay.
     * Subscribers see only changes made after they subscribe.
     */
    public Observable<Boolean> observeSelected() {
        return selectedSubject.hide();
    }

    protected abstract void updateViewState(V view, boolean selected);

    protected abstract void bindContent(V view, ViewHolderScope scope);
}
