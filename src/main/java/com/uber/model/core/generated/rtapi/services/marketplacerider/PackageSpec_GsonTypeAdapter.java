/*
 * Converts PackageSpec to and from JSON, where four fields are nested objects and two are plain
 * strings. Nested values pass through adapters that are looked up from the shared Gson instance on
 * first need and then cached in volatile fields. The strings are written and read directly. read
 * fills a PackageSpec.Builder key by key and builds after the object closes.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.data.schemas.money.CurrencyAmount;
import java.io.IOException;

/**
 * Reads and writes PackageSpec as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PackageSpec_GsonTypeAdapter extends TypeAdapter<PackageSpec> {
    /**
     * Every nested adapter cached below is requested from this instance.
     */
    private final Gson gson;
    /**
     * Stays null until its getter first runs; volatile makes a stored adapter visible to other
     * threads.
     */
    private volatile TypeAdapter<PackageIdentificationPhotoSpec> packageIdentificationPhotoSpec_adapter;
    private volatile TypeAdapter<PackageIdentificationShippingLabelSpec> packageIdentificationShippingLabelSpec_adapter;
    private volatile TypeAdapter<RiderItemPackagingType> riderItemPackagingType_adapter;
    private volatile TypeAdapter<CurrencyAmount> currencyAmount_adapter;

    public PackageSpec_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Defers the Gson lookup to the first photoSpec written or read; a concurrent first call may
     * fetch twice, and each result is stored in turn.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<PackageIdentificationPhotoSpec> packageIdentificationPhotoSpec_adapter() {
        TypeAdapter<PackageIdentificationPhotoSpec> adapter = this.packageIdentificationPhotoSpec_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PackageIdentificationPhotoSpec.class);
            this.packageIdentificationPhotoSpec_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PackageIdentificationShippingLabelSpec> packageIdentificationShippingLabelSpec_adapter() {
        TypeAdapter<PackageIdentificationShippingLabelSpec> adapter = this.packageIdentificationShippingLabelSpec_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PackageIdentificationShippingLabelSpec.class);
            this.packageIdentificationShippingLabelSpec_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Serves the packagingType key; key names here follow the PackageSpec accessors, not the
     * adapter types.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<RiderItemPackagingType> riderItemPackagingType_adapter() {
        TypeAdapter<RiderItemPackagingType> adapter = this.riderItemPackagingType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(RiderItemPackagingType.class);
            this.riderItemPackagingType_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Serves userEnteredValue, the only CurrencyAmount field.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<CurrencyAmount> currencyAmount_adapter() {
        TypeAdapter<CurrencyAmount> adapter = this.currencyAmount_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CurrencyAmount.class);
            this.currencyAmount_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PackageSpec value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("photoSpec");
        // A null nested value never reaches its adapter; nullValue is written in its place.
        if (value.photoSpec() == null) {
            jsonWriter.nullValue();
        } else {
            packageIdentificationPhotoSpec_adapter().write(jsonWriter, value.photoSpec());
        }
        jsonWriter.name("shippingLabelSpec");
        if (value.shippingLabelSpec() == null) {
            jsonWriter.nullValue();
        } else {
            packageIdentificationShippingLabelSpec_adapter().write(jsonWriter, value.shippingLabelSpec());
        }
        jsonWriter.name("packagingType");
        if (value.packagingType() == null) {
            jsonWriter.nullValue();
        } else {
            riderItemPackagingType_adapter().write(jsonWriter, value.packagingType());
        }
        jsonWriter.name("userEnteredDescription");
        // JsonWriter.value takes a String directly, so a null description is written as null with
        // no separate check.
        jsonWriter.value(value.userEnteredDescription());
        jsonWriter.name("userEnteredValue");
        if (value.userEnteredValue() == null) {
            jsonWriter.nullValue();
        } else {
            currencyAmount_adapter().write(jsonWriter, value.userEnteredValue());
        }
        jsonWriter.name("externalOrderNumber");
        jsonWriter.value(value.externalOrderNumber());
        jsonWriter.endObject();
    }

    @Override
    public PackageSpec read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returns null, so no PackageSpec is built.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PackageSpec.Builder builder = PackageSpec.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null keeps the reader on the next name; leaving it would make the next
            // nextName fail.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Keys can arrive in any order, and a repeated key calls the setter again with the
            // later value.
            switch (name) {
                case "photoSpec":
                    builder.photoSpec(packageIdentificationPhotoSpec_adapter().read(jsonReader));
                    break;
                case "shippingLabelSpec":
                    builder.shippingLabelSpec(packageIdentificationShippingLabelSpec_adapter().read(jsonReader));
                    break;
                case "packagingType":
                    builder.packagingType(riderItemPackagingType_adapter().read(jsonReader));
                    break;
                case "userEnteredDescription":
                    // nextString also takes a JSON number and returns its text, so
                    // "userEnteredDescription": 12 gives "12". An object, array or boolean here
                    // throws IllegalStateException.
                    builder.userEnteredDescription(jsonReader.nextString());
                    break;
                case "userEnteredValue":
                    builder.userEnteredValue(currencyAmount_adapter().read(jsonReader));
                    break;
                case "externalOrderNumber":
                    // Same rule as the description: an order number sent as 98765 arrives as the
                    // string "98765".
                    builder.externalOrderNumber(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Runs only after endObject, once every key in the object has been seen.
        return builder.build();
    }
}
