/*
 * Implements the descriptor scope by keeping the Dependencies given to its constructor in a final
 * field.
 */
package com.uber.payment.provider.genericprovider.descriptor;

import com.uber.payment_policy_modals.UpdatePaymentPolicyModalScopeImpl.Dependencies;

public class GenericPaymentMethodDescriptorScopeImpl implements GenericPaymentMethodDescriptor.Scope {

    private final Dependencies dependencies;

    public GenericPaymentMethodDescriptorScopeImpl(Dependencies dependencies) {
        this.dependencies = dependencies;
    }
}
