/*
 * Static factory that wraps the given ParameterProvider in a new PluginParameters on every create
 * call.
 */
package app.plugin.params;

import app.parameters2.ParameterProvider;

public final class Parameters {

  public static final Parameters INSTANCE = new Parameters();

  private Parameters() {
  }

  public static final BoolLongParameters create(ParameterProvider parameterProvider) {
    return new PluginParameters(parameterProvider);
  }
}
