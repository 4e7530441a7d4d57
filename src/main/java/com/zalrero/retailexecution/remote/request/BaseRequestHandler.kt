/*
 * Runs a chain of request handlers through four phases in a fixed order: request plus validation,
 * post-processing, saving and post-saving. Each phase recurses from this handler down through
 * nextHandler, and the root's phase completes only after the whole chain has finished it, so no
 * handler enters a later phase early. Errors in a phase pass through wrapResponseEvent, which
 * wraps them into MetadataFailedException or, when shouldFailFullRequestProcess is false, replaces
 * them with emptyResult. currentStep is shared mutable state that each phase updates and that
 * logging and failure wrapping read. get() is the entry point and emits only this handler's
 * requestResults.
 */
package com.zalrero.retailexecution.remote.request

import android.os.Looper
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.remote.request.mock.RequestHandlersMockRepository
import com.zalrero.retailexecution.remote.validator.BaseValidator
import com.zalrero.retailexecution.util.NetworkUtil
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.RxUtils
import com.zalrero.retailexecution.util.TXLog
import com.zalrero.retailexecution.util.extension.executeAsync
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.CompositeException
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException

/**
 * Base class for chained request handlers.
 * @param TResult type of request result
 * @param TValidator type of validator
 * @property deleteExistingData indicates if existing data will be deleted before this handler saves its data.
 * @property executeSingular indicates if current handler process will be executed individually, which means no further
 * lower level handlers will be executed upon this one's completion.
 */
