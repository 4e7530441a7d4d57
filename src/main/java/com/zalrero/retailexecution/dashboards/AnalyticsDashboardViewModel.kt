/*
 * Runs the token request off the main thread and publishes its outcome as LiveData for
 * AnalyticsDashboardActivity, which treats null or an empty token as failure.
 */
package com.zalrero.retailexecution.dashboards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnalyticsDashboardViewModel: ViewModel() {
    private val analyticsDashboardRepository = AnalyticsDashboardRepository()
    private val tokenLiveData = MutableLiveData<DashboardAuthResponse.DashboardTokenAuthResponse?>()
    /**
     * Any exception from the request becomes a default response with an empty token, so the screen
     * still receives a value and takes its error path.
     */
    private val exceptionHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        tokenLiveData.postValue(DashboardAuthResponse.DashboardTokenAuthResponse())
    }

    fun getTokenLiveData(): LiveData<DashboardAuthResponse.DashboardTokenAuthResponse?> = tokenLiveData

    fun getToken(groupId: String?, reportId: String?, datasetId: String?) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // postValue is used because this runs on the IO dispatcher. A missing body, as with a
            // non-success HTTP status, posts null.
            tokenLiveData.postValue(analyticsDashboardRepository.getToken(groupId, reportId, datasetId).body()?.dashboardAuthTokenResponse)
        }
    }
}
