package com.zalrero.retailexecution;

import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Entry point to the app's Glide requests (Glide's annotation processor would generate this class
 * from TXAppGlideModule; this build writes it by hand). The request managers Glide hands out are
 * GlideRequests, made by com.bumptech.glide.GeneratedAppGlideModuleImpl.
 */
public final class GlideApp {

  private GlideApp() {
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }
}
