/*
 * Converts ReturnToSenderSpec to and from a JSON object with the keys returnLocation, a
 * ClientRequestLocation, and waypointSpec, a WaypointSpec. Writing emits both keys in that fixed
 * order, each value through its nested adapter or as JSON null; reading loops over whatever keys
 * appear, passes recognised ones to a fresh builder and returns build(). The two nested adapters
 * come from the stored Gson on first use and are cached in volatile fields.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ReturnToSenderSpec as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ReturnToSenderSpec_GsonTypeAdapter extends TypeAdapter<ReturnToSenderSpec> {
    private final Gson gson;
    /**
     * Lazy caches, null until the accessors below fill them; volatile publishes a stored reference
     * to other threads, and a race can repeat the getAdapter call, with either result kept.
     */
    private volatile TypeAdapter<ClientRequestLocation> clientRequestLocation_adapter;
    private volatile TypeAdapter<WaypointSpec> waypointSpec_adapter;

    public ReturnToSenderSpec_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ClientRequestLocation> clientRequestLocation_adapter() {
        TypeAdapter<ClientRequestLocation> adapter = this.clientRequestLocation_adapter;
        if (adapter == null) {
            // Lookup is deferred to here, so constructing this adapter does not ask Gson for the
            // ClientRequestLocation adapter.
            adapter = this.gson.getAdapter(ClientRequestLocation.class);
            this.clientRequestLocation_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WaypointSpec> waypointSpec_adapter() {
        TypeAdapter<WaypointSpec> adapter = this.waypointSpec_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WaypointSpec.class);
            this.waypointSpec_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ReturnToSenderSpec value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("returnLocation");
        // Checking null here keeps the key in the output with JSON null and spares the nested
        // adapter a null value.
        if (value.returnLocation() == null) {
            jsonWriter.nullValue();
        } else {
            clientRequestLocation_adapter().write(jsonWriter, value.returnLocation());
        }
        jsonWriter.name("waypointSpec");
        if (value.waypointSpec() == null) {
            jsonWriter.nullValue();
        } else {
            waypointSpec_adapter().write(jsonWriter, value.waypointSpec());
        }
        jsonWriter.endObject();
    }

    @Override
    public ReturnToSenderSpec read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            // A top-level JSON null is consumed and returned as null rather than as an empty built
            // spec.
            return null;
        }
        ReturnToSenderSpec.Builder builder = ReturnToSenderSpec.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed and the field left unset on the builder, so an explicit null
            // and a missing key read the same.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "returnLocation":
                    // If a key appears twice, its setter is called once per occurrence, the later
                    // value last.
                    builder.returnLocation(clientRequestLocation_adapter().read(jsonReader));
                    break;
                case "waypointSpec":
                    builder.waypointSpec(waypointSpec_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole with skipValue, so extra fields in the input
                    // do not break parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
