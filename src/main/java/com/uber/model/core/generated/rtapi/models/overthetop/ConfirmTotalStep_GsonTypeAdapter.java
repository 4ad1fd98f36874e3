/*
 * Maps ConfirmTotalStep to and from a JSON object of seven members. Five are strings written
 * directly; the other two, the estimated total and the price adjustment, are nested objects
 * delegated to adapters obtained from the supplied Gson. Each nested adapter is looked up on the
 * first non-null value seen by either write or read and stored in a volatile field for reuse. read
 * walks the members in whatever order they arrive, routes each known name to its builder setter,
 * skips unknown ones and finishes with build().
 */
package com.uber.model.core.generated.rtapi.models.overthetop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ConfirmTotalStep_GsonTypeAdapter extends TypeAdapter<ConfirmTotalStep> {
    /**
     * Lazily filled caches for the two nested types; null means that type has not yet been
     * requested from gson.
     */
    private volatile TypeAdapter<LabeledFormattedTotal> labeledFormattedTotal_adapter;
    private volatile TypeAdapter<PriceAdjustment> priceAdjustment_adapter;
    private final Gson gson;

    public ConfirmTotalStep_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConfirmTotalStep confirmTotalStep) throws IOException {
        // A null step is written as a single JSON null instead of an object.
        if (confirmTotalStep == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // The string fields go straight to value(String). The nested fields below are null-checked
        // first, so their delegates never receive null.
        jsonWriter.value(confirmTotalStep.title());
        jsonWriter.name("adjustmentLabel");
        jsonWriter.value(confirmTotalStep.adjustmentLabel());
        jsonWriter.name("adjustedTotalLabel");
        jsonWriter.value(confirmTotalStep.adjustedTotalLabel());
        jsonWriter.name("estimatedTotal");
        if (confirmTotalStep.estimatedTotal() == null) {
            jsonWriter.nullValue();
        } else {
            // The same lookup appears in read, so whichever method runs first fills this cache.
            if (this.labeledFormattedTotal_adapter == null) {
                this.labeledFormattedTotal_adapter = this.gson.getAdapter(LabeledFormattedTotal.class);
            }
            this.labeledFormattedTotal_adapter.write(jsonWriter, confirmTotalStep.estimatedTotal());
        }
        jsonWriter.name("confirmTotalPositiveActionText");
        jsonWriter.value(confirmTotalStep.confirmTotalPositiveActionText());
        jsonWriter.name("confirmTotalNegativeActionText");
        jsonWriter.value(confirmTotalStep.confirmTotalNegativeActionText());
        jsonWriter.name("priceAdjustment");
        if (confirmTotalStep.priceAdjustment() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.priceAdjustment_adapter == null) {
                this.priceAdjustment_adapter = this.gson.getAdapter(PriceAdjustment.class);
            }
            this.priceAdjustment_adapter.write(jsonWriter, confirmTotalStep.priceAdjustment());
        }
        jsonWriter.endObject();
    }

    @Override
    public ConfirmTotalStep read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        ConfirmTotalStep.Builder builder = ConfirmTotalStep.builder();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null member is consumed without calling any setter, so the builder keeps its
            // default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c starts at 65535, which is the char form of -1 and is assigned by no case. An
                // unrecognised name therefore falls through to skipValue. The case values track
                // write order: for example "estimatedTotal" is 3.
                char c = 65535;
                switch (nextName) {
                    case "priceAdjustment":
                        c = 6;
                        break;
                    case "title":
                        c = 0;
                        break;
                    case "confirmTotalNegativeActionText":
                        c = 5;
                        break;
                    case "adjustedTotalLabel":
                        c = 2;
                        break;
                    case "adjustmentLabel":
                        c = 1;
                        break;
                    case "estimatedTotal":
                        c = 3;
                        break;
                    case "confirmTotalPositiveActionText":
                        c = 4;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    // nextString fails on an object, array or boolean, but it accepts a bare
                    // number and returns its text.
                    builder.title(jsonReader.nextString());
                } else if (c == 1) {
                    builder.adjustmentLabel(jsonReader.nextString());
                } else if (c == 2) {
                    builder.adjustedTotalLabel(jsonReader.nextString());
                } else if (c == 3) {
                    // Same lazy lookup as in write, so a read-only use of this adapter still fills
                    // the cache.
                    if (this.labeledFormattedTotal_adapter == null) {
                        this.labeledFormattedTotal_adapter = this.gson.getAdapter(LabeledFormattedTotal.class);
                    }
                    builder.estimatedTotal(this.labeledFormattedTotal_adapter.read(jsonReader));
                } else if (c == 4) {
                    builder.confirmTotalPositiveActionText(jsonReader.nextString());
                } else if (c == 5) {
                    builder.confirmTotalNegativeActionText(jsonReader.nextString());
                } else if (c == 6) {
                    if (this.priceAdjustment_adapter == null) {
                        this.priceAdjustment_adapter = this.gson.getAdapter(PriceAdjustment.class);
                    }
                    builder.priceAdjustment(this.priceAdjustment_adapter.read(jsonReader));
                } else {
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
