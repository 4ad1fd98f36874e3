/*
 * Converts GetJoinAccountSDUIContentRequest to and from a flat JSON object of three fields using
 * Gson's streaming reader and writer. write emits all three names in a fixed order, writing a
 * value even when it is null. read walks the object key by key, feeds recognized values into a
 * builder and builds only once the object has closed.
 */
package com.uber.model.core.generated.edge.services.employeelinking;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class GetJoinAccountSDUIContentRequest_GsonTypeAdapter extends TypeAdapter<GetJoinAccountSDUIContentRequest> {
    private final Gson gson;

    public GetJoinAccountSDUIContentRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetJoinAccountSDUIContentRequest getJoinAccountSDUIContentRequest) throws IOException {
        // A null request becomes a bare JSON null rather than an empty object, so read turns it
        // back into null.
        if (getJoinAccountSDUIContentRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("employeeUUID");
        jsonWriter.value(getJoinAccountSDUIContentRequest.employeeUUID());
        jsonWriter.name("profileName");
        jsonWriter.value(getJoinAccountSDUIContentRequest.profileName());
        jsonWriter.name("isCentralizedProfile");
        jsonWriter.value(getJoinAccountSDUIContentRequest.isCentralizedProfile());
        jsonWriter.endObject();
    }

    @Override
    public GetJoinAccountSDUIContentRequest read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so on a null token it is simply dropped
        // and null is returned.
        GetJoinAccountSDUIContentRequest.Builder builder = GetJoinAccountSDUIContentRequest.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value under any key is consumed and ignored, leaving that builder field as it
            // was rather than setting it to null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the no-match marker that falls to the default branch; each hash
                // constant only nominates a candidate, and equals must confirm the exact name
                // before c is set.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1728328855) {
                    if (hashCode != 177503188) {
                        if (hashCode == 1645987886 && nextName.equals("isCentralizedProfile")) {
                            c = 2;
                        }
                    } else if (nextName.equals("profileName")) {
                        c = 1;
                    }
                } else if (nextName.equals("employeeUUID")) {
                    c = 0;
                }
                switch (c) {
                    case 0:
                        builder.employeeUUID(jsonReader.nextString());
                        break;
                    case 1:
                        builder.profileName(jsonReader.nextString());
                        break;
                    case 2:
                        // nextBoolean requires a JSON boolean token, so a quoted "true" here
                        // throws instead of being converted.
                        builder.isCentralizedProfile(jsonReader.nextBoolean());
                        break;
                    default:
                        // skipValue discards the whole value, nested objects and arrays included,
                        // so extra keys do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
