/*
 * Defines the form-specific steps VaultInteractor hands off to. validateForm decides whether
 * sending goes ahead, and submit posts the collected field map through the client. A successful
 * emission goes to handleResult along with a SubmitListener for failures, and a thrown error goes
 * to handleError. The interactor calls cancel when its view is dismissed.
 */
package com.zalrilix.presidio.payment.base.vaultform;

import realtime.ApiResult;

import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormSubmitError;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormsClient;

import add.ErrorUnion;

import io.reactivex.Single;

import java.util.Map;

public interface VaultFormService<R, E extends ErrorUnion> {

    public interface FormFieldHandle<T> {
        void clear();

        default void onBind() {
        }

        void setErrorMessage(String message);

        void setValue(T value);

        Single<Boolean> validate();
    }

    public interface SubmitListener {
        void onNetworkError();

        void onSubmitFailed(VaultFormSubmitError vaultFormSubmitError);
    }

    void cancel();

    void handleError(Throwable throwable);

    /**
     * This receives only successful emissions of submit. The SubmitListener is how server failures
     * reach the interactor's field errors and dialogs.
     */
    void handleResult(ApiResult<R, E> apiResult, SubmitListener submitListener);

    Single<ApiResult<R, E>> submit(VaultFormsClient<?> vaultFormsClient, Map<String, String> map);

    Single<Boolean> validateForm();
}
