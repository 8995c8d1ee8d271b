package com.zenrovex.navitaire.account;

/**
 * Two callbacks: Starting takes no arguments, and Completed receives an ACCOperationResult.
 */
public interface ACCIServiceEvents
{
	public abstract void Starting();

	public abstract void Completed(ACCOperationResult operationResult);
}
