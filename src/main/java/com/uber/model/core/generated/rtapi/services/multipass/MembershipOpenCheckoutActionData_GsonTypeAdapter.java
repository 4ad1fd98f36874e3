/*
 * Converts the checkout action payload to and from JSON. It mixes direct stream values (three
 * strings and one boolean) with two nested values whose adapters come lazily from the shared Gson
 * instance and are cached. `write` emits six keys in a fixed order. `read` loops over whatever
 * keys arrive, sends each one to its builder setter, and skips unknown or null-valued keys.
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
 * Reads and writes MembershipOpenCheckoutActionData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipOpenCheckoutActionData_GsonTypeAdapter extends TypeAdapter<MembershipOpenCheckoutActionData> {
    private final Gson gson;
    /**
     * Null until first fetched by the matching getter. It is volatile so the cached adapter is
     * visible across threads.
     */
    private volatile TypeAdapter<MembershipScreenMode> membershipScreenMode_adapter;
    private volatile TypeAdapter<MembershipPresentationStyle> membershipPresentationStyle_adapter;

    public MembershipOpenCheckoutActionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Reads the cache once into a local. On a miss it asks Gson, stores the result and returns it;
     * a race can fetch twice, and either adapter is kept.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipScreenMode> membershipScreenMode_adapter() {
        TypeAdapter<MembershipScreenMode> adapter = this.membershipScreenMode_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipScreenMode.class);
            this.membershipScreenMode_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipPresentationStyle> membershipPresentationStyle_adapter() {
        TypeAdapter<MembershipPresentationStyle> adapter = this.membershipPresentationStyle_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipPresentationStyle.class);
            this.membershipPresentationStyle_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipOpenCheckoutActionData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("entryPointOverride");
        // String fields go through `value(String)`, which writes a null as JSON null, so they need
        // no explicit null test.
        jsonWriter.value(value.entryPointOverride());
        jsonWriter.name("screenMode");
        if (value.screenMode() == null) {
            // Nested fields are tested first, so a null never reaches the nested adapter and never
            // triggers its lookup.
            jsonWriter.nullValue();
        } else {
            membershipScreenMode_adapter().write(jsonWriter, value.screenMode());
        }
        jsonWriter.name("screenID");
        jsonWriter.value(value.screenID());
        jsonWriter.name("useDefaultDarkStyle");
        jsonWriter.value(value.useDefaultDarkStyle());
        jsonWriter.name("lobSpecificMetadata");
        jsonWriter.value(value.lobSpecificMetadata());
        jsonWriter.name("presentationStyle");
        if (value.presentationStyle() == null) {
            jsonWriter.nullValue();
        } else {
            membershipPresentationStyle_adapter().write(jsonWriter, value.presentationStyle());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipOpenCheckoutActionData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipOpenCheckoutActionData.Builder builder = MembershipOpenCheckoutActionData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consumed before dispatch so that a JSON null for any key, including
            // `useDefaultDarkStyle`, leaves the builder field unset rather than reaching a typed
            // read.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "entryPointOverride":
                    builder.entryPointOverride(jsonReader.nextString());
                    break;
                case "screenMode":
                    builder.screenMode(membershipScreenMode_adapter().read(jsonReader));
                    break;
                case "screenID":
                    // Accepts a JSON number as its text, so `12` is stored as `"12"`. A boolean,
                    // object or array here throws `IllegalStateException`.
                    builder.screenID(jsonReader.nextString());
                    break;
                case "useDefaultDarkStyle":
                    // `nextBoolean` takes only a real JSON boolean. A quoted `"true"` throws
                    // `IllegalStateException` and aborts the whole read.
                    builder.useDefaultDarkStyle(jsonReader.nextBoolean());
                    break;
                case "lobSpecificMetadata":
                    builder.lobSpecificMetadata(jsonReader.nextString());
                    break;
                case "presentationStyle":
                    builder.presentationStyle(membershipPresentationStyle_adapter().read(jsonReader));
                    break;
                default:
                    // An unrecognised key's value is consumed whole, even a nested object, keeping
                    // the reader aligned on the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
