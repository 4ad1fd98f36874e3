/*
 * Marks payment profile caching as a realtime client protocol type.
 */
package app.payment.cache;

import realtime.ClientProtocol;

public interface PaymentProfileCacheable extends ClientProtocol {
}
