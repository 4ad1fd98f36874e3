/*
 * Adds nothing to PanelState; it only passes priority and activeStream through.
 */
package app.nav.overrides

import io.reactivex.Observable

open class StreamOverride(priority: Int,
                          activeStream: Observable<Boolean>)
    : PanelState(priority, activeStream)
