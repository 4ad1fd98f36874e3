/*
 * Drives a vault form screen. On activation it fetches the form definition, creates one FormField2
 * per server field, links match and visibility dependencies, and renders the fields through
 * VaultViewRouter. If the fetch returns a challenge error, control passes to the router's risk
 * flow, and the form is fetched again once dismissRelay emits. On submit, field values are
 * gathered, run through each VaultProcessor in order, checked against the known field ids,
 * validated by the VaultFormService and then sent; server validation errors are mapped back onto
 * fields. bindFields fills fieldDefinitions, fields and boundFields, and every later step reads
 * them.
 */
package com.zalrilix.presidio.payment.base.vaultform;

import realtime.ApiResult;

import android.app.Activity;
import android.text.TextUtils;

import app.risk.action.RiskActionListener;

import kotlin.Unit;

import com.uber.autodispose.AutoDispose;
import com.uber.model.core.analytics.generated.platform.analytics.payment.VaultFormFieldValidationError;
import com.uber.model.core.analytics.generated.platform.analytics.payment.VaultFormValidationErrorMetadata;
import com.uber.model.core.generated.rtapi.services.paymentforms.GetVaultFormErrors;
import com.uber.model.core.generated.rtapi.services.paymentforms.GetVaultFormResponse;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultForm;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormError;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormField;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormSubmitError;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormType;
import com.uber.model.core.generated.rtapi.services.paymentforms.VaultFormsClient;
import com.uber.rib.core.Bundle;
import com.uber.rib.core.Interactor;
import com.zalrilix.analytics.core.AnalyticsTracker;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;

import payment.config.ActionConfig;
import payment.tokenizer2.VaultProcessor;
import payment.vaultform.FormField2;
import payment.vaultform.VaultConfirmField;

import logging.Logger;

import com.jakewharton.rxrelay2.PublishRelay;

public class VaultInteractor extends Interactor<VaultViewRouter, VaultRouter> implements VaultViewRouter.VaultViewListener {
    private final Activity activity;
    private final AnalyticsTracker analytics;
    private final ActionConfig config;
    private final VaultFormService<?, ?> formInteractor;
    private final VaultFormsClient<?> formsClient;
    private final ImmutableList<VaultProcessor> processors;
    private int savedSoftInputMode;
    private final VaultViewRouter view;
    /**
     * Server field definitions keyed by field id, including fields whose view could not be
     * created. They are the allowed key set for processor output and resolve the names in server
     * errors.
     */
    private final Map<String, VaultFormField> fieldDefinitions = new HashMap();
    /**
     * Created fields in server order; this list is what the view renders, validates and scrolls
     * through.
     */
    private final List<FormField2> fields = new ArrayList();
    /**
     * Created fields keyed by id. Ids whose creation failed are absent, so lookups here can return
     * null.
     */
    private final Map<String, FormField2> boundFields = new HashMap();
    private final VaultFormService.SubmitListener submitListener = new VaultSubmitListener();
    /**
     * Emits when a risk action succeeds; handleFetchErrors waits on its first emission before
     * fetching the form again.
     */
    private final PublishRelay<Unit> dismissRelay = PublishRelay.create();
    /**
     * Null until a fetch returns data. The field-walking methods return early or skip their loop
     * while it is null.
     */
    private VaultForm vaultForm = null;

    public VaultInteractor(Activity activity, AnalyticsTracker analytics, VaultFormsClient<?> formsClient, VaultViewRouter view, ActionConfig config, ImmutableList<VaultProcessor> processors, VaultFormService<?, ?> formInteractor) {
        super(view);
        this.activity = activity;
        this.analytics = analytics;
        this.formsClient = formsClient;
        this.view = view;
        this.config = config;
        this.processors = processors;
        this.formInteractor = formInteractor;
        // The listener is registered in the constructor, so clicks and field callbacks reach this
        // interactor from construction on.
        view.setListener(this);
    }

