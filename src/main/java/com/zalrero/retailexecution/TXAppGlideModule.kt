package com.zalrero.retailexecution

import d.c.a.t.a

/**
 * Empty body; all behavior comes from a.
 */
class TXAppGlideModule : a()
