/*
 * Converts GetPartnerRewardsResponse to and from a JSON object with a single "PartnerRewards"
 * member holding a PartnerRewardSection. write emits the member every time, as null when empty.
 * read fills a builder from whichever members appear and builds the result. A PartnerRewardSection
 * adapter, fetched lazily from the injected Gson, is shared by both directions.
 */
package com.uber.model.core.generated.edge.services.ubercashrewards;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.finprod.ubercashrewards.PartnerRewardSection;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class GetPartnerRewardsResponse_GsonTypeAdapter extends TypeAdapter<GetPartnerRewardsResponse> {
    /**
     * Fetched from gson on first use by either write or read, then cached; volatile so the cached
     * reference is visible across threads.
     */
    private volatile TypeAdapter<PartnerRewardSection> partnerRewardSectionAdapter;
    private final Gson gson;

    public GetPartnerRewardsResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetPartnerRewardsResponse getPartnerRewardsResponse) throws IOException {
        if (getPartnerRewardsResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // The member name starts with a capital P; the reader matches it case-sensitively, so both
        // spellings must change together.
        jsonWriter.name("PartnerRewards");
        if (getPartnerRewardsResponse.PartnerRewards() == null) {
            jsonWriter.nullValue();
        } else {
            // Lookup deferred until a non-null section must be written.
            if (this.partnerRewardSectionAdapter == null) {
                this.partnerRewardSectionAdapter = this.gson.getAdapter(PartnerRewardSection.class);
            }
            this.partnerRewardSectionAdapter.write(jsonWriter, getPartnerRewardsResponse.PartnerRewards());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetPartnerRewardsResponse read(JsonReader jsonReader) throws IOException {
        GetPartnerRewardsResponse.Builder builder = GetPartnerRewardsResponse.builder();
        // A JSON null in place of the object returns null, not a response with empty fields.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null member values are consumed and leave the builder untouched.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the no-match marker; only an exact "PartnerRewards" name changes it to
                // 0.
                char c = 65535;
                if (nextName.hashCode() == 928558428 && nextName.equals("PartnerRewards")) {
                    c = 0;
                }
                if (c != 0) {
                    // Any other member, however deeply nested, is skipped so the loop stays
                    // aligned on the next name.
                    jsonReader.skipValue();
                } else {
                    if (this.partnerRewardSectionAdapter == null) {
                        this.partnerRewardSectionAdapter = this.gson.getAdapter(PartnerRewardSection.class);
                    }
                    builder.PartnerRewards(this.partnerRewardSectionAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
