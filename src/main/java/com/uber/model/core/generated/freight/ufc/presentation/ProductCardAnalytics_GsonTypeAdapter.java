/*
 * Converts ProductCardAnalytics to and from a JSON object with jobCardAnalytics,
 * offerCardAnalytics and a type tag. Each of the three is delegated to an adapter that the shared
 * Gson supplies and that is cached in a field on first use. write names all three keys and uses
 * null for absent parts. read dispatches recognized keys to builder setters and skips everything
 * else. Which adapter handles the type tag is decided by Gson's lookup for
 * ProductCardAnalyticsUnionType.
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
final class ProductCardAnalytics_GsonTypeAdapter extends TypeAdapter<ProductCardAnalytics> {
    /**
     * Filled lazily from gson and reused by both directions. volatile publishes the reference
     * across threads, and a race only fetches the adapter twice.
     */
    private volatile TypeAdapter<JobCardAnalytics> jobCardAnalytics_adapter;
    private volatile TypeAdapter<OfferCardAnalytics> offerCardAnalytics_adapter;
    private volatile TypeAdapter<ProductCardAnalyticsUnionType> productCardAnalyticsUnionType_adapter;
    private final Gson gson;

    public ProductCardAnalytics_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ProductCardAnalytics productCardAnalytics) throws IOException {
        // Null input becomes JSON null, and read's null check turns it back into null.
        if (productCardAnalytics == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("jobCardAnalytics");
        // An absent part is written as null after its name rather than being handed to the nested
        // adapter.
        if (productCardAnalytics.jobCardAnalytics() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.jobCardAnalytics_adapter == null) {
                this.jobCardAnalytics_adapter = this.gson.getAdapter(JobCardAnalytics.class);
            }
            this.jobCardAnalytics_adapter.write(jsonWriter, productCardAnalytics.jobCardAnalytics());
        }
        jsonWriter.name("offerCardAnalytics");
        if (productCardAnalytics.offerCardAnalytics() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerCardAnalytics_adapter == null) {
                this.offerCardAnalytics_adapter = this.gson.getAdapter(OfferCardAnalytics.class);
            }
            this.offerCardAnalytics_adapter.write(jsonWriter, productCardAnalytics.offerCardAnalytics());
        }
        jsonWriter.name("type");
        // The tag is written only through its adapter. A null tag becomes an explicit JSON null,
        // not a fallback string.
        if (productCardAnalytics.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.productCardAnalyticsUnionType_adapter == null) {
                this.productCardAnalyticsUnionType_adapter = this.gson.getAdapter(ProductCardAnalyticsUnionType.class);
            }
            this.productCardAnalyticsUnionType_adapter.write(jsonWriter, productCardAnalytics.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public ProductCardAnalytics read(JsonReader jsonReader) throws IOException {
        ProductCardAnalytics.Builder builder = ProductCardAnalytics.builder();
        // A top-level null is consumed so the reader advances, and the method returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and dropped, so that field keeps the builder's starting
            // value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Map the field name to an index by hash, confirmed with equals.
                int index = -1;
                // A hash match only narrows the candidates; the equals call on the expected name
                // decides. A different name that happens to share a hash keeps index -1 and is
                // skipped. Renaming a key means changing both the constant and the string
                // together.
                int hashCode = nextName.hashCode();
                if (hashCode != -149225063) {
                    if (hashCode != 3575610) {
                        if (hashCode == 1796046170 && nextName.equals("offerCardAnalytics")) {
                            index = 1;
                        }
                    } else if (nextName.equals("type")) {
                        index = 2;
                    }
                } else if (nextName.equals("jobCardAnalytics")) {
                    index = 0;
                }
                // Indexes 0, 1 and 2 select the three known keys. An index of -1 means the name
                // was not recognized.
                switch (index) {
                    case 0:
                        if (this.jobCardAnalytics_adapter == null) {
                            this.jobCardAnalytics_adapter = this.gson.getAdapter(JobCardAnalytics.class);
                        }
                        builder.jobCardAnalytics(this.jobCardAnalytics_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.offerCardAnalytics_adapter == null) {
                            this.offerCardAnalytics_adapter = this.gson.getAdapter(OfferCardAnalytics.class);
                        }
                        builder.offerCardAnalytics(this.offerCardAnalytics_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.productCardAnalyticsUnionType_adapter == null) {
                            this.productCardAnalyticsUnionType_adapter = this.gson.getAdapter(ProductCardAnalyticsUnionType.class);
                        }
                        ProductCardAnalyticsUnionType productCardAnalyticsUnionType = this.productCardAnalyticsUnionType_adapter.read(jsonReader);
                        // A null from the tag adapter leaves type unset in the builder instead of
                        // passing null to the setter.
                        if (productCardAnalyticsUnionType == null) {
                            break;
                        }
                        builder.type(productCardAnalyticsUnionType);
                        break;
                    default:
                        // Skipping the whole value keeps the reader in step when the input carries
                        // keys this adapter does not know.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace once hasNext reports no further names.
        jsonReader.endObject();
        return builder.build();
    }
}
