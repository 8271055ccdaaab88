/*
 * Holds a two-level position, root then child index, with a delete flag.
 */
package com.alnevel.library.net.entity.stage

data class DeleteBasketTopicBody(
    var rootPosition: Int,
    var childPosition: Int,
    var isDelete: Boolean
)
