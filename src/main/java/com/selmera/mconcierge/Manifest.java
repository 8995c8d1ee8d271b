/*
 * Holds the app's custom permission names as string constants in a nested permission class.
 */
package com.selmera.mconcierge;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.selmera.mconcierge.permission.C2D_MESSAGE";
        public static final String RECEIVE_ADM_MESSAGE = "com.selmera.mconcierge.permission.RECEIVE_ADM_MESSAGE";
        public static final String UA_DATA = "com.selmera.mconcierge.permission.UA_DATA";
    }
}
