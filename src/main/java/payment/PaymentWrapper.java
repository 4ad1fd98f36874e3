package payment;

/**
 * The screen that opens the add-carrier-payment flow. The flow calls finish() once a payment
 * profile is saved and onBack() when the user leaves its first step; either way the opener closes
 * the flow.
 */
public interface PaymentWrapper {

    void finish();

    default void onBack() {
        finish();
    }
}
