/*
 * Checks a card number field against its card type's rules: apply returns null when the number is
 * valid and the error value otherwise, and isValid turns that into a boolean. The type comes from
 * CardTypeSource when the feature flag's cached value is true; otherwise
 * CardNumberUtils.getCardType derives it from CardNumberSource's number. isValid also rejects text
 * shorter than that type's minimum length.
 */
package app.payment.validation;

import app.parameters2.ParameterProvider;
import app.payment.card.CardNumberSource;
import app.payment.card.CardTypeSource;
import app.payment.factory.FeatureFlags;

import cards.CardNumberUtils;

import core.function.Function2;
import core.supplier.Supplier;

public class CardNumberValidator<T extends Supplier<CharSequence>, E>
        implements Function2<T, E>, Validator<T> {

    private final CardNumberSource cardNumberSource;
    private final CardTypeSource cardTypeSource;
    private final FeatureFlags featureProvider;
    private final E errorValue;

    public CardNumberValidator(CardNumberSource cardNumberSource, CardTypeSource cardTypeSource, E errorValue, ParameterProvider parameterProvider) {
        this.cardNumberSource = cardNumberSource;
        this.cardTypeSource = cardTypeSource;
        this.errorValue = errorValue;
        // The flag object is built once, but its value is read again on every apply and isValid
        // call.
        this.featureProvider = FeatureFlags.Factory.create(parameterProvider);
    }

    @Override
    public E apply(T t) {
        // A null field text yields the error value at once.
        if (t.get() != null) {
            return CardNumberUtils.isValidNumber(this.featureProvider.flag().getCachedValue().booleanValue() ? this.cardTypeSource.getBankCardType() : CardNumberUtils.getCardType(this.cardNumberSource.getBankCardNumber()), t.get().toString()) ? null : this.errorValue;
        }
        return this.errorValue;
    }

    @Override
    public boolean isValid(T t) {
        String cardType = this.featureProvider.flag().getCachedValue().booleanValue() ? this.cardTypeSource.getBankCardType() : CardNumberUtils.getCardType(this.cardNumberSource.getBankCardNumber());
        // Valid requires both a null result from apply and at least the type's minimum length.
        if (apply(t) != null || t.get().length() < CardNumberUtils.getMinLength(cardType)) {
            return false;
        }
        return true;
    }
}
