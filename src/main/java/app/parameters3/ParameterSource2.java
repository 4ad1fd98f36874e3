/*
 * Single-method contract for observing one parameter, named by namespace and name, as a stream.
 */
package app.parameters3;

import com.uber.presidio.core.parameters.Parameter;

import io.reactivex.Observable;

public interface ParameterSource2 {
    Observable<Parameter> observe(String namespace, String parameter);
}
