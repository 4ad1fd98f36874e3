/*
 * Declares how the add-carrier-payment flow builds its router and the child scopes that router
 * attaches, each given the parent ViewGroup its view will sit in. VaultFormFactory supplies
 * default building blocks: inflating the add_carrier_payment layout, an ActionConfig for the
 * direct-deposit vault form, a data-transactions object, and the vault form service, which takes
 * its title from that config.
 */
package com.zalrilix.freight_payments.payment_wrapper;

import realtime.ApiResult;
import realtime.ClientProtocol;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.uber.model.core.generated.rtapi.models.payment.PaymentProfile;
import com.uber.model.core.generated.rtapi.services.paymentforms.PostPaymentProfileVaultFormErrors;
import com.uber.model.core.generated.rtapi.services.paymentforms.PostPaymentProfileVaultFormResponse;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormsDataTransactions;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.freight_payments.factoring_company_selection.FactoringCompanySelectionScope;
import com.zalrilix.freight_payments.payment_profile_selection.PaymentProfileTypeSelectionScope;
import com.zalrilix.presidio.freight.supportfooter.SupportFooterScope;
import com.zalrilix.presidio.freight.supportfooter.model.SupportFooterViewModel;
import com.zalrilix.presidio.payment.base.vaultform.VaultFormService;
import com.zalrilix.presidio.payment.base.vaultform.VaultScope;

import core.model.ResourceText;

import app.payment.cache.PaymentProfileCacheable;

import payment.config.ActionConfig;
import payment.vault.PaymentProfileVaultForm;

import com.zalrilix.presidio.freight.R;

public interface AddCarrierPaymentScope {

    AddCarrierPaymentRouter getRouter();

    PaymentProfileTypeSelectionScope createPaymentProfileTypeScope(ViewGroup parentView);

    FactoringCompanySelectionScope createFactoringCompanyScope(ViewGroup parentView);

    /**
     * content is optional; the router passes Optional.absent().
     */
    SupportFooterScope createSupportFooterScope(ViewGroup parentView, SupportFooterViewModel viewModel, Optional<String> content);


    VaultScope createVaultScope(ViewGroup parentView);

    abstract class VaultFormFactory {
        /**
         * @param parentViewGroup Parent view for the view to be inflated
         * @return Instance of the view
         */
        AddCarrierPaymentView inflateView(ViewGroup parentViewGroup) {
            // attachToRoot is false, so the caller adds the view; the layout root must be an
            // AddCarrierPaymentView for the cast to hold.
            return (AddCarrierPaymentView)
                    LayoutInflater
                            .from(parentViewGroup.getContext())
                            .inflate(R.layout.add_carrier_payment,
                                    parentViewGroup, false);
        }

        ActionConfig createVaultFormConfig() {
            // Five arguments: two literal strings, a title, null and the submit label; the title
            // is what createVaultFormBuilder later reads.
            return new ActionConfig(
                    "banking_info",
                    "e7353d58-698b",
                    new ResourceText(R.string.payment_direct_deposit_title_label),
                    null,
                    new ResourceText(R.string.payment_submit_label)
            );
        }

        VaultFormsDataTransactions<?> createVaultTransactions() {
            return new VaultFormsDataTransactions() {
                @Override
                public void postPaymentProfileVaultFormTransaction(ClientProtocol cp, ApiResult response) {
                    // The anonymous class uses the raw type, so the arguments arrive
                    // unparameterised and the protocol is cast to PaymentProfileCacheable; any
                    // other ClientProtocol throws ClassCastException here.
                    handleResponse((PaymentProfileCacheable) cp, response);
                }

                public void handleResponse(PaymentProfileCacheable cp,
                                           ApiResult<PostPaymentProfileVaultFormResponse, PostPaymentProfileVaultFormErrors> result) {
                    // The response is not processed here.
                }
            };
        }

        VaultFormService<?, ?> createVaultFormBuilder(ActionConfig actionConfiguration, AnalyticsTracker analytics,
                                                      VaultFormService.FormFieldHandle<PaymentProfile> paymentProfileFormFieldHandle) {
            // Only the title is taken from the config; the analytics tracker and field handle pass
            // straight through.
            return new PaymentProfileVaultForm(actionConfiguration.getTitle(), analytics, paymentProfileFormFieldHandle);
        }
    }

}
