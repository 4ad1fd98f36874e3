/*
 * Declares typed value streams for boolean, string, long and double parameters in two sets:
 * deprecated methods without a timeout, and methods that take a timeout in milliseconds which
 * TypedParameterSourceImpl uses to decide when to fall back to the parameter's default value.
 */
package app.parameters3;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;

import io.reactivex.Observable;

public interface TypedParameterSource {
    // Versions without a timeout

    @Deprecated
    Observable<Boolean> observeBool(BoolParameter parameter);

    @Deprecated
    Observable<String> observeString(StringParameter parameter);

    @Deprecated
    Observable<Long> observeLong(LongParameter parameter);

    @Deprecated
    Observable<Double> observeDouble(DoubleParameter parameter);

    // Versions with timeouts of specified # of ms
    Observable<Boolean> observeBoolWithTimeout(BoolParameter parameter, long timeoutInMs);

    Observable<String> observeStringWithTimeout(StringParameter parameter, long timeoutInMs);

    Observable<Long> observeLongWithTimeout(LongParameter parameter, long timeoutInMs);

    Observable<Double> observeDoubleWithTimeout(DoubleParameter parameter, long timeoutInMs);

}
