// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.scene.model;

public class SceneInfo extends com.kwad.sdk.core.response.a.a {
    public java.util.List<AppPackageInfo> appPackages;
    public String sceneId;
}
