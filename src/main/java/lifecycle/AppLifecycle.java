/*
 * Builds a fresh ParameterInCode list on each subscription, reading the flag registry and then the
 * three default tables in this order: experiment flags, module flags, then long, double and string
 * values. Every flag is typed bool, and each default is turned to text with String.valueOf.
 */
package lifecycle;

import android.app.Application;
import app.config.DoubleConfig;
import app.config.FeatureFlagRegistry;
import app.config.LongConfig;
import app.config.StringConfig;
import com.google.common.collect.ImmutableList;
import com.uber.parameters.json_models.ParameterInCode;
import com.uber.parameters.json_models.ParametersInCodeReader;
import com.uber.presidio.core.parameters.ValueType;
import io.reactivex.Observable;
import java.util.Map;
import java.util.Set;

/**
 * Reads the parameters the app's code declares from its bundled tables: the experiment flags
 * (default true), the module flags (default false) and the long, double and string defaults, whose
 * keys read "namespace:name".
 */
public class AppLifecycle implements ParametersInCodeReader {

  public AppLifecycle(Application application) {}

  @Override
  public Observable<ImmutableList<ParameterInCode>> parametersInCode() {
    // fromCallable reads the tables lazily on each subscription. An exception thrown while reading
    // reaches the subscriber as onError.
    return Observable.fromCallable(AppLifecycle::readTables);
  }

  private static ImmutableList<ParameterInCode> readTables() {
    ImmutableList.Builder<ParameterInCode> parameters = ImmutableList.builder();
    addFlags(parameters, FeatureFlagRegistry.getExperimentFlags(), "true");
    addFlags(parameters, FeatureFlagRegistry.getModuleFlags(), "false");
    addDefaults(parameters, LongConfig.getDefaults(), ValueType.VALUE_TYPE_INT64);
    addDefaults(parameters, DoubleConfig.getDefaults(), ValueType.VALUE_TYPE_FLOAT64);
    addDefaults(parameters, StringConfig.getDefaults(), ValueType.VALUE_TYPE_STRING);
    return parameters.build();
  }

  private static void addFlags(
      ImmutableList.Builder<ParameterInCode> parameters, Map<String, Set<String>> flags, String value) {
    for (Map.Entry<String, Set<String>> namespace : flags.entrySet()) {
      for (String name : namespace.getValue()) {
        parameters.add(new ParameterInCode(namespace.getKey(), name, ValueType.VALUE_TYPE_BOOL, value));
      }
    }
  }

  private static void addDefaults(
      ImmutableList.Builder<ParameterInCode> parameters, Map<String, ?> defaults, ValueType type) {
    for (Map.Entry<String, ?> entry : defaults.entrySet()) {
      // Splits the key at the first colon: "ride:max_wait" gives namespace "ride" and name
      // "max_wait", and "a:b:c" gives "a" and "b:c". A key with no colon makes indexOf return -1,
      // and substring(0, -1) throws.
      int split = entry.getKey().indexOf(':');
      parameters.add(new ParameterInCode(entry.getKey().substring(0, split),
          entry.getKey().substring(split + 1), type, String.valueOf(entry.getValue())));
    }
  }
}
