/*
 * Sends a DNS question over TCP and returns the raw reply bytes as a Result. query runs
 * queryOverTcp on the IO scheduler. That method builds the header and question in memory, opens a
 * socket through SocketProvider, writes the message with a two-byte length prefix, and reads a
 * length-prefixed reply. Socket creation and query ids come from two fun interfaces, and any
 * IOException becomes a Result.error tagged Source.TCP.
 */
package app.networking.dns

import com.uber.network.dns.model.DnsException
import com.uber.network.dns.model.DnsHeader
import com.uber.network.dns.model.DnsHeaderFlags
import com.uber.network.dns.model.DnsQueryParameters
import com.uber.network.dns.model.DnsQuestion
import com.uber.network.dns.model.FetchResult
import com.uber.network.dns.model.Result
import com.uber.network.dns.model.Source
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import logging.Logger
import random.RandomSource
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.Socket

class TcpDnsResolver(
    private val socketProvider: SocketProvider,
    private val queryIdProvider: QueryIdProvider
) : DnsClient {

    // Opens plain sockets and uses random query ids
    constructor() : this(
        { inetAddress, port ->
            openSocket(inetAddress = inetAddress, port = port)
        },
        {
            generateQueryId()
        }
    )

    // TCP Client to fetch Dns Records
    override fun query(dnsQueryParameters: DnsQueryParameters): Single<Result<FetchResult, DnsException>> {
        // fromCallable runs the whole exchange anew on each subscription. Exceptions other than
        // IOException are not turned into a Result; they reach the subscriber as a Single error.
        return Single.fromCallable {
            queryOverTcp(dnsQueryParameters)
        }.subscribeOn(Schedulers.io())
    }

    private fun queryOverTcp(parameters: DnsQueryParameters): Result<FetchResult, DnsException> {
        return try {
            val outputStream = ByteArrayOutputStream()
            val payloadStream = DataOutputStream(outputStream)

            // Write Dns Header
            writeHeader(payloadStream)

            // Write Dns Question
            writeQuestion(parameters, payloadStream)

            // The message is fully encoded before the socket opens. This way its length is known
            // for the prefix, and no socket is held open during encoding.
            val message = outputStream.toByteArray()

            // Open socket
            socketProvider.create(
                inetAddress = parameters.dnsServer,
                port = parameters.dnsPort
            ).use { socket ->

                // Write message
                writeMessage(socket, message = message)

                // Read message
                readResponse(socket = socket)
            }
        } catch (ie: IOException) {
            // Covers failures to connect, write errors, and a reply that ends early, since
            // readFully throws EOFException, which is an IOException. By this point use has
            // already closed the socket.
            Result.error(
                DnsException(
                    exception = ie,
                    source = Source.TCP
                )
            )
        }
    }

    private fun writeHeader(payloadStream: DataOutputStream) {
        // One question, no answer, authority or additional records
        val dnsHeader = DnsHeader(
            queryIdProvider.generateId(),
            DnsHeaderFlags(isRecursionDesired = true),
            1,
            0,
            0,
            0
        )
        DnsHeader.writeToStream(
            header = dnsHeader,
            outputStream = payloadStream,
        )
    }

    private fun writeQuestion(parameters: DnsQueryParameters, payloadStream: DataOutputStream) {
        DnsQuestion.writeToStream(
            question = parameters.dnsQuestion,
            outputStream = payloadStream
        )
    }

    private fun writeMessage(socket: Socket, message: ByteArray) {
        DataOutputStream(socket.getOutputStream()).run {
            // TCP DNS framing puts a big-endian two-byte length before the message. For example, a
            // 29-byte message goes out as 0x00 0x1D followed by the 29 bytes.
            writeShort(message.size)
            write(message)
        }
    }

    private fun readResponse(socket: Socket): Result<FetchResult, DnsException> {
        val inputStream = DataInputStream(socket.getInputStream())

        // readUnsignedShort yields a length from 0 to 65535. readFully then blocks until exactly
        // that many bytes have arrived.
        val length = inputStream.readUnsignedShort()
        Logger.log("Bytes to read -> $length")

        // Make a buffer to store the bytes to read.
        val response = ByteArray(length)
        inputStream.readFully(response)

        Logger.log("bytesRead -> ${response.size}")

        return Result.success(
            FetchResult(
                source = Source.TCP,
                body = response
            )
        )
    }

    fun interface SocketProvider {
        fun create(inetAddress: InetAddress, port: Int): Socket
    }

    fun interface QueryIdProvider {
        fun generateId(): Short
    }

    companion object {
        private fun openSocket(inetAddress: InetAddress, port: Int): Socket {
            return Socket(inetAddress, port)
        }

        private fun generateQueryId(): Short {
            // The bound of Short.MAX_VALUE keeps the value within Short's range, so toShort() does
            // not wrap to a negative id.
            return RandomSource.DEFAULT.nextInt(Short.MAX_VALUE.toInt()).toShort()
        }
    }
}
