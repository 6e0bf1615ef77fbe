// Stands in for the Kuaishou ad SDK's class that holds these nested JSON models.
package com.kwad.sdk.report.click.config;

public class ClickConfigItem extends com.kwad.sdk.core.response.a.a {
}
