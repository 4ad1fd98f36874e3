/*
 * Builds a parameter-backed NetworkFlags from the given provider.
 */
package networking.flags;

import app.parameters2.ParameterProvider;

public class NetworkFlagsFactory {

    public static NetworkFlags create(ParameterProvider paramsProvider){
        return new ParameterizedNetworkFlags(paramsProvider);
    }
}
