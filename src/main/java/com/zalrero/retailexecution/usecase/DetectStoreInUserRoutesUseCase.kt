/*
 * Finds which of the user's stored routes serves the deep-linked store and makes that route
 * active. The chain reads route ids from Realm, asks the server for the store's routes, keeps the
 * ids in both lists, and stores the first match in payload.routeId. It then calls changeRoute and
 * emits the same payload object. When no route matches, the Single fails with
 * MetadataFailedException.
 */
package com.zalrero.retailexecution.usecase

import com.zalrero.retailexecution.model.dao.RealmRouteDao
import com.zalrero.retailexecution.remote.request.MetadataChainLocation
import com.zalrero.retailexecution.remote.request.MetadataFailedException
import com.zalrero.retailexecution.remote.request.MetadataFailureCause
import com.zalrero.retailexecution.remote.request.ProjectsRequestHandler
import com.zalrero.retailexecution.remote.request.StoreRoutesRequestHandler
import com.zalrero.retailexecution.util.DeepLinkPayload
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.realm.Realm

class DetectStoreInUserRoutesUseCase(val payload: DeepLinkPayload) {
    private var userRoutes: List<String> = emptyList()

    fun execute(metadataRealm: Realm): Single<DeepLinkPayload> =
        Single.just(true)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                userRoutes = RealmRouteDao.getAll(metadataRealm).createSnapshot().map { it.id }
                userRoutes
            }.flatMap {
                StoreRoutesRequestHandler.storeRoutes(payload.storeNumber, it)
            }.map {
                // Only the server ids are trimmed. intersect keeps the server's order, so server
                // ["R1 ", "R2"] against user ["R2", "R1"] picks "R1".
                val detectedRoutes = it.routes.filterNotNull().map { it.id.trim() }.intersect(userRoutes)
                if (detectedRoutes.any()) {
                    payload.routeId = detectedRoutes.first()
                } else {
                    throwNoRouteMetadataException()
                }
                payload
            }.flatMap { payload ->
                payload.routeId?.let {
                    ProjectsRequestHandler.changeRoute(it.trim()).map { payload }
                }
            }.observeOn(AndroidSchedulers.mainThread())

    private fun throwNoRouteMetadataException() {
        throw MetadataFailedException("javaClass", MetadataFailureCause.NO_MATCHING_ROUTE, MetadataChainLocation.VALIDATION, null)
    }
}
