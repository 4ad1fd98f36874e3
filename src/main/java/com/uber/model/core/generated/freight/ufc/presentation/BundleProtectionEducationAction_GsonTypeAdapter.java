/*
 * Converts BundleProtectionEducationAction values to and from JSON objects with Gson's streaming
 * API. write emits primaryButtonText and then modal, writing JSON null for a missing modal. read
 * walks the object's keys into a builder and builds the result once the closing brace is reached.
 * The nested ConfirmationModal goes through an adapter that Gson is asked for on first use, and
 * one field keeps it for both methods.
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
final class BundleProtectionEducationAction_GsonTypeAdapter extends TypeAdapter<BundleProtectionEducationAction> {
    /**
     * Starts null and is filled the first time write or read meets a modal, so Gson is not asked
     * for the adapter on every call.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private final Gson gson;

    public BundleProtectionEducationAction_GsonTypeAdapter(Gson gson) {

        this.gson = gson;

    }

    @Override
    public void write(JsonWriter out, BundleProtectionEducationAction value) throws IOException {
        // A null action is written as a bare JSON null rather than an empty object, and the null
        // check at the start of read turns that null back into null.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();

        //  primaryButtonText
        out.name("primaryButtonText");
        out.value(value.primaryButtonText());

        // modal (nullable)
        out.name("modal");
        if (value.modal() == null) { // Field nullable
            out.nullValue();
        } else {

            if (confirmationModal_adapter == null) {
                confirmationModal_adapter = gson.getAdapter(ConfirmationModal.class);
            }

            confirmationModal_adapter.write(out, value.modal());

        }


        out.endObject();

    }

    @Override
    public BundleProtectionEducationAction read(JsonReader in) throws IOException {
        // Object
        BundleProtectionEducationAction.Builder builderObject = BundleProtectionEducationAction.builder();
        // Type Check
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();

        // Each key is read, its value is checked for null, and then the key is dispatched. For
        // example, {"primaryButtonText":"OK","modal":null,"x":1} sets only primaryButtonText. The
        // loop consumes modal's null without calling the builder and discards x through skipValue.
        while (in.hasNext()) {
            String nextName = in.nextName();

            // If value is null, time to move on.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }

            switch (nextName) {

                case "primaryButtonText":
                    builderObject.primaryButtonText(
                            in.nextString()
                    );
                    break;

                case "modal":

                    if (confirmationModal_adapter == null) {
                        confirmationModal_adapter = gson.getAdapter(ConfirmationModal.class);
                    }

                    builderObject.modal(
                            confirmationModal_adapter.read(in)
                    );
                    break;

                default:
                    in.skipValue();
            }
        }

        in.endObject();
        return builderObject.build();

    }
}
