/*
 * Uploads one queued item's JSON bytes by HTTP PUT to a recovery bucket on AWS S3 or Google Cloud
 * Storage, signed with AWS Signature Version 4. The constructor reads the item's project from
 * Preferences, picks the bucket by environment, decrypts the stored recovery keys through
 * KeyStoreWrapper and fixes the base URL, and uploadFile needs those fields to be set. The
 * companion stores keys encrypted under per-provider aliases, and init reads them back with the
 * same alias. Signing runs from signedHeaders to authorization, signature, stringToSign and
 * canonicalRequest, and each step reads the shared credentials.
 */
package com.zalrero.retailexecution.remote

import com.amazonaws.HttpMethod
import com.zalrero.retailexecution.model.CloudProvider
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UploadItemController
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.util.Credentials
import com.zalrero.retailexecution.util.Environment
import com.zalrero.retailexecution.util.HashUtils
import com.zalrero.retailexecution.util.KeyStoreWrapper
import com.zalrero.retailexecution.util.Preferences
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path
import java.net.URL
import java.net.URLEncoder
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Each instance is bound to one upload item, and that item's project name chooses both the stored
 * keys and the upload path.
 */
class RecoveryHandler constructor(private val uploadedItem: UploadItemController) {
    /**
     * These three are set only in init, and only when the project is found and its provider is AWS
     * or GCP; otherwise reading any of them throws UninitializedPropertyAccessException, so
     * uploadFile fails.
     */
    private lateinit var bucket: String
    private lateinit var credentials: Credentials
    private lateinit var baseUrl: String

    interface RecoveryRequest {
        /**
         * This template, appended to baseUrl, must stay in step with getFilePath, because the
         * signature covers the path built there and the request only verifies if Retrofit sends
         * that same path.
         */
        @PUT("$REJECTED_QUEUE/{project}/mobile_android/{fileName}")
        fun dispatch(@Path("project") path: String?,
                     @Path("fileName") fileName: String?,
                     @HeaderMap headers: Map<String, String>,
                     @Body body: RequestBody): Call<Void>
    }

    init {
        val preferences = Preferences()
        val project = preferences.getProject(uploadedItem.projectName)
        if (project != null) {
            when (CloudProvider.getValue(project.cloudProvider)) {
                CloudProvider.AWS -> {
                    // Only the INT environment, compared without regard to case, uses the INT
                    // bucket; any other environment value gets the default bucket.
                    bucket = if (preferences.environment.value.equals(other = Environment.INT.value, ignoreCase = true)) BUCKET_NAME_INT else BUCKET_NAME
                    val keyStoreWrapper = KeyStoreWrapper()
                    // The alias must equal the one saveAccessKey or saveSecretKey used to encrypt.
                    // A null decrypt result becomes an empty key, so signing goes ahead with empty
                    // credentials instead of failing here.
                    val recoveryAccessKey = keyStoreWrapper.decrypt(getCloudAlias(RECOVERY_ACCESS_KEY, project.cloudProvider), preferences.recoveryAccessKeyAWS) ?: ""
                    val recoverySecretKey = keyStoreWrapper.decrypt(getCloudAlias(RECOVERY_SECRET_KEY, project.cloudProvider), preferences.recoverySecretKeyAWS) ?: ""
                    //Credentials
                    credentials = Credentials(accessKey = recoveryAccessKey,
                                              secretKey = recoverySecretKey,
                                              regionName = AWS_REGION_NAME,
                                              serviceName = AWS_SERVICE_NAME)
                    // Retrofit requires the base URL to end in '/'. The bucket therefore becomes
                    // the first path segment. A set server URL replaces the bucket host (a run's back end).
                    baseUrl = "${preferences.serverUrl.ifEmpty { AWS_URL.trimEnd('/') }}/$bucket/"
                }

                // This branch takes the same steps as the AWS branch, but with the GCP key
                // preferences, region and host; the service name stays s3, so the request is
                // signed in the same SigV4 form.
                CloudProvider.GCP -> {
                    bucket = if (preferences.environment.value.equals(other = Environment.INT.value, ignoreCase = true)) BUCKET_NAME_INT else BUCKET_NAME
                    val keyStoreWrapper = KeyStoreWrapper()
                    val recoveryAccessKey = keyStoreWrapper.decrypt(getCloudAlias(RECOVERY_ACCESS_KEY, project.cloudProvider), preferences.recoveryAccessKeyGCP) ?: ""
                    val recoverySecretKey = keyStoreWrapper.decrypt(getCloudAlias(RECOVERY_SECRET_KEY, project.cloudProvider), preferences.recoverySecretKeyGCP) ?: ""
                    //Credentials
                    credentials = Credentials(accessKey = recoveryAccessKey,
                                              secretKey = recoverySecretKey,
                                              regionName = GCP_REGION_NAME,
                                              serviceName = GCP_SERVICE_NAME)
                    baseUrl = "${preferences.serverUrl.ifEmpty { GCP_URL.trimEnd('/') }}/$bucket/"
                }
            }
        }
    }

