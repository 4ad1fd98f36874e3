/*
 * Holds one TXT string and splits it at the first '=' into key and value; e.g. "a=b=c" gives key
 * "a" and value "b=c", and without '=' both return the whole string.
 */
package com.uber.network.dns.model.rdata

data class DnsTxtRecord(val record: String) : DnsRecordData {

  companion object {
    @JvmStatic
    fun DnsTxtRecord.getRecordKey(): String =
        if (isKeyValueFormat(this)) {
          record.split("=", limit = 2)[0]
        } else {
          record
        }

    @JvmStatic
    fun DnsTxtRecord.getRecordValue(): String =
        if (isKeyValueFormat(this)) {
          record.split("=", limit = 2)[1]
        } else {
          record
        }

    private fun isKeyValueFormat(record: DnsTxtRecord) = record.record.contains("=")
  }
}
