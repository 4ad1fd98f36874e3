/*
 * Converts a ListAnimationStyle to a three-key JSON object (fixed, ptsPerSecond, type) and back
 * through ListAnimationStyle.builder(). The two scalar fields are handled directly on the reader
 * and writer. The type field goes through the enum adapter, fetched lazily from the constructor's
 * Gson and cached in a volatile field.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ListAnimationStyle as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ListAnimationStyle_GsonTypeAdapter extends TypeAdapter<ListAnimationStyle> {
    private final Gson gson;
    private volatile TypeAdapter<ListAnimationStyleUnionType> listAnimationStyleUnionType_adapter;

    public ListAnimationStyle_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * If threads race on first use, each may fetch from Gson and the last store is kept.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ListAnimationStyleUnionType> listAnimationStyleUnionType_adapter() {
        TypeAdapter<ListAnimationStyleUnionType> adapter = this.listAnimationStyleUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ListAnimationStyleUnionType.class);
            this.listAnimationStyleUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ListAnimationStyle value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("fixed");
        jsonWriter.value(value.fixed());
        jsonWriter.name("ptsPerSecond");
        jsonWriter.value(value.ptsPerSecond());
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            listAnimationStyleUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ListAnimationStyle read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ListAnimationStyle.Builder builder = ListAnimationStyle.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming null here also keeps the enum adapter's read, which calls nextString
            // directly, from meeting a JSON null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "fixed":
                    // nextBoolean needs a real JSON true or false; a quoted "true" or a number
                    // throws IllegalStateException and ends the read.
                    builder.fixed(jsonReader.nextBoolean());
                    break;
                case "ptsPerSecond":
                    // nextInt takes 30 or "30" as 30, but 30.5 or a value outside int range throws
                    // NumberFormatException.
                    builder.ptsPerSecond(jsonReader.nextInt());
                    break;
                case "type":
                    // When Gson supplies ListAnimationStyleUnionType_GsonTypeAdapter, an unmatched
                    // name such as "bogus" comes back as UNKNOWN rather than null.
                    builder.type(listAnimationStyleUnionType_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // For {"fixed":false,"ptsPerSecond":"45","speed":2} the builder gets fixed(false) and
        // ptsPerSecond(45); speed is skipped and type is left unset.
        return builder.build();
    }
}
