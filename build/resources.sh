#!/usr/bin/env bash
# Puts the unpacked AARs' classes in the classes folder (Maven leaves AARs off the class path), and compiles the app's and the AARs' resources with
# Debian's aapt: R classes for the app and every library package, the resource file Robolectric loads.
set -euo pipefail
out=$1
here=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/classes"
for f in "$out"/aar-files/*.aar; do
  d="$out/aar/$(basename "$f" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -x 'META-INF/*' -d "$out/classes"; fi
    done
  fi
done
aars=("$out"/aar/*/)

res=(-S "$here/src/main/res")
pkgs=()
for d in "${aars[@]}"; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)

mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m -M "$here/src/main/AndroidManifest.xml" "${res[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  -F "$out/resources.ap_" --extra-packages "$extra"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.passtrack.nitb.gov.pk
PROPS
