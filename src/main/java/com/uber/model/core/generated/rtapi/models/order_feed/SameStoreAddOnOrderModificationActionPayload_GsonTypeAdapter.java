/*
 * Converts a SameStoreAddOnOrderModificationActionPayload to and from a JSON object with two
 * nested members, countdownPayload and addOnOfferContext, each handed to the Gson adapter for its
 * type. Both adapters are fetched on first use and cached in fields that write and read share.
 * Reading matches member names by hash and then by equals, ignores unknown keys and null values,
 * and builds the result from the members it recognised.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_message.AddOnOfferContext;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class SameStoreAddOnOrderModificationActionPayload_GsonTypeAdapter extends TypeAdapter<SameStoreAddOnOrderModificationActionPayload> {
    /**
     * Null until needed; write and read each check and fill it, so the first method to see a
     * non-null addOnOfferContext does the lookup that later calls reuse.
     */
    private volatile TypeAdapter<AddOnOfferContext> addOnOfferContext_adapter;
    private volatile TypeAdapter<CountdownPayload> countdownPayload_adapter;
    private final Gson gson;

    public SameStoreAddOnOrderModificationActionPayload_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, SameStoreAddOnOrderModificationActionPayload value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // The key is written even when the value is null, and in that case the countdown adapter
        // is neither fetched nor called.
        out.name("countdownPayload");
        if (value.countdownPayload() == null) {
            out.nullValue();
        } else {
            if (this.countdownPayload_adapter == null) {
                this.countdownPayload_adapter = this.gson.getAdapter(CountdownPayload.class);
            }
            this.countdownPayload_adapter.write(out, value.countdownPayload());
        }
        out.name("addOnOfferContext");
        if (value.addOnOfferContext() == null) {
            out.nullValue();
        } else {
            if (this.addOnOfferContext_adapter == null) {
                this.addOnOfferContext_adapter = this.gson.getAdapter(AddOnOfferContext.class);
            }
            this.addOnOfferContext_adapter.write(out, value.addOnOfferContext());
        }
        out.endObject();
    }

    @Override
    public SameStoreAddOnOrderModificationActionPayload read(JsonReader in) throws IOException {
        SameStoreAddOnOrderModificationActionPayload.Builder builder = SameStoreAddOnOrderModificationActionPayload.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 is the char value that stands for no match; only the two equals checks
                // below change it.
                char fieldIndex = 65535;
                int hashCode = _name.hashCode();
                // A name gets index 0 only if it equals countdownPayload and index 1 only if it
                // equals addOnOfferContext; any other name, even one whose hash matches, stays at
                // 65535.
                if (hashCode != 1019738653) {
                    if (hashCode == 1546991155 && _name.equals("addOnOfferContext")) {
                        fieldIndex = 1;
                    }
                } else if (_name.equals("countdownPayload")) {
                    fieldIndex = 0;
                }
                // The nested adapter consumes the whole countdownPayload value, leaving the reader
                // on the next member name.
                if (fieldIndex == 0) {
                    if (this.countdownPayload_adapter == null) {
                        this.countdownPayload_adapter = this.gson.getAdapter(CountdownPayload.class);
                    }
                    builder.countdownPayload(this.countdownPayload_adapter.read(in));
                } else if (fieldIndex != 1) {
                    // Anything unmatched, including keys such as viewModel that belong to the
                    // larger add-on offer payload, is skipped here without error.
                    in.skipValue();
                } else {
                    if (this.addOnOfferContext_adapter == null) {
                        this.addOnOfferContext_adapter = this.gson.getAdapter(AddOnOfferContext.class);
                    }
                    builder.addOnOfferContext(this.addOnOfferContext_adapter.read(in));
                }
            }
        }
        // endObject expects the closing brace, which hasNext returning false inside the object
        // guarantees.
        in.endObject();
        return builder.build();
    }
}
