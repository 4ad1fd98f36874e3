/*
 * Declares two boolean parameters, primary and secondary; the Companion singleton holds no state
 * or methods.
 */
package parameters.flags;

import com.uber.parameters.models.BoolParameter;

public interface BoolFlags {
  Companion COMPANION = Companion.INSTANCE;

  BoolParameter primary();

  BoolParameter secondary();

  final class Companion {
    static final Companion INSTANCE = new Companion();

    private Companion() {
    }
  }
}
