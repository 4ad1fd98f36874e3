/*
 * Converts a KeepReservationCancellationModalActionElement to and from JSON with Gson's streaming
 * reader and writer. Four fields map straight to JSON primitives, while tripUUID goes through a
 * TripUuid adapter that is looked up from the shared Gson once and then reused. Writing emits the
 * keys in one fixed order; reading accepts them in any order, feeds each to the builder, and
 * builds only after the closing brace is consumed.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes KeepReservationCancellationModalActionElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class KeepReservationCancellationModalActionElement_GsonTypeAdapter extends TypeAdapter<KeepReservationCancellationModalActionElement> {
    private final Gson gson;
    /**
     * Stays null until the first tripUUID is written or read; being volatile, a reference stored
     * by one thread is seen by others, and if two threads race, each fetches from the same Gson
     * and the later store is kept.
     */
    private volatile TypeAdapter<TripUuid> tripUuid_adapter;

    public KeepReservationCancellationModalActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<TripUuid> tripUuid_adapter() {
        // Copied into a local so the volatile field is read once and the returned value cannot
        // change under the caller.
        TypeAdapter<TripUuid> adapter = this.tripUuid_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(TripUuid.class);
            this.tripUuid_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, KeepReservationCancellationModalActionElement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("modalVariation");
        jsonWriter.value(value.modalVariation());
        jsonWriter.name("appeasementAmount");
        jsonWriter.value(value.appeasementAmount());
        jsonWriter.name("cancellationAmount");
        jsonWriter.value(value.cancellationAmount());
        jsonWriter.name("eta");
        jsonWriter.value(value.eta());
        jsonWriter.name("tripUUID");
        // The TripUuid adapter is only called with a non-null value; a null id still emits the
        // tripUUID key.
        if (value.tripUUID() == null) {
            jsonWriter.nullValue();
        } else {
            tripUuid_adapter().write(jsonWriter, value.tripUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public KeepReservationCancellationModalActionElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        KeepReservationCancellationModalActionElement.Builder builder = KeepReservationCancellationModalActionElement.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // The null has to be consumed before continuing, or the next nextName would find a
            // value where a name belongs.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // A repeated key calls the builder setter again.
            switch (name) {
                case "modalVariation":
                    builder.modalVariation(jsonReader.nextString());
                    break;
                case "appeasementAmount":
                    builder.appeasementAmount(jsonReader.nextDouble());
                    break;
                case "cancellationAmount":
                    builder.cancellationAmount(jsonReader.nextDouble());
                    break;
                case "eta":
                    // nextLong takes 90 or "90" but throws NumberFormatException for 90.5, and
                    // that error escapes read.
                    builder.eta(jsonReader.nextLong());
                    break;
                case "tripUUID":
                    builder.tripUUID(tripUuid_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
