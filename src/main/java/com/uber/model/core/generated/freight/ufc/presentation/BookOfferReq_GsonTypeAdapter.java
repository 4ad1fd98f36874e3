/*
 * Converts BookOfferReq values to and from a JSON object with the keys offerUUID,
 * offerContentHash, truck, jobContentHashes, carrierUUID and product. write emits every key in
 * that fixed order and writes JSON null for absent nested values. read accepts the keys in any
 * order, feeds each into a BookOfferReq.Builder and calls build once the object ends. Nested types
 * use adapters fetched from the shared Gson instance on first use and kept in fields that both
 * directions reuse, and one UUID adapter serves both offerUUID and carrierUUID.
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

@GsonSerializable.ConstructorParameterCount(1)
final class BookOfferReq_GsonTypeAdapter extends TypeAdapter<BookOfferReq> {
    /**
     * Source of every nested adapter; set by the constructor and never replaced.
     */
    private final Gson gson;
    /**
     * Each adapter field starts null and is filled the first time write or read needs it; volatile
     * makes a stored adapter visible to other threads using the same instance.
     */
    private volatile TypeAdapter<ImmutableList<String>> immutableList__string_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<Truck> truck_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public BookOfferReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter jsonWriter, BookOfferReq bookOfferReq) throws IOException {
        // A null request becomes a JSON null literal rather than an empty object, and read turns
        // that literal back into null.
        if (bookOfferReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUUID");
        if (bookOfferReq.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, bookOfferReq.offerUUID());
        }
        jsonWriter.name("offerContentHash");
        jsonWriter.value(bookOfferReq.offerContentHash());
        jsonWriter.name("truck");
        if (bookOfferReq.truck() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.truck_adapter == null) {
                this.truck_adapter = this.gson.getAdapter(Truck.class);
            }
            this.truck_adapter.write(jsonWriter, bookOfferReq.truck());
        }
        jsonWriter.name("jobContentHashes");
        if (bookOfferReq.jobContentHashes() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__string_adapter == null) {
                // TypeToken.getParameterized builds the ImmutableList<String> type at runtime, so
                // Gson looks up a list-of-strings adapter instead of a raw-list one; the cast only
                // restores the generic type for the compiler.
                this.immutableList__string_adapter = this.gson.getAdapter((TypeToken<ImmutableList<String>>) TypeToken.getParameterized(ImmutableList.class, String.class));
            }
            this.immutableList__string_adapter.write(jsonWriter, bookOfferReq.jobContentHashes());
        }
        jsonWriter.name("carrierUUID");
        if (bookOfferReq.carrierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(jsonWriter, bookOfferReq.carrierUUID());
        }
        jsonWriter.name("product");
        if (bookOfferReq.product() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.product_adapter == null) {
                this.product_adapter = this.gson.getAdapter(Product.class);
            }
            this.product_adapter.write(jsonWriter, bookOfferReq.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public BookOfferReq read(JsonReader jsonReader) throws IOException {
        // Consumes a top-level null so the reader moves past it, and returns no request.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BookOfferReq.Builder builder = BookOfferReq.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value is consumed and ignored, so the builder keeps whatever it already
            // holds for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c maps the key to one branch below, and no case assigns 65535, so an unknown key
                // falls through to skipValue; for example carrierUUID sets c to 4 and is read with
                // the same UUID adapter as offerUUID.
                char c = 65535;
                switch (nextName) {
                    case "jobContentHashes":
                        c = 3;
                        break;
                    case "offerUUID":
                        c = 0;
                        break;
                    case "offerContentHash":
                        c = 1;
                        break;
                    case "truck":
                        c = 2;
                        break;
                    case "carrierUUID":
                        c = 4;
                        break;
                    case "product":
                        c = 5;
                        break;
                }
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.offerUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 1) {
                    builder.offerContentHash(jsonReader.nextString());
                } else if (c == 2) {
                    if (this.truck_adapter == null) {
                        this.truck_adapter = this.gson.getAdapter(Truck.class);
                    }
                    builder.truck(this.truck_adapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.immutableList__string_adapter == null) {
                        this.immutableList__string_adapter = this.gson.getAdapter((TypeToken<ImmutableList<String>>) TypeToken.getParameterized(ImmutableList.class, String.class));
                    }
                    builder.jobContentHashes(this.immutableList__string_adapter.read(jsonReader));
                } else if (c == 4) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.carrierUUID(this.uUID_adapter.read(jsonReader));
                } else if (c != 5) {
                    jsonReader.skipValue();
                } else {
                    if (this.product_adapter == null) {
                        this.product_adapter = this.gson.getAdapter(Product.class);
                    }
                    builder.product(this.product_adapter.read(jsonReader));
                }
            }
        }
        // endObject requires every key to have been consumed, so build runs only after the whole
        // object is read.
        jsonReader.endObject();
        return builder.build();
    }
}
