/*
 * Converts PayoutListContentCard to and from a JSON object with four keys: a list content view
 * model, an action, a rich-text detail, and the card metadata. Each key's value is delegated to an
 * adapter that is obtained from the shared Gson the first time it is needed and then cached in a
 * field. write emits every key in a fixed order, with JSON null for missing values. read takes the
 * keys in any order, skips nulls and unknown names, and builds the card from a builder.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The annotation records the one-argument constructor that receives the Gson.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class PayoutListContentCard_GsonTypeAdapter extends TypeAdapter<PayoutListContentCard> {
    private final Gson gson;
    /**
     * The adapter fields start null; write and read both fill them on demand from gson and reuse
     * them afterward.
     */
    private volatile TypeAdapter<ListContentViewModel> listContentViewModel_adapter;
    private volatile TypeAdapter<PayoutListContentCardAction> payoutListContentCardAction_adapter;
    /**
     * Nested metadata is handled by whatever adapter gson returns for
     * PayoutListContentCardMetadata, so the metadata's own keys never appear in this class.
     */
    private volatile TypeAdapter<PayoutListContentCardMetadata> payoutListContentCardMetadata_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;

    public PayoutListContentCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PayoutListContentCard payoutListContentCard) throws IOException {
        // A null card is written as a JSON null rather than as an object.
        if (payoutListContentCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("listContentViewModel");
        // Each key is written even when its value is null, so output always has the same four
        // keys.
        if (payoutListContentCard.listContentViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.listContentViewModel_adapter == null) {
                this.listContentViewModel_adapter = this.gson.getAdapter(ListContentViewModel.class);
            }
            this.listContentViewModel_adapter.write(jsonWriter, payoutListContentCard.listContentViewModel());
        }
        // The JSON key is "action", the name of the accessor rather than of the value's type.
        jsonWriter.name("action");
        if (payoutListContentCard.action() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutListContentCardAction_adapter == null) {
                this.payoutListContentCardAction_adapter = this.gson.getAdapter(PayoutListContentCardAction.class);
            }
            this.payoutListContentCardAction_adapter.write(jsonWriter, payoutListContentCard.action());
        }
        jsonWriter.name("selectedDetailText");
        if (payoutListContentCard.selectedDetailText() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, payoutListContentCard.selectedDetailText());
        }
        // The metadata goes last; for a non-null value the nested object is written inline under
        // this key.
        jsonWriter.name("payoutListContentCardMetadata");
        if (payoutListContentCard.payoutListContentCardMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.payoutListContentCardMetadata_adapter == null) {
                this.payoutListContentCardMetadata_adapter = this.gson.getAdapter(PayoutListContentCardMetadata.class);
            }
            this.payoutListContentCardMetadata_adapter.write(jsonWriter, payoutListContentCard.payoutListContentCardMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public PayoutListContentCard read(JsonReader jsonReader) throws IOException {
        // The builder is created before the null check and is discarded when the input is a JSON
        // null.
        PayoutListContentCard.Builder builder = PayoutListContentCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed and ignored, so they leave the builder's defaults in place.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // The first switch maps a name to an index and the second dispatches on it; for
                // example "action" gives 1 and calls builder.action, while an unknown name keeps
                // -1 and is skipped.
                int i = -1;
                switch (nextName) {
                    case "selectedDetailText":
                        i = 2;
                        break;
                    case "action":
                        i = 1;
                        break;
                    case "listContentViewModel":
                        i = 0;
                        break;
                    case "payoutListContentCardMetadata":
                        i = 3;
                        break;
                    default:
                        break;
                }
                switch (i) {
                    case 0:
                        if (this.listContentViewModel_adapter == null) {
                            this.listContentViewModel_adapter = this.gson.getAdapter(ListContentViewModel.class);
                        }
                        builder.listContentViewModel(this.listContentViewModel_adapter.read(jsonReader));
                        break;
                    case 1:
                        if (this.payoutListContentCardAction_adapter == null) {
                            this.payoutListContentCardAction_adapter = this.gson.getAdapter(PayoutListContentCardAction.class);
                        }
                        builder.action(this.payoutListContentCardAction_adapter.read(jsonReader));
                        break;
                    case 2:
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.selectedDetailText(this.richText_adapter.read(jsonReader));
                        break;
                    case 3:
                        if (this.payoutListContentCardMetadata_adapter == null) {
                            this.payoutListContentCardMetadata_adapter = this.gson.getAdapter(PayoutListContentCardMetadata.class);
                        }
                        builder.payoutListContentCardMetadata(this.payoutListContentCardMetadata_adapter.read(jsonReader));
                        break;
                    default:
                        // Skipping the whole value keeps the reader aligned when the input has
                        // keys this class does not know.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        jsonReader.endObject();
        // The builder is built only after endObject has closed the object, so the result reflects
        // every key read.
        return builder.build();
    }
}
