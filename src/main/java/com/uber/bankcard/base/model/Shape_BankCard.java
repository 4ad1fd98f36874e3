/*
 * Holds the eight fields of a BankCard as a mutable value object. Public getters expose the
 * fields, while the setters and the constructor are package-private, so only code in this package
 * can create a card or fill it in. equals, hashCode and toString all read the same eight fields in
 * the same order, so two cards that compare equal also produce the same hash.
 */
package com.uber.bankcard.base.model;

public final class Shape_BankCard extends BankCard {

    @Override
    public String getCardNumber() {
        return cardNumber;
    }

    @Override
    void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public String getExpirationMonth() {
        return expirationMonth;
    }

    @Override
    void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    @Override
    public String getExpirationYear() {
        return expirationYear;
    }

    @Override
    void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    @Override
    public String getCvv() {
        return cvv;
    }

    @Override
    void setCvv(String cvv) {
        this.cvv = cvv;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @Override
    public String getZipCode() {
        return zipCode;
    }

    @Override
    void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public String getDisplayNameAlias() {
        return displayNameAlias;
    }

    @Override
    void setDisplayNameAlias(String displayNameAlias) {
        this.displayNameAlias = displayNameAlias;
    }

    @Override
    public CoBrandCardData getCoBrandCardData() {
        return coBrandCardData;
    }

    @Override
    void setCoBrandCardData(CoBrandCardData coBrandCardData) {
        this.coBrandCardData = coBrandCardData;
    }

    private String cardNumber;
    private String expirationMonth;
    private String expirationYear;
    private String cvv;
    private String countryCode;
    private String zipCode;
    private String displayNameAlias;
    private CoBrandCardData coBrandCardData;

    /**
     * A new card starts with every field null until code in this package calls the setters.
     */
    Shape_BankCard() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check uses getClass rather than instanceof, so another BankCard subclass with
        // identical values never equals this one, and equals stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The other card is read through its getters. After the class check both sides are this
        // class, so those getters return the plain fields.
        BankCard that = (BankCard) o;
        // Each field is compared null-safely: two nulls match, and a null never matches a value.
        // Otherwise String.equals, or CoBrandCardData.equals for the last field, decides.
        return (this.cardNumber == null ? that.getCardNumber() == null : this.cardNumber.equals(that.getCardNumber()))
                && (this.expirationMonth == null ? that.getExpirationMonth() == null : this.expirationMonth.equals(that.getExpirationMonth()))
                && (this.expirationYear == null ? that.getExpirationYear() == null : this.expirationYear.equals(that.getExpirationYear()))
                && (this.cvv == null ? that.getCvv() == null : this.cvv.equals(that.getCvv()))
                && (this.countryCode == null ? that.getCountryCode() == null : this.countryCode.equals(that.getCountryCode()))
                && (this.zipCode == null ? that.getZipCode() == null : this.zipCode.equals(that.getZipCode()))
                && (this.displayNameAlias == null ? that.getDisplayNameAlias() == null : this.displayNameAlias.equals(that.getDisplayNameAlias()))
                && (this.coBrandCardData == null ? that.getCoBrandCardData() == null : this.coBrandCardData.equals(that.getCoBrandCardData()));
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR runs over the fields in declaration order, and a null field
        // contributes 0. Example: with only cardNumber set, to a string whose hash is c, h becomes
        // 1000003 ^ c after the first step and is then multiplied by 1000003 seven more times,
        // wrapping on int overflow. Because of the order, swapping the values of two fields
        // changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= (cardNumber == null) ? 0 : this.cardNumber.hashCode();
        h *= 1000003;
        h ^= (expirationMonth == null) ? 0 : this.expirationMonth.hashCode();
        h *= 1000003;
        h ^= (expirationYear == null) ? 0 : this.expirationYear.hashCode();
        h *= 1000003;
        h ^= (cvv == null) ? 0 : this.cvv.hashCode();
        h *= 1000003;
        h ^= (countryCode == null) ? 0 : this.countryCode.hashCode();
        h *= 1000003;
        h ^= (zipCode == null) ? 0 : this.zipCode.hashCode();
        h *= 1000003;
        h ^= (displayNameAlias == null) ? 0 : this.displayNameAlias.hashCode();
        h *= 1000003;
        h ^= (coBrandCardData == null) ? 0 : this.coBrandCardData.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Every field is printed as-is, including cardNumber and cvv, and a null field appears as
        // the text null.
        return "BankCard{"
                + "cardNumber=" + cardNumber + ", "
                + "expirationMonth=" + expirationMonth + ", "
                + "expirationYear=" + expirationYear + ", "
                + "cvv=" + cvv + ", "
                + "countryCode=" + countryCode + ", "
                + "zipCode=" + zipCode + ", "
                + "displayNameAlias=" + displayNameAlias + ", "
                + "coBrandCardData=" + coBrandCardData
                + "}";
    }

}
