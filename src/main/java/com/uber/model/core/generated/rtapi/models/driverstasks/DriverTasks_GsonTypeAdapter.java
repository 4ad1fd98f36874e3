/*
 * Serializes DriverTasks as a JSON object with taskScopes, driverState and meta, and reads such an
 * object back through DriverTasks.builder(). Each member is delegated to a Gson adapter for its
 * type: a list of TaskScope, DriverState, or DriverTasksMeta, whose own adapter appears earlier in
 * this package. Each of the three adapters is cached in a field on first use by either method.
 * write emits all three keys in a fixed order, writing null where a value is absent; read accepts
 * keys in any order and drops nulls and unknown keys.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class DriverTasks_GsonTypeAdapter extends TypeAdapter<DriverTasks> {
    private volatile TypeAdapter<DriverState> driverState_adapter;
    private volatile TypeAdapter<DriverTasksMeta> driverTasksMeta_adapter;
    private final Gson gson;
    /**
     * Typed as ImmutableList<TaskScope>, but getParameterized yields a wildcard token, hence the
     * raw TypeAdapter cast at each assignment.
     */
    private volatile TypeAdapter<ImmutableList<TaskScope>> immutableList__taskScope_adapter;

    public DriverTasks_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, DriverTasks value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("taskScopes");
        if (value.taskScopes() == null) {
            out.nullValue();
        } else {
            if (immutableList__taskScope_adapter == null) {
                immutableList__taskScope_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TaskScope.class));
            }
            immutableList__taskScope_adapter.write(out, value.taskScopes());
        }
        out.name("driverState");
        if (value.driverState() == null) {
            out.nullValue();
        } else {
            if (driverState_adapter == null) {
                driverState_adapter = gson.getAdapter(DriverState.class);
            }
            driverState_adapter.write(out, value.driverState());
        }
        out.name("meta");
        if (value.meta() == null) {
            out.nullValue();
        } else {
            if (driverTasksMeta_adapter == null) {
                driverTasksMeta_adapter = gson.getAdapter(DriverTasksMeta.class);
            }
            driverTasksMeta_adapter.write(out, value.meta());
        }
        out.endObject();
    }

    @Override
    public DriverTasks read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        DriverTasks.Builder builder = DriverTasks.builder();
        while (in.hasNext()) {
            String name = in.nextName();
            // A JSON null is consumed here, so no setter is called for it and the field keeps
            // whatever build() gives it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            char c;
            // Cases fall through when equals fails: a name that hits case 3347973 but is not
            // "meta" is then tested against "taskScopes" and "driverState", fails both, and ends
            // at default with 65535.
            switch (name.hashCode()) {
                case 3347973:
                    if (name.equals("meta")) {
                        c = 2;
                        break;
                    }
                case 954250884:
                    if (name.equals("taskScopes")) {
                        c = 0;
                        break;
                    }
                case 1242305865:
                    if (name.equals("driverState")) {
                        c = 1;
                        break;
                    }
                default:
                    c = 65535;
                    break;
            }
            switch (c) {
                case 0:
                    if (immutableList__taskScope_adapter == null) {
                        immutableList__taskScope_adapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, TaskScope.class));
                    }
                    builder.taskScopes(immutableList__taskScope_adapter.read(in));
                    break;
                case 1:
                    if (driverState_adapter == null) {
                        driverState_adapter = gson.getAdapter(DriverState.class);
                    }
                    builder.driverState(driverState_adapter.read(in));
                    break;
                case 2:
                    if (driverTasksMeta_adapter == null) {
                        driverTasksMeta_adapter = gson.getAdapter(DriverTasksMeta.class);
                    }
                    builder.meta(driverTasksMeta_adapter.read(in));
                    break;
                // Unrecognized keys have their value skipped in full, including nested arrays or
                // objects, so the reader stays positioned at the next key.
                default:
                    in.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so a caller reading an enclosing structure continues from the
        // right place.
        in.endObject();
        return builder.build();
    }
}
