/*
 * Converts ViewTruckPostMatchedJobsAction, a button label plus a truck post UUID, to and from
 * JSON. The label goes through as a plain string. The UUID is handed to whatever adapter Gson
 * supplies for the UUID class, which is looked up once and cached for both write and read. write
 * emits the UUID first, while read accepts either order and skips nulls and unknown names.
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
final class ViewTruckPostMatchedJobsAction_GsonTypeAdapter extends TypeAdapter<ViewTruckPostMatchedJobsAction> {

    /**
     * Shared by write and read. It is volatile so a cached adapter is visible across threads, and
     * a race on first use merely repeats the getAdapter lookup.
     */
    private volatile TypeAdapter<UUID> uuidAdapter;
    private final Gson gson;

    public ViewTruckPostMatchedJobsAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ViewTruckPostMatchedJobsAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("truckPostUUID");
        // This check keeps the delegate from ever receiving null; the JSON null is written
        // directly instead.
        if (value.truckPostUUID() == null) {
            out.nullValue();
        } else {
            if (uuidAdapter == null) {
                uuidAdapter = gson.getAdapter(UUID.class);
            }
            uuidAdapter.write(out, value.truckPostUUID());
        }
        out.name("viewTruckPostMatchedJobsButtonText");
        out.value(value.viewTruckPostMatchedJobsButtonText());
        out.endObject();
    }

    @Override
    public ViewTruckPostMatchedJobsAction read(JsonReader in) throws IOException {
        final ViewTruckPostMatchedJobsAction.Builder builder = ViewTruckPostMatchedJobsAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();
        while (in.hasNext()) {
            final String propertyName = in.nextName();

            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }

            switch (propertyName) {
                case "viewTruckPostMatchedJobsButtonText":
                    builder.viewTruckPostMatchedJobsButtonText(in.nextString());
                    break;
                // The UUID's JSON form is whatever the UUID adapter reads. This method neither
                // checks nor converts the token before handing it over; for example, it does not
                // require a string.
                case "truckPostUUID":
                    if (uuidAdapter == null) {
                        uuidAdapter = gson.getAdapter(UUID.class);
                    }
                    builder.truckPostUUID(uuidAdapter.read(in));
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }

}
