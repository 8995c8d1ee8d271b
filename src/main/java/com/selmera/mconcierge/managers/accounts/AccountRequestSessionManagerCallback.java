/*
 * Receives either a usable session signature or notice that the session has timed out.
 */
package com.selmera.mconcierge.managers.accounts;

public interface AccountRequestSessionManagerCallback {
    public void getSignature(String sessionSignature);
	public void sessionTimeout();
}
