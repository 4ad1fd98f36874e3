/*
 * Converts HeaderCardMetadata values to and from JSON objects with two keys, homeFeedMetadata and
 * type. write emits both keys in that order, with JSON null for absent values. read accepts them
 * in any order, skips unknown or null-valued keys, and fills a builder. The HomeFeedMetadata and
 * union-type adapters come lazily from the shared Gson instance and are cached for reuse by both
 * methods.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.analytics.HomeFeedMetadata;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The count of 1 matches the constructor's single Gson argument.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HeaderCardMetadata_GsonTypeAdapter extends TypeAdapter<HeaderCardMetadata> {
    /**
     * Both cached adapters stay null until the first call that needs them.
     */
    private volatile TypeAdapter<HeaderCardMetadataUnionType> headerCardMetadataUnionType_adapter;
    private volatile TypeAdapter<HomeFeedMetadata> homeFeedMetadata_adapter;
    private final Gson gson;

    public HeaderCardMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, HeaderCardMetadata headerCardMetadata) throws IOException {
        // A null value becomes a bare JSON null, which read turns back into a null return.
        if (headerCardMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("homeFeedMetadata");
        if (headerCardMetadata.homeFeedMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (homeFeedMetadata_adapter == null) {
                homeFeedMetadata_adapter = gson.getAdapter(HomeFeedMetadata.class);
            }
            homeFeedMetadata_adapter.write(jsonWriter, headerCardMetadata.homeFeedMetadata());
        }
        jsonWriter.name("type");
        if (headerCardMetadata.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (headerCardMetadataUnionType_adapter == null) {
                headerCardMetadataUnionType_adapter = gson.getAdapter(HeaderCardMetadataUnionType.class);
            }
            headerCardMetadataUnionType_adapter.write(jsonWriter, headerCardMetadata.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public HeaderCardMetadata read(JsonReader jsonReader) throws IOException {
        HeaderCardMetadata.Builder builder = HeaderCardMetadata.builder();
        // On a JSON null the builder created above is discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null-valued key is consumed and leaves the builder default unchanged.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char fieldIndex = 65535;
                // A key is matched by its hash first and confirmed with equals, since a hash match
                // alone can be a collision. Any other hash leaves index 65535, which is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -334481044) {
                    if (hashCode == 3575610 && nextName.equals("type")) {
                        fieldIndex = 1;
                    }
                } else if (nextName.equals("homeFeedMetadata")) {
                    fieldIndex = 0;
                }
                if (fieldIndex == 0) {
                    if (homeFeedMetadata_adapter == null) {
                        homeFeedMetadata_adapter = gson.getAdapter(HomeFeedMetadata.class);
                    }
                    builder.homeFeedMetadata(homeFeedMetadata_adapter.read(jsonReader));
                } else if (fieldIndex != 1) {
                    jsonReader.skipValue();
                } else {
                    if (headerCardMetadataUnionType_adapter == null) {
                        headerCardMetadataUnionType_adapter = gson.getAdapter(HeaderCardMetadataUnionType.class);
                    }
                    HeaderCardMetadataUnionType read = headerCardMetadataUnionType_adapter.read(jsonReader);
                    // A null from the type adapter leaves the builder's default type in place.
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        // Consumes the closing brace after the final key.
        jsonReader.endObject();
        return builder.build();
    }
}
