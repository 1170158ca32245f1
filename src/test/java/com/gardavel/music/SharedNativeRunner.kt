package com.gardavel.music

import java.util.Timer
import kotlin.concurrent.timerTask
import org.junit.runners.model.FrameworkMethod
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration

/**
 * Robolectric, with the packer's loader (xf.manager.Protect) taken from the JVM's own class
 * loader: its native library can be loaded by one class loader only, and plain tests load it too.
 * Every test runs in it: one outside Robolectric loads the plain android-all classes (kotlinx's
 * service loader looks for android.os.Build), and their failed set-up breaks every later test.
 */
class SharedNativeRunner(test: Class<*>) : RobolectricTestRunner(test) {
    override fun createClassLoaderConfig(method: FrameworkMethod?): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquirePackage("xf.manager.").build()

    /**
     * After each test, inside its sandbox, the music service that the test started is stopped. A test
     * still running after ten minutes is stuck: where each thread stands is printed to the log.
     */
    override fun getHelperTestRunner(bootstrappedTestClass: Class<*>): HelperTestRunner = object : HelperTestRunner(bootstrappedTestClass) {
        @Deprecated("JUnit's hook for the @After methods")
        override fun withAfters(method: FrameworkMethod, target: Any, statement: Statement): Statement {
            val afters = super.withAfters(method, target, statement)
            return object : Statement() {
                override fun evaluate() {
                    val stuck = Timer(true).apply {
                        schedule(timerTask { Thread.getAllStackTraces().forEach { (thread, stack) -> System.err.println("$thread\n\tat " + stack.joinToString("\n\tat ")) } }, 600_000)
                    }
                    try {
                        afters.evaluate()
                    } finally {
                        try {
                            bootstrappedTestClass.classLoader.loadClass("com.gardavel.music.playback.IdleKt").getMethod("stopMusicService").invoke(null)
                        } finally {
                            stuck.cancel()
                        }
                    }
                }
            }
        }
    }
}
