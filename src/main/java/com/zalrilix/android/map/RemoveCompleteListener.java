package com.zalrilix.android.map;

/**
 * Callback interface notified of the result of a
 * {@link ByteStorage#remove(String, RemoveCompleteListener)} command.
 *
 * <p>Class objects which implement this interface can be passed to the
 * {@link ByteStorage#remove(String, RemoveCompleteListener)}
 * command and will be notified with the completion result.
 */
@FunctionalInterface
public interface RemoveCompleteListener {
    /**
     * @param success True if the remove command completed successfully.
     */
    void onRemoveComplete(boolean success);
}
