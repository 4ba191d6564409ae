#!/bin/bash
# Android build steps that Maven has no plugin for here: unpack the AARs onto the class path,
# make R and the resource package with Debian's aapt, build native-lib with gcc, compile Kotlin.
# Arguments: the base URLs native-lib returns (ads, translation, translation path).
set -e
T=target
JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}
rm -rf $T/aar $T/generated-sources/r $T/kotlin-classes
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r $T/native $T/kotlin-classes
RES=""
for a in $T/aars/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar/$n
  unzip -qo "$a" -d "$d"
  case $n in monitor-*|espresso-idling-resource-*) out=$T/test-classes ;; *) out=$T/classes; [ -d "$d/res" ] && RES="$RES -S $d/res" ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out -x 'META-INF/*'; done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --custom-package com.app.greekdictionary \
  --extra-packages com.translate.dictionary.englishtogreektranslator:androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.cardview:androidx.coordinatorlayout:androidx.recyclerview:androidx.transition:androidx.viewpager2:com.google.android.material:com.bumptech.glide \
  -F $T/resources.ap_ -A src/main/assets
gcc -shared -fPIC -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  -DBASE_URL_ADS="\"$1\"" -DBASE_URL_GOOGLE="\"$2\"" -DBASE_URL_GOOGLE_PATH="\"$3\"" \
  src/main/cpp/native-lib.c -o $T/native/libnative-lib.so
CP=$(tr ':' '\n' < $T/compile.classpath | grep -v '\.aar$' | paste -sd:)
java -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 11 -no-stdlib -no-reflect \
  -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn \
  -Xplugin=$T/kotlinc/kotlin-android-extensions-1.7.21.jar \
  -P plugin:org.jetbrains.kotlin.android:package=com.app.greekdictionary \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
  -cp "$CP:$T/classes" -d $T/kotlin-classes src/main/java stubs $T/generated-sources/r
cp -r $T/kotlin-classes/. $T/classes/
