/*
 * Converts an OfferBidAction to and from a JSON object with six members. Text and boolean members
 * are handled directly. The offer UUID, the two modals and the action type go to nested adapters,
 * which are fetched from the shared Gson on first use and cached in fields that write and read
 * both use. read matches each key with a string switch, drops null values, skips unknown keys and
 * finishes with OfferBidAction.builder().build().
 */
package com.uber.model.core.generated.freight.ufc.presentation;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.uber.model.core.adapter.gson.GsonSerializable;
import com.uber.model.core.generated.edge.models.data.schemas.basic.UUID;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@GsonSerializable.ConstructorParameterCount(1)
final class OfferBidAction_GsonTypeAdapter extends TypeAdapter<OfferBidAction> {
	private final Gson gson;
	/**
	 * Each adapter field starts null and is filled on first need. volatile lets other threads see
	 * a filled value; if two threads race, both may call getAdapter, and the last assignment
	 * stays.
	 */
	private volatile TypeAdapter<BiddingSecondaryActionType> biddingSecondaryActionTypeAdapter;
	private volatile TypeAdapter<CancelBidConfirmationModal> cancelBidConfirmationModalAdapter;
	private volatile TypeAdapter<ConfirmationModal> confirmationModalAdapter;
	private volatile TypeAdapter<UUID> uuidAdapter;

	public OfferBidAction_GsonTypeAdapter(Gson gson) {
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter jsonWriter, OfferBidAction object) throws IOException {
		if (object == null) {
			jsonWriter.nullValue();
			return;
		}

		jsonWriter.beginObject();
		jsonWriter.name("offerUUID");
		// A null nested value is written as an explicit JSON null, so the output object always has
		// all six keys, written in the same order.
		if (object.offerUUID() == null) {
			jsonWriter.nullValue();
		} else {
			if (uuidAdapter == null) {
				uuidAdapter = gson.getAdapter(UUID.class);
			}
			uuidAdapter.write(jsonWriter, object.offerUUID());
		}
		jsonWriter.name("bidButtonText");
		// JsonWriter.value(String) writes a JSON null when it is given null, so a missing button
		// text needs no separate branch.
		jsonWriter.value(object.bidButtonText());
		jsonWriter.name("placeBidModal");
		if (object.placeBidModal() == null) {
			jsonWriter.nullValue();
		} else {
			if (confirmationModalAdapter == null) {
				confirmationModalAdapter = gson.getAdapter(ConfirmationModal.class);
			}
			confirmationModalAdapter.write(jsonWriter, object.placeBidModal());
		}
		jsonWriter.name("cancelBidModal");
		if (object.cancelBidModal() == null) {
			jsonWriter.nullValue();
		} else {
			if (cancelBidConfirmationModalAdapter == null) {
				cancelBidConfirmationModalAdapter = gson.getAdapter(CancelBidConfirmationModal.class);
			}
			cancelBidConfirmationModalAdapter.write(jsonWriter, object.cancelBidModal());
		}
		jsonWriter.name("biddingEnabled");
		jsonWriter.value(object.biddingEnabled());
		jsonWriter.name("actionType");
		if (object.actionType() == null) {
			jsonWriter.nullValue();
		} else {
			if (biddingSecondaryActionTypeAdapter == null) {
				biddingSecondaryActionTypeAdapter = gson.getAdapter(BiddingSecondaryActionType.class);
			}
			biddingSecondaryActionTypeAdapter.write(jsonWriter, object.actionType());
		}
		jsonWriter.endObject();
	}

	@Override
	public OfferBidAction read(JsonReader jsonReader) throws IOException {
		final OfferBidAction.Builder builder = OfferBidAction.builder();
		// The builder is created before the null check, so for a JSON null input it is simply
		// thrown away.
		if (jsonReader.peek() == JsonToken.NULL) {
			jsonReader.nextNull();
			return null;
		}
		jsonReader.beginObject();

		while (jsonReader.hasNext()) {
			String key = jsonReader.nextName();
			// A key whose value is null is skipped, so an explicit null and a missing key leave
			// the builder in the same state.
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				continue;
			}
			switch (key) {
				case "offerUUID":
					if (uuidAdapter == null) {
						uuidAdapter = gson.getAdapter(UUID.class);
					}
					// The UUID adapter consumes the whole nested value, which leaves the reader on
					// the next key for the loop.
					builder.offerUUID(uuidAdapter.read(jsonReader));
					break;
				case "bidButtonText":
					builder.bidButtonText(jsonReader.nextString());
					break;
				case "placeBidModal":
					if (confirmationModalAdapter == null) {
						confirmationModalAdapter = gson.getAdapter(ConfirmationModal.class);
					}
					builder.placeBidModal(confirmationModalAdapter.read(jsonReader));
					break;
				case "cancelBidModal":
					if (cancelBidConfirmationModalAdapter == null) {
						cancelBidConfirmationModalAdapter = gson.getAdapter(CancelBidConfirmationModal.class);
					}
					builder.cancelBidModal(cancelBidConfirmationModalAdapter.read(jsonReader));
					break;
				case "biddingEnabled":
					// nextBoolean requires a literal true or false; a quoted "true" raises
					// IllegalStateException.
					builder.biddingEnabled(jsonReader.nextBoolean());
					break;
				case "actionType":
					if (biddingSecondaryActionTypeAdapter == null) {
						biddingSecondaryActionTypeAdapter = gson.getAdapter(BiddingSecondaryActionType.class);
					}
					builder.actionType(biddingSecondaryActionTypeAdapter.read(jsonReader));
					break;
				default:
					// skipValue consumes the unknown member's entire value, nested objects and
					// arrays included, so the next nextName call stays in step.
					jsonReader.skipValue();
					break;
			}
		}
		jsonReader.endObject();
		return builder.build();
	}
}
