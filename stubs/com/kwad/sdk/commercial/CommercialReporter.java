// Stands in for the Kuaishou ad SDK's commercial event reporter: the event goes to the log, nothing is sent.
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.log.Logger;

public final class CommercialReporter {
    public static void report(String category, JsonModel msg) {
        Logger.d("CommercialReporter", category + " " + msg.toJson());
    }

    public static void reportDirectly(String category, JsonModel msg) {
        report(category, msg);
    }
}
