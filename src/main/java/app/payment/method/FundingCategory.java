/*
 * Fixed set of funding categories, each carrying a lowercase string value set at construction.
 */
package app.payment.method;

/*
* An enumeration of funding categories.
 */
public enum FundingCategory {

    MAIN("main"), MEAL_VOUCHERS("meal_vouchers"), FLEX_CARD("flex_card");

    private final String value;

    FundingCategory(String value) {
        this.value = value;
    }
}
