package com.uber.model.core.generated.rt.shared.fare;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rt.shared.location.SimpleLocation;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class PassRouteConstraint_GsonTypeAdapter extends TypeAdapter<PassRouteConstraint> {
    private volatile TypeAdapter<SimpleLocation> simpleLocationAdapter;
    private final Gson gson;

    public PassRouteConstraint_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PassRouteConstraint passRouteConstraint) throws IOException {
        if (passRouteConstraint == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("isBiDirectional");
        jsonWriter.value(passRouteConstraint.isBiDirectional());
        jsonWriter.name("startPoint");
        if (passRouteConstraint.startPoint() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.simpleLocationAdapter == null) {
                this.simpleLocationAdapter = this.gson.getAdapter(SimpleLocation.class);
            }
            this.simpleLocationAdapter.write(jsonWriter, passRouteConstraint.startPoint());
        }
        jsonWriter.name("endPoint");
        if (passRouteConstraint.endPoint() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.simpleLocationAdapter == null) {
                this.simpleLocationAdapter = this.gson.getAdapter(SimpleLocation.class);
            }
            this.simpleLocationAdapter.write(jsonWriter, passRouteConstraint.endPoint());
        }
        jsonWriter.endObject();
    }

    @Override
    public PassRouteConstraint read(JsonReader jsonReader) throws IOException {
        PassRouteConstraint.Builder builder = PassRouteConstraint.builder();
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
                    case -1587147186:
                        if (nextName.equals("startPoint")) {
                            c = 1;
                            break;
                        }
                    case -110460903:
                        if (nextName.equals("isBiDirectional")) {
                            c = 0;
                            break;
                        }
                    case 1711549813:
                        if (nextName.equals("endPoint")) {
                            c = 2;
                            break;
                        }
                    default:
                        c = '\uffff';
                        break;
                }
                switch (c) {
                    case '\u0000':
                        builder.isBiDirectional(jsonReader.nextBoolean());
                        break;
                    case '\u0001':
                        if (this.simpleLocationAdapter == null) {
                            this.simpleLocationAdapter = this.gson.getAdapter(SimpleLocation.class);
                        }
                        builder.startPoint(this.simpleLocationAdapter.read(jsonReader));
                        break;
                    case '\u0002':
                        if (this.simpleLocationAdapter == null) {
                            this.simpleLocationAdapter = this.gson.getAdapter(SimpleLocation.class);
                        }
                        builder.endPoint(this.simpleLocationAdapter.read(jsonReader));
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
