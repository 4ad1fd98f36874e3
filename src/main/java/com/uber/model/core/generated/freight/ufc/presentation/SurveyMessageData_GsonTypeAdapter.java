/*
 * Converts a SurveyMessageData to and from a JSON object with six members: surveyInstanceUUID,
 * surveyPages, surveyType, and the three plain strings title, description and buttonText. The
 * first three go through adapters for UUID, a list of SurveyPage and UserFlow, fetched from the
 * shared Gson on first use and cached in fields that both directions share. The three strings are
 * written and read directly on the stream. Reading fills a builder in whatever order the names
 * arrive and builds it at the end of the object.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class SurveyMessageData_GsonTypeAdapter extends TypeAdapter<SurveyMessageData> {
    /**
     * Each adapter field is set lazily and is volatile so that other threads see the stored value.
     * A race between first calls only repeats the lookup.
     */
    private volatile TypeAdapter<ImmutableList<SurveyPage>> surveyPageListAdapter;
    private volatile TypeAdapter<UUID> uuidAdapter;
    private volatile TypeAdapter<UserFlow> userFlowAdapter;
    private final Gson gson;

    public SurveyMessageData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SurveyMessageData value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("surveyInstanceUUID");
        if (value.surveyInstanceUUID() == null) {
            out.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(out, value.surveyInstanceUUID());
        }
        out.name("surveyPages");
        if (value.surveyPages() == null) {
            out.nullValue();
        } else {
            if (this.surveyPageListAdapter == null) {
                this.surveyPageListAdapter = (TypeAdapter<ImmutableList<SurveyPage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SurveyPage.class));
            }
            this.surveyPageListAdapter.write(out, value.surveyPages());
        }
        // The surveyType member is encoded with the UserFlow adapter, which is the same type the
        // surveyType setter receives on read.
        out.name("surveyType");
        if (value.surveyType() == null) {
            out.nullValue();
        } else {
            if (this.userFlowAdapter == null) {
                this.userFlowAdapter = this.gson.getAdapter(UserFlow.class);
            }
            this.userFlowAdapter.write(out, value.surveyType());
        }
        out.name("title");
        // Passing a null String to value writes JSON null, so these string members need no null
        // check of their own.
        out.value(value.title());
        out.name("description");
        out.value(value.description());
        out.name("buttonText");
        out.value(value.buttonText());
        out.endObject();
    }

    @Override
    public SurveyMessageData read(JsonReader in) throws IOException {
        SurveyMessageData.Builder builder = SurveyMessageData.builder();
        // A top-level JSON null returns null, and the builder made above is discarded.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A null member value is consumed and leaves that builder member unset.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 marks a field name this adapter does not know
                char c = 65535;
                // The string switch matches exact, case-sensitive text. Any name not listed keeps
                // c at 65535.
                switch (name) {
                    case "surveyInstanceUUID":
                        c = 0;
                        break;
                    case "surveyType":
                        c = 2;
                        break;
                    case "surveyPages":
                        c = 1;
                        break;
                    case "title":
                        c = 3;
                        break;
                    case "description":
                        c = 4;
                        break;
                    case "buttonText":
                        c = 5;
                        break;
                }
                if (c == 0) {
                    if (this.uuidAdapter == null) {
                        this.uuidAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.surveyInstanceUUID(this.uuidAdapter.read(in));
                } else if (c == 1) {
                    if (this.surveyPageListAdapter == null) {
                        this.surveyPageListAdapter = (TypeAdapter<ImmutableList<SurveyPage>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SurveyPage.class));
                    }
                    builder.surveyPages(this.surveyPageListAdapter.read(in));
                } else if (c == 2) {
                    if (this.userFlowAdapter == null) {
                        this.userFlowAdapter = this.gson.getAdapter(UserFlow.class);
                    }
                    builder.surveyType(this.userFlowAdapter.read(in));
                } else if (c == 3) {
                    // nextString also accepts a JSON number and returns its text, so "title": 5
                    // stores "5". A boolean, array or object here throws IllegalStateException.
                    builder.title(in.nextString());
                } else if (c == 4) {
                    builder.description(in.nextString());
                } else if (c != 5) {
                    in.skipValue();
                } else {
                    builder.buttonText(in.nextString());
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
