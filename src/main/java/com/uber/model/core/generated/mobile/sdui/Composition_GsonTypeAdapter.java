/*
 * Converts Composition to and from a JSON object of six keys. root and targetVersion go to
 * adapters from the constructor's Gson instance; for root this means the whole nested
 * EncodedViewModel tree is read and written by whatever adapter Gson has for that type. The two
 * safe-area flags and the two ID strings go straight through the JsonReader and JsonWriter.
 * Adapters are fetched lazily and cached in volatile fields that write and read share.
 */
package com.uber.model.core.generated.mobile.sdui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.uber.jenga.models.richobjectreferences.Retrievable;
import com.uber.model.core.adapter.gson.GsonSerializable;
import okio.ByteString;

import java.io.IOException;

/**
 * Reads and writes Composition as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Composition_GsonTypeAdapter extends TypeAdapter<Composition> {
    private final Gson gson;
    private volatile TypeAdapter<EncodedViewModel> root_adapter;
    private volatile TypeAdapter<VersionNumber> targetVersion_adapter;

    public Composition_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Composition value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("root");
        if (value.root() == null) {
            jsonWriter.nullValue();
        } else {
            if (root_adapter == null) {
                root_adapter = gson.getAdapter(EncodedViewModel.class);
            }
            root_adapter.write(jsonWriter, value.root());
        }
        jsonWriter.name("targetVersion");
        if (value.targetVersion() == null) {
            jsonWriter.nullValue();
        } else {
            if (targetVersion_adapter == null) {
                targetVersion_adapter = gson.getAdapter(VersionNumber.class);
            }
            targetVersion_adapter.write(jsonWriter, value.targetVersion());
        }
        jsonWriter.name("shouldIgnoreSafeAreaOnTopmostView");
        jsonWriter.value(value.shouldIgnoreSafeAreaOnTopmostView());
        jsonWriter.name("shouldIgnoreSafeAreaByDefault");
        jsonWriter.value(value.shouldIgnoreSafeAreaByDefault());
        jsonWriter.name("compositionID");
        jsonWriter.value(value.compositionID());
        jsonWriter.name("serviceID");
        jsonWriter.value(value.serviceID());
        jsonWriter.endObject();
    }

    /**
     * Example: {"compositionID": 7, "shouldIgnoreSafeAreaByDefault": true} sets compositionID to
     * "7", because nextString accepts numbers, and sets the flag to true. root stays unset.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Composition read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Composition.Builder builder = Composition.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextBoolean and nextString throw on a NULL token, so nulls are consumed here and the
            // field is left unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "root":
                    if (root_adapter == null) {
                        root_adapter = gson.getAdapter(EncodedViewModel.class);
                    }
                    // The nested object is read through Gson, so an unknown key inside root is
                    // handled by that adapter, not by the default branch here.
                    builder.root(root_adapter.read(jsonReader));
                    break;
                case "targetVersion":
                    if (targetVersion_adapter == null) {
                        targetVersion_adapter = gson.getAdapter(VersionNumber.class);
                    }
                    builder.targetVersion(targetVersion_adapter.read(jsonReader));
                    break;
                case "shouldIgnoreSafeAreaOnTopmostView":
                    // nextBoolean accepts only a JSON boolean. The string "true" throws
                    // IllegalStateException, unlike nextString, which also accepts numbers.
                    builder.shouldIgnoreSafeAreaOnTopmostView(jsonReader.nextBoolean());
                    break;
                case "shouldIgnoreSafeAreaByDefault":
                    builder.shouldIgnoreSafeAreaByDefault(jsonReader.nextBoolean());
                    break;
                case "compositionID":
                    builder.compositionID(jsonReader.nextString());
                    break;
                case "serviceID":
                    builder.serviceID(jsonReader.nextString());
                    break;
                default:
                    // skipValue drops the whole value, nested structure included, leaving the
                    // reader on the next key.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so that a caller reading root inside a larger document
        // continues after this object.
        jsonReader.endObject();
        return builder.build();
    }
}
