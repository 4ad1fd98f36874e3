/*
 * Presents the bank card verification form. It attaches formatters and validators to the card
 * number, expiry and CVV fields, keeps the field icons and the CVV length in step with the typed
 * card number, and shows an info sheet when a field's icon is tapped. Validators and icons are set
 * up in the constructor, while text subscriptions start from g() and are bound to this object
 * through AutoDispose. Every text change recomputes validity from the shared FieldValidationBinder
 * and pushes it into a relay, and the public getters let callers read the entered values with
 * light reshaping.
 */
package com.uber.bankcard.ui.verify;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cardcode.CardCodeInfo;
import cardcode.CardCodeInfoProvider;

import cardutils.CardNumberUtils;

import com.uber.autodispose.AutoDispose;
import com.uber.bankcard.ui.form.ClickableFloatingLabelEditText;
import com.uber.rib.core.ViewPresenter;
import com.zalrilix.presidio.payment.ui.floatinglabel.FloatingLabelEditText;
import com.zalrilix.ui.core.UiExtensionsKt;

import formatter.CardNumberFormatter;
import formatter.ExpiryDateFormatter;

import infosheet.InfoSheet;

import core.model.Pair2;
import core.model.ResourceText;

import app.parameters2.ParameterProvider;

import com.jakewharton.rxrelay2.BehaviorRelay;

import com.zalrilix.presidio.freight.R;

import timing.Clock;

import util.StringUtils;

import app.payment.validation.CardNumberValidator;
import app.payment.validation.ExpiryDateValidator;
import app.payment.validation.FieldValidationBinder;
import app.payment.validation.SixDigitValidator;

