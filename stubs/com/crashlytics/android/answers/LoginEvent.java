// Stand-in for com.crashlytics.android.answers.LoginEvent (not served by any registry): how a log-in
// was made and whether it worked; each put returns the event so that calls chain.
package com.crashlytics.android.answers;

public class LoginEvent {

    private String method;
    private boolean success;

    public LoginEvent putMethod(String method) {
        this.method = method;
        return this;
    }

    public LoginEvent putSuccess(boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public String toString() {
        return "LoginEvent method=" + method + " success=" + success;
    }
}
