/*
 * Carries one call's typed result or exception, with its method name and tag.
 */
package com.zenrovex.navitaire.operations;

public class OPSOperationResult<T> {
	public T Result;
	public Object Tag;
	public String MethodName;
	public Exception Exception;
}
