// Stands in for the Kuaishou ad SDK's InstallActivateReminderConfigItem and its nested JSON model.
package com.kwad.sdk.core.config.item;

public class InstallActivateReminderConfigItem {
    public static class InstallActivateReminderConfig extends com.kwad.sdk.core.response.a.a {
        public int noticeAppearTime;
        public int noticeContinueTime;
        public int noticeTotalCount;
        public int perAppNoticeCount;
    }
}
