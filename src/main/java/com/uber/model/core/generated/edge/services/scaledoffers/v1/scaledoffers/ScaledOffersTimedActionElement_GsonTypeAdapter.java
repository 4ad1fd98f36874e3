/*
 * Converts a ScaledOffersTimedActionElement, a nested ScaledOffersActionElement plus a timeout in
 * seconds and a runTimer flag, to and from a JSON object. The nested element goes through the
 * adapter Gson supplies for its type, looked up on first use and cached in a volatile field. The
 * timeout is read as an int and the flag as a JSON boolean. read collects the recognized keys on a
 * builder and returns build().
 */
package com.uber.model.core.generated.edge.services.scaledoffers.v1.scaledoffers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.serverdrivenbindings.BaseActionElement;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes ScaledOffersTimedActionElement as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ScaledOffersTimedActionElement_GsonTypeAdapter extends TypeAdapter<ScaledOffersTimedActionElement> {
    private final Gson gson;
    /**
     * Null until scaledOffersActionElement_adapter() first runs; read it only through that
     * accessor.
     */
    private volatile TypeAdapter<ScaledOffersActionElement> scaledOffersActionElement_adapter;

    public ScaledOffersTimedActionElement_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ScaledOffersActionElement> scaledOffersActionElement_adapter() {
        TypeAdapter<ScaledOffersActionElement> adapter = this.scaledOffersActionElement_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ScaledOffersActionElement.class);
            this.scaledOffersActionElement_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ScaledOffersTimedActionElement value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("scaledOffersActionElement");
        if (value.scaledOffersActionElement() == null) {
            jsonWriter.nullValue();
        } else {
            scaledOffersActionElement_adapter().write(jsonWriter, value.scaledOffersActionElement());
        }
        jsonWriter.name("timeoutInSec");
        // If the timeout is an Integer, value(Number) writes JSON null when it is null.
        jsonWriter.value(value.timeoutInSec());
        jsonWriter.name("runTimer");
        jsonWriter.value(value.runTimer());
        jsonWriter.endObject();
    }

    @Override
    public ScaledOffersTimedActionElement read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ScaledOffersTimedActionElement.Builder builder = ScaledOffersTimedActionElement.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Needed because nextInt and nextBoolean both throw IllegalStateException on a JSON
            // null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "scaledOffersActionElement":
                    builder.scaledOffersActionElement(scaledOffersActionElement_adapter().read(jsonReader));
                    break;
                case "timeoutInSec":
                    // Both 30 and "30" give 30. A value of 1.5, a non-numeric string, or a number
                    // beyond int range throws NumberFormatException.
                    builder.timeoutInSec(jsonReader.nextInt());
                    break;
                case "runTimer":
                    // Only a JSON true or false is accepted; a quoted "true" throws
                    // IllegalStateException.
                    builder.runTimer(jsonReader.nextBoolean());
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
