/*
 * Converts PresidioBridgeLibraryMetadata to and from a JSON object with the keys bridgeVersion and
 * timeoutMillis. write emits both keys straight from the value's accessors. read walks the
 * object's members and maps each known name to an index, checking the hash first and then equals.
 * It passes the value to the matching setter on a fresh builder and returns what build() makes. A
 * JSON null for the whole value gives null, and a JSON null for one member leaves that builder
 * field unset.
 */
package com.uber.model.core.generated.edge.services.presidioweb.payload.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PresidioBridgeLibraryMetadata_GsonTypeAdapter extends TypeAdapter<PresidioBridgeLibraryMetadata> {
    private final Gson gson;

    public PresidioBridgeLibraryMetadata_GsonTypeAdapter(Gson gson) {
        super();
        this.gson = gson;
    }

    /**
     * Indices that the name lookup in read produces. The switch there matches the literals 0 and
     * 1, so these values must stay equal to those case labels.
     */
    private static final int BRIDGEVERSION_INDEX;
    private static final int TIMEOUTMILLIS_INDEX;

    static {
        BRIDGEVERSION_INDEX = 0;
        TIMEOUTMILLIS_INDEX = 1;
    }

    @Override
    public void write(JsonWriter out, PresidioBridgeLibraryMetadata value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        out.name("bridgeVersion");
        String bridgeVersion = value.bridgeVersion();
        // JsonWriter.value(String) writes JSON null when the accessor returns null, rather than
        // failing.
        out.value(bridgeVersion);
        out.name("timeoutMillis");
        Integer timeoutMillis = value.timeoutMillis();
        // The Number overload is chosen for the boxed Integer, so a null timeout is also written
        // as JSON null.
        out.value(timeoutMillis);
        out.endObject();
    }

    @Override
    public PresidioBridgeLibraryMetadata read(JsonReader in) throws IOException {
        PresidioBridgeLibraryMetadata.Builder builder = PresidioBridgeLibraryMetadata.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext() == true) {
            String name = in.nextName();
            // An explicit null is consumed and never reaches the builder, so it reads the same as
            // a missing key.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                int nameHashCode = name.hashCode();
                int index = -1;
                // The hash comparison only narrows the candidates and equals confirms the name.
                // Any other key, including one that happens to share a hash, keeps index -1 and is
                // skipped.
                if (nameHashCode != 1431221519) {
                    if (nameHashCode == 1188923143 && name.equals("timeoutMillis") != false) {
                        index = TIMEOUTMILLIS_INDEX;
                    }
                } else if (name.equals("bridgeVersion") != false) {
                    index = BRIDGEVERSION_INDEX;
                }

                switch (index) {
                    case 0:
                        builder.bridgeVersion(in.nextString());
                        break;
                    case 1:
                        // nextInt throws NumberFormatException for a value such as 1.5 or one
                        // beyond int range.
                        builder.timeoutMillis(in.nextInt());
                        break;
                    default:
                        // skipValue discards the whole value, including nested objects or arrays,
                        // so unknown keys do not stop parsing.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        // Keys absent from the input are left at whatever the builder holds by default.
        return builder.build();
    }
}
