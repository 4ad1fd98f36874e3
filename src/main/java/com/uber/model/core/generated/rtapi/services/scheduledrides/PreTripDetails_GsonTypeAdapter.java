/*
 * Converts PreTripDetails objects to and from JSON objects with seven optional keys. Each value is
 * passed to the Gson adapter for its type: rich text, illustration, banner, two list kinds and the
 * footer view model. The footer is written and read through the adapter Gson resolves for
 * PreTripDetailsFooterViewModel. Writing always emits every key in a fixed order, using null for
 * absent values. Reading accepts keys in any order, feeds them to a builder and builds the result
 * when the object ends. Per-type adapters are fetched lazily and cached in fields shared by both
 * directions.
 */
package com.uber.model.core.generated.rtapi.services.scheduledrides;

import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui_component.BannerViewModel;
import com.uber.model.core.generated.types.common.ui_component.ListContentViewModel;
import com.uber.model.core.generated.types.common.ui_component.PlatformIllustration;
import com.uber.model.core.generated.types.common.ui_component.RichText;

import java.io.IOException;




@GsonSerializable.ConstructorParameterCount(1)
final class PreTripDetails_GsonTypeAdapter extends TypeAdapter<PreTripDetails> {
    /**
     * Lazily filled caches of delegate adapters. Volatile makes a stored adapter visible to other
     * threads, and a race only repeats the Gson lookup.
     */
    private volatile TypeAdapter<BannerViewModel> bannerViewModel_adapter;
    private volatile TypeAdapter<ImmutableList<ListCardItemWithAction>> immutableList__listCardItemWithAction_adapter;
    private volatile TypeAdapter<ImmutableList<ListContentViewModel>> immutableList__listContentViewModel_adapter;
    private volatile TypeAdapter<PlatformIllustration> platformIllustration_adapter;
    private volatile TypeAdapter<PreTripDetailsFooterViewModel> preTripDetailsFooterViewModel_adapter;
    private volatile TypeAdapter<RichText> richText_adapter;
    private final Gson gson;

    public PreTripDetails_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, PreTripDetails preTripDetails) throws IOException {
        if (preTripDetails == null) {
            jsonWriter.nullValue();
            return;
        }
        // Keys are written in this order every time. Read does not depend on it, since it
        // dispatches on each name as it arrives.
        jsonWriter.beginObject();
        jsonWriter.name("title");
        if (preTripDetails.title() == null) {
            jsonWriter.nullValue();
        } else {
            // "title" and "subTitle" share one RichText adapter field, so whichever of them is
            // written or read first fills it for both.
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, preTripDetails.title());
        }
        jsonWriter.name("subTitle");
        if (preTripDetails.subTitle() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.richText_adapter == null) {
                this.richText_adapter = this.gson.getAdapter(RichText.class);
            }
            this.richText_adapter.write(jsonWriter, preTripDetails.subTitle());
        }
        jsonWriter.name("illustration");
        if (preTripDetails.illustration() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.platformIllustration_adapter == null) {
                this.platformIllustration_adapter = this.gson.getAdapter(PlatformIllustration.class);
            }
            this.platformIllustration_adapter.write(jsonWriter, preTripDetails.illustration());
        }
        jsonWriter.name("details");
        if (preTripDetails.details() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__listContentViewModel_adapter == null) {
                // getParameterized returns a TypeToken of unknown type, so the adapter Gson gives
                // back is cast through the raw TypeAdapter type to fit the
                // ImmutableList<ListContentViewModel> field. The element type is fixed only by the
                // arguments passed here.
                this.immutableList__listContentViewModel_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
            }
            this.immutableList__listContentViewModel_adapter.write(jsonWriter, preTripDetails.details());
        }
        jsonWriter.name("footerBanner");
        if (preTripDetails.footerBanner() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.bannerViewModel_adapter == null) {
                this.bannerViewModel_adapter = this.gson.getAdapter(BannerViewModel.class);
            }
            this.bannerViewModel_adapter.write(jsonWriter, preTripDetails.footerBanner());
        }
        jsonWriter.name("detailsV2");
        if (preTripDetails.detailsV2() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.immutableList__listCardItemWithAction_adapter == null) {
                // Same raw-type cast as for "details", here bound to
                // ImmutableList<ListCardItemWithAction> for the "detailsV2" list.
                this.immutableList__listCardItemWithAction_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListCardItemWithAction.class));
            }
            this.immutableList__listCardItemWithAction_adapter.write(jsonWriter, preTripDetails.detailsV2());
        }
        jsonWriter.name("footer");
        if (preTripDetails.footer() == null) {
            jsonWriter.nullValue();
        } else {
            if (this.preTripDetailsFooterViewModel_adapter == null) {
                this.preTripDetailsFooterViewModel_adapter = this.gson.getAdapter(PreTripDetailsFooterViewModel.class);
            }
            this.preTripDetailsFooterViewModel_adapter.write(jsonWriter, preTripDetails.footer());
        }
        jsonWriter.endObject();
    }

    @Override
    public PreTripDetails read(JsonReader jsonReader) throws IOException {
        PreTripDetails.Builder builder = PreTripDetails.builder();
        // A JSON null in place of the object yields a null PreTripDetails. The builder created
        // just above goes unused.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // Null values are consumed without calling any setter, so an explicit null reads the
            // same as an absent key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
            } else {
                // Names are matched exactly and case-sensitively. A key that appears twice calls
                // its setter twice, with the later value last.
                switch (nextName) {
                    case "title":
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.title(this.richText_adapter.read(jsonReader));
                        break;
                    case "subTitle":
                        if (this.richText_adapter == null) {
                            this.richText_adapter = this.gson.getAdapter(RichText.class);
                        }
                        builder.subTitle(this.richText_adapter.read(jsonReader));
                        break;
                    case "illustration":
                        if (this.platformIllustration_adapter == null) {
                            this.platformIllustration_adapter = this.gson.getAdapter(PlatformIllustration.class);
                        }
                        builder.illustration(this.platformIllustration_adapter.read(jsonReader));
                        break;
                    case "details":
                        if (this.immutableList__listContentViewModel_adapter == null) {
                            this.immutableList__listContentViewModel_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListContentViewModel.class));
                        }
                        builder.details(this.immutableList__listContentViewModel_adapter.read(jsonReader));
                        break;
                    case "footerBanner":
                        if (this.bannerViewModel_adapter == null) {
                            this.bannerViewModel_adapter = this.gson.getAdapter(BannerViewModel.class);
                        }
                        builder.footerBanner(this.bannerViewModel_adapter.read(jsonReader));
                        break;
                    case "detailsV2":
                        if (this.immutableList__listCardItemWithAction_adapter == null) {
                            this.immutableList__listCardItemWithAction_adapter = (TypeAdapter) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, ListCardItemWithAction.class));
                        }
                        builder.detailsV2(this.immutableList__listCardItemWithAction_adapter.read(jsonReader));
                        break;
                    case "footer":
                        if (this.preTripDetailsFooterViewModel_adapter == null) {
                            this.preTripDetailsFooterViewModel_adapter = this.gson.getAdapter(PreTripDetailsFooterViewModel.class);
                        }
                        builder.footer(this.preTripDetailsFooterViewModel_adapter.read(jsonReader));
                        break;
                    default:
                        // Unknown keys have their whole value skipped, including nested arrays or
                        // objects, so extra fields in the input are tolerated.
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // endObject is only reached after hasNext reports no more names, so it consumes the
        // closing brace before the builder is asked to build.
        jsonReader.endObject();
        return builder.build();
    }
}
