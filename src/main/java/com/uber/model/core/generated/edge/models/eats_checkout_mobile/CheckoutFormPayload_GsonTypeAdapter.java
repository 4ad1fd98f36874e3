/*
 * Converts a checkout form payload that may carry an opt-in view and a bottom sheet view, passing
 * each to the delegate that the shared Gson supplies for OptInDisplayInfo and BottomSheet
 * respectively. Both delegates are looked up lazily through private getters and cached in volatile
 * fields. write emits optInView before bottomSheetView; read fills the builder from whichever of
 * the two keys appear, in any order.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.ue.types.eater_client_views.BottomSheet;
import com.uber.model.core.generated.edge.services.eats.presentation.models.eaterclientviews.OptInDisplayInfo;
import java.io.IOException;

/**
 * Reads and writes CheckoutFormPayload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class CheckoutFormPayload_GsonTypeAdapter extends TypeAdapter<CheckoutFormPayload> {
    private final Gson gson;
    /**
     * Delegate for optInView; it stays null until that field is written or read with a non-null
     * value.
     */
    private volatile TypeAdapter<OptInDisplayInfo> optInDisplayInfo_adapter;
    /**
     * Delegate for bottomSheetView. This is a single BottomSheet, unlike the list delegate built
     * from a parameterized token in the bottom sheet nudge adapter.
     */
    private volatile TypeAdapter<BottomSheet> bottomSheet_adapter;

    public CheckoutFormPayload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OptInDisplayInfo> optInDisplayInfo_adapter() {
        TypeAdapter<OptInDisplayInfo> adapter = this.optInDisplayInfo_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OptInDisplayInfo.class);
            this.optInDisplayInfo_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<BottomSheet> bottomSheet_adapter() {
        TypeAdapter<BottomSheet> adapter = this.bottomSheet_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(BottomSheet.class);
            this.bottomSheet_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, CheckoutFormPayload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("optInView");
        // A payload with both fields empty writes {"optInView":null,"bottomSheetView":null}.
        if (value.optInView() == null) {
            jsonWriter.nullValue();
        } else {
            optInDisplayInfo_adapter().write(jsonWriter, value.optInView());
        }
        jsonWriter.name("bottomSheetView");
        if (value.bottomSheetView() == null) {
            jsonWriter.nullValue();
        } else {
            bottomSheet_adapter().write(jsonWriter, value.bottomSheetView());
        }
        jsonWriter.endObject();
    }

    @Override
    public CheckoutFormPayload read(JsonReader jsonReader) throws IOException {
        // A JSON null payload is consumed and returns null, leaving the reader just after it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        CheckoutFormPayload.Builder builder = CheckoutFormPayload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Given {"optInView":null,"bottomSheetView":{...}}, the first value is consumed here
            // and only bottomSheetView reaches the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "optInView":
                    builder.optInView(optInDisplayInfo_adapter().read(jsonReader));
                    break;
                case "bottomSheetView":
                    builder.bottomSheetView(bottomSheet_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped, so extra fields in the input do not break the
                    // read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The builder runs only after the whole object is consumed, so the reader is left just
        // past the closing brace.
        return builder.build();
    }
}
