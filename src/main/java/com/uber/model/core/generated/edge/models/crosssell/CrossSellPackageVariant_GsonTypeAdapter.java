/*
 * Converts CrossSellPackageVariant to and from a JSON object whose only recognised member is
 * pricingInfo. The PackageVariantPricingInfo part is delegated to an adapter obtained from the
 * Gson instance on first need and cached; write always emits the pricingInfo key, null or not, and
 * read fills a builder, skipping nulls and unknown keys.
 */
package com.uber.model.core.generated.edge.models.crosssell;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CrossSellPackageVariant as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CrossSellPackageVariant_GsonTypeAdapter extends TypeAdapter<CrossSellPackageVariant> {
    private final Gson gson;
    /**
     * Null until first use; volatile so the adapter stored by one thread becomes visible to
     * others.
     */
    private volatile TypeAdapter<PackageVariantPricingInfo> packageVariantPricingInfo_adapter;

    public CrossSellPackageVariant_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PackageVariantPricingInfo> packageVariantPricingInfo_adapter() {
        TypeAdapter<PackageVariantPricingInfo> adapter = this.packageVariantPricingInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PackageVariantPricingInfo.class);
            this.packageVariantPricingInfo_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CrossSellPackageVariant value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("pricingInfo");
        // A missing pricing info is written as "pricingInfo": null rather than omitted.
        if (value.pricingInfo() == null) {
            jsonWriter.nullValue();
        } else {
            packageVariantPricingInfo_adapter().write(jsonWriter, value.pricingInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    public CrossSellPackageVariant read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CrossSellPackageVariant.Builder builder = CrossSellPackageVariant.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Checking for null before the switch keeps null out of the nested adapter and leaves
            // pricingInfo unset; for example {"pricingInfo": null, "x": 1} builds a variant with
            // no pricing info set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "pricingInfo":
                    builder.pricingInfo(packageVariantPricingInfo_adapter().read(jsonReader));
                    break;
                default:
                    // Consumes the value of any other key, here the 1 under "x", so the loop can
                    // read the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
