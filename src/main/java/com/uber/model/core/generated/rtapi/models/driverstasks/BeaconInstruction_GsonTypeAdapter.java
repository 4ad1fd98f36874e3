/*
 * Converts BeaconInstruction to and from a JSON object with two GIF members, matrixAnimationGif
 * and uframeAnimationGif, and the string uframeHexColorValue. Both GIF members share one GIF
 * adapter, fetched from the Gson instance the first time either member is written or read, then
 * reused. write emits all three names and writes JSON null for a missing GIF. read accepts the
 * members in any order, skips unknown ones, leaves JSON-null members unset and builds the result.
 */
package com.uber.model.core.generated.rtapi.models.driverstasks;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class BeaconInstruction_GsonTypeAdapter extends TypeAdapter<BeaconInstruction> {
    /**
     * One adapter serves both GIF members, and whichever member is handled first triggers the
     * lookup.
     */
    private volatile TypeAdapter<GIF> gIF_adapter;
    private final Gson gson;

    public BeaconInstruction_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, BeaconInstruction beaconInstruction) throws IOException {
        // A null instruction is written as JSON null, which read maps back to null.
        if (beaconInstruction == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("matrixAnimationGif");
        // Each GIF member is null-checked on its own, so one can be JSON null while the other is
        // written through the adapter.
        if (beaconInstruction.matrixAnimationGif() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.gIF_adapter == null) {
                this.gIF_adapter = this.gson.getAdapter(GIF.class);
            }
            this.gIF_adapter.write(jsonWriter, beaconInstruction.matrixAnimationGif());
        }
        jsonWriter.name("uframeAnimationGif");
        if (beaconInstruction.uframeAnimationGif() == null) {
            jsonWriter.nullValue();
        } else {
            // The lookup guard repeats because the matrix GIF may have been null, leaving the
            // adapter still unset when the uframe GIF is written.
            if (this.gIF_adapter == null) {
                this.gIF_adapter = this.gson.getAdapter(GIF.class);
            }
            this.gIF_adapter.write(jsonWriter, beaconInstruction.uframeAnimationGif());
        }
        jsonWriter.name("uframeHexColorValue");
        jsonWriter.value(beaconInstruction.uframeHexColorValue());
        jsonWriter.endObject();
    }

    @Override
    public BeaconInstruction read(JsonReader jsonReader) throws IOException {
        char c;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        BeaconInstruction.Builder builder = BeaconInstruction.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // JSON null for any member is consumed here, so the GIF adapter never reads a null
            // token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks no match. The hash routes the name to one candidate and equals
                // confirms it: matrixAnimationGif sets 0, uframeAnimationGif sets 1 and
                // uframeHexColorValue sets 2. Any other name, such as a misspelt one, stays at
                // 65535 and is skipped.
                c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1071460847) {
                    if (hashCode != 240564184) {
                        if (hashCode == 1030647809 && nextName.equals("matrixAnimationGif")) {
                            c = 0;
                        }
                    } else {
                        if (nextName.equals("uframeAnimationGif")) {
                            c = 1;
                        }
                    }
                } else {
                    if (nextName.equals("uframeHexColorValue")) {
                        c = 2;
                    }
                }
                if (c == 0) {
                    if (this.gIF_adapter == null) {
                        this.gIF_adapter = this.gson.getAdapter(GIF.class);
                    }
                    // JSON null cannot reach the GIF adapter here, and its result is passed to the
                    // builder without a null check.
                    builder.matrixAnimationGif(this.gIF_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.gIF_adapter == null) {
                        this.gIF_adapter = this.gson.getAdapter(GIF.class);
                    }
                    // This uses the same cached adapter as the matrix branch, with the guard
                    // repeated because either member may come first.
                    builder.uframeAnimationGif(this.gIF_adapter.read(jsonReader));
                } else if (c != 2) {
                    jsonReader.skipValue();
                } else {
                    // The hex color stays a raw string; no format check is done here, so any
                    // string or number text is accepted.
                    builder.uframeHexColorValue(jsonReader.nextString());
                }
            }
        }
        // Closing the object is required before build, and it succeeds only after every member has
        // been consumed.
        jsonReader.endObject();
        return builder.build();
    }
}
