#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): makes R.java for the app, for
# com.lorrirex.library and for each AAR's package, plus target/resources.ap_, with Debian's aapt.
# First it unpacks each AAR (an AAR is a zip) and puts its classes on the class path; androidx.test's
# monitor, which Robolectric brings, goes to the tests only (the pom unzips it there).
set -euo pipefail
cd "$(dirname "$0")/.."
for f in target/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir=target/aars/$name
  [ -d "$dir" ] || { mkdir -p "$dir" && unzip -q -o "$f" -d "$dir"; }
  case $name in monitor|espresso-idling-resource) continue;; esac
  [ -f "$dir/classes.jar" ] && unzip -q -n "$dir/classes.jar" -d target/classes
  for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && unzip -q -n "$lib" -d target/classes; done
done
out=target/generated-sources/r
mkdir -p "$out"
res_args=(-S src/main/res)
pkgs=com.lorrirex.library
for aar in target/aars/*/; do
  case $(basename "$aar") in monitor|espresso-idling-resource) continue;; esac
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -d "$aar/res" ] && pkgs="$pkgs:$pkg"
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -J "$out" -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -F target/resources.ap_
