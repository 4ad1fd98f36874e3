/*
 * Reads and writes ButtonViewModelTextContentData as JSON by handing shape, leadingIcon and text
 * to the Gson adapters for their types, fetched once from the shared Gson and reused. write always
 * emits the three keys in a fixed order, and read fills the Kotlin Builder key by key in any
 * order. Because neither the JSON nor the Builder carries unknownItems, values read back from JSON
 * have empty unknownItems.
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
 * Reads and writes ButtonViewModelTextContentData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ButtonViewModelTextContentData_GsonTypeAdapter extends TypeAdapter<ButtonViewModelTextContentData> {
    /**
     * Supplies the nested adapters; it is the one constructor argument counted by the annotation.
     */
    private final Gson gson;
    /**
     * Each nested adapter is fetched on first use and then kept; volatile publishes the stored
     * adapter to other threads, and a race can call getAdapter more than once.
     */
    private volatile TypeAdapter<ButtonViewModelTextContentShape> shape_adapter;
    private volatile TypeAdapter<StyledIcon> leadingIcon_adapter;
    private volatile TypeAdapter<RichText> text_adapter;

    public ButtonViewModelTextContentData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ButtonViewModelTextContentData value) throws IOException {
        // A null value is written as a bare JSON null, not an object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys always come out as shape, leadingIcon, text; unknownItems is never written.
        jsonWriter.beginObject();
        jsonWriter.name("shape");
        if (value.shape() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup waits until a non-null shape has to be written, and the stored adapter
            // then serves later writes and reads.
            if (shape_adapter == null) {
                shape_adapter = gson.getAdapter(ButtonViewModelTextContentShape.class);
            }
            shape_adapter.write(jsonWriter, value.shape());
        }
        jsonWriter.name("leadingIcon");
        if (value.leadingIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (leadingIcon_adapter == null) {
                leadingIcon_adapter = gson.getAdapter(StyledIcon.class);
            }
            leadingIcon_adapter.write(jsonWriter, value.leadingIcon());
        }
        // text is written last; read accepts it at any position in the object.
        jsonWriter.name("text");
        if (value.text() == null) {
            jsonWriter.nullValue();
        } else {
            if (text_adapter == null) {
                text_adapter = gson.getAdapter(RichText.class);
            }
            text_adapter.write(jsonWriter, value.text());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ButtonViewModelTextContentData read(JsonReader jsonReader) throws IOException {
        // A JSON null at the top reads as a null value after the token is consumed.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ButtonViewModelTextContentData.Builder builder = ButtonViewModelTextContentData.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null field value is consumed and skipped, so the builder field stays null; a
            // duplicate key set to null therefore keeps any earlier non-null value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Several occurrences of one key with non-null values call the setter again each time,
            // and the last one wins.
            switch (name) {
                case "shape":
                    if (shape_adapter == null) {
                        shape_adapter = gson.getAdapter(ButtonViewModelTextContentShape.class);
                    }
                    builder.shape(shape_adapter.read(jsonReader));
                    break;
                case "leadingIcon":
                    if (leadingIcon_adapter == null) {
                        leadingIcon_adapter = gson.getAdapter(StyledIcon.class);
                    }
                    builder.leadingIcon(leadingIcon_adapter.read(jsonReader));
                    break;
                case "text":
                    if (text_adapter == null) {
                        text_adapter = gson.getAdapter(RichText.class);
                    }
                    builder.text(text_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue discards the entire value, nested structures included, keeping the
                    // reader in step.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The shown Builder holds only the three known fields, so unknownItems comes out as
        // ByteString.EMPTY, and any unrecognised protobuf bytes are lost on a JSON round trip.
        return builder.build();
    }
}
