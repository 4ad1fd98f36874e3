/*
 * Resolves typed parameter values and experiment flags by checking a ParameterStore cache first
 * and, on a miss, fetching once from a ParameterFetcher and caching the result, even when it is
 * null. Each typed getter calls a resolve helper. The helper goes through fetchParameter, logs a
 * declared-type mismatch and unwraps the matching value case. The getter falls back to the
 * caller's default when nothing usable is found. Each lookup that finds a parameter or has a
 * default is logged to the event logger, and a first-time miss with a default also goes to the
 * default sink. Override lookups follow the same path but without defaults, so a miss logs
 * nothing.
 */
package app.parameters2;

import app.parameters.logging.ParameterObserver;
import app.logging.ParameterAccessEvent;
import app.logging.ParameterAccessFlowSubscriber;
import app.parameters.error.ParameterLogError;

import source.ParameterFetcher;

import com.google.common.base.Optional;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;
import com.uber.presidio.core.parameters.Parameter;
import com.uber.presidio.core.parameters.ValueType;

import logging.Logger;
import app.parameters.onboarding.OnboardingStatus;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** Provides Parameter values. */
public class CachedParameterProvider implements ParameterProvider, ParameterOverrides {

  /**
   * Each factory builds a Parameter from the caller's default with usedDefaultValue set, so a
   * logged default can be told apart from a fetched value; override lookups pass a null factory,
   * so no default is built for them.
   */
  private final DefaultParameterFactory<Boolean> boolFactory =
      (namespace, name, defaultValue) -> newBoolParameter(namespace, name, defaultValue);
  private final DefaultParameterFactory<Long> longFactory =
      (namespace, name, defaultValue) -> newLongParameter(namespace, name, defaultValue);
  private final DefaultParameterFactory<Double> doubleFactory =
      (namespace, name, defaultValue) -> newDoubleParameter(namespace, name, defaultValue);
  private final DefaultParameterFactory<String> stringFactory =
      (namespace, name, defaultValue) -> newStringParameter(namespace, name, defaultValue);

  /**
   * Called only inside fetchParameter's synchronized block, after the cache has missed twice.
   */
  private final ParameterFetcher parameterFetcher;
  /**
   * Also holds null for keys the fetcher had no value for, so those keys count as cached and are
   * not fetched again.
   */
  private final ParameterStore parameterStore;
  /**
   * Receives a default Parameter only on the first, fetching lookup of a key that came back null
   * and had a default.
   */
  private final ParameterObserver defaultSink;
  /**
   * Gets one access event per lookup that found a parameter or had a default, flagged on-demand
   * only when the value was just fetched.
   */
  private final ParameterAccessFlowSubscriber eventLogger;

  public CachedParameterProvider(
      ParameterFetcher parameterFetcher,
      ParameterStore parameterStore,
      ParameterObserver defaultSink,
      ParameterAccessFlowSubscriber eventLogger) {
    this.parameterFetcher = parameterFetcher;
    this.parameterStore = parameterStore;
    this.defaultSink = defaultSink;
    this.eventLogger = eventLogger;
  }

  /**
   * A null factory tells fetchParameter and reportParameter to skip building and reporting a
   * default.
   */
  private interface DefaultParameterFactory<V> {
    Parameter createDefaultParameter(String namespace, String name, V defaultValue);
  }

  /**
   * The long, double and string builders below differ from this one only in the value setter and
   * the ValueType.
   */
  private static Parameter newBoolParameter(String namespace, String name, Boolean defaultValue) {
    return Parameter.newBuilder()
        .setNamespace(namespace)
        .setKey(name)
        .setBoolValue(defaultValue)
        .setType(ValueType.VALUE_TYPE_BOOL)
        .setUsedDefaultValue(true)
        .build();
  }

