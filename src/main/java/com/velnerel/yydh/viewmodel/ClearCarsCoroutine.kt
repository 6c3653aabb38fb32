/*
 * Empties the car table through the car DAO, inside a coroutine scope.
 */
package com.velnerel.yydh.viewmodel

import kotlinx.coroutines.coroutineScope

suspend fun CarSettingViewModel.clearCarsCoroutine() = coroutineScope {
        carDao.deleteAll()
    }
