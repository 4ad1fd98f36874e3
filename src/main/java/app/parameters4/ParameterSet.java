package app.parameters4;

import com.uber.parameters.models.Parameter;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.StringParameter;

import java.util.List;

import app.parameters2.ParameterProvider;
import com.google.common.collect.ImmutableList;

/**
 * Canary flags and string parameters, all read under the xp_mobile namespace. The two string lists
 * feed the push-test logging in ParameterCanaryLogger.
 */
public interface ParameterSet {

    // Pre network

    /**
     * xp_mobile Pre Network Fetch Push Canary
     *
     * @return BoolParameter
     */
    BoolParameter getPreNetworkPushCanary();

    /**
     * xp_mobile Pre Network Fetch Not Push Canary
     *
     * @return BoolParameter
     */
    BoolParameter getPreNetworkNoPushCanary();

    /**
     * xp_mobile Post Network Fetch Push Canary
     *
     * @return BoolParameter
     */
    BoolParameter getPostNetworkPushCanary();

    /**
     * xp_mobile Post Network Fetch Not Push Canary
     *
     * @return BoolParameter
     */
    BoolParameter getPostNetworkNoPushCanary();

    /**
     * Pre Network Fetch String 1
     *
     * @return StringParameter
     */
    StringParameter getPreNetworkStringPush1();

    /**
     * Pre Network Fetch String 1, no push
     *
     * @return StringParameter
     */
    StringParameter getPreNetworkStringNoPush1();

    /**
     * Pre Network Fetch String 2
     *
     * @return StringParameter
     */
    StringParameter getPreNetworkStringPush2();

    /**
     * Pre Network Fetch String 2, no push
     *
     * @return StringParameter
     */
    StringParameter getPreNetworkStringNoPush2();

    /**
     * Pre Network Fetch String 3
     *
     * @return StringParameter
     */
    StringParameter getPreNetworkStringPush3();

    /**
     * Pre Network Fetch String 3, no push
     *
     * @return StringParameter
     */
    StringParameter getPreNetworkStringNoPush3();

    /**
     * List order is logging order: push then no-push, for 1, 2 and 3. Six entries, all pre-network
     * strings; the canary flags are not included.
     */
    default List<Parameter<?>> getPreNetworkParameters() {
        return ImmutableList.of(
                getPreNetworkStringPush1(),
                getPreNetworkStringNoPush1(),
                getPreNetworkStringPush2(),
                getPreNetworkStringNoPush2(),
                getPreNetworkStringPush3(),
                getPreNetworkStringNoPush3()
        );
    }

    // Post network

    /**
     * String 1 post network, push
     *
     * @return StringParameter
     */
    StringParameter getPostNetworkStringPush1();

    /**
     * String 1 post network, no push
     *
     * @return StringParameter
     */
    StringParameter getPostNetworkStringNoPush1();

    /**
     * String 2 post network, push
     *
     * @return StringParameter
     */
    StringParameter getPostNetworkStringPush2();

    /**
     * String 2 post network, no push
     *
     * @return StringParameter
     */
    StringParameter getPostNetworkStringNoPush2();

    /**
     * String 3 post network, push
     *
     * @return StringParameter
     */
    StringParameter getPostNetworkStringPush3();

    /**
     * String 3 post network, no push
     *
     * @return StringParameter
     */
    StringParameter getPostNetworkStringNoPush3();

    /**
     * Same order as the pre-network list: push then no-push for 1, 2 and 3. Reordering the getters
     * changes the order the values are logged in.
     */
    default List<Parameter<?>> getPostNetworkParameters() {
        return ImmutableList.of(
                getPostNetworkStringPush1(),
                getPostNetworkStringNoPush1(),
                getPostNetworkStringPush2(),
                getPostNetworkStringNoPush2(),
                getPostNetworkStringPush3(),
                getPostNetworkStringNoPush3()
        );
    }

    /**
     * One flag gates the string logging for both the pre-network and the post-network canary
     * calls.
     */
    BoolParameter getSendPushTestCustomEvent();

    /**
     * Delegates to ParameterSetFactory, so every call builds a new set around the given provider.
     */
    static ParameterSet create(ParameterProvider parameterProvider) {
        return ParameterSetFactory.create(parameterProvider);
    }
}
