package com.my.kizzy.gateway.entities.op

/** A callback with nothing left to do when it runs (the batch download's finish callback). */
class a(val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
