/*
 * Computes SHA-256 digests and HMAC-SHA256 with the Java crypto APIs. hex turns digest and MAC
 * bytes into text.
 */
package com.zalrero.retailexecution.util

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HashUtils {
    private const val HMAC_SHA256 = "HmacSHA256"

    /**
     * Lowercase hex SHA-256 of the bytes.
     */
    @JvmStatic
    fun sha256(bytes: ByteArray): String = hex(MessageDigest.getInstance("SHA-256").digest(bytes))

    @JvmStatic
    fun hmacSHA256(key: ByteArray, data: String): ByteArray {
        // The data string is UTF-8 encoded and the raw MAC bytes are returned. Pass them to hex
        // for text.
        val mac = Mac.getInstance(HMAC_SHA256)
        mac.init(SecretKeySpec(key, HMAC_SHA256))
        return mac.doFinal(data.toByteArray(Charsets.UTF_8))
    }

    @JvmStatic
    fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
