// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// An adapter creator.
package com.google.android.gms.internal.ads;

public final class wc {
}
