package app.dns.rdata

import com.google.common.base.Charsets
import com.uber.network.dns.model.rdata.DnsTxtRecord

class TxtRecordParser : RecordDataParser<DnsTxtRecord> {

    override fun parse(recordByteArray: ByteArray): DnsTxtRecord {
        return parseTxt(recordByteArray)
    }

    /**
     * DATA for the TXT DNS Record Type is a character-string whose first byte holds its length.
     * This implementation assumes that there is a single character-string that contains a single
     * line of text and skips that length byte.
     */
    private fun parseTxt(recordByteArray: ByteArray): DnsTxtRecord {
        return recordByteArray
                .let { byteArray ->
                    if (byteArray.isNotEmpty()) {
                        // Only the first length byte is dropped. If there are several
                        // character-strings, their later length bytes remain inside the text. For
                        // example, [3,'a','b','c'] gives "abc".
                        byteArray.sliceArray(1.until(recordByteArray.size))
                    } else {
                        // An empty RDATA yields an empty string instead of failing.
                        byteArray
                    }
                }
                .let {
                    String(it, Charsets.UTF_8)
                }
                .let { DnsTxtRecord(it) }
    }
}
