/*
 * Presents the vault form. It forwards submit clicks and field callbacks to a VaultViewListener,
 * adds field views to the form container, shows a loading dialog, and shows alert dialogs one at a
 * time through a queue. Each field's error display follows its dirty flag, which is re-applied on
 * render and when scrolling to the first invalid field. setListener must run before any click or
 * field callback, since those call the listener directly.
 */
package com.zalrilix.presidio.payment.base.vaultform;

import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;

import com.jakewharton.rxbinding3.view.RxView;
import com.uber.autodispose.AutoDispose;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.ui.core.button.BaseMaterialButton;
import com.zalrilix.ui.core.ConfirmationModal2;
import com.zalrilix.ui.core.RxAppCompatDialog;

import core.model.ResourceText;

import payment.vaultform.FormField2;

import com.zalrilix.presidio.freight.R;

import strings.StringResolver;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

public class VaultViewRouter extends ViewPresenter<VaultView> implements VaultListener {
    private final RxAppCompatDialog dialogFactory;
    private VaultViewListener listener;
    private final BaseMaterialButton submitButton;
    /**
     * Field initializers run after the superclass constructor has stored the view, so getView() is
     * already available here.
     */
    private final ViewGroup contentContainer = getView().getFormRoot();
    private final Queue<ConfirmationModal2> dialogQueue = new ArrayDeque();

    interface VaultViewListener {
        List<FormField2> getFields();

        boolean isValid();

        void onDismiss();

        void onFieldChanged(FormField2 formField2);

        void submitForm();

        void trackEvent(String event);
    }

