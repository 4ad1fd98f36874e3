package com.uber.model.core.generated.rt.shared.fare;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class FareTotals_GsonTypeAdapter extends TypeAdapter<FareTotals> {
    private final Gson gson;

    public FareTotals_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, FareTotals fareTotals) throws IOException {
        if (fareTotals == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("coreCharges");
        jsonWriter.value(fareTotals.coreCharges());
        jsonWriter.name("coreAdjustments");
        jsonWriter.value(fareTotals.coreAdjustments());
        jsonWriter.name("riderFees");
        jsonWriter.value(fareTotals.riderFees());
        jsonWriter.name("coreRiderAdjustments");
        jsonWriter.value(fareTotals.coreRiderAdjustments());
        jsonWriter.name("riderPromos");
        jsonWriter.value(fareTotals.riderPromos());
        jsonWriter.name("total");
        jsonWriter.value(fareTotals.total());
        jsonWriter.name("taxCharges");
        jsonWriter.value(fareTotals.taxCharges());
        jsonWriter.endObject();
    }

    @Override
    public FareTotals read(JsonReader jsonReader) throws IOException {
        FareTotals.Builder builder = FareTotals.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            char c;
            String nextName = jsonReader.nextName();
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                switch (nextName) {
                    case "riderPromos":
                        c = 4;
                        break;
                    case "coreRiderAdjustments":
                        c = 3;
                        break;
                    case "coreCharges":
                        c = 0;
                        break;
                    case "riderFees":
                        c = 2;
                        break;
                    case "total":
                        c = 5;
                        break;
                    case "taxCharges":
                        c = 6;
                        break;
                    case "coreAdjustments":
                        c = 1;
                        break;
                    default:
                        c = '\uffff';
                        break;
                }
                switch (c) {
                    case '\u0000':
                        builder.coreCharges(jsonReader.nextString());
                        break;
                    case '\u0001':
                        builder.coreAdjustments(jsonReader.nextString());
                        break;
                    case '\u0002':
                        builder.riderFees(jsonReader.nextString());
                        break;
                    case '\u0003':
                        builder.coreRiderAdjustments(jsonReader.nextString());
                        break;
                    case '\u0004':
                        builder.riderPromos(jsonReader.nextString());
                        break;
                    case '\u0005':
                        builder.total(jsonReader.nextString());
                        break;
                    case '\u0006':
                        builder.taxCharges(jsonReader.nextString());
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
