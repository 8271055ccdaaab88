package app.init

import p4.h_2

class EmptyInitTask : h_2("0", true) {

    /**
     * Runs nothing; only the constructor arguments distinguish this task.
     */
    override fun o(name: String) {
    }

    companion object {

    }

}
