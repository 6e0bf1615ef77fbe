// Stands in for the Kuaishou ad SDK's generated JSON parser type under its obfuscated name: a() reads, b() writes.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface d_2 {
    void a(b_2 model, JSONObject json);

    JSONObject b(b_2 model, JSONObject json);
}
