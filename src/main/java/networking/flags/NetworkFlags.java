/*
 * Exposes a network feature flag as a boolean parameter. create builds the parameter-backed
 * implementation through NetworkFlagsFactory.
 */
package networking.flags;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;

public interface NetworkFlags {

    BoolParameter latencyLogging();

    static NetworkFlags create(ParameterProvider paramsStore) {
        return NetworkFlagsFactory.create(paramsStore);
    }

}
