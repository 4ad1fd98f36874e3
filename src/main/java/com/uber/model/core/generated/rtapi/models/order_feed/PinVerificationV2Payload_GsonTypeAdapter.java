/*
 * Converts PinVerificationV2Payload to and from its JSON object form for Gson. write emits the
 * keys listItem, pinTag and activeOrderBottomSheet in that order and hands each non-null value to
 * the adapter for its type. read takes the keys in whatever order they arrive, feeds each value
 * into a PinVerificationV2Payload builder, and returns its build() result. The three nested
 * adapters are fetched from the Gson instance on first use and then kept in fields that later
 * reads and writes share.
 */
package com.uber.model.core.generated.rtapi.models.order_feed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.eats.presentation.eater.models.presentation_components.thrift.ActiveOrderBottomSheet;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import java.io.IOException;

/**
 * Reads and writes PinVerificationV2Payload as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PinVerificationV2Payload_GsonTypeAdapter extends TypeAdapter<PinVerificationV2Payload> {
    private final Gson gson;
    /**
     * Each cached adapter is null until its getter first runs. Volatile makes a stored adapter
     * visible to other threads. Two threads racing on the first call may each call getAdapter, and
     * whichever stores last is kept.
     */
    private volatile TypeAdapter<ListContentViewModel> listContentViewModel_adapter;
    private volatile TypeAdapter<PinTag> pinTag_adapter;
    private volatile TypeAdapter<ActiveOrderBottomSheet> activeOrderBottomSheet_adapter;

    public PinVerificationV2Payload_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ListContentViewModel> listContentViewModel_adapter() {
        // The field is read once into a local, so the null check and the return see the same
        // adapter even if another thread stores the field in between.
        TypeAdapter<ListContentViewModel> adapter = this.listContentViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ListContentViewModel.class);
            this.listContentViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PinTag> pinTag_adapter() {
        TypeAdapter<PinTag> adapter = this.pinTag_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PinTag.class);
            this.pinTag_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ActiveOrderBottomSheet> activeOrderBottomSheet_adapter() {
        TypeAdapter<ActiveOrderBottomSheet> adapter = this.activeOrderBottomSheet_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ActiveOrderBottomSheet.class);
            this.activeOrderBottomSheet_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, PinVerificationV2Payload value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Whether a null field's key shows up depends on the writer. JsonWriter drops a name
        // followed by nullValue when serializeNulls is off, so a payload with all three fields
        // null is then written as {}.
        jsonWriter.beginObject();
        jsonWriter.name("listItem");
        if (value.listItem() == null) {
            jsonWriter.nullValue();
        } else {
            listContentViewModel_adapter().write(jsonWriter, value.listItem());
        }
        jsonWriter.name("pinTag");
        if (value.pinTag() == null) {
            jsonWriter.nullValue();
        } else {
            pinTag_adapter().write(jsonWriter, value.pinTag());
        }
        jsonWriter.name("activeOrderBottomSheet");
        if (value.activeOrderBottomSheet() == null) {
            jsonWriter.nullValue();
        } else {
            activeOrderBottomSheet_adapter().write(jsonWriter, value.activeOrderBottomSheet());
        }
        jsonWriter.endObject();
    }

    @Override
    public PinVerificationV2Payload read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null rather than an empty payload. nextNull consumes the
        // token so the caller's reader moves past it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        PinVerificationV2Payload.Builder builder = PinVerificationV2Payload.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // nextNull has to consume the pending null before continue. Otherwise the next
            // nextName call would find a value where it expects a name and throw.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "listItem":
                    builder.listItem(listContentViewModel_adapter().read(jsonReader));
                    break;
                case "pinTag":
                    builder.pinTag(pinTag_adapter().read(jsonReader));
                    break;
                case "activeOrderBottomSheet":
                    builder.activeOrderBottomSheet(activeOrderBottomSheet_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue drops the entire value of an unknown key, nested objects and
                    // arrays included. For example, {"extra":{"a":1},"pinTag":...} still reaches
                    // pinTag.
                    jsonReader.skipValue();
                    break;
            }
        }
        // This consumes the closing brace, so an enclosing reader is left on the token after this
        // object.
        jsonReader.endObject();
        return builder.build();
    }
}
