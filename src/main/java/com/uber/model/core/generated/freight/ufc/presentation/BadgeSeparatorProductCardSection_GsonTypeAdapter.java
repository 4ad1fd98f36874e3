/*
 * Converts a BadgeSeparatorProductCardSection to and from a JSON object holding one member,
 * "badge", whose value is handled by Gson's ProductCardBadge adapter. The adapter is fetched from
 * the injected Gson the first time write or read needs it and cached in a volatile field. write
 * always emits the "badge" key, with JSON null when there is no badge. read builds through
 * BadgeSeparatorProductCardSection.builder() and ignores null and unknown members.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class BadgeSeparatorProductCardSection_GsonTypeAdapter extends TypeAdapter<BadgeSeparatorProductCardSection> {
    /**
     * Null until the first non-null badge is written or read; after that every call reuses it.
     */
    private volatile TypeAdapter<ProductCardBadge> ProductCardBadge_adapter;
    private final Gson gson;

    public BadgeSeparatorProductCardSection_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BadgeSeparatorProductCardSection object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("badge");
        if (object.badge() == null) {
            jsonWriter.nullValue();
        } else {
            if (ProductCardBadge_adapter == null) {
                ProductCardBadge_adapter = this.gson.getAdapter(ProductCardBadge.class);
            }
            ProductCardBadge_adapter.write(jsonWriter, object.badge());
        }
        jsonWriter.endObject();
    }

    @Override
    public BadgeSeparatorProductCardSection read(JsonReader jsonReader) throws IOException {
        BadgeSeparatorProductCardSection.Builder builder = BadgeSeparatorProductCardSection.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming the null token here keeps the reader in step, and the builder's badge
            // stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int c;
                // The hash is tested first, then equals, so only the exact name "badge" sets c to
                // 0.
                if (nextName.hashCode() == 93494179 && nextName.equals("badge")) {
                    c = 0;
                } else {
                    c = -1;
                }
                switch (c) {
                    case 0:
                        if (ProductCardBadge_adapter == null) {
                            ProductCardBadge_adapter = this.gson.getAdapter(ProductCardBadge.class);
                        }
                        builder.badge(ProductCardBadge_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue consumes the entire value, so the loop resumes at the next
                        // name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
