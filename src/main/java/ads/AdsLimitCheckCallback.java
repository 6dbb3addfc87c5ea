/*
 * Handles a successful lookup response by parsing it as JSON. The host activity is marked
 * ads-limited when the response's countryCode, region or city equals an entry in the matching
 * comma-separated preference list. The checks run in that order and stop once one matches. The
 * outcome is saved under adsLimit and the activity is notified through onAdsLimitChecked.
 */
package ads;

import android.app.Activity;

import com.sk.SDKX.AppcompactActivity;

import org.json.JSONObject;

import y4.q_2;

public class AdsLimitCheckCallback implements q_2.b_2 {

    public final AppcompactActivity activity;
    public final Activity context;

    public AdsLimitCheckCallback(AppcompactActivity activity, Activity context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void a(Object result) {
        // This cast sits outside the try, so a non-String result throws to the caller without
        // saving adsLimit or calling onAdsLimitChecked.
        String response = (String) result;
        try {
            JSONObject jsonObject = new JSONObject(response);
            //country check
            String checkList = AdPreferences.getString2(context, "Countrycheck");
            // A list value of "none" turns the check off and sets the flag false. Entries are
            // compared whole, case-sensitively and without trimming. With "IN,US", a countryCode
            // of "US" matches the second entry; with "IN, US", the second entry is " US" and does
            // not match. A list with no match leaves adsLimit at its previous value.
            if (!AdPreferences.getString2(context, "Countrycheck").equals("none")) {
                String[] countryCheck = checkList.split(",");
                for (int i = 0; i < countryCheck.length; i++) {
                    if (jsonObject.getString("countryCode").equals(countryCheck[i])) {
                        activity.adsLimit = true;
                        break;
                    }
                }
            } else {
                activity.adsLimit = false;
            }
            //state check
            if (!activity.adsLimit) {
                checkList = AdPreferences.getString2(context, "Statecheck");
                if (!AdPreferences.getString2(context, "Statecheck").equals("none")) {
                    String[] statecheck = checkList.split(",");
                    for (int i = 0; i < statecheck.length; i++) {
                        if (jsonObject.getString("region").equals(statecheck[i])) {
                            activity.adsLimit = true;
                            break;
                        }
                    }
                } else {
                    activity.adsLimit = false;
                }
            }
            //City check
            if (!activity.adsLimit) {
                checkList = AdPreferences.getString2(context, "Citycheck");
                if (!AdPreferences.getString2(context, "Citycheck").equals("none")) {
                    String[] citycheck = checkList.split(",");
                    for (int i = 0; i < citycheck.length; i++) {
                        if (jsonObject.getString("city").equals(citycheck[i])) {
                            activity.adsLimit = true;
                            break;
                        }
                    }
                } else {
                    activity.adsLimit = false;
                }
            }
            AdPreferences.putBoolean(context, "adsLimit", activity.adsLimit);
            activity.onAdsLimitChecked(context);
        } catch (Exception e) {
            e.printStackTrace();
            AdPreferences.putBoolean(context, "adsLimit", true);
            activity.onAdsLimitChecked(context);
        }
    }
}
