/*
 * Plain holder of an id and prefix strings, plus a shared static list.
 */
package org.obneza;

import java.util.ArrayList;

public class RemoteChannel {

    public static ArrayList<RemoteChannel> channels = new ArrayList<>();

    public int id;
    public String[] prefixes;

}
