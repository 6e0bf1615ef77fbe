// Stand-in for the vivo push SDK (com.vivo.push), not served by any public registry.
package com.vivo.push.model;

public class UnvarnishedMessage {
    private String message;

    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }

    @Override
    public String toString() { return "UnvarnishedMessage{message=" + message + "}"; }
}
