/*
 * Converts a RequirementListCard to and from a JSON object with the keys requirementItemCards,
 * icon and styledIcon. Each field goes through a nested adapter obtained from gson: one for an
 * ImmutableList of RequirementItemCard, one for PlatformIcon and one for StyledIcon. Each adapter
 * is looked up the first time write or read needs it and is then kept in a field. write always
 * emits all three keys in order, using JSON null for absent values. read takes the keys in any
 * order and drops unknown ones.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.PlatformIcon;
import com.uber.model.core.generated.edge.models.types.common.ui_component.StyledIcon;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class RequirementListCard_GsonTypeAdapter extends TypeAdapter<RequirementListCard> {
    /**
     * Requested with a parameterized TypeToken so Gson resolves an adapter for the generic list
     * type, not for the raw ImmutableList; the cast restores the generic type.
     */
    private volatile TypeAdapter<ImmutableList<RequirementItemCard>> immutableList__requirementItemCard_adapter;
    private volatile TypeAdapter<PlatformIcon> platformIcon_adapter;
    private volatile TypeAdapter<StyledIcon> styledIcon_adapter;
    private final Gson gson;

    public RequirementListCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, RequirementListCard requirementListCard) throws IOException {
        // A null card produces only a JSON null, with no object.
        if (requirementListCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("requirementItemCards");
        // A null field still produces its key with a null value, so the object always carries the
        // same three keys.
        if (requirementListCard.requirementItemCards() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__requirementItemCard_adapter == null) {
                // The list adapter writes the whole array, and each element goes through the
                // element adapter Gson resolves for it.
                this.immutableList__requirementItemCard_adapter = (TypeAdapter<ImmutableList<RequirementItemCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RequirementItemCard.class));
            }
            this.immutableList__requirementItemCard_adapter.write(jsonWriter, requirementListCard.requirementItemCards());
        }
        jsonWriter.name("icon");
        if (requirementListCard.icon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformIcon_adapter == null) {
                this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
            }
            this.platformIcon_adapter.write(jsonWriter, requirementListCard.icon());
        }
        jsonWriter.name("styledIcon");
        if (requirementListCard.styledIcon() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.styledIcon_adapter == null) {
                this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
            }
            this.styledIcon_adapter.write(jsonWriter, requirementListCard.styledIcon());
        }
        jsonWriter.endObject();
    }

    @Override
    public RequirementListCard read(JsonReader jsonReader) throws IOException {
        RequirementListCard.Builder builder = RequirementListCard.builder();
        // A top-level null returns null and leaves the builder unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null-valued keys are consumed here and never reach the builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // c is 0 for requirementItemCards, 1 for icon and 2 for styledIcon; any other name
                // keeps 65535 and its value is skipped. Each name is matched first by hash against
                // the constant paired with it and then confirmed with equals.
                char c = 65535;
                int hashCode = nextName.hashCode();
                if (hashCode != -905523443) {
                    if (hashCode != 3226745) {
                        if (hashCode == 143435756 && nextName.equals("styledIcon")) {
                            c = 2;
                        }
                    } else if (nextName.equals("icon")) {
                        c = 1;
                    }
                } else if (nextName.equals("requirementItemCards")) {
                    c = 0;
                }
                if (c == 0) {
                    if (this.immutableList__requirementItemCard_adapter == null) {
                        this.immutableList__requirementItemCard_adapter = (TypeAdapter<ImmutableList<RequirementItemCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, RequirementItemCard.class));
                    }
                    // The list adapter consumes the entire array, elements included, before the
                    // builder receives the list.
                    builder.requirementItemCards(this.immutableList__requirementItemCard_adapter.read(jsonReader));
                } else if (c != 1) {
                    if (c != 2) {
                        // Skipping an unknown key's whole value keeps the reader aligned on the
                        // next name.
                        jsonReader.skipValue();
                    } else {
                        if (this.styledIcon_adapter == null) {
                            this.styledIcon_adapter = this.gson.getAdapter(StyledIcon.class);
                        }
                        builder.styledIcon(this.styledIcon_adapter.read(jsonReader));
                    }
                } else {
                    if (this.platformIcon_adapter == null) {
                        this.platformIcon_adapter = this.gson.getAdapter(PlatformIcon.class);
                    }
                    // Unlike the other two fields, icon is passed to the builder only when the
                    // nested adapter returns a non-null value. A null result leaves the builder's
                    // icon untouched instead of setting it to null.
                    PlatformIcon platformIcon = this.platformIcon_adapter.read(jsonReader);
                    if (platformIcon != null) {
                        builder.icon(platformIcon);
                    }
                }
            }
        }
        jsonReader.endObject();
        // Any field not seen in the input keeps whatever value the builder starts with.
        return builder.build();
    }
}
