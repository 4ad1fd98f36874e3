/*
 * Serializes the V2 reorder payload. write emits vartalapReorderPayload, messageId and
 * shouldShowLoadMore in that order, and read fills a VartalapReorderPayloadV2.Builder from
 * whichever of those keys arrive. The list and the UUID go through adapters fetched lazily from
 * the shared Gson, so each list element is encoded by whatever adapter that Gson holds for
 * VartalapReorderPayload.
 */
package com.uber.model.core.generated.rtapi.models.chatwidget;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.common.UUID;
import java.io.IOException;

/**
 * Reads and writes VartalapReorderPayloadV2 as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class VartalapReorderPayloadV2_GsonTypeAdapter extends TypeAdapter<VartalapReorderPayloadV2> {
    private final Gson gson;
    /**
     * Cached on first use by the accessors below. The field is volatile so other threads see the
     * stored adapter.
     */
    private volatile TypeAdapter<ImmutableList<VartalapReorderPayload>> immutableList__vartalapReorderPayload_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public VartalapReorderPayloadV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<VartalapReorderPayload>> immutableList__vartalapReorderPayload_adapter() {
        TypeAdapter<ImmutableList<VartalapReorderPayload>> adapter = this.immutableList__vartalapReorderPayload_adapter;
        if (adapter == null) {
            // getParameterized keeps VartalapReorderPayload as the element type, so Gson builds a
            // list adapter for those elements rather than for raw objects.
            adapter = (TypeAdapter<ImmutableList<VartalapReorderPayload>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, VartalapReorderPayload.class));
            this.immutableList__vartalapReorderPayload_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, VartalapReorderPayloadV2 value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("vartalapReorderPayload");
        if (value.vartalapReorderPayload() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__vartalapReorderPayload_adapter().write(jsonWriter, value.vartalapReorderPayload());
        }
        jsonWriter.name("messageId");
        if (value.messageId() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.messageId());
        }
        jsonWriter.name("shouldShowLoadMore");
        // The flag is written directly with no null branch. read takes it back with nextBoolean.
        jsonWriter.value(value.shouldShowLoadMore());
        jsonWriter.endObject();
    }

    @Override
    public VartalapReorderPayloadV2 read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole payload returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        VartalapReorderPayloadV2.Builder builder = VartalapReorderPayloadV2.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming the null here is required, because nextBoolean would throw on a NULL
            // token. The field then keeps the builder's starting value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "vartalapReorderPayload":
                    builder.vartalapReorderPayload(immutableList__vartalapReorderPayload_adapter().read(jsonReader));
                    break;
                case "messageId":
                    builder.messageId(uUID_adapter().read(jsonReader));
                    break;
                case "shouldShowLoadMore":
                    // nextBoolean accepts only a JSON true or false. A quoted true or a number
                    // makes it throw IllegalStateException.
                    builder.shouldShowLoadMore(jsonReader.nextBoolean());
                    break;
                default:
                    // Unrecognised keys are skipped with their whole value, so the loop stays
                    // aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
