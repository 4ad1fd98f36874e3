/*
 * Converts a payload holding one optional list of bottom sheets, passing the list to an
 * ImmutableList adapter that Gson resolves for the BottomSheet element type. The delegate is
 * fetched once, on the first write or read that needs it, and kept in a volatile field. write
 * always emits the bottomSheets key; read loops over whatever keys arrive and builds the payload
 * after the object closes.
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
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet;
import java.io.IOException;

/**
 * Reads and writes AddressNudgePayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AddressNudgePayload_GsonTypeAdapter extends TypeAdapter<AddressNudgePayload> {
    private final Gson gson;
    /**
     * Null until first use. A concurrent first use may do the lookup twice, which only costs a
     * second lookup.
     */
    private volatile TypeAdapter<ImmutableList<BottomSheet>> immutableList__bottomSheet_adapter;

    public AddressNudgePayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<BottomSheet>> immutableList__bottomSheet_adapter() {
        TypeAdapter<ImmutableList<BottomSheet>> adapter = this.immutableList__bottomSheet_adapter;
        if (adapter == null) {
            // The parameterized token tells Gson the element type, BottomSheet, so list elements
            // are read and written by that type's adapter.
            adapter = (TypeAdapter<ImmutableList<BottomSheet>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, BottomSheet.class));
            this.immutableList__bottomSheet_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AddressNudgePayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("bottomSheets");
        if (value.bottomSheets() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__bottomSheet_adapter().write(jsonWriter, value.bottomSheets());
        }
        jsonWriter.endObject();
    }

    @Override
    public AddressNudgePayload read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields a null payload rather than a built, empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        AddressNudgePayload.Builder builder = AddressNudgePayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "bottomSheets":
                    builder.bottomSheets(immutableList__bottomSheet_adapter().read(jsonReader));
                    break;
                default:
                    // The value of an unrecognized key is consumed whole, including nested objects
                    // and arrays, so the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace, so a caller reading an enclosing array or object continues
        // at the right token.
        jsonReader.endObject();
        return builder.build();
    }
}
