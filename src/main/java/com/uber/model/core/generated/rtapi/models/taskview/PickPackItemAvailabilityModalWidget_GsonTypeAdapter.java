/*
 * Converts a PickPackItemAvailabilityModalWidget to and from a JSON object with six keys, for use
 * as a Gson TypeAdapter. Writing goes through the widget's six accessors in a fixed order. Reading
 * fills a PickPackItemAvailabilityModalWidget.Builder key by key and calls build once at the end.
 * Each nested property is handed to a sub-adapter that is fetched from the shared Gson instance
 * the first time it is needed. That sub-adapter is kept in a field, so write and read reuse it.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;




/**
 * The count of 1 matches this adapter's only constructor, which takes a single Gson argument.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PickPackItemAvailabilityModalWidget_GsonTypeAdapter extends TypeAdapter<PickPackItemAvailabilityModalWidget> {
    /**
     * These five fields start null and are filled the first time a matching property is written or
     * read. After that they are reused. They are volatile, so a value stored by one thread is
     * visible to other threads that use the same adapter.
     */
    private volatile TypeAdapter<ImmutableList<PickPackModalWidgetConfiguration>> immutableList__pickPackModalWidgetConfiguration_adapter;
    private volatile TypeAdapter<ImmutableMap<PickPackModalWidgetContentOverrideID, PickPackModalWidgetContent>> immutableMap__pickPackModalWidgetContentOverrideID_pickPackModalWidgetContent_adapter;
    private volatile TypeAdapter<ImmutableMap<PickPackModalWidgetTemplateID, PickPackModalWidgetContent>> immutableMap__pickPackModalWidgetTemplateID_pickPackModalWidgetContent_adapter;
    private volatile TypeAdapter<PickPackWidgetAction> pickPackWidgetAction_adapter;
    private volatile TypeAdapter<TaskBottomSheetModel> taskBottomSheetModel_adapter;
    /**
     * Resolves every nested adapter, so sub-objects follow whatever adapters are registered on
     * this Gson instance.
     */
    private final Gson gson;

    public PickPackItemAvailabilityModalWidget_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackItemAvailabilityModalWidget pickPackItemAvailabilityModalWidget) throws IOException {
        // A null widget becomes a bare JSON null instead of an object. No keys are written.
        if (pickPackItemAvailabilityModalWidget == null) {
            jsonWriter.nullValue();
            return;
        }
        // All six keys are always written, in this order. A null property is written as an
        // explicit JSON null, not left out, so the output object always has six entries.
        jsonWriter.beginObject();
        jsonWriter.name("modalStyle");
        if (pickPackItemAvailabilityModalWidget.modalStyle() == null) {
            jsonWriter.nullValue();
        } else {
            // Fetches the nested adapter on first use only. Every later call skips the lookup.
            if (this.taskBottomSheetModel_adapter == null) {
                this.taskBottomSheetModel_adapter = this.gson.getAdapter(TaskBottomSheetModel.class);
            }
            this.taskBottomSheetModel_adapter.write(jsonWriter, pickPackItemAvailabilityModalWidget.modalStyle());
        }
        jsonWriter.name("modalTemplates");
        if (pickPackItemAvailabilityModalWidget.modalTemplates() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__pickPackModalWidgetTemplateID_pickPackModalWidgetContent_adapter == null) {
                // getParameterized keeps the key and value type arguments, so Gson resolves an
                // adapter for this exact map type instead of a raw ImmutableMap. The cast is
                // needed because the lookup is made through a runtime-built type token.
                this.immutableMap__pickPackModalWidgetTemplateID_pickPackModalWidgetContent_adapter = (TypeAdapter<ImmutableMap<PickPackModalWidgetTemplateID, PickPackModalWidgetContent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, PickPackModalWidgetTemplateID.class, PickPackModalWidgetContent.class));
            }
            this.immutableMap__pickPackModalWidgetTemplateID_pickPackModalWidgetContent_adapter.write(jsonWriter, pickPackItemAvailabilityModalWidget.modalTemplates());
        }
        jsonWriter.name("modalContentOverrides");
        if (pickPackItemAvailabilityModalWidget.modalContentOverrides() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableMap__pickPackModalWidgetContentOverrideID_pickPackModalWidgetContent_adapter == null) {
                // This is built the same way as the templates map adapter but keyed by
                // PickPackModalWidgetContentOverrideID, so the two maps are cached in separate
                // fields.
                this.immutableMap__pickPackModalWidgetContentOverrideID_pickPackModalWidgetContent_adapter = (TypeAdapter<ImmutableMap<PickPackModalWidgetContentOverrideID, PickPackModalWidgetContent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, PickPackModalWidgetContentOverrideID.class, PickPackModalWidgetContent.class));
            }
            this.immutableMap__pickPackModalWidgetContentOverrideID_pickPackModalWidgetContent_adapter.write(jsonWriter, pickPackItemAvailabilityModalWidget.modalContentOverrides());
        }
        jsonWriter.name("modalConfiguration");
        if (pickPackItemAvailabilityModalWidget.modalConfiguration() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__pickPackModalWidgetConfiguration_adapter == null) {
                // The list adapter is resolved for ImmutableList of
                // PickPackModalWidgetConfiguration, so each element is written with that element
                // type's adapter.
                this.immutableList__pickPackModalWidgetConfiguration_adapter = (TypeAdapter<ImmutableList<PickPackModalWidgetConfiguration>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PickPackModalWidgetConfiguration.class));
            }
            this.immutableList__pickPackModalWidgetConfiguration_adapter.write(jsonWriter, pickPackItemAvailabilityModalWidget.modalConfiguration());
        }
        jsonWriter.name("primaryButtonTap");
        if (pickPackItemAvailabilityModalWidget.primaryButtonTap() == null) {
            jsonWriter.nullValue();
        } else {
            // primaryButtonTap and secondaryButtonTap share one cached adapter. Whichever non-null
            // button is written first performs the lookup.
            if (this.pickPackWidgetAction_adapter == null) {
                this.pickPackWidgetAction_adapter = this.gson.getAdapter(PickPackWidgetAction.class);
            }
            this.pickPackWidgetAction_adapter.write(jsonWriter, pickPackItemAvailabilityModalWidget.primaryButtonTap());
        }
        jsonWriter.name("secondaryButtonTap");
        if (pickPackItemAvailabilityModalWidget.secondaryButtonTap() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.pickPackWidgetAction_adapter == null) {
                this.pickPackWidgetAction_adapter = this.gson.getAdapter(PickPackWidgetAction.class);
            }
            this.pickPackWidgetAction_adapter.write(jsonWriter, pickPackItemAvailabilityModalWidget.secondaryButtonTap());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickPackItemAvailabilityModalWidget read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check, so a JSON null input makes a builder that
        // is then thrown away.
        PickPackItemAvailabilityModalWidget.Builder builder = PickPackItemAvailabilityModalWidget.builder();
        // A top-level JSON null is consumed and mapped to a null widget, the mirror of what write
        // does for null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        // Keys are handled as they arrive, so their order in the JSON does not need to match the
        // order used by write.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // An explicit null value is consumed and no builder setter is called. A key set to
            // null therefore reads the same as a missing key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 matches no case in the second switch, so any name not listed below ends up
                // at skipValue.
                char c = 65535;
                // The first switch turns the key name into an index, and the second switch acts on
                // it. The indices follow write order: modalStyle 0, modalTemplates 1,
                // modalContentOverrides 2, modalConfiguration 3, primaryButtonTap 4,
                // secondaryButtonTap 5.
                switch (nextName) {
                    case "modalContentOverrides":
                        c = 2;
                        break;
                    case "secondaryButtonTap":
                        c = 5;
                        break;
                    case "primaryButtonTap":
                        c = 4;
                        break;
                    case "modalTemplates":
                        c = 1;
                        break;
                    case "modalConfiguration":
                        c = 3;
                        break;
                    case "modalStyle":
                        c = 0;
                        break;
                    default:
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.taskBottomSheetModel_adapter == null) {
                            this.taskBottomSheetModel_adapter = this.gson.getAdapter(TaskBottomSheetModel.class);
                        }
                        // The sub-adapter consumes the whole nested value, leaving the reader at
                        // the next key.
                        builder.modalStyle(this.taskBottomSheetModel_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.immutableMap__pickPackModalWidgetTemplateID_pickPackModalWidgetContent_adapter == null) {
                            this.immutableMap__pickPackModalWidgetTemplateID_pickPackModalWidgetContent_adapter = (TypeAdapter<ImmutableMap<PickPackModalWidgetTemplateID, PickPackModalWidgetContent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, PickPackModalWidgetTemplateID.class, PickPackModalWidgetContent.class));
                        }
                        // A "modalTemplates" object is read through the same cached map adapter
                        // that write uses, so keys are parsed as PickPackModalWidgetTemplateID.
                        builder.modalTemplates(this.immutableMap__pickPackModalWidgetTemplateID_pickPackModalWidgetContent_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.immutableMap__pickPackModalWidgetContentOverrideID_pickPackModalWidgetContent_adapter == null) {
                            this.immutableMap__pickPackModalWidgetContentOverrideID_pickPackModalWidgetContent_adapter = (TypeAdapter<ImmutableMap<PickPackModalWidgetContentOverrideID, PickPackModalWidgetContent>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, PickPackModalWidgetContentOverrideID.class, PickPackModalWidgetContent.class));
                        }
                        builder.modalContentOverrides(this.immutableMap__pickPackModalWidgetContentOverrideID_pickPackModalWidgetContent_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.immutableList__pickPackModalWidgetConfiguration_adapter == null) {
                            this.immutableList__pickPackModalWidgetConfiguration_adapter = (TypeAdapter<ImmutableList<PickPackModalWidgetConfiguration>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, PickPackModalWidgetConfiguration.class));
                        }
                        builder.modalConfiguration(this.immutableList__pickPackModalWidgetConfiguration_adapter.read(jsonReader));
                        break;
                    case 4:
                        if (this.pickPackWidgetAction_adapter == null) {
                            this.pickPackWidgetAction_adapter = this.gson.getAdapter(PickPackWidgetAction.class);
                        }
                        // Both button keys are read through the same PickPackWidgetAction adapter
                        // field. Cases 4 and 5 differ only in which builder setter receives the
                        // result.
                        builder.primaryButtonTap(this.pickPackWidgetAction_adapter.read(jsonReader));
                        break;
                    case 5:
                        if (this.pickPackWidgetAction_adapter == null) {
                            this.pickPackWidgetAction_adapter = this.gson.getAdapter(PickPackWidgetAction.class);
                        }
                        builder.secondaryButtonTap(this.pickPackWidgetAction_adapter.read(jsonReader));
                        break;
                    default:
                        // An unrecognised key has its value, nested or not, consumed whole so the
                        // loop can go on to the next name.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // This requires the closing brace. It runs only after hasNext reports that no keys remain.
        jsonReader.endObject();
        // Whatever setters were called above determine the built widget. Keys that were absent or
        // null were never passed to the builder.
        return builder.build();
    }
}
