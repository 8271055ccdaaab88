package app.init

import p4.g_2

/**
 * Passes TaskFactory to the base constructor and adds no behaviour of its own.
 */
class DefaultInitTask : g_2.c_2(TaskFactory) {
}
