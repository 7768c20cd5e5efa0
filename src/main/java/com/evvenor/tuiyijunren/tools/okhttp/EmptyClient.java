/*
 * WebSocket client that passes received text frames and close events to an optional
 * IOnReceiveMessage listener. Open, error and binary-frame events are ignored.
 */
package com.evvenor.tuiyijunren.tools.okhttp;

import java.net.URI;
import java.nio.ByteBuffer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;

public class EmptyClient extends WebSocketClient {
    private IOnReceiveMessage mIOnReceiveMessage;
    /**
     * Leaves the listener null, so a client built this way drops every text message and close
     * event.
     */
    public EmptyClient(URI serverUri, Draft protocolDraft) {
        super(serverUri, protocolDraft);

    }

    public EmptyClient(URI serverUri,IOnReceiveMessage mIOnReceiveMessage) {
        super(serverUri);
        this.mIOnReceiveMessage=mIOnReceiveMessage;
    }

    @Override
    public void onOpen(ServerHandshake serverHandshake) {

    }

    @Override
    public void onMessage(String s) {
        if (mIOnReceiveMessage != null) {
            mIOnReceiveMessage.onMessage(s);
        }
    }

    @Override
    public void onClose(int i, String s, boolean b) {
        // Close arguments pass through unchanged: status code, reason text and whether the remote
        // side closed.
        if (mIOnReceiveMessage != null) {
            mIOnReceiveMessage.onClose(i,s,b);
        }
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onMessage(ByteBuffer bytes) {

    }
}
