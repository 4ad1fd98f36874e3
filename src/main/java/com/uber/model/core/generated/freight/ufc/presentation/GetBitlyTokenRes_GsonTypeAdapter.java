/*
 * Reads and writes GetBitlyTokenRes as a JSON object with one string member, "token". The value
 * passes straight through JsonWriter and JsonReader with no nested adapter.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetBitlyTokenRes_GsonTypeAdapter extends TypeAdapter<GetBitlyTokenRes> {
    private final Gson gson;

    public GetBitlyTokenRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetBitlyTokenRes getBitlyTokenRes) throws IOException {
        if (getBitlyTokenRes == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("token");
        // JsonWriter.value(String) writes a JSON null itself when token() returns null, so no
        // separate null branch is needed here.
        jsonWriter.value(getBitlyTokenRes.token());
        jsonWriter.endObject();
    }

    @Override
    public GetBitlyTokenRes read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetBitlyTokenRes.Builder builder = GetBitlyTokenRes.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null token is consumed and left unset on the builder; passing it to nextString
            // would throw on the null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                if (nextName.hashCode() == 110541305 && nextName.equals("token")) {
                    c = 0;
                }
                switch (c) {
                    case 0:
                        // nextString also accepts a numeric token and returns its text, so
                        // {"token": 123} yields "123"; booleans, objects and arrays make it throw.
                        builder.token(jsonReader.nextString());
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