    public VaultViewRouter(VaultView vaultView, RxAppCompatDialog rxAppCompatDialog) {
        super(vaultView);
        this.dialogFactory = rxAppCompatDialog;
        this.submitButton = getView().getSubmitButton();
        this.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    private void onSubmitClicked(View view) {
        this.listener.submitForm();
    }

    void setListener(VaultViewListener vaultViewListener) {
        this.listener = vaultViewListener;
    }

    void setTitle(ResourceText resourceText) {
        getView().setTitle(resourceText.resolve(getView().getResources()).toString());
    }

    void setSubtitle(ResourceText resourceText) {
        // A null text clears the subtitle rather than keeping the previous one.
        if (resourceText == null) {
            getView().setSubtitle((CharSequence) null);
        } else {
            getView().setSubtitle(resourceText.resolve(getView().getResources()));
        }
    }

    void setErrorText(ResourceText resourceText) {
        // Sets the submit text; with null, the existing text stays.
        if (resourceText != null) {
            getView().setSubmitText(resourceText.resolve(getView().getResources()).toString());
        }
    }

    ViewGroup getContainer() {
        return this.contentContainer;
    }

    void renderFields(List<FormField2> list) {
        for (FormField2 formField2 : list) {
            if (formField2.getView2() != null) {
                getContainer().addView(formField2.getView2());
            }
            // Applies the field's current dirty flag as its error visibility, so a field that is
            // already dirty shows its error at once.
            formField2.onErrorVisibilityChanged(formField2.isDirty());
        }
    }

    void showLoading() {
        // A single dialog from the factory serves as the loading indicator; the interactor pairs
        // show and hide around each request.
        this.dialogFactory.show();
    }

    void hideLoading() {
        this.dialogFactory.dismiss();
    }

    void showErrorDialog(String message) {
        enqueueDialog(StringResolver.resolve(getView().getContext(), R.string.ub__global_error_title), message, null);
    }

    void showNetworkError() {
        showDialog(R.string.ub__network_error_message, R.string.ub__network_error_message_page_description, null);
    }

    void showNetworkErrorWithRetry() {
        showDialog(R.string.ub__network_error_message, R.string.ub__network_error_message_page_description, this::onRetry);
    }

    private void onRetry() {
        // Confirming the retrying network dialog notifies the listener's onDismiss.
        this.listener.onDismiss();
    }

    private void showDialog(int titleRes, int messageRes, DialogConfirmListener dialogConfirmListener) {
        enqueueDialog(StringResolver.resolve(getView().getContext(), titleRes), StringResolver.resolve(getView().getContext(), messageRes), dialogConfirmListener);
    }

    /**
     * The head of the queue is the visible dialog. A new dialog is shown at once only when the
     * queue is empty; otherwise it waits until the ones ahead are confirmed or closed.
     */
    private void enqueueDialog(String title, String message, final DialogConfirmListener dialogConfirmListener) {
        // Both subscriptions are made before the dialog is shown, and AutoDispose disposes them
        // with this presenter.
        ConfirmationModal2 createAlert = getView().createAlert(title, message);
        createAlert.getPrimaryClicks().as(AutoDispose.autoDisposable(this)).subscribe(unit -> onDialogConfirmed(dialogConfirmListener, unit));
        RxView.detaches(createAlert.getModalView()).as(AutoDispose.autoDisposable(this)).subscribe(unit -> onDialogClosed(createAlert));
        // Only one dialog is shown at a time; the rest wait in the queue
        if (this.dialogQueue.isEmpty()) {
            createAlert.show();
        }
        this.dialogQueue.add(createAlert);
    }

    /**
     * Runs the optional action, then drops the head and shows the next waiting dialog. Example:
     * with a network dialog and an error dialog queued, confirming the first removes it and shows
     * the second.
     */
    private void onDialogConfirmed(DialogConfirmListener dialogConfirmListener, Unit unit) throws Exception {
        if (dialogConfirmListener != null) {
            dialogConfirmListener.onConfirmed();
        }
        if (!this.dialogQueue.isEmpty()) {
            this.dialogQueue.remove();
            if (!this.dialogQueue.isEmpty()) {
                this.dialogQueue.peek().show();
            }
        }
    }

    /** Closed without OK (Back, a scrim tap), the head leaves the queue too and the next dialog is shown. */
    private void onDialogClosed(ConfirmationModal2 alert) {
        // The identity check ignores the detach of a dialog that is no longer the head, such as
        // one already removed by onDialogConfirmed, so the next dialog is not dropped by mistake.
        if (this.dialogQueue.peek() == alert) {
            this.dialogQueue.remove();
            if (!this.dialogQueue.isEmpty()) {
                this.dialogQueue.peek().show();
            }
        }
    }

    /**
     * Refreshes every field's error visibility from its dirty flag and scrolls only to the first
     * dirty field that has a view. getTop() is measured within that view's parent.
     */
    void scrollToFirstInvalid() {
        boolean scrolled = false;
        for (FormField2 formField2 : this.listener.getFields()) {
            formField2.onErrorVisibilityChanged(formField2.isDirty());
            if (formField2.isDirty() && !scrolled && formField2.getView2() != null) {
                getView().getScrollView().scrollTo(0, formField2.getView2().getTop());
                scrolled = true;
            }
        }
    }

    @Override
    public void onSubmit() {
        // Submits only when every visible field is valid.
        if (this.listener.isValid()) {
            this.listener.submitForm();
        }
    }

    @Override
    public void onError(FormField2 formField2) {
        // Visibility is updated first, so onFieldChanged and isValid see the current conditions;
        // the submit button then reflects overall validity.
        resetFieldStates();
        this.listener.onFieldChanged(formField2);
        setSubmitEnabled(this.listener.isValid());
    }

    @Override
    public void onSuccess(String event) {
        this.listener.trackEvent(event);
    }

    void setSubmitEnabled(boolean enabled) {
        BaseMaterialButton baseMaterialButton = this.submitButton;
        // The button comes from the view and may be null, in which case nothing is changed.
        if (baseMaterialButton != null) {
            baseMaterialButton.setEnabled(enabled);
        }
    }

    void resetFieldStates() {
        for (FormField2 formField2 : this.listener.getFields()) {
            formField2.updateVisibility();
        }
    }

    interface DialogConfirmListener {
        void onConfirmed();
    }
}
