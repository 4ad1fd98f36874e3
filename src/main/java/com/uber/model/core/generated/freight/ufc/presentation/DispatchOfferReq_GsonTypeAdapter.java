/*
 * Converts a DispatchOfferReq to and from a JSON object holding offer, driver and carrier UUIDs, a
 * content hash, a Truck, a list of JobWithinUfcOffer and a Product. write emits the seven keys in
 * a fixed order and writes JSON null for each absent nested value. read takes the keys in any
 * order, maps each name to an index, and passes the parsed value to a DispatchOfferReq.Builder.
 * Nested values go through adapters that are fetched from the shared Gson on first use, and a
 * single UUID adapter serves all three id fields.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Truck;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

/**
 * The count of 1 matches the single Gson parameter of the constructor.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class DispatchOfferReq_GsonTypeAdapter extends TypeAdapter<DispatchOfferReq> {
    private volatile TypeAdapter<ImmutableList<JobWithinUfcOffer>> immutableList__jobWithinUfcOffer_adapter;
    private final Gson gson;
    private volatile TypeAdapter<Product> product_adapter;
    /**
     * Truck comes from the parent ufc package, but its adapter is resolved through the same Gson
     * as the other nested types.
     */
    private volatile TypeAdapter<Truck> truck_adapter;
    /**
     * This one adapter is shared by offerUUID, driverUUID and carrierUUID. Whichever of them is
     * handled first triggers the lookup.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;

    public DispatchOfferReq_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, DispatchOfferReq value) throws IOException {
        // A null request is written as the JSON null literal, which read maps back to null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUUID");
        if (value.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, value.offerUUID());
        }
        jsonWriter.name("driverUUID");
        if (value.driverUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // The null check is repeated for each UUID field because offerUUID may have been null,
            // leaving the adapter unfetched. For example, with offerUUID null and driverUUID set,
            // the lookup happens here.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, value.driverUUID());
        }
        jsonWriter.name("offerContentHash");
        // The content hash is written directly, without the null branch used for nested objects.
        jsonWriter.value(value.offerContentHash());
        jsonWriter.name("truck");
        if (value.truck() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.truck_adapter == null) {
                this.truck_adapter = this.gson.getAdapter(Truck.class);
            }
            this.truck_adapter.write(jsonWriter, value.truck());
        }
        jsonWriter.name("jobs");
        if (value.jobs() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__jobWithinUfcOffer_adapter == null) {
                // The runtime-built token describes ImmutableList<JobWithinUfcOffer>, which a
                // plain class literal cannot express.
                this.immutableList__jobWithinUfcOffer_adapter = this.gson.getAdapter((TypeToken<ImmutableList<JobWithinUfcOffer>>) TypeToken.getParameterized(ImmutableList.class, JobWithinUfcOffer.class));
            }
            this.immutableList__jobWithinUfcOffer_adapter.write(jsonWriter, value.jobs());
        }
        jsonWriter.name("carrierUUID");
        if (value.carrierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            // By this point the shared UUID adapter is usually set. The check still matters when
            // both offerUUID and driverUUID were null.
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, value.carrierUUID());
        }
        jsonWriter.name("product");
        if (value.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, value.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public DispatchOfferReq read(JsonReader jsonReader) throws IOException {
        // The builder is made before the null check and is dropped when the input is the JSON
        // null.
        DispatchOfferReq.Builder builder = DispatchOfferReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed without calling a setter, so that field keeps the builder's
            // default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char and has no case below, so a key not listed here goes
                // to skipValue.
                char c = 65535;
                // The indices follow write order except carrierUUID, which maps to 5 and so comes
                // after jobs at 4. Each index must match a label in the second switch.
                switch (nextName) {
                    case "carrierUUID":
                        c = 5;
                        break;
                    case "driverUUID":
                        c = 1;
                        break;
                    case "offerUUID":
                        c = 0;
                        break;
                    case "offerContentHash":
                        c = 2;
                        break;
                    case "truck":
                        c = 3;
                        break;
                    case "jobs":
                        c = 4;
                        break;
                    case "product":
                        c = 6;
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.offerUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 1:
                        // The shared UUID adapter is checked again here because this key may be
                        // the first UUID read.
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.driverUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 2:
                        // nextString throws on an object or array. For a JSON number it returns
                        // the number's text.
                        builder.offerContentHash(jsonReader.nextString());
                        break;
                    case 3:
                        if (this.truck_adapter == null) {
                            this.truck_adapter = this.gson.getAdapter(Truck.class);
                        }
                        builder.truck(this.truck_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.immutableList__jobWithinUfcOffer_adapter == null) {
                            this.immutableList__jobWithinUfcOffer_adapter = this.gson.getAdapter((TypeToken<ImmutableList<JobWithinUfcOffer>>) TypeToken.getParameterized(ImmutableList.class, JobWithinUfcOffer.class));
                        }
                        // The list adapter reads the whole jobs array. A repeated key calls the
                        // setter again, so the later list is kept.
                        builder.jobs(this.immutableList__jobWithinUfcOffer_adapter.read(jsonReader));
                        break;
                    case 5:
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.carrierUUID(this.uUID_adapter.read(jsonReader));
                        break;
                    case 6:
                        if (this.product_adapter == null) {
                            this.product_adapter = this.gson.getAdapter(Product.class);
                        }
                        builder.product(this.product_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue consumes the full unknown value so that the loop resumes at
                        // the next key.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // endObject requires the closing brace before build assembles the request.
        return builder.build();
    }
}
