// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.model.action;

public class ActionInfo extends com.kwad.sdk.core.response.a.a {
    public String actionData;
    public String actionType;
}
