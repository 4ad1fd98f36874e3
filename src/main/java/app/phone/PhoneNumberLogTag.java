/*
 * Supplies ErrorLogEntry instances tagged PHONE_NUMBER_RETRIEVER, which PhoneNumberHintClient uses
 * for its failure reports.
 */
package app.phone;

import logging.ErrorLogEntry;
import logging.Logger;

class PhoneNumberLogTag {

  static ErrorLogEntry logTag() {
    return Logger.withTag(() -> buildTag());
  }

  private static String buildTag() {
    return "PHONE_NUMBER_RETRIEVER";
  }

}
