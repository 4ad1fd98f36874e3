/*
 * Converts ActionableBannerCard values to and from JSON objects with four keys: banner,
 * primaryAction, dismissAction and actionableBannerCardMetadata. Each nested value is handed to an
 * adapter fetched from the shared Gson instance on first use and then kept in a field, so later
 * calls skip the lookup. Writing emits all four keys in a fixed order. Reading fills an
 * ActionableBannerCard.Builder key by key, accepts keys in any order, and returns the builder's
 * build() result.
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel;

import java.io.IOException;

@GsonSerializable.ConstructorParameterCount(1)
final class ActionableBannerCard_GsonTypeAdapter extends TypeAdapter<ActionableBannerCard> {
    /**
     * Both primaryAction and dismissAction use this one field, since both are
     * ActionableBannerCardAction, and whichever is handled first fills it. volatile makes a stored
     * adapter visible to other threads; a race on first use only repeats the lookup.
     */
    private volatile TypeAdapter<ActionableBannerCardAction> actionableBannerCardAction_adapter;
    private volatile TypeAdapter<ActionableBannerCardMetadata> actionableBannerCardMetadata_adapter;
    private volatile TypeAdapter<BannerViewModel> bannerViewModel_adapter;
    private final Gson gson;

    public ActionableBannerCard_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, ActionableBannerCard actionableBannerCard) throws IOException {
        // A null card becomes a bare JSON null rather than an object.
        if (actionableBannerCard == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("banner");
        // A null nested value is written as an explicit "banner": null instead of dropping the
        // key, so every non-null card produces the same four keys.
        if (actionableBannerCard.banner() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bannerViewModel_adapter == null) {
                this.bannerViewModel_adapter = this.gson.getAdapter(BannerViewModel.class);
            }
            this.bannerViewModel_adapter.write(jsonWriter, actionableBannerCard.banner());
        }
        jsonWriter.name("primaryAction");
        if (actionableBannerCard.primaryAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.actionableBannerCardAction_adapter == null) {
                this.actionableBannerCardAction_adapter = this.gson.getAdapter(ActionableBannerCardAction.class);
            }
            this.actionableBannerCardAction_adapter.write(jsonWriter, actionableBannerCard.primaryAction());
        }
        jsonWriter.name("dismissAction");
        if (actionableBannerCard.dismissAction() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.actionableBannerCardAction_adapter == null) {
                this.actionableBannerCardAction_adapter = this.gson.getAdapter(ActionableBannerCardAction.class);
            }
            this.actionableBannerCardAction_adapter.write(jsonWriter, actionableBannerCard.dismissAction());
        }
        jsonWriter.name("actionableBannerCardMetadata");
        if (actionableBannerCard.actionableBannerCardMetadata() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.actionableBannerCardMetadata_adapter == null) {
                this.actionableBannerCardMetadata_adapter = this.gson.getAdapter(ActionableBannerCardMetadata.class);
            }
            this.actionableBannerCardMetadata_adapter.write(jsonWriter, actionableBannerCard.actionableBannerCardMetadata());
        }
        jsonWriter.endObject();
    }

    @Override
    public ActionableBannerCard read(JsonReader jsonReader) throws IOException {
        ActionableBannerCard.Builder builder = ActionableBannerCard.builder();
        // The top-level null token is consumed before returning, so the caller's reader is left
        // past it rather than on it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A key whose value is JSON null is consumed and skipped, so the builder keeps
            // whatever it held for that field instead of receiving null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // -1 marks an unrecognized key: for example {"color":"red"} matches no case, stays -1,
            // and falls through to skipValue below.
            int fieldIndex = -1;
            switch (nextName) {
                case "banner":
                    fieldIndex = 0;
                    break;
                case "primaryAction":
                    fieldIndex = 1;
                    break;
                case "dismissAction":
                    fieldIndex = 2;
                    break;
                case "actionableBannerCardMetadata":
                    fieldIndex = 3;
                    break;
                default:
                    break;
            }
            if (fieldIndex == 0) {
                if (this.bannerViewModel_adapter == null) {
                    this.bannerViewModel_adapter = this.gson.getAdapter(BannerViewModel.class);
                }
                builder.banner(this.bannerViewModel_adapter.read(jsonReader));
            } else if (fieldIndex == 1) {
                if (this.actionableBannerCardAction_adapter == null) {
                    this.actionableBannerCardAction_adapter = this.gson.getAdapter(ActionableBannerCardAction.class);
                }
                builder.primaryAction(this.actionableBannerCardAction_adapter.read(jsonReader));
            } else if (fieldIndex == 2) {
                if (this.actionableBannerCardAction_adapter == null) {
                    this.actionableBannerCardAction_adapter = this.gson.getAdapter(ActionableBannerCardAction.class);
                }
                builder.dismissAction(this.actionableBannerCardAction_adapter.read(jsonReader));
            } else if (fieldIndex != 3) {
                jsonReader.skipValue();
            } else {
                if (this.actionableBannerCardMetadata_adapter == null) {
                    this.actionableBannerCardMetadata_adapter = this.gson.getAdapter(ActionableBannerCardMetadata.class);
                }
                builder.actionableBannerCardMetadata(this.actionableBannerCardMetadata_adapter.read(jsonReader));
            }
        }
                // Consumes the closing brace so an enclosing reader resumes at the token after
                // this object.
                jsonReader.endObject();
        return builder.build();
    }
}
