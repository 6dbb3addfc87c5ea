/*
 * Generic pair: a maps a MediationAdT to a MediationAdCallbackT, and h takes an r8.a_2.
 */
package com.google.android.gms.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface b_2<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT a(MediationAdT ad);

    void h(r8.a_2 adError);
}
