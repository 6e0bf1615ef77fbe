// Stand-in for the OPPO/Heytap push SDK (com.heytap.msp.push), not served by any public registry.
package com.heytap.msp.push.mode;

public class DataMessage {
    /**
     * Keeps only content, unlike the SDK's fuller DataMessage.
     */
    private String content;

    public String getContent() { return content; }

    public void setContent(String content) { this.content = content; }

    @Override
    public String toString() { return "DataMessage{content=" + content + "}"; }
}
