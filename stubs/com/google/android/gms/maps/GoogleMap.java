// Stand-in for Google Maps' GoogleMap (play-services-maps needs Google Play services on the
// device). It keeps the markers as labels in the fragment's view: tapping a label is a marker tap,
// tapping elsewhere a map tap, each delivered through the listener the app set.
package com.google.android.gms.maps;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
  private final LinearLayout container;
  private final List<Marker> markers = new ArrayList<>();
  private final UiSettings uiSettings = new UiSettings();
  private OnMarkerClickListener markerClickListener;
  private OnMapClickListener mapClickListener;
  private boolean myLocationEnabled;
  private LatLng target = new LatLng(0, 0);
  private float zoom;

  GoogleMap(LinearLayout container) {
    this.container = container;
    container.setOnClickListener(v -> {
      if (mapClickListener != null) {
        // Each tap reports the current camera target, unlike Google Maps, which passes the
        // coordinates of the tapped point.
        mapClickListener.onMapClick(target);
      }
    });
  }

  public Marker addMarker(MarkerOptions options) {
    TextView label = new TextView(container.getContext());
    Marker marker = new Marker(options, label, this);
    label.setOnClickListener(v -> {
      if (markerClickListener != null) {
        // The returned flag is ignored here; in Google Maps false lets the default centring and
        // info window follow.
        markerClickListener.onMarkerClick(marker);
      }
    });
    markers.add(marker);
    container.addView(label);
    return marker;
  }

  /** Called by Marker.remove(). */
  public void removeMarker(Marker marker) {
    markers.remove(marker);
    container.removeView(marker.getLabel());
  }

  public void clear() {
    for (Marker marker : new ArrayList<>(markers)) {
      marker.remove();
    }
  }

  public void animateCamera(CameraUpdate update) {
    target = update.target;
    zoom = update.zoom;
  }

  public boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  public void setMyLocationEnabled(boolean enabled) {
    myLocationEnabled = enabled;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public void setOnMapClickListener(OnMapClickListener listener) {
    mapClickListener = listener;
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    markerClickListener = listener;
  }

  public interface OnMapClickListener {
    void onMapClick(LatLng point);
  }

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }
}
