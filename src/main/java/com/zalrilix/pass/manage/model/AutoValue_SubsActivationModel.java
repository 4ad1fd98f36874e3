/*
 * Immutable implementation of SubsActivationModel, with a nested builder that fills it. Values
 * flow from the Builder setters into build, which checks the two required properties, context and
 * passCheckoutRouting, before calling the private constructor; the other six may be null.
 * Accessors return fields unchanged. equals, hashCode and toString cover all eight properties in
 * the same order, treat two null optional fields as equal and hash a null as 0.
 */
package com.zalrilix.pass.manage.model;

import android.content.Context;

import payment.settings.marker.PaymentSettingsItem;

import com.uber.membership.action.general.model.MembershipScreenAnalyticsWrapper;
import com.uber.model.core.generated.rtapi.services.multipass.MembershipTransitionType;
import com.uber.model.core.generated.rtapi.services.multipass.PassRenewState;

import com.google.common.collect.ImmutableMap;

/**
 * Instances come only from Builder.build, since the constructor is private.
 */
final class AutoValue_SubsActivationModel extends SubsActivationModel {
    private final Context context;
    private final ImmutableMap<String, String> updateAttributes;
    private final PaymentSettingsItem passCheckoutRouting;
    private final PassRenewState overridePassRenewState;
    private final Boolean skipPaymentRequirement;
    private final String component;
    private final MembershipScreenAnalyticsWrapper screenAnalyticsWrapper;
    private final MembershipTransitionType transitionType;

    /**
     * Stores the values as given; null checks for the required properties happen in the builder
     * before this is called.
     */
    private AutoValue_SubsActivationModel(
            Context context,
            ImmutableMap<String, String> updateAttributes,
            PaymentSettingsItem passCheckoutRouting,
            PassRenewState overridePassRenewState,
            Boolean skipPaymentRequirement,
            String component,
            MembershipScreenAnalyticsWrapper screenAnalyticsWrapper,
            MembershipTransitionType transitionType) {
        this.context = context;
        this.updateAttributes = updateAttributes;
        this.passCheckoutRouting = passCheckoutRouting;
        this.overridePassRenewState = overridePassRenewState;
        this.skipPaymentRequirement = skipPaymentRequirement;
        this.component = component;
        this.screenAnalyticsWrapper = screenAnalyticsWrapper;
        this.transitionType = transitionType;
    }

    @Override
    public Context context() {
        return this.context;
    }

    @Override
    public ImmutableMap<String, String> updateAttributes() {
        return this.updateAttributes;
    }

    @Override
    public PaymentSettingsItem passCheckoutRouting() {
        return this.passCheckoutRouting;
    }

    @Override
    public PassRenewState overridePassRenewState() {
        return this.overridePassRenewState;
    }

    @Override
    public Boolean skipPaymentRequirement() {
        return this.skipPaymentRequirement;
    }

    @Override
    public String component() {
        return this.component;
    }

    @Override
    public MembershipScreenAnalyticsWrapper screenAnalyticsWrapper() {
        return this.screenAnalyticsWrapper;
    }

    @Override
    public MembershipTransitionType transitionType() {
        return this.transitionType;
    }

