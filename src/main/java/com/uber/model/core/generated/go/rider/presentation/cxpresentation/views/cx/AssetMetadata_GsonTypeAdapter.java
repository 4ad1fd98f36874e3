/*
 * Converts AssetMetadata to and from a JSON object with string members messageUuid, provider and
 * templateId and a nested adMetadata object holding a RingNativeAdMetadata. Both write and read
 * reach the nested value through one adapter fetched from Gson on first use and cached in a field.
 * Writing emits the four keys in a fixed order. Reading takes them in any order, skips unknown
 * keys and leaves null-valued ones unset.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AssetMetadata_GsonTypeAdapter extends TypeAdapter<AssetMetadata> {
    private final Gson gson;
    /**
     * Named after the nested type, while the JSON key and accessor are adMetadata. Its lazy lookup
     * happens on whichever of write or read first sees a non-null value.
     */
    private volatile TypeAdapter<RingNativeAdMetadata> ringNativeAdMetadata_adapter;

    public AssetMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AssetMetadata assetMetadata) throws IOException {
        if (assetMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("messageUuid");
        // Scalars go straight to the writer, and the key is present even when the value is null.
        jsonWriter.value(assetMetadata.messageUuid());
        jsonWriter.name("provider");
        jsonWriter.value(assetMetadata.provider());
        jsonWriter.name("adMetadata");
        // A null nested value becomes JSON null here, so the RingNativeAdMetadata adapter is never
        // looked up for it.
        if (assetMetadata.adMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.ringNativeAdMetadata_adapter == null) {
                this.ringNativeAdMetadata_adapter = this.gson.getAdapter(RingNativeAdMetadata.class);
            }
            this.ringNativeAdMetadata_adapter.write(jsonWriter, assetMetadata.adMetadata());
        }
        jsonWriter.name("templateId");
        jsonWriter.value(assetMetadata.templateId());
        jsonWriter.endObject();
    }

    @Override
    public AssetMetadata read(JsonReader jsonReader) throws IOException {
        AssetMetadata.Builder builder = AssetMetadata.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming the null token first keeps nextString and the nested read from ever
            // receiving a NULL.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Keys are compared exactly, so a differently cased key such as messageUUID falls
                // to default.
                switch (nextName) {
                    case "messageUuid":
                        builder.messageUuid(jsonReader.nextString());
                        break;
                    case "provider":
                        builder.provider(jsonReader.nextString());
                        break;
                    case "adMetadata":
                        if (this.ringNativeAdMetadata_adapter == null) {
                            this.ringNativeAdMetadata_adapter = this.gson.getAdapter(RingNativeAdMetadata.class);
                        }
                        // The nested adapter consumes the whole adMetadata value, leaving the
                        // reader positioned at the next member name.
                        builder.adMetadata(this.ringNativeAdMetadata_adapter.read(jsonReader));
                        break;
                    case "templateId":
                        builder.templateId(jsonReader.nextString());
                        break;
                    default:
                        // Skipping unknown keys with their full value keeps the loop aligned on
                        // member names.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
