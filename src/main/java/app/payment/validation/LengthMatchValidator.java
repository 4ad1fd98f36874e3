/*
 * Checks a card number against its detected type. apply asks CardNumberUtils whether the
 * normalized number is valid for the type CardNumberUtils.getCardType detects, returning null or
 * the error value. isValid instead compares only the whitespace-stripped length with the expected
 * length for that type.
 */
package app.payment.validation;

import cards.CardNumberUtils;

import core.function.Function2;
import core.supplier.Supplier;

import util.StringUtils;

public class LengthMatchValidator<T extends Supplier<CharSequence>, E>
        implements Function2<T, E>, Validator<T> {

    private E e;

    public LengthMatchValidator(E e) {
        this.e = e;
    }

    @Override
    public E apply(T t) {
        // Empty text returns the error value without type detection.
        if (StringUtils.isEmpty(t.get())) {
            return e;
        }
        String cardNumber = t.get().toString();
        String cardType = CardNumberUtils.getCardType(cardNumber);
        if (CardNumberUtils.isValidNormalized(cardType, CardNumberUtils.normalize(cardType, cardNumber))) {
            return null;
        }
        return e;
    }

    @Override
    public boolean isValid(T t) {
        if (StringUtils.isEmpty(t.get())) {
            return false;
        }
        String cardNumber = t.get().toString();
        return isLengthMatch(CardNumberUtils.getCardType(cardNumber), cardNumber);
    }

    /**
     * An empty card type never matches.
     */
    private boolean isLengthMatch(String cardType, String input) {
        return !StringUtils.isEmpty(cardType)
                && input.replaceAll("\\s", "").length() == CardNumberUtils.getLength(cardType);
    }
}
