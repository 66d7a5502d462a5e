// Stand-in for Google Mobile Ads (not rebuilt: no network); only the members this app calls.
// An ad error.
package com.google.android.gms.ads;

public class a_2 {
}
