/*
 * Streams VoiceSearchBarCard objects as a JSON object with three fields. Two fields are written
 * directly as values. micButtonTooltipAction is delegated to the TooltipAction adapter, which
 * comes from the shared Gson instance the first time that field is met. Reading starts from a
 * builder, fills whichever known fields appear in any order, skips unknown names and leaves
 * JSON-null fields unset, then builds the result.
 */
package com.uber.model.core.generated.edge.services.co_presentation.thrift;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.help_models.TooltipAction;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class VoiceSearchBarCard_GsonTypeAdapter extends TypeAdapter<VoiceSearchBarCard> {
    /**
     * Cached TooltipAction adapter; it stays null until the first non-null micButtonTooltipAction
     * is written or read.
     */
    private volatile TypeAdapter<TooltipAction> tooltipAction_adapter;
    private final Gson gson;

    public VoiceSearchBarCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VoiceSearchBarCard voiceSearchBarCard) throws IOException {
        if (voiceSearchBarCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("analyticsMetadata");
        jsonWriter.value(voiceSearchBarCard.analyticsMetadata());
        jsonWriter.name("searchBarHintText");
        jsonWriter.value(voiceSearchBarCard.searchBarHintText());
        jsonWriter.name("micButtonTooltipAction");
        // A missing tooltip action is written as an explicit null rather than omitting the key, so
        // all three names always appear in the output.
        if (voiceSearchBarCard.micButtonTooltipAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.tooltipAction_adapter == null) {
                this.tooltipAction_adapter = this.gson.getAdapter(TooltipAction.class);
            }
            this.tooltipAction_adapter.write(jsonWriter, voiceSearchBarCard.micButtonTooltipAction());
        }
        jsonWriter.endObject();
    }

    @Override
    public VoiceSearchBarCard read(JsonReader jsonReader) throws IOException {
        VoiceSearchBarCard.Builder builder = VoiceSearchBarCard.builder();
        // A top-level JSON null consumes the token and returns null, and the builder created above
        // is discarded.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null field value must still be consumed with nextNull so the reader advances; the
            // builder keeps its default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Maps each known name to a code from 0 to 2 and anything else to 65535. For
                // example, {"searchBarHintText":"Ask","x":5} sets the hint text through code 1 and
                // skips 5 through code 65535.
                char c = nextName.equals("searchBarHintText") ? (char) 1 : nextName.equals("micButtonTooltipAction") ? (char) 2 : nextName.equals("analyticsMetadata") ? (char) 0 : (char) 65535;
                if (c == 0) {
                    builder.analyticsMetadata(jsonReader.nextString());
                } else if (c != 1) {
                    if (c != 2) {
                        // skipValue consumes a whole nested value, so an unknown key holding an
                        // object or array does not derail the loop.
                        jsonReader.skipValue();
                    } else {
                        if (this.tooltipAction_adapter == null) {
                            this.tooltipAction_adapter = this.gson.getAdapter(TooltipAction.class);
                        }
                        builder.micButtonTooltipAction((TooltipAction) this.tooltipAction_adapter.read(jsonReader));
                    }
                } else {
                    builder.searchBarHintText(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
