/*
 * Converts GetEligibleTrucksReq to and from a JSON object with seven keys: product, pageSize,
 * continuousToken, driverUUID, truckNumberSubString, includeLocationData and carrierUUID. product
 * and both UUIDs go through nested adapters fetched lazily from Gson and cached, with driverUUID
 * and carrierUUID sharing one UUID adapter. The number, strings and boolean are written and read
 * directly on the JSON stream. read accepts the keys in any order, skips nulls and unknown keys,
 * and builds the request through its builder.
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
final class GetEligibleTrucksReq_GsonTypeAdapter extends TypeAdapter<GetEligibleTrucksReq> {
    /**
     * Filled from gson on first use and reused afterwards; volatile so the stored adapter is
     * visible across threads.
     */
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public GetEligibleTrucksReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetEligibleTrucksReq getEligibleTrucksReq) throws IOException {
        if (getEligibleTrucksReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("product");
        if (getEligibleTrucksReq.product() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Product> typeAdapter = this.product_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(Product.class);
                this.product_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getEligibleTrucksReq.product());
        }
        jsonWriter.name("pageSize");
        // Written with JsonWriter.value directly, and the overload chosen follows the getter's
        // type. A null String or boxed argument is written by JsonWriter as JSON null.
        jsonWriter.value(getEligibleTrucksReq.pageSize());
        jsonWriter.name("continuousToken");
        jsonWriter.value(getEligibleTrucksReq.continuousToken());
        // Keys are emitted in this same order on every call, and each is present even when its
        // value is null.
        jsonWriter.name("driverUUID");
        if (getEligibleTrucksReq.driverUUID() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(UUID.class);
                this.uUID_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getEligibleTrucksReq.driverUUID());
        }
        jsonWriter.name("truckNumberSubString");
        jsonWriter.value(getEligibleTrucksReq.truckNumberSubString());
        jsonWriter.name("includeLocationData");
        jsonWriter.value(getEligibleTrucksReq.includeLocationData());
        jsonWriter.name("carrierUUID");
        if (getEligibleTrucksReq.carrierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(UUID.class);
                this.uUID_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getEligibleTrucksReq.carrierUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetEligibleTrucksReq read(JsonReader jsonReader) throws IOException {
        GetEligibleTrucksReq.Builder builder = GetEligibleTrucksReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The switch turns the key into a code from 0 to 6 for the if chain below. 65535
                // stays for unknown keys, which end in skipValue.
                char c = 65535;
                switch (nextName) {
                    case "includeLocationData":
                        c = 5;
                        break;
                    case "product":
                        c = 0;
                        break;
                    case "truckNumberSubString":
                        c = 4;
                        break;
                    case "pageSize":
                        c = 1;
                        break;
                    case "carrierUUID":
                        c = 6;
                        break;
                    case "driverUUID":
                        c = 3;
                        break;
                    case "continuousToken":
                        c = 2;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    TypeAdapter<Product> typeAdapter = this.product_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(Product.class);
                        this.product_adapter = typeAdapter;
                    }
                    builder.product(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    // nextInt accepts an integral number or a numeric string. It throws
                    // NumberFormatException for a value such as 2.5 or one outside int range.
                    builder.pageSize(jsonReader.nextInt());
                } else if (c == 2) {
                    builder.continuousToken(jsonReader.nextString());
                } else if (c == 3) {
                    TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(UUID.class);
                        this.uUID_adapter = typeAdapter;
                    }
                    builder.driverUUID(typeAdapter.read(jsonReader));
                } else if (c == 4) {
                    // nextString also returns a JSON number's text, so {"truckNumberSubString":
                    // 12} yields "12".
                    builder.truckNumberSubString(jsonReader.nextString());
                } else if (c == 5) {
                    // nextBoolean takes only a true or false literal; a quoted "true" is a string
                    // token and throws IllegalStateException.
                    builder.includeLocationData(jsonReader.nextBoolean());
                } else if (c != 6) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(UUID.class);
                        this.uUID_adapter = typeAdapter;
                    }
                    builder.carrierUUID(typeAdapter.read(jsonReader));
                }
            }
        }
        // Closes the object so the caller's reader continues after it; build then assembles the
        // request from whatever fields were set.
        jsonReader.endObject();
        return builder.build();
    }
}
