package com.zalrero.retailexecution

import com.bumptech.glide.module.AppGlideModule

/**
 * Empty body; all behavior comes from AppGlideModule.
 */
class TXAppGlideModule : AppGlideModule()
