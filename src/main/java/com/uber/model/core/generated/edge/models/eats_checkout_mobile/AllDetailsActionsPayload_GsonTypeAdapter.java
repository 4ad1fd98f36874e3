/*
 * Converts a payload whose only field is an optional list of checkout actions; the list goes
 * through a delegate that the shared Gson builds for ImmutableList of CheckoutAction. The private
 * getter fills its volatile cache on first use, and write and read call it only when a non-null
 * list is present. On read, the builder collects the list if its key appears and builds after the
 * closing brace.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes AllDetailsActionsPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AllDetailsActionsPayload_GsonTypeAdapter extends TypeAdapter<AllDetailsActionsPayload> {
    private final Gson gson;
    /**
     * Lazily filled cache of the list delegate; it stays null if no non-null actions list is ever
     * written or read.
     */
    private volatile TypeAdapter<ImmutableList<CheckoutAction>> immutableList__checkoutAction_adapter;

    public AllDetailsActionsPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<CheckoutAction>> immutableList__checkoutAction_adapter() {
        TypeAdapter<ImmutableList<CheckoutAction>> adapter = this.immutableList__checkoutAction_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<CheckoutAction>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, CheckoutAction.class));
            this.immutableList__checkoutAction_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AllDetailsActionsPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("actions");
        // Writes "actions":null for an absent list, so the key appears in the output of every
        // non-null payload.
        if (value.actions() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__checkoutAction_adapter().write(jsonWriter, value.actions());
        }
        jsonWriter.endObject();
    }

    @Override
    public AllDetailsActionsPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AllDetailsActionsPayload.Builder builder = AllDetailsActionsPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Peeking before the switch lets a null value for any key, known or not, be consumed
            // without reaching a delegate. An input of "actions":null leaves the builder's list
            // unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "actions":
                    builder.actions(immutableList__checkoutAction_adapter().read(jsonReader));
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
