/*
 * Converts a MembershipCardUpdateShow to and from a JSON object whose single key,
 * cardToShowIdentifier, holds a MembershipCardIdentifier that the adapter Gson supplies for that
 * type writes and parses. The adapter is looked up once, on first use by write or read, and kept
 * in a field for later calls.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes MembershipCardUpdateShow as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipCardUpdateShow_GsonTypeAdapter extends TypeAdapter<MembershipCardUpdateShow> {
    private final Gson gson;
    /**
     * Stays null until the first write or read that needs it. It is volatile so that a thread
     * reading a non-null value also sees the adapter as Gson built it.
     */
    private volatile TypeAdapter<MembershipCardIdentifier> membershipCardIdentifier_adapter;

    public MembershipCardUpdateShow_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipCardIdentifier> membershipCardIdentifier_adapter() {
        TypeAdapter<MembershipCardIdentifier> adapter = this.membershipCardIdentifier_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipCardIdentifier.class);
            this.membershipCardIdentifier_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipCardUpdateShow value) throws IOException {
        // A null card update is written as the JSON literal null, which read turns back into a
        // null result.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cardToShowIdentifier");
        if (value.cardToShowIdentifier() == null) {
            jsonWriter.nullValue();
        } else {
            membershipCardIdentifier_adapter().write(jsonWriter, value.cardToShowIdentifier());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipCardUpdateShow read(JsonReader jsonReader) throws IOException {
        // beginObject would throw on a null token, so the null is consumed first and read returns
        // null instead of a built object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipCardUpdateShow.Builder builder = MembershipCardUpdateShow.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "cardToShowIdentifier":
                    builder.cardToShowIdentifier(membershipCardIdentifier_adapter().read(jsonReader));
                    break;
                default:
                    // Keys other than cardToShowIdentifier are skipped whole, so a payload with
                    // extra keys still parses.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
