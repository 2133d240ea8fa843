#!/usr/bin/env bash
# Build step (called by the pom in generate-sources): unpacks every AAR and puts its classes on the
# class path (target/classes), then runs aapt once to make R.java for the app and each AAR that has
# resources, and the resource package that Robolectric loads (test_config.properties).
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
gen=$target/generated-sources/r
mkdir -p "$aars" "$target/classes" "$gen" "$target/test-classes/com/android/tools"

res_args=()
packages=com.prirovan.mobile
for aar in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"
    unzip -o -q "$aar" -d "$dir"
  fi
  [ -f "$dir/classes.jar" ] && unzip -o -q "$dir/classes.jar" -d "$target/classes"
  for lib in "$dir"/libs/*.jar; do
    [ -f "$lib" ] && unzip -o -q "$lib" -d "$target/classes"
  done
  # androidx AARs are here for PermissionsDispatcher's classes only; their res clash with support 28's.
  case $(basename "$dir") in androidx.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages="$packages:$pkg"
  fi
done

# The web pages load the Cordova bridge script shipped with the cordova-android package.
assets=$target/assets
rm -rf "$assets"
mkdir -p "$assets/www"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$assets/"
cp "$base/node_modules/cordova-android/bin/templates/project/assets/www/cordova.js" "$assets/www/"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$assets" -I "$framework" -J "$gen" -F "$target/resources.ap_" --extra-packages "$packages"
# The first commit holds the data binding library's R itself (not the adapters' R).
rm -f "$gen/com/android/databinding/library/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$assets
android_custom_package=com.prirovan.smartphone
PROPS
