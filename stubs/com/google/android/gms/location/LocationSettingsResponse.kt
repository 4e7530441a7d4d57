// Stand-in for Google Play services' location settings response: the settings satisfy the request.
package com.google.android.gms.location

class LocationSettingsResponse
