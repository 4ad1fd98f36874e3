/*
 * Converts a HelpNavigationMethod to and from a JSON object with four keys: openModal,
 * openFullScreen, openModalStacked and type. Each key has its own nested adapter, fetched from
 * Gson on first use and cached in a volatile field. write always emits all four keys in that
 * order, with JSON null for unset ones. read accepts them in any order, so a payload that sets
 * only openFullScreen and type leaves the other two unset on the builder.
 */
package com.uber.model.core.generated.edge.services.help_models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes HelpNavigationMethod as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HelpNavigationMethod_GsonTypeAdapter extends TypeAdapter<HelpNavigationMethod> {
    private final Gson gson;
    private volatile TypeAdapter<OpenModal> openModal_adapter;
    private volatile TypeAdapter<OpenFullScreen> openFullScreen_adapter;
    private volatile TypeAdapter<OpenModalStacked> openModalStacked_adapter;
    /**
     * Handles the "type" key; whichever adapter Gson returns for HelpNavigationMethodUnionType is
     * the one used.
     */
    private volatile TypeAdapter<HelpNavigationMethodUnionType> helpNavigationMethodUnionType_adapter;

    public HelpNavigationMethod_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenModal> openModal_adapter() {
        // Lazy fetch: read the volatile once, ask Gson only while it is still null, then store; a
        // race costs at most an extra getAdapter call.
        TypeAdapter<OpenModal> adapter = this.openModal_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenModal.class);
            this.openModal_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenFullScreen> openFullScreen_adapter() {
        TypeAdapter<OpenFullScreen> adapter = this.openFullScreen_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenFullScreen.class);
            this.openFullScreen_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenModalStacked> openModalStacked_adapter() {
        TypeAdapter<OpenModalStacked> adapter = this.openModalStacked_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenModalStacked.class);
            this.openModalStacked_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<HelpNavigationMethodUnionType> helpNavigationMethodUnionType_adapter() {
        TypeAdapter<HelpNavigationMethodUnionType> adapter = this.helpNavigationMethodUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HelpNavigationMethodUnionType.class);
            this.helpNavigationMethodUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HelpNavigationMethod value) throws IOException {
        // A null model writes a bare JSON null instead of an object, matching read, which returns
        // null for a null token.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("openModal");
        if (value.openModal() == null) {
            jsonWriter.nullValue();
        } else {
            openModal_adapter().write(jsonWriter, value.openModal());
        }
        jsonWriter.name("openFullScreen");
        if (value.openFullScreen() == null) {
            jsonWriter.nullValue();
        } else {
            openFullScreen_adapter().write(jsonWriter, value.openFullScreen());
        }
        jsonWriter.name("openModalStacked");
        if (value.openModalStacked() == null) {
            jsonWriter.nullValue();
        } else {
            openModalStacked_adapter().write(jsonWriter, value.openModalStacked());
        }
        // Written last but read by name, so key order in the output has no bearing on how read
        // rebuilds the value.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            helpNavigationMethodUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public HelpNavigationMethod read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        HelpNavigationMethod.Builder builder = HelpNavigationMethod.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Example: for {"openModal": null, "type": ...} the null is consumed and skipped here,
            // so only type reaches the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "openModal":
                    builder.openModal(openModal_adapter().read(jsonReader));
                    break;
                case "openFullScreen":
                    builder.openFullScreen(openFullScreen_adapter().read(jsonReader));
                    break;
                case "openModalStacked":
                    builder.openModalStacked(openModalStacked_adapter().read(jsonReader));
                    break;
                case "type":
                    // No JSON null reaches the type adapter here, since the check above has
                    // already consumed it.
                    builder.type(helpNavigationMethodUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // Unknown keys are skipped whole, so an extra field in the JSON does not stop
                    // the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build() runs after endObject has consumed the closing brace, so the reader is left just
        // past this object for the caller.
        return builder.build();
    }
}
