package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes MembershipCardUpdateReload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipCardUpdateReload_GsonTypeAdapter extends TypeAdapter<MembershipCardUpdateReload> {
    private final Gson gson;
    private volatile TypeAdapter<MembershipCard> membershipCard_adapter;

    public MembershipCardUpdateReload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipCard> membershipCard_adapter() {
        TypeAdapter<MembershipCard> adapter = this.membershipCard_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipCard.class);
            this.membershipCard_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipCardUpdateReload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("updatedCard");
        if (value.updatedCard() == null) {
            jsonWriter.nullValue();
        } else {
            membershipCard_adapter().write(jsonWriter, value.updatedCard());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipCardUpdateReload read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipCardUpdateReload.Builder builder = MembershipCardUpdateReload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "updatedCard":
                    builder.updatedCard(membershipCard_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
