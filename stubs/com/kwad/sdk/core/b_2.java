// Stands in for the Kuaishou ad SDK's JSON model type under its obfuscated name (the type its generated parsers cast from).
package com.kwad.sdk.core;

public interface b_2 extends JsonModel {
}
