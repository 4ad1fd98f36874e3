/*
 * Bundles session, device, carrier, app and network metadata; any part may be null, so callers
 * must check each one.
 */
package com.uber.reporter.model.internal

import com.uber.reporter.model.meta.App
import com.uber.reporter.model.meta.Carrier
import com.uber.reporter.model.meta.Network
import com.uber.reporter.model.meta.Session
import com.uber.reporter.model.meta.experimental.DeviceMeta

data class MetaBean(val session: Session?, val deviceMeta: DeviceMeta?, val carrier: Carrier?, val app: App?, val network: Network?) {
}
