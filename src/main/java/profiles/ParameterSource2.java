/*
 * Interface exposing a single BoolParameter through one getter.
 */
package profiles;

import com.uber.parameters.models.BoolParameter;

public interface ParameterSource2 {

    BoolParameter getParameter();
}
