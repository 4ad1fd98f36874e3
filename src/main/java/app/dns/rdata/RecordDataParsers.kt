/*
 * Picks a data parser by record type: TXT records get a TxtRecordParser and every other type a
 * DefaultRecordDataParser, newly created on each call.
 */
package app.dns.rdata

import com.uber.network.dns.model.QueryClass
import com.uber.network.dns.model.QueryType
import com.uber.network.dns.model.rdata.DnsRecordData

internal object RecordDataParsers {

    fun parserFor(qType: QueryType, @Suppress("UNUSED_PARAMETER") qClass: QueryClass): RecordDataParser<out DnsRecordData> {
        when (qType) {
            QueryType.TXT -> return TxtRecordParser()
            else -> return DefaultRecordDataParser()

        }
    }

}
