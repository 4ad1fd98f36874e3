/*
 * Converts PickPackExtraInformationBannerWidget to and from JSON for Gson across four
 * object-valued properties. They are a BannerViewModel from the shared UI component types, a
 * TaskFTUXDataModel, a TaskButtonActionTypeUnion stored under "action", and a PickPackWidgetAction
 * stored under "bannerTapAction". write emits all four names in a fixed order with explicit nulls,
 * and read accepts them in any order. read turns each name into an index that selects the adapter
 * and builder setter. Each nested adapter is fetched from the shared Gson by class on first use
 * and kept in a volatile field.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PickPackExtraInformationBannerWidget_GsonTypeAdapter extends TypeAdapter<PickPackExtraInformationBannerWidget> {
    /**
     * Each cache starts null and is filled the first time its type is written or read; write and
     * read share the same field, so whichever runs first pays for the lookup.
     */
    private volatile TypeAdapter<BannerViewModel> bannerViewModel_adapter;
    private volatile TypeAdapter<PickPackWidgetAction> pickPackWidgetAction_adapter;
    private volatile TypeAdapter<TaskButtonActionTypeUnion> taskButtonActionTypeUnion_adapter;
    private volatile TypeAdapter<TaskFTUXDataModel> taskFTUXDataModel_adapter;
    private final Gson gson;

    public PickPackExtraInformationBannerWidget_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Writes JSON null for a null value; otherwise writes bannerViewModel, taskFTUXDataModel,
     * action and bannerTapAction in that order, each followed by its value or null.
     */
    @Override
    public void write(JsonWriter jsonWriter, PickPackExtraInformationBannerWidget object) throws IOException {
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("bannerViewModel");
        if (object.bannerViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<BannerViewModel> typeAdapter = this.bannerViewModel_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(BannerViewModel.class);
                this.bannerViewModel_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, object.bannerViewModel());
        }
        jsonWriter.name("taskFTUXDataModel");
        if (object.taskFTUXDataModel() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<TaskFTUXDataModel> typeAdapter2 = this.taskFTUXDataModel_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(TaskFTUXDataModel.class);
                this.taskFTUXDataModel_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, object.taskFTUXDataModel());
        }
        // Both "action" and "bannerTapAction" are action-related but use different types,
        // TaskButtonActionTypeUnion and PickPackWidgetAction, so each needs its own cached
        // adapter.
        jsonWriter.name("action");
        if (object.action() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<TaskButtonActionTypeUnion> typeAdapter3 = this.taskButtonActionTypeUnion_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(TaskButtonActionTypeUnion.class);
                this.taskButtonActionTypeUnion_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, object.action());
        }
        jsonWriter.name("bannerTapAction");
        if (object.bannerTapAction() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PickPackWidgetAction> typeAdapter4 = this.pickPackWidgetAction_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(PickPackWidgetAction.class);
                this.pickPackWidgetAction_adapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, object.bannerTapAction());
        }
        jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise collects known properties into the builder and
     * builds once the closing brace is reached.
     */
    @Override
    public PickPackExtraInformationBannerWidget read(JsonReader jsonReader) throws IOException {
        PickPackExtraInformationBannerWidget.Builder builder = PickPackExtraInformationBannerWidget.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed and ignored, leaving that property at its builder default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // -1 marks an unknown name; known names get 0 to 3 in write order, so a renamed
                // JSON key must change both here and in write.
                int fieldIndex = -1;
                switch (nextName) {
                    case "action":
                        fieldIndex = 2;
                        break;
                    case "bannerTapAction":
                        fieldIndex = 3;
                        break;
                    case "taskFTUXDataModel":
                        fieldIndex = 1;
                        break;
                    case "bannerViewModel":
                        fieldIndex = 0;
                        break;
                    default:
                        break;
                }
                // Dispatch on the index: 0, 1 and 2 are tested directly, then anything not equal
                // to 3 is skipped. For "bannerTapAction" the index 3 fails every equality test and
                // the != 3 test, landing in the final else; for an unknown name, -1 passes != 3
                // and is skipped.
                if (fieldIndex == 0) {
                    TypeAdapter<BannerViewModel> typeAdapter = this.bannerViewModel_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(BannerViewModel.class);
                        this.bannerViewModel_adapter = typeAdapter;
                    }
                    builder.bannerViewModel(typeAdapter.read(jsonReader));
                } else if (fieldIndex == 1) {
                    TypeAdapter<TaskFTUXDataModel> typeAdapter2 = this.taskFTUXDataModel_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(TaskFTUXDataModel.class);
                        this.taskFTUXDataModel_adapter = typeAdapter2;
                    }
                    builder.taskFTUXDataModel(typeAdapter2.read(jsonReader));
                } else if (fieldIndex == 2) {
                    TypeAdapter<TaskButtonActionTypeUnion> typeAdapter3 = this.taskButtonActionTypeUnion_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(TaskButtonActionTypeUnion.class);
                        this.taskButtonActionTypeUnion_adapter = typeAdapter3;
                    }
                    builder.action(typeAdapter3.read(jsonReader));
                } else if (fieldIndex != 3) {
                    // skipValue drops the whole value, nested content included, so unrecognised
                    // keys never stop parsing.
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<PickPackWidgetAction> typeAdapter4 = this.pickPackWidgetAction_adapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = this.gson.getAdapter(PickPackWidgetAction.class);
                        this.pickPackWidgetAction_adapter = typeAdapter4;
                    }
                    builder.bannerTapAction(typeAdapter4.read(jsonReader));
                }
            }
        }
        // Consumes the closing brace; a duplicated name has called its setter once per occurrence,
        // in input order.
        jsonReader.endObject();
        return builder.build();
    }
}
