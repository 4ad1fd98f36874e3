/*
 * Wires floating-label card fields: attach registers a field and its error function with the
 * inherited BindingRegistry and sets a focus listener; bindValidator moves focus onward once the
 * text validates and findPair returns null; bindFormatter reformats card number text as it is
 * typed. The formatter watcher reads the field through its Supplier, formats it against the last
 * text it wrote, writes the result back and repositions the cursor.
 */
package app.payment.validation;

import android.text.Editable;
import android.view.View;

import com.zalrilix.presidio.payment.ui.floatinglabel.FloatingLabelEditText;
import com.zalrilix.ui.core.SimpleTextWatcher;
import com.zalrilix.ui.core.UEditText;

import core.function.Function2;
import core.model.ResourceText;
import core.supplier.Supplier;

import formatting.TextFormatter;

import ui.binding.BindingRegistry;

import util.StringUtils;

/**
 * Binds validators, focus listeners and formatters to {@link FloatingLabelEditText} fields.
 */
public class FieldValidationBinder extends BindingRegistry {

    /**
     * lastText keeps the last formatted output, so a later change event whose text equals it
     * returns early instead of formatting the same text again.
     */
    static class CardNumberFormatWatcher extends SimpleTextWatcher {
        private CharSequence lastText;
        private final TextFormatter formatter;
        private Supplier<CharSequence> input;
        private final UEditText textView;

        public CardNumberFormatWatcher(UEditText textView,
                Supplier<CharSequence> input,
                TextFormatter formatter) {
            this.textView = textView;
            this.input = input;
            this.formatter = formatter;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (lastText != null) {
                if (charSequence.toString().equals(lastText.toString())) {
                    return;
                }
            }
            // Empty text is left alone, which also leaves lastText unchanged.
            if (StringUtils.isEmpty(charSequence)) {
                return;
            }
            // Formatting reads the current value from the Supplier, not the charSequence passed
            // with the event.
            CharSequence charSequence2 = input.get();
            if (charSequence2 == null) {
                return;
            }
            // The formatter gets the previous output as its second argument, null before the first
            // format; a null result leaves the field untouched.
            charSequence2 = this.formatter.format(charSequence2, lastText);
            if (charSequence2 != null) {
                lastText = charSequence2.toString();
                textView.setText(lastText);
                // A null text counts as length 0, so the cursor goes to position 0.
                int length;
                if (textView.getText() != null) {
                    length = textView.getText().toString().length();
                } else {
                    length = 0;
                }
                // On a deletion (before > 0) the cursor stays at start if that still fits in the
                // new text, otherwise it moves to the end; for example, deleting at start 5 in
                // "4111 1111" keeps it at 5, while typing always puts it at the end.
                textView.setSelection(before > 0 && start <= length ? start : length);
            }
        }

    }

    /**
     * Attaches with no caller focus listener.
     */
    public BindingRegistry attach(FloatingLabelEditText input,
            Function2<FloatingLabelEditText, ResourceText> pair) {
        return this.attach(input, pair, null);
    }

    /**
     * Registers the field with the base registry first, then sets a focus listener that forwards
     * to the optional caller listener.
     */
    public BindingRegistry attach(FloatingLabelEditText input,
            Function2<FloatingLabelEditText, ResourceText> pair,
            final View.OnFocusChangeListener onFocusChangeListener) {
        super.register(input, pair);
        input.setOnFocusChangeListener((View view, boolean hasFocus) -> {
            onFocusChanged(onFocusChangeListener, input, view, hasFocus);
        });
        return this;
    }

    /**
     * The caller's listener runs on every focus change; the registry lookup runs only when focus
     * leaves a field that currently shows error text.
     */
    private void onFocusChanged(final View.OnFocusChangeListener onFocusChangeListener, FloatingLabelEditText input, View view, boolean hasFocus) {
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(view, hasFocus);
        }

        // If no longer focused, apply error validation if there's a registered error
        if (!hasFocus && !StringUtils.isEmpty(input.getErrorText())) {
            findPair(input);
        }
    }

    /**
     * Each call adds another watcher, so binding the same field twice stacks them.
     */
    public void bindValidator(FloatingLabelEditText input, Validator<FloatingLabelEditText> advanceValidator) {
        // The field serves both as the view to search focus from and as the Supplier of its text.
        input.addTextWatcher(new FocusAdvanceWatcher(input, input, advanceValidator));
    }

    /**
     * The watcher writes to the inner UEditText but reads the text through the
     * FloatingLabelEditText as a Supplier.
     */
    public void bindFormatter(FloatingLabelEditText cardNumberText, TextFormatter formatter) {
        cardNumberText.addTextWatcher(new CardNumberFormatWatcher(cardNumberText.getEditText(), cardNumberText, formatter));
    }

    /**
     * An inner class, not a static one, so it can call the enclosing registry's findPair.
     */
    class FocusAdvanceWatcher extends SimpleTextWatcher {

        private final View view;

        private final Validator<Supplier<CharSequence>> validator;
        private final Supplier<CharSequence> input;

        /**
         * Constructs a new focus-advance observer.
         */
        public FocusAdvanceWatcher(View view, Supplier<CharSequence> input, Validator validator) {
            this.view = view;
            this.input = input;
            this.validator = validator;
        }

        // Validate field on each change
        @Override
        public void afterTextChanged(Editable s) {
            advanceFocus();
        }

        /**
         * Left empty so that the work happens only once the text has settled.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // If the field value is valid, and no error-val, then advance focus
        private void advanceFocus() {
            // The validator runs first; findPair is consulted only when the validator passes.
            if (validator.isValid(input) && findPair(input) == null) {
                // Tries the field to the right first, then the one below; if neither exists, focus
                // stays where it is.
                View next = view.focusSearch(View.FOCUS_RIGHT);
                if (next == null) {
                    next = view.focusSearch(View.FOCUS_DOWN);
                }
                if (next != null) {
                    next.requestFocus();
                }
            }
        }
    }
}
