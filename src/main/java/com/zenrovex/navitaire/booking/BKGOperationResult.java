/*
 * Plain holder pairing an operation's result or exception with its method name and a tag.
 */
package com.zenrovex.navitaire.booking;

public class BKGOperationResult<T> {
    public Exception Exception;
    public T Result;
    public String MethodName;
    public Object Tag;
}
