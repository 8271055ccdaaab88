/*
 * Wraps one nullable DataBean, so readers must handle data being null.
 */
package com.alnevel.library.net.entity.paper

data class HomeWorkSubmitEntity(
        var data: DataBean?
)
