/*
 * Maps RiderTaskHoldingDispatch to a two-key JSON object: a nested screenContent object and a
 * whole-number pickupEyeballETAMinutes. The screen content goes through the adapter Gson has for
 * HoldingDispatchScreenContent, looked up once and cached. The minutes value is written and read
 * directly as a JSON number. read walks the keys in any order into a builder and returns build().
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider;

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
import java.io.IOException;
import okio.ByteString;

/**
 * Reads and writes RiderTaskHoldingDispatch as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class RiderTaskHoldingDispatch_GsonTypeAdapter extends TypeAdapter<RiderTaskHoldingDispatch> {
    private final Gson gson;
    private volatile TypeAdapter<HoldingDispatchScreenContent> holdingDispatchScreenContent_adapter;

    public RiderTaskHoldingDispatch_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HoldingDispatchScreenContent> holdingDispatchScreenContent_adapter() {
        TypeAdapter<HoldingDispatchScreenContent> adapter = this.holdingDispatchScreenContent_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HoldingDispatchScreenContent.class);
            this.holdingDispatchScreenContent_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, RiderTaskHoldingDispatch value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("screenContent");
        if (value.screenContent() == null) {
            // With serializeNulls off on the JsonWriter, this null and its pending name are both
            // left out of the output.
            jsonWriter.nullValue();
        } else {
            holdingDispatchScreenContent_adapter().write(jsonWriter, value.screenContent());
        }
        jsonWriter.name("pickupEyeballETAMinutes");
        jsonWriter.value(value.pickupEyeballETAMinutes());
        jsonWriter.endObject();
    }

    @Override
    public RiderTaskHoldingDispatch read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        RiderTaskHoldingDispatch.Builder builder = RiderTaskHoldingDispatch.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextInt throws IllegalStateException on a NULL token. Consuming it here keeps
            // {"pickupEyeballETAMinutes": null} from failing the whole read.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "screenContent":
                    builder.screenContent(holdingDispatchScreenContent_adapter().read(jsonReader));
                    break;
                case "pickupEyeballETAMinutes":
                    // nextInt takes 4 or "4" and yields 4, and 4.0 also yields 4. A fractional
                    // value such as 4.5, or one beyond int range, throws NumberFormatException.
                    builder.pickupEyeballETAMinutes(jsonReader.nextInt());
                    break;
                default:
                    // Keys other than the two above are consumed whole, nested content included,
                    // so the loop stays aligned on names.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
