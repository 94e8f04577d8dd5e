/*
 * Stand-in for the app's native libtunnel, which is not part of this source. It decodes nothing: each string
 * call hands its input back unchanged, and s75 gives the id of the settings store. Only the calls the app makes.
 */
#include <jni.h>

#define PASS_THROUGH(name) \
    JNIEXPORT jstring JNICALL Java_com_valtavo_free_fast_tunnel_TunnelLib_##name( \
            JNIEnv *env, jobject self, jobject context, jstring input) { \
        return input; \
    }

PASS_THROUGH(s103)
PASS_THROUGH(s23)
PASS_THROUGH(s39)
PASS_THROUGH(s46)

JNIEXPORT jstring JNICALL Java_com_valtavo_free_fast_tunnel_TunnelLib_s75(JNIEnv *env, jobject self, jobject context) {
    return (*env)->NewStringUTF(env, "tunnel_store");
}
