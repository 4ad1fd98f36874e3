/*
 * Feeds GetMobileParametersResponse objects to a ParameterPayloadValidator and checks the errors
 * it reports. The error callback joins its reason and four counts into one string, so each
 * assertion checks all five at once. The trampoline scheduler runs the validation on the calling
 * thread, so errors is filled before validate returns.
 */
package app.parameters.validation;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.ImmutableList;
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse;
import com.uber.model.core.generated.edge.services.renlarix.MobileParameter;
import com.uber.model.core.generated.edge.services.renlarix.MobileParameterSource;
import com.uber.model.core.generated.edge.services.renlarix.Parameter;
import com.uber.model.core.generated.edge.services.renlarix.Value;
import com.uber.parameters.json_models.ParameterInCode;
import com.uber.parameters.models.BoolParameter;
import com.uber.presidio.core.parameters.ValueType;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ParameterPayloadValidatorTest {

  /**
   * Errors pile up across validate calls in one test, so a later assertion still sees earlier
   * errors.
   */
  private final List<String> errors = new ArrayList<>();
  /**
   * The code declares two bool parameters, a and b, in namespace ns.
   */
  private final ImmutableList<ParameterInCode> inCode = ImmutableList.of(
      new ParameterInCode("ns", "a", ValueType.VALUE_TYPE_BOOL, "false"),
      new ParameterInCode("ns", "b", ValueType.VALUE_TYPE_BOOL, "false"));
  /**
   * The recorded string reads "reason local/all/tracked/skipped", in the callback's argument
   * order.
   */
  private final ParameterPayloadValidator validator = new ParameterPayloadValidator(
      (reason, local, all, tracked, skipped) -> errors.add(reason + " " + local + "/" + all + "/" + tracked + "/" + skipped),
      () -> Observable.just(inCode),
      Schedulers.trampoline(),
      false);

  private static MobileParameter served(String key, MobileParameterSource source) {
    return MobileParameter.builder()
        .parameter(Parameter.builder().parameterNamespace("ns").key(key).build())
        .mobileParameterSource(source)
        .build();
  }

  /**
   * The first entry is always the validation switch from ValidationParameters' default, with a
   * true bool value and no source; the given entries follow in order, and skipped becomes
   * skippedBuildTimeValueParameterCount.
   */
  private static GetMobileParametersResponse response(int skipped, MobileParameter... parameters) {
    BoolParameter enable = ValidationParameters.getDefault().getParameter();
    List<MobileParameter> list = new ArrayList<>();
    list.add(MobileParameter.builder()
        .parameter(Parameter.builder()
            .parameterNamespace(enable.getParameterNamespace())
            .key(enable.getParameterName())
            .value(Value.builder().boolValue(true).build())
            .build())
        .build());
    for (MobileParameter parameter : parameters) {
      list.add(parameter);
    }
    return GetMobileParametersResponse.builder().mobileParameters(list).skippedBuildTimeValueParameterCount(skipped).build();
  }

  @Test
  public void trackedSourceMissingMoreThanSkippedIsReported() {
    // Two local parameters, two tracked entries (one not local) and one skipped: sizes differ.
    validator.validate(response(1,
        served("a", MobileParameterSource.MOBILE_PARAMETER_SOURCE_TRACKED_PARAMETER_FLIPR),
        served("c", MobileParameterSource.MOBILE_PARAMETER_SOURCE_TRACKED_PARAMETER_FLIPR)));

    // The counts read local 2, all-source 0, tracked-source 2, skipped 1; the switch entry, having
    // no source, is in neither source count.
    assertEquals(ImmutableList.of("Tracked parameters source and skipped parameter count does not match local parameters 2/0/2/1"), errors);
  }

  @Test
  public void allSourceHoldingEveryLocalParameterPassesAndConflictIsReported() {
    validator.validate(response(0,
        served("a", MobileParameterSource.MOBILE_PARAMETER_SOURCE_ALL_PARAMETERS_FLIPR),
        served("b", MobileParameterSource.MOBILE_PARAMETER_SOURCE_ALL_PARAMETERS_FLIPR)));
    // Both local parameters served from the all-parameters source with nothing skipped gives no
    // error.
    assertEquals(0, errors.size());

    validator.validate(response(0,
        served("a", MobileParameterSource.MOBILE_PARAMETER_SOURCE_ALL_PARAMETERS_FLIPR),
        served("b", MobileParameterSource.MOBILE_PARAMETER_SOURCE_TRACKED_PARAMETER_FLIPR)));
    // One entry from each source gives all 1 and tracked 1; the list still holds a single string,
    // so the first response added nothing.
    assertEquals(ImmutableList.of("Received conflicting all and tracked parameters source 2/1/1/0"), errors);
  }
}
