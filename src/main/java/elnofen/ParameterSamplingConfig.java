/*
 * Supplies the sampling settings as parameters read through the given provider. Each method builds
 * a new parameter object from a namespace, a key and, for most of them, a default. Callers read
 * the values with getCachedValue.
 */
package elnofen;

import app.parameters2.ParameterProvider;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;

public class ParameterSamplingConfig implements SamplingConfig {

  private final ParameterProvider parameters;

  public ParameterSamplingConfig(ParameterProvider parameters) {
    this.parameters = parameters;
  }

  /**
   * The rates in this map feed a percent roll, so with the default, tag xplorer passes 1 / 100 of
   * its warnings and errors and helix-rib passes none.
   */
  public StringParameter keySamplingRateMap() {

    // "," delimited entries of "componentKey:rate" values.
    return StringParameter.create(parameters, "mobile_data_platform_mobile",
        "ur_customize_log_key_sampling_rate_map", "helix-rib:0,xplorer:1");
  }

  public LongParameter warningSamplingRate() {
    // The default of 100 lets every warning through when no per-tag rate matches.
    return LongParameter.create(parameters, "mobile_data_platform_mobile",
        "ur_default_log_warning_sampling_rate", 100);
  }

  public LongParameter errorSamplingRate() {
    return LongParameter.create(parameters, "mobile_data_platform_mobile",
        "ur_default_log_error_sampling_rate", 100);
  }

  public BoolParameter skipDuplicateNonfatals() {
    // Unlike the other parameters, no default value is given here.
    return BoolParameter.create(parameters, "healthline_mobile", "skip_duplicate_nonfatal_reporting");
  }

  public LongParameter stacktraceSamplingRate() {
    // The default of 100 means the one-time roll always turns stack traces on.
    return LongParameter.create(parameters, "healthline_mobile", "stacktrace_in_nonfatals_sampling_rate", 100);
  }

}
