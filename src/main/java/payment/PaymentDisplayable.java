package payment;

/**
 * How a payment method is shown in a list; the bank card list keeps one beside each card's
 * payment profile and reads nothing from it yet.
 */
public interface PaymentDisplayable {
}
