package app.fraud.device;

import logging.Logger;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

public class DeviceIdHasher {
    /** Builds a UUID-formatted SHA-1 digest of the prefix, the timestamp in seconds and the suffix. */
    static String computeDeviceId(String prefix, long timestamp, String suffix) {
        StringBuilder stringBuilder = new StringBuilder();
        // A null prefix or suffix counts as empty and adds nothing to the hashed text.
        if (prefix == null) {
            prefix = "";
        }
        StringBuilder append = stringBuilder.append(prefix);
        // Milliseconds are cut to whole seconds, so 1500 becomes 1 and timestamps within the same
        // second hash alike.
        append.append(TimeUnit.MILLISECONDS.toSeconds(timestamp));
        if (suffix == null) {
            suffix = "";
        }
        append.append(suffix);
        return formatUuid(sha1Hex(append.toString()));
    }

    /**
     * @param input data to calculate hash of
     * @return hex representation of its SHA-1 hash, or "" if SHA-1 is not supported
     */
    static String sha1Hex(String input) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            // getBytes uses the platform default charset.
            byte[] digest = instance.digest(input.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Adding 256 forces three hex digits, and substring(1) keeps the last two, so byte
                // 0x0a prints "0a".
                sb.append(Integer.toString((b & 255) + 256, 16).substring(1));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            Logger.error("Error while sha1 given string: " + e);
            // An empty result makes formatUuid return "" too.
            return "";
        }
    }

    static String formatUuid(String originUUID) {
        int MAX_SUBSTRING_INDEX = 32;
        // A SHA-1 hex string is 40 characters. Anything shorter than 32, such as the empty
        // fallback, gives "".
        if (originUUID.length() < MAX_SUBSTRING_INDEX) {
            return "";
        }
        StringBuilder uuid = new StringBuilder(originUUID.substring(0, MAX_SUBSTRING_INDEX));
        // Inserts from the right so earlier offsets stay valid. 32 hex characters become groups of
        // 8-4-4-4-12, 36 in all, then uppercased.
        uuid.insert(20, "-").insert(16, "-").insert(12, "-").insert(8, "-");
        return uuid.toString().toUpperCase();
    }
}
