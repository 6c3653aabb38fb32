/*
 * Suspending helper that hands one location to the location DAO's insert call.
 */
package com.velnerel.yydh.viewmodel

import com.velnerel.yydh.database.table.Location

suspend fun SearchLocationViewModel.saveLocationCoroutine(location: Location){
    locationDao.insert(location)
}
