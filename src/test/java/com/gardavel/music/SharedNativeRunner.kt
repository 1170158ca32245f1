package com.gardavel.music

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric, with the packer's loader (xf.manager.Protect) taken from the JVM's own class
 * loader: its native library can be loaded by one class loader only, and plain tests load it too.
 */
class SharedNativeRunner(test: Class<*>) : RobolectricTestRunner(test) {
    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("xf.manager.").build()
}
