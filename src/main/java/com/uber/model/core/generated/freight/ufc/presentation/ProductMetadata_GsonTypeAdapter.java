/*
 * Converts ProductMetadata values to and from JSON objects with Gson's streaming API. Three
 * optional metadata variants and a union-type tag are handed to adapters that are fetched lazily
 * from the shared Gson instance. write always emits four keys in a fixed order and writes null for
 * absent parts. read fills a builder from whichever recognized keys carry non-null values and
 * skips the rest. The four volatile adapter caches are the only state that read and write share.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(value=1)
final class ProductMetadata_GsonTypeAdapter
extends TypeAdapter<ProductMetadata> {
    private final Gson gson;
    /**
     * The volatile caches make a stored adapter visible across threads; a race on first use only
     * repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<LaneOfferMetadata> laneOfferMetadata_adapter;
    private volatile TypeAdapter<LegacyOfferMetadata> legacyOfferMetadata_adapter;
    private volatile TypeAdapter<OfferBidMetadata> offerBidMetadata_adapter;
    private volatile TypeAdapter<ProductMetadataUnionType> productMetadataUnionType_adapter;

    public ProductMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductMetadata productMetadata) throws IOException {
        // A null value becomes a bare JSON null rather than an empty object.
        if (productMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        // All four keys are always written, e.g. metadata holding only a lane offer still emits
        // "legacyOfferMetadata":null and "offerBidMetadata":null.
        jsonWriter.beginObject();
        jsonWriter.name("legacyOfferMetadata");
        if (productMetadata.legacyOfferMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            // The first use fetches and caches the adapter, and read reuses the same field.
            if (this.legacyOfferMetadata_adapter == null) {
                this.legacyOfferMetadata_adapter = this.gson.getAdapter(LegacyOfferMetadata.class);
            }
            this.legacyOfferMetadata_adapter.write(jsonWriter, productMetadata.legacyOfferMetadata());
        }
        jsonWriter.name("laneOfferMetadata");
        if (productMetadata.laneOfferMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.laneOfferMetadata_adapter == null) {
                this.laneOfferMetadata_adapter = this.gson.getAdapter(LaneOfferMetadata.class);
            }
            this.laneOfferMetadata_adapter.write(jsonWriter, productMetadata.laneOfferMetadata());
        }
        jsonWriter.name("offerBidMetadata");
        if (productMetadata.offerBidMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerBidMetadata_adapter == null) {
                this.offerBidMetadata_adapter = this.gson.getAdapter(OfferBidMetadata.class);
            }
            this.offerBidMetadata_adapter.write(jsonWriter, productMetadata.offerBidMetadata());
        }
        jsonWriter.name("type");
        if (productMetadata.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productMetadataUnionType_adapter == null) {
                this.productMetadataUnionType_adapter = this.gson.getAdapter(ProductMetadataUnionType.class);
            }
            this.productMetadataUnionType_adapter.write(jsonWriter, productMetadata.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProductMetadata read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null input discards it and
        // returns null.
        ProductMetadata.Builder builder = ProductMetadata.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null value is consumed and ignored, leaving that field at the builder's
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Indexes follow write's key order, with legacyOfferMetadata at 0 and type at 3; an
            // unmatched name keeps -1 and reaches skipValue.
            int fieldIndex = -1;
            switch (name) {
                case "type": {
                    fieldIndex = 3;
                    break;
                }
                case "laneOfferMetadata": {
                    fieldIndex = 1;
                    break;
                }
                case "offerBidMetadata": {
                    fieldIndex = 2;
                    break;
                }
                case "legacyOfferMetadata": {
                    fieldIndex = 0;
                }
            }
            // Every handled case ends with continue, so a recognized value is read once and never
            // also skipped.
            switch (fieldIndex) {
                case 0: {
                    if (this.legacyOfferMetadata_adapter == null) {
                        this.legacyOfferMetadata_adapter = this.gson.getAdapter(LegacyOfferMetadata.class);
                    }
                    builder.legacyOfferMetadata(this.legacyOfferMetadata_adapter.read(jsonReader));
                    continue;
                }
                case 1: {
                    if (this.laneOfferMetadata_adapter == null) {
                        this.laneOfferMetadata_adapter = this.gson.getAdapter(LaneOfferMetadata.class);
                    }
                    builder.laneOfferMetadata(this.laneOfferMetadata_adapter.read(jsonReader));
                    continue;
                }
                case 2: {
                    if (this.offerBidMetadata_adapter == null) {
                        this.offerBidMetadata_adapter = this.gson.getAdapter(OfferBidMetadata.class);
                    }
                    builder.offerBidMetadata(this.offerBidMetadata_adapter.read(jsonReader));
                    continue;
                }
                case 3: {
                    if (this.productMetadataUnionType_adapter == null) {
                        this.productMetadataUnionType_adapter = this.gson.getAdapter(ProductMetadataUnionType.class);
                    }
                    // A null tag from the adapter leaves the builder's type unchanged instead of
                    // setting it to null.
                    ProductMetadataUnionType productMetadataUnionType = this.productMetadataUnionType_adapter.read(jsonReader);
                    if (productMetadataUnionType == null) continue;
                    builder.type(productMetadataUnionType);
                    continue;
                }
            }
            // An unrecognized key has its whole value skipped, nested structures included, keeping
            // the reader aligned on the next name.
            jsonReader.skipValue();
        }
        // Reached only once hasNext reports the object exhausted, which endObject requires.
        jsonReader.endObject();
        return builder.build();
    }
}
