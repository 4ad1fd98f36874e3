/*
 * Callback for parameter access; the default implementation ignores each call.
 */
package app.parameters.logging;

import com.uber.presidio.core.parameters.Parameter;

public interface ParameterObserver {
  default void onParameterAccess(Parameter parameter) {
  }
}
