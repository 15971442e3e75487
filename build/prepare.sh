#!/usr/bin/env bash
# Unpacks the AAR dependencies into target/classes and has aapt make R for the app and for each
# library package (run by Maven in generate-sources, from the project root).
set -e
T=target
mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
for f in $T/aar/*.aar; do n=${f%.aar}; mkdir -p $n; (cd $n && jar xf ../$(basename $f)); done
RES=""; PKGS=""
for d in $T/aar/*/; do
  [ -f $d/classes.jar ] && (cd $T/classes && jar xf ../../$d/classes.jar)
  for j in $d/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && jar xf ../../$j); done
  [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] && RES="$RES -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$p" ] && PKGS="$PKGS:$p"
done
rm -rf $T/classes/META-INF
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res $RES --extra-packages "${PKGS#:}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.mkmnnln.wnrlcsh.gtrch
P
