/*
 * Shared base for counter grid items. It keeps the displayed text and relays for value, title,
 * subtitle, subtitle visibility and refresh, and subscribes a BaseCounterView to them when bound.
 * Subclasses supply the four abstract hooks: view taps and held-button repeats are routed to
 * onIncrease and onDecrease, and each refresh calls updateIncrease and updateDecrease to set
 * button enablement. Every subscription is tied to the ViewHolderScope through AutoDispose, so it
 * ends with that scope. The BehaviorRelays replay their latest value to a newly bound view, but
 * the refresh relay does not, so a refresh must be requested after binding.
 */
package com.zalrilix.freight_ui.counter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.grid.ViewHolderScope;
import util.StringUtils;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;

import ui.grid.GridAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.zalrilix.presidio.freight.R;

public abstract class BaseCounterPresenter implements GridAdapter.GridItem {

    private final BehaviorRelay<CharSequence> valueRelay = BehaviorRelay.create();
    private final PublishRelay<Unit> refreshRelay = PublishRelay.create();
    private final BehaviorRelay<CharSequence> titleRelay = BehaviorRelay.create();
    private final BehaviorRelay<CharSequence> subtitleRelay = BehaviorRelay.create();
    private final BehaviorRelay<Boolean> subtitleVisibleRelay = BehaviorRelay.create();
    protected CharSequence value;

    @Override
    public void bindView(View view, ViewHolderScope scope) {
        // The cast requires the view to be a BaseCounterView, which inflateView produces.
        bindView((BaseCounterView) view, scope);
    }

    @Override
    public View createView(ViewGroup parent) {
        return inflateView(parent);
    }

    /**
     * The argument becomes the initial value text, shown on bind until setValue replaces it.
     */
    BaseCounterPresenter(CharSequence value) {
        this.value = value;
    }

    public BaseCounterView inflateView(ViewGroup parentViewGroup) {
        return (BaseCounterView) LayoutInflater.from(parentViewGroup.getContext())
                .inflate(R.layout.counter, parentViewGroup, false);
    }

    public void bindView(BaseCounterView counterView, ViewHolderScope viewHolderScope) {
        // Sets the stored text directly, so the view shows something even if valueRelay has never
        // emitted.
        counterView.setValueText(value);
        valueRelay.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(viewHolderScope)).subscribe(counterView::setValueText);
        // Decrease taps go to onDecrease. Below, increase taps go to onIncrease, and increase and
        // decrease repeats go to stepUp and stepDown.
        counterView.showUnchecked().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(viewHolderScope)).subscribe(this::onDecreaseClick);
        counterView.hideKeyboard2().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(viewHolderScope)).subscribe(this::onIncreaseClick);
        counterView.increaseRepeats().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(viewHolderScope)).subscribe(this::onIncreaseRepeat);
        counterView.showChecked().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(viewHolderScope)).subscribe(this::onDecreaseRepeat);
        // Refresh is a PublishRelay, so only requests made after this subscription reach the view.
        refreshRelay.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(viewHolderScope)).subscribe(unit -> onRefresh(counterView, unit));
        titleRelay.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(viewHolderScope)).subscribe(counterView::setTitleText);
        subtitleRelay.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(viewHolderScope)).subscribe(counterView::setSubtitleText);
        subtitleVisibleRelay.observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(viewHolderScope)).subscribe(counterView::setSubtitleVisible);
    }

    private void onDecreaseClick(Unit unit) throws Exception {
        onDecrease();
    }

    private void onIncreaseClick(Unit unit) throws Exception {
        onIncrease();
    }

    private void onIncreaseRepeat(Unit unit) throws Exception {
        // By default a held-button tick acts like a single tap. Subclasses may override stepUp and
        // stepDown to change that.
        stepUp();
    }

    private void onDecreaseRepeat(Unit unit) throws Exception {
        stepDown();
    }

    private void onRefresh(BaseCounterView counterView, Unit unit) throws Exception {
        updateIncrease(counterView);
        updateDecrease(counterView);
    }

    protected abstract void updateDecrease(BaseCounterView counterView);

    protected abstract void updateIncrease(BaseCounterView counterView);

    protected abstract void onDecrease();

    protected abstract void onIncrease();

    void requestRefresh() {
        refreshRelay.accept(Unit.INSTANCE);
    }

    /**
     * Stores the text so a later bind shows it, and emits it to any currently bound view.
     */
    void setValue(CharSequence value) {
        this.value = value;
        valueRelay.accept(value);
    }

    void setTitle(CharSequence title) {
        titleRelay.accept(title);
    }

    // An empty subtitle hides the subtitle view instead of showing blank text.
    void setSubtitle(CharSequence subtitle) {
        if(StringUtils.isEmpty(subtitle)) {
            subtitleVisibleRelay.accept(false);
        } else {
            // An empty subtitle only sends false, so the relay keeps the previous subtitle text.
            subtitleRelay.accept(subtitle);
            subtitleVisibleRelay.accept(true);
        }

    }

    protected void stepDown() {
        onDecrease();
    }

    protected void stepUp() {
        onIncrease();
    }
}
