/*
 * Converts GetProfileAutoSwitchResponse to and from a JSON object with three keys, each holding a
 * nested type whose adapter comes from the Gson instance. The three getters share one pattern:
 * read the volatile cache, fetch from Gson on a miss, store the result and return it. write always
 * emits profileTypeToSwitch, reason and recommendedProfileUUID in that order, whether or not each
 * value is null. read takes the keys in any order and skips nulls and unknown keys, so an empty
 * object {} yields whatever build() makes from an untouched builder.
 */
package com.uber.model.core.generated.edge.services.u4b;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes GetProfileAutoSwitchResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetProfileAutoSwitchResponse_GsonTypeAdapter extends TypeAdapter<GetProfileAutoSwitchResponse> {
    private final Gson gson;
    /**
     * One cache per nested type, each filled on its own, so writing a response that has only
     * reason set looks up just the ProfileAutoSwitchReason adapter.
     */
    private volatile TypeAdapter<SimplifiedProfileType> simplifiedProfileType_adapter;
    private volatile TypeAdapter<ProfileAutoSwitchReason> profileAutoSwitchReason_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;

    public GetProfileAutoSwitchResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SimplifiedProfileType> simplifiedProfileType_adapter() {
        // Reading the volatile field once into a local means the null test and the return see the
        // same reference; concurrent first calls may each fetch, and the last store wins.
        TypeAdapter<SimplifiedProfileType> adapter = this.simplifiedProfileType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SimplifiedProfileType.class);
            this.simplifiedProfileType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ProfileAutoSwitchReason> profileAutoSwitchReason_adapter() {
        TypeAdapter<ProfileAutoSwitchReason> adapter = this.profileAutoSwitchReason_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ProfileAutoSwitchReason.class);
            this.profileAutoSwitchReason_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<UUID> uUID_adapter() {
        TypeAdapter<UUID> adapter = this.uUID_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(UUID.class);
            this.uUID_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetProfileAutoSwitchResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The key comes before the null check, so a null field still appears as
        // "profileTypeToSwitch":null instead of being left out of the object.
        jsonWriter.name("profileTypeToSwitch");
        if (value.profileTypeToSwitch() == null) {
            jsonWriter.nullValue();
        } else {
            simplifiedProfileType_adapter().write(jsonWriter, value.profileTypeToSwitch());
        }
        jsonWriter.name("reason");
        if (value.reason() == null) {
            jsonWriter.nullValue();
        } else {
            profileAutoSwitchReason_adapter().write(jsonWriter, value.reason());
        }
        jsonWriter.name("recommendedProfileUUID");
        if (value.recommendedProfileUUID() == null) {
            jsonWriter.nullValue();
        } else {
            uUID_adapter().write(jsonWriter, value.recommendedProfileUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetProfileAutoSwitchResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetProfileAutoSwitchResponse.Builder builder = GetProfileAutoSwitchResponse.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Without this skip, a null value would reach a nested adapter's read; for example,
            // {"reason":null} leaves reason at the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names are matched exactly and case-sensitively, so "Reason" falls to the default
            // branch and is skipped.
            switch (name) {
                case "profileTypeToSwitch":
                    builder.profileTypeToSwitch(simplifiedProfileType_adapter().read(jsonReader));
                    break;
                case "reason":
                    builder.reason(profileAutoSwitchReason_adapter().read(jsonReader));
                    break;
                case "recommendedProfileUUID":
                    builder.recommendedProfileUUID(uUID_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value under an unknown name, including any
                    // nested objects or arrays.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() is called once, after every key has been applied, so a key's last occurrence
        // decides the field's value.
        return builder.build();
    }
}