    @Override
    public String toString() {
        // Includes every property, so the text also carries the context's own string form and the
        // full attribute map.
        return "SubsActivationModel{context=" + this.context + ", updateAttributes=" + this.updateAttributes + ", passCheckoutRouting=" + this.passCheckoutRouting + ", overridePassRenewState=" + this.overridePassRenewState + ", skipPaymentRequirement=" + this.skipPaymentRequirement + ", component=" + this.component + ", screenAnalyticsWrapper=" + this.screenAnalyticsWrapper + ", transitionType=" + this.transitionType + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Starts true and is cleared if any property differs; used only once o is known to be a
        // SubsActivationModel.
        boolean equal = true;
        if (o == this) {
            return true;
        }
        // Compares against any SubsActivationModel through its accessors, not only this class, so
        // another subclass with the same values counts as equal.
        if (o instanceof SubsActivationModel) {
            SubsActivationModel that = (SubsActivationModel) o;
            // context and passCheckoutRouting are compared with equals directly because the
            // builder never lets them be null; each other property matches when both sides are
            // null or when equals holds.
            if (!this.context.equals(that.context()) || (this.updateAttributes == null ? that.updateAttributes() != null : !this.updateAttributes.equals(that.updateAttributes())) || !this.passCheckoutRouting.equals(that.passCheckoutRouting()) || (this.overridePassRenewState == null ? that.overridePassRenewState() != null : !this.overridePassRenewState.equals(that.overridePassRenewState())) || (this.skipPaymentRequirement == null ? that.skipPaymentRequirement() != null : !this.skipPaymentRequirement.equals(that.skipPaymentRequirement())) || (this.component == null ? that.component() != null : !this.component.equals(that.component())) || (this.screenAnalyticsWrapper == null ? that.screenAnalyticsWrapper() != null : !this.screenAnalyticsWrapper.equals(that.screenAnalyticsWrapper())) || (this.transitionType == null ? that.transitionType() != null : !this.transitionType.equals(that.transitionType()))) {
                equal = false;
            }
            return equal;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-and-XOR chain with the prime 1000003: start from the context hash XOR 1000003,
        // then for each later property multiply by 1000003 and XOR in its hash, using 0 for null;
        // a null updateAttributes leaves (contextHash ^ 1000003) * 1000003 unchanged, and int
        // products wrap on overflow.
        int hashCode = ((this.context.hashCode() ^ 1000003) * 1000003) ^ (this.updateAttributes == null ? 0 : this.updateAttributes.hashCode());
        int hashCode2 = ((hashCode * 1000003) ^ this.passCheckoutRouting.hashCode()) * 1000003;
        int hashCode3 = this.overridePassRenewState == null ? 0 : this.overridePassRenewState.hashCode();
        int hashCode4 = this.skipPaymentRequirement == null ? 0 : this.skipPaymentRequirement.hashCode();
        int hashCode5 = this.component == null ? 0 : this.component.hashCode();
        int hashCode6 = this.screenAnalyticsWrapper == null ? 0 : this.screenAnalyticsWrapper.hashCode();
        int hashCode7 = this.transitionType == null ? 0 : this.transitionType.hashCode();
        // Regrouped form of the same chain, since XOR is order-free: (x * 1000003) ^ hashCode4
        // equals hashCode4 ^ (x * 1000003). Properties keep the order used in equals, and
        // transitionType is XORed in last without a further multiply.
        return hashCode7 ^ ((((((hashCode4 ^ ((hashCode2 ^ hashCode3) * 1000003)) * 1000003) ^ hashCode5) * 1000003) ^ hashCode6) * 1000003);
    }

    /**
     * Mutable collector of property values with no synchronization; each setter returns this for
     * chaining, and build can be called more than once.
     */
    static final class Builder extends SubsActivationModel.Builder {
        private String component;
        private Context context;
        private PassRenewState overridePassRenewState;
        private PaymentSettingsItem passCheckoutRouting;
        private MembershipScreenAnalyticsWrapper screenAnalyticsWrapper;
        private Boolean skipPaymentRequirement;
        private MembershipTransitionType transitionType;
        private ImmutableMap<String, String> updateAttributes;

        /**
         * Package-private, reached through SubsActivationModel.builder().
         */
        Builder() {
        }

        @Override
        public SubsActivationModel.Builder setContext(Context context) {
            // Rejects null at once, so the error points at the faulty call rather than at build.
            if (context == null) {
                throw new NullPointerException("Null context");
            }
            this.context = context;
            return this;
        }

        @Override
        public SubsActivationModel.Builder setUpdateAttributes(ImmutableMap<String, String> updateAttributes) {
            // Optional; a null is kept as is and later counts as a distinct value in equals and
            // hashCode.
            this.updateAttributes = updateAttributes;
            return this;
        }

        @Override
        public SubsActivationModel.Builder setPassCheckoutRouting(PaymentSettingsItem passCheckoutRouting) {
            if (passCheckoutRouting == null) {
                throw new NullPointerException("Null passCheckoutRouting");
            }
            this.passCheckoutRouting = passCheckoutRouting;
            return this;
        }

        @Override
        public SubsActivationModel.Builder setOverridePassRenewState(PassRenewState overridePassRenewState) {
            this.overridePassRenewState = overridePassRenewState;
            return this;
        }

        @Override
        public SubsActivationModel.Builder setSkipPaymentRequirement(Boolean skipPaymentRequirement) {
            this.skipPaymentRequirement = skipPaymentRequirement;
            return this;
        }

        @Override
        public SubsActivationModel.Builder setComponent(String component) {
            this.component = component;
            return this;
        }

        @Override
        public SubsActivationModel.Builder setScreenAnalyticsWrapper(MembershipScreenAnalyticsWrapper screenAnalyticsWrapper) {
            this.screenAnalyticsWrapper = screenAnalyticsWrapper;
            return this;
        }

        @Override
        public SubsActivationModel.Builder setTransitionType(MembershipTransitionType transitionType) {
            this.transitionType = transitionType;
            return this;
        }

        @Override
        public SubsActivationModel build() {
            // Gathers the name of every missing required property so one exception reports them
            // all; an empty builder fails with "Missing required properties: context
            // passCheckoutRouting".
            String missing = "";
            // Still needed even though setContext rejects null, because the setter may never have
            // been called.
            if (this.context == null) {
                missing = missing + " context";
            }
            if (this.passCheckoutRouting == null) {
                missing = missing + " passCheckoutRouting";
            }
            if (missing.isEmpty()) {
                // Each call creates a new instance from the current values, so later setter calls
                // do not change models already built.
                return new AutoValue_SubsActivationModel(this.context, this.updateAttributes, this.passCheckoutRouting, this.overridePassRenewState, this.skipPaymentRequirement, this.component, this.screenAnalyticsWrapper, this.transitionType);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
