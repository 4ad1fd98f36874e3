/*
 * Converts the cancellation action payload to and from JSON. It writes four keys in a fixed order
 * and reads them back in any order through the payload's builder. The two nested fields use
 * adapters that are fetched from the shared Gson instance on first use and cached in volatile
 * fields, so later reads and writes reuse them. The two string fields go straight through the
 * stream.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes MembershipOpenCancellationActionData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipOpenCancellationActionData_GsonTypeAdapter extends TypeAdapter<MembershipOpenCancellationActionData> {
    private final Gson gson;
    /**
     * Starts null and is set on first use by `membershipScreen_adapter()`. It is volatile, so an
     * adapter stored by one thread is visible to the others.
     */
    private volatile TypeAdapter<MembershipScreen> membershipScreen_adapter;
    private volatile TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter;

    public MembershipOpenCancellationActionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Copies the field into a local so the null test and the return see the same reference. Two
     * threads racing past the null test each call `getAdapter` and store a result, and either
     * result is then used; once set, the field is never reset to null.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipScreen> membershipScreen_adapter() {
        TypeAdapter<MembershipScreen> adapter = this.membershipScreen_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipScreen.class);
            this.membershipScreen_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<String, String>> immutableMap__string_string_adapter() {
        TypeAdapter<ImmutableMap<String, String>> adapter = this.immutableMap__string_string_adapter;
        if (adapter == null) {
            // The map type is generic, so it is looked up by a parameterized `TypeToken` rather
            // than a `Class`. `getAdapter` then returns an adapter of unknown element type, which
            // makes this cast unchecked. A map that is not an `ImmutableMap` would only fail with
            // a `ClassCastException` where the result reaches the builder.
            adapter = (TypeAdapter<ImmutableMap<String, String>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, String.class));
            this.immutableMap__string_string_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipOpenCancellationActionData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("destinationScreen");
        // Because of this test, a null field never fetches or calls the nested adapter; only real
        // values are handed to it.
        if (value.destinationScreen() == null) {
            jsonWriter.nullValue();
        } else {
            membershipScreen_adapter().write(jsonWriter, value.destinationScreen());
        }
        jsonWriter.name("actionContext");
        if (value.actionContext() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__string_string_adapter().write(jsonWriter, value.actionContext());
        }
        jsonWriter.name("destinationScreenAnalyticsID");
        jsonWriter.value(value.destinationScreenAnalyticsID());
        jsonWriter.name("queryContext");
        jsonWriter.value(value.queryContext());
        jsonWriter.endObject();
    }

    @Override
    public MembershipOpenCancellationActionData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipOpenCancellationActionData.Builder builder = MembershipOpenCancellationActionData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A JSON null is consumed here before the switch, so no setter ever receives a null.
            // Example: `{"queryContext":"q","destinationScreen":null}` sets only `queryContext`
            // and leaves `destinationScreen` unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "destinationScreen":
                    builder.destinationScreen(membershipScreen_adapter().read(jsonReader));
                    break;
                case "actionContext":
                    builder.actionContext(immutableMap__string_string_adapter().read(jsonReader));
                    break;
                case "destinationScreenAnalyticsID":
                    // `nextString` also accepts a JSON number and returns its text, so `7` becomes
                    // `"7"`. An object, array or boolean here throws `IllegalStateException`.
                    builder.destinationScreenAnalyticsID(jsonReader.nextString());
                    break;
                case "queryContext":
                    builder.queryContext(jsonReader.nextString());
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
