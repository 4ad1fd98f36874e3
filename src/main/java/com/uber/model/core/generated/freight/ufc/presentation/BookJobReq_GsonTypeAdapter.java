/*
 * Converts a BookJobReq, holding a job UUID, a content hash and a truck, to and from JSON for
 * Gson. write always emits the three keys in a fixed order, using nested adapters fetched lazily
 * from the Gson instance. read picks the field for each key by comparing the key's String.hashCode
 * and then confirming with equals, skipping nulls and unknown keys before building the request.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.freight.ufc.Truck;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class BookJobReq_GsonTypeAdapter extends TypeAdapter<BookJobReq> {
    /**
     * Lazily fetched on first use in either direction, then reused; volatile so other threads see
     * the stored adapter.
     */
    private volatile TypeAdapter<Truck> truck_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public BookJobReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, BookJobReq value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("jobUUID");
        if (value.jobUUID() == null) {
            out.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(out, value.jobUUID());
        }
        out.name("jobContentHash");
        // A null jobContentHash is written as a JSON null by JsonWriter.value.
        out.value(value.jobContentHash());
        out.name("truck");
        if (value.truck() == null) {
            out.nullValue();
        } else {
            if (this.truck_adapter == null) {
                this.truck_adapter = this.gson.getAdapter(Truck.class);
            }
            this.truck_adapter.write(out, value.truck());
        }
        out.endObject();
    }

    @Override
    public BookJobReq read(JsonReader in) throws IOException {
        BookJobReq.Builder builder = BookJobReq.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 matches none of the field indexes 0, 1 or 2, so a key that fails every
                // check falls through to skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // A hash match alone is not trusted; each branch also calls equals, so an
                // unrelated key that shares a hash code is still skipped.
                if (hashCode != -1437900552) {
                    if (hashCode != 110640223) {
                        if (hashCode == 785959210 && nextName.equals("jobContentHash")) {
                            c = 1;
                        }
                    } else if (nextName.equals("truck")) {
                        c = 2;
                    }
                } else if (nextName.equals("jobUUID")) {
                    c = 0;
                }
                // Dispatch order: 0 is jobUUID and 1 is jobContentHash; anything other than 2 is
                // skipped; only 2 reaches the truck branch. For example, "truck" sets c to 2 and
                // is read by the Truck adapter, while "trucks" keeps 65535 and is skipped.
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uUID_adapter.read(in));
                } else if (c == 1) {
                    builder.jobContentHash(in.nextString());
                } else if (c != 2) {
                    in.skipValue();
                } else {
                    if (this.truck_adapter == null) {
                        this.truck_adapter = this.gson.getAdapter(Truck.class);
                    }
                    builder.truck(this.truck_adapter.read(in));
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
