/*
 * Declares two static native initialization methods backed by a library loaded when the class
 * initializes.
 */
package xf.manager;

public  class Protect {

    static {  //加载动态链接库
        // If loading fails, the class cannot initialize and neither native method can be called.
        System.loadLibrary("mod_gushi");
    }

    // 由本地库实现的初始化入口
    public static native void classesInit0(int mode);

    // 由本地库实现的初始化入口
    public static native void classes2Init0(int mode);
}
