#!/usr/bin/env bash
# Build step (DESIGN §1): puts the AARs' classes on the class path, makes the R classes and the
# resource APK with Debian's aapt, writes Robolectric's test_config.properties and builds the
# packer stand-in stubs/native with gcc.
set -euo pipefail
target=$1; jhome=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars; x=$aars/x
mkdir -p "$x" "$target/classes" "$target/native" "$target/test-classes/com/android/tools"

for aar in "$aars"/*.aar; do
  d=$x/$(basename "$aar" .aar)
  [ -d "$d" ] || unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" || true
done
for j in "$x"/*/classes.jar "$x"/*/libs/*.jar; do
  [ -f "$j" ] && [ ! -f "$j.done" ] && { unzip -q -n "$j" '*.class' 'META-INF/*.kotlin_module' -d "$target/classes" >/dev/null || true; touch "$j.done"; }
done
[ -f "$aars/marker" ] || touch "$aars/marker"
# the app's classes of an earlier build go: a file left out must not compile against its old class
find "$target/classes" -name '*.class' -newer "$aars/marker" -delete

fw=/usr/share/android-framework-res/framework-res.apk
if [ -f "$base/src/main/AndroidManifest.xml" ]; then
  res=(); pkgs=()
  for d in "$x"/*; do
    # resources with <macro> tags (material) are beyond Debian's aapt; the code uses only their classes
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && ! grep -qs '<macro' "$d/res/values/values.xml"; then
      # Debian's aapt reads neither <id name=".."/> nor android:lStar (API 31): give it a copy without them
      rm -rf "$d/res-aapt"; cp -r "$d/res" "$d/res-aapt"
      [ -f "$d/res-aapt/values/values.xml" ] && sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"\/>/d' "$d/res-aapt/values/values.xml"
      res+=(-S "$d/res-aapt")
      pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
  mkdir -p "$target/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res[@]}" -I "$fw" -J "$target/generated-sources/r" \
    --extra-packages "$extra" -F "$target/resources.ap_"
  cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.gushi.music
EOP
fi

gcc -shared -fPIC -I"$jhome/include" -I"$jhome/include/linux" "$base/stubs/native/mod_gushi.c" \
  -o "$target/native/libmod_gushi.so"
