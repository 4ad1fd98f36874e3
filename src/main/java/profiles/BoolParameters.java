/*
 * Interface exposing two BoolParameter values through first and second getters.
 */
package profiles;

import com.uber.parameters.models.BoolParameter;

/**
 * Interface for bools
 */
public interface BoolParameters {

    BoolParameter getFirstParameter();

    BoolParameter getSecondParameter();
}
