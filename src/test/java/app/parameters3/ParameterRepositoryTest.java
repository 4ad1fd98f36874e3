/*
 * Wires a ParameterRepository whose code declares ns/flag as a bool defaulting to false, observes
 * that flag through TypedParameterSourceImpl, and pushes overrides and fetches into the repository
 * in a fixed order; the observer's value history shows which source wins after each push.
 */
package app.parameters3;

import app.parameters.logging.AccessTimestampLogger;
import app.parameters.logging.AccessTimestampLoggerConfig;
import app.parameters.logging.DebugLoggerConfig;
import app.parameters.logging.LogReporter;
import app.parameters.logging.ParameterAccessTimestampStore;
import app.parameters.logging.ParameterDebugLogger;
import app.parameters.logging.ParameterObserver;
import app.parameters.logging.SamplingBucketHolder;
import app.time.Clock;

import com.google.common.collect.ImmutableList;
import com.uber.parameters.json_models.ParameterInCode;
import com.uber.parameters.models.BoolParameter;
import com.uber.presidio.core.parameters.OverriddenParameter;
import com.uber.presidio.core.parameters.Parameter;
import com.uber.presidio.core.parameters.ValueType;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.Collections;

import org.junit.Test;

/** The app's typed parameter source over the repository: an override beats a fetch, which beats the code's default. */
public class ParameterRepositoryTest {

    @Test
    public void overrideBeatsFetchWhichBeatsCode() {
        ParameterRepository repository = new ParameterRepository(
                () -> Observable.just(ImmutableList.of(new ParameterInCode("ns", "flag", ValueType.VALUE_TYPE_BOOL, "false"))),
                () -> new ParameterObserver() {},
                () -> new ParameterDebugLogger(new LogReporter(), new DebugLoggerConfig(new SamplingBucketHolder())),
                new AccessTimestampLogger(new Clock(), new ParameterAccessTimestampStore(), new AccessTimestampLoggerConfig()));
        // Subscribing before any push lets the observer record every value the flag takes.
        TestObserver<Boolean> flag = new TypedParameterSourceImpl(repository).observeBool(BoolParameter.create2("ns", "flag")).test();

        repository.onOverrides(Collections.emptyList());
        repository.onRegularFetch(Collections.emptyList());
        // After an empty override list and an empty fetch the flag holds exactly one value, the
        // code default false.
        flag.assertValues(false);

        repository.onRegularFetch(Collections.singletonList(Parameter.newBuilder().setNamespace("ns").setKey("flag")
                .setType(ValueType.VALUE_TYPE_BOOL).setBoolValue(true).build()));
        repository.onOverrides(Collections.singletonList(new OverriddenParameter("ns", "flag", ValueType.VALUE_TYPE_BOOL, "false")));

        // The fetched true follows, then the override, given as the string "false", brings back
        // false; assertValues checks the whole history, so each change emitted once and nothing
        // else was emitted.
        flag.assertValues(false, true, false);
    }
}
