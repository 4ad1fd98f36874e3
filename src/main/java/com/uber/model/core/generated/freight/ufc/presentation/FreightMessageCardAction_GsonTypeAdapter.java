/*
 * Serializes FreightMessageCardAction as a JSON object with two members: webViewAction, and type,
 * which is a FreightMessageCardActionUnionType. Both values are delegated to adapters that are
 * obtained from the shared Gson on first use and cached in volatile fields shared by write and
 * read. write emits webViewAction and then type, including nulls. read takes the members in any
 * order, routes each name through a hash-and-equals switch to an index, and fills a
 * FreightMessageCardAction.Builder that is built after the closing brace.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Custom TypeAdapter for {@link FreightMessageCardAction}.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class FreightMessageCardAction_GsonTypeAdapter extends TypeAdapter<FreightMessageCardAction> {
    private final Gson gson;
    /**
     * Cached adapter for the type member; it stays null until a non-null type is first written or
     * read.
     */
    private volatile TypeAdapter<FreightMessageCardActionUnionType> freightMessageCardActionUnionType_adapter;
    private volatile TypeAdapter<WebViewAction> webViewAction_adapter;

    public FreightMessageCardAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FreightMessageCardAction value) throws IOException {
        // A null action becomes JSON null, which read maps back to a null action.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Both member names are written even when their values are null; whether the null members
        // survive depends on the writer's serializeNulls setting.
        jsonWriter.name("webViewAction");
        if (value.webViewAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.webViewAction_adapter == null) {
                this.webViewAction_adapter = this.gson.getAdapter(WebViewAction.class);
            }
            this.webViewAction_adapter.write(jsonWriter, value.webViewAction());
        }
        // The type member follows webViewAction in the output, but read does not depend on that
        // order.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.freightMessageCardActionUnionType_adapter == null) {
                this.freightMessageCardActionUnionType_adapter = this.gson.getAdapter(FreightMessageCardActionUnionType.class);
            }
            this.freightMessageCardActionUnionType_adapter.write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public FreightMessageCardAction read(JsonReader jsonReader) throws IOException {
        String _name;
        FreightMessageCardAction.Builder builder = FreightMessageCardAction.builder();
        // A top-level JSON null is consumed and returned as null before beginObject, which would
        // otherwise fail on it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            _name = jsonReader.nextName();
            // Null member values are consumed here and never set on the builder, so the delegate
            // adapters never see a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                int index = -1;
                // Example: the name "type" matches the first case, and equals confirms it, giving
                // index 1. A name whose hash matches neither case, or whose equals check fails,
                // keeps -1.
                switch (_name.hashCode()) {
                    case 3575610:
                        if (_name.equals("type")) {
                            index = 1;
                            break;
                        }
                        break;
                    case -809966673:
                        if (_name.equals("webViewAction")) {
                            index = 0;
                            break;
                        }
                        break;
                }
                switch (index) {
                    case 0:
                        if (this.webViewAction_adapter == null) {
                            this.webViewAction_adapter = this.gson.getAdapter(WebViewAction.class);
                        }
                        builder.webViewAction(this.webViewAction_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.freightMessageCardActionUnionType_adapter == null) {
                            this.freightMessageCardActionUnionType_adapter = this.gson.getAdapter(FreightMessageCardActionUnionType.class);
                        }
                        // A null from the delegate leaves type unset instead of calling the
                        // builder with null.
                        FreightMessageCardActionUnionType FreightMessageCardActionUnionType_tmp = this.freightMessageCardActionUnionType_adapter.read(jsonReader);
                        if (FreightMessageCardActionUnionType_tmp != null) {
                            builder.type(FreightMessageCardActionUnionType_tmp);
                            break;
                        }
                        break;
                    default:
                        // Unknown members are skipped with their nested content, so new fields in
                        // the JSON are tolerated.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // Closes the object opened above; the builder is built only after every member has been
        // consumed.
        jsonReader.endObject();
        return builder.build();
    }
}
