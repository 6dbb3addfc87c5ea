/*
 * Handles a failed lookup: logs the error, saves adsLimit as true and notifies the activity. A
 * failed request is therefore treated like a limited location, and the flow still proceeds.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.sk.SDKX.AppcompactActivity;

import y4.q_2;
import y4.u_2;

public class AdsLimitErrorCallback implements q_2.a_2 {

    public final AppcompactActivity activity;
    public final Activity context;

    public AdsLimitErrorCallback(AppcompactActivity activity, Activity context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void a(u_2 error) {
        Log.e("msg", "" + error.toString());
        AdPreferences.putBoolean(context, "adsLimit", true);
        activity.onAdsLimitChecked(context);
    }
}
