/*
 * Declares two callbacks: Starting with no arguments, and Completed receiving a raw
 * PEROperationResult.
 */
package com.zenrovex.navitaire.person;

public interface PERIServiceEvents
{
	void Starting();
	void Completed(PEROperationResult e);
}
