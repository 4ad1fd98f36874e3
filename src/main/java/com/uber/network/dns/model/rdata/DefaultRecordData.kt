/*
 * Record data kept as its raw bytes, with no further parsing.
 */
package com.uber.network.dns.model.rdata

internal data class DefaultRecordData(val recordData: List<Byte>) : DnsRecordData
