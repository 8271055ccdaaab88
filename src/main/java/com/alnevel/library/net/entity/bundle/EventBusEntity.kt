/*
 * Pairs an Int tag with a payload of any non-null type in one mutable holder.
 */
package com.alnevel.library.net.entity.bundle

data class EventBusEntity(
    var tag: Int,
    var entity: Any
)
