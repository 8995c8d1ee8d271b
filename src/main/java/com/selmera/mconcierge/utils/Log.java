/*
 * Logging facade whose methods are all empty, so every call through it is discarded; the LOG flag
 * is never read.
 */
package com.selmera.mconcierge.utils;

public class Log {
    static final boolean LOG = false;

    public static void i(String tag, String string) {
    }

    public static void e(String tag, String string) {
    }

    public static void d(String tag, String string) {
    }

    public static void v(String tag, String string) {
    }

    public static void w(String tag, String string) {
    }
}
