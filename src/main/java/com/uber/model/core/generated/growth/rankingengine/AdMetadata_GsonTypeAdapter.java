/*
 * Converts AdMetadata to and from JSON with Gson's streaming API. Ten identifier and source fields
 * are strings that go straight to the writer and reader. Only privacyMetadata is nested; it goes
 * through a PrivacyMetadata adapter fetched lazily from the shared Gson and cached for both write
 * and read. write emits all eleven keys in a fixed order, while read takes them in any order,
 * fills an AdMetadata.Builder and builds at the end of the object.
 */
package com.uber.model.core.generated.growth.rankingengine;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes AdMetadata as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class AdMetadata_GsonTypeAdapter extends TypeAdapter<AdMetadata> {
    private final Gson gson;
    /**
     * Filled the first time either method meets privacyMetadata. The check-then-set is not locked,
     * so concurrent first uses may each fetch an adapter for the same class.
     */
    private volatile TypeAdapter<PrivacyMetadata> privacyMetadata_adapter;

    public AdMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, AdMetadata value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // All eleven keys are written on every call. value(String) writes JSON null for a null
        // string, so an AdMetadata with only adID set produces ten null members around it.
        jsonWriter.beginObject();
        jsonWriter.name("businessID");
        jsonWriter.value(value.businessID());
        jsonWriter.name("adAccountID");
        jsonWriter.value(value.adAccountID());
        jsonWriter.name("campaignID");
        jsonWriter.value(value.campaignID());
        jsonWriter.name("adGroupID");
        jsonWriter.value(value.adGroupID());
        jsonWriter.name("adID");
        jsonWriter.value(value.adID());
        jsonWriter.name("adResponseID");
        jsonWriter.value(value.adResponseID());
        jsonWriter.name("adCreativeID");
        jsonWriter.value(value.adCreativeID());
        jsonWriter.name("adCreativeParentID");
        jsonWriter.value(value.adCreativeParentID());
        jsonWriter.name("adRequestID");
        jsonWriter.value(value.adRequestID());
        jsonWriter.name("adSource");
        jsonWriter.value(value.adSource());
        jsonWriter.name("privacyMetadata");
        // The null check keeps null away from the PrivacyMetadata delegate while still writing the
        // key with a JSON null.
        if (value.privacyMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (privacyMetadata_adapter == null) {
                privacyMetadata_adapter = gson.getAdapter(PrivacyMetadata.class);
            }
            privacyMetadata_adapter.write(jsonWriter, value.privacyMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public AdMetadata read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object is consumed and returned as a null AdMetadata.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        AdMetadata.Builder builder = AdMetadata.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null member value is consumed and ignored, so it leaves the builder as if the key
            // were absent. It also keeps nextString from ever seeing a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "businessID":
                    // nextString returns a JSON number as its text, so an ID sent as "businessID":
                    // 42 reads as "42". An object or array here throws IllegalStateException.
                    builder.businessID(jsonReader.nextString());
                    break;
                case "adAccountID":
                    builder.adAccountID(jsonReader.nextString());
                    break;
                case "campaignID":
                    builder.campaignID(jsonReader.nextString());
                    break;
                case "adGroupID":
                    builder.adGroupID(jsonReader.nextString());
                    break;
                case "adID":
                    builder.adID(jsonReader.nextString());
                    break;
                case "adResponseID":
                    builder.adResponseID(jsonReader.nextString());
                    break;
                case "adCreativeID":
                    builder.adCreativeID(jsonReader.nextString());
                    break;
                case "adCreativeParentID":
                    builder.adCreativeParentID(jsonReader.nextString());
                    break;
                case "adRequestID":
                    builder.adRequestID(jsonReader.nextString());
                    break;
                case "adSource":
                    builder.adSource(jsonReader.nextString());
                    break;
                case "privacyMetadata":
                    if (privacyMetadata_adapter == null) {
                        privacyMetadata_adapter = gson.getAdapter(PrivacyMetadata.class);
                    }
                    // The delegate consumes the whole nested object. A nested null never reaches
                    // it, because the null check above the switch catches it first.
                    builder.privacyMetadata(privacyMetadata_adapter.read(jsonReader));
                    break;
                // Unknown keys are skipped with their full value, nested structures included, so
                // later keys still line up.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
