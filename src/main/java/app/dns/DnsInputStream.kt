package app.dns

import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.io.IOException
import com.google.common.io.CountingInputStream

/**
 * Layout of a DNS message read through this stream:
 *
 *   0  1  2  3  4  5  6  7 8  9  0  1  2  3  4  5                                
 * +--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+            ^
 * |                      ID                       |            |
 * +--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+            |
 * |QR|   OPCODE  |AA|TC|RD|RA| Z   |   RCODE   |            |
 * +--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+            |
 * |                    QDCOUNT                    |            |
 * +--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+     See DnsHeader
 * |                    ANCOUNT                    |            |
 * +--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+            |
 * |                    NSCOUNT                    |            |
 * +--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+            |
 * |                    ARCOUNT                    |            |
 * +--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+            V
 * |                                               |            ^
 * /                   QNAME                       /            |
 * /                                               /            |
 * +--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+     See DomainName,
 * |                   QTYPE                       |         QueryType,
 * +--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+         QueryClass,
 * |                   QCLASS                      |        DnsQuestion
 * +--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+            |
 * |                                               |            |
 * /                   ANS                         /            |
 * /                                               /            |
 * +--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+            |
 * |                                               |            |
 * /                   AD                          /            |
 * /                                               /            |
 * +--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+            |
 * |                                               |            |
 * /                   AS                          /    See DnsRecord,
 * /                                               /         DnsTxtRecord
 * +--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+--+            |
 *                                                               |
 */
internal class DnsInputStream(private val countingStream: CountingInputStream) : DataInputStream(countingStream) {

    /**
     * Wraps the stream in a counting stream so that position() reports the bytes consumed through
     * this reader.
     */
    constructor(inputStream: ByteArrayInputStream) : this(CountingInputStream(inputStream))

    /**
     * A stream built from a whole message starts at its first header byte, so position() is an
     * offset from there. After the fixed 12-byte header it is 12.
     */
    constructor(byteArray: ByteArray) : this(byteArray.inputStream())

    /**
     * Return the current position in the stream.
     *
     * @return the position in the stream.
     */
    fun position(): Long {
        // This counts bytes read since construction, not bytes left. It grows with every read,
        // including the reads inside multi-byte calls.
        return countingStream.getCount()
    }

    /**
     * Return the next byte without moving forward.
     *
     * @return the next byte in the stream.
     * @throws IOException when the stream has reached the end.
     */
    @Throws(IOException::class)
    fun peekByte(): Byte {
        // The read limit of one is enough because only one byte is read before reset(). This
        // relies on the wrapped stream supporting mark, which ByteArrayInputStream does. At end of
        // input readByte throws EOFException before reset runs.
        mark(1)
        val b = readByte()
        reset()
        return b
    }
}
