#!/usr/bin/env bash
# Puts the AARs' classes on the class path and generates R with Debian's aapt (Android 10):
# every AAR is unzipped under target/aar, its classes.jar (and libs/*.jar) into target/classes,
# its res rewritten where aapt 1 cannot read what aapt2 wrote; then aapt links src/main/res over
# all AAR res into target/resources.ap_ and writes R.java for the app, the library packages and
# every AAR package. Robolectric finds the linked resources through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
  done
  rm -f $T/classes/META-INF/*.SF $T/classes/META-INF/*.RSA $T/classes/META-INF/*.DSA
  touch "$dir/.done"
done
python3 build-tools/fix-aar-res.py $T/aar
res_args=(-S src/main/res)
packages=cn.pk.mylibrary:io.agora.agoraeduuikit
for dir in $T/aar/*/; do
  # the old support library is there for the classes that SmartRefreshLayout 2.x needs; androidx has its res
  [ -d "$dir/res" ] && [[ $dir != */com.android.support.* ]] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$packages"
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.elrenor.calligraphy
PROPS
