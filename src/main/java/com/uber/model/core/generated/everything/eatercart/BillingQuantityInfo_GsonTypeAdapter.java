/*
 * Converts BillingQuantityInfo to and from a flat JSON object of five integer fields
 * (minPermitted, maxPermitted, defaultQuantity, chargeAbove and refundUnder) with no nested
 * adapters. The constructor takes a Gson to match the declared parameter count of one.
 */
package com.uber.model.core.generated.everything.eatercart;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class BillingQuantityInfo_GsonTypeAdapter extends TypeAdapter<BillingQuantityInfo> {
    private final Gson gson;

    public BillingQuantityInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BillingQuantityInfo BillingQuantityInfo) throws IOException {
        if (BillingQuantityInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        // All five keys are written on every call in a fixed order. No relation between them, such
        // as minPermitted not exceeding maxPermitted, is checked here.
        jsonWriter.beginObject();
        jsonWriter.name("minPermitted");
        jsonWriter.value(BillingQuantityInfo.minPermitted());
        jsonWriter.name("maxPermitted");
        jsonWriter.value(BillingQuantityInfo.maxPermitted());
        jsonWriter.name("defaultQuantity");
        jsonWriter.value(BillingQuantityInfo.defaultQuantity());
        jsonWriter.name("chargeAbove");
        jsonWriter.value(BillingQuantityInfo.chargeAbove());
        jsonWriter.name("refundUnder");
        jsonWriter.value(BillingQuantityInfo.refundUnder());
        jsonWriter.endObject();
    }

    @Override
    public BillingQuantityInfo read(JsonReader jsonReader) throws IOException {
        BillingQuantityInfo.Builder builder = BillingQuantityInfo.builder();
        // A top-level JSON null returns null instead of an object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null-valued keys are consumed and skipped, so {"minPermitted":1,"maxPermitted":null}
            // sets only minPermitted to 1, and maxPermitted keeps the builder's starting value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches no case and sends unknown keys to skipValue. The first switch
                // turns a key into a code, and the second reads the value for that code.
                char c = 65535;
                switch (nextName) {
                    case "refundUnder":
                        c = 4;
                        break;
                    case "maxPermitted":
                        c = 1;
                        break;
                    case "minPermitted":
                        c = 0;
                        break;
                    case "defaultQuantity":
                        c = 2;
                        break;
                    case "chargeAbove":
                        c = 3;
                        break;
                }
                switch (c) {
                    case 0:
                        // Each count is read with nextInt, which throws for fractional or
                        // out-of-range numbers such as 2.5 or 3000000000 and aborts the whole
                        // read.
                        builder.minPermitted(jsonReader.nextInt());
                        break;
                    case 1:
                        builder.maxPermitted(jsonReader.nextInt());
                        break;
                    case 2:
                        builder.defaultQuantity(jsonReader.nextInt());
                        break;
                    case 3:
                        builder.chargeAbove(jsonReader.nextInt());
                        break;
                    case 4:
                        builder.refundUnder(jsonReader.nextInt());
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
