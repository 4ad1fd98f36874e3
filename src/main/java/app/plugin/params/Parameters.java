package app.plugin.params;

import app.parameters2.ParameterProvider;

public final class Parameters {

  public static final Parameters INSTANCE = new Parameters();

  private Parameters() {
  }

  public static final BoolLongParameters create(ParameterProvider parameterProvider) {
    // The cast is not checked at compile time; a mismatch throws ClassCastException here.
    return (BoolLongParameters) new PluginParameters(parameterProvider);
  }
}
