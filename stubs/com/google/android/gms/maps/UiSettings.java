// Stand-in for Google Maps' UiSettings (play-services-maps needs Google Play services).
package com.google.android.gms.maps;

public class UiSettings {
  private boolean mapToolbarEnabled = true;

  public boolean isMapToolbarEnabled() {
    return mapToolbarEnabled;
  }

  public void setMapToolbarEnabled(boolean enabled) {
    mapToolbarEnabled = enabled;
  }
}
