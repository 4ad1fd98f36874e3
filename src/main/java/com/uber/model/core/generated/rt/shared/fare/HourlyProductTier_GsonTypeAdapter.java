package com.uber.model.core.generated.rt.shared.fare;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class HourlyProductTier_GsonTypeAdapter extends TypeAdapter<HourlyProductTier> {
    private volatile TypeAdapter<DistanceUnit> distanceUnitAdapter;
    private final Gson gson;

    public HourlyProductTier_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, HourlyProductTier hourlyProductTier) throws IOException {
        if (hourlyProductTier == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("timeInMins");
        jsonWriter.value(hourlyProductTier.timeInMins());
        jsonWriter.name("distance");
        jsonWriter.value(hourlyProductTier.distance());
        jsonWriter.name("distanceUnit");
        if (hourlyProductTier.distanceUnit() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.distanceUnitAdapter == null) {
                this.distanceUnitAdapter = this.gson.getAdapter(DistanceUnit.class);
            }
            this.distanceUnitAdapter.write(jsonWriter, hourlyProductTier.distanceUnit());
        }
        jsonWriter.endObject();
    }

    @Override
    public HourlyProductTier read(JsonReader jsonReader) throws IOException {
        HourlyProductTier.Builder builder = HourlyProductTier.builder();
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
                    case -988227815:
                        if (nextName.equals("distanceUnit")) {
                            c = 2;
                            break;
                        }
                    case 288459765:
                        if (nextName.equals("distance")) {
                            c = 1;
                            break;
                        }
                    case 500350035:
                        if (nextName.equals("timeInMins")) {
                            c = 0;
                            break;
                        }
                    default:
                        c = '\uffff';
                        break;
                }
                switch (c) {
                    case '\u0000':
                        builder.timeInMins(jsonReader.nextInt());
                        break;
                    case '\u0001':
                        builder.distance(jsonReader.nextInt());
                        break;
                    case '\u0002':
                        if (this.distanceUnitAdapter == null) {
                            this.distanceUnitAdapter = this.gson.getAdapter(DistanceUnit.class);
                        }
                        builder.distanceUnit(this.distanceUnitAdapter.read(jsonReader));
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
