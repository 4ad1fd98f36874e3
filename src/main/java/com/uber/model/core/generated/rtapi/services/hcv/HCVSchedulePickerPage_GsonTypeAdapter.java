/*
 * Converts HCVSchedulePickerPage to and from a JSON object holding an enum type, two strings and a
 * nested illustration. The enum and the illustration each use an adapter fetched from the Gson
 * instance on first use and cached in a volatile field, shared by write and read. write emits
 * type, name, icon and text in that order. read matches keys in whatever order they arrive and
 * builds once the object is closed.
 */
package com.uber.model.core.generated.rtapi.services.hcv;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import java.io.IOException;

/**
 * Reads and writes HCVSchedulePickerPage as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class HCVSchedulePickerPage_GsonTypeAdapter extends TypeAdapter<HCVSchedulePickerPage> {
    private final Gson gson;
    /**
     * Adapter for the page-type enum; with Gson's built-in enum handling, a constant is written by
     * its name, so UNKNOWN becomes "UNKNOWN".
     */
    private volatile TypeAdapter<HCVSchedulePickerPageType> hCVSchedulePickerPageType_adapter;
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;

    public HCVSchedulePickerPage_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Check, fetch, store: the field is read once into a local so the null test and the return use
     * the same reference.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<HCVSchedulePickerPageType> hCVSchedulePickerPageType_adapter() {
        TypeAdapter<HCVSchedulePickerPageType> adapter = this.hCVSchedulePickerPageType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(HCVSchedulePickerPageType.class);
            this.hCVSchedulePickerPageType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PlatformIllustration> platformIllustration_adapter() {
        TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PlatformIllustration.class);
            this.platformIllustration_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, HCVSchedulePickerPage value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // The null branch keeps a "type" key in the output with a null value instead of dropping
        // the key.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            hCVSchedulePickerPageType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.name("name");
        jsonWriter.value(value.name());
        jsonWriter.name("icon");
        if (value.icon() == null) {
            jsonWriter.nullValue();
        } else {
            platformIllustration_adapter().write(jsonWriter, value.icon());
        }
        jsonWriter.name("text");
        jsonWriter.value(value.text());
        jsonWriter.endObject();
    }

    @Override
    public HCVSchedulePickerPage read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        HCVSchedulePickerPage.Builder builder = HCVSchedulePickerPage.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Null tokens are consumed before dispatch, so the enum and illustration adapters only
            // ever receive a non-null value.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    // The enum adapter receives the raw string token, so "UNKNOWN" maps to the
                    // matching constant.
                    builder.type(hCVSchedulePickerPageType_adapter().read(jsonReader));
                    break;
                case "name":
                    builder.name(jsonReader.nextString());
                    break;
                case "icon":
                    builder.icon(platformIllustration_adapter().read(jsonReader));
                    break;
                case "text":
                    builder.text(jsonReader.nextString());
                    break;
                default:
                    // Skipping lets an unrecognised key pass without stopping the read; any nested
                    // content under it is consumed whole.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
