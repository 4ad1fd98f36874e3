/*
 * Converts a RequirementItemCard to and from a JSON object with the keys title, markdownSubtitle
 * and infoFieldsCard. write emits all three keys in that fixed order and hands the nested card to
 * the adapter Gson supplies for InfoFieldsCard. read accepts the keys in any order, skips unknown
 * ones and fills a builder. Both methods share one InfoFieldsCard adapter, fetched on first use.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class RequirementItemCard_GsonTypeAdapter extends TypeAdapter<RequirementItemCard> {
    /**
     * Null until write or read first needs it; after that it is fetched from gson and reused.
     */
    private volatile TypeAdapter<InfoFieldsCard> infoFieldsCard_adapter;
    private final Gson gson;

    public RequirementItemCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RequirementItemCard requirementItemCard) throws IOException {
        // A null card is written as a bare JSON null, not as an empty object.
        if (requirementItemCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("title");
        // Both strings go through value(String), so a null one still writes its key, with a JSON
        // null value.
        jsonWriter.value(requirementItemCard.title());
        jsonWriter.name("markdownSubtitle");
        jsonWriter.value(requirementItemCard.markdownSubtitle());
        jsonWriter.name("infoFieldsCard");
        if (requirementItemCard.infoFieldsCard() == null) {
            jsonWriter.nullValue();
        } else {
            // Same lazy lookup as in read; whichever method runs first stores the adapter.
            if (this.infoFieldsCard_adapter == null) {
                this.infoFieldsCard_adapter = this.gson.getAdapter(InfoFieldsCard.class);
            }
            this.infoFieldsCard_adapter.write(jsonWriter, requirementItemCard.infoFieldsCard());
        }
        jsonWriter.endObject();
    }

    @Override
    public RequirementItemCard read(JsonReader jsonReader) throws IOException {
        RequirementItemCard.Builder builder = RequirementItemCard.builder();
        // A top-level JSON null is consumed with nextNull so the reader moves past it, and the
        // result is null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is null is consumed and no setter is called, so that field keeps
            // the builder's default.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c selects the branch below: 0 title, 1 markdownSubtitle, 2 infoFieldsCard. It
                // stays at 65535, the largest char, for any other name. The name's hash is
                // compared first and equals confirms it, so a different name with the same hash is
                // still treated as unknown.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -1175892441) {
                    if (hashCode != 110371416) {
                        if (hashCode == 1517103287 && nextName.equals("infoFieldsCard")) {
                            c = 2;
                        }
                    } else if (nextName.equals("title")) {
                        c = 0;
                    }
                } else if (nextName.equals("markdownSubtitle")) {
                    c = 1;
                }
                if (c != 0) {
                    if (c != 1) {
                        if (c != 2) {
                            // Unknown keys are skipped together with their whole value, including
                            // nested objects or arrays.
                            jsonReader.skipValue();
                        } else {
                            if (this.infoFieldsCard_adapter == null) {
                                this.infoFieldsCard_adapter = this.gson.getAdapter(InfoFieldsCard.class);
                            }
                            builder.infoFieldsCard(this.infoFieldsCard_adapter.read(jsonReader));
                        }
                    } else {
                        builder.markdownSubtitle(jsonReader.nextString());
                    }
                } else {
                    // nextString throws on an object, array or boolean value. A repeated key calls
                    // the setter again with the later value.
                    builder.title(jsonReader.nextString());
                }
            }
        }
        jsonReader.endObject();
        return builder.build();
    }
}
