/*
 * Declares a boolean enabled parameter and a long limit parameter, plus a singleton factory whose
 * create builds an implementation from a ParameterProvider by delegating to Parameters.create.
 */
package app.plugin.params;

import app.parameters2.ParameterProvider;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;

public interface BoolLongParameters {

  ParameterFactory FACTORY = ParameterFactory.INSTANCE;

  BoolParameter enabled();

  LongParameter limit();

  final class ParameterFactory {
    /**
     * The only instance, since the constructor is private.
     */
    static final ParameterFactory INSTANCE = new ParameterFactory();

    private ParameterFactory() {
    }

    public final BoolLongParameters create(ParameterProvider parameterProvider) {
      return Parameters.create(parameterProvider);
    }
  }
}
