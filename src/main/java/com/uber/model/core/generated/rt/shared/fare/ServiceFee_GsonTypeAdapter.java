package com.uber.model.core.generated.rt.shared.fare;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class ServiceFee_GsonTypeAdapter extends TypeAdapter<ServiceFee> {
    private final Gson gson;

    public ServiceFee_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ServiceFee serviceFee) throws IOException {
        if (serviceFee == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("amount");
        jsonWriter.value(serviceFee.amount());
        jsonWriter.name("percent");
        jsonWriter.value(serviceFee.percent());
        jsonWriter.name("source");
        jsonWriter.value(serviceFee.source());
        jsonWriter.endObject();
    }

    @Override
    public ServiceFee read(JsonReader jsonReader) throws IOException {
        ServiceFee.Builder builder = ServiceFee.builder();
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
                    case -1413853096:
                        if (nextName.equals("amount")) {
                            c = 0;
                            break;
                        }
                    case -896505829:
                        if (nextName.equals("source")) {
                            c = 2;
                            break;
                        }
                    case -678927291:
                        if (nextName.equals("percent")) {
                            c = 1;
                            break;
                        }
                    default:
                        c = '\uffff';
                        break;
                }
                switch (c) {
                    case '\u0000':
                        builder.amount(jsonReader.nextString());
                        break;
                    case '\u0001':
                        builder.percent(jsonReader.nextString());
                        break;
                    case '\u0002':
                        builder.source(jsonReader.nextString());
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
