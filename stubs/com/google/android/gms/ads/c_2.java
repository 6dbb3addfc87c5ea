// Stand-in for the ads SDK's video controller: the stand-in's ads have no video.
package com.google.android.gms.ads;

public class c_2 {
    public boolean a() {
        return false;
    }

    public void b(a_2 callbacks) {
    }

    public abstract static class a_2 {
        public void a() {
        }
    }
}