abstract class BaseRequestHandler<TResult : Any, TValidator : BaseValidator<in TResult>>(
        private val isTopHandler: Boolean,
        private val deleteExistingData: Boolean,
        private val executeSingular: Boolean
) {

    // Initialized in [performRecursiveRequest].
    lateinit var requestResults: TResult

    /**
     * The validator used to validate the retrieved [requestResults].
     */
    abstract val validator: TValidator

    /**
     * Value a phase emits instead of an error when shouldFailFullRequestProcess is false;
     * wrapResponseEvent casts it unchecked to the phase's type.
     */
    abstract val emptyResult: Any

    /**
     * Indicates whether a failure of this handler is wrapped into a [MetadataFailedException].
     */
    open val shouldFailFullRequestProcess = true

    /**
     * Replaced on every performRecursiveRequest by a repository lookup keyed by the runtime
     * class's simple name, so an assigned value does not survive a request.
     */
    var mockValues: TResult? = null

    // Indicates which part of the current handler chain is being processed.
    var currentStep = MetadataChainLocation.REQUEST

    /**
     * Simple name of the concrete subclass; it identifies the handler in logs, in
     * MetadataFailedException and in the mock lookup.
     */
    val logTag: String = javaClass.simpleName

    /**
     * Indicates if the mock values should be used instead of the actual data.
     */
    var useMock = false

    // Next step in the chain, in case it does not exist then the whole chain should be finished / completed
    open val nextHandler: BaseRequestHandler<*, *>? by lazy {
        // The lazy block runs at most once, so createNextHandler is called once and the same child
        // serves every phase; useMock is copied at that first access, so it must be set before the
        // chain starts.
        if (executeSingular) {
            null
        } else {
            createNextHandler()?.apply { useMock = this@BaseRequestHandler.useMock }
        }
    }

    /**
     * Clears all five realms by running deleteAll asynchronously in each; zip emits true only if
     * every transaction reported true, and closeRealmsAndEmit closes all realms whether the zip
     * succeeds or fails.
     */
    open fun deleteData(): Single<Boolean> {
        val realms = listOf(
                RealmFactory.getAuthInstance(),
                RealmFactory.getLiveInstance(),
                RealmFactory.getMetadataInstance(),
                RealmFactory.getUploadInstance(),
                Realm.getDefaultInstance()
        )
        return Single.create<Boolean> { emitter ->
            Single.zip(realms.map { r ->
                r.executeAsync { it.deleteAll() }
            }) { transactionsResults -> transactionsResults.all { it == true } }
                    .closeRealmsAndEmit(emitter, *realms.toTypedArray())
        }
    }

    /**
     * Switches to the main looper before calling action, so the realms opened inside deleteData or
     * saveData are created on that thread.
     */
    private fun executeInLooper(action: () -> Single<Boolean>): Single<Boolean> = Single.just(true)
            .observeOn(AndroidSchedulers.from(Looper.getMainLooper()))
            .flatMap { action() }

    /**
     * Returns newly created child handler.
     */
    open fun createNextHandler(): BaseRequestHandler<*, *>? = null

    /**
     * Saves all the handler related data into its Realm.
     */
    abstract fun saveData(): Single<Boolean>

    /**
     * Post processing that might be applied when chain is being processed.
     */
    open fun postProcess(): Single<*> = Single.just(true)

    /**
     * Post saving handling, will be called only after all the current and child/parent handlers saving is completed.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    open fun postSave(): Single<*> = Single.just(true)

    /**
     * Executes corresponding request.
     */
    abstract fun executeRequest(): Single<out TResult>

    /**
     * Triggers the all handlers chained requests.
     * @return only root handler result.
     */
    fun get(): Single<TResult> {
        // Millisecond timestamp; at completion the elapsed time is divided by 1000, e.g. 2500 ms
        // logs as 2.5 seconds.
        val startingTime = System.currentTimeMillis().toDouble()
        return Single.create { emitter ->
            RxUtils.startOnThread()
                    .flatMap {
                        log("Starting requests sequence...")
                        if (executeSingular) {
                            log("Singular execution")
                        }
                        performRecursiveRequest()
                    }.flatMap {
                        log("All requests were successfully validated!")
                        log("Starting post processing sequence...")
                        performRecursivePostProcessing()
                    }.observeOn(Schedulers.io())
                    .flatMap {
                        log("All Post processing were successfully completed!")
                        log("Starting data saving sequence...")
                        performRecursiveSaveData()
                    }.observeOn(Schedulers.io())
                    .flatMap {
                        log("All saving were successfully completed!")
                        log("Starting post-saving sequence...")
                        performRecursivePostSaving()
                    }
                    .subscribe({
                        log("Chain completed in ${(System.currentTimeMillis() - startingTime) / 1_000} seconds")
                        emitter.onSuccess(requestResults)
                    }, {
                        log("Chain failed!")
                        // A MetadataFailedException thrown inside doOnEvent reaches here wrapped
                        // in a CompositeException alongside the original error, so the first
                        // wrapped one is extracted; any other error is emitted unchanged.
                        val metaDataFailedException = when (it) {
                            is MetadataFailedException -> it
                            is CompositeException -> it.exceptions.filterIsInstance<MetadataFailedException>().firstOrNull()
                            else -> null
                        }
                        metaDataFailedException?.let {
                            logChainFailed(it)

                            // printStackTrace() prints the stack trace of the Throwable to the standard error stream.
                            it.cause?.printStackTrace()
                        }
                        emitter.onError(metaDataFailedException ?: it)
                    })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Single<T>.wrapResponseEvent() = doOnEvent { tResult, throwable ->
        if (throwable != null) {
            LogsFunctionsK.logEventHttpRequestFailed(throwable, logTag)
            if (shouldFailFullRequestProcess) {
                throw throwable as? MetadataFailedException
                        ?: MetadataFailedException(logTag, MetadataFailureCause.EXCEPTION_THROWN, currentStep, throwable)
            } else {
                Single.just(emptyResult)
            }
        } else {
            Single.just(tResult)
        }
    }.onErrorResumeNext { throwable: Throwable ->
        if (shouldFailFullRequestProcess) Single.error<T>(throwable) else Single.just(emptyResult as T)
    }

    /**
     * The request runs first, then validation; only after validation succeeds does the child
     * handler start its own request, so a failure stops every deeper handler.
     */
    private fun performRecursiveRequest(): Single<*> {
        currentStep = MetadataChainLocation.REQUEST

        log("Executing request${if (useMock) " using mock values" else ""}...")

        mockValues = RequestHandlersMockRepository.getMock(javaClass.simpleName) as? TResult
        return Single.just(true)
                .flatMap {
                    if (useMock) {
                        // In mock mode the network and authorization checks are skipped entirely.
                        Single.just(mockValues
                                ?: throw IllegalArgumentException("Mock values cannot be null!"))
                    } else {
                        // Connectivity is checked before authorization, so an offline,
                        // unauthorized device reports NO_NETWORK.
                        if (!NetworkUtil.isOnline()) {
                            throw MetadataFailedException(logTag, MetadataFailureCause.NO_NETWORK, MetadataChainLocation.REQUEST, null)
                        } else if (Preferences().isAuthorized) {
                            executeRequest()
                        } else {
                            throw MetadataFailedException(logTag, MetadataFailureCause.UNAUTHORIZED, MetadataChainLocation.REQUEST, null)
                        }
                    }
                }.wrapResponseEvent()
                .map {
                    log("Request successful!")
                    requestResults = it
                }.flatMap {
                    // Validation runs after wrapResponseEvent, so a failed check surfaces as a
                    // plain IllegalStateException: it is neither wrapped into
                    // MetadataFailedException nor replaced by emptyResult.
                    currentStep = MetadataChainLocation.VALIDATION
                    log("Validating results...")
                    validateResults()
                }
                .flatMap {
                    log("Validation completed!")
                    // The chain ends when no child exists; the value emitted at the bottom is
                    // ignored by get(), which emits the root's requestResults.
                    nextHandler?.performRecursiveRequest() ?: Single.just(requestResults)
                }
    }


    private fun validateResults() = Single.just(true).map {
        // check throws IllegalStateException with the handler's tag when the validator rejects the
        // results.
        check(validator.isValid(requestResults)) { "$logTag - data is not valid" }
    }

    /**
     * Runs this handler's postProcess, then the child's; with shouldFailFullRequestProcess false a
     * failing postProcess yields emptyResult and the chain continues.
     */
    private fun performRecursivePostProcessing(): Single<*> {
        currentStep = MetadataChainLocation.POST_PROCESSING
        log("Post processing...")
        return Single.just(true).flatMap {
            postProcess()
        }.wrapResponseEvent().flatMap {
            log("Post processing completed!")
            nextHandler?.performRecursivePostProcessing()
                    ?: Single.just(it)
        }
    }

    /**
     * Same recursion as post-processing, running only after every handler in the chain has saved.
     */
    private fun performRecursivePostSaving(): Single<*> {
        currentStep = MetadataChainLocation.POST_SAVING
        log("Post saving...")
        return Single.just(true).flatMap {
            postSave()
        }.wrapResponseEvent().flatMap {
            log("Post saving completed!")
            nextHandler?.performRecursivePostSaving() ?: Single.just(it)
        }
    }

    /**
     * For each handler, optional deletion and then saving both finish before the child saves, so a
     * child with deleteExistingData set would clear every realm, including data its parents just
     * saved.
     */
    private fun performRecursiveSaveData(): Single<*> {
        return if (deleteExistingData) {
            log("Deleting existing data")
            executeInLooper {
                // Assigned when the lambda runs on the main looper, so a deletion failure is
                // reported under DELETING_DATA.
                currentStep = MetadataChainLocation.DELETING_DATA
                deleteData()
            }
        } else {
            Single.just(true)
        }.apply {
            // apply runs while the chain is being built, so this message is logged before any
            // deletion actually runs.
            log("Saving data...")
        }
                .flatMap {
                    // Wrapping covers both deletion and saving, since wrapResponseEvent is applied
                    // to the combined Single.
                    currentStep = MetadataChainLocation.SAVING_DATA
                    executeInLooper {
                        saveData()
                    }
                }.wrapResponseEvent()
                .flatMap {
                    nextHandler?.performRecursiveSaveData() ?: Single.just(it)
                }
    }

    /**
     * Each message goes both to the debug log and to the metadata chain progress log tagged with
     * the current step.
     */
    fun log(text: String) {
        TXLog.d(logTag, "\t$text")
        LogsFunctionsK.logMetadataChainProgress(logTag, currentStep, text)
    }

    private fun logChainFailed(exception: MetadataFailedException) {
        TXLog.e(logTag, "\thandler - ${exception.requestHandler} failed during - ${exception.failureLocation} due to - ${exception.failureCause}")
        // Falls back to the exception itself when it carries no cause.
        LogsFunctionsK.logMetadataChainFailed(exception.requestHandler, exception.failureLocation, exception.cause ?: exception)
    }

    /**
     * Used to close realms used during [saveData] process.
     */
    fun Single<Boolean>.closeRealmsAndEmit(emitter: SingleEmitter<in Boolean>, vararg realms: Realm) {
        // Realms are closed before the result or error is forwarded, so callers never receive a
        // value while the realms are still open.
        subscribe(Consumer { result ->
            realms.forEach(Realm::close)
            emitter.onSuccess(result)
        }, Consumer {
            it.printStackTrace()
            realms.forEach(Realm::close)
            emitter.onError(it)
        })
    }

    /**
     * The member extension compiles to the same JVM signature (receiver first), so this overload
     * needs its own JVM name to avoid a clash.
     */
    @JvmName("closeRealmsAndEmitFrom")
    fun closeRealmsAndEmit(single: Single<Boolean>, emitter: SingleEmitter<in Boolean>, vararg realms: Realm) =
        single.closeRealmsAndEmit(emitter, *realms)
}
