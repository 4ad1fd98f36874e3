/*
 * Converts ButtonViewModelStyle between a JSON object and the model by passing each of its three
 * fields to the Gson adapter for that field's type. Those nested adapters are looked up from the
 * shared Gson the first time they are needed and kept in fields that write and read both use.
 * write emits the keys in a fixed order, while read accepts them in any order, fills a
 * ButtonViewModelStyle.Builder, and builds once at the end of the object.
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
 * Reads and writes ButtonViewModelStyle as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ButtonViewModelStyle_GsonTypeAdapter extends TypeAdapter<ButtonViewModelStyle> {
    /**
     * Supplies the nested adapters; it is the single constructor argument that the annotation's
     * parameter count of one refers to.
     */
    private final Gson gson;
    /**
     * Each nested adapter starts null and is fetched on first use; volatile makes a stored adapter
     * visible to other threads, and two racing threads may each call getAdapter and store the
     * result.
     */
    private volatile TypeAdapter<ButtonViewModelStyleType> definedStyle_adapter;
    private volatile TypeAdapter<ButtonViewModelCustomStyleData> customStyle_adapter;
    private volatile TypeAdapter<ButtonViewModelStyleUnionType> type_adapter;

    public ButtonViewModelStyle_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ButtonViewModelStyle value) throws IOException {
        // A null model becomes a JSON null instead of an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are always written as definedStyle, customStyle, type, in that order, whatever is
        // set.
        jsonWriter.name("definedStyle");
        if (value.definedStyle() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup happens only when a non-null value needs writing, so a style whose
            // definedStyle is always null never fetches this adapter.
            if (definedStyle_adapter == null) {
                definedStyle_adapter = gson.getAdapter(ButtonViewModelStyleType.class);
            }
            definedStyle_adapter.write(jsonWriter, value.definedStyle());
        }
        jsonWriter.name("customStyle");
        if (value.customStyle() == null) {
            jsonWriter.nullValue();
        } else {
            if (customStyle_adapter == null) {
                customStyle_adapter = gson.getAdapter(ButtonViewModelCustomStyleData.class);
            }
            customStyle_adapter.write(jsonWriter, value.customStyle());
        }
        // type comes after both payload fields in the output; read below does not depend on that
        // order.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(ButtonViewModelStyleUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ButtonViewModelStyle read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null gives a null model, and the token is consumed.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ButtonViewModelStyle.Builder builder = ButtonViewModelStyle.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Nulls are skipped before the switch, so no nested adapter sees a null token and the
            // builder keeps its earlier value; for example,
            // {"definedStyle":"PRIMARY","definedStyle":null} still ends with the value read from
            // "PRIMARY".
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A key that appears twice with non-null values calls the builder setter twice, and
            // the later value wins.
            switch (name) {
                case "definedStyle":
                    if (definedStyle_adapter == null) {
                        definedStyle_adapter = gson.getAdapter(ButtonViewModelStyleType.class);
                    }
                    builder.definedStyle(definedStyle_adapter.read(jsonReader));
                    break;
                case "customStyle":
                    if (customStyle_adapter == null) {
                        customStyle_adapter = gson.getAdapter(ButtonViewModelCustomStyleData.class);
                    }
                    builder.customStyle(customStyle_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ButtonViewModelStyleUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the next nextName lines up.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() sees only the fields that arrived non-null; {} builds from an untouched builder.
        return builder.build();
    }
}
