/*
 * Saves the car being edited after settling which car is the default, then inserts or updates it;
 * isDef is a shared reference, so the caller sees the final flag.
 */
package com.velnerel.yydh.viewmodel

import com.velnerel.yydh.database.table.Car
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

suspend fun AddCarViewModel.saveCarCoroutine(isDef: Ref.BooleanRef)= coroutineScope {
        //通过isDef判断当前车辆是否应该为默认车辆，首先查询有没有默认车辆，没有当前车辆为默认车辆；
        //若有默认车辆，根据原本车辆是否为默认车辆，若为默认车辆，则更新此车为默认车辆，并取消原默认车辆
        val existingCar = carDao.loadDefaultCar()

        // Example: with no default car yet, isDef becomes true; with a default car and isDef true,
        // the old default is cleared first.
        if (existingCar == null) {
            isDef.element = true
        } else if (isDef.element) {
            carDao.clearDefaultCar()
        }

        // An id of -100L inserts a new car and any other id updates the held car; each `!!` throws
        // if its field is unset.
        if (carId == -100L) {
            // 添加新车信息
            val newCar = Car(brand.value!!, number.value!!, registrationDate.value!!, mileage.value!!, isDef.element)
            carDao.insert(newCar)
        } else {
            // 更新现有车信息
            car.brand = brand.value!!
            car.number = number.value!!
            car.registrationDate = registrationDate.value!!
            car.mileage = mileage.value!!
            car.isDef = isDef.element
            carDao.update(car)
        }
    }
