/*
 * Declares a Motif scope with no members, which is created from the payment policy modal scope's
 * Dependencies.
 */
package com.uber.payment.provider.genericprovider.descriptor;

import com.uber.payment_policy_modals.UpdatePaymentPolicyModalScopeImpl.Dependencies;

import motif.Creatable;

public final class GenericPaymentMethodDescriptor {

    /**
     * Descriptor scope.
     */
    @motif.Scope
    public interface Scope extends Creatable<Dependencies> {

    }
}
