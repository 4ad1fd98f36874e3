/*
 * Converts the card-screen action payload to and from JSON. Both of its fields are nested values,
 * so every field goes through an adapter taken lazily from the shared Gson instance and cached
 * after the first lookup. `write` emits `cardScreenPresentation` then `screenMode`, and `read`
 * accepts them in either order and ignores other keys.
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
 * Reads and writes MembershipOpenCardScreenActionData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipOpenCardScreenActionData_GsonTypeAdapter extends TypeAdapter<MembershipOpenCardScreenActionData> {
    private final Gson gson;
    /**
     * Each cache field is null until its getter below first runs. It is volatile so that other
     * threads see the stored adapter.
     */
    private volatile TypeAdapter<MembershipCardScreenPresentation> membershipCardScreenPresentation_adapter;
    private volatile TypeAdapter<MembershipScreenMode> membershipScreenMode_adapter;

    public MembershipOpenCardScreenActionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Defers the lookup until the first value of this type is read or written, so constructing
     * this adapter does not resolve the nested one. A concurrent first call may fetch twice, and
     * whichever result lands is kept.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipCardScreenPresentation> membershipCardScreenPresentation_adapter() {
        TypeAdapter<MembershipCardScreenPresentation> adapter = this.membershipCardScreenPresentation_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipCardScreenPresentation.class);
            this.membershipCardScreenPresentation_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipScreenMode> membershipScreenMode_adapter() {
        TypeAdapter<MembershipScreenMode> adapter = this.membershipScreenMode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipScreenMode.class);
            this.membershipScreenMode_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipOpenCardScreenActionData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("cardScreenPresentation");
        // The null test sits outside the nested adapter, so a payload with both fields null writes
        // two JSON nulls without fetching either adapter.
        if (value.cardScreenPresentation() == null) {
            jsonWriter.nullValue();
        } else {
            membershipCardScreenPresentation_adapter().write(jsonWriter, value.cardScreenPresentation());
        }
        jsonWriter.name("screenMode");
        if (value.screenMode() == null) {
            jsonWriter.nullValue();
        } else {
            membershipScreenMode_adapter().write(jsonWriter, value.screenMode());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipOpenCardScreenActionData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipOpenCardScreenActionData.Builder builder = MembershipOpenCardScreenActionData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Checked right after the name, so a JSON null for any key leaves that builder field
            // untouched. Example: `{"screenMode":null,"cardScreenPresentation":{...}}` sets only
            // the presentation.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "cardScreenPresentation":
                    // The nested adapter must consume exactly one value, the whole object for this
                    // key, so that the next `hasNext` and `nextName` start at the following key.
                    builder.cardScreenPresentation(membershipCardScreenPresentation_adapter().read(jsonReader));
                    break;
                case "screenMode":
                    builder.screenMode(membershipScreenMode_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, which lets the payload gain new keys without
                    // breaking this reader.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
