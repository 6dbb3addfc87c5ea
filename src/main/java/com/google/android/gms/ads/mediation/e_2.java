/*
 * Adds nothing to its superclass: ten constructor arguments go straight to super in the same
 * order, and no fields or methods are declared. Parameters are non-null by default under the class
 * annotation.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import x9.wo;

@ParametersAreNonnullByDefault
public class e_2 extends a_2 {

    // The last argument is accepted but not kept.
    public e_2(Context context, String bidResponse, Bundle configuration, Bundle extras, boolean testRequest, Location location, int gender, int taggedForChildDirectedTreatment, String maxAdContentRating, String mediationCreativeId, wo nativeAdOptions) {
        super(context, bidResponse, configuration, extras, testRequest, location, gender, taggedForChildDirectedTreatment, maxAdContentRating, mediationCreativeId);
    }
}
