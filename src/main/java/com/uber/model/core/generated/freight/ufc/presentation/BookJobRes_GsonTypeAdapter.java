/*
 * Converts a BookJobRes, made of a confirmation modal and a post-booking action, to and from JSON
 * for Gson. write always emits both keys, writing a JSON null for a missing value, and delegates
 * each value to a nested adapter fetched lazily from Gson. read uses a hash-then-equals check to
 * map each key to an index, ignores nulls and unknown keys, and builds the response after the
 * closing brace.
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
final class BookJobRes_GsonTypeAdapter extends TypeAdapter<BookJobRes> {
    /**
     * Both adapters stay null until the first non-null value of their type is written or read;
     * volatile publishes them to other threads.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private volatile TypeAdapter<JobBookedPostAction> jobBookedPostAction_adapter;
    private final Gson gson;

    public BookJobRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, BookJobRes value) throws IOException {
        // A null response becomes a JSON null, which read maps back to null.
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
        out.name("jobBookedPostAction");
        if (value.jobBookedPostAction() == null) {
            out.nullValue();
        } else {
            if (this.jobBookedPostAction_adapter == null) {
                this.jobBookedPostAction_adapter = this.gson.getAdapter(JobBookedPostAction.class);
            }
            this.jobBookedPostAction_adapter.write(out, value.jobBookedPostAction());
        }
        out.endObject();
    }

    @Override
    public BookJobRes read(JsonReader in) throws IOException {
        BookJobRes.Builder builder = BookJobRes.builder();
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
                // 65535 is outside the indexes 0 and 1, so a key matching neither field ends in
                // skipValue.
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The hash code only narrows the choice; equals confirms the key, so a different
                // string with the same hash is skipped instead of misread.
                if (hashCode != -325393349) {
                    if (hashCode == 1257953144 && nextName.equals("confirmationModal")) {
                        c = 0;
                    }
                } else if (nextName.equals("jobBookedPostAction")) {
                    c = 1;
                }
                // 0 reads the modal. Any value other than 1 is skipped, which leaves the final
                // else for jobBookedPostAction. For example, "confirmationModals" keeps 65535 and
                // is skipped.
                if (c == 0) {
                    if (this.confirmationModal_adapter == null) {
                        this.confirmationModal_adapter = this.gson.getAdapter(ConfirmationModal.class);
                    }
                    builder.confirmationModal(this.confirmationModal_adapter.read(in));
                } else if (c != 1) {
                    in.skipValue();
                } else {
                    if (this.jobBookedPostAction_adapter == null) {
                        this.jobBookedPostAction_adapter = this.gson.getAdapter(JobBookedPostAction.class);
                    }
                    builder.jobBookedPostAction(this.jobBookedPostAction_adapter.read(in));
                }
            }
        }
        // Consuming the closing brace here leaves the reader after this object for whatever
        // encloses it.
        in.endObject();
        return builder.build();
    }
}
