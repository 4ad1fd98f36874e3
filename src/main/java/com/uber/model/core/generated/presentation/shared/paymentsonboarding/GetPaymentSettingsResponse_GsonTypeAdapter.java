/*
 * Converts GetPaymentSettingsResponse to and from a JSON object holding a sections array and an
 * originID string. write emits sections, then originID. read accepts the names in any order and
 * passes each value to the response builder. The PaymentSettingsPresentationSection list is
 * handled by whatever adapter Gson resolves for the parameterized ImmutableList type; it is
 * fetched lazily and shared by both methods.
 */
package com.uber.model.core.generated.presentation.shared.paymentsonboarding;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes GetPaymentSettingsResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetPaymentSettingsResponse_GsonTypeAdapter extends TypeAdapter<GetPaymentSettingsResponse> {
    private final Gson gson;
    /**
     * Resolved on first use from a TypeToken built at runtime. getAdapter returns a wildcard-typed
     * adapter, so the assignment needs the unchecked cast that the method annotations suppress.
     */
    private volatile TypeAdapter<ImmutableList<PaymentSettingsPresentationSection>> sections_adapter;

    public GetPaymentSettingsResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, GetPaymentSettingsResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("sections");
        if (value.sections() == null) {
            jsonWriter.nullValue();
        } else {
            if (sections_adapter == null) {
                sections_adapter = (TypeAdapter<ImmutableList<PaymentSettingsPresentationSection>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentSettingsPresentationSection.class));
            }
            sections_adapter.write(jsonWriter, value.sections());
        }
        jsonWriter.name("originID");
        // originID goes through value(String), which writes JSON null itself when the accessor
        // returns null.
        jsonWriter.value(value.originID());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public GetPaymentSettingsResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        GetPaymentSettingsResponse.Builder builder = GetPaymentSettingsResponse.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping nulls here means a "sections": null entry leaves the builder untouched, the
            // same as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "sections":
                    if (sections_adapter == null) {
                        sections_adapter = (TypeAdapter<ImmutableList<PaymentSettingsPresentationSection>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PaymentSettingsPresentationSection.class));
                    }
                    // The list adapter consumes the whole JSON array, which leaves the reader on
                    // the next name for the loop.
                    builder.sections(sections_adapter.read(jsonReader));
                    break;
                case "originID":
                    builder.originID(jsonReader.nextString());
                    break;
                default:
                    // skipValue consumes an unknown value in full, including nested objects or
                    // arrays, so the loop stays aligned on names.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
