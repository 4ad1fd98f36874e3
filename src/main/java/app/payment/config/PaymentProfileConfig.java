/*
 * Empty configuration type that the profiles holder keeps as a field.
 */
package app.payment.config;

public interface PaymentProfileConfig {
}
