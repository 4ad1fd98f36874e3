/*
 * Converts a MembershipLottieAsset to and from a JSON object with the keys url, jsonData and type.
 * url and jsonData are handled as plain strings here. type is passed to the adapter that Gson
 * supplies for MembershipLottieAssetUnionType, which is fetched once and cached. write emits all
 * three keys, and read sets whichever keys are present and non-null.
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
 * Reads and writes MembershipLottieAsset as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipLottieAsset_GsonTypeAdapter extends TypeAdapter<MembershipLottieAsset> {
    private final Gson gson;
    /**
     * Null until membershipLottieAssetUnionType_adapter() first runs, and it then holds the
     * adapter Gson returned.
     */
    private volatile TypeAdapter<MembershipLottieAssetUnionType> membershipLottieAssetUnionType_adapter;

    public MembershipLottieAsset_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipLottieAssetUnionType> membershipLottieAssetUnionType_adapter() {
        TypeAdapter<MembershipLottieAssetUnionType> adapter = this.membershipLottieAssetUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipLottieAssetUnionType.class);
            this.membershipLottieAssetUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, MembershipLottieAsset value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("url");
        // A null url String is written as JSON null by JsonWriter.value itself.
        jsonWriter.value(value.url());
        jsonWriter.name("jsonData");
        // jsonData is read back with nextString, so it travels as a JSON string value and not as
        // an embedded object. An object in this place makes nextString throw on read.
        jsonWriter.value(value.jsonData());
        jsonWriter.name("type");
        // This check keeps a null type away from the nested adapter.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            membershipLottieAssetUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public MembershipLottieAsset read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null returns null and consumes the token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        MembershipLottieAsset.Builder builder = MembershipLottieAsset.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null here matters for type too, because an enum adapter that calls
            // nextString directly, as MembershipLottieAssetUnionType_GsonTypeAdapter does, cannot
            // read a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "url":
                    // nextString also accepts a number and returns its text, so "url":5 reads as
                    // "5".
                    builder.url(jsonReader.nextString());
                    break;
                case "jsonData":
                    builder.jsonData(jsonReader.nextString());
                    break;
                case "type":
                    // With the MembershipLottieAssetUnionType adapter, an unrecognized type string
                    // comes back as UNKNOWN and not null.
                    builder.type(membershipLottieAssetUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // An unknown key is discarded together with any nested value.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The value is built after the closing brace is consumed.
        return builder.build();
    }
}
