/*
 * Event that carries one connection flag. The constructor sets it, and nothing in this class
 * changes it afterwards.
 */
package com.brivivel.stagecoachbus.events;

public class NetworkConnectEvent {
    private boolean connected;

    public NetworkConnectEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return this.connected;
    }
}
