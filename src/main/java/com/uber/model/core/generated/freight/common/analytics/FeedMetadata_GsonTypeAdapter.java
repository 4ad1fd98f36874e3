/*
 * Writes and reads FeedMetadata as a JSON object holding a nested homeFeedMetadata object and a
 * type string. Each nested value is handed to the adapter that the shared Gson returns for its
 * class. Both adapters are fetched on first use by either write or read, then cached in fields
 * that both methods share. read accepts keys in any order, skips unknown keys, and leaves a field
 * unset when its JSON value is null.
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
final class FeedMetadata_GsonTypeAdapter extends TypeAdapter<FeedMetadata> {
    /**
     * These fields are null until first needed. volatile makes a reference cached by one thread
     * visible to other threads.
     */
    private volatile TypeAdapter<FeedMetadataUnionType> feedMetadataUnionType_adapter;
    private volatile TypeAdapter<HomeFeedMetadata> homeFeedMetadata_adapter;
    private final Gson gson;

    public FeedMetadata_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter out, final FeedMetadata value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("homeFeedMetadata");
        // A null nested value is written as an explicit JSON null under its key; the key is not
        // omitted.
        if (value.homeFeedMetadata() == null) {
            out.nullValue();
        } else {
            if (this.homeFeedMetadata_adapter == null) {
                // The first call fetches the adapter from Gson, and later calls in either write or
                // read reuse it.
                this.homeFeedMetadata_adapter = this.gson.getAdapter(HomeFeedMetadata.class);
            }
            this.homeFeedMetadata_adapter.write(out, value.homeFeedMetadata());
        }
        out.name("type");
        if (value.type() == null) {
            out.nullValue();
        } else {
            if (this.feedMetadataUnionType_adapter == null) {
                this.feedMetadataUnionType_adapter = this.gson.getAdapter(FeedMetadataUnionType.class);
            }
            // The enum adapter writes the constant's serialized string for this key.
            this.feedMetadataUnionType_adapter.write(out, value.type());
        }
        out.endObject();
    }

    @Override
    public FeedMetadata read(final JsonReader in) throws IOException {
        final FeedMetadata.Builder builder = FeedMetadata.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            final String nextName = in.nextName();
            // The null is consumed so the reader moves on to the next name, and that builder field
            // is left untouched.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int fieldIndex = -1;
                // The hash switch picks a single candidate name, and equals confirms it. Index 0
                // is homeFeedMetadata and 1 is type; any other key keeps -1.
                switch (nextName.hashCode()) {
                    case -334481044: {
                        if (nextName.equals("homeFeedMetadata")) {
                            fieldIndex = 0;
                            break;
                        }
                        break;
                    }
                    case 3575610: {
                        if (nextName.equals("type")) {
                            fieldIndex = 1;
                            break;
                        }
                        break;
                    }
                }
                switch (fieldIndex) {
                    case 0: {
                        if (this.homeFeedMetadata_adapter == null) {
                            this.homeFeedMetadata_adapter = this.gson.getAdapter(HomeFeedMetadata.class);
                        }
                        // The nested adapter consumes the entire nested object from the same
                        // reader, so the loop resumes at the following key.
                        builder.homeFeedMetadata(this.homeFeedMetadata_adapter.read(in));
                        break;
                    }
                    case 1: {
                        if (this.feedMetadataUnionType_adapter == null) {
                            this.feedMetadataUnionType_adapter = this.gson.getAdapter(FeedMetadataUnionType.class);
                        }
                        final FeedMetadataUnionType read = this.feedMetadataUnionType_adapter.read(in);
                        // Only a non-null result reaches the builder; otherwise type is left
                        // unset.
                        if (read != null) {
                            builder.type(read);
                            break;
                        }
                        break;
                    }
                    default: {
                        // Unknown keys have their whole value skipped, including any nested
                        // structure.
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
