package app.viewmodel

import org.koin.core.definition.BeanDefinition

fun setIsViewModel(definition: BeanDefinition<*>) {
    definition.properties["isViewModel"] = true
}
