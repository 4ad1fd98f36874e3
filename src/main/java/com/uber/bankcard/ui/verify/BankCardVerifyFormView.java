/*
 * A custom frame layout that holds three clickable floating-label fields, for the card number,
 * expiration and CVV of a bank card being verified. After inflation it finds the fields by id and
 * wires each field's icon tap to one FormListener method, after clearing focus from the whole
 * window. The interactor in the same package reaches the fields through the package-private
 * getters and registers itself as the listener.
 */
package com.uber.bankcard.ui.verify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.uber.bankcard.ui.form.ClickableFloatingLabelEditText;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UiExtensionsKt;

import com.zalrilix.presidio.freight.R;

public class BankCardVerifyFormView extends UFrameLayout {
	private ClickableFloatingLabelEditText cardNumberField;
	private ClickableFloatingLabelEditText expirationField;
	private ClickableFloatingLabelEditText cvvField;

	@Nullable
	private FormListener listener;

	/**
	 * Callbacks fired by icon taps, one per field; each is invoked only when a listener has been
	 * set.
	 */
	public interface FormListener {
		void showCvvInfo();
		void showExpirationInfo();
		void showCardNumberInfo();
	}

	public BankCardVerifyFormView(final Context context) {
		this(context, null);
	}

	public BankCardVerifyFormView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BankCardVerifyFormView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// The three ids must exist in the inflated layout; otherwise findViewById returns null and
		// the icon wiring below throws.
		cardNumberField = findViewById(R.id.add_card_number);
		expirationField = findViewById(R.id.add_card_expiration);
		cvvField = findViewById(R.id.add_card_cvv);

		expirationField.setIconClickListener(this::onExpirationFocus);
		cvvField.setIconClickListener(this::onCvvFocus);
		cardNumberField.setIconClickListener(this::onCardNumberFocus);
	}

	private void onExpirationFocus(final View rootView) {
		// With no listener the tap is ignored entirely, focus included; focus is cleared before
		// the callback so no field keeps it while the info is shown.
		if (listener != null) {
			UiExtensionsKt.clearFocus(getRootView());
			listener.showExpirationInfo();
		}
	}

	private void onCvvFocus(final View rootView) {
		if (listener != null) {
			UiExtensionsKt.clearFocus(getRootView());
			listener.showCvvInfo();
		}
	}

	private void onCardNumberFocus(final View rootView) {
		if (listener != null) {
			UiExtensionsKt.clearFocus(getRootView());
			listener.showCardNumberInfo();
		}
	}

	public void setListener(final FormListener listener) {
		this.listener = listener;
	}

	ClickableFloatingLabelEditText getCardNumberField() {
		return cardNumberField;
	}

	ClickableFloatingLabelEditText getCvvField() {
		return cvvField;
	}

	/**
	 * Returns the expiration field; the interactor reads the expiry text through this getter.
	 */
	ClickableFloatingLabelEditText getSelectedStopStream() {
		return expirationField;
	}

	/**
	 * Writes the value as the field's hint, not its text, so typed input is left untouched.
	 */
	public void setExpirationText(final String expiration) {
		expirationField.setHintText(expiration);
	}
}
