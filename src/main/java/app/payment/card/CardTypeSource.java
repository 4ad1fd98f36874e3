/*
 * Supplies the card type CardNumberValidator reads when its flag is on.
 */
package app.payment.card;

public interface CardTypeSource {
    String getBankCardType();
}
