/*
 * Converts between message rows and model objects. The to*Values methods build ContentValues for
 * inserts and updates, and the Cursor readers rebuild PersistedMessageModel, MessageProperties and
 * GroupTime from the current row. Message beans are stored as JSON from the shared Gson and parsed
 * back with it. Columns are located by name with getColumnIndexOrThrow, so a cursor lacking one
 * makes the reader throw, while a bean that fails to parse becomes null instead.
 */
package disk2;

import android.content.ContentValues;
import android.database.Cursor;

import logging.Logger;
import javax.inject.Provider;

import com.uber.reporter.ReporterGsonHolder;
import com.uber.reporter.model.internal.GroupTime;
import com.uber.reporter.model.internal.MessageBean;
import com.uber.reporter.model.internal.MessageModel;
import com.uber.reporter.model.internal.MessageModelV3;
import com.uber.reporter.model.internal.MessageProperties;
import com.uber.reporter.model.internal.MessageTagUpdateParam;
import com.uber.reporter.model.internal.MessageType;
import com.uber.reporter.model.internal.PersistedMessageModel;

public class MessageRowMapper {
    /**
     * Reads the current row only; the caller moves the cursor. The Provider decides, at the moment
     * of failure, whether a parse error is logged.
     */
    public static PersistedMessageModel toPersistedMessage(
            Cursor cursor, Provider<Boolean> shouldReportDeserializationError) {
        String messageContent = getStringColumn(cursor, "content");
        Integer status = toStatus(getIntColumn(cursor, "status"));
        return PersistedMessageModel.create(
                toMessageProperties(cursor),
                deserializeBean(messageContent, shouldReportDeserializationError),
                status
        );
    }

    private static Integer toStatus(int status) {
        // A stored 0 is treated as no status and becomes null, e.g. 0 gives null and 2 gives 2.
        return status == 0 ? null : status;
    }

    public static MessageProperties toMessageProperties(Cursor cursor) {
        String uuid = getStringColumn(cursor, "message_uuid");
        String type = getStringColumn(cursor, "message_type");
        // Unlike getGroupUuid, a NULL group_uuid is checked explicitly and returned as null.
        String groupUuid = getNullableGroupUuid(cursor);
        return MessageProperties.create(uuid, deserializeType(type), groupUuid);
    }

    /**
     * Partial set for updates: it has no message_uuid, createdAt or status, and leaves out
     * group_uuid when null so an existing group is kept.
     */
    public static ContentValues toContentValues(MessageModel messageModel) {
        ContentValues values = new ContentValues();
        values.put("message_type", messageModel.messageType().getMessageId());
        values.put("content", serializeBeanText(messageModel.messageBean()));
        if (messageModel.groupUuid() != null) {
            values.put("group_uuid", messageModel.groupUuid());
        }
        return values;
    }

    public static ContentValues tagUpdateValues(MessageTagUpdateParam tagParam) {
        ContentValues v = new ContentValues();
        v.put("content", serializeBeanText(tagParam.getBeanWithNewTags()));
        return v;
    }

    public static ContentValues toV3ContentValues(MessageModelV3 message) {
        // Builds on the full insert set; status is added only when non-null and left out
        // otherwise.
        ContentValues values = fullContentValues(message.getModel());
        values.put("cold_launch_uuid", message.getCurrentColdLaunchId());
        Integer status = message.getModel().status();
        if (status != null) {
            values.put("status", status);
        }
        return values;
    }

    public static ContentValues fullContentValues(MessageModel messageModel) {
        ContentValues values = new ContentValues();
        values.put("message_uuid", messageModel.messageUuid());
        // Put even when null, so an insert writes NULL and the row is treated as fresh, not yet
        // grouped.
        values.put("group_uuid", messageModel.groupUuid());
        values.put("message_type", messageModel.messageType().getMessageId());
        values.put("content", serializeBean(messageModel.messageBean()));
        // Additional fields
        values.put("createdAt", messageModel.messageBean().messageTime().sealedTimeMs());
        return values;
    }

    private static String serializeBean(MessageBean messageBean) {
        return ReporterGsonHolder.getGson().toJson(messageBean);
    }

    private static MessageType deserializeType(String type) {
        return ReporterGsonHolder.getGson().fromJson(type, MessageType.class);
    }

    public static String getStringColumn(Cursor cursor, String colName) {
        return cursor.getString(cursor.getColumnIndexOrThrow(colName));
    }

    public static GroupTime toGroupTime(Cursor cursor) {
        return GroupTime.create(
                getStringColumn(cursor, "group_uuid"),
                getLongColumn(cursor, "createdAt")
        );
    }

    public static String getGroupUuid(Cursor cursor) {
        return getStringColumn(cursor, "group_uuid");
    }

    public static long getLongColumn(Cursor cursor, String colName) {
        return cursor.getLong(cursor.getColumnIndexOrThrow(colName));
    }

    public static int getIntColumn(Cursor cursor, String colName) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(colName));
    }

    private static String getNullableGroupUuid(Cursor cursor) {
        int index = cursor.getColumnIndexOrThrow("group_uuid");
        if (cursor.isNull(index)) {
            return null;
        }
        return cursor.getString(index);
    }

    private static String serializeBeanText(MessageBean messageBean) {
        return ReporterGsonHolder.getGson().toJson(messageBean);
    }

    private static MessageBean deserializeBean(
            String beanText, Provider<Boolean> shouldReportDeserializationError) {
        try {
            return ReporterGsonHolder.getGson().fromJson(beanText, MessageBean.class);
        } catch (Exception ex) {
            // A failed parse is logged only if the provider allows it. The row keeps a null bean
            // rather than failing the whole read.
            reportDeserializationError(ex, beanText, shouldReportDeserializationError);
            return null;
        }
    }

    private static void reportDeserializationError(
            Exception ex, String content, Provider<Boolean> shouldReportDeserializationError) {
        if (shouldReportDeserializationError.get()) {
            Logger.forKey(DiskErrorCode.UR_MESSAGE_DESERIALIZATION_ERROR).error(ex, content);
        }
    }
}
