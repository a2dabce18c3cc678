#!/bin/bash
# Run by Maven in generate-sources. Unpacks each AAR that maven-dependency-plugin copied into
# target/aar: its classes go into target/classes, its res joins the app's. aapt then makes R (the
# app's and each library's) in target/generated-sources/r, and target/resources.apk with the
# compiled resources and the assets, which Robolectric loads.
set -eu
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar-x $t/generated-sources/r
mkdir -p $t/aar-x $t/classes $t/generated-sources/r
res=(-S src/main/res)
pkgs=()
for aar in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes; fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
rm -rf $t/classes/META-INF
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -F $t/resources.apk
# aapt -A refuses file names that are not ASCII, as most asset names here are: add them as they are.
jar --update --no-manifest --file $t/resources.apk -C src/main assets