    companion object {
        const val AWS_URL = "https://s3.amazonaws.com/"
        const val AWS_REGION_NAME = "us-east-1"
        const val AWS_SERVICE_NAME = "s3"
        const val GCP_URL = "https://storage-upload.googleapis.com/"
        const val GCP_REGION_NAME = "us-central1"
        const val GCP_SERVICE_NAME = "s3"
        const val BUCKET_NAME_INT = "acme-mobile-deadq-int"
        const val BUCKET_NAME = "acme-mobile-deadq"
        const val REJECTED_QUEUE = "rejected-queue"
        const val RECOVERY_ACCESS_KEY = "RECOVERY_ACCESS_KEY"
        const val RECOVERY_SECRET_KEY = "RECOVERY_SECRET_KEY"

        /**
         * Builds the keystore alias as the base name, an underscore and then the provider's value,
         * for example RECOVERY_ACCESS_KEY_ followed by that value, so each provider's keys sit
         * under separate aliases.
         */
        @JvmStatic
        fun getCloudAlias(alias: String, cloudProvider: String): String {
            return "${alias}_${CloudProvider.getValue(cloudProvider).value}"
        }

        /**
         * Returns true when the encrypted access key stored for the current project's provider is
         * null or empty; the secret key is not checked. getProject() must return a project, or the
         * !! throws a NullPointerException.
         */
        @JvmStatic
        fun isAccessKeyEmpty(): Boolean {
            val preferences = Preferences()
            var keyCondition = false
            when (CloudProvider.getValue(preferences.getProject()!!.cloudProvider)) {
                CloudProvider.AWS -> {
                    val recoveryKeyAws = preferences.recoveryAccessKeyAWS
                    if (recoveryKeyAws.isNullOrEmpty()) {
                        keyCondition = true
                    }
                }

                CloudProvider.GCP -> {
                    val recoveryKeyGcp = preferences.recoveryAccessKeyGCP
                    if (recoveryKeyGcp.isNullOrEmpty()) {
                        keyCondition = true
                    }
                }

            }
            return keyCondition
        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
        fun saveAccessKey(accessKey: String) {
            val preferences = Preferences()
            val project = preferences.getProject()
            val cloudProvider = project!!.cloudProvider
            val keyStoreWrapper = KeyStoreWrapper()
            val publicKeyAlias = getCloudAlias(RECOVERY_ACCESS_KEY, cloudProvider)
            // Key material for the alias is created before encrypting, and the ciphertext goes to
            // the preference for the project's provider, which init decrypts with the same alias.
            keyStoreWrapper.createKeys(publicKeyAlias)
            when (CloudProvider.getValue(cloudProvider)) {
                CloudProvider.AWS -> {
                    preferences.recoveryAccessKeyAWS = keyStoreWrapper.encrypt(publicKeyAlias, accessKey)
                }

                CloudProvider.GCP -> {
                    preferences.recoveryAccessKeyGCP = keyStoreWrapper.encrypt(publicKeyAlias, accessKey)
                }
            }

        }

        @JvmStatic
        @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
        fun saveSecretKey(secretKey: String) {
            val preferences = Preferences()
            val project = preferences.getProject()
            val cloudProvider = project!!.cloudProvider
            val keyStoreWrapper = KeyStoreWrapper()
            val secretKeyAlias = getCloudAlias(RECOVERY_SECRET_KEY, cloudProvider)
            // Mirrors saveAccessKey with the secret-key alias and preferences. The two keys are
            // saved separately, so isAccessKeyEmpty can return false while no secret key is
            // stored.
            keyStoreWrapper.createKeys(secretKeyAlias)
            when (CloudProvider.getValue(cloudProvider)) {
                CloudProvider.AWS -> {
                    preferences.recoverySecretKeyAWS = keyStoreWrapper.encrypt(secretKeyAlias, secretKey)
                }

                CloudProvider.GCP -> {
                    preferences.recoverySecretKeyGCP = keyStoreWrapper.encrypt(secretKeyAlias, secretKey)
                }
            }
        }
    }

    private fun getCurrentTimestamp(): String {
        // Gives the SigV4 timestamp in UTC: yyyyMMdd, then T, the time and Z. Locale.US keeps the
        // digits ASCII, and the first eight characters are the date used in the credential scope
        // and the signing key.
        val dateFormat = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Date())
    }

