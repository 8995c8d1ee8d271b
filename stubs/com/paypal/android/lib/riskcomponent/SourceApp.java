// Stand-in for PayPal's com.paypal.android.lib.riskcomponent.SourceApp (the risk component is not
// published under this name by any registry): which kind of app initialises the risk component.
package com.paypal.android.lib.riskcomponent;

public enum SourceApp {
    UNKNOWN
}
