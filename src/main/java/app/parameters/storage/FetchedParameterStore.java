/*
 * Keeps fetched parameters in a concurrent map keyed by namespace and key, fills it from fetch
 * responses and pushes, and serves it as a parameter source. save, for a regular fetch, first
 * drops every entry the response lacks and then stores the rest; saveLegacy, for a prioritized
 * fetch, only adds or overwrites; push only rewrites entries already present. Both save paths go
 * through store, which stamps fetchedAt and sets the state relay, and then notify the listener.
 * Cache age and start time derive from fetchedAt.
 */
package app.parameters.storage;

import com.google.common.base.Optional;
import com.jakewharton.rxrelay2.BehaviorRelay;
import com.uber.model.core.generated.edge.services.parameterpush.PushParameter;
import com.uber.model.core.generated.edge.services.renlarix.GetMobileParametersResponse;
import com.uber.model.core.generated.edge.services.renlarix.MobileParameter;
import com.uber.model.core.generated.edge.services.renlarix.Value;
import com.uber.parameters.models.ParameterSource;
import com.uber.parameters.models.ParameterSourceState;
import com.uber.parameters.models.ParameterSourceType;
import com.uber.presidio.core.parameters.Parameter;
import com.uber.presidio.core.parameters.ParameterFetchSource;
import com.uber.presidio.core.parameters.ValueType;

import fetching.FetchedParametersListener;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.time.Clock;

/**
 * The fetched parameters kept in memory (the disk store, DiskParameterSource, is out): what the
 * sync saves from a fetch or a push, answered to the source chain as the disk storage source, and
 * told to the fetched-parameters listener (first the stored ones at start: none). A regular fetch
 * replaces all values; a prioritized one adds to them.
 */
public class FetchedParameterStore implements ParameterContextProvider, ParameterSource {

    /**
     * Keys come from id(): for example, namespace rider and key flag give rider/flag. The
     * concurrent map lets readers call get while a save runs on another thread.
     */
    private final Map<String, Parameter> parameters = new ConcurrentHashMap<>();
    /**
     * Starts EMPTY and is set again after each store; push changes values without emitting a new
     * state.
     */
    private final BehaviorRelay<ParameterSourceState> state = BehaviorRelay.createDefault(ParameterSourceState.EMPTY);
    private final Clock clock;
    private final FetchedParametersListener listener;
    /**
     * Zero means nothing has been stored yet; the field is volatile so a reader on another thread
     * sees the latest stamp.
     */
    private volatile long fetchedAt;

    public FetchedParameterStore(Clock clock, FetchedParametersListener listener) {
        this.clock = clock;
        this.listener = listener;
        // As a disk store tells what it loaded at start: held in memory, nothing is stored yet.
        listener.onRegularFetch(Collections.emptyList());
    }

    @Override
    public Completable save(GetMobileParametersResponse response) {
        // The work runs only when the returned Completable is subscribed; until then the map is
        // unchanged.
        return Completable.fromAction(() -> {
            List<Parameter> fetched = toParameters(response, ParameterFetchSource.REGULAR);
            Set<String> ids = new HashSet<>();
            for (Parameter parameter : fetched) {
                ids.add(id(parameter.getNamespace(), parameter.getKey()));
            }
            // Removing through the key-set view drops map entries. Example: with rider/a and
            // rider/b stored and a response of rider/b and rider/c, rider/b is replaced, rider/c
            // is added and rider/a is gone. An empty or null response list clears everything.
            parameters.keySet().retainAll(ids);
            store(fetched);
            listener.onRegularFetch(fetched);
        });
    }

    @Override
    public Completable saveLegacy(GetMobileParametersResponse response) {
        return Completable.fromAction(() -> {
            // No entries are removed here; a prioritized parameter whose id is already stored
            // overwrites it.
            List<Parameter> fetched = toParameters(response, ParameterFetchSource.PRIORITIZED);
            store(fetched);
            listener.onPrioritizedFetch(fetched);
        });
    }

