/*
 * Grid item showing a loading title and spinner whose visibility is chosen by an integer state
 * code. setState pushes codes into a behavior relay. Each bind subscribes to that relay, drops
 * repeated codes and applies each new code to the view on the main thread until the view holder
 * scope ends. setTitle only stores the text that state 2 reads when it is applied, so setting a
 * title does not by itself refresh a bound view.
 */
package com.zalrilix.freight_ui.loading_indicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.zalrilix.presidio.freight.R;

import ui.grid.GridAdapter;

public class LoadingIndicatorBinder implements GridAdapter.GridItem {

    /**
     * Read only when state 2 is applied; null hides the title instead.
     */
    private String title;

    /**
     * Holds the latest code, so a view bound later is set to it at once.
     */
    private com.jakewharton.rxrelay2.BehaviorRelay<Integer> stateSubject = com.jakewharton.rxrelay2.BehaviorRelay.create();

    public void setTitle(String title) {
        this.title = title;
    }

    public void setState(int state) {
        stateSubject.accept(state);
    }

    public LoadingIndicatorView inflateView(ViewGroup parent) {
        return (LoadingIndicatorView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.loading_indicator, parent, false);
    }

    public void bind(LoadingIndicatorView view, ViewHolderScope scope) {
        // hide keeps subscribers from casting back to the relay; distinctUntilChanged means codes
        // 1, 1, 2 apply only 1 and then 2.
        stateSubject.hide()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .as(AutoDispose.autoDisposable(scope))
                .subscribe(state -> applyState(view, state));
    }

    // 0: everything hidden, 1: loading text with progress, 2: custom title only
    private void applyState(LoadingIndicatorView view, Integer state) throws Exception {
        // Codes other than 0, 1 and 2 match no case and leave the view as it was.
        switch (state) {
            case 0:
                view.setTitleVisible(false);
                view.setProgressVisible(false);
                break;
            case 1:
                view.setTitleResource(R.string.uf_loading);
                view.setTitleVisible(true);
                view.setProgressVisible(true);
                break;
            case 2:
                if (title == null) {
                    view.setTitleVisible(false);
                } else {
                    view.setTitle(title);
                    view.setTitleVisible(true);
                }
                view.setProgressVisible(false);
                break;
        }
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        bind((LoadingIndicatorView) view, scope);
    }
}
