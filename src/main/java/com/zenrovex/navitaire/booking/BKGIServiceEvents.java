package com.zenrovex.navitaire.booking;

/**
 * Callbacks around a service operation, Starting before Completed.
 */
public interface BKGIServiceEvents{	
	/*First thing that will get triggered when the operation starts*/
	public void Starting();
	
	/*When the service has finished processing*/
	public void Completed(BKGOperationResult result);
}
