package com.zalrero.retailexecution.remote

import com.zalrero.retailexecution.remote.retro.RetroUtils

import g.b.s

import m.j0

import p.k0.e_2
import p.k0.r
import p.k0.v

/**
 * Get a file from a given URL.
 */
class FileHandler {

    companion object {
        @JvmStatic
        fun get(urlPath: String, urlPrefix: String): s<j0> {
            // urlPrefix goes to the client on each call; urlPath is sent as given.
            return RetroUtils.client(FileRequest::class.java,
                    urlPrefix, false, null).dispatch(urlPath)
        }
    }

    /**
     * Specific retrofit client to get a file.
     */
    interface FileRequest {
        /**
         * The parameter's "path" name must match the {path} placeholder.
         */
        @e_2("{path}") @v
        fun dispatch(@r("path") path: String): s<j0>
    }
}
