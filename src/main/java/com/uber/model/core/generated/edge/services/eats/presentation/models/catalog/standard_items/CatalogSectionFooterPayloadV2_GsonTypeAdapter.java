/*
 * Converts a catalog section footer object to and from a JSON object with the keys
 * deeplinkCtaPayload, launchBundleInterstitialPayload and type. The two payload keys go through
 * the adapters Gson returns for their classes. type goes through the adapter Gson returns for
 * CatalogSectionFooterPayloadV2UnionType, and when that is the enum adapter in the neighbouring
 * file, unrecognised strings become UNKNOWN. All three adapters are fetched lazily and kept in
 * volatile fields. write always emits every key with absent values as JSON null. read takes keys
 * in any order, skips nulls and unknown keys, and fills the model's builder.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.models.catalog.standard_items;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class CatalogSectionFooterPayloadV2_GsonTypeAdapter extends TypeAdapter<CatalogSectionFooterPayloadV2> {
    private final Gson gson;
    /**
     * Each nested adapter field starts null and is set on the first write or read that needs it.
     * Concurrent first uses may each fetch it, and the last store is kept.
     */
    private volatile TypeAdapter<CatalogSectionFooterPayloadV2UnionType> catalogSectionFooterPayloadV2UnionType_adapter;
    private volatile TypeAdapter<DeeplinkCtaPayload> deeplinkCtaPayload_adapter;
    private volatile TypeAdapter<LaunchBundleInterstitialPayload> launchBundleInterstitialPayload_adapter;

    public CatalogSectionFooterPayloadV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CatalogSectionFooterPayloadV2 catalogSectionFooterPayloadV2) throws IOException {
        // A null footer is written as a bare JSON null.
        if (catalogSectionFooterPayloadV2 == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys come out in the fixed order deeplinkCtaPayload, launchBundleInterstitialPayload,
        // type. Every key is present, so a footer with only a deeplink writes the other two as
        // null.
        jsonWriter.name("deeplinkCtaPayload");
        if (catalogSectionFooterPayloadV2.deeplinkCtaPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.deeplinkCtaPayload_adapter == null) {
                this.deeplinkCtaPayload_adapter = this.gson.getAdapter(DeeplinkCtaPayload.class);
            }
            this.deeplinkCtaPayload_adapter.write(jsonWriter, catalogSectionFooterPayloadV2.deeplinkCtaPayload());
        }
        jsonWriter.name("launchBundleInterstitialPayload");
        if (catalogSectionFooterPayloadV2.launchBundleInterstitialPayload() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.launchBundleInterstitialPayload_adapter == null) {
                this.launchBundleInterstitialPayload_adapter = this.gson.getAdapter(LaunchBundleInterstitialPayload.class);
            }
            this.launchBundleInterstitialPayload_adapter.write(jsonWriter, catalogSectionFooterPayloadV2.launchBundleInterstitialPayload());
        }
        jsonWriter.name("type");
        // A null type is written as JSON null here rather than passed to the enum adapter.
        if (catalogSectionFooterPayloadV2.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.catalogSectionFooterPayloadV2UnionType_adapter == null) {
                this.catalogSectionFooterPayloadV2UnionType_adapter = this.gson.getAdapter(CatalogSectionFooterPayloadV2UnionType.class);
            }
            this.catalogSectionFooterPayloadV2UnionType_adapter.write(jsonWriter, catalogSectionFooterPayloadV2.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public CatalogSectionFooterPayloadV2 read(JsonReader jsonReader) throws IOException {
        CatalogSectionFooterPayloadV2.Builder builder = CatalogSectionFooterPayloadV2.builder();
        // The null check comes before beginObject, which would throw on a null token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null leaves the builder's field as it was, so {"type":null} and an
            // object without type read alike.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c keeps its starting value unless a name matches, and that value leads to the
                // skip branch.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // Each hash comparison is confirmed by equals on the expected name, so a colliding
                // unknown name is still skipped.
                if (hashCode != -133162899) {
                    if (hashCode != 3575610) {
                        if (hashCode == 1084739812 && nextName.equals("deeplinkCtaPayload")) {
                            c = 0;
                        }
                    } else if (nextName.equals("type")) {
                        c = 2;
                    }
                } else if (nextName.equals("launchBundleInterstitialPayload")) {
                    c = 1;
                }
                if (c == 0) {
                    if (this.deeplinkCtaPayload_adapter == null) {
                        this.deeplinkCtaPayload_adapter = this.gson.getAdapter(DeeplinkCtaPayload.class);
                    }
                    builder.deeplinkCtaPayload(this.deeplinkCtaPayload_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.launchBundleInterstitialPayload_adapter == null) {
                        this.launchBundleInterstitialPayload_adapter = this.gson.getAdapter(LaunchBundleInterstitialPayload.class);
                    }
                    builder.launchBundleInterstitialPayload(this.launchBundleInterstitialPayload_adapter.read(jsonReader));
                } else if (c != 2) {
                    // Skipping consumes the entire unknown value, so the loop stays aligned on key
                    // names.
                    jsonReader.skipValue();
                } else {
                    if (this.catalogSectionFooterPayloadV2UnionType_adapter == null) {
                        this.catalogSectionFooterPayloadV2UnionType_adapter = this.gson.getAdapter(CatalogSectionFooterPayloadV2UnionType.class);
                    }
                    // Only a non-null result is passed to builder.type, so the builder keeps its
                    // own value for type otherwise.
                    CatalogSectionFooterPayloadV2UnionType read = this.catalogSectionFooterPayloadV2UnionType_adapter.read(jsonReader);
                    if (read != null) {
                        builder.type(read);
                    }
                }
            }
        }
        jsonReader.endObject();
        // Built after the closing brace, so the reader is left just past this object.
        return builder.build();
    }
}