    /** A pushed value replaces a stored parameter of that namespace and key; others are left as they are. */
    @Override
    public Completable push(PushParameter pushParameter) {
        return Completable.fromAction(() -> {
            String id = id(pushParameter.parameterNamespace(), pushParameter.key());
            Parameter stored = parameters.get(id);
            // A push for an id not yet stored, or a push without a value, is dropped silently.
            if (stored != null && pushParameter.value() != null) {
                // Only namespace, key and source carry over from the stored parameter; the rest
                // comes from the pushed value, and fetchedAt is left as it was.
                parameters.put(id, withValue(Parameter.newBuilder().setNamespace(stored.getNamespace())
                        .setKey(stored.getKey()).setSource(stored.getSource()), pushParameter.value()).build());
            }
        });
    }

    @Override
    public Map<String, String> getContext(Parameter parameter) {
        return Collections.emptyMap();
    }

    @Override
    public Optional<Long> getCacheAgeMs(Parameter parameter) {
        // Example: a fetchedAt of 1000 and a now of 4000 give 3000. The same age is answered for
        // every parameter, and the result is absent before any save.
        return getStartTime().transform(time -> clock.now() - time);
    }

    @Override
    public Optional<Long> getStartTime() {
        return fetchedAt == 0 ? Optional.absent() : Optional.of(fetchedAt);
    }

    @Override
    public Parameter get(String namespace, String name) {
        return parameters.get(id(namespace, name));
    }

    @Override
    public ParameterSourceType sourceType() {
        return ParameterSourceType.DISK_STORAGE;
    }

    @Override
    public ParameterSourceState getCurrentState() {
        return state.getValue();
    }

    @Override
    public Observable<ParameterSourceState> onStateChanged() {
        return state.hide();
    }

    private void store(List<Parameter> fetched) {
        for (Parameter parameter : fetched) {
            parameters.put(id(parameter.getNamespace(), parameter.getKey()), parameter);
        }
        fetchedAt = clock.now();
        // After a regular fetch with no parameters the map is empty, so the state becomes EMPTY
        // again.
        state.accept(parameters.isEmpty() ? ParameterSourceState.EMPTY : ParameterSourceState.PRESENT);
    }

    private static String id(String namespace, String key) {
        return namespace + "/" + key;
    }

    private static List<Parameter> toParameters(GetMobileParametersResponse response, ParameterFetchSource source) {
        List<Parameter> list = new ArrayList<>();
        if (response.mobileParameters() == null) {
            return list;
        }
        for (MobileParameter mobileParameter : response.mobileParameters()) {
            com.uber.model.core.generated.edge.services.renlarix.Parameter served = mobileParameter.parameter();
            Parameter.Builder builder = Parameter.newBuilder()
                    .setNamespace(served.parameterNamespace())
                    .setKey(served.key())
                    .setSource(source);
            // A served parameter without a value is still kept, with no value or type set.
            if (served.value() != null) {
                withValue(builder, served.value());
            }
            list.add(builder.build());
        }
        return list;
    }

    private static Parameter.Builder withValue(Parameter.Builder builder, Value value) {
        // The first non-null field wins in the order bool, int32, int64, float32, float64, string;
        // when none is set the builder is returned unchanged.
        if (value.boolValue() != null) {
            builder.setBoolValue(value.boolValue()).setType(ValueType.VALUE_TYPE_BOOL);
        } else if (value.int32Value() != null) {
            builder.setInt32Value(value.int32Value()).setType(ValueType.VALUE_TYPE_INT32);
        } else if (value.int64Value() != null) {
            builder.setInt64Value(value.int64Value()).setType(ValueType.VALUE_TYPE_INT64);
        } else if (value.float32Value() != null) {
            builder.setFloat32Value(value.float32Value()).setType(ValueType.VALUE_TYPE_FLOAT32);
        } else if (value.float64Value() != null) {
            builder.setFloat64Value(value.float64Value()).setType(ValueType.VALUE_TYPE_FLOAT64);
        } else if (value.stringValue() != null) {
            builder.setStringValue(value.stringValue()).setType(ValueType.VALUE_TYPE_STRING);
        }
        return builder;
    }
}
