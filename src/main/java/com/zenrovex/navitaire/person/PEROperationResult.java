/*
 * Holds an operation outcome in public fields: a typed result or an exception, plus a method name
 * and a free tag object.
 */
package com.zenrovex.navitaire.person;

public class PEROperationResult<T>
{
	public Exception Exception;
	public T Result;
	public String MethodName;
	public Object Tag;
}
