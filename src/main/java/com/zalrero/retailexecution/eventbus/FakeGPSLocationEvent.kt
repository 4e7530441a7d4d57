/*
 * A LocationEvent subtype; the companion constant is a reason callers can pass.
 */
package com.zalrero.retailexecution.eventbus

import android.location.Location

class FakeGPSLocationEvent(location: Location, reason: String) :
    LocationEvent(location, reason) {
    companion object {
        const val reason = "Fake_Gps"
    }

}
