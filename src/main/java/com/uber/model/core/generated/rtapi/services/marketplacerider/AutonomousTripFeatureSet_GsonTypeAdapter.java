/*
 * Converts AutonomousTripFeatureSet to and from JSON as an object with vehicleActionSet and
 * userActionSet. Each field holds a list that goes through the Gson adapter for ImmutableList of
 * its element type. Each adapter is fetched on first use and cached in a volatile field, which
 * both write and read use. On read the keys may come in any order, and their values go to a
 * builder.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes AutonomousTripFeatureSet as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AutonomousTripFeatureSet_GsonTypeAdapter extends TypeAdapter<AutonomousTripFeatureSet> {
    /**
     * Source of both list adapters, set once at construction.
     */
    private final Gson gson;
    /**
     * Lazily filled cache. Volatile, so another thread's store is seen whole; a race on first use
     * only repeats the lookup.
     */
    private volatile TypeAdapter<ImmutableList<AutonomousTripVehicleAction>> immutableList__autonomousTripVehicleAction_adapter;
    private volatile TypeAdapter<ImmutableList<AutonomousTripUserAction>> immutableList__autonomousTripUserAction_adapter;

    public AutonomousTripFeatureSet_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<AutonomousTripVehicleAction>> immutableList__autonomousTripVehicleAction_adapter() {
        // Copies the field into a local first, so the check and the return use one read of the
        // volatile field.
        TypeAdapter<ImmutableList<AutonomousTripVehicleAction>> adapter = this.immutableList__autonomousTripVehicleAction_adapter;
        if (adapter == null) {
            // The runtime TypeToken stands for ImmutableList<AutonomousTripVehicleAction>.
            // getAdapter returns it with a wildcard type, hence the unchecked cast.
            adapter = (TypeAdapter<ImmutableList<AutonomousTripVehicleAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AutonomousTripVehicleAction.class));
            this.immutableList__autonomousTripVehicleAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<AutonomousTripUserAction>> immutableList__autonomousTripUserAction_adapter() {
        TypeAdapter<ImmutableList<AutonomousTripUserAction>> adapter = this.immutableList__autonomousTripUserAction_adapter;
        if (adapter == null) {
            // Same lookup keyed on the user-action element type. It is cached separately because
            // the two list types differ.
            adapter = (TypeAdapter<ImmutableList<AutonomousTripUserAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, AutonomousTripUserAction.class));
            this.immutableList__autonomousTripUserAction_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AutonomousTripFeatureSet value) throws IOException {
        // A null feature set becomes a bare JSON null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("vehicleActionSet");
        // The list adapter only sees non-null lists. A null list is written as "vehicleActionSet":
        // null, and an empty one as [].
        if (value.vehicleActionSet() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__autonomousTripVehicleAction_adapter().write(jsonWriter, value.vehicleActionSet());
        }
        jsonWriter.name("userActionSet");
        if (value.userActionSet() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__autonomousTripUserAction_adapter().write(jsonWriter, value.userActionSet());
        }
        jsonWriter.endObject();
    }

    @Override
    public AutonomousTripFeatureSet read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object returns null without touching a builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AutonomousTripFeatureSet.Builder builder = AutonomousTripFeatureSet.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and its field left unset, exactly as if the key were
            // absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "vehicleActionSet":
                    builder.vehicleActionSet(immutableList__autonomousTripVehicleAction_adapter().read(jsonReader));
                    break;
                case "userActionSet":
                    builder.userActionSet(immutableList__autonomousTripUserAction_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped together with their whole value, nested arrays
                    // included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
