package com.uber.safety.identity.verification.utils.modal;

import android.content.Context;

import com.uber.autodispose.ScopeProvider;
import com.uber.safety.identity.verification.utils.modal.model.IdentityVerificationModalViewModel;

import app.sheet.content.BaseModalView;

/**
 * The factory that creates an identity verification modal based on the given model.
 */
public interface ModalFactory {
    /**
     * Create a base modal view based on the specified model.
     *
     * @param scopeProvider scope provider
     * @param context modal context
     * @param viewModel content view model of the modal
     * @return the modal created
     */
    BaseModalView createModal(ScopeProvider scopeProvider,
                              Context context,
                              IdentityVerificationModalViewModel viewModel);
}
