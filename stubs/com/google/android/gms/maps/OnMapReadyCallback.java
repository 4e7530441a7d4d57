// Stand-in for Google Maps (play-services-maps needs Google Play services on the device). Only the
// members the app calls.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
  void onMapReady(GoogleMap googleMap);
}
