package app.viewmodel

import definition.BeanDefinition

fun BeanDefinition<*>.setIsViewModel() {
    extras["isViewModel"] = true
}
