/*
 * Converts GetReserveConfirmationScreenRequest values, which hold a single OfferUUID, to and from
 * a JSON object. The offer id is handed to an adapter that Gson resolves on first use and caches
 * for both directions. read consumes every key, keeps only a non-null offerUUID and skips
 * everything else, so a missing id leaves the builder at its default.
 */
package com.uber.model.core.generated.edge.services.driver.presentation.driverapp.reservation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class GetReserveConfirmationScreenRequest_GsonTypeAdapter extends TypeAdapter<GetReserveConfirmationScreenRequest> {
    private final Gson gson;
    /**
     * Volatile so that an adapter stored by one thread is seen by others; until the first non-null
     * id is met it stays null.
     */
    private volatile TypeAdapter<OfferUUID> offerUUID_adapter;

    public GetReserveConfirmationScreenRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetReserveConfirmationScreenRequest getReserveConfirmationScreenRequest) throws IOException {
        if (getReserveConfirmationScreenRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("offerUUID");
        // A null id is written as JSON null without fetching the nested adapter.
        if (getReserveConfirmationScreenRequest.offerUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.offerUUID_adapter == null) {
                this.offerUUID_adapter = this.gson.getAdapter(OfferUUID.class);
            }
            this.offerUUID_adapter.write(jsonWriter, getReserveConfirmationScreenRequest.offerUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetReserveConfirmationScreenRequest read(JsonReader jsonReader) throws IOException {
        GetReserveConfirmationScreenRequest.Builder builder = GetReserveConfirmationScreenRequest.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The hash match narrows the check and equals confirms it, so c is 0 only for the
                // exact key offerUUID; every other key gets the sentinel and is skipped.
                char c = (name.hashCode() == 1944549399 && name.equals("offerUUID")) ? (char) 0 : (char) 65535;
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    if (this.offerUUID_adapter == null) {
                        this.offerUUID_adapter = this.gson.getAdapter(OfferUUID.class);
                    }
                    // The nested adapter consumes the id's whole value, whether it is a string or
                    // an object, before the loop moves on.
                    builder.offerUUID(this.offerUUID_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // A payload with no offerUUID key still builds, subject to any checks build itself
        // applies.
        return builder.build();
    }
}
