/*
 * Converts GetDispatchOfferRequirementsReq to and from a JSON object with the keys offerUUID,
 * driverUUID, offerContentHash, truckNumber and product. write emits the five keys in that order
 * and writes explicit nulls for missing nested values. read fills a Builder from keys in any
 * order, skipping JSON nulls and keys it does not know. The two UUID fields share one cached UUID
 * adapter, and Product has its own. Both are fetched from the constructor's Gson the first time
 * either write or read needs them.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetDispatchOfferRequirementsReq_GsonTypeAdapter extends TypeAdapter<GetDispatchOfferRequirementsReq> {
    private volatile TypeAdapter<Product> product_adapter;
    /**
     * Serves both offerUUID and driverUUID, so whichever of them is handled first triggers the
     * only lookup.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public GetDispatchOfferRequirementsReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetDispatchOfferRequirementsReq object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUUID");
        if (object.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, object.offerUUID());
        }
        jsonWriter.name("driverUUID");
        if (object.driverUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // This check is still needed: when offerUUID was null, the adapter may not have been
            // fetched yet.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, object.driverUUID());
        }
        jsonWriter.name("offerContentHash");
        jsonWriter.value(object.offerContentHash());
        jsonWriter.name("truckNumber");
        jsonWriter.value(object.truckNumber());
        jsonWriter.name("product");
        if (object.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, object.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetDispatchOfferRequirementsReq read(JsonReader jsonReader) throws IOException {
        GetDispatchOfferRequirementsReq.Builder builder = GetDispatchOfferRequirementsReq.builder();
        // A JSON null input returns null, and the unused builder is dropped.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and the field is left unset; if the key is repeated
            // with a real value, the builder setter is called again.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at 65535, the largest char value, and no case assigns it. An unmatched
                // key therefore reaches the skipValue branch below.
                char c = 65535;
                // A string switch compares hashCode and then equals, so only exact, case-sensitive
                // names match; "OfferUUID" would be skipped.
                switch (nextName) {
                    case "truckNumber":
                        c = 3;
                        break;
                    case "product":
                        c = 4;
                        break;
                    case "driverUUID":
                        c = 1;
                        break;
                    case "offerContentHash":
                        c = 2;
                        break;
                    case "offerUUID":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.offerUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.driverUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 2) {
                    // nextString also accepts a bare JSON number and returns its text, so 42 is
                    // read as "42".
                    builder.offerContentHash(jsonReader.nextString());
                } else if (c == 3) {
                    builder.truckNumber(jsonReader.nextString());
                } else if (c != 4) {
                    // Reached for any c outside 0 to 4, that is, for every unknown key.
                    jsonReader.skipValue();
                } else {
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    builder.product(this.product_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Keys that never appeared leave the builder's corresponding fields at whatever it starts
        // with.
        return builder.build();
    }
}