  private static Parameter newLongParameter(String namespace, String name, Long defaultValue) {
    return Parameter.newBuilder()
        .setNamespace(namespace)
        .setKey(name)
        .setInt64Value(defaultValue)
        .setType(ValueType.VALUE_TYPE_INT64)
        .setUsedDefaultValue(true)
        .build();
  }

  private static Parameter newDoubleParameter(String namespace, String name, Double defaultValue) {
    return Parameter.newBuilder()
        .setNamespace(namespace)
        .setKey(name)
        .setFloat64Value(defaultValue)
        .setType(ValueType.VALUE_TYPE_FLOAT64)
        .setUsedDefaultValue(true)
        .build();
  }

  private static Parameter newStringParameter(String namespace, String name, String defaultValue) {
    return Parameter.newBuilder()
        .setNamespace(namespace)
        .setKey(name)
        .setStringValue(defaultValue)
        .setType(ValueType.VALUE_TYPE_STRING)
        .setUsedDefaultValue(true)
        .build();
  }

  @Override
  public long getLong(LongParameter longParameter) {
    // Example: a stored INT32 value of 7 comes back as 7L; if nothing is stored, or the value case
    // is not an integer, the declared default is returned.
    Optional<Long> value =
        resolveLong(
            longParameter.getParameterNamespace(),
            longParameter.getParameterName(),
            longFactory,
            longParameter.getDefaultValue());
    return value.or(longParameter.getDefaultValue());
  }

  @Override
  public double getDouble(DoubleParameter doubleParameter) {
    Optional<Double> value =
        resolveDouble(
            doubleParameter.getParameterNamespace(),
            doubleParameter.getParameterName(),
            doubleFactory,
            doubleParameter.getDefaultValue());
    return value.or(doubleParameter.getDefaultValue());
  }

  @Override
  public boolean getBoolean(BoolParameter boolParameter) {
    Optional<Boolean> value =
        resolveBoolean(
            boolParameter.getParameterNamespace(),
            boolParameter.getParameterName(),
            boolFactory,
            boolParameter.getDefaultValue());
    return value.or(boolParameter.getDefaultValue());
  }

  @Override
  public String getString(StringParameter stringParameter) {
    Optional<String> value =
        resolveString(
            stringParameter.getParameterNamespace(),
            stringParameter.getParameterName(),
            stringFactory,
            stringParameter.getDefaultValue());
    return value.or(stringParameter.getDefaultValue());
  }

  /**
   * Returns whether an onboarding status is enabled.
   *
   * @param experiment The experiment to check.
   * @return true if the experiment's parameter value is enabled, otherwise false.
   */
  @Override
  public boolean isExperimentEnabled(OnboardingStatus experiment) {
    // The namespace is the experiment's getDefaultState() and the key is its getState() with a
    // fixed suffix appended; isOnboarded() serves as both the logged default and the fallback.
    Optional<Boolean> value =
        resolveBoolean(
            experiment.getDefaultState(),
            experiment.getState() + "_tnkch8",
            boolFactory,
            experiment.isOnboarded());

    return value.or(experiment.isOnboarded());
  }

  /**
   * Retrieves the parameter override otherwise returns absent.
   *
   * @param namespace namespace
   * @param key name
   * @return Boolean value override parameter
   */
  @Override
  public Optional<Boolean> getBooleanOverride(String namespace, String key) {
    // A null factory and default mean a miss yields absent, with no access event and nothing sent
    // to the default sink, but the fetched result is still cached, even when null.
    return resolveBoolean(namespace, key, null /* do not create default */, null);
  }

  private Optional<Boolean> resolveBoolean(
      String namespace, String name, DefaultParameterFactory<Boolean> factory, Boolean defValue) {
    Parameter candidate = fetchParameter(namespace, name, factory, defValue);
    if (candidate == null) {
      return Optional.absent();
    }
    // A mismatched declared type is only logged; the value case alone decides what is returned, so
    // a STRING-typed parameter that carries a bool value still yields that bool.
    if (candidate.getType() != ValueType.VALUE_TYPE_BOOL) {
      reportTypeMismatch(namespace, name, ValueType.VALUE_TYPE_BOOL, candidate.getType());
    }
    if (candidate.getValueCase() == Parameter.ValueCase.BOOL_VALUE) {
      return Optional.of(candidate.getBoolValue());
    }
    return Optional.absent();
  }

