/*
 * Turns an Action into one JSON object and back by handing each member to the adapter Gson
 * supplies for its type, with the union tag written under type after the ten members. The nested
 * adapters are fetched on first use and kept in volatile fields, so the constructor only stores
 * the Gson instance. Reading gathers members into an Action.Builder in whatever order the keys
 * arrive and builds once the object ends. Nothing here checks that type agrees with the member
 * that is set, or that only one member is set.
 */
package com.uber.model.core.generated.edge.services.eats.presentation.eater.models.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import java.io.IOException;

/**
 * Reads and writes Action as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset on the builder and an unknown name is
 * skipped. Nested types go through the adapters that the Gson instance supplies.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Action_GsonTypeAdapter extends TypeAdapter<Action> {
    /**
     * Source of every nested adapter. The lookups happen lazily in the accessor methods below, not
     * in the constructor.
     */
    private final Gson gson;
    /**
     * Caches filled on first use by the matching accessor method. They are volatile, so a thread
     * that sees a non-null value also sees the stored adapter reference from the thread that set
     * it.
     */
    private volatile TypeAdapter<OpenDeeplinkAction> openDeeplinkAction_adapter;
    private volatile TypeAdapter<OpenWebView> openWebView_adapter;
    private volatile TypeAdapter<PresentOrderTrackingBottomSheet> presentOrderTrackingBottomSheet_adapter;
    private volatile TypeAdapter<OpenEatsPassHub> openEatsPassHub_adapter;
    private volatile TypeAdapter<OpenSubscriptionConfirmationModal> openSubscriptionConfirmationModal_adapter;
    private volatile TypeAdapter<OpenAddToFavoritesBottomSheet> openAddToFavoritesBottomSheet_adapter;
    private volatile TypeAdapter<DismissView> dismissView_adapter;
    private volatile TypeAdapter<OpenMerchantMembershipView> openMerchantMembershipView_adapter;
    private volatile TypeAdapter<OpenBottomSheetView> openBottomSheetView_adapter;
    private volatile TypeAdapter<OpenAdsInfoView> openAdsInfoView_adapter;
    private volatile TypeAdapter<ActionUnionType> actionUnionType_adapter;

    /**
     * Resolves no nested adapter, so creating this one triggers no further Gson lookups.
     */
    public Action_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenDeeplinkAction> openDeeplinkAction_adapter() {
        // Reads the volatile field once into a local so the null check and the return use the same
        // value. Two threads racing here may both call getAdapter, and the later store replaces
        // the earlier one.
        TypeAdapter<OpenDeeplinkAction> adapter = this.openDeeplinkAction_adapter;
        if (adapter == null) {
            // Gson.getAdapter consults the Gson instance's own per-type cache. The field saves
            // repeating that lookup for each field written or read.
            adapter = this.gson.getAdapter(OpenDeeplinkAction.class);
            this.openDeeplinkAction_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenWebView> openWebView_adapter() {
        TypeAdapter<OpenWebView> adapter = this.openWebView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenWebView.class);
            this.openWebView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<PresentOrderTrackingBottomSheet> presentOrderTrackingBottomSheet_adapter() {
        TypeAdapter<PresentOrderTrackingBottomSheet> adapter = this.presentOrderTrackingBottomSheet_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(PresentOrderTrackingBottomSheet.class);
            this.presentOrderTrackingBottomSheet_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenEatsPassHub> openEatsPassHub_adapter() {
        TypeAdapter<OpenEatsPassHub> adapter = this.openEatsPassHub_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenEatsPassHub.class);
            this.openEatsPassHub_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenSubscriptionConfirmationModal> openSubscriptionConfirmationModal_adapter() {
        TypeAdapter<OpenSubscriptionConfirmationModal> adapter = this.openSubscriptionConfirmationModal_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenSubscriptionConfirmationModal.class);
            this.openSubscriptionConfirmationModal_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenAddToFavoritesBottomSheet> openAddToFavoritesBottomSheet_adapter() {
        TypeAdapter<OpenAddToFavoritesBottomSheet> adapter = this.openAddToFavoritesBottomSheet_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenAddToFavoritesBottomSheet.class);
            this.openAddToFavoritesBottomSheet_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<DismissView> dismissView_adapter() {
        TypeAdapter<DismissView> adapter = this.dismissView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(DismissView.class);
            this.dismissView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenMerchantMembershipView> openMerchantMembershipView_adapter() {
        TypeAdapter<OpenMerchantMembershipView> adapter = this.openMerchantMembershipView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenMerchantMembershipView.class);
            this.openMerchantMembershipView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenBottomSheetView> openBottomSheetView_adapter() {
        TypeAdapter<OpenBottomSheetView> adapter = this.openBottomSheetView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenBottomSheetView.class);
            this.openBottomSheetView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<OpenAdsInfoView> openAdsInfoView_adapter() {
        TypeAdapter<OpenAdsInfoView> adapter = this.openAdsInfoView_adapter;
        if (adapter == null) {
            adapter = this.gson.getAdapter(OpenAdsInfoView.class);
            this.openAdsInfoView_adapter = adapter;
        }
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private TypeAdapter<ActionUnionType> actionUnionType_adapter() {
        TypeAdapter<ActionUnionType> adapter = this.actionUnionType_adapter;
        if (adapter == null) {
            // Gson's built-in enum adapter, which maps constants by the SerializedName strings
            // declared on ActionUnionType.
            adapter = this.gson.getAdapter(ActionUnionType.class);
            this.actionUnionType_adapter = adapter;
        }
        return adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, Action value) throws IOException {
        // A null Action becomes a bare JSON null, which matches read returning null for a JSON
        // null.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Every key is named whether or not its member is set, so with nulls serialized the object
        // carries all eleven keys in this order.
        jsonWriter.name("openDeeplink");
        if (value.openDeeplink() == null) {
            // When the writer's serializeNulls setting is off, JsonWriter drops the pending name
            // together with this null, so unset members leave no key at all.
            jsonWriter.nullValue();
        } else {
            // Delegates the nested object, including its braces, to the member type's adapter.
            openDeeplinkAction_adapter().write(jsonWriter, value.openDeeplink());
        }
        jsonWriter.name("openWebView");
        if (value.openWebView() == null) {
            jsonWriter.nullValue();
        } else {
            openWebView_adapter().write(jsonWriter, value.openWebView());
        }
        jsonWriter.name("presentOrderTrackingBottomSheet");
        if (value.presentOrderTrackingBottomSheet() == null) {
            jsonWriter.nullValue();
        } else {
            presentOrderTrackingBottomSheet_adapter().write(jsonWriter, value.presentOrderTrackingBottomSheet());
        }
        jsonWriter.name("openEatsPassHub");
        if (value.openEatsPassHub() == null) {
            jsonWriter.nullValue();
        } else {
            openEatsPassHub_adapter().write(jsonWriter, value.openEatsPassHub());
        }
        jsonWriter.name("openSubscriptionConfirmationModal");
        if (value.openSubscriptionConfirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            openSubscriptionConfirmationModal_adapter().write(jsonWriter, value.openSubscriptionConfirmationModal());
        }
        jsonWriter.name("openAddToFavoritesBottomSheet");
        if (value.openAddToFavoritesBottomSheet() == null) {
            jsonWriter.nullValue();
        } else {
            openAddToFavoritesBottomSheet_adapter().write(jsonWriter, value.openAddToFavoritesBottomSheet());
        }
        jsonWriter.name("dismissView");
        if (value.dismissView() == null) {
            jsonWriter.nullValue();
        } else {
            dismissView_adapter().write(jsonWriter, value.dismissView());
        }
        jsonWriter.name("openMerchantMembershipView");
        if (value.openMerchantMembershipView() == null) {
            jsonWriter.nullValue();
        } else {
            openMerchantMembershipView_adapter().write(jsonWriter, value.openMerchantMembershipView());
        }
        jsonWriter.name("openBottomSheetView");
        if (value.openBottomSheetView() == null) {
            jsonWriter.nullValue();
        } else {
            openBottomSheetView_adapter().write(jsonWriter, value.openBottomSheetView());
        }
        jsonWriter.name("openAdsInfoView");
        if (value.openAdsInfoView() == null) {
            jsonWriter.nullValue();
        } else {
            openAdsInfoView_adapter().write(jsonWriter, value.openAdsInfoView());
        }
        // The tag goes last. read does not rely on this, since it sets builder fields in any key
        // order.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            // Written as the constant's annotation string; for example, DISMISS_VIEW is written as
            // dismissView.
            actionUnionType_adapter().write(jsonWriter, value.type());
        }
        jsonWriter.endObject();
    }

    @Override
    public Action read(JsonReader jsonReader) throws IOException {
        // Peeking first lets a top-level JSON null return null without requiring an object.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // The builder collects members across the loop; nothing is built until the closing brace
        // is consumed.
        Action.Builder builder = Action.builder();
        // Throws IllegalStateException if the next token is not an object start, such as a JSON
        // array or string.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // A present null is consumed and treated like a missing key, so it never reaches a
            // nested adapter and never clears a value. If dismissView appears first with an object
            // and again with null, the object stays.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                // continue skips the switch, so no builder setter runs for this key.
                continue;
            }
            // For a key that appears twice with non-null values, the later setter call wins.
            switch (name) {
                case "openDeeplink":
                    builder.openDeeplink(openDeeplinkAction_adapter().read(jsonReader));
                    break;
                case "openWebView":
                    builder.openWebView(openWebView_adapter().read(jsonReader));
                    break;
                case "presentOrderTrackingBottomSheet":
                    builder.presentOrderTrackingBottomSheet(presentOrderTrackingBottomSheet_adapter().read(jsonReader));
                    break;
                case "openEatsPassHub":
                    builder.openEatsPassHub(openEatsPassHub_adapter().read(jsonReader));
                    break;
                case "openSubscriptionConfirmationModal":
                    builder.openSubscriptionConfirmationModal(openSubscriptionConfirmationModal_adapter().read(jsonReader));
                    break;
                case "openAddToFavoritesBottomSheet":
                    builder.openAddToFavoritesBottomSheet(openAddToFavoritesBottomSheet_adapter().read(jsonReader));
                    break;
                case "dismissView":
                    builder.dismissView(dismissView_adapter().read(jsonReader));
                    break;
                case "openMerchantMembershipView":
                    builder.openMerchantMembershipView(openMerchantMembershipView_adapter().read(jsonReader));
                    break;
                case "openBottomSheetView":
                    builder.openBottomSheetView(openBottomSheetView_adapter().read(jsonReader));
                    break;
                case "openAdsInfoView":
                    builder.openAdsInfoView(openAdsInfoView_adapter().read(jsonReader));
                    break;
                case "type":
                    // An unrecognised tag string reads as null from Gson's enum adapter and is
                    // passed on to builder.type as null.
                    builder.type(actionUnionType_adapter().read(jsonReader));
                    break;
                default:
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // unknown keys can carry any JSON shape.
                    jsonReader.skipValue();
                    break;
            }
        }
        // Consumes the closing brace so the reader is left after this object for the caller.
        jsonReader.endObject();
        // Any member never set stays at whatever default Action.builder starts with.
        return builder.build();
    }
}
