/*
 * Checks RolloutPredicate.isRolledOut against a ParameterReader whose boolean and double reads
 * return fixed values, so each case sets the flag and the probability directly. The long and
 * string reads throw AssertionError, so the test also fails if the predicate reads either one. The
 * expected results are true at probability 1.0 and 7.0, and false at 0.0 or whenever the flag is
 * off.
 */
package app.renlarix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.parameters.types.ParameterReader;
import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;

import org.junit.Test;

public class RolloutPredicateTest {

  private static RolloutPredicate predicate(boolean enabled, double probability) {
    ParameterReader reader = new ParameterReader() {
      @Override public boolean getBool(BoolParameter parameter) { return enabled; }
      @Override public double getDouble(DoubleParameter parameter) { return probability; }
      @Override public long getLong(LongParameter parameter) { throw new AssertionError(); }
      @Override public String getString(StringParameter parameter) { throw new AssertionError(); }
    };
    return new RolloutPredicate(() -> reader);
  }

  @Test
  public void rolledOutOnlyWhenMigrationEnabledAndInBucket() {
    assertTrue(predicate(true, 1.0).isRolledOut());
    assertTrue(predicate(true, 7.0).isRolledOut()); // clamped to 1
    assertFalse(predicate(true, 0.0).isRolledOut());
    assertFalse(predicate(false, 1.0).isRolledOut());
  }
}
