/*
 * Wraps a nested user type that carries only a numeric id.
 */
package org.telegram.tgnet;

public class TLRPC {

    public static class User {
        public long id;
    }
}
