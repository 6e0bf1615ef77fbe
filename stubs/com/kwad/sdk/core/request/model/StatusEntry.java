// Stands in for the Kuaishou ad SDK's status entry model (its parser isn't in the project: it keeps the JSON it is given).
package com.kwad.sdk.core.request.model;

public class StatusEntry extends com.kwad.sdk.core.response.base.BaseJsonModel {
}
