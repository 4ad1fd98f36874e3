/*
 * Converts UserArrearsResponse to and from JSON with three keys: a list of ArrearsV2, a nested
 * ArrearsPresentation and a plain pageToken string. The two object-valued fields use adapters
 * fetched from the shared Gson on first need and cached in volatile fields that write and read
 * both fill. pageToken goes straight through the JsonWriter and JsonReader. Reading feeds each
 * recognised key into UserArrearsResponse's builder and builds once the closing brace is consumed,
 * so keys may arrive in any order.
 */
package com.uber.model.core.generated.money.checkoutpresentation;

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
import com.uber.model.core.generated.money.checkoutpresentation.models.ArrearsV2;

import java.io.IOException;

/**
 * Reads and writes UserArrearsResponse as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class UserArrearsResponse_GsonTypeAdapter extends TypeAdapter<UserArrearsResponse> {
    private final Gson gson;
    /**
     * Resolved for the generic type ImmutableList of ArrearsV2, so entries go through the
     * ArrearsV2 adapter; null until first used.
     */
    private volatile TypeAdapter<ImmutableList<ArrearsV2>> arrears_adapter;
    private volatile TypeAdapter<ArrearsPresentation> arrearsPresentation_adapter;

    public UserArrearsResponse_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UserArrearsResponse value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("arrears");
        if (value.arrears() == null) {
            jsonWriter.nullValue();
        } else {
            if (arrears_adapter == null) {
                arrears_adapter = (TypeAdapter<ImmutableList<ArrearsV2>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ArrearsV2.class));
            }
            arrears_adapter.write(jsonWriter, value.arrears());
        }
        jsonWriter.name("arrearsPresentation");
        if (value.arrearsPresentation() == null) {
            jsonWriter.nullValue();
        } else {
            if (arrearsPresentation_adapter == null) {
                // Looked up here rather than in the constructor, so creating this adapter does not
                // resolve adapters for nested types until a value needs one.
                arrearsPresentation_adapter = gson.getAdapter(ArrearsPresentation.class);
            }
            arrearsPresentation_adapter.write(jsonWriter, value.arrearsPresentation());
        }
        jsonWriter.name("pageToken");
        // JsonWriter.value(String) writes JSON null itself when pageToken is null, which is why
        // this field needs no explicit null branch.
        jsonWriter.value(value.pageToken());
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public UserArrearsResponse read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        UserArrearsResponse.Builder builder = UserArrearsResponse.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Skipping a null before the switch matters for pageToken, because nextString throws
            // IllegalStateException on a NULL token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "arrears":
                    if (arrears_adapter == null) {
                        arrears_adapter = (TypeAdapter<ImmutableList<ArrearsV2>>) gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ArrearsV2.class));
                    }
                    builder.arrears(arrears_adapter.read(jsonReader));
                    break;
                case "arrearsPresentation":
                    if (arrearsPresentation_adapter == null) {
                        arrearsPresentation_adapter = gson.getAdapter(ArrearsPresentation.class);
                    }
                    builder.arrearsPresentation(arrearsPresentation_adapter.read(jsonReader));
                    break;
                case "pageToken":
                    // A numeric token is returned as its text; an object, array or boolean here
                    // makes nextString throw IllegalStateException and aborts the read.
                    builder.pageToken(jsonReader.nextString());
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
