/*
 * Converts a ButtonGroupMultiSelect, whose only field is the selectedIndices set, to and from a
 * JSON object. Writing always emits the selectedIndices key. Reading walks the object's keys,
 * passes the set's value to a Gson-supplied adapter for ImmutableSet<Integer>, and hands the
 * result to the builder. The set adapter is looked up once on first use and cached for both
 * directions.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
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
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ButtonGroupMultiSelect as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ButtonGroupMultiSelect_GsonTypeAdapter extends TypeAdapter<ButtonGroupMultiSelect> {
    private final Gson gson;
    /**
     * Cached adapter for the parameterized ImmutableSet<Integer> type; how the set is encoded in
     * JSON is decided entirely by the adapter the injected Gson instance returns for that type.
     */
    private volatile TypeAdapter<ImmutableSet<Integer>> selectedIndices_adapter;

    public ButtonGroupMultiSelect_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ButtonGroupMultiSelect value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("selectedIndices");
        if (value.selectedIndices() == null) {
            jsonWriter.nullValue();
        } else {
            if (selectedIndices_adapter == null) {
                // getParameterized builds the type ImmutableSet<Integer> at runtime, and
                // getAdapter returns a wildcard-typed adapter for it, which is why the unchecked
                // cast and the method's @SuppressWarnings are needed.
                selectedIndices_adapter = (TypeAdapter<ImmutableSet<Integer>>) gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, Integer.class));
            }
            selectedIndices_adapter.write(jsonWriter, value.selectedIndices());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ButtonGroupMultiSelect read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ButtonGroupMultiSelect.Builder builder = ButtonGroupMultiSelect.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null selectedIndices value is consumed and ignored, so {"selectedIndices":null}
            // leads to the same builder calls as {}: none.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "selectedIndices":
                    if (selectedIndices_adapter == null) {
                        selectedIndices_adapter = (TypeAdapter<ImmutableSet<Integer>>) gson.getAdapter(TypeToken.getParameterized(ImmutableSet.class, Integer.class));
                    }
                    builder.selectedIndices(selectedIndices_adapter.read(jsonReader));
                    break;
                // Unknown keys are skipped together with their whole value, so a payload carrying
                // extra fields still reads.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