  /**
   * Retrieves the parameter override otherwise returns absent.
   *
   * @param namespace namespace
   * @param key name
   * @return Integer value override parameter
   */
  @Override
  public Optional<Long> getLongOverride(String namespace, String key) {
    return resolveLong(namespace, key, null /* do not create default */, null);
  }

  private Optional<Long> resolveLong(
      String namespace, String name, DefaultParameterFactory<Long> factory, Long defValue) {
    Parameter candidate = fetchParameter(namespace, name, factory, defValue);
    if (candidate == null) {
      return Optional.absent();
    }
    // INT32 and INT64 are both accepted as integer types; any other type is logged as a mismatch
    // against INT64.
    if (candidate.getType() != ValueType.VALUE_TYPE_INT32
        && candidate.getType() != ValueType.VALUE_TYPE_INT64) {
      reportTypeMismatch(namespace, name, ValueType.VALUE_TYPE_INT64, candidate.getType());
    }
    // An int32 value widens to long without loss, e.g. 7 becomes 7L.
    if (candidate.getValueCase() == Parameter.ValueCase.INT32_VALUE) {
      return Optional.of((long) candidate.getInt32Value());
    }
    if (candidate.getValueCase() == Parameter.ValueCase.INT64_VALUE) {
      return Optional.of(candidate.getInt64Value());
    }
    return Optional.absent();
  }

  /**
   * Retrieves the parameter override otherwise returns absent.
   *
   * @param namespace namespace
   * @param key name
   * @return Float value override parameter
   */
  @Override
  public Optional<Double> getDoubleOverride(String namespace, String key) {
    return resolveDouble(namespace, key, null /* do not create default */, null);
  }

  private Optional<Double> resolveDouble(
      String namespace, String name, DefaultParameterFactory<Double> factory, Double defValue) {
    Parameter candidate = fetchParameter(namespace, name, factory, defValue);
    if (candidate == null) {
      return Optional.absent();
    }
    // FLOAT32 and FLOAT64 are both accepted; any other type is logged as a mismatch against
    // FLOAT64.
    if (candidate.getType() != ValueType.VALUE_TYPE_FLOAT32
        && candidate.getType() != ValueType.VALUE_TYPE_FLOAT64) {
      reportTypeMismatch(namespace, name, ValueType.VALUE_TYPE_FLOAT64, candidate.getType());
    }
    // A float32 value widens to double exactly but keeps float precision, e.g. 0.1f becomes
    // 0.10000000149011612.
    if (candidate.getValueCase() == Parameter.ValueCase.FLOAT32_VALUE) {
      return Optional.of((double) candidate.getFloat32Value());
    }
    if (candidate.getValueCase() == Parameter.ValueCase.FLOAT64_VALUE) {
      return Optional.of(candidate.getFloat64Value());
    }
    return Optional.absent();
  }

  /**
   * Retrieves the parameter override otherwise returns absent.
   *
   * @param namespace namespace
   * @param key name
   * @return String value override parameter
   */
  @Override
  public Optional<String> getStringOverride(String namespace, String key) {
    return resolveString(namespace, key, null /* do not create default */, null);
  }

  private Optional<String> resolveString(
      String namespace, String name, DefaultParameterFactory<String> factory, String defValue) {
    Parameter candidate = fetchParameter(namespace, name, factory, defValue);
    if (candidate == null) {
      return Optional.absent();
    }
    if (candidate.getType() != ValueType.VALUE_TYPE_STRING) {
      reportTypeMismatch(namespace, name, ValueType.VALUE_TYPE_STRING, candidate.getType());
    }
    if (candidate.getValueCase() == Parameter.ValueCase.STRING_VALUE) {
      return Optional.of(candidate.getStringValue());
    }
    return Optional.absent();
  }

