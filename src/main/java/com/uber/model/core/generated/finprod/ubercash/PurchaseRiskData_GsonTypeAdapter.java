/*
 * Converts a PurchaseRiskData to and from a JSON object with four scalar keys. deviceDataStr and
 * extraPaymentData are strings, and requestLatitude and requestLongitude are read as doubles. No
 * nested adapters are involved: every value is written with JsonWriter.value and read with
 * nextString or nextDouble. Unknown keys and JSON nulls are skipped on read, so those builder
 * fields stay unset.
 */
package com.uber.model.core.generated.finprod.ubercash;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PurchaseRiskData_GsonTypeAdapter extends TypeAdapter<PurchaseRiskData> {
    private final Gson gson;

    public PurchaseRiskData_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, PurchaseRiskData purchaseRiskData) throws IOException {
        // A null PurchaseRiskData becomes a JSON null rather than an empty object.
        if (purchaseRiskData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // All four names are always written, in this order, regardless of which values are set.
        jsonWriter.name("deviceDataStr");
        jsonWriter.value(purchaseRiskData.deviceDataStr());
        jsonWriter.name("requestLatitude");
        jsonWriter.value(purchaseRiskData.requestLatitude());
        jsonWriter.name("requestLongitude");
        jsonWriter.value(purchaseRiskData.requestLongitude());
        jsonWriter.name("extraPaymentData");
        jsonWriter.value(purchaseRiskData.extraPaymentData());
        jsonWriter.endObject();
    }

    @Override
    public PurchaseRiskData read(JsonReader jsonReader) throws IOException {
        PurchaseRiskData.Builder builder = PurchaseRiskData.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null latitude or longitude is consumed here, so nextDouble never sees a null
            // token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The starting value matches no case, so names outside the switch fall through to
                // skipValue.
                char c = 65535;
                switch (nextName) {
                    case "deviceDataStr":
                        c = 0;
                        break;
                    case "requestLatitude":
                        c = 1;
                        break;
                    case "requestLongitude":
                        c = 2;
                        break;
                    case "extraPaymentData":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextString accepts a string or number token; an object or array throws
                    // IllegalStateException.
                    builder.deviceDataStr(jsonReader.nextString());
                } else if (c == 1) {
                    // nextDouble also parses a quoted number such as "37.77". A non-numeric string
                    // throws NumberFormatException, which ends the whole read.
                    builder.requestLatitude(jsonReader.nextDouble());
                } else if (c == 2) {
                    builder.requestLongitude(jsonReader.nextDouble());
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    builder.extraPaymentData(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
