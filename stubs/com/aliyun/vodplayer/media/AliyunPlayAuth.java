// Stand-in for the old Aliyun VOD player SDK (com.aliyun.vodplayer, a private SDK never published to a registry):
// the play credentials (video id + play auth) a player view is handed.
package com.aliyun.vodplayer.media;

public class AliyunPlayAuth {
    private final String vid;
    private final String playAuth;

    private AliyunPlayAuth(String vid, String playAuth) {
        this.vid = vid;
        this.playAuth = playAuth;
    }

    public String getVid() { return vid; }

    public String getPlayAuth() { return playAuth; }

    public static class AliyunPlayAuthBuilder {
        private String vid;
        private String playAuth;

        public void setVid(String vid) { this.vid = vid; }

        public void setPlayAuth(String playAuth) { this.playAuth = playAuth; }

        public AliyunPlayAuth build() { return new AliyunPlayAuth(vid, playAuth); }
    }
}
