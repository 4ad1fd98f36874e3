/*
 * Decodes the raw bytes of a DNS fetch into a DnsResult by reading one DnsInputStream from front
 * to back: first the header, then a single question, then as many answer records as the header's
 * answer count. One DomainNameCache is created for each decode and shared by the question and
 * every record of that message. Each record's data bytes are copied out and handed to a parser
 * picked by record type. An IOException anywhere in reading becomes an error result tagged with
 * the fetch source instead of being thrown.
 */
package app.dns

import com.uber.network.dns.model.DnsException
import com.uber.network.dns.model.DnsHeader
import com.uber.network.dns.model.DnsQuestion
import com.uber.network.dns.model.DnsRecord
import com.uber.network.dns.model.DnsResponse
import com.uber.network.dns.model.DnsResult
import com.uber.network.dns.model.DomainName
import com.uber.network.dns.model.DomainNameCache
import com.uber.network.dns.model.DomainNameCacheImpl
import com.uber.network.dns.model.FetchResult
import com.uber.network.dns.model.QueryClass
import com.uber.network.dns.model.QueryType
import com.uber.network.dns.model.Result
import com.uber.network.dns.model.rdata.DnsRecordData
import com.uber.network.dns.model.toQueryClass
import com.uber.network.dns.model.toQueryType
import logging.Logger
import app.dns.rdata.RecordDataParsers
import java.io.IOException

class DnsFetchDecoder : DnsResultMapper {
    override fun decode(fetchResult: FetchResult): Result<DnsResult, DnsException> {
        return try {
            val dnsInputStream = DnsInputStream(fetchResult.bytes)
            val domainNameCache = DomainNameCacheImpl()
            val header = DnsHeader.readDnsHeader(dnsInputStream)
            // Only answer records are decoded; any authority and additional records that follow
            // them are left unread.
            var resultsRemaining = header.answerCount
            val question = DnsQuestion.readDnsQuestion(dnsInputStream, domainNameCache)
            val resultList = mutableListOf<DnsRecord<DnsRecordData>>()
            // Post-decrement: a count of 2 runs the body twice (at 2, then at 1) and stops at 0; a
            // count of zero reads no records.
            while (resultsRemaining-- > 0) {
                resultList.add(readRecord(dnsInputStream, domainNameCache))
            }
            val response = DnsResponse(header, question, resultList)
            val dnsResult = DnsResult(fetchResult.source, response)
            Logger.debug("Dns fetch response : $dnsResult")
            Result.success(dnsResult)
        } catch (e: IOException) {
            Result.error(DnsException(e, fetchResult.source))
        }
    }

    @Throws(IOException::class)
    private fun readRecord(
            dnsInputStream: DnsInputStream,
            domainNameCache: DomainNameCache): DnsRecord<DnsRecordData> {
        val domainName = DomainName.readDomainName(dnsInputStream, domainNameCache)
        val type = dnsInputStream.readShort().toQueryType()
        val queryClass = dnsInputStream.readShort().toQueryClass()
        val ttl = dnsInputStream.readInt()
        val dataLength = dnsInputStream.readShort()

        // read variable length data from the input stream; RDLENGTH is an unsigned 16 bit value
        val recordLength = dataLength.toInt() and 0xFFFF
        // For example, a raw length short of -1 becomes 65535 after the mask, and the loop reads
        // that many bytes or fails at end of stream.
        val recordByteArray = ByteArray(recordLength)
        for (i in 0 until recordLength) {
            recordByteArray[i] = dnsInputStream.readByte()
        }

        return DnsRecord(
                domainName,
                type,
                queryClass,
                ttl,
                dataLength,
                parseRecordData(recordByteArray, type, queryClass))
    }

    private fun parseRecordData(
            recordByteArray: ByteArray,
            type: QueryType,
            qClass: QueryClass
    ): DnsRecordData {
        // Only the type chooses the parser; RecordDataParsers ignores the class.
        return RecordDataParsers
                .parserFor(type, qClass)
                .parse(recordByteArray)
    }
}
