/*
 * Maps CancelBidConfirmationModal, which pairs a ConfirmationModal with an offer bid UUID, to and
 * from a JSON object with the keys cancelBidModal and offerBidUUID. Either field may be null:
 * write outputs JSON null for a missing field, and read skips null values and unknown keys. The
 * UUID is the imported basic schema type, not java.util.UUID. Its JSON shape is whatever Gson's
 * adapter for that type produces.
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
final class CancelBidConfirmationModal_GsonTypeAdapter extends TypeAdapter<CancelBidConfirmationModal> {
    /**
     * These fields fill lazily in the same way as the other adapters' fields, but each adapter
     * instance keeps its own cache.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private volatile TypeAdapter<UUID> uuid_adapter;
    private final Gson gson;

    public CancelBidConfirmationModal_GsonTypeAdapter(Gson gson) {

        this.gson = gson;

    }

    @Override
    public void write(JsonWriter out, CancelBidConfirmationModal value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();

        // cancelBidModal (nullable)
        out.name("cancelBidModal");
        if (value.cancelBidModal() == null) { // Field nullable
            out.nullValue();
        } else {

            if (confirmationModal_adapter == null) {
                confirmationModal_adapter = gson.getAdapter(ConfirmationModal.class);
            }

            confirmationModal_adapter.write(out, value.cancelBidModal());

        }

        // offerBidUUID (nullable)
        out.name("offerBidUUID");
        if (value.offerBidUUID() == null) { // Field nullable
            out.nullValue();
        } else {

            if (uuid_adapter == null) {
                uuid_adapter = gson.getAdapter(UUID.class);
            }

            uuid_adapter.write(out, value.offerBidUUID());

        }


        out.endObject();

    }

    @Override
    public CancelBidConfirmationModal read(JsonReader in) throws IOException {
        // Object
        CancelBidConfirmationModal.Builder builderObject = CancelBidConfirmationModal.builder();
        // Type Check
        if (in.peek() == JsonToken.NULL) {
            // A top-level null is consumed with nextNull, so the reader moves past it before null
            // is returned.
            in.nextNull();
            return null;
        }

        in.beginObject();

        // Example: {"offerBidUUID":...,"cancelBidModal":{...}} fills both builder fields in the
        // order the keys appear. If a nested adapter throws, the exception propagates out of read
        // with the reader left inside this object.
        while (in.hasNext()) {
            String nextName = in.nextName();

            // If value is null, time to move on.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }

            switch (nextName) {

                case "cancelBidModal":

                    if (confirmationModal_adapter == null) {
                        confirmationModal_adapter = gson.getAdapter(ConfirmationModal.class);
                    }

                    builderObject.cancelBidModal(
                            confirmationModal_adapter.read(in)
                    );
                    break;

                case "offerBidUUID":

                    if (uuid_adapter == null) {
                        uuid_adapter = gson.getAdapter(UUID.class);
                    }

                    builderObject.offerBidUUID(
                            uuid_adapter.read(in)
                    );
                    break;

                // Anything else is skipped whole.
                default:
                    in.skipValue();
            }
        }

        in.endObject();
        return builderObject.build();

    }
}
