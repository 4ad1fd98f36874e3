/*
 * Converts ListAnimationStyle to and from a JSON object with the keys fixed, ptsPerSecond and
 * type. fixed and ptsPerSecond are written and read directly as a boolean and an int. type is
 * delegated to the adapter Gson gives for ListAnimationStyleUnionType, fetched once and then kept.
 * write always emits all three keys in that order. read accepts them in any order, skips other
 * names and null values, and builds the result through the model's builder.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes ListAnimationStyle as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListAnimationStyle_GsonTypeAdapter extends TypeAdapter<ListAnimationStyle> {
    private final Gson gson;
    /**
     * Shared by write and read; set the first time either one meets a non-null type.
     */
    private volatile TypeAdapter<ListAnimationStyleUnionType> type_adapter;

    public ListAnimationStyle_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, ListAnimationStyle value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("fixed");
        // fixed and ptsPerSecond have no null branch; their values go straight to
        // JsonWriter.value.
        jsonWriter.value(value.fixed());
        jsonWriter.name("ptsPerSecond");
        jsonWriter.value(value.ptsPerSecond());
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(ListAnimationStyleUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListAnimationStyle read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ListAnimationStyle.Builder builder = ListAnimationStyle.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Checked before the switch because nextBoolean and nextInt throw on a NULL token; a
            // null here leaves that builder field as it was.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "fixed":
                    // nextBoolean accepts only the literals true and false; a quoted "true" throws
                    // IllegalStateException.
                    builder.fixed(jsonReader.nextBoolean());
                    break;
                case "ptsPerSecond":
                    // nextInt accepts only values that fit an int exactly: 60 is read, while 2.5
                    // or 3000000000 throws NumberFormatException.
                    builder.ptsPerSecond(jsonReader.nextInt());
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ListAnimationStyleUnionType.class);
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
