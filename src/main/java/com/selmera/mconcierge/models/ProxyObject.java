/*
 * Public-field holder grouping a MonarchProxyCallBack with an API name and URL for one proxy call.
 */
package com.selmera.mconcierge.models;

import com.selmera.mconcierge.services.monarchProxy.MonarchProxyCallBack;

public class ProxyObject {
	
	public MonarchProxyCallBack callback;
	public String apiName;
	
	public String   URL;
}
