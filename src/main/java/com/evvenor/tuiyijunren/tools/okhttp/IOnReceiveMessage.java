/*
 * Listener that EmptyClient calls for received text messages and connection close.
 */
package com.evvenor.tuiyijunren.tools.okhttp;

public interface IOnReceiveMessage {
     void onClose(int i, String s, boolean b);
     void onMessage(String s);
}
