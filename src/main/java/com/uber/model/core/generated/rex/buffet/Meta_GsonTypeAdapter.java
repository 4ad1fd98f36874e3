/*
 * Converts Meta, three integer values, to and from JSON through Meta's builder and accessors. No
 * nested adapters are needed: each value is written and parsed directly by the writer and reader.
 */
package com.uber.model.core.generated.rex.buffet;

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
 * Reads and writes Meta as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Meta_GsonTypeAdapter extends TypeAdapter<Meta> {
    private final Gson gson;


    public Meta_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Meta value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All three keys are written on every call, always in the order minTagSelection,
        // maxTagSelection, surfaceCategoryID.
        jsonWriter.beginObject();
        jsonWriter.name("minTagSelection");
        jsonWriter.value(value.minTagSelection());
        jsonWriter.name("maxTagSelection");
        jsonWriter.value(value.maxTagSelection());
        jsonWriter.name("surfaceCategoryID");
        jsonWriter.value(value.surfaceCategoryID());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Meta read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Meta.Builder builder = Meta.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null is consumed before the switch. A null count therefore leaves the
            // builder's default in place instead of reaching nextInt, which would throw on it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "minTagSelection":
                    // nextInt accepts an integral number or a quoted one such as "3". It throws
                    // NumberFormatException for 2.5 or for anything beyond the int range, such as
                    // 3000000000.
                    builder.minTagSelection(jsonReader.nextInt());
                    break;
                case "maxTagSelection":
                    builder.maxTagSelection(jsonReader.nextInt());
                    break;
                case "surfaceCategoryID":
                    builder.surfaceCategoryID(jsonReader.nextInt());
                    break;
                default:
                    // Keys other than the three known ones are skipped whole, nested values
                    // included, so parsing continues at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject has consumed the closing brace. Any count never seen
        // stays at the builder's default.
        return builder.build();
    }
}
