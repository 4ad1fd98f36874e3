package app.dns.rdata

import com.uber.network.dns.model.rdata.DefaultRecordData

/**
 * This fallback is what RecordDataParsers returns for every type except TXT.
 */
class DefaultRecordDataParser : RecordDataParser<DefaultRecordData> {

    override fun parse(recordByteArray: ByteArray): DefaultRecordData {
        return parseDefault(recordByteArray)
    }

    /**
     * Wraps the data of record types that have no dedicated parser.
     */
    private fun parseDefault(recordByteArray: ByteArray): DefaultRecordData {
        return DefaultRecordData(bmx.l_2.a(recordByteArray))
    }
}
