/*
 * Converts the response to and from a JSON object that has a single confirmationModal member, and
 * passes that member's value to the adapter Gson supplies for ConfirmationModal. The Gson given to
 * the constructor is asked for that adapter only on first need. The result is cached in a field
 * that write and read share. Reading fills a builder and returns its build.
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
final class AgreeToTrailerAgreementRes_GsonTypeAdapter extends TypeAdapter<AgreeToTrailerAgreementRes> {
    /**
     * Starts null and is filled on first use by write or read. Because it is volatile, a thread
     * sees an adapter another thread stored. If two threads race, each calls getAdapter once and
     * the field keeps the last one stored.
     */
    private volatile TypeAdapter<ConfirmationModal> confirmationModal_adapter;
    private final Gson gson;

    public AgreeToTrailerAgreementRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override // nx.TypeAdapter
    public void write(JsonWriter writer, AgreeToTrailerAgreementRes res) throws IOException {
        // A null response becomes a bare JSON null rather than an empty object.
        if (res == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("confirmationModal");
        // A null member is still named, and nullValue is used. Whether the pair appears in the
        // output depends on the writer's serializeNulls setting.
        if (res.confirmationModal() == null) {
            writer.nullValue();
        } else {
            TypeAdapter<ConfirmationModal> typeAdapter = this.confirmationModal_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(ConfirmationModal.class);
                this.confirmationModal_adapter = typeAdapter;
            }
            typeAdapter.write(writer, res.confirmationModal());
        }
        writer.endObject();
    }

    @Override // nx.TypeAdapter
    public AgreeToTrailerAgreementRes read(JsonReader reader) throws IOException {
        AgreeToTrailerAgreementRes.Builder builder = AgreeToTrailerAgreementRes.builder();
        // A top-level JSON null yields null, and the builder made above is dropped unused.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String namePart = reader.nextName();
            // A null member value is consumed and ignored, so the builder keeps whatever default
            // it has for that member.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
            } else if ("confirmationModal".equals(namePart)) {
                TypeAdapter<ConfirmationModal> typeAdapter = this.confirmationModal_adapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(ConfirmationModal.class);
                    this.confirmationModal_adapter = typeAdapter;
                }
                builder.confirmationModal(typeAdapter.read(reader));
            } else {
                // Unrecognised names have their whole value skipped, nested objects included, so
                // the reader stays aligned for the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return builder.build();
    }
}