    /**
     * The signature is computed over these four headers before Authorization is added, so
     * Authorization itself is never signed. The same timestamp goes into x-amz-date and the scope,
     * and the two must agree. Host comes from the URL, so with a server URL override it is that
     * server's host.
     */
    private fun signedHeaders(url: URL, body: ByteArray): Map<String, String> {
        val dateStamp = getCurrentTimestamp()
        val hashedRequestPayload = HashUtils.sha256(body)
        val httpMethod = HttpMethod.PUT.name
        val headers = hashMapOf("x-amz-content-sha256" to hashedRequestPayload,
                                "x-amz-date" to dateStamp,
                                "x-amz-acl" to "private",
                                "Host" to url.host)
        headers["Authorization"] = authorization(url,
                                                 headers,
                                                 dateStamp,
                                                 httpMethod,
                                                 hashedRequestPayload)
        return headers
    }

    private fun authorization(url: URL,
                              headers: Map<String, String>,
                              datetime: String,
                              httpMethod: String,
                              bodyDigest: String): String {
        val credential = credential(datetime)
        val signedHeaders = signed(headers)
        val signature = signature(url,
                                  headers,
                                  datetime,
                                  httpMethod,
                                  bodyDigest)
        // The result reads AWS4-HMAC-SHA256 Credential=access key/scope, SignedHeaders=list,
        // Signature=hex digest.
        return listOf(
            "AWS4-HMAC-SHA256 Credential=$credential",
            "SignedHeaders=$signedHeaders",
            "Signature=$signature").joinToString(", ")
    }

    private fun credential(datetime: String): String {
        val credentialScope = credentialScope(datetime)
        return "${credentials.accessKey}/$credentialScope"
    }

    private fun credentialScope(datetime: String): String {
        // With region us-east-1 and service s3, the scope is yyyyMMdd/us-east-1/s3/aws4_request,
        // built from the first eight characters of the timestamp.
        return listOf(datetime.take(8),
                      credentials.regionName,
                      credentials.serviceName,
                      "aws4_request").joinToString("/")
    }

    private fun signed(headers: Map<String, String>): String {
        // Keys are lowercased and then sorted, and Authorization is dropped if present. For the
        // headers from signedHeaders this gives host;x-amz-acl;x-amz-content-sha256;x-amz-date.
        val toSign = headers.keys.map { it.lowercase(Locale.US) }.sorted().toMutableList()
        toSign.remove("authorization")
        return toSign.joinToString(";")
    }

