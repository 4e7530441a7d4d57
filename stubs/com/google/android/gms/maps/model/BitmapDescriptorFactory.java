// Stand-in for Google Maps' BitmapDescriptorFactory (play-services-maps needs Google Play
// services).
package com.google.android.gms.maps.model;

import android.graphics.Color;

public final class BitmapDescriptorFactory {
  private BitmapDescriptorFactory() {}

  /** The default pin in the given hue (0-360). */
  public static BitmapDescriptor defaultMarker(float hue) {
    return new BitmapDescriptor(Color.HSVToColor(new float[] {hue, 1f, 0.6f}));
  }
}
