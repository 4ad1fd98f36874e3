/*
 * Writes CategoryMetadata as a JSON object with the keys categoryUUID, categoryAlgorithm and
 * categoryRelevanceScore, and reads it back through the class's builder. write always emits the
 * three keys in that fixed order. read accepts them in any order, skips keys it does not
 * recognize, and leaves a field unset when its JSON value is null.
 */
package com.uber.model.core.generated.freight.common.analytics;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class CategoryMetadata_GsonTypeAdapter extends TypeAdapter<CategoryMetadata> {
    private final Gson gson;

    public CategoryMetadata_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter out, final CategoryMetadata value) throws IOException {
        // A null object is written as JSON null rather than an empty object. read turns that JSON
        // null back into null.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("categoryUUID");
        out.value(value.categoryUUID());
        out.name("categoryAlgorithm");
        out.value(value.categoryAlgorithm());
        out.name("categoryRelevanceScore");
        out.value(value.categoryRelevanceScore());
        out.endObject();
    }

    @Override
    public CategoryMetadata read(final JsonReader in) throws IOException {
        final CategoryMetadata.Builder builder = CategoryMetadata.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            final String nextName = in.nextName();
            // The null is consumed so the reader moves on to the next name, and the matching
            // builder field is never called.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int fieldIndex = -1;
                // Switching on the name's hash narrows it to one candidate. The equals check then
                // rejects any other name that shares that hash, which leaves fieldIndex at -1.
                switch (nextName.hashCode()) {
                    case 426244537: {
                        if (nextName.equals("categoryUUID")) {
                            fieldIndex = 0;
                            break;
                        }
                        break;
                    }
                    case -506346665: {
                        if (nextName.equals("categoryRelevanceScore")) {
                            fieldIndex = 2;
                            break;
                        }
                        break;
                    }
                    case 336712977: {
                        if (nextName.equals("categoryAlgorithm")) {
                            fieldIndex = 1;
                            break;
                        }
                        break;
                    }
                }
                // Index 0 is categoryUUID, 1 is categoryAlgorithm and 2 is categoryRelevanceScore.
                // A key such as "extra" keeps -1 and falls through to default.
                switch (fieldIndex) {
                    case 0: {
                        builder.categoryUUID(in.nextString());
                        break;
                    }
                    case 1: {
                        builder.categoryAlgorithm(in.nextString());
                        break;
                    }
                    case 2: {
                        // JsonReader.nextString also accepts a JSON number and returns its text,
                        // so a score written as 0.75 arrives as the string "0.75".
                        builder.categoryRelevanceScore(in.nextString());
                        break;
                    }
                    default: {
                        // skipValue discards the whole value, including nested objects or arrays,
                        // so the reader stays positioned at the next key.
                        in.skipValue();
                        break;
                    }
                }
            }
        }
        in.endObject();
        // build runs even when no key matched, for example for an input of {}.
        return builder.build();
    }
}
