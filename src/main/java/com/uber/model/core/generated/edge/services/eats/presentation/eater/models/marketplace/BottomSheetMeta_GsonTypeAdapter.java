/*
 * Converts BottomSheetMeta to and from JSON with three keys: a boolean unknown, a nested
 * deeplinkSheet object and a type constant. The two nested adapters are fetched from the shared
 * Gson on first use and kept in volatile fields. As a result, the mapping of type is done by
 * whatever adapter Gson holds for BottomSheetMetaUnionType. write visits the three keys in the
 * same order every time, and read takes them in any order into a builder.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.marketplace;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes BottomSheetMeta as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class BottomSheetMeta_GsonTypeAdapter extends TypeAdapter<BottomSheetMeta> {
    private final Gson gson;
    private volatile TypeAdapter<DeeplinkWebView> deeplinkWebView_adapter;
    /**
     * Null until first use, then reused for every type value. volatile lets other threads see the
     * stored adapter fully built.
     */
    private volatile TypeAdapter<BottomSheetMetaUnionType> bottomSheetMetaUnionType_adapter;

    public BottomSheetMeta_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DeeplinkWebView> deeplinkWebView_adapter() {
        TypeAdapter<DeeplinkWebView> adapter = this.deeplinkWebView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DeeplinkWebView.class);
            this.deeplinkWebView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BottomSheetMetaUnionType> bottomSheetMetaUnionType_adapter() {
        TypeAdapter<BottomSheetMetaUnionType> adapter = this.bottomSheetMetaUnionType_adapter;
        if (adapter == null) {
            // Resolved through Gson rather than constructed directly, so an adapter registered for
            // BottomSheetMetaUnionType is the one that decides how names map to constants.
            adapter = this.gson.getAdapter(BottomSheetMetaUnionType.class);
            this.bottomSheetMetaUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, BottomSheetMeta value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("unknown");
        // unknown is written with JsonWriter.value and read back with nextBoolean, so only true or
        // false round-trips. "unknown": "true" throws on read.
        jsonWriter.value(value.unknown());
        jsonWriter.name("deeplinkSheet");
        if (value.deeplinkSheet() == null) {
            jsonWriter.nullValue();
        } else {
            deeplinkWebView_adapter().write(jsonWriter, value.deeplinkSheet());
        }
        jsonWriter.name("type");
        // A null type skips the enum adapter completely, so that adapter is never asked to map a
        // null constant.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            bottomSheetMetaUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public BottomSheetMeta read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed and read as a null BottomSheetMeta.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        BottomSheetMeta.Builder builder = BottomSheetMeta.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Because nulls are consumed here, the enum adapter never receives a JSON null token
            // for type. If it did, the shown enum adapter's nextString call would throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "unknown":
                    builder.unknown(jsonReader.nextBoolean());
                    break;
                case "deeplinkSheet":
                    builder.deeplinkSheet(deeplinkWebView_adapter().read(jsonReader));
                    break;
                case "type":
                    // A type string that matches no JSON name comes back as UNKNOWN when the shown
                    // enum adapter is the one Gson supplies.
                    builder.type(bottomSheetMetaUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are consumed whole, including nested objects, and dropped.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs after the closing brace is consumed, leaving the reader just past this
        // object.
        return builder.build();
    }
}
