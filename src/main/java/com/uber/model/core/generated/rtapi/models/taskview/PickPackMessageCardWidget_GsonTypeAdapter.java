/*
 * Converts a PickPackMessageCardWidget to and from a JSON object with four nested members:
 * messageCardViewModel, dismissButtonViewModel, taskFTUXDataModel and cardTapAction. Each member
 * is passed to the Gson adapter for its type. The four adapters are cached in fields that write
 * and read both fill on first use. For a non-null widget, write emits the four names in that fixed
 * order, while read accepts them in any order, skips unknown names and treats null members as
 * absent before building the widget from whatever was set.
 */
package com.uber.model.core.generated.rtapi.models.taskview;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.MessageCardViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class PickPackMessageCardWidget_GsonTypeAdapter extends TypeAdapter<PickPackMessageCardWidget> {
    /**
     * Supplies every nested adapter; no lookup happens until a member that needs it is written or
     * read.
     */
    private final Gson gson;
    /**
     * Each cache here is volatile so a store by one thread is visible to the others; concurrent
     * first uses may each fetch the adapter before one is stored.
     */
    private volatile TypeAdapter<MessageCardViewModel> messageCardViewModel_adapter;
    private volatile TypeAdapter<PickPackWidgetAction> pickPackWidgetAction_adapter;
    private volatile TypeAdapter<TaskButtonViewModel> taskButtonViewModel_adapter;
    private volatile TypeAdapter<TaskFTUXDataModel> taskFTUXDataModel_adapter;

    public PickPackMessageCardWidget_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PickPackMessageCardWidget pickPackMessageCardWidget) throws IOException {
        // A null widget is a bare JSON null, not an object of null members.
        if (pickPackMessageCardWidget == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("messageCardViewModel");
        // Null members are written as JSON null rather than left out, so the object keeps all four
        // keys when the writer serializes nulls.
        if (pickPackMessageCardWidget.messageCardViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<MessageCardViewModel> typeAdapter = this.messageCardViewModel_adapter;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getAdapter(MessageCardViewModel.class);
                this.messageCardViewModel_adapter = typeAdapter;
            }
            typeAdapter.write(jsonWriter, pickPackMessageCardWidget.messageCardViewModel());
        }
        // dismissButtonViewModel is written with the TaskButtonViewModel adapter; its JSON name
        // differs from its type name, so it must stay in step with the matching case in read.
        jsonWriter.name("dismissButtonViewModel");
        if (pickPackMessageCardWidget.dismissButtonViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<TaskButtonViewModel> typeAdapter2 = this.taskButtonViewModel_adapter;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getAdapter(TaskButtonViewModel.class);
                this.taskButtonViewModel_adapter = typeAdapter2;
            }
            typeAdapter2.write(jsonWriter, pickPackMessageCardWidget.dismissButtonViewModel());
        }
        jsonWriter.name("taskFTUXDataModel");
        if (pickPackMessageCardWidget.taskFTUXDataModel() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<TaskFTUXDataModel> typeAdapter3 = this.taskFTUXDataModel_adapter;
            if (typeAdapter3 == null) {
                typeAdapter3 = this.gson.getAdapter(TaskFTUXDataModel.class);
                this.taskFTUXDataModel_adapter = typeAdapter3;
            }
            typeAdapter3.write(jsonWriter, pickPackMessageCardWidget.taskFTUXDataModel());
        }
        jsonWriter.name("cardTapAction");
        if (pickPackMessageCardWidget.cardTapAction() == null) {
            jsonWriter.nullValue();
        } else {
            // cardTapAction is the last key written; read matches by name, so this order does not
            // matter to it.
            TypeAdapter<PickPackWidgetAction> typeAdapter4 = this.pickPackWidgetAction_adapter;
            if (typeAdapter4 == null) {
                typeAdapter4 = this.gson.getAdapter(PickPackWidgetAction.class);
                this.pickPackWidgetAction_adapter = typeAdapter4;
            }
            typeAdapter4.write(jsonWriter, pickPackMessageCardWidget.cardTapAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public PickPackMessageCardWidget read(JsonReader jsonReader) throws IOException {
        PickPackMessageCardWidget.Builder builder = PickPackMessageCardWidget.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Consuming the null keeps the reader aligned and leaves the builder's member unset.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c maps each known name to a branch below: 0 message card, 1 dismiss button, 2
                // FTUX data, 3 tap action; 65535 means unknown.
                char c = 65535;
                // Only exact, case-sensitive names pick a case; for example "CardTapAction"
                // matches none and is skipped.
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
                    TypeAdapter<MessageCardViewModel> typeAdapter = this.messageCardViewModel_adapter;
                    if (typeAdapter == null) {
                        typeAdapter = this.gson.getAdapter(MessageCardViewModel.class);
                        this.messageCardViewModel_adapter = typeAdapter;
                    }
                    builder.messageCardViewModel(typeAdapter.read(jsonReader));
                } else if (c == 1) {
                    TypeAdapter<TaskButtonViewModel> typeAdapter2 = this.taskButtonViewModel_adapter;
                    if (typeAdapter2 == null) {
                        typeAdapter2 = this.gson.getAdapter(TaskButtonViewModel.class);
                        this.taskButtonViewModel_adapter = typeAdapter2;
                    }
                    builder.dismissButtonViewModel(typeAdapter2.read(jsonReader));
                } else if (c == 2) {
                    TypeAdapter<TaskFTUXDataModel> typeAdapter3 = this.taskFTUXDataModel_adapter;
                    if (typeAdapter3 == null) {
                        typeAdapter3 = this.gson.getAdapter(TaskFTUXDataModel.class);
                        this.taskFTUXDataModel_adapter = typeAdapter3;
                    }
                    builder.taskFTUXDataModel(typeAdapter3.read(jsonReader));
                } else if (c != 3) {
                    jsonReader.skipValue();
                } else {
                    TypeAdapter<PickPackWidgetAction> typeAdapter4 = this.pickPackWidgetAction_adapter;
                    if (typeAdapter4 == null) {
                        typeAdapter4 = this.gson.getAdapter(PickPackWidgetAction.class);
                        this.pickPackWidgetAction_adapter = typeAdapter4;
                    }
                    builder.cardTapAction(typeAdapter4.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // build runs on whatever subset of members was present; an empty object {} reaches it with
        // none set.
        return builder.build();
    }
}