    private fun signature(url: URL,
                          headers: Map<String, String>,
                          datetime: String,
                          httpMethod: String,
                          bodyDigest: String): String {
        // Signing key is derived by chained HMACs over date, region, service and request type
        var sign = "AWS4${credentials.secretKey}".toByteArray()
        sign = HashUtils.hmacSHA256(sign, datetime.take(8))
        sign = HashUtils.hmacSHA256(sign, credentials.regionName)
        sign = HashUtils.hmacSHA256(sign, credentials.serviceName)
        sign = HashUtils.hmacSHA256(sign, "aws4_request")
        val stringToSign = stringToSign(datetime,
                                        url,
                                        headers,
                                        httpMethod,
                                        bodyDigest)
        // The final HMAC is taken over the string to sign, keyed by the derived key, and is
        // hex-encoded for the Authorization header.
        sign = HashUtils.hmacSHA256(sign, stringToSign)
        return HashUtils.hex(sign)
    }

    private fun stringToSign(datetime: String,
                             url: URL,
                             headers: Map<String, String>,
                             httpMethod: String,
                             bodyDigest: String): String {
        val canonicalRequest = canonicalRequest(url = url,
                                                headers = headers,
                                                httpMethod = httpMethod,
                                                bodyDigest = bodyDigest)
        val canonicalRequestBytes = canonicalRequest.toByteArray()
        val hashedCanonicalRequest = HashUtils.sha256(canonicalRequestBytes)
        // Four lines joined by newlines: the algorithm, the full timestamp, the credential scope
        // and the SHA-256 digest of the canonical request.
        return listOf(
            "AWS4-HMAC-SHA256",
            datetime,
            credentialScope(datetime),
            hashedCanonicalRequest).joinToString("\n")
    }

    private fun canonicalHeaders(headers: Map<String, String>): String {
        // This sorts by the original key before lowercasing, so its order must match signed().
        // With the current keys both put host first, because uppercase H sorts before lowercase x.
        // Each line is the lowercase name, a colon and the untrimmed value.
        return headers.keys
            .sorted()
            .filter { it.lowercase(Locale.US) != "authorization" }
            .joinToString(separator = "\n") { "${it.lowercase(Locale.US)}:${headers[it]}" }
    }

    private fun canonicalRequest(url: URL,
                                 headers: Map<String, String>,
                                 httpMethod: String,
                                 bodyDigest: String): String {
        // The extra newline leaves a blank line between the header block and the signed-header
        // list, which the canonical form requires; a missing query becomes an empty line.
        val canonicalHeaders = "${canonicalHeaders(headers)}\n"
        return listOf(httpMethod,
                      encodePath(url.path ?: "/"),
                      url.query ?: "",
                      canonicalHeaders,
                      signed(headers),
                      bodyDigest).joinToString("\n")
    }

    private fun encodePath(path: String): String {
        // Encodes each path segment and rejoins them with slashes, so the slashes themselves stay
        // literal. For example, /a b/c~d* splits into an empty segment, a b and c~d*, and becomes
        // /a%20b/c~d%2A; the leading empty segment keeps the first slash.
        return path.split("/").joinToString("/") {
            URLEncoder.encode(it, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~")
        }
    }

    /**
     * This is the same path as the RecoveryRequest template. uploadFile appends it to baseUrl only
     * to get the URL that is signed.
     */
    private fun getFilePath(fileName: String): String {
        return "$REJECTED_QUEUE/${uploadedItem.projectName}/mobile_android/$fileName"
    }

    /**
     * Builds a client for baseUrl, signs the full URL and the body bytes, then sends the PUT with
     * execute(), which runs synchronously on the calling thread. The same byte array is both
     * hashed and sent, so the content hash matches the body.
     */
    fun uploadFile(): Response<Void> {
        val jsonFile = uploadedItem.file
        val fileName = jsonFile.name
        val recoveryRequest = RetroUtils.recoveryClient(RecoveryRequest::class.java, baseUrl)
        val filePath = "$baseUrl${getFilePath(fileName)}"
        val fileBody = uploadedItem.bytes
        val requestBody = fileBody.toRequestBody("application/json".toMediaTypeOrNull())
        val headers = signedHeaders(URL(filePath), fileBody)
        return recoveryRequest.dispatch(uploadedItem.projectName, fileName, headers, requestBody).execute()
    }
}
