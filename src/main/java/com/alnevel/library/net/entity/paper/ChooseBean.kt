/*
 * Holds a mutable count, id, name and type as one record.
 */
package com.alnevel.library.net.entity.paper

data class ChooseBean(
    var count: Int,
    var id: String,
    var name: String,
    var type: Int,
)
