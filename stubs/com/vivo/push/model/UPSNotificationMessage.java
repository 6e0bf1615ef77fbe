// Stand-in for the vivo push SDK (com.vivo.push), not served by any public registry.
package com.vivo.push.model;

public class UPSNotificationMessage {
    private String title;
    private String content;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    @Override
    public String toString() { return "UPSNotificationMessage{title=" + title + ", content=" + content + "}"; }
}
