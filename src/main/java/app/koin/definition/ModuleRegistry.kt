/*
 * Adds a bean definition to a set and rejects a duplicate unless that definition allows override.
 */
package app.koin.definition

import org.koin.core.definition.BeanDefinition
import org.koin.core.error.DefinitionOverrideException

/**
 * Add definition in definition set
 */
fun HashSet<BeanDefinition<*>>.addDefinition(bean: BeanDefinition<*>) {
    val added = add(bean)
    if (!added && !bean.options.override) {
        throw DefinitionOverrideException("Definition '$bean' try to override existing definition. Please use override option to fix it")
    } else if (!added && bean.options.override) {
        // HashSet.add keeps the existing equal element, so removing it first is what lets the new
        // definition replace it.
        remove(bean)
        add(bean)
    }
}

