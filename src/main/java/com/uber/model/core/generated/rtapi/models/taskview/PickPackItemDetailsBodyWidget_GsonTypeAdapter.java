/*
 * Converts a PickPackItemDetailsBodyWidget to and from a JSON object with three keys: two optional
 * nested widgets and a "type" union tag. write emits every key, using null for missing values.
 * read dispatches on each key name to fill a builder and skips keys it does not know. Nested
 * adapters are fetched from Gson the first time they are used and cached. "type" goes through the
 * PickPackItemDetailsBodyWidgetUnionType adapter, so an unknown tag becomes UNKNOWN rather than
 * failing.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PickPackItemDetailsBodyWidget_GsonTypeAdapter extends TypeAdapter<PickPackItemDetailsBodyWidget> {
    /**
     * This field starts null, like the two below it. Each is filled from gson the first time its
     * property is written or read, and both directions share it.
     */
    private volatile TypeAdapter<PickPackExtraInformationBannerWidget> pickPackExtraInformationBannerWidget_adapter;
    private volatile TypeAdapter<PickPackItemDetailsBodyWidgetUnionType> pickPackItemDetailsBodyWidgetUnionType_adapter;
    private volatile TypeAdapter<PickPackLiveOrderModificationWidget> pickPackLiveOrderModificationWidget_adapter;
    private final Gson gson;

    public PickPackItemDetailsBodyWidget_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackItemDetailsBodyWidget pickPackItemDetailsBodyWidget) throws IOException {
        // A null widget becomes a bare JSON null with no object.
        if (pickPackItemDetailsBodyWidget == null) {
            jsonWriter.nullValue();
            return;
        }
        // All three keys are always written. A null property is written as an explicit JSON null,
        // not left out.
        jsonWriter.beginObject();
        jsonWriter.name("extraInformationBannerWidget");
        if (pickPackItemDetailsBodyWidget.extraInformationBannerWidget() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pickPackExtraInformationBannerWidget_adapter == null) {
                this.pickPackExtraInformationBannerWidget_adapter = this.gson.getAdapter(PickPackExtraInformationBannerWidget.class);
            }
            this.pickPackExtraInformationBannerWidget_adapter.write(jsonWriter, pickPackItemDetailsBodyWidget.extraInformationBannerWidget());
        }
        jsonWriter.name("liveOrderModificationWidget");
        if (pickPackItemDetailsBodyWidget.liveOrderModificationWidget() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pickPackLiveOrderModificationWidget_adapter == null) {
                this.pickPackLiveOrderModificationWidget_adapter = this.gson.getAdapter(PickPackLiveOrderModificationWidget.class);
            }
            this.pickPackLiveOrderModificationWidget_adapter.write(jsonWriter, pickPackItemDetailsBodyWidget.liveOrderModificationWidget());
        }
        // The "type" tag is written last, after both nested widgets.
        jsonWriter.name("type");
        if (pickPackItemDetailsBodyWidget.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pickPackItemDetailsBodyWidgetUnionType_adapter == null) {
                this.pickPackItemDetailsBodyWidgetUnionType_adapter = this.gson.getAdapter(PickPackItemDetailsBodyWidgetUnionType.class);
            }
            this.pickPackItemDetailsBodyWidgetUnionType_adapter.write(jsonWriter, pickPackItemDetailsBodyWidget.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickPackItemDetailsBodyWidget read(JsonReader jsonReader) throws IOException {
        // The builder exists before the null check, so on a JSON null input it is simply
        // discarded.
        PickPackItemDetailsBodyWidget.Builder builder = PickPackItemDetailsBodyWidget.builder();
        // A top-level JSON null returns a null widget.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is null is consumed and skipped, leaving that builder property
            // unset, the same as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 is a value none of the checks below assign. If no name matches, c keeps it
                // and the value is skipped.
                char c = 65535;
                // The hash comparison acts as a fast filter. equals then confirms the exact name,
                // so c is set to 0, 1 or 2 only for "extraInformationBannerWidget",
                // "liveOrderModificationWidget" or "type".
                int hashCode = nextName.hashCode();
                if (hashCode != 3575610) {
                    if (hashCode != 132107692) {
                        if (hashCode == 634952802 && nextName.equals("liveOrderModificationWidget")) {
                            c = 1;
                        }
                    } else if (nextName.equals("extraInformationBannerWidget")) {
                        c = 0;
                    }
                } else if (nextName.equals("type")) {
                    c = 2;
                }
                // The branches are nested: c 0 reads the banner, c 2 reads the type, c 1 reaches
                // the final else, and anything else is skipped.
                if (c == 0) {
                    if (this.pickPackExtraInformationBannerWidget_adapter == null) {
                        this.pickPackExtraInformationBannerWidget_adapter = this.gson.getAdapter(PickPackExtraInformationBannerWidget.class);
                    }
                    builder.extraInformationBannerWidget(this.pickPackExtraInformationBannerWidget_adapter.read(jsonReader));
                } else if (c != 1) {
                    if (c != 2) {
                        // An unrecognised key is consumed whole so that reading continues with the
                        // next name.
                        jsonReader.skipValue();
                    } else {
                        if (this.pickPackItemDetailsBodyWidgetUnionType_adapter == null) {
                            this.pickPackItemDetailsBodyWidgetUnionType_adapter = this.gson.getAdapter(PickPackItemDetailsBodyWidgetUnionType.class);
                        }
                        PickPackItemDetailsBodyWidgetUnionType pickPackItemDetailsBodyWidgetUnionType = this.pickPackItemDetailsBodyWidgetUnionType_adapter.read(jsonReader);
                        // A null tag leaves the builder's type untouched instead of passing null
                        // to the setter.
                        if (pickPackItemDetailsBodyWidgetUnionType != null) {
                            builder.type(pickPackItemDetailsBodyWidgetUnionType);
                        }
                    }
                } else {
                    if (this.pickPackLiveOrderModificationWidget_adapter == null) {
                        this.pickPackLiveOrderModificationWidget_adapter = this.gson.getAdapter(PickPackLiveOrderModificationWidget.class);
                    }
                    // Reached only when c is 1, that is, for "liveOrderModificationWidget".
                    builder.liveOrderModificationWidget(this.pickPackLiveOrderModificationWidget_adapter.read(jsonReader));
                }
            }
        }
        // This requires the object's closing brace after the last key.
        jsonReader.endObject();
        return builder.build();
    }
}
