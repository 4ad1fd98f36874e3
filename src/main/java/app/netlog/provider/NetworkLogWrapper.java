/*
 * NetworkLogFactory implementation that only holds the ParameterProvider it was given.
 */
package app.netlog.provider;

import app.parameters2.ParameterProvider;

public class NetworkLogWrapper implements NetworkLogFactory {

  private final ParameterProvider source;

  public NetworkLogWrapper(ParameterProvider source) {
    this.source = source;
  }
}
