/*
 * Converts a SubmitSurveyReq to and from a JSON object with the members surveyInstanceUUID and
 * surveyAnswers. The UUID goes through an adapter taken from the shared Gson the first time it is
 * needed, and the list of SurveyAnswerData does the same. Both adapters are kept in fields that
 * write and read share. Reading fills a SubmitSurveyReq builder one member at a time and builds it
 * once the object closes.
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
final class SubmitSurveyReq_GsonTypeAdapter extends TypeAdapter<SubmitSurveyReq> {
    /**
     * Set lazily on first use. Volatile lets an adapter stored by one thread be seen by others,
     * and a race at worst repeats the lookup.
     */
    private volatile TypeAdapter<ImmutableList<SurveyAnswerData>> surveyAnswerDataListAdapter;
    private volatile TypeAdapter<UUID> uuidAdapter;
    private final Gson gson;

    public SubmitSurveyReq_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SubmitSurveyReq value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // Both names are always written in this order. A null member becomes a null value, which a
        // writer set not to emit nulls drops together with its name.
        out.name("surveyInstanceUUID");
        if (value.surveyInstanceUUID() == null) {
            out.nullValue();
        } else {
            if (this.uuidAdapter == null) {
                this.uuidAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uuidAdapter.write(out, value.surveyInstanceUUID());
        }
        out.name("surveyAnswers");
        if (value.surveyAnswers() == null) {
            out.nullValue();
        } else {
            if (this.surveyAnswerDataListAdapter == null) {
                // The parameterized token keeps the SurveyAnswerData element type so Gson can
                // return a matching list adapter. The unchecked cast restores the generic type
                // that the lookup returns without.
                this.surveyAnswerDataListAdapter = (TypeAdapter<ImmutableList<SurveyAnswerData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SurveyAnswerData.class));
            }
            this.surveyAnswerDataListAdapter.write(out, value.surveyAnswers());
        }
        out.endObject();
    }

    @Override
    public SubmitSurveyReq read(JsonReader in) throws IOException {
        SubmitSurveyReq.Builder builder = SubmitSurveyReq.builder();
        // A JSON null yields null rather than an empty request, and the builder made above is
        // discarded. Input that is neither null nor an object fails in beginObject.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            // A member whose value is null is consumed and leaves its builder field unset, so
            // {"surveyAnswers":null} reads the same as an object without that name.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 marks a field name this adapter does not know
                char c;
                // The hash only picks a candidate and equals confirms it, because a different name
                // could share the same hash.
                switch (name.hashCode()) {
                    case -1081806262:
                        if (name.equals("surveyInstanceUUID")) {
                            c = 0;
                            break;
                        }
                        c = 65535;
                        break;
                    case 1508020155:
                        if (name.equals("surveyAnswers")) {
                            c = 1;
                            break;
                        }
                        c = 65535;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.uuidAdapter == null) {
                            this.uuidAdapter = this.gson.getAdapter(UUID.class);
                        }
                        builder.surveyInstanceUUID(this.uuidAdapter.read(in));
                        break;
                    case 1:
                        if (this.surveyAnswerDataListAdapter == null) {
                            this.surveyAnswerDataListAdapter = (TypeAdapter<ImmutableList<SurveyAnswerData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, SurveyAnswerData.class));
                        }
                        builder.surveyAnswers(this.surveyAnswerDataListAdapter.read(in));
                        break;
                    default:
                        // An unknown name has its whole value skipped, nested objects included, so
                        // the reader stays on the next name. A known name that repeats calls its
                        // setter again.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
