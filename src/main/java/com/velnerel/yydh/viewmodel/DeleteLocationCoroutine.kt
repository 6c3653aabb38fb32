/*
 * Suspending helper that passes one location to the location DAO's delete call.
 */
package com.velnerel.yydh.viewmodel

import com.velnerel.yydh.database.table.Location

suspend fun SearchLocationViewModel.deleteLocationCoroutine(location: Location){
    locationDao.delete(location)
}
