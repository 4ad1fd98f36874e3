/*
 * Drives the legal step. When it becomes active, it turns on the checkbox toggle and the
 * contact-permission button according to two cached flags, and it shows the French legal notice
 * once the country code single emits "33". The constructor registers this interactor as the
 * presenter's port, so view events reach openUrl, onBack and onDone here, and onBack forwards to
 * the Listener. URLs open in an external VIEW activity, and a toast naming the URL is shown when
 * no activity can be launched.
 */
package com.zalrilix.presidio.app_onboarding.core.entry.onboard.steps.legal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.rx2.java.SingleObserverAdapter;
import com.zalrilix.ui.core.toast.Toaster;

import intents.IntentLauncher;

import io.reactivex.Single;

import java.util.Locale;

import parameters.OnboardingParameters;
import com.zalrilix.presidio.freight.R;

public class LegalInteractor extends Interactor<LegalPresenter, LegalRouter> implements LegalPresenter.LegalInteractorPort {
    private final OnboardingParameters viewModelDeps;
    private final Listener listener;
    private final LegalPresenter presenter;
    private final Single<String> countryCodeSingle;

    public interface Listener {
        void onDone();
    }

    LegalInteractor(final OnboardingParameters viewModelDeps, final Listener listener,
                    LegalPresenter presenter, Single<String> countryCodeSingle) {
        super(presenter);
        this.viewModelDeps = viewModelDeps;
        this.listener = listener;
        this.presenter = presenter;
        this.countryCodeSingle = countryCodeSingle;
        // Registers this interactor as the presenter's port. The presenter calls openUrl, onBack
        // and onDone on it, so this must happen before the view can send any event.
        presenter.setPort(this);
    }


    @Override
    protected void didBecomeActive(Bundle bundle2) {
        super.didBecomeActive(bundle2);
        // Both flags are read from their cached values once per activation, so a later change has
        // no effect until the next didBecomeActive.
        if (viewModelDeps.legalCheckboxEnabled().getCachedValue()) {
            presenter.bindToggle();
        }
        if (viewModelDeps.termsWithContactPermissionEnabled().getCachedValue()) {
            presenter.showButton(R.string.onboarding_terms_with_contact_permission_format);
        }

        // AutoDispose ties the subscription to this interactor's lifecycle, so a country code that
        // arrives after deactivation is not delivered.
        countryCodeSingle.as(AutoDispose.autoDisposable(this))
                .subscribe(new SingleObserverAdapter<String>() {
                    @Override
                    public void onSuccess(String countryCode) {
                        super.onSuccess(countryCode);
                        // French dialing code: show the French legal notice with the data protection officer link
                        if (countryCode.equals("33")) {
                            presenter.showSomething(0);
                            presenter.showLinkText(R.string.ub__french_legal_2019_v3,
                                    R.string.ub__french_legal_dpo_link_text,
                                    "https://help.example/riders/article/data-protection-officer-request");
                        }
                    }

                    // A failed lookup is dropped, and the view keeps whatever it showed, without
                    // the French notice.
                    @Override
                    public void onError(Throwable t) {

                    }
                });
    }


    @Override
    public void onBack() {
        listener.onDone();
    }

    @Override
    public void openUrl(String url) {
        Context context = presenter.bd_().getContext();
        try {
            // If no activity can handle the VIEW intent, IntentLauncher throws LaunchException.
            // The catch then shows a toast with open_url_in_browser formatted with the URL as its
            // argument.
            IntentLauncher.launch(context, new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (IntentLauncher.LaunchException e) {
            Toaster.show(presenter.bd_().getContext(), String.format(Locale.getDefault(), context.getString(R.string.open_url_in_browser), new Object[]{url}), 1);
        }
    }

    @Override
    public void onDone() {
        o().dismiss();
    }
}
