/*
 * Pairs display text, an Int icon value and a position; all three are required.
 */
package com.alnevel.library.net.entity.user

data class MultiItemEntity(
    //文字
    var itemText: String,
    //图标
    var itemIcon: Int,
    var position: Int
)
