package com.uber.network.dns.model.rdata

/** The parsed data part of a DNS record; each record type has its own form. */
interface DnsRecordData
