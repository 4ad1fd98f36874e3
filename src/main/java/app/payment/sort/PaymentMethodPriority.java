/*
 * Orders payment methods by a fixed priority list: subclasses supply their method, and
 * comparePriority ranks the two methods by list position, lower index first.
 */
package app.payment.sort;

import app.payment.method.PaymentMethod;
import com.google.common.collect.ImmutableList;

public abstract class PaymentMethodPriority implements Comparable<PaymentMethodPriority> {

    /**
     * Built lazily on the first comparison and shared by all instances.
     */
    private static ImmutableList<PaymentMethod> priorityOrder;

    public abstract PaymentMethod getPaymentMethod();

    public int comparePriority(PaymentMethodPriority other) {
        if (priorityOrder == null) {
            // The list has 14 entries with UNKNOWN last at index 13, so UNKNOWN still ranks ahead
            // of any unlisted method, which gets index 14.
            priorityOrder = new ImmutableList.Builder<PaymentMethod>().add(new PaymentMethod[]{
                    PaymentMethod.UPI,
                    PaymentMethod.BANKCARD,
                    PaymentMethod.PAYPAL,
                    PaymentMethod.COMMUTER_BENEFITS,
                    PaymentMethod.PAYTM,
                    PaymentMethod.GOOGLE_PAY,
                    PaymentMethod.CASH,
                    PaymentMethod.JIO,
                    PaymentMethod.GIFT_CARD,
                    PaymentMethod.STORED_VALUE,
                    PaymentMethod.GOBANK,
                    PaymentMethod.GREENDOT,
                    PaymentMethod.UBER_PAY,
                    PaymentMethod.UNKNOWN}).build();
        }

        // A method missing from the list gets the list size as its index and so ranks after every
        // listed one. For example, UPI (0) beats VENMO.
        int indexOfThis = priorityOrder.indexOf(getPaymentMethod());
        int indexOfOther = priorityOrder.indexOf(other.getPaymentMethod());
        if (indexOfThis < 0) indexOfThis = priorityOrder.size();
        if (indexOfOther < 0) indexOfOther = priorityOrder.size();

        // Two unlisted methods, such as VENMO and IDEAL, tie at 14 and compare equal.
        if (indexOfThis == indexOfOther) {
            return 0;
        }

        // Only -1, 0 or 1 is returned, never the index difference.
        return indexOfThis < indexOfOther ? -1 : 1;
    }
}
