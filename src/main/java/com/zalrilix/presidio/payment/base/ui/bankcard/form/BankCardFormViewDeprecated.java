/*
 * Older card-entry form built from clickable floating-label fields that forwards user actions to
 * an optional DeprecatedFormListener. Clicking the expiration or CVV field hides the keyboard and
 * notifies the listener 200 ms later, while the country button and the accessibility overlays
 * notify at once. An accessibility view over the card number switches between a scan action and a
 * clear action depending on the field's text and focus. setupAccessibility runs inside
 * onFinishInflate after the views are found, because it reads cardNumberEditText.
 */
package com.zalrilix.presidio.payment.base.ui.bankcard.form;

import textutils.SearchResultMapper;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zalrilix.presidio.payment.base.ui.util.ClickableFloatingLabelEditText;
import com.zalrilix.presidio.payment.base.ui.util.country.CountryButtonDeprecated;
import com.zalrilix.presidio.payment.ui.floatinglabel.FloatingLabelEditText;
import com.zalrilix.ui.core.KeyValueCache;
import com.zalrilix.ui.core.UFrameLayout;
import com.zalrilix.ui.core.UPlainView;

import com.zalrilix.presidio.freight.R;

@Deprecated
public class BankCardFormViewDeprecated extends UFrameLayout {

	public interface DeprecatedFormListener {
		void expirationClicked();
		void cvvClicked();
		void countryClicked();
		void scanRequested();
	}

	private DeprecatedFormListener listener;
	private ClickableFloatingLabelEditText cardNumberEditText;
	private ClickableFloatingLabelEditText expirationEditText;
	private ClickableFloatingLabelEditText cvvEditText;
	private CountryButtonDeprecated countryButton;
	private FloatingLabelEditText zipCodeEditText;

	/**
	 * Overlay whose content description and click listener are swapped together by
	 * showScanAccessibility and showClearAccessibility.
	 */
	private UPlainView cardNumberAccessibilityView;

	public BankCardFormViewDeprecated(Context context) {
		this(context, null);
	}

	public BankCardFormViewDeprecated(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BankCardFormViewDeprecated(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		cardNumberEditText = (ClickableFloatingLabelEditText) findViewById(R.id.add_card_number);
		expirationEditText = (ClickableFloatingLabelEditText) findViewById(R.id.add_card_expiration);
		cvvEditText = (ClickableFloatingLabelEditText) findViewById(R.id.add_card_cvv);
		countryButton = (CountryButtonDeprecated) findViewById(R.id.add_card_country_code_deprecated);
		zipCodeEditText = (FloatingLabelEditText) findViewById(R.id.add_card_zip_code);

		expirationEditText.setHintText(dynamicstrings.DynamicStrings.get(getContext(), R.string.mm_yy));
		expirationEditText.setLabelText(dynamicstrings.DynamicStrings.get(getContext(), R.string.exp_date));

		// Must follow the lookups above, since it uses cardNumberEditText and installs listeners
		// on it.
		setupAccessibility();

		expirationEditText.setOnFieldClickListener(this::onExpirationClicked);
		cvvEditText.setOnFieldClickListener(this::onCvvClicked);
		countryButton.setOnCountryClickListener(() -> notifyCountryClicked());
	}

	private void onExpirationClicked(View view) {
		runAfterHidingKeyboard(this::notifyExpirationClicked);
	}

	private void notifyExpirationClicked() {
		if (listener != null) {
			listener.expirationClicked();
		}
	}

	private void onCvvClicked(View view) {
		runAfterHidingKeyboard(this::notifyCvvClicked);
	}

	private void notifyCvvClicked() {
		if (listener != null) {
			listener.cvvClicked();
		}
	}

	private void notifyCountryClicked() {
		if (listener != null) {
			listener.countryClicked();
		}
	}

	// Hides the soft keyboard, then runs the action after a short delay.
	private void runAfterHidingKeyboard(Runnable runnable) {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(getWindowToken(), 0);
		}
		new Handler().postDelayed(runnable, 200);
	}

	private void setupAccessibility() {
		cardNumberAccessibilityView = (UPlainView) findViewById(R.id.add_card_number_accessibility);
		// Starts in scan mode, whatever text the field holds, until a text or focus event changes
		// it.
		showScanAccessibility();
		cardNumberEditText.setOnFieldFocusChangeListener(this::onCardNumberFocusChanged);
		// On every text change, text that SearchResultMapper.isEmpty reports empty selects scan
		// and any other text selects clear, regardless of focus; e.g. typing 4 switches to clear
		// and deleting it switches back.
		cardNumberEditText.addFieldTextWatcher(new KeyValueCache() {
			@Override
			public void afterTextChanged(Editable editable) {
				if (SearchResultMapper.isEmpty(editable)) {
					showScanAccessibility();
				} else {
					showClearAccessibility();
				}
			}
		});

		// These overlays call the listener directly, without hiding the keyboard or waiting,
		// unlike clicks on the fields themselves.
		findViewById(R.id.add_card_expiration_accessibility).setOnClickListener(this::onExpirationAccessibilityClicked);
		findViewById(R.id.add_card_cvv_accessibility).setOnClickListener(this::onCvvAccessibilityClicked);
	}

	private void onCardNumberFocusChanged(View v, boolean hasFocus) {
		// Clear is offered only while the field is focused and non-empty; losing focus always
		// returns to scan, e.g. a field holding 4111 reverts to scan when focus moves away.
		if (hasFocus && !SearchResultMapper.isEmpty(cardNumberEditText.getFieldText())) {
			showClearAccessibility();
		} else {
			showScanAccessibility();
		}
	}

	private void onExpirationAccessibilityClicked(View view) {
		if (listener != null) {
			listener.expirationClicked();
		}
	}

	private void onCvvAccessibilityClicked(View view) {
		if (listener != null) {
			listener.cvvClicked();
		}
	}

	private void showScanAccessibility() {
		cardNumberAccessibilityView.setContentDescription(getResources().getString(R.string.card_number_accessibility_scan));
		// Each call replaces the overlay's previous click listener, so only one action is active
		// at a time.
		cardNumberAccessibilityView.setOnClickListener(this::notifyScanRequested);
	}

	private void notifyScanRequested(View view) {
		if (listener != null) {
			listener.scanRequested();
		}
	}

	private void showClearAccessibility() {
		cardNumberAccessibilityView.setContentDescription(getResources().getString(R.string.card_number_accessibility_clear));
		cardNumberAccessibilityView.setOnClickListener(this::onClearClicked);
	}

	private void onClearClicked(View view) {
		// A focused field is emptied and scan is restored explicitly; an unfocused field keeps its
		// text, and the click is treated as a scan request instead.
		if (cardNumberEditText.hasFocus()) {
			cardNumberEditText.setFieldText("");
			showScanAccessibility();
		} else if (listener != null) {
			listener.scanRequested();
		}
	}

	/**
	 * A null listener turns every notification into a no-op.
	 */
	public void setListener(DeprecatedFormListener listener) {
		this.listener = listener;
	}
}
