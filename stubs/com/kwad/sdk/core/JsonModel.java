// Stands in for the Kuaishou ad SDK's JSON model type: a model that reads itself from JSON and writes itself back.
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonModel {
    void parseJson(JSONObject json);

    JSONObject toJson();
}
