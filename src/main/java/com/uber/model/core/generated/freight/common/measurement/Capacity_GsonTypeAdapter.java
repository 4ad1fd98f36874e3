/*
 * Converts a Capacity to and from a JSON object that holds a numeric amount and two enum members,
 * capacityType and recurrenceUnit. Both enum members are delegated to adapters taken from the
 * shared Gson instance on first need and cached in fields that write and read share. Writing
 * always emits all three keys, with a null enum as JSON null. Reading fills a Capacity builder key
 * by key in any order, skips unknown keys and ignores JSON nulls.
 */
package com.uber.model.core.generated.freight.common.measurement;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.common.time.RecurrenceUnit;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class Capacity_GsonTypeAdapter extends TypeAdapter<Capacity> {
    /**
     * Both adapter fields start null and are filled from gson.getAdapter the first time a value of
     * that type is written or read; volatile makes the stored reference visible to other threads
     * using this adapter.
     */
    private volatile TypeAdapter<CapacityType> capacityType_adapter;
    private volatile TypeAdapter<RecurrenceUnit> recurrenceUnit_adapter;
    private final Gson gson;

    public Capacity_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, Capacity value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.beginObject();
            out.name("amount");
            out.value(value.amount());
            out.name("capacityType");
            // The null check happens here, so the enum adapter is only ever handed a non-null
            // value on write.
            if (value.capacityType() == null) {
                out.nullValue();
            } else {
                if (this.capacityType_adapter == null) {
                    this.capacityType_adapter = this.gson.getAdapter(CapacityType.class);
                }
                this.capacityType_adapter.write(out, value.capacityType());
            }
            out.name("recurrenceUnit");
            if (value.recurrenceUnit() == null) {
                out.nullValue();
            } else {
                if (this.recurrenceUnit_adapter == null) {
                    this.recurrenceUnit_adapter = this.gson.getAdapter(RecurrenceUnit.class);
                }
                this.recurrenceUnit_adapter.write(out, value.recurrenceUnit());
            }
            out.endObject();
        }
    }

    @Override
    public Capacity read(JsonReader in) throws IOException {
        Capacity.Builder builder = Capacity.builder();
        // For a JSON null the method returns null and the freshly made builder is dropped.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // The largest char value is a sentinel that matches none of 0, 1 or 2, so an
                // unrecognised key reaches skipValue.
                char c = 65535;
                int hashCode = name.hashCode();
                // Each hash branch is confirmed with equals, so a hash collision with another name
                // cannot select the wrong member.
                if (hashCode != -1413853096) {
                    if (hashCode != -381202220) {
                        if (hashCode == 498084628 && name.equals("capacityType")) {
                            c = 1;
                        }
                    } else if (name.equals("recurrenceUnit")) {
                        c = 2;
                    }
                } else if (name.equals("amount")) {
                    c = 0;
                }
                if (c == 0) {
                    // nextDouble also parses a quoted number, so both 40 and "40" give 40.0, while
                    // a non-numeric string throws NumberFormatException.
                    builder.amount(in.nextDouble());
                } else if (c == 1) {
                    if (this.capacityType_adapter == null) {
                        this.capacityType_adapter = this.gson.getAdapter(CapacityType.class);
                    }
                    // The delegate consumes the value token itself, and only a non-null result
                    // reaches the builder, so otherwise the builder's capacityType is left as it
                    // was.
                    CapacityType incoming = this.capacityType_adapter.read(in);
                    if (incoming != null) {
                        builder.capacityType(incoming);
                    }
                } else if (c != 2) {
                    in.skipValue();
                } else {
                    if (this.recurrenceUnit_adapter == null) {
                        this.recurrenceUnit_adapter = this.gson.getAdapter(RecurrenceUnit.class);
                    }
                    // Same pattern as capacityType: the cached delegate reads the token and a null
                    // result leaves the builder untouched.
                    RecurrenceUnit incoming2 = this.recurrenceUnit_adapter.read(in);
                    if (incoming2 != null) {
                        builder.recurrenceUnit(incoming2);
                    }
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
