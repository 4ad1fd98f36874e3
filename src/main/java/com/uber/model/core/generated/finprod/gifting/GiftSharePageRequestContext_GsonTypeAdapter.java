/*
 * Translates GiftSharePageRequestContext to and from a JSON object with two keys,
 * eatsGiftOrderContext and type. write emits both keys in that order and hands non-null values to
 * delegate adapters fetched once from the shared Gson instance. read takes the keys in either
 * order, passes each recognised non-null value to a builder and returns the built context after
 * the closing brace. Each key is set independently as it arrives.
 */
package com.uber.model.core.generated.finprod.gifting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes GiftSharePageRequestContext as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GiftSharePageRequestContext_GsonTypeAdapter extends TypeAdapter<GiftSharePageRequestContext> {
    private final Gson gson;
    /**
     * Both delegate fields start null and are filled on first use by either method. They are
     * volatile so a stored adapter is visible to other threads; a race at most repeats the lookup.
     */
    private volatile TypeAdapter<EatsGiftOrderContext> eatsGiftOrderContext_adapter;
    /**
     * The union type is looked up by class, so its wire form is whatever adapter Gson returns for
     * GiftSharePageRequestContextUnionType.
     */
    private volatile TypeAdapter<GiftSharePageRequestContextUnionType> type_adapter;

    /**
     * Only the Gson instance is stored; no lookup happens until a key is handled.
     */
    public GiftSharePageRequestContext_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GiftSharePageRequestContext value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("eatsGiftOrderContext");
        // With serializeNulls off in the writer, nullValue here discards the pending name, so a
        // context with no eatsGiftOrderContext may be written without that key at all.
        if (value.eatsGiftOrderContext() == null) {
            jsonWriter.nullValue();
        } else {
            if (eatsGiftOrderContext_adapter == null) {
                eatsGiftOrderContext_adapter = gson.getAdapter(EatsGiftOrderContext.class);
            }
            eatsGiftOrderContext_adapter.write(jsonWriter, value.eatsGiftOrderContext());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(GiftSharePageRequestContextUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        // Both keys are always attempted before the object is closed, so the output holds at most
        // these two names.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GiftSharePageRequestContext read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and returned as null before any builder exists.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GiftSharePageRequestContext.Builder builder = GiftSharePageRequestContext.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and skipped, so {"type": null} leaves the builder's type
            // unset rather than passing null to it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names are matched exactly. A key appearing twice calls its setter twice, in document
            // order.
            switch (name) {
                case "eatsGiftOrderContext":
                    if (eatsGiftOrderContext_adapter == null) {
                        eatsGiftOrderContext_adapter = gson.getAdapter(EatsGiftOrderContext.class);
                    }
                    builder.eatsGiftOrderContext(eatsGiftOrderContext_adapter.read(jsonReader));
                    break;
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(GiftSharePageRequestContextUnionType.class);
                    }
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue steps over the unknown key's whole value so the loop resumes at
                    // the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject consumes the closing brace, leaving the reader just past this object for the
        // caller.
        jsonReader.endObject();
        return builder.build();
    }
}
