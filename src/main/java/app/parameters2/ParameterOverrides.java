package app.parameters2;

import com.google.common.base.Optional;

/** Override get tool. */
public interface ParameterOverrides {

  /**
   * Gets the boolean value override parameter.
   *
   * @param namespace parameter namespace
   * @param name parameter key
   * @return Boolean value override parameter
   */
  Optional<Boolean> getBooleanOverride(String namespace, String name);

  /**
   * Gets the integer value override parameter.
   *
   * @param namespace parameter namespace
   * @param name parameter key
   * @return Integer value override parameter
   */
  Optional<Long> getLongOverride(String namespace, String name);

  /**
   * Gets the float value override parameter.
   *
   * @param namespace parameter namespace
   * @param name parameter key
   * @return Float value override parameter
   */
  Optional<Double> getDoubleOverride(String namespace, String name);

  /**
   * Gets the string value override parameter.
   *
   * @param namespace parameter namespace
   * @param name parameter key
   * @return String value override parameter
   */
  Optional<String> getStringOverride(String namespace, String name);
}
