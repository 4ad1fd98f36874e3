/*
 * Converts VerifyIdentityExtraFeatures values to and from a flat JSON object whose seventeen
 * fields are all carried as strings. write emits every field under a fixed key in a fixed order.
 * read walks the object key by key, passes each recognised non-null value to a builder, and calls
 * build once the closing brace is consumed. Both directions use the same key names, so an object
 * written here reads back through the same switch.
 */
package com.uber.model.core.generated.edge.services.decide_verify_identity_risk;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class VerifyIdentityExtraFeatures_GsonTypeAdapter extends TypeAdapter<VerifyIdentityExtraFeatures> {
    private final Gson gson;

    public VerifyIdentityExtraFeatures_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A null feature set becomes a JSON null rather than an empty object; otherwise every key is
     * written, even when its value is null.
     */
    @Override
    public void write(JsonWriter jsonWriter, VerifyIdentityExtraFeatures verifyIdentityExtraFeatures) throws IOException {
        if (verifyIdentityExtraFeatures == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("countryISO2");
        // Passing a null to value writes a JSON null; when the writer's serializeNulls setting is
        // off, Gson also drops the pending name, so an empty field leaves no key at all.
        jsonWriter.value(verifyIdentityExtraFeatures.countryISO2());
        jsonWriter.name("device");
        jsonWriter.value(verifyIdentityExtraFeatures.device());
        jsonWriter.name("deviceOsVersion");
        jsonWriter.value(verifyIdentityExtraFeatures.deviceOsVersion());
        jsonWriter.name("deviceModel");
        jsonWriter.value(verifyIdentityExtraFeatures.deviceModel());
        jsonWriter.name("deviceLatitude");
        // Latitude and longitude go through the same string path as the other fields; on read,
        // nextString also accepts a numeric token and keeps its text, so 37.5 arrives as "37.5".
        jsonWriter.value(verifyIdentityExtraFeatures.deviceLatitude());
        jsonWriter.name("deviceLongitude");
        jsonWriter.value(verifyIdentityExtraFeatures.deviceLongitude());
        jsonWriter.name("timeZone");
        jsonWriter.value(verifyIdentityExtraFeatures.timeZone());
        jsonWriter.name("interactionTimestamp");
        jsonWriter.value(verifyIdentityExtraFeatures.interactionTimestamp());
        jsonWriter.name("clientName");
        jsonWriter.value(verifyIdentityExtraFeatures.clientName());
        jsonWriter.name("clientVersion");
        jsonWriter.value(verifyIdentityExtraFeatures.clientVersion());
        jsonWriter.name("deviceId");
        jsonWriter.value(verifyIdentityExtraFeatures.deviceId());
        jsonWriter.name("deviceLanguage");
        jsonWriter.value(verifyIdentityExtraFeatures.deviceLanguage());
        jsonWriter.name("appDeviceId");
        jsonWriter.value(verifyIdentityExtraFeatures.appDeviceId());
        jsonWriter.name("clientId");
        jsonWriter.value(verifyIdentityExtraFeatures.clientId());
        jsonWriter.name("paymentProfileUUID");
        jsonWriter.value(verifyIdentityExtraFeatures.paymentProfileUUID());
        jsonWriter.name("organizationUUID");
        jsonWriter.value(verifyIdentityExtraFeatures.organizationUUID());
        jsonWriter.name("originUUID");
        jsonWriter.value(verifyIdentityExtraFeatures.originUUID());
        jsonWriter.endObject();
    }

    @Override
    public VerifyIdentityExtraFeatures read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null still costs one builder
        // allocation before returning null.
        VerifyIdentityExtraFeatures.Builder builder = VerifyIdentityExtraFeatures.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null value is consumed and the setter is not called, so the builder keeps whatever
            // it holds for that field by default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Keys may arrive in any order; a key that appears twice calls its setter twice.
                switch (name) {
                    case "countryISO2":
                        builder.countryISO2(jsonReader.nextString());
                        break;
                    case "device":
                        builder.device(jsonReader.nextString());
                        break;
                    case "deviceOsVersion":
                        builder.deviceOsVersion(jsonReader.nextString());
                        break;
                    case "deviceModel":
                        builder.deviceModel(jsonReader.nextString());
                        break;
                    case "deviceLatitude":
                        builder.deviceLatitude(jsonReader.nextString());
                        break;
                    case "deviceLongitude":
                        builder.deviceLongitude(jsonReader.nextString());
                        break;
                    case "timeZone":
                        builder.timeZone(jsonReader.nextString());
                        break;
                    case "interactionTimestamp":
                        builder.interactionTimestamp(jsonReader.nextString());
                        break;
                    case "clientName":
                        builder.clientName(jsonReader.nextString());
                        break;
                    case "clientVersion":
                        builder.clientVersion(jsonReader.nextString());
                        break;
                    case "deviceId":
                        builder.deviceId(jsonReader.nextString());
                        break;
                    case "deviceLanguage":
                        builder.deviceLanguage(jsonReader.nextString());
                        break;
                    case "appDeviceId":
                        builder.appDeviceId(jsonReader.nextString());
                        break;
                    case "clientId":
                        builder.clientId(jsonReader.nextString());
                        break;
                    case "paymentProfileUUID":
                        builder.paymentProfileUUID(jsonReader.nextString());
                        break;
                    case "organizationUUID":
                        builder.organizationUUID(jsonReader.nextString());
                        break;
                    case "originUUID":
                        builder.originUUID(jsonReader.nextString());
                        break;
                    // An unrecognised key has its whole value skipped, including any nested object
                    // or array, so the reader stays in step with the stream.
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject must follow the loop, or the reader would be left inside this object for the
        // next caller.
        jsonReader.endObject();
        return builder.build();
    }
}
