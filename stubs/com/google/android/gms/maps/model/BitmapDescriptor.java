// Stand-in for Google Maps' BitmapDescriptor (play-services-maps needs Google Play services): a
// marker colour.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
  final int color;

  BitmapDescriptor(int color) {
    this.color = color;
  }
}
