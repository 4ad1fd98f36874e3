/*
 * Empty marker interface; implementing it only tags a type and requires no methods.
 */
package payment.settings.marker;

public interface PaymentSettingsItem {
}
