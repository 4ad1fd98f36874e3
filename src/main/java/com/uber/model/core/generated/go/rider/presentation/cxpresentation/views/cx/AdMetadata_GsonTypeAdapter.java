/*
 * Converts AdMetadata to and from a JSON object of thirteen ad identifier members, each read as a
 * string, plus a nested adPrivacyMetadata object. Writing emits every key in a fixed order: the
 * scalars go through JsonWriter.value, and the nested object goes through an AdPrivacyMetadata
 * adapter that is fetched from Gson on first use and cached in a field. Reading accepts keys in
 * any order and dispatches on the key with a string switch. Key spellings are case-sensitive and
 * mix capitalised ad keys with a lower-case adPrivacyMetadata, so both directions must use exactly
 * these names.
 */
package com.uber.model.core.generated.go.rider.presentation.cxpresentation.views.cx;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class AdMetadata_GsonTypeAdapter extends TypeAdapter<AdMetadata> {
    private final Gson gson;
    /**
     * Shared by write and read; whichever first meets a non-null privacy object performs the Gson
     * lookup, and later calls reuse the cached adapter.
     */
    private volatile TypeAdapter<AdPrivacyMetadata> adPrivacyMetadata_adapter;

    public AdMetadata_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, AdMetadata adMetadata) throws IOException {
        if (adMetadata == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are written in this order no matter how they arrived, so parsing and re-writing can
        // reorder members. The reader below does not depend on order.
        jsonWriter.beginObject();
        jsonWriter.name("AdBusinessId");
        jsonWriter.value(adMetadata.AdBusinessId());
        jsonWriter.name("AdAccountId");
        jsonWriter.value(adMetadata.AdAccountId());
        jsonWriter.name("AdGroupId");
        jsonWriter.value(adMetadata.AdGroupId());
        jsonWriter.name("AdResponseId");
        jsonWriter.value(adMetadata.AdResponseId());
        jsonWriter.name("AdCreativeId");
        jsonWriter.value(adMetadata.AdCreativeId());
        jsonWriter.name("AdCreativeParentId");
        jsonWriter.value(adMetadata.AdCreativeParentId());
        jsonWriter.name("AdId");
        jsonWriter.value(adMetadata.AdId());
        jsonWriter.name("AdRequestId");
        jsonWriter.value(adMetadata.AdRequestId());
        jsonWriter.name("AdIsExclusive");
        // AdIsExclusive is written with value() like its neighbours, and the reader below takes it
        // with nextString rather than nextBoolean, so the input must carry it as a string or
        // number token.
        jsonWriter.value(adMetadata.AdIsExclusive());
        jsonWriter.name("AdSource");
        jsonWriter.value(adMetadata.AdSource());
        jsonWriter.name("AdCampaignId");
        jsonWriter.value(adMetadata.AdCampaignId());
        jsonWriter.name("AdTrackingData");
        jsonWriter.value(adMetadata.AdTrackingData());
        jsonWriter.name("AdImpressionUUID");
        jsonWriter.value(adMetadata.AdImpressionUUID());
        jsonWriter.name("adPrivacyMetadata");
        // A missing privacy object becomes an explicit JSON null, so the key is always present and
        // the nested adapter is not looked up.
        if (adMetadata.adPrivacyMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.adPrivacyMetadata_adapter == null) {
                this.adPrivacyMetadata_adapter = this.gson.getAdapter(AdPrivacyMetadata.class);
            }
            this.adPrivacyMetadata_adapter.write(jsonWriter, adMetadata.adPrivacyMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public AdMetadata read(JsonReader jsonReader) throws IOException {
        AdMetadata.Builder builder = AdMetadata.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null for any key is consumed and dropped, leaving that builder field as
            // it started.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // A String switch matches by hashCode and then equals, so keys are exact and
                // case-sensitive. For example, adAccountId with a lower-case first letter falls to
                // default and is skipped.
                switch (nextName) {
                    case "AdAccountId":
                        builder.AdAccountId(jsonReader.nextString());
                        break;
                    case "AdBusinessId":
                        builder.AdBusinessId(jsonReader.nextString());
                        break;
                    case "AdCampaignId":
                        builder.AdCampaignId(jsonReader.nextString());
                        break;
                    case "AdCreativeId":
                        builder.AdCreativeId(jsonReader.nextString());
                        break;
                    case "AdCreativeParentId":
                        builder.AdCreativeParentId(jsonReader.nextString());
                        break;
                    case "AdGroupId":
                        builder.AdGroupId(jsonReader.nextString());
                        break;
                    case "AdId":
                        builder.AdId(jsonReader.nextString());
                        break;
                    case "AdImpressionUUID":
                        builder.AdImpressionUUID(jsonReader.nextString());
                        break;
                    case "AdIsExclusive":
                        builder.AdIsExclusive(jsonReader.nextString());
                        break;
                    case "AdRequestId":
                        builder.AdRequestId(jsonReader.nextString());
                        break;
                    case "AdResponseId":
                        builder.AdResponseId(jsonReader.nextString());
                        break;
                    case "AdSource":
                        builder.AdSource(jsonReader.nextString());
                        break;
                    case "AdTrackingData":
                        builder.AdTrackingData(jsonReader.nextString());
                        break;
                    case "adPrivacyMetadata":
                        // The same lazy lookup as in write, so reading alone is enough to
                        // initialise the cached adapter.
                        if (this.adPrivacyMetadata_adapter == null) {
                            this.adPrivacyMetadata_adapter = this.gson.getAdapter(AdPrivacyMetadata.class);
                        }
                        builder.adPrivacyMetadata(this.adPrivacyMetadata_adapter.read(jsonReader));
                        break;
                    default:
                        // skipValue consumes the whole value, including any nested object or
                        // array, so unknown keys of any shape pass through without disturbing the
                        // member loop.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // Members that never appeared keep the builder's starting values; this method adds no
        // check of its own for missing keys.
        return builder.build();
    }
}
