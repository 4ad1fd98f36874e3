/*
 * Builds every parameter of ParameterSet on demand from one provider, all in the xp_mobile
 * namespace. Each getter calls BoolParameter.create or StringParameter.create with the source,
 * namespace and key on every call and keeps nothing. The string parameters take the fallback value
 * default. The default list methods in ParameterSet call these getters, so each list call goes
 * through six create calls.
 */
package app.parameters4;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.StringParameter;

import app.parameters2.ParameterProvider;

/**
 * Push canary and push test parameters
 */
public class ParameterSetImpl implements ParameterSet {

    /**
     * Parameter source
     */
    private final ParameterProvider source;

    /**
     * @param source source of the data
     */
    public ParameterSetImpl(ParameterProvider source) {
        // The provider is kept as given and shared by every parameter the getters build. It is
        // passed on without a null check.
        this.source = source;
    }

    @Override
    public BoolParameter getPreNetworkPushCanary() {
        // Canary keys follow push_canary_<phase>_network_fetch_<push or not_push>.
        // ParameterCanaryLogger reads this one before a fetch to choose which of two events to
        // track.
        return BoolParameter.create(
                source,
                "xp_mobile",
                "push_canary_pre_network_fetch_push"
        );
    }

    @Override
    public BoolParameter getPreNetworkNoPushCanary() {
        // Not-push counterpart of the pre-network canary, read in the same logging pass.
        return BoolParameter.create(
                source,
                "xp_mobile",
                "push_canary_pre_network_fetch_not_push"
        );
    }

    @Override
    public BoolParameter getPostNetworkPushCanary() {
        // Read by the post-network logging pass, which runs after ParametersManager stores a
        // regular fetch.
        return BoolParameter.create(
                source,
                "xp_mobile",
                "push_canary_post_network_fetch_push"
        );
    }

    @Override
    public BoolParameter getPostNetworkNoPushCanary() {
        return BoolParameter.create(
                source,
                "xp_mobile",
                "push_canary_post_network_fetch_not_push"
        );
    }

    @Override
    public StringParameter getPreNetworkStringPush1() {
        // String parameters take a fourth argument, the fallback value default. Keys follow
        // <phase>_network_string_<push or no_push>_<n>, with n from 1 to 3.
        return StringParameter.create(
                source,
                "xp_mobile",
                "pre_network_string_push_1",
                "default"
        );
    }

    @Override
    public StringParameter getPreNetworkStringNoPush1() {
        return StringParameter.create(
                source,
                "xp_mobile",
                "pre_network_string_no_push_1",
                "default"
        );
    }

    @Override
    public StringParameter getPreNetworkStringPush2() {
        return StringParameter.create(
                source,
                "xp_mobile",
                "pre_network_string_push_2",
                "default"
        );
    }

    @Override
    public StringParameter getPreNetworkStringNoPush2() {
        return StringParameter.create(
                source,
                "xp_mobile",
                "pre_network_string_no_push_2",
                "default"
        );
    }

    @Override
    public StringParameter getPreNetworkStringPush3() {
        return StringParameter.create(
                source,
                "xp_mobile",
                "pre_network_string_push_3",
                "default"
        );
    }

    @Override
    public StringParameter getPreNetworkStringNoPush3() {
        return StringParameter.create(
                source,
                "xp_mobile",
                "pre_network_string_no_push_3",
                "default"
        );
    }

    /**
     * Post-network string keys mirror the pre-network ones with the post prefix. These six make up
     * getPostNetworkParameters, in this order.
     */
    @Override
    public StringParameter getPostNetworkStringPush1() {
        return StringParameter.create(
                source,
                "xp_mobile",
                "post_network_string_push_1",
                "default"
        );
    }

    @Override
    public StringParameter getPostNetworkStringNoPush1() {
        return StringParameter.create(
                source,
                "xp_mobile",
                "post_network_string_no_push_1",
                "default"
        );
    }

    @Override
    public StringParameter getPostNetworkStringPush2() {
        return StringParameter.create(
                source,
                "xp_mobile",
                "post_network_string_push_2",
                "default"
        );
    }

    @Override
    public StringParameter getPostNetworkStringNoPush2() {
        return StringParameter.create(
                source,
                "xp_mobile",
                "post_network_string_no_push_2",
                "default"
        );
    }

    @Override
    public StringParameter getPostNetworkStringPush3() {
        return StringParameter.create(
                source,
                "xp_mobile",
                "post_network_string_push_3",
                "default"
        );
    }

    @Override
    public StringParameter getPostNetworkStringNoPush3() {
        return StringParameter.create(
                source,
                "xp_mobile",
                "post_network_string_no_push_3",
                "default"
        );
    }

    @Override
    public BoolParameter getSendPushTestCustomEvent() {
        // Gates the per-parameter value tracking in both logging passes. Unlike the string
        // parameters, no default argument is passed.
        return BoolParameter.create(
                source,
                "xp_mobile",
                "send_push_test_custom_event"
        );
    }

}
