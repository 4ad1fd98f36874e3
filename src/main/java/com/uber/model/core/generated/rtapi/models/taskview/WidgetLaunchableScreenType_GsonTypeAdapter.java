/*
 * Serializes WidgetLaunchableScreenType as an object with five keys, one per accessor. Each nested
 * value goes to an adapter fetched from the shared Gson on first use and then cached in a volatile
 * field. Write and read share those caches, so whichever runs first for a field does the lookup.
 * Nothing is resolved in the constructor, so building this adapter never touches the nested types'
 * adapters.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes WidgetLaunchableScreenType as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class WidgetLaunchableScreenType_GsonTypeAdapter extends TypeAdapter<WidgetLaunchableScreenType> {
    private final Gson gson;
    /**
     * Each cache starts null and is filled by its getter below. Because the field is volatile, an
     * adapter stored by one thread is visible to the others.
     */
    private volatile TypeAdapter<WidgetLaunchableScreenSingleCourierMap> widgetLaunchableScreenSingleCourierMap_adapter;
    private volatile TypeAdapter<WidgetLaunchableScreenLearning> widgetLaunchableScreenLearning_adapter;
    private volatile TypeAdapter<WidgetLaunchableScreenTaskAction> widgetLaunchableScreenTaskAction_adapter;
    private volatile TypeAdapter<WidgetLaunchableScreenCoShopDialog> widgetLaunchableScreenCoShopDialog_adapter;
    private volatile TypeAdapter<WidgetLaunchableScreenTypeUnionType> widgetLaunchableScreenTypeUnionType_adapter;

    public WidgetLaunchableScreenType_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WidgetLaunchableScreenSingleCourierMap> widgetLaunchableScreenSingleCourierMap_adapter() {
        // The getter copies the field into a local once, so the null check and the return use the
        // same reference even if another thread writes the field meanwhile. Two threads arriving
        // together may both call getAdapter, and the later store replaces the earlier one.
        TypeAdapter<WidgetLaunchableScreenSingleCourierMap> adapter = this.widgetLaunchableScreenSingleCourierMap_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WidgetLaunchableScreenSingleCourierMap.class);
            this.widgetLaunchableScreenSingleCourierMap_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WidgetLaunchableScreenLearning> widgetLaunchableScreenLearning_adapter() {
        TypeAdapter<WidgetLaunchableScreenLearning> adapter = this.widgetLaunchableScreenLearning_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WidgetLaunchableScreenLearning.class);
            this.widgetLaunchableScreenLearning_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WidgetLaunchableScreenTaskAction> widgetLaunchableScreenTaskAction_adapter() {
        TypeAdapter<WidgetLaunchableScreenTaskAction> adapter = this.widgetLaunchableScreenTaskAction_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WidgetLaunchableScreenTaskAction.class);
            this.widgetLaunchableScreenTaskAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WidgetLaunchableScreenCoShopDialog> widgetLaunchableScreenCoShopDialog_adapter() {
        TypeAdapter<WidgetLaunchableScreenCoShopDialog> adapter = this.widgetLaunchableScreenCoShopDialog_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WidgetLaunchableScreenCoShopDialog.class);
            this.widgetLaunchableScreenCoShopDialog_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<WidgetLaunchableScreenTypeUnionType> widgetLaunchableScreenTypeUnionType_adapter() {
        // Same pattern as the getters above. This one resolves whatever adapter Gson has for the
        // enum behind the type key.
        TypeAdapter<WidgetLaunchableScreenTypeUnionType> adapter = this.widgetLaunchableScreenTypeUnionType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(WidgetLaunchableScreenTypeUnionType.class);
            this.widgetLaunchableScreenTypeUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, WidgetLaunchableScreenType value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written in this fixed order, whether or not its value is set. A null value
        // becomes nullValue(), which JsonWriter drops together with its name when serializeNulls
        // is off, so an all-null value may be written as {}.
        jsonWriter.beginObject();
        jsonWriter.name("singleCourierMap");
        if (value.singleCourierMap() == null) {
            jsonWriter.nullValue();
        } else {
            // The accessor is called twice, once for the null check and once for the value. The
            // nested adapter writes its own object or value in place.
            widgetLaunchableScreenSingleCourierMap_adapter().write(jsonWriter, value.singleCourierMap());
        }
        jsonWriter.name("learningScreen");
        if (value.learningScreen() == null) {
            jsonWriter.nullValue();
        } else {
            widgetLaunchableScreenLearning_adapter().write(jsonWriter, value.learningScreen());
        }
        jsonWriter.name("taskActionScreen");
        if (value.taskActionScreen() == null) {
            jsonWriter.nullValue();
        } else {
            widgetLaunchableScreenTaskAction_adapter().write(jsonWriter, value.taskActionScreen());
        }
        jsonWriter.name("coShopDialog");
        if (value.coShopDialog() == null) {
            jsonWriter.nullValue();
        } else {
            widgetLaunchableScreenCoShopDialog_adapter().write(jsonWriter, value.coShopDialog());
        }
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            widgetLaunchableScreenTypeUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public WidgetLaunchableScreenType read(JsonReader jsonReader) throws IOException {
        // A JSON null in place of the object yields null, not an empty WidgetLaunchableScreenType.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        WidgetLaunchableScreenType.Builder builder = WidgetLaunchableScreenType.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A field given as JSON null is consumed and skipped, leaving that builder field
            // untouched, so {"type":null} builds the same as {}.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names match exactly and case-sensitively. A key that appears twice calls its setter
            // twice, in input order. Any other name has its whole value skipped, nested objects
            // included.
            switch (name) {
                case "singleCourierMap":
                    builder.singleCourierMap(widgetLaunchableScreenSingleCourierMap_adapter().read(jsonReader));
                    break;
                case "learningScreen":
                    builder.learningScreen(widgetLaunchableScreenLearning_adapter().read(jsonReader));
                    break;
                case "taskActionScreen":
                    builder.taskActionScreen(widgetLaunchableScreenTaskAction_adapter().read(jsonReader));
                    break;
                case "coShopDialog":
                    builder.coShopDialog(widgetLaunchableScreenCoShopDialog_adapter().read(jsonReader));
                    break;
                case "type":
                    builder.type(widgetLaunchableScreenTypeUnionType_adapter().read(jsonReader));
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
