/*
 * Submits a payment profile vault form of one fixed type and routes the outcome. validateForm is
 * delegated to the field handle. submit posts the values. handleResult picks exactly one branch in
 * this order: network error, general server error with an error list, submission rejected, success
 * with data, or a fallback. Each branch updates analytics, the submit listener and the field
 * handle in its own way.
 */
package payment.vault;

import realtime.ApiResult;

import com.uber.model.core.generated.rtapi.models.payment.PaymentProfile;
import com.uber.model.core.generated.rtapi.services.paymentforms.PostPaymentProfileVaultFormErrors;
import com.uber.model.core.generated.rtapi.services.paymentforms.PostPaymentProfileVaultFormResponse;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormType;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormsClient;
import com.zalrilix.analytics.core.AnalyticsTracker;
import com.zalrilix.presidio.payment.base.vaultform.VaultAnalytics;
import com.zalrilix.presidio.payment.base.vaultform.VaultFormService;

import io.reactivex.Single;

import java.util.Map;

import com.google.common.collect.ImmutableMap;

public class PaymentProfileVaultForm implements VaultFormService<PostPaymentProfileVaultFormResponse, PostPaymentProfileVaultFormErrors>
{
    private String formType;
    private AnalyticsTracker analytics;
    private VaultFormService.FormFieldHandle<PaymentProfile> listener;

    public PaymentProfileVaultForm(String type,
                                   AnalyticsTracker analytics,
                                   VaultFormService.FormFieldHandle<PaymentProfile> listener)
    {
        formType = type;
        this.analytics = analytics;
        this.listener = listener;
    }

    @Override
    public Single<Boolean> validateForm()
    {
        return listener.validate();
    }

    @Override
    public Single<ApiResult<PostPaymentProfileVaultFormResponse, PostPaymentProfileVaultFormErrors>>
        submit(VaultFormsClient<?> client, Map<String, String> submissionValue)
    {
        // ImmutableMap.copyOf throws NullPointerException on a null key or value, so every
        // submitted value must be non-null.
        return client.postPaymentProfileVaultForm(VaultFormType.wrap(formType), ImmutableMap.copyOf(submissionValue), null);
    }

    @Override
    public void handleResult(ApiResult<PostPaymentProfileVaultFormResponse, PostPaymentProfileVaultFormErrors> result, VaultFormService.SubmitListener submitListener)
    {
        PostPaymentProfileVaultFormResponse response = result.data();

        // The network error is checked first, so it wins even if data or a server error is also
        // present.
        if(result.networkError() != null)
        {
            trackVaultError();
            submitListener.onNetworkError();
            listener.onBind();
        }
        else if(result.serverError() != null && result.serverError().generalError() != null && result.serverError().generalError().data() != null && result.serverError().generalError().data().errors() != null)
        {
            submitListener.onSubmitFailed(result.serverError().generalError());
            trackVaultError();
            listener.onBind();
        }
        else if(result.serverError() != null && result.serverError().submissionRejectedError() != null)
        {
            // A rejected submission only shows its message on the field. It records no error and
            // does not notify the submit listener or rebind.
            String errorMessage = result.serverError().submissionRejectedError().message();
            listener.setErrorMessage(errorMessage);
        }
        else if(result.serverError() == null && response != null)
        {
            analytics.trackImpression(VaultAnalytics.VaultEvent.DO_VAULT_SUCCESS.getAnalyticsId());
            listener.setValue(response.paymentProfile());
        }
        else
        {
            trackVaultError();
            // Only this branch allows a null submitListener. The earlier error branches call it
            // without checking.
            if(submitListener != null)
                submitListener.onNetworkError();
            listener.onBind();
        }
    }

    @Override
    public void handleError(Throwable error)
    {
        trackVaultError();
    }

    private void trackVaultError()
    {
        analytics.trackImpression(VaultAnalytics.VaultEvent.DO_VAULT_ERROR.getAnalyticsId());
    }

    @Override
    public void cancel()
    {
        listener.clear();
    }
}
