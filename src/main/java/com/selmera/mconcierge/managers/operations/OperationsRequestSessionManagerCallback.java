/*
 * Receives either a usable session signature or notice that the session expired or logon failed.
 */
package com.selmera.mconcierge.managers.operations;

public interface OperationsRequestSessionManagerCallback {
	void getSignature(String signature);

	void sessionTimeout();
}
