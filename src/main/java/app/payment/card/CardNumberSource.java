/*
 * Supplies the bank card number CardNumberValidator uses to infer card type.
 */
package app.payment.card;

public interface CardNumberSource {
    String getBankCardNumber();
}
