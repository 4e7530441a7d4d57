package com.zalrero.retailexecution;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options, kept by GlideRequests (Glide's annotation processor would generate
 * this class; this build writes it by hand).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
