/*
 * Sorts three AddPaymentItem objects with Collections.sort and checks the order of their payment
 * methods afterwards. Each item wraps an anonymous PaymentMethodPriority built by item(), whose
 * compareTo hands off to comparePriority, so the final order comes from that priority rule rather
 * than from insertion order.
 */
package app.payment.sort;

import static org.junit.Assert.assertEquals;

import app.payment.method.PaymentMethod;
import com.zalrilix.presidio.payment.feature.optional.add.model.AddPaymentItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Payment methods sort by the fixed priority list; a method missing from the list goes last. */
public class PaymentMethodPriorityTest {

    private static AddPaymentItem item(PaymentMethod method) {
        return new AddPaymentItem(new PaymentMethodPriority() {
            @Override
            public PaymentMethod getPaymentMethod() {
                return method;
            }

            @Override
            public int compareTo(PaymentMethodPriority other) {
                return comparePriority(other);
            }
        });
    }

    @Test
    public void unlistedMethodSortsAfterListedOnes() {
        List<AddPaymentItem> items = new ArrayList<>(Arrays.asList(
                item(PaymentMethod.VENMO), item(PaymentMethod.BANKCARD), item(PaymentMethod.UPI)));

        Collections.sort(items);

        List<PaymentMethod> order = new ArrayList<>();
        for (AddPaymentItem sorted : items) {
            order.add(sorted.getPaymentMethodDisplayable().getPaymentMethod());
        }
        // The input order VENMO, BANKCARD, UPI comes out as UPI, BANKCARD, VENMO, so UPI outranks
        // BANKCARD and VENMO goes to the end.
        assertEquals(Arrays.asList(PaymentMethod.UPI, PaymentMethod.BANKCARD, PaymentMethod.VENMO), order);
    }
}
