/*
 * Converts ViewTrailerAgreementAction, which holds one string, primaryButtonText, to and from a
 * JSON object using Gson's streaming reader and writer. A top-level null round-trips as JSON null.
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
final class ViewTrailerAgreementAction_GsonTypeAdapter extends TypeAdapter<ViewTrailerAgreementAction> {

    private final Gson gson;

    public ViewTrailerAgreementAction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ViewTrailerAgreementAction value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("primaryButtonText");
        out.value(value.primaryButtonText());
        out.endObject();
    }

    @Override
    public ViewTrailerAgreementAction read(JsonReader in) throws IOException {
        final ViewTrailerAgreementAction.Builder builder = ViewTrailerAgreementAction.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }

        in.beginObject();
        while (in.hasNext()) {
            final String propertyName = in.nextName();

            // Null property values are consumed and dropped, so {"primaryButtonText":null} leaves
            // the builder exactly as {} would.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }

            switch (propertyName) {
                case "primaryButtonText":
                    // nextString also accepts an unquoted number token and returns its text. It
                    // throws on a boolean, object or array value.
                    builder.primaryButtonText(in.nextString());
                    break;
                default:
                    // Any other name is skipped with its value, so input carrying extra fields
                    // still parses.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        return builder.build();
    }

}
