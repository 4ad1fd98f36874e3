/*
 * Converts a RestaurantPayload between its Java form and a JSON object holding a uuid plus three
 * strings. The uuid is not written as a string here; its conversion goes to whatever adapter Gson
 * supplies for UUID, fetched once and cached in a field that write and read share. The three
 * strings go straight through the JsonWriter and JsonReader.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class RestaurantPayload_GsonTypeAdapter extends TypeAdapter<RestaurantPayload> {
    /**
     * Filled the first time either method needs it; a payload whose uuid is null never triggers
     * the lookup.
     */
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public RestaurantPayload_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, RestaurantPayload value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("uuid");
        // The null check comes before the adapter, so a missing uuid yields JSON null without
        // fetching or calling the UUID adapter.
        if (value.uuid() == null) {
            out.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            this.uUID_adapter.write(out, value.uuid());
        }
        out.name("restaurantName");
        out.value(value.restaurantName());
        out.name("title");
        out.value(value.title());
        out.name("description");
        out.value(value.description());
        out.endObject();
    }

    @Override
    public RestaurantPayload read(JsonReader in) throws IOException {
        RestaurantPayload.Builder builder = RestaurantPayload.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int fieldIndex = -1;
                // The cases are listed in a different order from the indexes they assign; only the
                // index decides which setter runs, so reordering the cases changes nothing.
                switch (_name) {
                    case "description":
                        fieldIndex = 3;
                        break;
                    case "restaurantName":
                        fieldIndex = 1;
                        break;
                    case "uuid":
                        fieldIndex = 0;
                        break;
                    case "title":
                        fieldIndex = 2;
                        break;
                    default:
                        break;
                }
                if (fieldIndex == 0) {
                    // The nested adapter reads the whole uuid value itself, whatever JSON shape it
                    // uses, leaving the reader on the next member.
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.uuid(this.uUID_adapter.read(in));
                } else if (fieldIndex == 1) {
                    builder.restaurantName(in.nextString());
                } else if (fieldIndex == 2) {
                    builder.title(in.nextString());
                } else if (fieldIndex != 3) {
                    // Any name left at -1, such as an extra field, is discarded here together with
                    // its whole value.
                    in.skipValue();
                } else {
                    builder.description(in.nextString());
                }
            }
        }
        in.endObject();
        // build sees only the setters called above; a key that was absent or null never reached
        // the builder.
        return builder.build();
    }
}
