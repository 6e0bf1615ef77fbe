// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.report.click.config;

public class ClickConfig extends com.kwad.sdk.core.response.a.a {
    public java.util.List<ClickConfigItem> clickConfigItems;
    public int configValue;
}
