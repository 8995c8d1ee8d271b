/*
 * Plain holder of an operation's outcome; SESIServiceEvents.Completed receives one.
 */
package com.zenrovex.navitaire.session;

public class SESOperationResult<T>
{
	public Exception Exception;
	public Object Tag;
	public String MethodName;
	public T Result;
}
