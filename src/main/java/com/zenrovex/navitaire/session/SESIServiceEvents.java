package com.zenrovex.navitaire.session;

public interface SESIServiceEvents
{
	public abstract void Starting();

	/**
	 * Receives the outcome of an operation as an SESOperationResult.
	 */
	public abstract void Completed(SESOperationResult operationResult);
}
