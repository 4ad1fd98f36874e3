/*
 * Serializes SnackBarInfo to a JSON object with the keys snackBarActionType, snackBar and
 * snackBarActionConfirmation, and reads such an object back through SnackBarInfo's builder. Nested
 * values go to adapters fetched from the supplied Gson the first time they are needed, then cached
 * in fields. snackBar and snackBarActionConfirmation share one SnackbarViewModel adapter. Reading
 * accepts keys in any order, skips unknown keys and treats a JSON null member as absent.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.SnackbarViewModel;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class SnackBarInfo_GsonTypeAdapter extends TypeAdapter<SnackBarInfo> {
    /**
     * Filled on first use by either read or write. It is volatile so a reference stored by one
     * thread is seen by others; if two threads race, the only effect is that getAdapter is called
     * more than once.
     */
    private volatile TypeAdapter<SnackBarActionType> snackBarActionType_adapter;
    private volatile TypeAdapter<SnackbarViewModel> snackbarViewModel_adapter;
    private final Gson gson;

    /**
     * The Gson instance is kept so nested adapters can be looked up later, not at construction.
     */
    public SnackBarInfo_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter out, SnackBarInfo value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // Every key is written even when its field is null, so the output always has all three
        // members, with explicit JSON nulls where needed.
        out.beginObject();
        out.name("snackBarActionType");
        if (value.snackBarActionType() == null) {
            out.nullValue();
        } else {
            if (this.snackBarActionType_adapter == null) {
                this.snackBarActionType_adapter = this.gson.getAdapter(SnackBarActionType.class);
            }
            this.snackBarActionType_adapter.write(out, value.snackBarActionType());
        }
        out.name("snackBar");
        if (value.snackBar() == null) {
            out.nullValue();
        } else {
            if (this.snackbarViewModel_adapter == null) {
                this.snackbarViewModel_adapter = this.gson.getAdapter(SnackbarViewModel.class);
            }
            this.snackbarViewModel_adapter.write(out, value.snackBar());
        }
        out.name("snackBarActionConfirmation");
        if (value.snackBarActionConfirmation() == null) {
            out.nullValue();
        } else {
            // The adapter is checked again because the snackBar branch above is skipped when that
            // field is null, so the shared adapter may still be unset here.
            if (this.snackbarViewModel_adapter == null) {
                this.snackbarViewModel_adapter = this.gson.getAdapter(SnackbarViewModel.class);
            }
            this.snackbarViewModel_adapter.write(out, value.snackBarActionConfirmation());
        }
        out.endObject();
    }

    @Override
    public SnackBarInfo read(JsonReader in) throws IOException {
        // The builder is created before the null check, so a JSON null root returns null and build
        // is never called.
        SnackBarInfo.Builder builder = SnackBarInfo.builder();
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        in.beginObject();
        while (in.hasNext()) {
            String _name = in.nextName();
            // A member whose value is JSON null is consumed and left unset on the builder, so it
            // reads the same as a missing key.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
            } else {
                // 65535 is a no-match marker. It stays set when the key is unknown and sends the
                // second switch to its default branch.
                char c = 65535;
                // The hash only narrows the candidates; equals then confirms the exact key. A
                // different string that shares a hash still ends up at the default branch.
                switch (_name.hashCode()) {
                    case -1059038384:
                        if (_name.equals("snackBarActionConfirmation")) {
                            c = 2;
                        }
                        break;
                    case 272593125:
                        if (_name.equals("snackBar")) {
                            c = 1;
                        }
                        break;
                    case 830122325:
                        if (_name.equals("snackBarActionType")) {
                            c = 0;
                        }
                        break;
                }
                switch (c) {
                    case 0:
                        if (this.snackBarActionType_adapter == null) {
                            this.snackBarActionType_adapter = this.gson.getAdapter(SnackBarActionType.class);
                        }
                        builder.snackBarActionType(this.snackBarActionType_adapter.read(in));
                        break;
                    case 1:
                        if (this.snackbarViewModel_adapter == null) {
                            this.snackbarViewModel_adapter = this.gson.getAdapter(SnackbarViewModel.class);
                        }
                        builder.snackBar(this.snackbarViewModel_adapter.read(in));
                        break;
                    case 2:
                        if (this.snackbarViewModel_adapter == null) {
                            this.snackbarViewModel_adapter = this.gson.getAdapter(SnackbarViewModel.class);
                        }
                        builder.snackBarActionConfirmation(this.snackbarViewModel_adapter.read(in));
                        break;
                    default:
                        // For an unknown key, the whole value is skipped, including nested objects
                        // or arrays, so the reader is positioned at the next key.
                        in.skipValue();
                        break;
                }
            }
        }
        in.endObject();
        return builder.build();
    }
}
