/*
 * Suspending helper that calls the location DAO's deleteAll from the view model.
 */
package com.velnerel.yydh.viewmodel

suspend fun SearchLocationViewModel.clearLocationsCoroutine(){
    locationDao.deleteAll()
}
