/*
 * Converts a BookOfferConfirmationModal, holding one confirmation modal and a list of job UUIDs,
 * to and from JSON for Gson. write always emits both keys, writing a JSON null for a missing
 * value, through nested adapters fetched from Gson on first use. read maps each key to an index
 * with a hash-then-equals check, skips nulls and unknown keys, and builds the result once the
 * object closes.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class BookOfferConfirmationModal_GsonTypeAdapter extends TypeAdapter<BookOfferConfirmationModal> {
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    /**
     * Holds the adapter for a list of UUIDs, resolved lazily with the element type kept; volatile
     * publishes it to other threads.
     */
    private volatile TypeAdapter<ImmutableList<UUID>> immutableList__uUID_adapter;
    private final Gson gson;

    public BookOfferConfirmationModal_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, BookOfferConfirmationModal value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("confirmationModal");
        if (value.confirmationModal() == null) {
            out.nullValue();
        } else {
            if (this.confirmationModal_adapter == null) {
                this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
            }
            this.confirmationModal_adapter.write(out, value.confirmationModal());
        }
        out.name("jobUUIDs");
        if (value.jobUUIDs() == null) {
            out.nullValue();
        } else {
            if (this.immutableList__uUID_adapter == null) {
                // The parameterized token lets Gson pick the UUID adapter for each list element.
                // The unchecked cast narrows the wildcard-typed result to the field's type.
                this.immutableList__uUID_adapter = (TypeAdapter<ImmutableList<UUID>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UUID.class));
            }
            this.immutableList__uUID_adapter.write(out, value.jobUUIDs());
        }
        out.endObject();
    }

    @Override
    public BookOfferConfirmationModal read(JsonReader in) throws IOException {
        BookOfferConfirmationModal.Builder builder = BookOfferConfirmationModal.builder();
        // A JSON null yields a null modal; the builder made just above is dropped.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 is not a valid index, so any key that matches neither field name is
                // skipped.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // Hash equality is checked first and then confirmed with equals, so a key that
                // only shares a hash code is not treated as a field.
                if (hashCode != -1625244037) {
                    if (hashCode == 1257953144 && nextName.equals("confirmationModal")) {
                        c = 0;
                    }
                } else if (nextName.equals("jobUUIDs")) {
                    c = 1;
                }
                // 0 reads the modal. Every value except 1 is skipped, so jobUUIDs is handled only
                // in the final else. For example, "jobUUID" without the s keeps 65535 and is
                // skipped.
                if (c == 0) {
                    if (this.confirmationModal_adapter == null) {
                        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                    }
                    builder.confirmationModal(this.confirmationModal_adapter.read(in));
                } else if (c != 1) {
                    in.skipValue();
                } else {
                    // Reads the whole JSON array into an ImmutableList through the list adapter,
                    // which reads each element with the UUID adapter.
                    if (this.immutableList__uUID_adapter == null) {
                        this.immutableList__uUID_adapter = (TypeAdapter<ImmutableList<UUID>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, UUID.class));
                    }
                    builder.jobUUIDs(this.immutableList__uUID_adapter.read(in));
                }
            }
        }
        // The object must end here; build runs only after every key has been processed.
        in.endObject();
        return builder.build();
    }
}
