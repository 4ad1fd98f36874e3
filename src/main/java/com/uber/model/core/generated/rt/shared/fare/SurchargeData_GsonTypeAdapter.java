package com.uber.model.core.generated.rt.shared.fare;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class SurchargeData_GsonTypeAdapter extends TypeAdapter<SurchargeData> {
    private final Gson gson;

    public SurchargeData_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SurchargeData surchargeData) throws IOException {
        if (surchargeData == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        jsonWriter.value(surchargeData.type());
        jsonWriter.name("exclude_booking_fee");
        jsonWriter.value(surchargeData.exclude_booking_fee());
        jsonWriter.name("exclude_surge");
        jsonWriter.value(surchargeData.exclude_surge());
        jsonWriter.endObject();
    }

    @Override
    public SurchargeData read(JsonReader jsonReader) throws IOException {
        SurchargeData.Builder builder = SurchargeData.builder();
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
                switch (nextName.hashCode()) {
                    case -125357125:
                        if (nextName.equals("exclude_booking_fee")) {
                            c = 1;
                            break;
                        }
                    case 3575610:
                        if (nextName.equals("type")) {
                            c = 0;
                            break;
                        }
                    case 924675209:
                        if (nextName.equals("exclude_surge")) {
                            c = 2;
                            break;
                        }
                    default:
                        c = '\uffff';
                        break;
                }
                switch (c) {
                    case '\u0000':
                        builder.type(jsonReader.nextString());
                        break;
                    case '\u0001':
                        builder.exclude_booking_fee(jsonReader.nextBoolean());
                        break;
                    case '\u0002':
                        builder.exclude_surge(jsonReader.nextBoolean());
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
