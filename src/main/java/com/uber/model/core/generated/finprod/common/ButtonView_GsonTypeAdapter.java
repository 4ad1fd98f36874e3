/*
 * Serializes and parses ButtonView as a JSON object with the keys buttonViewModel and
 * actionRouting. Each field is passed to the adapter that Gson returns for its type, either
 * ButtonViewModel or ActionRouting. That adapter is requested the first time either read or write
 * needs it and then reused through a volatile field. read accumulates fields in ButtonView.Builder
 * and builds only after the object ends.
 */
package com.uber.model.core.generated.finprod.common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ButtonView_GsonTypeAdapter extends TypeAdapter<ButtonView> {
    private final Gson gson;
    private volatile TypeAdapter<ActionRouting> actionRouting_adapter;
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;

    public ButtonView_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, ButtonView value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // buttonViewModel is emitted first and actionRouting second. A null field is written with
        // nullValue rather than through the delegated adapter.
        out.beginObject();
        out.name("buttonViewModel");
        if (value.buttonViewModel() == null) {
            out.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(out, value.buttonViewModel());
        }
        out.name("actionRouting");
        if (value.actionRouting() == null) {
            out.nullValue();
        } else {
            if (this.actionRouting_adapter == null) {
                this.actionRouting_adapter = this.gson.getAdapter(ActionRouting.class);
            }
            this.actionRouting_adapter.write(out, value.actionRouting());
        }
        out.endObject();
    }

    @Override
    public ButtonView read(JsonReader in) throws IOException {
        ButtonView.Builder builder = ButtonView.builder();
        // A JSON null where the object is expected returns null without touching the builder
        // further.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String nextName = in.nextName();
            // A key whose value is null is consumed and ignored, leaving the builder default for
            // that field the same as an absent key would.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                continue;
            }
            switch (nextName) {
                case "buttonViewModel":
                    if (this.buttonViewModel_adapter == null) {
                        this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                    }
                    builder.buttonViewModel(this.buttonViewModel_adapter.read(in));
                    break;
                case "actionRouting":
                    if (this.actionRouting_adapter == null) {
                        this.actionRouting_adapter = this.gson.getAdapter(ActionRouting.class);
                    }
                    builder.actionRouting(this.actionRouting_adapter.read(in));
                    break;
                default:
                    // Keys other than the two above are skipped with their full value, nested
                    // structures included.
                    in.skipValue();
                    break;
            }
        }
        in.endObject();
        // build() is called only once the whole object, including its closing brace, has been
        // read.
        return builder.build();
    }
}
