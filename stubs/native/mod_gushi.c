/* Stand-in for the packer library libmod_gushi that xf.manager.Protect loads: outside code that
 * can't be had. Its two entry points do nothing. */
#include <jni.h>

JNIEXPORT void JNICALL Java_xf_manager_Protect_classesInit0(JNIEnv *env, jclass cls, jint mode) {}

JNIEXPORT void JNICALL Java_xf_manager_Protect_classes2Init0(JNIEnv *env, jclass cls, jint mode) {}