    @Override
    protected void didBecomeActive(Bundle bundle) {
        super.didBecomeActive(bundle);
        this.view.setTitle(this.config.getPrimaryAction());
        this.view.setSubtitle(this.config.getSecondaryAction());
        this.view.setErrorText(this.config.getTertiaryAction());
        // AutoDispose ties the subscription to this interactor's lifecycle, so a form that arrives
        // after deactivation is not applied.
        fetchVaultForm().as(AutoDispose.autoDisposable(this)).subscribe(this::onVaultFormLoaded);
        this.analytics.trackImpression(VaultAnalytics.VaultEvent.DO_VAULT.getAnalyticsId());
        // Read before being overwritten below, so willResignActive() can restore the mode the window had before
        // this form.
        this.savedSoftInputMode = this.activity.getWindow().getAttributes().softInputMode;
        // 32 is SOFT_INPUT_ADJUST_PAN
        this.activity.getWindow().setSoftInputMode(32);
    }

    /**
     * A result with null data() shows the retryable network error instead of fields. A challenge
     * error does not arrive here directly, because handleFetchErrors holds it until the second
     * fetch completes.
     */
    private void onVaultFormLoaded(ApiResult result) throws Exception {
        this.view.hideLoading();
        GetVaultFormResponse getVaultFormResponse = (GetVaultFormResponse) result.data();
        if (getVaultFormResponse != null) {
            this.vaultForm = getVaultFormResponse.form();
            setupFields();
        } else {
            this.analytics.trackCustom("c2d13916-3eca");
            this.view.showNetworkErrorWithRetry();
        }
    }

    private Single<ApiResult<GetVaultFormResponse, GetVaultFormErrors>> fetchVaultForm() {
        this.view.showLoading();
        // observeOn switches to the main thread before handleFetchErrors, so its view calls run
        // there. The config title is sent as the form type.
        Single<ApiResult<GetVaultFormResponse, GetVaultFormErrors>> request = this.formsClient.getVaultForm(VaultFormType.wrap(this.config.getTitle()), true).observeOn(AndroidSchedulers.mainThread()).flatMap(this::handleFetchErrors);
        return request;
    }

    /**
     * Results without a challenge error pass through unchanged, including other server errors.
     */
    private SingleSource<? extends ApiResult<GetVaultFormResponse, GetVaultFormErrors>> handleFetchErrors(ApiResult<GetVaultFormResponse, GetVaultFormErrors> result) {
        GetVaultFormErrors errors = result.serverError();
        // On a challenge, the loading dialog is closed before the router shows the challenge. The
        // returned Single stays pending until dismissRelay emits; if the risk action fails,
        // ConfirmDialogListener cancels the form service instead and no second fetch starts.
        if (errors != null && errors.raiseChallengeError() != null) {
            this.view.hideLoading();
            this.analytics.trackCustom("2a2bd8a4-ecd1");
            getRouter().handleChallengeError(errors.raiseChallengeError());
            // Fetch the form again once the challenge has been passed
            return this.dismissRelay.firstOrError().observeOn(AndroidSchedulers.mainThread()).flatMap(this::retryFetch);
        }
        return Single.just(result);
    }

    /**
     * Calls fetchVaultForm again, so loading is shown once more and another challenge error is
     * handled the same way.
     */
    private Single<ApiResult<GetVaultFormResponse, GetVaultFormErrors>> retryFetch(Unit unit) throws Exception {
        return fetchVaultForm();
    }

    @Override
    protected void willResignActive() {
        this.activity.getWindow().setSoftInputMode(this.savedSoftInputMode);
        super.willResignActive();
    }

