package com.zalrero.retailexecution.util

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import javax.crypto.Cipher

/**
 * Encrypts small secrets with an RSA key pair kept in the Android key store under an alias. Where the
 * device has no key store it keeps no keys: nothing is encrypted and nothing decrypts (the missing-keys path).
 */
class KeyStoreWrapper {
    private val keyStore: KeyStore? = runCatching { KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) } }.getOrNull()

    /**
     * Creates the key pair for the alias unless it already exists.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    fun createKeys(alias: String) {
        if (keyStore == null || keyStore.containsAlias(alias)) return
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)
        generator.initialize(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build()
        )
        generator.generateKeyPair()
    }

    /**
     * Base64 of the text encrypted with the alias' public key.
     */
    fun encrypt(alias: String, text: String): String? {
        if (keyStore == null) return null
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keyStore.getCertificate(alias).publicKey)
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    /**
     * The text [encrypt] encrypted, or null when there is nothing to decrypt or no key under the alias.
     */
    fun decrypt(alias: String, encrypted: String?): String? {
        if (encrypted.isNullOrEmpty()) return null
        val privateKey = keyStore?.getKey(alias, null) as? PrivateKey ?: return null
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, privateKey)
        return String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), Charsets.UTF_8)
    }

    private companion object {
        const val ANDROID_KEY_STORE = "AndroidKeyStore"
        const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"
    }
}
