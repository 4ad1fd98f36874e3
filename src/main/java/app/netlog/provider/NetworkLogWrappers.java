/*
 * Static helper that builds a NetworkLogWrapper around a ParameterProvider.
 */
package app.netlog.provider;

import app.parameters2.ParameterProvider;

public class NetworkLogWrappers {

  public static NetworkLogFactory wrap(ParameterProvider source) {
    return new NetworkLogWrapper(source);
  }
}
