package com.zenrovex.navitaire.agent;

/**
 * Result of a service operation: the called method's name, a caller-supplied tag,
 * the returned value and any exception that was raised.
 */
public class AGTOperationResult<T> {
	public String MethodName;
	public Object Tag;
	/**
	 * Listeners receive this as AGTOperationResult<?>, so they must cast Result themselves.
	 */
	public T Result;
	public Exception Exception;
}
