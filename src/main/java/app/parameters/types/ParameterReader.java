/*
 * Reads the current value of a typed parameter definition, with one method per value kind:
 * boolean, double, long and string.
 */
package app.parameters.types;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;

public interface ParameterReader {
    boolean getBool(BoolParameter parameter);

    double getDouble(DoubleParameter parameter);

    long getLong(LongParameter parameter);

    String getString(StringParameter parameter);
}
