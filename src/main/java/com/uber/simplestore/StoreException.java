/*
 * Unchecked exception type that declares no members of its own.
 */
package com.uber.simplestore;

public final class StoreException extends RuntimeException {

}
