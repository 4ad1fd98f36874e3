/*
 * Converts a draft-order lookup request between its Java object and JSON through Gson's streaming
 * API. Its four fields are one string and three flags, all written and read directly without any
 * nested adapter.
 */
package com.uber.model.core.generated.edge.services.eats;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes GetDraftOrderByUUIDRequest as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class GetDraftOrderByUUIDRequest_GsonTypeAdapter extends TypeAdapter<GetDraftOrderByUUIDRequest> {
    private final Gson gson;


    public GetDraftOrderByUUIDRequest_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }


    @Override
    public void write(JsonWriter jsonWriter, GetDraftOrderByUUIDRequest value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("draftOrderUUID");
        // Each value call writes JSON null by itself when handed a null String or Boolean, so no
        // branch is needed for these fields.
        jsonWriter.value(value.draftOrderUUID());
        jsonWriter.name("shouldReturnShoppingCart");
        jsonWriter.value(value.shouldReturnShoppingCart());
        jsonWriter.name("shouldReturnFareInfo");
        jsonWriter.value(value.shouldReturnFareInfo());
        jsonWriter.name("shouldReturnCustomerInfos");
        jsonWriter.value(value.shouldReturnCustomerInfos());
        jsonWriter.endObject();
    }

    @Override
    public GetDraftOrderByUUIDRequest read(JsonReader jsonReader) throws IOException {
        // A top-level null is consumed before returning null, so the caller's reader is not left
        // on that token.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        GetDraftOrderByUUIDRequest.Builder builder = GetDraftOrderByUUIDRequest.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A null flag is consumed and skipped, which leaves the builder's default rather than
            // setting false. {"shouldReturnFareInfo":null} reads the same as omitting the key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "draftOrderUUID":
                    builder.draftOrderUUID(jsonReader.nextString());
                    break;
                case "shouldReturnShoppingCart":
                    // nextBoolean takes only true or false tokens; a quoted "true" or a number
                    // throws IllegalStateException.
                    builder.shouldReturnShoppingCart(jsonReader.nextBoolean());
                    break;
                case "shouldReturnFareInfo":
                    builder.shouldReturnFareInfo(jsonReader.nextBoolean());
                    break;
                case "shouldReturnCustomerInfos":
                    builder.shouldReturnCustomerInfos(jsonReader.nextBoolean());
                    break;
                default:
                    // skipValue drops an unknown name's entire value, nested or not, and the loop
                    // continues with the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        // The closing brace is consumed before build, leaving the reader positioned after this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