public class BankCardVerifyInteractor extends ViewPresenter<BankCardVerifyFormView>
		implements BankCardVerifyFormView.FormListener {
	/**
	 * Latest form validity; it starts false so nothing reads as valid before the first text change
	 * is checked.
	 */
	private final BehaviorRelay<Boolean> validSubject = BehaviorRelay.createDefault(false);
	private final FieldValidationBinder validationController;
	private final CardCodeInfoProvider brandResolver;
	private final ParameterProvider cvvDependency;

	/**
	 * Card number from the last text change after CardNumberUtils.normalize; it is read by the
	 * brand lookup, the brand icon and the CVV info sheet.
	 */
	@Nullable
	private String cardNumber;
	/**
	 * Each info sheet is built on first use and then reused.
	 */
	@Nullable
	private InfoSheet cardInfoSheet;
	@Nullable
	private InfoSheet expirationInfoSheet;
	@Nullable
	private InfoSheet binInfoSheet;

	public BankCardVerifyInteractor(
			BankCardVerifyFormView view,
			FieldValidationBinder validationController,
			CardCodeInfoProvider brandResolver,
			ParameterProvider cvvDependency) {
		super(view);
		this.cvvDependency = cvvDependency;
		view.setListener(this);
		this.validationController = validationController;
		this.brandResolver = brandResolver;
		// Validators and icons are set up here, so the view's fields must already be inflated when
		// this constructor runs.
		setupFields();
		setupCardIcons();
	}

	@Override
	protected void g() {
		super.g();
		// Subscriptions start here rather than in the constructor; each one is bound to this
		// object through AutoDispose and disposed when that scope ends.
		observeCardNumber();
	}

	/**
	 * Adds listener to watch for card number change and update the card brand when the number
	 * changes.
	 */
	private void observeCardNumber() {
		final ClickableFloatingLabelEditText cardNumber = bd_().getCardNumberField();
		final ClickableFloatingLabelEditText selectedStopStream = bd_().getSelectedStopStream();
		final ClickableFloatingLabelEditText cvv = bd_().getCvvField();

		cardNumber.textChanges().as(AutoDispose.autoDisposable(this))
				.subscribe(charSequence -> {
					// The normalized number is stored first because showBrandIcon and
					// updateCardBrand both read the field rather than a parameter.
					this.cardNumber = CardNumberUtils.normalize(charSequence.toString());
					// Set the appropriate max length for card CVV
					setMaxLength(this.cardNumber);
					showBrandIcon();
					updateCardBrand();
				});
		// The number field gets a second, separate subscription in this call that only recomputes
		// validity.
		observeFieldChanges(cardNumber, selectedStopStream, cvv);
	}

	@Nullable
	public String getCardNumber() {
		// Remove all whitespace form string.
		final String trimmedNumber = bd_().getCardNumberField().getText().toString();
		// Empty text is returned unchanged; otherwise "4111 1111 1111 1111", for example, becomes
		// "4111111111111111".
		return !TextUtils.isEmpty(trimmedNumber) ? trimmedNumber.replaceAll("\\s", "") : trimmedNumber;
	}

	@Nullable
	public String getExpirationMonth() {
		final String month = bd_().getSelectedStopStream().getText().toString();
		// For text such as "12/25" this yields "12"; anything shorter than two characters gives an
		// empty string.
		if (month.length() >= 2) {
			return month.substring(0, 2);
		}
		return "";
	}

	@Nullable
	public String getExpirationYear() {
		final String year = bd_().getSelectedStopStream().getText().toString();
		// Everything from index 3 on is returned, so "12/25" gives "25", and text of three
		// characters or fewer gives an empty string.
		if (year.length() > 3) {
			return year.substring(3);
		}
		return "";
	}

	public String getCvv() {
		return bd_().getCvvField().getText().toString();
	}

	/**
	 * Focus the first field with an error.
	 *
	 * @return true if there are no invalid fields.
	 */
	public boolean focusFirstError() {
		// Only the first pair is used: its field gets its error text and the loop exits with
		// false. An empty error list skips the loop and returns true.
		for (Pair2<FloatingLabelEditText, ResourceText> pair : validationController.getErrors()) {
			pair.getFirst().setError(pair.getSecond());
			// return early after first error is found.
			return false;
		}

		return true;
	}

	@Override
	public void showCvvInfo() {
		getCardInfoSheet().show();
	}

	@Override
	public void showExpirationInfo() {
		getExpirationInfoSheet().show();
	}

	@Override
	public void showCardNumberInfo() {
		getBinInfoSheet().show();
	}

	private void updateCardBrand() {
		// Uses the title of the code info for the current number as both the hint and the label of
		// the CVV field.
		final CardCodeInfo cardBrand = brandResolver.getInfo(cardNumber, null);
		bd_().getCvvField().setHintText(cardBrand.getTitle());
		bd_().getCvvField().setLabelText(cardBrand.getTitle());
	}

	private void setupFields() {
		final ClickableFloatingLabelEditText cardNumberField = bd_().getCardNumberField();
		final FloatingLabelEditText expiryDate = bd_().getSelectedStopStream();
		final FloatingLabelEditText cvv = bd_().getCvvField();

		setupValidators(expiryDate, cvv);
		setupCardNumberValidation(cardNumberField);
	}

	private void setupValidators(FloatingLabelEditText expiryDate, FloatingLabelEditText cvv) {
		ExpiryDateFormatter expiryDateFormatter = new ExpiryDateFormatter();

		// The CVV validator receives suppliers for the raw and the normalized card number, so each
		// check reads the number field at that moment instead of a value captured here.
		CardNumberValidator<FloatingLabelEditText> paymentValidator = new CardNumberValidator<>(
				this::getRawCardNumber,
				this::getFormattedCardNumber,
				new ResourceText(R.string.payment_bank_card_form_invalid_card_code),
				cvvDependency);

		ExpiryDateValidator<FloatingLabelEditText> expiryDateValidator = new ExpiryDateValidator<>(
				new ResourceText(
						R.string.payment_bank_card_form_invalid_card_expiration_date),
				new Clock());

		// Each field is attached to the binder and then given its validator. Only the expiry field
		// also gets a formatter here; the card number's formatter is bound in
		// setupCardNumberValidation.
		validationController.attach(expiryDate, expiryDateValidator);
		validationController.attach(cvv, paymentValidator);

		validationController.bindFormatter(expiryDate, expiryDateFormatter);
		validationController.bindValidator(expiryDate, expiryDateValidator);
		validationController.bindValidator(cvv, paymentValidator);
	}

	private String getRawCardNumber() {
		return bd_().getCardNumberField().getText().toString();
	}

	private String getFormattedCardNumber() {
		return CardNumberUtils.normalize(bd_().getCardNumberField().getText().toString());
	}

	private void setupCardNumberValidation(ClickableFloatingLabelEditText cardNumberField) {
		CardNumberFormatter cardNumberFormatter = new CardNumberFormatter();
		// The number field is checked only by SixDigitValidator, whose error text asks for the
		// first six digits.
		SixDigitValidator<FloatingLabelEditText> cardNumberValidator =
				new SixDigitValidator<>(
						new ResourceText(R.string.bank_card_error_enter_first_6_digits));

		validationController.bindFormatter(cardNumberField, cardNumberFormatter);
		validationController.attach(cardNumberField, cardNumberValidator);
		validationController.bindValidator(cardNumberField, cardNumberValidator);
	}

	private void observeFieldChanges(ClickableFloatingLabelEditText cardNumberField,
			FloatingLabelEditText selectedStopStream, FloatingLabelEditText cvv) {
		// All three fields lead to updateValidity, so an edit to any one of them recomputes
		// validity for the whole form.
		cardNumberField.textChanges().as(AutoDispose.autoDisposable(this))
				.subscribe(this::onCardNumberChanged);

		selectedStopStream.textChanges().as(AutoDispose.autoDisposable(this))
				.subscribe(this::onExpirationChanged);

		cvv.textChanges().as(AutoDispose.autoDisposable(this))
				.subscribe(this::onCvvChanged);
	}

	/**
	 * On card number changed.
	 *
	 * @param cardNumber the card number
	 */
	private void onCardNumberChanged(CharSequence cardNumber) {
		updateValidity();
	}

	private void onExpirationChanged(CharSequence cardNumber) {
		updateValidity();
	}

	private void onCvvChanged(CharSequence cardNumber) {
		updateValidity();
	}

	private void setupCardIcons() {
		Drawable infoIcon = UiExtensionsKt.getTintedDrawable(
				bd_().getContext(),
				R.drawable.ub__payment_bank_card_info,
				R.color.ub__ui_core_brand_grey_80);

		bd_().getSelectedStopStream().setIcons(null, infoIcon);
		bd_().getCvvField().setIcons(null, infoIcon);
		// The number field starts with the generic card icon, and showBrandIcon swaps it once a
		// number is typed.
		bd_().getCardNumberField().setIcons(
				UiExtensionsKt.getDrawable(
						bd_().getContext(),
						R.drawable.ub__payment_method_generic_card),
				infoIcon);

		// getDimension returns a float in pixels; rounding it, for example 7.5 to 8, gives the int
		// padding applied to all three fields.
		int padding = (int) Math.round(
				bd_().getContext().getResources().getDimension(
						R.dimen.ub__payment_bank_card_icon_padding));
		bd_().getSelectedStopStream().setIconPadding(padding);
		bd_().getCvvField().setIconPadding(padding);
		bd_().getCardNumberField().setIconPadding(padding);
	}

	private void updateValidity() {
		// The form is valid only when the binder reports no errors at all; every call emits, even
		// when the value is unchanged.
		validSubject.accept(validationController.getErrors().size() == 0);
	}

	/**
	 * Updates the brand icon in the card number field with the brand we detect.
	 */
	private void showBrandIcon() {
		final ClickableFloatingLabelEditText cardNumberField = bd_().getCardNumberField();

		// An empty number shows the generic icon; otherwise the brand icon is derived from the
		// normalized number.
		if (StringUtils.isEmpty(cardNumber)) {
			cardNumberField.setStartIcon(UiExtensionsKt.getDrawable(bd_().getContext(),
					R.drawable.ub__payment_method_generic_card));
		} else {
			cardNumberField.setStartIcon(CardNumberUtils.getBrandIcon(bd_().getContext(), cardNumber));
		}
	}

	@NonNull
	private InfoSheet getCardInfoSheet() {
		final Context context = bd_().getContext();
		final CardCodeInfo cardBrand = brandResolver.getInfo(cardNumber, null);

		// Unlike the other two sheets, this one is created once but filled again on every call
		// with the title, subtitle and image for the current number, so it follows brand changes.
		if (cardInfoSheet == null) {
			cardInfoSheet = new InfoSheet(context);
		}

		cardInfoSheet.getTitleView().setText(cardBrand.getTitle());
		cardInfoSheet.getSubtitleView().setText(cardBrand.getSubtitle());
		cardInfoSheet.getImageView().setImageDrawable(cardBrand.getImage());

		return cardInfoSheet;
	}

	@NonNull
	private InfoSheet getExpirationInfoSheet() {
		// The fixed strings and image are set only at creation; later calls return the same sheet
		// unchanged.
		if (expirationInfoSheet == null) {
			final Context context = bd_().getContext();
			expirationInfoSheet = new InfoSheet(context);
			expirationInfoSheet.getTitleView().setText(
					context.getString(R.string.payment_bank_card_info_title_expiration_date));
			expirationInfoSheet.getSubtitleView().setText(
					context.getString(R.string.payment_bank_card_info_subtitle_expiration_date));
			expirationInfoSheet.getImageView().setImageDrawable(
					UiExtensionsKt.getDrawable(
							context,
							R.drawable.ub__payment_bank_card_expiration_info));
		}
		return expirationInfoSheet;
	}

	@NonNull
	private InfoSheet getBinInfoSheet() {
		// Same build-once pattern as the expiration sheet, with the BIN texts and image.
		if (binInfoSheet == null) {
			final Context context = bd_().getContext();
			binInfoSheet = new InfoSheet(context);
			binInfoSheet.getTitleView().setText(
					context.getString(R.string.payment_bank_card_info_title_bin));
			binInfoSheet.getSubtitleView().setText(
					context.getString(R.string.payment_bank_card_info_subtitle_bin));
			binInfoSheet.getImageView().setImageDrawable(
					UiExtensionsKt.getDrawable(context, R.drawable.ub__payment_bank_card_bin_info));
		}
		return binInfoSheet;
	}

	/**
	 * Sets the max length of the CVV allowed based on the card number.
	 */
	private void setMaxLength(final String cardNumber) {
		// A single LengthFilter replaces any filters the CVV field had, capping input at the
		// length CardNumberUtils gives for this number.
		InputFilter[] filters = new InputFilter[1];
		filters[0] = new InputFilter.LengthFilter(CardNumberUtils.getCvvLength(cardNumber));
		bd_().getCvvField().setFilters(filters);
	}
}
