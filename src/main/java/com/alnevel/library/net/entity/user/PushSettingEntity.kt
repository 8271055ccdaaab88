/*
 * Bundles a text label, an isFirst flag and an Int value; all are required.
 */
package com.alnevel.library.net.entity.user

data class PushSettingEntity(var itemText: String, var isFirst: Boolean, var value: Int)
