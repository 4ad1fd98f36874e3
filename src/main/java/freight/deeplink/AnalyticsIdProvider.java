/*
 * Supplies the identifier a deep-link workflow reports to analytics.
 */
package freight.deeplink;

interface AnalyticsIdProvider {
    String getAnalyticsId();
}
