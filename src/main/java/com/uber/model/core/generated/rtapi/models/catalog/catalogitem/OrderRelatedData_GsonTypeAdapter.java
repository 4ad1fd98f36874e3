/*
 * Converts an OrderRelatedData to and from a JSON object with two UUID keys, orderUUID and
 * orderItemUUID. Both fields share one UUID adapter, taken from the shared Gson on first need and
 * cached in a single field. Whichever field or method meets a UUID first fills that field for all
 * later uses. write always emits both keys in that order, with JSON null for a missing id. read
 * fills the builder from known non-null keys and skips the rest.
 */
package com.uber.model.core.generated.rtapi.models.catalog.catalogitem;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.common.UUID;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class OrderRelatedData_GsonTypeAdapter extends TypeAdapter<OrderRelatedData> {
    /**
     * One field serves both UUIDs because they have the same type. Each use site repeats the null
     * check because either key may arrive first, as in a JSON object holding only orderItemUUID.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public OrderRelatedData_GsonTypeAdapter(final Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(final JsonWriter objectWriter, final OrderRelatedData object) throws IOException {
        if (object == null) {
            objectWriter.nullValue();
        }
        else {
            objectWriter.beginObject();
            objectWriter.name("orderUUID");
            if (object.orderUUID() == null) {
                objectWriter.nullValue();
            }
            else {
                if (this.uUID_adapter == null) {
                    this.uUID_adapter = this.gson.getAdapter(UUID.class);
                }
                this.uUID_adapter.write(objectWriter, object.orderUUID());
            }
            // This key is written even when orderUUID was null, so both keys always appear.
            objectWriter.name("orderItemUUID");
            if (object.orderItemUUID() == null) {
                objectWriter.nullValue();
            }
            else {
                if (this.uUID_adapter == null) {
                    this.uUID_adapter = this.gson.getAdapter(UUID.class);
                }
                this.uUID_adapter.write(objectWriter, object.orderItemUUID());
            }
            objectWriter.endObject();
        }
    }

    @Override
    public OrderRelatedData read(final JsonReader objectReader) throws IOException {
        final OrderRelatedData.Builder builderWithDefaults = OrderRelatedData.builder();
        if (objectReader.peek() == JsonToken.NULL) {
            objectReader.nextNull();
            return null;
        }
        objectReader.beginObject();
        while (objectReader.hasNext()) {
            final String nextName = objectReader.nextName();
            if (objectReader.peek() == JsonToken.NULL) {
                objectReader.nextNull();
            }
            else {
                final String s = nextName;
                int n = -1;
                switch (s.hashCode()) {
                    // Case values are matched by hash, so their order is unrelated to the key
                    // order. orderUUID maps to n = 0 and orderItemUUID to n = 1, whatever order
                    // the JSON lists them in.
                    case -391570423: {
                        if (s.equals("orderUUID")) {
                            n = 0;
                            break;
                        }
                        break;
                    }
                    case -1296145732: {
                        if (s.equals("orderItemUUID")) {
                            n = 1;
                            break;
                        }
                        break;
                    }
                }
                switch (n) {
                    case 0: {
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        // Each occurrence of orderUUID calls the setter again, so if the key is
                        // duplicated, the builder receives the later value last.
                        builderWithDefaults.orderUUID(this.uUID_adapter.read(objectReader));
                        continue;
                    }
                    case 1: {
                        if (this.uUID_adapter == null) {
                            this.uUID_adapter = this.gson.getAdapter(UUID.class);
                        }
                        builderWithDefaults.orderItemUUID(this.uUID_adapter.read(objectReader));
                        continue;
                    }
                    default: {
                        objectReader.skipValue();
                        continue;
                    }
                }
            }
        }
        objectReader.endObject();
        return builderWithDefaults.build();
    }
}
