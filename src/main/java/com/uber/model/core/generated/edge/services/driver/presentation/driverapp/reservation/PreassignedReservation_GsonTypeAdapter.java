/*
 * Converts PreassignedReservation to and from a JSON object with the single member
 * upfrontOfferView, whose value goes through Gson's UpfrontOfferView adapter. That adapter is
 * looked up on the first write or read that needs it and kept in a field for later calls. read
 * fills the class's builder and builds once the object closes.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.offerview.UpfrontOfferView;

import java.io.IOException;

/**
 * Reads and writes PreassignedReservation as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PreassignedReservation_GsonTypeAdapter extends TypeAdapter<PreassignedReservation> {
    private final Gson gson;
    /**
     * Null until first needed. write and read each check it and fill it themselves.
     */
    private volatile TypeAdapter<UpfrontOfferView> upfrontOfferView_adapter;

    public PreassignedReservation_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, PreassignedReservation value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("upfrontOfferView");
        if (value.upfrontOfferView() == null) {
            jsonWriter.nullValue();
        } else {
            // Checks the field directly rather than through a local copy. If several threads use
            // it for the first time at once, getAdapter may run more than once, each run storing
            // an adapter for the same type.
            if (upfrontOfferView_adapter == null) {
                upfrontOfferView_adapter = gson.getAdapter(UpfrontOfferView.class);
            }
            upfrontOfferView_adapter.write(jsonWriter, value.upfrontOfferView());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public PreassignedReservation read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        PreassignedReservation.Builder builder = PreassignedReservation.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null for upfrontOfferView is consumed here and never reaches the
            // builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "upfrontOfferView":
                    if (upfrontOfferView_adapter == null) {
                        upfrontOfferView_adapter = gson.getAdapter(UpfrontOfferView.class);
                    }
                    builder.upfrontOfferView(upfrontOfferView_adapter.read(jsonReader));
                    break;
                default:
                    // Any other key is consumed and ignored, along with whatever nested value it
                    // holds.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs after endObject, so an object cut short fails before any instance is made.
        return builder.build();
    }
}
