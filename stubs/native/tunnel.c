/*
 * Stand-in for the app's native libtunnel, which is not part of this source. It decodes nothing: each string
 * call hands its input back unchanged, s75 gives the id of the settings store, and the descriptor calls act on the
 * descriptor they are given.
 */
#include <jni.h>
#include <fcntl.h>
#include <stdlib.h>
#include <unistd.h>

#define PASS_THROUGH(name) \
    JNIEXPORT jstring JNICALL Java_com_valtavo_free_fast_tunnel_TunnelLib_##name( \
            JNIEnv *env, jobject self, jobject context, jstring input) { \
        return input; \
    }

PASS_THROUGH(s100)
PASS_THROUGH(s101)
PASS_THROUGH(s103)
PASS_THROUGH(s111)
PASS_THROUGH(s152)
PASS_THROUGH(s18)
PASS_THROUGH(s23)
PASS_THROUGH(s28)
PASS_THROUGH(s38)
PASS_THROUGH(s39)
PASS_THROUGH(s46)
PASS_THROUGH(s57)

JNIEXPORT jstring JNICALL Java_com_valtavo_free_fast_tunnel_TunnelLib_s75(JNIEnv *env, jobject self, jobject context) {
    return (*env)->NewStringUTF(env, "tunnel_store");
}

/* Returns the descriptor when it is open, -1 otherwise. */
JNIEXPORT jint JNICALL Java_com_valtavo_free_fast_tunnel_TunnelLib_startVpnService(JNIEnv *env, jobject self,
                                                                                   jstring fd) {
    const char *text = (*env)->GetStringUTFChars(env, fd, NULL);
    int value = atoi(text);
    (*env)->ReleaseStringUTFChars(env, fd, text);
    return fcntl(value, F_GETFD) == -1 ? -1 : value;
}

JNIEXPORT void JNICALL Java_com_valtavo_free_fast_tunnel_TunnelLib_closeFd(JNIEnv *env, jobject self, jint fd) {
    close(fd);
}
