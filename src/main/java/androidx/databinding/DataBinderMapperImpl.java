package androidx.databinding;

import android.view.View;

import app.ui.binding.ContentBindingImpl;

/**
 * The merged mapper DataBindingUtil loads by this name: the app's layouts, the camera layouts and
 * the progress dialog's layout, which no module mapper lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalrero.retailexecution.DataBinderMapperImpl());
    addMapper(new app.ar.CameraDataBinderMapper());
    addMapper(new ProgressDialogMapper());
  }

  /** Maps dialog_progress (root tagged layout/dialog_progress_0) to ContentBindingImpl. */
  static class ProgressDialogMapper extends DataBinderMapper {
    private static final String TAG = "layout/dialog_progress_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      if (layoutId != app.R.layout.dialog_progress) return null;
      Object tag = view.getTag();
      if (tag == null) throw new RuntimeException("view must have a tag");
      if (TAG.equals(tag)) return new ContentBindingImpl(component, view);
      throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      return null;
    }

    @Override
    public int getLayoutId(String tag) {
      return TAG.equals(tag) ? app.R.layout.dialog_progress : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
      return id == 0 ? "_all" : null;
    }
  }
}
