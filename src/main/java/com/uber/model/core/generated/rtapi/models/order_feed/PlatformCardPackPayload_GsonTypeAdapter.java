/*
 * Converts a PlatformCardPackPayload to and from a JSON object with one key, platformCard, whose
 * value is handed to the Gson adapter for PlatformCardPack. write and read share that nested
 * adapter through a lazily filled field, so whichever method first needs it looks it up in the
 * Gson instance and later calls reuse it. A JSON null at the top level reads as a Java null, and a
 * null payload is written as JSON null.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.mobile.listmaker.platform.PlatformCardPack;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PlatformCardPackPayload_GsonTypeAdapter extends TypeAdapter<PlatformCardPackPayload> {
    /**
     * Null until the first non-null platformCard is written or read; both methods fill it from
     * gson.getAdapter before using it.
     */
    private volatile TypeAdapter<PlatformCardPack> platformCardPack_adapter;
    private final Gson gson;

    public PlatformCardPackPayload_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, PlatformCardPackPayload value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("platformCard");
        if (value.platformCard() == null) {
            out.nullValue();
        } else {
            if (this.platformCardPack_adapter == null) {
                this.platformCardPack_adapter = this.gson.getAdapter(PlatformCardPack.class);
            }
            this.platformCardPack_adapter.write(out, value.platformCard());
        }
        out.endObject();
    }

    @Override
    public PlatformCardPackPayload read(JsonReader in) throws IOException {
        PlatformCardPackPayload.Builder builder = PlatformCardPackPayload.builder();
        // A top-level JSON null must be consumed with nextNull before returning, or the reader
        // would stay on that token; the builder created above is then discarded.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A null member value is consumed and the builder is left without that field, so
            // {"platformCard": null} reads the same as {}.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else if (!_name.equals("platformCard")) {
                // Any other key has its whole value skipped, including nested objects or arrays,
                // so extra keys do not break parsing.
                in.skipValue();
            } else {
                if (this.platformCardPack_adapter == null) {
                    this.platformCardPack_adapter = this.gson.getAdapter(PlatformCardPack.class);
                }
                builder.platformCard(this.platformCardPack_adapter.read(in));
            }
        }
        in.endObject();
        return builder.build();
    }
}
