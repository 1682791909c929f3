#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar (classes onto target/classes), then links the app's
# resources with every AAR's through Debian's aapt: R classes into target/generated-sources/r and the
# resource package Robolectric loads into target/aapt/resources.ap_. Last, Debian's aidl turns the binder
# interfaces of src/main/aidl into Java under target/generated-sources/aidl.
set -euo pipefail
cd "$(dirname "$0")"
# unzip exits 11 for a jar that holds nothing but META-INF (support-v4 is only a bundle of dependencies).
jar() { unzip -qo "$1" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
out=target
aar=$out/aar
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/aapt" "$out/test-classes"
res=() pkgs=()
for f in "$aar"/*.aar; do
  d="${f%.aar}"
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  case "$f" in */androidx.test*) continue ;; esac
  [ -f "$d/classes.jar" ] && jar "$d/classes.jar" "$out/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && jar "$j" "$out/classes"; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && pkgs+=("$p")
done
# Robolectric's own AAR (androidx.test monitor) goes onto the test class path.
for f in "$aar"/androidx.test*.aar; do
  [ -f "$f" ] && jar "${f%.aar}/classes.jar" "$out/test-classes"
done
pkgs+=(com.priteza.cosleep.library)
extra=$(IFS=:; echo "${pkgs[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  -F "$out/aapt/resources.ap_" --extra-packages "$extra"
mkdir -p "$out/generated-sources/aidl"
aidl --lang=java -I src/main/aidl -o "$out/generated-sources/aidl" $(find src/main/aidl -name '*.aidl')
