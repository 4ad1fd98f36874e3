/*
 * Holds the tokenizer's single namespace-without-postal-code flag; createDefault returns a builder
 * already set to false, so calling build on it succeeds.
 */
package payment.tokenizer;

public abstract class PaymentTokenizerConfig {

    public abstract boolean isNamespaceWithoutPostalCodeEnforced();

    public static PaymentTokenizerConfigBuilderBase createDefault() {
        return new PaymentTokenizerConfigImpl.PaymentTokenizerConfigBuilder()
                .setNamespaceWithoutPostalCodeEnforced(false);
    }

    public static abstract class PaymentTokenizerConfigBuilderBase {
        public abstract PaymentTokenizerConfig build();
    }
}
