/*
 * Lazily resolves two nested adapters from the Gson instance given to the constructor, then uses
 * them to write an ActiveOrderSnackBar under the keys type and snackbarViewModel and to rebuild
 * one. Each getter copies its volatile field into a local before checking it. write emits the keys
 * in a fixed order, while read fills a builder in whatever order the keys arrive.
 */
package com.uber.model.core.generated.rtapi.models.eaterorderviews;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.SnackbarViewModel;
import java.io.IOException;

/**
 * Reads and writes ActiveOrderSnackBar as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class ActiveOrderSnackBar_GsonTypeAdapter extends TypeAdapter<ActiveOrderSnackBar> {
    private final Gson gson;
    private volatile TypeAdapter<ActiveOrderSnackBarType> activeOrderSnackBarType_adapter;
    private volatile TypeAdapter<SnackbarViewModel> snackbarViewModel_adapter;

    public ActiveOrderSnackBar_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ActiveOrderSnackBarType> activeOrderSnackBarType_adapter() {
        // Reading the volatile field once means a store by another thread between the check and
        // the return cannot change what is returned. At worst, two threads both ask Gson and one
        // result overwrites the other.
        TypeAdapter<ActiveOrderSnackBarType> adapter = this.activeOrderSnackBarType_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(ActiveOrderSnackBarType.class);
            this.activeOrderSnackBarType_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SnackbarViewModel> snackbarViewModel_adapter() {
        TypeAdapter<SnackbarViewModel> adapter = this.snackbarViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SnackbarViewModel.class);
            this.snackbarViewModel_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActiveOrderSnackBar value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("type");
        // Because the getter sits in the else branch, the type adapter is fetched from Gson only
        // once a non-null type is actually written.
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            activeOrderSnackBarType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.name("snackbarViewModel");
        if (value.snackbarViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            snackbarViewModel_adapter().write(jsonWriter, value.snackbarViewModel());
        }
        jsonWriter.endObject();
    }

    @Override
    public ActiveOrderSnackBar read(JsonReader jsonReader) throws IOException {
        // Consuming the null token keeps the reader in step with any enclosing array or object
        // that holds this snackbar.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ActiveOrderSnackBar.Builder builder = ActiveOrderSnackBar.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Without nextNull the null would stay unread and the next nextName call would fail.
            // continue then bypasses the switch, so the field stays as the builder had it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "type":
                    builder.type(activeOrderSnackBarType_adapter().read(jsonReader));
                    break;
                case "snackbarViewModel":
                    builder.snackbarViewModel(snackbarViewModel_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, including nested objects and arrays. So
                    // {"extra":[1,{}],"type":...} still reaches the type key.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
