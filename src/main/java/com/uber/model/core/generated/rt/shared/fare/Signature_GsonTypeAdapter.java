package com.uber.model.core.generated.rt.shared.fare;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rt.shared.base.TimestampInSec;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class Signature_GsonTypeAdapter extends TypeAdapter<Signature> {
    private volatile TypeAdapter<TimestampInSec> timestampInSecAdapter;
    private final Gson gson;

    public Signature_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Signature signature) throws IOException {
        if (signature == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("expiresAt");
        if (signature.expiresAt() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.timestampInSecAdapter == null) {
                this.timestampInSecAdapter = this.gson.getAdapter(TimestampInSec.class);
            }
            this.timestampInSecAdapter.write(jsonWriter, signature.expiresAt());
        }
        jsonWriter.name("issuedAt");
        if (signature.issuedAt() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.timestampInSecAdapter == null) {
                this.timestampInSecAdapter = this.gson.getAdapter(TimestampInSec.class);
            }
            this.timestampInSecAdapter.write(jsonWriter, signature.issuedAt());
        }
        jsonWriter.name("signature");
        jsonWriter.value(signature.signature());
        jsonWriter.name("version");
        jsonWriter.value(signature.version());
        jsonWriter.endObject();
    }

    @Override
    public Signature read(JsonReader jsonReader) throws IOException {
        Signature.Builder builder = Signature.builder();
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
                    case "signature":
                        c = 2;
                        break;
                    case "expiresAt":
                        c = 0;
                        break;
                    case "issuedAt":
                        c = 1;
                        break;
                    case "version":
                        c = 3;
                        break;
                    default:
                        c = '\uffff';
                        break;
                }
                switch (c) {
                    case '\u0000':
                        if (this.timestampInSecAdapter == null) {
                            this.timestampInSecAdapter = this.gson.getAdapter(TimestampInSec.class);
                        }
                        builder.expiresAt(this.timestampInSecAdapter.read(jsonReader));
                        break;
                    case '\u0001':
                        if (this.timestampInSecAdapter == null) {
                            this.timestampInSecAdapter = this.gson.getAdapter(TimestampInSec.class);
                        }
                        builder.issuedAt(this.timestampInSecAdapter.read(jsonReader));
                        break;
                    case '\u0002':
                        builder.signature(jsonReader.nextString());
                        break;
                    case '\u0003':
                        builder.version(jsonReader.nextString());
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
