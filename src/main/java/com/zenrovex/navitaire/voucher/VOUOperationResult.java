/*
 * Holds one operation's outcome: its typed result or exception, the method name and a
 * caller-supplied tag.
 */
package com.zenrovex.navitaire.voucher;

public class VOUOperationResult<T> {
	public Exception Exception;
	public T Result;
	public String MethodName;
	public Object Tag;
}
