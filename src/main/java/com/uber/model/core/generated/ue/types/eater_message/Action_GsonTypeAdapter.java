/*
 * Converts an Action, a value with ten optional action members plus a type tag, to and from JSON.
 * write emits all eleven keys in one fixed order, nulls included, and delegates each non-null
 * member to an adapter for its class. read takes keys in any order, fills a builder with whatever
 * members are present, and builds once the object closes. Each member adapter, including the
 * tag's, is looked up from the supplied Gson on first use. It is then cached in a field that write
 * and read share, so normally each lookup happens once per adapter instance.
 */
package com.uber.model.core.generated.ue.types.eater_message;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;

import java.io.IOException;

/**
 * Reads and writes Action as a JSON object keyed by its field names. A null field is written as
 * JSON null; on read a null or missing field is left unset and an unknown name is skipped.
 */
@GsonSerializable.ConstructorParameterCount(1)
final class Action_GsonTypeAdapter extends TypeAdapter<Action> {
    /**
     * The source of every member adapter; nothing else is taken from it.
     */
    private final Gson gson;
    /**
     * The member adapter fields all start null and are set on the first non-null write or read of
     * their member. volatile publishes each cached reference to other threads; two threads racing
     * on first use may each perform the lookup, and either result is kept.
     */
    private volatile TypeAdapter<OpenDeeplinkAction> openDeeplink_adapter;
    private volatile TypeAdapter<OpenWebView> openWebView_adapter;
    private volatile TypeAdapter<PresentOrderTrackingBottomSheet> presentOrderTrackingBottomSheet_adapter;
    private volatile TypeAdapter<OpenEatsPassHub> openEatsPassHub_adapter;
    private volatile TypeAdapter<OpenSubscriptionConfirmationModal> openSubscriptionConfirmationModal_adapter;
    private volatile TypeAdapter<OpenAddToFavoritesBottomSheet> openAddToFavoritesBottomSheet_adapter;
    private volatile TypeAdapter<DismissView> dismissView_adapter;
    private volatile TypeAdapter<OpenMerchantMembershipView> openMerchantMembershipView_adapter;
    private volatile TypeAdapter<OpenBottomSheetView> openBottomSheetView_adapter;
    private volatile TypeAdapter<OpenAdsInfoView> openAdsInfoView_adapter;
    /**
     * The tag's text is handled entirely by this adapter, so how names map to constants is decided
     * there, not in this class.
     */
    private volatile TypeAdapter<ActionUnionType> type_adapter;

