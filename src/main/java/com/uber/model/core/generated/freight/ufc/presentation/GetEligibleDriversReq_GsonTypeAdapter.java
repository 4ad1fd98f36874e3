/*
 * Converts GetEligibleDriversReq to and from a JSON object with the keys uuid, type, carrierUUID
 * and product, handing each non-null value to a nested Gson adapter. The three adapter fields are
 * filled lazily on first use from the shared Gson instance, and uuid and carrierUUID share the
 * single UUID adapter. write emits all four keys in a fixed order. read accepts the keys in any
 * order, drops nulls and unknown keys, and passes the rest to a builder whose build produces the
 * result.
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
final class GetEligibleDriversReq_GsonTypeAdapter extends TypeAdapter<GetEligibleDriversReq> {
    /**
     * Cached nested adapters, each null until first needed. They are volatile so an adapter stored
     * by one thread is seen by others. A race between threads only repeats the lookup, because a
     * field only ever moves from null to an adapter.
     */
    private volatile TypeAdapter<GetEligibleDriversUUIDType> getEligibleDriversUUIDType_adapter;
    private volatile TypeAdapter<Product> product_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public GetEligibleDriversReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetEligibleDriversReq getEligibleDriversReq) throws IOException {
        // A null request becomes a bare JSON null rather than an empty object, which matches read
        // returning null for that token.
        if (getEligibleDriversReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("uuid");
        // A null field is still written, as an explicit null, so the output always carries all
        // four keys.
        if (getEligibleDriversReq.uuid() == null) {
            jsonWriter.nullValue();
        } else {
            // Lazy lookup of the UUID adapter; the same cached field also serves carrierUUID
            // below.
            TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(UUID.class);
                this.uUID_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getEligibleDriversReq.uuid());
        }
        jsonWriter.name("type");
        if (getEligibleDriversReq.type() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<GetEligibleDriversUUIDType> typeAdapter = this.getEligibleDriversUUIDType_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(GetEligibleDriversUUIDType.class);
                this.getEligibleDriversUUIDType_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getEligibleDriversReq.type());
        }
        jsonWriter.name("carrierUUID");
        if (getEligibleDriversReq.carrierUUID() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(UUID.class);
                this.uUID_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getEligibleDriversReq.carrierUUID());
        }
        jsonWriter.name("product");
        if (getEligibleDriversReq.product() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<Product> typeAdapter = this.product_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(Product.class);
                this.product_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, getEligibleDriversReq.product());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetEligibleDriversReq read(JsonReader jsonReader) throws IOException {
        GetEligibleDriversReq.Builder builder = GetEligibleDriversReq.builder();
        // A top-level JSON null yields null instead of a built request.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and never passed to the builder, so the field keeps the
            // builder's starting value; for example {"uuid":null} builds exactly as if uuid were
            // absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a no-match marker that no case assigns, so an unknown key falls through
                // the if chain to skipValue. The switch only maps the key to a small code, and the
                // chain below dispatches on that code.
                char c = 65535;
                switch (nextName) {
                    case "carrierUUID":
                        c = 2;
                        break;
                    case "product":
                        c = 3;
                        break;
                    case "type":
                        c = 1;
                        break;
                    case "uuid":
                        c = 0;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(UUID.class);
                        this.uUID_adapter = typeAdapter;
                    }
                    builder.uuid(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<GetEligibleDriversUUIDType> typeAdapter = this.getEligibleDriversUUIDType_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(GetEligibleDriversUUIDType.class);
                        this.getEligibleDriversUUIDType_adapter = typeAdapter;
                    }
                    GetEligibleDriversUUIDType type = typeAdapter.read(jsonReader);
                    // Only a non-null enum result reaches the builder, so a type value that the
                    // enum adapter turns into null leaves type as the builder had it.
                    if (type != null) {
                        builder.type(type);
                    }
                } else if (c == 2) {
                    TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(UUID.class);
                        this.uUID_adapter = typeAdapter;
                    }
                    builder.carrierUUID(typeAdapter.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<Product> typeAdapter = this.product_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(Product.class);
                        this.product_adapter = typeAdapter;
                    }
                    builder.product(typeAdapter.read(jsonReader));
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
