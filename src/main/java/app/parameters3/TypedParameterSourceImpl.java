/*
 * Turns the untyped parameter stream from a ParameterSource2 into typed value streams. Each plain
 * observe method looks the parameter up by its namespace and name. It converts every value with a
 * to*Value helper that falls back to the parameter's default when the stored value has a different
 * type, then drops consecutive repeats. The timeout methods wrap those streams so that a
 * subscriber receives the default if no value arrives in time.
 */
package app.parameters3;

import com.uber.parameters.models.BoolParameter;
import com.uber.parameters.models.DoubleParameter;
import com.uber.parameters.models.LongParameter;
import com.uber.parameters.models.StringParameter;
import com.uber.presidio.core.parameters.Parameter;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class TypedParameterSourceImpl implements TypedParameterSource {
    private final ParameterSource2 source;

    public TypedParameterSourceImpl(ParameterSource2 source) {
        this.source = source;
    }

    /** Observe a Bool parameter */
    @Override
    public Observable<Boolean> observeBool(BoolParameter parameter) {
        // Because the repeat check runs after conversion, two different mistyped values that both
        // map to the default produce a single emission.
        return source
                .observe(parameter.getParameterNamespace(), parameter.getParameterName())
                .map(param -> toBoolValue(parameter, param))
                .distinctUntilChanged();
    }

    /**
     * Example: a string value stored for a BoolParameter yields that BoolParameter's default
     * rather than an error.
     */
    private static Boolean toBoolValue(BoolParameter parameter, Parameter p)
            throws Exception {
        return (p.getValueCase() == Parameter.ValueCase.BOOL_VALUE)
                ? p.getBoolValue()
                : parameter.getDefaultValue();
    }

    /** Observe a String parameter */
    @Override
    public Observable<String> observeString(StringParameter parameter) {
        return source
                .observe(parameter.getParameterNamespace(), parameter.getParameterName())
                .map(param -> toStringValue(parameter, param))
                .distinctUntilChanged();
    }

    private static String toStringValue(StringParameter parameter, Parameter p)
            throws Exception {
        return (p.getValueCase() == Parameter.ValueCase.STRING_VALUE)
                ? p.getStringValue()
                : parameter.getDefaultValue();
    }

    /** Observe a Long parameter */
    @Override
    public Observable<Long> observeLong(LongParameter parameter) {
        return source
                .observe(parameter.getParameterNamespace(), parameter.getParameterName())
                .map(param -> toLongValue(parameter, param))
                .distinctUntilChanged();
    }

    private static Long toLongValue(LongParameter parameter, Parameter p)
            throws Exception {
        if (p.getValueCase() == Parameter.ValueCase.INT32_VALUE) {
            // Both integer widths are accepted, so an int32 of 5 widens to 5L and reads the same
            // as an int64 of 5.
            return (long) p.getInt32Value();
        } else if (p.getValueCase() == Parameter.ValueCase.INT64_VALUE) {
            return p.getInt64Value();
        } else {
            return parameter.getDefaultValue();
        }
    }

    /** Observe a Double parameter */
    @Override
    public Observable<Double> observeDouble(DoubleParameter parameter) {
        return source
                .observe(parameter.getParameterNamespace(), parameter.getParameterName())
                .map(param -> toDoubleValue(parameter, param))
                .distinctUntilChanged();
    }

    private static Double toDoubleValue(DoubleParameter parameter, Parameter p)
            throws Exception {
        if (p.getValueCase() == Parameter.ValueCase.FLOAT32_VALUE) {
            // A float32 is widened, so 0.1f reads as about 0.10000000149 rather than 0.1.
            return (double) p.getFloat32Value();
        } else if (p.getValueCase() == Parameter.ValueCase.FLOAT64_VALUE) {
            return p.getFloat64Value();
        } else {
            return parameter.getDefaultValue();
        }
    }

    // Versions with timeouts of specified # of milisec


    /** Observe a Bool parameter */
    @Override
    public Observable<Boolean> observeBoolWithTimeout(BoolParameter parameter, long timeoutInMs) {
        Observable<Boolean> observable = observeBool(parameter);
        // The timer bounds only the first value: if it fires before observeBool emits, the stream
        // switches to the fallback, which emits the default and then subscribes to observeBool
        // again; after a first value, each item's timeout is Observable.never(), so later gaps
        // never trigger the fallback. Example: with timeoutInMs 500 and no value for 500 ms, the
        // default is emitted, followed by real values as they come.
        return observable.timeout(
                Observable.timer(timeoutInMs, TimeUnit.MILLISECONDS),
                value -> Observable.never(),
                observable.startWith(parameter.getDefaultValue()));
    }


    /** Observe a String parameter */
    @Override
    public Observable<String> observeStringWithTimeout(StringParameter parameter, long timeoutInMs) {
        Observable<String> observable = observeString(parameter);
        // Same first-value timeout as the boolean version, with the string default as the fallback
        // value.
        return observable.timeout(
                Observable.timer(timeoutInMs, TimeUnit.MILLISECONDS),
                value -> Observable.never(),
                observable.startWith(parameter.getDefaultValue()));
    }

    /** Observe a Long parameter */
    @Override
    public Observable<Long> observeLongWithTimeout(LongParameter parameter, long timeoutInMs) {
        Observable<Long> observable = observeLong(parameter);
        return observable.timeout(
                Observable.timer(timeoutInMs, TimeUnit.MILLISECONDS),
                value -> Observable.never(),
                observable.startWith(parameter.getDefaultValue()));
    }

    /** Observe a Double parameter */
    @Override
    public Observable<Double> observeDoubleWithTimeout(DoubleParameter parameter, long timeoutInMs) {
        Observable<Double> observable = observeDouble(parameter);
        // The fallback's default is followed by the resubscribed stream, whose own
        // distinctUntilChanged does not see it, so a real value equal to the default is emitted
        // again.
        return observable.timeout(
                Observable.timer(timeoutInMs, TimeUnit.MILLISECONDS),
                value -> Observable.never(),
                observable.startWith(parameter.getDefaultValue()));
    }
}
