/*
 * Supplies a DoubleParameter to callers.
 */
package app.timing;

import com.uber.parameters.models.DoubleParameter;

public interface ParameterSource2 {

    DoubleParameter getDoubleParameter();

}
