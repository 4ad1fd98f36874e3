/*
 * Converts a RegisterOneTimeExperienceCompleteReq to and from a JSON object whose only recognised
 * key is experienceContext. write emits that key and hands the value to a nested adapter. read
 * walks every key, passes experienceContext to the same adapter, discards all other keys, then
 * builds the request. The nested adapter comes from the Gson given to the constructor and is
 * cached after first use, so write and read share it.
 */
package com.uber.model.core.generated.edge.services.freight.carrier;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.freight.ufc.presentation.OneTimeExperienceContext;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class RegisterOneTimeExperienceCompleteReq_GsonTypeAdapter extends TypeAdapter<RegisterOneTimeExperienceCompleteReq> {
    private final Gson gson;
    /**
     * Null until first needed; volatile so one thread's lookup is visible to others, and a race
     * only repeats the getAdapter call.
     */
    private volatile TypeAdapter<OneTimeExperienceContext> oneTimeExperienceContext_adapter;

    public RegisterOneTimeExperienceCompleteReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RegisterOneTimeExperienceCompleteReq registerOneTimeExperienceCompleteReq) throws IOException {
        if (registerOneTimeExperienceCompleteReq == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("experienceContext");
        // A null context goes out through nullValue; with serializeNulls off the writer omits the
        // key, which leaves an empty object {}.
        if (registerOneTimeExperienceCompleteReq.experienceContext() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<OneTimeExperienceContext> typeAdapter = this.oneTimeExperienceContext_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(OneTimeExperienceContext.class);
                this.oneTimeExperienceContext_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, registerOneTimeExperienceCompleteReq.experienceContext());
        }
        jsonWriter.endObject();
    }

    @Override
    public RegisterOneTimeExperienceCompleteReq read(JsonReader jsonReader) throws IOException {
        RegisterOneTimeExperienceCompleteReq.Builder builder = RegisterOneTimeExperienceCompleteReq.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed but not passed on, so the builder's field stays as
            // it was.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c begins at 65535 to mean no match and becomes 0 only when the key's hash equals
                // the constant and equals confirms the exact text. The cheap hash test filters
                // keys before the string compare, and any other key, such as "extra", has its
                // value skipped.
                char c = 65535;
                if (nextName.hashCode() == -31463195 && nextName.equals("experienceContext")) {
                    c = 0;
                }
                if (c != 0) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<OneTimeExperienceContext> typeAdapter = this.oneTimeExperienceContext_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(OneTimeExperienceContext.class);
                        this.oneTimeExperienceContext_adapter = typeAdapter;
                    }
                    builder.experienceContext(typeAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
