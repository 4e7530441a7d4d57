package com.zalrero.retailexecution.model.auth

import d.i.f.w.c_2

open class IdpAuthentication {

    @c_2("code")
    var code: String? = null
        /**
         * Private setter, so code stays null unless set within this class.
         */
        private set

}
