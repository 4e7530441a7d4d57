// Stand-in for Google Maps' SupportMapFragment (play-services-maps needs Google Play services on
// the device). It draws no map: its view lists one tappable label per marker (see GoogleMap).
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
  private GoogleMap map;
  private final List<OnMapReadyCallback> pending = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LinearLayout layout = new LinearLayout(inflater.getContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    map = new GoogleMap(layout);
    for (OnMapReadyCallback callback : pending) {
      getMapAsync(callback);
    }
    pending.clear();
    return layout;
  }

  /** Like the real one, calls back on the main thread once the map exists. */
  public void getMapAsync(OnMapReadyCallback callback) {
    if (map == null) {
      pending.add(callback);
    } else {
      new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
  }
}
