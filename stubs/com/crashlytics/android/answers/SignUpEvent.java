// Stand-in for com.crashlytics.android.answers.SignUpEvent (not served by any registry): how an account
// was created and whether it worked; each put returns the event so that calls chain.
package com.crashlytics.android.answers;

public class SignUpEvent {

    private String method;
    private boolean success;

    public SignUpEvent putMethod(String method) {
        this.method = method;
        return this;
    }

    public SignUpEvent putSuccess(boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public String toString() {
        return "SignUpEvent method=" + method + " success=" + success;
    }
}
