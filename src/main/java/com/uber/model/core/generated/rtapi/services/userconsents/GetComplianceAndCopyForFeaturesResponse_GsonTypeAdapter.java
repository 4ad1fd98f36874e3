/*
 * Converts GetComplianceAndCopyForFeaturesResponse to and from a JSON object with three maps keyed
 * by FeatureUuid: userConsents, localeCopies and userConsentStats. Each map is delegated to a Gson
 * adapter for ImmutableMap with the matching key and value types, so how keys and values are
 * encoded is decided by the adapters Gson returns. Those adapters are created on first use by
 * write or read and kept in volatile fields that both methods share. read fills a builder and
 * calls build; write emits all three keys in a fixed order.
 */
package com.uber.model.core.generated.rtapi.services.userconsents;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;



@GsonSerializable.ConstructorParameterCount(1)
final class GetComplianceAndCopyForFeaturesResponse_GsonTypeAdapter extends TypeAdapter<GetComplianceAndCopyForFeaturesResponse> {
    /**
     * Map adapters cached per value type, each null until its map is first written or read
     * non-null. Because the fields are volatile, a value stored by one thread is seen by others;
     * racing threads may both fetch one, and the last store wins.
     */
    private volatile TypeAdapter<ImmutableMap<FeatureUuid, LocaleCopy>> immutableMap__featureUuid_localeCopy_adapter;
    private volatile TypeAdapter<ImmutableMap<FeatureUuid, UserConsentStats>> immutableMap__featureUuid_userConsentStats_adapter;
    private volatile TypeAdapter<ImmutableMap<FeatureUuid, UserConsent>> immutableMap__featureUuid_userConsent_adapter;
    private final Gson gson;

    public GetComplianceAndCopyForFeaturesResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetComplianceAndCopyForFeaturesResponse getComplianceAndCopyForFeaturesResponse) throws IOException {
        if (getComplianceAndCopyForFeaturesResponse == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("userConsents");
        // A null map is written as JSON null and the adapter is not looked up, so output with only
        // null maps never touches the cache.
        if (getComplianceAndCopyForFeaturesResponse.userConsents() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__featureUuid_userConsent_adapter == null) {
                // The parameterized token asks for ImmutableMap of FeatureUuid to UserConsent; the
                // raw cast fits Gson's result to the field's generic type.
                this.immutableMap__featureUuid_userConsent_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, FeatureUuid.class, UserConsent.class));
            }
            this.immutableMap__featureUuid_userConsent_adapter.write(jsonWriter, getComplianceAndCopyForFeaturesResponse.userConsents());
        }
        jsonWriter.name("localeCopies");
        if (getComplianceAndCopyForFeaturesResponse.localeCopies() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__featureUuid_localeCopy_adapter == null) {
                this.immutableMap__featureUuid_localeCopy_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, FeatureUuid.class, LocaleCopy.class));
            }
            this.immutableMap__featureUuid_localeCopy_adapter.write(jsonWriter, getComplianceAndCopyForFeaturesResponse.localeCopies());
        }
        jsonWriter.name("userConsentStats");
        if (getComplianceAndCopyForFeaturesResponse.userConsentStats() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__featureUuid_userConsentStats_adapter == null) {
                this.immutableMap__featureUuid_userConsentStats_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, FeatureUuid.class, UserConsentStats.class));
            }
            this.immutableMap__featureUuid_userConsentStats_adapter.write(jsonWriter, getComplianceAndCopyForFeaturesResponse.userConsentStats());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetComplianceAndCopyForFeaturesResponse read(JsonReader jsonReader) throws IOException {
        GetComplianceAndCopyForFeaturesResponse.Builder builder = GetComplianceAndCopyForFeaturesResponse.builder();
        // A top-level JSON null gives a null response and does not start an object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member value is consumed and dropped, so {"localeCopies":null} leaves
            // localeCopies unset on the builder, the same as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                char c = 65535;
                int hashCode = nextName.hashCode();
                // The key is matched by hash and then confirmed with equals, so a different name
                // with a colliding hash keeps the sentinel 65535 and is skipped.
                if (hashCode != -1628846643) {
                    if (hashCode != -1336174460) {
                        if (hashCode == 1854340112 && nextName.equals("userConsentStats")) {
                            c = 2;
                        }
                    } else if (nextName.equals("userConsents")) {
                        c = 0;
                    }
                } else if (nextName.equals("localeCopies")) {
                    c = 1;
                }
                // Each branch fetches its adapter the same way write does, so whichever method
                // runs first fills the shared cache for both.
                if (c == 0) {
                    if (this.immutableMap__featureUuid_userConsent_adapter == null) {
                        this.immutableMap__featureUuid_userConsent_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, FeatureUuid.class, UserConsent.class));
                    }
                    builder.userConsents(this.immutableMap__featureUuid_userConsent_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.immutableMap__featureUuid_localeCopy_adapter == null) {
                        this.immutableMap__featureUuid_localeCopy_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, FeatureUuid.class, LocaleCopy.class));
                    }
                    builder.localeCopies(this.immutableMap__featureUuid_localeCopy_adapter.read(jsonReader));
                } else if (c != 2) {
                    // Any key other than the three map names is skipped whole, including nested
                    // objects, so the loop resumes at the following key.
                    jsonReader.skipValue();
                } else {
                    if (this.immutableMap__featureUuid_userConsentStats_adapter == null) {
                        this.immutableMap__featureUuid_userConsentStats_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, FeatureUuid.class, UserConsentStats.class));
                    }
                    builder.userConsentStats(this.immutableMap__featureUuid_userConsentStats_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // A key given twice calls its setter twice, and the later map is passed last.
        return builder.build();
    }
}
