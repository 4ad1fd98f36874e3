/*
 * Turns a CourierRatingTipPayload into a JSON object with the members courierRatingPayload and
 * courierTipPayload, and builds one back from such an object. Each member's value goes to the
 * adapter Gson supplies for its type. A private helper looks that adapter up on the stored Gson
 * instance the first time a non-null value needs it, then keeps it in a volatile field. write
 * emits the two names in a fixed order, while read matches them in any order.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eaterfeedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes CourierRatingTipPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CourierRatingTipPayload_GsonTypeAdapter extends TypeAdapter<CourierRatingTipPayload> {
    private final Gson gson;
    private volatile TypeAdapter<CourierRatingPayload> courierRatingPayload_adapter;
    private volatile TypeAdapter<CourierTipPayload> courierTipPayload_adapter;

    public CourierRatingTipPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CourierRatingPayload> courierRatingPayload_adapter() {
        // Reads the volatile field once into a local so the null check and the return see the same
        // value. If two threads race, each may call getAdapter and the later store stays; either
        // way the caller gets a usable adapter.
        TypeAdapter<CourierRatingPayload> adapter = this.courierRatingPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CourierRatingPayload.class);
            this.courierRatingPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<CourierTipPayload> courierTipPayload_adapter() {
        TypeAdapter<CourierTipPayload> adapter = this.courierTipPayload_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(CourierTipPayload.class);
            this.courierTipPayload_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CourierRatingTipPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("courierRatingPayload");
        // The name is emitted before this check, so a null member still appears as a key with JSON
        // null, and no nested adapter is fetched for it.
        if (value.courierRatingPayload() == null) {
            jsonWriter.nullValue();
        } else {
            courierRatingPayload_adapter().write(jsonWriter, value.courierRatingPayload());
        }
        jsonWriter.name("courierTipPayload");
        if (value.courierTipPayload() == null) {
            jsonWriter.nullValue();
        } else {
            courierTipPayload_adapter().write(jsonWriter, value.courierTipPayload());
        }
        jsonWriter.endObject();
    }

    @Override
    public CourierRatingTipPayload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CourierRatingTipPayload.Builder builder = CourierRatingTipPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here for every name, listed or not, so this loop never hands
            // a nested adapter a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "courierRatingPayload":
                    builder.courierRatingPayload(courierRatingPayload_adapter().read(jsonReader));
                    break;
                case "courierTipPayload":
                    builder.courierTipPayload(courierTipPayload_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value under an unknown name, nested objects and
                    // arrays included, and leaves the reader at the next name or at the end.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject; for input {"courierTipPayload":null} no setter is
        // called.
        return builder.build();
    }
}
