/*
 * Converts ActiveOrderBottomSheet values to and from JSON objects with six keys: title,
 * primaryButton, numRequiredAcks, key, contentItems and bottomSheetTag. Nested values are handed
 * to Gson adapters obtained lazily from the shared Gson instance and cached in fields, including
 * ActiveOrderBottomSheetTag's adapter for the tag and a parameterized list adapter for
 * contentItems. write always emits all six keys in the same order, while read accepts them in any
 * order, ignores null values and unknown names, and fills the sheet's builder before building it.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.presentation_components.thrift;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ButtonViewModel;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class ActiveOrderBottomSheet_GsonTypeAdapter extends TypeAdapter<ActiveOrderBottomSheet> {
    /**
     * Nested adapters start null and are fetched from gson on first use by either write or read;
     * volatile publishes the stored reference to other threads using this adapter.
     */
    private volatile TypeAdapter<ActiveOrderBottomSheetTag> activeOrderBottomSheetTag_adapter;
    private volatile TypeAdapter<ButtonViewModel> buttonViewModel_adapter;
    /**
     * The list adapter is keyed by the full generic type, so it decodes each element as a
     * ListContentViewModel rather than as raw maps.
     */
    private volatile TypeAdapter<ImmutableList<ListContentViewModel>> immutableList__listContentViewModel_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public ActiveOrderBottomSheet_GsonTypeAdapter(Gson gson2) {
        this.gson = gson2;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActiveOrderBottomSheet activeOrderBottomSheet) throws IOException {
        // A null sheet is written as a bare JSON null, matching read, which returns null for that
        // token.
        if (activeOrderBottomSheet == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (activeOrderBottomSheet.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, activeOrderBottomSheet.title());
        }
        jsonWriter.name("primaryButton");
        if (activeOrderBottomSheet.primaryButton() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.buttonViewModel_adapter == null) {
                this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
            }
            this.buttonViewModel_adapter.write(jsonWriter, activeOrderBottomSheet.primaryButton());
        }
        // numRequiredAcks and key are written straight through JsonWriter.value with no separate
        // null branch, unlike the nested object fields around them.
        jsonWriter.name("numRequiredAcks");
        jsonWriter.value(activeOrderBottomSheet.numRequiredAcks());
        jsonWriter.name("key");
        jsonWriter.value(activeOrderBottomSheet.key());
        jsonWriter.name("contentItems");
        if (activeOrderBottomSheet.contentItems() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__listContentViewModel_adapter == null) {
                // TypeToken.getParameterized builds the ImmutableList<ListContentViewModel> type
                // at run time; Gson returns TypeAdapter<?> for it, hence the raw cast into the
                // typed field.
                this.immutableList__listContentViewModel_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
            }
            this.immutableList__listContentViewModel_adapter.write(jsonWriter, activeOrderBottomSheet.contentItems());
        }
        jsonWriter.name("bottomSheetTag");
        if (activeOrderBottomSheet.bottomSheetTag() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.activeOrderBottomSheetTag_adapter == null) {
                this.activeOrderBottomSheetTag_adapter = this.gson.getAdapter(ActiveOrderBottomSheetTag.class);
            }
            this.activeOrderBottomSheetTag_adapter.write(jsonWriter, activeOrderBottomSheet.bottomSheetTag());
        }
        jsonWriter.endObject();
    }

    @Override
    public ActiveOrderBottomSheet read(JsonReader jsonReader) throws IOException {
        // c records which field the current key names; 65535 is used as the no-match marker, which
        // falls to skipValue because it is none of 0 through 5.
        char c;
        ActiveOrderBottomSheet.Builder builder = ActiveOrderBottomSheet.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key with a JSON null value is consumed and otherwise ignored, so the builder keeps
            // its default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The hash selects a candidate name and equals confirms it, so a key that only
                // shares a hash is still treated as unknown. For example, "numRequiredAcks" yields
                // c = 2 and "bottomSheetTag" yields c = 5.
                switch (nextName.hashCode()) {
                    case -1009903660:
                        if (nextName.equals("primaryButton")) {
                            c = 1;
                            break;
                        }
                        c = 65535;
                        break;
                    case 106079:
                        if (nextName.equals("key")) {
                            c = 3;
                            break;
                        }
                        c = 65535;
                        break;
                    case 110371416:
                        if (nextName.equals("title")) {
                            c = 0;
                            break;
                        }
                        c = 65535;
                        break;
                    case 220018671:
                        if (nextName.equals("numRequiredAcks")) {
                            c = 2;
                            break;
                        }
                        c = 65535;
                        break;
                    case 811509447:
                        if (nextName.equals("contentItems")) {
                            c = 4;
                            break;
                        }
                        c = 65535;
                        break;
                    case -1065706234:
                        if (nextName.equals("bottomSheetTag")) {
                            c = 5;
                            break;
                        }
                        c = 65535;
                        break;
                    default:
                        c = 65535;
                        break;
                }
                if (c == 0) {
                    if (this.richText_adapter == null) {
                        this.richText_adapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richText_adapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.buttonViewModel_adapter == null) {
                        this.buttonViewModel_adapter = this.gson.getAdapter(ButtonViewModel.class);
                    }
                    builder.primaryButton(this.buttonViewModel_adapter.read(jsonReader));
                } else if (c == 2) {
                    // nextInt requires a number that fits an int exactly; a fraction or a
                    // non-numeric value makes it throw instead of being skipped.
                    builder.numRequiredAcks(jsonReader.nextInt());
                } else if (c == 3) {
                    // nextString also accepts a numeric token and returns its text, but an object
                    // or array here throws.
                    builder.key(jsonReader.nextString());
                } else if (c == 4) {
                    if (this.immutableList__listContentViewModel_adapter == null) {
                        this.immutableList__listContentViewModel_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
                    }
                    builder.contentItems(this.immutableList__listContentViewModel_adapter.read(jsonReader));
                } else if (c != 5) {
                    jsonReader.skipValue();
                } else {
                    if (this.activeOrderBottomSheetTag_adapter == null) {
                        this.activeOrderBottomSheetTag_adapter = this.gson.getAdapter(ActiveOrderBottomSheetTag.class);
                    }
                    builder.bottomSheetTag(this.activeOrderBottomSheetTag_adapter.read(jsonReader));
                }
            }
        }
        // Closing the object after the loop leaves the reader positioned just past it for the
        // enclosing parser.
        jsonReader.endObject();
        return builder.build();
    }
}
