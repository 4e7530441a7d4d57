// Stand-in for Google Play services (not served for the JVM, needs Play services on a device): an
// API a GoogleApiClient can be built with.
package com.google.android.gms.common.api

class Api(val name: String)
