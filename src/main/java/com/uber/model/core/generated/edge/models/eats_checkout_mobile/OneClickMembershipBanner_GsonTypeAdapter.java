/*
 * Converts a OneClickMembershipBanner to and from JSON. The banner has four nested object types,
 * one value read as a boolean and three strings. oneClickUpsellBannerCardPresentation and
 * membershipCardPresentation share a type and therefore one cached adapter. All four nested
 * adapters are fetched lazily from the shared Gson and stored in volatile fields. write emits the
 * nine keys in a fixed order, while read accepts them in any order and hands each to the builder.
 */
package com.uber.model.core.generated.edge.models.eats_checkout_mobile;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.services.models.membership.MembershipAnalyticsMeta;
import com.uber.model.core.generated.rtapi.services.multipass.MembershipCardScreenPresentation;
import java.io.IOException;

/**
 * Reads and writes OneClickMembershipBanner as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class OneClickMembershipBanner_GsonTypeAdapter extends TypeAdapter<OneClickMembershipBanner> {
    private final Gson gson;
    /**
     * This and the three fields below stay null until their accessors first run. volatile lets an
     * adapter stored by one thread be seen by the others.
     */
    private volatile TypeAdapter<MembershipBannerViewModel> membershipBannerViewModel_adapter;
    /**
     * Serves both card presentation keys, so one lookup covers them.
     */
    private volatile TypeAdapter<MembershipCardScreenPresentation> membershipCardScreenPresentation_adapter;
    private volatile TypeAdapter<MembershipAnalyticsMeta> membershipAnalyticsMeta_adapter;
    private volatile TypeAdapter<OneClickMembershipBannerState> oneClickMembershipBannerState_adapter;

    public OneClickMembershipBanner_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipBannerViewModel> membershipBannerViewModel_adapter() {
        // Reads the volatile field once so the check and the return use the same value. A race on
        // the first call only repeats the lookup.
        TypeAdapter<MembershipBannerViewModel> adapter = this.membershipBannerViewModel_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipBannerViewModel.class);
            this.membershipBannerViewModel_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipCardScreenPresentation> membershipCardScreenPresentation_adapter() {
        // Same pattern as the other accessors. It is reached from two keys in both write and read.
        TypeAdapter<MembershipCardScreenPresentation> adapter = this.membershipCardScreenPresentation_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipCardScreenPresentation.class);
            this.membershipCardScreenPresentation_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipAnalyticsMeta> membershipAnalyticsMeta_adapter() {
        TypeAdapter<MembershipAnalyticsMeta> adapter = this.membershipAnalyticsMeta_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipAnalyticsMeta.class);
            this.membershipAnalyticsMeta_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OneClickMembershipBannerState> oneClickMembershipBannerState_adapter() {
        TypeAdapter<OneClickMembershipBannerState> adapter = this.oneClickMembershipBannerState_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OneClickMembershipBannerState.class);
            this.oneClickMembershipBannerState_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, OneClickMembershipBanner value) throws IOException {
        // A null banner becomes a bare JSON null, which read turns back into null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("bannerViewModel");
        if (value.bannerViewModel() == null) {
            jsonWriter.nullValue();
        } else {
            membershipBannerViewModel_adapter().write(jsonWriter, value.bannerViewModel());
        }
        jsonWriter.name("oneClickUpsellBannerCardPresentation");
        if (value.oneClickUpsellBannerCardPresentation() == null) {
            jsonWriter.nullValue();
        } else {
            // Written with the same adapter as membershipCardPresentation below, since both hold a
            // MembershipCardScreenPresentation.
            membershipCardScreenPresentation_adapter().write(jsonWriter, value.oneClickUpsellBannerCardPresentation());
        }
        jsonWriter.name("membershipCardPresentation");
        if (value.membershipCardPresentation() == null) {
            jsonWriter.nullValue();
        } else {
            membershipCardScreenPresentation_adapter().write(jsonWriter, value.membershipCardPresentation());
        }
        jsonWriter.name("membershipAnalyticsMeta");
        if (value.membershipAnalyticsMeta() == null) {
            jsonWriter.nullValue();
        } else {
            membershipAnalyticsMeta_adapter().write(jsonWriter, value.membershipAnalyticsMeta());
        }
        jsonWriter.name("autoShowCardPresentation");
        // Passed straight to JsonWriter.value without a null check. The accessor's type picks the
        // overload.
        jsonWriter.value(value.autoShowCardPresentation());
        jsonWriter.name("deeplink");
        // JsonWriter.value(String) writes JSON null for a null string. This holds for deeplink
        // here and for accessPoint and passCampaign below.
        jsonWriter.value(value.deeplink());
        jsonWriter.name("bannerState");
        if (value.bannerState() == null) {
            jsonWriter.nullValue();
        } else {
            oneClickMembershipBannerState_adapter().write(jsonWriter, value.bannerState());
        }
        jsonWriter.name("accessPoint");
        jsonWriter.value(value.accessPoint());
        jsonWriter.name("passCampaign");
        jsonWriter.value(value.passCampaign());
        // Closes the object after all nine keys. Each key is written even when its value is null.
        jsonWriter.endObject();
    }

    @Override
    public OneClickMembershipBanner read(JsonReader jsonReader) throws IOException {
        // Consumes a null that stands for the whole banner, so the enclosing reader moves on, and
        // returns null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A new builder is made per read, so nothing carries over between calls.
        OneClickMembershipBanner.Builder builder = OneClickMembershipBanner.builder();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Every null value is consumed here. Its setter is never called, so the builder keeps
            // whatever it held for that key.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "bannerViewModel":
                    builder.bannerViewModel(membershipBannerViewModel_adapter().read(jsonReader));
                    break;
                case "oneClickUpsellBannerCardPresentation":
                    // Both card presentation keys are read with the same cached adapter, which
                    // matches how write emitted them.
                    builder.oneClickUpsellBannerCardPresentation(membershipCardScreenPresentation_adapter().read(jsonReader));
                    break;
                case "membershipCardPresentation":
                    builder.membershipCardPresentation(membershipCardScreenPresentation_adapter().read(jsonReader));
                    break;
                case "membershipAnalyticsMeta":
                    builder.membershipAnalyticsMeta(membershipAnalyticsMeta_adapter().read(jsonReader));
                    break;
                case "autoShowCardPresentation":
                    // nextBoolean needs a JSON true or false and throws IllegalStateException for
                    // any other token. A JSON null never reaches it because of the check above.
                    builder.autoShowCardPresentation(jsonReader.nextBoolean());
                    break;
                case "deeplink":
                    // nextString also accepts a JSON number and returns its text. An object or
                    // array throws IllegalStateException.
                    builder.deeplink(jsonReader.nextString());
                    break;
                case "bannerState":
                    builder.bannerState(oneClickMembershipBannerState_adapter().read(jsonReader));
                    break;
                case "accessPoint":
                    builder.accessPoint(jsonReader.nextString());
                    break;
                case "passCampaign":
                    builder.passCampaign(jsonReader.nextString());
                    break;
                default:
                    // Consumes the value of any key not listed above, so the next nextName call
                    // lands on a name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Builds once the closing brace is consumed. A key repeated in the input calls its setter
        // once for each occurrence.
        return builder.build();
    }
}
