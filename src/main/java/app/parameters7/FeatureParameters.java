/*
 * Exposes one long and one bool parameter. INSTANCE is a shared holder object that keeps no state
 * of its own.
 */
package app.parameters7;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;

public interface FeatureParameters {

  final class FeatureParametersHolder {
    static final FeatureParametersHolder INSTANCE = new FeatureParametersHolder();
    private FeatureParametersHolder() {
    }
  }

  FeatureParametersHolder INSTANCE = FeatureParameters.FeatureParametersHolder.INSTANCE;

  LongParameter getLongParameter();

  BoolParameter getBoolParameter();
}
