/*
 * Listener with a no-argument Starting hook and a Completed hook taking an AGTOperationResult.
 */
package com.zenrovex.navitaire.agent;

public interface AGTIServiceEvents {
	public void Completed(
			AGTOperationResult<?> obj);
	public void Starting();
}
