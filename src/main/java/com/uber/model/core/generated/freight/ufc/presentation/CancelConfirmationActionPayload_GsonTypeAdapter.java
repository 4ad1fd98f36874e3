/*
 * Handles CancelConfirmationActionPayload, a type with no serialized fields. write emits an empty
 * object {} for any non-null value. read accepts an object, discards every key in it, and returns
 * a newly built payload.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class CancelConfirmationActionPayload_GsonTypeAdapter extends TypeAdapter<CancelConfirmationActionPayload> {
    private final Gson gson;

    public CancelConfirmationActionPayload_GsonTypeAdapter(Gson gson) {

        this.gson = gson;

    }

    @Override
    public void write(JsonWriter out, CancelConfirmationActionPayload value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();


        out.endObject();

    }

    @Override
    public CancelConfirmationActionPayload read(JsonReader in) throws IOException {
        // Object
        CancelConfirmationActionPayload.Builder builderObject = CancelConfirmationActionPayload.builder();
        // Type Check
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();

        // Every key goes through the null check and then the default branch, so {"a":1,"b":null}
        // reads as an empty payload. A non-object token such as a string makes beginObject throw
        // instead.
        while (in.hasNext()) {
            String nextName = in.nextName();

            // If value is null, time to move on.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }

            switch (nextName) {

                default:
                    in.skipValue();
            }
        }

        in.endObject();
        return builderObject.build();

    }
}
