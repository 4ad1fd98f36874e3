/*
 * Converts a TripProductAndFareInfoCard to and from a JSON object for Gson, with one member per
 * card field: two AuditableV3 fares, four RichText texts and one PlatformIllustration icon. write
 * walks the fields in a fixed order and emits each member name followed by either null or the
 * value written through a nested adapter. read accepts members in any order, passes each known one
 * to a builder and returns the built card. The nested adapters are fetched from the shared Gson on
 * first use and cached in volatile fields, so both directions reuse the same three lookups.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.rtapi.models.auditablev3.AuditableV3;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;


@GsonSerializable.ConstructorParameterCount(1)
final class TripProductAndFareInfoCard_GsonTypeAdapter extends TypeAdapter<TripProductAndFareInfoCard> {
    /**
     * Source of every nested adapter; final, so it is never replaced after construction.
     */
    private final Gson gson;
    /**
     * Lazily filled caches, one per nested type, each null until a field of that type is first
     * written or read. They are volatile so an adapter stored by one thread is visible to others;
     * if two threads find a cache empty at once, each fetches an adapter and the last store
     * remains.
     */
    private volatile TypeAdapter<AuditableV3> auditableV3_adapter;
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
    /**
     * Shared by all four RichText fields, so whichever of them is handled first fills the cache
     * for the other three.
     */
    private volatile TypeAdapter<RichText> richText_adapter;

    public TripProductAndFareInfoCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * Writes a JSON object with all seven member names, or a bare JSON null when the card itself
     * is null. Member order is fixed by the statements below and does not depend on the input.
     */
    @Override
    public void write(JsonWriter jsonWriter, TripProductAndFareInfoCard tripProductAndFareInfoCard) throws IOException {
        if (tripProductAndFareInfoCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("oldFare");
        // An absent field is written as an explicit null after its name; whether that pair appears
        // in the output depends on the writer's serializeNulls setting, because Gson's JsonWriter
        // drops a pending name followed by null when that setting is off.
        if (tripProductAndFareInfoCard.oldFare() == null) {
            jsonWriter.nullValue();
        } else {
            // Copying the volatile field into a local means the null check and the write use the
            // same reference, even if another thread stores an adapter in the meantime.
            TypeAdapter<AuditableV3> adapter = this.auditableV3_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(AuditableV3.class);
                this.auditableV3_adapter = adapter;
            }
            adapter.write(jsonWriter, tripProductAndFareInfoCard.oldFare());
        }
        // This member name starts with a capital letter, and read matches the same spelling
        // case-sensitively, so a payload carrying "newFare" would be skipped on read.
        jsonWriter.name("NewFare");
        if (tripProductAndFareInfoCard.NewFare() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<AuditableV3> adapter = this.auditableV3_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(AuditableV3.class);
                this.auditableV3_adapter = adapter;
            }
            adapter.write(jsonWriter, tripProductAndFareInfoCard.NewFare());
        }
        jsonWriter.name("productItemTitle");
        if (tripProductAndFareInfoCard.productItemTitle() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RichText> adapter = this.richText_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(RichText.class);
                this.richText_adapter = adapter;
            }
            adapter.write(jsonWriter, tripProductAndFareInfoCard.productItemTitle());
        }
        jsonWriter.name("productItemSubtitle");
        if (tripProductAndFareInfoCard.productItemSubtitle() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RichText> adapter = this.richText_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(RichText.class);
                this.richText_adapter = adapter;
            }
            adapter.write(jsonWriter, tripProductAndFareInfoCard.productItemSubtitle());
        }
        jsonWriter.name("productItemIcon");
        if (tripProductAndFareInfoCard.productItemIcon() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(PlatformIllustration.class);
                this.platformIllustration_adapter = adapter;
            }
            adapter.write(jsonWriter, tripProductAndFareInfoCard.productItemIcon());
        }
        jsonWriter.name("descriptionText");
        if (tripProductAndFareInfoCard.descriptionText() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RichText> adapter = this.richText_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(RichText.class);
                this.richText_adapter = adapter;
            }
            adapter.write(jsonWriter, tripProductAndFareInfoCard.descriptionText());
        }
        jsonWriter.name("productItemTertiaryTitle");
        if (tripProductAndFareInfoCard.productItemTertiaryTitle() == null) {
            jsonWriter.nullValue();
        } else {
            TypeAdapter<RichText> adapter = this.richText_adapter;
            if (adapter == null) {
                adapter = this.gson.getAdapter(RichText.class);
                this.richText_adapter = adapter;
            }
            adapter.write(jsonWriter, tripProductAndFareInfoCard.productItemTertiaryTitle());
        }
        jsonWriter.endObject();
    }

    /**
     * Returns null for a JSON null; otherwise consumes one object and returns the builder's
     * result. The builder is created before the null check, so on the null path it is dropped
     * without being used.
     */
    @Override
    public TripProductAndFareInfoCard read(JsonReader jsonReader) throws IOException {
        TripProductAndFareInfoCard.Builder builder = TripProductAndFareInfoCard.builder();
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String str = jsonReader.nextName();
            // A member whose value is null is consumed and skipped, so that builder field keeps
            // whatever the builder starts with instead of receiving a null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names are matched exactly and may arrive in any order; a repeated name calls the
            // same setter a second time with the later value.
            switch (str) {
                case "oldFare": {
                    TypeAdapter<AuditableV3> adapter = this.auditableV3_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(AuditableV3.class);
                        this.auditableV3_adapter = adapter;
                    }
                    builder.oldFare(adapter.read(jsonReader));
                    break;
                }
                case "NewFare": {
                    TypeAdapter<AuditableV3> adapter = this.auditableV3_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(AuditableV3.class);
                        this.auditableV3_adapter = adapter;
                    }
                    builder.NewFare(adapter.read(jsonReader));
                    break;
                }
                case "productItemTitle": {
                    TypeAdapter<RichText> adapter = this.richText_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(RichText.class);
                        this.richText_adapter = adapter;
                    }
                    builder.productItemTitle(adapter.read(jsonReader));
                    break;
                }
                case "productItemSubtitle": {
                    TypeAdapter<RichText> adapter = this.richText_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(RichText.class);
                        this.richText_adapter = adapter;
                    }
                    builder.productItemSubtitle(adapter.read(jsonReader));
                    break;
                }
                case "productItemIcon": {
                    TypeAdapter<PlatformIllustration> adapter = this.platformIllustration_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(PlatformIllustration.class);
                        this.platformIllustration_adapter = adapter;
                    }
                    builder.productItemIcon(adapter.read(jsonReader));
                    break;
                }
                case "descriptionText": {
                    TypeAdapter<RichText> adapter = this.richText_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(RichText.class);
                        this.richText_adapter = adapter;
                    }
                    builder.descriptionText(adapter.read(jsonReader));
                    break;
                }
                case "productItemTertiaryTitle": {
                    TypeAdapter<RichText> adapter = this.richText_adapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(RichText.class);
                        this.richText_adapter = adapter;
                    }
                    builder.productItemTertiaryTitle(adapter.read(jsonReader));
                    break;
                }
                // An unknown member's whole value is skipped, nested objects and arrays included,
                // so extra fields do not stop parsing.
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject needs every member to have been consumed. That holds because each branch above
        // either reads the value or skips it.
        jsonReader.endObject();
        return builder.build();
    }
}
