#!/usr/bin/env bash
# Build step (Maven generate-sources): AAR classes onto the class path, R classes
# and the resources package from Debian's aapt v1, and Robolectric's test config.
set -euo pipefail
base=$1; target=$2; pkg=$3
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/aapt" "$target/generated-test-resources/robolectric/com/android/tools"

# 1. AARs: unpack once, their classes into target/classes, their res rewritten for aapt v1
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar); dir="$target/aar/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    [ -d "$dir/res" ] && python3 "$base/tools/fix_aar_res.py" "$dir/res"
    touch "$dir/.done"
  fi
  if [ ! -f "$target/classes/.aar-$name" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'; done
    touch "$target/classes/.aar-$name"
  fi
done

# 2. aapt: app res first, then each AAR's res; an R class for every library package and the packages the code names
resdirs=(-S "$base/src/main/res"); pkgs=()
for dir in "$target"/aar/*/; do
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
  [ -f "$dir/AndroidManifest.xml" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
pkgs+=(com.welsalia.base com.welsalia.common com.hjq.shape)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx "$pkg" | sort -u | paste -sd:)
rm -rf "$target/generated-sources/aapt"; mkdir -p "$target/generated-sources/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors --max-res-version 29 \
  -M "$base/src/main/AndroidManifest.xml" "${resdirs[@]}" "${assets[@]}" -I "$framework" \
  --extra-packages "$extra" -J "$target/generated-sources/aapt" -F "$target/resources.ap_"
python3 "$base/tools/fix_aar_res.py" --r-fields "$target/generated-sources/aapt" "$target"/aar/*/

# 3. Robolectric reads these three keys
cat > "$target/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$pkg
PROPS
