/*
 * Static entry point that turns a ParameterProvider into a NetworkLogFactory through
 * NetworkLogWrappers.
 */
package app.netlog.provider;

import app.parameters2.ParameterProvider;

public interface NetworkLogFactory {

  static NetworkLogFactory wrap(ParameterProvider source) {
    return NetworkLogWrappers.wrap(source);
  }
}
