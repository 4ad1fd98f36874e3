/*
 * Lets header decorators write into an AnalyticsClient by passing each key and value to its put.
 */
package app.headers.adapter

import app.rpc.AnalyticsClient
import app.rpc.AppConverter
import bar.HeaderSink

class HeadersAdapter(private val headers: AnalyticsClient<*>, private val extras: AppConverter<*>?) :
  HeaderSink {
  override fun set(key: String, withValue: String) {
    headers.put(key, withValue)
  }
}
