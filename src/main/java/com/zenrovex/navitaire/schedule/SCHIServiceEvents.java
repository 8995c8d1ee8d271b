package com.zenrovex.navitaire.schedule;

/**
 * Web service events interface.
 * 
 *
 */
public interface SCHIServiceEvents
{
	/**
	 * Request is about to be sent to the service controller.
	 */
	public void Starting();
	
	/**
	 * Request has been completed.
	 * @param result Returns operation result.
	 */
	public void Completed(SCHOperationResult result);
	
}
