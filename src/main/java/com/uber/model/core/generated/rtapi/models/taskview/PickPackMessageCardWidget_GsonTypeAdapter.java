package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.MessageCardViewModel;

import java.io.IOException;

import nx.e_2;
import nx.y_2;

/**
 * Adapter with four nested fields. Each field type has its own lazily cached adapter, fetched from
 * gson the first time that field is read or written with a non-null value.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PickPackMessageCardWidget_GsonTypeAdapter extends y_2<PickPackMessageCardWidget> {
    private final e_2 gson;
    private volatile y_2<MessageCardViewModel> messageCardViewModel_adapter;
    private volatile y_2<PickPackWidgetAction> pickPackWidgetAction_adapter;
    private volatile y_2<TaskButtonViewModel> taskButtonViewModel_adapter;
    private volatile y_2<TaskFTUXDataModel> taskFTUXDataModel_adapter;

    public PickPackMessageCardWidget_GsonTypeAdapter(e_2 gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackMessageCardWidget pickPackMessageCardWidget) throws IOException {
        if (pickPackMessageCardWidget == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Fields are written in a fixed order: messageCardViewModel, dismissButtonViewModel,
        // taskFTUXDataModel, cardTapAction. A null field still gets its key, with a null value.
        jsonWriter.name("messageCardViewModel");
        if (pickPackMessageCardWidget.messageCardViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            y_2<MessageCardViewModel> typeAdapter = this.messageCardViewModel_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.a(MessageCardViewModel.class);
                this.messageCardViewModel_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, pickPackMessageCardWidget.messageCardViewModel());
        }
        jsonWriter.name("dismissButtonViewModel");
        if (pickPackMessageCardWidget.dismissButtonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            y_2<TaskButtonViewModel> typeAdapter2 = this.taskButtonViewModel_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.a(TaskButtonViewModel.class);
                this.taskButtonViewModel_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, pickPackMessageCardWidget.dismissButtonViewModel());
        }
        jsonWriter.name("taskFTUXDataModel");
        if (pickPackMessageCardWidget.taskFTUXDataModel() == null) {
            jsonWriter.nullValue();
        } else {
            y_2<TaskFTUXDataModel> typeAdapter3 = this.taskFTUXDataModel_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.a(TaskFTUXDataModel.class);
                this.taskFTUXDataModel_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, pickPackMessageCardWidget.taskFTUXDataModel());
        }
        jsonWriter.name("cardTapAction");
        if (pickPackMessageCardWidget.cardTapAction() == null) {
            jsonWriter.nullValue();
        } else {
            y_2<PickPackWidgetAction> typeAdapter4 = this.pickPackWidgetAction_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.a(PickPackWidgetAction.class);
                this.pickPackWidgetAction_adapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, pickPackMessageCardWidget.cardTapAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickPackMessageCardWidget read(JsonReader jsonReader) throws IOException {
        // The builder exists before the null check. A null token returns null and the builder is
        // dropped.
        PickPackMessageCardWidget.Builder builder = PickPackMessageCardWidget.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null value is consumed without touching the builder, so that field is never set.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Keys may arrive in any order. The switch turns each key into an index, with
                // 65535 meaning unknown, and the if-chain below dispatches on that same index, so
                // the numbers in both places must stay in step.
                char c = 65535;
                switch (nextName) {
                    case "dismissButtonViewModel":
                        c = 1;
                        break;
                    case "messageCardViewModel":
                        c = 0;
                        break;
                    case "taskFTUXDataModel":
                        c = 2;
                        break;
                    case "cardTapAction":
                        c = 3;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    y_2<MessageCardViewModel> typeAdapter = this.messageCardViewModel_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.a(MessageCardViewModel.class);
                        this.messageCardViewModel_adapter = typeAdapter;
                    }
                    builder.messageCardViewModel(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    y_2<TaskButtonViewModel> typeAdapter2 = this.taskButtonViewModel_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.a(TaskButtonViewModel.class);
                        this.taskButtonViewModel_adapter = typeAdapter2;
                    }
                    builder.dismissButtonViewModel(typeAdapter2.read(jsonReader));
                } else if (c == 2) {
                    y_2<TaskFTUXDataModel> typeAdapter3 = this.taskFTUXDataModel_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.a(TaskFTUXDataModel.class);
                        this.taskFTUXDataModel_adapter = typeAdapter3;
                    }
                    builder.taskFTUXDataModel(typeAdapter3.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    y_2<PickPackWidgetAction> typeAdapter4 = this.pickPackWidgetAction_adapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = this.gson.a(PickPackWidgetAction.class);
                        this.pickPackWidgetAction_adapter = typeAdapter4;
                    }
                    builder.cardTapAction(typeAdapter4.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