    public Action_GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Action value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // Keys are written even when their member is null, so the output always carries all eleven
        // names, and a reader sees null rather than a missing key.
        jsonWriter.name("openDeeplink");
        // Testing the member before touching the adapter means a null member never causes a
        // lookup.
        if (value.openDeeplink() == null) {
            jsonWriter.nullValue();
        } else {
            if (openDeeplink_adapter == null) {
                openDeeplink_adapter = gson.getAdapter(OpenDeeplinkAction.class);
            }
            openDeeplink_adapter.write(jsonWriter, value.openDeeplink());
        }
        jsonWriter.name("openWebView");
        if (value.openWebView() == null) {
            jsonWriter.nullValue();
        } else {
            if (openWebView_adapter == null) {
                openWebView_adapter = gson.getAdapter(OpenWebView.class);
            }
            openWebView_adapter.write(jsonWriter, value.openWebView());
        }
        jsonWriter.name("presentOrderTrackingBottomSheet");
        if (value.presentOrderTrackingBottomSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (presentOrderTrackingBottomSheet_adapter == null) {
                presentOrderTrackingBottomSheet_adapter = gson.getAdapter(PresentOrderTrackingBottomSheet.class);
            }
            presentOrderTrackingBottomSheet_adapter.write(jsonWriter, value.presentOrderTrackingBottomSheet());
        }
        jsonWriter.name("openEatsPassHub");
        if (value.openEatsPassHub() == null) {
            jsonWriter.nullValue();
        } else {
            if (openEatsPassHub_adapter == null) {
                openEatsPassHub_adapter = gson.getAdapter(OpenEatsPassHub.class);
            }
            openEatsPassHub_adapter.write(jsonWriter, value.openEatsPassHub());
        }
        jsonWriter.name("openSubscriptionConfirmationModal");
        if (value.openSubscriptionConfirmationModal() == null) {
            jsonWriter.nullValue();
        } else {
            if (openSubscriptionConfirmationModal_adapter == null) {
                openSubscriptionConfirmationModal_adapter = gson.getAdapter(OpenSubscriptionConfirmationModal.class);
            }
            openSubscriptionConfirmationModal_adapter.write(jsonWriter, value.openSubscriptionConfirmationModal());
        }
        jsonWriter.name("openAddToFavoritesBottomSheet");
        if (value.openAddToFavoritesBottomSheet() == null) {
            jsonWriter.nullValue();
        } else {
            if (openAddToFavoritesBottomSheet_adapter == null) {
                openAddToFavoritesBottomSheet_adapter = gson.getAdapter(OpenAddToFavoritesBottomSheet.class);
            }
            openAddToFavoritesBottomSheet_adapter.write(jsonWriter, value.openAddToFavoritesBottomSheet());
        }
        jsonWriter.name("dismissView");
        if (value.dismissView() == null) {
            jsonWriter.nullValue();
        } else {
            if (dismissView_adapter == null) {
                dismissView_adapter = gson.getAdapter(DismissView.class);
            }
            dismissView_adapter.write(jsonWriter, value.dismissView());
        }
        jsonWriter.name("openMerchantMembershipView");
        if (value.openMerchantMembershipView() == null) {
            jsonWriter.nullValue();
        } else {
            if (openMerchantMembershipView_adapter == null) {
                openMerchantMembershipView_adapter = gson.getAdapter(OpenMerchantMembershipView.class);
            }
            openMerchantMembershipView_adapter.write(jsonWriter, value.openMerchantMembershipView());
        }
        jsonWriter.name("openBottomSheetView");
        if (value.openBottomSheetView() == null) {
            jsonWriter.nullValue();
        } else {
            if (openBottomSheetView_adapter == null) {
                openBottomSheetView_adapter = gson.getAdapter(OpenBottomSheetView.class);
            }
            openBottomSheetView_adapter.write(jsonWriter, value.openBottomSheetView());
        }
        jsonWriter.name("openAdsInfoView");
        if (value.openAdsInfoView() == null) {
            jsonWriter.nullValue();
        } else {
            if (openAdsInfoView_adapter == null) {
                openAdsInfoView_adapter = gson.getAdapter(OpenAdsInfoView.class);
            }
            openAdsInfoView_adapter.write(jsonWriter, value.openAdsInfoView());
        }
        // The tag is written after all the members, but read does not depend on that order, since
        // it dispatches on each name as it arrives.
        jsonWriter.name("type");
        if (value.type() == null) {
            jsonWriter.nullValue();
        } else {
            if (type_adapter == null) {
                type_adapter = gson.getAdapter(ActionUnionType.class);
            }
            type_adapter.write(jsonWriter, value.type());
        }
        // Closes the object begun above; the writer requires the two calls to be paired.
        jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Action read(JsonReader jsonReader) throws IOException {
        // A top-level JSON null is consumed, so the reader moves past it, and yields a null
        // Action.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        Action.Builder builder = Action.builder();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            // Consuming a null member here means no adapter in the switch ever sees a NULL token.
            // For example, "dismissView": null leaves that member unset, exactly as if the key
            // were absent.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                continue;
            }
            // Names match exactly and case-sensitively, so "OpenWebView" falls to the default
            // branch and is skipped.
            switch (name) {
                case "openDeeplink":
                    if (openDeeplink_adapter == null) {
                        openDeeplink_adapter = gson.getAdapter(OpenDeeplinkAction.class);
                    }
                    // Each member adapter reads one complete value and leaves the reader on the
                    // next name.
                    builder.openDeeplink(openDeeplink_adapter.read(jsonReader));
                    break;
                case "openWebView":
                    if (openWebView_adapter == null) {
                        openWebView_adapter = gson.getAdapter(OpenWebView.class);
                    }
                    builder.openWebView(openWebView_adapter.read(jsonReader));
                    break;
                case "presentOrderTrackingBottomSheet":
                    if (presentOrderTrackingBottomSheet_adapter == null) {
                        presentOrderTrackingBottomSheet_adapter = gson.getAdapter(PresentOrderTrackingBottomSheet.class);
                    }
                    builder.presentOrderTrackingBottomSheet(presentOrderTrackingBottomSheet_adapter.read(jsonReader));
                    break;
                case "openEatsPassHub":
                    if (openEatsPassHub_adapter == null) {
                        openEatsPassHub_adapter = gson.getAdapter(OpenEatsPassHub.class);
                    }
                    builder.openEatsPassHub(openEatsPassHub_adapter.read(jsonReader));
                    break;
                case "openSubscriptionConfirmationModal":
                    if (openSubscriptionConfirmationModal_adapter == null) {
                        openSubscriptionConfirmationModal_adapter = gson.getAdapter(OpenSubscriptionConfirmationModal.class);
                    }
                    builder.openSubscriptionConfirmationModal(openSubscriptionConfirmationModal_adapter.read(jsonReader));
                    break;
                case "openAddToFavoritesBottomSheet":
                    if (openAddToFavoritesBottomSheet_adapter == null) {
                        openAddToFavoritesBottomSheet_adapter = gson.getAdapter(OpenAddToFavoritesBottomSheet.class);
                    }
                    builder.openAddToFavoritesBottomSheet(openAddToFavoritesBottomSheet_adapter.read(jsonReader));
                    break;
                case "dismissView":
                    if (dismissView_adapter == null) {
                        dismissView_adapter = gson.getAdapter(DismissView.class);
                    }
                    builder.dismissView(dismissView_adapter.read(jsonReader));
                    break;
                case "openMerchantMembershipView":
                    if (openMerchantMembershipView_adapter == null) {
                        openMerchantMembershipView_adapter = gson.getAdapter(OpenMerchantMembershipView.class);
                    }
                    builder.openMerchantMembershipView(openMerchantMembershipView_adapter.read(jsonReader));
                    break;
                case "openBottomSheetView":
                    if (openBottomSheetView_adapter == null) {
                        openBottomSheetView_adapter = gson.getAdapter(OpenBottomSheetView.class);
                    }
                    builder.openBottomSheetView(openBottomSheetView_adapter.read(jsonReader));
                    break;
                case "openAdsInfoView":
                    if (openAdsInfoView_adapter == null) {
                        openAdsInfoView_adapter = gson.getAdapter(OpenAdsInfoView.class);
                    }
                    builder.openAdsInfoView(openAdsInfoView_adapter.read(jsonReader));
                    break;
                // The tag is not checked against which members were present; both the tag and the
                // members are set exactly as they appear in the input.
                case "type":
                    if (type_adapter == null) {
                        type_adapter = gson.getAdapter(ActionUnionType.class);
                    }
                    // A repeated name calls the setter again, this time with the later value.
                    builder.type(type_adapter.read(jsonReader));
                    break;
                default:
                    // skipValue consumes an unknown key's whole value, however deeply nested, so
                    // the loop resumes at the next name.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // build runs only after endObject succeeds, so truncated or unbalanced input throws
        // instead of yielding a partial Action.
        return builder.build();
    }
}
