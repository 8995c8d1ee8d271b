package com.zenrovex.navitaire.schedule;

/**
 * Operation result.
 * 
 *
 * @param <T> The type of intended result. 
 */
public class SCHOperationResult<T>
{
	/** Returns the generated results. */
	public T Result;

	/** Returns the exception that may have occurred but NULL if everything checked out. */
	public Exception Exception;

	/** Returns the name of the orginating method call. */
	public String MethodName;

	/** Returns tag object. */
	public Object Tag;
}
