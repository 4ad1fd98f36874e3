package app.dns.rdata

import com.uber.network.dns.model.rdata.DnsRecordData

/** Reads the RDATA bytes of one DNS record type into its record data. */
interface RecordDataParser<T : DnsRecordData> {
    fun parse(recordByteArray: ByteArray): T
}
