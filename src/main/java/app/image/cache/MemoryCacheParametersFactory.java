/*
 * Builds the MemoryCacheParameters implementation, which is always RemoteMemoryCacheParameters
 * over the given provider.
 */
package app.image.cache;

import app.parameters2.ParameterProvider;

public class MemoryCacheParametersFactory {

    public static MemoryCacheParameters create(ParameterProvider parameters) {
        return new RemoteMemoryCacheParameters(parameters);
    }
}
