/*
 * Converts the open-web action payload to and from JSON. It writes `url`, `navigationStyle`,
 * `webviewAnalyticsID` and `webviewConfig` in that order. The two strings go straight through the
 * stream; the two nested values use adapters taken lazily from the shared Gson instance and cached
 * for later calls. `read` accepts the keys in any order, leaves null-valued keys unset and skips
 * unknown ones.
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
 * Reads and writes MembershipOpenWebActionData as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipOpenWebActionData_GsonTypeAdapter extends TypeAdapter<MembershipOpenWebActionData> {
    private final Gson gson;
    /**
     * Null until the first lookup by its getter. It is volatile so the cached adapter is seen
     * across threads.
     */
    private volatile TypeAdapter<MembershipNavigationStyle> membershipNavigationStyle_adapter;
    private volatile TypeAdapter<MembershipWebviewConfig> membershipWebviewConfig_adapter;

    public MembershipOpenWebActionData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Copies the cache into a local, fetches from Gson only on a miss, and stores the result. A
     * racing first call may fetch twice, and either adapter is then kept.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipNavigationStyle> membershipNavigationStyle_adapter() {
        TypeAdapter<MembershipNavigationStyle> adapter = this.membershipNavigationStyle_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipNavigationStyle.class);
            this.membershipNavigationStyle_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipWebviewConfig> membershipWebviewConfig_adapter() {
        TypeAdapter<MembershipWebviewConfig> adapter = this.membershipWebviewConfig_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipWebviewConfig.class);
            this.membershipWebviewConfig_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipOpenWebActionData value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("url");
        // `value(String)` writes a null URL as JSON null, so string fields need no separate null
        // test.
        jsonWriter.value(value.url());
        jsonWriter.name("navigationStyle");
        // Testing before the nested write means a null style never reaches its adapter and never
        // triggers the adapter lookup.
        if (value.navigationStyle() == null) {
            jsonWriter.nullValue();
        } else {
            membershipNavigationStyle_adapter().write(jsonWriter, value.navigationStyle());
        }
        jsonWriter.name("webviewAnalyticsID");
        jsonWriter.value(value.webviewAnalyticsID());
        jsonWriter.name("webviewConfig");
        if (value.webviewConfig() == null) {
            jsonWriter.nullValue();
        } else {
            membershipWebviewConfig_adapter().write(jsonWriter, value.webviewConfig());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipOpenWebActionData read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipOpenWebActionData.Builder builder = MembershipOpenWebActionData.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Checked before the switch, so `{"url":null}` leaves `url` unset on the builder
            // instead of calling `nextString` on a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "url":
                    // Accepts a JSON number as its text, so `5` becomes `"5"`. An object, array or
                    // boolean throws `IllegalStateException`.
                    builder.url(jsonReader.nextString());
                    break;
                case "navigationStyle":
                    builder.navigationStyle(membershipNavigationStyle_adapter().read(jsonReader));
                    break;
                case "webviewAnalyticsID":
                    builder.webviewAnalyticsID(jsonReader.nextString());
                    break;
                case "webviewConfig":
                    // The nested adapter consumes the whole config object and leaves the reader at
                    // the next key.
                    builder.webviewConfig(membershipWebviewConfig_adapter().read(jsonReader));
                    break;
                default:
                    // Unrecognised keys are skipped whole so that added server fields do not break
                    // parsing.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
