#!/bin/bash
# Links src/main/res with the unpacked AARs' res/ through Debian's aapt: writes the resource apk that
# Robolectric loads and R.java for com.fenterio.app and for each library package that has resources.
# The libraries' res/ are copied with four rewrites so that the API 29 framework aapt links them.
set -e
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aars" "$T/aar-res" "$T/generated-sources/r"
for f in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"
  [ -d "$d" ] || unzip -qo "$f" -d "$d"
done
args=(-S src/main/res)
pkgs=()
for d in "$T"/aars/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    out="$T/aar-res/$n"
    if [ ! -d "$out" ]; then
      cp -r "$d/res" "$out"
      find "$out" -path '*/values*/*.xml' -exec perl -pi -e '
        s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
        s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
        s/<attr format="[^"]*" name="android:/<attr name="android:/g;' {} +
      find "$out" -path '*/layout*/*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    fi
    args+=(-S "$out")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" "${args[@]}" \
  -J "$T/generated-sources/r" -F "$T/resources.apk" --extra-packages "$extra"
