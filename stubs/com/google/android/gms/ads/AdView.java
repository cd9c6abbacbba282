// Stand-in for the AdMob SDK, which no registry serves: a banner ad view that the screens only
// declare.
package com.google.android.gms.ads;

public class AdView {
}