    /**
     * Maps each field id to its current value and leaves out empty values. Each processor's
     * tokenize is then chained with flatMap in list order, so each processor receives the previous
     * one's output. Example: with number='4111' and cvv='', the starting map is {number=4111} and
     * a warning is logged for cvv.
     */
    Observable<Map<String, String>> collectFieldValues() {
        HashMap hashMap = new HashMap();
        for (FormField2 formField2 : this.fields) {
            String id = formField2.getField().id();
            String value = formField2.getValue();
            if (!TextUtils.isEmpty(value)) {
                hashMap.put(id, value);
            } else {
                Logger.warn("field id '" + id + "' is empty, will throw error if tokenizer needs it", new Object[0]);
            }
        }
        Observable just = Observable.just(hashMap);
        ImmutableList<VaultProcessor> immutableList = this.processors;
        // With a null processor list, the map is emitted as collected and the key check is
        // skipped.
        if (immutableList != null) {
            Iterator<VaultProcessor> iterator = immutableList.iterator();
            while (iterator.hasNext()) {
                just = just.flatMap((Function<Map, Observable>) iterator.next()::tokenize);
            }
            // This runs after the last processor, so only the final map is checked.
            just = just.flatMap((Function<Map, Observable>) map -> validateKeys(map));
        }
        return just;
    }

    /**
     * Processors may drop keys or change values but may not add keys outside the form's field ids.
     * Example: if only number and cvv are defined, a map with a token key fails the Observable
     * with this exception.
     */
    private Observable validateKeys(Map map) throws Exception {
        if (!this.fieldDefinitions.keySet().containsAll(map.keySet())) {
            throw new Exception("Using a Processor to add or rename keys is not allowed.");
        }
        return Observable.just(map);
    }

