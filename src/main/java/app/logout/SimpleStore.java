package app.logout;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import io.reactivex.Single;

/**
 * A small persistent key-value store with an Rx face. Each value keeps its type: a key written as
 * an int reads back as an int. A key never written reads as the empty value of the type asked for
 * ("", false, 0, the parser's default message).
 */
public interface SimpleStore {

    /** The string under the key (as {@link #getString}). */
    Single<String> get(String key);

    Single<Boolean> get(String key, boolean defaultValue);

    <T extends MessageLite> Single<T> get(String key, Parser<T> parser);

    <T extends MessageLite> Single<T> getValue(String key, Parser<T> parser);

    Single<String> getString(String key);

    Single<Boolean> getBoolean(String key);

    Single<Integer> getInt(String key);

    Single<String> put(String key, String value);

    Single<Boolean> put(String key, boolean value);

    Single<Integer> put(String key, int value);

    <T extends MessageLite> Single<T> put(String key, T value);

    Single<String> putString(String key, String value);

    Single<Boolean> putBoolean(String key, boolean value);

    Single<Integer> putInt(String key, int value);
}
