/*
 * Converts ViewCancellationPolicyAction to and from a JSON object holding two string properties,
 * using Gson's streaming reader and writer. write emits both names in a fixed order. read accepts
 * them in any order, fills a builder and builds the value once the object closes. A JSON null at
 * the top level maps to a Java null, and a Java null is written back as JSON null.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ViewCancellationPolicyAction_GsonTypeAdapter extends TypeAdapter<ViewCancellationPolicyAction> {

    private final Gson gson;

    public ViewCancellationPolicyAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ViewCancellationPolicyAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("viewCancellationPolicyText");
        // JsonWriter.value(String) turns a null text into a JSON null. Whether that name and null
        // pair reaches the output depends on the writer's serializeNulls setting.
        out.value(value.viewCancellationPolicyText());
        out.name("viewCancellationPolicyUrlText");
        out.value(value.viewCancellationPolicyUrlText());
        out.endObject();
    }

    @Override
    public ViewCancellationPolicyAction read(JsonReader in) throws IOException {
        final ViewCancellationPolicyAction.Builder builder = ViewCancellationPolicyAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();
        while (in.hasNext()) {
            final String propertyName = in.nextName();

            // A null property value is consumed and ignored, so the builder keeps what it held for
            // that field. For example, {"viewCancellationPolicyUrlText":null} leaves the URL text
            // unset.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }

            switch (propertyName) {
                case "viewCancellationPolicyText":
                    builder.viewCancellationPolicyText(in.nextString());
                    break;
                case "viewCancellationPolicyUrlText":
                    builder.viewCancellationPolicyUrlText(in.nextString());
                    break;
                default:
                    // Unknown names are skipped together with their whole value, nested objects
                    // included, so extra input does not stop parsing.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }

}
