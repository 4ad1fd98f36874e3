/*
 * Concrete BankCardListItem that stores both fields in plain mutable fields. The setters return
 * this for chaining. Equality, hashing and toString are all built from the two fields.
 */
package com.zalrilix.presidio.payment.bankcard.confirmcvv.bankcardlist;

import payment.PaymentDisplayable;

import com.uber.model.core.generated.rtapi.models.payment.PaymentProfile;

final class Shape_BankCardListItem extends BankCardListItem {

    private PaymentProfile paymentProfile;

    private PaymentDisplayable paymentDisplayable;

    @Override
    PaymentDisplayable getPaymentDisplayable() {
        return paymentDisplayable;
    }

    @Override
    BankCardListItem setPaymentDisplayable(PaymentDisplayable paymentDisplayable) {
        this.paymentDisplayable = paymentDisplayable;
        return this;
    }

    @Override
    PaymentProfile getPaymentProfile() {
        return paymentProfile;
    }

    @Override
    BankCardListItem setPaymentProfile(PaymentProfile paymentProfile) {
        this.paymentProfile = paymentProfile;
        return this;
    }

    @Override
    public boolean equals(Object o2) {
        // Identity is checked first, and null then gives false.
        if (o2 == this) {
            return true;
        }
        if (o2 == null) {
            return false;
        }
        // Only the same concrete class can be equal, so a different BankCardListItem subclass
        // never matches.
        if (getClass() == o2.getClass()) {
            BankCardListItem that = (BankCardListItem) o2;
            // Compares each field null-safely: two nulls match, and a null on one side only does
            // not.
            return (that.getPaymentDisplayable() == null ? getPaymentDisplayable() == null : that.getPaymentDisplayable().equals(this.getPaymentDisplayable())) && (that.getPaymentProfile() == null ? getPaymentProfile() == null : that.getPaymentProfile().equals(this.getPaymentProfile()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes both field hashes, treating null as 0. With both fields null, 1000003 ^ 0 is
        // 1000003, and 1000003 * 1000003 overflows int to -721379959, which XOR 0 leaves
        // unchanged.
        int h = 1000003 * (1000003 ^ (paymentDisplayable == null ? 0 : paymentDisplayable.hashCode()));
        return h ^ (paymentProfile == null ? 0 : paymentProfile.hashCode());
    }

    @Override
    public String toString() {
        // Prints both fields, so null fields appear as "null".
        return "BankCardListItem{"
                + "paymentDisplayable=" + paymentDisplayable
                + ", "
                + "paymentProfile=" + paymentProfile
                + "}";
    }

}
