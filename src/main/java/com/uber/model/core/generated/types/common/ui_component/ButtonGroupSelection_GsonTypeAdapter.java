/*
 * Converts ButtonGroupSelection to and from a JSON object with four keys: the singleSelect and
 * multiSelect sub-models, a boolean tap value and a ButtonGroupSelectionUnionType tag. Writing
 * emits all four keys in that fixed order, delegating the three object-typed ones to adapters
 * obtained lazily from the shared Gson instance and writing tap directly. Reading loops over the
 * keys in whatever order they arrive, skips nulls and unknown names, and collects the rest into
 * the builder, which produces the result after endObject. The tag comes only from the type key,
 * independent of which sub-model is present.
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
 * Reads and writes ButtonGroupSelection as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ButtonGroupSelection_GsonTypeAdapter extends TypeAdapter<ButtonGroupSelection> {
    private final Gson gson;
    /**
     * Each of the three adapter fields is fetched on first use by write or read, whichever comes
     * first, and then reused by both.
     */
    private volatile TypeAdapter<ButtonGroupSingleSelect> singleSelect_adapter;
    private volatile TypeAdapter<ButtonGroupMultiSelect> multiSelect_adapter;
    private volatile TypeAdapter<ButtonGroupSelectionUnionType> type_adapter;

    public ButtonGroupSelection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ButtonGroupSelection value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("singleSelect");
        if (value.singleSelect() == null) {
            jsonWriter.nullValue();
        } else {
            if (singleSelect_adapter == null) {
                singleSelect_adapter = gson.getAdapter(ButtonGroupSingleSelect.class);
            }
            singleSelect_adapter.write(jsonWriter, value.singleSelect());
        }
        jsonWriter.name("multiSelect");
        if (value.multiSelect() == null) {
            jsonWriter.nullValue();
        } else {
            if (multiSelect_adapter == null) {
                multiSelect_adapter = gson.getAdapter(ButtonGroupMultiSelect.class);
            }
            multiSelect_adapter.write(jsonWriter, value.multiSelect());
        }
        jsonWriter.name("tap");
        // tap goes straight to JsonWriter.value, so it has no cached adapter; on read it is taken
        // with nextBoolean.
        jsonWriter.value(value.tap());
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(ButtonGroupSelectionUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ButtonGroupSelection read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ButtonGroupSelection.Builder builder = ButtonGroupSelection.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Example: {"singleSelect":{"selectedIndex":1},"multiSelect":null,"type":"x"} consumes
            // the multiSelect null here, so only singleSelect and type reach the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "singleSelect":
                    if (singleSelect_adapter == null) {
                        singleSelect_adapter = gson.getAdapter(ButtonGroupSingleSelect.class);
                    }
                    // The nested adapter consumes the entire sub-object, including its closing
                    // brace, so this loop continues at the next key of the outer object.
                    builder.singleSelect(singleSelect_adapter.read(jsonReader));
                    break;
                case "multiSelect":
                    if (multiSelect_adapter == null) {
                        multiSelect_adapter = gson.getAdapter(ButtonGroupMultiSelect.class);
                    }
                    builder.multiSelect(multiSelect_adapter.read(jsonReader));
                    break;
                case "tap":
                    // nextBoolean accepts only a JSON boolean token; a quoted "true" makes it
                    // throw.
                    builder.tap(jsonReader.nextBoolean());
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ButtonGroupSelectionUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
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
