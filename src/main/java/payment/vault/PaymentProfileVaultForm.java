package payment.vault;

import network.ApiResult;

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

import lm.y_2;

/**
 * Submits a vault form for a payment profile and routes each outcome to the field listener.
 */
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
        return client.postPaymentProfileVaultForm(VaultFormType.wrap(formType), y_2.a(submissionValue), null);
    }

    @Override
    public void handleResult(ApiResult<PostPaymentProfileVaultFormResponse, PostPaymentProfileVaultFormErrors> result, VaultFormService.SubmitListener submitListener)
    {
        // Read before the checks because the success branch depends on it being non-null.
        PostPaymentProfileVaultFormResponse response = result.getData();

        // Branch order matters. A network error wins over any server error. A general error is
        // handled only if it carries an errors list.
        if(result.getNetworkError() != null)
        {
            trackVaultError();
            submitListener.onNetworkError();
            listener.onBind();
        }
        else if(result.getServerError() != null && result.getServerError().generalError() != null && result.getServerError().generalError().data() != null && result.getServerError().generalError().data().errors() != null)
        {
            submitListener.onSubmitFailed(result.getServerError().generalError());
            trackVaultError();
            listener.onBind();
        }
        else if(result.getServerError() != null && result.getServerError().submissionRejectedError() != null)
        {
            String errorMessage = result.getServerError().submissionRejectedError().message();
            listener.setErrorMessage(errorMessage);
        }
        else if(result.getServerError() == null && response != null)
        {
            analytics.trackImpression(VaultAnalytics.VaultEvent.DO_VAULT_SUCCESS.forId());
            listener.setValue(response.paymentProfile());
        }
        else
        {
            trackVaultError();
            // This is the only branch that tolerates a null submitListener.
            if(submitListener != null)
                submitListener.onNetworkError();
            listener.onBind();
        }
    }

    /**
     * Only records the error event. The listener is not rebound here.
     */
    @Override
    public void handleError(Throwable error)
    {
        trackVaultError();
    }

    private void trackVaultError()
    {
        analytics.trackImpression(VaultAnalytics.VaultEvent.DO_VAULT_ERROR.forId());
    }

    @Override
    public void cancel()
    {
        listener.clear();
    }
}
