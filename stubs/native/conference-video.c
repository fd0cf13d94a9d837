/*
 * Stand-in for the app's native library "conference-video" (Activity_Splash's 7 native methods).
 * It hides nothing and decodes nothing: DescMode returns its argument, the int methods return
 * plain small numbers and the arrays hold the numbers they were given.
 */
#include <jni.h>

#define SPLASH(name) Java_com_talrira_tworandomvideocall_activity_Activity_1Splash_##name

JNIEXPORT jstring JNICALL SPLASH(DescMode)(JNIEnv *env, jobject self, jstring text) { return text; }
JNIEXPORT jint JNICALL SPLASH(IncValue)(JNIEnv *env, jobject self) { return 1; }
JNIEXPORT jint JNICALL SPLASH(decCode)(JNIEnv *env, jobject self) { return 2; }
JNIEXPORT jint JNICALL SPLASH(MultiValue)(JNIEnv *env, jobject self) { return 3; }
JNIEXPORT jint JNICALL SPLASH(PlusValue)(JNIEnv *env, jobject self) { return 4; }

static jintArray pair(JNIEnv *env, jint a, jint b) {
    jint values[2] = {a, b};
    jintArray array = (*env)->NewIntArray(env, 2);
    (*env)->SetIntArrayRegion(env, array, 0, 2, values);
    return array;
}

JNIEXPORT jintArray JNICALL SPLASH(returnfibo)(JNIEnv *env, jobject self, jint count, jstring pkg, jint code) {
    return pair(env, count, code);
}

JNIEXPORT jintArray JNICALL SPLASH(returnUser)(JNIEnv *env, jobject self, jint a, jint b) { return pair(env, a, b); }
