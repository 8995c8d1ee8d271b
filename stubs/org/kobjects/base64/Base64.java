// Stand-in for kobjects' org.kobjects.base64.Base64 (no registry serves kobjects): base64 text
// for xs:base64Binary values.
package org.kobjects.base64;

public class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
