/*
 * Serializes ShopperFeedbackTaskActionPayload as a JSON object with the survey fields
 * surveyDeepLink, surveyWebUrl and useWebUrl plus batchedShopperFeedbackData, a map from
 * OrderVerifyCartIdentifierUUID to ShopperFeedBackData. Only the map needs a delegate adapter,
 * fetched from the shared Gson instance on first use and cached in a volatile field that write and
 * read share; the map's values are then handled by whatever adapter Gson supplies for
 * ShopperFeedBackData. read collects fields in any order into a
 * ShopperFeedbackTaskActionPayload.Builder and returns build().
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class ShopperFeedbackTaskActionPayload_GsonTypeAdapter extends TypeAdapter<ShopperFeedbackTaskActionPayload> {
    /**
     * Null until a non-null map is first written or read; the unsynchronized check-then-assign
     * means concurrent first calls may each fetch an adapter.
     */
    private volatile TypeAdapter<ImmutableMap<OrderVerifyCartIdentifierUUID, ShopperFeedBackData>> immutableMap__orderVerifyCartIdentifierUUID_shopperFeedBackData_adapter;
    private final Gson gson;

    public ShopperFeedbackTaskActionPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ShopperFeedbackTaskActionPayload value) throws IOException {
        // A null payload becomes JSON null with no braces.
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginObject();
        // The three scalar fields are written directly and always precede the map in the output.
        out.name("surveyDeepLink");
        out.value(value.surveyDeepLink());
        out.name("surveyWebUrl");
        out.value(value.surveyWebUrl());
        out.name("useWebUrl");
        out.value(value.useWebUrl());
        out.name("batchedShopperFeedbackData");
        // A null map is still named and written as null; the writer's serializeNulls setting
        // decides whether the pair survives.
        if (value.batchedShopperFeedbackData() == null) {
            out.nullValue();
        } else {
            if (this.immutableMap__orderVerifyCartIdentifierUUID_shopperFeedBackData_adapter == null) {
                // getParameterized builds ImmutableMap with both type arguments, so Gson picks an
                // adapter for that exact generic type; the cast is needed because getAdapter
                // returns a wildcard-typed adapter.
                this.immutableMap__orderVerifyCartIdentifierUUID_shopperFeedBackData_adapter =
                        (TypeAdapter<ImmutableMap<OrderVerifyCartIdentifierUUID, ShopperFeedBackData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, OrderVerifyCartIdentifierUUID.class, ShopperFeedBackData.class));
            }
            this.immutableMap__orderVerifyCartIdentifierUUID_shopperFeedBackData_adapter.write(out, value.batchedShopperFeedbackData());
        }
        out.endObject();
    }

    @Override
    public ShopperFeedbackTaskActionPayload read(JsonReader in) throws IOException {
        String _filePath;
        ShopperFeedbackTaskActionPayload.Builder builder = ShopperFeedbackTaskActionPayload.builder();
        // A top-level JSON null is consumed and returns null.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            _filePath = in.nextName();
            // JSON null values are consumed and leave the matching builder field unset.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int i = -1;
                // The case order here does not matter; only the index assigned to each name
                // decides which branch below parses the value.
                switch (_filePath) {
                    case "batchedShopperFeedbackData":
                        i = 3;
                        break;
                    case "useWebUrl":
                        i = 2;
                        break;
                    case "surveyDeepLink":
                        i = 0;
                        break;
                    case "surveyWebUrl":
                        i = 1;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        // nextString expects a string value; an object or array here throws.
                        builder.surveyDeepLink(in.nextString());
                        break;
                    case 1:
                        builder.surveyWebUrl(in.nextString());
                        break;
                    case 2:
                        // nextBoolean requires a JSON true or false.
                        builder.useWebUrl(in.nextBoolean());
                        break;
                    case 3:
                        if (this.immutableMap__orderVerifyCartIdentifierUUID_shopperFeedBackData_adapter == null) {
                            this.immutableMap__orderVerifyCartIdentifierUUID_shopperFeedBackData_adapter =
                                    (TypeAdapter<ImmutableMap<OrderVerifyCartIdentifierUUID, ShopperFeedBackData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, OrderVerifyCartIdentifierUUID.class, ShopperFeedBackData.class));
                        }
                        // The delegate reads the whole nested map, leaving the reader at the next
                        // field name.
                        builder.batchedShopperFeedbackData(this.immutableMap__orderVerifyCartIdentifierUUID_shopperFeedBackData_adapter.read(in));
                        break;
                    default:
                        // Unrecognized names are skipped together with any nested value.
                        in.skipValue();
                        break;
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        in.endObject();
        return builder.build();
    }
}
