/*
 * Declares the vault screen's scope, which builds the VaultRouter and creates risk action flow
 * scopes. Because it extends RiskActionSet.ActionHandler, the scope itself can be handed to a
 * RiskActionSet as the object that makes risk action child scopes. VaultScopeModule holds the
 * factory methods an implementation calls to make the view, the tokenizer, the processor list, the
 * loading dialog, the forms client and the risk listener.
 */
package com.zalrilix.presidio.payment.base.vaultform;

import android.content.Context;
import android.view.ViewGroup;
import androidx.appcompat.view.ContextThemeWrapper;
import payment.certificate.CertificateCache;
import com.uber.model.core.analytics.generated.platform.analytics.risk.RiskIntegration;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormsClient;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormsDataTransactions;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.risk.model.RiskActionData;
import com.zalrilix.risk.rib.RiskActionFlowScope;
import com.zalrilix.ui.core.RxAppCompatDialog;
import com.google.common.collect.ImmutableList;
import loading.LoadingDialog;
import app.payment.cache.PaymentProfileCacheable;
import realtime.RealtimeClient;
import com.zalrilix.presidio.freight.R;
import risk.action.RiskActionSet;
import riskflow.RiskActionFlowParams;
import app.risk.action.RiskActionListener;
import payment.tokenizer.PaymentTokenizer;
import payment.tokenizer2.TokenizerVaultProcessor;
import payment.tokenizer2.VaultProcessor;

public interface VaultScope extends RiskActionSet.ActionHandler {

    abstract class VaultScopeModule {

        VaultView createView(ViewGroup parentView) {
            return new VaultView(parentView.getContext());
        }

        PaymentTokenizer createFormConfig(CertificateCache formsFactory) {
            return PaymentTokenizer.create(formsFactory);
        }

        /**
         * Returns a one-element list holding a TokenizerVaultProcessor that shares the given
         * tokenizer and certificate cache.
         */
        ImmutableList<VaultProcessor> createFormStore(
                PaymentTokenizer fieldConfig,
                CertificateCache formsFactory,
                AnalyticsTracker analyticsClient) {
            return ImmutableList.of(new TokenizerVaultProcessor(fieldConfig,
                    formsFactory, analyticsClient));
        }

        RxAppCompatDialog createLoadingDialog(VaultView view) {
            Context dialogContext = view.getContext();
            // The ContextThemeWrapper applies the platform light theme to the dialog whatever the
            // view's own theme is. setCancelable(false) stops the back press from dismissing it.
            LoadingDialog dialog = new LoadingDialog(
                    new ContextThemeWrapper(dialogContext, R.style.Theme_Platform_Light));
            dialog.setMessage(R.string.loading);
            dialog.setCancelable(false);
            return dialog;
        }

        /**
         * Wraps the realtime source and the data transactions in a new VaultFormsClient on each
         * call.
         */
        VaultFormsClient<?> createFormsClient(
                RealtimeClient<? extends PaymentProfileCacheable> source,
                VaultFormsDataTransactions<?> transactions) {
            return new VaultFormsClient(source, transactions);
        }

        /**
         * Builds an inner ConfirmDialogListener bound to the given interactor, so the interactor
         * must exist before this listener.
         */
        RiskActionListener createRiskBuilder(VaultInteractor interactor) {
            return interactor.new ConfirmDialogListener();
        }
    }

    VaultRouter buildRouter();

    RiskActionFlowScope createRiskActionFlowScope(
            RiskActionFlowParams flowParams, RiskIntegration integration, RiskActionData actionData,
            RiskActionListener listener, String name);

}
