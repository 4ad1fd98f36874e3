/*
 * Flattens optional help-flow identifiers into a string map for analytics: addToMap writes one
 * prefixed key per non-null property, using that value's toString.
 */
package com.uber.platform.analytics.libraries.feature.help.help_card.features.help

import app.analytics4.EventSchema

data class HelpContext (
    val contactID: UUID? = null,
    val jobID: UUID? = null,
    val nodeID: UUID? = null,
    val contextID: UUID? = null,
    val helpHomeFilter: HelpHomeFilter? = null,
    val driverID: UUID? = null
): EventSchema {
    /**
     * A null property adds no key at all, so an unset ID and a missing one look the same; with
     * prefix "help." a set jobID lands under "help.jobID".
     */
    override fun addToMap(prefix: String, map: MutableMap<String, String>) {
        contactID?.let{
            map.put(prefix + "contactID", it.toString())
        }
        jobID?.let{
            map.put(prefix + "jobID", it.toString())
        }
        nodeID?.let{
            map.put(prefix + "nodeID", it.toString())
        }
        contextID?.let{
            map.put(prefix + "contextID", it.toString())
        }
        helpHomeFilter?.let{
            map.put(prefix + "helpHomeFilter", it.toString())
        }
        driverID?.let{
            map.put(prefix + "driverID", it.toString())
        }
    }

    companion object
}
