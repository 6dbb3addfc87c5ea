// Stand-in for the ads SDK's mediation ad configuration.
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

public class a_2 {
    /**
     * Drops every argument in this stub, unlike the SDK class, which keeps them for its getters.
     */
    public a_2(Context context, String bidResponse, Bundle configuration, Bundle extras, boolean testRequest, Location location, int gender, int taggedForChildDirectedTreatment, String maxAdContentRating, String mediationCreativeId) {
    }
}
