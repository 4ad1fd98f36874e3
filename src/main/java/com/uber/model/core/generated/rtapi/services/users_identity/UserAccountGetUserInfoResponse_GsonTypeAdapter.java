/*
 * Converts UserAccountGetUserInfoResponse to and from JSON for Gson, delegating its one field,
 * userInfo, to the UserAccountUserInfo adapter from the shared Gson. That adapter is fetched on
 * first use and cached in a volatile field. write always emits the userInfo key, and read gathers
 * values in the builder and returns build().
 */
package com.uber.model.core.generated.rtapi.services.users_identity;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.useraccount.UserAccountUserInfo;
import java.io.IOException;

/**
 * Reads and writes UserAccountGetUserInfoResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UserAccountGetUserInfoResponse_GsonTypeAdapter extends TypeAdapter<UserAccountGetUserInfoResponse> {
    private final Gson gson;
    private volatile TypeAdapter<UserAccountUserInfo> userAccountUserInfo_adapter;

    public UserAccountGetUserInfoResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UserAccountUserInfo> userAccountUserInfo_adapter() {
        // One volatile read into a local; threads racing on the first call may each ask Gson, and
        // whichever stores last is reused afterwards.
        TypeAdapter<UserAccountUserInfo> adapter = this.userAccountUserInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UserAccountUserInfo.class);
            this.userAccountUserInfo_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, UserAccountGetUserInfoResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("userInfo");
        if (value.userInfo() == null) {
            jsonWriter.nullValue();
        } else {
            userAccountUserInfo_adapter().write(jsonWriter, value.userInfo());
        }
        jsonWriter.endObject();
    }

    @Override
    public UserAccountGetUserInfoResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        UserAccountGetUserInfoResponse.Builder builder = UserAccountGetUserInfoResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null is consumed before the switch so the nested adapter never sees a null token and
            // the reader moves on to the next name.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "userInfo":
                    builder.userInfo(userAccountUserInfo_adapter().read(jsonReader));
                    break;
                default:
                    // Any other key's value, however deeply nested, is skipped whole, so
                    // {"extra":[1,{"a":2}],"userInfo":{...}} still reads userInfo.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // A truncated or malformed object fails in the reader before build() is reached.
        return builder.build();
    }
}
