/*
 * Converts BookJobActionV2 to and from a JSON object with the keys jobUUID, jobContentHash,
 * confirmationModals and isCarrierELDIntegrated. The UUID and the list of ConfirmationModal go
 * through adapters obtained from the shared Gson instance on first use and then cached. The list
 * adapter is built from a parameterized ImmutableList type. The hash and the flag are written and
 * read directly as a string and a boolean. write emits the four keys in a fixed order, and read
 * accepts them in any order into BookJobActionV2.Builder.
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
final class BookJobActionV2_GsonTypeAdapter extends TypeAdapter<BookJobActionV2> {
    /**
     * Cached adapter for ImmutableList<ConfirmationModal>, filled by whichever of write or read
     * needs it first. It is volatile so a stored reference is seen across threads.
     */
    private volatile TypeAdapter<ImmutableList<ConfirmationModal>> confirmationModalListAdapter;
    private final Gson gson;
    private volatile TypeAdapter<UUID> uuidAdapter;

    public BookJobActionV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, BookJobActionV2 value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("jobUUID");
        if (value.jobUUID() == null) {
            out.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(out, value.jobUUID());
        }
        out.name("jobContentHash");
        out.value(value.jobContentHash());
        out.name("confirmationModals");
        if (value.confirmationModals() == null) {
            out.nullValue();
        } else {
            if (this.confirmationModalListAdapter == null) {
                // TypeToken.getParameterized builds the generic list type, so Gson resolves an
                // adapter for ImmutableList of ConfirmationModal rather than a raw list.
                // getAdapter returns a wildcard type, hence the cast.
                this.confirmationModalListAdapter = (TypeAdapter<ImmutableList<ConfirmationModal>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ConfirmationModal.class));
            }
            this.confirmationModalListAdapter.write(out, value.confirmationModals());
        }
        out.name("isCarrierELDIntegrated");
        out.value(value.isCarrierELDIntegrated());
        out.endObject();
    }

    @Override
    public BookJobActionV2 read(JsonReader in) throws IOException {
        BookJobActionV2.Builder builder = BookJobActionV2.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // Null values are consumed and ignored, so {"confirmationModals":null} leaves the
            // builder's list unset.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                char c = 65535;
                // A string switch picks the slot, and 65535 remains for unknown keys, whose values
                // are skipped.
                switch (name) {
                    case "isCarrierELDIntegrated":
                        c = 3;
                        break;
                    case "jobUUID":
                        c = 0;
                        break;
                    case "confirmationModals":
                        c = 2;
                        break;
                    case "jobContentHash":
                        c = 1;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uuidAdapter.read(in));
                } else if (c == 1) {
                    // nextString also reads a numeric hash as its text.
                    builder.jobContentHash(in.nextString());
                } else if (c == 2) {
                    if (this.confirmationModalListAdapter == null) {
                        this.confirmationModalListAdapter = (TypeAdapter<ImmutableList<ConfirmationModal>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ConfirmationModal.class));
                    }
                    builder.confirmationModals(this.confirmationModalListAdapter.read(in));
                } else if (c != 3) {
                    in.skipValue();
                } else {
                    // nextBoolean needs a true or false token; a quoted "true" throws
                    // IllegalStateException.
                    builder.isCarrierELDIntegrated(in.nextBoolean());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
