/*
 * Drives a BitLoadingIndicator grid cell from start and stop requests. start and stop push a state
 * into a behavior relay. Each bound view first gets the last applied state, then subscribes on the
 * main thread and applies every state the relay emits until its view holder scope ends. The state
 * field caches the last applied value so that a rebound view is set at once.
 */
package com.zalrilix.freight_ui.loading_indicator;

import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import com.uber.autodispose.AutoDispose;
import com.zalrilix.ui.commons.widget.BitLoadingIndicator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ui.grid.GridAdapter;

public class BitLoadingIndicatorPresenter implements GridAdapter.GridItem {

    /**
     * Behavior relay, so a newly bound view also receives the latest start or stop request made
     * before it was bound.
     */
    private final com.jakewharton.rxrelay2.Relay<BitLoadingIndicatorState> pendingState = com.jakewharton.rxrelay2.BehaviorRelay.create();

    /**
     * Last applied state; it starts as STOP, so an indicator bound before any request stays
     * stopped.
     */
    private BitLoadingIndicatorState state = BitLoadingIndicatorState.STOP;

    public BitLoadingIndicator createBitLoadingIndicator(ViewGroup parent) {
        return new BitLoadingIndicator(parent.getContext());
    }

    public void bindIndicator(BitLoadingIndicator indicator, ViewHolderScope scope) {
        // Sets the view from the cached state at once, before the relay's replay arrives through
        // the main-thread scheduler.
        updateIndicator(indicator);
        pendingState
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(state -> applyState(indicator, state));
    }

    private void applyState(BitLoadingIndicator indicator, BitLoadingIndicatorState state) throws Exception {
        this.state = state;
        updateIndicator(indicator);
    }

    public void start() {
        pendingState.accept(BitLoadingIndicatorState.START);
    }

    public void stop() {
        pendingState.accept(BitLoadingIndicatorState.STOP);
    }

    private void updateIndicator(BitLoadingIndicator indicator) {
        if (state == BitLoadingIndicatorState.START) {
            indicator.start();
        } else {
            indicator.stop();
        }
    }

    @Override
    public View createView(ViewGroup parent) {
        return createBitLoadingIndicator(parent);
    }

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bindIndicator((BitLoadingIndicator) view, scope);
    }

    enum BitLoadingIndicatorState {
        START,
        STOP
    }
}
