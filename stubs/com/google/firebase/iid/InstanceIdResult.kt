// Stand-in for Firebase instance id (not available without Play services): the id and its push token.
package com.google.firebase.iid

class InstanceIdResult(val id: String, val token: String)
