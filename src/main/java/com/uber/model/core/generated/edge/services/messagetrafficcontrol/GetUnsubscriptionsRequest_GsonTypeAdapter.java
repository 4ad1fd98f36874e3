/*
 * Converts GetUnsubscriptionsRequest to and from a JSON object with the keys customerContext,
 * channel and app, and hands each value to a Gson adapter for its own type. Those adapters come
 * from the shared Gson instance the first time they are needed. They are then kept in volatile
 * fields, so write and read use one cache and later calls skip the lookup. write emits the three
 * names in a fixed order. read accepts them in any order, drops null values and unknown keys, and
 * collects the rest in the request's builder.
 */
package com.uber.model.core.generated.edge.services.messagetrafficcontrol;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.communications.messagetrafficcontrol.AppName;
import com.uber.model.core.generated.communications.messagetrafficcontrol.Channel;
import com.uber.model.core.generated.communications.messagetrafficcontrol.CustomerContext;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class GetUnsubscriptionsRequest_GsonTypeAdapter extends TypeAdapter<GetUnsubscriptionsRequest> {
    /**
     * Filled on first use by write or read, and null until an app value is met. The field is
     * volatile so an adapter stored by one thread is visible to others.
     */
    private volatile TypeAdapter<AppName> appName_adapter;
    private final Gson gson;
    private volatile TypeAdapter<Channel> channel_adapter;
    private volatile TypeAdapter<CustomerContext> customerContext_adapter;

    /**
     * Adapters for the nested types are not looked up here; each is fetched from this Gson the
     * first time its field is met.
     */
    public GetUnsubscriptionsRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, GetUnsubscriptionsRequest getUnsubscriptionsRequest) throws IOException {
        // A null request becomes a bare JSON null, not an empty object.
        if (getUnsubscriptionsRequest == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("customerContext");
        // A null field still writes its name followed by null. Whether that pair reaches the
        // output depends on the writer's serializeNulls setting, because JsonWriter drops the
        // pending name when nulls are not serialized.
        if (getUnsubscriptionsRequest.customerContext() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.customerContext_adapter == null) {
                this.customerContext_adapter = this.gson.getAdapter(CustomerContext.class);
            }
            this.customerContext_adapter.write(jsonWriter, getUnsubscriptionsRequest.customerContext());
        }
        jsonWriter.name("channel");
        if (getUnsubscriptionsRequest.channel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.channel_adapter == null) {
                this.channel_adapter = this.gson.getAdapter(Channel.class);
            }
            this.channel_adapter.write(jsonWriter, getUnsubscriptionsRequest.channel());
        }
        jsonWriter.name("app");
        if (getUnsubscriptionsRequest.app() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.appName_adapter == null) {
                this.appName_adapter = this.gson.getAdapter(AppName.class);
            }
            this.appName_adapter.write(jsonWriter, getUnsubscriptionsRequest.app());
        }
        jsonWriter.endObject();
    }

    @Override
    public GetUnsubscriptionsRequest read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a null input returns null and the
        // builder is discarded.
        GetUnsubscriptionsRequest.Builder builder = GetUnsubscriptionsRequest.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A JSON null is consumed and its field left unset, so {"app": null} reads the same as
            // an object without app.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is the largest char value and matches none of the indices 0 to 2, so a
                // name that fits no branch falls through to skipValue.
                char c = 65535;
                // The hash only narrows the choice, and equals confirms it. A different string
                // with the same hash keeps c at 65535 and is skipped.
                int hashCode = nextName.hashCode();
                if (hashCode != -1959372815) {
                    if (hashCode != 96801) {
                        if (hashCode == 738950403 && nextName.equals("channel")) {
                            c = 1;
                        }
                    } else if (nextName.equals("app")) {
                        c = 2;
                    }
                } else if (nextName.equals("customerContext")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.customerContext_adapter == null) {
                        this.customerContext_adapter = this.gson.getAdapter(CustomerContext.class);
                    }
                    builder.customerContext(this.customerContext_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.channel_adapter == null) {
                        this.channel_adapter = this.gson.getAdapter(Channel.class);
                    }
                    builder.channel(this.channel_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    if (this.appName_adapter == null) {
                        this.appName_adapter = this.gson.getAdapter(AppName.class);
                    }
                    builder.app(this.appName_adapter.read(jsonReader));
                }
            }
        }
        // endObject needs every member to be consumed, which the loop ensures by reading, nulling
        // or skipping each value.
        jsonReader.endObject();
        return builder.build();
    }
}
