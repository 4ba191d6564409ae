/* native-lib: the base URLs of the ad-settings and translation servers, given to the build as settings. */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_app_greekdictionary_GreApplicationClass_BaseUrlADS(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, BASE_URL_ADS);
}

JNIEXPORT jstring JNICALL Java_com_app_greekdictionary_GreApplicationClass_BaseUrlGOOGLE(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, BASE_URL_GOOGLE);
}

JNIEXPORT jstring JNICALL Java_com_app_greekdictionary_GreApplicationClass_BaseUrlGOOGLEPath(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, BASE_URL_GOOGLE_PATH);
}
