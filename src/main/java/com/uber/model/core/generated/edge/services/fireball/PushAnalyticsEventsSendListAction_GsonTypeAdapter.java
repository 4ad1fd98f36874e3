/*
 * Bridges PushAnalyticsEventsSendListAction and JSON through a single "analyticsEventsSendList"
 * member. That member's body is handled by the Gson adapter for AnalyticsEventsSendList from the
 * apphealth thrift api package. The adapter is requested from the injected Gson the first time
 * write or read needs it and is stored in a volatile field, so both methods reuse it afterwards.
 * read returns null for a JSON null, skips null and unknown members, and otherwise fills a builder
 * and returns its build().
 */
package com.uber.model.core.generated.edge.services.fireball;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.apphealth.thrift.api.AnalyticsEventsSendList;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PushAnalyticsEventsSendListAction_GsonTypeAdapter extends TypeAdapter<PushAnalyticsEventsSendListAction> {
    private volatile TypeAdapter<AnalyticsEventsSendList> analyticsEventsSendList_adapter;
    private final Gson gson;

    public PushAnalyticsEventsSendListAction_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter out, PushAnalyticsEventsSendListAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        out.name("analyticsEventsSendList");
        // The nested adapter is looked up only when there is a non-null list to write, so
        // serializing values without one never asks Gson for it.
        if (value.analyticsEventsSendList() == null) {
            out.nullValue();
        } else {
            if (this.analyticsEventsSendList_adapter == null) {
                this.analyticsEventsSendList_adapter = this.gson.getAdapter(AnalyticsEventsSendList.class);
            }
            this.analyticsEventsSendList_adapter.write(out, value.analyticsEventsSendList());
        }
        out.endObject();
    }

    @Override
    public PushAnalyticsEventsSendListAction read(JsonReader in) throws IOException {
        PushAnalyticsEventsSendListAction.Builder builder = PushAnalyticsEventsSendListAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String name = in.nextName();
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (name) {
                case "analyticsEventsSendList":
                    if (this.analyticsEventsSendList_adapter == null) {
                        this.analyticsEventsSendList_adapter = this.gson.getAdapter(AnalyticsEventsSendList.class);
                    }
                    // The delegate reads the whole nested value, which leaves the reader on the
                    // next member name or on the object end for the loop.
                    builder.analyticsEventsSendList(this.analyticsEventsSendList_adapter.read(in));
                    break;
                default:
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }
}
