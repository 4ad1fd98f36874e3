/*
 * Maps ButtonViewModelIconContentData to and from JSON on Gson's streaming API, writing shape and
 * then icon and reading them back through the model's Builder. Both directions take their nested
 * adapters from the Gson given at construction and cache them in fields on first use.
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
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes ButtonViewModelIconContentData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ButtonViewModelIconContentData_GsonTypeAdapter extends TypeAdapter<ButtonViewModelIconContentData> {
    private final Gson gson;
    /**
     * Filled lazily by whichever of read or write needs them first, then shared by both. They are
     * volatile and set without a lock, so a racing first use may fetch an adapter twice.
     */
    private volatile TypeAdapter<ButtonViewModelIconContentShape> shape_adapter;
    private volatile TypeAdapter<StyledIcon> icon_adapter;

    public ButtonViewModelIconContentData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ButtonViewModelIconContentData value) throws IOException {
        // A null model writes a JSON null, and read returns null for it.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // With serializeNulls off, Gson's JsonWriter drops this name along with a following
        // nullValue.
        jsonWriter.name("shape");
        if (value.shape() == null) {
            jsonWriter.nullValue();
        } else {
            if (shape_adapter == null) {
                shape_adapter = gson.getAdapter(ButtonViewModelIconContentShape.class);
            }
            shape_adapter.write(jsonWriter, value.shape());
        }
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (icon_adapter == null) {
                icon_adapter = gson.getAdapter(StyledIcon.class);
            }
            icon_adapter.write(jsonWriter, value.icon());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ButtonViewModelIconContentData read(JsonReader jsonReader) throws IOException {
        // Anything other than null or an object makes beginObject throw.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ButtonViewModelIconContentData.Builder builder = ButtonViewModelIconContentData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumed here so a null never reaches the shape or icon adapter; the member stays
            // null, as builder() starts it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                // A repeated name calls the setter again, and the later value wins.
                case "shape":
                    if (shape_adapter == null) {
                        shape_adapter = gson.getAdapter(ButtonViewModelIconContentShape.class);
                    }
                    builder.shape(shape_adapter.read(jsonReader));
                    break;
                case "icon":
                    if (icon_adapter == null) {
                        icon_adapter = gson.getAdapter(StyledIcon.class);
                    }
                    builder.icon(icon_adapter.read(jsonReader));
                    break;
                default:
                    // Skips the whole value of an unrecognised name, nested content included,
                    // leaving the reader on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Unknown JSON names are discarded, so the built value has empty unknownItems.
        return builder.build();
    }
}
