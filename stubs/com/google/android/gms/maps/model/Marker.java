// Stand-in for Google Maps' Marker (play-services-maps needs Google Play services): shown as a
// label in the map fragment's view, reading its tag (or position), in its icon's colour.
package com.google.android.gms.maps.model;

import android.graphics.Color;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
  private final LatLng position;
  private final TextView label;
  private final GoogleMap map;
  private Object tag;

  public Marker(MarkerOptions options, TextView label, GoogleMap map) {
    this.position = options.position;
    this.label = label;
    this.map = map;
    label.setTextColor(Color.WHITE);
    label.setText(String.valueOf(position));
    if (options.icon != null) {
      setIcon(options.icon);
    }
  }

  public TextView getLabel() {
    return label;
  }

  public LatLng getPosition() {
    return position;
  }

  public Object getTag() {
    return tag;
  }

  public void setTag(Object tag) {
    this.tag = tag;
    label.setText(tag == null ? String.valueOf(position) : String.valueOf(tag));
  }

  public void setIcon(BitmapDescriptor icon) {
    label.setBackgroundColor(icon.color);
  }

  public void remove() {
    map.removeMarker(this);
  }
}
