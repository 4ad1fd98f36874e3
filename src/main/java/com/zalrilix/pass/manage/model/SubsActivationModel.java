/*
 * Abstract value type grouping eight properties used for pass activation: an Android context,
 * checkout routing, update attributes, a renew state override, a payment-skip flag, a component
 * name, an analytics wrapper and a transition type. Instances come from builder(), whose concrete
 * builder requires context and passCheckoutRouting when build is called and leaves the rest
 * nullable.
 */
package com.zalrilix.pass.manage.model;

import android.content.Context;

import payment.settings.marker.PaymentSettingsItem;

import com.uber.membership.action.general.model.MembershipScreenAnalyticsWrapper;
import com.uber.model.core.generated.rtapi.services.multipass.MembershipTransitionType;
import com.uber.model.core.generated.rtapi.services.multipass.PassRenewState;

import com.google.common.collect.ImmutableMap;

public abstract class SubsActivationModel {
    public abstract String component();

    public abstract Context context();

    public abstract PassRenewState overridePassRenewState();

    public abstract PaymentSettingsItem passCheckoutRouting();

    public abstract MembershipScreenAnalyticsWrapper screenAnalyticsWrapper();

    /**
     * Boxed Boolean, so it holds three states: true, false and unset (null).
     */
    public abstract Boolean skipPaymentRequirement();

    public abstract MembershipTransitionType transitionType();

    public abstract ImmutableMap<String, String> updateAttributes();

    /**
     * Returns a fresh, empty builder on each call; building it without context and
     * passCheckoutRouting throws IllegalStateException.
     */
    public static Builder builder() {
        return new AutoValue_SubsActivationModel.Builder();
    }

    /**
     * Setters return the builder, so a model can be assembled in one chained expression ending in
     * build().
     */
    public static abstract class Builder {
        public abstract SubsActivationModel build();

        public abstract Builder setComponent(String component);

        public abstract Builder setContext(Context context);

        public abstract Builder setOverridePassRenewState(PassRenewState passRenewState);

        public abstract Builder setPassCheckoutRouting(PaymentSettingsItem paymentSettingsItem);

        public abstract Builder setScreenAnalyticsWrapper(MembershipScreenAnalyticsWrapper membershipScreenAnalyticsWrapper);

        public abstract Builder setSkipPaymentRequirement(Boolean bool);

        public abstract Builder setTransitionType(MembershipTransitionType membershipTransitionType);

        public abstract Builder setUpdateAttributes(ImmutableMap<String, String> updateAttributes);
    }
}