  @Override
  public ImmutableList<Parameter> getAllParameters() {
    // Goes straight to the store; with InMemoryParameterStore, keys cached as null are left out of
    // the list.
    return parameterStore.getAllParameters();
  }

  /**
   * Fetches the parameter using the provided namespace and key. If the parameter is locally cached,
   * it will return that value. Else will fetch the value from the parameter fetcher and insert it
   * into the cache.
   *
   * @param namespace Namespace of the parameter.
   * @param key key of the parameter.
   * @return the Parameter
   */
  private <V> Parameter fetchParameter(
      String namespace, String key, DefaultParameterFactory<V> factory, V defValue) {
    // Fast path without the lock: a key already in the store, even one holding null, is served
    // from the cache and reported as not on-demand.
    if (parameterStore.hasParameter(namespace, key)) {
      return getCachedParameter(namespace, key, factory, defValue);
    }

    Parameter remote = null;
    // Locks the whole provider, so fetches for different keys also run one at a time; the re-check
    // inside stops two threads that both missed from fetching and reporting the same key twice.
    synchronized (this) {
      // double-check to prevent race
      if (parameterStore.hasParameter(namespace, key)) {
        return getCachedParameter(namespace, key, factory, defValue);
      }
      // The result is stored even when null, which marks the key as looked up so later calls take
      // the cached path.
      remote = parameterFetcher.fetch(namespace, key);
      parameterStore.putParameter(namespace, key, remote);
    }
    // Reporting runs after the lock is released, so slow logging does not block other threads'
    // fetches.
    reportParameter(remote, namespace, key, factory, defValue, true);

    // Only this first, fetching miss reaches the default sink; later cached misses for the same
    // key are reported to the event logger alone.
    if (remote == null && factory != null && defValue != null) {
      defaultSink.onParameterAccess(factory.createDefaultParameter(namespace, key, defValue));
    }
    return remote;
  }

  private <V> Parameter getCachedParameter(
      String namespace, String name, DefaultParameterFactory<V> factory, V defValue) {
    // orNull turns both an absent key and a stored null into null, which the resolvers treat as
    // not found.
    Parameter cached = parameterStore.getParameter(namespace, name).orNull();
    reportParameter(cached, namespace, name, factory, defValue, false);
    return cached;
  }

  /** Logs the accessed parameter, or its default value when the parameter is absent. */
  private <V> void reportParameter(
      Parameter parameter,
      String namespace,
      String name,
      DefaultParameterFactory<V> factory,
      V defValue,
      boolean onDemand) {
    // A found parameter is logged as it is; otherwise a default Parameter is built only when both
    // a factory and a default exist, so override lookups log nothing on a miss.
    if (parameter != null) {
      eventLogger.log(new ParameterAccessEvent(parameter, onDemand));
    } else if (factory != null && defValue != null) {
      Parameter imputedDefaultParameter = factory.createDefaultParameter(namespace, name, defValue);
      eventLogger.log(new ParameterAccessEvent(imputedDefaultParameter, onDemand));
    }
  }

  private void reportTypeMismatch(
      String namespace, String name, ValueType expectedType, ValueType actualType) {
    // For long and double lookups, the declared type always names the 64-bit variant, since the
    // 32-bit one would not have been reported.
    ImmutableMap<String, Object> errorMessage =
        ImmutableMap.of(
            "namespace",
            namespace,
            "key",
            name,
            "declaredType",
            expectedType.name(),
            "storedType",
            actualType.name());
    Logger.monitor(ParameterLogError.PARAMETER_TYPE_MISMATCH)
        .errorWithData(errorMessage, "ParameterTypeError");
  }

  @Override
  public ParameterOverrides getOverrides() {
    // The provider itself serves overrides, so overrides share its cache and fetcher.
    return this;
  }
}
