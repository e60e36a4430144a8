#!/usr/bin/env bash
# The build: unpacks the AARs (Maven puts none on a class path), compiles the manifest and res with
# Debian's aapt into target/resources.ap_ and R, then runs Maven with the given goals (default: test).
set -e
cd "$(dirname "$0")"
A=target/aar
if [ ! -f $A/classes.jar ] || [ pom.xml -nt $A/classes.jar ]; then
  rm -rf $A
  mvn -q -B dependency:copy-dependencies -DincludeTypes=aar -DoutputDirectory=$A/dl
  for f in $A/dl/*.aar; do mkdir -p "$A/x/$(basename "$f" .aar)"; unzip -q -o "$f" -d "$A/x/$(basename "$f" .aar)"; done
  mkdir -p $A/classes
  for j in $A/x/*/classes.jar $A/x/*/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $A/classes; done
  (cd $A/classes && jar cf ../support.jar .)
  # some AARs still name android.support classes: Jetifier maps them onto AndroidX
  mvn -q -B dependency:get -Dartifact=com.android.tools.build.jetifier:jetifier-processor:1.0.0-beta10
  R=~/.m2/repository
  J=$(ls $R/com/android/tools/build/jetifier/*/1.0.0-beta10/*.jar $R/org/ow2/asm/asm*/8.0.1/*.jar \
    $R/org/jdom/jdom2/2.0.6/*.jar $R/org/jetbrains/kotlin/kotlin-stdlib/1.3.71/*.jar $R/com/google/code/gson/gson/2.8.0/*.jar | tr '\n' :)
  java -cp "$J" Jetify.java $A/support.jar $A/classes.jar
  # Android 10's aapt reads ids declared as <item type="id">, not as <id>
  sed -i 's|<id name=\("[^"]*"\)/>|<item type="id" name=\1/>|g' $A/x/*/res/values/values.xml
fi
S=""; P=""
for d in $A/x/*; do
  [ -d "$d/res" ] && S="$S -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/res" ] && [ -n "$p" ] && P="$P:$p"
done
rm -rf target/generated-sources/r target/compiled-src
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
  --ignore-assets '!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~:material_clock_period_toggle*:material_timepicker_dialog.xml:material_textinput_timepicker.xml:material_timepicker.xml' \
  -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${P#:}:com.appsflyer:com.wang.avi:com.bytedance:com.facebook.common:com.applovin.sdk" -J target/generated-sources/r -F target/resources.ap_
[ $# -eq 0 ] && set -- test
mvn -B "$@"
