/*
 * Connects the legal step's view to the LegalInteractorPort and the onboarding queues. Once g
 * runs, the presenter subscribes to next clicks, link clicks and the OnboardStream view models. It
 * also registers itself as the view's LegalTextListener, so all three link callbacks end in the
 * port's openUrl. The port is set later through setPort, not in the constructor, so it must be in
 * place before any click or link event arrives. The view-model mapper and the checkbox path
 * through bindToggle are used only when the view is a LegalView; other LegalViewBase views skip
 * both.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.legal;

import android.view.View;

import kotlin.Unit;

import com.google.common.base.Optional;
import com.uber.autodispose.AutoDispose;
import com.uber.model.core.generated.rtapi.services.silkscreen.OnboardingFlowType;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.MessageQueues;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.OnboardStream;
import com.zalrilix.presidio.app_onboarding.core.entry.onboard.Preconditions;
import com.zalrilix.ui.core.UiExtensionsKt;

import io.reactivex.android.schedulers.AndroidSchedulers;

import functions.Mapper;
import stepbutton.ViewModel;

public class LegalPresenter extends ViewPresenter<LegalViewBase>
        implements LegalViewBase.LegalTextListener {
    private final MessageQueues flowStepListener;
    /**
     * Not final, because LegalInteractor passes itself in after construction; stays null until
     * setPort.
     */
    private LegalInteractorPort listener;
    private final OnboardStream legalStream;
    private final Optional<OnboardingFlowType> flowType;

    LegalPresenter(LegalViewBase legalView,
                   MessageQueues flowStepListener,
                   OnboardStream legalStream,
                   Optional<OnboardingFlowType> type,
                   Mapper<View, ViewModel<?>> viewModel) {
        super(legalView);
        // Only a LegalView gets a view model from the mapper; other LegalViewBase subclasses are
        // left without one.
        if (bd_() instanceof LegalView) {
            legalView.setViewModel(viewModel.apply(legalView));
        }
        this.flowStepListener = flowStepListener;
        this.legalStream = legalStream;
        this.flowType = type;
    }

    void setPort(LegalInteractorPort port) {
        listener = port;
    }

    @Override
    protected void g() {
        super.g();
        UiExtensionsKt.clearFocus(bd_());
        // The flow type is applied here once, and again after each showButton or showLinkText
        // change.
        bd_().setFlowType(flowType);
        bd_().nextClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ac_ -> onNextClicked(ac_));
        bd_().linkClicks()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(ac_ -> onLinkClickedDone(ac_));
        legalStream.viewModels()
                .as(AutoDispose.autoDisposable(this))
                .subscribe(bv_ -> bindViewModel(bv_));
        bd_().setListener(this);
    }

    private void onNextClicked(Unit ac_) throws Exception {
        // Order matters here: the port's onBack runs first, then the flow step queue is told the
        // step is complete.
        listener.onBack();
        flowStepListener.complete();
    }

    private void onLinkClickedDone(Unit ac_) throws Exception {
        // A tap reported by linkClicks goes to the port's onDone, not to openUrl.
        listener.onDone();
    }

    private void bindViewModel(Preconditions bv_) throws Exception {
        bd_().bindViewModel(bv_);
    }

    @Override
    public void onLinkClicked(String url) {
        // All three text-link callbacks open the URL the same way; the split only tells which link
        // the view reported.
        listener.openUrl(url);
    }

    @Override
    public void onPrivacyLinkClicked(String url) {
        listener.openUrl(url);
    }

    @Override
    public void onTermsLinkClicked(String url) {
        listener.openUrl(url);
    }

    interface LegalInteractorPort {
        void openUrl(String url);

        void onBack();

        void onDone();
    }

    void showButton(int stringId) {
        bd_().setButtonText(stringId);
        // The flow type is set again after every button or link text change, as in g.
        bd_().setFlowType(flowType);
    }

    void showLinkText(int text, int link, String url) {
        bd_().showText(text, link, url);
        bd_().setFlowType(flowType);
    }

    void showSomething(int text) {
        bd_().setTitle(text);
    }

    void bindToggle() {
        // For views that are not a LegalView, no toggle is bound and the call does nothing.
        if (bd_() instanceof LegalView) {
            LegalView legalView = (LegalView) bd_();
            legalView.bindToggleView();
            legalView.toggleChanges()
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(AutoDispose.autoDisposable(this))
                    .subscribe(aready -> handleToggle(legalView, aready));
        }
    }

    private void handleToggle(LegalView legalView, Boolean aready) throws Exception {
        // The checkbox state is set from the event before the queue hears of it, so both use the
        // same value.
        legalView.setChecked(aready.booleanValue());
        flowStepListener.onToggled(aready.booleanValue());
    }
}
