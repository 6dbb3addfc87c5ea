// Stand-in for the ads SDK's media content: the stand-in's ads carry no video.
package y8;

public class m2_2 {
    public com.google.android.gms.ads.c_2 a() {
        return new com.google.android.gms.ads.c_2();
    }
}
