/*
 * Converts SignedModelURLResponse to and from a JSON object holding one string, signedModelURL,
 * using Gson's streaming reader and writer. Reading fills a builder key by key and builds the
 * result once the object closes.
 */
package com.uber.model.core.generated.edge.services.michelangelomobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class SignedModelURLResponse_GsonTypeAdapter extends TypeAdapter<SignedModelURLResponse> {
    private final Gson gson;

    public SignedModelURLResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SignedModelURLResponse signedModelURLResponse) throws IOException {
        // A null response is written as a JSON null rather than as an empty object.
        if (signedModelURLResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("signedModelURL");
        jsonWriter.value(signedModelURLResponse.signedModelURL());
        jsonWriter.endObject();
    }

    @Override
    public SignedModelURLResponse read(JsonReader jsonReader) throws IOException {
        char c;
        SignedModelURLResponse.Builder builder = SignedModelURLResponse.builder();
        // A top-level JSON null is consumed and yields null without touching the builder.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null value is consumed and treated like a missing key, so the builder
            // field stays unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                String opp = nextName;
                // The case label is only a hash bucket; the equals test confirms the name, because
                // a different key could share the same hash.
                switch (opp.hashCode()) {
                    case -2016999230:
                        if (opp.equals("signedModelURL")) {
                            c = 0;
                            break;
                        }
                    // A failed equals falls through to here, so every key other than
                    // signedModelURL gets the no-match sentinel.
                    default:
                        c = 65535;
                        break;
                }
                if (c != 0) {
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays, so extra keys never stop the parse.
                    jsonReader.skipValue();
                } else {
                    builder.signedModelURL(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