    @Override
    public boolean isValid() {
        for (FormField2 formField2 : this.fields) {
            // A field hidden by its visibility condition never blocks validity, even when it is
            // invalid.
            if (!formField2.isValid() && formField2.isVisible()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onFieldChanged(FormField2 formField2) {
        // A hidden field keeps whatever state it has; no error is shown or cleared for it.
        if (!formField2.isVisible()) {
            return;
        }
        String error = formField2.getError();
        if (error != null) {
            setFieldValue(formField2, error);
        } else if (formField2.getErrorMessage() == null || !formField2.getValue().equals(formField2.getCachedValue())) {
            resetField(formField2);
        } else {
            setFieldValue(formField2, formField2.getErrorMessage());
        }
    }

    private void resetField(FormField2 formField2) {
        formField2.setDirty(false);
        formField2.onErrorVisibilityChanged(false);
        notifyFieldState(formField2, false);
    }

    private void setFieldValue(FormField2 formField2, String errorMessage) {
        formField2.setErrorMessage(errorMessage);
        formField2.setDirty(true);
        formField2.onErrorVisibilityChanged(true);
        notifyFieldState(formField2, true);
    }

    /**
     * The parent is the field named by mustMatchId, so a matching field's error also shows or
     * hides on the field it must match.
     */
    private void notifyFieldState(FormField2 formField2, boolean errorVisible) {
        if (formField2.getParentField() != null) {
            formField2.getParentField().onErrorVisibilityChanged(errorVisible);
        }
    }

    @Override
    public List<FormField2> getFields() {
        return this.fields;
    }

    private void setupFields() {
        // Order matters. linkDependentFields looks up boundFields, which bindFields fills, and
        // resetFieldStates then applies visibility using those links.
        bindFields();
        linkDependentFields();
        this.view.resetFieldStates();
    }

    private void bindFields() {
        VaultForm vaultForm = this.vaultForm;
        if (vaultForm == null) {
            return;
        }
        Iterator<VaultFormField> iterator = vaultForm.fields().iterator();
        while (iterator.hasNext()) {
            VaultFormField next = iterator.next();
            // The definition is stored before the field is created, so fieldDefinitions also holds
            // ids whose field fails to create. A repeated id replaces the earlier map entries,
            // while both fields stay in the list.
            this.fieldDefinitions.put(next.id(), next);
            FormField2 createField = FormField2.createField(this.view.getContainer(), next, this.view);
            if (createField == null) {
                Logger.error("Failed to bind Field.");
            } else {
                this.fields.add(createField);
                this.boundFields.put(next.id(), createField);
            }
        }
        this.view.renderFields(this.fields);
        ImmutableList<VaultProcessor> immutableList = this.processors;
        if (immutableList != null) {
            Iterator<VaultProcessor> processorIterator = immutableList.iterator();
            while (processorIterator.hasNext()) {
                // Processors are initialized after rendering and receive the same map instances
                // that later steps read.
                processorIterator.next().initialize(this.fieldDefinitions, this.boundFields);
            }
        }
    }

    private void linkDependentFields() {
        VaultForm vaultForm = this.vaultForm;
        if (vaultForm == null) {
            return;
        }
        Iterator<VaultFormField> iterator = vaultForm.fields().iterator();
        while (iterator.hasNext()) {
            VaultFormField next = iterator.next();
            FormField2 formField2 = this.boundFields.get(next.id());
            if (formField2 != null) {
                String mustMatchId = next.mustMatchId();
                if (mustMatchId != null) {
                    // A match or visibility id that names no bound field sets a null parent or
                    // condition.
                    formField2.setParentField(this.boundFields.get(mustMatchId));
                }
                String visibilityId = next.visibilityId();
                if (visibilityId != null) {
                    formField2.setConditionField(this.boundFields.get(visibilityId));
                }
            }
        }
    }

    @Override
    public void submitForm() {
        this.analytics.trackTap(VaultAnalytics.VaultSubmitButtonEvent.DO_VAULT_SUBMIT_BUTTON.getAnalyticsId());
        this.analytics.trackTap(this.config.getSubtitle());
        // Values are collected and processed first; the actual send happens in submitVaultForm on
        // the main thread.
        collectFieldValues().observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::submitVaultForm);
    }

    @Override
    public void trackEvent(String event) {
        this.analytics.trackCustom(event);
    }

    private void submitVaultForm(final Map<String, String> map) {
        // When validateForm emits false, filter drops it and the sequence completes without
        // showing loading or sending. On true, loading is shown, the service's submit result goes
        // to onSubmitSuccess, and any error goes to onSubmitError.
        this.formInteractor.validateForm().filter(VaultInteractor::isTrue).toObservable().flatMap(bool -> sendForm(map, bool)).observeOn(AndroidSchedulers.mainThread()).as(AutoDispose.autoDisposable(this)).subscribe(this::onSubmitSuccess, this::onSubmitError);
    }

    private static boolean isTrue(Boolean bool) throws Exception {
        return bool.booleanValue();
    }

    private Observable<? extends ApiResult<?, ?>> sendForm(Map<String, String> map, Boolean bool) throws Exception {
        this.view.showLoading();
        return this.formInteractor.submit(this.formsClient, map).toObservable();
    }

    /**
     * A successful emission can still carry a server error. The service judges this in
     * handleResult and reports failures back through submitListener.
     */
    private void onSubmitSuccess(ApiResult apiResult) throws Exception {
        this.view.hideLoading();
        this.formInteractor.handleResult(apiResult, this.submitListener);
    }

    private void onSubmitError(Throwable throwable) throws Exception {
        // Both outcomes close the loading dialog opened in sendForm before handing off to the
        // service.
        this.view.hideLoading();
        this.formInteractor.handleError(throwable);
    }

    public class VaultSubmitListener implements VaultFormService.SubmitListener {
        @Override
        public void onSubmitFailed(VaultFormSubmitError vaultFormSubmitError) {
            if (vaultFormSubmitError != null) {
                if (!(vaultFormSubmitError.data() == null || vaultFormSubmitError.data().errors() == null)) {
                    VaultInteractor.this.showValidationErrors(vaultFormSubmitError.data().errors(), vaultFormSubmitError.message());
                }
                if (vaultFormSubmitError.message() != null) {
                    // No error dialog while a confirm field already shows its error
                    boolean hasDirtyConfirmField = false;
                    if (VaultInteractor.this.vaultForm != null) {
                        // Walks the fields in server order and stops at the first dirty confirm
                        // field. A field that failed to bind looks up as null and fails the
                        // instanceof test.
                        Iterator<VaultFormField> iterator = VaultInteractor.this.vaultForm.fields().iterator();
                        while (iterator.hasNext()) {
                            FormField2 formField2 = VaultInteractor.this.boundFields.get(iterator.next().id());
                            if ((formField2 instanceof VaultConfirmField) && formField2.isDirty()) {
                                hasDirtyConfirmField = true;
                                break;
                            }
                        }
                    }
                    if (!hasDirtyConfirmField) {
                        VaultInteractor.this.analytics.trackCustom("a6809986-bff5");
                        VaultInteractor.this.view.showErrorDialog(vaultFormSubmitError.message());
                    }
                }
            }
        }

        @Override
        public void onNetworkError() {
            VaultInteractor.this.view.showNetworkError();
        }
    }

    /**
     * First hides every bound field's error. Then each field named in errors is marked dirty with
     * its message and recorded for analytics. Finally scrollToFirstInvalid redraws error
     * visibility from the dirty flags and scrolls to the first dirty field. Example: errors for
     * cvv and for an unknown name zip mark only cvv, and the metadata lists one field.
     */
    private void showValidationErrors(List<VaultFormError> errors, String errorMessage) {
        VaultForm vaultForm = this.vaultForm;
        if (vaultForm != null) {
            Iterator<VaultFormField> iterator = vaultForm.fields().iterator();
            while (iterator.hasNext()) {
                FormField2 formField2 = this.boundFields.get(iterator.next().id());
                if (formField2 != null) {
                    formField2.onErrorVisibilityChanged(false);
                }
            }
        }
        if (errors == null) {
            return;
        }
        ArrayList arrayList = new ArrayList();
        for (VaultFormError vaultFormError : errors) {
            // Error names are looked up as field ids; a name not in the form is skipped and not
            // reported.
            VaultFormField vaultFormField = this.fieldDefinitions.get(vaultFormError.name());
            if (vaultFormField != null) {
                FormField2 boundField = this.boundFields.get(vaultFormField.id());
                if (boundField != null) {
                    boundField.setDirty(true);
                    boundField.setErrorMessage(vaultFormError.message());
                    if (vaultFormField.id() != null) {
                        arrayList.add(VaultFormFieldValidationError.builder().fieldName(vaultFormField.id()).message(vaultFormError.message()).build());
                    }
                }
            }
        }
        this.analytics.trackCustom("f3fa8bdc-c250", VaultFormValidationErrorMetadata.builder().errorMessage(errorMessage).fields(arrayList).formType(this.config.getTitle()).build());
        this.view.scrollToFirstInvalid();
    }

    /**
     * The view calls this when its retry dialog is confirmed; here it cancels the form service.
     */
    @Override
    public void onDismiss() {
        this.formInteractor.cancel();
    }

    /**
     * Handles a risk action's outcome. Both cases detach the router's risk flow. Success emits on
     * dismissRelay, which resumes a fetch waiting in handleFetchErrors; failure cancels the form
     * service.
     */
    class ConfirmDialogListener implements RiskActionListener {
        @Override
        public void onFailure() {
            VaultInteractor.this.analytics.trackCustom("9910ffd1-eb26");
            VaultInteractor.this.getRouter().detachRiskFlow();
            VaultInteractor.this.formInteractor.cancel();
        }

        @Override
        public void onSuccess() {
            VaultInteractor.this.analytics.trackCustom("5158f9e6-1c2c");
            VaultInteractor.this.getRouter().detachRiskFlow();
            VaultInteractor.this.dismissRelay.accept(Unit.INSTANCE);
        }
    }
}
