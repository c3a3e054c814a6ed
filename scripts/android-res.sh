#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go into target/classes, their
# res is patched for Debian's aapt (aapt1); then one aapt call makes every R class and the
# resource apk that Robolectric reads.
set -euo pipefail
target=$1
base=$(cd "$target/.." && pwd)
un=$target/aar-unpacked
rdir=$target/generated-sources/r
mkdir -p "$un" "$target/classes" "$rdir" "$target/android"
res=()
for aar in "$target"/aars/*.aar; do
  d=$un/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$target/classes" -x 'META-INF/*'
    done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[ ]*/>#<item type="id" name="\1"/>#g' {} +
      find "$d/res" -name '*.xml' -exec sed -i -E 's#<attr format="[^"]*" (name="android:)#<attr \1#g; s#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
# The packages that the project's code names, and each library package whose classes read its own R.
extra=com.tools.app.main:com.video.player.app:com.doris.media.picker:androidx.media
extra+=:$(tr '\n' ':' < "$base/scripts/library-r-packages.txt")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-crunch -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" "${res[@]}" \
  "${assets[@]}" -J "$rdir" --custom-package com.yizdiy.qecpknhqjp.xamm \
  --extra-packages "${extra%:}" -F "$target/android/resources.ap_"
