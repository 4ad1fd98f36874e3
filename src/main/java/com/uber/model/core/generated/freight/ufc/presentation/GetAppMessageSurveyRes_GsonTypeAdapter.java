/*
 * Converts GetAppMessageSurveyRes to and from a JSON object with three keys: surveyInstanceUUID,
 * surveyAppMessageSummary and expandedSurveyAppMessage. Each value goes to a UUID,
 * AppMessageSummaryV2 or AppMessageV2 adapter, fetched from the shared Gson on first use and
 * cached in a field that write and read both reuse. write emits all three keys in that order and
 * writes JSON null for absent values. read accepts the keys in any order, ignores nulls and
 * unknown keys, and assembles the result through a builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class GetAppMessageSurveyRes_GsonTypeAdapter extends TypeAdapter<GetAppMessageSurveyRes> {
    /**
     * All three start null and are filled lazily. UUID here is the imported edge schema type, not
     * java.util.UUID, so its JSON form is whatever the adapter Gson supplies for it produces.
     */
    private volatile TypeAdapter<AppMessageSummaryV2> appMessageSummaryV2_adapter;
    private volatile TypeAdapter<AppMessageV2> appMessageV2_adapter;
    private volatile TypeAdapter<UUID> uUID_adapter;
    private final Gson gson;

    public GetAppMessageSurveyRes_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetAppMessageSurveyRes object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("surveyInstanceUUID");
        // Each key is written even when its value is null, so the output always has exactly three
        // entries.
        if (object.surveyInstanceUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUID_adapter == null) {
                this.uUID_adapter = this.gson.getAdapter(UUID.class);
            }
            TypeAdapter<UUID> typeAdapter = this.uUID_adapter;
            UUID uuid = object.surveyInstanceUUID();
            typeAdapter.write(jsonWriter, uuid);
        }
        jsonWriter.name("surveyAppMessageSummary");
        if (object.surveyAppMessageSummary() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.appMessageSummaryV2_adapter == null) {
                this.appMessageSummaryV2_adapter = this.gson.getAdapter(AppMessageSummaryV2.class);
            }
            TypeAdapter<AppMessageSummaryV2> summaryAdapter = this.appMessageSummaryV2_adapter;
            AppMessageSummaryV2 appMessageSummaryV2 = object.surveyAppMessageSummary();
            summaryAdapter.write(jsonWriter, appMessageSummaryV2);
        }
        jsonWriter.name("expandedSurveyAppMessage");
        if (object.expandedSurveyAppMessage() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.appMessageV2_adapter == null) {
                this.appMessageV2_adapter = this.gson.getAdapter(AppMessageV2.class);
            }
            TypeAdapter<AppMessageV2> messageAdapter = this.appMessageV2_adapter;
            AppMessageV2 appMessageV2 = object.expandedSurveyAppMessage();
            messageAdapter.write(jsonWriter, appMessageV2);
        }
        jsonWriter.endObject();
    }

    @Override
    public GetAppMessageSurveyRes read(JsonReader jsonReader) throws IOException {
        GetAppMessageSurveyRes.Builder builder = GetAppMessageSurveyRes.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null value is consumed and ignored, which leaves the matching builder
            // property unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The nested hash tests map the name to c: surveyInstanceUUID gives 0,
                // surveyAppMessageSummary gives 1, expandedSurveyAppMessage gives 2, and anything
                // else keeps 65535. equals guards against a different name that shares the same
                // hash.
                char c = 65535;
                int i = nextName.hashCode();
                if (i != -1081806262) {
                    if (i != -679698311) {
                        if (i == 1088219622 && nextName.equals("surveyAppMessageSummary")) {
                            c = 1;
                        }
                    } else if (nextName.equals("expandedSurveyAppMessage")) {
                        c = 2;
                    }
                } else if (nextName.equals("surveyInstanceUUID")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.uUID_adapter == null) {
                        this.uUID_adapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.surveyInstanceUUID(this.uUID_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.appMessageSummaryV2_adapter == null) {
                        this.appMessageSummaryV2_adapter = this.gson.getAdapter(AppMessageSummaryV2.class);
                    }
                    builder.surveyAppMessageSummary(this.appMessageSummaryV2_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.appMessageV2_adapter == null) {
                        this.appMessageV2_adapter = this.gson.getAdapter(AppMessageV2.class);
                    }
                    builder.expandedSurveyAppMessage(this.appMessageV2_adapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // Keys that never appeared stay unset on the builder when build() runs.
        return builder.build();
    }
}
