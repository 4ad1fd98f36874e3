/*
 * Maps MembershipCardScreenPresentation between JSON and its builder across twelve fields. Ten of
 * them go through nine nested adapters that are fetched lazily from the shared Gson and cached in
 * volatile fields, one getter per adapter; the two string fields, screenAnalyticsID and
 * screenLayout, are written and read directly on the JSON stream. write always emits all twelve
 * keys in a fixed order, and read takes them in any order, skipping nulls and unknown names before
 * building.
 */
package com.uber.model.core.generated.rtapi.services.multipass;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.types.common.ui.SemanticBackgroundColor;
import java.io.IOException;

/**
 * Reads and writes MembershipCardScreenPresentation as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class MembershipCardScreenPresentation_GsonTypeAdapter extends TypeAdapter<MembershipCardScreenPresentation> {
    private final Gson gson;
    /**
     * Shared by mainCards and bottomPinnedCards, which have the same list type, so one lookup
     * serves both.
     */
    private volatile TypeAdapter<ImmutableList<MembershipCard>> immutableList__membershipCard_adapter;
    private volatile TypeAdapter<MembershipHeaderBar> membershipHeaderBar_adapter;
    private volatile TypeAdapter<MembershipWebHeaderBar> membershipWebHeaderBar_adapter;
    private volatile TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter;
    private volatile TypeAdapter<MembershipCardColor> membershipCardColor_adapter;
    private volatile TypeAdapter<MembershipScreenBackground> membershipScreenBackground_adapter;
    private volatile TypeAdapter<MembershipAnimation> membershipAnimation_adapter;
    /**
     * Keyed by String with MembershipActionData values; used only for sharedMembershipActions.
     */
    private volatile TypeAdapter<ImmutableMap<String, MembershipActionData>> immutableMap__string_membershipActionData_adapter;
    private volatile TypeAdapter<MembershipLaunchActions> membershipLaunchActions_adapter;

    public MembershipCardScreenPresentation_GsonTypeAdapter(Gson gson) {
        // Only the Gson reference is kept at construction; no adapter is looked up until a field
        // needs it.
        this.gson = gson;
    }

    /**
     * The list type is generic, so it is requested through TypeToken.getParameterized with
     * ImmutableList and MembershipCard; a plain class literal would lose the element type. Gson
     * returns the adapter typed by wildcard, hence the unchecked cast, which holds because the
     * token names exactly this type.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableList<MembershipCard>> immutableList__membershipCard_adapter() {
        // Reads the volatile field once into a local so the null test and the return use the same
        // reference.
        TypeAdapter<ImmutableList<MembershipCard>> adapter = this.immutableList__membershipCard_adapter;
        if (adapter == null) {
            adapter = (TypeAdapter<ImmutableList<MembershipCard>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableList.class, MembershipCard.class));
            this.immutableList__membershipCard_adapter = adapter;
        }
        return adapter;
    }

    /**
     * Plain class lookup for a non-generic type; fetched once and reused for headerBar on every
     * call.
     */
    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipHeaderBar> membershipHeaderBar_adapter() {
        TypeAdapter<MembershipHeaderBar> adapter = this.membershipHeaderBar_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipHeaderBar.class);
            this.membershipHeaderBar_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipWebHeaderBar> membershipWebHeaderBar_adapter() {
        TypeAdapter<MembershipWebHeaderBar> adapter = this.membershipWebHeaderBar_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipWebHeaderBar.class);
            this.membershipWebHeaderBar_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<SemanticBackgroundColor> semanticBackgroundColor_adapter() {
        TypeAdapter<SemanticBackgroundColor> adapter = this.semanticBackgroundColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(SemanticBackgroundColor.class);
            this.semanticBackgroundColor_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipCardColor> membershipCardColor_adapter() {
        TypeAdapter<MembershipCardColor> adapter = this.membershipCardColor_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipCardColor.class);
            this.membershipCardColor_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipScreenBackground> membershipScreenBackground_adapter() {
        TypeAdapter<MembershipScreenBackground> adapter = this.membershipScreenBackground_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipScreenBackground.class);
            this.membershipScreenBackground_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipAnimation> membershipAnimation_adapter() {
        TypeAdapter<MembershipAnimation> adapter = this.membershipAnimation_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipAnimation.class);
            this.membershipAnimation_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ImmutableMap<String, MembershipActionData>> immutableMap__string_membershipActionData_adapter() {
        TypeAdapter<ImmutableMap<String, MembershipActionData>> adapter = this.immutableMap__string_membershipActionData_adapter;
        if (adapter == null) {
            // Same pattern as the list adapter, with two type arguments: String for keys and
            // MembershipActionData for values, in that order.
            adapter = (TypeAdapter<ImmutableMap<String, MembershipActionData>>) this.gson.getAdapter(TypeToken.getParameterized(ImmutableMap.class, String.class, MembershipActionData.class));
            this.immutableMap__string_membershipActionData_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<MembershipLaunchActions> membershipLaunchActions_adapter() {
        TypeAdapter<MembershipLaunchActions> adapter = this.membershipLaunchActions_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(MembershipLaunchActions.class);
            this.membershipLaunchActions_adapter = adapter;
        }
        return adapter;
    }

    /**
     * A null presentation becomes a bare JSON null with no object around it.
     */
    @Override
    public void write(JsonWriter jsonWriter, MembershipCardScreenPresentation value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        // Every key is written on each call, null or not, in the order listed here; the read side
        // does not depend on this order.
        jsonWriter.beginObject();
        jsonWriter.name("mainCards");
        if (value.mainCards() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__membershipCard_adapter().write(jsonWriter, value.mainCards());
        }
        jsonWriter.name("bottomPinnedCards");
        if (value.bottomPinnedCards() == null) {
            jsonWriter.nullValue();
        } else {
            immutableList__membershipCard_adapter().write(jsonWriter, value.bottomPinnedCards());
        }
        jsonWriter.name("screenAnalyticsID");
        // JsonWriter.value with a String writes JSON null when the string is null, so this field
        // needs no separate null branch.
        jsonWriter.value(value.screenAnalyticsID());
        jsonWriter.name("headerBar");
        if (value.headerBar() == null) {
            jsonWriter.nullValue();
        } else {
            membershipHeaderBar_adapter().write(jsonWriter, value.headerBar());
        }
        jsonWriter.name("webHeaderBar");
        if (value.webHeaderBar() == null) {
            jsonWriter.nullValue();
        } else {
            membershipWebHeaderBar_adapter().write(jsonWriter, value.webHeaderBar());
        }
        jsonWriter.name("screenLayout");
        // Same direct string write as screenAnalyticsID, null included.
        jsonWriter.value(value.screenLayout());
        // backgroundColor and screenBackgroundColor hold different types, SemanticBackgroundColor
        // and MembershipCardColor, so each uses its own adapter.
        jsonWriter.name("backgroundColor");
        if (value.backgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            semanticBackgroundColor_adapter().write(jsonWriter, value.backgroundColor());
        }
        jsonWriter.name("screenBackgroundColor");
        if (value.screenBackgroundColor() == null) {
            jsonWriter.nullValue();
        } else {
            membershipCardColor_adapter().write(jsonWriter, value.screenBackgroundColor());
        }
        jsonWriter.name("background");
        if (value.background() == null) {
            jsonWriter.nullValue();
        } else {
            membershipScreenBackground_adapter().write(jsonWriter, value.background());
        }
        jsonWriter.name("screenEntranceAnimation");
        if (value.screenEntranceAnimation() == null) {
            jsonWriter.nullValue();
        } else {
            membershipAnimation_adapter().write(jsonWriter, value.screenEntranceAnimation());
        }
        jsonWriter.name("sharedMembershipActions");
        if (value.sharedMembershipActions() == null) {
            jsonWriter.nullValue();
        } else {
            immutableMap__string_membershipActionData_adapter().write(jsonWriter, value.sharedMembershipActions());
        }
        jsonWriter.name("launchActions");
        if (value.launchActions() == null) {
            jsonWriter.nullValue();
        } else {
            membershipLaunchActions_adapter().write(jsonWriter, value.launchActions());
        }
        // Closes the object opened at the start; the writer would otherwise be left mid-object for
        // the caller.
        jsonWriter.endObject();
    }

    @Override
    public MembershipCardScreenPresentation read(JsonReader jsonReader) throws IOException {
        // A JSON null for the whole object consumes the token and yields null rather than an empty
        // presentation.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // A fresh builder per call, so fields from one read never carry over into the next.
        MembershipCardScreenPresentation.Builder builder = MembershipCardScreenPresentation.builder();
        jsonReader.beginObject();
        // Loops until the object's closing brace; each pass consumes one name and then exactly one
        // value.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // An explicit null is consumed and the field left as the builder has it, so null and
            // missing keys read alike; this check runs before the switch, so no case below ever
            // sees a null token.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            switch (name) {
                case "mainCards":
                    // mainCards and bottomPinnedCards are read by the same cached list adapter,
                    // which is fetched on whichever comes first.
                    builder.mainCards(immutableList__membershipCard_adapter().read(jsonReader));
                    break;
                case "bottomPinnedCards":
                    builder.bottomPinnedCards(immutableList__membershipCard_adapter().read(jsonReader));
                    break;
                case "screenAnalyticsID":
                    // nextString also accepts a number token, returning its text, so a numeric
                    // screenAnalyticsID reads as a string; any other token type throws.
                    builder.screenAnalyticsID(jsonReader.nextString());
                    break;
                case "headerBar":
                    builder.headerBar(membershipHeaderBar_adapter().read(jsonReader));
                    break;
                case "webHeaderBar":
                    builder.webHeaderBar(membershipWebHeaderBar_adapter().read(jsonReader));
                    break;
                case "screenLayout":
                    // Read the same way as screenAnalyticsID.
                    builder.screenLayout(jsonReader.nextString());
                    break;
                case "backgroundColor":
                    builder.backgroundColor(semanticBackgroundColor_adapter().read(jsonReader));
                    break;
                case "screenBackgroundColor":
                    builder.screenBackgroundColor(membershipCardColor_adapter().read(jsonReader));
                    break;
                case "background":
                    builder.background(membershipScreenBackground_adapter().read(jsonReader));
                    break;
                case "screenEntranceAnimation":
                    builder.screenEntranceAnimation(membershipAnimation_adapter().read(jsonReader));
                    break;
                case "sharedMembershipActions":
                    // The map adapter reads the nested map in one call, leaving the reader on the
                    // next name.
                    builder.sharedMembershipActions(immutableMap__string_membershipActionData_adapter().read(jsonReader));
                    break;
                case "launchActions":
                    builder.launchActions(membershipLaunchActions_adapter().read(jsonReader));
                    break;
                default:
                    // Unrecognised names are skipped along with their whole value, nested or not,
                    // so extra fields do not break the read.
                    jsonReader.skipValue();
                    break;
            }
        }
        // endObject checks that the closing brace follows and consumes it before building.
        jsonReader.endObject();
        // build runs even when no known key was present; whatever rules build enforces apply to
        // the fields collected above.
        return builder.build();
    }
}
