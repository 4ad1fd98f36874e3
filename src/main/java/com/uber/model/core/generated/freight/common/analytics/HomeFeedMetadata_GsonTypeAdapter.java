/*
 * Converts HomeFeedMetadata to and from a JSON object with three string fields and a nested
 * categoryMetadata object. The strings go straight through the stream. The nested object is handed
 * to the CategoryMetadata adapter, which is taken from the shared Gson and cached after first use
 * by either write or read. read accepts keys in any order, skips keys it does not recognize, and
 * leaves fields unset when their JSON value is null.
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
final class HomeFeedMetadata_GsonTypeAdapter extends TypeAdapter<HomeFeedMetadata> {
    /**
     * This field is null until first needed, then reused. volatile makes the cached reference
     * visible across threads.
     */
    private volatile TypeAdapter<CategoryMetadata> categoryMetadata_adapter;
    private final Gson gson;

    public HomeFeedMetadata_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter out, final HomeFeedMetadata value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("homeFeedUUID");
        // The three string fields are always written, in this fixed order, before
        // categoryMetadata.
        out.value(value.homeFeedUUID());
        out.name("homeFeedAlgorithm");
        out.value(value.homeFeedAlgorithm());
        out.name("homeFeedRelevanceScore");
        out.value(value.homeFeedRelevanceScore());
        out.name("categoryMetadata");
        // A missing nested object is written as an explicit JSON null under categoryMetadata.
        if (value.categoryMetadata() == null) {
            out.nullValue();
        } else {
            if (this.categoryMetadata_adapter == null) {
                // The first use in either write or read fetches the adapter from Gson; later calls
                // reuse it.
                this.categoryMetadata_adapter = this.gson.getAdapter(CategoryMetadata.class);
            }
            this.categoryMetadata_adapter.write(out, value.categoryMetadata());
        }
        out.endObject();
    }

    @Override
    public HomeFeedMetadata read(final JsonReader in) throws IOException {
        final HomeFeedMetadata.Builder builder = HomeFeedMetadata.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            final String nextName = in.nextName();
            // The null is consumed so the loop advances, and the builder field for this key is
            // never set.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int fieldIndex = -1;
                // The key must match exactly, including case. For example, "HomeFeedUUID" keeps
                // fieldIndex at -1 and is skipped.
                switch (nextName) {
                    case "categoryMetadata": {
                        fieldIndex = 3;
                        break;
                    }
                    case "homeFeedAlgorithm": {
                        fieldIndex = 1;
                        break;
                    }
                    case "homeFeedRelevanceScore": {
                        fieldIndex = 2;
                        break;
                    }
                    case "homeFeedUUID": {
                        fieldIndex = 0;
                        break;
                    }
                }
                // The indexes follow the write order: 0 is homeFeedUUID, 1 is homeFeedAlgorithm, 2
                // is homeFeedRelevanceScore and 3 is categoryMetadata.
                switch (fieldIndex) {
                    case 0: {
                        builder.homeFeedUUID(in.nextString());
                        break;
                    }
                    case 1: {
                        builder.homeFeedAlgorithm(in.nextString());
                        break;
                    }
                    case 2: {
                        // nextString also accepts a JSON number and returns its text, so 0.5
                        // becomes "0.5".
                        builder.homeFeedRelevanceScore(in.nextString());
                        break;
                    }
                    case 3: {
                        if (this.categoryMetadata_adapter == null) {
                            this.categoryMetadata_adapter = this.gson.getAdapter(CategoryMetadata.class);
                        }
                        // The nested adapter reads the whole categoryMetadata object, leaving the
                        // reader positioned at the next key.
                        builder.categoryMetadata(this.categoryMetadata_adapter.read(in));
                        break;
                    }
                    default: {
                        // skipValue discards the whole value, nested or not, so an unknown key
                        // does not disturb the parse.
                        in.skipValue();
                        break;
                    }
                }
            }
        }
        in.endObject();
        // build runs even if no key matched, for example for an input of {}.
        return builder.build();
    }
}
