/*
 * Adds one field to its superclass: the constructor passes every other argument unchanged to super
 * and stores mediationExtras in f. Under the class annotation, parameters are treated as non-null
 * by default.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public class c_2 extends a_2 {

    /**
     * Final, so it keeps the constructor's mediationExtras value for the object's whole lifetime.
     */
    public final r8.f_2 f;

    public c_2(Context context, String bidResponse, Bundle configuration, Bundle extras, boolean testRequest, Location location, int gender, int taggedForChildDirectedTreatment, String maxAdContentRating, r8.f_2 mediationExtras, String mediationCreativeId) {
        super(context, bidResponse, configuration, extras, testRequest, location, gender, taggedForChildDirectedTreatment, maxAdContentRating, mediationCreativeId);
        this.f = mediationExtras;
    }
}
