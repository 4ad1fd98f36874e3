/*
 * Immutable implementation of PaymentTokenizerConfig with value semantics over its one boolean,
 * plus a builder that refuses to build when the flag was never set.
 */
package payment.tokenizer;

final class PaymentTokenizerConfigImpl extends PaymentTokenizerConfig {
    private final boolean namespaceWithoutPostalCodeEnforced;

    private PaymentTokenizerConfigImpl(boolean namespaceWithoutPostalCodeEnforced) {
        this.namespaceWithoutPostalCodeEnforced = namespaceWithoutPostalCodeEnforced;
    }

    @Override
    public boolean isNamespaceWithoutPostalCodeEnforced() {
        return namespaceWithoutPostalCodeEnforced;
    }

    @Override
    public String toString() {
        return "PaymentTokenizerConfig{namespaceWithoutPostalCodeEnforced=" + this.namespaceWithoutPostalCodeEnforced + "}";
    }

    /**
     * Equality is by flag value against any PaymentTokenizerConfig, read through its getter, so
     * another implementation with the same flag compares equal.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentTokenizerConfig) {
            PaymentTokenizerConfig other = (PaymentTokenizerConfig) o;
            if (this.namespaceWithoutPostalCodeEnforced != other.isNamespaceWithoutPostalCodeEnforced()) {
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the hash codes Boolean uses for true and false; XOR with 1000003 gives
        // 1001100 for true and 1001110 for false, so equal configs hash alike.
        return (this.namespaceWithoutPostalCodeEnforced ? 1231 : 1237) ^ 1000003;
    }

    static final class PaymentTokenizerConfigBuilder extends PaymentTokenizerConfigBuilderBase {
        /**
         * Boxed so that null can mean "not set yet"; build checks for this.
         */
        private Boolean namespaceWithoutPostalCodeEnforced;

        PaymentTokenizerConfigBuilder() {
        }

        public PaymentTokenizerConfigBuilderBase setNamespaceWithoutPostalCodeEnforced(boolean namespaceWithoutPostalCodeEnforced) {
            this.namespaceWithoutPostalCodeEnforced = Boolean.valueOf(namespaceWithoutPostalCodeEnforced);
            return this;
        }

        @Override
        public PaymentTokenizerConfig build() {
            String missing = "";
            // A builder whose setter was never called fails with an IllegalStateException that
            // names the missing property.
            if (this.namespaceWithoutPostalCodeEnforced == null) {
                missing = missing + " namespaceWithoutPostalCodeEnforced";
            }
            if (missing.isEmpty()) {
                return new PaymentTokenizerConfigImpl(this.namespaceWithoutPostalCodeEnforced.booleanValue());
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
