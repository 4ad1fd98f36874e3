/*
 * Serializes SelectableTileTrailing as a JSON object with checkbox, radio, switchView and type
 * keys, and parses it back through the model's builder. The checkbox, radio and switch models are
 * each handed to the adapter the shared Gson provides for their type, and the type value goes to
 * the union-type adapter. Each adapter is fetched on its first use in either direction and reused
 * afterwards. The adapter does not check that type agrees with which of the three views is set;
 * each field passes through as read.
 */
package com.uber.model.core.generated.types.common.ui_component;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;
import java.io.IOException;

/**
 * Reads and writes SelectableTileTrailing as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class SelectableTileTrailing_GsonTypeAdapter extends TypeAdapter<SelectableTileTrailing> {
    /**
     * Provides the adapters for the four nested types; the constructor's one argument matches the
     * count of one in the class annotation.
     */
    private final Gson gson;
    /**
     * This field and the three below stay null until a non-null value of their field is first
     * written or read; volatile publishes the adapter to other threads once set.
     */
    private volatile TypeAdapter<com.uber.model.core.generated.types.common.ui_component.CheckViewModel> checkbox_adapter;
    private volatile TypeAdapter<com.uber.model.core.generated.types.common.ui_component.RadioButtonViewModel> radio_adapter;
    private volatile TypeAdapter<com.uber.model.core.generated.types.common.ui_component.SwitchViewModel> switchView_adapter;
    private volatile TypeAdapter<SelectableTileTrailingUnionType> type_adapter;

    public SelectableTileTrailing_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, SelectableTileTrailing value) throws IOException {
        // A null model is written as JSON null rather than as an object of nulls.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is written on each call, so a tile with only radio and type set still emits
        // "checkbox":null and "switchView":null.
        jsonWriter.name("checkbox");
        if (value.checkbox() == null) {
            jsonWriter.nullValue();
        } else {
            if (checkbox_adapter == null) {
                checkbox_adapter = gson.getAdapter(com.uber.model.core.generated.types.common.ui_component.CheckViewModel.class);
            }
            checkbox_adapter.write(jsonWriter, value.checkbox());
        }
        jsonWriter.name("radio");
        if (value.radio() == null) {
            jsonWriter.nullValue();
        } else {
            if (radio_adapter == null) {
                radio_adapter = gson.getAdapter(com.uber.model.core.generated.types.common.ui_component.RadioButtonViewModel.class);
            }
            radio_adapter.write(jsonWriter, value.radio());
        }
        jsonWriter.name("switchView");
        if (value.switchView() == null) {
            jsonWriter.nullValue();
        } else {
            if (switchView_adapter == null) {
                switchView_adapter = gson.getAdapter(com.uber.model.core.generated.types.common.ui_component.SwitchViewModel.class);
            }
            switchView_adapter.write(jsonWriter, value.switchView());
        }
        // A non-null type is written as a JSON string through the union-type adapter.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(SelectableTileTrailingUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SelectableTileTrailing read(JsonReader jsonReader) throws IOException {
        // Reads a bare JSON null as a null model, mirroring write.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        SelectableTileTrailing.Builder builder = SelectableTileTrailing.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Explicit nulls are consumed and skipped, so the null keys that write emits for unset
            // views leave those builder fields unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys may arrive in any order; a repeated key calls its builder setter again with the
            // later value.
            switch (name) {
                case "checkbox":
                    if (checkbox_adapter == null) {
                        checkbox_adapter = gson.getAdapter(com.uber.model.core.generated.types.common.ui_component.CheckViewModel.class);
                    }
                    // The checkbox adapter consumes the whole nested value, leaving the reader at
                    // the next key or the object's end.
                    builder.checkbox(checkbox_adapter.read(jsonReader));
                    break;
                case "radio":
                    if (radio_adapter == null) {
                        radio_adapter = gson.getAdapter(com.uber.model.core.generated.types.common.ui_component.RadioButtonViewModel.class);
                    }
                    builder.radio(radio_adapter.read(jsonReader));
                    break;
                case "switchView":
                    if (switchView_adapter == null) {
                        switchView_adapter = gson.getAdapter(com.uber.model.core.generated.types.common.ui_component.SwitchViewModel.class);
                    }
                    builder.switchView(switchView_adapter.read(jsonReader));
                    break;
                // A string the union-type adapter does not recognise arrives here as UNKNOWN, not
                // null, so the builder still receives a type.
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(SelectableTileTrailingUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue discards an unknown key's entire value, nested objects and arrays
                    // included.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The builder receives only fields that were present and non-null in the JSON.
        return builder.build();
    }
}
