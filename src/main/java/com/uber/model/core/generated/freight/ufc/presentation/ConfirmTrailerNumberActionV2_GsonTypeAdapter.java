/*
 * Reads and writes ConfirmTrailerNumberActionV2 as a JSON object with nine members: three UUIDs, a
 * title and subtitle in rich text, a collapsible flag, nested content, a list of action buttons
 * and an edit-trailer modal. Nested values go to adapters obtained lazily from the shared Gson and
 * cached in volatile fields. Members of the same type share one cached adapter, so the UUID
 * adapter serves three members and the rich text adapter two. read accepts members in any order,
 * skips names it does not know, and leaves any member that is absent or JSON null at its builder
 * default.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;

import com.google.common.collect.ImmutableList;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.reflect.TypeToken;

@GsonSerializable.ConstructorParameterCount(1)
final class ConfirmTrailerNumberActionV2_GsonTypeAdapter extends TypeAdapter<ConfirmTrailerNumberActionV2> {
    /**
     * Each cache starts null and is filled by whichever of write or read first needs it.
     * Concurrent first uses may look the adapter up more than once, which only replaces the cached
     * reference.
     */
    private volatile TypeAdapter<ConfirmTrailerNumberActionV2Content> confirmTrailerNumberActionV2ContentAdapter;
    private volatile TypeAdapter<ImmutableList<OnTripActionButton>> onTripActionButtonListAdapter;
    private volatile TypeAdapter<OnEvmeTiaModal> onEvmeTiaModalAdapter;
    private volatile TypeAdapter<RichText> richTextAdapter;
    /**
     * Shared by jobUUID, waypointTaskUUID and waypointUUID, so whichever of them is handled first
     * fills it for the others.
     */
    private volatile TypeAdapter<UUID> uUIDAdapter;
    private final Gson gson;

    public ConfirmTrailerNumberActionV2_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ConfirmTrailerNumberActionV2 confirmTrailerNumberActionV2) throws IOException {
        if (confirmTrailerNumberActionV2 == null) {
            jsonWriter.nullValue();
            return;
        }
        // Members are written in a fixed order and every name is emitted, so an action with only
        // jobUUID set still yields all nine keys.
        jsonWriter.beginObject();
        jsonWriter.name("jobUUID");
        if (confirmTrailerNumberActionV2.jobUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUIDAdapter == null) {
                // The adapter is fetched from gson only when a non-null UUID is about to be
                // written, so writing an action whose UUIDs are all null never looks it up.
                this.uUIDAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uUIDAdapter.write(jsonWriter, confirmTrailerNumberActionV2.jobUUID());
        }
        jsonWriter.name("waypointTaskUUID");
        if (confirmTrailerNumberActionV2.waypointTaskUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUIDAdapter == null) {
                this.uUIDAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uUIDAdapter.write(jsonWriter, confirmTrailerNumberActionV2.waypointTaskUUID());
        }
        jsonWriter.name("title");
        if (confirmTrailerNumberActionV2.title() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(jsonWriter, confirmTrailerNumberActionV2.title());
        }
        jsonWriter.name("subtitle");
        if (confirmTrailerNumberActionV2.subtitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richTextAdapter == null) {
                this.richTextAdapter = this.gson.getAdapter(RichText.class);
            }
            this.richTextAdapter.write(jsonWriter, confirmTrailerNumberActionV2.subtitle());
        }
        jsonWriter.name("isCollapsible");
        jsonWriter.value(confirmTrailerNumberActionV2.isCollapsible());
        jsonWriter.name("content");
        if (confirmTrailerNumberActionV2.content() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.confirmTrailerNumberActionV2ContentAdapter == null) {
                this.confirmTrailerNumberActionV2ContentAdapter = this.gson.getAdapter(ConfirmTrailerNumberActionV2Content.class);
            }
            this.confirmTrailerNumberActionV2ContentAdapter.write(jsonWriter, confirmTrailerNumberActionV2.content());
        }
        jsonWriter.name("buttons");
        if (confirmTrailerNumberActionV2.buttons() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onTripActionButtonListAdapter == null) {
                // The adapter is looked up for ImmutableList parameterized by OnTripActionButton, matching
                // the declared type of buttons.
                this.onTripActionButtonListAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnTripActionButton.class));
            }
            this.onTripActionButtonListAdapter.write(jsonWriter, confirmTrailerNumberActionV2.buttons());
        }
        jsonWriter.name("editTrailerModal");
        if (confirmTrailerNumberActionV2.editTrailerModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.onEvmeTiaModalAdapter == null) {
                this.onEvmeTiaModalAdapter = this.gson.getAdapter(OnEvmeTiaModal.class);
            }
            this.onEvmeTiaModalAdapter.write(jsonWriter, confirmTrailerNumberActionV2.editTrailerModal());
        }
        jsonWriter.name("waypointUUID");
        if (confirmTrailerNumberActionV2.waypointUUID() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.uUIDAdapter == null) {
                this.uUIDAdapter = this.gson.getAdapter(UUID.class);
            }
            this.uUIDAdapter.write(jsonWriter, confirmTrailerNumberActionV2.waypointUUID());
        }
        jsonWriter.endObject();
    }

    @Override
    public ConfirmTrailerNumberActionV2 read(JsonReader jsonReader) throws IOException {
        ConfirmTrailerNumberActionV2.Builder builder = ConfirmTrailerNumberActionV2.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder is created before the null check; when the input is JSON null it is dropped
        // and read returns null.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null members are consumed with nextNull before dispatch, so no member adapter is
            // ever asked to read a JSON null, and the builder keeps its default for that field.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // 65535 marks no match. The string switch assigns codes 0 to 8 in declaration
                // order: for example, "content" gives 5 and reaches the content adapter, while any
                // other name keeps 65535 and is skipped.
                char c = 65535;
                switch (nextName) {
                    case "jobUUID":
                        c = 0;
                        break;
                    case "waypointTaskUUID":
                        c = 1;
                        break;
                    case "title":
                        c = 2;
                        break;
                    case "subtitle":
                        c = 3;
                        break;
                    case "isCollapsible":
                        c = 4;
                        break;
                    case "content":
                        c = 5;
                        break;
                    case "buttons":
                        c = 6;
                        break;
                    case "editTrailerModal":
                        c = 7;
                        break;
                    case "waypointUUID":
                        c = 8;
                        break;
                }
                // Duplicate keys are not rejected: each occurrence calls the builder setter again,
                // in document order.
                if (c == 0) {
                    if (this.uUIDAdapter == null) {
                        this.uUIDAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.jobUUID(this.uUIDAdapter.read(jsonReader));
                } else if (c == 1) {
                    if (this.uUIDAdapter == null) {
                        this.uUIDAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.waypointTaskUUID(this.uUIDAdapter.read(jsonReader));
                } else if (c == 2) {
                    if (this.richTextAdapter == null) {
                        this.richTextAdapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.title(this.richTextAdapter.read(jsonReader));
                } else if (c == 3) {
                    if (this.richTextAdapter == null) {
                        this.richTextAdapter = this.gson.getAdapter(RichText.class);
                    }
                    builder.subtitle(this.richTextAdapter.read(jsonReader));
                } else if (c == 4) {
                    // nextBoolean requires a JSON true or false, so a quoted "true" or a number
                    // makes it throw. A JSON null never gets here because it was consumed above.
                    builder.isCollapsible(jsonReader.nextBoolean());
                } else if (c == 5) {
                    if (this.confirmTrailerNumberActionV2ContentAdapter == null) {
                        this.confirmTrailerNumberActionV2ContentAdapter = this.gson.getAdapter(ConfirmTrailerNumberActionV2Content.class);
                    }
                    builder.content(this.confirmTrailerNumberActionV2ContentAdapter.read(jsonReader));
                } else if (c == 6) {
                    if (this.onTripActionButtonListAdapter == null) {
                        // The raw TypeAdapter cast lets the adapter returned for the parameterized
                        // token be stored in the ImmutableList-typed field.
                        this.onTripActionButtonListAdapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, OnTripActionButton.class));
                    }
                    builder.buttons(this.onTripActionButtonListAdapter.read(jsonReader));
                } else if (c == 7) {
                    if (this.onEvmeTiaModalAdapter == null) {
                        this.onEvmeTiaModalAdapter = this.gson.getAdapter(OnEvmeTiaModal.class);
                    }
                    builder.editTrailerModal(this.onEvmeTiaModalAdapter.read(jsonReader));
                } else if (c != 8) {
                    jsonReader.skipValue();
                } else {
                    if (this.uUIDAdapter == null) {
                        this.uUIDAdapter = this.gson.getAdapter(UUID.class);
                    }
                    builder.waypointUUID(this.uUIDAdapter.read(jsonReader));
                }
            }
        }
        jsonReader.endObject();
        // build is reached only after endObject has consumed the closing brace, so the reader is
        // left just past this object for the caller.
        return builder.build();
    }
}
