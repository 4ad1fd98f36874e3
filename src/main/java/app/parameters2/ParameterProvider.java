package app.parameters2;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;
import com.uber.presidio.core.parameters.Parameter;

import app.parameters.onboarding.OnboardingStatus;

import com.google.common.collect.ImmutableList;

/** Provides parameters and overrides. */
public interface ParameterProvider {

  /** Gets an integer parameter value. */
  long getLong(LongParameter longParameter);

  /** Gets a float parameter value. */
  double getDouble(DoubleParameter doubleParameter);

  /** Gets a boolean parameter value. */
  boolean getBoolean(BoolParameter boolParameter);

  /** Gets a string parameter value. */
  String getString(StringParameter stringParameter);

  /** Gets an experiment parameter value. */
  default boolean isExperimentEnabled(OnboardingStatus onboardingStatus) {
    // Implementations that do not resolve onboarding experiments report every experiment as
    // disabled, whatever its onboarded state or default state; CachedParameterProvider overrides
    // this to resolve a boolean flag.
    return false;
  }

  /** Gets the name to value override provider. */
  ParameterOverrides getOverrides();

  /**
   * Gets a snapshot of all the parameters that are currently stored.
   *
   * @return List of parameters.
   */
  ImmutableList<Parameter> getAllParameters();
}
