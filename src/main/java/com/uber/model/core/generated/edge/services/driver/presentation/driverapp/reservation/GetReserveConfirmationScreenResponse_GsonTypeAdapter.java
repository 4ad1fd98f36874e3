/*
 * Converts GetReserveConfirmationScreenResponse to and from a JSON object with the members
 * confirmationScreenContent and events. Both write and read hand each member to a nested adapter.
 * That adapter is fetched from the Gson given to the constructor the first time it is needed and
 * then kept in a volatile field. Reading collects values into the class's builder and calls
 * build() once the closing brace has been consumed.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation;

import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.mobile.sdui.Composition;
import java.io.IOException;

/**
 * Reads and writes GetReserveConfirmationScreenResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetReserveConfirmationScreenResponse_GsonTypeAdapter extends TypeAdapter<GetReserveConfirmationScreenResponse> {
    private final Gson gson;
    /**
     * Stays null until the first write or read that needs it. It is volatile, so an adapter cached
     * by one thread is seen by the others.
     */
    private volatile TypeAdapter<Composition> composition_adapter;
    private volatile TypeAdapter<ImmutableSet<GetReserveConfirmationEventId>> immutableSet__getReserveConfirmationEventId_adapter;

    public GetReserveConfirmationScreenResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<Composition> composition_adapter() {
        // Reads the field once into a local, so the null check and the returned value agree. Two
        // threads racing here may each call getAdapter, and the field keeps whichever result is
        // stored last.
        TypeAdapter<Composition> adapter = this.composition_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(Composition.class);
            this.composition_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableSet<GetReserveConfirmationEventId>> immutableSet__getReserveConfirmationEventId_adapter() {
        TypeAdapter<ImmutableSet<GetReserveConfirmationEventId>> adapter = this.immutableSet__getReserveConfirmationEventId_adapter;
        if (adapter == null) {
            // getParameterized builds the type ImmutableSet<GetReserveConfirmationEventId>, so
            // Gson chooses an adapter that handles the element type and not a raw set.
            // getParameterized returns a TypeToken<?>, hence the unchecked cast.
            adapter = (TypeAdapter<ImmutableSet<GetReserveConfirmationEventId>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, GetReserveConfirmationEventId.class));
            this.immutableSet__getReserveConfirmationEventId_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetReserveConfirmationScreenResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("confirmationScreenContent");
        // Whether this name and its null reach the output depends on the writer: with
        // serializeNulls off, JsonWriter drops both.
        if (value.confirmationScreenContent() == null) {
            jsonWriter.nullValue();
        } else {
            composition_adapter().write(jsonWriter, value.confirmationScreenContent());
        }
        jsonWriter.name("events");
        if (value.events() == null) {
            jsonWriter.nullValue();
        } else {
            immutableSet__getReserveConfirmationEventId_adapter().write(jsonWriter, value.events());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetReserveConfirmationScreenResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetReserveConfirmationScreenResponse.Builder builder = GetReserveConfirmationScreenResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null values are consumed and skipped before dispatch, so the nested adapters never
            // see them. For {"events":[...],"events":null}, the set read first is kept.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "confirmationScreenContent":
                    builder.confirmationScreenContent(composition_adapter().read(jsonReader));
                    break;
                case "events":
                    builder.events(immutableSet__getReserveConfirmationEventId_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
