// Stands in for the Kuaishou ad SDK's JSON model (fields read and written by its parser).
package com.kwad.sdk.reflection.config.model;

public class FieldInfo extends com.kwad.sdk.core.response.a.a {
    public java.util.List<String> argumentTypes;
    public java.util.List<FieldInfo> children;
    public String className;
    public String fieldName;
    public String methodName;
    public String typeName;
    public String valueName;
}
